/*
 * Holds the server addresses and page links the app uses, built as constants from a shared HTTPS
 * prefix. Two methods pick a language-specific agreement page each time they are called. A third
 * method returns the student health standard page. Each instance also carries an AppApiService
 * that is supplied at construction and can be read or replaced later.
 */
package com.telvaro.paobu.pay.netRequest;

import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.utils.CommonUtils2;

import java.util.logging.Logger;

public class ApiConfig {
    public static final boolean debugFlag = false;
    public static final boolean releaseFlag = true;

    // http  base（旧版）
    public static final String legacyBaseUrl = "http://www.legacy-service.example/LegacyService/";
    // https base（新）
    public static final String baseUrl = "https://app.service.example/serviceApp/";
    /**
     * Every link built on baseUrl, such as images, captcha, agreements and auto-renew, changes
     * with it, because the concatenation is fixed when the class loads.
     */
    public static final String imageBaseUrl = baseUrl + "appImage/";
    // 验证码api前缀
    public static final String captchaBaseUrl = baseUrl + "captcha/";
    // http
    public static final String httpBaseUrl = "http://app.service.example/serviceApp/";
    // https
    public static final String httpsBaseUrl = "https://app.service.example/serviceApp/";

    /**
     * Each share link ends in "id=", so the caller appends the id; for example, courseShareUrl +
     * "42" gives ".../static/app_course.html?id=42".
     */
    public static final String courseShareUrl = httpsBaseUrl + "static/app_course.html?id=";

    public static final String articleShareUrl = httpsBaseUrl + "static/app_article.html?id=";

    public static final String liveShareUrl = httpsBaseUrl + "static/app_live.html?id=";

    public static final String dynamicShareUrl = httpsBaseUrl + "static/app_dynamic.html?id=";

    public static final String matchShareUrl = httpsBaseUrl + "static/app_match.html?share=false&id=";

    public static final String shareUrl = httpsBaseUrl + "static/app_share.html?share=false&id=";

    /**
     * APP用户服务协议url
     */
    public static String getUserAgreementUrl() {
        String userAgreementUrl = baseUrl + "appImage/yhxy";
        // Any language code that does not end in "zh" gets the English page: "en" yields
        // ".../appImage/yhxy-en.html", while "zh" yields ".../appImage/yhxy.html". The check runs
        // on every call, so a language change applies to the next URL requested.
        if (!CommonUtils2.getLanguageCode(SHUAApplication.getInstance()).endsWith("zh")) {
            userAgreementUrl += "-en";
        }
        userAgreementUrl += ".html";
        return  userAgreementUrl;
    }

    /**
     * APP会员服务协议url
     */
    public static final String vipAgreementUrl =  baseUrl + "appImage/vipServiceAgreement.html";

    public static String getPrivacyAgreementUrl() {
        // Uses the same rule as the user agreement: a code ending in "zh" gives "yhysxy.html", and
        // any other code gives "yhysxy-en.html".
        String privacyAgreementUrl = baseUrl + "appImage/yhysxy";
        if (!CommonUtils2.getLanguageCode(SHUAApplication.getInstance()).endsWith("zh")) {
            privacyAgreementUrl += "-en";
        }
        privacyAgreementUrl += ".html";
        return  privacyAgreementUrl;
    }

    /**
     * This link sits under "ex/" on the host, not under the serviceApp prefix.
     */
    public static final String qxnxzUrl = "https://app.service.example/ex/qxnxz.html";

    /**
     * 会员自动续费协议url
     */
    public static final String autoRenewUrl = baseUrl + "appImage/autorenew.html";

    /**
     * app下载
     */
    public static final String downloadUrl = "https://app.service.example/downloadpage/?source=mobile-app";
    /**
     * api接口日志
     */
    private static final Logger logger = Logger.getLogger("com.tlb");
    private static final String tag = ApiConfig.class.getSimpleName();

    public static void initialize() {

    }

    /**
     * This field is public and can also be replaced through setHttpApi, so callers may see a
     * different service after a swap.
     */
    public AppApiService httpApi;

    public ApiConfig(AppApiService mTlb) {
        this.httpApi = mTlb;
    }

    public AppApiService getHttpApi() {
        return httpApi;
    }

    public void setHttpApi(AppApiService mTlb) {
        this.httpApi = mTlb;
    }

    //学生体质健康标准
    public static String getStudentHealthyStandardUrl(){
        // The URL is rebuilt on every call from baseUrl.
        return baseUrl + "static/studentHealthyStandard.html";
    }
}
