/*
 * Binds PublishGifActivity's four annotated view fields by id and wires its click handlers.
 * circle_flash is both stored in a field and set to call flash, while circle_back and circle_trans
 * only get listeners that call back and trans. findRequiredView is given a description naming the
 * field or method, which ButterKnife uses in its error when the view is absent. unbind nulls the
 * four fields but leaves the listeners in place.
 */
package cn.velletro.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.velletro.R;

public class PublishGifActivity$$ViewBinder<T extends PublishGifActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.circle_flash, "field 'circle_flash' and method 'flash'");
		target.circle_flash = finder.castView(view, R.id.circle_flash, "field 'circle_flash'");
		// ButterKnife's DebouncingOnClickListener ignores repeated clicks that come in quick
		// succession.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.flash();
			}
		});
		view = finder.findRequiredView(source, R.id.camera_gif, "field 'camera_gif'");
		target.camera_gif = finder.castView(view, R.id.camera_gif, "field 'camera_gif'");
		view = finder.findRequiredView(source, R.id.pb_photo_num, "field 'pb_photo_num'");
		target.pb_photo_num = finder.castView(view, R.id.pb_photo_num, "field 'pb_photo_num'");
		view = finder.findRequiredView(source, R.id.tv_camera_num, "field 'tv_camera_num'");
		target.tv_camera_num = finder.castView(view, R.id.tv_camera_num, "field 'tv_camera_num'");
		view = finder.findRequiredView(source, R.id.circle_back, "method 'back'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.back();
			}
		});
		view = finder.findRequiredView(source, R.id.circle_trans, "method 'trans'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.trans();
			}
		});
	}

	@Override
	public void unbind(T target) {
		target.circle_flash = null;
		target.camera_gif = null;
		target.pb_photo_num = null;
		target.tv_camera_num = null;
	}
}
