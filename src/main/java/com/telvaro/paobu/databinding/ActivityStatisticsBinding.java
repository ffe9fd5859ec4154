/*
 * Collects typed references to the twelve child views of the activity_statistics layout, plus its
 * root, into one immutable object. Both inflate overloads create the tree from that layout and
 * delegate to bind. bind resolves each id in turn and only constructs the binding when every
 * lookup succeeds. Otherwise it throws a NullPointerException carrying the resource name of the
 * first id not found. Two of the views are classes from the app's own defineView package, so the
 * layout must declare exactly those classes for the typed lookups to succeed.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.PagerSlidingTabStrip;
import com.telvaro.paobu.defineView.WrapContentHeightViewPager;

public final class ActivityStatisticsBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout. bind's cast requires the layout's top element to be
   * that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields are final and set only in the constructor, so they reflect the tree as it
   * stood when bind ran.
   */
  @NonNull
  public final GridView gvStatisticListHead;

  @NonNull
  public final ImageButton ibtnNavigationBarLeft;

  @NonNull
  public final ImageButton ibtnStatisticShare;

  @NonNull
  public final ProgressBar pbWeightResult;

  @NonNull
  public final RelativeLayout rlNavigationTitle;

  @NonNull
  public final RelativeLayout rlStatistic;

  @NonNull
  public final RelativeLayout rlStatisticListScreen;

  @NonNull
  public final RelativeLayout rlStatisticTitle;

  @NonNull
  public final RelativeLayout rlWeightResultProgressbar;

  @NonNull
  public final PagerSlidingTabStrip statisticTab;

  @NonNull
  public final TextView tvNavigationTitle;

  @NonNull
  public final WrapContentHeightViewPager viewpagerStatisticsPage;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private ActivityStatisticsBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView gvStatisticListHead, @NonNull ImageButton ibtnNavigationBarLeft,
      @NonNull ImageButton ibtnStatisticShare, @NonNull ProgressBar pbWeightResult,
      @NonNull RelativeLayout rlNavigationTitle, @NonNull RelativeLayout rlStatistic,
      @NonNull RelativeLayout rlStatisticListScreen, @NonNull RelativeLayout rlStatisticTitle,
      @NonNull RelativeLayout rlWeightResultProgressbar,
      @NonNull PagerSlidingTabStrip statisticTab, @NonNull TextView tvNavigationTitle,
      @NonNull WrapContentHeightViewPager viewpagerStatisticsPage) {
    this.rootView = rootView;
    this.gvStatisticListHead = gvStatisticListHead;
    this.ibtnNavigationBarLeft = ibtnNavigationBarLeft;
    this.ibtnStatisticShare = ibtnStatisticShare;
    this.pbWeightResult = pbWeightResult;
    this.rlNavigationTitle = rlNavigationTitle;
    this.rlStatistic = rlStatistic;
    this.rlStatisticListScreen = rlStatisticListScreen;
    this.rlStatisticTitle = rlStatisticTitle;
    this.rlWeightResultProgressbar = rlWeightResultProgressbar;
    this.statisticTab = statisticTab;
    this.tvNavigationTitle = tvNavigationTitle;
    this.viewpagerStatisticsPage = viewpagerStatisticsPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, as when the tree becomes an
    // activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root; attaching is then
    // done by hand. Passing true would return the parent, and bind would search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_statistics, parent, false);
    // A true flag with a null parent fails at addView, so callers asking to attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any lookup abandon construction with one break, leaving id set to the
    // failing resource. Lookups follow alphabetical order of id name. If statistic_tab and
    // viewpager_statistics_page are both absent, statistic_tab is reported.
    missingId: {
      id = R.id.gv_statistic_list_head;
      GridView gvStatisticListHead = rootView.findViewById(id);
      if (gvStatisticListHead == null) {
        break missingId;
      }

      id = R.id.ibtn_navigation_bar_left;
      ImageButton ibtnNavigationBarLeft = rootView.findViewById(id);
      if (ibtnNavigationBarLeft == null) {
        break missingId;
      }

      id = R.id.ibtn_statistic_share;
      ImageButton ibtnStatisticShare = rootView.findViewById(id);
      if (ibtnStatisticShare == null) {
        break missingId;
      }

      id = R.id.pb_weight_result;
      // Lookups also search the root itself, not only its descendants, so an id on the root view
      // would match here too.
      ProgressBar pbWeightResult = rootView.findViewById(id);
      if (pbWeightResult == null) {
        break missingId;
      }

      id = R.id.rl_navigation_title;
      RelativeLayout rlNavigationTitle = rootView.findViewById(id);
      if (rlNavigationTitle == null) {
        break missingId;
      }

      id = R.id.rl_statistic;
      RelativeLayout rlStatistic = rootView.findViewById(id);
      if (rlStatistic == null) {
        break missingId;
      }

      id = R.id.rl_statistic_list_screen;
      RelativeLayout rlStatisticListScreen = rootView.findViewById(id);
      if (rlStatisticListScreen == null) {
        break missingId;
      }

      id = R.id.rl_statistic_title;
      RelativeLayout rlStatisticTitle = rootView.findViewById(id);
      if (rlStatisticTitle == null) {
        break missingId;
      }

      id = R.id.rl_weight_result_progressbar;
      RelativeLayout rlWeightResultProgressbar = rootView.findViewById(id);
      if (rlWeightResultProgressbar == null) {
        break missingId;
      }

      id = R.id.statistic_tab;
      // The generic findViewById casts on assignment. A view with this id but a different class
      // raises ClassCastException rather than the missing-id error.
      PagerSlidingTabStrip statisticTab = rootView.findViewById(id);
      if (statisticTab == null) {
        break missingId;
      }

      id = R.id.tv_navigation_title;
      TextView tvNavigationTitle = rootView.findViewById(id);
      if (tvNavigationTitle == null) {
        break missingId;
      }

      id = R.id.viewpager_statistics_page;
      WrapContentHeightViewPager viewpagerStatisticsPage = rootView.findViewById(id);
      if (viewpagerStatisticsPage == null) {
        break missingId;
      }

      // The root cast happens only after all twelve lookups succeed, so a wrong root class
      // surfaces as ClassCastException, not as a missing id.
      return new ActivityStatisticsBinding((RelativeLayout) rootView, gvStatisticListHead,
          ibtnNavigationBarLeft, ibtnStatisticShare, pbWeightResult, rlNavigationTitle, rlStatistic,
          rlStatisticListScreen, rlStatisticTitle, rlWeightResultProgressbar, statisticTab,
          tvNavigationTitle, viewpagerStatisticsPage);
    }
    // Converts the stored integer id to its resource name so the exception text identifies the
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
