/*
 * Holds one process-wide instance carrying a map of group info keyed by room id. getInstance
 * returns null until init has run, and each init call replaces the earlier instance.
 */
package cn.velletro;

import io.rong.imlib.model.Group;

import java.util.HashMap;

/**
 * 全局数据：活动群聊的群组信息（键为 roomId）。
 */
public class AppGlobals {
    private static AppGlobals instance;
    private HashMap<String, Group> groupMap = new HashMap<>();

    public static void init() {
        instance = new AppGlobals();
    }

    public static AppGlobals getInstance() {
        return instance;
    }

    public void setGroupMap(HashMap<String, Group> groupMap) {
        this.groupMap = groupMap;
    }
}
