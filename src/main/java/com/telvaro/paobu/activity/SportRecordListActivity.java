/*
 * Shows the signed-in user's sport records as a paged list grouped under month headings, with a
 * statistics header above the list and a grid of sport-type filters. Records are requested page by
 * page through ApiCalls, and every response comes back through the ResultListener callbacks. Those
 * callbacks tell list, statistics and detail replies apart by request code. Choosing a filter type
 * changes the shared sportType code, clears the list and reloads page 1 plus the statistics. The
 * loadingMore and refreshing flags, set before each list request, decide whether a reply is
 * appended to listItems or replaces it. Tapping a record opens a detail screen straight away, or
 * first fetches the detail and opens the screen from onSuccess.
 */
package com.telvaro.paobu.activity;

import com.telvaro.paobu.BaseActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.databinding.HeartRunSportRecordActivity;
import com.telvaro.paobu.adapter.SportRecordHeadAdapter;
import com.telvaro.paobu.adapter.SportRecordListAdapter;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.EventStatisticBean;
import com.telvaro.paobu.bean.SportDetailInfoModel;
import com.telvaro.paobu.bean.WeightLossRecordItem;
import com.telvaro.paobu.bean.sportRecord.SportDetailEx;
import com.telvaro.paobu.bean.sportRecord.SportRecordBean;
import com.telvaro.paobu.bean.sportRecord.SportRecordListInfo;
import com.telvaro.paobu.bean.sportRecord.SportTypeInfo;
import com.telvaro.paobu.bean.statisticInfo.StatisticDataBean;
import com.telvaro.paobu.defineView.NumberTypeFaceTextView;
import com.telvaro.paobu.mvvm.ui.activity.LycSportRecordDetailActivity;
import com.telvaro.paobu.mvvm.ui.activity.OutDoorSportRecordActivity;
import com.telvaro.paobu.mvvm.ui.activity.SkipRopeResultActivity;
import com.telvaro.paobu.mvvm.ui.activity.SportRecordDetailActivity;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;
import com.telvaro.paobu.utils.FormatUtils;
import com.telvaro.paobu.utils.DisplayUtils;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.ToastUtils;
import com.telvaro.paobu.utils.PreferenceUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 文件描述：运动记录列表
 */

public class SportRecordListActivity extends BaseActivity implements ResultListener, AdapterView.OnItemClickListener,OnRefreshLoadMoreListener {
    @BindView(R.id.ibtn_navigation_bar_right)
    ImageButton ibtnNavigationBarRight;
    @BindView(R.id.tv_navigation_title)
    TextView tvNavigationTitle;
    @BindView(R.id.ibtn_navigation_bar_left)
    ImageButton ibtnNavigationBarLeft;
    @BindView(R.id.lv_sport_record)
    ListView lvSportRecord;

    private SportRecordListAdapter adapter;


    private List<SportRecordListInfo.SportRecordInfo> sportRecords;

    @BindView(R.id.refresh_sport_record_list)
    SmartRefreshLayout refreshSportRecordList;
    @BindView(R.id.rl_sport_record_title)
    RelativeLayout rlSportRecordTitle;
    @BindView(R.id.rl_sport_record_null)
    RelativeLayout rlSportRecordNull;
    @BindView(R.id.rl_sport_record_list_screen)
    RelativeLayout rlSportRecordListScreen;
    @BindView(R.id.iv_sport_record_null)
    ImageView ivSportRecordNull;



    /**
     * Views inside the inflated list header, looked up in addListHeader and filled by
     * bindStatistics.
     */
    TextView totalTitleText,kilometerRightText,kilometerBottomText,sportTitleText,totalNumTitleText,calorieInfoText;
    NumberTypeFaceTextView totalKilometerText,calorieText,sportTimeText,totalNumText;
    ImageView statisticImage;

    /**
     * Rows the adapter draws: type 1 rows carry a month label and type 2 rows carry one record;
     * this same list object is handed to the adapter, so mutating it and notifying updates the
     * screen.
     */
    private List<WeightLossRecordItem> listItems;

    /**
     * Page number last requested by load-more; a refreshed reply sets it back to 1.
     */
    private int currentPage = 1;
    private boolean loadingMore = false;
    private boolean refreshing = false;
    /**
     * Month label of the last record already added, kept so the next page continues the same month
     * group without repeating its heading.
     */
    private String lastRecordMonth = null;
    
    /**
     * True while the sport-type filter panel is shown; onClick and restoreTitleBar toggle it.
     */
    private boolean screenOpen = false;

    /**
     * Empty code means no filter: loadRecords then omits the parameter, and bindStatistics takes
     * its "all sports" branches.
     */
    private String sportType = "";
    private String sportTypeTitle = "所有运动";

    /**
     * Set by the scroll listener when the title bar has switched to its filled background;
     * restoreTitleBar reads it to pick matching icons and status bar font.
     */
    private boolean arrowUp = false;
    /**
     * Request codes passed with each API call and matched in onSuccess/onFail to tell the three
     * kinds of reply apart.
     */
    private int listRequestCode = 0x1001, statisticsRequestCode = 0x1002, detailRequestCode = 0x1003;
    /**
     * Visible item count taken at the first scroll callback with more than one visible row; -1
     * means not measured yet.
     */
    private int headerPosition = -1;
    private String userToken = "";
    /**
     * Appends the rows for the records in sportRecords, which holds only the latest page, to
     * listItems. A record whose month equals the running month gets only a record row; a record
     * from a new month first gets a header row. For example, with months A, A, B and a starting
     * month of A, the output is record, record, header B, record. It then saves the last record's
     * month so the next page can continue from it. On an empty page it returns before touching
     * lastRecordMonth.
     */
    private void addMonthHeaders(String lastRecordMonth) {
        String tmpMonth = lastRecordMonth;

        SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy年M月");
        // 添加月份item
        if (sportRecords == null || sportRecords.size() == 0) return;
        for (SportRecordListInfo.SportRecordInfo r : sportRecords) {
            String month = mDateFormat.format(r.getCreateTime());

            if (month.equals(tmpMonth)) {
                listItems.add(new WeightLossRecordItem(2, r));
            } else {
                tmpMonth = month;
                listItems.add(new WeightLossRecordItem(1, month));
                listItems.add(new WeightLossRecordItem(2, r));
            }
        }

        int endIndex = sportRecords.size() - 1;
        SportRecordListInfo.SportRecordInfo lastRecord = sportRecords.get(endIndex);
        this.lastRecordMonth = mDateFormat.format(lastRecord.getCreateTime());
    }

    /**
     * 筛选菜单变更后的处理
     */
    private void resetToAllSports() {
        // Closes the filter panel, restores the light title bar and down arrow, empties the list,
        // and reloads page 1 and the statistics for the current sportType. The listItems null
        // check matters because onCreate calls this before initView creates the list.
        tvNavigationTitle.setText(sportTypeTitle);
        rlSportRecordListScreen.setVisibility(View.GONE);
        ibtnNavigationBarLeft.setVisibility(View.VISIBLE);
        ibtnNavigationBarRight.setImageResource(R.drawable.icon_statics);



        ImmersionBar.with(this).statusBarDarkFont(false).init();
        lvSportRecord.scrollTo(0,0);

        tvNavigationTitle.setTextColor(Color.rgb(0xff,0xff,0xff));
        ibtnNavigationBarLeft.setImageResource(R.drawable.icon_back_white);
        screenOpen = false;

        tvNavigationTitle.setTextColor(Color.rgb(0xff, 0xff, 0xff));
        ibtnNavigationBarLeft.setImageResource(R.drawable.icon_back_white);

        Drawable arrowDrawable = getResources().getDrawable(R.drawable.icon_arrow_white_down);
        arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
        tvNavigationTitle.setCompoundDrawables(null,null, arrowDrawable,null);
        if (listItems != null){
            listItems.clear();
            adapter.notifyDataSetChanged();
        }

        // The first-screen row count is measured again for the new content.
        headerPosition = -1;

        // Marks the coming reply as a replacement, so onSuccess clears listItems and resets
        // currentPage.
        refreshing = true;
        loadingMore = false;
        loadRecords(1);
        loadStatistics();
    }

    /**
     * The title bar switches to a filled background once the visible row count differs from the
     * one first measured. That happens as the header view scrolls partly out and the count
     * changes. It goes transparent again when the count matches.
     */
    private void setScrollListener(){
        lvSportRecord.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {


                // Only the first callback with more than one visible row sets the reference count.
                if (headerPosition == -1 && visibleItemCount > 1){
                    headerPosition = visibleItemCount;
                }

                if (visibleItemCount != headerPosition && headerPosition != -1){
                    rlSportRecordTitle.setBackgroundResource(R.drawable.common_btn_bg2);
                    arrowUp = true;
                    ImmersionBar.with(SportRecordListActivity.this).statusBarDarkFont(false).init();
                    ibtnNavigationBarLeft.setImageResource(R.drawable.icon_back_white);
                    tvNavigationTitle.setTextColor(Color.rgb(0xff,0xff,0xff));
                    Drawable  arrowDrawable = getResources().getDrawable(R.drawable.icon_arrow_white_down);
                    arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
                    tvNavigationTitle.setCompoundDrawables(null,null, arrowDrawable,null);
                    return;
                }
                rlSportRecordTitle.setBackgroundResource(R.drawable.common_trans);
                arrowUp = false;
                ibtnNavigationBarLeft.setImageResource(R.drawable.icon_back_white);
                tvNavigationTitle.setTextColor(Color.rgb(0xff,0xff,0xff));
                ImmersionBar.with(SportRecordListActivity.this).statusBarDarkFont(false).init();
                Drawable  arrowDrawable = getResources().getDrawable(R.drawable.icon_arrow_white_down);
                arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
                tvNavigationTitle.setCompoundDrawables(null,null, arrowDrawable,null);
            }
        });
    }

    /**
     * Creates the record and row lists and binds the adapter to listItems. It adds the statistics
     * header as list position 0, allows only load-more (pull-down refresh is off), and starts the
     * first page request.
     */
    private void initView() {
        sportRecords = new ArrayList<SportRecordListInfo.SportRecordInfo>();
        listItems = new ArrayList<WeightLossRecordItem>();
        adapter = new SportRecordListAdapter(this, listItems);
        lvSportRecord.setAdapter(adapter);

        addListHeader();

        refreshSportRecordList.setEnableRefresh(false);
        refreshSportRecordList.setEnableLoadMore(true);
        refreshSportRecordList.setOnRefreshLoadMoreListener(this);

        lvSportRecord.setOnItemClickListener(this);

        // Pads the filter grid by 16dp at the sides and 30dp at the bottom; its top padding is
        // 54dp plus the status bar height, so its first row sits below the status bar.
        gvSportListHead.setPadding(DisplayUtils.dpToPx(this,16.0F),DisplayUtils.dpToPx(this,54.0F) + ImmersionBar.getStatusBarHeight(this),DisplayUtils.dpToPx(this,16.0F),DisplayUtils.dpToPx(this,30.0F));
        refreshing = true;
        loadRecords(1);
    }

    /**
     * Shows the list and hides the empty view before each request, so a reply with records
     * replaces any earlier empty state. The page size of 20 sent here is the same size onSuccess
     * compares against to decide whether more pages exist.
     */
    private void loadRecords(int page) {
        lvSportRecord.setVisibility(View.VISIBLE);
        rlSportRecordNull.setVisibility(View.GONE);
        HashMap<String, String> map = new HashMap<>();
        if (!CommonUtils2.isNullOrEmpty(sportType)) {
            map.put("sportType", sportType);
        }
        map.put("pageNo", String.valueOf(page));
        map.put("pageSize", String.valueOf(20));

        ApiCalls.getSportRecordList(SHUAApplication.loadUserToken(),map, listRequestCode, this);
    }

    /**
     * The reply arrives in onSuccess under detailRequestCode and relies on selectedRecord having
     * been set by onItemClick.
     */
    private void loadRecordDetail(String sportId){
        ApiCalls.getSportRecordDetail(SHUAApplication.loadUserToken(),sportId, detailRequestCode, this);
    }

    /**
     * Unlike loadRecords, this always sends sportType, even when it is empty.
     */
    private void loadStatistics(){
        HashMap<String, String> map = new HashMap<>();
        map.put("sportType",sportType);
        ApiCalls.getStatisticData(SHUAApplication.loadUserToken(),map, statisticsRequestCode, this);
    }

    private void setTitleText() {
        tvNavigationTitle.setText(getText(R.string.ui_record));
    }

    /**
     * Only reachable if refresh is enabled; initView turns it off. It reloads page 1 as a
     * replacement.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshing = true;
        loadingMore = false;
        loadRecords(1);
    }

    /**
     * Advances the page before requesting it; the reply is appended to the current rows.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        currentPage += 1;
        loadingMore = true;
        refreshing = false;
        loadRecords(currentPage);
    }


    private SportRecordHeadAdapter headAdapter;
    @BindView(R.id.gv_sport_list_head)
    GridView gvSportListHead;

    /**
     * Parallel to sportTypeNames, position for position, and to the grid's items, which
     * initSportTypes builds from both arrays in this order. A grid position indexes straight into
     * this array.
     */
    private String[] sportTypeCodes = {"","2","3","1","4","12","13","14","11","lyc"};
    private String[] sportTypeNames = {"所有运动","户外跑","骑行","健走","跑步机","动感单车","椭圆机","划船器","智能跳绳","来一场"};
    private List<SportTypeInfo> sportTypes = new ArrayList<>();
    private int selectedTypeIndex = 0;

    /**
     * Builds the filter grid from sportTypes. Tapping an entry whose label equals the current
     * title does nothing, which avoids a needless reload. Otherwise it records the click, takes
     * the new code by grid position, marks the entry selected and reloads through
     * resetToAllSports.
     */
    private void setupSportTypeHead() {
        headAdapter = new SportRecordHeadAdapter(this);
        gvSportListHead.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                SportTypeInfo sportTypeInfo = sportTypes.get(position);

                if (sportTypeTitle.equals(sportTypeInfo.getSportTypeStr())) {
                    return;
                }

                selectedTypeIndex = position;
                sportTypeTitle = sportTypeInfo.getSportTypeStr();
                trackEvent("page_sportRecord", "运动记录页面","", sportTypeTitle);

                sportType = sportTypeCodes[position];

                headAdapter.setSelectedPosition(selectedTypeIndex);
                headAdapter.notifyDataSetChanged();
                resetToAllSports();
            }
        });
        gvSportListHead.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        headAdapter.setSportTypes(sportTypes);
        headAdapter.setSelectedPosition(selectedTypeIndex);
        gvSportListHead.setAdapter(headAdapter);
    }

    /**
     * Must run before setupSportTypeHead, which gives this list to the grid adapter.
     */
    private void initSportTypes(){
        for(int i=0;i < sportTypeNames.length;i++){
            SportTypeInfo sportTypeInfo = new SportTypeInfo(sportTypeCodes[i],sportTypeNames[i]);
            sportTypes.add(sportTypeInfo);
        }
    }

    /**
     * The right button closes the filter panel when the panel is open, since its icon is then a
     * close mark; otherwise it opens statistics with selection 1. A tap on the title row falls
     * through to the title case only while the panel is open, so that tap can only close the
     * panel. The title text and the panel itself toggle it either way.
     */
    @OnClick({R.id.ibtn_navigation_bar_left, R.id.ibtn_navigation_bar_right, R.id.rl_navigation_title,R.id.tv_navigation_title,R.id.rl_sport_record_list_screen})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibtn_navigation_bar_right:
                if (rlSportRecordListScreen.getVisibility() == View.VISIBLE){
                    restoreTitleBar();
                }else{
                    trackEvent("page_dataStatistics", "数据统计页面","", "");

                    Intent intent = new Intent(this, StatisticsActivity.class);
                    intent.putExtra("sportType", sportType);
                    intent.putExtra("selection", 1);
                    intent.putExtra("sportTypeStr",sportTypeTitle);
                    startActivity(intent);
                }
                break;
            case R.id.ibtn_navigation_bar_left:
                finish();
                break;
            case R.id.rl_navigation_title:
                if (!screenOpen) return;
            case R.id.tv_navigation_title:
            case R.id.rl_sport_record_list_screen:
                // Opening the panel switches to a dark-on-light title bar: black text and up
                // arrow, dark status bar font, a hidden back button and a close icon on the right.
                if (!screenOpen){
                    ibtnNavigationBarLeft.setImageResource(R.drawable.icon_back);
                    tvNavigationTitle.setTextColor(Color.rgb(0x00,0x00,0x00));

                    rlSportRecordListScreen.setVisibility(View.VISIBLE);
                    ibtnNavigationBarRight.setImageResource(R.drawable.icon_close_black);
                    ibtnNavigationBarLeft.setVisibility(View.INVISIBLE);

                    ImmersionBar.with(SportRecordListActivity.this).statusBarDarkFont(true).init();

                    screenOpen = true;
                    Drawable  arrowDrawable = getResources().getDrawable(R.drawable.icon_arrow_black_up);
                    arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
                    tvNavigationTitle.setCompoundDrawables(null,null, arrowDrawable,null);
                }else{
                    restoreTitleBar();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Click handler for the statistic image in the list header; opens the same screen the right
     * button opens.
     */
    private void onStatisticsClick(View view) {
        trackEvent("page_dataStatistics", "数据统计页面","", "");

        Intent intent = new Intent(this, StatisticsActivity.class);
        intent.putExtra("sportType", sportType);
        intent.putExtra("selection", 1);
        intent.putExtra("sportTypeStr",sportTypeTitle);
        startActivity(intent);
    }

    /**
     * Builds a click event and queues it on the application-wide SHUAApplication.eventInfos list;
     * no request is made here. The target id and name are set only when id is non-empty, and the
     * user fields only when userInfo is non-null.
     */
    private void trackEvent(String key, String keyName, String id, String idName) {
        EventStatisticBean.EventInfo eventInfo = new EventStatisticBean.EventInfo();
        eventInfo.setCreateTime(CommonUtils2.formatDateTime(System.currentTimeMillis()));
        eventInfo.setEvent("click");
        eventInfo.setEventKey(key);
        eventInfo.setEventKeyName(keyName);
        eventInfo.setTargetType("btn");
        if (!CommonUtils2.isNullOrEmpty(id)){
            eventInfo.setTargetId(id);
            eventInfo.setTargetName(idName);
        }
        if (userInfo != null){
            eventInfo.setUserMobile(userInfo.getMobile());
            eventInfo.setUserId(userInfo.getId()+"");
        }

        SHUAApplication.getInstance();
        SHUAApplication.eventInfos.add(eventInfo);
    }

    /**
     * Binds the views before anything touches them. Intent extras override the default filter code
     * and title only when they are non-empty. Certain incoming codes also preselect a grid
     * position. The list and statistics loads start before the scroll listener and filter grid are
     * attached.
     */
    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sport_record_list);
        ButterKnife.bind(this);
        setTitleText();
        ImmersionBar.with(this).titleBar(rlSportRecordTitle).statusBarDarkFont(false).init();

        initSportTypes();

        Intent intent = getIntent();
        if (intent != null) {
            if (!CommonUtils2.isNullOrEmpty(getIntent().getStringExtra("sportType"))) {
                sportType = getIntent().getStringExtra("sportType");
            }
            if (!CommonUtils2.isNullOrEmpty(getIntent().getStringExtra("sportTitle"))) {
                sportTypeTitle = getIntent().getStringExtra("sportTitle");
            }
        }

        // These checks set only the grid's highlighted position; sportType itself stays as passed
        // in.
        if(!CommonUtils2.isNullOrEmpty(sportType) && sportType.equals("11")){
            selectedTypeIndex = 8;
        }

        if(!CommonUtils2.isNullOrEmpty(sportType) && sportType.equals("2")){
            selectedTypeIndex = 1;
        }

        if(!CommonUtils2.isNullOrEmpty(sportType) && sportType.equals("1")){
            selectedTypeIndex = 2;
        }

        if(!CommonUtils2.isNullOrEmpty(sportType) && sportType.equals("3")){
            selectedTypeIndex = 3;
        }

        resetToAllSports();

        loadStatistics();
        initView();

        userToken = PreferenceUtils.getString4(SportRecordListActivity.this,"user_token");
        setScrollListener();
        setupSportTypeHead();
    }


    /**
     * List position 0 is the header view, so a row's index in listItems is position minus 1;
     * position 3, for example, reads listItems.get(2). A month row opens statistics with selection
     * 2. Record rows open a screen chosen by record kind. Types with no direct screen first fetch
     * the detail, and onSuccess then opens the screen.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        if(listItems == null || listItems.size() == 0) return;
        if(position == 0) return;
        WeightLossRecordItem item = listItems.get(position - 1);
        final int type = item.getType();
        if (type == 1){
            Intent intent = new Intent(this, StatisticsActivity.class);
            intent.putExtra("sportType", sportType);
            intent.putExtra("selection", 2);
            intent.putExtra("sportTypeStr",sportTypeTitle);
            startActivity(intent);
            return;
        }
        // The chosen record and its id and exType are kept in fields because the detail reply in
        // onSuccess needs them later.
        selectedRecord = (SportRecordListInfo.SportRecordInfo)item.getRecordInfo();
        selectedRecordId = selectedRecord.getId();
        selectedExType = selectedRecord.getExType();
        if(selectedRecord.getIsLyc()){
            // Integer.parseInt throws NumberFormatException if the id is not a plain integer.
            int recordId = Integer.parseInt(selectedRecordId);
            LycSportRecordDetailActivity.start(this,recordId);
            return;
        }
        // This local sportType is the record's own type and hides the filter field of the same
        // name inside this method.
        String sportType = selectedRecord.getSportType();
        switch (sportType){
            case "1"://健走
            case "2"://户外跑
            case "3"://骑行
                int recordId = Integer.parseInt(selectedRecordId);
                OutDoorSportRecordActivity.startWithRecord(this,recordId,1,false);
                break;
            case "4"://跑步机
            case "12"://动感单车
            case "13"://椭圆机
            case "14"://划船器
                int recordId1 = Integer.parseInt(selectedRecordId);
                SportRecordDetailActivity.launch(this,recordId1,1,false);
                break;
            default:
                loadRecordDetail(selectedRecordId);
                break;
        }
    }

    /**
     * Hands both failure callbacks to ListenerDispatch together with the request code.
     */
    @Override
    public void onResultError(int what, String message, Object object) {
        ListenerDispatch.dispatchFail(this, what, message, object);
    }

    @Override
    public void onResultFailed(int what, String message, Object object) {
        ListenerDispatch.dispatchError(this, what, message, object);
    }

    SportRecordListInfo.SportRecordInfo selectedRecord;
    String selectedRecordId;
    String selectedExType;

    /**
     * In a list reply, an empty page on a first load or refresh shows the empty view and stops
     * load-more. An empty page during load-more simply adds nothing. A page shorter than 20 also
     * disables load-more, since no further page is expected.
     */
    @Override
    public void onSuccess(int what, Object response) {
        if (what == listRequestCode) {
            dismissProgressDialog();
            if (response == null)return;
            SportRecordListInfo sportRecordListInfo = (SportRecordListInfo)response;
            sportRecords = sportRecordListInfo.getSportRecordList();
            if ((sportRecords == null || sportRecords.size() == 0) && !loadingMore) {
                rlSportRecordNull.setVisibility(View.VISIBLE);
                refreshSportRecordList.setEnableLoadMore(false);
                return;
            }

            if (loadingMore) {
                //添加记录到Item
                if( sportRecordListInfo.getSportRecordList().size() < 20){
                    refreshSportRecordList.setEnableLoadMore(false);
                }else{
                    refreshSportRecordList.setEnableLoadMore(true);
                }
                // Appends this page, continuing from the month saved by the previous page.
                addMonthHeaders(lastRecordMonth);
                refreshSportRecordList.finishLoadMore(true);
            }

            if (refreshing) {
                currentPage = 1;

                listItems.clear();

                if( sportRecordListInfo.getSportRecordList().size() < 20){
                    refreshSportRecordList.setEnableLoadMore(false);
                }else{
                    refreshSportRecordList.setEnableLoadMore(true);
                }
                refreshSportRecordList.finishRefresh(true);

                // 添加月份item
                SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy年M月");
                // The first record's month heading is added here and the same month is passed on,
                // so addMonthHeaders gives that record a record row only; without this the first
                // group would get its heading twice. This branch runs only with a non-empty page,
                // because an empty one returned above.
                String month = mDateFormat.format(sportRecordListInfo.getSportRecordList().get(0).getCreateTime());

                listItems.add(new WeightLossRecordItem(1, month));

                addMonthHeaders(month);
            }

            adapter.setItems(listItems);
            adapter.notifyDataSetChanged();
        } else if (what == statisticsRequestCode) {
            if (response == null)return;
            StatisticDataBean statisticDataBean = (StatisticDataBean)response;

            bindStatistics(statisticDataBean);
        }else if(what == detailRequestCode){
            if (response == null)return;
            SportRecordBean sportRecordBean = (SportRecordBean)response;
            SportDetailInfoModel sportDetailInfo = sportRecordBean.getSportRecord();
            SportDetailEx sportDetailEx = sportRecordBean.getEx();
            // When the detail carries no sport id, the id and exType saved at tap time are filled
            // in.
            if(TextUtils.isEmpty(sportDetailInfo.getSportId())){
                sportDetailInfo.setSportId(selectedRecordId);
                sportDetailInfo.setExType(selectedExType);
            }
            Log.d(logTag,"SportId=======" + sportDetailInfo.getSportId());
            // The detail is stored in the application only when sportPerform is not -999, and -999
            // also adds isNeedUpload=false to the intent below.
            if(sportDetailInfo.getSportPerform() != -999){
                SHUAApplication.setSportDetailInfo(sportDetailInfo);
                SHUAApplication.saveTempSportRecord(sportRecordBean);
            }
            Intent intent = null;
            // Types 5 and 4 are read from the tapped record, the others from the fetched detail.
            // Any type matched by no branch opens the outdoor record screen by numeric id and
            // returns before the shared extras are set.
            if(selectedRecord.getSportType().equals("5")){
                intent = new Intent(this, HeartRunSportRecordActivity.class);
            }
            else if(selectedRecord.getSportType().equals("4")){
                intent = new Intent(this, NormalTreadmillResultActivity.class);
            }
            else if(sportDetailInfo.getSportType().equals("11")){
                intent = new Intent(this, SkipRopeResultActivity.class);
            }
            else if(sportDetailInfo.getSportType().equals("12") ||
                    sportDetailInfo.getSportType().equals("13") ||
                    sportDetailInfo.getSportType().equals("14") ){
                intent = new Intent(this, SmartDeviceResultActivity.class);
            }
            else{
                int recordId = Integer.parseInt(sportDetailInfo.getSportId());
                OutDoorSportRecordActivity.startWithRecord(this,recordId,1,false);
                return;
            }

            intent.putExtra("sportId",selectedRecord.getId());
            intent.putExtra("sportType", selectedRecord.getSportType());
            intent.putExtra("isUploadData", false);
            intent.putExtra("sportDetailEx", sportDetailEx);
            if(sportDetailInfo.getSportPerform() == -999){
                intent.putExtra("isNeedUpload", false);
            }

            startActivity(intent);

        }
    }

    /**
     * A failed detail request only shows a toast. A failed list request shows the empty view when
     * no records are held and ends whichever loading indicator is running, with a failure result.
     */
    @Override
    public void onFail(int what, String message) {
        dismissProgressDialog();
        if(what == detailRequestCode){
            ToastUtils.showToast(this,"运动记录详情获取失败，请稍后再试");
            return;
        }
        if (sportRecords == null || sportRecords.size() == 0) {
            rlSportRecordNull.setVisibility(View.VISIBLE);
        }
        if (loadingMore) {
            refreshSportRecordList.finishLoadMore(false);
        }
        if (refreshing) {
            refreshSportRecordList.finishRefresh(false);
        }
    }

    /**
     * Left empty; this screen makes no list-typed requests.
     */
    @Override
    public void onSuccessList(int what,List objects){

    }

    /**
     * Closes the filter panel. The icons and status bar font are chosen by arrowUp, the title bar
     * state the scroll listener last set. With arrowUp false it keeps white text and a white down
     * arrow on a light status bar font. With arrowUp true it uses the black up arrow and the dark
     * back icon.
     */
    public void restoreTitleBar(){
        //恢复header
        if(!arrowUp){
            tvNavigationTitle.setTextColor(Color.rgb(0xff,0xff,0xff));
            ibtnNavigationBarLeft.setImageResource(R.drawable.icon_back_white);

            Drawable  arrowDrawable = getResources().getDrawable(R.drawable.icon_arrow_white_down);
            arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
            tvNavigationTitle.setCompoundDrawables(null,null, arrowDrawable,null);
        }else{
            Drawable  arrowDrawable = getResources().getDrawable(R.drawable.icon_arrow_black_up);
            arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
            tvNavigationTitle.setCompoundDrawables(null,null, arrowDrawable,null);
            ibtnNavigationBarLeft.setImageResource(R.drawable.icon_back);
        }
        rlSportRecordListScreen.setVisibility(View.GONE);

        ImmersionBar.with(SportRecordListActivity.this).statusBarDarkFont(arrowUp).init();
        ibtnNavigationBarLeft.setVisibility(View.VISIBLE);
        ibtnNavigationBarRight.setImageResource(R.drawable.icon_statics);
        screenOpen = false;
    }

    /**
     * Inflates the statistics header and keeps its child views. It adds the header to the
     * ListView, where it takes position 0, which is why onItemClick subtracts one.
     */
    private void addListHeader() {
        View listHeader = getLayoutInflater().inflate(R.layout.layout_sport_record_head_view, null);
        totalTitleText = listHeader.findViewById(R.id.tv_sport_record_total_title);
        totalKilometerText = listHeader.findViewById(R.id.tv_sport_record_total_kilometer);
        calorieText = listHeader.findViewById(R.id.tv_sport_record_calorie);
        calorieInfoText = listHeader.findViewById(R.id.tv_sport_record_calorie_info);
        sportTimeText = listHeader.findViewById(R.id.tv_sport_record_sport_time);
        totalNumText = listHeader.findViewById(R.id.tv_sport_record_total_num);
        totalNumTitleText = listHeader.findViewById(R.id.tv_sport_record_total_num_title);
        statisticImage = listHeader.findViewById(R.id.iv_sport_record_statistic);
        kilometerRightText = listHeader.findViewById(R.id.tv_kilometer_right);
        kilometerBottomText = listHeader.findViewById(R.id.tv_kilometer_bottom);

        statisticImage.setOnClickListener(view -> onStatisticsClick(view));

        lvSportRecord.addHeaderView(listHeader);
    }

    /**
     * Fills the statistics header for the current sportType. Average speed is truncated to whole
     * seconds before formatting, so 312.7 becomes 312, and 0 shows "—". The middle figure is pace
     * for walking, running and treadmill, speed for cycling, and calories otherwise. The code "11"
     * leaves the count title as it was.
     */
    private void bindStatistics(StatisticDataBean statisticDataBean){
        int paceInt = (int)Double.valueOf(statisticDataBean.getAverageSpeed()).doubleValue();
        String pace = FormatUtils.formatPaceSeconds(0);
        if(paceInt != 0){
            pace = FormatUtils.formatPaceSeconds(paceInt);
        }

        if(CommonUtils2.isNullOrEmpty(sportType)){
            totalTitleText.setText("运动累计");
        }else {
            if(TextUtils.equals("户外跑",sportTypeTitle)){
                totalTitleText.setText(sportTypeTitle+ "累计");
            }else{
                totalTitleText.setText(sportTypeTitle+ "累计");
            }
        }

        if(sportType.equals("1")){
            if(paceInt == 0){
                calorieText.setText("—");
            }else{
                calorieText.setText(pace);
            }
            calorieInfoText.setText("平均配速");
            totalNumTitleText.setText("总健走(次)");
        }else if(sportType.equals("2")){
            if(paceInt == 0){
                calorieText.setText("—");
            }else{
                calorieText.setText(pace);
            }
            calorieInfoText.setText("平均配速");
            totalNumTitleText.setText("总跑步(次)");
        }else if(sportType.equals("3")){
            // Double.parseDouble throws on a null or non-numeric string, and the same holds for
            // the other parsed fields below.
            if(Double.parseDouble(statisticDataBean.getAverageVelocity()) == 0 ) {
                calorieText.setText("—");
            }else{
                calorieText.setText(FormatUtils.formatDistance((Double.parseDouble(statisticDataBean.getAverageVelocity()))));
            }
            calorieInfoText.setText("平均速度(km/h)");
            totalNumTitleText.setText("总骑行(次)");
        }else if(sportType.equals("4")){
            if(paceInt == 0){
                calorieText.setText("—");
            }else{
                calorieText.setText(pace);
            }
            calorieInfoText.setText("平均配速");
            totalNumTitleText.setText("总跑步(次)");
        }
        else if(sportType.equals("11")){
            if(statisticDataBean.getCalorie() == 0){
                calorieText.setText("—");
            }else{
                calorieText.setText(statisticDataBean.getCalorie() + "");
            }
            calorieInfoText.setText("消耗(千卡)");
        }
        else{
            calorieInfoText.setText("消耗(千卡)");
            totalNumTitleText.setText("总运动(次)");
            if(statisticDataBean.getCalorie() == 0){
                calorieText.setText("—");
            }else{
                calorieText.setText(statisticDataBean.getCalorie() + "");
            }
        }


        // Rope skipping shows its total count with the unit "个"; every other type shows total
        // kilometres. A zero value hides both unit labels.
        if(sportType.equals("11")){
            if(Double.parseDouble(statisticDataBean.getTotalSportNum()) == 0){
                totalKilometerText.setText("—");
                kilometerBottomText.setVisibility(View.GONE);
                kilometerBottomText.setText("个");
                kilometerRightText.setVisibility(View.GONE);
            }else{
                kilometerBottomText.setVisibility(View.GONE);
                kilometerRightText.setVisibility(View.VISIBLE);
                kilometerRightText.setText("个");
                totalKilometerText.setText(statisticDataBean.getTotalSportNum() + "");
            }
        }else {
            if(Double.parseDouble(statisticDataBean.getTotalKilometer()) == 0){
                totalKilometerText.setText("—");
                kilometerBottomText.setVisibility(View.GONE);
                kilometerBottomText.setText("公里");
                kilometerRightText.setVisibility(View.GONE);
            }else{
                totalKilometerText.setText(statisticDataBean.getTotalKilometer());
                kilometerBottomText.setVisibility(View.GONE);
                kilometerRightText.setVisibility(View.VISIBLE);
                kilometerRightText.setText("公里");
            }
        }

        if(statisticDataBean.getTotalLongTime() == 0){
            sportTimeText.setText("—");
        }else{
            sportTimeText.setText(statisticDataBean.getTotalLongTime() + "");
        }

        // getTotalTime fills the count cell, the one titled "次" (times) above, while
        // getTotalLongTime fills the duration cell.
        if(Double.parseDouble(statisticDataBean.getTotalTime()) == 0){
            totalNumText.setText("—");
        }else{
            totalNumText.setText(statisticDataBean.getTotalTime());
        }
    }
}
