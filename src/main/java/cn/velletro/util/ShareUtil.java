/*
 * Opens the share panel with one combined text, and a ShareResultListener on the same activity
 * toasts the outcome.
 */
package cn.velletro.util;

import android.app.Activity;

import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;

/**
 * 分享：打开分享面板，把标题、内容和链接分享到用户选的平台。
 */
public class ShareUtil {

    /**
     * @param type 1文章 2服务 3抽奖 4活动 5礼物 6需求 7动图 8视频
     */
    public static void share(Activity activity, String imageUrl, String title, String content, String targetUrl,
            int type, long id) {
        UMSocialService service = UMServiceFactory.getUMSocialService("com.umeng.share");
        // For title "T", content "C" and link "u", the shared text is "T", a line break, then "C
        // u".
        service.setShareContent(title + "\n" + content + " " + targetUrl);
        service.openShare(activity, new ShareResultListener(activity));
    }
}
