/*
 * Binds the four view fields of an InformationAdapter.ViewHolder to views inside a row and clears
 * them on unbind. The constructor assigns each looked-up view directly into the holder. unbind
 * releases the stored holder and then nulls every field, and a second call throws because the
 * holder reference is already gone.
 */
package com.telvaro.paobu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.RoundImageView;

public class InformationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InformationAdapter.ViewHolder target;

  @UiThread
  public InformationAdapter$ViewHolder_ViewBinding(InformationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The first lookup expects a RoundImageView while the last asks only for an ImageView; a view
    // of another class under either id makes the lookup fail with the field name in its message.
    target.ivItemInformation = Utils.findRequiredViewAsType(source, R.id.iv_item_information, "field 'ivItemInformation'", RoundImageView.class);
    target.tvItemInformationTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_information_title, "field 'tvItemInformationTitle'", TextView.class);
    target.tvItemInformationTime = Utils.findRequiredViewAsType(source, R.id.tv_item_information_time, "field 'tvItemInformationTime'", TextView.class);
    target.ivItemInformationSingle = Utils.findRequiredViewAsType(source, R.id.iv_item_information_single, "field 'ivItemInformationSingle'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationAdapter.ViewHolder target = this.target;
    // Copying the holder to a local before nulling the field lets the clearing below reach the
    // holder after this binding no longer refers to it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemInformation = null;
    target.tvItemInformationTitle = null;
    target.tvItemInformationTime = null;
    target.ivItemInformationSingle = null;
  }
}
