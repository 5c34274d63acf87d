/*
 * Handles a tap on a row's like/collect area for a logged-in user. It swaps the icon at once, then
 * posts the item's id to the article or serve collect endpoint. CollectResponseHandler3 then
 * updates the count or puts the icon back.
 */
package cn.velletro.adapter;

import android.view.View;

import cn.velletro.R;
import cn.velletro.bean.ServeAndArticleVO;
import cn.velletro.util.AppCheckUtil;
import cn.velletro.util.HttpUtils;

import com.loopj.android.http.RequestParams;

class CollectClickListener implements View.OnClickListener {
	final ServeArticleAdapter adapter;
	final ServeAndArticleVO article;
	final ServeArticleAdapter.ViewHolder holder;
	final int type;

	CollectClickListener(ServeArticleAdapter adapter,
			ServeAndArticleVO article, ServeArticleAdapter.ViewHolder holder, int type) {
		this.adapter = adapter;
		this.article = article;
		this.holder = holder;
		this.type = type;
	}

	@Override
	public void onClick(View view) {
		if (AppCheckUtil.checkLogin(adapter.activity)) {

			// The icon changes before the server replies. isZan is not touched here, so the
			// handler can still tell which way the toggle went and restore the icon on failure.
			if (article.getIsZan() == 0) {
				holder.zanImg.setImageResource(R.mipmap.zan_n);
				adapter.playLikeAnimation(holder.zanImg);
			} else if (article.getIsZan() == 1) {
				holder.zanImg.setImageResource(R.mipmap.zan_2x);
			}

			RequestParams params = new RequestParams();
			params.put("id", article.getId());
			String serviceOrArticle = "";
			if (type == 1) { // 需求
				serviceOrArticle = "V1/article/V2/collect";// 收藏
			} else { // 服务
				serviceOrArticle = "V1/deal/Serve/serveCollect";// 收藏
			}

			// The same URL is posted whether collecting or cancelling; the reply message tells
			// which one happened.
			HttpUtils.post("http://api.service.example/"
					+ serviceOrArticle, params,
					new CollectResponseHandler3(this));

		}
	}
}
