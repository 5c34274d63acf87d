/*
 * Lists friend requests in item_friend_ask rows. Each entity's user info supplies the icon (via
 * ImageLoader), nickname, club and role tag, and its request text fills the info line. The request
 * state sets the agree button's look: 0 shows a red agree label on a rounded red background, while
 * 1 and 2 show grey labels with no background. updateData and addData change the list without
 * notifying the view, so callers must call notifyDataSetChanged themselves. getEntities returns
 * the list the adapter holds.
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
import cn.velletro.bean.FriendsAskVOEntity;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 申请列表Adapter
 */
public class FriendsAskAdapter extends BaseAdapter {

	private Context context;
	private List<FriendsAskVOEntity> entities;

	public FriendsAskAdapter(Context context, List<FriendsAskVOEntity> entities) {
		this.context = context;
		this.entities = entities;

	}

	/**
	 * Swaps only the list reference; the rows stay as they were until notifyDataSetChanged is
	 * called.
	 */
	public void updateData(List<FriendsAskVOEntity> entities) {
		this.entities = entities;
	};

	/**
	 * Appends into the list already held, which must be non-null and modifiable.
	 */
	public void addData(List<FriendsAskVOEntity> entities) {
		this.entities.addAll(entities);
	};

	public List<FriendsAskVOEntity> getEntities() {
		return entities;
	}

	@Override
	public int getCount() {
		// A null list yields zero rows.
		return entities == null ? 0 : entities.size();
	}

	@Override
	public Object getItem(int position) {
		return entities.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_friend_ask, null);
			holder.userIcon = (ImageView) convertView.findViewById(R.id.user_icon);
			holder.userName = (TextView) convertView.findViewById(R.id.user_name);
			holder.groupName = (TextView) convertView.findViewById(R.id.group_name);
			holder.roleName = (TextView) convertView.findViewById(R.id.role_name);
			holder.askInfo = (TextView) convertView.findViewById(R.id.ask_info);
			holder.agreeButton = (TextView) convertView
					.findViewById(R.id.argeen_btn);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		FriendsAskVOEntity entity = entities.get(position);
		ImageLoader.getInstance().displayImage(entity.getUinfo().getUserface(),
				holder.userIcon);
		holder.userName.setText(entity.getUinfo().getNickname());
		holder.groupName.setText(entity.getUinfo().getClub());
		holder.roleName.setText(entity.getUinfo().getRoleTag());
		holder.askInfo.setText(entity.getAskcontent());
		// A state other than 0, 1 or 2 leaves the button as it was, which on a recycled row is the
		// look of an earlier row.
		switch (entity.getState()) {
		case 0:
			holder.agreeButton.setTextColor(context.getResources().getColor(R.color.red));
			holder.agreeButton.setText(context.getResources().getString(R.string.agree));
			holder.agreeButton.setBackgroundResource(R.drawable.bk_round_red_corner);
			break;
		case 1:
			holder.agreeButton.setTextColor(context.getResources().getColor(R.color.text_dark_grey));
			holder.agreeButton.setText(context.getResources().getString(R.string.is_agree));
			// Removing the background clears the drawable that state 0 may have set on this reused
			// row.
			holder.agreeButton.setBackground(null);
			break;
		case 2:
			holder.agreeButton.setTextColor(context.getResources().getColor(R.color.text_dark_grey));
			holder.agreeButton.setText(context.getResources().getString(R.string.no_aggree));
			holder.agreeButton.setBackground(null);			
			break;
		}
		return convertView;
	}

	private static class ViewHolder {
		private ImageView userIcon;
		private TextView userName;
		private TextView groupName;
		private TextView roleName;
		private TextView askInfo;
		private TextView agreeButton;
	}
}
