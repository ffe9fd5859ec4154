/*
 * Provides a static helper that shows a bottom sheet with save and cancel actions for a picture.
 * Save runs the caller's listener, when one is given, and then closes the sheet. Cancel only
 * closes it.
 */
package com.telvaro.paobu.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.DialogSavePicBinding;

public class DialogUtils2  extends com.google.android.material.bottomsheet.BottomSheetDialog {
    
    
    
    
    public DialogUtils2(@NonNull Context context) {
        super(context,R.style.MyVipBottomSheetDialog1);
    }
    
    /**
     * Each call builds a new sheet. The listener receives the clicked save view and may be null.
     */
    public static void showSavePicDialog(Context context, View.OnClickListener onConfirmClicked){
        DialogUtils2 dialog = new DialogUtils2(context);
        DialogSavePicBinding dialogSavePicBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.dialog_save_pic, null, false);
        dialogSavePicBinding.saveText.setOnClickListener(v -> {
            if (onConfirmClicked != null) onConfirmClicked.onClick(v);
                dialog.dismiss();
        });
        dialogSavePicBinding.cancelText.setOnClickListener(v ->{dialog.dismiss();});
        
        dialog.setContentView(dialogSavePicBinding.getRoot());
        dialog.show();
    }
    
}
