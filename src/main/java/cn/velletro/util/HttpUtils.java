/*
 * Sends every GET and POST through one static AsyncHttpClient subclass, so a header set on it
 * applies to all later requests. The static block restores the saved Authorization header when the
 * class loads, and setAuthHeader and delAuthHeader change it afterwards. Before each request goes
 * out, the subclass may point it at another server and gives it its own child HttpContext.
 */
package cn.velletro.util;

import android.content.Context;

import cn.velletro.activity.BaseApplication;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.client.methods.HttpRequestBase;
import cz.msebera.android.httpclient.client.methods.HttpUriRequest;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.message.BasicHeader;
import cz.msebera.android.httpclient.protocol.BasicHttpContext;
import cz.msebera.android.httpclient.protocol.HttpContext;

import java.net.URI;

/**
 * 网络请求工具类，所有请求共用一个AsyncHttpClient。
 * 设置了系统属性 api.server（如 http://127.0.0.1:8080）时，每个请求以同样的路径和参数发往该地址。
 */
public class HttpUtils {
    /**
     * Because it is static and shared, a header added with addHeader stays on every later request
     * until it is removed.
     */
    private static final AsyncHttpClient client = new ServerClient();

    static {
        // 已登录时，启动后的请求也带上保存的token
        if (BaseApplication.application != null && !PreferenceUtils.getAuthorization("authorization").isEmpty()) {
            // Runs once, when the class loads; if the application object is still null then, no
            // header is set here and setAuthHeader must be called later.
            setAuthHeader();
        }
    }

    public static AsyncHttpClient getClient() {
        return client;
    }

    public static void get(String url, ResponseHandlerInterface handler) {
        client.get(url, handler);
    }

    public static void get(String url, RequestParams params, ResponseHandlerInterface handler) {
        client.get(url, params, handler);
    }

    public static void post(String url, ResponseHandlerInterface handler) {
        client.post(url, handler);
    }

    public static void post(String url, RequestParams params, ResponseHandlerInterface handler) {
        client.post(url, params, handler);
    }

    // 只对这一次请求附加一个请求头
    public static void post(String url, RequestParams params, ResponseHandlerInterface handler, String headerName, String headerValue) {
        // A null context and a null content type are passed; this header goes on this request
        // only, while setAuthHeader changes the shared client.
        client.post(null, url, new Header[] {new BasicHeader(headerName, headerValue)}, params, null, handler);
    }

    public static void setAuthHeader() {
        // Reads the token stored under "authorization" at call time, so call it after saving a new
        // token; an empty stored value still adds an empty header.
        client.addHeader("Authorization", PreferenceUtils.getAuthorization("authorization"));
    }

    public static void delAuthHeader() {
        client.removeHeader("Authorization");
    }

    private static class ServerClient extends AsyncHttpClient {
        @Override
        protected RequestHandle sendRequest(DefaultHttpClient httpClient, HttpContext httpContext, HttpUriRequest request,
                String contentType, ResponseHandlerInterface handler, Context context) {
            // Read on every request, so setting or clearing the property takes effect without a
            // new client.
            String server = System.getProperty("api.server");
            if (server != null && !server.isEmpty() && request instanceof HttpRequestBase) {
                URI uri = request.getURI();
                String path = uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
                ((HttpRequestBase) request).setURI(URI.create(server.replaceAll("/+$", "") + path));
            }
            // 每个请求用自己的上下文（以共用的为父）：AsyncHttpClient 把同一个上下文交给所有请求，并发时一个请求会读到
            // 另一个请求已释放的连接（"Connection has been shut down"），这个请求就失败了
            return super.sendRequest(httpClient, new BasicHttpContext(httpContext), request, contentType, handler, context);
        }
    }
}
