/*
 * Runs a three-page profile setup flow in a ViewPager. Page one collects avatar, gender and
 * nickname, page two collects height, weight, birthday and city through bottom dialogs, and page
 * three shows a grid of interest labels that can be toggled on and off. Picker callbacks store
 * each chosen value in a field and restyle the matching row; submitProfile later gathers those
 * fields, the nickname text and the toggled labels into one JSON request. Every network call
 * reports back through the ApiCallback methods, where an integer request id routes the response,
 * and only the profile submission moves on to MainActivity. Creating the view also requests the
 * labels and, once the OAID arrives asynchronously, uploads device details.
 */
package com.telvaro.paobu.fragment.loginModule;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.openaccount.util.Md5Utils;
import com.bumptech.glide.Glide;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.MainActivity;
import com.telvaro.paobu.adapter.InterestLabelAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.InterestLabelBean;
import com.telvaro.paobu.bean.login.LoginInfoBean;
import com.telvaro.paobu.defineView.ChangeAddressDialog;
import com.telvaro.paobu.defineView.ChangeBirthdayDialog;
import com.telvaro.paobu.defineView.ChangeSexDialog;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.defineView.FilterEmojiEditText;
import com.telvaro.paobu.defineView.PushPopupWindowDialog;
import com.telvaro.paobu.fragment.BaseFragment;
import com.telvaro.paobu.pay.netRequest.ApiCallback;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.utils.GlideImageLoder;
import com.telvaro.paobu.utils.AndroidIdUtils;
import com.telvaro.paobu.utils.DeviceUtils;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.ToastUtils;
import com.telvaro.paobu.utils.EmojiLimitWatcher;
import com.umeng.commonsdk.UMConfigure;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.lzy.imagepicker.ImagePicker;

import com.telvaro.paobu.utils.ActivityUtils;

/**
 * Acts both as the click listener for the page rows and as the ApiCallback for each request it
 * sends, so onClick dispatches on view ids and onSuccess on request ids.
 */
public class PrefectInfoFragment extends BaseFragment implements View.OnClickListener, ApiCallback {
    /**
     * Created in initBackgroundView; bindListeners and the click handlers assume all three already
     * exist.
     */
    ViewHolderOne viewHolderOne;
    ViewHolderTwo viewHolderTwo;
    ViewHolderThree viewHolderThree;
    /**
     * Bound by ButterKnife.bind in onCreateView, which must run before initBackgroundView sets the
     * pager's adapter.
     */
    @BindView(R.id.vp_prefect_info_page)
    ViewPager vpPrefectInfoPage;
    @BindView(R.id.btn_prefect_info_page)
    Button btnPrefectInfoPage;
    @BindView(R.id.tv_prefect_info_skip)
    TextView tvPrefectInfoSkip;
    private InterestLabelAdapter interestAdapter;
    /**
     * Index of the page the pager shows, written only by PrefectPageAdapter.setPrimaryItem and
     * read by the next-button handler: 0 and 1 advance, 2 submits.
     */
    private int currentStep = 0;
    private List<View> pageViews = new ArrayList<>();
    // 选择的信息
    private String portraitUrl = "";
    private String nickname = "";
    /**
     * Sent as the sex field: the male row sets "2" and the female row "1", so a form left
     * untouched submits "2".
     */
    private String gender = "2";//性别
    /**
     * Seed values for the address dialog; applyCity overwrites them so the dialog reopens on the
     * last choice. These names are not sent in the profile.
     */
    private String provinceName = "上海";
    private String cityName = "上海市辖";
    private String districtName = "黄浦区";
    /**
     * Height, weight and birthday stay empty until their dialog returns, and are submitted as
     * empty strings otherwise.
     */
    private String heightValue = "";
    private String weightValue = "";
    private String birthdayValue = "";
    /**
     * Decimal form of the code from the address dialog; while it is empty, the three location
     * fields are left out of the submission.
     */
    private String cityCode = "";
    /**
     * Labels from the server in grid order; each item's status flag doubles as its selection state
     * and is flipped by grid clicks.
     */
    private List<InterestLabelBean.LabelInfo> labelList = new ArrayList<>();
    /**
     * Rebuilt from labelList on every submission and used only to build the request.
     */
    private List<InterestLabelBean.LabelInfo> selectedLabels = new ArrayList<>();
    private List<Integer> selectedLabelIds = new ArrayList<>();
    // 请求标识
    private int REQUEST_UPLOAD_PHOTO = 0x1001;
    /**
     * These ids, with the one above, route responses in onSuccess; none equals the id 1 used for
     * the device record, so that response is not handled there.
     */
    private int REQUEST_SUBMIT_PROFILE = 0x1002;
    private int REQUEST_INTEREST_LABELS = 0x1003;
    /**
     * Kept so onImagePickerOptionClick can tell which of its buttons was pressed and then dismiss
     * it.
     */
    private PushPopupWindowDialog imagePickerDialog = null;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_prefect_info, container, false);

        // Binding must come first: initBackgroundView uses the pager, and the adapter's
        // setPrimaryItem uses the button.
        ButterKnife.bind(this, view);
        initBackgroundView();

        // The OAID arrives through a callback, so the device upload may run after the rest of this
        // method.
        fetchOaid();
        // Needs the holders that initBackgroundView has just created.
        bindListeners();

        // 加载兴趣标签
        ApiCalls.getInterestLabels(SHUAApplication.loadUserToken(), REQUEST_INTEREST_LABELS, this);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onResume() {
        super.onResume();
        setStatusBarMode(getActivity(), true);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void initBackgroundView() {
        super.initBackgroundView();

        // 第一页
        View prefectStepOneView = getActivity().getLayoutInflater().inflate(R.layout.layout_prefect_info_step_one, null);
        // 第二页
        View prefectStepTwoView = getActivity().getLayoutInflater().inflate(R.layout.layout_prefect_info_step_two, null);
        // 第三页
        View prefectStepThreeView = getActivity().getLayoutInflater().inflate(R.layout.layout_prefect_info_step_three, null);

        // The order here is the page order: indexes 0 to 2 are steps one to three, matching
        // currentStep.
        pageViews.add(prefectStepOneView);
        pageViews.add(prefectStepTwoView);
        pageViews.add(prefectStepThreeView);

        // Each holder binds its fields against its page's root immediately, before the pages are
        // attached to the pager.
        viewHolderOne = new ViewHolderOne(prefectStepOneView);
        viewHolderTwo = new ViewHolderTwo(prefectStepTwoView);
        viewHolderThree = new ViewHolderThree(prefectStepThreeView);

        PrefectPageAdapter pageAdapter = new PrefectPageAdapter(pageViews);
        vpPrefectInfoPage.setAdapter(pageAdapter);
        vpPrefectInfoPage.setCurrentItem(0);

        // The grid starts with an empty adapter; its labels are filled in when the labels response
        // reaches onSuccess.
        interestAdapter = new InterestLabelAdapter(getActivity());
        viewHolderThree.gvPrefectSelectInterest.setAdapter(interestAdapter);
    }

    @OnClick({R.id.btn_prefect_info_page, R.id.tv_prefect_info_skip})
    public void onButterKnifeClick(View view) {
        switch (view.getId()) {
            case R.id.btn_prefect_info_page:
                // 下一步
                if (currentStep == 2) {
                    submitProfile();
                } else if (currentStep == 1) {
                    // Page two needs no copying, since its dialogs store their values as they
                    // close.
                    vpPrefectInfoPage.setCurrentItem(currentStep + 1);
                } else {
                    // The nickname is copied from the field when leaving page one, and again when
                    // the profile is submitted.
                    nickname = viewHolderOne.etPrefectInfoInputNickname.getText().toString();
                    vpPrefectInfoPage.setCurrentItem(currentStep + 1);
                }
                break;
            case R.id.tv_prefect_info_skip:
                // Skip submits whatever has been collected so far, defaults included, from any
                // page.
                submitProfile();
                break;
            default:
                break;
        }
    }


    /********************************************初始化界面UI**************************************************/
    class ViewHolderOne {
        @BindView(R.id.riv_prefect_info_photo)
        CircleImageView rivPrefectInfoPhoto;
        @BindView(R.id.iv_perfect_info_male)
        ImageView ivPerfectInfoMale;
        @BindView(R.id.tv_perfect_info_male)
        TextView tvPerfectInfoMale;
        @BindView(R.id.iv_perfect_info_female)
        ImageView ivPerfectInfoFemale;
        @BindView(R.id.tv_perfect_info_female)
        TextView tvPerfectInfoFemale;
        @BindView(R.id.et_prefect_info_input_nickname)
        FilterEmojiEditText etPrefectInfoInputNickname;
        @BindView(R.id.rl_prefer_info_male)
        RelativeLayout rlPreferMale;
        @BindView(R.id.rl_prefer_info_female)
        RelativeLayout rlPreferFemale;

        /**
         * ButterKnife.bind fills the annotated fields from the page-one root; the returned
         * Unbinder is not kept.
         */
        ViewHolderOne(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Each page-two choice has an icon that gets hidden, a label that receives the value, and a
     * row whose border switches to the selected style once a value is picked.
     */
    class ViewHolderTwo {
        @BindView(R.id.iv_prefect_info_height)
        ImageView ivPrefectInfoHeight;
        @BindView(R.id.tv_prefect_info_height)
        TextView tvPrefectInfoHeight;
        @BindView(R.id.rl_prefect_info_height)
        RelativeLayout rlPrefectInfoHeight;
        @BindView(R.id.iv_prefect_info_weight)
        ImageView ivPrefectInfoWeight;
        @BindView(R.id.tv_prefect_info_weight)
        TextView tvPrefectInfoWeight;
        @BindView(R.id.rl_prefect_info_weight)
        RelativeLayout rlPrefectInfoWeight;
        @BindView(R.id.iv_prefect_info_birthday)
        ImageView ivPrefectInfoBirthday;
        @BindView(R.id.tv_prefect_info_birthday)
        TextView tvPrefectInfoBirthday;
        @BindView(R.id.rl_prefect_info_birthday)
        RelativeLayout rlPrefectInfoBirthday;
        @BindView(R.id.iv_prefect_info_city)
        ImageView ivPrefectInfoCity;
        @BindView(R.id.tv_prefect_info_city)
        TextView tvPrefectInfoCity;
        @BindView(R.id.rl_prefect_info_city)
        RelativeLayout rlPrefectInfoCity;

        ViewHolderTwo(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Page three holds only the interest grid.
     */
    class ViewHolderThree {
        @BindView(R.id.gv_prefect_select_interest)
        GridView gvPrefectSelectInterest;

        ViewHolderThree(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Serves the three pre-inflated page views directly instead of creating pages, so each page
     * keeps its state and its holder stays valid when the pager removes and re-adds it.
     */
    class PrefectPageAdapter extends PagerAdapter {
        private List<View> views;

        public PrefectPageAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Detaches the view but keeps it in the list, so instantiateItem can add the same
            // instance back later.
            container.removeView(views.get(position));
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The view itself is the key object, which isViewFromObject compares by identity.
            container.addView(views.get(position), 0);
            return views.get(position);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The only writer of currentStep; the pager calls this for the page it settles on, so
            // the button handler acts on the page shown.
            currentStep = position;
            // On the last page the button text switches to the submit wording.
            if (position == 2) {
                btnPrefectInfoPage.setText("开启你的健身之旅吧");
            } else {
                btnPrefectInfoPage.setText("下一步");
            }

            super.setPrimaryItem(container, position, object);
        }
    }

    /*********************************设置View的监听**************************************/
    private void bindListeners() {
        // Registers the fragment's onClick for the photo, both gender rows and the four page-two
        // rows.
        viewHolderOne.rivPrefectInfoPhoto.setOnClickListener(this);
        viewHolderOne.rlPreferMale.setOnClickListener(this);
        viewHolderOne.rlPreferFemale.setOnClickListener(this);

        viewHolderTwo.rlPrefectInfoHeight.setOnClickListener(this);
        viewHolderTwo.rlPrefectInfoWeight.setOnClickListener(this);
        viewHolderTwo.rlPrefectInfoBirthday.setOnClickListener(this);
        viewHolderTwo.rlPrefectInfoCity.setOnClickListener(this);

        //设置名字的过滤条件
        viewHolderOne.etPrefectInfoInputNickname.addTextChangedListener(new EmojiLimitWatcher(getActivity(), 10, viewHolderOne.etPrefectInfoInputNickname, 29));

        // A click flips the status flag of the label at the clicked position, which relies on
        // labelList and the adapter sharing one order; the whole grid is then redrawn.
        viewHolderThree.gvPrefectSelectInterest.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (labelList.get(position).isStatus()) {
                    labelList.get(position).setStatus(false);
                } else {
                    labelList.get(position).setStatus(true);
                }
                interestAdapter.setLabelInfos(labelList);
                interestAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.riv_prefect_info_photo:
                //启动选择图片界面
                showImagePickerDialog();
                break;
            case R.id.rl_prefer_info_male:
                // Selecting male highlights its label, border and icon, resets the female ones,
                // then records "2".
                viewHolderOne.tvPerfectInfoMale.setTextColor(Color.rgb(45, 206, 184));
                viewHolderOne.rlPreferMale.setBackgroundResource(R.drawable.bg_input_border_login_selected);
                viewHolderOne.ivPerfectInfoMale.setImageResource(R.drawable.icon_nan_selected);
                viewHolderOne.tvPerfectInfoFemale.setTextColor(Color.rgb(159, 159, 159));
                viewHolderOne.rlPreferFemale.setBackgroundResource(R.drawable.bg_input_border_login_normal);
                viewHolderOne.ivPerfectInfoFemale.setImageResource(R.drawable.icon_nv_default);

                gender = "2";
                break;
            case R.id.rl_prefer_info_female:
                // Mirror of the male branch, recording "1".
                viewHolderOne.tvPerfectInfoMale.setTextColor(Color.rgb(159, 159, 159));
                viewHolderOne.rlPreferMale.setBackgroundResource(R.drawable.bg_input_border_login_normal);
                viewHolderOne.ivPerfectInfoMale.setImageResource(R.drawable.icon_nan_default);
                viewHolderOne.tvPerfectInfoFemale.setTextColor(Color.rgb(45, 206, 184));
                viewHolderOne.rlPreferFemale.setBackgroundResource(R.drawable.bg_input_border_login_selected);
                viewHolderOne.ivPerfectInfoFemale.setImageResource(R.drawable.icon_nv_selected);
                gender = "1";
                break;
            case R.id.rl_prefect_info_height: {
                // The label shows either its placeholder or a value followed by the two-character
                // unit that applyMeasurement appends.
                String height = viewHolderTwo.tvPrefectInfoHeight.getText().toString();
                if (height.equals("身高")) {
                    showMeasurementDialog(2, "160", viewHolderTwo.tvPrefectInfoHeight
                            , viewHolderTwo.ivPrefectInfoHeight
                            , viewHolderTwo.rlPrefectInfoHeight);
                } else {
                    // Strips the "cm" suffix to seed the picker, so "175cm" becomes "175"; type 2
                    // means height throughout.
                    String heightStr = height.substring(0, height.length() - 2);
                    showMeasurementDialog(2, heightStr, viewHolderTwo.tvPrefectInfoHeight
                            , viewHolderTwo.ivPrefectInfoHeight
                            , viewHolderTwo.rlPrefectInfoHeight);
                }
            }
            break;
            case R.id.rl_prefect_info_weight: {
                String weight = viewHolderTwo.tvPrefectInfoWeight.getText().toString();
                // The picker starts at 50 until a weight has been chosen; type 3 means weight.
                if (weight.equals("体重")) {
                    showMeasurementDialog(3, "50", viewHolderTwo.tvPrefectInfoWeight
                            , viewHolderTwo.ivPrefectInfoWeight
                            , viewHolderTwo.rlPrefectInfoWeight);
                } else {
                    // Removes "kg", so "62kg" reopens the picker at "62".
                    String weightStr = weight.substring(0, weight.length() - 2);
                    showMeasurementDialog(3, weightStr, viewHolderTwo.tvPrefectInfoWeight
                            , viewHolderTwo.ivPrefectInfoWeight
                            , viewHolderTwo.rlPrefectInfoWeight);
                }
            }

            break;
            case R.id.rl_prefect_info_birthday:
                // The placeholder case passes an empty string, which showBirthdayDialog replaces
                // with a default date.
                if (viewHolderTwo.tvPrefectInfoBirthday.getText().equals("生日")) {
                    showBirthdayDialog("");
                } else {
                    showBirthdayDialog(viewHolderTwo.tvPrefectInfoBirthday.getText().toString());
                }
                break;
            case R.id.rl_prefect_info_city:
                // The dialog opens on the province, city and district last stored, initially the
                // field defaults.
                showAddressDialog("选择城市");
                break;
            default:
                break;
        }
    }

    private void showImagePickerDialog() {

        // 配置图片选择器
        configImagePicker();

        imagePickerDialog = new PushPopupWindowDialog(getActivity(), backgroundLayout);
        imagePickerDialog.createDialog(-1, -1);
        imagePickerDialog.showDailog();
        // Each press on the popup goes to onImagePickerOptionClick.
        imagePickerDialog.setButtonListener(view -> onImagePickerOptionClick(view));
    }

    private void onImagePickerOptionClick(View view) {
        // The middle and top buttons both open the image grid for one image under request code
        // 1001, which onActivityResult checks; the middle one also sets the "TAKE" extra.
        if (view.equals(imagePickerDialog.getMiddleButton())) {
            ImagePicker.getInstance().setSelectLimit(1);
            Intent intent1 = new Intent(getActivity(), ImageGridActivity.class);
            intent1.putExtra("TAKE", true);
            startActivityForResult(intent1, 1001);
        } else if (view.equals(imagePickerDialog.getTopButton())) {
            // 设置选择图片的最多数量，并打开图片选择器
            ImagePicker.getInstance().setSelectLimit(1);
            Intent intent = new Intent(getActivity(), ImageGridActivity.class);
            startActivityForResult(intent, 1001);
        } else if ((view.equals(imagePickerDialog.getBottomButton()))) {

        }
        // Dismissed for every button, including the bottom one, which does nothing else.
        imagePickerDialog.Dismiss();
    }

    private void fetchOaid() {
        // UMConfigure.getOaid reports the id later, through this callback.
        UMConfigure.getOaid(getActivity(), id -> onOaidFetched(id));
    }

    private void onOaidFetched(String id) {
        uploadDeviceInfo(id);
    }

    /********************************网络请求***************************************/

    /**
     * 上传头像
     */
    private void uploadPortrait(String photoPath) {
        // No request is sent when the path check fails.
        if (CommonUtils2.isNullOrEmpty(photoPath)) {
            return;
        }
        // onSuccess stores the returned URL in portraitUrl; until it arrives, a submission sends
        // the previous value, initially empty.
        ApiCalls.uploadAvatar(SHUAApplication.loadUserToken(), photoPath, REQUEST_UPLOAD_PHOTO, this);
    }


    /**
     * 保存用户信息
     */
    private void submitProfile() {
        // Both lists are cleared first so that repeat submissions, for example after a
        // short-nickname toast, do not add the same labels twice.
        selectedLabels.clear();
        selectedLabelIds.clear();
        if (labelList != null && labelList.size() > 0) {
            for (InterestLabelBean.LabelInfo labelInfo : labelList) {
                if (labelInfo.isStatus()) {
                    // A fresh LabelInfo with only id and title goes into the request, not the grid
                    // item with its status flag.
                    selectedLabels.add(new InterestLabelBean.LabelInfo(labelInfo.getId(), labelInfo.getTitle()));
                    selectedLabelIds.add(labelInfo.getId());
                }
            }
        }
        // Read again here because Skip can submit from any page, including page one before its
        // nickname was copied.
        nickname = viewHolderOne.etPrefectInfoInputNickname.getText().toString();
        JSONObject jsonObject = new JSONObject();
        // An empty nickname passes, but a one-character nickname is rejected with a toast and
        // nothing is sent: "A" stops here, while "" and "AB" go through.
        if (!CommonUtils2.isNullOrEmpty(nickname) && nickname.length() < 2) {
            ToastUtils.showToast(getActivity(), this.getText(R.string.str_nickname_is_short).toString());
        } else {
            jsonObject.put("portrait", portraitUrl);
            jsonObject.put("nickname", nickname);
            jsonObject.put("sex", gender);
            jsonObject.put("height", heightValue);
            jsonObject.put("weight", weightValue);
            jsonObject.put("birthday", birthdayValue);
            // Location fields are sent only after a city has been picked; a code such as 310101
            // yields 31, 3101 and 310101.
            if (!CommonUtils2.isNullOrEmpty(cityCode)) {
                // 省编码取前两位
                jsonObject.put("locationProvinceCode", cityCode.substring(0, 2));
                // 市编码取前四位
                jsonObject.put("locationCityCode", cityCode.substring(0, 4));
                // 区县编码
                jsonObject.put("locationCountyCode", cityCode);
            }
            // Serializing and then parsing back turns the Java lists into fastjson arrays inside
            // the request object.
            jsonObject.put("labels", JSON.parseArray(JSON.toJSONString(selectedLabels)));
            jsonObject.put("labelIds", JSON.parseArray(JSON.toJSONString(selectedLabelIds)));
            // Success for this request id is what opens MainActivity.
            ApiCalls.getUserInfo(SHUAApplication.loadUserToken(), jsonObject, REQUEST_SUBMIT_PROFILE, this);
        }
    }

    /**
     * 系统信息上传
     */
    private void uploadDeviceInfo(String strOAID) {
        String channel = CommonUtils2.getChannelName(getActivity());

        Map<String, String> params = new HashMap<>();
        params.put("phoneType", "android");
        if (!CommonUtils2.isNullOrEmpty(DeviceUtils.getImei(getActivity()))) {
            // The IMEI is sent as an MD5 digest of its bytes, while the Android ID and OAID go
            // unchanged; each key is left out when its value is empty.
            params.put("imei", Md5Utils.md5Digest(DeviceUtils.getImei(getActivity()).getBytes()));
        }
        if (!CommonUtils2.isNullOrEmpty(AndroidIdUtils.getAndroidId(getActivity()))) {
            params.put("androidId", AndroidIdUtils.getAndroidId(getActivity()));
        }
        if (!CommonUtils2.isNullOrEmpty(strOAID)) {
            params.put("oaid", strOAID);
        }

        if (!CommonUtils2.isNullOrEmpty(channel)) {
            params.put("channel", channel);
        }

        // If getVersionName throws, the version key is left out and the upload still goes ahead.
        try {
            params.put("version", "" + getVersionName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Request id 1 matches none of the ids checked in onSuccess, so only a failure of this
        // call has a visible effect, through onFail.
        ApiCalls.updateRecord(SHUAApplication.loadUserToken(), params, 1, this);
    }

    @Override
    public void onSuccessList(int what, List dataList) {

    }

    @Override
    public void onSuccess(int what, Object obj) {
        // Null payloads, and responses that arrive after the activity is gone, are dropped.
        if (obj == null) {
            return;
        }

        if (isActivityGone()) {
            return;
        }

        if (what == REQUEST_SUBMIT_PROFILE) {
            navigateToMain();
        } else if (what == REQUEST_UPLOAD_PHOTO) {
            // The cast expects the upload response to be a LoginInfoBean carrying the URL.
            portraitUrl = ((LoginInfoBean) obj).getUrl();
        } else if (what == REQUEST_INTEREST_LABELS) {
            // Replaces the list reference, so the grid click handler and submitProfile then work
            // on the server's list, with every label starting unselected.
            labelList = ((InterestLabelBean) obj).getLabels();
            for (InterestLabelBean.LabelInfo labelInfo : labelList) {
                labelInfo.setStatus(false);
            }
            interestAdapter.setLabelInfos(labelList);
            interestAdapter.notifyDataSetChanged();
        }
    }

    private void navigateToMain() {
        // requireActivity throws an IllegalStateException if the fragment is no longer attached.
        if (ActivityUtils.isActivityDestroyed(requireActivity())) {
            return;
        }
        Intent intent = new Intent(getActivity(), MainActivity.class);
        startActivity(intent);
        if (getActivity() != null) {
            getActivity().finish();
        }
    }


    @Override
    public void onFail(int what, String msg) {
        // Failures from every request, the device record included, only show the message when
        // there is one.
        if (!CommonUtils2.isNullOrEmpty(msg)) {
            ToastUtils.showToast(getActivity(), msg);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1004 is handled; any other result is ignored.
        if (resultCode == 1004) {
            //添加图片返回
            if (data != null && requestCode == 1001) {
                // Only the first picked image is used, matching the select limit of 1.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                Log.e("TAG", "图片地址" + images.get(0).path);
                // The upload and the local preview run together; the preview loads straight from
                // the local path.
                uploadPortrait(images.get(0).path);
                Glide.with(getActivity()).load(images.get(0).path).into(viewHolderOne.rivPrefectInfoPhoto);
            } else {
                Toast.makeText(getActivity(), "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /********************************选择器回调*****************************************/
    //选择身高体重
    private void applyMeasurement(int type, TextView textView, ImageView imageView, RelativeLayout layout, String content, String secondStr) {
        // Type 3 is weight and 2 is height, as in the callers in onClick; the unit added here is
        // what onClick strips again. secondStr is not used.
        if (type == 3) {
            textView.setText(content + "kg");
            weightValue = content;
        } else if (type == 2) {
            textView.setText(content + "cm");
            heightValue = content;
        }
        // A pick of either type styles the row as filled and hides its icon.
        textView.setTextColor(Color.rgb(45, 206, 184));
        imageView.setVisibility(View.GONE);
        layout.setBackgroundResource(R.drawable.bg_input_border_login_selected);
    }

    //选择城市
    private void applyCity(String province, String city, String area, int cityCode) {
        provinceName = province;
        cityName = city;
        districtName = area;
        viewHolderTwo.rlPrefectInfoCity.setBackgroundResource(R.drawable.bg_input_border_login_selected);
        viewHolderTwo.tvPrefectInfoCity.setTextColor(Color.rgb(45, 206, 184));
        viewHolderTwo.ivPrefectInfoCity.setVisibility(View.GONE);
        viewHolderTwo.tvPrefectInfoCity.setText(province + "-" + city + "-" + area);
        // Stored as the decimal string that submitProfile slices into province, city and county
        // codes.
        PrefectInfoFragment.this.cityCode = String.valueOf(cityCode);
    }

    private void applyBirthday(String year, String month, String day) {
        // Built as year-month-day with padMonth applied to month and day; the same text is what
        // showBirthdayDialog parses when the row is opened again.
        String birthday = year + "-" + CommonUtils2.padMonth(month) + "-" + CommonUtils2.padMonth(day);
        viewHolderTwo.tvPrefectInfoBirthday.setText(birthday);
        viewHolderTwo.ivPrefectInfoBirthday.setVisibility(View.GONE);
        viewHolderTwo.tvPrefectInfoBirthday.setTextColor(Color.rgb(45, 206, 184));
        viewHolderTwo.rlPrefectInfoBirthday.setBackgroundResource(R.drawable.bg_input_border_login_selected);
        birthdayValue = birthday;
    }


    /**********************选择器组件**********************************/
    protected void showMeasurementDialog(final int type, String initialValue, final TextView textView
            , ImageView imageView, RelativeLayout layout) {
        // A ChangeSexDialog serves as the height and weight picker here.
        final ChangeSexDialog dialog = new ChangeSexDialog(getActivity(), R.style.style_bottom_dialog);
        setBottomDialogStyle(dialog);
        // type picks height or weight, and initialValue is the value the picker starts on.
        dialog.setDialogData(type, initialValue, "");
        dialog.show();
        // The type and the target views are captured, so the callback writes to the row that
        // opened the dialog.
        dialog.setDialogListener((content, secondStr) -> applyMeasurement(type, textView, imageView, layout, content, secondStr));
    }

    private void showAddressDialog(String title) {
        final ChangeAddressDialog dialog = new ChangeAddressDialog(getActivity(), R.style.style_bottom_dialog);
        setBottomDialogStyle(dialog);
        dialog.setAddress(provinceName, cityName, districtName, title);
        dialog.show();
        dialog.setAddresskListener((province, city, area, cityCode) -> applyCity(province, city, area, cityCode));
    }

    private void showBirthdayDialog(String birthday) {
        ChangeBirthdayDialog dialog = new ChangeBirthdayDialog(getActivity(), R.style.style_bottom_dialog, 17);
        if (CommonUtils2.isNullOrEmpty(birthday)) {
            Calendar calendar = Calendar.getInstance();
            // Without a stored date, the picker opens on the date thirty years before today,
            // formatted as yyyy-MM-dd.
            calendar.add(Calendar.YEAR, -30);
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
            birthday = sf.format(calendar.getTime());
        }
        // A value shorter than five characters, such as a bare four-digit year, gets "-06-01"
        // appended before parsing.
        if (birthday.length() < 5) {
            birthday = birthday + "-06-01";
        }
        dialog.setDate(CommonUtils2.parseYear(birthday), CommonUtils2.parseMonth(birthday), CommonUtils2.parseDay(birthday));
        // The chosen year, month and day go to applyBirthday, which displays and stores them.
        dialog.setBirthdayListener((year, month, day) -> applyBirthday(year, month, day));
        setBottomDialogStyle(dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }


    private void configImagePicker() {
        // ImagePicker is a shared singleton, so these settings are global and are reapplied before
        // every pick.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoder());   //设置图片加载器
        imagePicker.setShowCamera(true);  //拍照按钮
        imagePicker.setMultiMode(false);
        imagePicker.setCrop(true);        //允许裁剪
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.CIRCLE);//裁剪框的形状
        imagePicker.setFocusWidth(800);//裁剪框的宽度。单位像素
        imagePicker.setFocusHeight(800);//裁剪框的高度。单位像素
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
        imagePicker.setSelectLimit(1); // 选中数量限制
    }

}
