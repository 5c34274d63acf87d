/*
 * Forwards each incoming message, with the SDK's left count, to the owner's eventBus as a
 * RongMessageEvents.Received event after logging that count.
 */
package cn.velletro.livesdk.rong;

import android.util.Log;

import cn.velletro.livesdk.rong.event.RongMessageEvents;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

class RongReceiveListener implements RongIMClient.OnReceiveMessageListener{
    final RongLiveManager owner;

    RongReceiveListener(RongLiveManager owner) {
        this.owner = owner;
    }

    @Override
    public boolean onReceived(Message message, int left) {
        Log.d("RongIM", "onReceived left = " + left);
        owner.eventBus.post(new RongMessageEvents.Received(message, left));
        return false;
    }
}
