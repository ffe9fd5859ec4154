// Stand-in for Alibaba MTOP (mtopsdk; not served by any registry).
// The app-key settings (minified name c_2): f(online, daily) chooses the key indexes.
package mtopsdk.mtop.intf;

public class c_2 {

    static int onlineAppKeyIndex;
    static int dailyAppKeyIndex;

    public static void f(int onlineIndex, int dailyIndex) {
        onlineAppKeyIndex = onlineIndex;
        dailyAppKeyIndex = dailyIndex;
    }
}
