/*
 * Shows a user's body-fat records against a month calendar. Changing month queries that month's
 * record dates, which become coloured marks on the calendar. Selecting a day loads that day's
 * records into the list. Results come back through repository LiveData observed in
 * observeViewModel, so init registers the observers before initData starts the first queries.
 * Manage mode, held in viewModel.refreshing, turns on row selection and batch delete, and every
 * delete result reloads the selected day. When a record is passed to start, the screen works in
 * compare mode: manage mode is hidden and tapping a row opens a comparison.
 */
package com.telvaro.paobu.activity.databinding;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.UserInfoBean;
import com.telvaro.paobu.bean.bodyFat.BodyFatDetailInfo;
import com.telvaro.paobu.bean.bodyFat.BodyFatRecordList;
import com.telvaro.paobu.bean.bodyFat.BodyRecordDateList;
import com.telvaro.paobu.databinding.ActivityBodyFatNewRecordBinding;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.EventBusActivity;
import com.telvaro.paobu.databinding.ItemFatReportRecordBinding;
import com.telvaro.paobu.databinding.viewmodel.BodyFatViewModel;
import com.telvaro.paobu.defineView.NewSportTipDialog;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.main.base.BaseListAdapter;
import com.telvaro.paobu.main.base.BaseViewHolder2;
import com.telvaro.paobu.pay.netRequest.ApiResult;
import com.telvaro.paobu.utils.DateUtils;
import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewBodyFatRecordActivity extends EventBusActivity {

    /**
     * Intent extra key shared by start, which writes the serializable record, and init, which
     * reads it back.
     */
    private static String EXTRA_CURRENT_DATA = "current_data";

    // ==================== 变量 ====================

    private BodyFatViewModel viewModel;
    private ActivityBodyFatNewRecordBinding binding24;
    private Typeface typeface;
    private BodyFatRecordAdapter2 adapter;

    /**
     * Non-null only when the screen was started with a record; bindItem and the row click handler
     * switch on it to decide between compare mode and the normal view/manage behaviour.
     */
    private BodyFatDetailInfo currentData;

    UserInfoBean.UserInfo user;
    protected UserInfoBean.UserInfo currentUser;
    /**
     * Earliest record date from the date query, parsed as yyyy-MM-dd by onPreviousMonthClick; it
     * stays null until a date result with a non-empty start time arrives.
     */
    private String firstRecordTime;

    /**
     * Marked days keyed by Calendar.toString(), so one day is marked once and can be found again
     * for removal; the whole map is handed to setSchemeDate on every change.
     */
    private Map<String, Calendar> schemeDates = new HashMap<>();

    // ==================== 启动Activity ====================

    public static void start(Context context, BodyFatDetailInfo currentData) {
        Intent intent = new Intent(context, NewBodyFatRecordActivity.class);
        intent.putExtra(EXTRA_CURRENT_DATA, currentData);
        context.startActivity(intent);
    }

    // ==================== 初始化 ====================

    @Override
    protected void init() {
        // getDataBinding must already hold this layout's binding here, since toolbar and calendar
        // are read from it at once.
        binding24 = (ActivityBodyFatNewRecordBinding) getDataBinding();
        ImmersionBar.with(this)
                .titleBar(binding24.toolbar)
                .statusBarDarkFont(true)
                .init();

        currentData = (BodyFatDetailInfo) getIntent().getSerializableExtra(EXTRA_CURRENT_DATA);
        currentUser = SHUAApplication.getUserInfo();
        // initView creates the adapter that the observers refresh, and observers are attached
        // before initData issues the first requests.
        initView();
        observeViewModel();
        initData();
    }

    @Override
    protected DataBindingConfig getBindingConfig() {
        // viewModel is only assigned in initViews, so this config carries whatever the field holds
        // when the base class calls it.
        return new DataBindingConfig(R.layout.activity_body_fat_new_record, 18, viewModel)
                .addBindingValue(2, new RecordClickHandler());
    }

    @Override
    protected void initViews() {
        viewModel = provideViewModel(BodyFatViewModel.class);
    }

    private void initData() {
        user = SHUAApplication.getUserInfo();

        // position holds a year, not an index; onDateListLoaded uses it as the year of every mark
        // it adds.
        viewModel.position.setValue(binding24.calendarView.getCurYear());
        // The selected day is kept unpadded, e.g. year 2024, month 3, day 5 gives "2024-3-5"; the
        // month buttons parse it with yyyy-MM-dd and onRecordListLoaded splits it on "-".
        viewModel.statusText.setValue(binding24.calendarView.getCurYear() + "-" +
                binding24.calendarView.getCurMonth() + "-" + binding24.calendarView.getCurDay());
        // The month header, as onMonthChanged writes it; the calendar reports no change for the first month.
        int month = binding24.calendarView.getCurMonth();
        binding24.tvBodyFatRecordDate.setText(binding24.calendarView.getCurYear() + (month < 10 ? "-0" : "-") + month);

        // The range always ends on day 31 whatever the month, e.g. "2024-2-1" to "2024-2-31"; the
        // string is passed to the repository as is.
        loadRecordsInRange(binding24.calendarView.getCurYear() + "-" +
                binding24.calendarView.getCurMonth() + "-1", binding24.calendarView.getCurYear() + "-" +
                binding24.calendarView.getCurMonth() + "-31");

        loadRecordList(viewModel.statusText.getValue());
    }

    private void initView() {
        // Loaded once and set on the weight and unit text of every bound row.
        typeface = Typeface.createFromAsset(getAssets(), "fonts/hm_bold.ttf");

        // The manage button is hidden in compare mode, so manage mode can't be entered there.
        if (currentData != null) {
            binding24.tvAction.setVisibility(View.GONE);
        } else {
            binding24.tvAction.setVisibility(View.VISIBLE);
        }

        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding24.rcv.setLayoutManager(manager);
        adapter = new BodyFatRecordAdapter2(this);
        binding24.rcv.setAdapter(adapter);
    }

    // ================== 日历工具方法 ==================

    private Calendar createCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(Color.rgb(40, 198, 198));
        return calendar;
    }

    /**
     * The first argument is a year, fed from viewModel.position. A date already in the map returns
     * early, so the calendar is only refreshed when a new mark appears.
     */
    private void addSchemeDate(int position, int month, int day) {
        Calendar newDate = createCalendar(position, month, day);
        String key = newDate.toString();

        if (schemeDates.containsKey(key)) return;

        schemeDates.put(key, newDate);
        binding24.calendarView.setSchemeDate(schemeDates);
    }

    // ==================== Data Loading Methods ====================

    private void loadRecordsInRange(String startTime, String endTime){
        viewModel.bodyFatRepository.queryRecordDates(startTime, endTime);
    }

    private void loadRecordList(String dateTime){
        // Asks for page 1 with Integer.MAX_VALUE as the page size, so a day's records come back as
        // one page.
        viewModel.bodyFatRepository.queryRecordList(dateTime, 1, Integer.MAX_VALUE);
    }

    // ==================== ViewModel观察 ====================

    private void observeViewModel() {
        // The year listener does nothing; month changes drive all reloading.
        binding24.calendarView.setOnYearChangeListener(NewBodyFatRecordActivity::onYearChanged);
        binding24.calendarView.setOnMonthChangeListener(this::onMonthChanged);
        binding24.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean b) {
                // A newly selected day replaces statusText and reloads that day's list, which
                // every later reload and the month buttons read.
                viewModel.statusText.setValue(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay());
                loadRecordList(viewModel.statusText.getValue());
            }
        });

        viewModel.bodyFatRepository.getRecordDatesResult().observe(getDataBinding().getLifecycleOwner(), NewBodyFatRecordActivity.this::onDateListLoaded);
        viewModel.bodyFatRepository.getRecordListResult().observe(getDataBinding().getLifecycleOwner(), NewBodyFatRecordActivity.this::onRecordListLoaded);
        // Any delete result reloads the selected day, whatever its outcome; that reload reaches
        // onRecordListLoaded, which dismisses the loading dialog shown before deleting.
        viewModel.bodyFatRepository.getDeleteResult().observe(getDataBinding().getLifecycleOwner(), new Observer<ApiResult<MobBaseEntity<Object>>>() {
            @Override
            public void onChanged(ApiResult<MobBaseEntity<Object>> objectApiResult) {
                loadRecordList(viewModel.statusText.getValue());
            }
        });
        // Each switch into or out of manage mode drops the current selection: flags on the
        // selected records are cleared and the selection list is replaced with an empty one, then
        // buttons and rows are redrawn so the tick boxes appear or vanish.
        viewModel.refreshing.observe(getDataBinding().getLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isMange) {
                List<BodyFatDetailInfo> bodyFatRecords = viewModel.bodyFatDetails.getValue();
                if (bodyFatRecords.size() > 0){
                    for (BodyFatDetailInfo result : bodyFatRecords) {
                        result.isSelect = false;
                    }

                    viewModel.bodyFatDetails.setValue(new ArrayList<>());
                }

                if (isMange){
                    binding24.tvAction.setText("退出管理");
                    binding24.tvDelete.setVisibility(View.VISIBLE);
                } else {
                    binding24.tvDelete.setVisibility(View.GONE);
                    binding24.tvAction.setText("管理");
                }

                // Rows are redrawn only when the adapter has items; bindItem reads refreshing to
                // show or hide the delete and tick icons.
                if (adapter.getItems() != null && adapter.getItems().size() > 0){
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private static void onYearChanged(int year) {
    }


    /**
     * Year goes into position before the query so the marks built from its result get this year;
     * the header is padded, e.g. (2024, 3) shows "2024-03".
     */
    private void onMonthChanged(int year, int month) {
        viewModel.position.setValue(year);
        loadRecordsInRange(year + "-" + month + "-1", year + "-" + month + "-31");

        if (month < 10) binding24.tvBodyFatRecordDate.setText(year + "-0" + month);
        else binding24.tvBodyFatRecordDate.setText(year + "-" + month);
    }

    /**
     * The raw ApiResult is cast to a MobBaseEntity holding a BodyRecordDateList; a different
     * payload type would fail with ClassCastException here.
     */
    private void onDateListLoaded(ApiResult result) {
        BodyRecordDateList recordDateList = ((MobBaseEntity<BodyRecordDateList>) result.getData()).getData();

        if (!TextUtils.isEmpty(recordDateList.getStartTime())) {
            firstRecordTime = recordDateList.getStartTime();
            String[] date = recordDateList.getStartTime().split("-");

            // Limits the calendar from day 1 of the first record's month to day 31 of the current
            // month, e.g. start "2023-07-15" gives 2023-7-1 up to the current month.
            binding24.calendarView.setRange(Integer.valueOf(date[0]),
                    Integer.valueOf(date[1]), 1,
                    binding24.calendarView.getCurYear(),
                    binding24.calendarView.getCurMonth(),
                    31);
        }

        List<BodyRecordDateList.BodyRecordDateInfo> records = recordDateList.getList();

        if (records != null && records.size() != 0) {
            for (BodyRecordDateList.BodyRecordDateInfo record : records) {
                // The first two parts of each date are taken as month and day, and the year comes
                // from position, e.g. "03-05" marks 5 March of that year.
                String[] date = record.getDate().split("-");
                addSchemeDate(viewModel.position.getValue(), Integer.valueOf(date[0]), Integer.valueOf(date[1]));
            }
        }
    }

    /**
     * Runs for every list reload: day select, first load and after each delete.
     */
    private void onRecordListLoaded(ApiResult result) {
        dismissLoadingDialog();

        BodyFatRecordList recordList = ((MobBaseEntity<BodyFatRecordList>) result.getData()).getData();
        List<BodyFatDetailInfo> detailInfoList = recordList.getList();

        if (detailInfoList == null || detailInfoList.size() == 0) {
            binding24.llBodyFatNull.setVisibility(View.VISIBLE);
            binding24.rcv.setVisibility(View.GONE);

            // An empty day loses its calendar mark, so deleting a day's last record also clears
            // that day's dot.
            String datetime = viewModel.statusText.getValue();
            if (!TextUtils.isEmpty(datetime)){
                String[] date = datetime.split("-");
                Calendar newDay = createCalendar(Integer.parseInt(date[0]), Integer.parseInt(date[1]), Integer.parseInt(date[2]));
                String key = newDay.toString();

                if (schemeDates.containsKey(key)) {
                    schemeDates.remove(key);
                    binding24.calendarView.setSchemeDate(schemeDates);
                }
            }
        } else {
           // Selection survives a reload by id: each fresh record whose id matches a previously
           // selected one is flagged and collected, and the selection list is replaced by these
           // fresh objects so it holds the same instances the adapter binds.
           List<BodyFatDetailInfo> selectDataList = viewModel.bodyFatDetails.getValue();

            List<BodyFatDetailInfo> listSelect = new ArrayList<>();

            if (selectDataList != null){
                for (BodyFatDetailInfo record : detailInfoList) {
                    for (BodyFatDetailInfo selected : selectDataList) {
                        if (record.getId() == selected.getId()) {
                            record.isSelect = true;
                            // add to list
                            listSelect.add(record);
                            break;
                        }
                    }
                }
            }

            binding24.llBodyFatNull.setVisibility(View.GONE);
            binding24.rcv.setVisibility(View.VISIBLE);

            // Selected records no longer present in the day's list are dropped from the selection
            // here.
            viewModel.bodyFatDetails.setValue(listSelect);
            adapter.replaceItems(detailInfoList);
        }
    }

    // ==================== Click Event Handlers ====================

    public class RecordClickHandler {
        public void onCloseClick(View v) {
            finish();
        }

        /**
         * Refuses to go past the current month: the 1st of the month after the selected day is
         * compared with the 1st of this month at the current time of day. E.g. today 2024-5-20 and
         * selected 2024-5-10 gives 2024-6-1, which is after, so a toast; selected 2024-4-10 gives
         * 2024-5-1 00:00, not after, so it scrolls.
         */
        public void onNextMonthClick(View v) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date dateOfCurrent = null;

            try {
                java.util.Calendar currentDate = java.util.Calendar.getInstance();
                java.util.Calendar currentDateOfThisMonth = java.util.Calendar.getInstance();
                currentDateOfThisMonth.set(java.util.Calendar.DATE, 1);

                dateOfCurrent = sdf.parse(viewModel.statusText.getValue());
                currentDate.setTime(dateOfCurrent);
                currentDate.add(java.util.Calendar.MONTH, 1);
                currentDate.set(java.util.Calendar.DATE, 1);

                if (currentDate.after(currentDateOfThisMonth)){
                    ToastUtils.showShortText("下月还没来没数据，无需查询");
                } else {
                    binding24.calendarView.getCurrentMonthCalendars();
                    binding24.calendarView.scrollToNext();
                }
            } catch (Exception e) {}
        }

        /**
         * Blocks scrolling when the selected day's month is at or before the first record's month;
         * both dates are set to the 1st at midnight. E.g. first "2023-07-15" and selected
         * "2023-7-20" both give 2023-07-01, equal, so a toast.
         */
        public void onPreviousMonthClick(View v) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date dateOfFirst = null;
            Date dateOfCurrent = null;

            try {
                dateOfFirst = sdf.parse(firstRecordTime);
                java.util.Calendar firstDate = java.util.Calendar.getInstance();
                firstDate.setTime(dateOfFirst);
                firstDate.set(java.util.Calendar.DATE, 1);

                dateOfCurrent = sdf.parse(viewModel.statusText.getValue());
                java.util.Calendar currentDate = java.util.Calendar.getInstance();
                currentDate.setTime(dateOfCurrent);
                currentDate.set(java.util.Calendar.DATE, 1);

                if (currentDate.before(firstDate) || currentDate.equals(firstDate)){
                    ToastUtils.showShortText("上月没数据，无需查询");
                    return;
                }
            } catch (Exception e) {
            }
            binding24.calendarView.scrollToPre();
        }

        public void onConfirmClick(View v) {
            // Posts a FinishActionEvent on the default EventBus before this screen closes.
            EventBus.getDefault().post(new FinishActionEvent());
            finish();
        }

        /**
         * Batch delete of the manage-mode selection, confirmed in a dialog that shows the
         * selection count; the loading dialog opened on confirm closes when the delete observer's
         * reload arrives.
         */
        public void onDeleteClick(View v){
            List<BodyFatDetailInfo> selectDataList = viewModel.bodyFatDetails.getValue();
            if (selectDataList == null || selectDataList.size() == 0){
                ToastUtils.showShortText("您还未选择数据");
                return;
            }

            NewSportTipDialog.show(NewBodyFatRecordActivity.this, "提示", String.format("请确定要删除%d条数据？", selectDataList.size()), "确定", "取消",
                    new NewSportTipDialog.OnClickListener() {
                        @Override
                        public void onConfirm() {
                            NewBodyFatRecordActivity.this.showLoadingDialog("删除历史记录...");
                            List<Integer> ids = new ArrayList<>();

                            for (BodyFatDetailInfo detailInfo : selectDataList) {
                                ids.add(detailInfo.getId());
                            }

                            viewModel.bodyFatRepository.deleteRecords(ids);
                        }

                        @Override
                        public void onCancel() {
                        }
                    }).show();
        }

        public void toggleManageMode(View v){
            // Flips the manage flag, which unboxes the current value, so refreshing must hold a
            // non-null Boolean before this runs; the refreshing observer does the rest.
            viewModel.refreshing.setValue(!viewModel.refreshing.getValue());
        }
    }

    /**
     * Inner class so bindItem can read currentData, viewModel and typeface from the activity.
     */
    public class BodyFatRecordAdapter2 extends BaseListAdapter<BodyFatDetailInfo, BodyFatRecordAdapter2.RecordViewHolder> {

        public BodyFatRecordAdapter2(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_fat_report_record;
        }

        @Override
        public RecordViewHolder createViewHolder(View view) {
            return new RecordViewHolder(view);
        }

        @Override
        public void bindItem(@NonNull RecordViewHolder holder, BodyFatDetailInfo detail, int position) {
            // Compare mode shows only the pk icon; otherwise the delete and tick icons follow
            // manage mode and the tick reflects the record's isSelect flag.
            if (currentData != null) {
                holder.binding.ivPk.setVisibility(View.VISIBLE);
                holder.binding.ivDelete.setVisibility(View.GONE);
                holder.binding.ivStatus.setVisibility(View.GONE);
            } else {
                holder.binding.ivPk.setVisibility(View.GONE);

                if (viewModel.refreshing.getValue()){
                    holder.binding.ivDelete.setVisibility(View.VISIBLE);
                    holder.binding.ivStatus.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.ivDelete.setVisibility(View.GONE);
                    holder.binding.ivStatus.setVisibility(View.GONE);
                }

                holder.binding.ivStatus.setImageResource(detail.isSelect ?
                        R.mipmap.scale_choose_on : R.mipmap.scale_choose_no);
            }

            holder.binding.tvItemData.setTypeface(typeface);
            holder.binding.tvItemUnit.setTypeface(typeface);

            holder.binding.tvItemData.setText(detail.getWeight()+"");
            // createTime is expected as "yyyy-MM-dd HH:mm:ss" and only hours and minutes are
            // shown.
            holder.binding.tvTime.setText(DateUtils.convert("yyyy-MM-dd HH:mm:ss",
                            "HH:mm", detail.getCreateTime()));
            // One-based row number, also used in the report title "第%d次测量记录".
            holder.binding.tvNum.setText((position+1) +"");

            // Deletes just this record at once, with no confirmation dialog, through the same
            // repository call and reload path as the batch delete.
            holder.binding.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NewBodyFatRecordActivity.this.showLoadingDialog("删除历史记录...");
                    List<Integer> ids = new ArrayList<>();
                    ids.add(detail.getId());
                    viewModel.bodyFatRepository.deleteRecords(ids);
                }
            });

            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Three cases: compare mode opens a comparison of the passed record with this
                    // one, manage mode toggles selection, and otherwise the single report opens.
                    if (currentData != null){
                        BodyFatCompareActivity.start(NewBodyFatRecordActivity.this, currentData, detail);
                    } else {
                        if (viewModel.refreshing.getValue()){
                            // The selection list is changed in place without setValue, so its
                            // observers aren't notified; notifyItemChanged redraws only this row's
                            // tick.
                            List<BodyFatDetailInfo> handleDataList = viewModel.bodyFatDetails.getValue();
                            if (detail.isSelect){
                                detail.isSelect = false;
                                handleDataList.remove(detail);
                            } else {
                                detail.isSelect = true;
                                handleDataList.add(detail);
                            }

                            notifyItemChanged(position);
                        } else {
                            BodyFatReportActivity.startReportWithTitle(NewBodyFatRecordActivity.this, String.format("第%d次测量记录", position + 1), detail);
                        }
                    }
                }
            });
        }

        /**
         * Binds the item layout through ItemFatReportRecordBinding.bind, giving bindItem typed
         * access to the row's views.
         */
        public class RecordViewHolder extends BaseViewHolder2<ItemFatReportRecordBinding> {

            public RecordViewHolder(@NonNull View itemView) {
                super(itemView);
            }

            @Override
            public ItemFatReportRecordBinding createBinding(View view) {
                return ItemFatReportRecordBinding.bind(view);
            }
        }
    }

}
