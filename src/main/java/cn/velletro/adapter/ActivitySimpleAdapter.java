/*
 * Binds a list of ActivitySimpleInfoEntity items to rows of the item_active_ layout for a
 * ListView-style AdapterView. setData replaces the whole list, while addLast and addData append to
 * it. All three call notifyDataSetChanged so the view redraws. setFromSearch only sets a flag that
 * getView reads later to choose the search image over the normal one. getView reuses recycled rows
 * through a holder kept in the view tag, then fills the picture, title, address, start date and a
 * state badge.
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
import cn.velletro.bean.ActivitySimpleInfoEntity;
import cn.velletro.util.DateFormatUtils;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 活动列表adapter（可用于搜索结果）
 *
 */
public class ActivitySimpleAdapter extends BaseAdapter {
    /**
     * Held by reference, since the constructor only assigns it, so addLast and addData grow the
     * caller's own list. It may be null, and getCount then reports 0.
     */
    private List<ActivitySimpleInfoEntity> entities;
    private final Context context;
    /**
     * Read only in getView. Changing it does not call notifyDataSetChanged, so rows already on
     * screen keep their old image until they are bound again.
     */
    private boolean searchMode;

    public ActivitySimpleAdapter(List<ActivitySimpleInfoEntity> entities, Activity context) {
        this.context = context;
        this.entities = entities;
    }

    /**
     * Inserting at index size() appends at the end. The held list must be non-null and modifiable.
     */
    public void addLast(List<ActivitySimpleInfoEntity> list) {
        this.entities.addAll(this.entities.size(), list);
        notifyDataSetChanged();
    }

    public void addData(List<ActivitySimpleInfoEntity> list) {
        // Null or empty input is ignored and triggers no redraw.
        if (list != null && list.size() > 0) {
            this.entities.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Swaps the reference instead of copying. Passing null makes getCount return 0, so the list
     * shows empty.
     */
    public void setData(List<ActivitySimpleInfoEntity> list) {
        this.entities = list;
        notifyDataSetChanged();
    }

    public void setFromSearch(boolean fromSearch){
        this.searchMode = fromSearch;
    }

    @Override
    public int getCount() {
        return entities == null ? 0 : entities.size();
    }

    @Override
    public ActivitySimpleInfoEntity getItem(final int position) {
        // The position must lie in 0..getCount()-1.
        return entities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so an id follows the slot rather than the item when
        // the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ActivitySimpleHolder holder;
        // A null convertView means there is no recycled row. The layout is inflated once and its
        // child views are cached in a holder, so later binds skip findViewById.
        if (convertView == null) {
            holder = new ActivitySimpleHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_active_, parent, false);
            holder.dateView = (TextView) convertView.findViewById(R.id.active_eDate);
            holder.pictureView = (RoundedImageView) convertView.findViewById(R.id.active_picture);
            holder.titleView = (TextView) convertView.findViewById(R.id.active_title);
            holder.addressView = (TextView) convertView.findViewById(R.id.active_addr);
            holder.nameView = (TextView) convertView.findViewById(R.id.active_name);
            holder.moneyView = (TextView) convertView.findViewById(R.id.active_money);
            holder.buyTicketView = (TextView) convertView.findViewById(R.id.tv_buyticket);
            holder.liveView = (TextView) convertView.findViewById(R.id.tv_live);
            holder.stateView = (ImageView) convertView.findViewById(R.id.iv_state_img);
            convertView.setTag(holder);
        } else {
            holder = (ActivitySimpleHolder) convertView.getTag();
        }

        ActivitySimpleInfoEntity simpleInfo = entities.get(position);
        // These three views are hidden for every item bound here.
        holder.moneyView.setVisibility(View.GONE);
        holder.buyTicketView.setVisibility(View.GONE);
        holder.liveView.setVisibility(View.GONE);
        // Glide loads getSearchImg when searchMode is true and getImg otherwise, and shows
        // default_img if loading fails.
        com.bumptech.glide.Glide.with(context).load(searchMode?simpleInfo.getSearchImg():simpleInfo.getImg()).error(R.mipmap.default_img)
                .into(holder.pictureView);
        holder.titleView.setText(simpleInfo.getName());
        holder.addressView.setText(simpleInfo.getAddr());
        // Only the start date is shown, formatted through DateFormatUtils.formatDate.
        holder.dateView.setText(DateFormatUtils.formatDate(simpleInfo.getsDate()));
        // State 0 maps to the begin label, 1 to ongoing and 2 to end.
        switch (simpleInfo.getState()) {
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
     * Per-row cache of child views, stored with setTag on inflation and read back with getTag on
     * reuse.
     */
    private static class ActivitySimpleHolder {
        RoundedImageView pictureView;
        ImageView stateView;
        TextView titleView;
        TextView addressView;
        TextView moneyView;
        TextView buyTicketView;
        TextView dateView;
        TextView liveView;
        TextView nameView;
    }
}
