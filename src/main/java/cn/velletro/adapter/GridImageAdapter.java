/*
 * Shows image URLs as tiles in a GridView, building a new ImageView on every getView call and
 * loading it with Glide (the default head image on error). Each tile is half the grid's width
 * minus 4dp wide. Its height equals the width, except that with exactly four images it is fixed at
 * 98dp.
 */
package cn.velletro.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import cn.velletro.R;
import cn.velletro.util.DensityUtil;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 图片网格列表Adapter
 */
public class GridImageAdapter extends BaseAdapter {

	private GridView gridView;
	private List<String> images;
	private Context context;

	public GridImageAdapter(Context context, List<String> images, GridView gridView) {
		this.context = context;
		this.images = images;
		this.gridView = gridView;
	}

	@Override
	public int getCount() {
		return images == null ? 0 : images.size();
	}

	@Override
	public String getItem(int i) {
		// A null list gives a null item instead of throwing.
		return images == null ? null : images.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View convertView, ViewGroup viewGroup) {
		ImageView imageView = new ImageView(context);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		int count = images.size();
		// 图片大小根据GridView宽度改变
		int width = (gridView.getWidth() - DensityUtil.dip2px(context, 4)) / 2;
		int height = count == 4 ? DensityUtil.dip2px(context, 98) : width;
		imageView.setLayoutParams(new AbsListView.LayoutParams(width, height));
		// 设置图片
		Log.e("ImageGridAdapter", "图片数量：" + count);
		Log.e("ImageGridAdapter", images.get(i));
		Glide.with(context).load(images.get(i)).error(R.mipmap.default_head_n).into(imageView);
		return imageView;
	}
}
