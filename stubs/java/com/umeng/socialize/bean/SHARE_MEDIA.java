// Stand-in for Umeng social (not served): the social platforms.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA { WEIXIN, QQ, SINA }
