// Part of the stand-in for the app's REST backend (see Backend.java): training plans. The plans
// (seed key "plans": each with its weeks of training days), the training days a plan asks for from
// today on, joining a plan with the chosen dates and reminder time (plan/createUserTrainDay), or
// from a plan's detail on the chosen weekdays (self-control-train-plan/checkCombine, createUserTrainPlan,
// then "if", ApiCalls.createTrainPlan's declaration, and the reminder time, self-control-train-plan/setNotifyTime),
// the user's current plan (plan/getUserTrainPlanStatus), its days missed (plan/getUserAbsenceClassNum),
// the plans' pop-up notices (none), leaving a plan (self-control-train-plan/exit) and its report
// (user-self-control-train-plan/getReport), and "my plans" (plan/getPlanList); the plan list also carries the
// community's events (seed "activities"), each of which activity/getDetail answers. The sport tab's plan page
// (self-control-train-plan/index) lists the current plan's dates, the i-th date with the plan's i-th
// training day and its course (done once a course record of it that day played 95% of its clip); its hot plans
// (plan/hotList), recommended plans (plan/selectedList) and all plans (fetchTrainPlanList) are the seed's plans, each opening its
// detail (plan/show); a day's meals (getCookBook) come from the plan's cook books, or the seed's everyday one.
// Self-made plans: the questionnaire's answers make one (self-control-train-plan/createUserSelfTrainPlan: BMI, body
// shape, level and four weeks of training days, each with a seed course of the level asked for or below that needs no
// device or the one accepted); saving it (self-control-train-plan/save) makes it the user's current self-made plan
// (an entry of planJoins marked selfMade), which the plan page lists beside the joined plan. The plan
// page's sheets change it by rules on that entry: today a rest or a training day, the weekdays trained on
// (resetDays), courses chosen to join each training day, a seed plan merged in (coverPlan, after
// checkCombine) and taken out, a day's course replaced by one recommended after the quit-reason sheet,
// ratings (evaluate), leave (user-plan-leave/leave), and its detail (user-self-control-train-plan/show).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

final class PlanRoutes {
    private PlanRoutes() {
    }

    static void register(Backend b) {
        // The plans to pick from (PlanListActivity, devices' plan lists).
        b.on("getPlanList", call -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : Backend.list("plans")) {
                out.add(planInfo(e.getAsJsonObject(), null));
            }
            for (JsonElement e : Backend.list("prescriptions")) {
                JsonObject p = e.getAsJsonObject();
                JsonObject info = new JsonObject();
                info.addProperty("type", "PRESCRIPTION");
                // SPORT_PRE: a sport prescription (its introduction); TRAIN_PLAN: an AI coach (AiCoachDescActivity).
                String link = p.get("link").getAsString();
                info.addProperty("link", link);
                info.addProperty("planId", p.get("id").getAsInt());
                info.addProperty("prescriptionId", p.get("id").getAsInt());
                info.addProperty("planName", p.get("name").getAsString());
                info.addProperty("planSubName", p.get("subName").getAsString());
                info.addProperty("cover", p.get("cover").getAsString());
                info.add("needVip", p.get("needVip"));
                // Joined: the base and the users' prescriptions made, or a coach's plans made (PrescriptionRoutes).
                int made = Backend.list("SPORT_PRE".equals(link) ? "userPrescriptions" : "coachPlans").size();
                info.addProperty("day", p.get("joinBase").getAsInt() + made + "人");
                info.addProperty("status", 1);
                out.add(info);
            }
            JsonObject answer = page(out, call);
            // The community's events (the competition page's "latest" list).
            answer.add("activities", Backend.list("activities"));
            return answer;
        });
        // One of those events (activity/getDetail?id, asked by the page an event's card opens).
        b.on("activity/getDetail", call -> {
            for (JsonElement e : Backend.list("activities")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(call.arg("id"))) {
                    JsonObject answer = new JsonObject();
                    answer.add("activity", e);
                    return answer;
                }
            }
            throw new Fail("活动不存在", "No activity " + call.arg("id"));
        });
        // The user's own plans: the saved AI plans as one row (it opens their list), then the plans joined, newest first.
        b.on("plan/getPlanList", call -> {
            JsonObject user = signedIn(call);
            JsonArray out = new JsonArray();
            List<JsonObject> ai = AiRoutes.saved(user);
            if (!ai.isEmpty()) {
                JsonObject row = new JsonObject();
                row.addProperty("type", "AIPLAN");
                row.addProperty("title", "AI运动计划");
                row.addProperty("subTitle", ai.size() + "份 · " + ai.get(0).get("saveTime").getAsString().substring(0, 10));
                out.add(row);
            }
            JsonArray joins = Backend.list("planJoins");
            for (int i = joins.size() - 1; i >= 0; i--) {
                JsonObject join = joins.get(i).getAsJsonObject();
                if (join.get("userId").getAsInt() == user.get("id").getAsInt() && !join.has("selfMade")) {
                    out.add(planInfo(plan(join.get("planId").getAsString()), join));
                }
            }
            return page(out, call);
        });
        b.on("plan/getPlanDetail", call -> {
            JsonObject user = signedIn(call);
            JsonObject plan = plan(call.arg("planId"));
            JsonObject current = currentJoin(user);
            JsonObject vo = new JsonObject();
            for (String k : new String[]{"id", "planName", "planSubName", "planDescription", "level", "cover", "coverDetail",
                    "weekNum", "weekTrainDay", "reducedFat", "needVip"}) {
                vo.add(k, plan.get(k));
            }
            vo.addProperty("status", 1);
            vo.addProperty("advertStatus", 0);
            vo.addProperty("limitedTimeFree", 0);
            JsonObject m = HomeRoutes.membership(user);
            vo.addProperty("vip", m.get("vip").getAsInt() == 1 ? 1 : 0);
            vo.addProperty("svip", m.get("svip").getAsInt() == 1 ? 1 : 0);
            vo.addProperty("joinStatus", current != null && current.get("planId").getAsString().equals(plan.get("id").getAsString()) ? 1 : 0);
            vo.add("trainerList", new JsonArray());
            JsonObject out = new JsonObject();
            out.addProperty("hasPlan", current != null);
            out.add("trainPlanDetailVo", vo);
            return out;
        });
        // One week of a plan: its training days with their courses.
        b.on("plan/getWeekPlanDetail", call -> {
            JsonObject plan = plan(call.arg("planId"));
            int week = Integer.parseInt(call.arg("week"));
            JsonArray list = new JsonArray();
            JsonArray weeks = plan.getAsJsonArray("weeks");
            if (week >= 1 && week <= weeks.size()) {
                for (JsonElement d : weeks.get(week - 1).getAsJsonArray()) {
                    JsonObject day = d.getAsJsonObject().deepCopy();
                    day.addProperty("week", week);
                    // A course day's picture as the app reads it (WeekPlanAdapter: courseBigCoverNew, a plan day's cover).
                    day.add("courseBigCoverNew", day.get("cover"));
                    list.add(day);
                }
            }
            JsonObject out = new JsonObject();
            out.add("list", list);
            return out;
        });
        // The training days a plan asks for: its weeks times its days a week, every other day
        // from today on.
        b.on("plan/getTrainDay", call -> {
            JsonObject plan = plan(call.arg("planId"));
            int total = plan.get("weekNum").getAsInt() * plan.get("weekTrainDay").getAsInt();
            JsonArray dates = new JsonArray();
            LocalDate day = LocalDate.now();
            for (int i = 0; i < total; i++) {
                dates.add(day.toString());
                day = day.plusDays(2);
            }
            JsonObject out = new JsonObject();
            out.add("list", dates);
            out.addProperty("total", total);
            return out;
        });
        // Joining: the plan, the dates the user kept and the reminder time.
        b.on("plan/createUserTrainDay", call -> {
            JsonObject user = signedIn(call);
            JsonObject plan = plan(call.arg("planId"));
            String dates = call.arg("dateList");
            if (dates == null || dates.isEmpty()) {
                throw new Fail("请选择训练日", "No training day chosen");
            }
            int asked = plan.get("weekNum").getAsInt() * plan.get("weekTrainDay").getAsInt();
            JsonArray dateList = new JsonArray();
            // The days are numbered in date order, whatever order they were ticked in.
            java.util.Arrays.stream(dates.split(",")).map(d -> LocalDate.parse(d.trim())).sorted()
                    .forEach(d -> dateList.add(d.toString()));
            if (dateList.size() != asked) {
                throw new Fail("需选择" + asked + "个训练日", "The plan needs " + asked + " training days");
            }
            join(user, plan, dateList, call.arg("notifyTime"));
            return new JsonObject();
        });
        b.on("plan/getUserTrainPlanStatus", call -> {
            JsonObject current = currentJoin(signedIn(call));
            JsonObject out = new JsonObject();
            out.addProperty("status", current == null ? 0 : 1);
            out.addProperty("planId", current == null ? "" : current.get("planId").getAsString());
            return out;
        });
        // The training days of the current plan already past with none of their courses done.
        b.on("plan/getUserAbsenceClassNum", call -> {
            JsonObject user = signedIn(call);
            JsonObject current = currentJoin(user);
            int missed = 0;
            if (current != null) {
                for (JsonElement d : trainDays(user, current).getAsJsonArray("details")) {
                    boolean trained = false;
                    for (JsonElement c : d.getAsJsonObject().getAsJsonArray("list")) {
                        trained |= c.getAsJsonObject().get("isComplete").getAsInt() == 1;
                    }
                    if (!trained && LocalDate.parse(d.getAsJsonObject().get("date").getAsString()).isBefore(LocalDate.now())) {
                        missed++;
                    }
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("absenceClassNum", missed);
            out.addProperty("notice", missed > 0);
            out.addProperty("message", missed > 0 ? "你已缺席" + missed + "次训练" : "");
            out.addProperty("planId", current == null ? "" : current.get("planId").getAsString());
            out.addProperty("id", current == null ? "" : current.get("planId").getAsString());
            out.addProperty("current", LocalDate.now().toString());
            return out;
        });
        // The plans' pop-up notices: none.
        b.on("popup/getPlanNotice", call -> {
            JsonObject out = new JsonObject();
            out.add("popups", new JsonArray());
            return out;
        });
        // The sport tab's plan page: the current plan's and the current self-made plan's training
        // days with their courses (a course entry's id is the training-day id a course record is sent with).
        b.on("self-control-train-plan/index", call -> {
            JsonObject user = signedIn(call);
            JsonObject out = new JsonObject();
            JsonObject current = currentJoin(user);
            if (current != null) {
                out.add("userTrainPlanResponse", trainDays(user, current));
            }
            JsonObject self = currentSelfMade(user);
            if (self != null) {
                out.add("userSelfControlTrainPlanResponse", trainDays(user, self));
            }
            return out;
        });
        // A self-made plan from the questionnaire's answers (TrainGenerateActivity, TrainConfirmActivity):
        // its BMI, body shape and level, and its training days (the weekdays sent, or 3 + sportFrequency
        // a week) over four weeks, each with one of the seed's courses it fits (see selfMadeCourses).
        b.on("self-control-train-plan/createUserSelfTrainPlan", call -> {
            signedIn(call);
            JsonObject out = selfMadePlan(call);
            double m = Integer.parseInt(call.arg("height")) / 100.0;
            out.addProperty("bmi", Math.round(Integer.parseInt(call.arg("weight")) / (m * m) * 10) / 10.0);
            out.addProperty("bodyShape", call.arg("bodyShape") == null ? 0 : Integer.parseInt(call.arg("bodyShape")));
            out.addProperty("level", level(call));
            out.addProperty("userTrainPlanId", 0); // no merging into a joined plan
            return out;
        });
        // Saving it (TrainConfirmActivity's 保存): the same plan becomes the user's current self-made
        // plan, kept in planJoins (selfMade) so its number is the userPlanId the reminder is set on.
        b.on("self-control-train-plan/save", call -> {
            JsonObject user = signedIn(call);
            JsonObject plan = selfMadePlan(call);
            JsonArray dates = new JsonArray();
            JsonArray courses = new JsonArray();
            for (JsonElement d : plan.getAsJsonArray("timeResults")) {
                dates.add(d.getAsJsonObject().get("date"));
                courses.add(d.getAsJsonObject().getAsJsonArray("list").get(0));
            }
            JsonArray joins = Backend.list("planJoins");
            JsonObject self = currentSelfMade(user);
            if (self != null) {
                self.addProperty("current", false);
            }
            JsonObject join = new JsonObject();
            join.addProperty("userId", user.get("id").getAsInt());
            join.addProperty("selfMade", true);
            join.add("days", plan.get("days"));
            join.add("week", plan.get("week"));
            join.addProperty("level", level(call));
            for (String k : new String[]{"bodyShape", "fatTarget", "acceptDeviceCourse", "injury"}) {
                if (call.arg(k) != null) {
                    join.addProperty(k, call.arg(k));
                }
            }
            join.add("dateList", dates);
            join.add("startDate", dates.get(0));
            join.add("courses", courses);
            JsonArray chosen = chosenCourses(call);
            if (!chosen.isEmpty()) {
                join.add("selected", chosen);
            }
            join.addProperty("joinTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            join.addProperty("current", true);
            joins.add(join);
            JsonObject out = new JsonObject();
            out.addProperty("userPlanId", joins.size());
            out.addProperty("id", joins.size());
            return out;
        });
        // The plan page's hot plans: the seed's plans, most joined first.
        b.on("plan/hotList", call -> {
            JsonObject user = signedIn(call);
            List<JsonObject> plans = new ArrayList<>();
            for (JsonElement e : Backend.list("plans")) {
                plans.add(e.getAsJsonObject());
            }
            plans.sort((x, y) -> y.get("joinCount").getAsInt() - x.get("joinCount").getAsInt());
            JsonArray out = new JsonArray();
            for (JsonObject plan : plans) {
                JsonObject row = planRow(plan, user);
                row.addProperty("hotSort", out.size() + 1);
                out.add(row);
            }
            return listOf(out);
        });
        // All plans (TrainPlanListActivity, the plan page's 更多): the seed's plans, page pageNo of pageSize.
        b.on("fetchTrainPlanList", call -> {
            JsonObject user = signedIn(call);
            JsonArray plans = Backend.list("plans");
            int size = call.arg("pageSize") == null ? plans.size() : Integer.parseInt(call.arg("pageSize"));
            int from = (call.arg("pageNo") == null ? 0 : Integer.parseInt(call.arg("pageNo")) - 1) * size;
            JsonArray out = new JsonArray();
            for (int i = from; i < Math.min(plans.size(), from + size); i++) {
                out.add(planRow(plans.get(i).getAsJsonObject(), user));
            }
            return listOf(out);
        });
        // The plan page's recommended plans: the seed's plans.
        b.on("plan/selectedList", call -> {
            JsonObject user = signedIn(call);
            JsonArray out = new JsonArray();
            for (JsonElement e : Backend.list("plans")) {
                out.add(planRow(e.getAsJsonObject(), user));
            }
            return listOf(out);
        });
        // A plan's detail (TrainPlanDetailActivity): the plan with its training days in order, on
        // the user's dates once joined, else on the dates plan/getTrainDay gives.
        b.on("plan/show", call -> {
            JsonObject user = signedIn(call);
            JsonObject plan = plan(call.arg("id"));
            JsonObject detail = planRow(plan, user);
            detail.add("planDescription", plan.get("planDescription"));
            JsonObject current = currentJoin(user);
            detail.add("details", details(plan, detail.get("join").getAsInt() == 1 ? current.getAsJsonArray("dateList") : new JsonArray()));
            // Its weeks and training days a week; once joined, the days and courses done and their calories.
            detail.add("week", plan.get("weekNum"));
            detail.add("dayNum", plan.get("weekTrainDay"));
            if (detail.get("join").getAsInt() == 1) {
                JsonObject days = trainDays(user, current);
                detail.add("completeDayNum", days.get("completeDayNum"));
                detail.add("completeCourseNum", days.get("completeDayNum"));
                detail.addProperty("totalConsumeCalories", done(days)[1]);
            }
            JsonObject out = new JsonObject();
            out.add("trainPlanResponse", detail);
            return out;
        });
        // Joining from a plan's detail (TrainPlanDetailActivity), first: whether the user is on
        // another plan (joinTrainPlan 1: joining replaces it) or could merge this one into the
        // current self-made plan (canCombine 1: there is one and no plan is merged into it yet).
        b.on("self-control-train-plan/checkCombine", call -> {
            JsonObject user = signedIn(call);
            JsonObject current = currentJoin(user);
            JsonObject self = currentSelfMade(user);
            JsonObject plan = plan(call.arg("trainPlanId"));
            JsonObject out = new JsonObject();
            out.addProperty("joinTrainPlan", current != null && !current.get("planId").getAsString().equals(plan.get("id").getAsString()) ? 1 : 0);
            out.addProperty("canCombine", self != null && !self.has("trainPlanId") ? 1 : 0);
            return out;
        });
        // Merging (合并): the plan's i-th training day's course joins the self-made plan's i-th training day.
        b.on("self-control-train-plan/coverPlan", call -> {
            JsonObject self = currentSelfMade(signedIn(call));
            JsonObject plan = plan(call.arg("trainPlanId"));
            if (self == null || self.has("trainPlanId")) {
                throw new Fail("没有可合并的自制计划", "No self-made plan to merge plan " + plan.get("id") + " into");
            }
            self.add("trainPlanId", plan.get("id"));
            return new JsonObject();
        });
        // 删除训练计划: the merged plan leaves the self-made plan.
        b.on("self-control-train-plan/deleteTrainPlan", call -> {
            JsonObject join = ownJoin(signedIn(call), call.arg("userPlanId"));
            if (join.remove("trainPlanId") == null) {
                throw new Fail("没有合并的训练计划", "No plan merged into " + call.arg("userPlanId"));
            }
            return new JsonObject();
        });
        // 添加自选课程: the courses chosen (courseIds, seed course ids) join each training day of the plan.
        b.on("self-control-train-plan/addSelfSelectCourse", call -> {
            JsonObject join = ownJoin(signedIn(call), call.arg("userPlanId"));
            String ids = call.arg("courseIds");
            if (ids == null || ids.isEmpty()) {
                throw new Fail("请选择课程", "No course chosen");
            }
            JsonArray selected = join.has("selected") ? join.getAsJsonArray("selected") : new JsonArray();
            for (String id : ids.split(",")) {
                selected.add(planCourse(seedCourse(id.trim())));
            }
            join.add("selected", selected);
            return new JsonObject();
        });
        // 删除自选课程: the chosen courses leave the plan.
        b.on("self-control-train-plan/deleteTrainCourse", call -> {
            JsonObject join = ownJoin(signedIn(call), call.arg("userPlanId"));
            if (join.remove("selected") == null) {
                throw new Fail("没有自选课程", "No course chosen in " + call.arg("userPlanId"));
            }
            return new JsonObject();
        });
        // Courses to pick (TrainDayBean's list). For a training day's course (detailId, after the
        // quit-reason sheet: exitReason 1 轻松 asks harder, 4 吃力 easier, else any level) the seed's
        // other courses that way, the nearest level first; the day is kept as the one a pick replaces.
        // Else (the 自选课程 picker) the seed's courses of the level asked for or below (the plan's
        // level for userPlanId without one), those already chosen left out.
        b.on("self-control-train-plan/recommendCourse", call -> {
            JsonObject user = signedIn(call);
            JsonArray list = new JsonArray();
            JsonObject day = new JsonObject();
            if (call.arg("detailId") != null) {
                Object[] entry = entry(user, call.arg("detailId"));
                JsonObject join = (JsonObject) entry[0];
                int i = (Integer) entry[1];
                JsonObject current = join.getAsJsonArray("courses").get(i).getAsJsonObject();
                int level = Integer.parseInt(current.get("level").getAsString());
                int reason = call.arg("exitReason") == null ? 0 : Integer.parseInt(call.arg("exitReason"));
                int target = reason == 1 ? level + 1 : reason == 4 ? level - 1 : level;
                List<JsonObject> picks = new ArrayList<>();
                for (JsonElement e : Backend.list("courses")) {
                    JsonObject c = e.getAsJsonObject();
                    int l = courseLevel(c);
                    if (!c.get("id").getAsString().equals(current.get("courseId").getAsString())
                            && (reason == 1 ? l >= level : reason == 4 ? l <= level : true)) {
                        picks.add(c);
                    }
                }
                picks.sort((x, y) -> Math.abs(courseLevel(x) - target) - Math.abs(courseLevel(y) - target));
                for (JsonObject c : picks) {
                    list.add(planCourse(c));
                }
                join.addProperty("replaceDay", i);
                day.add("date", join.getAsJsonArray("dateList").get(i));
                day.addProperty("trainDay", i + 1);
            } else {
                JsonObject join = call.arg("userPlanId") == null ? null : ownJoin(user, call.arg("userPlanId"));
                int level = call.arg("level") != null ? level(call) : join != null && join.has("level") ? join.get("level").getAsInt() : 3;
                String chosen = join != null && join.has("selected") ? join.get("selected").toString() : "";
                for (JsonElement e : Backend.list("courses")) {
                    JsonObject c = e.getAsJsonObject();
                    if (courseLevel(c) <= level
                            && !chosen.contains("\"courseId\":" + c.get("id").getAsString() + ",")) {
                        JsonObject course = planCourse(c);
                        course.add("id", c.get("id"));
                        list.add(course);
                    }
                }
            }
            day.add("list", list);
            return day;
        });
        // A pick from those courses replaces the course of the training day kept by recommendCourse.
        b.on("self-control-train-plan/replaceCourse", call -> {
            JsonObject user = signedIn(call);
            JsonObject course = planCourse(seedCourse(call.arg("courseId")));
            for (JsonElement e : Backend.list("planJoins")) {
                JsonObject join = e.getAsJsonObject();
                if (join.get("userId").getAsInt() == user.get("id").getAsInt() && join.has("replaceDay")) {
                    join.getAsJsonArray("courses").set(join.remove("replaceDay").getAsInt(), course);
                    return new JsonObject();
                }
            }
            throw new Fail("请先选择要替换的课程", "No training day asked to be replaced");
        });
        // How a training day's course felt (detailId; feel 1 轻松 to 4 吃力; hitCurrent: rated after
        // finishing it, else the reason for leaving it), kept on the plan by the day's number.
        b.on("self-control-train-plan/evaluate", call -> {
            Object[] entry = entry(signedIn(call), call.arg("detailId"));
            int feel = call.arg("feel") == null ? 0 : Integer.parseInt(call.arg("feel"));
            if (feel < 1 || feel > 4) {
                throw new Fail("请选择感受", "No feel 1-4: " + call.arg("feel"));
            }
            JsonObject join = (JsonObject) entry[0];
            JsonObject feels = join.has("feels") ? join.getAsJsonObject("feels") : new JsonObject();
            JsonObject rating = new JsonObject();
            rating.addProperty("feel", feel);
            rating.addProperty("hitCurrent", Boolean.parseBoolean(call.arg("hitCurrent")));
            feels.add(String.valueOf((Integer) entry[1] + 1), rating);
            join.add("feels", feels);
            return new JsonObject();
        });
        // 将今日调整为休息日: the training day on date and those after it move on to the plan's next weekdays after date.
        b.on("self-control-train-plan/adjustTodayRestDay", call -> {
            JsonObject join = ownJoin(signedIn(call), call.arg("userPlanId"));
            JsonArray dates = join.getAsJsonArray("dateList");
            String date = LocalDate.parse(call.arg("date")).toString();
            int i = 0;
            while (i < dates.size() && !dates.get(i).getAsString().equals(date)) {
                i++;
            }
            if (i == dates.size()) {
                throw new Fail("当天不是训练日", "No training day on " + date);
            }
            moveOn(dates, i, join.get("days").getAsString(), LocalDate.parse(date).plusDays(1));
            return new JsonObject();
        });
        // 请假 (user-plan-leave/leave: userSelfPlanId, date, day, type 1-5 the reason): the training days
        // from date on move on to the plan's weekdays after the day days asked off.
        b.on("user-plan-leave/leave", call -> {
            JsonObject join = ownJoin(signedIn(call), call.arg("userSelfPlanId"));
            int type = call.arg("type") == null ? 0 : Integer.parseInt(call.arg("type"));
            int days = call.arg("day") == null ? 0 : Integer.parseInt(call.arg("day"));
            if (type < 1 || type > 5 || days < 1 || call.arg("date") == null) {
                throw new Fail("请选择请假原因和天数", "No reason 1-5, day count or date: " + type + ", " + days);
            }
            // A period leave (type 1) once, the others out of the plan's days off left (residueLeaveDay).
            if (type == 1 ? join.has("physiologyLeave") : days > residueLeaveDays(join)) {
                throw new Fail("请假天数不足", "No leave left of type " + type + " for " + days + " days");
            }
            join.addProperty(type == 1 ? "physiologyLeave" : "leaveDays", type == 1 ? 1 : LEAVE_DAYS - residueLeaveDays(join) + days);
            LocalDate date = LocalDate.parse(call.arg("date"));
            JsonArray dates = join.getAsJsonArray("dateList");
            int i = 0;
            while (i < dates.size() && LocalDate.parse(dates.get(i).getAsString()).isBefore(date)) {
                i++;
            }
            if (i == dates.size()) {
                throw new Fail("之后没有训练日", "No training day from " + date);
            }
            // The report's leaves (getReport): how many taken and their days, of every type.
            join.addProperty("leaveNum", join.has("leaveNum") ? join.get("leaveNum").getAsInt() + 1 : 1);
            join.addProperty("leaveDay", join.has("leaveDay") ? join.get("leaveDay").getAsInt() + days : days);
            moveOn(dates, i, join.get("days").getAsString(), date.plusDays(days));
            return new JsonObject();
        });
        // 将今日调整为训练日: the next training day after date moves to date (today or later).
        b.on("self-control-train-plan/adjustTodayTrainDay", call -> {
            JsonObject user = signedIn(call);
            JsonObject join = call.arg("userPlanId") == null ? currentSelfMade(user) : ownJoin(user, call.arg("userPlanId"));
            LocalDate date = LocalDate.parse(call.arg("date"));
            if (join == null || date.isBefore(LocalDate.now())) {
                throw new Fail("只能调整今天及以后的日子", "No plan or a past date: " + date);
            }
            JsonArray dates = join.getAsJsonArray("dateList");
            for (int i = 0; i < dates.size(); i++) {
                LocalDate d = LocalDate.parse(dates.get(i).getAsString());
                if (d.equals(date)) {
                    throw new Fail("当天已是训练日", "Already a training day: " + date);
                }
                if (d.isAfter(date)) {
                    dates.set(i, new com.google.gson.JsonPrimitive(date.toString()));
                    return new JsonObject();
                }
            }
            throw new Fail("之后没有训练日", "No training day after " + date);
        });
        // 调整训练日: the training days not yet past (today's unless its course is done) move onto the
        // weekdays chosen (days, "1,3,5": Monday 1), from today on; the plan keeps its number of days.
        b.on("self-control-train-plan/resetDays", call -> {
            JsonObject user = signedIn(call);
            JsonObject join = ownJoin(user, call.arg("userPlanId"));
            JsonArray dates = join.getAsJsonArray("dateList");
            JsonArray details = trainDays(user, join).getAsJsonArray("details");
            LocalDate today = LocalDate.now();
            int kept = 0;
            LocalDate from = today;
            for (JsonElement d : details) {
                JsonObject day = d.getAsJsonObject();
                LocalDate date = LocalDate.parse(day.get("date").getAsString());
                boolean done = day.getAsJsonArray("list").size() > 0
                        && day.getAsJsonArray("list").get(0).getAsJsonObject().get("isComplete").getAsInt() == 1;
                if (day.get("trainDay").getAsInt() > 0 && (date.isBefore(today) || date.equals(today) && done)) {
                    kept++;
                    from = date.equals(today) ? today.plusDays(1) : from;
                }
            }
            moveOn(dates, kept, call.arg("days"), from);
            join.addProperty("days", call.arg("days"));
            return new JsonObject();
        });
        // A self-made plan's detail (TrainPlanDetailActivity from 查看计划详情), by its number: the
        // answers it was made from and its days, as on the plan page.
        b.on("user-self-control-train-plan/show/*", call -> {
            JsonObject user = signedIn(call);
            String path = call.path();
            JsonObject join = ownJoin(user, path.substring(path.lastIndexOf('/') + 1));
            if (!join.has("selfMade")) {
                throw new Fail("计划不存在", "Not a self-made plan: " + path);
            }
            JsonObject days = trainDays(user, join);
            JsonObject detail = new JsonObject();
            detail.add("id", days.get("id"));
            detail.addProperty("planName", "自制计划");
            detail.add("level", join.get("level"));
            detail.addProperty("join", 1);
            detail.add("week", join.get("week"));
            detail.addProperty("dayNum", join.get("days").getAsString().split(",").length);
            detail.add("completeDayNum", days.get("completeDayNum"));
            detail.add("completeCourseNum", days.get("completeDayNum"));
            detail.addProperty("totalConsumeCalories", done(days)[1]);
            detail.addProperty("fatTargetStr", names(join, "fatTarget", Backend.state().getAsJsonObject("aiConfig").getAsJsonArray("mainTarget")));
            detail.addProperty("bodyShapeStr", new String[]{"", "梨型", "苹果型", "草莓型", "直筒型"}[join.has("bodyShape") ? join.get("bodyShape").getAsInt() % 5 : 0]);
            String device = join.has("acceptDeviceCourse") ? join.get("acceptDeviceCourse").getAsString() : "14";
            detail.addProperty("acceptDeviceCourseStr", "12".equals(device) ? "动感单车" : "13".equals(device) ? "椭圆机" : "4".equals(device) ? "跑步机" : "无器械");
            String injury = join.has("injury") ? join.get("injury").getAsString() : "0";
            StringBuilder hurt = new StringBuilder();
            for (String code : injury.split(",")) {
                String name = new String[]{"", "脚踝", "手腕", "膝盖", "后背", "腿部"}[code.matches("[0-5]") ? Integer.parseInt(code) : 0];
                hurt.append(hurt.length() > 0 && !name.isEmpty() ? "，" : "").append(name);
            }
            detail.addProperty("injuryStr", hurt.toString());
            detail.add("details", days.get("details"));
            JsonObject out = new JsonObject();
            out.add("userSelfControlTrainPlanResponse", detail);
            return out;
        });
        // Then its confirm page (TrainConfirmActivity): the plan's training days on the weekdays
        // chosen (days), as they would be joined; no merging into a self-made plan (userTrainPlanId 0).
        b.on("createUserTrainPlan", call -> {
            signedIn(call);
            JsonObject plan = plan(call.arg("trainPlanId"));
            JsonArray dates = weekdayDates(plan, call.arg("days"));
            JsonObject out = new JsonObject();
            out.addProperty("days", call.arg("days"));
            out.add("week", plan.get("weekNum"));
            out.addProperty("trainDayNum", dates.size());
            out.add("timeResults", details(plan, dates));
            return out;
        });
        // Saving it (ApiCalls.createTrainPlan's declaration "if"): joining on those days, replacing
        // the current plan; id and userPlanId the join's number.
        b.on("if", call -> {
            JsonObject user = signedIn(call);
            JsonObject plan = plan(call.arg("trainPlanId"));
            join(user, plan, weekdayDates(plan, call.arg("days")), null);
            JsonObject out = new JsonObject();
            out.addProperty("id", Backend.list("planJoins").size());
            out.addProperty("userPlanId", Backend.list("planJoins").size());
            return out;
        });
        // The reminder time of the user's join number userPlanId (TrainCalendarRemindActivity).
        b.on("self-control-train-plan/setNotifyTime", call -> {
            JsonObject user = signedIn(call);
            JsonArray joins = Backend.list("planJoins");
            int no = call.arg("userPlanId") == null ? 0 : Integer.parseInt(call.arg("userPlanId"));
            if (no < 1 || no > joins.size() || joins.get(no - 1).getAsJsonObject().get("userId").getAsInt() != user.get("id").getAsInt()) {
                throw new Fail("计划不存在", "No plan joined as " + no);
            }
            joins.get(no - 1).getAsJsonObject().addProperty("notifyTime", call.arg("notifyTime"));
            return new JsonObject();
        });
        // Leaving the plan joined as userPlanId (the plan page's 退出计划): it is no longer the
        // current plan; its report is numbered as the join.
        b.on("self-control-train-plan/exit", call -> {
            JsonObject join = ownJoin(signedIn(call), call.arg("userPlanId"));
            join.addProperty("current", false);
            JsonObject out = new JsonObject();
            out.addProperty("reportId", Integer.parseInt(call.arg("userPlanId")));
            return out;
        });
        // The report of the plan joined as userPlanId (TrainReportActivity): the courses done, their
        // calories and time (seconds), and the leaves taken on it (user-plan-leave/leave), their count and days.
        b.on("user-self-control-train-plan/getReport", call -> {
            JsonObject user = signedIn(call);
            JsonObject join = ownJoin(user, call.arg("userPlanId"));
            int[] done = done(trainDays(user, join));
            JsonObject out = new JsonObject();
            out.addProperty("reportId", Integer.parseInt(call.arg("userPlanId")));
            out.add("planName", join.has("selfMade") ? new com.google.gson.JsonPrimitive("自制计划") : plan(join.get("planId").getAsString()).get("planName"));
            out.addProperty("totalCourseNum", done[0]);
            out.addProperty("totalCalorie", done[1]);
            out.addProperty("totalLookTime", done[2]);
            out.addProperty("leaveDay", join.has("leaveDay") ? join.get("leaveDay").getAsInt() : 0);
            out.addProperty("leaveNum", join.has("leaveNum") ? join.get("leaveNum").getAsInt() : 0);
            return out;
        });
        // A day's meals: the current plan's cook book for its trainDay-th training day (the plan's
        // cookBooks, one per training day of a week, the same each week); the seed's everyday
        // cook book for a day that names no training day of the user's plan.
        b.on("getCookBook", call -> {
            JsonObject current = currentJoin(signedIn(call));
            int trainDay = call.arg("trainDay") == null ? 0 : Integer.parseInt(call.arg("trainDay"));
            if (current == null || trainDay < 1 || trainDay > current.getAsJsonArray("dateList").size()) {
                return Backend.state().getAsJsonObject("everydayCookBook");
            }
            JsonArray books = plan(current.get("planId").getAsString()).getAsJsonArray("cookBooks");
            return books.get((trainDay - 1) % books.size());
        });
    }

    /** The plan's training days in order, the i-th on the i-th of the dates (past them every other day from today on). */
    private static JsonArray details(JsonObject plan, JsonArray dates) {
        JsonArray details = new JsonArray();
        for (JsonElement w : plan.getAsJsonArray("weeks")) {
            for (JsonElement d : w.getAsJsonArray()) {
                JsonObject course = d.getAsJsonObject().deepCopy();
                JsonArray list = new JsonArray();
                list.add(course);
                LocalDate date = details.size() < dates.size()
                        ? LocalDate.parse(dates.get(details.size()).getAsString()) : LocalDate.now().plusDays(2L * details.size());
                JsonObject day = new JsonObject();
                day.addProperty("date", date.toString());
                day.addProperty("dayOfWeek", date.getDayOfWeek().getValue());
                day.addProperty("trainDay", details.size() + 1);
                day.add("totalDuration", course.get("duration"));
                day.add("list", list);
                details.add(day);
            }
        }
        return details;
    }

    /** The training days the plan asks for (its weeks times its days a week) on the weekdays chosen ("1,3,5": Monday 1), from today on. */
    private static JsonArray weekdayDates(JsonObject plan, String days) {
        return weekdayDates(plan.get("weekNum").getAsInt() * plan.get("weekTrainDay").getAsInt(), days);
    }

    /** total training days on the weekdays chosen ("1,3,5": Monday 1), from today on. */
    private static JsonArray weekdayDates(int total, String days) {
        return weekdayDates(total, days, LocalDate.now());
    }

    /** The training days from index on move onto the weekdays days (Monday 1) counted from start. */
    private static void moveOn(JsonArray dates, int index, String days, LocalDate start) {
        JsonArray later = weekdayDates(dates.size() - index, days, start);
        for (int k = 0; k < later.size(); k++) {
            dates.set(index + k, later.get(k));
        }
    }

    /** total training days on the weekdays chosen ("1,3,5": Monday 1), from the day from on. */
    private static JsonArray weekdayDates(int total, String days, LocalDate from) {
        if (days == null || !days.matches("[1-7](,[1-7])*")) {
            throw new Fail("请选择训练日", "No training weekday chosen: " + days);
        }
        JsonArray dates = new JsonArray();
        for (LocalDate day = from; dates.size() < total; day = day.plusDays(1)) {
            if (("," + days + ",").contains("," + day.getDayOfWeek().getValue() + ",")) {
                dates.add(day.toString());
            }
        }
        return dates;
    }

    /** The user joins the plan on these dates: it becomes the current plan (the join is numbered by its place in planJoins). */
    private static void join(JsonObject user, JsonObject plan, JsonArray dateList, String notifyTime) {
        JsonArray joins = Backend.list("planJoins");
        for (JsonElement e : joins) {
            JsonObject join = e.getAsJsonObject();
            if (join.get("userId").getAsInt() == user.get("id").getAsInt() && !join.has("selfMade")) {
                join.addProperty("current", false);
            }
        }
        JsonObject join = new JsonObject();
        join.addProperty("userId", user.get("id").getAsInt());
        join.addProperty("planId", plan.get("id").getAsString());
        join.add("dateList", dateList);
        join.addProperty("notifyTime", notifyTime);
        join.addProperty("joinTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        join.addProperty("current", true);
        joins.add(join);
        plan.addProperty("joinCount", plan.get("joinCount").getAsInt() + 1);
        Backend.log("backend: user " + user.get("id") + " joined plan " + plan.get("id") + " on " + dateList.size() + " days");
    }

    /** A seed course's level as a number (CourseRoutes.number: "2", or "K2" in a state saved from an older seed). */
    private static int courseLevel(JsonObject c) {
        return Integer.parseInt(CourseRoutes.number(c.get("level").getAsString()));
    }

    /** The levels' names, level 1 first (a course's level 1..3, a plan's level word). */
    private static final List<String> LEVELS = List.of("初级", "中级", "高级");

    /** The level asked for (1 初级 to 3 高级; none: 1). */
    private static int level(Call call) {
        return call.arg("level") == null ? 1 : Integer.parseInt(call.arg("level"));
    }

    /**
     * The self-made plan the answers ask for (CreateTrainResultBean): 4 weeks on the weekdays sent
     * (days), else 3 + sportFrequency a week spread over Monday, Wednesday, Friday, Tuesday,
     * Saturday, Thursday, Sunday; the i-th training day with the i-th course of selfMadeCourses, in turn,
     * and the courses picked (courseIds).
     */
    private static JsonObject selfMadePlan(Call call) {
        String days = call.arg("days");
        if (days == null || days.isEmpty()) {
            int perWeek = 3 + (call.arg("sportFrequency") == null ? 0 : Integer.parseInt(call.arg("sportFrequency")));
            StringBuilder b = new StringBuilder();
            for (int d = 1; d <= 7; d++) {
                b.append("1352647".substring(0, perWeek).indexOf('0' + d) >= 0 ? (b.length() > 0 ? "," : "") + d : "");
            }
            days = b.toString();
        }
        int perWeek = days.split(",").length;
        JsonArray dates = weekdayDates(4 * perWeek, days);
        List<JsonObject> courses = selfMadeCourses(call);
        JsonArray timeResults = new JsonArray();
        int calories = 0;
        for (int i = 0; i < dates.size(); i++) {
            JsonObject c = courses.get(i % courses.size());
            LocalDate date = LocalDate.parse(dates.get(i).getAsString());
            JsonObject course = planCourse(c);
            course.addProperty("day", i + 1);
            course.addProperty("date", date.toString());
            JsonArray list = new JsonArray();
            list.add(course);
            int duration = c.get("duration").getAsInt();
            for (JsonElement e : chosenCourses(call)) {
                list.add(e);
                duration += e.getAsJsonObject().get("duration").getAsInt();
            }
            JsonObject day = new JsonObject();
            day.addProperty("date", date.toString());
            day.addProperty("dayOfWeek", date.getDayOfWeek().getValue());
            day.addProperty("trainDay", i + 1);
            day.addProperty("totalDuration", duration);
            day.add("list", list);
            timeResults.add(day);
            calories += c.get("calorie").getAsInt();
        }
        JsonObject out = new JsonObject();
        out.addProperty("days", days);
        out.addProperty("week", 4);
        out.addProperty("dayNum", perWeek);
        out.addProperty("trainDayNum", dates.size());
        out.addProperty("courseNum", dates.size());
        out.addProperty("totalCalorie", calories);
        out.add("timeResults", timeResults);
        return out;
    }

    /** The courses picked to join each training day (courseIds, seed course ids; none: empty). */
    private static JsonArray chosenCourses(Call call) {
        JsonArray out = new JsonArray();
        String ids = call.arg("courseIds");
        for (String id : ids == null || ids.isEmpty() ? new String[0] : ids.split(",")) {
            out.add(planCourse(seedCourse(id.trim())));
        }
        return out;
    }

    /**
     * The seed's courses a self-made plan may hold: of the level asked for or below (1..3), needing no
     * device or on the device accepted (acceptDeviceCourse 12 动感单车, 13 椭圆机, 4 跑步机; 14 无器械: none).
     */
    private static List<JsonObject> selfMadeCourses(Call call) {
        String device = call.arg("acceptDeviceCourse");
        String type = "12".equals(device) ? "动感单车" : "13".equals(device) ? "椭圆机" : "4".equals(device) ? "跑步机" : null;
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Backend.list("courses")) {
            JsonObject c = e.getAsJsonObject();
            if (courseLevel(c) <= level(call)
                    && (c.get("hardwareConnect").getAsInt() == 0 || c.get("type").getAsString().equals(type))) {
                out.add(c);
            }
        }
        if (out.isEmpty()) {
            throw new Fail("没有合适的课程", "No course fits level " + level(call) + " and device " + device);
        }
        return out;
    }

    /** A seed course as a course of a self-made plan's training day. */
    private static JsonObject planCourse(JsonObject c) {
        JsonObject course = new JsonObject();
        course.add("courseId", c.get("id"));
        course.add("courseName", c.get("courseTitle"));
        course.add("courseSubName", c.get("courseSubTitle"));
        course.add("duration", c.get("duration"));
        course.add("calorie", c.get("calorie"));
        course.add("cover", c.get("cover"));
        int level = courseLevel(c);
        course.addProperty("level", String.valueOf(level));
        course.addProperty("levelStr", LEVELS.get(level - 1));
        course.add("fitnessGoalsStr", c.get("fitnessGoals"));
        course.add("category", c.get("category"));
        course.add("sportType", c.get("type"));
        course.addProperty("type", 1);
        return course;
    }

    private static JsonObject seedCourse(String id) {
        for (JsonElement e : Backend.list("courses")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail("课程不存在", "No course " + id);
    }

    /** The user's self-made plan and the place of its training day whose course entry has this id (see trainDays). */
    private static Object[] entry(JsonObject user, String detailId) {
        int id = detailId == null ? 0 : Integer.parseInt(detailId);
        JsonObject join = ownJoin(user, String.valueOf(id / 1000));
        int i = id % 1000 - 1;
        if (!join.has("selfMade") || i < 0 || i >= join.getAsJsonArray("dateList").size()) {
            throw new Fail("课程不存在", "No self-made training day " + detailId);
        }
        return new Object[]{join, i};
    }

    /** The names (seed list of code/name) of the codes kept under key ("1,2"), joined by "，". */
    private static String names(JsonObject join, String key, JsonArray list) {
        StringBuilder out = new StringBuilder();
        for (String code : join.has(key) ? join.get(key).getAsString().split(",") : new String[0]) {
            for (JsonElement e : list) {
                if (e.getAsJsonObject().get("code").getAsString().equals(code.trim())) {
                    out.append(out.length() > 0 ? "，" : "").append(e.getAsJsonObject().get("name").getAsString());
                }
            }
        }
        return out.toString();
    }

    /** A self-made plan's days off (the leave screen's wheel when none are given). */
    private static final int LEAVE_DAYS = 10;

    /** The days off a self-made plan has left (LEAVE_DAYS less those taken, a period leave apart). */
    private static int residueLeaveDays(JsonObject join) {
        return LEAVE_DAYS - (join.has("leaveDays") ? join.get("leaveDays").getAsInt() : 0);
    }

    /** The user's current self-made plan (its entry in planJoins), or null. */
    private static JsonObject currentSelfMade(JsonObject user) {
        for (JsonElement e : Backend.list("planJoins")) {
            JsonObject join = e.getAsJsonObject();
            if (join.get("userId").getAsInt() == user.get("id").getAsInt() && join.has("selfMade") && join.get("current").getAsBoolean()) {
                return join;
            }
        }
        return null;
    }

    static JsonObject signedIn(Call call) {
        JsonObject user = call.user();
        if (user == null) {
            throw new Fail(20001, "请先登录", "Not signed in");
        }
        return user;
    }

    static JsonObject listOf(JsonArray list) {
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    /** The page the request asks for (current, limit), as PlanListBean's data and list. */
    static JsonObject page(JsonArray all, Call call) {
        int current = call.arg("current") == null ? 1 : Integer.parseInt(call.arg("current"));
        int limit = call.arg("limit") == null ? all.size() : Integer.parseInt(call.arg("limit"));
        JsonArray page = new JsonArray();
        for (int i = (current - 1) * limit; i < Math.min(all.size(), current * limit); i++) {
            page.add(all.get(i));
        }
        JsonObject out = new JsonObject();
        out.add("data", page);
        out.add("list", page);
        out.addProperty("total", all.size());
        return out;
    }

    static JsonObject plan(String id) {
        for (JsonElement e : Backend.list("plans")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail("计划不存在", "No plan " + id);
    }

    /** The courses done of a join's training days, their calories and their time (seconds). */
    private static int[] done(JsonObject days) {
        int[] out = new int[3];
        for (JsonElement d : days.getAsJsonArray("details")) {
            if (d.getAsJsonObject().getAsJsonArray("list").size() == 0) {
                continue;
            }
            JsonObject course = d.getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject();
            int done = course.get("isComplete").getAsInt();
            out[0] += done;
            out[1] += done * course.get("calorie").getAsInt();
            out[2] += done * course.get("duration").getAsInt() * 60;
        }
        return out;
    }

    /** The user's current plan (self-made or joined) once every training day of it is done: its number (see ownJoin), else 0. */
    static int finishedPlan(JsonObject user, boolean selfMade) {
        JsonObject join = selfMade ? currentSelfMade(user) : currentJoin(user);
        JsonObject days = join == null ? null : trainDays(user, join);
        return days != null && days.get("completeDayNum").getAsInt() == days.get("maxDay").getAsInt() ? days.get("id").getAsInt() : 0;
    }

    /** The user's join numbered no (its place in planJoins, from 1). */
    private static JsonObject ownJoin(JsonObject user, String no) {
        JsonArray joins = Backend.list("planJoins");
        int n = no == null ? 0 : Integer.parseInt(no);
        if (n < 1 || n > joins.size() || joins.get(n - 1).getAsJsonObject().get("userId").getAsInt() != user.get("id").getAsInt()) {
            throw new Fail("计划不存在", "No plan joined as " + no);
        }
        return joins.get(n - 1).getAsJsonObject();
    }

    private static JsonObject currentJoin(JsonObject user) {
        for (JsonElement e : Backend.list("planJoins")) {
            JsonObject join = e.getAsJsonObject();
            if (join.get("userId").getAsInt() == user.get("id").getAsInt() && !join.has("selfMade") && join.get("current").getAsBoolean()) {
                return join;
            }
        }
        return null;
    }

    /** The join's dates, the i-th with the plan's (a self-made plan's own) i-th training day; each course done once a record of it that day played 95% of its clip. */
    private static JsonObject trainDays(JsonObject user, JsonObject join) {
        boolean self = join.has("selfMade");
        JsonObject plan = self ? null : plan(join.get("planId").getAsString());
        List<JsonObject> planDays = new ArrayList<>();
        for (JsonElement w : self ? join.getAsJsonArray("courses") : plan.getAsJsonArray("weeks")) {
            for (JsonElement d : self ? List.of(w) : w.getAsJsonArray()) {
                planDays.add(d.getAsJsonObject());
            }
        }
        JsonArray joins = Backend.list("planJoins");
        int joinNo = 0;
        for (int i = 0; i < joins.size(); i++) {
            joinNo = joins.get(i) == join ? i + 1 : joinNo;
        }
        // A self-made plan's days also hold the courses of the plan merged into it (its i-th
        // training day's) and the courses chosen (each day), and its rest days (from its first day,
        // startDate, between its training days) are days without a course (trainDay 0).
        List<JsonObject> merged = new ArrayList<>();
        if (self && join.has("trainPlanId")) {
            for (JsonElement w : plan(join.get("trainPlanId").getAsString()).getAsJsonArray("weeks")) {
                for (JsonElement d : w.getAsJsonArray()) {
                    merged.add(d.getAsJsonObject());
                }
            }
        }
        JsonArray selected = join.has("selected") ? join.getAsJsonArray("selected") : new JsonArray();
        JsonArray dates = join.getAsJsonArray("dateList");
        JsonArray details = new JsonArray();
        int done = 0;
        for (int i = 0; i < dates.size() && i < planDays.size(); i++) {
            String date = dates.get(i).getAsString();
            for (LocalDate r = !self ? LocalDate.parse(date) : i > 0 ? LocalDate.parse(dates.get(i - 1).getAsString()).plusDays(1)
                    : join.has("startDate") ? LocalDate.parse(join.get("startDate").getAsString()) : LocalDate.parse(date);
                 r.isBefore(LocalDate.parse(date)); r = r.plusDays(1)) {
                JsonObject rest = new JsonObject();
                rest.addProperty("date", r.toString());
                rest.addProperty("trainDay", 0);
                rest.addProperty("dayOfWeek", r.getDayOfWeek().getValue());
                rest.add("list", new JsonArray());
                details.add(rest);
            }
            JsonObject d = planDays.get(i);
            JsonArray list = new JsonArray();
            list.add(dayCourse(user, d, date, joinNo * 1000 + i + 1, i + 1));
            int duration = d.get("duration").getAsInt();
            List<JsonElement> extra = new ArrayList<>();
            if (i < merged.size()) {
                extra.add(merged.get(i));
            }
            selected.forEach(extra::add);
            for (JsonElement c : extra) {
                list.add(dayCourse(user, c.getAsJsonObject(), date, joinNo * 1000 + 500 + i + 1, i + 1));
                duration += c.getAsJsonObject().get("duration").getAsInt();
            }
            done += list.get(0).getAsJsonObject().get("isComplete").getAsInt();
            JsonObject day = new JsonObject();
            day.addProperty("date", date);
            day.addProperty("trainDay", i + 1);
            day.addProperty("dayOfWeek", LocalDate.parse(date).getDayOfWeek().getValue());
            day.addProperty("totalDuration", duration);
            day.add("list", list);
            details.add(day);
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", joinNo);
        out.add("userId", user.get("id"));
        out.addProperty("planId", self ? 0 : plan.get("id").getAsInt());
        out.addProperty("status", 1);
        out.addProperty("maxDay", Math.min(dates.size(), planDays.size()));
        // The weekdays trained on ("1,3,5": Monday 1), as chosen or as the dates fall.
        StringBuilder days = new StringBuilder();
        for (int w = 1; w <= 7; w++) {
            boolean on = false;
            for (JsonElement date : dates) {
                on |= LocalDate.parse(date.getAsString()).getDayOfWeek().getValue() == w;
            }
            days.append(on ? (days.length() > 0 ? "," : "") + w : "");
        }
        out.addProperty("days", join.has("days") ? join.get("days").getAsString() : days.toString());
        out.add("notifyTime", join.get("notifyTime"));
        out.addProperty("setNotify", 1);
        out.addProperty("completeDayNum", done);
        out.addProperty("hasTrainPlan", !self || join.has("trainPlanId"));
        out.addProperty("hasSelectedCourse", selected.size() > 0);
        out.addProperty("residueLeaveDay", self ? residueLeaveDays(join) : 0);
        out.addProperty("physiologyLeave", join.has("physiologyLeave") ? 1 : 0);
        out.add("details", details);
        return out;
    }

    /** A course of a training day (entry id), done once a record of it that day played 95% of its clip. */
    private static JsonObject dayCourse(JsonObject user, JsonObject d, String date, int id, int dayNo) {
        JsonObject course = new JsonObject();
        course.addProperty("id", id);
        for (String k : new String[]{"courseId", "courseName", "courseSubName", "duration", "calorie", "cover", "type", "sportType",
                "level", "warmUp", "formalTrain", "stretch", "attention"}) {
            course.add(k, d.get(k));
        }
        course.addProperty("day", dayNo);
        course.addProperty("date", date);
        int schedule = 0; // the most of the course's clip played that day, in percent (a record without one: all)
        for (JsonElement e : Backend.list("courseRecords")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("userId").getAsInt() == user.get("id").getAsInt()
                    && r.get("courseId").getAsString().equals(d.get("courseId").getAsString()) && date.equals(r.get("date").getAsString())) {
                schedule = Math.max(schedule, r.has("percent") ? r.get("percent").getAsInt() : 100);
            }
        }
        // Done once 95% of the clip is played, as CourseRunningActivity counts a course complete.
        course.addProperty("isComplete", schedule >= 95 ? 1 : 0);
        course.addProperty("schedule", schedule);
        return course;
    }

    /** A plan as a row of the plan page's lists (TrainPlanDetailBean); join: the user's current plan. */
    private static JsonObject planRow(JsonObject plan, JsonObject user) {
        JsonObject row = new JsonObject();
        for (String k : new String[]{"id", "planName", "planSubName", "fitnessGoals", "weekNum", "cover", "needVip"}) {
            row.add(k, plan.get(k));
        }
        row.addProperty("level", LEVELS.indexOf(plan.get("level").getAsString()) + 1);
        row.add("levelStr", plan.get("level"));
        JsonObject current = currentJoin(user);
        row.addProperty("join", current != null && current.get("planId").getAsString().equals(plan.get("id").getAsString()) ? 1 : 0);
        return row;
    }

    /** A plan as a row of a plan list; with the user's join, the day it was joined. */
    private static JsonObject planInfo(JsonObject plan, JsonObject join) {
        JsonObject info = new JsonObject();
        info.addProperty("type", "TRAIN_PLAN");
        info.add("id", plan.get("id"));
        info.add("planId", plan.get("id"));
        for (String k : new String[]{"planName", "planSubName", "level", "fitnessGoals", "weekNum", "cover", "needVip"}) {
            info.add(k, plan.get(k));
        }
        info.addProperty("status", 1);
        info.addProperty("day", join == null ? plan.get("joinCount").getAsString() + "人" : join.get("joinTime").getAsString().substring(0, 10));
        return info;
    }
}
