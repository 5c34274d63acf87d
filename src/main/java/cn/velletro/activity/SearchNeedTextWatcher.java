/*
 * Resets the need search in SearchNeedActivity after every edit of the search field. It writes the
 * activity's paging fields, keyword and result list directly. It also switches the activity's
 * layouts when the field is left blank.
 */
package cn.velletro.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * Every edit resets the paging and the results; a blank keyword brings back history and hot tags.
 */
class SearchNeedTextWatcher implements TextWatcher {
    final SearchNeedActivity activity;

    SearchNeedTextWatcher(SearchNeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Setting both page and startPage to 1 makes SearchNeedScrollListener's page < startPage
        // test fail, so no further page loads until startPage grows again.
        activity.page = 1;
        activity.startPage = 1;
        activity.keyword = editable.toString().trim();
        // The shared list is emptied in place and then handed to the adapter, so the old results
        // disappear at once.
        activity.needList.clear();
        activity.needAdapter.changeData(activity.needList);
        // A blank keyword hides the no-result view and shows history and hot tags again. A
        // non-blank keyword leaves both layouts as they were.
        if (TextUtils.isEmpty(activity.keyword)) {
            activity.noResultLayout.setVisibility(View.GONE);
            activity.historyHotLayout.setVisibility(View.VISIBLE);
        }
    }
}
