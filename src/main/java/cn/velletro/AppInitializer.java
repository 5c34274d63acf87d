/*
 * At startup, init only constructs a RongLiveManager and keeps no reference to it.
 */
package cn.velletro;

import cn.velletro.activity.BaseApplication;
import cn.velletro.livesdk.rong.RongLiveManager;

/**
 * 主进程启动时的初始化：注册直播消息的接收（融云消息转为 EventBus 事件）。
 */
public class AppInitializer {

    public static void init(BaseApplication app) {
        new RongLiveManager();
    }
}
