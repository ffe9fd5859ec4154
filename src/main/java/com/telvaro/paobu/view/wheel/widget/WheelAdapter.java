package com.telvaro.paobu.view.wheel.widget;

/** 
 * Wheel adapter interface.
 * 滚轮适配器
 */
public interface WheelAdapter {
	
    /** 
     * Gets items count
     * @return the count of wheel items
     * 滚轮中条目数量的数量
     */
    public int getItemsCount();
    
    /**
     * Gets a wheel item by index.
     * 通过索引获取相应的滚轮条目
     * @param index the item index
     * 滚轮条目的索引值
     * @return the wheel item text or null
     * 条目文本
     */
    public String getItem(int index);
    
    /**
     * Gets maximum item length. It is used to determine the wheel width.
     * If -1 is returned there will be used the default wheel width.
     * 滚轮宽度
     * @return the maximum item length or -1
     * 滚轮条目文本的最大长度或者-1
     */
    public int getMaximumLength();
}
