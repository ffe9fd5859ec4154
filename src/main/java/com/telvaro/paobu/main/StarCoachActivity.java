/*
 * Shows the star trainer list: StarTrainerFragment is placed into layout_container under a
 * toolbar. The toolbar title is set from str_star_trainer, and its navigation button finishes the
 * activity. initData and initListener do nothing, so all setup happens in initView.
 */
package com.telvaro.paobu.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.fragment.FragmentUtils;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.ContainerToolbarBinding;
import com.telvaro.paobu.fragment.StarTrainerFragment;
import com.telvaro.paobu.sport.base.BaseActivity;

public class StarCoachActivity extends BaseActivity<ContainerToolbarBinding> {

    @Override
    public ContainerToolbarBinding initBinding() {
        return ContainerToolbarBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.toolbar.toolbar.setNavigationOnClickListener(this::onBackClick);
        binding.toolbar.title.setText(getString(R.string.str_star_trainer));
        // The fragment is added during initView, after the toolbar listener and title are set.
        FragmentUtils.switchFragment(getSupportFragmentManager(), R.id.layout_container, StarTrainerFragment.newInstance(), null);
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

    /**
     * 启动StarCoachActivity
     */
    public static void start(Context context) {
        // Explicit intent with no extras; the screen needs no input data.
        Intent intent = new Intent();
        intent.setClass(context, StarCoachActivity.class);
        context.startActivity(intent);
    }
}
