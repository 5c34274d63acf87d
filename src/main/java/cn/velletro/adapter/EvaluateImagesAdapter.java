/*
 * Drives a RecyclerView where the user picks up to three images for an evaluation. It shows one
 * cell per chosen image path, each with a delete button, plus one trailing cell. That trailing
 * cell is the add-image button while fewer than three images are chosen and is hidden once three
 * are. Clicks go to one listener as onAddClick or onDeleteClick(position). The adapter never edits
 * the list itself; changeData swaps it and redraws.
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
 * 评价图片选择列表（可添加、删除图片）
 *
 */
public class EvaluateImagesAdapter extends RecyclerView.Adapter<EvaluateImagesAdapter.EvaluateImagesHolder> {
    //最多添加3张图片
    private static final int MAX_IMAGE_COUNT = 3;
    private Context context;
    /**
     * Optional and checked for null on each click.
     */
    EvaluateImagesListener listener;
    /**
     * May be null, which still yields one cell, the add button.
     */
    private List<String> images;

    public EvaluateImagesAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
    }

    public void changeData(List<String> images) {
        this.images = images;
        notifyDataSetChanged();
    }

    @Override
    public EvaluateImagesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View imageView = LayoutInflater.from(context).inflate(R.layout.item_evaluate_imgs_list, parent, false);
        EvaluateImagesHolder imageHolder = new EvaluateImagesHolder(imageView);
        return imageHolder;
    }

    @Override
    public void onBindViewHolder(final EvaluateImagesHolder holder, final int position) {
        //最后一项(position = itemcount - 1)用于展示“添加图片”
        if (position < getItemCount() - 1) {
            holder.image.setVisibility(View.VISIBLE);
            // Clears any add-click handler left over from when this holder was last bound as the
            // trailing cell.
            holder.image.setOnClickListener(null);
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Reports the position captured at bind time.
                        listener.onDeleteClick(position);
                    }
                }
            });

            com.bumptech.glide.Glide.with(context).load(images.get(position)).error(R.mipmap.default_img)
                    .into(holder.image);

        } else if (position == getItemCount() - 1) {
            //如果图片列表不足3张，则显示添加图片
            if (getItemCount() <= MAX_IMAGE_COUNT) {
                holder.deleteView.setVisibility(View.GONE);
                holder.image.setVisibility(View.VISIBLE);
                holder.image.setImageResource(R.mipmap.chooseimg);
                holder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onAddClick();
                        }
                    }
                });
            } else {
                //如果满3张，则全部隐藏
                holder.deleteView.setVisibility(View.GONE);
                holder.image.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // Always one more than the image count, to make room for the trailing cell. A null list
        // gives that cell alone.
        return images == null ? 1 : images.size() + 1;
    }

    /**
     * 设置图片点击事件监听
     *
     * @param listener
     */
    public void setOnImageClickListener(EvaluateImagesListener listener) {
        this.listener = listener;
    }


    /**
     * 图片点击listener.
     */
    public interface EvaluateImagesListener {
        void onAddClick();

        /**
         * Receives the bind-time position of the image whose delete button was tapped.
         */
        void onDeleteClick(int position);
    }


    /**
     * Holds the image and its delete button, looked up once per holder.
     */
    public static class EvaluateImagesHolder extends RecyclerView.ViewHolder {
        ImageView image;
        ImageView deleteView;

        public EvaluateImagesHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.iv_item_evaluate_image);
            deleteView = (ImageView) itemView.findViewById(R.id.iv_item_evaluate_delete);
        }
    }
}
