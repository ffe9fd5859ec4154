/*
 * Shows one training plan's cover, name, duration and calorie line, and its warm-up, main
 * training, stretch and attention texts, then lets the user pick a sport type and starts the
 * matching sport screen. onCreate reads the plan from the "plan_detail" extra, loadSportTypes
 * builds the choice list and code-to-info map, and initData fills the views. Tapping start opens
 * SportTypeDialog: outdoor codes go straight to an outdoor screen, while indoor codes check the
 * device named in SHUAApplication.treadmillModel and either start the device screen or open the
 * scan screen. pendingDeviceConnect and selectedSportType carry that choice across to onResume,
 * which retries once.
 */
package com.telvaro.paobu.activity;

import com.telvaro.paobu.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.NewNormalTreadmillActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.MyTrainPlanDetail;
import com.telvaro.paobu.bean.sportRecord.SportTypeInfo;
import com.telvaro.paobu.bluetooth.DeviceNameParser;
import com.telvaro.paobu.sport.OutdoorMotionActivity;
import com.telvaro.paobu.sport.OutdoorTempActivity;
import com.telvaro.paobu.sport.SportTypeDialog;
import com.telvaro.paobu.sport.store.MatchJoin;

import com.telvaro.paobu.utils.AppConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class PlanSportDetailActivity extends BaseActivity {

    @BindView(R.id.iv_sport_preload)
    ImageView ivSportPreload;
    @BindView(R.id.tv_warmup)
    TextView tvWarmUp;
    @BindView(R.id.tv_formalTrain)
    TextView tvFormalTrain;
    @BindView(R.id.tv_stretch)
    TextView tvStretch;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_course_subname)
    TextView tvCourseSubName;
    @BindView(R.id.tv_course_time)
    TextView tvCourseTime;

    /**
     * Plan passed in by the starter; it stays null if the extra is absent, and then initData
     * leaves the layout's default contents.
     */
    private MyTrainPlanDetail.MyTrainPlan trainPlan;

    /**
     * Indoor sport code (12, 13 or 14) last chosen in the dialog, kept in a field so onResume can
     * retry the same sport after the scan screen returns.
     */
    private int selectedSportType;
    /**
     * Raw comma-separated code list from the plan, or null when there is no plan.
     */
    private String sportTypeCodesString;
    /**
     * Codes used when the plan gives none; index i pairs with sportTypeNames[i], so both arrays
     * must keep the same length and order or loadSportTypes indexes past the end or pairs the
     * wrong name.
     */
    private String[] defaultSportTypeCodes = {"2", "1", "3", "4", "12", "13", "14"};
    private String[] sportTypeNames = {"户外跑", "健走", "骑行", "跑步机", "动感单车", "椭圆机", "划船器"};
    /**
     * Info for each default code, handed to the dialog together with sportTypeList; a code the
     * plan lists that is not among the defaults gets no entry here.
     */
    private HashMap<String, SportTypeInfo> sportTypeInfoMap = new HashMap<>();
    /**
     * Codes offered in the dialog, in display order; the dialog's selected index is looked up in
     * this list.
     */
    private List<String> sportTypeList = new ArrayList<>();
    /**
     * Set whenever launchSportForType opens the scan screen, then read and cleared in onResume.
     */
    private boolean pendingDeviceConnect = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_sport_detail);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            trainPlan = (MyTrainPlanDetail.MyTrainPlan) getIntent().getSerializableExtra("plan_detail");
            // Runs before initData so the list exists before any click; a null plan still yields
            // the default list.
            loadSportTypes(trainPlan);
        }
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // back from the scan screen: start the chosen sport if the right device is now connected
        if (pendingDeviceConnect) {
            // Cleared before the retry so one trip to the scan screen triggers at most one retry,
            // however many later resumes follow.
            pendingDeviceConnect = false;
            resumePendingSport(null, selectedSportType);
        }
    }

    private void initData() {
        if (trainPlan == null) {
            return;
        }
        Glide.with(this)
                .load(trainPlan.getCover())
                .error(R.color.color_gray)
                .into(ivSportPreload);
        tvCourseName.setText(trainPlan.getCourseName());
        tvCourseSubName.setText(trainPlan.getCourseSubName());
        // Each part is dropped when zero: duration 30 with calorie 0 shows only the duration and
        // its unit, both zero gives an empty line, and both set puts a separator between them.
        tvCourseTime.setText(new StringBuilder()
                .append(trainPlan.getDuration() == 0 ? "" : trainPlan.getDuration() + "分钟")
                .append(trainPlan.getCalorie() == 0 ? "" : "・" + trainPlan.getCalorie() + "千卡")
                .toString());

        tvWarmUp.setText(trainPlan.getWarmUp());
        tvFormalTrain.setText(trainPlan.getFormalTrain());
        tvStretch.setText(trainPlan.getStretch());
        tvAttention.setText(trainPlan.getAttention());
    }

    private void loadSportTypes(MyTrainPlanDetail.MyTrainPlan trainPlan) {
        sportTypeCodesString = trainPlan == null ? null : trainPlan.getSportType();
        // An empty value or the single code "0" means no restriction, so every default code is
        // offered; otherwise the plan's codes are used as given, e.g. "2,12" offers code 2 then
        // code 12.
        if (TextUtils.isEmpty(sportTypeCodesString)
                || TextUtils.equals("0", sportTypeCodesString)) {
            sportTypeList.addAll(Arrays.asList(defaultSportTypeCodes));
        } else {
            // Codes must be comma-separated without spaces, since they are later compared exactly
            // with the literals in isOutdoorSport and isIndoorSport.
            for (String s : sportTypeCodesString.split(",")) {
                sportTypeList.add(s);
            }
        }
        // The map is always filled from the full default set, whatever subset the plan lists.
        for (int i = 0; i < sportTypeNames.length; i++) {
            SportTypeInfo sportTypeInfo = new SportTypeInfo(defaultSportTypeCodes[i], sportTypeNames[i]);
            sportTypeInfoMap.put(defaultSportTypeCodes[i], sportTypeInfo);
        }
    }

    @OnClick({R.id.btn_sport_detail_back, R.id.ll_start_sport})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_start_sport:
                final SportTypeDialog sportTypeDialog = SportTypeDialog.newInstance()
                        .setCancelOutSide(false)
                        .setTitle(getString(R.string.string_choose_train_type))
                        .setCheckAuthority(true, 0)
                        .setSportTypes(sportTypeList, sportTypeInfoMap);
                sportTypeDialog.setCallback(new SportTypeDialog.SportSelectListener() {
                    @Override
                    public void onSportTypeSelected(String currentStr, int currentStrIndex) {
                        // The index refers to sportTypeList, the same list given to the dialog, so
                        // that list must not change while the dialog is shown.
                        String choose = sportTypeList.get(currentStrIndex);
                        // Codes 1 to 3 start an outdoor screen directly, the variant chosen by
                        // AppConfig.useOutdoorTemp; parseInt is only reached for codes already
                        // matched to numeric literals, so it cannot fail here.
                        if (isOutdoorSport(choose)) {
                            if (AppConfig.useOutdoorTemp) {
                                OutdoorTempActivity.start(PlanSportDetailActivity.this, Integer.parseInt(choose));
                            } else {
                                OutdoorMotionActivity.start(PlanSportDetailActivity.this, Integer.parseInt(choose));
                            }
                        } else {
                            // Codes 12 to 14 need a matching device; any other code, such as
                            // default 4, opens the connect screen with connect type 1002 instead.
                            if (isIndoorSport(choose)) {
                                selectedSportType = Integer.parseInt(choose);
                                launchSportForType(null, selectedSportType);
                            } else {
                                Intent intent = new Intent(PlanSportDetailActivity.this, ConnectDeviceActivity.class);
                                intent.putExtra("connectType", 1002);
                                startActivity(intent);
                            }
                        }
                        if (sportTypeDialog != null) {
                            // Dismissed after the next screen has been started; allowing state
                            // loss avoids an exception if this activity's state has already been
                            // saved by then.
                            sportTypeDialog.dismissAllowingStateLoss();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                sportTypeDialog.show(getSupportFragmentManager(), null);
                break;
            case R.id.btn_sport_detail_back:
                finish();
                break;
        }
    }

    /**
     * Starts the device screen if the connected device's type code matches the sport, otherwise
     * opens the scan screen with that sport's connect type: 13 gives 1005, 14 gives 1006, anything
     * else 1004. Matching pairs are type code -13 with sport 13, -12 with 12 and -10 with 14; for
     * example sport 14 with a -12 device opens the scan with 1006. A type code outside these three
     * starts nothing. Both callers here pass a null matchJoin.
     */
    private void launchSportForType(final MatchJoin matchJoin, final int selectedSportType) {
        if (TextUtils.isEmpty(SHUAApplication.treadmillModel)) {
            // no device connected yet: open the scan screen with the connect type of the chosen sport
            pendingDeviceConnect = true;
            ScanConnectActivity.startWithConnectType(this,
                    selectedSportType == 13 ? 1005 :
                            selectedSportType == 14 ? 1006 : 1004);
        } else {
            // The stored model name is parsed into a device type string, which getTypeCode turns
            // into the byte compared below.
            DeviceNameParser nameParser = new DeviceNameParser(SHUAApplication.treadmillModel);
            String deviceInfo = nameParser.deviceType;
            byte isNew = DeviceNameParser.getTypeCode(deviceInfo);
            // start the sport only if the connected device matches it, otherwise scan for another one
            switch (isNew) {
                case -13:
                    if (selectedSportType == 13) {
                        SmartDeviceActivity.launch(this, matchJoin);
                    } else {
                        pendingDeviceConnect = true;
                        ScanConnectActivity.startWithConnectType(this,
                                selectedSportType == 13 ? 1005 :
                                        selectedSportType == 14 ? 1006 : 1004);
                    }
                    break;
                case -12:
                    if (selectedSportType == 12) {
                        NewNormalTreadmillActivity.startWithParams(this, isNew, null, 0, matchJoin);
                    } else {
                        pendingDeviceConnect = true;
                        ScanConnectActivity.startWithConnectType(this,
                                selectedSportType == 13 ? 1005 :
                                        selectedSportType == 14 ? 1006 : 1004);
                    }
                    break;
                case -10:
                    if (selectedSportType == 14) {
                        SmartDeviceActivity.launch(this, matchJoin);
                    } else {
                        pendingDeviceConnect = true;
                        ScanConnectActivity.startWithConnectType(this,
                                selectedSportType == 13 ? 1005 :
                                        selectedSportType == 14 ? 1006 : 1004);
                    }
                    break;
            }
        }
    }

    /**
     * Same matching as launchSportForType, but a missing device or a mismatch does nothing instead
     * of reopening the scan screen, so the user lands back on this page rather than being sent to
     * scanning on every resume.
     */
    private void resumePendingSport(final MatchJoin matchJoin, final int selectedSportType) {
        if (TextUtils.isEmpty(SHUAApplication.treadmillModel)) {
            return;
        }

        DeviceNameParser nameParser = new DeviceNameParser(SHUAApplication.treadmillModel);
        String deviceInfo = nameParser.deviceType;
        byte isNew = DeviceNameParser.getTypeCode(deviceInfo);
        switch (isNew) {
            case -13:
                if (selectedSportType == 13) {
                    SmartDeviceActivity.launch(this, matchJoin);
                }
                break;
            case -12:
                if (selectedSportType == 12) {
                    NewNormalTreadmillActivity.startWithParams(this, isNew, null, 0, matchJoin);
                }
                break;
            case -10:
                if (selectedSportType == 14) {
                    SmartDeviceActivity.launch(this, matchJoin);
                }
                break;
        }
    }

    /**
     * TextUtils.equals returns false for null, so a null code counts as neither outdoor nor
     * indoor.
     */
    private boolean isOutdoorSport(String sportTypeExhibit) {
        if (TextUtils.equals(sportTypeExhibit, "1") || TextUtils.equals(sportTypeExhibit, "2")
                || TextUtils.equals(sportTypeExhibit, "3")) {
            return true;
        }
        return false;
    }

    /**
     * These are exactly the codes the three device cases in launchSportForType can match.
     */
    private boolean isIndoorSport(String sportTypeExhibit) {
        if (TextUtils.equals(sportTypeExhibit, "12") || TextUtils.equals(sportTypeExhibit, "13")
                || TextUtils.equals(sportTypeExhibit, "14")) {
            return true;
        }
        return false;
    }
}
