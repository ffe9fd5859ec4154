/*
 * Lists firmware upgrade files in a ListView. Each row shows the model, the device name, the
 * version prefixed with "V", and an action button. The button reads install ("安装") when the file
 * is already downloaded and download ("下载") otherwise. Clicking it passes the button view and its
 * UpgradeFileBean to the OnDownloadViewListener, if one is set. setUpgradeFiles replaces the list
 * without notifying, so the caller must refresh the view.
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
import com.telvaro.paobu.listener.OnDownloadViewListener;

import java.util.List;

public class FirmUpgradeAdapter extends BaseAdapter {

    private List<UpgradeFileBean> upgradeFileBeans;
    private Context mContext;
    private OnDownloadViewListener onDownloadViewListener;

    public FirmUpgradeAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setUpgradeFiles(List<UpgradeFileBean> upgradeFileBeans) {
        this.upgradeFileBeans = upgradeFileBeans;
    }

    @Override
    public int getCount() {
        // Returns 0 for a null or empty list and the size otherwise; the inner check gives the
        // same value as size().
        return upgradeFileBeans == null ? 0 : (upgradeFileBeans.size() == 0 ? 0
                : upgradeFileBeans.size());
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a null or empty list; any other position goes straight to get() and is
        // not range-checked.
        return upgradeFileBeans == null ? null : (upgradeFileBeans.size() == 0 ? null
                : upgradeFileBeans.get(position));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row instead of reusing convertView, so the holder stored in the
        // tag is rebuilt every time.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_firm_upgrade, null);
        ViewHolder vh = new ViewHolder();

        vh.tvModel = (TextView) view.findViewById(R.id.tv_firm_upgrade_model);
        vh.tvName = (TextView) view.findViewById(R.id.tv_firm_upgrade_name);
        vh.tvVersion = (TextView) view.findViewById(R.id.tv_firm_upgrade_version);
        vh.tvOperation = (TextView) view.findViewById(R.id.tv_firm_upgrade_operate);

        view.setTag(vh);

        initView(vh, position);
        return view;
    }

    private void initView(ViewHolder vh, int position) {
        // Without a list the row keeps the layout's default texts and gets no click handler.
        if (upgradeFileBeans == null) return;
        final UpgradeFileBean upgradeFileBean = upgradeFileBeans.get(position);

        vh.tvModel.setText(upgradeFileBean.getModel());
        vh.tvName.setText(upgradeFileBean.getDeviceName());
        vh.tvVersion.setText("V" + upgradeFileBean.getVersion());

        if (upgradeFileBean.isDownload()) {
            vh.tvOperation.setText("安装");
        } else {
            vh.tvOperation.setText("下载");
        }

        vh.tvOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the click happens, so it can be set after the rows are
                // drawn.
                if (onDownloadViewListener != null) {
                    onDownloadViewListener.onClick(v, upgradeFileBean);
                }
            }
        });
    }

    public void setOnDownloadViewListener(OnDownloadViewListener onDownloadViewListener) {
        this.onDownloadViewListener = onDownloadViewListener;
    }

    class ViewHolder {
        TextView tvModel;
        TextView tvName;
        TextView tvVersion;
        TextView tvOperation;
    }

}
