/*
 * Opens PersonPageActivity for a user tapped in SearchFollowActivity's user results, passing the
 * user id under the "userId" extra.
 */
package cn.velletro.activity;

import android.content.Intent;

import cn.velletro.adapter.SearchUserAdapter;

class SearchUserClickListener implements SearchUserAdapter.OnUserClickListener {
    final SearchFollowActivity activity;
    SearchUserClickListener(SearchFollowActivity activity){
        this.activity = activity;
    }

    @Override
    public void onUserClick(long userId, int serveNum) {
        Intent intent = new Intent(activity, PersonPageActivity.class);
        intent.putExtra("userId", userId);
        activity.startActivity(intent);
    }
}
