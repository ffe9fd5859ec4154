/*
 * A full-screen DialogFragment shown after a run upload, displaying either an earned badge or
 * progress toward the next distance milestone, plus three highlighted text lines and share and
 * close buttons. showWithResult stores the SportUploadResult and the share listener, then shows
 * the fragment. onCreate sets the style, onCreateView inflates the layout and fills it through
 * bindViews, and onActivityCreated configures the window. The result must therefore be passed
 * before the view is created. The three static methods map a total distance onto the fixed
 * milestones 50, 100, 200, 300 and 500 km.
 */
package com.telvaro.paobu.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.ui.font.SpanUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.share.common.utils.glide.GlideHelper2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.SportUploadResult;
import com.telvaro.paobu.databinding.WelfareRunDialogBinding;
import com.telvaro.paobu.defineView.ruler.InnerRulers.MathUtils;

/**
 * 公益跑分享弹窗
 * <p>
 */
public class WelfareRunDialog extends DialogFragment {

    private WelfareRunDialogBinding binding;
    private ShareListener shareListener;
    private int defaultKm = 20;
    private SportUploadResult uploadResult;
    private View contentView;

    private void bindViews() {
        // Without a result the layout stays as inflated, and the share and close handlers, set at
        // the end, are not attached.
        if (uploadResult == null) {
            return;
        }

        float totalKm = uploadResult.getE3TotalKm();
        // A badge with a non-empty picture URL selects the badge group; otherwise the progress
        // group is shown.
        if (uploadResult.getE3Badge() != null && !TextUtils.isEmpty(uploadResult.getE3Badge().getPicUrl())) {//显示勋章
            binding.progressGroup.setVisibility(View.GONE);
            binding.badgeGroup.setVisibility(View.VISIBLE);

            getCurrentMilestone(totalKm);

            //设置勋章图标
            GlideHelper2.loadEncodedUrl(getContext(), uploadResult.getE3Badge().getPicUrl(), binding.badgeImage);
        } else {//显示进度部分
            binding.progressGroup.setVisibility(View.VISIBLE);
            binding.badgeGroup.setVisibility(View.GONE);

            // For 120 km the next milestone is 200, the tip reports 80 remaining and the bar is
            // set to 40. Math.max keeps the remaining distance at zero past 500 km, where the
            // milestone stays at 500.
            int milestone = getNextMilestone(totalKm);
            String format = "\"" + "距离获得" + milestone + "KM勋章还有" + MathUtils.floatScale(2, Math.max(0f, milestone - totalKm)) + "KM\"";
            binding.tipsText.setText(format);
            binding.progressView.setProgress(getProgressPercent(uploadResult.getE3TotalKm()));
        }

        SpannableStringBuilder textStr1 = SpanUtils.colorizeNumbers(uploadResult.getE3RunStr1(), getContext().getColor(R.color.white), getContext().getColor(R.color.color_ffd98c), 16, 18);
        SpannableStringBuilder textStr2 = SpanUtils.colorizeNumbers(uploadResult.getE3RunStr2(), getContext().getColor(R.color.white), getContext().getColor(R.color.color_ffd98c), 15, 18);
        SpannableStringBuilder textStr3 = SpanUtils.colorizeNumbers(uploadResult.getE3RunStr3(), getContext().getColor(R.color.white), getContext().getColor(R.color.color_ffd98c), 15, 18);
        binding.text1.setText(textStr1);
        binding.text2.setText(textStr2);
        binding.text3.setText(textStr3);

        // Share only calls the listener and leaves the dialog open; close dismisses it.
        binding.shareText.setOnClickListener(this::onShareClicked);
        binding.closeImage.setOnClickListener(this::onCloseClicked);
    }


    private void onShareClicked(View view) {
        if (shareListener != null) {
            shareListener.onShare();
        }
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    public static WelfareRunDialog newInstance() {
        return new WelfareRunDialog();
    }


    public boolean isShowing2() {
        // Returns false until the fragment has created its dialog.
        return getDialog() != null && getDialog().isShowing();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the dialog exists, so getDialog is set here. Dismissing the dialog directly
        // also removes the fragment while it is still added, with state loss allowed.
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (isAdded()) {
                    dismissAllowingStateLoss();
                }
            }
        });
        Window v = this.getDialog().getWindow();
        //隐藏软键盘
        v.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        v.getAttributes().windowAnimations = R.style.common_dialog_blur_style6; // 添加动画
        // The window fills the screen in both directions, and ImmersionBar is set not to fit
        // system windows and to use dark status bar icons.
        v.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(false).navigationBarEnable(false).statusBarDarkFont(true).init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.common_dialog_blur_style6);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent; bindViews runs right away, so the stored uploadResult must
        // already be present.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_welfarerun, null, false);
        bindViews();
        return binding.getRoot();
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // State loss is allowed so that dismissing still goes through after the fragment's state
        // has been saved.
        dismissAllowingStateLoss();
        super.onDismiss(dialog);
    }


    public void showWithResult(FragmentManager fragmentManager, SportUploadResult uploadResult, ShareListener dialogClickListener) {
        this.shareListener = dialogClickListener;
        this.uploadResult = uploadResult;
        // The fragment is shown only when its dialog is not already showing, and any exception
        // from show is caught and dropped, so the caller gets no sign of a failed show.
        try {
            if (!isShowing2()) {
                show(fragmentManager, WelfareRunDialog.class.getSimpleName());
            }
        } catch (Exception e) {
        }
    }

    /**
     * 计算下一个目标点（50, 100, 200, 300, 500）
     *
     * @param totalKm 当前总公里数
     * @return 下一个目标点
     */
    public static int getNextMilestone(float totalKm) {
        // Thresholds are checked from the highest down, so the first match wins; at 500 km or more
        // the next milestone stays at 500.
        if (totalKm >= 500) return 500; // 500km及以上，直接返回最大目标
        if (totalKm >= 300) return 500;
        if (totalKm >= 200) return 300;
        if (totalKm >= 100) return 200;
        if (totalKm >= 50) return 100;
        return 50; // 默认目标点为50km
    }


    /**
     * 计算当前进度的百分比（相对于最大目标 500km）
     *
     * @param totalKm 当前总公里数
     * @return 进度百分比
     */
    public static int getProgressPercent(float totalKm) {
        // The percentage steps up only at each milestone rather than growing with distance: 49 km
        // gives 0, 250 km gives 60 and 499 km gives 80.
        if (totalKm >= 500) return 100;
        if (totalKm >= 300) return 80;
        if (totalKm >= 200) return 60;
        if (totalKm >= 100) return 40;
        if (totalKm >= 50) return 20;
        return 0;
    }


    /**
     * 计算当前达到的目标里程（向下取整到最近的目标点）
     *
     * @param totalKm 当前总公里数
     * @return 当前达到的目标点
     */
    public static int getCurrentMilestone(float totalKm) {
        // Rounds down to the last milestone reached, or 0 below 50 km; 320 km gives 300.
        if (totalKm >= 500) return 500;
        if (totalKm >= 300) return 300;
        if (totalKm >= 200) return 200;
        if (totalKm >= 100) return 100;
        if (totalKm >= 50) return 50;
        return 0; // 低于50km，目标点为0
    }

    public interface ShareListener {
        void onShare();
    }
}
