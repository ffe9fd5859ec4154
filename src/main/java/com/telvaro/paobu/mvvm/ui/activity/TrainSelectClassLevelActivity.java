/*
 * Lets the user choose a course intensity of 1, 2 or 3, keeps it in the shared TrainInfoManager,
 * and on Next shows a tips dialog whose confirm opens TrainGenerateActivity. Taps on the three
 * level views update the view model's three selection flags, only one of which stays true. Each
 * tap also writes the level and enables or disables the Next button. A delivered
 * CloseTrainSelfMadeEvent finishes the screen.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.ActivityTrainSelectClassLevelBinding;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.event.CloseTrainSelfMadeEvent;
import com.telvaro.paobu.manager.TrainInfoManager;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.viewmodel.TrainSelectViewModel;

import org.greenrobot.eventbus.Subscribe;

public class TrainSelectClassLevelActivity extends BaseMvvmActivity<ActivityTrainSelectClassLevelBinding, TrainSelectViewModel> {
    /**
     * 0 means no level chosen yet; 1 to 3 follow the normal, medium and high options.
     */
    private int level;

    public static void start(Context context) {
        Intent intent = new Intent(context, TrainSelectClassLevelActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_train_select_class_level;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initExtras() {

    }

    @Override
    protected void initListeners() {
        binding.setClickListener(this::onLevelClick);
    }

    private void onLevelClick(View view) {
        if (view.getId() == R.id.tv_next) {
            // Blocks Next with a toast when no level has been chosen, whatever the button's
            // enabled state is.
            if (level == 0) {
                ToastUtils.showShortText("请选择期望的课程强度");
                return;
            }

            NewSportTipDialog.show(activity, "温馨提示", getString(R.string.str_generate_plan_tips)
                    , "已知悉", "", true, new NewSportTipDialog.OnClickListener() {
                        @Override
                        public void onConfirm() {
                            // Calls the interface's default handler before opening the generate
                            // screen.
                            NewSportTipDialog.OnClickListener.super.onConfirm();

                            TrainGenerateActivity.launch(activity);
                        }

                        @Override
                        public void onCancel() {
                            NewSportTipDialog.OnClickListener.super.onCancel();
                        }
                    });
            return;
        }

        // Any other view that reports to this listener falls through the switch and keeps the
        // current level.
        switch (view.getId()) {
            case R.id.view_normal_level:
                level = 1;
                resetLevelSelection();
                viewModel.normalLevelSelected.setValue(true);
                break;
            case R.id.view_medium_level:
                level = 2;
                resetLevelSelection();
                viewModel.mediumLevelSelected.setValue(true);
                break;
            case R.id.view_high_level:
                level = 3;
                resetLevelSelection();
                viewModel.highLevelSelected.setValue(true);
                break;
        }

        // Written on every non-Next tap, so the manager always holds the latest choice, or 0
        // before any choice.
        TrainInfoManager.getInstance().level = level;

        // Next becomes usable once any level from 1 to 3 is chosen.
        if (level != 0) {
            binding.nextButton.setEnabled(true);
        } else {
            binding.nextButton.setEnabled(false);
        }
    }

    private void resetLevelSelection() {
        viewModel.normalLevelSelected.setValue(false);
        viewModel.mediumLevelSelected.setValue(false);
        viewModel.highLevelSelected.setValue(false);
    }

    @Subscribe
    public void onCloseEvent(CloseTrainSelfMadeEvent event) {
        finish();
    }
}
