/*
 * Hashes the UTF-8 bytes of a string with MD5 and returns the 32-character hex digest in the
 * requested case.
 */
package cn.velletro.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    /**
     * @param upperCase true 返回大写十六进制
     */
    public static String GetMD5Code(String text, boolean upperCase) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Formatting a Byte with %02x prints its unsigned value, so a negative byte such
                // as -1 gives "ff".
                sb.append(String.format(upperCase ? "%02X" : "%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
