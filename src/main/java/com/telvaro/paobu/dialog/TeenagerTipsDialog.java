/*
 * Shows a centred notice about a minors' protection mode, with a tappable agreement link.
 * showTeenagerTips builds a plain Dialog rather than an instance of this class. It wires the
 * confirm and settings buttons and calls showProtocolLink to set the linked text. Both buttons
 * store false under "show_teenager_dialog" in preferences and close the dialog. The settings
 * button also opens the verification screen when user info exists. The caller's dismiss listener
 * runs whenever the dialog closes.
 */
package com.telvaro.paobu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.CommonWebViewActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.mvvm.ui.activity.TeenagerVerifyCodeActivity;
import com.telvaro.paobu.utils.PreferenceUtils;

public class TeenagerTipsDialog extends Dialog {


    public TeenagerTipsDialog(@NonNull Context context) {
        super(context, R.style.style_bottom_dialog);
    }

    /**
     * The flag is written after dismiss; both run in the same click, so the order does not change
     * what is stored.
     */
    private static void onConfirmClick(Dialog dialog, Context context, View view) {
        dialog.dismiss();
        PreferenceUtils.putBoolean(context, "show_teenager_dialog", false);
    }

    /**
     * The verification screen opens only when user info is present, and it receives that user's
     * mobile number. The flag is cleared and the dialog closed either way.
     */
    private static void onSettingClick(Context context, Dialog dialog,  View view) {
        PreferenceUtils.putBoolean(context, "show_teenager_dialog", false);
        if(SHUAApplication.getUserInfo() != null){
            TeenagerVerifyCodeActivity.start(context, SHUAApplication.getUserInfo().getMobile());
        }
        dialog.dismiss();
    }

    /**
     * Replaces the text of the given view with a fixed message and makes one range of it
     * clickable. LinkMovementMethod is needed for the span to receive taps.
     */
    public static void showProtocolLink(Dialog dialog, Context context, TextView viewById) {
        SpannableString spannableString =
                new SpannableString("严守成长净土，关爱青少年健康，乐跑健身\n" +
                        "App特别推出「未成年人保护模式」。 \n" +
                        "该模式只推荐未成年人使用的运动模式和课\n" +
                        "程内容。请监护人确认并主动设置，点击查\n" +
                        "看《未成年人用户协议》详情。");

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, CommonWebViewActivity.class);
                intent.putExtra("PAGE_TITLE", "未成年人用户协议");
                intent.putExtra("LOAD_URL","https://app.runfit.example/ex/qxnxz.html");
                context.startActivity(intent);
                if (dialog != null) {
                    // Closes the dialog 100 ms after starting the web page instead of at once; the
                    // Handler is made on the thread running the click.
                    new Handler().postDelayed(() -> dismissDialog(dialog), 100);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link in the app's accent colour without an underline, so it looks like
                // styled text rather than a default link.
                ds.setColor(context.getColor(R.color.color_18d98f)); // 自定义颜色
                ds.setUnderlineText(false); // 自定义是否显示下划线
            }
        };

        // 81..91 covers 《未成年人用户协议》 in the text above
        spannableString.setSpan(clickableSpan1, 81, 91, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        viewById.setText(spannableString);
        viewById.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static void dismissDialog(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * The onClickListener argument is never used inside this method. The dialog is built fresh on
     * each call.
     */
    public static void showTeenagerTips(Context context, View.OnClickListener onClickListener, DialogInterface.OnDismissListener onDismissListener) {
        Dialog dialog = new Dialog(context, R.style.style_bottom_dialog);
        // Asks for no title bar before setContentView, because window features must be requested
        // before content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_teenager_tips);
        dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
        TextView teenagerTitle = (TextView) dialog.findViewById(R.id.tv_title);
        TextView teenagerContent = (TextView) dialog.findViewById(R.id.tv_content);
        TextView teenagerProtocol = (TextView) dialog.findViewById(R.id.tv_protocol);
        AppCompatTextView teenagerConfirm = (AppCompatTextView) dialog.findViewById(R.id.tv_confirm);
        TextView teenagerSet = (TextView) dialog.findViewById(R.id.tv_setting);
        teenagerConfirm.setOnClickListener(view-> TeenagerTipsDialog.onConfirmClick(dialog, context, view));
        showProtocolLink(dialog, context, teenagerContent);
        teenagerSet.setOnClickListener(view-> TeenagerTipsDialog.onSettingClick(context, dialog, view));
        dialog.setOnDismissListener(onDismissListener);
        dialog.show();

    }
}
