package cn.velletro.livesdk.entity;

/**
 * 直播间（LiveLoginInfo.liveRoom）。
 */
public class LiveStream {
}
