/*
 * Loads the marathon config and pages of the marathon run list. The list is filtered by keyword,
 * filterType and filterValue, which callers set on the public fields before loading. pageIndex
 * tracks the last requested page.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.telvaro.paobu.bean.MarathonConfigBean;
import com.telvaro.paobu.bean.MarathonRunDetailBean;
import com.telvaro.paobu.bean.common.CommonListBean;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;

import java.util.ArrayList;

/**
 * Marathon Run list ViewModel.
 * Manages list data fetching, refresh, and pagination state.
 */
public class MarathonRunListViewModel extends MvvmBaseViewModel {

    public String keyword;
    public String filterType, filterValue;
    public MutableLiveData<MarathonConfigBean> configLiveData = new MutableLiveData<>();
    public MutableLiveData<ArrayList<MarathonRunDetailBean>> listLiveData = new MutableLiveData<>();

    /**
     * Starts at 0, so a first non-refresh load requests page 1, just as a refresh does.
     */
    public int pageIndex = 0;
    public int pageSize = 20;

    public void loadRouteConfig() {
        ApiCalls.getMarathonConfig(new ResultListener() {
            @Override
            public void onSuccess(int msgId, Object result) {
                MarathonConfigBean bean = (MarathonConfigBean) result;
                configLiveData.setValue(bean);

            }

            @Override
            public void onFail(int msgId, String error) {
            }
        });
    }

    /**
     * A refresh resets to page 1. Otherwise pageIndex is incremented before the request and is
     * restored on failure.
     */
    public void loadRunList(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        // Example: on page 3, a load-more requests page 4; if it fails while pageIndex is still 4,
        // it drops back to 3, but if a refresh has meanwhile set it to 1, it is left alone.
        final int requestedPage = pageIndex;
        ApiCalls.getMarathonRunList(pageIndex, pageSize, keyword, filterType, filterValue, new ResultListener() {
            @Override
            public void onSuccess(int msgId, Object result) {
                CommonListBean list = (CommonListBean) result;
                // listLiveData is set to this page's list only, not appended to earlier pages.
                listLiveData.setValue(list.list);

            }

            @Override
            public void onFail(int msgId, String error) {
                if (!isRefresh && pageIndex == requestedPage) {
                    pageIndex--;
                }
                // failEvent comes from the base class and is called on every failure, whether
                // refresh or load-more.
                failEvent.call();
            }
        });
    }
}
