/*
 * A LinearLayout holding a ViewPager reference, a public list of page views and paging state. The
 * constructor stores only the context, so getPager returns null unless pager is assigned.
 */
package com.telvaro.paobu.view;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import com.telvaro.paobu.adapter.ViewPagerAdapter;

public class ArticalViewPager extends LinearLayout {
	Context context;
	ViewPager pager;
	int currentPage = 0;
	public List<View> views = new ArrayList<View>();
	ViewPagerAdapter pagerAdapter;
	int selectedIndex;

	public ArticalViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public final ViewPager getPager() {
		return pager;
	}

}
