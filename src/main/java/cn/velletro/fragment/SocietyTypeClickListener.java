/*
 * Opens SocietyListActivity when a society type is tapped in PostsFragment's type list. The type
 * id goes under the "society_type" extra; the position argument plays no part.
 */
package cn.velletro.fragment;

import android.content.Intent;

import cn.velletro.activity.SocietyListActivity;
import cn.velletro.adapter.SocietyHomeListAdapter;

class SocietyTypeClickListener implements SocietyHomeListAdapter.TypeClickListener {
    final PostsFragment fragment;

    SocietyTypeClickListener(PostsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTypeClick(int typeId, int position) {
        Intent intent = new Intent(fragment.getActivity(), SocietyListActivity.class);
        intent.putExtra("society_type", typeId);
        fragment.startActivity(intent);
    }
}
