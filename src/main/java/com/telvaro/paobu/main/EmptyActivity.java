/*
 * An activity with no behaviour of its own. It inflates ActivityEmptyBinding, and its listener,
 * data and view hooks are empty. start() launches it from a given Context with no extras.
 */
package com.telvaro.paobu.main;

import android.content.Context;
import android.content.Intent;

import com.telvaro.paobu.databinding.ActivityEmptyBinding;
import com.telvaro.paobu.sport.base.BaseActivity;

public class EmptyActivity extends BaseActivity<ActivityEmptyBinding> {

    /**
     * The intent carries no extras, since none of the hooks read any.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context,  EmptyActivity.class);

        context.startActivity(intent);
    }

    @Override
    public ActivityEmptyBinding initBinding() {
        return ActivityEmptyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

}
