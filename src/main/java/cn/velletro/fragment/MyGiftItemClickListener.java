/*
 * Opens GiftDetailActivity for a tapped row of MyGiftFragment's list. It passes the adapter's
 * getItemId for that position as the "id" extra instead of the listener's own id argument.
 */
package cn.velletro.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.velletro.activity.GiftDetailActivity;

class MyGiftItemClickListener implements AdapterView.OnItemClickListener {
	final MyGiftFragment fragment;

	MyGiftItemClickListener(MyGiftFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(fragment.getActivity(), GiftDetailActivity.class);
		intent.putExtra("id", fragment.mAdapter.getItemId(position));
		fragment.startActivity(intent);
	}
}
