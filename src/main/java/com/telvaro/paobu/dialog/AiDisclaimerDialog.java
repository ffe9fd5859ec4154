/*
 * Shows a full-screen bottom sheet disclaimer that cannot be dragged, with its confirm button held
 * back by a countdown. onCreate wires the three controls, disables confirm, and then posts a
 * one-second interval timer. The timer relabels the button on each tick, enables it when the fifth
 * tick arrives and disposes itself there. Ticking the checkbox writes its state straight to
 * preferences, independent of either button. Confirm calls the listener set through setCallback
 * and then dismisses; cancel only dismisses.
 */
package com.telvaro.paobu.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.DialogAiDisclaimerBinding;
import com.telvaro.paobu.utils.PreferenceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class AiDisclaimerDialog extends BottomSheetDialog {
    private DialogAiDisclaimerBinding binding;
    private DisclaimerListener callback;
    private Disposable timerDisposable;

    public AiDisclaimerDialog(@NonNull Context context) {
        super(context, R.style.MyVipBottomSheetDialog1);
    }

    /**
     * Callback for the confirm button, which can only be tapped once the countdown has enabled it.
     */
    public interface DisclaimerListener {
        void onAgree();
    }

    /**
     * setCallback returns the dialog itself, so the listener is attached before show() triggers
     * onCreate.
     */
    public static void showAgreement(Context context, DisclaimerListener listener) {
        new AiDisclaimerDialog(context).setCallback(listener).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_ai_disclaimer, null, false);
        binding.cancelText.setOnClickListener(v -> onDisagreeClick(v));
        binding.confirmText.setOnClickListener(v -> onAgreeClick(v));
        binding.agreeCheckBox.setOnCheckedChangeListener((v, b) -> onAgreeCheckedChanged(v, b));

        // Starts disabled because interval emits its first value after one second, not at once, so
        // the button would otherwise be tappable during that first second.
        binding.confirmText.setEnabled(false);
        binding.confirmText.post(new Runnable() {
            @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
            @Override
            public void run() {
                // Ticks 0, 1, 2 and so on arrive on the main thread through observeOn, which
                // onTick needs because it changes views. The handle is kept so onTick can stop the
                // stream.
                timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(l -> onTick(l));
            }

            private void onTick(Long l) throws Throwable {
                // Worked count: tick 0 shows "(5s)" and tick 4 shows "(1s)". Tick 5, about six
                // seconds after the post, enables the button, swaps its background and disposes
                // the timer so no more ticks arrive.
                if (l >= 5) {
                    binding.confirmText.setText("已阅读并同意");
                    binding.confirmText.setBackground(getContext().getDrawable(R.drawable.common_btn_bg_cornor16));
                    binding.confirmText.setEnabled(true);
                    timerDisposable.dispose();
                } else {
                    binding.confirmText.setText("已阅读并同意" + "(" + (5 - l) + "s)");
                    binding.confirmText.setEnabled(false);
                }
            }
        });
        setContentView(binding.getRoot());
        // -1 is MATCH_PARENT in both directions, so the sheet fills the window.
        getWindow().setLayout(-1, -1);
        // Posted so the lookup of the sheet container runs after setContentView has installed it.
        binding.getRoot().post(() -> disableDragging());
    }

    private void onAgreeCheckedChanged(CompoundButton v, boolean b) {
        // Stores every toggle, true or false, under the AI_DISCLAIMER key; nothing in this dialog
        // reads it back.
        PreferenceUtils.putBoolean(getContext(), PreferenceUtils.AI_DISCLAIMER, b);
    }

    private void onAgreeClick(View v) {
        if (callback != null) {
            callback.onAgree();
        }
        dismiss();
    }

    private void onDisagreeClick(View v) {
        dismiss();
    }

    public AiDisclaimerDialog setCallback(DisclaimerListener callback) {
        this.callback = callback;
        return this;
    }

    private void disableDragging() {
        // design_bottom_sheet is the container BottomSheetDialog places around the content; with
        // dragging turned off, the sheet cannot be swiped away.
        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(findViewById(R.id.design_bottom_sheet));
        behavior.setDraggable(false);
    }
}
