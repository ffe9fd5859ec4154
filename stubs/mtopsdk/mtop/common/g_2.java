// Stand-in for Alibaba MTOP (mtopsdk; not served by any registry).
// The end of a call (minified name g_2): a() is its response.
package mtopsdk.mtop.common;

import mtopsdk.mtop.domain.MtopResponse;

public class g_2 {

    private final MtopResponse response;

    public g_2(MtopResponse response) {
        this.response = response;
    }

    public MtopResponse a() {
        return response;
    }
}
