package pl.prinodex.polsatsport;
import androidx.annotation.StyleableRes;

/**
 * The class only holds constants in the nested styleable class. Code reads values through
 * R2.styleable and never through an R2 instance.
 */
public final class R2 {

    /**
     * Every field here is a static final int with a constant initializer, so it is a compile-time
     * constant. That lets it appear in switch case labels and annotation arguments. Java also
     * copies the value into each class that reads it, so after a value changes, every class that
     * reads it must be recompiled or it keeps the old number.
     */
    public static final class styleable {

        @StyleableRes
        public static final int CustomAttribute_methodName = 10405;
        @StyleableRes
        public static final int DialogPreference_android_dialogIcon = 10408;
        @StyleableRes
        public static final int DialogPreference_android_dialogLayout = 10411;
        @StyleableRes
        public static final int DialogPreference_android_dialogMessage = 10407;
        /**
         * The six DialogPreference_android_ entries take 10406 to 10411 and the six unprefixed
         * ones take 10412 to 10417. An android_ name and its unprefixed twin, such as dialogIcon
         * 10408 and 10412, are separate values and cannot stand in for each other.
         */
        @StyleableRes
        public static final int DialogPreference_android_dialogTitle = 10406;
        @StyleableRes
        public static final int DialogPreference_android_negativeButtonText = 10410;
        @StyleableRes
        public static final int DialogPreference_android_positiveButtonText = 10409;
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
         * DockedToolbar takes 10418 to 10420, and DrawerArrowToggle follows with eight values,
         * 10421 to 10428.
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
         * The same attribute name gets a different value in each group. elevation is 10429 here,
         * 10432 in ExtendedFloatingActionButton and 10446 in FloatingActionButton. A constant is
         * only correct together with its own group prefix.
         */
        @StyleableRes
        public static final int DrawerLayout_elevation = 10429;
        /**
         * EditTextPreference has the single entry 10430, between DrawerLayout and
         * ExtendedFloatingActionButton.
         */
        @StyleableRes
        public static final int EditTextPreference_useSimpleSummaryProvider = 10430;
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
        /**
         * The Behavior_Layout entries, 10438 and 10439, are declared with and numbered straight
         * after ExtendedFloatingActionButton, whose own entries end at 10437. They are still a
         * separate group.
         */
        @StyleableRes
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 10438;
        @StyleableRes
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 10439;
        /**
         * The height value, 10440, is one below the width value, 10441. Keep the two apart when
         * reading a ratio.
         */
        @StyleableRes
        public static final int FixedAspectRatioImageView_aspectRatioHeight = 10440;
        @StyleableRes
        public static final int FixedAspectRatioImageView_aspectRatioWidth = 10441;
        /**
         * FloatingActionButton takes the seventeen values 10442 to 10458, and its
         * Behavior_Layout_behavior_autoHide follows at 10459.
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
         * FloatingToolbar takes 10460 to 10464. FlowLayout follows at 10465 and 10466.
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
         * FontFamily fills 10467 to 10473 in declaration order, seven entries.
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
        @StyleableRes
        public static final int FontFamilyFont_android_font = 10474;
        /**
         * Numeric order within a group does not follow declaration order. In FontFamilyFont the
         * android_ entries run font 10474, fontWeight 10475, fontStyle 10476, ttcIndex 10477,
         * fontVariationSettings 10478. Code that assumes the next field is the previous value plus
         * one reads the wrong attribute.
         */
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
         * ForegroundLinearLayout takes 10484 to 10486. Its android_foreground and unprefixed
         * foregroundInsidePadding are different attributes, not twins.
         */
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foreground = 10484;
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foregroundGravity = 10485;
        @StyleableRes
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 10486;
        /**
         * Fragment declares name 10487, id 10488 and tag 10489, so here declaration order and
         * numeric order agree. FragmentContainerView continues with name 10490 and tag 10491 and
         * has no id entry.
         */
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
         * FrameSquareLayout takes 10492 to 10494. ratio_x and ratio_y are the separate values
         * 10493 and 10494.
         */
        @StyleableRes
        public static final int FrameSquareLayout_dimension = 10492;
        @StyleableRes
        public static final int FrameSquareLayout_ratio_x = 10493;
        @StyleableRes
        public static final int FrameSquareLayout_ratio_y = 10494;
        /**
         * GradientColor spans 10495 to 10506, but declaration order jumps between those values:
         * centerColor 10502, centerX 10498, endColor 10496, startColor 10495. Look values up by
         * name and never by position in this list.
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
         * GradientColorItem follows GradientColor directly, with color 10507 and offset 10508.
         */
        @StyleableRes
        public static final int GradientColorItem_android_color = 10507;
        @StyleableRes
        public static final int GradientColorItem_android_offset = 10508;
        /**
         * ImageFilterView holds fourteen consecutive values, 10509 to 10522, in declaration order.
         */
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
         * InfiniteRecyclerView has a single entry, 10523, between ImageFilterView and Insets.
         */
        @StyleableRes
        public static final int InfiniteRecyclerView_irv_visible_threshold = 10523;
        /**
         * Insets covers 10524 to 10532. It has a paddingStart entry, 10531, but no matching
         * marginStart or paddingEnd entry in this group.
         */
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
        @StyleableRes
        public static final int KeyAttribute_android_alpha = 10533;
        /**
         * KeyAttribute runs from 10533 to 10551. The twelve android_ entries fill 10533 to 10544
         * out of declaration order, for example alpha 10533, transformPivotX 10534 and elevation
         * 10544. The unprefixed entries then run in order from curveFit 10545 to
         * transitionPathRotate 10551.
         */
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
         * KeyCycle takes 10552 to 10572, twenty-one entries. Here the android_ entries are
         * numbered in declaration order, unlike KeyAttribute, so the two groups' offsets do not
         * line up.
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
         * KeyPosition fills 10573 to 10584 in declaration order, twelve entries.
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
         * KeyTimeCycle takes 10585 to 10605. It has waveDecay at 10601, which KeyCycle lacks, so
         * same-named wave entries sit at different offsets in the two groups.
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
         * KeyTrigger takes thirteen values, 10606 to 10618, in declaration order.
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
         * Layout starts at 10619. Its android_ entries run orientation 10619 to layout_marginEnd
         * 10627 in declaration order, and the unprefixed entries continue from
         * barrierAllowsGoneWidgets 10628.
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
        /**
         * Each constraint side has its own creator entry, for example Baseline 10636 and Bottom
         * 10640. These are distinct values from the toXOf entries that follow them.
         */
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
        /**
         * The three guide entries, begin 10649, end 10650 and percent 10651, are separate values.
         */
        @StyleableRes
        public static final int Layout_layout_constraintGuide_begin = 10649;
        @StyleableRes
        public static final int Layout_layout_constraintGuide_end = 10650;
        @StyleableRes
        public static final int Layout_layout_constraintGuide_percent = 10651;
        /**
         * The plain constraintHeight entry, 10652, is separate from the default, max, min and
         * percent entries, 10653 to 10656.
         */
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
    }
}
