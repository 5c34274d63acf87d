/*
 * Switches the result tab in SearchFollowActivity when a radio button is checked. It re-reads the
 * trimmed keyword, resets both page counters to 1 and empties all lists and adapters. It then sets
 * searchType and the list's adapter for the chosen tab.
 */
package cn.velletro.activity;

import android.widget.RadioGroup;

import cn.velletro.R;

class SearchTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
    final SearchFollowActivity activity;
    SearchTypeCheckListener(SearchFollowActivity activity){
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        activity.keyword = activity.searchBox.getText().toString().trim();
        activity.page = 1;
        activity.startPage = 1;

        activity.serveList.clear();
        activity.userList.clear();
        activity.activityList.clear();

        activity.serveAdapter.updateEntities(null);
        activity.activityAdapter.setData(null);
        activity.userAdapter.changeData(null);

        // The article button maps to type 1 and the user adapter; an unmatched id leaves
        // searchType and the adapter unchanged.
        switch (id){
            case R.id.rb_search_serve:
                activity.mListView.setAdapter(activity.serveAdapter);
                activity.searchType=0;
                break;
            case R.id.rb_search_article:
                activity.searchType=1;
                activity.mListView.setAdapter(activity.userAdapter);
                break;
            case R.id.rb_search_activity:
                activity.searchType=2;
                activity.mListView.setAdapter(activity.activityAdapter);
                break;
        }
    }
}
