package com.telvaro.paobu.main.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.telvaro.paobu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogFragmentTest {

    /** showDialog on a shown exit dialog set to cancel outside shows a copy that the user can cancel too. */
    @Test
    public void showDialogKeepsTheCancelOutsideSet() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        ConfirmDialogFragment exit = ConfirmDialogFragment.newInstance().setCancelOutside(true);
        exit.show(activity.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        exit.showDialog("copy");
        shadowOf(Looper.getMainLooper()).idle();

        DialogFragment copy = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("copy");
        assertTrue(shadowOf(copy.requireDialog()).isCancelable());
    }
}
