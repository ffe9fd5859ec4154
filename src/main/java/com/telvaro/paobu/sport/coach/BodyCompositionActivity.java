/*
 * Shows a body composition report as a list of measurement rows, in one of two modes chosen by the
 * isNeedRequest extra. In request mode it fetches the latest record from the server, shows
 * re-measure and next-step buttons, and fetches again after the measure screen returns RESULT_OK.
 * Otherwise it shows the BodyFatDetailInfo passed in the intent, and its toolbar action shares a
 * screenshot. Records, or null, go through showBodyFatDetail, which turns them into strings, then
 * fillDetailList, which pairs the strings with the label and explanation arrays and hands the rows
 * to the adapter. Height, weight, BMI and ideal weight start from the profile in initData and are
 * overwritten by record values.
 */
package com.telvaro.paobu.sport.coach;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.share.common.utils.LogUtils;
import com.share.common.utils.ThreadManager;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.MeasureDetailActivity;
import com.telvaro.paobu.activity.sportPrescription.PrescriptionTestActivity;
import com.telvaro.paobu.adapter.BodyFatResultAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.bodyFat.BodyFatDetailInfo;
import com.telvaro.paobu.bean.bodyFat.BodyFatRecord;
import com.telvaro.paobu.bean.bodyFat.MeasureDetailInfo;
import com.telvaro.paobu.databinding.ActivityBodyCompositionBinding;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.event.JoinPlanEvent;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.share.ShareHelper;
import com.telvaro.paobu.sport.base.BaseActivity;
import com.telvaro.paobu.sport.base.UserSessionHelper;
import com.telvaro.paobu.utils.ClickUtils;
import com.telvaro.paobu.utils.BlurUtils;
import com.telvaro.paobu.utils.BodyFatUtils;
import com.telvaro.paobu.share.ShareUtil;
import com.telvaro.paobu.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BodyCompositionActivity extends BaseActivity<ActivityBodyCompositionBinding> {
    /**
     * Request code for MeasureDetailActivity; onActivityResult fetches again only for this code
     * together with RESULT_OK.
     */
    public static final int REQUEST_MEASURE_DETAIL = 10010;
    /**
     * A value of 2 makes the next-step button open SelectTrainGoalActivity and 3 opens
     * PrescriptionTestActivity; initView uses 2 when the extra is absent.
     */
    public static final String EXTRA_SKIP_TYPE = "skip_type";
    /**
     * Copied from the isNeedRequest extra. It selects the toolbar, bottom buttons and first fetch
     * in initData, and the adapter mode in fillDetailList.
     */
    private boolean needRequest;
    BodyFatResultAdapter adapter;
    UserInfoBean.UserInfo userInfo;
    /**
     * Centimetres, truncated to int from the profile height, or 165 when that is unset.
     */
    int height;
    /**
     * Kilograms. It starts from the profile (60 when unset) and is replaced by a record's weight
     * when fillDetailList receives real details.
     */
    double weight;
    int sex;
    int age;
    /**
     * Result of BodyFatUtils.calcStandardBmi for the user's height and sex. It is shown as the
     * ideal-weight row and used as the weight for placeholder rows when there is no record.
     */
    double idealWeight;
    /**
     * Computed from the profile weight and height, then replaced by a record's BMI unless that BMI
     * is 0; the next-step button passes it on.
     */
    double bmi;
    private int skipType;
    /**
     * Record date in yyyy-MM-dd form for the share header; empty when there is no record.
     */
    String dateText;
    /**
     * Rows handed to the adapter. fillDetailList only appends, so every caller clears the list
     * first.
     */
    List<MeasureDetailInfo> measureDetails = new ArrayList<>();

    /**
     * Opened for a result so that onActivityResult can fetch the latest record after a successful
     * measurement.
     */
    private void onMeasureClick(View view) {
        MeasureDetailActivity.startForResult(this, REQUEST_MEASURE_DETAIL);
    }

    /**
     * Any skipType other than 2 or 3 does nothing. Weight is truncated for both targets, so 72.8
     * is passed as 72. Only the prescription path finishes this screen.
     */
    private void onSelectGoalClick(View view) {
        if(skipType == 2){
            SelectTrainGoalActivity.start(this,bmi,height, (int) weight,sex,age);
        }else if(skipType == 3){
            Intent intent = new Intent(BodyCompositionActivity.this, PrescriptionTestActivity.class);
            intent.putExtra("bmi",bmi);
            intent.putExtra("weight", (int) weight);
            startActivity(intent);
            finish();
        }
    }

    /**
     * The permission and double-tap checks return before the adapter is touched. The adapter is
     * put in its hidden state before the delayed capture, and shareBodyComposition turns that off
     * again right after capturing.
     */
    private void onShareClick(View view) {
        if (!checkStoragePermissions())return;
        if (ClickUtils.isFastClick())return;
        if (adapter != null) adapter.setHidden(true);
        shareScreenshot();
    }

    private void onBackClick(View view) {
        finish();
    }



    /**
     * Only delegates to requestBodyFatRecord; initData uses it for the first fetch, while
     * onActivityResult calls requestBodyFatRecord directly.
     */
    private void refreshBodyFatRecord() {
        requestBodyFatRecord();
    }


    /**
     * The blurred capture is taken right away. The share image is composed in onResourceReady,
     * with the default photo when the avatar fails to load.
     */
    private void shareBodyComposition(String shareText, NestedScrollView content) {
        Bitmap blur = BlurUtils.captureNestedScrollView(content);
        // The hidden state is turned off as soon as the capture exists, before the avatar has
        // loaded.
        if (adapter != null) adapter.setHidden(false);
        View bottomView = LayoutInflater.from(this).inflate(R.layout.layout_share_bottom_view, null);
        View topView = LayoutInflater.from(this).inflate(R.layout.layout_share_top_view, null);
        CircleImageView avatar = (CircleImageView) topView.findViewById(R.id.avatar);
        TextView tvName = (TextView) topView.findViewById(R.id.tv_name);
        TextView tvTime = (TextView) topView.findViewById(R.id.tv_time);
        tvTime.setText(dateText);
        // userInfo must be non-null here; initData finishes the screen when there is no user.
        tvName.setText(userInfo.getNickname());
        // The error request loads the default photo as a bitmap, so onResourceReady also runs when
        // the portrait fails. The header views inflated above are filled and composed only once a
        // bitmap arrives.
        Glide.with(this).asBitmap().load(userInfo.getPortrait()).error(Glide.with(this).asBitmap().load(R.drawable.icon_photo)).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                avatar.setImageBitmap(resource);
                // Composes the blurred capture between the header (avatar, name, date) and the
                // footer view; shareText is null when called from shareScreenshot.
                ShareHelper.composeShareImage(BodyCompositionActivity.this, shareText, blur,topView,bottomView, new ShareUtil.ShareCallback() {
                    @Override
                    public void onSuccess(String resultValue) {
                        // The path passed here is the composed image. It is handed to
                        // ShareHelper.shareImage on the UI thread and skipped once isInvalid()
                        // reports true.
                        if(isInvalid())return;
                        runOnUiThread(()->onPathReady(resultValue));
                    }

                    private void onPathReady(String resultValue) {
                        ShareHelper.shareImage(BodyCompositionActivity.this, resultValue);
                    }

                    @Override
                    public void onFail() {
                        // Failure only checks isInvalid and posts an empty action; no message is
                        // shown.
                        if(isInvalid())return;
                        runOnUiThread(()->doNothing());
                    }

                    private void doNothing() {

                    }

                });
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
        Log.d(tag, "===" + userInfo.getPortrait());
    }



    /**
     * Precondition: details must be no longer than the body_fat_detail and body_fat_explain
     * arrays, since row i reads fatDetail[i] and fatExplain[i]. A null details array becomes one
     * "—" per label and leaves the weight field unchanged. The weight argument still feeds each
     * row's standard ranges, for example idealWeight when there is no record.
     */
    private void fillDetailList(String[] details, double weight) {
        Log.d(tag, "weight === "+ weight);
        if (details != null)this.weight = weight;
        String[] fatDetail = getResources().getStringArray(R.array.body_fat_detail);
        String[] fatExplain = getResources().getStringArray(R.array.body_fat_explain);
        if (details == null) {
            details = new String[fatDetail.length];
            for (int i = 0; i < fatDetail.length; i++) {
                details[i] = "—";
            }
        }
        for (int i = 0; i < details.length; i++) {
            // Row index i is also the item type passed to BodyFatUtils.buildStandardInfo, so the
            // details must follow the order of the label array.
            MeasureDetailInfo detailInfo = new MeasureDetailInfo(i, fatDetail[i], details[i], "");
            detailInfo.setBodyFatStandardInfo(BodyFatUtils.buildStandardInfo(i, userInfo.getSex(), userInfo.getAge(),
                    height, weight, fatExplain[i]));
            measureDetails.add(detailInfo);
        }

        // Request mode uses the adapter's DEFAULT_MODE; display mode passes 0.
        int mode = needRequest?BodyFatResultAdapter.DEFAULT_MODE:0;
        adapter.updateData(measureDetails, mode);
    }

    /**
     * initView reads skip_type, and initData reads isNeedRequest and bodyDetail. bodyDetail is
     * read only in display mode, where a null value closes the screen.
     */
    public static void start(Context context, BodyFatDetailInfo bodyFatDetailInfo,
                             boolean isNeedRequest, int skipType) {
        Intent intent = new Intent(context, BodyCompositionActivity.class);
        intent.putExtra(EXTRA_SKIP_TYPE, skipType);
        intent.putExtra("isNeedRequest", isNeedRequest);
        intent.putExtra("bodyDetail", bodyFatDetailInfo);
        context.startActivity(intent);
    }

    /**
     * Shows a sharing toast, then captures 600 ms later on the main thread, skipping the capture
     * if isInvalid() reports true by then.
     */
    private void shareScreenshot() {
        ToastUtils.postShortResource(R.string.string_share_ing);

        ThreadManager.getInstance().getMainThreadExecutor().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(isInvalid())return;
                shareBodyComposition(null, binding.scrollView);
            }

        }, 600L);
    }


    @Override
    protected void initListener() {
        binding.layoutToolbar.toolbar.setNavigationOnClickListener(this::onBackClick);
        // Re-reads weight from the profile, recomputes BMI with the current height, and replaces
        // the rows with "—" placeholders. For example, a profile weight of 0 becomes 60 kg, which
        // at 165 cm gives a BMI of about 22.04.
        binding.layoutToolbar.tvRightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.info(tag, "点击右边标题");
                weight = UserSessionHelper.parseDoubleOrDefault(userInfo.getWeight(), 60);
                bmi = UserSessionHelper.calculateBmi(weight, height);
                measureDetails.clear();
                fillDetailList(null, weight);
            }

        });
    }

    @Override
    public ActivityBodyCompositionBinding initBinding() {
        return ActivityBodyCompositionBinding.inflate(getLayoutInflater());
    }

    /**
     * Finishes on a JoinPlanEvent whose state is 1; other states are ignored.
     */
    @Subscribe
    public void onJoinPlanEvent(JoinPlanEvent joinPlanEvent) {
        if (joinPlanEvent.getState() == 1) {
            finish();
        }
    }

    public void requestBodyFatRecord() {
        // 4098 tags this request, and onFail reacts only to that value.
        ApiCalls.getLatestBodyFat(SHUAApplication.loadUserToken(), 4098, new ResultListener() {

            @Override
            public void onSuccessList(int what, List results) {

            }

            @Override
            public void onResultFailed(int i, String message, Object o) {
                ListenerDispatch.dispatchError(this, i, message, o);
            }

            @Override
            public void onResultError(int i, String message, Object o) {
                ListenerDispatch.dispatchFail(this, i, message, o);
            }

            @Override
            public void onSuccess(int i, Object o) {
                // A record whose data is null still reaches showBodyFatDetail, which then shows
                // the placeholder rows.
                if (o != null) {
                    if(isInvalid())return;
                    BodyFatRecord record = (BodyFatRecord) o;
                    record.getBefore();
                    BodyFatDetailInfo bodyFatDetailInfo = record.getData();
                    Log.d(tag, bodyFatDetailInfo == null ? "body info null" : bodyFatDetailInfo.toString());
                    showBodyFatDetail(bodyFatDetailInfo);
                }
            }

            @Override
            public void onFail(int i, String result) {
                // On failure the rows already shown are kept; placeholders are drawn only when the
                // list is still empty.
                if (i == 4098) {
                    if(isInvalid())return;
                    String string = getString(R.string.string_request_error);
                    ToastUtils.postLongText(string);
                    if (measureDetails.isEmpty()){
                        showBodyFatDetail(null);
                    }
                }
            }
        });
    }


    @Override
    protected void initData() {
        // 若空则退出
        userInfo = UserSessionHelper.getCurrentUser();
        if (userInfo == null) {
            String string = getString(R.string.string_please_login);
            ToastUtils.postLongText(string);
            finish();
            return;
        }
        // Unset profile values fall back to 165 cm and 60 kg, and the height is truncated, so
        // 170.6 becomes 170; the ideal weight is computed from that truncated height.
        height = (int) UserSessionHelper.parseDoubleOrDefault(userInfo.getHeight(), 165);
        idealWeight = BodyFatUtils.calcStandardBmi(height, userInfo.getSex());
        weight = UserSessionHelper.parseDoubleOrDefault(userInfo.getWeight(), 60);
        sex = userInfo.getSex();
        age = userInfo.getAge();
        // For example, 60 kg at 165 cm gives a BMI of about 22.04, used until a record supplies
        // its own non-zero BMI.
        bmi = UserSessionHelper.calculateBmi(weight, height);

        // The adapter must exist before any path reaches fillDetailList, which calls
        // adapter.updateData.
        adapter = new BodyFatResultAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);


        // Request mode shows a gradient toolbar with the right title, shows the bottom buttons and
        // fetches the latest record. Display mode shows a toolbar with a share icon, hides the
        // bottom buttons, and shows the intent's record, or closes with a message when there is
        // none.
        needRequest = getIntent().getBooleanExtra("isNeedRequest", false);
        if (needRequest) {
            setupToolbarWithBackground(binding.layoutToolbar, getString(R.string.string_body_composition),
                    getString(R.string.clean_body_composition), 0, R.drawable.selector_bg_cyan_gradient);
            binding.layoutToolbar.tvRightTitle.setVisibility(View.VISIBLE);
            binding.layoutBottom.setVisibility(View.VISIBLE);
            binding.layoutToolbar.tvCenterTitle.setText(getString(R.string.string_body_composition));
            binding.tvAfresh.setOnClickListener(v -> onMeasureClick(v));
            binding.tvNextStep.setOnClickListener(v -> onSelectGoalClick(v));
            refreshBodyFatRecord();
        } else {
            setupToolbar(binding.layoutToolbar, getString(R.string.string_constitution_detail),
                    null, R.drawable.icon_fenxiang_black);
            binding.layoutToolbar.tvRightTitle.setVisibility(View.VISIBLE);
            binding.layoutToolbar.tvRightTitle.setOnClickListener(v -> onShareClick(v));
            binding.layoutBottom.setVisibility(View.GONE);
            BodyFatDetailInfo bodyFatDetailInfo = (BodyFatDetailInfo) getIntent().getSerializableExtra("bodyDetail");

            if (bodyFatDetailInfo != null) {
                showBodyFatDetail(bodyFatDetailInfo);
            } else {
                ToastUtils.postLongText(getString(R.string.string_please_wait_visit));
                finish();
            }
        }
    }

    /**
     * A null record shows a toast, placeholder rows computed against idealWeight, and an empty
     * date.
     */
    private void showBodyFatDetail(BodyFatDetailInfo bodyFatDetailInfoNow) {
        if (bodyFatDetailInfoNow == null) {
            ToastUtils.postLongText("暂无体成分数据");
            measureDetails.clear();
            fillDetailList(null, idealWeight);
            dateText = "";
            return;
        }
        // Keeps only the date part of createTime for the share header.
        String text = DateUtils.convert("yyyy-MM-dd hh:mm:ss", "yyyy-MM-dd", bodyFatDetailInfoNow.getCreateTime());
        dateText = text;
        // A record without a body fat percentage yields three rows (weight, BMI and a dash) and
        // gives the list 700 px of bottom padding.
        if (bodyFatDetailInfoNow.getBodyFatPercent() == 0) {//体脂率为0时只显示体重和BMI，并修改列表下边距
            binding.recyclerView.setPadding(0, 0, 0, 700);
            String[] defaultDetails = new String[]{
                    bodyFatDetailInfoNow.getWeight() + "kg",
                    bodyFatDetailInfoNow.getBmi() + "",
                    "—"
            };
            // A record BMI of 0 keeps the BMI computed earlier.
            bmi = bodyFatDetailInfoNow.getBmi() == 0 ? bmi : bodyFatDetailInfoNow.getBmi();
            measureDetails.clear();
            fillDetailList(defaultDetails, bodyFatDetailInfoNow.getWeight());
        } else {
            bmi = bodyFatDetailInfoNow.getBmi() == 0 ? bmi : bodyFatDetailInfoNow.getBmi();
            // Nineteen values in the order of the body_fat_detail labels. Muscle mass is percent ×
            // weight / 100 with one decimal, so 40 at 70 kg gives "28.0kg". BMR and physical age
            // are truncated to whole numbers, so 1523.8 gives "1523kcal".
            String[] details = new String[]{
                    bodyFatDetailInfoNow.getWeight() + "kg",//体重

                    bodyFatDetailInfoNow.getBmi() + "",//BMI
                    bodyFatDetailInfoNow.getBodyFatPercent() + "%",//体脂率

                    bodyFatDetailInfoNow.getBodyFatPercentWeightNum() + "kg", //体脂量

                    bodyFatDetailInfoNow.getSubcutaneousFatPercent() + "%",//皮下脂肪

                    bodyFatDetailInfoNow.getVisceralFat() + "",//内脏脂肪等级

                    bodyFatDetailInfoNow.getMoisturePercent() + "%", //水分率

                    bodyFatDetailInfoNow.getSmPercent() + "%",
                    String.format("%.1f", bodyFatDetailInfoNow.getMusclePercent() * bodyFatDetailInfoNow.getWeight() / 100d) + "kg",//肌肉

                    bodyFatDetailInfoNow.getBoneMass() + "kg",//骨量

                    bodyFatDetailInfoNow.getProteinPercent() + "%",//蛋白质率
                    ((int) bodyFatDetailInfoNow.getBmr()) + "kcal"  ,//基础代谢
                    ((int) bodyFatDetailInfoNow.getPhysicalAge()) + "岁",//身体年龄

                    bodyFatDetailInfoNow.getBodyFatPercentNum() + "kg",//脂肪量
                    bodyFatDetailInfoNow.getMoisturePercentNum() + "kg",//水分量
                    bodyFatDetailInfoNow.getProteinPercentNum() + "kg",//蛋白质量
                    idealWeight + "kg",//理想体重
                    BodyFatUtils.getBmiCategory(bodyFatDetailInfoNow.getBmi()),
                    BodyFatUtils.getBodyType(bodyFatDetailInfoNow.getBodyFatPercent(),
                            bodyFatDetailInfoNow.getMusclePercent() * bodyFatDetailInfoNow.getWeight() / 100d,
                            userInfo.getSex(), userInfo.getAge(), height,bodyFatDetailInfoNow.getWeight())
            };
            measureDetails.clear();
            fillDetailList(details,bodyFatDetailInfoNow.getWeight());
        }
    }


    @Override
    protected void initView() {
        // Registration is guarded because EventBus throws when the same subscriber registers
        // twice; skipType defaults to 2 when there is no intent or extra.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binding.layoutToolbar.tvCenterTitle.setText(getString(R.string.string_body_composition));
        binding.layoutToolbar.tvRightTitle.setText(R.string.clean_body_composition);
        skipType = getIntent() != null ? getIntent().getIntExtra(EXTRA_SKIP_TYPE, 2) : 2;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful re-measure fetches the latest record again, which replaces the rows.
        if (requestCode == REQUEST_MEASURE_DETAIL && resultCode == RESULT_OK) {
            requestBodyFatRecord();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the subscriber that initView registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
