/*
 * Full-width, wrap-content popup that shows the user-info layout over a ColorDrawable background.
 * Any touch on its content view that no child consumes reaches UserInfoTouchListener, which
 * dismisses the window. The constructor does all the setup, so callers only choose where to show
 * it.
 */
package cn.velletro.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.velletro.R;

public class UserInfoPopupWindow extends PopupWindow {

    private View contentView;

    public UserInfoPopupWindow(Activity context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.userinfopopupwindow, null);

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

        // The listener returns true, so the touch that dismisses the window is consumed.
        contentView.setOnTouchListener(new UserInfoTouchListener(this));
    }
}
