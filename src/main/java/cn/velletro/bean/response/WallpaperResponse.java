/*
 * Extends BaseResponse with a list of plain Wallpaper items and its Page, and these items lack the
 * countDownload field that WallpaperDetail adds.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.Page;
import cn.velletro.bean.Wallpaper;

import java.util.List;

public class WallpaperResponse extends BaseResponse {
    private List<Wallpaper> wallpaperList;
    private Page page;

    public List<Wallpaper> getWallpaperList() {
        return wallpaperList;
    }

    public void setWallpaperList(List<Wallpaper> wallpaperList) {
        this.wallpaperList = wallpaperList;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }
}
