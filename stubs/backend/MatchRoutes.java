// Part of the stand-in for the app's REST backend (see Backend.java): competitions. The matches
// (seed key "matches"; their sign-up and race windows are given in days, fixed from the day of the
// first start and kept in the state, so a match's state follows the clock), the lists (getMatchBase, match/pageMatch: all, or the user's own going on
// or ended, a page at a time),
// a match (match/show/ID) as the signed-in user sees it (signed up or not, its sign-up count),
// signing up while the sign-up window is open (match/signMatch), the number of matches the user
// has joined (match/myJoinNum) and a match's ranking (getMatchRank: the results sent with
// match/matchResults or with a sport record of the match, best first); the users' step ranking (getShareParams: today's and the last
// seven days' "sportSteps", most first; sport/getPersonalDayStepRank: the user's place today) and
// kilometre ranking (sport/getMonthKilometerRankList, sport/getPersonalMonthKilometerRank: this
// month's "sportRecords").
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

final class MatchRoutes {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private MatchRoutes() {
    }

    static void register(Backend b) {
        fixMatchTimes();
        b.on("getMatchBase", MatchRoutes::page);
        // The step ranking (Mine → 运动排名): getShareParams?trainPlanId=TOKEN&page&pageSize (the app
        // sends the user's token there) answers today's and the week's ranking a page at a time with
        // the user's own place; sport/getPersonalDayStepRank?userId=TOKEN the user's own place today.
        b.on("getShareParams", call -> {
            JsonObject user = byToken(call.arg("trainPlanId"));
            JsonArray ranking = stepRanking(1);
            JsonObject own = ownPlace(ranking, user);
            JsonObject out = new JsonObject();
            out.add("ranklist", rankPage(ranking, call));
            out.add("weekStepRankList", rankPage(stepRanking(7), call));
            out.add("rank", own.get("rank"));
            out.add("step", own.get("step"));
            return out;
        });
        b.on("sport/getMonthKilometerRankList", call -> {
            JsonArray ranking = monthKilometerRanking();
            JsonObject own = ownPlace(ranking, PlanRoutes.signedIn(call));
            JsonObject out = new JsonObject();
            out.add("kilometerRankList", rankPage(ranking, call));
            out.add("rank", own.get("rank"));
            out.add("kilometer", own.get("kilometer"));
            return out;
        });
        b.on("sport/getPersonalMonthKilometerRank", call -> ownPlace(monthKilometerRanking(), PlanRoutes.signedIn(call)));
        b.on("sport/getPersonalDayStepRank", call -> {
            String token = call.arg("userId");
            return ownPlace(stepRanking(1), token == null ? PlanRoutes.signedIn(call) : byToken(token));
        });
        b.on("match/pageMatch", MatchRoutes::page);
        for (JsonElement e : Backend.list("matches")) {
            String id = e.getAsJsonObject().get("id").getAsString();
            b.on("match/show/" + id, call -> {
                JsonObject out = new JsonObject();
                out.add("data", shown(match(id), call.user()));
                return out;
            });
        }
        b.on("match/signMatch", call -> {
            JsonObject user = PlanRoutes.signedIn(call);
            JsonObject match = match(call.arg("matchId"));
            LocalDateTime now = LocalDateTime.now();
            if (now.isBefore(at(match, "signStartDay")) || !now.isBefore(at(match, "signEndDay"))) {
                throw new Fail("不在报名时间内", "Sign-up is closed");
            }
            if (signUp(match, user) != null) {
                throw new Fail("已报名", "Already signed up");
            }
            JsonObject sign = new JsonObject();
            sign.addProperty("matchId", match.get("id").getAsString());
            sign.addProperty("userId", user.get("id").getAsInt());
            sign.addProperty("createTime", now.format(TIME));
            Backend.list("matchSigns").add(sign);
            Backend.log("backend: user " + user.get("id") + " signed up for match " + match.get("id"));
            return new JsonObject();
        });
        b.on("match/myJoinNum", call -> {
            JsonObject user = PlanRoutes.signedIn(call);
            int n = 0;
            for (JsonElement e : Backend.list("matchSigns")) {
                if (e.getAsJsonObject().get("userId").getAsInt() == user.get("id").getAsInt()) {
                    n++;
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("data", n);
            return out;
        });
        // A result of a match the user signed up for, sent while the match is on: kept when it beats the user's best.
        b.on("match/matchResults", call -> {
            JsonObject user = PlanRoutes.signedIn(call);
            JsonObject match = match(call.arg("matchId"));
            JsonObject sign = signUp(match, user);
            if (sign == null) {
                throw new Fail("未报名该赛事", "Not signed up");
            }
            LocalDateTime now = LocalDateTime.now();
            if (now.isBefore(at(match, "matchStartDay")) || !now.isBefore(at(match, "matchEndDay"))) {
                throw new Fail("不在比赛时间内", "The match is not on");
            }
            keep(sign, Integer.parseInt(call.arg("best")), call.arg("bestSpeed") == null ? "0" : call.arg("bestSpeed"),
                    call.arg("bestVelocity") == null ? "0" : call.arg("bestVelocity"));
            return new JsonObject();
        });
        b.on("getMatchRank", call -> {
            JsonObject user = call.user();
            String matchId = call.arg("matchId");
            JsonArray ranked = new JsonArray();
            for (JsonElement e : Backend.list("matchSigns")) {
                JsonObject s = e.getAsJsonObject();
                if (s.get("matchId").getAsString().equals(matchId) && s.has("best")) {
                    ranked.add(s);
                }
            }
            java.util.List<JsonObject> sorted = new java.util.ArrayList<>();
            ranked.forEach(r -> sorted.add(r.getAsJsonObject()));
            sorted.sort((x, y) -> Integer.compare(x.get("best").getAsInt(), y.get("best").getAsInt()));
            JsonArray data = new JsonArray();
            JsonObject my = new JsonObject();
            for (int i = 0; i < sorted.size(); i++) {
                JsonObject s = sorted.get(i);
                JsonObject row = new JsonObject();
                row.addProperty("id", i + 1);
                row.addProperty("matchId", Integer.parseInt(matchId.replaceAll("\\D", "0")));
                row.addProperty("signUserId", s.get("userId").getAsInt());
                row.addProperty("best", s.get("best").getAsInt());
                row.addProperty("bestTime", s.get("best").getAsLong());
                JsonObject who = CommunityRoutes.person(s.get("userId").getAsInt());
                row.addProperty("nickname", who == null ? "" : who.get("nickname").getAsString());
                row.addProperty("portrait", who == null || !who.has("portrait") ? "" : who.get("portrait").getAsString());
                data.add(row);
                if (user != null && s.get("userId").getAsInt() == user.get("id").getAsInt()) {
                    my.addProperty("rank", i + 1);
                    my.addProperty("best", s.get("best").getAsInt());
                    my.add("nickname", row.get("nickname"));
                    my.add("portrait", row.get("portrait"));
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("total", data.size());
            out.add("my", my);
            out.add("data", data);
            return out;
        });
    }

    /** Keeps a result of the sign-up when it beats the user's best (the fewest seconds). */
    private static void keep(JsonObject sign, int best, String bestSpeed, String bestVelocity) {
        if (!sign.has("best") || best < sign.get("best").getAsInt()) {
            sign.addProperty("best", best);
            sign.addProperty("bestSpeed", bestSpeed);
            sign.addProperty("bestVelocity", bestVelocity);
            sign.addProperty("updateTime", LocalDateTime.now().format(TIME));
        }
    }

    /**
     * A sport record sent with the match it counts for (sport/saveSportRecord's matchId, as an outdoor
     * run of a match sends it): when the user signed up, the match is on and the record covers the
     * match's distance, its time is a result of the match.
     */
    static void finish(JsonObject record, JsonObject user) {
        if (!record.has("matchId") || !record.has("kilometer") || !record.has("longTime")) {
            return;
        }
        JsonObject match = null;
        for (JsonElement e : Backend.list("matches")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(record.get("matchId").getAsString())) {
                match = e.getAsJsonObject();
            }
        }
        JsonObject sign = match == null ? null : signUp(match, user);
        LocalDateTime now = LocalDateTime.now();
        double km = record.get("kilometer").getAsDouble();
        int seconds = record.get("longTime").getAsInt();
        if (sign == null || now.isBefore(at(match, "matchStartDay")) || !now.isBefore(at(match, "matchEndDay"))
                || km < match.get("matchShowDistance").getAsDouble() || seconds <= 0) {
            return;
        }
        keep(sign, seconds, String.valueOf((int) (seconds / km)), String.valueOf(Math.round(km * 3600 / seconds * 100) / 100.0));
    }

    /**
     * The matches of the asked type, a page at a time, as MatchBaseEntity: 0 (the competition lists)
     * all; 1 and 2 (我的赛事's tabs 进行中 and 已结束) the ones the user signed up for, not yet ended or ended.
     */
    private static Object page(Call call) {
        JsonObject user = call.user();
        String type = call.arg("type");
        JsonArray all = new JsonArray();
        for (JsonElement e : Backend.list("matches")) {
            JsonObject m = e.getAsJsonObject();
            boolean ended = !LocalDateTime.now().isBefore(at(m, "matchEndDay"));
            if (type == null || "0".equals(type)
                    || (user != null && signUp(m, user) != null && ("1".equals(type) ? !ended : "2".equals(type) && ended))) {
                all.add(shown(m, user));
            }
        }
        int current = call.arg("current") == null ? 1 : Integer.parseInt(call.arg("current"));
        int limit = call.arg("limit") == null ? all.size() : Integer.parseInt(call.arg("limit"));
        JsonArray page = new JsonArray();
        for (int i = (current - 1) * limit; i < Math.min(all.size(), current * limit); i++) {
            page.add(all.get(i));
        }
        JsonObject out = new JsonObject();
        out.addProperty("total", all.size());
        out.add("data", page);
        return out;
    }

    private static JsonObject byToken(String token) {
        for (JsonElement e : Backend.list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.has("token") && u.get("token").getAsString().equals(token)) {
                return u;
            }
        }
        throw new Fail("请先登录", "Not signed in");
    }

    /**
     * The users' step counts ("sportSteps", kept by SportRoutes) summed over the last DAYS days up to
     * today, most first, each with its place.
     */
    private static JsonArray stepRanking(int days) {
        LocalDate today = LocalDate.now(java.time.ZoneId.systemDefault());
        java.util.Map<String, Integer> steps = new java.util.HashMap<>();
        for (JsonElement e : Backend.list("sportSteps")) {
            LocalDate day = LocalDate.parse(e.getAsJsonObject().get("day").getAsString());
            if (!day.isAfter(today) && day.isAfter(today.minusDays(days))) {
                steps.merge(e.getAsJsonObject().get("userId").getAsString(), e.getAsJsonObject().get("pedstep").getAsInt(), Integer::sum);
            }
        }
        java.util.List<java.util.Map.Entry<String, Integer>> rows = new java.util.ArrayList<>(steps.entrySet());
        rows.sort((x, y) -> Integer.compare(y.getValue(), x.getValue()));
        JsonArray ranking = new JsonArray();
        for (java.util.Map.Entry<String, Integer> r : rows) {
            JsonObject item = rankRow(r.getKey());
            item.addProperty("step", r.getValue());
            item.addProperty("rank", String.valueOf(ranking.size() + 1));
            ranking.add(item);
        }
        return ranking;
    }

    /** The kilometres of the users' sport records ("sportRecords", kept by SportRoutes) ended this month, most first. */
    private static JsonArray monthKilometerRanking() {
        java.time.YearMonth month = java.time.YearMonth.now(java.time.ZoneId.systemDefault());
        java.util.Map<String, Double> km = new java.util.HashMap<>();
        for (JsonElement e : Backend.list("sportRecords")) {
            JsonObject r = e.getAsJsonObject();
            if (!r.has("endDate") || !r.has("kilometer") || !r.has("userId")) {
                continue;
            }
            try {
                java.time.Instant end = java.time.Instant.ofEpochMilli(r.get("endDate").getAsLong());
                if (java.time.YearMonth.from(end.atZone(java.time.ZoneId.systemDefault())).equals(month)) {
                    km.merge(r.get("userId").getAsString(), r.get("kilometer").getAsDouble(), Double::sum);
                }
            } catch (NumberFormatException notANumber) {
                // a record without a number there counts no kilometres
            }
        }
        java.util.List<java.util.Map.Entry<String, Double>> rows = new java.util.ArrayList<>(km.entrySet());
        rows.sort((x, y) -> Double.compare(y.getValue(), x.getValue()));
        JsonArray ranking = new JsonArray();
        for (java.util.Map.Entry<String, Double> r : rows) {
            JsonObject item = rankRow(r.getKey());
            item.addProperty("kilometer", Math.round(r.getValue() * 100) / 100.0);
            item.addProperty("rank", String.valueOf(ranking.size() + 1));
            ranking.add(item);
        }
        return ranking;
    }

    /** A ranking row of the user: id, nickname and portrait. */
    private static JsonObject rankRow(String userId) {
        JsonObject item = new JsonObject();
        item.addProperty("userId", userId);
        for (JsonElement e : Backend.list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("id").getAsString().equals(userId)) {
                item.add("nickName", u.get("nickname"));
                item.add("portrait", u.get("portrait"));
            }
        }
        return item;
    }

    private static JsonArray rankPage(JsonArray ranking, Call call) {
        int page = call.arg("page") == null ? 1 : Integer.parseInt(call.arg("page"));
        int size = call.arg("pageSize") == null ? 10 : Integer.parseInt(call.arg("pageSize"));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(ranking.size(), page * size); i++) {
            list.add(ranking.get(i));
        }
        return list;
    }

    /** The user's place in the ranking; with no steps today the user is not placed (rank "0", which the app shows as 暂无排名). */
    private static JsonObject ownPlace(JsonArray ranking, JsonObject user) {
        for (JsonElement e : ranking) {
            if (e.getAsJsonObject().get("userId").getAsString().equals(user.get("id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        JsonObject none = new JsonObject();
        none.add("nickName", user.get("nickname"));
        none.add("portrait", user.get("portrait"));
        none.addProperty("step", 0);
        none.addProperty("kilometer", 0);
        none.addProperty("rank", "0");
        return none;
    }

    private static JsonObject match(String id) {
        for (JsonElement e : Backend.list("matches")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail("赛事不存在", "No match " + id);
    }

    /** Gives each seeded match without its times (signStartTime ... matchEndTime) their days counted from today. */
    private static void fixMatchTimes() {
        for (JsonElement e : Backend.list("matches")) {
            JsonObject match = e.getAsJsonObject();
            for (String dayKey : new String[]{"signStartDay", "signEndDay", "matchStartDay", "matchEndDay"}) {
                if (!match.has(dayKey.replace("Day", "Time"))) {
                    match.addProperty(dayKey.replace("Day", "Time"), LocalDate.now().plusDays(match.get(dayKey).getAsInt()).atStartOfDay().format(TIME));
                }
            }
        }
    }

    private static LocalDateTime at(JsonObject match, String dayKey) {
        return LocalDateTime.parse(match.get(dayKey.replace("Day", "Time")).getAsString(), TIME);
    }

    private static JsonObject signUp(JsonObject match, JsonObject user) {
        for (JsonElement e : Backend.list("matchSigns")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("matchId").getAsString().equals(match.get("id").getAsString()) && s.get("userId").getAsInt() == user.get("id").getAsInt()) {
                return s;
            }
        }
        return null;
    }

    /**
     * A match with its times, the viewer's sign-up (matchStatus 1; 2 once a result was sent: the app's
     * 历史记录, which shows the certificate) and its sign-up count.
     */
    private static JsonObject shown(JsonObject match, JsonObject viewer) {
        JsonObject out = new JsonObject();
        for (String k : new String[]{"id", "matchName", "matchDistance", "matchShowDistance", "matchType", "matchBigCover", "matchSmallCover",
                "appSubTitle", "suitSport", "classifyType", "sourceType", "showApp"}) {
            if (match.has(k)) {
                out.add(k, match.get(k));
            }
        }
        JsonArray pics = match.has("pics") ? match.getAsJsonArray("pics") : new JsonArray();
        out.addProperty("matchPics", pics.toString());
        LocalDateTime now = LocalDateTime.now();
        out.addProperty("signStartTime", at(match, "signStartDay").format(TIME));
        out.addProperty("signEndTime", at(match, "signEndDay").format(TIME));
        out.addProperty("matchStartTime", at(match, "matchStartDay").format(TIME));
        out.addProperty("matchEndTime", at(match, "matchEndDay").format(TIME));
        out.addProperty("currentTime", now.format(TIME));
        // the time until the race starts, 0 once it has (the app counts it down to the start)
        out.addProperty("remainTime", Math.max(0, Duration.between(now, at(match, "matchStartDay")).toMillis()));
        int count = match.has("signBase") ? match.get("signBase").getAsInt() : 0;
        for (JsonElement e : Backend.list("matchSigns")) {
            if (e.getAsJsonObject().get("matchId").getAsString().equals(match.get("id").getAsString())) {
                count++;
            }
        }
        out.addProperty("signCount", count);
        JsonObject sign = viewer == null ? null : signUp(match, viewer);
        out.addProperty("matchStatus", sign == null ? 0 : sign.has("best") ? 2 : 1);
        if (sign != null && sign.has("best")) {
            out.add("best", sign.get("best"));
            // the certificate's date, pace and speed: those of the best result
            out.add("bestTime", sign.get("updateTime"));
            out.add("bestSpeed", sign.get("bestSpeed"));
            out.add("bestVelocity", sign.get("bestVelocity"));
        }
        return out;
    }
}
