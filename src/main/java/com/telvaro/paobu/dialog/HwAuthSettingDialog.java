/*
 * Bottom sheet asking the user to confirm an authorization-related action. showAuthSetting builds
 * the sheet from its layout each time it is called: the confirm button runs the optional callback
 * and then closes the sheet, while the cancel button only closes it.
 */
package com.telvaro.paobu.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.DialogHwAuthSettingBinding;

public class HwAuthSettingDialog  extends BottomSheetDialog {



    public HwAuthSettingDialog(@NonNull Context context) {
        super(context,R.style.MyVipBottomSheetDialog1);
    }

    private static void onConfirmClick(AuthCallback confirmListener, HwAuthSettingDialog dialog, View view) {
        // A null callback is allowed; the sheet still closes.
        if(confirmListener!=null){
            confirmListener.onConfirm();
        }
        dialog.dismiss();
    }

    private static void onCancelClick(HwAuthSettingDialog dialog, View view) {
        dialog.dismiss();
    }


    public static void showAuthSetting(Context context, AuthCallback confirmListener){
        HwAuthSettingDialog dialog=new HwAuthSettingDialog(context);
        // Inflated with no parent because setContentView attaches the root to the sheet.
        DialogHwAuthSettingBinding binding=DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_hw_auth_setting, null, false);

        binding.unbindButton.setOnClickListener(v->{
            onConfirmClick(confirmListener,dialog,v);
        });

        binding.cancelButton.setOnClickListener(v->{
            onCancelClick(dialog,v);
        });
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }
    public interface AuthCallback{
        void onConfirm();
    }
}
