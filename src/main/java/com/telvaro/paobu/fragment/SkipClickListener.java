/*
 * Handles the skip button of guide steps 0 to 3: it dismisses and clears the fragment's current
 * guide, then ends the guide the same way as the last step's next button.
 */
package com.telvaro.paobu.fragment;

import android.view.View;

import com.telvaro.paobu.activity.MainActivity;
import com.telvaro.paobu.application.SHUAApplication;

class SkipClickListener implements View.OnClickListener {

    final HomeGuideStep guideStep;

    SkipClickListener(HomeGuideStep step) {
        this.guideStep = step;
    }

    @Override
    public void onClick(View v) {
        if (MainHomeFragment.getGuideController(guideStep.fragment) != null) {
            MainHomeFragment.getGuideController(guideStep.fragment).dismiss();
            MainHomeFragment.setGuideController(guideStep.fragment, null);
        }

        SHUAApplication.getInstance().setNewUser(false);
        ((MainActivity) guideStep.fragment.requireActivity()).onUserInfoLoaded();
    }
}
