/*
 * Routes a tap on ActivityTicketFragment's list to a detail screen chosen by the item's type,
 * shifting the position by one for the header before reading mAdapter. Type 0 opens
 * LotteryActivity and type 1 opens GiftDetailActivity, both with the item id under "id". Types 2
 * and 3 open ServiceDetilActivity with the serve id under "articleId", and type 3 checks the
 * finish date first. Other types open nothing.
 */
package cn.velletro.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.velletro.activity.GiftDetailActivity;
import cn.velletro.activity.LotteryActivity;
import cn.velletro.activity.ServiceDetilActivity;
import cn.velletro.util.DateFormatUtils;
import cn.velletro.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class ActivityTicketItemClickListener implements AdapterView.OnItemClickListener {
  final ActivityTicketFragment fragment;

  ActivityTicketItemClickListener(ActivityTicketFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // position 0 is the header row
    if (position > 0) {
      int type = fragment.mAdapter.getItem(position - 1).getType();
      if (type == 0) {
        Intent intent = new Intent(fragment.getActivity(), LotteryActivity.class);
        intent.putExtra("id", fragment.mAdapter.getItem(position - 1).getId());
        fragment.startActivity(intent);
      }
      if (type == 1) {
        Intent intent = new Intent(fragment.getActivity(), GiftDetailActivity.class);
        intent.putExtra("id", fragment.mAdapter.getItem(position - 1).getId());
        fragment.startActivity(intent);
      }
      if (type == 2) {
        Intent intent = new Intent(fragment.getActivity(), ServiceDetilActivity.class);
        intent.putExtra("articleId", fragment.mAdapter.getItem(position - 1).getServeId());
        fragment.startActivity(intent);
      }
      // For type 3, a time from now to the finish date that is zero or less means the sale is
      // over, so only a toast is shown. A positive time opens the same screen as type 2.
      if (type == 3) {
        String finish = fragment.mAdapter.getItem(position - 1).getFinishDate();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String nowDate = sdf.format(new Date());
        long startTime = DateFormatUtils.getMilsBetweenDates(nowDate, finish);
        if (startTime <= 0) {
          ToastUtils.showToast(fragment.getContext(), "抢购已结束");
        } else {
          Intent intent = new Intent(fragment.getActivity(), ServiceDetilActivity.class);
          intent.putExtra("articleId", fragment.mAdapter.getItem(position - 1).getServeId());
          fragment.startActivity(intent);
        }
      }
    }
  }
}
