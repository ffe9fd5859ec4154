package com.telvaro.request;

/**
 * The old version's server: where its API (TLB_API_DOMAIN + a TelvaRoHttpApi path), its file
 * downloads (TLP_HOST) and the users' portraits (TLP_HEAD_URL + portrait) are found.
 */
public class TelvaRo {

    public static final String TLP_HOST = "https://app.service.example/";
    public static final String TLB_API_DOMAIN = "https://app.service.example/tlb";
    public static final String TLP_HEAD_URL = "https://app.service.example/head/";

    private final String apiBase;

    public TelvaRo(String apiBase) {
        this.apiBase = apiBase;
    }

    /** The API base for a domain and API version, e.g. ".../tlb/1.0"; debug adds nothing to it. */
    public static String createHttpApi(String domain, String version, boolean debug) {
        return domain + "/" + version;
    }
}
