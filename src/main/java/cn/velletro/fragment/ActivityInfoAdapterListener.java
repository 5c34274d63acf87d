/*
 * Handles the two buttons of TicketAdapter rows in ActivityInfoFragment. Buy opens
 * BuyTicketDetailActivity with the ticket id. Live compares the row's start time with now and
 * shows a toast while the start is still ahead.
 */
package cn.velletro.fragment;

import android.content.Intent;
import android.util.Log;

import cn.velletro.activity.BuyTicketDetailActivity;
import cn.velletro.adapter.TicketAdapter;
import cn.velletro.util.DateFormatUtils;
import cn.velletro.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class ActivityInfoAdapterListener implements TicketAdapter.OnBuyClickListener {
  final ActivityInfoFragment fragment;

  ActivityInfoAdapterListener(ActivityInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onBuyClick(long id) {
    Intent intent = new Intent(fragment.getActivity(), BuyTicketDetailActivity.class);
    intent.putExtra("id", id);
    fragment.startActivity(intent);
  }

  @Override
  public void onLiveClick(long id, int position) {
    String startDate = fragment.adapter.getItem(position).getsDate();
    // Appending ':00' gives the start string a seconds field, so both strings passed to
    // getMilsBetweenDates end in seconds like the yyyy-MM-dd HH:mm:ss string built for now.
    startDate += ":00";
    Log.e("startDate", startDate);
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    String nowDate = sdf.format(new Date());
    long startTime = DateFormatUtils.getMilsBetweenDates(nowDate, startDate);
    // A positive result is taken to mean the start lies in the future.
    if (startTime > 0) {
      ToastUtils.showToast(fragment.getContext(), "直播还没有开始~");
    }
  }
}
