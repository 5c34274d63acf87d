/*
 * Drives a picker grid with one tile per chosen image path plus a trailing add tile, so the count
 * is the list size plus one. Tiles are square and sized from the screen width. The add tile and
 * each image's delete button get listeners that forward to the OnGridImageClickListener set by the
 * host. The host's changes reach the grid through changeData, which replaces the list and redraws.
 */
package cn.velletro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.velletro.R;
import cn.velletro.util.DensityUtil;
import cn.velletro.view.WrapHeightGridView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 选择图片列表Adapter
 */
public class SelectImageGridAdapter extends BaseAdapter {

	private static final int MAX_IMAGE_COUNT = 9;
	private WrapHeightGridView gridView;
	private List<String> images;
	private Context context;
	OnGridImageClickListener listener;

	public SelectImageGridAdapter(Context context, List<String> images, WrapHeightGridView gridView) {
		this.context = context;
		this.images = images;
		this.gridView = gridView;
	}

	public void changeData(List<String> images) {
		this.images = images;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// Example: three images give four tiles, the last being the add tile; a null list gives
		// only the add tile.
		return images == null ? 1 : images.size() + 1;
	}

	@Override
	public String getItem(int i) {
		return images == null ? null : images.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(final int i, View convertView, ViewGroup viewGroup) {
		ViewHolder holder;
		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.item_select_img_grid, viewGroup, false);
			holder = new ViewHolder();
			holder.image = (ImageView) convertView.findViewById(R.id.iv_item_grid_image);
			holder.deleteButton = (ImageView) convertView.findViewById(R.id.iv_item_grid_delete);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// 图片大小根据屏幕宽度改变
		int width = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 36)) / 3;
		convertView.setLayoutParams(new AbsListView.LayoutParams(width, width));
		// 设置图片
		if (i == viewGroup.getChildCount()) {
			// The last position is the add tile: the delete button is hidden, a fixed chooser icon
			// is shown and a tap forwards to onAddClick.
			if (i == getCount() - 1) {
				holder.deleteButton.setVisibility(View.GONE);
				holder.image.setVisibility(View.VISIBLE);
				holder.image.setImageResource(R.mipmap.chooseimg);
				holder.image.setOnClickListener(new AddImageClickListener(this));
			} else {
				holder.image.setVisibility(View.VISIBLE);
				// Clears any add listener left on a recycled view, so tapping an image tile does
				// not trigger onAddClick.
				holder.image.setOnClickListener(null);
				holder.deleteButton.setVisibility(View.VISIBLE);
				// Each bind creates a new listener holding this position, replacing any left on
				// the reused view.
				holder.deleteButton.setOnClickListener(new DeleteImageClickListener(this, i));
				Glide.with(context).load(images.get(i)).error(R.mipmap.default_img).into(holder.image);
			}
		}
		return convertView;
	}

	public void setOnGridImageClickListener(OnGridImageClickListener listener) {
		this.listener = listener;
	}

	public interface OnGridImageClickListener {

		public void onAddClick();

		public void onDeleteClick(int position);
	}

	public static class ViewHolder {
		ImageView image;
		ImageView deleteButton;
	}
}
