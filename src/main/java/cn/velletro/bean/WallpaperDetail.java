/*
 * Extends Wallpaper with a long countDownload, so it can stand wherever a Wallpaper is expected.
 */
package cn.velletro.bean;

public class WallpaperDetail extends Wallpaper {
    private long countDownload;

    public long getCountDownload() {
        return countDownload;
    }

    public void setCountDownload(long countDownload) {
        this.countDownload = countDownload;
    }
}
