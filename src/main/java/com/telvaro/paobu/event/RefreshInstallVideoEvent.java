/*
 * Holds two public id strings, categoryIds and modelIds, passed straight from the constructor.
 */
package com.telvaro.paobu.event;

public class RefreshInstallVideoEvent {

    public String categoryIds;//适配机型id
    public String modelIds;//适配型号id

    public RefreshInstallVideoEvent(String categoryIds, String modelIds) {
        this.categoryIds = categoryIds;
        this.modelIds = modelIds;
    }
}
