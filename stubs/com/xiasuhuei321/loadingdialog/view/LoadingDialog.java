// Stand-in for LoadingDialog (com.xiasuhuei321.loadingdialog), which no registry serves: a dialog
// with a spinner and a loading text; setInterceptBack says whether the back key is kept from
// closing it, loadSuccess() shows the success text and closes.
package com.xiasuhuei321.loadingdialog.view;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LoadingDialog {

    public enum Speed {
        SPEED_ONE, SPEED_TWO
    }

    /** How long the success text stays before the dialog closes, in ms. */
    private static final long SUCCESS_SHOW_MS = 1000;

    private final Dialog dialog;
    private final TextView textView;
    private final SpinnerView spinner;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String loadingText = "";
    private String successText = "";
    private String failedText = "";
    private Speed speed = Speed.SPEED_TWO;

    public LoadingDialog(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (20 * density);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(8 * density);
        box.setBackground(bg);
        spinner = new SpinnerView(context);
        int size = (int) (40 * density);
        box.addView(spinner, new LinearLayout.LayoutParams(size, size));
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = (int) (10 * density);
        box.addView(textView, lp);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCanceledOnTouchOutside(false);
    }

    /** Loading text. */
    public LoadingDialog setLoadingText(String text) {
        loadingText = text == null ? "" : text;
        textView.setText(loadingText);
        textView.setVisibility(loadingText.isEmpty() ? View.GONE : View.VISIBLE);
        return this;
    }

    /** Success text, shown by loadSuccess(). */
    public LoadingDialog setSuccessText(String text) {
        successText = text == null ? "" : text;
        return this;
    }

    /** Failure text. */
    public LoadingDialog setFailedText(String text) {
        failedText = text == null ? "" : text;
        return this;
    }

    /** true: the back key does not close the dialog. */
    public LoadingDialog setInterceptBack(boolean interceptBack) {
        dialog.setCancelable(!interceptBack);
        return this;
    }

    /** Spin speed. */
    public LoadingDialog setLoadSpeed(Speed speed) {
        this.speed = speed == null ? Speed.SPEED_TWO : speed;
        return this;
    }

    /** Shows the dialog. */
    public void show() {
        spinner.start(speed == Speed.SPEED_ONE ? 1600 : 800);
        dialog.show();
    }

    /** Closes the dialog. */
    public void close() {
        handler.removeCallbacksAndMessages(null);
        spinner.stop();
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** Shows the success text, then closes. */
    public void loadSuccess() {
        spinner.stop();
        spinner.setVisibility(View.GONE);
        textView.setText(successText);
        textView.setVisibility(successText.isEmpty() ? View.GONE : View.VISIBLE);
        handler.postDelayed(this::close, SUCCESS_SHOW_MS);
    }

    /** A white arc that turns while the dialog loads. */
    private static class SpinnerView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF oval = new RectF();
        private ValueAnimator animator;
        private float angle;

        SpinnerView(Context context) {
            super(context);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
        }

        void start(long periodMs) {
            stop();
            animator = ValueAnimator.ofFloat(0f, 360f);
            animator.setDuration(periodMs);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(a -> {
                angle = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        }

        void stop() {
            if (animator != null) {
                animator.cancel();
                animator = null;
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float half = paint.getStrokeWidth();
            oval.set(half, half, getWidth() - half, getHeight() - half);
            canvas.drawArc(oval, angle, 270, false, paint);
        }
    }
}
