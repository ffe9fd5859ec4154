package com.alibaba.wsf.client.android.cache;

/**
 * Every cached object weighs 1, so the maximum weight is the number of entries kept.
 */
public class DefaultObjectWeigher {

    private final int maxWeight;

    public DefaultObjectWeigher(int maxWeight) {
        this.maxWeight = maxWeight;
    }

    public int getMaxWeight() {
        return maxWeight;
    }

    public int weigh(Object value) {
        return 1;
    }
}
