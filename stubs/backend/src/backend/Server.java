// Stand-in for the app's backend (its own server can't be had): answers every path the app calls
// (/apis/frontendv2/..., /v1/liveperson/recheck, the map host's /ws/geocoder/v1/) on every host name,
// over HTTPS and plain HTTP on 127.0.0.1, with the envelope {code, msg, data} computed from the Store.
// Start: backend.Server.start(httpsPort, httpPort) (keystore from -Dbackend.keystore=FILE.p12,
// -Dbackend.keystore.password, default "changeit"; a negative port skips that listener), or
// java -cp gson.jar:classes backend.Server [httpsPort [httpPort]] (443 and 80 by default).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import static backend.Store.i;
import static backend.Store.num;
import static backend.Store.o;
import static backend.Store.str;

public final class Server {
    interface H {
        Object run(Req r) throws Exception;
    }

    record Route(String method, Pattern path, boolean open, H h) {
    }

    /** A reply with no envelope (the map service's geocoder). */
    record Raw(JsonElement body) {
    }

    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final class Req {
        final String method, path;
        final Map<String, List<String>> q, f;
        String[] p = new String[0];
        JsonObject me;

        Req(String method, String path, Map<String, List<String>> q, Map<String, List<String>> f) {
            this.method = method;
            this.path = path;
            this.q = q;
            this.f = f;
        }

        String q(String k) {
            List<String> v = q.get(k);
            return v == null || v.isEmpty() ? "" : v.get(0).trim();
        }

        String f(String k) {
            List<String> v = f.get(k);
            return v == null || v.isEmpty() ? q(k) : v.get(0).trim();
        }

        List<String> all(String k) {
            List<String> l = new ArrayList<>(f.getOrDefault(k, List.of()));
            l.addAll(q.getOrDefault(k, List.of()));
            l.removeIf(String::isBlank);
            return l;
        }

        int id() {
            int v = num(p[0], -1);
            if (v < 0) throw new Fail(404, "记录不存在");
            return v;
        }

        int me() {
            return i(me, "id");
        }
    }

    static final String P = "/apis/frontendv2/";
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    volatile Store st;
    final List<Route> routes = new ArrayList<>();
    final List<HttpServer> servers = new ArrayList<>();
    final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend");
        t.setDaemon(true);
        return t;
    });

    Server(Store st) {
        this.st = st;
        routes();
    }

    public static Server start(int httpsPort, int httpPort) throws Exception {
        Server s = new Server(Store.load());
        if (httpsPort >= 0) {
            char[] pw = System.getProperty("backend.keystore.password", "changeit").toCharArray();
            KeyStore ks = KeyStore.getInstance("PKCS12");
            String file = System.getProperty("backend.keystore");
            if (file == null) throw new IllegalStateException("set -Dbackend.keystore=FILE.p12 for the HTTPS listener");
            try (InputStream in = new FileInputStream(file)) {
                ks.load(in, pw);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, pw);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", httpsPort), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            s.servers.add(https);
        }
        if (httpPort >= 0) s.servers.add(HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0));
        for (HttpServer h : s.servers) {
            h.createContext("/", s::handle);
            h.setExecutor(s.pool);
            h.start();
        }
        return s;
    }

    public static void main(String[] args) throws Exception {
        Server s = start(args.length > 0 ? Integer.parseInt(args[0]) : 443, args.length > 1 ? Integer.parseInt(args[1]) : 80);
        System.out.println("[backend] listening on 127.0.0.1 ports " + s.ports());
        Thread.currentThread().join();
    }

    public Store store() {
        return st;
    }

    /** Starts over from the seed data (tests: one fresh store each). */
    public void reset() throws IOException {
        st = Store.load();
    }

    /** Bound ports, HTTPS first when started (useful with port 0). */
    public List<Integer> ports() {
        return servers.stream().map(h -> h.getAddress().getPort()).collect(Collectors.toList());
    }

    public void stop() {
        servers.forEach(h -> h.stop(0));
        pool.shutdownNow();
    }

    // ---- HTTP ----

    void handle(HttpExchange ex) throws IOException {
        int status = 200;
        JsonElement out;
        String path = ex.getRequestURI().getRawPath();
        try (ex) {
            if (path.startsWith("/static/")) {
                ex.getResponseHeaders().set("Content-Type", "image/png");
                ex.sendResponseHeaders(200, PNG.length);
                ex.getResponseBody().write(PNG);
                return;
            }
            try {
                Req r = new Req(ex.getRequestMethod(), path, parse(ex.getRequestURI().getRawQuery()),
                        parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
                Route hit = null;
                for (Route rt : routes) {
                    Matcher m = rt.path.matcher(path);
                    if (rt.method.equals(r.method) && m.matches()) {
                        hit = rt;
                        r.p = new String[m.groupCount()];
                        for (int k = 0; k < r.p.length; k++) r.p[k] = URLDecoder.decode(m.group(k + 1), StandardCharsets.UTF_8);
                        break;
                    }
                }
                if (hit == null) {
                    status = 404;
                    throw new Fail(404, "接口不存在");
                }
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                String token = auth == null ? "" : auth.replaceFirst("(?i)^Bearer\\s+", "").trim();
                synchronized (st) {
                    if (!hit.open) {
                        Integer id = st.tokens.get(token);
                        r.me = id == null ? null : st.users.get(id);
                        if (r.me == null) throw new Fail(401, "登录已失效，请重新登录");
                    }
                    Object data = hit.h.run(r);
                    out = data instanceof Raw raw ? raw.body() : o("code", 200, "msg", "操作成功", "data", data);
                }
            } catch (Fail e) {
                out = o("code", e.code, "msg", e.getMessage(), "data", null);
            } catch (Exception e) {
                e.printStackTrace();
                status = 500;
                out = o("code", 500, "msg", String.valueOf(e), "data", null);
            }
            System.out.println("[backend] " + ex.getRequestMethod() + " " + path + " -> "
                    + (out.isJsonObject() && out.getAsJsonObject().has("code") ? out.getAsJsonObject().get("code") : status));
            byte[] b = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, b.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(b);
            }
        }
    }

    static Map<String, List<String>> parse(String s) {
        Map<String, List<String>> m = new LinkedHashMap<>();
        if (s == null) return m;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int k = kv.indexOf('=');
            String key = URLDecoder.decode(k < 0 ? kv : kv.substring(0, k), StandardCharsets.UTF_8);
            m.computeIfAbsent(key, x -> new ArrayList<>()).add(k < 0 ? "" : URLDecoder.decode(kv.substring(k + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    void on(String method, String path, H h) {
        add(method, path, false, h);
    }

    void open(String method, String path, H h) {
        add(method, path, true, h);
    }

    void add(String method, String path, boolean open, H h) {
        String full = path.startsWith("/") ? path : P + path;
        routes.add(new Route(method, Pattern.compile(full.replaceAll("\\{\\w+}", "([^/]+)")), open, h));
    }

    static Fail fail(String msg) {
        return new Fail(400, msg);
    }

    /** Laravel's paginator over items, by the pageSize and page query parameters. */
    static JsonObject page(Req r, List<? extends JsonElement> items) {
        int size = Math.max(1, num(r.q("pageSize"), 10)), page = Math.max(1, num(r.q("page"), 1));
        int total = items.size(), last = Math.max(1, (total + size - 1) / size);
        int from = Math.min(total, (page - 1) * size), to = Math.min(total, from + size);
        // Page links here always use one fixed host plus the request path, whereas Laravel's
        // paginator builds them from the URL the request actually came in on.
        String url = "https://api.example" + r.path;
        return o("current_page", page, "data", new ArrayList<>(items.subList(from, to)),
                "first_page_url", url + "?page=1", "from", from < to ? from + 1 : null, "last_page", last,
                "last_page_url", url + "?page=" + last, "next_page_url", page < last ? url + "?page=" + (page + 1) : null,
                "path", url, "per_page", size, "prev_page_url", page > 1 ? url + "?page=" + (page - 1) : null,
                "to", from < to ? to : null, "total", total);
    }

    static List<JsonObject> newest(List<JsonObject> l) {
        l.sort(Comparator.comparing((JsonObject x) -> str(x, "created_at")).thenComparing(x -> i(x, "id")).reversed());
        return l;
    }

    JsonObject other(Req r) {
        JsonObject u = st.users.get(r.id());
        if (u == null) throw new Fail(404, "用户不存在");
        return u;
    }

    JsonObject login(String phone, String inviterCode) {
        JsonObject u = st.userByPhone(phone);
        boolean created = u == null;
        if (created) {
            u = st.createUser(phone);
            st.bindInviter(u, inviterCode);
            st.add("notices", o("user_id", i(u, "id"), "type", 1, "title", "欢迎加入", "content", "欢迎加入，完善资料后即可开始交友。", "is_read", 0, "is_deleted", 0));
        }
        u.addProperty("login_states", 1);
        u.addProperty("logintime", Store.now());
        int sex = i(u, "sex");
        return o("id", i(u, "id"), "token", st.token(i(u, "id")), "im_user_id", str(u, "im_user_id"), "im_sign", str(u, "im_sign"),
                "is_new", created || !st.finished(u) ? "1" : "0", "sex", sex == 0 ? "" : String.valueOf(sex),
                "is_first", i(u, "is_first"), "is_finished", st.finished(u) ? 1 : 0);
    }

    JsonObject chatStatus(JsonObject me, JsonObject u) {
        boolean hidden = st.privacy(u).contains("wechat");
        boolean agreed = st.find("applies", a -> i(a, "user_id") == i(me, "id") && i(a, "target_id") == i(u, "id") && i(a, "status") == 1) != null;
        return o("unlock_status", unlocked(me, u) ? 1 : 0, "time", st.setting("chat_hours"),
                "remaining_times", st.isVip(me) ? st.vipChatsLeft(me) : 0, "wechat_status", hidden ? 1 : 0,
                "wechat", str(u, "wechat"), "amount", st.setting("chat_price"), "balance", String.valueOf(st.balance(me)),
                "wechat_unlock_status", agreed ? 1 : 0);
    }

    boolean unlocked(JsonObject me, JsonObject u) {
        return st.chatHours(me, u) > 0 || i(u, "is_authority") == 1;
    }

    void unlockChat(JsonObject me, JsonObject u, String way) {
        long ms = st.setting("chat_hours") * 3_600_000L;
        st.add("chat_unlocks", o("user_id", i(me, "id"), "target_id", i(u, "id"), "way", way, "expire", System.currentTimeMillis() + ms));
    }

    JsonObject recipient(Req r) {
        JsonObject u = st.users.get(num(r.f("recipient"), -1));
        if (u == null) throw new Fail(404, "用户不存在");
        return u;
    }

    JsonObject order(Req r, double amount, String subject, String kind) throws Exception {
        String pay = r.f("pay");
        if (!pay.equals("alipay-app") && !pay.equals("wechat-app")) throw fail("不支持的支付方式");
        String no = "SI" + System.currentTimeMillis() + st.hex(3);
        JsonObject ord = st.add("orders", o("user_id", r.me(), "out_trade_no", no, "pay", pay, "kind", kind,
                "total_fee", amount, "subject", subject, "status", "unpaid"));
        String biz = o("out_trade_no", no, "total_amount", String.format("%.2f", amount), "subject", subject,
                "product_code", "QUICK_MSECURITY_PAY").toString();
        // The string declares sign_type RSA2, but its sign is a bare SHA-256 hex digest of the
        // content made with no key. Alipay expects a Base64 SHA256withRSA signature made with the
        // merchant's private key, so Alipay's own check would not accept this.
        String content = "app_id=stand-in&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8)
                + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                + URLEncoder.encode(Store.now(), StandardCharsets.UTF_8) + "&version=1.0";
        ord.addProperty("sign", sha(content));
        ord.addProperty("order_string", content + "&sign=" + sha(content));
        return ord;
    }

    JsonObject wechatSign(JsonObject ord) throws Exception {
        String nonce = st.hex(8), ts = String.valueOf(System.currentTimeMillis() / 1000);
        String prepay = "wx" + str(ord, "out_trade_no");
        // In WeChat Pay, prepayid comes from WeChat's unified order API, and the app sign is MD5
        // or HMAC-SHA256 over the sorted key=value fields plus the merchant key. Here prepayid is
        // built locally from out_trade_no, and sign is the first 32 hex characters of SHA-256 over
        // nonce, prepayid and timestamp, upper-cased. WeChat would reject it.
        return o("noncestr", nonce, "partnerid", "stand-in", "prepayid", prepay, "package", "Sign=WXPay", "timestamp", ts,
                "sign", sha(nonce + prepay + ts).substring(0, 32).toUpperCase());
    }

    static String sha(String s) throws Exception {
        StringBuilder b = new StringBuilder();
        for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
        return b.toString();
    }

    JsonObject report(Req r, String kind) {
        if (r.f("relation_id").isEmpty() || r.f("type_id").isEmpty()) throw fail("请选择举报类型");
        return st.add("reports", o("kind", kind, "user_id", r.me(), "relation_id", num(r.f("relation_id"), 0),
                "type_id", num(r.f("type_id"), 0), "content", r.f("content"), "img", r.all("img")));
    }

    void applyProfile(JsonObject me, JsonObject data) {
        for (Map.Entry<String, JsonElement> e : data.entrySet()) {
            String k = e.getKey(), v = e.getValue().isJsonNull() ? "" : e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString();
            switch (k) {
                case "code" -> {
                    if (!v.isEmpty() && !st.bindInviter(me, v)) throw fail("邀请码无效");
                }
                case "privacy" -> {
                    JsonArray a = new JsonArray();
                    for (String x : v.split(",")) if (!x.isBlank()) a.add(x.trim());
                    me.addProperty("privacy", a.toString());
                }
                case "sex" -> me.addProperty("sex", num(v, 0));
                case "smoke", "smoking", "drink", "drinking" -> {
                    String key = k.startsWith("smok") ? "smoking" : "drinking", code = st.habitCode(key, v);
                    if (code == null) throw fail(key.equals("smoking") ? "请选择吸烟习惯" : "请选择饮酒习惯");
                    me.addProperty(key, code);
                }
                case "city", "area" -> st.setPlace(me, k, v);
                case "id", "phone", "balance", "im_user_id", "im_sign", "vip_endtime", "inviter" -> throw fail("不能修改" + k);
                default -> me.addProperty(k, v);
            }
        }
        me.addProperty("updated_at", Store.now());
    }

    // ---- routes ----

    void routes() {
        // login and pages (no token)
        open("POST", "send-sms", r -> {
            String phone = r.f("phone");
            if (phone.isEmpty()) throw fail("请输入手机号");
            String code = String.format("%06d", st.rnd.nextInt(1_000_000));
            st.sms.put(phone, code);
            System.out.println("[backend] sms code for " + phone + ": " + code);
            return new JsonObject();
        });
        open("POST", "sms-login", r -> {
            String phone = r.f("phone"), code = r.f("code");
            if (phone.isEmpty()) throw fail("请输入手机号");
            if (code.isEmpty() || !code.equals(st.sms.get(phone))) throw fail("验证码错误");
            st.sms.remove(phone);
            return login(phone, r.f("inviter_code"));
        });
        open("POST", "phone-key", r -> {
            if (r.f("token").isEmpty() || r.f("accessToken").isEmpty()) throw fail("一键登录失败，请使用验证码登录");
            return login(r.f("accessToken"), r.f("inviter_code"));
        });
        open("GET", "page/{id}", r -> {
            JsonElement pg = st.seed.getAsJsonObject("pages").get(r.p[0]);
            if (pg == null) throw new Fail(404, "页面不存在");
            return pg;
        });
        open("GET", "/ws/geocoder/v1/?", r -> new Raw(r.q("location").isEmpty() ? st.geocode(r.q("address"))
                : st.regeocode(r.q("location"), num(r.q("poi_options").replaceAll(".*page_index=(\\d+).*", "$1"), 1))));
        open("GET", "/ws/place/v1/search", r -> new Raw(st.search(r.q("keyword"), r.q("boundary").replaceAll("[^0-9.,]", ""), num(r.q("page_index"), 1))));

        // profile
        on("GET", "user-info", r -> st.view(r.me, r.me));
        on("POST", "update-basic-info", r -> {
            JsonObject data;
            try {
                data = JsonParser.parseString(r.f("data")).getAsJsonObject();
            } catch (RuntimeException e) {
                throw fail("参数错误");
            }
            applyProfile(r.me, data);
            return new JsonObject();
        });
        on("GET", "type/{fid}", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : st.seed.getAsJsonArray("types")) if (str(e.getAsJsonObject(), "fid").equals(r.p[0])) a.add(e);
            return a;
        });
        on("POST", "user-type", r -> {
            st.t("user_types").removeIf(x -> i(x, "user_id") == r.me());
            for (String id : r.all("type[]")) {
                if (st.type(num(id, -1)) == null) throw fail("类型不存在");
                st.add("user_types", o("user_id", r.me(), "type_id", num(id, -1)));
            }
            return new JsonObject();
        });
        on("GET", "personal-array", r -> st.seed.get("personal_array"));
        on("GET", "banner", r -> st.seed.get("banners"));
        on("GET", "get-privacy", r -> {
            List<String> p = st.privacy(r.me);
            JsonObject o = new JsonObject();
            for (String k : Store.PRIVACY_KEYS) o.add(k, o("status", p.contains(k) ? 1 : 0));
            return o;
        });
        on("POST", "logoff", r -> {
            st.users.remove(r.me());
            st.tokens.values().removeIf(v -> v == r.me());
            return new JsonObject();
        });

        // other users
        on("GET", "home-list", r -> {
            String order = r.q("order");
            List<JsonObject> l = st.users.values().stream().filter(u -> u != r.me && i(u, "sex") > 0 && !st.blocked(r.me, u)
                    && !st.privacy(u).contains("invisible") && Store.inPlace(u, r.q("city"), r.q("area"))
                    && (!order.equals("girl") || i(u, "sex") == 2) && (!order.equals("is_vip") || st.isVip(u))).collect(Collectors.toList());
            Comparator<JsonObject> online = Comparator.comparing((JsonObject u) -> i(u, "login_states")).thenComparing(u -> str(u, "logintime")).reversed();
            l.sort(switch (order) {
                case "distance" -> Comparator.comparingDouble((JsonObject u) -> st.km(r.me, u));
                case "created_at" -> Comparator.comparing((JsonObject u) -> str(u, "created_at")).thenComparing(u -> i(u, "id")).reversed();
                default -> online;
            });
            return page(r, l.stream().map(u -> {
                JsonObject v = st.view(u, r.me);
                v.addProperty("is_like", st.find("likes", x -> i(x, "user_id") == r.me() && i(x, "target_id") == i(u, "id")) != null ? 1 : 0);
                return v;
            }).collect(Collectors.toList()));
        });
        on("GET", "homepage/{id}", r -> {
            JsonObject u = other(r), me = r.me;
            int id = i(u, "id");
            if (id != r.me() && !st.privacy(me).contains("silence_invisible")) {
                JsonObject vis = st.find("visits", x -> i(x, "user_id") == r.me() && i(x, "target_id") == id);
                if (vis == null) vis = st.add("visits", o("user_id", r.me(), "target_id", id, "num", 0));
                vis.addProperty("num", i(vis, "num") + 1);
                vis.addProperty("last_time", Store.now());
            }
            JsonObject v = st.view(u, me);
            for (String k : Store.HABITS.keySet()) v.addProperty(k, Store.habitLabel(k, str(u, k)));
            List<JsonObject> ev = st.rows("evaluations", x -> i(x, "target_id") == id);
            JsonObject evo = new JsonObject();
            for (String k : new String[]{"figure", "clothing", "amusing", "temperament", "synthetical"}) {
                evo.addProperty("final_" + k, ev.isEmpty() ? "" : String.format("%.1f", ev.stream().mapToDouble(x -> Double.parseDouble(str(x, k))).average().orElse(0)));
            }
            v.add("evaluate", evo);
            long hours = st.chatHours(me, u);
            v.addProperty("chat_time", hours > 0 ? String.valueOf(hours) : "");
            v.addProperty("like_states", st.find("likes", x -> i(x, "user_id") == r.me() && i(x, "target_id") == id) != null ? 1 : 0);
            v.addProperty("black_states", st.find("blacks", x -> i(x, "user_id") == r.me() && i(x, "target_id") == id) != null ? 1 : 0);
            v.addProperty("look_status", id == r.me() || st.isVip(me) || !st.privacy(u).contains("homepage") ? 1 : 0);
            v.addProperty("wechat_show", str(u, "wechat").isEmpty() ? 0 : 1);
            return v;
        });
        on("POST", "like/{id}", r -> {
            int id = i(other(r), "id");
            if (id == r.me()) throw fail("不能喜欢自己");
            boolean removed = st.t("likes").removeIf(x -> i(x, "user_id") == r.me() && i(x, "target_id") == id);
            if (!removed) st.add("likes", o("user_id", r.me(), "target_id", id, "type", 1));
            return o("operation_type", removed ? 0 : 1);
        });
        on("GET", "like-me", r -> page(r, newest(st.rows("likes", x -> i(x, "target_id") == r.me())).stream()
                .filter(x -> st.users.containsKey(i(x, "user_id"))).map(x -> {
                    JsonObject v = x.deepCopy(), u = st.users.get(i(x, "user_id"));
                    v.add("user", st.view(u, r.me));
                    v.addProperty("distance", st.distance(r.me, u));
                    return v;
                }).collect(Collectors.toList())));
        on("GET", "my-like", r -> page(r, newest(st.rows("likes", x -> i(x, "user_id") == r.me())).stream()
                .filter(x -> st.users.containsKey(i(x, "target_id"))).map(x -> {
                    JsonObject v = x.deepCopy(), u = st.users.get(i(x, "target_id"));
                    v.add("target", st.view(u, r.me));
                    v.addProperty("distance", st.distance(r.me, u));
                    return v;
                }).collect(Collectors.toList())));
        on("GET", "look-me", r -> {
            List<JsonObject> l = st.rows("visits", x -> i(x, "target_id") == r.me() && st.users.containsKey(i(x, "user_id")));
            l.sort(Comparator.comparing((JsonObject x) -> str(x, "last_time")).reversed());
            return l.stream().map(x -> {
                JsonObject u = st.users.get(i(x, "user_id"));
                long h = st.chatHours(r.me, u);
                return o("user_id", i(x, "user_id"), "num", i(x, "num"), "last_time", str(x, "last_time"), "chat_time", h > 0 ? String.valueOf(h) : "",
                        "distance", st.distance(r.me, u), "user", st.view(u, r.me));
            }).collect(Collectors.toList());
        });
        on("POST", "blacklist/{id}", r -> {
            int id = i(other(r), "id");
            if (id == r.me()) throw fail("不能拉黑自己");
            if (!st.t("blacks").removeIf(x -> i(x, "user_id") == r.me() && i(x, "target_id") == id)) {
                st.add("blacks", o("user_id", r.me(), "target_id", id));
            }
            return new JsonObject();
        });
        on("GET", "blacklist", r -> page(r, newest(st.rows("blacks", x -> i(x, "user_id") == r.me())).stream().map(x -> {
            JsonObject v = x.deepCopy(), u = st.users.get(i(x, "target_id"));
            v.add("target", o("id", i(x, "target_id"), "img", str(u, "img"), "nickname", u == null ? "已注销" : str(u, "nickname")));
            return v;
        }).collect(Collectors.toList())));

        // dynamics and topics
        on("GET", "dynamic", r -> {
            String city = r.q("city").replace("市", ""), sex = r.q("sex"), topic = r.q("topic_id"), type = r.q("type");
            boolean nearby = type.equals("nearby");
            List<JsonObject> l = st.rows("dynamics", d -> {
                JsonObject u = st.users.get(i(d, "user_id"));
                return u != null && !st.blocked(r.me, u) && (sex.isEmpty() || str(u, "sex").equals(sex))
                        && (topic.isEmpty() || str(d, "topic_id").equals(topic))
                        && (!nearby || city.isEmpty() || str(d, "city").replace("市", "").equals(city) || Store.named(u, city, "province"));
            });
            newest(l);
            if (nearby) l.sort(Comparator.comparingDouble(d -> st.km(r.me, d)));
            JsonObject pinned = null;
            for (JsonObject d : l) if (i(st.users.get(i(d, "user_id")), "is_authority") == 1) { pinned = d; break; }
            if (pinned != null) l.remove(pinned);
            JsonObject pg = page(r, l.stream().map(d -> st.dynamic(d, r.me)).collect(Collectors.toList()));
            pg.add("authority", pinned == null || num(r.q("page"), 1) > 1 ? null : st.dynamic(pinned, r.me));
            return pg;
        });
        on("GET", "my-dynamic", r -> page(r, newest(st.rows("dynamics", d -> i(d, "user_id") == r.me())).stream()
                .map(d -> st.dynamic(d, r.me)).collect(Collectors.toList())));
        on("POST", "create-dynamic", r -> {
            List<String> img = r.all("img[]");
            if (r.f("content").isEmpty() && img.isEmpty()) throw fail("请输入动态内容");
            int topic = num(r.f("topic_id"), 0);
            if (topic != 0 && st.byId("topics", topic) == null) throw fail("话题不存在");
            return st.addDynamic(o("user_id", r.me(), "topic_id", topic, "content", r.f("content"), "city", r.f("city"),
                    "longitude", r.f("longitude"), "latitude", r.f("latitude"), "img", img, "video", r.all("video[]")));
        });
        on("POST", "dynamic", r -> {
            JsonObject d = st.byId("dynamics", num(r.f("id"), -1));
            if (d == null) throw new Fail(404, "动态不存在");
            if (i(d, "user_id") != r.me()) throw fail("只能删除自己的动态");
            st.t("dynamics").remove(d);
            st.t("praises").removeIf(p -> i(p, "dynamic_id") == i(d, "id"));
            return new JsonObject();
        });
        on("POST", "praise/{id}", r -> {
            JsonObject d = st.byId("dynamics", r.id());
            if (d == null) throw new Fail(404, "动态不存在");
            boolean removed = st.t("praises").removeIf(p -> i(p, "dynamic_id") == i(d, "id") && i(p, "user_id") == r.me());
            if (!removed) st.add("praises", o("user_id", r.me(), "dynamic_id", i(d, "id"), "author", i(d, "user_id")));
            return o("praise_type", removed ? 0 : 1);
        });
        on("GET", "praise-for-me", r -> page(r, newest(st.rows("praises", p -> i(p, "author") == r.me() && i(p, "user_id") != r.me()
                && st.users.containsKey(i(p, "user_id")))).stream().map(p -> {
            JsonObject u = st.users.get(i(p, "user_id"));
            return o("id", i(p, "id"), "type", 2, "user_id", i(p, "user_id"), "target_id", i(p, "dynamic_id"), "user", st.view(u, r.me),
                    "created_at", str(p, "created_at"), "updated_at", str(p, "updated_at"), "distance", st.distance(r.me, u));
        }).collect(Collectors.toList())));
        on("GET", "topic/top", r -> {
            List<JsonObject> l = st.t("topics").stream().map(st::topic).collect(Collectors.toList());
            l.sort(Comparator.comparing((JsonObject x) -> i(x, "top")).thenComparing(x -> i(x, "dynamic_count")).reversed());
            return page(r, l);
        });
        on("GET", "topic/recommend", r -> page(r, st.rows("topics", x -> i(x, "recommend") == 1).stream().map(st::topic).collect(Collectors.toList())));
        on("GET", "topic-search", r -> st.rows("topics", x -> str(x, "title").contains(r.q("title"))));
        on("POST", "create-topic", r -> {
            String title = r.f("title");
            if (title.isEmpty()) throw fail("请输入话题名称");
            JsonObject t = st.find("topics", x -> str(x, "title").equals(title));
            if (t == null) t = st.add("topics", o("user_id", r.me(), "title", title, "content", r.f("content"), "img", r.f("img"),
                    "recommend", 0, "top", 0, "states", 1));
            return o("topic_id", i(t, "id"));
        });

        // album and photos
        on("POST", "img-url", r -> {
            String url = r.f("img_url");
            if (url.isEmpty()) throw fail("图片地址为空");
            switch (r.f("type")) {
                case "1" -> {
                    r.me.addProperty("ai_img", url);
                    r.me.addProperty("ai_img_state", 0);
                }
                case "2" -> r.me.addProperty("live_img", url);
                case "3" -> {
                    JsonObject a = st.add("album", o("user_id", r.me(), "img", url, "path", r.f("path"), "amount", 0, "type", 1, "snapchat", 0));
                    r.me.addProperty("ai_album_state", 0);
                    return a;
                }
                default -> throw fail("类型错误");
            }
            return new JsonObject();
        });
        on("GET", "album-img", r -> st.rows("album", a -> i(a, "user_id") == r.me()).stream().map(a -> {
            JsonObject v = a.deepCopy();
            v.addProperty("img_id", i(a, "id"));
            return v;
        }).collect(Collectors.toList()));
        on("POST", "set-album", r -> {
            JsonObject a = st.byId("album", num(r.f("album_id"), -1));
            if (a == null || i(a, "user_id") != r.me()) throw new Fail(404, "照片不存在");
            switch (r.f("type")) {
                case "1" -> st.t("album").remove(a);
                case "2" -> {
                    int amount = num(r.f("amount"), 0);
                    if (amount <= 0) throw fail("请输入红包金额");
                    a.addProperty("amount", amount);
                }
                case "3" -> a.addProperty("amount", 0);
                default -> throw fail("类型错误");
            }
            return new JsonObject();
        });
        on("POST", "album-unlock-info/{id}", r -> {
            int owner = i(other(r), "id");
            return st.rows("album", a -> i(a, "user_id") == owner).stream().map(a -> {
                JsonObject v = a.deepCopy();
                int id = i(a, "id");
                v.addProperty("img_id", id);
                v.addProperty("is_paid", i(a, "amount") == 0 || owner == r.me()
                        || st.find("album_unlocks", x -> i(x, "user_id") == r.me() && i(x, "album_id") == id) != null ? 1 : 0);
                v.addProperty("is_looked", st.find("looks", x -> i(x, "user_id") == r.me() && i(x, "album_id") == id) != null ? 1 : 0);
                v.addProperty("view", st.rows("looks", x -> i(x, "album_id") == id).size());
                return v;
            }).collect(Collectors.toList());
        });
        on("POST", "album-unlock/{id}", r -> {
            JsonObject a = st.byId("album", r.id());
            if (a == null) throw new Fail(404, "照片不存在");
            int id = i(a, "id"), amount = i(a, "amount");
            if (amount == 0 || i(a, "user_id") == r.me() || st.find("album_unlocks", x -> i(x, "user_id") == r.me() && i(x, "album_id") == id) != null) {
                return new JsonObject();
            }
            if (st.balance(r.me) < amount) throw fail("钻石不足，请先充值");
            st.move(r.me, -amount, 4);
            JsonObject owner = st.users.get(i(a, "user_id"));
            if (owner != null) st.move(owner, amount, 5);
            st.add("album_unlocks", o("user_id", r.me(), "album_id", id, "amount", amount));
            return new JsonObject();
        });
        on("POST", "album-img-info/{id}", r -> {
            JsonObject a = st.byId("album", r.id());
            if (a == null) throw new Fail(404, "照片不存在");
            if (st.find("looks", x -> i(x, "user_id") == r.me() && i(x, "album_id") == i(a, "id")) == null) {
                st.add("looks", o("user_id", r.me(), "album_id", i(a, "id")));
            }
            return a;
        });

        // verification
        on("GET", "ai-check", r -> {
            r.me.addProperty("ai_img_state", str(r.me, "ai_img").isEmpty() ? 2 : 1);
            r.me.addProperty("ai_album_state", st.rows("album", a -> i(a, "user_id") == r.me()).isEmpty() ? 2 : 1);
            r.me.addProperty("ai_attestation", i(r.me, "ai_img_state") == 1 && i(r.me, "ai_album_state") == 1 ? 1 : 0);
            return aiInfo(r);
        });
        on("GET", "ai-check-info", this::aiInfo);
        on("POST", "live-img", r -> {
            if (r.f("token").isEmpty()) throw fail("活体检测失败，请重试");
            r.me.addProperty("live_token", r.f("token"));
            if (i(r.me, "ai_attestation") == 0) r.me.addProperty("ai_attestation", 2);
            return new JsonObject();
        });
        on("POST", "/v1/liveperson/recheck", r -> o("taskId", r.f("taskId").isEmpty() ? st.hex(8) : r.f("taskId"),
                "avatar", str(r.me, "live_img"), "reasonType", "", "lpCheckStatus", str(r.me, "live_token").isEmpty() ? "0" : "1",
                "picType", "", "isPayed", 0));
        on("POST", "attestation", r -> {
            String name = r.f("name"), card = r.f("cardNo");
            if (name.isEmpty() || card.isEmpty()) throw fail("请填写姓名和身份证号");
            if (!card.matches("\\d{17}[\\dXx]")) throw fail("身份证号格式错误");
            r.me.addProperty("id_name", name);
            r.me.addProperty("id_code", card);
            r.me.addProperty("id_attestation", 1);
            st.add("notices", o("user_id", r.me(), "type", 1, "title", "认证通知", "content", "您的实名认证已通过。", "is_read", 0, "is_deleted", 0));
            return new JsonObject();
        });
        on("POST", "auth/wechat-state-update", r -> {
            if (r.f("wechat").isEmpty()) throw fail("请输入微信号");
            r.me.addProperty("wechat", r.f("wechat"));
            r.me.addProperty("wechat_attestation", 2);
            r.me.addProperty("wechat_code", String.format("%06d", st.rnd.nextInt(1_000_000)));
            r.me.addProperty("wechat_qrcode", "https://api.example/static/qrcode/" + r.me() + ".png");
            return wechatState(r);
        });
        on("GET", "auth/wechat-state-check", this::wechatState);

        // chat and WeChat
        on("GET", "chat-status/{id}", r -> chatStatus(r.me, other(r)));
        on("POST", "unlock-chat/vip", r -> {
            JsonObject u = recipient(r);
            if (!st.isVip(r.me)) throw fail("请先开通VIP");
            if (unlocked(r.me, u)) return new JsonArray();
            if (st.vipChatsLeft(r.me) <= 0) throw fail("今日解锁次数已用完");
            String today = java.time.LocalDate.now().toString();
            r.me.addProperty("vip_chat_count", (today.equals(str(r.me, "vip_chat_date")) ? i(r.me, "vip_chat_count") : 0) + 1);
            r.me.addProperty("vip_chat_date", today);
            unlockChat(r.me, u, "vip");
            return new JsonArray();
        });
        on("POST", "unlock-chat/balance", r -> {
            JsonObject u = recipient(r);
            if (unlocked(r.me, u)) return new JsonObject();
            int price = st.setting("chat_price");
            if (st.balance(r.me) < price) throw fail("钻石不足，请先充值");
            st.move(r.me, -price, 2);
            unlockChat(r.me, u, "balance");
            return new JsonObject();
        });
        on("POST", "send-apply-wechat/{id}", r -> {
            JsonObject u = other(r);
            if (str(u, "wechat").isEmpty()) throw fail("对方暂无微信");
            JsonObject a = st.add("applies", o("user_id", r.me(), "target_id", i(u, "id"), "status", 0, "handle", 0));
            return o("apply_id", String.valueOf(i(a, "id")));
        });
        on("POST", "set-apply-wechat", r -> {
            JsonObject a = st.byId("applies", num(r.f("apply_id"), -1));
            if (a == null || i(a, "target_id") != r.me()) throw new Fail(404, "申请不存在");
            if (i(a, "handle") == 1) throw fail("已处理过该申请");
            a.addProperty("handle", 1);
            a.addProperty("status", r.f("status").equals("1") ? 1 : 2);
            return new JsonObject();
        });
        on("GET", "wechat-handle", r -> {
            JsonObject a = st.byId("applies", num(r.q("apply_id"), -1));
            if (a == null || (i(a, "target_id") != r.me() && i(a, "user_id") != r.me())) throw new Fail(404, "申请不存在");
            return o("handle", i(a, "handle"));
        });

        // evaluations
        on("POST", "evaluate/{id}", r -> {
            int id = i(other(r), "id");
            if (id == r.me()) throw fail("不能评价自己");
            String[] keys = {"figure", "clothing", "amusing", "temperament"};
            double sum = 0;
            JsonObject e = st.find("evaluations", x -> i(x, "user_id") == r.me() && i(x, "target_id") == id);
            if (e == null) e = st.add("evaluations", o("user_id", r.me(), "target_id", id, "appeal", 0));
            for (String k : keys) {
                if (r.f(k).isEmpty()) throw fail("请完成评分");
                sum += Double.parseDouble(r.f(k));
                e.addProperty(k, r.f(k));
            }
            e.addProperty("synthetical", String.format("%.1f", sum / keys.length));
            e.addProperty("updated_at", Store.now());
            st.users.get(id).addProperty("evaluate", String.format("%.1f", st.rows("evaluations", x -> i(x, "target_id") == id)
                    .stream().mapToDouble(x -> Double.parseDouble(str(x, "synthetical"))).average().orElse(0)));
            return new JsonObject();
        });
        on("GET", "evaluate-me", r -> page(r, newest(st.rows("evaluations", x -> i(x, "target_id") == r.me())).stream().map(x -> {
            JsonObject v = x.deepCopy(), u = st.users.get(i(x, "user_id"));
            v.add("user", o("id", String.valueOf(i(x, "user_id")), "img", str(u, "img"), "nickname", str(u, "nickname"), "sex", i(u, "sex")));
            return v;
        }).collect(Collectors.toList())));
        on("GET", "my-evaluate", r -> page(r, newest(st.rows("evaluations", x -> i(x, "user_id") == r.me())).stream().map(x -> {
            JsonObject v = x.deepCopy(), u = st.users.get(i(x, "target_id"));
            v.add("target", o("img", str(u, "img"), "nickname", str(u, "nickname"), "sex", i(u, "sex")));
            return v;
        }).collect(Collectors.toList())));
        on("POST", "evaluate-appeal", r -> {
            JsonObject e = st.byId("evaluations", num(r.f("id"), -1));
            if (e == null || i(e, "target_id") != r.me()) throw new Fail(404, "评价不存在");
            e.addProperty("appeal", 1);
            return st.add("appeals", o("user_id", r.me(), "evaluate_id", i(e, "id"), "content", r.f("content"), "img", r.all("img")));
        });

        // reports, feedback, notices
        on("POST", "report/user", r -> report(r, "user"));
        on("POST", "report/dynamic", r -> report(r, "dynamic"));
        on("POST", "feedback", r -> {
            if (r.f("content").isEmpty()) throw fail("请输入反馈内容");
            return st.add("feedback", o("user_id", r.me(), "content", r.f("content"), "img", r.q("img")));
        });
        on("GET", "notice", r -> {
            List<JsonObject> l = newest(st.rows("notices", n -> i(n, "user_id") == r.me() && i(n, "is_deleted") == 0));
            int me = r.me();
            return o("look_count", st.rows("visits", x -> i(x, "target_id") == me).size(),
                    "like_count", st.rows("likes", x -> i(x, "target_id") == me).size(),
                    "praise_count", st.rows("praises", x -> i(x, "author") == me && i(x, "user_id") != me).size(),
                    "notice_count", l.stream().filter(n -> i(n, "is_read") == 0).count(), "notice", page(r, l));
        });
        on("POST", "set-notice", r -> {
            JsonObject n = st.byId("notices", num(r.f("notice_id"), -1));
            if (n == null || i(n, "user_id") != r.me()) throw new Fail(404, "消息不存在");
            n.addProperty(r.f("type").equals("2") ? "is_deleted" : "is_read", 1);
            return new JsonObject();
        });

        // position
        on("POST", "user-position-data", r -> o("change_position_chance", i(r.me, "change_position_chance"),
                "is_unlock_position", i(r.me, "is_unlock_position"), "is_vip", st.isVip(r.me) ? 1 : 0));
        on("POST", "unlock-position", r -> {
            if (i(r.me, "is_unlock_position") == 1) return new JsonObject();
            if (!st.isVip(r.me)) {
                if (i(r.me, "change_position_chance") > 0) {
                    r.me.addProperty("change_position_chance", i(r.me, "change_position_chance") - 1);
                } else {
                    if (st.balance(r.me) < st.setting("unlock_position_price")) throw fail("钻石不足，请先充值");
                    st.move(r.me, -st.setting("unlock_position_price"), 2);
                }
            }
            r.me.addProperty("is_unlock_position", 1);
            return new JsonObject();
        });
        on("POST", "change-position", r -> {
            if (r.f("city").isEmpty()) throw fail("请选择城市");
            if (i(r.me, "is_unlock_position") != 1) throw fail("请先解锁位置");
            for (String k : new String[]{"province", "city", "area", "longitude", "latitude"}) r.me.addProperty(k, r.f(k));
            r.me.addProperty("change_position", 1);
            return new JsonObject();
        });
        on("POST", "pay-position", r -> {
            if (i(r.me, "change_position_chance") > 0) {
                r.me.addProperty("change_position_chance", i(r.me, "change_position_chance") - 1);
            } else {
                int price = st.setting("position_price");
                if (st.balance(r.me) < price) throw fail("钻石不足，请先充值");
                st.move(r.me, -price, 2);
            }
            r.me.addProperty("change_position", 1);
            return new JsonObject();
        });

        // wallet, payments (orders are made and never paid), invitations
        on("GET", "recharge", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : st.seed.getAsJsonArray("recharge")) {
                JsonObject p = e.getAsJsonObject();
                if (str(p, "type").equals(r.q("type")) && (r.q("device").isEmpty() || str(p, "device").equals(r.q("device")))) list.add(p);
            }
            List<JsonObject> inv = st.users.values().stream().filter(u -> i(u, "inviter") == r.me()).collect(Collectors.toList());
            return o("info", o("balance", String.valueOf(st.balance(r.me)), "vip_endtime", str(r.me, "vip_endtime"),
                    "inviter_balance", i(r.me, "inviter_balance"), "inviter_vip", i(r.me, "inviter_vip"),
                    "boy_vip", inv.stream().filter(u -> i(u, "sex") == 1).count(), "girl_vip", inv.stream().filter(u -> i(u, "sex") == 2).count()),
                    "list", list);
        });
        on("POST", "pay", r -> {
            JsonObject pack = null;
            for (JsonElement e : st.seed.getAsJsonArray("recharge")) if (str(e.getAsJsonObject(), "id").equals(r.f("recharge_id"))) pack = e.getAsJsonObject();
            if (pack == null) throw fail("请选择套餐");
            JsonObject ord = order(r, pack.get("amount").getAsDouble(), i(pack, "type") == 1 ? "VIP" + i(pack, "num") + "天" : i(pack, "num") + "钻石", "recharge");
            ord.addProperty("recharge_id", i(pack, "id"));
            return r.f("pay").equals("alipay-app") ? str(ord, "order_string") : wechatSign(ord);
        });
        on("POST", "one-pay", r -> {
            JsonObject item = st.seed.getAsJsonObject("one_pay").getAsJsonObject(r.f("type"));
            if (item == null) throw fail("类型错误");
            JsonObject ord = order(r, item.get("amount").getAsDouble(), str(item, "subject"), "one-pay-" + r.f("type"));
            r.me.addProperty("first_pay_window", 1);
            return r.f("pay").equals("alipay-app") ? o("out_trade_no", str(ord, "out_trade_no"), "sign", str(ord, "order_string"),
                    "subject", str(ord, "subject"), "total_fee", ord.get("total_fee")) : o("sign", wechatSign(ord));
        });
        on("GET", "is-first-pay", r -> {
            boolean paid = st.find("orders", x -> i(x, "user_id") == r.me() && str(x, "status").equals("paid")) != null;
            int window = i(r.me, "first_pay_window");
            long left = java.time.Duration.between(java.time.LocalDateTime.now(), java.time.LocalDateTime.parse(str(r.me, "created_at"), Store.TIME)
                    .plusHours(st.setting("first_pay_hours"))).getSeconds();
            return o("is_first", paid ? 0 : 1, "first_pay_window", window, "countdown", Math.max(0, left));
        });
        on("GET", "balance-log", r -> page(r, newest(st.rows("logs", x -> i(x, "user_id") == r.me()))));
        on("POST", "transfer", r -> {
            int amount = num(r.f("amount"), 0);
            if (amount <= 0) throw fail("请输入提现金额");
            if (st.balance(r.me) < amount) throw fail("余额不足");
            st.move(r.me, -amount, 6);
            st.add("withdrawals", o("user_id", r.me(), "pay", r.f("pay"), "amount", amount, "account", str(r.me, "ali_info"), "status", "pending"));
            return new JsonObject();
        });
        on("GET", "reward-rules", r -> {
            JsonObject v = st.seed.getAsJsonObject("rules").deepCopy();
            v.addProperty("code", str(r.me, "code"));
            return v;
        });
        on("GET", "vip-list", r -> rewards(r, "vip"));
        on("GET", "balance-list", r -> rewards(r, "balance"));
    }

    JsonObject aiInfo(Req r) {
        List<JsonObject> album = st.rows("album", a -> i(a, "user_id") == r.me());
        return o("img", o("ai", i(r.me, "ai_img_state"), "url", str(r.me, "ai_img")),
                "album", o("ai", i(r.me, "ai_album_state"), "url", album.isEmpty() ? "" : str(album.get(0), "img")),
                "code", i(r.me, "ai_attestation"), "ai_attestation", i(r.me, "ai_attestation"));
    }

    JsonObject wechatState(Req r) {
        return o("wechat_attestation", i(r.me, "wechat_attestation"), "wechat_code", str(r.me, "wechat_code"),
                "wechat_qrcode", str(r.me, "wechat_qrcode"));
    }

    List<JsonObject> rewards(Req r, String kind) {
        List<JsonObject> l = newest(st.rows("rewards", x -> i(x, "user_id") == r.me() && str(x, "kind").equals(kind))).stream().map(x -> {
            JsonObject u = st.users.get(i(x, "from_id"));
            return o("id", i(x, "id"), "user_id", i(x, "from_id"), "img", str(u, "img"), "nickname", str(u, "nickname"),
                    "reward", str(x, "reward"), "title", str(x, "title"), "date", str(x, "date"));
        }).collect(Collectors.toList());
        JsonObject pg = page(r, l);
        List<JsonObject> out = new ArrayList<>();
        pg.getAsJsonArray("data").forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }
}
