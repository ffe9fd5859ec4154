package com.telvaro.paobu.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.telvaro.paobu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SingleColumnWheelDialogTest {

    /** A start value not on the wheel (body data's 0cm height) confirms the row the wheel shows. */
    @Test
    public void sureWithoutTurningGivesTheShownRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[] sure = new String[1];
        new SingleColumnWheelDialog(activity).showDialog()
                .setData(Arrays.asList("140cm", "141cm", "142cm"), "0cm")
                .setCallback((value, index) -> sure[0] = value);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertEquals("140cm", sure[0]);
    }
}
