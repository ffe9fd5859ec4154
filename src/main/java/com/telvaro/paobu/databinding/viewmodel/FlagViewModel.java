/*
 * Holds one boolean that starts false. isSearching is the same LiveData as flag, so both names
 * read and write it.
 */
package com.telvaro.paobu.databinding.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class FlagViewModel extends ViewModel {
    public final MutableLiveData<Boolean> flag = new MutableLiveData<>(false);

    public final MutableLiveData<Boolean> isSearching = flag;
}
