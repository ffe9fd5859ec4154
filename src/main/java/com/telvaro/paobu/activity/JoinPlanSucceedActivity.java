package com.telvaro.paobu.activity;

import android.os.Bundle;

import com.telvaro.paobu.BaseActivity;
import com.telvaro.paobu.databinding.ActivityJoinPlanSucceedBinding;

/**
 * Shown once the user has joined a training plan (CalendarRemindActivity starts it after the
 * server accepts the plan).
 */
public class JoinPlanSucceedActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityJoinPlanSucceedBinding binding = ActivityJoinPlanSucceedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
