/*
 * Shares a ServeListAdapter row through ShareUtil, using the first image URL as the thumbnail, or
 * null when there are none. Type 1 is titled with a "【服务】" prefix plus the title, linked under
 * /serve/, and passes 2. Type 2 is titled with the bracketed utype plus the nickname, linked under
 * /article/, and passes 1. Other types share nothing.
 */
package cn.velletro.adapter;

import android.view.View;

import cn.velletro.activity.BaseActivity;
import cn.velletro.bean.ServeAndArticleVO;
import cn.velletro.util.ShareUtil;

class ServeShareListener implements View.OnClickListener {
    final ServeListAdapter adapter;
    final int type;
    final ServeAndArticleVO serve;

    ServeShareListener(ServeListAdapter adapter, int type, ServeAndArticleVO serve) {
        this.adapter = adapter;
        this.type = type;
        this.serve = serve;
    }

    @Override
    public void onClick(View v) {
        // getImgUrls must not return null, since isEmpty is called on it.
        String image = serve.getImgUrls().isEmpty() ? null : serve.getImgUrls().get(0);
        if (type == 1) {
            String title = "【服务】" + serve.getTitle();
            // Both branches build the content from a fixed prefix followed by the item's details.
            String content = "分享来自示例应用_" + serve.getDetails();
            // The first image, if any, is the thumbnail; the context must be a BaseActivity.
            ShareUtil.share((BaseActivity) adapter.context, image, title, content, "http://www.site.example/serve/" + serve.getId(), 2, serve.getId());
        }
        if (type == 2) {
            // For example, a utype of "Designer" with nickname "Li" gives the title
            // "【Designer】Li".
            String title = "【" + serve.getUtype() + "】" + serve.getNicaName();
            String content = "分享来自示例应用_" + serve.getDetails();
            ShareUtil.share((BaseActivity) adapter.context, image, title, content, "http://www.site.example/article/" + serve.getId(), 1, serve.getId());
        }
    }
}
