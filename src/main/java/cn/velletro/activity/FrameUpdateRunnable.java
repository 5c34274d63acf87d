/*
 * Runs through the handler and shows the bitmap at currentIndex, then advances the index, so the
 * next tick shows the following frame.
 */
package cn.velletro.activity;

class FrameUpdateRunnable implements Runnable {
    final FrameTimerTask parent;

    FrameUpdateRunnable(FrameTimerTask parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.iv_gif.setImageBitmap(parent.activity.bitmaps[parent.activity.currentIndex]);
        parent.activity.getNextIndex();
    }
}
