/*
 * Shows a paged list of voting events. onCreate binds the views, creates the adapter, then wires
 * the list, its item click listener and the swipe layout. It sends no request itself; instead a
 * runnable built with this activity is posted to the swipe layout. loadVotes sends the page
 * request and uses the loading flag to skip calls while it is set.
 */
package cn.velletro.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.adapter.VoteListAdapter;
import cn.velletro.bean.VotingListVO;
import cn.velletro.util.DensityUtil;
import cn.velletro.util.HttpUtils;
import cn.velletro.view.CustomTitleBar;
import cn.velletro.view.GridSpacingItemDecoration;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class VoteListActivity extends BaseActivity {

    @Bind(R.id.title_bar_vote_activity)
    CustomTitleBar titleBar;
    @Bind(R.id.vote_list)
    XRecyclerView voteRecyclerView;
    @Bind(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;


    List<VotingListVO> votings;
    VoteListAdapter adapter;
    int page = 1;
    int pageSize = 1;
    /**
     * Set by loadVotes just before a request is sent; while it stays true, further loadVotes calls
     * send nothing.
     */
    boolean loading;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vote_list);
        ActivityCollector.addActivity(this);
        ButterKnife.bind(this);
        initData();
        initViews();
    }


    private void initData() {
        votings = new ArrayList<>();
        adapter = new VoteListAdapter(this, null);
    }


    /**
     * Calling loadVotes(2) twice in a row sends one request for page 2, because the first call
     * sets loading before the second checks it.
     */
    final void loadVotes(int page) {
        if(!loading) {
            loading = true;
            HttpUtils.get("http://api.app.example/V1/voting",new RequestParams("page",page),new VoteListResponseHandler(this,page));
        }
    }

    private void initViews() {
        titleBar.setTitleContent("投票列表");
        titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        titleBar.setBackListener(this);

        voteRecyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        voteRecyclerView.addItemDecoration(new GridSpacingItemDecoration(DensityUtil.dip2px(this,8),1));
        // The list's own pull-to-refresh is off; refresh gestures go to the surrounding swipe
        // layout, which has its own refresh listener.
        voteRecyclerView.setPullRefreshEnabled(false);
        voteRecyclerView.setLoadingMoreProgressStyle(25);
        voteRecyclerView.setLoadingListener(new VoteListRefreshListener(this));
        voteRecyclerView.setAdapter(adapter);
        adapter.setOnVoteItemClickListener(new VoteItemClickListener(this));

        swipeLayout.setColorSchemeResources(R.color.sys_theme);
        // Posting queues the runnable on the main thread to run after onCreate returns, rather
        // than running it during view setup.
        swipeLayout.post(new VoteListRefreshRunnable(this));
        swipeLayout.setOnRefreshListener(new VoteListSwipeRefreshListener(this));
    }

}
