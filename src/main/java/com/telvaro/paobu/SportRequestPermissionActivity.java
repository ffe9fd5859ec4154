package com.telvaro.paobu;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.ComponentActivity;

import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.sport.PermissionSettingsHelper;

import java.util.Map;

/**
 * Asks for what an outdoor sport needs before it starts: the location permissions and the GPS
 * switch. Finishes with RESULT_OK when both are there, else RESULT_CANCELED (after opening the
 * location settings when only the GPS is off).
 */
public class SportRequestPermissionActivity extends ComponentActivity {

    static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    private final ActivityResultLauncher<String[]> launcher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            launcher.launch(PERMISSIONS);
        }
    }

    private void onResult(Map<String, Boolean> result) {
        boolean granted = Boolean.TRUE.equals(result.get(Manifest.permission.ACCESS_FINE_LOCATION));
        if (!granted) {
            ToastUtils.showShortText(getString(R.string.string_permission_tip));
            setResult(Activity.RESULT_CANCELED);
        } else if (!PermissionSettingsHelper.isGpsEnabled(this)) {
            PermissionSettingsHelper.openLocationSettings(this);
            setResult(Activity.RESULT_CANCELED);
        } else {
            setResult(Activity.RESULT_OK);
        }
        finish();
    }
}
