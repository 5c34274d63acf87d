/*
 * Registers a receive listener with the RongIMClient singleton when constructed and sends messages
 * through the same client. Both the listener and the send callbacks are handed this manager.
 */
package cn.velletro.livesdk.rong;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import de.greenrobot.event.EventBus;

/**
 * 直播间消息：收到和发送的结果都以 RongMessageEvents 发到 EventBus。
 */
public class RongLiveManager {
    final EventBus eventBus = EventBus.getDefault();

    public RongLiveManager() {
        RongIMClient.getInstance().setOnReceiveMessageListener(new RongReceiveListener(this));
    }

    public void sendMessage(Message message) {
        RongIMClient.getInstance().sendMessage(message, null, null, new MessageSendCallback(this, message),
                new MessageResultCallback(this));
    }
}
