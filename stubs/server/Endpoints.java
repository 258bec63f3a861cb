// Stand-in for the app's server: the juu-api endpoints of the replacement server, one map entry per path.
package server;

import com.cn.caltetro.utils.jms.Des;
import com.cn.caltetro.utils.jms.Md5;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Endpoints {

    interface Handler {
        Reply handle(Call c);
    }

    interface UserHandler {
        Reply handle(Call c, Store.User u);
    }

    static final String DISABLED_MSG = "账号已被禁用";

    /** Path (after /juu-api/) to handler. */
    static Map<String, Handler> all() {
        Map<String, Handler> m = new LinkedHashMap<>();
        m.put("home/version", c -> Reply.ok(c.store.seed.get("version")));
        m.put("im/getAppId", c -> Reply.ok(c.store.seed.get("imAppId").getAsString()));
        m.put("customer/tel", c -> Reply.ok(c.store.seed.get("customerTel").getAsString()));
        m.put("oss/app", c -> {
            JsonObject oss = c.store.seed.getAsJsonObject("oss").deepCopy();
            oss.addProperty("localDomain", c.baseUrl + "files/");
            return Reply.ok(oss);
        });
        m.put("oss/file", signedIn((c, u) -> {
            Call.Part file = c.files.get("file");
            if (file == null) return Reply.fail(Reply.FAILED, "请选择上传文件");
            Map<String, Object> img = new LinkedHashMap<>();
            img.put("src", c.baseUrl + "files/" + c.store.putUpload(file.fileName, file.contentType, file.bytes));
            return Reply.ok(img);
        }));
        m.put("login/first", c -> Reply.ok(""));
        m.put("user/detail", signedIn((c, u) -> Reply.ok(u)));
        m.put("sliding/verify", c -> isEmpty(c.param("rid")) ? Reply.fail(Reply.FAILED, "验证失败，请重试") : Reply.ok(null));
        m.put("login/send/code", c -> {
            JsonObject in = decrypt(c);
            if (in == null) return Reply.fail(Reply.FAILED, "参数错误");
            String mobile = text(in, "mobile");
            if (!mobile.matches("1\\d{10}")) return Reply.fail(Reply.FAILED, "请输入正确手机号");
            c.store.sendSmsCode(mobile);
            return Reply.ok(null);
        });
        m.put("login/sms", c -> {
            JsonObject in = decrypt(c);
            if (in == null) return Reply.fail(Reply.FAILED, "参数错误");
            String mobile = text(in, "mobile");
            if (!c.store.useSmsCode(mobile, text(in, "code"))) return Reply.fail(Reply.FAILED, "验证码错误");
            return signIn(c, mobile);
        });
        m.put("login/one", c -> {
            JsonObject in = decrypt(c);
            String token = in == null ? "" : text(in, "token");
            if (token.isEmpty()) return Reply.fail(Reply.FAILED, "一键登录失败，请使用验证码登录");
            // The one-click stand-in's token is "<mobile>:n"; a token without a number stands for 199 + 8 digits of its hash.
            int colon = token.indexOf(':');
            return signIn(c, colon > 0 ? token.substring(0, colon) : String.format("199%08d", Math.floorMod(token.hashCode(), 100_000_000)));
        });
        m.put("im/userSig", signedIn((c, u) -> Reply.ok(Md5.encodes(c.store.seed.get("imAppId").getAsString() + ":juu" + u.id))));
        m.put("app/auth/company", signedIn((c, u) -> {
            if (isEmpty(c.param("companyName"))) return Reply.fail(Reply.FAILED, "请先选择企业全称");
            for (String key : COMPANY_FIELDS) {
                String v = c.param(key);
                if (v != null) setField(u, key, v);
            }
            if (u.userState < 2) u.userState = 2;
            return Reply.ok(null);
        }));
        // type 1 (the area filters) puts a "不限" row (code 0) first at each level
        m.put("address/all/list", c -> Reply.ok(Map.of("areaCodeList",
                areas(c.store.seed.getAsJsonArray("areas"), "0", 1, "1".equals(c.param("type"))))));
        // a district code: {province code, name, children: {city code, name, children: {district code, name, pid}}}
        m.put("address/list", c -> {
            JsonObject area = areaRow(c.store, c.param("areaCode")), city = area == null ? null : areaRow(c.store, text(area, "pid"));
            JsonObject province = city == null ? null : areaRow(c.store, text(city, "pid"));
            if (province == null) return Reply.fail(Reply.FAILED, "地区不存在");
            return Reply.ok(place(province, place(city, area(Integer.parseInt(text(area, "code")), text(area, "name"), text(city, "code"), 3, null))));
        });
        // types like "1,3": the open banners of those types
        m.put("active/img", c -> {
            List<String> types = List.of(String.valueOf(c.param("type")).split(","));
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement e : c.store.seed.getAsJsonArray("banners")) {
                JsonObject b = e.getAsJsonObject();
                if (b.get("openStatus").getAsInt() == 1 && types.contains(text(b, "type"))) rows.add(b);
            }
            return Reply.ok(rows);
        });
        m.put("switch/detail", c -> Reply.ok(c.store.seed.get("switches")));
        // the top-level categories as icon pages of ten
        m.put("home/getVajraDistrictList", c -> {
            List<List<Map<String, Object>>> pages = new ArrayList<>();
            for (JsonObject cat : categories(c.store, "level", "1")) {
                if (pages.isEmpty() || pages.get(pages.size() - 1).size() == 10) pages.add(new ArrayList<>());
                Map<String, Object> icon = new LinkedHashMap<>();
                icon.put("id", cat.get("id").getAsInt());
                icon.put("categoryId", text(cat, "id"));
                icon.put("name", text(cat, "name"));
                icon.put("img", text(cat, "imgUrl"));
                pages.get(pages.size() - 1).add(icon);
            }
            return Reply.ok(pages);
        });
        m.put("group/list", c -> Reply.ok(categories(c.store, "level", isEmpty(c.param("level")) ? "1" : c.param("level"))));
        // a top-level category: its everyday devices (level 3 marked commonUse) and its level-2 groups with their level 3
        m.put("group/tree/first/new", c -> {
            List<JsonObject> first = categories(c.store, "id", String.valueOf(c.param("firstParentId")));
            if (first.isEmpty()) return Reply.fail(Reply.FAILED, "分类不存在");
            JsonObject top = first.get(0).deepCopy();
            JsonArray commonUse = new JsonArray(), groups = new JsonArray();
            for (JsonObject second : categories(c.store, "parentId", text(top, "id"))) {
                JsonObject group = second.deepCopy();
                JsonArray third = new JsonArray();
                for (JsonObject t : categories(c.store, "parentId", text(second, "id"))) {
                    third.add(t);
                    if (t.has("commonUse")) commonUse.add(t);
                }
                group.add("categoryVoList", third);
                groups.add(group);
            }
            top.add("commonUseList", commonUse);
            top.add("commonBrands", new JsonArray());
            top.add("categoryBoList", groups);
            return Reply.ok(top);
        });
        m.put("device/hot", c -> {
            List<JsonObject> rows = devices(c, new String[0]);
            rows.sort((a, b) -> b.get("views").getAsInt() - a.get("views").getAsInt());
            return Reply.page(rows, c);
        });
        m.put("device/list", c -> Reply.page(devices(c, DEVICE_FILTERS), c));
        m.put("feedback/saveFeedback", signedIn((c, u) -> {
            if (isEmpty(c.param("content"))) return Reply.fail(Reply.FAILED, "请输入需要反馈的意见");
            c.store.keep("feedback", u, c.json);
            return Reply.ok(null);
        }));
        m.put("tip/add", signedIn((c, u) -> {
            if (isEmpty(c.param("reason"))) return Reply.fail(Reply.FAILED, "请选择举报原因");
            c.store.keep("report", u, c.json);
            return Reply.ok(null);
        }));
        m.put("notify/detail", signedIn((c, u) -> {
            int id = Reply.intOr(c.param("reportId"), 0);
            for (JsonObject r : c.store.kept.getOrDefault("report", List.of())) {
                if (r.get("id").getAsInt() != id || r.get("userId").getAsInt() != u.id) continue;
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("id", id);
                d.put("createDate", text(r, "createDate"));
                d.put("reason", text(r, "reason"));
                d.put("reportComment", text(r, "reportComment"));
                d.put("reportUserId", u.id);
                // no one handles reports here: status 0, no result yet
                d.put("status", 0);
                d.put("dealResult", 0);
                d.put("dealComment", "");
                d.put("dealDate", "");
                return Reply.ok(d);
            }
            return Reply.fail(Reply.FAILED, "举报记录不存在");
        }));
        m.put("notify/tip", signedIn((c, u) -> {
            for (JsonElement e : c.store.seed.getAsJsonArray("notices")) {
                if (e.getAsJsonObject().get("id").getAsInt() == Reply.intOr(c.param("reportId"), 0)) return Reply.ok(e);
            }
            return Reply.fail(Reply.FAILED, "公告不存在");
        }));
        m.put("user/detail/inform/status", signedIn((c, u) -> Reply.ok(noticeStatus(c.store, u))));
        m.put("user/detail/renew/inform/status", signedIn((c, u) -> {
            JsonObject status = noticeStatus(c.store, u);
            for (String key : status.keySet().toArray(new String[0])) {
                if (c.param(key) != null) status.addProperty(key, Reply.intOr(c.param(key), 1));
            }
            c.store.keep("noticeStatus", u, status);
            return Reply.ok(null);
        }));
        SocialEndpoints.add(m);
        SearchDetailEndpoints.add(m);
        PublishEndpoints.add(m);
        MineEndpoints.add(m);
        SocialListEndpoints.add(m);
        MsgEndpoints.add(m);
        AccountEndpoints.add(m);
        return m;
    }

    /** The user's last saved notice switches (1 on), all on before the first save. */
    static JsonObject noticeStatus(Store store, Store.User u) {
        JsonObject status = new JsonObject();
        for (String key : new String[]{"autoReplyStatus", "interactMsgStatus", "sysMsgStatus"}) status.addProperty(key, 1);
        for (JsonObject row : store.kept.getOrDefault("noticeStatus", List.of())) {
            if (row.get("userId").getAsInt() != u.id) continue;
            for (String key : status.keySet().toArray(new String[0])) status.add(key, row.get(key));
        }
        return status;
    }

    /** Runs the handler for a signed-in user that is not disabled; otherwise 10020 or 10005. */
    static Handler signedIn(UserHandler h) {
        return c -> {
            Store.User u = c.user();
            if (u == null) return Reply.fail(Reply.NOT_SIGNED_IN, "请先登录");
            if (u.disabled) return Reply.fail(Reply.DISABLED, DISABLED_MSG);
            return h.handle(c, u);
        };
    }

    /** The JSON object inside encryptData (Des with the app's key), or null. */
    static JsonObject decrypt(Call c) {
        String data = c.param("encryptData");
        if (isEmpty(data)) return null;
        try {
            return JsonParser.parseString(Des.decode(Des.RENNIYONG_KEY, data)).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Signs the mobile in, registering it on first use; data = Des of {accessToken, loginOrRegis, userId}. */
    private static Reply signIn(Call c, String mobile) {
        Store.User u = c.store.user(mobile);
        boolean registered = u == null;
        if (registered) u = c.store.register(mobile);
        if (u.disabled) return Reply.fail(Reply.DISABLED, DISABLED_MSG);
        Map<String, Object> login = new LinkedHashMap<>();
        login.put("accessToken", c.store.newToken(u));
        login.put("loginOrRegis", registered ? "1" : "0");
        login.put("userId", u.id);
        return Reply.ok(Des.encode(Des.RENNIYONG_KEY, new Gson().toJson(login)));
    }

    /** The device/list parameters that must equal the device's field when given (empty or 0 means any). */
    static final String[] DEVICE_FILTERS = {"provineceCode", "cityCode", "areaCode", "secondCategoryId", "thirdCategoryId"};

    /** The devices matching the given filters, the brands (deviceBrandId) and the keyword (in the names or the model). */
    static List<JsonObject> devices(Call c, String[] filters) {
        String keyword = c.param("keyword");
        List<JsonObject> rows = new ArrayList<>();
        next:
        for (JsonObject d : c.store.devices) {
            // a delisted device (auditStatus 6) is the owner's alone
            if (d.has("auditStatus") && d.get("auditStatus").getAsInt() != 5) continue;
            for (String key : filters) {
                String want = c.param(key);
                if (!isEmpty(want) && !want.equals("0") && !want.equals(text(d, key))) continue next;
            }
            if (!SearchDetailEndpoints.brandMatches(c, d)) continue;
            if (!isEmpty(keyword) && !(text(d, "fullName") + " " + text(d, "typeName") + " " + text(d, "thirdCategoryName")).contains(keyword)) continue;
            rows.add(d);
        }
        return rows;
    }

    /** The seed categories whose field equals the value. */
    static List<JsonObject> categories(Store store, String field, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store.seed.getAsJsonArray("categories")) {
            if (value.equals(text(e.getAsJsonObject(), field))) rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    static Map<String, Object> place(JsonObject row, Object children) {
        Map<String, Object> place = new LinkedHashMap<>();
        place.put("code", Integer.parseInt(text(row, "code")));
        place.put("name", text(row, "name"));
        place.put("children", children);
        return place;
    }

    /** The seed area with this code, or null. */
    static JsonObject areaRow(Store store, String code) {
        for (JsonElement e : store.seed.getAsJsonArray("areas")) {
            if (text(e.getAsJsonObject(), "code").equals(code)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The user fields that app/auth/company saves. */
    static final String[] COMPANY_FIELDS = {"companyName", "provineceCode", "provineceName", "cityCode", "cityName",
            "areaCode", "areaName", "addressInfo", "registeredCapital", "staffNum", "upTime", "mailbox", "website",
            "industry", "industryName", "mediaType"};

    static void setField(Store.User u, String key, String value) {
        try {
            java.lang.reflect.Field f = Store.User.class.getField(key);
            if (f.getType() == int.class) f.setInt(u, Reply.intOr(value, 0));
            else f.set(u, value.trim());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The seed areas under pid: levels 1 and 2 as {code, name, children}, level 3 as {code, name, pid}. */
    static List<Map<String, Object>> areas(JsonArray all, String pid, int level, boolean any) {
        List<Map<String, Object>> rows = new ArrayList<>();
        if (any) rows.add(area(0, "不限", pid, level, new ArrayList<>()));
        for (JsonElement e : all) {
            JsonObject a = e.getAsJsonObject();
            if (!pid.equals(a.get("pid").getAsString())) continue;
            String code = a.get("code").getAsString();
            rows.add(area(Integer.parseInt(code), a.get("name").getAsString(), pid, level,
                    level < 3 ? areas(all, code, level + 1, any) : null));
        }
        return rows;
    }

    private static Map<String, Object> area(int code, String name, String pid, int level, List<Map<String, Object>> children) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("code", code);
        row.put("name", name);
        if (level < 3) row.put("children", children);
        else row.put("pid", pid);
        return row;
    }

    static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString().trim() : "";
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
