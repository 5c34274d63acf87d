/*
 * Reports the outcome of sending one message by posting a RongMessageEvents.SendResult on the
 * owner's eventBus, pairing the original message with a status number.
 */
package cn.velletro.livesdk.rong;

import cn.velletro.livesdk.rong.event.RongMessageEvents;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

class MessageSendCallback extends RongIMClient.SendMessageCallback {
    final RongLiveManager owner;
    final Message message;

    MessageSendCallback(RongLiveManager owner, Message message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void onSuccess(Integer integer) {
        owner.eventBus.post(new RongMessageEvents.SendResult(message, 0));
    }

    @Override
    public void onError(Integer integer, RongIMClient.ErrorCode errorCode) {
        // Failure carries the SDK error code's numeric value, while success always posts 0.
        owner.eventBus.post(new RongMessageEvents.SendResult(message, errorCode.getValue()));
    }
}
