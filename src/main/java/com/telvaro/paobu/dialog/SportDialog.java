/*
 * Shows a centered confirm-or-cancel prompt with one optional body line and two buttons, and
 * reports the choice through its own ClickCallback. Setters store the text and the outside-touch
 * flag in fields that onCreateView reads when building the layout. onStart then fixes the window's
 * size and look. The body line is hidden when empty, and either button dismisses the dialog before
 * calling back. showDialog launches a configured copy through the host activity's fragment
 * manager.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.telvaro.paobu.databinding.LayoutSportBinding;
import com.telvaro.paobu.utils.DensityUtil;

public class SportDialog extends DialogFragment {

    private static final String TAG = SportDialog.class.getSimpleName();
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private LayoutSportBinding binding;

    private String title;
    private String content;
    private String positiveText;
    private String negativeText;
    /**
     * Defaults to false, so outside touches do not close the dialog unless set.
     */
    private boolean cancelOutside;
    private ClickCallback callback;

    /**
     * Returns an instance with an empty arguments Bundle; settings must still be applied through
     * the setters.
     */
    public static SportDialog newInstance() {
        Bundle args = new Bundle();


        SportDialog fragment = new SportDialog();


        fragment.setArguments(args);
        return fragment;
    }

    public SportDialog setCancelOutSide(boolean cancelOutSide) {
        this.cancelOutside = cancelOutSide;
        return this;
    }

    public SportDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public SportDialog setPositiveText(String positiveText) {
        this.positiveText = positiveText;
        return this;
    }

    public SportDialog setNegativeText(String negativeText) {
        this.negativeText = negativeText;
        return this;
    }

    /**
     * Plain constructor call with no arguments Bundle; SportDialogManager builds its dialog this
     * way.
     */
    public static SportDialog newInstance2() {
        return new SportDialog();
    }


    /**
     * Copies content, button labels, outside-touch flag and callback onto a new instance; does
     * nothing when this one has no activity.
     */
    public void showDialog(String tags) {
        Bundle args = new Bundle();

        SportDialog dialog = new SportDialog();


        dialog.setArguments(args);
        dialog.content = content;
        dialog.positiveText = positiveText;
        dialog.negativeText = negativeText;
        dialog.cancelOutside = cancelOutside;
        dialog.callback = callback;
        if (getActivity() != null) {
            dialog.show(getActivity().getSupportFragmentManager(), tags);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LayoutSportBinding.inflate(inflater, container, false);
        if (isEmpty(content)) {
            binding.tvTipsContent.setVisibility(View.GONE);
        } else {
            binding.tvTipsContent.setVisibility(View.VISIBLE);
            binding.tvTipsContent.setText(content);
        }
        // Missing labels become empty strings rather than null.
        binding.tvTipsNegative.setText(isEmpty(negativeText) ? "" : negativeText);
        binding.tvTipsPositive.setText(isEmpty(positiveText) ? "" : positiveText);
        binding.tvTipsPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons dismiss before notifying; with a null callback a tap only closes
                // the dialog.
                dismiss();
                if (callback != null) {
                    callback.onConfirm();
                }
            }
        });
        binding.tvTipsNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "111111111111");
                dismiss();
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });

        return binding.getRoot();
    }


    /**
     * True for null or zero-length text only.
     */
    private boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = requireDialog().getWindow();
        requireDialog().setCanceledOnTouchOutside(cancelOutside);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Uses the platform activity animation for the window's enter and exit.
        window.setWindowAnimations(android.R.style.Animation_Activity);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The height wraps the content, and the width leaves a total margin of dp2px(40) pixels
        // across the screen width.
        int width = DensityUtil.getScreenWidth(requireActivity());
        wlp.width = width - DensityUtil.dp2px(getActivity(), 40);
        wlp.gravity = Gravity.CENTER_HORIZONTAL;
        window.setAttributes(wlp);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops view references after the view is gone.
        this.binding = null;
    }

    /**
     * Confirm and cancel map to the positive and negative buttons.
     */
    public interface ClickCallback {
        void onCancel();

        void onConfirm();
    }

    /**
     * Replaces any earlier callback; null turns clicks into plain dismissals.
     */
    public void setClickCallback(ClickCallback clickCallback) {
        this.callback = clickCallback;
    }
}
