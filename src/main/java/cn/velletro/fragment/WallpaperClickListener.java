/*
 * Opens WallpaperDetailActivity for a tapped wallpaper with its id under "id", started for result
 * with request code 2 so the fragment can receive the result.
 */
package cn.velletro.fragment;

import android.content.Intent;

import cn.velletro.activity.WallpaperDetailActivity;
import cn.velletro.adapter.WallpaperAdapter;

class WallpaperClickListener implements WallpaperAdapter.OnWallpaperClickListener {
  final WallPaperFragment fragment;

  WallpaperClickListener(WallPaperFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onWallpaperClick(long id, int position) {
    Intent intent = new Intent(fragment.getActivity(), WallpaperDetailActivity.class);
    intent.putExtra("id", id);
    fragment.startActivityForResult(intent, 2);
  }
}
