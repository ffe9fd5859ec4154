/*
 * Collects and updates the user's sex, weight, height, birthday and home region in one form, then
 * sends the whole profile to the server. In onCreateView the views are bound and the form is
 * pre-filled from SHUAApplication.getUserInfo(). Bottom-sheet dialogs then write the chosen values
 * back into the text views and into fields such as sexCode, countyCode and location. Submission
 * reads those views and fields, posts JSON through ApiCalls with request code 4119, and onSuccess
 * picks the next screen from skipType. onCreateView must run before any click, because it sets
 * bluetoothAdapter and userInfo.
 */
package com.telvaro.paobu.fragment;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.BodyFatWeightActivity;
import com.telvaro.paobu.activity.databinding.BodyFatWeightGuideActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.CityInfoBean;
import com.telvaro.paobu.bean.DistrictInfoBean;
import com.telvaro.paobu.bean.ProvinceInfoBean;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.defineView.ChangeAddressDialog;
import com.telvaro.paobu.defineView.ChangeBirthdayDialog;
import com.telvaro.paobu.defineView.ChangeSexDialog;
import com.telvaro.paobu.manager.UserInfoManager;
import com.telvaro.paobu.mvvm.ui.activity.SkipRopeDetailActivity;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.sport.coach.BodyCompositionActivity;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.PreferenceUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * Implements ResultListener so the network call made in submitPerfectInfo reports back to
 * onSuccess, onFail and the two result-forwarding methods below.
 */
public class PerfectBodyInfoFragment extends BaseFragment implements ResultListener {

    @BindView(R.id.rl_prefer_info_female)
    RelativeLayout rlPreferInfoFemale;

    @BindView(R.id.rl_prefer_info_male)
    RelativeLayout rlPreferInfoMale;

    @BindView(R.id.iv_perfect_info_female)
    ImageView ivPerfectInfoFemale;

    @BindView(R.id.iv_perfect_info_male)
    ImageView ivPerfectInfoMale;

    @BindView(R.id.tv_perfect_info_female)
    TextView tvPerfectInfoFemale;

    @BindView(R.id.tv_perfect_info_male)
    TextView tvPerfectInfoMale;

    @BindView(R.id.ll_perfect_info_sex)
    LinearLayout llPerfectInfoSex;

    @BindView(R.id.iv_prefect_info_weight)
    ImageView ivPrefectInfoWeight;

    @BindView(R.id.rl_prefect_info_weight)
    RelativeLayout rlPrefectInfoWeight;

    @BindView(R.id.tv_prefect_info_weight)
    TextView tvPrefectInfoWeight;

    @BindView(R.id.iv_prefect_info_height)
    ImageView ivPrefectInfoHeight;

    @BindView(R.id.rl_prefect_info_height)
    RelativeLayout rlPrefectInfoHeight;

    @BindView(R.id.tv_prefect_info_height)
    TextView tvPrefectInfoHeight;

    @BindView(R.id.iv_prefect_info_birthday)
    ImageView ivPrefectInfoBirthday;

    @BindView(R.id.rl_prefect_info_birthday)
    RelativeLayout rlPrefectInfoBirthday;

    @BindView(R.id.tv_prefect_info_birthday)
    TextView tvPrefectInfoBirthday;

    @BindView(R.id.iv_prefect_info_city)
    ImageView ivPrefectInfoCity;

    @BindView(R.id.rl_prefect_info_city)
    RelativeLayout rlPrefectInfoCity;

    @BindView(R.id.tv_prefect_info_city)
    TextView tvPrefectInfoCity;

    @BindView(R.id.btn_body_fat_prefect_info)
    Button btnBodyFatPrefectInfo;

    /**
     * Full county code of the chosen region, which is the only region value sent on submit.
     * Province and city codes are its first 2 and 4 characters, so "110105" yields "11" and
     * "1101". An empty value sends empty codes.
     */
    private String countyCode = "";

    /**
     * Set by fillUserInfo or applyAddress. It is passed to the address dialog as its preset and is
     * the first part of location.
     */
    private String provinceName;
    /**当前用户所在城市市区的中文名称*/
    private String cityName;
    /**当前用户所在的县区返回中文名*/
    private String districtName;
    /**所选地区拼接后的显示文本*/
    private String location = "";

    /**1表示女，2表示男*/
    private String sexCode;
    /**决定资料提交成功后的跳转*/
    private int skipType = 0;

    private String weight;

    private String height;

    private String birthday;

    /**
     * Obtained from BluetoothManager in onCreateView. The confirm button checks it before
     * submitting.
     */
    private BluetoothAdapter bluetoothAdapter;


    /**
     * Drops the last two characters, i.e. the "kg" or "cm" suffix that applyChangedValue and
     * fillUserInfo append, so "65.0kg" becomes "65.0". An empty string stays empty.
     */
    private String stripUnit(String value) {
        return value.isEmpty() ? "" : value.substring(0, value.length() - 2);
    }

    /**
     * Sex 1 selects female and any other value selects male, so one sex is always highlighted. A
     * weight or height of 0 counts as unset and leaves the placeholder, which keeps the confirm
     * button disabled.
     */
    private void fillUserInfo(UserInfoBean.UserInfo userInfo) {
        if (userInfo.getSex() == 1) {
            selectFemale();
        } else {
            selectMale();
        }


        if (userInfo.getWeight() != 0f) {
            tvPrefectInfoWeight.setText(userInfo.getWeight() + "kg");
            markFieldFilled(tvPrefectInfoWeight, ivPrefectInfoWeight, rlPrefectInfoWeight);
        }

        if (userInfo.getHeight() != 0) {
            tvPrefectInfoHeight.setText(userInfo.getHeight() + "cm");
            markFieldFilled(tvPrefectInfoHeight, ivPrefectInfoHeight, rlPrefectInfoHeight);
        }

        // A birthday is shown only when it is non-empty and the age is non-zero. Otherwise the
        // "生日" placeholder stays.
        if (!CommonUtils2.isNullOrEmpty(userInfo.getBirthday()) && userInfo.getAge() != 0) {
            tvPrefectInfoBirthday.setText(userInfo.getBirthday());
            markFieldFilled(tvPrefectInfoBirthday, ivPrefectInfoBirthday, rlPrefectInfoBirthday);
        }

        // The region lookup below walks the application-wide province tree, so it is loaded from
        // assets first if it is absent or empty.
        if (SHUAApplication.getProvinceList() == null || SHUAApplication.getProvinceList().size() == 0) {
            loadCityList();
        }
        if (!CommonUtils2.isNullOrEmpty(userInfo.getLocationProvinceCode())) {

            countyCode = userInfo.getLocationCountyCode();
            List<ProvinceInfoBean> provinceInfo = SHUAApplication.getProvinceList();
            // Matches province, then city, then county by parsing the stored code strings as
            // integers. If the loop stops early, any names found before that point stay set, so
            // location may show only the province.
            try {
                for (int j = 0; j < provinceInfo.size(); j++) {
                    if (!CommonUtils2.isNullOrEmpty(userInfo.getLocationProvinceCode())) {

                        if (provinceInfo.get(j).getCodeid() == Integer.valueOf(userInfo.getLocationProvinceCode())) {
                            provinceName = provinceInfo.get(j).getCityName();
                            List<CityInfoBean> cityList = provinceInfo.get(j).getList();
                            for (int k = 0; k < cityList.size(); k++) {
                                CityInfoBean cityinfo = cityList.get(k);
                                if (cityinfo.getCodeid() == Integer.valueOf(userInfo.getLocationCityCode())) {
                                    cityName = cityinfo.getCityName();

                                    List<DistrictInfoBean> list3 = cityinfo.getList();
                                    for (int l = 0; l < list3.size(); l++) {
                                        if (list3.get(l).getCodeid() == Integer.valueOf(userInfo.getLocationCountyCode())) {
                                            districtName = list3.get(l).getCityName();
                                        }
                                    }

                                }
                            }
                        }

                    }
                }

            } catch (Exception e) {
                // 代码无效或城市列表缺失时忽略
            }
            // Empty parts are left out of the joined text: province "A", city "B" and no district
            // gives "A-B". With no province name nothing is shown and location stays "".
            if (!TextUtils.isEmpty(provinceName)) {
                location = provinceName +
                        (TextUtils.isEmpty(cityName) ? "" : "-" + cityName) +
                        (TextUtils.isEmpty(districtName) ? "" : "-" + districtName);
                tvPrefectInfoCity.setText(location);
                markFieldFilled(tvPrefectInfoCity, ivPrefectInfoCity, rlPrefectInfoCity);
            }
        }
    }

    /**
     * changeType 3 is weight and 2 is height. Any other type only restyles the field without
     * changing its text.
     */
    private void applyChangedValue(int changeType, TextView targetView, ImageView targetIcon,
                                   RelativeLayout targetLayout, String firstText, String secondText) {
        if (changeType == 3) {
            targetView.setText(firstText + "kg");
            weight = firstText;
        } else if (changeType == 2) {
            targetView.setText(firstText + "cm");
            height = firstText;
        }
        targetView.setTextColor(Color.rgb(45, 206, 184));
        targetIcon.setVisibility(View.GONE);
        targetLayout.setBackgroundResource(R.drawable.bg_input_border_login_selected);
        // The confirm button depends on the displayed text, so it is re-evaluated after every
        // change.
        refreshConfirmButton();
    }

    /**
     * Callback from ChangeAddressDialog. The code received becomes countyCode, which submit splits
     * into province and city codes. The region is not part of the button check, so
     * refreshConfirmButton is not called here.
     */
    private void applyAddress(String province, String city, String district, int code) {
        provinceName = province;
        cityName = city;
        districtName = district;
        rlPrefectInfoCity.setBackgroundResource(R.drawable.bg_input_border_login_selected);
        tvPrefectInfoCity.setTextColor(Color.rgb(45, 206, 184));
        ivPrefectInfoCity.setVisibility(View.GONE);
        // This full three-part text is replaced a few lines below by location, which omits empty
        // parts.
        tvPrefectInfoCity.setText(province + "-" + city + "-" + district);
        countyCode = String.valueOf(code);
        location = province +
                (TextUtils.isEmpty(city) ? "" : "-" + city) +
                (TextUtils.isEmpty(district) ? "" : "-" + district);
        tvPrefectInfoCity.setText(location);
    }

    /**
     * Callback from ChangeBirthdayDialog. It joins the parts as year-month-day, passing month and
     * day through CommonUtils2.padMonth, and the result is what submit sends as birthday.
     */
    private void applyBirthday(String year, String month, String day) {
        String birthdayString = year + "-" + CommonUtils2.padMonth(month)
                + "-" + CommonUtils2.padMonth(day);
        tvPrefectInfoBirthday.setText(birthdayString);
        ivPrefectInfoBirthday.setVisibility(View.GONE);
        tvPrefectInfoBirthday.setTextColor(Color.rgb(45, 206, 184));

        rlPrefectInfoBirthday.setBackgroundResource(R.drawable.bg_input_border_login_selected);
        this.birthday = birthdayString;
        refreshConfirmButton();
    }

    /**
     * The dialog is preset with the current names, so reopening it starts from the last choice.
     * Picks come back through applyAddress.
     */
    private void showAddressDialog(String title) {
        ChangeAddressDialog dialog = new ChangeAddressDialog(getActivity(), R.style.style_bottom_dialog);
        setBottomDialogStyle(dialog);
        dialog.setAddress(provinceName, cityName, districtName, title);
        dialog.show();
        dialog.setAddresskListener(this::applyAddress);
    }

    /**
     * An empty birthday defaults to the date 30 years before today in yyyy-MM-dd form. A value
     * shorter than 5 characters, e.g. "1990", becomes "1990-06-01", so the year, month and day
     * parsers always get a full date.
     */
    private void showBirthdayDialog(String birthday) {
        final ChangeBirthdayDialog birthdayDialog = new ChangeBirthdayDialog(getActivity(), R.style.style_bottom_dialog, 17);
        if (CommonUtils2.isNullOrEmpty(birthday)) {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.YEAR, -30);
            SimpleDateFormat sdfsfds = new SimpleDateFormat("yyyy-MM-dd");
            birthday = sdfsfds.format(c.getTime());
        }
        if (birthday.length() < 5) {
            birthday = birthday + "-06-01";
        }
        birthdayDialog.setDate(CommonUtils2.parseYear(birthday), CommonUtils2.parseMonth(birthday),
                CommonUtils2.parseDay(birthday));
        birthdayDialog.setBirthdayListener(this::applyBirthday);
        setBottomDialogStyle(birthdayDialog);

        birthdayDialog.setCanceledOnTouchOutside(true);
        birthdayDialog.show();

    }

    /**
     * Reads the stream line by line and appends a newline after each line. The reader is closed in
     * finally even if reading fails. An empty stream yields "".
     */
    private String readStream(InputStream inStream) throws Exception {
        InputStreamReader inputStreamReader = null;
        inputStreamReader = new InputStreamReader(inStream);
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
     * Highlights the female option and resets the male one, so only one appears selected, then
     * records the code that submit sends.
     */
    private void selectFemale() {
        tvPerfectInfoFemale.setTextColor(Color.rgb(45, 206, 184));
        rlPreferInfoFemale.setBackgroundResource(R.drawable.bg_input_border_login_selected);
        ivPerfectInfoFemale.setImageResource(R.drawable.icon_nv_selected);

        tvPerfectInfoMale.setTextColor(Color.rgb(159, 159, 159));
        rlPreferInfoMale.setBackgroundResource(R.drawable.bg_input_border_login_normal);
        ivPerfectInfoMale.setImageResource(R.drawable.icon_nan_default);
        sexCode = "1";
    }

    /**
     * Mirror of selectFemale for the male option.
     */
    private void selectMale() {
        tvPerfectInfoMale.setTextColor(Color.rgb(45, 206, 184));
        rlPreferInfoMale.setBackgroundResource(R.drawable.bg_input_border_login_selected);
        ivPerfectInfoMale.setImageResource(R.drawable.icon_nan_selected);

        tvPerfectInfoFemale.setTextColor(Color.rgb(159, 159, 159));
        rlPreferInfoFemale.setBackgroundResource(R.drawable.bg_input_border_login_normal);
        ivPerfectInfoFemale.setImageResource(R.drawable.icon_nv_default);
        sexCode = "2";
    }

    /**
     * Same selected style that applyChangedValue, applyAddress and applyBirthday apply inline:
     * accent text colour, hidden hint icon and selected border.
     */
    private void markFieldFilled(TextView textView, ImageView icon, RelativeLayout container) {
        textView.setTextColor(Color.rgb(45, 206, 184));
        icon.setVisibility(View.GONE);
        container.setBackgroundResource(R.drawable.bg_input_border_login_selected);
    }

    /**
     * A field counts as complete when its text no longer equals its placeholder label. Sex and
     * region are not checked. When incomplete, setClickable(false) keeps onClick from submitting
     * and the grey background is shown.
     */
    private void refreshConfirmButton() {
        boolean complete = !tvPrefectInfoHeight.getText().equals("身高")
                && !tvPrefectInfoWeight.getText().equals("体重")
                && !tvPrefectInfoBirthday.getText().equals("生日");
        btnBodyFatPrefectInfo.setClickable(complete);
        btnBodyFatPrefectInfo.setBackgroundResource(complete ? R.drawable.bg_statement_page_confirm : R.drawable.bg_common_gray_btn_pressed);
    }

    /**
     * Opens BodyCompositionActivity with the given skip type, pops this fragment off the back
     * stack if a manager is attached, and clears the first-body-fat flag.
     */
    private void navigateToBodyComposition(int type) {
        BodyCompositionActivity.start(requireActivity(), null, true, type);
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
        }
        PreferenceUtils.putBoolean(requireActivity(), "KEY_FIRST_BODY_FAT", false);
    }

    /**
     * After navigating back, it opens a body-fat screen only if checkNeedFillBodyInfo now returns
     * false. It shows the guide screen when hasBodyFatScale is false, otherwise the weighing
     * screen. The flag is cleared either way.
     */
    private void navigateToBodyFatWeight() {
        navigateBack();
        if (!UserInfoManager.getInstance().checkNeedFillBodyInfo(getActivity())) {
            if (!SHUAApplication.getInstance().hasBodyFatScale()) {
                startActivity(new Intent(getActivity(), BodyFatWeightGuideActivity.class));
            } else {
                startActivity(new Intent(getActivity(), BodyFatWeightActivity.class));
            }
        }

        PreferenceUtils.putBoolean(getActivity(), "KEY_FIRST_BODY_FAT", false);
    }


    /**
     * Without userInfo it shows a failure toast and sends nothing. The payload takes height,
     * weight, birthday and sex from the form, and copies portrait, hometown codes and labels from
     * userInfo so the update keeps them.
     */
    private void submitPerfectInfo() {
        if (userInfo == null) {
            ToastUtils.showShortText(getString(R.string.string_update_info_fail));
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("height", stripUnit(tvPrefectInfoHeight.getText().toString()));
            jsonObject.put("weight", stripUnit(tvPrefectInfoWeight.getText().toString()));
            jsonObject.put("birthday", tvPrefectInfoBirthday.getText().toString());
            jsonObject.put("sex", sexCode);

            // Example: countyCode "320506" sends province "32", city "3205" and county "320506".
            if (!CommonUtils2.isNullOrEmpty(countyCode)) {
                jsonObject.put("locationProvinceCode", countyCode.substring(0, 2));
                jsonObject.put("locationCityCode", countyCode.substring(0, 4));
                jsonObject.put("locationCountyCode", countyCode);
            } else {
                jsonObject.put("locationProvinceCode", "");
                jsonObject.put("locationCityCode", "");
                jsonObject.put("locationCountyCode", "");
            }

            jsonObject.put("location", location);
            jsonObject.put("portrait", userInfo.getPortrait());
            jsonObject.put("hometownProvinceCode", userInfo.getHometownProvinceCode());
            jsonObject.put("hometownCityCode", userInfo.getHometownCityCode());
            jsonObject.put("hometownCountyCode", userInfo.getHometownCountyCode());


            // Labels and label ids are serialised with fastjson and parsed back, so they go into
            // the payload as JSON arrays.
            jsonObject.put("labels", JSON.parseArray(JSON.toJSONString(userInfo.getLabels())));
            jsonObject.put("labelIds", JSON.parseArray(JSON.toJSONString(userInfo.getLabelIds())));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("个人信息", CommonUtils2.serializeJson(jsonObject, 1));
        // 4119 is the request code that onSuccess matches before acting.
        ApiCalls.getUserInfo(SHUAApplication.loadUserToken(), jsonObject, 4119, this);
    }

    /**
     * changeType is passed to the dialog and returned unchanged to applyChangedValue, together
     * with the view, icon and container to update.
     */
    protected void showValueDialog(final int changeType, String firstString, final TextView targetView, final ImageView targetIcon, final RelativeLayout targetLayout) {

        ChangeSexDialog dialog = new ChangeSexDialog(getActivity(), R.style.style_bottom_dialog);
        setBottomDialogStyle(dialog);

        dialog.setDialogData(changeType, firstString, "");
        dialog.show();

        dialog.setDialogListener((first, second) ->
                applyChangedValue(changeType, targetView, targetIcon, targetLayout, first, second));
    }

    /**
     * 加载城市列表
     */
    protected void loadCityList() {
        // Starts as "" so that, if the asset cannot be read, Gson gets empty input and no list is
        // stored.
        String cityListString = "";
        try {
            InputStream inputStream = getActivity().getAssets().open("citylist.txt");
            cityListString = readStream(inputStream);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.e("test", cityListString);
        Gson gson = new Gson();
        Type type = new TypeToken<List<ProvinceInfoBean>>() {
        }.getType();
        List<ProvinceInfoBean> provinceInfos = gson.fromJson(cityListString, type);
        // Only a non-empty parsed list replaces the application-wide province list.
        if (provinceInfos != null && provinceInfos.size() != 0) {
            SHUAApplication.setProvinceList(provinceInfos);
        }

    }

    /**
     * Must be set before submission succeeds. onSuccess routes on -1, 1, 2 and 3, and any other
     * value, including the default 0, opens the skip-rope detail screen.
     */
    public void setSkipType(int skipType) {
        this.skipType = skipType;
    }

    @OnClick({R.id.rl_prefect_info_height, R.id.rl_prefect_info_weight,
            R.id.rl_prefer_info_male, R.id.rl_prefer_info_female,
            R.id.rl_prefect_info_city,
            R.id.rl_prefect_info_birthday,
            R.id.btn_body_fat_prefect_info
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_prefer_info_female:
                selectFemale();
                break;
            case R.id.rl_prefer_info_male:
                selectMale();
                break;
            // Location services are checked first, then Bluetooth. If either is off, a settings
            // dialog (codes 4097 and 4098) opens and nothing is sent.
            case R.id.btn_body_fat_prefect_info:
                if (!CommonUtils2.isLocationEnabled(getActivity())) {
                    showOpenSettingsDialog(4097, Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    return;
                }

                if (!bluetoothAdapter.isEnabled()) {
                    showOpenSettingsDialog(4098, Settings.ACTION_BLUETOOTH_SETTINGS);
                    return;
                }

                submitPerfectInfo();
                break;
            case R.id.rl_prefect_info_weight:
                // This local shadows the weight field. The placeholder gives the dialog a default
                // of "160", and a filled value has its two-character "kg" suffix removed, so
                // "65.0kg" gives "65.0".
                String weight = tvPrefectInfoWeight.getText().toString();
                if (weight.equals("体重")) {
                    showValueDialog(3, "160", tvPrefectInfoWeight, ivPrefectInfoWeight, rlPrefectInfoWeight);
                } else {
                    showValueDialog(3, weight.substring(0, weight.length() - 2), tvPrefectInfoWeight, ivPrefectInfoWeight, rlPrefectInfoWeight);
                }
                break;
            // Same logic as weight: "160" as the default, otherwise the text without its "cm"
            // suffix.
            case R.id.rl_prefect_info_height:
                String height = tvPrefectInfoHeight.getText().toString();
                if (height.equals("身高")) {
                    showValueDialog(2, "160", tvPrefectInfoHeight, ivPrefectInfoHeight, rlPrefectInfoHeight);
                } else {
                    showValueDialog(2, height.substring(0, height.length() - 2), tvPrefectInfoHeight, ivPrefectInfoHeight, rlPrefectInfoHeight);
                }

                break;
            case R.id.rl_prefect_info_city:
                showAddressDialog("选择城市");
                break;
            case R.id.rl_prefect_info_birthday:
                // The placeholder is passed as "", so showBirthdayDialog applies its 30-years-ago
                // default.
                if (tvPrefectInfoBirthday.getText().equals("生日")) {
                    showBirthdayDialog("");
                } else {
                    showBirthdayDialog(tvPrefectInfoBirthday.getText().toString());
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_prefect_info_step_two, container, false);
        // Binding must happen before any view field is used below.
        ButterKnife.bind(this, view);
        // Read once here. onClick uses it without a null check.
        bluetoothAdapter = ((BluetoothManager) getActivity().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        llPerfectInfoSex.setVisibility(View.VISIBLE);
        btnBodyFatPrefectInfo.setVisibility(View.VISIBLE);

        // fillUserInfo runs before refreshConfirmButton, so a fully pre-filled profile starts with
        // the button enabled.
        userInfo = SHUAApplication.getUserInfo();
        if (userInfo != null) {
            fillUserInfo(userInfo);
        }

        refreshConfirmButton();
        return view;
    }

    @Override
    public void onFail(int what, String error) {
        // The same toast is shown for every request code.
        ToastUtils.showShortText("更新个人信息失败，请稍后重试");
    }

    @Override
    public void onSuccess(int what, Object obj) {

        // Ignores empty results and results that arrive after the activity is gone, so no
        // navigation starts from a dead screen.
        if (obj == null)
            return;
        if (isActivityGone()) {
            return;
        }
        // After handleLoginResult processes the response, skipType decides the route. -1 goes
        // back. 1 opens a body-fat screen. 2 opens body composition. 3 goes back and then opens
        // body composition. Any other value goes back and opens skip-rope details.
        if (what == 4119) {
            handleLoginResult(obj, "");
            if (skipType == -1) {
                navigateBack();

            } else if (skipType == 1) {
                navigateToBodyFatWeight();

            } else if (skipType == 2 || skipType == 3) {
                if (skipType == 3) {
                    navigateBack();
                }

                navigateToBodyComposition(skipType);
            } else {
                navigateBack();
                SkipRopeDetailActivity.start(requireActivity());
            }

        }

    }

    @Override
    public void onSuccessList(int what, List results) {

    }

    /**
     * Both result callbacks hand their arguments unchanged to ListenerDispatch, which holds the
     * shared error handling.
     */
    @Override
    public void onResultFailed(int what, String info, Object obj) {
        ListenerDispatch.dispatchError(this, what, info, obj);
    }

    @Override
    public void onResultError(int what, String info, Object obj) {
        ListenerDispatch.dispatchFail(this, what, info, obj);
    }
}
