package pl.prinodex.polsatsport;

import androidx.annotation.StyleableRes;

/*
 * Styleable attribute index constants used to look up values in a TypedArray,
 * covering layout, linear layout, progress indicator, list preference, loading,
 * Material component, menu and motion attributes.
 */
public final class R2 {
    /**
     * Every constant in this class shares one increasing sequence, and each group takes a
     * contiguous block right after the previous one. For example, LgDualScreenBaseButton ends at
     * 10695 and LinearLayoutCompat starts at 10696. As static final ints these are compile-time
     * constants copied into the code that uses them, so a change here only reaches callers that
     * are recompiled.
     */
    public static final class styleable {
        /**
         * StyleableRes lets lint flag an int passed to a TypedArray getter that is not declared as
         * a styleable index. It does not check that the value belongs to the group being read.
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
        /**
         * The Layout group's unprefixed entries follow name order, with
         * layout_wrapBehaviorInParent at 10689 just before maxHeight at 10690 and minWidth last at
         * 10693.
         */
        @StyleableRes
        public static final int Layout_maxHeight = 10690;
        @StyleableRes
        public static final int Layout_maxWidth = 10691;
        @StyleableRes
        public static final int Layout_minHeight = 10692;
        @StyleableRes
        public static final int Layout_minWidth = 10693;
        @StyleableRes
        public static final int LgDualScreenBaseButton_active_icon_color = 10694;
        @StyleableRes
        public static final int LgDualScreenBaseButton_icon_color = 10695;
        /**
         * LinearLayoutCompat_Layout occupies 10705 to 10708 in the order gravity, width, height,
         * weight, which is not alphabetical. Measured from the group's first value, the positions
         * are gravity 0, width 1, height 2, weight 3. Sorting or regrouping these lines by name
         * must leave every value untouched.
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
         * The LinearLayoutCompat group runs from android_gravity at 10696 to showDividers at
         * 10704. Its android_ entries hold the five lowest values, 10696 to 10700, and the rest
         * follow from 10701. The values decide which slot each constant reads, not the order of
         * the lines.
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
         * MaterialButton's android_ entries take 10747 to 10753, ahead of backgroundTint at 10754.
         * Among themselves they follow neither name nor line order: checked is 10748 and checkable
         * is 10753. Reading checked with the checkable constant reads a neighbouring slot and
         * raises no error.
         */
        @StyleableRes
        public static final int MaterialButton_android_background = 10747;
        @StyleableRes
        public static final int MaterialButton_android_checkable = 10753;
        @StyleableRes
        public static final int MaterialButton_android_checked = 10748;
        /**
         * The inset entries run left 10749, right 10750, top 10751, bottom 10752, the reverse of
         * how bottom and left sit in this listing.
         */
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
         * MaterialButtonGroup and MaterialButtonToggleGroup share enabled, spacing,
         * innerCornerSize and the shape attributes but number them differently. enabled is 10771
         * here and 10777 in the toggle group, so the two sets are not interchangeable.
         */
        @StyleableRes
        public static final int MaterialButtonGroup_android_enabled = 10771;
        @StyleableRes
        public static final int MaterialButtonGroup_android_spacing = 10772;
        @StyleableRes
        public static final int MaterialButtonGroup_buttonSizeChange = 10773;
        @StyleableRes
        public static final int MaterialButtonGroup_innerCornerSize = 10774;
        /**
         * The same attribute name gets a separate value in every group that declares it.
         * shapeAppearance is 10766 for MaterialButton, 10775 here, 10782 for
         * MaterialButtonToggleGroup and 10814 for MaterialCardView. Use the constant of the group
         * whose attributes were obtained into the TypedArray.
         */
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
         * The inset entries run left 10796, right 10797, top 10798, bottom 10799, not in name
         * order. The item attributes then continue from itemFillColor at 10800.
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
        /**
         * state_error and state_indeterminate form their own two-slot group at 10830 and 10831. It
         * is separate from MaterialCheckBox, which ends at useMaterialThemeColors 10829.
         */
        @StyleableRes
        public static final int MaterialCheckBoxStates_state_error = 10830;
        @StyleableRes
        public static final int MaterialCheckBoxStates_state_indeterminate = 10831;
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
         * letterSpacing at 10850 comes before fontVariationSettings at 10851 and lineHeight at
         * 10852, and the unprefixed fontVariationSettings and lineHeight take 10853 and 10854. The
         * android_ and unprefixed forms of one name are distinct slots and are not
         * interchangeable.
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
         * android_textAppearance is 10855 and android_lineHeight is 10856, the reverse of their
         * line order, with the unprefixed lineHeight last at 10857.
         */
        @StyleableRes
        public static final int MaterialTextView_android_lineHeight = 10856;
        @StyleableRes
        public static final int MaterialTextView_android_textAppearance = 10855;
        @StyleableRes
        public static final int MaterialTextView_lineHeight = 10857;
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
         * MenuGroup spans 10866 to 10871 in the order enabled, id, visible, menuCategory,
         * orderInCategory, checkableBehavior. checkableBehavior is the last slot even though its
         * line comes first here.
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
        @StyleableRes
        public static final int MenuItem_actionLayout = 10885;
        @StyleableRes
        public static final int MenuItem_actionProviderClass = 10886;
        @StyleableRes
        public static final int MenuItem_actionViewClass = 10887;
        @StyleableRes
        public static final int MenuItem_alphabeticModifiers = 10888;
        /**
         * In MenuItem the android_ entries fill 10872 to 10884, with icon lowest and onClick
         * highest, before actionLayout at 10885. A value pasted under the wrong name still
         * compiles and still satisfies StyleableRes, so a mismatch only shows up as a wrong value
         * at runtime.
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
         * MotionEffect entries run 10920 to 10927 in name order. MotionHelper's onHide and onShow
         * follow directly at 10928 and 10929.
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
         * MotionLabel starts right after MotionHelper_onShow at 10929. So textSize at 10930 is the
         * group's first slot, and typeface, textStyle, textColor, gravity, text, shadowRadius,
         * fontFamily and autoSizeTextType follow in that order up to 10938.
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
    }
}
