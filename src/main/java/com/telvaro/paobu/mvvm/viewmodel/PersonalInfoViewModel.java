/*
 * Backs a personal-info screen: fillUserInfo copies a user record into the LiveData fields, and
 * saveUserInfo writes those fields back into the application's cached record before sending it to
 * the server. The fields are refilled by fillUserInfo after a successful reply from loadUserInfo,
 * after either reply from saveUserInfo, and when a fresh province list arrives. uploadAvatar
 * chains into saveUserInfo so the new portrait URL is sent with the profile. Location names come
 * from a province-city-district tree cached in SHUAApplication. That tree is loaded first from the
 * bundled citylist.txt asset and then replaced by the server's list, after which the fields are
 * refilled. Changes to the stored user are announced with an UpdateUserInfoEvent on the default
 * EventBus.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.share.common.utils.SingleMutableLiveData;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.CityInfoBean;
import com.telvaro.paobu.bean.DistrictInfoBean;
import com.telvaro.paobu.bean.ProvinceInfoBean;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.login.LoginInfoBean;
import com.telvaro.paobu.event.UpdateUserInfoEvent;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ApiCallback;
import com.telvaro.paobu.sport.base.UserSessionHelper;
import com.telvaro.paobu.utils.DateUtils;
import com.telvaro.paobu.utils.JsonUtils;
import com.telvaro.paobu.utils.CommonUtils2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PersonalInfoViewModel extends MvvmBaseViewModel {

    public MutableLiveData<String> nickname = new SingleMutableLiveData<>();
    public MutableLiveData<String> location = new SingleMutableLiveData<>();
    public MutableLiveData<String> sex = new SingleMutableLiveData<>();
    public MutableLiveData<String> birthday = new SingleMutableLiveData<>();
    public MutableLiveData<Integer> height = new SingleMutableLiveData<>();
    public MutableLiveData<Float> weight = new SingleMutableLiveData<>();
    public MutableLiveData<String> portrait = new SingleMutableLiveData<>();
    public MutableLiveData<String> interest1 = new SingleMutableLiveData<>();
    public MutableLiveData<String> interest2 = new SingleMutableLiveData<>();
    public MutableLiveData<String> interest3 = new SingleMutableLiveData<>();
    /**
     * Location code taken from the loaded user and read by saveUserInfo, which derives the
     * province, city and county codes from its prefixes; being public, it can be replaced from
     * outside before saving.
     */
    public String cityCode;
    /**
     * Names resolved by fillUserInfo's lookup; they are not cleared at the start of each call, so
     * a name found earlier stays if a later lookup matches nothing.
     */
    private String provinceName = "";
    private String cityName = "";
    private String countyName = "";


    private void fillUserInfo(UserInfoBean.UserInfo userInfo) {
        Log.e("initPersonInfo", "initPersonInfo: ");
        if (userInfo == null) {
            return;
        }
        nickname.setValue(userInfo.getNickname());
        height.setValue(userInfo.getHeight());
        weight.setValue(userInfo.getWeight());
        birthday.setValue(userInfo.getBirthday());
        portrait.setValue(userInfo.getPortrait());
        // Sex code 2 shows as 男 and every other code shows as 女; saveUserInfo maps back with 男 to
        // 2 and anything else to 1.
        sex.setValue(userInfo.getSex() == 2 ? "男" : "女");
        cityCode = userInfo.getLocationCityCode();
        // Interests fill the three slots from the right: "a,b" gives interest1 null, interest2 a,
        // interest3 b, and "a" fills only interest3; entries after the third are dropped. A string
        // of only commas splits to nothing and clears all three, while a null or empty string
        // leaves them unchanged.
        if (userInfo.getInterestStr() != null && userInfo.getInterestStr().length() > 0) {
            String text = userInfo.getInterestStr();
            String[] interests = text.split(",");
            if (interests.length > 2) {
                interest1.setValue(interests[0]);
                interest2.setValue(interests[1]);
                interest3.setValue(interests[2]);
            } else if (interests.length > 1) {
                interest1.setValue(null);
                interest2.setValue(interests[0]);
                interest3.setValue(interests[1]);
            } else if (interests.length > 0) {
                interest1.setValue(null);
                interest2.setValue(null);
                interest3.setValue(interests[0]);
            } else {
                interest1.setValue(null);
                interest2.setValue(null);
                interest3.setValue(null);
            }
        }

        //地理位置
        if (SHUAApplication.getProvinceInfos() == null || SHUAApplication.getProvinceInfos().size() == 0) {
            // When no tree is cached, the asset is read synchronously here so the lookup below can
            // use it; loadCityList also starts the server request that calls this method again.
            loadCityList(getContext());
        }
        List<ProvinceInfoBean> infoBeans = SHUAApplication.getProvinceInfos();
        // Walks province, then city, then district, comparing against codes parsed with
        // Integer.valueOf; a non-numeric code or a still-null tree throws, and the empty catch
        // keeps whatever names were found up to that point.
        try {
            for (ProvinceInfoBean provinceInfoBean : infoBeans) {
                // Only the province code is checked for emptiness; an empty city or county code
                // fails in Integer.valueOf and ends the walk through the catch.
                if (!CommonUtils2.isNullOrEmpty(userInfo.getLocationProvinceCode()) &&
                        provinceInfoBean.getCodeid() == Integer.valueOf(userInfo.getLocationProvinceCode())) {
                    provinceName = provinceInfoBean.getCityName();
                    for (CityInfoBean cityInfoBean : provinceInfoBean.getList()) {
                        if (cityInfoBean.getCodeid() == Integer.valueOf(userInfo.getLocationCityCode())) {
                            cityName = cityInfoBean.getCityName();
                            for (DistrictInfoBean districtInfoBean : cityInfoBean.getList()) {
                                if (districtInfoBean.getCodeid() == Integer.valueOf(userInfo.getLocationCountyCode())) {
                                    countyName = districtInfoBean.getCityName();
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        // Without a province name the server's free-text location is shown; otherwise names are
        // joined, e.g. province A and city B give "A-B", and with county C give "A-B-C".
        if (TextUtils.isEmpty(provinceName)) {
            location.setValue(userInfo.getLocation());
        } else {
            location.setValue(provinceName + "-" + cityName + (TextUtils.isEmpty(countyName) ? "" : "-" + countyName));
        }

    }

    /**
     * Decodes with the platform default charset and appends a newline after every line, so "x" in
     * the stream comes back as "x\n"; the reader, and with it the stream, is closed even when a
     * read fails.
     */
    private String readStream(InputStream inStream) throws Exception {
        InputStreamReader inputStreamReader = new InputStreamReader(inStream);
        BufferedReader reader = new BufferedReader(inputStreamReader);
        StringBuffer sb = new StringBuffer("");
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }
        } finally {
            reader.close();
        }
        return sb.toString();
    }

    /**
     * If the asset can't be opened or read, the error is only printed and parsing goes on with the
     * initial result.
     */
    protected void loadCityList(Context context) {

        String jsonResult = "";
        try {
            InputStream input = context.getAssets().open("citylist.txt");
            jsonResult = readStream(input);
        } catch (Exception e) {
            e.printStackTrace();
        }


        Log.e("test", jsonResult);
        Type listType = new TypeToken<List<ProvinceInfoBean>>() {
        }.getType();
        //使用Gson解析为list列表
        Gson gson = new Gson();
        List<ProvinceInfoBean> info = gson.fromJson(jsonResult, listType);
        // The server request is made only when the asset parsed into a non-empty list, so without
        // usable asset data no fresh tree is fetched here.
        if (info != null && info.size() != 0) {
            SHUAApplication.setProvinceInfos(info);
            // On success the server's list replaces the cached tree and the fields are refilled
            // from the application's stored user against it; on failure the asset data stays in
            // use.
            ApiCalls.getProvinceList(System.currentTimeMillis(), new ApiCallback() {
                @Override
                public void onSuccess(int what, Object obj) {
                    SHUAApplication.setProvinceInfos((List<ProvinceInfoBean>) obj);
                    fillUserInfo(SHUAApplication.getUserInfo());
                }

                @Override
                public void onFail(int what, String msg) {

                }
            });
        }

    }

    /**
     * Sends only the nickname through ApiCalls.uploadPlanData. On success it updates, in order,
     * the LiveData, the session user, the application's user and then posts the event; on failure
     * only the server message is toasted.
     */
    public void updateNickname(String newName) {
        JSONObject jsonObjectUnboudn = new JSONObject();
        jsonObjectUnboudn.put("nickname", newName);
        ApiCalls.uploadPlanData(SHUAApplication.loadUserToken(), jsonObjectUnboudn, 0, new ApiCallback() {
            @Override
            public void onSuccess(int what, Object obj) {
                ToastUtils.showShortText("昵称修改成功");
                nickname.setValue(newName);
                //修改本地用户信息
                UserSessionHelper.getCurrentUser().setNickname(newName);
                // The renamed session user is stored as the application's user, so later
                // getUserInfo reads see the new name.
                SHUAApplication.getInstance().setUserInfo(UserSessionHelper.getCurrentUser());
                EventBus.getDefault().post(new UpdateUserInfoEvent());
            }

            @Override
            public void onFail(int what, String msg) {
                ToastUtils.showShortText(msg);
            }
        });
    }

    /**
     * Does nothing without a stored token. On success the returned user is cached first and the
     * fields are filled from the cache, so screen and cache agree; failures are ignored.
     */
    public void loadUserInfo() {
        if (TextUtils.isEmpty(SHUAApplication.loadUserToken())) {
            return;
        }
        ApiCalls.getUserInfo(SHUAApplication.loadUserToken(), 0, new ApiCallback() {
            @Override
            public void onSuccess(int what, Object obj) {
                UserInfoBean userInfo = (UserInfoBean) obj;
                //保存用户信息
                SHUAApplication.getInstance().setUserInfo(userInfo.getUser());

                fillUserInfo(SHUAApplication.getInstance().getUserInfo());
            }

            @Override
            public void onFail(int what, String msg) {

            }
        });
    }

    /**
     * Needs a cached user, else it shows a try-later message and sends nothing. The cached object
     * is changed in place from the LiveData fields, so the edits reach the cache before the server
     * answers.
     */
    public void saveUserInfo() {
        if (SHUAApplication.getInstance().getUserInfo() == null) {
            ToastUtils.showLongText(getContext().getString(R.string.string_later_try));
            return;
        }
        final UserInfoBean.UserInfo userInfo = SHUAApplication.getInstance().getUserInfo();
        JSONObject jsonObject = null;
        try {
            userInfo.setBirthday(birthday.getValue());
            userInfo.setNickname(nickname.getValue());
            // Codes come from cityCode prefixes: "110105" gives province "11", city "1101" and
            // county "110105"; a 4-character code sets province from its first two characters and
            // county to the whole code, and keeps the old city code.
            if (!TextUtils.isEmpty(cityCode)) {
                if (cityCode.length() > 2) {
                    userInfo.setLocationProvinceCode(cityCode.substring(0, 2));
                }
                if (cityCode.length() > 4) {
                    userInfo.setLocationCityCode(cityCode.substring(0, 4));
                }
                userInfo.setLocationCountyCode(cityCode);
            }

            userInfo.setSex("男".equals(sex.getValue()) ? 2 : 1);
            userInfo.setHeight(height.getValue());
            userInfo.setWeight(weight.getValue());
            userInfo.setLocation(location.getValue());
            userInfo.setPortrait(portrait.getValue());
            // Age is recomputed from the birthday on every save.
            userInfo.setAge(DateUtils.getAge(birthday.getValue()));
            jsonObject = JsonUtils.beanToJsonObject(userInfo);
            // The id is added as a string under userId beside the bean's own fields. If building
            // the JSON throws JSONException, jsonObject stays null and the request below is still
            // made with it.
            jsonObject.put("userId", userInfo.getId() + "");
        } catch (JSONException e) {
        }
        // On success the returned user replaces the cache, an UpdateUserInfoEvent is posted and
        // the fields are refilled from that user.
        ApiCalls.updateUserInfo(SHUAApplication.loadUserToken(), jsonObject, 0, new ApiCallback() {
            @Override
            public void onSuccess(int what, Object obj) {
                ToastUtils.showShortText(getContext().getText(R.string.str_modify_personal_info_success));
                UserInfoBean userInfo = (UserInfoBean) obj;
                //保存用户信息
                SHUAApplication.getInstance().setUserInfo(userInfo.getUser());
                EventBus.getDefault().post(new UpdateUserInfoEvent());
                fillUserInfo(userInfo.getUser());
            }

            @Override
            public void onFail(int what, String msg) {
                ToastUtils.showShortText("操作失败");
                // On failure the form is refilled from the same cached object, which already holds
                // the edited values, so the screen keeps showing them.
                fillUserInfo(userInfo);
            }
        });
    }

    /**
     * Needs a non-empty path and a stored token. The returned URL becomes the portrait, and the
     * user record carries it only once the saveUserInfo request that follows succeeds.
     */
    public void uploadAvatar(final String avatarPath) {
        if (CommonUtils2.isNullOrEmpty(avatarPath)) {
            return;
        }
        if (TextUtils.isEmpty(SHUAApplication.loadUserToken())) {
            return;
        }
        ApiCalls.uploadAvatar(SHUAApplication.loadUserToken(), avatarPath, 0, new ApiCallback() {
            @Override
            public void onSuccess(int what, Object obj) {
                LoginInfoBean beanList = (LoginInfoBean) obj;
                portrait.setValue(beanList.getUrl());
                saveUserInfo();
            }

            @Override
            public void onFail(int what, String msg) {
                ToastUtils.showShortText("上传失败");
            }
        });
    }

    /**
     * Second name for the same LiveData instance as sex, so observers and setters of either share
     * one value.
     */
    public final MutableLiveData<String> gender = sex;
}
