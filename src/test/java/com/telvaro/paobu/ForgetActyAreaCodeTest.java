package com.telvaro.paobu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.telvaro.sortlist.ActivityAddFriends;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Password reset (ForgetActy): the area code in front of the phone number is picked on the
 * area-code list, which hands the code back; a code comes back as "+code:", an empty one as the
 * default "+086:".
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetActyAreaCodeTest {

    @Test
    public void areaCodePickedOnTheListIsShownBeforeTheNumber() {
        ForgetActy forget = Robolectric.buildActivity(ForgetActy.class).setup().get();
        TextView areaNum = forget.findViewById(R.id.tv_areanum);
        areaNum.performClick();
        ShadowActivity.IntentForResult started = shadowOf(forget).getNextStartedActivityForResult();
        assertEquals(ActivityAddFriends.class.getName(), started.intent.getComponent().getClassName());

        ActivityAddFriends list = Robolectric.buildActivity(ActivityAddFriends.class, started.intent).setup().get();
        ListView listView = (ListView) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0);
        // The second entry of the list is the second code of R.array.country_code.
        String code = list.getResources().getStringArray(R.array.country_code)[1];
        shadowOf(listView).performItemClick(1);
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        Intent picked = shadowOf(list).getResultIntent();
        assertEquals(code, picked.getStringExtra("CCODE"));

        shadowOf(forget).receiveResult(started.intent, Activity.RESULT_OK, picked);
        assertEquals("+" + code + ":", areaNum.getText().toString());
        shadowOf(forget).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("CCODE", ""));
        assertEquals("+086:", areaNum.getText().toString());
    }
}
