/*
 * A DialogFragment that shows a message with a positive and a negative button and reports which
 * one was tapped through ConfirmCallback. Callers configure it with the chained setters and a
 * listener before showing it. onCreateView copies those fields into the inflated layout and wires
 * both buttons, and onStart sizes and styles the window each time the dialog starts. The settings
 * live in plain fields, not in the arguments Bundle, so they must be set on the instance that is
 * shown. showDialog copies the current fields into a fresh instance and shows that one through the
 * hosting activity.
 */
package com.telvaro.paobu.dialog;

import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.telvaro.paobu.databinding.LayoutSportTipsBinding;
import com.telvaro.paobu.utils.DisplayUtils;

public class ConfirmDialog extends DialogFragment {
    private static final String TAG = ConfirmDialog.class.getSimpleName();
    private LayoutSportTipsBinding binding;
    private ConfirmCallback listener;
    private String content;
    private String negativeText;
    private String positiveText;
    private String title;
    private boolean cancelOutSide;

    public void setConfirmListener(ConfirmCallback listener) {
        this.listener = listener;
    }

    /**
     * Only null or zero length counts as blank; a string of spaces is shown as it is.
     */
    private boolean isBlank(String content) {
        return content == null || content.length() == 0;
    }

    /**
     * Attaches an empty arguments Bundle; nothing in this class reads from it.
     */
    public static ConfirmDialog newInstanceWithArgs() {
        Bundle args = new Bundle();

        ConfirmDialog fragment = new ConfirmDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public static ConfirmDialog newInstance() {
        return new ConfirmDialog();
    }

    /**
     * Stored until onStart, where it is applied to the dialog; each setter returns this so calls
     * can be chained.
     */
    public ConfirmDialog setCancelOutSide(boolean cancelOutSide) {
        this.cancelOutSide = cancelOutSide;
        return this;
    }

    public ConfirmDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public ConfirmDialog setNegativeText(String content) {
        this.negativeText = content;
        return this;
    }

    public ConfirmDialog setPositiveText(String content) {
        this.positiveText = content;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView");

        binding = LayoutSportTipsBinding.inflate(inflater, container, false);
        LinearLayout root = binding.getRoot();
        // With no content the message view is removed from the layout instead of leaving an empty
        // gap.
        if (isBlank(this.content)) {
            binding.mTvTipsContent.setVisibility(View.GONE);
        } else {
            binding.mTvTipsContent.setVisibility(View.VISIBLE);
            binding.mTvTipsContent.setText(content);
        }
        binding.mTvTipsNegative.setText(isBlank(negativeText) ? "" : negativeText);
        binding.mTvTipsPositive.setText(isBlank(positiveText) ? "" : positiveText);
        binding.mTvTipsPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons dismiss first and then call the listener if one is set; with no
                // listener a click only closes the dialog.
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        binding.mTvTipsNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        return root;
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy");
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        Log.d(TAG, "onDestroyView");
        super.onDestroyView();
        // The binding holds views of the destroyed view hierarchy, so it is dropped here;
        // onCreateView makes a new one.
        this.binding = null;
    }

    @Override
    public void onResume() {
        Log.d(TAG, "onResume");
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d(TAG, "onStart");

        final Window window = requireDialog().getWindow();
        // Applied on every start, so a setCancelOutSide call made after showing takes effect the
        // next time the dialog starts.
        requireDialog().setCanceledOnTouchOutside(this.cancelOutSide);
        window.setBackgroundDrawableResource(android.R.color.transparent);// 主要是这个这个句代码起作用了这个颜色
        window.setWindowAnimations(android.R.style.Animation_Activity);
        // Fills the reused screenSize field with the display size in pixels.
        requireActivity().getWindowManager().getDefaultDisplay().getSize(screenSize);

        //dialog的宽度为屏幕短边减去50dp
        int s = screenSize.x <= screenSize.y ? screenSize.x - DisplayUtils.dpToPx(getActivity(), 50.0F) : screenSize.y - DisplayUtils.dpToPx(getActivity(), 50.0F);

        Log.d(TAG, "======" + screenSize.x);

        // Width s is the shorter screen side minus 50dp, so portrait and landscape get the same
        // width; on a 1080 by 2340 display it is 1080 minus the pixel value of 50dp. Height wraps
        // the content, and the gravity sets only horizontal centring.
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = s;
        params.gravity = Gravity.CENTER_HORIZONTAL;
        window.setAttributes(params);
    }

    public interface ConfirmCallback {
        void onCancel();

        void onConfirm();
    }

    /**
     * Builds a new instance with an empty Bundle and this instance's settings and listener, then
     * shows it through the activity this instance is attached to; if this instance is not
     * attached, getActivity returns null and nothing is shown.
     */
    public void showDialog(String tag) {

        Bundle args = new Bundle();
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.setArguments(args);
        dialog.content = content;
        dialog.negativeText = negativeText;
        dialog.positiveText = positiveText;
        dialog.cancelOutSide = cancelOutSide;
        dialog.listener = listener;
        if (getActivity() != null) {
            dialog.show(getActivity().getSupportFragmentManager(), tag);
        }
    }

    /**
     * Reused by onStart to receive the display size on each start.
     */
    Point screenSize = new Point();
}
