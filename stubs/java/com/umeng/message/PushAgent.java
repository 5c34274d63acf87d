// Stand-in for Umeng push (not served; no push service here): holds the app's message handler, through which a message reaches the app (getMessageHandler().dealWithNotificationMessage(context, message)).
package com.umeng.message;

import android.content.Context;

public class PushAgent {

    private static final PushAgent INSTANCE = new PushAgent();
    private UmengMessageHandler messageHandler = new UmengMessageHandler();

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    public void enable() {
    }

    public void onAppStart() {
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }
}
