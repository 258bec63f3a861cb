// Stand-in for the app's server: the Mine tab's endpoints of the replacement server (profile, default avatars, company lookup, identity and company verification, VIP application).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static server.Endpoints.isEmpty;
import static server.Endpoints.signedIn;
import static server.Endpoints.text;

final class MineEndpoints {

    /** The refusal of a verification the server checked (the app shows its msg and the failed result). */
    static final int AUTH_REFUSED = 230;

    static void add(Map<String, Endpoints.Handler> m) {
        m.put("home/system/avatar", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : c.store.seed.getAsJsonArray("avatars")) {
                JsonObject head = e.getAsJsonObject().deepCopy();
                head.addProperty("imgUrl", c.baseUrl + "files/" + text(head, "imgUrl"));
                if (text(head, "imgType").equals(c.param("imgType"))) rows.add(head);
            }
            return Reply.ok(rows);
        });
        m.put("app/auth/base", signedIn((c, u) -> {
            for (String key : new String[]{"name", "userImgUrl", "douyin", "mail", "phone", "weChat", "wxImg"}) {
                if (c.param(key) != null) Endpoints.setField(u, key, c.param(key));
            }
            return Reply.ok(null);
        }));
        // the seeded companies whose name holds the words asked for
        m.put("company/inquire", signedIn((c, u) -> {
            String name = String.valueOf(c.param("name")).trim();
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement e : c.store.seed.getAsJsonArray("companies")) {
                if (!name.isEmpty() && text(e.getAsJsonObject(), "name").contains(name)) rows.add(e);
            }
            return Reply.ok(rows);
        }));
        m.put("user/detail/auth/detail", signedIn((c, u) -> {
            int id = Reply.intOr(c.param("userId"), u.id);
            JsonObject auth = new JsonObject();
            auth.addProperty("userCardAuth", last(c, "idAuth", id) != null);
            auth.addProperty("userFaceAuth", last(c, "faceAuth", id) != null);
            auth.addProperty("legalAuth", last(c, "legalAuth", id) != null);
            auth.addProperty("licenseAuth", last(c, "licenseAuth", id) != null);
            auth.addProperty("alyAuth", false);
            auth.addProperty("wxAuth", false);
            return Reply.ok(auth);
        }));
        m.put("user/detail/auth/idCard", signedIn((c, u) -> {
            String refused = person(c.param("realName"), c.param("idCard"));
            if (refused != null) return Reply.fail(AUTH_REFUSED, refused);
            if (!u.mobile.equals(c.param("mobile"))) return Reply.fail(AUTH_REFUSED, "手机号与账号不一致");
            c.store.keep("idAuth", u, c.json);
            if (u.userState == 0) u.userState = 1;
            return Reply.ok("认证成功");
        }));
        m.put("user/detail/idCard/detail", signedIn((c, u) -> detail(c, "idAuth", u, "realName", "idCard", "mobile")));
        // the vendor's token for one liveness check of this name and ID number
        m.put("user/detail/face/token", signedIn((c, u) -> {
            String refused = person(c.param("name"), c.param("idcard"));
            if (refused != null) return Reply.fail(AUTH_REFUSED, refused);
            JsonObject token = new JsonObject();
            token.addProperty("realName", c.param("name"));
            token.addProperty("idCard", c.param("idcard"));
            token.addProperty("bizToken", UUID.randomUUID().toString());
            c.store.keep("faceToken", u, token);
            JsonObject data = new JsonObject();
            data.addProperty("biz_token", text(token, "bizToken"));
            data.addProperty("request_id", UUID.randomUUID().toString());
            data.addProperty("time_used", 0);
            return Reply.ok(data);
        }));
        // the liveness result must carry the token issued to this user for the same name and ID number
        m.put("user/detail/face/result/byte/check", signedIn((c, u) -> {
            JsonObject token = last(c, "faceToken", u.id);
            Call.Part file = c.files.get("file");
            String bizToken = String.valueOf(c.param("bizToken"));
            if (token == null || !text(token, "bizToken").equals(bizToken) || file == null
                    || !new String(file.bytes, java.nio.charset.StandardCharsets.UTF_8).contains(bizToken)) {
                return Reply.fail(AUTH_REFUSED, "活体检测未通过");
            }
            if (!text(token, "realName").equals(c.param("name")) || !text(token, "idCard").equals(c.param("idCard"))) {
                return Reply.fail(AUTH_REFUSED, "姓名或身份证号与检测时不一致");
            }
            c.store.keep("faceAuth", u, token);
            return Reply.ok("认证成功");
        }));
        m.put("user/detail/face/auth", signedIn((c, u) -> detail(c, "faceAuth", u, "realName", "idCard")));
        m.put("company/auth/juridical", signedIn((c, u) -> {
            if (isEmpty(u.companyName) || !u.companyName.equals(c.param("companyName"))) {
                return Reply.fail(AUTH_REFUSED, "请先完善企业信息");
            }
            if (!creditCode(String.valueOf(c.param("creditCode")))) return Reply.fail(AUTH_REFUSED, "统一社会信用代码不正确");
            String refused = person(c.param("legalName"), c.param("legalIdCard"));
            if (refused != null) return Reply.fail(AUTH_REFUSED, "法人" + refused);
            c.store.keep("legalAuth", u, c.json);
            return Reply.ok("认证成功");
        }));
        m.put("company/juridical/detail", signedIn((c, u) -> detail(c, "legalAuth", u, "companyName", "creditCode", "legalName", "legalIdCard")));
        // a photo (PNG or JPEG) of the licence of the company the user filled in
        m.put("company/auth/cert", signedIn((c, u) -> {
            Call.Part file = c.files.get("file");
            if (file == null || !picture(file.bytes)) return Reply.fail(AUTH_REFUSED, "请上传营业执照照片");
            if (isEmpty(u.companyName) || !u.companyName.equals(c.param("name"))) {
                return Reply.fail(AUTH_REFUSED, "请先完善企业信息");
            }
            JsonObject legal = last(c, "legalAuth", u.id);
            JsonObject licence = new JsonObject();
            licence.addProperty("companyName", u.companyName);
            licence.addProperty("creditCode", legal == null ? "" : text(legal, "creditCode"));
            licence.addProperty("legalName", legal == null ? "" : text(legal, "legalName"));
            licence.addProperty("imgUrl", c.baseUrl + "files/" + c.store.putUpload(file.fileName, file.contentType, file.bytes));
            licence.addProperty("businessTerm", "");
            licence.addProperty("source", c.param("source"));
            u.license = text(licence, "imgUrl");
            c.store.keep("licenseAuth", u, licence);
            return Reply.ok(null);
        }));
        m.put("company/cert/detail", signedIn((c, u) -> detail(c, "licenseAuth", u, "companyName", "creditCode", "legalName", "imgUrl", "businessTerm")));
        // vipStatus: 1 not applied, 4 under review
        m.put("user/detail/vip/detail", signedIn((c, u) -> {
            JsonObject vip = last(c, "vip", u.id);
            JsonObject data = vip == null ? new JsonObject() : vip.deepCopy();
            data.addProperty("vipStatus", vip == null ? 1 : 4);
            data.addProperty("auditReason", "");
            data.addProperty("license", u.license);
            return Reply.ok(data);
        }));
        m.put("app/auth/person/submit", signedIn((c, u) -> {
            if (last(c, "licenseAuth", u.id) == null) return Reply.fail(Reply.FAILED, "请先进行营业执照认证");
            JsonObject vip = new JsonObject();
            for (String key : new String[]{"companyDesc", "imgs", "videos", "bossVideo", "companyHonor", "qualifications"}) {
                vip.addProperty(key, c.param(key) == null ? "" : c.param(key));
            }
            u.companyDesc = text(vip, "companyDesc");
            u.imgs = text(vip, "imgs");
            u.videos = text(vip, "videos");
            c.store.keep("vip", u, vip);
            return Reply.ok(null);
        }));
    }

    /** The user's latest record of this kind, or null. */
    static JsonObject last(Call c, String kind, int userId) {
        JsonObject found = null;
        for (JsonObject row : c.store.kept.getOrDefault(kind, List.of())) {
            if (row.get("userId").getAsInt() == userId) found = row;
        }
        return found;
    }

    /** The user's latest record of this kind with its id and these fields. */
    static Reply detail(Call c, String kind, Store.User u, String... keys) {
        JsonObject row = last(c, kind, u.id);
        if (row == null) return Reply.fail(Reply.FAILED, "暂无认证信息");
        JsonObject data = new JsonObject();
        data.add("id", row.get("id"));
        for (String key : keys) data.addProperty(key, text(row, key));
        return Reply.ok(data);
    }

    /** Why a name and a resident ID number are refused (GB 11643: 17 digits and a check character), or null. */
    static String person(String name, String idCard) {
        if (isEmpty(name) || name.trim().isEmpty()) return "姓名不能为空";
        if (idCard == null || !idCard.matches("\\d{17}[\\dXx]")) return "身份证号格式不正确";
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (idCard.charAt(i) - '0') * weights[i];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(idCard.charAt(17)) ? null : "身份证号校验位不正确";
    }

    /** A unified social credit code (GB 32100): 18 characters and a check character. */
    static boolean creditCode(String code) {
        String chars = "0123456789ABCDEFGHJKLMNPQRTUWXY";
        int[] weights = {1, 3, 9, 27, 19, 26, 16, 17, 20, 29, 25, 13, 8, 24, 10, 30, 28};
        code = code.toUpperCase();
        if (code.length() != 18) return false;
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            int value = chars.indexOf(code.charAt(i));
            if (value < 0) return false;
            sum += value * weights[i];
        }
        return chars.charAt((31 - sum % 31) % 31) == code.charAt(17);
    }

    /** PNG or JPEG by the first bytes. */
    static boolean picture(byte[] b) {
        return b.length > 3 && ((b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G'
                || (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8);
    }
}
