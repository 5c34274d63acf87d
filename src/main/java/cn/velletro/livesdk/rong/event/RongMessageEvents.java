/*
 * Two immutable event types, one for an incoming message and one for a send outcome, each pairing
 * the Message with an int.
 */
package cn.velletro.livesdk.rong.event;

import io.rong.imlib.model.Message;

/**
 * 融云消息事件，经 EventBus 发出。
 */
public class RongMessageEvents {

    public static class Received {
        public final Message message;
        /**
         * Stored exactly as the creator passes it; this class does no range checks.
         */
        public final int left;

        public Received(Message message, int left) {
            this.message = message;
            this.left = left;
        }
    }

    // result 为 0 表示发送成功，否则为错误码
    public static class SendResult {
        public final Message message;
        public final int result;

        public SendResult(Message message, int result) {
            this.message = message;
            this.result = result;
        }
    }
}
