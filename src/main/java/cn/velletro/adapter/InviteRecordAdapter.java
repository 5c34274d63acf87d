/*
 * Displays invite records in item_invite_record_list rows, each showing the record's avatar and
 * nickname; Glide loads the avatar and uses the default head image on error. Views are recycled
 * through a holder kept as the view's tag. changeData replaces the list and redraws. A null list
 * gives zero rows and a null getItem.
 */
package cn.velletro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.bean.InviteLogVO;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 邀请记录Adapter
 */
public class InviteRecordAdapter extends BaseAdapter {

	private List<InviteLogVO> records;
	private Context context;

	public InviteRecordAdapter(Context context, List<InviteLogVO> records) {
		this.context = context;
		this.records = records;
	}

	public void changeData(List<InviteLogVO> records) {
		this.records = records;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return records == null ? 0 : records.size();
	}

	@Override
	public InviteLogVO getItem(int i) {
		return records == null ? null : records.get(i);
	}

	@Override
	public long getItemId(int i) {
		// The position serves as the id.
		return i;
	}

	@Override
	public View getView(int i, View convertView, ViewGroup viewGroup) {
		ViewHolder holder = null;
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			// Passing the parent with false applies the layout's own size parameters without
			// attaching the row, which the list does itself.
			convertView = inflater.inflate(R.layout.item_invite_record_list, viewGroup, false);
			holder = new ViewHolder();
			holder.avatar = (CircleImageView) convertView.findViewById(R.id.iv_invite_record_avatar);
			holder.nickText = (TextView) convertView.findViewById(R.id.tv_invite_record_nick);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// 加载邀请记录信息
		InviteLogVO inviteLog = records.get(i);
		// 加载头像
		Glide.with(context).load(inviteLog.getUserFace()).error(R.mipmap.default_head_n).into(holder.avatar);
		// 设置昵称
		holder.nickText.setText(inviteLog.getNickName());
		// 返回View视图
		return convertView;
	}

	static class ViewHolder {
		CircleImageView avatar;
		TextView nickText;
	}
}
