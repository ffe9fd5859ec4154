/*
 * Inflates the sport record list screen and exposes eleven of its descendant views as typed final
 * fields. These include a header grid, a list view, a refresh layout, the navigation bar buttons,
 * the title views, and an empty-state image and layout. Both inflate methods create the root
 * detached and then call bind. bind looks each view up by id in a fixed order and either builds
 * the binding with all of them or throws, naming the first one missing. The root itself must be a
 * RelativeLayout, since bind casts it.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;

public final class SportRecordListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView sportListHead;

  @NonNull
  public final ImageButton navigationBarLeft;

  @NonNull
  public final ImageButton navigationBarRight;

  @NonNull
  public final ImageView sportRecordNullImage;

  @NonNull
  public final ListView sportRecordList;

  @NonNull
  public final SmartRefreshLayout refreshSportRecordList;

  @NonNull
  public final RelativeLayout navigationTitleLayout;

  @NonNull
  public final RelativeLayout sportRecordListScreen;

  @NonNull
  public final RelativeLayout sportRecordNullLayout;

  @NonNull
  public final RelativeLayout sportRecordTitleLayout;

  @NonNull
  public final TextView navigationTitleView;

  private SportRecordListBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView gvSportListHead, @NonNull ImageButton ibtnNavigationBarLeft,
      @NonNull ImageButton ibtnNavigationBarRight, @NonNull ImageView ivSportRecordNull,
      @NonNull ListView lvSportRecord, @NonNull SmartRefreshLayout refreshSportRecordList,
      @NonNull RelativeLayout rlNavigationTitle, @NonNull RelativeLayout rlSportRecordListScreen,
      @NonNull RelativeLayout rlSportRecordNull, @NonNull RelativeLayout rlSportRecordTitle,
      @NonNull TextView tvNavigationTitle) {
    this.rootView = rootView;
    this.sportListHead = gvSportListHead;
    this.navigationBarLeft = ibtnNavigationBarLeft;
    this.navigationBarRight = ibtnNavigationBarRight;
    this.sportRecordNullImage = ivSportRecordNull;
    this.sportRecordList = lvSportRecord;
    this.refreshSportRecordList = refreshSportRecordList;
    this.navigationTitleLayout = rlNavigationTitle;
    this.sportRecordListScreen = rlSportRecordListScreen;
    this.sportRecordNullLayout = rlSportRecordNull;
    this.sportRecordTitleLayout = rlSportRecordTitle;
    this.navigationTitleView = tvNavigationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that bind received, cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static SportRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root stays detached and its layout
    // parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards lets parent supply layout parameters while
    // the caller decides attachment. With attachToParent true, a null parent would fail at
    // addView.
    View root = inflater.inflate(R.layout.activity_sport_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportRecordListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gv_sport_list_head;
      // findChildViewById searches everything below rootView, so views nested inside other layouts
      // are found, not only direct children. The lookup order decides which view is reported when
      // several are absent: the first in this sequence wins.
      GridView gvSportListHead = ViewBindings.findChildViewById(rootView, id);
      if (gvSportListHead == null) {
        break missingId;
      }

      id = R.id.ibtn_navigation_bar_left;
      ImageButton ibtnNavigationBarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ibtnNavigationBarLeft == null) {
        break missingId;
      }

      id = R.id.ibtn_navigation_bar_right;
      ImageButton ibtnNavigationBarRight = ViewBindings.findChildViewById(rootView, id);
      if (ibtnNavigationBarRight == null) {
        break missingId;
      }

      id = R.id.iv_sport_record_null;
      ImageView ivSportRecordNull = ViewBindings.findChildViewById(rootView, id);
      if (ivSportRecordNull == null) {
        break missingId;
      }

      id = R.id.lv_sport_record;
      ListView lvSportRecord = ViewBindings.findChildViewById(rootView, id);
      if (lvSportRecord == null) {
        break missingId;
      }

      id = R.id.refresh_sport_record_list;
      SmartRefreshLayout refreshSportRecordList = ViewBindings.findChildViewById(rootView, id);
      if (refreshSportRecordList == null) {
        break missingId;
      }

      id = R.id.rl_navigation_title;
      RelativeLayout rlNavigationTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlNavigationTitle == null) {
        break missingId;
      }

      id = R.id.rl_sport_record_list_screen;
      RelativeLayout rlSportRecordListScreen = ViewBindings.findChildViewById(rootView, id);
      if (rlSportRecordListScreen == null) {
        break missingId;
      }

      id = R.id.rl_sport_record_null;
      RelativeLayout rlSportRecordNull = ViewBindings.findChildViewById(rootView, id);
      if (rlSportRecordNull == null) {
        break missingId;
      }

      id = R.id.rl_sport_record_title;
      RelativeLayout rlSportRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlSportRecordTitle == null) {
        break missingId;
      }

      id = R.id.tv_navigation_title;
      TextView tvNavigationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views. A rootView that is not a
      // RelativeLayout throws ClassCastException here instead of the missing-view error.
      return new SportRecordListBinding((RelativeLayout) rootView, gvSportListHead,
          ibtnNavigationBarLeft, ibtnNavigationBarRight, ivSportRecordNull, lvSportRecord,
          refreshSportRecordList, rlNavigationTitle, rlSportRecordListScreen, rlSportRecordNull,
          rlSportRecordTitle, tvNavigationTitle);
    }
    // getResourceName turns the recorded id into a name of the form package:id/lv_sport_record. A
    // layout lacking that list view therefore fails with "Missing required view with ID: "
    // followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
