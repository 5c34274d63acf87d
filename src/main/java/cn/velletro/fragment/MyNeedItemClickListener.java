/*
 * Opens NeedDetailActivity for a tapped row of MyNeedFragment's list. It passes the need id, taken
 * from the adapter item at that position, under the "need_id" extra.
 */
package cn.velletro.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.velletro.activity.NeedDetailActivity;

/**
 * 点击查看任务详情
 */
class MyNeedItemClickListener implements AdapterView.OnItemClickListener {

    final MyNeedFragment fragment;

    MyNeedItemClickListener(MyNeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // This is the same need_id key the edit and evaluate actions in MyNeedActionListener use.
        long needId = fragment.mAdapter.getItem(position).getNeedId();
        Intent intent = new Intent(fragment.getActivity(), NeedDetailActivity.class);
        intent.putExtra("need_id", needId);
        fragment.startActivity(intent);
    }
}
