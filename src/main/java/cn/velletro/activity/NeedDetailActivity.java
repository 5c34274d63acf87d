/*
 * Shows the details of one need and lets the viewer chat with its author, report it or sign up for
 * it. onCreate binds the views, initViews sets up the title bar, the horizontal image strip and
 * the three button listeners, and only then loadDetail requests the detail by the "need_id" intent
 * extra. The response handler passes the result to showDetail, which fills the views and stores
 * userId and author. onClick later reads those fields, plus needId, to build its chat, report and
 * sign-up requests. Glide image loading is resumed in onResume and stopped in onStop.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.adapter.NeedImageAdapter;
import cn.velletro.bean.NeedInfoDetail;
import cn.velletro.bean.response.NeedDetailResponse;
import cn.velletro.util.DateFormatUtils;
import cn.velletro.util.DialogUtils;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.PreferenceUtils;
import cn.velletro.util.ToastUtils;
import cn.velletro.view.CustomTitleBar;

import com.bumptech.glide.Glide;
import com.loopj.android.http.RequestParams;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.sso.UMSsoHandler;

import io.rong.imkit.RongIM;

import java.util.List;

/**
 * Acts as the click listener for chatBtn, reportBtn and joinBtn, and tells them apart by view id
 * in onClick.
 */
public class NeedDetailActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "NeedDetailActivity";

    @Bind(R.id.title_bar_need_detail)
    CustomTitleBar titleBar;

    @Bind(R.id.iv_need_detail_picture)
    ImageView picture;

    @Bind(R.id.tv_need_detail_title)
    TextView titleTV;
    @Bind(R.id.tv_need_detail_price)
    TextView priceTV;
    @Bind(R.id.tv_need_detail_unit)
    TextView unitTV;
    @Bind(R.id.rb_need_star)
    RatingBar ratingBar;
    @Bind(R.id.tv_renzheng)
    TextView authTV;
    @Bind(R.id.tv_jubao)
    TextView reportBtn;

    @Bind(R.id.tv_need_detail_author)
    TextView authorTV;
    @Bind(R.id.tv_need_detail_address)
    TextView addressTV;
    @Bind(R.id.tv_need_detail_date)
    TextView dateTV;
    @Bind(R.id.tv_need_detail_people)
    TextView peopleTV;
    @Bind(R.id.tv_need_detail_people_left)
    TextView peopleLeftTV;
    @Bind(R.id.tv_need_detail_end_date)
    TextView endDateTV;

    @Bind(R.id.recyclerview_need_detail)
    RecyclerView mRecyclerview;

    @Bind(R.id.tv_need_detail_content)
    TextView contentTV;

    @Bind(R.id.tv_need_detail_chat)
    TextView chatBtn;
    @Bind(R.id.tv_need_detail_join)
    TextView joinBtn;
    @Bind(R.id.layout_need_detail_bottom)
    ViewGroup bottomLayout;


    /**
     * needId comes from the intent, while userId and author are filled only by showDetail. Until a
     * response arrives they keep their defaults, so a chat tap at that point would use userId 0
     * and a null author.
     */
    long needId;
    long userId;
    String author;
    String detail;
    String title;
    int countRemain;
    List<String> imgUrls;

    /**
     * Created with no data in initViews, then given the image URL list by showDetail through
     * changeData.
     */
    private NeedImageAdapter imageAdapter;

    @Override
    protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);
        setContentView(R.layout.activity_need_detail);
        application.addActivity(this);
        // Has to come before initViews, which calls methods on the bound fields straight away.
        ButterKnife.bind(this);
        initViews();
        // Runs after initViews because the response path ends in showDetail, which calls
        // imageAdapter.changeData and would fail if the adapter did not yet exist.
        loadDetail();
    }


    private void loadDetail() {
        // Falls back to -1 when the extra is absent, and the request below is still sent with that
        // value.
        needId = getIntent().getLongExtra("need_id", -1);

        Log.e(TAG, "needId:" + needId);

        RequestParams params = new RequestParams("needId", needId);
        // The handler gets this activity; the shown code receives the result only through
        // showDetail.
        HttpUtils.get("http://api.demo-service.example/V1/userNeed/getNeedDetail", params,
                new NeedDetailResponseHandler(this));
    }


    /**
     * 展示需求详情
     */
    final void showDetail(NeedDetailResponse response) {
        // If the response has no detail object, nothing is stored and every view keeps the text
        // from its layout.
        NeedInfoDetail detailInfo = response.getNeedInfoDetail();
        if (null != detailInfo) {

            userId = detailInfo.getUserId();
            author = detailInfo.getAuthor();


            // The logged-in user id is kept as a string with "0" as the default, and Long.valueOf
            // throws NumberFormatException on any non-numeric value. For example, a saved "42"
            // against a detail userId of 42 hides the bottom bar, so authors cannot chat with
            // themselves or sign up for their own need.
            long savedUserId = Long.valueOf(PreferenceUtils.getStringSharedPerference(this, "userId", "0"));
            if (savedUserId == userId) {
                bottomLayout.setVisibility(View.GONE);
            } else {
                bottomLayout.setVisibility(View.VISIBLE);
                int isJoin = detailInfo.getIsJoin();
                // Only the value 1 marks the viewer as already signed up: the button stops taking
                // clicks and reads "已报名". Any other value leaves the button as it was laid out.
                if (isJoin == 1) {
                    joinBtn.setClickable(false);
                    joinBtn.setText("已报名");
                }

            }


            title = detailInfo.getTitle();
            detail = detailInfo.getDetail();

            titleTV.setText("我需要·" + title);
            // The price goes through formatDouble and then gets the currency suffix "元" added.
            priceTV.setText(DateFormatUtils.formatDouble(detailInfo.getPrice()) + "元");
            unitTV.setText("/" + detailInfo.getUnit());
            authorTV.setText("发布者：" + author);
            ratingBar.setRating((float) detailInfo.getStar());
            addressTV.setText("地址：" + detailInfo.getAddress());
            dateTV.setText("时间：" + detailInfo.getStartTime() + "—" + detailInfo.getEndTime());
            peopleTV.setText("需要" + detailInfo.getCountNeed() + "名");

            // Stored in a field, but in the shown code it is only used for the "remaining" label
            // below.
            countRemain = detailInfo.getCountRemain();


            peopleLeftTV.setText("(剩余" + countRemain + "名)");
            endDateTV.setText(detailInfo.getSetTime() + "截止报名");
            contentTV.setText(detail);
            authTV.setText("已认证");

            imgUrls = detailInfo.getImgUrls();

            // The first URL becomes the large picture, and default_img is shown if the load fails.
            // A null or empty list leaves the picture untouched.
            if (null != imgUrls && imgUrls.size() > 0) {
                Glide.with(application).load(imgUrls.get(0)).error(R.mipmap.default_img).into(picture);
            }

            // Passes the whole list, including its first element, to the horizontal strip, and
            // does so even when the list is null or empty.
            imageAdapter.changeData(imgUrls);
        }

    }


    private void initViews() {
        titleBar.setTitleContent("需求详情");
        titleBar.setTitleColor(Color.BLACK);
        titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE);
        titleBar.setRightImg(R.mipmap.need_detail_share_icon);

        // Both title-bar listeners are given this activity, which is how back and share actions
        // reach it.
        titleBar.setBackListener(new NeedDetailBackClickListener(this));
        titleBar.setRightImgListener(new NeedDetailShareClickListener(this));

        // Horizontal and not reversed, so images run left to right in list order.
        mRecyclerview.setLayoutManager(new LinearLayoutManager(NeedDetailActivity.this, LinearLayoutManager
                .HORIZONTAL, false));
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Starts with null data, which stays in place until showDetail supplies the URLs.
        imageAdapter = new NeedImageAdapter(this, null);
        imageAdapter.setOnNeedImageClickListener(new NeedDetailImageClickListener(this));
        mRecyclerview.setAdapter(imageAdapter);

        chatBtn.setOnClickListener(this);
        reportBtn.setOnClickListener(this);
        joinBtn.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_need_detail_chat:
                // The chat target id is the prefix "rongcloud" plus the author's id, for example
                // userId 42 becomes "rongcloud42". The author name is passed as the chat title.
                RongIM.getInstance().startPrivateChat(this, "rongcloud" + userId, author);
                break;
            case R.id.tv_jubao:
                // The progress dialog is shown before the post is sent; dismissing it is left to
                // the handler.
                showProgressDialog(NeedDetailActivity.this, "", "正在举报...");

                RequestParams reportParams = new RequestParams("needId", needId);
                HttpUtils.post("http://api.demo-service.example/V1/userNeed/reportNeed", reportParams,
                        new ReportNeedResponseHandler(this));
                break;

            case R.id.tv_need_detail_join:
                // The int flag is turned into a string and then compared with string forms of
                // numbers. -1 or 2 opens a dialog offering verification, 0 only shows a toast, and
                // 1 sends the sign-up request. Any other value does nothing on tap.
                String isVip = cn.velletro.util.PreferenceUtils.getIntSharedPerference(application, "is_vip", 0) + "";
                if (isVip.equals(-1 + "") || (isVip.equals(2 + ""))) {
                    DialogUtils.showDialog(this, "", "认证通过后才可以报名哦~", "去认证", "取消", new
                            NeedDetailVipDialogListener(this));
                } else if (isVip.equals(0 + "")) {
                    ToastUtils.showToast(application, "认证通过后才可以报名");
                } else if (isVip.equals(1 + "")) {
                    showProgressDialog(this, "", "正在报名...");

                    RequestParams applyParams = new RequestParams("needId", needId);
                    HttpUtils.post("http://api.demo-service.example/V1/userNeed/needApply", applyParams,
                            new NeedApplyResponseHandler(this));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to the Umeng single-sign-on handler registered for this requestCode,
        // which completes the authorization started by sharing. Codes with no handler are ignored.
        UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.share");
        UMSsoHandler ssoHandler = mController.getConfig().getSsoHandler(requestCode);
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Resumes this activity's Glide requests; onStop pauses them again.
        Glide.with(this).onStart();
    }


    @Override
    protected void onStop() {
        super.onStop();
        Glide.with(this).onStop();
    }


}
