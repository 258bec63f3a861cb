// Stand-in for the app's server: the social lists (comments, likes and shares on my devices, payment records) and the shop endpoints of the replacement server.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static server.Endpoints.signedIn;
import static server.Endpoints.text;

final class SocialEndpoints {

    static void add(Map<String, Endpoints.Handler> m) {
        // what others did on the user's devices (kept by the message board), newest first
        m.put("device/evaluate/list", signedIn((c, u) -> Reply.page(onMyDevices(c.store, u, "remark", ""), c)));
        m.put("device/evaluate/up/list", signedIn((c, u) -> Reply.page(onMyDevices(c.store, u, "remarkUp", "up"), c)));
        m.put("device/split/list", signedIn((c, u) -> Reply.page(onMyDevices(c.store, u, "split", "share"), c)));
        m.put("device/change/remark/read", signedIn((c, u) -> read(c.store, u, "remark")));
        m.put("device/change/remark/up/read", signedIn((c, u) -> read(c.store, u, "remarkUp")));
        m.put("device/change/split/read", signedIn((c, u) -> read(c.store, u, "split")));
        m.put("cash/details", signedIn((c, u) -> {
            List<Store.Order> rows = new ArrayList<>();
            for (Store.Order o : c.store.orders) if (o.userId == u.id) rows.add(0, o);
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
        m.put("device/ban", signedIn((c, u) -> setStatus(c.store, u, c.param("id"), 6)));
        m.put("device/arrive", signedIn((c, u) -> setStatus(c.store, u, c.param("productId"), 5)));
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

    /** The kept rows of this kind on the user's devices by others, newest first, with the acting user (prefix+UserId, ...Name, ...ImgUrl), userType and the device. */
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

    /** Marks the kept rows of this kind on the user's devices read (readStatus 1). */
    static Reply read(Store store, Store.User u, String kind) {
        for (JsonObject kept : store.kept.getOrDefault(kind, List.of())) {
            JsonObject device = device(store, text(kept, "productId"));
            if (device != null && device.get("userId").getAsInt() == u.id) kept.addProperty("readStatus", 1);
        }
        return Reply.ok(null);
    }

    static Reply setStatus(Store store, Store.User u, String id, int status) {
        JsonObject d = myDevice(store, u, id);
        if (d == null) return Reply.fail(Reply.FAILED, "设备不存在");
        d.addProperty("auditStatus", status);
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
