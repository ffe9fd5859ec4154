/*
 * Exposes one BodyFatViewModel, created together with this view model, as the public requestHelper
 * field.
 */
package com.telvaro.paobu.databinding.viewmodel;

import androidx.lifecycle.ViewModel;

import com.telvaro.paobu.databinding.viewmodel.BodyFatViewModel;

public class HelperViewModel extends ViewModel {

    public BodyFatViewModel requestHelper = new BodyFatViewModel();

}
