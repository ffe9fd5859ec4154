/*
 * Static logging facade in which each method, init and flush included, forwards straight to a
 * method on the object that d$h.f() returns. The enabled state and any setup made by init or
 * initWithName are therefore held there, not in this class.
 */
package app.log;

import android.content.Context;

import com.meizu.cloud.pushsdk.d$h;

/**
 * 日志工具类
 */
public class Logger2 {
    public static boolean enabled = false;

    public static void info(String tag, String msg) {
        d$h.f().a(tag, msg);
    }

    public static void debug(String tag, String msg) {
        d$h.f().d(tag, msg);
    }

    /**
     * Has the same target method name a as info and flush; the extra Throwable argument picks this
     * overload.
     */
    public static void error(String tag, String msg, Throwable throwable) {
        d$h.f().a(tag, msg, throwable);
    }

    public static void flush() {
        d$h.f().a(false);
    }

    public static void warn(String tag, String msg) {
        d$h.f().b(tag, msg);
    }

    public static void init(Context context) {
        d$h.f().d(context);
    }

    public static void initWithName(Context context, String fileName) {
        d$h.f().e(context, fileName);
    }

    public static boolean isEnabled() {
        return d$h.f().a();
    }

    public static void setEnabled(boolean enable) {
        d$h.f().b(enable);
    }

    public static void verbose(String tag, String msg) {
        d$h.f().c(tag, msg);
    }
}
