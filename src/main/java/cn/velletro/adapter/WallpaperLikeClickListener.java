/*
 * Starts a like toggle for one wallpaper. It disables the like area, switches the icon to the
 * opposite of the model's isZan, then posts the wallpaper id to the like endpoint.
 * WallpaperLikeResponseHandler later settles the icon and count and makes the area clickable
 * again.
 */
package cn.velletro.adapter;

import android.view.View;

import cn.velletro.R;
import cn.velletro.bean.Wallpaper;
import cn.velletro.util.HttpUtils;

import com.loopj.android.http.RequestParams;

class WallpaperLikeClickListener implements View.OnClickListener {
    final WallpaperAdapter adapter;
    final WallpaperAdapter.WallpaperViewHolder holder;
    final Wallpaper wallpaper;
    final int position;

    WallpaperLikeClickListener(WallpaperAdapter adapter, WallpaperAdapter.WallpaperViewHolder holder, Wallpaper wallpaper, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.wallpaper = wallpaper;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Disabling the area stops a second tap from sending another request before the reply
        // arrives.
        holder.likeLayout.setClickable(false);
        // Show the toggled state until the server answers
        if (wallpaper.getIsZan() == 0){
            holder.likeIcon.setImageResource(R.mipmap.zan_n);
        }
        if (wallpaper.getIsZan() == 1){
            holder.likeIcon.setImageResource(R.mipmap.zan_2x);
        }
        RequestParams param = new RequestParams();
        param.put("wallpaperId",wallpaper.getId());
        HttpUtils.post("http://api.app.example/V1/wallpaper/zanWallPaper",param,new WallpaperLikeResponseHandler(this));
    }
}
