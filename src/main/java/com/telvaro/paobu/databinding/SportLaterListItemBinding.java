/*
 * View binding for item_sport_later_list_copy, a course list row whose LinearLayout root is
 * exposed both as rootView and as llCourse. Callers inflate through inflate or inflateWithParent,
 * and both end in bind. bind resolves eleven child views by id in declaration order, with one
 * nested null check per view, and constructs the binding only when all are present. On the first
 * failed lookup control falls through to the shared error path, which names that id.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.telvaro.paobu.R;
import com.telvaro.paobu.defineView.RatioRelativeLayout;

public final class SportLaterListItemBinding implements ViewBinding {
  /**
   * Same object as llCourse; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llCourse;

  @NonNull
  public final LinearLayout llLeftContent;

  @NonNull
  public final LinearLayout llSlideMore;

  /**
   * Typed as the ShadowLayout library view, so the view with id mShadowLayout must be of that
   * class.
   */
  @NonNull
  public final ShadowLayout mShadowLayout;

  /**
   * RatioRelativeLayout is a project view class; bind only checks that one exists under
   * rl_course_img.
   */
  @NonNull
  public final RatioRelativeLayout rlCourseImg;

  @NonNull
  public final TextView tvItemCourseTitleListview;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvTime;

  /**
   * Plain View type, so any kind of view carrying the v_divider id satisfies the lookup.
   */
  @NonNull
  public final View vDivider;

  private SportLaterListItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivCourse, @NonNull ImageView ivVip, @NonNull LinearLayout llCourse,
      @NonNull LinearLayout llLeftContent, @NonNull LinearLayout llSlideMore,
      @NonNull ShadowLayout mShadowLayout, @NonNull RatioRelativeLayout rlCourseImg,
      @NonNull TextView tvItemCourseTitleListview, @NonNull TextView tvLevel, @NonNull TextView tvTime,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivCourse = ivCourse;
    this.ivVip = ivVip;
    this.llCourse = llCourse;
    this.llLeftContent = llLeftContent;
    this.llSlideMore = llSlideMore;
    this.mShadowLayout = mShadowLayout;
    this.rlCourseImg = rlCourseImg;
    this.tvItemCourseTitleListview = tvItemCourseTitleListview;
    this.tvLevel = tvLevel;
    this.tvTime = tvTime;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportLaterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static SportLaterListItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so attachment happens only through the addView below, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sport_later_list_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportLaterListItemBinding bind(@NonNull View rootView) {
    CardView cardView;
    // id is reassigned just before each lookup. If tv_level is absent, id was last set to
    // R.id.tv_level, every later lookup is skipped, and the exception names tv_level.
    int id = R.id.card_view;
    cardView = ViewBindings.findChildViewById(rootView, R.id.card_view);
    if (cardView != null) {
      ImageView ivCourse;
      id = R.id.ivCourse;
      ivCourse = ViewBindings.findChildViewById(rootView, R.id.ivCourse);
      if (ivCourse != null) {
        ImageView ivVip;
        id = R.id.iv_vip;
        ivVip = ViewBindings.findChildViewById(rootView, R.id.iv_vip);
        if (ivVip != null) {
          // A root cast instead of a lookup; a root that is not a LinearLayout raises
          // ClassCastException before the remaining views are searched.
          LinearLayout llCourse = (LinearLayout) rootView;
          LinearLayout llLeftContent;
          id = R.id.ll_left_content;
          llLeftContent = ViewBindings.findChildViewById(rootView, R.id.ll_left_content);
          if (llLeftContent != null) {
            LinearLayout llSlideMore;
            id = R.id.ll_slide_more;
            llSlideMore = ViewBindings.findChildViewById(rootView, R.id.ll_slide_more);
            if (llSlideMore != null) {
              ShadowLayout mShadowLayout;
              id = R.id.mShadowLayout;
              mShadowLayout = ViewBindings.findChildViewById(rootView, R.id.mShadowLayout);
              if (mShadowLayout != null) {
                RatioRelativeLayout rlCourseImg;
                id = R.id.rl_course_img;
                rlCourseImg = ViewBindings.findChildViewById(rootView, R.id.rl_course_img);
                if (rlCourseImg != null) {
                  TextView tvItemCourseTitleListview;
                  id = R.id.tv_item_course_title_listview;
                  tvItemCourseTitleListview = ViewBindings.findChildViewById(rootView, R.id.tv_item_course_title_listview);
                  if (tvItemCourseTitleListview != null) {
                    TextView tvLevel;
                    id = R.id.tv_level;
                    tvLevel = ViewBindings.findChildViewById(rootView, R.id.tv_level);
                    if (tvLevel != null) {
                      TextView tvTime;
                      id = R.id.tv_time;
                      tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
                      if (tvTime != null) {
                        View vDivider;
                        id = R.id.v_divider;
                        vDivider = ViewBindings.findChildViewById(rootView, R.id.v_divider);
                        if (vDivider != null) {
                          // llCourse is passed twice, once as the root and once as the llCourse
                          // field, so both references point at the same view.
                          return new SportLaterListItemBinding(llCourse, cardView, ivCourse, ivVip,
                              llCourse, llLeftContent, llSlideMore, mShadowLayout, rlCourseImg,
                              tvItemCourseTitleListview, tvLevel, tvTime, vDivider);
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
    // Reached only when some lookup returned null; the resource name for the message is resolved
    // from the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a layout missing one of these views surfaces as an
    // unchecked error instead of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
