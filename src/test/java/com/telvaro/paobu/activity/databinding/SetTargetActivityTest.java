package com.telvaro.paobu.activity.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.telvaro.paobu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A treadmill's target page lists its distance presets (the type's values, not the food names of
 * the calorie page), and a tapped preset becomes the distance target. A walk's step target under
 * 100 cannot start, also once the time tab was looked at.
 */
@RunWith(RobolectricTestRunner.class)
public class SetTargetActivityTest {

    @Test
    public void distancePresetsShowTheirValuesAndAPickedOneIsTheTarget() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetTargetActivity.class).putExtra("type", 4);
        SetTargetActivity page = Robolectric.buildActivity(SetTargetActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        TextView second = page.findViewById(R.id.tv_dis2);
        assertEquals("3", second.getText().toString());
        assertEquals("42.20", ((TextView) page.findViewById(R.id.tv_dis6)).getText().toString());

        ((android.view.View) second.getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3", ((EditText) page.findViewById(R.id.et_distance)).getText().toString());
        assertEquals("a target set shows its clear word", android.view.View.VISIBLE, page.findViewById(R.id.tv_clear).getVisibility());
    }

    @Test
    public void aStepTargetUnderAHundredStillCannotStartAfterATabSwitch() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetTargetActivity.class).putExtra("type", 1);
        SetTargetActivity page = Robolectric.buildActivity(SetTargetActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) page.findViewById(R.id.et_distance)).setText("50");
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View go = page.findViewById(R.id.tv_go_sport);
        assertFalse(go.isEnabled());

        ((android.view.View) page.findViewById(R.id.tv_time).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((android.view.View) page.findViewById(R.id.tv_distance).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("50 steps is under the 100-step minimum", go.isEnabled());
    }
}
