// Stand-in for Umeng social (not served; no social platform here): sign-in answers "not signed in" (onError) unless a test's own setAccount call signed the platform in; sharing reports completion to the listener.
package com.umeng.socialize.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class UMSocialService {

    private static final Map<SHARE_MEDIA, Map<String, Object>> ACCOUNTS = new EnumMap<>(SHARE_MEDIA.class);
    private final SocializeConfig config = new SocializeConfig();
    private String shareContent;

    /** For tests: signs the platform in as uid, with the profile that getPlatformInfo returns (null signs out). */
    public static void setAccount(SHARE_MEDIA media, String uid, Map<String, Object> info) {
        if (uid == null) {
            ACCOUNTS.remove(media);
        } else {
            Map<String, Object> account = info == null ? new HashMap<String, Object>() : new HashMap<>(info);
            account.put("uid", uid);
            ACCOUNTS.put(media, account);
        }
    }

    public SocializeConfig getConfig() {
        return config;
    }

    /**
     * Nothing is opened here and onCancel is never called, while the library signs in through the
     * platform's app or web page.
     */
    public void doOauthVerify(Context context, SHARE_MEDIA media, SocializeListeners.UMAuthListener listener) {
        listener.onStart(media);
        Map<String, Object> account = ACCOUNTS.get(media);
        if (account == null) {
            listener.onError(new SocializeException("not signed in to " + media), media);
            return;
        }
        Bundle value = new Bundle();
        value.putString("uid", String.valueOf(account.get("uid")));
        listener.onComplete(value, media);
    }

    public void getPlatformInfo(Context context, SHARE_MEDIA media, SocializeListeners.UMDataListener listener) {
        listener.onStart();
        Map<String, Object> account = ACCOUNTS.get(media);
        // Only the map given to setAccount, plus its uid, comes back here; the library fetches the
        // profile from the platform itself.
        listener.onComplete(account == null ? 401 : 200, account);
    }

    public void deleteOauth(Context context, SHARE_MEDIA media, SocializeListeners.SocializeClientListener listener) {
        listener.onStart();
        ACCOUNTS.remove(media);
        listener.onComplete(200, new SocializeEntity());
    }

    public void setShareContent(String content) {
        shareContent = content;
    }

    public void postShare(Context context, SHARE_MEDIA media, SocializeListeners.SnsPostListener listener) {
        listener.onStart();
        // Nothing is posted in this stub: any platform reports 200 once content is set and 400
        // without it, while the library sends the share to the platform.
        listener.onComplete(media, shareContent == null ? 400 : 200, new SocializeEntity());
    }

    /** The share board: the user picks a platform, then the share is posted there. */
    public void openShare(final Activity activity, final SocializeListeners.SnsPostListener listener) {
        final SHARE_MEDIA[] platforms = SHARE_MEDIA.values();
        String[] names = new String[platforms.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = platforms[i].toString();
        }
        // A plain list of the enum names stands in for the library's share board.
        new AlertDialog.Builder(activity).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                postShare(activity, platforms[which], listener);
            }
        }).show();
    }
}
