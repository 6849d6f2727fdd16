package pl.prinodex.polsatsport;

import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;

/**
 * Resource ID constants for layouts, integers and view IDs.
 */
public final class R2 {

    /**
     * Each field below is a compile-time constant, so javac copies its number into every class
     * that reads it. Changing a value here reaches those callers only once they are recompiled.
     */
    public static final class integer {
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 7028;

        @IntegerRes
        public static final int abc_config_activityShortDur = 7029;

        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 7030;

        @IntegerRes
        public static final int bottom_sheet_slide_duration = 7031;

        @IntegerRes
        public static final int cancel_button_image_alpha = 7032;

        @IntegerRes
        public static final int config_tooltipAnimTime = 7033;

        @IntegerRes
        public static final int design_snackbar_text_max_lines = 7034;

        @IntegerRes
        public static final int design_tab_indicator_anim_duration_ms = 7035;

        @IntegerRes
        public static final int fade_in_duration = 7036;

        @IntegerRes
        public static final int fade_out_duration = 7037;

        @IntegerRes
        public static final int google_play_services_version = 7038;

        @IntegerRes
        public static final int hide_password_duration = 7039;

        @IntegerRes
        public static final int loading_wheel_single_frame_duration = 7040;

        @IntegerRes
        public static final int m3_badge_max_number = 7041;

        @IntegerRes
        public static final int m3_btn_anim_delay_ms = 7042;

        @IntegerRes
        public static final int m3_btn_anim_duration_ms = 7043;

        @IntegerRes
        public static final int m3_card_anim_delay_ms = 7044;

        @IntegerRes
        public static final int m3_card_anim_duration_ms = 7045;

        @IntegerRes
        public static final int m3_chip_anim_duration = 7046;

        /**
         * The m3_sys_motion_duration_* IDs form one run from 7047 to 7062. Each numbered suffix is
         * a separate resource, so long1 and long2 are distinct IDs, not aliases.
         */
        @IntegerRes
        public static final int m3_sys_motion_duration_extra_long1 = 7047;

        @IntegerRes
        public static final int m3_sys_motion_duration_extra_long2 = 7048;

        @IntegerRes
        public static final int m3_sys_motion_duration_extra_long3 = 7049;

        @IntegerRes
        public static final int m3_sys_motion_duration_extra_long4 = 7050;

        @IntegerRes
        public static final int m3_sys_motion_duration_long1 = 7051;

        @IntegerRes
        public static final int m3_sys_motion_duration_long2 = 7052;

        @IntegerRes
        public static final int m3_sys_motion_duration_long3 = 7053;

        @IntegerRes
        public static final int m3_sys_motion_duration_long4 = 7054;

        @IntegerRes
        public static final int m3_sys_motion_duration_medium1 = 7055;

        @IntegerRes
        public static final int m3_sys_motion_duration_medium2 = 7056;

        @IntegerRes
        public static final int m3_sys_motion_duration_medium3 = 7057;

        @IntegerRes
        public static final int m3_sys_motion_duration_medium4 = 7058;

        @IntegerRes
        public static final int m3_sys_motion_duration_short1 = 7059;

        @IntegerRes
        public static final int m3_sys_motion_duration_short2 = 7060;

        @IntegerRes
        public static final int m3_sys_motion_duration_short3 = 7061;

        @IntegerRes
        public static final int m3_sys_motion_duration_short4 = 7062;

        @IntegerRes
        public static final int m3_sys_motion_path = 7063;

        @IntegerRes
        public static final int m3_sys_shape_corner_extra_extra_large_corner_family = 7064;

        @IntegerRes
        public static final int m3_sys_shape_corner_extra_large_corner_family = 7065;

        @IntegerRes
        public static final int m3_sys_shape_corner_extra_large_increased_corner_family = 7066;

        @IntegerRes
        public static final int m3_sys_shape_corner_extra_small_corner_family = 7067;

        @IntegerRes
        public static final int m3_sys_shape_corner_full_corner_family = 7068;

        @IntegerRes
        public static final int m3_sys_shape_corner_large_corner_family = 7069;

        @IntegerRes
        public static final int m3_sys_shape_corner_large_increased_corner_family = 7070;

        @IntegerRes
        public static final int m3_sys_shape_corner_medium_corner_family = 7071;

        @IntegerRes
        public static final int m3_sys_shape_corner_small_corner_family = 7072;

        @IntegerRes
        public static final int material_motion_duration_long_1 = 7073;

        @IntegerRes
        public static final int material_motion_duration_long_2 = 7074;

        @IntegerRes
        public static final int material_motion_duration_medium_1 = 7075;

        @IntegerRes
        public static final int material_motion_duration_medium_2 = 7076;

        @IntegerRes
        public static final int material_motion_duration_short_1 = 7077;

        @IntegerRes
        public static final int material_motion_duration_short_2 = 7078;

        @IntegerRes
        public static final int material_motion_path = 7079;

        @IntegerRes
        public static final int mtrl_badge_max_character_count = 7080;

        @IntegerRes
        public static final int mtrl_btn_anim_delay_ms = 7081;

        @IntegerRes
        public static final int mtrl_btn_anim_duration_ms = 7082;

        @IntegerRes
        public static final int mtrl_calendar_header_orientation = 7083;

        @IntegerRes
        public static final int mtrl_calendar_selection_text_lines = 7084;

        @IntegerRes
        public static final int mtrl_calendar_year_selector_span = 7085;

        @IntegerRes
        public static final int mtrl_card_anim_delay_ms = 7086;

        @IntegerRes
        public static final int mtrl_card_anim_duration_ms = 7087;

        @IntegerRes
        public static final int mtrl_chip_anim_duration = 7088;

        @IntegerRes
        public static final int mtrl_switch_thumb_motion_duration = 7089;

        @IntegerRes
        public static final int mtrl_switch_thumb_post_morphing_duration = 7090;

        @IntegerRes
        public static final int mtrl_switch_thumb_pre_morphing_duration = 7091;

        @IntegerRes
        public static final int mtrl_switch_thumb_pressed_duration = 7092;

        @IntegerRes
        public static final int mtrl_switch_thumb_viewport_center_coordinate = 7093;

        @IntegerRes
        public static final int mtrl_switch_thumb_viewport_size = 7094;

        @IntegerRes
        public static final int mtrl_switch_track_viewport_height = 7095;

        @IntegerRes
        public static final int mtrl_switch_track_viewport_width = 7096;

        @IntegerRes
        public static final int mtrl_tab_indicator_anim_duration_ms = 7097;

        /**
         * mtrl_view_gone, mtrl_view_invisible and mtrl_view_visible are three adjacent IDs, 7098
         * to 7100. Like every entry here they hold only the resource reference, not a visibility
         * flag.
         */
        @IntegerRes
        public static final int mtrl_view_gone = 7098;

        @IntegerRes
        public static final int mtrl_view_invisible = 7099;

        @IntegerRes
        public static final int mtrl_view_visible = 7100;

        @IntegerRes
        public static final int preferences_detail_pane_weight = 7101;

        @IntegerRes
        public static final int preferences_header_pane_weight = 7102;

        @IntegerRes
        public static final int show_password_duration = 7103;

        @IntegerRes
        public static final int speed_scroll_text_view_pilne = 7104;

        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 7105;
    }

    /**
     * The view IDs run from 5441 to 5464, which makes 24 entries (5464 - 5441 + 1). This range
     * sits well below the integer and layout ranges, so no ID value here equals any other value in
     * this class.
     */
    public static final class id {
        @IdRes
        public static final int ALT = 5441;

        @IdRes
        public static final int BOTTOM_END = 5442;

        @IdRes
        public static final int BOTTOM_START = 5443;

        @IdRes
        public static final int CTRL = 5444;

        @IdRes
        public static final int FUNCTION = 5445;

        @IdRes
        public static final int META = 5446;

        @IdRes
        public static final int NO_DEBUG = 5447;

        /**
         * The six Player_Settings_* IDs hold the consecutive values 5448 to 5453. Keep them
         * together when adding IDs so the alphabetical numbering still matches the declaration
         * order.
         */
        @IdRes
        public static final int Player_Settings_Back_Button = 5448;

        @IdRes
        public static final int Player_Settings_Close_Button = 5449;

        @IdRes
        public static final int Player_Settings_Divider = 5450;

        @IdRes
        public static final int Player_Settings_RecyclerView = 5451;

        @IdRes
        public static final int Player_Settings_Title_Bar_Content = 5452;

        @IdRes
        public static final int Player_Settings_Title_TextView = 5453;

        @IdRes
        public static final int SHIFT = 5454;

        @IdRes
        public static final int SHOW_ALL = 5455;

        @IdRes
        public static final int SHOW_PATH = 5456;

        @IdRes
        public static final int SHOW_PROGRESS = 5457;

        @IdRes
        public static final int SYM = 5458;

        @IdRes
        public static final int TOP_END = 5459;

        @IdRes
        public static final int TOP_START = 5460;

        /**
         * The VD_* IDs (5461 to 5464) are the last entries in this class. A new ID sorting after
         * them would take 5465.
         */
        @IdRes
        public static final int VD_Feature_title = 5461;

        @IdRes
        public static final int VD_LIPurpose_title = 5462;

        @IdRes
        public static final int VD_LISwitch_title = 5463;

        @IdRes
        public static final int VD_LI_switch = 5464;
    }

    /**
     * The layout IDs run from 7310 to 7506 with no gaps, which makes 197 entries (7506 - 7310 +
     * 1). None of them overlaps the integer range (7028 to 7105) or the view ID range (5441 to
     * 5464), so a value identifies its resource type within this class.
     */
    public static final class layout {
        @LayoutRes
        public static final int item_result = 7310;

        @LayoutRes
        public static final int item_select_category = 7311;

        @LayoutRes
        public static final int item_select_category_2 = 7312;

        /**
         * item_select_category_empty is its own layout ID, 7313. It holds no "no layout" value, so
         * callers must still pass a real layout reference.
         */
        @LayoutRes
        public static final int item_select_category_empty = 7313;

        @LayoutRes
        public static final int item_select_category_header = 7314;

        @LayoutRes
        public static final int item_select_date_dialog = 7315;

        @LayoutRes
        public static final int item_select_media = 7316;

        @LayoutRes
        public static final int item_selection_grid_layout = 7317;

        @LayoutRes
        public static final int item_subcategory = 7318;

        @LayoutRes
        public static final int item_suggestion = 7319;

        @LayoutRes
        public static final int item_survey_result = 7320;

        @LayoutRes
        public static final int item_survey_with_image = 7321;

        @LayoutRes
        public static final int item_survey_without_image = 7322;

        @LayoutRes
        public static final int item_table = 7323;

        @LayoutRes
        public static final int item_table_footer = 7324;

        @LayoutRes
        public static final int item_table_header = 7325;

        @LayoutRes
        public static final int item_table_section = 7326;

        @LayoutRes
        public static final int item_tagview = 7327;

        @LayoutRes
        public static final int item_thematic_box = 7328;

        @LayoutRes
        public static final int item_tv_channel = 7329;

        @LayoutRes
        public static final int item_tv_channel_list = 7330;

        @LayoutRes
        public static final int item_tv_program = 7331;

        @LayoutRes
        public static final int item_tv_program_channel_one = 7332;

        @LayoutRes
        public static final int item_video_normal = 7333;

        @LayoutRes
        public static final int item_video_related = 7334;

        @LayoutRes
        public static final int item_video_related_2 = 7335;

        @LayoutRes
        public static final int item_zone_view = 7336;

        /**
         * The layout_* IDs (7337 to 7341) fall between the item_* and m3_* runs only because of
         * alphabetical order. Their values say nothing about how the layouts relate.
         */
        @LayoutRes
        public static final int layout_more_progress = 7337;

        @LayoutRes
        public static final int layout_progress = 7338;

        @LayoutRes
        public static final int layout_progress_recyclerview = 7339;

        @LayoutRes
        public static final int layout_recyclerview_horizontalscroll = 7340;

        @LayoutRes
        public static final int layout_recyclerview_verticalscroll = 7341;

        @LayoutRes
        public static final int m3_alert_dialog = 7342;

        @LayoutRes
        public static final int m3_alert_dialog_actions = 7343;

        @LayoutRes
        public static final int m3_alert_dialog_title = 7344;

        @LayoutRes
        public static final int m3_auto_complete_simple_item = 7345;

        @LayoutRes
        public static final int m3_navigation_menu_divider = 7346;

        @LayoutRes
        public static final int m3_navigation_menu_subheader = 7347;

        @LayoutRes
        public static final int m3_side_sheet_dialog = 7348;

        @LayoutRes
        public static final int material_chip_input_combo = 7349;

        @LayoutRes
        public static final int material_clock_display = 7350;

        @LayoutRes
        public static final int material_clock_display_divider = 7351;

        @LayoutRes
        public static final int material_clock_period_toggle = 7352;

        @LayoutRes
        public static final int material_clock_period_toggle_land = 7353;

        @LayoutRes
        public static final int material_clockface_textview = 7354;

        @LayoutRes
        public static final int material_clockface_view = 7355;

        @LayoutRes
        public static final int material_radial_view_group = 7356;

        @LayoutRes
        public static final int material_textinput_timepicker = 7357;

        @LayoutRes
        public static final int material_time_chip = 7358;

        @LayoutRes
        public static final int material_time_input = 7359;

        @LayoutRes
        public static final int material_timepicker = 7360;

        @LayoutRes
        public static final int material_timepicker_dialog = 7361;

        @LayoutRes
        public static final int material_timepicker_textinput_display = 7362;

        @LayoutRes
        public static final int mtrl_alert_dialog = 7363;

        @LayoutRes
        public static final int mtrl_alert_dialog_actions = 7364;

        @LayoutRes
        public static final int mtrl_alert_dialog_title = 7365;

        @LayoutRes
        public static final int mtrl_alert_select_dialog_item = 7366;

        @LayoutRes
        public static final int mtrl_alert_select_dialog_multichoice = 7367;

        @LayoutRes
        public static final int mtrl_alert_select_dialog_singlechoice = 7368;

        @LayoutRes
        public static final int mtrl_auto_complete_simple_item = 7369;

        @LayoutRes
        public static final int mtrl_calendar_day = 7370;

        @LayoutRes
        public static final int mtrl_calendar_day_of_week = 7371;

        @LayoutRes
        public static final int mtrl_calendar_days_of_week = 7372;

        @LayoutRes
        public static final int mtrl_calendar_horizontal = 7373;

        @LayoutRes
        public static final int mtrl_calendar_month = 7374;

        @LayoutRes
        public static final int mtrl_calendar_month_labeled = 7375;

        @LayoutRes
        public static final int mtrl_calendar_month_navigation = 7376;

        @LayoutRes
        public static final int mtrl_calendar_months = 7377;

        @LayoutRes
        public static final int mtrl_calendar_vertical = 7378;

        @LayoutRes
        public static final int mtrl_calendar_year = 7379;

        @LayoutRes
        public static final int mtrl_layout_snackbar = 7380;

        @LayoutRes
        public static final int mtrl_layout_snackbar_include = 7381;

        @LayoutRes
        public static final int mtrl_navigation_rail_item = 7382;

        @LayoutRes
        public static final int mtrl_picker_actions = 7383;

        @LayoutRes
        public static final int mtrl_picker_dialog = 7384;

        @LayoutRes
        public static final int mtrl_picker_fullscreen = 7385;

        @LayoutRes
        public static final int mtrl_picker_header_dialog = 7386;

        @LayoutRes
        public static final int mtrl_picker_header_fullscreen = 7387;

        @LayoutRes
        public static final int mtrl_picker_header_selection_text = 7388;

        @LayoutRes
        public static final int mtrl_picker_header_title_text = 7389;

        @LayoutRes
        public static final int mtrl_picker_header_toggle = 7390;

        @LayoutRes
        public static final int mtrl_picker_text_input_date = 7391;

        @LayoutRes
        public static final int mtrl_picker_text_input_date_range = 7392;

        @LayoutRes
        public static final int mtrl_search_bar = 7393;

        @LayoutRes
        public static final int mtrl_search_view = 7394;

        @LayoutRes
        public static final int next_material_layout = 7395;

        @LayoutRes
        public static final int notification_action = 7396;

        @LayoutRes
        public static final int notification_action_tombstone = 7397;

        @LayoutRes
        public static final int notification_badge_view = 7398;

        @LayoutRes
        public static final int notification_media_action = 7399;

        @LayoutRes
        public static final int notification_media_cancel_action = 7400;

        @LayoutRes
        public static final int notification_template_big_media = 7401;

        @LayoutRes
        public static final int notification_template_big_media_custom = 7402;

        @LayoutRes
        public static final int notification_template_big_media_narrow = 7403;

        @LayoutRes
        public static final int notification_template_big_media_narrow_custom = 7404;

        @LayoutRes
        public static final int notification_template_custom_big = 7405;

        @LayoutRes
        public static final int notification_template_icon_group = 7406;

        @LayoutRes
        public static final int notification_template_lines_media = 7407;

        @LayoutRes
        public static final int notification_template_media = 7408;

        @LayoutRes
        public static final int notification_template_media_custom = 7409;

        @LayoutRes
        public static final int notification_template_part_chronometer = 7410;

        @LayoutRes
        public static final int notification_template_part_time = 7411;

        @LayoutRes
        public static final int offline_ads_dialog = 7412;

        /**
         * The ot_* layout IDs form the longest contiguous run here, 7413 to 7459, which is 47
         * entries. Inserting a name inside it moves every following number up by one.
         */
        @LayoutRes
        public static final int ot_banner_tvfragment = 7413;

        @LayoutRes
        public static final int ot_general_vendor_details_purpose_item = 7414;

        @LayoutRes
        public static final int ot_general_vendors_details_fragment = 7415;

        @LayoutRes
        public static final int ot_google_vendor_list_item = 7416;

        @LayoutRes
        public static final int ot_iab_illustration_details_purpose_item = 7417;

        @LayoutRes
        public static final int ot_iab_illustration_details_purpose_tv_item = 7418;

        @LayoutRes
        public static final int ot_iab_illustrations_details_fragment = 7419;

        @LayoutRes
        public static final int ot_pc_content_tvfrgament = 7420;

        @LayoutRes
        public static final int ot_pc_groupdetail_tv = 7421;

        @LayoutRes
        public static final int ot_pc_groupitem_tv = 7422;

        @LayoutRes
        public static final int ot_pc_illustration_detail_tv = 7423;

        @LayoutRes
        public static final int ot_pc_list_item_tv = 7424;

        @LayoutRes
        public static final int ot_pc_main_tvfragment = 7425;

        @LayoutRes
        public static final int ot_pc_subgroupdetail_tv = 7426;

        @LayoutRes
        public static final int ot_pc_tv_dsid_layout = 7427;

        @LayoutRes
        public static final int ot_pc_tvfragment = 7428;

        @LayoutRes
        public static final int ot_preference_center_details_fragment = 7429;

        @LayoutRes
        public static final int ot_preference_center_details_item = 7430;

        @LayoutRes
        public static final int ot_preference_center_item = 7431;

        @LayoutRes
        public static final int ot_preference_center_subgrp_item = 7432;

        @LayoutRes
        public static final int ot_purpose_list_item = 7433;

        @LayoutRes
        public static final int ot_sdk_details_tv_fragment = 7434;

        @LayoutRes
        public static final int ot_sdk_list_filter_item = 7435;

        @LayoutRes
        public static final int ot_sdk_list_item = 7436;

        @LayoutRes
        public static final int ot_sdk_list_layout = 7437;

        @LayoutRes
        public static final int ot_sdk_list_tvfragment = 7438;

        @LayoutRes
        public static final int ot_sync_notification = 7439;

        @LayoutRes
        public static final int ot_tv_purpose_filter = 7440;

        @LayoutRes
        public static final int ot_tv_purpose_filter_item = 7441;

        @LayoutRes
        public static final int ot_tv_sync_notification = 7442;

        @LayoutRes
        public static final int ot_tv_vendor_details_purpose_item = 7443;

        @LayoutRes
        public static final int ot_tv_vendor_details_purpose_title_item = 7444;

        @LayoutRes
        public static final int ot_tv_vendor_details_standard_retention_item = 7445;

        @LayoutRes
        public static final int ot_tv_vendor_disclosure_item = 7446;

        @LayoutRes
        public static final int ot_tv_vendor_domains_used_item = 7447;

        @LayoutRes
        public static final int ot_tv_vendor_qrcode = 7448;

        @LayoutRes
        public static final int ot_uc_purposes_item_list = 7449;

        @LayoutRes
        public static final int ot_uc_purposes_list = 7450;

        @LayoutRes
        public static final int ot_uc_purposes_options_item = 7451;

        @LayoutRes
        public static final int ot_vendor_details_purpose_item = 7452;

        @LayoutRes
        public static final int ot_vendor_details_tv_fragment = 7453;

        @LayoutRes
        public static final int ot_vendor_disclosure_item = 7454;

        @LayoutRes
        public static final int ot_vendor_domains_used_item = 7455;

        @LayoutRes
        public static final int ot_vendor_list_tvfragment = 7456;

        @LayoutRes
        public static final int ot_vendors_details_fragment = 7457;

        @LayoutRes
        public static final int ot_vendors_list_item = 7458;

        @LayoutRes
        public static final int ot_vendors_list_layout = 7459;

        @LayoutRes
        public static final int overlay = 7460;

        /**
         * The player_* layout IDs (7461 to 7474) are separate from the Player_Settings_* view IDs
         * in the id class. A layout ID and a view ID with similar names are different values.
         */
        @LayoutRes
        public static final int player_advert_bottom_layout = 7461;

        @LayoutRes
        public static final int player_advert_top_layout = 7462;

        @LayoutRes
        public static final int player_autoplay_layout = 7463;

        @LayoutRes
        public static final int player_dialog = 7464;

        @LayoutRes
        public static final int player_dialog_list_item = 7465;

        @LayoutRes
        public static final int player_end_live_layout = 7466;

        @LayoutRes
        public static final int player_fragment_layout = 7467;

        @LayoutRes
        public static final int player_overlay = 7468;

        @LayoutRes
        public static final int player_replay_layout = 7469;

        @LayoutRes
        public static final int player_settings_content = 7470;

        @LayoutRes
        public static final int player_settings_item = 7471;

        @LayoutRes
        public static final int player_video_bottom_layout = 7472;

        @LayoutRes
        public static final int player_video_settings = 7473;

        @LayoutRes
        public static final int player_video_top_layout = 7474;

        /**
         * preference and preference_category are distinct layout IDs (7475 and 7476), even though
         * one name is a prefix of the other. Keep them apart when renaming.
         */
        @LayoutRes
        public static final int preference = 7475;

        @LayoutRes
        public static final int preference_category = 7476;

        @LayoutRes
        public static final int preference_category_material = 7477;

        @LayoutRes
        public static final int preference_dialog_edittext = 7478;

        @LayoutRes
        public static final int preference_dropdown = 7479;

        @LayoutRes
        public static final int preference_dropdown_material = 7480;

        @LayoutRes
        public static final int preference_information = 7481;

        @LayoutRes
        public static final int preference_information_material = 7482;

        @LayoutRes
        public static final int preference_list_fragment = 7483;

        @LayoutRes
        public static final int preference_material = 7484;

        @LayoutRes
        public static final int preference_recyclerview = 7485;

        @LayoutRes
        public static final int preference_widget_checkbox = 7486;

        @LayoutRes
        public static final int preference_widget_seekbar = 7487;

        @LayoutRes
        public static final int preference_widget_seekbar_material = 7488;

        @LayoutRes
        public static final int preference_widget_switch = 7489;

        @LayoutRes
        public static final int preference_widget_switch_compat = 7490;

        @LayoutRes
        public static final int progress_list_view = 7491;

        @LayoutRes
        public static final int progress_simple = 7492;

        @LayoutRes
        public static final int reload_data_control = 7493;

        @LayoutRes
        public static final int sdp_example = 7494;

        @LayoutRes
        public static final int seek_info = 7495;

        @LayoutRes
        public static final int select_dialog_item_material = 7496;

        @LayoutRes
        public static final int select_dialog_multichoice_material = 7497;

        @LayoutRes
        public static final int select_dialog_singlechoice_material = 7498;

        @LayoutRes
        public static final int selection_grid_layout = 7499;

        @LayoutRes
        public static final int setting_item = 7500;

        @LayoutRes
        public static final int simple_player = 7501;

        @LayoutRes
        public static final int spotlight_view = 7502;

        @LayoutRes
        public static final int subcategory_bar = 7503;

        @LayoutRes
        public static final int support_simple_spinner_dropdown_item = 7504;

        @LayoutRes
        public static final int template_fragment_with_action_bar = 7505;

        /**
         * view_loading_video, 7506, is the highest layout value. A new layout sorting after it
         * would take 7507.
         */
        @LayoutRes
        public static final int view_loading_video = 7506;
    }
}
