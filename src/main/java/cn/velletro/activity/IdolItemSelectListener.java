/*
 * Records the idol picked in SearchIdolActivity's list without leaving the screen. The stored
 * values are read later, when the select button is clicked.
 */
package cn.velletro.activity;

import cn.velletro.adapter.IdolListAdapter;

class IdolItemSelectListener implements IdolListAdapter.IdolItemClickListener {
    final SearchIdolActivity activity;

    IdolItemSelectListener(SearchIdolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, long id, String name, String imgName) {
        activity.keyword = imgName;
        activity.userFace = name;
        activity.lastId = id;
    }
}
