// Part of the stand-in for the app's REST backend (see Backend.java): the fitness machines.
// The models the app knows (smart-device/index, indexNew: seed "smartDevices", matched by name
// prefix), the machines a user connected (firstDevice/add: state "firstDevices") and bound
// (user-device-link/bind, list, show/<name>, unBind: state "deviceLinks"), the firmware check
// (smart-device/getUpdate: the newest of seed "firmware" for the model) and the firmware files
// themselves (firmware/<file>: the firmware text line, then the image's bytes).
// After-sales: the product manual library (user-library-device/*: seed "libraryCategories",
// "librarySeries", "libraryDevices", each device one of the models, its manual manual/<model>.pdf:
// a one-page PDF written from the model's figures; its repair and maintenance videos, videoList: seed "libraryVideos"
// of the device, a page at a time) and the user's repair orders (one-key-repair/*: state "repairs"; their pictures and videos, one-key-repair/upload: state "repairFiles").
// Maintenance of a bound machine (device-maintenance-info/save, getNextMaintenanceTime: the link's history,
// next time from seed "maintenanceDays"; its guide, a video or a long picture: seed "maintenanceGuides" of the model, in show/<name>).
// Installation videos (videoCourse/categoryList: seed "installVideoCategories", each kind with its models;
// videoCourse/list: seed "installVideos" of the kinds in "category" or the model ids in "ids", all when both are empty). A machine's programs (program/list: seed "programs" of the
// deviceType asked for (1 treadmill, 2 bike, 3 elliptical), the speed, slope and resistance of each of its 16 segments). Scene runs (trajectory-app/trajectoryList,
// trajectory-app/show/<id>: seed "scenes", each with its speed and slope by the second of its video; a route run's
// entry, matchType 6, by the second of the machine's run time). The fitness exam's score of a saved exam run (examScore, called by SportRoutes' save: seed "examStandards").
// The AI device home's record list (device/records) and a smart bike's FTP table (ftp_form/<model>.json: seed "ftpForms").
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class DeviceRoutes {
    private DeviceRoutes() {
    }

    static void register(Backend b) {
        aiCourseRoutes(b);
        b.on("program/list", call -> {
            JsonArray programs = new JsonArray();
            for (JsonElement e : Backend.list("programs")) {
                if (e.getAsJsonObject().get("deviceType").getAsString().equals(call.arg("deviceType"))) {
                    programs.add(e);
                }
            }
            return page(programs);
        });
        // Heart-rate runs (heartRateSport/list): the treadmill's programs (seed "programs" of deviceType 1),
        // each with the bounds of its segments' speeds and slopes.
        b.on("heartRateSport/list", call -> {
            JsonArray programs = new JsonArray();
            for (JsonElement e : Backend.list("programs")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("deviceType").getAsString().equals("1")) {
                    JsonObject h = new JsonObject();
                    h.add("title", p.get("title"));
                    for (String k : new String[]{"speed", "slope"}) {
                        double min = Double.MAX_VALUE, max = 0;
                        for (JsonElement v : p.getAsJsonArray(k + "List")) {
                            min = Math.min(min, v.getAsJsonObject().get("value").getAsDouble());
                            max = Math.max(max, v.getAsJsonObject().get("value").getAsDouble());
                        }
                        String K = Character.toUpperCase(k.charAt(0)) + k.substring(1);
                        h.addProperty("min" + K, min);
                        h.addProperty("max" + K, max);
                    }
                    programs.add(h);
                }
            }
            return page(programs);
        });
        // The AI device screens' server (ConstansDevice; the user is the "uuid" header's id): a machine by
        // name (device/info: its model), the device home (device/home: the user's totals and recent
        // courses of the device type, from state "aiCourseRecords", and seed "aiCourses" of that type as
        // the featured ones), the course lists (device/courses, device/histories), a course done
        // (PUT device/courses), the user (user/info, user/ftp).
        b.on("device/info", call -> {
            JsonObject model = model(call.arg("name") == null ? "" : call.arg("name"));
            if (model == null) {
                throw new Fail("未找到该设备", "Unknown device");
            }
            JsonObject info = new JsonObject();
            info.add("name", model.get("deviceName"));
            info.add("cover", model.get("avatar"));
            info.add("serial_no", model.get("model")); // the key of the model's FTP form and video steps
            info.addProperty("smart", model.get("model").getAsString().startsWith("SH-B"));
            JsonObject guide = aiGuide(model.get("model").getAsString());
            info.add("introduce", guide == null ? null : guide.get("introduce"));
            info.addProperty("before", guide == null ? 0 : guide.get("before").getAsInt());
            info.addProperty("after", guide == null ? 0 : guide.get("after").getAsInt());
            ftpFormRoute(b, model);
            return info;
        });
        b.on("device/home", call -> {
            JsonObject totals = new JsonObject();
            int core = 0, counter = 0;
            double burning = 0;
            for (JsonElement e : aiRecords(call)) {
                core += e.getAsJsonObject().get("core").getAsInt();
                burning += e.getAsJsonObject().get("burning").getAsDouble();
                counter++;
            }
            totals.addProperty("core", core);
            totals.addProperty("burning", burning);
            totals.addProperty("counter", counter);
            JsonObject home = new JsonObject();
            home.add("datas", totals);
            home.add("history", aiHistory(call));
            home.add("featured", aiCourses(call.arg("type")));
            return home;
        });
        b.on("device/courses", call -> {
            if (!"PUT".equals(call.method())) {
                return aiCourses(call.arg("type"));
            }
            JsonObject record = new JsonObject();
            record.add("userId", aiUser(call).get("id"));
            for (String k : new String[]{"type", "id", "core", "burning", "during"}) {
                record.addProperty(k, call.arg(k));
            }
            record.addProperty("date", now());
            Backend.list("aiCourseRecords").add(record);
            return "";
        });
        b.on("device/histories", call -> aiHistory(call));
        b.on("user/info", call -> {
            JsonObject user = aiUser(call);
            JsonObject info = new JsonObject();
            info.add("name", user.get("nickname"));
            info.add("avatar", user.get("avatar"));
            info.add("ftp", user.get("ftp"));
            info.add("age", user.get("age"));
            info.add("weight", user.get("weight"));
            int sex = user.has("sex") ? user.get("sex").getAsInt() : 0;
            info.addProperty("sex", sex == 1 ? "女" : sex == 2 ? "男" : "");
            return info;
        });
        b.on("user/ftp", call -> {
            aiUser(call).addProperty("ftp", Integer.parseInt(call.arg("ftp")));
            return "";
        });
        // Scene runs (matchType 0) and route runs (6) of a sport type: seed "scenes"; a scene's
        // detail (trajectory-app/show/<id>); its video is a clip of the scene's minutes
        // (CourseRoutes' video/getPlayAuth).
        b.on("trajectory-app/trajectoryList", call -> {
            JsonArray scenes = new JsonArray();
            for (JsonElement e : Backend.list("scenes")) {
                JsonObject s = e.getAsJsonObject();
                if (s.get("sportType").getAsString().equals(call.arg("sportType"))
                        && s.get("matchType").getAsString().equals(call.arg("matchType"))) {
                    scenes.add(s);
                }
            }
            JsonObject out = new JsonObject();
            out.add("list", scenes);
            return out;
        });
        for (JsonElement e : Backend.list("scenes")) {
            JsonObject scene = e.getAsJsonObject();
            b.on("trajectory-app/show/" + scene.get("id").getAsString(), call -> {
                JsonObject out = new JsonObject();
                out.add("detail", scene);
                return out;
            });
        }
        b.on("smart-device/index", call -> models());
        b.on("smart-device/indexNew", call -> models());
        b.on("firstDevice/add", call -> {
            JsonObject user = signedIn(call);
            JsonObject first = new JsonObject();
            first.add("userId", user.get("id"));
            first.addProperty("type", call.arg("type"));
            first.addProperty("model", call.arg("model"));
            first.addProperty("createTime", now());
            Backend.list("firstDevices").add(first);
            return new JsonObject();
        });
        b.on("user-device-link/bind", call -> {
            JsonObject user = signedIn(call);
            String id = call.arg("deviceUnionId");
            if (id == null || id.isEmpty()) {
                throw new Fail("设备编号为空", "No device id");
            }
            JsonObject link = link(user, id);
            if (link == null) {
                link = new JsonObject();
                link.addProperty("id", Backend.list("deviceLinks").size() + 1);
                link.add("userId", user.get("id"));
                link.addProperty("deviceUnionId", id);
                link.addProperty("status", 0);
                link.addProperty("createTime", now());
                Backend.list("deviceLinks").add(link);
            }
            link.addProperty("deviceType", call.arg("deviceType"));
            link.addProperty("deviceUnionModel", call.arg("deviceModel"));
            JsonObject model = model(id);
            if (model != null && model.has("avatar")) {
                link.add("picUrl", model.get("avatar"));
            }
            for (JsonElement e : Backend.list("libraryDevices")) {
                if (model != null && e.getAsJsonObject().get("model").getAsString().equals(model.get("model").getAsString())) {
                    link.add("manualId", e.getAsJsonObject().get("id"));
                }
            }
            showRoute(b, id);
            return new JsonObject();
        });
        b.on("user-device-link/list", call -> {
            JsonObject user = signedIn(call);
            JsonArray mine = new JsonArray();
            for (JsonElement e : Backend.list("deviceLinks")) {
                if (e.getAsJsonObject().get("userId").equals(user.get("id"))) {
                    mine.add(e);
                }
            }
            JsonObject page = new JsonObject();
            page.add("list", mine);
            page.addProperty("total", mine.size());
            return page;
        });
        b.on("user-device-link/unBind", call -> {
            JsonObject user = signedIn(call);
            JsonObject link = link(user, call.arg("deviceUnionId"));
            if (link == null) {
                throw new Fail("未绑定该设备", "Device not bound");
            }
            Backend.list("deviceLinks").remove(link);
            return new JsonObject();
        });
        for (JsonElement e : Backend.list("deviceLinks")) {
            showRoute(b, e.getAsJsonObject().get("deviceUnionId").getAsString());
        }
        b.on("smart-device/getUpdate", call -> {
            String model = call.arg("deviceModel");
            JsonObject newest = null;
            for (JsonElement e : Backend.list("firmware")) {
                JsonObject f = e.getAsJsonObject();
                if (model != null && model.equalsIgnoreCase(f.get("model").getAsString())
                        && (newest == null || newer(f.get("version").getAsString(), newest.get("version").getAsString()))) {
                    newest = f;
                }
            }
            JsonObject info = new JsonObject();
            info.addProperty("status", newest == null ? 0 : 1);
            if (newest != null) {
                info.add("type", newest.get("type"));
                info.add("version", newest.get("version"));
                info.add("remark", newest.get("remark"));
                info.add("updateExplanation", newest.get("updateExplanation"));
                info.addProperty("downloadUrl", "https://firmware.example/firmware/" + newest.get("file").getAsString());
            }
            return info;
        });
        for (JsonElement e : Backend.list("firmware")) {
            JsonObject f = e.getAsJsonObject();
            b.on("firmware/" + f.get("file").getAsString(), call -> Backend.raw("application/octet-stream", image(f)));
        }
        b.on("user-library-device/categoryList", call -> page(Backend.list("libraryCategories")));
        b.on("user-library-device/seriesList", call -> {
            JsonArray series = new JsonArray();
            for (JsonElement e : Backend.list("librarySeries")) {
                if (e.getAsJsonObject().get("category").getAsString().equals(call.arg("category"))) {
                    series.add(e);
                }
            }
            return page(series);
        });
        b.on("user-library-device/modelList", call -> {
            String search = call.arg("search") == null ? "" : call.arg("search").trim().toUpperCase(Locale.ROOT);
            JsonArray models = new JsonArray();
            for (JsonElement e : Backend.list("libraryDevices")) {
                JsonObject d = libraryDevice(e.getAsJsonObject());
                if (d.get("series").getAsString().equals(call.arg("series"))
                        && (d.get("model").getAsString().toUpperCase(Locale.ROOT).contains(search)
                        || d.get("deviceName").getAsString().toUpperCase(Locale.ROOT).contains(search))) {
                    models.add(d);
                }
            }
            return page(models);
        });
        b.on("user-library-device/detail", call -> libraryDevice(libraryEntry(call.arg("id"))));
        b.on("user-library-device/click", call -> {
            JsonObject entry = libraryEntry(call.arg("id"));
            entry.addProperty("look", entry.get("look").getAsInt() + 1);
            JsonObject look = new JsonObject();
            look.add("id", entry.get("id"));
            look.add("look", entry.get("look"));
            return look;
        });
        b.on("user-library-device/existManual", call -> {
            for (JsonElement e : Backend.list("libraryDevices")) {
                if (e.getAsJsonObject().get("model").getAsString().equalsIgnoreCase(call.arg("model"))) {
                    JsonObject id = new JsonObject();
                    id.add("id", e.getAsJsonObject().get("id"));
                    return id;
                }
            }
            throw new Fail("暂无该型号的说明书", "No manual for this model");
        });
        b.on("user-library-device/videoList", call -> {
            libraryEntry(call.arg("id"));
            JsonArray mine = new JsonArray();
            for (JsonElement e : Backend.list("libraryVideos")) {
                if (e.getAsJsonObject().get("deviceId").getAsString().equals(call.arg("id"))) {
                    mine.add(e);
                }
            }
            int size = call.arg("pageSize") == null ? mine.size() : Integer.parseInt(call.arg("pageSize"));
            int from = Math.max(0, (call.arg("page") == null ? 0 : Integer.parseInt(call.arg("page")) - 1) * size);
            JsonArray shown = new JsonArray();
            for (int i = from; i < Math.min(mine.size(), from + size); i++) {
                shown.add(mine.get(i));
            }
            JsonObject page = page(shown);
            page.addProperty("total", mine.size());
            return page;
        });
        for (JsonElement e : Backend.list("smartDevices")) {
            JsonObject m = e.getAsJsonObject();
            b.on("manual/" + m.get("model").getAsString() + ".pdf", call -> Backend.raw("application/pdf", manual(m)));
        }
        b.on("videoCourse/categoryList", call -> page(Backend.list("installVideoCategories")));
        b.on("videoCourse/list", call -> {
            List<String> kinds = call.arg("category") == null || call.arg("category").isEmpty() ? new ArrayList<>() : Arrays.asList(call.arg("category").split(","));
            List<String> ids = call.arg("ids") == null || call.arg("ids").isEmpty() ? new ArrayList<>() : Arrays.asList(call.arg("ids").split(","));
            JsonArray mine = new JsonArray();
            for (JsonElement e : Backend.list("installVideos")) {
                JsonObject v = e.getAsJsonObject();
                boolean ofModel = false;
                for (JsonElement m : v.getAsJsonArray("modelIds")) {
                    ofModel |= ids.contains(m.getAsString());
                }
                if (kinds.isEmpty() && ids.isEmpty() || kinds.contains(v.get("category").getAsString()) || ofModel) {
                    mine.add(v);
                }
            }
            int size = call.arg("pageSize") == null ? mine.size() : Integer.parseInt(call.arg("pageSize"));
            int from = Math.max(0, (call.arg("pageNo") == null ? 0 : Integer.parseInt(call.arg("pageNo")) - 1) * size);
            JsonArray shown = new JsonArray();
            for (int i = from; i < Math.min(mine.size(), from + size); i++) {
                shown.add(mine.get(i));
            }
            JsonObject page = page(shown);
            page.addProperty("total", mine.size());
            return page;
        });
        b.on("device-maintenance-info/getNextMaintenanceTime", call -> {
            signedIn(call);
            JsonObject next = new JsonObject();
            next.addProperty("nextTime", nextMaintenance(call.arg("lastMaintenanceTime"), call.arg("usageFrequency")));
            return next;
        });
        b.on("device-maintenance-info/save", call -> {
            JsonObject link = link(signedIn(call), call.arg("deviceUnionId"));
            if (link == null) {
                throw new Fail("未绑定该设备", "Device not bound");
            }
            String time = call.arg("maintenanceTime");
            String history = link.has("history") ? link.get("history").getAsString() : "";
            link.addProperty("history", history.isEmpty() ? time : history + "," + time);
            link.addProperty("lastMaintenanceTime", time);
            link.addProperty("usageFrequency", call.arg("usageFrequency"));
            link.addProperty("noticeOfExpiration", Integer.parseInt(call.arg("noticeOfExpiration")));
            link.addProperty("nextMaintenanceTime", nextMaintenance(time, call.arg("usageFrequency")));
            link.addProperty("status", 1);
            return new JsonObject();
        });
        b.on("one-key-repair/save", call -> {
            JsonObject user = signedIn(call);
            JsonObject repair = call.json().deepCopy();
            repair.addProperty("id", String.valueOf(Backend.list("repairs").size() + 1));
            repair.add("userId", user.get("id"));
            repair.addProperty("createTime", System.currentTimeMillis());
            repair.addProperty("status", "0");
            Backend.list("repairs").add(repair);
            return new JsonObject();
        });
        b.on("one-key-repair/upload", call -> {
            signedIn(call);
            byte[] bytes = call.file("file");
            if (bytes == null) {
                throw new Fail("请选择文件", "No file");
            }
            JsonArray files = Backend.list("repairFiles");
            JsonObject file = new JsonObject();
            file.addProperty("mediaId", String.valueOf(files.size() + 1));
            file.addProperty("size", bytes.length);
            files.add(file);
            JsonObject out = new JsonObject();
            out.add("mediaId", file.get("mediaId"));
            return out;
        });
        b.on("one-key-repair/historyList", call -> {
            JsonObject user = signedIn(call);
            JsonArray mine = new JsonArray();
            for (JsonElement e : Backend.list("repairs")) {
                if (e.getAsJsonObject().get("userId").equals(user.get("id"))) {
                    mine.add(e);
                }
            }
            JsonArray newestFirst = new JsonArray();
            for (int i = mine.size() - 1; i >= 0; i--) {
                newestFirst.add(mine.get(i));
            }
            return page(newestFirst);
        });
        b.on("one-key-repair/detail", call -> {
            JsonObject user = signedIn(call);
            for (JsonElement e : Backend.list("repairs")) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("userId").equals(user.get("id")) && r.get("id").getAsString().equals(call.arg("id"))) {
                    return r;
                }
            }
            throw new Fail("报修单不存在", "No such repair order");
        });
        b.on("one-key-repair/device-detail", call -> {
            JsonObject user = signedIn(call);
            String code = call.arg("deviceCode");
            JsonObject link = code == null ? null : link(user, code);
            JsonObject model = code == null ? null : model(code);
            if (model == null) {
                throw new Fail("未找到该设备", "Unknown device");
            }
            JsonObject device = new JsonObject();
            for (JsonElement e : Backend.list("libraryDevices")) {
                if (e.getAsJsonObject().get("model").getAsString().equals(model.get("model").getAsString())) {
                    device.add("productId", e.getAsJsonObject().get("id"));
                }
            }
            device.add("productModel", model.get("model"));
            device.add("productName", model.get("deviceName"));
            device.addProperty("buyTime", link == null ? 0 : millis(link.get("createTime").getAsString()));
            return device;
        });
        deviceHomeLinks(b);
    }

    // ---- The AI device home's links: its record list and the FTP test ------------------------

    /**
     * The device home's record list (device/records: the user's records of the device type, newest
     * first, each named after its course, seed "aiCourses" or "aiGuideCourses") and the FTP table of a machine
     * (ftp_form/<model>.json on the FTP server, the key device/info gives as serial_no, raw: for each resistance level 1..levels, the power
     * in watts at 10, 20, ... 120 rpm; seed "ftpForms" of the machine's model gives the power at its
     * reference cadence, basePower + powerPerLevel x level, which grows with the cadence in proportion).
     * A machine's table is served once device/info has named it.
     */
    private static void deviceHomeLinks(Backend b) {
        b.on("device/records", call -> {
            JsonArray records = aiRecords(call);
            JsonArray out = new JsonArray();
            for (int i = records.size() - 1; i >= 0; i--) {
                JsonObject r = records.get(i).getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("id", r.get("id").getAsInt());
                JsonObject course = aiCourse(call.arg("type"), r.get("id").getAsString());
                item.add("name", course == null ? null : course.get("name"));
                item.add("type", r.get("type"));
                item.add("date", r.get("date"));
                item.addProperty("core", r.get("core").getAsInt());
                item.addProperty("burning", r.get("burning").getAsDouble());
                item.addProperty("during", r.get("during").getAsInt());
                out.add(item);
            }
            return out;
        });
    }

    /** Serves the FTP table of the machine named, under its model. */
    private static void ftpFormRoute(Backend b, JsonObject model) {
        for (JsonElement e : Backend.list("ftpForms")) {
            JsonObject f = e.getAsJsonObject();
            if (!f.get("model").getAsString().equals(model.get("model").getAsString())) {
                continue;
            }
            JsonObject table = new JsonObject();
            for (int level = 1; level <= f.get("levels").getAsInt(); level++) {
                double atRef = f.get("basePower").getAsDouble() + f.get("powerPerLevel").getAsDouble() * level;
                JsonArray watts = new JsonArray();
                for (int rpm = 10; rpm <= 120; rpm += 10) {
                    watts.add(Math.round(atRef * rpm / f.get("refRpm").getAsDouble() * 10) / 10.0);
                }
                table.add(String.valueOf(level), watts);
            }
            b.on("ftp_form/" + model.get("model").getAsString() + ".json", call -> Backend.raw("application/json; charset=utf-8", table));
        }
    }

    /**
     * The teenager fitness exam's score of a saved run (isSportExam 1): in seed "examStandards", the row
     * of the exam (grade "c…" middle school, "g…" high school) and the runner's sex (2 boy 1000 m, 1 girl
     * 800 m) gives the highest score whose time the run's time is within (0 past the last), and its level.
     * The treadmill's own exam (跑步机体测) sends no grade and sex 0: it is scored for both exams (初三 and
     * 高三), in the row of the longest distance the run covered (1000 m boy, 800 m girl; none below 800 m).
     */
    static void examScore(JsonObject record) {
        JsonElement exam = record.get("isSportExam");
        JsonElement grade = record.get("grade");
        if (exam == null || !"1".equals(exam.getAsString()) || record.get("sex") == null) {
            return;
        }
        String g = grade == null || grade.isJsonNull() ? "" : grade.getAsString();
        String kind = g.contains("c") ? "c" : g.contains("g") ? "g" : g.isEmpty() ? null : "";
        int sex = record.get("sex").getAsInt();
        if (kind == null && sex == 0) {
            double meters = record.get("kilometer") == null ? 0 : record.get("kilometer").getAsDouble() * 1000;
            sex = meters >= 1000 ? 2 : meters >= 800 ? 1 : 0;
        }
        double seconds = record.get("longTime") == null ? 0 : record.get("longTime").getAsDouble();
        for (JsonElement e : Backend.list("examStandards")) {
            JsonObject standard = e.getAsJsonObject();
            if ((kind != null && !standard.get("exam").getAsString().equals(kind)) || standard.get("sex").getAsInt() != sex) {
                continue;
            }
            int score = 0;
            for (JsonElement row : standard.getAsJsonArray("scores")) {
                if (seconds <= row.getAsJsonArray().get(1).getAsInt()) {
                    score = Math.max(score, row.getAsJsonArray().get(0).getAsInt());
                }
            }
            String level = score >= 90 ? "优秀" : score >= 80 ? "良好" : score >= 60 ? "及格" : "不及格";
            boolean middle = standard.get("exam").getAsString().equals("c");
            record.addProperty(middle ? "middleExamScore" : "highExamScore", String.valueOf(score));
            record.addProperty(middle ? "middleExamLevel" : "highExamLevel", level);
        }
    }

    /** The signed-in user's AI course records of the device type asked for (the "uuid" header's id). */
    private static JsonArray aiRecords(Call call) {
        JsonArray mine = new JsonArray();
        for (JsonElement e : Backend.list("aiCourseRecords")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("userId").getAsString().equals(call.header("uuid")) && r.get("type").getAsString().equals(call.arg("type"))) {
                mine.add(r);
            }
        }
        return mine;
    }

    /** The courses of the user's records, newest first, each once, with the day it was done. */
    private static JsonArray aiHistory(Call call) {
        JsonArray history = new JsonArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        JsonArray records = aiRecords(call);
        for (int i = records.size() - 1; i >= 0; i--) {
            JsonObject r = records.get(i).getAsJsonObject();
            JsonObject course = aiCourse(call.arg("type"), r.get("id").getAsString());
            if (course != null && seen.add(r.get("id").getAsString())) {
                JsonObject done = course.deepCopy();
                done.addProperty("date", r.get("date").getAsString().substring(0, 10));
                history.add(done);
            }
        }
        return history;
    }

    /** The user the AI device screens name by id in the "uuid" header. */
    private static JsonObject aiUser(Call call) throws Fail {
        for (JsonElement e : Backend.list("users")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(call.header("uuid"))) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail(40100, "请先登录", "Not signed in");
    }

    /** The course of the device type with this id: a seed "aiCourses" or "aiGuideCourses" entry, or null. */
    private static JsonObject aiCourse(String type, String id) {
        for (String key : new String[]{"aiCourses", "aiGuideCourses"}) {
            for (JsonElement e : Backend.list(key)) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("deviceType").getAsString().equals(type) && c.get("id").getAsString().equals(id)) {
                    return c;
                }
            }
        }
        return null;
    }

    /** Seed "aiCourses" of the device type ("动感单车", "椭圆机", "跑步机"). */
    private static JsonArray aiCourses(String type) {
        JsonArray courses = new JsonArray();
        for (JsonElement e : Backend.list("aiCourses")) {
            if (e.getAsJsonObject().get("deviceType").getAsString().equals(type)) {
                courses.add(e);
            }
        }
        return courses;
    }

    private static JsonObject page(JsonArray list) {
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("total", list.size());
        return page;
    }

    /** The library entry with this id. */
    private static JsonObject libraryEntry(String id) throws Fail {
        for (JsonElement e : Backend.list("libraryDevices")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail("该产品不存在", "No such product");
    }

    /** A library entry as the app shows it: the model's name and picture, its manual's address. */
    private static JsonObject libraryDevice(JsonObject entry) {
        JsonObject d = entry.deepCopy();
        JsonObject model = model(entry.get("model").getAsString());
        d.add("deviceName", model.get("deviceName"));
        d.add("avatar", model.get("avatar"));
        d.addProperty("operatingManual", "https://api.example/serviceApp/manual/" + entry.get("model").getAsString() + ".pdf");
        d.addProperty("operatingManualFileName", model.get("deviceName").getAsString() + "使用说明书.pdf");
        return d;
    }

    /** A model's manual, written from its figures: a one-page PDF (A4, Helvetica, so its words are English). */
    private static byte[] manual(JsonObject m) {
        java.util.List<String> lines = new java.util.ArrayList<>();
        lines.add(m.get("model").getAsString() + " operating manual");
        if (m.get("maxSpeed").getAsDouble() > 0) {
            lines.add("Speed: " + m.get("minSpeed").getAsString() + " - " + m.get("maxSpeed").getAsString() + " km/h");
        }
        if (m.get("maxGrade").getAsInt() > 0) {
            lines.add("Incline: 0 - " + m.get("maxGrade").getAsString());
        }
        if (m.get("dragLevel").getAsInt() > 0) {
            lines.add("Resistance: levels 1 - " + m.get("dragLevel").getAsString());
        }
        StringBuilder text = new StringBuilder("BT /F1 24 Tf 72 760 Td 30 TL");
        for (String line : lines) {
            text.append(" (").append(line.replaceAll("[()\\\\]", "")).append(") Tj T*");
        }
        text.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(java.nio.charset.StandardCharsets.US_ASCII);
    }

    /** The next maintenance day: the last one plus the days seed "maintenanceDays" gives the usage frequency (1-3). */
    private static String nextMaintenance(String last, String frequency) throws Fail {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-M-d", Locale.ROOT);
        JsonElement days = Backend.state().getAsJsonObject("maintenanceDays").get(frequency == null ? "" : frequency);
        try {
            Date from = day.parse(last);
            return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(from.getTime()
                    + (days == null ? Backend.state().getAsJsonObject("maintenanceDays").get("1").getAsLong() : days.getAsLong()) * 86400000L));
        } catch (java.text.ParseException | NullPointerException e) {
            throw new Fail("保养时间有误", "Bad maintenance time");
        }
    }

    private static long millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(time).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    /** The machine's page for a bound machine: its link, by the name in the path. */
    private static void showRoute(Backend b, String id) {
        b.on("user-device-link/show/" + id, call -> {
            JsonObject link = link(signedIn(call), id);
            if (link == null) {
                throw new Fail("未绑定该设备", "Device not bound");
            }
            JsonObject out = link.deepCopy(); // with its model's maintenance video or picture (seed "maintenanceGuides")
            JsonObject model = model(id);
            for (JsonElement e : Backend.list("maintenanceGuides")) {
                JsonObject g = e.getAsJsonObject();
                if (model != null && g.get("model").getAsString().equals(model.get("model").getAsString())) {
                    out.add("maintenanceVideoSourceId", g.get("videoSourceId"));
                    out.add("maintenancePicUrl", g.get("picUrl"));
                }
            }
            return out;
        });
    }

    private static JsonObject models() {
        JsonObject page = new JsonObject();
        page.add("list", Backend.list("smartDevices"));
        return page;
    }

    /** The model whose name prefix the machine's name starts with. */
    static JsonObject model(String name) {
        for (JsonElement e : Backend.list("smartDevices")) {
            for (String prefix : e.getAsJsonObject().get("modelPrefixs").getAsString().split(",")) {
                if (!prefix.trim().isEmpty() && name.toUpperCase(Locale.ROOT).startsWith(prefix.trim().toUpperCase(Locale.ROOT))) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static JsonObject link(JsonObject user, String id) {
        for (JsonElement e : Backend.list("deviceLinks")) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("userId").equals(user.get("id")) && l.get("deviceUnionId").getAsString().equals(id)) {
                return l;
            }
        }
        return null;
    }

    static JsonObject signedIn(Call call) throws Fail {
        JsonObject user = call.user();
        if (user == null) {
            throw new Fail(40100, "请先登录", "Not signed in");
        }
        return user;
    }

    /** Whether version a ("V1.0.2") is above b, part by part. */
    static boolean newer(String a, String b) {
        String[] x = a.replaceAll("[^0-9.]", "").split("\\.");
        String[] y = b.replaceAll("[^0-9.]", "").split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return p > q;
            }
        }
        return false;
    }

    /** A firmware file: its firmware text on the first line, then "size" bytes of image lines. */
    private static String image(JsonObject f) {
        StringBuilder out = new StringBuilder(f.get("firmwareText").getAsString()).append('\n');
        int size = f.get("size").getAsInt();
        for (int block = 0; out.length() < size; block++) {
            out.append(String.format(Locale.ROOT, "%06X %s %s\n", block * 32, f.get("model").getAsString(), f.get("version").getAsString()));
        }
        out.setLength(size);
        return out.toString();
    }

    // ---- The AI device's courses trained on the video screen (AC_DeviceCourseDetail, AC_VideoSh) ----
    // A course's detail (device/courses/detail: a seed "aiCourses" or "aiGuideCourses" entry with its
    // seed "aiCourseDetails" entry of the same id: description, kcal, target distance, video and
    // steps; its duration is the steps' time), a trained course's detail (device/histories/detail:
    // the same, with the day the user last trained it; only a course of the user's records), the
    // video steps on the FTP server (video_step/<stepKey>.json, sent bare: each seed step's
    // seconds follow the one before, progress is its place among them), a model's guide
    // (seed "aiDeviceGuides": the introduction video, the courses before and after a ride).
    private static void aiCourseRoutes(Backend b) {
        b.on("device/courses/detail", call -> aiCourseDetail(call.arg("type"), call.arg("id")));
        b.on("device/histories/detail", call -> {
            String last = null;
            for (JsonElement e : Backend.list("aiCourseRecords")) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("userId").getAsString().equals(aiUser(call).get("id").getAsString())
                        && r.get("type").getAsString().equals(call.arg("device_type"))
                        && r.get("id").getAsString().equals(call.arg("id"))) {
                    last = r.get("date").getAsString();
                }
            }
            if (last == null) {
                throw new Fail("未训练过该课程", "Course not trained");
            }
            JsonObject detail = aiCourseDetail(call.arg("device_type"), call.arg("id"));
            detail.addProperty("date", last.substring(0, 10));
            return detail;
        });
        for (JsonElement e : Backend.list("aiCourseDetails")) {
            JsonObject d = e.getAsJsonObject();
            b.on("video_step/" + d.get("stepKey").getAsString() + ".json",
                    call -> Backend.raw("application/json; charset=utf-8", aiSteps(d)));
        }
    }

    /** The course of the device type with this id, its detail's fields added. */
    private static JsonObject aiCourseDetail(String type, String id) throws Fail {
        JsonObject course = aiCourse(type, id);
        JsonObject d = null;
        for (JsonElement e : Backend.list("aiCourseDetails")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                d = e.getAsJsonObject();
            }
        }
        if (course == null || d == null) {
            throw new Fail("课程不存在", "No such course");
        }
        JsonObject out = new JsonObject();
        out.add("id", course.get("id"));
        out.add("name", course.get("name"));
        out.add("cover", course.get("cover"));
        out.add("device_type", course.get("deviceType"));
        JsonArray steps = aiSteps(d);
        int seconds = steps.size() == 0 ? 0 : steps.get(steps.size() - 1).getAsJsonObject().get("endSecond").getAsInt();
        out.addProperty("during", (seconds + 59) / 60);
        out.add("burning", d.get("burning"));
        out.add("info", d.get("info"));
        out.add("target", d.get("target"));
        out.add("video", d.get("video"));
        out.add("step_key", d.get("stepKey"));
        return out;
    }

    /** A course's video steps: each seed step's seconds after the one before, its place as progress. */
    private static JsonArray aiSteps(JsonObject detail) {
        JsonArray steps = new JsonArray();
        JsonArray seed = detail.getAsJsonArray("steps");
        int at = 0;
        for (int i = 0; i < seed.size(); i++) {
            JsonObject s = seed.get(i).getAsJsonObject();
            JsonObject step = new JsonObject();
            step.add("section", s.get("section"));
            step.addProperty("progress", (i + 1) + "/" + seed.size());
            step.addProperty("startSecond", at);
            at += s.get("seconds").getAsInt();
            step.addProperty("endSecond", at);
            step.add("actionName", s.get("actionName"));
            step.add("rpm", s.get("rpm"));
            step.add("ftp", s.get("ftp"));
            step.add("fixedDrag", s.get("fixedDrag"));
            steps.add(step);
        }
        return steps;
    }

    /** The seed "aiDeviceGuides" entry of the model, or null. */
    private static JsonObject aiGuide(String model) {
        for (JsonElement e : Backend.list("aiDeviceGuides")) {
            if (e.getAsJsonObject().get("model").getAsString().equals(model)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }
}
