/*
 * Loads a paged ranking (weekly steps or kilometers) for a pull-to-refresh list, plus the current
 * user's own rank entry, and publishes the results through LiveData. The caller sets isRefreshing
 * or isLoadingMore before calling a list loader. The loader picks the page number from those flags
 * and requests 10 rows, and its callback closes the RefreshLayout spinners and turns load-more on
 * or off. The step and kilometer loaders share page, both flags, rankList and selfRank, so results
 * from either one overwrite the same LiveData.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.share.common.utils.SingleMutableLiveData;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.UserRankBean;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ApiCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

public class SportRankViewModel extends MvvmBaseViewModel {
    /**
     * These mode flags are read before the request and again in its callback. isRefreshing wins
     * when both are true, and it starts true so the first load fetches page 1.
     */
    public boolean isLoadingMore = false;
    public boolean isRefreshing = true;
    /**
     * Last requested page, 1-based; it is advanced before a load-more request and stepped back if
     * that request fails.
     */
    public int page = 1;
    // 排行榜数据
    public MutableLiveData<List<UserRankBean.RankInfoBean>> rankList = new SingleMutableLiveData<List<UserRankBean.RankInfoBean>>();
    // 个人排行榜
    public MutableLiveData<UserRankBean.RankInfoBean> selfRank = new SingleMutableLiveData<UserRankBean.RankInfoBean>();

    /**
     * Each call emits only the fetched page's rows to rankList, not a merged list, so appending
     * pages is left to the observer. Example: a refresh fetches page 1 and two load-mores request
     * pages 2 and 3; if page 3 fails, page drops back to 2, so the next attempt asks for 3 again.
     */
    public void loadWeekStepRank(RefreshLayout v) {
        if (isRefreshing) {
            this.page = 1;
        } else if (isLoadingMore) {
            page++;
        }
        ApiCalls.fetchUserRank(SHUAApplication.loadUserToken() + "", page, 10, 0, new ApiCallback() {
            @Override
            public void onSuccess(int what, Object result) {
                UserRankBean data = (UserRankBean) result;
                v.finishRefresh(true);
                if (isLoadingMore) {
                    v.finishLoadMore(0);
                    // A short page marks the end of the list: 7 rows on page 3 disables load-more,
                    // while exactly 10 keeps it on.
                    if (data.getWeekStepRankList().size() < 10) {
                        v.setEnableLoadMore(false);
                    } else {
                        v.setEnableLoadMore(true);
                    }
                } else if (isRefreshing) {
                    // Clears the no-more-data state left by an earlier load-more run, before
                    // load-more is set again for the fresh first page.
                    v.resetNoMoreData();
                    page = 1;
                    if (data.getWeekStepRankList().size() < 10) {
                        v.setEnableLoadMore(false);
                    } else {
                        v.setEnableLoadMore(true);
                    }
                }
                rankList.setValue(data.getWeekStepRankList());
            }

            @Override
            public void onFail(int what, String result) {
                v.finishRefresh(false);
                if (isLoadingMore) {
                    v.finishLoadMore(false);
                    page--;
                }
            }
        });
    }
    /**
     * Both self-rank loaders write to the same selfRank LiveData and ignore failures, so the last
     * value stays in place.
     */
    public void loadSelfStepRank() {
        ApiCalls.getUserRank(SHUAApplication.loadUserToken(), 0, new ApiCallback() {
            @Override
            public void onSuccess(int what, Object result) {
                UserRankBean.RankInfoBean data = (UserRankBean.RankInfoBean) result;
                selfRank.setValue(data);
            }

            @Override
            public void onFail(int what, String result) {
            }
        });
    }
    public void loadSelfKilometerRank() {
        ApiCalls.getUserRankInfo(SHUAApplication.loadUserToken()+"", 0, new ApiCallback() {
            @Override
            public void onSuccess(int what, Object result) {
                UserRankBean.RankInfoBean data = (UserRankBean.RankInfoBean) result;
                selfRank.setValue(data);
            }

            @Override
            public void onFail(int what, String result) {
            }
        });
    }

    /**
     * Follows the same paging and end-of-list rules as loadWeekStepRank, reading the rows from
     * getKilometerRankList instead.
     */
    public void loadKilometerRank(RefreshLayout v) {
        if (isRefreshing) {
            this.page = 1;
        } else if (isLoadingMore) {
            page+=1;
        }
        ApiCalls.getUserRankList(SHUAApplication.loadUserToken(), page, 10, 0, new ApiCallback() {
            @Override
            public void onSuccess(int what, Object result) {
                UserRankBean data = (UserRankBean) result;
                List<UserRankBean.RankInfoBean> kilometerRankList = data.getKilometerRankList();
                v.finishRefresh(true);
                if (isLoadingMore) {
                    v.finishLoadMore(0);
                    if (kilometerRankList.size() < 10) {
                        v.setEnableLoadMore(false);
                    } else {
                        v.setEnableLoadMore(true);
                    }
                } else if (isRefreshing) {
                    v.resetNoMoreData();
                    page = 1;
                    if (kilometerRankList.size() < 10) {
                        v.setEnableLoadMore(false);
                    } else {
                        v.setEnableLoadMore(true);
                    }
                }
                rankList.setValue(kilometerRankList);
            }

            @Override
            public void onFail(int what, String result) {
                v.finishRefresh(false);
                if (isLoadingMore) {
                    v.finishLoadMore(false);
                    page--;
                }
            }
        });
    }
}
