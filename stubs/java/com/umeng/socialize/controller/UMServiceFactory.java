// Stand-in for Umeng social (not served): hands out the social service of a descriptor.
package com.umeng.socialize.controller;

import java.util.HashMap;
import java.util.Map;

public class UMServiceFactory {

    private static final Map<String, UMSocialService> SERVICES = new HashMap<>();

    public static synchronized UMSocialService getUMSocialService(String descriptor) {
        if (!SERVICES.containsKey(descriptor)) {
            SERVICES.put(descriptor, new UMSocialService());
        }
        return SERVICES.get(descriptor);
    }
}
