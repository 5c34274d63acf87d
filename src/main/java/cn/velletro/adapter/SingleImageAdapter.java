/*
 * Shows a list of image URLs in a RecyclerView, one item_comment_image cell each, loaded by Glide
 * with default_img as the fallback. A tap on a cell reports its position to the
 * ImageSelectListener set by setOnImageClickListener. CommentListAdapter uses this to open the
 * image viewer for a comment's images. changeData swaps the list and redraws.
 */
package cn.velletro.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.velletro.R;

import java.util.List;

/**
 * 单张图片
 *
 */
public class SingleImageAdapter extends RecyclerView.Adapter<SingleImageAdapter.SingleImageHolder> {
    private Context context;
    /**
     * Optional and checked for null at click time.
     */
    ImageSelectListener listener;
    /**
     * Held by reference; null gives zero cells.
     */
    private List<String> images;

    public SingleImageAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
    }

    public void changeData(List<String> images) {
        this.images = images;
        notifyDataSetChanged();
    }

    @Override
    public SingleImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View imageView = LayoutInflater.from(context).inflate(R.layout.item_comment_image, parent, false);
        SingleImageHolder imageHolder = new SingleImageHolder(imageView);
        return imageHolder;
    }

    @Override
    public void onBindViewHolder(SingleImageHolder holder, final int position) {
        // Loads the URL at this position; default_img shows if loading fails.
        com.bumptech.glide.Glide.with(context).load(images.get(position)).error(R.mipmap.default_img).into(holder.image);
        // The captured position is the one at bind time and is refreshed when changeData rebinds
        // all cells.
        holder.image.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onImageClick(position);
                }
            }
        });
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list yields no cells.
        return images == null ? 0 : images.size();
    }

    /**
     * 设置图片点击事件监听
     * @param listener
     */
    public void setOnImageClickListener(ImageSelectListener listener) {
        this.listener = listener;
    }


    /**
     * 图片点击listener.
     */
    public interface ImageSelectListener {
        /**
         * Receives the index of the tapped image within the adapter's list.
         */
        void onImageClick(final int position);
    }


    /**
     * Holds the one image view of a cell, found once per holder.
     */
    public static class SingleImageHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public SingleImageHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.iv_item_image);
        }
    }
}
