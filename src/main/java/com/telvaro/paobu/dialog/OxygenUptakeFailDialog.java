/*
 * Shows a warning dialog with a highlighted prefix, a message, a confirm button, an optional
 * cancel button and an animation that can be hidden. The constructor fixes all the text and the
 * listener. The static show methods build the dialog, drop the title bar and show it, and onCreate
 * then fills the layout from the stored fields. Each button reports to the listener and then
 * dismisses.
 */
package com.telvaro.paobu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.DialogOxygenUptakeFailBinding;

import app.ui.font.SpanUtils;

public class OxygenUptakeFailDialog extends Dialog {
    private Context context;
    private String content, confirmText, cancelText;
    /**
     * Read once in onCreate, so it must be set before show(); that is why showConfirmWithEmoji
     * assigns it ahead of that call.
     */
    private boolean showEmoji = true;

    private ConfirmListener listener;

    public OxygenUptakeFailDialog(Context context, String content, String confirmText, String cancelText, ConfirmListener listener) {
        super(context, R.style.style_bottom_dialog);
        this.context = context;
        this.content = content;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Outside taps never close this dialog.
        setCanceledOnTouchOutside(false);
        DialogOxygenUptakeFailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_oxygenuptake_fail, null, false);
        setContentView(binding.getRoot());
        // Highlights the prefix inside the layout's own warning text, passing SpanUtils the red
        // color resource and 13 as given.
        binding.tvWarning.setText(SpanUtils.highlight(binding.tvWarning.getText().toString(), "温馨提示：", context.getColor(R.color.color_f15656), 13));
        binding.tvContent.setText(content);
        binding.tvConfirm.setText(confirmText);
        binding.tvCancel.setText(cancelText);

        if (!showEmoji) {
            binding.lottie.setVisibility(View.GONE);
        }

        // With no cancel text, both the cancel button and the divider beside it disappear, leaving
        // confirm on its own.
        if (TextUtils.isEmpty(cancelText)) {
            binding.tvCancel.setVisibility(View.GONE);
            binding.lineCenter.setVisibility(View.GONE);
        }
        binding.tvConfirm.setOnClickListener(view -> onConfirmClick(view));
        binding.tvCancel.setOnClickListener(view -> onCancelClick(view));
    }

    private void onConfirmClick(View view) {
        // The listener runs before dismiss here, the reverse of the fragment dialogs; with a null
        // listener the dialog just closes.
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    private void onCancelClick(View view) {
        if (listener != null) {
            listener.onClickCancel();
        }

        dismiss();
    }

    public static OxygenUptakeFailDialog showConfirm(Context context, String content, String confirmText, String cancelText, ConfirmListener listener) {
        OxygenUptakeFailDialog dialog = new OxygenUptakeFailDialog(context, content, confirmText, cancelText, listener);
        // requestWindowFeature must come before setContentView, which runs inside onCreate during
        // show(), so it is called ahead of show.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();

        return dialog;
    }

    public static OxygenUptakeFailDialog showConfirmWithEmoji(Context context, String content, String confirmText, String cancelText, boolean showEmoji, ConfirmListener listener) {
        OxygenUptakeFailDialog dialog = new OxygenUptakeFailDialog(context, content, confirmText, cancelText, listener);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.showEmoji = showEmoji;
        dialog.show();

        return dialog;
    }

    public interface ConfirmListener {
        void onClickCancel();

        void onConfirm();
    }
}
