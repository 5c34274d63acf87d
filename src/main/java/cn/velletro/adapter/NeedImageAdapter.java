/*
 * Shows a need's image URLs as rounded images in a RecyclerView, sized so four fit across the
 * screen, and reports taps by position. Each bind sets the image width and loads the URL with
 * Glide. It also attaches a NeedImageClickListener that reads the adapter's listener at click
 * time.
 */
package cn.velletro.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.velletro.R;
import cn.velletro.util.DensityUtil;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class NeedImageAdapter extends RecyclerView.Adapter<NeedImageAdapter.NeedImageViewHolder> {

    private Context context;
    private List<String> items;
    /**
     * Package-private so NeedImageClickListener can reach it when a tap happens.
     */
    OnNeedImageClickListener listener;


    public NeedImageAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    public void changeData(List<String> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public NeedImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_need_detail_imgs, parent, false);
        return new NeedImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NeedImageViewHolder holder, int position) {
        // Width is the screen width minus 16dp, split in four. On a 1080px screen where 16dp is
        // 48px, each image is (1080 - 48) / 4 = 258px wide, and integer division drops any
        // remainder.
        int imgW = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 16)) / 4;
        holder.image.setLayoutParams(new RecyclerView.LayoutParams(imgW, ViewGroup.LayoutParams.MATCH_PARENT));
        Glide.with(context).load(items.get(position)).error(R.mipmap.default_img).into(holder.image);
        holder.image.setOnClickListener(new NeedImageClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class NeedImageViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView image;

        public NeedImageViewHolder(View view) {
            super(view);
            image = (RoundedImageView) view.findViewById(R.id.iv_item_need_detail_img);
        }
    }

    public interface OnNeedImageClickListener {
        void onImageClick(int position);
    }

    public void setOnNeedImageClickListener(OnNeedImageClickListener listener) {
        this.listener = listener;
    }
}
