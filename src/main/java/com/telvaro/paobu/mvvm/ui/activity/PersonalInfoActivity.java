/*
 * Lets the user view and edit their profile. Each tappable row opens a picker or input dialog,
 * writes the chosen value into the matching LiveData on the view model, and then calls
 * refreshViewModel so saveUserInfo persists it. The portrait row works differently: it configures
 * the shared ImagePicker, starts the picker through a result launcher registered in initViews, and
 * passes the first picked image path to uploadAvatar. The avatar view is redrawn from the observed
 * portrait LiveData, and onResume reloads the user info each time the screen returns to the front.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import com.gyf.immersionbar.ImmersionBar;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.lzy.imagepicker.ImagePicker;
import app.window.KeyboardUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.databinding.ActivityPersonalInfoBinding;
import com.telvaro.paobu.dialog.BirthdayPickerDialog;
import com.telvaro.paobu.dialog.CityPickerDialog;
import com.telvaro.paobu.dialog.NicknameEditDialog;
import com.telvaro.paobu.dialog.PortraitSelectDialog;
import com.telvaro.paobu.dialog.SingleColumnWheelDialog;
import com.telvaro.paobu.dialog.WeightInputDialog;
import com.telvaro.paobu.mvvm.base.activity.BaseMvvmActivity;
import com.telvaro.paobu.mvvm.viewmodel.PersonalInfoViewModel;
import com.telvaro.paobu.sport.base.UserSessionHelper;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.GlideImageLoder;
import com.telvaro.paobu.utils.PickerOptions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * @Description 个人信息
 */
public class PersonalInfoActivity extends BaseMvvmActivity<ActivityPersonalInfoBinding, PersonalInfoViewModel> {

    /**
     * Registered in initViews and shared by the album and camera branches of the portrait dialog;
     * its callback receives the picker's selected items.
     */
    private ActivityResultLauncher<Intent> imagePickerLauncher;

    public static void start(Context context) {
        Intent starter = new Intent(context, PersonalInfoActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initExtras() {

    }

    /**
     * Every editor below sets its LiveData value first and only then calls this, so saveUserInfo
     * reads the updated value.
     */
    public void refreshViewModel() {
        viewModel.saveUserInfo();
    }

    @Override
    protected void initListeners() {
        // initViews paints the session user's portrait once; after that, any later change to the
        // view model's portrait value repaints the round avatar through this observer.
        viewModel.portrait.observe(this, portrait -> showPortrait(portrait));
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.miv_portrait:
                        //更换头像
                        configImagePicker();  //配置相册
                        // A single intent is captured by both dialog callbacks; only the camera
                        // branch adds the TAKE extra to it.
                        Intent intent = new Intent(PersonalInfoActivity.this, ImageGridActivity.class);
                        PortraitSelectDialog.showPortraitDialog(PersonalInfoActivity.this, new PortraitSelectDialog.PortraitSelectListener() {
                            @Override
                            public void onConfirm() {
                                // 打开照片
                                ImagePicker.getInstance().setSelectLimit(1);
                                imagePickerLauncher.launch(intent);
                            }

                            @Override
                            public void onCancel() {
                                // The limit is reset to one right before launching, and the result
                                // callback relies on it when it reads only the first item.
                                ImagePicker.getInstance().setSelectLimit(1);
                                intent.putExtra("TAKE", true); // 打开相机
                                imagePickerLauncher.launch(intent);
                            }
                        });
                        break;
                    case R.id.miv_nickname:
                        //更换昵称
                        NicknameEditDialog dialog = new NicknameEditDialog(activity);
                        dialog.showDialog(new NicknameEditDialog.NicknameCallback() {
                            @Override
                            public void onConfirm(String nickname) {
                                viewModel.updateNickname(nickname);
                                // The keyboard is hidden on both confirm and cancel, because the
                                // dialog's text input may have raised it.
                                KeyboardUtils.hideKeyboardFromDecor(activity);
                            }

                            @Override
                            public void onCancel() {
                                KeyboardUtils.hideKeyboardFromDecor(activity);
                            }
                        });
                        break;
                    case R.id.miv_gender:
                        //更换性别
                        SingleColumnWheelDialog genderDialog = new SingleColumnWheelDialog(PersonalInfoActivity.this);
                        // The wheel preselects the stored gender, as the height wheel its height.
                        genderDialog.showDialog()
                                .setHeaderTitle("性别选择")
                                .setData(PickerOptions.getGenders(), viewModel.sex.getValue())
                                .setCallback((gender, pos) -> {
                                    applyGender(gender, pos);
                                });
                        break;
                    case R.id.miv_height:
                        //更换身高
                        SingleColumnWheelDialog heightDialog = new SingleColumnWheelDialog(PersonalInfoActivity.this);
                        heightDialog.showDialog()
                                .setHeaderTitle("选择身高")
                                .setData(PickerOptions.getHeights(), String.valueOf(viewModel.height.getValue()) + "cm")
                                .setCallback((height, pos) -> {
                                    applyHeight(height, pos);
                                });
                        break;
                    case R.id.miv_weight:
                        //更换体重
                        String weight = "" + String.valueOf(viewModel.weight.getValue());
                        WeightInputDialog.showWeightInput(PersonalInfoActivity.this, weight, weightValue -> {
                            //更新体重
                            applyWeight(weightValue);
                        });
                        break;
                    case R.id.miv_birth:
                        //更换生日
                        String birthday = viewModel.birthday.getValue();
                        // With no stored birthday, the picker starts on today's date in yyyy-MM-dd
                        // form.
                        if (CommonUtils2.isNullOrEmpty(birthday)) {
                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                            birthday = formatter.format(new Date(System.currentTimeMillis()));
                        }
                        // A value shorter than five characters, such as a bare year "1990", is
                        // padded to "1990-01-01" so the month and day parsers have fields to read.
                        if (birthday.length() < 5) {
                            birthday = birthday + "-01-01";
                        }

                        BirthdayPickerDialog birthDialog = new BirthdayPickerDialog(PersonalInfoActivity.this);
                        birthDialog.setCallback((year, month, dayOfMonth) -> {
                            applyBirthday(year, month, dayOfMonth);
                        });
                        // The initial date is set before show so the dialog opens on the stored or
                        // fallback date.
                        birthDialog.setDate(CommonUtils2.parseYear(birthday), CommonUtils2.parseMonth(birthday), CommonUtils2.parseDay(birthday));
                        birthDialog.show();
                        break;
                    case R.id.miv_city:
                        //更换地点
                        CityPickerDialog cityDialog = new CityPickerDialog(PersonalInfoActivity.this);
                        cityDialog.setSelectLocationCallback(new CityPickerDialog.SelectLocationCallback() {
                            @Override
                            public void onLocationSelected(String provinceName, String cityName, String districtName, int cityCode) {
                                // Province, city and district are joined by "-", and empty parts
                                // are dropped with their dash, e.g. "A", "B", "" gives "A-B".
                                String location = provinceName + (TextUtils.isEmpty(cityName) ? "" : "-" + cityName) + (TextUtils.isEmpty(districtName) ? "" : "-" + districtName);
                                viewModel.location.setValue(location);
                                // The numeric city code is kept as a string on the view model and
                                // saved with the location.
                                viewModel.cityCode = cityCode + "";
                                refreshViewModel();
                            }
                        });
                        cityDialog.show();
                        break;
                    case R.id.miv_interest:
                        //更换运动兴趣
                        ImproveInfoActivity.start(activity, 2);
                        break;
                }
            }

            private void applyBirthday(String year, String month, String dayOfMonth) {
                // The parts are joined as the dialog supplies them; no zero padding is added here.
                String birthday = year + "-" + month + "-" + dayOfMonth;
                viewModel.birthday.setValue(birthday);
                refreshViewModel();
            }

            private void applyHeight(String height, int pos) {
                try {
                    // Drops the trailing "cm" from the wheel label, e.g. "175cm" becomes "175" and
                    // then 175; if parsing fails, nothing is stored or saved.
                    int h = Integer.parseInt(height.substring(0, height.length() - 2));
                    viewModel.height.setValue(h);
                    refreshViewModel();
                } catch (Exception e) {
                    // ignore
                }
            }

            private void applyWeight(String weight) {
                // The dialog's text is parsed as a float, e.g. "62.5" becomes 62.5f, before it is
                // saved.
                viewModel.weight.setValue(Float.parseFloat(weight));
                refreshViewModel();
            }

            private void applyGender(String gender, int pos) {
                // The wheel's label text itself is stored as the sex value; the position is not
                // used.
                viewModel.sex.setValue(gender);
                refreshViewModel();
            }
        });
    }

    private void showPortrait(String portrait) {
        binding.portraitItem.setRoundImage(portrait);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected void initViews() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        // Shows the session's cached portrait right away, before loadUserInfo or an upload updates
        // the LiveData.
        binding.portraitItem.setRoundImage(UserSessionHelper.getCurrentUser().getPortrait());

        // The launcher is registered during setup, as the Activity Result API requires
        // registration before the activity is started.
        imagePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // A result with no data, such as backing out of the picker, changes nothing.
                if (result.getData() != null) {
                    Intent data = result.getData();
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    // With the select limit set to one, the first item is the single chosen image.
                    String imagePath = images.get(0).path;
                    viewModel.uploadAvatar(imagePath);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //加载个人信息
        viewModel.loadUserInfo();
    }

    // 配置头像选择器（圆形裁剪框）
    private void configImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoder());
        imagePicker.setShowCamera(true);
        imagePicker.setMultiMode(false);
        imagePicker.setCrop(true);
        // The crop frame is drawn as an 800x800 circle, the output is 1000x1000, and with
        // save-rectangle enabled the saved file is the square around the circle.
        imagePicker.setSaveRectangle(true);
        imagePicker.setStyle(CropImageView.Style.CIRCLE);
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
        imagePicker.setSelectLimit(1);
    }
}
