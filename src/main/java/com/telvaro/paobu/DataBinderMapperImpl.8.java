package com.telvaro.paobu;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvaro.paobu.databinding.DotChartBinding;
import com.telvaro.paobu.databinding.EditNumbersBinding;
import com.telvaro.paobu.databinding.LottieDistanceBinding;
import com.telvaro.paobu.databinding.ImageTextRowBinding;
import com.telvaro.paobu.databinding.RadioChoiceDialogBinding;
import com.telvaro.paobu.databinding.IndicatorRecyclerBinding;
import com.telvaro.paobu.databinding.ItemSkipRopeBindBinding;
import com.telvaro.paobu.databinding.ItemMessageBinding;
import com.telvaro.paobu.databinding.ItemFrameNameBinding;
import com.telvaro.paobu.databinding.ItemWeekDayDotBinding;
import com.telvaro.paobu.databinding.ConstraintRootBinding2;
import com.telvaro.paobu.databinding.DeviceItemBindingImpl;
import com.telvaro.paobu.databinding.ReloadItemBindingImpl;
import com.telvaro.paobu.databinding.RankStepBindingImpl;
import com.telvaro.paobu.databinding.PlanCoverVipBindingImpl;
import com.telvaro.paobu.databinding.ItemNewsListBinding;
import com.telvaro.paobu.databinding.IconNameBinding;
import com.telvaro.paobu.databinding.ItemCourseBinding;
import com.telvaro.paobu.databinding.ItemPlanBinding;
import com.telvaro.paobu.databinding.ItemChartBinding;
import com.telvaro.paobu.databinding.RepairItemBinding;
import com.telvaro.paobu.databinding.CourseItemBinding;
import com.telvaro.paobu.databinding.LayoutBlockPagerTitleBinding;
import com.telvaro.paobu.databinding.GpsSignalBinding;
import com.telvaro.paobu.databinding.CourseInfoBinding;
import com.telvaro.paobu.databinding.CourseItemBinding2;
import com.telvaro.paobu.databinding.RunStatsBinding;
import com.telvaro.paobu.databinding.TitleContentBinding;
import com.telvaro.paobu.databinding.LineChartItemBinding;
import com.telvaro.paobu.databinding.ItemDotTitleBinding;
import com.telvaro.paobu.databinding.CookbookPlanBinding;
import com.telvaro.paobu.databinding.UserHeaderBinding;
import com.telvaro.paobu.databinding.PrefixTextBinding;
import com.telvaro.paobu.databinding.TvLayoutBinding;
import com.telvaro.paobu.databinding.PieChartBinding;
import com.telvaro.paobu.databinding.CheckableTextBinding;
import com.telvaro.paobu.databinding.ItemStarTrainerBinding;
import com.telvaro.paobu.databinding.ItemTextBinding;
import com.telvaro.paobu.databinding.LayoutPraiseBinding;
import com.telvaro.paobu.databinding.BandConnectBinding;
import com.telvaro.paobu.databinding.SingleRootBinding;
import com.telvaro.paobu.databinding.StatusRightItemBinding;
import com.telvaro.paobu.databinding.LycSportRecordDetailBinding2;
import com.telvaro.paobu.databinding.SieveItemBinding;
import com.telvaro.paobu.databinding.ItemCheckTitleBinding;
import com.telvaro.paobu.databinding.ItemEditInputBinding;
import com.telvaro.paobu.databinding.SimpleTextItemBindingImpl;
import com.telvaro.paobu.databinding.PlanStepsBinding;
import com.telvaro.paobu.databinding.ValueLayoutBinding;
import com.telvaro.paobu.databinding.LayoutLimitLineValueViewBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ID_11 = 11;

  // Creates the binding for internal layout ids 251 to 300, checking the view's tag first.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent component,
      View view, int layoutId, Object tag) {
  // Each case ties one layout id to one exact tag string and one binding class. Change all three
  // together, or inflating that layout will throw below. The ids follow the layout names in
  // alphabetical order, from item_program_type_list at 251 to layout_marathon_badge at 300.
  switch (layoutId) {
      // Binding class names do not follow layout names here: item_program_type_list builds
      // ItemFrameNameBinding. Find a layout's binding by its case, not by guessing from its name.
      case  251: {
        // The literal is the receiver of equals, so a view with no tag compares false and throws
        // rather than failing with a NullPointerException. Only the exact "layout/<name>_0" string
        // passes. Another suffix on the same name, or a missing prefix, is rejected.
        if ("layout/item_program_type_list_0".equals(tag)) {
          return new ItemFrameNameBinding(component, view);
        }
        // There is no fallback to a neighbouring case. A tag belonging to another layout in this
        // range still throws here, because only the id chooses the case. The message appends the
        // received tag as given, so a missing tag shows as "null".
        throw new IllegalArgumentException("The tag for item_program_type_list is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/item_rank_layout_0".equals(tag)) {
          return new RankStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_layout is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/item_recent_course_list_0".equals(tag)) {
          return new ItemCourseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_course_list is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/item_repair_list_0".equals(tag)) {
          return new RepairItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_repair_list is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/item_sieve_coach_list_0".equals(tag)) {
          return new ItemStarTrainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sieve_coach_list is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/item_sieve_list_0".equals(tag)) {
          return new SieveItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sieve_list is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/item_simple_text_0".equals(tag)) {
          return new SimpleTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_text is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/item_skip_rope_bind_0".equals(tag)) {
          return new ItemSkipRopeBindBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_skip_rope_bind is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/item_skip_rope_manager_0".equals(tag)) {
          return new DeviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_skip_rope_manager is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/item_smart_device_0".equals(tag)) {
          return new IconNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_smart_device is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/item_sport_hot_list_0".equals(tag)) {
          return new CourseItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sport_hot_list is invalid. Received: " + tag);
      }
      // This layout and item_sport_hot_list at 261 differ only by the _copy suffix, yet they build
      // different classes. Swapping the two ids would give each view the other's binding type.
      case  262: {
        if ("layout/item_sport_hot_list_copy_0".equals(tag)) {
          // CourseItemBinding2 is a different class from the CourseItemBinding built at 261. Code
          // that casts the result must expect this exact type for this id.
          return new CourseItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sport_hot_list_copy is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/item_sport_prescription_check_bottom_0".equals(tag)) {
          return new PrefixTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sport_prescription_check_bottom is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/item_sport_prescription_check_content_0".equals(tag)) {
          return new CheckableTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sport_prescription_check_content is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/item_sport_prescription_check_top_tips_0".equals(tag)) {
          return new SingleRootBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sport_prescription_check_top_tips is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/item_sport_type_list_0".equals(tag)) {
          return new ImageTextRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sport_type_list is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/item_train_date_0".equals(tag)) {
          return new ItemWeekDayDotBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_train_date is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/item_train_plan_0".equals(tag)) {
          return new PlanCoverVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_train_plan is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/item_train_plan_list_0".equals(tag)) {
          return new ItemPlanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_train_plan_list is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/item_treadmill_config_0".equals(tag)) {
          return new RunStatsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_treadmill_config is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/item_vip_card_0".equals(tag)) {
          return new UserHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_card is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/layout_ai_select_view_0".equals(tag)) {
          return new ItemCheckTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ai_select_view is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/layout_ai_step_view_0".equals(tag)) {
          return new PlanStepsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ai_step_view is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/layout_badge_share_0".equals(tag)) {
          return new ItemMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_badge_share is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/layout_bar_chart_0".equals(tag)) {
          return new ItemChartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bar_chart is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/layout_block_pager_title_0".equals(tag)) {
          return new LayoutBlockPagerTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_block_pager_title is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/layout_block_textview_0".equals(tag)) {
          return new TitleContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_block_textview is invalid. Received: " + tag);
      }
      // Cases 278 and 279 are both border pager titles. The fix_width variant has its own tag and
      // builds ItemTextBinding rather than TvLayoutBinding, so the two are not interchangeable.
      case  278: {
        if ("layout/layout_border_pager_title_0".equals(tag)) {
          return new TvLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_border_pager_title is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/layout_border_pager_title_fix_width_0".equals(tag)) {
          return new ItemTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_border_pager_title_fix_width is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/layout_check_item_view_0".equals(tag)) {
          return new RadioChoiceDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_check_item_view is invalid. Received: " + tag);
      }
      // The network error layout builds ReloadItemBindingImpl. This is one of the few cases here
      // that constructs an Impl class directly.
      case  281: {
        if ("layout/layout_common_network_error_0".equals(tag)) {
          return new ReloadItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_network_error is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/layout_custom_check_box_0".equals(tag)) {
          return new StatusRightItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_check_box is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/layout_custom_edit_text_0".equals(tag)) {
          return new ItemEditInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_edit_text is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/layout_custom_y_axis_view_0".equals(tag)) {
          return new ValueLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_y_axis_view is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/layout_day_select_0".equals(tag)) {
          return new IndicatorRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_day_select is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/layout_dot_chart_0".equals(tag)) {
          return new DotChartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dot_chart is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/layout_dot_textview_0".equals(tag)) {
          return new ItemDotTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dot_textview is invalid. Received: " + tag);
      }
      // The complete_train and new_train head views at 290 and 291 build different bindings,
      // CourseInfoBinding and CookbookPlanBinding. They are distinguished only by id and tag.
      case  288: {
        if ("layout/layout_emoji_0".equals(tag)) {
          return new LayoutPraiseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_emoji is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/layout_gps_signal_view_0".equals(tag)) {
          return new GpsSignalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gps_signal_view is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/layout_headview_complete_train_0".equals(tag)) {
          return new CourseInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_headview_complete_train is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/layout_headview_new_train_0".equals(tag)) {
          return new CookbookPlanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_headview_new_train is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/layout_heart_rate_chart_0".equals(tag)) {
          return new PieChartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_heart_rate_chart is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/layout_heart_rate_info_0".equals(tag)) {
          return new BandConnectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_heart_rate_info is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/layout_hour_minute_second_view_0".equals(tag)) {
          return new EditNumbersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hour_minute_second_view is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/layout_indicator_white_0".equals(tag)) {
          return new ConstraintRootBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_indicator_white is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/layout_item_news_0".equals(tag)) {
          return new ItemNewsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_news is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/layout_limit_line_value_view_0".equals(tag)) {
          return new LayoutLimitLineValueViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_limit_line_value_view is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/layout_line_chart_0".equals(tag)) {
          return new LineChartItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_line_chart is invalid. Received: " + tag);
      }
      // The tag is matched in lower case exactly as written. A layout whose tag differs only in
      // case, such as "Layout/layout_lyc_data_0", throws here.
      case  299: {
        if ("layout/layout_lyc_data_0".equals(tag)) {
          return new LycSportRecordDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lyc_data is invalid. Received: " + tag);
      }
      // This is the last id the method handles. Any id above 300 falls through to the null return.
      case  300: {
        if ("layout/layout_marathon_badge_0".equals(tag)) {
          return new LottieDistanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_marathon_badge is invalid. Received: " + tag);
      }
  }
  // An id outside 251 to 300 matches no case and returns null instead of throwing. Only an id in
  // range whose tag does not match throws.
  return null;
  }

}
