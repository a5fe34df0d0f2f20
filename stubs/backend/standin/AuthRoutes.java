package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.concurrent.ThreadLocalRandom;

/**
 * The stand-in's account paths (auth/... and api/logout), answered from data/accounts.json: its
 * accounts and the citizens (identity fields, ppid and rType: "P" the holder of the right, who
 * gives a 5-digit bank account, "D" a dependant) that may register.
 */
final class AuthRoutes {
    private AuthRoutes() {
    }

    static void register(BackendStandIn standIn) {
        JsonObject data = standIn.data("accounts.json");
        JsonArray accounts = data.getAsJsonArray("accounts");
        JsonArray citizens = data.getAsJsonArray("citizens");

        standIn.route("auth/appStatus/android", request ->
                BackendStandIn.Reply.result(data.get("appStatus"), null));

        standIn.route("auth/verify", request -> {
            JsonObject credentials = request.item();
            JsonObject account = find(accounts, "userId", BackendStandIn.text(credentials, "userId"));
            if (empty(BackendStandIn.text(credentials, "userId")) || empty(BackendStandIn.text(credentials, "password"))) {
                return BackendStandIn.Reply.error(401, "กรุณากรอกชื่อผู้ใช้และรหัสผ่าน");
            }
            if (account == null || !BackendStandIn.text(account, "password")
                    .equals(BackendStandIn.text(credentials, "password"))) {
                return BackendStandIn.Reply.error(401, "ชื่อผู้ใช้หรือรหัสผ่านไม่ถูกต้อง");
            }
            JsonObject result = new JsonObject();
            result.addProperty("refreshToken", standIn.issueRefreshToken(account));
            result.addProperty("flagChangePassword", BackendStandIn.text(account, "flagChangePassword"));
            return BackendStandIn.Reply.result(result, null);
        });

        standIn.route("auth/accessToken", request -> {
            JsonObject account = standIn.refreshTokenAccount(request.bearer);
            if (account == null) return BackendStandIn.Reply.error(401, "Unauthorized");
            JsonObject result = new JsonObject();
            result.addProperty("accessToken", standIn.issueAccessToken(account));
            return BackendStandIn.Reply.result(result, null);
        });

        // userId (the log-in name, or the pid that the main screen sends) and the current
        // password, then newPwd replaces it (and ends a forced change).
        standIn.route("auth/changePwdService", request -> {
            JsonObject credentials = request.item();
            JsonObject account = find(accounts, "userId", BackendStandIn.text(credentials, "userId"));
            if (account == null) account = find(accounts, "pid", BackendStandIn.text(credentials, "userId"));
            if (account == null || !BackendStandIn.text(account, "password")
                    .equals(BackendStandIn.text(credentials, "password"))) {
                return BackendStandIn.Reply.error(400, "รหัสผ่านเดิมไม่ถูกต้อง");
            }
            account.addProperty("password", BackendStandIn.text(credentials, "newPwd"));
            account.addProperty("flagChangePassword", "0");
            JsonObject result = new JsonObject();
            result.addProperty("result", true);
            return BackendStandIn.Reply.result(result, "เปลี่ยนรหัสผ่านเรียบร้อยแล้ว");
        });

        standIn.route("auth/chkProfileDependantService", request -> {
            JsonObject citizen = find(citizens, "pid", request.param("id"));
            return citizen == null ? BackendStandIn.Reply.noData()
                    : BackendStandIn.Reply.result(citizen.get("rType"), null);
        });

        // A citizen without an account whose identity matches gets one: the citizen id as userId
        // and a temporary password, to be changed at the first log-in.
        standIn.route("auth/register", request -> {
            JsonObject form = request.item();
            JsonObject citizen = find(citizens, "pid", BackendStandIn.text(form, "pid"));
            if (!matches(citizen, form)) {
                return BackendStandIn.Reply.error(400, "ข้อมูลไม่ตรงกับทะเบียนผู้มีสิทธิ");
            }
            if (find(accounts, "pid", BackendStandIn.text(citizen, "pid")) != null) {
                return BackendStandIn.Reply.error(400, "เลขประจำตัวประชาชนนี้ลงทะเบียนแล้ว");
            }
            JsonObject account = new JsonObject();
            account.addProperty("userId", BackendStandIn.text(citizen, "pid"));
            account.addProperty("password", temporaryPassword());
            account.addProperty("pid", BackendStandIn.text(citizen, "pid"));
            account.addProperty("ppid", BackendStandIn.text(citizen, "ppid"));
            account.addProperty("flagChangePassword", "1");
            account.add("mobile", form.get("mobile"));
            account.add("email", form.get("email"));
            accounts.add(account);
            return BackendStandIn.Reply.result(new JsonPrimitive(true), "ลงทะเบียนเรียบร้อยแล้ว ชื่อผู้ใช้คือ "
                    + BackendStandIn.text(account, "userId") + " รหัสผ่านชั่วคราวคือ " + BackendStandIn.text(account, "password"));
        });

        // The identity of an account's citizen: a new temporary password, and its sessions end.
        standIn.route("auth/resetPwdService", request -> {
            JsonObject form = request.item();
            JsonObject citizen = find(citizens, "pid", BackendStandIn.text(form, "pid"));
            JsonObject account = find(accounts, "pid", BackendStandIn.text(form, "pid"));
            if (account == null || !matches(citizen, form)) {
                return BackendStandIn.Reply.error(400, "ข้อมูลไม่ตรงกับผู้ใช้งานในระบบ");
            }
            account.addProperty("password", temporaryPassword());
            account.addProperty("flagChangePassword", "1");
            standIn.revokeTokens(account);
            return BackendStandIn.Reply.result(new JsonPrimitive(true), "ตั้งรหัสผ่านใหม่เรียบร้อยแล้ว ชื่อผู้ใช้ "
                    + BackendStandIn.text(account, "userId") + " รหัสผ่านใหม่คือ " + BackendStandIn.text(account, "password"));
        });

        standIn.route("api/logout", request -> {
            standIn.revokeTokens(request.account);
            return BackendStandIn.Reply.result(new JsonPrimitive(true), "ออกจากระบบเรียบร้อยแล้ว");
        });
    }

    /** Names, birth date (yyyy-MM-dd) and, for rType P, the bank account are the citizen's. */
    private static boolean matches(JsonObject citizen, JsonObject form) {
        if (citizen == null) return false;
        for (String field : new String[] {"firstName", "lastName", "birthDate", "bankAcc"}) {
            String value = BackendStandIn.text(citizen, field);
            if (value != null && !value.equals(BackendStandIn.text(form, field))) return false;
        }
        return true;
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }

    /** Two letters and six digits, as the app's password rule asks. */
    private static String temporaryPassword() {
        return "Pw" + (100000 + ThreadLocalRandom.current().nextInt(900000));
    }

    /** The first object of the array whose field equals value, or null. */
    static JsonObject find(JsonArray array, String field, String value) {
        for (JsonElement element : array) {
            if (value != null && value.equals(BackendStandIn.text(element.getAsJsonObject(), field))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }
}
