/*
 * Lists LotteryAndGiftVO entries in a ListView; each row shows a picture, title, price, like
 * count, like icon and a label chosen by the item's type. Row views are inflated once and reused
 * through a holder stored in the view's tag. Each bind attaches a new LotteryLikeClickListener
 * holding this adapter, the holder and the item. That way the like request and
 * LotteryLikeResponseHandler update the same objects the row displays. Type 3 rows also run a
 * countdown to the item's finish date.
 */
package cn.velletro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;
import cn.velletro.R;
import cn.velletro.bean.LotteryAndGiftVO;
import cn.velletro.util.DateFormatUtils;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LotteryListAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied; like handling changes its elements in place.
     */
    List<LotteryAndGiftVO> items;
    /**
     * Read by LotteryLikeResponseHandler to show its failure toast.
     */
    Context context;

    public LotteryListAdapter(Context context, List<LotteryAndGiftVO> items) {
        this.context = context;
        this.items = items;
    }

    public void changeData(List<LotteryAndGiftVO> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public LotteryAndGiftVO getItem(int position) {
        // Returns null only when no list is set; an out-of-range position still throws from the
        // list.
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so they change after changeData.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LotteryViewHolder holder;
        // A new row looks up all its child views once; recycled rows reuse the holder from the
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lottery_list, parent, false);
            holder = new LotteryViewHolder();
            holder.picture = (ImageView) convertView.findViewById(R.id.iv_item_gift_picture);
            holder.likeIcon = (ImageView) convertView.findViewById(R.id.iv_gift_like);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_gift_name);
            holder.peopleText = (TextView) convertView.findViewById(R.id.tv_gift_people);
            holder.likeCountText = (TextView) convertView.findViewById(R.id.tv_gift_like_count);
            holder.likeLayout = (ViewGroup) convertView.findViewById(R.id.layout_like);
            holder.labelIcon = (ImageView) convertView.findViewById(R.id.iv_gift_label);
            holder.countLayout = (ViewGroup) convertView.findViewById(R.id.layout_count_time);
            holder.countdownView = (CountdownView) convertView.findViewById(R.id.count_view_time);
            convertView.setTag(holder);
        } else {
            holder = (LotteryViewHolder) convertView.getTag();
        }
        final LotteryAndGiftVO item = items.get(position);
        Glide.with(context).load(item.getImgUrls()).error(R.mipmap.default_img).into(holder.picture);
        holder.nameText.setText(item.getTitle());
        holder.peopleText.setText("许愿星：" + items.get(position).getPrice() + "颗");
        holder.likeCountText.setText("" + item.getCountLike());
        int type = item.getType();
        // The icon reflects the stored flag here; the click listener flips it before the server
        // replies.
        if (item.getIsLike() == 1) {
            holder.likeIcon.setImageResource(R.mipmap.zan_n);
        } else {
            holder.likeIcon.setImageResource(R.mipmap.zan_2x);
        }
        // Types 0 to 2 hide the countdown area. A type outside 0 to 3 leaves the label and
        // countdown area as the reused row last set them.
        switch (type) {
            case 0:
                holder.labelIcon.setImageResource(R.mipmap.ic_label_lottery);
                holder.countLayout.setVisibility(View.GONE);
                break;
            case 1:
                holder.labelIcon.setImageResource(R.mipmap.ic_gift_label);
                holder.countLayout.setVisibility(View.GONE);
                break;
            case 2:
                holder.labelIcon.setImageResource(R.mipmap.ic_label_group_shop);
                holder.countLayout.setVisibility(View.GONE);
                break;
            case 3:
                holder.labelIcon.setImageResource(R.mipmap.ic_label_shop);
                holder.countLayout.setVisibility(View.VISIBLE);
                // The countdown length comes from getMilsBetweenDates, given the current time in
                // this format and the item's finish date. The view restarts from that value on
                // every bind.
                String webClient = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
                long l = DateFormatUtils.getMilsBetweenDates(webClient, item.getFinishDate());
                holder.countdownView.start(l);
                break;
        }
        // A new listener on each bind ties the like button to this row's current item and
        // position.
        holder.likeLayout.setOnClickListener(new LotteryLikeClickListener(this, holder, item, position));
        return convertView;
    }

    /**
     * Package-visible fields let the like listener and response handler change the row's icon,
     * count and clickability directly.
     */
    public static class LotteryViewHolder {
        ImageView picture;
        TextView nameText;
        TextView peopleText;
        TextView likeCountText;
        ImageView likeIcon;
        ViewGroup likeLayout;
        ImageView labelIcon;
        ViewGroup countLayout;
        CountdownView countdownView;
    }
}
