/*
 * Shows comments in rows of the item_clickdetails layout: an avatar loaded with Glide (the default
 * head image on error), the nickname, the content and a friendly time built from the creation
 * date. When a comment names a reply target, the content is prefixed with the reply string and
 * that nickname. updateEntities swaps the whole list and addItem inserts one comment at the top,
 * and both redraw the list. A null list counts as empty.
 */
package cn.velletro.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.bean.CommentList;
import cn.velletro.util.DateFormatUtils;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 评论列表Adapter
 */
public class CommentListAdapter2 extends BaseAdapter {

	private Activity activity;
	private List<CommentList> comments;

	public CommentListAdapter2(List<CommentList> comments, Activity activity) {
		this.comments = comments;
		this.activity = activity;
	}

	/**
	 * Keeps the given list reference itself, then redraws.
	 */
	public void updateEntities(List<CommentList> comments) {
		this.comments = comments;
		notifyDataSetChanged();
	}

	/**
	 * Inserts at index 0 so the newest comment shows first; a null list makes this throw.
	 */
	public void addItem(CommentList record) {
		this.comments.add(0, record);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null list yields zero rows, so the view can be shown before data arrives.
		return comments == null ? 0 : comments.size();
	}

	@Override
	public CommentList getItem(int i) {
		return comments.get(i);
	}

	@Override
	public long getItemId(int i) {
		// The position doubles as the id, so an id points to a different comment after addItem
		// shifts the rows.
		return i;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			LayoutInflater inflater = LayoutInflater.from(activity);
			convertView = inflater.inflate(R.layout.item_clickdetails, null);
			holder.headImage = (CircleImageView) convertView.findViewById(R.id.head_img);
			holder.nameText = (TextView) convertView.findViewById(R.id.name);
			holder.contentText = (TextView) convertView.findViewById(R.id.content);
			holder.timeText = (TextView) convertView.findViewById(R.id.time);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		CommentList comment = comments.get(position);
		Glide.with(activity).load(comment.getUserFace()).error(R.mipmap.default_head_n).into(holder.headImage);
		holder.nameText.setText(comment.getUserNick());
		// 是否回复了他人
		if (!TextUtils.isEmpty(comment.getReplyNick())) {
			// Example: reply nick "Amy" with content "hi" gives the reply string, a space, "Amy",
			// a full-width colon, then "hi".
			holder.contentText
					.setText(activity.getResources().getString(R.string.reply) + " " + comment.getReplyNick() + "：" + comment.getContent());
		} else {
			holder.contentText.setText(comment.getContent());
		}
		// 时间解析
		holder.timeText.setText(DateFormatUtils.getFriendlyTime(comment.getCreateDate()));
		return convertView;
	}

	private static final class ViewHolder {
		public CircleImageView headImage;
		public TextView nameText;
		public TextView contentText;
		public TextView timeText;
	}
}
