/*
 * Shows ticket sales in a statistics list. Each row carries the event picture, buyer avatar, event
 * title, buyer name, mobile number, ticket count, an event state label and a check-in marker. Data
 * comes from a replaceable list, and rows are inflated once with their views cached in a holder
 * kept as the view tag. The state value picks one of three label images. The pick state switches
 * both the check-in text and the button's selected state.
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
import cn.velletro.bean.SellTicketVO;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 门票统计的适配器
 *
 */
public class SellTicketAdapter extends BaseAdapter {

    private Context context;
    private List<SellTicketVO> tickets;

    public SellTicketAdapter(Context context, List<SellTicketVO> tickets) {
        this.context = context;
        this.tickets = tickets;
    }

    /**
     * Swaps the backing list and redraws; a null list yields an empty list.
     */
    public void changeData(List<SellTicketVO> tickets) {
        this.tickets = tickets;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return tickets == null ? 0 : tickets.size();
    }

    @Override
    public SellTicketVO getItem(int position) {
        return tickets == null ? null : tickets.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SellTicketViewHolder holder;
        if (convertView == null) {
            // Inflated against the parent but not attached to it, so the ListView can add the row
            // itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ticket_statistic_list, parent, false);
            holder = new SellTicketViewHolder();
            holder.picture = (RoundedImageView) convertView.findViewById(R.id.iv_item_ticket_statistic_picture);
            holder.avatar = (CircleImageView) convertView.findViewById(R.id.iv_item_avatar);
            holder.label = (ImageView) convertView.findViewById(R.id.iv_item_ticket_label);
            holder.title = (TextView) convertView.findViewById(R.id.tv_item_ticket_title);
            holder.name = (TextView) convertView.findViewById(R.id.tv_item_ticket_name);
            holder.mobile  = (TextView) convertView.findViewById(R.id.tv_item_ticket_mobile);
            holder.count = (TextView) convertView.findViewById(R.id.tv_item_ticket_count);
            holder.checkButton = (TextView) convertView.findViewById(R.id.tv_item_ticket_check_button);
            convertView.setTag(holder);
        } else {
            holder = (SellTicketViewHolder) convertView.getTag();
        }

        SellTicketVO ticket = tickets.get(position);
        // Two separate Glide loads, each with its own fallback: the default image for the event
        // picture and the default head for the avatar.
        Glide.with(context).load(ticket.getImgUrls()).error(R.mipmap.default_img).into(holder.picture);
        Glide.with(context).load(ticket.getUserFace()).error(R.mipmap.default_head_n).into(holder.avatar);
        holder.title.setText(ticket.getName());
        holder.name.setText(ticket.getuName());
        holder.mobile.setText("手机号码：" + ticket.getMobile());
        holder.count.setText("数量：" + ticket.getCount());
        // States 0, 1 and 2 choose the begin, ongoing and end labels. Any other value sets
        // nothing, so a recycled row keeps its previous label.
        switch (ticket.getState()) {
            case 0:
                holder.label.setImageResource(R.mipmap.lable_begin_n);
                break;
            case 1:
                holder.label.setImageResource(R.mipmap.lable_ongonging_n);
                break;
            case 2:
                holder.label.setImageResource(R.mipmap.lable_end_n);
                break;
        }
        // Pick state 0 shows the unchecked text with the button unselected, and every other value
        // counts as checked and selects it. Both branches set text and selection, so a recycled
        // row is always fully reset.
        if (ticket.getPickstate() == 0) {
            holder.checkButton.setText("未检票");
            holder.checkButton.setSelected(false);
        } else {
            holder.checkButton.setText("已检票");
            holder.checkButton.setSelected(true);
        }


        return convertView;
    }

    public static class SellTicketViewHolder {
        RoundedImageView picture;
        CircleImageView avatar;
        ImageView label;
        TextView title;
        TextView name;
        TextView mobile;
        TextView count;
        TextView checkButton;
    }
}
