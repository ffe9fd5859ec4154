/*
 * Shows a bottom-sheet confirmation dialog configured through chainable setters that keep title,
 * texts, adapter, callback and exercise data in plain fields. showDialog builds a fresh instance,
 * copies each setter-configured field across, and shows that copy through the host activity's
 * fragment manager. The configuring instance is therefore not the one displayed. onCreateView
 * inflates the layout and wires closeButton to dismiss. onStart applies the cancelOutside flag and
 * stretches the transparent window to screen width.
 */
package com.telvaro.paobu.main.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.CourseExerciseData;
import com.telvaro.paobu.databinding.CourseExitDialogBinding;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.RequestParams;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.pay.netRequest.api.ContentApi;
import com.telvaro.paobu.utils.DisplayUtils;

import java.util.List;

/**
 * 底部弹出
 */
public class ConfirmDialogFragment extends BottomSheetDialogFragment {
    private static final String TAG = ConfirmDialogFragment.class.getSimpleName();

    private CourseExitDialogBinding binding;
    private String title, content, secondContent, negativeText, positiveText;
    private boolean cancelOutside;
    private RecyclerView.Adapter adapter;
    private ConfirmListener callback;
    private CourseExerciseData exerciseData;

    /**
     * Attaches an empty argument Bundle; createInstance below skips even that, and neither one
     * stores any configuration in arguments.
     */
    public static ConfirmDialogFragment newInstance() {
        Bundle args = new Bundle();
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static ConfirmDialogFragment createInstance() {
        return new ConfirmDialogFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = CourseExitDialogBinding.inflate(inflater, container,
                false);
        View view = binding.getRoot();
        // The close button is the one control wired in onCreateView, and it dismisses the sheet.
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is null between onDestroyView and the next onCreateView, so anything using
        // it must run while the view exists.
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // 获取Dialog实例
        Window window = requireDialog().getWindow();
        // cancelOutside drives both flags: when it is false, neither an outside tap nor the back
        // key closes the dialog, which leaves closeButton or a dismiss call as the way out.
        requireDialog().setCanceledOnTouchOutside(cancelOutside);
        requireDialog().setCancelable(cancelOutside);

        // 设置背景为透明
        window.setBackgroundDrawableResource(android.R.color.transparent);

        // The attributes are read, edited and then written back with setAttributes; the changes to
        // params apply only once that call runs.
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度由内容决定
        // 宽度为屏幕宽度
        params.width = DisplayUtils.getScreenWidth(requireActivity());
        params.gravity = Gravity.CENTER_HORIZONTAL; // 水平居中
        window.setAttributes(params);
    }

    public ConfirmDialogFragment setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        return this;
    }

    public ConfirmDialogFragment setCancelOutside(boolean cancelOutSide) {
        this.cancelOutside = cancelOutSide;
        return this;
    }

    /**
     * Unlike the other setters this one returns void, so it can't sit in a setter chain and must
     * be a separate statement before showDialog.
     */
    public void setCallback(ConfirmListener callback) {
        this.callback = callback;
    }

    public ConfirmDialogFragment setContent(String content) {
        this.content = content;
        return this;
    }

    public ConfirmDialogFragment setExerciseData(CourseExerciseData data) {
        this.exerciseData = data;
        return this;
    }

    public ConfirmDialogFragment setNegativeText(String negativeText) {
        this.negativeText = negativeText;
        return this;
    }

    public ConfirmDialogFragment setPositiveText(String positiveText) {
        this.positiveText = positiveText;
        return this;
    }

    public ConfirmDialogFragment setSecondContent(String secondContent) {
        this.secondContent = secondContent;
        return this;
    }

    public ConfirmDialogFragment setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Shows a new instance, not this one: the copy gets an empty argument Bundle and its fields
     * are set directly. If this instance has no activity, getActivity() is null and nothing is
     * shown. simpleName becomes the fragment tag.
     */
    public void showDialog(String simpleName) {
        Bundle args = new Bundle();
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        fragment.setArguments(args);
        fragment.title = title;
        fragment.content = content;
        fragment.secondContent = secondContent;
        fragment.negativeText = negativeText;
        fragment.positiveText = positiveText;
        fragment.cancelOutside = cancelOutside;
        fragment.adapter = adapter;
        fragment.callback = callback;
        fragment.exerciseData = exerciseData;
        if (getActivity() != null) {
            fragment.show(getActivity().getSupportFragmentManager(), simpleName);
        }
    }

    private boolean isBlank(String s) {
        return s == null || s.length() == 0;
    }

    private void submitComment(String content) {
        if (exerciseData != null) {
            exerciseData.setComments(content);
            ContentApi.submitParams2(SHUAApplication.loadUserToken(), RequestParams.buildCourseExerciseParams(exerciseData), 1, new ResultListener() {
                @Override
                public void onSuccess(int what, Object data) {
                }

                @Override
                public void onFail(int what, String msg) {
                }

                @Override
                public void onSuccessList(int what, List data) {
                }

                @Override
                public void onResultError(int result, String msg, Object data) {
                    ListenerDispatch.dispatchFail(this, result, msg, data);
                }

                @Override
                public void onResultFailed(int result, String msg, Object data) {
                    ListenerDispatch.dispatchError(this, result, msg, data);
                }
            });
        }
    }

    public interface ConfirmListener {
        void onCancel();

        void onConfirm();

        void onDismissed();
    }
}
