package com.aliyun.alink.open;

import android.view.View;

import com.aliyun.alink.alirn.launch.LoadingStatus;
import com.aliyun.alink.alirn.launch.OnLoadingStatusChangedListener;
import com.aliyun.alink.page.rn.RNActivity;

public class RNLoadingStatusListener implements OnLoadingStatusChangedListener {
    final RNActivity activity;

    public RNLoadingStatusListener(RNActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadingStatusChanged(LoadingStatus status, int code) {
        // Every status carries its own progress value, so the bar is updated before the status is
        // examined.
        int newProgress = status.progress;
        activity.progressBar.setProgress(newProgress);

        // Only Done changes the view by hiding the native bar. All other statuses, the error ones
        // included, leave it visible.
        if (LoadingStatus.Done == status) {
            //加载完成，隐藏原生加载动画
            activity.progressBar.setVisibility(View.GONE);
        } else if (LoadingStatus.WaitingInstance == status) {
            // start init rn bundle file
        } else if (LoadingStatus.InstanceReady == status) {
            // rn bundle fils load succ
        } else if (LoadingStatus.DownloadBundleError == status) {
            // fail to download rn bundle file
        } else if (LoadingStatus.GetInstanceError == status) {
            // fail to create rn instance
        }
    }
}
