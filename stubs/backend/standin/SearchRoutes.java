package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The stand-in's hospital, drug-history, service-rate and equipment paths, answered from
 * data/search.json. An empty parameter does not filter.
 */
final class SearchRoutes {
    private SearchRoutes() {
    }

    static void register(BackendStandIn standIn) {
        JsonObject data = standIn.data("search.json");

        // Province and flags match exactly ("1" = has the service), the name by a part of it.
        standIn.route("api/queryListMbdHospitalCustomeService", request -> {
            JsonArray found = new JsonArray();
            for (JsonElement element : data.getAsJsonArray("hospitals")) {
                JsonObject hospital = element.getAsJsonObject();
                if (is(hospital, "provinceId", request.param("provinceId"))
                        && contains(hospital, "hospThName", request.param("hospThName"))
                        && is(hospital, "hospType", request.param("hospType"))
                        && is(hospital, "cancerFlag", request.param("cancerFlag"))
                        && is(hospital, "kidneyFlag", request.param("kidneyFlag"))
                        && is(hospital, "advanceFlag", request.param("advanceFlag"))) {
                    found.add(hospital);
                }
            }
            return BackendStandIn.Reply.results(found);
        });

        // The logged-in member's months of the asked year, startMonth to toMonth.
        standIn.route("api/queryMbdItmTmtDetailService", request -> {
            JsonObject search = request.item();
            int from = Integer.parseInt(BackendStandIn.text(search, "startMonth"));
            int to = Integer.parseInt(BackendStandIn.text(search, "toMonth"));
            String year = BackendStandIn.text(search, "year");
            String pid = BackendStandIn.text(request.account, "pid");
            JsonArray found = new JsonArray();
            for (JsonElement element : data.getAsJsonArray("drugHistory")) {
                JsonObject month = element.getAsJsonObject();
                int number = Integer.parseInt(BackendStandIn.text(month, "month"));
                if (pid.equals(BackendStandIn.text(month, "pid")) && year.equals(BackendStandIn.text(month, "year"))
                        && number >= from && number <= to) {
                    JsonObject result = month.deepCopy();
                    result.remove("pid");
                    found.add(result);
                }
            }
            return BackendStandIn.Reply.results(found);
        });

        standIn.route("api/queryListMbdMedService", request ->
                BackendStandIn.Reply.results(search(data.getAsJsonArray("serviceRates"),
                        "medId", request.param("medId"), "medName", request.param("medName"))));

        standIn.route("api/queryMbdMedByIdService", request ->
                byId(data.getAsJsonArray("serviceRates"), "medSeqno", request.param("id")));

        standIn.route("api/queryListTabEqpService", request ->
                BackendStandIn.Reply.results(search(data.getAsJsonArray("equipment"),
                        "eqpId", request.param("eqpId"), "eqpDescription", request.param("eqpDescription"))));

        standIn.route("api/queryTabEqpByIdService", request ->
                byId(data.getAsJsonArray("equipment"), "eqpSeqno", request.param("id")));
    }

    /** The items whose code equals code (any case) and whose name holds part. */
    private static JsonArray search(JsonArray items, String codeField, String code, String nameField, String part) {
        JsonArray found = new JsonArray();
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            String itemCode = BackendStandIn.text(item, codeField);
            if ((code.isEmpty() || code.equalsIgnoreCase(itemCode)) && contains(item, nameField, part)) {
                found.add(item);
            }
        }
        return found;
    }

    /** The item whose sequence number is id, or 204. */
    private static BackendStandIn.Reply byId(JsonArray items, String seqField, String id) {
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            if (id.equals(BackendStandIn.text(item, seqField))) {
                return BackendStandIn.Reply.result(item, null);
            }
        }
        return BackendStandIn.Reply.noData();
    }

    private static boolean is(JsonObject item, String field, String wanted) {
        return wanted.isEmpty() || wanted.equals(BackendStandIn.text(item, field));
    }

    private static boolean contains(JsonObject item, String field, String part) {
        String value = BackendStandIn.text(item, field);
        return part.isEmpty() || value != null && value.toLowerCase().contains(part.toLowerCase());
    }
}
