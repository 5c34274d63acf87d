// Stand-in for Umeng social (not served): the result entity handed to listeners (carries nothing here).
package com.umeng.socialize.bean;

public class SocializeEntity {}
