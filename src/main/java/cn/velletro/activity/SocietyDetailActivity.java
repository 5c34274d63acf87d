/*
 * Shows a society's detail as a list under a fixed header, reading the society id from the intent.
 * onCreate binds views, loads the id and then builds the list: pull-to-refresh is off, load-more
 * events go to a listener class given this activity, and a 200 dp header sits above an adapter
 * started with null data.
 */
package cn.velletro.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.adapter.SocietyDetailAdapter;
import cn.velletro.util.DensityUtil;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SocietyDetailActivity extends BaseActivity {
    private long societyId;

    @Bind(R.id.recyclerview)
    XRecyclerView mRecyclerView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_society_detail);
        ActivityCollector.addActivity(this);
        // Must run before initViews, which uses mRecyclerView.
        ButterKnife.bind(this);
        loadIntentData();
        initViews();
    }

    private void initViews() {
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setLoadingMoreProgressStyle(25);
        mRecyclerView.setLoadingListener(new SocietyDetailRefreshListener(this));

        View headerView = LayoutInflater.from(ActivityCollector).inflate(R.layout.view_society_detail_header, null);
        // dip2px turns the 200 dp header height into pixels for this device; the width fills the
        // parent.
        headerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(ActivityCollector,200.0F)));
        mRecyclerView.addHeaderView(headerView);
        mRecyclerView.setAdapter(new SocietyDetailAdapter(ActivityCollector, null));
    }

    /**加载上一个页面传过来的数据*/
    private void loadIntentData() {
        // -1 when the intent has no "id" extra.
        societyId = getIntent().getLongExtra("id", -1L);
    }
}
