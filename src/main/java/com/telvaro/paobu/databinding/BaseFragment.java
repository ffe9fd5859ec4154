/*
 * Gives fragments shortcuts to ViewModels at three scopes, to the app context, to external links
 * and to the soft keyboard. The fragment-scoped and activity-scoped ViewModels come from
 * ViewModelProvider instances that are built on first use and then kept, so repeated calls for the
 * same class return one instance while the scope lives. The activity field comes from
 * BaseShareFragment and must be set before any method here runs.
 */
package com.telvaro.paobu.databinding;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telvaro.paobu.application.SHUAApplication;

public abstract class BaseFragment extends BaseShareFragment {

    /**
     * Built on the first getFragmentViewModel call. Its ViewModels are owned by this fragment, so
     * they survive the fragment's view being rebuilt.
     */
    private ViewModelProvider fragmentViewModelProvider;
    private ViewModelProvider activityViewModelProvider;
    private ViewModelProvider cachedViewModelProvider;

    /**
     * The provider is owned by the host activity, so every fragment of that activity that asks for
     * the same class gets one shared instance.
     */
    protected <T extends ViewModel> T getActivityViewModel(@NonNull Class<T> modelClass) {
        if (activityViewModelProvider == null) {
            activityViewModelProvider = new ViewModelProvider(activity);
        }
        return activityViewModelProvider.get(modelClass);
    }

    protected Context getAppContext() {
        return activity.getApplicationContext();
    }

    /**
     * No provider is kept here. The lookup goes entirely to the application object's getViewModel.
     */
    protected <T extends ViewModel> T getAppViewModel(@NonNull Class<T> modelClass) {
        return SHUAApplication.getInstance().getViewModel(modelClass);
    }

    protected <T extends ViewModel> T getFragmentViewModel(@NonNull Class<T> modelClass) {
        if (fragmentViewModelProvider == null) {
            fragmentViewModelProvider = new ViewModelProvider(this);
        }
        return fragmentViewModelProvider.get(modelClass);
    }

    protected void openUrl(String url) {
        // Uri.parse does not validate its input, so a malformed string only shows up as no
        // matching activity.
        Uri uri = Uri.parse(url);
        // If no installed app handles the URI, nothing is opened.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }


    protected void toggleKeyboard() {
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // No show flags and HIDE_NOT_ALWAYS together make this show a hidden keyboard and hide a
        // shown one, unless that keyboard was shown with SHOW_FORCED.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

}
