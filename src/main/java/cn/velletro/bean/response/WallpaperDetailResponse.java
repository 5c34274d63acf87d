/*
 * Adds one WallpaperDetail, a Wallpaper with a download count, to BaseResponse's code and msg.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.WallpaperDetail;

public class WallpaperDetailResponse extends BaseResponse {
    private WallpaperDetail wallpaperDetail;

    public WallpaperDetail getWallpaperDetail() {
        return wallpaperDetail;
    }

    public void setWallpaperDetail(WallpaperDetail wallpaperDetail) {
        this.wallpaperDetail = wallpaperDetail;
    }
}
