// Part of the stand-in for the app's REST backend (see Backend.java): marathons. The config
// (seed key "marathonConfig": the distance classes "type", the kinds "type2" the list has a tab
// each for, the regions "type3"), the marathons ("marathons": distance in metres, calories, the
// route's stations; each of one kind) listed by kind and filters a page at a time
// (marathon-run-model/list), one (marathon-run-model/show, with the viewer's collection mark), its
// tips, and its ranking (getMarathonRankList, marathon-run-model/rank/ID): the results ("marathonResults": runner, time
// in seconds), fastest first, by the runner's sex if asked, with the viewer's own place.
// A route race's course (seed "route": its fixes, latitude and longitude) goes to the app as SVG path
// data (svgPath: metres east and south of the start), which the route run draws fitted to its view.
// A saved sport record (sport/saveSportRecord) with a marathonId whose kilometres reach that
// marathon's distance is a finish (finish): it becomes the runner's result there (the fastest of
// theirs is kept) and gains the badge of the marathon's distance class (id the class code, name the
// class name of the config's "type"; showBadge 1 the first time the class is gained; no animation).
// The certificate (marathon-run-model/certificate/: badgeId, sportId) shows that finish record,
// whether the fastest or not (or without sportId the caller's fastest finish of the badge's class): marathon, time, pace, speed, splits, place.
// The class badges of a user's finishes are listed with the badges (user-badge/all, tab activity), their
// userBadgeId the class code the certificate takes as badgeId.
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
                    all.add(withPath(m));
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
            // The viewer's collection mark: 1 while the viewer has it collected (CourseRoutes' collections).
            JsonObject shown = withPath(m);
            JsonObject user = call.user();
            shown.addProperty("isCollect", user != null && CourseRoutes.collection(user, "MARATHON_RUN", m.get("id").getAsString()) != null ? 1 : 0);
            return shown;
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
        b.on("marathon-run-model/certificate/", MarathonRoutes::certificate);
    }

    /** The finish a saved record makes (see above), with its badge; null when it is no finish. */
    static JsonObject finish(JsonObject record, JsonObject user) {
        JsonObject m = race(record);
        if (m == null) {
            return null;
        }
        int userId = user.get("id").getAsInt();
        int seconds = record.get("longTime").getAsInt();
        boolean gained = false;
        JsonObject mine = null;
        for (JsonElement e : Backend.list("marathonResults")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("userId").getAsInt() == userId) {
                gained |= m.get("type").getAsString().equals(marathon(r.get("marathonId").getAsString()).get("type").getAsString());
                mine = r.get("marathonId").getAsString().equals(m.get("id").getAsString()) ? r : mine;
            }
        }
        if (mine == null) {
            mine = new JsonObject();
            mine.add("marathonId", m.get("id"));
            mine.addProperty("userId", userId);
            mine.addProperty("sex", user.has("sex") ? user.get("sex").getAsString() : "");
            mine.addProperty("city", user.has("city") ? user.get("city").getAsString() : "");
            Backend.list("marathonResults").add(mine);
        }
        if (!mine.has("longTime") || seconds < mine.get("longTime").getAsInt()) {
            mine.addProperty("longTime", seconds);
            mine.addProperty("sportId", record.get("sportId").getAsString());
        }
        JsonObject badge = new JsonObject();
        badge.addProperty("id", m.get("type").getAsInt());
        badge.addProperty("name", className(m.get("type").getAsString()));
        badge.addProperty("badgeKey", new String[]{"", "FULL_MARATHON", "HALF_MARATHON", "MINI_MARATHON"}[Math.min(3, m.get("type").getAsInt())]);
        badge.addProperty("kilometer", String.valueOf(m.get("distance").getAsDouble() / 1000));
        badge.addProperty("cover", "http://images.example/serviceApp/picture.png?color=FFC107&w=120&h=120");
        badge.addProperty("createTime", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        badge.addProperty("showBadge", gained ? 0 : 1);
        return badge;
    }

    /**
     * The class badges of a user's own finishes, as user-badge/all lists them on the 赛事徽章 tab
     * (tabName activity): one per distance class, gained by the class's first finish, with the class
     * code as userBadgeId (the badge page's 查看证书 opens the certificate of that badgeId).
     */
    static List<JsonObject> badges(String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement c : Backend.state().getAsJsonObject("marathonConfig").getAsJsonArray("type")) {
            String type = c.getAsJsonObject().get("code").getAsString();
            for (JsonElement e : Backend.list("sportRecords")) {
                JsonObject r = e.getAsJsonObject();
                JsonObject m = race(r);
                if (m != null && userId.equals(r.get("userId").getAsString()) && type.equals(m.get("type").getAsString())) {
                    JsonObject badge = new JsonObject();
                    badge.addProperty("tabName", "activity");
                    badge.addProperty("category", "marathon");
                    badge.addProperty("categoryName", "马拉松");
                    badge.addProperty("badgeKey", new String[]{"", "FULL_MARATHON", "HALF_MARATHON", "MINI_MARATHON"}[Math.min(3, Integer.parseInt(type))]);
                    badge.addProperty("badgeName", className(type));
                    badge.addProperty("badgeDesc", "完成" + className(type));
                    badge.addProperty("createTime", SportRoutes.format((long) r.get("endDate").getAsDouble(), "yyyy-MM-dd HH:mm:ss"));
                    badge.addProperty("userBadgeId", Integer.parseInt(type));
                    badge.addProperty("picUrl", "http://images.example/serviceApp/picture.png?color=FFC107&w=120&h=120");
                    badge.addProperty("unlitPicUrl", "http://images.example/serviceApp/picture.png?color=9E9E9E&w=120&h=120");
                    out.add(badge);
                    break;
                }
            }
        }
        return out;
    }

    /** The marathon a saved record covers the distance of; null when it is no finish. */
    private static JsonObject race(JsonObject record) {
        JsonObject m = null;
        for (JsonElement e : Backend.list("marathons")) {
            if (record.has("marathonId") && e.getAsJsonObject().get("id").getAsString().equals(record.get("marathonId").getAsString())) {
                m = e.getAsJsonObject();
            }
        }
        // The app sends kilometres to two decimals: 42195 m is reached at 42.19.
        if (m == null || !record.has("kilometer") || record.get("kilometer").getAsDouble() < Math.floor(m.get("distance").getAsDouble() / 10) / 100) {
            return null;
        }
        return m;
    }

    private static String className(String type) {
        for (JsonElement e : Backend.state().getAsJsonObject("marathonConfig").getAsJsonArray("type")) {
            if (e.getAsJsonObject().get("code").getAsString().equals(type)) {
                return e.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }

    private static Object certificate(Call call) {
        JsonObject user = call.user();
        if (user == null) {
            throw new Fail(40100, "请先登录", "Not signed in");
        }
        String sportId = call.arg("sportId");
        String badgeId = call.arg("badgeId");
        boolean asked = sportId != null && !sportId.isEmpty();
        JsonObject result = null;
        for (JsonElement e : Backend.list("marathonResults")) {
            JsonObject r = e.getAsJsonObject();
            if (!asked && r.get("userId").getAsInt() == user.get("id").getAsInt() && r.has("sportId")
                    && marathon(r.get("marathonId").getAsString()).get("type").getAsString().equals(badgeId)
                    && (result == null || r.get("longTime").getAsInt() < result.get("longTime").getAsInt())) {
                result = r;
            }
        }
        // The finish asked for (each saved finish has its certificate), else the fastest of the class.
        JsonObject record = null;
        for (JsonElement e : Backend.list("sportRecords")) {
            JsonObject r = e.getAsJsonObject();
            if (asked ? sportId.equals(r.get("sportId").getAsString()) && user.get("id").getAsString().equals(r.get("userId").getAsString()) && race(r) != null
                    : result != null && r.get("sportId").getAsString().equals(result.get("sportId").getAsString())) {
                record = r;
            }
        }
        if (record == null) {
            throw new Fail("暂无证书", "No marathon finish for badge " + badgeId + " / sport " + sportId);
        }
        String id = race(record).get("id").getAsString();
        JsonObject m = marathon(id);
        JsonObject place = (JsonObject) rank(id, null, "1", String.valueOf(Integer.MAX_VALUE), call);
        int seconds = record.get("longTime").getAsInt();
        double km = m.get("distance").getAsDouble() / 1000.0;
        JsonObject out = new JsonObject();
        out.addProperty("splitArr", record.has("splitArr") ? record.get("splitArr").toString() : "[]");
        out.add("routePic", m.get("cover"));
        out.addProperty("userId", user.get("id").getAsString());
        out.addProperty("sportId", record.get("sportId").getAsString());
        out.addProperty("portrait", user.has("portrait") ? user.get("portrait").getAsString() : "");
        out.addProperty("nickname", user.has("nickname") ? user.get("nickname").getAsString() : "");
        out.add("title", m.get("name"));
        out.add("distance", m.get("distance"));
        out.addProperty("rankBum", place.has("myRank") ? place.getAsJsonObject("myRank").get("rank").getAsInt() : 0);
        out.addProperty("bestTime", java.time.Instant.ofEpochMilli(record.get("endDate").getAsLong()).atZone(java.time.ZoneId.systemDefault()).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        out.addProperty("bestVelocity", Math.round(km / (seconds / 3600.0) * 100) / 100.0f);
        out.addProperty("bestLongTime", seconds);
        out.addProperty("bestSpeed", (int) Math.round(seconds / km));
        return out;
    }

    private static boolean matches(JsonObject m, String key, String wanted) {
        return wanted == null || wanted.isEmpty() || "0".equals(wanted) || wanted.equals(m.get(key).getAsString());
    }

    /** A copy of the marathon with its course as SVG path data (svgPath), when the seed gives its fixes. */
    private static JsonObject withPath(JsonObject m) {
        JsonObject out = m.deepCopy();
        if (m.has("route")) {
            JsonArray route = m.getAsJsonArray("route");
            double lat0 = route.get(0).getAsJsonArray().get(0).getAsDouble();
            double lng0 = route.get(0).getAsJsonArray().get(1).getAsDouble();
            StringBuilder path = new StringBuilder();
            for (JsonElement e : route) {
                JsonArray fix = e.getAsJsonArray();
                long x = Math.round((fix.get(1).getAsDouble() - lng0) * 111320 * Math.cos(Math.toRadians(lat0)));
                long y = Math.round((lat0 - fix.get(0).getAsDouble()) * 110574);
                path.append(path.length() == 0 ? "M" : " L").append(x).append(' ').append(y);
            }
            out.addProperty("svgPath", path.toString());
        }
        return out;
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
