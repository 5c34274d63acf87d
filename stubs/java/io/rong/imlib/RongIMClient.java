// Stand-in for the RongCloud IM SDK (not served; no IM server here): an in-memory client; connect, unread count, join/quit group and send answer through the app's callbacks on the main thread.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.rong.imlib.model.Message;

import java.util.HashSet;
import java.util.Set;

public class RongIMClient {

    public enum ErrorCode {
        RC_NET_UNAVAILABLE(30002), NOT_IN_GROUP(22406);

        private final int value;

        ErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T result);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class SendMessageCallback {
        public abstract void onSuccess(Integer messageId);

        public abstract void onError(Integer messageId, ErrorCode errorCode);
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private String userId;
    private final Set<String> groups = new HashSet<>();
    private int sent;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /** The token names the user in this stand-in; an empty token is refused. */
    public void connect(final String token, final ConnectCallback callback) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(token)) {
                    callback.onTokenIncorrect();
                } else {
                    userId = token;
                    callback.onSuccess(userId);
                }
            }
        });
    }

    public void disconnect() {
        userId = null;
    }

    /** Messages from others come only from a server, so none are unread here. */
    public void getTotalUnreadCount(final ResultCallback<Integer> callback) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(0);
            }
        });
    }

    /**
     * This always succeeds, even when no user is connected, because nothing is sent to a server;
     * the SDK asks its server and can report an error.
     */
    public void joinGroup(String groupId, String groupName, OperationCallback callback) {
        groups.add(groupId);
        succeed(callback);
    }

    public void quitGroup(String groupId, final OperationCallback callback) {
        if (groups.remove(groupId)) {
            succeed(callback);
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(ErrorCode.NOT_IN_GROUP);
                }
            });
        }
    }

    /** Without a server nothing is received, so the listener is never called. */
    public void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
    }

    /** Sends as the connected user; fails when not connected. */
    public void sendMessage(final Message message, String pushContent, String pushData,
                            final SendMessageCallback callback, final ResultCallback<Message> result) {
        message.setSenderUserId(userId);
        final boolean connected = userId != null;
        // Ids here are a running count per process that starts at 1, not ids of stored messages as
        // in the SDK.
        final int id = ++sent;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (result != null) {
                    result.onSuccess(message);
                }
                if (callback != null && connected) {
                    callback.onSuccess(id);
                } else if (callback != null) {
                    callback.onError(id, ErrorCode.RC_NET_UNAVAILABLE);
                }
            }
        });
    }

    private static void succeed(final OperationCallback callback) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }
}
