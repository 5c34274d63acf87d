/*
 * Fills the seven view fields of RecordVideoActivity from its layout and clears them again. bind
 * looks up each view by resource ID with findRequiredView, passing the field name for its error
 * text, then casts it to the field's declared type; unbind sets the same seven fields back to null
 * so the activity no longer holds the views. Both methods list the same fields, so adding a view
 * to one needs a matching change in the other.
 */
package cn.velletro.util.video;

import android.view.View;

import butterknife.ButterKnife;

import cn.velletro.R;

public class RecordVideoActivity$$ViewBinder<T extends RecordVideoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_select_video, "field 'iv_select_video'");
    target.iv_select_video = finder.castView(view, R.id.iv_select_video, "field 'iv_select_video'");
    view = finder.findRequiredView(source, R.id.iv_confirm_video, "field 'iv_confirm_video'");
    target.iv_confirm_video = finder.castView(view, R.id.iv_confirm_video, "field 'iv_confirm_video'");
    view = finder.findRequiredView(source, R.id.pb_timestamp_must, "field 'pb_timestamp_must'");
    target.pb_timestamp_must = finder.castView(view, R.id.pb_timestamp_must, "field 'pb_timestamp_must'");
    view = finder.findRequiredView(source, R.id.pb_timestamp_more, "field 'pb_timestamp_more'");
    target.pb_timestamp_more = finder.castView(view, R.id.pb_timestamp_more, "field 'pb_timestamp_more'");
    view = finder.findRequiredView(source, R.id.button_start, "field 'button_start'");
    target.button_start = finder.castView(view, R.id.button_start, "field 'button_start'");
    // The camera_preview ID feeds the field mSurfaceView, so here the ID and field names differ.
    view = finder.findRequiredView(source, R.id.camera_preview, "field 'mSurfaceView'");
    target.mSurfaceView = finder.castView(view, R.id.camera_preview, "field 'mSurfaceView'");
    view = finder.findRequiredView(source, R.id.time_record, "field 'time_record'");
    target.time_record = finder.castView(view, R.id.time_record, "field 'time_record'");
  }

  @Override public void unbind(T target) {
    target.iv_select_video = null;
    target.iv_confirm_video = null;
    target.pb_timestamp_must = null;
    target.pb_timestamp_more = null;
    target.button_start = null;
    target.mSurfaceView = null;
    target.time_record = null;
  }
}
