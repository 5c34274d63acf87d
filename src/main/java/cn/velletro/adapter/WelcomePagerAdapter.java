/*
 * Pages through a list of drawable resource ids on the welcome screen. Each position gets a
 * freshly inflated page, which is added to the ViewPager container. Every page's skip button calls
 * the OnSkipListener given to the constructor through SkipClickListener, but the button is made
 * visible only on the last page. A page is identified by its own view, and destroyItem removes
 * that view again.
 */
package cn.velletro.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.velletro.R;

import java.util.List;

public class WelcomePagerAdapter extends PagerAdapter {

    private Context context;
    private List<Integer> images;
    OnSkipListener skipListener;

    public WelcomePagerAdapter(List<Integer> images, Context context,OnSkipListener listener) {
        this.images = images;
        this.context = context;
        this.skipListener = listener;
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflating with a null parent means the root's layout attributes from the XML are not
        // applied; the view is attached to the container further down.
        View view = LayoutInflater.from(context).inflate(R.layout.item_welcome_page, null);
        ImageView mPicture = (ImageView) view.findViewById(R.id.img_content);
        view.findViewById(R.id.skip).setOnClickListener(new SkipClickListener(this));
        // The skip button is shown only on the last page
        if (position == images.size() - 1) {
            view.findViewById(R.id.skip).setVisibility(View.VISIBLE);
        }
        // The resource is set directly and then requested again through Glide, which loads the
        // same id into the view.
        mPicture.setImageResource(images.get(position));
        com.bumptech.glide.Glide.with(context).load(images.get(position)).into(mPicture);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public interface OnSkipListener {
        void skip();
    }
}
