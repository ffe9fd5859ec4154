/*
 * Binds the fragment_home layout to typed view references. The inflate overloads build the view
 * tree and pass its root to bind. bind looks up twenty-four child views by id, stops at the first
 * one that is absent, and otherwise hands all of them to the private constructor together with the
 * root cast to RelativeLayout. Callers then reach the views through final public fields and the
 * root through getRoot, with no id lookups of their own. bind is the only code that calls the
 * constructor, so every instance has passed all twenty-four checks.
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
import androidx.viewpager.widget.ViewPager;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.HorizontalRecycleView;
import com.telvaro.paobu.defineView.MyListView;
import com.telvaro.paobu.defineView.UpRollMessageView;

/**
 * Implements ViewBinding only through getRoot; every other member is either a view field or a
 * static factory, and instances never change after construction.
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, kept private and exposed only through getRoot under
     * its narrower RelativeLayout type.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds the view with id banner_home_page; llHomeBannerDots sits beside it in the same layout.
     */
    @NonNull
    public final ViewPager bannerHomePage;

    @NonNull
    public final ImageView ivHomeTipsIcon;

    @NonNull
    public final ImageView ivNaviagtionBarRight;

    @NonNull
    public final RelativeLayout layoutHome;

    @NonNull
    public final LinearLayout llHomeBannerDots;

    /**
     * lvActivationHomePage and lvLiveHomePage are typed as MyListView, so the layout must declare
     * that class under these ids or the assignment in bind fails.
     */
    @NonNull
    public final MyListView lvActivationHomePage;

    @NonNull
    public final MyListView lvLiveHomePage;

    @NonNull
    public final RecyclerView rcvCourseHomePage;

    /**
     * rcvPlanHomePage and rcvTrainerHomePage are HorizontalRecycleView, while rcvCourseHomePage
     * just above is a plain RecyclerView; changing a view class in the layout means changing the
     * matching field type here.
     */
    @NonNull
    public final HorizontalRecycleView rcvPlanHomePage;

    @NonNull
    public final HorizontalRecycleView rcvTrainerHomePage;

    @NonNull
    public final RelativeLayout rlBanner;

    @NonNull
    public final RelativeLayout rlHomeCourseLiveMore;

    @NonNull
    public final RelativeLayout rlHomePlanMore;

    @NonNull
    public final RelativeLayout rlHomeTips;

    @NonNull
    public final TextView tvHomeActivationMore;

    @NonNull
    public final TextView tvHomeCourseLiveMore;

    @NonNull
    public final TextView tvHomeCourseMore;

    @NonNull
    public final TextView tvHomePageInfo;

    @NonNull
    public final TextView tvHomePagePlan;

    @NonNull
    public final TextView tvHomePlanMore;

    /**
     * tvWeekCalorie, tvWeekTotalLongTime and tvWeekTotalTime map to the ids tv_week_calorie,
     * tv_week_total_long_time and tv_week_total_time.
     */
    @NonNull
    public final TextView tvWeekCalorie;

    @NonNull
    public final TextView tvWeekTotalLongTime;

    @NonNull
    public final TextView tvWeekTotalTime;

    @NonNull
    public final UpRollMessageView upRollMessageView;

    private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager bannerHomePage,
            @NonNull ImageView ivHomeTipsIcon, @NonNull ImageView ivNaviagtionBarRight,
            @NonNull RelativeLayout layoutHome, @NonNull LinearLayout llHomeBannerDots,
            @NonNull MyListView lvActivationHomePage, @NonNull MyListView lvLiveHomePage,
            @NonNull RecyclerView rcvCourseHomePage, @NonNull HorizontalRecycleView rcvPlanHomePage,
            @NonNull HorizontalRecycleView rcvTrainerHomePage, @NonNull RelativeLayout rlBanner,
            @NonNull RelativeLayout rlHomeCourseLiveMore, @NonNull RelativeLayout rlHomePlanMore,
            @NonNull RelativeLayout rlHomeTips, @NonNull TextView tvHomeActivationMore,
            @NonNull TextView tvHomeCourseLiveMore, @NonNull TextView tvHomeCourseMore,
            @NonNull TextView tvHomePageInfo, @NonNull TextView tvHomePagePlan,
            @NonNull TextView tvHomePlanMore, @NonNull TextView tvWeekCalorie,
            @NonNull TextView tvWeekTotalLongTime, @NonNull TextView tvWeekTotalTime,
            @NonNull UpRollMessageView upRollMessageView) {
        this.rootView = rootView;
        this.bannerHomePage = bannerHomePage;
        this.ivHomeTipsIcon = ivHomeTipsIcon;
        this.ivNaviagtionBarRight = ivNaviagtionBarRight;
        this.layoutHome = layoutHome;
        this.llHomeBannerDots = llHomeBannerDots;
        this.lvActivationHomePage = lvActivationHomePage;
        this.lvLiveHomePage = lvLiveHomePage;
        this.rcvCourseHomePage = rcvCourseHomePage;
        this.rcvPlanHomePage = rcvPlanHomePage;
        this.rcvTrainerHomePage = rcvTrainerHomePage;
        this.rlBanner = rlBanner;
        this.rlHomeCourseLiveMore = rlHomeCourseLiveMore;
        this.rlHomePlanMore = rlHomePlanMore;
        this.rlHomeTips = rlHomeTips;
        this.tvHomeActivationMore = tvHomeActivationMore;
        this.tvHomeCourseLiveMore = tvHomeCourseLiveMore;
        this.tvHomeCourseMore = tvHomeCourseMore;
        this.tvHomePageInfo = tvHomePageInfo;
        this.tvHomePagePlan = tvHomePagePlan;
        this.tvHomePlanMore = tvHomePlanMore;
        this.tvWeekCalorie = tvWeekCalorie;
        this.tvWeekTotalLongTime = tvWeekTotalLongTime;
        this.tvWeekTotalTime = tvWeekTotalTime;
        this.upRollMessageView = upRollMessageView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Narrows the View return type of ViewBinding.getRoot to RelativeLayout; this is valid
        // because bind has already cast the root.
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false, so the root gets no layout params from a
        // parent and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attachToRoot stays false so the call returns the layout's own root rather than the
        // parent.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            // attachToParent set to true requires a non-null parent, or a NullPointerException is
            // thrown here before bind runs.
            parent.addView(root);
        }
        // Attaching happens before binding, so if a view turns out to be missing, the root has
        // already been added to the parent when bind throws.
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Each step assigns id before its lookup, so after a break id holds exactly the id that
        // failed. When several views are missing, only the first in this order is reported; for
        // example, if rl_banner and tv_week_calorie are both absent, the message names rl_banner.
        missingId: {
            id = R.id.banner_home_page;
            // findChildViewById is generic and its result is cast to the declared local type, so a
            // view that has the right id but a different class fails here with ClassCastException
            // instead of the missing-view message.
            ViewPager bannerHomePage = ViewBindings.findChildViewById(rootView, id);
            if (bannerHomePage == null) {
                break missingId;
            }

            id = R.id.iv_home_tips_icon;
            ImageView ivHomeTipsIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeTipsIcon == null) {
                break missingId;
            }

            id = R.id.iv_naviagtion_bar_right;
            ImageView ivNaviagtionBarRight = ViewBindings.findChildViewById(rootView, id);
            if (ivNaviagtionBarRight == null) {
                break missingId;
            }

            id = R.id.layout_home;
            RelativeLayout layoutHome = ViewBindings.findChildViewById(rootView, id);
            if (layoutHome == null) {
                break missingId;
            }

            id = R.id.ll_home_banner_dots;
            LinearLayout llHomeBannerDots = ViewBindings.findChildViewById(rootView, id);
            if (llHomeBannerDots == null) {
                break missingId;
            }

            id = R.id.lv_activation_home_page;
            MyListView lvActivationHomePage = ViewBindings.findChildViewById(rootView, id);
            if (lvActivationHomePage == null) {
                break missingId;
            }

            id = R.id.lv_live_home_page;
            MyListView lvLiveHomePage = ViewBindings.findChildViewById(rootView, id);
            if (lvLiveHomePage == null) {
                break missingId;
            }

            id = R.id.rcv_course_home_page;
            RecyclerView rcvCourseHomePage = ViewBindings.findChildViewById(rootView, id);
            if (rcvCourseHomePage == null) {
                break missingId;
            }

            id = R.id.rcv_plan_home_page;
            HorizontalRecycleView rcvPlanHomePage = ViewBindings.findChildViewById(rootView, id);
            if (rcvPlanHomePage == null) {
                break missingId;
            }

            id = R.id.rcv_trainer_home_page;
            HorizontalRecycleView rcvTrainerHomePage = ViewBindings.findChildViewById(rootView, id);
            if (rcvTrainerHomePage == null) {
                break missingId;
            }

            id = R.id.rl_banner;
            RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
            if (rlBanner == null) {
                break missingId;
            }

            id = R.id.rl_home_course_live_more;
            RelativeLayout rlHomeCourseLiveMore = ViewBindings.findChildViewById(rootView, id);
            if (rlHomeCourseLiveMore == null) {
                break missingId;
            }

            id = R.id.rl_home_plan_more;
            RelativeLayout rlHomePlanMore = ViewBindings.findChildViewById(rootView, id);
            if (rlHomePlanMore == null) {
                break missingId;
            }

            id = R.id.rl_home_tips;
            RelativeLayout rlHomeTips = ViewBindings.findChildViewById(rootView, id);
            if (rlHomeTips == null) {
                break missingId;
            }

            id = R.id.tv_home_activation_more;
            TextView tvHomeActivationMore = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeActivationMore == null) {
                break missingId;
            }

            id = R.id.tv_home_course_live_more;
            TextView tvHomeCourseLiveMore = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeCourseLiveMore == null) {
                break missingId;
            }

            id = R.id.tv_home_course_more;
            TextView tvHomeCourseMore = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeCourseMore == null) {
                break missingId;
            }

            id = R.id.tv_home_page_info;
            TextView tvHomePageInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvHomePageInfo == null) {
                break missingId;
            }

            id = R.id.tv_home_page_plan;
            TextView tvHomePagePlan = ViewBindings.findChildViewById(rootView, id);
            if (tvHomePagePlan == null) {
                break missingId;
            }

            id = R.id.tv_home_plan_more;
            TextView tvHomePlanMore = ViewBindings.findChildViewById(rootView, id);
            if (tvHomePlanMore == null) {
                break missingId;
            }

            id = R.id.tv_week_calorie;
            TextView tvWeekCalorie = ViewBindings.findChildViewById(rootView, id);
            if (tvWeekCalorie == null) {
                break missingId;
            }

            id = R.id.tv_week_total_long_time;
            TextView tvWeekTotalLongTime = ViewBindings.findChildViewById(rootView, id);
            if (tvWeekTotalLongTime == null) {
                break missingId;
            }

            id = R.id.tv_week_total_time;
            TextView tvWeekTotalTime = ViewBindings.findChildViewById(rootView, id);
            if (tvWeekTotalTime == null) {
                break missingId;
            }

            id = R.id.up_roll_message_view;
            UpRollMessageView upRollMessageView = ViewBindings.findChildViewById(rootView, id);
            if (upRollMessageView == null) {
                break missingId;
            }

            // The root is cast only after all twenty-four lookups succeed; a root that is not a
            // RelativeLayout fails here with ClassCastException.
            return new FragmentHomeBinding((RelativeLayout) rootView, bannerHomePage, ivHomeTipsIcon,
                    ivNaviagtionBarRight, layoutHome, llHomeBannerDots, lvActivationHomePage,
                    lvLiveHomePage, rcvCourseHomePage, rcvPlanHomePage, rcvTrainerHomePage,
                    rlBanner, rlHomeCourseLiveMore, rlHomePlanMore, rlHomeTips,
                    tvHomeActivationMore, tvHomeCourseLiveMore, tvHomeCourseMore, tvHomePageInfo,
                    tvHomePagePlan, tvHomePlanMore, tvWeekCalorie, tvWeekTotalLongTime,
                    tvWeekTotalTime, upRollMessageView);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name, of the form package:id/rl_banner.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException whose message names the missing view, so the caller
        // learns which id the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
