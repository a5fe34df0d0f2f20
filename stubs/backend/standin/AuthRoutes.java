package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The stand-in's account paths (auth/...), answered from data/accounts.json. */
final class AuthRoutes {
    private AuthRoutes() {
    }

    static void register(BackendStandIn standIn) {
        JsonObject data = standIn.data("accounts.json");
        JsonArray accounts = data.getAsJsonArray("accounts");

        standIn.route("auth/appStatus/android", request ->
                BackendStandIn.Reply.result(data.get("appStatus"), null));

        standIn.route("auth/verify", request -> {
            JsonObject credentials = request.item();
            JsonObject account = find(accounts, "userId", BackendStandIn.text(credentials, "userId"));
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
