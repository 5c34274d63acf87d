/*
 * Withdrawal screen. onCreate binds the views, wires the listeners, builds the password popup and
 * then fetches the wallet, whose response fills balance, minDrawMoney and maxDrawMoney. The amount
 * watcher and the draw button check input against those three fields. Until the wallet arrives
 * they are all 0.0, so any positive amount keeps the button disabled. A valid click stores
 * account, accountName and drawMoney and opens the popup. The popup's code view stores password
 * and calls submitDraw, which posts all of these and, on success, finishes every activity
 * registered with ActivityCollector.
 */
package cn.velletro.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.velletro.R;
import cn.velletro.bean.response.BaseResponse;
import cn.velletro.bean.WalletBean;
import cn.velletro.util.GsonUtils;
import cn.velletro.util.HttpUtils;
import cn.velletro.util.ToastUtils;
import cn.velletro.view.CustomTitleBar;
import cn.velletro.view.NumberCodeView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

/**
 *          描述：提现页面
 */
public class DrawCashActivity extends BaseActivity {

    @Bind(R.id.layout_root_view) View rootView;
    @Bind(R.id.title_bar_draw_cash) CustomTitleBar titleBar;
    @Bind(R.id.tv_balance) TextView balanceTV;
    @Bind(R.id.rg_draw_group) RadioGroup drawGroup;
    @Bind(R.id.rb_alipay) RadioButton alipayRadio;
    @Bind(R.id.rb_weixin) RadioButton weixinRadio;
    @Bind(R.id.et_account) EditText accountET;
    @Bind(R.id.et_name) EditText nameET;
    @Bind(R.id.et_money) EditText moneyET;
    @Bind(R.id.btn_draw_cash) Button drawBtn;
    /**
     * Built once in showPasswordPopup during onCreate and reused for every draw attempt.
     * passwordView is the code entry inside it.
     */
    PopupWindow passwordPopup;
    NumberCodeView passwordView;
    /**
     * drawMoney is parsed from the amount field and is set only by the draw button, after the
     * empty check passes.
     */
    double drawMoney;
    double balance;
    /**
     * Both limits stay 0.0 until loadUserWallet gets a response with code 0.
     */
    private double minDrawMoney;
    private double maxDrawMoney;
    String account;
    String accountName;
    String mobile;
    /**
     * Filled by the popup callback just before submitDraw and sent as the passWord parameter.
     */
    String password;
    /**
     * Sent as the system parameter. The radio listener sets 0 or 1, and the draw button sets 0
     * again before opening the popup.
     */
    int paymentType;

    /* activity lifecycle */

    @Override protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw_cash);
        // Registered here so that finishAll, after a successful submission, closes this activity
        // along with the others.
        ActivityCollector.addActivity(this);
        ButterKnife.bind(this);
        initViews();
        // The popup must exist before the first click on the draw button, because that handler
        // opens it only when passwordPopup is not null.
        showPasswordPopup();
        loadUserWallet();
    }

    /* call http */

    private void loadUserWallet() {
        // GET with no parameters. onStart shows the loading dialog, and onFinish closes it
        // whichever of onSuccess or onFailure ran.
        HttpUtils.get("https://api.server.example/V1/wallet/userWallet", new AsyncHttpResponseHandler() {
            @Override public void onStart() {
                showProgressDialog(DrawCashActivity.this, null, "正在加载...");
            }
            @Override public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                WalletBean bean = GsonUtils.getSingleBean(new String(responseBody), WalletBean.class);
                // A body that does not parse (null bean) or a non-zero code ends in the failure
                // toast and leaves the limits at their previous values.
                if (bean != null && bean.getCode() == 0) {
                    balance = bean.getAmount();
                    minDrawMoney = bean.getLowerlimit();
                    maxDrawMoney = bean.getUpperlimit();
                    // The label uses the server's formatted amount text, while the checks use the
                    // numeric amount stored in balance.
                    balanceTV.setText("账户金额：￥"+ bean.getAmountText());
                    moneyET.setHint("可用金额￥"+ bean.getAmountText());
                } else {
                    ToastUtils.showToast(ActivityCollector, "获取钱包信息失败");
                }
            }
            @Override public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                ToastUtils.showToast(ActivityCollector, R.string.network_error_message);
            }
            @Override public void onFinish() {
                closeProgressDialog();
            }
        });
    }

    final void submitDraw() {
        // This dialog is shown before the request is built, and onStart shows it again. Each
        // callback closes it itself because this handler has no onFinish.
        showProgressDialog(this, null, "正在处理...");
        RequestParams params = new RequestParams();
        params.put("system", paymentType);
        params.put("account", account);
        params.put("depositmoney", drawMoney);
        params.put("name", accountName);
        params.put("passWord", password);
        HttpUtils.post("https://api.server.example/V1/wallet/userWallet/deposit", params, new AsyncHttpResponseHandler() {
            @Override public void onStart() {
                showProgressDialog(DrawCashActivity.this, null, "正在提交...");
            }
            @Override public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                BaseResponse resultBean = GsonUtils.getSingleBean(new String(responseBody), BaseResponse.class);
                // Success means a parsed body with code 0. Any other body leaves this screen open
                // and only shows the failure toast.
                if (resultBean != null && resultBean.getCode() == 0) {
                    ToastUtils.showToast(ActivityCollector, "提现申请已提交");
                    // Closes every activity held by ActivityCollector, this one included, since
                    // onCreate added it.
                    ActivityCollector.finishAll();
                } else {
                    ToastUtils.showToast(ActivityCollector, "提现申请提交失败");
                }
                closeProgressDialog();
            }
            @Override public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                closeProgressDialog();
                ToastUtils.showToast(ActivityCollector, R.string.network_error_message);
            }
       });
    }

    /* initial views */

    private void initViews() {
        // Checked before the group listener is attached, so no callback fires. paymentType keeps
        // its int default 0, which matches this button.
        alipayRadio.setChecked(true);// default values
        titleBar.setTitleContent("提现");
        // 0 is View.VISIBLE and 8 is View.GONE, so the first two title bar items show and the last
        // two are hidden.
        titleBar.setViewVisibility(0, 0, 8, 8);
        titleBar.setBackListener(new OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });
        drawGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ids other than the two radio buttons leave paymentType unchanged.
                switch (checkedId) {
                    case R.id.rb_alipay:
                        paymentType = 0;
                        break;
                    case R.id.rb_weixin:
                        paymentType = 1;
                        break;
                    default:
                        break;
                }
            }
        });
        moneyET.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                String amount = s.toString().trim();
                // Empty text and a lone dot both count as no amount and disable the button. A lone
                // dot is excluded because Double.valueOf rejects it.
                if (!TextUtils.isEmpty(amount) && !".".equals(amount)) {
                    // Example with minimum 10, maximum 500 and balance 200. "5" fails the minimum,
                    // and "300" exceeds the balance and shows the maximum toast. "150" enables the
                    // button.
                    if (Double.valueOf(amount) < minDrawMoney) {
                        ToastUtils.showToast(ActivityCollector, "最低提现"+ minDrawMoney +"元");
                        drawBtn.setEnabled(false);
                    } else if (Double.valueOf(amount) > balance || Double.valueOf(amount) > maxDrawMoney) {
                        ToastUtils.showToast(ActivityCollector, "最高提现"+ maxDrawMoney +"元");
                        drawBtn.setEnabled(false);
                    } else {
                        drawBtn.setEnabled(true);
                    }
                } else {
                    drawBtn.setEnabled(false);
                }
            }
        });
        drawBtn.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                // The soft keyboard is hidden from rootView's window before any check, so it
                // closes even when validation fails.
                InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                boolean active = manager.isActive();
                if (active) {
                    manager.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
                }
                account = accountET.getText().toString().trim();
                accountName = nameET.getText().toString().trim();
                String amount = moneyET.getText().toString().trim();
                // Checks run in the order account, name, amount, and each stops at the first
                // failure with one toast. account and accountName are already assigned even when a
                // later check fails.
                if (TextUtils.isEmpty(account)) {
                    ToastUtils.showToast(ActivityCollector, "请输入账号");
                    return;
                }
                if (TextUtils.isEmpty(accountName)) {
                    ToastUtils.showToast(ActivityCollector, "请输入账号姓名");
                    return;
                }
                if (TextUtils.isEmpty(amount)) {
                    ToastUtils.showToast(ActivityCollector, "请输入提现金额");
                    return;
                } else {
                    // Unlike the watcher, this step checks balance, minimum and maximum
                    // separately, with its own toast for each. With balance 200 and maximum 500,
                    // entering 300 fails the balance check first.
                    drawMoney = Double.valueOf(amount);
                    if (drawMoney >  balance) {
                        ToastUtils.showToast(ActivityCollector, "提现金额应小于最大可用金额");
                        return;
                    }
                    if (drawMoney < minDrawMoney) {
                        ToastUtils.showToast(ActivityCollector, "提现金额应大于最低可提现金额");
                        return;
                    }
                    if (drawMoney > maxDrawMoney) {
                        ToastUtils.showToast(ActivityCollector, "提现金额应小于最高可提现金额");
                        return;
                    }
                }
                //目前提现只能通过支付宝
                paymentType = 0;
                // Opens only when the popup is not already showing, and dims the window to 0.4
                // alpha. The dismiss listener restores it to 1.0.
                if (passwordPopup != null && !passwordPopup.isShowing()) {
                    backgroundAlpha(0.4f);
                    passwordPopup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
                    passwordView.openSoftKeyboard(DrawCashActivity.this);
                }
            }
        });
    }

    @SuppressLint("InflateParams")
    private void showPasswordPopup() {
        // Inflated with a null parent because the PopupWindow supplies the container. The size
        // comes from the PopupWindow constructor below.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_input_pay_password, null);
        passwordView = (NumberCodeView) contentView.findViewById(R.id.numberCodeView);
        passwordView.setNumberCodeCallback(new NumberCodeView.NumberCodeCallback() {
            @Override public void onResult(String inputString, int result) {
                // Only a positive result stores the entered code and submits. Any other result is
                // ignored and the popup stays as it is.
                if (result > 0) {
                    password = inputString;
                    passwordView.hiddenSoftKeyboard(DrawCashActivity.this);
                    submitDraw();
                }
            }
        });
        // Full width and wrap height. It is focusable so the code view can take input, and the
        // transparent background drawable lets outside touches dismiss it.
        passwordPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        passwordPopup.setFocusable(true);
        passwordPopup.setOutsideTouchable(true);
        passwordPopup.setBackgroundDrawable(new ColorDrawable(0));
        passwordPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override public void onDismiss() {
                // Runs on every dismissal, including outside touches, and undoes the dimming and
                // keyboard that the draw button's click set up.
                backgroundAlpha(1f);
                passwordView.hiddenSoftKeyboard(DrawCashActivity.this);
                if (passwordPopup.isShowing()) {
                    passwordPopup.dismiss();
                }
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     * @param alpha 背景透明度（0.0-1.0）
     */
    public void backgroundAlpha(float alpha) {
        // Changes the alpha of the activity's own window, so at 0.4 everything behind the popup
        // fades.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha; // 0.0 - 1.0
        getWindow().setAttributes(lp);
    }
}
