/*
 * Opens LotteryDetailActivity for the tapped row. It looks up that row's draw number in the
 * fragment's adapter and passes it under the "drawNo" extra.
 */
package cn.velletro.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.velletro.activity.LotteryDetailActivity;

/**
 * 点击查看抽奖详情
 */
class MyLotteryItemClickListener implements AdapterView.OnItemClickListener {
    final MyLotteryFragment fragment;

    MyLotteryItemClickListener(MyLotteryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is taken from mAdapter at the clicked position, and its draw number identifies
        // which record to show.
        String drawNo = fragment.mAdapter.getItem(position).getDrawNo();
        Intent intent = new Intent(fragment.getActivity(), LotteryDetailActivity.class);
        intent.putExtra("drawNo", drawNo);
        fragment.startActivity(intent);
    }
}
