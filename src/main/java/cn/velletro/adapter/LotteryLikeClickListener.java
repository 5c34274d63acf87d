/*
 * Handles a tap on a lottery list row's like button. It flips the icon at once to the opposite
 * state and posts a toggle request whose endpoint depends on the item type. The row stays
 * unclickable until LotteryLikeResponseHandler settles the result and re-enables it.
 */
package cn.velletro.adapter;

import android.view.View;

import cn.velletro.R;
import cn.velletro.bean.LotteryAndGiftVO;
import cn.velletro.util.HttpUtils;

import com.loopj.android.http.RequestParams;

class LotteryLikeClickListener implements View.OnClickListener {
    final LotteryListAdapter adapter;
    final LotteryListAdapter.LotteryViewHolder holder;
    final LotteryAndGiftVO item;
    final int position;

    LotteryLikeClickListener(LotteryListAdapter adapter, LotteryListAdapter.LotteryViewHolder holder, LotteryAndGiftVO item, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Blocks repeat taps so a row has only one like request in flight.
        holder.likeLayout.setClickable(false);
        // 0 未点赞 1 已点赞
        if (item.getIsLike() == 0) {
            // An unliked item shows the liked icon right away and a liked one the unliked icon;
            // the handler restores the icon if the server does not confirm.
            holder.likeIcon.setImageResource(R.mipmap.zan_n);
        }
        if (item.getIsLike() == 1) {
            holder.likeIcon.setImageResource(R.mipmap.zan_2x);
        }
        // 点赞
        String method;
        long giftId;
        if (item.getType() == 0) {
            method = "V1/giftV3/likeLottery";
            giftId = item.getId();
        } else if (item.getType() == 2) {
            method = "V1/giftV3/likeGroupBuy";
            giftId = item.getServeId();
        } else if (item.getType() == 3) {
            method = "V1/giftV3/likePanicBuy";
            giftId = item.getId();
        } else {
            method = "V1/gift/Gift/LikeGift";
            giftId = item.getId();
        }
        RequestParams params = new RequestParams();
        // Types 2 and 3 send the key id, while types 0, 1 and any other value send giftId. For
        // example, a type 2 item posts its serve id as id to likeGroupBuy.
        if (item.getType() > 1) {
            params.put("id", giftId);
        } else {
            params.put("giftId", giftId);
        }
        HttpUtils.post("http://api.wishes.example/" + method, params, new LotteryLikeResponseHandler(this));
    }
}
