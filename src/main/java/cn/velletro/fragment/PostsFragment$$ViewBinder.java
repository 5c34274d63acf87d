/*
 * Binds PostsFragment's ad banner, search text, vote and hot-posts layouts and create-society
 * image by id, casting each to its field's type, and nulls all five on unbind. findRequiredView
 * fails, naming the field, when an id is absent from the view tree it searches. Every one of these
 * ids must therefore be reachable from the source view passed to bind. PostsFragment.onCreateView
 * supplies its root view as that source.
 */
package cn.velletro.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.velletro.R;

import com.bigkoo.convenientbanner.ConvenientBanner;

public class PostsFragment$$ViewBinder<T extends PostsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.banner_posts_fragment, "field 'adBanner'");
    target.adBanner = finder.castView(view, R.id.banner_posts_fragment, "field 'adBanner'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'searchBtn'");
    target.searchBtn = finder.castView(view, R.id.tv_search, "field 'searchBtn'");
    view = finder.findRequiredView(source, R.id.layout_vote, "field 'voteBtn'");
    target.voteBtn = finder.castView(view, R.id.layout_vote, "field 'voteBtn'");
    view = finder.findRequiredView(source, R.id.layout_hot_posts, "field 'hotPostsBtn'");
    target.hotPostsBtn = finder.castView(view, R.id.layout_hot_posts, "field 'hotPostsBtn'");
    view = finder.findRequiredView(source, R.id.iv_create_society, "field 'createSocietyBtn'");
    target.createSocietyBtn = finder.castView(view, R.id.iv_create_society, "field 'createSocietyBtn'");
  }

  @Override public void unbind(T target) {
    target.adBanner = null;
    target.searchBtn = null;
    target.voteBtn = null;
    target.hotPostsBtn = null;
    target.createSocietyBtn = null;
  }
}
