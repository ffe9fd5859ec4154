/*
 * Shows the about screen with a dark status-bar font and hides a tap gesture on the title: a run
 * of quick taps turns on app logging through LogUtils and confirms it with a toast.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.gyf.immersionbar.ImmersionBar;
import com.share.common.utils.LogUtils;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.ActivityAboutUsBinding;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.viewmodel.AboutUsViewModel;

public class AboutUsActivity extends BaseMvvmActivity<ActivityAboutUsBinding, AboutUsViewModel> {

    /**
     * Time of the previous title tap; starting at 0 makes the first tap's gap huge, so the first
     * tap always starts a new run.
     */
    private long lastClickTime = 0L;
    private int clickCount = 0;

    public static void launch(Context context){
        Intent intent = new Intent(context,AboutUsActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void initViews() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // 每次点击间隔小于1秒，连续点击8次开启日志
        binding.title.setOnClickListener(v -> {
            long currentTime = System.currentTimeMillis();
            long timeSpan = currentTime - lastClickTime;
            if(timeSpan<1000) {
                clickCount++;
            }else{
                clickCount = 1;
            }
            lastClickTime = currentTime;
            // Taps at 0, 400 and 900 ms count 1, 2, 3, and a tap at 2000 ms resets the count to 1.
            // On the eighth quick tap logging turns on and the count drops to 0, so eight more
            // taps are needed to fire again.
            if(clickCount==8) {
                enableLogging();
                clickCount = 0;
            }
        });
    }

    private void enableLogging() {
        ToastUtils.showShortText("哈哈哈,已经开启Log");
        LogUtils.setEnabled(true);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initExtras() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }
}
