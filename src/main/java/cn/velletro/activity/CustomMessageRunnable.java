/*
 * Runs on the main looper for a custom push message: it logs the message's custom payload and
 * records the message as clicked through UTrack, using the application held by PushMessageHandler.
 */
package cn.velletro.activity;

import android.util.Log;

import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;

class CustomMessageRunnable implements Runnable {

    final PushMessageHandler outer;
    final UMessage message;

    CustomMessageRunnable(PushMessageHandler outer, UMessage uMessage) {
        this.outer = outer;
        this.message = uMessage;
    }

    @Override
    public void run() {
        Log.e("CustomMessage", message.custom);
        UTrack.getInstance(outer.application.getApplicationContext()).trackMsgClick(message);
    }
}
