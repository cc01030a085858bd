/*
 * Stand-in for the app's backend: the server that app.http.ApiService calls (base URL
 * "https://api.example/" in ApiClient, so every endpoint sits under the root path "/").
 *
 * It is a small HTTP server on the JDK's com.sun.net.httpserver that listens on 127.0.0.1 only.
 * Every API reply is {"code":"200"|other,"message":..,"data":..} and is computed from the request
 * and the data files in resources/backend/:
 *   POST /start/up              form -> AppInfo + dataDictionary (appconfig.json; page URLs point here)
 *   POST /start/mac             form mac="m1,m2," -> [{mac, brand, maker}] from oui.csv;
 *                               a camera maker's brand is "疑是摄像头", unknown MACs are left out
 *   POST /user/code             form phone -> issues a random 6-digit code for that phone
 *   POST /user/login            form udid, phone, code, sysOs -> checks the code, answers LoginInfo
 *   GET  /payment/list          query sysOs -> the three prices of prices.json
 *   POST /user/myInfo           header u_userId, query sysOs -> MeBean (unpaid unless setPaid)
 *   POST /user/permission       header u_userId -> Boolean membership (unpaid unless setPaid)
 *   POST /event/save            JSON body -> kept in events()
 *   POST /lmessage/leaveMessage query userId, udid, content -> kept in messages()
 *   POST /user/cancel           header u_userId -> removes the user
 *   GET  /pages/{name}.html     tiny HTML pages the app opens (agreements, pay page, online service)
 * Nothing is paid here: only a test's own setPaid call makes a user a member.
 */
package com.jalriren.protect.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;

public final class BackendServer {

    public record User(String userId, String phone, String udid) {}
    public record SavedEvent(String headerUserId, JsonObject body) {}
    public record LeftMessage(String headerUserId, String userId, String udid, String content) {}

    private record Oui(String maker, boolean camera) {}
    private record Request(String method, String headerUserId, Map<String, String> query,
                           Map<String, String> form, String body) {}
    private record Route(String method, Function<Request, JsonObject> handler) {}

    public static final String CAMERA_BRAND = "疑是摄像头";
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final SecureRandom random = new SecureRandom();
    private final AtomicLong nextUserId = new AtomicLong(10000);
    private final Map<String, Route> routes = new HashMap<>();
    private final JsonObject config = JsonParser.parseString(resource("appconfig.json")).getAsJsonObject();
    private final JsonArray prices = JsonParser.parseString(resource("prices.json")).getAsJsonArray();
    private final Map<String, Oui> ouis = loadOuis();

    private final Map<String, String> codes = new ConcurrentHashMap<>();          // phone -> code
    private final Map<String, User> users = new ConcurrentHashMap<>();            // userId -> user
    private final Map<String, LocalDate> paidUntil = new ConcurrentHashMap<>();   // userId -> expiry
    private final Map<String, Map<String, String>> startups = new ConcurrentHashMap<>(); // udid -> form
    private final List<SavedEvent> events = new CopyOnWriteArrayList<>();
    private final List<LeftMessage> messages = new CopyOnWriteArrayList<>();

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        routes.put("/start/up", new Route("POST", this::startUp));
        routes.put("/start/mac", new Route("POST", this::queryMac));
        routes.put("/user/code", new Route("POST", this::sendCode));
        routes.put("/user/login", new Route("POST", this::login));
        routes.put("/payment/list", new Route("GET", r -> ok("获取成功", prices.deepCopy())));
        routes.put("/user/myInfo", new Route("POST", this::myInfo));
        routes.put("/user/permission", new Route("POST", r -> ok("查询成功", isPaid(r.headerUserId()))));
        routes.put("/event/save", new Route("POST", this::saveEvent));
        routes.put("/lmessage/leaveMessage", new Route("POST", this::leaveMessage));
        routes.put("/user/cancel", new Route("POST", this::cancel));
        server.createContext("/", this::dispatch);
        server.setExecutor(executor);
    }

    /** Starts on 127.0.0.1:port (0 = a free port). */
    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer(port);
        s.server.start();
        return s;
    }

    public int port() { return server.getAddress().getPort(); }

    /** The URL to point ApiClient at; ends in "/". */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    // ---- accessors for tests ----
    public List<SavedEvent> events() { return List.copyOf(events); }
    public List<LeftMessage> messages() { return List.copyOf(messages); }
    public Map<String, String> codes() { return Map.copyOf(codes); }
    public String codeFor(String phone) { return codes.get(phone); }
    public Map<String, User> users() { return Map.copyOf(users); }
    public Map<String, Map<String, String>> startups() { return Map.copyOf(startups); }
    public boolean isPaid(String userId) { return userId != null && paidUntil.containsKey(userId); }

    /** Billing stand-in: only a test calls this; everyone is unpaid otherwise. */
    public void setPaid(String userId, boolean paid) {
        if (paid) paidUntil.put(userId, LocalDate.now().plusYears(1)); else paidUntil.remove(userId);
    }

    // ---- endpoints ----
    private JsonObject startUp(Request r) {
        Map<String, String> f = r.form();
        String appId = f.getOrDefault("applicationId", "");
        if (!appId.equals(config.get("applicationId").getAsString())) return fail("400", "未知的应用: " + appId);
        String udid = f.getOrDefault("udid", "");
        if (udid.isEmpty()) return fail("400", "缺少设备标识 udid");
        startups.put(udid, Map.copyOf(f));
        JsonObject dict = new JsonObject();
        dict.addProperty("appDomainUrl", baseUrl());
        dict.addProperty("downloadUrl", page("download"));
        dict.addProperty("userAgree", page("userAgreement"));
        dict.addProperty("privateAgree", page("privateAgree"));
        dict.addProperty("paymentAgree", page("memberAgree"));
        dict.addProperty("useHelp", page("usehelp"));
        dict.addProperty("memberlock", page("memberlock") + "?paymentId=");
        dict.addProperty("startlockurl", page("memberlock") + "?paymentId=");
        dict.addProperty("unlockurl", page("memberlock") + "?paymentId=");
        dict.addProperty("showad", config.get("showad").getAsBoolean());
        dict.addProperty("prelogin", config.get("prelogin").getAsBoolean());
        JsonObject info = new JsonObject();
        info.add("dataDictionary", dict);
        info.addProperty("userId", users.containsKey(r.headerUserId()) ? r.headerUserId() : "0");
        info.addProperty("popPage", config.get("popPage").getAsBoolean());
        info.addProperty("paymendId", config.get("paymendId").getAsInt());
        return ok("获取成功", info);
    }

    private JsonObject queryMac(Request r) {
        String macs = r.form().get("mac");
        if (macs == null) return fail("400", "缺少参数 mac");
        JsonArray found = new JsonArray();
        for (String part : macs.split(",")) {
            String mac = part.trim();
            String hex = mac.replaceAll("[^0-9A-Fa-f]", "").toUpperCase();
            Oui oui = hex.length() >= 6 ? ouis.get(hex.substring(0, 6)) : null;
            if (oui == null) continue; // unknown maker: left out, so the app keeps the device as it was
            JsonObject item = new JsonObject();
            item.addProperty("mac", mac);
            item.addProperty("brand", oui.camera() ? CAMERA_BRAND : oui.maker());
            item.addProperty("maker", oui.maker());
            found.add(item);
        }
        return ok("查询成功", found);
    }

    private JsonObject sendCode(Request r) {
        String phone = r.form().getOrDefault("phone", "").trim();
        if (!phone.matches("\\+?\\d{5,20}")) return fail("400", "手机号格式不正确");
        String code = String.valueOf(100000 + random.nextInt(900000));
        // The code is only kept in codes here and no message goes to the phone, so a test reads it
        // through codeFor before calling login.
        codes.put(phone, code);
        return ok("发送成功", null);
    }

    private JsonObject login(Request r) {
        String phone = r.form().getOrDefault("phone", "").trim();
        String code = r.form().getOrDefault("code", "").trim();
        String udid = r.form().getOrDefault("udid", "");
        String issued = codes.get(phone);
        if (issued == null) return fail("400", "请先获取验证码");
        if (!issued.equals(code)) return fail("400", "验证码错误");
        codes.remove(phone);
        User user;
        synchronized (users) {
            User known = users.values().stream().filter(u -> u.phone().equals(phone)).findFirst().orElse(null);
            String id = known != null ? known.userId() : String.valueOf(nextUserId.incrementAndGet());
            user = new User(id, phone, udid);
            users.put(id, user);
        }
        JsonObject info = new JsonObject();
        info.addProperty("userId", user.userId());
        info.addProperty("phone", user.phone());
        info.addProperty("udid", user.udid());
        info.addProperty("memberStatus", isPaid(user.userId()));
        return ok("登录成功", info);
    }

    private JsonObject myInfo(Request r) {
        String userId = r.headerUserId();
        User user = userId == null ? null : users.get(userId);
        JsonObject me = new JsonObject();
        me.addProperty("userId", user != null ? user.userId() : "0");
        me.addProperty("phone", user != null ? user.phone() : null);
        me.addProperty("memberStatus", isPaid(userId));
        me.addProperty("expireDate", isPaid(userId) ? paidUntil.get(userId).toString() : "");
        JsonArray dynamic = new JsonArray();
        for (JsonElement e : config.getAsJsonArray("dynamicList")) {
            JsonObject src = e.getAsJsonObject(), item = new JsonObject();
            item.addProperty("icon", src.get("icon").getAsString());
            item.addProperty("useWord", src.get("useWord").getAsString());
            item.addProperty("wordUrl", page(src.get("page").getAsString()));
            item.addProperty("color", src.get("color").getAsString());
            dynamic.add(item);
        }
        me.add("dynamicList", dynamic);
        return ok("获取成功", me);
    }

    private JsonObject saveEvent(Request r) {
        JsonElement body;
        try {
            body = JsonParser.parseString(r.body());
        } catch (RuntimeException e) {
            body = null;
        }
        if (body == null || !body.isJsonObject()) return fail("400", "事件内容不是 JSON 对象");
        events.add(new SavedEvent(r.headerUserId(), body.getAsJsonObject()));
        return ok("保存成功", null);
    }

    private JsonObject leaveMessage(Request r) {
        String content = r.query().getOrDefault("content", "");
        if (content.isBlank()) return fail("400", "请输入留言内容");
        messages.add(new LeftMessage(r.headerUserId(), r.query().getOrDefault("userId", ""),
                r.query().getOrDefault("udid", ""), content));
        return ok("提交成功", null);
    }

    private JsonObject cancel(Request r) {
        String userId = r.headerUserId();
        if (userId == null || users.remove(userId) == null) return fail("404", "用户不存在");
        paidUntil.remove(userId);
        return ok("注销成功", null);
    }

    // ---- plumbing ----
    private void dispatch(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (path.startsWith("/pages/") && path.endsWith(".html")) {
                servePage(ex, path.substring("/pages/".length(), path.length() - ".html".length()));
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                send(ex, 404, "application/json", GSON.toJson(fail("404", "没有这个接口: " + path)));
                return;
            }
            if (!route.method().equals(method)) {
                send(ex, 405, "application/json", GSON.toJson(fail("405", route.method() + " only: " + path)));
                return;
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Map<String, String> form = type.contains("application/x-www-form-urlencoded") ? decode(body) : Map.of();
            Request req = new Request(method, ex.getRequestHeaders().getFirst("u_userId"),
                    decode(ex.getRequestURI().getRawQuery()), form, body);
            send(ex, 200, "application/json", GSON.toJson(route.handler().apply(req)));
        } catch (RuntimeException e) {
            send(ex, 500, "application/json", GSON.toJson(fail("500", String.valueOf(e))));
        }
    }

    private void servePage(HttpExchange ex, String name) throws IOException {
        JsonElement title = config.getAsJsonObject("pages").get(name);
        if (title == null) {
            send(ex, 404, "text/html", "<html><body>404</body></html>");
            return;
        }
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(escape(title.getAsString())).append("</title></head><body><h1>")
                .append(escape(title.getAsString())).append("</h1>");
        if (name.equals("memberlock")) {
            Map<String, String> q = decode(ex.getRequestURI().getRawQuery());
            String id = q.getOrDefault("paymentId", q.getOrDefault("id", ""));
            for (JsonElement p : prices) {
                JsonObject price = p.getAsJsonObject();
                if (price.get("id").getAsString().equals(id)) {
                    html.append("<p>").append(escape(price.get("name").getAsString())).append(" ¥")
                            .append(escape(price.get("money").getAsString())).append("</p>");
                }
            }
            html.append("<p>测试用后端替身：不能在此支付。</p>");
        } else {
            html.append("<p>测试用后端替身提供的页面。</p>");
        }
        send(ex, 200, "text/html", html.append("</body></html>").toString());
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + ";charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private String page(String name) { return baseUrl() + "pages/" + name + ".html"; }

    private static JsonObject ok(String message, Object data) { return reply("200", message, data); }

    private static JsonObject fail(String code, String message) { return reply(code, message, null); }

    private static JsonObject reply(String code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", GSON.toJsonTree(data));
        return o;
    }

    private static Map<String, String> decode(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String resource(String name) {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/" + name)) {
            if (in == null) throw new IllegalStateException("missing resource backend/" + name);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Map<String, Oui> loadOuis() {
        Map<String, Oui> table = new HashMap<>();
        for (String line : resource("oui.csv").split("\\R")) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] cols = line.split(",");
            table.put(cols[0].replace(":", "").trim().toUpperCase(),
                    new Oui(cols[1].trim(), cols[2].trim().equalsIgnoreCase("yes")));
        }
        return table;
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8787);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println(s.baseUrl());
    }
}
