/*
 * Shows a centered tip dialog with a title, main text, an optional second line and up to two
 * buttons, and can run a per-second countdown on one of the buttons. Each static show overload and
 * the Builder build an instance, set fields directly, request a window without a title bar and
 * then call show(). The first show runs onCreate, which reads those fields to fill the layout, so
 * they must be set before show(). Button clicks and countdown ticks both read the stored strings
 * and flags, and onStop disposes the countdown subscription.
 */
package com.telvaro.paobu.defineView;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvaro.paobu.R;
import com.william.gradient.GradientTextView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import app.ui.font.SpanUtils;

public class NewSportTipDialog extends Dialog {
    private String title;
    private String content;
    private String subContent;
    /**
     * Assigned only in onCreate, so updateTipMsg works only after the dialog has been shown once.
     */
    private PrefixTextView tvContent;
    private Context context;
    private String confirmStr;
    private String cancelStr;
    private OnClickListener onClickListener;
    /**
     * Both button views stay null when confirmStr and cancelStr are both empty, because onCreate
     * then skips looking them up.
     */
    private GradientTextView tvConfirm;
    private TextView tvCancel;
    private boolean needCountDown; // 是否需要倒记时
    private int countDownSec = 5; // 倒计时的秒数
    /**
     * Handle of the one-second interval. It is disposed when the countdown reaches its end or in
     * onStop, so ticks stop touching the views once the dialog is gone.
     */
    private Disposable countDownDispos;
    /**
     * Public and read only in onCreate, so a change made after the first show has no effect on the
     * layout.
     */
    public int textGravity = Gravity.LEFT;
    /**
     * Extra line spacing passed to setLineSpacing. The default 0 keeps the layout's own spacing.
     */
    public int textDivider = 0;
    private boolean isCancelCountDown = true; // 取消按钮进行倒记时

    /**
     * Passed to the content view's showPrefix in onCreate.
     */
    private boolean needPrefix = false;

    /**
     * A drawable resource for the header image. 0 means none. Any other value hides the text title
     * and folds the title into the content line.
     */
    private int topImageRes = 0;

    /**
     * 是否在点击后dismiss Dialog   默认是true
     */
    private boolean needDismiss;

    /**
     * Like every overload below, it sets fields and requests FEATURE_NO_TITLE before show(). The
     * window feature has to be requested before onCreate calls setContentView, and the fields have
     * to be in place before onCreate reads them.
     */
    public static NewSportTipDialog show(Context context, String title, String content, String confirmStr, String cancelStr) {
        NewSportTipDialog dialog = new NewSportTipDialog(context, title, content, confirmStr, cancelStr);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        return dialog;
    }

    /**
     * subContent fills the line under the main text. Empty or null hides that line.
     */
    public static NewSportTipDialog show(Context context, String title, String content, String subContent, String confirmStr, String cancelStr, int textGravity, int textDivider){
        NewSportTipDialog dialog = new NewSportTipDialog(context, title, content, confirmStr, cancelStr);
        dialog.subContent = subContent;
        dialog.textDivider = textDivider;
        dialog.textGravity = textGravity;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        return dialog;
    }


    public static NewSportTipDialog show(Context context, String title, String content, String subContent, String confirmStr, String cancelStr, int textGravity, int textDivider, OnClickListener onClickListener) {
        NewSportTipDialog dialog = new NewSportTipDialog(context, title, content, confirmStr, cancelStr);
        dialog.subContent = subContent;
        dialog.textDivider = textDivider;
        dialog.textGravity = textGravity;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.onClickListener = onClickListener;
        dialog.show();
        return dialog;
    }

    public static NewSportTipDialog show(Context context, String title, String content, String confirmStr, String cancelStr, int textGravity, int textDivider) {
        NewSportTipDialog dialog = new NewSportTipDialog(context, title, content, confirmStr, cancelStr);
        dialog.textDivider = textDivider;
        dialog.textGravity = textGravity;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        return dialog;
    }

    /**
     * needDismiss is already true from the five-argument constructor, so the assignment here
     * changes nothing.
     */
    public static NewSportTipDialog show(Context context, String title, String content, String confirmStr, String cancelStr, int textGravity, OnClickListener onClickListener) {
        NewSportTipDialog dialog = new NewSportTipDialog(context, title, content, confirmStr, cancelStr);
        dialog.textGravity = textGravity;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.onClickListener = onClickListener;
        dialog.needDismiss = true;
        dialog.show();
        return dialog;
    }

    public static NewSportTipDialog show(Context context, String title, String content, String confirmStr, String cancelStr, OnClickListener onClickListener) {
        NewSportTipDialog dialog = new NewSportTipDialog(context, title, content, confirmStr, cancelStr);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.onClickListener = onClickListener;
        dialog.show();
        return dialog;
    }

    public static NewSportTipDialog show(Context context, String title, String content, String confirmStr, String cancelStr, int textGravity) {
        NewSportTipDialog dialog = new NewSportTipDialog(context, title, content, confirmStr, cancelStr);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.textGravity = textGravity;
        dialog.show();
        return dialog;
    }

    /**
     * Uses a fixed default title and otherwise behaves like the six-argument overload with a
     * listener.
     */
    public static NewSportTipDialog show(Context context, String content, String confirmStr, String cancelStr, OnClickListener onClickListener) {
       return show(context,"提示",content,confirmStr,cancelStr,onClickListener);
    }

    /**
     * The only overload that lets the caller turn off dismiss-on-click. With false, the listener
     * is called and the dialog stays open.
     */
    public static NewSportTipDialog show(Context context,boolean needDismiss,String title, String content, String confirmStr, String cancelStr, OnClickListener onClickListener) {
        NewSportTipDialog dialog = new NewSportTipDialog(context,needDismiss,title,content,confirmStr,cancelStr);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.onClickListener = onClickListener;
        dialog.show();
        return dialog;
    }

    /**
     * The countdown length is fixed at 5 seconds and runs on the cancel button, since
     * isCancelCountDown defaults to true.
     */
    public static NewSportTipDialog show(Context context, String title, String content, String confirmStr, String cancelStr, boolean needCountDown, OnClickListener onClickListener) {
        NewSportTipDialog dialog = new NewSportTipDialog(context, title, content, confirmStr, cancelStr, needCountDown, 5);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.onClickListener = onClickListener;
        dialog.show();
        return dialog;
    }

    /**
     * Here needCountDown comes before isCancelCountDown. The overload at 156 takes the two
     * booleans in the opposite order, so check argument positions when calling either one.
     */
    public static NewSportTipDialog show(Context context, String title, String content, String confirmStr, String cancelStr, boolean needCountDown, boolean isCancelCountDown,boolean needPrefix, OnClickListener onClickListener) {
        NewSportTipDialog dialog = new NewSportTipDialog(context, title, content, confirmStr, cancelStr, needCountDown, 5);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.onClickListener = onClickListener;
        dialog.isCancelCountDown = isCancelCountDown;
        dialog.needPrefix = needPrefix;
        dialog.show();
        return dialog;
    }

    public static NewSportTipDialog show(Context context, String title, String content, String confirmStr, String cancelStr, boolean needCountDown, int countDownSec, OnClickListener onClickListener) {
        NewSportTipDialog dialog = new NewSportTipDialog(context, title, content, confirmStr, cancelStr, needCountDown, countDownSec);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.onClickListener = onClickListener;
        dialog.show();
        return dialog;
    }

    public static NewSportTipDialog show(Context context, String title, String content, String confirmStr, String cancelStr,boolean isCancelCountDown, boolean needCountDown, int countDownSec, OnClickListener onClickListener) {
        NewSportTipDialog dialog = new NewSportTipDialog(context, title, content, confirmStr, cancelStr, needCountDown, countDownSec);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.onClickListener = onClickListener;
        dialog.isCancelCountDown = isCancelCountDown;
        dialog.show();
        return dialog;
    }

    /**
     * Adds a header icon and forces centered text. onCreate then shows the content as
     * "title:content" with the title part highlighted instead of a separate title line.
     */
    public static NewSportTipDialog show(Context context, int iconRes, String title, String content, String confirmStr, String cancelStr,boolean isCancelCountDown, boolean needCountDown, int countDownSec, OnClickListener onClickListener) {
        NewSportTipDialog dialog = new NewSportTipDialog(context, title, content, confirmStr, cancelStr, needCountDown, countDownSec);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.onClickListener = onClickListener;
        dialog.topImageRes = iconRes;
        dialog.isCancelCountDown = isCancelCountDown;
        dialog.textGravity = Gravity.CENTER;
        dialog.show();
        return dialog;
    }

    /**
     * Delegates with needDismiss = true, so clicks close the dialog by default.
     */
    public NewSportTipDialog(Context context, String title, String content, String confirmStr, String cancelStr) {
        this(context, true, title, content, confirmStr, cancelStr);
    }

    public NewSportTipDialog(Context context,boolean needDismiss, String title, String content, String confirmStr, String cancelStr) {
        // Both constructors use the same style, so every variant shares one window look.
        super(context, R.style.style_bottom_dialog);
        this.context = context;
        this.title = title;
        this.content = content;
        this.confirmStr = confirmStr;
        this.cancelStr = cancelStr;
        this.needDismiss = needDismiss;
    }

    /**
     * needDismiss is always true on this path. Countdown dialogs built here close on every click.
     */
    public NewSportTipDialog(Context context, String title, String content, String confirmStr, String cancelStr, boolean needCountDown, int countDownSec) {
        super(context, R.style.style_bottom_dialog);
        this.context = context;
        this.title = title;
        this.content = content;
        this.confirmStr = confirmStr;
        this.cancelStr = cancelStr;
        this.needCountDown = needCountDown;
        this.countDownSec = countDownSec;
        this.needDismiss = true;
    }

    @Override
    public void show() {
        // Any exception from Dialog.show is caught and dropped, so a failed show leaves the dialog
        // unshown and gives the caller no error.
        try {
            super.show();
        } catch (Exception e) {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tapping outside never closes the dialog. Only the buttons or the end of a cancel-side
        // countdown do.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_new_sport_tip);
        // Applies to the window's gravity, while the text alignment comes from textGravity further
        // down.
        getWindow().setGravity(Gravity.CENTER_VERTICAL);

        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvCountDown = findViewById(R.id.tv_count_down);
        TextView tvSubContent = findViewById(R.id.tv_subcontent);
        View centerLine = findViewById(R.id.center_line);
        ImageView ivTitle = findViewById(R.id.iv_title);

        tvTitle.setText(title);

        tvContent = findViewById(R.id.tv_content);
        tvContent.setText(content);
        tvContent.showPrefix(needPrefix);
        if (topImageRes != 0){
            tvTitle.setVisibility(View.GONE);
            ivTitle.setImageResource(topImageRes);
            // Replaces the plain content set above. The combined text is "title:content", and the
            // "title:" prefix is passed for highlighting in color_ff3865.
            tvContent.setText(SpanUtils.highlight(title + ":" + content, title + ":", getContext().getColor(R.color.color_ff3865), 14));
        }
        tvContent.setGravity(textGravity);
        if (textDivider != 0) {
            // The 1.1 multiplier applies together with the extra spacing. Dialogs that leave
            // textDivider at 0 keep the default spacing.
            tvContent.setLineSpacing(textDivider, 1.1f);
        }
        if (TextUtils.isEmpty(subContent)) {
            tvSubContent.setVisibility(View.GONE);
        } else {
            tvSubContent.setVisibility(View.VISIBLE);
            tvSubContent.setText(subContent);
        }
        // When both labels are empty, the whole bottom bar is hidden and no listener or countdown
        // is set up, even if needCountDown is true.
        if (TextUtils.isEmpty(confirmStr) && TextUtils.isEmpty(cancelStr)) {
            findViewById(R.id.ll_bottom).setVisibility(View.GONE);
        } else {
            findViewById(R.id.ll_bottom).setVisibility(View.VISIBLE);

            tvConfirm = findViewById(R.id.tv_confirm);
            tvCancel = findViewById(R.id.tv_cancel);
            // With only one button visible, the divider between the two buttons is hidden.
            if (TextUtils.isEmpty(confirmStr)) {
                tvConfirm.setVisibility(View.GONE);
                centerLine.setVisibility(View.GONE);
            } else {
                tvConfirm.setVisibility(View.VISIBLE);
                tvConfirm.setText(confirmStr);
            }

            if (TextUtils.isEmpty(cancelStr)) {
                tvCancel.setVisibility(View.GONE);
                centerLine.setVisibility(View.GONE);
                // With no cancel button, the countdown label takes the confirm button's place.
                // Confirm stays hidden and cannot be tapped until the countdown ends. For
                // confirmStr "OK" and 5 seconds, the label first reads "OK（5s）".
                if (needCountDown) {
                    tvCountDown.setVisibility(View.VISIBLE);
                    tvCountDown.setText("" + confirmStr + "（" + countDownSec + "s）");
                    tvConfirm.setVisibility(View.GONE);
                }
            } else {
                tvCancel.setVisibility(View.VISIBLE);
                tvCancel.setText(cancelStr);
                if (needCountDown) {
                    // Cancel-side countdown: the cancel button stays clickable and shows the
                    // remaining seconds in its own label. Otherwise the countdown label replaces
                    // confirm as in the no-cancel case.
                    if (isCancelCountDown) {
                        tvCancel.setText("" + cancelStr + "（" + countDownSec + "s）");
                    } else {
                        tvCountDown.setVisibility(View.VISIBLE);
                        tvCountDown.setText("" + confirmStr + "（" + countDownSec + "s）");
                        tvConfirm.setVisibility(View.GONE);
                    }
                }
            }

            // Dismiss runs before the callback. Dismissing triggers onStop, which disposes any
            // running countdown before the listener's code runs.
            tvConfirm.setOnClickListener(v -> {
                if (needDismiss) {
                    dismiss();
                }
                if (onClickListener != null) {
                    onClickListener.onConfirm();
                }
            });

            // Same order as confirm: close first, then report onCancel if a listener is set.
            tvCancel.setOnClickListener(v -> {
                if (needDismiss) {
                    dismiss();
                }
                if (onClickListener != null) {
                    onClickListener.onCancel();
                }
            });

            if (needCountDown) {
                // The first label already shows countDownSec, and the first tick comes one second
                // later with sec = 0. Decrementing here makes the ticks end at zero. With 5 the
                // labels read 5s, 4s, 3s, 2s, 1s, then the tick with sec = 4 ends the countdown
                // after five seconds. A countDownSec of 0 or less ends the countdown on the first
                // tick.
                countDownSec--;
                // Ticks arrive on the main thread through observeOn, which is what allows the
                // accept method to update the views directly.
                countDownDispos = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long sec) throws Throwable {
                        // Reads cancelStr again to pick the same layout branch that onCreate chose
                        // for the initial labels.
                        if (TextUtils.isEmpty(cancelStr)) {
                            tvCountDown.setText("" + confirmStr + "（" + (countDownSec - sec) + "s）");
                            if (sec >= countDownSec) {
                                tvCountDown.setVisibility(View.GONE);
                                tvConfirm.setVisibility(View.VISIBLE);
                                countDownDispos.dispose();
                            }

                        } else {
                            if (isCancelCountDown) {
                                tvCancel.setText("" + cancelStr + "（" + (countDownSec - sec) + "s）");
                            } else {
                                tvCountDown.setText("" + confirmStr + "（" + (countDownSec - sec) + "s）");
                            }
                            // At the end, the cancel label goes back to plain text, the confirm
                            // button reappears and the countdown label is hidden.
                            if (sec >= countDownSec) {
                                tvCancel.setText(cancelStr);
                                tvConfirm.setVisibility(View.VISIBLE);
                                tvCountDown.setVisibility(View.GONE);
                                countDownDispos.dispose();
                                // Only a cancel-side countdown closes the dialog on its own. It
                                // calls dismiss without calling onCancel, and any exception from
                                // that dismiss is dropped.
                                if (isCancelCountDown){
                                    try {
                                        if (isShowing()){
                                            dismiss();
                                        }
                                    }catch (Exception e){}

                                }
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Null when no countdown was started. Disposing an already disposed handle again does
        // nothing.
        if (countDownDispos != null) {
            countDownDispos.dispose();
        }
    }

    /**
     * Takes effect at any time, because the click handlers read the field when tapped rather than
     * when built.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Changes only the main text. It does not re-apply the icon-mode highlight set in onCreate.
     */
    public void updateTipMsg(String msg){
        tvContent.setText(msg);
    }

    /**
     * Builds and shows the dialog step by step; subTitle is the line shown under the title
     * (subContent).
     */
    public static class Builder {
        /**
         * Starts as true, so built dialogs close on click unless setNeedDismiss(false) is called.
         */
        private boolean needDismiss = true;
        private String title;
        private String subTitle;
        private String content;
        private String confirmStr;
        private String cancelStr;
        private OnClickListener onClickListener;

        public Builder setNeedDismiss(boolean needDismiss) {
            this.needDismiss = needDismiss;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setSubTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setConfirmStr(String confirmStr) {
            this.confirmStr = confirmStr;
            return this;
        }

        public Builder setCancelStr(String cancelStr) {
            this.cancelStr = cancelStr;
            return this;
        }

        public Builder setOnClickListener(OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
            return this;
        }

        /**
         * The Builder has no gravity, spacing or countdown options, so those fields keep their
         * defaults of left alignment, no extra spacing and no countdown.
         */
        public NewSportTipDialog show(Context context) {
            NewSportTipDialog dialog = new NewSportTipDialog(context, needDismiss, title, content, confirmStr, cancelStr);
            dialog.subContent = subTitle;
            dialog.onClickListener = onClickListener;
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.show();
            return dialog;
        }
    }

    /** Both buttons default to doing nothing beyond the dialog's own dismiss. */
    public interface OnClickListener {
        default void onConfirm() {
        }

        default void onCancel() {
        }
    }

}
