/*
 * Binds the four views of the publish-works layout into the activity's fields, and releases them
 * again. bind looks up each view by resource id on the source and casts it to the field's declared
 * type. unbind nulls the same four fields so the activity stops holding those views.
 */
package cn.velletro.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.view.CustomTitleBar;

public class PublishWorksActivity$$ViewBinder<T extends cn.velletro.activity.PublishWorksActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error that ButterKnife raises when a required view is
    // absent from the layout.
    view = finder.findRequiredView(source, R.id.title_bar_publish_works, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar_publish_works, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.et_title, "field 'titleET'");
    target.titleET = finder.castView(view, R.id.et_title, "field 'titleET'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'contentET'");
    target.contentET = finder.castView(view, R.id.et_content, "field 'contentET'");
    view = finder.findRequiredView(source, R.id.gridview_select_image, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.gridview_select_image, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.titleET = null;
    target.contentET = null;
    target.mRecyclerView = null;
  }
}
