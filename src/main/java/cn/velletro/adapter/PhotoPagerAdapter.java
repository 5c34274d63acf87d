/*
 * Pages through a list of image URLs. It builds one zoomable PhotoView per page, loaded by Glide,
 * and removes it when the pager discards the page. Taps on a page go to an optional
 * AdapterView.OnItemClickListener, with a null parent and the page index as both position and id.
 * Because getItemPosition always reports POSITION_NONE, updateData makes the pager rebuild every
 * page.
 */
package cn.velletro.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;

import java.util.List;

public class PhotoPagerAdapter extends PagerAdapter {
    private List<String> data;
    private Context context;
    private final ViewPager viewPager;

    private AdapterView.OnItemClickListener onItemClickListener = null;

    public PhotoPagerAdapter(List<String> data, Context context, ViewPager viewPager) {
        this.data = data;
        this.context = context;
        this.viewPager = viewPager;
    }

    /**
     * 刷新列表数据
     */
    public void updateData(List<String> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setonItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone forces ViewPager to destroy and recreate all pages on
        // notifyDataSetChanged. Replaced URLs therefore show without stale views.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages rather than a crash.
        return (data == null) ? 0 : data.size();
    }

    /**
     * 初始化viewpager每一页
     */
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        PhotoView photoView = new PhotoView(context);
        photoView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        photoView.enable();
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(context).load(data.get(position)).into(photoView);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The AdapterView argument is null, so listeners must not use it.
                    onItemClickListener.onItemClick(null, v, position, position);
                }
            }
        });

        container.addView(photoView);
        return photoView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so an identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
