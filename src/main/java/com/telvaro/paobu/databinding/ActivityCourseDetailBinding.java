/*
 * Holds typed references to the root and thirteen child views of the course detail layout, so
 * callers reach them as fields instead of searching by id. Either inflate the layout with an
 * inflate method or pass an existing view to bind; both paths end in bind. bind looks up each
 * child id in a fixed order and either builds the holder or throws, naming the first id it could
 * not find. getRoot returns the outer RelativeLayout that the other views hang from.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.video.VideoController;

public final class ActivityCourseDetailBinding implements ViewBinding {
    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView deviceText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView explainText;

    @NonNull
    public final TextView fitPeopleText;

    /**
     * Private, so the top view is reached only through getRoot, which the ViewBinding interface
     * requires.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final Button startPlayButton;

    @NonNull
    public final RelativeLayout tileLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RelativeLayout videoViewLayout;

    @NonNull
    public final VideoController videoController;

    @NonNull
    public final VideoView videoView;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. Parameters carry the layout id names while the fields use shorter names, for example
     * btnCourseDetailBack is stored as backButton and rlCourseDetailTile as tileLayout.
     */
    private ActivityCourseDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton btnCourseDetailBack,
            @NonNull Button btnCourseDetailStartPlay,
            @NonNull LinearLayout llCourseDetailContent,
            @NonNull RelativeLayout rlCourseDetailTile,
            @NonNull RelativeLayout rlVideoViewCourseDetail,
            @NonNull TextView tvCourseDetailDesc,
            @NonNull TextView tvCourseDetailDevice,
            @NonNull TextView tvCourseDetailDuration,
            @NonNull TextView tvCourseDetailExplain,
            @NonNull TextView tvCourseDetailFitPeople,
            @NonNull TextView tvCourseDetailTitle,
            @NonNull VideoController vcVideoCourseDetail,
            @NonNull VideoView videoViewCourseDetail) {
        this.root = rootView;
        this.backButton = btnCourseDetailBack;
        this.startPlayButton = btnCourseDetailStartPlay;
        this.contentLayout = llCourseDetailContent;
        this.tileLayout = rlCourseDetailTile;
        this.videoViewLayout = rlVideoViewCourseDetail;
        this.descText = tvCourseDetailDesc;
        this.deviceText = tvCourseDetailDevice;
        this.durationText = tvCourseDetailDuration;
        this.explainText = tvCourseDetailExplain;
        this.fitPeopleText = tvCourseDetailFitPeople;
        this.titleText = tvCourseDetailTitle;
        this.videoController = vcVideoCourseDetail;
        this.videoView = videoViewCourseDetail;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Expects rootView to be the RelativeLayout at the top of activity_course_detail; the cast
     * before construction throws ClassCastException for any other root type. findChildViewById
     * searches below rootView, and a null result for any single id aborts the whole bind.
     */
    @NonNull
    public static ActivityCourseDetailBinding bind(@NonNull View rootView) {
        // The id of the first missing view is reported after leaving the block.
        int id;
        // Each lookup stores its id in id before searching, so a break leaves id holding exactly
        // the id that failed. For example, if the back and start buttons are found but
        // ll_course_detail_content is absent, the block exits with id equal to that content id.
        missingId: {
            id = R.id.btn_course_detail_back;
            ImageButton btnCourseDetailBack = ViewBindings.findChildViewById(rootView, id);
            if (btnCourseDetailBack == null) {
                break missingId;
            }

            id = R.id.btn_course_detail_start_play;
            Button btnCourseDetailStartPlay = ViewBindings.findChildViewById(rootView, id);
            if (btnCourseDetailStartPlay == null) {
                break missingId;
            }

            id = R.id.ll_course_detail_content;
            LinearLayout llCourseDetailContent = ViewBindings.findChildViewById(rootView, id);
            if (llCourseDetailContent == null) {
                break missingId;
            }

            id = R.id.rl_course_detail_tile;
            RelativeLayout rlCourseDetailTile = ViewBindings.findChildViewById(rootView, id);
            if (rlCourseDetailTile == null) {
                break missingId;
            }

            id = R.id.rl_video_view_course_detail;
            RelativeLayout rlVideoViewCourseDetail = ViewBindings.findChildViewById(rootView, id);
            if (rlVideoViewCourseDetail == null) {
                break missingId;
            }

            id = R.id.tv_course_detail_desc;
            TextView tvCourseDetailDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseDetailDesc == null) {
                break missingId;
            }

            id = R.id.tv_course_detail_device;
            TextView tvCourseDetailDevice = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseDetailDevice == null) {
                break missingId;
            }

            id = R.id.tv_course_detail_duration;
            TextView tvCourseDetailDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseDetailDuration == null) {
                break missingId;
            }

            id = R.id.tv_course_detail_explain;
            TextView tvCourseDetailExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseDetailExplain == null) {
                break missingId;
            }

            id = R.id.tv_course_detail_fit_people;
            TextView tvCourseDetailFitPeople = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseDetailFitPeople == null) {
                break missingId;
            }

            id = R.id.tv_course_detail_title;
            TextView tvCourseDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseDetailTitle == null) {
                break missingId;
            }

            id = R.id.vc_video_course_detail;
            VideoController vcVideoCourseDetail = ViewBindings.findChildViewById(rootView, id);
            if (vcVideoCourseDetail == null) {
                break missingId;
            }

            id = R.id.video_view_course_detail;
            VideoView videoViewCourseDetail = ViewBindings.findChildViewById(rootView, id);
            if (videoViewCourseDetail == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded; the root itself is not looked up
            // but cast.
            return new ActivityCourseDetailBinding((RelativeLayout) rootView, btnCourseDetailBack,
                    btnCourseDetailStartPlay, llCourseDetailContent, rlCourseDetailTile,
                    rlVideoViewCourseDetail, tvCourseDetailDesc, tvCourseDetailDevice,
                    tvCourseDetailDuration, tvCourseDetailExplain, tvCourseDetailFitPeople,
                    tvCourseDetailTitle, vcVideoCourseDetail, videoViewCourseDetail);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // names the view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means a layout lacking any required view fails
        // at bind time, never later at a field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is created without layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout root itself; a non-null
        // parent still supplies the layout params for that root.
        View root = inflater.inflate(R.layout.activity_course_detail, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
