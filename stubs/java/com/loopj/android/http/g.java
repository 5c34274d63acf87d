// Obfuscated name of loopj's AsyncHttpResponseHandler (the served library has only the real name).
package com.loopj.android.http;

public abstract class g extends AsyncHttpResponseHandler {}
