package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The stand-in's member, family and address paths, answered from data/members.json (members,
 * due details, cause names, addresses) and data/places.json (provinces, areas, districts). A member
 * is visible to the logged-in account when it is the account's own record or one of its dependants.
 */
final class ProfileRoutes {
    /** The address fields the update form edits. */
    private static final String[] EDITABLE = {"mobile", "email", "tel", "hno", "mvillage", "building", "rno", "soi",
            "road", "zipCode", "tabProvinceBean", "tabAreaBean", "tabDistBean"};

    private ProfileRoutes() {
    }

    static void register(BackendStandIn standIn) {
        JsonObject data = standIn.data("members.json");
        JsonArray members = data.getAsJsonArray("members");
        JsonObject places = standIn.data("places.json");

        standIn.route("api/welPersonMenuService", request -> {
            JsonObject member = visibleMember(members, request);
            return BackendStandIn.Reply.results(member == null ? new JsonArray() : one(member));
        });

        standIn.route("api/noPrvCauseService", request -> {
            JsonObject member = visibleMember(members, request);
            String seqno = BackendStandIn.text(request.item(), "welNotBenefitSeqno");
            boolean matches = member != null && seqno != null
                    && seqno.equals(BackendStandIn.text(member, "welNotBenefitSeqno"));
            return BackendStandIn.Reply.results(matches ? one(member) : new JsonArray());
        });

        standIn.route("api/welDueService", request ->
                BackendStandIn.Reply.results(filter(data.getAsJsonArray("dues"), "currentSts", request.param("currentsts"))));

        standIn.route("api/causeNameService", request ->
                BackendStandIn.Reply.results(filter(data.getAsJsonArray("benefitCauses"), "welBenefitSeqno",
                        request.param("welBenefitSeqno"))));

        standIn.route("api/welDependantService", request -> {
            String refPpid = BackendStandIn.text(request.item(), "refPpid");
            JsonArray dependants = new JsonArray();
            if (refPpid != null && refPpid.equals(BackendStandIn.text(request.account, "ppid"))) {
                for (JsonElement element : filter(members, "refPpid", refPpid)) {
                    if (!refPpid.equals(BackendStandIn.text(element.getAsJsonObject(), "ppid"))) dependants.add(element);
                }
            }
            return BackendStandIn.Reply.results(dependants);
        });

        standIn.route("api/addrCustomByPidService", request -> {
            String ppid = BackendStandIn.text(request.item(), "ppid");
            JsonObject address = ppid != null && ppid.equals(BackendStandIn.text(request.account, "ppid"))
                    ? AuthRoutes.find(data.getAsJsonArray("addresses"), "ppid", ppid) : null;
            return address == null ? BackendStandIn.Reply.noData() : BackendStandIn.Reply.result(address, null);
        });

        standIn.route("api/updateAddrPWSService", request -> {
            JsonObject update = request.item();
            JsonObject address = AuthRoutes.find(data.getAsJsonArray("addresses"), "ppid",
                    BackendStandIn.text(request.account, "ppid"));
            if (address == null || !BackendStandIn.text(address, "pid").equals(BackendStandIn.text(update, "pid"))) {
                return BackendStandIn.Reply.error(400, "ไม่พบข้อมูลที่อยู่ที่จะปรับปรุง");
            }
            for (String name : EDITABLE) {
                // The app leaves out the fields it holds as null: those are cleared.
                if (update.has(name)) address.add(name, update.get(name)); else address.remove(name);
            }
            return BackendStandIn.Reply.result(address, "บันทึกปรับปรุงที่อยู่เรียบร้อยแล้ว");
        });

        standIn.route("lov/lovPwsTabProvince", request ->
                BackendStandIn.Reply.results(places.getAsJsonArray("provinces")));

        standIn.route("lov/lovPwsTabArea", request ->
                BackendStandIn.Reply.results(filter(places.getAsJsonArray("areas"), "provinceId", request.param("provinceId"))));

        standIn.route("lov/lovPwsTabDist", request ->
                BackendStandIn.Reply.results(filter(places.getAsJsonArray("districts"), "areaId", request.param("areaId"))));
    }

    /** The member of the request's ppid, when it is the account's own record or its dependant. */
    private static JsonObject visibleMember(JsonArray members, BackendStandIn.Request request) {
        JsonObject member = AuthRoutes.find(members, "ppid", BackendStandIn.text(request.item(), "ppid"));
        return member != null && visible(member, request.account) ? member : null;
    }

    /** Whether the account's member may see the person: the member or one of the member's family. */
    static boolean visible(JsonObject person, JsonObject account) {
        String ppid = BackendStandIn.text(account, "ppid");
        return ppid.equals(BackendStandIn.text(person, "ppid")) || ppid.equals(BackendStandIn.text(person, "refPpid"));
    }

    private static JsonArray one(JsonObject value) {
        JsonArray array = new JsonArray();
        array.add(value);
        return array;
    }

    /** The objects of the array whose field equals value. */
    private static JsonArray filter(JsonArray array, String field, String value) {
        JsonArray result = new JsonArray();
        for (JsonElement element : array) {
            if (value.equals(BackendStandIn.text(element.getAsJsonObject(), field))) result.add(element);
        }
        return result;
    }
}
