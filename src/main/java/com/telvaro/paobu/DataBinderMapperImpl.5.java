package com.telvaro.paobu;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import com.telvaro.paobu.databinding.HeartTrainBinding;
import com.telvaro.paobu.databinding.ConnectTipsBinding;
import com.telvaro.paobu.databinding.StartPageBindingImpl;
import com.telvaro.paobu.databinding.TitleRecyclerBinding3;
import com.telvaro.paobu.databinding.SportDataBinding;
import com.telvaro.paobu.databinding.SportCalendarBinding;
import com.telvaro.paobu.databinding.IndicatorPagerBinding;
import com.telvaro.paobu.databinding.SportRecordDetailBinding2;
import com.telvaro.paobu.databinding.TeenagerVerifyCodeBinding;
import com.telvaro.paobu.databinding.AskForLeaveBinding;
import com.telvaro.paobu.databinding.BodyTitleBinding;
import com.telvaro.paobu.databinding.TipsConfirmBindingImpl;
import com.telvaro.paobu.databinding.TitleRecyclerContinueBinding;
import com.telvaro.paobu.databinding.TrainConfirmBinding2;
import com.telvaro.paobu.databinding.TrainConfirmBinding3;
import com.telvaro.paobu.databinding.ScanGenerateBinding;
import com.telvaro.paobu.databinding.ActivityTrainSelectBinding;
import com.telvaro.paobu.databinding.TrainPlanDetailBinding2;
import com.telvaro.paobu.databinding.TitleRefreshRecyclerBinding;
import com.telvaro.paobu.databinding.TrainPlanDetailBinding3;
import com.telvaro.paobu.databinding.TrainSelectBinding;
import com.telvaro.paobu.databinding.TrainSelectBinding2;
import com.telvaro.paobu.databinding.TrainSelectBinding3;
import com.telvaro.paobu.databinding.TrainTargetBinding;
import com.telvaro.paobu.databinding.TrainChartBinding;
import com.telvaro.paobu.databinding.SpeedSlopeBinding;
import com.telvaro.paobu.databinding.MineBinding;
import com.telvaro.paobu.databinding.TtsSettingBinding2;
import com.telvaro.paobu.databinding.InfoBinding;
import com.telvaro.paobu.databinding.ActionLibraryBinding;
import com.telvaro.paobu.databinding.AddRepairInfoBinding2;
import com.telvaro.paobu.databinding.ActivityChooseProgramBinding;
import com.telvaro.paobu.databinding.ConnectedDeviceBinding;
import com.telvaro.paobu.databinding.TestTextBinding;
import com.telvaro.paobu.databinding.MonthWeekReportBinding2;
import com.telvaro.paobu.databinding.ProgramSetBinding2;
import com.telvaro.paobu.databinding.ActivityRepairListBinding;
import com.telvaro.paobu.databinding.RepairOrderDetailBinding2;
import com.telvaro.paobu.databinding.RepairVideoPlayBinding2;
import com.telvaro.paobu.databinding.StretchRelaxBinding;
import com.telvaro.paobu.databinding.PlanFragmentBinding;
import com.telvaro.paobu.databinding.PlanFragmentBinding2;
import com.telvaro.paobu.databinding.DateItemBinding;
import com.telvaro.paobu.databinding.ItemPlanBinding2;
import com.telvaro.paobu.databinding.ItemInfoBinding3;
import com.telvaro.paobu.databinding.ToolbarBindingImpl;
import com.telvaro.paobu.databinding.RefreshLayoutBinding;
import com.telvaro.paobu.databinding.SportDeviceBinding;
import com.telvaro.paobu.databinding.DialogAgreementBinding;
import com.telvaro.paobu.databinding.ImageCloseOverlayBinding;
import com.telvaro.paobu.databinding.DialogHeartRateBinding;

/**
 * Maps the internal layout ids 101 to 150 to their generated binding classes. A view is only
 * wrapped when its layout tag names the layout that the id stands for.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Every case label is written as this value plus an offset, so changing it moves all fifty
   * labels at once. With 8, the first label is 8 + 93 = 101 and the last is 8 + 142 = 150. It must
   * stay a compile-time constant or the labels stop compiling.
   */
  private static final int LAYOUT_8 = 8;

  // Builds the binding for internal layout ids 101 to 150 after checking the view's layout tag.
  private final ViewDataBinding createBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
        // Each case handles one layout id. Labels must stay unique: two offsets that add up to the
        // same id will not compile.
        switch(internalId) {
          // Id 101. The binding class for each case is fixed by that case and is not derived from
          // the layout name, so the pairings cannot be inferred from the class names.
          case  LAYOUT_8 + 93: {
            // The tag is the layout's resource path plus a "_0" suffix. The string literal is the
            // receiver, so a null tag gives false here instead of a NullPointerException, and it
            // falls through to the throw.
            if ("layout/activity_sport_exam_confirm_0".equals(tag)) {
              return new HeartTrainBinding(component, view);
            }
            // A view whose tag names another layout, has no tag, or has a null tag ends here. The
            // message names the expected layout and shows the tag it received, which is "null"
            // when there was none.
            throw new IllegalArgumentException("The tag for activity_sport_exam_confirm is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 94: {
            if ("layout/activity_sport_exam_connect_0".equals(tag)) {
              return new ConnectTipsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sport_exam_connect is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 95: {
            if ("layout/activity_sport_prescription_check_0".equals(tag)) {
              return new StartPageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sport_prescription_check is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 96: {
            if ("layout/activity_sport_prescription_history_0".equals(tag)) {
              return new TitleRecyclerBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sport_prescription_history is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 97: {
            if ("layout/activity_sport_prescription_record_0".equals(tag)) {
              return new SportDataBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sport_prescription_record is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 98: {
            if ("layout/activity_sport_prescription_start_0".equals(tag)) {
              return new SportCalendarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sport_prescription_start is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 99: {
            if ("layout/activity_sport_rank_0".equals(tag)) {
              return new IndicatorPagerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sport_rank is invalid. Received: " + tag);
          }
          // Id 108. Every case up to id 150 follows the same pattern: one tag is accepted, one
          // binding class is built, and anything else throws.
          case  LAYOUT_8 + 100: {
            if ("layout/activity_sport_record_detail_0".equals(tag)) {
              return new SportRecordDetailBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_sport_record_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 101: {
            if ("layout/activity_teenager_vercode_0".equals(tag)) {
              return new TeenagerVerifyCodeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_teenager_vercode is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 102: {
            if ("layout/activity_train_ask_for_leave_0".equals(tag)) {
              return new AskForLeaveBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_ask_for_leave is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 103: {
            if ("layout/activity_train_base_info_0".equals(tag)) {
              return new BodyTitleBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_base_info is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 104: {
            if ("layout/activity_train_calendar_remind_0".equals(tag)) {
              return new TipsConfirmBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_calendar_remind is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 105: {
            if ("layout/activity_train_complete_0".equals(tag)) {
              return new TitleRecyclerContinueBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_complete is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 106: {
            if ("layout/activity_train_confirm_0".equals(tag)) {
              return new TrainConfirmBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_confirm is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 107: {
            if ("layout/activity_train_evaluate_result_0".equals(tag)) {
              return new TrainConfirmBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_evaluate_result is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 108: {
            if ("layout/activity_train_generate_0".equals(tag)) {
              return new ScanGenerateBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_generate is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 109: {
            if ("layout/activity_train_hurt_region_0".equals(tag)) {
              return new ActivityTrainSelectBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_hurt_region is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 110: {
            if ("layout/activity_train_plan_detail_0".equals(tag)) {
              return new TrainPlanDetailBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_plan_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 111: {
            if ("layout/activity_train_plan_list_0".equals(tag)) {
              return new TitleRefreshRecyclerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_plan_list is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 112: {
            if ("layout/activity_train_report_0".equals(tag)) {
              return new TrainPlanDetailBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_report is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 113: {
            if ("layout/activity_train_select_body_shape_0".equals(tag)) {
              return new TrainSelectBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_select_body_shape is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 114: {
            if ("layout/activity_train_select_class_level_0".equals(tag)) {
              return new TrainSelectBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_select_class_level is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 115: {
            if ("layout/activity_train_setting_0".equals(tag)) {
              return new TrainSelectBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_setting is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 116: {
            if ("layout/activity_train_target_0".equals(tag)) {
              return new TrainTargetBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_target is invalid. Received: " + tag);
          }
          // Id 125. This is the only layout here with a second configuration, and each
          // configuration has its own binding class. A maintainer adding another qualified variant
          // has to add a matching tag branch here too.
          case  LAYOUT_8 + 117: {
            // The landscape tag uses the "layout-land" folder prefix and maps to
            // TrainChartBinding. The portrait tag below maps to SpeedSlopeBinding. The two strings
            // are distinct, so the order of the checks does not change which class is built.
            if ("layout-land/activity_treadmill_config_0".equals(tag)) {
              return new TrainChartBinding(component, view);
            }
            if ("layout/activity_treadmill_config_0".equals(tag)) {
              return new SpeedSlopeBinding(component, view);
            }
            // Reached only when the tag matches neither the landscape nor the portrait path.
            throw new IllegalArgumentException("The tag for activity_treadmill_config is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 118: {
            if ("layout/activity_tts_frequency_setting_0".equals(tag)) {
              return new MineBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_tts_frequency_setting is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 119: {
            if ("layout/activity_tts_setting_0".equals(tag)) {
              return new TtsSettingBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_tts_setting is invalid. Received: " + tag);
          }
          // Id 128. This tag starts with "databind_". Id 144 has a similar name that starts with
          // "databinding_" instead. They are two separate tags with two different binding classes,
          // so one must not be swapped for the other.
          case  LAYOUT_8 + 120: {
            if ("layout/databind_layout_abnormal_data_0".equals(tag)) {
              return new InfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for databind_layout_abnormal_data is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 121: {
            if ("layout/databinding_activity_action_library_list_0".equals(tag)) {
              return new ActionLibraryBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for databinding_activity_action_library_list is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 122: {
            if ("layout/databinding_activity_add_repair_info_0".equals(tag)) {
              return new AddRepairInfoBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for databinding_activity_add_repair_info is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 123: {
            if ("layout/databinding_activity_choose_program_0".equals(tag)) {
              return new ActivityChooseProgramBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for databinding_activity_choose_program is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 124: {
            if ("layout/databinding_activity_connected_device_0".equals(tag)) {
              return new ConnectedDeviceBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for databinding_activity_connected_device is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 125: {
            if ("layout/databinding_activity_demo_0".equals(tag)) {
              return new TestTextBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for databinding_activity_demo is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 126: {
            if ("layout/databinding_activity_month_week_report_0".equals(tag)) {
              return new MonthWeekReportBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for databinding_activity_month_week_report is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 127: {
            if ("layout/databinding_activity_program_set_0".equals(tag)) {
              return new ProgramSetBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for databinding_activity_program_set is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 128: {
            if ("layout/databinding_activity_repair_list_0".equals(tag)) {
              return new ActivityRepairListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for databinding_activity_repair_list is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 129: {
            if ("layout/databinding_activity_repair_order_detail_0".equals(tag)) {
              return new RepairOrderDetailBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for databinding_activity_repair_order_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 130: {
            if ("layout/databinding_activity_repair_video_play_0".equals(tag)) {
              return new RepairVideoPlayBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for databinding_activity_repair_video_play is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 131: {
            if ("layout/databinding_activity_stretch_list_0".equals(tag)) {
              return new StretchRelaxBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for databinding_activity_stretch_list is invalid. Received: " + tag);
          }
          // Id 140. This plan layout and its "_copy" layout at id 141 have different tags and
          // different binding classes.
          case  LAYOUT_8 + 132: {
            if ("layout/databinding_fragment_plan_0".equals(tag)) {
              return new PlanFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for databinding_fragment_plan is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 133: {
            if ("layout/databinding_fragment_plan_copy_0".equals(tag)) {
              return new PlanFragmentBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for databinding_fragment_plan_copy is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 134: {
            if ("layout/databinding_item_date_recycler_0".equals(tag)) {
              return new DateItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for databinding_item_date_recycler is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 135: {
            if ("layout/databinding_item_plan_pagerview_0".equals(tag)) {
              return new ItemPlanBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for databinding_item_plan_pagerview is invalid. Received: " + tag);
          }
          // Id 144. See id 128: only the prefix differs, and the binding class differs too.
          case  LAYOUT_8 + 136: {
            if ("layout/databinding_layout_abnormal_data_0".equals(tag)) {
              return new ItemInfoBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for databinding_layout_abnormal_data is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 137: {
            if ("layout/databinding_layout_common_multiple_toolbar_0".equals(tag)) {
              return new ToolbarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for databinding_layout_common_multiple_toolbar is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 138: {
            if ("layout/databinding_layout_recycler_0".equals(tag)) {
              return new RefreshLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for databinding_layout_recycler is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 139: {
            if ("layout/databinding_new_sport_device_0".equals(tag)) {
              return new SportDeviceBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for databinding_new_sport_device is invalid. Received: " + tag);
          }
          // Ids 148 to 150 are dialog layouts. They are resolved the same way as the activity
          // layouts.
          case  LAYOUT_8 + 140: {
            if ("layout/dialog_ai_disclaimer_0".equals(tag)) {
              return new DialogAgreementBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_ai_disclaimer is invalid. Received: " + tag);
          }
          case  LAYOUT_8 + 141: {
            if ("layout/dialog_check_train_report_0".equals(tag)) {
              return new ImageCloseOverlayBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_check_train_report is invalid. Received: " + tag);
          }
          // Id 150 is the highest id handled here. Any layout added past it falls outside this
          // method's range.
          case  LAYOUT_8 + 142: {
            if ("layout/dialog_custome_set_rhr_layout_0".equals(tag)) {
              return new DialogHeartRateBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_custome_set_rhr_layout is invalid. Received: " + tag);
          }
        }
        // Ids outside 101 to 150 match no case and return null instead of throwing. Null therefore
        // means "not handled here", not "bad tag"; a bad tag always throws.
        return null;
  }

}
