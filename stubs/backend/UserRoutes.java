// Part of the stand-in for the app's REST backend (see Backend.java): sign-in and the user's account.
// user/getVerifyCode makes a 6-digit code for the phone, sends it as an SMS (a log line) and answers
// an id of it ("code"); the code logins (login2, user/mobileLogin, user/verifyCode, loginByMap) and
// getCaptcha check the typed code ("verCode") against it, valid for 5 minutes and once, and hand out a
// token, making the user on the first login (isNewUser, needSetPassword); user/login checks the
// password (or, with a code, sets it); later calls find the user by the `token` header. The city
// picker's region list (static/citylist.json) is the one the app ships (src/main/assets/citylist.txt).
// Account settings: user/setTModel switches teenager mode with a code sent to the user's phone,
// feedback/add keeps a user's feedback, user-badge/badgeNum counts the user's badges.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

final class UserRoutes {
    private static final long CODE_LIFE_MS = 5 * 60 * 1000;
    private static final SecureRandom RANDOM = new SecureRandom();
    /** What the stand-in keeps of a user that the user beans do not carry. */
    private static final String[] PRIVATE = {"token", "password", "phones", "menuIds"};
    /** The first-login questionnaire's answers (submitJson) that are the user's own. */
    private static final String[] ANSWERS = {"height", "weight", "targetWeight", "mainTarget", "exerciseLocation",
        "injury", "sportLevel", "homeDevice", "hasHomeDevice", "sportType", "interest"};

    private UserRoutes() {
    }

    static void register(Backend b) {
        // The static host's region list for the city picker (getCityList): the list the app ships as its asset.
        b.on("static/citylist.json", call -> Backend.raw("application/json; charset=utf-8", cityList()));
        b.on("user/getVerifyCode", UserRoutes::sendCode);
        b.on("user-badge/badgeNum", call -> {
            // The Mine tab's badge count: the user's entries in the state's "badges" ({userId, ...}).
            JsonObject user = signedIn(call);
            int n = 0;
            for (JsonElement e : Backend.list("badges")) {
                if (e.getAsJsonObject().get("userId").getAsInt() == user.get("id").getAsInt()) {
                    n++;
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("badgeNum", String.valueOf(n));
            return out;
        });
        b.on("login2", UserRoutes::codeLogin);
        b.on("user/mobileLogin", UserRoutes::codeLogin);
        b.on("user/verifyCode", UserRoutes::codeLogin);
        b.on("loginByMap", UserRoutes::codeLogin);
        b.on("getCaptcha", call -> {
            JsonObject user = byMobile(checkCode(call), false);
            if (user == null) {
                throw new Fail("该手机号未注册", "This phone number has no account");
            }
            JsonObject out = new JsonObject();
            out.addProperty("token", newToken(user));
            return out;
        });
        b.on("user/login", UserRoutes::login);
        b.on("user/setPassword", call -> {
            JsonObject user = signedIn(call);
            user.addProperty("password", password(call));
            user.addProperty("passwordFlag", 1);
            return null;
        });
        b.on("user/resetPass", call -> {
            JsonObject user = Backend.userOfToken(call.arg("token"));
            if (user == null) {
                user = signedIn(call);
            }
            user.addProperty("password", password(call));
            user.addProperty("passwordFlag", 1);
            return loginInfo(user, false);
        });
        b.on("user/resetPass2", call -> {
            JsonObject user = byMobile(checkCode(call), false);
            if (user == null) {
                throw new Fail("该手机号未注册", "This phone number has no account");
            }
            user.addProperty("password", password(call));
            user.addProperty("passwordFlag", 1);
            return loginInfo(user, false);
        });
        b.on("getUserInfo", call -> {
            JsonObject user = Backend.userOfToken(call.header("token"));
            if (user == null) {
                // The GET form sends the token as its userId.
                user = Backend.userOfToken(call.arg("userId"));
            }
            if (user == null) {
                throw notSignedIn();
            }
            return userInfo(user);
        });
        b.on("user/myMessage", call -> userInfo(signedIn(call)));
        // A JSON body the app sends as it stands (an org.json object, which Gson writes as its
        // nameValuePairs): kept with the user; the first-login questionnaire's answers (body data,
        // aims, place, injury, level, device, frequency, interests) are the user's own, as the
        // user's info gives them back, and with them the profile counts as filled (isFillData 1).
        b.on("submitJson", call -> {
            JsonObject user = signedIn(call);
            JsonObject body = call.json().has("nameValuePairs") ? call.json().getAsJsonObject("nameValuePairs") : call.json();
            user.add("submitted", body);
            for (String k : ANSWERS) {
                if (body.has(k) && !body.get(k).isJsonNull()) {
                    user.add(k, body.get(k));
                }
            }
            user.addProperty("isFillData", 1);
            return null;
        });
        b.on("user/editInfo", call -> {
            JsonObject user = signedIn(call);
            for (java.util.Map.Entry<String, JsonElement> e : call.json().entrySet()) {
                String k = e.getKey();
                if (!k.equals("id") && !k.equals("userId") && !k.equals("mobile") && !k.equals("token")
                        && !k.equals("password") && !k.equals("passwordFlag") && !e.getValue().isJsonNull()) {
                    user.add(k, e.getValue());
                }
            }
            if (user.has("birthday") && !user.get("birthday").isJsonNull()) {
                user.addProperty("age", age(user.get("birthday").getAsString()));
            }
            if (user.has("nickname") && user.has("sex") && user.has("birthday")) {
                user.addProperty("isFillData", 1);
            }
            return userInfo(user);
        });
        b.on("updateRecord", call -> {
            // The phone's report after sign-in (phoneType, hashed imei, androidId, oaid, channel, version).
            JsonObject user = signedIn(call);
            JsonObject record = call.json().deepCopy();
            record.addProperty("at", System.currentTimeMillis());
            if (!user.has("phones")) {
                user.add("phones", new com.google.gson.JsonArray());
            }
            user.getAsJsonArray("phones").add(record);
            return null;
        });
        b.on("user/setTModel", call -> {
            // Teenager mode (verCode, code: the SMS code sent to the user's phone with optType SETTMODEL)
            // turns on when off and off when on (teenagerModel 1 on, 0 off).
            JsonObject user = signedIn(call);
            if (!checkCode(call).equals(user.get("mobile").getAsString())) {
                throw new Fail("验证码错误", "Wrong verification code");
            }
            int on = user.has("teenagerModel") && user.get("teenagerModel").getAsInt() == 1 ? 0 : 1;
            user.addProperty("teenagerModel", on);
            JsonObject out = new JsonObject();
            out.addProperty("teenagerModel", on);
            return out;
        });
        b.on("feedback/add", call -> {
            // A user's feedback (name, contact, context, type), kept in the state's "feedbacks".
            JsonObject user = signedIn(call);
            if (call.arg("context") == null || call.arg("context").isEmpty()) {
                throw new Fail("请输入反馈内容", "Please enter your feedback");
            }
            JsonObject f = new JsonObject();
            f.addProperty("userId", user.get("id").getAsInt());
            for (String k : new String[] {"name", "contact", "context", "type"}) {
                f.addProperty(k, call.arg(k));
            }
            f.addProperty("time", System.currentTimeMillis());
            Backend.list("feedbacks").add(f);
            return null;
        });
        b.on("user/cancelAccount", call -> {
            JsonObject user = signedIn(call);
            Backend.list("users").remove(user);
            Backend.log("backend: account of " + user.get("mobile").getAsString() + " cancelled");
            return null;
        });
    }

    /** user/getVerifyCode: mobile, zone, optType (LOGIN, RESETPASSWORD, SETMOBILE...), language. */
    private static Object sendCode(Call call) {
        String mobile = call.arg("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new Fail("请输入正确的手机号", "Please enter a valid phone number");
        }
        String optType = call.arg("optType") == null ? "LOGIN" : call.arg("optType");
        JsonObject user = byMobile(mobile, false);
        if ("RESETPASSWORD".equals(optType) && user == null) {
            throw new Fail("该手机号未注册", "This phone number has no account");
        }
        if ("SETMOBILE".equals(optType) && user != null) {
            throw new Fail("该手机号已被使用", "This phone number is already in use");
        }
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000));
        String id = UUID.randomUUID().toString();
        JsonObject entry = new JsonObject();
        entry.addProperty("id", id);
        entry.addProperty("mobile", mobile);
        entry.addProperty("code", code);
        entry.addProperty("optType", optType);
        entry.addProperty("sentAt", System.currentTimeMillis());
        Backend.list("verifyCodes").add(entry);
        Backend.log("SMS to " + mobile + ": " + code);
        JsonObject out = new JsonObject();
        out.addProperty("code", id);
        return out;
    }

    /**
     * Checks the typed code (verCode) against the sent one whose id is `code` (or, without an id, the
     * newest sent to `mobile`); a code serves once. Answers the phone number it was sent to.
     */
    private static String checkCode(Call call) {
        String id = call.arg("code");
        String typed = call.arg("verCode");
        String mobile = call.arg("mobile");
        if (typed == null || typed.isEmpty()) {
            throw new Fail("请输入验证码", "Please enter the verification code");
        }
        JsonObject found = null;
        for (JsonElement e : Backend.list("verifyCodes")) {
            JsonObject c = e.getAsJsonObject();
            boolean mine = id != null && !id.isEmpty() ? id.equals(c.get("id").getAsString())
                    : mobile != null && mobile.equals(c.get("mobile").getAsString());
            if (mine) {
                found = c;
            }
        }
        if (found == null || (mobile != null && !mobile.isEmpty() && !mobile.equals(found.get("mobile").getAsString()))) {
            throw new Fail("请先获取验证码", "Please request a verification code first");
        }
        if (System.currentTimeMillis() - found.get("sentAt").getAsLong() > CODE_LIFE_MS) {
            throw new Fail("验证码已过期", "The verification code has expired");
        }
        if (!typed.equals(found.get("code").getAsString())) {
            throw new Fail("验证码错误", "Wrong verification code");
        }
        Backend.list("verifyCodes").remove(found);
        return found.get("mobile").getAsString();
    }

    /** The code logins: the user of the phone, made on the first login, signed in with a new token. */
    private static Object codeLogin(Call call) {
        String mobile = checkCode(call);
        JsonObject user = byMobile(mobile, false);
        boolean isNew = user == null;
        if (isNew) {
            user = byMobile(mobile, true);
        }
        newToken(user);
        return loginInfo(user, isNew);
    }

    /** user/login: mobile and password; or, with a sent code (code and verCode), sets the password. */
    private static Object login(Call call) {
        if (call.arg("verCode") != null) {
            JsonObject user = byMobile(checkCode(call), true);
            user.addProperty("password", password(call));
            user.addProperty("passwordFlag", 1);
            if (!user.has("token")) {
                // Setting the password keeps the token the app holds (it stores none from this answer).
                newToken(user);
            }
            return loginInfo(user, false);
        }
        String mobile = call.arg("mobile");
        String password = call.arg("password");
        JsonObject user = byMobile(mobile, false);
        if (user == null || password == null || !user.has("password") || !password.equals(user.get("password").getAsString())) {
            throw new Fail("手机号或密码错误", "Wrong phone number or password");
        }
        newToken(user);
        return loginInfo(user, false);
    }

    static JsonObject signedIn(Call call) {
        JsonObject user = call.user();
        if (user == null) {
            throw notSignedIn();
        }
        return user;
    }

    static Fail notSignedIn() {
        return new Fail(401, "登录已失效，请重新登录", "Sign-in expired, please sign in again ");
    }

    private static String password(Call call) {
        String password = call.arg("password");
        String confirm = call.arg("confirmPassword");
        if (password == null || password.isEmpty()) {
            throw new Fail("请输入密码", "Please enter a password");
        }
        if (confirm != null && !confirm.equals(password)) {
            throw new Fail("两次输入的密码不一致", "The passwords do not match");
        }
        return password;
    }

    private static JsonObject byMobile(String mobile, boolean make) {
        for (JsonElement e : Backend.list("users")) {
            if (e.getAsJsonObject().get("mobile").getAsString().equals(mobile)) {
                return e.getAsJsonObject();
            }
        }
        if (!make) {
            return null;
        }
        int id = 10001;
        for (JsonElement e : Backend.list("users")) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsInt() + 1);
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("mobile", mobile);
        user.addProperty("showId", String.valueOf(id));
        user.addProperty("nickname", "用户" + mobile.substring(mobile.length() - 4));
        user.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
        user.addProperty("sex", 0);
        user.addProperty("isFillData", 0);
        user.addProperty("passwordFlag", 0);
        user.addProperty("teenagerModel", 0);
        user.addProperty("role", 0);
        user.add("labels", new com.google.gson.JsonArray());
        Backend.list("users").add(user);
        Backend.log("backend: new user " + id + " for " + mobile);
        return user;
    }

    private static String newToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        user.addProperty("token", token);
        return token;
    }

    private static JsonObject loginInfo(JsonObject user, boolean isNew) {
        JsonObject out = new JsonObject();
        out.addProperty("token", user.get("token").getAsString());
        out.addProperty("isNewUser", isNew);
        out.addProperty("needSetPassword", user.get("passwordFlag").getAsInt() != 1);
        out.addProperty("needBindMobile", false);
        return out;
    }

    /** UserInfoBean: {user: UserInfo} without what only the stand-in keeps, with its interests' names (interestStr). */
    static JsonObject userInfo(JsonObject user) {
        JsonObject shown = user.deepCopy();
        for (String k : PRIVATE) {
            shown.remove(k);
        }
        if (shown.has("birthday") && !shown.get("birthday").isJsonNull()) {
            // The age on the day asked, from the birthday (one kept with the user goes stale, or was never set).
            shown.addProperty("age", age(shown.get("birthday").getAsString()));
        }
        if (shown.has("interest") && !shown.get("interest").isJsonNull()) {
            // The interests' names (the questionnaire's choices in the seed's aiConfig) for its codes.
            StringBuilder names = new StringBuilder();
            for (String code : shown.get("interest").getAsString().split(",")) {
                for (JsonElement e : Backend.state().getAsJsonObject("aiConfig").getAsJsonArray("interest")) {
                    if (e.getAsJsonObject().get("code").getAsString().equals(code)) {
                        names.append(names.length() == 0 ? "" : ",").append(e.getAsJsonObject().get("name").getAsString());
                    }
                }
            }
            shown.addProperty("interestStr", names.toString());
        }
        // A saved AI plan: the home's 定制计划 opens the last answers' summary instead of the questionnaire.
        shown.addProperty("hasCreatePlan", !AiRoutes.saved(user).isEmpty());
        JsonObject out = new JsonObject();
        out.add("user", shown);
        out.addProperty("tipUpdateInfo", user.get("isFillData").getAsInt() == 0 ? "1" : "0");
        return out;
    }

    private static int age(String birthday) {
        try {
            Date born = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(birthday);
            java.util.Calendar b = java.util.Calendar.getInstance();
            b.setTime(born);
            java.util.Calendar now = java.util.Calendar.getInstance();
            int age = now.get(java.util.Calendar.YEAR) - b.get(java.util.Calendar.YEAR);
            if (now.get(java.util.Calendar.MONTH) * 100 + now.get(java.util.Calendar.DAY_OF_MONTH)
                    < b.get(java.util.Calendar.MONTH) * 100 + b.get(java.util.Calendar.DAY_OF_MONTH)) {
                age--;
            }
            return age;
        } catch (java.text.ParseException | RuntimeException e) {
            return 0;
        }
    }

    /** src/main/assets/citylist.txt of the source tree (found from the working directory up, as the seed is). */
    private static String cityList() throws Exception {
        for (File d = new File(System.getProperty("user.dir")).getAbsoluteFile(); d != null; d = d.getParentFile()) {
            File f = new File(d, "src/main/assets/citylist.txt");
            if (f.isFile()) {
                return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
            }
        }
        throw new Fail("无城市数据", "No city list");
    }
}
