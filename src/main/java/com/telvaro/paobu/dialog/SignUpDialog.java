/*
 * Shows a full-screen DialogFragment in one of two layouts, chosen by startRun, with a close view,
 * an enter view and a reminder checkbox. tryShow reads a per-user preference keyed by startRun and
 * the user id, and shows the fragment only when that preference is true or unset; the checkbox
 * writes the same key. onCreateView applies the layout from startRun through bindClicks and
 * updateLayout, so setStartRun takes effect when called before the view is created. Taps go to
 * DialogClickListener: onEnter from the close view, which also dismisses, and onEnroll from the
 * enter view, which leaves the dialog open.
 */
package com.telvaro.paobu.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.gyf.immersionbar.ImmersionBar;
import com.share.common.utils.ScreenUtils2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.databinding.DialogWelfareRunEnterBinding;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.PreferenceUtils;

public class SignUpDialog extends DialogFragment {
    private DialogWelfareRunEnterBinding binding;
    private View rootView;
    /**
     * Set by tryShow; taps are ignored while it is null.
     */
    private DialogClickListener listener;
    private int initialCount = 20;
    /**
     * Chooses the layout variant and which preference key the checkbox and tryShow use.
     */
    private boolean startRun = false;

    /**
     * True only while the dialog exists and is showing, so false before the first show.
     */
    public boolean isShown() {
        boolean isShown;
        isShown = getDialog() != null && getDialog().isShowing();
        return isShown;
    }

    private void bindClicks() {
        updateLayout(startRun);
        binding.ivClose.setOnClickListener(this::onConfirmClick);
        binding.tvEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onEnroll();
                }
            }
        });
        binding.tvTipCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state before the toggle is what gets stored: tapping an unchecked box checks
                // it and stores false, so tryShow skips the dialog for this user afterwards;
                // tapping a checked box stores true again.
                boolean isChecked = binding.tvTipCheck.isChecked();
                binding.tvTipCheck.setChecked(!binding.tvTipCheck.isChecked());
                if (startRun) {
                    PreferenceUtils.putBoolean(getContext(), PreferenceUtils.WELFARE_RUN_REMIND + SHUAApplication.getUserInfo().getId(), isChecked);
                } else {
                    PreferenceUtils.putBoolean(getContext(), PreferenceUtils.WELFARE_REMIND + SHUAApplication.getUserInfo().getId(), isChecked);
                }
            }
        });
    }

    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.onEnter();
        }
        dismiss();
    }

    public static SignUpDialog newInstance() {
        return new SignUpDialog();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().setCanceledOnTouchOutside(true);
        // When the dialog is dismissed while the fragment is still added, the fragment is removed
        // with dismissAllowingStateLoss, which does not throw after state has been saved.
        getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (isAdded()) {
                    dismissAllowingStateLoss();
                }
            }
        });
        Window window = getDialog().getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Full-screen window using the animations of common_dialog_blur_style6; ImmersionBar then
        // lets content run under the system bars with dark status bar text.
        window.getAttributes().windowAnimations = R.style.common_dialog_blur_style6;
        window.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT);
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .navigationBarEnable(false)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setStyle(STYLE_NORMAL, R.style.common_dialog_blur_style6);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent; bindClicks applies the startRun layout before the root is
        // returned.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_welfarerun_enter, null, false);
        bindClicks();
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Removes the fragment with state loss allowed before the base handling runs.
        dismissAllowingStateLoss();
        super.onDismiss(dialog);
    }

    public void setStartRun(boolean startRun) {
        this.startRun = startRun;
    }

    /**
     * Does nothing before onCreateView has set binding. Height is proportional to screen width
     * minus 76 dp, multiplied before the integer divide: a 1080 px screen with a 228 px margin
     * gives rightWidth 852, then 19 * 852 / 15 = 1079 for the run variant and 43 * 852 / 30 = 1221
     * otherwise.
     */
    public void updateLayout(boolean startRun) {
        if (binding != null) {
            int screenWidth = ScreenUtils2.getScreenWidth(getContext());
            int margin = DisplayUtils.dpToPx(getContext(), 76.0F);
            int rightWidth = screenWidth - margin;
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.clDialog.getLayoutParams();
            if (startRun) {
                binding.groupContent.setVisibility(View.GONE);
                int height = 19 * rightWidth / 15;
                layoutParams.height = height;
                binding.tvContent1.setText(R.string.str_welfare_enter_tip4);
                binding.tvEnter.setText(R.string.str_run_now);

                binding.tvContent1.setTextSize(18);


            } else {
                binding.groupContent.setVisibility(View.VISIBLE);
                int height = 43 * rightWidth / 30;
                layoutParams.height = height;
                binding.tvContent1.setText(R.string.str_welfare_enter_tip1);
                binding.tvEnter.setText(R.string.str_baoming);
                binding.tvContent1.setTextSize(20);

            }
            binding.clDialog.setLayoutParams(layoutParams);
        }
    }

    /**
     * Returns true only when show was called. The listener is stored even when nothing is shown,
     * and any exception, such as from the user lookup or from show, is swallowed and reported as
     * false.
     */
    public boolean tryShow(Context context, FragmentManager fragmentManager, DialogClickListener listener) {
        try {
            this.listener = listener;
            if (!isShown()) {
                boolean needShow;
                if (startRun) {
                    needShow = PreferenceUtils.getBoolean(context, PreferenceUtils.WELFARE_RUN_REMIND + SHUAApplication.getUserInfo().getId(), true);
                } else {
                    needShow = PreferenceUtils.getBoolean(context, PreferenceUtils.WELFARE_REMIND + SHUAApplication.getUserInfo().getId(), true);
                }
                if (needShow) {
                    show(fragmentManager, SignUpDialog.class.getSimpleName());
                    return true;
                }

            }
            return false;
        } catch (Exception e) {
        }
        return false;
    }

    public interface DialogClickListener {
        public void onEnter();

        public void onEnroll();
    }
}
