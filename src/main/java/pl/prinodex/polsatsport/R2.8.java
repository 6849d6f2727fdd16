package pl.prinodex.polsatsport;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

/**
 * Every field here is a static final int set to a literal, which makes it a Java compile-time
 * constant. Classes that use one get the number copied into their own bytecode. If a value
 * changes, those classes must be recompiled, or they keep using the old number. Being constants,
 * the fields can also go where Java requires a constant expression, such as annotation arguments
 * and switch case labels.
 */
public final class R2 {
  public static final class drawable {
    /**
     * Drawable values rise by exactly one per entry, in declaration order, from 4779 here to 5006
     * at the last entry. That covers 5006 - 4779 + 1 = 228 names. Inserting a name partway down
     * would shift every value after it by one.
     */
    @DrawableRes
    public static final int abc_ab_share_pack_mtrl_alpha=4779;

    @DrawableRes
    public static final int abc_action_bar_item_background_material=4780;

    @DrawableRes
    public static final int abc_btn_borderless_material=4781;

    @DrawableRes
    public static final int abc_btn_check_material=4782;

    @DrawableRes
    public static final int abc_btn_check_material_anim=4783;

    /**
     * Numeric suffixes such as _000 and _015 are part of the resource name and are kept exactly as
     * written. Renaming one only here would leave any code still using the old name unable to
     * compile.
     */
    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_000=4784;

    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_015=4785;

    @DrawableRes
    public static final int abc_btn_colored_material=4786;

    @DrawableRes
    public static final int abc_btn_default_mtrl_shape=4787;

    @DrawableRes
    public static final int abc_btn_radio_material=4788;

    @DrawableRes
    public static final int abc_btn_radio_material_anim=4789;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_000=4790;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_015=4791;

    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00001=4792;

    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00012=4793;

    @DrawableRes
    public static final int abc_cab_background_internal_bg=4794;

    @DrawableRes
    public static final int abc_cab_background_top_material=4795;

    @DrawableRes
    public static final int abc_cab_background_top_mtrl_alpha=4796;

    @DrawableRes
    public static final int abc_control_background_material=4797;

    @DrawableRes
    public static final int abc_dialog_material_background=4798;

    @DrawableRes
    public static final int abc_edit_text_material=4799;

    @DrawableRes
    public static final int abc_ic_ab_back_material=4800;

    @DrawableRes
    public static final int abc_ic_arrow_drop_right_black_24dp=4801;

    @DrawableRes
    public static final int abc_ic_clear_material=4802;

    @DrawableRes
    public static final int abc_ic_commit_search_api_mtrl_alpha=4803;

    @DrawableRes
    public static final int abc_ic_go_search_api_material=4804;

    @DrawableRes
    public static final int abc_ic_menu_copy_mtrl_am_alpha=4805;

    @DrawableRes
    public static final int abc_ic_menu_cut_mtrl_alpha=4806;

    @DrawableRes
    public static final int abc_ic_menu_overflow_material=4807;

    @DrawableRes
    public static final int abc_ic_menu_paste_mtrl_am_alpha=4808;

    @DrawableRes
    public static final int abc_ic_menu_selectall_mtrl_alpha=4809;

    @DrawableRes
    public static final int abc_ic_menu_share_mtrl_alpha=4810;

    @DrawableRes
    public static final int abc_ic_search_api_material=4811;

    @DrawableRes
    public static final int abc_ic_voice_search_api_material=4812;

    @DrawableRes
    public static final int abc_item_background_holo_dark=4813;

    @DrawableRes
    public static final int abc_item_background_holo_light=4814;

    @DrawableRes
    public static final int abc_list_divider_material=4815;

    @DrawableRes
    public static final int abc_list_divider_mtrl_alpha=4816;

    @DrawableRes
    public static final int abc_list_focused_holo=4817;

    @DrawableRes
    public static final int abc_list_longpressed_holo=4818;

    @DrawableRes
    public static final int abc_list_pressed_holo_dark=4819;

    @DrawableRes
    public static final int abc_list_pressed_holo_light=4820;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_dark=4821;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_light=4822;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_dark=4823;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_light=4824;

    @DrawableRes
    public static final int abc_list_selector_holo_dark=4825;

    @DrawableRes
    public static final int abc_list_selector_holo_light=4826;

    @DrawableRes
    public static final int abc_menu_hardkey_panel_mtrl_mult=4827;

    @DrawableRes
    public static final int abc_popup_background_mtrl_mult=4828;

    @DrawableRes
    public static final int abc_ratingbar_indicator_material=4829;

    @DrawableRes
    public static final int abc_ratingbar_material=4830;

    @DrawableRes
    public static final int abc_ratingbar_small_material=4831;

    @DrawableRes
    public static final int abc_scrubber_control_off_mtrl_alpha=4832;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_000=4833;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_005=4834;

    @DrawableRes
    public static final int abc_scrubber_primary_mtrl_alpha=4835;

    @DrawableRes
    public static final int abc_scrubber_track_mtrl_alpha=4836;

    @DrawableRes
    public static final int abc_seekbar_thumb_material=4837;

    @DrawableRes
    public static final int abc_seekbar_tick_mark_material=4838;

    @DrawableRes
    public static final int abc_seekbar_track_material=4839;

    @DrawableRes
    public static final int abc_spinner_mtrl_am_alpha=4840;

    @DrawableRes
    public static final int abc_spinner_textfield_background_material=4841;

    @DrawableRes
    public static final int abc_star_black_48dp=4842;

    @DrawableRes
    public static final int abc_star_half_black_48dp=4843;

    @DrawableRes
    public static final int abc_switch_thumb_material=4844;

    @DrawableRes
    public static final int abc_switch_track_mtrl_alpha=4845;

    @DrawableRes
    public static final int abc_tab_indicator_material=4846;

    @DrawableRes
    public static final int abc_tab_indicator_mtrl_alpha=4847;

    @DrawableRes
    public static final int abc_text_cursor_material=4848;

    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl=4849;

    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl=4850;

    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl=4851;

    @DrawableRes
    public static final int abc_textfield_activated_mtrl_alpha=4852;

    @DrawableRes
    public static final int abc_textfield_default_mtrl_alpha=4853;

    @DrawableRes
    public static final int abc_textfield_search_activated_mtrl_alpha=4854;

    @DrawableRes
    public static final int abc_textfield_search_default_mtrl_alpha=4855;

    @DrawableRes
    public static final int abc_textfield_search_material=4856;

    @DrawableRes
    public static final int abc_vector_test=4857;

    @DrawableRes
    public static final int add_favorite=4858;

    @DrawableRes
    public static final int add_favorite_pressed=4859;

    @DrawableRes
    public static final int add_notification=4860;

    @DrawableRes
    public static final int admob_close_button_black_circle_white_cross=4861;

    @DrawableRes
    public static final int admob_close_button_white_circle_black_cross=4862;

    @DrawableRes
    public static final int admob_close_button_white_cross=4863;

    @DrawableRes
    public static final int adoceansdk_close_interstitial_button=4864;

    @DrawableRes
    public static final int age_16=4865;

    @DrawableRes
    public static final int alarm_on=4866;

    @DrawableRes
    public static final int arrow_back_white=4867;

    @DrawableRes
    public static final int arrow_back_white_pressed=4868;

    @DrawableRes
    public static final int arrow_forward_blue=4869;

    @DrawableRes
    public static final int arrowdown_black=4870;

    @DrawableRes
    public static final int arrowdown_blue=4871;

    @DrawableRes
    public static final int arrowdown_white=4872;

    @DrawableRes
    public static final int arrowup_black=4873;

    @DrawableRes
    public static final int arrowup_blue=4874;

    @DrawableRes
    public static final int arrowup_white=4875;

    @DrawableRes
    public static final int avd_hide_password=4876;

    @DrawableRes
    public static final int avd_show_password=4877;

    @DrawableRes
    public static final int avd_spotlight_arc=4878;

    @DrawableRes
    public static final int background_blue_lowblue=4879;

    /**
     * Every name ending in _dark_mode is declared right after its base name and takes the next
     * value. For example, background_blue_lowblue is 4879 and background_blue_lowblue_dark_mode is
     * 4880. Keeping pairs adjacent keeps that one-apart relation across all the pairs below.
     */
    @DrawableRes
    public static final int background_blue_lowblue_dark_mode=4880;

    @DrawableRes
    public static final int background_blue_lowblue_round_corner=4881;

    @DrawableRes
    public static final int background_blue_lowblue_round_corner_dark_mode=4882;

    @DrawableRes
    public static final int background_button=4883;

    @DrawableRes
    public static final int background_button_dark_mode=4884;

    @DrawableRes
    public static final int background_button_rate_app_dialog=4885;

    @DrawableRes
    public static final int background_button_rate_app_dialog_dark_mode=4886;

    @DrawableRes
    public static final int background_custom_window_dialog=4887;

    @DrawableRes
    public static final int background_custom_window_dialog_dark_mode=4888;

    @DrawableRes
    public static final int background_gray_orange=4889;

    @DrawableRes
    public static final int background_gray_orange_dark_mode=4890;

    @DrawableRes
    public static final int background_lowblue_gray_normal=4891;

    @DrawableRes
    public static final int background_lowblue_gray_normal_dark_mode=4892;

    @DrawableRes
    public static final int background_tab=4893;

    @DrawableRes
    public static final int background_tab_strip=4894;

    @DrawableRes
    public static final int background_tab_strip_dark_mode=4895;

    @DrawableRes
    public static final int background_transparent_graynormal=4896;

    @DrawableRes
    public static final int background_transparent_graynormal_dark_mode=4897;

    @DrawableRes
    public static final int background_transparent_lowblue=4898;

    @DrawableRes
    public static final int background_transparent_lowblue_dark_mode=4899;

    @DrawableRes
    public static final int background_transparent_orange=4900;

    @DrawableRes
    public static final int background_transparent_orange_dark_mode=4901;

    @DrawableRes
    public static final int background_white_gray=4902;

    @DrawableRes
    public static final int background_white_gray_dark_mode=4903;

    @DrawableRes
    public static final int background_white_gray_normal=4904;

    @DrawableRes
    public static final int background_white_gray_normal_dark_mode=4905;

    @DrawableRes
    public static final int background_white_lowblue=4906;

    @DrawableRes
    public static final int background_white_lowblue_dark_mode=4907;

    @DrawableRes
    public static final int background_white_orange=4908;

    @DrawableRes
    public static final int background_white_orange_dark_mode=4909;

    @DrawableRes
    public static final int badge_number_bg=4910;

    @DrawableRes
    public static final int badge_number_bg_dark_mode=4911;

    @DrawableRes
    public static final int bg_gray_outline_border=4912;

    @DrawableRes
    public static final int bg_gray_outline_border_dark_mode=4913;

    @DrawableRes
    public static final int bg_outline_border=4914;

    @DrawableRes
    public static final int bg_outline_border_dark_mode=4915;

    @DrawableRes
    public static final int bg_outline_stroke_tablet=4916;

    @DrawableRes
    public static final int bg_outline_stroke_tablet_dark_mode=4917;

    /**
     * The spelling of this name and its _dark_mode partner must match the resource name exactly,
     * so it stays as written.
     */
    @DrawableRes
    public static final int bg_outline_strote=4918;

    @DrawableRes
    public static final int bg_outline_strote_dark_mode=4919;

    @DrawableRes
    public static final int bg_outline_top_stroke=4920;

    @DrawableRes
    public static final int bg_outline_top_stroke_dark_mode=4921;

    @DrawableRes
    public static final int bg_radius_top_left=4922;

    @DrawableRes
    public static final int bg_radius_top_left_dark_mode=4923;

    @DrawableRes
    public static final int black_radius=4924;

    @DrawableRes
    public static final int black_radius_dark_mode=4925;

    @DrawableRes
    public static final int btn_checkbox_checked_mtrl=4926;

    @DrawableRes
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=4927;

    @DrawableRes
    public static final int btn_checkbox_unchecked_mtrl=4928;

    @DrawableRes
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=4929;

    @DrawableRes
    public static final int btn_radio_off_mtrl=4930;

    @DrawableRes
    public static final int btn_radio_off_to_on_mtrl_animation=4931;

    @DrawableRes
    public static final int btn_radio_on_mtrl=4932;

    @DrawableRes
    public static final int btn_radio_on_to_off_mtrl_animation=4933;

    @DrawableRes
    public static final int button_alarm=4934;

    @DrawableRes
    public static final int button_arrow_left=4935;

    @DrawableRes
    public static final int button_arrow_left_dark_mode=4936;

    @DrawableRes
    public static final int button_arrow_right=4937;

    @DrawableRes
    public static final int button_arrow_right_dark_mode=4938;

    @DrawableRes
    public static final int button_back=4939;

    @DrawableRes
    public static final int button_back_dark_mode=4940;

    @DrawableRes
    public static final int button_back_white=4941;

    @DrawableRes
    public static final int button_clear=4942;

    @DrawableRes
    public static final int button_fab_favorite=4943;

    @DrawableRes
    public static final int button_live_blue=4944;

    @DrawableRes
    public static final int button_live_blue_dark_mode=4945;

    @DrawableRes
    public static final int button_menu=4946;

    @DrawableRes
    public static final int button_menu_add_favorite=4947;

    @DrawableRes
    public static final int button_menu_settings=4948;

    @DrawableRes
    public static final int button_minus=4949;

    @DrawableRes
    public static final int button_play_video=4950;

    @DrawableRes
    public static final int button_plus_black=4951;

    @DrawableRes
    public static final int button_refresh=4952;

    @DrawableRes
    public static final int button_search=4953;

    @DrawableRes
    public static final int button_search_dark=4954;

    @DrawableRes
    public static final int button_setting=4955;

    @DrawableRes
    public static final int button_text_color=4956;

    @DrawableRes
    public static final int button_text_color_dark_mode=4957;

    @DrawableRes
    public static final int button_trash=4958;

    @DrawableRes
    public static final int button_user_content=4959;

    @DrawableRes
    public static final int button_user_content_white=4960;

    @DrawableRes
    public static final int calendar=4961;

    @DrawableRes
    public static final int channel1=4962;

    @DrawableRes
    public static final int channel_player_ico_arrow=4963;

    @DrawableRes
    public static final int channel_selected=4964;

    @DrawableRes
    public static final int channel_selected_dark_mode=4965;

    @DrawableRes
    public static final int checkbox01_checked=4966;

    @DrawableRes
    public static final int checkbox01_unchecked=4967;

    @DrawableRes
    public static final int checkbox_r_01=4968;

    @DrawableRes
    public static final int color_black_white=4969;

    @DrawableRes
    public static final int color_black_white_dark_mode=4970;

    @DrawableRes
    public static final int color_bluelow_orange=4971;

    @DrawableRes
    public static final int color_bluelow_orange_dark_mode=4972;

    @DrawableRes
    public static final int color_bluelow_white=4973;

    @DrawableRes
    public static final int color_bluelow_white_dark_mode=4974;

    @DrawableRes
    public static final int color_gray_white=4975;

    @DrawableRes
    public static final int color_gray_white_dark_mode=4976;

    @DrawableRes
    public static final int com_mixpanel_android_arrowleft=4977;

    @DrawableRes
    public static final int com_mixpanel_android_arrowleft_faded=4978;

    @DrawableRes
    public static final int com_mixpanel_android_arrowleft_insets=4979;

    @DrawableRes
    public static final int com_mixpanel_android_arrowleft_states=4980;

    @DrawableRes
    public static final int com_mixpanel_android_arrowright=4981;

    @DrawableRes
    public static final int com_mixpanel_android_arrowright_faded=4982;

    @DrawableRes
    public static final int com_mixpanel_android_arrowright_insets=4983;

    @DrawableRes
    public static final int com_mixpanel_android_arrowright_states=4984;

    @DrawableRes
    public static final int com_mixpanel_android_checkmark=4985;

    @DrawableRes
    public static final int com_mixpanel_android_checkmark_states=4986;

    @DrawableRes
    public static final int com_mixpanel_android_choice_first_states=4987;

    @DrawableRes
    public static final int com_mixpanel_android_choice_last_states=4988;

    @DrawableRes
    public static final int com_mixpanel_android_choice_middle_states=4989;

    @DrawableRes
    public static final int com_mixpanel_android_close=4990;

    @DrawableRes
    public static final int com_mixpanel_android_close_new=4991;

    @DrawableRes
    public static final int com_mixpanel_android_ic_bell=4992;

    @DrawableRes
    public static final int com_mixpanel_android_ic_clipboard_checkmark=4993;

    @DrawableRes
    public static final int com_mixpanel_android_ic_coin=4994;

    @DrawableRes
    public static final int com_mixpanel_android_ic_flag=4995;

    @DrawableRes
    public static final int com_mixpanel_android_ic_gear=4996;

    @DrawableRes
    public static final int com_mixpanel_android_ic_inbox=4997;

    @DrawableRes
    public static final int com_mixpanel_android_ic_megaphone=4998;

    @DrawableRes
    public static final int com_mixpanel_android_ic_phone=4999;

    @DrawableRes
    public static final int com_mixpanel_android_ic_rocket=5000;

    @DrawableRes
    public static final int com_mixpanel_android_ic_sale_tag=5001;

    @DrawableRes
    public static final int com_mixpanel_android_ic_sync=5002;

    @DrawableRes
    public static final int com_mixpanel_android_ic_trophy=5003;

    @DrawableRes
    public static final int com_mixpanel_android_ic_vip=5004;

    @DrawableRes
    public static final int com_mixpanel_android_ic_warning=5005;

    @DrawableRes
    public static final int com_mixpanel_android_logo=5006;

  }

  public static final class id {
    /**
     * Id values follow the same one-step rule, from 6954 here to 7027 at the last entry, which is
     * 7027 - 6954 + 1 = 74 names. The two shown ranges, 4779..5006 and 6954..7027, do not overlap,
     * so no id number here equals a drawable number here.
     */
    @IdRes
    public static final int vendors_privacy_li_notice_tv=6954;

    @IdRes
    public static final int vendors_privacy_notice=6955;

    @IdRes
    public static final int vendors_privacy_notice_tv=6956;

    @IdRes
    public static final int vertical=6957;

    @IdRes
    public static final int vertical_only=6958;

    @IdRes
    public static final int videoLayout=6959;

    @IdRes
    public static final int videoLoading=6960;

    @IdRes
    public static final int video_AgeRestriction=6961;

    @IdRes
    public static final int video_BottomHud=6962;

    @IdRes
    public static final int video_BottomHud_Camera=6963;

    @IdRes
    public static final int video_BottomHud_CameraNumber=6964;

    @IdRes
    public static final int video_BottomHud_FullTime=6965;

    @IdRes
    public static final int video_BottomHud_Fullscreen=6966;

    @IdRes
    public static final int video_BottomHud_Midroll=6967;

    @IdRes
    public static final int video_BottomHud_PendingTime=6968;

    @IdRes
    public static final int video_BottomHud_PlayLive=6969;

    @IdRes
    public static final int video_BottomHud_PlayPause=6970;

    @IdRes
    public static final int video_BottomHud_SeekBar=6971;

    @IdRes
    public static final int video_BottomHud_SeekBar_Relative=6972;

    @IdRes
    public static final int video_BottomHud_Settings=6973;

    @IdRes
    public static final int video_BottomHud_Slash=6974;

    @IdRes
    public static final int video_BottomHud_TV=6975;

    @IdRes
    public static final int video_BottomHud_Volume=6976;

    @IdRes
    public static final int video_Title=6977;

    @IdRes
    public static final int video_TopHud=6978;

    @IdRes
    public static final int video_TopHud_Title=6979;

    @IdRes
    public static final int video_time_relative=6980;

    /**
     * The names view, view1, view2, view3 and view6 are separate ids with consecutive values, 6981
     * to 6985. Any code that switches on them needs each value distinct, because two equal case
     * labels in one switch do not compile.
     */
    @IdRes
    public static final int view=6981;

    @IdRes
    public static final int view1=6982;

    @IdRes
    public static final int view2=6983;

    @IdRes
    public static final int view3=6984;

    @IdRes
    public static final int view6=6985;

    @IdRes
    public static final int view_all_sdks=6986;

    @IdRes
    public static final int view_all_vendors=6987;

    @IdRes
    public static final int view_blur=6988;

    @IdRes
    public static final int view_flipper=6989;

    @IdRes
    public static final int view_iab_illustration=6990;

    @IdRes
    public static final int view_legal_text=6991;

    @IdRes
    public static final int view_legal_text_below=6992;

    @IdRes
    public static final int view_legal_text_parent=6993;

    @IdRes
    public static final int view_legal_text_parent_below=6994;

    @IdRes
    public static final int view_legal_text_parent_below_combined=6995;

    @IdRes
    public static final int view_offset_helper=6996;

    @IdRes
    public static final int view_pager=6997;

    @IdRes
    public static final int view_powered_by_logo=6998;

    @IdRes
    public static final int view_transition=6999;

    @IdRes
    public static final int view_tree_lifecycle_owner=7000;

    @IdRes
    public static final int view_tree_on_back_pressed_dispatcher_owner=7001;

    @IdRes
    public static final int view_tree_saved_state_registry_owner=7002;

    @IdRes
    public static final int view_tree_view_model_store_owner=7003;

    @IdRes
    public static final int visible=7004;

    @IdRes
    public static final int visible_removing_fragment_view_tag=7005;

    @IdRes
    public static final int vl_header_layout=7006;

    @IdRes
    public static final int vl_items=7007;

    @IdRes
    public static final int vl_logo_div=7008;

    @IdRes
    public static final int voiceOver=7009;

    @IdRes
    public static final int voiceOverOnOff=7010;

    @IdRes
    public static final int web_view=7011;

    /**
     * web_view and webview are two distinct ids, 7011 and 7012. Code must pick the one whose name
     * matches the layout it reads from, because the two numbers never compare equal.
     */
    @IdRes
    public static final int webview=7012;

    @IdRes
    public static final int west=7013;

    @IdRes
    public static final int wide=7014;

    @IdRes
    public static final int withText=7015;

    @IdRes
    public static final int with_icon=7016;

    @IdRes
    public static final int withinBounds=7017;

    @IdRes
    public static final int wrap=7018;

    /**
     * wrap and wrap_content are separate entries, 7018 and 7019, and wrap_content_constrained
     * follows as 7020. Each is a distinct id, so the three cannot be used interchangeably.
     */
    @IdRes
    public static final int wrap_content=7019;

    @IdRes
    public static final int wrap_content_constrained=7020;

    @IdRes
    public static final int wvFacebook=7021;

    @IdRes
    public static final int x_left=7022;

    @IdRes
    public static final int x_right=7023;

    @IdRes
    public static final int youtube_thumbnail=7024;

    @IdRes
    public static final int zone_color=7025;

    @IdRes
    public static final int zone_group=7026;

    @IdRes
    public static final int zone_name=7027;

  }
}
