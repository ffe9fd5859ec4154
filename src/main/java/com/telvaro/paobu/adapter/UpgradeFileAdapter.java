/*
 * ListView adapter for firmware files. getView inflates a fresh row on every call, collects its
 * four text views in a holder, and bindHolder fills in model, name, version with a "V" prefix and
 * an install or download label from isDownload. Tapping the label passes the file to the
 * DownloadViewListener if one is set. setUpgradeFiles does not notify the list, so the caller must
 * refresh it.
 */
package com.telvaro.paobu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvaro.paobu.R;
import com.telvaro.paobu.bean.UpgradeFileBean;

import java.util.List;

import com.telvaro.paobu.listener.DownloadViewListener;

/**
 * 固件升级的适配器
 */

public class UpgradeFileAdapter extends BaseAdapter {

    private Context context;

    private List<UpgradeFileBean> upgradeFiles;

    public UpgradeFileAdapter(Context context) {

        this.context = context;
    }

    private void bindHolder( final FirmUpgradeHolder holder, int position) {
        // With no list the row is left blank; getCount is then 0, so rows are not normally asked
        // for.
        if (upgradeFiles == null) {
            return;
        }
        final  UpgradeFileBean upgradeFile = upgradeFiles.get(position);

        // 设置型号
        holder.modelText.setText(upgradeFile.getModel());
        // 设置名称
        holder.nameText.setText(upgradeFile.getDeviceName());
        // 设置版本
        holder.versionText.setText("V" + upgradeFile.getVersion());
        // 设置下载状态
        if (upgradeFile.isDownload()) {
            holder.operateText.setText("安装");
        } else {
            holder.operateText.setText("下载");
        }
        // 设置点击操作
        holder.operateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read when the click happens, so setting it after binding still
                // takes effect.
                if (downloadListener != null) {
                    downloadListener.onDownloadClick(view, upgradeFile);
                }
            }
        });
    }
    private DownloadViewListener downloadListener;

    public void setDownloadListener(DownloadViewListener downloadListener) {
        this.downloadListener = downloadListener;
    }


    public void setUpgradeFiles(List<UpgradeFileBean> upgradeFiles) {

        this.upgradeFiles = upgradeFiles;
    }

    @Override
    public int getCount() {
        // A null or empty list counts as no rows.
        if (upgradeFiles == null || upgradeFiles.size() == 0) {
            return 0;
        }
        return upgradeFiles.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns null when there is no list; an index past the end still throws.
        if (upgradeFiles == null || upgradeFiles.size() == 0) {
            return null;
        }
        return upgradeFiles.get(i);
    }

    @Override
    public long getItemId(int i) {

        // The row's position doubles as its id.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // The view passed in is never reused; each call inflates a new row with no parent.
        view = LayoutInflater.from(context).inflate(R.layout.layout_firm_upgrade, null);

        FirmUpgradeHolder holder = new FirmUpgradeHolder();

        // 设置型号
        holder.modelText = (TextView) view.findViewById(R.id.tv_firm_upgrade_model);
        // 设置名称
        holder.nameText = (TextView) view.findViewById(R.id.tv_firm_upgrade_name);
        // 设置版本
        holder.versionText = (TextView) view.findViewById(R.id.tv_firm_upgrade_version);
        // 设置下载状态
        holder.operateText = (TextView) view.findViewById(R.id.tv_firm_upgrade_operate);

        view.setTag(holder);

        bindHolder(holder, i);
        return view;
    }


    class FirmUpgradeHolder {

        // 型号
        TextView modelText;

        // 名称
        TextView nameText;

        // 版本
        TextView versionText;

        // 操作
        TextView operateText;

    }
}
