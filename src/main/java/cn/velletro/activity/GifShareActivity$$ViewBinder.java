/*
 * Binds the views of GifShareActivity. bind looks up five required views by id in the given
 * source, casts each one to its field's type and stores it on the target. unbind sets the same
 * five fields back to null, so the activity no longer holds them.
 */
package cn.velletro.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.velletro.R;

public class GifShareActivity$$ViewBinder<T extends GifShareActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup is required, so a layout lacking one of these ids fails at bind time with a
     * message naming the field string passed with it.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.titleRightIng = finder.castView((View) finder.findRequiredView(source, R.id.titlebar_done, "field 'titleRightIng'"), R.id.titlebar_done, "field 'titleRightIng'");
        target.titlebar_search = finder.castView((View) finder.findRequiredView(source, R.id.titlebar_search, "field 'titlebar_search'"), R.id.titlebar_search, "field 'titlebar_search'");
        target.layoutFinish = finder.castView((View) finder.findRequiredView(source, R.id.finish, "field 'layoutFinish'"), R.id.finish, "field 'layoutFinish'");
        target.title = finder.castView((View) finder.findRequiredView(source, R.id.titlebar_title, "field 'title'"), R.id.titlebar_title, "field 'title'");
        target.tv_share_text = finder.castView((View) finder.findRequiredView(source, R.id.tv_share_text, "field 'tv_share_text'"), R.id.tv_share_text, "field 'tv_share_text'");
    }

    @Override public void unbind(T target) {
        target.titleRightIng = null;
        target.titlebar_search = null;
        target.layoutFinish = null;
        target.title = null;
        target.tv_share_text = null;
    }
}
