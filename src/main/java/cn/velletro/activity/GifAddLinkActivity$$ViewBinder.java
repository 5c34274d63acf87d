/*
 * ButterKnife binder for GifAddLinkActivity. bind finds five required views by id in the source
 * and casts them into the target's fields, and unbind nulls the same five fields. The quoted
 * descriptions name the field in the error ButterKnife raises if a view is missing.
 */
package cn.velletro.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.velletro.R;

public class GifAddLinkActivity$$ViewBinder<T extends GifAddLinkActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_link_name, "field 'et_link_name'");
        target.et_link_name = finder.castView(view, R.id.et_link_name, "field 'et_link_name'");
        view = finder.findRequiredView(source, R.id.et_link_url, "field 'et_link_url'");
        target.et_link_url = finder.castView(view, R.id.et_link_url, "field 'et_link_url'");
        // The titlebar_search view fills the field titleRightIng, so the id and field names
        // differ.
        view = finder.findRequiredView(source, R.id.titlebar_search, "field 'titleRightIng'");
        target.titleRightIng = finder.castView(view, R.id.titlebar_search, "field 'titleRightIng'");
        view = finder.findRequiredView(source, R.id.finish, "field 'layoutFinish'");
        target.layoutFinish = finder.castView(view, R.id.finish, "field 'layoutFinish'");
        view = finder.findRequiredView(source, R.id.titlebar_title, "field 'title'");
        target.title = finder.castView(view, R.id.titlebar_title, "field 'title'");
    }

    @Override
    public void unbind(T target) {
        target.et_link_name = null;
        target.et_link_url = null;
        target.titleRightIng = null;
        target.layoutFinish = null;
        target.title = null;
    }
}
