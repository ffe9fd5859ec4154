/*
 * Runs one step of the first-run home guide, where guideIndex 0 to 4 picks the anchor, fit
 * position, offsets and layout reported to the guide library. Pressing next dismisses the
 * fragment's current guide and shows the following step. After step 4 it clears the new-user flag
 * and calls MainActivity.onUserInfoLoaded. Steps 0 to 3 also hand their skip button to
 * SkipClickListener, which shares guideController through MainHomeFragment's static accessors.
 */
package com.telvaro.paobu.fragment;

import android.view.LayoutInflater;
import android.view.View;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.MainActivity;
import com.telvaro.paobu.application.SHUAApplication;

class HomeGuideStep extends MainHomeFragment.AnchorGuideStep {

    final MainHomeFragment fragment;
    /**
     * Each getter switches on this value, so an index outside 0 to 4 falls through to each
     * method's default.
     */
    final int guideIndex;

    HomeGuideStep(MainHomeFragment fragment, int fitPosition, int anchor, int xOffset, int yOffset, int guideIndex) {
        // The qualified super call ties the inner AnchorGuideStep to this fragment instance; the
        // overrides below ignore the values stored there.
        fragment.super(fitPosition, anchor, xOffset, yOffset);

        this.fragment = fragment;
        this.guideIndex = guideIndex;
    }


    @Override
    public int getAnchor() {
        switch (guideIndex) {
            case 1:
                return 3;
            case 2:
                return 4;
            case 3:
                return 2;
            case 4:
                return 4;
        }
        return 1;
    }

    @Override
    public int getFitPosition() {
        switch (guideIndex) {
            case 3:
                return 48;
            case 4:
                return 32;
        }
        return 16;
    }

    @Override
    public int getXOffset() {
        switch (guideIndex) {
            case 0:
                return -9;
            case 1:
                return 9;
            case 2:
                return 112;
            case 3:
                return -84;
        }
        return 0;
    }

    @Override
    public int getYOffset() {
        switch (guideIndex) {
            case 0:
            case 1:
                return 17;
            case 2:
                return 7;
            case 3:
                return -7;
            case 4:
                return 12;
        }
        return 0;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        View guideView;
        // Step n inflates guide_view(n+1), e.g. step 2 gives guide_view3, and index 0 or any
        // unmatched index gives guide_view1.
        switch (guideIndex) {
            case 1:
                guideView = inflater.inflate(R.layout.guide_view2, null);
                break;
            case 2:
                guideView = inflater.inflate(R.layout.guide_view3, null);
                break;
            case 3:
                guideView = inflater.inflate(R.layout.guide_view4, null);
                break;
            case 4:
                guideView = inflater.inflate(R.layout.guide_view5, null);
                break;
            default:
                guideView = inflater.inflate(R.layout.guide_view1, null);
                break;
        }
        // Every guide layout needs a tv_next view, because this step is set as its listener and
        // onClick below handles it.
        guideView.findViewById(R.id.tv_next).setOnClickListener(this);
        if (guideIndex != 4) {
            guideView.findViewById(R.id.tv_skip).setOnClickListener(new SkipClickListener(this));
        }
        return guideView;
    }

    @Override
    public void onClick(View v) {
        // The guide on screen is dismissed and cleared first, because showGuide replaces
        // guideController with a new Guide.
        if (MainHomeFragment.getGuideController(fragment) != null) {
            MainHomeFragment.getGuideController(fragment).dismiss();
            MainHomeFragment.setGuideController(fragment, null);
        }

        if (guideIndex != 4) {
            MainHomeFragment.showGuideOf(fragment, guideIndex + 1);
        } else {
            // Clears the new-user flag that initViews checks before starting the guide, then hands
            // control back to MainActivity.
            SHUAApplication.getInstance().setNewUser(false);
            ((MainActivity) fragment.requireActivity()).onUserInfoLoaded();
        }
    }
}
