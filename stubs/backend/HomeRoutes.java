// Part of the stand-in for the app's REST backend (see Backend.java): the home tab's data (banners and
// their clicks, the open-app banner, home menus and the user's menu order, the home course groups,
// dictionaries, a phone's background-run and location setting steps, app/sport/VIP config, the update check against the version the app sends, popups,
// search (home/search filters the state by the word; home/hotWord: the words searched most), the news
// (shuaArticle/list, the state's articles with the user's like and collection: 最新 newest first, 精选 the featured ones; shuaArticle/giveALike, a like
// that a second tap takes back, kept in "articleLikes": user and article; getShuaNewsByType, the ones the user collected), a category's
// recommended entries (getAssortListByCategory, seed "assorts"), the screens' event reports
// (event-statistics/add, kept as sent), the courses practised lately (course/oftenList), notice count), the pictures those name (picture.png: a plain image of the asked colour and size, or an uploaded picture as it came),
// and membership and payment, which stay unpaid: member/memberCenter answers vip 0 and svip 0 unless
// a test sets it (setMembership; 2 once its day is past), pay/payed records an unpaid order and hands back parameters with
// no merchant signature, which the pay SDKs refuse, and give/experience gives nothing.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(Backend b) {
        b.on("banner/getAllBanner", call -> list(Backend.list("banners")));
        b.on("banner/click", call -> {
            JsonObject banner = byId(Backend.list("banners"), call.arg("id"));
            if (banner == null) {
                throw new Fail("轮播图不存在", "No such banner");
            }
            banner.addProperty("clicks", banner.get("clicks").getAsInt() + 1);
            return null;
        });
        b.on("app-open-banner/list", call -> {
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
            JsonArray shown = new JsonArray();
            for (JsonElement e : Backend.list("openBanners")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("from").getAsString().compareTo(today) <= 0 && today.compareTo(o.get("to").getAsString()) <= 0) {
                    shown.add(o);
                }
            }
            return list(shown);
        });
        b.on("home/menu", call -> {
            JsonObject user = call.user();
            JsonArray menus = Backend.list("menus");
            if (user == null || !user.has("menuIds")) {
                return list(menus);
            }
            JsonArray ordered = new JsonArray();
            for (JsonElement id : user.getAsJsonArray("menuIds")) {
                JsonObject m = byId(menus, id.getAsString());
                if (m != null) {
                    ordered.add(m);
                }
            }
            return list(ordered);
        });
        b.on("home/saveMenu", call -> {
            JsonObject user = UserRoutes.signedIn(call);
            JsonArray sent = JsonParser.parseString(new String(call.body(), StandardCharsets.UTF_8)).getAsJsonArray();
            JsonObject[] bySort = new JsonObject[sent.size()];
            for (int i = 0; i < sent.size(); i++) {
                bySort[i] = sent.get(i).getAsJsonObject();
            }
            java.util.Arrays.sort(bySort, java.util.Comparator.comparingInt(m -> m.get("sort").getAsInt()));
            JsonArray ids = new JsonArray();
            for (JsonObject m : bySort) {
                if (byId(Backend.list("menus"), m.get("menuId").getAsString()) == null) {
                    throw new Fail("菜单不存在", "No such menu: " + m.get("menuId"));
                }
                ids.add(m.get("menuId").getAsInt());
            }
            user.add("menuIds", ids);
            return null;
        });
        b.on("getHomeCourseList", call -> courseGroups(false));
        b.on("getHomeCourseData", call -> courseGroups(true));
        b.on("dict/getDataDict", call -> {
            String name = call.arg("categoryName");
            JsonElement entries = Backend.state().getAsJsonObject("dicts").get(name == null ? "" : name);
            JsonObject out = list(entries == null ? new JsonArray() : entries.getAsJsonArray());
            out.addProperty("categoryName", name);
            return out;
        });
        // A phone's setting steps (getDeviceLoginInfo, deviceName: the phone's name, e.g. xiaomi): its operation types
        // (first 后台运行, then 位置信息), each with its steps (level, content, imgUrls), as JSON text in value; seed "phoneSettingSteps".
        // The phones to choose from are the dictionary opStepDeviceType: name is the key here, description the label shown.
        b.on("getDeviceLoginInfo", call -> {
            JsonElement types = Backend.state().getAsJsonObject("phoneSettingSteps").get(String.valueOf(call.arg("deviceName")));
            if (types == null) {
                throw new Fail("暂无该机型的设置教程", "No setting steps for this phone");
            }
            JsonObject out = new JsonObject();
            out.addProperty("value", types.toString());
            return out;
        });
        // A category's entries as the app recommends them (getAssortListByCategory, "smartDevice": the
        // connect page's recommended devices, each leading to its routerUrl): the state's "assorts".
        b.on("getAssortListByCategory", call -> {
            JsonElement entries = Backend.state().getAsJsonObject("assorts").get(String.valueOf(call.arg("categoryName")));
            return list(entries == null ? new JsonArray() : entries.getAsJsonArray());
        });
        // The screens' event report (event-statistics/add): the app's encrypted data, kept as it came, with the sender.
        b.on("event-statistics/add", call -> {
            JsonObject user = call.user();
            JsonObject report = new JsonObject();
            report.add("userId", user == null ? null : user.get("id"));
            report.addProperty("data", call.arg("data"));
            report.addProperty("receivedAt", System.currentTimeMillis());
            Backend.list("eventStatistics").add(report);
            return null;
        });
        b.on("config/appConfig", call -> {
            JsonObject out = new JsonObject();
            out.add("config", Backend.state().get("appConfig"));
            return out;
        });
        b.on("config/sportConfig", call -> Backend.state().get("sportConfig"));
        b.on("config/vipConfig", call -> Backend.state().get("vipConfig"));
        b.on("update/version", HomeRoutes::version);
        b.on("popup/getTop", call -> {
            JsonObject user = call.user();
            JsonObject out = new JsonObject();
            out.add("popup", JsonNull.INSTANCE);
            for (JsonElement e : Backend.list("popups")) {
                JsonObject p = e.getAsJsonObject();
                String seen = "seenBy" + (user == null ? "" : user.get("id").getAsString());
                if (user != null && !p.has(seen)) {
                    p.addProperty(seen, true);
                    out.add("popup", p);
                    break;
                }
            }
            return out;
        });
        b.on("getNoticeNum", call -> {
            JsonObject user = UserRoutes.signedIn(call);
            int unread = 0;
            for (JsonElement e : Backend.list("notices")) {
                JsonObject n = e.getAsJsonObject();
                if (n.get("userId").getAsInt() == user.get("id").getAsInt() && !n.get("read").getAsBoolean()) {
                    unread++;
                }
            }
            return unread;
        });
        b.on("give/experience", call -> {
            UserRoutes.signedIn(call);
            return null;
        });
        b.on("member/memberCenter", call -> {
            JsonObject user = UserRoutes.signedIn(call);
            return membership(user);
        });
        b.on("home/search", HomeRoutes::search);
        // The news of the home tab (shuaArticle/list): the state's articles, a page of them, each with
        // the signed-in user's like and collection; type 1 (最新) all of them, the newest release first,
        // type 2 (精选) the ones the editors picked ("featured"), the most read first.
        b.on("shuaArticle/list", call -> {
            JsonObject user = call.user();
            boolean featured = "2".equals(call.arg("type"));
            List<JsonObject> picked = new ArrayList<>();
            for (JsonElement e : Backend.list("articles")) {
                JsonObject a = e.getAsJsonObject();
                if (!featured || a.has("featured") && a.get("featured").getAsBoolean()) {
                    picked.add(a);
                }
            }
            picked.sort(Comparator.comparingLong((JsonObject a) -> a.get(featured ? "visits" : "releaseTime").getAsLong()).reversed());
            JsonArray all = new JsonArray();
            for (JsonObject a : picked) {
                JsonObject n = news(a);
                if (user != null) {
                    n.addProperty("likeState", articleLike(user, n.get("shuaArticleId").getAsString()) == null ? 0 : 1);
                    n.addProperty("isCollection", CourseRoutes.collection(user, "SHUA_ARTICLE", n.get("shuaArticleId").getAsString()) == null ? 0 : 1);
                }
                all.add(n);
            }
            JsonObject out = list(page(all, call));
            out.add("row", new JsonArray());
            return out;
        });
        b.on("shuaArticle/giveALike", call -> {
            JsonObject user = UserRoutes.signedIn(call);
            String id = call.arg("shuaArticleId");
            JsonObject like = articleLike(user, id);
            if (like != null) {
                Backend.list("articleLikes").remove(like);
            } else {
                like = new JsonObject();
                like.add("userId", user.get("id"));
                like.addProperty("articleId", id);
                Backend.list("articleLikes").add(like);
            }
            return new JsonObject();
        });
        // The news of one collect type the user collected (getShuaNewsByType, type SHUA_ARTICLE: the
        // collection page's news tab, which reads "row"): the user's collections of that type, a page of them.
        b.on("getShuaNewsByType", call -> {
            JsonObject user = UserRoutes.signedIn(call);
            JsonArray all = new JsonArray();
            for (JsonElement e : Backend.list("collections")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject a = byId(Backend.list("articles"), c.get("collectId").getAsString());
                if (c.get("userId").equals(user.get("id")) && String.valueOf(call.arg("type")).equals(c.get("collectType").getAsString()) && a != null) {
                    JsonObject n = news(a);
                    n.addProperty("isCollection", 1);
                    n.addProperty("likeState", articleLike(user, a.get("id").getAsString()) == null ? 0 : 1);
                    all.add(n);
                }
            }
            JsonObject out = list(page(all, call));
            out.add("row", out.get("list"));
            return out;
        });
        // The courses the user practised lately (course/oftenList): the user's course records
        // ("courseRecords", kept by CourseRoutes), newest first, each course once, of the asked
        // machine category when one is given.
        b.on("course/oftenList", call -> {
            JsonObject user = PlanRoutes.signedIn(call);
            String classify = call.arg("machineCourseClassify");
            JsonArray courses = new JsonArray();
            java.util.Set<String> seen = new java.util.HashSet<>();
            JsonArray records = Backend.list("courseRecords");
            for (int i = records.size() - 1; i >= 0; i--) {
                JsonObject r = records.get(i).getAsJsonObject();
                JsonObject c = byId(Backend.list("courses"), r.get("courseId").getAsString());
                if (!r.get("userId").equals(user.get("id")) || c == null || !seen.add(c.get("id").getAsString())
                        || (classify != null && !classify.isEmpty() && !classify.equals(c.get("category").getAsString()))) {
                    continue;
                }
                JsonObject d = courseInfo(c);
                d.add("lastPracticeTime", r.get("createdAt"));
                courses.add(d);
            }
            JsonObject out = list(page(courses, call));
            out.addProperty("total", courses.size());
            return out;
        });
        b.on("home/hotWord", call -> {
            // The words users searched most, most first.
            java.util.List<java.util.Map.Entry<String, JsonElement>> words = new java.util.ArrayList<>(searchWords().entrySet());
            words.sort((x, y) -> Integer.compare(y.getValue().getAsInt(), x.getValue().getAsInt()));
            JsonArray out = new JsonArray();
            for (int i = 0; i < Math.min(8, words.size()); i++) {
                JsonObject w = new JsonObject();
                w.addProperty("id", i + 1);
                w.addProperty("title", words.get(i).getKey());
                out.add(w);
            }
            return list(out);
        });
        b.on("pay/payed", HomeRoutes::pay);
        b.on("picture.png", HomeRoutes::picture);
    }

    /** Sets a user's membership; only a test's own call may (the stand-in never makes anyone a member). */
    public static void setMembership(String mobile, int vip, int svip, String effectiveTime) {
        JsonObject m = new JsonObject();
        m.addProperty("vip", vip);
        m.addProperty("svip", svip);
        m.addProperty("effectiveTime", effectiveTime);
        m.addProperty("sEffectiveTime", svip == 1 ? effectiveTime : null);
        Backend.state().getAsJsonObject("membership").add(mobile, m);
    }

    /**
     * MemberCenterInfo of the user: vip 0 and svip 0 unless a test set it; a set one whose day
     * (effectiveTime, sEffectiveTime) is past has ended, 2, which the member centre reads as 过期.
     */
    static JsonObject membership(JsonObject user) {
        JsonElement set = user.has("mobile") ? Backend.state().getAsJsonObject("membership").get(user.get("mobile").getAsString()) : null;
        if (set != null) {
            JsonObject m = set.getAsJsonObject().deepCopy();
            ended(m, "vip", "effectiveTime");
            ended(m, "svip", "sEffectiveTime");
            return m;
        }
        JsonObject m = new JsonObject();
        m.addProperty("vip", 0);
        m.addProperty("svip", 0);
        return m;
    }

    private static void ended(JsonObject m, String key, String dayKey) {
        if (m.get(key).getAsInt() == 1 && m.has(dayKey) && !m.get(dayKey).isJsonNull()
                && java.time.LocalDate.parse(m.get(dayKey).getAsString().substring(0, 10)).isBefore(java.time.LocalDate.now())) {
            m.addProperty(key, 2);
        }
    }

    /** update/version: a newer version than the app's own (appVersion), or updateInfo type 0 for none. */
    private static Object version(Call call) {
        JsonObject latest = Backend.state().getAsJsonObject("appVersion");
        String sent = call.arg("appVersion") != null ? call.arg("appVersion") : call.header("appVersion");
        boolean newer = sent != null && compare(latest.get("version").getAsString(), sent) > 0;
        JsonObject info = new JsonObject();
        info.addProperty("version", latest.get("version").getAsString());
        info.addProperty("type", newer ? (latest.get("force").getAsInt() == 1 ? 2 : 1) : 0);
        info.addProperty("info", newer ? latest.get("info").getAsString() : "");
        info.addProperty("url", newer ? latest.get("url").getAsString() : "");
        JsonObject out = new JsonObject();
        out.addProperty("version", latest.get("version").getAsString());
        out.addProperty("address", newer ? latest.get("url").getAsString() : "");
        out.add("updateInfo", info);
        return out;
    }

    /** Compares dotted versions by their numbers: "5.10.0" is newer than "5.9.1". */
    static int compare(String a, String b) {
        String[] x = a.trim().split("\\.");
        String[] y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    /** pay/payed: packageId, payType (1 WeChat, else Alipay): an unpaid order, parameters without a merchant signature. */
    private static Object pay(Call call) {
        JsonObject user = UserRoutes.signedIn(call);
        String packageId = call.arg("packageId");
        if (packageId == null || packageId.isEmpty()) {
            throw new Fail("请选择会员套餐", "Please choose a membership package");
        }
        String payType = call.arg("payType") == null ? "1" : call.arg("payType");
        String orderNo = "SI" + System.currentTimeMillis() + (int) (Math.random() * 1000);
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", orderNo);
        order.addProperty("userId", user.get("id").getAsInt());
        order.addProperty("packageId", packageId);
        order.addProperty("payType", payType);
        order.addProperty("status", "UNPAID");
        order.addProperty("createdAt", System.currentTimeMillis());
        Backend.list("orders").add(order);
        JsonObject out = new JsonObject();
        if ("1".equals(payType)) {
            JsonObject p = new JsonObject();
            p.addProperty("appid", "stand-in");
            p.addProperty("partnerid", "stand-in");
            p.addProperty("prepayid", orderNo);
            p.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            p.addProperty("timestamp", System.currentTimeMillis() / 1000);
            p.addProperty("package", "Sign=WXPay");
            p.addProperty("sign", "");
            out.add("result", p);
        } else {
            out.addProperty("result", "app_id=stand-in&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                    + java.net.URLEncoder.encode("{\"out_trade_no\":\"" + orderNo + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}", StandardCharsets.UTF_8)
                    + "&sign_type=RSA2&sign=");
        }
        Backend.log("backend: order " + orderNo + " for package " + packageId + " stays unpaid (no merchant signature)");
        return out;
    }

    /** picture.png?color=RRGGBB&w=W&h=H: a plain picture of that colour with a lighter band; ?upload=N: the bytes uploaded (CommunityRoutes). */
    private static Object picture(Call call) throws java.io.IOException {
        if (call.arg("upload") != null) {
            JsonObject upload = byId(Backend.list("uploads"), call.arg("upload"));
            if (upload == null) {
                throw new Fail("图片不存在", "No upload " + call.arg("upload"));
            }
            byte[] bytes = java.util.Base64.getDecoder().decode(upload.get("data").getAsString());
            String type = java.net.URLConnection.guessContentTypeFromStream(new java.io.ByteArrayInputStream(bytes));
            return Backend.raw(type == null ? "application/octet-stream" : type, bytes);
        }
        System.setProperty("java.awt.headless", "true");
        int w = Math.max(1, Math.min(2000, Integer.parseInt(call.arg("w") == null ? "200" : call.arg("w"))));
        int h = Math.max(1, Math.min(2000, Integer.parseInt(call.arg("h") == null ? "200" : call.arg("h"))));
        Color color = new Color(Integer.parseInt(call.arg("color") == null ? "9E9E9E" : call.arg("color"), 16));
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, w, h);
        g.setColor(color.brighter());
        g.fillPolygon(new int[]{0, w / 2, w / 2 + h / 3, 0}, new int[]{h, 0, 0, h + h / 3}, 4);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        return Backend.raw("image/png", png.toByteArray());
    }

    /**
     * home/search: title (the word), type (course, article, plan, actionLib), page, pageSize: the
     * items of that kind in the state (courses here; articles, plans, actions where their parts
     * keep them) whose title holds the word, one page of them.
     */
    private static Object search(Call call) {
        String word = call.arg("title") == null ? "" : call.arg("title").trim();
        String type = call.arg("type") == null ? "course" : call.arg("type");
        int page = Math.max(1, Integer.parseInt(call.arg("page") == null ? "1" : call.arg("page")));
        int size = Math.max(1, Integer.parseInt(call.arg("pageSize") == null ? "15" : call.arg("pageSize")));
        if (!word.isEmpty()) {
            JsonObject counts = searchWords();
            counts.addProperty(word, counts.has(word) ? counts.get(word).getAsInt() + 1 : 1);
        }
        String key = type.equals("course") ? "courses" : type.equals("actionLib") ? "actions" : type + "s";
        JsonArray found = new JsonArray();
        JsonElement items = Backend.state().get(key);
        if (items != null && items.isJsonArray()) {
            for (JsonElement e : items.getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                String title = item.has("courseTitle") ? item.get("courseTitle").getAsString()
                        : item.has("title") ? item.get("title").getAsString() : item.has("name") ? item.get("name").getAsString() : "";
                if (title.contains(word)) {
                    found.add(type.equals("course") ? courseInfo(item) : item);
                }
            }
        }
        JsonArray pageItems = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            pageItems.add(found.get(i));
        }
        JsonObject out = new JsonObject();
        out.add(type.equals("actionLib") ? "actionLibList" : type + "List", pageItems);
        return out;
    }

    private static JsonObject searchWords() {
        if (!Backend.state().has("searchWords")) {
            Backend.state().add("searchWords", new JsonObject());
        }
        return Backend.state().getAsJsonObject("searchWords");
    }

    /** CourseListInfoBean.CourseInfo of a seed course: its own fields, the covers, its trainer and completeNum. */
    static JsonObject courseInfo(JsonObject c) {
        JsonObject d = c.deepCopy();
        d.remove("smart");
        d.addProperty("completeNum", finishers(c));
        d.add("courseId", c.get("id"));
        d.add("courseBigCoverNew", c.get("cover"));
        d.add("courseSmallCoverNew", c.get("cover"));
        d.add("courseSmallCover", c.get("cover"));
        d.add("category", c.get("type")); // the app matches a course to the machine by its kind's name (跑步机, 动感单车)
        d.addProperty("fitnessGoalsShow", c.get("fitnessGoals").getAsString());
        JsonObject trainer = byId(Backend.list("trainers"), c.get("trainerId").getAsString());
        if (trainer != null) {
            d.add("trainerName", trainer.get("name"));
            d.add("nickname", trainer.get("name"));
            d.add("avatar", trainer.get("avatar"));
            d.add("summary", trainer.get("summary"));
        }
        return d;
    }

    /**
     * The users who finished the course: those with a record of it ("courseRecords", CourseRoutes) that played 95% of
     * its clip, as CourseRunningActivity counts a course complete (a record without a percent: all).
     */
    private static int finishers(JsonObject c) {
        java.util.Set<String> users = new java.util.HashSet<>();
        for (JsonElement e : Backend.list("courseRecords")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("courseId").getAsString().equals(c.get("id").getAsString()) && (!r.has("percent") || r.get("percent").getAsInt() >= 95)) {
                users.add(r.get("userId").getAsString());
            }
        }
        return users.size();
    }

    /** HomeCourseDataList: the seed's course groups (smart: the device courses), each course as CourseData. */
    private static JsonObject courseGroups(boolean smart) {
        JsonArray groups = new JsonArray();
        for (JsonElement e : Backend.list("homeCourseGroups")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("smart").getAsBoolean() != smart) {
                continue;
            }
            JsonArray courses = new JsonArray();
            for (JsonElement id : g.getAsJsonArray("courseIds")) {
                JsonObject c = byId(Backend.list("courses"), id.getAsString());
                if (c != null) {
                    courses.add(courseData(c));
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("title", g.get("title").getAsString());
            out.addProperty("level", g.get("level").getAsString());
            out.add("list", courses);
            groups.add(out);
        }
        return list(groups);
    }

    /** SportTabData.CourseData of a seed course, with its trainer. */
    static JsonObject courseData(JsonObject c) {
        JsonObject d = new JsonObject();
        for (String k : new String[]{"id", "courseTitle", "duration", "calorie", "level", "needVip", "needSvip", "limitedTimeFree", "type", "trainerId"}) {
            d.add(k, c.get(k));
        }
        d.add("courseId", c.get("id"));
        d.add("coverST", c.get("cover"));
        d.add("courseBigCover", c.get("cover"));
        d.add("courseBigCoverNew", c.get("cover"));
        d.add("courseSmallCoverNew", c.get("cover"));
        d.addProperty("fitnessGoalsShow", c.get("fitnessGoals").getAsString());
        JsonObject trainer = byId(Backend.list("trainers"), c.get("trainerId").getAsString());
        if (trainer != null) {
            d.add("trainerName", trainer.get("name"));
            d.add("trainerAvatar", trainer.get("avatar"));
            d.add("trainerSummary", trainer.get("summary"));
        }
        return d;
    }

    /** An article of the state as a news row (ShuaNewsData). */
    private static JsonObject news(JsonObject a) {
        JsonObject n = new JsonObject();
        n.add("shuaArticleId", a.get("id"));
        n.add("title", a.get("title"));
        n.add("desc", a.get("body"));
        n.add("linkUrl", a.get("linkUrl"));
        n.add("readNum", a.get("visits"));
        int likes = 0;
        for (JsonElement e : Backend.list("articleLikes")) {
            likes += e.getAsJsonObject().get("articleId").getAsString().equals(a.get("id").getAsString()) ? 1 : 0;
        }
        n.addProperty("likeNum", String.valueOf(likes));
        n.addProperty("coverNumType", a.has("coverNew") ? 1 : 0);
        n.add("cover1", a.get("coverNew"));
        n.addProperty("contentType", 2);
        return n;
    }

    private static JsonObject articleLike(JsonObject user, String id) {
        for (JsonElement e : Backend.list("articleLikes")) {
            JsonObject like = e.getAsJsonObject();
            if (like.get("userId").equals(user.get("id")) && like.get("articleId").getAsString().equals(id)) {
                return like;
            }
        }
        return null;
    }

    static JsonObject byId(JsonArray items, String id) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** One page (pageNo from 1, pageSize) of the items. */
    private static JsonArray page(JsonArray items, Call call) {
        int pageNo = call.arg("pageNo") == null ? 1 : Integer.parseInt(call.arg("pageNo"));
        int pageSize = call.arg("pageSize") == null ? 10 : Integer.parseInt(call.arg("pageSize"));
        JsonArray out = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(items.size(), pageNo * pageSize); i++) {
            out.add(items.get(i));
        }
        return out;
    }

    private static JsonObject list(JsonArray items) {
        JsonObject out = new JsonObject();
        out.add("list", items);
        return out;
    }
}
