/*
 * Infers soft-keyboard visibility from layout changes. The constructor registers the object for
 * every global layout pass of the given root view, and each pass compares the root view's full
 * height with the visible window frame. When the hidden part grows beyond 15% of the screen
 * height, the state flips to shown and listeners get the height; when it drops below that, the
 * state flips to hidden. Listeners are kept in a list and called in the order added.
 */
package com.telvaro.paobu.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.telvaro.paobu.application.SHUAApplication;

import java.util.LinkedList;
import java.util.List;

/**
 * 监听键盘的显示和隐藏
 */
public class KeyboardHeightObserver implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View rootView;

    private int keyboardHeight;

    /**
     * Tracks the last reported state. onGlobalLayout fires a callback only when this flag changes,
     * so a starting value from the constructor or setKeyboardShown that does not match the screen
     * suppresses the next transition.
     */
    private boolean keyboardShown;

    public interface KeyboardListener {
        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden();
    }

    private final List<KeyboardListener> listeners = new LinkedList<KeyboardListener>();

    public KeyboardHeightObserver(View activityRootView) {
        this(activityRootView, false);
    }

    public KeyboardHeightObserver(View activityRootView, boolean isKeyboardShown) {

        this.rootView = activityRootView;
        this.keyboardShown = isKeyboardShown;

        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    private void notifyKeyboardHidden() {
        for (KeyboardListener listener : listeners) {
            if (listener != null) {
                listener.onKeyboardHidden();
            }
        }
    }

    private void notifyKeyboardShown(final int keyboardSize) {
        // Stored only on show, and 0 before the first one; after hiding, getKeyboardHeight still
        // returns the last shown height.
        keyboardHeight = keyboardSize;
        for (KeyboardListener listener : listeners) {
            if (listener != null) {
                listener.onKeyboardShown(keyboardSize);
            }
        }
    }

    public void addKeyboardListener(KeyboardListener listener) {
        listeners.add(listener);
    }

    /**
     * Manually set the keyboard status
     */
    public void setKeyboardShown(boolean isSoftKeyboardOpened) {
        // Only changes the flag; no listener is called.
        this.keyboardShown = isSoftKeyboardOpened;
    }

    @Override
    public void onGlobalLayout() {

        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);

        // Real size of the screen
        int screenHeight = DisplayUtils.getScreenHeight(SHUAApplication.getInstance());

        // Example: a root view 2400 tall with a visible frame from 0 to 1500 gives 900; with a
        // 2400 screen the threshold is 360, so the keyboard counts as shown.
        int heightDifference = rootView.getRootView().getHeight() - (r.bottom - r.top);

        // A difference exactly equal to the threshold takes neither branch, and repeated passes in
        // the same state call no listener.
        if (!keyboardShown && heightDifference > screenHeight * 0.15) {
            this.keyboardShown = true;
            notifyKeyboardShown(heightDifference);
        } else if (keyboardShown && heightDifference < screenHeight * 0.15) {
            this.keyboardShown = false;
            notifyKeyboardHidden();
        }
    }

    public int getKeyboardHeight() {
        return this.keyboardHeight;
    }

    public boolean isKeyboardShown() {
        return this.keyboardShown;
    }

    public void removeKeyboardListener(KeyboardListener listener) {
        listeners.remove(listener);
    }
}
