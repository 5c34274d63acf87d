/*
 * Lists shipment tracking steps as a vertical timeline, one item_express_list row per
 * ExpressEntity showing its status text and time. The row at position 0 starts the timeline: its
 * top connecting line is hidden and its dot is highlighted. Every other row shows the line and the
 * default dot. changeData swaps the held list and redraws.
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
import cn.velletro.bean.ExpressEntity;

import java.util.List;

/**
 * 物流进度列表Adapter.
 * 
 */
public class ExpressAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference; null gives an empty list.
     */
    private List<ExpressEntity> expresses;

    public ExpressAdapter(Context context, List<ExpressEntity> list) {
        this.context = context;
        this.expresses = list;
    }

    public void changeData(List<ExpressEntity> expresses) {
        this.expresses = expresses;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return expresses == null ? 0 : expresses.size();
    }

    @Override
    public ExpressEntity getItem(int position) {
        // Returns null only when no list is held. Otherwise the position must be in range.
        return expresses == null ? null : expresses.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ExpressHolder holder;
        // Inflation and findViewById happen only for new rows; recycled rows reuse the holder from
        // their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_express_list, parent, false);
            holder = new ExpressHolder();
            holder.statusView = (TextView) convertView.findViewById(R.id.tv_express_content);
            holder.timeView = (TextView) convertView.findViewById(R.id.tv_express_time);
            holder.dotView = (ImageView) convertView.findViewById(R.id.iv_dot_middle);
            holder.lineTopView = convertView.findViewById(R.id.view_line_top);
            convertView.setTag(holder);
        } else {
            holder = (ExpressHolder) convertView.getTag();
        }
        ExpressEntity item = expresses.get(position);
        // Both branches set visibility and icon, so a recycled row never keeps the first row's
        // look.
        if (position == 0) {
            // INVISIBLE rather than GONE keeps the line's space in the layout.
            holder.lineTopView.setVisibility(View.INVISIBLE);
            holder.dotView.setImageResource(R.mipmap.ic_express_dot_highlight);
        } else {
            holder.lineTopView.setVisibility(View.VISIBLE);
            holder.dotView.setImageResource(R.mipmap.ic_express_dot_default);
        }
        holder.statusView.setText(item.getStatus());
        holder.timeView.setText(item.getTime());

        return convertView;
    }

    /**
     * Child view cache stored in the row tag.
     */
    public static class ExpressHolder {
        ImageView dotView;
        View lineTopView;
        TextView statusView;
        TextView timeView;
    }
}
