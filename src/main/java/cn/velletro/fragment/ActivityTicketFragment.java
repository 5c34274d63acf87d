/*
 * Shows a paged list of lottery and gift items under a header that holds a wallpaper image, a
 * wish-house entry and a scrolling danmaku view. onCreateView builds data and views, then requests
 * gift page 1 and barrage page 1; each handler is given this fragment. updateDanmu turns the
 * barrages list into styled danmaku items. The danmaku view is hidden in onPause, shown again in
 * onResume and cleared in onDestroy.
 */
package cn.velletro.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import cn.velletro.R;
import cn.velletro.adapter.LotteryListAdapter;
import cn.velletro.bean.Barrage;
import cn.velletro.bean.LotteryAndGiftVO;
import cn.velletro.util.HttpUtils;

import com.loopj.android.http.RequestParams;
import com.opendanmaku.DanmakuItem;
import com.opendanmaku.DanmakuView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ActivityTicketFragment extends Fragment {

    private View view;

    private ListView mListView;

    // 弹幕
    private DanmakuView mDanmakuView;

    // Adapter
    LotteryListAdapter mAdapter;

    private ViewGroup wishHouse;

    List<LotteryAndGiftVO> gifts;

    List<Barrage> barrages;

    int currPage = 1;
    int pageCount = 1;
    boolean isLoadingMore;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_fuli, container, false);
        // 数据初始化
        initData();
        initView();
        // 加载活动数据
        loadData(1);
        // 请求弹幕数据
        loadBarrage();
        return view;
    }

    /**
     * 请求弹幕数据
     */
    private void loadBarrage() {
        // Only barrage page 1 is ever requested here; the handler is given this fragment.
        HttpUtils.get("http://api.service.example/V1/giftV3/barrage",new RequestParams("page",1),new DanmuResponseHandler(this));
    }

    private void initData() {
        barrages = new ArrayList<>();
        // Gifts
        gifts = new ArrayList<>();
        // Adapter
        mAdapter = new LotteryListAdapter(getActivity(), null);
    }

    final void loadData(int page) {
        // Same single-request guard as the other lists: while isLoadingMore is true, calls are
        // dropped until the flag is reset.
        if(isLoadingMore) return;
        isLoadingMore = true;
        HttpUtils.get("http://api.service.example/V1/giftV3", new RequestParams("page",page), new LotteryGiftResponseHandler(this,page));
    }

    /**
     * 加载弹幕视图
     */
    final void updateDanmu(){
        // Returns without adding anything when the barrage list is null or empty. mDanmakuView
        // must already exist, so this must run only after initView.
        if(barrages==null||barrages.size()==0) return;
        List items = new ArrayList<>();
        int l = barrages.size();
        for(int i=0;i<l;i++){
            Barrage barrage = barrages.get(i);
            String name = barrage.getUserNick();
            String content = barrage.getContent();
            // Styling cycles by index. Every third item (i % 3 == 0) gets size 1.1 and the rest
            // 1.3; every fifth (i % 5 == 0) is orange and the rest white. So i = 0 is 1.1 and
            // orange, i = 3 is 1.1 and white, and i = 5 is 1.3 and orange.
            float bitmapSize = (i%3) == 0 ? 1.1f : 1.3f;
            int color = (i%5) == 0 ?R.color.orange:R.color.white;
            // The text is the nickname and the content joined by a full-width colon. The width
            // passed is the view's current width, which is 0 until the view has been laid out.
            items.add(new DanmakuItem(getActivity(), name + "："+content, mDanmakuView.getWidth(), color, 16, bitmapSize));
        }
        // The list is shuffled after styling, so the order on screen no longer follows the index
        // pattern above.
        Collections.shuffle(items);
        mDanmakuView.addItem(items, true);
    }

    private void initView() {
        // The header is inflated without a parent, then added as list row 0 before setAdapter.
        // Item positions are therefore one higher than their data index.
        View mHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.view_header_danmu, null);
        // 初始化头布局壁纸
        initWallPager(mHeaderView);

        // 弹幕View
        mDanmakuView = (DanmakuView) mHeaderView.findViewById(R.id.danmu_view);

        wishHouse = (ViewGroup) mHeaderView.findViewById(R.id.layout_wish_house);
        wishHouse.setOnClickListener(new ActivityTicketFuliClickListener(this));

        mListView = (ListView) view.findViewById(R.id.id_listview_fuli);
        mListView.addHeaderView(mHeaderView);
        mListView.setAdapter(mAdapter);

        // 滚动监听
        mListView.setOnScrollListener(new ActivityTicketScrollListener(this));

        // 监听
        mListView.setOnItemClickListener(new ActivityTicketItemClickListener(this));

    }


    /**
     * 初始化头布局壁纸
     *
     * @param view 头布局View
     */
    private void initWallPager(View view) {

        ImageView wallPagerImage = (ImageView) view.findViewById(R.id.iv_item_gift_picture);

        // The header reuses a gift item layout: it sets the wallpaper picture and label and hides
        // the gift text and like sections.
        wallPagerImage.setImageResource(R.mipmap.danmu_bg);
        // 奖品介绍
        view.findViewById(R.id.layout_gift_content).setVisibility(View.GONE);
        view.findViewById(R.id.layout_like).setVisibility(View.GONE);
        // 壁纸标签
        ImageView label = (ImageView) view.findViewById(R.id.iv_gift_label);
        label.setImageResource(R.mipmap.ic_label_wallpager);

        wallPagerImage.setOnClickListener(new ActivityTicketWallpaperClickListener(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        mDanmakuView.hide();
    }

    @Override
    public void onResume() {
        super.onResume();
        mDanmakuView.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing here pairs with hide in onPause and show in onResume, and empties the view when
        // the fragment goes away.
        mDanmakuView.clear();
    }
}
