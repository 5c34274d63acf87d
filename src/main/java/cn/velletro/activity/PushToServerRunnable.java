/*
 * Posted to the UI thread by PublishActiveUploadCallback once extraImage3 is stored, and sends the
 * activity data through pushToServer.
 */
package cn.velletro.activity;

class PushToServerRunnable implements Runnable {
    final PublishActiveUploadCallback parent;

    PushToServerRunnable(PublishActiveUploadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.pushToServer();
    }
}
