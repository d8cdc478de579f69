/*
 * Stand-in for the app's backend: not the real service. The app talks to
 * http://service.example:81/jl-ksdr/ and, for the version check, to www.app.example and
 * www.platform.example; none of them exists here. This small HTTP server answers every request the
 * app sends, from in-memory state loaded from the seed files in seed/, in the BaseConnectEntity shape
 * {"success", "message", "tips", "data"} that the presenters parse. The app reaches it through a
 * setting, not code: the JVM's proxy properties (-Dhttp.proxyHost=localhost -Dhttp.proxyPort=<port>)
 * send every request here with its full URL.
 *
 * Run alone: see the README ("The server's stand-in").
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class StubServer {
    /** The port the README's commands and the tests' proxy setting use. */
    public static final int DEFAULT_PORT = 18081;

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** A handler returns a Reply (JSON envelope), a byte[] (a download) or null (not found). */
    interface Handler {
        Object handle(Request request) throws Exception;
    }

    public final State state;
    /** The path of every request served, in order. */
    public final List<String> served = java.util.Collections.synchronizedList(new ArrayList<>());
    private final HttpServer mServer;
    private final Map<String, Handler> mRoutes = new HashMap<>();
    private final AtomicInteger mInFlight = new AtomicInteger();
    private volatile long mLastActivity = System.currentTimeMillis();

    public StubServer(int port, State state) throws IOException {
        this.state = state;
        AccountApi.register(this);
        MessageApi.register(this);
        UserApi.register(this);
        FeedbackApi.register(this);
        HomeworkApi.register(this);
        PracticeApi.register(this);
        ScanApi.register(this);
        MistakesApi.register(this);
        route("pic", request -> state.pictures.get(request.path.substring(request.path.lastIndexOf('/') + 1)));
        mServer = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        mServer.createContext("/", this::serve);
        mServer.setExecutor(Executors.newCachedThreadPool());
    }

    public static StubServer start(int port, Path seed) throws IOException {
        StubServer server = new StubServer(port, State.load(seed));
        server.mServer.start();
        return server;
    }

    public void stop() {
        mServer.stop(0);
    }

    public int port() {
        return mServer.getAddress().getPort();
    }

    /** True while no request has been under way for the given time. */
    public boolean quietFor(long millis) {
        return mInFlight.get() == 0 && System.currentTimeMillis() - mLastActivity >= millis;
    }

    void route(String key, Handler handler) {
        mRoutes.put(key, handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        mInFlight.incrementAndGet();
        try {
            Request request = Request.read(exchange);
            served.add(request.path);
            Handler handler = mRoutes.get(request.route);
            Object result;
            int status = 200;
            if (handler == null) {
                status = 404;
                result = Reply.fail("没有这个接口：" + request.route);
            } else {
                try {
                    synchronized (state) {
                        result = handler.handle(request);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    result = Reply.fail("服务器错误：" + e);
                }
                if (result == null) {
                    status = 404;
                    result = Reply.fail("没有找到：" + request.path);
                }
            }
            byte[] body;
            if (result instanceof byte[]) {
                body = (byte[]) result;
                exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
            } else {
                body = GSON.toJson(((Reply) result).json).getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            }
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            mLastActivity = System.currentTimeMillis();
            mInFlight.decrementAndGet();
        }
    }

    /** One request: its route, its query parameters (and form or multipart parts of a POST). */
    static class Request {
        String route;
        String path;
        final Map<String, List<String>> params = new LinkedHashMap<>();
        /** Multipart file parts: file name and content. */
        final List<Map.Entry<String, byte[]>> files = new ArrayList<>();

        static Request read(HttpExchange exchange) throws IOException {
            Request request = new Request();
            // Through a proxy the request line holds the full URL; directly, only the path.
            URI uri = exchange.getRequestURI();
            request.path = uri.getRawPath();
            parseQuery(uri.getRawQuery(), request.params);
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                Multipart.parse(body, type, request);
            }
            int prefix = request.path.indexOf("/jl-ksdr/");
            if (request.path.startsWith("/jl-ksdr/pic/")) {
                request.route = "pic";
            } else if (prefix >= 0) {
                request.route = request.path.substring(prefix + "/jl-ksdr/".length());
            } else if (request.path.startsWith("/download/")) {
                request.route = "download";
            } else if (request.path.endsWith("/mobile/exec")) {
                request.route = "exec?m=" + request.get("m");
            } else {
                request.route = request.path;
            }
            return request;
        }

        private static void parseQuery(String raw, Map<String, List<String>> into) {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String name = decode(eq < 0 ? pair : pair.substring(0, eq));
                String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                into.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
            }
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }

        /** The first value of a parameter, or "" when it isn't sent. */
        String get(String name) {
            List<String> values = params.get(name);
            return values == null ? "" : values.get(0);
        }

        int getInt(String name, int orElse) {
            try {
                return Integer.parseInt(get(name).trim());
            } catch (NumberFormatException e) {
                return orElse;
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** The envelope every call answers with. */
    static class Reply {
        final Map<String, Object> json = new LinkedHashMap<>();

        static Reply ok(List<?> data) {
            Reply reply = new Reply();
            reply.json.put("success", true);
            reply.json.put("message", "");
            reply.json.put("tips", "");
            reply.json.put("data", data);
            return reply;
        }

        static Reply ok(Object... items) {
            return ok(Arrays.asList(items));
        }

        static Reply fail(String message) {
            Reply reply = ok();
            reply.json.put("success", false);
            reply.json.put("message", message);
            reply.json.put("tips", message);
            return reply;
        }
    }

    /** A JSON object built in order: map("key", value, "key2", value2...). */
    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Path seed = args.length > 1 ? Paths.get(args[1]) : Paths.get("stubs/server/seed");
        start(port, seed);
        System.out.println("Stand-in backend on localhost:" + port + " (seed " + seed + ")");
    }
}
