package pl.prinodex.polsatsport;

/**
 * Resource identifier constants; this section holds view identifiers of the
 * nested id class, from select_dialog_listview through vendors_parent_layout.
 */
public final class R2 {

  /**
   * The nested class holds 377 int constants, 6577 through 6953, each one greater than the one
   * before. Every field is static final and set from a literal, so the Java compiler treats it as
   * a constant expression and copies the number into each class that reads it. A changed value
   * here reaches an already compiled reader only once that reader is rebuilt too. Being constant
   * expressions also lets these fields serve as annotation arguments and as case labels, where a
   * non-constant field would not compile.
   */
  public static final class id {
    @androidx.annotation.IdRes
    public static final int select_dialog_listview = 6577;

    @androidx.annotation.IdRes
    public static final int selected = 6578;

    @androidx.annotation.IdRes
    public static final int selected_item_description = 6579;

    @androidx.annotation.IdRes
    public static final int selected_item_title = 6580;

    @androidx.annotation.IdRes
    public static final int selection_grid = 6581;

    @androidx.annotation.IdRes
    public static final int selection_type = 6582;

    @androidx.annotation.IdRes
    public static final int setting_item_status = 6583;

    @androidx.annotation.IdRes
    public static final int setting_item_title = 6584;

    @androidx.annotation.IdRes
    public static final int settings = 6585;

    /**
     * Names run in ASCII order. In that order digits and upper case letters sort before the
     * underscore, and the underscore sorts before lower case letters. That is why
     * settings_CloseBtn at 6586 and settings_LinearLayout at 6587 come ahead of settings_all at
     * 6588. Because the numbers follow the same order, adding a name in its sorted place while
     * keeping the values consecutive means raising every later value by one. That in turn changes
     * numbers that compiled readers have already copied.
     */
    @androidx.annotation.IdRes
    public static final int settings_CloseBtn = 6586;

    @androidx.annotation.IdRes
    public static final int settings_LinearLayout = 6587;

    @androidx.annotation.IdRes
    public static final int settings_all = 6588;

    @androidx.annotation.IdRes
    public static final int settings_layout = 6589;

    @androidx.annotation.IdRes
    public static final int sharedValueSet = 6590;

    @androidx.annotation.IdRes
    public static final int sharedValueUnset = 6591;

    @androidx.annotation.IdRes
    public static final int short_desc = 6592;

    @androidx.annotation.IdRes
    public static final int shortcut = 6593;

    @androidx.annotation.IdRes
    public static final int showCustom = 6594;

    @androidx.annotation.IdRes
    public static final int showHome = 6595;

    @androidx.annotation.IdRes
    public static final int showTitle = 6596;

    @androidx.annotation.IdRes
    public static final int show_info = 6597;

    @androidx.annotation.IdRes
    public static final int show_more = 6598;

    @androidx.annotation.IdRes
    public static final int show_vendors_list = 6599;

    @androidx.annotation.IdRes
    public static final int sin = 6600;

    @androidx.annotation.IdRes
    public static final int single_selection = 6601;

    @androidx.annotation.IdRes
    public static final int skipCollapsed = 6602;

    @androidx.annotation.IdRes
    public static final int skip_textview = 6603;

    @androidx.annotation.IdRes
    public static final int skipped = 6604;

    @androidx.annotation.IdRes
    public static final int slide = 6605;

    @androidx.annotation.IdRes
    public static final int sliderPager = 6606;

    @androidx.annotation.IdRes
    public static final int small_banner_close = 6607;

    @androidx.annotation.IdRes
    public static final int small_banner_title = 6608;

    @androidx.annotation.IdRes
    public static final int small_banner_top_layout = 6609;

    /**
     * small_news_1 to small_news_3 are 6610 to 6612 with no gap, so small_news_N equals 6609 plus
     * N.
     */
    @androidx.annotation.IdRes
    public static final int small_news_1 = 6610;

    @androidx.annotation.IdRes
    public static final int small_news_2 = 6611;

    @androidx.annotation.IdRes
    public static final int small_news_3 = 6612;

    @androidx.annotation.IdRes
    public static final int snackbar_action = 6613;

    @androidx.annotation.IdRes
    public static final int snackbar_text = 6614;

    @androidx.annotation.IdRes
    public static final int snap = 6615;

    @androidx.annotation.IdRes
    public static final int snapMargins = 6616;

    @androidx.annotation.IdRes
    public static final int source = 6617;

    @androidx.annotation.IdRes
    public static final int south = 6618;

    @androidx.annotation.IdRes
    public static final int spacer = 6619;

    @androidx.annotation.IdRes
    public static final int special_effects_controller_view_tag = 6620;

    @androidx.annotation.IdRes
    public static final int spinner = 6621;

    @androidx.annotation.IdRes
    public static final int spline = 6622;

    @androidx.annotation.IdRes
    public static final int split_action_bar = 6623;

    @androidx.annotation.IdRes
    public static final int spread = 6624;

    @androidx.annotation.IdRes
    public static final int spread_inside = 6625;

    @androidx.annotation.IdRes
    public static final int spring = 6626;

    @androidx.annotation.IdRes
    public static final int square = 6627;

    @androidx.annotation.IdRes
    public static final int src_atop = 6628;

    @androidx.annotation.IdRes
    public static final int src_in = 6629;

    @androidx.annotation.IdRes
    public static final int src_over = 6630;

    @androidx.annotation.IdRes
    public static final int standard = 6631;

    @androidx.annotation.IdRes
    public static final int start = 6632;

    @androidx.annotation.IdRes
    public static final int startHorizontal = 6633;

    @androidx.annotation.IdRes
    public static final int startToEnd = 6634;

    @androidx.annotation.IdRes
    public static final int startVertical = 6635;

    @androidx.annotation.IdRes
    public static final int start_center = 6636;

    @androidx.annotation.IdRes
    public static final int staticLayout = 6637;

    @androidx.annotation.IdRes
    public static final int staticPostLayout = 6638;

    @androidx.annotation.IdRes
    public static final int status_bar_latest_event_content = 6639;

    @androidx.annotation.IdRes
    public static final int stop = 6640;

    @androidx.annotation.IdRes
    public static final int stretch = 6641;

    @androidx.annotation.IdRes
    public static final int subCategoryBar = 6642;

    @androidx.annotation.IdRes
    public static final int sub_consent_switch = 6643;

    @androidx.annotation.IdRes
    public static final int sub_group_desc = 6644;

    @androidx.annotation.IdRes
    public static final int sub_group_description = 6645;

    @androidx.annotation.IdRes
    public static final int sub_group_name = 6646;

    @androidx.annotation.IdRes
    public static final int sub_legit_int_switch = 6647;

    @androidx.annotation.IdRes
    public static final int subgroup_list_title = 6648;

    @androidx.annotation.IdRes
    public static final int submenuarrow = 6649;

    @androidx.annotation.IdRes
    public static final int submit_area = 6650;

    @androidx.annotation.IdRes
    public static final int submit_image = 6651;

    @androidx.annotation.IdRes
    public static final int submit_no_image = 6652;

    @androidx.annotation.IdRes
    public static final int subtitleOnOff = 6653;

    @androidx.annotation.IdRes
    public static final int subtitleSize = 6654;

    @androidx.annotation.IdRes
    public static final int subtitleSizeText = 6655;

    @androidx.annotation.IdRes
    public static final int subtitles = 6656;

    @androidx.annotation.IdRes
    public static final int supportScrollUp = 6657;

    @androidx.annotation.IdRes
    public static final int surface_container = 6658;

    @androidx.annotation.IdRes
    public static final int swipeContainer = 6659;

    @androidx.annotation.IdRes
    public static final int switchButton = 6660;

    @androidx.annotation.IdRes
    public static final int switchWidget = 6661;

    @androidx.annotation.IdRes
    public static final int tabMode = 6662;

    @androidx.annotation.IdRes
    public static final int tab_content = 6663;

    @androidx.annotation.IdRes
    public static final int tab_layout = 6664;

    @androidx.annotation.IdRes
    public static final int tabanim_viewpager = 6665;

    @androidx.annotation.IdRes
    public static final int tabs = 6666;

    @androidx.annotation.IdRes
    public static final int tag_accessibility_actions = 6667;

    @androidx.annotation.IdRes
    public static final int tag_accessibility_clickable_spans = 6668;

    @androidx.annotation.IdRes
    public static final int tag_accessibility_heading = 6669;

    @androidx.annotation.IdRes
    public static final int tag_accessibility_pane_title = 6670;

    @androidx.annotation.IdRes
    public static final int tag_group = 6671;

    @androidx.annotation.IdRes
    public static final int tag_on_apply_window_listener = 6672;

    @androidx.annotation.IdRes
    public static final int tag_on_receive_content_listener = 6673;

    @androidx.annotation.IdRes
    public static final int tag_on_receive_content_mime_types = 6674;

    @androidx.annotation.IdRes
    public static final int tag_screen_reader_focusable = 6675;

    @androidx.annotation.IdRes
    public static final int tag_state_description = 6676;

    @androidx.annotation.IdRes
    public static final int tag_transition_group = 6677;

    @androidx.annotation.IdRes
    public static final int tag_unhandled_key_event_manager = 6678;

    @androidx.annotation.IdRes
    public static final int tag_unhandled_key_listeners = 6679;

    @androidx.annotation.IdRes
    public static final int tag_window_insets_animation_callback = 6680;

    @androidx.annotation.IdRes
    public static final int team = 6681;

    /**
     * For each of the suffixes Button, Logo and Name, the team2 field is three above its team1
     * counterpart. team1Button is 6682 and team2Button 6685, team1Logo 6683 and team2Logo 6686,
     * team1Name 6684 and team2Name 6687. The step of three matches the number of team1 fields
     * sitting between each pair.
     */
    @androidx.annotation.IdRes
    public static final int team1Button = 6682;

    @androidx.annotation.IdRes
    public static final int team1Logo = 6683;

    @androidx.annotation.IdRes
    public static final int team1Name = 6684;

    @androidx.annotation.IdRes
    public static final int team2Button = 6685;

    @androidx.annotation.IdRes
    public static final int team2Logo = 6686;

    @androidx.annotation.IdRes
    public static final int team2Name = 6687;

    @androidx.annotation.IdRes
    public static final int text = 6688;

    @androidx.annotation.IdRes
    public static final int text2 = 6689;

    @androidx.annotation.IdRes
    public static final int textEnd = 6690;

    @androidx.annotation.IdRes
    public static final int textSpacerNoButtons = 6691;

    @androidx.annotation.IdRes
    public static final int textSpacerNoTitle = 6692;

    @androidx.annotation.IdRes
    public static final int textStart = 6693;

    @androidx.annotation.IdRes
    public static final int textTop = 6694;

    @androidx.annotation.IdRes
    public static final int text_copy = 6695;

    @androidx.annotation.IdRes
    public static final int text_input_end_icon = 6696;

    @androidx.annotation.IdRes
    public static final int text_input_error_icon = 6697;

    @androidx.annotation.IdRes
    public static final int text_input_start_icon = 6698;

    @androidx.annotation.IdRes
    public static final int textinput_counter = 6699;

    @androidx.annotation.IdRes
    public static final int textinput_error = 6700;

    @androidx.annotation.IdRes
    public static final int textinput_helper_text = 6701;

    @androidx.annotation.IdRes
    public static final int textinput_placeholder = 6702;

    @androidx.annotation.IdRes
    public static final int textinput_prefix_text = 6703;

    @androidx.annotation.IdRes
    public static final int textinput_suffix_text = 6704;

    @androidx.annotation.IdRes
    public static final int thumbGuide = 6705;

    @androidx.annotation.IdRes
    public static final int time = 6706;

    @androidx.annotation.IdRes
    public static final int time_stamp = 6707;

    @androidx.annotation.IdRes
    public static final int time_stamp_title = 6708;

    @androidx.annotation.IdRes
    public static final int title = 6709;

    @androidx.annotation.IdRes
    public static final int titleDividerNoCustom = 6710;

    @androidx.annotation.IdRes
    public static final int titleFinish = 6711;

    @androidx.annotation.IdRes
    public static final int title_layout = 6712;

    @androidx.annotation.IdRes
    public static final int title_template = 6713;

    @androidx.annotation.IdRes
    public static final int toggle = 6714;

    @androidx.annotation.IdRes
    public static final int toggle_frame = 6715;

    @androidx.annotation.IdRes
    public static final int toolbar = 6716;

    @androidx.annotation.IdRes
    public static final int top = 6717;

    @androidx.annotation.IdRes
    public static final int topPanel = 6718;

    @androidx.annotation.IdRes
    public static final int top_center = 6719;

    @androidx.annotation.IdRes
    public static final int touch_outside = 6720;

    @androidx.annotation.IdRes
    public static final int touch_seek = 6721;

    @androidx.annotation.IdRes
    public static final int touch_seek_howmuch = 6722;

    @androidx.annotation.IdRes
    public static final int touch_seek_time = 6723;

    @androidx.annotation.IdRes
    public static final int trackGuide = 6724;

    @androidx.annotation.IdRes
    public static final int transitionToEnd = 6725;

    @androidx.annotation.IdRes
    public static final int transitionToStart = 6726;

    @androidx.annotation.IdRes
    public static final int transition_clip = 6727;

    @androidx.annotation.IdRes
    public static final int transition_current_scene = 6728;

    @androidx.annotation.IdRes
    public static final int transition_image_transform = 6729;

    @androidx.annotation.IdRes
    public static final int transition_layout_save = 6730;

    @androidx.annotation.IdRes
    public static final int transition_pause_alpha = 6731;

    @androidx.annotation.IdRes
    public static final int transition_position = 6732;

    @androidx.annotation.IdRes
    public static final int transition_scene_layoutid_cache = 6733;

    @androidx.annotation.IdRes
    public static final int transition_transform = 6734;

    @androidx.annotation.IdRes
    public static final int triangle = 6735;

    @androidx.annotation.IdRes
    public static final int tvDate = 6736;

    @androidx.annotation.IdRes
    public static final int tvMessage = 6737;

    @androidx.annotation.IdRes
    public static final int tvName = 6738;

    @androidx.annotation.IdRes
    public static final int tvNotifyRecycleView = 6739;

    @androidx.annotation.IdRes
    public static final int tvTitle = 6740;

    @androidx.annotation.IdRes
    public static final int tvUpdateNow = 6741;

    /**
     * tv_about1 through tv_about9 occupy 6742 to 6750 with nothing between them, so tv_aboutN
     * equals 6741 plus N; tv_about5, for example, is 6746. That arithmetic holds only while no
     * other name sorts into the middle of the run.
     */
    @androidx.annotation.IdRes
    public static final int tv_about1 = 6742;

    @androidx.annotation.IdRes
    public static final int tv_about2 = 6743;

    @androidx.annotation.IdRes
    public static final int tv_about3 = 6744;

    @androidx.annotation.IdRes
    public static final int tv_about4 = 6745;

    @androidx.annotation.IdRes
    public static final int tv_about5 = 6746;

    @androidx.annotation.IdRes
    public static final int tv_about6 = 6747;

    @androidx.annotation.IdRes
    public static final int tv_about7 = 6748;

    @androidx.annotation.IdRes
    public static final int tv_about8 = 6749;

    @androidx.annotation.IdRes
    public static final int tv_about9 = 6750;

    @androidx.annotation.IdRes
    public static final int tv_back = 6751;

    @androidx.annotation.IdRes
    public static final int tv_btn_accept_pc = 6752;

    @androidx.annotation.IdRes
    public static final int tv_btn_confirm = 6753;

    @androidx.annotation.IdRes
    public static final int tv_btn_google_vendor = 6754;

    @androidx.annotation.IdRes
    public static final int tv_btn_iab_vendor = 6755;

    @androidx.annotation.IdRes
    public static final int tv_btn_layout = 6756;

    @androidx.annotation.IdRes
    public static final int tv_btn_reject_pc = 6757;

    @androidx.annotation.IdRes
    public static final int tv_btn_sdk_accept = 6758;

    @androidx.annotation.IdRes
    public static final int tv_btn_sdk_confirm = 6759;

    @androidx.annotation.IdRes
    public static final int tv_btn_sdk_layout = 6760;

    @androidx.annotation.IdRes
    public static final int tv_btn_sdk_reject = 6761;

    @androidx.annotation.IdRes
    public static final int tv_btn_vl_accept = 6762;

    @androidx.annotation.IdRes
    public static final int tv_btn_vl_confirm = 6763;

    @androidx.annotation.IdRes
    public static final int tv_btn_vl_layout = 6764;

    @androidx.annotation.IdRes
    public static final int tv_btn_vl_reject = 6765;

    @androidx.annotation.IdRes
    public static final int tv_category = 6766;

    @androidx.annotation.IdRes
    public static final int tv_category_desc = 6767;

    @androidx.annotation.IdRes
    public static final int tv_category_title = 6768;

    @androidx.annotation.IdRes
    public static final int tv_close = 6769;

    @androidx.annotation.IdRes
    public static final int tv_close_banner = 6770;

    @androidx.annotation.IdRes
    public static final int tv_close_banner_text = 6771;

    @androidx.annotation.IdRes
    public static final int tv_consent = 6772;

    @androidx.annotation.IdRes
    public static final int tv_consent_cb = 6773;

    @androidx.annotation.IdRes
    public static final int tv_consent_off_cb = 6774;

    @androidx.annotation.IdRes
    public static final int tv_consent_off_sg_cb = 6775;

    @androidx.annotation.IdRes
    public static final int tv_consent_on_cb = 6776;

    @androidx.annotation.IdRes
    public static final int tv_consent_on_sg_cb = 6777;

    @androidx.annotation.IdRes
    public static final int tv_content = 6778;

    @androidx.annotation.IdRes
    public static final int tv_current = 6779;

    @androidx.annotation.IdRes
    public static final int tv_date = 6780;

    @androidx.annotation.IdRes
    public static final int tv_dsid = 6781;

    @androidx.annotation.IdRes
    public static final int tv_dsid_description = 6782;

    @androidx.annotation.IdRes
    public static final int tv_dsid_divider = 6783;

    @androidx.annotation.IdRes
    public static final int tv_dsid_layout = 6784;

    @androidx.annotation.IdRes
    public static final int tv_dsid_title = 6785;

    @androidx.annotation.IdRes
    public static final int tv_empty = 6786;

    @androidx.annotation.IdRes
    public static final int tv_finished_label = 6787;

    @androidx.annotation.IdRes
    public static final int tv_google_tab = 6788;

    @androidx.annotation.IdRes
    public static final int tv_group_vendor_count = 6789;

    @androidx.annotation.IdRes
    public static final int tv_grp_detail_lyt = 6790;

    @androidx.annotation.IdRes
    public static final int tv_grp_layout = 6791;

    @androidx.annotation.IdRes
    public static final int tv_grp_list = 6792;

    @androidx.annotation.IdRes
    public static final int tv_grp_name = 6793;

    @androidx.annotation.IdRes
    public static final int tv_iab_tab = 6794;

    @androidx.annotation.IdRes
    public static final int tv_legit_Int = 6795;

    @androidx.annotation.IdRes
    public static final int tv_li_cb = 6796;

    @androidx.annotation.IdRes
    public static final int tv_list_layout = 6797;

    @androidx.annotation.IdRes
    public static final int tv_main_lyt = 6798;

    @androidx.annotation.IdRes
    public static final int tv_main_scrollable_lyt = 6799;

    @androidx.annotation.IdRes
    public static final int tv_name = 6800;

    @androidx.annotation.IdRes
    public static final int tv_next = 6801;

    @androidx.annotation.IdRes
    public static final int tv_partners_layout = 6802;

    @androidx.annotation.IdRes
    public static final int tv_pc_desc = 6803;

    @androidx.annotation.IdRes
    public static final int tv_pc_desc_scrollview = 6804;

    @androidx.annotation.IdRes
    public static final int tv_pc_lyt = 6805;

    @androidx.annotation.IdRes
    public static final int tv_pc_title = 6806;

    @androidx.annotation.IdRes
    public static final int tv_percent = 6807;

    /**
     * tv_player1 is 6808 and tv_player2 is 6809, adjacent because no name sorts between them.
     */
    @androidx.annotation.IdRes
    public static final int tv_player1 = 6808;

    @androidx.annotation.IdRes
    public static final int tv_player2 = 6809;

    @androidx.annotation.IdRes
    public static final int tv_qr_code = 6810;

    @androidx.annotation.IdRes
    public static final int tv_qr_code_banner = 6811;

    @androidx.annotation.IdRes
    public static final int tv_qr_code_text = 6812;

    @androidx.annotation.IdRes
    public static final int tv_qr_code_text_banner = 6813;

    @androidx.annotation.IdRes
    public static final int tv_question = 6814;

    @androidx.annotation.IdRes
    public static final int tv_score = 6815;

    @androidx.annotation.IdRes
    public static final int tv_sdk_always_active = 6816;

    @androidx.annotation.IdRes
    public static final int tv_sdk_card_consent = 6817;

    @androidx.annotation.IdRes
    public static final int tv_sdk_card_off = 6818;

    @androidx.annotation.IdRes
    public static final int tv_sdk_consent_cb = 6819;

    @androidx.annotation.IdRes
    public static final int tv_sdk_list = 6820;

    @androidx.annotation.IdRes
    public static final int tv_sdk_main_lyt = 6821;

    @androidx.annotation.IdRes
    public static final int tv_sdk_on_cb = 6822;

    @androidx.annotation.IdRes
    public static final int tv_sdk_title = 6823;

    @androidx.annotation.IdRes
    public static final int tv_section = 6824;

    @androidx.annotation.IdRes
    public static final int tv_sg_card_off = 6825;

    @androidx.annotation.IdRes
    public static final int tv_sg_card_on = 6826;

    @androidx.annotation.IdRes
    public static final int tv_short_description = 6827;

    @androidx.annotation.IdRes
    public static final int tv_skip = 6828;

    @androidx.annotation.IdRes
    public static final int tv_source = 6829;

    @androidx.annotation.IdRes
    public static final int tv_sub_group_vendor_count = 6830;

    @androidx.annotation.IdRes
    public static final int tv_sub_grp_back = 6831;

    @androidx.annotation.IdRes
    public static final int tv_subgroup_list = 6832;

    @androidx.annotation.IdRes
    public static final int tv_tag = 6833;

    @androidx.annotation.IdRes
    public static final int tv_time = 6834;

    @androidx.annotation.IdRes
    public static final int tv_timestamp = 6835;

    @androidx.annotation.IdRes
    public static final int tv_timestamp_title = 6836;

    @androidx.annotation.IdRes
    public static final int tv_title = 6837;

    @androidx.annotation.IdRes
    public static final int tv_total_vote = 6838;

    @androidx.annotation.IdRes
    public static final int tv_vd_card_consent = 6839;

    @androidx.annotation.IdRes
    public static final int tv_vd_card_li = 6840;

    @androidx.annotation.IdRes
    public static final int tv_vd_cb_div = 6841;

    @androidx.annotation.IdRes
    public static final int tv_vd_consent_cb = 6842;

    @androidx.annotation.IdRes
    public static final int tv_vd_li_cb = 6843;

    @androidx.annotation.IdRes
    public static final int tv_vd_purpose_item = 6844;

    @androidx.annotation.IdRes
    public static final int tv_vd_purpose_title = 6845;

    @androidx.annotation.IdRes
    public static final int tv_vl_desc = 6846;

    @androidx.annotation.IdRes
    public static final int tv_vl_main_lyt = 6847;

    @androidx.annotation.IdRes
    public static final int tv_vl_tab_lyt = 6848;

    @androidx.annotation.IdRes
    public static final int tv_vl_title = 6849;

    /**
     * The same ordering puts txt3G4G first among the txt names, because a digit sorts before any
     * letter. It also places txtVersion at 6890 directly ahead of txt_1 at 6891, since upper case
     * sorts before the underscore.
     */
    @androidx.annotation.IdRes
    public static final int txt3G4G = 6850;

    /**
     * txtActor, txtActor1 and txtActor2 run 6851 to 6853. The same pattern of a base name followed
     * by its 1 and 2 forms gives txtBadgeText 6854 to 6856, txtCategory 6858 to 6860,
     * txtDescription 6865 to 6867, txtSeen 6878 to 6880, txtTime 6883 to 6885 and txtTitle 6886 to
     * 6888. In each triple the numbered forms sit one and two above the base.
     */
    @androidx.annotation.IdRes
    public static final int txtActor = 6851;

    @androidx.annotation.IdRes
    public static final int txtActor1 = 6852;

    @androidx.annotation.IdRes
    public static final int txtActor2 = 6853;

    @androidx.annotation.IdRes
    public static final int txtBadgeText = 6854;

    @androidx.annotation.IdRes
    public static final int txtBadgeText1 = 6855;

    @androidx.annotation.IdRes
    public static final int txtBadgeText2 = 6856;

    @androidx.annotation.IdRes
    public static final int txtBlue = 6857;

    @androidx.annotation.IdRes
    public static final int txtCategory = 6858;

    @androidx.annotation.IdRes
    public static final int txtCategory1 = 6859;

    @androidx.annotation.IdRes
    public static final int txtCategory2 = 6860;

    @androidx.annotation.IdRes
    public static final int txtCategoryName = 6861;

    @androidx.annotation.IdRes
    public static final int txtChannelName = 6862;

    @androidx.annotation.IdRes
    public static final int txtContent = 6863;

    @androidx.annotation.IdRes
    public static final int txtDes = 6864;

    @androidx.annotation.IdRes
    public static final int txtDescription = 6865;

    @androidx.annotation.IdRes
    public static final int txtDescription1 = 6866;

    @androidx.annotation.IdRes
    public static final int txtDescription2 = 6867;

    @androidx.annotation.IdRes
    public static final int txtDiscipline = 6868;

    @androidx.annotation.IdRes
    public static final int txtFailToLoadYoutube = 6869;

    @androidx.annotation.IdRes
    public static final int txtGray = 6870;

    @androidx.annotation.IdRes
    public static final int txtGuide = 6871;

    @androidx.annotation.IdRes
    public static final int txtIndex = 6872;

    @androidx.annotation.IdRes
    public static final int txtLiveBlogTime = 6873;

    @androidx.annotation.IdRes
    public static final int txtName = 6874;

    @androidx.annotation.IdRes
    public static final int txtNoNotification = 6875;

    @androidx.annotation.IdRes
    public static final int txtRed = 6876;

    @androidx.annotation.IdRes
    public static final int txtSectionTitle = 6877;

    @androidx.annotation.IdRes
    public static final int txtSeen = 6878;

    @androidx.annotation.IdRes
    public static final int txtSeen1 = 6879;

    @androidx.annotation.IdRes
    public static final int txtSeen2 = 6880;

    @androidx.annotation.IdRes
    public static final int txtSnippet = 6881;

    @androidx.annotation.IdRes
    public static final int txtSubCategoryName = 6882;

    @androidx.annotation.IdRes
    public static final int txtTime = 6883;

    @androidx.annotation.IdRes
    public static final int txtTime1 = 6884;

    @androidx.annotation.IdRes
    public static final int txtTime2 = 6885;

    @androidx.annotation.IdRes
    public static final int txtTitle = 6886;

    @androidx.annotation.IdRes
    public static final int txtTitle1 = 6887;

    @androidx.annotation.IdRes
    public static final int txtTitle2 = 6888;

    @androidx.annotation.IdRes
    public static final int txtTitlePhoto = 6889;

    @androidx.annotation.IdRes
    public static final int txtVersion = 6890;

    /**
     * txt_1 through txt_5 hold 6891 to 6895 in a row, so txt_N equals 6890 plus N; txt_3 is 6893.
     */
    @androidx.annotation.IdRes
    public static final int txt_1 = 6891;

    @androidx.annotation.IdRes
    public static final int txt_2 = 6892;

    @androidx.annotation.IdRes
    public static final int txt_3 = 6893;

    @androidx.annotation.IdRes
    public static final int txt_4 = 6894;

    @androidx.annotation.IdRes
    public static final int txt_5 = 6895;

    @androidx.annotation.IdRes
    public static final int txt_blue = 6896;

    @androidx.annotation.IdRes
    public static final int txt_button_next = 6897;

    @androidx.annotation.IdRes
    public static final int txt_button_previous = 6898;

    @androidx.annotation.IdRes
    public static final int txt_change_font_size = 6899;

    @androidx.annotation.IdRes
    public static final int txt_content = 6900;

    @androidx.annotation.IdRes
    public static final int txt_header = 6901;

    @androidx.annotation.IdRes
    public static final int txt_note = 6902;

    @androidx.annotation.IdRes
    public static final int txt_notification_title = 6903;

    @androidx.annotation.IdRes
    public static final int txt_repeat = 6904;

    @androidx.annotation.IdRes
    public static final int txt_setting_title = 6905;

    @androidx.annotation.IdRes
    public static final int txt_time = 6906;

    @androidx.annotation.IdRes
    public static final int txt_title = 6907;

    @androidx.annotation.IdRes
    public static final int uc_purpose_layout = 6908;

    @androidx.annotation.IdRes
    public static final int unchecked = 6909;

    @androidx.annotation.IdRes
    public static final int uniform = 6910;

    @androidx.annotation.IdRes
    public static final int unlabeled = 6911;

    @androidx.annotation.IdRes
    public static final int up = 6912;

    @androidx.annotation.IdRes
    public static final int useLogo = 6913;

    @androidx.annotation.IdRes
    public static final int used_label = 6914;

    @androidx.annotation.IdRes
    public static final int used_val = 6915;

    @androidx.annotation.IdRes
    public static final int vHeader = 6916;

    @androidx.annotation.IdRes
    public static final int vTitle = 6917;

    /**
     * v_line is 6918 and v_line1 through v_line8 follow without a gap, so v_lineN equals 6918 plus
     * N, giving 6926 for v_line8. A new name sorting between v_line and v_line8 would break that
     * relation.
     */
    @androidx.annotation.IdRes
    public static final int v_line = 6918;

    @androidx.annotation.IdRes
    public static final int v_line1 = 6919;

    @androidx.annotation.IdRes
    public static final int v_line2 = 6920;

    @androidx.annotation.IdRes
    public static final int v_line3 = 6921;

    @androidx.annotation.IdRes
    public static final int v_line4 = 6922;

    @androidx.annotation.IdRes
    public static final int v_line5 = 6923;

    @androidx.annotation.IdRes
    public static final int v_line6 = 6924;

    @androidx.annotation.IdRes
    public static final int v_line7 = 6925;

    @androidx.annotation.IdRes
    public static final int v_line8 = 6926;

    @androidx.annotation.IdRes
    public static final int vd_SpPurpose_rv = 6927;

    @androidx.annotation.IdRes
    public static final int vd_consent_label_tv = 6928;

    @androidx.annotation.IdRes
    public static final int vd_consent_lyt = 6929;

    @androidx.annotation.IdRes
    public static final int vd_declaration_rv = 6930;

    @androidx.annotation.IdRes
    public static final int vd_feature_rv = 6931;

    @androidx.annotation.IdRes
    public static final int vd_liPurpose_rv = 6932;

    @androidx.annotation.IdRes
    public static final int vd_li_label_tv = 6933;

    @androidx.annotation.IdRes
    public static final int vd_li_lyt = 6934;

    @androidx.annotation.IdRes
    public static final int vd_linearLyt = 6935;

    @androidx.annotation.IdRes
    public static final int vd_linearLyt_tv = 6936;

    @androidx.annotation.IdRes
    public static final int vd_purpose_item = 6937;

    @androidx.annotation.IdRes
    public static final int vd_purpose_rv = 6938;

    @androidx.annotation.IdRes
    public static final int vd_spFeature_rv = 6939;

    @androidx.annotation.IdRes
    public static final int vendor_allow_all_title = 6940;

    @androidx.annotation.IdRes
    public static final int vendor_detail_RL = 6941;

    @androidx.annotation.IdRes
    public static final int vendor_detail_back = 6942;

    @androidx.annotation.IdRes
    public static final int vendor_detail_header = 6943;

    @androidx.annotation.IdRes
    public static final int vendor_name = 6944;

    @androidx.annotation.IdRes
    public static final int vendor_name_tv = 6945;

    @androidx.annotation.IdRes
    public static final int vendor_qrcode_tv_layout = 6946;

    @androidx.annotation.IdRes
    public static final int vendors_confirm_choices_btn = 6947;

    @androidx.annotation.IdRes
    public static final int vendors_list_link = 6948;

    @androidx.annotation.IdRes
    public static final int vendors_list_link_below = 6949;

    @androidx.annotation.IdRes
    public static final int vendors_list_link_parent = 6950;

    @androidx.annotation.IdRes
    public static final int vendors_list_link_parent_below = 6951;

    @androidx.annotation.IdRes
    public static final int vendors_list_link_parent_below_combined = 6952;

    /**
     * This entry closes the range at 6953. No two constants in the class share a value, so any of
     * them can appear together as case labels in one switch. A repeated number would make such a
     * switch fail to compile with a duplicate label.
     */
    @androidx.annotation.IdRes
    public static final int vendors_parent_layout = 6953;
  }
}
