/*
 * Shows a bottom sheet with two choices and reports the tapped one to an optional listener.
 * showExitDialog builds the dialog, sets the listener and then shows it. Showing runs onCreate,
 * which inflates the layout, binds both clicks and pins the window to the bottom at full width.
 * Each click handler calls the listener first and then dismisses.
 */
package com.telvaro.paobu.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.DialogExitPrescriptionBinding;

public class ExitPrescriptionDialog extends BottomSheetDialog {
    private ExitPrescriptionListener callback;

    public interface ExitPrescriptionListener {
        void onConfirm2();
        void onCancel2();
    }

    public ExitPrescriptionDialog(@NonNull Context context) {
        super(context, R.style.MyVipBottomSheetDialog1);
    }

    /**
     * Reached from the tvHistory view. The listener runs before dismiss, so its code still sees
     * the dialog as showing.
     */
    private void onConfirmClick(View view) {
        if (callback != null) {
            callback.onConfirm2();
        }
        dismiss();
    }

    /**
     * Reached from the tvExit view. With no listener set, the tap only closes the sheet.
     */
    private void onCancelClick(View view) {
        if (callback != null) {
            callback.onCancel2();
        }
        dismiss();
    }

    /**
     * The listener is set before show(), so it is in place before onCreate wires the buttons.
     */
    public static void showExitDialog(Context context, ExitPrescriptionListener callback) {
        ExitPrescriptionDialog dialog = new ExitPrescriptionDialog(context);
        dialog.setCallback(callback);
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogExitPrescriptionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_exit_prescription, null, false);
        binding.tvHistory.setOnClickListener(view -> this.onConfirmClick(view));
        binding.tvExit.setOnClickListener(view -> this.onCancelClick(view));
        setContentView(binding.getRoot());
        // Full width and content height; with the bottom gravity below, the sheet sits at the foot
        // of the screen.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(layoutParams);
    }

    public void setCallback(ExitPrescriptionListener callback) {
        this.callback = callback;
    }
}
