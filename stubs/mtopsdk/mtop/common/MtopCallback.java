// Stand-in for Alibaba MTOP (mtopsdk; not served by any registry).
// MtopCallback holds the listener types of a call: MtopFinishListener is told when a call ends.
package mtopsdk.mtop.common;

public final class MtopCallback {

    private MtopCallback() {
    }

    public interface MtopFinishListener {
        void onFinished(MtopFinishEvent event, Object context);
    }
}
