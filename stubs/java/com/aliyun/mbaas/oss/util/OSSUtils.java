// Stand-in for the Aliyun OSS 1.x SDK (not served): request signing and response helpers of the vendored ResumableUploadTask.
package com.aliyun.mbaas.oss.util;

import com.aliyun.mbaas.oss.OSSClient;
import com.aliyun.mbaas.oss.model.OSSException;
import com.aliyun.mbaas.oss.storage.ResumableUploadOption;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpUriRequest;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Scanner;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OSSUtils {

    public static String calMd5sumString(byte[] data) throws NoSuchAlgorithmException {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    public static OSSException buildLocalException(String objectKey, Exception e) {
        return new OSSException(objectKey, e);
    }

    /** Now, as a request's Date header gives it. */
    public static String currentGmtDate() {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date());
    }

    /** Dates and signs the request for the resource "/bucket/key?query" with the global token generator. */
    public static void buildRequestWithSpecRsr(HttpUriRequest request, ResumableUploadOption option, String resource) {
        String date = currentGmtDate();
        request.addHeader("Date", date);
        if (OSSClient.getGlobalDefaultTokenGenerator() != null) {
            request.addHeader("Authorization", OSSClient.getGlobalDefaultTokenGenerator()
                    .generateToken(request.getMethod(), "", "", date, "", resource));
        }
    }

    public static void buildMutilPartUploadRequest(HttpUriRequest request, ResumableUploadOption option, String resource) {
        buildRequestWithSpecRsr(request, option, resource);
    }

    public static OSSException handleExceptionalResponse(HttpResponse response, HttpUriRequest request, String objectKey) {
        return new OSSException(objectKey, new IOException(request.getMethod() + " " + request.getURI()
                + ": HTTP " + response.getStatusLine().getStatusCode()));
    }

    public static String parseUploadIdFromXml(InputStream in) throws IOException {
        Matcher m = Pattern.compile("<UploadId>(.*?)</UploadId>").matcher(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        if (!m.find()) {
            throw new IOException("no UploadId in the response");
        }
        return m.group(1);
    }

    public static void printRequestHeader(HttpUriRequest request) {
        for (Header header : request.getAllHeaders()) {
            OSSLog.logD("[request] " + header.getName() + ": " + header.getValue());
        }
    }

    public static void printResponseHeader(HttpResponse response) {
        for (Header header : response.getAllHeaders()) {
            OSSLog.logD("[response] " + header.getName() + ": " + header.getValue());
        }
    }
}
