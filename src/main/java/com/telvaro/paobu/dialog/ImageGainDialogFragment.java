/*
 * Shows a centered badge card made of a Glide-loaded image, a title, optional detail and
 * description lines, a close button and an action button whose look and behaviour depend on two
 * flags. Callers chain the setters, which only store fields. onCreateView and onStart read those
 * fields, so they must be set before the view is built. showDialog copies every field into a fresh
 * instance and shows that one. Closing dismisses and reports onCancel, while the action button
 * reports onConfirm for just one flag combination.
 */
package com.telvaro.paobu.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.LayoutBadgeShowBinding;
import com.telvaro.paobu.utils.DisplayUtils;

public class ImageGainDialogFragment extends DialogFragment {
    private static final String TAG = ImageGainDialogFragment.class.getSimpleName();
    private LayoutBadgeShowBinding binding;

    private String title;//标题
    private String content;//内容
    private String desc;
    private String imgUrl;//勋章 图片展示的url
    private boolean cancelOutSide;
    private boolean isMy;//是否是自己的主页文件
    private boolean showGainButton;//是否展示获取勋章按钮
    private GainCallback callback;

    private boolean isEmpty(String string) {
        return string == null || string.length() == 0;
    }

    /**
     * Attaches an empty arguments Bundle, whereas create() returns an instance with no arguments
     * set at all.
     */
    public static ImageGainDialogFragment newInstance() {
        Bundle args = new Bundle();

        ImageGainDialogFragment fragment = new ImageGainDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static ImageGainDialogFragment create() {
        return new ImageGainDialogFragment();
    }

    public ImageGainDialogFragment setCancelOutSide(boolean cancelOutSide) {
        this.cancelOutSide = cancelOutSide;
        return this;
    }

    public void setCallback(GainCallback callback) {
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup
            container, Bundle savedInstanceState) {
        binding = LayoutBadgeShowBinding.inflate(inflater, container, false);
        // A null or empty title becomes an empty label instead of keeping the layout's own text.
        binding.tvTitle.setText(isEmpty(title) ? "" : title);
        // An empty detail or description hides its line entirely, so the card shrinks instead of
        // showing a blank row.
        if (isEmpty(content)) {
            binding.tvDetail.setVisibility(View.GONE);
        } else {
            binding.tvDetail.setVisibility(View.VISIBLE);
            binding.tvDetail.setText(content);
        }
        if (isEmpty(desc)) {
            binding.tvTime.setVisibility(View.GONE);
        } else {
            binding.tvTime.setVisibility(View.VISIBLE);
            binding.tvTime.setText(desc);
        }
        // Three outcomes. Gain button on and not own gives a translucent background with the
        // has-gain string. On and own keeps the layout's default button. Off gives a translucent
        // background with the go-gain string.
        if (showGainButton) {
            if (!isMy) {//不是自己的
                binding.btn.setBackgroundColor(getResources().getColor(R.color.translucent));
                binding.btn.setText(getString(R.string.string_has_gain));
            }
        } else {
            binding.btn.setBackgroundColor(getResources().getColor(R.color.translucent));
            binding.btn.setText(getString(R.string.string_go_gain));

        }
        Glide.with(requireContext()).load(imgUrl).into(binding.image);
        binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the combination of showGainButton and isMy reports onConfirm, and even then
                // the dialog stays open; every other combination makes the button do nothing.
                if (showGainButton) {
                    if (isMy) {//是自己的 可以去获取勋章
                        if (callback != null) {
                            callback.onConfirm();
                        }
                    }
                }
            }
        });
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first and then reports onCancel, so the callback runs while the dialog
                // is already closing.
                dismiss();
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });

        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding once the view is gone, so the fragment holds no references to
        // destroyed views.
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = requireDialog().getWindow();
        // Only outside taps follow cancelOutSide. The back key keeps the dialog's default here,
        // unlike the message and simple dialogs, which also pass the flag to setCancelable.
        requireDialog().setCanceledOnTouchOutside(cancelOutSide);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(android.R.style.Animation_Activity);

        WindowManager.LayoutParams params = window.getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The width is the screen width minus 120dp, centered horizontally. For example, on a
        // 1080-pixel screen where dpToPx gives 360 for 120dp, the card is 720 pixels wide.
        params.width = DisplayUtils.getScreenWidth(requireActivity()) - DisplayUtils.dpToPx(getActivity(), 120.0F);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        window.setAttributes(params);
    }

    public ImageGainDialogFragment setContent(String content) {
        this.content = content;
        return this;
    }

    public ImageGainDialogFragment setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public ImageGainDialogFragment setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        return this;
    }

    public ImageGainDialogFragment setMy(boolean my) {
        this.isMy = my;
        return this;
    }

    public ImageGainDialogFragment setShowGainButton(boolean showGainButton) {
        this.showGainButton = showGainButton;
        return this;
    }

    public ImageGainDialogFragment setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Builds a new instance with every field copied, including the callback, and shows it through
     * this instance's activity. When this instance has no activity, nothing is shown.
     */
    public void showDialog(String tag) {
        Bundle args = new Bundle();
        ImageGainDialogFragment fragment = new ImageGainDialogFragment();
        fragment.setArguments(args);
        fragment.title = title;
        fragment.content = content;
        fragment.desc = desc;
        fragment.imgUrl = imgUrl;
        fragment.isMy = isMy;
        fragment.showGainButton = showGainButton;
        fragment.cancelOutSide = cancelOutSide;
        fragment.callback = callback;
        if (getActivity() != null)
            fragment.show(getActivity().getSupportFragmentManager(), tag);
    }


    public interface GainCallback {
        void onCancel();

        void onConfirm();
    }
}
