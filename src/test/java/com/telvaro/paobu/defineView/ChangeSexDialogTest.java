package com.telvaro.paobu.defineView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.widget.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChangeSexDialogTest {

    private final List<String> picked = new ArrayList<>();

    private ChangeSexDialog show(int type, String first, String second) {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        ChangeSexDialog dialog = new ChangeSexDialog(context, 0);
        dialog.setDialogData(type, first, second);
        dialog.setDialogListener((a, b) -> picked.add(a + "." + b));
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /** Picking a weight: the wheels start on the preset, and confirm reports what they were turned to. */
    @Test
    public void weightPickerReportsTheTurnedWheelsAndCloses() {
        ChangeSexDialog dialog = show(3, "60", "5");
        WheelView kilos = dialog.findViewById(R.id.wv_first_column);
        WheelView tenths = dialog.findViewById(R.id.wv_second_column);
        assertEquals(30, kilos.getCurrentItem());          // 30..120, so "60" is index 30
        assertEquals(5, tenths.getCurrentItem());
        assertEquals(View.VISIBLE, tenths.getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.wv_third_column).getVisibility());

        kilos.setCurrentItem(35);
        tenths.setCurrentItem(2);
        dialog.findViewById(R.id.tv_address_confirm).performClick();

        assertEquals("[65.2]", picked.toString());
        assertFalse(dialog.isShowing());
    }

    /** The sign-up screen's weight picker (view.ChangeSexDialog) shows the tenths wheel too. */
    @Test
    public void signUpWeightPickerShowsTheTenthsWheel() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        com.telvaro.paobu.view.ChangeSexDialog dialog = new com.telvaro.paobu.view.ChangeSexDialog(context, 0);
        dialog.setDialogData(3, "60", "");
        dialog.setDialogListener((a, b) -> picked.add(a + "." + b));
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        WheelView tenths = dialog.findViewById(R.id.wv_second_column);
        assertEquals(View.VISIBLE, tenths.getVisibility());

        tenths.setCurrentItem(5);
        dialog.findViewById(R.id.tv_address_confirm).performClick();
        assertEquals("[60.5]", picked.toString());
    }

    /** The count-down time picker stays open on confirm (its caller closes it) and has one wheel. */
    @Test
    public void countDownPickerStaysOpenOnConfirm() {
        ChangeSexDialog dialog = show(9, "unknown", null);
        WheelView first = dialog.findViewById(R.id.wv_first_column);
        assertEquals(0, first.getCurrentItem());  // an unknown preset selects the first item
        assertEquals(View.GONE, dialog.findViewById(R.id.wv_second_column).getVisibility());

        dialog.findViewById(R.id.tv_address_confirm).performClick();
        assertEquals("[30秒.null]", picked.toString());
        assertTrue(dialog.isShowing());
    }

    /** The body form's weight placeholder 160 is not on the wheel: confirming at once reports the 30.0 shown. */
    @Test
    public void presetOffTheWheelReportsTheItemShown() {
        show(3, "160", "").findViewById(R.id.tv_address_confirm).performClick();
        assertEquals("[30.0]", picked.toString());
    }
}
