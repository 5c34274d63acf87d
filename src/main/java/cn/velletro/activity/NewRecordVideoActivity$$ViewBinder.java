/*
 * Connects the five widget fields of NewRecordVideoActivity to their views by resource id, and
 * unbind sets those same five fields to null. Each view is required and has to be of the declared
 * type, otherwise ButterKnife throws, with the quoted field name in the message.
 */
package cn.velletro.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import cn.velletro.R;

/**
 * Bounded by NewRecordVideoActivity, so the target's fields can be assigned directly without
 * reflection.
 */
public class NewRecordVideoActivity$$ViewBinder<T extends NewRecordVideoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_select_video, "field 'iv_select_video'");
        target.iv_select_video = (ImageView) finder.castView(view, R.id.iv_select_video, "field 'iv_select_video'");
        view = (View) finder.findRequiredView(source, R.id.iv_confirm_video, "field 'iv_confirm_video'");
        target.iv_confirm_video = (ImageView) finder.castView(view, R.id.iv_confirm_video, "field 'iv_confirm_video'");
        view = (View) finder.findRequiredView(source, R.id.pb_timestamp_must, "field 'pb_timestamp_must'");
        target.pb_timestamp_must = (ProgressBar) finder.castView(view, R.id.pb_timestamp_must, "field 'pb_timestamp_must'");
        view = (View) finder.findRequiredView(source, R.id.pb_timestamp_more, "field 'pb_timestamp_more'");
        target.pb_timestamp_more = (ProgressBar) finder.castView(view, R.id.pb_timestamp_more, "field 'pb_timestamp_more'");
        // button_start is bound here, but onCreate registers the touch listener on it through a
        // separate findViewById lookup.
        view = (View) finder.findRequiredView(source, R.id.button_start, "field 'button_start'");
        target.button_start = (ImageView) finder.castView(view, R.id.button_start, "field 'button_start'");
    }

    /**
     * After this, the activity's progress-bar and icon updates would hit null fields.
     */
    @Override
    public void unbind(T target) {
        target.iv_select_video = null;
        target.iv_confirm_video = null;
        target.pb_timestamp_must = null;
        target.pb_timestamp_more = null;
        target.button_start = null;
    }
}
