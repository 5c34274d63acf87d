/*
 * Payment screen that reads an order's name, amount and source from the launching Intent, shows
 * them and fetches the wallet balance. The user picks balance or Alipay with two checkboxes that
 * act as a radio pair and set payType. submitPay builds the request from payFrom and payType and
 * posts it to the endpoint for that source. Alipay results come back as messages to PayHandler. On
 * success, back() broadcasts the spent amount over EventBus and either opens ServiceDetilActivity
 * or finishes with RESULT_OK. The password popup's listener and the HTTP handlers are separate
 * classes that take this activity.
 */
package cn.velletro.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.bean.BundleKey;
import cn.velletro.event.TypedValue2;
import cn.velletro.util.AlipayResult;
import cn.velletro.util.DateFormatUtils;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.ToastUtils;
import cn.velletro.view.CustomTitleBar;
import cn.velletro.view.NumberCodeView;

import com.loopj.android.http.RequestParams;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;

public class PayActivity extends BaseActivity implements View.OnClickListener{

    @Bind(R.id.title_bar_pay_activity)
    CustomTitleBar titleBar;
    @Bind(R.id.tv_order_name)
    TextView orderName;
    @Bind(R.id.tv_order_money)
    TextView orderMoney;
    @Bind(R.id.tv_balance)
    TextView balanceTV;
    @Bind(R.id.tv_available_money)
    TextView availableMoney;
    @Bind(R.id.tv_pay_count)
    TextView payCount;
    @Bind(R.id.btn_pay)
    Button payBtn;
    @Bind(R.id.cb_balance_pay)
    CheckBox balancePay;
    @Bind(R.id.cb_alipay)
    CheckBox aliPay;
    @Bind(R.id.layout_root_view)
    View rootView;

    private String orderTitle;
    double orderMoneyValue;
    /**
     * Read from the "indent_id" extra, defaulting to -1, and sent as orderId for any payFrom other
     * than 1236 and 1237.
     */
    private long indentId;
    double balance;
    /**
     * 标识该界面从哪里被启动
     * && 1234 支付成功后打开 ServiceDetilActivity
     * && 1236 夺宝支付（drawNo）
     * && 1237 积分支付（integral）
     * && 其余情况支付订单（orderId），支付成功后返回结果并结束
     */
    private int payFrom;
    private String lotteryNum;
    private int rechargeStarCount;

    /**
     * 3 means balance payment and 1 means Alipay; the default of 3 is what submitPay uses if
     * neither checkbox is ever clicked.
     */
    int payType = 3;// 支付方式
    String orderInfo;
    String payPassword;// 用户输入的支付密码
    NumberCodeView numberCodeView;
    PopupWindow passwordPopup;
    /**
     * Receives the Alipay result as message what 1, with the raw result string in obj.
     */
    Handler handler = new PayHandler(this);

    @SuppressWarnings("ResourceType")
    @Override
    protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        app.addActivity(this);
        ButterKnife.bind(this);

        // Must run before initViews, which formats orderTitle and orderMoneyValue into the text
        // views.
        readIntentExtras();
        initViews();
        initPasswordPopup();
        loadBalance();
    }
    /**
     * 初始化输入密码的PopupWindow
     */
    @SuppressLint("InflateParams")
    private void initPasswordPopup(){
        View inputPasswordContentView = LayoutInflater.from(this).inflate(R.layout.popup_input_pay_password,null);
        numberCodeView = (NumberCodeView) inputPasswordContentView.findViewById(R.id.numberCodeView);
        numberCodeView.setNumberCodeCallback(new PayPasswordResultListener2(this));

        passwordPopup = new PopupWindow(inputPasswordContentView,FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        passwordPopup.setFocusable(true);
        passwordPopup.setOutsideTouchable(true);
        // A background drawable is set, here fully transparent, so that the focusable popup can
        // react to touches outside it and dismiss.
        passwordPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        passwordPopup.setOnDismissListener(new PayDismissListener(this));
    }
    /**
     * 界面跳转
     */
    final void back(){
        // Posts the order amount negated, so an order of 25.5 sends -25.5 with type 4, before
        // choosing where to go.
        EventBus.getDefault().post(new TypedValue2(0 - orderMoneyValue, 4));// 支付完成后宝币应该减去相应的值
        // Case 1234 starts ServiceDetilActivity without finishing this screen; 1235 and every
        // other value, including the -1 default, set RESULT_OK and finish.
        switch (payFrom){
            case 1234:
                startActivity(new Intent(PayActivity.this,ServiceDetilActivity.class));
                break;
            case 1235:
                setResult(RESULT_OK);
                finish();
                break;
            default:
                setResult(RESULT_OK);
                finish();
                break;
        }
    }
    /**
     * 初始化控件
     */
    private void initViews(){

        titleBar.setViewVisibility(View.VISIBLE,View.VISIBLE,View.GONE,View.GONE);
        titleBar.setBackListener(new PayBackClickListener(this));
        titleBar.setTitleContent(getString(R.string.pay_now));

        orderName.setText(getString(R.string.order_with_name,orderTitle));
        orderMoney.setText(getString(R.string.order_with_money, DateFormatUtils.formatDouble(orderMoneyValue)));
        payCount.setText(DateFormatUtils.formatDouble(orderMoneyValue) + "元");
        payBtn.setOnClickListener(new PayClickListener(this));
        balancePay.setOnClickListener(this);
        aliPay.setOnClickListener(this);
    }
    /**
     * 支付
     */
    final void submitPay(){
        RequestParams params = new RequestParams();
        String url;
        // The payFrom value picks both the identifying parameter and the endpoint. For example,
        // 1236 sends drawNo=lotteryNum to V1/lottery/payDraw, and 1237 sends
        // integral=rechargeStarCount to V1/wallet/userWallet/payIntegral.
        if (payFrom == 1236){
            params.put("drawNo",lotteryNum);
            url = "V1/lottery/payDraw";
        } else if (payFrom == 1237){
            params.put("integral",rechargeStarCount);
            url = "V1/wallet/userWallet/payIntegral";
        } else {
            params.put("orderId",indentId);
            url = "V1/deal/Serve/payOrder";
        }
        params.put("payType",payType);
        // Alipay requests (payType 1) carry no password.
        if (payType == 3) { // 宝币支付增加 passWord 字段
            params.put("passWord", payPassword);
        }
        showProgressDialog(this, "", "请稍等...");
        HttpUtils.post("https://api.shop.example/" + url, params, new PayOrderResponseHandler(this));
    }
    /**
     * 加载用户余额
     */
    private void loadBalance(){
        // No query parameters are sent; PayMoneyResponseHandler receives the result.
        HttpUtils.get("https://api.shop.example/V1/wallet/userWallet", null, new PayMoneyResponseHandler(this));
    }
    public void backgroundAlpha(float bgAlpha)
    {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Window alpha runs from 0.0, fully transparent, to 1.0, opaque.
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }
    /**
     * 读取由别的 Activity / Fragment 传过来的值
     */
    private void readIntentExtras(){
        Intent intent = getIntent();
        orderTitle = intent.getStringExtra("order_name");
        // Missing extras fall back to 0.0 money, -1 id, -1 payFrom and 0 stars.
        orderMoneyValue = intent.getDoubleExtra("order_money",0.0);
        indentId = intent.getLongExtra("indent_id",-1);
        payFrom = intent.getIntExtra("pay_from",-1);
        lotteryNum = intent.getStringExtra("lottery_num");
        rechargeStarCount = intent.getIntExtra(BundleKey.KEY_RECHARGE_STAR_COUNT,0);
    }

    @Override
    public void onClick(View view) {
        // Both checkboxes are forced into a fixed state instead of toggled. Clicking the already
        // checked box keeps it checked, so exactly one method stays selected.
        switch (view.getId()) {
            case R.id.cb_balance_pay:// 宝币支付
                aliPay.setChecked(false);
                balancePay.setChecked(true);
                payType = 3;
                break;
            case R.id.cb_alipay:// 支付宝支付
                aliPay.setChecked(true);
                balancePay.setChecked(false);
                payType = 1;
                break;
        }
    }

    @SuppressLint("HandlerLeak")
    private class PayHandler extends Handler {
        private final WeakReference<PayActivity> activityRef;
        public PayHandler(PayActivity activity) {
            activityRef = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            final PayActivity activity = activityRef.get();
            switch (msg.what) {
                case 1:
                    closeProgressDialog();
                    // AlipayResult is built from the String carried in msg.obj, and its
                    // resultStatus picks which toast to show.
                    AlipayResult alipayResult = new AlipayResult((String) msg.obj);
                     alipayResult.getResult();// 返回支付结果
                    String resultStatus = alipayResult.getResultStatus();
                    if (TextUtils.equals(resultStatus, "9000")) {// 判断resultStatus 为“9000”则代表支付成功

                        ToastUtils.showToast(PayActivity.this.app, getString(R.string.pay_success));
                        // After success the button shows that payment is done and stops taking
                        // clicks before back() navigates away.
                        activity.payBtn.setText("已支付");
                        activity.payBtn.setClickable(false);
                        back();
                    } else {
                        // "8000" 表示支付结果待确认
                        if (TextUtils.equals(resultStatus, "8000")) {
                            ToastUtils.showToast(PayActivity.this.app, getString(R.string.pay_result_check));
                        } else {
                            ToastUtils.showToast(PayActivity.this.app, getString(R.string.pay_fail));
                        }
                    }
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK answer to request code 114 that carries data changes the balance.
        if (requestCode == 114 && resultCode == RESULT_OK){
            if (data != null) {
                // Adds the returned "money" to the current balance locally, so 10.0 plus 5.5 shows
                // 15.5 in both views without reloading from the server.
                balance = data.getDoubleExtra("money", 0.0) + balance;// 加上充值的数目
                balanceTV.setText(getString(R.string.balance_with_count, DateFormatUtils.formatDouble(balance)));
                availableMoney.setText(DateFormatUtils.formatDouble(balance) + "元");
            } else {
                return;
            }
        }
    }
}
