/*
 * Feeds a ListView with one row per address entry, showing that entry's name, address and city.
 * getView inflates the row layout only when no recycled view is passed in. It caches the three
 * text views in a holder stored as the view's tag, so later calls reuse the holder and only set
 * text. The list is held by reference and must not be null, because getCount and getItem use it
 * without a check.
 */
package cn.velletro.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.bean.AddressinfoEntity;

import java.util.List;

public class AddressAdapter extends BaseAdapter{

	private List<AddressinfoEntity> addresses;

	private Context context;


	/**
	 * The activity is kept only as the context used to inflate rows.
	 */
	public AddressAdapter(Activity act, List<AddressinfoEntity> addresses) {
		this.context = act;
		this.addresses = addresses;
	}

	@Override
	public int getCount() {
		return addresses.size();
	}

	@Override
	public AddressinfoEntity getItem(int position) {
		return addresses.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AddressHolder holder;
		if (convertView == null) {
			holder = new AddressHolder();
			// Passing null as the root drops the row's own layout parameters, so the ListView
			// supplies its defaults.
			convertView = LayoutInflater.from(context).inflate(R.layout.address_lv_items, null);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_items_username);
			holder.addressView = (TextView) convertView.findViewById(R.id.tv_items_useraddress);
			holder.cityView = (TextView) convertView.findViewById(R.id.tv_items_usercity);
			holder.container = (ViewGroup) convertView.findViewById(R.id.holder);
			convertView.setTag(holder);
		} else {
			// A recycled row already carries its holder, so no view lookups are repeated.
			holder = (AddressHolder) convertView.getTag();
		}

		holder.nameView.setText(addresses.get(position).getuName());
		holder.addressView.setText(addresses.get(position).getuAdd());
		holder.cityView.setText(addresses.get(position).getUcity());
		return convertView;
	}

	private static final class AddressHolder {

		public ViewGroup container;
		private TextView nameView;
		private TextView addressView;
		private TextView cityView;
	}
}
