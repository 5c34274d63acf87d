/*
 * Binds CompanyActivityItemEntity items into rows of the item_active_ layout, showing picture,
 * title, address, start date and a state badge. setData replaces the held list and redraws.
 * addData appends to the held list in place. getView recycles rows through a holder kept in the
 * view tag and hides the money and ticket views on each bind.
 */
package cn.velletro.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.bean.CompanyActivityItemEntity;
import cn.velletro.util.DateFormatUtils;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 活动列表adapter
 * 
 */
public class CompanyActivityAdapter extends BaseAdapter {
    /**
     * Held by reference and may be null, in which case getCount returns 0.
     */
    private List<CompanyActivityItemEntity> activities;
    /**
     * Used to inflate rows and as the Glide context.
     */
    private Context context;

    public CompanyActivityAdapter(List<CompanyActivityItemEntity> activities, Activity context) {
        this.activities = activities;
        this.context = context;
    }

    public void addData(List<CompanyActivityItemEntity> list) {
        // Null input is skipped, and an empty list adds nothing.
        if (list != null && list.size() >= 0) {
            // Inserting at size() appends at the end of the caller's list. That list must be
            // non-null and modifiable.
            this.activities.addAll(this.activities.size(), list);
        }
    }

    public void setData(List<CompanyActivityItemEntity> list) {
        // Swaps the reference and redraws.
        this.activities = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return activities == null ? 0 : activities.size();
    }

    @Override
    public CompanyActivityItemEntity getItem(final int position) {
        // The position must be within 0..getCount()-1.
        return activities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        CompanyActivityHolder holder;
        // A null convertView means a new row is inflated and its child views are cached in a
        // holder.
        if (convertView == null) {
            holder = new CompanyActivityHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_active_, parent, false);
            holder.dateView = (TextView) convertView.findViewById(R.id.active_eDate);
            holder.pictureView = (RoundedImageView) convertView.findViewById(R.id.active_picture);
            holder.titleView = (TextView) convertView.findViewById(R.id.active_title);
            holder.addressView = (TextView) convertView.findViewById(R.id.active_addr);
            holder.nameView = (TextView) convertView.findViewById(R.id.active_name);
            holder.moneyView = (TextView) convertView.findViewById(R.id.active_money);
            holder.buyTicketView = (TextView) convertView.findViewById(R.id.tv_buyticket);
            holder.stateView = (ImageView) convertView.findViewById(R.id.iv_state_img);
            convertView.setTag(holder);
        } else {
            holder = (CompanyActivityHolder) convertView.getTag();
        }

        CompanyActivityItemEntity activity = activities.get(position);
        // The money and ticket views are hidden for every item.
        holder.moneyView.setVisibility(View.GONE);
        holder.buyTicketView.setVisibility(View.GONE);
        // Falls back to default_img when the image cannot be loaded.
        com.bumptech.glide.Glide.with(context).load(activity.getImg()).error(R.mipmap.default_img)
                .into(holder.pictureView);
        holder.titleView.setText(activity.getName());
        holder.addressView.setText(activity.getAddr());
        // Shows the start date formatted by DateFormatUtils.formatDate.
        holder.dateView.setText(DateFormatUtils.formatDate(activity.getsDate()));
        // State 0 shows the begin label, 1 ongoing and 2 end.
        switch (activity.getState()) {
        case 0:
            holder.stateView.setImageResource(R.mipmap.lable_begin_n);
            break;
        case 1:
            holder.stateView.setImageResource(R.mipmap.lable_ongonging_n);
            break;
        case 2:
            holder.stateView.setImageResource(R.mipmap.lable_end_n);
            break;
        }
        return convertView;
    }

    /**
     * Child view cache stored in the row tag.
     */
    private static final class CompanyActivityHolder {
        TextView dateView;
        RoundedImageView pictureView;
        TextView titleView;
        TextView addressView;
        TextView moneyView;
        TextView buyTicketView;
        TextView nameView;
        ImageView stateView;
    }
}
