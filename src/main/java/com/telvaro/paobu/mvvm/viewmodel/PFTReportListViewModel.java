/*
 * Pages through reports: each call asks for one page and publishes only that page's items, and the
 * inherited pageNo/pageSize/hasMore track the paging position.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.telvaro.paobu.bean.PftReportBean;
import com.telvaro.paobu.bean.common.CommonListBean;
import com.telvaro.paobu.pay.netRequest.ApiRequest;
import com.telvaro.paobu.pay.netRequest.RequestCallback;

import java.util.List;

public class PFTReportListViewModel extends MvvmBaseViewModel{
    public MutableLiveData<List<PftReportBean>> reports = new MutableLiveData<>();
    /**
     * A refresh resets to page 1, otherwise the request moves one page on. pageNo is advanced
     * before the request so the callback's hasMore check and the rollback in onFail see the same
     * value.
     */
    public void loadReports(boolean is_refresh){
        int tmp=1;
        if (!is_refresh){
            tmp=(pageNo+1);
        }
        pageNo=tmp;
        ApiRequest.getPftReportList(pageNo, pageSize, new RequestCallback() {
            @Override
            public void onSuccess(int pageCode, Object data) {
                CommonListBean bean = (CommonListBean) data;
                // Holds only this page's reports, not a list accumulated across pages.
                reports.setValue(bean.list);
                // hasMore is true only when a full page came back, so with a pageSize of 10, ten
                // items means more and seven means none.
                hasMore.setValue(bean.list !=null&& bean.list.size() ==pageSize);
            }

            @Override
            public void onFail(int pageCode, String errorMsg) {
                if (!is_refresh){
                    // Undoes the advance so the next attempt asks for the same page again; a
                    // refresh stays at page 1.
                    pageNo--;
                }
            }
        });
    }
}
