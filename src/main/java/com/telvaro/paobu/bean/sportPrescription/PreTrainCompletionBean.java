package com.telvaro.paobu.bean.sportPrescription;

import com.telvaro.paobu.bean.PlanTrainCompletionBean;
import java.util.List;
import java.io.Serializable;

public class PreTrainCompletionBean implements Serializable {
    private List<PlanTrainCompletionBean.PlanTrainCompleteInfo> list;
    private boolean hasPlan;
    private int total;
    private int noCompleteNum;
    private int status;
    private String breakfast;
    private String lunch;
    private String dinner;
    private int id;
    private boolean needVip;
    public List<PlanTrainCompletionBean.PlanTrainCompleteInfo> getList() {
        return list;
    }
    public boolean isHasPlan() {
        return hasPlan;
    }
    public int getTotal() {
        return total;
    }
    public int getNoCompleteNum() {
        return noCompleteNum;
    }
    public int getStatus() {
        return status;
    }
    public String getBreakfast() {
        return breakfast;
    }
    public String getLunch() {
        return lunch;
    }
    public String getDinner() {
        return dinner;
    }
    public int getId() {
        return id;
    }
    public boolean isNeedVip() {
        return needVip;
    }
}
