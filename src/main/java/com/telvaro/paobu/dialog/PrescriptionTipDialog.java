/*
 * Plain dialog that shows a fixed tip from a layout and closes only through its cancel button.
 * showPrescriptionTip creates it, turns off the title bar and shows it; showing triggers onCreate,
 * which inflates the layout, centers the window vertically and wires the button.
 */
package com.telvaro.paobu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.PrescriptionMaxTimeTipsDialogBinding;

public class PrescriptionTipDialog extends Dialog {

    public PrescriptionTipDialog(Context context) {
        super(context, R.style.style_bottom_dialog);
    }


    public static PrescriptionTipDialog  showPrescriptionTip(Context context) {

        PrescriptionTipDialog dialog = new PrescriptionTipDialog(context);
        // hide title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        return dialog;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Outside touches do not close the dialog, but back press can still cancel it.
        setCanceledOnTouchOutside(false);

        PrescriptionMaxTimeTipsDialogBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_prescription_max_time_tips, null, false);
        setContentView(dataBinding.getRoot());
        // set gravity
        Window window = getWindow();
        window.setGravity(Gravity.CENTER_VERTICAL);

        dataBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dismiss();
            }
        });

    }



}
