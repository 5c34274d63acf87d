/*
 * Holds one long count. It has the same shape as MessageCount, but it is a distinct class, so
 * neither can stand in for the other.
 */
package cn.velletro.event;

public class MessageTotal {
    private long msgCount;

    public MessageTotal(long msgCount) {
        this.msgCount = msgCount;
    }

    public long getMsgCount() {
        return msgCount;
    }

    public void setMsgCount(long msgCount) {
        this.msgCount = msgCount;
    }
}
