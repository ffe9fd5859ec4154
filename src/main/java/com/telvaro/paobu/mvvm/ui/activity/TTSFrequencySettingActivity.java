/*
 * Lets the user pick a voice broadcast frequency from ten fixed rows. On open, the row whose left
 * text equals the stored "broadcast_rate" preference shows a check image. Tapping a row moves the
 * check to it and, after a 300 ms delay, finishes with RESULT_OK and the row's text in the
 * "string" extra. The activity does not write the preference itself.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.TtsFrequencySettingBinding;
import com.telvaro.paobu.defineView.MineItemView;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.viewmodel.TTSFrequencySettingViewModel;
import com.telvaro.paobu.utils.PreferenceUtils;

import java.util.ArrayList;

public class TTSFrequencySettingActivity extends BaseMvvmActivity<TtsFrequencySettingBinding, TTSFrequencySettingViewModel> {

    /**
     * The ten option rows in layout order; they are used only to find the initially selected row.
     */
    ArrayList<MineItemView> itemViews = new ArrayList<>();


    private void onItemClick(View view) {
        selectItem((MineItemView) view);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, TTSFrequencySettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initExtras() {

    }

    @Override
    protected void initListeners() {
        // One handler is shared by all rows through data binding; it assumes the clicked view is a
        // MineItemView.
        binding.setClick(view -> onItemClick(view));
    }

    @Override
    protected void initViews() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        String selectedText = PreferenceUtils.getString4(activity, "broadcast_rate");
        itemViews.add(binding.mivHalf);
        itemViews.add(binding.mivOne);
        itemViews.add(binding.mivTwo);
        itemViews.add(binding.mivThree);
        itemViews.add(binding.mivFour);
        itemViews.add(binding.mivFive);
        itemViews.add(binding.mivFiveMinute);
        itemViews.add(binding.mivTenMinute);
        itemViews.add(binding.mivTwentyMinute);
        itemViews.add(binding.mivThirtyMinute);
        for (MineItemView view : itemViews) {
            // Rows with an empty label are skipped, so they can never match the stored value.
            if (TextUtils.isEmpty(view.getLeftText())) {
                continue;
            }
            if (view.getLeftText().equals(selectedText)) {
                // Each highlight clears all the other rows, so if several labels matched, the last
                // one in the list keeps the check.
                highlightItem(view);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tts_frequency_setting;
    }

    /**
     * 点击选中的item
     */
    public void selectItem(final MineItemView mineItemView) {
        highlightItem(mineItemView);
        // The no-argument Handler posts to the current thread's looper. The 300 ms delay keeps the
        // new check visible briefly before the screen closes.
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            public void run() {
                Intent intent = new Intent();
                // The caller reads the chosen label back from the "string" extra.
                intent.putExtra("string", mineItemView.getLeftText());//添加数据
                setResult(RESULT_OK, intent);
                finish();
            }
        };
        handler.postDelayed(runnable, 300);

    }

    /**
     * 选中并高亮item
     */
    public void highlightItem(MineItemView mineItemView) {
        // Clearing every row before showing one keeps exactly one check image visible.
        binding.mivHalf.setRightImageVisible(false);
        binding.mivOne.setRightImageVisible(false);
        binding.mivTwo.setRightImageVisible(false);
        binding.mivThree.setRightImageVisible(false);
        binding.mivFour.setRightImageVisible(false);
        binding.mivFive.setRightImageVisible(false);
        binding.mivFiveMinute.setRightImageVisible(false);
        binding.mivTenMinute.setRightImageVisible(false);
        binding.mivTwentyMinute.setRightImageVisible(false);
        binding.mivThirtyMinute.setRightImageVisible(false);
        mineItemView.setRightImageVisible(true);
    }
}
