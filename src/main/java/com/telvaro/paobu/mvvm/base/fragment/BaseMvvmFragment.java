/*
 * Base fragment that inflates a data-binding layout, creates a view model from the subclass's
 * second type argument and binds it once the view exists. The order is fixed: onCreate registers
 * with the default EventBus and calls onPreCreate, and onCreateView inflates. onViewCreated then
 * creates and binds the view model, calls initData and initView, starts watching the view model's
 * WaitingData and finally calls initListeners. lazyLoad runs on the first onResume only, while
 * onVisibilityChanged is told of every resume and pause. Helpers add a loading dialog driven by
 * WaitingData, an empty-state view, a reusable message dialog and child-fragment transactions.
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
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.telvaro.paobu.R;
import com.telvaro.paobu.dialog.SimpleDialogFragment;
import com.telvaro.paobu.event.FinishActionEvent;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.lang.reflect.ParameterizedType;

import com.telvaro.paobu.mvvm.base.WaitingData;
import com.telvaro.paobu.mvvm.base.BaseView;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseMvvmFragment<V extends ViewDataBinding, VM extends MvvmBaseViewModel> extends Fragment implements BaseView {
    /**
     * databinding, 会根据layout xml自动生成对应的ViewDatabinding 子类，只需要在命名上符合规范可以正常找到
     */
    protected V binding;
    /**
     * viewModel，会通过自定义Fragment泛型获取对应的类型，然后自动new实例，可以用来绑定xml/livedata数据，以及一些更新view相关方法
     */
    protected VM viewModel;
    /**
     * Created on first use and set back to null on dismiss, so each show after a dismiss builds a
     * new dialog.
     */
    private LoadingDialog loadingDialog;
    protected BaseMvvmFragment currentFragment;
    protected String tag = getClass().getSimpleName();
    /**
     * Cleared on the first onResume. onFirstResume and lazyLoad therefore happen once per fragment
     * instance, not again when the same instance resumes with a recreated view.
     */
    protected boolean firstResume = true;
    /**
     * Created lazily by showMessageDialog and reused for later messages.
     */
    SimpleDialogFragment messageDialog;

    /**
     * Takes index 1 of the generic superclass's type arguments. For HomeFragment extends
     * BaseMvvmFragment<HomeBinding, HomeViewModel> it asks this fragment's ViewModelProvider for
     * HomeViewModel. There is no length check here, unlike the bottom-sheet version. A direct
     * superclass without type arguments makes the cast throw, and onViewCreated catches that.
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
        // Paired with unregister in onDestroy, so subscriptions span the whole fragment, not just
        // its view. onFinishEvent gives EventBus the @Subscribe method that register requires.
        EventBus.getDefault().register(this);
        currentFragment = this;
        onPreCreate();
        Log.d(tag, "onCreate");
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        Log.d(tag, " : onCreateView");
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        Log.d(tag, " : onDestroy");
    }

    @Override
    public void onDestroyView() {
        // The loading dialog is closed before the view is torn down so it is not left over a
        // fragment with no view.
        dismissLoading();
        super.onDestroyView();
        Log.d(tag, " : onDestroyView");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.d(tag, " : onDetach");
    }

    @Override
    public void onPause() {
        super.onPause();
        onVisibilityChanged(false);
        Log.d(tag, " : onPause");
    }

    @Override
    public void onResume() {
        super.onResume();

        if (firstResume) {
            firstResume = false;
            onFirstResume();
        }

        onVisibilityChanged(true);
        Log.d(tag, " : onResume");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d(tag, " : onViewCreated");
        // Any exception from view-model creation, addObserver, binding or the two init hooks is
        // only printed, and observeWaitingData and initListeners still run. initData runs before
        // initView here, so data setup cannot rely on views prepared in initView.
        try {
            viewModel = createViewModel();
            getLifecycle().addObserver(viewModel);
            // Binding happens only for a positive id. setLifecycleOwner lets LiveData expressions
            // in the layout update with this fragment's lifecycle, and executePendingBindings
            // applies them at once.
            if (getBindingVariableId() > 0) {
                binding.setVariable(getBindingVariableId(), viewModel);
                binding.setLifecycleOwner(this);
                binding.executePendingBindings();
            }
            initData();
            initView(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        observeWaitingData();
        initListeners();
    }

    public boolean isFirstResume() {
        return firstResume;
    }

    /**
     * Layout variable id 16 receives the view model; override to use another id or return 0 to
     * skip binding.
     */
    public int getBindingVariableId(){
        return 16;
    }

    /**
     * 生命周期感应方式, 避免使用时被系统频繁调用造成重复请求
     */
    protected void onFirstResume() {
        lazyLoad();
    }

    protected void onVisibilityChanged(boolean resume) {

    }

    /**
     * Observed with the view lifecycle owner, so the observer goes away with the view and a new
     * view gets exactly one. A loading state shows its message, any other state closes the dialog,
     * and null values are ignored.
     */
    private void observeWaitingData() {
        if (viewModel == null || viewModel.getWaitingData() == null) return;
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
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext()).setLoadingText("");
        }
        loadingDialog.show();
    }

    /**
     * Reuses an existing dialog but replaces its text with msg each time.
     */
    @Override
    public void showLoading(String msg) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        loadingDialog.setLoadingText(msg);
        loadingDialog.show();
    }

    /**
     * Does nothing when no dialog exists; after closing, the reference is dropped so the next
     * showLoading builds a fresh dialog.
     */
    @Override
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.close();
            loadingDialog = null;
        }
    }

    public void dismissLoadingDialog() {
        dismissLoading();
    }

    /**
     * Empty handler; subclasses override it to react to FinishActionEvent.
     */
    @Subscribe
    public void onFinishEvent(FinishActionEvent event) {

    }

    protected void initView(View root) {

    }

    protected void initData() {

    }

    protected abstract void lazyLoad();

    protected abstract void initListeners();

    @LayoutRes
    public abstract int getLayoutId();

    protected void onPreCreate() {
    }

    /**
     * Builds a full-width empty-data view of the given height in pixels and installs it as the
     * adapter's state view, enabling state views first.
     */
    public void setEmptyView(BaseQuickAdapter adapter, int height) {
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.layout_empty_data, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        view.setLayoutParams(layoutParams);
        adapter.setStateViewEnable(true);
        adapter.setStateView(view);
    }

    public void showTipDialog(String content) {
        showMessageDialog("提示", content);
    }

    /**
     * The same dialog instance is given the new title and content and shown again through the
     * child fragment manager with a null tag.
     */
    public void showMessageDialog(String title, String content) {
        if (messageDialog == null) {
            messageDialog = SimpleDialogFragment.create().setCancelOutSide(true);
        }
        messageDialog.setTitle(title);
        messageDialog.setContent(content);
        messageDialog.show(getChildFragmentManager(), null);
    }

    public void dismissMessageDialog() {
        if (messageDialog != null) {
            messageDialog.dismiss();
        }
    }

    /**
     * Uses the manager this fragment belongs to, not its child manager, so contentId must be a
     * container in the host's layout. add keeps the current fragment beneath the new one, while
     * replace removes it. Either way the transaction goes on the back stack, so back restores the
     * previous state with the pop-exit animation.
     */
    protected void showFragment(Fragment fragment, int contentId,boolean add){
        if (getFragmentManager() == null) return;
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.activity_right_left, 0, 0, R.anim.activity_left_right);
        if (add){
            fragmentTransaction.add(contentId,fragment);
        }else {
            fragmentTransaction.replace(contentId,fragment);
        }
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
