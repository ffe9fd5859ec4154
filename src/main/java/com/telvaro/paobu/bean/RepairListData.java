/*
 * One page of repair work orders together with its paging counters.
 */
package com.telvaro.paobu.bean;

import java.util.List;

public class RepairListData {
    public String fileUploadOrigin;

    /**
     * 总条数
     */
    public int totalSize;

    /**
     * 总页数
     */
    public int totalPage;
    public int currPage;
    /**
     * 每页条数
     */
    public int pageSize;
    /**
     * Items of the current page; currPage and the other counters read 0 when not set.
     */
    public List<RepairOrderData> dataList;
}
