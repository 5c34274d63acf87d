/*
 * Finds the indicator and view pager by ID in the given source, casts them and stores them in the
 * target fragment's fields. unbind sets both fields back to null.
 */
package cn.velletro.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import cn.velletro.R;

import com.viewpagerindicator.TabPageIndicator;

public class FansSocietyFragment$$ViewBinder<T extends cn.velletro.fragment
		.FansSocietyFragment> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object
			source) {
		View view;
		// The description string names the field; ButterKnife uses it in the error raised when the
		// required view is absent.
		view = finder.findRequiredView(source, R.id.indicator, "field " +
				"'indicator'");
		target.indicator = finder.castView(view, R.id.indicator, "field " +
				"'indicator'");
		view = finder.findRequiredView(source, R.id.viewpager, "field " +
				"'viewpager'");
		target.viewpager = finder.castView(view, R.id.viewpager, "field " +
				"'viewpager'");
	}

	@Override public void unbind(T target) {
		target.indicator = null;
		target.viewpager = null;
	}
}
