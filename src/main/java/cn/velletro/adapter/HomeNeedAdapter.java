/*
 * Shows home-page needs in a RecyclerView as fixed-width cards, each with a title, a price per
 * unit and a picture. The adapter inflates one card layout per holder. It hands each bound item,
 * together with the listener set through setOnNeedClickListener, to the holder's onBind. Card
 * clicks go through HomeNeedClickListener, which reports only the need's id.
 */
package cn.velletro.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.bean.IndexUserNeedVO;
import cn.velletro.util.DateFormatUtils;
import cn.velletro.util.DensityUtil;
import cn.velletro.view.RadiusImageView;

import com.bumptech.glide.Glide;

import java.util.List;

public class HomeNeedAdapter extends RecyclerView.Adapter<HomeNeedAdapter.HomeNeedViewHolder> {
    private Context context;
    private List<IndexUserNeedVO> items;
    private OnNeedClickListener listener;

    public HomeNeedAdapter(Context context, List<IndexUserNeedVO> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Replaces the list reference and redraws every card; null shows an empty list because
     * getItemCount treats it as zero.
     */
    public void changeData(List<IndexUserNeedVO> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public HomeNeedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_home_need_list, parent, false);
        return new HomeNeedViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(HomeNeedViewHolder holder, int position) {
        // The listener in effect at bind time is captured, so cards already bound keep their
        // earlier listener until they are bound again.
        holder.onBind(context, items.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class HomeNeedViewHolder extends RecyclerView.ViewHolder {
        ViewGroup container;
        TextView titleText;
        TextView priceText;
        RadiusImageView picture;

        public HomeNeedViewHolder(View itemView) {
            super(itemView);
            container = (ViewGroup) itemView;
            titleText = (TextView) itemView.findViewById(R.id.tv_item_need_list_title);
            priceText = (TextView) itemView.findViewById(R.id.tv_item_need_list_price);
            picture = (RadiusImageView) itemView.findViewById(R.id.iv_item_need_list_pic);
        }

        public void onBind(Context context, final IndexUserNeedVO need, final OnNeedClickListener listener) {
            // A null entry skips binding, so a recycled holder keeps its earlier text, picture and
            // click listener.
            if (need != null) {
                // Each card is forced to 168dp wide, converted to pixels for the device, and to
                // the parent's full height.
                int width = DensityUtil.dip2px(context, 168);
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
                container.setLayoutParams(layoutParams);
                titleText.setText("我需要·" + need.getTitle());
                // The price goes through DateFormatUtils.formatDouble and is followed by the yuan
                // sign, a slash and the item's unit.
                priceText.setText(DateFormatUtils.formatDouble(need.getPrice()) + "元/" + need.getUntit());
                // A failed image load falls back to the default picture.
                Glide.with(context).load(need.getImgUrls()).error(R.mipmap.default_img).into(picture);
                container.setOnClickListener(new HomeNeedClickListener(this, listener, need));
            }
        }

    }

    public interface OnNeedClickListener {
        void onNeedClick(long needId);
    }

    public void setOnNeedClickListener(OnNeedClickListener listener) {
        this.listener = listener;
    }
}
