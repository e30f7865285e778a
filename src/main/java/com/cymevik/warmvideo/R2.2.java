package com.cymevik.warmvideo;

/**
 * Every field in this class is a public static final int set from a literal, which makes it a
 * compile-time constant. The compiler copies the number into each class that reads it, so changing
 * a value here has no effect on already compiled callers until they are rebuilt. Because they are
 * constants, these fields can also appear in annotation arguments and switch case labels.
 */
public final class R2 {
  /**
   * The style values form one unbroken run from 4865 to 5062. That is 5062 - 4865 + 1 = 198
   * numbers for 198 fields, so each value is used exactly once and none is skipped. The run ends
   * well below the styleable run, which starts at 6359, so a style value never equals a styleable
   * value in this class.
   */
  public static final class style {
    /**
     * A field's position in the source does not give its number. Several later fields hold smaller
     * values than earlier ones, so look a constant up by name and never work it out from its
     * neighbours.
     */
    public static final int ActivityTranslucent = 4865;
    public static final int AlertDialog_AppCompat = 4866;
    public static final int AlertDialog_AppCompat_Light = 4867;
    public static final int Animation_AppCompat_Dialog = 4868;
    public static final int Animation_AppCompat_DropDownUp = 4869;
    public static final int Animation_AppCompat_Tooltip = 4870;
    public static final int Animation_Design_BottomSheetDialog = 4871;
    public static final int AppTheme = 4872;
    public static final int AppTheme_AppBarOverlay = 4873;
    public static final int AppTheme_PopupOverlay = 4874;
    public static final int Base_AlertDialog_AppCompat = 4875;
    public static final int Base_AlertDialog_AppCompat_Light = 4876;
    public static final int Base_Animation_AppCompat_Dialog = 4877;
    public static final int Base_Animation_AppCompat_DropDownUp = 4878;
    public static final int Base_Animation_AppCompat_Tooltip = 4879;
    public static final int Base_CardView = 4880;
    /**
     * This field holds 4882 but sits above the 4881 entry. Moving or renaming either one must keep
     * both numbers, or code that compiled against them will point at a different entry.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 4882;
    public static final int Base_DialogWindowTitle_AppCompat = 4881;
    public static final int Base_TextAppearance_AppCompat = 4883;
    public static final int Base_TextAppearance_AppCompat_Body1 = 4884;
    public static final int Base_TextAppearance_AppCompat_Body2 = 4885;
    public static final int Base_TextAppearance_AppCompat_Button = 4886;
    public static final int Base_TextAppearance_AppCompat_Caption = 4887;
    public static final int Base_TextAppearance_AppCompat_Display1 = 4888;
    public static final int Base_TextAppearance_AppCompat_Display2 = 4889;
    public static final int Base_TextAppearance_AppCompat_Display3 = 4890;
    public static final int Base_TextAppearance_AppCompat_Display4 = 4891;
    public static final int Base_TextAppearance_AppCompat_Headline = 4892;
    public static final int Base_TextAppearance_AppCompat_Inverse = 4893;
    public static final int Base_TextAppearance_AppCompat_Large = 4894;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 4895;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 4896;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 4897;
    public static final int Base_TextAppearance_AppCompat_Medium = 4898;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 4899;
    public static final int Base_TextAppearance_AppCompat_Menu = 4900;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 4901;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 4902;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 4903;
    public static final int Base_TextAppearance_AppCompat_Small = 4904;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 4905;
    public static final int Base_TextAppearance_AppCompat_Subhead = 4906;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 4907;
    public static final int Base_TextAppearance_AppCompat_Title = 4908;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 4909;
    public static final int Base_TextAppearance_AppCompat_Tooltip = 4910;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 4911;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 4912;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 4913;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 4914;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 4915;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 4916;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 4917;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 4918;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 4919;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 4920;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 4921;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 4922;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 4923;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 4924;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 4925;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 4926;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 4927;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 4928;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 4929;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 4930;
    /**
     * The ThemeOverlay entries (4962 to 4970) come before the Theme entries (4931 to 4961) in the
     * source but take higher values. Inserting a field here and renumbering by source position
     * would shift both groups.
     */
    public static final int Base_ThemeOverlay_AppCompat = 4962;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 4963;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 4964;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 4965;
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 4966;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 4967;
    public static final int Base_ThemeOverlay_AppCompat_Light = 4968;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 4969;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 4970;
    public static final int Base_Theme_AppCompat = 4931;
    public static final int Base_Theme_AppCompat_CompactMenu = 4932;
    public static final int Base_Theme_AppCompat_Dialog = 4933;
    /**
     * DialogWhenLarge is 4937, above the Dialog_Alert, FixedSize and MinWidth entries below it
     * (4934 to 4936). The same pattern repeats at 91, 99 and 108.
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 4937;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 4934;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 4935;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 4936;
    public static final int Base_Theme_AppCompat_Light = 4938;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 4939;
    public static final int Base_Theme_AppCompat_Light_Dialog = 4940;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 4944;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 4941;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 4942;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 4943;
    public static final int Base_Theme_MaterialComponents = 4945;
    public static final int Base_Theme_MaterialComponents_Bridge = 4946;
    public static final int Base_Theme_MaterialComponents_CompactMenu = 4947;
    public static final int Base_Theme_MaterialComponents_Dialog = 4948;
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 4952;
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 4949;
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 4950;
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 4951;
    public static final int Base_Theme_MaterialComponents_Light = 4953;
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 4954;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 4955;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4956;
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 4957;
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 4961;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 4958;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 4959;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 4960;
    /**
     * In the V14 group the ThemeOverlay entries (4978, 4979) are declared first but numbered after
     * the Theme entries (4971 to 4977). The V21 and V7 groups at 121 and 135 do the same.
     */
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 4978;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 4979;
    public static final int Base_V14_Theme_MaterialComponents = 4971;
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 4972;
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 4973;
    public static final int Base_V14_Theme_MaterialComponents_Light = 4974;
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 4975;
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4976;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 4977;
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 4984;
    public static final int Base_V21_Theme_AppCompat = 4980;
    public static final int Base_V21_Theme_AppCompat_Dialog = 4981;
    public static final int Base_V21_Theme_AppCompat_Light = 4982;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 4983;
    public static final int Base_V22_Theme_AppCompat = 4985;
    public static final int Base_V22_Theme_AppCompat_Light = 4986;
    public static final int Base_V23_Theme_AppCompat = 4987;
    public static final int Base_V23_Theme_AppCompat_Light = 4988;
    public static final int Base_V26_Theme_AppCompat = 4989;
    public static final int Base_V26_Theme_AppCompat_Light = 4990;
    public static final int Base_V26_Widget_AppCompat_Toolbar = 4991;
    public static final int Base_V28_Theme_AppCompat = 4992;
    public static final int Base_V28_Theme_AppCompat_Light = 4993;
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 4998;
    public static final int Base_V7_Theme_AppCompat = 4994;
    public static final int Base_V7_Theme_AppCompat_Dialog = 4995;
    public static final int Base_V7_Theme_AppCompat_Light = 4996;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 4997;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 4999;
    public static final int Base_V7_Widget_AppCompat_EditText = 5000;
    public static final int Base_V7_Widget_AppCompat_Toolbar = 5001;
    public static final int Base_Widget_AppCompat_ActionBar = 5002;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 5003;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 5004;
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 5005;
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 5006;
    public static final int Base_Widget_AppCompat_ActionButton = 5007;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 5008;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 5009;
    public static final int Base_Widget_AppCompat_ActionMode = 5010;
    public static final int Base_Widget_AppCompat_ActivityChooserView = 5011;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 5012;
    public static final int Base_Widget_AppCompat_Button = 5013;
    /**
     * ButterBar and ButtonBar_AlertDialog (5019, 5020) are declared before the Button_* entries,
     * which take the lower numbers 5014 to 5018.
     */
    public static final int Base_Widget_AppCompat_ButtonBar = 5019;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 5020;
    public static final int Base_Widget_AppCompat_Button_Borderless = 5014;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 5015;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 5016;
    public static final int Base_Widget_AppCompat_Button_Colored = 5017;
    public static final int Base_Widget_AppCompat_Button_Small = 5018;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 5021;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 5022;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 5023;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 5024;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 5025;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 5026;
    public static final int Base_Widget_AppCompat_EditText = 5027;
    public static final int Base_Widget_AppCompat_ImageButton = 5028;
    public static final int Base_Widget_AppCompat_Light_ActionBar = 5029;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 5030;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 5031;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 5032;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 5033;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 5034;
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 5035;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 5036;
    public static final int Base_Widget_AppCompat_ListMenuView = 5037;
    public static final int Base_Widget_AppCompat_ListPopupWindow = 5038;
    public static final int Base_Widget_AppCompat_ListView = 5039;
    public static final int Base_Widget_AppCompat_ListView_DropDown = 5040;
    public static final int Base_Widget_AppCompat_ListView_Menu = 5041;
    public static final int Base_Widget_AppCompat_PopupMenu = 5042;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 5043;
    public static final int Base_Widget_AppCompat_PopupWindow = 5044;
    public static final int Base_Widget_AppCompat_ProgressBar = 5045;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 5046;
    public static final int Base_Widget_AppCompat_RatingBar = 5047;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 5048;
    public static final int Base_Widget_AppCompat_RatingBar_Small = 5049;
    public static final int Base_Widget_AppCompat_SearchView = 5050;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 5051;
    public static final int Base_Widget_AppCompat_SeekBar = 5052;
    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 5053;
    public static final int Base_Widget_AppCompat_Spinner = 5054;
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 5055;
    public static final int Base_Widget_AppCompat_TextView = 5056;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 5057;
    public static final int Base_Widget_AppCompat_Toolbar = 5058;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 5059;
    public static final int Base_Widget_Design_TabLayout = 5060;
    public static final int Base_Widget_MaterialComponents_Chip = 5061;
    public static final int Base_Widget_MaterialComponents_TextInputEditText = 5062;
  }

  /**
   * The styleable values form one unbroken run from 6359 to 6444. That is 6444 - 6359 + 1 = 86
   * numbers for 86 fields, with no value repeated or skipped. This class declares only these int
   * constants and no int[] attribute groups.
   */
  public static final class styleable {
    /**
     * The run begins partway through the TextInputLayout group. Any entry of that group with a
     * lower number does not appear in this class, so do not assume each listed prefix starts at
     * its own first attribute.
     */
    public static final int TextInputLayout_helperText = 6359;
    public static final int TextInputLayout_helperTextEnabled = 6360;
    public static final int TextInputLayout_helperTextTextAppearance = 6361;
    public static final int TextInputLayout_hintAnimationEnabled = 6362;
    public static final int TextInputLayout_hintEnabled = 6363;
    public static final int TextInputLayout_hintTextAppearance = 6364;
    public static final int TextInputLayout_passwordToggleContentDescription = 6365;
    public static final int TextInputLayout_passwordToggleDrawable = 6366;
    public static final int TextInputLayout_passwordToggleEnabled = 6367;
    public static final int TextInputLayout_passwordToggleTint = 6368;
    public static final int TextInputLayout_passwordToggleTintMode = 6369;
    public static final int ThemeEnforcement_android_textAppearance = 6370;
    public static final int ThemeEnforcement_enforceMaterialTheme = 6371;
    public static final int ThemeEnforcement_enforceTextAppearance = 6372;
    public static final int Toolbar_android_gravity = 6373;
    public static final int Toolbar_android_minHeight = 6374;
    public static final int Toolbar_buttonGravity = 6375;
    public static final int Toolbar_collapseContentDescription = 6376;
    public static final int Toolbar_collapseIcon = 6377;
    public static final int Toolbar_contentInsetEnd = 6378;
    public static final int Toolbar_contentInsetEndWithActions = 6379;
    public static final int Toolbar_contentInsetLeft = 6380;
    public static final int Toolbar_contentInsetRight = 6381;
    public static final int Toolbar_contentInsetStart = 6382;
    public static final int Toolbar_contentInsetStartWithNavigation = 6383;
    public static final int Toolbar_logo = 6384;
    public static final int Toolbar_logoDescription = 6385;
    public static final int Toolbar_maxButtonHeight = 6386;
    public static final int Toolbar_menu = 6387;
    public static final int Toolbar_navigationContentDescription = 6388;
    public static final int Toolbar_navigationIcon = 6389;
    public static final int Toolbar_popupTheme = 6390;
    public static final int Toolbar_subtitle = 6391;
    public static final int Toolbar_subtitleTextAppearance = 6392;
    public static final int Toolbar_subtitleTextColor = 6393;
    public static final int Toolbar_title = 6394;
    public static final int Toolbar_titleMargin = 6395;
    public static final int Toolbar_titleMarginBottom = 6396;
    public static final int Toolbar_titleMarginEnd = 6397;
    public static final int Toolbar_titleMarginStart = 6398;
    public static final int Toolbar_titleMarginTop = 6399;
    public static final int Toolbar_titleMargins = 6400;
    public static final int Toolbar_titleTextAppearance = 6401;
    public static final int Toolbar_titleTextColor = 6402;
    /**
     * The names srlFloorRage, srlMaxRage and srlRefreshRage must stay spelled as they are. Any
     * class that refers to them by name stops compiling if they are corrected or renamed.
     */
    public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 6403;
    public static final int TwoLevelHeader_srlEnableTwoLevel = 6404;
    public static final int TwoLevelHeader_srlFloorDuration = 6405;
    public static final int TwoLevelHeader_srlFloorRage = 6406;
    public static final int TwoLevelHeader_srlMaxRage = 6407;
    public static final int TwoLevelHeader_srlRefreshRage = 6408;
    public static final int VideoView_enableAudioFocus = 6409;
    public static final int VideoView_looping = 6410;
    public static final int VideoView_playerBackgroundColor = 6411;
    public static final int VideoView_screenScaleType = 6412;
    /**
     * The View and ViewBackgroundHelper entries interleave by number. View takes 6413 to 6417 and
     * is declared after ViewBackgroundHelper (6418 to 6420), ViewPager2 (6421) and ViewStubCompat
     * (6422 to 6424).
     */
    public static final int ViewBackgroundHelper_android_background = 6418;
    public static final int ViewBackgroundHelper_backgroundTint = 6419;
    public static final int ViewBackgroundHelper_backgroundTintMode = 6420;
    public static final int ViewPager2_android_orientation = 6421;
    public static final int ViewStubCompat_android_id = 6422;
    /**
     * android_inflatedId is 6424 and android_layout below it is 6423. Reordering these two lines
     * is harmless, but swapping their values changes which entry each name refers to.
     */
    public static final int ViewStubCompat_android_inflatedId = 6424;
    public static final int ViewStubCompat_android_layout = 6423;
    /**
     * Within View, android_theme is 6413 and comes before android_focusable at 6414, even though
     * focusable is declared first.
     */
    public static final int View_android_focusable = 6414;
    public static final int View_android_theme = 6413;
    public static final int View_paddingEnd = 6415;
    public static final int View_paddingStart = 6416;
    public static final int View_theme = 6417;
    public static final int WaveSwipeHeader_wshAccentColor = 6425;
    public static final int WaveSwipeHeader_wshPrimaryColor = 6426;
    public static final int WaveSwipeHeader_wshShadowColor = 6427;
    public static final int WaveSwipeHeader_wshShadowRadius = 6428;
    /**
     * These lowercase prefixed names are kept exactly as written, starting with a lowercase letter
     * unlike the other groups. They close the run at 6444, so a new entry appended after them
     * would take 6445 without moving any existing value.
     */
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 6429;
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 6430;
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 6431;
    public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 6432;
    public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 6433;
    public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 6434;
    public static final int ucrop_UCropView_ucrop_dimmed_color = 6435;
    public static final int ucrop_UCropView_ucrop_frame_color = 6436;
    public static final int ucrop_UCropView_ucrop_frame_stroke_size = 6437;
    public static final int ucrop_UCropView_ucrop_grid_color = 6438;
    public static final int ucrop_UCropView_ucrop_grid_column_count = 6439;
    public static final int ucrop_UCropView_ucrop_grid_row_count = 6440;
    public static final int ucrop_UCropView_ucrop_grid_stroke_size = 6441;
    public static final int ucrop_UCropView_ucrop_show_frame = 6442;
    public static final int ucrop_UCropView_ucrop_show_grid = 6443;
    public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 6444;
  }
}
