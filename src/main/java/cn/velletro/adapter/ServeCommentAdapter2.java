/*
 * Binds a list of service evaluations to rows showing the buyer's avatar, name, date, text, star
 * count and optional images. It adds the seller's reply block when the item is flagged as replied.
 * Rows reuse a CommentViewHolder kept in the view tag, and every bind resets visibility, so a
 * recycled row never keeps a previous item's reply block or image strip. Image strips are
 * horizontal RecyclerViews backed by EvaluateImagePreviewAdapter. Their taps go to
 * BuyerImgClickListener or ReplyImgClickListener, which open the viewer through the
 * package-visible activity field.
 */
package cn.velletro.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.bean.ServeEvaluateVO;
import cn.velletro.util.DateFormatUtils;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 服务评价的适配器
 */
public class ServeCommentAdapter2 extends BaseAdapter {
    /**
     * Package-visible so the image click listeners can launch the viewer from it. It is also the
     * context for Glide and the inflater.
     */
    Activity activity;
    private List<ServeEvaluateVO> comments;

    public ServeCommentAdapter2(List<ServeEvaluateVO> comments, Activity activity) {
        this.comments = comments;
        this.activity = activity;
    }

    /**
     * Replaces the list reference rather than copying it. A null list shows nothing because
     * getCount returns 0.
     */
    public void updateEntities(List<ServeEvaluateVO> comments) {
        this.comments = comments;
        this.notifyDataSetChanged();
    }

    /**
     * Prepends so the newest comment shows first. This needs a non-null, modifiable list, since
     * add(0, …) on a null or fixed-size list throws.
     */
    public void addItem(ServeEvaluateVO comment) {
        this.comments.add(0, comment);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return comments == null ? 0 : comments.size();
    }

    @Override
    public ServeEvaluateVO getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids are not stable across updates.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommentViewHolder holder = null;
        // On first use of this row view, the layout is inflated and every child lookup is cached
        // in a holder on the tag. Later binds reuse that holder.
        if (convertView == null) {
            holder = new CommentViewHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_serve_comment, parent, false);
            holder.replyLayout = (ViewGroup) convertView.findViewById(R.id.layout_seller_reply);
            holder.buyerAvatar = (CircleImageView) convertView.findViewById(R.id.iv_buyer_avatar);
            holder.sellerAvatar = (CircleImageView) convertView.findViewById(R.id.iv_seller_avatar);
            holder.buyerName = (TextView) convertView.findViewById(R.id.tv_buyer_name);
            holder.sellerName = (TextView) convertView.findViewById(R.id.tv_seller_name);
            holder.evaluateDate = (TextView) convertView.findViewById(R.id.tv_evaluate_date);
            holder.replyDate = (TextView) convertView.findViewById(R.id.tv_reply_date);
            holder.evaluateContent = (TextView) convertView.findViewById(R.id.tv_evaluate_content);
            holder.replyContent = (TextView) convertView.findViewById(R.id.tv_reply_content);
            holder.replyDate = (TextView) convertView.findViewById(R.id.tv_reply_date);
            holder.buyerImgs = (RecyclerView) convertView.findViewById(R.id.recyclerview_buyer_imgs);
            holder.replyImgs = (RecyclerView) convertView.findViewById(R.id.recyclerview_reply_images);
            holder.ratingBar = (RatingBar) convertView.findViewById(R.id.rb_comment_stars);
            holder.starNum = (TextView) convertView.findViewById(R.id.tv_star_num);
            convertView.setTag(holder);
        } else {
            holder = (CommentViewHolder) convertView.getTag();
        }

        ServeEvaluateVO item = comments.get(position);
        // Hidden first and shown again below only for replied items, so a reused row never keeps a
        // stale reply block.
        holder.replyLayout.setVisibility(View.GONE);
        Glide.with(activity).load(item.getBuyerFace()).error(R.mipmap.default_head_n).into(holder.buyerAvatar);
        holder.buyerName.setText(item.getBuyerNick());
        holder.evaluateDate.setText(DateFormatUtils.getFriendlyTime(item.geteTime()));
        holder.evaluateContent.setText(item.geteContent());

        // The star value sets how many stars the bar draws, and the same number is shown as text.
        // For example, 4 gives four stars and "4星".
        holder.ratingBar.setNumStars(item.getStar());
        holder.starNum.setText(item.getStar() + "星");

        List<String> images = item.geteImgurls();
        // Null and empty image lists both hide the strip. Otherwise a fresh adapter is built on
        // every bind, so the strip always shows this item's images.
        if (images != null && images.size() > 0) {
            holder.buyerImgs.setVisibility(View.VISIBLE);
            holder.buyerImgs.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            holder.buyerImgs.setHasFixedSize(true);
            holder.buyerImgs.setOverScrollMode(View.OVER_SCROLL_NEVER);
            EvaluateImagePreviewAdapter imgAdapter = new EvaluateImagePreviewAdapter(activity, images);
            imgAdapter.setOnEvaluateImgClickListener(new BuyerImgClickListener(this));
            holder.buyerImgs.setAdapter(imgAdapter);
        } else {
            holder.buyerImgs.setVisibility(View.GONE);
        }

        // when the store has replied the evaluate item, show the store values.
        final int replyFlag = 1;
        // Only an isReply value of 1 shows the seller block. Any other value hides it.
        if (item.getIsReply() == replyFlag) {
            holder.replyLayout.setVisibility(View.VISIBLE);
            Glide.with(activity).load(item.getSellerFace()).error(R.mipmap.default_head_n).into(holder.sellerAvatar);
            holder.sellerName.setText(item.getSellerNikc());
            holder.replyDate.setText(DateFormatUtils.getFriendlyTime(item.getrTime()));
            holder.replyContent.setText(item.getrContent());
            List<String> replyImgs = item.getrImgurls();

            // Same rule as the buyer strip: the reply strip appears only for a non-empty reply
            // image list.
            if (replyImgs != null && replyImgs.size() > 0) {
                holder.replyImgs.setVisibility(View.VISIBLE);
                holder.replyImgs.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                holder.replyImgs.setHasFixedSize(true);
                holder.replyImgs.setOverScrollMode(View.OVER_SCROLL_NEVER);
                EvaluateImagePreviewAdapter imgAdapter = new EvaluateImagePreviewAdapter(activity, replyImgs);
                imgAdapter.setOnEvaluateImgClickListener(new ReplyImgClickListener(this));
                holder.replyImgs.setAdapter(imgAdapter);
            } else {
                holder.replyImgs.setVisibility(View.GONE);
            }
        } else {
            holder.replyLayout.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Cached child views of one row, kept in the row's tag so the findViewById lookups run once
     * per inflated view.
     */
    public static final class CommentViewHolder {
        ViewGroup replyLayout;
        CircleImageView buyerAvatar;
        CircleImageView sellerAvatar;
        TextView buyerName;
        TextView sellerName;
        TextView starNum;
        TextView evaluateDate;
        TextView replyDate;
        TextView evaluateContent;
        TextView replyContent;
        RecyclerView buyerImgs;
        RecyclerView replyImgs;
        RatingBar ratingBar;
    }

}
