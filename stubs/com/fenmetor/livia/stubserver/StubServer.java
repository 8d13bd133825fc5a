package com.fenmetor.livia.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's REST backend (ApiInterface under /api/), and for the three outside
 * services it calls: Google Directions (.../directions/json), ip-api (/json/) and what3words
 * (/languages, /autosuggest, /reverse). State lives in memory, seeded from seed.json. It serves
 * the uploaded images and the pharmacies' QR codes under /img (the app's image.base.url).
 *
 * <pre>
 *   StubServer s = new StubServer().start(0);   // 0 = any free port
 *   s.baseUrl();                                // http://127.0.0.1:PORT/api/
 *   s.lastSmsCode("254700000001");              // code issued by POST auth
 *   s.stop();
 * </pre>
 */
public final class StubServer {

    static final String TOKEN_HEADER = "LiviaApp-Token";

    private final Store store;
    private final Router api = new Router();
    private final Router external = new Router();
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private HttpServer http;
    private ExecutorService pool;
    private boolean log = Boolean.getBoolean("stubserver.log");

    public StubServer() {
        this((String) null);
    }

    /** @param seedPath seed file, or null for the default (see {@link Store#load}) */
    public StubServer(String seedPath) {
        this.store = Store.load(seedPath);
        AuthRoutes.register(api, store);
        OrderRoutes.register(api, store);
        MoneyRoutes.register(api, store);
        GeoRoutes.register(api, external, store);
    }

    public synchronized StubServer start(int port) throws IOException {
        if (http != null) {
            return this;
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool();
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public int port() {
        return http == null ? -1 : http.getAddress().getPort();
    }

    /** Base URL for ApiInterface, ending in "/api/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    /** Root URL for the outside services (ip-api "json/", what3words, "directions/json"). */
    public String rootUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
            http = null;
        }
    }

    /** The last SMS code issued for a phone, given with or without country code and "+". */
    public String lastSmsCode(String phone) {
        String digits = phone.replaceAll("\\D", "");
        String exact = store.smsCodes.get(digits);
        if (exact != null) {
            return exact;
        }
        for (Map.Entry<String, String> e : store.smsCodes.entrySet()) {
            if (e.getKey().endsWith(digits) || digits.endsWith(e.getKey())) {
                return e.getValue();
            }
        }
        return null;
    }

    public StubServer logRequests(boolean on) {
        log = on;
        return this;
    }

    /** The served routes, for the start-up banner. */
    public List<String> routes() {
        List<String> out = new ArrayList<>();
        for (String s : api.specs()) {
            out.add(s.replaceFirst(" ", " /api/"));
        }
        for (String s : external.specs()) {
            out.add(s.replaceFirst(" ", " /"));
        }
        return out;
    }

    /** Root URL of the stored images (the app's image.base.url): GET /img/PATH serves PATH. */
    public String imageUrl() {
        return rootUrl() + "img";
    }

    private void serve(HttpExchange ex) throws IOException {
        int status;
        JsonElement out;
        String path = ex.getRequestURI().getRawPath();
        if (path.startsWith("/img/") && "GET".equals(ex.getRequestMethod())) {
            serveImage(ex, decode(path.substring(4)));
            return;
        }
        try {
            Router.Req req = parse(ex);
            boolean isApi = path.startsWith("/api/");
            Router.Route route = (isApi ? api : external).match(req);
            if (route == null) {
                throw new ApiError(404, 404, "No route " + req.method + " " + path);
            }
            synchronized (store) {
                if (route.auth) {
                    authenticate(req);
                }
                out = route.handler.handle(req);
            }
            status = 200;
        } catch (ApiError e) {
            status = e.http;
            out = error(e.code, e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = error(500, String.valueOf(e));
        }
        byte[] bytes = gson.toJson(out).getBytes(StandardCharsets.UTF_8);
        if (log) {
            System.out.println("[stubserver] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        }
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private void serveImage(HttpExchange ex, String path) throws IOException {
        byte[] bytes;
        synchronized (store) {
            bytes = AuthRoutes.image(store, path);
        }
        if (log) {
            System.out.println("[stubserver] GET " + ex.getRequestURI() + " -> " + (bytes == null ? 404 : 200));
        }
        if (bytes == null) {
            bytes = gson.toJson(error(404, "No image " + path)).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(404, bytes.length);
        } else {
            ex.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : "image/jpeg");
            ex.sendResponseHeaders(200, bytes.length);
        }
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static JsonObject error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        JsonArray m = new JsonArray();
        m.add(message);
        o.add("messages", m);
        return o;
    }

    private void authenticate(Router.Req req) {
        String token = req.headers.get(TOKEN_HEADER.toLowerCase());
        Store.Session s = token == null ? null : store.access.get(token);
        if (s == null) {
            throw new ApiError(401, 401, token == null ? "Missing " + TOKEN_HEADER : "Unknown token");
        }
        if (s.expires < System.currentTimeMillis()) {
            throw new ApiError(401, 401, "Token expired");
        }
        JsonObject user = store.byId("users", "id", s.userId);
        if (user == null) {
            throw new ApiError(401, 401, "User removed");
        }
        req.user = user;
        req.session = s;
    }

    private static Router.Req parse(HttpExchange ex) throws IOException {
        String raw = ex.getRequestURI().getRawPath();
        String p = raw.startsWith("/api/") ? raw.substring(5) : raw.substring(1);
        if (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        List<String> segments = new ArrayList<>();
        for (String s : p.split("/")) {
            segments.add(decode(s));
        }
        Map<String, String> query = new HashMap<>();
        String rq = ex.getRequestURI().getRawQuery();
        if (rq != null) {
            for (String kv : rq.split("&")) {
                if (!kv.isEmpty()) {
                    String[] a = kv.split("=", 2);
                    query.put(decode(a[0]), a.length > 1 ? decode(a[1]) : "");
                }
            }
        }
        Map<String, String> headers = new HashMap<>();
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
        }
        JsonElement body = null;
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                bo.write(buf, 0, n);
            }
            String text = new String(bo.toByteArray(), StandardCharsets.UTF_8).trim();
            if (!text.isEmpty()) {
                try {
                    body = JsonParser.parseString(text);
                } catch (RuntimeException e) {
                    throw ApiError.text("Body is not JSON");
                }
            }
        }
        String remote = ex.getRemoteAddress().getAddress().getHostAddress();
        return new Router.Req(ex.getRequestMethod().toUpperCase(), segments, query, headers, body, remote);
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the server on port 8089, or args[0]; args[1] may name the seed file. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        StubServer s = new StubServer(args.length > 1 ? args[1] : null).logRequests(true).start(port);
        System.out.println("Stub server on " + s.baseUrl() + "  (outside services under " + s.rootUrl() + ")");
        System.out.println("Seed users: " + Arrays.toString(AuthRoutes.phones(s.store).toArray()));
        System.out.println("SMS codes are printed here when POST auth issues them.");
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
    }
}
