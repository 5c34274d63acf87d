/*
 * Opens a detail screen for a tapped row of ServeFragment and chooses which one by the item's type
 * field.
 */
package cn.velletro.fragment;

import android.content.Intent;

import cn.velletro.activity.CompositionDetailsActivity;
import cn.velletro.activity.ServiceDetilActivity;
import cn.velletro.adapter.ServeListAdapter;
import cn.velletro.bean.ServeAndArticleVO;

class ServeListItemClickListener implements ServeListAdapter.ServeItemClickListener {
    final ServeFragment this_;

    ServeListItemClickListener(ServeFragment serveFragment) {
        this_ = serveFragment;
    }

    @Override
    public void onItemClick(int position) {
        // Stored before the type check, so the fragment keeps the tapped row even when neither
        // screen opens.
        this_.currPosition = position;
        ServeAndArticleVO entity = this_.mAdapter.getItem(position);
        int type = entity.getType();
        // Type 1 opens CompositionDetailsActivity and type 2 opens ServiceDetilActivity. Both pass
        // the item id as articleId and use request code 1234. Any other type does nothing.
        if (type == 1) {
            Intent intentCompDet = new Intent(this_.getActivity(), CompositionDetailsActivity.class);
            intentCompDet.putExtra("articleId", entity.getId());
            this_.startActivityForResult(intentCompDet, 1234);
        }
        if (type == 2) {
            Intent intentServeDetail = new Intent(this_.getActivity(), ServiceDetilActivity.class);
            intentServeDetail.putExtra("articleId", entity.getId());
            this_.startActivityForResult(intentServeDetail, 1234);
        }
    }
}
