/*
 * Shows the summary of a finished course, read from a CourseExerciseData extra, and collects a
 * difficulty rating. initData fills the title, start time and the duration, distance and calorie
 * cells. Each accepted change of the radio group marks the matching button as selected and submits
 * the rating through ContentApi. The share button opens ShareEditActivity with the same data. Both
 * the toolbar back icon and the back key open MainActivity, post GoMainEvent and finish.
 */
package com.telvaro.paobu.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.MainActivity;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.CourseExerciseData;
import com.telvaro.paobu.databinding.ActivityCourseEvaluateBinding;
import com.telvaro.paobu.databinding.RankMineDetailBinding;
import com.telvaro.paobu.event.GoMainEvent;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.RequestParams;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.pay.netRequest.api.ContentApi;
import com.telvaro.paobu.sport.base.BaseActivity;
import com.telvaro.paobu.sport.util.SystemBarUtils2;
import com.telvaro.paobu.utils.FormatUtils;

import app.window.AppExitUtils;
import com.telvaro.paobu.utils.DateUtils;
import com.share.common.utils.glide.GlideHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class CourseEvaluateActivity extends BaseActivity<ActivityCourseEvaluateBinding> {

    /**
     * Set in initData from the "course_data" extra. It is shared with postComment, which writes
     * the rating into it, and with the share screen.
     */
    CourseExerciseData exerciseData;

    /**
     * The last accepted radio id, first taken from the group's initial state in initListener, so a
     * rejected rapid change can be reverted to it.
     */
    private int checkedRadioId = View.NO_ID;

    public static void start(Context context, CourseExerciseData data) {
        Intent intent = new Intent(context, CourseEvaluateActivity.class);
        intent.putExtra("course_data", data);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        checkedRadioId = binding.radio.getCheckedRadioButtonId();
        binding.radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A rapid second change is dropped. The group is put back on the previous button,
                // so the selected states and the rating stay in step with it.
                if (AppExitUtils.isRapidTap()) {
                    // The listener is detached while reverting because check() would otherwise
                    // call onCheckedChanged again and post another rating.
                    group.setOnCheckedChangeListener(null);
                    group.check(checkedRadioId);
                    group.setOnCheckedChangeListener(this);
                    return;
                }
                checkedRadioId = checkedId;
                // The fallback when checkedId matches none of the three buttons, for example -1
                // after the group is cleared; a rating is still posted then.
                String radioString = "suitable";
                switch (checkedId) {
                    case R.id.radio1:
                        binding.radio1.setSelected(true);
                        binding.radio2.setSelected(false);
                        binding.radio3.setSelected(false);
                        radioString = "easily";
                        break;

                    case R.id.radio2:
                        binding.radio1.setSelected(false);
                        binding.radio3.setSelected(false);
                        binding.radio2.setSelected(true);
                        radioString = "suitable";
                        break;
                    case R.id.radio3:
                        binding.radio1.setSelected(false);
                        binding.radio2.setSelected(false);
                        binding.radio3.setSelected(true);
                        radioString = "hard";
                        break;
                    default:
                        break;
                }
                postComment(radioString);
            }
        });

        binding.tvGoShare.setOnClickListener(this::onShareClicked);
    }

    /**
     * Taps that isRapidTap reports as too quick are ignored, so repeated taps do not open several
     * share screens.
     */
    private void onShareClicked(View view) {
        if (AppExitUtils.isRapidTap()) {
            return;
        }
        ShareEditActivity.start(this, exerciseData);
    }

    @Override
    public ActivityCourseEvaluateBinding initBinding() {
        return ActivityCourseEvaluateBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        if (getIntent() == null) {
            return;
        }
        exerciseData = (CourseExerciseData) getIntent().getSerializableExtra("course_data");
        GlideHelper.loadImage(this, exerciseData.getCover(), binding.ivBg);
        String coursetitle = exerciseData.getTitle();
        // Appends 训练 unless the title already ends with it, so "跑步" becomes "跑步训练".
        if (!coursetitle.endsWith("训练")) {
            coursetitle = coursetitle+"训练";
        }
        String firstLine = "你完成了\n";
        // firstLine is 5 characters, the four of 你完成了 plus "\n". Indices 0–4 get 16sp, and index 4
        // to the end (the newline and the title) gets 24sp, both in white.
        SpannableString spannableString = new SpannableString(firstLine + coursetitle);
        spannableString.setSpan(new AbsoluteSizeSpan(16, true), 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_white)), 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(24, true), 4, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_white)), 4, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.title.setText(spannableString);

        binding.tvTime.setText(DateUtils.formatTime("yyyy.MM.dd HH:mm", exerciseData.getStartTime()));
        setStatItem(binding.layoutHeader.layoutRankingLeft,
                FormatUtils.formatDuration(exerciseData.getLongTime()),
                "训练时长");
        // The distance cell is hidden only for the exact string "0"; "0.0" would still be shown.
        if (exerciseData.getKilometer().equals("0")) {
            binding.layoutHeader.layoutRankingCenter.getRoot().setVisibility(View.GONE);
        } else {
            setStatItem(binding.layoutHeader.layoutRankingCenter,
                    exerciseData.getKilometer(),
                    "公里");
        }

        setStatItem(binding.layoutHeader.layoutRankingRight,
                exerciseData.getCalorie(),
                "千卡");
    }

    /**
     * The value goes into tvTitle as bold 20sp text and the unit label into tvValue as 12sp grey
     * text.
     */
    private void setStatItem(RankMineDetailBinding itemBinding, String value, String unit) {
        itemBinding.tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        itemBinding.tvTitle.setTextColor(getResources().getColor(R.color.color_black_22));
        itemBinding.tvTitle.setTextSize(20);
        itemBinding.tvTitle.setText(value);
        itemBinding.tvValue.setText(unit);
        itemBinding.tvValue.setTextColor(getResources().getColor(R.color.color_gray_55));
        itemBinding.tvValue.setTextSize(12);
    }

    @Override
    protected void initView() {
        // Offsets the toolbar for a transparent status bar and gives it a transparent background
        // with a white back icon over the cover image.
        SystemBarUtils2.setTransparentStatusBarOffset(this, true, binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.icon_back_white);
        binding.toolbar.toolbar.setBackgroundColor(getResources().getColor(R.color.color_transparent));
        binding.toolbar.toolbar.setNavigationOnClickListener(this::onBackNavClicked);
    }

    /**
     * Same route as onBackPressed: open MainActivity, tell listeners through GoMainEvent, then
     * close this screen.
     */
    private void onBackNavClicked(View view) {
        MainActivity.launch(this);
        EventBus.getDefault().post(new GoMainEvent());
        finish();
    }

    /**
     * 提交课程难度评价
     */
    private void postComment(String comment) {
        if (exerciseData != null) {
            exerciseData.setComments(comment);
            exerciseData.setType("1");
            ContentApi.submitParams2(SHUAApplication.loadUserToken(),
                    RequestParams.buildCourseExerciseParams(exerciseData), 1,
                    new ResultListener() {
                        @Override
                        public void onSuccess(int what, Object resultObj) {
                            if (resultObj != null) {
                                Log.d(tag, resultObj.toString());
                            }
                        }

                        @Override
                        public void onSuccessList(int what, List listObj) {
                        }

                        @Override
                        public void onResultFailed(int what, String status, Object errtext) {
                            ListenerDispatch.dispatchError(this,what, status, errtext);
                        }

                        @Override
                        public void onResultError(int what, String status, Object errtext) {
                            ListenerDispatch.dispatchFail(this, what, status, errtext);
                        }

                        @Override
                        public void onFail(int what, String errtext) {
                        }
                    });
        }
    }

    /**
     * After the default back handling it opens MainActivity and posts GoMainEvent, then calls
     * finish again.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        MainActivity.launch(this);
        EventBus.getDefault().post(new GoMainEvent());
        finish();
    }
}
