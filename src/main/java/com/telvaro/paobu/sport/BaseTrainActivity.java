/*
 * Base screen for training activities: onCreate calls init, keeps the screen on, inflates the
 * subclass's binding, tints the status bar, then reads the sport type from the intent before
 * running the subclass's view and listener setup.
 */
package com.telvaro.paobu.sport;

import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import com.amap.api.location.AMapLocationClient;
import com.telvaro.paobu.BaseActivity;
import com.telvaro.paobu.sport.util.StatueBarUtil;

public abstract class BaseTrainActivity<T extends ViewBinding> extends BaseActivity {
    /**
     * Stays -1 unless the intent carries sport_type_tag.
     */
    protected int sportType = -1;
    AMapLocationClient mLocationClient;
    public T binding;

    public void init() {
    }

    public abstract T createViewBinding();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before binding exists, so an override must not touch binding.
        init();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = createViewBinding();
        setContentView(binding.getRoot());
        StatueBarUtil.setStatusBarColor(BaseTrainActivity.this, false, Color.rgb(15, 51, 51));

        if (getIntent() != null) {
            sportType = getIntent().getIntExtra("sport_type_tag", -1);
            initSportTypeView(savedInstanceState);
            initListener();
        } else finish();

    }

    protected abstract void initSportTypeView(Bundle savedInstanceState);


    // 初始化监听
    protected abstract void initListener();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding is dropped here; code running after onDestroy sees null.
        binding = null;
    }
}
