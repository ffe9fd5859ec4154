// Stand-in for Alibaba MTOP (mtopsdk; not served by any registry).
// The global settings: getInstance() is the single instance.
package mtopsdk.mtop.global;

import mtopsdk.mtop.domain.EnvModeEnum;

public class SDKConfig {

    private static final SDKConfig INSTANCE = new SDKConfig();

    private EnvModeEnum globalEnvMode = EnvModeEnum.ONLINE;

    public static SDKConfig getInstance() {
        return INSTANCE;
    }

    public SDKConfig setGlobalEnvMode(EnvModeEnum mode) {
        this.globalEnvMode = mode;
        return this;
    }

    public EnvModeEnum getGlobalEnvMode() {
        return globalEnvMode;
    }
}
