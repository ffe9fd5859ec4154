package com.dorroria.sdk.aidevice.ac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.telvaro.paobu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The FTP test's base info: the stored age, weight and gender are shown, and the edited ones are saved and marked given. */
@RunWith(RobolectricTestRunner.class)
public class AC_BaseInfoSettingTest {

    @Test
    public void showsAndSavesAgeWeightAndGender() {
        SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("adsh", Context.MODE_PRIVATE);
        sp.edit().putInt("sp_ad_age", 30).putFloat("sp_ad_weight", 70f).putInt("sp_ad_gender", 1).commit();
        AC_BaseInfoSetting screen = Robolectric.buildActivity(AC_BaseInfoSetting.class).setup().get();
        EditText age = screen.findViewById(R.id.et_age);
        assertEquals("30", age.getText().toString());
        assertTrue(screen.<android.widget.RadioButton>findViewById(R.id.rb_male).isChecked());

        age.setText("41");
        ((EditText) screen.findViewById(R.id.et_weight)).setText("62.5");
        screen.findViewById(R.id.rb_female).performClick();
        screen.findViewById(R.id.btn_save).performClick();
        assertEquals(41, sp.getInt("sp_ad_age", 0));
        assertEquals(62.5f, sp.getFloat("sp_ad_weight", 0f), 0f);
        assertEquals(0, sp.getInt("sp_ad_gender", -1));
        assertTrue("the info is marked given", sp.getBoolean("SP_AD_KEY_HAS_TO_INFO", false));
        assertTrue(screen.isFinishing());
    }
}
