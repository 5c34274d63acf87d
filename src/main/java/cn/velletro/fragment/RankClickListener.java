/*
 * Listener that receives rank item clicks from the home rank list, with the clicked rank id, on
 * behalf of PostsFragment.
 */
package cn.velletro.fragment;

import cn.velletro.adapter.RankHomeListAdapter;

class RankClickListener implements RankHomeListAdapter.RankItemClickListener {
    final PostsFragment fragment;

    RankClickListener(PostsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(int rankId) {
    }
}
