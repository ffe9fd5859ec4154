/*
 * Shows the detail screen for one course. On every resume it reads the course id, date, training
 * id and self-made flag from the launching intent and asks the RunViewModel's request object to
 * load the course. When the LiveData delivers the result, it fills the cover, texts, plan, place,
 * effect and trainer sections. A collapsing app bar listener switches the status-bar flags and
 * toolbar icon colours, and the collection icon follows both that state and the course's collected
 * flag. Clicks go through ClickHandler, which checks membership, device connection and device type
 * before opening a sport or course-running screen; static launchers first fetch the play record
 * and then open this screen with the stored play position.
 */
package com.telvaro.paobu.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.common.EventTracker;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.share.common.utils.CollectionUtils;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.CourseRunningActivity;
import com.telvaro.paobu.activity.member.MemberCenterActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.home.CourseEffect;
import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.bean.home.Equip;
import com.telvaro.paobu.bean.home.PlayRecordInfo;
import com.telvaro.paobu.bluetooth.DeviceNameParser;
import com.telvaro.paobu.bluetooth.DeviceTypeUtil;
import com.telvaro.paobu.databinding.ActivityNewCourseDetailBinding;
import com.telvaro.paobu.databinding.BaseViewModelActivity;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.viewmodel.RunViewModel;
import com.telvaro.paobu.defineView.AppBarStateChangeListener;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.event.MemberOpenSucceedEvent;
import com.telvaro.paobu.event.ShareChannelEvent;
import com.telvaro.paobu.fragment.CourseInfoDialogFragment;
import com.telvaro.paobu.main.model.CourseDetailHelper;
import com.telvaro.paobu.manager.DeviceRouteManager;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ApiResult;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.sport.base.UserSessionHelper;
import com.telvaro.paobu.sport.util.SystemBarUtils2;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.ShareResultListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewCourseDetailActivity extends BaseViewModelActivity {
    /**
     * Obtained from ViewModelProvider in initData, so every resume returns the same instance; it
     * is created before loadCourse sends the request whose result fillDetailSections binds through
     * it.
     */
    private CourseDetailHelper courseModel;


    /**
     * Read from the "courseId" extra with a default of 0, and written back into the loaded course
     * by bindCourseDetail through setId.
     */
    private  int courseId = 0;//控制课程id
    /**
     * Passed unchanged to the running screen or copied onto the course before DeviceRouteManager
     * starts a sport.
     */
    private  String date;
    /**
     * A non-zero trainId together with isSelfMade makes the screen finish right after the
     * course-running screen starts.
     */
    private  int trainId = 0;
    private  boolean isSelfMade = false;
    /**
     * Latest course from either LiveData observer; it stays null until the first load succeeds,
     * which is why the start and collect handlers check it first.
     */
    private  CourseListInfoBean.CourseInfo courseInfo;
    /**
     * Assigned in initViews; getBindingConfig and observeData both read it, so it must be set
     * before they run.
     */
    private RunViewModel viewModel;
    /**
     * Set in init from the base class binding; every view access in this class goes through it.
     */
    private ActivityNewCourseDetailBinding binding2;

    /**
     * Starts as EXPANDED to match an app bar that opens expanded; it changes only on COLLAPSED or
     * EXPANDED, so other states keep the last of the two.
     */
    private AppBarStateChangeListener appBarListener = new AppBarStateChangeListener() {
        private AppBarStateChangeListener.State state = AppBarStateChangeListener.State.EXPANDED;


        @Override
        public State getCurrentState() {
            return  state;
        }


        // The top overlay view's alpha follows the collapse fraction reported by the listener, so
        // it fades in and out while scrolling.
        @Override
        public void onOffsetChangedFraction(float fraction) {
            binding2.viewTop.setAlpha(fraction);
        }

        @Override
        public void onStateChanged(AppBarLayout appBarLayout, State state2) {
            // Collapsed: light status-bar flags, a visible toolbar title and dark back, share and
            // collection icons over the toolbar.
            if (state2 == State.COLLAPSED) {
                state = state2;
                SystemBarUtils2.setTransparentStatusBarFlags(NewCourseDetailActivity.this, true,
                        SystemBarUtils2.lightStatusFullscreenFlags, null);
                binding2.tvToolbarTitle.setVisibility(View.VISIBLE);
                binding2.ivBack.setImageResource(R.drawable.icon_back);
                binding2.ivShare.setImageResource(R.mipmap.nav_share_black);
                if (courseInfo != null && courseInfo.isCollection()) {
                    binding2.ivCollection.setImageResource(R.mipmap.icon_collection_on);
                } else {
                    binding2.ivCollection.setImageResource(R.mipmap.icon_collection_none_black);
                }
            } else if (state2 == State.EXPANDED) {
                // Expanded: fullscreen layout flags, the title hidden and white icons drawn over
                // the cover image.
                state = state2;
                SystemBarUtils2.setTransparentStatusBarFlags(NewCourseDetailActivity.this, true,
                        SystemBarUtils2.fullscreenLayoutFlags, null);
                binding2.ivBack.setImageResource(R.drawable.icon_back_white);
                binding2.ivShare.setImageResource(R.drawable.icon_share_white);
                binding2.tvToolbarTitle.setVisibility(View.GONE);
                if (courseInfo != null && courseInfo.isCollection()) {
                    binding2.ivCollection.setImageResource(R.drawable.icon_collection_on);
                } else {
                    binding2.ivCollection.setImageResource(R.drawable.icon_collection_none);
                }
            }
        }
    };

    @Override
    protected void init() {
        // The cast binding must exist before anything touches a view; observers are registered
        // only here, while the load itself repeats on each resume.
        binding2 = (ActivityNewCourseDetailBinding) getDataBinding();
        // The initial flags are the fullscreen ones, matching the expanded starting state kept by
        // the listener.
        SystemBarUtils2.setTransparentStatusBarFlags(this, true, SystemBarUtils2.fullscreenLayoutFlags, binding2.toolbar);
        observeData();
    }

    @Override
    protected DataBindingConfig getBindingConfig() {
        //18: viewModel 绑定变量，2: 点击事件绑定变量
        return new DataBindingConfig(R.layout.activity_new_course_detail, 18, viewModel)
                .addBindingValue(2, new ClickHandler());
    }


    private void fillDetailSections(CourseDetailHelper model, CourseListInfoBean.CourseInfo info) {
        List<Equip> equips = new ArrayList<>();
        if (!TextUtils.isEmpty(info.getCourseEquitment())) {
            equips.add(new Equip(info.getCourseEquitment(), info.getCourseEquitmentUrl()));
        }
        if (!CollectionUtils.isEmpty(info.getEquip())) {
            equips.addAll(info.getEquip());
        }

        // Each section is bound into its included layout's root view; the plan section's flag is
        // true only when getCoursePlan returns the string "1".
        model.bindPlan(this, binding2.coursePlan.getRoot(),
                info.getCourseAdvice(), info.getPlanList(),
                info.getCoursePlan().equals("1")
        );
        // The exercise-photo flag is true in the same way, only when getExercisePhoto equals "1".
        model.bindPlaces(this, binding2.coursePlace.getRoot(),
                info.getExercisePlace(), info.getExercisePhotoCaption(),
                info.getExercisePhoto().equals("1")
        );
        // Effects are built from the course itself by CourseEffect.getEffects.
        model.bindEffects(this, binding2.courseEffect.getRoot(),
                CourseEffect.getEffects(info)
        );

    }


    /**
     * Nothing is returned here; the result arrives through the getCourseDetailLiveData observer
     * registered in observeData.
     */
    private void loadCourse() {
        //获取课程详情
        viewModel.runRequest.loadCourseDetail(courseId);
    }

    private void observeData() {
        //设置监听
        binding2.appBar.addOnOffsetChangedListener(appBarListener);
        //监听收藏数据
        viewModel.runRequest.getCourseItemLiveData().observe(getDataBinding().getLifecycleOwner(), new Observer<CourseListInfoBean.CourseInfo>() {
            @Override
            public void onChanged(CourseListInfoBean.CourseInfo courseInfo) {
                NewCourseDetailActivity.this.courseInfo = courseInfo;
                if (courseInfo != null && courseInfo.isCollection()) {
                    binding2.ivCollection.setImageResource(R.mipmap.icon_collection_on);
                } else {
                    binding2.ivCollection.setImageResource(appBarListener.getCurrentState() == AppBarStateChangeListener.State.EXPANDED ? R.mipmap.icon_collection_none_white :
                            R.mipmap.icon_collection_none_black);
                }
            }
        });

        //获取课程详情数据
        viewModel.runRequest.getCourseDetailLiveData().observe(getDataBinding().getLifecycleOwner(), new Observer<ApiResult<MobBaseEntity<CourseListInfoBean>>>() {
            @Override
            public void onChanged(ApiResult<MobBaseEntity<CourseListInfoBean>> result) {
                // A result or wrapped entity without data, or a missing course, is reported as a
                // failure.
                if (result == null || result.getData() == null || result.getData().getData() == null
                        || result.getData().getData().course == null) {
                    ToastUtils.showShortText("课程不存在");
                    return;
                }
                // Unwraps ApiResult, then MobBaseEntity, then the bean; the null checks above
                // guarantee every level exists.
                CourseListInfoBean courseListInfoBean = result.getData().getData();
                CourseListInfoBean.CourseInfo courseInfo = courseListInfoBean.course;
                // The field is set before binding because bindCourseDetail reads the cover and
                // collected flag from the field, and bindTrainerInfo reads only the field.
                NewCourseDetailActivity.this.courseInfo = courseInfo;
                bindCourseDetail(courseInfo);
                bindTrainerInfo();
            }
        });
    }

    /**
     * The trainer block is hidden when there is no course or no trainer id; the description line
     * is hidden separately when the summary is empty.
     */
    private void bindTrainerInfo() {
        if (courseInfo == null || CommonUtils2.isNullOrEmpty(courseInfo.getTrainerId())) {
            binding2.llTrainerCourseDetail.setVisibility(View.GONE);
            return;
        }
        binding2.llTrainerCourseDetail.setVisibility(View.VISIBLE);
        // A failed avatar load shows the gray colour resource instead.
        Glide.with(this).load(courseInfo.getAvatar()).
                error(R.color.color_gray).
                into(binding2.ivCoach);
        binding2.tvCoachName.setText(courseInfo.getNickname());
        if (CommonUtils2.isNullOrEmpty(courseInfo.getSummary())) {
            binding2.tvCoachDesc.setVisibility(View.GONE);
        } else {
            binding2.tvCoachDesc.setVisibility(View.VISIBLE);
            binding2.tvCoachDesc.setText(courseInfo.getSummary());
        }
    }

    private void refreshCollection() {
        checkCollection(courseInfo);
    }

    private void checkCollection(CourseListInfoBean.CourseInfo courseInfo) {
        if (courseInfo != null) {
            boolean isCollection = courseInfo.isCollection();
        }


    }

    /**
     * Called with the same object that was just stored in the field, so the field and the
     * parameter refer to one course here.
     */
    private void bindCourseDetail(CourseListInfoBean.CourseInfo info) {
        Glide.with(this).
                load(courseInfo.getCourseBigCoverNew())
                .error(R.color.color_gray)
                .into(binding2.ivCover);
        binding2.tvToolbarTitle.setText(info.getCourseTitle());
        binding2.tvTitle.setText(info.getCourseTitle());
        binding2.tvDesc.setText(info.getCourseDescription());
        if (courseInfo.isCollection()) {
            binding2.ivCollection.setImageResource(R.mipmap.icon_collection_on);
        } else {
            binding2.ivCollection.setImageResource(appBarListener.getCurrentState() == AppBarStateChangeListener.State.EXPANDED ? R.mipmap.icon_collection_none_white :
                    R.mipmap.icon_collection_none_black);
        }

        fillDetailSections(courseModel, info);
        // The play count is formatted by formatPlayCountWan and followed by a "viewed" suffix.
        binding2.tvNum.setText(CommonUtils2.formatPlayCountWan(info.getPlayCount()) + "人看过");
        binding2.tvLevel.setText(info.getLevel());
        // Duration and calorie are shown as plain numbers through String.valueOf, with no unit
        // added here.
        binding2.tvTime.setText(String.valueOf(info.getDuration()));
        binding2.tvCalorie.setText(String.valueOf(info.getCalorie()));

        // Views filled above stay set; the remaining steps are skipped once the activity is
        // destroyed.
        if (isDestroyed()) {
            return;
        }
        // Overwrites the course's id with the id from the intent, so later sharing and collecting
        // use the id this screen was opened with.
        info.setId(courseId);
        checkCollection(info);
        // The button label mirrors the first branch of onStartClick: a course that needs
        // membership leads to the member center.
        if (info.needOpenVip()) {
            binding2.tvCourseDetailStartPlay.setText("开通会员立即训练");
        } else {
            binding2.tvCourseDetailStartPlay.setText("立即训练");
        }
    }

    /**
     * Runs on every onResume, so returning from the member center or the scan screen re-reads the
     * extras and reloads the course.
     */
    private void initData() {
        courseId = getIntent().getIntExtra("courseId", 0);
        date = getIntent().getStringExtra("date");
        courseModel = new ViewModelProvider(this).get(CourseDetailHelper.class);
        // The extra keys "integer" and "boolean" are the ones startWithDate writes.
        trainId = getIntent().getIntExtra("integer", 0);
        isSelfMade = getIntent().getBooleanExtra("boolean", false);
        loadCourse();
    }


    /**
     * Bound to the layout as variable 2 in getBindingConfig; the layout calls these methods
     * directly.
     */
    public class ClickHandler {
        /**
         * Order of checks: a missing course, then membership, then the hardware requirement; a
         * course with getHardwareConnect other than 1 starts the running screen with device type
         * -1.
         */
        public void onStartClick(View view) {
             if(courseInfo == null){
                 ToastUtils.showShortText("课程不存在");
                 return;
             }

                if (courseInfo.needOpenVip()) {
                    MemberCenterActivity.start(NewCourseDetailActivity.this);
                } else {
                        if (courseInfo.getHardwareConnect() == 1) {

                            // An empty bleName is taken as no connected device; the dialog lets
                            // the user connect or continue the course without a device.
                            if (TextUtils.isEmpty(SHUAApplication.bleName)) {
                                //如果设备没有连接并且改课程强制连接则跳转的扫码界面
                                NewSportTipDialog dialog = NewSportTipDialog.show(NewCourseDetailActivity.this, "是否连接", "设备未连接，请先连接设备", "连接设备", "暂不连接");
                                dialog.setOnClickListener(new NewSportTipDialog.OnClickListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Confirm opens the scan-and-connect screen; this screen
                                        // stays and reloads on resume.
                                        ScanConnectActivity.startWithJump(NewCourseDetailActivity.this, false);
                                    }

                                    @Override
                                    public void onCancel() {
                                        // Cancel runs the course without a device, passing type -1
                                        // just like the non-hardware branch.
                                        CourseRunningActivity.startCourseRunning(NewCourseDetailActivity.this, courseInfo, date, (byte) -1, trainId, isSelfMade);
                                        if (trainId != 0 && isSelfMade) {//如果是自制计划，则建立好课程然后就关闭界面
                                            finish();
                                        }
                                    }
                                });

                            } else {
                                //校验是否能够匹配
                                if (TextUtils.isEmpty(courseInfo.getCategory())) {
                                    ToastUtils.showShortText("未配置设备类型！");
                                    finish();
                                    return;
                                }
                                // The connected model must belong to the same kind named in the
                                // category; for example, a treadmill model passes only when the
                                // category contains the treadmill word. The empty branch falls
                                // through to starting the sport.
                                if ((DeviceTypeUtil.isTreadmillDevice(SHUAApplication.treadmillModel) && courseInfo.getCategory().contains("跑步机"))
                                        ||
                                        (DeviceTypeUtil.isBikeDevice(SHUAApplication.treadmillModel) && courseInfo.getCategory().contains("动感单车"))
                                        ||
                                        (DeviceTypeUtil.isEllipticalDevice(SHUAApplication.treadmillModel) && courseInfo.getCategory().contains("椭圆机"))
                                        ||
                                        (DeviceTypeUtil.isRowingDevice(SHUAApplication.treadmillModel) && courseInfo.getCategory().contains("划船器"))
                                       ) {
                                    //设备类型与课程匹配，继续进入运动
                                } else {
                                    ToastUtils.showShortText("当前已连接设备不支持该课程");
                                    return;
                                }
                                // The byte type code is derived from the connected model name
                                // through DeviceNameParser.
                                byte type = DeviceNameParser.getTypeCode(new DeviceNameParser(SHUAApplication.treadmillModel).deviceType);
                                // A course without a video source id stops here, after the device
                                // checks have already passed.
                                if (TextUtils.isEmpty(courseInfo.getVideoSourceId())) {
                                    ToastUtils.showShortText("没有视频id无法进入运动");
                                  return;
                                }
                                // DeviceRouteManager receives only the course and the type, so
                                // date, self-made flag and training id travel on the course
                                // object.
                                courseInfo.date = date;
                                courseInfo.isSelfMade = isSelfMade;
                                courseInfo.trainId = trainId;
                                DeviceRouteManager.getInstance().startSport(NewCourseDetailActivity.this, courseInfo, type, DeviceRouteManager.GoToRunningType.COURSE);
                            }
                        } else {
                            CourseRunningActivity.startCourseRunning(NewCourseDetailActivity.this, courseInfo, date, (byte) -1, trainId, isSelfMade);
                            if (trainId != 0 && isSelfMade) {//如果是自制计划，则建立好课程然后就关闭界面
                                finish();
                            }
                        }


                }

        }


        public void onCloseClick(View view) {
            finish();
        }


        /**
         * The request toggles the collected state; the icon updates when the course item LiveData
         * emits, not here.
         */
        public void onCollectClick(View view) {
            if (courseInfo != null) {
                if (courseInfo.isCollection()) {
                    viewModel.runRequest.uncollectCourse(courseInfo);
                } else {
                    viewModel.runRequest.collectCourse(courseInfo);
                }
            }
        }

        /**
         * Opens the share dialog; the chosen channel comes back through shareToChannel.
         */
        public void onShareClick(View view) {
            showShareDialogWithSavePhoto(NewCourseDetailActivity.this, false);
        }

        public void onOpenFragmentClick(View view) {
            CourseInfoDialogFragment.showCourseInfo(getSupportFragmentManager(), courseInfo);
        }
    }


    /**
     * 进入课程详情
     *
     * @param context
     * @param courseId
     * @param position 已播放的位置
     */
    public static void startWithPosition(Context context, int courseId, int position) {

        // Puts the course id and the play position as extras; initData reads the "courseId" extra.
        Intent intent = new Intent(context, NewCourseDetailActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("alreadyPlayPosition", position);
        context.startActivity(intent);
    }

    /**
     * Adds the date, training id and self-made flag to the same extras as startWithPosition.
     */
    public static void startWithDate(Context context, int courseId, int position, String date, int trainId, boolean isSelfMade) {

        Intent intent = new Intent(context, NewCourseDetailActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("alreadyPlayPosition", position);
        intent.putExtra("date", date);
        intent.putExtra("integer", trainId);//训练id
        intent.putExtra("boolean", isSelfMade);//是否自制训练
        context.startActivity(intent);
    }


    /**
     * @param context
     * @param info
     * @param isCourseId 用于标记courseid还是id
     */
    public static void launch(Context context, CourseListInfoBean.CourseInfo info, boolean isCourseId) {

        // Always enables tracking and passes true for the disconnect and evaluate flags.
        launchCourse(context, true, info, isCourseId, true, true);

    }


    /**
     * @param context
     * @param needDisconnect
     * @param info
     * @param isCourseId     用于标记courseid还是id
     */
    public static void launchWithDisconnect(Context context, boolean needDisconnect, CourseListInfoBean.CourseInfo info, boolean isCourseId, boolean needGoToEvaluate) {

        // Same as launch, but the caller chooses the disconnect and evaluate flags; tracking stays
        // on.
        launchCourse(context, needDisconnect, info, isCourseId, true, needGoToEvaluate);

    }
    /**
     * @param context
     * @param needDisconnect
     * @param info
     * @param isCourseId     用于标记courseid还是id
     *  @param isNeedBury  用于标记是否需要埋点
     */
    public static void launchCourse(Context context, boolean needDisconnect, CourseListInfoBean.CourseInfo info, boolean isCourseId, boolean isNeedBury, boolean needGoToEvaluate) {

        // Without a logged-in user, a login toast is shown and neither tracking nor the
        // play-record request happens.
        if (UserSessionHelper.getCurrentUser() == null) {
            ToastUtils.showLongText(context.getString(R.string.string_please_login));
            return;
        }

        // Course-id mode tracks the course id under the course page; otherwise the id is tracked
        // under the hot-course label.
        if (isNeedBury) {
            if (isCourseId) {
                EventTracker.trackEvent("", "course", String.valueOf(info.getCourseId()),
                        "page_course", "课程页面(详情)", "", "");
            } else {
                EventTracker.trackEvent("", "course", info.getId() + "", "hotCourse", "热门课程", "", "");
            }
        }
        //获取当前课程的历史播放记录
        HashMap<String, String> map = new HashMap<>();
        // The user id is sent only in course-id mode; videoSourceId is the course id in that mode
        // and the id otherwise.
        if (isCourseId) {
            map.put("userId", UserSessionHelper.getCurrentUser().getId() + "");
        }
        map.put("videoSourceId", String.valueOf(isCourseId ? info.getCourseId() : info.getId()));
        ApiCalls.getPlayRecords(SHUAApplication.loadUserToken(), map, 0x1002, new ResultListener() {
            @Override
            public void onSuccess(int what, Object data) {
                // Success carries a PlayRecordInfo; its play time becomes the start position.
                PlayRecordInfo playRecordInfo = (PlayRecordInfo) data;
                int playTime = playRecordInfo.getPlayTime();
                //直接进入课程
                if (isCourseId) {
                    // Course-id mode opens the known course id; the other mode uses the video
                    // source id returned in the record.
                    NewCourseDetailActivity.startWithPosition(context, info.getCourseId(), playTime);
                } else {
                    NewCourseDetailActivity.startWithPosition(context, playRecordInfo.getVideoSourceId(), playTime);
                }

            }

            //成功和失败都跳转直接进入课程，请求历史有错也可以直接进去

            @Override
            public void onSuccessList(int what, List data) {

            }


            // On failure the screen still opens, at position 0, with the same id choice as the
            // request.
            @Override
            public void onFail(int what, String msg) {
                //请求失败，采用从0开始进入课程
                NewCourseDetailActivity.startWithPosition(context, isCourseId ? info.getCourseId() : info.getId(), 0);

            }


        });
    }

    /**
     * Reloading after membership opens refreshes needOpenVip, so the start button label and its
     * branch change.
     */
    @Subscribe
    public void onMemberOpened(MemberOpenSucceedEvent event) {
        loadCourse();
    }

    @Subscribe
    public void onFinishAction(FinishActionEvent event) {
        finish();
    }


    @Override
    protected void onResume() {
        // initData follows super.onResume, so each return to the screen requests the course again.
        super.onResume();
        //刷新界面数据
        initData();
    }

    @Override
    protected void initViews() {
        // The view model is fetched here, before the binding config and the observers use it.
        viewModel = getViewModel(RunViewModel.class);
    }

    @Override
    protected void shareToChannel(ShareChannelEvent.ShareChannel channel) {
        super.shareToChannel(channel);
        // Nothing is shared until a course is loaded; the web page link carries the course id,
        // with the title, a logo thumbnail and a description containing the formatted play count.
        if (courseInfo != null) {
            UMWeb umWeb = new UMWeb("https://app.fitcourse.example/serviceApp/static/app_course.html?id=" + courseInfo.getId());
            umWeb.setTitle(courseInfo.getCourseTitle());
            umWeb.setThumb(new UMImage(this, R.drawable.logo_share_right_angle));
            umWeb.setDescription(CommonUtils2.formatPlayCountWan(courseInfo.getPlayCount()) + "人都在看的健身课程,更多免费专业课程尽在乐跑健身!");
            // The share result is reported to ShareResultListener.
            new ShareAction(this).withMedia(umWeb).setPlatform(channel.getShareMedia()).setCallback(new ShareResultListener(this)).share();
        }
    }
}
