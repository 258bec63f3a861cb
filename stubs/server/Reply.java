// Stand-in for the app's server: the reply envelope {code, msg, data} of the replacement server.
package server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Reply {

    static final int OK = 200, FAILED = 10001, DISABLED = 10005, NOT_SIGNED_IN = 10020;

    final int code;
    final String msg;
    final Object data;

    private Reply(int code, String msg, Object data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    static Reply ok(Object data) {
        return new Reply(OK, "操作成功", data);
    }

    static Reply fail(int code, String msg) {
        return new Reply(code, msg, null);
    }

    /** data {list, total} for one page (pageNo from 1) of all rows. */
    static Reply page(List<?> all, Call c) {
        int no = intOr(c.param("pageNo"), 1), size = intOr(c.param("pageSize"), 10);
        int from = Math.min(all.size(), Math.max(0, (no - 1) * size));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", all.subList(from, Math.min(all.size(), from + size)));
        data.put("total", all.size());
        return ok(data);
    }

    static int intOr(String s, int fallback) {
        try {
            return s == null ? fallback : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
