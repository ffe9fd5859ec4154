/*
 * Shows a paged, sortable, filterable list of courses for the device type passed in the launch
 * intent. init sets the title from that type, builds the adapter, wires the observers and refresh
 * callbacks, requests the filter categories and trainer list, and then requests page one.
 * Responses arrive through the list view model's LiveData: filter options and trainers are stored
 * in the sieve view model, and collectFilters turns their selections into request parameters. The
 * page counter and the sort tab are shared state: sort taps, pull-to-refresh and RefreshListEvent
 * reset to page one, load-more increments the page, and onCourseListLoaded reads it to choose
 * between replacing and appending items.
 */
package com.telvaro.paobu.activity.databinding;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.AnalyticsUtils;
import app.constants.TrackEvents;

import com.google.gson.Gson;
import com.share.common.utils.CollectionUtils;
import com.share.common.utils.LogUtils;
import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.SieveDataList;
import com.telvaro.paobu.bean.home.CourseListInfoBean;
import com.telvaro.paobu.bean.home.StarTrainerListInfoBean;
import com.telvaro.paobu.databinding.ActivityHotCourseListBinding;
import com.telvaro.paobu.databinding.BaseViewModelActivity;
import com.telvaro.paobu.databinding.DataBindingConfig;
import com.telvaro.paobu.databinding.LayoutAbnormalDataBinding2;
import com.telvaro.paobu.databinding.viewmodel.AssortViewModel;
import com.telvaro.paobu.databinding.viewmodel.ProgressViewModel;
import com.telvaro.paobu.databinding.viewmodel.SieveViewModel;
import com.telvaro.paobu.event.FinishActionEvent;
import com.telvaro.paobu.event.RefreshListEvent;
import com.telvaro.paobu.fragment.CourseSieveDialogFragment;
import com.telvaro.paobu.main.SearchActivity;
import com.telvaro.paobu.main.adapter.HotCourseAdapter;
import com.telvaro.paobu.main.base.BaseListAdapter;
import com.telvaro.paobu.pay.netRequest.ApiResult;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotCourseListActivity extends BaseViewModelActivity {
    private static final String EXTRA_DEVICE_TYPE = "device_type";
    private ActivityHotCourseListBinding binding;
    private AssortViewModel listViewModel;
    private SieveViewModel sieveViewModel;
    /**
     * Read from the intent in init. -1 means all courses and leaves out the category parameter;
     * any other value goes through getCategoryId.
     */
    private byte deviceType;
    private BaseListAdapter adapter;
    private ProgressViewModel titleViewModel;
    /**
     * 0 is comprehensive, 1 is play count and 2 is creation time. FilterClickHandler sets it, and
     * requestCourseList maps it to the sort key.
     */
    private int sortTab = 0;
    /**
     * Page number starting at 1. onLoadMore increments it before requesting, and
     * onCourseListLoaded treats page 1 as a fresh list.
     */
    private int page = 1;
    /**
     * Sent as the page size and also used as the threshold for whether another page may exist.
     */
    private int pageSize = 15;

    @NonNull
    private Map<String, Object> collectFilters() {
        Map<String, Object> param = new HashMap<>();
        Map<String, List<SieveDataList.SieveData>> sieveDataMap = sieveViewModel.sieveDataMap.getValue();

        for (String key : sieveDataMap.keySet()) {
            List<SieveDataList.SieveData> values = sieveDataMap.get(key);
            if (values != null && values.size() > 0) {
                // Index 0 is the "全部" entry that onSieveLoaded prepends. When it is selected, the
                // whole category is skipped, even if other entries are also flagged.
                if (!values.get(0).isSelect) {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < values.size(); i++) {
                        SieveDataList.SieveData data = values.get(i);
                        if (data.isSelect) {
                            sb.append(data.code);
                            sb.append(",");
                        }
                    }
                    // Trims the trailing comma. For selected codes 3 and 7 the builder holds
                    // "3,7," and the stored value is "3,7". No comma means nothing was selected,
                    // so no key is added.
                    int index = sb.lastIndexOf(",");
                    if (index != -1) {
                        param.put(key, sb.substring(0, index));
                    }
                }
            }
        }
        // Trainers have no "全部" entry, so only the individual isSelect flags matter.
        List<StarTrainerListInfoBean.StarTrainerInfo> trainers = sieveViewModel.trainers.getValue();
        if (trainers != null && trainers.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (StarTrainerListInfoBean.StarTrainerInfo trainerInfo : trainers) {
                if (trainerInfo.isSelect) {
                    sb.append(trainerInfo.id);
                    sb.append(",");
                }
            }
            int index = sb.lastIndexOf(",");
            if (index != -1) {
                param.put("trainerId", sb.substring(0, index));
            }
        }
        return param;
    }

    /**
     * Stores one category's options in the shared sieve map under the category name the server
     * returned. Each response replaces only its own entry, so the order of the five requests does
     * not matter.
     */
    private void onSieveLoaded(ApiResult r) {
        SieveDataList.SieveData sieveData = null;
        MobBaseEntity<SieveDataList> base = (MobBaseEntity<SieveDataList>) r.getData();
        SieveDataList dataList = base.getData();
        if (dataList == null) {
            return;
        }

        LogUtils.info(tag, "当前的数据分类为：" + dataList.categoryName);
        Map<String, List<SieveDataList.SieveData>> sieveDataMap = sieveViewModel.sieveDataMap.getValue();
        List<SieveDataList.SieveData> list = dataList.list;
        if (list != null) {
            // The synthetic "全部" entry with code -1 starts selected, so by default collectFilters
            // sends no value for this category.
            sieveData = new SieveDataList.SieveData();
            sieveData.code = "-1";
            sieveData.name = "全部";
            sieveData.isSelect = true;
            list.add(0, sieveData);
        }
        // A null list is still stored under its name; collectFilters skips null lists.
        sieveDataMap.put(dataList.categoryName, list);
        // Setting the same map instance again republishes it so that observers of sieveDataMap see
        // the change.
        sieveViewModel.sieveDataMap.setValue(sieveDataMap);
    }


    /**
     * Replaces the whole trainer list in the sieve view model. Any earlier selections are lost
     * with the old list.
     */
    private void onTrainerListLoaded(ApiResult r) {
        MobBaseEntity<StarTrainerListInfoBean> base = (MobBaseEntity<StarTrainerListInfoBean>) r.getData();
        StarTrainerListInfoBean dataList = base.getData();
        sieveViewModel.trainers.setValue(dataList.list);
    }

    private void onCourseListLoaded(ApiResult r) {
        // Closes the loading dialog opened by initData; otherwise it does nothing.
        dismissLoadingDialog();

        MobBaseEntity<CourseListInfoBean> courseBaseList = (MobBaseEntity<CourseListInfoBean>) r.getData();
        CourseListInfoBean data = courseBaseList.getData();
        List<CourseListInfoBean.CourseInfo> list = data.getList();

        // A refresh gesture counts as a first page even if page was not yet reset, so the list is
        // replaced, not appended.
        if (page == 1 || binding.layoutList.refreshLayout.isRefreshing()) {
            binding.layoutList.refreshLayout.finishRefresh(true);
            // A full page enables load-more and a short page ends paging. With pageSize 15, 15
            // items returned allows another page; 14 or null does not.
            binding.layoutList.refreshLayout.setEnableLoadMore(list == null ? false : list.size() >= pageSize);
            if (CollectionUtils.isEmpty(list)) {
                showAbnormalState(binding.layoutList.abnormalLayout, R.drawable.icon_box_empty,
                        getString(R.string.string_course_nodata_tip));
                adapter.clearItems();
            } else {
                binding.layoutList.abnormalLayout.getRoot().setVisibility(View.GONE);
                adapter.replaceItems(list);
            }
        } else {
            binding.layoutList.refreshLayout.finishLoadMore(true);

            // An empty later page only stops load-more and keeps the items already shown. The
            // empty-state view is used only for page one.
            if (CollectionUtils.isEmpty(list)) {
                binding.layoutList.refreshLayout.setEnableLoadMore(false);
                binding.layoutList.refreshLayout.setEnableRefresh(true);
            } else {
                binding.layoutList.refreshLayout.setEnableLoadMore(list.size() >= pageSize);
                binding.layoutList.refreshLayout.setEnableRefresh(true);

                adapter.addItems(list);
            }
        }
    }

    /**
     * Resets to page one and clears the list before requesting, so stale rows are not shown while
     * the reload is pending.
     */
    private void onRefresh(@NonNull RefreshLayout r) {

        page = 1;
        adapter.clearItems();
        requestCourseList();
    }

    /**
     * The page is incremented before the request, and onCourseListLoaded appends because page is
     * then greater than 1.
     */
    private void onLoadMore(@NonNull RefreshLayout r) {
        page++;
        requestCourseList();
    }

    private void requestCourseList() {

        Map<String, Object> params = collectFilters();

        // The page number and size are sent twice, as current/limit and as pageNo/pageSize.
        params.put("current", String.valueOf(page));
        params.put("limit", String.valueOf(pageSize));
        LogUtils.debug(tag, "请求数据：" + new Gson().toJson(params));
        String sort = "comprehensive";
        switch (sortTab) {
            case 0:
                sort = "comprehensive";
                break;
            case 1:
                sort = "play_count";
                break;
            case 2:
                sort = "create_time";
                break;
        }
        // For -1 the category key is absent, so courses of every category are requested.
        if (deviceType != -1) {
            params.put("category", "" + getCategoryId(deviceType));
        }
        params.put("sort", sort);
        params.put("pageNo", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));


        listViewModel.courseRequest.loadCourseList(params);
    }

    /**
     * 请求筛选栏各分类及教练列表的数据。
     */
    private void clearSieveSelections() {
        // Each category response comes back through onSieveLoaded. The trainer list comes back
        // through onTrainerListLoaded.
        listViewModel.courseRequest.loadSieveData("fitnessGoals");
        listViewModel.courseRequest.loadSieveData("courseTimeType");
        listViewModel.courseRequest.loadSieveData("exercisePlace");
        listViewModel.courseRequest.loadSieveData("courseLevel");
        listViewModel.courseRequest.loadSieveData("vipSelectType");
        listViewModel.courseRequest.loadTrainerList();
    }

    /**
     * Highlights exactly one of the three sort labels; an index outside 0 to 2 clears them all.
     */
    private void updateTabSelection(int selectTab) {

        binding.tvUnion.setSelected(selectTab == 0);
        binding.tvHot.setSelected(selectTab == 1);
        binding.tvNew.setSelected(selectTab == 2);
    }


    /**
     * Full reload used on start and on sort changes. Unlike onRefresh, it shows a blocking loading
     * dialog and resets pageSize to 15.
     */
    private void initData() {

        showLoadingDialog("请求中...");
        adapter.clearItems();
        page = 1;
        pageSize = 15;
        requestCourseList();
    }

    /**
     * Click callbacks exposed to the layout through the binding config.
     */
    public class FilterClickHandler {
        public void onBack(View view)
        {
            finish();
        }
        public void onSortComprehensive(View view) {
            // Tapping the tab that is already active is ignored, so the list is not reloaded for
            // nothing.
            if (sortTab == 0) {
                return;
            }
            sortTab = 0;
            updateTabSelection(sortTab);
            initData();
        }

        public void onSortPlayCount(View view) {
            if (sortTab == 1) {
                return;
            }
            sortTab = 1;
            updateTabSelection(sortTab);
            initData();
        }

        public void onSortCreateTime(View view) {
            if (sortTab == 2) {
                return;
            }
            sortTab = 2;
            updateTabSelection(sortTab);
            initData();
        }

        /**
         * Only shows the filter dialog. This method does not reload the list itself.
         */
        public void onSieveClick(View view) {
            CourseSieveDialogFragment dialog = new CourseSieveDialogFragment();
            dialog.show(getSupportFragmentManager(), "sieve_dialog");
        }
    }


    /**
     * Logs an analytics event for three device types (-15, -13, -12) only, then launches with the
     * type in the extras.
     */
    public static void start(Context context, byte deviceType) {
        switch (deviceType) {
            case -15:
                AnalyticsUtils.logEvent(context, TrackEvents.exerciseTCourseClick);
                break;
            case -13:
                AnalyticsUtils.logEvent(context, TrackEvents.exerciseECourseClick);
                break;
            case -12:
                AnalyticsUtils.logEvent(context, TrackEvents.exerciseBCourseClick);
                break;
        }
        Intent intent = new Intent(context, HotCourseListActivity.class);
        intent.putExtra(EXTRA_DEVICE_TYPE, deviceType);
        context.startActivity(intent);
    }

    /**
     * Registers the three result observers and the refresh and load-more callbacks. It must run
     * after initView, because the callbacks use the adapter.
     */
    protected void observeViewModel() {

        listViewModel.courseRequest.getSieveResult().observe(getDataBinding().getLifecycleOwner(),
                this::onSieveLoaded);
        listViewModel.courseRequest.getTrainerResult().observe(getDataBinding().getLifecycleOwner(),
                this::onTrainerListLoaded);
        listViewModel.courseRequest.getCourseListResult().observe(getDataBinding().getLifecycleOwner(),
                this::onCourseListLoaded);
        binding.layoutList.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.layoutList.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    @Subscribe
    public void onFinishEvent(FinishActionEvent event) {
        finish();
    }

    /**
     * Same reset as onRefresh: page one, an empty adapter and a request with the current filters
     * and sort, without the loading dialog.
     */
    @Subscribe
    public void onRefreshEvent(RefreshListEvent event) {
        page = 1;
        adapter.clearItems();
        requestCourseList();
    }

    /**
     * Does nothing for a null binding. Otherwise it shows the abnormal layout with the given icon
     * and text at 13 sp.
     */
    public void showAbnormalState(LayoutAbnormalDataBinding2 abnormalDataBinding,
                                                 @DrawableRes int infoDrawable, String infoDesc){

        if(abnormalDataBinding != null){
            abnormalDataBinding.getRoot().setVisibility(View.VISIBLE);
            abnormalDataBinding.imgInfo.setImageResource(infoDrawable);
            abnormalDataBinding.tvInfoDesc.setText(infoDesc);
            abnormalDataBinding.tvInfoDesc.setTextSize(13);
            abnormalDataBinding.tvInfoDesc.setTextColor(getResources().getColor(R.color.color_black_88));
        }
    }

    @Override
    protected void init() {

        binding = (ActivityHotCourseListBinding) getDataBinding();
        titleViewModel.visible.setValue(false);
        titleViewModel.progress.setValue(R.drawable.icon_search_black);
        titleViewModel.actionListener.setValue(this);

        // Defaults to -15 when the extra is missing. A type not matched below leaves the title
        // unset.
        deviceType = getIntent().getByteExtra(EXTRA_DEVICE_TYPE, (byte) -15);
        if (deviceType == -15) {
            titleViewModel.title.setValue("跑步机课程");
        } else if (deviceType == -13) {
            titleViewModel.title.setValue("椭圆机课程");
        } else if (deviceType == -10) {
            titleViewModel.title.setValue("划船器课程");
        } else if (deviceType == -12) {
            titleViewModel.title.setValue("动感单车课程");
        } else if (deviceType == 0) {
            titleViewModel.title.setValue("使用指导");
        }else if(deviceType == -1){
            titleViewModel.title.setValue("全部课程");
        }
        // Order matters: initView creates the adapter, observeViewModel then attaches listeners
        // that use it, and only after that are requests sent.
        initView();
        observeViewModel();

        clearSieveSelections();
        initData();
    }

    protected void initView() {

        adapter = new HotCourseAdapter(this);

        binding.layoutList.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.layoutList.recyclerView.setAdapter(adapter);
        updateTabSelection(sortTab);
    }

    @Override
    protected DataBindingConfig getBindingConfig() {
        // Binds the list view model, the title view model and a new FilterClickHandler into the
        // layout.
        return new DataBindingConfig(R.layout.activity_hot_course_list, 18, listViewModel)
                .addBindingValue(14, titleViewModel)
                .addBindingValue(2, new FilterClickHandler());
    }

    @Override
    protected void initViews() {
        listViewModel = getViewModel(AssortViewModel.class);
        titleViewModel = getViewModel(ProgressViewModel.class);
        sieveViewModel = getViewModel(SieveViewModel.class);
    }

    /**
     * Opens the search screen. init registers the activity itself as the title view model's action
     * listener.
     */
    @Override
    public void onHide() {
        LogUtils.info(tag, "右边点击了");
        SearchActivity.startActionSearch(this);
    }

    /**
     * (byte)0xF1 is -15, 0xF3 is -13, 0xF4 is -12 and 0xF6 is -10, the same values init uses for
     * titles.
     */
    private int getCategoryId(byte mainType) {
        // 椭圆机=2, 动感单车=3, 划船器=22, 使用指导=47, 其余(跑步机)=6
        int uiMainType = 0;
        switch (mainType) {
            // default falls through to the 0xF1 case, so any unmatched type, the -15 fallback
            // included, maps to 6.
            default:
            case (byte) 0xF1:
                uiMainType = 6; //跑步机
                break;

            case (byte) 0xF6:
                uiMainType = 22; //划船器
                break;

            case (byte) 0xF3:
                uiMainType = 2; //椭圆机
                break;
            case (byte) 0xF4:
                uiMainType = 3; //动感单车
                break;
            case 0:
                uiMainType = 47; //使用指导
                break;

        }
        return uiMainType;
    }
}
