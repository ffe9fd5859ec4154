package com.telvaro.paobu.listener;

import android.view.View;

import com.telvaro.paobu.bean.UpgradeFileBean;

/** Told when the download button of an upgrade file row is pressed. */
public interface DownloadViewListener {
    void onDownloadClick(View view, UpgradeFileBean upgradeFile);
}
