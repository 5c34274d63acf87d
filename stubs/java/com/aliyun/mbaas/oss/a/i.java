// Stand-in for the Aliyun OSS 1.x SDK (not served): the obfuscated base class of the app's upload callbacks.
package com.aliyun.mbaas.oss.a;

import com.aliyun.mbaas.oss.callback.SaveCallback;

public abstract class i implements SaveCallback {}
