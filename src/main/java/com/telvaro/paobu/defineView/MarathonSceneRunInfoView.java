/*
 * A panel for a scene run that inflates layout_marathon_scene_run_info. It shows a time progress
 * bar with current and total time, a pause/play button and a block of sport statistics. The pause
 * button flips isPause, swaps its icon and reports the new state through
 * OnInfoViewOperationListener. setPauseState changes the state and icon without reporting. The
 * bar's progress is a percentage of totalSecond or of a given max. When the user releases the bar,
 * its position is reported through onProgressChange.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.MarathonSceneRunInfoBinding;
import com.telvaro.paobu.utils.FormatUtils;
import com.telvaro.paobu.utils.SlideAnimator;

public class MarathonSceneRunInfoView extends ConstraintLayout {
    private MarathonSceneRunInfoBinding binding;
    /**
     * Toggled by the pause button and overwritten by setPauseState, so the next tap flips
     * whichever state was set last.
     */
    private boolean isPause = false;
    /**
     * Total run length in seconds, set by setMaxProgress; setProgress(int) divides by it.
     */
    public int totalSecond = 0;
    OnInfoViewOperationListener listener;

    public MarathonSceneRunInfoView(@NonNull Context context) {
        super(context);
        init();
    }

    public MarathonSceneRunInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_marathon_scene_run_info, this, true);
        //默认时间进度条不可拖拽
        binding.progressBar.setEnabled(false);

        // The icon shows play while paused and pause while running.
        binding.ivPause.setOnClickListener(v -> {
            isPause = !isPause;
            setPauseOrResumeState(isPause);
        });

        binding.progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Reports only when the drag ends, so the listener gets one value per drag. The value
            // is in the bar's own units, which setProgress fills as a percentage.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onProgressChange(seekBar.getProgress());
                }
            }
        });
    }

    public MarathonSceneRunInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Unlike setPauseState, this also notifies the listener, so only button taps are reported.
     */
    private void setPauseOrResumeState(boolean isPause) {
        binding.ivPause.setImageResource(isPause ? R.drawable.icon_play_white : R.drawable.icon_pause_white);
        if (listener != null) {
            listener.onClickPause(isPause);
        }
    }

    /**
     * The bar, button and both time labels slide out downward over 300 ms; showProgressBar
     * reverses this.
     */
    public void hideProgressBar() {
        SlideAnimator.slideOut(binding.progressBar, SlideAnimator.Direction.BOTTOM, 300);
        SlideAnimator.slideOut(binding.ivPause, SlideAnimator.Direction.BOTTOM, 300);
        SlideAnimator.slideOut(binding.tvCurtime, SlideAnimator.Direction.BOTTOM, 300);
        SlideAnimator.slideOut(binding.tvTotaltime, SlideAnimator.Direction.BOTTOM, 300);
    }

    public void setMaxProgress(int max) {
        this.totalSecond = max;
        binding.tvTotaltime.setText(FormatUtils.formatDuration(max));
    }

    public void setOnInfoViewOperationListener(OnInfoViewOperationListener onClickSettingListener) {
        this.listener = onClickSettingListener;
    }

    public void setPauseState(boolean isPause) {
        this.isPause = isPause;
        binding.ivPause.setImageResource(isPause ? R.drawable.icon_play_white : R.drawable.icon_pause_white);
    }

    /**
     * The total label is filled only if still empty, so a value from setMaxProgress is kept. With
     * curTime 90 and max 360 the bar gets 25; a max of 0 gives 0 instead of dividing.
     */
    public void setProgress(int curTime, int max) {
        binding.tvCurtime.setText(FormatUtils.formatMinutesSeconds(curTime));
        if (TextUtils.isEmpty(binding.tvTotaltime.getText())) {
            binding.tvTotaltime.setText(FormatUtils.formatDuration(max));
        }
        binding.progressBar.setProgress(max == 0 ? 0 : (int) ((curTime * 1.0f) / (max * 1.0f) * 100));
    }

    /**
     * The value is passed to the bar unscaled, unlike the percentage used for primary progress.
     */
    public void setSecondaryProgress(int second) {
        binding.progressBar.setSecondaryProgress(second);
    }

    public void setSportInfo(float distance,int pace,float speed,int duration,float slope,float cla){

        binding.tvDistance.setText(String.valueOf(distance));
        // Pace is formatted only from 1 to 9999; zero or anything larger shows "--".
        binding.tvPacing.setText(pace<=9999&&pace!=0?FormatUtils.formatPaceSeconds(pace):"--");
        binding.tvSpeed.setText(String.valueOf(speed));
        binding.tvDuration.setText(FormatUtils.formatDuration(duration));
        binding.tvSlope.setText(String.valueOf(slope));
        binding.tvCalorie.setText(String.valueOf(cla));

    }

    public void showProgressBar() {
        SlideAnimator.slideIn(binding.progressBar, SlideAnimator.Direction.BOTTOM, 300);
        SlideAnimator.slideIn(binding.ivPause, SlideAnimator.Direction.BOTTOM, 300);
        SlideAnimator.slideIn(binding.tvCurtime, SlideAnimator.Direction.BOTTOM, 300);
        SlideAnimator.slideIn(binding.tvTotaltime, SlideAnimator.Direction.BOTTOM, 300);
    }

    /**
     * Uses totalSecond instead of a passed max and leaves the total label unchanged. Before
     * setMaxProgress, totalSecond is 0 and the bar stays at 0.
     */
    public void setProgress(int curTime){
        binding.tvCurtime.setText(FormatUtils.formatMinutesSeconds(curTime));
        binding.progressBar.setProgress(totalSecond == 0 ? 0 : (int) ((curTime * 1.0f) / (totalSecond * 1.0f) * 100));

    }

    public interface OnInfoViewOperationListener {
        void onClickPause(boolean isPause);
        void onProgressChange(int progress);
    }
}
