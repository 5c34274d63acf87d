/*
 * Switches the location picker between browsing and searching as the query text changes. Non-empty
 * text hides the city and letter lists, refills searchResults through searchCities, and then shows
 * either the result list or the no-result view. Empty text brings back the browse lists and hides
 * both search views. Only onTextChanged does any work.
 */
package cn.velletro.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class LocSearchTextWatcher implements TextWatcher {
    private final GetLocActivity activity;

    LocSearchTextWatcher(GetLocActivity getLocActivity) {
        activity = getLocActivity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString() != null && !"".equals(s.toString())) {
            // 清空
            activity.searchResults.clear();
            activity.letterListView.setVisibility(View.GONE);
            activity.cityListView.setVisibility(View.GONE);
            // The size check below depends on searchCities having filled searchResults by the time
            // it returns.
            activity.searchCities(s.toString());
            // 搜索结果
            if (activity.searchResults.size() <= 0) {
                activity.noResultView.setVisibility(View.VISIBLE);
                activity.searchResultView.setVisibility(View.GONE);
            } else {
                activity.noResultView.setVisibility(View.GONE);
                activity.searchResultView.setVisibility(View.VISIBLE);
                // 通知adapter数据变化
                activity.searchAdapter.notifyDataSetChanged();
            }
        } else {
            // Clearing the field hides the search output, but searchResults keeps its old entries
            // until the next search clears it.
            activity.letterListView.setVisibility(View.VISIBLE);
            activity.cityListView.setVisibility(View.VISIBLE);
            activity.searchResultView.setVisibility(View.GONE);
            activity.noResultView.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
