// Part of the stand-in for the app's REST backend (see Backend.java): body-fat measurements
// (user-body-info/*: save, the list and its dates, the latest, the trend, a metric's explanation,
// deleting) and the body form (sport/uploadUserBodyInfo), and the user's skipping ropes (rope/*:
// list, add, edit, delete). Measurements are kept under "bodyRecords" and ropes under "ropes", each
// with its userId; the explanations of the metrics and of their levels come from the seed's
// "bodyIndexTexts" and "bodyLevelTexts". The smart-device catalog of one category (getSmartDeviceList: the
// seed's "deviceCatalog" entries whose code is the category's, e.g. 64 scales, 61 ropes, treadmill and bike
// machines, a page at a time).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class BodyRoutes {
    private static final String[][] TREND = {
            {"weight", "weight", "kg"}, {"bmi", "bmi", ""}, {"bodyFatPercent", "bodyFatPercent", "%"},
            {"musclePercent", "musclePercent", "%"}};

    private BodyRoutes() {
    }

    static void register(Backend b) {
        b.on("user-body-info/save", BodyRoutes::save);
        b.on("user-body-info/my", BodyRoutes::my);
        b.on("user-body-info/myDate", BodyRoutes::myDate);
        b.on("user-body-info/myLast", call -> {
            List<JsonObject> mine = records(call, null, null);
            JsonObject out = new JsonObject();
            out.add("data", mine.isEmpty() ? null : mine.get(mine.size() - 1));
            out.add("before", mine.size() < 2 ? null : mine.get(mine.size() - 2));
            return out;
        });
        b.on("user-body-info/tendency", BodyRoutes::tendency);
        b.on("user-body-info/indexAnalysis", BodyRoutes::indexAnalysis);
        b.on("user-body-info/deleteBatch", BodyRoutes::deleteBatch);
        b.on("sport/uploadUserBodyInfo", call -> {
            JsonObject user = signedIn(call);
            JsonObject form = call.json();
            user.add("bodyInfo", form.deepCopy());
            return form;
        });
        b.on("rope/list", call -> {
            String uid = uid(signedIn(call));
            JsonArray list = new JsonArray();
            for (JsonElement e : Backend.list("ropes")) {
                if (uid.equals(e.getAsJsonObject().get("userId").getAsString())) {
                    list.add(e);
                }
            }
            JsonObject out = new JsonObject();
            out.add("list", list);
            return out;
        });
        b.on("rope/add", call -> {
            String uid = uid(signedIn(call));
            String url = required(call, "deviceUrl");
            JsonObject rope = rope(uid, "deviceUrl", url);
            if (rope == null) {
                rope = new JsonObject();
                rope.addProperty("id", nextId(Backend.list("ropes")));
                rope.addProperty("userId", uid);
                rope.addProperty("deviceUrl", url);
                Backend.list("ropes").add(rope);
            }
            rope.addProperty("deviceName", call.arg("deviceName"));
            rope.addProperty("bluetoothName", call.arg("bluetoothName"));
            return rope;
        });
        b.on("rope/edit", call -> {
            JsonObject rope = rope(uid(signedIn(call)), "id", required(call, "id"));
            if (rope == null) {
                throw new Fail("没有这根跳绳", "No such rope");
            }
            rope.addProperty("deviceName", required(call, "deviceName"));
            return rope;
        });
        b.on("getSmartDeviceList", call -> {
            String code = required(call, "code");
            int size = parse(call.arg("pageSize"), 20);
            int page = Math.max(1, parse(call.arg("pageNo"), 1));
            JsonArray rows = new JsonArray();
            int seen = 0;
            for (JsonElement e : Backend.list("deviceCatalog")) {
                if (code.equals(e.getAsJsonObject().get("code").getAsString()) && seen++ >= (long) (page - 1) * size && rows.size() < size) {
                    rows.add(e);
                }
            }
            JsonObject out = new JsonObject();
            out.add("rows", rows);
            return out;
        });
        b.on("rope/delete", call -> {
            JsonObject rope = rope(uid(signedIn(call)), "id", required(call, "id"));
            if (rope == null) {
                throw new Fail("没有这根跳绳", "No such rope");
            }
            Backend.list("ropes").remove(rope);
            return new JsonObject();
        });
    }

    private static JsonObject signedIn(Call call) throws Fail {
        JsonObject user = call.user();
        if (user == null) {
            throw new Fail(40100, "请先登录", "Not signed in");
        }
        return user;
    }

    private static String uid(JsonObject user) {
        JsonElement id = user.has("id") ? user.get("id") : user.get("token");
        return id.getAsString();
    }

    private static String required(Call call, String name) throws Fail {
        String v = call.arg(name);
        if (v == null || v.isEmpty()) {
            throw new Fail("缺少参数：" + name, "Missing " + name);
        }
        return v;
    }

    private static int nextId(JsonArray list) {
        int max = 0;
        for (JsonElement e : list) {
            max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        }
        return max + 1;
    }

    static JsonObject rope(String uid, String key, String value) {
        for (JsonElement e : Backend.list("ropes")) {
            JsonObject r = e.getAsJsonObject();
            if (uid.equals(r.get("userId").getAsString()) && value.equalsIgnoreCase(r.get(key).getAsString())) {
                return r;
            }
        }
        return null;
    }

    // ---- measurements

    /** Stores the measurement; answers it (data) with the one before it (before). */
    private static Object save(Call call) throws Fail {
        JsonObject user = signedIn(call);
        List<JsonObject> mine = records(call, null, null);
        JsonObject record = call.json().deepCopy();
        if (!record.has("weight")) {
            throw new Fail("缺少参数：weight", "Missing weight");
        }
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        record.addProperty("id", nextId(Backend.list("bodyRecords")));
        record.addProperty("userId", uid(user));
        record.addProperty("createTime", now);
        record.addProperty("updateTime", now);
        record.addProperty("isDelete", false);
        Backend.list("bodyRecords").add(record);
        JsonObject out = new JsonObject();
        out.add("before", mine.isEmpty() ? null : mine.get(mine.size() - 1));
        out.add("data", record);
        return out;
    }

    /** The day's (or range's) measurements, newest first, a page at a time. */
    private static Object my(Call call) throws Fail {
        List<JsonObject> mine = records(call, call.arg("startTime"), call.arg("endTime"));
        java.util.Collections.reverse(mine);
        int size = parse(call.arg("pageSize"), 20);
        int page = Math.max(1, parse(call.arg("pageNo"), 1));
        JsonArray list = new JsonArray();
        long from = (long) (page - 1) * size;
        for (int i = 0; i < mine.size(); i++) {
            if (i >= from && i < from + size) {
                list.add(mine.get(i));
            }
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("totalPage", size <= 0 ? 1 : (int) ((mine.size() + (long) size - 1) / size));
        return out;
    }

    /**
     * The days with a measurement in the range, each as month-day ("12-18": both record screens read the
     * date's first part as the month and the second as the day, the year being the month on show);
     * startTime is the day of the first measurement (year-month-day).
     */
    private static Object myDate(Call call) throws Fail {
        Set<String> days = new LinkedHashSet<>();
        for (JsonObject r : records(call, call.arg("startTime"), call.arg("endTime"))) {
            days.add(day(r));
        }
        JsonArray list = new JsonArray();
        for (String d : days) {
            JsonObject o = new JsonObject();
            o.addProperty("date", d.substring(5));
            list.add(o);
        }
        List<JsonObject> all = records(call, null, null);
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("startTime", all.isEmpty() ? null : day(all.get(0)));
        return out;
    }

    /** Weight, BMI, body fat and muscle over the range: the values, their change and extremes. */
    private static Object tendency(Call call) throws Fail {
        List<JsonObject> mine = records(call, call.arg("startTime"), call.arg("endTime"));
        JsonObject out = new JsonObject();
        for (String[] t : TREND) {
            JsonArray list = new JsonArray();
            float min = 0;
            float max = 0;
            for (JsonObject r : mine) {
                if (!r.has(t[1])) {
                    continue;
                }
                float v = r.get(t[1]).getAsFloat();
                JsonObject point = new JsonObject();
                point.addProperty("date", r.get("createTime").getAsString());
                point.addProperty("value", v);
                min = list.size() == 0 ? v : Math.min(min, v);
                max = list.size() == 0 ? v : Math.max(max, v);
                list.add(point);
            }
            JsonObject trend = new JsonObject();
            trend.add("list", list);
            trend.addProperty("changeValue", list.size() == 0 ? 0 : round1(value(list, list.size() - 1) - value(list, 0)));
            trend.addProperty("minValue", min);
            trend.addProperty("maxValue", max);
            trend.addProperty("unit", t[2]);
            trend.addProperty("type", t[0]);
            trend.addProperty("startTime", list.size() == 0 ? call.arg("startTime") : day(mine.get(0)));
            trend.addProperty("endTime", list.size() == 0 ? call.arg("endTime") : day(mine.get(mine.size() - 1)));
            trend.addProperty("day", new LinkedHashSet<>(daysOf(mine)).size() + "");
            out.add(t[0], trend);
        }
        return out;
    }

    /** What the metric is (seed) and what the user's level of it means, for the stored measurement. */
    private static Object indexAnalysis(Call call) throws Fail {
        String id = required(call, "id");
        String name = required(call, "name");
        String level = call.arg("level");
        JsonObject record = null;
        for (JsonObject r : records(call, null, null)) {
            if (id.equals(r.get("id").getAsString())) {
                record = r;
            }
        }
        if (record == null) {
            throw new Fail("没有这次测量", "No such measurement");
        }
        JsonElement texts = Backend.state().get("bodyIndexTexts");
        JsonObject text = texts != null && texts.getAsJsonObject().has(name) ? texts.getAsJsonObject().getAsJsonObject(name) : null;
        if (text == null) {
            throw new Fail("没有这项指标：" + name, "No such metric: " + name);
        }
        JsonObject out = new JsonObject();
        out.add("definition", text.get("definition"));
        JsonElement levels = Backend.state().get("bodyLevelTexts");
        String meaning = level != null && levels != null && levels.getAsJsonObject().has(level)
                ? levels.getAsJsonObject().get(level).getAsString() : null;
        String measured = "您" + day(record) + "测得的" + name;
        out.addProperty("interpretation", level == null || level.isEmpty() ? measured + "已记录。"
                : measured + "为“" + level + "”。" + (meaning == null ? "" : meaning));
        return out;
    }

    private static Object deleteBatch(Call call) throws Fail {
        String uid = uid(signedIn(call));
        JsonElement body = JsonParser.parseString(new String(call.body(), StandardCharsets.UTF_8));
        Set<String> ids = new LinkedHashSet<>();
        for (JsonElement e : body.isJsonArray() ? body.getAsJsonArray() : new JsonArray()) {
            ids.add(e.getAsString());
        }
        JsonArray all = Backend.list("bodyRecords");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject r = all.get(i).getAsJsonObject();
            if (uid.equals(r.get("userId").getAsString()) && ids.contains(r.get("id").getAsString())) {
                all.remove(i);
            }
        }
        return new JsonObject();
    }

    /** The user's measurements from day start to day end (either may be empty), oldest first. */
    private static List<JsonObject> records(Call call, String start, String end) throws Fail {
        String uid = uid(signedIn(call));
        int[] from = ymd(start);
        int[] to = ymd(end);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Backend.list("bodyRecords")) {
            JsonObject r = e.getAsJsonObject();
            if (!uid.equals(r.get("userId").getAsString())) {
                continue;
            }
            int[] d = ymd(day(r));
            if ((from == null || compare(d, from) >= 0) && (to == null || compare(d, to) <= 0)) {
                out.add(r);
            }
        }
        return out;
    }

    private static List<String> daysOf(List<JsonObject> records) {
        List<String> days = new ArrayList<>();
        for (JsonObject r : records) {
            days.add(day(r));
        }
        return days;
    }

    private static String day(JsonObject record) {
        return record.get("createTime").getAsString().substring(0, 10);
    }

    /** "2026-3-1" or "2026-03-01" (or a longer time) as year, month, day; null if none. */
    private static int[] ymd(String date) {
        if (date == null || date.trim().isEmpty()) {
            return null;
        }
        String[] p = date.trim().split("[- /:]");
        if (p.length < 3) {
            return null;
        }
        return new int[]{Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2])};
    }

    private static int compare(int[] a, int[] b) {
        for (int i = 0; i < 3; i++) {
            if (a[i] != b[i]) {
                return Integer.compare(a[i], b[i]);
            }
        }
        return 0;
    }

    private static float value(JsonArray list, int i) {
        return list.get(i).getAsJsonObject().get("value").getAsFloat();
    }

    private static float round1(float v) {
        return Math.round(v * 10) / 10f;
    }

    private static int parse(String s, int otherwise) {
        try {
            return s == null ? otherwise : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
