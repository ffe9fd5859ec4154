package com.telvaro.paobu;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telvaro.paobu.databinding.ActivityBodyFatTrendBinding;
import com.telvaro.paobu.databinding.ActivityHeartRunningConfirmBinding2;
import com.telvaro.paobu.databinding.ActivityHwAuthNewBinding;
import com.telvaro.paobu.databinding.ActivityMineBinding;
import com.telvaro.paobu.databinding.AboutBinding;
import com.telvaro.paobu.databinding.AiPlanInfoBinding;
import com.telvaro.paobu.databinding.AutoSearchBinding;
import com.telvaro.paobu.databinding.BodyDataFragmentBinding;
import com.telvaro.paobu.databinding.BodyFatAnalysisBinding;
import com.telvaro.paobu.databinding.BodyFatCompareBinding;
import com.telvaro.paobu.databinding.BodyFatRecordBinding;
import com.telvaro.paobu.databinding.BodyFatReportBinding;
import com.telvaro.paobu.databinding.BodyFatWeightBinding;
import com.telvaro.paobu.databinding.BodyFatWeightGuideBinding;
import com.telvaro.paobu.databinding.CastScreenBinding;
import com.telvaro.paobu.databinding.CertificateBinding;
import com.telvaro.paobu.databinding.CoachInfoBinding;
import com.telvaro.paobu.databinding.ContactFormBinding;
import com.telvaro.paobu.databinding.ContentTitleBinding;
import com.telvaro.paobu.databinding.DeviceProgramRunningBinding2;
import com.telvaro.paobu.databinding.DeviceProgramRunningBindingImpl;
import com.telvaro.paobu.databinding.EquipmentSelectBindingImpl;
import com.telvaro.paobu.databinding.FilterRecyclerBinding;
import com.telvaro.paobu.databinding.FragmentContainerBinding;
import com.telvaro.paobu.databinding.HealthConditionBinding;
import com.telvaro.paobu.databinding.HotCourseListBinding;
import com.telvaro.paobu.databinding.InputVerifyCodeBinding;
import com.telvaro.paobu.databinding.InstructionVideoBinding;
import com.telvaro.paobu.databinding.InstructionVideoBinding2;
import com.telvaro.paobu.databinding.LinearLayoutViewModelBinding;
import com.telvaro.paobu.databinding.ListPageBinding;
import com.telvaro.paobu.databinding.LycSportRecordDetailBinding;
import com.telvaro.paobu.databinding.MaintenanceGuideBinding;
import com.telvaro.paobu.databinding.MaintenanceGuideBinding2;
import com.telvaro.paobu.databinding.MaintenanceGuideBinding3;
import com.telvaro.paobu.databinding.MarathonRunDetailBinding2;
import com.telvaro.paobu.databinding.MarathonRunPathBinding;
import com.telvaro.paobu.databinding.MarathonRunningBinding2;
import com.telvaro.paobu.databinding.MarathonSceneRunBinding2;
import com.telvaro.paobu.databinding.MarathonSceneRunBindingImpl;
import com.telvaro.paobu.databinding.MineAccountBinding;
import com.telvaro.paobu.databinding.MineItemBinding;
import com.telvaro.paobu.databinding.PhoneConfirmBinding;
import com.telvaro.paobu.databinding.QrcodeBinding;
import com.telvaro.paobu.databinding.RecordBinding;
import com.telvaro.paobu.databinding.RecyclerEmptyTitleBinding;
import com.telvaro.paobu.databinding.RideDetailBinding;
import com.telvaro.paobu.databinding.SportActivityBinding;
import com.telvaro.paobu.databinding.SportReportBinding;
import com.telvaro.paobu.databinding.TabPagerBinding;
import com.telvaro.paobu.databinding.TitleGotoRecordBinding;
import com.telvaro.paobu.databinding.TitleRecyclerBinding;
import com.telvaro.paobu.databinding.TitleRecyclerBinding2;
import com.telvaro.paobu.databinding.TitleRefreshBinding;
import com.telvaro.paobu.databinding.UpgradeItemBinding;
import com.telvaro.paobu.databinding.VideoPlayBinding;
import com.telvaro.paobu.databinding.WebViewBinding;

/*
 * Maps layout tags to the matching generated binding objects. It declares a
 * single layout constant and one factory method that picks a binding by its
 * internal layout id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Holds the same value as the activity_ai_body_status id in the switch below. The switch matches
   * literal ids, so editing this constant changes no dispatch.
   */
  private static final int LAYOUT_6 = 6;

  /**
   * Builds the binding for one inflated root view. The layoutId selects a case, and the tag must
   * then equal one exact resource path, including the qualifier folder and the trailing "_0". A
   * wrong tag for a known id throws, while an id outside 1 to 50 returns null.
   */
  private final ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Ids run without gaps from 1 to 50, in the alphabetical order of the layout names noted on
    // each case. Every case block ends in a return or a throw, so no case falls through into the
    // next.
    switch(layoutId) {
      case 1 /* activity_about_us */: {
        // The literal is the receiver of equals, so a null tag just fails the match. It then
        // reaches the throw with "Received: null" instead of raising a NullPointerException.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new AboutBinding(component, view);
        }
        // The message names the layout and echoes the received tag. A mismatch between the view's
        // tag and the id passed in therefore surfaces as this exception, not as a binding of the
        // wrong class.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case 2 /* activity_account_manager */: {
        if ("layout/activity_account_manager_0".equals(tag)) {
          return new MineAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_manager is invalid. Received: " + tag);
      }
      case 3 /* activity_add_wechat_detail */: {
        if ("layout/activity_add_wechat_detail_0".equals(tag)) {
          return new QrcodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_wechat_detail is invalid. Received: " + tag);
      }
      case 4 /* activity_ai_answer */: {
        if ("layout/activity_ai_answer_0".equals(tag)) {
          return new CoachInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_answer is invalid. Received: " + tag);
      }
      case 5 /* activity_ai_base_info */: {
        if ("layout/activity_ai_base_info_0".equals(tag)) {
          return new AiPlanInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_base_info is invalid. Received: " + tag);
      }
      case 6 /* activity_ai_body_status */: {
        if ("layout/activity_ai_body_status_0".equals(tag)) {
          return new HealthConditionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_body_status is invalid. Received: " + tag);
      }
      case 7 /* activity_ai_make_plan */: {
        if ("layout/activity_ai_make_plan_0".equals(tag)) {
          // The binding class here is ActivityMineBinding, not one named after
          // activity_ai_make_plan. Across this switch the class names do not follow the layout
          // names, so find a class by its case, not by its name.
          return new ActivityMineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_make_plan is invalid. Received: " + tag);
      }
      case 8 /* activity_ai_plan */: {
        if ("layout/activity_ai_plan_0".equals(tag)) {
          return new RecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_plan is invalid. Received: " + tag);
      }
      case 9 /* activity_ai_plan_list */: {
        if ("layout/activity_ai_plan_list_0".equals(tag)) {
          return new TitleRefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_plan_list is invalid. Received: " + tag);
      }
      case 10 /* activity_ai_sport_info */: {
        if ("layout/activity_ai_sport_info_0".equals(tag)) {
          return new EquipmentSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_sport_info is invalid. Received: " + tag);
      }
      case 11 /* activity_ai_sport_target */: {
        if ("layout/activity_ai_sport_target_0".equals(tag)) {
          return new TitleRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_sport_target is invalid. Received: " + tag);
      }
      case 12 /* activity_dorroria */: {
        if ("layout/activity_dorroria_0".equals(tag)) {
          return new LinearLayoutViewModelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dorroria is invalid. Received: " + tag);
      }
      case 13 /* activity_auto_search */: {
        if ("layout/activity_auto_search_0".equals(tag)) {
          return new AutoSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_search is invalid. Received: " + tag);
      }
      case 14 /* activity_badge_show */: {
        if ("layout/activity_badge_show_0".equals(tag)) {
          return new CertificateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_badge_show is invalid. Received: " + tag);
      }
      case 15 /* activity_bind_device */: {
        if ("layout/activity_bind_device_0".equals(tag)) {
          return new UpgradeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_device is invalid. Received: " + tag);
      }
      case 16 /* activity_body_data_layout */: {
        if ("layout/activity_body_data_layout_0".equals(tag)) {
          return new BodyDataFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_body_data_layout is invalid. Received: " + tag);
      }
      case 17 /* activity_body_fat_analysis */: {
        if ("layout/activity_body_fat_analysis_0".equals(tag)) {
          return new BodyFatAnalysisBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_body_fat_analysis is invalid. Received: " + tag);
      }
      case 18 /* activity_body_fat_new_record */: {
        if ("layout/activity_body_fat_new_record_0".equals(tag)) {
          return new BodyFatRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_body_fat_new_record is invalid. Received: " + tag);
      }
      case 19 /* activity_body_fat_record_compare */: {
        if ("layout/activity_body_fat_record_compare_0".equals(tag)) {
          return new BodyFatCompareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_body_fat_record_compare is invalid. Received: " + tag);
      }
      case 20 /* activity_body_fat_report */: {
        if ("layout/activity_body_fat_report_0".equals(tag)) {
          return new BodyFatReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_body_fat_report is invalid. Received: " + tag);
      }
      case 21 /* activity_body_fat_trend */: {
        if ("layout/activity_body_fat_trend_0".equals(tag)) {
          return new ActivityBodyFatTrendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_body_fat_trend is invalid. Received: " + tag);
      }
      case 22 /* activity_body_fat_weight */: {
        if ("layout/activity_body_fat_weight_0".equals(tag)) {
          return new BodyFatWeightBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_body_fat_weight is invalid. Received: " + tag);
      }
      case 23 /* activity_body_fat_weight_guide */: {
        if ("layout/activity_body_fat_weight_guide_0".equals(tag)) {
          return new BodyFatWeightGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_body_fat_weight_guide is invalid. Received: " + tag);
      }
      case 24 /* activity_course_running */: {
        if ("layout/activity_course_running_0".equals(tag)) {
          return new CastScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_running is invalid. Received: " + tag);
      }
      case 25 /* activity_device_program_running */: {
        // This layout has a landscape and a default variant, each with its own binding class. For
        // example, id 25 with tag "layout-land/activity_device_program_running_0" yields
        // DeviceProgramRunningBinding2. The tag "layout/activity_device_program_running_0" yields
        // DeviceProgramRunningBindingImpl, and a "layout-port/..." tag throws. The checks compare
        // whole strings, so their order does not matter.
        if ("layout-land/activity_device_program_running_0".equals(tag)) {
          return new DeviceProgramRunningBinding2(component, view);
        }
        if ("layout/activity_device_program_running_0".equals(tag)) {
          return new DeviceProgramRunningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_program_running is invalid. Received: " + tag);
      }
      case 26 /* activity_exchange_history */: {
        if ("layout/activity_exchange_history_0".equals(tag)) {
          return new TitleRecyclerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_history is invalid. Received: " + tag);
      }
      case 27 /* activity_feedback */: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ContactFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case 28 /* activity_fix_maintenance_list */: {
        if ("layout/activity_fix_maintenance_list_0".equals(tag)) {
          return new ListPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fix_maintenance_list is invalid. Received: " + tag);
      }
      case 29 /* activity_food_n_drink_tips */: {
        if ("layout/activity_food_n_drink_tips_0".equals(tag)) {
          return new ContentTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_food_n_drink_tips is invalid. Received: " + tag);
      }
      case 30 /* activity_heart_run_sport_record */: {
        if ("layout/activity_heart_run_sport_record_0".equals(tag)) {
          return new SportReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_heart_run_sport_record is invalid. Received: " + tag);
      }
      case 31 /* activity_heart_running_confirm */: {
        if ("layout/activity_heart_running_confirm_0".equals(tag)) {
          return new ActivityHeartRunningConfirmBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_heart_running_confirm is invalid. Received: " + tag);
      }
      case 32 /* activity_hot_course_list */: {
        if ("layout/activity_hot_course_list_0".equals(tag)) {
          return new HotCourseListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hot_course_list is invalid. Received: " + tag);
      }
      case 33 /* activity_hw_auth_new */: {
        if ("layout/activity_hw_auth_new_0".equals(tag)) {
          return new ActivityHwAuthNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hw_auth_new is invalid. Received: " + tag);
      }
      case 34 /* activity_hw_auth_result */: {
        if ("layout/activity_hw_auth_result_0".equals(tag)) {
          return new TitleGotoRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hw_auth_result is invalid. Received: " + tag);
      }
      case 35 /* activity_impove_info */: {
        if ("layout/activity_impove_info_0".equals(tag)) {
          return new FragmentContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_impove_info is invalid. Received: " + tag);
      }
      case 36 /* activity_input_new_phone */: {
        if ("layout/activity_input_new_phone_0".equals(tag)) {
          return new PhoneConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_new_phone is invalid. Received: " + tag);
      }
      case 37 /* activity_input_verify_code */: {
        if ("layout/activity_input_verify_code_0".equals(tag)) {
          return new InputVerifyCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_verify_code is invalid. Received: " + tag);
      }
      case 38 /* activity_install_video_list */: {
        if ("layout/activity_install_video_list_0".equals(tag)) {
          return new FilterRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_install_video_list is invalid. Received: " + tag);
      }
      case 39 /* activity_instruction */: {
        // Three variants share id 39: portrait gives VideoPlayBinding, landscape gives
        // InstructionVideoBinding2, and default gives InstructionVideoBinding. Any further
        // qualifier folder for this layout needs its own branch here, or its tag will throw.
        if ("layout-port/activity_instruction_0".equals(tag)) {
          return new VideoPlayBinding(component, view);
        }
        if ("layout-land/activity_instruction_0".equals(tag)) {
          return new InstructionVideoBinding2(component, view);
        }
        if ("layout/activity_instruction_0".equals(tag)) {
          return new InstructionVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_instruction is invalid. Received: " + tag);
      }
      case 40 /* activity_lyc_sport_record_detail */: {
        if ("layout/activity_lyc_sport_record_detail_0".equals(tag)) {
          return new LycSportRecordDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lyc_sport_record_detail is invalid. Received: " + tag);
      }
      case 41 /* activity_maintenance */: {
        if ("layout/activity_maintenance_0".equals(tag)) {
          return new MineItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_maintenance is invalid. Received: " + tag);
      }
      case 42 /* activity_maintenance_guide */: {
        // The numeric suffixes do not track the qualifiers. Portrait gives
        // MaintenanceGuideBinding2, landscape gives MaintenanceGuideBinding, and the default
        // folder gives MaintenanceGuideBinding3.
        if ("layout-port/activity_maintenance_guide_0".equals(tag)) {
          return new MaintenanceGuideBinding2(component, view);
        }
        if ("layout-land/activity_maintenance_guide_0".equals(tag)) {
          return new MaintenanceGuideBinding(component, view);
        }
        if ("layout/activity_maintenance_guide_0".equals(tag)) {
          return new MaintenanceGuideBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_maintenance_guide is invalid. Received: " + tag);
      }
      case 43 /* activity_maintenance_history */: {
        if ("layout/activity_maintenance_history_0".equals(tag)) {
          return new RecyclerEmptyTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_maintenance_history is invalid. Received: " + tag);
      }
      case 44 /* activity_marathon_certificate */: {
        if ("layout/activity_marathon_certificate_0".equals(tag)) {
          return new RideDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_marathon_certificate is invalid. Received: " + tag);
      }
      case 45 /* activity_marathon_run_detail */: {
        if ("layout/activity_marathon_run_detail_0".equals(tag)) {
          return new MarathonRunDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_marathon_run_detail is invalid. Received: " + tag);
      }
      case 46 /* activity_marathon_run_list */: {
        if ("layout/activity_marathon_run_list_0".equals(tag)) {
          return new TabPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_marathon_run_list is invalid. Received: " + tag);
      }
      case 47 /* activity_marathon_run_path */: {
        // Landscape yields SportActivityBinding while the default folder yields
        // MarathonRunPathBinding. The two orientations hand back differently named binding classes
        // for the same id.
        if ("layout-land/activity_marathon_run_path_0".equals(tag)) {
          return new SportActivityBinding(component, view);
        }
        if ("layout/activity_marathon_run_path_0".equals(tag)) {
          return new MarathonRunPathBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_marathon_run_path is invalid. Received: " + tag);
      }
      case 48 /* activity_marathon_running */: {
        if ("layout/activity_marathon_running_0".equals(tag)) {
          return new MarathonRunningBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_marathon_running is invalid. Received: " + tag);
      }
      case 49 /* activity_marathon_scene_run */: {
        // Here the default tag is tested before the landscape one, the reverse of the other
        // multi-variant cases. Each check is an exact string match, so either order gives the same
        // result.
        if ("layout/activity_marathon_scene_run_0".equals(tag)) {
          return new MarathonSceneRunBindingImpl(component, view);
        }
        if ("layout-land/activity_marathon_scene_run_0".equals(tag)) {
          return new MarathonSceneRunBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_marathon_scene_run is invalid. Received: " + tag);
      }
      case 50 /* activity_marathon_suggest_and_attention */: {
        if ("layout/activity_marathon_suggest_and_attention_0".equals(tag)) {
          return new WebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_marathon_suggest_and_attention is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case, since every case returns or throws. Callers get null, not
    // an exception, for an unknown id.
    return null;
  }

}
