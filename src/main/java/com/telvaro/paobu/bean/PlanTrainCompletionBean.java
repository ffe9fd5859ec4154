/*
 * Holds a plan's completion counts, name, id and a list of per-day entries, and builds day-by-day
 * lists from such entries. copyTrainInfos turns a sparse list of dated entries into one entry per
 * date that DateUtils.getDatesBetween returns for its first and last elements' dates. It copies
 * each completion value across and marks the selected day. mock7dayInfos builds a blank seven-day
 * list starting today, and PlanTrainCompleteInfo is the entry type both methods use.
 */
package com.telvaro.paobu.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.share.common.utils.LogUtils;
import com.telvaro.paobu.utils.DateUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PlanTrainCompletionBean implements Serializable {
    private int completeNum;
    private int total;
    private String planName;
    private String planId;
    private List<PlanTrainCompleteInfo> list;


    /**
     * Same as the two-argument form with a null selectDate; TextUtils.equals(null, date) is true
     * only for a null date, so no dated entry ends up selected.
     */
    public List<PlanTrainCompleteInfo> copyTrainInfos(List<PlanTrainCompleteInfo> selectedDateTrainCompleteList) {
        return copyTrainInfos(selectedDateTrainCompleteList, null);
    }

    public int getCompleteNum() {
        return completeNum;
    }

    public List<PlanTrainCompleteInfo> getList() {
        return list;
    }

    public String getPlanId() {
        return planId;
    }

    public String getPlanName() {
        return planName;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Builds entries for today and the next six days in yyyy-MM-dd form, each with a null
     * isComplete and an unselected flag; the Calendar moves one day only after an entry is dated,
     * so the first entry is today.
     */
    public List<PlanTrainCompleteInfo> mock7dayInfos() {
        List<PlanTrainCompleteInfo> planTrainCompleteInfoList = new ArrayList<>();
        Calendar tempCal = Calendar.getInstance();
        final SimpleDateFormat yyyy_MM_dd = new SimpleDateFormat("yyyy-MM-dd");
        for (int i = 0; i < 7; i++) {
            PlanTrainCompleteInfo planTrainCompleteInfo = new PlanTrainCompleteInfo();
            planTrainCompleteInfo.setDate(yyyy_MM_dd.format(tempCal.getTime()));
            tempCal.add(Calendar.DATE, 1);
            planTrainCompleteInfoList.add(planTrainCompleteInfo);
        }
        return planTrainCompleteInfoList;
    }

    public void setCompleteNum(int completeNum) {
        this.completeNum = completeNum;
    }

    public void setList(List<PlanTrainCompleteInfo> list) {
        this.list = list;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * 按列表首尾日期补全中间的每一天，并填入完成状态和选中状态
     *
     * @param planTrainCompleteList 完成情况列表
     * @param selectDate 选中的日期
     *
     * @return 处理后的列表
     */
    public List<PlanTrainCompleteInfo> copyTrainInfos(List<PlanTrainCompleteInfo> planTrainCompleteList, String selectDate) {
        List<PlanTrainCompleteInfo> planTrainCompleteListResult = new ArrayList<>();
        // Returning here keeps get(0) and get(size - 1) below from running on an empty list.
        if (planTrainCompleteList.isEmpty()) {
            return planTrainCompleteListResult;
        }
        //获取首尾日期之间的日期列表，生成list
        List<String> dateRangeList = DateUtils.getDatesBetween(planTrainCompleteList.get(0).getDate(), planTrainCompleteList.get(planTrainCompleteList.size() - 1).getDate());
        for (String dateStr : dateRangeList) {
            PlanTrainCompleteInfo planTrainCompleteInfo = new PlanTrainCompleteInfo();
            planTrainCompleteInfo.setDate(dateStr);
            planTrainCompleteListResult.add(planTrainCompleteInfo);
        }

        for (PlanTrainCompleteInfo planTrainCompleteInfo : planTrainCompleteList) {
            // Results were built in the order of dateRangeList, so both share indices; if two
            // inputs carry the same date, the later one's isComplete overwrites the earlier one's.
            int indexOfToday = dateRangeList.indexOf(planTrainCompleteInfo.getDate());
            if (indexOfToday != -1) {
                PlanTrainCompleteInfo curr = planTrainCompleteListResult.get(indexOfToday);
                curr.setIsComplete(planTrainCompleteInfo.getIsComplete());
                LogUtils.error("selectDate", "设置非选中日期5：" + curr.getDate());
                // Only days matched from the input get a selection flag; filled-in days keep false
                // and a null isComplete. If the range has three days and the input covers only the
                // first and third, the middle day stays unselected even when selectDate names it.
                curr.setSelectDate(TextUtils.equals(selectDate, curr.getDate()));
            }
        }
        LogUtils.info(getClass().getSimpleName(), planTrainCompleteListResult.toString());
        return planTrainCompleteListResult;
    }

    /**
     * One day's entry; clone makes a shallow copy, which is enough because its fields hold
     * immutable String, Integer and Boolean values.
     */
    public static class PlanTrainCompleteInfo implements Serializable, Cloneable {
        private String date;
        /**
         * Boxed, so it stays null when no completion value was copied in.
         */
        private Integer isComplete;
        private Boolean isSelectDate = false;

        public String getDate() {
            return date;
        }

        public Integer getIsComplete() {
            return isComplete;
        }

        public Boolean getSelectDate() {
            return isSelectDate;
        }

        @NonNull
        @Override
        public PlanTrainCompleteInfo clone() {
            PlanTrainCompleteInfo planTrainCompleteInfo = null;
            try {
                planTrainCompleteInfo = (PlanTrainCompleteInfo) super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return planTrainCompleteInfo;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setIsComplete(Integer isComplete) {
            this.isComplete = isComplete;
        }

        public void setSelectDate(Boolean selectDate) {
            isSelectDate = selectDate;
        }
    }
}
