/*
 * Umeng message handler for BaseApplication that moves work onto the main thread. Notifications
 * get the default handling first and then a PushNotificationRunnable; custom messages go straight
 * to a CustomMessageRunnable.
 */
package cn.velletro.activity;

import android.content.Context;
import android.os.Handler;

import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

class PushMessageHandler extends UmengMessageHandler {

    final BaseApplication application;

    PushMessageHandler(BaseApplication application) {
        this.application = application;
    }

    @Override
    public void dealWithNotificationMessage(Context context, UMessage uMessage) {
        super.dealWithNotificationMessage(context, uMessage);
        new Handler(application.getMainLooper()).post(new PushNotificationRunnable(this, uMessage));
    }

    @Override
    public void dealWithCustomMessage(Context context, UMessage uMessage) {
        // There is no super call here, so custom messages get only the runnable's handling.
        new Handler(application.getMainLooper()).post(new CustomMessageRunnable(this, uMessage));

    }
}
