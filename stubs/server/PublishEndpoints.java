// Part of the stand-in for the app's server: publishing a device or a buy request, the publishing fee and its orders, and the buy requests.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static server.Endpoints.isEmpty;
import static server.Endpoints.signedIn;
import static server.Endpoints.text;

final class PublishEndpoints {

    /** Order types: 1 used device, 2 buy request, 3 new device. */
    static final int USED = 1, DEMAND = 2, NEW = 3;

    /** A buy request's auditStatus while it is on sale. */
    static final String ON_SALE = "2";

    /** The number columns of a device or a buy request, as the app's beans read them: one posted blank or as the text null is stored as no number. */
    static final Set<String> NUMBERS = Set.of("deviceType", "firstCategoryId", "secondCategoryId", "thirdCategoryId", "deviceNum",
            "model", "mediaType", "deviceBrandId", "usefulLife", "invoiceStatus", "storageStatus", "deviceStatus", "productNum", "industry");

    static void add(Map<String, Endpoints.Handler> m) {
        // the user's own intermediary flag (1 yes, 2 no), 2 while unset
        m.put("device/status", signedIn((c, u) -> Reply.ok(String.valueOf(u.mediaType == 0 ? 2 : u.mediaType))));
        m.put("device/add/old", c -> Reply.ok(fee(c.store, USED)));
        m.put("device/add/new", c -> Reply.ok(fee(c.store, NEW)));
        m.put("demand/rate", c -> Reply.ok(fee(c.store, DEMAND)));
        m.put("device/pay/status", signedIn((c, u) -> Reply.ok(payDue(c, u, c.store.devices, deviceType(c)) ? 1 : 0)));
        m.put("demand/pay/status", signedIn((c, u) -> Reply.ok(payDue(c, u, c.store.demands, DEMAND) ? 1 : 0)));
        m.put("device/add", signedIn((c, u) -> publish(c, u, c.store.devices, deviceType(c))));
        m.put("demand/update", signedIn((c, u) -> publish(c, u, c.store.demands, DEMAND)));
        // newest first: the requests on sale by keyword, industry and area; with userId that user's, all of them for the user himself
        m.put("demand/list", c -> {
            String userId = c.param("userId"), keyword = c.param("keyword");
            Store.User viewer = c.user();
            boolean own = userId != null && viewer != null && String.valueOf(viewer.id).equals(userId) && "1".equals(c.param("recommend"));
            List<JsonObject> rows = new ArrayList<>();
            next:
            for (JsonObject d : c.store.demands) {
                if (!own && !ON_SALE.equals(text(d, "auditStatus"))) continue;
                if (userId != null && !userId.equals(text(d, "userId"))) continue;
                for (String key : new String[]{"industry", "provineceCode", "cityCode", "areaCode"}) {
                    String want = c.param(key);
                    if (!isEmpty(want) && !want.equals("0") && !want.equals(text(d, key))) continue next;
                }
                if (!isEmpty(keyword) && !(text(d, "productName") + text(d, "brandName") + text(d, "productContent")).contains(keyword)) continue;
                rows.add(view(c, d));
            }
            return Reply.page(newestFirst(rows), c);
        });
        m.put("demand/info", c -> {
            for (JsonObject d : c.store.demands) {
                if (text(d, "id").equals(c.param("id"))) return Reply.ok(view(c, d));
            }
            return Reply.fail(Reply.FAILED, "求购信息不存在");
        });
        // the other requests on sale in the industry of the current one
        m.put("demand/suggest/list", c -> {
            String industry = null;
            for (JsonObject d : c.store.demands) {
                if (text(d, "id").equals(c.param("currentId"))) industry = text(d, "industry");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : c.store.demands) {
                if (ON_SALE.equals(text(d, "auditStatus")) && !text(d, "id").equals(c.param("currentId"))
                        && (industry == null || industry.equals(text(d, "industry")))) rows.add(view(c, d));
            }
            return Reply.page(newestFirst(rows), c);
        });
        // a top-level category's level-2 groups, each with its level-3 categories
        m.put("group/tree/first", c -> {
            List<JsonObject> groups = new ArrayList<>();
            for (JsonObject second : Endpoints.categories(c.store, "parentId", String.valueOf(c.param("firstParentId")))) {
                JsonObject group = second.deepCopy();
                JsonArray third = new JsonArray();
                for (JsonObject t : Endpoints.categories(c.store, "parentId", text(second, "id"))) third.add(t);
                group.add("categoryVoList", third);
                groups.add(group);
            }
            return Reply.ok(groups);
        });
    }

    /** The fee (yuan, as text) of an order type, from the seed. */
    static String fee(Store store, int type) {
        return text(store.seed.getAsJsonObject("fees"), type == USED ? "deviceOld" : type == NEW ? "deviceNew" : "demandRate");
    }

    /** deviceType 1 (new) publishes as order type 3, anything else as a used device. */
    static int deviceType(Call c) {
        return Reply.intOr(c.param("deviceType"), 2) == 1 ? NEW : USED;
    }

    /** The user's own row with this id, or null. */
    static JsonObject own(List<JsonObject> rows, String id, Store.User u) {
        for (JsonObject row : rows) {
            if (text(row, "id").equals(String.valueOf(Reply.intOr(id, 0))) && text(row, "userId").equals(String.valueOf(u.id))) return row;
        }
        return null;
    }

    /** Editing one's own row is free; a new one costs the fee (a paid order publishes what it carried). */
    static boolean payDue(Call c, Store.User u, List<JsonObject> rows, int type) {
        return own(rows, c.param("id"), u) == null && new BigDecimal(fee(c.store, type)).signum() > 0;
    }

    /**
     * Edits the user's own row, or adds a new one where no fee is due; where one is, a payType of 1 (Alipay) or 2 (WeChat)
     * opens an unpaid order carrying what was posted and answers its pay data.
     */
    static Reply publish(Call c, Store.User u, List<JsonObject> rows, int type) {
        if (isEmpty(c.param("productName"))) return Reply.fail(Reply.FAILED, "请输入设备名称");
        JsonObject row = own(rows, c.param("id"), u);
        if (row == null && Reply.intOr(c.param("id"), 0) > 0) return Reply.fail(Reply.FAILED, "信息不存在");
        if (row == null) {
            if (payDue(c, u, rows, type)) {
                int payType = Reply.intOr(c.param("payType"), 0);
                if (payType != 1 && payType != 2) return Reply.fail(Reply.FAILED, "请先支付发布费用");
                Store.Order o = new Store.Order();
                o.id = c.store.nextOrderId++;
                o.userId = u.id;
                o.type = type;
                o.payType = payType;
                o.price = fee(c.store, type);
                o.productName = c.param("productName");
                o.createDate = now();
                o.orderNo = "JU" + o.createDate.replaceAll("\\D", "") + o.id;
                o.posted = c.json.deepCopy();
                c.store.orders.add(o);
                if (payType == 1) return Reply.ok("out_trade_no=" + o.orderNo + "&total_amount=" + o.price + "&subject=" + o.productName);
                return Reply.ok(Map.of("prepayid", o.orderNo, "noncestr", o.orderNo, "timestamp", String.valueOf(System.currentTimeMillis() / 1000)));
            }
        }
        put(c.store, u, type, row, c.json);
        return Reply.ok(null);
    }

    /**
     * Stores what was posted in the row; with no row, in a new one (id, userId, createDate) of the type's list, whose
     * passed audit the user is told of (a notice of type 2, which has no detail screen).
     */
    static void put(Store store, Store.User u, int type, JsonObject row, JsonObject posted) {
        List<JsonObject> rows = type == DEMAND ? store.demands : store.devices;
        boolean added = row == null;
        if (added) {
            row = new JsonObject();
            int id = 0;
            for (JsonObject r : rows) id = Math.max(id, Reply.intOr(text(r, "id"), 0));
            row.addProperty("id", id + 1);
            row.addProperty("userId", u.id);
            row.addProperty("createDate", now());
            rows.add(row);
        }
        for (Map.Entry<String, JsonElement> e : posted.entrySet()) {
            if (e.getKey().equals("id") || e.getKey().equals("payType") || e.getKey().equals("tradeType")) continue;
            JsonElement v = e.getValue();
            if (NUMBERS.contains(e.getKey()) && v.isJsonPrimitive() && (v.getAsString().isBlank() || v.getAsString().equals("null"))) {
                row.remove(e.getKey());
                continue;
            }
            // the pay screen sends numbers back as decimals (1.0): whole ones are kept whole, as the app first sent them
            if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber() && v.getAsDouble() == Math.rint(v.getAsDouble())) {
                v = new JsonPrimitive(v.getAsLong());
            }
            row.add(e.getKey(), v);
        }
        if (type == DEMAND) {
            row.addProperty("auditStatus", Integer.parseInt(ON_SALE));
        } else {
            row.addProperty("name", text(row, "productName"));
            row.addProperty("fullName", (text(row, "productName") + " " + text(row, "typeName")).trim());
            row.addProperty("priceThousand", isEmpty(text(row, "price")) ? "" : money(text(row, "price")));
            row.addProperty("address", text(row, "cityName") + text(row, "areaName"));
            JsonArray imgs = new JsonArray();
            for (String img : text(row, "imgUrl").split(",")) if (!img.isEmpty()) imgs.add(img);
            row.add("imgList", imgs);
            row.addProperty("firstImgUrl", imgs.isEmpty() ? "" : imgs.get(0).getAsString());
            if (!row.has("views")) row.addProperty("views", 0);
            row.addProperty("auditStatus", 5);
        }
        if (added) store.auditNotice(row, 2, type == DEMAND ? "求购" : "设备", "已通过审核");
    }

    /** A buy request as the lists and the detail read it: with its budget texts, address, buyer and whether the caller follows him (beFocus 1, else 2). */
    static JsonObject view(Call c, JsonObject d) {
        JsonObject v = d.deepCopy();
        v.addProperty("name", text(d, "productName"));
        v.addProperty("budgetLowStr", isEmpty(text(d, "budgetLow")) ? "" : money(text(d, "budgetLow")));
        v.addProperty("budgetHighStr", isEmpty(text(d, "budgetHigh")) ? "" : money(text(d, "budgetHigh")));
        v.addProperty("address", text(d, "cityName") + text(d, "areaName"));
        Store.User buyer = c.store.user(Reply.intOr(text(d, "userId"), 0));
        if (buyer == null) return v;
        v.addProperty("userName", buyer.name);
        v.addProperty("userImgUrl", buyer.userImgUrl);
        v.addProperty("authStatus", buyer.userState);
        v.addProperty("companyName", buyer.companyName);
        v.addProperty("registeredCapital", buyer.registeredCapital);
        v.addProperty("staffNum", buyer.staffNum);
        v.addProperty("upTime", buyer.upTime);
        v.addProperty("weChat", buyer.weChat);
        v.addProperty("wxImg", buyer.wxImg);
        v.addProperty("mail", buyer.mail);
        v.addProperty("phone", buyer.phone);
        Store.User viewer = c.user();
        v.addProperty("beFocus", viewer != null && c.store.relation(c.store.follows, viewer.id, "focusUserId", buyer.id) != null ? 1 : 2);
        return v;
    }

    static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort((a, b) -> text(b, "createDate").compareTo(text(a, "createDate")));
        return rows;
    }

    /** Yuan as the lists show them: 56000 -> "5.6万", 800 -> "800元". */
    static String money(String yuan) {
        BigDecimal n = new BigDecimal(yuan);
        if (n.compareTo(BigDecimal.valueOf(10_000)) >= 0) return n.movePointLeft(4).stripTrailingZeros().toPlainString() + "万";
        return n.stripTrailingZeros().toPlainString() + "元";
    }

    static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }
}
