// Stand-in for the app's server: area A's endpoints (search, hot words, brands, the new-device and fastener areas, device detail).
package server;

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
            for (JsonObject d : c.store.devices) views.merge(text(d, "thirdCategoryId"), d.get("views").getAsInt(), Integer::sum);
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
            rows.sort(Comparator.comparing((JsonObject d) -> !text(d, "firstCategoryId").equals(first)).thenComparing(d -> -d.get("views").getAsInt()));
            return Reply.page(rows, c);
        });
        m.put("device/area/new", c -> Reply.page(devices(c, new String[]{"deviceType", "mediaType"}), c));
        m.put("device/area/fastener", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : devices(c, Endpoints.DEVICE_FILTERS)) if (text(d, "firstCategoryId").equals(FASTENER_CATEGORY)) rows.add(d);
            return Reply.page(rows, c);
        });
    }

    /** True when the request names no brand (deviceBrandId, a list of ids) or names the device's. */
    static boolean brandMatches(Call c, JsonObject d) {
        JsonElement ids = c.json == null ? null : c.json.get("deviceBrandId");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().isEmpty()) return true;
        for (JsonElement id : ids.getAsJsonArray()) if (id.getAsString().equals(text(d, "deviceBrandId"))) return true;
        return false;
    }

    static JsonObject device(Store store, String id) {
        for (JsonObject d : store.devices) if (text(d, "id").equals(id)) return d;
        return null;
    }
}
