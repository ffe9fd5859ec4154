// Part of the stand-in for the app's REST backend (see Backend.java): sport prescriptions. The
// prescriptions on offer (seed key "prescriptions": introduction, trainings of each level in
// "prescriptionTrains"), the assessment's questions ("prescriptionTest", title/getTestTitle), the
// level and training days an assessment gives (userSportPre/getPreWeekPlan: the answers right and
// the BMI), making the user's prescription on the dates kept (getPreReport), its report
// (userSportPre/getSportPreDetail), its days and how many are done (userSportPre/
// getPreWeekPlanDetail), a day's trainings (userSportPre/getUserTrainDayDetail) and a training done
// (prescription/finishPreWeek). The user's prescriptions are kept under "userPrescriptions", each
// with the prescription (preId) whose introduction the user opened (preRegistrationNum).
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
        b.on("title/getTestTitle", call -> PlanRoutes.listOf(Backend.list("prescriptionTest")));
        // The assessment: each right answer one level up (1 to 3), the aerobic training by BMI, four
        // weeks of three training days each.
        b.on("userSportPre/getPreWeekPlan", call -> {
            int right = Integer.parseInt(call.arg("testResult"));
            double bmi = Double.parseDouble(call.arg("bmiNum"));
            JsonObject out = new JsonObject();
            out.addProperty("level", Math.min(3, 1 + right));
            out.addProperty("aerobicId", bmi >= 24 ? 2 : 1);
            out.addProperty("bmiNum", bmi);
            out.addProperty("totalDay", 12);
            out.addProperty("trainDay", 3);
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
    }

    private static JsonObject offered(String id) {
        for (JsonElement e : Backend.list("prescriptions")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail("处方不存在", "No prescription " + id);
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
        dto.addProperty("sex", user.has("sex") ? user.get("sex").getAsString() : "");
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
}
