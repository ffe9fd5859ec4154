/*
 * Collects the request parameter names as constants so that code building and reading requests
 * uses the same keys. For example, putting a value under mobileNoKey sends it as "mobileNo". The
 * keys are grouped by account, login, physical data, course and photo.
 */
package com.telvaro.paobu.pay.netRequest;

import java.util.logging.Logger;

/**
 * 请求参数key
 */
public class RequestParamKeys {
    public final static String mobileNoKey = "mobileNo";
    public final static String passwordKey = "password";
    public final static String uidKey = "uid";
    public final static String userIdKey = "userId";
    public final static String idKey = "id";
    public final static String oldPasswordKey = "oldPassword";
    public final static String newPasswordKey = "newPassword";
    public final static String confirmPasswordKey = "confirmPassword";

    //登录参数
    public final static String typeKey = "type";
    /**
     * These login profile keys travel with typeKey.
     */
    public final static String nicknameKey = "nickname";
    public final static String sexKey = "sex";
    public final static String portraitKey = "portrait";
    //phy_data
    public final static String birthdayKey = "birthday";
    public final static String heightKey = "height";
    public final static String weightKey = "weight";
    //course
    public final static String locationKey = "location";
    public final static String nameKey = "name";
    //photo
    public final static String imgUrlKey = "imgUrl";
    /**
     * This logger is named after the class's canonical name.
     */
    private static final Logger logger = Logger.getLogger(RequestParamKeys.class.getCanonicalName());


}
