/*
 * Binds the twelve page-two widgets of PrefectInfoFragment.ViewHolderTwo and releases them in
 * unbind: an icon, a label and a clickable row for each of height, weight, birthday and city.
 * Lookups run against the root view passed in. unbind copies the target out, clears the stored
 * reference first and then nulls every field, so a repeat call throws.
 */
package com.telvaro.paobu.fragment.loginModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;

public class PrefectInfoFragment$ViewHolderTwo_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private PrefectInfoFragment.ViewHolderTwo target;

  @UiThread
  public PrefectInfoFragment$ViewHolderTwo_ViewBinding(PrefectInfoFragment.ViewHolderTwo target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException quoting the field name if the id is absent from
    // source or has a different widget type, so a missing row in the layout fails at bind time
    // rather than on first use.
    target.ivPrefectInfoHeight = Utils.findRequiredViewAsType(source, R.id.iv_prefect_info_height, "field 'ivPrefectInfoHeight'", ImageView.class);
    target.tvPrefectInfoHeight = Utils.findRequiredViewAsType(source, R.id.tv_prefect_info_height, "field 'tvPrefectInfoHeight'", TextView.class);
    target.rlPrefectInfoHeight = Utils.findRequiredViewAsType(source, R.id.rl_prefect_info_height, "field 'rlPrefectInfoHeight'", RelativeLayout.class);
    target.ivPrefectInfoWeight = Utils.findRequiredViewAsType(source, R.id.iv_prefect_info_weight, "field 'ivPrefectInfoWeight'", ImageView.class);
    target.tvPrefectInfoWeight = Utils.findRequiredViewAsType(source, R.id.tv_prefect_info_weight, "field 'tvPrefectInfoWeight'", TextView.class);
    target.rlPrefectInfoWeight = Utils.findRequiredViewAsType(source, R.id.rl_prefect_info_weight, "field 'rlPrefectInfoWeight'", RelativeLayout.class);
    target.ivPrefectInfoBirthday = Utils.findRequiredViewAsType(source, R.id.iv_prefect_info_birthday, "field 'ivPrefectInfoBirthday'", ImageView.class);
    target.tvPrefectInfoBirthday = Utils.findRequiredViewAsType(source, R.id.tv_prefect_info_birthday, "field 'tvPrefectInfoBirthday'", TextView.class);
    target.rlPrefectInfoBirthday = Utils.findRequiredViewAsType(source, R.id.rl_prefect_info_birthday, "field 'rlPrefectInfoBirthday'", RelativeLayout.class);
    target.ivPrefectInfoCity = Utils.findRequiredViewAsType(source, R.id.iv_prefect_info_city, "field 'ivPrefectInfoCity'", ImageView.class);
    target.tvPrefectInfoCity = Utils.findRequiredViewAsType(source, R.id.tv_prefect_info_city, "field 'tvPrefectInfoCity'", TextView.class);
    target.rlPrefectInfoCity = Utils.findRequiredViewAsType(source, R.id.rl_prefect_info_city, "field 'rlPrefectInfoCity'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrefectInfoFragment.ViewHolderTwo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before the fields is what makes a second call hit the guard above.
    this.target = null;

    target.ivPrefectInfoHeight = null;
    target.tvPrefectInfoHeight = null;
    target.rlPrefectInfoHeight = null;
    target.ivPrefectInfoWeight = null;
    target.tvPrefectInfoWeight = null;
    target.rlPrefectInfoWeight = null;
    target.ivPrefectInfoBirthday = null;
    target.tvPrefectInfoBirthday = null;
    target.rlPrefectInfoBirthday = null;
    target.ivPrefectInfoCity = null;
    target.tvPrefectInfoCity = null;
    target.rlPrefectInfoCity = null;
  }
}
