// Stand-in for Alibaba MTOP (mtopsdk; not served by any registry).
// The global settings (minified name c_2): k() is the single instance.
package mtopsdk.mtop.global;

import mtopsdk.mtop.domain.EnvModeEnum;

public class c_2 {

    private static final c_2 INSTANCE = new c_2();

    private EnvModeEnum globalEnvMode = EnvModeEnum.ONLINE;

    public static c_2 k() {
        return INSTANCE;
    }

    public c_2 setGlobalEnvMode(EnvModeEnum mode) {
        this.globalEnvMode = mode;
        return this;
    }

    public EnvModeEnum getGlobalEnvMode() {
        return globalEnvMode;
    }
}
