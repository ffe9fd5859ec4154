package com.telvaro.paobu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.app.Service;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.IBinder;

import backend.Backend;

import com.telvaro.paobu.pay.netRequest.ApiClientFactory;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowContextImpl;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the program as its host (Robolectric) does, and shows what a new user sees.
 *
 * <p>The Application is the one the manifest names; the first screen is the manifest's
 * MAIN/LAUNCHER activity. After that the runner only follows the activities the app starts itself
 * and lets the app's own timers run out. It starts no screen of its own choosing. Where the app
 * waits on the user in a dialog it shows (the privacy dialog on first start), the runner presses
 * the dialog's agree button, as a new user must to go on, and says so.
 *
 * <p>Each screen is printed and drawn to {paobu.target}/screens/NN-Name.png (default
 * target/screens).
 *
 * <p>The host around it: the backend stand-in (stubs/backend) runs on this machine and the JVM's
 * proxy setting sends every host of the app to it; the app's own services are bound as a device
 * binds them ({@link HostContext}); the device keeps the app's preferences and the backend's state
 * between starts in -Dpaobu.device (default {paobu.target}/device; delete it for a new device);
 * -Dpaobu.attach=name,... attaches host stand-ins ({@link #HOSTS}). The app's guard against double taps
 * (ClickUtils), RxJava's periodic timers (Scheduler: interval, e.g. the disclaimers' agree countdowns) and the AI
 * device manager, which spaces its BLE writes by the clock, read the device's clock (instrumentedPackages), which the
 * runner's waits move on.
 *
 * <p>What the user does, -Dpaobu.do="step; step; ...", runs on the screen on top once it waits:
 * {@code tap X} (the shown view with id name X, or that shows the text X on screen; {@code tap X #N}: the N-th of those;
 * the innermost clickable view there takes the tap, a disabled one doing nothing), {@code hold X SECONDS}
 * (pressed and held), {@code swipe X [left|right|up|down]} (the finger moves the list, pager or long screen in a
 * ScrollView/NestedScrollView that X, an id name or shown text, is or lies in, on by a page; by default on to the next), {@code type ID TEXT}, {@code enter ID} (the keyboard's action key on the text field),
 * {@code sms ID} (types the newest code the backend stand-in's log shows as sent by SMS),
 * {@code wait SECONDS}, {@code back}. After each step the runner follows the screen until it settles
 * (timers due soon run, started activities open) and draws it.
 *
 * <pre>mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false</pre>
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "zh-rCN-w360dp-h760dp-xhdpi", instrumentedPackages = {"com.telvaro.paobu.utils.ClickUtils", "io.reactivex.rxjava3.core.Scheduler", "com.dorroria.sdk.aidevice.manager"}, shadows = {AppStart.HostApplication.class, AppStart.HostContext.class, AppStart.HostPopup.class})
public class AppStart {
    /** The label of a dialog's agree button. */
    static final String AGREE = "同意";
    /** How long the runner lets a screen's timers run before it takes the screen as waiting. */
    private static final Duration WAIT = Duration.ofSeconds(10);
    private static final Duration STEP = Duration.ofMillis(250);
    /** A screen after a user's step has settled once its main looper has no task due within this. */
    private static final Duration SETTLED = Duration.ofMillis(500);
    /** A screen whose clocks always have a task due within SETTLED (two one-second tickers out of phase) has settled after this. */
    private static final Duration TICKING = Duration.ofSeconds(1);
    /** The bitmap the frames between pictures are drawn into. */
    private static Bitmap scratch;

    private final File screens = new File(System.getProperty("paobu.target", "target"), "screens");
    private int picture;
    private int requestCode = -1;
    /** The controller of each screen the runner started, by its activity. */
    private static final Map<Activity, ActivityController<? extends Activity>> CONTROLLERS = new java.util.IdentityHashMap<>();
    private int toasts;
    /** The JVM's language and time zone before the start set the phone's (put back after it, for other tests). */
    private static Locale locale;
    private static java.net.ProxySelector proxies;
    private static TimeZone zone;
    /** The device's storage folder and the backend stand-in, set up before the Application starts. */
    private static File device;
    private static Backend backend;

    @Test
    public void start() throws Exception {
        hostPlaysMedia();
        // RxJava's timers (interval, timer, delay: the computation scheduler) run on the device's clock, on its main thread.
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setComputationSchedulerHandler(
                scheduler -> io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        // View animations run as a device runs them, frame by frame as the screen is drawn (the
        // legacy runner never ends a repeating animation set).
        org.robolectric.shadows.ShadowView.setUseRealViewAnimations(true);
        Application app = RuntimeEnvironment.getApplication();
        // A phone has Bluetooth LE whether or not a machine is in range (attaching one puts it in range).
        shadowOf(app.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_BLUETOOTH_LE, true);
        say("Application: " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            throw new AssertionError("the manifest names no MAIN/LAUNCHER activity");
        }
        File[] old = screens.listFiles();
        for (File file : old == null ? new File[0] : old) {
            file.delete();
        }
        say("Backend stand-in on 127.0.0.1:" + backend.port() + " (every host of the app goes there); log: " + new File(device, "backend.log"));
        try {
            for (String name : System.getProperty("paobu.attach", "").split(",")) {
                if (!name.trim().isEmpty()) {
                    attach(app, name.trim());
                }
            }
            List<Activity> reached = run(intent);
            say("Reached " + reached.size() + " screen(s); pictures in " + screens.getAbsolutePath());
        } finally {
            Locale.setDefault(locale);
            TimeZone.setDefault(zone);
            org.robolectric.shadows.ShadowView.setUseRealViewAnimations(false);
            io.reactivex.rxjava3.plugins.RxJavaPlugins.reset();
            Storage.save(app, device);
            for (String scheme : new String[] {"http", "https"}) {
                System.clearProperty(scheme + ".proxyHost");
                System.clearProperty(scheme + ".proxyPort");
            }
            java.net.ProxySelector.setDefault(proxies);
            backend.stop();
        }
    }

    /** The host stand-ins a user can attach (-Dpaobu.attach=name,...): name to a class with attach(Application). */
    static final Map<String, String> HOSTS = new TreeMap<>();

    static {
        HOSTS.put("gps", "host.GpsRoute");
        HOSTS.put("steps", "host.StepSensor");
        HOSTS.put("treadmill", "host.Treadmill");
        HOSTS.put("t699", "host.TreadmillT699");
        HOSTS.put("bike", "host.Bike");
        HOSTS.put("band", "host.Band");
        HOSTS.put("scale", "host.BodyFatScale");
        HOSTS.put("rope", "host.SkipRope");
        HOSTS.put("pose", "host.PoseRunner");
        HOSTS.put("gallery", "host.Gallery");
    }

    private static void attach(Application app, String name) throws Exception {
        String type = HOSTS.get(name);
        if (type == null) {
            throw new IllegalArgumentException("no host stand-in " + name + "; there are " + HOSTS.keySet());
        }
        Class.forName(type).getMethod("attach", Application.class).invoke(null, app);
        say("Attached " + name + " (" + type + ")");
    }

    /**
     * Launches the intent and follows the activities the app starts; then does the user's steps
     * (-Dpaobu.do) on the screen on top, one after another. Returns the screens reached.
     */
    List<Activity> run(Intent intent) throws Exception {
        List<Activity> reached = new ArrayList<>();
        Deque<Screen> stack = new ArrayDeque<>();
        open(intent, stack, reached);
        for (String step : System.getProperty("paobu.do", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            while (!stack.isEmpty() && stack.peek().activity.isFinishing()) {
                close(stack);
            }
            if (stack.isEmpty()) {
                say("No screen is left for the step: " + step);
                break;
            }
            dropFinished(stack);
            Screen top = stack.peek();
            say("User: " + step);
            act(top.activity, step);
            idle();
            turn(top);
            if (top.activity.isFinishing()) {
                Intent started = started(top.activity);
                if (started != null) {
                    // it started the next screen as it finished: that one comes on top, the one below stays stopped
                    say("  the app starts " + started.getComponent().getClassName());
                    open(started, stack, reached);
                    continue;
                }
                close(stack);
                if (stack.isEmpty()) {
                    break;
                }
                top = stack.peek();
            }
            Intent next = follow(top.activity, true);
            if (org.robolectric.shadows.ShadowToast.shownToastCount() > toasts) {
                toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
                say("  the app shows: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            }
            if (next != null) {
                open(next, stack, reached);
            }
        }
        return reached;
    }

    /** A screen on the back stack: its controller, and the intent and request code it was started with. */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        Activity activity;
        final Intent intent;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.activity = controller.get();
            this.intent = intent;
            this.requestCode = requestCode;
        }
    }

    /** Opens the intent on top of the stack, and the activities the app starts from it, as a device would. */
    private void open(Intent intent, Deque<Screen> stack, List<Activity> reached) throws Exception {
        while (intent != null) {
            int requestCode = this.requestCode;
            boolean resumed = !stack.isEmpty(); // the screen on top, which started the intent, is still resumed
            Screen existing = clearedTo(intent, stack);
            if (existing != null) {
                // As Android does: the screens above the one the intent clears down to are finished ...
                boolean onTop = stack.peek() == existing;
                while (stack.peek() != existing) {
                    Screen gone = stack.pop();
                    if (resumed) {
                        gone.controller.pause().stop();
                        resumed = false;
                    }
                    gone.controller.destroy();
                }
                int mode = intent.getComponent() == null ? 0 : existing.activity.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
                if (mode == ActivityInfo.LAUNCH_MULTIPLE && (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) == 0) {
                    // ... and a standard one started without FLAG_ACTIVITY_SINGLE_TOP is finished too and made anew,
                    stack.pop();
                    if (resumed) {
                        existing.controller.pause().stop();
                        resumed = false;
                    }
                    existing.controller.destroy();
                } else {
                    // ... else it gets the intent (onNewIntent) and comes back.
                    if (onTop) {
                        existing.controller.pause().newIntent(intent).resume();
                    } else {
                        existing.controller.newIntent(intent).restart().start().resume();
                    }
                    say("Back on " + existing.activity.getClass().getName() + " (it gets the new intent)");
                    turn(existing);
                    intent = follow(existing.activity, false);
                    continue;
                }
            }
            if (resumed) {
                stack.peek().controller.pause().stop();
            }
            dropFinished(stack); // the one on top is stopped now too
            Screen screen = launch(intent, requestCode);
            stack.push(screen);
            reached.add(screen.activity);
            if (screen.activity.isFinishing()) {
                stack.pop();
                intent = started(screen.activity);
                continue;
            }
            turn(screen); // one that asked for the other orientation as it started is turned at once
            intent = follow(screen.activity, false);
        }
    }

    /**
     * The screen on the stack an intent clears the stack down to, or null: the topmost one of the intent's activity
     * when the intent has FLAG_ACTIVITY_CLEAR_TOP or the manifest gives that activity launchMode singleTask or
     * singleInstance.
     */
    private static Screen clearedTo(Intent intent, Deque<Screen> stack) throws Exception {
        if (intent.getComponent() == null) {
            return null;
        }
        int mode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) == 0 && mode != ActivityInfo.LAUNCH_SINGLE_TASK
                && mode != ActivityInfo.LAUNCH_SINGLE_INSTANCE) {
            return null;
        }
        for (Screen screen : stack) { // from the top down; a screen that is finishing takes no intent
            if (screen.activity.getClass().getName().equals(intent.getComponent().getClassName()) && !screen.activity.isFinishing()) {
                return screen;
            }
        }
        return null;
    }

    /**
     * The device turns its screen when the screen on top asks for the other orientation (setRequestedOrientation,
     * or else its screenOrientation in the manifest); a screen that asks for none is shown as the phone is held,
     * upright. A screen whose configChanges cover the turn gets onConfigurationChanged, another is made anew.
     */
    private static void turn(Screen top) throws android.content.pm.PackageManager.NameNotFoundException {
        holdDevice(top.activity);
        // the configuration the screen was last given (Robolectric's qualifiers change its resources' at once)
        int now = org.robolectric.util.ReflectionHelpers.<Configuration>getField(top.activity, "mCurrentConfig").orientation;
        Configuration device = RuntimeEnvironment.getApplication().getResources().getConfiguration();
        if (now != device.orientation) {
            say("  the device turns the screen to " + (device.orientation == Configuration.ORIENTATION_LANDSCAPE ? "landscape" : "portrait"));
            top.controller.configurationChange(device);
            Activity before = top.activity;
            top.activity = top.controller.get(); // a screen that does not handle the turn itself is made anew
            CONTROLLERS.put(top.activity, top.controller);
            if (top.activity != before && !top.activity.getWindow().getDecorView().isAttachedToWindow()) {
                top.controller.visible(); // its window is shown, as on a device
            }
            layOut(top.activity);
            idle();
        } else if (top.activity.getWindow().getDecorView().getWidth() != top.activity.getResources().getDisplayMetrics().widthPixels) {
            // its window takes the display's size again (it turned under another screen)
            org.robolectric.shadow.api.Shadow.<org.robolectric.shadows.ShadowViewRootImpl>extract(
                    top.activity.getWindow().getDecorView().getViewRootImpl()).callDispatchResized();
            layOut(top.activity);
            idle();
        }
    }

    /** The device's display takes the orientation the screen asks for now, or else its manifest entry's. */
    private static void holdDevice(Activity activity) throws android.content.pm.PackageManager.NameNotFoundException {
        int asked = activity.getRequestedOrientation();
        if (asked == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            asked = activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).screenOrientation;
        }
        holdDevice(asked);
    }

    /** The device's display takes the orientation a screen asks for (a screen that asks for none: upright). */
    private static void holdDevice(int asked) {
        boolean land = asked == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || asked == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                || asked == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE || asked == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE;
        int want = land ? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT;
        if (asked != ActivityInfo.SCREEN_ORIENTATION_BEHIND && asked != ActivityInfo.SCREEN_ORIENTATION_LOCKED
                && RuntimeEnvironment.getApplication().getResources().getConfiguration().orientation != want) {
            RuntimeEnvironment.setQualifiers(land ? "+land" : "+port");
        }
    }

    /** Screens that finished while stopped are gone at once, as on a device: they no longer show. */
    private static void dropFinished(Deque<Screen> stack) {
        for (java.util.Iterator<Screen> below = stack.iterator(); below.hasNext();) {
            Screen screen = below.next();
            if (screen.activity.isFinishing()) {
                below.remove();
                screen.controller.destroy();
            }
        }
    }

    /** The top screen has finished: it goes, and the one below comes back (with its result). */
    private static void close(Deque<Screen> stack) throws android.content.pm.PackageManager.NameNotFoundException {
        Screen gone = stack.pop();
        gone.controller.pause().stop().destroy();
        while (stack.peek() != null && stack.peek().activity.isFinishing()) {
            stack.pop().controller.destroy(); // a screen below that finished while stopped does not come back
        }
        Screen back = stack.peek();
        if (back != null) {
            holdDevice(back.activity); // as on a phone, the display turns before the screen below comes back
            if (gone.requestCode >= 0) {
                shadowOf(back.activity).receiveResult(gone.intent, shadowOf(gone.activity).getResultCode(),
                        shadowOf(gone.activity).getResultIntent());
            }
            back.controller.restart().start().resume();
            say("Back on " + back.activity.getClass().getName());
            turn(back);
        }
        idle();
    }

    /** Lays the screen's window out at the display's size now, every view inside anew. */
    private static void layOut(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // A window that draws the old navigation bar background (a translucent theme of the old kind, as a
        // permission screen without content has) asks its ViewRootImpl as it is laid out: only once it is shown.
        if (decor.getViewRootImpl() == null
                && (activity.getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) == 0) {
            return;
        }
        android.util.DisplayMetrics display = activity.getResources().getDisplayMetrics();
        forceLayout(decor);
        decor.measure(View.MeasureSpec.makeMeasureSpec(display.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(display.heightPixels, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, display.widthPixels, display.heightPixels);
        decor.requestLayout();
    }

    /** Marks the view and all inside it for a new layout. */
    private static void forceLayout(View view) {
        view.forceLayout();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            forceLayout(((ViewGroup) view).getChildAt(i));
        }
    }

    /** Creates the activity; one that finishes itself in onCreate is not started or resumed. */
    private Screen launch(Intent intent, int requestCode) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller;
        Activity activity;
        // On a device a new screen's first frame comes before the answers to what it asks for: the
        // backend stand-in holds them until the window is laid out (measuring here takes longer than a network).
        Backend.hold(true);
        try {
            // A screen is created in the orientation its manifest entry gives (the display turns before it is made).
            try {
                holdDevice(RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).screenOrientation);
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                throw new AssertionError("the manifest has no entry for " + type.getName(), e);
            }
            controller = Robolectric.buildActivity(type, intent).create();
            activity = controller.get();
            CONTROLLERS.put(activity, controller);
            if (!activity.isFinishing()) {
                controller.start().postCreate(null);
                // As on a device, the window is laid out at the display's size by the time answers to what the
                // screen asks for in onResume come back.
                layOut(activity);
                controller.resume().visible();
                // Attached now: views that wait for a window (a ViewPager's pages) are laid out again, at once, as the
                // first traversal on a device comes before the answers to what the screen asked for.
                layOut(activity);
            }
        } finally {
            Backend.hold(false);
        }
        idle();
        say("Screen: " + type.getName() + (activity.isFinishing() ? " (finished itself on creation)" : ""));
        return new Screen(controller, intent, requestCode);
    }

    /**
     * Lets the screen's timers run until the app starts another activity, or until WAIT has passed
     * with none started; after a user's step (settle), only until the screen has settled, as after a tap:
     * no call to the backend left and no task of the main looper due within SETTLED. A dialog the app
     * waits on is drawn, and passed with its agree button.
     * Returns the next activity's intent, or null when the app waits on the user.
     */
    private Intent follow(Activity activity, boolean settle) throws IOException, InterruptedException {
        Dialog passed = null;
        for (Duration waited = Duration.ZERO; waited.compareTo(WAIT) <= 0; waited = waited.plus(STEP)) {
            hostServices();
            Intent next = started(activity);
            if (next != null) {
                draw(windows(activity), activity.getClass().getSimpleName());
                say("  the app starts " + next.getComponent().getClassName());
                return next;
            }
            Dialog dialog = dialogOf(activity);
            if (dialog != null && dialog != passed && waitsOnUser(dialog.getWindow().getDecorView())) {
                draw(java.util.Collections.singletonList(dialog.getWindow().getDecorView()), activity.getClass().getSimpleName() + "-dialog");
                View agree = find(dialog.getWindow().getDecorView(), AGREE);
                if (agree == null) {
                    say("  a dialog waits on the user; it has no " + AGREE + " button");
                    break;
                }
                say("  the app waits on its dialog: the runner presses " + AGREE + " (agree), as a new user must to go on");
                agree.performClick();
                passed = dialog;
                idle();
                continue;
            }
            frame(activity);
            answers();
            Duration due = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime();
            if (settle && !waited.isZero() && (due.isZero() || due.toMillis() - android.os.SystemClock.uptimeMillis() > SETTLED.toMillis()
                    || waited.compareTo(TICKING) >= 0)) {
                break;
            }
            shadowOf(Looper.getMainLooper()).idleFor(STEP);
        }
        draw(windows(activity), activity.getClass().getSimpleName());
        say("  the screen waits on the user");
        return null;
    }

    /**
     * Lets the backend's answers come as they do on a device, where time runs for the network too:
     * waits (10 s at most) until the app's client has no call left and the stand-in has been quiet
     * for a moment (pictures and other clients). While a transfer on another client is still under way
     * (a download), or a looper thread of the app is working (working), the device's clock goes no faster than
     * real time: the step after this takes a step of it.
     */
    private static void answers() throws InterruptedException {
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) ApiClientFactory.getRetrofit().callFactory()).dispatcher();
        Thread.sleep(5);
        for (int i = 0; i < 500 && (calls.runningCallsCount() + calls.queuedCallsCount() > 0 || Backend.busy(300)); i++) {
            Thread.sleep(20);
        }
        if (transferring() || working()) {
            Thread.sleep(STEP.toMillis());
        }
    }

    /**
     * Whether a looper thread of the app other than the main one is handling a message (not waiting for
     * the next): on a device that takes moments, here far longer (each class an SDK loads goes through the
     * sandbox), so meanwhile the device's clock goes no faster than real time, as during a transfer.
     */
    private static boolean working() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (thread.getKey() != Looper.getMainLooper().getThread()
                    && java.util.Arrays.stream(thread.getValue()).anyMatch(frame -> frame.getClassName().equals("android.os.Looper"))
                    && java.util.Arrays.stream(thread.getValue()).noneMatch(frame -> frame.getMethodName().equals("nativePollOnce"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether an HTTP call of the app is under way on a client's thread (OkHttp names the thread after the
     * call's URL while it runs, its answer's reading included); a web socket left open is no transfer.
     */
    private static boolean transferring() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (thread.getKey().getName().startsWith("OkHttp http") && java.util.Arrays.stream(thread.getValue())
                    .noneMatch(frame -> frame.getClassName().startsWith("okhttp3.internal.ws."))) {
                return true;
            }
        }
        return false;
    }

    /** A frame of the screen (and its dialogs and popups) as a device draws it: laid out at screen size, then pre-draw. */
    private static void frame(Activity activity) {
        List<View> windows = windows(activity);
        for (View root : windows) {
            if (popup(root)) { // the window manager lays a popup out at the size its window asks for
                if (root.getWidth() == 0) {
                    root.measure(windowSpec(((android.view.WindowManager.LayoutParams) root.getLayoutParams()).width, root.getResources().getDisplayMetrics().widthPixels),
                            windowSpec(((android.view.WindowManager.LayoutParams) root.getLayoutParams()).height, root.getResources().getDisplayMetrics().heightPixels));
                    root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
                }
                // its views are measured again at most at the size of the frame it keeps on the screen
                android.graphics.Rect at = frameOf(root, windows);
                if (at.height() < root.getHeight()) {
                    root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(at.height(), View.MeasureSpec.AT_MOST));
                    root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
                }
            } else if (root.getWidth() == 0 || root.isLayoutRequested()) {
                int width = root.getResources().getDisplayMetrics().widthPixels;
                int height = root.getResources().getDisplayMetrics().heightPixels;
                boolean full = root == activity.getWindow().getDecorView();
                root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(height, full ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST));
                root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            }
            root.getViewTreeObserver().dispatchOnPreDraw();
            if (animating(root)) {
                if (scratch == null || scratch.getWidth() != root.getWidth() || scratch.getHeight() != root.getHeight()) {
                    scratch = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
                }
                drawNow(root, new Canvas(scratch));
            }
        }
    }

    private static int windowSpec(int asked, int display) {
        return asked >= 0 ? View.MeasureSpec.makeMeasureSpec(asked, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(display, asked == ViewGroup.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
    }

    /**
     * Where the window lies on the screen, as the window manager places it: by its gravity and offsets, on the display or,
     * a popup, on the window it was shown from.
     */
    private static android.graphics.Rect frameOf(View root, List<View> windows) {
        android.util.DisplayMetrics display = root.getResources().getDisplayMetrics();
        android.graphics.Rect container = new android.graphics.Rect(0, 0, display.widthPixels, display.heightPixels);
        android.view.WindowManager.LayoutParams params = (android.view.WindowManager.LayoutParams) root.getLayoutParams();
        for (View window : windows) {
            if (window != root && params.type >= android.view.WindowManager.LayoutParams.FIRST_SUB_WINDOW && window.getWindowToken() == params.token
                    && (params.flags & android.view.WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN) == 0) {
                container = frameOf(window, windows);
            }
        }
        android.graphics.Rect frame = new android.graphics.Rect();
        android.view.Gravity.apply(params.gravity, root.getWidth(), root.getHeight(), container, params.x, params.y, frame, root.getLayoutDirection());
        if ((params.flags & android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) == 0) { // kept on the screen (or its parent)
            android.view.Gravity.applyDisplay(params.gravity, container, frame);
        }
        return frame;
    }

    /** Whether the window's root is a PopupWindow's. */
    private static boolean popup(View root) {
        return root.getClass().getName().equals("android.widget.PopupWindow$PopupDecorView");
    }

    /**
     * The windows of this screen, bottom to top: its own, then the dialogs and popups (PopupWindow) it shows, in the order
     * the window manager stacks them (a popup right above the window it was shown from; a dialog or popup of no screen counts
     * as this one's, as in {@link #dialogOf}).
     */
    static List<View> windows(Activity activity) {
        List<View> windows = new ArrayList<>();
        windows.add(activity.getWindow().getDecorView());
        Set<View> dialogs = new HashSet<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && owner(dialog.getContext()) != null && ofScreen(dialog.getContext(), activity)) {
                dialogs.add(dialog.getWindow().getDecorView());
            }
        }
        List<View> all;
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            all = new ArrayList<>(org.robolectric.util.ReflectionHelpers.<List<View>>getField(global, "mViews"));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        for (View root : all) {
            if (!root.isAttachedToWindow() || root.getVisibility() != View.VISIBLE || !(dialogs.contains(root)
                    || popup(root) && ofScreen(root.getContext(), activity))) {
                continue;
            }
            int at = windows.size();
            android.view.WindowManager.LayoutParams params = (android.view.WindowManager.LayoutParams) root.getLayoutParams();
            if (params.type >= android.view.WindowManager.LayoutParams.FIRST_SUB_WINDOW && params.type <= android.view.WindowManager.LayoutParams.LAST_SUB_WINDOW) {
                for (int i = 0; i < windows.size(); i++) {
                    if (windows.get(i).getWindowToken() == params.token) { // above its parent and the parent's popups
                        for (at = i + 1; at < windows.size() && ((android.view.WindowManager.LayoutParams) windows.get(at).getLayoutParams()).type
                                >= android.view.WindowManager.LayoutParams.FIRST_SUB_WINDOW; at++) {
                        }
                    }
                }
            }
            windows.add(at, root);
        }
        return windows;
    }

    /** Whether a window of this context counts as the screen's: the screen's own, or one of no activity. */
    private static boolean ofScreen(android.content.Context context, Activity activity) {
        return owner(context) == activity || !(owner(context) instanceof Activity);
    }

    /** The activity a context belongs to, or the innermost context that is no wrapper. */
    private static android.content.Context owner(android.content.Context context) {
        while (!(context instanceof Activity) && context instanceof android.content.ContextWrapper) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    /**
     * The dialog over this screen: the newest one showing that the screen (its activity) opened, or one with no
     * activity; a dialog left open on a screen below is under this one. Null when there is none.
     */
    private static Dialog dialogOf(Activity activity) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && ofScreen(shown.get(i).getContext(), activity)) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** Whether the dialog has a control for the user (a loading dialog has none: time passes under it). */
    private static boolean waitsOnUser(View view) {
        if (view.isShown() && (view.hasOnClickListeners() || view.isClickable())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (waitsOnUser(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** Whether a shown view runs a view animation that has not ended or was invalidated (it moves on only as the screen is drawn). */
    private static boolean animating(View view) {
        if (!view.isShown()) {
            return false;
        }
        if (view.getAnimation() != null && !view.getAnimation().hasEnded() || view.isDirty()) {
            return true; // e.g. a pager's scroll, which moves on as it is drawn
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (animating(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** The frame drawn at the device's time, so that view animations move on as the screen is drawn. */
    private static void drawNow(View root, Canvas canvas) {
        Object attachInfo = org.robolectric.util.ReflectionHelpers.getField(root, "mAttachInfo");
        if (attachInfo != null) {
            org.robolectric.util.ReflectionHelpers.setField(attachInfo, "mDrawingTime", android.os.SystemClock.uptimeMillis());
        }
        root.draw(canvas);
    }

    /** The app's permission request (the system's permission screen, ASK): the user allows it, as a user must to go on. */
    private void allowPermissions(Activity activity, Intent ask) {
        String[] permissions = ask.getStringArrayExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        say("  the app asks for " + String.join(", ", permissions) + ": the user allows");
        shadowOf(activity.getApplication()).grantPermissions(permissions);
        // The screen's result, as on a device: it ends the activity's pending request and reaches whoever asked, with its code.
        answer(activity, ask, new Intent().putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                .putExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[permissions.length]));
        idle();
    }

    /** A system screen the app opened for a result (ASK) comes over the app's screen: it pauses, gets the answer (RESULT_OK), and resumes. */
    private static void answer(Activity activity, Intent ask, Intent data) {
        ActivityController<? extends Activity> controller = CONTROLLERS.get(activity);
        if (controller != null) {
            controller.pause();
        }
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, data);
        if (controller != null && !activity.isFinishing()) {
            controller.resume();
        }
    }

    /** Services the app started: the host creates each (once) and hands it the start, as a device does. */
    private static void hostServices() {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent stop = shadowOf(app).getNextStoppedService(); stop != null; stop = shadowOf(app).getNextStoppedService()) {
            HostContext.stop(stop);
        }
        for (Intent start = shadowOf(app).getNextStartedService(); start != null; start = shadowOf(app).getNextStartedService()) {
            Service service = HostContext.service(start);
            if (service != null) {
                service.onStartCommand(start, 0, 1);
            }
        }
    }

    /** The next activity the app started from this one, with its request code kept, or null. */
    private Intent started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        ShadowActivity.IntentForResult forResult = shadowOf(activity).getNextStartedActivityForResult();
        while (next != null && (next.getComponent() == null || !next.getComponent().getPackageName().equals(activity.getPackageName()))) {
            if (android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS.equals(next.getAction())) {
                shadowOf((android.os.PowerManager) activity.getSystemService(android.content.Context.POWER_SERVICE))
                        .setIgnoringBatteryOptimizations(activity.getPackageName(), true);
                say("  the app asks to stop optimising its battery use: the user allows");
                if (forResult != null && forResult.intent.filterEquals(next)) {
                    answer(activity, next, null);
                }
            } else if (android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                allowPermissions(activity, next);
            } else {
                say("  the app hands " + next.getAction() + " to another app of the device");
            }
            next = shadowOf(activity).getNextStartedActivity();
            forResult = shadowOf(activity).getNextStartedActivityForResult();
        }
        requestCode = next != null && forResult != null ? forResult.requestCode : -1;
        return next;
    }

    /** Does one user step on the activity (or the dialog it shows); see the class comment. */
    private void act(Activity activity, String step) throws IOException, InterruptedException {
        String[] words = step.split("\\s+", 3);
        List<View> windows = windows(activity);
        View root = windows.get(windows.size() - 1); // the window on top: a popup or dialog shown, else the screen
        View focused = activity.getWindow().getDecorView(); // the window keys go to: the topmost that takes focus
        for (View window : windows) {
            focused = (((android.view.WindowManager.LayoutParams) window.getLayoutParams()).flags
                    & android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0 ? window : focused;
        }
        switch (words[0]) {
            case "tap": {
                String target = step.substring(4).trim();
                java.util.regex.Matcher nth = java.util.regex.Pattern.compile("(.*\\S)\\s+#(\\d+)").matcher(target);
                View view = null;
                int in = windows.size(); // the window it is shown in, from the top down
                while (view == null && --in >= 0) {
                    if (nth.matches()) {
                        // tap X #N: the N-th of the shown views that match X, in the order they are drawn (rows that look alike)
                        List<View> all = new ArrayList<>();
                        matches(windows.get(in), activity.getResources().getIdentifier(nth.group(1), "id", activity.getPackageName()), nth.group(1), all);
                        int n = Integer.parseInt(nth.group(2));
                        view = all.size() >= n ? all.get(n - 1) : null;
                    } else {
                        view = viewOf(activity, windows.get(in), target);
                    }
                }
                if (view == null) {
                    throw new AssertionError("nothing shown to tap: " + target);
                }
                target = nth.matches() ? nth.group(1) : target;
                if (touchAbove(windows, in, view, target)) {
                    break;
                }
                View clicked = view;
                while (!clicked.isClickable() && clicked.getParent() instanceof View // a touch passes an unclickable view, listener or not
                        && !(clicked.getParent() instanceof android.widget.AdapterView)) { // a list takes a touch on its row
                    clicked = (View) clicked.getParent();
                }
                View row = view;
                while (row.getParent() instanceof View && !(row.getParent() instanceof android.widget.AdapterView)) {
                    row = (View) row.getParent();
                }
                if (clicked.isClickable() && !clicked.isEnabled()) {
                    say("  " + target + " is disabled: the tap does nothing");
                } else if (clicked.isClickable()) {
                    clicked.performClick();
                } else if (row.getParent() instanceof android.widget.AdapterView) {
                    android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
                    int position = list.getPositionForView(row);
                    list.performItemClick(row, position, list.getItemIdAtPosition(position));
                } else { // nothing around the word listens: the finger's touch goes to what lies under it in the window
                    long now = android.os.SystemClock.uptimeMillis();
                    int[] at = new int[2];
                    view.getLocationInWindow(at);
                    float x = at[0] + view.getWidth() / 2f;
                    float y = at[1] + view.getHeight() / 2f;
                    View window = view.getRootView();
                    window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
                    window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
                }
                break;
            }
            case "type":
            case "sms": {
                View view = viewOf(activity, focused, words[1]);
                if (view instanceof ViewGroup) {
                    view = editText(view);
                }
                if (!(view instanceof TextView)) {
                    throw new AssertionError("no text field " + words[1]);
                }
                String text = words[0].equals("sms") ? smsCode() : words.length > 2 ? words[2] : "";
                ((TextView) view).setText(text);
                break;
            }
            case "enter": {
                // enter ID: the keyboard's action key on the text field ID, the action its imeOptions name (as a
                // keyboard does: none named, it is next where a field follows, else done)
                View view = viewOf(activity, focused, words[1]);
                if (view instanceof ViewGroup) {
                    view = editText(view);
                }
                if (!(view instanceof TextView)) {
                    throw new AssertionError("no text field " + words[1]);
                }
                int action = ((TextView) view).getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION;
                if (action == android.view.inputmethod.EditorInfo.IME_ACTION_UNSPECIFIED) {
                    action = view.focusSearch(View.FOCUS_FORWARD) != null ? android.view.inputmethod.EditorInfo.IME_ACTION_NEXT
                            : android.view.inputmethod.EditorInfo.IME_ACTION_DONE;
                }
                ((TextView) view).onEditorAction(action);
                break;
            }
            case "swipe": {
                // swipe X [left|right|up|down]: the finger moves across the list, pager or scrolling screen (ScrollView,
                // NestedScrollView) that X (an id name or a shown text) is or lies in, by most of its size (by default on
                // to the next page: left if it scrolls across, else up)
                View view = viewOf(activity, root, words[1]);
                if (view == null && root != activity.getWindow().getDecorView()) {
                    view = viewOf(activity, activity.getWindow().getDecorView(), words[1]);
                }
                if (view == null) {
                    throw new AssertionError("nothing shown to swipe: " + words[1]);
                }
                String asked = words.length > 2 ? words[2] : null;
                for (View around = view; around != null; around = around.getParent() instanceof View ? (View) around.getParent() : null) {
                    if (scrolls(around, asked)) {
                        view = around;
                        break;
                    }
                }
                String way = asked != null ? asked : view.canScrollHorizontally(1) ? "left" : "up";
                boolean across = way.equals("left") || way.equals("right");
                boolean back = way.equals("right") || way.equals("down");
                float size = across ? view.getWidth() : view.getHeight();
                float from = size * (back ? 0.1f : 0.9f);
                float to = size * (back ? 0.9f : 0.1f);
                float other = (across ? view.getHeight() : view.getWidth()) / 2f;
                long down = android.os.SystemClock.uptimeMillis();
                for (int i = 0; i <= 11; i++) {
                    int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == 11 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
                    float at = from + (to - from) * Math.min(i, 10) / 10;
                    view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action,
                            across ? at : other, across ? other : at, 0));
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                }
                for (int i = 0; i < 40; i++) {
                    frame(activity);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                }
                break;
            }
            case "wait":
                for (long ms = (long) (Double.parseDouble(words[1]) * 1000); ms > 0; ms -= STEP.toMillis()) {
                    frame(activity);
                    answers();
                    shadowOf(Looper.getMainLooper()).idleFor(STEP);
                }
                break;
            case "hold": {
                View view = viewOf(activity, root, words[1]);
                if (view == null) {
                    throw new AssertionError("nothing shown to hold: " + words[1]);
                }
                long down = android.os.SystemClock.uptimeMillis();
                view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (Double.parseDouble(words[2]) * 1000)));
                long up = android.os.SystemClock.uptimeMillis();
                view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, up, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
                break;
            }
            case "back": { // the back key, pressed and let go, to the window on top: a dialog shown, else the screen
                long now = android.os.SystemClock.uptimeMillis();
                for (int action : new int[]{android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP}) {
                    android.view.KeyEvent key = new android.view.KeyEvent(now, now, action, android.view.KeyEvent.KEYCODE_BACK, 0);
                    if (focused == activity.getWindow().getDecorView()) {
                        activity.dispatchKeyEvent(key);
                    } else {
                        focused.dispatchKeyEvent(key);
                    }
                }
                break;
            }
            case "panel": // panel treadmill speed KMH / panel treadmill start / panel treadmill pause: the user sets the speed or presses start or pause on the treadmill's own panel
                if ("pause".equals(step.split("\\s+")[2])) {
                    host.Treadmill.machine.panelPause();
                } else if ("start".equals(step.split("\\s+")[2])) {
                    host.Treadmill.machine.panelStart();
                } else {
                    host.Treadmill.machine.panelSpeed((int) Math.round(Double.parseDouble(step.split("\\s+")[3]) * 10));
                }
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + step + " (tap, hold, swipe, type, enter, sms, wait, back, panel)");
        }
    }

    /**
     * A touch on the view (shown in windows[in]) as the windows above it take it: one whose frame holds the point takes
     * it, and so does one that is touch-modal (a dialog, a focusable popup) wherever it is: outside its frame its own rule
     * applies (a dialog cancelled on touch outside, a popup dismissed). One that watches outside touches and lets this one
     * pass is told (a popup that is outside-touchable goes). Returns whether a window above took it.
     */
    private static boolean touchAbove(List<View> windows, int in, View view, String target) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        android.graphics.Rect under = frameOf(windows.get(in), windows);
        int x = under.left + at[0] + view.getWidth() / 2;
        int y = under.top + at[1] + view.getHeight() / 2;
        for (int w = windows.size() - 1; w > in; w--) {
            View window = windows.get(w);
            int flags = ((android.view.WindowManager.LayoutParams) window.getLayoutParams()).flags;
            android.graphics.Rect frame = frameOf(window, windows);
            long now = android.os.SystemClock.uptimeMillis();
            if ((flags & android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0) {
                continue;
            }
            if (frame.contains(x, y) || (flags & (android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    | android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) == 0) {
                say("  " + target + " lies under a " + (popup(window) ? "popup" : "dialog") + ": the touch goes to it"
                        + (frame.contains(x, y) ? "" : ", outside it"));
                window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x - frame.left, y - frame.top, 0));
                window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x - frame.left, y - frame.top, 0));
                return true;
            }
            if ((flags & android.view.WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH) != 0) {
                window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
            }
        }
        return false;
    }

    /** Whether the view scrolls the way the finger moves it (none asked: either way on). */
    private static boolean scrolls(View view, String way) {
        if (way == null) {
            return view.canScrollHorizontally(1) || view.canScrollVertically(1);
        }
        switch (way) {
            case "left":
                return view.canScrollHorizontally(1);
            case "right":
                return view.canScrollHorizontally(-1);
            case "up":
                return view.canScrollVertically(1);
            default:
                return view.canScrollVertically(-1);
        }
    }

    /** The newest code the backend stand-in sent by SMS, read from its log as a user reads the message. */
    private String smsCode() throws IOException {
        File log = new File(device, "backend.log");
        String code = null;
        for (String line : java.nio.file.Files.readAllLines(log.toPath())) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("SMS to .*: (\\d+)").matcher(line);
            if (m.find()) {
                code = m.group(1);
            }
        }
        if (code == null) {
            throw new AssertionError("the backend stand-in sent no SMS");
        }
        return code;
    }

    /** The text field inside a field made of several views, or null. */
    private static View editText(View view) {
        if (view instanceof android.widget.EditText) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The shown view with this id name, or else the shown view that shows exactly this text. */
    private static View viewOf(Activity activity, View root, String target) {
        int id = activity.getResources().getIdentifier(target, "id", activity.getPackageName());
        View view = id == 0 ? null : top(root, id, true);
        view = view != null || id == 0 ? view : top(root, id, false);
        if (view != null || (view = shown(root, target)) == null) {
            return view;
        }
        android.graphics.Rect at = new android.graphics.Rect();
        view.getGlobalVisibleRect(at);
        List<View> words = new ArrayList<>();
        matches(root, 0, target, words);
        for (View word : words) { // a finger on the word touches the copy drawn last over that point (e.g. a mark over its row)
            android.graphics.Rect other = new android.graphics.Rect();
            view = word.getGlobalVisibleRect(other) && other.contains(at.centerX(), at.centerY()) ? word : view;
        }
        return view;
    }

    /** The shown view with this id that is drawn last (on top), or null; onScreen: only one seen (not clipped away, e.g. an off-screen pager page, nor covered). */
    private static View top(View view, int id, boolean onScreen) {
        View found = view.getId() == id && view.isShown() && (!onScreen || seen(view)) ? view : null;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View inner = top(((ViewGroup) view).getChildAt(i), id, onScreen);
            found = inner != null ? inner : found;
        }
        return found;
    }

    private static void matches(View view, int id, String text, List<View> out) {
        if (view.isShown() && (id != 0 && view.getId() == id || view instanceof TextView && text.contentEquals(((TextView) view).getText())
                && seen(view))) {
            out.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            matches(((ViewGroup) view).getChildAt(i), id, text, out);
        }
    }

    /** The shown view that shows exactly this text on screen (inside the window and its parents' clip, not covered), or null. */
    private static View shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText()) && seen(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Whether the view is on screen and seen: at the centre of its visible rect no view drawn after it in its window
     * (by Z, then order; not one it lies in) draws an opaque pixel, as a later step's page over an earlier one.
     */
    private static boolean seen(View view) {
        android.graphics.Rect at = new android.graphics.Rect();
        if (!view.getGlobalVisibleRect(at)) {
            return false;
        }
        Bitmap pixel = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        for (View in = view; in.getParent() instanceof ViewGroup; in = (View) in.getParent()) {
            ViewGroup parent = (ViewGroup) in.getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View over = parent.getChildAt(i);
                android.graphics.Rect its = new android.graphics.Rect();
                android.graphics.Point origin = new android.graphics.Point();
                if ((over.getZ() > in.getZ() || over.getZ() == in.getZ() && i > parent.indexOfChild(in)) && over.isShown()
                        && over.getAlpha() == 1 && over.getGlobalVisibleRect(its, origin) && its.contains(at.centerX(), at.centerY())) {
                    pixel.eraseColor(Color.TRANSPARENT);
                    Canvas canvas = new Canvas(pixel);
                    canvas.translate(origin.x - at.centerX(), origin.y - at.centerY());
                    over.draw(canvas);
                    if (Color.alpha(pixel.getPixel(0, 0)) == 255) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * The host's media player: Robolectric's plays only the media it is told about; a device plays
     * the app's own videos (the login screen's background), so every source is a clip here. It is an hour
     * long: Robolectric's player posts two events at each end of a looping clip, so the events of a short
     * looping clip double with every end and the device's queue fills up in minutes of device time.
     */
    public static void hostPlaysMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
    }

    /** A clickable view that shows exactly this text, or null. */
    static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && view.hasOnClickListeners()
                && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Draws the windows (a screen's, and the dialogs and popups on it, each where the window manager puts it, dimming
     * behind one that asks so) into a PNG; a tree that was never laid out is laid out at screen size.
     */
    void draw(List<View> windows, String name) throws IOException {
        View root = windows.get(0);
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            int width = root.getResources().getDisplayMetrics().widthPixels;
            int height = root.getResources().getDisplayMetrics().heightPixels;
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        } else if (root.isLayoutRequested()) { // changed as its last frame was drawn: the device lays it out before the next
            root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(bitmap);
        drawNow(root, canvas);
        for (View window : windows.subList(1, windows.size())) {
            android.view.WindowManager.LayoutParams params = (android.view.WindowManager.LayoutParams) window.getLayoutParams();
            if ((params.flags & android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb(Math.round(params.dimAmount * 255), 0, 0, 0));
            }
            android.graphics.Rect at = frameOf(window, windows);
            canvas.save();
            canvas.translate(at.left, at.top);
            drawNow(window, canvas);
            canvas.restore();
        }
        screens.mkdirs();
        File file = new File(screens, String.format("%02d-%s.png", ++picture, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        say("  picture: " + file.getPath());
    }

    /**
     * The host before the app's process starts: the device's storage is put back, and the backend
     * stand-in runs with the JVM's proxy settings pointing every host of the app at it.
     */
    @Implements(Application.class)
    public static class HostApplication extends ShadowApplication {
        @RealObject
        private Application application;

        @Implementation
        protected void onCreate() throws IOException {
            // The phone of the app's users: Chinese (the qualifiers' zh-rCN) and China time; this start only.
            locale = Locale.getDefault();
            zone = TimeZone.getDefault();
            Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
            File target = new File(System.getProperty("paobu.target", "target"));
            device = new File(System.getProperty("paobu.device", new File(target, "device").getPath()));
            device.mkdirs();
            host.ShMachine.device = device;
            Storage.restore(application, device);
            ShadowEnvironment.addExternalDir("emulated-0"); // the device's shared storage volume
            backend = Backend.start(0, device);
            for (String scheme : new String[] {"http", "https"}) {
                System.setProperty(scheme + ".proxyHost", "127.0.0.1");
                System.setProperty(scheme + ".proxyPort", String.valueOf(backend.port()));
            }
            // A plain socket to a host of the app (the live chat's MQTT broker) goes to the stand-in's broker.
            proxies = java.net.ProxySelector.getDefault();
            java.net.Proxy broker = new java.net.Proxy(java.net.Proxy.Type.SOCKS, new java.net.InetSocketAddress("127.0.0.1", backend.brokerPort()));
            java.net.ProxySelector.setDefault(new java.net.ProxySelector() {
                @Override
                public List<java.net.Proxy> select(java.net.URI uri) {
                    return "socket".equals(uri.getScheme()) && uri.getHost() != null && uri.getHost().endsWith(".example")
                            ? java.util.Collections.singletonList(broker) : proxies.select(uri);
                }

                @Override
                public void connectFailed(java.net.URI uri, java.net.SocketAddress address, IOException e) {
                    proxies.connectFailed(uri, address, e);
                }
            });
        }
    }

    /**
     * The host's part in binding the app's own services, as a device does it: the first bind of a
     * service of the app creates the service and hands its binder to every later bind.
     */
    @Implements(className = ShadowContextImpl.CLASS_NAME)
    public static class HostContext extends ShadowContextImpl {
        private static final Map<String, Service> SERVICES = new HashMap<>();
        private static final Map<String, IBinder> BINDERS = new HashMap<>();

        /** The app's running service the intent names, created on first use; null for another app's. */
        static Service service(Intent intent) {
            Application app = RuntimeEnvironment.getApplication();
            ComponentName component = intent.getComponent();
            if (component == null || !component.getPackageName().equals(app.getPackageName())) {
                return null;
            }
            Service service = SERVICES.get(component.getClassName());
            if (service == null) {
                try {
                    Class<? extends Service> type = Class.forName(component.getClassName()).asSubclass(Service.class);
                    org.robolectric.android.controller.ServiceController<? extends Service> controller = Robolectric.buildService(type, intent);
                    service = controller.get();
                    SERVICES.put(component.getClassName(), service);
                    controller.create();
                    say("  the host runs the app's service " + component.getClassName());
                } catch (ClassNotFoundException e) {
                    say("  no service " + component.getClassName());
                }
            }
            return service;
        }

        /** A service the app stopped is destroyed, and a later start creates it anew. */
        static void stop(Intent intent) {
            ComponentName component = intent.getComponent();
            Service service = component == null ? null : SERVICES.remove(component.getClassName());
            if (service != null) {
                BINDERS.remove(component.getClassName());
                service.onDestroy();
                say("  the host stops the app's service " + component.getClassName());
            }
        }

        /**
         * A bind is done on the main thread after the call, as on a device: the service is created
         * then (if it is not running), and the connection gets its binder.
         */
        @Implementation
        @Override
        protected boolean bindService(Intent intent, ServiceConnection connection, int flags) {
            ComponentName component = intent.getComponent();
            if (component == null || !component.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())
                    || BINDERS.containsKey(component.getClassName())) {
                return super.bindService(intent, connection, flags);
            }
            new android.os.Handler(Looper.getMainLooper()).post(() -> {
                Service service = service(intent);
                if (service != null && !BINDERS.containsKey(component.getClassName())) {
                    IBinder binder = service.onBind(intent);
                    BINDERS.put(component.getClassName(), binder);
                    shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(intent, component, binder);
                }
                super.bindService(intent, connection, flags);
            });
            return true;
        }

        /** An unbind, as on a device, tells the connection nothing (onServiceDisconnected is for a service that dies). */
        @Implementation
        @Override
        protected void unbindService(ServiceConnection connection) {
        }
    }

    /**
     * A popup (PopupWindow) is shown as on a device: its window is added to the window manager over the window it was
     * shown from (Robolectric's own shadow only notes it as the latest popup, and shows nothing).
     */
    @Implements(android.widget.PopupWindow.class)
    public static class HostPopup extends org.robolectric.shadows.ShadowPopupWindow {
        @RealObject
        private android.widget.PopupWindow popup;

        @Implementation
        @Override
        protected void invokePopup(android.view.WindowManager.LayoutParams params) {
            super.invokePopup(params);
            org.robolectric.util.reflector.Reflector.reflector(PopupReflector.class, popup).invokePopup(params);
        }
    }

    @org.robolectric.util.reflector.ForType(android.widget.PopupWindow.class)
    interface PopupReflector {
        @org.robolectric.util.reflector.Direct
        void invokePopup(android.view.WindowManager.LayoutParams params);
    }

    /**
     * The device's storage between starts: the app's shared preferences, kept in DIR/prefs.json
     * after a start and put back before the next one.
     */
    static final class Storage {
        private Storage() {
        }

        static void restore(Application app, File dir) throws IOException {
            File file = new File(dir, "prefs.json");
            if (!file.exists()) {
                return;
            }
            JsonObject all = JsonParser.parseString(new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8")).getAsJsonObject();
            for (Map.Entry<String, JsonElement> prefs : all.entrySet()) {
                SharedPreferences.Editor editor = app.getSharedPreferences(prefs.getKey(), 0).edit();
                for (Map.Entry<String, JsonElement> entry : prefs.getValue().getAsJsonObject().entrySet()) {
                    JsonArray typed = entry.getValue().getAsJsonArray();
                    String type = typed.get(0).getAsString();
                    JsonElement value = typed.get(1);
                    if (type.equals("Boolean")) {
                        editor.putBoolean(entry.getKey(), value.getAsBoolean());
                    } else if (type.equals("Integer")) {
                        editor.putInt(entry.getKey(), value.getAsInt());
                    } else if (type.equals("Long")) {
                        editor.putLong(entry.getKey(), value.getAsLong());
                    } else if (type.equals("Float")) {
                        editor.putFloat(entry.getKey(), value.getAsFloat());
                    } else if (type.equals("String")) {
                        editor.putString(entry.getKey(), value.getAsString());
                    } else {
                        Set<String> set = new HashSet<>();
                        value.getAsJsonArray().forEach(item -> set.add(item.getAsString()));
                        editor.putStringSet(entry.getKey(), set);
                    }
                }
                editor.commit();
            }
            say("Device storage from the last start: " + file);
        }

        static void save(Application app, File dir) throws IOException {
            File[] files = new File(app.getDataDir(), "shared_prefs").listFiles();
            JsonObject all = new JsonObject();
            for (File file : files == null ? new File[0] : files) {
                String name = file.getName().replaceFirst("\\.xml$", "");
                JsonObject prefs = new JsonObject();
                for (Map.Entry<String, ?> entry : app.getSharedPreferences(name, 0).getAll().entrySet()) {
                    JsonArray typed = new JsonArray();
                    Object value = entry.getValue();
                    typed.add(value instanceof Set ? "Set" : value.getClass().getSimpleName());
                    typed.add(new Gson().toJsonTree(value));
                    prefs.add(entry.getKey(), typed);
                }
                all.add(name, prefs);
            }
            java.nio.file.Files.write(new File(dir, "prefs.json").toPath(), all.toString().getBytes("UTF-8"));
        }
    }

    private static void say(String line) {
        System.out.println("[AppStart] " + line);
    }
}
