/*
 * Fetches installation-tutorial categories and video pages with the stored user token and
 * publishes each response in its own SingleLiveEvent. Failures show the server's reason and leave
 * the published value as it was.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.share.common.utils.ToastUtils;
import com.telvaro.paobu.application.SHUAApplication;
import com.telvaro.paobu.bean.InstallVideoBean;
import com.telvaro.paobu.bean.InstallVideoCategoryBean;
import com.telvaro.paobu.bean.common.CommonListBean;
import com.telvaro.paobu.databinding.livedata.SingleLiveEvent;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ResultListener;

/**
 * 安装教程
 */
public class InstallVideoViewModel extends MvvmBaseViewModel {


    public boolean isLoading = false;
    public boolean hasMore = true;
    /**
     * Sent as the page size with every video request.
     */
    public int pageSize = 1000;
    public int currentPage = 1;
    public MutableLiveData<CommonListBean<InstallVideoCategoryBean>> categoryList = new SingleLiveEvent<>();
    public MutableLiveData<CommonListBean<InstallVideoBean>> videoList = new SingleLiveEvent<>();

    public InstallVideoViewModel() {
        super();
    }

    public void loadCategories() {
        ApiCalls.getInstallVideoCategories(SHUAApplication.loadUserToken(),
                new ResultListener() {
                    @Override
                    public void onSuccess(int whatResult, Object result) {
                        // The listener delivers an Object, which is cast to the category list type
                        // before being published.
                        CommonListBean<InstallVideoCategoryBean> bean = (CommonListBean<InstallVideoCategoryBean>) result;
                        categoryList.setValue(bean);
                    }

                    @Override
                    public void onFail(int whatResult, String reason) {
                        ToastUtils.showShortText(reason);
                    }
                });
    }

    /**
     * Requests one page of videos for a category and a video id. The page sent is the currentPage
     * argument, which shadows the field of the same name, and the page size comes from the
     * pageSize field. Each success replaces videoList with that page's bean, so pages are not
     * merged here.
     */
    public void loadVideos(String categoryId, String videoId, int currentPage) {
        ApiCalls.getInstallVideos(SHUAApplication.loadUserToken(), categoryId,
                videoId, currentPage, pageSize, new ResultListener() {
                    @Override
                    public void onSuccess(int whatResult, Object result) {
                        CommonListBean<InstallVideoBean> bean = (CommonListBean<InstallVideoBean>) result;
                        videoList.setValue(bean);
                    }

                    @Override
                    public void onFail(int whatResult, String reason) {
                        ToastUtils.showShortText(reason);
                    }
                });
    }
}
