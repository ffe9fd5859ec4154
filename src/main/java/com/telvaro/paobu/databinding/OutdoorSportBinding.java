/*
 * Holds typed references to the views of the activity_outdoor_sport layout, so callers reach them
 * without repeated id lookups. The inflate methods inflate that layout, optionally add it to a
 * parent, and hand the root to bind. bind looks up every required child by id in a fixed order and
 * passes them all to the private constructor. If any child is missing, bind throws a
 * NullPointerException naming that id, so a returned instance has every field set. The root must
 * be a RelativeLayout, because bind casts it to one.
 */
package com.telvaro.paobu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.telvaro.paobu.R;

/**
 * Every field is final and is set only by the private constructor, which only bind calls.
 * Instances therefore come from bind, inflate or inflateAttached.
 */
public final class OutdoorSportBinding implements ViewBinding {
   /**
    * This is the view passed to bind, cast to RelativeLayout there, and getRoot returns it. Every
    * other field was found beneath it, never as this view itself.
    */
   @NonNull
   private final RelativeLayout rootView;

   /**
    * Found under R.id.amap_outdoor. This is the first lookup in bind, so a root that is not a
    * ViewGroup, or that lacks this view, is reported under this id before anything else is
    * checked.
    */
   @NonNull
   public final MapView mapView;

   /**
    * Found under R.id.ibnt_outdoor_lock; the field name does not follow the id, so search the
    * layout by that id when editing this view.
    */
   @NonNull
   public final ImageButton lockButton;

   /**
    * Found under R.id.ibnt_outdoor_map, which uses the same ibnt spelling as the lock button,
    * unlike the ibtn ids that follow.
    */
   @NonNull
   public final ImageButton mapButton;

   /**
    * Found under R.id.ibtn_outdoor_finish, the first of the ibtn-prefixed ids that bind checks.
    */
   @NonNull
   public final ImageButton finishButton;

   /**
    * Found under R.id.ibtn_outdoor_map_back.
    */
   @NonNull
   public final ImageButton mapBackButton;

   /**
    * Found under R.id.ibtn_outdoor_map_position.
    */
   @NonNull
   public final ImageButton mapPositionButton;

   /**
    * Found under R.id.ibtn_outdoor_map_setting.
    */
   @NonNull
   public final ImageButton mapSettingButton;

   /**
    * Found under R.id.ibtn_outdoor_pause.
    */
   @NonNull
   public final ImageButton pauseButton;

   /**
    * Found under R.id.ibtn_outdoor_setting, which is distinct from the map setting button above.
    */
   @NonNull
   public final ImageButton settingButton;

   /**
    * Found under R.id.ibtn_outdoor_unlock; it is the last ImageButton that bind checks.
    */
   @NonNull
   public final ImageButton unlockButton;

   /**
    * Found under R.id.iv_single_one. bind looks up the three single images in the order one,
    * three, two, which decides which id a failure names when several are missing.
    */
   @NonNull
   public final ImageView singleOneImage;

   /**
    * Found under R.id.iv_single_three and checked before iv_single_two.
    */
   @NonNull
   public final ImageView singleThreeImage;

   /**
    * Found under R.id.iv_single_two and checked after iv_single_three.
    */
   @NonNull
   public final ImageView singleTwoImage;

   /**
    * Found under R.id.ll_outdoor_map_data.
    */
   @NonNull
   public final LinearLayout mapDataLayout;

   /**
    * Found under R.id.ll_outdoor_noraml_style; the id keeps that spelling, so look it up exactly
    * as written.
    */
   @NonNull
   public final LinearLayout normalStyleLayout;

   /**
    * Found under R.id.ll_outdoor_sport_bottom.
    */
   @NonNull
   public final LinearLayout sportBottomLayout;

   /**
    * Found under R.id.rl_count_down_time_outdoor; its text view is the separate countDownText
    * field.
    */
   @NonNull
   public final RelativeLayout countDownLayout;

   /**
    * Found under R.id.rl_outdoor_gps; its text is held separately in gpsText.
    */
   @NonNull
   public final RelativeLayout gpsLayout;

   /**
    * Found under R.id.rl_outdoor_mapview. This container is a distinct view from mapView itself.
    */
   @NonNull
   public final RelativeLayout mapViewLayout;

   /**
    * Found under R.id.tv_count_down_time_outdoor.
    */
   @NonNull
   public final TextView countDownText;

   /**
    * Found under R.id.tv_outdoor_gps.
    */
   @NonNull
   public final TextView gpsText;

   /**
    * Found under R.id.tv_outdoor_map_distance; the map text views have normal counterparts further
    * down under their own ids.
    */
   @NonNull
   public final TextView mapDistanceText;

   @NonNull
   public final TextView mapDurationText;

   @NonNull
   public final TextView mapPaceText;

   @NonNull
   public final TextView mapTitleText;

   /**
    * Found under R.id.tv_outdoor_normal_cal, which has no map-prefixed counterpart among these
    * fields.
    */
   @NonNull
   public final TextView normalCalText;

   @NonNull
   public final TextView normalDistanceText;

   @NonNull
   public final TextView normalDurationText;

   @NonNull
   public final TextView normalPaceText;

   /**
    * Found under R.id.tv_outdoor_pace_map_content, which is separate from mapPaceText
    * (tv_outdoor_map_pace).
    */
   @NonNull
   public final TextView paceMapContentText;

   /**
    * Found under R.id.tv_outdoor_pace_normal_content, which is separate from normalPaceText
    * (tv_outdoor_normal_pace).
    */
   @NonNull
   public final TextView paceNormalContentText;

   /**
    * Found under R.id.tv_outdoor_title. It is the last lookup in bind, so it is reported missing
    * only when every other view was found.
    */
   @NonNull
   public final TextView titleText;

   /**
    * Parameter names follow the layout ids, and each value is stored in a differently named field,
    * for example ibntOutdoorLock into lockButton and llOutdoorNoramlStyle into normalStyleLayout.
    * Many parameters share a type, so a swapped argument in the call from bind would still
    * compile. The argument order there must match this list exactly.
    */
   private OutdoorSportBinding(@NonNull RelativeLayout rootView, @NonNull MapView amapOutdoor, @NonNull ImageButton ibntOutdoorLock, @NonNull ImageButton ibntOutdoorMap, @NonNull ImageButton ibtnOutdoorFinish, @NonNull ImageButton ibtnOutdoorMapBack, @NonNull ImageButton ibtnOutdoorMapPosition, @NonNull ImageButton ibtnOutdoorMapSetting, @NonNull ImageButton ibtnOutdoorPause, @NonNull ImageButton ibtnOutdoorSetting, @NonNull ImageButton ibtnOutdoorUnlock, @NonNull ImageView ivSingleOne, @NonNull ImageView ivSingleThree, @NonNull ImageView ivSingleTwo, @NonNull LinearLayout llOutdoorMapData, @NonNull LinearLayout llOutdoorNoramlStyle, @NonNull LinearLayout llOutdoorSportBottom, @NonNull RelativeLayout rlCountDownTimeOutdoor, @NonNull RelativeLayout rlOutdoorGps, @NonNull RelativeLayout rlOutdoorMapview, @NonNull TextView tvCountDownTimeOutdoor, @NonNull TextView tvOutdoorGps, @NonNull TextView tvOutdoorMapDistance, @NonNull TextView tvOutdoorMapDuration, @NonNull TextView tvOutdoorMapPace, @NonNull TextView tvOutdoorMapTitle, @NonNull TextView tvOutdoorNormalCal, @NonNull TextView tvOutdoorNormalDistance, @NonNull TextView tvOutdoorNormalDuration, @NonNull TextView tvOutdoorNormalPace, @NonNull TextView tvOutdoorPaceMapContent, @NonNull TextView tvOutdoorPaceNormalContent, @NonNull TextView tvOutdoorTitle) {
      this.rootView = rootView;
      this.mapView = amapOutdoor;
      this.lockButton = ibntOutdoorLock;
      this.mapButton = ibntOutdoorMap;
      this.finishButton = ibtnOutdoorFinish;
      this.mapBackButton = ibtnOutdoorMapBack;
      this.mapPositionButton = ibtnOutdoorMapPosition;
      this.mapSettingButton = ibtnOutdoorMapSetting;
      this.pauseButton = ibtnOutdoorPause;
      this.settingButton = ibtnOutdoorSetting;
      this.unlockButton = ibtnOutdoorUnlock;
      this.singleOneImage = ivSingleOne;
      this.singleThreeImage = ivSingleThree;
      this.singleTwoImage = ivSingleTwo;
      this.mapDataLayout = llOutdoorMapData;
      this.normalStyleLayout = llOutdoorNoramlStyle;
      this.sportBottomLayout = llOutdoorSportBottom;
      this.countDownLayout = rlCountDownTimeOutdoor;
      this.gpsLayout = rlOutdoorGps;
      this.mapViewLayout = rlOutdoorMapview;
      this.countDownText = tvCountDownTimeOutdoor;
      this.gpsText = tvOutdoorGps;
      this.mapDistanceText = tvOutdoorMapDistance;
      this.mapDurationText = tvOutdoorMapDuration;
      this.mapPaceText = tvOutdoorMapPace;
      this.mapTitleText = tvOutdoorMapTitle;
      this.normalCalText = tvOutdoorNormalCal;
      this.normalDistanceText = tvOutdoorNormalDistance;
      this.normalDurationText = tvOutdoorNormalDuration;
      this.normalPaceText = tvOutdoorNormalPace;
      this.paceMapContentText = tvOutdoorPaceMapContent;
      this.paceNormalContentText = tvOutdoorPaceNormalContent;
      this.titleText = tvOutdoorTitle;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      // When the binding came from inflate or inflateAttached, this is the root inflated from
      // activity_outdoor_sport.
      return this.rootView;
   }

   /**
    * Builds the binding only if all 32 required children are found beneath rootView.
    * ViewBindings.findChildViewById calls findViewById on each child of rootView, so rootView's
    * own id never matches, and a root that is not a ViewGroup finds nothing.
    */
   @NonNull
   public static OutdoorSportBinding bind(@NonNull View rootView) {
      // id holds the view being looked up, so the first missing one can be reported
      int id = R.id.amap_outdoor;
      // Each step assigns id before it searches, so when a lookup returns null, control skips
      // every deeper block and reaches the throw below with id naming that view. For example, if
      // both iv_single_three and iv_single_two are missing, id was last set to
      // R.id.iv_single_three, and the message names only that id.
      MapView amapOutdoor = ViewBindings.findChildViewById(rootView, R.id.amap_outdoor);
      if (amapOutdoor != null) {
         id = R.id.ibnt_outdoor_lock;
         ImageButton ibntOutdoorLock = ViewBindings.findChildViewById(rootView, R.id.ibnt_outdoor_lock);
         if (ibntOutdoorLock != null) {
            id = R.id.ibnt_outdoor_map;
            ImageButton ibntOutdoorMap = ViewBindings.findChildViewById(rootView, R.id.ibnt_outdoor_map);
            if (ibntOutdoorMap != null) {
               id = R.id.ibtn_outdoor_finish;
               ImageButton ibtnOutdoorFinish = ViewBindings.findChildViewById(rootView, R.id.ibtn_outdoor_finish);
               if (ibtnOutdoorFinish != null) {
                  id = R.id.ibtn_outdoor_map_back;
                  ImageButton ibtnOutdoorMapBack = ViewBindings.findChildViewById(rootView, R.id.ibtn_outdoor_map_back);
                  if (ibtnOutdoorMapBack != null) {
                     id = R.id.ibtn_outdoor_map_position;
                     ImageButton ibtnOutdoorMapPosition = ViewBindings.findChildViewById(rootView, R.id.ibtn_outdoor_map_position);
                     if (ibtnOutdoorMapPosition != null) {
                        id = R.id.ibtn_outdoor_map_setting;
                        ImageButton ibtnOutdoorMapSetting = ViewBindings.findChildViewById(rootView, R.id.ibtn_outdoor_map_setting);
                        if (ibtnOutdoorMapSetting != null) {
                           id = R.id.ibtn_outdoor_pause;
                           ImageButton ibtnOutdoorPause = ViewBindings.findChildViewById(rootView, R.id.ibtn_outdoor_pause);
                           if (ibtnOutdoorPause != null) {
                              id = R.id.ibtn_outdoor_setting;
                              ImageButton ibtnOutdoorSetting = ViewBindings.findChildViewById(rootView, R.id.ibtn_outdoor_setting);
                              if (ibtnOutdoorSetting != null) {
                                 id = R.id.ibtn_outdoor_unlock;
                                 ImageButton ibtnOutdoorUnlock = ViewBindings.findChildViewById(rootView, R.id.ibtn_outdoor_unlock);
                                 if (ibtnOutdoorUnlock != null) {
                                    id = R.id.iv_single_one;
                                    ImageView ivSingleOne = ViewBindings.findChildViewById(rootView, R.id.iv_single_one);
                                    if (ivSingleOne != null) {
                                       id = R.id.iv_single_three;
                                       ImageView ivSingleThree = ViewBindings.findChildViewById(rootView, R.id.iv_single_three);
                                       if (ivSingleThree != null) {
                                          id = R.id.iv_single_two;
                                          ImageView ivSingleTwo = ViewBindings.findChildViewById(rootView, R.id.iv_single_two);
                                          if (ivSingleTwo != null) {
                                             id = R.id.ll_outdoor_map_data;
                                             LinearLayout llOutdoorMapData = ViewBindings.findChildViewById(rootView, R.id.ll_outdoor_map_data);
                                             if (llOutdoorMapData != null) {
                                                id = R.id.ll_outdoor_noraml_style;
                                                LinearLayout llOutdoorNoramlStyle = ViewBindings.findChildViewById(rootView, R.id.ll_outdoor_noraml_style);
                                                if (llOutdoorNoramlStyle != null) {
                                                   id = R.id.ll_outdoor_sport_bottom;
                                                   LinearLayout llOutdoorSportBottom = ViewBindings.findChildViewById(rootView, R.id.ll_outdoor_sport_bottom);
                                                   if (llOutdoorSportBottom != null) {
                                                      id = R.id.rl_count_down_time_outdoor;
                                                      RelativeLayout rlCountDownTimeOutdoor = ViewBindings.findChildViewById(rootView, R.id.rl_count_down_time_outdoor);
                                                      if (rlCountDownTimeOutdoor != null) {
                                                         id = R.id.rl_outdoor_gps;
                                                         RelativeLayout rlOutdoorGps = ViewBindings.findChildViewById(rootView, R.id.rl_outdoor_gps);
                                                         if (rlOutdoorGps != null) {
                                                            id = R.id.rl_outdoor_mapview;
                                                            RelativeLayout rlOutdoorMapview = ViewBindings.findChildViewById(rootView, R.id.rl_outdoor_mapview);
                                                            if (rlOutdoorMapview != null) {
                                                               id = R.id.tv_count_down_time_outdoor;
                                                               TextView tvCountDownTimeOutdoor = ViewBindings.findChildViewById(rootView, R.id.tv_count_down_time_outdoor);
                                                               if (tvCountDownTimeOutdoor != null) {
                                                                  id = R.id.tv_outdoor_gps;
                                                                  TextView tvOutdoorGps = ViewBindings.findChildViewById(rootView, R.id.tv_outdoor_gps);
                                                                  if (tvOutdoorGps != null) {
                                                                     id = R.id.tv_outdoor_map_distance;
                                                                     TextView tvOutdoorMapDistance = ViewBindings.findChildViewById(rootView, R.id.tv_outdoor_map_distance);
                                                                     if (tvOutdoorMapDistance != null) {
                                                                        id = R.id.tv_outdoor_map_duration;
                                                                        TextView tvOutdoorMapDuration = ViewBindings.findChildViewById(rootView, R.id.tv_outdoor_map_duration);
                                                                        if (tvOutdoorMapDuration != null) {
                                                                           id = R.id.tv_outdoor_map_pace;
                                                                           TextView tvOutdoorMapPace = ViewBindings.findChildViewById(rootView, R.id.tv_outdoor_map_pace);
                                                                           if (tvOutdoorMapPace != null) {
                                                                              id = R.id.tv_outdoor_map_title;
                                                                              TextView tvOutdoorMapTitle = ViewBindings.findChildViewById(rootView, R.id.tv_outdoor_map_title);
                                                                              if (tvOutdoorMapTitle != null) {
                                                                                 id = R.id.tv_outdoor_normal_cal;
                                                                                 TextView tvOutdoorNormalCal = ViewBindings.findChildViewById(rootView, R.id.tv_outdoor_normal_cal);
                                                                                 if (tvOutdoorNormalCal != null) {
                                                                                    id = R.id.tv_outdoor_normal_distance;
                                                                                    TextView tvOutdoorNormalDistance = ViewBindings.findChildViewById(rootView, R.id.tv_outdoor_normal_distance);
                                                                                    if (tvOutdoorNormalDistance != null) {
                                                                                       id = R.id.tv_outdoor_normal_duration;
                                                                                       TextView tvOutdoorNormalDuration = ViewBindings.findChildViewById(rootView, R.id.tv_outdoor_normal_duration);
                                                                                       if (tvOutdoorNormalDuration != null) {
                                                                                          id = R.id.tv_outdoor_normal_pace;
                                                                                          TextView tvOutdoorNormalPace = ViewBindings.findChildViewById(rootView, R.id.tv_outdoor_normal_pace);
                                                                                          if (tvOutdoorNormalPace != null) {
                                                                                             id = R.id.tv_outdoor_pace_map_content;
                                                                                             TextView tvOutdoorPaceMapContent = ViewBindings.findChildViewById(rootView, R.id.tv_outdoor_pace_map_content);
                                                                                             if (tvOutdoorPaceMapContent != null) {
                                                                                                id = R.id.tv_outdoor_pace_normal_content;
                                                                                                TextView tvOutdoorPaceNormalContent = ViewBindings.findChildViewById(rootView, R.id.tv_outdoor_pace_normal_content);
                                                                                                if (tvOutdoorPaceNormalContent != null) {
                                                                                                   id = R.id.tv_outdoor_title;
                                                                                                   TextView tvOutdoorTitle = ViewBindings.findChildViewById(rootView, R.id.tv_outdoor_title);
                                                                                                   if (tvOutdoorTitle != null) {
                                                                                                      // Reached only when every lookup succeeded. The cast
                                                                                                      // throws ClassCastException if rootView is not a
                                                                                                      // RelativeLayout.
                                                                                                      return new OutdoorSportBinding((RelativeLayout) rootView, amapOutdoor, ibntOutdoorLock, ibntOutdoorMap, ibtnOutdoorFinish, ibtnOutdoorMapBack, ibtnOutdoorMapPosition, ibtnOutdoorMapSetting, ibtnOutdoorPause, ibtnOutdoorSetting, ibtnOutdoorUnlock, ivSingleOne, ivSingleThree, ivSingleTwo, llOutdoorMapData, llOutdoorNoramlStyle, llOutdoorSportBottom, rlCountDownTimeOutdoor, rlOutdoorGps, rlOutdoorMapview, tvCountDownTimeOutdoor, tvOutdoorGps, tvOutdoorMapDistance, tvOutdoorMapDuration, tvOutdoorMapPace, tvOutdoorMapTitle, tvOutdoorNormalCal, tvOutdoorNormalDistance, tvOutdoorNormalDuration, tvOutdoorNormalPace, tvOutdoorPaceMapContent, tvOutdoorPaceNormalContent, tvOutdoorTitle);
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
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only after a failed lookup. getResourceName turns the numeric id into its
      // package:type/entry name, such as one ending in id/tv_outdoor_title, so the message is
      // readable.
      String missingId = rootView.getResources().getResourceName(id);
      // Failing here instead of returning null means a caller never receives a partly filled
      // binding.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static OutdoorSportBinding inflate(@NonNull LayoutInflater inflater) {
      // Passing no parent means the root's layout_ attributes have no parent to resolve against,
      // so LayoutInflater does not apply them as layout params; use inflateAttached with a parent
      // when they matter.
      return inflateAttached(inflater, null, false);
   }

   @NonNull
   public static OutdoorSportBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // This call always passes false. LayoutInflater would return the parent instead of the
      // layout root when attaching, and bind needs the layout root, while a non-null parent still
      // supplies layout params. Attaching is done by hand below.
      View root = inflater.inflate(R.layout.activity_outdoor_sport, parent, false);
      if (attachToParent) {
         // The parent must be non-null when attachToParent is true, otherwise this call throws
         // NullPointerException.
         parent.addView(root);
      }

      // bind runs after addView, so if a view is missing the exception is thrown while root is
      // already attached to parent.
      return bind(root);
   }
}
