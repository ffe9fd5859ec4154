package com.telvaro.paobu.view.wheel.widget.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wheel View Adapter interface
 *滚轮适配器
 */
public interface WheelViewAdapter {
	/**
	 * Register an observer that is called when changes happen to the data used
	 * by this adapter.
	 * @param observer the object that gets notified when the data set changes.
	 * 被调用的观察者，当改变发生时调用这个适配器
	 */
	void registerDataSetObserver(DataSetObserver observer);

	/**
	 * Unregister an observer that has previously been registered with this
	 * adapter via {@link #registerDataSetObserver}.
	 * @param observer the object to unregister.
	 * 注销观察者
	 */
	void unregisterDataSetObserver(DataSetObserver observer);

	/** 
	 * Returns the number of items in wheel
	 * @return the number of wheel items
	 * 滚轮中条目数量
	 */
	int getItemsCount();
	
	/**
	 * Returns a wheel item view
	 * @param index the item index
	 * 滚轮位置索引
	 * @param convertView the old view to reuse if possible
	 * 旧的视图可以重用
	 * @param parent the parent that this view will eventually be attached to
	 * 父视图将被绑定到该视图上
	 * @return the wheel item view
	 * 滚轮视图
	 */
	View getItem(int index, View convertView, ViewGroup parent);
	
	/**
	 * Returns a view that will be shown if there are no more items to show or
	 * null.
	 * @param convertView the old view to reuse if possible
	 * 旧的视图可以重用
	 * @param parent the parent that this view will eventually attached to
	 * 父视图将被绑定到该视图
	 * @return the empty item view or null
	 * 空条目或空视图
	 */
	View getEmptyItem(View convertView, ViewGroup parent);
}
