/*
 * Shows comments in a ListView, each row with the author's avatar, nickname, content and a
 * friendly time. The list can be replaced with updateEntities or extended at the front with
 * addItem. Both call notifyDataSetChanged so the list redraws. Rows are recycled through a holder
 * kept in the view tag.
 */
package cn.velletro.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.bean.CilckDetailsEntity;
import cn.velletro.util.DateFormatUtils;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * The type Comment adapter.
 */
public class CommentAdapter extends BaseAdapter {

	private List<CilckDetailsEntity.InfoEntity.CommlistEntity> comments;

	private Activity activity;
	private CilckDetailsEntity.InfoEntity.CommlistEntity lastComment;

	public CommentAdapter(List<CilckDetailsEntity.InfoEntity.CommlistEntity> entities,
						  Activity activity) {
		comments = entities;
		this.activity = activity;
	}

	/**
	 * Swaps in the new list by reference; a null list is allowed and shows zero rows.
	 */
	public void updateEntities(List<CilckDetailsEntity.InfoEntity.CommlistEntity> entities) {
		comments = entities;
		notifyDataSetChanged();
	}

	public void addItem(CilckDetailsEntity.InfoEntity.CommlistEntity comment) {
		// Inserting at index 0 puts the newest comment first. The current list must be non-null
		// and must support add, or this call throws.
		comments.add(0, comment);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return comments==null?0:comments.size();
	}

	@Override
	public CilckDetailsEntity.InfoEntity.CommlistEntity getItem(int position) {
		return comments.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CommentHolder holder;
		if (convertView == null) {
			holder = new CommentHolder();
			convertView = LayoutInflater.from(activity).inflate(R.layout.item_clickdetails, null);
			holder.avatar = (CircleImageView) convertView.findViewById(R.id.head_img);
			holder.nameView = (TextView) convertView.findViewById(R.id.name);
			holder.contentView = (TextView) convertView.findViewById(R.id.content);
			holder.timeView = (TextView) convertView.findViewById(R.id.time);
			convertView.setTag(holder);
		} else {
			holder = (CommentHolder) convertView.getTag();
		}
		final CilckDetailsEntity.InfoEntity.CommlistEntity cEntity = comments.get(position);
		// Glide ties the load to the activity's lifecycle and shows the default head image if the
		// avatar cannot be loaded.
		Glide.with(activity)
				.load(cEntity.getUinfo().getUserface())
				.error(R.mipmap.default_head_n)
				.into(holder.avatar);
		holder.nameView.setText(cEntity.getUinfo().getNickname());
		// A positive reply id marks a reply. The text then becomes the reply label, a space, the
		// replied-to nickname, a full-width colon and the content. For example, label "Reply",
		// nick "b" and content "ok" give "Reply b：ok".
		if(cEntity.getReplyId() > 0){
			String reply = activity.getResources().getString(R.string.reply);
			String str = reply + " "  + cEntity.getReplynick() + "：" + cEntity.getContent();
			holder.contentView.setText(str);
		}else{
			holder.contentView.setText(cEntity.getContent());
		}

		holder.timeView.setText(DateFormatUtils.getFriendlyTime(cEntity
				.getCreateDate()));
		return convertView;
	}

	private static final class CommentHolder {


		public CircleImageView avatar;
		public TextView nameView;
		public TextView contentView;
		public TextView timeView;
	}
}
