// Obfuscated name of the served cz.msebera httpclient's DefaultHttpClient.
package cz.msebera.android.httpclient.impl.client;

public class r extends DefaultHttpClient {}
