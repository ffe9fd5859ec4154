/*
 * Loads training-plan lists and posts each received page on planList. loadPlanList fetches one
 * page by plan type through getTrainPlanPage, while refreshPlanList drives a pull-to-refresh and
 * load-more RefreshLayout through getTrainPlanList. The caller sets isRefreshing or isLoadingMore
 * before calling refreshPlanList; the flags choose how page changes and which RefreshLayout
 * animation the callback finishes. page is state shared across calls, and a failed load-more rolls
 * it back.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.train.TrainPlanListBean;
import com.telvaro.paobu.databinding.livedata.SingleLiveEvent;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ApiCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class TrainPlanListViewModel extends MvvmBaseViewModel {
    public boolean isLoadingMore = false;
    /**
     * Starts true so the first refreshPlanList call requests page 1.
     */
    public boolean isRefreshing = true;
    /**
     * Sent with both requests, so changing it changes the page length of loadPlanList and
     * refreshPlanList alike.
     */
    public int pageSize = 10;
    public int page = 1;

    public MutableLiveData<TrainPlanListBean> planList = new SingleLiveEvent<TrainPlanListBean>();

    public void loadPlanList(int type) {
        // Neither reads nor changes page or the two flags, and a failure is ignored.
        ApiCalls.getTrainPlanPage(SHUAApplication.loadUserToken(), type, pageSize, 0, new ApiCallback() {
            @Override
            public void onSuccess(int what, Object result) {
                TrainPlanListBean listBean = (TrainPlanListBean) result;
                planList.setValue(listBean);
            }

            @Override
            public void onFail(int what, String result) {
            }
        });
    }

    public void refreshPlanList(final RefreshLayout refreshLayout) {
        // Refresh wins when both flags are true; if neither is set, page is sent unchanged and the
        // callback finishes no animation.
        if (isRefreshing) {
            page = 1;
        } else if (isLoadingMore) {
            // The page is advanced before the request, so onFail has to undo it.
            page++;
        }
        ApiCalls.getTrainPlanList(SHUAApplication.loadUserToken(),
                page, pageSize, 0, new ApiCallback() {
                    @Override
                    public void onSuccess(int what, Object result) {
                        TrainPlanListBean listBean = (TrainPlanListBean) result;

                        if (isLoadingMore) {
                            refreshLayout.finishLoadMore(0);
                            // A page with fewer than 10 items is taken as the last one and turns
                            // load-more off; e.g. 7 items disables it, 10 keeps it on. The limit
                            // is the literal 10, the default of pageSize, not the field itself.
                            if (listBean.list.size() < 10) {
                                refreshLayout.setEnableLoadMore(false);
                            } else {
                                refreshLayout.setEnableLoadMore(true);
                            }
                        } else if (isRefreshing) {
                            refreshLayout.finishRefresh();
                            page = 1;
                            if (listBean.list.size() < 10) {
                                refreshLayout.setEnableLoadMore(false);
                            } else {
                                refreshLayout.setEnableLoadMore(true);
                            }
                        }

                        // The page is posted as returned in both modes.
                        planList.setValue(listBean);
                    }

                    @Override
                    public void onFail(int what, String result) {
                        if (isLoadingMore) {
                            // Undoes the earlier increment so the next load-more asks for the same
                            // page again; e.g. a failed request for page 3 sets page back to 2,
                            // and the retry asks for 3.
                            page--;
                            refreshLayout.finishLoadMore(false);
                        } else if (isRefreshing) {
                            refreshLayout.finishRefresh(false);
                        }
                    }
                }
        );
    }
}
