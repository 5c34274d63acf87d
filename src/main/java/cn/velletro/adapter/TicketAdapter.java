/*
 * Lists activity tickets with a cover picture, title, address, a formatted date and a state label,
 * plus a buy button on rows whose show flag is 1. Buy taps go through a BuyButtonClickListener
 * built on each bind. That listener reads the package-visible buyClickListener field when clicked,
 * so setOnBuyButtonClickListener works whether it is called before or after rows are drawn. The
 * money and live views are hidden on every bind.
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
import cn.velletro.bean.ActivityTicketVO;
import cn.velletro.util.DateFormatUtils;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 活动的适配器
 */
public class TicketAdapter extends BaseAdapter {

    private Context context;
    private List<ActivityTicketVO> tickets;
    /**
     * Package-visible so BuyButtonClickListener can read it at click time; while it is null, buy
     * taps do nothing.
     */
    OnBuyClickListener buyClickListener;

    /**
     * The activity is stored as the context used for inflation and for Glide loads.
     */
    public TicketAdapter(List<ActivityTicketVO> tickets, Activity activity) {
        this.context = activity;
        this.tickets = tickets;
    }

    public void changeData(List<ActivityTicketVO> tickets) {
        this.tickets = tickets;
        notifyDataSetChanged();
    }

    /**
     * Same effect as changeData: replaces the list reference and redraws.
     */
    public void setData(List<ActivityTicketVO> tickets) {
        this.tickets = tickets;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return tickets == null ? 0 : tickets.size();
    }

    @Override
    public ActivityTicketVO getItem(int position) {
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
            holder = new TicketViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_active_, parent, false);

            holder.picture = (RoundedImageView) convertView.findViewById(R.id.active_picture);
            holder.title = (TextView) convertView.findViewById(R.id.active_title);
            holder.address = (TextView) convertView.findViewById(R.id.active_addr);
            holder.endDate = (TextView) convertView.findViewById(R.id.active_eDate);
            holder.money = (TextView) convertView.findViewById(R.id.active_money);
            holder.buyButton = (TextView) convertView.findViewById(R.id.tv_buyticket);
            holder.stateImage = (ImageView) convertView.findViewById(R.id.iv_state_img);
            holder.liveButton = (TextView) convertView.findViewById(R.id.tv_live);
            convertView.setTag(holder);
        } else {
            holder = (TicketViewHolder) convertView.getTag();
        }

        ActivityTicketVO ticket = tickets.get(position);
        // Only the first image URL is used, and a null or empty list loads the default image
        // directly.
        List<String> imgUrls = ticket.getTicketImgUrls();
        if (imgUrls != null && imgUrls.size() > 0) {
            Glide.with(context).load(imgUrls.get(0)).error(R.mipmap.default_img).into(holder.picture);
        } else {
            Glide.with(context).load(R.mipmap.default_img).into(holder.picture);
        }
        holder.title.setText(ticket.getTicketName());
        holder.address.setText(ticket.getAddress());
        holder.money.setVisibility(View.GONE);
        holder.endDate.setText(DateFormatUtils.formatDate(ticket.getsDate()));
        // A fresh listener is set on each bind, so a recycled row fires with its current ticket. A
        // hidden button keeps its old listener but cannot be tapped while GONE.
        if (ticket.getIsShow() == 1) {
            holder.buyButton.setVisibility(View.VISIBLE);
            holder.buyButton.setOnClickListener(new BuyButtonClickListener(this, ticket));
        } else {
            holder.buyButton.setVisibility(View.GONE);
        }
        holder.liveButton.setVisibility(View.GONE);

        // States 0 to 2 select the label image, and other values leave the recycled row's image as
        // it was.
        switch (ticket.getState()) {
            case 0:
                holder.stateImage.setImageResource(R.mipmap.lable_begin_n);
                break;
            case 1:
                holder.stateImage.setImageResource(R.mipmap.lable_ongonging_n);
                break;
            case 2:
                holder.stateImage.setImageResource(R.mipmap.lable_end_n);
                break;
        }
        return convertView;
    }

    public static class TicketViewHolder {
        RoundedImageView picture;
        TextView title;
        TextView address;
        TextView endDate;
        TextView money;
        TextView buyButton;
        TextView liveButton;

        ImageView stateImage;
    }

    /**
     * Stores the callback that each BuyButtonClickListener reads; passing null turns buy taps into
     * no-ops.
     */
    public void setOnBuyButtonClickListener(OnBuyClickListener listener) {
        buyClickListener = listener;
    }

    /**
     * Callback for row actions, and onBuyClick receives the activity id of the tapped ticket.
     */
    public interface OnBuyClickListener {
        void onBuyClick(long activityId);

        void onLiveClick(long activityId, int state);
    }
}
