package cn.velletro.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Every edit takes the typed text as the search keyword and starts the result list afresh.
 */
class SearchIdolTextWatcher implements TextWatcher {
    final SearchIdolActivity activity;

    SearchIdolTextWatcher(SearchIdolActivity activity) {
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
        activity.page = 1;
        activity.startPage = 1;
        activity.searchKeyword = editable.toString().trim();
        activity.idolList.clear();
        activity.idolAdapter.changeData(activity.idolList);
    }
}
