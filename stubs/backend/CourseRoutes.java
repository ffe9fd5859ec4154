// Part of the stand-in for the app's REST backend (see Backend.java): on-demand courses, live
// classes and collections (course/* (course/stretch: the stretch list after a run), video/getPlayAuth, getTrainSchedule, playRecord/*, live/*,
// liveUserSport/*, liveBarrage/*, user-collection/*, trainer/getAllTrainer, trainer/trainerDetailNew, getTrainerInfo, getTrainerDetail (a seed trainer with its courses and live rooms),
// action-lib/index, action-lib/show/{id}, user-action-score/add, course/saveComments). Seed "actions": the action library's actions (videoSeconds: the length of an action's clip; cumulativeOneCa: the seconds of it that burn one kcal, which the result screen divides the sport time by).
//
// Seed (seed.json): "courses" (shared with HomeRoutes; a course's clip, like a scene run's of
// DeviceRoutes' "scenes", lasts its duration in minutes; its category is a code of dicts.course, the course categories dict/getDataDict lists),
// "liveRooms" (a room's fields plus startsInMinutes, counted from when the stand-in first loads the
// seed, and minutes, its length), "liveBarrageLines" (the ready-made lines of the live chat).
// A room's playTime is fixed on that first load and kept in the state; its status follows the clock:
// 10 before the start (15 once the user has reserved it), 20 while on, 30 after.
// State kept per user: "courseRecords" (a course watched to its end or left, as the app reports it; the seed has
// some of the community users' (9001, 9002), which count in a course's completeNum, see HomeRoutes.courseInfo),
// "liveReservations", "collections", "liveSports" (a live class's exercise data), "barrages",
// "actionScores" (an action's rating), "courseComments" (a course's difficulty, the latest per course).
// The watch record (videoRecord/getUserVideoRecord) lists the courses of "courseRecords".
// A course's or room's needVip is the seed's; vip/svip are the user's membership (HomeRoutes), 1 only while in force.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

final class CourseRoutes {
    private static final java.util.Map<String, String> KIND_IDS = java.util.Map.of("跑步机", "6", "动感单车", "3", "椭圆机", "2", "划船器", "22");

    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    private CourseRoutes() {
    }

    static void register(Backend b) {
        fixLiveTimes();

        // Courses.
        b.on("course/courseList", call -> {
            JsonArray out = new JsonArray();
            String category = call.arg("category");
            for (JsonElement e : Backend.list("courses")) {
                JsonObject c = e.getAsJsonObject();
                if (category == null || category.equals(str(c, "category"))) {
                    out.add(course(c, call.user()));
                }
            }
            return listOf(page(out, call));
        });
        // course/list also takes the device kinds' ids HotCourseListActivity.getCategoryId sends
        // (椭圆机=2, 动感单车=3, 划船器=22, 跑步机=6): a course of that kind (its type) matches.
        // The all-courses list's filter (CourseFilterPopup; each a comma-joined choice, empty for any): level
        // (the course's level, 2 = 初阶), durationType (1: up to 10 minutes, 2: up to 20,
        // 3: longer), fitnessGoals, trainerId, exercisePlace, needVip, courseSource (a course without one matches
        // none); its sort (CourseSortPopupWindow): see sorted; pageNo/pageSize.
        b.on("course/list", call -> {
            JsonArray out = new JsonArray();
            String category = call.arg("category"); // one code or several, comma-joined (the course filter)
            java.util.List<String> asked = category == null ? java.util.List.of() : java.util.Arrays.asList(category.split(","));
            for (JsonObject c : sorted(Backend.list("courses"), call.arg("sort"))) {
                int minutes = c.get("duration").getAsInt();
                if ((category == null || category.isEmpty() || asked.contains(str(c, "category")) || asked.contains(KIND_IDS.get(str(c, "type"))))
                        && picked(call, "level", number(str(c, "level"))) && picked(call, "durationType", minutes <= 10 ? "1" : minutes <= 20 ? "2" : "3")
                        && picked(call, "fitnessGoals", str(c, "fitnessGoals")) && picked(call, "trainerId", str(c, "trainerId"))
                        && picked(call, "exercisePlace", str(c, "exercisePlace")) && picked(call, "needVip", vip(c))
                        && picked(call, "courseSource", str(c, "courseSource"))) {
                    out.add(course(c, call.user()));
                }
            }
            return listOf(page(out, call));
        });
        // The stretch list after a run (StretchRelaxListActivity, once 拉伸提醒 is on): the stretch
        // category's courses, those the user collected as collCourse (shown first), the rest as list.
        b.on("course/stretch", call -> {
            JsonArray others = new JsonArray();
            JsonArray collected = new JsonArray();
            for (JsonElement e : Backend.list("courses")) {
                JsonObject c = e.getAsJsonObject();
                if ("stretch".equals(str(c, "category"))) {
                    boolean mine = call.user() != null && collection(call.user(), "COURSE", str(c, "id")) != null;
                    (mine ? collected : others).add(course(c, call.user()));
                }
            }
            JsonObject out = listOf(others);
            out.add("collCourse", collected);
            return out;
        });
        b.on("course/detail", call -> {
            JsonObject out = new JsonObject();
            out.add("course", course(courseOf(call.arg("id")), call.user()));
            return out;
        });
        b.on("video/getPlayAuth", call -> {
            String vid = call.arg("videoSourceId");
            JsonObject c = null;
            for (JsonElement e : Backend.list("courses")) {
                if (vid != null && vid.equals(str(e.getAsJsonObject(), "videoSourceId"))) {
                    c = e.getAsJsonObject();
                }
            }
            for (JsonElement e : Backend.list("scenes")) { // a scene run's video (DeviceRoutes)
                if (vid != null && vid.equals(str(e.getAsJsonObject(), "videoSourceId"))) {
                    c = e.getAsJsonObject();
                }
            }
            for (JsonElement e : Backend.list("marathons")) { // a 实景跑 marathon's video (MarathonRoutes)
                if (vid != null && vid.equals(str(e.getAsJsonObject(), "videoSourceId"))) {
                    c = e.getAsJsonObject();
                }
            }
            for (JsonElement e : Backend.list("actions")) { // an action's clip (the action library, prescriptions)
                if (vid != null && vid.equals(str(e.getAsJsonObject(), "videoSourceId"))) {
                    c = e.getAsJsonObject();
                }
            }
            for (String videos : new String[]{"installVideos", "maintenanceGuides"}) { // after-sales clips (DeviceRoutes)
                for (JsonElement e : Backend.list(videos)) {
                    if (vid != null && vid.equals(str(e.getAsJsonObject(), "videoSourceId"))) {
                        c = e.getAsJsonObject();
                    }
                }
            }
            if (c == null) {
                throw new Fail("视频不存在：" + vid, "No such video: " + vid);
            }
            // The credential the player reads, as the VOD service issues it: Base64 of JSON whose
            // VideoMeta gives the clip's id, title and length in seconds.
            JsonObject meta = new JsonObject();
            meta.addProperty("VideoId", vid);
            meta.addProperty("Title", str(c, c.has("courseTitle") ? "courseTitle" : c.has("name") ? "name" : "trajectorySceneTitle"));
            meta.addProperty("Status", "Normal");
            meta.addProperty("Duration", c.has("videoSeconds") ? c.get("videoSeconds").getAsInt() : c.get("duration").getAsInt() * 60);
            JsonObject credential = new JsonObject();
            credential.add("VideoMeta", meta);
            credential.addProperty("AuthInfo", Long.toString(System.currentTimeMillis()));
            JsonObject out = new JsonObject();
            out.addProperty("playAuth", Base64.getEncoder().encodeToString(
                    Backend.GSON.toJson(credential).getBytes(StandardCharsets.UTF_8)));
            return out;
        });
        // The watch record CourseRunningActivity sends when a training course ends.
        b.on("getTrainSchedule", call -> {
            JsonObject u = signedIn(call);
            JsonObject c = courseOf(call.arg("courseId"));
            JsonObject r = new JsonObject();
            r.add("userId", u.get("id"));
            r.add("courseId", c.get("id"));
            r.addProperty("playTime", Integer.parseInt(call.arg("playTime")));
            // The share of the course's clip played (the clip's length as video/getPlayAuth gives it).
            r.addProperty("percent", Math.min(100, r.get("playTime").getAsInt() * 100
                    / (c.has("videoSeconds") ? c.get("videoSeconds").getAsInt() : c.get("duration").getAsInt() * 60)));
            r.addProperty("date", call.arg("date"));
            if (call.arg("userSelfPlanDetailId") != null) {
                r.addProperty("userSelfPlanDetailId", call.arg("userSelfPlanDetailId"));
            }
            r.addProperty("createdAt", now());
            boolean self = call.arg("userSelfPlanDetailId") != null;
            int finishedBefore = PlanRoutes.finishedPlan(u, self);
            Backend.list("courseRecords").add(r);
            Backend.log("course record: user " + u.get("id") + " course " + c.get("id") + " played " + r.get("playTime") + " s");
            // The record that completes the last training day of the user's plan opens the plan's report.
            int report = finishedBefore == 0 ? PlanRoutes.finishedPlan(u, self) : 0;
            JsonObject out = new JsonObject();
            out.addProperty("hasReport", report != 0);
            out.addProperty("trainReportId", report);
            return out;
        });
        b.on("playRecord/getUserPlayRecord", call -> {
            JsonObject out = new JsonObject();
            int seconds = 0;
            JsonObject u = call.user();
            for (JsonElement e : Backend.list("courseRecords")) {
                JsonObject r = e.getAsJsonObject();
                if (u != null && r.get("userId").equals(u.get("id")) && r.get("courseId").getAsString().equals(call.arg("videoSourceId"))) {
                    seconds = r.get("playTime").getAsInt();
                }
            }
            out.addProperty("playTime", seconds);
            out.add("userId", u == null ? null : u.get("id"));
            out.addProperty("videoSourceId", Integer.parseInt(call.arg("videoSourceId")));
            return out;
        });

        // The watch record (videoRecord/getUserVideoRecord): the courses of the user's "courseRecords",
        // the last watched first, each once, paged; status 1: the course is still offered.
        b.on("videoRecord/getUserVideoRecord", call -> {
            JsonObject u = signedIn(call);
            JsonArray courses = new JsonArray();
            Set<String> seen = new HashSet<>();
            JsonArray records = Backend.list("courseRecords");
            for (int i = records.size() - 1; i >= 0; i--) {
                JsonObject r = records.get(i).getAsJsonObject();
                if (r.get("userId").equals(u.get("id")) && seen.add(str(r, "courseId"))) {
                    JsonObject c = course(courseOf(str(r, "courseId")), u);
                    c.addProperty("status", 1);
                    courses.add(c);
                }
            }
            return listOf(page(courses, call));
        });

        // Collections.
        b.on("user-collection/collection", call -> {
            JsonObject u = signedIn(call);
            if (collection(u, call) == null) {
                JsonObject c = new JsonObject();
                c.add("userId", u.get("id"));
                c.addProperty("collectType", call.arg("collectType"));
                c.addProperty("collectId", call.arg("collectId"));
                Backend.list("collections").add(c);
            }
            return new JsonObject();
        });
        b.on("user-collection/unCollection", call -> {
            JsonObject c = collection(signedIn(call), call);
            if (c != null) {
                Backend.list("collections").remove(c);
            }
            return new JsonObject();
        });
        // Whether the user collected it (an article's detail asks before showing 收藏 or 已收藏).
        b.on("user-collection/collectInfo", call -> {
            JsonObject out = new JsonObject();
            out.addProperty("collectInfo", collection(signedIn(call), call) != null);
            return out;
        });
        b.on("user-collection/my", call -> {
            JsonObject u = signedIn(call);
            String type = call.arg("collectType") == null ? "COURSE" : call.arg("collectType");
            JsonArray courses = new JsonArray();
            for (JsonElement e : Backend.list("collections")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("userId").equals(u.get("id")) && type.equals(str(c, "collectType"))) {
                    courses.add("COURSE".equals(type) ? course(courseOf(str(c, "collectId")), u)
                            : "ACTION_LIB".equals(type) ? byId("actions", str(c, "collectId"), "动作不存在", "No such action")
                            : byId("articles", str(c, "collectId"), "文章不存在", "No such article"));
                }
            }
            JsonObject out = listOf(courses);
            out.add("collCourse", courses);
            // The collection pages (CollectionCourseFragment, CollectionActionFragment, CollectionArticleFragment) read "row".
            out.add("row", courses);
            return out;
        });

        // Live classes.
        b.on("live/getLiveRoomList", call -> {
            String day = call.arg("playTime");
            JsonArray out = new JsonArray();
            for (JsonElement e : Backend.list("liveRooms")) {
                JsonObject room = e.getAsJsonObject();
                if (day == null || str(room, "playTime").startsWith(day)) {
                    out.add(room(room, call.user()));
                }
            }
            return listOf(page(out, call));
        });
        b.on("live/getLiveRoomIndex", call -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : Backend.list("liveRooms")) {
                out.add(room(e.getAsJsonObject(), call.user()));
            }
            return listOf(out);
        });
        b.on("live/getLiveRoomDetail", call -> {
            JsonObject out = new JsonObject();
            out.add("liveRoom", room(roomOf(call.arg("id")), call.user()));
            return out;
        });
        b.on("live/addUserRoom", call -> {
            JsonObject u = signedIn(call);
            JsonObject room = roomOf(call.arg("id"));
            if (status(room) != 10) {
                throw new Fail("该直播不可预约", "This class cannot be reserved");
            }
            if (!reserved(room, u)) {
                JsonObject r = new JsonObject();
                r.add("userId", u.get("id"));
                r.add("roomId", room.get("id"));
                Backend.list("liveReservations").add(r);
                room.addProperty("reservationNum", room.get("reservationNum").getAsInt() + 1);
                Backend.log("live: user " + u.get("id") + " reserved room " + room.get("id"));
            }
            return new JsonObject();
        });
        b.on("liveUserSport/updateLiveUserSport", call -> {
            JsonObject u = signedIn(call);
            JsonObject s = call.json().deepCopy();
            s.add("userId", u.get("id"));
            s.addProperty("nickname", str(u, "nickname"));
            s.addProperty("portrait", str(u, "portrait"));
            s.addProperty("updatedAt", now());
            JsonArray all = Backend.list("liveSports");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject o = all.get(i).getAsJsonObject();
                if (o.get("userId").equals(u.get("id")) && String.valueOf(str(o, "liveId")).equals(String.valueOf(call.arg("liveId")))) {
                    all.remove(i);
                }
            }
            all.add(s);
            return new JsonObject();
        });
        // The class's ranking (LiveRankPopupWindow): its viewers by kilometres when the class connects a
        // machine (hardwareConnect 1), else by calories, most first, each with its place; onlineNum counts
        // those still watching (isOnline 1), userSportVo is the asking viewer's own row. Calories in whole
        // kcal (the app reads an int; it reports tenths).
        b.on("liveUserSport/getLiveUserSportRanking", call -> {
            String key = "1".equals(call.arg("hardwareConnect")) ? "kilometer" : "calorie";
            java.util.List<JsonObject> rows = new java.util.ArrayList<>();
            int online = 0;
            for (JsonElement e : Backend.list("liveSports")) {
                JsonObject o = e.getAsJsonObject();
                if (call.arg("liveId") == null || call.arg("liveId").equals(str(o, "liveId"))) {
                    rows.add(o);
                    online += "1".equals(str(o, "isOnline")) ? 1 : 0;
                }
            }
            rows.sort((x, y) -> Double.compare(SportRoutes.num(y, key), SportRoutes.num(x, key)));
            JsonArray list = new JsonArray();
            JsonObject mine = null;
            for (JsonObject o : rows) {
                JsonObject row = new JsonObject();
                row.addProperty("rank", list.size() + 1);
                row.addProperty("nickname", str(o, "nickname"));
                row.addProperty("portrait", str(o, "portrait"));
                row.addProperty("kilometer", SportRoutes.num(o, "kilometer"));
                row.addProperty("calorie", (int) SportRoutes.num(o, "calorie"));
                list.add(row);
                if (call.user() != null && o.get("userId").equals(call.user().get("id"))) {
                    mine = row;
                }
            }
            JsonObject out = listOf(list);
            out.addProperty("onlineNum", online);
            out.add("userSportVo", mine);
            return out;
        });
        b.on("liveBarrage/sendBarrage", call -> {
            JsonObject u = signedIn(call);
            JsonObject m = call.json().deepCopy();
            m.add("userId", u.get("id"));
            m.addProperty("createdAt", now());
            Backend.list("barrages").add(m);
            return new JsonObject();
        });
        // The ready-made lines a viewer can send.
        b.on("liveBarrage/barrageList", call -> listOf(Backend.list("liveBarrageLines")));

        // The action library (ActionLibraryListActivity): the seed's actions that its filter (ActionLibraryFilterPopup)
        // picks, difficult (the action's level, 2 = 初阶), exercisePart and pay (1 VIP, 0 free), in the
        // order of orderBy (SortPopupWindow, see sorted), a page at a time (current/limit).
        b.on("action-lib/index", call -> {
            JsonArray all = new JsonArray();
            for (JsonObject a : sorted(Backend.list("actions"), call.arg("orderBy"))) {
                if (picked(call, "difficult", number(str(a, "difficult"))) && picked(call, "exercisePart", str(a, "exercisePart"))
                        && picked(call, "pay", vip(a))) {
                    all.add(a);
                }
            }
            JsonObject out = new JsonObject();
            out.add("rows", page(all, call));
            out.addProperty("total", all.size());
            return out;
        });
        // An action's detail (ActionDetailActivity asks action-lib/show/{id}): one route per action.
        for (JsonElement e : Backend.list("actions")) {
            JsonObject action = e.getAsJsonObject();
            b.on("action-lib/show/" + action.get("id").getAsString(), call -> {
                JsonObject info = action.deepCopy();
                info.add("details", new JsonArray());
                info.add("equitments", new JsonArray());
                // Whether the user has collected it (ActionDetailActivity's 收藏/已收藏 and which call a tap sends).
                info.addProperty("isCollection", call.user() != null && collection(call.user(), "ACTION_LIB", action.get("id").getAsString()) != null);
                JsonObject out = new JsonObject();
                out.add("info", info);
                return out;
            });
        }

        // An action's rating after its training (ActionEvaluateActivity): score 1 轻松 to 3 吃力. The first pick makes
        // the user's rating and answers its id; a later pick sends that id back and changes the score.
        b.on("user-action-score/add", call -> {
            JsonObject u = signedIn(call);
            JsonArray all = Backend.list("actionScores");
            JsonObject s = null;
            for (JsonElement e : all) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("userId").equals(u.get("id")) && String.valueOf(str(o, "id")).equals(call.arg("id"))) {
                    s = o;
                }
            }
            if (s == null) {
                s = new JsonObject();
                s.addProperty("id", String.valueOf(all.size() + 1));
                s.add("userId", u.get("id"));
                s.addProperty("actionId", call.arg("actionId"));
                all.add(s);
            }
            s.addProperty("score", Integer.parseInt(call.arg("score")));
            s.addProperty("updatedAt", now());
            JsonObject out = new JsonObject();
            out.add("id", s.get("id"));
            return out;
        });
        // A course's difficulty after its training (CourseEvaluateActivity: easily, suitable, hard) with the session's
        // time, kcal and distance; the user's latest pick for a course is kept.
        b.on("course/saveComments", call -> {
            JsonObject u = signedIn(call);
            JsonObject c = courseOf(call.arg("courseId"));
            JsonArray all = Backend.list("courseComments");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject o = all.get(i).getAsJsonObject();
                if (o.get("userId").equals(u.get("id")) && o.get("courseId").equals(c.get("id"))) {
                    all.remove(i);
                }
            }
            JsonObject r = call.json().deepCopy();
            r.add("userId", u.get("id"));
            r.add("courseId", c.get("id"));
            r.addProperty("createdAt", now());
            all.add(r);
            return new JsonObject();
        });

        // The trainers (course tab's 教练 page); liveStatus 1 while one of the trainer's rooms is on.
        b.on("trainer/getAllTrainer", call -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : Backend.list("trainers")) {
                JsonObject t = e.getAsJsonObject();
                JsonObject info = new JsonObject();
                info.add("id", t.get("id"));
                info.add("trainerId", t.get("id"));
                info.add("nickname", t.get("name"));
                info.add("avatar", t.get("avatar"));
                info.add("avatarNew", t.get("avatar"));
                info.add("summary", t.get("summary"));
                info.add("description", t.get("description"));
                int live = 0;
                for (JsonElement r : Backend.list("liveRooms")) {
                    if (t.get("id").getAsString().equals(str(r.getAsJsonObject(), "trainerId")) && status(r.getAsJsonObject()) == 20) {
                        live = 1;
                    }
                }
                info.addProperty("liveStatus", live);
                out.add(info);
            }
            return listOf(page(out, call));
        });
        b.on("trainer/trainerDetailNew", call -> {
            JsonObject out = new JsonObject();
            out.add("trainer", trainer(call));
            return out;
        });
        // The trainer page's live and course tabs ask for the same trainer (id) by these paths.
        b.on("getTrainerInfo", CourseRoutes::trainer);
        b.on("getTrainerDetail", CourseRoutes::trainer);
    }

    /** A seed trainer (id) with its courses and live rooms. */
    private static JsonObject trainer(Call call) {
        JsonObject t = byId("trainers", call.arg("id"), "教练不存在", "No such trainer");
        JsonObject info = new JsonObject();
        info.add("nickname", t.get("name"));
        info.add("avatarNew", t.get("avatar"));
        info.add("summary", t.get("summary"));
        info.add("description", t.get("description"));
        JsonArray courses = new JsonArray();
        for (JsonElement e : Backend.list("courses")) {
            if (t.get("id").getAsString().equals(str(e.getAsJsonObject(), "trainerId"))) {
                courses.add(course(e.getAsJsonObject(), call.user()));
            }
        }
        JsonArray rooms = new JsonArray();
        for (JsonElement e : Backend.list("liveRooms")) {
            if (t.get("id").getAsString().equals(str(e.getAsJsonObject(), "trainerId"))) {
                rooms.add(room(e.getAsJsonObject(), call.user()));
            }
        }
        info.add("courseVoList", courses);
        info.add("liveRoomList", rooms);
        return info;
    }

    /** Gives each seeded room without a playTime its start, counted from now. */
    private static void fixLiveTimes() {
        long now = System.currentTimeMillis();
        for (JsonElement e : Backend.list("liveRooms")) {
            JsonObject room = e.getAsJsonObject();
            if (!room.has("playTime")) {
                long start = now + room.get("startsInMinutes").getAsLong() * 60_000L;
                start -= start % 60_000L;
                room.addProperty("playTime", new SimpleDateFormat(TIME, Locale.US).format(new Date(start)));
            }
        }
    }

    private static int status(JsonObject room) {
        try {
            long start = new SimpleDateFormat(TIME, Locale.US).parse(str(room, "playTime")).getTime();
            long end = start + room.get("minutes").getAsLong() * 60_000L;
            long now = System.currentTimeMillis();
            return now < start ? 10 : now < end ? 20 : 30;
        } catch (java.text.ParseException e) {
            throw new Fail("直播时间有误", "Bad live time");
        }
    }

    private static JsonObject room(JsonObject room, JsonObject user) {
        JsonObject out = room.deepCopy();
        int status = status(room);
        out.addProperty("roomStatus", status == 10 && user != null && reserved(room, user) ? 15 : status);
        // The seconds a viewer takes to burn one kcal (the watch screen counts calories by it): the class's length over its calories.
        if (room.has("duration") && room.has("calorie")) {
            out.addProperty("burnCalorieTime", Float.parseFloat(str(room, "duration")) * 60 / room.get("calorie").getAsFloat());
        }
        member(out, user);
        return out;
    }

    private static boolean reserved(JsonObject room, JsonObject user) {
        for (JsonElement e : Backend.list("liveReservations")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("userId").equals(user.get("id")) && r.get("roomId").equals(room.get("id"))) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject course(JsonObject c, JsonObject user) {
        JsonObject out = HomeRoutes.courseInfo(c);
        out.addProperty("collection", user != null && collection(user, "COURSE", c.get("id").getAsString()) != null);
        member(out, user);
        return out;
    }

    private static void member(JsonObject out, JsonObject user) {
        JsonObject m = user == null ? null : HomeRoutes.membership(user);
        out.addProperty("vip", m != null && m.get("vip").getAsInt() == 1 ? 1 : 0);
        out.addProperty("svip", m != null && m.get("svip").getAsInt() == 1 ? 1 : 0);
    }

    private static JsonObject collection(JsonObject user, Call call) {
        return collection(user, call.arg("collectType"), call.arg("collectId"));
    }

    static JsonObject collection(JsonObject user, String type, String id) {
        for (JsonElement e : Backend.list("collections")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("userId").equals(user.get("id")) && String.valueOf(type).equals(str(c, "collectType"))
                    && String.valueOf(id).equals(str(c, "collectId"))) {
                return c;
            }
        }
        return null;
    }

    private static JsonObject courseOf(String id) {
        return byId("courses", id, "课程不存在", "No such course");
    }

    private static JsonObject roomOf(String id) {
        return byId("liveRooms", id, "直播不存在", "No such live class");
    }

    private static JsonObject byId(String key, String id, String message, String messageEn) {
        for (JsonElement e : Backend.list(key)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail(message + "：" + id, messageEn + ": " + id);
    }

    private static JsonObject signedIn(Call call) {
        JsonObject u = call.user();
        if (u == null) {
            throw new Fail(40100, "请先登录", "Not signed in");
        }
        return u;
    }

    /** Whether the row's value is one of the comma-joined ones the call asks for as key (any, when it asks for none). */
    private static boolean picked(Call call, String key, String value) {
        String asked = call.arg(key);
        return asked == null || asked.isEmpty() || value != null && java.util.Arrays.asList(asked.split(",")).contains(value);
    }

    /** The number of a level ("2", or "K2" in a state saved from an older seed), or null. */
    static String number(String code) {
        String n = code == null ? "" : code.replaceAll("\\D", "");
        return n.isEmpty() ? null : n;
    }

    /** needVip as the filters send it: "1" for a member's row, "0" for a free one (the seed has numbers or booleans). */
    private static String vip(JsonObject o) {
        JsonElement v = o.get("needVip");
        return v == null || v.isJsonNull() ? null : v.getAsJsonPrimitive().isBoolean() ? (v.getAsBoolean() ? "1" : "0") : v.getAsString();
    }

    /**
     * The rows in the order a list's sort asks for: play_count most played first, duration shortest first,
     * calorie most first, otherwise (create_time) newest createTime first; rows without the field keep the seed's order.
     */
    private static java.util.List<JsonObject> sorted(JsonArray rows, String sort) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        rows.forEach(e -> out.add(e.getAsJsonObject()));
        if ("play_count".equals(sort) || "calorie".equals(sort)) {
            String key = "play_count".equals(sort) ? "playCount" : "calorie";
            out.sort((x, y) -> Double.compare(SportRoutes.num(y, key), SportRoutes.num(x, key)));
        } else if ("duration".equals(sort)) {
            out.sort((x, y) -> Double.compare(SportRoutes.num(x, "duration"), SportRoutes.num(y, "duration")));
        } else {
            out.sort(java.util.Comparator.comparing(o -> str(o, "createTime"), java.util.Comparator.nullsLast(java.util.Comparator.reverseOrder())));
        }
        return out;
    }

    /** The items of the requested page (page, pageNo or current from 1; pageSize or limit, 15 unless given). */
    private static JsonArray page(JsonArray all, Call call) {
        String p = call.arg("page") != null ? call.arg("page") : call.arg("pageNo") != null ? call.arg("pageNo") : call.arg("current");
        String l = call.arg("pageSize") != null ? call.arg("pageSize") : call.arg("limit");
        int page = p == null ? 1 : Integer.parseInt(p);
        int size = l == null ? 15 : Integer.parseInt(l);
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    static JsonObject listOf(JsonArray items) {
        JsonObject out = new JsonObject();
        out.add("list", items);
        return out;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String now() {
        return new SimpleDateFormat(TIME, Locale.US).format(new Date());
    }
}
