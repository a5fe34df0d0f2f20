package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The stand-in's direct-pay and news paths, answered from data/directpay-news.json. Transaction
 * dates are kept as days before today, so the default range (the last three months) always has
 * some. The news pictures and attachments are files under data/media, served by the core.
 */
final class DirectpayNewsRoutes {
    private DirectpayNewsRoutes() {
    }

    static void register(BackendStandIn standIn) {
        JsonObject data = standIn.data("directpay-news.json");

        // The people whose direct-pay use the member (the asked ppid, the account's) may see.
        standIn.route("api/queryListWelBenefitService", request -> {
            JsonArray people = new JsonArray();
            if (BackendStandIn.text(request.account, "ppid").equals(BackendStandIn.text(request.item(), "ppid"))) {
                for (JsonElement person : data.getAsJsonArray("people")) {
                    if (ProfileRoutes.visible(person.getAsJsonObject(), request.account)) people.add(person.deepCopy());
                }
            }
            return BackendStandIn.Reply.results(people);
        });

        // One person's transactions in the range (ISO dates; none given = the last three months),
        // at hospitals whose name holds hospName, grouped by date (newest first), with their sum.
        standIn.route("api/txt001KtbCustom", request -> {
            JsonObject asked = request.item();
            JsonObject person = AuthRoutes.find(data.getAsJsonArray("people"), "ppid", BackendStandIn.text(asked, "id"));
            if (person == null || !ProfileRoutes.visible(person, request.account)) return BackendStandIn.Reply.noData();
            LocalDate today = LocalDate.now();
            String from = BackendStandIn.text(asked, "startDate");
            String to = BackendStandIn.text(asked, "endDate");
            LocalDate start = from == null ? today.minusMonths(3) : LocalDate.parse(from);
            LocalDate end = to == null ? today : LocalDate.parse(to);
            String hospName = BackendStandIn.text(asked, "hospName");

            Map<LocalDate, List<JsonObject>> byDate = new TreeMap<>(Comparator.reverseOrder());
            double sum = 0;
            for (JsonElement element : data.getAsJsonArray("transactions")) {
                JsonObject transaction = element.getAsJsonObject();
                LocalDate date = today.minusDays(transaction.get("daysAgo").getAsLong());
                if (!BackendStandIn.text(transaction, "ppid").equals(BackendStandIn.text(person, "ppid"))
                        || date.isBefore(start) || date.isAfter(end)
                        || hospName != null && !BackendStandIn.text(transaction, "companyName").contains(hospName.trim())) {
                    continue;
                }
                JsonObject detail = transaction.deepCopy();
                detail.remove("ppid");
                detail.remove("daysAgo");
                byDate.computeIfAbsent(date, d -> new ArrayList<>()).add(detail);
                sum += transaction.get("transAmt").getAsDouble();
            }
            JsonArray groups = new JsonArray();
            byDate.forEach((date, details) -> {
                details.sort(Comparator.comparing(d -> BackendStandIn.text(d, "transactionTime")));
                JsonObject group = new JsonObject();
                group.addProperty("transactionDate", buddhist(date));
                JsonArray list = new JsonArray();
                details.forEach(list::add);
                group.add("mbdTxt001KtbDetails", list);
                groups.add(group);
            });
            JsonObject summary = new JsonObject();
            summary.addProperty("fullName", BackendStandIn.text(person, "fullName"));
            summary.addProperty("sumTransAmt", sum);
            summary.addProperty("startDate", buddhist(start));
            summary.addProperty("endDate", buddhist(end));
            summary.add("txt001KtbDateGroups", groups);
            return BackendStandIn.Reply.result(summary, null);
        });

        // The news list: pinned items first, each with its list fields only.
        standIn.route("api/prdNewsListService", request -> {
            JsonArray pinned = new JsonArray();
            JsonArray others = new JsonArray();
            for (JsonElement element : data.getAsJsonArray("news")) {
                JsonObject item = new JsonObject();
                for (String field : new String[] {"prdnSeqno", "topicName", "releaseDte", "flagPinup"}) {
                    item.add(field, element.getAsJsonObject().get(field));
                }
                ("Y".equals(BackendStandIn.text(item, "flagPinup")) ? pinned : others).add(item);
            }
            pinned.addAll(others);
            return BackendStandIn.Reply.results(pinned);
        });

        // One news item with its attachments, and its picture paths when flagimage is Y.
        standIn.route("api/prdNewsFiledetailsDownloadService", request -> {
            JsonObject item = AuthRoutes.find(data.getAsJsonArray("news"), "prdnSeqno", request.param("prdnseqno"));
            if (item == null) return BackendStandIn.Reply.noData();
            JsonObject result = item.deepCopy();
            if (!"Y".equals(request.param("flagimage"))) result.remove("contentPaths");
            return BackendStandIn.Reply.result(result, null);
        });
    }

    /** dd/MM/yyyy in the Buddhist era, as the app shows dates. */
    private static String buddhist(LocalDate date) {
        return String.format("%02d/%02d/%d", date.getDayOfMonth(), date.getMonthValue(), date.getYear() + 543);
    }
}
