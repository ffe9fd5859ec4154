/*
 * Holds a channel name string and seven numbered key strings as compile-time constants; the
 * numbering skips four, so keyFive follows keyThree.
 */
package app.constants;

public class ThirdPartyKeys {
    public static final String channelName = "umeng";
    public static final String keyOne = "YOUR_KEY_ONE";
    public static final String keyTwo = "YOUR_KEY_TWO";
    public static final String keyThree = "YOUR_KEY_THREE";
    public static final String keyFive = "YOUR_KEY_FIVE";
    public static final String keySix = "YOUR_KEY_SIX";
    public static final String keySeven = "YOUR_KEY_SEVEN";
    public static final String keyEight = "YOUR_KEY_EIGHT";

}
