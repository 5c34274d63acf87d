/*
 * Toggles zan on a ServeListAdapter row, but only when AppCheckUtil confirms login. The icon flips
 * at once, and the heart animation plays only when going from 0 to 1. The serve id is then posted
 * to the article or serve collect path by type, and CollectResponseHandler2 receives the reply
 * with this listener as its owner.
 */
package cn.velletro.adapter;

import android.view.View;

import cn.velletro.R;
import cn.velletro.bean.ServeAndArticleVO;
import cn.velletro.util.AppCheckUtil;
import cn.velletro.util.HttpUtils;

import com.loopj.android.http.RequestParams;

class ServeLikeListener implements View.OnClickListener {
    final ServeListAdapter adapter;
    final ServeAndArticleVO serve;
    final ServeListAdapter.ServeViewHolder holder;
    final int type;

    ServeLikeListener(ServeListAdapter adapter, ServeAndArticleVO serve, ServeListAdapter.ServeViewHolder holder, int type) {
        this.adapter = adapter;
        this.serve = serve;
        this.holder = holder;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        if (AppCheckUtil.checkLogin(adapter.context)) {
            // Only the icon changes here; isZan keeps its value from before the click.
            if (serve.getIsZan() == 0) {
                holder.ivLikeIcon.setImageResource(R.mipmap.zan_n);
                holder.ivLikeIcon.startAnimation(adapter.loveAnimation);
            } else if (serve.getIsZan() == 1) {
                holder.ivLikeIcon.setImageResource(R.mipmap.zan_2x);
            }
            RequestParams params = new RequestParams();
            params.put("id", serve.getId());

            String url = "";
            // Type 1 posts to the article collect path; every other type goes to the serve collect
            // path.
            if (type == 1) {
                url = "V1/article/V2/collect";
            } else {
                url = "V1/deal/Serve/serveCollect";
            }
            HttpUtils.post("http://api.site.example/" + url
                    , params, new CollectResponseHandler2(this));
        }
    }
}
