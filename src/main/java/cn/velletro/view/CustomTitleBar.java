/*
 * Builds a title bar in code from four children: a back text reading 返回 on the left, a larger
 * centred title, and an image and a done text on the right. Each child fills the bar's height and
 * gets 12dp of side padding, and text children are centred. The setters each touch a single
 * child's text, colour, image, visibility or click handler. The back button can close a
 * BaseActivity through BackClickListener, or call a plain click listener or an
 * OnBackClickListener.
 */
package cn.velletro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.velletro.activity.BaseActivity;

/**
 * 自定义标题栏: back text on the left, title in the middle, right image and done text on the right.
 * The children are built here; the layout that holds the bar gives its size and background.
 */
public class CustomTitleBar extends RelativeLayout {
    private final TextView backView;
    private final TextView titleView;
    private final ImageView rightImgView;
    private final TextView doneView;

    public CustomTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        backView = addChild(new TextView(context), ALIGN_PARENT_LEFT);
        backView.setText("返回");
        titleView = addChild(new TextView(context), CENTER_IN_PARENT);
        titleView.setTextSize(18);
        rightImgView = addChild(new ImageView(context), ALIGN_PARENT_RIGHT);
        // The image and the done text are both anchored to the right edge with no rule between
        // them, so they share the same corner and overlap when both are visible.
        doneView = addChild(new TextView(context), ALIGN_PARENT_RIGHT);
    }

    private <T extends View> T addChild(T child, int rule) {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        params.addRule(rule);
        // The 12dp padding is converted to pixels; for example, a density of 2.0 gives 24 px.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        child.setPadding(padding, 0, padding, 0);
        if (child instanceof TextView) {
            ((TextView) child).setGravity(Gravity.CENTER);
        }
        addView(child, params);
        return child;
    }

    /**
     * The arguments are View visibility constants (VISIBLE, INVISIBLE or GONE); this overload also
     * sets the done text.
     */
    public void setViewVisibility(int back, int title, int rightImg, int doneText) {
        setViewVisibility(back, title, rightImg);
        doneView.setVisibility(doneText);
    }

    /**
     * This overload leaves the done text's visibility as it was.
     */
    public void setViewVisibility(int back, int title, int rightImg) {
        backView.setVisibility(back);
        titleView.setVisibility(title);
        rightImgView.setVisibility(rightImg);
    }

    public void setTitleContent(String title) {
        titleView.setText(title);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    public void setBackListener(BaseActivity activity) {
        backView.setOnClickListener(new BackClickListener(this, activity));
    }

    public void setBackListener(View.OnClickListener listener) {
        backView.setOnClickListener(listener);
    }

    /**
     * A View holds only one click listener, so each setBackListener overload replaces whatever was
     * set before.
     */
    public void setBackListener(final OnBackClickListener listener) {
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onBackClick(v);
            }
        });
    }

    public void setRightImg(int resId) {
        rightImgView.setImageResource(resId);
    }

    public void setRightImgListener(View.OnClickListener listener) {
        rightImgView.setOnClickListener(listener);
    }

    public View getRightView() {
        return rightImgView;
    }

    public void setDoneText(String text) {
        doneView.setText(text);
    }

    public void setDoneTextColor(int color) {
        doneView.setTextColor(color);
    }

    public void setDoneListener(View.OnClickListener listener) {
        doneView.setOnClickListener(listener);
    }

    public interface OnBackClickListener {
        void onBackClick(View v);
    }
}
