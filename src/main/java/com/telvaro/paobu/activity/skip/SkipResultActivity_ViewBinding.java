/*
 * Finds the skip result screen's views under a root view, stores them in the activity's fields,
 * and sends clicks on the back, share and again buttons to the activity's single onClick. The
 * one-argument constructor passes the window's decor view as the root to the two-argument
 * constructor, which does every lookup. Each required lookup fails if its id is absent or the view
 * has the wrong type. unbind works only once: it nulls every bound field, detaches the three click
 * listeners and drops its own references, and a second call throws.
 */
package com.telvaro.paobu.activity.skip;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;

public class SkipResultActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity; it is set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private SkipResultActivity activity;

  /**
   * Kept only so unbind can remove the back button's listener; shareButton and againButton play
   * the same role for the other two buttons.
   */
  private View backButton;

  private View shareButton;

  private View againButton;

  @UiThread
  public SkipResultActivity_ViewBinding(SkipResultActivity target) {
    // The decor view covers the whole window, so the activity's content must already be set before
    // this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    SkipResultActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call is stopped by the guard above.
    activity = null;

    target.ivSkipResultPhoto = null;
    target.tvTreadmillResultNickname = null;
    target.tvTreadmillResultTime = null;
    target.tvSkipResultCount = null;
    target.llSkipResultCount = null;
    target.tvSkipResultDuration = null;
    target.tvSkipResultCal = null;
    target.tvSkipResultTripCount = null;
    target.tvSkipResultAveFreq = null;
    target.tvSkipResultFastFreq = null;
    target.tvSkipResultContinuousSkip = null;
    target.llSkipResultFreqs = null;
    target.llSkipResultData = null;
    target.scrollViewNormalTreadmill = null;
    target.ibtnSkipResultBack = null;
    target.ibtnSkipResultShare = null;
    target.btnSkipResultAgain = null;
    target.pbSkipResult = null;
    target.rlSkipResultProgressbar = null;
    target.rlSkipShareData = null;
    target.tvSkipResultSportType = null;
    target.layoutSportCalorie = null;

    // Removing the listeners matters because each anonymous listener captures the activity, and
    // the view would otherwise keep it reachable.
    backButton.setOnClickListener(null);
    backButton = null;
    shareButton.setOnClickListener(null);
    shareButton = null;
    againButton.setOnClickListener(null);
    againButton = null;
  }

  @UiThread
  public SkipResultActivity_ViewBinding(final SkipResultActivity activity, View source) {
    this.activity = activity;

    // Each call searches source for the id and casts the result to the given class; the quoted
    // text is used only in the failure message.
    activity.ivSkipResultPhoto = Utils.findRequiredViewAsType(source, R.id.iv_skip_result_photo, "field 'ivSkipResultPhoto'", CircleImageView.class);
    activity.tvTreadmillResultNickname = Utils.findRequiredViewAsType(source, R.id.tv_treadmill_result_nickname, "field 'tvTreadmillResultNickname'", TextView.class);
    activity.tvTreadmillResultTime = Utils.findRequiredViewAsType(source, R.id.tv_treadmill_result_time, "field 'tvTreadmillResultTime'", TextView.class);
    activity.tvSkipResultCount = Utils.findRequiredViewAsType(source, R.id.tv_skip_result_count, "field 'tvSkipResultCount'", TextView.class);
    activity.llSkipResultCount = Utils.findRequiredViewAsType(source, R.id.ll_skip_result_count, "field 'llSkipResultCount'", LinearLayout.class);
    activity.tvSkipResultDuration = Utils.findRequiredViewAsType(source, R.id.tv_skip_result_duration, "field 'tvSkipResultDuration'", TextView.class);
    activity.tvSkipResultCal = Utils.findRequiredViewAsType(source, R.id.tv_skip_result_cal, "field 'tvSkipResultCal'", TextView.class);
    activity.tvSkipResultTripCount = Utils.findRequiredViewAsType(source, R.id.tv_skip_result_trip_count, "field 'tvSkipResultTripCount'", TextView.class);
    activity.tvSkipResultAveFreq = Utils.findRequiredViewAsType(source, R.id.tv_skip_result_ave_freq, "field 'tvSkipResultAveFreq'", TextView.class);
    activity.tvSkipResultFastFreq = Utils.findRequiredViewAsType(source, R.id.tv_skip_result_fast_freq, "field 'tvSkipResultFastFreq'", TextView.class);
    activity.tvSkipResultContinuousSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip_result_continuous_skip, "field 'tvSkipResultContinuousSkip'", TextView.class);
    activity.llSkipResultFreqs = Utils.findRequiredViewAsType(source, R.id.ll_skip_result_freqs, "field 'llSkipResultFreqs'", LinearLayout.class);
    activity.llSkipResultData = Utils.findRequiredViewAsType(source, R.id.ll_skip_result_data, "field 'llSkipResultData'", LinearLayout.class);
    activity.scrollViewNormalTreadmill = Utils.findRequiredViewAsType(source, R.id.scroll_view_normal_treadmill, "field 'scrollViewNormalTreadmill'", ScrollView.class);
    // One local is reused for the three clickable views: each is fetched as a plain View, cast for
    // its typed field, and also stored so unbind can detach its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ibtn_skip_result_back, "field 'ibtnSkipResultBack' and method 'onClick'");
    activity.ibtnSkipResultBack = Utils.castView(view, R.id.ibtn_skip_result_back, "field 'ibtnSkipResultBack'", ImageButton.class);
    backButton = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding one to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three buttons call the same handler with the clicked view, so the activity must tell
        // them apart by that view, for example by its id.
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_skip_result_share, "field 'ibtnSkipResultShare' and method 'onClick'");
    activity.ibtnSkipResultShare = Utils.castView(view, R.id.ibtn_skip_result_share, "field 'ibtnSkipResultShare'", ImageButton.class);
    shareButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_skip_result_again, "field 'btnSkipResultAgain' and method 'onClick'");
    activity.btnSkipResultAgain = Utils.castView(view, R.id.btn_skip_result_again, "field 'btnSkipResultAgain'", Button.class);
    againButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    activity.pbSkipResult = Utils.findRequiredViewAsType(source, R.id.pb_skip_result, "field 'pbSkipResult'", ProgressBar.class);
    activity.rlSkipResultProgressbar = Utils.findRequiredViewAsType(source, R.id.rl_skip_result_progressbar, "field 'rlSkipResultProgressbar'", RelativeLayout.class);
    // The cast type here is LinearLayout, so the view with this id must be a LinearLayout or a
    // subclass of it, or binding fails.
    activity.rlSkipShareData = Utils.findRequiredViewAsType(source, R.id.rl_skip_share_data, "field 'rlSkipShareData'", LinearLayout.class);
    activity.tvSkipResultSportType = Utils.findRequiredViewAsType(source, R.id.tv_skip_result_sport_type, "field 'tvSkipResultSportType'", TextView.class);
    // Bound as a plain View with no cast, so any view type is accepted for this id.
    activity.layoutSportCalorie = Utils.findRequiredView(source, R.id.layout_sport_calorie, "field 'layoutSportCalorie'");
  }
}
