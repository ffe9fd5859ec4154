// Stand-in for Alibaba MTOP (mtopsdk; not served by any registry).
// The app-key settings: setAppKeyIndex(online, daily) chooses the key indexes.
package mtopsdk.mtop.intf;

public class MtopSetting {

    static int onlineAppKeyIndex;
    static int dailyAppKeyIndex;

    public static void setAppKeyIndex(int onlineIndex, int dailyIndex) {
        onlineAppKeyIndex = onlineIndex;
        dailyAppKeyIndex = dailyIndex;
    }
}
