// Stand-in for the app's server: area A's endpoints (search, hot words, brands, the new-device and fastener areas, device detail).
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.Endpoints.categories;
import static server.Endpoints.devices;
import static server.Endpoints.isEmpty;
import static server.Endpoints.text;

final class SearchDetailEndpoints {

    /** The top-level category of the fastener area (the id the app's fastener screen asks for). */
    static final String FASTENER_CATEGORY = "43";

    static void add(Map<String, Endpoints.Handler> m) {
        // hot words: the third-level categories of the devices on sale, most viewed first
        m.put("home/trending", c -> {
            Map<String, Integer> views = new LinkedHashMap<>();
            for (JsonObject d : c.store.devices) {
                if (!categories(c.store, "id", text(d, "thirdCategoryId")).isEmpty()) views.merge(text(d, "thirdCategoryId"), views(d), Integer::sum);
            }
            List<Map<String, Object>> words = new ArrayList<>();
            views.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).limit(6).forEach(e -> {
                JsonObject third = categories(c.store, "id", e.getKey()).get(0), second = categories(c.store, "id", text(third, "parentId")).get(0);
                JsonObject first = categories(c.store, "id", text(second, "parentId")).get(0);
                Map<String, Object> word = new LinkedHashMap<>();
                word.put("firstCategoryId", first.get("id").getAsInt());
                word.put("firstCategoryName", text(first, "name"));
                word.put("secondCategoryId", second.get("id").getAsInt());
                word.put("secondCategoryName", text(second, "name"));
                word.put("thirdCategoryId", third.get("id").getAsInt());
                word.put("thirdCategoryName", text(third, "name"));
                word.put("sort", words.size() + 1);
                words.add(word);
            });
            return Reply.ok(words);
        });
        Endpoints.Handler brands = c -> {
            String keyword = c.param("keyword"), initial = c.param("brandInitials");
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement e : c.store.seed.getAsJsonArray("brands")) {
                JsonObject b = e.getAsJsonObject();
                if ((isEmpty(keyword) || text(b, "brandName").contains(keyword)) && (isEmpty(initial) || initial.equalsIgnoreCase(text(b, "firstchar")))) rows.add(b);
            }
            return Reply.ok(rows);
        };
        m.put("device/make/list", brands);
        m.put("group/make/list", brands);
        m.put("device/select/brand/list", c -> {
            for (JsonElement e : c.store.seed.getAsJsonArray("brands")) {
                JsonObject b = e.getAsJsonObject().deepCopy();
                if (!text(b, "id").equals(c.param("id"))) continue;
                JsonArray hot = new JsonArray();
                for (JsonObject d : c.store.devices) if (text(d, "deviceBrandId").equals(text(b, "id"))) hot.add(d);
                b.add("hotListVo", hot);
                return Reply.ok(b);
            }
            return Reply.fail(Reply.FAILED, "品牌不存在");
        });
        // guess you like: the other devices, those of the device's own top-level category first, then the most viewed
        m.put("device/like/list", c -> {
            String productId = String.valueOf(c.param("productId")), type = c.param("deviceType");
            JsonObject product = device(c.store, productId);
            String first = product == null ? "" : text(product, "firstCategoryId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : c.store.devices) {
                if (!text(d, "id").equals(productId) && (isEmpty(type) || type.equals(text(d, "deviceType")))) rows.add(d);
            }
            rows.sort(Comparator.comparing((JsonObject d) -> !text(d, "firstCategoryId").equals(first)).thenComparing(d -> -views(d)));
            return Reply.page(rows, c);
        });
        m.put("device/area/new", c -> Reply.page(devices(c, new String[]{"deviceType", "mediaType"}), c));
        m.put("device/area/fastener", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : devices(c, Endpoints.DEVICE_FILTERS)) if (text(d, "firstCategoryId").equals(FASTENER_CATEGORY)) rows.add(d);
            return Reply.page(rows, c);
        });
        // the device with its seller's fields, whether the caller collects it (isLike) and follows the seller (beFocus 1, else 2)
        m.put("device/detail", c -> {
            JsonObject d = device(c.store, c.param("productId"));
            if (d == null) return Reply.fail(Reply.FAILED, "设备不存在");
            JsonObject detail = d.deepCopy();
            Store.User seller = c.store.user(d.get("userId").getAsInt()), viewer = c.user();
            JsonObject sellerFields = new Gson().toJsonTree(seller).getAsJsonObject();
            for (String key : new String[]{"companyName", "registeredCapital", "upTime", "weChat", "mail", "phone", "wxImg", "userImgUrl", "staffNum"}) {
                detail.add(key, sellerFields.get(key));
            }
            detail.addProperty("userName", seller.name);
            detail.addProperty("authStatus", seller.userState);
            // the pictures: the posted imgUrl list (comma separated), else the list picture
            if (!detail.has("imgList") || !detail.get("imgList").isJsonArray()) {
                JsonArray imgs = new JsonArray();
                for (String img : (text(d, "imgUrl").isEmpty() ? text(d, "firstImgUrl") : text(d, "imgUrl")).split(",")) if (!img.isBlank()) imgs.add(img.trim());
                detail.add("imgList", imgs);
            }
            detail.addProperty("isLike", viewer != null && c.store.relation(c.store.collects, viewer.id, "productId", d.get("id").getAsInt()) != null);
            detail.addProperty("beFocus", viewer != null && c.store.relation(c.store.follows, viewer.id, "focusUserId", seller.id) != null ? 1 : 2);
            return Reply.ok(detail);
        });
        // the message board: a device's top-level messages, newest first, each with its replies
        m.put("device/remark/list", c -> {
            Store.User viewer = c.user();
            List<JsonObject> all = rows(c.store, "remark", "productId", c.param("productId")), top = new ArrayList<>();
            for (JsonObject r : all) {
                if (!"1".equals(text(r, "commentType"))) continue;
                JsonObject row = remark(c.store, r, viewer);
                JsonArray replies = new JsonArray();
                for (JsonObject reply : all) if (text(root(all, reply), "id").equals(text(r, "id")) && reply != r) replies.add(remark(c.store, reply, viewer));
                row.add("replyList", replies);
                row.addProperty("replyNum", replies.size());
                top.add(0, row);
            }
            return Reply.page(top, c);
        });
        m.put("device/add/remark", Endpoints.signedIn((c, u) -> {
            if (isEmpty(c.param("commentContent"))) return Reply.fail(Reply.FAILED, "请输入回复内容");
            if (device(c.store, c.param("productId")) == null) return Reply.fail(Reply.FAILED, "设备不存在");
            if ("2".equals(c.param("commentType")) && row(c.store, "remark", c.param("commentId")) == null) return Reply.fail(Reply.FAILED, "留言不存在");
            JsonObject row = add(c.store, "remark", u, c.json);
            row.addProperty("content", c.param("commentContent"));
            return Reply.ok(null);
        }));
        // the author deletes a message and the replies under it
        m.put("device/reduced/remark", Endpoints.signedIn((c, u) -> {
            JsonObject r = row(c.store, "remark", c.param("id"));
            if (r == null || r.get("userId").getAsInt() != u.id) return Reply.fail(Reply.FAILED, "只能删除自己的留言");
            List<JsonObject> all = c.store.kept.get("remark");
            for (JsonObject other : new ArrayList<>(all)) if (root(all, other) == r) remove(c.store, "remark", other);
            remove(c.store, "remark", r);
            return Reply.ok(null);
        }));
        // like (status 1) or unlike (2) a message (upType 1, kind remarkUp) or an answer (upType 2, kind answerUp)
        m.put("device/add/remark/up", Endpoints.signedIn((c, u) -> {
            boolean answer = "2".equals(c.param("upType"));
            String kind = answer ? "answerUp" : "remarkUp", field = answer ? "questionId" : "remarkId", id = c.param("productCommentId");
            JsonObject target = row(c.store, answer ? "question" : "remark", id);
            if (target == null) return Reply.fail(Reply.FAILED, "数据不存在");
            JsonObject like = null;
            for (JsonObject l : c.store.kept.getOrDefault(kind, List.of())) if (text(l, field).equals(id) && l.get("userId").getAsInt() == u.id) like = l;
            if ("1".equals(c.param("status")) && like == null) {
                JsonObject posted = new JsonObject();
                posted.addProperty(field, Integer.parseInt(id));
                posted.addProperty("productId", target.get("productId").getAsInt());
                add(c.store, kind, u, posted);
            } else if ("2".equals(c.param("status")) && like != null) {
                remove(c.store, kind, like);
            }
            return Reply.ok(null);
        }));
        // Q&A: a device's questions, newest first
        m.put("device/get/comment/questions/page", c -> {
            Store.User viewer = c.user();
            List<JsonObject> page = new ArrayList<>();
            for (JsonObject q : rows(c.store, "question", "productId", c.param("productId"))) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "userId", "productUserId", "productQuestions", "productAnswers"}) row.add(key, q.get(key));
                JsonArray likers = new JsonArray();
                boolean liked = false;
                for (JsonObject l : rows(c.store, "answerUp", "questionId", text(q, "id"))) {
                    likers.add(c.store.user(l.get("userId").getAsInt()).userImgUrl);
                    liked |= viewer != null && l.get("userId").getAsInt() == viewer.id;
                }
                row.addProperty("upNum", likers.size());
                row.add("upUserImgUrl", likers);
                row.addProperty("answerUp", liked ? 2 : 1);
                page.add(0, row);
            }
            return Reply.page(page, c);
        });
        m.put("device/save/comment/questions", Endpoints.signedIn((c, u) -> {
            if (isEmpty(c.param("productQuestions"))) return Reply.fail(Reply.FAILED, "请输入回复内容");
            JsonObject d = device(c.store, c.param("productId"));
            if (d == null) return Reply.fail(Reply.FAILED, "设备不存在");
            JsonObject q = add(c.store, "question", u, c.json);
            q.addProperty("productUserId", d.get("userId").getAsInt());
            q.addProperty("productAnswers", "");
            return Reply.ok(null);
        }));
        // the seller answers a question
        m.put("device/save/comment/answers", Endpoints.signedIn((c, u) -> {
            JsonObject q = row(c.store, "question", c.param("id"));
            if (q == null || q.get("productUserId").getAsInt() != u.id) return Reply.fail(Reply.FAILED, "只有卖家可以回答");
            if (isEmpty(c.param("productAnswers"))) return Reply.fail(Reply.FAILED, "请输入回复内容");
            q.addProperty("productAnswers", c.param("productAnswers"));
            return Reply.ok(null);
        }));
        // type 1: the asker deletes the question; type 2: the seller deletes the answer
        m.put("device/delete/comment/answers", Endpoints.signedIn((c, u) -> {
            JsonObject q = row(c.store, "question", c.param("id"));
            boolean whole = "1".equals(c.param("type"));
            if (q == null || q.get(whole ? "userId" : "productUserId").getAsInt() != u.id) return Reply.fail(Reply.FAILED, "无权删除");
            if (whole) remove(c.store, "question", q);
            else q.addProperty("productAnswers", "");
            return Reply.ok(null);
        }));
        m.put("device/add/split", Endpoints.signedIn((c, u) -> {
            if (device(c.store, c.param("productId")) == null) return Reply.fail(Reply.FAILED, "设备不存在");
            c.store.keep("split", u, c.json);
            return Reply.ok("");
        }));
        m.put("im/send/email", Endpoints.signedIn((c, u) -> {
            if (isEmpty(c.param("toEmail"))) return Reply.fail(Reply.FAILED, "对方未填写邮箱");
            c.store.keep("mail", u, c.json);
            return Reply.ok(null);
        }));
        m.put("click/monitor/submit", c -> {
            if (c.user() != null) c.store.keep("click", c.user(), c.json);
            return Reply.ok(null);
        });
    }

    static int views(JsonObject d) {
        return Reply.intOr(text(d, "views"), 0);
    }

    /** True when the request names no brand (deviceBrandId, a list of ids) or names the device's. */
    static boolean brandMatches(Call c, JsonObject d) {
        JsonElement ids = c.json == null ? null : c.json.get("deviceBrandId");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().isEmpty()) return true;
        for (JsonElement id : ids.getAsJsonArray()) if (id.getAsString().equals(text(d, "deviceBrandId"))) return true;
        return false;
    }

    /** A message or reply as the board shows it to the viewer (upComment 2 when the viewer likes it). */
    static JsonObject remark(Store store, JsonObject r, Store.User viewer) {
        JsonObject row = r.deepCopy();
        Store.User author = store.user(r.get("userId").getAsInt());
        row.addProperty("userName", author.name);
        row.addProperty("userImgUrl", author.userImgUrl);
        int seller = device(store, text(r, "productId")).get("userId").getAsInt();
        row.addProperty("productUserId", seller);
        row.addProperty("beSeller", author.id == seller ? 1 : 2);
        List<JsonObject> likes = rows(store, "remarkUp", "remarkId", text(r, "id"));
        row.addProperty("upNum", likes.size());
        row.addProperty("upComment", viewer != null && likes.stream().anyMatch(l -> l.get("userId").getAsInt() == viewer.id) ? 2 : 1);
        JsonObject parent = row(store, "remark", text(r, "commentId"));
        row.addProperty("toUserName", parent == null ? "" : store.user(parent.get("userId").getAsInt()).name);
        return row;
    }

    /** The top-level message a reply (through its commentId chain) belongs to. */
    static JsonObject root(List<JsonObject> all, JsonObject r) {
        for (JsonObject parent : all) if ("2".equals(text(r, "commentType")) && text(parent, "id").equals(text(r, "commentId"))) return root(all, parent);
        return r;
    }

    /** The kept rows of a kind whose field has the value, oldest first. */
    static List<JsonObject> rows(Store store, String kind, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : store.kept.getOrDefault(kind, List.of())) if (text(r, field).equals(value)) found.add(r);
        return found;
    }

    static JsonObject row(Store store, String kind, String id) {
        List<JsonObject> found = rows(store, kind, "id", String.valueOf(id));
        return found.isEmpty() ? null : found.get(0);
    }

    /** Keeps a row with an id never used in its kind (removed rows move to kind + ".removed"). */
    static JsonObject add(Store store, String kind, Store.User u, JsonObject posted) {
        int id = 1;
        for (String k : new String[]{kind, kind + ".removed"}) for (JsonObject r : store.kept.getOrDefault(k, List.of())) id = Math.max(id, r.get("id").getAsInt() + 1);
        JsonObject row = store.keep(kind, u, posted);
        row.addProperty("id", id);
        return row;
    }

    static void remove(Store store, String kind, JsonObject row) {
        store.kept.get(kind).remove(row);
        store.kept.computeIfAbsent(kind + ".removed", k -> new ArrayList<>()).add(row);
    }

    static JsonObject device(Store store, String id) {
        for (JsonObject d : store.devices) if (text(d, "id").equals(id)) return d;
        return null;
    }
}
