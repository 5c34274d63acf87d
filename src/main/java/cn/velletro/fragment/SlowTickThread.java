/*
 * Posts message 2 to the home fragment's handler every 400 ms for as long as mdaFlag stays true.
 */
package cn.velletro.fragment;

import android.os.Message;

/**
 * 每400毫秒向handler发送消息2
 */
class SlowTickThread extends Thread {

    final HomeFragment fragment;

    SlowTickThread(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        super.run();
        // Clearing mdaFlag ends the loop at its next check; an interrupt during sleep is only
        // printed and does not stop the thread.
        while (fragment.mdaFlag) {
            try {
                Message msg = Message.obtain();
                msg.what = 2;
                fragment.handler.sendMessage(msg);
                Thread.sleep(400);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

    }
}
