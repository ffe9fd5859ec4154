package cn.galvilio.icdevicemanager.model.data;

/**
 * Stands in for the device SDK's interval record (not in the first commit): one jumping interval of
 * an interval-mode rope session, filled by ICSkipS2Worker.
 */
public class ICSkipInterruptData implements Cloneable {
    public int index;
    public int rest_time;
    public int time;
    public int skip_count;
    public double calories_burned;
    public int avg_freq;
    public int freq_count;

    @Override
    public ICSkipInterruptData clone() {
        try {
            return (ICSkipInterruptData) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
