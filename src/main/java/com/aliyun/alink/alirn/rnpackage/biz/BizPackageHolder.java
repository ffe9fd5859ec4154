package com.aliyun.alink.alirn.rnpackage.biz;

import com.facebook.react.ReactPackage;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's own React Native packages, added to every page the SDK opens.
 */
public class BizPackageHolder {

    private final List<ReactPackage> packages = new ArrayList<ReactPackage>();

    public synchronized void addPackage(ReactPackage reactPackage) {
        if (reactPackage != null && !packages.contains(reactPackage)) {
            packages.add(reactPackage);
        }
    }
}
