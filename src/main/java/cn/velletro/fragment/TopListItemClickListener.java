/*
 * Opens PersonPageActivity for the tapped ranking row of TopListFragment, passing the row's user
 * id as "userId", but only when AppCheckUtil.checkLogin returns true.
 */
package cn.velletro.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.velletro.activity.PersonPageActivity;
import cn.velletro.bean.UserOrder2Item;
import cn.velletro.util.AppCheckUtil;

class TopListItemClickListener implements AdapterView.OnItemClickListener {
  final TopListFragment fragment;

  TopListItemClickListener(TopListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The position indexes mAdapter directly, with no header offset, unlike the activity lists.
    UserOrder2Item item = fragment.mAdapter.getItem(position);
    if (AppCheckUtil.checkLogin(fragment.getActivity())) {
      Intent intent = new Intent(fragment.getActivity(), PersonPageActivity.class);
      intent.putExtra("userId", item.getUserid());
      fragment.startActivity(intent);
    }
  }
}
