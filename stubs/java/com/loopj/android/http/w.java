// Obfuscated name of loopj's GET request (a final class in the served library), here the httpclient HttpGet.
package com.loopj.android.http;

public class w extends cz.msebera.android.httpclient.client.methods.HttpGet { public w(String uri) { super(uri); } }
