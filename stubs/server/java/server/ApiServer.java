// Stand-in for the app's backend (its hosts don't exist here): answers /V1/... from a JSON data file and logs every request.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Data file: {"METHOD /V1/path": [case, ...]}; a key ending in '*' matches every path that starts with what precedes it
 * (exact keys first, then the longest such prefix). A case is {"when": {param: value}, "status": 200, "reply": json};
 * the first case whose "when" values all equal the request's parameters (query, form or multipart text fields; the key
 * "Authorization" is the header) wins, a case without "when" matches always, a string reply is sent as plain text.
 * Start: {@code java -cp target/classes:$(cat cp) server.ApiServer 8080 [stubs/server/api.json]}; in tests {@code start(0, null)}.
 */
public final class ApiServer {

    /** One logged request: method, path, query and body parameters, Authorization header. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final String authorization;

        Request(String method, String path, Map<String, String> params, String authorization) {
            this.method = method;
            this.path = path;
            this.params = Collections.unmodifiableMap(params);
            this.authorization = authorization;
        }

        @Override
        public String toString() {
            return method + " " + path + " " + params + (authorization == null ? "" : " Authorization=" + authorization);
        }
    }

    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");

    private final HttpServer http;
    private final JSONObject api;
    private final List<Request> log = new CopyOnWriteArrayList<>();
    private boolean echo;

    private ApiServer(HttpServer http, JSONObject api) {
        this.http = http;
        this.api = api;
    }

    /** Starts a server on 127.0.0.1:port (0 = a free port) answering from file (null = stubs/server/api.json). */
    public static ApiServer start(int port, String file) throws IOException {
        byte[] data = Files.readAllBytes(Paths.get(file == null ? "stubs/server/api.json" : file));
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ApiServer server = new ApiServer(http, JSON.parseObject(new String(data, StandardCharsets.UTF_8), Feature.OrderedField));
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public List<Request> requests() {
        return log;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? args[1] : null);
        server.echo = true;
        System.out.println("backend stand-in at " + server.url() + " (run the app with -Dapi.server=" + server.url() + ")");
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        } else if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, type, params);
        }
        Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), params,
                exchange.getRequestHeaders().getFirst("Authorization"));
        log.add(request);
        if (echo) {
            System.out.println(request);
        }
        String key = request.method + " " + request.path;
        JSONArray cases = api.getJSONArray(route(key));
        int status = 200;
        Object reply = new JSONObject(true).fluentPut("code", 1).fluentPut("msg", (cases == null ? "接口不存在: " : "无匹配的应答: ") + key);
        for (int i = 0; cases != null && i < cases.size(); i++) {
            JSONObject c = cases.getJSONObject(i);
            if (matches(c.getJSONObject("when"), request)) {
                status = c.containsKey("status") ? c.getIntValue("status") : 200;
                reply = c.get("reply");
                break;
            }
        }
        byte[] out = (reply instanceof String ? (String) reply : JSON.toJSONString(reply)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", (reply instanceof String ? "text/plain" : "application/json") + "; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    private String route(String key) {
        if (api.containsKey(key)) {
            return key;
        }
        String best = null;
        for (String k : api.keySet()) {
            if (k.endsWith("*") && key.startsWith(k.substring(0, k.length() - 1)) && (best == null || k.length() > best.length())) {
                best = k;
            }
        }
        return best;
    }

    private static boolean matches(JSONObject when, Request request) {
        if (when != null) {
            for (Map.Entry<String, Object> e : when.entrySet()) {
                String actual = "Authorization".equals(e.getKey()) ? request.authorization : request.params.get(e.getKey());
                if (!String.valueOf(e.getValue()).equals(actual)) {
                    return false;
                }
            }
        }
        return true;
    }

    private static void parseForm(String text, Map<String, String> params) throws UnsupportedEncodingException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            params.put(URLDecoder.decode(name, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Keeps the text fields of a multipart body; file parts are skipped. */
    private static void parseMultipart(byte[] body, String type, Map<String, String> params) {
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return;
        }
        String boundary = type.substring(at + 9).replace("\"", "");
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = NAME.matcher(part);
            if (split < 0 || !name.find() || name.start() > split || part.substring(0, split).contains("filename=")) {
                continue;
            }
            String value = part.substring(split + 4).replaceFirst("\r\n$", "");
            params.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
