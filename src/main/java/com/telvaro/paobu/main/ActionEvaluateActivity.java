/*
 * Shows the summary of one finished action session passed in through the intent and lets the user
 * rate it and open the share editor. initData fills the views from the serialized
 * ActionDetailInfo: cover, name, start time, an optional repetition count, the duration and a
 * derived calorie figure. The radio group turns each pick into a score and posts it through
 * ContentApi, and the id returned by the first post is kept so later picks send it back. Each
 * onResume stamps a start time that onPause turns into a stay duration, queued as a statistics
 * event. The activity registers with EventBus in initView and unregisters in onDestroy, so it can
 * close itself on a DynamicStateEvent.
 */
package com.telvaro.paobu.main;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.MainActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.ActionDetailInfoBean;
import com.telvaro.paobu.bean.CourseExerciseData;
import com.telvaro.paobu.bean.EventStatisticBean;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.databinding.ActivityActionEvaluateBinding;
import com.telvaro.paobu.event.DynamicStateEvent;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.event.GoMainEvent;
import com.telvaro.paobu.pay.netRequest.api.ContentApi;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.sport.base.BaseActivity;
import com.telvaro.paobu.sport.util.SystemBarUtils2;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.FormatUtils;
import com.share.common.utils.glide.GlideHelper;
import com.telvaro.paobu.utils.DateUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActionEvaluateActivity extends BaseActivity<ActivityActionEvaluateBinding> {
    /**
     * Intent key written by launch and read back by initData; both must use the same string.
     */
    private static final String EXTRA_DETAIL_INFO = "detail_info";
    private ActionDetailInfoBean.ActionDetailInfo actionDetailInfo;

    /**
     * Null until the first score post succeeds; after that it is sent as "id" with each new score.
     */
    private String evaluationId;

    /**
     * Whole seconds between the last onResume and onPause, recomputed on every pause.
     */
    private int residenceSeconds = 0;
    private long resumeTimeMillis = 0;
    private long pauseTimeMillis = 0;


    public static void launch(Context context, ActionDetailInfoBean.ActionDetailInfo detailInfo) {
        Intent intent = new Intent(context, ActionEvaluateActivity.class);
        intent.putExtra(EXTRA_DETAIL_INFO, detailInfo);
        context.startActivity(intent);
    }

    /** A course's data is shown and rated by CourseEvaluateActivity, which reads it under the same key. */
    public static void launchForCourse(Context context, CourseExerciseData exerciseData) {
        Intent intent = new Intent(context, CourseEvaluateActivity.class);
        intent.putExtra("course_data", exerciseData);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // Each check sets the selected state of the three matching views so exactly one is
        // highlighted, then posts the score at once; score starts as "1", so radio1 and any
        // unmatched id both submit "1".
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            String score = "1";
            switch (checkedId) {
                case R.id.radio1:
                    binding.firstRadio.setSelected(true);
                    binding.secondRadio.setSelected(false);
                    binding.thirdRadio.setSelected(false);
                    break;
                case R.id.radio2:
                    binding.firstRadio.setSelected(false);
                    binding.thirdRadio.setSelected(false);
                    binding.secondRadio.setSelected(true);
                    score = "2";
                    break;
                case R.id.radio3:
                    binding.firstRadio.setSelected(false);
                    binding.secondRadio.setSelected(false);
                    binding.thirdRadio.setSelected(true);
                    score = "3";
                    break;
            }
            submitEvaluation(score);


        });
        binding.shareText.setOnClickListener(this::onShareClick);
    }

    @Override
    public ActivityActionEvaluateBinding initBinding() {
        return ActivityActionEvaluateBinding.inflate(getLayoutInflater());
    }

    @Subscribe
    public void onDynamicStateEvent(DynamicStateEvent dynamicEvent) {
        // Only JUMP_FIND closes this screen, and FinishActionEvent is then posted for other
        // subscribers.
        if (dynamicEvent.getDynamicState() == DynamicStateEvent.DynamicState.JUMP_FIND) {
            finish();
            EventBus.getDefault().post(new FinishActionEvent());
        }
    }

    @Override
    protected void initData() {
        if (getIntent() == null) {
            return;
        }
        // Read back as the same Serializable type that launch stored under EXTRA_DETAIL_INFO.
        actionDetailInfo = (ActionDetailInfoBean.ActionDetailInfo) getIntent().getSerializableExtra(EXTRA_DETAIL_INFO);
        GlideHelper.loadImage(this, actionDetailInfo.getCover(), binding.bgImage);
        binding.nameText.setText(actionDetailInfo.getName() + "训练");
        binding.timeText.setText(DateUtils.formatTime("yyyy.MM.dd HH:mm", actionDetailInfo.getStartTime()));
        // The count row is shown only for count-based actions; otherwise GONE removes it from the
        // layout.
        if (actionDetailInfo.isCount()) {
            binding.countLayout.setVisibility(View.VISIBLE);
            binding.countText.setText("" + actionDetailInfo.getFinishActionCount());
        } else {
            binding.countLayout.setVisibility(View.GONE);
        }
        binding.sportTimeText.setText(FormatUtils.formatDuration(actionDetailInfo.getSportTime()));
        // Calorie is sportTime divided by cumulativeOneCa, rounded half-up to two decimals, and
        // zero when the divisor is zero. For example, sportTime 100 and cumulativeOneCa 3 give
        // 33.333…, shown as 33.33, while a divisor of 0 shows 0.0.
        BigDecimal bigDecimal = actionDetailInfo.getCumulativeOneCa() == 0 ? BigDecimal.ZERO
                : new BigDecimal(actionDetailInfo.getSportTime() * 1f / actionDetailInfo.getCumulativeOneCa());
        float calorie = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        binding.calorieText.setText("" + calorie);
    }

    @Override
    protected void initView() {
        // Registering here pairs with the unregister in onDestroy; onDynamicStateEvent receives
        // posts only while registered.
        EventBus.getDefault().register(this);
        SystemBarUtils2.setTransparentStatusBar(this);
        binding.backButton.setOnClickListener(this::onBackClick);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, the main screen is started and GoMainEvent is posted
        // before this activity finishes.
        MainActivity.launch(this);
        EventBus.getDefault().post(new GoMainEvent());
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseTimeMillis = System.currentTimeMillis();
        // Integer division truncates: resumed at 10,000 ms and paused at 73,500 ms gives 63
        // seconds, which recordPageStay then queues.
        residenceSeconds = (int) ((pauseTimeMillis - resumeTimeMillis) / 1000L);
        recordPageStay();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeTimeMillis = System.currentTimeMillis();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onShareClick(View view) {
        // The application-wide sport detail is cleared before the share editor opens with this
        // screen's action.
        SHUAApplication.setSportDetailInfo(null);
        ActionShareEditActivity.launch(this, actionDetailInfo);
    }

    /**
     * Does nothing when no action was loaded. The request carries score and actionId, plus the
     * stored id once one exists.
     */
    private void submitEvaluation(String score) {
        if (actionDetailInfo != null) {
            Map<String, String> map = new HashMap<>();
            map.put("score", score);
            map.put("actionId", actionDetailInfo.getId() + "");
            if (!TextUtils.isEmpty(evaluationId)) {
                map.put("id", evaluationId);
            }
            // The token comes from the application and 1 is passed as the request code; the
            // outcome arrives through the listener callbacks.
            ContentApi.requestMapData(SHUAApplication.loadUserToken(), map, 1, new ResultListener() {
                @Override
                public void onSuccess(int what, Object data) {
                    if (data != null) {
                        Map<String, String> map = (Map<String, String>) data;
                        // Keeping the returned id makes the next radio change send it as "id"; a
                        // success with null data leaves the old id in place.
                        evaluationId = map.get("id");
                        Log.d(tag, data.toString());
                    }
                }

                @Override
                public void onResultFailed(int what, String msg, Object data) {
                    // Result failures and result errors are both handed to ListenerDispatch;
                    // onFail and onSuccessList do nothing.
                    ListenerDispatch.dispatchError(this, what, msg, data);
                }

                @Override
                public void onFail(int what, String msg) {

                }

                @Override
                public void onSuccessList(int what, List dataList) {

                }

                @Override
                public void onResultError(int code, String msg, Object data) {
                    ListenerDispatch.dispatchFail(this, code, msg, data);
                }
            });
        }
    }

    /**
     * Builds a "view" event for this action with the stay time from onPause and attaches user id
     * and mobile only when the application has user info. It appends the event to the
     * application's shared eventInfos list; nothing is sent from here.
     */
    private void recordPageStay() {
        EventStatisticBean.EventInfo eventInfo = new EventStatisticBean.EventInfo();
        eventInfo.setCreateTime(CommonUtils2.formatDateTime(System.currentTimeMillis()));
        eventInfo.setEvent("view");
        eventInfo.setEventKey("page_completed_action");
        eventInfo.setTargetType("actionLib");
        eventInfo.setTargetId(actionDetailInfo.getId() + "");
        eventInfo.setResidenceTime(residenceSeconds + "");

        UserInfoBean.UserInfo userInfo = SHUAApplication.getUserInfo();
        if (userInfo != null) {
            eventInfo.setUserId(userInfo.getId() + "");
            eventInfo.setUserMobile(userInfo.getMobile());
        }
        SHUAApplication.getInstance().eventInfos.add(eventInfo);
    }
}
