/*
 * Fills in the parts of a course detail screen from course data and decides what happens when a
 * user leaves a course. Each bind method hides its container when the input is empty. Otherwise it
 * shows the container and fills it with chips or with a RecyclerView list. The list sections bind
 * a CourseInfoItemBinding onto a LinearLayout that the caller passes in. The summary line is built
 * in two passes: appendSegment writes text into one StringBuilder and records ranges, then
 * applySpanStyle styles those ranges. The class holds no per-instance state.
 */
package com.telvaro.paobu.main.model;

import android.content.Context;
import android.content.res.ColorStateList;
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
import com.google.android.material.shape.ShapeAppearanceModel;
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
import com.telvaro.paobu.dialog.adapter.CourseEffectAdapter;
import com.telvaro.paobu.main.CourseEvaluateActivity;
import com.telvaro.paobu.main.adapter.CoursePlanAdapter;
import com.telvaro.paobu.main.adapter.ExercisePlaceAdapter;
import com.telvaro.paobu.main.base.BaseListAdapter;
import com.telvaro.paobu.main.fragment.ConfirmDialogFragment;

import java.util.Arrays;
import java.util.List;

public class CourseDetailHelper extends ViewModel {
    private static final String TAG = "e";

    /**
     * Shows the explanation list for course effects in a dialog that has only a confirm button;
     * the detail button in bindEffects opens it.
     */
    private static void showEffectsExplainDialog(FragmentActivity activity, View view) {
        CommonDialogFragment.newInstance()
                .setTitle(activity.getString(R.string.string_course_explain_title))
                .setCancelVisible(false)
                .setConfirmText(activity.getString(R.string.string_i_know))
                .setAdapter(new CourseEffectAdapter(activity, CourseEffect.getEffectsExplain()))
                .show(activity.getSupportFragmentManager(), TAG);
    }

    /**
     * Styles one segment recorded by appendSegment. The value in [start, end) gets 15 dp in the
     * darker color, and the three characters after it get 11 dp in the lighter color. Those three
     * characters are the suffix: a space plus two characters, such as " 分钟". An end of 0 is the
     * {0, 0} marker for a skipped segment, so nothing is styled.
     */
    private void applySpanStyle(Context context, SpannableString span, int start, int end) {
        if (end == 0) return;
        Resources resources = context.getResources();
        span.setSpan(new AbsoluteSizeSpan(15, true), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(resources.getColor(R.color.color_black_22)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(11, true), end, end + 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        span.setSpan(new ForegroundColorSpan(resources.getColor(R.color.color_black_88)), end, end + 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    /**
     * 处理课程退出逻辑，弹出退出原因对话框并进入课程评价页面
     */
    public void handleCourseExit(FragmentActivity activity, CourseExerciseData courseExerciseData) {
        // With prompting on, type 1 opens the evaluation page and type 2 shows the exit-reason
        // dialog; a single call never does both.
        handleCourseExitWithPrompt(activity, courseExerciseData, true);
    }

    /**
     * 处理课程退出逻辑，进入课程评价页面
     *
     * @param isShowExit 是否弹出退出原因对话框
     */
    public void handleCourseExitWithPrompt(FragmentActivity activity, CourseExerciseData courseExerciseData, boolean isShowExit) {
        // Always lets handleExitReason open the evaluation page when the type allows it; the
        // returned flag is dropped.
        handleExitReason(activity, courseExerciseData, isShowExit, true);
    }

    /**
     * 处理课程退出原因：类型为1时进入课程评价页面，类型为2时弹出退出原因对话框
     *
     * @param isShowExit       是否弹出退出原因对话框
     * @param needGoToEvaluate 是否进入课程评价页面
     * @return 是否已进入课程评价页面
     */
    public boolean handleExitReason(FragmentActivity activity, CourseExerciseData courseExerciseData, boolean isShowExit, boolean needGoToEvaluate) {
        if (courseExerciseData != null) {
            // Type 1 leads only to the evaluation page and type 2 only to the exit-reason dialog;
            // a null course or any other value does nothing and returns false.
            switch (courseExerciseData.getIsShowExitReason()) {
                case 1:
                    if (needGoToEvaluate) {
                        CourseEvaluateActivity.start(activity, courseExerciseData);
                        // True only for type 1 with needGoToEvaluate set, telling the caller the
                        // evaluation page was started.
                        return true;
                    }
                    break;
                case 2:
                    if (isShowExit) {
                        ConfirmDialogFragment.newInstance()
                                .setExerciseData(courseExerciseData)
                                .setCancelOutside(true)
                                .show(activity.getSupportFragmentManager(), TAG);
                    }
                    // Returns false even when the dialog was shown, because no evaluation page was
                    // opened here.
                    return false;
                default:
                    break;
            }
        }
        return false;

    }


    /**
     * Appends the value, the suffix and ten spaces to builder and returns {start, end} of the
     * value alone, for buildSummary to style later. A null, empty or "0" value adds nothing and
     * returns {0, 0}. Example: with builder empty, value "20" and suffix " 分钟", the builder
     * becomes "20 分钟" plus ten spaces, and {0, 2} is returned.
     */
    public int[] appendSegment(String value, String suffix, StringBuilder builder) {
        if (TextUtils.isEmpty(value)) {
            return new int[]{0, 0};
        }
        if (value.equals("0")) {
            return new int[]{0, 0};
        }
        int start = builder.length();
        builder.append(value);
        int end = builder.length();
        builder.append(suffix);
        // Ten spaces separate this segment from the next one on the same line; they also trail the
        // last segment.
        for (int i = 0; i < 10; i++) {
            builder.append(" ");
        }
        return new int[]{start, end};
    }

    /**
     * Shows one chip per equipment item, or hides layoutDevice when the list is null or empty.
     */
    public void bindEquipment(Context context, View layoutDevice, ChipGroup chipGroup, List<Equip> equips) {
        if (CollectionUtils.isEmpty(equips)) {
            layoutDevice.setVisibility(View.GONE);
        } else {
            layoutDevice.setVisibility(View.VISIBLE);
            // Clearing first keeps a second bind from stacking a new set of chips onto the old
            // one.
            chipGroup.removeAllViews();
            chipGroup.setChipSpacingHorizontal(0);
            for (final Equip equip : equips) {
                View chipView = LayoutInflater.from(context).inflate(R.layout.item_chip, null);
                Chip chip = chipView.findViewById(R.id.chip);
                chip.setChipMinHeight(context.getResources().getDimensionPixelOffset(R.dimen.dp_20));

                chip.setGravity(Gravity.CENTER);
                // Items with a URL are cyan and enabled. Items without one are grey and disabled,
                // so the click listener set below does not fire for them.
                chip.setTextColor(context.getResources().getColor(TextUtils.isEmpty(equip.getEquitmentUrl()) ? R.color.color_black_88 : R.color.color_text_cyan));
                chip.setEnabled(!TextUtils.isEmpty(equip.getEquitmentUrl()));
                chip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonWebViewActivity.start(context, equip.getEquitmentUrl());
                    }
                });
                chip.setTextSize(12);
                chip.setText(equip.getEquitment());
                chipGroup.addView(chipView);
            }
        }
    }

    /**
     * Example: level "3", duration "20" and calorie "0" give "3 难度" + 10 spaces + "20 分钟" + 10
     * spaces. The ranges are {0,1}, {14,16} and {0,0}, so "3" and "20" are styled large and the
     * calorie segment is left out.
     */
    public SpannableString buildSummary(Context context, String level, String duration, String calorie) {
        StringBuilder builder = new StringBuilder();

        int[] levelRange = appendSegment(level, " 难度", builder);
        Log.d(TAG, Arrays.toString(levelRange) + "===" + builder.toString());
        int[] durationRange = appendSegment(duration, " 分钟", builder);
        Log.d(TAG, builder.toString());
        int[] calorieRange = appendSegment(calorie, " 千卡", builder);
        Log.d(TAG, builder.toString());

        // Spans are applied only after every segment is appended, because the SpannableString
        // holds a fixed copy of the builder's text.
        SpannableString spannable = new SpannableString(builder.toString());
        applySpanStyle(context, spannable, levelRange[0], levelRange[1]);
        applySpanStyle(context, spannable, durationRange[0], durationRange[1]);
        applySpanStyle(context, spannable, calorieRange[0], calorieRange[1]);
        return spannable;
    }

    /**
     * Splits goal on single spaces and shows each piece as a non-clickable rounded chip; hides
     * chipGroup when goal is null or empty. Trailing spaces are dropped by split, but two spaces
     * in a row produce an empty piece and so an empty chip.
     */
    public void bindGoals(Context context, ChipGroup chipGroup, String goal) {

        if (TextUtils.isEmpty(goal)) {
            chipGroup.setVisibility(View.GONE);
        } else {
            chipGroup.setVisibility(View.VISIBLE);
            chipGroup.removeAllViews();
            String[] goals = goal.split(" ");
            Resources resources = context.getResources();
            // Built once with 5 dp corners and shared by every chip in the loop.
            ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel.Builder()
                    .setAllCornerSizes(resources.getDimensionPixelOffset(R.dimen.dp_5))
                    .build();
            for (String itemGoal : goals) {
                View chipView = LayoutInflater.from(context).inflate(R.layout.item_chip, null);
                Chip chip = chipView.findViewById(R.id.chip);
                chip.setChipMinHeight(resources.getDimensionPixelOffset(R.dimen.dp_20));
                chip.setChipStartPaddingResource(R.dimen.dp_8);
                chip.setChipEndPaddingResource(R.dimen.dp_8);
                chip.setChipBackgroundColor(ColorStateList.valueOf(resources.getColor(R.color.color_red_10_5f38)));
                chip.setTextColor(resources.getColor(R.color.color_red_6B4A));
                chip.setShapeAppearanceModel(shapeAppearanceModel);
                chip.setTextSize(12);
                chip.setEnabled(false);
                chip.setText(itemGoal);
                chipGroup.addView(chip);
            }

        }
    }

    /**
     * Hides linearLayout when the list is null or empty. Otherwise it fills the course-info list
     * with effects and wires the detail button to the explanation dialog.
     */
    public void bindEffects(FragmentActivity activity, LinearLayout linearLayout, List<CourseEffect> effectList) {
        Log.d(TAG, "==" + effectList);
        if (CollectionUtils.isEmpty(effectList)) {
            linearLayout.setVisibility(View.GONE);
        } else {
            linearLayout.setVisibility(View.VISIBLE);
            // This binds rather than inflates, so linearLayout must already contain the
            // course-info item views.
            CourseInfoItemBinding binding = CourseInfoItemBinding.bind(linearLayout);

            binding.tvDetailTitle.setText(activity.getString(R.string.string_course_effect));

            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            binding.courseDetailRecycler.setLayoutManager(layoutManager);
            binding.courseDetailRecycler.setNestedScrollingEnabled(false);

            // A new adapter is created on every bind and replaces the previous one.
            BaseListAdapter courseEffectAdapter = new com.telvaro.paobu.main.adapter.CourseEffectAdapter(activity);
            binding.courseDetailRecycler.setAdapter(courseEffectAdapter);

            // Decorations accumulate on a RecyclerView across binds, so one is added only when
            // none exists; otherwise the spacing would grow with each bind.
            if (binding.courseDetailRecycler.getItemDecorationCount() <= 0) {
                binding.courseDetailRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // The first row gets 10 dp above it and every row gets 10 dp below, giving
                        // 10 dp at the top and between rows.
                        if (parent.getChildAdapterPosition(view) == 0) {
                            outRect.top = ScreenUtils2.dp2px(activity, 10);
                        }
                        outRect.bottom = ScreenUtils2.dp2px(activity, 10);
                    }
                });
            }

            courseEffectAdapter.replaceItems(effectList);

            binding.tvDetailBtn.setVisibility(View.VISIBLE);
            binding.tvDetailBtn.setOnClickListener((view) -> showEffectsExplainDialog(activity, view));
        }
    }

    /**
     * Same layout and spacing as bindEffects, but the rows come from parsing places together with
     * title and isXinfei.
     */
    public void bindPlaces(Context context, LinearLayout linearLayout, String places, String title, boolean isXinfei) {
        if (CollectionUtils.isEmptyString(places)) {
            linearLayout.setVisibility(View.GONE);
        } else {
            linearLayout.setVisibility(View.VISIBLE);
            List<CourseExercisePlace.ExercisePlace> placeList = CourseExercisePlace.ExercisePlace.getPlaceList(places, title, isXinfei);
            CourseInfoItemBinding binding = CourseInfoItemBinding.bind(linearLayout);
            binding.tvDetailTitle.setText(context.getString(R.string.string_course_place));

            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            binding.courseDetailRecycler.setLayoutManager(layoutManager);
            binding.courseDetailRecycler.setNestedScrollingEnabled(false);

            BaseListAdapter<CourseExercisePlace.ExercisePlace, ExercisePlaceAdapter.ExercisePlaceViewHolder> adapter = new ExercisePlaceAdapter(context);
            binding.courseDetailRecycler.setAdapter(adapter);

            if (binding.courseDetailRecycler.getItemDecorationCount() <= 0) {
                binding.courseDetailRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        if (parent.getChildAdapterPosition(view) == 0) {
                            outRect.top = ScreenUtils2.dp2px(context, 10);
                        }
                        outRect.bottom = ScreenUtils2.dp2px(context, 10);
                    }
                });
            }
            adapter.replaceItems(placeList);
        }

    }

    /**
     * Shows the plan table only when planLists has items and isShow is true; otherwise hides
     * linearLayout.
     */
    public void bindPlan(Context context, LinearLayout linearLayout, String courseAdvice, List<PlanList> planLists, boolean isShow) {
        if (!CollectionUtils.isEmpty(planLists) && isShow) {
            linearLayout.setVisibility(View.VISIBLE);
            Resources resources = context.getResources();
            CourseInfoItemBinding binding = CourseInfoItemBinding.bind(linearLayout);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);

            binding.tvDetailTitle.setText(resources.getString(R.string.string_course_plan));
            binding.courseDetailRecycler.setLayoutManager(layoutManager);
            binding.courseDetailRecycler.setNestedScrollingEnabled(false);
            CoursePlanAdapter coursePlanAdapter = new CoursePlanAdapter(context);
            binding.courseDetailRecycler.setAdapter(coursePlanAdapter);
            LogUtils.debug(TAG, "ItemDecorationCount===" + binding.courseDetailRecycler.getItemDecorationCount());
            if (CollectionUtils.isNotEmpty(planLists)) {
                coursePlanAdapter.setShowAdvice(!TextUtils.isEmpty(courseAdvice));
                // Inserts a header row into the caller's own list, so planLists must be
                // modifiable, and binding the same list again adds a second header. A null advice
                // becomes "" in that row.
                planLists.add(0, new PlanList("内容", "时间", courseAdvice == null ? "" : courseAdvice));
                coursePlanAdapter.replaceItems(planLists);
            }
        } else {
            linearLayout.setVisibility(View.GONE);
        }


    }


}
