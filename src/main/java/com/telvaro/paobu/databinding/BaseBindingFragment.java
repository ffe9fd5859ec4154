/*
 * Base bottom-sheet dialog fragment that builds its content from a DataBindingConfig supplied by
 * the subclass. onCreateView inflates the layout, ties it to the view lifecycle, and sets the
 * state view model plus any extra variables. It then keeps the binding until onDestroyView unbinds
 * and clears it. Subclasses load data in initData3 during onCreate, before any view exists, and
 * set up views in initViews once the view is created. The fragment registers itself on the default
 * EventBus in onCreate and onCreateView, and unregisters in onDestroyView.
 */
package com.telvaro.paobu.databinding;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.share.common.utils.LogUtils;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.event.BaseEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseBindingFragment extends BottomSheetDialogFragment {

    /**
     * Simple name of the runtime subclass, not of this base class.
     */
    public final String className = this.getClass().getSimpleName();
    /**
     * Set in onAttach and null before it, so getFragmentViewModel and isDebuggable work only while
     * attached.
     */
    protected AppCompatActivity activity;
    private ViewModelProvider mViewModelProvider;
    private ViewModelProvider appViewModelProvider;
    private ViewDataBinding binding;

    protected abstract DataBindingConfig getBindingConfig();

    protected abstract void initViews();

    protected abstract void initData3();

    /**
     * The provider is created on the first call and reused after. It is scoped to the host
     * activity, so the same model class returns the instance shared with that activity and its
     * other fragments.
     */
    protected <T extends ViewModel> T getFragmentViewModel(@NonNull Class<T> modelClass) {
        if (mViewModelProvider == null) {
            mViewModelProvider = new ViewModelProvider(activity);
        }
        return mViewModelProvider.get(modelClass);
    }

    protected <T extends ViewModel> T getAppViewModel(@NonNull Class<T> modelClass) {
        // Delegates to the application singleton, so models fetched here outlive any single
        // activity.
        return SHUAApplication.getInstance().getViewModel(modelClass);
    }

    protected ViewDataBinding getBinding() {
        // Logs on every call. After onDestroyView the returned binding is null until the next
        // onCreateView.
        LogUtils.error("DataBinding", "获取binding");
        return binding;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not an AppCompatActivity.
        activity = (AppCompatActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check avoids a second register, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
        initData3();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getBindingConfig is called again each time a view is created, so it must be ready from
        // onCreateView onward.
        DataBindingConfig bindingConfig = getBindingConfig();
        int layout = bindingConfig.getLayoutId();
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, container, false);
        // Uses the view lifecycle, so LiveData observers stop when this view is destroyed, even if
        // the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());//关联生命周期
        // The view-model variable is set first and the extra variables after it, so an extra entry
        // with the same id replaces the state view model.
        binding.setVariable(bindingConfig.getVmVariableId(), bindingConfig.getStateViewModel());
        SparseArray<Object> bindingParams = bindingConfig.getVariables();
        int bindingParamSize = bindingParams.size();
        for (int i = 0; i < bindingParamSize; i++) {
            binding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i));
        }
        this.binding = binding;
        // onDestroyView unregisters, and onCreate does not run again when only the view is
        // rebuilt, so registration is restored here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbind must run before the field is cleared. The view cannot be null here, because
        // onDestroyView follows onCreateView.
        binding.unbind();
        binding = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    @Subscribe
    public void onMessageEvent(BaseEvent event){

    }

    /**
     * Tests the FLAG_DEBUGGABLE bit of the application flags; requires onAttach to have run.
     */
    public boolean isDebuggable() {
        return activity.getApplicationContext().getApplicationInfo() != null
                && (activity.getApplicationContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
