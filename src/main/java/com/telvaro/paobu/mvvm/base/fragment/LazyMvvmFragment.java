/*
 * Fragment base whose lazyLoad, onFragmentResume and onFragmentPause follow what the user actually
 * sees rather than raw lifecycle calls. Changes arrive from setUserVisibleHint, onHiddenChanged,
 * onResume, onPause and onViewCreated. All of them go through dispatchUserVisibleHint, which keeps
 * userVisible as the single state and refuses to turn visible while a LazyMvvmFragment parent is
 * not visible. It also forwards each change to qualifying LazyMvvmFragment children. The root view
 * is kept and reused across view destruction, and this class calls lazyLoad at most once, on first
 * visibility, and not after a restore from saved state.
 */
package com.telvaro.paobu.mvvm.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.lang.reflect.ParameterizedType;
import java.util.List;

import com.telvaro.paobu.mvvm.base.WaitingData;
import com.telvaro.paobu.mvvm.base.BaseView;

/**
 * 延时加载的Fragment
 * 1.支持通过hide/show切换时分发可见状态
 * 2.支持子Fragment使用懒加载
 */
public abstract class LazyMvvmFragment<V extends ViewDataBinding, VM extends MvvmBaseViewModel> extends Fragment implements BaseView {
    /**
     * Inflated once and returned again on later onCreateView calls, so the view hierarchy and
     * binding outlive onDestroyView for as long as the fragment instance lives.
     */
    protected View rootView = null;
    protected String tag = getClass().getSimpleName();

    /**
     * databinding, 会根据layout xml自动生成对应的ViewDatabinding 子类，只需要在命名上符合规范可以正常找到
     */
    protected V binding;
    /**
     * viewModel，会通过自定义Fragment泛型获取对应的类型，然后自动new实例，可以用来绑定xml/livedata数据，以及一些更新view相关方法
     */
    protected VM viewModel;
    /**
     * Created on first use and nulled on dismiss, so a show after a dismiss builds a new dialog.
     */
    private LoadingDialog loadingDialog;
    /**
     * 视图是否初始化
     */
    protected boolean viewCreated = false;
    /**
     * 是否真实可见
     */
    protected boolean userVisible = false;
    /**
     * Cleared just before onFragmentFirstVisible. While it is still true, onResume does not
     * dispatch, leaving the first visibility to onViewCreated or setUserVisibleHint.
     */
    protected boolean firstVisible = true;
    /**
     * Non-null when the fragment was recreated from saved state; onFragmentFirstVisible then skips
     * lazyLoad.
     */
    private Bundle savedState;

    /**
     * Uses the same lookup as the other bases: index 1 of the direct generic superclass's type
     * arguments, resolved through this fragment's ViewModelProvider.
     */
    @SuppressWarnings("unchecked")
    protected VM createViewModel() {
        //根据泛型，自动获取子类对应的viewmodel的Class，最后动态绑定数据
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        if (type != null) {
            Class clazz = (Class) type.getActualTypeArguments()[1];
            return (VM) new ViewModelProvider(this).get(clazz);
        }
        return null;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Log.d(tag, " : onAttach");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so onFragmentFirstVisible can tell a fresh start from a restore.
        savedState = savedInstanceState;
        // initData runs here, before any view or view model exists, unlike BaseMvvmFragment, which
        // calls it from onViewCreated.
        initData();
        Log.d(tag, " : onCreate");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // On a later view creation the earlier root is returned unchanged. An inflation
            // exception is only printed, which leaves rootView null.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
                rootView = binding.getRoot();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set even if inflation failed; setUserVisibleHint only dispatches while this is true.
        viewCreated = true;
        Log.d(tag, " : onCreateView");

        return rootView;
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        Log.d(tag, "onDestroy");
    }

    @Override
    public void onDestroyView() {
        dismissLoading();
        super.onDestroyView();
        // Cleared so hints that arrive between view destruction and the next onCreateView are
        // stored but not dispatched.
        viewCreated = false;
        Log.d(tag, "onDestroyView");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.d(tag, "onDetach");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        Log.d(tag, "onHiddenChanged: " + hidden);
        super.onHiddenChanged(hidden);
        // Handles hide and show transactions; dispatchUserVisibleHint ignores the call if the
        // state already matches.
        if (hidden) {
            dispatchUserVisibleHint(false);
        } else {
            dispatchUserVisibleHint(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a fragment currently counted as visible reports a pause; a hidden or off-page
        // fragment is already invisible.
        if (userVisible && getUserVisibleHint()) {
            dispatchUserVisibleHint(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped before the first visibility. After that, a returning fragment becomes visible
        // again only if it is not hidden, its hint is true and it is not already visible.
        if (!firstVisible) {
            if (!isHidden()) {
                if (!userVisible && getUserVisibleHint()) {
                    dispatchUserVisibleHint(true);
                }
            }
        }
    }

    /**
     * Layout variable id 16 receives the view model; return 0 or less to skip binding.
     */
    public int getBindingVariableId() {
        return 16;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d(tag, " : onViewCreated");
        viewModel = createViewModel();
        try {
            // Unlike BaseMvvmFragment, no lifecycle owner is set on the binding and the view model
            // is not added as a lifecycle observer.
            if (getBindingVariableId() > 0) {
                binding.setVariable(getBindingVariableId(), viewModel);
                binding.executePendingBindings();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            initView(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        observeWaitingData();
        initListeners();

        // First dispatch for a fragment shown directly or as the current page. A page whose hint
        // is false waits here until setUserVisibleHint(true) arrives.
        if (!isHidden() && getUserVisibleHint()) {
            dispatchUserVisibleHint(true);
        }
    }

    protected abstract void initListeners();

    protected void initData() {

    }

    private void observeWaitingData() {
        if (viewModel == null || viewModel.getWaitingData() == null) return;
        // The observer is tied to the view lifecycle; because rootView is reused, each
        // onViewCreated adds a new observer after the previous one was removed with the old view
        // lifecycle.
        viewModel.getWaitingData().observe(getViewLifecycleOwner(), new Observer<WaitingData>() {
            @Override
            public void onChanged(WaitingData waitingData) {
                if (waitingData == null) return;
                if (waitingData.isLoading()) {
                    showLoading(waitingData.getMessage());
                } else {
                    dismissLoading();
                }
            }
        });
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d(tag, "setUserVisibleHint: " + isVisibleToUser);
        //视图未创建时不分发可见状态
        if (viewCreated) {
            if (isVisibleToUser && !userVisible) {
                dispatchUserVisibleHint(true);
            } else if (!isVisibleToUser && userVisible) {
                dispatchUserVisibleHint(false);
            }
        }
    }

    /**
     * 如果userVisibleHint true才 继续,如果不可见 直接改变状态并且dispatchChildVisibleState false
     *
     * @param isVisible isVisible
     */
    private void dispatchUserVisibleHint(boolean isVisible) {
        // Example: a parent tab becomes visible. Its userVisible turns true and its
        // onFragmentResume runs. Then each child that is not hidden and has a true hint gets
        // dispatchUserVisibleHint(true), which now passes the parent check. A child asked before
        // its parent returns early and stays invisible until the parent dispatches.
        Log.d(tag, "dispatchUserVisibleHint: " + isVisible);

        //父Fragment不可见时不分发可见状态
        if (isVisible && isParentNotVisible()) {
            return;
        }

        /*
            当前Fragment状态未发生改变
         */
        if (userVisible == isVisible) {
            return;
        }

        // State is updated before the callbacks and the child dispatch, so children checking
        // isParentNotVisible see the new value.
        userVisible = isVisible;

        if (isVisible) {
            if (firstVisible) {
                firstVisible = false;
                onFragmentFirstVisible();
            }

            onFragmentResume();
            dispatchChildVisibleState(true);
        } else {
            onFragmentPause();
            dispatchChildVisibleState(false);
        }
    }


    /**
     * @return 父Fragment为LazyMvvmFragment且不可见时返回true
     */
    private boolean isParentNotVisible() {
        // Only a LazyMvvmFragment parent is checked; a parent of any other type, or no parent,
        // counts as visible.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof LazyMvvmFragment) {
            LazyMvvmFragment parent = (LazyMvvmFragment) parentFragment;
            return !parent.isVisibleState();
        }
        return false;

    }

    /**
     * @return 当前是否对用户可见
     */
    private boolean isVisibleState() {
        return userVisible;
    }

    private void dispatchChildVisibleState(boolean visible) {


        Log.d(tag, "dispatchChildVisibleState " + visible);

        // Only direct children are walked; each forwards the state to its own children in turn.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments == null) {
            return;
        }

        for (Fragment fragment : fragments) {
            if (fragment instanceof LazyMvvmFragment) {
                // Hidden children and those with a false hint keep their state, so showing a
                // parent does not wake its background pages.
                if (!fragment.isHidden() && fragment.getUserVisibleHint()) {
                    ((LazyMvvmFragment) fragment).dispatchUserVisibleHint(visible);
                }
            }
        }
    }


    /**
     * After a restore no first load is started by this class; onFragmentResume still follows.
     */
    protected void onFragmentFirstVisible() {
        Log.d(tag, "onFragmentFirstVisible  第一次可见");
        if (savedState == null) {
            lazyLoad();
        }
    }


    /**
     * 首次加载
     * 在Fragment第一次可见时调用
     */
    protected abstract void lazyLoad();


    /**
     * 真正替代 onPause
     */
    protected void onFragmentPause() {
        Log.d(tag, "onFragmentPause  真正的Pause 结束相关操作耗时");
    }

    /**
     * 真正替代 onResume
     */
    protected void onFragmentResume() {
        Log.d(tag, "onFragmentResume 真正的Resume 开始相关操作耗时");
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext()).setLoadingText("");
        }
        loadingDialog.show();
    }

    @Override
    public void showLoading(String msg) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        loadingDialog.setLoadingText(msg);
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        // Dropping the reference makes the next showLoading create a new dialog.
        if (loadingDialog != null) {
            loadingDialog.close();
            loadingDialog = null;
        }
    }

    /**
     * Called from onViewCreated after the view model is bound; exceptions from it are printed, not
     * rethrown.
     */
    protected void initView(View root) {
    }

    @LayoutRes
    public abstract int getLayoutId();
}
