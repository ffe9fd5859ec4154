/*
 * Shows a category strip above a swipeable pager of article lists and keeps the two in step.
 * Creating the view sets the title and requests the category list. The success callback replaces
 * assortList, builds the horizontal strip, sizes the sliding underline to a quarter of the screen
 * width and creates one list page per category. Tapping a strip item only moves the pager. The
 * pager's page listener then records the selected page, redraws the strip and slides the underline
 * by the swipe offset.
 */
package com.telvaro.paobu.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvaro.paobu.R;
import com.telvaro.paobu.adapter.FragmentListPagerAdapter;
import com.telvaro.paobu.bean.home.AssortListInfo;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ListenerDispatch;
import com.telvaro.paobu.pay.netRequest.ResultListener;

import com.telvaro.paobu.listener.OnItemClickListener2;

import java.util.ArrayList;
import java.util.List;

public class FindFragment extends BaseFragment implements ResultListener {
	@BindView(R.id.tv_navigation_bar)
	TextView tvNavigationBar;
	@BindView(R.id.hlv_find_page)
	RecyclerView hlvFindPage;
	@BindView(R.id.vp_find_page)
	ViewPager vpFindPage;
	@BindView(R.id.iv_find_top_select_line)
	ImageView ivFindTopSelectLine;
	@BindView(R.id.ll_find_top_line)
	LinearLayout llFindTopLine;
	/**
	 * The category response replaces this list rather than filling it. The strip adapter reads
	 * this field on each bind, so it sees the new list.
	 */
	private List<AssortListInfo.AssortInfo> assortList = new ArrayList<>();//分类 list
	private FragmentListPagerAdapter pagerAdapter;
	private List<Fragment> fragmentList = new ArrayList<Fragment>();
	TopListViewAdapter topAdapter;
	/**
	 * Only the pager's onPageSelected sets this. The strip colours the item at this index as
	 * selected.
	 */
	private int selectedPosition = 0;//当前选中页
	/**
	 * Holds the page selected before the current drag began. onPageScrolled compares it with the
	 * scroll position to tell the swipe direction.
	 */
	private int currentIndex;
	private int tabCount = 4;//一个界面最多显示的条目
	/**
	 * Filled in initTopLineWidth. Until then it is 0 and the underline margin works out to 0.
	 */
	private int screenWidth2;// 屏幕的宽度

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_find, container, false);
		ButterKnife.bind(this, view);
		initBackgroundView();
		return view;
	}


	private void initTopLineWidth() {
		DisplayMetrics outMetrics = new DisplayMetrics();
		getActivity().getWindow().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
		screenWidth2 = outMetrics.widthPixels;
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) llFindTopLine.getLayoutParams();
		// This is integer division: a 1080-pixel screen gives 1080 / 4 = 270 pixels per slot, and
		// 1083 also gives 270.
		lp.width = screenWidth2/tabCount;
		llFindTopLine.setLayoutParams(lp);
	}

	private void initTopList() {
		hlvFindPage.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.HORIZONTAL,false));
		topAdapter = new TopListViewAdapter();
		topAdapter.setOnItemClickListener(new OnItemClickListener2() {
			@Override
			public void onItemSelected(int position) {
			}

			@Override
			public void onItemClick(View view, int position) {
				// Selection does not change here. Moving the pager fires onPageSelected, which
				// updates selectedPosition and redraws the strip.
				vpFindPage.setCurrentItem(position);
			}
		});
		hlvFindPage.setAdapter(topAdapter);
	}

	class TopListViewAdapter extends RecyclerView.Adapter<TopListViewAdapter.ViewHolder> {
		private OnItemClickListener2 listener;

		class ViewHolder extends RecyclerView.ViewHolder {

			@BindView(R.id.tv_item_find_top)
			TextView tvItemFindTop;
			@BindView(R.id.iv_item_find_top)
			ImageView ivItemFindTop;

			ViewHolder(View view) {
				super(view);
				ButterKnife.bind(this, view);
			}


		}

		@Override
		public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
			holder.tvItemFindTop.setText(assortList.get(position).getName());
			// The selected item gets the teal colour and a visible indicator. The others turn gray
			// and their indicator becomes INVISIBLE, so it still takes its space and the row does
			// not shift.
			if(selectedPosition==position){
				holder.tvItemFindTop.setTextColor(Color.rgb(36,179,179));
				holder.ivItemFindTop.setVisibility(View.VISIBLE);
			}else{
				holder.tvItemFindTop.setTextColor(Color.GRAY);
				holder.ivItemFindTop.setVisibility(View.INVISIBLE);
			}
			holder.tvItemFindTop.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.onItemClick(holder.tvItemFindTop, position);

				}

			});
		}


		@Override
		public int getItemCount() {
			return assortList.size();
		}

		@NonNull
		@Override
		public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			return new ViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.item_find_top_horizon_listview, parent, false));
		}

		public void setOnItemClickListener(OnItemClickListener2 listener) {
			this.listener = listener;
		}
	}

	/**
	 * Page i gets category index i, which the list fragment uses as its request code. Each call
	 * rebuilds fragmentList.
	 */
	private void initViewPager() {
		fragmentList.clear();
		for (int i = 0; i <assortList.size() ; i++) {
			fragmentList.add(new FindListFragment(i));
		}
		pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragmentList);
		vpFindPage.setAdapter(pagerAdapter);
		vpFindPage.setCurrentItem(0);
		// Keeps up to three pages on each side of the current one attached, so nearby category
		// lists keep their views and loaded data when the user swipes back to them.
		vpFindPage.setOffscreenPageLimit(3);
		addPageChangeListener();
	}

	private void addPageChangeListener() {

		vpFindPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// A full notify redraws every strip item, so the old selection loses its
				// highlight. scrollToPosition brings the new item into view.
				selectedPosition = position;
				topAdapter.notifyDataSetChanged();
				hlvFindPage.scrollToPosition(position);
				currentIndex = position;
			}


			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

				Log.e("currentIndex","currentIndex"+currentIndex+"==="+positionOffset+"==="+positionOffsetPixels);
				LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) llFindTopLine.getLayoutParams();
				// position is the page on the left of the swipe, and positionOffset runs from 0 to
				// 1 toward position + 1. Forward branches add the offset to the starting slot;
				// backward ones subtract the remaining part. With a 1080 width and a 270 slot,
				// going from 0 to 1 at offset 0.5 gives 0.5 * 270 + 0 = 135. Going from 1 back to
				// 0 gives -0.5 * 270 + 270 = 135. Pairs that match no branch, such as slot 3 to
				// the next page, leave the margin unchanged.
				if (currentIndex % tabCount == 0 && position % tabCount == 0) {//0-1
					lp.leftMargin = (int) (positionOffset * (screenWidth2 * 1.0 / tabCount) + currentIndex % tabCount * (screenWidth2 / tabCount));

				} else if (currentIndex % tabCount == 1 && position % tabCount == 0) {//1-0
					lp.leftMargin = (int) (-(1 - positionOffset) * (screenWidth2 * 1.0 / tabCount) + currentIndex % tabCount * (screenWidth2 / tabCount));

				} else if (currentIndex % tabCount == 1 && position % tabCount == 1) {//1-2
					lp.leftMargin = (int) (positionOffset * (screenWidth2 * 1.0 / tabCount) + currentIndex % tabCount * (screenWidth2 / tabCount));

				} else if (currentIndex % tabCount == 2 && position % tabCount == 1) {//2-1
					lp.leftMargin = (int) (-(1 - positionOffset) * (screenWidth2 * 1.0 / tabCount) + currentIndex % tabCount * (screenWidth2 / tabCount));
				} else if (currentIndex % tabCount == 2 && position % tabCount == 2) {//2-3
					lp.leftMargin = (int) (positionOffset * (screenWidth2 * 1.0 / tabCount) + currentIndex % tabCount * (screenWidth2 / tabCount));
				} else if (currentIndex % tabCount == 3 && position % tabCount == 2) {//3-2
					lp.leftMargin = (int) (-(1 - positionOffset) * (screenWidth2 * 1.0 / tabCount) + currentIndex % tabCount * (screenWidth2 / tabCount));
				}
				llFindTopLine.setLayoutParams(lp);
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}

		});

	}

	@Override
	public void onSuccess(int what, Object result) {
		switch (what){
			// category list request
			case 4097:
				// 4097 is the request code that initBackgroundView passes to getAssortList.
				// Responses with any other code are ignored.
				assortList = ((AssortListInfo)result).getList();
				// The strip and the underline are set up before initViewPager because the page
				// listener it adds reads topAdapter and screenWidth2.
				initTopList();
				initTopLineWidth();
				initViewPager();
				break;
		}
	}
	@Override
	public void onFail(int what, String result) {

	}

	@Override
	public void onSuccessList(int what, List results) {

	}

	@Override
	protected void initBackgroundView() {
		super.initBackgroundView();
		tvNavigationBar.setText("发现");
		tvNavigationBar.setVisibility(View.VISIBLE);
		ApiCalls.getAssortList("article",4097,this);
	}

	@Override
	public void onResultFailed(int what, String message, Object obj) {
		ListenerDispatch.dispatchError(this, what, message, obj);
	}

	@Override
	public void onResultError(int what, String message, Object obj) {
		ListenerDispatch.dispatchFail(this, what, message, obj);
	}


}
