/*
 * Opens SocietyDetailActivity for a tapped society in SocietyListFragment. It passes the id from
 * the adapter callback, not one looked up by position, as the "id" extra.
 */
package cn.velletro.fragment;

import android.content.Intent;

import cn.velletro.activity.SocietyDetailActivity;
import cn.velletro.adapter.SocietyListAdapter;

class SocietyItemClickListener implements SocietyListAdapter.SocietyClickListener {
    final SocietyListFragment this_;

    SocietyItemClickListener(SocietyListFragment societyListFragment) {
        this_ = societyListFragment;
    }

    @Override
    public void onSocietyClick(long id, int position) {
        Intent intent = new Intent(this_.getActivity(), SocietyDetailActivity.class);
        intent.putExtra("id", id);
        this_.startActivity(intent);
    }
}
