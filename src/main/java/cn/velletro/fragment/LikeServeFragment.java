/*
 * Lists the services a user has liked, loaded page by page from the server using the user id and a
 * location taken from the fragment arguments. onCreate reads the arguments, and onCreateView
 * builds the list and adapter, binds the views and requests page 1 at once. isLoadingMore gates
 * loadData so only one request goes out at a time; loadData never resets it itself. addData
 * appends each parsed page and attaches a click listener, while refresh, scroll and response
 * handling go to helper objects that receive this fragment.
 */
package cn.velletro.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import cn.velletro.R;
import cn.velletro.activity.BaseActivity;
import cn.velletro.adapter.ServeArticleAdapter;
import cn.velletro.bean.ServeAndArticleVO;
import cn.velletro.bean.response.ServeAndArticleResponse;
import cn.velletro.util.HttpUtils;

import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class LikeServeFragment extends Fragment {


    private ListView mListView;


    int currPage=1;//目前请求的是第currPage页的数据
    int pageCount=1;//总的页数，也就是说有pageCount页
    private long uid;
    private View rootView;
    private String lat;
    private String lng;
    List<ServeAndArticleVO> entities;
    ServeArticleAdapter mAdapter;

    SwipeRefreshLayout mSwipeLayout;


    int currPosition;

    boolean isLoadingMore;

    @Override
    public void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        Bundle bundle=getArguments();
        // A missing userId gives -1, and missing lng or lat give null, which are then sent as
        // request parameters.
        uid=bundle.getLong("userId",-1);
        lng=bundle.getString("lng");
        lat=bundle.getString("lat");
    }

    @android.support.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState) {
        rootView=inflater.inflate(R.layout.fragment_personal_page,container,false);
        initData();
        initView();
        loadData(1);
        return rootView;
    }


    private void initData() {
        entities=new ArrayList<>();

        // The host activity must be a BaseActivity, or this cast throws ClassCastException.
        mAdapter=new ServeArticleAdapter(entities, (BaseActivity)getActivity());
    }
    /*
    发送请求，加载数据
     */
    final void loadData(int page) {

        // A call made while a request is in flight is dropped rather than queued, so two quick
        // scroll triggers send only one request.
        if (!isLoadingMore) {
            isLoadingMore = true;

            RequestParams params = new RequestParams();

            params.put("id",uid);
            params.put("lng", lng);
            params.put("lat", lat);

            params.put("page", page);

            HttpUtils.get("https://api.app.example/V1/deal/Serve/like", params, new LikeServeResponseHandler(this, page));
        }
    }

    /*
    将服务器响应的JSON解析后的对象中的数据更新到UI中
     */
    final void addData(ServeAndArticleResponse serveAndArticleResponse){
        if(serveAndArticleResponse!=null){
            // Pages are appended rather than replaced: after pages 1 and 2 the list holds both, in
            // arrival order. A null response changes nothing.
            entities.addAll(serveAndArticleResponse.getServeAndArticleVO());
            mAdapter.updateEntities(entities);

            // The adapter has no click listener until the first non-null response; each response
            // then installs a new listener in place of the last.
            mAdapter.setOnServiceAcdArticleListener(new LikeServeClickListener(this));

        }
    }

    private void initView() {

        mSwipeLayout= (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_layout_personal_page);
        mSwipeLayout.setColorSchemeResources(R.color.sys_theme);

        mSwipeLayout.setOnRefreshListener(new LikeServeRefreshListener(this));

        mListView= (ListView) rootView.findViewById(R.id.listview_personal_page);
        mListView.setAdapter(mAdapter);
        mListView.setOnScrollListener(new LikeServeScrollListener(this));
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

    }

}
