/*
 * Shows one user lottery entry, looked up by the draw number passed in the intent. onCreate binds
 * the views, sets the title bar and sends a GET with drawNo, and the handler is given this
 * activity. showDetail fills the image, name and price, then chooses between a drawn layout with
 * the win state and winner, and a pending layout with the join count. The draw number from the
 * intent is kept in a field and shown at the end.
 */
package cn.velletro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.bean.UserLotteryVO;
import cn.velletro.bean.response.UserLotteryVOResponse;
import cn.velletro.util.DateFormatUtils;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.ToastUtils;
import cn.velletro.view.CustomTitleBar;

import com.bumptech.glide.Glide;
import com.loopj.android.http.RequestParams;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 抽奖详情页
 */
public class LotteryDetailActivity extends BaseActivity {

    @Bind(R.id.title_bar_lottery_detail)
    CustomTitleBar titleBar;

    // 活动图片
    @Bind(R.id.iv_lottery_picture)
    ImageView picture;

    // 活动名称
    @Bind(R.id.tv_lottery_name)
    TextView lotteryName;

    // 活动价格
    @Bind(R.id.tv_lottery_price)
    TextView lotteryPrice;

    // 中奖用户头像
    @Bind(R.id.iv_winner_avatar)
    CircleImageView avatar;

    // 中奖昵称
    @Bind(R.id.tv_winner_name)
    TextView winnerName;

    // 中奖编号
    @Bind(R.id.tv_winner_num)
    TextView winnerNum;

    @Bind(R.id.layout_state)
    ViewGroup stateLayout;

    @Bind(R.id.layout_winner)
    ViewGroup winnerLayout;

    // 开奖时间
    @Bind(R.id.tv_lottery_date)
    TextView date;

    // 开奖状态
    @Bind(R.id.tv_lottery_state)
    TextView stateTV;

    // 抽奖编号
    @Bind(R.id.tv_lottery_num)
    TextView lotteryNum;

    // 获奖状态
    @Bind(R.id.tv_win_state)
    TextView winState;

    /**
     * Taken from the intent in loadDetail and shown by showDetail, so it is null if the extra was
     * not supplied.
     */
    private String drawNo;

    private UserLotteryVO userLottery;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_lottery_detail);
        ActivityCollector.addActivity(this);
        // Binding must follow setContentView and come before initTitleBar, which uses titleBar.
        ButterKnife.bind(this);

        initTitleBar();

        loadDetail();

    }

    private void loadDetail() {

        Intent intent = getIntent();

        drawNo = intent.getStringExtra("drawNo");

        RequestParams params = new RequestParams("drawNo", drawNo);

        HttpUtils.get("https://api.shop.example/V1/lottery/lotteryDetial", params, new UserLotteryDetailHandler(this));
    }

    /**
     * 获取抽奖详情
     * 判定中奖状态
     *
     * @param response
     */
    final void showDetail(UserLotteryVOResponse response) {
        // A null response changes nothing and shows no message. A response with no user lottery
        // shows a toast instead.
        if (response != null) {

            userLottery = response.getUserLottery();

            if (userLottery == null) {

                ToastUtils.showToast(ActivityCollector, "获取详情失败");

                return;
            }

            // 显示图片
            Glide.with(this).load(userLottery.getImgUrl()).error(R.mipmap.default_img).into(picture);

            // 名称
            lotteryName.setText(userLottery.getName());
            // 价格
            lotteryPrice.setText(DateFormatUtils.formatDouble(userLottery.getPrice()) + "元/次");
            // 开奖设置人数
            int countSet = userLottery.getCountSet();
            // 已参与人数
            int countJoin = userLottery.getCountJoin();
            // 0 未中奖 1 中奖
            int isWin = userLottery.getIsWin();
            // 是否开奖 0 未开奖 1 已开奖
            int isDraw = userLottery.getIsDraw();

            // 已开奖
            if (isDraw == 1) {

                // 隐藏状态
                stateLayout.setVisibility(View.GONE);
                // 显示中奖信息
                winnerLayout.setVisibility(View.VISIBLE);

                // 开奖日期
                date.setText(userLottery.getDrawDate());

                // 已中奖
                if (isWin == 1) {
                    // An isWin value other than 1 or 0 leaves winState's text unchanged.
                    winState.setText("已中奖");
                    winState.setTextColor(getResources().getColor(R.color.sys_theme));
                }
                // 未中奖
                else if (isWin == 0) {
                    winState.setText("未中奖");
                    winState.setTextColor(getResources().getColor(R.color.defaylt_dark_grey));
                }

                // 中奖用户头像
                Glide.with(this).load(userLottery.getUserFaceUrl()).error(R.mipmap.default_head_n).into(avatar);
                // 中奖用户昵称
                winnerName.setText(userLottery.getWinnerNick());
                // 中奖用户编号
                winnerNum.setText(userLottery.getDrawNo());

                // 待开奖
            } else if (isDraw == 0) {

                // 显示状态
                stateLayout.setVisibility(View.VISIBLE);
                stateTV.setText("待开奖");

                // 参与人数
                date.setText(Html.fromHtml("已有<font color=\"#f46c6c\">" + countJoin + "</font>人参加（满" + countSet + "人开奖）"));

                // 未开奖
                winState.setText("未开奖");
                winState.setTextColor(getResources().getColor(R.color.defaylt_dark_grey));
            }

            // 活动编号
            lotteryNum.setText(drawNo);
        }
    }

    private void initTitleBar() {

        titleBar.setTitleContent("抽奖详情");
        titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        titleBar.setBackListener(new LotteryDetailFinishListener(this));
    }
}
