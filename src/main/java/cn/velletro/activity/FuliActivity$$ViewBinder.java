/*
 * Binds FuliActivity's four view fields to their layout ids through ButterKnife. bind looks up the
 * title bar, list view, wish text box and send button in the source, each as a required view so
 * that a missing id fails with a message naming the field, then casts it to the field's type.
 * unbind sets the four fields back to null.
 */
package cn.velletro.activity;

import android.view.View;

import butterknife.ButterKnife;

import cn.velletro.R;

public class FuliActivity$$ViewBinder<T extends FuliActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.et_wish_box, "field 'wishBox'");
    target.wishBox = finder.castView(view, R.id.et_wish_box, "field 'wishBox'");
    view = finder.findRequiredView(source, R.id.tv_wish_send, "field 'sendBtn'");
    target.sendBtn = finder.castView(view, R.id.tv_wish_send, "field 'sendBtn'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.mListView = null;
    target.wishBox = null;
    target.sendBtn = null;
  }
}
