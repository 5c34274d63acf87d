/*
 * Shows a ticket order form. It loads the ticket's details and the user's wallet over HTTP, and
 * lets the user change the ticket count while the total price follows. The user also picks a
 * consignee address and chooses between wallet balance and Alipay. onCreate binds views, wires
 * listeners, builds the password popup and then starts loading, in that order. Balance payment
 * must pass a chain of checks in onClick before the password popup opens, while Alipay goes
 * straight to submitOrder, which repeats the name and mobile checks and posts the order. Network
 * responses and dialog choices go to helper callback objects, each of which receives this
 * activity.
 */
package cn.velletro.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.bean.ActivityTicketVO;
import cn.velletro.bean.response.ActivityTicketDetailResponse;
import cn.velletro.util.DateFormatUtils;
import cn.velletro.util.DialogUtils;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.PreferenceUtils;
import cn.velletro.util.ToastUtils;
import cn.velletro.view.CustomTitleBar;
import cn.velletro.view.NumberCodeView;

import com.loopj.android.http.RequestParams;

/**
 * 购票订单详情
 */
public class BuyTicketDetailActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.layout_root_view)
    View rootView;
    @Bind(R.id.title_bar_buy_ticket_detail)
    CustomTitleBar titleBar;
    @Bind(R.id.cb_balance_pay)
    CheckBox balancePay;
    @Bind(R.id.cb_alipay)
    CheckBox aliPay;
    @Bind(R.id.tv_balance)
    TextView balanceTV;
    @Bind(R.id.tv_available_money)
    TextView availableMoney;
    @Bind(R.id.tv_ticket_name)
    TextView ticketTitle;
    @Bind(R.id.tv_ticket_price)
    TextView priceTV;
    @Bind(R.id.et_ticket_username)
    EditText usernameET;
    @Bind(R.id.et_ticket_mobile)
    EditText mobileET;
    @Bind(R.id.tv_ticket_need_money)
    TextView needMoneyTV;
    @Bind(R.id.tv_pay_now)
    TextView payBtn;
    @Bind(R.id.tv_minus)
    TextView minusBtn;
    @Bind(R.id.tv_plus)
    TextView plusBtn;
    @Bind(R.id.tv_count)
    TextView countTV;
    @Bind(R.id.tv_address_name)
    TextView addrNameTV;
    @Bind(R.id.tv_address_mobile)
    TextView addrMobileTV;
    @Bind(R.id.layout_select_address)
    ViewGroup selectAddrLayout;
    @Bind(R.id.tv_select_tip)
    TextView tipTV;

    /**
     * Ticket id from the launching intent's "id" extra, or -1 when the extra is absent. It is sent
     * as activityId in the detail query and appended to the pay path.
     */
    private long ticketId;

    /**
     * ticketCount starts at 1, and the minus button keeps it at 1 or above. soldOut copies the
     * ticket's isOut flag; a value of 1 disables paying.
     */
    private int ticketCount = 1, soldOut;

    /**
     * Price per ticket, taken from the response's pre-sale value. totalMoney is recomputed as
     * unitPrice times ticketCount at each place where either of them changes.
     */
    private double unitPrice;
    double totalMoney;

    /**
     * Payment method, sent to the server as "state": 3 for wallet balance (the default) and 1 for
     * Alipay.
     */
    int payType = 3;

    /**
     * Bottom popup holding the numeric password input. It is built once, in initPayPopup.
     */
    PopupWindow payPopup;
    NumberCodeView numberCodeView;
    /**
     * Sent with the order as passWord, and only for balance payment. Its package access lets other
     * classes in this package assign it.
     */
    String payPassword;

    private String consigneeName, consigneeMobile;

    private ActivityTicketVO ticket;
    String orderRemark;

    /**
     * Wallet balance, compared with totalMoney before a balance payment is allowed. It has package
     * access, like payPassword.
     */
    double balance;

    /**
     * PayResultHandler is given this activity when it is constructed. The lint warning about
     * non-static handlers is suppressed.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new PayResultHandler(this);

    @Override
    protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_ticket_detail);
        ActivityCollector.addActivity(this);
        // Views must be bound before initViews and initPayPopup use them, otherwise every bound
        // field is still null.
        ButterKnife.bind(this);
        initViews();
        initPayPopup();
        // Loading comes last, so the response callbacks find the views already bound and set up.
        loadData();
    }

    @SuppressLint("InflateParams")
    private void initPayPopup() {
        // Inflated with no parent, hence the suppressed lint warning. The PopupWindow below
        // supplies the size.
        View popView = LayoutInflater.from(this).inflate(R.layout.popup_input_pay_password, null);
        numberCodeView = (NumberCodeView) popView.findViewById(R.id.numberCodeView);
        numberCodeView
                .setNumberCodeCallback(new PayPasswordResultListener(this));
        payPopup = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the popup receives key input. Outside touches together with a transparent
        // background let a tap outside the popup dismiss it.
        payPopup.setFocusable(true);
        payPopup.setOutsideTouchable(true);
        payPopup.setBackgroundDrawable(new ColorDrawable(0));
        // This listener runs whenever the popup closes, whatever closed it.
        payPopup.setOnDismissListener(new BackgroundAlphaDismissListener(this));
    }

    private void loadData() {
        // The id is re-read on every call. loadData also runs after an address is picked, so the
        // detail and the balance are both reloaded.
        ticketId = getIntent().getLongExtra("id", -1);
        HttpUtils.get("http://api.ticketshop.example/V1/activity/activityTicket/queryTicketById", new RequestParams("activityId", ticketId), new QueryTicketByIdHandler(this));
        //获取余额
        HttpUtils.get("http://api.ticketshop.example/V1/wallet/userWallet", null, new TicketBalanceHandler(this));
    }

    /**
     * Fills in the ticket name, unit price and total from a detail response; a null response
     * leaves the screen unchanged. The total uses the current ticketCount, so a reload keeps the
     * chosen count. For example, a count of 3 at a unit price of 12.5 shows 37.5元.
     */
    final void showTicketDetail(ActivityTicketDetailResponse response) {
        if (response != null) {
            ticket = response.getActivityTicket();
            ticketTitle.setText(ticket.getTicketName());
            unitPrice = response.getPreSale();
            // Formats the unit price with the per-ticket unit "张" through the price_with_unit
            // string resource.
            priceTV.setText(getString(R.string.price_with_unit, DateFormatUtils.formatDouble(unitPrice), "张"));
            totalMoney = unitPrice * ticketCount;
            needMoneyTV.setText(DateFormatUtils.formatDouble(totalMoney) + "元");
            soldOut = ticket.getIsOut();
            // A sold-out flag of 1 turns the pay button gray and unclickable. initViews already
            // ran, so its setOnClickListener call does not undo this setClickable(false).
            if (soldOut == 1) {//已售完
                payBtn.setText("已售完");
                payBtn.setClickable(false);
                payBtn.setBackgroundColor(getResources().getColor(R.color.sys_gray));
            }
        }
    }

    private void initViews() {
        titleBar.setTitleContent("购票订单");
        titleBar.setViewVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        titleBar.setBackListener(new BuyTicketDetailCloseListener(this));
        // All six clickable views share onClick, which dispatches on the view id.
        aliPay.setOnClickListener(this);
        balancePay.setOnClickListener(this);
        minusBtn.setOnClickListener(this);
        plusBtn.setOnClickListener(this);
        payBtn.setOnClickListener(this);
        selectAddrLayout.setOnClickListener(this);
    }

    /**
     * Sets the alpha of the whole window, from 0 (transparent) to 1 (opaque). A value of 0.5 dims
     * the form while the password popup is showing.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_minus:
                // The count never drops below 1: at 1, a tap only shows a toast.
                if (ticketCount == 1) {
                    ToastUtils.showToast(ActivityCollector, "不能再少了");
                    return;
                }
                // Pre-decrement, so the text shows the new count. For example, 3 becomes 2, and at
                // a unit price of 12.5 the total becomes 25元.
                countTV.setText(--ticketCount + "");
                totalMoney = unitPrice * ticketCount;
                needMoneyTV.setText(DateFormatUtils.formatDouble(totalMoney) + "元");
                break;
            case R.id.tv_plus:
                // There is no upper limit here; each tap adds one unitPrice to the total.
                countTV.setText(++ticketCount + "");
                totalMoney = unitPrice * ticketCount;
                needMoneyTV.setText(DateFormatUtils.formatDouble(totalMoney) + "元");
                break;
            case R.id.layout_select_address:
                // Request code 75 is matched in onActivityResult, which reads the chosen address.
                startActivityForResult(new Intent(this, FuWuAddressActivity.class), 75);
                break;
            case R.id.tv_pay_now:
                if (payType == 3) {//余额支付
                    // For example, a balance of 30 against a total of 37.5 offers a recharge
                    // instead of paying.
                    if (balance < totalMoney) {
                        DialogUtils.showDialog(this, "", "余额不足，是否充值", "充值", "放弃",
                                new RechargeDialogCallback(this));
                        return;
                    }
                    // The name and mobile are read from the chosen-address text views, not from
                    // the EditTexts.
                    consigneeName = addrNameTV.getText().toString().trim();
                    consigneeMobile = addrMobileTV.getText().toString().trim();
                    if (TextUtils.isEmpty(consigneeName)) {
                        ToastUtils.showToast(ActivityCollector, "请输入姓名");
                        return;
                    } else if (TextUtils.isEmpty(consigneeMobile)) {
                        ToastUtils.showToast(ActivityCollector, "请输入手机号");
                        return;
                    }
                    //检查是否绑定手机号
                    if (PreferenceUtils.getIntSharedPerference(ActivityCollector,
                            "bind_mobile", 0) == 0) {
                        DialogUtils.showDialog(this, "", "请先绑定手机号", "去绑定", "取消",
                                new BindMobileDialogCallback(this));
                        return;
                    }
                    //检查是否设置支付密码
                    if (PreferenceUtils.getIntSharedPerference(ActivityCollector, "pay_pass", 0) == 0) {
                        DialogUtils.showDialog(this, "", "请先设置支付密码", "设置密码", "取消",
                                new SetPayPwdDialogCallback(this));
                        return;
                    }
                    InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the keyboard, using usernameET's window token, before the popup covers
                    // the bottom of the screen.
                    manager.hideSoftInputFromWindow(usernameET.getWindowToken(), 0);
                    payPopup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
                    backgroundAlpha(0.5f);
                } else {//支付宝支付
                    // Alipay skips the balance, mobile-binding and password checks. submitOrder
                    // still checks the name and mobile.
                    submitOrder();
                }
                break;
            case R.id.cb_balance_pay:
                // Both boxes are set explicitly so that exactly one stays checked, even when the
                // user taps the box that is already checked.
                aliPay.setChecked(false);
                balancePay.setChecked(true);
                payType = 3;
                break;
            case R.id.cb_alipay:
                aliPay.setChecked(true);
                balancePay.setChecked(false);
                payType = 1;
                break;
        }
    }

    /**
     * Repeats the name and mobile checks because the Alipay path arrives here without them. On
     * success it shows a progress dialog and posts the order with the count, consignee, payment
     * state and, for balance payment, the password.
     */
    final void submitOrder() {
        consigneeName = addrNameTV.getText().toString().trim();
        consigneeMobile = addrMobileTV.getText().toString().trim();
        if (TextUtils.isEmpty(consigneeName)) {
            ToastUtils.showToast(ActivityCollector, "请输入姓名");
        } else if (TextUtils.isEmpty(consigneeMobile)) {
            ToastUtils.showToast(ActivityCollector, "请输入手机号");
        } else {
            showProgressDialog(this, null, "正在处理...");
            RequestParams params = new RequestParams();
            params.put("ticketcount", ticketCount);//门票数
            params.put("name", consigneeName);//收货人姓名
            params.put("mobile", consigneeMobile);//收货人手机
            params.put("state", payType);
            if (payType == 3) {
                params.put("passWord", payPassword);
            }
            // The ticket id goes into the path, not into the request params.
            HttpUtils.post("https://api.ticketshop.example/V1/activity/pay/" + ticketId, params, new PayOrderHandler(this));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the address picker (code 75) that carries data is applied.
        // A cancelled pick keeps the old address and the tip.
        if (resultCode == RESULT_OK && requestCode == 75) {
            if (data != null) {
                tipTV.setVisibility(View.GONE);
                addrNameTV.setText(data.getStringExtra("uname"));
                addrMobileTV.setText(data.getStringExtra("umobile"));
                // Reloads the ticket detail and the balance. The chosen count is kept because
                // showTicketDetail multiplies by the current ticketCount.
                loadData();
            }
        }
    }
}
