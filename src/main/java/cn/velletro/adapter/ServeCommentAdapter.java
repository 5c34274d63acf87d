/*
 * Feeds a ListView with ServeCommentVO rows. Each row shows the commenter's avatar, nick, a
 * friendly creation time and the content. changeData, addData and removeData each change the
 * backing list and then call notifyDataSetChanged so the list redraws. getView inflates a row only
 * when no recycled view is offered, and caches its child views in a ServeCommentViewHolder stored
 * as the view's tag.
 */
package cn.velletro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.bean.ServeCommentVO;
import cn.velletro.util.DateFormatUtils;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ServeCommentAdapter extends BaseAdapter{

	private Context context;
	private List<ServeCommentVO> serveComments;
	
	public ServeCommentAdapter(Context context, List<ServeCommentVO> serveComments) {
		this.context = context;
		this.serveComments = serveComments;
	}
	
	/**
	 * Keeps the given list reference without copying it, so addData and removeData later change
	 * the caller's list. A null list makes getCount return 0.
	 */
	public void changeData(List<ServeCommentVO> serveComments) {
		this.serveComments = serveComments;
		super.notifyDataSetChanged();
	}
	
	/**
	 * Inserts at index 0 so the newest comment appears at the top. The list must be non-null and
	 * must support add.
	 */
	public void addData(ServeCommentVO vo) {
		serveComments.add(0, vo);
		super.notifyDataSetChanged();
	}
	
	/**
	 * position is a list index, and an index out of range throws from the list itself.
	 */
	public void removeData(int position) {
		serveComments.remove(position);
		super.notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		// A null list counts as empty, so the ListView shows no rows.
		return serveComments == null ? 0 : serveComments.size();
	}

	@Override
	public ServeCommentVO getItem(int position) {
		return serveComments == null ? null : serveComments.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row index serves as the id, so ids shift after addData or removeData.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ServeCommentViewHolder holder = null;
        // Child lookups run once per inflated row. A recycled row reuses the holder kept in its
        // tag.
        if (convertView == null) {
        	// attachToRoot is false so the row's layout params come from the parent, while the
        	// ListView adds the view itself.
        	convertView = LayoutInflater.from(context).inflate(R.layout.item_serve_comment, parent, false);
        	holder = new ServeCommentViewHolder();
        	holder.sellerReplyLayout = (ViewGroup) convertView.findViewById(R.id.layout_seller_reply);
        	holder.buyerAvatar = (CircleImageView) convertView.findViewById(R.id.iv_buyer_avatar);
        	holder.sellerAvatar = (CircleImageView) convertView.findViewById(R.id.iv_seller_avatar);
        	holder.buyerName = (TextView) convertView.findViewById(R.id.tv_buyer_name);
        	holder.sellerName = (TextView) convertView.findViewById(R.id.tv_seller_name);
        	holder.evaluateDate = (TextView) convertView.findViewById(R.id.tv_evaluate_date);
        	holder.replyDate = (TextView) convertView.findViewById(R.id.tv_reply_date);
        	holder.evaluateContent = (TextView) convertView.findViewById(R.id.tv_evaluate_content);
        	holder.replyContent = (TextView) convertView.findViewById(R.id.tv_reply_content);
        	holder.replyDate = (TextView) convertView.findViewById(R.id.tv_reply_date);
        	holder.commentRating = (RatingBar) convertView.findViewById(R.id.rb_comment_stars);
        	convertView.setTag(holder);
        } else {
        	holder = (ServeCommentViewHolder) convertView.getTag();
        }

        // ListView asks only for positions below getCount, so the list is non-null here.
        ServeCommentVO vo = serveComments.get(position);
        // Set on every bind, so recycled rows also keep the rating bar hidden.
        holder.commentRating.setVisibility(View.GONE);
        // Glide loads the avatar asynchronously and shows default_head_n if the load fails.
        Glide.with(context).load(vo.getUserFace())
        	.error(R.mipmap.default_head_n).into(holder.buyerAvatar);
        holder.buyerName.setText(vo.getUserNick());
        holder.evaluateDate.setText(DateFormatUtils.getFriendlyTime(vo.getCreateDate()));
        // Type 1 prefixes the reply nick: with nick "abc" and content "ok", the text is "回复
        // abc：ok".
        if (vo.getType() == 1) {
        	holder.evaluateContent.setText("回复 "+vo.getReplyNick()+"："+vo.getContent());
        } else {
        	holder.evaluateContent.setText(vo.getContent());
        }
		return convertView;
	}
	
	/**
	 * Caches one row's child views so getView skips findViewById on recycled rows.
	 */
	public static class ServeCommentViewHolder {
		ViewGroup sellerReplyLayout;
		CircleImageView buyerAvatar, sellerAvatar;
		TextView buyerName, sellerName, evaluateContent, replyContent, evaluateDate, replyDate;
		RatingBar commentRating;
	}
}
