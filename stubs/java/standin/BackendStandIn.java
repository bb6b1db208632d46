/*
 * Plain stand-in for the app's backend server, which commands the charging piles and cannot be had
 * here. A small HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver) that serves every
 * /qianniu/app/<endpoint> the app posts to, the pages and the update package it links to, the
 * Qiniu uploads and the uploaded images. The app's fixed addresses reach it through the JVM's
 * http.proxyHost/http.proxyPort setting, so it answers absolute-form request lines by path (and by
 * host for images and uploads). State is kept in memory, seeded from backend_seed.json beside this
 * class. Answers are computed from the requests: codes per phone, tokens checked on every call
 * (unknown or missing: 901), stations by real distance, orders that move through their states as
 * the stand-in's clock passes, 牛币 taken and refused, favourites, messages and feedback kept.
 */
package standin;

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
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;

public final class BackendStandIn {
    private static final String APP = "/qianniu/app/";
    private static final String IMAGE_HOST = "images.example";
    private static final long MINUTE = 60_000L;
    private static BackendStandIn running;

    private final HttpServer server;
    private final JsonObject seed;
    private final Random random = new Random();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, User> usersByPhone = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, User> usersByTag = new HashMap<>();
    private final Map<String, Station> stations = new LinkedHashMap<>();
    private final List<JsonObject> banners = new ArrayList<>();
    private final List<JsonObject> systemMessages = new ArrayList<>();
    private final Map<String, JsonObject> commodities = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<String> uploadTokens = new ArrayList<>();
    private final List<JsonObject> received = new ArrayList<>();
    private JsonObject version;
    private long clockOffset;
    private String lastUpload;
    private int nextId = 1000;

    /** 启动（同一进程只启动一次），端口取 http.proxyPort */
    public static synchronized BackendStandIn start() {
        if (running == null) {
            try {
                running = new BackendStandIn(Integer.parseInt(System.getProperty("http.proxyPort", "38123")));
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in cannot start", e);
            }
        }
        return running;
    }

    private BackendStandIn(int port) throws IOException {
        seed = JsonParser.parseString(new String(resource("backend_seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        reset();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /** 恢复到种子数据 */
    public synchronized void reset() {
        codes.clear();
        usersByPhone.clear();
        usersByToken.clear();
        usersByTag.clear();
        stations.clear();
        banners.clear();
        systemMessages.clear();
        commodities.clear();
        files.clear();
        uploadTokens.clear();
        received.clear();
        clockOffset = 0;
        lastUpload = null;
        version = seed.getAsJsonObject("version").deepCopy();
        for (JsonElement e : seed.getAsJsonArray("commodities")) {
            commodities.put(e.getAsJsonObject().get("commodity_id").getAsString(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("stations")) {
            Station s = new Station(e.getAsJsonObject());
            stations.put(s.id, s);
        }
        for (JsonElement e : seed.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            b.addProperty("click_times", 0);
            banners.add(b);
        }
        for (JsonElement e : seed.getAsJsonArray("system_messages")) {
            systemMessages.add(e.getAsJsonObject());
        }
        for (String name : new String[]{"ad1.png", "ad2.png", "ad3.png"}) {
            files.put(name, resource(name));
        }
    }

    // ---------- what a user, a test or the start reads or sets, as the user would ----------

    /** 最近一次发给该手机号的验证码（相当于用户收到的短信） */
    public synchronized String sentCode(String phone) {
        return codes.get(phone);
    }

    /** 该令牌的用户过期：服务器不再认识它 */
    public synchronized void expireTokens() {
        usersByToken.clear();
    }

    /** 服务器的时钟前进若干分钟 */
    public synchronized void advanceMinutes(int minutes) {
        clockOffset += minutes * MINUTE;
    }

    /** 发布新版本 */
    public synchronized void publishVersion(String verCode, int forceUpdate, String description) {
        version.addProperty("ver_code", verCode);
        version.addProperty("force_update", forceUpdate);
        version.addProperty("ver_description", description);
    }

    /** 用户用牛币在某枪口按某套餐开始充电（如在另一台手机上），返回订单号或错误信息 */
    public synchronized String charge(String phone, String gunId, String commodityId) {
        JsonObject p = new JsonObject();
        p.addProperty("evse_gun_id", gunId);
        p.addProperty("commodity_id", commodityId);
        p.addProperty("pay_type", 3);
        JsonObject answer = createChargeOrder("create_charge_order", user(phone), p);
        return answer.get("status").getAsBoolean() ? answer.getAsJsonObject("data").get("order_id").getAsString()
                : answer.get("error_msg").getAsString();
    }

    /** 用户的牛币余额（后台调整） */
    public synchronized void setPoint(String phone, long point) {
        user(phone).point = point;
    }

    public synchronized int favouriteCount(String phone) {
        return user(phone).favorites.size();
    }

    public synchronized long point(String phone) {
        return user(phone).point;
    }

    /** 一个已登录的用户（后台开户），返回其令牌与自动登录标记 */
    public synchronized String[] login(String phone) {
        User u = user(phone);
        return new String[]{issueToken(u), u.autoTag};
    }

    public synchronized User user(String phone) {
        User u = usersByPhone.get(phone);
        if (u == null) {
            u = new User(phone);
            u.log("注册赠送", u.point, now());
            usersByPhone.put(phone, u);
            usersByTag.put(u.autoTag, u);
        }
        return u;
    }

    /** 收到的最后一个该接口的请求：params、Authorization */
    public synchronized JsonObject lastRequest(String endpoint) {
        for (int i = received.size() - 1; i >= 0; i--) {
            if (received.get(i).get("endpoint").getAsString().equals(endpoint)) {
                return received.get(i);
            }
        }
        return null;
    }

    public synchronized int requestCount(String endpoint) {
        int n = 0;
        for (JsonObject r : received) {
            if (r.get("endpoint").getAsString().equals(endpoint)) {
                n++;
            }
        }
        return n;
    }

    /** 最近上传的文件名 */
    public synchronized String lastUpload() {
        return lastUpload;
    }

    public synchronized byte[] file(String key) {
        return files.get(key);
    }

    // ---------- HTTP ----------

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String host = ex.getRequestURI().getHost() != null ? ex.getRequestURI().getHost()
                    : String.valueOf(ex.getRequestHeaders().getFirst("Host")).split(":")[0];
            byte[] body = readAll(ex.getRequestBody());
            if (IMAGE_HOST.equals(host) && "GET".equals(ex.getRequestMethod())) {
                byte[] data = file(path.substring(1));
                send(ex, data == null ? 404 : 200, "image/png", data == null ? new byte[0] : data);
            } else if (path.startsWith("/upload/")) {
                upload(ex, path.substring("/upload/".length()), body);
            } else if (path.startsWith("/qianniu/page/")) {
                JsonElement page = seed.getAsJsonObject("pages").get(path.substring("/qianniu/page/".length()));
                send(ex, page == null ? 404 : 200, "text/html;charset=utf-8",
                        page == null ? new byte[0] : page.getAsString().getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/qianniu/download/qianniu.apk")) {
                // The update package is a short text body, not an installable APK.
                send(ex, 200, "application/vnd.android.package-archive", "PK stand-in package".getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith(APP) && "POST".equals(ex.getRequestMethod())) {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                JsonObject params = new JsonObject();
                if (text.startsWith("{")) {
                    JsonElement p = JsonParser.parseString(text).getAsJsonObject().get("params");
                    if (p != null && p.isJsonObject()) {
                        params = p.getAsJsonObject();
                    }
                }
                JsonObject answer = api(path.substring(APP.length()), params, ex.getRequestHeaders().getFirst("Authorization"));
                send(ex, 200, "application/json;charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", new byte[0]);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private synchronized void upload(HttpExchange ex, String key, byte[] body) throws IOException {
        String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
        if (!auth.startsWith("UpToken ") || !uploadTokens.contains(auth.substring(8))) {
            send(ex, 401, "application/json", "{\"error\":\"bad token\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        files.put(key, body);
        lastUpload = key;
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.addProperty("hash", Integer.toHexString(java.util.Arrays.hashCode(body)));
        send(ex, 200, "application/json", o.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static byte[] resource(String name) {
        try (InputStream in = BackendStandIn.class.getResourceAsStream(name)) {
            return readAll(in);
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("missing stand-in resource " + name, e);
        }
    }

    // ---------- the API ----------

    private synchronized JsonObject api(String endpoint, JsonObject p, String auth) {
        JsonObject log = new JsonObject();
        log.addProperty("endpoint", endpoint);
        log.add("params", p);
        log.addProperty("authorization", auth);
        received.add(log);
        switch (endpoint) {
            case "get_system_config":
                return ok(endpoint, seed.getAsJsonObject("system_config"));
            case "send_mobile_code":
                if (str(p, "type").equals("2") && userOf(auth) == null) {
                    return relogin(endpoint);
                }
                return sendCode(endpoint, str(p, "mobile_no"));
            case "fast_login":
                return fastLogin(endpoint, p);
            case "auto_login":
                return autoLogin(endpoint, p);
            case "get_banner_list":
                return bannerList(endpoint, p);
            case "update_advertisement_click_times":
                for (JsonObject b : banners) {
                    if (b.get("app_advertisement_id").getAsString().equals(str(p, "app_advertisement_id"))) {
                        b.addProperty("click_times", b.get("click_times").getAsInt() + 1);
                    }
                }
                return ok(endpoint, null);
            default:
                break;
        }
        User u = userOf(auth);
        if (u == null) {
            return relogin(endpoint);
        }
        tick(u);
        switch (endpoint) {
            case "get_version":
                return getVersion(endpoint, p);
            case "get_personal_info":
                return ok(endpoint, u.info());
            case "update_personal_info":
                return updateInfo(endpoint, u, p);
            case "update_mobile_no":
                return updateMobile(endpoint, u, p);
            case "get_qiniu_token": {
                // The token is a random string that only this server's /upload/ accepts; a real
                // Qiniu upload token is a signed credential.
                String token = "up-" + UUID.randomUUID();
                uploadTokens.add(token);
                JsonObject o = new JsonObject();
                o.addProperty("qiniu_token", token);
                return ok(endpoint, o);
            }
            case "get_account_point": {
                JsonObject o = new JsonObject();
                o.addProperty("nh_point", u.point);
                return ok(endpoint, o);
            }
            case "get_account_log_list":
                return ok(endpoint, page(u.accountLog, p));
            case "check_unread_msg": {
                JsonObject o = new JsonObject();
                boolean unread = false;
                for (JsonObject m : systemMessages) {
                    String id = m.get("sys_msg_id").getAsString();
                    unread |= !u.readMessages.contains(id) && !u.deletedMessages.contains(id);
                }
                o.addProperty("read_type", unread);
                o.addProperty("refresh_time", 30);
                return ok(endpoint, o);
            }
            case "get_charge_status":
                return chargeStatus(endpoint, u);
            case "get_evse_list_by_lat_and_lng":
                return nearby(endpoint, u, p);
            case "get_evse_info_by_qrcode":
                for (Station s : stations.values()) {
                    if (s.qrcode.equals(str(p, "qrcode_content")) || s.no.equals(str(p, "qrcode_content"))) {
                        return ok(endpoint, s.json(u));
                    }
                }
                return fail(endpoint, 500, "未找到该充电桩，请确认二维码或设备号");
            case "get_evse": {
                Station s = stations.get(str(p, "evse_id"));
                return s == null ? fail(endpoint, 500, "充电站不存在") : ok(endpoint, s.json(u));
            }
            case "add_favorites": {
                Station s = stations.get(str(p, "entity_id"));
                if (s == null) {
                    return fail(endpoint, 500, "充电站不存在");
                }
                String fid = u.favorites.get(s.id);
                if (fid == null) {
                    fid = String.valueOf(nextId++);
                    u.favorites.put(s.id, fid);
                }
                JsonObject o = new JsonObject();
                o.addProperty("app_favorite_id", fid);
                return ok(endpoint, o);
            }
            case "delete_favorites":
                return u.favorites.values().remove(str(p, "app_favorite_id")) ? ok(endpoint, null) : fail(endpoint, 500, "收藏不存在");
            case "get_favorites_list": {
                List<JsonObject> list = new ArrayList<>();
                for (Map.Entry<String, String> f : u.favorites.entrySet()) {
                    Station s = stations.get(f.getKey());
                    JsonObject o = new JsonObject();
                    o.addProperty("app_favorite_id", f.getValue());
                    o.addProperty("entity_id", s.id);
                    o.addProperty("evse_name", s.name);
                    o.addProperty("evse_position", s.position);
                    list.add(o);
                }
                return ok(endpoint, page(list, p));
            }
            case "create_charge_order":
                return createChargeOrder(endpoint, u, p);
            case "create_deposit_order": {
                double sum = dbl(p, "order_sum");
                if (sum <= 0) {
                    return fail(endpoint, 500, "充值金额不正确");
                }
                Order o = new Order(String.valueOf(nextId++), null, null, null, num(p, "pay_type"));
                o.deposit = true;
                o.sum = sum;
                u.orders.add(o);
                return ok(endpoint, o.payOrder());
            }
            case "get_realtime_charge_status": {
                Order o = u.order(str(p, "order_id"));
                if (o == null || !(o.status == 4 || o.status == 5)) {
                    return fail(endpoint, 500, "充电已结束");
                }
                JsonObject r = new JsonObject();
                int used = (int) ((now() - o.start) / MINUTE);
                r.addProperty("already_charge_time", used);
                r.addProperty("left_time", Math.max(0, o.duration - used));
                r.addProperty("evse_position", o.station.position);
                r.addProperty("gun_num", Integer.parseInt(o.gun.get("gun_num").getAsString()));
                r.addProperty("realtime_charge_refresh_time", 60);
                return ok(endpoint, r);
            }
            case "stop_charge": {
                Order o = u.order(str(p, "order_id"));
                if (o == null || !(o.status == 4 || o.status == 5)) {
                    return fail(endpoint, 500, "订单不在充电中");
                }
                o.finish(now());
                return ok(endpoint, null);
            }
            case "get_order": {
                Order o = u.order(str(p, "order_id"));
                return o == null || o.deposit ? fail(endpoint, 500, "订单不存在") : ok(endpoint, o.json());
            }
            case "get_order_list": {
                List<JsonObject> list = new ArrayList<>();
                for (Order o : u.orders) {
                    if (!o.deposit) {
                        list.add(o.json());
                    }
                }
                Collections.reverse(list);
                return ok(endpoint, page(list, p));
            }
            case "get_system_msg_list": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject m : systemMessages) {
                    String id = m.get("sys_msg_id").getAsString();
                    if (!u.deletedMessages.contains(id)) {
                        JsonObject o = m.deepCopy();
                        o.addProperty("read_type", u.readMessages.contains(id) ? 1 : 0);
                        list.add(o);
                    }
                }
                return ok(endpoint, page(list, p));
            }
            case "get_system_msg":
                for (JsonObject m : systemMessages) {
                    if (m.get("sys_msg_id").getAsString().equals(str(p, "sys_msg_id"))) {
                        u.readMessages.add(str(p, "sys_msg_id"));
                        return ok(endpoint, m);
                    }
                }
                return fail(endpoint, 500, "消息不存在");
            case "delete_system_msg":
                u.deletedMessages.add(str(p, "sys_msg_id"));
                return ok(endpoint, null);
            case "add_feedback":
                return addFeedback(endpoint, u, p);
            case "add_feedback_reply": {
                Feedback f = u.feedbacks.get(str(p, "feedback_id"));
                if (f == null) {
                    return fail(endpoint, 500, "反馈不存在");
                }
                f.entries.add(entry(1, str(p, "reply_content"), images(p.get("reply_img")), u.headImg));
                return ok(endpoint, null);
            }
            case "get_feedback_list": {
                List<JsonObject> list = new ArrayList<>();
                for (Feedback f : u.feedbacks.values()) {
                    JsonObject o = new JsonObject();
                    o.addProperty("app_feedback_id", f.id);
                    o.addProperty("title", f.type == 1 ? "充电订单" : "其他问题");
                    o.addProperty("feedback_content", f.entries.get(0).get("reply_content").getAsString());
                    o.addProperty("create_time", f.entries.get(0).get("create_time").getAsString());
                    o.addProperty("reply_num", f.entries.size() - 1);
                    list.add(o);
                }
                Collections.reverse(list);
                return ok(endpoint, page(list, p));
            }
            case "get_feedback": {
                Feedback f = u.feedbacks.get(str(p, "app_feedback_id"));
                if (f == null) {
                    return fail(endpoint, 500, "反馈不存在");
                }
                JsonObject o = new JsonObject();
                JsonArray list = new JsonArray();
                f.entries.forEach(list::add);
                o.add("list", list);
                return ok(endpoint, o);
            }
            case "delete_feedback":
                return u.feedbacks.remove(str(p, "app_feedback_id")) != null ? ok(endpoint, null) : fail(endpoint, 500, "反馈不存在");
            default:
                return fail(endpoint, 404, "接口不存在: " + endpoint);
        }
    }

    private JsonObject sendCode(String endpoint, String phone) {
        if (!phone.matches("1\\d{10}")) {
            return fail(endpoint, 500, "手机号格式不正确");
        }
        // The code is only stored, for sentCode to read; no SMS is sent.
        codes.put(phone, String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000)));
        return ok(endpoint, null);
    }

    private JsonObject fastLogin(String endpoint, JsonObject p) {
        String phone = str(p, "mobile_no");
        String code = codes.get(phone);
        if (code == null || !code.equals(str(p, "validation_code"))) {
            return fail(endpoint, 202, "验证码错误，请重新输入");
        }
        codes.remove(phone);
        User u = user(phone);
        u.jpushToken = str(p, "jpush_token");
        u.appVer = str(p, "app_ver");
        JsonObject o = new JsonObject();
        o.addProperty("jwt_token", issueToken(u));
        o.addProperty("auto_login_tag", u.autoTag);
        return ok(endpoint, o);
    }

    private JsonObject autoLogin(String endpoint, JsonObject p) {
        User u = usersByTag.get(str(p, "auto_login_tag"));
        if (u == null) {
            return fail(endpoint, 904, "登录已失效，请重新登录");
        }
        JsonObject o = new JsonObject();
        o.addProperty("jwt_token", issueToken(u));
        o.addProperty("auto_login_tag", u.autoTag);
        return ok(endpoint, o);
    }

    private String issueToken(User u) {
        String token = "jwt-" + UUID.randomUUID();
        usersByToken.put(token, u);
        return token;
    }

    private User userOf(String auth) {
        return auth == null ? null : usersByToken.get(auth);
    }

    private JsonObject relogin(String endpoint) {
        return fail(endpoint, 901, "登录已过期");
    }

    private JsonObject bannerList(String endpoint, JsonObject p) {
        int position = p.has("search_by") ? num(p.getAsJsonObject("search_by"), "show_position") : 0;
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : banners) {
            if (position == 0 || b.get("show_position").getAsInt() == position) {
                list.add(b);
            }
        }
        return ok(endpoint, page(list, p));
    }

    private JsonObject getVersion(String endpoint, JsonObject p) {
        JsonObject o = version.deepCopy();
        o.addProperty("ver_status", versionNumber(o.get("ver_code").getAsString()) > versionNumber(str(p, "ver_code")));
        return ok(endpoint, o);
    }

    private static int versionNumber(String v) {
        try {
            return Integer.parseInt(v.replace(".", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private JsonObject updateInfo(String endpoint, User u, JsonObject p) {
        if (p.has("email")) {
            String email = str(p, "email");
            if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return fail(endpoint, 500, "邮箱格式不正确");
            }
            u.email = email;
        }
        if (p.has("nickname")) {
            u.nickname = str(p, "nickname");
        }
        if (p.has("birthday")) {
            u.birthday = str(p, "birthday");
        }
        if (p.has("sex")) {
            u.sex = num(p, "sex");
        }
        if (p.has("head_img_url")) {
            u.headImg = str(p, "head_img_url");
        }
        if (p.has("jpush_token")) {
            u.jpushToken = str(p, "jpush_token");
        }
        return ok(endpoint, null);
    }

    private JsonObject updateMobile(String endpoint, User u, JsonObject p) {
        String phone = str(p, "mobile_no");
        String code = codes.get(phone);
        if (code == null || !code.equals(str(p, "validation_code"))) {
            return fail(endpoint, 202, "验证码错误");
        }
        if (usersByPhone.containsKey(phone) && usersByPhone.get(phone) != u) {
            return fail(endpoint, 500, "该手机号已被绑定");
        }
        codes.remove(phone);
        usersByPhone.remove(u.phone);
        u.phone = phone;
        usersByPhone.put(phone, u);
        return ok(endpoint, null);
    }

    private JsonObject chargeStatus(String endpoint, User u) {
        JsonObject o = new JsonObject();
        o.addProperty("order_charge_refresh_time", 3);
        JsonArray list = new JsonArray();
        for (Order order : u.orders) {
            boolean active = order.status == 4 || order.status == 5;
            boolean justDone = order.status == 2 && now() - order.end < 10 * MINUTE;
            if (!order.deposit && (active || justDone)) {
                list.add(order.json());
            }
        }
        o.add("list", list);
        return ok(endpoint, o);
    }

    private JsonObject nearby(String endpoint, User u, JsonObject p) {
        double lat = dbl(p, "evse_lat"), lng = dbl(p, "evse_lng"), km = dbl(p, "offset");
        JsonArray list = new JsonArray();
        for (Station s : stations.values()) {
            if (distanceKm(lat, lng, s.lat, s.lng) <= km) {
                list.add(s.json(u));
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("total_num", list.size());
        o.add("list", list);
        return ok(endpoint, o);
    }

    /** 大圆距离，千米 */
    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double a = Math.toRadians(lat1), b = Math.toRadians(lat2);
        double h = Math.pow(Math.sin((b - a) / 2), 2)
                + Math.cos(a) * Math.cos(b) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 2 * 6371.0088 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private JsonObject createChargeOrder(String endpoint, User u, JsonObject p) {
        JsonObject commodity = commodities.get(str(p, "commodity_id"));
        Station station = null;
        JsonObject gun = null;
        for (Station s : stations.values()) {
            for (JsonObject g : s.guns) {
                if (g.get("evse_gun_id").getAsString().equals(str(p, "evse_gun_id"))) {
                    station = s;
                    gun = g;
                }
            }
        }
        if (commodity == null || gun == null) {
            return fail(endpoint, 500, "请选择枪口和充电时长");
        }
        if (gun.get("work_status").getAsInt() != 1) {
            return fail(endpoint, 500, "该枪口暂不能充电，请选择其他枪口");
        }
        int payType = num(p, "pay_type");
        Order o = new Order(String.valueOf(nextId++), station, gun, commodity, payType);
        if (payType == 3) {
            long cost = Math.round(o.sum * 100);
            if (u.point < cost) {
                return fail(endpoint, 500, "牛币余额不足，请先充值");
            }
            u.point -= cost;
            u.log("充电消费", -cost, now());
            o.start(now());
        }
        u.orders.add(o);
        return ok(endpoint, o.payOrder());
    }

    private JsonObject addFeedback(String endpoint, User u, JsonObject p) {
        String content = str(p, "feedback_content");
        if (content.isEmpty()) {
            return fail(endpoint, 500, "反馈内容不能为空");
        }
        Feedback f = new Feedback(String.valueOf(nextId++), num(p, "feedback_type"), str(p, "order_id"));
        f.entries.add(entry(1, content, images(p.get("feedback_img")), u.headImg));
        f.entries.add(entry(0, "您的反馈已收到，我们会尽快处理。", new JsonArray(), ""));
        u.feedbacks.put(f.id, f);
        return ok(endpoint, null);
    }

    private JsonObject entry(int userType, String content, JsonArray images, String head) {
        JsonObject e = new JsonObject();
        e.addProperty("is_app_user_type", userType);
        e.addProperty("create_time", time(now()));
        e.addProperty("reply_content", content);
        e.addProperty("head_img_url", head);
        e.add("reply_img", images);
        return e;
    }

    private static JsonArray images(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return new JsonArray();
        }
        if (e.isJsonArray()) {
            return e.getAsJsonArray();
        }
        String s = e.getAsString();
        return s.startsWith("[") ? JsonParser.parseString(s).getAsJsonArray() : new JsonArray();
    }

    private JsonObject page(List<JsonObject> all, JsonObject p) {
        int limit = p.has("limit") ? Math.max(1, num(p, "limit")) : 10;
        int pageNo = p.has("page_now") ? num(p, "page_now") : p.has("page_num") ? num(p, "page_num") : 1;
        int from = Math.min(all.size(), Math.max(0, pageNo - 1) * limit);
        JsonArray list = new JsonArray();
        for (JsonObject o : all.subList(from, Math.min(all.size(), from + limit))) {
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("total_num", all.size());
        o.add("list", list);
        return o;
    }

    /** 按时钟推进订单：启动中 1 分钟后充电中，充满套餐时长后完成 */
    private void tick(User u) {
        long now = now();
        for (Order o : u.orders) {
            if (o.status == 5 && now - o.start >= MINUTE) {
                o.status = 4;
            }
            if ((o.status == 4 || o.status == 5) && now - o.start >= o.duration * MINUTE) {
                o.finish(o.start + o.duration * MINUTE);
            }
        }
    }

    private long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    private static JsonObject ok(String endpoint, JsonElement data) {
        JsonObject o = envelope(endpoint, true, 0, "");
        o.add("data", data);
        return o;
    }

    private static JsonObject fail(String endpoint, int code, String msg) {
        return envelope(endpoint, false, code, msg);
    }

    private static JsonObject envelope(String endpoint, boolean status, int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("error_code", code);
        o.addProperty("error_msg", msg);
        o.addProperty("version_no", "1.0");
        o.addProperty("action", APP + endpoint);
        return o;
    }

    private static String str(JsonObject p, String key) {
        JsonElement e = p.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int num(JsonObject p, String key) {
        return (int) dbl(p, key);
    }

    private static double dbl(JsonObject p, String key) {
        try {
            return Double.parseDouble(str(p, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---------- state ----------

    /** 一个用户及其数据 */
    public final class User {
        String phone;
        final String id = String.valueOf(nextId++);
        final String autoTag = "tag-" + UUID.randomUUID();
        long point = seed.get("new_user_point").getAsLong();
        String nickname = "";
        String email = "";
        String birthday = "";
        String headImg = "";
        int sex = 9;
        String jpushToken = "";
        String appVer = "";
        final Map<String, String> favorites = new LinkedHashMap<>();
        final List<Order> orders = new ArrayList<>();
        final List<JsonObject> accountLog = new ArrayList<>();
        final List<String> readMessages = new ArrayList<>();
        final List<String> deletedMessages = new ArrayList<>();
        final Map<String, Feedback> feedbacks = new LinkedHashMap<>();

        User(String phone) {
            this.phone = phone;
        }

        public String phone() {
            return phone;
        }

        public JsonObject info() {
            JsonObject o = new JsonObject();
            o.addProperty("app_user_id", id);
            o.addProperty("app_ver", appVer);
            o.addProperty("auto_login_tag", autoTag);
            o.addProperty("charge_times", orders.size());
            o.addProperty("email", email);
            o.addProperty("sex", sex);
            o.addProperty("mobile_no", phone);
            o.addProperty("in_use", 1);
            o.addProperty("user_name", phone);
            o.addProperty("phone_type", 1);
            o.addProperty("jpush_token", jpushToken);
            o.addProperty("qc_point", point);
            o.addProperty("head_img_url", headImg);
            o.addProperty("nickname", nickname);
            o.addProperty("birthday", birthday);
            return o;
        }

        Order order(String orderId) {
            for (Order o : orders) {
                if (o.id.equals(orderId)) {
                    return o;
                }
            }
            return null;
        }

        void log(String type, long change, long when) {
            JsonObject o = new JsonObject();
            o.addProperty("account_log_id", String.valueOf(nextId++));
            o.addProperty("log_type_name", type);
            o.addProperty("create_time", time(when));
            o.addProperty("change_point", change);
            o.addProperty("point", point);
            accountLog.add(0, o);
        }
    }

    /** 充电站 */
    private final class Station {
        final String id, no, name, position, qrcode;
        final double lat, lng;
        final List<JsonObject> guns = new ArrayList<>();

        Station(JsonObject s) {
            id = s.get("evse_id").getAsString();
            no = s.get("evse_no").getAsString();
            name = s.get("evse_name").getAsString();
            position = s.get("evse_position").getAsString();
            qrcode = s.get("qrcode").getAsString();
            lat = s.get("evse_lat").getAsDouble();
            lng = s.get("evse_lng").getAsDouble();
            for (JsonElement g : s.getAsJsonArray("guns")) {
                guns.add(g.getAsJsonObject().deepCopy());
            }
        }

        JsonObject json(User u) {
            JsonObject o = new JsonObject();
            o.addProperty("evse_id", id);
            o.addProperty("evse_no", no);
            o.addProperty("evse_name", name);
            o.addProperty("evse_position", position);
            o.addProperty("evse_lat", String.valueOf(lat));
            o.addProperty("evse_lng", String.valueOf(lng));
            o.addProperty("total_gun_num", String.valueOf(guns.size()));
            o.addProperty("app_favorite_id", u.favorites.get(id));
            JsonArray gl = new JsonArray();
            for (JsonObject g : guns) {
                JsonObject c = g.deepCopy();
                c.addProperty("evse_id", id);
                c.addProperty("work_status_name", g.get("work_status").getAsInt() == 1 ? "空闲" : "占用");
                gl.add(c);
            }
            o.add("gun_list", gl);
            JsonArray cl = new JsonArray();
            commodities.values().forEach(cl::add);
            o.add("commodity_list", cl);
            return o;
        }
    }

    /** 订单：1 未支付、5 启动中、4 充电中、2 已完成；充值订单 deposit */
    private final class Order {
        final String id;
        final Station station;
        final JsonObject gun;
        final JsonObject commodity;
        final int payType;
        final String orderNo = "QN" + System.currentTimeMillis();
        boolean deposit;
        int status = 1;
        int duration;
        double sum;
        long start;
        long end;
        final long created = now();

        Order(String id, Station station, JsonObject gun, JsonObject commodity, int payType) {
            this.id = id;
            this.station = station;
            this.gun = gun;
            this.commodity = commodity;
            this.payType = payType;
            if (commodity != null) {
                duration = Integer.parseInt(commodity.get("charge_duration").getAsString());
                sum = commodity.get("charge_price").getAsDouble();
            }
        }

        void start(long when) {
            status = 5;
            start = when;
            gun.addProperty("work_status", 2);
        }

        void finish(long when) {
            status = 2;
            end = when;
            gun.addProperty("work_status", 1);
        }

        String statusName() {
            switch (status) {
                case 1:
                    return "未支付";
                case 2:
                    return "已完成";
                case 4:
                    return "充电中";
                case 5:
                    return "启动中";
                default:
                    return "";
            }
        }

        JsonObject payOrder() {
            JsonObject o = new JsonObject();
            o.addProperty("order_id", id);
            if (payType == 1) {
                // The order string carries no sign parameter, so Alipay would not accept it.
                o.addProperty("order_str", "app_id=standin&biz_content=" + orderNo + "&total_amount=" + sum);
            } else if (payType == 2) {
                o.addProperty("appid", "YOUR_WX_APP_ID");
                o.addProperty("partnerid", "standin");
                o.addProperty("prepayid", "wx" + orderNo);
                o.addProperty("package_value", "Sign=WXPay");
                o.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
                o.addProperty("timestamp", String.valueOf(created / 1000));
                // The sign is a hash of the order number, not a WeChat Pay signature over the
                // other fields.
                o.addProperty("sign", Integer.toHexString(orderNo.hashCode()));
            }
            return o;
        }

        JsonObject json() {
            JsonObject o = new JsonObject();
            o.addProperty("order_id", id);
            o.addProperty("order_no", orderNo);
            o.addProperty("evse_id", station.id);
            o.addProperty("evse_no", station.no);
            o.addProperty("evse_name", station.name);
            o.addProperty("evse_position", station.position);
            o.addProperty("gun_num", gun.get("gun_num").getAsString());
            o.addProperty("commodity_description", commodity.get("commodity_description").getAsString());
            o.addProperty("pay_type", payType);
            o.addProperty("pay_type_name", payType == 3 ? "牛币" : payType == 2 ? "微信" : "支付宝");
            o.addProperty("order_sum", payType == 3 ? String.valueOf(Math.round(sum * 100)) : String.valueOf(sum));
            o.addProperty("pay_sum", payType == 3 ? String.valueOf(Math.round(sum * 100)) : String.valueOf(sum));
            o.addProperty("give_change", payType == 3 ? String.valueOf(Math.round(sum * 100)) : String.valueOf(sum));
            int minutes = status == 2 ? (int) ((end - start) / MINUTE) : status == 1 ? 0 : (int) ((now() - start) / MINUTE);
            o.addProperty("order_charge_duration", String.valueOf(minutes));
            o.addProperty("charge_duration", String.valueOf(duration));
            o.addProperty("order_status", status);
            o.addProperty("order_status_name", statusName());
            o.addProperty("start_time", time(status == 1 ? created : start));
            if (status == 2) {
                o.addProperty("end_time", time(end));
            }
            o.addProperty("create_time", time(created));
            return o;
        }
    }

    /** 反馈会话 */
    private static final class Feedback {
        final String id;
        final int type;
        final String orderId;
        final List<JsonObject> entries = new ArrayList<>();

        Feedback(String id, int type, String orderId) {
            this.id = id;
            this.type = type;
            this.orderId = orderId;
        }
    }
}
