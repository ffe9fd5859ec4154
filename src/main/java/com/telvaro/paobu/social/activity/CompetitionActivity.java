package com.telvaro.paobu.social.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.telvaro.paobu.R;
import com.telvaro.paobu.sport.base.BaseBindingActivity;

import app.paobu.ui.databinding.CompetitionBinding;

public class CompetitionActivity extends BaseBindingActivity<CompetitionBinding> {

    /**
     * The intent carries no new-task flag, so context should be an Activity. Starting from a
     * non-activity context may fail.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, CompetitionActivity.class);
        context.startActivity(intent);
    }

    @Override
    public CompetitionBinding inflateBinding() {
        return CompetitionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // Tapping the toolbar navigation icon only finishes this screen.
        binding.titleBar.toolbar.setNavigationOnClickListener(view -> onBackClick(view));
        binding.titleBar.tvTitleRight.setText(getString(R.string.string_competition_detail));
        binding.titleBar.tvTitleRight.setBackgroundResource(R.drawable.icon_share);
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
