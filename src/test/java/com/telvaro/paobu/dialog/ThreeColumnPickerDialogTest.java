package com.telvaro.paobu.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.telvaro.paobu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThreeColumnPickerDialogTest {

    /** showWithTips on a new picker shows it with its tip line. */
    @Test
    public void showWithTipsShowsANewPicker() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ThreeColumnPickerDialog picker = new ThreeColumnPickerDialog(activity).showWithTips(true);

        assertTrue(picker.isShowing());
        assertEquals(View.VISIBLE, picker.findViewById(R.id.tv_tip).getVisibility());
    }
}
