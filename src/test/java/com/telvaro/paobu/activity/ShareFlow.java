package com.telvaro.paobu.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.core.content.FileProvider;

import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

/** The result screens' long-picture share as their tests drive it: the upload's answer, then the wait for ShareActivity. */
public final class ShareFlow {
    /** The picture upload's answer: the uploaded picture's web URL. */
    public static final String UPLOADED = "{\"code\":20000,\"data\":{\"url\":\"http://img.example/share.jpg\"}}";

    private ShareFlow() {
    }

    /** Each test has external storage of its own; the provider keeps the roots it read first. */
    public static void forgetProviderRoots() {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /** Runs the main looper until the app opens ShareActivity (5 s at most); its intent, or null. */
    public static Intent awaitShareScreen(Application app) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null && ShareActivity.class.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }
}
