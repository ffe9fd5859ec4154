/*
 * Binds the single interest GridView of PrefectInfoFragment.ViewHolderThree to its view and nulls
 * it again on unbind, which throws an IllegalStateException if it is called a second time.
 */
package com.telvaro.paobu.fragment.loginModule;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class PrefectInfoFragment$ViewHolderThree_ViewBinding implements Unbinder {
  private PrefectInfoFragment.ViewHolderThree target;

  @UiThread
  public PrefectInfoFragment$ViewHolderThree_ViewBinding(PrefectInfoFragment.ViewHolderThree target, View source) {
    this.target = target;

    // Throws an IllegalStateException when the page-three layout lacks this id or the view found
    // is not a GridView.
    target.gvPrefectSelectInterest = Utils.findRequiredViewAsType(source, R.id.gv_prefect_select_interest, "field 'gvPrefectSelectInterest'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrefectInfoFragment.ViewHolderThree target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvPrefectSelectInterest = null;
  }
}
