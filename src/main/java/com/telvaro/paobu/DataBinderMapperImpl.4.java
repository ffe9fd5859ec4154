package com.telvaro.paobu;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import com.telvaro.paobu.databinding.MineSettingBinding2;
import com.telvaro.paobu.databinding.ProductGuideBinding;
import com.telvaro.paobu.databinding.ScenePhotoBinding;
import com.telvaro.paobu.databinding.SportHomeBinding;
import com.telvaro.paobu.databinding.PhotoPreviewBinding;
import com.telvaro.paobu.databinding.TitleBarBinding;
import com.telvaro.paobu.databinding.ShareScrollPageBinding;
import com.telvaro.paobu.databinding.SearchBinding;
import com.telvaro.paobu.databinding.ActivitySceneRunningBinding2;
import com.telvaro.paobu.databinding.TitleBarLayoutBinding;
import com.telvaro.paobu.databinding.ModifyPsdBinding;
import com.telvaro.paobu.databinding.UpgradeDialogBinding;
import com.telvaro.paobu.databinding.TitleListBinding;
import com.telvaro.paobu.databinding.ToolbarRecyclerBinding;
import com.telvaro.paobu.databinding.ActivitySkipResultBinding;
import com.telvaro.paobu.databinding.WarmupStretchBinding;
import com.telvaro.paobu.databinding.HeightWeightBinding;
import com.telvaro.paobu.databinding.MonthWeekReportListBindingImpl;
import com.telvaro.paobu.databinding.TimeCountPickerBinding;
import com.telvaro.paobu.databinding.TitleTabPagerBindingImpl;
import com.telvaro.paobu.databinding.WheelDialogBinding;
import com.telvaro.paobu.databinding.MoreFunctionWaitingBinding2;
import com.telvaro.paobu.databinding.OutDoorSportBinding;
import com.telvaro.paobu.databinding.PoseCheckRunningBinding;
import com.telvaro.paobu.databinding.ResisDemoBinding;
import com.telvaro.paobu.databinding.WorkoutProgressBinding;
import com.telvaro.paobu.databinding.RecyclerTimeBinding;
import com.telvaro.paobu.databinding.OutdoorSportMapBinding;
import com.telvaro.paobu.databinding.PoseGuideBinding;
import com.telvaro.paobu.databinding.HeartRateTestBinding;
import com.telvaro.paobu.databinding.NewCourseDetailBinding;
import com.telvaro.paobu.databinding.SetTargetBinding2;
import com.telvaro.paobu.databinding.ActivityRouteRunningBinding;
import com.telvaro.paobu.databinding.ScrollContentBindingImpl;
import com.telvaro.paobu.databinding.HeartRunningActivityBinding;
import com.telvaro.paobu.databinding.TitleBarBinding2;
import com.telvaro.paobu.databinding.HeartRunningWeightLossBinding;
import com.telvaro.paobu.databinding.PrescriptionConfirmBinding2;
import com.telvaro.paobu.databinding.ActivitySportExamBinding2;
import com.telvaro.paobu.databinding.HeartRunningBinding;
import com.telvaro.paobu.databinding.PrescriptionInfoBinding;
import com.telvaro.paobu.databinding.SportBinding;
import com.telvaro.paobu.databinding.NormalTreadmillBinding;
import com.telvaro.paobu.databinding.ActivityNewNormalTreadmillBinding2;
import com.telvaro.paobu.databinding.NewNormalTreadmillBinding;
import com.telvaro.paobu.databinding.SceneDetailBinding;
import com.telvaro.paobu.databinding.ActivityMemberCenterBinding2;
import com.telvaro.paobu.databinding.PersonalInfoBinding;
import com.telvaro.paobu.databinding.SearchBinding2;
import com.telvaro.paobu.databinding.SceneAndRouteBinding2;
import com.telvaro.paobu.databinding.WaveListBinding;
import com.telvaro.paobu.databinding.GuideBindingImpl;
import com.telvaro.paobu.databinding.PrescriptionRunningBinding;
import com.telvaro.paobu.databinding.RecentCourseListBinding;

/**
 * Maps layout ids and root-view tags to the binding classes the data binding library instantiates.
 * Every branch passes the given component and view straight to the binding constructor and keeps
 * no state of its own, so one instance can serve all calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_7 = 7;

  /**
   * Builds the binding for one inflated root view from its layout id and the tag on that view. The
   * id selects the case and the tag must then match exactly, so a right id with a wrong tag throws
   * instead of returning null. For example, id 51 with tag "layout/activity_member_center_0" gives
   * ActivityMemberCenterBinding2. Id 51 with any other tag throws. Id 101 returns null.
   */
  private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Each case covers one layout id and returns a binding only when the tag names that same
    // layout. The layout name in the tag, not the binding class name, identifies which layout a
    // case serves. Several class names here differ from their layout names, so match on the tag
    // when editing a case.
    switch(layoutId) {
      case  51: {
        // Tags take the form "<folder>/<layout name>_0", and the match is exact and
        // case-sensitive. A layout renamed without updating this literal will throw on inflation.
        if ("layout/activity_member_center_0".equals(tag)) {
          return new ActivityMemberCenterBinding2(bindingComponent, view);
        }
        // A tag that is null or not a String never equals the literal, so it ends here too. The
        // message shows what was received, for example "Received: null".
        throw new IllegalArgumentException("The tag for activity_member_center is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/activity_mine_setting_0".equals(tag)) {
          return new MineSettingBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_setting is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/activity_miracast_helper_0".equals(tag)) {
          return new TitleBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_miracast_helper is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/activity_modify_psd_0".equals(tag)) {
          return new ModifyPsdBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_psd is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/activity_month_week_report_history_list_0".equals(tag)) {
          return new ToolbarRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_month_week_report_history_list is invalid. Received: " + tag);
      }
      case  56: {
        // This case returns MonthWeekReportListBindingImpl directly. The class is constructed the
        // same way as the others, with the component and the root view.
        if ("layout/activity_month_week_report_list_0".equals(tag)) {
          return new MonthWeekReportListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_month_week_report_list is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/activity_more_function_waiting_0".equals(tag)) {
          return new MoreFunctionWaitingBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_function_waiting is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/activity_new_course_detail_0".equals(tag)) {
          return new NewCourseDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_course_detail is invalid. Received: " + tag);
      }
      case  59: {
        // This id has three tags, one per resource folder (port, default and land). Each builds a
        // different binding class, so the view's tag, not the id alone, decides which class is
        // returned. The comparisons are whole-string equality, so the order of the three checks
        // does not change the result.
        if ("layout-port/activity_new_heart_running_0".equals(tag)) {
          return new HeartRunningBinding(bindingComponent, view);
        }
        if ("layout/activity_new_heart_running_0".equals(tag)) {
          return new HeartRunningActivityBinding(bindingComponent, view);
        }
        if ("layout-land/activity_new_heart_running_0".equals(tag)) {
          return new HeartRunningWeightLossBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_heart_running is invalid. Received: " + tag);
      }
      case  60: {
        // The same three-folder rule applies as for the id above. For example, id 60 with
        // "layout-land/activity_new_normal_treadmill_0" gives ActivityNewNormalTreadmillBinding2,
        // and with "layout-port/activity_new_normal_treadmill_0" gives NewNormalTreadmillBinding.
        // A tag from a folder not listed here throws, so adding a new qualified layout needs a new
        // branch.
        if ("layout/activity_new_normal_treadmill_0".equals(tag)) {
          return new NormalTreadmillBinding(bindingComponent, view);
        }
        if ("layout-land/activity_new_normal_treadmill_0".equals(tag)) {
          return new ActivityNewNormalTreadmillBinding2(bindingComponent, view);
        }
        if ("layout-port/activity_new_normal_treadmill_0".equals(tag)) {
          return new NewNormalTreadmillBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_normal_treadmill is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/activity_ota_tips_0".equals(tag)) {
          return new ShareScrollPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ota_tips is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/activity_ota_upgrade_0".equals(tag)) {
          return new UpgradeDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ota_upgrade is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/activity_outdoor_sport_layout_0".equals(tag)) {
          return new OutDoorSportBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_outdoor_sport_layout is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/activity_outdoor_sport_record_0".equals(tag)) {
          return new OutdoorSportMapBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_outdoor_sport_record is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/activity_oxygen_uptake_reference_0".equals(tag)) {
          return new TitleBarBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_oxygen_uptake_reference is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/activity_oxygen_uptake_report_0".equals(tag)) {
          return new PrescriptionInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_oxygen_uptake_report is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/activity_personal_info_0".equals(tag)) {
          return new PersonalInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/activity_picture_preview_translucent_0".equals(tag)) {
          return new PhotoPreviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_picture_preview_translucent is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/activity_plan_sport_detail_new_0".equals(tag)) {
          return new WarmupStretchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_plan_sport_detail_new is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/activity_pose_check_analysis_detail_0".equals(tag)) {
          return new TitleTabPagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pose_check_analysis_detail is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/activity_pose_check_running_0".equals(tag)) {
          return new PoseCheckRunningBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pose_check_running is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/activity_pose_check_start_confirm_0".equals(tag)) {
          return new PoseGuideBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pose_check_start_confirm is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/activity_pose_check_tips_0".equals(tag)) {
          return new GuideBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pose_check_tips is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/activity_prescription_confirm_0".equals(tag)) {
          return new PrescriptionConfirmBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_prescription_confirm is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/activity_prescription_running_0".equals(tag)) {
          return new PrescriptionRunningBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_prescription_running is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/activity_product_manual_0".equals(tag)) {
          return new SearchBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_manual is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/activity_product_manual_detail_0".equals(tag)) {
          return new ProductGuideBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_manual_detail is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/activity_product_manual_device_list_0".equals(tag)) {
          return new SearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_manual_device_list is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/activity_recent_course_list_0".equals(tag)) {
          return new RecentCourseListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recent_course_list is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/activity_resis_demo_0".equals(tag)) {
          return new ResisDemoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_resis_demo is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/activity_rhr_test_0".equals(tag)) {
          return new HeartRateTestBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_rhr_test is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/activity_risk_statement_0".equals(tag)) {
          return new ScrollContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_risk_statement is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/activity_route_running_0".equals(tag)) {
          return new ActivityRouteRunningBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_route_running is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/activity_scene_and_route_0".equals(tag)) {
          return new SceneDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_scene_and_route is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/activity_scene_and_route_copy_0".equals(tag)) {
          return new ScenePhotoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_scene_and_route_copy is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/activity_scene_and_route_copy2_0".equals(tag)) {
          return new SceneAndRouteBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_scene_and_route_copy2 is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/activity_scene_running_0".equals(tag)) {
          return new ActivitySceneRunningBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_scene_running is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/activity_select_height_n_weight_0".equals(tag)) {
          return new HeightWeightBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_height_n_weight is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/activity_select_target_heartrate_0".equals(tag)) {
          return new WheelDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_target_heartrate is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/activity_set_marathon_time_0".equals(tag)) {
          return new RecyclerTimeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_marathon_time is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/activity_set_target_0".equals(tag)) {
          return new SetTargetBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_target is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/activity_shua_news_0".equals(tag)) {
          return new SportBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shua_news is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/activity_skip_rope_bind_0".equals(tag)) {
          return new WaveListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_skip_rope_bind is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/activity_skip_rope_detail_0".equals(tag)) {
          return new SportHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_skip_rope_detail is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/activity_skip_rope_guide_0".equals(tag)) {
          return new TitleBarLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_skip_rope_guide is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/activity_skip_rope_manager_0".equals(tag)) {
          return new TitleListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_skip_rope_manager is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/activity_skip_rope_result_0".equals(tag)) {
          return new ActivitySkipResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_skip_rope_result is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/activity_skip_rope_target_0".equals(tag)) {
          return new TimeCountPickerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_skip_rope_target is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/activity_skipping_rope_0".equals(tag)) {
          return new WorkoutProgressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_skipping_rope is invalid. Received: " + tag);
      }
      case  100: {
        if ("layout/activity_sport_exam_0".equals(tag)) {
          return new ActivitySportExamBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sport_exam is invalid. Received: " + tag);
      }
    }
    // This is reached only for ids with no case in the switch, that is, anything outside 51 to
    // 100. Callers must treat null as "no binding here" rather than as an error.
    return null;
  }
}
