/*
 * Holds one long count. It has the same shape as MessageTotal, but it is a distinct class, so
 * neither can stand in for the other.
 */
package cn.velletro.event;

public class MessageCount {
    private long msgCount;

    public MessageCount(long msgCount) {
        this.msgCount = msgCount;
    }

    public long getMsgCount() {
        return msgCount;
    }

    public void setMsgCount(long msgCount) {
        this.msgCount = msgCount;
    }
}
