/*
 * Controls for a running activity: a pause/play icon and a long-press stop button, shown in one of
 * two modes chosen by setControlType. Taps and the finished long press report to an
 * OnPauseStateListener. The icon tap only reports, based on the current isPause flag, and does not
 * change the view by itself. pause and resume change the icons and also notify the listener, while
 * setPauseUI and setResumeUI change only the UI. All four return at once unless control mode is
 * on.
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
import com.telvaro.paobu.databinding.PauseViewBinding;
import com.telvaro.paobu.utils.DisplayUtils;

public class PauseView extends ConstraintLayout {
    /**
     * Changed only by pause, resume, setPauseUI and setResumeUI. An icon tap reads it to choose
     * between onResume and onPause.
     */
    private boolean isPause = false;
    private PauseViewBinding binding;
    /**
     * Public and also set by setControlType. Assigning it directly skips the visibility changes
     * that setControlType makes.
     */
    public boolean isControlType;
    private Context mContext;
    private Toast toast;

    /**
     * Off by default. When on, entering the paused state shows the stop hint toast.
     */
    private boolean needToast = false; // 是否需要Toast 提醒

    private OnPauseStateListener onPauseStateListener;

    public PauseView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public PauseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void cancelToast() {
        if (toast != null) {
            toast.cancel();
        }
    }

    public PauseView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Attaches the inflated layout to this view, so its children become this view's children.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_pause_view, this, true);

        // Reports onStop only when the long press finishes, not on a short tap.
        binding.stopView.setOnLongClickStateListener(new LongPressProgressView.OnLongClickStateListener() {
            @Override
            public void onFinish() {
                if (onPauseStateListener != null) {
                    onPauseStateListener.onStop();
                }
            }
        });

        binding.pauseIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap only forwards the request. The icon and isPause stay unchanged until pause
                // or resume is called.
                if (isPause) {
                    if (onPauseStateListener != null) {
                        onPauseStateListener.onResume();
                    }
                } else {
                    if (onPauseStateListener != null) {
                        onPauseStateListener.onPause();
                    }
                }
            }
        });
    }

    private void showStopToast() {
        // Cancels any earlier hint first, so repeated pauses show at most one toast from this
        // view.
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        toast = ToastUtils.makeToast("", Toast.LENGTH_SHORT);
        View view = LayoutInflater.from(mContext).inflate(R.layout.toast_to_stop, null);
        ((TextView) view.findViewById(R.id.tv_toast)).setText("60分钟后将自动结束运动");
        toast.setView(view);
        int maxHeight = DisplayUtils.dpToPx(mContext, 70);
        int[] location = new int[2];
        int[] location2 = new int[2];
        Rect globalRect = new Rect();
        Rect localRect = new Rect();
        getLocationOnScreen(location);

        getLocationInWindow(location2);

        getGlobalVisibleRect(globalRect); // 获取view的可见区域

        getLocalVisibleRect(localRect);
        // Places the toast above this view. y equals the view's top on screen minus 31dp minus
        // half its height. For example, a top of 1500px at density 3 with a height of 180px gives
        // 1500 − 93 − 90 = 1317px.
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, location[1] - DisplayUtils.dpToPx(mContext, 31) - getHeight() / 2);
        toast.show();
    }

    public void pause(){
        // Outside control mode, calls are ignored and the listener is not notified.
        if (!isControlType){
            return;
        }
        isPause = true;
        binding.stopView.setVisibility(View.VISIBLE);
        binding.pauseIcon.setImageResource(R.drawable.icon_play_with_bg);
        if (needToast) {
            showStopToast();
        }
        // Calls the listener after the UI change. A listener that reacts to onPause by calling
        // pause() again would loop.
        if (onPauseStateListener != null){
            onPauseStateListener.onPause();
        }
    }

    public void resume(){
        if (!isControlType){
            return;
        }
        isPause = false;
        binding.stopView.setVisibility(View.GONE);
        binding.pauseIcon.setImageResource(R.drawable.icon_pause_with_bg);
        // Removes the stop hint that pause may have shown.
        cancelToast();
        if (onPauseStateListener != null){
            onPauseStateListener.onResume();
        }
    }


    public void setControlType(boolean isControlType) {
        this.isControlType = isControlType;
        // Control mode shows only the pause icon, with the stop button appearing once paused.
        // Otherwise only the stop button is shown.
        if (isControlType) {
            binding.stopView.setVisibility(View.GONE);
            binding.pauseIcon.setVisibility(View.VISIBLE);
        } else {
            binding.stopView.setVisibility(View.VISIBLE);
            binding.pauseIcon.setVisibility(View.GONE);
        }
    }



    public void setNeedToast(boolean needToast) {
        this.needToast = needToast;
    }


    public interface OnPauseStateListener {
        void onPause();

        void onResume();

        void onStop();
    }

    public void setOnPauseStateListener(OnPauseStateListener onPauseStateListener) {
        this.onPauseStateListener = onPauseStateListener;
    }


    /**
     * Same UI and toast as pause() without notifying the listener, so the view can mirror a state
     * that changed elsewhere.
     */
    public void setPauseUI(){
        if (!isControlType){
            return;
        }
        isPause = true;
        binding.stopView.setVisibility(View.VISIBLE);
        binding.pauseIcon.setImageResource(R.drawable.icon_play_with_bg);
        if (needToast) {
            showStopToast();
        }
    }

    /**
     * Mirrors resume() without notifying the listener.
     */
    public void setResumeUI(){
        if (!isControlType){
            return;
        }
        isPause = false;
        binding.stopView.setVisibility(View.GONE);
        binding.pauseIcon.setImageResource(R.drawable.icon_pause_with_bg);
        cancelToast();
    }
}
