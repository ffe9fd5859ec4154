/*
 * Wires the views of the new-version dialog layout into a SmartDeviceListFragment.ViewHolder and
 * later clears them again. The constructor looks up each required view in the inflated source and
 * casts it to the field's type. unbind drops the holder reference and nulls every field it set, so
 * it may run only once per binding.
 */
package com.telvaro.paobu.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class SmartDeviceListFragment$ViewHolder_ViewBinding implements Unbinder {
    
    private SmartDeviceListFragment.ViewHolder holderTarget;
    
    @UiThread
    public SmartDeviceListFragment$ViewHolder_ViewBinding(SmartDeviceListFragment.ViewHolder target, View source) {
        // The holder is kept so unbind can reach the same fields; its null state is what marks the
        // binding as already cleared.
        this.holderTarget = target;
        // findRequiredViewAsType fails with the quoted field description if the id is absent from
        // the layout or has another view type, so the layout and these fields must change
        // together.
        target.tvNewVersionDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_new_version_dialog_title, "field 'tvNewVersionDialogTitle'", TextView.class);
        target.tvNewVersionDialogTips = Utils.findRequiredViewAsType(source, R.id.tv_new_version_dialog_tips, "field 'tvNewVersionDialogTips'", TextView.class);
        target.tvNewVersionDialogCancel = Utils.findRequiredViewAsType(source, R.id.tv_new_version_dialog_cancel, "field 'tvNewVersionDialogCancel'", Button.class);
        target.tvNewVersionDialogConfirm = Utils.findRequiredViewAsType(source, R.id.tv_new_version_dialog_confirm, "field 'tvNewVersionDialogConfirm'", Button.class);
        target.llNewVersionDialog = Utils.findRequiredViewAsType(source, R.id.ll_new_version_dialog, "field 'llNewVersionDialog'", LinearLayout.class);
        target.pbNewVersionDialog = Utils.findRequiredViewAsType(source, R.id.pb_new_version_dialog, "field 'pbNewVersionDialog'", ProgressBar.class);
        target.tvNewVersionDialogDownload = Utils.findRequiredViewAsType(source, R.id.tv_new_version_dialog_download, "field 'tvNewVersionDialogDownload'", TextView.class);
    }
    
    @Override
    @CallSuper
    public void unbind() {
        SmartDeviceListFragment.ViewHolder holder = this.holderTarget;
        // A second unbind finds the reference already null and throws instead of silently doing
        // nothing.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holderTarget = null;
        holder.tvNewVersionDialogTitle = null;
        holder.tvNewVersionDialogTips = null;
        holder.tvNewVersionDialogCancel = null;
        holder.tvNewVersionDialogConfirm = null;
        holder.llNewVersionDialog = null;
        holder.pbNewVersionDialog = null;
        holder.tvNewVersionDialogDownload = null;
    }
}
