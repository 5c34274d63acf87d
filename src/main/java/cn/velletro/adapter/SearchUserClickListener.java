/*
 * Reports a tap on a search result row to SearchUserAdapter's OnUserClickListener with that row's
 * user id and position. The listener is looked up at click time, so one registered after binding
 * still gets the call, and with none set the tap is ignored.
 */
package cn.velletro.adapter;

import android.view.View;

import cn.velletro.bean.SearchUserVO;

class SearchUserClickListener implements View.OnClickListener{

    final SearchUserAdapter adapter;

    final SearchUserVO user;

    final int position;

    SearchUserClickListener(SearchUserAdapter adapter, SearchUserVO user, int position) {
        this.adapter = adapter;
        this.user = user;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.userClickListener != null) {
            adapter.userClickListener.onUserClick(user.getUserId(), position);
        }
    }
}
