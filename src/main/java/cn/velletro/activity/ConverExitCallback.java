/*
 * Result of the chat-service quit operation for the conversation settings screen. Success
 * dismisses the loading dialog and closes the screen. Failure shows a retry message in the loading
 * dialog and keeps the screen open.
 */
package cn.velletro.activity;

import io.rong.imlib.RongIMClient;

/**
 * 退出回调处理
 */
class ConverExitCallback extends RongIMClient.OperationCallback {
    final ConverSettingActivity owner;

    ConverExitCallback(ConverSettingActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        owner.loadingDialog.dismiss( );
        owner.finish( );
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        owner.loadingDialog.showWithMessage("操作失败，请重试");
    }
}
