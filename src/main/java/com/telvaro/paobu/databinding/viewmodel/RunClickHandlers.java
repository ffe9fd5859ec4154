/*
 * Two static methods that take a RunningViewModel.ClickListener and a View; the class is final.
 */
package com.telvaro.paobu.databinding.viewmodel;

import android.view.View;

public final class RunClickHandlers {

    public static void onStartClick(RunningViewModel.ClickListener listener, View view) {
    }

    public static void onStopClick(RunningViewModel.ClickListener listener, View view) {
    }
}
