package com.telvaro.paobu.mvvm.base.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.telvaro.paobu.BR;
import com.telvaro.paobu.R;
import com.telvaro.paobu.dialog.SimpleDialogFragment;
import com.telvaro.paobu.mvvm.base.BaseView;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.lang.reflect.ParameterizedType;

/**
 * Base of the data-binding screens of the AI plan, marathon and menstrual-period flows. The layout
 * comes from getLayoutId() (or getLayoutResId(), which some screens override instead), is bound as
 * V, and the view model VM named by the second type argument is bound to its viewModel variable.
 * The hooks then run in this order: initViews, initTabs, the listener hooks (initListeners,
 * bindListeners, setupListeners, bindEvents), initData, loadData. Each screen fills in the ones it
 * needs.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends MvvmBaseViewModel> extends com.telvaro.paobu.BaseActivity implements BaseView {
    protected V binding;
    protected VM viewModel;
    protected FragmentActivity activity;
    protected Context context;
    private LoadingDialog loadingDialog;
    private SimpleDialogFragment tipDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        int layoutId = getLayoutId();
        if (layoutId == 0) {
            layoutId = getLayoutResId();
        }
        binding = DataBindingUtil.setContentView(this, layoutId);
        viewModel = createViewModel();
        getLifecycle().addObserver(viewModel);
        binding.setVariable(BR.viewModel, viewModel);
        binding.setLifecycleOwner(this);
        initViews();
        initTabs();
        initListeners();
        bindListeners();
        setupListeners();
        bindEvents();
        initData();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissLoading();
    }

    /** The view model class is the second type argument of the screen's declared superclass. */
    @SuppressWarnings("unchecked")
    protected VM createViewModel() {
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        Class<VM> clazz = (Class<VM>) type.getActualTypeArguments()[1];
        return new ViewModelProvider(this).get(clazz);
    }

    @LayoutRes
    protected int getLayoutId() {
        return 0;
    }

    @LayoutRes
    protected int getLayoutResId() {
        return 0;
    }

    protected abstract void initViews();

    protected void initTabs() {
    }

    protected void initListeners() {
    }

    protected void bindListeners() {
    }

    protected void setupListeners() {
    }

    protected void bindEvents() {
    }

    protected void initData() {
    }

    protected void loadData() {
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void showLoading(String msg) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setLoadingText(msg);
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.close();
            loadingDialog = null;
        }
    }

    public void hideLoading() {
        dismissLoading();
    }

    public void showTipDialog(String content) {
        showTipDialog(content, false);
    }

    /** A tip shown over the screen, e.g. while a permission is asked; cancelOutSide lets a touch outside close it. */
    public void showTipDialog(String content, boolean cancelOutSide) {
        dismissTipDialog();
        tipDialog = SimpleDialogFragment.create().setCancelOutSide(cancelOutSide).setTitle("提示").setContent(content);
        tipDialog.show(getSupportFragmentManager(), null);
    }

    public void dismissTipDialog() {
        if (tipDialog != null) {
            tipDialog.dismissAllowingStateLoss();
            tipDialog = null;
        }
    }

    /** Why a permission is asked, shown while the system asks for it. */
    public void showPermissionTip(String content) {
        showTipDialog(content, true);
    }

    /** An empty-data view of the given height as the adapter's state view. */
    public void setEmptyView(BaseQuickAdapter adapter, int height) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_data, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        adapter.setStateViewEnable(true);
        adapter.setStateView(view);
    }

    public void showEmptyView(BaseQuickAdapter adapter, String text) {
        showEmptyView(adapter, text, 0);
    }

    /** An empty-data view with the given text and, when imageRes is not 0, image. */
    public void showEmptyView(BaseQuickAdapter adapter, String text, int imageRes) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_data, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (!TextUtils.isEmpty(text)) {
            ((TextView) view.findViewById(R.id.tv_empty)).setText(text);
        }
        if (imageRes != 0) {
            ImageView imageView = view.findViewById(R.id.iv_empty);
            imageView.setImageResource(imageRes);
            imageView.setVisibility(View.VISIBLE);
        }
        adapter.setStateViewEnable(true);
        adapter.setStateView(view);
    }
}
