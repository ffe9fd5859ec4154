/*
 * Shared parameter-name strings for building requests, so every caller sends the same key for a
 * given field; each constant is just the literal key text sent to the server.
 */
package com.telvaro.paobu.netRequest;

import java.util.logging.Logger;

public class SHUARequestParams {

    private final static Logger LOG = Logger.getLogger(SHUARequestParams.class.getCanonicalName());
    public final static String USDE_ID="userId";
    public final static String TYPE="type";
    public final static String  BIRTHDAY="birthday";
    public final static String  ID="id";
    public final static String UID="uid";
    public final static String SEX = "sex";
    public final static String NAME = "name";
    public final static String  NICKNAME="nickname";
    public final static String  HEIGHT="height";
    public final static String  WEIGHT="weight";
    public final static String PASSWORD = "password";
    public final static String CONFIRM_PASSWORD = "confirmPassword";
    public final static String  OLD_PASSWORD = "oldPassword";
    public final static String NEW_PASSWORD = "newPassword";
    public final static String  LOCATION="location";
    public final static String  MOBILE_NO="mobileNo"; //手机号
    /**
     * PORTRAIT and IMGURL are separate keys with the values portrait and imgUrl; neither stands in
     * for the other.
     */
    public final static String PORTRAIT = "portrait";
    public final static String  IMGURL="imgUrl";
}
