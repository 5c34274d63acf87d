// Stand-in for the Aliyun OSS 1.x SDK (not served): signs a request (the app asks its server); used by the resumable upload.
package com.aliyun.mbaas.oss.model;

public abstract class TokenGenerator {
    public abstract String generateToken(String httpMethod, String md5, String contentType, String date,
                                         String ossHeaders, String resource);
}
