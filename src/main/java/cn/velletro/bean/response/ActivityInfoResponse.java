/*
 * Combines one ActiveInfoEntity with a long roomId, an int liveState and a double preSale, and it
 * has no code or msg.
 */
package cn.velletro.bean.response;

import cn.velletro.bean.ActiveInfoEntity;

public class ActivityInfoResponse {
    private ActiveInfoEntity activityInfo;
    /**
     * These primitive fields read 0 when unset, so a roomId of 0 cannot be told apart from a
     * missing room.
     */
    private long roomId;
    private int liveState;
    private double preSale;

    public ActiveInfoEntity getActivityInfo() {
        return activityInfo;
    }

    public void setActivityInfo(ActiveInfoEntity activityInfo) {
        this.activityInfo = activityInfo;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public int getLiveState() {
        return liveState;
    }

    public void setLiveState(int liveState) {
        this.liveState = liveState;
    }

    public double getPreSale() {
        return preSale;
    }

    public void setPreSale(double preSale) {
        this.preSale = preSale;
    }
}
