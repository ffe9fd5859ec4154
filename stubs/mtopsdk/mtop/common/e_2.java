// Stand-in for Alibaba MTOP (mtopsdk; not served by any registry).
// e_2 holds the listener types of a call under their minified names: b_2 is told when a call ends.
package mtopsdk.mtop.common;

public final class e_2 {

    private e_2() {
    }

    public interface b_2 {
        void onFinished(g_2 event, Object context);
    }
}
