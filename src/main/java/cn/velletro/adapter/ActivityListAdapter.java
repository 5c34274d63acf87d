/*
 * Binds a list of string maps to rows of the listview_item layout, one map per row. getView reads
 * the keys "name", "sDate", "addr" and "img" from the map at that position. It fills the theme,
 * time and address texts from them and loads the photo through the ImageLoader singleton with
 * ImageOptions.launcherOptions. Row views are reused through a ViewHolder stored as the view's
 * tag.
 */
package cn.velletro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.util.ImageOptions;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;
import java.util.Map;

public class ActivityListAdapter extends BaseAdapter {

	/**
	 * Each map is one row, and getCount returns the list's size, so the list must not be null.
	 */
	private List<Map<String, String>> items;
	private Context context;
	/**
	 * Set only by the three-argument constructor; the two-argument constructor leaves it at 0.
	 */
	private int viewType;

	public ActivityListAdapter(Context context, List<Map<String, String>> items) {
		this.items = items;
		this.context = context;
	}

	public ActivityListAdapter(Context context, List<Map<String, String>> items, int viewType) {
		this.items = items;
		this.context = context;
		this.viewType = viewType;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * Holds the holder of the row most recently bound by getView.
	 */
	private ViewHolder holder;

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated and its child views are looked up once; a recycled row gets its
		// holder back from its tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.listview_item, null);
			holder.photo = (ImageView) convertView.findViewById(R.id.activity_photo);
			holder.theme = (TextView) convertView.findViewById(R.id.activity_theme);
			holder.address = (TextView) convertView.findViewById(R.id.activity_address);
			holder.time = (TextView) convertView.findViewById(R.id.activity_time);
			holder.ticketInfo = (RelativeLayout) convertView.findViewById(R.id.ticketInfo);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// A missing key leaves that view untouched, so a recycled row keeps the value it showed
		// for an earlier position.
		if (items.get(position).get("name") != null) {
			holder.theme.setText(items.get(position).get("name"));
		}

		if (items.get(position).get("sDate") != null) {
			holder.time.setText(items.get(position).get("sDate"));
		}
		if (items.get(position).get("addr") != null) {
			holder.address.setText(items.get(position).get("addr"));
		}
		if (items.get(position).get("img") != null) {
			ImageLoader.getInstance().displayImage(items.get(position).get("img"), holder.photo, ImageOptions.launcherOptions);
		}
		return convertView;
	}

	private static class ViewHolder {
		ImageView photo;
		TextView theme;
		TextView time;
		TextView address;
		RelativeLayout ticketInfo;
	}
}
