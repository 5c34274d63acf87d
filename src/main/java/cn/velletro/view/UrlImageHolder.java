/*
 * Banner page holder in which createView makes one stretched ImageView and UpdateUI loads the URL
 * at the page's position into it with Glide.
 */
package cn.velletro.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Banner page showing the image at its position in the given URL list.
 */
public class UrlImageHolder implements Holder<String> {
    private final List<String> urls;
    private ImageView imageView;

    public UrlImageHolder(List<String> urls) {
        this.urls = urls;
    }

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        // The data argument is ignored in favour of urls.get(position), so the constructor's list
        // needs an entry for every position the banner shows.
        Glide.with(context).load(urls.get(position)).into(imageView);
    }
}
