// Stand-in for the app's server: the chat (im/send, common phrases, service rating) and Msg tab (notify/*) endpoints of the replacement server.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

final class MsgEndpoints {

    static void add(Map<String, Endpoints.Handler> m) {
        // a phone (messageType 2) or WeChat (3) exchange: a request, or the answer to one (isAgree 2 agree, 1 reject)
        m.put("im/send", Endpoints.signedIn((c, u) -> {
            if (c.store.user(Reply.intOr(c.param("toUserId"), 0)) == null) return Reply.fail(Reply.FAILED, "用户不存在");
            c.store.keep("imSend", u, c.json);
            return Reply.ok(null);
        }));
        m.put("phrase/list", Endpoints.signedIn((c, u) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonElement e : c.store.seed.getAsJsonArray("phrases")) {
                rows.add(phrase(e.getAsJsonObject().get("id").getAsInt(), Endpoints.text(e.getAsJsonObject(), "name"), 1));
            }
            for (JsonObject p : phrases(c.store, u)) rows.add(phrase(p.get("id").getAsInt(), Endpoints.text(p, "name"), 0));
            return Reply.ok(rows);
        }));
        // with the id of one of the user's phrases: edits it; without: adds one at the end
        m.put("phrase/add", Endpoints.signedIn((c, u) -> {
            String name = c.param("name");
            if (Endpoints.isEmpty(name) || name.trim().isEmpty()) return Reply.fail(Reply.FAILED, "常用语不可为空");
            List<JsonObject> mine = phrases(c.store, u);
            if (!Endpoints.isEmpty(c.param("id"))) {
                JsonObject p = find(mine, Reply.intOr(c.param("id"), 0));
                if (p == null) return Reply.fail(Reply.FAILED, "常用语不存在");
                p.addProperty("name", name.trim());
                return Reply.ok(null);
            }
            JsonObject p = new JsonObject();
            p.addProperty("id", c.store.nextPhraseId++);
            p.addProperty("userId", u.id);
            p.addProperty("name", name.trim());
            p.addProperty("sort", mine.isEmpty() ? 1 : mine.get(mine.size() - 1).get("sort").getAsInt() + 1);
            c.store.phrases.add(p);
            return Reply.ok(null);
        }));
        // moves the dragged phrase to the place of the one it was dropped on
        m.put("phrase/sort", Endpoints.signedIn((c, u) -> {
            List<JsonObject> mine = phrases(c.store, u);
            JsonObject select = find(mine, Reply.intOr(c.param("selectId"), 0)), target = find(mine, Reply.intOr(c.param("targetId"), 0));
            if (select == null || target == null) return Reply.fail(Reply.FAILED, "系统配置不支持排序");
            int to = mine.indexOf(target);
            mine.remove(select);
            mine.add(to, select);
            for (int i = 0; i < mine.size(); i++) mine.get(i).addProperty("sort", i + 1);
            return Reply.ok(null);
        }));
        m.put("phrase/remove", Endpoints.signedIn((c, u) -> {
            JsonObject p = find(phrases(c.store, u), Reply.intOr(c.param("id"), 0));
            if (p == null) return Reply.fail(Reply.FAILED, "常用语不存在");
            c.store.phrases.remove(p);
            return Reply.ok(null);
        }));
        // 1: not rated yet, 2: this user has rated the other already
        m.put("yelp/verify", Endpoints.signedIn((c, u) -> Reply.ok(rating(c, u) == null ? 1 : 2)));
        m.put("yelp/add", Endpoints.signedIn((c, u) -> {
            if (rating(c, u) != null) return Reply.fail(Reply.FAILED, "已经评价过");
            JsonObject row = new JsonObject();
            row.addProperty("evaluateUserId", Reply.intOr(c.param("evaluateUserId"), 0));
            row.addProperty("satisfaction", Reply.intOr(c.param("satisfaction"), 0));
            c.store.keep("yelp", u, row);
            return Reply.ok(null);
        }));

        m.put("notify/list", Endpoints.signedIn((c, u) -> Reply.page(notices(c.store, u), c)));
        m.put("notify/change/status", Endpoints.signedIn((c, u) -> {
            for (JsonObject n : notices(c.store, u)) n.addProperty("status", 1);
            return Reply.ok(null);
        }));
        // the Msg tab's system-message entry: any unread notice and the latest notice's title
        m.put("notify/first", Endpoints.signedIn((c, u) -> {
            List<JsonObject> mine = notices(c.store, u);
            Map<String, Object> first = new LinkedHashMap<>();
            first.put("interact", unread(c.store, u, "remarkUp") || unread(c.store, u, "remark") || unread(c.store, u, "split"));
            first.put("interactDescribe", "");
            first.put("notice", mine.stream().anyMatch(n -> n.get("status").getAsInt() == 0));
            first.put("noticeDescribe", mine.isEmpty() ? "" : Endpoints.text(mine.get(0), "title"));
            return Reply.ok(first);
        }));
        // whether others liked, commented on or shared the user's devices since the user last looked
        m.put("notify/unread", Endpoints.signedIn((c, u) -> {
            Map<String, Object> flags = new LinkedHashMap<>();
            flags.put("productUp", unread(c.store, u, "remarkUp"));
            flags.put("productComment", unread(c.store, u, "remark"));
            flags.put("productShare", unread(c.store, u, "split"));
            return Reply.ok(flags);
        }));
        m.put("notify/shop/audit", Endpoints.signedIn((c, u) -> {
            JsonObject h = own(c.store.kept.getOrDefault("home", List.of()), c, u);
            if (h == null) return Reply.fail(Reply.FAILED, "审核记录不存在");
            Map<String, Object> audit = new LinkedHashMap<>();
            audit.put("homeDesc", Endpoints.text(h, "homeInfo"));
            audit.put("homeImg", "");
            audit.put("homeVideo", "");
            audit.put("homeReason", "");
            audit.put("homeStatus", h.get("homeStatus").getAsInt());
            audit.put("homeType", h.get("homeType").getAsInt());
            return Reply.ok(audit);
        }));
        m.put("notify/demand/tip", Endpoints.signedIn((c, u) -> {
            JsonObject d = own(c.store.demands, c, u);
            if (d == null) return Reply.fail(Reply.FAILED, "求购不存在");
            Map<String, Object> audit = new LinkedHashMap<>();
            audit.put("name", Endpoints.text(d, "productName"));
            audit.put("img", Endpoints.text(d, "img"));
            audit.put("address", Endpoints.text(d, "cityName") + Endpoints.text(d, "areaName"));
            audit.put("productNum", Reply.intOr(Endpoints.text(d, "productNum"), 0));
            audit.put("auditStatus", Reply.intOr(Endpoints.text(d, "auditStatus"), 0));
            audit.put("auditReason", Endpoints.text(d, "auditReason"));
            audit.put("userId", u.id);
            return Reply.ok(audit);
        }));
        m.put("notify/device", Endpoints.signedIn((c, u) -> {
            JsonObject d = own(c.store.devices, c, u);
            if (d == null) return Reply.fail(Reply.FAILED, "设备不存在");
            JsonObject row = d.deepCopy();
            if (!row.has("auditStatus")) row.addProperty("auditStatus", 5);
            if (!row.has("auditReason")) row.addProperty("auditReason", "");
            return Reply.ok(row);
        }));

        // notices follow what other areas' endpoints store: a report, a shop block (a published device or buy request: PublishEndpoints.put)
        added(m, "tip/add", s -> s.kept.getOrDefault("report", List.of()), 4, "举报结果", "您的举报已提交，平台会尽快处理");
        added(m, "user/detail/add/home", s -> s.kept.getOrDefault("home", List.of()), 5, "店铺审核结果", "您提交的店铺信息已通过审核");
    }

    /**
     * After the endpoint (there once the other areas' endpoints are in): a notice of the row it added, if it added one;
     * the notice's reportId is the row's id.
     */
    private static void added(Map<String, Endpoints.Handler> m, String path, Function<Store, List<JsonObject>> rows, int type,
                              String title, String content) {
        Endpoints.Handler h = m.get(path);
        if (h == null) return;
        m.put(path, c -> {
            int before = rows.apply(c.store).size();
            Reply r = h.handle(c);
            List<JsonObject> now = rows.apply(c.store);
            if (r.code == Reply.OK && now.size() > before) {
                JsonObject row = now.get(now.size() - 1);
                c.store.notice(c.user().id, type, title, content, Endpoints.text(row, "id"));
            }
            return r;
        });
    }

    /** The user's row whose id is the reportId, or null. */
    private static JsonObject own(List<JsonObject> rows, Call c, Store.User u) {
        for (JsonObject r : rows) {
            if (Endpoints.text(r, "id").equals(c.param("reportId")) && r.get("userId").getAsInt() == u.id) return r;
        }
        return null;
    }

    /** The user's notices, newest first (an announcement dated as published); the seed's open announcements reach each user the first time they are asked for. */
    private static List<JsonObject> notices(Store store, Store.User u) {
        for (JsonElement e : store.seed.getAsJsonArray("notices")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("openStatus").getAsInt() != 1 || store.notices.stream().anyMatch(n -> n.get("userId").getAsInt() == u.id
                    && n.get("type").getAsInt() == 1 && Endpoints.text(n, "reportId").equals(Endpoints.text(a, "id")))) continue;
            store.notice(u.id, 1, Endpoints.text(a, "name"), Endpoints.text(a, "message").replaceAll("<[^>]+>", ""),
                    Endpoints.text(a, "id")).addProperty("createDate", Endpoints.text(a, "creatorDate"));
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject n : store.notices) if (n.get("userId").getAsInt() == u.id) rows.add(0, n);
        rows.sort((a, b) -> Endpoints.text(b, "createDate").compareTo(Endpoints.text(a, "createDate")));
        return rows;
    }

    /** Whether rows of this kind (likes, comments, shares) by others on the user's devices are not marked read. */
    private static boolean unread(Store store, Store.User u, String kind) {
        for (JsonObject row : store.kept.getOrDefault(kind, List.of())) {
            if (row.get("userId").getAsInt() == u.id || (row.has("read") && row.get("read").getAsBoolean())) continue;
            for (JsonObject d : store.devices) {
                if (Endpoints.text(d, "id").equals(Endpoints.text(row, "productId")) && d.get("userId").getAsInt() == u.id) return true;
            }
        }
        return false;
    }

    /** The user's phrases in their order. */
    private static List<JsonObject> phrases(Store store, Store.User u) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : store.phrases) if (p.get("userId").getAsInt() == u.id) rows.add(p);
        rows.sort((a, b) -> a.get("sort").getAsInt() - b.get("sort").getAsInt());
        return rows;
    }

    private static JsonObject find(List<JsonObject> rows, int id) {
        for (JsonObject p : rows) if (p.get("id").getAsInt() == id) return p;
        return null;
    }

    private static Map<String, Object> phrase(int id, String name, int beSystem) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", id);
        p.put("name", name);
        p.put("beSystem", beSystem);
        return p;
    }

    /** This user's rating of evaluateUserId, or null. */
    private static JsonObject rating(Call c, Store.User u) {
        for (JsonObject r : c.store.kept.getOrDefault("yelp", List.of())) {
            if (r.get("userId").getAsInt() == u.id && Endpoints.text(r, "evaluateUserId").equals(c.param("evaluateUserId"))) return r;
        }
        return null;
    }
}
