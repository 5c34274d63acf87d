package cn.velletro.fragment;

import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

/**
 * Animates the ranking entry: on every fast tick (1) the next of the four "榜单" icons hops up,
 * and every slow tick (2) the fifth icon blinks.
 */
class HomeHandler extends Handler {
    final HomeFragment fragment;
    private int hop;

    HomeHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            ImageView[] icons = {fragment.ivquan, fragment.ivzhan, fragment.ivbang, fragment.ivdan};
            float up = -6 * fragment.ivMa.getResources().getDisplayMetrics().density;
            hop = (hop + 1) % icons.length;
            for (int i = 0; i < icons.length; i++) {
                icons[i].setTranslationY(i == hop ? up : 0);
            }
        } else if (msg.what == 2) {
            fragment.ivMa.setAlpha(fragment.ivMa.getAlpha() < 1f ? 1f : 0.4f);
        }
    }
}
