// Stand-in for NineGridImageView (not served): a nine-grid of ImageViews filled by its adapter, built on the NineGridlayout stand-in.
package com.jaeger.ninegridimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.w4lle.library.NineGridlayout;
import com.w4lle.library.b;

import java.util.List;

/**
 * Shows every image, even when there are none, unlike the library, which hides the view for a null
 * or empty list and cuts the list to its maximum size, nine by default.
 */
public class NineGridImageView<T> extends NineGridlayout {

    private NineGridImageViewAdapter<T> adapter;

    public NineGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(NineGridImageViewAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public void setImagesData(final List<T> images) {
        final int count = images == null ? 0 : images.size();
        setAdapter(new b(getContext(), images) {
            @Override
            public int getCount() {
                return count;
            }

            @Override
            public String getUrl(int position) {
                return String.valueOf(images.get(position));
            }

            @Override
            public Object getItem(int position) {
                return images.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView) {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                adapter.onDisplayImage(getContext(), image, images.get(position));
                return image;
            }
        });
        setOnItemClickListerner(new a() {
            @Override
            public void onItemClick(View view, int position) {
                adapter.onItemImageClick(getContext(), position, images);
            }
        });
    }
}

