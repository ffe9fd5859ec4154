package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.CircleImageView;

/**
 * Holds a typed reference to each view with an id in activity_skip_result, under a RelativeLayout
 * root. Every field is non-null, because bind() builds an instance only after every lookup has
 * succeeded.
 */
public final class SkipResultBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnSkipResultAgain;

    @NonNull
    public final ImageButton ibtnSkipResultBack;

    @NonNull
    public final ImageButton ibtnSkipResultShare;

    @NonNull
    public final CircleImageView ivSkipResultPhoto;

    /**
     * This is a nested binding over the included calorie layout, not a plain view. Its own fields
     * are reached through it.
     */
    @NonNull
    public final LayoutSportCalorieBinding layoutSportCalorie;

    @NonNull
    public final LinearLayout llSkipResultCount;

    @NonNull
    public final LinearLayout llSkipResultData;

    @NonNull
    public final LinearLayout llSkipResultFreqs;

    @NonNull
    public final ProgressBar pbSkipResult;

    @NonNull
    public final RelativeLayout rlSkipResultNavigationBar;

    @NonNull
    public final RelativeLayout rlSkipResultProgressbar;

    /**
     * The field is typed LinearLayout despite its prefix. Whatever the layout holds under
     * rl_skip_share_data must be a LinearLayout, or the assignment in bind() fails with a
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout rlSkipShareData;

    @NonNull
    public final ScrollView scrollViewNormalTreadmill;

    @NonNull
    public final TextView tvSkipResultAveFreq;

    @NonNull
    public final TextView tvSkipResultCal;

    @NonNull
    public final TextView tvSkipResultContinuousSkip;

    @NonNull
    public final TextView tvSkipResultCount;

    @NonNull
    public final TextView tvSkipResultDuration;

    @NonNull
    public final TextView tvSkipResultFastFreq;

    @NonNull
    public final TextView tvSkipResultSportType;

    @NonNull
    public final TextView tvSkipResultTripCount;

    @NonNull
    public final TextView tvTreadmillResultNickname;

    @NonNull
    public final TextView tvTreadmillResultTime;

    /**
     * The constructor is private, so bind() is the only path that creates an instance.
     */
    private SkipResultBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSkipResultAgain,
                                  @NonNull ImageButton ibtnSkipResultBack,
                                  @NonNull ImageButton ibtnSkipResultShare,
                                  @NonNull CircleImageView ivSkipResultPhoto,
                                  @NonNull LayoutSportCalorieBinding layoutSportCalorie, @NonNull LinearLayout llSkipResultCount,
                                  @NonNull LinearLayout llSkipResultData,
                                  @NonNull LinearLayout llSkipResultFreqs,
                                  @NonNull ProgressBar pbSkipResult,
                                  @NonNull RelativeLayout rlSkipResultNavigationBar,
                                  @NonNull RelativeLayout rlSkipResultProgressbar,
                                  @NonNull LinearLayout rlSkipShareData,
                                  @NonNull ScrollView scrollViewNormalTreadmill,
                                  @NonNull TextView tvSkipResultAveFreq, @NonNull TextView tvSkipResultCal,
                                  @NonNull TextView tvSkipResultContinuousSkip,
                                  @NonNull TextView tvSkipResultCount,
                                  @NonNull TextView tvSkipResultDuration,
                                  @NonNull TextView tvSkipResultFastFreq,
                                  @NonNull TextView tvSkipResultSportType,
                                  @NonNull TextView tvSkipResultTripCount,
                                  @NonNull TextView tvTreadmillResultNickname,
                                  @NonNull TextView tvTreadmillResultTime) {
        this.rootView = rootView;
        this.btnSkipResultAgain = btnSkipResultAgain;
        this.ibtnSkipResultBack = ibtnSkipResultBack;
        this.ibtnSkipResultShare = ibtnSkipResultShare;
        this.ivSkipResultPhoto = ivSkipResultPhoto;
        this.layoutSportCalorie = layoutSportCalorie;
        this.llSkipResultCount = llSkipResultCount;
        this.llSkipResultData = llSkipResultData;
        this.llSkipResultFreqs = llSkipResultFreqs;
        this.pbSkipResult = pbSkipResult;
        this.rlSkipResultNavigationBar = rlSkipResultNavigationBar;
        this.rlSkipResultProgressbar = rlSkipResultProgressbar;
        this.rlSkipShareData = rlSkipShareData;
        this.scrollViewNormalTreadmill = scrollViewNormalTreadmill;
        this.tvSkipResultAveFreq = tvSkipResultAveFreq;
        this.tvSkipResultCal = tvSkipResultCal;
        this.tvSkipResultContinuousSkip = tvSkipResultContinuousSkip;
        this.tvSkipResultCount = tvSkipResultCount;
        this.tvSkipResultDuration = tvSkipResultDuration;
        this.tvSkipResultFastFreq = tvSkipResultFastFreq;
        this.tvSkipResultSportType = tvSkipResultSportType;
        this.tvSkipResultTripCount = tvSkipResultTripCount;
        this.tvTreadmillResultNickname = tvTreadmillResultNickname;
        this.tvTreadmillResultTime = tvTreadmillResultTime;
    }

    /**
     * This returns the view given to bind(), which was cast to RelativeLayout there.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates the view binding.
     */
    @NonNull
    public static SkipResultBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes get no LayoutParams from a parent. The
        // caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the view binding that is a child of {@code parent}.
     */
    @NonNull
    public static SkipResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // The layout is always inflated detached. This way the returned view is the layout root
        // rather than the parent, while a non-null parent still supplies matching LayoutParams.
        View view = inflater.inflate(R.layout.activity_skip_result, parent, false);
        // If attachToParent is true and parent is null, the addView call below throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the view binding to an existing view.
     */
    @NonNull
    public static SkipResultBinding bind(@NonNull View rootView) {
        // This holds the id of the lookup in progress. When a lookup fails, it is the first
        // missing id, and the exception below reports it.
        int id;
        // Any failed lookup leaves this labeled block and falls through to the throw after it.
        // Only the path where every view is found returns. The lookups only search below rootView,
        // so a root carrying one of these ids does not count.
        missingId:
        {
            id = R.id.btn_skip_result_again;
            Button btnSkipResultAgain = ViewBindings.findChildViewById(rootView, id);
            if (btnSkipResultAgain != null) {
                id = R.id.ibtn_skip_result_back;
                ImageButton ibtnSkipResultBack = ViewBindings.findChildViewById(rootView, id);
                if (ibtnSkipResultBack != null) {
                    id = R.id.ibtn_skip_result_share;
                    ImageButton ibtnSkipResultShare = ViewBindings.findChildViewById(rootView, id);
                    if (ibtnSkipResultShare != null) {
                        id = R.id.iv_skip_result_photo;
                        CircleImageView ivSkipResultPhoto = ViewBindings.findChildViewById(rootView, id);
                        if (ivSkipResultPhoto != null) {
                            id = R.id.layout_sport_calorie;
                            // This is fetched as a plain View because it is the root of an
                            // included layout. The nested binding is built from it on the next
                            // line.
                            View layoutSportCalorie = ViewBindings.findChildViewById(rootView, id);
                            if (layoutSportCalorie != null) {
                                // The nested bind runs before the remaining lookups. If it fails,
                                // it throws with the included layout's own message, and this
                                // method's message never appears.
                                LayoutSportCalorieBinding layoutSportCalorieBinding = LayoutSportCalorieBinding.bind(layoutSportCalorie);
                                id = R.id.ll_skip_result_count;
                                LinearLayout llSkipResultCount = ViewBindings.findChildViewById(rootView, id);
                                if (llSkipResultCount != null) {
                                    id = R.id.ll_skip_result_data;
                                    LinearLayout llSkipResultData = ViewBindings.findChildViewById(rootView, id);
                                    if (llSkipResultData != null) {
                                        id = R.id.ll_skip_result_freqs;
                                        LinearLayout llSkipResultFreqs = ViewBindings.findChildViewById(rootView, id);
                                        if (llSkipResultFreqs != null) {
                                            id = R.id.pb_skip_result;
                                            ProgressBar pbSkipResult = ViewBindings.findChildViewById(rootView, id);
                                            if (pbSkipResult != null) {
                                                id = R.id.rl_skip_result_navigation_bar;
                                                RelativeLayout rlSkipResultNavigationBar = ViewBindings.findChildViewById(rootView, id);
                                                if (rlSkipResultNavigationBar != null) {
                                                    id = R.id.rl_skip_result_progressbar;
                                                    RelativeLayout rlSkipResultProgressbar = ViewBindings.findChildViewById(rootView, id);
                                                    if (rlSkipResultProgressbar != null) {
                                                        id = R.id.rl_skip_share_data;
                                                        LinearLayout rlSkipShareData = ViewBindings.findChildViewById(rootView, id);
                                                        if (rlSkipShareData != null) {
                                                            id = R.id.scroll_view_normal_treadmill;
                                                            ScrollView scrollViewNormalTreadmill = ViewBindings.findChildViewById(rootView, id);
                                                            if (scrollViewNormalTreadmill != null) {
                                                                id = R.id.tv_skip_result_ave_freq;
                                                                TextView tvSkipResultAveFreq = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvSkipResultAveFreq != null) {
                                                                    id = R.id.tv_skip_result_cal;
                                                                    TextView tvSkipResultCal = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvSkipResultCal != null) {
                                                                        id = R.id.tv_skip_result_continuous_skip;
                                                                        TextView tvSkipResultContinuousSkip = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvSkipResultContinuousSkip != null) {
                                                                            id = R.id.tv_skip_result_count;
                                                                            TextView tvSkipResultCount = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvSkipResultCount != null) {
                                                                                id = R.id.tv_skip_result_duration;
                                                                                TextView tvSkipResultDuration = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvSkipResultDuration != null) {
                                                                                    id = R.id.tv_skip_result_fast_freq;
                                                                                    TextView tvSkipResultFastFreq = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvSkipResultFastFreq != null) {
                                                                                        id = R.id.tv_skip_result_sport_type;
                                                                                        TextView tvSkipResultSportType = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvSkipResultSportType != null) {
                                                                                            id = R.id.tv_skip_result_trip_count;
                                                                                            TextView tvSkipResultTripCount = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvSkipResultTripCount != null) {
                                                                                                id = R.id.tv_treadmill_result_nickname;
                                                                                                TextView tvTreadmillResultNickname = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvTreadmillResultNickname != null) {
                                                                                                    id = R.id.tv_treadmill_result_time;
                                                                                                    TextView tvTreadmillResultTime = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvTreadmillResultTime != null) {
                                                                                                        // The root cast happens last. So a view whose root
                                                                                                        // is not a RelativeLayout throws a
                                                                                                        // ClassCastException, even after all children were
                                                                                                        // found.
                                                                                                        return new SkipResultBinding((RelativeLayout) rootView, btnSkipResultAgain, ibtnSkipResultBack, ibtnSkipResultShare, ivSkipResultPhoto, layoutSportCalorieBinding, llSkipResultCount, llSkipResultData, llSkipResultFreqs, pbSkipResult, rlSkipResultNavigationBar, rlSkipResultProgressbar, rlSkipShareData, scrollViewNormalTreadmill, tvSkipResultAveFreq, tvSkipResultCal, tvSkipResultContinuousSkip, tvSkipResultCount, tvSkipResultDuration, tvSkipResultFastFreq, tvSkipResultSportType, tvSkipResultTripCount, tvTreadmillResultNickname, tvTreadmillResultTime);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This resolves the numeric id to its package:type/name form, so the message names the
        // view. The id must exist in these resources, or getResourceName throws instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view is reported as a NullPointerException rather than a null
        // binding. Callers never receive a partly filled instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
