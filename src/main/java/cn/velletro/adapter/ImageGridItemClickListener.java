/*
 * Opens the image viewer over one item's image list, starting at the tapped index. The adapter
 * registers it on the NineGridlayout it shows for more than five images.
 */
package cn.velletro.adapter;

import android.os.Build;
import android.view.View;

import cn.velletro.activity.ShowImagesActivity;
import cn.velletro.bean.ServeAndArticleVO;

import com.w4lle.library.NineGridlayout;

class ImageGridItemClickListener implements NineGridlayout.a {
	final ServeArticleAdapter adapter;
	final ServeAndArticleVO article;

	ImageGridItemClickListener(ServeArticleAdapter adapter,
			ServeAndArticleVO article) {
		this.adapter = adapter;
		this.article = article;
	}

	@Override
	public void onItemClick(View view, int i) {
		// Transition names are available from API 21 on.
		if (Build.VERSION.SDK_INT >= 21) { // >= 21
			view.setTransitionName("img");
		}
		ShowImagesActivity.startShowImagesActivity(adapter.activity,
				article.getImgUrls(), i, false, 0);
	}

}
