/*
 * Shows a centered, configurable prompt with a title, up to two body lines and two buttons, and
 * reports taps back through ClickCallback. The chained setters only store values in fields.
 * onCreateView reads those fields to fill the inflated layout, so they must be set before the view
 * is created. onStart sizes and styles the window, and onDestroyView drops the binding. showDialog
 * copies the stored settings onto a fresh instance and shows that one, leaving the calling
 * instance unshown.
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

import com.telvaro.paobu.databinding.LayoutPermissionBinding;
import com.telvaro.paobu.utils.DensityUtil;

public class PermissionDialog extends DialogFragment {
    private static final String TAG = PermissionDialog.class.getSimpleName();
    private LayoutPermissionBinding binding;
    /**
     * Display settings are read once in onCreateView; they live only in fields and are not written
     * into the arguments Bundle.
     */
    private String title;
    private String content;
    private String secondContent;
    private String positiveText;
    private String negativeText;
    /**
     * Passed to setCanceledOnTouchOutside in onStart; false unless set.
     */
    private boolean cancelOutside;
    /**
     * May stay null; each click handler checks it before calling.
     */
    private ClickCallback callback;

    /**
     * Attaches an empty arguments Bundle; newInstance2 skips that step and otherwise yields the
     * same unconfigured dialog.
     */
    public static PermissionDialog newInstance() {
        Bundle args = new Bundle();
        PermissionDialog fragment = new PermissionDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each setter returns this so calls can be chained.
     */
    public PermissionDialog setCancelOutSide(boolean cancelOutSide) {
        this.cancelOutside = cancelOutSide;
        return this;
    }

    public PermissionDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * The second body line is the only text whose tap fires onExtraOperate.
     */
    public PermissionDialog setSeContent(String content) {
        this.secondContent = content;
        return this;
    }

    public PermissionDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public PermissionDialog setPositiveText(String positiveText) {
        this.positiveText = positiveText;
        return this;
    }

    public PermissionDialog setNegativeText(String negativeText) {
        this.negativeText = negativeText;
        return this;
    }

    public static PermissionDialog newInstance2() {
        return new PermissionDialog();
    }


    /**
     * Needs this instance to be attached: with no activity nothing is shown and no error is
     * raised. The new dialog gets every setting, callback included, and is shown under the given
     * tag.
     */
    public void showDialog(String tags) {
        Bundle args = new Bundle();
        PermissionDialog dialog = new PermissionDialog();
        dialog.setArguments(args);
        dialog.title = title;
        dialog.content = content;
        dialog.secondContent = secondContent;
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
        binding = LayoutPermissionBinding.inflate(inflater, container, false);
        // A null or empty title falls back to the built-in default literal.
        binding.tvDialogTitle.setText(isEmpty(title) ? "提示" : title);
        // Each body line is set to GONE when empty, so it takes no space.
        if (isEmpty(content)) {
            binding.tvTipsContent.setVisibility(View.GONE);
        } else {
            binding.tvTipsContent.setVisibility(View.VISIBLE);
            binding.tvTipsContent.setText(content);
        }
        if (isEmpty(secondContent)) {
            binding.tvSecondContent.setVisibility(View.GONE);
        } else {
            binding.tvSecondContent.setVisibility(View.VISIBLE);
            binding.tvSecondContent.setText(secondContent);
        }
        // Unset button labels become empty strings; the buttons stay visible and clickable.
        binding.tvTipsNegative.setText(isEmpty(negativeText) ? "" : negativeText);
        binding.tvTipsPositive.setText(isEmpty(positiveText) ? "" : positiveText);
        binding.tvTipsPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then notifies, so the callback runs after dismissal has been
                // requested.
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
        // Unlike the buttons, this tap leaves the dialog open.
        binding.tvSecondContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onExtraOperate();
                }
            }
        });

        return binding.getRoot();
    }


    /**
     * Only null and zero length count as empty; a lone space is shown as text.
     */
    private boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = requireDialog().getWindow();
        requireDialog().setCanceledOnTouchOutside(cancelOutside);
        // Clears the default window background so only the layout's own drawing shows.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(android.R.style.Animation_Activity);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The width is the screen width minus dp2px(40): if that call returns 120 on a
        // 1080-pixel-wide screen, the window is 960 pixels wide.
        int width = DensityUtil.getScreenWidth(requireActivity());
        wlp.width = width - DensityUtil.dp2px(getActivity(), 40);
        wlp.gravity = Gravity.CENTER_HORIZONTAL;
        window.setAttributes(wlp);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view tree held by the binding once the fragment's view is destroyed.
        this.binding = null;
    }

    /**
     * onExtraOperate comes only from the second body line; the other two follow the buttons.
     */
    public interface ClickCallback {
        void onCancel();

        void onConfirm();

        void onExtraOperate();
    }

    public void setClickCallback(ClickCallback callback) {
        this.callback = callback;
    }
}
