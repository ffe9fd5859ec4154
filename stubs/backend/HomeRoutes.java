// Part of the stand-in for the app's REST backend (see Backend.java): the home tab's data (banners,
// menus, courses, app and sport config, dictionaries, the open-app banner, the update check) and the
// membership/payment answers, which stay unpaid.
package backend;

final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(Backend b) {
    }
}
