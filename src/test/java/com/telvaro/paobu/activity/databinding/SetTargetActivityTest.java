package com.telvaro.paobu.activity.databinding;

import static org.junit.Assert.assertEquals;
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
 * the calorie page), and a tapped preset becomes the distance target.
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
}
