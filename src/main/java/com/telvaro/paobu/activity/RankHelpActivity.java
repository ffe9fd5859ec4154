package com.telvaro.paobu.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.telvaro.paobu.BaseActivity;
import com.telvaro.paobu.R;

/**
 * The rules of the ranking (opened from RankActivity's help button); the back button closes it.
 */
public class RankHelpActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rank_help);
        ButterKnife.bind(this);
    }

    public void onClick() {
        finish();
    }
}
