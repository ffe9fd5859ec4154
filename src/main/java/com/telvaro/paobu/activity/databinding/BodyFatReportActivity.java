/*
 * Shows the report for one body-fat scale measurement. init reads the current record and an
 * optional previous record from the intent. initView then fills in the score, the weight, the
 * date, a body-type label and the differences from the previous record, and sets up a three-column
 * grid of metric items. Dialogs decide whether a record with a zero score, or with a large weight
 * jump, is deleted through the view model's repository. The delete result that init observes then
 * opens BodyFatWeightActivity and/or closes the page, based on flags stored beforehand. A title
 * extra switches the page to a history mode whose nav button shares a stitched screenshot;
 * otherwise the nav button opens a popup with record, share and trend actions.
 */
package com.telvaro.paobu.activity.databinding;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.share.common.utils.LogUtils;
import com.share.common.utils.ThreadManager;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.ShareActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.FatDifItemData;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.bodyFat.BodyFatDetailInfo;
import com.telvaro.paobu.databinding.ActivityBodyFatReportBinding;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.EventBusActivity;
import com.telvaro.paobu.databinding.FatReportItemBinding;
import com.telvaro.paobu.databinding.FatReportNavPopWindowBinding;
import com.telvaro.paobu.databinding.viewmodel.UserWeightViewModel;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.defineView.ruler.InnerRulers.MathUtils;
import com.telvaro.paobu.event.AiBodyWeightEvent;
import com.telvaro.paobu.event.FinishFatWeightActionEvent;
import com.telvaro.paobu.main.base.BaseListAdapter;
import com.telvaro.paobu.main.base.BaseViewHolder2;
import com.telvaro.paobu.manager.AiPlanInfoManager;
import com.telvaro.paobu.pay.netRequest.ApiResult;
import com.telvaro.paobu.sport.base.UserSessionHelper;
import com.telvaro.paobu.utils.ClickUtils;
import com.telvaro.paobu.utils.BlurUtils;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.ActivityUtils;
import app.common.AnalyticsUtils;
import app.constants.TrackEvents;
import com.telvaro.paobu.utils.DateUtils;
import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class BodyFatReportActivity extends EventBusActivity {


    /**
     * Assigned in init from getDataBinding. Every view access in this class goes through it, so no
     * view code may run before init.
     */
    private ActivityBodyFatReportBinding binding8;

    /**
     * Created in initViews. getBindingConfig reads this field at call time, so it only binds a
     * model if initViews has already run.
     */
    private UserWeightViewModel viewModel;
    protected UserInfoBean.UserInfo userInfo;

    /**
     * Intent extra keys shared by startReport, startReportWithTitle and init; changing one string
     * breaks the hand-off between them.
     */
    private static String BEFORE_DATA_KEY = "before_data";
    private static String CURRENT_DATA_KEY = "current_data";
    private static String TITLE_KEY = "title";

    private BodyFatDetailInfo beforeData;
    private BodyFatDetailInfo currentData;
    private String title;

    private BodyFatReportAdapter adapter;
    private Typeface typeface;
    /**
     * Counts passed checks: one for a non-zero score and one for a weight within 2 kg of the
     * previous record, or one when the user confirms a large jump. syncWeight only acts at 2 or
     * more, so a first measurement with no previous record never reaches the threshold from
     * initView.
     */
    private int retestCount = 0;
    /**
     * Cleared when the user says a large weight jump is not theirs. It stops done and back from
     * posting AiBodyWeightEvent.
     */
    private boolean canSyncWeight = true;
    /**
     * Written by saveRecord and read later by handleSaveResult, because the delete result arrives
     * asynchronously through LiveData.
     */
    private boolean needFinish = true;
    private boolean needOpenBodyFatWeight = false;

    /**
     * The score is cut to an int, so any score below 1 counts as missing. Retest deletes the
     * record, opens a new weighing and closes the page; the other button deletes the record but
     * keeps the report open. A valid score adds one to retestCount instead.
     */
    private void checkScoreOrRetest(){
        if ((int) currentData.getScore() == 0){
            NewSportTipDialog.show(this, "提示",
                    "因您未脱鞋测量，导致数据获取不完整，本次测量结果不保存，请脱鞋上秤重新测量。", "重测", "知道了", new NewSportTipDialog.OnClickListener() {
                        @Override
                        public void onConfirm() {
                            saveRecord(true, true);
                        }

                        @Override
                        public void onCancel() {
                            saveRecord(false, false);
                        }
                    }).show();
        }else {
            retestCount++;
        }
    }

    /**
     * Deletes, rather than saves, the current record by its id. The flags are stored first because
     * handleSaveResult reads them only when getDeleteResult emits.
     */
    private void saveRecord(boolean needFinish, boolean needOpenBodyFatWeight){
        this.needOpenBodyFatWeight = needOpenBodyFatWeight;
        this.needFinish = needFinish;
        List<Integer> ids = new ArrayList<>();
        ids.add(currentData.getId());
        viewModel.repository.deleteRecords(ids);
    }

    /**
     * Ignores the content of the result and acts on each emission. It starts the new weighing
     * screen before calling finish, so the new screen opens even when the page closes.
     */
    private void handleSaveResult(ApiResult result){
        if (needOpenBodyFatWeight) {
            startActivity(new Intent(this, BodyFatWeightActivity.class));
        }
        if (needFinish) {
            finish();
        }
    }

    /**
     * currentData must be present, because initView dereferences it without a check; beforeData
     * and title are absent when the matching start method left them out. initView must run before
     * initData, which fills the adapter that initView creates. The delete observer is registered
     * last, but deletions only start from dialog clicks that come after init returns.
     */
    @Override
    protected void init() {
        binding8 = (ActivityBodyFatReportBinding) getDataBinding();
        ImmersionBar.with(this)
                .titleBar(binding8.toolbar)
                .statusBarDarkFont(true).init();
        beforeData = (BodyFatDetailInfo) getIntent().getSerializableExtra(BEFORE_DATA_KEY);
        title = getIntent().getStringExtra(TITLE_KEY);
        currentData = (BodyFatDetailInfo) getIntent().getSerializableExtra(CURRENT_DATA_KEY);
        userInfo = SHUAApplication.getUserInfo();
        initView();
        initData();
        viewModel.repository.getDeleteResult().observe(getDataBinding().getLifecycleOwner(), this::handleSaveResult);
    }

    /**
     * Passed to the layout as a binding variable in getBindingConfig; the layout's click
     * attributes call these methods.
     */
    public class ReportClickHandler{

        public void onAnalysisClick(View view){
            BodyFatAnalysisActivity.start(BodyFatReportActivity.this, currentData);
        }

        /**
         * FinishFatWeightActionEvent is always posted. Weight data goes out only when a scale is
         * connected, a record exists and canSyncWeight holds. Muscle mass is musclePercent ×
         * weight / 100: for example, 40 and 60.0 give 24.0 before MathUtils.doubleScale with scale
         * 1.
         */
        public void onDoneClick(View view){
            EventBus.getDefault().post(new FinishFatWeightActionEvent());
            if (AiPlanInfoManager.getInstance().isConnectBodyFatScale && currentData != null && canSyncWeight) {
                EventBus.getDefault().post(new AiBodyWeightEvent((float) currentData.getWeight(), currentData.getBodyFatPercent(), MathUtils.doubleScale(1, (currentData.getMusclePercent() * currentData.getWeight()) / 100.0), currentData.getSmPercent(), (float) currentData.getBmi()));
            }
            finish();
        }

        /**
         * Branches on the same title test as initView. A history report shares directly once the
         * storage permission check passes; a normal report opens the popup below the clicked view,
         * and a second click while the popup is showing does nothing.
         */
        public void onNavClick(View view){
            if (!TextUtils.isEmpty(title)){
                AnalyticsUtils.logEvent(BodyFatReportActivity.this, TrackEvents.oldMeasuringRecordShare);
                if (!checkStoragePermission()){
                    return;
                }
                shareReport();
            }else {
                if (navPopWindow != null && navPopWindow.isShowing()){
                    return;
                }
                navPopWindow = new NavPopupWindow(BodyFatReportActivity.this);
                navPopWindow.showAsDropDown(view);
            }

        }

        public void onRecordClick(View view) {
            NewBodyFatRecordActivity.start(BodyFatReportActivity.this, currentData);
            AnalyticsUtils.logEvent(BodyFatReportActivity.this, TrackEvents.pkButtonClick);
        }

        /**
         * Posts the same weight event as onDoneClick under the same conditions, but without
         * FinishFatWeightActionEvent.
         */
        public void onBackClick(View view) {
            if (AiPlanInfoManager.getInstance().isConnectBodyFatScale && currentData != null&& canSyncWeight) {
                EventBus.getDefault().post(new AiBodyWeightEvent((float) currentData.getWeight(), currentData.getBodyFatPercent(), MathUtils.doubleScale(1, (currentData.getMusclePercent() * currentData.getWeight()) / 100.0), currentData.getSmPercent(), (float) currentData.getBmi()));
            }
            finish();
        }
    }

    private void initView() {
        typeface = Typeface.createFromAsset(getAssets(), "fonts/hm_bold.ttf");
        binding8.scoreText.setTypeface(typeface);
        binding8.weightIntText.setTypeface(typeface);
        binding8.weightIntSecondText.setTypeface(typeface);
        binding8.weightFloatText.setTypeface(typeface);
        binding8.weightFloatSecondText.setTypeface(typeface);
        binding8.scoreSecondText.setTypeface(typeface);
        binding8.unitText.setTypeface(typeface);
        binding8.weightDiffText.setTypeface(typeface);
        binding8.fatDiffText.setTypeface(typeface);
        // Weight is kept in tenths and cut, not rounded: 62.37 becomes 623, shown as "62" and
        // ".3". The same int is later divided by 10 for syncWeight.
        int weight = (int) (currentData.getWeight() * 10);
        binding8.weightIntText.setText(weight / 10 + "");
        binding8.weightIntSecondText.setText(weight / 10 + "");
        binding8.weightFloatText.setText("." + weight % 10);
        binding8.weightFloatSecondText.setText("." + weight % 10);
        binding8.timeText.setText(DateUtils.convert("yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd", currentData.getCreateTime()));
        binding8.dateText.setText(DateUtils.convert("yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd", currentData.getCreateTime()));
        //设置体型
        double bodyFat = currentData.getBodyFatPercent();
        // Muscle mass in weight units, derived from a percentage: musclePercent 65 at weight 60
        // gives 39.
        double muscle = currentData.getMusclePercent() * currentData.getWeight() / 100;

        // A height of 0 falls back to 165. For sex 1 the bands are up to 150, up to 160 and above;
        // otherwise up to 160, up to 170 and above. Each band sets the muscle thresholds sm1 and
        // sm2: sex 1 at height 165 gets 36.5 and 42.5.
        int height = (userInfo.getHeight() == 0) ? 165 : userInfo.getHeight();
        double sm1, sm2;
        if (userInfo.getSex() == 1){
            if (height <= 150){
                sm1 = 29.1;
                sm2 = 34.7;
            }else if (height <= 160){
                sm1 = 32.9;
                sm2 = 37.5;
            }else {
                sm1 = 36.5;
                sm2 = 42.5;
            }
        }else {
            if (height <= 160){
                sm1 = 38.5;
                sm2 = 46.5;
            }else if (height <= 170){
                sm1 = 44.0;
                sm2 = 52.4;
            }else {
                sm1 = 49.4;
                sm2 = 59.4;
            }
        }

        // Runs before the weight-jump check, so the score check always adds to retestCount first.
        checkScoreOrRetest();
        // The display test here uses the raw double score, while the retest dialog uses the
        // int-cut score.
        if (currentData.getScore() == 0){
            binding8.scoreText.setText("--");
            binding8.scoreSecondText.setText("--");
        }else {
            binding8.scoreText.setText((int) currentData.getScore()+ "" );
            binding8.scoreSecondText.setText((int) currentData.getScore()+ "" );
        }

        LogUtils.error("lck", "initView------bodyFatPercent>: " + bodyFat);
        LogUtils.error("lck", "initView------musclePercent>: " + muscle);
        // The body-fat bands are below 21, below 31 and above for sex 1, and below 11, below 21
        // and above otherwise. Muscle then picks one of three labels in each band by comparing
        // with sm1 and sm2, giving nine outcomes. Example: sex 1, height 165, body fat 25, muscle
        // 39 → middle fat band, and 36.5 ≤ 39 < 42.5 → the standard type.
        if (bodyFat < (userInfo.getSex() == 1 ? 21 : 11)){
            //偏瘦
            if (muscle < sm1){
                binding8.topDataText.setText("偏瘦型");
                binding8.bodyTypeText.setText("偏瘦型");
                binding8.descText.setText("你的体脂和肌肉都偏少，建议多运动并合理饮食。");
            }else if (muscle < sm2){
                binding8.topDataText.setText("偏瘦肌肉型");
                binding8.bodyTypeText.setText("偏瘦肌肉型");
                binding8.descText.setText("您的体脂偏少，肌肉正常，建议多运动并合理饮食。");
            }else {
                binding8.topDataText.setText("健美肌肉型");
                binding8.bodyTypeText.setText("健美肌肉型");
                binding8.descText.setText("您的体脂偏少，肌肉很结实，请继续保持！");
            }
        }else if (bodyFat < (userInfo.getSex() == 1 ? 31 : 21)){
            //标准
            if (muscle < sm1){
                binding8.topDataText.setText("缺乏肌肉型");
                binding8.bodyTypeText.setText("缺乏肌肉型");
                binding8.descText.setText("您的体脂正常，肌肉偏少，建议多运动并合理饮食");
            }else if (muscle < sm2){
                binding8.topDataText.setText("标准型");
                binding8.bodyTypeText.setText("标准型");
                binding8.descText.setText("您的体脂和肌肉都标准，请继续保持！");
            }else {
                binding8.topDataText.setText("标准肌肉型");
                binding8.bodyTypeText.setText("标准肌肉型");
                binding8.descText.setText("您的体脂正常，肌肉很结实，请继续保持！");
            }
        }else {
            //超重/肥胖
            if (muscle < sm1){
                binding8.topDataText.setText("隐形肥胖型");
                binding8.bodyTypeText.setText("隐形肥胖型");
                binding8.descText.setText("您的体脂偏高，肌肉偏少，建议多运动并合理饮食。");
            }else if (muscle < sm2){
                binding8.topDataText.setText("偏胖型");
                binding8.bodyTypeText.setText("偏胖型");
                binding8.descText.setText("您的体脂偏高，肌肉正常，建议多运动并合理饮食。");
            }else {
                binding8.topDataText.setText("结实偏胖型");
                binding8.bodyTypeText.setText("结实偏胖型");
                binding8.descText.setText("您的体脂偏高，肌肉很结实，建议多运动并合理饮食");
            }
        }

        //是否是历史报告
        if (!TextUtils.isEmpty(title)){
            binding8.normalLayout.setVisibility(View.GONE);
            binding8.actionText.setVisibility(View.GONE);
            binding8.historyLayout.setVisibility(View.VISIBLE);
            binding8.endIconSecond.setVisibility(View.VISIBLE);
            binding8.centerTitle.setText(title);
            binding8.endIcon.setImageResource(R.mipmap.nav_share_black);
        }else {
            binding8.normalLayout.setVisibility(View.VISIBLE);
            binding8.actionText.setVisibility(View.VISIBLE);
            binding8.endIconSecond.setVisibility(View.GONE);
            binding8.historyLayout.setVisibility(View.GONE);
            binding8.endIcon.setImageResource(R.mipmap.nav_menu_black);
        }

        // With no previous record, a first-measurement text replaces the comparison. Otherwise the
        // icons show direction and the text shows the size: 61.2 against 62.0 gives −0.8, a down
        // arrow and "0.8". The equality tests compare the raw doubles.
        if (beforeData == null){
            binding8.diffLayout.setVisibility(View.GONE);
            binding8.lastTimeText.setVisibility(View.GONE);
            binding8.firstText.setVisibility(View.VISIBLE);
        }else {
            binding8.diffLayout.setVisibility(View.VISIBLE);
            binding8.lastTimeText.setVisibility(View.VISIBLE);
            binding8.firstText.setVisibility(View.GONE);
            double weightDif = currentData.getWeight() - beforeData.getWeight();
            double fatDif = currentData.getBodyFatPercent() - beforeData.getBodyFatPercent();
            if (weightDif == 0){
                binding8.weightDiffIcon.setImageResource(R.mipmap.scale_report_equal);
            }else {
                binding8.weightDiffIcon.setImageResource(weightDif > 0 ? R.mipmap.scale_report_up : R.mipmap.scale_report_down);
            }

            if (fatDif == 0){
                binding8.fatDiffIcon.setImageResource(R.mipmap.scale_report_equal);
            }else {
                binding8.fatDiffIcon.setImageResource(fatDif > 0 ? R.mipmap.scale_report_up : R.mipmap.scale_report_down);
            }

            binding8.weightDiffText.setText(String.format("%.1f", Math.abs(weightDif)));
            binding8.fatDiffText.setText(String.format("%.1f", Math.abs(fatDif)));
            binding8.lastTimeText.setText("较上次：" + DateUtils.convert("yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd", beforeData.getCreateTime()));
        }

        if (beforeData != null) {
            // A change of 2 or more in weight, for example 58.0 against 60.5, asks the user
            // whether the data is theirs; a current weight of 0 skips the question. Confirming
            // adds to the counter and retries syncWeight. Denying deletes the record but stays on
            // the page, and blocks the later weight event.
            if (Math.abs(currentData.getWeight() - beforeData.getWeight()) >= 2 && currentData.getWeight() != 0) {
                NewSportTipDialog.show(this, "提示",
                        "本次数据与上次数据相差较大，请确认是否是本人数据", "是我的", "不是我的", new NewSportTipDialog.OnClickListener() {
                            @Override
                            public void onConfirm() {
                                retestCount++;
                                syncWeight(MathUtils.floatScale(1, weight / 10.0f));
                                canSyncWeight = true;
                            }

                            @Override
                            public void onCancel() {
                                saveRecord(false, false);
                                canSyncWeight = false;
                            }
                        }).show();
            } else {
                retestCount++;
            }
        }

        // Three columns; ReportItemDecoration reads this span count back from the layout manager.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding8.recyclerView.setLayoutManager(gridLayoutManager);
        binding8.recyclerView.addItemDecoration(new ReportItemDecoration(this));
        adapter = new BodyFatReportAdapter(this);
        binding8.recyclerView.setAdapter(adapter);
        // Runs after both checks above. It updates the weight here only when both checks passed
        // without a dialog; otherwise the confirm callback retries it.
        syncWeight(MathUtils.floatScale(1, weight / 10.0f));
        // With a connected scale, the nav icon is hidden and the action button is relabelled, so
        // onNavClick cannot be reached from it.
        if (AiPlanInfoManager.getInstance().isConnectBodyFatScale){
            binding8.endIcon.setVisibility(View.GONE);
            binding8.actionText.setText("完成");
        }
    }

    /**
     * Needs both a counter of at least 2 and the user's weightIsSync flag equal to "1". Resetting
     * the counter to 0 means another update needs two more increments.
     */
    public void syncWeight(float weight){
        if (retestCount >= 2 && "1".equals(UserSessionHelper.getCurrentUser().getWeightIsSync())){
            retestCount = 0;
            viewModel.updateWeight(weight);
        }

    }

    /**
     * beforeData may be null here; FatDifItemData.getDataList receives it as is.
     */
    private void initData() {

        List<FatDifItemData> dataList = FatDifItemData.getDataList(userInfo, currentData, beforeData);
        adapter.replaceItems(dataList);

    }

    /**
     * A fresh instance is built on each menu click and kept in navPopWindow so that repeat clicks
     * can see it is already showing. The popup is not focusable but can be touched, and outside
     * touches are allowed.
     */
    public class NavPopupWindow extends PopupWindow {
        private Context context;
        private View contentView;
        private FatReportNavPopWindowBinding binding;

        public NavPopupWindow(Context context) {
            super(context);
            this.context = context;
            contentView = LayoutInflater.from(context).inflate(R.layout.fat_report_nav_pop_window, null);
            this.binding = FatReportNavPopWindowBinding.bind(contentView);
            setContentView(contentView);
            setBackgroundDrawable(null);
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            setAnimationStyle(com.telvaro.paobu.R.style.PictureThemeWindowStyle);
            setFocusable(false);
            setTouchable(true);
            setOutsideTouchable(true);
            update();
            bindClicks();
        }

        private void onAddRecordClick(View view){
            AnalyticsUtils.logEvent(BodyFatReportActivity.this, TrackEvents.measuringRecordClick);
            NewBodyFatRecordActivity.start(BodyFatReportActivity.this, null);
            dismiss();
        }

        /**
         * If the permission check fails, the popup stays open. ClickUtils.isFastClick drops repeat
         * taps before a second share image is queued, and the popup closes only after the share is
         * scheduled.
         */
        private void onShareClick(View view){
            AnalyticsUtils.logEvent(BodyFatReportActivity.this, TrackEvents.measuringRecordShare);
            if (!checkStoragePermission()){
                return;
            }
            if (ClickUtils.isFastClick()) {
                //防重
                return;
            }
            shareReport();
            dismiss();
        }

        private void onTrendClick(View view){
            BodyFatTrendActivity.start(BodyFatReportActivity.this);
            dismiss();
        }

        public void bindClicks() {
            binding.recordText.setOnClickListener(this::onAddRecordClick);
            binding.shareText.setOnClickListener(this::onShareClick);
            binding.trendText.setOnClickListener(this::onTrendClick);
        }
    }

    /**
     * Passes the current viewModel field and a new ReportClickHandler as binding variables, under
     * ids taken from the generated binding.
     */
    @Override
    protected DataBindingConfig getBindingConfig() {
        return new DataBindingConfig(R.layout.activity_body_fat_report, 18, viewModel)
                .addBindingValue(2, new ReportClickHandler());
    }

    @Override
    protected void initViews() {
        viewModel = provideViewModel(UserWeightViewModel.class);
    }

    /**
     * Draws divider drawables between the grid cells: a short vertical bar of dividerSize centred
     * on each cell's right edge, and a horizontal line under each cell, inset by edgePadding on
     * the outer columns. getItemOffsets reserves the drawable's intrinsic height as the gap.
     */
    public class ReportItemDecoration extends RecyclerView.ItemDecoration {
        private int dividerSize;
        private int edgePadding;

        /**
         * 获取列数
         */
        private int getSpanCount(RecyclerView parent) {
            // Stays −1 for any layout manager other than a grid or staggered grid.
            int spanCount = -1;
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
            }
            return spanCount;
        }

        /**
         * 判断是否是最后一列
         */
        private boolean isLastColumn(RecyclerView parent, int pos, int spanCount, int childCount) {
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            // For a grid, every spanCount-th position ends a row: with 3 columns that is positions
            // 2, 5 and 8. A horizontal staggered grid instead treats positions past the last full
            // group as the last column.
            if (layoutManager instanceof GridLayoutManager) {

                if ((pos + 1) % spanCount == 0) {// 如果是最后一列，则不需要绘制右边
                    return true;
                }
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
                if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                    if ((pos + 1) % spanCount == 0) {// 如果是最后一列，则不需要绘制右边
                        return true;
                    }
                } else {
                    childCount = childCount - childCount % spanCount;
                    if (pos >= childCount)// 如果是最后一列，则不需要绘制右边
                        return true;
                }
            }
            return false;
        }

        /**
         * 判断是否是最后一行
         */
        private boolean isLastRow(RecyclerView parent, int pos, int spanCount, int childCount) {
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            // The item count is rounded down to a whole number of rows, and positions at or past
            // that mark the last row. With 8 items and 3 columns the count becomes 6, so positions
            // 6 and 7 count as the last row.
            if (layoutManager instanceof GridLayoutManager) {
                childCount = childCount - childCount % spanCount;
                if (pos >= childCount)// 如果是最后一行，则不需要绘制底部
                    return true;
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
                // StaggeredGridLayoutManager && 竖直方向的  // StaggeredGridLayoutManager && 水平方向的
                if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                    childCount = childCount - childCount % spanCount;
                    // 如果是最后一行，则不需要绘制底部
                    if (pos >= childCount)
                        return true;
                } else {
                    // 如果是最后一行，则不需要绘制底部
                    if ((pos + 1) % spanCount == 0) {
                        return true;
                    }
                }
            }
            return false;
        }

        private Drawable drawable;

        public ReportItemDecoration(Context context) {
            // 45 dp sets the length of each vertical bar and 22 dp the inset of horizontal lines
            // at the grid's outer edges.
            this.drawable = context.getResources().getDrawable(com.telvaro.paobu.R.drawable.fat_report_item_divider);
            this.dividerSize = DisplayUtils.dpToPx(context, 45);
            this.edgePadding = DisplayUtils.dpToPx(context, 22);
        }

        public void drawVerticalDividers(Canvas canvas, RecyclerView parent) {
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                        .getLayoutParams();
                // Here left is only a working value: the child's top moved up by the drawable's
                // thickness. The bar is centred between it and the child's bottom. Child top 100,
                // bottom 300, thickness 2 and dividerSize 90 give 98 + (300 − 98 − 90) / 2 = 154,
                // so the bar spans 154 to 244.
                int left = parent.getChildAt(i).getTop() - drawable.getIntrinsicHeight();
                int top = left + (parent.getChildAt(i).getBottom() - left - dividerSize) / 2;
                int right = child.getRight() + params.leftMargin;
                int bottom = right + drawable.getIntrinsicHeight();
                // right and bottom are the bar's x range: it starts at the child's right edge and
                // is as wide as the drawable's intrinsic height. Every attached child gets one,
                // including cells in the last column.
                drawable.setBounds(right, top, bottom, top + dividerSize);
                drawable.draw(canvas);
            }

        }

        public void drawHorizontalDividers(Canvas canvas, RecyclerView parent) {
            int childCount = parent.getChildCount();
            int spanCount = getSpanCount(parent);
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                        .getLayoutParams();
                int left = parent.getChildAt(i).getLeft() + params.leftMargin;
                int right = parent.getChildAt(i).getRight() + params.rightMargin;
                // The column comes from the child's index among attached views, which matches its
                // grid column while the first attached child starts a row. Only the first and last
                // columns are inset by edgePadding.
                int index = i % spanCount;
                if (index == 0) {
                    left = parent.getChildAt(i).getLeft() + params.leftMargin + edgePadding;
                } else if (index == spanCount - 1) {
                    right = parent.getChildAt(i).getRight() + params.rightMargin - edgePadding;
                }
                int top = child.getBottom() + params.bottomMargin;
                int bottom = top + drawable.getIntrinsicHeight();
                drawable.setBounds(left, top, right, bottom);
                drawable.draw(canvas);
            }
        }

        /**
         * Runs before the items are drawn, so the dividers sit under the cell content and in the
         * gaps that getItemOffsets leaves.
         */
        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

            drawVerticalDividers(c, parent);

            drawHorizontalDividers(c, parent);
        }

        @Override
        public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
            int spanCount = getSpanCount(parent);
            int childCount = parent.getAdapter().getItemCount();
            if (isLastRow(parent, itemPosition, spanCount, childCount))// 如果是最后一行，则不需要绘制底部
            {
                outRect.set(0, 0, drawable.getIntrinsicHeight(), 0);
            } else if (isLastColumn(parent, itemPosition, spanCount, childCount))// 如果是最后一列，则不需要绘制右边
            {
                outRect.set(0, 0, 0, drawable.getIntrinsicHeight());
            } else {
                outRect.set(0, 0, drawable.getIntrinsicHeight(), drawable.getIntrinsicHeight());
            }
        }
    }

    /**
     * Binds FatDifItemData into the grid cells using the activity's typeface, which initView loads
     * before it creates this adapter.
     */
    public class BodyFatReportAdapter extends BaseListAdapter<FatDifItemData, BodyFatReportAdapter.ReportViewHolder> {

        public BodyFatReportAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_fat_report_layout;
        }

        @Override
        public ReportViewHolder createViewHolder(View view) {
            return new ReportViewHolder(view);
        }

        @Override
        public void bindItem(@NonNull ReportViewHolder viewHolder, FatDifItemData itemData, int position) {
            viewHolder.binding.itemDataText.setTypeface(typeface);
            viewHolder.binding.itemUnitText.setTypeface(typeface);
            viewHolder.binding.itemImage.setImageResource(itemData.imgResId);
            viewHolder.binding.itemText.setText(itemData.dataType);
            // A realData of 0 shows "--" and hides the unit, the change icon and the target badge.
            // Otherwise each part shows only when its unit string is non-empty or its resource id
            // is non-zero.
            if (itemData.realData == 0){
                viewHolder.binding.itemDataText.setText("--");
                viewHolder.binding.itemUnitText.setVisibility(View.GONE);
                viewHolder.binding.difImage.setVisibility(View.GONE);
                viewHolder.binding.targetText.setVisibility(View.GONE);
            }else {
                viewHolder.binding.itemDataText.setText(itemData.itemData);

                if (TextUtils.isEmpty(itemData.unit)) {
                    viewHolder.binding.itemUnitText.setVisibility(View.GONE);
                } else {
                    viewHolder.binding.itemUnitText.setVisibility(View.VISIBLE);
                    viewHolder.binding.itemUnitText.setText(itemData.unit);
                }

                if (itemData.difResId != 0) {
                    viewHolder.binding.difImage.setVisibility(View.VISIBLE);
                    viewHolder.binding.difImage.setImageResource(itemData.difResId);
                } else {
                    viewHolder.binding.difImage.setVisibility(View.GONE);
                }

                if (itemData.normalResId != 0) {
                    viewHolder.binding.targetText.setVisibility(View.VISIBLE);
                    viewHolder.binding.targetText.setBackgroundResource(itemData.normalResId);
                    viewHolder.binding.targetText.setText(itemData.normalStr);
                } else {
                    viewHolder.binding.targetText.setVisibility(View.GONE);
                }
            }

            // A new listener is set on every bind and keeps that bind's position. Clicks are
            // refused while the int-cut score is 0. The last item opens the analysis at the item
            // count rather than its own index: with 9 items, position 8 opens at 9.
            viewHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if ((int) currentData.getScore() == 0) {
                        ToastUtils.showShortText("数据不全，请重测");
                        return;
                    }
                    if (position == getItems().size() - 1){
                        BodyFatAnalysisActivity.startAtPosition(BodyFatReportActivity.this, currentData, getItems().size());
                    }else {
                        BodyFatAnalysisActivity.startAtPosition(BodyFatReportActivity.this, currentData, position);
                    }

                }
            });
        }

        public class ReportViewHolder extends BaseViewHolder2<FatReportItemBinding> {

            public ReportViewHolder(@NonNull View view) {
                super(view);
            }

            @Override
            public FatReportItemBinding createBinding(View itemView) {
                return FatReportItemBinding.bind(itemView);
            }
        }
    }

    /**
     * The layout must already be measured and laid out, as layoutForCapture does; otherwise it
     * draws nothing into the bitmap of the given size.
     */
    private Bitmap captureLayout(LinearLayout layout, int width, int height){
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        layout.draw(canvas);
        return result;
    }

    /**
     * The result is as wide as the content bitmap and as tall as all three parts combined, stacked
     * top, content, bottom. With heights 300, 2000 and 200 it is 2500 pixels tall, with the
     * content at y = 300 and the bottom part at y = 2300. A vertical gradient fills the full area
     * first, behind the stacked parts.
     */
    private Bitmap mergeShareBitmaps(Bitmap topBitmap, Bitmap bottomBitmap, @NonNull Bitmap contentBitmap){
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        int height = topBitmap.getHeight() + bottomBitmap.getHeight() + contentBitmap.getHeight();
        Bitmap newbmp = Bitmap.createBitmap(contentBitmap.getWidth(), height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(newbmp);
        BitmapFactory.decodeResource(getResources(), R.drawable.new_body_fat_weight_report_bg);
        paint.setShader(new LinearGradient(0, 0, 0, height,
                        new int[]{0xFFD8F7F5, 0xFFEBF7F9, 0xFFF7F9FA},
                        new float[]{0f, 0.5f, 1f},
                        Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, contentBitmap.getWidth(), height, paint);
        canvas.drawBitmap(topBitmap, 0, 0, paint);
        canvas.drawBitmap(contentBitmap, 0, topBitmap.getHeight(), paint);
        canvas.drawBitmap(bottomBitmap, 0, topBitmap.getHeight() + contentBitmap.getHeight(), paint);
        canvas.save();
        return newbmp;
    }

    private void layoutForCapture(View view){
        measureAndLayout(view, 0);
    }

    /**
     * The width is fixed to the screen width. The height is measured AT_MOST with a very large
     * bound (Integer.MAX_VALUE shifted right by 2, which fits the measure spec's size bits), so
     * the content takes its natural height. The second layout uses that measured height unless
     * realHeight is non-zero, in which case realHeight wins.
     */
    private void measureAndLayout(View view, int realHeight){
        int width = DisplayUtils.getScreenWidth(this);
        int height = DisplayUtils.getScreenHeight(this);
        view.layout(0, 0, width, (realHeight == 0) ? height : realHeight);
        int mWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);

        int mHeight = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        Log.d(tag, "Width1===" + mWidth + "==" + mHeight);
        view.measure(mWidth, mHeight);
        Log.d(tag, "Width===" + view.getMeasuredWidth() + "==" +view.getMeasuredHeight());
        view.layout(0, 0, view.getMeasuredWidth(), (realHeight == 0) ? view.getMeasuredHeight() : realHeight);
    }

    /**
     * Writes the bitmap as a JPEG at quality 30 into the public Pictures directory under the given
     * name, replacing any file of that name. A FileNotFoundException shows the storage tip; other
     * exceptions are only printed.
     */
    private void saveBitmapToFile(Bitmap bitmap, String name){
        try {
            String sdcardPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator + name;
            FileOutputStream fos = new FileOutputStream(sdcardPath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 30, fos);

            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            ToastUtils.showShortResource(R.string.string_storage_tip);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The content comes from the scroll view's full child. The top and bottom views were inflated
     * without a parent and have no size until layoutForCapture measures them, so that call must
     * come before captureLayout. The three parts are also placed in a share layout sized to their
     * summed height and saved as separate files; the merged bitmap is what goes to the share
     * screen.
     */
    private void buildShareImage(NestedScrollView scrollView, View topView, View bottomView){
        Bitmap contentBitmap = BlurUtils.captureNestedScrollViewContent(scrollView);
        layoutForCapture(topView);
        layoutForCapture(bottomView);
        Bitmap topBitmap = captureLayout((LinearLayout) topView, topView.getMeasuredWidth(), topView.getMeasuredHeight());
        Bitmap bottomBitmap = captureLayout((LinearLayout) bottomView, bottomView.getMeasuredWidth(), bottomView.getMeasuredHeight());
        View view = LayoutInflater.from(this).inflate(R.layout.layout_fat_report_share, null);
        ImageView topImageView = view.findViewById(R.id.iv_top);
        ImageView contentImageView = view.findViewById(R.id.iv_content);
        ImageView bottomImageView = view.findViewById(R.id.iv_bottom);
        measureAndLayout(view, topBitmap.getHeight() + contentBitmap.getHeight() + bottomBitmap.getHeight());
        topImageView.setImageBitmap(topBitmap);
        contentImageView.setImageBitmap(contentBitmap);
        bottomImageView.setImageBitmap(bottomBitmap);
        saveBitmapToFile(topBitmap, "top.jpg");
        saveBitmapToFile(contentBitmap, "content.jpg");
        saveBitmapToFile(bottomBitmap, "bottom.jpg");
        Bitmap bitmap = mergeShareBitmaps(topBitmap, bottomBitmap, contentBitmap);
        openShareActivity(this, bitmap, null);
    }

    /**
     * Fills the header's date and nickname, then builds the image. It builds at once when there is
     * no user or no portrait; otherwise it waits for Glide and builds on success or failure, the
     * failure case using the error drawable. onLoadCleared does not build.
     */
    private void shareWithAvatar(String avatarUrl, NestedScrollView scrollView){
        View topView = LayoutInflater.from(this).inflate(R.layout.layout_fat_share_top_page, null);
        View bottomView = LayoutInflater.from(this).inflate(R.layout.layout_fat_share_bottom_page, null);
        CircleImageView avatarImageView = topView.findViewById(R.id.iv_avatar);
        TextView userNameText = topView.findViewById(R.id.tv_user_name);
        TextView timeText = topView.findViewById(R.id.tv_time);
        timeText.setText(DateUtils.convert("yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd", currentData.getCreateTime()));
        UserInfoBean.UserInfo userInfo = UserSessionHelper.getCurrentUser();
        if (userInfo != null){
            if (!TextUtils.isEmpty(userInfo.getNickname())){
                userNameText.setText(userInfo.getNickname());
            }
            if (TextUtils.isEmpty(userInfo.getPortrait())) {
                buildShareImage(scrollView, topView, bottomView);
            }else {
                Glide.with(this).asBitmap().load(UserSessionHelper.getCurrentUser().getPortrait())
                        .error(R.drawable.icon_photo).into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                avatarImageView.setImageBitmap(resource);
                                buildShareImage(scrollView, topView, bottomView);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                avatarImageView.setImageDrawable(errorDrawable);
                                buildShareImage(scrollView, topView, bottomView);
                            }
                        });
            }
        }else {
            buildShareImage(scrollView, topView, bottomView);
        }


    }

    /**
     * 开启分享
     *
     * @param act    Context
     * @param bitmap 分享的内容
     * @param path   分享的文件地址
     */
    public static void openShareActivity(Context act, Bitmap bitmap, String path) {
        ShareActivity.shareBitmap = bitmap;
        ShareActivity.thumbBitmap = bitmap;
        ShareActivity.sharePath = path;
        act.startActivity(new Intent(act, ShareActivity.class));
    }

    /**
     * Confirming just closes the dialog; denying closes the report.
     */
    private void showWeightJumpDialog() {
        NewSportTipDialog dialog = NewSportTipDialog.show(this, "连接失败", "和上一次测量相比体重相差太大", "是我的", "不是我的", new NewSportTipDialog.OnClickListener() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
        dialog.show();
    }

    private NavPopupWindow navPopWindow;

    /**
     * No title is added, so the report opens in normal mode. A null beforeData is left out, which
     * hides the comparison.
     */
    public static void startReport(Context context, BodyFatDetailInfo beforeData, BodyFatDetailInfo currentData) {
        Intent intent = new Intent(context, BodyFatReportActivity.class);
        if (beforeData != null) {
            intent.putExtra(BEFORE_DATA_KEY, beforeData);
        }
        intent.putExtra(CURRENT_DATA_KEY, currentData);
        context.startActivity(intent);
    }

    /**
     * No previous record is passed, so the comparison is always hidden. An empty title opens
     * normal mode instead of history mode.
     */
    public static void startReportWithTitle(Context context, String title, BodyFatDetailInfo currentData){
        Intent intent = new Intent(context, BodyFatReportActivity.class);
        if (!TextUtils.isEmpty(title)){
            intent.putExtra(TITLE_KEY, title);
        }
        intent.putExtra(CURRENT_DATA_KEY, currentData);
        context.startActivity(intent);
    }

    /**
     * The share image is built on the main thread after 600 ms. ActivityUtils.isActivityInvalid is
     * checked first because the page may have been closed during the wait, and views would be
     * captured from a gone activity.
     */
    private void shareReport(){
        ToastUtils.postShortResource(R.string.string_share_ing);
        // 延迟后在主线程生成分享图
        ThreadManager.getInstance().getMainThreadExecutor().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ActivityUtils.isActivityInvalid(BodyFatReportActivity.this)) {
                    return;
                }
                shareWithAvatar(null, binding8.scrollView);
            }
        }, 600);
    }
}
