/*
 * Shows a tip panel with a title and an optional body line, pinned to the top of the screen. The
 * setters store fields that onCreateView and onStart read. showDialog copies those fields into a
 * fresh instance and shows it. The layout wires up no buttons, so the user can close the panel
 * only by an outside tap or the back key, and only when cancelOutSide is true.
 */
package com.telvaro.paobu.dialog;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.telvaro.paobu.databinding.PermissionTipsBinding;
import com.telvaro.paobu.utils.DisplayUtils;

public class SimpleDialogFragment extends DialogFragment {
    private static final String TAG = SimpleDialogFragment.class.getSimpleName();
    private PermissionTipsBinding binding;

    private String title;
    private String content;
    private boolean cancelOutSide;
    private DialogCallback callback;

    private boolean isEmpty(String string) {
        return string == null || string.length() == 0;
    }

    /**
     * Attaches an empty arguments Bundle, whereas create() leaves the arguments unset.
     */
    public static SimpleDialogFragment newInstance() {
        Bundle args = new Bundle();

        SimpleDialogFragment fragment = new SimpleDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static SimpleDialogFragment create() {
        return new SimpleDialogFragment();
    }

    public SimpleDialogFragment setCancelOutSide(boolean cancelOutSide) {
        this.cancelOutSide = cancelOutSide;
        return this;
    }

    public void setCallback(DialogCallback callback) {
        this.callback = callback;
    }

    public SimpleDialogFragment setContent(String content) {
        this.content = content;
        return this;
    }

    public SimpleDialogFragment setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Copies title, content, cancelOutSide and the callback into a new instance and shows it
     * through this instance's activity. When getActivity() is null, nothing is shown.
     */
    public void showDialog(String tag) {
        Bundle args = new Bundle();
        SimpleDialogFragment fragment = new SimpleDialogFragment();
        fragment.setArguments(args);
        fragment.title = title;
        fragment.content = content;
        fragment.cancelOutSide = cancelOutSide;
        fragment.callback = callback;
        if (getActivity() != null)
            fragment.show(getActivity().getSupportFragmentManager(), tag);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup
            container, Bundle savedInstanceState) {
        binding = PermissionTipsBinding.inflate(inflater, container, false);
        // A null or empty title gives an empty label.
        binding.titleText.setText(isEmpty(title) ? "" : title);
        Log.d(TAG, "=====" + content);
        // Empty content hides the body line, leaving only the title visible.
        if (isEmpty(content)) {
            binding.tipsText.setVisibility(View.GONE);
        } else {
            binding.tipsText.setVisibility(View.VISIBLE);
            binding.tipsText.setText(content);
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = requireDialog().getWindow();
        requireDialog().setCanceledOnTouchOutside(cancelOutSide);
        // The same flag drives outside taps and the back key. With false, only code can dismiss
        // the panel, since this class sets up no close button.
        requireDialog().setCancelable(cancelOutSide);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(android.R.style.Animation_Activity);

        WindowManager.LayoutParams params = window.getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The width is the screen width minus 40dp, and Gravity.TOP places the panel at the top
        // edge instead of the center.
        params.width = DisplayUtils.getScreenWidth(requireActivity()) - DisplayUtils.dpToPx(getActivity(), 40.0F);
        params.gravity = Gravity.TOP;
        window.setAttributes(params);
    }


    public interface DialogCallback {
        void onAction();

        void onCancel();

        void onConfirm();
    }
}
