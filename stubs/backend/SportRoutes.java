// Part of the stand-in for the app's REST backend (see Backend.java): sport records and steps
// (sport/*: saving a finished sport and the day's steps, the record list, a record's detail, the
// totals and per-period totals of the stored records and steps; config/calSportConfig, the
// averages a result is scored against, with no score table; tab/sportTabList, a device tab's
// courses; rope/getLatelyRope, the newest saved rope session). Everything is computed from the
// request and the stored records and steps.
//
// Also the week/month reports (sport/getReportEntrance, getSportRecordHistory, getSportRecordHistoryList:
// the user's records summed per week or month, each compared with the period before) and badges
// (user-badge/badgeNum, user-badge/all: a badge is gained once the user's records reach its count;
// user-badge/hangeBadge hangs a gained one on the user's badge page).
//
// Seed (seed.json): "sportTabs" (per sportTab code of the sport page's device tabs: the course
// category of seed "courses" it shows, and an optional banner picture); "badges" (each: tabName
// sportLife/activity, category, categoryName, badgeKey, badgeName, badgeDesc, level, metric
// kilometer/sportNum/sportDays of the records it counts, countNum it needs).
// State: "sportRecords" (each saved record: the fields the app sent, plus sportId, userId,
// nickname, portrait, createTime; a rope session's deviceName from its deviceUnionId), "sportSteps" (one row per user and day: userId, day, pedstep).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class SportRoutes {
    private static final ZoneId ZONE = ZoneId.systemDefault();

    private SportRoutes() {
    }

    static void register(Backend b) {
        b.on("sport/saveSportRecord", SportRoutes::saveRecord);
        b.on("sport/saveStep", SportRoutes::saveStep);
        b.on("sport/getSportRecordList", SportRoutes::recordList);
        b.on("sport/getSportRecordDetail", SportRoutes::recordDetail);
        b.on("rope/getLatelyRope", SportRoutes::latestRope);
        b.on("sport/getSportRecordStat", SportRoutes::stat);
        b.on("sport/getSportRecordStatList", SportRoutes::statList);
        b.on("config/calSportConfig", SportRoutes::liveConfig);
        b.on("tab/sportTabList", SportRoutes::sportTab);
        b.on("sport/getReportEntrance", SportRoutes::reportEntrance);
        b.on("sport/getSportRecordHistory", SportRoutes::reportDetail);
        b.on("sport/getSportRecordHistoryList", SportRoutes::reportHistory);
        b.on("user-badge/badgeNum", SportRoutes::badgeNum);
        b.on("user-badge/all", SportRoutes::badges);
        b.on("user-badge/hangeBadge", SportRoutes::hangBadge);
    }

    private static JsonObject signedIn(Call call) {
        JsonObject user = call.user();
        if (user == null) {
            throw new Fail(40100, "请先登录", "Not signed in");
        }
        return user;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String key) {
        String s = str(o, key);
        try {
            return s == null || s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String userId(JsonObject user) {
        String id = str(user, "id");
        return id != null ? id : str(user, "token");
    }

    /** The signed-in user's records, newest first, of sportType when one is asked for. */
    private static List<JsonObject> records(String userId, String sportType) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Backend.list("sportRecords")) {
            JsonObject r = e.getAsJsonObject();
            if (userId.equals(str(r, "userId")) && (sportType == null || sportType.isEmpty() || sportType.equals(str(r, "sportType")))) {
                out.add(0, r);
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- saving

    /** Stores the finished sport the app sends and answers its id and the result screen's texts. */
    private static Object saveRecord(Call call) {
        JsonObject user = signedIn(call);
        JsonObject sent = call.json();
        if (sent.size() == 0 || str(sent, "endDate") == null) {
            throw new Fail("运动记录为空", "Empty sport record");
        }
        JsonObject record = sent.deepCopy();
        int sportId = Backend.list("sportRecords").size() + 1;
        record.addProperty("sportId", String.valueOf(sportId));
        record.addProperty("id", sportId);
        record.addProperty("userId", userId(user));
        record.addProperty("nickname", str(user, "nickname"));
        record.addProperty("portrait", str(user, "portrait"));
        record.addProperty("createTime", System.currentTimeMillis());
        // A rope session names its rope in deviceUnionId ("Bluetooth name-address"): the record takes
        // the name of the user's rope of that address (我的跳绳), else the Bluetooth name.
        String union = str(record, "deviceUnionId");
        if ("11".equals(str(record, "sportType")) && union != null && union.lastIndexOf('-') > 0) {
            JsonObject rope = BodyRoutes.rope(userId(user), "deviceUrl", union.substring(union.lastIndexOf('-') + 1));
            record.addProperty("deviceName", rope != null ? str(rope, "deviceName") : union.substring(0, union.lastIndexOf('-')));
        }
        DeviceRoutes.examScore(record);
        Backend.list("sportRecords").add(record);

        JsonObject result = new JsonObject();
        result.addProperty("sportId", sportId);
        int runSex = "2".equals(str(user, "sex")) ? 1 : 0;
        result.addProperty("runSex", runSex);
        double calorie = num(record, "calorie");
        if (calorie > 0) {
            // About 95 kcal an apple.
            result.addProperty("foodNum", String.format(Locale.US, "%.1f", calorie / 95));
            result.addProperty("foodCopy", "个苹果");
        }
        double perform = num(record, "sportPerform");
        if (perform > 0) {
            result.addProperty("performCopy", perform >= 80 ? "表现优秀" : perform >= 60 ? "表现良好" : "继续加油");
        }
        double force = num(record, "runForceValue");
        if (force > 0) {
            // The share of the stored runs of runners of the same sex with a lower run force.
            int lower = 0;
            int all = 0;
            for (JsonElement e : Backend.list("sportRecords")) {
                JsonObject r = e.getAsJsonObject();
                JsonObject runner = userById(str(r, "userId"));
                if (num(r, "runForceValue") > 0 && ("2".equals(str(runner, "sex")) ? 1 : 0) == runSex) {
                    all++;
                    if (num(r, "runForceValue") < force) {
                        lower++;
                    }
                }
            }
            result.addProperty("runValuePercent", String.valueOf(100 * lower / all));
        }
        // Member-only details are offered, not shown, to a user who is not a member.
        result.addProperty("showVipMore", !isMember(user));
        // A record that covers its marathon's distance is a finish: a result and the class's badge.
        JsonObject badge = MarathonRoutes.finish(record, user);
        MatchRoutes.finish(record, user);
        if (badge != null) {
            result.add("marathonBadge", badge);
        }
        return result;
    }

    private static JsonObject userById(String id) {
        for (JsonElement e : Backend.list("users")) {
            if (id != null && id.equals(userId(e.getAsJsonObject()))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean isMember(JsonObject user) {
        JsonObject m = HomeRoutes.membership(user);
        return m.get("vip").getAsInt() == 1 || m.get("svip").getAsInt() == 1;
    }

    /** Keeps the day's step count of the user: endDate is the day the steps were counted on. */
    private static Object saveStep(Call call) {
        JsonObject user = signedIn(call);
        String pedstep = call.arg("pedstep");
        String end = call.arg("endDate");
        if (pedstep == null || end == null) {
            throw new Fail("参数错误", "pedstep and endDate are required");
        }
        String day = Instant.ofEpochMilli(Long.parseLong(end)).atZone(ZONE).toLocalDate().toString();
        JsonObject row = null;
        for (JsonElement e : Backend.list("sportSteps")) {
            JsonObject r = e.getAsJsonObject();
            if (userId(user).equals(str(r, "userId")) && day.equals(str(r, "day"))) {
                row = r;
            }
        }
        if (row == null) {
            row = new JsonObject();
            row.addProperty("userId", userId(user));
            row.addProperty("day", day);
            Backend.list("sportSteps").add(row);
        }
        row.addProperty("pedstep", Integer.parseInt(pedstep));
        row.addProperty("createDate", call.arg("createDate"));
        return row;
    }

    // ---------------------------------------------------------------- reading

    private static Object recordList(Call call) {
        JsonObject user = signedIn(call);
        List<JsonObject> all = records(userId(user), call.arg("sportType"));
        int pageNo = call.arg("pageNo") == null ? 1 : Integer.parseInt(call.arg("pageNo"));
        int pageSize = call.arg("pageSize") == null ? 20 : Integer.parseInt(call.arg("pageSize"));
        JsonArray page = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(all.size(), pageNo * pageSize); i++) {
            JsonObject r = all.get(i);
            JsonObject item = new JsonObject();
            item.addProperty("id", str(r, "sportId"));
            item.addProperty("createTime", (long) num(r, "endDate"));
            item.addProperty("calorie", str(r, "calorie"));
            item.addProperty("kilometer", str(r, "kilometer"));
            item.addProperty("longTime", String.valueOf((int) num(r, "longTime")));
            item.addProperty("sportType", str(r, "sportType"));
            item.addProperty("sportNum", str(r, "jumpRopeNum"));
            item.addProperty("exType", str(r, "exType"));
            page.add(item);
        }
        JsonObject out = new JsonObject();
        out.add("sportRecordList", page);
        return out;
    }

    private static Object recordDetail(Call call) {
        signedIn(call);
        String sportId = call.arg("sportId");
        for (JsonElement e : Backend.list("sportRecords")) {
            JsonObject r = e.getAsJsonObject();
            if (sportId != null && sportId.equals(str(r, "sportId"))) {
                JsonObject ex = new JsonObject();
                for (String key : new String[]{"heartRateArr", "heartRateTimeArr", "speedArr", "speedTimeArr", "velocityArr",
                        "velocityTimeArr", "stageHeartJ", "stageVelocityJ"}) {
                    if (r.has(key)) {
                        ex.add(key, r.get(key));
                    }
                }
                ex.addProperty("sportId", Integer.parseInt(sportId));
                JsonObject out = new JsonObject();
                out.add("sportRecord", r);
                out.add("ex", ex);
                return out;
            }
        }
        throw new Fail("运动记录不存在", "No sport record " + sportId);
    }

    /** The user's newest saved rope session (sportType 11), or no data when there is none. */
    private static Object latestRope(Call call) {
        List<JsonObject> ropes = records(userId(signedIn(call)), "11");
        return ropes.isEmpty() ? null : ropes.get(0);
    }

    /** [start, end] in ms of the asked period: startTime/endTime, else timeType 1 day .. 4 year, 5 or none all. */
    private static long[] period(Call call) {
        if (call.arg("startTime") != null && call.arg("endTime") != null) {
            return new long[]{Long.parseLong(call.arg("startTime")), Long.parseLong(call.arg("endTime"))};
        }
        String type = call.arg("timeType");
        if (type == null || "5".equals(type)) {
            return new long[]{0, Long.MAX_VALUE};
        }
        return bounds(Integer.parseInt(type), LocalDate.now(ZONE));
    }

    /** The day, week (Monday on), month or year (timeType 1..4) holding day, in ms. */
    private static long[] bounds(int timeType, LocalDate day) {
        LocalDate from;
        LocalDate to;
        switch (timeType) {
            case 2:
                from = day.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
                to = from.plusDays(7);
                break;
            case 3:
                from = day.withDayOfMonth(1);
                to = from.plusMonths(1);
                break;
            case 4:
                from = day.withDayOfYear(1);
                to = from.plusYears(1);
                break;
            default:
                from = day;
                to = day.plusDays(1);
        }
        return new long[]{from.atStartOfDay(ZONE).toInstant().toEpochMilli(), to.atStartOfDay(ZONE).toInstant().toEpochMilli() - 1};
    }

    /**
     * Sums the user's records (of sportType if asked) and the day's steps over the asked period;
     * totalLongTime is the seconds for a day (timeType 1, also the home page's week) and the days with
     * a record for a week, month, year or all (timeType 2..5, the statistics' 累计(天)).
     */
    private static Object stat(Call call) {
        JsonObject user = signedIn(call);
        long[] range = period(call);
        JsonObject out = totals(userId(user), call.arg("sportType"), range);
        String type = call.arg("timeType");
        if (type != null && !"1".equals(type)) {
            java.util.Set<LocalDate> days = new java.util.HashSet<>();
            for (JsonObject r : records(userId(user), call.arg("sportType"))) {
                long end = (long) num(r, "endDate");
                if (end >= range[0] && end <= range[1]) {
                    days.add(Instant.ofEpochMilli(end).atZone(ZONE).toLocalDate());
                }
            }
            out.addProperty("totalLongTime", days.size());
        }
        return out;
    }

    private static JsonObject totals(String userId, String sportType, long[] range) {
        double kilometer = 0;
        double calorie = 0;
        long seconds = 0;
        int count = 0;
        for (JsonObject r : records(userId, sportType)) {
            long end = (long) num(r, "endDate");
            if (end >= range[0] && end <= range[1]) {
                kilometer += num(r, "kilometer");
                calorie += num(r, "calorie");
                seconds += (long) num(r, "longTime");
                count++;
            }
        }
        long steps = 0;
        for (JsonElement e : Backend.list("sportSteps")) {
            JsonObject row = e.getAsJsonObject();
            long day = LocalDate.parse(str(row, "day")).atStartOfDay(ZONE).toInstant().toEpochMilli();
            if (userId.equals(str(row, "userId")) && day >= range[0] - 86_399_999L && day <= range[1]) {
                steps += (long) num(row, "pedstep");
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("totalKilometer", String.format(Locale.US, "%.2f", kilometer));
        out.addProperty("averageSpeed", String.valueOf(kilometer > 0 ? (int) (seconds / kilometer) : 0));
        out.addProperty("averageVelocity", String.format(Locale.US, "%.2f", seconds > 0 ? kilometer * 3600 / seconds : 0));
        out.addProperty("totalTime", String.valueOf(count));
        out.addProperty("totalSportNum", String.valueOf(count));
        out.addProperty("calorie", Math.round(calorie * 10) / 10.0);
        out.addProperty("totalStep", String.valueOf(steps));
        out.addProperty("totalLongTime", seconds);
        return out;
    }

    /** The user's totals per day/week/month/year (timeType 1..4), newest first, back to the first record. */
    private static Object statList(Call call) {
        JsonObject user = signedIn(call);
        String sportType = call.arg("sportType");
        int timeType = call.arg("timeType") == null ? 1 : Integer.parseInt(call.arg("timeType"));
        int pageNo = call.arg("pageNo") == null ? 1 : Integer.parseInt(call.arg("pageNo"));
        int pageSize = call.arg("pageSize") == null ? 20 : Integer.parseInt(call.arg("pageSize"));
        List<JsonObject> all = records(userId(user), sportType);
        long first = all.isEmpty() ? System.currentTimeMillis() : (long) num(all.get(all.size() - 1), "endDate");
        LocalDate today = LocalDate.now(ZONE);
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < pageNo * pageSize; i++) {
            LocalDate day = timeType == 2 ? today.minusWeeks(i) : timeType == 3 ? today.minusMonths(i)
                    : timeType == 4 ? today.minusYears(i) : today.minusDays(i);
            long[] range = bounds(timeType, day);
            if (range[1] < first) {
                break;
            }
            JsonObject t = totals(userId(user), sportType, range);
            JsonObject item = new JsonObject();
            item.addProperty("date", label(timeType, i, range[0]));
            item.addProperty("dateInter", format(range[0], "MM月dd日") + "-" + format(range[1], "MM月dd日"));
            item.addProperty("kilometer", Double.parseDouble(t.get("totalKilometer").getAsString()));
            item.addProperty("calorie", String.valueOf(t.get("calorie").getAsDouble()));
            item.addProperty("startDate", String.valueOf(range[0]));
            item.addProperty("endDate", String.valueOf(range[1]));
            item.addProperty("startTime", range[0]);
            item.addProperty("endTime", range[1]);
            item.addProperty("longTime", t.get("totalLongTime").getAsLong() * 1000f);
            list.add(item);
        }
        JsonObject out = new JsonObject();
        out.add("sportRecordStatList", list);
        return out;
    }

    private static String label(int timeType, int back, long start) {
        switch (timeType) {
            case 2:
                return back == 0 ? "本周" : format(start, "MM.dd");
            case 3:
                return back == 0 ? "本月" : format(start, "yyyy.MM");
            case 4:
                return back == 0 ? "今年" : format(start, "yyyy");
            default:
                return back == 0 ? "今天" : format(start, "MM.dd");
        }
    }

    static String format(long ms, String pattern) {
        return DateTimeFormatter.ofPattern(pattern).format(Instant.ofEpochMilli(ms).atZone(ZONE));
    }

    /** The averages a new result of sportType is scored against: those of all stored records of that type. */
    private static Object liveConfig(Call call) {
        String sportType = call.arg("sportType");
        double velocity = 0;
        double endurance = 0;
        int n = 0;
        int withStages = 0;
        for (JsonElement e : Backend.list("sportRecords")) {
            JsonObject r = e.getAsJsonObject();
            if (sportType != null && sportType.equals(str(r, "sportType"))) {
                velocity += num(r, "averageVelocity");
                n++;
                String stages = str(r, "stageVelocityJ");
                if (stages != null && stages.startsWith("{")) {
                    JsonObject s = com.google.gson.JsonParser.parseString(stages).getAsJsonObject();
                    double v = num(s, "enduranceVelocity") != 0 ? num(s, "enduranceVelocity") : num(s, "trainVelocity");
                    if (v > 0) {
                        endurance += v;
                        withStages++;
                    }
                }
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("averageVelocity", n == 0 ? 0 : velocity / n);
        out.addProperty("averageEnduranceVelocity", withStages == 0 ? 0 : endurance / withStages);
        out.add("sportScoreVos", new JsonArray());
        return out;
    }

    /**
     * SportTabData of a device tab: the courses of its category (selectedCourse) and those of them
     * the user watched, last watched first (oftenCourse).
     */
    private static Object sportTab(Call call) {
        JsonObject tab = Backend.state().getAsJsonObject("sportTabs").getAsJsonObject(call.arg("sportTab"));
        if (tab == null) {
            throw new Fail("运动标签不存在", "No sport tab " + call.arg("sportTab"));
        }
        String category = str(tab, "category");
        JsonArray selected = new JsonArray();
        for (JsonElement e : Backend.list("courses")) {
            if (category.equals(str(e.getAsJsonObject(), "category"))) {
                selected.add(HomeRoutes.courseData(e.getAsJsonObject()));
            }
        }
        JsonArray often = new JsonArray();
        List<String> seen = new ArrayList<>();
        JsonObject user = call.user();
        JsonArray watched = Backend.list("courseRecords");
        for (int i = watched.size() - 1; user != null && i >= 0; i--) {
            JsonObject r = watched.get(i).getAsJsonObject();
            JsonObject c = HomeRoutes.byId(Backend.list("courses"), str(r, "courseId"));
            if (userId(user).equals(str(r, "userId")) && c != null && category.equals(str(c, "category")) && !seen.contains(str(c, "id"))) {
                seen.add(str(c, "id"));
                often.add(HomeRoutes.courseData(c));
            }
        }
        JsonObject out = new JsonObject();
        out.add("selectedCourse", selected);
        out.add("oftenCourse", often);
        if (str(tab, "banner") != null) {
            JsonObject banner = new JsonObject();
            banner.addProperty("configValue", str(tab, "banner"));
            out.add("banner", banner);
        }
        return out;
    }

    // ---------------------------------------------------------------- week and month reports

    /** The labels and bounds of this week and this month. */
    private static Object reportEntrance(Call call) {
        signedIn(call);
        LocalDate today = LocalDate.now(ZONE);
        long[] week = bounds(2, today);
        long[] month = bounds(3, today);
        JsonObject out = new JsonObject();
        out.addProperty("week", format(week[0], "M月d日") + "-" + format(week[1], "M月d日"));
        out.addProperty("weekStartTime", week[0]);
        out.addProperty("weekEndTime", week[1]);
        out.addProperty("month", format(month[0], "yyyy年M月"));
        out.addProperty("monthStartTime", month[0]);
        out.addProperty("monthEndTime", month[1]);
        return out;
    }

    /** Sums of the user's records in [from, to]: kilometer, calorie, longTime (s), the days with a record. */
    private static JsonObject sums(String userId, long from, long to) {
        double kilometer = 0;
        double calorie = 0;
        long seconds = 0;
        JsonArray days = new JsonArray();
        for (JsonObject r : records(userId, null)) {
            long end = (long) num(r, "endDate");
            if (end >= from && end <= to) {
                kilometer += num(r, "kilometer");
                calorie += num(r, "calorie");
                seconds += (long) num(r, "longTime");
                String day = format(end, "yyyy-MM-dd");
                if (!days.contains(new com.google.gson.JsonPrimitive(day))) {
                    days.add(day);
                }
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("kilometer", Math.round(kilometer * 100) / 100.0);
        out.addProperty("calorie", Math.round(calorie * 10) / 10.0);
        out.addProperty("longTime", seconds);
        out.add("days", days);
        return out;
    }

    /**
     * The report of the week (timeType 2) or month (3) from startTime to endTime: totals, the change
     * against the period before, the days with a record, and per day (week) or per week (month) sums.
     */
    private static Object reportDetail(Call call) {
        String userId = userId(signedIn(call));
        boolean month = "3".equals(call.arg("timeType"));
        long from = Long.parseLong(call.arg("startTime"));
        long to = Long.parseLong(call.arg("endTime"));
        LocalDate first = Instant.ofEpochMilli(from).atZone(ZONE).toLocalDate();
        long[] before = month ? bounds(3, first.minusMonths(1)) : bounds(2, first.minusWeeks(1));
        JsonObject now = sums(userId, from, to);
        JsonObject last = sums(userId, before[0], before[1]);
        JsonObject detail = new JsonObject();
        detail.addProperty("totalKilometer", now.get("kilometer").getAsDouble());
        detail.addProperty("totalKilometerCompare", Math.round((now.get("kilometer").getAsDouble() - last.get("kilometer").getAsDouble()) * 100) / 100.0);
        detail.addProperty("calorie", now.get("calorie").getAsDouble());
        detail.addProperty("calorieCompare", Math.round((now.get("calorie").getAsDouble() - last.get("calorie").getAsDouble()) * 10) / 10.0);
        detail.addProperty("totalLongTime", now.get("longTime").getAsLong());
        detail.addProperty("totalLongTimeCompare", now.get("longTime").getAsLong() - last.get("longTime").getAsLong());
        detail.addProperty("totalDay", now.getAsJsonArray("days").size());
        detail.addProperty("totalDayCompare", now.getAsJsonArray("days").size() - last.getAsJsonArray("days").size());
        detail.add("sportDate", now.getAsJsonArray("days"));
        JsonArray parts = new JsonArray();
        LocalDate day = first;
        while (day.atStartOfDay(ZONE).toInstant().toEpochMilli() <= to) {
            long[] part = bounds(month ? 2 : 1, day);
            long partFrom = Math.max(part[0], from);
            long partTo = Math.min(part[1], to);
            JsonObject s = sums(userId, partFrom, partTo);
            JsonObject item = new JsonObject();
            item.addProperty("date", month ? format(partFrom, "yyyy-MM-dd") + "~" + format(partTo, "yyyy-MM-dd") : format(partFrom, "yyyy-MM-dd"));
            item.addProperty("dateInter", format(partFrom, "M月d日") + (month ? "-" + format(partTo, "M月d日") : ""));
            item.addProperty("kilometer", s.get("kilometer").getAsDouble());
            item.addProperty("calorie", s.get("calorie").getAsDouble());
            item.addProperty("longTime", s.get("longTime").getAsLong());
            parts.add(item);
            day = Instant.ofEpochMilli(part[1] + 1).atZone(ZONE).toLocalDate();
        }
        detail.add("monthVoList", parts);
        JsonObject out = new JsonObject();
        out.add("detail", detail);
        return out;
    }

    /** The user's past weeks (timeType 2) or months (3), newest first, back to the first record. */
    private static Object reportHistory(Call call) {
        String userId = userId(signedIn(call));
        boolean month = "3".equals(call.arg("timeType"));
        int pageNo = call.arg("pageNo") == null ? 1 : Integer.parseInt(call.arg("pageNo"));
        int pageSize = call.arg("pageSize") == null ? 20 : Integer.parseInt(call.arg("pageSize"));
        List<JsonObject> all = records(userId, null);
        long first = all.isEmpty() ? System.currentTimeMillis() : (long) num(all.get(all.size() - 1), "endDate");
        LocalDate today = LocalDate.now(ZONE);
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < pageNo * pageSize; i++) {
            long[] range = month ? bounds(3, today.minusMonths(i)) : bounds(2, today.minusWeeks(i));
            if (range[1] < first) {
                break;
            }
            JsonObject item = new JsonObject();
            item.addProperty("date", month ? format(range[0], "yyyy年M月") : format(range[0], "M月d日") + "-" + format(range[1], "M月d日"));
            item.addProperty("dateInter", format(range[0], "M月d日") + "-" + format(range[1], "M月d日"));
            item.addProperty("kilometer", sums(userId, range[0], range[1]).get("kilometer").getAsDouble());
            item.addProperty("startDate", format(range[0], "yyyy-MM-dd"));
            item.addProperty("endDate", format(range[1], "yyyy-MM-dd"));
            item.addProperty("startDateL", range[0]);
            item.addProperty("endDateL", range[1]);
            list.add(item);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("isSlide", list.size() == pageSize);
        return out;
    }

    // ---------------------------------------------------------------- badges

    /** The badges of seed "badges" (of tabName if given) with, for those userId gained, the time gained. */
    private static List<JsonObject> badgesOf(String userId, String tabName) {
        List<JsonObject> recs = records(userId, null);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Backend.list("badges")) {
            JsonObject badge = e.getAsJsonObject().deepCopy();
            if (tabName != null && !tabName.equals(str(badge, "tabName"))) {
                continue;
            }
            double count = 0;
            List<String> days = new ArrayList<>();
            // Oldest record first: the badge is gained by the record that reaches its count.
            for (int i = recs.size() - 1; i >= 0; i--) {
                JsonObject r = recs.get(i);
                String day = format((long) num(r, "endDate"), "yyyy-MM-dd");
                if (!days.contains(day)) {
                    days.add(day);
                }
                String metric = str(badge, "metric");
                count = "kilometer".equals(metric) ? count + num(r, "kilometer") : "sportDays".equals(metric) ? days.size() : count + 1;
                if (count >= num(badge, "countNum")) {
                    badge.addProperty("createTime", format((long) num(r, "endDate"), "yyyy-MM-dd HH:mm:ss"));
                    // A gained badge has its lit picture (green); every badge has the unlit one (grey).
                    badge.addProperty("picUrl", "http://images.example/serviceApp/picture.png?color=43A047&w=120&h=120");
                    break;
                }
            }
            badge.addProperty("unlitPicUrl", "http://images.example/serviceApp/picture.png?color=9E9E9E&w=120&h=120");
            out.add(badge);
        }
        // The marathon class badges of the user's finishes (赛事徽章; only these have a certificate).
        if (tabName == null || "activity".equals(tabName)) {
            out.addAll(MarathonRoutes.badges(userId));
        }
        return out;
    }

    private static Object badgeNum(Call call) {
        int gained = 0;
        for (JsonObject badge : badgesOf(userId(signedIn(call)), null)) {
            gained += badge.has("createTime") ? 1 : 0;
        }
        JsonObject out = new JsonObject();
        out.addProperty("badgeNum", String.valueOf(gained));
        return out;
    }

    /** 炫耀一下 on a badge (badgeKey): a badge the user gained hangs on their badge page (hangBadgeUrl, its lit picture). */
    private static Object hangBadge(Call call) {
        JsonObject me = signedIn(call);
        for (JsonObject badge : badgesOf(userId(me), null)) {
            if (str(badge, "badgeKey").equals(call.arg("badgeKey")) && badge.has("createTime")) {
                me.addProperty("hangBadgeUrl", str(badge, "picUrl"));
                return new JsonObject();
            }
        }
        throw new Fail("未获得该徽章", "Badge not gained");
    }

    /** The badges of one tab (tabName) of a user (userId, else the caller), grouped by category; total and gainNum: the badges gained over all tabs. */
    private static Object badges(Call call) {
        JsonObject me = signedIn(call);
        String userId = call.arg("userId") == null || call.arg("userId").isEmpty() || "0".equals(call.arg("userId")) ? userId(me) : call.arg("userId");
        JsonObject user = userById(userId);
        JsonArray groups = new JsonArray();
        List<JsonObject> all = badgesOf(userId, call.arg("tabName"));
        for (JsonObject badge : all) {
            JsonObject group = null;
            for (JsonElement g : groups) {
                if (str(badge, "category").equals(str(g.getAsJsonObject(), "category"))) {
                    group = g.getAsJsonObject();
                }
            }
            if (group == null) {
                group = new JsonObject();
                group.addProperty("category", str(badge, "category"));
                group.addProperty("categoryName", str(badge, "categoryName"));
                group.add("list", new JsonArray());
                groups.add(group);
            }
            group.getAsJsonArray("list").add(badge);
            int size = group.getAsJsonArray("list").size();
            int got = (int) num(group, "badgeGainSize") + (badge.has("createTime") ? 1 : 0);
            group.addProperty("size", size);
            group.addProperty("allNum", size);
            group.addProperty("badgeGainSize", got);
            group.addProperty("num", got);
        }
        // The header's figures are the user's, over every tab, whichever tab's answer comes last:
        // total is the badges the user gained (the page shows it as "N 枚徽章" under 我的徽章/TA的徽章,
        // as Mine's 徽章 N from badgeNum).
        List<JsonObject> every = badgesOf(userId, null);
        int gained = 0;
        for (JsonObject badge : every) {
            gained += badge.has("createTime") ? 1 : 0;
        }
        JsonObject out = new JsonObject();
        out.addProperty("total", gained);
        out.addProperty("gainNum", gained);
        out.addProperty("isMy", userId.equals(userId(me)));
        out.addProperty("portrait", str(user, "portrait"));
        out.addProperty("hangBadgeUrl", str(user, "hangBadgeUrl"));
        out.add("list", groups);
        return out;
    }
}
