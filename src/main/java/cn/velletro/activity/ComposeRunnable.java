/*
 * Runs off the UI thread and asks the preview activity to write the GIF, named by the current time
 * in milliseconds, using the chosen frame delay.
 */
package cn.velletro.activity;

class ComposeRunnable implements Runnable {
    final ComposeClickListener parent;

    ComposeRunnable(ComposeClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.createGif(System.currentTimeMillis() + "", parent.activity.frameDelay);
    }
}
