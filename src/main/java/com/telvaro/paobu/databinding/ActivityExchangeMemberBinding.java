/*
 * Holds direct references to the views of the exchange-member screen, resolved once from an
 * inflated activity_exchange_member layout. inflate builds the layout and hands its root to bind.
 * bind looks up fifteen required views by id and either returns a fully populated binding or
 * throws, naming the first id it could not find. The root must be a LinearLayout, since bind casts
 * it.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CustomerIndicatorView;

public final class ActivityExchangeMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etExchangeCode;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final CustomerIndicatorView layoutTab;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * tvCode0 through tvCode5 are six separate text views, each bound to its own id.
   */
  @NonNull
  public final TextView tvCode0;

  @NonNull
  public final TextView tvCode1;

  @NonNull
  public final TextView tvCode2;

  @NonNull
  public final TextView tvCode3;

  @NonNull
  public final TextView tvCode4;

  @NonNull
  public final TextView tvCode5;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvExplain;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityExchangeMemberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack, @NonNull EditText etContent, @NonNull EditText etExchangeCode,
      @NonNull ImageView ivRecord, @NonNull CustomerIndicatorView layoutTab,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvCode0, @NonNull TextView tvCode1,
      @NonNull TextView tvCode2, @NonNull TextView tvCode3, @NonNull TextView tvCode4,
      @NonNull TextView tvCode5, @NonNull TextView tvDesc, @NonNull TextView tvExchange,
      @NonNull TextView tvExplain) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.etContent = etContent;
    this.etExchangeCode = etExchangeCode;
    this.ivRecord = ivRecord;
    this.layoutTab = layoutTab;
    this.rlTitle = rlTitle;
    this.tvCode0 = tvCode0;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvCode4 = tvCode4;
    this.tvCode5 = tvCode5;
    this.tvDesc = tvDesc;
    this.tvExchange = tvExchange;
    this.tvExplain = tvExplain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from the XML root are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the layout's own root comes back and is
    // what bind receives; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_exchange_member, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeMemberBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after a break, it still holds the id that failed.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; checks run in this
    // fixed order, so when several views are missing only the first is reported. Example: btn_back
    // found, et_content missing, the break leaves id at R.id.et_content, and its resource name
    // appears in the message.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_exchange_code;
      EditText etExchangeCode = ViewBindings.findChildViewById(rootView, id);
      if (etExchangeCode == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      CustomerIndicatorView layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_code_0;
      TextView tvCode0 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode0 == null) {
        break missingId;
      }

      id = R.id.tv_code_1;
      TextView tvCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode1 == null) {
        break missingId;
      }

      id = R.id.tv_code_2;
      TextView tvCode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode2 == null) {
        break missingId;
      }

      id = R.id.tv_code_3;
      TextView tvCode3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode3 == null) {
        break missingId;
      }

      id = R.id.tv_code_4;
      TextView tvCode4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode4 == null) {
        break missingId;
      }

      id = R.id.tv_code_5;
      TextView tvCode5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode5 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityExchangeMemberBinding((LinearLayout) rootView, btnBack, etContent,
          etExchangeCode, ivRecord, layoutTab, rlTitle, tvCode0, tvCode1, tvCode2, tvCode3, tvCode4,
          tvCode5, tvDesc, tvExchange, tvExplain);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message reads
    // as a layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
