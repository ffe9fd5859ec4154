package app.window;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

public class KeyboardUtils {

    /**
     * Request focus for the EditText and keep the soft keyboard visible
     */
    public static void prepareEditTextFocus(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // ALWAYS_VISIBLE shows the keyboard when the window gains focus. ADJUST_PAN pans the
        // window instead of resizing it. This replaces any previous soft input mode.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideKeyboardFromFocus(Activity activity) {
        // Returns early for finishing or destroyed activities. isDestroyed needs API 17.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        final InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (null == imm) {
            return;
        }

        // Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();

        // If no view currently has focus, use the decor view to grab a window token from it
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }

        // The token is null while the view is detached from a window, so the call is skipped then.
        IBinder windowToken = view.getWindowToken();
        if (windowToken != null) {
            imm.hideSoftInputFromWindow(windowToken, 0);
        }

    }

    public static void hideKeyboardFromDecor(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }


    public static void hideDialogKeyboard(@NonNull Dialog dialog) {
        // A dialog has its own window, so the token must come from the dialog, not its activity.
        View focusView = dialog.getCurrentFocus();
        if (focusView == null && dialog.getWindow() != null) {
            // If no view currently has focus, use the decor view to grab a window token from it
            focusView = dialog.getWindow().getDecorView();
        }

        // With no focus and no window, null is passed and nothing happens.
        hideKeyboardFromView(focusView);
    }

    public static void hideKeyboardFromView(View view) {
        if (view == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null == imm) {
            return;
        }

        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean isKeyboardActive(Context context) {
        final InputMethodManager imm
                = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        // Reports whether any view is currently the input method's target.
        return imm.isActive();
    }

    public static void showKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT marks the request as not explicitly made by the user, so the system
            // may decline it.
            imm.showSoftInput(activity.getWindow().getDecorView(), InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void showKeyboardForView(Activity activity, EditText view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The view should already hold input focus, for example via prepareEditTextFocus.
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Shows the soft keyboard when it is hidden and hides it when it is shown. */
    public static void toggleSoftInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(0, 0);
        }
    }
}
