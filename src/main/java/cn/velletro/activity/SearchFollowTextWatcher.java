/*
 * Resets SearchFollowActivity's search state on every text change in the search box. Both page
 * counters go back to 1, the keyword is re-read and trimmed, and all three result lists and
 * adapters are emptied. When the trimmed text is empty, the no-result layout is hidden and the
 * history area is shown.
 */
package cn.velletro.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class SearchFollowTextWatcher implements TextWatcher {
    final SearchFollowActivity activity;
    SearchFollowTextWatcher(SearchFollowActivity activity){
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2,
                                  int i3) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2,
                              int i3) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        activity.page = 1;
        activity.startPage = 1;
        activity.keyword = editable.toString().trim();

        activity.serveList.clear();
        activity.activityList.clear();
        activity.userList.clear();

        // The adapters receive null rather than the cleared lists.
        activity.serveAdapter.updateEntities(null);
        activity.activityAdapter.setData(null);
        activity.userAdapter.changeData(null);

        if (TextUtils.isEmpty(activity.keyword)) {
            activity.noResultLayout.setVisibility(View.GONE);
            activity.historyHotLayout.setVisibility(View.VISIBLE);
        }
    }

}
