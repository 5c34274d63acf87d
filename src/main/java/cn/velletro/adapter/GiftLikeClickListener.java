/*
 * Handles a tap on a gift row's like area. After a login check, it disables the area and swaps the
 * like icon at once, according to the like state captured when the row was bound. It then posts
 * the gift id to the like endpoint. GiftLikeResponseHandler later updates the gift and makes the
 * area clickable again.
 */
package cn.velletro.adapter;

import android.view.View;

import cn.velletro.R;
import cn.velletro.bean.GiftStoreVO;
import cn.velletro.util.AppCheckUtil;
import cn.velletro.util.HttpUtils;

import com.loopj.android.http.RequestParams;

class GiftLikeClickListener implements View.OnClickListener {

	final GiftStoreAdapter adapter;
	final GiftStoreAdapter.GiftViewHolder holder;
	/**
	 * The gift's isLike value when the row was bound; only 0 and 1 change the icon.
	 */
	final int likeState;
	final GiftStoreVO gift;
	final int position;

	GiftLikeClickListener(GiftStoreAdapter adapter, GiftStoreAdapter.GiftViewHolder holder, int likeState, GiftStoreVO gift, int position) {
		this.adapter = adapter;
		this.holder = holder;
		this.likeState = likeState;
		this.gift = gift;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// When checkLogin returns false, the tap changes nothing.
		if (!AppCheckUtil.checkLogin(adapter.context)) {
			return;
		}
		// 阻止点击冲突
		holder.likeLayout.setClickable(false);
		// 动态改变赞
		if (likeState == 0) {
			// The icon flips before the server replies. GiftLikeResponseHandler restores the
			// icon of the gift's stored like state if the request fails.
			holder.likeImage.setImageResource(R.mipmap.zan_n);
		}
		// A state of 1 switches to the other icon, the one a bound row shows for state 0.
		if (likeState == 1) {
			holder.likeImage.setImageResource(R.mipmap.zan_2x);
		}
		RequestParams params = new RequestParams();
		params.put("giftId", gift.getId());
		HttpUtils.post("http://api.service.example/V1/gift/Gift/LikeGift", params, new GiftLikeResponseHandler(this));
	}
}
