/*
 * Settles a like toggle started by LotteryLikeClickListener, reaching the row's holder and item
 * through that listener. On a success response it reads the server message to tell an added like
 * from a removed one, then updates the item's flag, its count and the row's views. Otherwise it
 * puts the icon back to the item's stored state. Every outcome, including each failure overload,
 * re-enables the like button.
 */
package cn.velletro.adapter;

import android.text.TextUtils;
import android.util.Log;

import cn.velletro.R;
import cn.velletro.bean.response.ErrorResponse;
import cn.velletro.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONObject;

class LotteryLikeResponseHandler extends JsonHttpResponseHandler {
    final LotteryLikeClickListener parent;

    LotteryLikeResponseHandler(LotteryLikeClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        Log.e("LikeGift", response.toString());
        // The body is parsed into ErrorResponse; only code 0 together with one of the two exact
        // messages counts as a change.
        ErrorResponse errorResponse = JSON.parseObject(response.toString(), ErrorResponse.class);
        boolean changed = false;
        if (errorResponse.getCode() == 0) {
            String str = errorResponse.getMsg();
            // An added like sets the flag to 1 and raises the count, so 7 becomes 8 and the label
            // shows 8.
            if (TextUtils.equals(str, "点赞成功")) {
                changed = true;
                parent.holder.likeIcon.setImageResource(R.mipmap.zan_n);
                parent.item.setIsLike(1);
                parent.item.setCountLike(parent.item.getCountLike() + 1);
                parent.holder.likeCountText.setText("" + parent.item.getCountLike());
            }
            if (TextUtils.equals(str, "删除点赞成功")) {
                changed = true;
                parent.holder.likeIcon.setImageResource(R.mipmap.zan_2x);
                parent.item.setIsLike(0);
                parent.item.setCountLike(parent.item.getCountLike() - 1);
                parent.holder.likeCountText.setText("" + parent.item.getCountLike());
            }
        }
        // Any other code or message leaves the item untouched and restores the icon from its
        // current flag, undoing the early flip.
        if (!changed) {
            parent.holder.likeIcon.setImageResource(parent.item.getIsLike() == 1 ? R.mipmap.zan_n : R.mipmap.zan_2x);
        }
        parent.holder.likeLayout.setClickable(true);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        // Failures undo the early flip using the unchanged flag and show a request-failed toast.
        if (parent.item.getIsLike() == 0) {
            parent.holder.likeIcon.setImageResource(R.mipmap.zan_2x);
        }
        if (parent.item.getIsLike() == 1) {
            parent.holder.likeIcon.setImageResource(R.mipmap.zan_n);
        }
        ToastUtils.showToast(parent.adapter.context, "请求失败");
        parent.holder.likeLayout.setClickable(true);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // Both JSON error variants route to the string overload, so they share the same rollback
        // and re-enable.
        onFailure(statusCode, headers, (String) null, throwable);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
        onFailure(statusCode, headers, (String) null, throwable);
    }
}
