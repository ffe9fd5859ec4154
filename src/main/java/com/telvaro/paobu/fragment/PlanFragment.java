/*
 * Drives the training-plan screen. It asks the server for the user's plan completion, the day's
 * training detail, moves to train early and the list of featured plans, and every reply comes back
 * through onSuccess with a request code that picks the handler. The completion reply fills
 * completionBean and completionList. That state feeds the date strip, the day lookup in
 * loadDayTrain, the click handlers and the local date change made after training is moved earlier.
 * Picking a date in the strip sets selectedDate and requests that day's detail. Confirming early
 * training sends selectedDate, moves the matching local entry, and then moves a calendar reminder
 * to that date. onResume, showing the fragment again and the two bus events all refresh completion
 * data.
 */
package com.telvaro.paobu.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kyle.calendarprovider.calendar.CalendarEvent;
import com.kyle.calendarprovider.calendar.CalendarProviderManager;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.PlanDetailActivity;
import com.telvaro.paobu.activity.PlanListActivity;
import com.telvaro.paobu.activity.PlanSetActivity;
import com.telvaro.paobu.adapter.DatePlanAdapter;
import com.telvaro.paobu.adapter.PlanListAdapter2;
import com.telvaro.paobu.adapter.WeekPlanAdapter2;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.MyTrainPlanDetail;
import com.telvaro.paobu.bean.PlanTrainCompletionBean;
import com.telvaro.paobu.bean.home.PlanListBean;
import com.telvaro.paobu.defineView.PlanDateDialog;
import com.telvaro.paobu.defineView.PlanHintDialog;
import com.telvaro.paobu.event.JoinPlanEvent;
import com.telvaro.paobu.event.VideoRecordEvent;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.utils.DateUtils;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

public class PlanFragment extends BaseFragment implements ResultListener {
    //请求标识
    private static final int PlanCompletionRequest = 4097;
    /**
     * Each request code goes out with its call and comes back as what in onSuccess, so these
     * values only need to stay distinct from one another.
     */
    private static final int PlanTrainDetailRequest = 4098;
    private static final int AdvancePlanRequest = 4099;
    private static final int PlanListRequest = 4100;

    @BindView(R.id.rcv_date)
    RecyclerView rcvDate;
    @BindView(R.id.rcv_my_plan)
    RecyclerView rcvMyPlan;
    @BindView(R.id.ll_my_plan)
    LinearLayout llMyPlan;
    @BindView(R.id.rcv_plan)
    RecyclerView rcvPlan;
    @BindView(R.id.rl_make_plan)
    RelativeLayout rlMakePlan;
    @BindView(R.id.tv_make_plan)
    TextView tvMakePlan;
    @BindView(R.id.ll_rest_day)
    LinearLayout llRestDay;
    @BindView(R.id.tv_plan_name)
    TextView tvPlanName;
    @BindView(R.id.tv_plan_completion)
    TextView tvPlanCompletion;
    @BindView(R.id.rl_handpick_plan)
    RelativeLayout rlHandpickPlan;
    @BindView(R.id.tv_advance_train)
    TextView tvAdvanceTrain;
    private DatePlanAdapter dateAdapter;
    private WeekPlanAdapter2 myPlanAdapter;
    private PlanListAdapter2 planAdapter;
    /**
     * This field holds the latest completion reply and stays null until the first one arrives. The
     * click handlers check for that null, but loadDayTrain relies on the field already being set.
     */
    private PlanTrainCompletionBean completionBean;
    /**
     * Holds a date in yyyy-MM-dd form, the pattern every parseToMillis call here uses for it. It
     * is set by tapping a date, and onJoinPlanEvent resets it to null.
     */
    private String selectedDate;
    /**
     * This list is set only from a completion reply that has at least one entry. The
     * early-training branch edits its entries in place.
     */
    private List<PlanTrainCompletionBean.PlanTrainCompleteInfo> completionList;
    /**
     * Filled in onCreateView from SHUAApplication.loadUserToken(), and sent as the user parameter
     * of every request.
     */
    private String userId;

    private void requestPlanList() {
        ApiCalls.getPlanList(userId, 0, PlanListRequest, this);
    }

    private void requestCompletion() {
        ApiCalls.getPlanTrainCompletion(userId, PlanCompletionRequest, this);
    }

    /**
     * When completeNum has already reached total, for example 10 of 10, no request is made and the
     * completion prompt is shown in place of the day's list. Otherwise the detail reply is handled
     * in onSuccess.
     */
    private void loadDayTrain(String date) {
        if (completionBean.getCompleteNum() >= completionBean.getTotal()) {
            rcvMyPlan.setVisibility(View.GONE);
            llRestDay.setVisibility(View.GONE);
            rlMakePlan.setVisibility(View.VISIBLE);
            tvMakePlan.setText("太棒了！\n你已完成计划，开始制定新计划吧");
            return;
        }

        ApiCalls.fetchTrainPlanDetail(userId, date, PlanTrainDetailRequest, this);
    }

    private void initViews() {
        LinearLayoutManager dateManager = new LinearLayoutManager(getActivity());
        dateManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcvDate.setLayoutManager(dateManager);
        // The snap helper settles the horizontal date strip on one item after each fling.
        new LinearSnapHelper().attachToRecyclerView(rcvDate);

        // The callback records the tapped date before loading it, because the detail reply and the
        // early-training request both read selectedDate and not the callback argument.
        dateAdapter = new DatePlanAdapter(getContext(), 0, date -> {
            selectedDate = date;

            //获取当天的训练计划
            loadDayTrain(date);
        });
        rcvDate.setAdapter(dateAdapter);

        rcvMyPlan.setLayoutManager(new LinearLayoutManager(getActivity()));
        myPlanAdapter = new WeekPlanAdapter2(getActivity());
        rcvMyPlan.setAdapter(myPlanAdapter);

        rcvPlan.setLayoutManager(new LinearLayoutManager(getActivity()));
        planAdapter = new PlanListAdapter2(getActivity());
        rcvPlan.setAdapter(planAdapter);
    }

    /**
     * Returns quietly when READ_CALENDAR has not been granted. Otherwise it loads events with this
     * exact title from today onward and moves the first one that starts after midnight of
     * selectedDate. The moved event keeps its clock time and lasts one hour, 60*60*1000 =
     * 3,600,000 ms. For example, an event at 19:30 on a later day becomes 19:30 to 20:30 on
     * selectedDate.
     */
    private void addTrainReminder() {
        if (getActivity().checkSelfPermission(Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        long calendarId = CalendarProviderManager.obtainCalendarAccountID(getActivity());
        String title = "【舒华运动】今天训练日，快来完成吧！";
        List<CalendarEvent> events = CalendarProviderManager.queryAccountEvent(getActivity(), calendarId, title, DateUtils.getTodayMillis());
        if (events != null) {
            //把第一个晚于所选日期的提醒移到所选日期
            for (CalendarEvent event : events) {
                long trainDate = DateUtils.parseToMillis(selectedDate, "yyyy-MM-dd");
                if (trainDate < event.getStart()) {
                    long trainStartTime = DateUtils.parseToMillis(selectedDate + " " + DateUtils.formatMillis(event.getStart(), "HH:mm"), "yyyy-MM-dd HH:mm");
                    CalendarProviderManager.updateCalendarEventTime(getActivity(), event.getId(), trainStartTime, trainStartTime + 60 * 60 * 1000L);
                    break;
                }
            }
        }
    }

    @Subscribe
    public void onJoinPlanEvent(JoinPlanEvent event) {
        // A completion refresh is requested first, and its reply passes the current selectedDate
        // to the date strip. When state is 0, clearing selectedDate means the strip receives null
        // on the next refresh.
        requestCompletion();
        if (event.getState() == 0) {
            //清空已选日期
            selectedDate = null;
        }
    }

    @Subscribe
    public void onVideoRecordEvent(VideoRecordEvent event) {
        // A finished video recording can change the completion count, so the completion data is
        // fetched again.
        requestCompletion();
    }

    @OnClick({R.id.iv_plan_set, R.id.iv_plan_schedule, R.id.tv_plan_more, R.id.rl_make_plan, R.id.tv_plan_name, R.id.tv_advance_train})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_advance_train:
                // The dialog is opened with type 3. Only a confirm sends the change request, and
                // it uses the selected date; the date shifting and the reminder update wait for
                // the AdvancePlanRequest reply.
                PlanHintDialog.show(getContext(), 3, new PlanHintDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        ApiCalls.adjustTodayTrainDay(userId, selectedDate, AdvancePlanRequest, PlanFragment.this);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                break;
            // Both the prompt card and the "more" link open the same plan list screen.
            case R.id.rl_make_plan:
            case R.id.tv_plan_more:
                startActivity(new Intent(getActivity(), PlanListActivity.class));
                break;
            case R.id.tv_plan_name:
                // Nothing happens until a completion reply has supplied a plan id.
                if (completionBean == null) return;

                Intent planIntent = new Intent(getActivity(), PlanDetailActivity.class);
                planIntent.putExtra("planId", completionBean.getPlanId());
                startActivity(planIntent);
                break;
            case R.id.iv_plan_schedule:
                // The dialog gets whatever completionList holds at that moment; that is null if no
                // completion reply with entries has arrived yet.
                PlanDateDialog.show(getActivity(), completionList);
                break;
            case R.id.iv_plan_set:
                if (completionBean == null) return;

                Intent intent = new Intent(getActivity(), PlanSetActivity.class);
                intent.putExtra("planId", completionBean.getPlanId());
                // The whole completion reply is passed along with the plan id, which requires
                // PlanTrainCompletionBean to be storable as an Intent extra.
                intent.putExtra("planTrainCompletion", completionBean);
                startActivity(intent);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(tag, "onCreateView");
        View view = inflater.inflate(R.layout.fragment_plan, container, false);
        // Binding has to come before the following lines, because they and initViews use the bound
        // views.
        ButterKnife.bind(this, view);

        rcvPlan.setHasFixedSize(true);
        // Nested scrolling is turned off for the featured list, and the fixed-size flag tells
        // RecyclerView that adapter changes will not alter its own size.
        rcvPlan.setNestedScrollingEnabled(false);

        initViews();

        // userId is set here, before onResume sends the first requests that need it.
        userId = SHUAApplication.loadUserToken();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d(tag, "onHiddenChanged ==" + hidden);
        // Showing and hiding a fragment does not call onResume, so this branch refreshes the data
        // when the fragment becomes visible again.
        if (!hidden) {
            requestCompletion();
            requestPlanList();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        requestCompletion();
        requestPlanList();
    }

    @Override
    public void onSuccess(int what, Object msg) {
        if (what == PlanCompletionRequest) {
            completionBean = (PlanTrainCompletionBean) msg;
            // With no training days the plan header, the day list and the rest-day panel are
            // hidden, and the prompt reads "make a training plan to make exercise more efficient".
            if (completionBean.getList().size() == 0) {//没有训练计划
                llMyPlan.setVisibility(View.GONE);
                rcvMyPlan.setVisibility(View.GONE);
                llRestDay.setVisibility(View.GONE);
                rlMakePlan.setVisibility(View.VISIBLE);
                tvMakePlan.setText("制定训练计划，让运动更高效");
            } else {
                llMyPlan.setVisibility(View.VISIBLE);
                rcvMyPlan.setVisibility(View.VISIBLE);
                rlMakePlan.setVisibility(View.GONE);

                tvPlanName.setText(completionBean.getPlanName());
                // Builds text such as 已完成3/10天 for completeNum 3 and total 10. Html.fromHtml turns
                // the completed count into a teal (#28C6C6) span.
                tvPlanCompletion.setText(Html.fromHtml("已完成"
                        + "<font color= #28C6C6>"
                        + completionBean.getCompleteNum()
                        + "</font>/" + completionBean.getTotal() + "天"));
                completionList = completionBean.getList();

                // The current selectedDate is passed with the dates. The strip receives the
                // previous selection, or null after it was cleared, and the fragment does not pick
                // a new date here.
                dateAdapter.setTrainDates(completionList, rcvDate, selectedDate);
            }
        } else if (what == PlanTrainDetailRequest) {
            //获取当天的训练计划
            List<MyTrainPlanDetail.MyTrainPlan> dayPlans = ((MyTrainPlanDetail) msg).getList();
            // There are three cases. An unfinished plan with no training that day shows the
            // rest-day panel, an unfinished plan with training shows the list, and a finished plan
            // hides both views. In every case the adapter still receives the day's plans.
            if (completionBean.getCompleteNum() < completionBean.getTotal() && dayPlans.size() == 0) {
                rcvMyPlan.setVisibility(View.GONE);
                llRestDay.setVisibility(View.VISIBLE);

                //只有今天才能提前训练哦～
                if (DateUtils.isToday(selectedDate)) {
                    tvAdvanceTrain.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the button's space in the rest-day panel on
                    // days other than today.
                    tvAdvanceTrain.setVisibility(View.INVISIBLE);
                }
            } else if (completionBean.getCompleteNum() < completionBean.getTotal() && dayPlans.size() > 0) {
                rcvMyPlan.setVisibility(View.VISIBLE);
                llRestDay.setVisibility(View.GONE);
            } else {
                rcvMyPlan.setVisibility(View.GONE);
                llRestDay.setVisibility(View.GONE);
            }

            myPlanAdapter.updatePlans(dayPlans, selectedDate);
        } else if (what == AdvancePlanRequest) {
            //提前训练
            for (PlanTrainCompletionBean.PlanTrainCompleteInfo info : completionList) {
                if (DateUtils.parseToMillis(selectedDate, "yyyy-MM-dd")
                        < DateUtils.parseToMillis(info.getDate(), "yyyy-MM-dd")) {
                    info.setDate(selectedDate);
                    break;
                }
            }

            // The strip is told about the selected date again so that it can redraw after the date
            // change, and the calendar reminder is moved only after that.
            dateAdapter.setSelectedDate(selectedDate);

            //添加日历训练事件
            addTrainReminder();
        } else if (what == PlanListRequest) {
            List<PlanListBean.PlanInfo> datas = ((PlanListBean) msg).getList();
            // An empty reply hides the featured-plans header and list, but the adapter is still
            // given the empty list.
            if (datas.size() == 0) {
                rlHandpickPlan.setVisibility(View.GONE);
                rcvPlan.setVisibility(View.GONE);
            } else {
                rlHandpickPlan.setVisibility(View.VISIBLE);
                rcvPlan.setVisibility(View.VISIBLE);
            }
            planAdapter.setPlans(datas);
        }
    }

    private void clearPlanState() {
    }

    @Override
    public void onFail(int what, String msg) {
    }

    @Override
    public void onSuccessList(int what, List results) {
    }
}
