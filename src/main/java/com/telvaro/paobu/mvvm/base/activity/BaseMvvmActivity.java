package com.telvaro.paobu.mvvm.base.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.BR;
import com.telvaro.paobu.BaseActivity;
import com.telvaro.paobu.dialog.SimpleDialogFragment;
import com.telvaro.paobu.mvvm.base.BaseView;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.ParameterizedType;

/**
 * Base of the data-binding screens: inflates getLayoutId() as the binding V, creates the view
 * model VM named by the second type argument, binds it to the layout's viewModel variable, then
 * runs initExtras, initViews and initListeners in that order.
 */
public abstract class BaseMvvmActivity<V extends ViewDataBinding, VM extends MvvmBaseViewModel> extends BaseActivity implements BaseView {
    protected V binding;
    protected VM viewModel;
    /** The same binding and view model, under the names some screens use. */
    protected V mBinding;
    protected VM mViewModel;
    protected Activity activity;
    private LoadingDialog loadingDialog;
    private SimpleDialogFragment tipDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        mBinding = binding;
        viewModel = createViewModel();
        mViewModel = viewModel;
        getLifecycle().addObserver(viewModel);
        bindViewModel();
        initExtras();
        initViews();
        initListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissLoading();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /** The view model class is the second type argument of the screen's declared superclass. */
    @SuppressWarnings("unchecked")
    protected VM createViewModel() {
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        Class<VM> clazz = (Class<VM>) type.getActualTypeArguments()[1];
        return new ViewModelProvider(this).get(clazz);
    }

    /** Binds the view model to the layout, so that LiveData in the layout follows this screen. */
    protected void bindViewModel() {
        binding.setVariable(BR.viewModel, viewModel);
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();
    }

    /** Subscribes this screen to the EventBus; onDestroy unsubscribes it. */
    protected void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /** A code screen opened to change the account's phone number (the account manager's flow). */
    protected boolean isAccountManager() {
        return "SETMOBILE".equals(getIntent().getStringExtra("string3"));
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void showLoading(String msg) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this).x(msg);
        }
        loadingDialog.F();
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.f();
            loadingDialog = null;
        }
    }

    public void hideLoading() {
        dismissLoading();
    }

    public void showLoadingDialog(String msg) {
        showLoading(msg);
    }

    public void hideLoadingDialog() {
        dismissLoading();
    }

    public void showToast(String msg) {
        ToastUtils.showShortText(msg);
    }

    public void showTipDialog(String content) {
        tipDialog = SimpleDialogFragment.create().setCancelOutSide(true).setTitle("提示").setContent(content);
        tipDialog.show(getSupportFragmentManager(), null);
    }

    public void dismissTipDialog() {
        if (tipDialog != null) {
            tipDialog.dismiss();
            tipDialog = null;
        }
    }

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void initExtras();

    protected abstract void initViews();

    protected abstract void initListeners();
}
