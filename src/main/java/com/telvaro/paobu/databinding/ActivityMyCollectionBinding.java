/*
 * Binds the collection screen layout to typed view references. inflate turns the layout resource
 * into views and hands the root to bind, which looks up eight child views by resource id and wraps
 * them with the root in one object. Callers then reach each view through the public final fields
 * and use getRoot for the whole tree, for example as an activity's content view. A missing child
 * makes bind throw instead of returning a partial binding.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.telvaro.paobu.R;

public final class ActivityMyCollectionBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout mRootView;

  @androidx.annotation.NonNull
  public final ImageView ivBack;

  @androidx.annotation.NonNull
  public final ImageView ivSportTopSelectLine;

  @androidx.annotation.NonNull
  public final LinearLayout llSportTopLine;

  @androidx.annotation.NonNull
  public final TextView tvActionCoursePage;

  @androidx.annotation.NonNull
  public final TextView tvCollectionCoursePage;

  @androidx.annotation.NonNull
  public final TextView tvCollectionDiscoverPage;

  @androidx.annotation.NonNull
  public final ViewPager vpCollectionPage;

  @androidx.annotation.NonNull
  public final TextView windowTileText;

  /**
   * Private so that instances come only from bind, which has already checked that each child view
   * is present before calling it.
   */
  private ActivityMyCollectionBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ImageView ivBack,
      @androidx.annotation.NonNull ImageView ivSportTopSelectLine,
      @androidx.annotation.NonNull LinearLayout llSportTopLine,
      @androidx.annotation.NonNull TextView tvActionCoursePage,
      @androidx.annotation.NonNull TextView tvCollectionCoursePage,
      @androidx.annotation.NonNull TextView tvCollectionDiscoverPage,
      @androidx.annotation.NonNull ViewPager vpCollectionPage,
      @androidx.annotation.NonNull TextView windowTileText) {
    this.mRootView = rootView;
    this.ivBack = ivBack;
    this.ivSportTopSelectLine = ivSportTopSelectLine;
    this.llSportTopLine = llSportTopLine;
    this.tvActionCoursePage = tvActionCoursePage;
    this.tvCollectionCoursePage = tvCollectionCoursePage;
    this.tvCollectionDiscoverPage = tvCollectionDiscoverPage;
    this.vpCollectionPage = vpCollectionPage;
    this.windowTileText = windowTileText;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return mRootView;
  }

  @androidx.annotation.NonNull
  public static ActivityMyCollectionBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityMyCollectionBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater returns the
    // parent rather than the new view when it attaches. The parent is still passed so the root's
    // layout params are built for it, and addView then attaches the inflated root.
    View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityMyCollectionBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below. id always
    // holds the id of the lookup tried last, so the message names exactly the missing view.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById searches the children of rootView and returns null when no view has that
      // id.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_sport_top_select_line;
      ImageView ivSportTopSelectLine = ViewBindings.findChildViewById(rootView, id);
      if (ivSportTopSelectLine == null) {
        break missingId;
      }

      id = R.id.ll_sport_top_line;
      LinearLayout llSportTopLine = ViewBindings.findChildViewById(rootView, id);
      if (llSportTopLine == null) {
        break missingId;
      }

      id = R.id.tv_action_course_page;
      TextView tvActionCoursePage = ViewBindings.findChildViewById(rootView, id);
      if (tvActionCoursePage == null) {
        break missingId;
      }

      id = R.id.tv_collection_course_page;
      TextView tvCollectionCoursePage = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionCoursePage == null) {
        break missingId;
      }

      id = R.id.tv_collection_discover_page;
      TextView tvCollectionDiscoverPage = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionDiscoverPage == null) {
        break missingId;
      }

      id = R.id.vp_collection_page;
      ViewPager vpCollectionPage = ViewBindings.findChildViewById(rootView, id);
      if (vpCollectionPage == null) {
        break missingId;
      }

      id = R.id.windowTileText;
      TextView windowTileText = ViewBindings.findChildViewById(rootView, id);
      if (windowTileText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast requires the root view itself to be
      // a LinearLayout, otherwise a ClassCastException is thrown.
      return new ActivityMyCollectionBinding((LinearLayout) rootView, ivBack, ivSportTopSelectLine,
          llSportTopLine, tvActionCoursePage, tvCollectionCoursePage, tvCollectionDiscoverPage,
          vpCollectionPage, windowTileText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, for
    // example com.telvaro.paobu:id/iv_back when iv_back is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
