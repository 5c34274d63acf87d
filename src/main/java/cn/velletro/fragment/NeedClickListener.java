/*
 * Starts the need detail screen for a clicked need, passing the need's id as the need_id long
 * extra.
 */
package cn.velletro.fragment;

import android.content.Intent;

import cn.velletro.activity.NeedDetailActivity;
import cn.velletro.adapter.HomeNeedAdapter;

/**
 * 需求点击事件监听
 */
class NeedClickListener implements HomeNeedAdapter.OnNeedClickListener {

    final HomeFragment fragment;

    NeedClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNeedClick(long needId) {
        Intent intent = new Intent(fragment.getActivity(), NeedDetailActivity.class);
        intent.putExtra("need_id", needId);
        fragment.startActivity(intent);
    }
}
