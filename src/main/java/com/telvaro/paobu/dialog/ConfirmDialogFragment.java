/*
 * Shows a confirm dialog with a title, a main text, an optional clickable sub text and two
 * buttons, and passes each click to a ConfirmCallback. Callers set the texts, the callback and the
 * outside-cancel flag through the setters before the view is built. onCreateView reads those
 * fields once to fill the layout, and onStart sizes the window and applies the cancel flag.
 * Neither button closes the dialog by itself, so the callback has to dismiss it when needed.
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

import androidx.fragment.app.DialogFragment;

import com.telvaro.paobu.databinding.PermissionDialogBinding;
import com.telvaro.paobu.utils.DisplayUtils;

public class ConfirmDialogFragment extends DialogFragment {
    private static final String TAG = ConfirmDialogFragment.class.getSimpleName();
    private PermissionDialogBinding binding;
    /**
     * Defaults to false. onStart uses it for both outside-touch cancel and back-key cancel, so
     * with the default neither one closes the dialog.
     */
    private boolean cancelOutSide;
    private String content;
    private String subContent;
    private String confirmText;
    private String title;
    private String cancelText;
    /**
     * Every click handler checks this for null, so a dialog shown without a callback ignores all
     * three clicks.
     */
    private ConfirmCallback callback;

    /**
     * 判断字符串是否为空
     *
     * @param str 待判断的字符串
     * @return true: 为空 ; false: 不为空
     */
    private boolean isTextEmpty(String str) {
        // Only null and a zero-length string count as empty, so a string holding just a space is
        // still shown as text.
        return str == null || str.length() == 0;
    }

    /**
     * 创建实例
     */
    public static ConfirmDialogFragment newInstance() {
        // Gives the fragment an empty arguments Bundle; the texts set later live only in fields,
        // not in these arguments.
        Bundle args = new Bundle();
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 创建实例
     */
    public static ConfirmDialogFragment create() {
        // Unlike newInstance, this leaves the fragment's arguments unset.
        return new ConfirmDialogFragment();
    }

    /**
     * 点击空白区域，关闭弹窗
     *
     * @param cancelOutSide 如果为 true，点击空白区域，关闭弹窗
     */
    public ConfirmDialogFragment setCancelOutSide(boolean cancelOutSide) {
        // The value is read in onStart, so it must be set before the dialog starts to affect that
        // start.
        this.cancelOutSide = cancelOutSide;
        return this;
    }

    /**
     * 设置回调
     *
     * @param callback 回调，用于处理确认/取消操作
     */
    public void setCallback(ConfirmCallback callback) {
        // Returns void, so in a setter chain it has to come last or be called on its own.
        this.callback = callback;
    }

    /**
     * 设置内容
     *
     * @param content 弹窗主内容文字
     */
    public ConfirmDialogFragment setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * The fields are read only here, so text setters called after the view exists change nothing
     * on screen.
     */
    @Override
    @androidx.annotation.Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 使用 ViewBinding 充气布局
        binding = PermissionDialogBinding.inflateAndAttach(inflater, container, false);

        // 设置标题
        binding.tvDialogTitle.setText(isTextEmpty(title) ? "提示" : title);

        // 设置主内容文字
        Log.d(TAG, "=====" + content);
        // A null or "" content hides the row with GONE, so it takes no space; for example "OK?"
        // makes it visible and sets that text.
        if (isTextEmpty(content)) {
            binding.tvTipsContent.setVisibility(View.GONE);
        } else {
            binding.tvTipsContent.setVisibility(View.VISIBLE);
            binding.tvTipsContent.setText(content);
        }

        // 设置子内容文字
        if (isTextEmpty(subContent)) {
            binding.tvSecondContent.setVisibility(View.GONE);
        } else {
            binding.tvSecondContent.setVisibility(View.VISIBLE);
            binding.tvSecondContent.setText(subContent);
        }

        // 设置取消按钮文字
        String cancel = isTextEmpty(cancelText) ? "" : cancelText;
        // A null label becomes "", so the button shows no text instead of passing null to setText.
        binding.tvTipsNegative.setText(cancel);

        // 设置确认按钮文字
        String confirm = isTextEmpty(confirmText) ? "" : confirmText;
        binding.tvTipsPositive.setText(confirm);

        // 确认按钮点击事件
        binding.tvTipsPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only notifies the callback; the dialog stays open unless onConfirm dismisses it.
                if (callback != null) {
                    callback.onConfirm();
                }
            }
        });

        // 取消按钮点击事件
        binding.tvTipsNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open unless the callback's onCancel closes it.
                Log.d(TAG, "Dismiss");
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });

        // 子内容点击事件
        binding.tvSecondContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onSubClick();
                }
                //不需要dismiss
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Clears the binding once the views are gone, so the fragment no longer holds references
        // to the destroyed view tree.
        super.onDestroyView();
        // 清理 ViewBinding 引用
        binding = null;
    }

    @Override
    public void onStart() {
        // The window is configured here, after super.onStart, because requireDialog and its window
        // are only ready at this point.
        super.onStart();
        // 配置对话框窗口样式
        Window window = requireDialog().getWindow();
        // Both calls use the same flag: true lets an outside tap or the back key cancel the
        // dialog, and false blocks both.
        requireDialog().setCanceledOnTouchOutside(cancelOutSide);  // 使用成员变量
        requireDialog().setCancelable(cancelOutSide);             // 使用成员变量
        // A transparent window background lets the layout's own background define the dialog's
        // shape.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(android.R.style.Animation_Activity);

        // 设置窗口布局参数
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // 计算弹窗宽度：屏幕宽度减去左右各 20dp 的边距
        int screenWidth = DisplayUtils.getScreenWidth(requireActivity());
        int paddingPx = DisplayUtils.dpToPx(getActivity(), 40.0F); // 左右各 20dp 转为像素
        // Width is the screen width minus 40dp. For example, if 40dp converts to 120px, a 1080px
        // screen gives a 960px wide dialog.
        lp.width = screenWidth - paddingPx;

        lp.gravity = Gravity.CENTER_HORIZONTAL; // 水平居中
        window.setAttributes(lp);
    }

    /**
     * 设置取消按钮文字
     *
     * @param cancelText 取消按钮显示的文字
     */
    public ConfirmDialogFragment setCancelText(String cancelText) {
        // Read only in onCreateView; a null or empty value shows an empty button.
        this.cancelText = cancelText;
        return this;
    }

    /**
     * 设置确认按钮文字
     *
     * @param confirmText 确认按钮显示的文字
     */
    public ConfirmDialogFragment setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    /**
     * 设置子内容文字
     *
     * @param subContent 子内容显示的文字
     */
    public ConfirmDialogFragment setSubContent(String subContent) {
        this.subContent = subContent;
        return this;
    }

    /**
     * 设置标题
     *
     * @param title 弹窗标题
     */
    public ConfirmDialogFragment setTitle(String title) {
        // Read only in onCreateView; a null or empty title falls back to "提示".
        this.title = title;
        return this;
    }

    /**
     * 新建一个对话框实例并显示
     *
     * @param tag Fragment 标签
     */
    public void showDialog(String tag) {
        // Shows a new instance with empty arguments rather than this one, so the new dialog gets
        // none of this instance's texts, flag or callback.
        Bundle args = new Bundle();
        ConfirmDialogFragment dateDialogFragment = new ConfirmDialogFragment();
        dateDialogFragment.setArguments(args);
        // If this fragment is not attached, getActivity returns null and nothing is shown.
        if (getActivity() != null) {
            dateDialogFragment.show(getActivity().getSupportFragmentManager(), tag);
        }
    }

    /**
     * onConfirm and onCancel come from the two buttons, and onSubClick comes from the sub-content
     * text.
     */
    public interface ConfirmCallback {
        void onConfirm();

        void onCancel();

        void onSubClick();
    }
}
