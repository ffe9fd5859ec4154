package cn.galvilio.icdevicemanager.model.data;

import cn.galvilio.icdevicemanager.model.other.ICConstant;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the device SDK's skip-rope session record (not in the first commit), filled by
 * ICSkipS2Worker and handed to the app as live or history data. Times are seconds, time is the
 * session start (Unix seconds).
 */
public class ICSkipData implements Cloneable {
    public int time;
    public ICConstant.ICSkipMode mode = ICConstant.ICSkipMode.ICSkipModeFreedom;
    public int setting;
    public int setting_group;
    public int setting_rest_time;
    public ICConstant.ICSkipStatus status = ICConstant.ICSkipStatus.ICSkipStatusJumping;
    public boolean isStabilized;
    public int elapsed_time;
    public int actual_time;
    public int skip_count;
    public int freq_count;
    public int avg_freq;
    public int fastest_freq;
    public int most_jump;
    public int cur_speed;
    public double calories_burned;
    public double fat_burn_efficiency;
    public List<ICSkipInterruptData> interrupts = new ArrayList<>();
    public List<ICSkipFreqData> freqs = new ArrayList<>();

    public boolean isStabilized() {
        return isStabilized;
    }

    public ICConstant.ICSkipMode getMode() {
        return mode;
    }

    public int getSetting() {
        return setting;
    }

    public int getSkip_count() {
        return skip_count;
    }

    public int getElapsed_time() {
        return elapsed_time;
    }

    public int getAvg_freq() {
        return avg_freq;
    }

    public int getFastest_freq() {
        return fastest_freq;
    }

    public double getCalories_burned() {
        return calories_burned;
    }

    public double getFat_burn_efficiency() {
        return fat_burn_efficiency;
    }

    public List<ICSkipFreqData> getFreqs() {
        return freqs;
    }

    /** Deep copy: the interval and segment lists are copied too, so later packets do not change it. */
    @Override
    public ICSkipData clone() {
        try {
            ICSkipData copy = (ICSkipData) super.clone();
            copy.interrupts = new ArrayList<>();
            if (interrupts != null) {
                for (ICSkipInterruptData d : interrupts) {
                    copy.interrupts.add(d.clone());
                }
            }
            copy.freqs = new ArrayList<>();
            if (freqs != null) {
                for (ICSkipFreqData d : freqs) {
                    copy.freqs.add(d.clone());
                }
            }
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
