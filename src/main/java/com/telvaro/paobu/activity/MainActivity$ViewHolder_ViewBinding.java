/*
 * Binds the views of the new-version dialog layout into the fields of MainActivity.ViewHolder and
 * clears them again on unbind. Each lookup goes through ButterKnife's Utils, which fails with a
 * message naming the field when the id is missing or the view has the wrong type. No click
 * listeners are attached here.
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

public class MainActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind. A null value marks the bindings as released.
   */
  private MainActivity.ViewHolder holder;

  @UiThread
  public MainActivity$ViewHolder_ViewBinding(MainActivity.ViewHolder taget, View source) {
    this.holder = taget;
    // Every id must exist under source; the quoted field names only appear in the failure message.
    taget.tvNewVersionDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_new_version_dialog_title, "field 'tvNewVersionDialogTitle'", TextView.class);
    taget.tvNewVersionDialogTips = Utils.findRequiredViewAsType(source, R.id.tv_new_version_dialog_tips, "field 'tvNewVersionDialogTips'", TextView.class);
    taget.tvNewVersionDialogCancel = Utils.findRequiredViewAsType(source, R.id.tv_new_version_dialog_cancel, "field 'tvNewVersionDialogCancel'", Button.class);
    taget.tvNewVersionDialogConfirm = Utils.findRequiredViewAsType(source, R.id.tv_new_version_dialog_confirm, "field 'tvNewVersionDialogConfirm'", Button.class);
    taget.pbNewVersionDialog = Utils.findRequiredViewAsType(source, R.id.pb_new_version_dialog, "field 'pbNewVersionDialog'", ProgressBar.class);
    taget.tvNewVersionDialogDownload = Utils.findRequiredViewAsType(source, R.id.tv_new_version_dialog_download, "field 'tvNewVersionDialogDownload'", TextView.class);
    taget.llNewVersionDialog = Utils.findRequiredViewAsType(source, R.id.ll_new_version_dialog, "field 'llNewVersionDialog'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity.ViewHolder taget = this.holder;
    // A second unbind call finds holder already null and throws, so each binding can be released
    // only once.
    if (taget == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      // The reference is cleared first, so the binding stops holding the holder even though the
      // holder object stays reachable through the local variable.
      this.holder = null;
      taget.tvNewVersionDialogTitle = null;
      taget.tvNewVersionDialogTips = null;
      taget.tvNewVersionDialogCancel = null;
      taget.tvNewVersionDialogConfirm = null;
      taget.pbNewVersionDialog = null;
      taget.tvNewVersionDialogDownload = null;
      taget.llNewVersionDialog = null;
    }
  }
}
