/*
 * Backs a RecyclerView grid of picked image paths. Every position before the last shows an image
 * loaded with Glide and a delete button wired to ImageDeleteClickListener2. The last position is
 * the add slot wired to ImageAddClickListener, and both forward to the OnImageActionListener set
 * by setOnImageClickListener. changeData swaps the list and redraws; setMaxCount only changes the
 * limit used on later binds.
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

/**
 * Grid of chosen images followed by one trailing "add" slot. The add slot is shown only while
 * there are fewer images than maxCount (9 by default). With 9 images the count is 10 and the slot is hidden.
 */
public class SelectImageAdapter extends RecyclerView.Adapter<SelectImageAdapter.SelectImageViewHolder>{

    private static final int MAX_IMAGES = 9;

    private List<String> images;

    private Context context;

    /**
     * Package-private so the click listeners read it when tapped; while it is null, taps do
     * nothing.
     */
    OnImageActionListener listener;

    /**
     * Compared with the item count including the add slot, e.g. maxCount 3: two images give count
     * 3 and the slot shows, three give count 4 and it hides.
     */
    private int maxCount = MAX_IMAGES;

    public SelectImageAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
    }

    public void changeData(List<String> images) {
        this.images = images;

        notifyDataSetChanged();
    }

    /**
     * Does not redraw; the new limit applies when rows are next bound.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }


    @Override
    public SelectImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_img_grid_list, parent, false);

        return new SelectImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectImageViewHolder holder, int position) {
        // Image rows reset scale type and turn clicks off, because a recycled holder may have been
        // the add slot with FIT_CENTER and a click listener.
        if (position < getItemCount() - 1) {
            holder.image.setVisibility(View.VISIBLE);
            holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.image.setClickable(false);
            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.deleteButton.setOnClickListener(new ImageDeleteClickListener2(this, position));

            Glide.with(context).load(images.get(position))
                    .error(R.mipmap.default_img)
                    .into(holder.image);

        } else if (position == getItemCount() - 1) {
            // Past the limit, both the image and the delete button are hidden, leaving an empty
            // cell.
            if (getItemCount() <= maxCount) {

                holder.deleteButton.setVisibility(View.GONE);
                holder.image.setClickable(true);
                holder.image.setVisibility(View.VISIBLE);
                holder.image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                holder.image.setImageResource(R.mipmap.chooseimg);

                holder.image.setOnClickListener(new ImageAddClickListener(this));
            }
            else {
                holder.deleteButton.setVisibility(View.GONE);
                holder.image.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    // the last item is the "add image" slot
    @Override
    public int getItemCount() {
        // A null list still gives one item, the add slot alone.
        return images == null ? 1 : images.size() + 1;
    }

    public void setOnImageClickListener(OnImageActionListener l) {
        this.listener = l;
    }


    public static class SelectImageViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        ImageView deleteButton;

        /**
         * Looks up both child views once when the holder is created.
         */
        public SelectImageViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.iv_item_grid_image);
            deleteButton = (ImageView) itemView.findViewById(R.id.iv_item_grid_image_delete);
        }
    }

    public interface OnImageActionListener {
        void onDeleteClick(int position);
        void onAddClick();
    }
}
