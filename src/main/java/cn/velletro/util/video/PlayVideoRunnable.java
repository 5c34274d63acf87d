package cn.velletro.util.video;

class PlayVideoRunnable implements Runnable {
    final PlaybackListener holder;

    PlayVideoRunnable(PlaybackListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // The message joins the URI host and path with no separator between them.
        org.wysaid.f.c.toastMsg(holder.source.activity, "开始播放 " + holder.source.uri.getHost() + holder.source.uri.getPath());
    }
}
