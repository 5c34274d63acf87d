/*
 * Passes each touch event from the home activity to the fragment's detector and returns that
 * detector's result.
 */
package cn.velletro.fragment;

import android.view.MotionEvent;

import cn.velletro.activity.HomePageActivity;

/**
 * 将触摸事件交给手势检测器处理
 */
class HomeTouchListener implements HomePageActivity.TouchListener {

    final HomeFragment fragment;

    HomeTouchListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(MotionEvent ev) {
        return fragment.detector.onTouchEvent(ev);
    }
}
