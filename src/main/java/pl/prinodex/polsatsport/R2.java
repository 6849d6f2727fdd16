package pl.prinodex.polsatsport;

import androidx.annotation.StyleableRes;

/**
 * Holds resource ids as constant values that can be used where ordinary variables cannot. Each
 * field is a static final int with a literal initializer, so it is a compile-time constant. That
 * lets it appear in annotation arguments and switch case labels. It also means the value is copied
 * into every class that reads it, so changing a number here has no effect on such callers until
 * they are recompiled.
 */
public final class R2 {
    /**
     * Nested under the same lowercase name as the platform R.styleable, so references read
     * R2.styleable.Name. Names follow the Group_attribute pattern. The part before the first
     * underscore is the attribute group, and an android_ segment marks an attribute from the
     * platform namespace rather than the app or a library. Every value shown is distinct and the
     * whole set covers 9424 through 9672 with no gaps. That gives 249 ids, and a new entry must
     * not reuse any of them.
     */
    public static final class styleable {

        /**
         * The StyleableRes annotation on each field lets lint flag places where one of these ints
         * is passed to a parameter expecting a different kind of resource id. Removing it does not
         * change runtime behaviour, only those checks.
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
         * Single-attribute groups like this one and the next still get their own prefix. Code
         * looks them up by the full name, so merging them into a neighbouring group would break
         * those references.
         */
        @StyleableRes
        public final static int ActionBarLayout_android_layout_gravity = 9453;
        @StyleableRes
        public final static int ActionMenuItemView_android_minWidth = 9454;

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

        @StyleableRes
        public final static int ActivityChooserView_expandActivityOverflowButtonDrawable = 9461;
        @StyleableRes
        public final static int ActivityChooserView_initialActivityCount = 9462;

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
         * Declaration order here does not match value order. The dither id is 9477, then
         * variablePadding 9479 is declared before visible 9478. Nothing may assume that a later
         * field holds a larger value.
         */
        @StyleableRes
        public final static int AnimatedStateListDrawableCompat_android_dither = 9477;
        /**
         * This one sits out of sequence on purpose relative to the line below. 9479 is declared
         * above 9478, and both must stay unique within the 9477 to 9482 block.
         */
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


        @StyleableRes
        public final static int AnimatedStateListDrawableItem_android_id = 9483;
        @StyleableRes
        public final static int AnimatedStateListDrawableItem_android_drawable = 9484;

        /**
         * The transition group also does not follow the obvious pairing. Order here is drawable
         * 9485, toId 9486, fromId 9487, reversible 9488. A lookup written as fromId plus one to
         * reach toId would land on reversible.
         */
        @StyleableRes
        public final static int AnimatedStateListDrawableTransition_android_drawable = 9485;
        @StyleableRes
        public final static int AnimatedStateListDrawableTransition_android_toId = 9486;
        @StyleableRes
        public final static int AnimatedStateListDrawableTransition_android_fromId = 9487;
        @StyleableRes
        public final static int AnimatedStateListDrawableTransition_android_reversible = 9488;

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
         * The AppBarLayout_Layout ids 9502 to 9504 are declared before the AppBarLayoutStates ids
         * 9498 to 9501 even though their values are higher. The two groups interleave by name
         * rather than by number, so any range check over one group must use its own bounds.
         */
        @StyleableRes
        public final static int AppBarLayout_Layout_layout_scrollEffect = 9502;
        @StyleableRes
        public final static int AppBarLayout_Layout_layout_scrollFlags = 9503;
        @StyleableRes
        public final static int AppBarLayout_Layout_layout_scrollInterpolator = 9504;


        /**
         * These four state ids fill the gap between AppBarLayout_statusBarForeground at 9497 and
         * AppBarLayout_Layout_layout_scrollEffect at 9502. With them the block from 9489 to 9504
         * has no holes.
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
         * The android_src entry and srcCompat are separate ids. A lookup for one never returns the
         * other, so code reading both must query each.
         */
        @StyleableRes
        public final static int AppCompatImageView_android_src = 9505;
        @StyleableRes
        public final static int AppCompatImageView_srcCompat = 9506;
        @StyleableRes
        public final static int AppCompatImageView_tint = 9507;
        @StyleableRes
        public final static int AppCompatImageView_tintMode = 9508;


        @StyleableRes
        public final static int AppCompatSeekBar_android_thumb = 9509;
        @StyleableRes
        public final static int AppCompatSeekBar_tickMark = 9510;
        @StyleableRes
        public final static int AppCompatSeekBar_tickMarkTint = 9511;
        @StyleableRes
        public final static int AppCompatSeekBar_tickMarkTintMode = 9512;

        /**
         * Drawable attributes appear here under android_ names and again under the text view group
         * with Compat suffixes. They are independent ids, so handling one spelling does not cover
         * the other.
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
         * This group has 22 entries, 9520 through 9541. The next group starts at 9542, so an
         * attribute inserted here would have to shift every AppCompatTheme value after it.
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
         * This is the largest group, from 9542 to 9668, which is 127 entries. The first two are
         * platform window attributes and carry the android_ prefix. The rest are unprefixed theme
         * attributes in roughly alphabetical order.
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
        /**
         * The color attributes from here to colorSwitchThumbNormal occupy the consecutive values
         * 9592 to 9601, but nothing enforces that. Treat each as an unrelated constant rather than
         * deriving one from another.
         */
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
        /**
         * This attribute's value is read by name like the others. Its id 9658 carries no meaning
         * beyond being unique in this class.
         */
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
         * The same attribute name appears twice in this group. One copy carries the platform
         * namespace at 9669 and one does not at 9670. Code that must honour either spelling has to
         * check both ids.
         */
        @StyleableRes
        public final static int BackgroundStyle_android_selectableItemBackground = 9669;
        @StyleableRes
        public final static int BackgroundStyle_selectableItemBackground = 9670;


        /**
         * This group begins right after the last theme entry, at 9671. Adding an id to any earlier
         * group would change this value and every one before the end of the class.
         */
        @StyleableRes
        public final static int Badge_autoAdjustToWithinGrandparentBounds = 9671;
        /**
         * This is the highest value in the class, 9672. A new constant appended below must take a
         * number not already used above.
         */
        @StyleableRes
        public final static int Badge_backgroundColor = 9672;
    }
}
