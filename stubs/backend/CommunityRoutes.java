// Part of the stand-in for the app's REST backend (see Backend.java): the community. Posts (seed key
// "dynamics", newest last) with their likes ("dynamicLikes": user and post), the feed a page at a
// time (dynamic/getDynamicList, all posts or one type; dynamic/getOtherDynamicList, one user's), a post (dynamic/getDynamicDetail), a like
// that a second tap takes back (dynamic/giveALike), a report (dynamic/dynamicReport), publishing (dynamic/saveDynamic: a sport
// post keeps its saved record's figures) and deleting
// one's own post (dynamic/delDynamic); pictures uploaded (eduoss/fileoss) are kept ("uploads": the
// bytes and their size) and answered with the address they are served from as uploaded
// (picture.png?upload=N&w=W&h=H, served by HomeRoutes); the feed's banners ("dynamicBanners") and the
// articles ("articles", getCoverList without a type, which MemberRoutes hands here).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;

import javax.imageio.ImageIO;

final class CommunityRoutes {
    private CommunityRoutes() {
    }

    static void register(Backend b) {
        Route feed = call -> {
            JsonObject user = call.user();
            String type = call.arg("type");
            String author = call.arg("userId");
            JsonArray all = new JsonArray();
            JsonArray posts = Backend.list("dynamics");
            for (int i = posts.size() - 1; i >= 0; i--) {
                JsonObject post = posts.get(i).getAsJsonObject();
                if ((type == null || type.equals(post.get("type").getAsString()))
                        && (author == null || author.equals(post.get("userId").getAsString()))) {
                    all.add(shown(post, user));
                }
            }
            int pageNo = call.arg("pageNo") == null ? 1 : Integer.parseInt(call.arg("pageNo"));
            int pageSize = call.arg("pageSize") == null ? 15 : Integer.parseInt(call.arg("pageSize"));
            JsonArray page = new JsonArray();
            for (int i = (pageNo - 1) * pageSize; i < Math.min(all.size(), pageNo * pageSize); i++) {
                page.add(all.get(i));
            }
            JsonObject out = new JsonObject();
            out.add("dynamicVoList", page);
            out.addProperty("total", all.size());
            return out;
        };
        b.on("dynamic/getDynamicList", feed);
        b.on("dynamic/getOtherDynamicList", feed);
        b.on("dynamic/getDynamicDetail", call -> {
            JsonObject out = new JsonObject();
            out.add("dynamicVo", shown(post(call.arg("dynamicId")), call.user()));
            return out;
        });
        b.on("dynamic/giveALike", call -> {
            JsonObject user = PlanRoutes.signedIn(call);
            JsonObject post = post(call.arg("dynamicId"));
            JsonArray likes = Backend.list("dynamicLikes");
            int userId = user.get("id").getAsInt();
            boolean liked = false;
            for (int i = likes.size() - 1; i >= 0; i--) {
                JsonObject like = likes.get(i).getAsJsonObject();
                if (like.get("userId").getAsInt() == userId && like.get("dynamicId").getAsString().equals(post.get("id").getAsString())) {
                    likes.remove(i);
                    liked = true;
                }
            }
            if (!liked) {
                JsonObject like = new JsonObject();
                like.addProperty("userId", userId);
                like.addProperty("dynamicId", post.get("id").getAsString());
                likes.add(like);
            }
            JsonObject vo = new JsonObject();
            vo.addProperty("giveALikeState", liked ? 0 : 1);
            vo.addProperty("likeState", liked ? 0 : 1);
            vo.addProperty("likeNum", likeNum(post));
            JsonObject out = new JsonObject();
            out.add("giveALikeVo", vo);
            return out;
        });
        b.on("dynamic/saveDynamic", call -> {
            JsonObject user = PlanRoutes.signedIn(call);
            JsonObject body = call.json();
            String content = body.has("content") && !body.get("content").isJsonNull() ? body.get("content").getAsString().trim() : "";
            if (content.isEmpty()) {
                throw new Fail("请输入内容", "No content");
            }
            JsonObject post = new JsonObject();
            JsonArray posts = Backend.list("dynamics");
            int id = 1;
            for (JsonElement e : posts) {
                id = Math.max(id, e.getAsJsonObject().get("id").getAsInt() + 1);
            }
            post.addProperty("id", id);
            post.addProperty("userId", user.get("id").getAsInt());
            post.addProperty("content", content);
            post.addProperty("type", body.has("type") ? body.get("type").getAsInt() : 1);
            for (String k : new String[]{"videoSourceId", "sportId", "courseId", "actionId"}) {
                if (body.has(k) && !body.get(k).isJsonNull()) {
                    post.add(k, body.get(k));
                }
            }
            // A sport post keeps its record's figures under the names the post detail and the person
            // page's rows read (DynamicBean: sportType, longTime, calorie, kilometer, sportNum: a rope count).
            JsonObject r = post.has("sportId") ? HomeRoutes.byId(Backend.list("sportRecords"), post.get("sportId").getAsString()) : null;
            for (String[] k : new String[][]{{"sportType", "sportType"}, {"longTime", "longTime"},
                    {"calorie", "calorie"}, {"kilometer", "kilometer"}, {"jumpRopeNum", "sportNum"}}) {
                if (r != null && r.has(k[0]) && !r.get(k[0]).isJsonNull()) {
                    post.add(k[1], r.get(k[0]));
                }
            }
            for (int i = 1; i <= 9; i++) {
                if (body.has("picture" + i + "Url") && !body.get("picture" + i + "Url").isJsonNull()) {
                    post.add("picture" + i + "Url", body.get("picture" + i + "Url"));
                }
            }
            if (body.has("picture1Width") && body.has("picture1Height")) {
                post.add("picture1Width", body.get("picture1Width"));
                post.add("picture1Height", body.get("picture1Height"));
            }
            post.addProperty("time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            posts.add(post);
            Backend.log("backend: user " + user.get("id") + " published post " + id);
            JsonObject out = new JsonObject();
            out.addProperty("id", id);
            return out;
        });
        b.on("dynamic/delDynamic", call -> {
            JsonObject user = PlanRoutes.signedIn(call);
            JsonObject post = post(call.arg("dynamicId"));
            if (post.get("userId").getAsInt() != user.get("id").getAsInt()) {
                throw new Fail("只能删除自己的动态", "Not your post");
            }
            Backend.list("dynamics").remove(post);
            return new JsonObject();
        });
        // A report of a post: who, which post, the reason's code (dicts.dynamicReport), kept in "dynamicReports".
        b.on("dynamic/dynamicReport", call -> {
            JsonObject user = PlanRoutes.signedIn(call);
            JsonObject post = post(call.arg("dynamicId"));
            JsonObject report = new JsonObject();
            report.addProperty("userId", user.get("id").getAsInt());
            report.addProperty("dynamicId", post.get("id").getAsString());
            report.addProperty("reason", call.arg("reportReason"));
            Backend.list("dynamicReports").add(report);
            return new JsonObject();
        });
        // A picture: kept with its size; the answer is the address it is shown from, as uploaded.
        b.on("eduoss/fileoss", call -> {
            PlanRoutes.signedIn(call);
            byte[] bytes = call.file("file");
            BufferedImage image = bytes == null ? null : ImageIO.read(new ByteArrayInputStream(bytes));
            if (image == null) {
                throw new Fail("请上传图片", "Not a picture");
            }
            JsonArray uploads = Backend.list("uploads");
            JsonObject upload = new JsonObject();
            upload.addProperty("id", uploads.size() + 1);
            upload.addProperty("width", image.getWidth());
            upload.addProperty("height", image.getHeight());
            upload.addProperty("data", Base64.getEncoder().encodeToString(bytes));
            uploads.add(upload);
            String url = "http://images.example/serviceApp/picture.png?upload=" + upload.get("id").getAsInt() + "&w=" + image.getWidth() + "&h=" + image.getHeight();
            Backend.log("backend: picture " + upload.get("id") + " uploaded (" + image.getWidth() + "x" + image.getHeight() + ", " + bytes.length + " bytes)");
            JsonObject out = new JsonObject();
            out.addProperty("url", url);
            return out;
        });
        // Each article's page.
        for (JsonElement e : Backend.list("articles")) {
            JsonObject article = e.getAsJsonObject();
            b.on("articles/" + article.get("id").getAsInt() + ".html", call -> Backend.raw("text/html; charset=utf-8",
                    "<html><head><meta charset=\"utf-8\"><title>" + article.get("title").getAsString() + "</title></head><body><h1>"
                            + article.get("title").getAsString() + "</h1><p>" + article.get("body").getAsString() + "</p></body></html>"));
        }
        b.on("dynamicBanner/getAllBanner", call -> PlanRoutes.listOf(Backend.list("dynamicBanners")));
        // The articles, a page at a time.
    }

    private static JsonObject post(String id) {
        for (JsonElement e : Backend.list("dynamics")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail("动态不存在", "No post " + id);
    }

    /** A user of the app or one of the seed's community members, by id (null if none). */
    static JsonObject person(int id) {
        for (String key : new String[]{"users", "communityUsers"}) {
            for (JsonElement u : Backend.list(key)) {
                if (u.getAsJsonObject().get("id").getAsInt() == id) {
                    return u.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static int likeNum(JsonObject post) {
        int n = 0;
        for (JsonElement e : Backend.list("dynamicLikes")) {
            if (e.getAsJsonObject().get("dynamicId").getAsString().equals(post.get("id").getAsString())) {
                n++;
            }
        }
        return n;
    }

    /** A post as the viewer sees it: its author's name and picture, its likes and whether the viewer liked it. */
    private static JsonObject shown(JsonObject post, JsonObject viewer) {
        JsonObject out = post.deepCopy();
        JsonObject author = person(post.get("userId").getAsInt());
        out.addProperty("dynamicId", post.get("id").getAsString());
        out.addProperty("showId", post.get("userId").getAsString());
        out.addProperty("nickname", author != null && author.has("nickname") ? author.get("nickname").getAsString() : "");
        out.addProperty("portrait", author != null && author.has("portrait") && !author.get("portrait").isJsonNull() ? author.get("portrait").getAsString() : "");
        out.addProperty("likeNum", likeNum(post));
        int likeState = 0;
        if (viewer != null) {
            for (JsonElement e : Backend.list("dynamicLikes")) {
                JsonObject like = e.getAsJsonObject();
                if (like.get("userId").getAsInt() == viewer.get("id").getAsInt() && like.get("dynamicId").getAsString().equals(post.get("id").getAsString())) {
                    likeState = 1;
                }
            }
        }
        out.addProperty("likeState", likeState);
        out.addProperty("myDynamic", viewer != null && viewer.get("id").getAsInt() == post.get("userId").getAsInt() ? 1 : 0);
        if (out.has("picture1Width") && out.has("picture1Height") && out.get("picture1Width").getAsFloat() > 0) {
            out.addProperty("scale", out.get("picture1Height").getAsFloat() / out.get("picture1Width").getAsFloat());
        }
        return out;
    }

    /** getCoverList without a type: the articles, a page of them. */
    static Object articles(Call call) {
        JsonArray all = Backend.list("articles");
        int pageNo = call.arg("page") == null ? 1 : Integer.parseInt(call.arg("page"));
        int pageSize = call.arg("pageSize") == null ? all.size() : Integer.parseInt(call.arg("pageSize"));
        JsonArray page = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(all.size(), pageNo * pageSize); i++) {
            page.add(all.get(i));
        }
        return PlanRoutes.listOf(page);
    }
}
