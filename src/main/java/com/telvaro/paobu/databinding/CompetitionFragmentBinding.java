/*
 * Holds typed references to the competition screen's views, found by ID under a LinearLayout root.
 * inflate always inflates fragment_competition without attaching, optionally adds the root to the
 * parent, and then hands it to bind. bind looks up every required view in a fixed order and builds
 * the binding only when all of them are found. The latest-match and online-match sections are
 * wrapped as ScanMoreBinding instances, and callers reach their children through those bindings.
 * If any view is absent, bind throws a NullPointerException naming the first missing ID.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;

public final class CompetitionFragmentBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ScanMoreBinding matchLatest;

  @androidx.annotation.NonNull
  public final RelativeLayout matchMine;

  @androidx.annotation.NonNull
  public final ScanMoreBinding matchOnline;

  @androidx.annotation.NonNull
  public final RecyclerView latestRecycler;

  @androidx.annotation.NonNull
  public final RecyclerView listRecycler;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final TextView joinNumText;

  @androidx.annotation.NonNull
  public final TextView mineMatchText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private CompetitionFragmentBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ScanMoreBinding layoutLatestMatch,
      @androidx.annotation.NonNull RelativeLayout layoutMyMatch,
      @androidx.annotation.NonNull ScanMoreBinding layoutOnlineMatch,
      @androidx.annotation.NonNull RecyclerView rcvLatest, @androidx.annotation.NonNull RecyclerView rcvList,
      @androidx.annotation.NonNull SmartRefreshLayout refreshLayout,
      @androidx.annotation.NonNull TextView tvJoinNum, @androidx.annotation.NonNull TextView tvMineMatch) {
    this.rootView = rootView;
    this.matchLatest = layoutLatestMatch;
    this.matchMine = layoutMyMatch;
    this.matchOnline = layoutOnlineMatch;
    this.latestRecycler = rcvLatest;
    this.listRecycler = rcvList;
    this.refreshLayout = refreshLayout;
    this.joinNumText = tvJoinNum;
    this.mineMatchText = tvMineMatch;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static CompetitionFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static CompetitionFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView means bind always receives the layout's own
    // root; inflating with attach true would return the parent instead. If attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_competition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static CompetitionFragmentBinding bind(@androidx.annotation.NonNull View rootView) {
    // id is set before each lookup, so when the labeled block is left early it still names the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.layout_latest_match;
      View layoutLatestMatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutLatestMatch == null) {
        break missingId;
      }
      // The included view is wrapped right after its null check, before the next ID is looked up.
      ScanMoreBinding binding_layoutLatestMatch = ScanMoreBinding.bind(layoutLatestMatch);

      id = R.id.layout_my_match;
      RelativeLayout layoutMyMatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyMatch == null) {
        break missingId;
      }

      id = R.id.layout_online_match;
      View layoutOnlineMatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnlineMatch == null) {
        break missingId;
      }
      ScanMoreBinding binding_layoutOnlineMatch = ScanMoreBinding.bind(layoutOnlineMatch);

      id = R.id.rcv_latest;
      RecyclerView rcvLatest = ViewBindings.findChildViewById(rootView, id);
      if (rcvLatest == null) {
        break missingId;
      }

      id = R.id.rcv_list;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_join_num;
      TextView tvJoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinNum == null) {
        break missingId;
      }

      id = R.id.tv_mine_match;
      TextView tvMineMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMineMatch == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and any other root type throws
      // ClassCastException here.
      return new CompetitionFragmentBinding((LinearLayout) rootView, binding_layoutLatestMatch,
          layoutMyMatch, binding_layoutOnlineMatch, rcvLatest, rcvList, refreshLayout, tvJoinNum,
          tvMineMatch);
    }
    // Reached only through break. getResourceName turns the numeric ID into package:type/entry
    // form, so a missing rcv_list produces a name ending in id/rcv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
