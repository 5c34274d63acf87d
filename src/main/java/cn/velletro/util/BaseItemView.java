/*
 * Base for item views, like a hand-written ViewHolder. The constructor keeps the context and calls
 * the subclass's initView once, and getView returns that view. initData fills it afterwards.
 */
package cn.velletro.util;

import android.content.Context;
import android.view.View;

/**
 * 封装BaseItemView，与传统的ViewHolder原理一样
 *
 */
public abstract class BaseItemView {

    public Context context;
    private View view;

    public BaseItemView(Context context) {
        this.context = context;
        // initView runs inside the base constructor, before any subclass field initializers have
        // run.
        this.view = initView(context);
    }

    public View getView() {
        return view;
    }


    public abstract View initView(Context context);
    public abstract void initData(String info);
}
