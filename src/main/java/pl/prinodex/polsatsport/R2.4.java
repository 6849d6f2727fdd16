package pl.prinodex.polsatsport;

import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Every field below is a static final int with a constant initializer, so each is a compile-time
 * constant. Java copies the value into every class that reads it, so a class compiled against an
 * older value keeps that value until it is recompiled. Renaming a field or a nested class breaks
 * every caller at compile time, because callers refer to them as R2.style.Name and
 * R2.styleable.Name.
 */
public final class R2 {

    public static final class style {

        /**
         * Because these values are constants, they can appear in switch case labels and as
         * annotation arguments. A non-final field or one set at run time could not be used in
         * either place. In the shown fields no two entries of this class share a value.
         */
        @StyleRes
        public static final int ActionBar = 8117;

        @StyleRes
        public static final int AlertDialog_AppCompat = 8118;

        @StyleRes
        public static final int AlertDialog_AppCompat_Light = 8119;

        @StyleRes
        public static final int Animation_AppCompat_Dialog = 8120;

        @StyleRes
        public static final int Animation_AppCompat_DropDownUp = 8121;

        @StyleRes
        public static final int Animation_AppCompat_Tooltip = 8122;

        @StyleRes
        public static final int Animation_Design_BottomSheetDialog = 8123;

        @StyleRes
        public static final int Animation_Material3_BottomSheetDialog = 8124;

        @StyleRes
        public static final int Animation_Material3_SideSheetDialog = 8125;

        @StyleRes
        public static final int Animation_Material3_SideSheetDialog_Left = 8126;

        @StyleRes
        public static final int Animation_Material3_SideSheetDialog_Right = 8127;

        @StyleRes
        public static final int Animation_MaterialComponents_BottomSheetDialog = 8128;

        @StyleRes
        public static final int AppTheme = 8129;

        @StyleRes
        public static final int AppTheme_ActionBar_Text = 8130;

        @StyleRes
        public static final int AppTheme_AppBarOverlay = 8131;

        @StyleRes
        public static final int AppTheme_NoActionBar = 8132;

        @StyleRes
        public static final int AppTheme_NoActionBar1 = 8133;

        @StyleRes
        public static final int AppTheme_PopupOverlay = 8134;

        /**
         * This value, 8414, sits well outside the run from 8117 to 8173 that the surrounding
         * entries use. Declaration order therefore does not follow value order, and nothing here
         * may assume the values increase from one field to the next.
         */
        @StyleRes
        public static final int BasePreferenceThemeOverlay = 8414;

        @StyleRes
        public static final int Base_AlertDialog_AppCompat = 8135;

        @StyleRes
        public static final int Base_AlertDialog_AppCompat_Light = 8136;

        @StyleRes
        public static final int Base_Animation_AppCompat_Dialog = 8137;

        @StyleRes
        public static final int Base_Animation_AppCompat_DropDownUp = 8138;

        @StyleRes
        public static final int Base_Animation_AppCompat_Tooltip = 8139;

        @StyleRes
        public static final int Base_CardView = 8140;

        /**
         * Declared before Base_DialogWindowTitle_AppCompat, yet its value is one higher (8142
         * against 8141). The fields are listed in name order, not value order. Reordering or
         * inserting fields changes no value, but callers must never compute one constant from
         * another by adding an offset.
         */
        @StyleRes
        public static final int Base_DialogWindowTitleBackground_AppCompat = 8142;

        @StyleRes
        public static final int Base_DialogWindowTitle_AppCompat = 8141;

        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 8143;

        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 8144;

        @StyleRes
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 8145;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat = 8146;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body1 = 8147;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body2 = 8148;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Button = 8149;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Caption = 8150;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display1 = 8151;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display2 = 8152;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display3 = 8153;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display4 = 8154;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Headline = 8155;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Inverse = 8156;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large = 8157;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 8158;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 8159;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 8160;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium = 8161;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 8162;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Menu = 8163;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult = 8164;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 8165;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 8166;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small = 8167;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 8168;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead = 8169;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 8170;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title = 8171;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 8172;

        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Tooltip = 8173;

    }

    public static final class styleable {

        /**
         * Within the TextAppearance group the values are not in declaration order. textColorLink
         * is 11461 and the next field is 11467, while textSize is 11456 and typeface is 11457.
         * Look up each attribute by its own field and never by position in this list.
         */
        @StyleableRes
        public static final int TextAppearance_android_textColorLink = 11461;
        @StyleableRes
        public static final int TextAppearance_android_textFontWeight = 11467;
        @StyleableRes
        public static final int TextAppearance_android_textSize = 11456;
        @StyleableRes
        public static final int TextAppearance_android_textStyle = 11458;
        @StyleableRes
        public static final int TextAppearance_android_typeface = 11457;
        @StyleableRes
        public static final int TextAppearance_fontFamily = 11468;
        @StyleableRes
        public static final int TextAppearance_fontVariationSettings = 11469;
        @StyleableRes
        public static final int TextAppearance_textAllCaps = 11470;
        @StyleableRes
        public static final int TextAppearance_textLocale = 11471;
        /**
         * The TextEffects values run from 11472 to 11485, but the android_ entries come first by
         * value, not by name. For example, textSize is 11472 and text is 11475, while fontFamily
         * is 11480. The non-android entries follow in name order from 11481.
         */
        @StyleableRes
        public static final int TextEffects_android_fontFamily = 11480;
        @StyleableRes
        public static final int TextEffects_android_shadowColor = 11476;
        @StyleableRes
        public static final int TextEffects_android_shadowDx = 11477;
        @StyleableRes
        public static final int TextEffects_android_shadowDy = 11478;
        @StyleableRes
        public static final int TextEffects_android_shadowRadius = 11479;
        @StyleableRes
        public static final int TextEffects_android_text = 11475;
        @StyleableRes
        public static final int TextEffects_android_textSize = 11472;
        @StyleableRes
        public static final int TextEffects_android_textStyle = 11474;
        @StyleableRes
        public static final int TextEffects_android_typeface = 11473;
        @StyleableRes
        public static final int TextEffects_borderRound = 11481;
        @StyleableRes
        public static final int TextEffects_borderRoundPercent = 11482;
        @StyleableRes
        public static final int TextEffects_textFillColor = 11483;
        @StyleableRes
        public static final int TextEffects_textOutlineColor = 11484;
        @StyleableRes
        public static final int TextEffects_textOutlineThickness = 11485;
        @StyleableRes
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 11486;
        /**
         * The TextInputLayout group spans 11487 to 11561, which is 75 values for the 75 fields
         * declared. The android_ entries are numbered among themselves out of name order (enabled
         * 11487, textColorHint 11488, maxWidth 11489). From boxBackgroundColor at 11494 on, the
         * values rise with the names.
         */
        @StyleableRes
        public static final int TextInputLayout_android_enabled = 11487;
        @StyleableRes
        public static final int TextInputLayout_android_hint = 11491;
        @StyleableRes
        public static final int TextInputLayout_android_maxEms = 11492;
        @StyleableRes
        public static final int TextInputLayout_android_maxWidth = 11489;
        @StyleableRes
        public static final int TextInputLayout_android_minEms = 11493;
        @StyleableRes
        public static final int TextInputLayout_android_minWidth = 11490;
        @StyleableRes
        public static final int TextInputLayout_android_textColorHint = 11488;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundColor = 11494;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundMode = 11495;
        @StyleableRes
        public static final int TextInputLayout_boxCollapsedPaddingTop = 11496;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 11497;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 11498;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 11499;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopStart = 11500;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeColor = 11501;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeErrorColor = 11502;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidth = 11503;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidthFocused = 11504;
        @StyleableRes
        public static final int TextInputLayout_counterEnabled = 11505;
        @StyleableRes
        public static final int TextInputLayout_counterMaxLength = 11506;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextAppearance = 11507;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextColor = 11508;
        @StyleableRes
        public static final int TextInputLayout_counterTextAppearance = 11509;
        @StyleableRes
        public static final int TextInputLayout_counterTextColor = 11510;
        @StyleableRes
        public static final int TextInputLayout_cursorColor = 11511;
        @StyleableRes
        public static final int TextInputLayout_cursorErrorColor = 11512;
        @StyleableRes
        public static final int TextInputLayout_endIconCheckable = 11513;
        @StyleableRes
        public static final int TextInputLayout_endIconContentDescription = 11514;
        @StyleableRes
        public static final int TextInputLayout_endIconDrawable = 11515;
        @StyleableRes
        public static final int TextInputLayout_endIconMinSize = 11516;
        @StyleableRes
        public static final int TextInputLayout_endIconMode = 11517;
        @StyleableRes
        public static final int TextInputLayout_endIconScaleType = 11518;
        @StyleableRes
        public static final int TextInputLayout_endIconTint = 11519;
        @StyleableRes
        public static final int TextInputLayout_endIconTintMode = 11520;
        @StyleableRes
        public static final int TextInputLayout_errorAccessibilityLiveRegion = 11521;
        @StyleableRes
        public static final int TextInputLayout_errorContentDescription = 11522;
        @StyleableRes
        public static final int TextInputLayout_errorEnabled = 11523;
        @StyleableRes
        public static final int TextInputLayout_errorIconDrawable = 11524;
        @StyleableRes
        public static final int TextInputLayout_errorIconTint = 11525;
        @StyleableRes
        public static final int TextInputLayout_errorIconTintMode = 11526;
        @StyleableRes
        public static final int TextInputLayout_errorTextAppearance = 11527;
        @StyleableRes
        public static final int TextInputLayout_errorTextColor = 11528;
        @StyleableRes
        public static final int TextInputLayout_expandedHintEnabled = 11529;
        @StyleableRes
        public static final int TextInputLayout_helperText = 11530;
        @StyleableRes
        public static final int TextInputLayout_helperTextEnabled = 11531;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextAppearance = 11532;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextColor = 11533;
        @StyleableRes
        public static final int TextInputLayout_hintAnimationEnabled = 11534;
        @StyleableRes
        public static final int TextInputLayout_hintEnabled = 11535;
        @StyleableRes
        public static final int TextInputLayout_hintMaxLines = 11536;
        @StyleableRes
        public static final int TextInputLayout_hintTextAppearance = 11537;
        @StyleableRes
        public static final int TextInputLayout_hintTextColor = 11538;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleContentDescription = 11539;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleDrawable = 11540;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleEnabled = 11541;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTint = 11542;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTintMode = 11543;
        @StyleableRes
        public static final int TextInputLayout_placeholderText = 11544;
        @StyleableRes
        public static final int TextInputLayout_placeholderTextAppearance = 11545;
        @StyleableRes
        public static final int TextInputLayout_placeholderTextColor = 11546;
        @StyleableRes
        public static final int TextInputLayout_prefixText = 11547;
        @StyleableRes
        public static final int TextInputLayout_prefixTextAppearance = 11548;
        @StyleableRes
        public static final int TextInputLayout_prefixTextColor = 11549;
        @StyleableRes
        public static final int TextInputLayout_shapeAppearance = 11550;
        @StyleableRes
        public static final int TextInputLayout_shapeAppearanceOverlay = 11551;
        @StyleableRes
        public static final int TextInputLayout_startIconCheckable = 11552;
        @StyleableRes
        public static final int TextInputLayout_startIconContentDescription = 11553;
        @StyleableRes
        public static final int TextInputLayout_startIconDrawable = 11554;
        @StyleableRes
        public static final int TextInputLayout_startIconMinSize = 11555;
        @StyleableRes
        public static final int TextInputLayout_startIconScaleType = 11556;
        @StyleableRes
        public static final int TextInputLayout_startIconTint = 11557;
        @StyleableRes
        public static final int TextInputLayout_startIconTintMode = 11558;
        @StyleableRes
        public static final int TextInputLayout_suffixText = 11559;
        @StyleableRes
        public static final int TextInputLayout_suffixTextAppearance = 11560;
        @StyleableRes
        public static final int TextInputLayout_suffixTextColor = 11561;
        @StyleableRes
        public static final int TextStyle_typeface = 11562;
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 11563;
        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 11564;
        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 11565;
        @StyleableRes
        public static final int Themes_tagGroupStyle = 11566;
        @StyleableRes
        public static final int Toolbar_android_gravity = 11567;
        @StyleableRes
        public static final int Toolbar_android_minHeight = 11568;
        @StyleableRes
        public static final int Toolbar_buttonGravity = 11569;
        @StyleableRes
        public static final int Toolbar_collapseContentDescription = 11570;
        @StyleableRes
        public static final int Toolbar_collapseIcon = 11571;
        @StyleableRes
        public static final int Toolbar_contentInsetEnd = 11572;
        @StyleableRes
        public static final int Toolbar_contentInsetEndWithActions = 11573;
        @StyleableRes
        public static final int Toolbar_contentInsetLeft = 11574;
        @StyleableRes
        public static final int Toolbar_contentInsetRight = 11575;
        @StyleableRes
        public static final int Toolbar_contentInsetStart = 11576;
        @StyleableRes
        public static final int Toolbar_contentInsetStartWithNavigation = 11577;
        @StyleableRes
        public static final int Toolbar_logo = 11578;
        @StyleableRes
        public static final int Toolbar_logoDescription = 11579;
        @StyleableRes
        public static final int Toolbar_maxButtonHeight = 11580;
        @StyleableRes
        public static final int Toolbar_menu = 11581;
        @StyleableRes
        public static final int Toolbar_navigationContentDescription = 11582;
        @StyleableRes
        public static final int Toolbar_navigationIcon = 11583;
        @StyleableRes
        public static final int Toolbar_popupTheme = 11584;
        @StyleableRes
        public static final int Toolbar_subtitle = 11585;
        @StyleableRes
        public static final int Toolbar_subtitleTextAppearance = 11586;
        @StyleableRes
        public static final int Toolbar_subtitleTextColor = 11587;
        @StyleableRes
        public static final int Toolbar_title = 11588;
        @StyleableRes
        public static final int Toolbar_titleMargin = 11589;
        @StyleableRes
        public static final int Toolbar_titleMarginBottom = 11590;
        @StyleableRes
        public static final int Toolbar_titleMarginEnd = 11591;
        @StyleableRes
        public static final int Toolbar_titleMarginStart = 11592;
        @StyleableRes
        public static final int Toolbar_titleMarginTop = 11593;
        @StyleableRes
        public static final int Toolbar_titleMargins = 11594;
        @StyleableRes
        public static final int Toolbar_titleTextAppearance = 11595;
        @StyleableRes
        public static final int Toolbar_titleTextColor = 11596;
        /**
         * Tooltip values run from 11597 to 11605, but the declaration order is by name.
         * textAppearance is 11597 and textColor is 11598, yet both are declared near the end of
         * the android_ entries.
         */
        @StyleableRes
        public static final int Tooltip_android_layout_margin = 11600;
        @StyleableRes
        public static final int Tooltip_android_minHeight = 11602;
        @StyleableRes
        public static final int Tooltip_android_minWidth = 11601;
        @StyleableRes
        public static final int Tooltip_android_padding = 11599;
        @StyleableRes
        public static final int Tooltip_android_text = 11603;
        @StyleableRes
        public static final int Tooltip_android_textAppearance = 11597;
        @StyleableRes
        public static final int Tooltip_android_textColor = 11598;
        @StyleableRes
        public static final int Tooltip_backgroundTint = 11604;
        @StyleableRes
        public static final int Tooltip_showMarker = 11605;
        /**
         * Transform values cover 11606 to 11617. transformPivotX and transformPivotY hold the
         * lowest values (11606 and 11607) although they are declared in the middle, and elevation
         * holds 11616 although it is declared first.
         */
        @StyleableRes
        public static final int Transform_android_elevation = 11616;
        @StyleableRes
        public static final int Transform_android_rotation = 11612;
        @StyleableRes
        public static final int Transform_android_rotationX = 11613;
        @StyleableRes
        public static final int Transform_android_rotationY = 11614;
        @StyleableRes
        public static final int Transform_android_scaleX = 11610;
        @StyleableRes
        public static final int Transform_android_scaleY = 11611;
        @StyleableRes
        public static final int Transform_android_transformPivotX = 11606;
        @StyleableRes
        public static final int Transform_android_transformPivotY = 11607;
        @StyleableRes
        public static final int Transform_android_translationX = 11608;
        @StyleableRes
        public static final int Transform_android_translationY = 11609;
        @StyleableRes
        public static final int Transform_android_translationZ = 11615;
        @StyleableRes
        public static final int Transform_transformPivotTarget = 11617;
        /**
         * Transition entries 11618 to 11628 rise in step with their names. A name that sorts into
         * this run would not keep that pattern, as the View group below shows.
         */
        @StyleableRes
        public static final int Transition_android_id = 11618;
        @StyleableRes
        public static final int Transition_autoTransition = 11619;
        @StyleableRes
        public static final int Transition_constraintSetEnd = 11620;
        @StyleableRes
        public static final int Transition_constraintSetStart = 11621;
        @StyleableRes
        public static final int Transition_duration = 11622;
        @StyleableRes
        public static final int Transition_layoutDuringTransition = 11623;
        @StyleableRes
        public static final int Transition_motionInterpolator = 11624;
        @StyleableRes
        public static final int Transition_pathMotionArc = 11625;
        @StyleableRes
        public static final int Transition_staggered = 11626;
        @StyleableRes
        public static final int Transition_transitionDisable = 11627;
        @StyleableRes
        public static final int Transition_transitionFlags = 11628;
        @StyleableRes
        public static final int Variant_constraints = 11629;
        @StyleableRes
        public static final int Variant_region_heightLessThan = 11630;
        @StyleableRes
        public static final int Variant_region_heightMoreThan = 11631;
        @StyleableRes
        public static final int Variant_region_widthLessThan = 11632;
        @StyleableRes
        public static final int Variant_region_widthMoreThan = 11633;
        /**
         * ViewBackgroundHelper (11639 to 11641) is declared before View_ but holds higher values
         * than it. View_ uses 11634 to 11638 and is listed further down, after every
         * ViewTransition entry.
         */
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 11639;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 11640;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 11641;
        @StyleableRes
        public static final int ViewPager2_android_orientation = 11642;
        @StyleableRes
        public static final int ViewStubCompat_android_id = 11643;
        /**
         * inflatedId is 11645 and layout is 11644, so within ViewStubCompat the value order
         * differs from the name order.
         */
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 11645;
        @StyleableRes
        public static final int ViewStubCompat_android_layout = 11644;
        /**
         * ViewTransition starts with android_id at 11646, declared third. SharedValue and
         * SharedValueId follow it by value, at 11647 and 11648.
         */
        @StyleableRes
        public static final int ViewTransition_SharedValue = 11647;
        @StyleableRes
        public static final int ViewTransition_SharedValueId = 11648;
        @StyleableRes
        public static final int ViewTransition_android_id = 11646;
        @StyleableRes
        public static final int ViewTransition_clearsTag = 11649;
        @StyleableRes
        public static final int ViewTransition_duration = 11650;
        @StyleableRes
        public static final int ViewTransition_ifTagNotSet = 11651;
        @StyleableRes
        public static final int ViewTransition_ifTagSet = 11652;
        @StyleableRes
        public static final int ViewTransition_motionInterpolator = 11653;
        @StyleableRes
        public static final int ViewTransition_motionTarget = 11654;
        @StyleableRes
        public static final int ViewTransition_onStateTransition = 11655;
        @StyleableRes
        public static final int ViewTransition_pathMotionArc = 11656;
        @StyleableRes
        public static final int ViewTransition_setsTag = 11657;
        @StyleableRes
        public static final int ViewTransition_transitionDisable = 11658;
        @StyleableRes
        public static final int ViewTransition_upDuration = 11659;
        @StyleableRes
        public static final int ViewTransition_viewTransitionMode = 11660;
        /**
         * Listed after every ViewTransition field, but its values (11634 to 11638) are lower than
         * those of ViewBackgroundHelper and ViewTransition. The name order puts the underscore
         * after the letters, so View_ sorts after ViewTransition even though its values come
         * first.
         */
        @StyleableRes
        public static final int View_android_focusable = 11635;
        @StyleableRes
        public static final int View_android_theme = 11634;
        @StyleableRes
        public static final int View_paddingEnd = 11636;
        @StyleableRes
        public static final int View_paddingStart = 11637;
        @StyleableRes
        public static final int View_theme = 11638;
        /**
         * Lowercase names are declared after all uppercase ones and take the highest values, 11661
         * to 11672. A field with such a name added to this class would fit into this tail.
         */
        @StyleableRes
        public static final int include_constraintSet = 11661;
        /**
         * The superrecyclerview entries use the names exactly as written, in lowercase. Their
         * values rise in step with the names, from 11662 for layout_empty to 11672 for
         * scrollbarStyle.
         */
        @StyleableRes
        public static final int superrecyclerview_layout_empty = 11662;
        @StyleableRes
        public static final int superrecyclerview_layout_moreProgress = 11663;
        @StyleableRes
        public static final int superrecyclerview_layout_progress = 11664;
        @StyleableRes
        public static final int superrecyclerview_mainLayoutId = 11665;
        @StyleableRes
        public static final int superrecyclerview_recyclerClipToPadding = 11666;
        @StyleableRes
        public static final int superrecyclerview_recyclerPadding = 11667;
        @StyleableRes
        public static final int superrecyclerview_recyclerPaddingBottom = 11668;
        @StyleableRes
        public static final int superrecyclerview_recyclerPaddingLeft = 11669;
        @StyleableRes
        public static final int superrecyclerview_recyclerPaddingRight = 11670;
        @StyleableRes
        public static final int superrecyclerview_recyclerPaddingTop = 11671;
        @StyleableRes
        public static final int superrecyclerview_scrollbarStyle = 11672;
    }

}
