/*
 * Opens the detail screen for a tapped article in ArticleFragment, chosen by the item's type, and
 * records the tapped position in currPosition first. Types 1, 3 and 4 each start their own
 * activity for result, all with request code 1234, so every return reaches the fragment under that
 * one code. Any other type only updates currPosition.
 */
package cn.velletro.fragment;

import android.content.Intent;

import cn.velletro.activity.CompositionDetailsActivity;
import cn.velletro.activity.PublishGifDetailsActivity;
import cn.velletro.activity.PublishVedioDetailsActivity;
import cn.velletro.adapter.ArticleListAdapter;
import cn.velletro.bean.response.ArticleResponse;

class ArticleListItemClickListener implements ArticleListAdapter.ArticleItemClickListener {
  final ArticleFragment fragment;

  ArticleListItemClickListener(ArticleFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(int position) {
    fragment.currPosition = position;
    ArticleResponse.ALLListVO item = fragment.mAdapter.getItem(position);
    switch (item.getType()) {
      case 1:
        Intent intent = new Intent(fragment.getActivity(), PublishVedioDetailsActivity.class);
        intent.putExtra("id", item.getId());
        fragment.startActivityForResult(intent, 1234);
        break;
      case 3:
        Intent imgintent = new Intent(fragment.getActivity(), PublishGifDetailsActivity.class);
        imgintent.putExtra("id", item.getId());
        fragment.startActivityForResult(imgintent, 1234);
        break;
      case 4:
        Intent composition = new Intent(fragment.getActivity(), CompositionDetailsActivity.class);
        // The composition screen takes the id under "articleId", while the video and gif screens
        // take it under "id".
        composition.putExtra("articleId", item.getId());
        fragment.startActivityForResult(composition, 1234);
        break;
    }
  }
}
