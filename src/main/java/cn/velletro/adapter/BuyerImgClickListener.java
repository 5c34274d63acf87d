/*
 * Opens the full-screen image viewer when a buyer's evaluation image is tapped. It passes the
 * comment adapter's activity, the buyer's whole URL list and the tapped index.
 */
package cn.velletro.adapter;

import cn.velletro.activity.ShowImagesActivity;

import java.util.List;

class BuyerImgClickListener implements EvaluateImagePreviewAdapter.EvaluateImagePreviewListener {
    final ServeCommentAdapter2 adapter;

    BuyerImgClickListener(ServeCommentAdapter2 adapter) {
        this.adapter = adapter;
    }

    public void onEvaluateImgClick(int position, List<String> imgUrls) {
        ShowImagesActivity.startShowImagesActivity(adapter.activity, imgUrls,
                position, false, 0);
    }
}
