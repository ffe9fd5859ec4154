// Part of the stand-in for the app's REST backend (see Backend.java): the member centre's pages
// (member/memberList, member-benefits/index, getCoverList). The member state (member/memberCenter),
// the experience card (give/experience) and the payment order (pay/payed) are HomeRoutes'.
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
        b.on("getCoverList", call -> {
            if (call.arg("type") == null) {
                return CommunityRoutes.articles(call);
            }
            JsonObject covers = Backend.state().getAsJsonObject("covers");
            JsonElement list = covers == null ? null : covers.get(call.arg("type"));
            return CourseRoutes.listOf(list == null ? new JsonArray() : list.getAsJsonArray());
        });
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
