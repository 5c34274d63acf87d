/*
 * Turns a received notification into an app PushMessage stamped with the current time, posts it on
 * the default EventBus for its subscribers, then records the click with UTrack.
 */
package cn.velletro.activity;

import cn.velletro.bean.PushMessage;

import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class PushNotificationRunnable implements Runnable {

    final PushMessageHandler outer;
    final UMessage message;

    PushNotificationRunnable(PushMessageHandler outer, UMessage uMessage) {
        this.outer = outer;
        this.message = uMessage;
    }

    @Override
    public void run() {
        PushMessage pushMessage = new PushMessage();
        // The pattern gives minute precision on a 24-hour clock; a new formatter is made on each
        // run, so no formatter state is shared between messages.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        pushMessage.setTitle(message.title);
        pushMessage.setText(message.text);
        pushMessage.setTicker(message.ticker);
        pushMessage.setDate(sdf.format(new Date()));
        EventBus.getDefault().post(pushMessage);
        // Tracking runs after the event is posted, using the application context held by the outer
        // handler.
        UTrack.getInstance(outer.application.getApplicationContext()).trackMsgClick(message);
    }
}
