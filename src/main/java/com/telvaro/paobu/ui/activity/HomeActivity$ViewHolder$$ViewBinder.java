/*
 * Fills the update dialog's ViewHolder from the inflated dialog layout. bind finds each of the six
 * required views by id in source and casts it into the matching field, and unbind nulls them
 * again. The HomeActivity.ViewHolder constructor calls ButterKnife.bind(this, view), so all fields
 * are set before showUpdataDialog uses them.
 */
package com.telvaro.paobu.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.telvaro.paobu.R;

public class HomeActivity$ViewHolder$$ViewBinder<T extends HomeActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If this id is absent from the dialog layout, findRequiredView fails here and its message
    // names the field.
    view = finder.findRequiredView(source, R.id.tv_new_version_dialog_title, "field 'tvNewVersionDialogTitle'");
    target.tvNewVersionDialogTitle = finder.castView(view, R.id.tv_new_version_dialog_title, "field 'tvNewVersionDialogTitle'");
    view = finder.findRequiredView(source, R.id.tv_new_version_dialog_tips, "field 'tvNewVersionDialogTips'");
    target.tvNewVersionDialogTips = finder.castView(view, R.id.tv_new_version_dialog_tips, "field 'tvNewVersionDialogTips'");
    view = finder.findRequiredView(source, R.id.tv_new_version_dialog_cancel, "field 'tvNewVersionDialogCancel'");
    target.tvNewVersionDialogCancel = finder.castView(view, R.id.tv_new_version_dialog_cancel, "field 'tvNewVersionDialogCancel'");
    view = finder.findRequiredView(source, R.id.tv_new_version_dialog_confirm, "field 'tvNewVersionDialogConfirm'");
    target.tvNewVersionDialogConfirm = finder.castView(view, R.id.tv_new_version_dialog_confirm, "field 'tvNewVersionDialogConfirm'");
    // The progress bar is bound like the text views; the cast target type comes from the field's
    // declared type.
    view = finder.findRequiredView(source, R.id.pb_new_version_dialog, "field 'pbNewVersionDialog'");
    target.pbNewVersionDialog = finder.castView(view, R.id.pb_new_version_dialog, "field 'pbNewVersionDialog'");
    // The field name differs from its id; lookup uses only the id, while the string is used only
    // in error messages.
    view = finder.findRequiredView(source, R.id.tv_new_version_dialog_download, "field 'tvDownload'");
    target.tvDownload = finder.castView(view, R.id.tv_new_version_dialog_download, "field 'tvDownload'");
  }

  @Override public void unbind(T target) {
    target.tvNewVersionDialogTitle = null;
    target.tvNewVersionDialogTips = null;
    target.tvNewVersionDialogCancel = null;
    target.tvNewVersionDialogConfirm = null;
    target.pbNewVersionDialog = null;
    target.tvDownload = null;
  }
}
