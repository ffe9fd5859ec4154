package com.telvaro.paobu.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

/**
 * Binds the update dialog's views into HomeActivity.ViewHolder, as its ButterKnife 7 binder did;
 * unbind clears them.
 */
public class HomeActivity$ViewHolder_ViewBinding implements Unbinder {
  private HomeActivity.ViewHolder target;

  @UiThread
  public HomeActivity$ViewHolder_ViewBinding(HomeActivity.ViewHolder target, View source) {
    this.target = target;
    target.tvNewVersionDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_new_version_dialog_title, "field 'tvNewVersionDialogTitle'", TextView.class);
    target.tvNewVersionDialogTips = Utils.findRequiredViewAsType(source, R.id.tv_new_version_dialog_tips, "field 'tvNewVersionDialogTips'", TextView.class);
    target.tvNewVersionDialogCancel = Utils.findRequiredViewAsType(source, R.id.tv_new_version_dialog_cancel, "field 'tvNewVersionDialogCancel'", Button.class);
    target.tvNewVersionDialogConfirm = Utils.findRequiredViewAsType(source, R.id.tv_new_version_dialog_confirm, "field 'tvNewVersionDialogConfirm'", Button.class);
    target.pbNewVersionDialog = Utils.findRequiredViewAsType(source, R.id.pb_new_version_dialog, "field 'pbNewVersionDialog'", ProgressBar.class);
    target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tv_new_version_dialog_download, "field 'tvDownload'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvNewVersionDialogTitle = null;
    target.tvNewVersionDialogTips = null;
    target.tvNewVersionDialogCancel = null;
    target.tvNewVersionDialogConfirm = null;
    target.pbNewVersionDialog = null;
    target.tvDownload = null;
  }
}
