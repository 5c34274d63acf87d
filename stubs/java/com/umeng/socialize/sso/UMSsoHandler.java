// Stand-in for Umeng social (not served): takes the platform app's SSO result; no platform app signs in here, so there is nothing to finish.
package com.umeng.socialize.sso;

import android.content.Intent;

public class UMSsoHandler {

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
