// Stand-in for Umeng social (not served): why a sign-in or share failed.
package com.umeng.socialize.exception;

public class SocializeException extends Exception {
    public SocializeException(String message) {
        super(message);
    }
}
