// Stand-in for the Aliyun OSS 1.x SDK (not served): a bucket, stored as a sub-folder of the local OSS folder.
package com.aliyun.mbaas.oss.storage;

import com.aliyun.mbaas.oss.model.AccessControlList;

public class OSSBucket {

    private final String bucketName;
    private String hostId;

    public OSSBucket(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketHostId(String hostId) {
        this.hostId = hostId;
    }

    /** Access rights don't apply to the local folder. */
    public void setBucketACL(AccessControlList acl) {
    }

    /** The bucket's host name on the OSS service. */
    public String chooseProperUrlHost(boolean cname) {
        return bucketName + "." + hostId;
    }
}
