/*
 * Loads AI plans page by page, 20 per request, into planList. It also sets the base class's
 * hasMoreData flag so a list can tell when to stop loading more.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.bean.AiPlanListBean;
import com.telvaro.paobu.bean.common.CommonListBean;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;

public class AiPlanListViewModel extends MvvmBaseViewModel {
    public MutableLiveData<CommonListBean<AiPlanListBean>> planList = new MutableLiveData<>();
    public int pageNum = 1;
    public int pageSize = 20;
    public boolean refreshing = true;

    public AiPlanListViewModel() {
    }

    /**
     * A refresh restarts at page 1. Otherwise pageNum advances before the request and steps
     * back if the request fails.
     */
    public void loadPlans(boolean refresh) {
        this.refreshing = refresh;
        if (refreshing) {
            pageNum = 1;
        } else {
            pageNum = pageNum + 1;
        }
        ApiCalls.getAiPlanList(pageNum, pageSize, new ResultListener() {
            @Override
            public void onFail(int i, String s) {
                // Uses the refresh argument of this call, not the refreshing field, which a later
                // call may already have changed.
                if (!refresh) {
                    pageNum = pageNum - 1;
                }
                ToastUtils.showShortText(s);
            }

            @Override
            public void onSuccess(int i, Object o) {
                CommonListBean<AiPlanListBean> bean = (CommonListBean<AiPlanListBean>) o;
                // planList receives only the page just loaded, so after a load-more the observer
                // must append it to the earlier pages itself.
                planList.setValue(bean);
                // Compares against a literal 20 rather than pageSize. A full page of 20 means more
                // may follow, while 13 items means the end.
                hasMoreData.setValue(bean.list.size() >= 20);
            }
        });
    }
}
