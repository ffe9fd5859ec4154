/*
 * Displays a built-in ride course as a step list. initViews parses the JSON constant with Gson
 * into DeviceCourseVideoStep objects and passes them to courseStepView. The class reuses
 * OffRoadCourseDetailBinding and the activity_off_road_course_detail layout, so its look depends
 * on that layout. No data is loaded and no events are bound, and start is its only entry point.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.share.common.utils.LogUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.DeviceCourseVideoStep;
import com.telvaro.paobu.databinding.OffRoadCourseDetailBinding;
import com.telvaro.paobu.mvvm.base.activity.BaseActivity;
import com.telvaro.paobu.mvvm.viewmodel.CommonViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * The view model type argument is never read in this class.
 */
public class OffRoadNoticeActivity extends BaseActivity<OffRoadCourseDetailBinding, CommonViewModel> {

    /**
     * An array of 17 step objects, written as concatenated lines, whose seconds run without gaps
     * from 20 to 940. There are four 热身 (warm-up) steps up to second 145, twelve 主训练 (main
     * training) steps up to 900, and one 冷身 (cool-down) step. Each progress string gives start and
     * end as mm:ss; for example 630 to 720 seconds is 10:30~12:00, the only 90-second step. rpm
     * peaks at 6.9 in the 795 to 855 step. Changing startSecond or endSecond without the matching
     * progress text leaves the two out of step.
     */
    static final String json = "[\n" +
            "  {\n" +
            "    \"section\": \"热身\",\n" +
            "    \"progress\": \"00:20~00:50\",\n" +
            "    \"startSecond\": 20,\n" +
            "    \"endSecond\": 50,\n" +
            "    \"actionName\": null,\n" +
            "    \"rpm\": 4.0,\n" +
            "    \"ftp\": 0.0,\n" +
            "    \"fixedDrag\": null\n" +
            "  },\n" +
            "  {\n" +
            "    \"section\": \"热身\",\n" +
            "    \"progress\": \"00:50~01:20\",\n" +
            "    \"startSecond\": 50,\n" +
            "    \"endSecond\": 80,\n" +
            "    \"actionName\": null,\n" +
            "    \"rpm\": 4.5,\n" +
            "    \"ftp\": 0.0,\n" +
            "    \"fixedDrag\": null\n" +
            "  },\n" +
            "  {\n" +
            "    \"section\": \"热身\",\n" +
            "    \"progress\": \"01:20~01:50\",\n" +
            "    \"startSecond\": 80,\n" +
            "    \"endSecond\": 110,\n" +
            "    \"actionName\": null,\n" +
            "    \"rpm\": 5.0,\n" +
            "    \"ftp\": 0.0,\n" +
            "    \"fixedDrag\": null\n" +
            "  },\n" +
            "  {\n" +
            "    \"section\": \"热身\",\n" +
            "    \"progress\": \"01:50~02:25\",\n" +
            "    \"startSecond\": 110,\n" +
            "    \"endSecond\": 145,\n" +
            "    \"actionName\": null,\n" +
            "    \"rpm\": 5.5,\n" +
            "    \"ftp\": 0.0,\n" +
            "    \"fixedDrag\": null\n" +
            "  },\n" +
            "  {\n" +
            "    \"section\": \"主训练\",\n" +
            "    \"progress\": \"02:25~03:25\",\n" +
            "    \"startSecond\": 145,\n" +
            "    \"endSecond\": 205,\n" +
            "    \"actionName\": null,\n" +
            "    \"rpm\": 6.0,\n" +
            "    \"ftp\": 0.0,\n" +
            "    \"fixedDrag\": null\n" +
            "  },\n" +
            "  {\n" +
            "    \"section\": \"主训练\",\n" +
            "    \"progress\": \"03:25~04:25\",\n" +
            "    \"startSecond\": 205,\n" +
            "    \"endSecond\": 265,\n" +
            "    \"actionName\": null,\n" +
            "    \"rpm\": 6.3,\n" +
            "    \"ftp\": 0.0,\n" +
            "    \"fixedDrag\": null\n" +
            "  },\n" +
            "  {\n" +
            "    \"section\": \"主训练\",\n" +
            "    \"progress\": \"04:25~05:30\",\n" +
            "    \"startSecond\": 265,\n" +
            "    \"endSecond\": 330,\n" +
            "    \"actionName\": null,\n" +
            "    \"rpm\": 6.7,\n" +
            "    \"ftp\": 0.0,\n" +
            "    \"fixedDrag\": null\n" +
            "  },\n" +
            "  {\n" +
            "    \"section\": \"主训练\",\n" +
            "    \"progress\": \"05:30~06:30\",\n" +
            "    \"startSecond\": 330,\n" +
            "    \"endSecond\": 390,\n" +
            "    \"actionName\": null,\n" +
            "    \"rpm\": 5.5,\n" +
            "    \"ftp\": 0.0,\n" +
            "    \"fixedDrag\": null\n" +
            "  },\n" +
            "  {\n" +
            "    \"section\": \"主训练\",\n" +
            "    \"progress\": \"06:30~07:30\",\n" +
            "    \"startSecond\": 390,\n" +
            "    \"endSecond\": 450,\n" +
            "    \"actionName\": null,\n" +
            "    \"rpm\": 6.0,\n" +
            "    \"ftp\": 0.0,\n" +
            "    \"fixedDrag\": null\n" +
            "  },\n" +
            "  {\n" +
            "    \"section\": \"主训练\",\n" +
            "    \"progress\": \"07:30~08:30\",\n" +
            "    \"startSecond\": 450,\n" +
            "    \"endSecond\": 510,\n" +
            "    \"actionName\": null,\n" +
            "    \"rpm\": 6.3,\n" +
            "    \"ftp\": 0.0,\n" +
            "    \"fixedDrag\": null\n" +
            "  },\n" +
            "  {\n" +
            "    \"section\": \"主训练\",\n" +
            "    \"progress\": \"08:30~09:30\",\n" +
            "    \"startSecond\": 510,\n" +
            "    \"endSecond\": 570,\n" +
            "    \"actionName\": null,\n" +
            "    \"rpm\": 6.7,\n" +
            "    \"ftp\": 0.0,\n" +
            "    \"fixedDrag\": null\n" +
            "  },\n" +
            "  {\n" +
            "    \"section\": \"主训练\",\n" +
            "    \"progress\": \"09:30~10:30\",\n" +
            "    \"startSecond\": 570,\n" +
            "    \"endSecond\": 630,\n" +
            "    \"actionName\": null,\n" +
            "    \"rpm\": 5.5,\n" +
            "    \"ftp\": 0.0,\n" +
            "    \"fixedDrag\": null\n" +
            "  },\n" +
            "  {\n" +
            "    \"section\": \"主训练\",\n" +
            "    \"progress\": \"10:30~12:00\",\n" +
            "    \"startSecond\": 630,\n" +
            "    \"endSecond\": 720,\n" +
            "    \"actionName\": null,\n" +
            "    \"rpm\": 6.5,\n" +
            "    \"ftp\": 0.0,\n" +
            "    \"fixedDrag\": null\n" +
            "  },\n" +
            "  {\n" +
            "    \"section\": \"主训练\",\n" +
            "    \"progress\": \"12:00~13:15\",\n" +
            "    \"startSecond\": 720,\n" +
            "    \"endSecond\": 795,\n" +
            "    \"actionName\": null,\n" +
            "    \"rpm\": 6.7,\n" +
            "    \"ftp\": 0.0,\n" +
            "    \"fixedDrag\": null\n" +
            "  },\n" +
            "  {\n" +
            "    \"section\": \"主训练\",\n" +
            "    \"progress\": \"13:15~14:15\",\n" +
            "    \"startSecond\": 795,\n" +
            "    \"endSecond\": 855,\n" +
            "    \"actionName\": null,\n" +
            "    \"rpm\": 6.9,\n" +
            "    \"ftp\": 0.0,\n" +
            "    \"fixedDrag\": null\n" +
            "  },\n" +
            "  {\n" +
            "    \"section\": \"主训练\",\n" +
            "    \"progress\": \"14:15~15:00\",\n" +
            "    \"startSecond\": 855,\n" +
            "    \"endSecond\": 900,\n" +
            "    \"actionName\": null,\n" +
            "    \"rpm\": 5.5,\n" +
            "    \"ftp\": 0.0,\n" +
            "    \"fixedDrag\": null\n" +
            "  },\n" +
            "  {\n" +
            "    \"section\": \"冷身\",\n" +
            "    \"progress\": \"15:00~15:40\",\n" +
            "    \"startSecond\": 900,\n" +
            "    \"endSecond\": 940,\n" +
            "    \"actionName\": null,\n" +
            "    \"rpm\": 4.0,\n" +
            "    \"ftp\": 0.0,\n" +
            "    \"fixedDrag\": null\n" +
            "  }\n" +
            "]";

    @Override
    protected int getLayoutResId() {
        // The binding's courseStepView field comes from this layout, which
        // OffRoadCourseDetailActivity also uses.
        return R.layout.activity_off_road_course_detail;
    }

    @Override
    protected void initViews() {
        // The anonymous subclass captures ArrayList<DeviceCourseVideoStep> so Gson knows the
        // element type to build.
        Type listType = new TypeToken<ArrayList<DeviceCourseVideoStep>>() {
        }.getType();
        // Parses the constant on each initViews call; JSON nulls such as actionName and fixedDrag
        // become null fields, and numbers such as rpm 4.0 are read into the step's fields.
        ArrayList<DeviceCourseVideoStep> deviceCourseVideoSteps = new Gson().fromJson(json, listType);
        LogUtils.debug("lck", "initViews------>: " + deviceCourseVideoSteps.toString());
        // The step view gets all 17 steps in array order, which is also ascending startSecond
        // order.
        binding.courseStepView.setData(deviceCourseVideoSteps);
    }

    /**
     * Nothing to fetch: all content comes from the constant.
     */
    @Override
    protected void loadData() {

    }

    /**
     * No listeners are set, so the screen only displays the list.
     */
    @Override
    protected void bindEvents() {

    }

    /**
     * Opens the screen with no extras; callers should pass an Activity context, because the intent
     * carries no new-task flag.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, OffRoadNoticeActivity.class);
        context.startActivity(intent);
    }
}
