/*
 * onCreate posts this Runnable to a main-thread Handler with a 1500 ms delay, and run opens the
 * home page and finishes. onDestroy removes the pending callback.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

/**
 * 启动页：第一次以后每次启动都经过这里，稍候进入首页
 */
public class SplashActivity extends BaseActivity implements Runnable {
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler.postDelayed(this, 1500);
    }

    @Override
    public void run() {
        startActivity(new Intent(this, HomePageActivity.class));
        // Finishing keeps the splash off the back stack, so back from the home page does not
        // return here.
        finish();
    }

    /**
     * Leaving before the delay ends cancels the jump to the home page.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(this);
    }
}
