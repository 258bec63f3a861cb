// Stand-in for the app's server: the lists of fans, follows, collections, footprints, blocks, of what others did on my devices, payment records, and the shop's devices and blocks.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.Endpoints.signedIn;
import static server.Endpoints.text;

final class SocialListEndpoints {

    static void add(Map<String, Endpoints.Handler> m) {
        // whom a user (userId, or the caller) follows, and the user's fans, each with the caller's follow status
        m.put("screen/list", signedIn((c, u) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject f : c.store.related(c.store.follows, "userId", Reply.intOr(c.param("userId"), u.id))) {
                Store.User to = c.store.user(f.get("focusUserId").getAsInt());
                Map<String, Object> row = person(c.store, u, to, "focusUser", "Img");
                row.put("id", f.get("id").getAsInt());
                rows.add(row);
            }
            return Reply.page(rows, c);
        }));
        m.put("fans/list", signedIn((c, u) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject f : c.store.related(c.store.follows, "focusUserId", Reply.intOr(c.param("userId"), u.id))) {
                rows.add(person(c.store, u, c.store.user(f.get("userId").getAsInt()), "user", "Img"));
            }
            return Reply.page(rows, c);
        }));
        // people the caller does not follow yet, the newest first
        m.put("screen/more", signedIn((c, u) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int id = 1; c.store.user(id) != null; id++) {
                Store.User other = c.store.user(id);
                if (other.id == u.id || other.disabled || c.store.relation(c.store.follows, u.id, "focusUserId", id) != null) continue;
                Map<String, Object> row = person(c.store, u, other, "user", "ImgUrl");
                row.put("name", other.name);
                rows.add(0, row);
            }
            return Reply.page(rows, c);
        }));
        // the caller's collections and footprints (newest first) as the devices, id being the row's
        m.put("collect/list", signedIn((c, u) -> Reply.page(kept(c.store, c.store.collects, u), c)));
        m.put("collect/remove", signedIn((c, u) -> remove(c.store.collects, u, "id", c.param("id"))));
        m.put("footprint/list", signedIn((c, u) -> {
            List<JsonObject> rows = kept(c.store, c.store.footprints, u);
            rows.sort((a, b) -> text(b, "createDate").compareTo(text(a, "createDate")));
            return Reply.page(rows, c);
        }));
        m.put("footprint/reduced", signedIn((c, u) -> remove(c.store.footprints, u, "productId", c.param("productId"))));
        m.put("footprint/clear", signedIn((c, u) -> {
            c.store.footprints.removeIf(f -> f.get("userId").getAsInt() == u.id);
            return Reply.ok(null);
        }));
        m.put("block/list", signedIn((c, u) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject b : c.store.related(c.store.blocks, "userId", u.id)) {
                Store.User black = c.store.user(b.get("blackUserId").getAsInt());
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", b.get("id").getAsInt());
                row.put("blackUserId", black.id);
                row.put("blackUserName", black.name);
                row.put("blackUserImgUrl", black.userImgUrl);
                row.put("blackCompanyName", black.companyName);
                row.put("blackUserType", black.userState);
                rows.add(row);
            }
            return Reply.page(rows, c);
        }));
        m.put("block/remove", signedIn((c, u) -> remove(c.store.blocks, u, "id", c.param("id"))));
        // what others did on the user's devices (kept by the message board), newest first
        m.put("device/evaluate/list", signedIn((c, u) -> Reply.page(onMyDevices(c.store, u, "remark", ""), c)));
        m.put("device/evaluate/up/list", signedIn((c, u) -> Reply.page(onMyDevices(c.store, u, "remarkUp", "up"), c)));
        m.put("device/split/list", signedIn((c, u) -> Reply.page(onMyDevices(c.store, u, "split", "share"), c)));
        m.put("device/change/remark/read", signedIn((c, u) -> read(c.store, u, "remark")));
        m.put("device/change/remark/up/read", signedIn((c, u) -> read(c.store, u, "remarkUp")));
        m.put("device/change/split/read", signedIn((c, u) -> read(c.store, u, "split")));
        // the user's orders, newest first, in the codes the payment list reads: type 1 new device, 2 used device,
        // 3 buy request; payStatus 2 paid, 3 not (the store's types are 1 used, 2 buy request, 3 new; payStatus 1 paid)
        m.put("cash/details", signedIn((c, u) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (Store.Order o : c.store.orders(u)) {
                JsonObject row = new Gson().toJsonTree(o).getAsJsonObject();
                row.addProperty("type", new int[]{0, 2, 3, 1}[o.type]);
                row.addProperty("payStatus", o.payStatus == 1 ? 2 : 3);
                rows.add(0, row);
            }
            return Reply.page(rows, c);
        }));
        // a shop's devices: all of them for its owner, the listed ones (auditStatus 5) for others
        m.put("device/store/list", c -> {
            Store.User u = c.user();
            int merchant = Reply.intOr(c.param("merchantsId"), 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : c.store.devices) {
                if (d.get("userId").getAsInt() != merchant) continue;
                JsonObject row = d.deepCopy();
                if (!row.has("auditStatus")) row.addProperty("auditStatus", 5);
                if (!row.has("deviceType")) row.addProperty("deviceType", 2);
                if (u != null && u.id == merchant || row.get("auditStatus").getAsInt() == 5) rows.add(0, row);
            }
            return Reply.page(rows, c);
        });
        m.put("device/ban", signedIn((c, u) -> setStatus(myDevice(c.store, u, c.param("id")), 6)));
        m.put("device/arrive", signedIn((c, u) -> setStatus(myDevice(c.store, u, c.param("productId")), 5)));
        // the user's own buy request delisted (auditStatus 4), relisted (2 on sale) or deleted
        m.put("demand/under", signedIn((c, u) -> setStatus(PublishEndpoints.own(c.store.demands, c.param("id"), u), 4)));
        m.put("demand/stack", signedIn((c, u) -> setStatus(PublishEndpoints.own(c.store.demands, c.param("id"), u), 2)));
        m.put("demand/remove", signedIn((c, u) -> {
            JsonObject d = PublishEndpoints.own(c.store.demands, c.param("id"), u);
            if (d == null) return Reply.fail(Reply.FAILED, "求购信息不存在");
            c.store.demands.remove(d);
            return Reply.ok(null);
        }));
        // a block of the user's shop (homeType 1 description, 4 background): a new one, or the user's block of that id
        // changed; no one reviews them here, so it is passed (homeStatus 2) at once
        m.put("user/detail/add/home", signedIn((c, u) -> {
            JsonObject block = null;
            for (JsonObject h : c.store.kept.getOrDefault("home", List.of())) {
                if (text(h, "id").equals(c.param("id")) && h.get("userId").getAsInt() == u.id) block = h;
            }
            if (block == null) block = c.store.keep("home", u, null);
            block.addProperty("homeType", Reply.intOr(c.param("homeType"), 0));
            block.addProperty("homeInfo", c.param("info"));
            block.addProperty("homeStatus", 2);
            return Reply.ok(null);
        }));
        m.put("device/remove", signedIn((c, u) -> {
            JsonObject d = myDevice(c.store, u, c.param("id"));
            if (d == null) return Reply.fail(Reply.FAILED, "设备不存在");
            c.store.devices.remove(d);
            return Reply.ok(null);
        }));
    }

    /**
     * A user as a row of a people list: prefix+Id, prefix+Name, prefix+img, prefix+Type, prefix+Company, fansCount, and
     * focusStatus for the viewer (0 the viewer, 1 they follow each other, 2 the viewer follows them, 3 not followed).
     */
    static Map<String, Object> person(Store store, Store.User viewer, Store.User p, String prefix, String img) {
        boolean follows = store.relation(store.follows, viewer.id, "focusUserId", p.id) != null;
        boolean back = store.relation(store.follows, p.id, "focusUserId", viewer.id) != null;
        Map<String, Object> row = new LinkedHashMap<>();
        row.put(prefix + "Id", p.id);
        row.put(prefix + "Name", p.name);
        row.put(prefix + img, p.userImgUrl);
        row.put(prefix + "Type", p.userState);
        row.put(prefix + "Company", p.companyName);
        row.put("focusStatus", p.id == viewer.id ? 0 : !follows ? 3 : back ? 1 : 2);
        row.put("fansCount", store.related(store.follows, "focusUserId", p.id).size());
        return row;
    }

    /** The user's rows (collections or footprints) as copies of their devices, with id the row's and productId the device's. */
    static List<JsonObject> kept(Store store, List<JsonObject> rows, Store.User u) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : store.related(rows, "userId", u.id)) {
            JsonObject d = device(store, text(r, "productId"));
            if (d == null) continue;
            JsonObject row = d.deepCopy();
            row.addProperty("productId", d.get("id").getAsInt());
            row.addProperty("id", r.get("id").getAsInt());
            row.addProperty("createDate", text(r, "createDate"));
            found.add(row);
        }
        return found;
    }

    /** The user's shop blocks by homeType, as user/detail/store sends them (commonVoList). */
    static JsonObject homeBlocks(Store store, int userId) {
        JsonObject byType = new JsonObject();
        for (JsonObject h : store.kept.getOrDefault("home", List.of())) {
            if (h.get("userId").getAsInt() != userId) continue;
            if (!byType.has(text(h, "homeType"))) byType.add(text(h, "homeType"), new JsonArray());
            byType.getAsJsonArray(text(h, "homeType")).add(h);
        }
        return byType;
    }

    /** Removes the user's row whose field has the value. */
    static Reply remove(List<JsonObject> rows, Store.User u, String field, String value) {
        rows.removeIf(r -> r.get("userId").getAsInt() == u.id && text(r, field).equals(value));
        return Reply.ok(null);
    }

    /** The rows of this kind on the user's devices by others, newest first, with the acting user (prefix+UserId, ...Name, ...ImgUrl), userType and the device. */
    static List<JsonObject> onMyDevices(Store store, Store.User u, String kind, String prefix) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject kept : store.kept.getOrDefault(kind, List.of())) {
            JsonObject device = device(store, text(kept, "productId"));
            Store.User by = store.user(kept.get("userId").getAsInt());
            if (device == null || by == null || by.id == u.id || device.get("userId").getAsInt() != u.id) continue;
            JsonObject row = kept.deepCopy();
            String key = prefix.isEmpty() ? "user" : prefix + "User";
            row.addProperty(key + "Id", by.id);
            row.addProperty(key + "Name", by.name);
            row.addProperty(key + "ImgUrl", by.userImgUrl);
            row.addProperty("userType", by.userState);
            row.add("productListVo", device);
            rows.add(row);
        }
        Collections.reverse(rows);
        return rows;
    }

    /** Marks the kept rows of this kind on the user's devices read (as notify/unread reads them). */
    static Reply read(Store store, Store.User u, String kind) {
        for (JsonObject kept : store.kept.getOrDefault(kind, List.of())) {
            JsonObject device = device(store, text(kept, "productId"));
            if (device != null && device.get("userId").getAsInt() == u.id) kept.addProperty("read", true);
        }
        return Reply.ok(null);
    }

    /** Sets the auditStatus of the user's own device or buy request (null: not the user's or gone). */
    static Reply setStatus(JsonObject row, int status) {
        if (row == null) return Reply.fail(Reply.FAILED, "信息不存在");
        row.addProperty("auditStatus", status);
        return Reply.ok(null);
    }

    static JsonObject device(Store store, String id) {
        for (JsonObject d : store.devices) if (text(d, "id").equals(id)) return d;
        return null;
    }

    /** The device with this id if the user sells it, or null. */
    static JsonObject myDevice(Store store, Store.User u, String id) {
        JsonObject d = device(store, id);
        return d != null && d.get("userId").getAsInt() == u.id ? d : null;
    }
}
