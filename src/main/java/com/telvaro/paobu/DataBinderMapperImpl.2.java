package com.telvaro.paobu;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

 /**
  * Maps each data-binding layout resource to a fixed integer. Keys are R.layout ids, which the
  * build assigns; values are literals in this class, numbered 1 to 333, so they do not change when
  * resource ids change between builds.
  */
 public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Initial capacity 333 equals the number of entries put in the static block, so the backing
   * arrays never grow while the class initialises. Adding a layout without raising this costs only
   * a reallocation, not correctness. The field is private and written only in the static
   * initialiser, and class initialisation finishes before any other thread can use the class, so
   * readers always see the complete map. SparseIntArray has no locking of its own, so a write
   * anywhere else would need external synchronisation.
   */
  private static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(333);

  static {//键为布局id,value为对应的绑定类id
    // Numbering starts at 1, not 0. SparseIntArray.get(key) returns 0 for a key that was never
    // put, so 0 stays free to mean "layout not in this map". Keep every value at 1 or above.
    // Values run from 1 to 333 in alphabetical order of the layout names, with no gaps or repeats.
    // A value is only an identifier, so putting a new layout into name order and renumbering the
    // rest would change what every later number refers to.
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_about_us, 1);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_account_manager, 2);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_add_wechat_detail, 3);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_ai_answer, 4);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_ai_base_info, 5);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_ai_body_status, 6);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_ai_make_plan, 7);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_ai_plan, 8);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_ai_plan_list, 9);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_ai_sport_info, 10);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_ai_sport_target, 11);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_dorroria, 12);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_auto_search, 13);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_badge_show, 14);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_bind_device, 15);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_body_data_layout, 16);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_body_fat_analysis, 17);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_body_fat_new_record, 18);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_body_fat_record_compare, 19);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_body_fat_report, 20);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_body_fat_trend, 21);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_body_fat_weight, 22);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_body_fat_weight_guide, 23);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_course_running, 24);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_device_program_running, 25);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_exchange_history, 26);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_feedback, 27);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_fix_maintenance_list, 28);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_food_n_drink_tips, 29);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_heart_run_sport_record, 30);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_heart_running_confirm, 31);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_hot_course_list, 32);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_hw_auth_new, 33);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_hw_auth_result, 34);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_impove_info, 35);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_input_new_phone, 36);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_input_verify_code, 37);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_install_video_list, 38);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_instruction, 39);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_lyc_sport_record_detail, 40);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_maintenance, 41);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_maintenance_guide, 42);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_maintenance_history, 43);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_marathon_certificate, 44);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_marathon_run_detail, 45);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_marathon_run_list, 46);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_marathon_run_path, 47);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_marathon_running, 48);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_marathon_scene_run, 49);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_marathon_suggest_and_attention, 50);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_member_center, 51);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_mine_setting, 52);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_miracast_helper, 53);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_modify_psd, 54);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_month_week_report_history_list, 55);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_month_week_report_list, 56);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_more_function_waiting, 57);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_new_course_detail, 58);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_new_heart_running, 59);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_new_normal_treadmill, 60);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_ota_tips, 61);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_ota_upgrade, 62);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_outdoor_sport_layout, 63);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_outdoor_sport_record, 64);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_oxygen_uptake_reference, 65);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_oxygen_uptake_report, 66);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_personal_info, 67);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_picture_preview_translucent, 68);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_plan_sport_detail_new, 69);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_pose_check_analysis_detail, 70);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_pose_check_running, 71);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_pose_check_start_confirm, 72);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_pose_check_tips, 73);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_prescription_confirm, 74);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_prescription_running, 75);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_product_manual, 76);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_product_manual_detail, 77);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_product_manual_device_list, 78);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_recent_course_list, 79);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_resis_demo, 80);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_rhr_test, 81);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_risk_statement, 82);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_route_running, 83);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_scene_and_route, 84);
    // The _copy and _copy2 layouts are separate resources with their own ids, so each has its own
    // value (85, 86) beside the base layout's 84. The same holds for the other _copy and numbered
    // variants further down.
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_scene_and_route_copy, 85);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_scene_and_route_copy2, 86);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_scene_running, 87);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_select_height_n_weight, 88);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_select_target_heartrate, 89);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_set_marathon_time, 90);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_set_target, 91);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_shua_news, 92);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_skip_rope_bind, 93);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_skip_rope_detail, 94);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_skip_rope_guide, 95);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_skip_rope_manager, 96);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_skip_rope_result, 97);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_skip_rope_target, 98);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_skipping_rope, 99);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_sport_exam, 100);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_sport_exam_confirm, 101);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_sport_exam_connect, 102);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_sport_prescription_check, 103);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_sport_prescription_history, 104);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_sport_prescription_record, 105);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_sport_prescription_start, 106);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_sport_rank, 107);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_sport_record_detail, 108);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_teenager_vercode, 109);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_train_ask_for_leave, 110);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_train_base_info, 111);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_train_calendar_remind, 112);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_train_complete, 113);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_train_confirm, 114);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_train_evaluate_result, 115);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_train_generate, 116);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_train_hurt_region, 117);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_train_plan_detail, 118);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_train_plan_list, 119);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_train_report, 120);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_train_select_body_shape, 121);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_train_select_class_level, 122);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_train_setting, 123);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_train_target, 124);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_treadmill_config, 125);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_tts_frequency_setting, 126);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.activity_tts_setting, 127);
    // Values 1 to 127 are the activity_ layouts. From here the name prefixes run databind_ (128),
    // databinding_ (129 to 147), dialog_ (148 to 179), fragment_ (180 to 216), header_ (217),
    // item_ (218 to 271) and layout_ (272 to 333). This is databind_layout_abnormal_data, which is
    // a different resource from databinding_layout_abnormal_data (144) despite the near-identical
    // name. Each has its own key and value.
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.databind_layout_abnormal_data, 128);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.databinding_activity_action_library_list, 129);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.databinding_activity_add_repair_info, 130);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.databinding_activity_choose_program, 131);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.databinding_activity_connected_device, 132);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.databinding_activity_demo, 133);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.databinding_activity_month_week_report, 134);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.databinding_activity_program_set, 135);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.databinding_activity_repair_list, 136);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.databinding_activity_repair_order_detail, 137);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.databinding_activity_repair_video_play, 138);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.databinding_activity_stretch_list, 139);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.databinding_fragment_plan, 140);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.databinding_fragment_plan_copy, 141);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.databinding_item_date_recycler, 142);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.databinding_item_plan_pagerview, 143);
    // Not a duplicate of databind_layout_abnormal_data (128). The prefix differs, so the resource
    // id and the mapped value differ too.
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.databinding_layout_abnormal_data, 144);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.databinding_layout_common_multiple_toolbar, 145);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.databinding_layout_recycler, 146);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.databinding_new_sport_device, 147);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_ai_disclaimer, 148);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_check_train_report, 149);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_custome_set_rhr_layout, 150);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_custome_time_layout, 151);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_device_guide, 152);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_double_column, 153);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_exit_prescription, 154);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_find_equipment_layout, 155);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_fragment_add_course, 156);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_fragment_add_course_again, 157);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_fragment_adjust_train_day, 158);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_fragment_change_course, 159);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_fragment_plan_adjust, 160);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_fragment_quit_plan, 161);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_fragment_quit_train, 162);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_hw_auth_setting, 163);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_input_count, 164);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_input_nickname, 165);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_open_gps_layout, 166);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_oxygenuptake_fail, 167);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_prescription_max_time_tips, 168);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_program_selct, 169);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_save_pic, 170);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_select_hurt_region, 171);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_select_portrait, 172);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_single_column, 173);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_speed_n_slope_adjust, 174);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_three_column, 175);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_three_list_select_layout, 176);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_update, 177);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_welfarerun, 178);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.dialog_welfarerun_enter, 179);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_badge_layout, 180);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_collection_news, 181);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_connect_device, 182);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_course_info, 183);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_dialog_course_sieve, 184);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_dialog_install_video_catogory, 185);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_dialog_open_vip, 186);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_fat_analysis_item, 187);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_fat_trend_item, 188);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_improve_info, 189);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_login_layout, 190);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_main_new, 191);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_main_new_copy, 192);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_marathon_filter_dialog, 193);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_marathon_rank, 194);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_marathon_route, 195);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_marathon_run_list, 196);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_mine, 197);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_new_plan, 198);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_outdoor_sport_data, 199);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_outdoor_sport_detail, 200);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_outdoor_sport_entry, 201);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_outdoor_sport_map, 202);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_pose_check_analysis_result, 203);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_pose_common_analysis, 204);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_pose_land_way, 205);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_rank_new, 206);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_select_execise_region, 207);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_select_height, 208);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_select_hurt_region, 209);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_select_interest, 210);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_select_like_sport, 211);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_select_sport_equipment, 212);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_select_sport_level, 213);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_select_weight, 214);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_sport_target, 215);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.fragment_welcome_back, 216);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.header_shua, 217);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_add_course, 218);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_ai_equipment, 219);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_ai_plan_list, 220);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_benefit, 221);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_bind_device, 222);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_circle_text, 223);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_course_train_plan, 224);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_day_select, 225);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_day_train_plan, 226);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_device_detail, 227);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_device_manual, 228);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_device_type, 229);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_eat_menu, 230);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_exchange_history, 231);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_fix_maintenance, 232);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_function_layout, 233);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_hot_course_list, 234);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_hot_plan, 235);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_install_video, 236);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_install_video_category, 237);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_install_video_category_model, 238);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_maintenance_history, 239);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_marathon_certificate, 240);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_marathon_filterl, 241);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_marathon_message, 242);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_marathon_online, 243);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_marathon_rank, 244);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_marathon_router, 245);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_marathon_run_list, 246);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_marathon_time, 247);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_open_card, 248);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_pie_chart_value, 249);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_prescription_history, 250);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_program_type_list, 251);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_rank_layout, 252);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_recent_course_list, 253);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_repair_list, 254);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_sieve_coach_list, 255);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_sieve_list, 256);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_simple_text, 257);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_skip_rope_bind, 258);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_skip_rope_manager, 259);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_smart_device, 260);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_sport_hot_list, 261);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_sport_hot_list_copy, 262);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_sport_prescription_check_bottom, 263);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_sport_prescription_check_content, 264);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_sport_prescription_check_top_tips, 265);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_sport_type_list, 266);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_train_date, 267);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_train_plan, 268);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_train_plan_list, 269);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_treadmill_config, 270);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.item_vip_card, 271);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_ai_select_view, 272);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_ai_step_view, 273);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_badge_share, 274);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_bar_chart, 275);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_block_pager_title, 276);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_block_textview, 277);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_border_pager_title, 278);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_border_pager_title_fix_width, 279);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_check_item_view, 280);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_common_network_error, 281);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_custom_check_box, 282);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_custom_edit_text, 283);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_custom_y_axis_view, 284);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_day_select, 285);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_dot_chart, 286);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_dot_textview, 287);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_emoji, 288);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_gps_signal_view, 289);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_headview_complete_train, 290);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_headview_new_train, 291);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_heart_rate_chart, 292);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_heart_rate_info, 293);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_hour_minute_second_view, 294);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_indicator_white, 295);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_item_news, 296);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_limit_line_value_view, 297);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_line_chart, 298);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_lyc_data, 299);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_marathon_badge, 300);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_marathon_info, 301);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_marathon_rank, 302);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_marathon_rank_filter, 303);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_marathon_scene_run_info, 304);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_mine_item_view, 305);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_navigation_bar, 306);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_outdoor_sport_mapinfo, 307);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_pause_view, 308);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_pause_view_rectangle, 309);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_pose_check_data, 310);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_pose_level_view, 311);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_pose_score_view, 312);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_pose_section_progress_view, 313);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_pose_tips_view, 314);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_repair_order_porcess_item, 315);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_skip_result_data, 316);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_skip_result_head, 317);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_skip_result_mapinfo, 318);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_sport_data, 319);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_sport_exam, 320);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_sport_head, 321);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_sport_head_lyc, 322);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_sport_prescription_comment, 323);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_sport_prescription_data, 324);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_sport_record_prescription, 325);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_title_view, 326);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_train_course_empty, 327);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_train_course_empty2, 328);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_train_date_view, 329);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_wave, 330);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_week_select, 331);
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_welfare_progress_view, 332);
    // Last entry. Value 333 matches both the entry count and the initial capacity. put on a key
    // already present silently replaces its value, so listing the same layout twice keeps only the
    // later number. Reusing a value for two layouts would make them indistinguishable by number,
    // so new entries need a value not used above.
    LAYOUT_ID_MAP.put(com.telvaro.paobu.R.layout.layout_welfarerun_share, 333);
  }

}
