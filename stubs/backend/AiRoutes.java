// Part of the stand-in for the app's REST backend (see Backend.java): the AI coach. No language model
// is rebuilt: the plan (chat/completions-stream, ai/completions-stream of type 1) is written from the answers
// the app sends by fixed rules (training days from the sport level, heart-rate zones by the Karvonen
// formula from the resting and maximum heart rate, session length from the goal, the devices and
// places named), and the chat (chat/completions-stream2, ai/completions-stream of type 0) answers a question with the seed's topics
// ("aiTopics": keywords and a text) whose keywords it contains, or says which topics it knows. Both
// stream the text as server-sent events of the DeepSeek chunk form the app reads
// ({"id":..,"choices":[{"delta":{"content":..}}]}), a sentence an event. The user's last answers
// (chat/index) start from the profile; a plan streamed is kept as the session of its id, saved to
// the user's AI plans on request (fetchSessionInfo), listed (chat/getAiPlanList) and shown
// (chat/getAiPlanDetail); a user with a saved plan has hasCreatePlan in the user info. The questionnaire's choices are the seed's "aiConfig" (getMessageConfig,
// getPersonalConfig).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

final class AiRoutes {
    private AiRoutes() {
    }

    /** The user's saved AI plans, newest first (the AI plan list; 我的计划's AI row; user info's hasCreatePlan). */
    static List<JsonObject> saved(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray sessions = Backend.list("aiSessions");
        for (int i = sessions.size() - 1; i >= 0; i--) {
            JsonObject s = sessions.get(i).getAsJsonObject();
            if (s.get("userId").getAsInt() == user.get("id").getAsInt() && s.has("saveTime")) {
                out.add(s);
            }
        }
        return out;
    }

    static void register(Backend b) {
        b.on("chat/index", call -> lastInfo(PlanRoutes.signedIn(call)));
        b.on("getMessageConfig", call -> Backend.state().get("aiConfig"));
        b.on("getPersonalConfig", call -> Backend.state().get("aiConfig"));
        b.on("chat/completions-stream", AiRoutes::plan);
        // The AI chat screen (AiPlan3Activity) sends type 0 for a question typed by the user, 1 for its plan.
        b.on("ai/completions-stream", call -> "0".equals(call.arg("type")) ? chat(call) : plan(call));
        b.on("chat/completions-stream2", AiRoutes::chat);
        b.on("fetchSessionInfo", call -> {
            JsonObject user = PlanRoutes.signedIn(call);
            String sessionId = call.arg("sessionId");
            JsonObject session = null;
            for (JsonElement e : Backend.list("aiSessions")) {
                JsonObject s = e.getAsJsonObject();
                if (s.get("id").getAsString().equals(sessionId) && s.get("userId").getAsInt() == user.get("id").getAsInt()) {
                    session = s;
                }
            }
            if (session == null) {
                throw new Fail("计划不存在", "No session " + sessionId);
            }
            if (!session.has("saveTime")) {
                session.addProperty("saveTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                Backend.log("backend: user " + user.get("id") + " saved AI plan " + sessionId);
            }
            return new JsonObject();
        });
        b.on("chat/getAiPlanList", call -> {
            JsonObject user = PlanRoutes.signedIn(call);
            JsonArray all = new JsonArray();
            for (JsonObject s : saved(user)) {
                JsonObject row = new JsonObject();
                row.add("id", s.get("id"));
                row.add("resultSaveTime", s.get("saveTime"));
                all.add(row);
            }
            int page = call.arg("page") == null ? 1 : Integer.parseInt(call.arg("page"));
            int size = call.arg("pageSize") == null ? 20 : Integer.parseInt(call.arg("pageSize"));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
                list.add(all.get(i));
            }
            return PlanRoutes.listOf(list);
        });
        b.on("chat/getAiPlanDetail", call -> {
            for (JsonElement e : Backend.list("aiSessions")) {
                JsonObject s = e.getAsJsonObject();
                if (s.get("id").getAsString().equals(call.arg("id")) && s.has("saveTime")) {
                    JsonObject out = new JsonObject();
                    out.add("result", s.get("result"));
                    out.addProperty("resultSaveTimeStamp", LocalDateTime.parse(s.get("saveTime").getAsString(),
                            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
                    return out;
                }
            }
            throw new Fail("计划不存在", "No AI plan " + call.arg("id"));
        });
    }

    /** The user's last answers: those of the last plan asked for, else the profile's. */
    private static JsonObject lastInfo(JsonObject user) {
        JsonObject saved = Backend.state().has("aiLastInfo") ? Backend.state().getAsJsonObject("aiLastInfo") : null;
        String key = user.get("id").getAsString();
        if (saved != null && saved.has(key)) {
            return saved.getAsJsonObject(key);
        }
        JsonObject out = new JsonObject();
        for (String k : new String[]{"sex", "birthday", "height", "weight", "restHeartRate"}) {
            if (user.has(k) && !user.get(k).isJsonNull()) {
                out.add(k, user.get(k));
            }
        }
        if (user.has("birthday") && !user.get("birthday").isJsonNull() && !user.get("birthday").getAsString().isEmpty()) {
            int age = LocalDate.now().getYear() - LocalDate.parse(user.get("birthday").getAsString()).getYear();
            out.addProperty("age", age);
            out.addProperty("maxHeartRate", 220 - age);
        }
        if (user.has("height") && user.has("weight") && user.get("height").getAsDouble() > 0) {
            double m = user.get("height").getAsDouble() / 100;
            out.addProperty("bmi", Math.round(user.get("weight").getAsDouble() / (m * m) * 10) / 10.0);
        }
        return out;
    }

    /** A question answered from the seed's topics whose keywords it holds, streamed. */
    private static Object chat(Call call) {
        PlanRoutes.signedIn(call);
        String question = call.arg("question") == null ? "" : call.arg("question").trim();
        StringBuilder answer = new StringBuilder();
        List<String> known = new ArrayList<>();
        for (JsonElement e : Backend.list("aiTopics")) {
            JsonObject topic = e.getAsJsonObject();
            known.add(topic.get("name").getAsString());
            for (JsonElement k : topic.getAsJsonArray("keywords")) {
                if (question.contains(k.getAsString())) {
                    answer.append(topic.get("answer").getAsString()).append("\n\n");
                    break;
                }
            }
        }
        if (answer.length() == 0) {
            answer.append("关于“").append(question).append("”，我暂时没有可以参考的内容。")
                    .append("你可以问我这些话题：").append(String.join("、", known)).append("。");
        }
        return stream("chat-" + System.currentTimeMillis(), answer.toString().trim());
    }

    /** A plan written from the answers sent, streamed; the answers become the user's last ones. */
    private static Object plan(Call call) {
        JsonObject user = PlanRoutes.signedIn(call);
        JsonObject a = call.json();
        if (!Backend.state().has("aiLastInfo")) {
            Backend.state().add("aiLastInfo", new JsonObject());
        }
        Backend.state().getAsJsonObject("aiLastInfo").add(user.get("id").getAsString(), a.deepCopy());
        int level = num(a, "sportLevel", 1);
        int rest = num(a, "restHeartRate", 70);
        int max = num(a, "maxHeartRate", 0);
        if (max <= 0) {
            max = 220 - num(a, "age", 30);
        }
        int days = Math.min(5, 2 + Math.max(0, level));
        String goal = text(a, "mainTargetShow", "保持健康");
        // The goal typed on the target page goes after the chosen ones, as the plan's confirm page shows them.
        goal += text(a, "otherTarget", "").isEmpty() ? "" : "、" + text(a, "otherTarget", "");
        int minutes = goal.contains("减") || goal.contains("脂") ? 45 : goal.contains("马拉松") || goal.contains("耐力") ? 50 : 30;
        StringBuilder plan = new StringBuilder();
        plan.append("## 你的AI运动计划\n\n");
        plan.append("目标：").append(goal).append("。");
        if (a.has("bmi") && a.get("bmi").getAsDouble() > 0) {
            plan.append("当前BMI ").append(a.get("bmi").getAsDouble()).append("。");
        }
        plan.append("\n\n### 每周安排\n\n");
        plan.append("每周训练").append(days).append("天，每次约").append(minutes).append("分钟，")
                .append(days <= 3 ? "训练日之间至少休息一天" : "每周休息" + (7 - days) + "天").append("。\n\n");
        plan.append("### 心率区间\n\n");
        int reserve = max - rest;
        plan.append("- 热身与放松：").append(rest + reserve * 50 / 100).append("–").append(rest + reserve * 60 / 100).append(" bpm\n");
        plan.append("- 有氧耐力：").append(rest + reserve * 60 / 100).append("–").append(rest + reserve * 75 / 100).append(" bpm\n");
        plan.append("- 强度训练：").append(rest + reserve * 75 / 100).append("–").append(rest + reserve * 85 / 100).append(" bpm\n\n");
        plan.append("### 训练方式\n\n");
        plan.append("场景：").append(text(a, "sportsSceneShow", "户外")).append("；器械：").append(text(a, "homeDeviceShow", "无")).append("。");
        String injury = text(a, "injuryShow", "");
        if (!injury.isEmpty() && !injury.contains("无")) {
            plan.append("注意：").append(injury).append("，避免跳跃和大坡度，感到疼痛立即停止。");
        }
        plan.append("\n\n每次训练前热身5分钟，训练后拉伸5分钟。");
        String id = "plan-" + user.get("id").getAsString() + "-" + System.currentTimeMillis();
        JsonObject session = new JsonObject();
        session.addProperty("id", id);
        session.addProperty("userId", user.get("id").getAsInt());
        session.addProperty("result", plan.toString());
        Backend.list("aiSessions").add(session);
        return stream(id, plan.toString());
    }

    /** The text as server-sent events, a sentence or line an event, in the chunk form the app parses. */
    private static Object stream(String id, String text) {
        StringBuilder events = new StringBuilder();
        long created = System.currentTimeMillis() / 1000;
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\n' || c == '。' || c == '；' || i == text.length() - 1) {
                JsonObject delta = new JsonObject();
                delta.addProperty("content", text.substring(start, i + 1));
                JsonObject choice = new JsonObject();
                choice.add("delta", delta);
                choice.addProperty("index", 0);
                JsonArray choices = new JsonArray();
                choices.add(choice);
                JsonObject chunk = new JsonObject();
                chunk.addProperty("id", id);
                chunk.addProperty("object", "chat.completion.chunk");
                chunk.addProperty("created", created);
                chunk.add("choices", choices);
                events.append("id: ").append(id).append("\ndata: ").append(chunk).append("\n\n");
                start = i + 1;
            }
        }
        return Backend.raw("text/event-stream; charset=utf-8", events.toString());
    }

    private static int num(JsonObject o, String key, int otherwise) {
        return o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsDouble() > 0 ? o.get(key).getAsInt() : otherwise;
    }

    private static String text(JsonObject o, String key, String otherwise) {
        return o.has(key) && !o.get(key).isJsonNull() && !o.get(key).getAsString().isEmpty() ? o.get(key).getAsString() : otherwise;
    }
}
