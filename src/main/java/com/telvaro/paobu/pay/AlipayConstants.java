/*
 * Holds two Alipay constants: a scheme URL prefix ending in sign_params= and the Alipay app's
 * package name.
 */
package com.telvaro.paobu.pay;

public class AlipayConstants {
    /**
     * 支付宝支付常量
     */
    public static final String ALIPAY_SCHEME_URL = "alipays://platformapi/startapp?appId=60000157&appClearTop=false&startMultApp=YES&sign_params=";
    public static final String ALIPAY_PACKAGE_NAME = "com.eg.android.AlipayGphone";


}
