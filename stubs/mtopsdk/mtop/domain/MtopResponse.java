// Stand-in for Alibaba MTOP (mtopsdk; not served by any registry).
// The answer of a call. With no gateway behind this stand-in, every call ends in the
// network-error answer (retCode ANDROID_SYS_NETWORK_ERROR).
package mtopsdk.mtop.domain;

public class MtopResponse {

    public static final String NETWORK_ERROR = "ANDROID_SYS_NETWORK_ERROR";
    public static final String NO_NETWORK = "ANDROID_SYS_NO_NETWORK";
    public static final String SUCCESS = "SUCCESS";

    private final String api;
    private final String v;
    private final String retCode;
    private final String retMsg;
    private final byte[] bytedata;

    public MtopResponse(String api, String v, String retCode, String retMsg, byte[] bytedata) {
        this.api = api;
        this.v = v;
        this.retCode = retCode;
        this.retMsg = retMsg;
        this.bytedata = bytedata;
    }

    public String getApi() {
        return api;
    }

    public String getV() {
        return v;
    }

    public String getRetCode() {
        return retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public byte[] getBytedata() {
        return bytedata;
    }

    public boolean isApiSuccess() {
        return SUCCESS.equals(retCode);
    }

    public boolean isNetworkError() {
        return NETWORK_ERROR.equals(retCode);
    }

    public boolean isNoNetwork() {
        return NO_NETWORK.equals(retCode);
    }

    public boolean isIllegelSign() {
        return "FAIL_SYS_ILLEGAL_SIGN".equals(retCode);
    }

    public boolean is41XResult() {
        return retCode != null && retCode.startsWith("FAIL_SYS_41");
    }

    public boolean isSessionInvalid() {
        return "FAIL_SYS_SESSION_EXPIRED".equals(retCode);
    }
}
