/*
 * Only exposes a BodyFatRepository instance as repository and holds no state of its own.
 */
package com.telvaro.paobu.databinding.viewmodel;

import androidx.lifecycle.ViewModel;

import com.telvaro.paobu.pay.netRequest.BodyFatRepository;

public class HistoryViewModel extends ViewModel {
    public BodyFatRepository repository = new BodyFatRepository();
}
