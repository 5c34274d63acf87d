/*
 * Opens ShowImagesActivity for a need's pictures, passing the activity's whole imgUrls list
 * together with the index tapped in NeedImageAdapter.
 */
package cn.velletro.activity;

import cn.velletro.adapter.NeedImageAdapter;

/**
 * 图片点击事件
 */
class NeedDetailImageClickListener implements NeedImageAdapter.OnNeedImageClickListener {

	final NeedDetailActivity activity;

	NeedDetailImageClickListener(NeedDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onImageClick(int position) {
		ShowImagesActivity.startShowImagesActivity(activity, activity.imgUrls, position, false, 0);
	}

}
