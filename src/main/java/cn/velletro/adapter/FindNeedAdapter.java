/*
 * Binds UserNeedVO items to rows of a need listing, showing picture, title, price per unit, date
 * range, address and distance. DateFormatUtils handles all the formatting, including the price
 * text, the dates extracted from start and end times and a distance string derived from the need's
 * location. changeData swaps the held list and redraws. Rows are recycled through a holder kept in
 * the view tag.
 */
package cn.velletro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.bean.UserNeedVO;
import cn.velletro.util.DateFormatUtils;

import java.util.List;

/**
 * 找需求页面 列表 Adapter.
 * 
 */
public class FindNeedAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference; null gives zero rows.
     */
    private List<UserNeedVO> needs;

    public FindNeedAdapter(Context context, List<UserNeedVO> needs) {
        this.context = context;
        this.needs = needs;
    }

    public void changeData(List<UserNeedVO> needs) {
        this.needs = needs;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return needs == null ? 0 : needs.size();
    }

    @Override
    public UserNeedVO getItem(int position) {
        // Returns null only when no list is held. Otherwise the position must be in range.
        return needs == null ? null : needs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FindNeedHolder holder;
        // New rows are inflated and their child views cached; recycled rows take the holder back
        // from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_find_need_list, parent, false);
            holder = new FindNeedHolder();
            holder.pictureView = (ImageView) convertView.findViewById(R.id.iv_item_find_need_picture);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_item_find_need_title);
            holder.priceView = (TextView) convertView.findViewById(R.id.tv_item_find_need_price);
            holder.unitView = (TextView) convertView.findViewById(R.id.tv_item_find_need_unit);
            holder.dateView = (TextView) convertView.findViewById(R.id.tv_item_find_need_date);
            holder.addressView = (TextView) convertView.findViewById(R.id.tv_item_find_need_address);
            holder.distanceView = (TextView) convertView.findViewById(R.id.tv_item_find_need_distance);
            convertView.setTag(holder);
        } else {
            holder = (FindNeedHolder) convertView.getTag();
        }
        UserNeedVO need = needs.get(position);
        // getImgUrls is handed to Glide as it is, and default_img shows if it cannot be loaded.
        com.bumptech.glide.Glide.with(context).load(need.getImgUrls()).error(R.mipmap.default_img)
                .into(holder.pictureView);
        holder.titleView.setText(need.getTitle());
        // The price text ends in 元, and the unit view adds /unit, so the two together read as
        // price per unit.
        holder.priceView.setText(DateFormatUtils.formatDouble(need.getPrice()) + "元");
        holder.unitView.setText("/" + need.getUnit());
        // Start and end times each go through extractDate and are joined with a dash, for a range
        // like start—end.
        holder.dateView.setText(DateFormatUtils.extractDate(need.getStartTime()) + "—"
                + DateFormatUtils.extractDate(need.getEndTime()));
        holder.addressView.setText(need.getAddress());
        // The distance text comes from DateFormatUtils.calculateDistance applied to the need's
        // location.
        holder.distanceView.setText(DateFormatUtils.calculateDistance(need.getLocation()));
        return convertView;
    }

    /**
     * Child view cache stored in the row tag.
     */
    public static class FindNeedHolder {
        ImageView pictureView;
        TextView titleView;
        TextView priceView;
        TextView unitView;
        TextView dateView;
        TextView addressView;
        TextView distanceView;

    }

}
