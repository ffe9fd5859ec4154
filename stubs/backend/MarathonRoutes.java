// Part of the stand-in for the app's REST backend (see Backend.java): marathons. The config
// (seed key "marathonConfig": the distance classes "type", the kinds "type2" the list has a tab
// each for, the regions "type3"), the marathons ("marathons": distance in metres, calories, the
// route's stations; each of one kind) listed by kind and filters a page at a time
// (marathon-run-model/list), one (marathon-run-model/show, with the viewer's collection mark), its
// tips, and its ranking (getMarathonRankList, marathon-run-model/rank/ID): the results ("marathonResults": runner, time
// in seconds), fastest first, by the runner's sex if asked, with the viewer's own place.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class MarathonRoutes {
    private MarathonRoutes() {
    }

    static void register(Backend b) {
        b.on("marathon-run-model/config", call -> Backend.state().get("marathonConfig"));
        b.on("marathon-run-model/list", call -> {
            JsonArray all = new JsonArray();
            for (JsonElement e : Backend.list("marathons")) {
                JsonObject m = e.getAsJsonObject();
                if (matches(m, "type", call.arg("type")) && matches(m, "type2", call.arg("type2")) && matches(m, "type3", call.arg("type3"))) {
                    all.add(m);
                }
            }
            int page = call.arg("page") == null ? 1 : Integer.parseInt(call.arg("page"));
            int size = call.arg("pageSize") == null ? 20 : Integer.parseInt(call.arg("pageSize"));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
                list.add(all.get(i));
            }
            return PlanRoutes.listOf(list);
        });
        b.on("marathon-run-model/show", call -> {
            JsonObject m = marathon(call.arg("id"));
            if (!m.get("type2").getAsString().equals(call.arg("type2"))) {
                throw new Fail("马拉松类型不符", "Marathon " + m.get("id") + " is not of kind " + call.arg("type2"));
            }
            return m;
        });
        b.on("marathon-run-model/getTipDetailHtml", call -> {
            JsonObject m = marathon(call.arg("id"));
            JsonObject out = new JsonObject();
            out.addProperty("html", "<p>" + m.get("tipSimple").getAsString() + "</p>");
            return out;
        });
        // The ranking as the rank page asks for it (getMarathonRankList: matchId, groupId the kind,
        // pageNumber, pageSize, type the sex), and as marathon-run-model/rank/ID (type2, page,
        // pageSize, sex), one route per marathon.
        b.on("getMarathonRankList", call -> rank(call.arg("matchId"), call.arg("type"), call.arg("pageNumber"), call.arg("pageSize"), call));
        for (JsonElement e : Backend.list("marathons")) {
            String id = e.getAsJsonObject().get("id").getAsString();
            b.on("marathon-run-model/rank/" + id, call -> rank(id, call.arg("sex"), call.arg("page"), call.arg("pageSize"), call));
        }
    }

    private static boolean matches(JsonObject m, String key, String wanted) {
        return wanted == null || wanted.isEmpty() || "0".equals(wanted) || wanted.equals(m.get(key).getAsString());
    }

    private static JsonObject marathon(String id) {
        for (JsonElement e : Backend.list("marathons")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail("马拉松不存在", "No marathon " + id);
    }

    private static Object rank(String id, String sex, String pageArg, String sizeArg, Call call) {
        JsonObject m = marathon(id);
        JsonObject viewer = call.user();
        List<JsonObject> results = new ArrayList<>();
        for (JsonElement e : Backend.list("marathonResults")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("marathonId").getAsString().equals(id) && (sex == null || sex.isEmpty() || sex.equals(r.get("sex").getAsString()))) {
                results.add(r);
            }
        }
        results.sort((x, y) -> Integer.compare(x.get("longTime").getAsInt(), y.get("longTime").getAsInt()));
        double km = m.get("distance").getAsDouble() / 1000.0;
        JsonArray rows = new JsonArray();
        JsonObject mine = null;
        for (int i = 0; i < results.size(); i++) {
            JsonObject r = results.get(i);
            JsonObject row = new JsonObject();
            row.addProperty("rank", i + 1);
            row.addProperty("userId", r.get("userId").getAsInt());
            JsonObject who = CommunityRoutes.person(r.get("userId").getAsInt());
            row.addProperty("nickname", who == null ? "" : who.get("nickname").getAsString());
            row.addProperty("portrait", who == null || !who.has("portrait") ? "" : who.get("portrait").getAsString());
            row.add("city", r.get("city"));
            int seconds = r.get("longTime").getAsInt();
            row.addProperty("bestLongTime", seconds);
            // Pace in seconds per km (the rank shows it as 5'30''), and speed in km/h.
            row.addProperty("bestSpeed", (int) Math.round(seconds / km));
            row.addProperty("bestVelocity", Math.round(km / (seconds / 3600.0) * 100) / 100.0f);
            rows.add(row);
            if (viewer != null && r.get("userId").getAsInt() == viewer.get("id").getAsInt()) {
                mine = row;
            }
        }
        int page = pageArg == null ? 1 : Integer.parseInt(pageArg);
        int size = sizeArg == null ? 20 : Integer.parseInt(sizeArg);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            list.add(rows.get(i));
        }
        JsonObject out = new JsonObject();
        if (mine != null) {
            out.add("myRank", mine);
        }
        out.add("list", list);
        return out;
    }
}
