// Part of the stand-in for the app's REST backend (see Backend.java): training plans. The plans
// (seed key "plans": each with its weeks of training days), the training days a plan asks for from
// tomorrow on, joining a plan with the chosen dates and reminder time (plan/createUserTrainDay),
// the user's current plan (plan/getUserTrainPlanStatus), its days missed (plan/getUserAbsenceClassNum),
// the plans' pop-up notices (none) and "my plans" (plan/getPlanList). The
// self-made plan page of the sport tab (self-control-train-plan/index, plan/hotList,
// plan/selectedList) answers that the user has no self-made plan.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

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
                info.addProperty("link", "SPORT_PRE");
                info.addProperty("planId", p.get("id").getAsInt());
                info.addProperty("prescriptionId", p.get("id").getAsInt());
                info.addProperty("planName", p.get("name").getAsString());
                info.addProperty("planSubName", p.get("subName").getAsString());
                info.addProperty("cover", p.get("cover").getAsString());
                info.addProperty("status", 1);
                out.add(info);
            }
            JsonObject answer = page(out, call);
            // The community's events (the competition page's "latest" list).
            answer.add("activities", Backend.list("activities"));
            return answer;
        });
        // The user's own plans: the plans joined, newest first.
        b.on("plan/getPlanList", call -> {
            JsonObject user = signedIn(call);
            JsonArray out = new JsonArray();
            JsonArray joins = Backend.list("planJoins");
            for (int i = joins.size() - 1; i >= 0; i--) {
                JsonObject join = joins.get(i).getAsJsonObject();
                if (join.get("userId").getAsInt() == user.get("id").getAsInt()) {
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
            vo.addProperty("vip", 0);
            vo.addProperty("svip", 0);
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
                    list.add(day);
                }
            }
            JsonObject out = new JsonObject();
            out.add("list", list);
            return out;
        });
        // The training days a plan asks for: its weeks times its days a week, every other day
        // from tomorrow on.
        b.on("plan/getTrainDay", call -> {
            JsonObject plan = plan(call.arg("planId"));
            int total = plan.get("weekNum").getAsInt() * plan.get("weekTrainDay").getAsInt();
            JsonArray dates = new JsonArray();
            LocalDate day = LocalDate.now().plusDays(1);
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
            for (String d : dates.split(",")) {
                dateList.add(LocalDate.parse(d.trim()).toString());
            }
            if (dateList.size() != asked) {
                throw new Fail("需选择" + asked + "个训练日", "The plan needs " + asked + " training days");
            }
            JsonArray joins = Backend.list("planJoins");
            for (JsonElement e : joins) {
                JsonObject join = e.getAsJsonObject();
                if (join.get("userId").getAsInt() == user.get("id").getAsInt()) {
                    join.addProperty("current", false);
                }
            }
            JsonObject join = new JsonObject();
            join.addProperty("userId", user.get("id").getAsInt());
            join.addProperty("planId", plan.get("id").getAsString());
            join.add("dateList", dateList);
            join.addProperty("notifyTime", call.arg("notifyTime"));
            join.addProperty("joinTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            join.addProperty("current", true);
            joins.add(join);
            plan.addProperty("joinCount", plan.get("joinCount").getAsInt() + 1);
            Backend.log("backend: user " + user.get("id") + " joined plan " + plan.get("id") + " on " + dateList.size() + " days");
            return new JsonObject();
        });
        b.on("plan/getUserTrainPlanStatus", call -> {
            JsonObject current = currentJoin(signedIn(call));
            JsonObject out = new JsonObject();
            out.addProperty("status", current == null ? 0 : 1);
            out.addProperty("planId", current == null ? "" : current.get("planId").getAsString());
            return out;
        });
        // The training days of the current plan already past (nothing here records a day trained).
        b.on("plan/getUserAbsenceClassNum", call -> {
            JsonObject current = currentJoin(signedIn(call));
            int missed = 0;
            if (current != null) {
                for (JsonElement d : current.getAsJsonArray("dateList")) {
                    if (LocalDate.parse(d.getAsString()).isBefore(LocalDate.now())) {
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
        // The sport tab's plan page: no self-made plan, no hot or chosen self-made plans.
        b.on("self-control-train-plan/index", call -> new JsonObject());
        b.on("plan/hotList", call -> listOf(new JsonArray()));
        b.on("plan/selectedList", call -> listOf(new JsonArray()));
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

    private static JsonObject currentJoin(JsonObject user) {
        for (JsonElement e : Backend.list("planJoins")) {
            JsonObject join = e.getAsJsonObject();
            if (join.get("userId").getAsInt() == user.get("id").getAsInt() && join.get("current").getAsBoolean()) {
                return join;
            }
        }
        return null;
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
