/*
 * Shows wallpapers in a RecyclerView as cards sized for two columns. Each card has a Glide-loaded
 * image, a like count and a like icon. A tap on a card goes through WallpaperClickListener to the
 * listener set with setOnWallpaperClickListener. A tap on the like area goes through
 * WallpaperLikeClickListener, which toggles the like on the server. The clickListener and
 * wallpapers fields are package-private and are read and changed directly by those listener
 * classes and by WallpaperLikeResponseHandler.
 */
package cn.velletro.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velletro.R;
import cn.velletro.bean.Wallpaper;
import cn.velletro.util.DensityUtil;

import java.util.List;

public class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.WallpaperViewHolder> {

    Context context;
    /**
     * Null until setOnWallpaperClickListener is called; until then WallpaperClickListener skips
     * the callback.
     */
    OnWallpaperClickListener clickListener;
    List<Wallpaper> wallpapers;

    public WallpaperAdapter(Context context, List<Wallpaper> wallpapers) {
        this.context = context;
        this.wallpapers = wallpapers;
    }

    public void changeData( List<Wallpaper> wallpapers) {
        this.wallpapers = wallpapers;
        notifyDataSetChanged();
    }

    @Override
    public WallpaperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_wallpaper_list, parent, false);
        WallpaperViewHolder holder = new WallpaperViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(WallpaperViewHolder holder, int position) {
        Wallpaper wallpaper = wallpapers.get(position);

        // Two columns with a 3:4 aspect ratio
        int width = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 24.0F)) / 2;
        // Worked example: on a 1080-pixel-wide screen where 24 dp equals 72 px, the width is (1080
        // - 72) / 2 = 504 and the height is 504 * 4 / 3 = 672. Integer division drops any
        // remainder.
        int height = width * 4 / 3;
        holder.card.setLayoutParams(new RecyclerView.LayoutParams(width, height));
        com.bumptech.glide.Glide.with(context).load(wallpaper.getImgUrl()).error(R.mipmap.default_img).into(holder.image);
        holder.likeCount.setText(""+wallpaper.getCountZan());
        // New listeners are made on each bind, so a recycled holder always carries the wallpaper
        // and position of the row it now shows.
        holder.card.setOnClickListener(new WallpaperClickListener(this,wallpaper,position));
        // An isZan of 1 shows zan_n; any other value shows zan_2x.
        holder.likeIcon.setImageResource(wallpaper.getIsZan() == 1 ? R.mipmap.zan_n : R.mipmap.zan_2x);
        holder.likeLayout.setOnClickListener(new WallpaperLikeClickListener(this,holder,wallpaper,position));
    }

    @Override
    public int getItemCount() {
        return wallpapers == null ? 0 : wallpapers.size();
    }

    public static class WallpaperViewHolder extends RecyclerView.ViewHolder {
        CardView card;
        ImageView image;
        TextView likeCount;
        ViewGroup likeLayout;
        ImageView likeIcon;

        public WallpaperViewHolder(View itemView) {
            super(itemView);
            // The item layout's root is the CardView itself, so itemView is cast directly rather
            // than looked up.
            card = (CardView) itemView;
            image = (ImageView) itemView.findViewById(R.id.iv_item_wallpaper);
            likeLayout = (ViewGroup) itemView.findViewById(R.id.layout_like);
            likeIcon = (ImageView) itemView.findViewById(R.id.iv_like);
            likeCount = (TextView) itemView.findViewById(R.id.tv_like_count);
        }
    }

    public interface OnWallpaperClickListener {
        public void onWallpaperClick(long id,int position);
    }

    public void setOnWallpaperClickListener(OnWallpaperClickListener listener) {
        this.clickListener = listener;
    }
}
