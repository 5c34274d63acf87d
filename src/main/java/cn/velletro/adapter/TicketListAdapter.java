/*
 * Lists activity tickets in a ListView; each row shows an image, name, address, date range and a
 * pick-state badge. Rows are inflated once and reused through a holder kept in the view tag.
 * changeData swaps in a new list and redraws.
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
import cn.velletro.bean.ActivityTicketItemVO;
import cn.velletro.util.DateFormatUtils;

import com.bumptech.glide.Glide;

import java.util.List;

public class TicketListAdapter extends BaseAdapter {

    private Context context;
    private List<ActivityTicketItemVO> items;

    public TicketListAdapter(Context context, List<ActivityTicketItemVO> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Keeps the given list by reference; null gives an empty list because getCount returns zero.
     */
    public void changeData(List<ActivityTicketItemVO> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public ActivityTicketItemVO getItem(int position) {
        // Null only when no list is set; out-of-range positions still throw.
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TicketViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ticket_list, parent, false);
            holder = new TicketViewHolder();
            holder.picture = (ImageView) convertView.findViewById(R.id.iv_item_ticket_list_img);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_ticket_name);
            holder.addressText = (TextView) convertView.findViewById(R.id.tv_ticket_address);
            holder.dateText = (TextView) convertView.findViewById(R.id.tv_ticket_date);
            holder.stateText = (TextView) convertView.findViewById(R.id.tv_ticket_state);
            convertView.setTag(holder);
        } else {
            holder = (TicketViewHolder) convertView.getTag();
        }
        ActivityTicketItemVO item = items.get(position);
        Glide.with(context).load(item.getImg()).error(R.mipmap.default_img).into(holder.picture);
        holder.nameText.setText(item.getName());
        holder.addressText.setText(item.getAddr());
        // Start and end dates are cut to their date part by extractDate and joined with a hyphen.
        holder.dateText.setText(DateFormatUtils.extractDate(item.getsDate()) + "-" + DateFormatUtils.extractDate(item.geteDate()));
        int pickstate = item.getPickstate();
        // A pick state of -1 hides the badge. A state of 0 shows it unselected with the
        // not-checked text, and 1 shows it selected with the checked text.
        if (pickstate == -1) {
            holder.stateText.setVisibility(View.GONE);
        } else {
            holder.stateText.setVisibility(View.VISIBLE);
            // Any other value shows the badge with whatever selection and text the reused row last
            // had.
            if (pickstate == 0) {
                holder.stateText.setSelected(false);
                holder.stateText.setText("未检票");
            } else if (pickstate == 1) {
                holder.stateText.setSelected(true);
                holder.stateText.setText("已检票");
            }
        }
        return convertView;
    }

    /**
     * Caches the five child views of a row to skip repeated lookups.
     */
    static public class TicketViewHolder {
        ImageView picture;
        TextView nameText;
        TextView addressText;
        TextView dateText;
        TextView stateText;
    }
}
