package com.telvaro.paobu.fragment.loginModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.telvaro.paobu.R;
import com.telvaro.paobu.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Picking the phone area code at sign-in: the list shows every country, and a tapped country hands
 * its code on through the EventBus and leaves the picker.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectCodeFragmentTest {
    private MessageEvent received;

    @Subscribe
    public void onMessage(MessageEvent event) {
        received = event;
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void tappedCountryHandsOnItsCode() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SelectCodeFragment fragment = new SelectCodeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        EventBus.getDefault().register(this);

        ListView list = fragment.getView().findViewById(R.id.lv_area_code_page);
        String[] countries = activity.getResources().getStringArray(R.array.country_zh);
        String[] codes = activity.getResources().getStringArray(R.array.country_code);
        assertEquals(countries.length, list.getAdapter().getCount());

        // The first five countries keep their resource order, so row 0 is the first country.
        list.performItemClick(null, 0, 0);
        assertNotNull(received);
        assertEquals(codes[0], received.getMessage());
        assertTrue("with nothing to go back to, the picker's screen closes", activity.isFinishing());
    }
}
