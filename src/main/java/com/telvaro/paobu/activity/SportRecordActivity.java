/*
 * Shows the user's sport history as a paged list grouped by month, under a header of cumulative
 * statistics, with a grid that filters by sport type. The fields sportType and sportTypeName drive
 * every request: resetList and the grid clicks change them, then fetch page 1 of the list and the
 * statistics. Both replies come back through onSuccess or onFail and are told apart by request
 * code. List replies are merged into itemList as month title rows and record rows, and tapping a
 * record fetches its detail, which onSuccess routes to a result screen. The scroll position and
 * the open or closed filter panel together decide the colours of the title bar and status bar.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.telvaro.paobu.R;
import com.telvaro.paobu.activity.skip.SkipResultActivity;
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
import com.telvaro.paobu.sport.util.StatueBarUtil;
import com.telvaro.paobu.utils.CommonUtils2;
import com.telvaro.paobu.utils.NumberFormatter;
import com.telvaro.paobu.utils.PrefsUtils;
import com.telvaro.paobu.utils.RomUtils;
import com.telvaro.paobu.utils.ToastUtils;

import com.telvaro.paobu.handle.DataCache;
import com.telvaro.paobu.pay.netRequest.ApiCallback;
import com.telvaro.paobu.pay.netRequest.ApiCalls;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Receives network results through ApiCallback, list taps through OnItemClickListener, and
 * pull-to-refresh and load-more gestures through OnRefreshLoadMoreListener.
 */
public class SportRecordActivity extends BaseActivity implements ApiCallback, AdapterView.OnItemClickListener,
		OnRefreshLoadMoreListener
{

	@BindView(R.id.ibtn_navigation_bar_left)
	ImageButton ibtnNavigationBarLeft;
	@BindView(R.id.tv_navigation_title)
	TextView tvNavigationTitle;
	@BindView(R.id.rl_sport_record_title)
	RelativeLayout rlSportRecordTitle;
	/**
	 * 顶部运动类型列表
	 */
	@BindView(R.id.gv_sport_list_head)
	GridView gvSportListHead;
	/**
	 * 运动记录列表
	 */
	@BindView(R.id.lv_sport_record)
	ListView lvSportRecord;
	@BindView(R.id.refresh_sport_record_list)
	SmartRefreshLayout refreshSportRecordList;

	/**
	 * 运动列表空白状态显示View
	 */
	@BindView(R.id.rl_sport_record_null)
	RelativeLayout rlSportRecordNull;
	/**
	 * 运动列表空白图标
	 */
	@BindView(R.id.iv_sport_record_null)
	ImageView ivSportRecordNull;
	/**
	 * 运动类型筛选视图
	 */
	@BindView(R.id.rl_sport_record_list_screen)
	RelativeLayout rlSportRecordListScreen;


	/**
	 * These header views sit in the inflated list header rather than the activity layout, so
	 * initHeadView assigns them by hand and they stay null until initRecordList has run.
	 */
	TextView totalTitle;
	TextView totalKilometer;
	TextView calorie;
	TextView calorieInfo;
	TextView sportTime;
	TextView totalNum;
	TextView totalNumTitle;
	ImageView statisticIcon;
	/**
	 * Holds only the records of the latest list reply and is replaced on each success; itemList is
	 * what accumulates across pages.
	 */
	private List<SportRecordListInfo.SportRecordInfo> recordList;
	/**
	 * Rows shown by the list: type 1 carries a month title string, type 2 carries one record.
	 */
	private List<WeightLossRecordItem> itemList;
	private SportRecordListAdapter listAdapter;
	private SportRecordHeadAdapter headAdapter;
	private int pageNo = 1;
	private boolean loadingMore = false;
	private boolean refreshing = false;
	/**
	 * Month label of the last record appended, so that a following page which continues the same
	 * month does not repeat its title row.
	 */
	private String lastMonth = null;
	/**
	 * 运动类型筛选视图开关
	 */
	private boolean screenOpen = false;
	/**
	 * 运动类型参数
	 */
	private String sportType = "";
	/**
	 * 运动类型名称
	 */
	private String sportTypeName = "所有运动";
	/**
	 * Set by the scroll listener and read by onClick to decide which title bar style to restore
	 * when the filter panel closes.
	 */
	private boolean scrolledPastHeader = false;
	/**
	 * The three request codes let onSuccess and onFail tell list, statistics and detail replies
	 * apart.
	 */
	private int listRequestCode = 0x1001;
	private int statisticRequestCode = 0x1002;
	private int detailRequestCode = 0x1003;
	/**
	 * -1 means the visible row count has not been measured yet; resetList puts it back to -1.
	 */
	private int scrollBaseline = -1;
	private String userToken = "";
	/**
	 * Parallel to sportTypeNames: grid position i means code sportTypeCodes[i], and an empty code
	 * stands for all sports.
	 */
	private String[] sportTypeCodes = {"", "2", "1", "3", "4", "12", "13", "14", "11"};
	private String[] sportTypeNames = {"所有运动", "户外跑", "健走", "骑行", "跑步机", "动感单车", "椭圆机", "划船器", "跳绳"};
	private List<SportTypeInfo> sportTypes = new ArrayList<>();
	private int selectedTypeIndex = 0;
	/**
	 * Set when a record row is tapped and read when the detail reply arrives, so only the most
	 * recent tap is routed.
	 */
	SportRecordListInfo.SportRecordInfo selectedRecord;
	String selectedSportId;
	String selectedExType;

	@OnClick({R.id.ibtn_navigation_bar_left, R.id.tv_navigation_title, R.id.rl_navigation_title, R.id.rl_sport_record_list_screen})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.ibtn_navigation_bar_left:
				finish();
				break;
			// Falls through to the toggle only while the panel is open, so this area can close the
			// filter panel but never opens it.
			case R.id.rl_navigation_title:
				if (!screenOpen) {
					return;
				}
			case R.id.tv_navigation_title:
			case R.id.rl_sport_record_list_screen:
				if (screenOpen == false) {
					ibtnNavigationBarLeft.setImageResource(R.drawable.icon_back);
					tvNavigationTitle.setTextColor(Color.rgb(0, 0, 0));
					rlSportRecordListScreen.setVisibility(View.VISIBLE);
					screenOpen = true;
					// When the list is already scrolled past the header, the scroll listener has
					// already applied this status bar style, so the status bar is left alone.
					if (!scrolledPastHeader) {
						//更改标题栏样式
						if (RomUtils.getRomType() == 2)
							StatueBarUtil.setStatusBarColor(this, false,0);
						else
							applyStatusBarStyleByVendor(this, true, 0);
					}
					Drawable drawable = getResources().getDrawable(R.drawable.icon_shousuo_black);
					drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
					tvNavigationTitle.setCompoundDrawables(null, null, drawable, null);
				} else {
					// Closing restores the style that matches the scroll position: white title and
					// icons over the header, or black icons once scrolled past it.
					if (!scrolledPastHeader) {
						//更改标题栏样式
						if (RomUtils.getRomType() == 2)
							StatueBarUtil.setStatusBarColor(this, true, Color.rgb(0x0F, 0x33, 0x33));
						else
							applyStatusBarStyleByVendor(this, false, Color.rgb(0x0F, 0x33, 0x33));
						tvNavigationTitle.setTextColor(Color.rgb(255, 255, 255));
						ibtnNavigationBarLeft.setImageResource(R.drawable.icon_back_white);
						Drawable drawable = getResources().getDrawable(R.drawable.icon_xiala_white);
						drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
						tvNavigationTitle.setCompoundDrawables(null, null, drawable, null);

					} else {
						Drawable drawable = getResources().getDrawable(R.drawable.icon_xiala_black);
						drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
						tvNavigationTitle.setCompoundDrawables(null, null, drawable, null);
						ibtnNavigationBarLeft.setImageResource(R.drawable.icon_back);
					}
					rlSportRecordListScreen.setVisibility(View.GONE);

					screenOpen = false;
				}
				break;
		}
	}

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sport_record);
		ButterKnife.bind(this);
		// resetList later replaces this text with sportTypeName.
		setTitleText();

		//更改标题栏样式
		if (RomUtils.getRomType() == 2)
			StatueBarUtil.setStatusBarColor(this, true, Color.rgb(0x0F, 0x33, 0x33));
		else
			applyStatusBarStyleByVendor(this, false, Color.rgb(0x0F, 0x33, 0x33));

		//初始化我们的运动类型数据
		initSportTypes();

		// Extras override the defaults only when they are non-empty, so a missing or empty
		// sportType keeps the all-sports filter.
		if (getIntent() != null){
			if (!CommonUtils2.isNullOrEmpty(getIntent().getStringExtra("sportType")))
				sportType = getIntent().getStringExtra("sportType");
			if (!CommonUtils2.isNullOrEmpty(getIntent().getStringExtra("sportTitle")))
				sportTypeName = getIntent().getStringExtra("sportTitle");
		}

		// Every code in sportTypeCodes is mapped to its grid index here. Any other code passed in keeps
		// index 0 selected.
		if (!CommonUtils2.isNullOrEmpty(sportType) && sportType.equals("11"))
			selectedTypeIndex = 8;
		if (!CommonUtils2.isNullOrEmpty(sportType) && sportType.equals("2"))
			selectedTypeIndex = 1;
		if (!CommonUtils2.isNullOrEmpty(sportType) && sportType.equals("1") )
			selectedTypeIndex = 2;
		if (!CommonUtils2.isNullOrEmpty(sportType) && sportType.equals("3") )
			selectedTypeIndex = 3;
		for (int i = 0; i < sportTypeCodes.length; i++)
			if (!CommonUtils2.isNullOrEmpty(sportType) && sportType.equals(sportTypeCodes[i]))
				selectedTypeIndex = i;
		// resetList runs before initRecordList, while itemList is still null, so its clearing step
		// is skipped on this first call.
		resetList();
		loadStatistics();

		initRecordList();
		userToken=PrefsUtils.getString(this, "user_token");

		setupScrollListener();


		// The grid is built after selectedTypeIndex is final, so its highlight matches the filter
		// taken from the intent.
		setupHeadGrid();
	}

	private void initRecordList() {
		// The adapter is given this same itemList instance, and onSuccess later passes it again
		// through setItems.
		recordList = new ArrayList<>();
		itemList = new ArrayList<>();
		listAdapter = new SportRecordListAdapter(this, itemList);
		lvSportRecord.setAdapter(listAdapter);
		initHeadView();
		// Automatic load-more is turned off, so onLoadMore fires only from the layout's load-more
		// gesture.
		refreshSportRecordList.setEnableAutoLoadMore(false);
		refreshSportRecordList.setEnableLoadMore(true);
		refreshSportRecordList.setOnRefreshLoadMoreListener(this);
		lvSportRecord.setOnItemClickListener(this);
		//手动刷新一次
		refreshing = true;
		loadRecords(1);
	}

	@Override
	public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
		// These two flags are mutually exclusive and decide how onSuccess merges a list response.
		// The page number is increased before the request, goes back by one when the request
		// fails, and goes back to 1 when a refresh succeeds.
		loadingMore = true;
		refreshing = false;
		loadRecords(++pageNo);
	}

	@Override
	public void onRefresh(@NonNull RefreshLayout refreshLayout) {
		refreshing = true;
		loadingMore = false;
		loadRecords(1);
	}

	private void onStatisticClick(View view) {
		// Opens the statistics screen with selection 1, while a tapped month title row opens it
		// with selection 2.
		recordClickEvent("page_dataStatistics", "数据统计页面", "", "");
		Intent intent = new Intent(this, StatisticsActivity.class);
		intent.putExtra("sportType", sportType);
		intent.putExtra("selection", 1);
		intent.putExtra("sportTypeStr", sportTypeName);
		startActivity(intent);
	}

	private void initHeadView() {
		@SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.layout_sport_record_head_view, null);
		totalTitle = (TextView) view.findViewById(R.id.tv_sport_record_total_title);
		totalKilometer = (TextView) view.findViewById(R.id.tv_sport_record_total_kilometer);
		calorie = (TextView) view.findViewById(R.id.tv_sport_record_calorie);
		calorieInfo = (TextView) view.findViewById(R.id.tv_sport_record_calorie_info);
		sportTime = (TextView) view.findViewById(R.id.tv_sport_record_sport_time);
		totalNum = (TextView) view.findViewById(R.id.tv_sport_record_total_num);
		totalNumTitle = (TextView) view.findViewById(R.id.tv_sport_record_total_num_title);
		statisticIcon = (ImageView) view.findViewById(R.id.iv_sport_record_statistic);
		kilometerRight = (TextView) view.findViewById(R.id.tv_kilometer_right);
		kilometerBottom = (TextView) view.findViewById(R.id.tv_kilometer_bottom);

		statisticIcon.setOnClickListener(view1 -> onStatisticClick(view1));

		// Adding a header view shifts every row position by one, which is why onItemClick
		// subtracts one.
		lvSportRecord.addHeaderView(view);
	}
	TextView kilometerRight;
	TextView kilometerBottom;

	private void bindStatistic(StatisticDataBean dataBean) {
		// The speed string is parsed and truncated, so "365.8" becomes 365; any value below 1
		// becomes 0 and is shown as a dash.
		int averageSpeed = (int) Double.valueOf(dataBean.getAverageSpeed()).doubleValue();
		String pace = NumberFormatter.formatPace(0);
		if (averageSpeed != 0)
			pace = NumberFormatter.formatPace(averageSpeed);

		// An empty sportType means all sports. "户外跑" is titled "跑步累计", and any other name gets
		// "累计" appended, so "骑行" becomes "骑行累计".
		if (CommonUtils2.isNullOrEmpty(sportType))
			totalTitle.setText("运动累计");
		else{
			if (TextUtils.equals("户外跑", sportTypeName))
				totalTitle.setText("跑步累计");
			else
				totalTitle.setText(sportTypeName+"累计");
		}


		// Walking, running and treadmill show average pace, cycling shows average speed, and every
		// other type shows calories. A zero value is shown as "—".
		if (sportType.equals("1")){
			if (averageSpeed == 0){
				calorie.setText("—");
			}else
				calorie.setText(pace);
			calorieInfo.setText("平均配速");

			totalNumTitle.setText("总健走次数");

		}else if (sportType.equals("2")||sportType.equals("4")){
			if (averageSpeed == 0){
				calorie.setText("—");
			}else
				calorie.setText(pace);
			calorieInfo.setText("平均配速");
			totalNumTitle.setText("总跑步次数");
		}
		else if (sportType.equals("3")){
			if (Double.parseDouble(dataBean.getAverageVelocity())==0){
				calorie.setText("—");
			}else
				calorie.setText(NumberFormatter.formatSpeed(Double.parseDouble(dataBean.getAverageVelocity())));
			calorieInfo.setText("平均速度(km/h)");
			totalNumTitle.setText("总骑行次数");
		}
		else if (sportType.equals("11")){
			if (dataBean.getCalorie()==0){
				calorie.setText("—");
			}else {
				calorie.setText("" + dataBean.getCalorie());
			}
			calorieInfo.setText("消耗(大卡)");
			totalNumTitle.setText("总跳绳次数");
		}
		else {
			calorieInfo.setText("消耗(大卡)");
			totalNumTitle.setText("总运动次数");

			if(dataBean.getCalorie()==0){
				calorie.setText("—");
			}else  calorie.setText(dataBean.getCalorie()+"");
		}


		// Jump rope shows its total count where the others show kilometres. A zero value shows "—"
		// with the unit below it, and any other value puts the unit to its right.
		if (sportType.equals("11")){
			if (Double.parseDouble(dataBean.getTotalSportNum())==0){
				totalKilometer.setText("—");
				kilometerBottom.setVisibility(View.VISIBLE);
				kilometerBottom.setText("个");

				kilometerRight.setVisibility(View.GONE);
			}
			else{
				kilometerBottom.setVisibility(View.GONE);

				kilometerRight.setVisibility(View.VISIBLE);
				kilometerRight.setText("个");
				totalKilometer.setText(dataBean.getTotalSportNum()+"");
			}
		}
		else{
			//公里数显示的位置
			if(Double.parseDouble(dataBean.getTotalKilometer())==0){
				totalKilometer.setText("—");
				kilometerBottom.setVisibility(View.VISIBLE);
				kilometerBottom.setText("公里");
				kilometerRight.setVisibility(View.GONE);
			}
			else {
				totalKilometer.setText(dataBean.getTotalKilometer());
				kilometerBottom.setVisibility(View.GONE);
				kilometerRight.setVisibility(View.VISIBLE);
				kilometerRight.setText("公里");
			}
		}

		if (dataBean.getTotalLongTime() == 0){
			sportTime.setText("—");
		}
		else
			sportTime.setText(dataBean.getTotalLongTime()+"");

		// Double.parseDouble throws NumberFormatException for text that is not numeric, so these
		// statistics strings must hold numbers.
		if (Double.parseDouble(dataBean.getTotalTime())==0){
			totalNum.setText("—");
		}
		else
			totalNum.setText(dataBean.getTotalTime());
	}

	/**
	 * Appends the rows of recordList to itemList and emits a title row each time the formatted
	 * month changes. Example: with firstMonth A and records in months A, A, B, it adds record,
	 * record, title B, record, and leaves lastMonth at B.
	 */
	private void buildMonthGroups(String firstMonth) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy"+"年"+"M月");
		// An empty page leaves lastMonth unchanged, so the next page still continues from the last
		// month shown.
		if (recordList == null || recordList.size() == 0) return;
		// 1 表示 月
		// 2 表示 数据
		String lastTitle = firstMonth;
		for (SportRecordListInfo.SportRecordInfo info : recordList) {
			String temp = sdf.format(info.getCreateTime());
			if (temp.equals(lastTitle)) {
				itemList.add(new WeightLossRecordItem(2, info));
				continue;
			}
			lastTitle = temp;
			itemList.add(new WeightLossRecordItem(1, temp));
			itemList.add(new WeightLossRecordItem(2, info));
		}
		lastMonth = sdf.format(recordList.get(recordList.size() - 1).getCreateTime());
	}

	/**
	 * Closes the filter panel, returns the title bar to its style over the header, empties the
	 * rows, and refetches page 1 and the statistics for the current sportType.
	 */
	private void resetList() {
		tvNavigationTitle.setText(sportTypeName);
		rlSportRecordListScreen.setVisibility(View.GONE);
		lvSportRecord.scrollTo(0, 0);

		tvNavigationTitle.setTextColor(Color.rgb(255, 255, 255));
		ibtnNavigationBarLeft.setImageResource(R.drawable.icon_back_white);

		screenOpen = false;
		//更改标题栏样式
		if (RomUtils.getRomType() == 2)
			StatueBarUtil.setStatusBarColor(this, true, Color.rgb(0x0F, 0x33, 0x33));
		else
			applyStatusBarStyleByVendor(this, false, Color.rgb(0x0F, 0x33, 0x33));
		tvNavigationTitle.setTextColor(Color.rgb(255, 255, 255));
		ibtnNavigationBarLeft.setImageResource(R.drawable.icon_back_white);
		Drawable drawable = getResources().getDrawable(R.drawable.icon_xiala_white);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		tvNavigationTitle.setCompoundDrawables(null, null, drawable, null);
		if (itemList != null) {
			itemList.clear();
			listAdapter.notifyDataSetChanged();
		}
		// Lets the scroll listener measure a fresh baseline for the new list content.
		scrollBaseline = -1;
		refreshing = true;
		loadingMore = false;
		loadRecords(1);
		loadStatistics();
	}

	private void setupScrollListener() {
		lvSportRecord.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				//以首次记录的可见条目数为基准，数量变化时切换为白色标题栏
				if (scrollBaseline == -1 && visibleItemCount > 1)
					scrollBaseline = visibleItemCount;
				// Any visible row count that differs from the first measured one is treated as
				// scrolled past the header; going back to the baseline count restores the
				// transparent title bar. Every onScroll call reapplies one style or the other.
				if (visibleItemCount != scrollBaseline && scrollBaseline != -1) {
					rlSportRecordTitle.setBackgroundColor(Color.rgb(255, 255, 255));
					scrolledPastHeader = true;
					//更改标题栏样式
					if (RomUtils.getRomType() == 2)
						StatueBarUtil.setStatusBarColor(SportRecordActivity.this, false,0);
					else
						SportRecordActivity.this.applyStatusBarStyleByVendor(SportRecordActivity.this, true, 0);
					ibtnNavigationBarLeft.setImageResource(R.drawable.icon_back);
					tvNavigationTitle.setTextColor(Color.rgb(0, 0, 0));
					Drawable drawable = getResources().getDrawable(R.drawable.icon_xiala_black);
					drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
					tvNavigationTitle.setCompoundDrawables(null, null, drawable, null);
				} else {
					rlSportRecordTitle.setBackgroundColor(Color.TRANSPARENT);
					scrolledPastHeader = false;
					ibtnNavigationBarLeft.setImageResource(R.drawable.icon_back_white);
					tvNavigationTitle.setTextColor(Color.rgb(255, 255, 255));
					//更改标题栏样式
					if (RomUtils.getRomType() == 2)
						StatueBarUtil.setStatusBarColor(SportRecordActivity.this, true, Color.rgb(0x0F, 0x33, 0x33));
					else
						SportRecordActivity.this.applyStatusBarStyleByVendor(SportRecordActivity.this, false, Color.rgb(0x0F, 0x33, 0x33));
					Drawable drawable = getResources().getDrawable(R.drawable.icon_xiala_white);
					drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
					tvNavigationTitle.setCompoundDrawables(null, null, drawable, null);
				}
			}
		});
	}

	/**
	 * 获取运动记录列表
	 */
	private void loadRecords(int pageSkip) {
		// Shows the list and hides the empty view before each request; onFail or an empty reply
		// shows the empty view again.
		lvSportRecord.setVisibility(View.VISIBLE);
		rlSportRecordNull.setVisibility(View.GONE);
		HashMap<String, String> params = new HashMap<>();
		// The parameter is left out when sportType is empty, which asks for all sports.
		if (!CommonUtils2.isNullOrEmpty(sportType))
			params.put("sportType", sportType);
		params.put("pageNo", String.valueOf(pageSkip));
		// A reply shorter than this page size of 20 is what onSuccess takes as the last page.
		params.put("pageSize", String.valueOf(20));
		ApiCalls.getSportRecordList(SHUAApplication.loadUserToken(), params, listRequestCode, this);
	}

	private void loadRecordDetail(String id){
		ApiCalls.getSportRecordDetail(SHUAApplication.loadUserToken(), id, detailRequestCode, this);
	}

	private void loadStatistics() {
		HashMap<String, String> params = new HashMap<>();
		// Unlike the list request, the statistics request always sends sportType, even when it is
		// empty.
		params.put("sportType", sportType);
		ApiCalls.getStatisticData(SHUAApplication.loadUserToken(), params, statisticRequestCode, this);
	}

	@Override
	public void onFail(int code, String msg) {
		dismissLoadingDialog();
		// A failed detail request only shows a toast, and list paging is left as it was.
		if (code == detailRequestCode) {
			ToastUtils.show(this, "运动记录详情获取失败，请稍后再试");
		}else{
			// Statistics failures also reach this branch, so they can show the empty view and
			// finish a pending refresh or load-more as failed. Only a list failure rolls pageNo
			// back.
			if (recordList == null || recordList.size() == 0)
				rlSportRecordNull.setVisibility(View.VISIBLE);
			if (loadingMore) {
				refreshSportRecordList.finishLoadMore(false);
				if (code == listRequestCode)
					pageNo--;
			}
			if (refreshing)
				refreshSportRecordList.finishRefresh(false);
		}
	}

	@Override
	public void onSuccessList(int requestCode, List t) {
	}

	@Override
	public void onSuccess(int code, Object t) {

		if (code == listRequestCode) {
			dismissLoadingDialog();
			// A null reply returns before the refresh or load-more indicator is finished.
			if (t == null) return;

			SportRecordListInfo recordListInfo = (SportRecordListInfo) t;
			recordList = recordListInfo.getSportRecordList();
			// An empty first page shows the empty view and disables load-more. An empty later page
			// instead falls through to the load-more path below.
			if ((recordList == null || recordList.size() == 0) && !loadingMore) {
				rlSportRecordNull.setVisibility(View.VISIBLE);
				refreshSportRecordList.setEnableLoadMore(false);
				if (refreshing)
					refreshSportRecordList.finishRefresh(true);
				return;
			}
			if (loadingMore) {
				// Load-more stays enabled only after a full page of 20, and the new rows continue
				// from lastMonth.
				if (recordList == null || recordList.size() < 20)
					refreshSportRecordList.setEnableLoadMore(false);
				else
					refreshSportRecordList.setEnableLoadMore(true);
				buildMonthGroups(lastMonth);
				refreshSportRecordList.finishLoadMore(true);
			}
			// A refresh starts over: pageNo goes back to 1, the rows are cleared, and the first
			// record's month becomes the opening title row. That record exists because an empty
			// reply returned earlier.
			if (refreshing) {
				pageNo = 1;
				itemList.clear();
				if (recordListInfo.getSportRecordList().size() < 20)
					refreshSportRecordList.setEnableLoadMore(false);
				else
					refreshSportRecordList.setEnableLoadMore(true);
				refreshSportRecordList.finishRefresh(true);
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy" + "年" + "M" + "月");
				String temp = sdf.format(recordListInfo.getSportRecordList().get(0).getCreateTime());

				itemList.add(new WeightLossRecordItem(1, temp));
				// Passing the month just written keeps buildMonthGroups from adding a second title
				// row for the same month.
				buildMonthGroups(temp);
			}
			listAdapter.setItems(itemList);
			listAdapter.notifyDataSetChanged();
		} else if (code == statisticRequestCode) {
			if (t == null) return;
			StatisticDataBean statisticDataBean = (StatisticDataBean) t;
			bindStatistic(statisticDataBean);
		}
		else if(code == detailRequestCode){
			if(t == null) return;
			SportRecordBean sportDetail = (SportRecordBean)t;
			SportDetailInfoModel detailInfo = sportDetail.getSportRecord();
			SportDetailEx detailEx = sportDetail.getEx();
			// When the detail has no sportId, the id and exType of the tapped record are copied in
			// before the detail is saved.
			if(TextUtils.isEmpty(detailInfo.getSportId())){
				detailInfo.setSportId(selectedSportId);
				detailInfo.setExType(selectedExType);
			}
			Log.d(TAG, "SportId=======" + detailInfo.getSportId());
			// The detail and the whole reply are stored on SHUAApplication before any result
			// screen starts.
			SHUAApplication.saveSportDetail(detailInfo);
			SHUAApplication.saveSportRecord(sportDetail);
			Intent intent;
			// Types 5 and 4 are read from the tapped list record, while 11 to 14 are read from the
			// detail. Any other type goes to the outdoor result screen, which takes its extra data
			// from DataCache instead of intent extras.
			if(selectedRecord.getSportType().equals("5") ){
				intent = new Intent(this, WeightLossResultActivity.class);
			}else if(selectedRecord.getSportType().equals("4")){
				intent = new Intent(this, NormalTreadmillResultActivity.class);
			}else if(detailInfo.getSportType().equals("11")){
				intent = new Intent(this, SkipResultActivity.class);
			}else if(detailInfo.getSportType().equals("12") ||
					detailInfo.getSportType().equals("13") || detailInfo.getSportType().equals("14")){
				intent = new Intent(this, SmartDeviceResultActivity.class);
			}
			else {
				// This branch passes only the detail id, plus the ex data through DataCache, and
				// returns before the shared extras below are added.
				DataCache.getInstance().saveData(sportDetail.getEx());
				OutdoorSportResultChangeActivity.start(this, detailInfo.getId(), 1, false);

				return;
			}
			// The result screens get the list record's id, a false isUploadData flag and the
			// detail's ex object.
			intent.putExtra("sportId", selectedRecord.getId());
			intent.putExtra("isUploadData", false);
			intent.putExtra("sportDetailEx", detailEx);
			startActivity(intent);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Position 0 is the statistics header view, so position 1 maps to itemList index 0.
		if (itemList == null || itemList.size() == 0)
			return;
		//0表示头
		if (position == 0)
			return;
		//判断是标题还是数据项
		WeightLossRecordItem recordItem = itemList.get(position - 1);
		// A month title row opens the statistics screen with selection 2 instead of loading a
		// detail.
		if (recordItem.getType() == 1) {
			Intent intent = new Intent(this, StatisticsActivity.class);
			intent.putExtra("sportType", sportType);
			intent.putExtra("selection", 2);
			intent.putExtra("sportTypeStr", sportTypeName);
			startActivity(intent);

			return;
		}
		// The tapped record is kept in these fields because the detail reply arrives later in
		// onSuccess and needs them.
		selectedRecord = (SportRecordListInfo.SportRecordInfo) recordItem.getRecordInfo();
		selectedSportId = selectedRecord.getId();
		selectedExType = selectedRecord.getExType();
		loadRecordDetail(selectedSportId);
	}

	private void setupHeadGrid() {
		headAdapter = new SportRecordHeadAdapter(this);
		gvSportListHead.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				SportTypeInfo sportTypeInfo = sportTypes.get(position);
				// Tapping the type that is already selected does nothing, so the list is not
				// reloaded for it.
				if (sportTypeName.equals(sportTypeInfo.getSportTypeStr()))
					return;
				selectedTypeIndex = position;
				sportTypeName = sportTypeInfo.getSportTypeStr();
				recordClickEvent("page_sportRecord", "运动记录页面", "", sportTypeName);
				// The grid was built from sportTypes in array order, so the position indexes
				// sportTypeCodes directly.
				sportType = sportTypeCodes[position];
				headAdapter.setSelectedPosition(selectedTypeIndex);
				headAdapter.notifyDataSetChanged();
				resetList();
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

	private void initSportTypes() {
		// Builds one SportTypeInfo per entry, pairing code i with name i. The loop is bounded by
		// the names array, and both arrays hold nine entries.
		for (int i = 0; i < sportTypeNames.length; i++) {
			SportTypeInfo sportTypeInfo = new SportTypeInfo(sportTypeCodes[i], sportTypeNames[i]);
			sportTypes.add(sportTypeInfo);
		}
	}

	private void setTitleText() {
		// Shown only until resetList replaces it with the selected type name during onCreate.
		tvNavigationTitle.setText(getText(R.string.ui_record));
	}

	/**
	 * 用户埋点行为记录
	 */
	private void recordClickEvent(String eventKey, String eventKeyName, String targetId, String targetName){
		// Builds a click event stamped with the current time and appends it to
		// SHUAApplication.eventList.
		EventStatisticBean.EventInfo eventInfo = new EventStatisticBean.EventInfo();
		eventInfo.setCreateTime(CommonUtils2.formatDateTime(System.currentTimeMillis()));
		eventInfo.setEvent("click");
		eventInfo.setEventKey(eventKey);
		eventInfo.setEventKeyName(eventKeyName);
		eventInfo.setTargetType("btn");
		// Both callers in this activity pass an empty targetId, so the target fields stay unset
		// for their events.
		if(!CommonUtils2.isNullOrEmpty(targetId)){
			eventInfo.setTargetId(targetId);
			eventInfo.setTargetName(targetName);
		}
		// The user's mobile and id are attached only when userInfo is non-null.
		if (userInfo != null){
			eventInfo.setUserMobile(userInfo.getMobile());
			eventInfo.setUserId(userInfo.getId() + "");
		}
		// initEventCache is called before every append to the shared event list.
		SHUAApplication.initEventCache();
		SHUAApplication.eventList.add(eventInfo);
	}
}
