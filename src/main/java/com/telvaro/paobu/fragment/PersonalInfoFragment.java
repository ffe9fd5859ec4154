/*
 * Shows and edits the signed-in user's profile: avatar, nickname, sex, birthday, height, weight,
 * hometown and current location. Rows are first filled from the user cached in SHUAApplication,
 * and onResume then asks the server for fresh data. Taps open dialogs or an inline editor whose
 * results are written straight into the row texts and a few fields. Saving reads those texts back,
 * strips their units, and sends one JSON update. Server replies come back through the
 * ResultListener callbacks, keyed by the request numbers 4117 (avatar upload), 4118 (load user
 * info) and 4119 (update user info).
 */
package com.telvaro.paobu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.CityInfoBean;
import com.telvaro.paobu.bean.DistrictInfoBean;
import com.telvaro.paobu.bean.ProvinceInfoBean;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.login.LoginInfoBean;
import com.telvaro.paobu.defineView.ChangeAddressDialog;
import com.telvaro.paobu.defineView.ChangeBirthdayDialog;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.defineView.CustomItemView;
import com.telvaro.paobu.defineView.PushPopupWindowDialog;
import com.telvaro.paobu.event.UpdateUserInfoEvent;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.EmojiLimitWatcher;
import com.telvaro.paobu.utils.GlideImageLoder;
import com.telvaro.paobu.utils.PreferenceUtils;
import com.telvaro.paobu.utils.ToastHelper;

import org.greenrobot.eventbus.EventBus;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.lzy.imagepicker.ImagePicker;
import com.telvaro.paobu.utils.ActivityUtils;

/**
 * Server callbacks from ApiCalls arrive in onSuccess and onFail, each tagged with the request
 * number that was passed when the call was made.
 */
public class PersonalInfoFragment extends BaseFragment implements ResultListener {
    @BindView(R.id.tv_navigation_right)
    TextView tvNavigationRight;

    @BindView(R.id.ibtn_navigation_bar_left)
    ImageButton ibtnNavigationBarLeft;
    @BindView(R.id.tv_navigation_title)
    TextView tvNavigationTitle;
    @BindView(R.id.ibtn_navigation_bar_right)
    ImageButton ibtnNavigationBarRight;
    @BindView(R.id.civ_personal_head_img)
    CustomItemView civPersonalHeadImg;
    @BindView(R.id.civ_personal_nickname)
    CustomItemView civPersonalNickname;
    @BindView(R.id.civ_personal_sex)
    CustomItemView civPersonalSex;
    @BindView(R.id.civ_personal_birthday)
    CustomItemView civPersonalBirthday;
    @BindView(R.id.civ_personal_height)
    CustomItemView civPersonalHeight;
    @BindView(R.id.civ_personal_weight)
    CustomItemView civPersonalWeight;
    @BindView(R.id.civ_personal_hometown)
    CustomItemView civPersonalHometown;
    @BindView(R.id.civ_personal_location)
    CustomItemView civPersonalLocation;

    /**
     * Stays null until the nickname row is first tapped. While it is null, commitNickname does
     * nothing and submitUserInfo sends no nickname at all.
     */
    EditText mEtNickname;

    /**
     * Set only when an avatar upload (request 4117) succeeds. While it is empty, submitUserInfo
     * sends the portrait the user already had.
     */
    private String portraitUrl = "";  //修改后的头像url
    /**
     * These six names are filled either from the region list in fillUserInfo or from the address
     * dialog. They preset the address dialogs when they open.
     */
    private String hometownProvince = "";  //省
    private String hometownCity = "";  //市
    private String hometownDistrict = ""; //县
    private String locationProvince = "";
    private String locationCity = "";
    private String locationDistrict = "";
    /**
     * Full county-level codes. submitUserInfo derives the province and city codes from their
     * leading digits; -1 means no region is known, so empty codes are sent.
     */
    private int hometownCode = -1;   //故乡code
    private int locationCode = -1;   //当前code
    /**
     * Set in onActivityResult, which runs before onResume. This lets onResume skip one reload, so
     * the server's stored portrait does not overwrite the freshly picked preview.
     */
    private boolean imagePicked = false; //头像图片是否选择了
    private PushPopupWindowDialog avatarDialog = null;

    /**
     * Read again from preferences on every onResume, before loadUserInfo uses it.
     */
    String userToken = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personal_info, container, false);
        ButterKnife.bind(this, view);
        setTitleText(R.string.str_personal_information, tvNavigationTitle);
        tvNavigationRight.setVisibility(View.VISIBLE);
        tvNavigationRight.setText(R.string.str_personal_save);
        initBackgroundView();
        // The hometown and location rows are shown only when the device language code ends with
        // "zh". For any other language they are hidden, but their codes are still sent on save.
        if (!CommonUtils2.getLanguageCode(getActivity()).endsWith("zh")) {
            civPersonalLocation.setVisibility(View.GONE);
            civPersonalHometown.setVisibility(View.GONE);
        } else {
            civPersonalLocation.setVisibility(View.VISIBLE);
            civPersonalHometown.setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.ibtn_navigation_bar_left, R.id.tv_navigation_right, R.id.civ_personal_head_img, R.id.civ_personal_nickname, R.id.civ_personal_sex, R.id.civ_personal_birthday, R.id.civ_personal_height, R.id.civ_personal_weight, R.id.civ_personal_hometown, R.id.civ_personal_location, R.id.civ_personal_interest})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_navigation_bar_left: {
                navigateBack();
                break;
            }
            case R.id.tv_navigation_right: {
                //保存
                submitUserInfo();

                break;
            }
            case R.id.civ_personal_head_img: {  //点击头像
                commitNickname();  //保存昵称
                showAvatarDialog();
                break;
            }
            case R.id.civ_personal_nickname: {  //点击昵称
                // The row's right-hand text is swapped for its embedded EditText. From then on the
                // field is no longer null, so saving uses the typed text.
                mEtNickname = civPersonalNickname.getCustomEdittext();
                mEtNickname.addTextChangedListener(new EmojiLimitWatcher(getActivity(), 10, mEtNickname, 29));
                mEtNickname.setVisibility(View.VISIBLE);
                if (isAdded()) {
                    mEtNickname.setHint(getText(R.string.str_input_nickname));
                }
                civPersonalNickname.getCustomeRightTextView().setVisibility(View.GONE);

                break;
            }
            case R.id.civ_personal_sex: {
                commitNickname();  //保存昵称
                String strSex = civPersonalSex.getCustomeRightTextView().getText().toString();
                // The leading 1, 2 or 3 is what tells sex, height and weight apart for the shared
                // showChangeSexDialog. The current row text is passed in so the dialog can start
                // from it.
                showChangeSexDialog(1, strSex, "", civPersonalSex);
                break;
            }
            case R.id.civ_personal_birthday: {
                commitNickname();  //保存昵称
                String strBirthday = civPersonalBirthday.getCustomeRightTextView().getText().toString();
                showBirthdayDialog(strBirthday);
                break;
            }
            case R.id.civ_personal_height: {
                commitNickname();  //保存昵称
                String strHeight = civPersonalHeight.getCustomeRightTextView().getText().toString();
                // The row displays values such as "175CM", so the two-character unit is removed
                // before the number goes to the dialog.
                strHeight = stripUnit(strHeight);  //去除CM字符
                showChangeSexDialog(2, strHeight, "", civPersonalHeight);
                break;
            }
            case R.id.civ_personal_weight: {
                commitNickname();  //保存昵称
                String strWeight = civPersonalWeight.getCustomeRightTextView().getText().toString();
                strWeight = stripUnit(strWeight);
                // After the "KG" is dropped, the weight is split by CommonUtils2.splitDecimal. Its
                // first and second elements are passed as the two starting values, so the dialog
                // can preset both parts of a value like "62.5".
                showChangeSexDialog(3, CommonUtils2.splitDecimal(strWeight).get(0), CommonUtils2.splitDecimal(strWeight).get(1), civPersonalWeight);
                break;
            }
            case R.id.civ_personal_hometown: {
                commitNickname();  //保存昵称
                if (isAdded()) {
                    // addressTo 1 stands for hometown and 0 for the current location.
                    // showAddressDialog and setAddressResult use it to decide which set of fields
                    // to read and write.
                    showAddressDialog(getText(R.string.str_hometown).toString(), civPersonalHometown, 1);
                }
                break;
            }
            case R.id.civ_personal_location: {
                commitNickname();  //保存昵称
                if (isAdded()) {
                    showAddressDialog(getText(R.string.str_location).toString(), civPersonalLocation, 0);
                }
                break;
            }
            case R.id.civ_personal_interest: {  //个性兴趣选择
                switchFragment(new InterestFragment(), R.id.fragment_content, false);
                break;
            }

        }
    }

    @Override
    protected void initBackgroundView() {
        super.initBackgroundView();
        // userInfo is the inherited field. It is taken from the application's cached user so the
        // rows show data at once, before the server reply to loadUserInfo arrives.
        SHUAApplication.getInstance();
        userInfo = SHUAApplication.getUserInfo();
        fillUserInfo(userInfo);
        //加载用户头像
        loadUserPortrait(civPersonalHeadImg.getCustomeLeftCircleImg(), userInfo);
    }

    @Override
    public void onSuccess(int what, Object result) {
        // Replies can arrive after the screen has been closed. In that case, and when the result
        // is null, they are dropped so no views are touched.
        if (ActivityUtils.isActivityDestroyed(getActivity())) {
            return;
        }
        if (result == null) {
            return;
        }
        switch (what) {
            case 4118: {  //用户信息
                // A plain load refreshes the screen through onInfoSaved with an empty tip. A save
                // (4119) uses the same path but passes a success message.
                onInfoSaved(result, "");
                break;
            }
            case 4117: {  //头像地址
                // This only stores the uploaded URL. The profile is not changed until the user
                // presses save, which sends portraitUrl.
                portraitUrl = ((LoginInfoBean) result).getUrl();
                break;
            }
            case 4119: {  //修改个人信息
                if (isAdded()) {
                    onInfoSaved(result, getText(R.string.str_modify_personal_info_success).toString());
                }
                break;
            }
        }
    }

    @Override
    public void onSuccessList(int what, List results) {
    }

    @Override
    public void onFail(int what, String result) {
        if (CommonUtils2.isNullOrEmpty(result)) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        // Failure text is shown only for the update request. Failures of the load and the avatar
        // upload stay silent.
        if (what == 4119) {
            ToastHelper.showToast(getActivity(), result);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        userToken = PreferenceUtils.getString4(getActivity(), "user_token");
        // The flag is cleared straight after the check, so only the first resume after picking an
        // image skips the reload.
        if (!imagePicked) {
            loadUserInfo();
        }
        imagePicked = false;
    }

    //加载用户信息
    private void loadUserInfo() {
        // Without a cached user there is nothing to refresh. The reply to request 4118 arrives in
        // onSuccess.
        if (userInfo == null) {
            return;
        }
        ApiCalls.getUserInfo(userToken, 4118, this);
    }

    /**
     * Parses the bundled asset "citylist.txt" into a province, city and district tree and caches
     * it in SHUAApplication. fillUserInfo uses it to turn codes into names.
     */
    protected void loadCityList() {
        String jsonString = "";
        try {
            InputStream inputStream = getActivity().getAssets().open("citylist.txt");
            //处理得到JSON字符串
            jsonString = readStream(inputStream);

        } catch (Exception e) {
            // A read failure leaves jsonString empty. The null-or-empty check below then returns
            // without replacing the cached list.
            e.printStackTrace();
        }
        Log.e("test", jsonString);

        Gson gson = new Gson();
        Type type = new TypeToken<List<ProvinceInfoBean>>() {
        }.getType();
        List<ProvinceInfoBean> provinceInfos = gson.fromJson(jsonString, type);

        if (provinceInfos == null || provinceInfos.size() == 0) {
            return;
        }
        SHUAApplication.setProvinceInfos(provinceInfos);

    }

    /**
     * Reads every line and re-appends a "\n" after each, so the returned text keeps its line
     * breaks. The reader is closed in finally even when reading throws.
     */
    private String readStream(InputStream is) throws Exception {
        InputStreamReader isr = new InputStreamReader(is);
        BufferedReader bufr = new BufferedReader(isr);
        String line;
        StringBuffer sb = new StringBuffer("");
        try {
            while ((line = bufr.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }
        } finally {
            bufr.close();
        }
        return sb.toString();
    }

    //上传用户信息到服务器
    private void submitUserInfo() {
        // Without a cached user there is no id to send, so the user is asked to try later and no
        // request is made.
        if (userInfo == null) {
            ToastUtils.postLongText(getString(R.string.string_later_try));
            return;
        }
        String nickname = "";
        if (mEtNickname != null) {
            nickname = mEtNickname.getText().toString();
            // A one-character nickname aborts the whole save with a toast. An empty editor falls
            // back to the nickname currently shown in the row.
            if (nickname.length() == 1) {
                if (isAdded()) {
                    ToastHelper.showToast(getActivity(), getText(R.string.str_nickname_is_short).toString());
                }
                return;
            }
            if (CommonUtils2.isNullOrEmpty(nickname)) {
                nickname = civPersonalNickname.getCustomeRightTextView().getText().toString();
            }

        }
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("userId", "" + userInfo.getId());
            // A newly uploaded avatar takes priority over the existing portrait. Either way the
            // field is always sent.
            if (!portraitUrl.isEmpty()) {
                jsonObject.put("portrait", portraitUrl);
            } else {
                jsonObject.put("portrait", userInfo.getPortrait());

            }
            if (!CommonUtils2.isNullOrEmpty(nickname)) {
                jsonObject.put("nickname", nickname);
            }

            // Height and weight go out without their display units, such as "175" from "175CM".
            // The birthday is sent exactly as displayed, in the form "year-MM-DD".
            jsonObject.put("height", stripUnit(civPersonalHeight.getCustomeRightTextView().getText().toString()));
            jsonObject.put("weight", stripUnit(civPersonalWeight.getCustomeRightTextView().getText().toString()));
            jsonObject.put("birthday", civPersonalBirthday.getCustomeRightTextView().getText().toString());
            // Mirrors fillUserInfo: the displayed male text is sent as "2", and any other text is
            // sent as "1".
            if (civPersonalSex.getCustomeRightTextView().getText().toString().equals(getText(R.string.male))) {
                jsonObject.put("sex", "2");
            } else {
                jsonObject.put("sex", "1");
            }

            if (hometownCode != -1) {
                // The province and city codes are prefixes of the county code. For example, 110105
                // gives province "11", city "1101" and county "110105".
                jsonObject.put("hometownProvinceCode", String.valueOf(hometownCode).substring(0, 2));
                jsonObject.put("hometownCityCode", String.valueOf(hometownCode).substring(0, 4));
                jsonObject.put("hometownCountyCode", String.valueOf(hometownCode));
            } else {
                jsonObject.put("hometownProvinceCode", "");
                jsonObject.put("hometownCityCode", "");
                jsonObject.put("hometownCountyCode", "");
            }

            if (locationCode != -1) {
                jsonObject.put("locationProvinceCode", String.valueOf(locationCode).substring(0, 2));
                jsonObject.put("locationCityCode", String.valueOf(locationCode).substring(0, 4));
                jsonObject.put("locationCountyCode", String.valueOf(locationCode));
            } else {
                jsonObject.put("locationProvinceCode", "");
                jsonObject.put("locationCityCode", "");
                jsonObject.put("locationCountyCode", "");
            }
            // fastjson turns the label collections into JSON text and parses that text back into a
            // JSONArray. This way the lists are nested as arrays in the request, not as strings.
            String label = JSON.toJSONString(userInfo.getLabels());//对象集合转换为json数组
            JSONArray labels = JSON.parseArray(label);
            jsonObject.put("labels", labels);

            String labelIds = JSON.toJSONString(userInfo.getLabelIds());//对象集合转换为json数组
            JSONArray labelIDs = JSON.parseArray(labelIds);
            jsonObject.put("labelIds", labelIDs);
            if (userInfo.getLabelIds() != null && userInfo.getLabels() != null) {
                Log.e("labels", labels.toJSONString() + "=====" + labelIDs.toJSONString());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request goes out even if building the JSON threw part-way, sending whatever keys
        // were already added. The reply arrives as request 4119.
        ApiCalls.updateUserInfo(userToken, jsonObject, 4119, this);
    }

    /**
     * An empty path is ignored. On success, onSuccess stores the returned URL in portraitUrl for
     * the next save.
     */
    private void uploadAvatar(String imagePath) {
        if (CommonUtils2.isNullOrEmpty(imagePath)) {
            return;
        }
        //上传头像
        ApiCalls.uploadAvatar(userToken, imagePath, 4117, this);
    }

    /**
     * 设置用户信息
     *
     * @param mstUser
     */
    private void fillUserInfo(UserInfoBean.UserInfo mstUser) {
        if (userInfo == null) {
            return;
        }
        // The county codes are parsed from the cached userInfo field, so a later save can resend
        // the regions the user already had.
        if (!CommonUtils2.isNullOrEmpty(userInfo.getHometownCountyCode())) {
            hometownCode = Integer.valueOf(userInfo.getHometownCountyCode());
        }

        if (!CommonUtils2.isNullOrEmpty(userInfo.getLocationCountyCode())) {
            locationCode = Integer.valueOf(userInfo.getLocationCountyCode());
        }
        // Each refill closes the inline nickname editor so the row shows plain text again.
        if (civPersonalNickname != null && civPersonalNickname.getCustomEdittext() != null) {
            civPersonalNickname.getCustomEdittext().setVisibility(View.GONE);
        }
        if (!CommonUtils2.isNullOrEmpty(mstUser.getNickname())) {
            civPersonalNickname.setCustomeRightTextView(mstUser.getNickname());
        }
        // When there is no nickname but there is a mobile number, the last four digits are shown
        // instead. For example, "5550001234" is shown as "1234".
        if (CommonUtils2.isNullOrEmpty(mstUser.getNickname()) && !CommonUtils2.isNullOrEmpty(mstUser.getMobile()))
            civPersonalNickname.setCustomeRightTextView(mstUser.getMobile().substring(mstUser.getMobile().length() - 4, mstUser.getMobile().length()));
        //身高
        if (mstUser.getHeight() != 0) {
            civPersonalHeight.setCustomeRightTextView(mstUser.getHeight() + "CM");
        }
        if (mstUser.getWeight() != 0.0f) {
            civPersonalWeight.setCustomeRightTextView(mstUser.getWeight() + "KG");
        }
        if (!CommonUtils2.isNullOrEmpty(mstUser.getBirthday())) {
            civPersonalBirthday.setCustomeRightTextView(mstUser.getBirthday());
        }
        int sex = mstUser.getSex();
        // Sex 2 is shown as male and any other value as female. When the fragment is detached,
        // getText cannot be used, so the female text is taken from the view's own context.
        if (isAdded()) {
            if (sex == 2) {
                civPersonalSex.setCustomeRightTextView(getText(R.string.male).toString());
            } else {
                civPersonalSex.setCustomeRightTextView(getText(R.string.female).toString());
            }
        } else {
            civPersonalSex.setCustomeRightTextView(civPersonalSex.getContext().getText(R.string.female).toString());
        }

        // If the region tree has not been cached yet, it is loaded from the asset before the
        // lookup.
        if (SHUAApplication.getProvinceInfos() == null || SHUAApplication.getProvinceInfos().size() == 0) {
            loadCityList();
        }
        List<ProvinceInfoBean> provinceList = SHUAApplication.getProvinceInfos();
        // Every province is checked against both the location and the hometown province codes. A
        // match then descends through its cities and districts by code to collect the names. The
        // city and county codes are parsed only after the province code matches.
        for (ProvinceInfoBean proInfo : provinceList) {
            if (!CommonUtils2.isNullOrEmpty(mstUser.getLocationProvinceCode()) && proInfo.getCodeid() == Integer.valueOf(mstUser.getLocationProvinceCode())) {
                locationProvince = proInfo.getCityName();
                List<CityInfoBean> cityList = proInfo.getList();
                for (CityInfoBean cityInfo : cityList) {
                    if (cityInfo.getCodeid() == Integer.valueOf(mstUser.getLocationCityCode())) {
                        locationCity = cityInfo.getCityName();
                        List<DistrictInfoBean> districtList = cityInfo.getList();
                        for (DistrictInfoBean districtInfo :
                                districtList) {
                            if (districtInfo.getCodeid() == Integer.valueOf(mstUser.getLocationCountyCode())) {
                                locationDistrict = districtInfo.getCityName();
                            }
                        }
                    }
                }
            }

            if (!CommonUtils2.isNullOrEmpty(mstUser.getHometownProvinceCode()) && proInfo.getCodeid() == Integer.valueOf(mstUser.getHometownProvinceCode())) {
                hometownProvince = proInfo.getCityName();
                List<CityInfoBean> cityList = proInfo.getList();
                for (CityInfoBean cityInfo : cityList) {
                    if (cityInfo.getCodeid() == Integer.valueOf(mstUser.getHometownCityCode())) {
                        hometownCity = cityInfo.getCityName();
                        List<DistrictInfoBean> districtList = cityInfo.getList();
                        for (DistrictInfoBean districtInfo :
                                districtList) {
                            if (districtInfo.getCodeid() == Integer.valueOf(mstUser.getHometownCountyCode())) {
                                hometownDistrict = districtInfo.getCityName();
                            }
                        }
                    }
                }
            }
        }
        // Rows whose province name is still empty are cleared by setAddressText rather than
        // showing bare dashes.
        setAddressText(civPersonalLocation, locationProvince, locationCity, locationDistrict);
        setAddressText(civPersonalHometown, hometownProvince, hometownCity, hometownDistrict);
    }

    /**
     * Shows "province-city-district" when a province name exists; otherwise the row text is set to
     * empty.
     */
    private void setAddressText(CustomItemView civ, String strPro, String strCity, String strDistrict) {
        if (!CommonUtils2.isNullOrEmpty(strPro))
            civ.setCustomeRightTextView(strPro + "-" + strCity + "-" + strDistrict);
        else civ.setCustomeRightTextView("");
    }

    //弹出头像选择框
    private void showAvatarDialog() {
        // The picker is configured each time the dialog opens, so both buttons start with the same
        // single-image, circular-crop settings.
        configImagePicker();
        avatarDialog = new PushPopupWindowDialog(getActivity(), backgroundLayout);
        avatarDialog.createDialog(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        avatarDialog.showDailog();
        avatarDialog.setButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The middle button opens the picker with the "TAKE" extra set to true, and the
                // top button opens it without that extra. The bottom button does nothing beyond
                // closing the dialog. Both picks return under request code 1001.
                if (view.equals(avatarDialog.getMiddleButton())) {
                    ImagePicker.getInstance().setSelectLimit(1);
                    Intent intent = new Intent(getActivity(), ImageGridActivity.class);
                    intent.putExtra("TAKE", true); // 是否是直接打开相机
                    startActivityForResult(intent, 1001);
                } else if (view.equals(avatarDialog.getTopButton())) {
                    ImagePicker.getInstance().setSelectLimit(1);
                    Intent intent1 = new Intent(getActivity(), ImageGridActivity.class);
                    startActivityForResult(intent1, 1001);
                } else if (view.equals(avatarDialog.getBottomButton())) {
                }

                avatarDialog.Dismiss();
            }
        });
    }

    private void configImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoder());   //设置图片加载器
        // Only one image can be picked, and it is cropped in a circular 800x800 frame. The saved
        // output is 1000x1000 pixels.
        imagePicker.setMultiMode(false);
        imagePicker.setShowCamera(false);  //显示拍照按钮
        imagePicker.setCrop(true);        //允许裁剪
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.CIRCLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度
        imagePicker.setFocusHeight(800);  //裁剪框的高度
        imagePicker.setOutPutX(1000);//保存文件的宽度
        imagePicker.setOutPutY(1000);//保存文件的高度
        imagePicker.setSelectLimit(1);    //选中数量限制
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1004 with request code 1001 and data present is handled. The first
        // picked image is uploaded and previewed locally at the same time.
        if (resultCode == 1004) {
            if (data != null && requestCode == 1001) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                Log.e("TAG", "图片地址" + images.get(0).path);
                uploadAvatar(images.get(0).path);
                Glide.with(getActivity()).load(images.get(0).path).into(civPersonalHeadImg.getCustomeLeftCircleImg());
                // This flag makes the next onResume keep the preview instead of reloading the
                // stored portrait.
                imagePicked = true;

            } else {
                Toast.makeText(getActivity(), "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    //选择地址
    private void setAddressResult(CustomItemView civ, int addressTo, String locationProvinceName, String locationCityName, String locationDistrictName, int locationCode) {
        // The text is always written as three dash-joined parts. The names and the county code go
        // to the location fields for addressTo 0, and to the hometown fields for any other value.
        civ.setCustomeRightTextView(locationProvinceName + "-" + locationCityName + "-" + locationDistrictName);
        if (addressTo == 0) {
            locationProvince = locationProvinceName;
            locationCity = locationCityName;
            locationDistrict = locationDistrictName;
            this.locationCode = locationCode;
        } else {
            hometownProvince = locationProvinceName;
            hometownCity = locationCityName;
            hometownDistrict = locationDistrictName;
            hometownCode = locationCode;
        }
    }

    //弹出地址选择框
    private void showAddressDialog(String locationTitle, CustomItemView civ, int addressTo) {
        // The dialog is preset with the names of the side being edited. A selection is written
        // back through setAddressResult.
        ChangeAddressDialog dialog = new ChangeAddressDialog(getActivity(), R.style.style_bottom_dialog);
        setBottomDialogStyle(dialog);
        if (addressTo == 0) {
            dialog.setAddress(locationProvince, locationCity, locationDistrict, locationTitle);
        } else {
            dialog.setAddress(hometownProvince, hometownCity, hometownDistrict, locationTitle);
        }
        dialog.show();
        dialog.setAddresskListener(new ChangeAddressDialog.OnAddressChangeListener() {
            @Override
            public void onAddressSelected(String locationProvinceName, String locationCityName, String locationDistrictName, int locationCode) {
                setAddressResult(civ, addressTo, locationProvinceName, locationCityName, locationDistrictName, locationCode);
            }

        });
    }

    //选择生日
    private void setBirthdayResult(String year, String month, String day) {
        // padMonth is applied to both month and day, producing the same "year-MM-DD" form that the
        // save request sends.
        String strBirthday = year + "-" + CommonUtils2.padMonth(month) + "-" + CommonUtils2.padMonth(day);
        civPersonalBirthday.setCustomeRightTextView(strBirthday);

    }

    private void showBirthdayDialog(String strBirthday) {
        ChangeBirthdayDialog dialog = new ChangeBirthdayDialog(getActivity(), R.style.style_bottom_dialog, Gravity.CENTER);
        // With no birthday shown, the dialog starts at today's date. A year-only value such as
        // "1990" becomes "1990-01-01" so it can still be split into year, month and day.
        if (CommonUtils2.isNullOrEmpty(strBirthday)) {
            strBirthday = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));  //当前时间
        }
        if (strBirthday.length() < 5) {
            strBirthday += "-01-01";
        }
        dialog.setDate(CommonUtils2.parseYear(strBirthday), CommonUtils2.parseMonth(strBirthday), CommonUtils2.parseDay(strBirthday));
        dialog.setBirthdayListener(new ChangeBirthdayDialog.OnBirthListener() {
            @Override
            public void onClick(String year, String month, String day) {
                setBirthdayResult(year, month, day);
            }

        });
        setBottomDialogStyle(dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    //保存昵称
    private void commitNickname() {
        // Does nothing until the nickname row has been opened. A typed name of two or more
        // characters leaves the editor open, and its text is only read when the user saves.
        if (mEtNickname == null) {
            return;
        }
        hideKeyboard(getActivity(), mEtNickname);

        String nickname = mEtNickname.getText().toString();
        // A one-character name keeps the editor open and shows a toast. An empty editor is closed,
        // and the old nickname text is shown again.
        if (!CommonUtils2.isNullOrEmpty(nickname) && nickname.length() < 2) {
            if (isAdded()) {
                ToastHelper.showToast(getActivity(), getText(R.string.str_nickname_is_short).toString());
            }
            return;
        } else if (mEtNickname != null && CommonUtils2.isNullOrEmpty(nickname)) {  //昵称为空，则不修改昵称
            mEtNickname.setVisibility(View.GONE);
            civPersonalNickname.getCustomeRightTextView().setVisibility(View.VISIBLE);
        }
    }

    private void onInfoSaved(Object result, String tip) {
        // The base class handles the result first. Then the rows and portrait are refilled from
        // SHUAApplication's user, and UpdateUserInfoEvent is posted for other EventBus
        // subscribers.
        handleLoginResult(result, tip);
        SHUAApplication.getInstance();
        fillUserInfo(SHUAApplication.getUserInfo());
        CircleImageView portraitView = civPersonalHeadImg.getCustomeLeftCircleImg();
        SHUAApplication.getInstance();
        loadUserPortrait(portraitView, SHUAApplication.getUserInfo());

        EventBus.getDefault().post(new UpdateUserInfoEvent());
    }

    /**
     * 去除字符串末尾单位
     *
     * @param text
     * @return
     */
    private String stripUnit(String text) {
        // Drops the last two characters, for example "62.5KG" becomes "62.5". Empty text is
        // returned unchanged.
        if (!text.isEmpty()) {
            text = text.substring(0, text.length() - 2);
        }
        return text;
    }
}
