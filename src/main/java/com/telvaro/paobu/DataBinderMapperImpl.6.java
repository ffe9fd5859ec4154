package com.telvaro.paobu;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import com.telvaro.paobu.databinding.FilterDialogBinding;
import com.telvaro.paobu.databinding.ViewPagerDialogBinding;
import com.telvaro.paobu.databinding.TrendChartBinding;
import com.telvaro.paobu.databinding.AbnormalRecyclerBinding;
import com.telvaro.paobu.databinding.MarathonFragmentBinding;
import com.telvaro.paobu.databinding.DialogWheelPickerBinding;
import com.telvaro.paobu.databinding.ItemInfoBinding;
import com.telvaro.paobu.databinding.DialogTitleBinding;
import com.telvaro.paobu.databinding.ExpandListBinding;
import com.telvaro.paobu.databinding.WheelPickerBindingImpl;
import com.telvaro.paobu.databinding.TrainConfirmDialogBindingImpl;
import com.telvaro.paobu.databinding.RecyclerViewBindingImpl;
import com.telvaro.paobu.databinding.WarningDialogBinding;
import com.telvaro.paobu.databinding.AdjustBinding;
import com.telvaro.paobu.databinding.DialogUpdateBinding;
import com.telvaro.paobu.databinding.RefreshListBinding;
import com.telvaro.paobu.databinding.MineFragmentBinding2;
import com.telvaro.paobu.databinding.InfoListItemBinding;
import com.telvaro.paobu.databinding.WelfareRunBinding;
import com.telvaro.paobu.databinding.CountDownDialogBinding;
import com.telvaro.paobu.databinding.DeviceManageBinding;
import com.telvaro.paobu.databinding.ProfileSetupBinding;
import com.telvaro.paobu.databinding.DialogSpeedBinding;
import com.telvaro.paobu.databinding.DialogTipsBinding;
import com.telvaro.paobu.databinding.DialogWheelPickerBinding2;
import com.telvaro.paobu.databinding.TrainDateBinding;
import com.telvaro.paobu.databinding.ItemInfoBinding2;
import com.telvaro.paobu.databinding.TimeDialogBinding;
import com.telvaro.paobu.databinding.SaveDialogBinding;
import com.telvaro.paobu.databinding.CourseInfoBinding2;
import com.telvaro.paobu.databinding.InfoDialogBinding;
import com.telvaro.paobu.databinding.SureDialogBinding;
import com.telvaro.paobu.databinding.BannerLayoutBinding;
import com.telvaro.paobu.databinding.RecordListBinding;
import com.telvaro.paobu.databinding.SelectPortraitDialogBinding;
import com.telvaro.paobu.databinding.LoginPageBinding;
import com.telvaro.paobu.databinding.OutDoorSportBinding2;
import com.telvaro.paobu.databinding.ViewTopRecyclerBinding;
import com.telvaro.paobu.databinding.DialogUnbindBinding;
import com.telvaro.paobu.databinding.OutdoorTabsBinding;
import com.telvaro.paobu.databinding.WheelPickerBinding;
import com.telvaro.paobu.databinding.DialogWheelBindingImpl;
import com.telvaro.paobu.databinding.MemberCardBindingImpl;
import com.telvaro.paobu.databinding.FragmentMainBindingImpl;
import com.telvaro.paobu.databinding.EditDialogBinding;
import com.telvaro.paobu.databinding.RootLayoutBinding;
import com.telvaro.paobu.databinding.FragmentMainBinding2;
import com.telvaro.paobu.databinding.HistoryExitBinding;
import com.telvaro.paobu.databinding.NameInputDialogBinding;
import com.telvaro.paobu.databinding.FatAnalysisItemBinding;

/**
 * Picks a generated binding class for a view from an internal id and the view's tag. Each handled
 * id accepts exactly one tag string. The class is chosen by that string, not by any likeness of
 * names: id 152 with tag "layout/dialog_device_guide_0" yields a BannerLayoutBinding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_9 = 9;
  /**
   * Handles internal ids 151 to 200 only. For an id in that range it either returns a new binding
   * or throws IllegalArgumentException, so it never returns null there. Ids outside the range fall
   * through to null, which tells "not handled here" apart from "wrong tag for a known id".
   */
  private final ViewDataBinding createBinding3(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // In the cases shown, the ids rise with the alphabetical order of the layout names, from
    // dialog_custome_time_layout at 151 to fragment_outdoor_sport_detail at 200. Every case
    // returns or throws inside its own block, so control never falls into the next label. A case
    // added without both branches would fall through and build the wrong binding.
    switch(internalId) {
      case 151: {
        // The literal is the receiver of equals, so a null tag compares false and reaches the
        // throw below instead of raising NullPointerException; the message then ends in "Received:
        // null". The match is exact and case-sensitive. The spelling, the "layout/" prefix and the
        // "_0" suffix must all agree, and editing this string alone makes this id throw for every
        // view.
        if ("layout/dialog_custome_time_layout_0".equals(tag)) {
          return new TimeDialogBinding(component, view);
        }
        // The message names the layout and echoes the received tag, so a mismatch shows both sides
        // without a debugger.
        throw new IllegalArgumentException("The tag for dialog_custome_time_layout is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/dialog_device_guide_0".equals(tag)) {
          return new BannerLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_device_guide is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/dialog_double_column_0".equals(tag)) {
          return new WheelPickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_double_column is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/dialog_exit_prescription_0".equals(tag)) {
          return new HistoryExitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exit_prescription is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/dialog_find_equipment_layout_0".equals(tag)) {
          return new ViewPagerDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_find_equipment_layout is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/dialog_fragment_add_course_0".equals(tag)) {
          return new TrainConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_add_course is invalid. Received: " + tag);
      }
      case 157: {
        // Exact comparison keeps this tag apart from id 156, whose layout name is a prefix of this
        // one. A prefix or contains check would let either tag build the other's binding class.
        if ("layout/dialog_fragment_add_course_again_0".equals(tag)) {
          return new ItemInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_add_course_again is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/dialog_fragment_adjust_train_day_0".equals(tag)) {
          return new AdjustBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_adjust_train_day is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/dialog_fragment_change_course_0".equals(tag)) {
          return new InfoListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_change_course is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/dialog_fragment_plan_adjust_0".equals(tag)) {
          return new DialogSpeedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_plan_adjust is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/dialog_fragment_quit_plan_0".equals(tag)) {
          return new ItemInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_quit_plan is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/dialog_fragment_quit_train_0".equals(tag)) {
          return new InfoDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_quit_train is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/dialog_hw_auth_setting_0".equals(tag)) {
          return new DialogUnbindBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hw_auth_setting is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/dialog_input_count_0".equals(tag)) {
          return new EditDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_count is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/dialog_input_nickname_0".equals(tag)) {
          // The constructor gets the component and view exactly as received. Nothing here checks
          // the view, so a null view reaches the binding constructor unchanged.
          return new NameInputDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_nickname is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/dialog_open_gps_layout_0".equals(tag)) {
          return new DialogTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_gps_layout is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/dialog_oxygenuptake_fail_0".equals(tag)) {
          return new WarningDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_oxygenuptake_fail is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/dialog_prescription_max_time_tips_0".equals(tag)) {
          return new CountDownDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prescription_max_time_tips is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/dialog_program_selct_0".equals(tag)) {
          return new DialogWheelPickerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_program_selct is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/dialog_save_pic_0".equals(tag)) {
          return new SaveDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_save_pic is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/dialog_select_hurt_region_0".equals(tag)) {
          return new SureDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_hurt_region is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/dialog_select_portrait_0".equals(tag)) {
          return new SelectPortraitDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_portrait is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/dialog_single_column_0".equals(tag)) {
          return new DialogWheelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_single_column is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/dialog_speed_n_slope_adjust_0".equals(tag)) {
          return new RootLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_speed_n_slope_adjust is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/dialog_three_column_0".equals(tag)) {
          return new DialogWheelPickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_three_column is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/dialog_three_list_select_layout_0".equals(tag)) {
          return new WheelPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_three_list_select_layout is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/dialog_update_0".equals(tag)) {
          return new DialogUpdateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/dialog_welfarerun_0".equals(tag)) {
          return new WelfareRunBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_welfarerun is invalid. Received: " + tag);
      }
      case 179: {
        // This name extends the one at id 178 only by "_enter", and each builds a different class.
        // Only the full-string match keeps them apart.
        if ("layout/dialog_welfarerun_enter_0".equals(tag)) {
          return new DialogTipsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_welfarerun_enter is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/fragment_badge_layout_0".equals(tag)) {
          return new AbnormalRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_badge_layout is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/fragment_collection_news_0".equals(tag)) {
          return new RefreshListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection_news is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/fragment_connect_device_0".equals(tag)) {
          return new DeviceManageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connect_device is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/fragment_course_info_0".equals(tag)) {
          return new CourseInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_info is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/fragment_dialog_course_sieve_0".equals(tag)) {
          return new RecordListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_course_sieve is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/fragment_dialog_install_video_catogory_0".equals(tag)) {
          return new ViewTopRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_install_video_catogory is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/fragment_dialog_open_vip_0".equals(tag)) {
          return new MemberCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_open_vip is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/fragment_fat_analysis_item_0".equals(tag)) {
          return new FatAnalysisItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fat_analysis_item is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/fragment_fat_trend_item_0".equals(tag)) {
          return new TrendChartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fat_trend_item is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/fragment_improve_info_0".equals(tag)) {
          return new ProfileSetupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_improve_info is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/fragment_login_layout_0".equals(tag)) {
          return new LoginPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_layout is invalid. Received: " + tag);
      }
      case 191: {
        // This tag is a prefix of the one at id 192. Exact equality means a
        // "fragment_main_new_copy" view never builds a FragmentMainBindingImpl, and the reverse
        // holds too.
        if ("layout/fragment_main_new_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_new is invalid. Received: " + tag);
      }
      case 192: {
        // Differs from id 191 only by the "_copy" suffix, yet builds FragmentMainBinding2.
        // Renaming either layout without updating both strings would break the pairing.
        if ("layout/fragment_main_new_copy_0".equals(tag)) {
          return new FragmentMainBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_new_copy is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/fragment_marathon_filter_dialog_0".equals(tag)) {
          return new FilterDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_marathon_filter_dialog is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/fragment_marathon_rank_0".equals(tag)) {
          return new MarathonFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_marathon_rank is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/fragment_marathon_route_0".equals(tag)) {
          return new ExpandListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_marathon_route is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/fragment_marathon_run_list_0".equals(tag)) {
          return new RecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_marathon_run_list is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new MineFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/fragment_new_plan_0".equals(tag)) {
          return new TrainDateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_plan is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/fragment_outdoor_sport_data_0".equals(tag)) {
          return new OutDoorSportBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_outdoor_sport_data is invalid. Received: " + tag);
      }
      case 200: {
        if ("layout/fragment_outdoor_sport_detail_0".equals(tag)) {
          return new OutdoorTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_outdoor_sport_detail is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId lies outside 151 to 200, because every case inside the range
    // has already returned or thrown.
    return null;
  }

}
