/*
 * Lets the user pick a height and a weight on two ruler views and returns them to the caller as an
 * activity result. Starting values come from the "integer" and "integer2" extras, with defaults
 * chosen by the current user's sex. The rulers' listeners keep the two fields and the text views
 * in step. The confirm button sends the fields back under the same two keys.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.ui.font.FontUtils;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.ActivitySelectHeightNWeightBinding;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.viewmodel.CommonViewModel;
import com.telvaro.paobu.sport.base.UserSessionHelper;

public class SelectHeightNWeightActivity extends BaseMvvmActivity<ActivitySelectHeightNWeightBinding, CommonViewModel> {
    /**
     * Current selections: they start from the extras, follow every ruler change, and are what
     * returnResult sends back.
     */
    private int height, weight;

    @Override
    protected void initViews() {
        // Without an extra, sex code 2 starts at height 175 and weight 65; any other code starts
        // at 165 and 55.
        height = getIntent().getIntExtra("integer", UserSessionHelper.getCurrentUser().getSex() == 2 ? 175 : 165);
        weight = getIntent().getIntExtra("integer2", UserSessionHelper.getCurrentUser().getSex() == 2 ? 65 : 55);
        FontUtils.applyBoldFont(this, binding.tvHeight);
        FontUtils.applyBoldFont(this, binding.tvWeight);
        // Height ranges from 60 to 240 and weight from 30 to 200, each with interval 10.
        binding.ruleHeight.setMin(60);
        binding.ruleHeight.setMax(240);
        binding.ruleHeight.setInterval(10);
        binding.ruleHeight.setValue(height);
        binding.ruleWeight.setMin(30);
        binding.ruleWeight.setMax(200);
        binding.ruleWeight.setInterval(10);
        binding.ruleWeight.setValue(weight);
    }

    @Override
    protected void initListeners() {
        binding.tvNext.setOnClickListener(view -> SelectHeightNWeightActivity.this.onConfirmClick(view));
        binding.ruleHeight.setRuleListener((oldValue, newValue) -> SelectHeightNWeightActivity.this.onHeightChanged(oldValue, newValue));
        binding.ruleWeight.setRuleListener((oldValue, newValue) -> SelectHeightNWeightActivity.this.onWeightChanged(oldValue, newValue));
    }

    @Override
    protected void initExtras() {
        // The values are set again through post, so these calls run after the current setup has
        // returned rather than immediately.
        binding.ruleHeight.post(() -> SelectHeightNWeightActivity.this.applyHeight());
        binding.ruleWeight.post(() -> SelectHeightNWeightActivity.this.applyWeight());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_height_n_weight;
    }

    private void applyHeight() {
        binding.ruleHeight.setValue(height);
    }

    private void applyWeight() {
        binding.ruleWeight.setValue(weight);
    }

    private void onConfirmClick(View view) {
        returnResult();
    }

    private void onHeightChanged(int oldValue, int newValue) {
        this.height = newValue;
        binding.tvHeight.setText(newValue + "");
    }

    private void onWeightChanged(int oldValue, int newValue) {
        this.weight = newValue;
        binding.tvWeight.setText(newValue + "");
    }

    public void returnResult(){
        Intent intent = new Intent();
        // Uses the same keys as the input extras, so a caller can pass a previous result straight
        // back in.
        intent.putExtra("integer", height);
        intent.putExtra("integer2", weight);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
