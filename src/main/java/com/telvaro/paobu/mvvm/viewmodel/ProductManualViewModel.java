/*
 * Loads product-manual data for browsing: top-level category codes, the sub-codes under a chosen
 * code, product models filtered by code and search text, a single product's baike entry, and that
 * product's videos page by page. Each method issues one ApiCalls request and publishes the reply
 * into its own LiveData, so the calls are independent and can run in any order. The three list
 * loads report failure through the inherited loadFailedEvent. A failed loadBaike sets the
 * inherited errorMessage. A failed video page changes nothing. loadVideos alone also updates the
 * inherited hasMore flag used for paging.
 */
package com.telvaro.paobu.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.share.common.base.viewmodel.MvvmBaseViewModel;
import com.telvaro.paobu.bean.BaikeBean;
import com.telvaro.paobu.bean.BaikeModelBean;
import com.telvaro.paobu.bean.BaikeVideoBean;
import com.telvaro.paobu.bean.CodeBean;
import com.telvaro.paobu.bean.common.CommonListBean;
import com.telvaro.paobu.pay.netRequest.ApiCalls;
import com.telvaro.paobu.pay.netRequest.ApiCallback;
import com.telvaro.paobu.utils.ListUtils;

import java.util.ArrayList;

public class ProductManualViewModel extends MvvmBaseViewModel {
    /**
     * topCodes and subCodes both come from getCodeList: topCodes from the call with no code,
     * subCodes from the call with a parent code.
     */
    public MutableLiveData<ArrayList<CodeBean>> topCodes = new MutableLiveData<>();
    public MutableLiveData<ArrayList<CodeBean>> subCodes = new MutableLiveData<>();
    public MutableLiveData<ArrayList<BaikeModelBean>> modelList = new MutableLiveData<>();
    public MutableLiveData<BaikeBean> baike = new MutableLiveData<>();
    public MutableLiveData<ArrayList<BaikeVideoBean>> videoList = new MutableLiveData<>();

    public void loadCategories() {
        ApiCalls.getCodeList(new ApiCallback() {
            @Override
            public void onSuccess(int i, Object o) {
                // The reply is cast to CommonListBean and its list is published as it stands,
                // empty or not. Observers receive it on the callback's delivery thread through
                // setValue.
                CommonListBean bean = (CommonListBean) o;
                topCodes.setValue(bean.list);
            }

            @Override
            public void onFail(int i, String s) {
                loadFailedEvent.call();
            }
        });
    }

    public void loadModels(String code, String searchContent) {
        // Requests page 1 with size 999 so that every matching model arrives in one reply. This
        // method does no paging.
        ApiCalls.getBaikeModels(code, searchContent, 1, 999, new ApiCallback() {
            @Override
            public void onSuccess(int mark, Object object) {
                CommonListBean bean = (CommonListBean) object;
                modelList.setValue(bean.list);
            }

            @Override
            public void onFail(int mark, String err) {
                loadFailedEvent.call();
            }
        });
    }

    public void loadBaike(String productId) {
        ApiCalls.getBaike(productId, new ApiCallback() {
            @Override
            public void onSuccess(int mark, Object object) {
                // The whole BaikeBean replaces any earlier entry, including when a different
                // productId was loaded before.
                baike.setValue((BaikeBean) object);
            }

            @Override
            public void onFail(int mark, String err) {
                errorMessage.setValue(err);
            }
        });
    }

    /**
     * Each page's list replaces the previous videoList value. An observer that shows several pages
     * has to append them itself and pass the next pageNo.
     */
    public void loadVideos(String productId, int pageNo, int pageSize) {
        ApiCalls.getBaikeVideos(productId, pageNo, pageSize, new ApiCallback() {
            @Override
            public void onSuccess(int mark, Object object) {
                CommonListBean bean = (CommonListBean) object;
                // A null reply leaves both videoList and hasMore at their previous values.
                if (bean!=null) {
                    videoList.setValue(bean.list);
                    // The threshold is fixed at 10, whatever pageSize is. A page of 10 or more
                    // sets hasMore true, a shorter one sets it false. An empty page also sets
                    // hasMore false.
                    hasMore.setValue(!ListUtils.isEmpty(bean.list) && bean.list.size()>=10);
                }
            }

            // A failed page sets nothing, so hasMore keeps whatever the last successful page left.
            @Override
            public void onFail(int mark, String err) {

            }
        });
    }
    /**
     * Uses the getCodeList overload that takes a parent code. The result goes to subCodes, so
     * topCodes is left unchanged.
     */
    public void loadCodes(String code) {
        ApiCalls.getCodeList(code, new ApiCallback() {
            @Override
            public void onSuccess(int i, Object o) {
                CommonListBean bean = (CommonListBean) o;
                subCodes.setValue(bean.list);
            }

            @Override
            public void onFail(int i, String s) {
                loadFailedEvent.call();
            }
        });
    }

}
