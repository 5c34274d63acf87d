/*
 * Shows editable image thumbnails in a RecyclerView. Each cell comes from
 * item_activity_comment_image and has the picture and a close button. Taps on the picture and on
 * the close button go to one ImageListListener as onImageClick or onDeleteClick with the cell's
 * position. The adapter does not change the list itself; changeData swaps in a list and redraws.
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
 * 图片列表
 * 
 */
public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ImageHolder> {
    private Context context;
    /**
     * Optional and checked for null on each click.
     */
    ImageListListener listener;
    /**
     * Held by reference; null gives zero cells.
     */
    private List<String> images;

    public ImageListAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
    }

    public void changeData(List<String> images) {
        this.images = images;
        notifyDataSetChanged();
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View imageView = LayoutInflater.from(context).inflate(R.layout.item_activity_comment_image, parent, false);
        ImageHolder imageHolder = new ImageHolder(imageView);
        return imageHolder;
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, final int position) {
        // Falls back to default_img when loading fails.
        com.bumptech.glide.Glide.with(context).load(images.get(position)).error(R.mipmap.default_img).into(holder.image);
        // Both handlers capture the position at bind time. changeData rebinds every cell, which
        // refreshes them.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onImageClick(position);
                }
            }
        });
        // A tap on the close button reports the same position through onDeleteClick.
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeleteClick(position);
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
     * @param imageListListener
     */
    public void setOnImageClickListener(ImageListListener imageListListener){
        this.listener = imageListListener;
    }


    /**
     * 图片点击listener.
     */
    public interface ImageListListener {
        void onImageClick(int position);
        void onDeleteClick(int position);
    }

    /**
     * Holds the picture and close button, looked up once per holder.
     */
    public static class ImageHolder extends RecyclerView.ViewHolder {
        ImageView image;
        ImageView deleteButton;

        public ImageHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.iv_item_image);
            deleteButton = (ImageView) itemView.findViewById(R.id.iv_close);
        }
    }

}
