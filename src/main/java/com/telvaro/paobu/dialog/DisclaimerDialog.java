/*
 * Shows a fixed disclaimer in a titleless dialog that uses style_bottom_dialog and is centred
 * vertically. The static showDisclaimer builds a plain Dialog rather than a DisclaimerDialog,
 * fills in the layout's title, body and button texts, and shows it at once. Cancel closes the
 * dialog. The confirm button only runs the caller's listener, so closing on confirm is left to
 * that listener.
 */
package com.telvaro.paobu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.telvaro.paobu.R;

public class DisclaimerDialog extends Dialog {

    public DisclaimerDialog(@NonNull Context context) {
        super(context, R.style.style_bottom_dialog);
    }

    public static void showDisclaimer(Context context, View.OnClickListener confirmClickListener) {
        Dialog dialog = new Dialog(context, R.style.style_bottom_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_heartrunning_tip);
        dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);

        TextView titleSat = dialog.findViewById(R.id.tv_title);
        titleSat.setText("免责声明");

        TextView contentSat = dialog.findViewById(R.id.tv_content);
        contentSat.setText(" * 心率跑属于高强度运动，有心脏相关疾病建议不要进行剧烈运动，若因为自身问题导致运动中出现问题，示例运动科技有限公司不承担任何法律责任以及由此引发的任何赔偿或者补偿。");

        CheckedTextView tipCheck = dialog.findViewById(R.id.tv_tip_check);
        // Tapping the check view flips its checked state; nothing in this method reads that state,
        // and the confirm listener is attached whatever its value.
        tipCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipCheck.setChecked(!tipCheck.isChecked());
            }
        });

        AppCompatTextView submitSat = dialog.findViewById(R.id.tv_confirm);
        submitSat.setText("已知悉并同意");

        TextView cancelSat = dialog.findViewById(R.id.tv_cancel);
        cancelSat.setText("取消");

        submitSat.setOnClickListener(confirmClickListener);

        cancelSat.setOnClickListener(view -> dismissDialog(dialog, view));

        dialog.show();
    }

    //点击按钮消失dialog
    private static void dismissDialog(Dialog dialog, View v) {
        // The clicked view is passed in but not used.
        dialog.dismiss();
    }
}
