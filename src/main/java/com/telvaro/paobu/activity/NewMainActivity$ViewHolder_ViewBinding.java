/*
 * Binds and releases the seven update-dialog views of NewMainActivity.ViewHolder: the constructor
 * looks each one up by resource id in the given root view and stores it in the holder's field, and
 * unbind() sets every field back to null so the holder no longer references those views.
 */
package com.telvaro.paobu.activity;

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

public class NewMainActivity$ViewHolder_ViewBinding implements Unbinder {
  private NewMainActivity.ViewHolder target;

  @UiThread
  public NewMainActivity$ViewHolder_ViewBinding(NewMainActivity.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if an id is absent from the inflated layout or
    // belongs to a different view class; the quoted field name is used only in that failure
    // message.
    target.tvNewVersionDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_new_version_dialog_title, "field 'tvNewVersionDialogTitle'", TextView.class);
    target.tvNewVersionDialogTips = Utils.findRequiredViewAsType(source, R.id.tv_new_version_dialog_tips, "field 'tvNewVersionDialogTips'", TextView.class);
    target.tvNewVersionDialogCancel = Utils.findRequiredViewAsType(source, R.id.tv_new_version_dialog_cancel, "field 'tvNewVersionDialogCancel'", Button.class);
    target.tvNewVersionDialogConfirm = Utils.findRequiredViewAsType(source, R.id.tv_new_version_dialog_confirm, "field 'tvNewVersionDialogConfirm'", Button.class);
    target.pbNewVersionDialog = Utils.findRequiredViewAsType(source, R.id.pb_new_version_dialog, "field 'pbNewVersionDialog'", ProgressBar.class);
    target.tvNewVersionDialogDownload = Utils.findRequiredViewAsType(source, R.id.tv_new_version_dialog_download, "field 'tvNewVersionDialogDownload'", TextView.class);
    target.llNewVersionDialog = Utils.findRequiredViewAsType(source, R.id.ll_new_version_dialog, "field 'llNewVersionDialog'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMainActivity.ViewHolder target = this.target;
    // A second unbind() throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNewVersionDialogTitle = null;
    target.tvNewVersionDialogTips = null;
    target.tvNewVersionDialogCancel = null;
    target.tvNewVersionDialogConfirm = null;
    target.pbNewVersionDialog = null;
    target.tvNewVersionDialogDownload = null;
    target.llNewVersionDialog = null;
  }
}
