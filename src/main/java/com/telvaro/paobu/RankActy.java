/*
 * Shows two pageable leaderboards, weekly steps and total distance, each a pre-inflated page with
 * a header board, a pull-to-refresh container and a ListView fed by a RankAdapter. onCreate builds
 * both pages and sends three requests through MobApi, tagging each with a flag. The replies come
 * back to onSuccess or onFail, which branch on that flag to fill a header board or to replace or
 * append list rows. Each list has its own page counter, which header pulls reset to 1, footer
 * pulls advance, and failed or empty loads roll back. currentIndex links the tab labels, the click
 * handler and the sliding underline to the visible page.
 */
package com.telvaro.paobu;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solrabex.map.util.ToastUtil;
import com.telvaro.paobu.adapter.RankAdapter;
import com.telvaro.paobu.ApplicationEx;
import com.telvaro.paobu.bean.UserRankBean;
import com.telvaro.paobu.http.MobApi;
import com.telvaro.paobu.http.MyCallback;
import com.telvaro.paobu.view.BaseNoTitleTaskActivity;
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.view.PullToRefreshView;
import com.telvaro.rebuild.view.CustomViewPager;
import com.telvaro.types.MstUser;
import com.telvaro.util.StringFormatters;
import com.telvaro.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class RankActy extends Activity implements View.OnClickListener,PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener,MyCallback{
	@BindView(R.id.iv_back) ImageView ivBack;
	@BindView(R.id.windowTileText) TextView windowTileText;
	@BindView(R.id.iv_help) ImageView ivHelp;
	@BindView(R.id.tv_sport_top_outdoor_running) TextView tvSportTopOutdoorRunning;
	@BindView(R.id.tv_sport_top_walking) TextView tvSportTopWalking;
	@BindView(R.id.tv_sport_top_riding) TextView tvSportTopRiding;
	@BindView(R.id.iv_sport_top_select_line) ImageView ivSportTopSelectLine;
	@BindView(R.id.ll_sport_top_line) LinearLayout llSportTopLine;
	@BindView(R.id.viewpager) CustomViewPager viewpager;
	/**
	 * Index of the selected page, 0 for steps and 1 for distance; only onPageSelected writes it.
	 */
	private int currentIndex; 
	/**
	 * Display width in pixels, captured by initTabLineWidth and used both to size and to slide the
	 * underline.
	 */
	private int screenWidth;   
	RankAdapter stepAdapter;
	RankAdapter distanceAdapter;
    String msg = "";
    MstUser user;
    boolean istotal = false;
	private PullToRefreshView prv_step_refresh;
	private PullToRefreshView prv_distance_refresh;
    ListView stepListview;
    ListView distanceListview;
    /**
     * Last requested page of each list; while it is 1 the next reply replaces the list instead of
     * appending to it.
     */
    int steCurrentPage = 1;
    int distanceCurrentPage = 1;

    private ArrayList<UserRankBean.RankInfoBean> stepRankList = new ArrayList<>();
    private ArrayList<UserRankBean.RankInfoBean> distanceRankList = new ArrayList<>();

    private ArrayList<View> mViewList = new ArrayList<View>();
		private UserRankBean stepRankBean;

	/**
	 * The two page roots: index 0 is the step page and index 1 the distance page, matching the
	 * ViewPager positions and the index setBaseBoardInfo picks.
	 */
	private LinearLayout mL[] = new LinearLayout[2];
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_rank);
		// Binding must come first, because initTabLineWidth and the tab setup below read the bound
		// fields.
		ButterKnife.bind(this);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
			localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
			BaseNoTitleTaskActivity.setMiuiStatusBarDarkMode(RankActy.this, true);
		}
		initTabLineWidth();
		// Only two tabs are used, so the riding label is hidden and the underline is sized to half
		// the screen.
		tvSportTopRiding.setVisibility(View.GONE);
		tvSportTopOutdoorRunning.setText("周步数");
		tvSportTopWalking.setText("总里程");

		// A logged-in user is required here: its nickname, portrait and id are read below and by
		// the step and kilometer requests.
		user = ApplicationEx.getInstance().getLogin().getUser();
		getLayoutInflater();
		LayoutInflater inflater = LayoutInflater.from(this);

		// Both pages inflate the same layout with no parent, so every lookup below has to go
		// through the specific mL entry, not through the activity.
		mL[0] = (LinearLayout) inflater.inflate(R.layout.new_rank_container,null);
		mL[1] = (LinearLayout) inflater.inflate(R.layout.new_rank_container,null);
		mViewList.add(mL[0]);
		mViewList.add(mL[1]);

		// setViewPagerAdapter adds only the page-change listener; the adapter itself is set on the
		// line before.
		viewpager.setAdapter(new MyViewPagerAdapter(mViewList));
		viewpager.setCurrentItem(0);
		setViewPagerAdapter();

		stepListview = (ListView)mL[0].findViewById(R.id.list);
		distanceListview = (ListView)mL[1].findViewById(R.id.list);
		stepListview.setFooterDividersEnabled(true);
		distanceListview.setFooterDividersEnabled(true);


		// Both header boards start with the current user's nickname and, when a portrait name is
		// set, an avatar loaded by Glide with the launcher icon on error; rank and value are
		// filled in later by setBaseBoardInfo.
		for (int lnr = 0; lnr < 2; lnr += 1) {
			TextView mLbBoard1st = (TextView) mL[lnr].findViewById(R.id.km_1st);
			TextView mSaltNameBoard = (TextView) mL[lnr].findViewById(R.id.nick_1st);
			mSaltNameBoard.setText(user.nickname);
			CircleImageView mHeadBoard1st = (CircleImageView) mL[lnr].findViewById(R.id.head_1st);
			if (StringUtils.isEmpty(user.portrait) == false) {
				String imgUrl = "http://media.example/images/" + user.portrait;
				Glide.with(this)
						.load(imgUrl)
						.error(R.drawable.ic_launcher)
						.into(mHeadBoard1st);

			}
		}
		// The step list's adapter is built with 1 and the distance list's with 2.
		stepAdapter = new RankAdapter(this, 1);
		distanceAdapter = new RankAdapter(this, 2);
		stepListview.setAdapter(stepAdapter);
		distanceListview.setAdapter(distanceAdapter);

		// Both refresh views share this activity as their listener; the header and footer handlers
		// tell them apart by reference.
		prv_distance_refresh = (PullToRefreshView) mL[1].findViewById(R.id.rv_rv);
		prv_distance_refresh.setOnHeaderRefreshListener(this);
		prv_distance_refresh.setOnFooterRefreshListener(this);
		
		prv_step_refresh = (PullToRefreshView) mL[0].findViewById(R.id.rv_rv);
		prv_step_refresh.setOnHeaderRefreshListener(this);
		prv_step_refresh.setOnFooterRefreshListener(this);
		// Requests go out only after both refresh views are assigned, because the reply handlers
		// call the completion methods on them.
		requestStepList(steCurrentPage);
		requestKilometerRank();
		requestKilometerList(distanceCurrentPage);
	}
	
	@Override
	public void onClick(View v) {
		// Tapping the tab that is already showing is ignored; otherwise the pager switch fires
		// onPageSelected, which updates the colours and currentIndex.
		switch (v.getId()) {
		case R.id.iv_back:
			finish();
			break;
		case R.id.tv_sport_top_outdoor_running://周步数
			if (currentIndex == 0) {
				return;
			} else
				viewpager.setCurrentItem(0);
			break;
		case R.id.tv_sport_top_walking://总里程
			if (currentIndex == 1)
				return;
			else
				viewpager.setCurrentItem(1);
			break;
		}
	}

	private void initTabLineWidth() {
		//计算选中横线的宽度
		DisplayMetrics dpMetrics = new DisplayMetrics();
		getWindow().getWindowManager().getDefaultDisplay().getMetrics(dpMetrics);
		screenWidth = dpMetrics.widthPixels;
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) llSportTopLine.getLayoutParams();
		// Two tabs share the width, so on a 1080-pixel screen the underline is 540 pixels wide.
		lp.width = screenWidth/2;
		llSportTopLine.setLayoutParams(lp);
	}

	@Override
	protected void onResume() {
		super.onResume();
		System.out.println("article onresume");
	}
	
	private void setViewPagerAdapter() {
		viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			//当页面正在滑动时做的工作
			@Override
			public void onPageScrolled(int position, float positionOffset,int positionOffsetPixels) {
				 //页面滑动时让选中横线跟随移动，下边是计算横线位移的算法
				LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) llSportTopLine.getLayoutParams();
				// Example with screenWidth 1080: moving from page 0 at offset 0.5 gives 0.5*540+0
				// = 270; moving back from page 1 at offset 0.25 gives -0.75*540+540 = 135, so the
				// line follows the swipe both ways.
				if (currentIndex == 0 && position == 0) { //0->1
					lp.leftMargin = (int) (positionOffset*(screenWidth*1.0/2) + currentIndex* (screenWidth/2));
				} else if (currentIndex == 1 && position == 0) { //1->0
					lp.leftMargin = (int) (-(1-positionOffset) * (screenWidth*1.0/2) + currentIndex* (screenWidth/2));
				} 
				llSportTopLine.setLayoutParams(lp);
			}
			//当页面切换停止时做的工作
			@Override
			public void onPageSelected(int position) {
				// resetTextView greys both visible labels first, so only the selected one ends up
				// black.
				resetTextView();
				switch (position) {
				case 0:
					tvSportTopOutdoorRunning.setTextColor(Color.BLACK);
					break;
				case 1:
					tvSportTopWalking.setTextColor(Color.BLACK);
					break;
				case 2:
					tvSportTopRiding.setTextColor(Color.BLACK);
					break;
				}
				// Written last, so onPageScrolled and onClick see the new page from here on.
				currentIndex = position;
			}
			@Override
			public void onPageScrollStateChanged(int arg0) {}
		});
	}
	
	private void resetTextView() {
		tvSportTopOutdoorRunning.setTextColor(Color.GRAY);
		tvSportTopWalking.setTextColor(Color.GRAY);
	}


	@Override
	public void onSuccessList(final int funid, final List value) {
		
	}
	
	public void refresh() {
		System.out.println("article refresh");
		// istotal chooses which adapter to redraw: the step adapter when true, the distance
		// adapter otherwise.
		if(istotal) {
		if (stepAdapter != null)
			stepAdapter.notifyDataSetChanged();
		} else {
			if (distanceAdapter != null)
				distanceAdapter.notifyDataSetChanged();	
		}
	}



    @Override
    public void onSuccess(int flag, Object value) {//获取用户排名以及里程数据
        // A null value returns here, before either list's refresh indicators are completed.
        if (value == null)
            return;
        // Flag 4129 answers requestKilometerRank: the user's rank and kilometres go to the
        // distance board, formatted by format2dot with a KM suffix.
        if (flag == 4129) {
            UserRankBean bean = (UserRankBean) value;
            setBaseBoardInfo(true, bean.getRank(),StringFormatters.format2dot(Double.parseDouble(String.valueOf(bean.getKilometer())))+"KM");
        }else
        if( flag == 4130) {
            // Flag 4130 answers requestStepList; one reply carries the user's rank, step count and
            // a page of rows. A rank of "0" is shown as the str_rank_null text instead of a
            // number.
            this.stepRankBean = (UserRankBean) value;
            if(stepRankBean.getRank().equals("0"))
            {
                setBaseBoardInfo(false, getText(R.string.str_rank_null).toString(), String.valueOf(stepRankBean.getStep()));
            }else
            setBaseBoardInfo(false, stepRankBean.getRank(), String.valueOf(stepRankBean.getStep()));
            // Page 1 replaces the list and later pages append; an empty or missing page undoes the
            // footer increment, so at page 3 an empty reply sets steCurrentPage back to 2 and the
            // next pull asks for 3 again.
            if(steCurrentPage==1)
                this.stepRankList = stepRankBean.getRanklist();
            else {
                ArrayList<UserRankBean.RankInfoBean> l = stepRankBean.getRanklist();
                if(l!=null&&l.size() >0)
                this.stepRankList.addAll(l);
                else
                    steCurrentPage--;
            }
            stepAdapter.setRankList(stepRankList);
            // Both completion calls run because the same reply may answer either a header pull or
            // a footer pull.
            prv_step_refresh.onFooterRefreshComplete();
            prv_step_refresh.onHeaderRefreshComplete();
            stepAdapter.notifyDataSetChanged();
        }else
        if(flag == 4131){

            // Flag 4131 answers requestKilometerList with a bare list of rows, merged the same way
            // as the step rows.
            ArrayList<UserRankBean.RankInfoBean> list = (ArrayList<UserRankBean.RankInfoBean>) value;
            if(distanceCurrentPage==1)
                this.distanceRankList = list;
            else {
                if(!list.isEmpty()){
                    this.distanceRankList.addAll(list);
                }else {
                    distanceCurrentPage--;
                }
            }
            distanceAdapter.setRankList(distanceRankList);
            prv_distance_refresh.onFooterRefreshComplete();
            prv_distance_refresh.onHeaderRefreshComplete();
            distanceAdapter.notifyDataSetChanged();
        }

    }

	@Override
	public void onFail(int flag, String errMsg) {//失败时
		if(flag == 4131)
		{
			// A failed footer load rolls the counter back so the same page is asked for again; the
			// counter never drops below 1.
			if(distanceCurrentPage > 1)
				distanceCurrentPage--;
			prv_distance_refresh.onFooterRefreshComplete();
			prv_distance_refresh.onHeaderRefreshComplete();
		}
		else if(flag == 4130)
		{
		if(steCurrentPage > 1)
			steCurrentPage--;
		prv_step_refresh.onFooterRefreshComplete();
		prv_step_refresh.onHeaderRefreshComplete();
		}
		// The indicators are already stopped at this point, so a failure without a message still
		// ends the refresh, just with no toast.
		if (StringUtils.isEmpty(errMsg)) {
			return;
		}

		ToastUtil.show(this, errMsg);
	}

	private void requestKilometerList(int page){
		// Ten rows per page, tagged 4131 so the reply lands in the distance branch.
		MobApi.getUserRankListByKilometer(page,10,4131, this);
	}

	private void requestStepList(int page)
	{
		MobApi.getUserRankListByStep(user.getUserId(), page,10,4130, this);
	}

	public String getLanguage() {
		return getResources().getConfiguration().locale.getLanguage();
	}

	private void requestKilometerRank(){
		MobApi.getUserRankByKilometer(user.userId,4129,this);
	}

	/**
	 * curpg true writes to the distance page (mL[1]) and false to the step page (mL[0]);
	 * runOnUiThread keeps the TextView updates on the UI thread whichever thread calls this.
	 */
	private void setBaseBoardInfo(final boolean curpg, final String rank, final String km){
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				((TextView) mL[curpg?1:0].findViewById(R.id.tv_rank_title)).setText("第" + rank + "名");
				((TextView) mL[curpg?1:0].findViewById(R.id.km_1st)).setText(km);
			}
		});

	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// A header pull restarts its list at page 1, so the reply replaces the rows.
		if(view == prv_distance_refresh)
		{
			distanceCurrentPage = 1;
			requestKilometerList(distanceCurrentPage);
		}else {
			steCurrentPage = 1;
			requestStepList(steCurrentPage);
		}

	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		if(view == prv_distance_refresh){
			// Footer pulls stop at page 10, which with ten rows per request caps a list at 100
			// rows; the indicator is closed here because no request will complete it.
			if(distanceCurrentPage>=10){
				prv_distance_refresh.onFooterRefreshComplete();
				return;
			}
			distanceCurrentPage++;
			requestKilometerList(distanceCurrentPage);
		}else{
			if(steCurrentPage>=10){
				prv_step_refresh.onFooterRefreshComplete();
				return;
			}
			steCurrentPage++;
			requestStepList(steCurrentPage);
		}
	}





	public class MyViewPagerAdapter extends PagerAdapter {
        private List<View> mListViews;
 
        public MyViewPagerAdapter(List<View> mListViews) {
            this.mListViews = mListViews;
        }
 
        @Override
        public void destroyItem(ViewGroup container, int position, Object object)   {
            // The pre-inflated page is only detached, not discarded, so instantiateItem can add
            // the same view again later.
            container.removeView(mListViews.get(position));//删除页卡
        }
 
 
        @Override
        public Object instantiateItem(ViewGroup container, int position) {  //这个方法用来实例化页卡
            // The page view itself is returned as the key, which isViewFromObject matches by
            // identity.
            container.addView(mListViews.get(position), 0);//添加页卡
            return mListViews.get(position);
        }
 
        @Override
        public int getCount() {
            return  mListViews.size();//返回页卡的数量
        }
 
        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0==arg1;
        }
    }
}
