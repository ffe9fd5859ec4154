/*
 * Base for bottom-sheet dialogs that inflate a data-binding layout, get a view model from the
 * subclass's second type argument, and pass a request code to whoever opened them. The static show
 * helpers build the instance and copy the caller's arguments into a fresh bundle. The request code
 * goes either into that bundle or in as the target fragment's request code, and onCreate reads it
 * back from whichever source was used. onCreateView then runs parseArguments, view-model binding,
 * initView, initEvents and initData in that order, so subclasses can rely on the arguments being
 * parsed before their views are set up. getListeners lets a subclass hand results to the target
 * fragment and the host activity.
 */
package com.telvaro.paobu.mvvm.base.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.telvaro.paobu.R;
import com.telvaro.paobu.utils.getMaxLng;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseBottomSheetDialog<VB extends ViewDataBinding, VM extends MvvmBaseViewModel> extends BottomSheetDialogFragment {
    /**
     * Bundle key under which show stores the request code; onCreate reads it with a default of 0
     * when no target fragment is set.
     */
    public static final String REQUEST_CODE_KEY = "requestCode";

    /**
     * 会根据ViewDatabinding 和 ViewModel类型自动创建
     */
    protected VM viewModel;
    /**
     * 会根据layout id自动创建
     */
    protected VB binding;
    /**
     * Filled in onCreate from the target fragment's request code or from REQUEST_CODE_KEY; stays 0
     * if neither is present.
     */
    protected int requestCode;

    /**
     * Reads the subclass's generic superclass. For MyDialog extends
     * BaseBottomSheetDialog<MyBinding, MyViewModel> it takes MyViewModel at index 1 and asks a
     * ViewModelProvider scoped to this fragment for it. Returns null when fewer than two type
     * arguments are found. The cast to ParameterizedType throws if the direct superclass is not
     * parameterized, and onCreateView catches that.
     */
    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        //根据泛型，自动获取子类对应的viewmodel的Class，最后动态绑定数据
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        if (type == null) {
            return null;
        }
        Type[] types = type.getActualTypeArguments();
        if (types.length < 2) return null;

        Class clazz = (Class) types[1];
        return (VM) new ViewModelProvider(this).get(clazz);
    }

    /**
     * Creates the dialog from clazz through getMaxLng.newInstance, stores the request code in its
     * arguments and shows it with the class name as tag. When no instance is produced, it shows
     * nothing and returns null. No target fragment is set, so getListeners can only reach the host
     * activity.
     */
    public static BaseBottomSheetDialog show(FragmentActivity activity, Class<? extends BaseBottomSheetDialog> clazz, Bundle arguments, int requestCode) {
        BaseBottomSheetDialog dialog = (BaseBottomSheetDialog) getMaxLng.newInstance(clazz);
        if (dialog != null) {
            // A new bundle is used, so adding the request code leaves the caller's arguments
            // object unchanged.
            Bundle bundle = new Bundle();
            if (arguments != null) {
                bundle.putAll(arguments);
            }
            bundle.putInt(REQUEST_CODE_KEY, requestCode);
            dialog.setArguments(bundle);
            dialog.show(activity.getSupportFragmentManager(), clazz.getName());
            return dialog;
        }

        return null;
    }

    /**
     * Ties the dialog to a fragment: the request code travels as the target request code rather
     * than in the bundle, and the dialog is shown on that fragment's manager. Unlike show, it
     * returns nothing.
     */
    public static void showWithTarget(Fragment fragment,Class<? extends BaseBottomSheetDialog> clazz, Bundle arguments, int requestCode){
        BaseBottomSheetDialog dialog = (BaseBottomSheetDialog) getMaxLng.newInstance(clazz);
        if (dialog != null){
            Bundle bundle  = new Bundle();
            if (arguments != null){
                bundle.putAll(arguments);
            }
            dialog.setArguments(bundle);
            dialog.setTargetFragment(fragment,requestCode);
            dialog.show(fragment.getFragmentManager(),clazz.getName());
        }
    }

    /**
     * Checks the target fragment and then the host activity, in that order, and adds each one that
     * implements clazz. The list holds zero to two entries and callers cannot modify it.
     */
    protected <T> List<T> getListeners(Class<T> clazz) {
        List<T> list = new ArrayList<>(2);
        Fragment fragment = getTargetFragment();
        if (fragment != null && clazz.isAssignableFrom(fragment.getClass())) {
            list.add((T) fragment);
        }

        if (getActivity() != null && clazz.isAssignableFrom(getActivity().getClass())) {
            list.add((T) getActivity());
        }

        return Collections.unmodifiableList(list);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A target fragment takes precedence, so a dialog opened through showWithTarget ignores
        // any requestCode in its arguments.
        if (getTargetFragment() != null) {
            requestCode = getTargetRequestCode();
        } else {
            Bundle bundle = getArguments();
            if (bundle != null) {
                requestCode = bundle.getInt(REQUEST_CODE_KEY, 0);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root;
        // Inflated with attachToParent false because the dialog attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        root = binding.getRoot();

        Bundle bundle = getArguments();
        if (bundle != null) {
            parseArguments(bundle);
        }
        // A clickable root consumes touches inside the content, so they are not passed on to its
        // parents.
        binding.getRoot().setClickable(true);

        // View-model creation and binding to variable id 16 are wrapped so a failure only prints
        // the stack trace; viewModel may then be null when the init hooks run.
        try {
            viewModel = createViewModel();
            binding.setVariable(16, viewModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initView(binding.getRoot());
        initEvents();
        initData();

        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs only when a subclass opts in. The sheet container is stretched to full height, and
        // after layout the collapsed peek height is set to the measured content height, so the
        // sheet opens showing all of its content.
        if (shouldExpandFully()) {
            final Dialog dialog = getDialog();
            final View contentView = getView();

            if (dialog != null) {
                // design_bottom_sheet is the container the Material bottom-sheet dialog wraps the
                // content in.
                View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
                bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            }

            // 内容测量完成后，将折叠高度设为内容高度
            contentView.post(new Runnable() {

                @Override
                public void run() {
                    // The content's parent is the bottom-sheet container inside a
                    // CoordinatorLayout, and its layout params carry the BottomSheetBehavior.
                    View parent = (View) contentView.getParent();
                    CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
                    CoordinatorLayout.Behavior behavior = params.getBehavior();
                    BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
                    bottomSheetBehavior.setPeekHeight(contentView.getMeasuredHeight());
                }
            });
        }
    }

    protected abstract int getLayoutId();

    protected abstract void parseArguments(Bundle bundle);

    protected abstract void initView(View rootView);

    protected abstract void initEvents();

    protected abstract void initData();


    /**
     * Defaults to false, which keeps the standard bottom-sheet sizing; return true to get the
     * full-height handling in onStart.
     */
    protected boolean shouldExpandFully() {
        return false;
    }



}
