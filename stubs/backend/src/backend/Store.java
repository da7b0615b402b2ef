// Stand-in for the app's backend (its own server can't be had): the in-memory store behind
// backend.Server, started from stubs/backend/seed.json (or -Dbackend.seed=FILE). Rows are Gson
// JsonObjects keyed the way the app's beans read them. Tests use smsCode, user, userByPhone, token,
// createUser and table (all synchronized on this store, like every request).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

public final class Store {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String[] STARS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座",
            "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
    static final int[] STAR_DAYS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    static final String[] PRIVACY_KEYS = {"invisible", "silence_invisible", "homepage", "distance", "industry",
            "height", "weight", "hometown", "education", "nature", "smoking", "wechat"};
    /** Smoking and drinking are stored as codes "0", "1", "2"; these are their labels as the profile
     *  screens show them (EditOtherActivity, AiThirdActivity). */
    static final Map<String, List<String>> HABITS = Map.of("smoking", List.of("非吸烟者", "偶尔吸烟", "经常吸烟"),
            "drinking", List.of("非饮酒者", "偶尔饮酒", "经常饮酒"));

    final JsonObject seed;
    final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> sms = new HashMap<>();
    final Map<String, List<JsonObject>> tables = new HashMap<>();
    final Map<String, Integer> seq = new HashMap<>();
    final SecureRandom rnd = new SecureRandom();

    Store(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject u = newUser(str(s, "phone"), s.get("id").getAsInt());
            s.entrySet().forEach(x -> u.add(x.getKey(), x.getValue().deepCopy()));
        }
        for (String t : List.of("topics", "album", "dynamics")) {
            for (JsonElement e : seed.getAsJsonArray(t)) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                if (t.equals("dynamics")) addDynamic(row);
                else add(t, row);
            }
        }
    }

    static Store load() throws IOException {
        String p = System.getProperty("backend.seed");
        Path path = p != null ? Path.of(p) : Path.of("stubs/backend/seed.json");
        if (!Files.exists(path)) path = Path.of("seed.json");
        return new Store(JsonParser.parseString(Files.readString(path)).getAsJsonObject());
    }

    // ---- the API tests use ----

    /** Last SMS code sent to phone and not yet used, or null. */
    public synchronized String smsCode(String phone) {
        return sms.get(phone);
    }

    /** The live record of a user (changes to it are seen by the server), or null. */
    public synchronized JsonObject user(int id) {
        return users.get(id);
    }

    public synchronized JsonObject userByPhone(String phone) {
        return users.values().stream().filter(u -> phone.equals(str(u, "phone"))).findFirst().orElse(null);
    }

    /** Issues a login token for an existing user, as a login would. */
    public synchronized String token(int userId) {
        String t = hex(16);
        tokens.put(t, userId);
        return t;
    }

    /** Live rows of a table: likes, praises, visits, dynamics, topics, album, album_unlocks, looks, blacks,
     *  reports, feedback, notices, evaluations, appeals, chat_unlocks, applies, logs, rewards, orders,
     *  user_types. */
    public synchronized List<JsonObject> table(String name) {
        return t(name);
    }

    // ---- rows ----

    List<JsonObject> t(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    int next(String name) {
        return seq.merge(name, 1, Integer::sum);
    }

    JsonObject add(String table, JsonObject row) {
        row.addProperty("id", next(table));
        if (!row.has("created_at")) row.addProperty("created_at", now());
        row.addProperty("updated_at", now());
        t(table).add(row);
        return row;
    }

    List<JsonObject> rows(String table, Predicate<JsonObject> p) {
        return t(table).stream().filter(p).collect(Collectors.toList());
    }

    JsonObject find(String table, Predicate<JsonObject> p) {
        return t(table).stream().filter(p).findFirst().orElse(null);
    }

    JsonObject byId(String table, int id) {
        return find(table, r -> i(r, "id") == id);
    }

    JsonObject addDynamic(JsonObject d) {
        add("dynamics", d);
        JsonArray imgs = new JsonArray();
        for (JsonElement e : d.getAsJsonArray("img")) {
            imgs.add(o("id", next("dynamic_img"), "dynamic_id", i(d, "id"), "img", e.getAsString()));
        }
        d.add("dynamic_img", imgs);
        d.addProperty("coordinate", str(d, "longitude") + "," + str(d, "latitude"));
        return d;
    }

    // ---- users ----

    JsonObject newUser(String phone, int id) {
        seq.merge("users", id, Math::max);
        String now = now();
        JsonObject u = o("id", id, "phone", phone, "sex", 0, "states", 1, "code", inviteCode(), "inviter", 0,
                "nickname", "", "name", "", "img", "", "cover", "", "birthday", "", "height", "", "weight", "",
                "hometown", "", "education", "", "income", "", "industry", "", "emotion", "", "children", "",
                "figure", "", "smoking", "", "drinking", "", "nature", "", "introduction", "", "wechat", "",
                "wechat_img", "", "province", "", "city", "", "area", "", "latitude", "", "longitude", "",
                "privacy", "[]", "balance", "0", "freeze_balance", "0", "inviter_balance", 0, "inviter_vip", 0,
                "vip_endtime", "", "vip_chat_count", 0, "vip_chat_date", "", "album_price", 0,
                "im_user_id", "user_" + id, "im_sign", hex(24), "login_states", 0, "logintime", now,
                "wechat_attestation", 0, "wechat_code", "", "wechat_qrcode", "", "id_attestation", 0,
                "ai_attestation", 0, "ai_img", "", "ai_img_state", 0, "ai_album_state", 0, "live_token", "",
                "id_name", "", "id_code", "", "ali_info", "", "ali_nikename", "", "evaluate", "", "is_first", 1,
                "is_authority", 0, "change_position", 0, "change_position_chance", 0, "is_unlock_position", 0,
                "first_pay_window", 0, "created_at", now, "updated_at", now);
        users.put(id, u);
        return u;
    }

    /** A new account for phone, as a first login makes it. */
    public synchronized JsonObject createUser(String phone) {
        return newUser(phone, next("users"));
    }

    String inviteCode() {
        String abc = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder b = new StringBuilder();
            for (int k = 0; k < 6; k++) b.append(abc.charAt(rnd.nextInt(abc.length())));
            String c = b.toString();
            if (users.values().stream().noneMatch(u -> c.equals(str(u, "code")))) return c;
        }
    }

    /** Binds u to the owner of invite code (once) and rewards the inviter with VIP days. */
    boolean bindInviter(JsonObject u, String code) {
        if (code == null || code.isEmpty() || i(u, "inviter") != 0) return false;
        JsonObject inv = users.values().stream().filter(x -> code.equalsIgnoreCase(str(x, "code")) && x != u)
                .findFirst().orElse(null);
        if (inv == null) return false;
        u.addProperty("inviter", i(inv, "id"));
        int days = setting("invite_vip_days");
        extendVip(inv, days);
        inv.addProperty("inviter_vip", i(inv, "inviter_vip") + days);
        add("rewards", o("user_id", i(inv, "id"), "from_id", i(u, "id"), "kind", "vip",
                "reward", String.valueOf(days), "title", "邀请好友注册奖励", "date", LocalDate.now().toString()));
        return true;
    }

    boolean finished(JsonObject u) {
        return i(u, "sex") > 0 && !str(u, "nickname").isEmpty() && !str(u, "img").isEmpty();
    }

    boolean isVip(JsonObject u) {
        String end = str(u, "vip_endtime");
        return !end.isEmpty() && LocalDateTime.parse(end, TIME).isAfter(LocalDateTime.now());
    }

    void extendVip(JsonObject u, int days) {
        LocalDateTime base = isVip(u) ? LocalDateTime.parse(str(u, "vip_endtime"), TIME) : LocalDateTime.now();
        u.addProperty("vip_endtime", base.plusDays(days).format(TIME));
    }

    int balance(JsonObject u) {
        return num(str(u, "balance"), 0);
    }

    /** Changes u's diamond balance by delta and logs it (1充值 2使用 3提现 4相册解锁 5收益 6提现中). */
    void move(JsonObject u, int delta, int type) {
        u.addProperty("balance", String.valueOf(balance(u) + delta));
        add("logs", o("user_id", i(u, "id"), "type", type, "amount", Math.abs(delta)));
    }

    int vipChatsLeft(JsonObject u) {
        int used = LocalDate.now().toString().equals(str(u, "vip_chat_date")) ? i(u, "vip_chat_count") : 0;
        return Math.max(0, setting("vip_daily_chats") - used);
    }

    List<String> privacy(JsonObject u) {
        List<String> l = new ArrayList<>();
        String p = str(u, "privacy");
        if (!p.isEmpty()) JsonParser.parseString(p).getAsJsonArray().forEach(e -> l.add(e.getAsString()));
        return l;
    }

    boolean blocked(JsonObject a, JsonObject b) {
        return find("blacks", r -> (i(r, "user_id") == i(a, "id") && i(r, "target_id") == i(b, "id"))
                || (i(r, "user_id") == i(b, "id") && i(r, "target_id") == i(a, "id"))) != null;
    }

    /** Chat unlocked between a and b (either way) and not yet expired: the hours left, else 0. */
    long chatHours(JsonObject a, JsonObject b) {
        long now = System.currentTimeMillis();
        return t("chat_unlocks").stream().filter(r -> (i(r, "user_id") == i(a, "id") && i(r, "target_id") == i(b, "id"))
                        || (i(r, "user_id") == i(b, "id") && i(r, "target_id") == i(a, "id")))
                .mapToLong(r -> r.get("expire").getAsLong() - now).filter(ms -> ms > 0)
                .map(ms -> (ms + 3_599_999) / 3_600_000).max().orElse(0);
    }

    /** A user as the lists and profile calls show it, seen by me (distance, age, tags). */
    JsonObject view(JsonObject u, JsonObject me) {
        JsonObject v = u.deepCopy();
        int id = i(u, "id");
        v.addProperty("is_vip", isVip(u) ? 1 : 0);
        v.addProperty("is_finished", finished(u) ? 1 : 0);
        String b = str(u, "birthday");
        if (b.matches("\\d{4}-\\d{2}-\\d{2}")) {
            LocalDate d = LocalDate.parse(b);
            v.addProperty("age", java.time.Period.between(d, LocalDate.now()).getYears());
            int m = d.getMonthValue();
            v.addProperty("constellation", STARS[d.getDayOfMonth() < STAR_DAYS[m - 1] ? m - 1 : m]);
        } else {
            v.addProperty("age", 0);
            v.addProperty("constellation", "");
        }
        v.addProperty("distance", distance(me, u));
        v.addProperty("like_me", rows("likes", r -> i(r, "target_id") == id).size());
        v.addProperty("i_like", rows("likes", r -> i(r, "user_id") == id).size());
        v.addProperty("img_count", rows("album", r -> i(r, "user_id") == id).size());
        v.add("auth", new JsonArray());
        v.add("auth_list", new JsonArray());
        JsonArray types = new JsonArray();
        for (JsonObject r : rows("user_types", r -> i(r, "user_id") == id)) {
            JsonObject x = r.deepCopy();
            x.add("type", type(i(r, "type_id")));
            types.add(x);
        }
        v.add("my_type", types);
        JsonArray intro = new JsonArray();
        for (String k : new String[]{"height", "weight", "education", "industry", "income", "figure", "emotion",
                "children", "nature", "smoking", "drinking", "hometown"}) {
            String val = HABITS.containsKey(k) ? habitLabel(k, str(u, k)) : str(u, k);
            if (!val.isEmpty() && k.equals("height")) val += "cm";
            if (!val.isEmpty() && k.equals("weight")) val += "kg";
            intro.add(o("icon", "https://api.example/static/icon/" + k + ".png", "view", val));
        }
        v.add("introduce", intro);
        return v;
    }

    /** The code of a smoking/drinking value sent as a code, a picker label (personal_array) or a
     *  profile label; "" for none, null for an unknown value. */
    String habitCode(String key, String v) {
        JsonArray picker = seed.getAsJsonObject("personal_array").getAsJsonArray(key);
        for (int c = 0; c < 3; c++) {
            if (v.equals(String.valueOf(c)) || v.equals(picker.get(c).getAsString()) || v.equals(HABITS.get(key).get(c))) {
                return String.valueOf(c);
            }
        }
        return v.isEmpty() ? "" : null;
    }

    static String habitLabel(String key, String code) {
        return code.matches("[012]") ? HABITS.get(key).get(Integer.parseInt(code)) : "";
    }

    /** Home's city picker sends a province as "city" and a city as "area": a "city" matches the
     *  user's province or city, an "area" the user's city or area ("市" aside). */
    static boolean inPlace(JsonObject u, String city, String area) {
        return (city.isEmpty() || named(u, city, "province", "city")) && (area.isEmpty() || named(u, area, "city", "area"));
    }

    static boolean named(JsonObject u, String place, String... keys) {
        for (String k : keys) {
            if (str(u, k).replace("市", "").equals(place.replace("市", ""))) return true;
        }
        return false;
    }

    /** Stores a place sent under "city" or "area"; a province sent as the city, or a city (of the
     *  geocoder table) sent as the area, goes one level up and clears the levels below it. */
    void setPlace(JsonObject u, String key, String v) {
        boolean up = key.equals("city") ? v.matches(".+(省|自治区|特别行政区)")
                : StreamSupport.stream(seed.getAsJsonArray("geocoder").spliterator(), false).anyMatch(g -> str(g.getAsJsonObject(), "city").equals(v));
        if (!up) {
            u.addProperty(key, v);
            return;
        }
        u.addProperty(key.equals("city") ? "province" : "city", v);
        if (key.equals("city")) u.addProperty("city", "");
        u.addProperty("area", "");
    }

    JsonObject type(int id) {
        for (JsonElement e : seed.getAsJsonArray("types")) {
            if (i(e.getAsJsonObject(), "id") == id) return e.getAsJsonObject();
        }
        return null;
    }

    double km(JsonObject a, JsonObject b) {
        try {
            double la1 = Math.toRadians(Double.parseDouble(str(a, "latitude"))), la2 = Math.toRadians(Double.parseDouble(str(b, "latitude")));
            double dl = Math.toRadians(Double.parseDouble(str(b, "longitude")) - Double.parseDouble(str(a, "longitude")));
            double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dl / 2), 2);
            return 12742 * Math.asin(Math.sqrt(h));
        } catch (RuntimeException e) {
            return Double.MAX_VALUE;
        }
    }

    String distance(JsonObject me, JsonObject x) {
        double d = me == null ? Double.MAX_VALUE : km(me, x);
        return d == Double.MAX_VALUE ? "" : String.format("%.2fkm", d);
    }

    JsonObject dynamic(JsonObject d, JsonObject me) {
        JsonObject v = d.deepCopy();
        int id = i(d, "id");
        JsonObject author = users.get(i(d, "user_id"));
        v.add("user", author == null ? JsonNull.INSTANCE : view(author, me));
        JsonObject topic = byId("topics", i(d, "topic_id"));
        v.add("topic", topic == null ? JsonNull.INSTANCE : topic(topic));
        v.addProperty("praise_count", rows("praises", r -> i(r, "dynamic_id") == id).size());
        v.addProperty("my_praise", find("praises", r -> i(r, "dynamic_id") == id && i(r, "user_id") == i(me, "id")) != null ? 1 : 0);
        v.addProperty("distance", distance(me, d));
        return v;
    }

    JsonObject topic(JsonObject t) {
        JsonObject v = t.deepCopy();
        int n = rows("dynamics", d -> i(d, "topic_id") == i(t, "id")).size();
        v.addProperty("count", n);
        v.addProperty("dynamic_count", n);
        return v;
    }

    int setting(String k) {
        return seed.getAsJsonObject("settings").get(k).getAsInt();
    }

    /** Tencent-style geocoding answer from the seed table: status 0 with the best match, or 347. */
    JsonObject geocode(String address) {
        JsonObject best = null;
        int bestLen = 0;
        for (JsonElement e : seed.getAsJsonArray("geocoder")) {
            JsonObject g = e.getAsJsonObject();
            String c = str(g, "city"), d = str(g, "district");
            int len = c.length() + d.length();
            if (!address.isEmpty() && address.contains(c) && address.contains(d) && len > bestLen) {
                best = g;
                bestLen = len;
            }
        }
        if (best == null) return o("status", 347, "message", "查询无结果");
        String d = str(best, "district");
        // The similarity, deviation and reliability values are fixed numbers in this stub, whereas
        // the Tencent geocoder works them out for each address; level here is 2 when the matched
        // row has no district and 4 when it has one.
        return o("status", 0, "message", "query ok", "result", o("title", address,
                "location", o("lat", best.get("lat"), "lng", best.get("lng")),
                "ad_info", o("adcode", str(best, "adcode")),
                "address_components", o("province", str(best, "province"), "city", str(best, "city"),
                        "district", d, "street", "", "street_number", ""),
                "similarity", 0.8, "deviation", 1000, "reliability", 7, "level", d.isEmpty() ? 2 : 4));
    }

    /** Tencent-style reverse geocoding of "lat,lng": the nearest district of the table, and the seed
     *  places of its city, nearest first, 20 a page. */
    JsonObject regeocode(String location, int page) {
        double[] at = Arrays.stream(location.split(",")).mapToDouble(Double::parseDouble).toArray();
        JsonObject g = null;
        for (JsonElement e : seed.getAsJsonArray("geocoder")) {
            JsonObject x = e.getAsJsonObject();
            if (!str(x, "district").isEmpty() && (g == null || km(at, x) < km(at, g))) g = x;
        }
        String city = str(g, "city");
        return o("status", 0, "message", "query ok", "result", o("location", o("lat", at[0], "lng", at[1]),
                "address", str(g, "province") + city + str(g, "district"), "address_component",
                o("province", str(g, "province"), "city", city, "district", str(g, "district")),
                "pois", places(p -> str(p, "city").equals(city), at, page)));
    }

    /** Tencent-style place search: seed places whose name or address holds the keyword, nearest to
     *  boundary "lat,lng,radius" first, 20 a page. */
    JsonObject search(String keyword, String boundary, int page) {
        // Only the first two numbers of boundary, latitude and longitude, are used: a radius is
        // parsed but never limits the places, unlike Tencent's place search, which keeps its
        // results within the given circle.
        double[] at = Arrays.stream(boundary.split(",")).mapToDouble(Double::parseDouble).toArray();
        JsonArray data = places(p -> (str(p, "title") + str(p, "address")).contains(keyword), at, page);
        return o("status", 0, "message", "query ok", "count", data.size(), "data", data);
    }

    JsonArray places(Predicate<JsonObject> p, double[] at, int page) {
        JsonArray a = new JsonArray();
        StreamSupport.stream(seed.getAsJsonArray("places").spliterator(), false).map(JsonElement::getAsJsonObject).filter(p)
                .sorted(Comparator.comparingDouble(x -> km(at, x))).skip((page - 1) * 20L).limit(20)
                .forEach(x -> a.add(o("title", str(x, "title"), "address", str(x, "address"), "location", o("lat", x.get("lat"), "lng", x.get("lng")),
                        "ad_info", o("province", str(x, "province"), "city", str(x, "city"), "district", str(x, "district")),
                        "_distance", Math.round(km(at, x) * 1000))));
        return a;
    }

    static double km(double[] at, JsonObject x) {
        double la1 = Math.toRadians(at[0]), la2 = Math.toRadians(x.get("lat").getAsDouble());
        double dl = Math.toRadians(x.get("lng").getAsDouble() - at[1]);
        return 12742 * Math.asin(Math.sqrt(Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dl / 2), 2)));
    }

    // ---- small helpers ----

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        rnd.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    static int num(String s, int def) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String k) {
        return num(str(o, k), 0);
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Collection<?> c) {
            JsonArray a = new JsonArray();
            c.forEach(x -> a.add(el(x)));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) j.add((String) kv[k], el(kv[k + 1]));
        return j;
    }
}
