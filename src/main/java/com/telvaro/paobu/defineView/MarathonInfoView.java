/*
 * A composite panel that inflates layout_marathon_info and shows one set of run statistics handed
 * to setData as text. Each value goes through a FormatUtils formatter. A pace of more than two
 * hours is printed as a fixed zero string. setSpeedZero resets only the pace field.
 */
package com.telvaro.paobu.defineView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.MarathonInfoBinding;
import com.telvaro.paobu.defineView.ruler.InnerRulers.MathUtils;
import com.telvaro.paobu.utils.FormatUtils;

public class MarathonInfoView extends ConstraintLayout {


    private MarathonInfoBinding binding;

    public MarathonInfoView(@NonNull Context context) {
        super(context);
        init();
    }

    public MarathonInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public MarathonInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_marathon_info, this, true);

    }

    public void setData(double distance, int pacing, int duration, float calorie, float speed, float slope){

        binding.distance.setText(FormatUtils.formatDistance(distance));
        // 60*60*2 is 7200 seconds, so a pace of 7201 shows "00'00''" while a pace of 7200 is still
        // formatted.
        if(pacing>60*60*2){
            binding.pacing.setText("00'00''");
        }else {
            binding.pacing.setText(FormatUtils.formatPaceSeconds(pacing));
        }
        binding.duration.setText(FormatUtils.formatDuration(duration));
        // calorie/10.0 is double division, so a calorie of 125 reaches the formatter as 12.5.
        binding.calorie.setText(FormatUtils.formatDistanceOptionalDecimal(calorie/10.0));
        // speed/10 is float division because speed is a float, so 63 becomes 6.3 before
        // one-decimal formatting.
        binding.speed.setText(FormatUtils.formatDistanceOneDecimal(speed/10));
        // A whole slope such as 3.0 prints as "3"; any other value, such as 2.5, goes through the
        // one-decimal formatter.
        binding.slope.setText(MathUtils.isThisFloatInt(slope)?(int)slope+"":FormatUtils.formatDistanceOneDecimal(slope));
    }

    public void setSpeedZero(){
        binding.pacing.setText(FormatUtils.formatPaceSeconds(0));
    }

}
