/*
 * Single-method callback with no arguments and no result, so it can be implemented by a lambda.
 */
package cn.velletro.event;

public interface EndCallback {
    void onEnd();
}
