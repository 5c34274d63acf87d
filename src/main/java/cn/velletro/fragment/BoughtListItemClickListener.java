/*
 * Item-click handler for BoughtListFragment's list. It looks up the tapped order in the fragment's
 * adapter and either opens IndentDetailActivity for it or shows a toast when the order can't be
 * opened.
 */
package cn.velletro.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.velletro.activity.IndentDetailActivity;
import cn.velletro.bean.UserIndentVO;

import cn.velletro.util.ToastUtils;

class BoughtListItemClickListener implements AdapterView.OnItemClickListener {
    final BoughtListFragment fragment;

    BoughtListItemClickListener(BoughtListFragment boughtListFragment) {
        this.fragment = boughtListFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        UserIndentVO userIndentVO = fragment.mAdapter.getItem(position);
        // A null item or an indent id of 0 counts as a missing order, so no detail screen is
        // started for it.
        if (userIndentVO != null && userIndentVO.getIndentId() != 0) {
            Intent intent = new Intent(fragment.getActivity(), IndentDetailActivity.class);
            intent.putExtra("indent_id", userIndentVO.getIndentId());
            // Every order opened from this list is sent with indent_type 1 alongside its id.
            intent.putExtra("indent_type", 1);
            fragment.startActivity(intent);
        } else {
            ToastUtils.showToast(fragment.getContext(), "订单不存在或已删除");
        }

    }
}
