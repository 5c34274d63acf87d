/*
 * Lists picture URLs in horizontallistview_item rows, each a circular image view loaded with
 * Glide. The inflater is created once in the constructor, and row views are recycled through a
 * holder kept as the view's tag. changeData swaps the list and redraws, and a null list counts as
 * empty.
 */
package cn.velletro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.velletro.R;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 横向图片列表Adapter
 */
public class HorizontalImageAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	private List<String> picUrls;

	public HorizontalImageAdapter(Context context, List<String> picList) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.picUrls = picList;
	}

	public void changeData(List<String> picList) {
		this.picUrls = picList;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return picUrls == null ? 0 : picUrls.size();
	}

	@Override
	public String getItem(int i) {
		// Unlike getCount, this assumes a non-null list.
		return picUrls.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View convertView, ViewGroup viewGroup) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.horizontallistview_item, viewGroup, false);
			holder = new ViewHolder();
			holder.picture = (CircleImageView) convertView.findViewById(R.id.iv_pic);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// 图片加载
		Glide.with(context).load(picUrls.get(i)).into(holder.picture);
		return convertView;
	}

	private static class ViewHolder {
		CircleImageView picture;
	}
}
