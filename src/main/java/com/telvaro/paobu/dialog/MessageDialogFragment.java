/*
 * Shows a confirm/cancel prompt made of a title with a fixed fallback, up to two content lines
 * that hide when empty, and two text buttons. The setters store fields that onCreateView and
 * onStart read; showDialog then copies them into a new instance and shows it. The positive and
 * negative buttons dismiss before reporting onConfirm or onCancel. The second content line acts as
 * a link that reports onExtraClick without closing. cancelOutSide governs both outside taps and
 * the back key.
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

import com.telvaro.paobu.databinding.PermissionDialogBinding;
import com.telvaro.paobu.utils.DisplayUtils;

public class MessageDialogFragment extends DialogFragment {
    private static final String TAG = MessageDialogFragment.class.getSimpleName();
    private PermissionDialogBinding binding;

    private String title;
    private String content;
    private String secondContent;
    private String negativeText;
    private String positiveText;
    private boolean cancelOutSide;
    /**
     * Receives all three button events; every call site checks it for null, so a dialog without
     * one simply closes on either button.
     */
    private MessageCallback callback;

    private boolean isEmpty(String string) {
        return string == null || string.length() == 0;
    }

    /**
     * Attaches an empty arguments Bundle, whereas create() below sets no arguments at all.
     */
    public static MessageDialogFragment newInstance() {
        Bundle args = new Bundle();

        MessageDialogFragment fragment = new MessageDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static MessageDialogFragment create() {
        return new MessageDialogFragment();
    }

    public MessageDialogFragment setCancelOutSide(boolean cancelOutSide) {
        this.cancelOutSide = cancelOutSide;
        return this;
    }

    public void setCallback(MessageCallback callback) {
        this.callback = callback;
    }

    public MessageDialogFragment setContent(String content) {
        this.content = content;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup
            container, Bundle savedInstanceState) {
        binding = PermissionDialogBinding.inflateAndAttach(inflater, container, false);
        // A null or empty title falls back to the built-in default string, while empty button
        // texts below become empty labels.
        binding.tvDialogTitle.setText(isEmpty(title) ? "提示" : title);
        // Logs the raw content, null included, each time the view is created.
        Log.d(TAG, "=====" + content);
        if (isEmpty(content)) {
            binding.tvTipsContent.setVisibility(View.GONE);
        } else {
            binding.tvTipsContent.setVisibility(View.VISIBLE);
            binding.tvTipsContent.setText(content);
        }
        // secondContent hides its row when empty; when it is shown, the row is also the
        // extra-click target set up further down.
        if (isEmpty(secondContent)) {
            binding.tvSecondContent.setVisibility(View.GONE);
        } else {
            binding.tvSecondContent.setVisibility(View.VISIBLE);
            binding.tvSecondContent.setText(secondContent);
        }
        // An empty button text leaves a blank button that still responds to taps.
        binding.tvTipsNegative.setText(isEmpty(negativeText) ? "" : negativeText);
        binding.tvTipsPositive.setText(isEmpty(positiveText) ? "" : positiveText);
        binding.tvTipsPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal comes before the callback, so any dialog that onConfirm opens appears
                // after this one has begun closing.
                dismiss();
                if (callback != null) {
                    callback.onConfirm();
                }
            }
        });
        binding.tvTipsNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "Dismiss");
                dismiss();
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
        // No dismiss here, so the dialog stays open after onExtraClick.
        binding.tvSecondContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onExtraClick();
                }
            }
        });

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
        // With cancelOutSide false, the dialog can close only through its two buttons; true allows
        // both outside taps and the back key.
        requireDialog().setCancelable(cancelOutSide);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(android.R.style.Animation_Activity);

        WindowManager.LayoutParams params = window.getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Full screen width less 40dp, centered horizontally. For example, on a 1080-pixel screen
        // where 40dp is 120 pixels, the dialog is 960 pixels wide.
        params.width = DisplayUtils.getScreenWidth(requireActivity()) - DisplayUtils.dpToPx(getActivity(), 40.0F);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        window.setAttributes(params);
    }

    public MessageDialogFragment setNegativeText(String negativeText) {
        this.negativeText = negativeText;
        return this;
    }

    public MessageDialogFragment setPositiveText(String positiveText) {
        this.positiveText = positiveText;
        return this;
    }

    public MessageDialogFragment setSecondContent(String secondContent) {
        this.secondContent = secondContent;
        return this;
    }

    public MessageDialogFragment setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Copies every configured field, the callback included, into a fresh instance with empty
     * arguments and shows it through this instance's activity. When getActivity() is null, nothing
     * is shown.
     */
    public void showDialog(String tag) {
        Bundle args = new Bundle();
        MessageDialogFragment fragment = new MessageDialogFragment();
        fragment.setArguments(args);
        fragment.title = title;
        fragment.content = content;
        fragment.secondContent = secondContent;
        fragment.negativeText = negativeText;
        fragment.positiveText = positiveText;
        fragment.cancelOutSide = cancelOutSide;
        fragment.callback = callback;
        if (getActivity() != null)
            fragment.show(getActivity().getSupportFragmentManager(), tag);
    }


    public interface MessageCallback {
        void onExtraClick();

        void onCancel();

        void onConfirm();
    }
}
