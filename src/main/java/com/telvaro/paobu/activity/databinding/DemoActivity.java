/*
 * A demo data-binding screen: each tap on the test text switches the requested orientation between
 * portrait and landscape, and a back handler finishes the activity. initViews creates the
 * DefaultViewModel that getBindingConfig hands to the layout along with a BackClickHandler, and
 * init casts the binding and wires the click.
 */
package com.telvaro.paobu.activity.databinding;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.DemoActivityBinding;
import com.telvaro.paobu.databinding.EventBusActivity;
import com.telvaro.paobu.databinding.viewmodel.DefaultViewModel;

public class DemoActivity extends EventBusActivity {

    private DefaultViewModel viewModel;
    private DemoActivityBinding mDataBinding;

    @Override
    protected void init() {
        mDataBinding = (DemoActivityBinding) getDataBinding();
        mDataBinding.tvTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any orientation other than portrait, including unspecified, switches to
                // portrait.
                if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) { // 竖直
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        });
    }

    @Override
    protected DataBindingConfig getBindingConfig() {
        return new DataBindingConfig(R.layout.databinding_activity_demo, 18, this.viewModel)
                .addBindingValue(2, new BackClickHandler());
    }

    @Override
    protected void initViews() {
        // Created directly here; getBindingConfig reads this field.
        this.viewModel = new DefaultViewModel();
    }

    public class BackClickHandler {

        public void onBackClick(View view) {
            finish();
        }
    }
}
