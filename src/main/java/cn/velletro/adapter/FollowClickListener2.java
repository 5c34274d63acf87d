/*
 * Toggles following the author of the item at the captured position. For a logged-in user who is
 * not the author, it first flips the button text, the selected state, the icon and the item's
 * isFollow. It then posts the author id to the add or cancel follow endpoint, chosen from the new
 * flag value.
 */
package cn.velletro.adapter;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.velletro.R;
import cn.velletro.util.AppCheckUtil;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.Logger;

import com.loopj.android.http.RequestParams;

class FollowClickListener2 implements View.OnClickListener {
	final ServeArticleAdapter adapter;
	final int position;
	final ServeArticleAdapter.ViewHolder holder;

	FollowClickListener2(ServeArticleAdapter adapter, int position, ServeArticleAdapter.ViewHolder holder) {
		this.adapter = adapter;
		this.position = position;
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		Logger.e(adapter.entities.get(position));
		if (AppCheckUtil.checkLogin(adapter.activity)) {
			// currentUserId is the value getView last read from preferences; tapping your own item
			// only shows a toast.
			if (adapter.entities.get(position).getUserId().longValue() != adapter.currentUserId) {
				if (adapter.entities.get(position).getIsFollow() == 0) {
					((TextView) v).setText(adapter.activity.getResources().getString(R.string.is_attention));
					holder.followText.setSelected(false);
					adapter.setFollowIcon(holder, R.mipmap.yueme_fllow_select);
					adapter.entities.get(position).setIsFollow(1);
				} else if (adapter.entities.get(position).getIsFollow() == 1) {
					((TextView) v).setText(adapter.activity.getResources().getString(R.string.attention));
					holder.followText.setSelected(true);
					adapter.setFollowIcon(holder, R.mipmap.yueme_fllow);
					adapter.entities.get(position).setIsFollow(0);
				}

				RequestParams params = new RequestParams();
				params.put("followId", adapter.entities.get(position).getUserId());
				// The endpoint follows the flag as already flipped: isFollow 0 becomes 1, so
				// addfollow is posted.
				HttpUtils.post("http://api.service.example/V1/friend/"
								+ (adapter.entities.get(position).getIsFollow() == 1 ? "addfollow" : "cancelfollow"),
						params, new FollowResponseHandler(this));
			} else {
				Toast.makeText(adapter.activity, adapter.activity.getResources().getString(R.string.donnot_attention_me), Toast.LENGTH_LONG).show();
			}
		}
	}
}
