/*
 * Builds a message from the held URI's host and path and passes it, with the holder's activity, to
 * toastMsg.
 */
package cn.velletro.util.video;

class PlayVideoRunnable implements Runnable {
    final PlayPreparedPostCallback holder;

    PlayVideoRunnable(PlayPreparedPostCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        org.wysaid.f.c.toastMsg(holder.holder.activity, "开始播放 " + holder.holder.uri.getHost() + holder.holder.uri.getPath());
    }
}
