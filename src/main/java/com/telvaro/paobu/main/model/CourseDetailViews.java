/*
 * Binds course-detail data onto views that the caller supplies. Each show method hides its section
 * when its data is empty, and otherwise makes the section visible and fills it. buildSummarySpan
 * builds one styled line of difficulty, minutes and kilocalories in two passes: appendSegment
 * writes the text and records each number's character range, then applySpanStyle styles those
 * ranges. The effect, place and plan sections share the CourseInfoItemBinding layout, a vertical
 * RecyclerView and one spacing decoration. The class keeps no per-screen state besides the log
 * tag, so its methods can run again on the same views to refresh them.
 */
package com.telvaro.paobu.main.model;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.share.common.utils.CollectionUtils;
import com.share.common.utils.LogUtils;
import com.share.common.utils.ScreenUtils2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.CommonWebViewActivity;
import com.telvaro.paobu.bean.CourseExerciseData;
import com.telvaro.paobu.bean.home.CourseEffect;
import com.telvaro.paobu.bean.home.CourseExercisePlace;
import com.telvaro.paobu.bean.home.Equip;
import com.telvaro.paobu.bean.home.PlanList;
import com.telvaro.paobu.databinding.CourseInfoItemBinding;
import com.telvaro.paobu.dialog.CommonDialogFragment;
import com.telvaro.paobu.main.CourseEvaluateActivity;
import com.telvaro.paobu.main.adapter.CoursePlanAdapter;
import com.telvaro.paobu.main.adapter.ExercisePlaceAdapter;
import com.telvaro.paobu.main.adapter.CourseEffectAdapter;
import com.telvaro.paobu.main.base.BaseListAdapter;
import com.telvaro.paobu.main.fragment.ConfirmDialogFragment;

import java.util.Arrays;
import java.util.List;

public class CourseDetailViews extends ViewModel {
    /**
     * Used both as the log tag and as the fragment-manager tag for the dialogs shown below.
     */
    private static final String TAG = "b";

    /**
     * Default entry point, which allows the confirm dialog when the data asks for it.
     */
    public void handleExitReason(FragmentActivity activity, CourseExerciseData courseExerciseData) {
        handleExitReasonWithFlag(activity, courseExerciseData, true);
    }

    /**
     * Routes on getIsShowExitReason. A value of 1 opens the course evaluation screen. A value of 2
     * shows a confirm dialog that touching outside can dismiss, but only when showConfirmDialog is
     * true. Any other value does nothing, as does null data.
     */
    public void handleExitReasonWithFlag(FragmentActivity activity, CourseExerciseData courseExerciseData, boolean showConfirmDialog) {
        if (courseExerciseData == null) return;
        int isShowExitReason = courseExerciseData.getIsShowExitReason();
        switch (isShowExitReason){
            case 1:
                CourseEvaluateActivity.start(activity, courseExerciseData);
                break;
            case 2:
                if (showConfirmDialog){
                    ConfirmDialogFragment dialogFragment = ConfirmDialogFragment.newInstance().setExerciseData(courseExerciseData);
                    dialogFragment.setCancelOutside(true);
                        dialogFragment.show(activity.getSupportFragmentManager(), TAG);
                }
                break;
        }
    }


    /**
     * Appends segment, then its unit suffix, then ten spaces as a gap before the next segment, and
     * returns the [start, end) range of segment alone within builder. A null, empty or "0" segment
     * appends nothing and returns {0, 0}, which applySpanStyle treats as no range. Example: on an
     * empty builder, "2" with " 难度" appends "2 难度" plus ten spaces and returns {0, 1}.
     */
    public int[] appendSegment(String segment, String segmentAppend, StringBuilder builder) {
        if (!TextUtils.isEmpty(segment)){
            if (segment.equals("0")) return new int[]{0 ,0 };
            int start = builder.length();
            builder.append(segment);
            int end = builder.length();
            builder.append(segmentAppend);
            for (int i = 0; i < 10; i++) {
                builder.append(" ");
            }
            return new int[]{start, end };
        }
        return new int[]{0 ,0 };
    }

    /**
     * Fills chipGroup with one chip per equipment item, or hides layoutDevice when the list is
     * empty; clearing first makes repeat calls replace the chips rather than append to them.
     */
    public void showEquipments(Context context, View layoutDevice, ChipGroup chipGroup, List<Equip> equipment) {
        if (CollectionUtils.isEmpty(equipment)) {
            layoutDevice.setVisibility(View.GONE);
        } else {
            layoutDevice.setVisibility(View.VISIBLE);
            //清除已存在的Chip
            chipGroup.removeAllViews();
            chipGroup.setChipSpacingHorizontal(0);
            //添加新的Chip
            for (Equip equip: equipment) {
                //使用布局填充器创建Chip
                View chipView = LayoutInflater.from(context).inflate(R.layout.item_chip, null);
                Chip chip = chipView.findViewById(R.id.chip);

                chip.setChipMinHeight(context.getResources().getDimensionPixelOffset(R.dimen.dp_20));
                chip.setGravity(Gravity.CENTER);
                // Only items with a URL get the highlight color and stay enabled. A disabled chip
                // does not dispatch the click listener below, so items without a URL cannot open
                // the web page.
                chip.setTextColor(TextUtils.isEmpty(equip.getEquitmentUrl()) ? context.getResources().getColor(R.color.color_black_88) : context.getResources().getColor(R.color.color_text_cyan));
                chip.setEnabled(!TextUtils.isEmpty(equip.getEquitmentUrl()));
                chip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonWebViewActivity.start(context, equip.getEquitmentUrl());
                    }
                });
                // TextView.setTextSize(float) reads the value as sp.
                float px = 12f;
                chip.setTextSize(px);
                chip.setText(equip.getEquitment());
                chipGroup.addView(chipView);
            }
        }
    }

    /**
     * Trace with level "2", times "15" and calorie "120": the ranges come back as {0,1}, {14,16}
     * and {29,32}. Each segment adds its digits, a three-character unit and ten spaces, so the
     * second starts at 1+3+10 = 14. Each number becomes 15dp and dark, and each unit 11dp and
     * grey. An empty or "0" argument drops that segment entirely, and its {0,0} range is skipped
     * when styling.
     */
    public SpannableString buildSummarySpan(Context context, String level, String times, String calorie) {
        StringBuilder builder = new StringBuilder();
        String spanPrefixLevel = " 难度";
        String spanPrefixTime = " 分钟";
        String spanPrefixCalorie = " 千卡";
        int[] indexRange = appendSegment(level, spanPrefixLevel, builder);
        Log.d(TAG, Arrays.toString(indexRange) + "===" + builder.toString());
        int[] indexRange2 = appendSegment(times, spanPrefixTime, builder);
        Log.d(TAG, builder.toString());
        int[] indexRange3 = appendSegment(calorie, spanPrefixCalorie, builder);
        Log.d(TAG, builder.toString());
        // Spans can only be set on the finished text, so styling waits until all three segments
        // are appended.
        SpannableString spannableString = new SpannableString(builder.toString());
        applySpanStyle(context, spannableString, indexRange[0], indexRange[1]);
        applySpanStyle(context, spannableString, indexRange2[0], indexRange2[1]);
        applySpanStyle(context, spannableString, indexRange3[0], indexRange3[1]);
        return spannableString;
    }
    /**
     * Styles [start, end) as the large dark number and the next three characters (the space and
     * two-character unit) as the small grey unit. end == 0 marks a skipped segment. A real first
     * segment still has end > 0, because it starts at 0 and is non-empty.
     */
    private void applySpanStyle(Context context, SpannableString spannableString, int start, int end) {
        if (end == 0) return;
        Resources resources = context.getResources();
        int TEXT_SIZE_BIG = 15;
        int TEXT_SIZE_SMALL = 11;
        spannableString.setSpan(new AbsoluteSizeSpan(TEXT_SIZE_BIG, true), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(resources.getColor(R.color.color_black_22)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // end + 3 stays inside the text because every suffix passed by buildSummarySpan is three
        // characters long and is followed by ten spaces.
        spannableString.setSpan(new AbsoluteSizeSpan(TEXT_SIZE_SMALL, true), end, end + 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(resources.getColor(R.color.color_black_88)), end, end + 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    }


    /**
     * 课程的效果设置
     */
    public void showEffects(final FragmentActivity activity, LinearLayout linearLayout, List<CourseEffect> effectList) {
        Log.d(TAG, "==" + effectList);
        if (CollectionUtils.isEmptyObject(effectList)) {
            linearLayout.setVisibility(View.GONE);
        } else {
            linearLayout.setVisibility(View.VISIBLE);
            // The layout is bound on each call and gets a new adapter, so earlier items are
            // replaced rather than merged.
            CourseInfoItemBinding layoutEffectBinding = CourseInfoItemBinding.bind(linearLayout);
            layoutEffectBinding.tvDetailTitle.setText(activity.getString(R.string.string_course_effect));
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            layoutEffectBinding.courseDetailRecycler.setLayoutManager(layoutManager);
            layoutEffectBinding.courseDetailRecycler.setNestedScrollingEnabled(false);
            BaseListAdapter effectAdapter = new CourseEffectAdapter(activity);
            layoutEffectBinding.courseDetailRecycler.setAdapter(effectAdapter);
            // Decorations stack, so the count check keeps repeat calls on the same RecyclerView
            // from adding the offsets again. The decoration puts 10dp above the first item and
            // 10dp below every item.
            if (layoutEffectBinding.courseDetailRecycler.getItemDecorationCount() <= 0) {
                layoutEffectBinding.courseDetailRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        if (parent.getChildAdapterPosition(view) == 0) {
                            outRect.top = ScreenUtils2.dp2px(activity, 10.0F);
                        }
                        outRect.bottom = ScreenUtils2.dp2px(activity, 10.0F);
                    }
                });
            }
            effectAdapter.replaceItems(effectList);
            // Only this section shows the detail button. It opens a list from
            // CourseEffect.getEffectsExplain() rather than from effectList.
            layoutEffectBinding.tvDetailBtn.setVisibility(View.VISIBLE);
            layoutEffectBinding.tvDetailBtn.setOnClickListener(view -> {
                showExplainDialog(activity, view);
            });
        }
    }

    /**
     * 课程的效果弹窗
     */
    private static void showExplainDialog(FragmentActivity activity, View view) {
        CommonDialogFragment.newInstance().setTitle(activity.getString(R.string.string_course_explain_title))
                .setCancelOutside(false)
                .setConfirmText(activity.getString(R.string.string_i_know))
                .setAdapter(new com.telvaro.paobu.dialog.adapter.CourseEffectAdapter(activity, CourseEffect.getEffectsExplain()))
                .show(activity.getSupportFragmentManager(), TAG);
    }

    /**
     * 课程的训练地点
     */
    public void showPlaces(final Context context, LinearLayout linearLayout, String places, String title, boolean isXinfei) {
        // An empty places string hides the section. Otherwise getPlaceList turns it, together with
        // title and isXinfei, into the rows shown.
        if (CollectionUtils.isEmptyString(places)) {
            linearLayout.setVisibility(View.GONE);
        } else {
            linearLayout.setVisibility(View.VISIBLE);
            List<CourseExercisePlace.ExercisePlace> placeList = CourseExercisePlace.ExercisePlace.getPlaceList(places, title, isXinfei);
            CourseInfoItemBinding layoutPlaceBinding = CourseInfoItemBinding.bind(linearLayout);
            layoutPlaceBinding.tvDetailTitle.setText(context.getString(R.string.string_course_place));

            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutPlaceBinding.courseDetailRecycler.setLayoutManager(layoutManager);
            layoutPlaceBinding.courseDetailRecycler.setNestedScrollingEnabled(false);
            BaseListAdapter<CourseExercisePlace.ExercisePlace, ExercisePlaceAdapter.ExercisePlaceViewHolder> exercisePlaceAdapter = new ExercisePlaceAdapter(context);
            layoutPlaceBinding.courseDetailRecycler.setAdapter(exercisePlaceAdapter);
            // Same guard as in showEffects: one 10dp spacing decoration per RecyclerView.
            if (layoutPlaceBinding.courseDetailRecycler.getItemDecorationCount() <= 0) {
                layoutPlaceBinding.courseDetailRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        if (parent.getChildAdapterPosition(view) == 0) {
                            outRect.top = ScreenUtils2.dp2px(context, 10.0F);
                        }
                        outRect.bottom = ScreenUtils2.dp2px(context, 10.0F);
                    }
                });
            }

            exercisePlaceAdapter.replaceItems(placeList);
        }
    }

    /**
     * 课程的训练计划
     * 需要显示上课建议
     */
    public void showPlans(Context context, LinearLayout linearLayout, String trainAdvice, List<PlanList> planLists) {
        // An empty plan list hides the section.
        if (CollectionUtils.isEmpty(planLists)) {
            linearLayout.setVisibility(View.GONE);
        } else {
            linearLayout.setVisibility(View.VISIBLE);
            Resources resources = context.getResources();
            CourseInfoItemBinding layoutPlanSomeDayBinding = CourseInfoItemBinding.bind(linearLayout);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutPlanSomeDayBinding.tvDetailTitle.setText(resources.getString(R.string.string_course_plan));
            layoutPlanSomeDayBinding.courseDetailRecycler.setLayoutManager(layoutManager);
            layoutPlanSomeDayBinding.courseDetailRecycler.setNestedScrollingEnabled(false);

            CoursePlanAdapter planSomeDayAdapter = new CoursePlanAdapter(context);
            layoutPlanSomeDayBinding.courseDetailRecycler.setBackgroundColor(resources.getColor(R.color.color_gray_f8));
            layoutPlanSomeDayBinding.courseDetailRecycler.setAdapter(planSomeDayAdapter);
            LogUtils.debug(TAG, "ItemDecorationCount===" +layoutPlanSomeDayBinding.courseDetailRecycler.getItemDecorationCount());
            if (layoutPlanSomeDayBinding.courseDetailRecycler.getItemDecorationCount() <= 0) {
                RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        if (parent.getChildAdapterPosition(view) == 0) {
                            outRect.top = ScreenUtils2.dp2px(context, 10.0F);
                        }
                        outRect.bottom = ScreenUtils2.dp2px(context, 10.0F);
                    }
                };
                layoutPlanSomeDayBinding.courseDetailRecycler.addItemDecoration(itemDecoration);
            }
            if (CollectionUtils.isNotEmpty(planLists)) {
                // The advice column shows only when trainAdvice is non-empty. The header row
                // carries the advice text, or an empty string, in that column.
                planSomeDayAdapter.setShowAdvice(!TextUtils.isEmpty(trainAdvice));
                // The header row goes into the caller's list itself, so each call on the same list
                // adds one more header at index 0. The list must also allow insertion.
                planLists.add(0, new PlanList("内容","时间", TextUtils.isEmpty(trainAdvice) ? "" : trainAdvice));
                planSomeDayAdapter.replaceItems(planLists);
            }
        }
    }
}
