/*
 * Shows a list of image URLs as rows, one ImageView each, loaded through Glide with a default
 * image on failure. changeData swaps the URL list and refreshes the view; a null list shows zero
 * rows. The holder in each row's tag avoids repeated view lookups when rows are recycled.
 */
package cn.velletro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.velletro.R;

import com.bumptech.glide.Glide;

import java.util.List;

public class TicketImageAdapter extends BaseAdapter {
    private Context context;
    private List<String> imageUrls;

    public TicketImageAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    public void changeData(List<String> imageUrls){
        this.imageUrls = imageUrls;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return imageUrls==null?0:imageUrls.size();
    }

    @Override
    public String getItem(int position) {
        return imageUrls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ImageHolder holder;
        if (convertView==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ticket_detail_img_list, parent, false);
            holder = new ImageHolder();
            holder.image = (ImageView) convertView.findViewById(R.id.iv_item_ticket_detail_img);
            convertView.setTag(holder);
        } else {
            holder = (ImageHolder) convertView.getTag();
        }
        // Loading into a recycled ImageView makes Glide replace any earlier request on it, so a
        // scrolled row does not end up with the previous URL's image.
        Glide.with(context)
                .load(imageUrls.get(position))
                .error(R.mipmap.default_img)
                .into(holder.image);

        return convertView;
    }

    public static class ImageHolder{
        ImageView image;
    }
}
