// Stand-in for the app's server: feedback records and deleting an account (feedback/getPage, feedback/getFeedBackCount, login/log/off).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class AccountEndpoints {

    static void add(Map<String, Endpoints.Handler> m) {
        m.put("feedback/getFeedBackCount", Endpoints.signedIn((c, u) -> Reply.ok(feedback(c.store, u).size())));
        m.put("feedback/getPage", Endpoints.signedIn((c, u) -> Reply.page(feedback(c.store, u), c)));
        m.put("login/log/off", Endpoints.signedIn((c, u) -> {
            c.store.logOff(u);
            return Reply.ok(null);
        }));
    }

    /** The user's feedback (saved by feedback/saveFeedback), newest first; nobody answers it here, so each waits (status 1). */
    static List<JsonObject> feedback(Store store, Store.User u) {
        List<JsonObject> rows = new ArrayList<>();
        synchronized (store) {
            for (JsonObject kept : store.kept.getOrDefault("feedback", List.of())) {
                if (kept.get("userId").getAsInt() != u.id) continue;
                JsonObject row = kept.deepCopy();
                JsonArray imgList = new JsonArray();
                for (String url : Endpoints.text(kept, "imgUrl").split(",")) {
                    if (!url.isEmpty()) imgList.add(url);
                }
                row.add("imgList", imgList);
                row.addProperty("imgUrl", Endpoints.text(kept, "imgUrl"));
                row.addProperty("status", 1);
                row.addProperty("dealContent", "");
                row.addProperty("dealDate", "");
                row.addProperty("mobile", u.mobile);
                row.addProperty("userName", u.name);
                rows.add(0, row);
            }
        }
        return rows;
    }
}
