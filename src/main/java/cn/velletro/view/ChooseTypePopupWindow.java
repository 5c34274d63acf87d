/*
 * A full-width, wrap-content popup that shows five tappable groups and animates them in; all five
 * go to one click listener that the caller supplies. The constructor inflates the layout, looks up
 * the views and wires the listeners. showAtLocation then scales each group up from 0.2 of its
 * size, each with its own duration, and dismiss clears the groups' animations after closing the
 * window. Touches on the content view that no clickable child consumes reach ChooseTouchListener,
 * which closes the popup.
 */
package cn.velletro.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.PopupWindow;

import cn.velletro.R;

/**
 * 发布等按钮弹框
 */
public class ChooseTypePopupWindow extends PopupWindow {
    private View contentView;
    private ViewGroup roleGroup;
    private ViewGroup workGroup;
    private ImageView closeIcon;

    private ViewGroup videoGroup;
    private ViewGroup imageGroup;
    private ViewGroup postGroup;

    public ChooseTypePopupWindow(Activity context, View.OnClickListener onClickListener) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.choosepopupwindow, null);
        roleGroup  = (ViewGroup) contentView.findViewById(R.id.iv_pop_renwu);
        workGroup = (ViewGroup) contentView.findViewById(R.id.iv_pop_zuopin);
        closeIcon = (ImageView) contentView.findViewById(R.id.iv_pop_close);

        videoGroup = (ViewGroup) contentView.findViewById(R.id.pop_video);
        imageGroup = (ViewGroup) contentView.findViewById(R.id.pop_image);
        postGroup = (ViewGroup) contentView.findViewById(R.id.pop_post);
        // One listener serves all five groups, so the caller tells them apart by the id of the
        // clicked view.
        roleGroup.setOnClickListener(onClickListener);
        workGroup.setOnClickListener(onClickListener);

        videoGroup.setOnClickListener(onClickListener);
        imageGroup.setOnClickListener(onClickListener);
        postGroup.setOnClickListener(onClickListener);

        this.setContentView(contentView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);

        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // Any touch that reaches this listener closes the window at once; taps on the groups are
        // consumed by their click handling first.
        contentView.setOnTouchListener(new ChooseTouchListener(this));
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);

        // Durations differ per group (300, 340 and 380 ms), so the groups finish growing at
        // different moments.
        playScaleAnimation(workGroup, 300);
        playScaleAnimation(roleGroup, 300);
        playScaleAnimation(videoGroup, 380);
        playScaleAnimation(imageGroup, 340);
        playScaleAnimation(postGroup, 340);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        workGroup.clearAnimation();
        roleGroup.clearAnimation();
        videoGroup.clearAnimation();
        imageGroup.clearAnimation();
        postGroup.clearAnimation();
    }

    /**
     * Makes the view visible, then runs scaleX and scaleY together from 0.2 to 1 over time
     * milliseconds. AccelerateInterpolator makes the growth start slowly and speed up.
     */
    private void playScaleAnimation(View layout, int time) {
        layout.setVisibility(View.VISIBLE);
        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(layout, "scaleX", 0.2f, 1f);//x轴从0.2倍放大到原大小
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(layout, "scaleY", 0.2f, 1f);//y轴从0.2倍放大到原大小

        animatorSet.setDuration(time);
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.play(scaleX).with(scaleY);

        animatorSet.start();
    }
}
