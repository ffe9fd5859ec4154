package com.telvaro.paobu.databinding.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Starts with loading and visible both true. Title, message, progress and actionListener are null
 * until set.
 */
public class ProgressViewModel extends ViewModel {

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(true);

    public final MutableLiveData<Boolean> visible = new MutableLiveData<>(true);

    public final MutableLiveData<String> title = new MutableLiveData<>();

    public final MutableLiveData<String> message = new MutableLiveData<>();

    public final MutableLiveData<Integer> progress = new MutableLiveData<>();

    public final MutableLiveData<ViewModelCallback> actionListener = new MutableLiveData<>();

    /**
     * Show, hide and retry hooks, also accepted by the ResponseHelper methods. The toolbar layout
     * calls them by its click names: back is onShow (implementers finish), the right title is
     * onHide (the list screens open search there), the title is onRetry.
     */
    public interface ViewModelCallback {
        void onShow();

        void onHide();

        void onRetry();

        default void onBackClick() {
            onShow();
        }

        default void onRightTitleClick() {
            onHide();
        }

        default void onTitleClick() {
            onRetry();
        }
    }
}
