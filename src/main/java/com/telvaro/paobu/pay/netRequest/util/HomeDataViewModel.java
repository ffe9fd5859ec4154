/*
 * Holds one observable slot per home-screen request and fills it from the ServiceRequest
 * singleton. Each load method starts a request and passes that slot's setValue as the result
 * callback, so the ApiResult that comes back reaches observers who got the slot from the matching
 * getter. Only the sieve request edits the payload before publishing it. Callers observe a slot
 * first and then call its load method.
 */
package com.telvaro.paobu.pay.netRequest.util;

import com.telvaro.paobu.bean.BusinessDeviceListInfo;
import com.telvaro.paobu.bean.MobBaseEntity;
import com.telvaro.paobu.bean.SieveDataList;
import com.telvaro.paobu.bean.SmartDeviceListInfo;
import com.telvaro.paobu.bean.SplashAdData;
import com.telvaro.paobu.databinding.livedata.AppLiveData;
import com.telvaro.paobu.pay.netRequest.ApiResult;
import com.telvaro.paobu.pay.netRequest.ServiceRequest;

public class HomeDataViewModel {
    private final AppLiveData<ApiResult<MobBaseEntity<SplashAdData>>> splashAd = new AppLiveData<>();
    private final AppLiveData<ApiResult<MobBaseEntity<SmartDeviceListInfo>>> smartDevices = new AppLiveData<>();
    private final AppLiveData<ApiResult<MobBaseEntity<BusinessDeviceListInfo>>> businessDevices = new AppLiveData<>();
    private final AppLiveData<ApiResult<MobBaseEntity<BusinessDeviceListInfo>>> bindableDevices = new AppLiveData<>();
    private final AppLiveData<ApiResult<MobBaseEntity<SieveDataList>>> sieveData = new AppLiveData<>();

    public AppLiveData<ApiResult<MobBaseEntity<SplashAdData>>> getSplashAd() {
        return splashAd;
    }

    public AppLiveData<ApiResult<MobBaseEntity<BusinessDeviceListInfo>>> getBusinessDevices() {
        return businessDevices;
    }

    public AppLiveData<ApiResult<MobBaseEntity<SmartDeviceListInfo>>> getSmartDevices() {
        return smartDevices;
    }

    public void loadSmartDevices(final String token) {
        ServiceRequest.getInstance().getSmartDevices(token, smartDevices::setValue);
    }

    public void loadBusinessDevices() {
        // The businessDevices slot is filled from getCommercialEquipmentNames. getBusinessDevices
        // feeds bindableDevices below, and both slots carry BusinessDeviceListInfo.
        ServiceRequest.getInstance().getCommercialEquipmentNames(businessDevices::setValue);
    }

    public void loadBindableDevices() {
        ServiceRequest.getInstance().getBusinessDevices(bindableDevices::setValue);
    }

    public AppLiveData<ApiResult<MobBaseEntity<BusinessDeviceListInfo>>> getBindableDevices() {
        return bindableDevices;
    }

    public void loadSieveData(final String type) {
        ServiceRequest.getInstance().getSieveList(type, new ApiResult.ResultCallback<MobBaseEntity<SieveDataList>>() {
            @Override
            public void onResult(ApiResult<MobBaseEntity<SieveDataList>> dataResult) {
                // Both levels are checked, so a result without a payload is still published, just
                // without the tag.
                if (dataResult.getData() != null && dataResult.getData().getData() != null) {
                    // Stamps the requested type onto the list so observers of the single sieveData
                    // slot can tell which type a result answers. For example, calls with "a" and
                    // then "b" yield values tagged "a" and "b".
                    dataResult.getData().getData().categoryName = type;
                }
                sieveData.setValue(dataResult);
            }
        });
    }

    public void loadSplashAd(final String userToken) {
        ServiceRequest.getInstance().getSplashAd(userToken, splashAd::setValue);
    }

    public AppLiveData<ApiResult<MobBaseEntity<SieveDataList>>> getSieveData() {
        return sieveData;
    }
}
