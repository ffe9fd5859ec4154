// Stand-in for Alibaba MTOP (mtopsdk; not served by any registry).
// build() turns the request (an MtopRequest, or a data object whose API_NAME, VERSION and
// NEED_ECODE fields name the call and whose other fields are its parameters) into a builder.
// registerSessionInfo(sessionId, userId) records the signed-in session.
package mtopsdk.mtop.intf;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import mtopsdk.mtop.domain.MtopRequest;

public class Mtop {

    private static volatile Mtop instance;

    private String sessionId;
    private String userId;

    public static Mtop instance(Context context) {
        if (instance == null) {
            synchronized (Mtop.class) {
                if (instance == null) {
                    instance = new Mtop();
                }
            }
        }
        return instance;
    }

    public Mtop registerSessionInfo(String sessionId, String userId) {
        this.sessionId = sessionId;
        this.userId = userId;
        return this;
    }

    public MtopBuilder build(Object request, String ttid) {
        MtopRequest r = request instanceof MtopRequest ? (MtopRequest) request : convert(request);
        return new MtopBuilder(r, ttid);
    }

    private static MtopRequest convert(Object data) {
        MtopRequest r = new MtopRequest();
        if (data == null) {
            return r;
        }
        for (Class<?> c = data.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isSynthetic()) {
                    continue;
                }
                try {
                    f.setAccessible(true);
                    Object value = f.get(Modifier.isStatic(f.getModifiers()) ? null : data);
                    String name = f.getName();
                    if ("API_NAME".equals(name)) {
                        r.setApiName(value == null ? null : value.toString());
                    } else if ("VERSION".equals(name)) {
                        r.setVersion(value == null ? null : value.toString());
                    } else if ("NEED_ECODE".equals(name)) {
                        r.setNeedEcode(Boolean.TRUE.equals(value));
                    } else if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())
                            && value != null && !r.dataParams.containsKey(name)) {
                        r.dataParams.put(name, value.toString());
                    }
                } catch (IllegalAccessException | RuntimeException ignored) {
                }
            }
        }
        return r;
    }
}
