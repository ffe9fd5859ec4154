// Part of the stand-in for the app's REST backend (see Backend.java): the member centre's pages
// (member/memberList, member-benefits/index, getCoverList) and the experience card waiting for the user
// (redeem/experience), redeem codes and their history (redeem/exchange, redeem/orderExchange,
// redeem/orderList). The member state (member/memberCenter),
// the home screen's gift (give/experience) and the payment order (pay/payed) are HomeRoutes'.
//
// Seed (seed.json): "memberCards" (a card's fields as the app reads them; memberType 1 for SVIP
// cards, 0 for VIP), "memberBenefits" (picUrl, type, memberType), "covers" (notices by page type).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class MemberRoutes {
    private MemberRoutes() {
    }

    static void register(Backend b) {
        b.on("member/memberList", call -> CourseRoutes.listOf(ofType("memberCards", call.arg("type"))));
        b.on("member-benefits/index", call -> CourseRoutes.listOf(ofType("memberBenefits", call.arg("type"))));
        b.on("redeem/experience", call -> {
            // The experience card waiting for the user (state "experienceCards": {userId, days}; none
            // unless a test puts one there): the answer hands it over, none waiting is an error answer.
            JsonObject user = UserRoutes.signedIn(call);
            JsonArray cards = Backend.list("experienceCards");
            for (int i = 0; i < cards.size(); i++) {
                if (cards.get(i).getAsJsonObject().get("userId").getAsInt() == user.get("id").getAsInt()) {
                    return cards.remove(i).getAsJsonObject().get("days");
                }
            }
            throw new Fail("暂无待领取的体验卡", "No experience card to claim");
        });
        b.on("redeem/exchange", MemberRoutes::exchangeCode);
        b.on("redeem/orderExchange", call -> {
            // An order number is exchanged only for a paid order of the user; the stand-in's orders stay unpaid.
            JsonObject user = UserRoutes.signedIn(call);
            for (JsonElement e : Backend.list("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("orderNo").getAsString().equals(call.arg("redeemCode")) && o.get("userId").getAsInt() == user.get("id").getAsInt()) {
                    throw new Fail("订单未支付", "The order is not paid");
                }
            }
            throw new Fail("订单不存在", "No such order");
        });
        b.on("redeem/orderList", call -> {
            JsonObject user = UserRoutes.signedIn(call);
            JsonArray mine = new JsonArray();
            for (JsonElement e : Backend.list("exchanges")) {
                if (e.getAsJsonObject().get("userId").getAsInt() == user.get("id").getAsInt()) {
                    mine.add(e);
                }
            }
            return CourseRoutes.listOf(mine);
        });
        b.on("getCoverList", call -> {
            if (call.arg("type") == null) {
                return CommunityRoutes.articles(call);
            }
            JsonObject covers = Backend.state().getAsJsonObject("covers");
            JsonElement list = covers == null ? null : covers.get(call.arg("type"));
            return CourseRoutes.listOf(list == null ? new JsonArray() : list.getAsJsonArray());
        });
    }

    /**
     * redeem/exchange (redeemCode): a code from the state's "redeemCodes" ({code, packageTitle, memberType 1 SVIP
     * or 0 VIP, days}; none unless a test puts one there), used once, makes the user a member for its days and is
     * recorded in "exchanges" (ExchangeHistoryBean: orderNo, type 2 redeem code, state 3 done, the period).
     */
    private static Object exchangeCode(Call call) {
        JsonObject user = UserRoutes.signedIn(call);
        for (JsonElement e : Backend.list("redeemCodes")) {
            JsonObject code = e.getAsJsonObject();
            if (code.get("code").getAsString().equals(call.arg("redeemCode")) && !code.has("usedBy")) {
                code.addProperty("usedBy", user.get("id").getAsInt());
                java.time.format.DateTimeFormatter f = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
                java.time.LocalDateTime now = java.time.LocalDateTime.now();
                String until = now.plusDays(code.get("days").getAsInt()).format(f);
                JsonObject record = new JsonObject();
                record.addProperty("userId", user.get("id").getAsInt());
                record.addProperty("orderNo", code.get("code").getAsString());
                record.addProperty("type", "2");
                record.addProperty("state", "3");
                record.addProperty("effectiveTime", now.format(f));
                record.addProperty("failureTime", until);
                record.addProperty("packageTitle", code.get("packageTitle").getAsString());
                Backend.list("exchanges").add(record);
                int svip = code.get("memberType").getAsInt() == 1 ? 1 : 0;
                HomeRoutes.setMembership(user.get("mobile").getAsString(), 1, svip, until);
                return null;
            }
        }
        throw new Fail("兑换码无效", "Invalid redeem code");
    }

    private static JsonArray ofType(String key, String type) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Backend.list(key)) {
            if (e.getAsJsonObject().get("memberType").getAsString().equals(type)) {
                out.add(e);
            }
        }
        return out;
    }
}
