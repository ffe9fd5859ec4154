// Part of the stand-in for the app's REST backend (see Backend.java): sport prescriptions. The
// prescriptions on offer (seed key "prescriptions": introduction, trainings of each level in
// "prescriptionTrains"), the assessment's questions ("prescriptionTest", title/getTestTitle), the
// level and training days an assessment gives (userSportPre/getPreWeekPlan: the answers right, each
// topic's best answer "A", and the BMI), making the user's prescription on the dates kept
// (getPreReport), its report (userSportPre/getSportPreDetail), the list of them (userSportPre/
// userPreList), its days and how many are done (userSportPre/getPreWeekPlanDetail), a day's
// trainings (userSportPre/getUserTrainDayDetail), a training done (prescription/finishPreWeek) and
// rated (userSportPre/completeComment). The user's prescriptions are kept under "userPrescriptions", each
// with the prescription (preId) whose introduction the user opened (preRegistrationNum).
// The treadmill prescription (user-treadmill-sport-pre/*): made from the questionnaire and the
// VO2max test, shown with its runs (the user's prescription runs until the next prescription; one
// that lasted its minutes counts, preComplete), listed, ended; kept under "treadmillPrescriptions".
// An AI coach (a prescription linked TRAIN_PLAN) is shown with the user's state (user-sport-prescription/show);
// its plan's training days spread over the weeks asked for (getDayList) and the plan a member makes of them (add),
// kept under "coachPlans".
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

final class PrescriptionRoutes {
    private PrescriptionRoutes() {
    }

    static void register(Backend b) {
        // The users who made a prescription of it, each once; the viewer's prescription made next is of it.
        b.on("userSportPre/preRegistrationNum", call -> {
            JsonObject p = offered(call.arg("preId"));
            if (call.user() != null) {
                call.user().add("preId", p.get("id"));
            }
            JsonArray users = new JsonArray();
            int joined = p.get("joinBase").getAsInt();
            java.util.Set<Integer> counted = new java.util.HashSet<>();
            for (JsonElement e : Backend.list("userPrescriptions")) {
                JsonObject up = e.getAsJsonObject();
                if (!up.has("preId") || !up.get("preId").equals(p.get("id")) || !counted.add(up.get("userId").getAsInt())) {
                    continue;
                }
                joined++;
                JsonObject who = CommunityRoutes.person(up.get("userId").getAsInt());
                JsonObject u = new JsonObject();
                u.addProperty("nickname", who == null || !who.has("nickname") ? "" : who.get("nickname").getAsString());
                u.addProperty("portrait", who == null || !who.has("portrait") ? "" : who.get("portrait").getAsString());
                u.add("createTime", up.get("createTime"));
                users.add(u);
            }
            JsonObject out = new JsonObject();
            out.add("introduceImg", p.get("introduceImg"));
            out.addProperty("joinNum", joined);
            out.add("joinUsers", users);
            return out;
        });
        // A coach plan's training days: sportWeekFre days in each of sportTime weeks from today, spread evenly
        // over each week; total is the days the weeks span.
        b.on("user-sport-prescription/getDayList", call -> {
            int weeks = Integer.parseInt(call.arg("sportTime"));
            int perWeek = Integer.parseInt(call.arg("sportWeekFre"));
            if (weeks < 1 || perWeek < 1 || perWeek > 7) {
                throw new Fail("请选择运动时长和频率", "No weeks or times a week");
            }
            JsonArray dates = new JsonArray();
            LocalDate today = LocalDate.now();
            for (int w = 0; w < weeks; w++) {
                for (int k = 0; k < perWeek; k++) {
                    dates.add(today.plusDays(w * 7L + k * 7L / perWeek).toString());
                }
            }
            JsonObject out = new JsonObject();
            out.add("dates", dates);
            out.addProperty("total", weeks * 7);
            return out;
        });
        // A member's coach plan on the days kept (CalendarRemindActivity's body); it replaces the user's earlier plan
        // of that coach. The answer lists the coaches the user has a plan of.
        b.on("user-sport-prescription/add", call -> {
            JsonObject user = PlanRoutes.signedIn(call);
            JsonObject coach = offered(call.arg("prescriptionId"));
            if (coach.get("needVip").getAsInt() == 1 && !member(user)) {
                throw new Fail("开通会员后可定制计划", "Members only");
            }
            JsonArray days = call.json().getAsJsonArray("dateList");
            if (days == null || days.size() == 0) {
                throw new Fail("请选择训练日", "No training day chosen");
            }
            JsonArray plans = Backend.list("coachPlans");
            JsonObject old = coachPlan(user, coach);
            if (old != null) {
                plans.remove(old);
            }
            int id = 1;
            for (JsonElement e : plans) {
                id = Math.max(id, e.getAsJsonObject().get("id").getAsInt() + 1);
            }
            JsonObject plan = call.json().deepCopy();
            plan.addProperty("id", id);
            plan.addProperty("userId", user.get("id").getAsInt());
            plan.add("prescriptionId", coach.get("id"));
            plan.addProperty("status", "ONGOING");
            plan.add("startTime", days.get(0));
            plan.add("endTime", days.get(days.size() - 1));
            plan.addProperty("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            plans.add(plan);
            JsonArray list = new JsonArray();
            for (JsonElement e : plans) {
                if (e.getAsJsonObject().get("userId").getAsInt() == user.get("id").getAsInt()) {
                    list.add(infoOfCoach(offered(e.getAsJsonObject().get("prescriptionId").getAsString())));
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("total", list.size());
            out.add("list", list);
            return out;
        });
        // An AI coach's page (AiCoachDescActivity, a prescription linked TRAIN_PLAN): the coach and the user's state
        // with it. Without a coach plan: UNSTART, the introduction and 定制计划 (开通会员定制计划 where the coach needs a
        // membership the user lacks); hasPlan when the user has a sport prescription. With one: ONGOING, its days
        // (none done yet: today's and earlier ones can be started, later ones not yet) and the plan.
        b.on("user-sport-prescription/show", call -> {
            JsonObject user = PlanRoutes.signedIn(call);
            JsonObject p = offered(call.arg("prescriptionId"));
            JsonObject info = new JsonObject();
            info.add("id", p.get("id"));
            info.add("prescriptionId", p.get("id"));
            info.add("title", p.get("name"));
            info.add("subTitle", p.get("subName"));
            info.add("coverSN", p.get("cover"));
            info.add("description", p.get("description"));
            info.add("needVip", p.get("needVip"));
            info.add("link", p.get("link"));
            JsonObject m = HomeRoutes.membership(user);
            JsonObject out = new JsonObject();
            JsonObject plan = coachPlan(user, p);
            out.addProperty("status", plan == null ? "UNSTART" : "ONGOING");
            if (plan != null) {
                LocalDate today = LocalDate.now();
                JsonArray days = plan.getAsJsonArray("dateList");
                JsonArray details = new JsonArray();
                for (JsonElement d : days) {
                    JsonObject day = new JsonObject();
                    day.add("date", d);
                    day.add("dateStr", d);
                    day.add("userPreId", plan.get("id"));
                    day.addProperty("isComplete", LocalDate.parse(d.getAsString()).isAfter(today) ? 2 : 0);
                    day.addProperty("calories", 0);
                    day.add("needCalorie", plan.get("freCalories"));
                    details.add(day);
                }
                JsonObject pre = plan.deepCopy();
                pre.remove("dateList");
                pre.addProperty("finishFre", 0);
                pre.addProperty("unfinishFre", days.size());
                out.add("userSportPrescription", pre);
                out.add("allDays", days);
                out.add("completeDays", new JsonArray());
                out.add("detailsNew", details);
                out.addProperty("selectDay", today.toString());
            }
            out.add("info", info);
            out.addProperty("hasPlan", current(user) != null);
            out.add("vip", m.get("vip"));
            out.add("svip", m.get("svip"));
            return out;
        });
        b.on("title/getTestTitle", call -> PlanRoutes.listOf(Backend.list("prescriptionTest")));
        // The assessment: each right answer one level up (1 to 3), the aerobic training by BMI, four
        // weeks of three training days each: the days the schedule shows (totalDay) and the training days chosen (trainDay).
        b.on("userSportPre/getPreWeekPlan", call -> {
            int right = Integer.parseInt(call.arg("testResult"));
            double bmi = Double.parseDouble(call.arg("bmiNum"));
            JsonObject out = new JsonObject();
            out.addProperty("level", Math.min(3, 1 + right));
            out.addProperty("aerobicId", bmi >= 24 ? 2 : 1);
            out.addProperty("bmiNum", bmi);
            out.addProperty("totalDay", 28);
            out.addProperty("trainDay", 12);
            JsonArray dates = new JsonArray();
            LocalDate day = LocalDate.now();
            for (int i = 0; i < 12; i++) {
                dates.add(day.toString());
                day = day.plusDays(i % 3 == 2 ? 3 : 2);
            }
            out.add("dateList", dates);
            JsonObject user = call.user();
            if (user != null && user.has("weight")) {
                out.add("weight", user.get("weight"));
            }
            return out;
        });
        // The user's prescription, made on the dates kept: the level's trainings on each date.
        b.on("getPreReport", call -> {
            JsonObject user = PlanRoutes.signedIn(call);
            int level = Integer.parseInt(call.arg("level"));
            String dateList = call.arg("dateList");
            if (dateList == null || dateList.isEmpty()) {
                throw new Fail("请选择训练日", "No training day chosen");
            }
            JsonArray levelTrains = null;
            for (JsonElement e : Backend.list("prescriptionTrains")) {
                if (e.getAsJsonObject().get("level").getAsInt() == level) {
                    levelTrains = e.getAsJsonObject().getAsJsonArray("trains");
                }
            }
            if (levelTrains == null) {
                throw new Fail("处方等级不存在", "No level " + level);
            }
            // Of the prescription the user opened last, or else a re-assessment of the current one.
            JsonObject before = current(user);
            JsonElement preId = user.has("preId") ? user.get("preId") : before != null ? before.get("preId") : null;
            JsonArray mine = Backend.list("userPrescriptions");
            for (JsonElement e : mine) {
                if (e.getAsJsonObject().get("userId").getAsInt() == user.get("id").getAsInt()) {
                    e.getAsJsonObject().addProperty("current", false);
                }
            }
            int id = mine.size() + 1;
            JsonObject up = new JsonObject();
            up.addProperty("id", id);
            up.addProperty("userId", user.get("id").getAsInt());
            up.add("preId", preId);
            up.addProperty("level", level);
            up.addProperty("aerobicId", Integer.parseInt(call.arg("aerobicId")));
            up.addProperty("bmiNum", call.arg("bmiNum"));
            up.addProperty("weight", call.arg("weight") == null ? (user.has("weight") ? user.get("weight").getAsString() : "") : call.arg("weight"));
            up.addProperty("notifyTime", call.arg("notifyTime"));
            up.addProperty("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            up.addProperty("current", true);
            JsonArray days = new JsonArray();
            int preWeekId = id * 1000;
            for (String d : dateList.split(",")) {
                JsonObject day = new JsonObject();
                day.addProperty("date", LocalDate.parse(d.trim()).toString());
                JsonArray trains = new JsonArray();
                for (JsonElement t : levelTrains) {
                    JsonObject train = t.getAsJsonObject().deepCopy();
                    train.addProperty("preWeekId", ++preWeekId);
                    train.addProperty("done", false);
                    trains.add(train);
                }
                day.add("trains", trains);
                days.add(day);
            }
            up.add("days", days);
            mine.add(up);
            Backend.log("backend: user " + user.get("id") + " began prescription " + id + " (level " + level + ", " + days.size() + " days)");
            return report(up, user);
        });
        b.on("userSportPre/getSportPreDetail", call -> {
            JsonObject user = PlanRoutes.signedIn(call);
            for (JsonElement e : Backend.list("userPrescriptions")) {
                JsonObject up = e.getAsJsonObject();
                if (up.get("id").getAsString().equals(call.arg("id")) && up.get("userId").getAsInt() == user.get("id").getAsInt()) {
                    return report(up, user);
                }
            }
            throw new Fail("处方不存在", "No prescription " + call.arg("id"));
        });
        // The current prescription's days: 1 done, 0 not yet (PlanTrainCompleteInfo); status 2 all
        // done, 4 expired (the last day past with days open), else 1; needVip: the prescription
        // (one not known counts as a members' one) asks for a membership the user has not.
        // The user's prescriptions, newest first, a page of them (HistoryReportActivity): status 2 all
        // days done, else 1.
        b.on("userSportPre/userPreList", call -> {
            JsonObject user = PlanRoutes.signedIn(call);
            int page = Integer.parseInt(call.arg("page"));
            int size = Integer.parseInt(call.arg("pageSize"));
            JsonArray mine = new JsonArray();
            for (JsonElement e : Backend.list("userPrescriptions")) {
                JsonObject up = e.getAsJsonObject();
                if (up.get("userId").getAsInt() == user.get("id").getAsInt()) {
                    boolean open = false;
                    for (JsonElement d : up.getAsJsonArray("days")) {
                        open |= !dayDone(d.getAsJsonObject());
                    }
                    JsonObject row = new JsonObject();
                    row.add("id", up.get("id"));
                    row.add("createTime", up.get("createTime"));
                    row.addProperty("status", open ? 1 : 2);
                    mine.add(row);
                }
            }
            JsonArray rows = new JsonArray();
            for (int i = mine.size() - 1 - (page - 1) * size; i >= 0 && rows.size() < size; i--) {
                rows.add(mine.get(i));
            }
            JsonObject out = new JsonObject();
            out.add("list", rows);
            return out;
        });
        b.on("userSportPre/getPreWeekPlanDetail", call -> {
            JsonObject user = PlanRoutes.signedIn(call);
            JsonObject up = current(user);
            JsonObject out = new JsonObject();
            JsonArray list = new JsonArray();
            out.addProperty("hasPlan", up != null);
            boolean membersOnly = up == null || up.get("preId") == null || up.get("preId").isJsonNull()
                    || offered(up.get("preId").getAsString()).get("needVip").getAsInt() == 1;
            out.addProperty("needVip", membersOnly && !member(user));
            if (up != null) {
                int open = 0;
                LocalDate last = null;
                for (JsonElement e : up.getAsJsonArray("days")) {
                    JsonObject day = e.getAsJsonObject();
                    boolean done = dayDone(day);
                    open += done ? 0 : 1;
                    LocalDate date = LocalDate.parse(day.get("date").getAsString());
                    last = last == null || date.isAfter(last) ? date : last;
                    JsonObject info = new JsonObject();
                    info.add("date", day.get("date"));
                    info.addProperty("isComplete", done ? 1 : 0);
                    list.add(info);
                }
                out.addProperty("id", up.get("id").getAsInt());
                out.addProperty("total", list.size());
                out.addProperty("noCompleteNum", open);
                out.addProperty("status", open == 0 ? 2 : last.isBefore(LocalDate.now()) ? 4 : 1);
                JsonObject meals = meals(up.get("level").getAsInt());
                out.add("breakfast", meals.get("breakfast"));
                out.add("lunch", meals.get("lunch"));
                out.add("dinner", meals.get("dinner"));
            }
            out.add("list", list);
            return out;
        });
        b.on("userSportPre/getUserTrainDayDetail", call -> {
            JsonObject up = current(PlanRoutes.signedIn(call));
            JsonArray list = new JsonArray();
            if (up != null) {
                for (JsonElement e : up.getAsJsonArray("days")) {
                    String date = e.getAsJsonObject().get("date").getAsString();
                    if (date.equals(call.arg("dateStr"))) {
                        // A training: 1 done, 0 to do (today or a day missed), 2 not yet (a day to come).
                        for (JsonElement t : e.getAsJsonObject().getAsJsonArray("trains")) {
                            JsonObject train = t.getAsJsonObject().deepCopy();
                            train.remove("done");
                            train.addProperty("isComplete", t.getAsJsonObject().get("done").getAsBoolean() ? 1
                                    : LocalDate.parse(date).isAfter(LocalDate.now()) ? 2 : 0);
                            list.add(train);
                        }
                    }
                }
            }
            return PlanRoutes.listOf(list);
        });
        b.on("prescription/finishPreWeek", call -> {
            JsonObject up = current(PlanRoutes.signedIn(call));
            if (up != null) {
                for (JsonElement d : up.getAsJsonArray("days")) {
                    for (JsonElement t : d.getAsJsonObject().getAsJsonArray("trains")) {
                        if (t.getAsJsonObject().get("preWeekId").getAsString().equals(call.arg("preWeekId"))) {
                            t.getAsJsonObject().addProperty("done", true);
                            return new JsonObject();
                        }
                    }
                }
            }
            throw new Fail("训练不存在", "No training " + call.arg("preWeekId"));
        });
        // The user's rating of a training done (TrainEvaluationActivity: 1 easy, 2 just right, 3 laborious),
        // kept on the training.
        b.on("userSportPre/completeComment", call -> {
            JsonObject up = current(PlanRoutes.signedIn(call));
            if (up != null) {
                for (JsonElement d : up.getAsJsonArray("days")) {
                    for (JsonElement t : d.getAsJsonObject().getAsJsonArray("trains")) {
                        if (t.getAsJsonObject().get("preWeekId").getAsString().equals(call.arg("preWeekId"))) {
                            t.getAsJsonObject().addProperty("comment", Integer.parseInt(call.arg("comment")));
                            return new JsonObject();
                        }
                    }
                }
            }
            throw new Fail("训练不存在", "No training " + call.arg("preWeekId"));
        });
        // The treadmill prescription (user-treadmill-sport-pre), kept under "treadmillPrescriptions":
        // made from the app's questionnaire and VO2max test, until the user ends it (exit).
        b.on("user-treadmill-sport-pre/index", call -> {
            JsonObject tp = treadmillCurrent(PlanRoutes.signedIn(call));
            JsonObject out = new JsonObject();
            if (tp != null) {
                out.addProperty("maxiumOxygenValue", tp.get("maxiumOxygenValue").getAsString());
                out.addProperty("preId", tp.get("id").getAsString());
            }
            return out;
        });
        // A new prescription: risks are the questions answered yes; the grade is the training level
        // asked for (question8, 1 to 3), one lower with any risk; days a week 2 + grade, minutes
        // 20 + 10 a grade; the pace suggested runs at 60% of the VO2max (ACSM running equation).
        b.on("user-treadmill-sport-pre/save", call -> {
            JsonObject user = PlanRoutes.signedIn(call);
            JsonObject body = call.json().has("nameValuePairs") ? call.json().getAsJsonObject("nameValuePairs") : call.json();
            int risks = 0;
            for (int q = 1; q <= 7; q++) {
                risks += body.has("question" + q) && body.get("question" + q).getAsInt() == 1 ? 1 : 0;
            }
            int asked = body.has("question8") ? body.get("question8").getAsInt() : 1;
            int grade = Math.max(1, Math.min(3, asked) - (risks > 0 ? 1 : 0));
            double vo2 = body.has("maxiumOxygenValue") ? body.get("maxiumOxygenValue").getAsDouble() : 0;
            if (vo2 <= 0) {
                throw new Fail("最大摄氧量未测出", "No VO2max");
            }
            double metresPerMinute = Math.max(50, (0.6 * vo2 - 3.5) / 0.2);
            JsonArray mine = Backend.list("treadmillPrescriptions");
            for (JsonElement e : mine) {
                if (e.getAsJsonObject().get("userId").getAsInt() == user.get("id").getAsInt()) {
                    e.getAsJsonObject().addProperty("current", false);
                }
            }
            JsonObject tp = new JsonObject();
            tp.addProperty("id", mine.size() + 1);
            tp.addProperty("userId", user.get("id").getAsInt());
            tp.addProperty("title", "运动处方 " + LocalDate.now());
            tp.addProperty("maxiumOxygenValue", Math.round(vo2 * 10) / 10.0);
            tp.addProperty("riskNum", risks);
            tp.addProperty("grade", grade);
            tp.addProperty("day", 2 + grade);
            tp.addProperty("duration", 20 + 10 * grade);
            tp.addProperty("minHeartRate", body.has("minHeartRate") ? body.get("minHeartRate").getAsInt() : 0);
            tp.addProperty("maxHeartRate", body.has("maxHeartRate") ? body.get("maxHeartRate").getAsInt() : 0);
            tp.addProperty("preSuggestionSpeed", (int) Math.round(60000 / metresPerMinute));
            for (int q = 1; q <= 8; q++) {
                tp.addProperty("question" + q, body.has("question" + q) ? body.get("question" + q).getAsInt() : 0);
            }
            tp.addProperty("createTime", System.currentTimeMillis());
            tp.addProperty("current", true);
            mine.add(tp);
            Backend.log("backend: user " + user.get("id") + " began treadmill prescription " + tp.get("id") + " (grade " + grade + ")");
            return infoOf(tp);
        });
        b.on("user-treadmill-sport-pre/oxyReport", call -> infoOf(treadmillOf(PlanRoutes.signedIn(call), call.arg("preId"))));
        b.on("user-treadmill-sport-pre/show/*", call -> {
            JsonObject out = new JsonObject();
            out.add("info", detailOf(treadmillOf(PlanRoutes.signedIn(call), lastSegment(call, 0))));
            return out;
        });
        b.on("user-treadmill-sport-pre/exit/*", call -> {
            treadmillOf(PlanRoutes.signedIn(call), lastSegment(call, 0)).addProperty("current", false);
            return new JsonObject();
        });
        // The user's treadmill prescriptions, newest first, a page of them.
        b.on("user-treadmill-sport-pre/list/*/*", call -> {
            JsonObject user = PlanRoutes.signedIn(call);
            int page = Integer.parseInt(lastSegment(call, 1));
            int size = Integer.parseInt(lastSegment(call, 0));
            JsonArray all = new JsonArray();
            for (JsonElement e : Backend.list("treadmillPrescriptions")) {
                if (e.getAsJsonObject().get("userId").getAsInt() == user.get("id").getAsInt()) {
                    JsonObject d = detailOf(e.getAsJsonObject());
                    JsonObject row = new JsonObject();
                    for (String k : new String[]{"id", "title", "day", "riskNum", "sportNum"}) {
                        row.add(k, d.get(k));
                    }
                    row.add("score", d.get("maxiumOxygenValue"));
                    all.add(row);
                }
            }
            JsonArray rows = new JsonArray();
            for (int i = all.size() - 1 - (page - 1) * size; i >= 0 && rows.size() < size; i--) {
                rows.add(all.get(i));
            }
            JsonObject out = new JsonObject();
            out.addProperty("total", all.size());
            out.add("list", rows);
            return out;
        });
    }

    private static JsonObject offered(String id) {
        for (JsonElement e : Backend.list("prescriptions")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail("处方不存在", "No prescription " + id);
    }

    /** The user's plan of this AI coach, or null. */
    private static JsonObject coachPlan(JsonObject user, JsonObject coach) {
        for (JsonElement e : Backend.list("coachPlans")) {
            JsonObject plan = e.getAsJsonObject();
            if (plan.get("userId").getAsInt() == user.get("id").getAsInt() && plan.get("prescriptionId").equals(coach.get("id"))) {
                return plan;
            }
        }
        return null;
    }

    /** A coach as a list row (CoachBean). */
    private static JsonObject infoOfCoach(JsonObject p) {
        JsonObject info = new JsonObject();
        info.add("id", p.get("id"));
        info.add("prescriptionId", p.get("id"));
        info.add("title", p.get("name"));
        info.add("subTitle", p.get("subName"));
        info.add("coverSN", p.get("cover"));
        info.add("needVip", p.get("needVip"));
        info.add("link", p.get("link"));
        return info;
    }

    /** A membership in force (HomeRoutes): vip or svip 1. */
    private static boolean member(JsonObject user) {
        JsonObject m = HomeRoutes.membership(user);
        return m.get("vip").getAsInt() == 1 || m.get("svip").getAsInt() == 1;
    }

    private static JsonObject current(JsonObject user) {
        for (JsonElement e : Backend.list("userPrescriptions")) {
            JsonObject up = e.getAsJsonObject();
            if (up.get("userId").getAsInt() == user.get("id").getAsInt() && up.get("current").getAsBoolean()) {
                return up;
            }
        }
        return null;
    }

    private static boolean dayDone(JsonObject day) {
        for (JsonElement t : day.getAsJsonArray("trains")) {
            if (!t.getAsJsonObject().get("done").getAsBoolean()) {
                return false;
            }
        }
        return true;
    }

    private static JsonObject meals(int level) {
        for (JsonElement e : Backend.list("prescriptionTrains")) {
            if (e.getAsJsonObject().get("level").getAsInt() == level) {
                return e.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    private static JsonObject report(JsonObject up, JsonObject user) {
        JsonObject level = meals(up.get("level").getAsInt());
        JsonObject dto = new JsonObject();
        dto.add("id", up.get("id"));
        dto.addProperty("fileNumber", String.format("SP%06d", up.get("id").getAsInt()));
        dto.addProperty("nickname", user.has("nickname") ? user.get("nickname").getAsString() : "");
        // The user's sex code (1 女, 2 男, as the body-info form sends it) shown as its word.
        String sex = user.has("sex") ? user.get("sex").getAsString() : "";
        dto.addProperty("sex", "1".equals(sex) ? "女" : "2".equals(sex) ? "男" : "");
        dto.add("createTime", up.get("createTime"));
        if (user.has("height")) {
            dto.add("height", user.get("height"));
        }
        if (user.has("age")) {
            dto.add("age", user.get("age"));
        }
        dto.add("weight", up.get("weight"));
        dto.add("bmi", up.get("bmiNum"));
        double bmi = Double.parseDouble(up.get("bmiNum").getAsString());
        dto.addProperty("bmiStr", bmi < 18.5 ? "偏瘦" : bmi < 24 ? "正常" : bmi < 28 ? "超重" : "肥胖");
        dto.add("level", up.get("level"));
        for (String k : new String[]{"comments", "aerobicExercise", "aerobicExerciseMinKm", "aerobicExerciseMaxKm", "unarmed", "breakfast", "lunch", "dinner"}) {
            dto.add(k, level.get(k));
        }
        dto.addProperty("vip", member(user) ? 1 : 0);
        JsonObject out = new JsonObject();
        out.add("userSportPre", dto);
        return out;
    }

    /** The path's segment back from its end (0 the last). */
    private static String lastSegment(Call call, int back) {
        String[] parts = call.path().split("/");
        return parts[parts.length - 1 - back];
    }

    private static JsonObject treadmillCurrent(JsonObject user) {
        for (JsonElement e : Backend.list("treadmillPrescriptions")) {
            JsonObject tp = e.getAsJsonObject();
            if (tp.get("userId").getAsInt() == user.get("id").getAsInt() && tp.get("current").getAsBoolean()) {
                return tp;
            }
        }
        return null;
    }

    private static JsonObject treadmillOf(JsonObject user, String id) {
        for (JsonElement e : Backend.list("treadmillPrescriptions")) {
            JsonObject tp = e.getAsJsonObject();
            if (tp.get("id").getAsString().equals(id) && tp.get("userId").getAsInt() == user.get("id").getAsInt()) {
                return tp;
            }
        }
        throw new Fail("处方不存在", "No prescription " + id);
    }

    /** What a new prescription gives (PrescriptionInfoBean). */
    private static JsonObject infoOf(JsonObject tp) {
        JsonObject out = new JsonObject();
        for (String k : new String[]{"id", "day", "duration", "grade", "maxiumOxygenValue", "maxHeartRate", "minHeartRate", "preSuggestionSpeed"}) {
            out.add(k, tp.get(k));
        }
        return out;
    }

    /**
     * A prescription with its runs (PrescriptionDetailBean): the user's treadmill runs since it
     * began (saved since); sportNum the days run in this week, todayCompleteNum the runs today.
     */
    private static JsonObject detailOf(JsonObject tp) {
        JsonObject out = tp.deepCopy();
        out.remove("userId");
        out.remove("current");
        out.remove("grade");
        JsonArray runs = new JsonArray();
        double km = 0;
        double kcal = 0;
        java.util.Set<LocalDate> days = new java.util.HashSet<>();
        java.util.Set<LocalDate> weekDays = new java.util.HashSet<>();
        int today = 0;
        LocalDate now = LocalDate.now();
        LocalDate monday = now.minusDays(now.getDayOfWeek().getValue() - 1);
        // Its runs are the user's prescription runs (isTreadmillPre 1) until the user's next prescription.
        long until = Long.MAX_VALUE;
        for (JsonElement e : Backend.list("treadmillPrescriptions")) {
            long made = e.getAsJsonObject().get("createTime").getAsLong();
            until = e.getAsJsonObject().get("userId").equals(tp.get("userId")) && made > tp.get("createTime").getAsLong() ? Math.min(until, made) : until;
        }
        for (JsonElement e : Backend.list("sportRecords")) {
            JsonObject r = e.getAsJsonObject();
            if (!tp.get("userId").getAsString().equals(r.has("userId") ? r.get("userId").getAsString() : "")
                    || !r.has("createTime") || r.get("createTime").getAsLong() < tp.get("createTime").getAsLong()
                    || r.get("createTime").getAsLong() >= until || !r.has("isTreadmillPre") || r.get("isTreadmillPre").getAsInt() != 1) {
                continue;
            }
            LocalDate day = java.time.Instant.ofEpochMilli(r.get("createTime").getAsLong()).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
            // A run counts (preComplete "1") once it lasted the prescription's minutes; a shorter one is shown as not valid.
            boolean complete = r.has("longTime") && r.get("longTime").getAsDouble() >= tp.get("duration").getAsInt() * 60;
            r = r.deepCopy();
            r.addProperty("preComplete", complete ? "1" : "0");
            runs.add(r);
            km += r.has("kilometer") ? r.get("kilometer").getAsDouble() : 0;
            kcal += r.has("calorie") ? r.get("calorie").getAsDouble() : 0;
            days.add(day);
            if (complete && !day.isBefore(monday)) {
                weekDays.add(day);
            }
            today += complete && day.equals(now) ? 1 : 0;
        }
        out.add("sportRecords", runs);
        out.addProperty("totalKilometer", km);
        out.addProperty("totalCalorie", kcal);
        out.addProperty("totalDay", days.size());
        out.addProperty("sportNum", weekDays.size());
        out.addProperty("todayCompleteNum", today);
        return out;
    }
}
