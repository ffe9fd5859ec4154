// Stand-in for Alibaba MTOP (mtopsdk; not served by any registry).
// No MTOP gateway is behind this stand-in: asyncRequest() ends every call, on a worker thread,
// with the network-error response.
package mtopsdk.mtop.intf;

import java.util.ArrayList;
import java.util.List;

import mtopsdk.mtop.common.MtopCallback;
import mtopsdk.mtop.common.MtopFinishEvent;
import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;

public class MtopBuilder {

    public final MtopRequest request;
    final String ttid;
    private final List<MtopCallback.MtopFinishListener> listeners = new ArrayList<>();
    private MethodEnum method = MethodEnum.GET;
    private Object reqContext;

    MtopBuilder(MtopRequest request, String ttid) {
        this.request = request;
        this.ttid = ttid;
    }

    public MtopBuilder addListener(MtopCallback.MtopFinishListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
        return this;
    }

    public MtopBuilder reqMethod(MethodEnum method) {
        this.method = method;
        return this;
    }

    public MtopBuilder reqContext(Object context) {
        this.reqContext = context;
        return this;
    }

    public void asyncRequest() {
        final MtopResponse response = new MtopResponse(request.getApiName(), request.getVersion(),
                MtopResponse.NETWORK_ERROR, "no MTOP gateway", null);
        final List<MtopCallback.MtopFinishListener> targets = new ArrayList<>(listeners);
        Thread t = new Thread(() -> {
            for (MtopCallback.MtopFinishListener l : targets) {
                l.onFinished(new MtopFinishEvent(response), reqContext);
            }
        }, "mtop-stand-in");
        t.setDaemon(true);
        t.start();
    }
}
