/*
 * Shows one lottery, lets the user pay to join it, and then shows the user's draw number. onCreate
 * binds the views, sets up the banner, title bar and progress bar, then sends a GET for the
 * lottery id taken from the intent. showLotteryDetail fills the fields and views from the
 * response, and the price, title and draw number it stores are reused by goToPay. After
 * PayActivity returns with request code 115, onActivityResult updates the button, adds one to the
 * join count and opens a dialog with the draw number. The fields countJoin and countSet are shared
 * by updateJoinCount and onActivityResult.
 */
package cn.velletro.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.bean.LotteryDetialVO;
import cn.velletro.bean.response.LotteryDetailResponse;
import cn.velletro.util.DateFormatUtils;
import cn.velletro.util.DensityUtil;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.ToastUtils;
import cn.velletro.view.CustomTitleBar;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.loopj.android.http.RequestParams;

import java.util.List;

/**
 * 抽奖详情页
 */
public class LotteryActivity extends BaseActivity {

    @Bind(R.id.title_bar_lottery)
    CustomTitleBar titleBar;

    @Bind(R.id.iv_lottery_picture)
    ConvenientBanner banner;

    @Bind(R.id.tv_lottery_content)
    TextView content;

    @Bind(R.id.tv_join_count)
    TextView joinCount;

    @Bind(R.id.lottery_progress)
    RoundCornerProgressBar progressBar;

    @Bind(R.id.tv_lack_count)
    TextView lackCount;

    @Bind(R.id.tv_pay_count)
    TextView payCount;

    @Bind(R.id.btn_start_lottery)
    Button startBtn;

    // 活动id
    long lotteryId;
    // 参与人数
    private int countJoin;
    // 设置人数
    private int countSet;
    // 活动编号
    String drawNo;
    // 活动标题
    String title;
    // 活动内容
    String lotteryContent;
    // 活动图片list
    List<String> imgUrls;
    // 价格
    private double price;

    /**
     * 1 means awaiting payment and 2 means paid. It is set from the detail response and
     * overwritten by onActivityResult, and it stays 0 when the lottery is already drawn.
     */
    int state;

    // 抽奖编号
    private TextView lotteryNumText;
    // 领取按钮
    private Button receiveButton;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottery);
        ActivityCollector.addActivity(this);
        // Must run after setContentView and before initViews, because initViews uses the bound
        // fields, which are only set once the layout has been inflated.
        ButterKnife.bind(this);

        initViews();
        loadLotteryDetail();
    }

    /**
     * 请求抽奖详情
     */
    private void loadLotteryDetail() {
        Intent intent = getIntent();
        // A missing extra yields -1, which is still sent as the lotteryId parameter.
        long id = intent.getLongExtra("id", -1);

        RequestParams params = new RequestParams("lotteryId", id);

        // The handler is given this activity, so it can pass the parsed response back to
        // showLotteryDetail.
        HttpUtils.get("https://api.shop.example/V1/lotteryV3", params, new LotteryDetailHandler(this));
    }

    /**
     * 显示抽奖详情数据
     * @param response
     */
    void showLotteryDetail(LotteryDetailResponse response) {

        LotteryDetialVO detialVO = response.getLotteryDetial();

        // When the detail is null, every view keeps its layout default and only a toast is shown.
        if (detialVO != null) {

            imgUrls = detialVO.getImgUrls();
            banner.setPages(new LotteryBannerFactory(this), imgUrls);

            lotteryContent = detialVO.getContent();
            content.setText(lotteryContent);

            lotteryId = detialVO.getLotteryId();

            countJoin = detialVO.getCountJoin();
            // countSet has to be stored before updateJoinCount runs, because that method compares
            // the join count against it.
            countSet = detialVO.getCountSet();
            updateJoinCount(countJoin);

            price = detialVO.getPrice();
            payCount.setText("总计：" + DateFormatUtils.formatDouble(price) + "元");

            title = detialVO.getTitle();
            titleBar.setTitleContent(title);

            drawNo = detialVO.getDrawNo();
            // A drawn lottery disables the button whatever its state. In that branch the state
            // field is left unchanged.
            if (detialVO.getIsDrow() == 1) {
                startBtn.setText("已开奖");
                startBtn.setClickable(false);
                startBtn.setBackgroundColor(getResources().getColor(R.color.small_gray));
            } else {
                state = detialVO.getState();
                // A state other than 1 or 2 leaves the button's text and clickability as the
                // layout set them.
                switch (state) {
                    // 待支付
                    case 1:
                        startBtn.setText("立即支付");
                        break;
                    // 已支付（代表已参与）
                    case 2:
                        startBtn.setText("已抽奖");
                        startBtn.setClickable(false);
                        startBtn.setBackgroundColor(getResources().getColor(R.color.small_gray));
                        break;
                }
            }

        } else {
            ToastUtils.showToast(ActivityCollector, "获取抽奖信息失败");
        }
    }

    /**
     * 根据参与人数刷新控件
     * @param currentCount
     */
    private void updateJoinCount(int currentCount) {

        // The count is stored so that onActivityResult adds one to the latest value rather than to
        // a stale one.
        countJoin = currentCount;

        joinCount.setText("参与人数：" + currentCount + "人");

        // Example: countSet 10 and currentCount 7 give the text with a gap of 3 and a progress of
        // 0.7. When countSet is 0 or less, any non-negative count takes this branch, so the zero
        // guard below is reached only if the count is negative.
        if (currentCount >= countSet) {
            lackCount.setText("等待开奖...");
            // The progress bar's maximum is 1.0, set in initViews, so a value of 1 fills the bar.
            progressBar.setSecondaryProgress(1);
        } else {
            int diff = countSet - currentCount;
            lackCount.setText("距离开奖还差" + diff + "人");

            float progress;
            if (countSet > 0) {
                progress = (float)currentCount / countSet;
            } else {
                progress = 0;
            }
            progressBar.setSecondaryProgress(progress);
        }
    }

    private void initViews() {
        // title bar
        titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE);
        titleBar.setRightImg(R.mipmap.share_2x);
        titleBar.setRightImgListener(new LotteryShareClickListener(this));
        titleBar.setBackListener(new LotteryFinishClickListener(this));

        // 图片
        ViewGroup.LayoutParams imageParams = banner.getLayoutParams();
        imageParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The banner's height is half the screen width reported by DensityUtil, so a width of 1080
        // gives a height of 540.
        imageParams.height = (int)(DensityUtil.getScreenWidth(this) * 0.5f);
        banner.setLayoutParams(imageParams);
        // 开启翻页
        banner.startTurning(3000).setPageIndicator(new int[]{R.mipmap.ic_page_indicator,
                R.mipmap.ic_page_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);

        // 点击开始按钮
        startBtn.setOnClickListener(new LotteryDrawClickListener(this));

        // 进度条
        progressBar.setMax(1.0f);
        // With the maximum at 1.0, updateJoinCount passes fractions between 0 and 1 as the
        // progress.
        progressBar.setSecondaryProgressColor(getResources().getColor(R.color.sys_theme));
    }

    /**
     * 去支付
     */
    final void goToPay() {
        Intent intent = new Intent(this, PayActivity.class);
        intent.putExtra("order_name", title);
        intent.putExtra("order_money", price);
        // 抽奖编号
        intent.putExtra("lottery_num", drawNo);
        intent.putExtra("pay_from", 1236);
        // Request code 115 must match the check in onActivityResult.
        startActivityForResult(intent, 115);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Results returned with any other request code are ignored.
        if (115 == requestCode) {

            // 支付成功
            if (RESULT_OK == resultCode) {

                // Puts the button in the same disabled state that showLotteryDetail uses for state
                // 2.
                state = 2;

                startBtn.setText("已抽奖");
                startBtn.setClickable(false);
                startBtn.setBackgroundColor(getResources().getColor(R.color.small_gray));

                // 更新参与人数
                updateJoinCount(countJoin + 1);

                // 显示抽奖号
                showLotteryDialog();

                // 支付失败
            } else {
                // Any result other than RESULT_OK, including a cancel, turns the button back into
                // the pay action.
                startBtn.setText("立即支付");
                state = 1;
            }
        }
    }

    private void showLotteryDialog() {
        Dialog dialog = new Dialog(this, R.style.dialog);
        // The dialog cannot be closed by touching outside it, so the receive button's listener,
        // which is given the dialog, is the intended way out.
        dialog.setCanceledOnTouchOutside(false);

        View infoView = LayoutInflater.from(this).inflate(R.layout.dialog_lottery_info, null);

        lotteryNumText = (TextView)infoView.findViewById(R.id.tv_lottery_num);

        receiveButton = (Button)infoView.findViewById(R.id.btn_receive_lottery_card);
        receiveButton.setOnClickListener(new ReceiveDialogClickListener(this, dialog));

        lotteryNumText.setText(drawNo);

        dialog.setContentView(infoView);
        dialog.show();

        // The window attributes are changed after show(), so the dialog is sized to its content.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
    }
}
