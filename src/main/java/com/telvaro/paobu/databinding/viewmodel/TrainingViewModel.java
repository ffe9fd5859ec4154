/*
 * Exposes a HomeViewModel instance as workoutRepository and keeps no other state.
 */
package com.telvaro.paobu.databinding.viewmodel;

import androidx.lifecycle.ViewModel;

import com.telvaro.paobu.pay.netRequest.HomeViewModel;

public class TrainingViewModel extends ViewModel {
    public HomeViewModel workoutRepository = new HomeViewModel();
}
