// Part of the stand-in for the app's REST backend (see Backend.java): sign-in and the user's account
// (user/*: verify codes sent as SMS lines of the log, code and password logins handing out tokens,
// password, profile, messages, cancelling the account).
package backend;

final class UserRoutes {
    private UserRoutes() {
    }

    static void register(Backend b) {
    }
}
