/*
 * Shows the description screen for a course, a live course or a single action. Each start method
 * puts its bean under its own extra key. initData checks "course", then "live", then "action", and
 * passes title, audience, description and a free flag to bindCourseInfo. The action case also
 * relabels the toolbar and the section heading.
 */
package com.telvaro.paobu.main;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.ActionDetailInfoBean;
import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.bean.home.CourseLiveListInfoBean;
import com.telvaro.paobu.databinding.ActivityCourseExplainBinding;
import com.telvaro.paobu.sport.base.BaseActivity;

public class CourseExplainActivity extends BaseActivity<ActivityCourseExplainBinding> {

    private void onBackClicked(View view) {
        finish();
    }

    public static void startWithCourse(Context context, CourseListInfoBean.CourseInfo courseInfo) {
        Intent intent = new Intent(context, CourseExplainActivity.class);
        intent.putExtra("course", courseInfo);
        context.startActivity(intent);
    }

    public static void startWithLive(Context context, CourseLiveListInfoBean.CourseLiveInfo courseInfo) {
        Intent intent = new Intent(context, CourseExplainActivity.class);
        intent.putExtra("live", courseInfo);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        binding.toolbar.toolbar.setNavigationOnClickListener(this::onBackClicked);
    }

    @Override
    public ActivityCourseExplainBinding initBinding() {
        return ActivityCourseExplainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        if (getIntent() == null) {
            return;
        }

        // If several extras were present, the course one would win because it is checked first.
        CourseListInfoBean.CourseInfo courseInfo = (CourseListInfoBean.CourseInfo) getIntent().getSerializableExtra("course");
        if (courseInfo == null) {
            CourseLiveListInfoBean.CourseLiveInfo courseLiveInfo = (CourseLiveListInfoBean.CourseLiveInfo) getIntent().getSerializableExtra("live");
            if (courseLiveInfo != null) {
                bindCourseInfo(courseLiveInfo.getRoomName(),
                        courseLiveInfo.getFitPeople(),
                        courseLiveInfo.getCourseDescription(),
                        courseLiveInfo.getLimitedTimeFree());
            } else {
                // Only the action variant replaces the toolbar and heading texts that the layout
                // and initView set.
                binding.toolbar.centerTitle.setText(R.string.action_excise);
                binding.tvTitle.setText(R.string.action_desc);
                ActionDetailInfoBean.ActionDetailInfo actionDetailInfo
                        = (ActionDetailInfoBean.ActionDetailInfo) getIntent().getSerializableExtra("action");
                // The boolean free flag becomes 1 or 0 to match the int that the course beans
                // supply.
                bindCourseInfo(actionDetailInfo.getName(),
                        actionDetailInfo.getSuitPeoples(),
                        actionDetailInfo.getActionDesc(),
                        actionDetailInfo.isLimitedTimeFree() ? 1 : 0);
            }
        } else {
            bindCourseInfo(courseInfo.getCourseTitle(),
                    courseInfo.getFitPeople(),
                    courseInfo.getCourseDescription(),
                    courseInfo.getLimitedTimeFree());
        }
    }

    @Override
    protected void initView() {
        binding.toolbar.centerTitle.setText(getString(R.string.string_course_explain));
    }


    /**
     * An empty audience hides the whole fit-people row instead of showing a blank value. The
     * time-limited-free label is hidden whatever limitFree holds.
     */
    private void bindCourseInfo(String title, String fitPeople, String desc, int limitFree) {
        binding.courseTitle.setText(title);

        if (TextUtils.isEmpty(fitPeople)) {
            binding.tvFitPeople.setVisibility(View.GONE);
        } else {
            binding.tvCourseDetailFitPeople.setText(fitPeople);
        }

        binding.tvTimeLimitFree.setVisibility(View.GONE);
        binding.tvCourseDetailExplain.setText(desc);
    }

    /**
     * Stored under "action", the last key initData falls back to.
     */
    public static void startWithAction(Context context, ActionDetailInfoBean.ActionDetailInfo actionDetailInfo) {
        Intent intent = new Intent(context, CourseExplainActivity.class);
        intent.putExtra("action", actionDetailInfo);
        context.startActivity(intent);

    }
}
