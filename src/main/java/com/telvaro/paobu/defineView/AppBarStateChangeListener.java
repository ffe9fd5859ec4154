/*
 * Turns an AppBarLayout's vertical offset into one of three states and a visible fraction.
 * onStateChanged fires only when the state changes; onOffsetChangedFraction, which subclasses may
 * override, fires on every offset callback.
 */
package com.telvaro.paobu.defineView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }


    private State mCurrentState = State.IDLE;

    public State getCurrentState() {
        return mCurrentState;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (i == 0) {
            if (mCurrentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            mCurrentState = State.EXPANDED;
            onOffsetChangedFraction(1.0f);
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (mCurrentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            mCurrentState = State.COLLAPSED;
            onOffsetChangedFraction(0.0f);
        } else {
            if (mCurrentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            mCurrentState = State.IDLE;
            // Example: a range of 300 and an offset of -150 give 1 - 150/300 = 0.5.
            onOffsetChangedFraction(1.0f - Math.abs(i) * 1.0f / appBarLayout.getTotalScrollRange());
        }
    }

    public void onOffsetChangedFraction(float fraction) {

    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

}
