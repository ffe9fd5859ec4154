/*
 * Asks for the target race: an event type from a server-supplied list and an event date from a
 * date picker limited to one to twelve months ahead. Both answers are stored in the shared
 * ai3LastInfo record of the AiPlanInfoManager singleton. initViews and the list callback read them
 * back, so earlier choices reappear. Each change runs updateSaveButton, which enables next only
 * when both answers are set and shows how many days remain until the chosen date. Next opens
 * AiSportAmountActivity, and a FinishActionEvent with code 101 closes this screen.
 */
package com.telvaro.paobu.mvvm.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.home.AssortListInfo;
import com.telvaro.paobu.databinding.AiMarathonBinding;
import com.telvaro.paobu.dialog.DatePickerDialog;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.manager.AiPlanInfoManager;
import com.telvaro.paobu.mvvm.base.activity.BaseActivity;
import com.telvaro.paobu.mvvm.ui.adapter.EventTypeAdapter;
import com.telvaro.paobu.mvvm.viewmodel.CommonViewModel;
import com.telvaro.paobu.pay.netRequest.ApiRequest;
import com.telvaro.paobu.pay.netRequest.RequestCallback;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;

public class AiMarathonActivity extends BaseActivity<AiMarathonBinding, CommonViewModel> {

    private EventTypeAdapter eventTypeAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AiMarathonActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ai_marathon;
    }

    @Subscribe
    public void onFinishEvent(FinishActionEvent event) {
        if (null != event) {
            if (event.code == 101) {
                finish();
            }
        }
    }

    @Override
    protected void loadData() {
        loadEventTypes();
    }

    @Override
    protected void bindListeners() {

        // eventTypeAdapter is created in initViews, which therefore has to run before this.
        eventTypeAdapter.setOnItemClickListener(this::onEventTypeClick);

        binding.tvEventDate.setOnClickListener(this::showDatePicker);

        // The mask sits over the next button while information is missing, so its taps explain
        // what is still needed.
        binding.vIncompleteMask.setOnClickListener(AiMarathonActivity::onIncompleteClick);

        binding.btnNext.setOnClickListener(this::onNextClick);
    }

    @Override
    protected void initViews() {
        AiPlanInfoManager.getInstance().checkInfoBeanNotNull();
        eventTypeAdapter = new EventTypeAdapter();
        eventTypeAdapter.setHasStableIds(true);

        binding.rvEventType.setAdapter(eventTypeAdapter);
        // The date label is overwritten only when a date is stored; otherwise the layout's own
        // text stays.
        if (!TextUtils.isEmpty(AiPlanInfoManager.getInstance().ai3LastInfo.getEventDate()))
            binding.tvEventDate.setText(AiPlanInfoManager.getInstance().ai3LastInfo.getEventDate());
    }

    private void loadEventTypes() {
        ApiRequest.getAssortList("eventType", new RequestCallback() {

            @Override
            public void onSuccess(int flag, Object result) {
                eventTypeAdapter.submitList(((AssortListInfo) result).getList());
                // Restores the stored selection once the list exists, then recomputes the button
                // and days-left state.
                eventTypeAdapter.setSelectedCode(AiPlanInfoManager.getInstance().ai3LastInfo.getEventType());
                updateSaveButton();
            }

            @Override
            public void onFail(int flag, String msg) {
                // Shows the server message, or a generic load-failed text when the message is
                // empty.
                ToastUtils.showShort(TextUtils.isEmpty(msg) ? "加载失败" : msg);
            }
        });
    }

    private void onEventTypeClick(BaseQuickAdapter adapter, View view, int position) {
        // Marks the tapped row and stores its code as the event type; requireNonNull fails fast if
        // the position has no item.
        eventTypeAdapter.setSelectedPosition(position);
        AssortListInfo.AssortInfo item = Objects.requireNonNull(eventTypeAdapter.getItem(position));
        AiPlanInfoManager.getInstance().ai3LastInfo.setEventType(item.getCode());
        updateSaveButton();
    }

    @SuppressLint("SetTextI18n")
    private void updateSaveButton() {
        boolean canSave = !TextUtils.isEmpty(AiPlanInfoManager.getInstance().ai3LastInfo.getEventType()) && !TextUtils.isEmpty(AiPlanInfoManager.getInstance().ai3LastInfo.getEventDate());
        binding.btnNext.setEnabled(canSave);
        // the mask over the next button stays visible until all information is filled in
        binding.vIncompleteMask.setVisibility(canSave ? View.GONE : View.VISIBLE);

        // A missing or unparseable date gives 0 from daysSince. Positive counts show and update
        // the counter; for zero or less, the counter's visibility and text are left as they were.
        int days = daysSince(AiPlanInfoManager.getInstance().ai3LastInfo.getEventDate());
        if (days > 0) {
            binding.layoutDaysLeft.setVisibility(View.VISIBLE);
            binding.tvDaysLeft.setText(days + "");
        }
    }

    @SuppressLint("DefaultLocale")
    private int[] parseDate(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            return new int[]{0, 0, 0};
        }
        String[] arr = dateStr.split("-");
        if (arr.length != 3) {
            return new int[]{0, 0, 0};
        }
        return new int[]{Integer.parseInt(arr[0]), Integer.parseInt(arr[1]), Integer.parseInt(arr[2])};
    }

    private void onDateSelected(String year, String month, String day) {
        // The stored text joins the picker's parts with dashes, the form that parseDate and
        // daysSince read back.
        String value = year + "-" + month + "-" + day;
        binding.tvEventDate.setText(value);
        AiPlanInfoManager.getInstance().ai3LastInfo.setEventDate(value);
        updateSaveButton();
    }

    /**
     * Zeroing the time of day lets two calendars be compared as whole dates.
     */
    private static void clearTime(Calendar cal) {
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
    }

    private void showDatePicker(View view) {
        int[] arr = parseDate(AiPlanInfoManager.getInstance().ai3LastInfo.getEventDate());

        // The earliest pickable date is one month from now and the latest is twelve months from
        // now.
        Calendar min = Calendar.getInstance();
        min.add(Calendar.MONTH, 1);

        Calendar max = Calendar.getInstance();
        max.add(Calendar.MONTH, 12);

        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.Builder().setYear(arr[0]).setMonth(arr[1]).setDay(arr[2]).setMinDate(min.getTime()).setMaxDate(max.getTime()));
        dialog.setOnDateSelectedListener(this::onDateSelected);
        dialog.show();
    }

    /**
     * Static because it uses no instance state. The toast is unconditional because the mask is
     * visible only while information is incomplete.
     */
    private static void onIncompleteClick(View view) {
        ToastUtils.showShort("请完善信息");
    }

    private void onNextClick(View view) {
        // No data is put in the intent; the answers remain in ai3LastInfo.
        AiSportAmountActivity.start(this);
    }

    private int daysSince(String dateStr) {
        try {
            // Parse failures, including an empty or null string, end in the catch and give 0.
            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Calendar today = Calendar.getInstance();
            clearTime(today);
            Date date = sdf.parse(dateStr);
            Calendar day = Calendar.getInstance();
            day.setTime(date);
            clearTime(day);
            // The millisecond difference is divided by 86,400,000 and rounded, as a day may be 23 or
            // 25 hours long. For example, a date 30 days
            // ahead gives 2,592,000,000 / 86,400,000 = 30. Past dates give negative values.
            return (int) Math.round((day.getTimeInMillis() - today.getTimeInMillis()) / (double) (1000L * 60 * 60 * 24));
        } catch (Exception e) {
            return 0;
        }
    }
}
