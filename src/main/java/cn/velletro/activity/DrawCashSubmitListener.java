/*
 * Validates a withdrawal step by step before asking for the payment password. It refuses an empty
 * wallet, then requires account, name and amount. It parses the amount into drawMoney and checks
 * it against the 50 minimum and the current balance. Next it requires a bound mobile and a set
 * payment password, both read from preferences, and offers dialogs leading to the setup screens.
 * Only when every check passes does it hide the keyboard, show the password popup and dim the
 * window.
 */
package cn.velletro.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.velletro.util.DialogUtils;
import cn.velletro.util.PreferenceUtils;
import cn.velletro.util.ToastUtils;

/**
 * 提交点击监听
 */
class DrawCashSubmitListener implements View.OnClickListener {
    final DrawCashActivity owner;

    DrawCashSubmitListener(DrawCashActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        //钱包余额为0
        if (owner.balance <= 0) {
            ToastUtils.showToast(owner.context, "钱包已经空了~");
            return;
        }

        owner.account = owner.accountET.getText().toString().trim();
        owner.accountName = owner.nameET.getText().toString().trim();
        // owner.mobile receives the amount field's untrimmed text, and this is the string parsed
        // into drawMoney below.
        owner.mobile = owner.moneyET.getText().toString();

        if (TextUtils.isEmpty(owner.account)) {
            ToastUtils.showToast(owner.context, "请输入提现账号");
        } else if (TextUtils.isEmpty(owner.accountName)) {
            ToastUtils.showToast(owner.context, "请输入姓名");
        } else if (TextUtils.isEmpty(owner.mobile)) {
            ToastUtils.showToast(owner.context, "请输入提现金额");
        } else {
            //所有信息填写完全，获取提现金额
            owner.drawMoney = Double.valueOf(owner.mobile);
            //特殊情况校验
            if (owner.drawMoney < 50) {
                // Suppose the balance is 80. An amount of 30 stops here, 90 stops at the balance
                // check, and 60 passes both.
                ToastUtils.showToast(owner.context, "至少提现50元");
            } else if (owner.drawMoney > owner.balance) {
                ToastUtils.showToast(owner.context, "钱包余额不足");
            } else if (PreferenceUtils.getIntSharedPerference(owner.context, "bind_mobile", 0) == 0) {
                // A stored bind_mobile of 0, or no stored value since the default is 0, counts as
                // not bound. The dialog's OK opens the binding screen.
                DialogUtils.showDialog(owner, "", "请先绑定手机号", "去绑定", "取消", new BindMobileDialogListener(this));
            } else if (PreferenceUtils.getIntSharedPerference(owner.context, "pay_pass", 0) == 0) {
                // Same rule for pay_pass: 0 or absent leads to the set-password dialog.
                DialogUtils.showDialog(owner, "", "请先设置支付密码", "设置密码", "取消", new PayPasswordDialogListener(this));
            } else {
                InputMethodManager imm = (InputMethodManager) owner.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Closes the soft keyboard attached to the submit button's window before the popup
                // is shown.
                imm.hideSoftInputFromWindow(owner.drawBtn.getWindowToken(), 0);

                //显示支付密码输入框
                owner.passwordPopup.showAtLocation(owner.rootView, Gravity.BOTTOM, 0, 0);
                // Dims the window behind the popup to half opacity.
                owner.backgroundAlpha(0.5f);
            }
        }
    }
}
