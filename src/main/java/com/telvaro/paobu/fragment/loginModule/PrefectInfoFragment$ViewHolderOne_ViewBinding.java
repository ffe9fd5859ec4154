/*
 * Wires the eight page-one widgets of PrefectInfoFragment.ViewHolderOne to their views and clears
 * them again. The constructor looks each id up under the given root view and assigns it to the
 * holder's field, and unbind nulls the same fields. A binding can be unbound only once.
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
import com.telvaro.paobu.defineView.CircleImageView;
import com.telvaro.paobu.defineView.FilterEmojiEditText;

public class PrefectInfoFragment$ViewHolderOne_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks this binding as spent.
   */
  private PrefectInfoFragment.ViewHolderOne target;

  @UiThread
  public PrefectInfoFragment$ViewHolderOne_ViewBinding(PrefectInfoFragment.ViewHolderOne target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is missing from source or the view has another type, so the page-one layout must contain
    // every id listed here.
    target.rivPrefectInfoPhoto = Utils.findRequiredViewAsType(source, R.id.riv_prefect_info_photo, "field 'rivPrefectInfoPhoto'", CircleImageView.class);
    target.ivPerfectInfoMale = Utils.findRequiredViewAsType(source, R.id.iv_perfect_info_male, "field 'ivPerfectInfoMale'", ImageView.class);
    target.tvPerfectInfoMale = Utils.findRequiredViewAsType(source, R.id.tv_perfect_info_male, "field 'tvPerfectInfoMale'", TextView.class);
    target.ivPerfectInfoFemale = Utils.findRequiredViewAsType(source, R.id.iv_perfect_info_female, "field 'ivPerfectInfoFemale'", ImageView.class);
    target.tvPerfectInfoFemale = Utils.findRequiredViewAsType(source, R.id.tv_perfect_info_female, "field 'tvPerfectInfoFemale'", TextView.class);
    target.etPrefectInfoInputNickname = Utils.findRequiredViewAsType(source, R.id.et_prefect_info_input_nickname, "field 'etPrefectInfoInputNickname'", FilterEmojiEditText.class);
    target.rlPreferMale = Utils.findRequiredViewAsType(source, R.id.rl_prefer_info_male, "field 'rlPreferMale'", RelativeLayout.class);
    target.rlPreferFemale = Utils.findRequiredViewAsType(source, R.id.rl_prefer_info_female, "field 'rlPreferFemale'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrefectInfoFragment.ViewHolderOne target = this.target;
    // A second unbind call lands here because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the page views be collected while the holder object itself
    // lives on.
    target.rivPrefectInfoPhoto = null;
    target.ivPerfectInfoMale = null;
    target.tvPerfectInfoMale = null;
    target.ivPerfectInfoFemale = null;
    target.tvPerfectInfoFemale = null;
    target.etPrefectInfoInputNickname = null;
    target.rlPreferMale = null;
    target.rlPreferFemale = null;
  }
}
