/*
 * Shows one voting event whose id comes from the launching intent, then requests the event detail
 * and the first page of participants over HTTP. The detail is shown in a header view that is
 * inflated and added above the joiner rows of the recycler list. onCreate must call initData
 * before initViews, which installs the adapter created there, and both before the requests, whose
 * handlers are given this activity. showDetail fills the header and uses the event state to decide
 * whether the publish button responds. Clicks on the publish button and the buy row open other
 * screens, passing the user face, nick and title as extras.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.adapter.VoteJoinerListAdapter;
import cn.velletro.bean.VotingDetail;
import cn.velletro.bean.VotingUserVO;
import cn.velletro.bean.response.VotingDetailResponse;
import cn.velletro.util.DensityUtil;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.Logger;
import cn.velletro.view.CustomTitleBar;
import cn.velletro.view.GridSpacingItemDecoration;

import com.bumptech.glide.Glide;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.loopj.android.http.RequestParams;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class VoteDetailActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "VoteDetailActivity";
    /**
     * Request code sent with the buy screen launch so its result can be told apart from other
     * requests.
     */
    private static final int REQUEST_CODE_BUY = 2;
    @Bind(R.id.title_bar_vote_detail)
    CustomTitleBar titleBar;
    @Bind(R.id.recyclerview_join_vote_list)
    XRecyclerView mRecyclerview;

    private long votingId;

    private ImageView pictureView;
    private TextView titleView;
    private TextView publishButton;
    private TextView dateView;
    private TextView ruleView;
    private TextView awardView;
    private CircleImageView avatarView;
    private TextView userNickView;
    private TextView starNumView;
    private LinearLayout rewardLayout;
    private TextView joinCountView;
    private LinearLayout infoLayout;
    private LinearLayout buyLayout;

    List<VotingUserVO> joiners;
    VoteJoinerListAdapter joinerAdapter;
    private VotingDetail votingDetail;
    VotingDetailResponse detailResponse;


    int page = 1;
    int pageSize = 1;
    boolean sent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vote_detail);
        ActivityCollector.addActivity(this);
        // Must follow setContentView so the bound ids exist in the inflated layout; titleBar and
        // mRecyclerview stay null until this runs.
        ButterKnife.bind(this);
        initData();
        initViews();
        loadDetail();
        // Only page 1 is fetched here; because loadJoiners takes the page as a parameter, other
        // pages are requested by passing other numbers.
        loadJoiners(1);
    }

    /**
     * Sends the page and event id as query parameters; the response handler receives the same page
     * number along with this activity.
     */
    void loadJoiners(int page) {
        RequestParams params = new RequestParams();
        params.put("page", page);
        params.put("votingId", votingId);
        HttpUtils.get("http://api.app.example/V1/voting/queryVotingUserList", params, new VotingUserResponseHandler(this, page));
    }

    private void initData() {
        // Falls back to -1 when the intent has no "id" extra, and that -1 is still sent unchanged
        // in both requests.
        votingId = getIntent().getLongExtra("id", -1);
        joiners = new ArrayList<>();
        joinerAdapter = new VoteJoinerListAdapter(this, null);
    }

    private void loadDetail() {
        HttpUtils.get("http://api.app.example/V1/voting/votingDetail", new RequestParams("votingId", votingId), new VotingDetailResponseHandler(this));
    }

    /**
     * Fills the header from a detail response; a null detail leaves every header view untouched,
     * including the nick and join count, even though those two come from the response rather than
     * the detail.
     */
    void showDetail(VotingDetailResponse response) {
        votingDetail = response.getVotingDetail();
        if (votingDetail != null) {
            // On a failed load Glide shows default_img here and default_head_n for the avatar on
            // the next line.
            Glide.with(ActivityCollector).load(votingDetail.getImgUrls()).error(R.mipmap.default_img).into(pictureView);
            Glide.with(ActivityCollector).load(response.getUserFace()).error(R.mipmap.default_head_n).into(avatarView);
            titleView.setText(votingDetail.getTitle());
            dateView.setText("投票时间：" + votingDetail.getVotingDate());
            ruleView.setText(votingDetail.getRule());
            awardView.setText(votingDetail.getGift());
            Logger.e(TAG, "" + votingDetail.getState());
            // States 0 and 1 attach the click listener, which also makes the button clickable; 1
            // and 2 reveal the info layout; 2 disables the button, greys it and shows the ended
            // label; any other value leaves the layout defaults.
            switch (votingDetail.getState()) {
                case 0:
                    publishButton.setOnClickListener(this);
                    break;
                case 1:
                    publishButton.setOnClickListener(this);
                    infoLayout.setVisibility(View.VISIBLE);
                    break;
                case 2: //已结束
                    // No listener is attached in this state, so a later setOnClickListener call
                    // would make the button clickable again.
                    publishButton.setClickable(false);
                    publishButton.setText("已结束");
                    publishButton.setTextColor(getResources().getColor(R.color.sys_gray));
                    infoLayout.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
            userNickView.setText(response.getUserNick());
            // The count is placed before the participants label, so a count of 12 displays as
            // 12人参与.
            joinCountView.setText(response.getCountJoin() + "人参与");
        }
    }

    /**
     * Sets up the title bar, inflates the header and caches its child views, then configures the
     * list; it needs the bound views from ButterKnife and the adapter from initData.
     */
    private void initViews() {
        titleBar.setTitleContent("投票详情");
        titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE);
        titleBar.setRightImg(R.mipmap.share_2x);
        titleBar.setRightImgListener(new NoopClickListener(this));
        titleBar.setBackListener(new CloseClickListener4(this));
        // Inflating with a null parent drops the root's XML layout params, so the next line sets
        // match-parent width and wrap-content height explicitly.
        View header = LayoutInflater.from(this).inflate(R.layout.view_vote_detail_header, null);

        header.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        pictureView = (ImageView) header.findViewById(R.id.iv_vote_picture);
        titleView = (TextView) header.findViewById(R.id.tv_vote_title);
        publishButton = (TextView) header.findViewById(R.id.tv_publish_works);
        dateView = (TextView) header.findViewById(R.id.tv_vote_date);
        ruleView = (TextView) header.findViewById(R.id.tv_vote_rule);
        awardView = (TextView) header.findViewById(R.id.tv_vote_award);
        avatarView = (CircleImageView) header.findViewById(R.id.iv_avatar);
        userNickView = (TextView) header.findViewById(R.id.tv_usernick);
        starNumView = (TextView) header.findViewById(R.id.tv_star_num);
        rewardLayout = (LinearLayout) header.findViewById(R.id.layout_reward);
        joinCountView = (TextView) header.findViewById(R.id.tv_join_count);
        infoLayout = (LinearLayout) header.findViewById(R.id.layout_info);
        buyLayout = (LinearLayout) header.findViewById(R.id.layout_buy);

        // Only the buy row gets its listener here; the publish button's listener is added in
        // showDetail according to the event state.
        buyLayout.setOnClickListener(this);
        mRecyclerview.setPullRefreshEnabled(false);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        mRecyclerview.setLoadingMoreProgressStyle(25);
        // Half a density-independent pixel, converted to pixels for this screen, is used as the
        // row spacing.
        mRecyclerview.addItemDecoration(new GridSpacingItemDecoration(DensityUtil.dip2px(this,0.5f),1));
        mRecyclerview.setAdapter(joinerAdapter);
        // The header sits above the joiner rows of the list.
        mRecyclerview.addHeaderView(header);
        mRecyclerview.setLoadingListener(new VoteDetailRefreshListener(this));

    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view id: the publish button opens the entry screen, the buy
        // row opens the buy screen.
        switch (v.getId()) {
            case R.id.tv_publish_works:
                Intent intent = new Intent(this, EnterCompaignActivity.class);
                // Concatenating with "" turns each value into a string, so a null face or nick
                // becomes the text "null" in the extra.
                intent.putExtra("img", "" + detailResponse.getUserFace());
                intent.putExtra("name", "" + detailResponse.getUserNick());
                intent.putExtra("title", "" + votingDetail.getTitle());
                startActivity(intent);
                break;
            case R.id.layout_buy:
                intent = new Intent(this,BuyWishingActivity.class);
                intent.putExtra("img","" + detailResponse.getUserFace());
                intent.putExtra("name","" + detailResponse.getUserNick());
                // Started for a result under REQUEST_CODE_BUY, unlike the entry screen, which is
                // started without one.
                startActivityForResult(intent,REQUEST_CODE_BUY);
            default:
                break;
        }

    }
}
