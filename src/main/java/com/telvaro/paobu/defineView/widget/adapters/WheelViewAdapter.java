package com.telvaro.paobu.defineView.widget.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * 到滚轮的适配器
 */
public interface WheelViewAdapter {
    /**
     * 返回适配器项的数量
     * @return 项目数量
     */
    int getItemsCount();

    /**
     * 获取滚轮项
     * @param index 项目在适配器中的位置
     * @param convertView 如果convertView！=null，使用它而不是构建新的
     * @param parent 父类
     * @return -给定位置的项目的View对象
     */
    View getItem(int index, View convertView, ViewGroup parent);

    /**
     * 获取项目视图，该视图专门用于周围的项目。
     * 如果适配器没有这样的项目，那么它应该返回空。
     * @param convertView 如果convertView！=null，使用它而不是构建新的
     * @param parent 父类
     * @return 给定项目的视图对象——在一定位置，或者为空
     */
    View getEmptyItem(View convertView, ViewGroup parent);

    /**
     * 注册DataSetObserver
     * @param observer 要注册的DataSetObserver
     */
    void registerDataSetObserver(DataSetObserver observer);

    /**
     * 不再调用注册的DataSetObserver
     * @param observer 要取消注册的DataSetObserver
     */
    void unregisterDataSetObserver(DataSetObserver observer);

    /**
     * 更新以前创建的项布局
     * @param itemsLayout 视图（线性布局）
     * @param currentSelecIndex 被选中的索引
     */
    void updateCurrentLayout(LinearLayout itemsLayout, int currentSelecIndex);
}
