/*
 * Static help screen: launch starts it with no extras, getLayoutId supplies all of its content,
 * and every setup hook is empty, so it shows only what activity_miracast_helper defines.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.MiracastHelperBinding;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.viewmodel.CommonViewModel;

public class MiracastHelperActivity extends BaseMvvmActivity<MiracastHelperBinding, CommonViewModel> {

    public static void launch(Context context) {
        Intent intent = new Intent(context, MiracastHelperActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initExtras() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_miracast_helper;
    }

    @Override
    protected void initViews() {

    }
}
