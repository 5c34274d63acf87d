// Stand-in for the Aliyun OSS 1.x SDK (not served): the local folder that holds the stored objects, named by the system property "oss.dir" (default: "oss" in the temp dir).
package com.aliyun.mbaas.oss;

import java.io.File;

public class OSSContext {

    public static File getDataDir() {
        File dir = new File(System.getProperty("oss.dir", new File(System.getProperty("java.io.tmpdir"), "oss").getPath()));
        dir.mkdirs();
        return dir;
    }
}
