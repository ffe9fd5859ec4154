package com.telvaro.paobu.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.telvaro.paobu.activity.databinding.AutoSearchActivity;

/**
 * 连接心率臂带：交给设备搜索页按心率臂带（连接类型1000）搜索并连接，本页随即关闭。
 */
public class HeartRateDialogActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AutoSearchActivity.startWithType(this, 1000);
        finish();
    }
}
