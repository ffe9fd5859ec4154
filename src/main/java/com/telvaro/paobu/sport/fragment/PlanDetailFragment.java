/*
 * Shows one coach plan's detail screen and switches it between an introduction layout and an
 * in-progress layout, depending on the button text the server's status produces. loadCoachDetail
 * fetches the plan and fills the views, and it runs from initData, onResume, date taps in the
 * horizontal date strip and the member-opened event. Several fields carry state across those
 * reloads and are read by the click handlers: the response, the selected day, the prescription id,
 * the hasPlan flag and the started flag. The click handlers confirm leaving the plan, start a
 * training type, show the schedule dialog or open plan settings, and they rely on a response
 * having arrived. dateAdapter is created only in initListener and is used in the success callback,
 * so a response must not be handled before initListener has run.
 */
package com.telvaro.paobu.sport.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.share.common.utils.LogUtils;
import com.share.common.utils.ToastUtils;
import com.share.common.utils.glide.GlideHelper2;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.ConnectDeviceActivity;
import com.telvaro.paobu.activity.ContainerActivity;
import com.telvaro.paobu.activity.LoginModuleActivity;
import com.telvaro.paobu.activity.PlanSetActivity;
import com.telvaro.paobu.activity.member.MemberCenterActivity;
import com.telvaro.paobu.adapter.DateAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.PlanTrainCompletionBean;
import com.telvaro.paobu.bean.coach.CoachBean;
import com.telvaro.paobu.bean.coach.CoachCalorie;
import com.telvaro.paobu.bean.coach.CoachPrescribe;
import com.telvaro.paobu.bean.coach.CoachUserDetail;
import com.telvaro.paobu.databinding.SportNoticeBinding;
import com.telvaro.paobu.databinding.LayoutTwoTextviewBinding;
import com.telvaro.paobu.databinding.LayoutPlanInfoItemBinding;
import com.telvaro.paobu.databinding.TextviewTitleBinding;
import com.telvaro.paobu.databinding.FragmentAiCoachDescBinding;
import com.telvaro.paobu.defineView.PlanDateDialog;
import com.telvaro.paobu.defineView.PlanHintDialog;
import com.telvaro.paobu.dialog.MessageDialogFragment;
import com.telvaro.paobu.event.JoinPlanEvent;
import com.telvaro.paobu.event.MemberOpenSucceedEvent;
import com.telvaro.paobu.fragment.PerfectBodyInfoFragment;
import com.telvaro.paobu.pay.netRequest.CoachApi;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.sport.OutdoorMotionActivity;
import com.telvaro.paobu.sport.OutdoorTempActivity;
import com.telvaro.paobu.sport.base.BaseFragment;
import com.telvaro.paobu.sport.base.UserSessionHelper;
import com.telvaro.paobu.sport.coach.CoachHelper;
import com.telvaro.paobu.utils.ClickUtils;
import com.telvaro.paobu.utils.DateUtils;
import com.telvaro.paobu.utils.PreferenceUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.telvaro.paobu.utils.AppConfig;
import app.fragment.FragmentUtils;
import app.common.EventTracker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PlanDetailFragment extends BaseFragment<FragmentAiCoachDescBinding> {

    /**
     * Latest successful detail response. It is replaced on every reload, and the click handlers
     * read it to build schedules and to find the selected day's entry.
     */
    private CoachUserDetail userDetail;
    private DateAdapter dateAdapter;
    /**
     * The day whose training card is shown. An empty value means no day has been picked yet, and
     * the next started-plan response then chooses a default day. A non-empty value is kept across
     * reloads.
     */
    private String selectedDate = "";
    /**
     * hasPlan comes from the response and makes the custom button warn before replacing a plan.
     * isPlanStarted decides whether the bottom button opens training choices or the custom/member
     * flow.
     */
    private boolean hasPlan, isPlanStarted;
    private int coachId;
    /**
     * Stays at -1 until a response carries a prescription. onExitPlanClick reads -1 as having no
     * plan to leave.
     */
    private int planId = -1;

    /**
     * 添加简单文字描述条目
     */
    private void addNoticeItem(ViewGroup parent, String title, String content) {
        // Inflates one notice block, fills its title and body, and appends it full-width and
        // wrapping its height to the given container.
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = View.inflate(requireActivity(), R.layout.layout_sport_notice, null);
        SportNoticeBinding noticeBinding = SportNoticeBinding.bind(view);
        noticeBinding.title.setText(title);
        noticeBinding.content.setText(content);
        view.setLayoutParams(params);
        parent.addView(view);
    }

    /**
     * 添加处方描述条目
     */
    private void addPrescribeItems(ViewGroup parent, CoachPrescribe prescribe) {
        // Builds the prescription section: a title row first, then one label/value row per entry
        // of the resource title array, then a divider.
        int padding = getResources().getDimensionPixelSize(R.dimen.dp_15);
        View view = inflatePaddedView(R.layout.textview_title, padding, padding, padding, 0);
        TextviewTitleBinding titleBinding = TextviewTitleBinding.bind(view);
        titleBinding.title.setText(R.string.string_prescribe_desc);
        // Inserted at index 0 so the title sits above the rows appended after it. Callers clear
        // the container first.
        parent.addView(view, 0);

        String[] titles = getResources().getStringArray(R.array.string_recipe_array);
        List<String> list = new ArrayList<>();
        // A sex value of 1 picks the female string, and any other value picks the male string.
        list.add(getString(prescribe.getSex() == 1 ? R.string.str_female : R.string.str_male));
        list.add(prescribe.getAge() + getString(R.string.string_year_of_age));
        // The BMI comes from weight and height, and its category picks the colour of the wrapped
        // BMI text. Categories 0 and 2 share one colour and category 1 gets another. Any other
        // category leaves healthState empty, so the health row shows no BMI text.
        double bmi = UserSessionHelper.calculateBmi(prescribe.getWeight(), prescribe.getHeight());
        String healthState = "";
        switch (UserSessionHelper.getBmiCategory(bmi)) {
            case 0:
            case 2:
                healthState = "<font color=\"#ff8246\">" + CoachHelper.getBmiText(requireActivity(), bmi) + "</font>";
                break;
            case 1:
                healthState = "<font color=\"#28c6c6\">" + CoachHelper.getBmiText(requireActivity(), bmi) + "</font>";
                break;
        }
        // The health row holds markup, which is why addPlanInfoItem renders that row with
        // Html.fromHtml.
        String healthy = String.format(getString(R.string.string_health_check_content), prescribe.getHeight(),
                prescribe.getWeight(), healthState);
        list.add(healthy);
        list.add(prescribe.getTrainingGoal());
        list.add(prescribe.getSportTime() + getString(R.string.string_week));
        // The frequency line takes the total count, the weekly count and the per-session calories,
        // with the calories cast to int and so truncated, e.g. 180.7 becomes 180.
        String frequency = String.format(getString(R.string.string_sport_frequency), prescribe.getSportAllFre(), prescribe.getSportWeekFre(), (int) prescribe.getFreCalories());
        list.add(frequency);
        // Six values are built above. Rows are added only when the resource title array also has
        // exactly six entries, so titles and values pair by index. Otherwise only the title and
        // the divider appear.
        if (titles.length == list.size()) {
            parent.setVisibility(View.VISIBLE);
            for (int i = 0; i < titles.length; i++) {
                // The last row gets flagged so its separator line is hidden.
                addPlanInfoItem(parent, padding, titles[i], list.get(i), i == titles.length - 1);
            }
        }
        parent.addView(inflatePaddedView(R.layout.layout_divider, 0, 0, 0, 0));
    }

    /**
     * 添加训练描述
     */
    private void addPlanInfoItem(ViewGroup parent, int padding, String leftString, String rightString, boolean isLastItem) {
        // Appends one label/value row with padding on three sides. The value is parsed as HTML
        // only when the label equals the health-check title, so font tags in other rows would show
        // literally.
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = View.inflate(requireActivity(), R.layout.layout_plan_info_item, null);
        LayoutPlanInfoItemBinding layoutPlanInfoItemBinding = LayoutPlanInfoItemBinding.bind(view);
        layoutPlanInfoItemBinding.tvTitle.setText(leftString);
        if (leftString.equals(getString(R.string.string_health_check_title))) {
            layoutPlanInfoItemBinding.tvDetail.setText(Html.fromHtml(rightString));
        } else {
            layoutPlanInfoItemBinding.tvDetail.setText(rightString);
        }
        layoutPlanInfoItemBinding.layoutContent.setPadding(0, 0, 0, padding);
        // Visibility is set here and then set again by isLastItem: hidden for the final row, shown
        // for all others.
        layoutPlanInfoItemBinding.viewLine.setVisibility(View.VISIBLE);
        if (isLastItem)
            layoutPlanInfoItemBinding.viewLine.setVisibility(View.GONE);
        else {
            layoutPlanInfoItemBinding.viewLine.setVisibility(View.VISIBLE);
        }
        view.setPadding(padding, padding, padding, 0);
        view.setLayoutParams(params);
        parent.addView(view);
    }

    /**
     * Adds a two-text row with an icon drawn at the left of the right-hand text.
     */
    private void addIconTextItem(ViewGroup parent, String leftString, String rightString, @DrawableRes int res) {
        View view = inflatePaddedView(R.layout.layout_two_textview, 0, 0, 0, 0);
        LayoutTwoTextviewBinding textviewBinding = LayoutTwoTextviewBinding.bind(view);
        textviewBinding.tvLeft.setText(leftString);
        textviewBinding.tvRight.setText(rightString);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), res, null);
        // setCompoundDrawables draws nothing useful without bounds, so the drawable's minimum size
        // is applied first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textviewBinding.tvRight.setCompoundDrawables(drawable, null, null, null);
        parent.addView(view);
    }

    /**
     * Inflates a layout without a parent, so the caller must add it, and applies the given
     * padding.
     */
    private View inflatePaddedView(@LayoutRes int layout, int left, int top, int right, int bottom) {
        View view = View.inflate(requireActivity(), layout, null);
        view.setPadding(left, top, right, bottom);
        return view;
    }

    /**
     * Replaces this fragment's container with the body-info form. The form is opened with skip
     * type 2.
     */
    private void openBodyInfoFragment() {
        PerfectBodyInfoFragment perFragment = new PerfectBodyInfoFragment();
        perFragment.setSkipType(2);
        FragmentUtils.showFragment(this, perFragment, getId());
    }

    private void onBackClicked(View v) {
        requireActivity().finish();
    }

    /**
     * Picks the action by state. A started plan opens the training-type picker. Otherwise the
     * current button text decides: the custom text leads to the body-info form, and any other
     * text, such as the join-member variant, opens the member center.
     */
    private void onBottomButtonClick(View v) {
        if (isPlanStarted) {
            showTrainTypeDialog();
        } else {
            if (binding.tvCustom.getText().equals(getString(R.string.string_plan_custom))) {
                if (hasPlan) {
                    // A user who already has a plan sees a hint dialog of type 1 first. Only
                    // confirming continues to the form, and cancelling does nothing.
                    PlanHintDialog.show(getActivity(), 1, new PlanHintDialog.OnClickListener() {
                        @Override
                        public void onConfirm() {
                            openBodyInfoFragment();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                } else {
                    openBodyInfoFragment();
                }

            } else {
                startActivity(new Intent(requireActivity(), MemberCenterActivity.class));
            }
        }
    }

    /**
     * Ignores rapid repeat taps. It refuses with a toast when no prescription id has been loaded,
     * and otherwise asks for confirmation before exitCoachPlan.
     */
    private void onExitPlanClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (planId == -1) {
            ToastUtils.postLongText(getString(R.string.string_coach_not_exit));
            return;
        }
        // Tapping outside does not dismiss this dialog, so the user must choose cancel or exit.
        MessageDialogFragment dialogFragment = MessageDialogFragment.create()
                .setCancelOutSide(false)
                .setTitle(getString(R.string.string_exit_coach_plan))
                .setContent(getString(R.string.string_exit_coach_content))
                .setNegativeText(getString(R.string.str_cancel))
                .setPositiveText(getString(R.string.string_exit));
        dialogFragment.setCallback(new MessageDialogFragment.MessageCallback() {
            @Override
            public void onConfirm() {
                exitCoachPlan(planId);
            }

            @Override
            public void onExtraClick() {

            }

            @Override
            public void onCancel() {

            }
        });
        dialogFragment.show(requireActivity().getSupportFragmentManager(), null);
    }

    /**
     * Stores the coach id under "ai_coach_id". initData reads that key, and the preference
     * fallback uses the same key.
     */
    public static PlanDetailFragment newInstance(int coachId) {
        PlanDetailFragment detailFragment = new PlanDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ai_coach_id", coachId);
        detailFragment.setArguments(bundle);
        return detailFragment;
    }

    @Override
    protected void initView() {
    }

    /**
     * Fetches the coach detail for the id with mode 2 and rebuilds the screen from the result. It
     * runs on every reload, so each section it fills is cleared before refilling. Failures and
     * list results are ignored, and the screen keeps its previous content.
     */
    private void loadCoachDetail(int id) {
        CoachApi.getCoachDetail(SHUAApplication.getUserToken(), String.valueOf(id), 2, new ResultListener() {
            @Override
            public void onSuccess(int what, Object result) {
                // Stops when isInvalid() is true, before any binding or resource access.
                if (isInvalid()) return;
                userDetail = (CoachUserDetail) result;
                // A response without a status gets an error toast and changes nothing. hasPlan and
                // the views keep their old values, although userDetail has already been replaced.
                if (userDetail.getStatus() == null) {
                    ToastUtils.postLongText(getString(R.string.string_data_error));
                    return;
                }
                CoachBean coachBean = userDetail.getInfo();
                hasPlan = userDetail.isHasPlan();
                binding.layoutFlat.ivVip.setVisibility(coachBean.getNeedVip() == 1 ? View.VISIBLE : View.GONE);
                // The button text comes from the plan status, the vip and svip flags and whether
                // the coach needs vip. That text is then the only thing that chooses between the
                // two layouts below.
                String planButton = CoachHelper.getPlanButtonText(requireActivity(), userDetail.getStatus(),
                        userDetail.getVip(), userDetail.getSvip(), coachBean.getNeedVip());
                GlideHelper2.loadCenterCrop(requireActivity(), coachBean.getCoverSN(), binding.layoutFlat.imgPlanTop);
                binding.layoutFlat.tvTitle.setText(coachBean.getTitle());
                binding.layoutFlat.tvSubtitle.setText(coachBean.getSubTitle());
                binding.llJoin.setVisibility(View.VISIBLE);
                binding.tvCustom.setText(planButton);

                binding.ivVipBtn.setVisibility(View.GONE);
                // Any text other than the two custom variants counts as a started plan. It shows
                // the schedule strip, the recipe and the day card, and it hides the join and
                // bottom bars.
                if (!planButton.equals(getString(R.string.string_plan_custom))
                        && !planButton.equals(getString(R.string.string_plan_custom_join_member))) {
                    isPlanStarted = true;
                    binding.centerTitle.setText(getString(R.string.string_plan_detail_custom));
                    binding.rightTitle.setVisibility(View.GONE);
                    binding.layoutIntroduce.setVisibility(View.GONE);
                    binding.layoutRecipeDesc.setVisibility(View.VISIBLE);
                    binding.rcvDate.setVisibility(View.VISIBLE);
                    binding.llTitle.setVisibility(View.VISIBLE);
                    binding.llJoin.setVisibility(View.GONE);
                    binding.llBottom.setVisibility(View.GONE);
                    binding.llJoin.setSelected(true);
                    binding.llJoin.setEnabled(true);
                    // Builds the completion line from the sizes of the completed-day and all-day
                    // lists, e.g. 3 of 20 days, with the done count coloured.
                    binding.tvPlanCompletion.setText(Html.fromHtml("已完成<font color= #28C6C6>"
                            + userDetail.getCompleteDays().size() + "</font>/" + userDetail.getAllDays().size() + "天"));
                    List<String> allDaysList = userDetail.getAllDays();
                    List<CoachCalorie> detailsNew = userDetail.getDetailsNew();
                    // The adapter gets the selected day as it stands before this response's
                    // default selection below.
                    dateAdapter.setData(userDetail.getDetailsNew(), binding.rcvDate, selectedDate);
                    if (detailsNew != null) {
                        // Default selection happens only while no day is chosen. It treats the
                        // first and last detail entries as the ends of the plan's span. Today is
                        // picked if it falls within that span. If the last day is already past,
                        // the last day is picked. Otherwise the plan lies ahead and its first day
                        // is picked.
                        if (TextUtils.isEmpty(selectedDate)) {
                            if (detailsNew.size() > 0) {
                                List<String> rangeList = DateUtils.getDatesBetween(detailsNew.get(0).getDateStr(), detailsNew.get(detailsNew.size() - 1).getDateStr());
                                String todayDate = DateUtils.getTodayDate();
                                if (rangeList.contains(todayDate)) {
                                    selectedDate = todayDate;
                                } else {
                                    String dateStr = detailsNew.get(detailsNew.size() - 1).getDateStr();
                                    if (DateUtils.isBeforeToday(dateStr)) {
                                        selectedDate = dateStr;
                                    } else {
                                        selectedDate = detailsNew.get(0).getDateStr();
                                    }
                                }
                            } else {
                                // With an empty detail list, the server-provided select day is
                                // used instead.
                                selectedDate = userDetail.getSelectDay();
                            }
                        }
                        // A day listed in allDays shows the training card, and any other day shows
                        // the rest-day panel.
                        if (userDetail.getAllDays().contains(selectedDate)) {
                            binding.rlTrain.setVisibility(View.VISIBLE);
                            binding.llRestDay.setVisibility(View.GONE);
                        } else {
                            binding.rlTrain.setVisibility(View.GONE);
                            binding.llRestDay.setVisibility(View.VISIBLE);
                        }
                        // For the entry matching the selected day, the start button is enabled
                        // first. Then its look follows the completion value: 1 means done and
                        // offers a retrain, 0 offers a start, and any other value shows
                        // not-started and disables the button again.
                        for (CoachCalorie coachCalorie : detailsNew) {
                            if (TextUtils.equals(coachCalorie.getDateStr(), selectedDate)) {
                                binding.tvStartTrain.setClickable(true);
                                binding.tvStartTrain.setFocusable(true);
                                binding.tvStartTrain.setFocusableInTouchMode(true);
                                binding.tvStartTrain.setEnabled(true);
                                if (coachCalorie.getIsComplete() == 1) {
                                    binding.tvImg.setText("完成");
                                    binding.tvImg.setBackgroundResource(R.drawable.bg_train_complete);
                                    binding.tvStartTrain.setText("再次训练");
                                    binding.tvStartTrain.setTextColor(getResources().getColor(R.color.color_tv_save));
                                    binding.tvStartTrain.setBackgroundResource(R.drawable.bg_skip_btn);
                                } else {
                                    binding.tvImg.setText("未");
                                    binding.tvImg.setBackgroundResource(R.drawable.bg_train_no_complete);
                                    binding.tvStartTrain.setTextColor(getResources().getColor(R.color.white));
                                    if (coachCalorie.getIsComplete() == 0) {
                                        binding.tvStartTrain.setText("开始训练");
                                        binding.tvStartTrain.setBackgroundResource(R.drawable.bg_statement_reservation);
                                    } else {
                                        binding.tvStartTrain.setText("未开始");
                                        binding.tvStartTrain.setBackgroundResource(R.drawable.bg_statement_finish);
                                        binding.tvStartTrain.setClickable(false);
                                        binding.tvStartTrain.setFocusable(false);
                                        binding.tvStartTrain.setFocusableInTouchMode(false);
                                        binding.tvStartTrain.setEnabled(false);
                                    }
                                }
                                double needCalorie = coachCalorie.getNeedCalorie();
                                // The calorie target is cast to int, so fractions are dropped,
                                // e.g. 245.8 shows as 245.
                                binding.tvTrainCalories.setText((int) needCalorie + "卡路里");
                            }
                        }
                    }

                    CoachPrescribe prescribe = userDetail.getUserSportPrescription();
                    // Without a prescription the method returns here. planId keeps any earlier
                    // value, and the deadline, recipe, notice and chart sections are not
                    // refreshed.
                    if (prescribe == null) return;
                    planId = prescribe.getId();
                    EventTracker.trackCoachPlan(String.valueOf(id));
                    // A null end time fills the deadline format with an empty string instead of
                    // "null".
                    binding.layoutFlat.tvDeadline.setText(String.format(getString(R.string.string_dead_line_time),
                            prescribe.getEndTime() == null ? "" : prescribe.getEndTime()));
                    // Each container is emptied before refilling because this callback runs on
                    // every reload. Without clearing, sections would stack up duplicates.
                    binding.layoutRecipe.removeAllViews();
                    addPrescribeItems(binding.layoutRecipe, prescribe);
                    binding.layoutNotice.removeAllViews();
                    addNoticeItem(binding.layoutNotice, getString(R.string.string_coach_notice), getString(R.string.string_coach_notice_content));
                    binding.layoutSupervise.removeAllViews();
                    addNoticeItem(binding.layoutSupervise, getString(R.string.string_coach_supervise), getString(R.string.string_coach_supervise_content));
                    // One calorie value per detail entry, in list order, feeds the scatter chart.
                    List<Double> caloriesList = new ArrayList<>();
                    if (userDetail.getDetailsNew() != null && !userDetail.getDetailsNew().isEmpty()) {
                        for (int i = 0; i < userDetail.getDetailsNew().size(); i++) {
                            caloriesList.add(userDetail.getDetailsNew().get(i).getCalories());
                        }
                    }

                    // The chart's x range is the larger of the planned session count and the
                    // number of detail entries, e.g. 12 planned and 10 recorded gives 12. The
                    // target line uses the truncated per-session calories.
                    binding.scatterView.setData(caloriesList, (int) prescribe.getFreCalories(), Math.max(prescribe.getSportAllFre(), userDetail.getDetailsNew() != null ? userDetail.getDetailsNew().size() : 0));
                } else {
                    // Not-started layout: the plan description replaces the recipe, and the bottom
                    // join bar stays visible.
                    isPlanStarted = false;
                    binding.llBottom.setVisibility(View.VISIBLE);
                    binding.centerTitle.setText(getString(R.string.string_plan_detail));
                    binding.rightTitle.setVisibility(View.GONE);
                    binding.layoutRecipeDesc.setVisibility(View.GONE);
                    binding.layoutIntroduce.setVisibility(View.VISIBLE);
                    binding.layoutIntroduce.removeAllViews();
                    addNoticeItem(binding.layoutIntroduce, getString(R.string.string_plan_desc), coachBean.getDescription());
                    binding.llJoin.setSelected(true);
                    binding.llJoin.setEnabled(true);
                    // The vip badge on the button appears only for the join-member variant of the
                    // custom text.
                    if (planButton.equals(getString(R.string.string_plan_custom_join_member))) {
                        binding.ivVipBtn.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFail(int what, String result) {

            }

            @Override
            public void onSuccessList(int what, List results) {

            }

        });
    }

    /**
     * Sends usePrescription with mode 1 for the prescription id. On success it shows a toast,
     * disables the join bar and closes the host activity. On failure only an error toast appears.
     */
    private void exitCoachPlan(int preId) {
        CoachApi.usePrescription(SHUAApplication.getUserToken(), String.valueOf(preId), 1, new ResultListener() {
            @Override
            public void onSuccess(int what, Object result) {
                if (isInvalid()) return;
                ToastUtils.postLongText(getString(R.string.string_coach_exit_success));
                binding.llJoin.setSelected(false);
                binding.llJoin.setEnabled(false);
                binding.tvCustom.setText(R.string.string_go_exit);
                requireActivity().finish();
                Log.d(tag, result.toString());
            }

            @Override
            public void onFail(int what, String result) {
                if (isInvalid()) return;
                ToastUtils.postLongText(getString(R.string.string_data_error));
            }

            @Override
            public void onSuccessList(int what, List results) {

            }

        });
    }

    /**
     * Offers three training types with the second preselected. On a pick, it first saves the
     * selected day's plan detail id and date to preferences and clears "trainPlanDate", then opens
     * the matching screen and dismisses the picker.
     */
    private void showTrainTypeDialog() {
        String[] types = {getString(R.string.string_running_outdoor),
                getString(R.string.string_running_normal), getString(R.string.string_running_heart_rate)};
        List<String> typesList = new ArrayList<>();
        Collections.addAll(typesList, types);
        WheelPickerDialog pickerDialog = WheelPickerDialog.newInstance()
                .setCancelOutside(false).setTitle(getString(R.string.string_choose_train_type))
                .setCheckAuthority(true, 0).setDataList(typesList).setDefaultValue(typesList.get(1));
        pickerDialog.setCallback(new WheelPickerDialog.SelectionCallback() {
            @Override
            public void onItemSelected(String currentStr, int currentStrIndex) {
                // Only the first entry whose date equals the selected day is saved. If none
                // matches, the stored preference values stay as they were.
                for (CoachCalorie coachCalorie : userDetail.getDetailsNew()) {
                    if (TextUtils.equals(coachCalorie.getDateStr(), selectedDate)) {
                        PreferenceUtils.putString(requireContext(), "planDetailId", coachCalorie.getPlanDetailId());
                        PreferenceUtils.putString(requireContext(), "trainPlanDate", null);
                        PreferenceUtils.putString(requireContext(), "prescriptionDate", coachCalorie.getDateStr());
                        break;
                    }
                }
                // Outdoor running opens one of two outdoor screens, chosen by the AppConfig flag,
                // and it does so without the login check.
                if (currentStr.equals(getString(R.string.string_running_outdoor))) {
                    if (AppConfig.useOutdoorTemp) {
                        OutdoorTempActivity.start(requireContext(), 2);
                    } else {
                        OutdoorMotionActivity.start(requireContext(), 2);
                    }

                } else {
                    // The other two types require login. A logged-out user is sent to login and
                    // this activity closes without starting training.
                    if (!UserSessionHelper.isLoggedIn()) {
                        Intent intent = new Intent(getActivity(), LoginModuleActivity.class);
                        startActivity(intent);
                        requireActivity().finish();
                        return;
                    }
                    if (currentStr.equals(getString(R.string.string_running_normal))) {
                        // Normal running opens device connection with connect type 1002.
                        // Heart-rate training opens the container screen with the "statement"
                        // fragment type.
                        Intent intent = new Intent(getActivity(), ConnectDeviceActivity.class);
                        intent.putExtra("connectType", 1002);
                        startActivity(intent);
                    } else if (currentStr.equals(getString(R.string.string_running_heart_rate))) {
                        Intent intent = new Intent(getActivity(), ContainerActivity.class);
                        intent.putExtra("LOAD_FRAGMENT_TYPE", "statement");
                        startActivity(intent);
                    }
                }
                if (pickerDialog != null) {
                    pickerDialog.dismissAllowingStateLoss();
                }
            }

            @Override
            public void onCancel() {

            }
        });
        pickerDialog.show(requireActivity().getSupportFragmentManager(), null);
    }

    /**
     * Inflates the view binding that BaseFragment exposes as binding.
     */
    @Override
    public FragmentAiCoachDescBinding createBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentAiCoachDescBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    public void initData() {
        // Reads the coach id from the arguments. A missing or zero id falls back to the
        // "ai_coach_id" preference, and the detail is loaded with the resulting id.
        Bundle arguments = getArguments();
        if (arguments != null) {
            coachId = arguments.getInt("ai_coach_id");
        }
        coachId = coachId == 0 ? PreferenceUtils.getInt2(requireActivity(), "ai_coach_id") : coachId;
        Log.d(tag, "id==" + coachId);
        loadCoachDetail(coachId);
    }

    @Override
    public void initListener() {
        // Registration is guarded so a second initListener call does not throw for a double
        // register. onDestroyView undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        binding.llJoin.setOnClickListener(this::onBottomButtonClick);
        binding.rightTitle.setOnClickListener(this::onExitPlanClick);
        binding.tvStartTrain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on a future day are ignored. Past days, today and an unset day all open the
                // picker.
                if (!TextUtils.isEmpty(selectedDate) && DateUtils.isAfterToday(selectedDate)) {
                    return;
                }
                showTrainTypeDialog();
            }
        });
        binding.ivPreSchedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the schedule dialog's data only when detail entries exist. It sorts the
                // allDays list as strings. Days from today onward are marked 1 if completed and 0
                // if not, and earlier days are marked 2 whatever their completion.
                List<CoachCalorie> detailsNew = userDetail.getDetailsNew();
                if (detailsNew != null && detailsNew.size() > 0) {
                    //待排序的planDays列表
                    List<String> planDays = userDetail.getAllDays();
                    Collections.sort(planDays);
                    LogUtils.info(tag, "排序后的planDays:" + planDays);
                    List<String> completeDays = userDetail.getCompleteDays();
                    List<PlanTrainCompletionBean.PlanTrainCompleteInfo> infoList = new ArrayList<>();
                    for (String planDay : planDays) {
                        PlanTrainCompletionBean.PlanTrainCompleteInfo info = new PlanTrainCompletionBean.PlanTrainCompleteInfo();
                        info.setDate(planDay);
                        if (DateUtils.isTodayOrAfter(planDay)) {
                            info.setIsComplete(completeDays.contains(planDay) ? 1 : 0);
                        } else {
                            info.setIsComplete(2);//已过期
                        }
                        infoList.add(info);
                    }
                    PlanDateDialog.show(getActivity(), infoList);
                }
            }
        });
        // Plan settings always receive the plan id as a string, which is "-1" when no prescription
        // has loaded. They receive the same completion list as the schedule dialog only when
        // detail entries exist.
        binding.ivPreSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PlanSetActivity.class);
                intent.putExtra("planId", String.valueOf(planId));
                intent.putExtra("type", "Prescription");
                List<CoachCalorie> detailsNew = userDetail.getDetailsNew();
                if (detailsNew != null && detailsNew.size() > 0) {
                    //待排序的planDays列表
                    List<String> planDays = userDetail.getAllDays();
                    Collections.sort(planDays);
                    LogUtils.info(tag, "排序后的planDays:" + planDays);
                    List<String> completeDays = userDetail.getCompleteDays();
                    List<PlanTrainCompletionBean.PlanTrainCompleteInfo> infoList = new ArrayList<>();
                    for (String planDay : planDays) {
                        PlanTrainCompletionBean.PlanTrainCompleteInfo info = new PlanTrainCompletionBean.PlanTrainCompleteInfo();
                        info.setDate(planDay);
                        if (DateUtils.isTodayOrAfter(planDay)) {
                            info.setIsComplete(completeDays.contains(planDay) ? 1 : 0);
                        } else {
                            info.setIsComplete(2);//已过期
                        }
                        infoList.add(info);
                    }
                    intent.putExtra("index_train_completion", (Serializable) infoList);
                }
                startActivity(intent);
            }
        });

        // A horizontal list with a LinearSnapHelper, so a fling settles with one date aligned as
        // the snap target.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        //设置为横向排列
        manager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rcvDate.setLayoutManager(manager);
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(binding.rcvDate);
        // A date tap stores the day and, when a response is cached, switches between the training
        // card and the rest-day panel at once. It then reloads, and because selectedDate is now
        // set the callback keeps it rather than choosing a default.
        dateAdapter = new DateAdapter(getContext(), 0,
                new DateAdapter.DateClickListener() {
                    @Override
                    public void click(String date) {
                        selectedDate = date;
                        if (userDetail != null) {
                            if (userDetail.getAllDays().contains(selectedDate)) {
                                binding.rlTrain.setVisibility(View.VISIBLE);
                                binding.llRestDay.setVisibility(View.GONE);
                            } else {
                                binding.rlTrain.setVisibility(View.GONE);
                                binding.llRestDay.setVisibility(View.VISIBLE);
                            }
                        }
                        loadCoachDetail(coachId);
                    }
                });
        binding.rcvDate.setAdapter(dateAdapter);
    }

    /**
     * Joining a plan elsewhere closes the activity hosting this fragment.
     */
    @Subscribe
    public void onJoinPlanEvent(JoinPlanEvent event) {
        getActivity().finish();
    }

    /**
     * Unregisters from EventBus so events stop reaching this fragment once its view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Refetches each time the fragment resumes, as long as a non-zero id is known. Together with
     * initData, the first display can fetch twice.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (coachId != 0) {
            loadCoachDetail(coachId);
        }
    }

    /**
     * After a membership opens, a reload recomputes the button text and the vip badge from the new
     * vip flags.
     */
    @Subscribe
    public void onMemberOpenSucceed(MemberOpenSucceedEvent event) {
        loadCoachDetail(coachId);
    }
}
