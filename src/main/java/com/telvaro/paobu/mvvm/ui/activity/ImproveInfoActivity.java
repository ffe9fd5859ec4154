package com.telvaro.paobu.mvvm.ui.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.ActivityImproveInfoBinding;
import com.telvaro.paobu.manager.UserInfoManager;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.ui.fragment.SelectInterestFragment;
import com.telvaro.paobu.mvvm.viewmodel.ImproveInfoViewModel;

/**
 * 完善用户信息: hosts the profile steps that UserInfoManager lists (every step for a new user, the
 * unfilled ones otherwise). It shows the first; each step then shows the next one in the same
 * container.
 */
public class ImproveInfoActivity extends BaseMvvmActivity<ActivityImproveInfoBinding, MvvmBaseViewModel> {

    /** type: who asks (1 the home screen for an incomplete profile, 2 the personal info screen). */
    public static void start(Activity activity, int type) {
        Intent starter = new Intent(activity, ImproveInfoActivity.class);
        starter.putExtra("type", type);
        activity.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_impove_info;
    }

    @Override
    protected void initExtras() {
    }

    /**
     * No step is done yet, so the step after "none" is the list's first, shown once the user is
     * loaded (the load renews the steps' answers, which the first step's start value goes into).
     * The steps share the activity's ImproveInfoViewModel, which loads the user they fill in and save
     * and the choices the steps offer (interests, sports, devices, targets). The personal info
     * screen (type 2, its 兴趣 row: 更换运动兴趣) gets the interest step alone, in its save mode
     * (保存, then it closes), once the interests to choose from are in.
     */
    @Override
    protected void initViews() {
        ImproveInfoViewModel steps = new ViewModelProvider(this).get(ImproveInfoViewModel.class);
        steps.loadUserInfo();
        if (getIntent().getIntExtra("type", 0) == 2) {
            steps.loadMessageConfig(() -> getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fcv_content, new SelectInterestFragment(true))
                    .commitAllowingStateLoss());
            return;
        }
        steps.loadMessageConfig();
        steps.userInfoLoaded.observe(this, loaded -> getSupportFragmentManager().beginTransaction()
                .replace(R.id.fcv_content, UserInfoManager.getInstance().getNextStepFragment(null))
                .commit());
    }

    @Override
    protected void initListeners() {
    }
}
