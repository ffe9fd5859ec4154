/*
 * Connects three views from a source hierarchy to the fields of an EditPopupWindow, and
 * disconnects them again. The constructor looks up each view by id and casts it to the field's
 * widget type. It fails if a view is missing or has another type. unbind clears the target's
 * fields and this object's reference to the target.
 */
package com.telvaro.paobu.defineView;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class EditPopupWindow_ViewBinding implements Unbinder {
  private EditPopupWindow target;

  @UiThread
  public EditPopupWindow_ViewBinding(EditPopupWindow target, View source) {
    this.target = target;

    target.edtDan = Utils.findRequiredViewAsType(source, R.id.id_edt_dan, "field 'edtDan'", EditText.class);
    target.ivDanSend = Utils.findRequiredViewAsType(source, R.id.id_iv_dan_send, "field 'ivDanSend'", ImageView.class);
    target.rlExternal = Utils.findRequiredViewAsType(source, R.id.rl_external, "field 'rlExternal'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPopupWindow target = this.target;
    // A second unbind finds the target already cleared and throws, so unbind must be called at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtDan = null;
    target.ivDanSend = null;
    target.rlExternal = null;
  }
}
