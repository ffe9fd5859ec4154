package com.telvaro.paobu.listener;

import android.view.View;

import com.telvaro.paobu.bean.UpgradeFileBean;

/** Told when the download button of a firmware file row is pressed. */
public interface OnDownloadViewListener {
    void onClick(View view, UpgradeFileBean upgradeFile);
}
