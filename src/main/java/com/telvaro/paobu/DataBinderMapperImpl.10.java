package com.telvaro.paobu;

import android.util.SparseArray;
import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

// Static tables that map layout resource names to layout ids and binding ids to their property names.
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  // Layout tag ("layout/<name>_0", with land/port variants) to layout resource id.
  private static class LayoutIdLookup {
    /**
     * Initial capacity 345 equals the number of put calls below (353 put or local lines, minus 8
     * Integer locals). HashMap rounds this up to a 512-slot table, which at the default load
     * factor of 0.75 holds up to 384 entries. All 345 entries therefore fit without a rehash
     * during class initialization. Adding more than 39 entries causes one resize; that still
     * works, but the figure should be kept in step with the list.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<>(345);

    static {
      // Keys take the form "<resource folder>/<layout name>_0", and every key in this block is
      // distinct. A repeated key would make the second put replace the first, leaving the map
      // below 345 entries. A tag that is not listed here makes get return null.
      layoutIds.put("layout/activity_about_us_0", com.telvaro.paobu.R.layout.activity_about_us);
      layoutIds.put("layout/activity_account_manager_0", com.telvaro.paobu.R.layout.activity_account_manager);
      layoutIds.put("layout/activity_add_wechat_detail_0", com.telvaro.paobu.R.layout.activity_add_wechat_detail);
      layoutIds.put("layout/activity_ai_answer_0", com.telvaro.paobu.R.layout.activity_ai_answer);
      layoutIds.put("layout/activity_ai_base_info_0", com.telvaro.paobu.R.layout.activity_ai_base_info);
      layoutIds.put("layout/activity_ai_body_status_0", com.telvaro.paobu.R.layout.activity_ai_body_status);
      layoutIds.put("layout/activity_ai_make_plan_0", com.telvaro.paobu.R.layout.activity_ai_make_plan);
      layoutIds.put("layout/activity_ai_plan_0", com.telvaro.paobu.R.layout.activity_ai_plan);
      layoutIds.put("layout/activity_ai_plan_list_0", com.telvaro.paobu.R.layout.activity_ai_plan_list);
      layoutIds.put("layout/activity_ai_sport_info_0", com.telvaro.paobu.R.layout.activity_ai_sport_info);
      layoutIds.put("layout/activity_ai_sport_target_0", com.telvaro.paobu.R.layout.activity_ai_sport_target);
      layoutIds.put("layout/activity_dorroria_0", com.telvaro.paobu.R.layout.activity_dorroria);
      layoutIds.put("layout/activity_auto_search_0", com.telvaro.paobu.R.layout.activity_auto_search);
      layoutIds.put("layout/activity_badge_show_0", com.telvaro.paobu.R.layout.activity_badge_show);
      layoutIds.put("layout/activity_bind_device_0", com.telvaro.paobu.R.layout.activity_bind_device);
      layoutIds.put("layout/activity_body_data_layout_0", com.telvaro.paobu.R.layout.activity_body_data_layout);
      layoutIds.put("layout/activity_body_fat_analysis_0", com.telvaro.paobu.R.layout.activity_body_fat_analysis);
      layoutIds.put("layout/activity_body_fat_new_record_0", com.telvaro.paobu.R.layout.activity_body_fat_new_record);
      layoutIds.put("layout/activity_body_fat_record_compare_0", com.telvaro.paobu.R.layout.activity_body_fat_record_compare);
      layoutIds.put("layout/activity_body_fat_report_0", com.telvaro.paobu.R.layout.activity_body_fat_report);
      layoutIds.put("layout/activity_body_fat_trend_0", com.telvaro.paobu.R.layout.activity_body_fat_trend);
      layoutIds.put("layout/activity_body_fat_weight_0", com.telvaro.paobu.R.layout.activity_body_fat_weight);
      layoutIds.put("layout/activity_body_fat_weight_guide_0", com.telvaro.paobu.R.layout.activity_body_fat_weight_guide);
      layoutIds.put("layout/activity_course_running_0", com.telvaro.paobu.R.layout.activity_course_running);
      // The id is read once into a local so that the land and default tags both map to the same
      // Integer. Whichever folder the tag comes from, the lookup gives the single R.layout id for
      // that name.
      Integer id_activity_device_program_running = com.telvaro.paobu.R.layout.activity_device_program_running;
      // Variant tags differ only in the folder prefix. Because each key is unique, the order of
      // the puts within a group has no effect; the groups below list land, port and default in
      // varying orders.
      layoutIds.put("layout-land/activity_device_program_running_0", id_activity_device_program_running);
      layoutIds.put("layout/activity_device_program_running_0", id_activity_device_program_running);
      layoutIds.put("layout/activity_exchange_history_0", com.telvaro.paobu.R.layout.activity_exchange_history);
      layoutIds.put("layout/activity_feedback_0", com.telvaro.paobu.R.layout.activity_feedback);
      layoutIds.put("layout/activity_fix_maintenance_list_0", com.telvaro.paobu.R.layout.activity_fix_maintenance_list);
      layoutIds.put("layout/activity_food_n_drink_tips_0", com.telvaro.paobu.R.layout.activity_food_n_drink_tips);
      layoutIds.put("layout/activity_heart_run_sport_record_0", com.telvaro.paobu.R.layout.activity_heart_run_sport_record);
      layoutIds.put("layout/activity_heart_running_confirm_0", com.telvaro.paobu.R.layout.activity_heart_running_confirm);
      layoutIds.put("layout/activity_hot_course_list_0", com.telvaro.paobu.R.layout.activity_hot_course_list);
      layoutIds.put("layout/activity_hw_auth_new_0", com.telvaro.paobu.R.layout.activity_hw_auth_new);
      layoutIds.put("layout/activity_hw_auth_result_0", com.telvaro.paobu.R.layout.activity_hw_auth_result);
      layoutIds.put("layout/activity_impove_info_0", com.telvaro.paobu.R.layout.activity_impove_info);
      layoutIds.put("layout/activity_input_new_phone_0", com.telvaro.paobu.R.layout.activity_input_new_phone);
      layoutIds.put("layout/activity_input_verify_code_0", com.telvaro.paobu.R.layout.activity_input_verify_code);
      layoutIds.put("layout/activity_install_video_list_0", com.telvaro.paobu.R.layout.activity_install_video_list);
      // This name has port, land and default variants, so three keys are added. All three resolve
      // to id_activity_instruction.
      Integer id_activity_instruction = com.telvaro.paobu.R.layout.activity_instruction;
      layoutIds.put("layout-port/activity_instruction_0", id_activity_instruction);
      layoutIds.put("layout-land/activity_instruction_0", id_activity_instruction);
      layoutIds.put("layout/activity_instruction_0", id_activity_instruction);
      layoutIds.put("layout/activity_lyc_sport_record_detail_0", com.telvaro.paobu.R.layout.activity_lyc_sport_record_detail);
      layoutIds.put("layout/activity_maintenance_0", com.telvaro.paobu.R.layout.activity_maintenance);
      // Like activity_instruction, this name has three variants (port, land and default) that
      // share one id.
      Integer id_activity_maintenance_guide = com.telvaro.paobu.R.layout.activity_maintenance_guide;
      layoutIds.put("layout-port/activity_maintenance_guide_0", id_activity_maintenance_guide);
      layoutIds.put("layout-land/activity_maintenance_guide_0", id_activity_maintenance_guide);
      layoutIds.put("layout/activity_maintenance_guide_0", id_activity_maintenance_guide);
      layoutIds.put("layout/activity_maintenance_history_0", com.telvaro.paobu.R.layout.activity_maintenance_history);
      layoutIds.put("layout/activity_marathon_certificate_0", com.telvaro.paobu.R.layout.activity_marathon_certificate);
      layoutIds.put("layout/activity_marathon_run_detail_0", com.telvaro.paobu.R.layout.activity_marathon_run_detail);
      layoutIds.put("layout/activity_marathon_run_list_0", com.telvaro.paobu.R.layout.activity_marathon_run_list);
      // Only land and default variants are listed for this name, so a port tag for it would not be
      // found.
      Integer id_activity_marathon_run_path = com.telvaro.paobu.R.layout.activity_marathon_run_path;
      layoutIds.put("layout-land/activity_marathon_run_path_0", id_activity_marathon_run_path);
      layoutIds.put("layout/activity_marathon_run_path_0", id_activity_marathon_run_path);
      layoutIds.put("layout/activity_marathon_running_0", com.telvaro.paobu.R.layout.activity_marathon_running);
      // The default key is put before the land key here, the opposite of the groups above. This is
      // harmless, because the two keys are different strings.
      Integer id_activity_marathon_scene_run = com.telvaro.paobu.R.layout.activity_marathon_scene_run;
      layoutIds.put("layout/activity_marathon_scene_run_0", id_activity_marathon_scene_run);
      layoutIds.put("layout-land/activity_marathon_scene_run_0", id_activity_marathon_scene_run);
      layoutIds.put("layout/activity_marathon_suggest_and_attention_0", com.telvaro.paobu.R.layout.activity_marathon_suggest_and_attention);
      layoutIds.put("layout/activity_member_center_0", com.telvaro.paobu.R.layout.activity_member_center);
      layoutIds.put("layout/activity_mine_setting_0", com.telvaro.paobu.R.layout.activity_mine_setting);
      layoutIds.put("layout/activity_miracast_helper_0", com.telvaro.paobu.R.layout.activity_miracast_helper);
      layoutIds.put("layout/activity_modify_psd_0", com.telvaro.paobu.R.layout.activity_modify_psd);
      layoutIds.put("layout/activity_month_week_report_history_list_0", com.telvaro.paobu.R.layout.activity_month_week_report_history_list);
      layoutIds.put("layout/activity_month_week_report_list_0", com.telvaro.paobu.R.layout.activity_month_week_report_list);
      layoutIds.put("layout/activity_more_function_waiting_0", com.telvaro.paobu.R.layout.activity_more_function_waiting);
      layoutIds.put("layout/activity_new_course_detail_0", com.telvaro.paobu.R.layout.activity_new_course_detail);
      // There are three variants, put in port, default, land order. The result is the same as any
      // other order.
      Integer id_activity_new_heart_running = com.telvaro.paobu.R.layout.activity_new_heart_running;
      layoutIds.put("layout-port/activity_new_heart_running_0", id_activity_new_heart_running);
      layoutIds.put("layout/activity_new_heart_running_0", id_activity_new_heart_running);
      layoutIds.put("layout-land/activity_new_heart_running_0", id_activity_new_heart_running);
      // There are three variants, put in default, land, port order. All of them map to the same
      // id.
      Integer id_activity_new_normal_treadmill = com.telvaro.paobu.R.layout.activity_new_normal_treadmill;
      layoutIds.put("layout/activity_new_normal_treadmill_0", id_activity_new_normal_treadmill);
      layoutIds.put("layout-land/activity_new_normal_treadmill_0", id_activity_new_normal_treadmill);
      layoutIds.put("layout-port/activity_new_normal_treadmill_0", id_activity_new_normal_treadmill);
      layoutIds.put("layout/activity_ota_tips_0", com.telvaro.paobu.R.layout.activity_ota_tips);
      layoutIds.put("layout/activity_ota_upgrade_0", com.telvaro.paobu.R.layout.activity_ota_upgrade);
      layoutIds.put("layout/activity_outdoor_sport_layout_0", com.telvaro.paobu.R.layout.activity_outdoor_sport_layout);
      layoutIds.put("layout/activity_outdoor_sport_record_0", com.telvaro.paobu.R.layout.activity_outdoor_sport_record);
      layoutIds.put("layout/activity_oxygen_uptake_reference_0", com.telvaro.paobu.R.layout.activity_oxygen_uptake_reference);
      layoutIds.put("layout/activity_oxygen_uptake_report_0", com.telvaro.paobu.R.layout.activity_oxygen_uptake_report);
      layoutIds.put("layout/activity_personal_info_0", com.telvaro.paobu.R.layout.activity_personal_info);
      layoutIds.put("layout/activity_picture_preview_translucent_0", com.telvaro.paobu.R.layout.activity_picture_preview_translucent);
      layoutIds.put("layout/activity_plan_sport_detail_new_0", com.telvaro.paobu.R.layout.activity_plan_sport_detail_new);
      layoutIds.put("layout/activity_pose_check_analysis_detail_0", com.telvaro.paobu.R.layout.activity_pose_check_analysis_detail);
      layoutIds.put("layout/activity_pose_check_running_0", com.telvaro.paobu.R.layout.activity_pose_check_running);
      layoutIds.put("layout/activity_pose_check_start_confirm_0", com.telvaro.paobu.R.layout.activity_pose_check_start_confirm);
      layoutIds.put("layout/activity_pose_check_tips_0", com.telvaro.paobu.R.layout.activity_pose_check_tips);
      layoutIds.put("layout/activity_prescription_confirm_0", com.telvaro.paobu.R.layout.activity_prescription_confirm);
      layoutIds.put("layout/activity_prescription_running_0", com.telvaro.paobu.R.layout.activity_prescription_running);
      layoutIds.put("layout/activity_product_manual_0", com.telvaro.paobu.R.layout.activity_product_manual);
      layoutIds.put("layout/activity_product_manual_detail_0", com.telvaro.paobu.R.layout.activity_product_manual_detail);
      layoutIds.put("layout/activity_product_manual_device_list_0", com.telvaro.paobu.R.layout.activity_product_manual_device_list);
      layoutIds.put("layout/activity_recent_course_list_0", com.telvaro.paobu.R.layout.activity_recent_course_list);
      layoutIds.put("layout/activity_resis_demo_0", com.telvaro.paobu.R.layout.activity_resis_demo);
      layoutIds.put("layout/activity_rhr_test_0", com.telvaro.paobu.R.layout.activity_rhr_test);
      layoutIds.put("layout/activity_risk_statement_0", com.telvaro.paobu.R.layout.activity_risk_statement);
      layoutIds.put("layout/activity_route_running_0", com.telvaro.paobu.R.layout.activity_route_running);
      layoutIds.put("layout/activity_scene_and_route_0", com.telvaro.paobu.R.layout.activity_scene_and_route);
      // activity_scene_and_route, _copy and _copy2 are three distinct names, each with its own key
      // and its own R.layout field. They are not duplicates of one another.
      layoutIds.put("layout/activity_scene_and_route_copy_0", com.telvaro.paobu.R.layout.activity_scene_and_route_copy);
      layoutIds.put("layout/activity_scene_and_route_copy2_0", com.telvaro.paobu.R.layout.activity_scene_and_route_copy2);
      layoutIds.put("layout/activity_scene_running_0", com.telvaro.paobu.R.layout.activity_scene_running);
      layoutIds.put("layout/activity_select_height_n_weight_0", com.telvaro.paobu.R.layout.activity_select_height_n_weight);
      layoutIds.put("layout/activity_select_target_heartrate_0", com.telvaro.paobu.R.layout.activity_select_target_heartrate);
      layoutIds.put("layout/activity_set_marathon_time_0", com.telvaro.paobu.R.layout.activity_set_marathon_time);
      layoutIds.put("layout/activity_set_target_0", com.telvaro.paobu.R.layout.activity_set_target);
      layoutIds.put("layout/activity_shua_news_0", com.telvaro.paobu.R.layout.activity_shua_news);
      layoutIds.put("layout/activity_skip_rope_bind_0", com.telvaro.paobu.R.layout.activity_skip_rope_bind);
      layoutIds.put("layout/activity_skip_rope_detail_0", com.telvaro.paobu.R.layout.activity_skip_rope_detail);
      layoutIds.put("layout/activity_skip_rope_guide_0", com.telvaro.paobu.R.layout.activity_skip_rope_guide);
      layoutIds.put("layout/activity_skip_rope_manager_0", com.telvaro.paobu.R.layout.activity_skip_rope_manager);
      layoutIds.put("layout/activity_skip_rope_result_0", com.telvaro.paobu.R.layout.activity_skip_rope_result);
      layoutIds.put("layout/activity_skip_rope_target_0", com.telvaro.paobu.R.layout.activity_skip_rope_target);
      layoutIds.put("layout/activity_skipping_rope_0", com.telvaro.paobu.R.layout.activity_skipping_rope);
      layoutIds.put("layout/activity_sport_exam_0", com.telvaro.paobu.R.layout.activity_sport_exam);
      layoutIds.put("layout/activity_sport_exam_confirm_0", com.telvaro.paobu.R.layout.activity_sport_exam_confirm);
      layoutIds.put("layout/activity_sport_exam_connect_0", com.telvaro.paobu.R.layout.activity_sport_exam_connect);
      layoutIds.put("layout/activity_sport_prescription_check_0", com.telvaro.paobu.R.layout.activity_sport_prescription_check);
      layoutIds.put("layout/activity_sport_prescription_history_0", com.telvaro.paobu.R.layout.activity_sport_prescription_history);
      layoutIds.put("layout/activity_sport_prescription_record_0", com.telvaro.paobu.R.layout.activity_sport_prescription_record);
      layoutIds.put("layout/activity_sport_prescription_start_0", com.telvaro.paobu.R.layout.activity_sport_prescription_start);
      layoutIds.put("layout/activity_sport_rank_0", com.telvaro.paobu.R.layout.activity_sport_rank);
      layoutIds.put("layout/activity_sport_record_detail_0", com.telvaro.paobu.R.layout.activity_sport_record_detail);
      layoutIds.put("layout/activity_teenager_vercode_0", com.telvaro.paobu.R.layout.activity_teenager_vercode);
      layoutIds.put("layout/activity_train_ask_for_leave_0", com.telvaro.paobu.R.layout.activity_train_ask_for_leave);
      layoutIds.put("layout/activity_train_base_info_0", com.telvaro.paobu.R.layout.activity_train_base_info);
      layoutIds.put("layout/activity_train_calendar_remind_0", com.telvaro.paobu.R.layout.activity_train_calendar_remind);
      layoutIds.put("layout/activity_train_complete_0", com.telvaro.paobu.R.layout.activity_train_complete);
      layoutIds.put("layout/activity_train_confirm_0", com.telvaro.paobu.R.layout.activity_train_confirm);
      layoutIds.put("layout/activity_train_evaluate_result_0", com.telvaro.paobu.R.layout.activity_train_evaluate_result);
      layoutIds.put("layout/activity_train_generate_0", com.telvaro.paobu.R.layout.activity_train_generate);
      layoutIds.put("layout/activity_train_hurt_region_0", com.telvaro.paobu.R.layout.activity_train_hurt_region);
      layoutIds.put("layout/activity_train_plan_detail_0", com.telvaro.paobu.R.layout.activity_train_plan_detail);
      layoutIds.put("layout/activity_train_plan_list_0", com.telvaro.paobu.R.layout.activity_train_plan_list);
      layoutIds.put("layout/activity_train_report_0", com.telvaro.paobu.R.layout.activity_train_report);
      layoutIds.put("layout/activity_train_select_body_shape_0", com.telvaro.paobu.R.layout.activity_train_select_body_shape);
      layoutIds.put("layout/activity_train_select_class_level_0", com.telvaro.paobu.R.layout.activity_train_select_class_level);
      layoutIds.put("layout/activity_train_setting_0", com.telvaro.paobu.R.layout.activity_train_setting);
      layoutIds.put("layout/activity_train_target_0", com.telvaro.paobu.R.layout.activity_train_target);
      // Only land and default variants exist for this name; they share one id.
      Integer id_activity_treadmill_config = com.telvaro.paobu.R.layout.activity_treadmill_config;
      layoutIds.put("layout-land/activity_treadmill_config_0", id_activity_treadmill_config);
      layoutIds.put("layout/activity_treadmill_config_0", id_activity_treadmill_config);
      layoutIds.put("layout/activity_tts_frequency_setting_0", com.telvaro.paobu.R.layout.activity_tts_frequency_setting);
      layoutIds.put("layout/activity_tts_setting_0", com.telvaro.paobu.R.layout.activity_tts_setting);
      // The "databind_" prefix here and the "databinding_" prefix below
      // (databinding_layout_abnormal_data) make two different keys mapped to two different
      // R.layout fields. Neither replaces the other.
      layoutIds.put("layout/databind_layout_abnormal_data_0", com.telvaro.paobu.R.layout.databind_layout_abnormal_data);
      // From here down through databinding_new_sport_device, names start with "databinding_". They
      // still occupy the ordinary "layout/" folder and follow the same "_0" key form.
      layoutIds.put("layout/databinding_activity_action_library_list_0", com.telvaro.paobu.R.layout.databinding_activity_action_library_list);
      layoutIds.put("layout/databinding_activity_add_repair_info_0", com.telvaro.paobu.R.layout.databinding_activity_add_repair_info);
      layoutIds.put("layout/databinding_activity_choose_program_0", com.telvaro.paobu.R.layout.databinding_activity_choose_program);
      layoutIds.put("layout/databinding_activity_connected_device_0", com.telvaro.paobu.R.layout.databinding_activity_connected_device);
      layoutIds.put("layout/databinding_activity_demo_0", com.telvaro.paobu.R.layout.databinding_activity_demo);
      layoutIds.put("layout/databinding_activity_month_week_report_0", com.telvaro.paobu.R.layout.databinding_activity_month_week_report);
      layoutIds.put("layout/databinding_activity_program_set_0", com.telvaro.paobu.R.layout.databinding_activity_program_set);
      layoutIds.put("layout/databinding_activity_repair_list_0", com.telvaro.paobu.R.layout.databinding_activity_repair_list);
      layoutIds.put("layout/databinding_activity_repair_order_detail_0", com.telvaro.paobu.R.layout.databinding_activity_repair_order_detail);
      layoutIds.put("layout/databinding_activity_repair_video_play_0", com.telvaro.paobu.R.layout.databinding_activity_repair_video_play);
      layoutIds.put("layout/databinding_activity_stretch_list_0", com.telvaro.paobu.R.layout.databinding_activity_stretch_list);
      layoutIds.put("layout/databinding_fragment_plan_0", com.telvaro.paobu.R.layout.databinding_fragment_plan);
      layoutIds.put("layout/databinding_fragment_plan_copy_0", com.telvaro.paobu.R.layout.databinding_fragment_plan_copy);
      layoutIds.put("layout/databinding_item_date_recycler_0", com.telvaro.paobu.R.layout.databinding_item_date_recycler);
      layoutIds.put("layout/databinding_item_plan_pagerview_0", com.telvaro.paobu.R.layout.databinding_item_plan_pagerview);
      // This is a separate entry from databind_layout_abnormal_data above. Both keys are present
      // in the map at the same time.
      layoutIds.put("layout/databinding_layout_abnormal_data_0", com.telvaro.paobu.R.layout.databinding_layout_abnormal_data);
      layoutIds.put("layout/databinding_layout_common_multiple_toolbar_0", com.telvaro.paobu.R.layout.databinding_layout_common_multiple_toolbar);
      layoutIds.put("layout/databinding_layout_recycler_0", com.telvaro.paobu.R.layout.databinding_layout_recycler);
      layoutIds.put("layout/databinding_new_sport_device_0", com.telvaro.paobu.R.layout.databinding_new_sport_device);
      // Keys are listed in ascending name order within each prefix group. The order is only for
      // reading, since a HashMap does not keep insertion order.
      layoutIds.put("layout/dialog_ai_disclaimer_0", com.telvaro.paobu.R.layout.dialog_ai_disclaimer);
      layoutIds.put("layout/dialog_check_train_report_0", com.telvaro.paobu.R.layout.dialog_check_train_report);
      layoutIds.put("layout/dialog_custome_set_rhr_layout_0", com.telvaro.paobu.R.layout.dialog_custome_set_rhr_layout);
      layoutIds.put("layout/dialog_custome_time_layout_0", com.telvaro.paobu.R.layout.dialog_custome_time_layout);
      layoutIds.put("layout/dialog_device_guide_0", com.telvaro.paobu.R.layout.dialog_device_guide);
      layoutIds.put("layout/dialog_double_column_0", com.telvaro.paobu.R.layout.dialog_double_column);
      layoutIds.put("layout/dialog_exit_prescription_0", com.telvaro.paobu.R.layout.dialog_exit_prescription);
      layoutIds.put("layout/dialog_find_equipment_layout_0", com.telvaro.paobu.R.layout.dialog_find_equipment_layout);
      layoutIds.put("layout/dialog_fragment_add_course_0", com.telvaro.paobu.R.layout.dialog_fragment_add_course);
      layoutIds.put("layout/dialog_fragment_add_course_again_0", com.telvaro.paobu.R.layout.dialog_fragment_add_course_again);
      layoutIds.put("layout/dialog_fragment_adjust_train_day_0", com.telvaro.paobu.R.layout.dialog_fragment_adjust_train_day);
      layoutIds.put("layout/dialog_fragment_change_course_0", com.telvaro.paobu.R.layout.dialog_fragment_change_course);
      layoutIds.put("layout/dialog_fragment_plan_adjust_0", com.telvaro.paobu.R.layout.dialog_fragment_plan_adjust);
      layoutIds.put("layout/dialog_fragment_quit_plan_0", com.telvaro.paobu.R.layout.dialog_fragment_quit_plan);
      layoutIds.put("layout/dialog_fragment_quit_train_0", com.telvaro.paobu.R.layout.dialog_fragment_quit_train);
      layoutIds.put("layout/dialog_hw_auth_setting_0", com.telvaro.paobu.R.layout.dialog_hw_auth_setting);
      layoutIds.put("layout/dialog_input_count_0", com.telvaro.paobu.R.layout.dialog_input_count);
      layoutIds.put("layout/dialog_input_nickname_0", com.telvaro.paobu.R.layout.dialog_input_nickname);
      layoutIds.put("layout/dialog_open_gps_layout_0", com.telvaro.paobu.R.layout.dialog_open_gps_layout);
      layoutIds.put("layout/dialog_oxygenuptake_fail_0", com.telvaro.paobu.R.layout.dialog_oxygenuptake_fail);
      layoutIds.put("layout/dialog_prescription_max_time_tips_0", com.telvaro.paobu.R.layout.dialog_prescription_max_time_tips);
      layoutIds.put("layout/dialog_program_selct_0", com.telvaro.paobu.R.layout.dialog_program_selct);
      layoutIds.put("layout/dialog_save_pic_0", com.telvaro.paobu.R.layout.dialog_save_pic);
      layoutIds.put("layout/dialog_select_hurt_region_0", com.telvaro.paobu.R.layout.dialog_select_hurt_region);
      layoutIds.put("layout/dialog_select_portrait_0", com.telvaro.paobu.R.layout.dialog_select_portrait);
      layoutIds.put("layout/dialog_single_column_0", com.telvaro.paobu.R.layout.dialog_single_column);
      layoutIds.put("layout/dialog_speed_n_slope_adjust_0", com.telvaro.paobu.R.layout.dialog_speed_n_slope_adjust);
      layoutIds.put("layout/dialog_three_column_0", com.telvaro.paobu.R.layout.dialog_three_column);
      layoutIds.put("layout/dialog_three_list_select_layout_0", com.telvaro.paobu.R.layout.dialog_three_list_select_layout);
      layoutIds.put("layout/dialog_update_0", com.telvaro.paobu.R.layout.dialog_update);
      layoutIds.put("layout/dialog_welfarerun_0", com.telvaro.paobu.R.layout.dialog_welfarerun);
      layoutIds.put("layout/dialog_welfarerun_enter_0", com.telvaro.paobu.R.layout.dialog_welfarerun_enter);
      layoutIds.put("layout/fragment_badge_layout_0", com.telvaro.paobu.R.layout.fragment_badge_layout);
      layoutIds.put("layout/fragment_collection_news_0", com.telvaro.paobu.R.layout.fragment_collection_news);
      layoutIds.put("layout/fragment_connect_device_0", com.telvaro.paobu.R.layout.fragment_connect_device);
      layoutIds.put("layout/fragment_course_info_0", com.telvaro.paobu.R.layout.fragment_course_info);
      layoutIds.put("layout/fragment_dialog_course_sieve_0", com.telvaro.paobu.R.layout.fragment_dialog_course_sieve);
      layoutIds.put("layout/fragment_dialog_install_video_catogory_0", com.telvaro.paobu.R.layout.fragment_dialog_install_video_catogory);
      layoutIds.put("layout/fragment_dialog_open_vip_0", com.telvaro.paobu.R.layout.fragment_dialog_open_vip);
      layoutIds.put("layout/fragment_fat_analysis_item_0", com.telvaro.paobu.R.layout.fragment_fat_analysis_item);
      layoutIds.put("layout/fragment_fat_trend_item_0", com.telvaro.paobu.R.layout.fragment_fat_trend_item);
      layoutIds.put("layout/fragment_improve_info_0", com.telvaro.paobu.R.layout.fragment_improve_info);
      layoutIds.put("layout/fragment_login_layout_0", com.telvaro.paobu.R.layout.fragment_login_layout);
      layoutIds.put("layout/fragment_main_new_0", com.telvaro.paobu.R.layout.fragment_main_new);
      layoutIds.put("layout/fragment_main_new_copy_0", com.telvaro.paobu.R.layout.fragment_main_new_copy);
      layoutIds.put("layout/fragment_marathon_filter_dialog_0", com.telvaro.paobu.R.layout.fragment_marathon_filter_dialog);
      layoutIds.put("layout/fragment_marathon_rank_0", com.telvaro.paobu.R.layout.fragment_marathon_rank);
      layoutIds.put("layout/fragment_marathon_route_0", com.telvaro.paobu.R.layout.fragment_marathon_route);
      layoutIds.put("layout/fragment_marathon_run_list_0", com.telvaro.paobu.R.layout.fragment_marathon_run_list);
      layoutIds.put("layout/fragment_mine_0", com.telvaro.paobu.R.layout.fragment_mine);
      layoutIds.put("layout/fragment_new_plan_0", com.telvaro.paobu.R.layout.fragment_new_plan);
      layoutIds.put("layout/fragment_outdoor_sport_data_0", com.telvaro.paobu.R.layout.fragment_outdoor_sport_data);
      layoutIds.put("layout/fragment_outdoor_sport_detail_0", com.telvaro.paobu.R.layout.fragment_outdoor_sport_detail);
      layoutIds.put("layout/fragment_outdoor_sport_entry_0", com.telvaro.paobu.R.layout.fragment_outdoor_sport_entry);
      layoutIds.put("layout/fragment_outdoor_sport_map_0", com.telvaro.paobu.R.layout.fragment_outdoor_sport_map);
      layoutIds.put("layout/fragment_pose_check_analysis_result_0", com.telvaro.paobu.R.layout.fragment_pose_check_analysis_result);
      layoutIds.put("layout/fragment_pose_common_analysis_0", com.telvaro.paobu.R.layout.fragment_pose_common_analysis);
      layoutIds.put("layout/fragment_pose_land_way_0", com.telvaro.paobu.R.layout.fragment_pose_land_way);
      layoutIds.put("layout/fragment_rank_new_0", com.telvaro.paobu.R.layout.fragment_rank_new);
      layoutIds.put("layout/fragment_select_execise_region_0", com.telvaro.paobu.R.layout.fragment_select_execise_region);
      layoutIds.put("layout/fragment_select_height_0", com.telvaro.paobu.R.layout.fragment_select_height);
      layoutIds.put("layout/fragment_select_hurt_region_0", com.telvaro.paobu.R.layout.fragment_select_hurt_region);
      layoutIds.put("layout/fragment_select_interest_0", com.telvaro.paobu.R.layout.fragment_select_interest);
      layoutIds.put("layout/fragment_select_like_sport_0", com.telvaro.paobu.R.layout.fragment_select_like_sport);
      layoutIds.put("layout/fragment_select_sport_equipment_0", com.telvaro.paobu.R.layout.fragment_select_sport_equipment);
      layoutIds.put("layout/fragment_select_sport_level_0", com.telvaro.paobu.R.layout.fragment_select_sport_level);
      layoutIds.put("layout/fragment_select_weight_0", com.telvaro.paobu.R.layout.fragment_select_weight);
      layoutIds.put("layout/fragment_sport_target_0", com.telvaro.paobu.R.layout.fragment_sport_target);
      layoutIds.put("layout/fragment_welcome_back_0", com.telvaro.paobu.R.layout.fragment_welcome_back);
      layoutIds.put("layout/header_shua_0", com.telvaro.paobu.R.layout.header_shua);
      layoutIds.put("layout/item_add_course_0", com.telvaro.paobu.R.layout.item_add_course);
      layoutIds.put("layout/item_ai_equipment_0", com.telvaro.paobu.R.layout.item_ai_equipment);
      layoutIds.put("layout/item_ai_plan_list_0", com.telvaro.paobu.R.layout.item_ai_plan_list);
      layoutIds.put("layout/item_benefit_0", com.telvaro.paobu.R.layout.item_benefit);
      layoutIds.put("layout/item_bind_device_0", com.telvaro.paobu.R.layout.item_bind_device);
      layoutIds.put("layout/item_circle_text_0", com.telvaro.paobu.R.layout.item_circle_text);
      layoutIds.put("layout/item_course_train_plan_0", com.telvaro.paobu.R.layout.item_course_train_plan);
      layoutIds.put("layout/item_day_select_0", com.telvaro.paobu.R.layout.item_day_select);
      layoutIds.put("layout/item_day_train_plan_0", com.telvaro.paobu.R.layout.item_day_train_plan);
      layoutIds.put("layout/item_device_detail_0", com.telvaro.paobu.R.layout.item_device_detail);
      layoutIds.put("layout/item_device_manual_0", com.telvaro.paobu.R.layout.item_device_manual);
      layoutIds.put("layout/item_device_type_0", com.telvaro.paobu.R.layout.item_device_type);
      layoutIds.put("layout/item_eat_menu_0", com.telvaro.paobu.R.layout.item_eat_menu);
      layoutIds.put("layout/item_exchange_history_0", com.telvaro.paobu.R.layout.item_exchange_history);
      layoutIds.put("layout/item_fix_maintenance_0", com.telvaro.paobu.R.layout.item_fix_maintenance);
      layoutIds.put("layout/item_function_layout_0", com.telvaro.paobu.R.layout.item_function_layout);
      layoutIds.put("layout/item_hot_course_list_0", com.telvaro.paobu.R.layout.item_hot_course_list);
      layoutIds.put("layout/item_hot_plan_0", com.telvaro.paobu.R.layout.item_hot_plan);
      layoutIds.put("layout/item_install_video_0", com.telvaro.paobu.R.layout.item_install_video);
      layoutIds.put("layout/item_install_video_category_0", com.telvaro.paobu.R.layout.item_install_video_category);
      layoutIds.put("layout/item_install_video_category_model_0", com.telvaro.paobu.R.layout.item_install_video_category_model);
      layoutIds.put("layout/item_maintenance_history_0", com.telvaro.paobu.R.layout.item_maintenance_history);
      layoutIds.put("layout/item_marathon_certificate_0", com.telvaro.paobu.R.layout.item_marathon_certificate);
      layoutIds.put("layout/item_marathon_filterl_0", com.telvaro.paobu.R.layout.item_marathon_filterl);
      layoutIds.put("layout/item_marathon_message_0", com.telvaro.paobu.R.layout.item_marathon_message);
      layoutIds.put("layout/item_marathon_online_0", com.telvaro.paobu.R.layout.item_marathon_online);
      layoutIds.put("layout/item_marathon_rank_0", com.telvaro.paobu.R.layout.item_marathon_rank);
      layoutIds.put("layout/item_marathon_router_0", com.telvaro.paobu.R.layout.item_marathon_router);
      layoutIds.put("layout/item_marathon_run_list_0", com.telvaro.paobu.R.layout.item_marathon_run_list);
      layoutIds.put("layout/item_marathon_time_0", com.telvaro.paobu.R.layout.item_marathon_time);
      layoutIds.put("layout/item_open_card_0", com.telvaro.paobu.R.layout.item_open_card);
      layoutIds.put("layout/item_pie_chart_value_0", com.telvaro.paobu.R.layout.item_pie_chart_value);
      layoutIds.put("layout/item_prescription_history_0", com.telvaro.paobu.R.layout.item_prescription_history);
      layoutIds.put("layout/item_program_type_list_0", com.telvaro.paobu.R.layout.item_program_type_list);
      layoutIds.put("layout/item_rank_layout_0", com.telvaro.paobu.R.layout.item_rank_layout);
      layoutIds.put("layout/item_recent_course_list_0", com.telvaro.paobu.R.layout.item_recent_course_list);
      layoutIds.put("layout/item_repair_list_0", com.telvaro.paobu.R.layout.item_repair_list);
      layoutIds.put("layout/item_sieve_coach_list_0", com.telvaro.paobu.R.layout.item_sieve_coach_list);
      layoutIds.put("layout/item_sieve_list_0", com.telvaro.paobu.R.layout.item_sieve_list);
      layoutIds.put("layout/item_simple_text_0", com.telvaro.paobu.R.layout.item_simple_text);
      layoutIds.put("layout/item_skip_rope_bind_0", com.telvaro.paobu.R.layout.item_skip_rope_bind);
      layoutIds.put("layout/item_skip_rope_manager_0", com.telvaro.paobu.R.layout.item_skip_rope_manager);
      layoutIds.put("layout/item_smart_device_0", com.telvaro.paobu.R.layout.item_smart_device);
      layoutIds.put("layout/item_sport_hot_list_0", com.telvaro.paobu.R.layout.item_sport_hot_list);
      layoutIds.put("layout/item_sport_hot_list_copy_0", com.telvaro.paobu.R.layout.item_sport_hot_list_copy);
      layoutIds.put("layout/item_sport_prescription_check_bottom_0", com.telvaro.paobu.R.layout.item_sport_prescription_check_bottom);
      layoutIds.put("layout/item_sport_prescription_check_content_0", com.telvaro.paobu.R.layout.item_sport_prescription_check_content);
      layoutIds.put("layout/item_sport_prescription_check_top_tips_0", com.telvaro.paobu.R.layout.item_sport_prescription_check_top_tips);
      layoutIds.put("layout/item_sport_type_list_0", com.telvaro.paobu.R.layout.item_sport_type_list);
      layoutIds.put("layout/item_train_date_0", com.telvaro.paobu.R.layout.item_train_date);
      layoutIds.put("layout/item_train_plan_0", com.telvaro.paobu.R.layout.item_train_plan);
      layoutIds.put("layout/item_train_plan_list_0", com.telvaro.paobu.R.layout.item_train_plan_list);
      layoutIds.put("layout/item_treadmill_config_0", com.telvaro.paobu.R.layout.item_treadmill_config);
      layoutIds.put("layout/item_vip_card_0", com.telvaro.paobu.R.layout.item_vip_card);
      layoutIds.put("layout/layout_ai_select_view_0", com.telvaro.paobu.R.layout.layout_ai_select_view);
      layoutIds.put("layout/layout_ai_step_view_0", com.telvaro.paobu.R.layout.layout_ai_step_view);
      layoutIds.put("layout/layout_badge_share_0", com.telvaro.paobu.R.layout.layout_badge_share);
      layoutIds.put("layout/layout_bar_chart_0", com.telvaro.paobu.R.layout.layout_bar_chart);
      layoutIds.put("layout/layout_block_pager_title_0", com.telvaro.paobu.R.layout.layout_block_pager_title);
      layoutIds.put("layout/layout_block_textview_0", com.telvaro.paobu.R.layout.layout_block_textview);
      layoutIds.put("layout/layout_border_pager_title_0", com.telvaro.paobu.R.layout.layout_border_pager_title);
      layoutIds.put("layout/layout_border_pager_title_fix_width_0", com.telvaro.paobu.R.layout.layout_border_pager_title_fix_width);
      layoutIds.put("layout/layout_check_item_view_0", com.telvaro.paobu.R.layout.layout_check_item_view);
      layoutIds.put("layout/layout_common_network_error_0", com.telvaro.paobu.R.layout.layout_common_network_error);
      layoutIds.put("layout/layout_custom_check_box_0", com.telvaro.paobu.R.layout.layout_custom_check_box);
      layoutIds.put("layout/layout_custom_edit_text_0", com.telvaro.paobu.R.layout.layout_custom_edit_text);
      layoutIds.put("layout/layout_custom_y_axis_view_0", com.telvaro.paobu.R.layout.layout_custom_y_axis_view);
      layoutIds.put("layout/layout_day_select_0", com.telvaro.paobu.R.layout.layout_day_select);
      layoutIds.put("layout/layout_dot_chart_0", com.telvaro.paobu.R.layout.layout_dot_chart);
      layoutIds.put("layout/layout_dot_textview_0", com.telvaro.paobu.R.layout.layout_dot_textview);
      layoutIds.put("layout/layout_emoji_0", com.telvaro.paobu.R.layout.layout_emoji);
      layoutIds.put("layout/layout_gps_signal_view_0", com.telvaro.paobu.R.layout.layout_gps_signal_view);
      layoutIds.put("layout/layout_headview_complete_train_0", com.telvaro.paobu.R.layout.layout_headview_complete_train);
      layoutIds.put("layout/layout_headview_new_train_0", com.telvaro.paobu.R.layout.layout_headview_new_train);
      layoutIds.put("layout/layout_heart_rate_chart_0", com.telvaro.paobu.R.layout.layout_heart_rate_chart);
      layoutIds.put("layout/layout_heart_rate_info_0", com.telvaro.paobu.R.layout.layout_heart_rate_info);
      layoutIds.put("layout/layout_hour_minute_second_view_0", com.telvaro.paobu.R.layout.layout_hour_minute_second_view);
      layoutIds.put("layout/layout_indicator_white_0", com.telvaro.paobu.R.layout.layout_indicator_white);
      layoutIds.put("layout/layout_item_news_0", com.telvaro.paobu.R.layout.layout_item_news);
      layoutIds.put("layout/layout_limit_line_value_view_0", com.telvaro.paobu.R.layout.layout_limit_line_value_view);
      layoutIds.put("layout/layout_line_chart_0", com.telvaro.paobu.R.layout.layout_line_chart);
      layoutIds.put("layout/layout_lyc_data_0", com.telvaro.paobu.R.layout.layout_lyc_data);
      layoutIds.put("layout/layout_marathon_badge_0", com.telvaro.paobu.R.layout.layout_marathon_badge);
      layoutIds.put("layout/layout_marathon_info_0", com.telvaro.paobu.R.layout.layout_marathon_info);
      layoutIds.put("layout/layout_marathon_rank_0", com.telvaro.paobu.R.layout.layout_marathon_rank);
      layoutIds.put("layout/layout_marathon_rank_filter_0", com.telvaro.paobu.R.layout.layout_marathon_rank_filter);
      layoutIds.put("layout/layout_marathon_scene_run_info_0", com.telvaro.paobu.R.layout.layout_marathon_scene_run_info);
      layoutIds.put("layout/layout_mine_item_view_0", com.telvaro.paobu.R.layout.layout_mine_item_view);
      layoutIds.put("layout/layout_navigation_bar_0", com.telvaro.paobu.R.layout.layout_navigation_bar);
      layoutIds.put("layout/layout_outdoor_sport_mapinfo_0", com.telvaro.paobu.R.layout.layout_outdoor_sport_mapinfo);
      layoutIds.put("layout/layout_pause_view_0", com.telvaro.paobu.R.layout.layout_pause_view);
      layoutIds.put("layout/layout_pause_view_rectangle_0", com.telvaro.paobu.R.layout.layout_pause_view_rectangle);
      layoutIds.put("layout/layout_pose_check_data_0", com.telvaro.paobu.R.layout.layout_pose_check_data);
      layoutIds.put("layout/layout_pose_level_view_0", com.telvaro.paobu.R.layout.layout_pose_level_view);
      layoutIds.put("layout/layout_pose_score_view_0", com.telvaro.paobu.R.layout.layout_pose_score_view);
      layoutIds.put("layout/layout_pose_section_progress_view_0", com.telvaro.paobu.R.layout.layout_pose_section_progress_view);
      layoutIds.put("layout/layout_pose_tips_view_0", com.telvaro.paobu.R.layout.layout_pose_tips_view);
      layoutIds.put("layout/layout_repair_order_porcess_item_0", com.telvaro.paobu.R.layout.layout_repair_order_porcess_item);
      layoutIds.put("layout/layout_skip_result_data_0", com.telvaro.paobu.R.layout.layout_skip_result_data);
      layoutIds.put("layout/layout_skip_result_head_0", com.telvaro.paobu.R.layout.layout_skip_result_head);
      layoutIds.put("layout/layout_skip_result_mapinfo_0", com.telvaro.paobu.R.layout.layout_skip_result_mapinfo);
      layoutIds.put("layout/layout_sport_data_0", com.telvaro.paobu.R.layout.layout_sport_data);
      layoutIds.put("layout/layout_sport_exam_0", com.telvaro.paobu.R.layout.layout_sport_exam);
      layoutIds.put("layout/layout_sport_head_0", com.telvaro.paobu.R.layout.layout_sport_head);
      layoutIds.put("layout/layout_sport_head_lyc_0", com.telvaro.paobu.R.layout.layout_sport_head_lyc);
      layoutIds.put("layout/layout_sport_prescription_comment_0", com.telvaro.paobu.R.layout.layout_sport_prescription_comment);
      layoutIds.put("layout/layout_sport_prescription_data_0", com.telvaro.paobu.R.layout.layout_sport_prescription_data);
      layoutIds.put("layout/layout_sport_record_prescription_0", com.telvaro.paobu.R.layout.layout_sport_record_prescription);
      layoutIds.put("layout/layout_title_view_0", com.telvaro.paobu.R.layout.layout_title_view);
      layoutIds.put("layout/layout_train_course_empty_0", com.telvaro.paobu.R.layout.layout_train_course_empty);
      layoutIds.put("layout/layout_train_course_empty2_0", com.telvaro.paobu.R.layout.layout_train_course_empty2);
      layoutIds.put("layout/layout_train_date_view_0", com.telvaro.paobu.R.layout.layout_train_date_view);
      layoutIds.put("layout/layout_wave_0", com.telvaro.paobu.R.layout.layout_wave);
      layoutIds.put("layout/layout_week_select_0", com.telvaro.paobu.R.layout.layout_week_select);
      layoutIds.put("layout/layout_welfare_progress_view_0", com.telvaro.paobu.R.layout.layout_welfare_progress_view);
      layoutIds.put("layout/layout_welfarerun_share_0", com.telvaro.paobu.R.layout.layout_welfarerun_share);
    }
  }

  // Binding id to the name of the bound property.
  private static class BindingNameLookup {
    /**
     * Capacity 19 matches ids 0 through 18. SparseArray keeps its keys sorted and places each one
     * by binary search. Because the puts below use strictly ascending keys, each one appends at
     * the end and no elements are shifted.
     */
    static final SparseArray<String> idToName = new SparseArray<>(19);

    static {
      // Id 0 is "_all", the data binding name that stands for every property at once.
      // BaseObservable.notifyChange() reports a change with field id 0, so this entry must stay at
      // 0.
      idToName.put(0, "_all");
      // After "_all", names are numbered in sorted string order starting at 1. If that order is
      // kept, a new name such as "color" would take id 3 and push "data" and every later name up
      // by one.
      idToName.put(1, "bean");
      idToName.put(2, "click");
      idToName.put(3, "data");
      idToName.put(4, "date");
      idToName.put(5, "dateFinishVisibility");
      // "dateFinishVisibility2" comes right after "dateFinishVisibility", because a string sorts
      // after any prefix of itself.
      idToName.put(6, "dateFinishVisibility2");
      // "dateNum" comes before "dateUnFinishVisibility" because 'N' (0x4E) sorts before 'U'
      // (0x55). Uppercase letters compare by their character codes.
      idToName.put(7, "dateNum");
      idToName.put(8, "dateUnFinishVisibility");
      idToName.put(9, "dateUnFinishVisibility2");
      idToName.put(10, "isSelectDate");
      // "isSelectDate" comes before "isSvip" because the strings first differ at 'e' versus 'v'.
      idToName.put(11, "isSvip");
      idToName.put(12, "item");
      idToName.put(13, "subTitle");
      // "toolbarVm" comes before "userName" and "vm" because 't' sorts before 'u' and 'v'.
      idToName.put(14, "toolbarVm");
      idToName.put(15, "userName");
      idToName.put(16, "viewModel");
      idToName.put(17, "vipVisibility");
      // This is the highest id, 18, so the table holds 19 entries and matches the capacity given
      // above. A lookup for an id outside 0 to 18 gets null from SparseArray.get.
      idToName.put(18, "vm");
    }
  }
}
