/*
 * Shows a read-only row of evaluation image URLs in a RecyclerView, one item_evaluate_image cell
 * per URL. Each bind loads the image with Glide and sets a click handler. The handler reports the
 * cell's position, together with the whole URL list, to the listener set by
 * setOnEvaluateImgClickListener. changeData swaps the list and redraws every cell.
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
 * 评价显示的图片列表
 *
 */
public class EvaluateImagePreviewAdapter extends RecyclerView.Adapter<EvaluateImagePreviewAdapter.EvaluateImagePreviewHolder> {
    private Context context;
    /**
     * Optional and checked for null at click time, so it can be set before or after cells are
     * bound.
     */
    EvaluateImagePreviewListener listener;
    /**
     * Held by reference; null gives zero cells.
     */
    List<String> images;

    public EvaluateImagePreviewAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
    }

    public void changeData(List<String> images) {
        this.images = images;
        notifyDataSetChanged();
    }

    @Override
    public EvaluateImagePreviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View imageView = LayoutInflater.from(context).inflate(R.layout.item_evaluate_image, parent, false);
        EvaluateImagePreviewHolder imageHolder = new EvaluateImagePreviewHolder(imageView);
        return imageHolder;
    }

    @Override
    public void onBindViewHolder(EvaluateImagePreviewHolder holder, final int position) {
        // Falls back to default_img if loading fails.
        com.bumptech.glide.Glide.with(context).load(images.get(position)).error(R.mipmap.default_img).into(holder.image);
        // The position is captured at bind time. changeData redraws every cell, which rebinds it.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onEvaluateImgClick(position, images);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields no cells.
        return images == null ? 0 : images.size();
    }

    /**
     * 设置图片点击事件监听
     *
     * @param listener
     */
    public void setOnEvaluateImgClickListener(EvaluateImagePreviewListener listener) {
        this.listener = listener;
    }

    /**
     * 图片点击listener.
     */
    public interface EvaluateImagePreviewListener {
        void onEvaluateImgClick(int position, List<String> urls);
    }

    /**
     * Holds the single image view of a cell, looked up once when the holder is created.
     */
    public static class EvaluateImagePreviewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public EvaluateImagePreviewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.iv_item_evaluate_image);
        }
    }


}
