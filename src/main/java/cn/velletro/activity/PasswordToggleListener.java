/*
 * Toggles the registration password field between masked and plain text, with
 * activity.passwordVisible as the single flag recording which mode is showing.
 */
package cn.velletro.activity;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import cn.velletro.R;

/**
 * 密码显示或者隐藏的监听器
 */
class PasswordToggleListener implements View.OnClickListener {

    private final RegisterActivity activity;

    PasswordToggleListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The flag is read before it is flipped, so each tap moves to the opposite mode.
        if (activity.passwordVisible) {
            activity.passwordVisible = false;
            activity.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            activity.eyeIcon.setImageResource(R.mipmap.ic_eye);
        } else {
            activity.passwordVisible = true;
            // HideReturnsTransformationMethod shows the characters as typed.
            activity.passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            activity.eyeIcon.setImageResource(R.mipmap.ic_eye);
        }
        // 将光标移到输入内容的末尾
        if (!TextUtils.isEmpty(activity.passwordInput.getText())) {
            // Runs only when the field has text; the selection index is the full length, e.g. 6
            // for a six-character password.
            activity.passwordInput.setSelection(activity.passwordInput.getText().toString().length());
        }

    }
}
