/*
 * Shows a list of image URLs in a RecyclerView. Each item's ImageView loads its image with Glide
 * and falls back to default_img on error. On every bind the view gets a new ImageClickListener3
 * holding that position. It reads the package-private listener field when clicked, and
 * setOnImageClickListener sets that field. changeData replaces the list reference and redraws all
 * items.
 */
package cn.velletro.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.velletro.R;

import com.bumptech.glide.Glide;

import java.util.List;

public class ImageListAdapter2 extends RecyclerView.Adapter<ImageListAdapter2.ImageViewHolder> {

    private Context context;

    private List<String> images;

    /**
     * Package-private so ImageClickListener3 can read it. It may stay null, and clicks are then
     * ignored.
     */
    OnImageClickListener listener;

    public ImageListAdapter2(Context context, List<String> images) {
        this.context = context;
        this.images = images;
    }

    public void changeData(List<String> images) {
        this.images = images;
        notifyDataSetChanged();
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and false applies the layout parameters but lets RecyclerView
        // attach the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_refund_image_list, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        Glide.with(context).load(images.get(position)).error(R.mipmap.default_img).into(holder.imageView);
        // The listener is replaced on each bind, so a recycled holder reports its new position and
        // not the old one.
        holder.imageView.setOnClickListener(new ImageClickListener3(this, position));
    }

    @Override
    public int getItemCount() {
        // A null list shows zero items. onBindViewHolder is only called for positions below this
        // count.
        return images == null ? 0 : images.size();
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.listener = listener;
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ImageViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.iv_item_refund_image);
        }
    }

    public interface OnImageClickListener {
        void onImageClick(int position);
    }
}
