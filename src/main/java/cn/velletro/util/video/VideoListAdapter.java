/*
 * Feeds a list of Video items to a list widget, one inflated row per item showing its display name
 * and size in megabytes. getView reuses a recycled row when one is given and reads its ViewHolder
 * back from the row's tag instead of looking up child views again. Item ids are simply list
 * positions.
 */
package cn.velletro.util.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velletro.R;

import java.util.List;

public class VideoListAdapter extends BaseAdapter {

    Context context;
    List<Video> videos;

    /**
     * The list is kept as given; getCount and getView read it at call time.
     */
    public VideoListAdapter(Context context, List<Video> videos) {
        this.context = context;
        this.videos = videos;
    }

    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public Object getItem(int position) {
        return videos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_localvideo, null);
            holder.thumbnailView = (ImageView) convertView.findViewById(R.id.album_localvideo);
            holder.nameView = (TextView) convertView.findViewById(R.id.name_localvideo);
            holder.sizeView = (TextView) convertView.findViewById(R.id.size_localvideo);
            convertView.setTag(holder);
        }
        // New and recycled rows both read the holder from the tag, so a freshly inflated row must
        // have setTag called before this point.
        holder = (ViewHolder) convertView.getTag();
        // Records the position the row now shows on its thumbnail view, since a recycled row moves
        // between positions.
        holder.thumbnailView.setTag(position);
        holder.nameView.setText(videos.get(position).getDisplayName());
        // Integer division truncates: 5,767,168 bytes (5.5 MB) shows as 5MB, and anything below
        // 1,048,576 bytes shows 0MB.
        long size = (videos.get(position).getSize() / 1024 / 1024);
        holder.sizeView.setText(size + "MB");
        return convertView;
    }

    private Bitmap createThumbnail(String path) {
        // MICRO_KIND asks for the smallest thumbnail size; the call returns null when no frame can
        // be taken from the file.
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MICRO_KIND);
        return bitmap;
    }

    class ViewHolder {
        private ImageView thumbnailView;
        private TextView nameView;
        private TextView sizeView;
    }
}
