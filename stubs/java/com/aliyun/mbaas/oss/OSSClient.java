// Stand-in for the Aliyun OSS 1.x SDK (not served): global defaults for buckets and request signing.
package com.aliyun.mbaas.oss;

import com.aliyun.mbaas.oss.model.AccessControlList;
import com.aliyun.mbaas.oss.model.TokenGenerator;

public class OSSClient {

    private static TokenGenerator tokenGenerator;

    /** Access rights don't apply to the local folder. */
    public static void setGlobalDefaultACL(AccessControlList acl) {
    }

    public static void setGlobalDefaultTokenGenerator(TokenGenerator generator) {
        tokenGenerator = generator;
    }

    public static TokenGenerator getGlobalDefaultTokenGenerator() {
        return tokenGenerator;
    }
}
