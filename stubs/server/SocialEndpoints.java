// Stand-in for the app's server: follows, collections, footprints, blocks, the shop header and IM accounts.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class SocialEndpoints {

    static void add(Map<String, Endpoints.Handler> m) {
        m.put("screen/add", relate("focusUserId", c -> c.store.follows, SocialEndpoints::user));
        m.put("screen/remove/card", unrelate("merchantsId", "focusUserId", c -> c.store.follows));
        m.put("screen/num", Endpoints.signedIn((c, u) -> Reply.ok(c.store.related(c.store.follows, "userId", u.id).size())));
        m.put("fans/num", Endpoints.signedIn((c, u) -> Reply.ok(c.store.related(c.store.follows, "focusUserId", u.id).size())));
        m.put("collect/add", relate("productId", c -> c.store.collects, SocialEndpoints::device));
        m.put("collect/reduced/byId", unrelate("productId", "productId", c -> c.store.collects));
        m.put("footprint/add", relate("productId", c -> c.store.footprints, SocialEndpoints::device));
        m.put("footprint/num", Endpoints.signedIn((c, u) -> Reply.ok(c.store.related(c.store.footprints, "userId", u.id).size())));
        m.put("block/add", relate("blackUserId", c -> c.store.blocks, SocialEndpoints::user));
        m.put("block/reduce", unrelate("blackUserId", "blackUserId", c -> c.store.blocks));
        m.put("im/accountImport", Endpoints.signedIn((c, u) -> {
            c.store.keep("imAccount", u, c.json);
            return Reply.ok(null);
        }));
        // the user's fields, the follow counts, whether the caller follows them, and their shop blocks by homeType
        m.put("user/detail/store", c -> {
            Store.User shop = c.store.user(Reply.intOr(c.param("merchantsId"), 0)), viewer = c.user();
            if (shop == null) return Reply.fail(Reply.FAILED, "用户不存在");
            JsonObject info = new Gson().toJsonTree(shop).getAsJsonObject();
            info.addProperty("nikeName", shop.name);
            info.addProperty("fansCount", c.store.related(c.store.follows, "focusUserId", shop.id).size());
            info.addProperty("focusCount", c.store.related(c.store.follows, "userId", shop.id).size());
            info.addProperty("beFocus", viewer != null && c.store.relation(c.store.follows, viewer.id, "focusUserId", shop.id) != null ? 1 : 2);
            info.addProperty("canEdit", viewer != null && viewer.id == shop.id ? 1 : 0);
            for (String key : new String[]{"bossVideo", "background", "homeDesc", "homeImg", "homeMailbox", "homeVideo",
                    "homeWebsite", "companyHonor", "qualifications"}) {
                if (!info.has(key)) info.addProperty(key, "");
            }
            info.addProperty("authStatus", shop.userState);
            info.add("commonVoList", SocialListEndpoints.homeBlocks(c.store, shop.id));
            return Reply.ok(info);
        });
        // industries whose name holds the given text
        m.put("group/device/first", c -> {
            String name = c.param("name");
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement e : c.store.seed.getAsJsonArray("industries")) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                if (!Endpoints.isEmpty(name) && !Endpoints.text(row, "name").contains(name)) continue;
                row.addProperty("contrast", Endpoints.text(row, "name"));
                rows.add(row);
            }
            return Reply.ok(rows);
        });
    }

    interface Rows {
        List<JsonObject> of(Call c);
    }

    interface Exists {
        boolean test(Call c, int id);
    }

    /** Adds the signed-in user's row to the target named by the parameter (a user or a device that exists). */
    static Endpoints.Handler relate(String param, Rows rows, Exists exists) {
        return Endpoints.signedIn((c, u) -> {
            int target = Reply.intOr(c.param(param), 0);
            if (!exists.test(c, target)) return Reply.fail(Reply.FAILED, "数据不存在");
            c.store.relate(rows.of(c), u.id, param, target);
            return Reply.ok(null);
        });
    }

    /** Removes the signed-in user's row to the target named by the parameter. */
    static Endpoints.Handler unrelate(String param, String field, Rows rows) {
        return Endpoints.signedIn((c, u) -> {
            synchronized (c.store) {
                rows.of(c).remove(c.store.relation(rows.of(c), u.id, field, Reply.intOr(c.param(param), 0)));
            }
            return Reply.ok(null);
        });
    }

    static boolean user(Call c, int id) {
        return c.store.user(id) != null;
    }

    static boolean device(Call c, int id) {
        synchronized (c.store) {
            for (JsonObject d : c.store.devices) {
                if (d.get("id").getAsInt() == id) return true;
            }
        }
        return false;
    }
}
