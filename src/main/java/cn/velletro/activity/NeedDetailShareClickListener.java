/*
 * Shares the current need posting through ShareUtil, with its title, detail text, a page address
 * ending in needId, and its first image if it has one.
 */
package cn.velletro.activity;

import android.view.View;

import cn.velletro.util.ShareUtil;

/**
 * 分享按钮点击事件
 * 
 * 
 */
class NeedDetailShareClickListener implements View.OnClickListener {

	final NeedDetailActivity activity;

	NeedDetailShareClickListener(NeedDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		// Stays empty when imgUrls is null or holds no entries.
		String imgUrl="";
		if (activity.imgUrls != null && activity.imgUrls.size() > 0) {
			imgUrl=activity.imgUrls.get(0);
		}
		ShareUtil.share(activity,imgUrl,activity.title,activity.detail,
				"http://www.site.example/need/"+activity.needId,6, activity.needId);
	}

}
