/*
 * Process-wide LiveData that carries the latest AMapLocation from the location code to its
 * observers.
 */
package com.valtelor.locate;

import androidx.lifecycle.LiveData;

import com.amap.api.location.AMapLocation;

public class LocationLiveData extends LiveData<AMapLocation> {
    /**
     * volatile, together with the double-checked lock in getInstance, ensures other threads see
     * the single instance only once it is fully built.
     */
    public static volatile LocationLiveData INSTANCE;

    public static LocationLiveData getInstance(){
        if(INSTANCE==null){
            synchronized (LocationLiveData.class){
                if(INSTANCE==null){
                    INSTANCE=new LocationLiveData();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Overridden to widen postValue from protected to public, so outside classes can post into the
     * singleton.
     */
    @Override
    public void postValue(AMapLocation value) {
        super.postValue(value);
    }
}
