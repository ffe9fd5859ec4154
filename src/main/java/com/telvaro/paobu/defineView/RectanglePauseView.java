/*
 * A pause and stop control bar inflated from a data-binding layout: a pause button that shows
 * either a pause or a play icon, and a stop button that reports a stop only when its long press
 * completes. The paused state lives in isPause and is changed only by pause(), resume(),
 * setPauseUI() and setResumeUI(). The first two also notify the OnPauseStateListener, while the
 * UI-only pair do not, and all four do nothing until setControlType(true) has been called. A click
 * on the pause button only reports onPause or onResume from the current isPause and leaves the
 * icons alone.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.PauseViewRectangleBinding;
import com.telvaro.paobu.utils.DisplayUtils;

public class RectanglePauseView extends ConstraintLayout {

    private Context mContext;
    private Toast toast;
    /**
     * True after pause() or setPauseUI(); decides which callback a pause-button click sends.
     */
    private boolean isPause = false;
    private PauseViewRectangleBinding binding;
    /**
     * When true, entering the paused state also shows the stop reminder toast.
     */
    private boolean needToast = false;
    /**
     * Public, and also set by setControlType, which sets the two buttons' visibility as well.
     */
    public boolean isControlType;

    public interface OnPauseStateListener {
        void onPause();

        void onResume();

        void onStop();
    }

    private OnPauseStateListener onPauseStateListener;

    public RectanglePauseView(@NonNull Context context) {
        super(context);
        init(context);
    }


    public RectanglePauseView(@NonNull Context context, @Nullable AttributeSet attrs) {

        super(context, attrs);
        init(context);
    }

    public RectanglePauseView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Hides the last toast shown; the reference stays and is replaced by the next showStopToast.
     */
    private void cancelToast() {
        if (toast != null) {
            toast.cancel();
        }
    }

    private void init(Context context) {
        mContext = context;
        // attachToRoot is true, so the inflated views become children of this ConstraintLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.layout_pause_view_rectangle,
                this,
                true);
        binding.ivStop.setOnLongClickStateListener(new LongPressProgressRectangleView.OnLongClickStateListener() {

            @Override
            public void onCancel() {

            }

            // Called when the long press runs to the end; cancelled or partial presses do nothing
            // here.
            @Override
            public void onFinish() {
                if (onPauseStateListener != null) {
                    onPauseStateListener.onStop();
                }
            }

            @Override
            public void onProgress(float v) {

            }
        });
        // isPause is not toggled here, so repeated clicks send the same callback until pause(),
        // resume() or their UI-only forms change the state.
        binding.ivPause.setOnClickListener(view -> {
            if (isPause) {
                if (onPauseStateListener != null) {
                    onPauseStateListener.onResume();
                }
            } else {
                if (onPauseStateListener != null) {
                    onPauseStateListener.onPause();
                }
            }


        });
    }

    private void showStopToast() {
        // The previous toast is cancelled first so only one reminder is on screen.
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        toast = ToastUtils.makeToast("", Toast.LENGTH_SHORT);
        View view = LayoutInflater.from(mContext).inflate(R.layout.toast_to_stop, null);
        TextView toastText = view.findViewById(R.id.tv_toast);
        toastText.setText("60分钟后将自动结束运动");
        toast.setView(view);
        int yOffset = DisplayUtils.dpToPx(mContext, 70);

        int[] location1 = new int[2];
        int[] location2 = new int[2];
        Rect rect3 = new Rect();
        Rect rect4 = new Rect();

        this.getLocationOnScreen(location1);
        this.getLocationInWindow(location2);
        this.getGlobalVisibleRect(rect3);
        this.getLocalVisibleRect(rect4);

        // The y offset is this view's top on screen minus 31dp minus half its height, so the toast
        // is placed above the bar's position.
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL,
                0,
                location1[1] - DisplayUtils.dpToPx(mContext, 31) - this.getHeight() / 2);
        toast.show();
    }

    public void pause() {
        // Ignored unless control mode is on: no state change, no toast and no callback.
        if (!isControlType)
            return;
        isPause = true;
        // The stop button is visible only while paused.
        binding.ivStop.setVisibility(View.VISIBLE);
        binding.ivPause.setImageResource(R.drawable.icon_play);
        if (needToast) {
            showStopToast();
        }
        if (onPauseStateListener != null) {
            onPauseStateListener.onPause();
        }
    }

    public void resume() {
        if (!isControlType)
            return;
        isPause = false;
        binding.ivStop.setVisibility(View.GONE);
        binding.ivPause.setImageResource(R.drawable.icon_pause);
        // Resuming hides any stop reminder still showing.
        cancelToast();
        if (onPauseStateListener != null) {
            onPauseStateListener.onResume();
        }
    }

    public void setControlType(boolean control) {
        isControlType = control;
        // Control mode shows the pause button and hides stop until a pause; non-control mode shows
        // only the stop button.
        if (control) {
            binding.ivStop.setVisibility(View.GONE);
            binding.ivPause.setVisibility(View.VISIBLE);
        } else {
            binding.ivStop.setVisibility(View.VISIBLE);
            binding.ivPause.setVisibility(View.GONE);
        }
    }

    public void setNeedToast(boolean needToast) {
        this.needToast = needToast;
    }

    public void setOnPauseStateListener(OnPauseStateListener onPauseStateListener) {
        this.onPauseStateListener = onPauseStateListener;
    }

    /**
     * 设置暂停状态UI（不通知监听）
     */
    public void setPauseUI() {
        // Same UI change as pause(), including the toast when enabled.
        if (!isControlType)
            return;
        isPause = true;
        binding.ivStop.setVisibility(View.VISIBLE);
        binding.ivPause.setImageResource(R.drawable.icon_play);
        if (needToast) {
            showStopToast();
        }
    }

    /**
     * 设置继续状态UI（不通知监听）
     */
    public void setResumeUI() {
        if (!isControlType)
            return;
        isPause = false;
        binding.ivStop.setVisibility(View.GONE);
        binding.ivPause.setImageResource(R.drawable.icon_pause);
        // Unlike resume(), no onResume is sent.
        cancelToast();
    }
}
