/*
 * Passes a tap on a wallpaper card to the adapter's clickListener, with the wallpaper id and row
 * position fixed when this listener was made. If no listener is set, the tap is ignored.
 */
package cn.velletro.adapter;

import android.view.View;

import cn.velletro.bean.Wallpaper;

class WallpaperClickListener implements View.OnClickListener {
    final WallpaperAdapter adapter;
    final Wallpaper wallpaper;
    final int position;

    WallpaperClickListener(WallpaperAdapter adapter, Wallpaper wallpaper, int position) {
        this.adapter = adapter;
        this.wallpaper = wallpaper;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.clickListener != null){
            adapter.clickListener.onWallpaperClick(wallpaper.getId(),position);
        }
    }
}
