/*
 * Posted to the UI thread once preview decoding ends, it closes the progress dialog through the
 * owning runnable's activity.
 */
package cn.velletro.activity;

class CloseDialogRunnable implements Runnable {
    final PreviewComposeRunnable parent;

    CloseDialogRunnable(PreviewComposeRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.closeProgressDialog();
    }
}
