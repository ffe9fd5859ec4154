package cn.galvilio.icdevicemanager.model.data;

/**
 * Stands in for the device SDK's trip-rope segment (not in the first commit): the skips between two
 * trips of the rope and how long that run lasted, in seconds.
 */
public class ICSkipFreqData implements Cloneable {
    public int skip_count;
    public int duration;

    @Override
    public ICSkipFreqData clone() {
        try {
            return (ICSkipFreqData) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
