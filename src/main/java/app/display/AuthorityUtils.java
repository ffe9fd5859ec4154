/*
 * Appends ".provider" to the package name, so a.b becomes a.b.provider.
 */
package app.display;

import android.content.Context;

public class AuthorityUtils {
    public static String getAuthority(Context context) {
        return context.getPackageName() + ".provider";
    }
}
