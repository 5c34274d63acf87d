/*
 * Opens the full-screen image viewer when one image of a vote entry is tapped, passing the entry's
 * image list and the tapped index. The adapter's context is cast to BaseActivity, so it must be
 * one.
 */
package cn.velletro.adapter;

import cn.velletro.activity.BaseActivity;
import cn.velletro.activity.ShowImagesActivity;

import java.util.List;

class VoteJoinerImageClickListener implements SingleImageAdapter.ImageSelectListener {
    final VoteJoinerListAdapter adapter;
    final List images;

    VoteJoinerImageClickListener(VoteJoinerListAdapter adapter, List images) {
        this.adapter = adapter;
        this.images = images;
    }

    @Override
    public void onImageClick(int position) {
        ShowImagesActivity.startShowImagesActivity((BaseActivity)adapter.context,images,position,false,0);
    }
}
