/*
 * Shows the competition screen: a static start helper opens it with an explicit intent, and
 * initView sets up the toolbar with back navigation and a right-hand title that carries a share
 * icon.
 */
package com.telvaro.paobu.social.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.telvaro.paobu.R;
import com.telvaro.paobu.sport.base.BaseActivity;

import com.telvaro.paobu.databinding.CompetitionBinding;

public class CompetitionActivity extends BaseActivity<CompetitionBinding> {

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, CompetitionActivity.class);
        context.startActivity(intent);
    }

    @Override
    public CompetitionBinding initBinding() {
        return CompetitionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The toolbar's navigation icon only finishes this activity, which returns to whatever
        // screen started it.
        binding.toolbar.toolbar.setNavigationOnClickListener(view -> onBackClick(view));
        binding.toolbar.tvRightTitle.setText(getString(R.string.string_competition_detail));
        // The share icon is set as the title's background, so it shows behind the detail text
        // instead of replacing it.
        binding.toolbar.tvRightTitle.setBackgroundResource(R.drawable.icon_share);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    private void onBackClick(View view) {
        finish();
    }
}
