/*
 * Binds the views of the layout_competition layout to typed fields, so callers reach them without
 * repeated lookups. inflate builds the view tree from the layout and hands its root to bind. bind
 * looks up each required child by id, wraps the included toolbar in its own ToolbarBinding, and
 * only then constructs the object. bind can also be called directly on a tree inflated elsewhere.
 * Every field is set once in the private constructor, and getRoot returns the root passed there,
 * so a binding stays tied to one view tree.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CountTimeTextView;

public final class CompetitionBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts it to RelativeLayout, so a root of another type fails there
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgMatchTop;

  @NonNull
  public final LinearLayout layoutDesc;

  @NonNull
  public final LinearLayout layoutMatchStatus;

  @NonNull
  public final LinearLayout llJoin;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds a nested binding rather than a raw view: bind passes the view found with R.id.toolbar to
   * ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCertificate;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final CountTimeTextView tvStart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  private CompetitionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgMatchTop,
      @NonNull LinearLayout layoutDesc, @NonNull LinearLayout layoutMatchStatus,
      @NonNull LinearLayout llJoin, @NonNull RecyclerView recyclerView, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvCertificate, @NonNull TextView tvDetail, @NonNull TextView tvRank,
      @NonNull CountTimeTextView tvStart, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.bgMatchTop = bgMatchTop;
    this.layoutDesc = layoutDesc;
    this.layoutMatchStatus = layoutMatchStatus;
    this.llJoin = llJoin;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvCertificate = tvCertificate;
    this.tvDetail = tvDetail;
    this.tvRank = tvRank;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build layout params for the root; attaching is
    // done by hand below so the root is added at most once, and the binding is built from the same
    // root either way.
    View root = inflater.inflate(R.layout.layout_competition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompetitionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so when a break leaves this block, id
    // still names the first view not found. For example, if tv_rank is absent, the checks for
    // bg_match_top through tv_detail pass and id holds R.id.tv_rank when control reaches the
    // throw.
    missingId: {
      id = R.id.bg_match_top;
      ImageView bgMatchTop = ViewBindings.findChildViewById(rootView, id);
      if (bgMatchTop == null) {
        break missingId;
      }

      id = R.id.layout_desc;
      LinearLayout layoutDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesc == null) {
        break missingId;
      }

      id = R.id.layout_match_status;
      LinearLayout layoutMatchStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatchStatus == null) {
        break missingId;
      }

      id = R.id.ll_join;
      LinearLayout llJoin = ViewBindings.findChildViewById(rootView, id);
      if (llJoin == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its root view is bound separately and stored as a
      // nested binding.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_certificate;
      TextView tvCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificate == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_start;
      CountTimeTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found their view.
      return new CompetitionBinding((RelativeLayout) rootView, bgMatchTop, layoutDesc,
          layoutMatchStatus, llJoin, recyclerView, binding_toolbar, tvCertificate, tvDetail,
          tvRank, tvStart, tvTitle, vLine);
    }
    // getResourceName gives the full package:type/entry name of the missing id, so the message
    // points at the exact view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
