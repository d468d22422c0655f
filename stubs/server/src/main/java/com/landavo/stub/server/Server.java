/*
 * Stand-in for the app's backend (api.example:7002-7005, https://panel.example, the reward hall page on
 * https://rewards.example, the OSS endpoint oss.example:7010, the agreement pages on port 80), written from the
 * app's calls in utils/HttpUtils.java. Transport, routing and helpers.
 */
package com.landavo.stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a local process that answers the app's HTTP and HTTPS calls on 127.0.0.1. start registers
 * the routes of four classes once, calls reset while Db.users is null, then binds six plain ports
 * and one TLS port, all feeding serve. Port 7010 stores PUT bodies and serves them back, and port
 * 80 serves stored pages. On port 443, /reward-hall/ paths get a fixed HTML page. Every other
 * request looks up a handler by port and path and runs it under Db.LOCK. Every JSON reply goes out
 * with HTTP status 200, and failures show only in the body's code field.
 */
public final class Server {
    public static final String KEYSTORE_PASSWORD = "changeit";
    static final String HOST = "127.0.0.1";
    static final int[] HTTP_PORTS = {7002, 7003, 7004, 7005, 7010, 80};
    static final int HTTPS_PORT = 443;
    static final int OSS_PORT = 7010;
    static final int WEB_PORT = 80;
    static final String BUCKET = "bucket";
    static final String OSS_URL = "http://oss.example:7010";

    interface Handler { JsonObject handle(Req r); }

    /** A reply with a non-200 code; thrown by handlers, turned into {code, resMsg, msg}. */
    static final class Fail extends RuntimeException {
        final int code;
        final String extra;
        Fail(int code, String msg) { this(code, msg, null); }
        Fail(int code, String msg, String extra) { super(msg); this.code = code; this.extra = extra; }
    }

    static final Map<String, Handler> ROUTES = new HashMap<>();   // "port path" -> handler
    private static final List<HttpServer> servers = new ArrayList<>();
    private static ExecutorService pool;

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("stub server up: api.example 7002-7005, panel.example 443, oss.example 7010");
        new CountDownLatch(1).await();
    }

    public static synchronized void start() {
        if (!servers.isEmpty()) return;
        if (ROUTES.isEmpty()) {
            Users.routes();
            Community.routes();
            Game.routes();
            Wallet.routes();
        }
        if (Db.users == null) reset();
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        try {
            for (int port : HTTP_PORTS) {
                HttpServer s = HttpServer.create(new InetSocketAddress(HOST, port), 0);
                servers.add(s);
            }
            HttpsServer https = HttpsServer.create(new InetSocketAddress(HOST, HTTPS_PORT), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(tls()));
            servers.add(https);
        } catch (Exception e) {
            stop();
            throw new IllegalStateException("stub server could not start", e);
        }
        for (HttpServer s : servers) {
            s.createContext("/", Server::serve);
            s.setExecutor(pool);
            s.start();
        }
    }

    public static synchronized void stop() {
        for (HttpServer s : servers) s.stop(0);
        servers.clear();
        if (pool != null) pool.shutdownNow();
        pool = null;
    }

    /** Reloads seed.json and boards.json; all other state starts empty. */
    public static void reset() {
        synchronized (Db.LOCK) { Db.load(); }
    }

    /** The last SMS code "sent" to a phone, or null. */
    public static String lastSmsCode(String phone) {
        synchronized (Db.LOCK) { return Db.sms.get(phone); }
    }

    private static SSLContext tls() throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = resource("panel.p12")) { ks.load(in, KEYSTORE_PASSWORD.toCharArray()); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, KEYSTORE_PASSWORD.toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    static InputStream resource(String name) {
        InputStream in = Server.class.getResourceAsStream("/" + name);
        if (in == null) throw new IllegalStateException("missing resource " + name);
        return in;
    }

    static void on(int port, String path, Handler h) { ROUTES.put(port + " " + path, h); }

    /** Stand-in for the reward hall's web page (https://rewards.example/reward-hall/): it calls the app's bridge. */
    static final String REWARD_HALL = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>奖励大厅</title></head><body>"
            + "<h3>奖励大厅</h3><p id=\"me\"></p>"
            + "<button onclick=\"call({method:'doShowRecord'})\">奖券记录</button>"
            + "<button onclick=\"call({method:'doClosePage'})\">关闭</button><script>"
            + "function call(o){RandomReward.onCallback(JSON.stringify(o));}"
            + "var BccNativeUtil={setParams:function(p){var me=document.getElementById('me');me.textContent=p.userName||'';"
            + "me.onclick=function(){call({method:'doClickHead',onlyId:p.onlyId});};}};"
            + "call({method:'loadComplete'});</script></body></html>";

    // ---------------------------------------------------------------- transport

    private static void serve(HttpExchange ex) {
        try {
            int port = ex.getLocalAddress().getPort();
            byte[] in = ex.getRequestBody().readAllBytes();
            if (port == OSS_PORT) { oss(ex, in); return; }
            if (port == WEB_PORT) { page(ex); return; }
            if (port == HTTPS_PORT && ex.getRequestURI().getPath().startsWith("/reward-hall/")) {
                send(ex, 200, "text/html; charset=utf-8", REWARD_HALL.getBytes(StandardCharsets.UTF_8));
                return;
            }
            Handler h = ROUTES.get(port + " " + ex.getRequestURI().getPath());
            if (h == null) { send(ex, 404, "text/plain", "no such path".getBytes(StandardCharsets.UTF_8)); return; }
            Req r = new Req(ex, in);
            JsonObject out;
            synchronized (Db.LOCK) {
                try {
                    out = h.handle(r);
                    if (out == null) out = new JsonObject();
                    if (!out.has("code")) out.addProperty("code", 200);
                    if (!out.has("resMsg")) out.addProperty("resMsg", "成功");
                } catch (Fail f) {
                    out = o("code", f.code, "resMsg", f.getMessage(), "msg", f.extra == null ? f.getMessage() : f.extra);
                }
            }
            send(ex, 200, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(ex, 200, "application/json; charset=utf-8",
                        o("code", 500, "resMsg", "服务器错误").toString().getBytes(StandardCharsets.UTF_8));
            } catch (Exception ignored) {
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws Exception {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : (body.length == 0 ? -1 : body.length));
        if (!head && body.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    /** The pages the app opens in its WebView (the agreements), by path on any of its web hosts: seed.json's files. */
    private static void page(HttpExchange ex) throws Exception {
        byte[] data;
        synchronized (Db.LOCK) { data = Db.file(ex.getRequestURI().getPath()); }
        if (data == null) send(ex, 404, "text/plain", "no such page".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, "text/html; charset=utf-8", data);
    }

    /** OSS stand-in: PUT stores any body, GET/HEAD serves it back. Path, virtual-host and CNAME styles. */
    private static void oss(HttpExchange ex, byte[] in) throws Exception {
        String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", "");
        String key = ex.getRequestURI().getPath();
        if (host.endsWith(".oss.example")) key = "/" + host.substring(0, host.length() - ".oss.example".length()) + key;
        String m = ex.getRequestMethod();
        if ("PUT".equals(m)) {
            synchronized (Db.LOCK) { Db.files.put(key, in); }
            ex.getResponseHeaders().set("ETag", "\"" + Db.md5(in).toUpperCase() + "\"");
            ex.getResponseHeaders().set("x-oss-request-id", Long.toHexString(System.nanoTime()));
            send(ex, 200, "application/xml", new byte[0]);
            return;
        }
        if (!"GET".equals(m) && !"HEAD".equals(m)) { send(ex, 405, "text/plain", new byte[0]); return; }
        byte[] data;
        synchronized (Db.LOCK) { data = Db.file(key); }
        if (data == null) { send(ex, 404, "text/plain", "NoSuchKey".getBytes(StandardCharsets.UTF_8)); return; }
        String k = key.toLowerCase();
        String type = k.endsWith(".png") ? "image/png" : k.endsWith(".jpg") || k.endsWith(".jpeg") ? "image/jpeg"
                : k.endsWith(".mp4") ? "video/mp4" : k.endsWith(".apk") ? "application/vnd.android.package-archive"
                : "application/octet-stream";
        if ("HEAD".equals(m)) ex.getResponseHeaders().set("Content-Length", String.valueOf(data.length));
        send(ex, 200, type, data);
    }

    // ---------------------------------------------------------------- request

    static final class Req {
        final JsonObject root;   // whole JSON body
        final JsonObject b;      // root.body when present, else root (flat bodies)
        final Map<String, String> query = new HashMap<>();
        final String onlyId;

        Req(HttpExchange ex, byte[] in) {
            String text = new String(in, StandardCharsets.UTF_8);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.contains("x-www-form-urlencoded") || text.startsWith("data=")) {
                Map<String, String> form = form(text);
                text = form.getOrDefault("data", "");
            }
            JsonObject j = new JsonObject();
            try {
                JsonElement e = JsonParser.parseString(text.isEmpty() ? "{}" : text);
                if (e.isJsonObject()) j = e.getAsJsonObject();
            } catch (Exception ignored) {
            }
            root = j;
            b = j.has("body") && j.get("body").isJsonObject() ? j.getAsJsonObject("body") : j;
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) query.putAll(form(q));
            String id = ex.getRequestHeaders().getFirst("onlyId");
            onlyId = id == null ? "" : id.trim();
        }

        /** The caller, or a 401 reply when the onlyId header names no live user. */
        Db.User me() {
            Db.User u = Db.users.get(onlyId);
            if (u == null) throw new Fail(401, "请先登录");
            return u;
        }

        /** The caller, or null. */
        Db.User meOrNull() { return Db.users.get(onlyId); }

        JsonObject g(String key) { return obj(b, key); }
    }

    static Map<String, String> form(String text) {
        Map<String, String> m = new HashMap<>();
        for (String p : text.split("&")) {
            if (p.isEmpty()) continue;
            int i = p.indexOf('=');
            String k = i < 0 ? p : p.substring(0, i), v = i < 0 ? "" : p.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    // ---------------------------------------------------------------- JSON helpers

    static final Gson GSON = new Gson();

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) j.add((String) kv[i], el(kv[i + 1]));
        return j;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof List) {
            JsonArray a = new JsonArray();
            for (Object x : (List<?>) v) a.add(el(x));
            return a;
        }
        return GSON.toJsonTree(v);
    }

    static JsonObject obj(JsonObject j, String key) {
        JsonElement e = j == null ? null : j.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static String s(JsonObject j, String key) {
        JsonElement e = j.get(key);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean has(JsonObject j, String key) { return !s(j, key).isEmpty(); }

    static int i(JsonObject j, String key) { return (int) d(j, key); }

    static double d(JsonObject j, String key) {
        try { return Double.parseDouble(s(j, key).trim()); } catch (Exception e) { return 0; }
    }

    static boolean bool(JsonObject j, String key) { return "true".equals(s(j, key)) || "1".equals(s(j, key)); }

    /** Rows [beginIndex*pageNum, (beginIndex+1)*pageNum) of the list, pageNum defaulting to def. */
    static <T> List<T> page(List<T> all, JsonObject sc, int def) {
        int size = i(sc, "pageNum");
        if (size <= 0) size = def;
        int from = Math.max(0, i(sc, "beginIndex")) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    // ---------------------------------------------------------------- time

    static String time(long ms) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms)); }

    static String day(long ms) { return new SimpleDateFormat("yyyy-MM-dd").format(new Date(ms)); }

    static String today() { return day(System.currentTimeMillis()); }

    /** Start of the local day holding ms. */
    static long dayStart(long ms) {
        try { return new SimpleDateFormat("yyyy-MM-dd").parse(day(ms)).getTime(); } catch (Exception e) { return ms; }
    }

    static final long DAY = 86_400_000L;
}
