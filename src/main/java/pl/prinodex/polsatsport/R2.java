/*
 * Holds int constants for Android resources, sorted by resource kind into six nested holder
 * classes: styleable, style, integer, id, layout and drawable. Every field is a public static
 * final int set from a literal and tagged with the androidx annotation for its holder's kind.
 * Because each initializer is a constant expression, every field is a compile-time constant, so it
 * can appear in annotation arguments and in switch case labels. The compiler also copies these
 * values into the classes that read them, so a changed value reaches a caller only after that
 * caller is recompiled. The classes have no methods and no mutable state, so no call order
 * applies, and the shown value ranges of the six holders do not overlap (drawable 4779 to 5006, id
 * 5441 to 7027, integer 7028 to 7105, layout 7310 to 7506, style 8117 to 8955, styleable 9424 to
 * 11672).
 */
package pl.prinodex.polsatsport;

import androidx.annotation.StyleableRes;
import androidx.annotation.StyleRes;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.DrawableRes;

/**
 * Declared final so it cannot be subclassed. The holders are static nested classes, so a constant
 * is reached as R2.id.toolbar or R2.layout.overlay with no instance of any class.
 */
public final class R2 {
    public static final class styleable {

        /**
         * The ActionBar group is the first run in the holder: 29 fields declared in numeric order
         * from 9424 (background) to 9452 (titleTextStyle). Each field is one above the previous
         * one.
         */
        @StyleableRes
        public final static int ActionBar_background = 9424;
        @StyleableRes
        public final static int ActionBar_backgroundSplit = 9425;
        @StyleableRes
        public final static int ActionBar_backgroundStacked = 9426;
        @StyleableRes
        public final static int ActionBar_contentInsetEnd = 9427;
        @StyleableRes
        public final static int ActionBar_contentInsetEndWithActions = 9428;
        @StyleableRes
        public final static int ActionBar_contentInsetLeft = 9429;
        @StyleableRes
        public final static int ActionBar_contentInsetRight = 9430;
        @StyleableRes
        public final static int ActionBar_contentInsetStart = 9431;
        @StyleableRes
        public final static int ActionBar_contentInsetStartWithNavigation = 9432;
        @StyleableRes
        public final static int ActionBar_customNavigationLayout = 9433;
        @StyleableRes
        public final static int ActionBar_displayOptions = 9434;
        @StyleableRes
        public final static int ActionBar_divider = 9435;
        @StyleableRes
        public final static int ActionBar_elevation = 9436;
        @StyleableRes
        public final static int ActionBar_height = 9437;
        @StyleableRes
        public final static int ActionBar_hideOnContentScroll = 9438;
        @StyleableRes
        public final static int ActionBar_homeAsUpIndicator = 9439;
        @StyleableRes
        public final static int ActionBar_homeLayout = 9440;
        @StyleableRes
        public final static int ActionBar_icon = 9441;
        @StyleableRes
        public final static int ActionBar_indeterminateProgressStyle = 9442;
        @StyleableRes
        public final static int ActionBar_itemPadding = 9443;
        @StyleableRes
        public final static int ActionBar_logo = 9444;
        @StyleableRes
        public final static int ActionBar_navigationMode = 9445;
        @StyleableRes
        public final static int ActionBar_popupTheme = 9446;
        @StyleableRes
        public final static int ActionBar_progressBarPadding = 9447;
        @StyleableRes
        public final static int ActionBar_progressBarStyle = 9448;
        @StyleableRes
        public final static int ActionBar_subtitle = 9449;
        @StyleableRes
        public final static int ActionBar_subtitleTextStyle = 9450;
        @StyleableRes
        public final static int ActionBar_title = 9451;
        @StyleableRes
        public final static int ActionBar_titleTextStyle = 9452;


        /**
         * These two single-field groups continue straight on from the ActionBar run.
         * ActionBarLayout_android_layout_gravity takes 9453 and
         * ActionMenuItemView_android_minWidth takes 9454.
         */
        @StyleableRes
        public final static int ActionBarLayout_android_layout_gravity = 9453;
        @StyleableRes
        public final static int ActionMenuItemView_android_minWidth = 9454;

        /**
         * The ActionMode group takes 9455 to 9460 in declaration order, so background is 9455 and
         * titleTextStyle is 9460.
         */
        @StyleableRes
        public final static int ActionMode_background = 9455;
        @StyleableRes
        public final static int ActionMode_backgroundSplit = 9456;
        @StyleableRes
        public final static int ActionMode_closeItemLayout = 9457;
        @StyleableRes
        public final static int ActionMode_height = 9458;
        @StyleableRes
        public final static int ActionMode_subtitleTextStyle = 9459;
        @StyleableRes
        public final static int ActionMode_titleTextStyle = 9460;

        /**
         * Two fields, 9461 and 9462. Neither the android_ prefix nor any reordering appears in
         * this group.
         */
        @StyleableRes
        public final static int ActivityChooserView_expandActivityOverflowButtonDrawable = 9461;
        @StyleableRes
        public final static int ActivityChooserView_initialActivityCount = 9462;

        /**
         * The ActivityFilter group holds 9463 and 9464, ActivityRule_alwaysExpand holds 9465, and
         * the AdsAttrs group follows with 9466 to 9468. All of them are declared in numeric order.
         */
        @StyleableRes
        public final static int ActivityFilter_activityAction = 9463;
        @StyleableRes
        public final static int ActivityFilter_activityName = 9464;


        @StyleableRes
        public final static int ActivityRule_alwaysExpand = 9465;

        @StyleableRes
        public final static int AdsAttrs_adSize = 9466;
        @StyleableRes
        public final static int AdsAttrs_adSizes = 9467;
        @StyleableRes
        public final static int AdsAttrs_adUnitId = 9468;


        /**
         * The AlertDialog group takes 9469 to 9476. Its one android_ field, android_layout, holds
         * the lowest value, 9469, and is declared first.
         */
        @StyleableRes
        public final static int AlertDialog_android_layout = 9469;
        @StyleableRes
        public final static int AlertDialog_buttonIconDimen = 9470;
        @StyleableRes
        public final static int AlertDialog_buttonPanelSideLayout = 9471;
        @StyleableRes
        public final static int AlertDialog_listItemLayout = 9472;
        @StyleableRes
        public final static int AlertDialog_listLayout = 9473;
        @StyleableRes
        public final static int AlertDialog_multiChoiceItemLayout = 9474;
        @StyleableRes
        public final static int AlertDialog_showTitle = 9475;
        @StyleableRes
        public final static int AlertDialog_singleChoiceItemLayout = 9476;

        /**
         * Declaration order differs from numeric order in this group. android_variablePadding
         * (9479) is declared before android_visible (9478). The six fields still cover 9477 to
         * 9482 with no repeat, so anything that pairs these values with positions must use the
         * numbers, not the order of the lines.
         */
        @StyleableRes
        public final static int AnimatedStateListDrawableCompat_android_dither = 9477;
        @StyleableRes
        public final static int AnimatedStateListDrawableCompat_android_variablePadding = 9479;
        @StyleableRes
        public final static int AnimatedStateListDrawableCompat_android_visible = 9478;
        @StyleableRes
        public final static int AnimatedStateListDrawableCompat_android_constantSize = 9480;
        @StyleableRes
        public final static int AnimatedStateListDrawableCompat_android_enterFadeDuration = 9481;
        @StyleableRes
        public final static int AnimatedStateListDrawableCompat_android_exitFadeDuration = 9482;


        /**
         * The AnimatedStateListDrawableItem pair takes 9483 (android_id) and 9484
         * (android_drawable). The name order here is not alphabetical, but the values still rise
         * in declaration order.
         */
        @StyleableRes
        public final static int AnimatedStateListDrawableItem_android_id = 9483;
        @StyleableRes
        public final static int AnimatedStateListDrawableItem_android_drawable = 9484;

        /**
         * The AnimatedStateListDrawableTransition group takes 9485 to 9488 in declaration order.
         * android_drawable comes first and android_reversible comes last.
         */
        @StyleableRes
        public final static int AnimatedStateListDrawableTransition_android_drawable = 9485;
        @StyleableRes
        public final static int AnimatedStateListDrawableTransition_android_toId = 9486;
        @StyleableRes
        public final static int AnimatedStateListDrawableTransition_android_fromId = 9487;
        @StyleableRes
        public final static int AnimatedStateListDrawableTransition_android_reversible = 9488;

        /**
         * The AppBarLayout group takes 9489 to 9497. Its three android_ fields hold 9489 to 9491,
         * and the plain attributes follow from 9492 (elevation) to 9497 (statusBarForeground).
         */
        @StyleableRes
        public final static int AppBarLayout_android_background = 9489;
        @StyleableRes
        public final static int AppBarLayout_android_touchscreenBlocksFocus = 9490;
        @StyleableRes
        public final static int AppBarLayout_android_keyboardNavigationCluster = 9491;
        @StyleableRes
        public final static int AppBarLayout_elevation = 9492;
        @StyleableRes
        public final static int AppBarLayout_expanded = 9493;
        @StyleableRes
        public final static int AppBarLayout_liftOnScroll = 9494;
        @StyleableRes
        public final static int AppBarLayout_liftOnScrollColor = 9495;
        @StyleableRes
        public final static int AppBarLayout_liftOnScrollTargetViewId = 9496;
        @StyleableRes
        public final static int AppBarLayout_statusBarForeground = 9497;

        /**
         * The AppBarLayout_Layout fields hold 9502 to 9504 but are declared before the
         * AppBarLayoutStates fields, which hold 9498 to 9501. Reading down the file, the values go
         * 9497, then 9502 to 9504, then back to 9498. Together the three AppBarLayout groups cover
         * 9489 to 9504 once each.
         */
        @StyleableRes
        public final static int AppBarLayout_Layout_layout_scrollEffect = 9502;
        @StyleableRes
        public final static int AppBarLayout_Layout_layout_scrollFlags = 9503;
        @StyleableRes
        public final static int AppBarLayout_Layout_layout_scrollInterpolator = 9504;


        /**
         * The AppBarLayoutStates group holds the four values skipped by the group above it, 9498
         * (state_collapsed) through 9501 (state_lifted).
         */
        @StyleableRes
        public final static int AppBarLayoutStates_state_collapsed = 9498;
        @StyleableRes
        public final static int AppBarLayoutStates_state_collapsible = 9499;
        @StyleableRes
        public final static int AppBarLayoutStates_state_liftable = 9500;
        @StyleableRes
        public final static int AppBarLayoutStates_state_lifted = 9501;

        /**
         * The AppCompatImageView group resumes at 9505, just above the highest AppBarLayout value.
         * android_src is 9505 and tintMode is 9508.
         */
        @StyleableRes
        public final static int AppCompatImageView_android_src = 9505;
        @StyleableRes
        public final static int AppCompatImageView_srcCompat = 9506;
        @StyleableRes
        public final static int AppCompatImageView_tint = 9507;
        @StyleableRes
        public final static int AppCompatImageView_tintMode = 9508;


        /**
         * The AppCompatSeekBar group takes 9509 to 9512 in declaration order. android_thumb is
         * 9509 and tickMarkTintMode is 9512.
         */
        @StyleableRes
        public final static int AppCompatSeekBar_android_thumb = 9509;
        @StyleableRes
        public final static int AppCompatSeekBar_tickMark = 9510;
        @StyleableRes
        public final static int AppCompatSeekBar_tickMarkTint = 9511;
        @StyleableRes
        public final static int AppCompatSeekBar_tickMarkTintMode = 9512;

        /**
         * The AppCompatTextHelper group takes 9513 to 9519. Its order is android_textAppearance,
         * then the drawables as Top, Bottom, Left, Right, Start, End, which is neither
         * alphabetical nor positional, and the values follow that order exactly.
         */
        @StyleableRes
        public final static int AppCompatTextHelper_android_textAppearance = 9513;
        @StyleableRes
        public final static int AppCompatTextHelper_android_drawableTop = 9514;
        @StyleableRes
        public final static int AppCompatTextHelper_android_drawableBottom = 9515;
        @StyleableRes
        public final static int AppCompatTextHelper_android_drawableLeft = 9516;
        @StyleableRes
        public final static int AppCompatTextHelper_android_drawableRight = 9517;
        @StyleableRes
        public final static int AppCompatTextHelper_android_drawableStart = 9518;
        @StyleableRes
        public final static int AppCompatTextHelper_android_drawableEnd = 9519;


        /**
         * The AppCompatTextView group has 22 fields from 9520 (android_textAppearance) to 9541
         * (textLocale). The one android_ field comes first, and the plain attributes follow in
         * name order.
         */
        @StyleableRes
        public final static int AppCompatTextView_android_textAppearance = 9520;
        @StyleableRes
        public final static int AppCompatTextView_autoSizeMaxTextSize = 9521;
        @StyleableRes
        public final static int AppCompatTextView_autoSizeMinTextSize = 9522;
        @StyleableRes
        public final static int AppCompatTextView_autoSizePresetSizes = 9523;
        @StyleableRes
        public final static int AppCompatTextView_autoSizeStepGranularity = 9524;
        @StyleableRes
        public final static int AppCompatTextView_autoSizeTextType = 9525;
        @StyleableRes
        public final static int AppCompatTextView_drawableBottomCompat = 9526;
        @StyleableRes
        public final static int AppCompatTextView_drawableEndCompat = 9527;
        @StyleableRes
        public final static int AppCompatTextView_drawableLeftCompat = 9528;
        @StyleableRes
        public final static int AppCompatTextView_drawableRightCompat = 9529;
        @StyleableRes
        public final static int AppCompatTextView_drawableStartCompat = 9530;
        @StyleableRes
        public final static int AppCompatTextView_drawableTint = 9531;
        @StyleableRes
        public final static int AppCompatTextView_drawableTintMode = 9532;
        @StyleableRes
        public final static int AppCompatTextView_drawableTopCompat = 9533;
        @StyleableRes
        public final static int AppCompatTextView_emojiCompatEnabled = 9534;
        @StyleableRes
        public final static int AppCompatTextView_firstBaselineToTopHeight = 9535;
        @StyleableRes
        public final static int AppCompatTextView_fontFamily = 9536;
        @StyleableRes
        public final static int AppCompatTextView_fontVariationSettings = 9537;
        @StyleableRes
        public final static int AppCompatTextView_lastBaselineToBottomHeight = 9538;
        @StyleableRes
        public final static int AppCompatTextView_lineHeight = 9539;
        @StyleableRes
        public final static int AppCompatTextView_textAllCaps = 9540;
        @StyleableRes
        public final static int AppCompatTextView_textLocale = 9541;


        /**
         * AppCompatTheme is the largest group in this holder: 127 fields from 9542 to 9668, one
         * value per field in declaration order. The two android_ window attributes hold 9542 and
         * 9543. Everything from actionBarDivider (9544) onward is a plain attribute.
         */
        @StyleableRes
        public final static int AppCompatTheme_android_windowIsFloating = 9542;
        @StyleableRes
        public final static int AppCompatTheme_android_windowAnimationStyle = 9543;
        @StyleableRes
        public final static int AppCompatTheme_actionBarDivider = 9544;
        @StyleableRes
        public final static int AppCompatTheme_actionBarItemBackground = 9545;
        @StyleableRes
        public final static int AppCompatTheme_actionBarPopupTheme = 9546;
        @StyleableRes
        public final static int AppCompatTheme_actionBarSize = 9547;
        @StyleableRes
        public final static int AppCompatTheme_actionBarSplitStyle = 9548;
        @StyleableRes
        public final static int AppCompatTheme_actionBarStyle = 9549;
        @StyleableRes
        public final static int AppCompatTheme_actionBarTabBarStyle = 9550;
        @StyleableRes
        public final static int AppCompatTheme_actionBarTabStyle = 9551;
        @StyleableRes
        public final static int AppCompatTheme_actionBarTabTextStyle = 9552;
        @StyleableRes
        public final static int AppCompatTheme_actionBarTheme = 9553;
        @StyleableRes
        public final static int AppCompatTheme_actionBarWidgetTheme = 9554;
        @StyleableRes
        public final static int AppCompatTheme_actionButtonStyle = 9555;
        @StyleableRes
        public final static int AppCompatTheme_actionDropDownStyle = 9556;
        @StyleableRes
        public final static int AppCompatTheme_actionMenuTextAppearance = 9557;
        @StyleableRes
        public final static int AppCompatTheme_actionMenuTextColor = 9558;
        @StyleableRes
        public final static int AppCompatTheme_actionModeBackground = 9559;
        @StyleableRes
        public final static int AppCompatTheme_actionModeCloseButtonStyle = 9560;
        @StyleableRes
        public final static int AppCompatTheme_actionModeCloseContentDescription = 9561;
        @StyleableRes
        public final static int AppCompatTheme_actionModeCloseDrawable = 9562;
        @StyleableRes
        public final static int AppCompatTheme_actionModeCopyDrawable = 9563;
        @StyleableRes
        public final static int AppCompatTheme_actionModeCutDrawable = 9564;
        @StyleableRes
        public final static int AppCompatTheme_actionModeFindDrawable = 9565;
        @StyleableRes
        public final static int AppCompatTheme_actionModePasteDrawable = 9566;
        @StyleableRes
        public final static int AppCompatTheme_actionModePopupWindowStyle = 9567;
        @StyleableRes
        public final static int AppCompatTheme_actionModeSelectAllDrawable = 9568;
        @StyleableRes
        public final static int AppCompatTheme_actionModeShareDrawable = 9569;
        @StyleableRes
        public final static int AppCompatTheme_actionModeSplitBackground = 9570;
        @StyleableRes
        public final static int AppCompatTheme_actionModeStyle = 9571;
        @StyleableRes
        public final static int AppCompatTheme_actionModeTheme = 9572;
        @StyleableRes
        public final static int AppCompatTheme_actionModeWebSearchDrawable = 9573;
        @StyleableRes
        public final static int AppCompatTheme_actionOverflowButtonStyle = 9574;
        @StyleableRes
        public final static int AppCompatTheme_actionOverflowMenuStyle = 9575;
        @StyleableRes
        public final static int AppCompatTheme_activityChooserViewStyle = 9576;
        @StyleableRes
        public final static int AppCompatTheme_alertDialogButtonGroupStyle = 9577;
        @StyleableRes
        public final static int AppCompatTheme_alertDialogCenterButtons = 9578;
        @StyleableRes
        public final static int AppCompatTheme_alertDialogStyle = 9579;
        @StyleableRes
        public final static int AppCompatTheme_alertDialogTheme = 9580;
        @StyleableRes
        public final static int AppCompatTheme_autoCompleteTextViewStyle = 9581;
        @StyleableRes
        public final static int AppCompatTheme_borderlessButtonStyle = 9582;
        @StyleableRes
        public final static int AppCompatTheme_buttonBarButtonStyle = 9583;
        @StyleableRes
        public final static int AppCompatTheme_buttonBarNegativeButtonStyle = 9584;
        @StyleableRes
        public final static int AppCompatTheme_buttonBarNeutralButtonStyle = 9585;
        @StyleableRes
        public final static int AppCompatTheme_buttonBarPositiveButtonStyle = 9586;
        @StyleableRes
        public final static int AppCompatTheme_buttonBarStyle = 9587;
        @StyleableRes
        public final static int AppCompatTheme_buttonStyle = 9588;
        @StyleableRes
        public final static int AppCompatTheme_buttonStyleSmall = 9589;
        @StyleableRes
        public final static int AppCompatTheme_checkboxStyle = 9590;
        @StyleableRes
        public final static int AppCompatTheme_checkedTextViewStyle = 9591;
        @StyleableRes
        public final static int AppCompatTheme_colorAccent = 9592;
        @StyleableRes
        public final static int AppCompatTheme_colorBackgroundFloating = 9593;
        @StyleableRes
        public final static int AppCompatTheme_colorButtonNormal = 9594;
        @StyleableRes
        public final static int AppCompatTheme_colorControlActivated = 9595;
        @StyleableRes
        public final static int AppCompatTheme_colorControlHighlight = 9596;
        @StyleableRes
        public final static int AppCompatTheme_colorControlNormal = 9597;
        @StyleableRes
        public final static int AppCompatTheme_colorError = 9598;
        @StyleableRes
        public final static int AppCompatTheme_colorPrimary = 9599;
        @StyleableRes
        public final static int AppCompatTheme_colorPrimaryDark = 9600;
        @StyleableRes
        public final static int AppCompatTheme_colorSwitchThumbNormal = 9601;
        @StyleableRes
        public final static int AppCompatTheme_controlBackground = 9602;
        @StyleableRes
        public final static int AppCompatTheme_dialogCornerRadius = 9603;
        @StyleableRes
        public final static int AppCompatTheme_dialogPreferredPadding = 9604;
        @StyleableRes
        public final static int AppCompatTheme_dialogTheme = 9605;
        @StyleableRes
        public final static int AppCompatTheme_dividerHorizontal = 9606;
        @StyleableRes
        public final static int AppCompatTheme_dividerVertical = 9607;
        @StyleableRes
        public final static int AppCompatTheme_dropDownListViewStyle = 9608;
        @StyleableRes
        public final static int AppCompatTheme_dropdownListPreferredItemHeight = 9609;
        @StyleableRes
        public final static int AppCompatTheme_editTextBackground = 9610;
        @StyleableRes
        public final static int AppCompatTheme_editTextColor = 9611;
        @StyleableRes
        public final static int AppCompatTheme_editTextStyle = 9612;
        @StyleableRes
        public final static int AppCompatTheme_homeAsUpIndicator = 9613;
        @StyleableRes
        public final static int AppCompatTheme_imageButtonStyle = 9614;
        @StyleableRes
        public final static int AppCompatTheme_listChoiceBackgroundIndicator = 9615;
        @StyleableRes
        public final static int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 9616;
        @StyleableRes
        public final static int AppCompatTheme_listChoiceIndicatorSingleAnimated = 9617;
        @StyleableRes
        public final static int AppCompatTheme_listDividerAlertDialog = 9618;
        @StyleableRes
        public final static int AppCompatTheme_listMenuViewStyle = 9619;
        @StyleableRes
        public final static int AppCompatTheme_listPopupWindowStyle = 9620;
        @StyleableRes
        public final static int AppCompatTheme_listPreferredItemHeight = 9621;
        @StyleableRes
        public final static int AppCompatTheme_listPreferredItemHeightLarge = 9622;
        @StyleableRes
        public final static int AppCompatTheme_listPreferredItemHeightSmall = 9623;
        @StyleableRes
        public final static int AppCompatTheme_listPreferredItemPaddingEnd = 9624;
        @StyleableRes
        public final static int AppCompatTheme_listPreferredItemPaddingLeft = 9625;
        @StyleableRes
        public final static int AppCompatTheme_listPreferredItemPaddingRight = 9626;
        @StyleableRes
        public final static int AppCompatTheme_listPreferredItemPaddingStart = 9627;
        @StyleableRes
        public final static int AppCompatTheme_panelBackground = 9628;
        @StyleableRes
        public final static int AppCompatTheme_panelMenuListTheme = 9629;
        @StyleableRes
        public final static int AppCompatTheme_panelMenuListWidth = 9630;
        @StyleableRes
        public final static int AppCompatTheme_popupMenuStyle = 9631;
        @StyleableRes
        public final static int AppCompatTheme_popupWindowStyle = 9632;
        @StyleableRes
        public final static int AppCompatTheme_radioButtonStyle = 9633;
        @StyleableRes
        public final static int AppCompatTheme_ratingBarStyle = 9634;
        @StyleableRes
        public final static int AppCompatTheme_ratingBarStyleIndicator = 9635;
        @StyleableRes
        public final static int AppCompatTheme_ratingBarStyleSmall = 9636;
        @StyleableRes
        public final static int AppCompatTheme_searchViewStyle = 9637;
        @StyleableRes
        public final static int AppCompatTheme_seekBarStyle = 9638;
        @StyleableRes
        public final static int AppCompatTheme_selectableItemBackground = 9639;
        @StyleableRes
        public final static int AppCompatTheme_selectableItemBackgroundBorderless = 9640;
        @StyleableRes
        public final static int AppCompatTheme_spinnerDropDownItemStyle = 9641;
        @StyleableRes
        public final static int AppCompatTheme_spinnerStyle = 9642;
        @StyleableRes
        public final static int AppCompatTheme_switchStyle = 9643;
        @StyleableRes
        public final static int AppCompatTheme_textAppearanceLargePopupMenu = 9644;
        @StyleableRes
        public final static int AppCompatTheme_textAppearanceListItem = 9645;
        @StyleableRes
        public final static int AppCompatTheme_textAppearanceListItemSecondary = 9646;
        @StyleableRes
        public final static int AppCompatTheme_textAppearanceListItemSmall = 9647;
        @StyleableRes
        public final static int AppCompatTheme_textAppearancePopupMenuHeader = 9648;
        @StyleableRes
        public final static int AppCompatTheme_textAppearanceSearchResultSubtitle = 9649;
        @StyleableRes
        public final static int AppCompatTheme_textAppearanceSearchResultTitle = 9650;
        @StyleableRes
        public final static int AppCompatTheme_textAppearanceSmallPopupMenu = 9651;
        @StyleableRes
        public final static int AppCompatTheme_textColorAlertDialogListItem = 9652;
        @StyleableRes
        public final static int AppCompatTheme_textColorSearchUrl = 9653;
        @StyleableRes
        public final static int AppCompatTheme_toolbarNavigationButtonStyle = 9654;
        @StyleableRes
        public final static int AppCompatTheme_toolbarStyle = 9655;
        @StyleableRes
        public final static int AppCompatTheme_tooltipForegroundColor = 9656;
        @StyleableRes
        public final static int AppCompatTheme_tooltipFrameBackground = 9657;
        @StyleableRes
        public final static int AppCompatTheme_viewInflaterClass = 9658;
        @StyleableRes
        public final static int AppCompatTheme_windowActionBar = 9659;
        @StyleableRes
        public final static int AppCompatTheme_windowActionBarOverlay = 9660;
        @StyleableRes
        public final static int AppCompatTheme_windowActionModeOverlay = 9661;
        @StyleableRes
        public final static int AppCompatTheme_windowFixedHeightMajor = 9662;
        @StyleableRes
        public final static int AppCompatTheme_windowFixedHeightMinor = 9663;
        @StyleableRes
        public final static int AppCompatTheme_windowFixedWidthMajor = 9664;
        @StyleableRes
        public final static int AppCompatTheme_windowFixedWidthMinor = 9665;
        @StyleableRes
        public final static int AppCompatTheme_windowMinWidthMajor = 9666;
        @StyleableRes
        public final static int AppCompatTheme_windowMinWidthMinor = 9667;
        @StyleableRes
        public final static int AppCompatTheme_windowNoTitle = 9668;
        /**
         * The BackgroundStyle pair holds 9669 for the android_ attribute and 9670 for the plain
         * attribute of the same name. The two are separate constants even though they share the
         * selectableItemBackground suffix.
         */
        @StyleableRes
        public final static int BackgroundStyle_android_selectableItemBackground = 9669;
        @StyleableRes
        public final static int BackgroundStyle_selectableItemBackground = 9670;


        /**
         * The Badge group holds 9671 and 9672, the last values before the numbering jumps to 10405
         * at CustomAttribute_methodName.
         */
        @StyleableRes
        public final static int Badge_autoAdjustToWithinGrandparentBounds = 9671;
        @StyleableRes
        public final static int Badge_backgroundColor = 9672;



        /**
         * From here the modifiers read static final instead of final static, which Java treats the
         * same. The value jumps from 9672 to 10405 at this field, so values that are next to each
         * other in the file are not always next to each other in number.
         */
        @StyleableRes
        public static final int CustomAttribute_methodName = 10405;
        /**
         * DialogPreference shows the reordering pattern clearly. The six android_ fields are
         * declared by name but hold 10406 to 10411 in another order: dialogTitle 10406,
         * dialogMessage 10407, dialogIcon 10408, positiveButtonText 10409, negativeButtonText
         * 10410, dialogLayout 10411. The six plain fields after them run in declaration order from
         * 10412 to 10417.
         */
        @StyleableRes
        public static final int DialogPreference_android_dialogIcon = 10408;
        @StyleableRes
        public static final int DialogPreference_android_dialogLayout = 10411;
        @StyleableRes
        public static final int DialogPreference_android_dialogMessage = 10407;
        @StyleableRes
        public static final int DialogPreference_android_dialogTitle = 10406;
        @StyleableRes
        public static final int DialogPreference_android_negativeButtonText = 10410;
        @StyleableRes
        public static final int DialogPreference_android_positiveButtonText = 10409;
        /**
         * These plain counterparts share their suffixes with the android_ fields above but are
         * separate constants. For example, DialogPreference_dialogIcon is 10412 while
         * DialogPreference_android_dialogIcon is 10408.
         */
        @StyleableRes
        public static final int DialogPreference_dialogIcon = 10412;
        @StyleableRes
        public static final int DialogPreference_dialogLayout = 10413;
        @StyleableRes
        public static final int DialogPreference_dialogMessage = 10414;
        @StyleableRes
        public static final int DialogPreference_dialogTitle = 10415;
        @StyleableRes
        public static final int DialogPreference_negativeButtonText = 10416;
        @StyleableRes
        public static final int DialogPreference_positiveButtonText = 10417;
        /**
         * The DockedToolbar group takes 10418 to 10420. The DrawerArrowToggle group after it takes
         * 10421 to 10428, both in declaration order.
         */
        @StyleableRes
        public static final int DockedToolbar_backgroundTint = 10418;
        @StyleableRes
        public static final int DockedToolbar_paddingBottomSystemWindowInsets = 10419;
        @StyleableRes
        public static final int DockedToolbar_paddingTopSystemWindowInsets = 10420;
        @StyleableRes
        public static final int DrawerArrowToggle_arrowHeadLength = 10421;
        @StyleableRes
        public static final int DrawerArrowToggle_arrowShaftLength = 10422;
        @StyleableRes
        public static final int DrawerArrowToggle_barLength = 10423;
        @StyleableRes
        public static final int DrawerArrowToggle_color = 10424;
        @StyleableRes
        public static final int DrawerArrowToggle_drawableSize = 10425;
        @StyleableRes
        public static final int DrawerArrowToggle_gapBetweenBars = 10426;
        @StyleableRes
        public static final int DrawerArrowToggle_spinBars = 10427;
        @StyleableRes
        public static final int DrawerArrowToggle_thickness = 10428;
        /**
         * DrawerLayout_elevation (10429) and EditTextPreference_useSimpleSummaryProvider (10430)
         * are single-field groups that continue the run.
         */
        @StyleableRes
        public static final int DrawerLayout_elevation = 10429;
        @StyleableRes
        public static final int EditTextPreference_useSimpleSummaryProvider = 10430;
        /**
         * The ExtendedFloatingActionButton group takes 10431 to 10437. The two Behavior_Layout
         * fields that follow continue with 10438 and 10439, so the group name and its
         * Behavior_Layout extension sit next to each other in value.
         */
        @StyleableRes
        public static final int ExtendedFloatingActionButton_collapsedSize = 10431;
        @StyleableRes
        public static final int ExtendedFloatingActionButton_elevation = 10432;
        @StyleableRes
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 10433;
        @StyleableRes
        public static final int ExtendedFloatingActionButton_extendStrategy = 10434;
        @StyleableRes
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 10435;
        @StyleableRes
        public static final int ExtendedFloatingActionButton_showMotionSpec = 10436;
        @StyleableRes
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 10437;
        @StyleableRes
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 10438;
        @StyleableRes
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 10439;
        /**
         * The FixedAspectRatioImageView group holds aspectRatioHeight 10440 and aspectRatioWidth
         * 10441.
         */
        @StyleableRes
        public static final int FixedAspectRatioImageView_aspectRatioHeight = 10440;
        @StyleableRes
        public static final int FixedAspectRatioImageView_aspectRatioWidth = 10441;
        /**
         * The FloatingActionButton group takes 10442 (android_enabled) to 10458 (useCompatPadding)
         * in declaration order. Its Behavior_Layout field continues at 10459.
         */
        @StyleableRes
        public static final int FloatingActionButton_android_enabled = 10442;
        @StyleableRes
        public static final int FloatingActionButton_backgroundTint = 10443;
        @StyleableRes
        public static final int FloatingActionButton_backgroundTintMode = 10444;
        @StyleableRes
        public static final int FloatingActionButton_borderWidth = 10445;
        @StyleableRes
        public static final int FloatingActionButton_elevation = 10446;
        @StyleableRes
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 10447;
        @StyleableRes
        public static final int FloatingActionButton_fabCustomSize = 10448;
        @StyleableRes
        public static final int FloatingActionButton_fabSize = 10449;
        @StyleableRes
        public static final int FloatingActionButton_hideMotionSpec = 10450;
        @StyleableRes
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 10451;
        @StyleableRes
        public static final int FloatingActionButton_maxImageSize = 10452;
        @StyleableRes
        public static final int FloatingActionButton_pressedTranslationZ = 10453;
        @StyleableRes
        public static final int FloatingActionButton_rippleColor = 10454;
        @StyleableRes
        public static final int FloatingActionButton_shapeAppearance = 10455;
        @StyleableRes
        public static final int FloatingActionButton_shapeAppearanceOverlay = 10456;
        @StyleableRes
        public static final int FloatingActionButton_showMotionSpec = 10457;
        @StyleableRes
        public static final int FloatingActionButton_useCompatPadding = 10458;
        @StyleableRes
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 10459;
        /**
         * The FloatingToolbar group takes 10460 to 10464, and the FlowLayout pair after it takes
         * 10465 and 10466.
         */
        @StyleableRes
        public static final int FloatingToolbar_backgroundTint = 10460;
        @StyleableRes
        public static final int FloatingToolbar_marginBottomSystemWindowInsets = 10461;
        @StyleableRes
        public static final int FloatingToolbar_marginLeftSystemWindowInsets = 10462;
        @StyleableRes
        public static final int FloatingToolbar_marginRightSystemWindowInsets = 10463;
        @StyleableRes
        public static final int FloatingToolbar_marginTopSystemWindowInsets = 10464;
        @StyleableRes
        public static final int FlowLayout_horizontalItemSpacing = 10465;
        @StyleableRes
        public static final int FlowLayout_lineSpacing = 10466;
        /**
         * The FontFamily group takes 10467 to 10473 in declaration order. fontProviderAuthority is
         * the lowest and fontProviderSystemFontFamily is the highest.
         */
        @StyleableRes
        public static final int FontFamily_fontProviderAuthority = 10467;
        @StyleableRes
        public static final int FontFamily_fontProviderCerts = 10468;
        @StyleableRes
        public static final int FontFamily_fontProviderFetchStrategy = 10469;
        @StyleableRes
        public static final int FontFamily_fontProviderFetchTimeout = 10470;
        @StyleableRes
        public static final int FontFamily_fontProviderPackage = 10471;
        @StyleableRes
        public static final int FontFamily_fontProviderQuery = 10472;
        @StyleableRes
        public static final int FontFamily_fontProviderSystemFontFamily = 10473;
        /**
         * The android_ fields of FontFamilyFont are declared by name but hold values in another
         * order: font 10474, fontWeight 10475, fontStyle 10476, ttcIndex 10477,
         * fontVariationSettings 10478. The plain fields that follow are declared in the same name
         * order and take 10479 to 10483 in sequence. So, for example, FontFamilyFont_fontWeight is
         * 10482 while FontFamilyFont_android_fontWeight is 10475.
         */
        @StyleableRes
        public static final int FontFamilyFont_android_font = 10474;
        @StyleableRes
        public static final int FontFamilyFont_android_fontStyle = 10476;
        @StyleableRes
        public static final int FontFamilyFont_android_fontVariationSettings = 10478;
        @StyleableRes
        public static final int FontFamilyFont_android_fontWeight = 10475;
        @StyleableRes
        public static final int FontFamilyFont_android_ttcIndex = 10477;
        @StyleableRes
        public static final int FontFamilyFont_font = 10479;
        @StyleableRes
        public static final int FontFamilyFont_fontStyle = 10480;
        @StyleableRes
        public static final int FontFamilyFont_fontVariationSettings = 10481;
        @StyleableRes
        public static final int FontFamilyFont_fontWeight = 10482;
        @StyleableRes
        public static final int FontFamilyFont_ttcIndex = 10483;
        /**
         * The ForegroundLinearLayout group takes 10484 to 10486, then Fragment takes 10487 to
         * 10489 and FragmentContainerView takes 10490 and 10491. All are in declaration order.
         */
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foreground = 10484;
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foregroundGravity = 10485;
        @StyleableRes
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 10486;
        @StyleableRes
        public static final int Fragment_android_name = 10487;
        @StyleableRes
        public static final int Fragment_android_id = 10488;
        @StyleableRes
        public static final int Fragment_android_tag = 10489;
        @StyleableRes
        public static final int FragmentContainerView_android_name = 10490;
        @StyleableRes
        public static final int FragmentContainerView_android_tag = 10491;
        /**
         * The FrameSquareLayout group takes 10492 (dimension), 10493 (ratio_x) and 10494
         * (ratio_y).
         */
        @StyleableRes
        public static final int FrameSquareLayout_dimension = 10492;
        @StyleableRes
        public static final int FrameSquareLayout_ratio_x = 10493;
        @StyleableRes
        public static final int FrameSquareLayout_ratio_y = 10494;
        /**
         * GradientColor has twelve fields covering 10495 to 10506, declared by name but valued in
         * another order. Sorted by value they run startColor 10495, endColor 10496, type 10497,
         * centerX 10498, centerY 10499, gradientRadius 10500, tileMode 10501, centerColor 10502,
         * startX 10503, startY 10504, endX 10505, endY 10506.
         */
        @StyleableRes
        public static final int GradientColor_android_centerColor = 10502;
        @StyleableRes
        public static final int GradientColor_android_centerX = 10498;
        @StyleableRes
        public static final int GradientColor_android_centerY = 10499;
        @StyleableRes
        public static final int GradientColor_android_endColor = 10496;
        @StyleableRes
        public static final int GradientColor_android_endX = 10505;
        @StyleableRes
        public static final int GradientColor_android_endY = 10506;
        @StyleableRes
        public static final int GradientColor_android_gradientRadius = 10500;
        @StyleableRes
        public static final int GradientColor_android_startColor = 10495;
        @StyleableRes
        public static final int GradientColor_android_startX = 10503;
        @StyleableRes
        public static final int GradientColor_android_startY = 10504;
        @StyleableRes
        public static final int GradientColor_android_tileMode = 10501;
        @StyleableRes
        public static final int GradientColor_android_type = 10497;
        /**
         * The GradientColorItem pair holds android_color 10507 and android_offset 10508. The
         * ImageFilterView group follows with 14 fields from 10509 (altSrc) to 10522 (warmth).
         */
        @StyleableRes
        public static final int GradientColorItem_android_color = 10507;
        @StyleableRes
        public static final int GradientColorItem_android_offset = 10508;
        @StyleableRes
        public static final int ImageFilterView_altSrc = 10509;
        @StyleableRes
        public static final int ImageFilterView_blendSrc = 10510;
        @StyleableRes
        public static final int ImageFilterView_brightness = 10511;
        @StyleableRes
        public static final int ImageFilterView_contrast = 10512;
        @StyleableRes
        public static final int ImageFilterView_crossfade = 10513;
        @StyleableRes
        public static final int ImageFilterView_imagePanX = 10514;
        @StyleableRes
        public static final int ImageFilterView_imagePanY = 10515;
        @StyleableRes
        public static final int ImageFilterView_imageRotate = 10516;
        @StyleableRes
        public static final int ImageFilterView_imageZoom = 10517;
        @StyleableRes
        public static final int ImageFilterView_overlay = 10518;
        @StyleableRes
        public static final int ImageFilterView_round = 10519;
        @StyleableRes
        public static final int ImageFilterView_roundPercent = 10520;
        @StyleableRes
        public static final int ImageFilterView_saturation = 10521;
        @StyleableRes
        public static final int ImageFilterView_warmth = 10522;
        /**
         * InfiniteRecyclerView_irv_visible_threshold is a single field at 10523. The Insets group
         * after it takes 10524 to 10532: four margin fields, then five padding fields.
         */
        @StyleableRes
        public static final int InfiniteRecyclerView_irv_visible_threshold = 10523;
        @StyleableRes
        public static final int Insets_marginBottomSystemWindowInsets = 10524;
        @StyleableRes
        public static final int Insets_marginLeftSystemWindowInsets = 10525;
        @StyleableRes
        public static final int Insets_marginRightSystemWindowInsets = 10526;
        @StyleableRes
        public static final int Insets_marginTopSystemWindowInsets = 10527;
        @StyleableRes
        public static final int Insets_paddingBottomSystemWindowInsets = 10528;
        @StyleableRes
        public static final int Insets_paddingLeftSystemWindowInsets = 10529;
        @StyleableRes
        public static final int Insets_paddingRightSystemWindowInsets = 10530;
        @StyleableRes
        public static final int Insets_paddingStartSystemWindowInsets = 10531;
        @StyleableRes
        public static final int Insets_paddingTopSystemWindowInsets = 10532;
        /**
         * KeyAttribute's twelve android_ fields cover 10533 to 10544 but are declared by name.
         * Sorted by value they run alpha 10533, transformPivotX 10534, transformPivotY 10535,
         * translationX 10536, translationY 10537, scaleX 10538, scaleY 10539, rotation 10540,
         * rotationX 10541, rotationY 10542, translationZ 10543, elevation 10544. The seven plain
         * fields after them take 10545 to 10551 in declaration order.
         */
        @StyleableRes
        public static final int KeyAttribute_android_alpha = 10533;
        @StyleableRes
        public static final int KeyAttribute_android_elevation = 10544;
        @StyleableRes
        public static final int KeyAttribute_android_rotation = 10540;
        @StyleableRes
        public static final int KeyAttribute_android_rotationX = 10541;
        @StyleableRes
        public static final int KeyAttribute_android_rotationY = 10542;
        @StyleableRes
        public static final int KeyAttribute_android_scaleX = 10538;
        @StyleableRes
        public static final int KeyAttribute_android_scaleY = 10539;
        @StyleableRes
        public static final int KeyAttribute_android_transformPivotX = 10534;
        @StyleableRes
        public static final int KeyAttribute_android_transformPivotY = 10535;
        @StyleableRes
        public static final int KeyAttribute_android_translationX = 10536;
        @StyleableRes
        public static final int KeyAttribute_android_translationY = 10537;
        @StyleableRes
        public static final int KeyAttribute_android_translationZ = 10543;
        @StyleableRes
        public static final int KeyAttribute_curveFit = 10545;
        @StyleableRes
        public static final int KeyAttribute_framePosition = 10546;
        @StyleableRes
        public static final int KeyAttribute_motionProgress = 10547;
        @StyleableRes
        public static final int KeyAttribute_motionTarget = 10548;
        @StyleableRes
        public static final int KeyAttribute_transformPivotTarget = 10549;
        @StyleableRes
        public static final int KeyAttribute_transitionEasing = 10550;
        @StyleableRes
        public static final int KeyAttribute_transitionPathRotate = 10551;
        /**
         * Unlike KeyAttribute, KeyCycle declares its android_ fields in numeric order, not by
         * name. Alpha is 10552 and elevation is 10561, and the whole group of 21 fields runs up to
         * waveVariesBy at 10572.
         */
        @StyleableRes
        public static final int KeyCycle_android_alpha = 10552;
        @StyleableRes
        public static final int KeyCycle_android_translationX = 10553;
        @StyleableRes
        public static final int KeyCycle_android_translationY = 10554;
        @StyleableRes
        public static final int KeyCycle_android_scaleX = 10555;
        @StyleableRes
        public static final int KeyCycle_android_scaleY = 10556;
        @StyleableRes
        public static final int KeyCycle_android_rotation = 10557;
        @StyleableRes
        public static final int KeyCycle_android_rotationX = 10558;
        @StyleableRes
        public static final int KeyCycle_android_rotationY = 10559;
        @StyleableRes
        public static final int KeyCycle_android_translationZ = 10560;
        @StyleableRes
        public static final int KeyCycle_android_elevation = 10561;
        @StyleableRes
        public static final int KeyCycle_curveFit = 10562;
        @StyleableRes
        public static final int KeyCycle_framePosition = 10563;
        @StyleableRes
        public static final int KeyCycle_motionProgress = 10564;
        @StyleableRes
        public static final int KeyCycle_motionTarget = 10565;
        @StyleableRes
        public static final int KeyCycle_transitionEasing = 10566;
        @StyleableRes
        public static final int KeyCycle_transitionPathRotate = 10567;
        @StyleableRes
        public static final int KeyCycle_waveOffset = 10568;
        @StyleableRes
        public static final int KeyCycle_wavePeriod = 10569;
        @StyleableRes
        public static final int KeyCycle_wavePhase = 10570;
        @StyleableRes
        public static final int KeyCycle_waveShape = 10571;
        @StyleableRes
        public static final int KeyCycle_waveVariesBy = 10572;
        /**
         * The KeyPosition group has 12 fields from 10573 (curveFit) to 10584 (transitionEasing),
         * declared in numeric order.
         */
        @StyleableRes
        public static final int KeyPosition_curveFit = 10573;
        @StyleableRes
        public static final int KeyPosition_drawPath = 10574;
        @StyleableRes
        public static final int KeyPosition_framePosition = 10575;
        @StyleableRes
        public static final int KeyPosition_keyPositionType = 10576;
        @StyleableRes
        public static final int KeyPosition_motionTarget = 10577;
        @StyleableRes
        public static final int KeyPosition_pathMotionArc = 10578;
        @StyleableRes
        public static final int KeyPosition_percentHeight = 10579;
        @StyleableRes
        public static final int KeyPosition_percentWidth = 10580;
        @StyleableRes
        public static final int KeyPosition_percentX = 10581;
        @StyleableRes
        public static final int KeyPosition_percentY = 10582;
        @StyleableRes
        public static final int KeyPosition_sizePercent = 10583;
        @StyleableRes
        public static final int KeyPosition_transitionEasing = 10584;
        /**
         * KeyTimeCycle follows the KeyCycle pattern, with android_ fields declared in numeric
         * order. It has 21 fields from 10585 to 10605, ending with waveDecay and the wave fields
         * at 10601 to 10605.
         */
        @StyleableRes
        public static final int KeyTimeCycle_android_alpha = 10585;
        @StyleableRes
        public static final int KeyTimeCycle_android_translationX = 10586;
        @StyleableRes
        public static final int KeyTimeCycle_android_translationY = 10587;
        @StyleableRes
        public static final int KeyTimeCycle_android_scaleX = 10588;
        @StyleableRes
        public static final int KeyTimeCycle_android_scaleY = 10589;
        @StyleableRes
        public static final int KeyTimeCycle_android_rotation = 10590;
        @StyleableRes
        public static final int KeyTimeCycle_android_rotationX = 10591;
        @StyleableRes
        public static final int KeyTimeCycle_android_rotationY = 10592;
        @StyleableRes
        public static final int KeyTimeCycle_android_translationZ = 10593;
        @StyleableRes
        public static final int KeyTimeCycle_android_elevation = 10594;
        @StyleableRes
        public static final int KeyTimeCycle_curveFit = 10595;
        @StyleableRes
        public static final int KeyTimeCycle_framePosition = 10596;
        @StyleableRes
        public static final int KeyTimeCycle_motionProgress = 10597;
        @StyleableRes
        public static final int KeyTimeCycle_motionTarget = 10598;
        @StyleableRes
        public static final int KeyTimeCycle_transitionEasing = 10599;
        @StyleableRes
        public static final int KeyTimeCycle_transitionPathRotate = 10600;
        @StyleableRes
        public static final int KeyTimeCycle_waveDecay = 10601;
        @StyleableRes
        public static final int KeyTimeCycle_waveOffset = 10602;
        @StyleableRes
        public static final int KeyTimeCycle_wavePeriod = 10603;
        @StyleableRes
        public static final int KeyTimeCycle_wavePhase = 10604;
        @StyleableRes
        public static final int KeyTimeCycle_waveShape = 10605;
        /**
         * The KeyTrigger group has 13 fields from 10606 (framePosition) to 10618
         * (viewTransitionOnPositiveCross), in declaration order.
         */
        @StyleableRes
        public static final int KeyTrigger_framePosition = 10606;
        @StyleableRes
        public static final int KeyTrigger_motionTarget = 10607;
        @StyleableRes
        public static final int KeyTrigger_motion_postLayoutCollision = 10608;
        @StyleableRes
        public static final int KeyTrigger_motion_triggerOnCollision = 10609;
        @StyleableRes
        public static final int KeyTrigger_onCross = 10610;
        @StyleableRes
        public static final int KeyTrigger_onNegativeCross = 10611;
        @StyleableRes
        public static final int KeyTrigger_onPositiveCross = 10612;
        @StyleableRes
        public static final int KeyTrigger_triggerId = 10613;
        @StyleableRes
        public static final int KeyTrigger_triggerReceiver = 10614;
        @StyleableRes
        public static final int KeyTrigger_triggerSlack = 10615;
        @StyleableRes
        public static final int KeyTrigger_viewTransitionOnCross = 10616;
        @StyleableRes
        public static final int KeyTrigger_viewTransitionOnNegativeCross = 10617;
        @StyleableRes
        public static final int KeyTrigger_viewTransitionOnPositiveCross = 10618;
        /**
         * Layout has 75 fields from 10619 to 10693, one value per field in declaration order. It
         * opens with nine android_ fields (10619 to 10627), whose order (orientation, width,
         * height, then the margins) is not alphabetical but does match their values.
         */
        @StyleableRes
        public static final int Layout_android_orientation = 10619;
        @StyleableRes
        public static final int Layout_android_layout_width = 10620;
        @StyleableRes
        public static final int Layout_android_layout_height = 10621;
        @StyleableRes
        public static final int Layout_android_layout_marginLeft = 10622;
        @StyleableRes
        public static final int Layout_android_layout_marginTop = 10623;
        @StyleableRes
        public static final int Layout_android_layout_marginRight = 10624;
        @StyleableRes
        public static final int Layout_android_layout_marginBottom = 10625;
        @StyleableRes
        public static final int Layout_android_layout_marginStart = 10626;
        @StyleableRes
        public static final int Layout_android_layout_marginEnd = 10627;
        @StyleableRes
        public static final int Layout_barrierAllowsGoneWidgets = 10628;
        @StyleableRes
        public static final int Layout_barrierDirection = 10629;
        @StyleableRes
        public static final int Layout_barrierMargin = 10630;
        @StyleableRes
        public static final int Layout_chainUseRtl = 10631;
        @StyleableRes
        public static final int Layout_constraint_referenced_ids = 10632;
        @StyleableRes
        public static final int Layout_constraint_referenced_tags = 10633;
        @StyleableRes
        public static final int Layout_layout_constrainedHeight = 10634;
        @StyleableRes
        public static final int Layout_layout_constrainedWidth = 10635;
        @StyleableRes
        public static final int Layout_layout_constraintBaseline_creator = 10636;
        @StyleableRes
        public static final int Layout_layout_constraintBaseline_toBaselineOf = 10637;
        @StyleableRes
        public static final int Layout_layout_constraintBaseline_toBottomOf = 10638;
        @StyleableRes
        public static final int Layout_layout_constraintBaseline_toTopOf = 10639;
        @StyleableRes
        public static final int Layout_layout_constraintBottom_creator = 10640;
        @StyleableRes
        public static final int Layout_layout_constraintBottom_toBottomOf = 10641;
        @StyleableRes
        public static final int Layout_layout_constraintBottom_toTopOf = 10642;
        @StyleableRes
        public static final int Layout_layout_constraintCircle = 10643;
        @StyleableRes
        public static final int Layout_layout_constraintCircleAngle = 10644;
        @StyleableRes
        public static final int Layout_layout_constraintCircleRadius = 10645;
        @StyleableRes
        public static final int Layout_layout_constraintDimensionRatio = 10646;
        @StyleableRes
        public static final int Layout_layout_constraintEnd_toEndOf = 10647;
        @StyleableRes
        public static final int Layout_layout_constraintEnd_toStartOf = 10648;
        @StyleableRes
        public static final int Layout_layout_constraintGuide_begin = 10649;
        @StyleableRes
        public static final int Layout_layout_constraintGuide_end = 10650;
        @StyleableRes
        public static final int Layout_layout_constraintGuide_percent = 10651;
        @StyleableRes
        public static final int Layout_layout_constraintHeight = 10652;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_default = 10653;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_max = 10654;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_min = 10655;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_percent = 10656;
        @StyleableRes
        public static final int Layout_layout_constraintHorizontal_bias = 10657;
        @StyleableRes
        public static final int Layout_layout_constraintHorizontal_chainStyle = 10658;
        @StyleableRes
        public static final int Layout_layout_constraintHorizontal_weight = 10659;
        @StyleableRes
        public static final int Layout_layout_constraintLeft_creator = 10660;
        @StyleableRes
        public static final int Layout_layout_constraintLeft_toLeftOf = 10661;
        @StyleableRes
        public static final int Layout_layout_constraintLeft_toRightOf = 10662;
        @StyleableRes
        public static final int Layout_layout_constraintRight_creator = 10663;
        @StyleableRes
        public static final int Layout_layout_constraintRight_toLeftOf = 10664;
        @StyleableRes
        public static final int Layout_layout_constraintRight_toRightOf = 10665;
        @StyleableRes
        public static final int Layout_layout_constraintStart_toEndOf = 10666;
        @StyleableRes
        public static final int Layout_layout_constraintStart_toStartOf = 10667;
        @StyleableRes
        public static final int Layout_layout_constraintTop_creator = 10668;
        @StyleableRes
        public static final int Layout_layout_constraintTop_toBottomOf = 10669;


        /**
         * The Layout run continues across the blank lines without a jump.
         * layout_constraintTop_toTopOf takes 10670, right after layout_constraintTop_toBottomOf at
         * 10669, and the group ends at minWidth 10693.
         */
        @StyleableRes
        public static final int Layout_layout_constraintTop_toTopOf = 10670;
        @StyleableRes
        public static final int Layout_layout_constraintVertical_bias = 10671;
        @StyleableRes
        public static final int Layout_layout_constraintVertical_chainStyle = 10672;
        @StyleableRes
        public static final int Layout_layout_constraintVertical_weight = 10673;
        @StyleableRes
        public static final int Layout_layout_constraintWidth = 10674;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_default = 10675;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_max = 10676;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_min = 10677;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_percent = 10678;
        @StyleableRes
        public static final int Layout_layout_editor_absoluteX = 10679;
        @StyleableRes
        public static final int Layout_layout_editor_absoluteY = 10680;
        @StyleableRes
        public static final int Layout_layout_goneMarginBaseline = 10681;
        @StyleableRes
        public static final int Layout_layout_goneMarginBottom = 10682;
        @StyleableRes
        public static final int Layout_layout_goneMarginEnd = 10683;
        @StyleableRes
        public static final int Layout_layout_goneMarginLeft = 10684;
        @StyleableRes
        public static final int Layout_layout_goneMarginRight = 10685;
        @StyleableRes
        public static final int Layout_layout_goneMarginStart = 10686;
        @StyleableRes
        public static final int Layout_layout_goneMarginTop = 10687;
        @StyleableRes
        public static final int Layout_layout_marginBaseline = 10688;
        @StyleableRes
        public static final int Layout_layout_wrapBehaviorInParent = 10689;
        @StyleableRes
        public static final int Layout_maxHeight = 10690;
        @StyleableRes
        public static final int Layout_maxWidth = 10691;
        @StyleableRes
        public static final int Layout_minHeight = 10692;
        @StyleableRes
        public static final int Layout_minWidth = 10693;
        /**
         * The LgDualScreenBaseButton pair holds active_icon_color 10694 and icon_color 10695.
         */
        @StyleableRes
        public static final int LgDualScreenBaseButton_active_icon_color = 10694;
        @StyleableRes
        public static final int LgDualScreenBaseButton_icon_color = 10695;
        /**
         * The LinearLayoutCompat_Layout fields hold 10705 to 10708 but are declared before the
         * LinearLayoutCompat fields, which hold 10696 to 10704. Inside this sub-group the values
         * are also reordered: gravity 10705, width 10706, height 10707, weight 10708.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 10705;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_height = 10707;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 10708;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_width = 10706;
        /**
         * The android_ fields of LinearLayoutCompat are reordered too: gravity 10696, orientation
         * 10697, baselineAligned 10698, baselineAlignedChildIndex 10699, weightSum 10700. The
         * plain fields divider to showDividers then run 10701 to 10704 in declaration order.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAligned = 10698;
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 10699;
        @StyleableRes
        public static final int LinearLayoutCompat_android_gravity = 10696;
        @StyleableRes
        public static final int LinearLayoutCompat_android_orientation = 10697;
        @StyleableRes
        public static final int LinearLayoutCompat_android_weightSum = 10700;
        @StyleableRes
        public static final int LinearLayoutCompat_divider = 10701;
        @StyleableRes
        public static final int LinearLayoutCompat_dividerPadding = 10702;
        @StyleableRes
        public static final int LinearLayoutCompat_measureWithLargestChild = 10703;
        @StyleableRes
        public static final int LinearLayoutCompat_showDividers = 10704;
        /**
         * The LinearProgressIndicator group resumes above the Layout sub-group at 10709 and runs
         * to 10713. ListPopupWindow follows at 10714 and 10715.
         */
        @StyleableRes
        public static final int LinearProgressIndicator_indeterminateAnimationType = 10709;
        @StyleableRes
        public static final int LinearProgressIndicator_indicatorDirectionLinear = 10710;
        @StyleableRes
        public static final int LinearProgressIndicator_trackInnerCornerRadius = 10711;
        @StyleableRes
        public static final int LinearProgressIndicator_trackStopIndicatorPadding = 10712;
        @StyleableRes
        public static final int LinearProgressIndicator_trackStopIndicatorSize = 10713;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 10714;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 10715;
        /**
         * In the ListPreference group the android_entries and android_entryValues fields (10716,
         * 10717) and their plain counterparts (10718, 10719) are separate constants.
         * useSimpleSummaryProvider closes the group at 10720.
         */
        @StyleableRes
        public static final int ListPreference_android_entries = 10716;
        @StyleableRes
        public static final int ListPreference_android_entryValues = 10717;
        @StyleableRes
        public static final int ListPreference_entries = 10718;
        @StyleableRes
        public static final int ListPreference_entryValues = 10719;
        @StyleableRes
        public static final int ListPreference_useSimpleSummaryProvider = 10720;
        /**
         * The LoadingImageView group takes 10721 to 10723 and LoadingIndicator takes 10724 to
         * 10728, both in declaration order.
         */
        @StyleableRes
        public static final int LoadingImageView_circleCrop = 10721;
        @StyleableRes
        public static final int LoadingImageView_imageAspectRatio = 10722;
        @StyleableRes
        public static final int LoadingImageView_imageAspectRatioAdjust = 10723;
        @StyleableRes
        public static final int LoadingIndicator_containerColor = 10724;
        @StyleableRes
        public static final int LoadingIndicator_containerHeight = 10725;
        @StyleableRes
        public static final int LoadingIndicator_containerWidth = 10726;
        @StyleableRes
        public static final int LoadingIndicator_indicatorColor = 10727;
        @StyleableRes
        public static final int LoadingIndicator_indicatorSize = 10728;
        /**
         * The MaterialAlertDialog group takes 10729 to 10733, and its Theme group follows with
         * 10734 to 10739.
         */
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetBottom = 10729;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetEnd = 10730;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetStart = 10731;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetTop = 10732;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundTint = 10733;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 10734;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogButtonSpacerVisibility = 10735;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 10736;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 10737;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 10738;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 10739;
        /**
         * The MaterialAutoCompleteTextView group takes 10740 to 10746. Its two android_ fields
         * come first and hold the two lowest values.
         */
        @StyleableRes
        public static final int MaterialAutoCompleteTextView_android_inputType = 10740;
        @StyleableRes
        public static final int MaterialAutoCompleteTextView_android_popupElevation = 10741;
        @StyleableRes
        public static final int MaterialAutoCompleteTextView_dropDownBackgroundTint = 10742;
        @StyleableRes
        public static final int MaterialAutoCompleteTextView_simpleItemLayout = 10743;
        @StyleableRes
        public static final int MaterialAutoCompleteTextView_simpleItemSelectedColor = 10744;
        @StyleableRes
        public static final int MaterialAutoCompleteTextView_simpleItemSelectedRippleColor = 10745;
        @StyleableRes
        public static final int MaterialAutoCompleteTextView_simpleItems = 10746;
        /**
         * MaterialButton's android_ fields are reordered: background 10747, checked 10748,
         * insetLeft 10749, insetRight 10750, insetTop 10751, insetBottom 10752, checkable 10753.
         * The plain fields from backgroundTint (10754) to toggleCheckedStateOnClick (10770) follow
         * in declaration order.
         */
        @StyleableRes
        public static final int MaterialButton_android_background = 10747;
        @StyleableRes
        public static final int MaterialButton_android_checkable = 10753;
        @StyleableRes
        public static final int MaterialButton_android_checked = 10748;
        @StyleableRes
        public static final int MaterialButton_android_insetBottom = 10752;
        @StyleableRes
        public static final int MaterialButton_android_insetLeft = 10749;
        @StyleableRes
        public static final int MaterialButton_android_insetRight = 10750;
        @StyleableRes
        public static final int MaterialButton_android_insetTop = 10751;
        @StyleableRes
        public static final int MaterialButton_backgroundTint = 10754;
        @StyleableRes
        public static final int MaterialButton_backgroundTintMode = 10755;
        @StyleableRes
        public static final int MaterialButton_cornerRadius = 10756;
        @StyleableRes
        public static final int MaterialButton_elevation = 10757;
        @StyleableRes
        public static final int MaterialButton_icon = 10758;
        @StyleableRes
        public static final int MaterialButton_iconGravity = 10759;
        @StyleableRes
        public static final int MaterialButton_iconPadding = 10760;
        @StyleableRes
        public static final int MaterialButton_iconSize = 10761;
        @StyleableRes
        public static final int MaterialButton_iconTint = 10762;
        @StyleableRes
        public static final int MaterialButton_iconTintMode = 10763;
        @StyleableRes
        public static final int MaterialButton_opticalCenterEnabled = 10764;
        @StyleableRes
        public static final int MaterialButton_rippleColor = 10765;
        @StyleableRes
        public static final int MaterialButton_shapeAppearance = 10766;
        @StyleableRes
        public static final int MaterialButton_shapeAppearanceOverlay = 10767;
        @StyleableRes
        public static final int MaterialButton_strokeColor = 10768;
        @StyleableRes
        public static final int MaterialButton_strokeWidth = 10769;
        @StyleableRes
        public static final int MaterialButton_toggleCheckedStateOnClick = 10770;
        /**
         * MaterialButtonGroup (10771 to 10776) and MaterialButtonToggleGroup (10777 to 10784)
         * share four attribute names. Each group holds its own constants, so
         * MaterialButtonGroup_shapeAppearance is 10775 while
         * MaterialButtonToggleGroup_shapeAppearance is 10782.
         */
        @StyleableRes
        public static final int MaterialButtonGroup_android_enabled = 10771;
        @StyleableRes
        public static final int MaterialButtonGroup_android_spacing = 10772;
        @StyleableRes
        public static final int MaterialButtonGroup_buttonSizeChange = 10773;
        @StyleableRes
        public static final int MaterialButtonGroup_innerCornerSize = 10774;
        @StyleableRes
        public static final int MaterialButtonGroup_shapeAppearance = 10775;
        @StyleableRes
        public static final int MaterialButtonGroup_shapeAppearanceOverlay = 10776;
        @StyleableRes
        public static final int MaterialButtonToggleGroup_android_enabled = 10777;
        @StyleableRes
        public static final int MaterialButtonToggleGroup_android_spacing = 10778;
        @StyleableRes
        public static final int MaterialButtonToggleGroup_checkedButton = 10779;
        @StyleableRes
        public static final int MaterialButtonToggleGroup_innerCornerSize = 10780;
        @StyleableRes
        public static final int MaterialButtonToggleGroup_selectionRequired = 10781;
        @StyleableRes
        public static final int MaterialButtonToggleGroup_shapeAppearance = 10782;
        @StyleableRes
        public static final int MaterialButtonToggleGroup_shapeAppearanceOverlay = 10783;
        @StyleableRes
        public static final int MaterialButtonToggleGroup_singleSelection = 10784;
        /**
         * The MaterialCalendar group takes 10785 to 10795 in declaration order.
         * android_windowFullscreen is the lowest and yearTodayStyle is the highest.
         */
        @StyleableRes
        public static final int MaterialCalendar_android_windowFullscreen = 10785;
        @StyleableRes
        public static final int MaterialCalendar_backgroundTint = 10786;
        @StyleableRes
        public static final int MaterialCalendar_dayInvalidStyle = 10787;
        @StyleableRes
        public static final int MaterialCalendar_daySelectedStyle = 10788;
        @StyleableRes
        public static final int MaterialCalendar_dayStyle = 10789;
        @StyleableRes
        public static final int MaterialCalendar_dayTodayStyle = 10790;
        @StyleableRes
        public static final int MaterialCalendar_nestedScrollable = 10791;
        @StyleableRes
        public static final int MaterialCalendar_rangeFillColor = 10792;
        @StyleableRes
        public static final int MaterialCalendar_yearSelectedStyle = 10793;
        @StyleableRes
        public static final int MaterialCalendar_yearStyle = 10794;
        @StyleableRes
        public static final int MaterialCalendar_yearTodayStyle = 10795;
        /**
         * MaterialCalendarItem's android_ inset fields are declared Bottom, Left, Right, Top but
         * valued Left 10796, Right 10797, Top 10798, Bottom 10799. The plain item fields then run
         * 10800 to 10805.
         */
        @StyleableRes
        public static final int MaterialCalendarItem_android_insetBottom = 10799;
        @StyleableRes
        public static final int MaterialCalendarItem_android_insetLeft = 10796;
        @StyleableRes
        public static final int MaterialCalendarItem_android_insetRight = 10797;
        @StyleableRes
        public static final int MaterialCalendarItem_android_insetTop = 10798;
        @StyleableRes
        public static final int MaterialCalendarItem_itemFillColor = 10800;
        @StyleableRes
        public static final int MaterialCalendarItem_itemShapeAppearance = 10801;
        @StyleableRes
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 10802;
        @StyleableRes
        public static final int MaterialCalendarItem_itemStrokeColor = 10803;
        @StyleableRes
        public static final int MaterialCalendarItem_itemStrokeWidth = 10804;
        @StyleableRes
        public static final int MaterialCalendarItem_itemTextColor = 10805;
        /**
         * The MaterialCardView group has 13 fields from 10806 (android_checkable) to 10818
         * (strokeWidth), in declaration order.
         */
        @StyleableRes
        public static final int MaterialCardView_android_checkable = 10806;
        @StyleableRes
        public static final int MaterialCardView_cardForegroundColor = 10807;
        @StyleableRes
        public static final int MaterialCardView_checkedIcon = 10808;
        @StyleableRes
        public static final int MaterialCardView_checkedIconGravity = 10809;
        @StyleableRes
        public static final int MaterialCardView_checkedIconMargin = 10810;
        @StyleableRes
        public static final int MaterialCardView_checkedIconSize = 10811;
        @StyleableRes
        public static final int MaterialCardView_checkedIconTint = 10812;
        @StyleableRes
        public static final int MaterialCardView_rippleColor = 10813;
        @StyleableRes
        public static final int MaterialCardView_shapeAppearance = 10814;
        @StyleableRes
        public static final int MaterialCardView_shapeAppearanceOverlay = 10815;
        @StyleableRes
        public static final int MaterialCardView_state_dragged = 10816;
        @StyleableRes
        public static final int MaterialCardView_strokeColor = 10817;
        @StyleableRes
        public static final int MaterialCardView_strokeWidth = 10818;
        /**
         * The MaterialCheckBox group takes 10819 to 10829. Its States sub-group continues with
         * state_error 10830 and state_indeterminate 10831.
         */
        @StyleableRes
        public static final int MaterialCheckBox_android_button = 10819;
        @StyleableRes
        public static final int MaterialCheckBox_buttonCompat = 10820;
        @StyleableRes
        public static final int MaterialCheckBox_buttonIcon = 10821;
        @StyleableRes
        public static final int MaterialCheckBox_buttonIconTint = 10822;
        @StyleableRes
        public static final int MaterialCheckBox_buttonIconTintMode = 10823;
        @StyleableRes
        public static final int MaterialCheckBox_buttonTint = 10824;
        @StyleableRes
        public static final int MaterialCheckBox_centerIfNoTextEnabled = 10825;
        @StyleableRes
        public static final int MaterialCheckBox_checkedState = 10826;
        @StyleableRes
        public static final int MaterialCheckBox_errorAccessibilityLabel = 10827;
        @StyleableRes
        public static final int MaterialCheckBox_errorShown = 10828;
        @StyleableRes
        public static final int MaterialCheckBox_useMaterialThemeColors = 10829;
        @StyleableRes
        public static final int MaterialCheckBoxStates_state_error = 10830;
        @StyleableRes
        public static final int MaterialCheckBoxStates_state_indeterminate = 10831;
        /**
         * The MaterialDivider group takes 10832 to 10836, followed by the MaterialRadioButton pair
         * (10837, 10838), the MaterialShape pair (10839, 10840) and the MaterialSpring pair
         * (10841, 10842).
         */
        @StyleableRes
        public static final int MaterialDivider_dividerColor = 10832;
        @StyleableRes
        public static final int MaterialDivider_dividerInsetEnd = 10833;
        @StyleableRes
        public static final int MaterialDivider_dividerInsetStart = 10834;
        @StyleableRes
        public static final int MaterialDivider_dividerThickness = 10835;
        @StyleableRes
        public static final int MaterialDivider_lastItemDecorated = 10836;
        @StyleableRes
        public static final int MaterialRadioButton_buttonTint = 10837;
        @StyleableRes
        public static final int MaterialRadioButton_useMaterialThemeColors = 10838;
        @StyleableRes
        public static final int MaterialShape_shapeAppearance = 10839;
        @StyleableRes
        public static final int MaterialShape_shapeAppearanceOverlay = 10840;
        @StyleableRes
        public static final int MaterialSpring_damping = 10841;
        @StyleableRes
        public static final int MaterialSpring_stiffness = 10842;
        /**
         * The MaterialSwitch group takes 10843 to 10849. There are four thumbIcon fields, then
         * three trackDecoration fields.
         */
        @StyleableRes
        public static final int MaterialSwitch_thumbIcon = 10843;
        @StyleableRes
        public static final int MaterialSwitch_thumbIconSize = 10844;
        @StyleableRes
        public static final int MaterialSwitch_thumbIconTint = 10845;
        @StyleableRes
        public static final int MaterialSwitch_thumbIconTintMode = 10846;
        @StyleableRes
        public static final int MaterialSwitch_trackDecoration = 10847;
        @StyleableRes
        public static final int MaterialSwitch_trackDecorationTint = 10848;
        @StyleableRes
        public static final int MaterialSwitch_trackDecorationTintMode = 10849;
        /**
         * MaterialTextAppearance declares android_fontVariationSettings (10851) before
         * android_letterSpacing (10850). The plain fontVariationSettings and lineHeight follow at
         * 10853 and 10854.
         */
        @StyleableRes
        public static final int MaterialTextAppearance_android_fontVariationSettings = 10851;
        @StyleableRes
        public static final int MaterialTextAppearance_android_letterSpacing = 10850;
        @StyleableRes
        public static final int MaterialTextAppearance_android_lineHeight = 10852;
        @StyleableRes
        public static final int MaterialTextAppearance_fontVariationSettings = 10853;
        @StyleableRes
        public static final int MaterialTextAppearance_lineHeight = 10854;
        /**
         * MaterialTextView declares android_lineHeight (10856) before android_textAppearance
         * (10855). Its plain lineHeight is 10857, a different constant from
         * MaterialTextAppearance_lineHeight at 10854.
         */
        @StyleableRes
        public static final int MaterialTextView_android_lineHeight = 10856;
        @StyleableRes
        public static final int MaterialTextView_android_textAppearance = 10855;
        @StyleableRes
        public static final int MaterialTextView_lineHeight = 10857;
        /**
         * The MaterialTimePicker group takes 10858 to 10860, and the MaterialToolbar group takes
         * 10861 to 10865.
         */
        @StyleableRes
        public static final int MaterialTimePicker_backgroundTint = 10858;
        @StyleableRes
        public static final int MaterialTimePicker_clockIcon = 10859;
        @StyleableRes
        public static final int MaterialTimePicker_keyboardIcon = 10860;
        @StyleableRes
        public static final int MaterialToolbar_logoAdjustViewBounds = 10861;
        @StyleableRes
        public static final int MaterialToolbar_logoScaleType = 10862;
        @StyleableRes
        public static final int MaterialToolbar_navigationIconTint = 10863;
        @StyleableRes
        public static final int MaterialToolbar_subtitleCentered = 10864;
        @StyleableRes
        public static final int MaterialToolbar_titleCentered = 10865;
        /**
         * MenuGroup's six android_ fields cover 10866 to 10871 in another order: enabled 10866, id
         * 10867, visible 10868, menuCategory 10869, orderInCategory 10870, checkableBehavior
         * 10871.
         */
        @StyleableRes
        public static final int MenuGroup_android_checkableBehavior = 10871;
        @StyleableRes
        public static final int MenuGroup_android_enabled = 10866;
        @StyleableRes
        public static final int MenuGroup_android_id = 10867;
        @StyleableRes
        public static final int MenuGroup_android_menuCategory = 10869;
        @StyleableRes
        public static final int MenuGroup_android_orderInCategory = 10870;
        @StyleableRes
        public static final int MenuGroup_android_visible = 10868;
        /**
         * MenuItem mixes plain and android_ names in one name-sorted list. The plain action fields
         * hold 10885 to 10888, ahead of the android_ fields in the file but above them in value.
         * The lowest value, 10872, belongs to android_icon, and the plain contentDescription to
         * tooltipText take 10889 to 10894.
         */
        @StyleableRes
        public static final int MenuItem_actionLayout = 10885;
        @StyleableRes
        public static final int MenuItem_actionProviderClass = 10886;
        @StyleableRes
        public static final int MenuItem_actionViewClass = 10887;
        @StyleableRes
        public static final int MenuItem_alphabeticModifiers = 10888;
        /**
         * In value order the android_ MenuItem fields run icon 10872, enabled 10873, id 10874,
         * checked 10875, visible 10876, menuCategory 10877, orderInCategory 10878, title 10879,
         * titleCondensed 10880, alphabeticShortcut 10881, numericShortcut 10882, checkable 10883,
         * onClick 10884.
         */
        @StyleableRes
        public static final int MenuItem_android_alphabeticShortcut = 10881;
        @StyleableRes
        public static final int MenuItem_android_checkable = 10883;
        @StyleableRes
        public static final int MenuItem_android_checked = 10875;
        @StyleableRes
        public static final int MenuItem_android_enabled = 10873;
        @StyleableRes
        public static final int MenuItem_android_icon = 10872;
        @StyleableRes
        public static final int MenuItem_android_id = 10874;
        @StyleableRes
        public static final int MenuItem_android_menuCategory = 10877;
        @StyleableRes
        public static final int MenuItem_android_numericShortcut = 10882;
        @StyleableRes
        public static final int MenuItem_android_onClick = 10884;
        @StyleableRes
        public static final int MenuItem_android_orderInCategory = 10878;
        @StyleableRes
        public static final int MenuItem_android_title = 10879;
        @StyleableRes
        public static final int MenuItem_android_titleCondensed = 10880;
        @StyleableRes
        public static final int MenuItem_android_visible = 10876;
        @StyleableRes
        public static final int MenuItem_contentDescription = 10889;
        @StyleableRes
        public static final int MenuItem_iconTint = 10890;
        @StyleableRes
        public static final int MenuItem_iconTintMode = 10891;
        @StyleableRes
        public static final int MenuItem_numericModifiers = 10892;
        @StyleableRes
        public static final int MenuItem_showAsAction = 10893;
        @StyleableRes
        public static final int MenuItem_tooltipText = 10894;
        /**
         * MenuView's seven android_ fields cover 10895 to 10901, with windowAnimationStyle lowest
         * at 10895 and itemIconDisabledAlpha highest at 10901. The two plain fields follow at
         * 10902 and 10903.
         */
        @StyleableRes
        public static final int MenuView_android_headerBackground = 10899;
        @StyleableRes
        public static final int MenuView_android_horizontalDivider = 10897;
        @StyleableRes
        public static final int MenuView_android_itemBackground = 10900;
        @StyleableRes
        public static final int MenuView_android_itemIconDisabledAlpha = 10901;
        @StyleableRes
        public static final int MenuView_android_itemTextAppearance = 10896;
        @StyleableRes
        public static final int MenuView_android_verticalDivider = 10898;
        @StyleableRes
        public static final int MenuView_android_windowAnimationStyle = 10895;
        @StyleableRes
        public static final int MenuView_preserveIconSpacing = 10902;
        @StyleableRes
        public static final int MenuView_subMenuArrow = 10903;
        /**
         * The MockView group takes 10904 to 10909 in declaration order.
         */
        @StyleableRes
        public static final int MockView_mock_diagonalsColor = 10904;
        @StyleableRes
        public static final int MockView_mock_label = 10905;
        @StyleableRes
        public static final int MockView_mock_labelBackgroundColor = 10906;
        @StyleableRes
        public static final int MockView_mock_labelColor = 10907;
        @StyleableRes
        public static final int MockView_mock_showDiagonals = 10908;
        @StyleableRes
        public static final int MockView_mock_showLabel = 10909;
        /**
         * The value jumps from 10909 to 10920 here, so MotionEffect does not continue MockView's
         * run. Its eight fields take 10920 to 10927, and MotionHelper follows with 10928 and
         * 10929.
         */
        @StyleableRes
        public static final int MotionEffect_motionEffect_alpha = 10920;
        @StyleableRes
        public static final int MotionEffect_motionEffect_end = 10921;
        @StyleableRes
        public static final int MotionEffect_motionEffect_move = 10922;
        @StyleableRes
        public static final int MotionEffect_motionEffect_start = 10923;
        @StyleableRes
        public static final int MotionEffect_motionEffect_strict = 10924;
        @StyleableRes
        public static final int MotionEffect_motionEffect_translationX = 10925;
        @StyleableRes
        public static final int MotionEffect_motionEffect_translationY = 10926;
        @StyleableRes
        public static final int MotionEffect_motionEffect_viewTransition = 10927;
        @StyleableRes
        public static final int MotionHelper_onHide = 10928;
        @StyleableRes
        public static final int MotionHelper_onShow = 10929;
        /**
         * MotionLabel's nine android_ fields cover 10930 to 10938 in reverse-looking order. Sorted
         * by value they run textSize 10930, typeface 10931, textStyle 10932, textColor 10933,
         * gravity 10934, text 10935, shadowRadius 10936, fontFamily 10937, autoSizeTextType 10938.
         */
        @StyleableRes
        public static final int MotionLabel_android_autoSizeTextType = 10938;
        @StyleableRes
        public static final int MotionLabel_android_fontFamily = 10937;
        @StyleableRes
        public static final int MotionLabel_android_gravity = 10934;
        @StyleableRes
        public static final int MotionLabel_android_shadowRadius = 10936;
        @StyleableRes
        public static final int MotionLabel_android_text = 10935;
        @StyleableRes
        public static final int MotionLabel_android_textColor = 10933;
        @StyleableRes
        public static final int MotionLabel_android_textSize = 10930;
        @StyleableRes
        public static final int MotionLabel_android_textStyle = 10932;
        @StyleableRes
        public static final int MotionLabel_android_typeface = 10931;


        /**
         * The value jumps to the 11456 range here. The TextAppearance fields shown do not form one
         * contiguous run: they hold 11456 to 11458 (textSize, typeface, textStyle), then 11461
         * (textColorLink), then 11467 to 11471. So the next value after a field is not always the
         * next field in this group.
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
         * TextEffects' android_ fields cover 11472 to 11480: textSize 11472, typeface 11473,
         * textStyle 11474, text 11475, shadowColor 11476, shadowDx 11477, shadowDy 11478,
         * shadowRadius 11479, fontFamily 11480. The plain fields from borderRound to
         * textOutlineThickness take 11481 to 11485.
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
        /**
         * TextInputEditText has one field at 11486. TextInputLayout's seven android_ fields then
         * cover 11487 to 11493: enabled 11487, textColorHint 11488, maxWidth 11489, minWidth
         * 11490, hint 11491, maxEms 11492, minEms 11493.
         */
        @StyleableRes
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 11486;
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
        /**
         * The plain TextInputLayout attributes are a single run of 68 fields from
         * boxBackgroundColor at 11494 to suffixTextColor at 11561, in declaration order.
         */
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
        /**
         * TextStyle_typeface (11562), the ThemeEnforcement group (11563 to 11565) and
         * Themes_tagGroupStyle (11566) continue the run without reordering.
         */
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
        /**
         * The Toolbar group has 30 fields from 11567 to 11596 in declaration order.
         * android_gravity and android_minHeight come first, and titleTextColor comes last.
         */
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
         * Tooltip's seven android_ fields are reordered. Sorted by value they run textAppearance
         * 11597, textColor 11598, padding 11599, layout_margin 11600, minWidth 11601, minHeight
         * 11602, text 11603. backgroundTint (11604) and showMarker (11605) follow in order.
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
         * Transform's android_ fields follow the same relative value order as KeyAttribute's
         * without alpha: transformPivotX 11606, transformPivotY 11607, translationX 11608,
         * translationY 11609, scaleX 11610, scaleY 11611, rotation 11612, rotationX 11613,
         * rotationY 11614, translationZ 11615, elevation 11616. The plain transformPivotTarget
         * closes the group at 11617.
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
         * The Transition group has 11 fields from 11618 (android_id) to 11628 (transitionFlags),
         * in declaration order.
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
        /**
         * The Variant group takes 11629 to 11633. The values 11634 to 11638 belong to the View
         * group, which is declared further down after the ViewTransition fields.
         */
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
         * ViewBackgroundHelper holds 11639 to 11641 and is declared before View, whose fields hold
         * the lower values 11634 to 11638. ViewPager2_android_orientation follows at 11642.
         */
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 11639;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 11640;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 11641;
        @StyleableRes
        public static final int ViewPager2_android_orientation = 11642;
        /**
         * ViewStubCompat's fields are declared id, inflatedId, layout but valued id 11643, layout
         * 11644, inflatedId 11645.
         */
        @StyleableRes
        public static final int ViewStubCompat_android_id = 11643;
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 11645;
        @StyleableRes
        public static final int ViewStubCompat_android_layout = 11644;
        /**
         * ViewTransition declares SharedValue (11647) and SharedValueId (11648) before android_id,
         * which holds the group's lowest value, 11646. The remaining fields from clearsTag to
         * viewTransitionMode take 11649 to 11660 in order.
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
         * The View group holds 11634 to 11638, below both ViewBackgroundHelper and ViewTransition,
         * though declared after them. android_theme (11634) is declared after android_focusable
         * (11635).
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
         * The two lowercase-named groups close the holder and hold its highest values.
         * include_constraintSet is 11661, and the superrecyclerview fields take 11662 to 11672,
         * ending at scrollbarStyle.
         */
        @StyleableRes
        public static final int include_constraintSet = 11661;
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

    public static final class style {

        /**
         * The first twelve style fields run from 8117 (ActionBar) to 8128
         * (Animation_MaterialComponents_BottomSheetDialog) in declaration order.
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

        /**
         * The AppTheme fields take 8129 to 8134. AppTheme_NoActionBar1 (8133) is its own constant,
         * separate from AppTheme_NoActionBar (8132).
         */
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
         * BasePreferenceThemeOverlay holds 8414, far above its neighbours, which hold 8134 and
         * 8135. Its place in the file says nothing about its value.
         */
        @StyleRes
        public static final int BasePreferenceThemeOverlay = 8414;

        /**
         * The Base_ styles run from 8135 to 8173 across 39 fields. The one exception to
         * declaration order is the DialogWindowTitle pair further down.
         */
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
         * Base_DialogWindowTitleBackground_AppCompat (8142) is declared before
         * Base_DialogWindowTitle_AppCompat (8141). The two values are swapped relative to the
         * order of the lines.
         */
        @StyleRes
        public static final int Base_DialogWindowTitleBackground_AppCompat = 8142;

        @StyleRes
        public static final int Base_DialogWindowTitle_AppCompat = 8141;

        /**
         * The Base_MaterialAlertDialog title styles take 8143 to 8145, and the
         * Base_TextAppearance_AppCompat run follows from 8146 to 8173.
         */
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


        /**
         * The value jumps from 8173 to 8623 here. From this field on, the annotation sits between
         * the modifiers and the type instead of on the line above, which Java treats the same. The
         * TextAppearance styles run in one sequence of 153 fields, ending at
         * TextAppearance_Widget_AppCompat_Toolbar_Title with 8775.
         */
        public static final @StyleRes int TextAppearance_AppCompat_Body2 = 8623;
        public static final @StyleRes int TextAppearance_AppCompat_Button = 8624;
        public static final @StyleRes int TextAppearance_AppCompat_Caption = 8625;
        public static final @StyleRes int TextAppearance_AppCompat_Display1 = 8626;
        public static final @StyleRes int TextAppearance_AppCompat_Display2 = 8627;
        public static final @StyleRes int TextAppearance_AppCompat_Display3 = 8628;
        public static final @StyleRes int TextAppearance_AppCompat_Display4 = 8629;
        public static final @StyleRes int TextAppearance_AppCompat_Headline = 8630;
        public static final @StyleRes int TextAppearance_AppCompat_Inverse = 8631;
        public static final @StyleRes int TextAppearance_AppCompat_Large = 8632;
        public static final @StyleRes int TextAppearance_AppCompat_Large_Inverse = 8633;
        public static final @StyleRes int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 8634;
        public static final @StyleRes int TextAppearance_AppCompat_Light_SearchResult_Title = 8635;
        public static final @StyleRes int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 8636;
        public static final @StyleRes int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 8637;
        public static final @StyleRes int TextAppearance_AppCompat_Medium = 8638;
        public static final @StyleRes int TextAppearance_AppCompat_Medium_Inverse = 8639;
        public static final @StyleRes int TextAppearance_AppCompat_Menu = 8640;
        public static final @StyleRes int TextAppearance_AppCompat_SearchResult_Subtitle = 8641;
        public static final @StyleRes int TextAppearance_AppCompat_SearchResult_Title = 8642;
        public static final @StyleRes int TextAppearance_AppCompat_Small = 8643;
        public static final @StyleRes int TextAppearance_AppCompat_Small_Inverse = 8644;
        public static final @StyleRes int TextAppearance_AppCompat_Subhead = 8645;
        public static final @StyleRes int TextAppearance_AppCompat_Subhead_Inverse = 8646;
        public static final @StyleRes int TextAppearance_AppCompat_Title = 8647;
        public static final @StyleRes int TextAppearance_AppCompat_Title_Inverse = 8648;
        public static final @StyleRes int TextAppearance_AppCompat_Tooltip = 8649;
        public static final @StyleRes int TextAppearance_AppCompat_Widget_ActionBar_Menu = 8650;
        public static final @StyleRes int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 8651;
        public static final @StyleRes int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 8652;
        public static final @StyleRes int TextAppearance_AppCompat_Widget_ActionBar_Title = 8653;
        public static final @StyleRes int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 8654;
        public static final @StyleRes int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 8655;
        public static final @StyleRes int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 8656;
        public static final @StyleRes int TextAppearance_AppCompat_Widget_ActionMode_Title = 8657;
        public static final @StyleRes int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 8658;
        public static final @StyleRes int TextAppearance_AppCompat_Widget_Button = 8659;
        public static final @StyleRes int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 8660;
        public static final @StyleRes int TextAppearance_AppCompat_Widget_Button_Colored = 8661;
        public static final @StyleRes int TextAppearance_AppCompat_Widget_Button_Inverse = 8662;
        public static final @StyleRes int TextAppearance_AppCompat_Widget_DropDownItem = 8663;
        public static final @StyleRes int TextAppearance_AppCompat_Widget_PopupMenu_Header = 8664;
        public static final @StyleRes int TextAppearance_AppCompat_Widget_PopupMenu_Large = 8665;
        public static final @StyleRes int TextAppearance_AppCompat_Widget_PopupMenu_Small = 8666;
        public static final @StyleRes int TextAppearance_AppCompat_Widget_Switch = 8667;
        public static final @StyleRes int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 8668;
        /**
         * The Compat_Notification styles take 8669 to 8678, and the Design styles after them take
         * 8679 to 8689. Both continue the same run without a jump.
         */
        public static final @StyleRes int TextAppearance_Compat_Notification = 8669;
        public static final @StyleRes int TextAppearance_Compat_Notification_Info = 8670;
        public static final @StyleRes int TextAppearance_Compat_Notification_Info_Media = 8671;
        public static final @StyleRes int TextAppearance_Compat_Notification_Line2 = 8672;
        public static final @StyleRes int TextAppearance_Compat_Notification_Line2_Media = 8673;
        public static final @StyleRes int TextAppearance_Compat_Notification_Media = 8674;
        public static final @StyleRes int TextAppearance_Compat_Notification_Time = 8675;
        public static final @StyleRes int TextAppearance_Compat_Notification_Time_Media = 8676;
        public static final @StyleRes int TextAppearance_Compat_Notification_Title = 8677;
        public static final @StyleRes int TextAppearance_Compat_Notification_Title_Media = 8678;
        public static final @StyleRes int TextAppearance_Design_CollapsingToolbar_Expanded = 8679;
        public static final @StyleRes int TextAppearance_Design_Counter = 8680;
        public static final @StyleRes int TextAppearance_Design_Counter_Overflow = 8681;
        public static final @StyleRes int TextAppearance_Design_Error = 8682;
        public static final @StyleRes int TextAppearance_Design_HelperText = 8683;
        public static final @StyleRes int TextAppearance_Design_Hint = 8684;
        public static final @StyleRes int TextAppearance_Design_Placeholder = 8685;
        public static final @StyleRes int TextAppearance_Design_Prefix = 8686;
        public static final @StyleRes int TextAppearance_Design_Snackbar_Message = 8687;
        public static final @StyleRes int TextAppearance_Design_Suffix = 8688;
        public static final @StyleRes int TextAppearance_Design_Tab = 8689;
        /**
         * The M3_Sys_Typescale styles alternate a base name and its _Emphasized twin on
         * consecutive values. For example, BodyLarge is 8690 and BodyLarge_Emphasized is 8691; the
         * run ends at TitleSmall_Emphasized with 8719.
         */
        public static final @StyleRes int TextAppearance_M3_Sys_Typescale_BodyLarge = 8690;
        public static final @StyleRes int TextAppearance_M3_Sys_Typescale_BodyLarge_Emphasized = 8691;
        public static final @StyleRes int TextAppearance_M3_Sys_Typescale_BodyMedium = 8692;
        public static final @StyleRes int TextAppearance_M3_Sys_Typescale_BodyMedium_Emphasized = 8693;
        public static final @StyleRes int TextAppearance_M3_Sys_Typescale_BodySmall = 8694;
        public static final @StyleRes int TextAppearance_M3_Sys_Typescale_BodySmall_Emphasized = 8695;
        public static final @StyleRes int TextAppearance_M3_Sys_Typescale_DisplayLarge = 8696;
        public static final @StyleRes int TextAppearance_M3_Sys_Typescale_DisplayLarge_Emphasized = 8697;
        public static final @StyleRes int TextAppearance_M3_Sys_Typescale_DisplayMedium = 8698;
        public static final @StyleRes int TextAppearance_M3_Sys_Typescale_DisplayMedium_Emphasized = 8699;
        public static final @StyleRes int TextAppearance_M3_Sys_Typescale_DisplaySmall = 8700;
        public static final @StyleRes int TextAppearance_M3_Sys_Typescale_DisplaySmall_Emphasized = 8701;
        public static final @StyleRes int TextAppearance_M3_Sys_Typescale_HeadlineLarge = 8702;
        public static final @StyleRes int TextAppearance_M3_Sys_Typescale_HeadlineLarge_Emphasized = 8703;
        public static final @StyleRes int TextAppearance_M3_Sys_Typescale_HeadlineMedium = 8704;
        public static final @StyleRes int TextAppearance_M3_Sys_Typescale_HeadlineMedium_Emphasized = 8705;
        public static final @StyleRes int TextAppearance_M3_Sys_Typescale_HeadlineSmall = 8706;
        public static final @StyleRes int TextAppearance_M3_Sys_Typescale_HeadlineSmall_Emphasized = 8707;
        public static final @StyleRes int TextAppearance_M3_Sys_Typescale_LabelLarge = 8708;
        public static final @StyleRes int TextAppearance_M3_Sys_Typescale_LabelLarge_Emphasized = 8709;
        public static final @StyleRes int TextAppearance_M3_Sys_Typescale_LabelMedium = 8710;
        public static final @StyleRes int TextAppearance_M3_Sys_Typescale_LabelMedium_Emphasized = 8711;
        public static final @StyleRes int TextAppearance_M3_Sys_Typescale_LabelSmall = 8712;
        public static final @StyleRes int TextAppearance_M3_Sys_Typescale_LabelSmall_Emphasized = 8713;
        public static final @StyleRes int TextAppearance_M3_Sys_Typescale_TitleLarge = 8714;
        public static final @StyleRes int TextAppearance_M3_Sys_Typescale_TitleLarge_Emphasized = 8715;
        public static final @StyleRes int TextAppearance_M3_Sys_Typescale_TitleMedium = 8716;
        public static final @StyleRes int TextAppearance_M3_Sys_Typescale_TitleMedium_Emphasized = 8717;
        public static final @StyleRes int TextAppearance_M3_Sys_Typescale_TitleSmall = 8718;
        public static final @StyleRes int TextAppearance_M3_Sys_Typescale_TitleSmall_Emphasized = 8719;
        /**
         * The Material3 text appearances take 8720 to 8755. The paired base and _Emphasized names
         * hold consecutive values, as in the typescale run above.
         */
        public static final @StyleRes int TextAppearance_Material3_ActionBar_Subtitle = 8720;
        public static final @StyleRes int TextAppearance_Material3_ActionBar_Title = 8721;
        public static final @StyleRes int TextAppearance_Material3_BodyLarge = 8722;
        public static final @StyleRes int TextAppearance_Material3_BodyLarge_Emphasized = 8723;
        public static final @StyleRes int TextAppearance_Material3_BodyMedium = 8724;
        public static final @StyleRes int TextAppearance_Material3_BodyMedium_Emphasized = 8725;
        public static final @StyleRes int TextAppearance_Material3_BodySmall = 8726;
        public static final @StyleRes int TextAppearance_Material3_BodySmall_Emphasized = 8727;
        public static final @StyleRes int TextAppearance_Material3_DisplayLarge = 8728;
        public static final @StyleRes int TextAppearance_Material3_DisplayLarge_Emphasized = 8729;
        public static final @StyleRes int TextAppearance_Material3_DisplayMedium = 8730;
        public static final @StyleRes int TextAppearance_Material3_DisplayMedium_Emphasized = 8731;
        public static final @StyleRes int TextAppearance_Material3_DisplaySmall = 8732;
        public static final @StyleRes int TextAppearance_Material3_DisplaySmall_Emphasized = 8733;
        public static final @StyleRes int TextAppearance_Material3_HeadlineLarge = 8734;
        public static final @StyleRes int TextAppearance_Material3_HeadlineLarge_Emphasized = 8735;
        public static final @StyleRes int TextAppearance_Material3_HeadlineMedium = 8736;
        public static final @StyleRes int TextAppearance_Material3_HeadlineMedium_Emphasized = 8737;
        public static final @StyleRes int TextAppearance_Material3_HeadlineSmall = 8738;
        public static final @StyleRes int TextAppearance_Material3_HeadlineSmall_Emphasized = 8739;
        public static final @StyleRes int TextAppearance_Material3_LabelLarge = 8740;
        public static final @StyleRes int TextAppearance_Material3_LabelLarge_Emphasized = 8741;
        public static final @StyleRes int TextAppearance_Material3_LabelMedium = 8742;
        public static final @StyleRes int TextAppearance_Material3_LabelMedium_Emphasized = 8743;
        public static final @StyleRes int TextAppearance_Material3_LabelSmall = 8744;
        public static final @StyleRes int TextAppearance_Material3_LabelSmall_Emphasized = 8745;
        public static final @StyleRes int TextAppearance_Material3_MaterialTimePicker_Title = 8746;
        public static final @StyleRes int TextAppearance_Material3_SearchBar = 8747;
        public static final @StyleRes int TextAppearance_Material3_SearchView = 8748;
        public static final @StyleRes int TextAppearance_Material3_SearchView_Prefix = 8749;
        public static final @StyleRes int TextAppearance_Material3_TitleLarge = 8750;
        public static final @StyleRes int TextAppearance_Material3_TitleLarge_Emphasized = 8751;
        public static final @StyleRes int TextAppearance_Material3_TitleMedium = 8752;
        public static final @StyleRes int TextAppearance_Material3_TitleMedium_Emphasized = 8753;
        public static final @StyleRes int TextAppearance_Material3_TitleSmall = 8754;
        public static final @StyleRes int TextAppearance_Material3_TitleSmall_Emphasized = 8755;
        /**
         * The MaterialComponents text appearances take 8756 to 8772. The three Widget_AppCompat
         * styles after them close the text-appearance run at 8775.
         */
        public static final @StyleRes int TextAppearance_MaterialComponents_Badge = 8756;
        public static final @StyleRes int TextAppearance_MaterialComponents_Body1 = 8757;
        public static final @StyleRes int TextAppearance_MaterialComponents_Body2 = 8758;
        public static final @StyleRes int TextAppearance_MaterialComponents_Button = 8759;
        public static final @StyleRes int TextAppearance_MaterialComponents_Caption = 8760;
        public static final @StyleRes int TextAppearance_MaterialComponents_Chip = 8761;
        public static final @StyleRes int TextAppearance_MaterialComponents_Headline1 = 8762;
        public static final @StyleRes int TextAppearance_MaterialComponents_Headline2 = 8763;
        public static final @StyleRes int TextAppearance_MaterialComponents_Headline3 = 8764;
        public static final @StyleRes int TextAppearance_MaterialComponents_Headline4 = 8765;
        public static final @StyleRes int TextAppearance_MaterialComponents_Headline5 = 8766;
        public static final @StyleRes int TextAppearance_MaterialComponents_Headline6 = 8767;
        public static final @StyleRes int TextAppearance_MaterialComponents_Overline = 8768;
        public static final @StyleRes int TextAppearance_MaterialComponents_Subtitle1 = 8769;
        public static final @StyleRes int TextAppearance_MaterialComponents_Subtitle2 = 8770;
        public static final @StyleRes int TextAppearance_MaterialComponents_TimePicker_Title = 8771;
        public static final @StyleRes int TextAppearance_MaterialComponents_Tooltip = 8772;
        public static final @StyleRes int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 8773;
        public static final @StyleRes int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 8774;
        public static final @StyleRes int TextAppearance_Widget_AppCompat_Toolbar_Title = 8775;
        /**
         * The value jumps from 8775 to 8884 here. The ThemeOverlay styles then run 72 fields from
         * ThemeOverlay_AppCompat at 8884 to
         * ThemeOverlay_Material3_SplitButton_IconButton_Filled_Tonal at 8955.
         */
        public static final @StyleRes int ThemeOverlay_AppCompat = 8884;
        public static final @StyleRes int ThemeOverlay_AppCompat_ActionBar = 8885;
        public static final @StyleRes int ThemeOverlay_AppCompat_Dark = 8886;
        public static final @StyleRes int ThemeOverlay_AppCompat_Dark_ActionBar = 8887;
        public static final @StyleRes int ThemeOverlay_AppCompat_DayNight = 8888;
        public static final @StyleRes int ThemeOverlay_AppCompat_DayNight_ActionBar = 8889;
        public static final @StyleRes int ThemeOverlay_AppCompat_Dialog = 8890;
        public static final @StyleRes int ThemeOverlay_AppCompat_Dialog_Alert = 8891;
        public static final @StyleRes int ThemeOverlay_AppCompat_Light = 8892;
        public static final @StyleRes int ThemeOverlay_Design_TextInputEditText = 8893;
        /**
         * The ThemeOverlay_Material3 styles start at 8894 and run to the end of the holder in
         * declaration order, with no reordered pairs.
         */
        public static final @StyleRes int ThemeOverlay_Material3 = 8894;
        public static final @StyleRes int ThemeOverlay_Material3_ActionBar = 8895;
        public static final @StyleRes int ThemeOverlay_Material3_AutoCompleteTextView = 8896;
        public static final @StyleRes int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox = 8897;
        public static final @StyleRes int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense = 8898;
        public static final @StyleRes int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox = 8899;
        public static final @StyleRes int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense = 8900;
        public static final @StyleRes int ThemeOverlay_Material3_BottomAppBar = 8901;
        public static final @StyleRes int ThemeOverlay_Material3_BottomAppBar_Legacy = 8902;
        public static final @StyleRes int ThemeOverlay_Material3_BottomNavigationView = 8903;
        public static final @StyleRes int ThemeOverlay_Material3_BottomSheetDialog = 8904;
        public static final @StyleRes int ThemeOverlay_Material3_Button = 8905;
        public static final @StyleRes int ThemeOverlay_Material3_Button_ElevatedButton = 8906;
        public static final @StyleRes int ThemeOverlay_Material3_Button_IconButton = 8907;
        public static final @StyleRes int ThemeOverlay_Material3_Button_IconButton_Filled = 8908;
        public static final @StyleRes int ThemeOverlay_Material3_Button_IconButton_Filled_Tonal = 8909;
        public static final @StyleRes int ThemeOverlay_Material3_Button_TextButton = 8910;
        public static final @StyleRes int ThemeOverlay_Material3_Button_TextButton_Snackbar = 8911;
        public static final @StyleRes int ThemeOverlay_Material3_Button_TonalButton = 8912;
        public static final @StyleRes int ThemeOverlay_Material3_Chip = 8913;
        public static final @StyleRes int ThemeOverlay_Material3_Chip_Assist = 8914;
        public static final @StyleRes int ThemeOverlay_Material3_Dark = 8915;
        public static final @StyleRes int ThemeOverlay_Material3_Dark_ActionBar = 8916;
        public static final @StyleRes int ThemeOverlay_Material3_DayNight_BottomSheetDialog = 8917;
        public static final @StyleRes int ThemeOverlay_Material3_DayNight_SideSheetDialog = 8918;
        public static final @StyleRes int ThemeOverlay_Material3_Dialog = 8919;
        public static final @StyleRes int ThemeOverlay_Material3_Dialog_Alert = 8920;
        public static final @StyleRes int ThemeOverlay_Material3_Dialog_Alert_Framework = 8921;
        public static final @StyleRes int ThemeOverlay_Material3_DockedToolbar = 8922;
        public static final @StyleRes int ThemeOverlay_Material3_DockedToolbar_Vibrant = 8923;
        public static final @StyleRes int ThemeOverlay_Material3_DynamicColors_Dark = 8924;
        public static final @StyleRes int ThemeOverlay_Material3_DynamicColors_DayNight = 8925;
        public static final @StyleRes int ThemeOverlay_Material3_DynamicColors_Light = 8926;
        public static final @StyleRes int ThemeOverlay_Material3_ExtendedFloatingActionButton_Primary = 8927;
        public static final @StyleRes int ThemeOverlay_Material3_ExtendedFloatingActionButton_Secondary = 8928;
        public static final @StyleRes int ThemeOverlay_Material3_ExtendedFloatingActionButton_Surface = 8929;
        public static final @StyleRes int ThemeOverlay_Material3_ExtendedFloatingActionButton_Tertiary = 8930;
        public static final @StyleRes int ThemeOverlay_Material3_FloatingActionButton_Primary = 8931;
        public static final @StyleRes int ThemeOverlay_Material3_FloatingActionButton_Secondary = 8932;
        public static final @StyleRes int ThemeOverlay_Material3_FloatingActionButton_Surface = 8933;
        public static final @StyleRes int ThemeOverlay_Material3_FloatingActionButton_Tertiary = 8934;
        public static final @StyleRes int ThemeOverlay_Material3_FloatingToolbar = 8935;
        public static final @StyleRes int ThemeOverlay_Material3_FloatingToolbar_Vibrant = 8936;
        public static final @StyleRes int ThemeOverlay_Material3_HarmonizedColors = 8937;
        public static final @StyleRes int ThemeOverlay_Material3_HarmonizedColors_Empty = 8938;
        public static final @StyleRes int ThemeOverlay_Material3_Light = 8939;
        public static final @StyleRes int ThemeOverlay_Material3_Light_Dialog_Alert_Framework = 8940;
        public static final @StyleRes int ThemeOverlay_Material3_MaterialAlertDialog = 8941;
        public static final @StyleRes int ThemeOverlay_Material3_MaterialAlertDialog_Centered = 8942;
        public static final @StyleRes int ThemeOverlay_Material3_MaterialCalendar = 8943;
        public static final @StyleRes int ThemeOverlay_Material3_MaterialCalendar_Fullscreen = 8944;
        public static final @StyleRes int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton = 8945;
        public static final @StyleRes int ThemeOverlay_Material3_MaterialTimePicker = 8946;
        public static final @StyleRes int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText = 8947;
        public static final @StyleRes int ThemeOverlay_Material3_NavigationRailView = 8948;
        public static final @StyleRes int ThemeOverlay_Material3_NavigationView = 8949;
        public static final @StyleRes int ThemeOverlay_Material3_PersonalizedColors = 8950;
        public static final @StyleRes int ThemeOverlay_Material3_Search = 8951;
        public static final @StyleRes int ThemeOverlay_Material3_SideSheetDialog = 8952;
        public static final @StyleRes int ThemeOverlay_Material3_Snackbar = 8953;
        public static final @StyleRes int ThemeOverlay_Material3_SplitButton_IconButton_Filled = 8954;
        public static final @StyleRes int ThemeOverlay_Material3_SplitButton_IconButton_Filled_Tonal = 8955;
    }
    public static final class integer {
        /**
         * The two abc_config fields hold 7028 and 7029. These are reference numbers, not
         * durations, so passing 7028 straight to an animation as milliseconds would use the wrong
         * value.
         */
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

        /**
         * google_play_services_version holds 7038. That is a reference to pass to getInteger, not
         * a version number.
         */
        @IntegerRes
        public static final int google_play_services_version = 7038;

        @IntegerRes
        public static final int hide_password_duration = 7039;

        @IntegerRes
        public static final int loading_wheel_single_frame_duration = 7040;

        /**
         * m3_badge_max_number is 7041, which is the reference, not the maximum. The m3 button and
         * card timing fields follow at 7042 to 7045.
         */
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
         * The m3_sys_motion_duration fields take 7047 to 7062 in four groups of four: extra_long,
         * long, medium and short. m3_sys_motion_path follows at 7063.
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

        /**
         * The nine m3_sys_shape_corner family fields take 7064 to 7072 in declaration order.
         */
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

        /**
         * The material_motion fields take 7073 to 7079, and the mtrl fields run from 7080 onward.
         */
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
         * mtrl_view_gone, mtrl_view_invisible and mtrl_view_visible hold 7098, 7099 and 7100.
         * These are resource references, not the View visibility flags, which are 8, 4 and 0, so
         * passing one directly to setVisibility would not work.
         */
        @IntegerRes
        public static final int mtrl_view_gone = 7098;

        @IntegerRes
        public static final int mtrl_view_invisible = 7099;

        @IntegerRes
        public static final int mtrl_view_visible = 7100;

        /**
         * The preferences pane weight fields hold 7101 and 7102. The holder ends with
         * show_password_duration, speed_scroll_text_view_pilne and
         * status_bar_notification_info_maxnum at 7103 to 7105.
         */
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
    public static final class id {
        /**
         * The uppercase-named ids take 5441 (ALT) to 5464 (VD_LI_switch) in declaration order,
         * below every other id in the holder.
         */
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
         * The six Player_Settings ids hold 5448 to 5453. They sit inside the uppercase run, so
         * their values fall between NO_DEBUG at 5447 and SHIFT at 5454.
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

        @IdRes
        public static final int VD_Feature_title = 5461;

        @IdRes
        public static final int VD_LIPurpose_title = 5462;

        @IdRes
        public static final int VD_LISwitch_title = 5463;

        @IdRes
        public static final int VD_LI_switch = 5464;


    /**
     * The value jumps from 5464 to 6577 here. The annotation is written fully qualified as
     * androidx.annotation.IdRes, which is the same type as the imported IdRes. From here to
     * zone_name the ids run 451 fields, one value higher per field, up to 7027.
     */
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

    /**
     * sin (6600) is an id constant like its neighbours. It is not a function, so it cannot be
     * called or used in arithmetic as a sine.
     */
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

    /**
     * The tag_ ids take 6667 to 6680 in declaration order. Being compile-time constants, they can
     * be used as keys wherever an int id is expected.
     */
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

    /**
     * The team ids take 6681 to 6687. team1 and team2 fields interleave by name, so team1Name is
     * 6684 and team2Button is 6685.
     */
    @androidx.annotation.IdRes
    public static final int team = 6681;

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
     * The tv_about ids take 6742 to 6750 in order, so tv_aboutN is 6741 + N; for example tv_about5
     * is 6746.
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

    /**
     * The tv_btn ids take 6752 to 6765 in declaration order. Their sub-groups by infix (pc, sdk,
     * vl) are not separate ranges but sit in name order within the run.
     */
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
     * The txt ids run from txt3G4G at 6850 to txt_title at 6907. Names that differ only by a
     * trailing digit hold consecutive values, such as txtTitle 6886, txtTitle1 6887 and txtTitle2
     * 6888.
     */
    @androidx.annotation.IdRes
    public static final int txt3G4G = 6850;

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
     * txt_1 to txt_5 hold 6891 to 6895, so txt_N is 6890 + N.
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
     * v_line and v_line1 to v_line8 hold 6918 to 6926, so v_lineN is 6918 + N for N from 1 to 8.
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

    @androidx.annotation.IdRes
    public static final int vendors_parent_layout = 6953;

    /**
     * From here the ids go back to the imported IdRes annotation and are written with no spaces
     * around the equals sign. Both changes are cosmetic, and the run continues at 6954, right
     * after vendors_parent_layout at 6953.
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

    /**
     * The video_ ids take 6961 to 6980. The BottomHud ids form one stretch from 6962 to 6976, and
     * the TopHud pair holds 6978 and 6979.
     */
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
     * view, view1, view2, view3 and view6 hold 6981 to 6985. Their values are consecutive even
     * though the suffix skips from 3 to 6, so a value cannot be worked out from the digit in the
     * name.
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

    /**
     * The four view_tree ids take 7000 to 7003 in declaration order.
     */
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

    /**
     * zone_name holds 7027, the highest id. The integer holder starts right after it at 7028.
     */
    @IdRes
    public static final int zone_name=7027;
    }
    public static final class layout {
        /**
         * The item_ layouts here run from 7310 to 7336, ending with item_zone_view. The layout_
         * fields follow at 7337 to 7341.
         */
        @LayoutRes
        public static final int item_result = 7310;

        @LayoutRes
        public static final int item_select_category = 7311;

        @LayoutRes
        public static final int item_select_category_2 = 7312;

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

        /**
         * The m3_ layouts take 7342 to 7348, the material_ layouts take 7349 to 7362, and the
         * mtrl_ layouts take 7363 to 7394.
         */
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

        /**
         * The notification layouts take 7396 to 7411. next_material_layout sits just before them
         * at 7395.
         */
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
         * The ot_ layouts take 7413 to 7459 in declaration order. offline_ads_dialog precedes them
         * at 7412, and overlay follows at 7460.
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
         * The player_ layouts take 7461 to 7474, and the preference_ layouts take 7475 to 7490.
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

        /**
         * The last layouts run from progress_list_view at 7491 to view_loading_video at 7506 with
         * no jumps.
         */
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

        @LayoutRes
        public static final int view_loading_video = 7506;
    }

    public static final class drawable {
    /**
     * The abc_ drawables take 4779 to 4857. Numbered suffixes such as _000 and _015 are part of
     * the names, not values; for example abc_btn_check_to_on_mtrl_015 is 4785.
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

    /**
     * The app-named drawables start here at 4858 with add_favorite. A base name and its _pressed
     * twin hold consecutive values, so add_favorite is 4858 and add_favorite_pressed is 4859.
     */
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

    /**
     * Most background_ drawables come in pairs with a _dark_mode twin one value higher, such as
     * background_button 4883 and background_button_dark_mode 4884. Nothing in this class chooses
     * between the two; each is a separate constant.
     */
    @DrawableRes
    public static final int background_blue_lowblue=4879;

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

    /**
     * background_tab (4893) has no _dark_mode twin, unlike background_tab_strip (4894) and its
     * twin (4895). A lookup that adds one to a base value to get the twin would give the wrong
     * drawable here.
     */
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

    /**
     * The btn_checkbox and btn_radio drawables take 4926 to 4933. Their state and animation
     * variants alternate by name rather than by pairing.
     */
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

    /**
     * The button_ drawables take 4934 to 4960. Several have no _dark_mode twin, so a base name and
     * the next value are not always a matching pair; button_alarm is 4934 and button_arrow_left is
     * 4935.
     */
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

    /**
     * The color_ drawables take 4969 to 4976 in base and _dark_mode pairs. Despite the names,
     * these are drawable references, not color ints.
     */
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

    /**
     * The com_mixpanel_android drawables take 4977 to 5006 and close the holder.
     * com_mixpanel_android_logo at 5006 is the highest drawable value.
     */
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
}
