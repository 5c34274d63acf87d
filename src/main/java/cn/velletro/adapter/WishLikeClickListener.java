/*
 * Starts a like toggle for one wish. The like area is disabled, the icon switches to the opposite
 * of the wish's isLike, and the wish id is posted to the like endpoint. WishLikeResponseHandler
 * handles the reply and makes the area clickable again afterwards.
 */
package cn.velletro.adapter;

import android.view.View;

import cn.velletro.R;
import cn.velletro.bean.UserWishVO;
import cn.velletro.util.HttpUtils;

import com.loopj.android.http.RequestParams;

class WishLikeClickListener implements View.OnClickListener {
    final WishAdapter adapter;
    final WishAdapter.WishViewHolder holder;
    final UserWishVO wish;
    final int position;

    WishLikeClickListener(WishAdapter adapter, WishAdapter.WishViewHolder holder, UserWishVO wish, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.wish = wish;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Blocks repeat taps until a response or a failure arrives.
        holder.likeLayout.setClickable(false);
        // Show the toggled state until the server answers
        if (wish.getIsLike() == 0){
            holder.likeIcon.setImageResource(R.mipmap.zan_n);
        }
        if (wish.getIsLike() == 1){
            holder.likeIcon.setImageResource(R.mipmap.zan_2x);
        }
        RequestParams param = new RequestParams();
        param.put("wishId",wish.getId());
        HttpUtils.post("http://api.app.example/V1/userWishV3/like", param, new WishLikeResponseHandler(this));
    }
}
