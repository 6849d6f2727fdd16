package pl.prinodex.polsatsport;

import androidx.annotation.StyleRes;

/*
 * Nested style holder listing style resource identifiers for text appearances and theme overlays.
 */
public final class R2
{
    /**
     * Fields are reached as R2.style.Name. The class holds only static constants and no state, so
     * nothing here depends on call order or threads.
     */
    public static final class style
    {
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
         * The Compat names carry on the same run with no gap: the previous field is 8668 and this
         * one is 8669. The prefix change therefore gives no numeric boundary inside the
         * TextAppearance group.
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
         * In this stretch each base name is followed by its _Emphasized variant at base plus one.
         * For example, BodyLarge is 8690 and BodyLarge_Emphasized is 8691, so here the base names
         * hold the even values 8690 to 8718. This pairing is a fact of the listed numbers, not a
         * rule any code enforces. Editing one entry breaks it for everything after.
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
         * The Material3 names repeat the base and _Emphasized pairing from 8722 to 8745.
         * MaterialTimePicker_Title and the three Search entries (8746 to 8749) have no pair. After
         * them, TitleLarge resumes the even base at 8750.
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
         * The MaterialComponents names (8756 to 8772) have no _Emphasized variants, so from here
         * the values go up by one per name without pairing.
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
        /**
         * These three entries close the TextAppearance group at 8775. Every TextAppearance field
         * lies in 8623..8775, which is 153 values and 153 fields, with no holes.
         */
        public static final @StyleRes int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 8773;
        public static final @StyleRes int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 8774;
        public static final @StyleRes int TextAppearance_Widget_AppCompat_Toolbar_Title = 8775;
        /**
         * The numbering jumps here from 8775 to 8884, so the 108 values 8776 to 8883 have no field
         * in this class. Code must not assume the ids are contiguous. A loop from the lowest to
         * the highest value would pass through numbers that match no name.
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
         * The Material3 overlays follow the five AppCompat overlays and one Design overlay without
         * a gap: the last of those is 8893 and this one is 8894.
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
        /**
         * The three DynamicColors entries sit in a row (8924 to 8926). Their names differ only in
         * the last word, so an error in that word gives a valid id for the wrong overlay and does
         * not fail to compile.
         */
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
        /**
         * This is the highest value in the class, 8955. Adding a field with a larger number moves
         * the upper bound that any range check over ThemeOverlay ids relies on.
         */
        public static final @StyleRes int ThemeOverlay_Material3_SplitButton_IconButton_Filled_Tonal = 8955;

    }
}
