/*
 * Feeds a grid view with image cells. It copies the given paths, appends one extra "last" entry,
 * and reports that padded list's size as the item count. getView reuses cells through a ViewHolder
 * kept in the view tag, then loads the entry at each position with Glide, using R.mipmap.chooseimg
 * as the error image. updateData rebuilds the list the same way and calls notifyDataSetChanged so
 * the grid redraws.
 */
package cn.velletro.bean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.velletro.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class CoustomGridViewAdapter extends BaseAdapter {
    private List<String> imgPaths;
    private Context context;
    /**
     * Set from the caller's list size minus one, while the padded list is one entry longer than
     * the caller's list.
     */
    private int len;

    public CoustomGridViewAdapter(List<String> imgPaths, Context context) {
        // Copies the caller's list so appending the extra entry leaves the original unchanged; a
        // null argument throws NullPointerException from the ArrayList copy.
        this.imgPaths  = new ArrayList<>(imgPaths);
        this.imgPaths.add("last");
        // imgPaths here is the parameter, not the field, so for 3 paths len becomes 2 while the
        // padded list holds 4 entries.
        len = imgPaths.size()-1;
        this.context = context;
    }

    public void updateData(List<String> imgPaths){
        this.imgPaths  = new ArrayList<>(imgPaths);
        this.imgPaths.add("last");
        len = imgPaths.size()-1;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // After construction the list holds at least the appended entry, so an empty input still
        // yields a count of 1.
        return imgPaths == null ? 0 : imgPaths.size();
    }

    @Override
    public Object getItem(int position) {
        return imgPaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates and tags a new cell only when no recycled view is passed in; otherwise it
        // reuses the tagged holder and skips findViewById.
        if (convertView == null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_img_grid_view, null);
            holder.IMAGE_VIEW = (ImageView)convertView.findViewById(R.id.imageview);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder)convertView.getTag();
        }
        if (position == 0){
            Glide.with(context).load(imgPaths.get(position)).error(R.mipmap.chooseimg).into(holder.IMAGE_VIEW);
        }else if (position == 1){
            Glide.with(context).load(imgPaths.get(position)).error(R.mipmap.chooseimg).into(holder.IMAGE_VIEW);
        }else if (position == 2){
            Glide.with(context).load(imgPaths.get(position)).error(R.mipmap.chooseimg).into(holder.IMAGE_VIEW);
        }else if (position == 3){
            Glide.with(context).load(imgPaths.get(position)).error(R.mipmap.chooseimg).into(holder.IMAGE_VIEW);
        }else if (position == 4){
            Glide.with(context).load(imgPaths.get(position)).error(R.mipmap.chooseimg).into(holder.IMAGE_VIEW);
        }else if (position == 5){
            Glide.with(context).load(imgPaths.get(position)).error(R.mipmap.chooseimg).into(holder.IMAGE_VIEW);
        }else if (position == 6){
            Glide.with(context).load(imgPaths.get(position)).error(R.mipmap.chooseimg).into(holder.IMAGE_VIEW);
        }else if (position == 7){
            Glide.with(context).load(imgPaths.get(position)).error(R.mipmap.chooseimg).into(holder.IMAGE_VIEW);
        }else if (position == imgPaths.size()-1){
            holder.IMAGE_VIEW.setImageResource(R.mipmap.chooseimg);
        }else {
            Glide.with(context).load(imgPaths.get(position)).error(R.mipmap.chooseimg).into(holder.IMAGE_VIEW);
        }
        return convertView;
    }

    /**
     * Caches the cell's ImageView in the view's tag so recycled cells need no new lookup.
     */
    private static class ViewHolder{
        private ImageView IMAGE_VIEW;
    }
}
