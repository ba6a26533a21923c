// Stub server data: the in-memory accounts, posts, orders and the rest, plus the catalogue read from catalogue.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {
    static final class User {
        int id, isAgent, points, turns, signDays, referrer; // referrer: the agent whose invite link or promotion code the user came through
        String phone, password, name, headimg, background, sex = "0", type = "phone", qqopenid, wxopenid, token, recommendcode, lastSign;
        String realname, identity, zfbAccount, zfbType;
        final List<String> agentImages = new ArrayList<>();
        final List<String> signDates = new ArrayList<>();
        final Set<String> tasksDone = new LinkedHashSet<>(); // "date:type" of each points task finished
        final Set<Integer> courseCollects = new LinkedHashSet<>(), postCollects = new LinkedHashSet<>(), following = new LinkedHashSet<>();
        final List<Coupon> coupons = new ArrayList<>();
    }

    static final class Post {
        int id, uid, reads;
        String title, content;
        long created, updated;
        final List<String> pics = new ArrayList<>();
        final Set<Integer> likes = new LinkedHashSet<>(), collects = new LinkedHashSet<>();
        final List<Comment> comments = new ArrayList<>();
    }

    /** A comment on a post or on a course, with its replies. */
    static final class Comment {
        int id, uid, target, likes;
        String content;
        long created;
        final List<String[]> replies = new ArrayList<>(); // {name, text}
    }

    static final class Order {
        String oid, pname, sort, money, moneyP, howpay;
        int uid, pid, number;
        boolean paid;
    }

    static final class ShopOrder {
        int id, uid, pid, aid, state; // state 0 waiting for review, 1 reviewed
        String number, price;
    }

    static final class Address {
        int id, uid;
        boolean isDefault;
        String name, phone, address, addresses;
    }

    static final class Coupon {
        int price;
        String img;
        long created;
    }

    static final class Withdrawal {
        int uid;
        String total, money;
        long created;
    }

    static final class Material {
        int uid;
        String name, phone, address, number;
    }

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Integer, Post> posts = new LinkedHashMap<>();
    final Map<Integer, Comment> courseComments = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<Integer, ShopOrder> shopOrders = new LinkedHashMap<>();
    final Map<Integer, Address> addresses = new LinkedHashMap<>();
    final List<long[]> history = new ArrayList<>(); // {uid, course id, time}
    final List<Withdrawal> withdrawals = new ArrayList<>();
    final List<Material> materials = new ArrayList<>();
    final Map<String, String> codes = new HashMap<>();      // phone -> last SMS code issued
    final Set<String> verified = new LinkedHashSet<>();      // phones whose code was checked, allowed to set a password
    final Map<String, byte[]> files = new HashMap<>();      // uploaded files by name
    private int nextId = 1;

    final JsonObject catalogue;

    Store() {
        catalogue = new JsonParser().parse(new InputStreamReader(
                StubServer.class.getResourceAsStream("catalogue.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    int nextId() {
        return nextId++;
    }

    static long now() {
        return System.currentTimeMillis() / 1000L;
    }

    User newUser(String type) {
        User u = new User();
        u.id = nextId();
        u.type = type;
        u.token = "t" + u.id + Long.toHexString(System.nanoTime());
        u.recommendcode = "R" + (100000 + u.id);
        u.name = "用户" + u.id;
        u.turns = rule("newUserTurns");
        for (JsonObject c : list("coupons")) {
            Coupon coupon = new Coupon();
            coupon.price = c.get("price").getAsInt();
            coupon.img = c.get("img").getAsString();
            coupon.created = now();
            u.coupons.add(coupon);
        }
        users.put(u.id, u);
        return u;
    }

    User byPhone(String phone) {
        for (User u : users.values()) if (phone != null && phone.equals(u.phone)) return u;
        return null;
    }

    User byOpenId(String type, String openid) {
        for (User u : users.values())
            if (openid != null && openid.equals("qq".equals(type) ? u.qqopenid : u.wxopenid)) return u;
        return null;
    }

    // ---- catalogue ----

    List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray a = catalogue.getAsJsonArray(key);
        if (a != null) for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    int rule(String key) {
        return catalogue.getAsJsonObject("rules").get(key).getAsInt();
    }

    JsonObject find(String key, int id) {
        for (JsonObject o : list(key)) if (o.get("id").getAsInt() == id) return o;
        return null;
    }

    /** Whether the course's category is this one or lies below it (language, sub-category, level). */
    boolean under(JsonObject course, int id) {
        for (JsonObject cat = find("categories", course.get("cid").getAsInt()); cat != null; cat = find("categories", cat.get("pid").getAsInt()))
            if (cat.get("id").getAsInt() == id) return true;
        return false;
    }

    static boolean has(JsonObject o, String arrayKey, String value) {
        JsonArray a = o.getAsJsonArray(arrayKey);
        if (a != null) for (JsonElement e : a) if (e.getAsString().equals(value)) return true;
        return false;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.getAsBoolean();
    }

    /** A course is bought when one of the user's orders for it is paid, or when it is free. */
    boolean bought(int uid, JsonObject course) {
        if ("0".equals(str(course, "price"))) return true;
        for (Order o : orders.values()) if (o.paid && o.uid == uid && o.pid == num(course, "id")) return true;
        return false;
    }
}
