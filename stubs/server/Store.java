// Stand-in for the app's server: the in-memory data of the replacement server (seed, users, devices, SMS codes, uploads, orders).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** All state of one server; the server calls it under its lock, the public methods lock too. */
public final class Store {

    /** The user as user/detail returns it (the fields of the app's MyDataBean); token and disabled are not sent. */
    public static final class User {
        public int id, userId, num, userState, mediaType, industry, inviterUserId, staffNum;
        public String mobile, name = "", userImgUrl = "", companyName = "", companyDesc = "", imgs = "", videos = "",
                license = "", mailbox = "", mail = "", phone = "", weChat = "", wxImg = "", douyin = "", website = "",
                referralCode = "", industryName = "", upTime = "", registeredCapital = "", addressInfo = "",
                provineceCode = "", provineceName = "", cityCode = "", cityName = "", areaCode = "", areaName = "";
        public transient String token;
        public transient boolean disabled;
    }

    public static final class Upload {
        public final String contentType;
        public final byte[] bytes;

        Upload(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** A publishing-fee order (type 1 used device, 2 buy request, 3 new device). */
    public static final class Order {
        public int id, userId, type, payType, payStatus;
        public String orderNo, price, productName, createDate;
        /** What the app posted with the order (device/add, demand/update): published once the order is paid. */
        JsonObject posted;
    }

    public final JsonObject seed;
    private final Map<String, User> usersByMobile = new HashMap<>();
    private final Map<Integer, User> usersById = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    final List<Order> orders = new ArrayList<>();
    /** The devices on sale (the fields of the app's list items plus category and area codes), seeded first. */
    final List<JsonObject> devices = new ArrayList<>();
    /** What the app posts and the server only keeps (feedback, reports), by kind: the posted JSON plus id, userId, createDate. */
    final Map<String, List<JsonObject>> kept = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUserId = 1, nextUploadId = 1;

    Store() {
        try (InputStream in = Store.class.getResourceAsStream("/server/seed.json")) {
            if (in == null) throw new IllegalStateException("/server/seed.json is not on the class path");
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            User user = register(u.get("mobile").getAsString());
            user.name = u.get("name").getAsString();
            user.disabled = u.has("disabled") && u.get("disabled").getAsBoolean();
        }
        for (JsonElement e : seed.getAsJsonArray("devices")) devices.add(withDetails(e.getAsJsonObject().deepCopy()));
        for (JsonElement e : seed.getAsJsonArray("demands")) demands.add(e.getAsJsonObject().deepCopy());
        // a seeded device or buy request whose audit was rejected (auditStatus 3) comes with its notice (type 6 or 7)
        for (JsonObject d : devices) if (rejected(d)) auditNotice(d, 6, "设备", "未通过审核");
        for (JsonObject d : demands) if (rejected(d)) auditNotice(d, 7, "求购", "未通过审核");
    }

    private static boolean rejected(JsonObject row) {
        return row.has("auditStatus") && row.get("auditStatus").getAsInt() == 3;
    }

    /** Tells a device's or buy request's owner how its audit ended (what: 设备 or 求购; the row's id is the reportId). */
    void auditNotice(JsonObject row, int type, String what, String outcome) {
        notice(row.get("userId").getAsInt(), type, what + "审核结果",
                "您发布的" + what + "「" + Endpoints.text(row, "productName") + "」" + outcome, Endpoints.text(row, "id"));
    }

    /** The last SMS code sent to this mobile and not yet used, or null. */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    public synchronized User user(String mobile) {
        return usersByMobile.get(mobile);
    }

    public synchronized User user(int id) {
        return usersById.get(id);
    }

    public synchronized Upload upload(String name) {
        return uploads.get(name);
    }

    synchronized String sendSmsCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile, code);
        System.out.println("[server] SMS code for " + mobile + ": " + code);
        return code;
    }

    /** True once: the code is used up by a matching sign-in. */
    synchronized boolean useSmsCode(String mobile, String code) {
        if (code == null || !code.equals(smsCodes.get(mobile))) return false;
        smsCodes.remove(mobile);
        return true;
    }

    /** The user of this mobile, registered on first use, with a fresh token: what a sign-in does. */
    public synchronized User signIn(String mobile) {
        User u = user(mobile);
        if (u == null) u = register(mobile);
        newToken(u);
        return u;
    }

    synchronized User register(String mobile) {
        User u = new User();
        u.id = u.userId = nextUserId++;
        u.mobile = mobile;
        u.name = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        usersByMobile.put(mobile, u);
        usersById.put(u.id, u);
        return u;
    }

    /** A fresh token for the user; the one it had before stops working. */
    synchronized String newToken(User u) {
        if (u.token != null) usersByToken.remove(u.token);
        u.token = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(u.token, u);
        return u.token;
    }

    /** The user of a token; "", "null", null and unknown tokens give null. */
    synchronized User userByToken(String token) {
        return token == null ? null : usersByToken.get(token);
    }

    synchronized JsonObject keep(String kind, User u, JsonObject posted) {
        JsonObject row = posted == null ? new JsonObject() : posted.deepCopy();
        List<JsonObject> rows = kept.computeIfAbsent(kind, k -> new ArrayList<>());
        row.addProperty("id", rows.size() + 1);
        row.addProperty("userId", u.id);
        row.addProperty("createDate", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        rows.add(row);
        return row;
    }

    synchronized String putUpload(String fileName, String contentType, byte[] bytes) {
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        String name = (nextUploadId++) + (dot >= 0 ? fileName.substring(dot).replaceAll("[^.A-Za-z0-9]", "") : "");
        uploads.put(name, new Upload(contentType, bytes));
        return name;
    }

    // --- follows, collections, footprints, blocks (social) ---

    /** Rows {id, userId, <target field>, createDate}: follows by focusUserId, collects and footprints by productId, blocks by blackUserId. */
    final List<JsonObject> follows = new ArrayList<>(), collects = new ArrayList<>(), footprints = new ArrayList<>(), blocks = new ArrayList<>();
    private int nextRelationId = 1;

    /** The user's row to the target, or null. */
    synchronized JsonObject relation(List<JsonObject> rows, int userId, String field, int target) {
        for (JsonObject r : rows) {
            if (r.get("userId").getAsInt() == userId && r.get(field).getAsInt() == target) return r;
        }
        return null;
    }

    /** Adds the user's row to the target, or refreshes its date when it is there. */
    synchronized JsonObject relate(List<JsonObject> rows, int userId, String field, int target) {
        JsonObject r = relation(rows, userId, field, target);
        if (r == null) {
            r = new JsonObject();
            r.addProperty("id", nextRelationId++);
            r.addProperty("userId", userId);
            r.addProperty(field, target);
            rows.add(r);
        }
        r.addProperty("createDate", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        return r;
    }

    /** The rows whose field has the value, newest first. */
    synchronized List<JsonObject> related(List<JsonObject> rows, String field, int value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : rows) {
            if (r.get(field).getAsInt() == value) found.add(0, r);
        }
        return found;
    }

    // Area A (search, device detail): a seeded device gets its brand and type from seed "deviceDetails".
    private JsonObject withDetails(JsonObject device) {
        JsonObject more = seed.getAsJsonObject("deviceDetails").getAsJsonObject(device.get("id").getAsString());
        if (more != null) for (String key : more.keySet()) device.add(key, more.get(key));
        return device;
    }

    // Publishing and buy requests (area B): the buy requests (the posted fields plus id, the buyer's userId,
    // auditStatus 2 on sale, createDate), seeded first.
    final List<JsonObject> demands = new ArrayList<>();
    int nextOrderId = 1;

    /** Marks the order paid, as the payment service's notice would, and publishes what it carried. */
    public synchronized void pay(Order o) {
        o.payStatus = 1;
        PublishEndpoints.put(this, user(o.userId), o.type, null, o.posted);
    }

    /** The user's publishing-fee orders, oldest first. */
    public synchronized List<Order> orders(User u) {
        List<Order> mine = new ArrayList<>();
        for (Order o : orders) if (o.userId == u.id) mine.add(o);
        return mine;
    }

    // Chat and Msg tab (area C): each user's common phrases and notices (MsgEndpoints)
    /** Common phrases {id, userId, name, sort}; the seed's system phrases are not kept here. */
    final List<JsonObject> phrases = new ArrayList<>();
    /** Notices {id, userId, type, title, content, imgUrl, reportId, status (0 unread, 1 read), createDate}. */
    final List<JsonObject> notices = new ArrayList<>();
    int nextPhraseId = 100;

    /** A copy of what was kept of this kind (im/send exchanges ...). */
    public synchronized List<JsonObject> kept(String kind) {
        return new ArrayList<>(kept.getOrDefault(kind, List.of()));
    }

    /** Writes a notice for the user: type 1 announcement, 4 report, 5 shop audit, 6 device audit, 7 buy-request audit. */
    public synchronized JsonObject notice(int userId, int type, String title, String content, String reportId) {
        JsonObject n = new JsonObject();
        n.addProperty("id", notices.size() + 1);
        n.addProperty("userId", userId);
        n.addProperty("type", type);
        n.addProperty("title", title);
        n.addProperty("content", content);
        n.addProperty("imgUrl", "");
        n.addProperty("reportId", reportId);
        n.addProperty("status", 0);
        n.addProperty("createDate", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        notices.add(n);
        return n;
    }

    // --- deleting an account (settings) ---

    /** Deletes the account: its token stops working and its number signs up as a new user. */
    synchronized void logOff(User u) {
        usersByToken.remove(u.token);
        usersByMobile.remove(u.mobile);
        u.token = null;
    }
}
