/*
 * Shows one activity ticket and polls whether it has been checked. onCreate binds the views and
 * sets up the title bar and rating listener, then loadTicket requests the ticket by the intent's
 * id with a TicketDetailHandler. showTicket fills the views from the reply and records the state,
 * the evaluation flag and the trade number. It also starts a TicketQrRunnable thread with a fresh
 * file path and a five-minute countdown. checkTicket asks the server about outTradeNo, and
 * onDestroy stops the timer and cancels requests tied to the ActivityCollector context.
 */
package cn.velletro.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.bean.UserActivityTicketVO;
import cn.velletro.bean.response.UserActivityTicketResponse;
import cn.velletro.util.DateFormatUtils;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.ImageFileUtils;
import cn.velletro.view.CustomTitleBar;

import com.bumptech.glide.Glide;
import com.loopj.android.http.RequestParams;

import java.io.File;

public class TicketDetailActivity extends BaseActivity {
    private static final int DEFAULT_TAB = 2;

    @Bind(R.id.title_bar_ticket_detail)
    CustomTitleBar titleBar;

    @Bind(R.id.img)
    ImageView image;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.rb_ticket_star)
    RatingBar ratingBar;
    @Bind(R.id.tv_ticket_contacts)
    TextView contacts;
    @Bind(R.id.addr)
    TextView address;
    @Bind(R.id.date)
    TextView date;
    @Bind(R.id.tv_ticket_time)
    TextView time;
    @Bind(R.id.tv_ticket_price)
    TextView price;
    @Bind(R.id.tv_ticket_state)
    TextView stateTV;
    @Bind(R.id.tv_user_name)
    TextView username;
    @Bind(R.id.tv_user_tel)
    TextView tel;
    @Bind(R.id.layout_ticket_bg)
    ViewGroup ticketBg;
    @Bind(R.id.layout_ticket_evaluate)
    ViewGroup evaluateLayout;

    @Bind(R.id.iv_ticket_qrcode)
    ImageView qrCodeIV;
    @Bind(R.id.rb_ticket_evaluate_star)
    RatingBar evaluateStar;
    @Bind(R.id.et_ticket_evaluate_content)
    EditText commentET;

    @Bind(R.id.tv_ticket_count)
    TextView ticketCount;

    private UserActivityTicketVO ticket;

    long ticketId;
    /**
     * 0：未评价
     * 1：已评价
     */
    private int evaluated;
    /**
     * Values 0 and 1 pick the unchecked and checked displays in showTicket; other values leave the
     * layout's defaults.
     */
    int state;
    /**
     * Set in showTicket and sent by checkTicket; it stays null until a ticket has been shown.
     */
    String outTradeNo;

    int count;

    int pendingCount;

    CountDownTimer countDownTimer;
    int status;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_detail);
        ActivityCollector.addActivity(this);
        ButterKnife.bind(this);
        
        initViews();

        loadTicket();
    }

    private void loadTicket(){
        // A missing extra gives -1, which is still sent as ticketId.
        ticketId = getIntent().getLongExtra("id", -1l);

        RequestParams params = new RequestParams("ticketId", ticketId);
        String url = "http://api.service.example/V1/activity/activityTicket/userTicket";
        HttpUtils.get(url, params, new TicketDetailHandler(this));
    }

    final void showTicket(UserActivityTicketResponse response){
        // A null response or ticket returns early, leaving the views as initViews set them and
        // starting neither the QR thread nor the timer.
        if (response == null)
            return;
        ticket = response.getActivityTicket();
        if (ticket == null)
            return;

        Glide.with(this)
                .load(ticket.getImgUrls())
                .error(R.mipmap.default_img)
                .into(image);

        name.setText(ticket.getTitle());
        contacts.setText(getString(R.string.contacts_with_value, ticket.getContacts()));
        address.setText(getString(R.string.address_with_value, ticket.getAddr()));
        date.setText(getString(R.string.date_with_value, DateFormatUtils.extractDate(ticket.getDate())));
        time.setText(getString(R.string.time_with_value, ticket.getTime()));
        price.setText(getString(R.string.ticket_price_per_people, DateFormatUtils.formatMoney(ticket.getPrice())));
        ratingBar.setVisibility(View.VISIBLE);
        ratingBar.setNumStars(ticket.getStar());
        ticketCount.setVisibility(View.GONE);

        evaluated = ticket.getIsEvaluate();
        state = ticket.getState();

        //控制评价按钮的显示
        if (state == 1 && evaluated == 0) {
            // The last visibility flag is VISIBLE only for a checked ticket that has not been
            // evaluated; every other combination uses the same flags as initViews.
            titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE);
        }
        else {
            titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        }


        //未检票
        if (state == 0) {
            ticketBg.setBackgroundResource(R.mipmap.ticket_bg);
            stateTV.setText("未检票");
        }
        else if (state == 1) {
            ticketBg.setBackgroundResource(R.mipmap.ic_ticket_bg_gray);
            stateTV.setText("已检票");
            //未评价时显示评价区域
            if (evaluated == 0)
                evaluateLayout.setVisibility(View.VISIBLE);
            else if (evaluated == 1)
                evaluateLayout.setVisibility(View.GONE);
        }

        username.setText("姓名：" + ticket.getuName());
        tel.setText("手机：" + ticket.getTel());

        outTradeNo = ticket.getOut_trad_no();

        //二维码
        String path = ImageFileUtils.getFileRoot(this) + File.separator + "qr_" + System.currentTimeMillis() + ".jpg";
        // The path joins the app's file root with qr_ and the current time in milliseconds, so
        // each showTicket call gets its own file, and the work runs off the UI thread.
        new Thread(new TicketQrRunnable(this, path)).start();

        // The timer runs for 1000*60*5 = 300000 ms with a tick every 1000*3 = 3000 ms, about 100
        // ticks. It is kept in a field so onDestroy can cancel it.
        countDownTimer = new TicketDetailCountDownTimer(this, 1000l * 60l * 5l, 1000l * 3l);
        countDownTimer.start();
    }

    /**
     * Needs showTicket to have run first, since it sends outTradeNo. The ActivityCollector context
     * it passes is the one onDestroy cancels requests by.
     */
    final void checkTicket(){
        HttpUtils.getClient().get(ActivityCollector, "http://api.service.example/V1/activity/V2/isCheck", new RequestParams("out_trade_no", outTradeNo), new TicketCheckHandler(this));
    }

    private void initViews() {
        titleBar.setTitleContent("我的票务");
        titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        titleBar.setBackListener(new TicketDetailCloseListener(this));

        // The 评价 action and its TicketCommentClickListener are set up here once; showTicket later
        // changes only the title bar's visibility flags.
        titleBar.setDoneText("评价");
        titleBar.setDoneTextColor(getResources().getColor(R.color.sys_theme));
        titleBar.setDoneListener(new TicketCommentClickListener(this));

        evaluateStar.setOnRatingBarChangeListener(new RatingChangeListener2(this));
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        // The timer is null when showTicket never ran; cancelling it stops ticks after the
        // activity is gone.
        if (countDownTimer != null)
            countDownTimer.cancel();
        // Passing true lets running requests be interrupted as they are cancelled.
        HttpUtils.getClient().cancelRequests(ActivityCollector, true);
    }
}
