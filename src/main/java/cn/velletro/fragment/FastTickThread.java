/*
 * Posts message 1 to the home fragment's handler every 300 ms for as long as mdaFlag stays true.
 */
package cn.velletro.fragment;

import android.os.Message;

/**
 * 每300毫秒向handler发送消息1
 */
class FastTickThread extends Thread {

    final HomeFragment fragment;

    FastTickThread(HomeFragment fragment) {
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
                msg.what = 1;
                fragment.handler.sendMessage(msg);
                Thread.sleep(300);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
