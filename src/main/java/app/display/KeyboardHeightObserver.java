/*
 * Detects the soft keyboard opening and closing by comparing a view's size with the window's
 * visible display frame on every global layout pass. The static attach methods build an observer
 * and register it with the view's ViewTreeObserver. They default to MODE_HEIGHT and, for
 * activities, to the android.R.id.content view. setListener can be called after attaching.
 * onGlobalLayout keeps a keyboardShowing flag and calls the listener only when that flag changes,
 * so repeated layouts while the keyboard stays open produce one onKeyboardOpened.
 */
package app.display;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardHeightObserver implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Listener of SoftKeyboard events
     */
    public interface KeyboardListener {
        void onKeyboardClosed(int mode);
        void onKeyboardOpened(int mode, int keyboardHeight);
    }

    /**
     * Selects which axis onGlobalLayout compares; any value other than MODE_HEIGHT or MODE_WIDTH
     * leaves the measured size at 0, so no opening is ever reported.
     */
    private int mode;

    public static final int MODE_HEIGHT = 1;

    public static final int MODE_WIDTH = 2;


    // Checks if the keyboard is being displayed
    private boolean keyboardShowing = false;

    private KeyboardListener listener;

    private View contentView;

    /**
     * One Rect is reused across layout passes and is cleared and refilled before each measurement.
     */
    private Rect visibleFrame;

    /********************************************************************
     * PUBLIC STATIC METHODS
     ********************************************************************/


    public static KeyboardHeightObserver attachToActivity(Activity activity) {

        return attachToView(activity.findViewById(android.R.id.content), MODE_HEIGHT);
    }

    public static KeyboardHeightObserver attachToActivityWithMode(Activity activity, int mode) {

        return attachToView(activity.findViewById(android.R.id.content), mode);
    }


    public static KeyboardHeightObserver attachToView(View view) {

        return attachToView(view, MODE_HEIGHT);
    }

    public static KeyboardHeightObserver attachToView(View view, int mode) {

        KeyboardHeightObserver o = new KeyboardHeightObserver(view, mode);
        view.getViewTreeObserver().addOnGlobalLayoutListener(o);
        return o;
    }


    /********************************************************************
     * CONSTRUCTORS
     ********************************************************************/
    public KeyboardHeightObserver(View contentView, int mode) {
        this.contentView = contentView;
        this.mode = mode;
        this.visibleFrame = new Rect();
    }

    // Sets the keyboard listener
    public void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    /********************************************************************
     * OVERRIDDEN METHODS
     ********************************************************************/
    @Override
    public void onGlobalLayout() {


        visibleFrame.setEmpty();
        contentView.getWindowVisibleDisplayFrame(visibleFrame);
        int keyboardHeight = 0;

        switch (mode) {

            case MODE_HEIGHT:
                // Example: a content view 2000px tall with a visible frame from top 0 to bottom
                // 1200 gives 800.
                int heightDiff = contentView.getHeight() - (visibleFrame.bottom - visibleFrame.top);
                keyboardHeight=heightDiff;
                break;

            case MODE_WIDTH:
                int widthDiff = contentView.getWidth() - (visibleFrame.right - visibleFrame.left);
                keyboardHeight=widthDiff;
                break;
        }

        int resourceId;
        // The threshold is the navigation bar height from NavigationBarUtils when a bar is
        // present, otherwise 0, so a gap no larger than the bar counts as closed; with a 120px bar
        // the 800 above opens and reports 800.
        if (NavigationBarUtils.hasNavigationBar(contentView.getContext())) {
            resourceId    = NavigationBarUtils.getNavigationBarHeight(contentView.getContext());
        }else{
            resourceId=0;
        }

        // Counts as open only when the difference exceeds n. Example: n=100 accepts
        // 101 and above. With n=0 any positive difference counts as open.
        if (keyboardHeight > resourceId) {
            if (!keyboardShowing && listener != null) {
                listener.onKeyboardOpened(mode, keyboardHeight);
            }

            // The flag is set even with no listener, so a listener set while the keyboard is
            // already open gets no opened call until the keyboard closes and reopens.
            keyboardShowing = true;
            return;
        }

        // onKeyboardClosed fires only on the change from open to closed, never on repeated closed
        // layouts.
        if (keyboardShowing) {

            if (listener != null)
                listener.onKeyboardClosed(mode);
        }

        keyboardShowing = false;

    }
}
