/*
 * Plain data holder for a live login reply: a code, a LiveStream room, and accid and token
 * strings, each with a getter and setter that store values as given.
 */
package cn.velletro.livesdk.entity.response;

import cn.velletro.livesdk.entity.LiveStream;

public class LiveLoginInfo {
    private int code;
    private LiveStream liveRoom;
    private String accid;
    private String token;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public LiveStream getLiveRoom() {
        return liveRoom;
    }

    public void setLiveRoom(LiveStream liveRoom) {
        this.liveRoom = liveRoom;
    }

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
