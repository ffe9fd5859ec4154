package com.telvaro.paobu;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telvaro.paobu.databinding.TitleSectionRecyclerBinding;
import com.telvaro.paobu.databinding.ItemSportOperationBinding;
import com.telvaro.paobu.databinding.PaceStatsBinding;
import com.telvaro.paobu.databinding.SportPlanItemBinding;
import com.telvaro.paobu.databinding.SectionTitleBinding;
import com.telvaro.paobu.databinding.TitleBgBinding;
import com.telvaro.paobu.databinding.ModelTextBinding;
import com.telvaro.paobu.databinding.PrescriptionDetailBinding;
import com.telvaro.paobu.databinding.ItemCoverTitleBinding;
import com.telvaro.paobu.databinding.PoseCheckResultBinding;
import com.telvaro.paobu.databinding.ImproveInfoBinding;
import com.telvaro.paobu.databinding.ItemTimeEmojiBinding;
import com.telvaro.paobu.databinding.ItemCoverNameBinding;
import com.telvaro.paobu.databinding.PoseAnalysisBindingImpl;
import com.telvaro.paobu.databinding.WeightSettingBindingImpl;
import com.telvaro.paobu.databinding.CourseItemBindingImpl;
import com.telvaro.paobu.databinding.PacingItemBindingImpl;
import com.telvaro.paobu.databinding.TvBindingImpl;
import com.telvaro.paobu.databinding.PoseAnalysisBinding;
import com.telvaro.paobu.databinding.RankItemBinding2;
import com.telvaro.paobu.databinding.ItemCoverBinding;
import com.telvaro.paobu.databinding.ConstraintRootBinding3;
import com.telvaro.paobu.databinding.ItemDashLineBinding;
import com.telvaro.paobu.databinding.SelectableTextBinding;
import com.telvaro.paobu.databinding.FragmentRankBinding2;
import com.telvaro.paobu.databinding.ItemCoverTitleContentBinding;
import com.telvaro.paobu.databinding.ItemCoverTitleTimeVipBinding;
import com.telvaro.paobu.databinding.ItemCoverTitleTimeTagBinding;
import com.telvaro.paobu.databinding.ItemTitleRecyclerBinding;
import com.telvaro.paobu.databinding.ItemTimeUnitBinding;
import com.telvaro.paobu.databinding.VideoCoverItemBinding;
import com.telvaro.paobu.databinding.CoverContentBinding;
import com.telvaro.paobu.databinding.ModelItemBinding;
import com.telvaro.paobu.databinding.SectionRecyclerBinding;
import com.telvaro.paobu.databinding.FragmentImproveInfoBinding2;
import com.telvaro.paobu.databinding.SelectViewBinding;
import com.telvaro.paobu.databinding.HeightRulerBinding;
import com.telvaro.paobu.databinding.ItemTitleDividerBinding;
import com.telvaro.paobu.databinding.ItemStatusProgressBinding;
import com.telvaro.paobu.databinding.TitleTimeBinding;
import com.telvaro.paobu.databinding.MemberCardBinding2;
import com.telvaro.paobu.databinding.ImproveInfoBinding2;
import com.telvaro.paobu.databinding.GpsSignalBindingImpl;
import com.telvaro.paobu.databinding.FragmentTitleSectionBinding;
import com.telvaro.paobu.databinding.BenefitItemBindingImpl;
import com.telvaro.paobu.databinding.ImageWithTextButtonBindingImpl;
import com.telvaro.paobu.databinding.TimeItemBindingImpl;
import com.telvaro.paobu.databinding.DotNameValueBindingImpl;
import com.telvaro.paobu.databinding.MapViewBinding;
import com.telvaro.paobu.databinding.DayItemBinding;

/**
 * Maps a layout id and its inflated root view to the binding class for that layout. The method
 * below covers ids 201 to 250. Each id pairs with exactly one tag string and one binding class,
 * and the layout name in the error text repeats the name inside the tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_10 = 10;

  // Creates the binding for layout ids 201 to 250, checking the root view's tag first.
  private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case block is braced and ends in a return or a throw, so no case falls through into the
    // next. Adding an id means adding the tag check, the constructor and the error message
    // together in one block.
    switch (internalId) {
      // Only the tag ending in _0 is accepted for each id, and a root with any other suffix
      // throws. A layout with more than one tagged variant would need another equals check before
      // the throw.
      case  201:{
        // The literal is the receiver of equals, so a null tag gives false and reaches the throw
        // below instead of a NullPointerException. This tag string is what ties id 201 to its
        // layout. The binding class picked does not follow the layout name here, so look up a case
        // by its tag string, not by its class name.
        if ("layout/fragment_outdoor_sport_entry_0".equals(tag)) {
          // The component argument is passed through unchanged to every constructor in this
          // method. It is never read or checked here.
          return new GpsSignalBindingImpl(component, view);
        }
        // A root whose tag names another layout, or that has no tag, is rejected here rather than
        // bound to the wrong class. The message shows the received value, which prints as "null"
        // when the tag is missing.
        throw new IllegalArgumentException("The tag for fragment_outdoor_sport_entry is invalid. Received: " + tag);
      }
      case  202:{
        if ("layout/fragment_outdoor_sport_map_0".equals(tag)) {
          return new MapViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_outdoor_sport_map is invalid. Received: " + tag);
      }
      case  203:{
        if ("layout/fragment_pose_check_analysis_result_0".equals(tag)) {
          return new PoseCheckResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pose_check_analysis_result is invalid. Received: " + tag);
      }
      case  204:{
        if ("layout/fragment_pose_common_analysis_0".equals(tag)) {
          return new PoseAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pose_common_analysis is invalid. Received: " + tag);
      }
      case  205:{
        if ("layout/fragment_pose_land_way_0".equals(tag)) {
          // PoseAnalysisBinding here and PoseAnalysisBindingImpl at id 204 are two distinct
          // classes, so the two cases are not interchangeable even though the names are close.
          return new PoseAnalysisBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pose_land_way is invalid. Received: " + tag);
      }
      case  206:{
        if ("layout/fragment_rank_new_0".equals(tag)) {
          // The new suffix is part of the layout name in both the tag and the message, and the two
          // must change together.
          return new FragmentRankBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank_new is invalid. Received: " + tag);
      }
      case  207:{
        // The equals check is exact, so this string must match the layout's root tag character for
        // character, spelling included. Changing it on one side only makes every inflation of that
        // layout throw.
        if ("layout/fragment_select_execise_region_0".equals(tag)) {
          return new FragmentImproveInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_execise_region is invalid. Received: " + tag);
      }
      case  208:{
        if ("layout/fragment_select_height_0".equals(tag)) {
          return new HeightRulerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_height is invalid. Received: " + tag);
      }
      case  209:{
        if ("layout/fragment_select_hurt_region_0".equals(tag)) {
          // ImproveInfoBinding2 here, ImproveInfoBinding at id 213 and FragmentImproveInfoBinding2
          // at id 207 are separate classes. Each must stay with the tag it is paired with.
          return new ImproveInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_hurt_region is invalid. Received: " + tag);
      }
      case  210:{
        if ("layout/fragment_select_interest_0".equals(tag)) {
          return new FragmentTitleSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_interest is invalid. Received: " + tag);
      }
      case  211:{
        if ("layout/fragment_select_like_sport_0".equals(tag)) {
          return new TitleSectionRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_like_sport is invalid. Received: " + tag);
      }
      case  212:{
        if ("layout/fragment_select_sport_equipment_0".equals(tag)) {
          return new SectionTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_sport_equipment is invalid. Received: " + tag);
      }
      case  213:{
        if ("layout/fragment_select_sport_level_0".equals(tag)) {
          return new ImproveInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_sport_level is invalid. Received: " + tag);
      }
      case  214:{
        if ("layout/fragment_select_weight_0".equals(tag)) {
          return new WeightSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_weight is invalid. Received: " + tag);
      }
      case  215:{
        if ("layout/fragment_sport_target_0".equals(tag)) {
          return new SectionRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_target is invalid. Received: " + tag);
      }
      case  216:{
        if ("layout/fragment_welcome_back_0".equals(tag)) {
          return new TitleBgBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome_back is invalid. Received: " + tag);
      }
      case  217:{
        if ("layout/header_shua_0".equals(tag)) {
          // ConstraintRootBinding3 is built for header_shua only. Other layouts with a constraint
          // root use their own cases and classes.
          return new ConstraintRootBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for header_shua is invalid. Received: " + tag);
      }
      case  218:{
        if ("layout/item_add_course_0".equals(tag)) {
          return new CoverContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_course is invalid. Received: " + tag);
      }
      case  219:{
        if ("layout/item_ai_equipment_0".equals(tag)) {
          return new SelectViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_equipment is invalid. Received: " + tag);
      }
      case  220:{
        if ("layout/item_ai_plan_list_0".equals(tag)) {
          return new ItemTitleDividerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ai_plan_list is invalid. Received: " + tag);
      }
      case  221:{
        if ("layout/item_benefit_0".equals(tag)) {
          return new BenefitItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_benefit is invalid. Received: " + tag);
      }
      case  222:{
        if ("layout/item_bind_device_0".equals(tag)) {
          return new ItemSportOperationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bind_device is invalid. Received: " + tag);
      }
      case  223:{
        if ("layout/item_circle_text_0".equals(tag)) {
          return new SelectableTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_text is invalid. Received: " + tag);
      }
      case  224:{
        if ("layout/item_course_train_plan_0".equals(tag)) {
          return new ItemStatusProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_train_plan is invalid. Received: " + tag);
      }
      case  225:{
        if ("layout/item_day_select_0".equals(tag)) {
          return new DayItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_day_select is invalid. Received: " + tag);
      }
      case  226:{
        if ("layout/item_day_train_plan_0".equals(tag)) {
          return new SportPlanItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_day_train_plan is invalid. Received: " + tag);
      }
      case  227:{
        if ("layout/item_device_detail_0".equals(tag)) {
          return new ItemCoverTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_detail is invalid. Received: " + tag);
      }
      case  228:{
        if ("layout/item_device_manual_0".equals(tag)) {
          return new ItemCoverNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_manual is invalid. Received: " + tag);
      }
      case  229:{
        if ("layout/item_device_type_0".equals(tag)) {
          return new TvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_type is invalid. Received: " + tag);
      }
      case  230:{
        if ("layout/item_eat_menu_0".equals(tag)) {
          return new ItemCoverTitleContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_eat_menu is invalid. Received: " + tag);
      }
      case  231:{
        if ("layout/item_exchange_history_0".equals(tag)) {
          return new VideoCoverItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchange_history is invalid. Received: " + tag);
      }
      case  232:{
        if ("layout/item_fix_maintenance_0".equals(tag)) {
          return new TitleTimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fix_maintenance is invalid. Received: " + tag);
      }
      case  233:{
        if ("layout/item_function_layout_0".equals(tag)) {
          return new ImageWithTextButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_function_layout is invalid. Received: " + tag);
      }
      case  234:{
        if ("layout/item_hot_course_list_0".equals(tag)) {
          return new CourseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_course_list is invalid. Received: " + tag);
      }
      case  235:{
        if ("layout/item_hot_plan_0".equals(tag)) {
          return new ItemCoverBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_plan is invalid. Received: " + tag);
      }
      case  236:{
        if ("layout/item_install_video_0".equals(tag)) {
          return new ItemCoverTitleTimeVipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_install_video is invalid. Received: " + tag);
      }
      case  237:{
        if ("layout/item_install_video_category_0".equals(tag)) {
          return new ItemTitleRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_install_video_category is invalid. Received: " + tag);
      }
      case  238:{
        if ("layout/item_install_video_category_model_0".equals(tag)) {
          return new ModelItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_install_video_category_model is invalid. Received: " + tag);
      }
      case  239:{
        if ("layout/item_maintenance_history_0".equals(tag)) {
          return new TimeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_maintenance_history is invalid. Received: " + tag);
      }
      case  240:{
        if ("layout/item_marathon_certificate_0".equals(tag)) {
          return new PaceStatsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_marathon_certificate is invalid. Received: " + tag);
      }
      case  241:{
        // Kept exactly as written, spelling included, because it is compared with equals against
        // the root tag of the layout file.
        if ("layout/item_marathon_filterl_0".equals(tag)) {
          return new ModelTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_marathon_filterl is invalid. Received: " + tag);
      }
      case  242:{
        if ("layout/item_marathon_message_0".equals(tag)) {
          return new ItemTimeEmojiBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_marathon_message is invalid. Received: " + tag);
      }
      case  243:{
        if ("layout/item_marathon_online_0".equals(tag)) {
          return new PacingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_marathon_online is invalid. Received: " + tag);
      }
      case  244:{
        if ("layout/item_marathon_rank_0".equals(tag)) {
          // RankItemBinding2 belongs to item_marathon_rank. The rank fragment at id 206 uses
          // FragmentRankBinding2, a different class.
          return new RankItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_marathon_rank is invalid. Received: " + tag);
      }
      case  245:{
        if ("layout/item_marathon_router_0".equals(tag)) {
          return new ItemDashLineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_marathon_router is invalid. Received: " + tag);
      }
      case  246:{
        if ("layout/item_marathon_run_list_0".equals(tag)) {
          return new ItemCoverTitleTimeTagBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_marathon_run_list is invalid. Received: " + tag);
      }
      case  247:{
        if ("layout/item_marathon_time_0".equals(tag)) {
          return new ItemTimeUnitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_marathon_time is invalid. Received: " + tag);
      }
      case  248:{
        if ("layout/item_open_card_0".equals(tag)) {
          return new MemberCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_open_card is invalid. Received: " + tag);
      }
      case  249:{
        if ("layout/item_pie_chart_value_0".equals(tag)) {
          return new DotNameValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pie_chart_value is invalid. Received: " + tag);
      }
      case  250:{
        if ("layout/item_prescription_history_0".equals(tag)) {
          // Last id this method handles. An id of 251 or more skips the switch and returns null.
          return new PrescriptionDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prescription_history is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 201 to 250, because every case above either returns or throws.
    // Callers get null for those ids and must handle it themselves.
    return null;
  }

}
