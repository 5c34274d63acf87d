/*
 * Result callback for message calls whose success and error handlers are both empty, so the
 * outcome produces no event or state change.
 */
package cn.velletro.livesdk.rong;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

class MessageResultCallback extends RongIMClient.ResultCallback<Message>{
    final RongLiveManager owner;

    MessageResultCallback(RongLiveManager owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Message s) {
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
    }
}
