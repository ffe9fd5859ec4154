/*
 * Static helpers around the signed-in user: they read the login token from preferences and the
 * user object held by SHUAApplication, and treat a user as present only when both exist.
 * onLoginSuccess stores the user, its id and a login flag, then registers push aliases. logout
 * removes those aliases and the "prod" tag, clears the user and token, revokes WEIXIN, QQ and SINA
 * authorisation, and returns to the login screen. Push aliases are "prod_" plus either a user id
 * or, with no user, the JPush registration ID. The BMI helpers compute a value from kilograms and
 * centimetres and sort it into three categories.
 */
package com.telvaro.paobu.sport.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.share.common.utils.ContextUtils2;
import com.share.common.utils.LogUtils;
import com.share.common.utils.ThreadManager;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.LoginModuleActivity;
import com.telvaro.paobu.activity.MainActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.jpush.UPushHelper;
import com.telvaro.paobu.manager.AiPlanInfoManager;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.PreferenceUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class UserSessionHelper {

    /**
     * Fallback height and weight; BodyCompositionActivity passes the same numbers, 165 and 60, as
     * literals to parseDoubleOrDefault.
     */
    public static final int DEFAULT_HEIGHT_CM = 165;
    public static final int DEFAULT_WEIGHT_KG = 60;

    /**
     * Values returned by getBmiCategory, from the highest BMI band down to the lowest.
     */
    public static final int BMI_OVERWEIGHT = 2;
    public static final int BMI_NORMAL = 1;
    public static final int BMI_UNDERWEIGHT = 0;

    private static final String TAG = "e";

    /**
     * Reads the same preference key that bindUserAlias and deletePushAlias read, where a null
     * value sends them to the registration-ID branch.
     */
    public static String getUniqueAlias(){
        String userAlia = PreferenceUtils.getString4(ContextUtils2.getContext(), "user_unique_alia");
        LogUtils.debug(TAG, "get user alia-" + (userAlia == null?"null":userAlia));
        return userAlia;
    }

    /**
     * Falls back to a fixed slogan when logged out or when the nickname is null; an empty nickname
     * is returned as it is.
     */
    public static String getDisplayName(){
        return getCurrentUser() != null && getCurrentUser().getNickname() != null? getCurrentUser().getNickname() : "让运动更简单";
    }

    /**
     * The float goes through its decimal string, so 72.5f gives 72.5 and 0.1f gives 0.1 rather
     * than the float's exact binary value. A result of 0, such as an unset 0f printed as "0.0", is
     * replaced by defaultData; NaN is kept because it never equals 0.
     */
    public static double parseDoubleOrDefault(final float realData, final double defaultData) {
        // 判断其是否为空值
        double marked = defaultData;
        final String realDataStr = String.valueOf(realData);
        if (!realDataStr.equals("")) {
            marked = Double.parseDouble(realDataStr);
        } else {
            marked = defaultData;
        }
        if(marked == 0){
            marked = defaultData;
        }
        return marked;
    }

    /**
     * Returns the application's user only when isLoggedIn passes, so a user object held without a
     * stored token still yields null.
     */
    public static UserInfoBean.UserInfo getCurrentUser(){
        if(isLoggedIn()){
            return SHUAApplication.getInstance().getUserInfo();
        }
        return null;
    }

    /**
     * Checks the application's user directly, without the token check, so this can be true while
     * isLoggedIn is false.
     */
    public static boolean hasPassword() {
        return SHUAApplication.getInstance().getUserInfo() != null
                && SHUAApplication.getInstance().getUserInfo().getPasswordFlag() == 1;
    }

    public static boolean isLoggedIn(){
        String token = PreferenceUtils.getString4(ContextUtils2.getContext(), "user_token");
        if (!CommonUtils2.isNullOrEmpty(token) && SHUAApplication.getInstance().getUserInfo() != null) {
            return true;
        }
        return false;
    }

    /**
     * Logged out, the default photo serves as image, placeholder and error alike; logged in, the
     * portrait URL is loaded with the default photo while loading and on error.
     */
    public static void loadAvatar(Context context, ImageView imageView){
        if(UserSessionHelper.getCurrentUser() == null){
            Glide.with(context).load(R.drawable.icon_photo).placeholder(R.drawable.icon_photo).error(R.drawable.icon_photo).into(imageView);
        }else {
            Glide.with(context).load(UserSessionHelper.getCurrentUser().getPortrait()).placeholder(R.drawable.icon_photo).error(R.drawable.icon_photo).into(imageView);
        }
    }

    /**
     * The alias is removed before setUserInfo(null) because buildPushAlias needs the user id, and
     * getCurrentUser returns null afterwards. The token is cleared in both preferences and the
     * application so isLoggedIn turns false; the main screen and this activity are then finished
     * and the login screen is started.
     */
    public static void logout(Activity mActivity){
        if(UserSessionHelper.getCurrentUser() != null) {
            UPushHelper.deleteAlias2(ContextUtils2.getContext(), buildPushAlias(String.valueOf(UserSessionHelper.getCurrentUser().getId())));
        }
        UPushHelper.deleteTags2(ContextUtils2.getContext(), "prod");
        SHUAApplication.setUserInfo(null);
        UMShareAPI.get(mActivity).deleteOauth(mActivity, SHARE_MEDIA.WEIXIN, null);
        UMShareAPI.get(mActivity).deleteOauth(mActivity, SHARE_MEDIA.QQ, null);
        UMShareAPI.get(mActivity).deleteOauth(mActivity, SHARE_MEDIA.SINA, null);
        MobclickAgent.onProfileSignOff();
        PreferenceUtils.putString(mActivity, "user_token", "");
        SHUAApplication.setUserToken("");
        MainActivity.instance.finish();
        mActivity.startActivity(new Intent(mActivity, LoginModuleActivity.class));
        AiPlanInfoManager.getInstance().reset();
        mActivity.finish();
    }

    /**
     * For example, uid "42" gives "prod_42"; the same "prod" string is the tag that logout
     * deletes.
     */
    public static String buildPushAlias(String uid) {
        return "prod" + "_" + uid;
    }

    //延迟2秒后重新绑定推送别名和标签
    public static void syncPushAliasDelayed(){
        // Runs on the main thread executor and re-registers the JPush alias, the UPush alias and
        // the UPush "prod" tag, which are the items logout removes.
        ThreadManager.getInstance().getMainThreadExecutor().postDelayed(new Runnable() {
            @Override
            public void run() {
                UserSessionHelper.bindUserAlias();
                UserSessionHelper.deletePushAlias();
                UserSessionHelper.clearPushTags();
            }
        }, 2000L);
    }

    /**
     * With a user, binds "prod_<id>" in JPush. Without a user, it binds "prod_<registrationID>"
     * only when no unique alias is stored and JPush returns a non-null registration ID; a stored
     * alias is only logged, not bound.
     */
    public static void bindUserAlias() {
        String userAlia = PreferenceUtils.getString4(ContextUtils2.getContext(), "user_unique_alia");
        UserInfoBean.UserInfo userInfo = getCurrentUser();
        if(userInfo != null){
            JPushInterface.setAlias(ContextUtils2.getContext(), 3, buildPushAlias(String.valueOf(userInfo.getId())));
        }
        else if(userAlia == null){
            userAlia = JPushInterface.getRegistrationID(ContextUtils2.getContext());
            if(userAlia != null)
            {
                userAlia = buildPushAlias(userAlia);
                JPushInterface.setAlias(ContextUtils2.getContext(), 3, userAlia);
            }
        }
        LogUtils.info(TAG, "user alia-" + (userAlia == null?"null":userAlia));
    }

    //直接绑定别名
    public static void setRawPushAlias(String alia){
        // Binds the given string unchanged, without the "prod_" prefix.
        JPushInterface.setAlias(ContextUtils2.getContext(), 4, alia);
    }

    /**
     * Uses the same branching as bindUserAlias but registers the alias through
     * UPushHelper.addAlias2 instead of JPush.
     */
    public static void deletePushAlias() {
        String userAlia = PreferenceUtils.getString4(ContextUtils2.getContext(), "user_unique_alia");
        UserInfoBean.UserInfo userInfo = getCurrentUser();
        if(userInfo != null) {
            UPushHelper.addAlias2(ContextUtils2.getContext(), buildPushAlias(String.valueOf(userInfo.getId())));
        }
        else if(userAlia == null){
            userAlia = JPushInterface.getRegistrationID(ContextUtils2.getContext());
            if(userAlia != null) {
                userAlia = buildPushAlias(userAlia);
                UPushHelper.addAlias2(ContextUtils2.getContext(), userAlia);
            }
        }
        LogUtils.info(TAG, "user alia-" + (userAlia == null?"null":userAlia));
    }

    /**
     * Adds the "prod" tag through UPushHelper; logout removes the same tag with deleteTags2.
     */
    public static void clearPushTags(){
        UPushHelper.addTags2(ContextUtils2.getContext(), "prod");
    }

    /**
     * The token is read back from preferences, so it must already be stored under "user_token".
     * Without it getCurrentUser stays null and both alias calls fall to the registration-ID
     * branch. The user info is set before the alias calls for the same reason. A null user clears
     * the login flag and the stored id.
     */
    public static void onLoginSuccess(Context context , UserInfoBean.UserInfo userInfo, Object data) {
        SHUAApplication.getInstance().setUserInfo(userInfo);
        SHUAApplication.getInstance().setLoggedIn(true);
        SHUAApplication.userToken = PreferenceUtils.getStringWithDefault(context, "user_token", "");
        if (userInfo == null) {
            PreferenceUtils.putBoolean(context, "already_login", false);
            PreferenceUtils.putString(context, "key_user_id", "");
        } else {
            PreferenceUtils.putBoolean(context, "already_login", true);
            PreferenceUtils.putString(context, "key_user_id", "" + userInfo.getId());
            MobclickAgent.onProfileSignIn("" + userInfo.getId());
        }

        bindUserAlias();
        deletePushAlias();
    }

    /**
     * Height is in centimetres: 60 kg at 165 cm gives 60 / (1.65 × 1.65) ≈ 22.04. A height of 0
     * divides by zero and yields Infinity, or NaN when the weight is also 0, as double arithmetic
     * does.
     */
    public static double calculateBmi(double weight, double height) {
        return weight / ((height / 100) * (height / 100));
    }

    /**
     * Above 23.9 is overweight, 18.5 to 23.9 inclusive is normal, and everything else, NaN
     * included, is underweight; for example 22.04 gives BMI_NORMAL and 24.0 gives BMI_OVERWEIGHT.
     */
    public static int getBmiCategory(double bmi) {
        if(bmi > 23.9){
            return BMI_OVERWEIGHT;
        }else if(bmi <= 23.9 && bmi >= 18.5){
            return BMI_NORMAL;
        }else {
            return BMI_UNDERWEIGHT;
        }
    }
}
