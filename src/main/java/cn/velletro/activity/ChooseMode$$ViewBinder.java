/*
 * Binds ChooseMode's photo and video entries, the surrounding layout and the cancel button to
 * their layout ids, and nulls them on unbind.
 */
package cn.velletro.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.velletro.R;

public class ChooseMode$$ViewBinder<T extends ChooseMode> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails if an id is missing, and castView checks each view against its field's
   * declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.photo_choose, "field 'photo_choose'");
    target.photo_choose = finder.castView(view, R.id.photo_choose, "field 'photo_choose'");
    view = finder.findRequiredView(source, R.id.video_choose, "field 'video_choose'");
    target.video_choose = finder.castView(view, R.id.video_choose, "field 'video_choose'");
    view = finder.findRequiredView(source, R.id.layout_choose, "field 'layout_choose'");
    target.layout_choose = finder.castView(view, R.id.layout_choose, "field 'layout_choose'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel'");
    target.btn_cancel = finder.castView(view, R.id.btn_cancel, "field 'btn_cancel'");
  }

  /**
   * Releases all four view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.photo_choose = null;
    target.video_choose = null;
    target.layout_choose = null;
    target.btn_cancel = null;
  }
}
