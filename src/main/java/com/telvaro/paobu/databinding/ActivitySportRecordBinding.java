/*
 * Holds typed references to the views of the activity_sport_record layout so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind, which finds ten child views by id and passes them, with the root, to the private
 * constructor. Callers that already have an inflated tree call bind directly. Once built, the
 * binding never changes. A tree lacking any one of the ten ids yields no binding, only a
 * NullPointerException naming the absent id.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvaro.paobu.R;

public final class ActivitySportRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. The layout's root must be a RelativeLayout, because
   * bind casts to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and never looked up again. It keeps
   * pointing at the view found at bind time even if the tree changes later.
   */
  @NonNull
  public final GridView gvSportListHead;

  @NonNull
  public final ImageButton ibtnNavigationBarLeft;

  @NonNull
  public final ImageView ivSportRecordNull;

  @NonNull
  public final ListView lvSportRecord;

  @NonNull
  public final SmartRefreshLayout refreshSportRecordList;

  @NonNull
  public final RelativeLayout rlNavigationTitle;

  @NonNull
  public final RelativeLayout rlSportRecordListScreen;

  @NonNull
  public final RelativeLayout rlSportRecordNull;

  @NonNull
  public final RelativeLayout rlSportRecordTitle;

  @NonNull
  public final TextView tvNavigationTitle;

  /**
   * Private, so every instance comes through bind, which has already checked that all ten child
   * views were found.
   */
  private ActivitySportRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView gvSportListHead, @NonNull ImageButton ibtnNavigationBarLeft,
      @NonNull ImageView ivSportRecordNull, @NonNull ListView lvSportRecord,
      @NonNull SmartRefreshLayout refreshSportRecordList, @NonNull RelativeLayout rlNavigationTitle,
      @NonNull RelativeLayout rlSportRecordListScreen, @NonNull RelativeLayout rlSportRecordNull,
      @NonNull RelativeLayout rlSportRecordTitle, @NonNull TextView tvNavigationTitle) {
    this.rootView = rootView;
    this.gvSportListHead = gvSportListHead;
    this.ibtnNavigationBarLeft = ibtnNavigationBarLeft;
    this.ivSportRecordNull = ivSportRecordNull;
    this.lvSportRecord = lvSportRecord;
    this.refreshSportRecordList = refreshSportRecordList;
    this.rlNavigationTitle = rlNavigationTitle;
    this.rlSportRecordListScreen = rlSportRecordListScreen;
    this.rlSportRecordNull = rlSportRecordNull;
    this.rlSportRecordTitle = rlSportRecordTitle;
    this.tvNavigationTitle = tvNavigationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built against it. Attaching here
    // would make inflate return the parent instead of the layout root, and bind needs the root
    // itself.
    View root = inflater.inflate(R.layout.activity_sport_record, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // throw, with id still holding the id that failed. Lookups run in alphabetical order of id
    // name, so if both ibtn_navigation_bar_left and tv_navigation_title are absent, the message
    // names ibtn_navigation_bar_left.
    missingId: {
      id = R.id.gv_sport_list_head;
      GridView gvSportListHead = rootView.findViewById(id);
      if (gvSportListHead == null) {
        break missingId;
      }

      id = R.id.ibtn_navigation_bar_left;
      ImageButton ibtnNavigationBarLeft = rootView.findViewById(id);
      if (ibtnNavigationBarLeft == null) {
        break missingId;
      }

      id = R.id.iv_sport_record_null;
      ImageView ivSportRecordNull = rootView.findViewById(id);
      if (ivSportRecordNull == null) {
        break missingId;
      }

      id = R.id.lv_sport_record;
      ListView lvSportRecord = rootView.findViewById(id);
      if (lvSportRecord == null) {
        break missingId;
      }

      id = R.id.refresh_sport_record_list;
      // findViewById is generic, so the cast happens on assignment. A view with this id but of
      // another class throws ClassCastException here rather than returning null.
      SmartRefreshLayout refreshSportRecordList = rootView.findViewById(id);
      if (refreshSportRecordList == null) {
        break missingId;
      }

      id = R.id.rl_navigation_title;
      RelativeLayout rlNavigationTitle = rootView.findViewById(id);
      if (rlNavigationTitle == null) {
        break missingId;
      }

      id = R.id.rl_sport_record_list_screen;
      RelativeLayout rlSportRecordListScreen = rootView.findViewById(id);
      if (rlSportRecordListScreen == null) {
        break missingId;
      }

      id = R.id.rl_sport_record_null;
      RelativeLayout rlSportRecordNull = rootView.findViewById(id);
      if (rlSportRecordNull == null) {
        break missingId;
      }

      id = R.id.rl_sport_record_title;
      RelativeLayout rlSportRecordTitle = rootView.findViewById(id);
      if (rlSportRecordTitle == null) {
        break missingId;
      }

      id = R.id.tv_navigation_title;
      TextView tvNavigationTitle = rootView.findViewById(id);
      if (tvNavigationTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout, even when
      // all ten children exist.
      return new ActivitySportRecordBinding((RelativeLayout) rootView, gvSportListHead,
          ibtnNavigationBarLeft, ivSportRecordNull, lvSportRecord, refreshSportRecordList,
          rlNavigationTitle, rlSportRecordListScreen, rlSportRecordNull, rlSportRecordTitle,
          tvNavigationTitle);
    }
    // getResourceName turns the integer id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
