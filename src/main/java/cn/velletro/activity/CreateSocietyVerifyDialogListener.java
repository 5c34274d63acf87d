/*
 * Callback for the verification dialog shown after creating a society of type 0. Both buttons have
 * empty bodies, so neither choice takes any further action or closes the screen.
 */
package cn.velletro.activity;

import cn.velletro.util.DialogUtils;

/**
 * 认证对话框选择监听
 */
class CreateSocietyVerifyDialogListener implements DialogUtils.DialogCallback {
    final CreateSocietyCallback owner;

    CreateSocietyVerifyDialogListener(CreateSocietyCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onOkClick() {

    }

    @Override
    public void onCancelClick() {

    }
}
