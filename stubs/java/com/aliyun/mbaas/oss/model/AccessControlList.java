// Stand-in for the Aliyun OSS 1.x SDK (not served): object access rights.
package com.aliyun.mbaas.oss.model;

public enum AccessControlList { PRIVATE }
