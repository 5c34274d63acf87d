package cn.velletro.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.bean.ActivityTicketItemVO;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * Shows published activity tickets with picture, title, address, start date and a review-state
 * badge. getView caches its child views in TicketViewHolder through the view tag and rebinds all
 * five fields on every call. changeData replaces the list reference and redraws. getCount and
 * getItem return 0 and null for a null list, while getView expects a list to exist, which holds
 * because ListView only asks for positions below getCount.
 */
public class PublishedTicketAdapter extends BaseAdapter {

    private Context context;

    private List<ActivityTicketItemVO> tickets;

    public PublishedTicketAdapter(Context context, List<ActivityTicketItemVO> tickets) {
        this.context = context;
        this.tickets = tickets;
    }

    public void changeData(List<ActivityTicketItemVO> tickets) {
        this.tickets = tickets;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return tickets == null ? 0 : tickets.size();
    }

    @Override
    public ActivityTicketItemVO getItem(int position) {
        return tickets == null ? null : tickets.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TicketViewHolder holder;
        if (convertView == null) {
            // Inflating with the parent and false applies the XML layout parameters without
            // attaching the view twice.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_published_ticket_list, parent, false);
            holder = new TicketViewHolder();
            holder.pictureView = (RoundedImageView) convertView.findViewById(R.id.iv_item_ticket_statistic_picture);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_item_ticket_title);
            holder.addressView = (TextView) convertView.findViewById(R.id.tv_item_ticket_address);
            holder.dateView = (TextView) convertView.findViewById(R.id.tv_item_ticket_date);
            holder.checkButton = (TextView) convertView.findViewById(R.id.tv_item_ticket_check_button);
            convertView.setTag(holder);
        } else {
            holder = (TicketViewHolder) convertView.getTag();
        }
        ActivityTicketItemVO item = tickets.get(position);
        // Glide shows default_img if the ticket image fails to load.
        Glide.with(context).load(item.getImg()).error(R.mipmap.default_img).into(holder.pictureView);
        holder.titleView.setText(item.getName());
        holder.addressView.setText(item.getAddr());
        // The date is prefixed with a fixed start-time label, for example "开始时间：" followed by the
        // sDate text.
        holder.dateView.setText("开始时间：" + item.getsDate());
        int state = item.getCheckstate();
        // 0: under review, 1: approved, otherwise rejected
        if (state == 0) {
            holder.checkButton.setText("审核中");
            holder.checkButton.setTextColor(context.getResources().getColor(android.R.color.white));
            holder.checkButton.setBackgroundResource(R.drawable.circle_round_theme_check_button_bg);
        } else if (state == 1) {
            holder.checkButton.setText("已通过");
            holder.checkButton.setTextColor(context.getResources().getColor(android.R.color.white));
            holder.checkButton.setBackgroundResource(R.drawable.circle_round_green_button_bg);
        } else {
            holder.checkButton.setText("未通过");
            // Only this branch uses a literal grey. The other two use the platform white.
            holder.checkButton.setTextColor(Color.parseColor("#6f6f6f"));
            holder.checkButton.setBackgroundResource(R.drawable.circle_round_gray_button_bg);
        }
        return convertView;
    }

    public static class TicketViewHolder {
        RoundedImageView pictureView;
        TextView titleView;
        TextView addressView;
        TextView dateView;
        TextView checkButton;
    }
}
