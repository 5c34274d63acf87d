/*
 * Starts a local HttpServer on a free port and points HttpUtils at it through the api.server
 * system property. It checks that requests keep their path and query, carry the saved or
 * per-request Authorization header, and reach JsonResponseHandler's success or failure hook. The
 * server logs "method URI Authorization" for each request and answers with status and body, which
 * a test may change before sending. The handler only appends to results, and awaitResult runs the
 * main looper until something arrives. The last two tests check CommonUtil.parseCode and
 * PreferenceUtils without the network.
 */
package cn.velletro.util;

import android.content.Context;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.loopj.android.http.RequestParams;
import com.sun.net.httpserver.HttpServer;

import cz.msebera.android.httpclient.Header;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> requests = new ArrayList<>();
    private HttpServer server;
    private int status = 200;
    private String body = "{\"code\":0,\"msg\":\"ok\"}";
    private final List<Object> results = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back when the property is set.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // getFirst gives null when the header is missing, so such a line ends in "null", as
            // the first test expects.
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + exchange.getRequestHeaders().getFirst("Authorization"));
            // status and body are read on each request, so a test can set them before it sends.
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // The tests send to other hosts, such as api.app.example, yet their requests land here,
        // which is what the first test asserts.
        System.setProperty("api.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        System.clearProperty("api.server");
        // The auth header is cleared here so a token set in one test is not sent in the next.
        HttpUtils.delAuthHeader();
        server.stop(0);
    }

    private final JsonResponseHandler handler = new JsonResponseHandler() {
        @Override
        public void onSuccess(String response, JSONObject json) {
            results.add(json);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, String response, JSONObject json) {
            // Failures are recorded as "status:msg", for example "500:broken".
            results.add(statusCode + ":" + json.getString("msg"));
        }
    };

    private void awaitResult() throws InterruptedException {
        // Waits up to 500 rounds of 20 ms, about 10 s; idle runs the callbacks posted to the main
        // looper. It returns even when nothing arrived, so the following get(0) then fails.
        for (int i = 0; i < 500 && results.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void requestsGoToTheConfiguredServerWithPathQueryAndSavedToken() throws Exception {
        PreferenceUtils.setStringSharedPerference(context, "authorization", "token-42");
        HttpUtils.setAuthHeader();
        // The query already in the URL and the RequestParams are merged: "?a=1" plus page 2 gives
        // "?a=1&page=2".
        HttpUtils.get("http://api.app.example/V1/user/liveAccess?a=1", new RequestParams("page", 2), handler);
        awaitResult();
        assertEquals("GET /V1/user/liveAccess?a=1&page=2 token-42", requests.get(0));
        assertEquals(0, ((JSONObject) results.get(0)).getIntValue("code"));

        // results is cleared so the next wait stops only on the new answer; requests is not
        // cleared, so the second request is at index 1.
        results.clear();
        HttpUtils.delAuthHeader();
        HttpUtils.getClient().post(context, "https://api.server.example/V1/wallet/userWallet", null, handler);
        awaitResult();
        // After delAuthHeader, a POST through the shared client carries no Authorization header.
        assertEquals("POST /V1/wallet/userWallet null", requests.get(1));
    }

    @Test
    public void oneRequestCarriesAnExtraHeaderAndErrorsReachTheFailureHook() throws Exception {
        status = 500;
        body = "{\"code\":1,\"msg\":\"broken\"}";
        // The trailing name and value add one header to this request only.
        HttpUtils.post("http://api.app.example/V1/new/adList", new RequestParams(), handler, "Authorization", "t1");
        awaitResult();
        assertEquals("POST /V1/new/adList t1", requests.get(0));
        assertEquals("500:broken", results.get(0));
    }

    @Test
    public void resultCodeZeroOrMissingIsSuccessOneAndTwoShowTheMessage() {
        assertTrue(CommonUtil.parseCode(context, JSONObject.parseObject("{\"code\":0}")));
        // A missing code counts as success, like 0, and shows no toast.
        assertTrue(CommonUtil.parseCode(context, JSONObject.parseObject("{}")));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(CommonUtil.parseCode(context, JSONObject.parseObject("{\"code\":2,\"msg\":\"已报名\"}")));
        assertEquals("已报名", ShadowToast.getTextOfLatestToast());
        // The toast is cleared so the null check below refers to code 3 alone.
        ShadowToast.reset();
        assertFalse(CommonUtil.parseCode(context, JSONObject.parseObject("{\"code\":3,\"msg\":\"x\"}")));
        // A code other than 0, 1 or 2 is a failure that shows nothing.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void preferencesStartAsFirstRunAndLogoutClearsEverything() {
        // Fresh preferences count as a first run, and absent keys return the given defaults.
        assertTrue(PreferenceUtils.isFirst(context));
        assertEquals("-1", PreferenceUtils.getStringSharedPerference(context, "userId", "-1"));
        assertEquals(0, PreferenceUtils.getIntSharedPerference(context, "bind_mobile", 0));
        PreferenceUtils.setBooleanSharedPerference(context, "isFirst", false);
        PreferenceUtils.setStringSharedPerference(context, "authorization", "abc");
        PreferenceUtils.setIntSharedPerference(context, "pay_pass", 1);
        assertFalse(PreferenceUtils.isFirst(context));
        assertEquals("abc", PreferenceUtils.getAuthorization("authorization"));
        assertEquals(1, PreferenceUtils.getIntSharedPerference(context, "pay_pass", 0));
        // clean resets everything: the first-run flag is back, and the token reads as "".
        PreferenceUtils.clean(context);
        assertTrue(PreferenceUtils.isFirst(context));
        assertEquals("", PreferenceUtils.getAuthorization("authorization"));
    }
}
