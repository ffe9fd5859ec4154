package com.telvaro.paobu.mvvm.ui.activity;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.TreadmillConfigBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The custom program editor is a landscape screen: its landscape binding hands the screen's click
 * listener to every control its click switch handles.
 */
@RunWith(RobolectricTestRunner.class)
public class TreadmillConfigActivityTest {

    @Test
    @Config(qualifiers = "land")
    public void landscapeControlsGetTheScreensClickListener() {
        TreadmillConfigBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.activity_treadmill_config, null, false);
        binding.setClickListener(v -> { });
        binding.executePendingBindings();
        View[] controls = {binding.ivBack, binding.tvReset, binding.tvSubmit, binding.tvTimeValue,
                binding.tvSpeedValue, binding.tvSlopeValue, binding.ivLeft, binding.ivRight, binding.ivQuestion, binding.viewBg};
        for (View control : controls) {
            assertTrue(control.getResources().getResourceEntryName(control.getId()), control.hasOnClickListeners());
        }
    }
}
