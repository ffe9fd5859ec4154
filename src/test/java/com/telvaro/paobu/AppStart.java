package com.telvaro.paobu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
 * <pre>mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false</pre>
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class AppStart {
    /** The label of a dialog's agree button. */
    static final String AGREE = "同意";
    /** How long the runner lets a screen's timers run before it takes the screen as waiting. */
    private static final Duration WAIT = Duration.ofSeconds(10);
    private static final Duration STEP = Duration.ofMillis(250);

    private final File screens = new File(System.getProperty("paobu.target", "target"), "screens");
    private int picture;

    @Test
    public void start() throws Exception {
        hostPlaysMedia();
        Application app = RuntimeEnvironment.getApplication();
        say("Application: " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            throw new AssertionError("the manifest names no MAIN/LAUNCHER activity");
        }
        List<Activity> reached = run(intent);
        say("Reached " + reached.size() + " screen(s); pictures in " + screens.getAbsolutePath());
    }

    /** Launches the intent and follows the activities the app starts; returns the screens reached. */
    List<Activity> run(Intent intent) throws Exception {
        List<Activity> reached = new ArrayList<>();
        while (intent != null) {
            Activity activity = launch(intent);
            reached.add(activity);
            intent = follow(activity);
        }
        return reached;
    }

    /** Creates the activity; one that finishes itself in onCreate is not started or resumed. */
    private Activity launch(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
        Activity activity = controller.get();
        if (!activity.isFinishing()) {
            controller.start().postCreate(null).resume().visible();
        }
        idle();
        say("Screen: " + type.getName() + (activity.isFinishing() ? " (finished itself on creation)" : ""));
        return activity;
    }

    /**
     * Lets the screen's timers run until the app starts another activity, or until WAIT has passed
     * with none started. A dialog the app waits on is drawn, and passed with its agree button.
     * Returns the next activity's intent, or null when the app waits on the user.
     */
    private Intent follow(Activity activity) throws IOException {
        Dialog passed = null;
        for (Duration waited = Duration.ZERO; waited.compareTo(WAIT) <= 0; waited = waited.plus(STEP)) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                draw(activity.getWindow().getDecorView(), activity.getClass().getSimpleName());
                say("  the app starts " + next.getComponent().getClassName());
                return next;
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog != passed && dialog.isShowing()) {
                draw(dialog.getWindow().getDecorView(), activity.getClass().getSimpleName() + "-dialog");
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
            shadowOf(Looper.getMainLooper()).idleFor(STEP);
        }
        draw(activity.getWindow().getDecorView(), activity.getClass().getSimpleName());
        say("  the screen waits on the user");
        return null;
    }

    /**
     * The host's media player: Robolectric's plays only the media it is told about; a device plays
     * the app's own videos (the login screen's background), so every source is a 10 s clip here.
     */
    public static void hostPlaysMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10_000, 0));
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

    /** Draws the view tree into a PNG; a tree that was never laid out is laid out at screen size. */
    void draw(View root, String name) throws IOException {
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            int width = root.getResources().getDisplayMetrics().widthPixels;
            int height = root.getResources().getDisplayMetrics().heightPixels;
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        root.draw(new Canvas(bitmap));
        screens.mkdirs();
        File file = new File(screens, String.format("%02d-%s.png", ++picture, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        say("  picture: " + file.getPath());
    }

    private static void say(String line) {
        System.out.println("[AppStart] " + line);
    }
}
