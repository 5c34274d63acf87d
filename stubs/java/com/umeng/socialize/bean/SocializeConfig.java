// Stand-in for Umeng social (not served): the service's configuration; hands out the SSO result handler.
package com.umeng.socialize.bean;

import com.umeng.socialize.sso.UMSsoHandler;

public class SocializeConfig {

    private final UMSsoHandler ssoHandler = new UMSsoHandler();

    public UMSsoHandler getSsoHandler(int requestCode) {
        return ssoHandler;
    }
}
