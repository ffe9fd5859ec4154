/*
 * When loaded, sets UserInfoManager's threeMonthUpdate flag to true. The title bar hides its back
 * icon and finishes the activity from the right button, and the next button moves on to
 * SelectHeightFragment.
 */
package com.telvaro.paobu.mvvm.ui.fragment;

import android.view.View;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.WelcomeBackBinding;
import com.telvaro.paobu.manager.UserInfoManager;
import com.telvaro.paobu.mvvm.base.fragment.BaseMvvmFragment;
import com.telvaro.paobu.mvvm.viewmodel.ImproveInfoViewModel;

public class WelcomeBackFragment extends BaseMvvmFragment<WelcomeBackBinding, ImproveInfoViewModel> {

    @Override
    protected void lazyLoad() {
        UserInfoManager.getInstance().setThreeMonthUpdate(true);
    }

    @Override
    protected void initListeners() {

        binding.title.setBackIconVisible(false);
        binding.title.setOnRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        binding.next.setOnClickListener(this::onNextClick);
    }

    private void onNextClick(View view) {
        // The new fragment is shown in the container whose id is this fragment's own id.
        showFragment(new SelectHeightFragment(), getId(), true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_welcome_back;
    }
}
