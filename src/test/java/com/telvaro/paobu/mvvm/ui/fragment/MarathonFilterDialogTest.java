package com.telvaro.paobu.mvvm.ui.fragment;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.telvaro.paobu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The marathon list's filter sheet: opened for a tab that has no config of its own, its two grids
 * are empty, and 确定 closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class MarathonFilterDialogTest {
    @Test
    public void confirmWithoutAConfigClosesTheSheet() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MarathonFilterDialog.show(host, null);
        shadowOf(Looper.getMainLooper()).idle();
        MarathonFilterDialog sheet = (MarathonFilterDialog) host.getSupportFragmentManager()
                .findFragmentByTag(MarathonFilterDialog.class.getName());
        sheet.getDialog().findViewById(R.id.tv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(host.getSupportFragmentManager().findFragmentByTag(MarathonFilterDialog.class.getName()));
    }
}
