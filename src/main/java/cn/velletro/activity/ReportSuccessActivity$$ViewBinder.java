/*
 * Binds the two buttons of the report-success screen to chatBtn and doneBtn, failing if either id
 * is missing, and nulls both on unbind.
 */
package cn.velletro.activity;

import android.view.View;

import butterknife.ButterKnife;

import cn.velletro.R;

public class ReportSuccessActivity$$ViewBinder<T extends ReportSuccessActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.chatBtn = finder.castView((View) finder.findRequiredView(source, R.id.btn_chat, "field 'chatBtn'"), R.id.btn_chat, "field 'chatBtn'");
        target.doneBtn = finder.castView((View) finder.findRequiredView(source, R.id.btn_done, "field 'doneBtn'"), R.id.btn_done, "field 'doneBtn'");
    }

    /**
     * Clears both button references when the activity unbinds.
     */
    @Override public void unbind(T target) {
        target.chatBtn = null;
        target.doneBtn = null;
    }
}
