package com.cymevik.warmvideo;

// Nested style resource id constants, which name theme, widget and text appearance
// styles by integer value.
public final class R2 {

    /**
     * Every field is a static final int set from a literal, so each one is a compile-time
     * constant. Java copies the value into every class that reads it, and the field may serve as a
     * switch case label or an annotation argument. A changed value here does not reach already
     * compiled callers until they are rebuilt. The ids are bare ints with no distinct type, so
     * passing one where some other kind of id is expected still compiles.
     */
    public static final class style {
        /**
         * This is the first id of the block. The 291 fields below use every value from 0x13c7
         * through 0x14e9 exactly once, since 0x14e9 − 0x13c7 = 0x122 = 290, plus one. The block
         * therefore has no gaps and no duplicates. A new entry must take a value outside this
         * range, or it will share an id with an existing style.
         */
        public static final int Base_Widget_MaterialComponents_TextInputLayout=0x000013c7;
        public static final int BottomPopupAnimation=0x000013c8;
        public static final int CardView=0x000013c9;
        public static final int CardView_Dark=0x000013ca;
        public static final int CardView_Light=0x000013cb;
        public static final int ChatRoomBaseFragmentDialogTheme=0x000013cc;
        public static final int DialogStyle=0x000013cd;
        public static final int DialogStyle_Dark_Background=0x000013ce;
        public static final int DialogTransparent=0x000013cf;
        public static final int Dialog_Msg=0x000013d0;
        public static final int HorizontalDivideLine=0x000013d1;
        /**
         * Dracula and Zhihu come as separate fields with adjacent ids: 0x13d2 and 0x13d3 here,
         * 0x13ef and 0x13f0 for Popup_, and 0x149c and 0x149d for Toolbar_. Choosing one of a pair
         * means naming that exact field. Nothing here maps one member of a pair to the other.
         */
        public static final int Matisse_Dracula=0x000013d2;
        public static final int Matisse_Zhihu=0x000013d3;
        public static final int MyDialogStyle=0x000013d4;
        public static final int Permission=0x000013d5;
        public static final int Permission_MatchParent=0x000013d6;
        public static final int Permission_Theme=0x000013d7;
        public static final int Permission_Theme_Activity=0x000013d8;
        public static final int Permission_Theme_Activity_Transparent=0x000013d9;
        public static final int Permission_Theme_Dialog=0x000013da;
        public static final int Permission_Theme_Dialog_Transparent=0x000013db;
        public static final int Permission_Theme_Dialog_Wait=0x000013dc;
        public static final int Permission_Widget=0x000013dd;
        public static final int Permission_Widget_Progress=0x000013de;
        public static final int Permission_Widget_Progress_Wait=0x000013df;
        public static final int Permission_WrapContent=0x000013e0;
        public static final int Platform_AppCompat=0x000013e1;
        public static final int Platform_AppCompat_Light=0x000013e2;
        public static final int Platform_MaterialComponents=0x000013e3;
        public static final int Platform_MaterialComponents_Dialog=0x000013e4;
        public static final int Platform_MaterialComponents_Light=0x000013e5;
        public static final int Platform_MaterialComponents_Light_Dialog=0x000013e6;
        public static final int Platform_ThemeOverlay_AppCompat=0x000013e7;
        public static final int Platform_ThemeOverlay_AppCompat_Dark=0x000013e8;
        public static final int Platform_ThemeOverlay_AppCompat_Light=0x000013e9;
        public static final int Platform_V21_AppCompat=0x000013ea;
        public static final int Platform_V21_AppCompat_Light=0x000013eb;
        public static final int Platform_V25_AppCompat=0x000013ec;
        public static final int Platform_V25_AppCompat_Light=0x000013ed;
        public static final int Platform_Widget_AppCompat_Spinner=0x000013ee;
        public static final int Popup_Dracula=0x000013ef;
        public static final int Popup_Zhihu=0x000013f0;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat=0x000013f1;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=0x000013f2;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=0x000013f3;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=0x000013f4;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=0x000013f5;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=0x000013f6;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=0x000013f7;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=0x000013f8;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=0x000013f9;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=0x000013fa;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=0x000013fb;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=0x000013fc;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=0x000013fd;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=0x000013fe;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=0x000013ff;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton=0x00001400;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=0x00001401;
        public static final int SoundEffectFragmentTitle=0x00001402;
        /**
         * The TextAppearance_ fields cover 0x1403 through 0x1456 in one contiguous run. Every
         * value in that run matches the listing order.
         */
        public static final int TextAppearance_AppCompat=0x00001403;
        public static final int TextAppearance_AppCompat_Body1=0x00001404;
        public static final int TextAppearance_AppCompat_Body2=0x00001405;
        public static final int TextAppearance_AppCompat_Button=0x00001406;
        public static final int TextAppearance_AppCompat_Caption=0x00001407;
        public static final int TextAppearance_AppCompat_Display1=0x00001408;
        public static final int TextAppearance_AppCompat_Display2=0x00001409;
        public static final int TextAppearance_AppCompat_Display3=0x0000140a;
        public static final int TextAppearance_AppCompat_Display4=0x0000140b;
        public static final int TextAppearance_AppCompat_Headline=0x0000140c;
        public static final int TextAppearance_AppCompat_Inverse=0x0000140d;
        public static final int TextAppearance_AppCompat_Large=0x0000140e;
        public static final int TextAppearance_AppCompat_Large_Inverse=0x0000140f;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=0x00001410;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title=0x00001411;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x00001412;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x00001413;
        public static final int TextAppearance_AppCompat_Medium=0x00001414;
        public static final int TextAppearance_AppCompat_Medium_Inverse=0x00001415;
        public static final int TextAppearance_AppCompat_Menu=0x00001416;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle=0x00001417;
        public static final int TextAppearance_AppCompat_SearchResult_Title=0x00001418;
        public static final int TextAppearance_AppCompat_Small=0x00001419;
        public static final int TextAppearance_AppCompat_Small_Inverse=0x0000141a;
        public static final int TextAppearance_AppCompat_Subhead=0x0000141b;
        public static final int TextAppearance_AppCompat_Subhead_Inverse=0x0000141c;
        public static final int TextAppearance_AppCompat_Title=0x0000141d;
        public static final int TextAppearance_AppCompat_Title_Inverse=0x0000141e;
        public static final int TextAppearance_AppCompat_Tooltip=0x0000141f;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=0x00001420;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x00001421;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x00001422;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=0x00001423;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x00001424;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x00001425;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=0x00001426;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=0x00001427;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=0x00001428;
        public static final int TextAppearance_AppCompat_Widget_Button=0x00001429;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=0x0000142a;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored=0x0000142b;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse=0x0000142c;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem=0x0000142d;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=0x0000142e;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=0x0000142f;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=0x00001430;
        public static final int TextAppearance_AppCompat_Widget_Switch=0x00001431;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0x00001432;
        public static final int TextAppearance_Compat_Notification=0x00001433;
        public static final int TextAppearance_Compat_Notification_Info=0x00001434;
        public static final int TextAppearance_Compat_Notification_Info_Media=0x00001435;
        public static final int TextAppearance_Compat_Notification_Line2=0x00001436;
        public static final int TextAppearance_Compat_Notification_Line2_Media=0x00001437;
        public static final int TextAppearance_Compat_Notification_Media=0x00001438;
        public static final int TextAppearance_Compat_Notification_Time=0x00001439;
        public static final int TextAppearance_Compat_Notification_Time_Media=0x0000143a;
        public static final int TextAppearance_Compat_Notification_Title=0x0000143b;
        public static final int TextAppearance_Compat_Notification_Title_Media=0x0000143c;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded=0x0000143d;
        public static final int TextAppearance_Design_Counter=0x0000143e;
        public static final int TextAppearance_Design_Counter_Overflow=0x0000143f;
        public static final int TextAppearance_Design_Error=0x00001440;
        public static final int TextAppearance_Design_HelperText=0x00001441;
        public static final int TextAppearance_Design_Hint=0x00001442;
        public static final int TextAppearance_Design_Snackbar_Message=0x00001443;
        public static final int TextAppearance_Design_Tab=0x00001444;
        public static final int TextAppearance_MaterialComponents_Body1=0x00001445;
        public static final int TextAppearance_MaterialComponents_Body2=0x00001446;
        public static final int TextAppearance_MaterialComponents_Button=0x00001447;
        public static final int TextAppearance_MaterialComponents_Caption=0x00001448;
        public static final int TextAppearance_MaterialComponents_Chip=0x00001449;
        public static final int TextAppearance_MaterialComponents_Headline1=0x0000144a;
        public static final int TextAppearance_MaterialComponents_Headline2=0x0000144b;
        public static final int TextAppearance_MaterialComponents_Headline3=0x0000144c;
        public static final int TextAppearance_MaterialComponents_Headline4=0x0000144d;
        public static final int TextAppearance_MaterialComponents_Headline5=0x0000144e;
        public static final int TextAppearance_MaterialComponents_Headline6=0x0000144f;
        public static final int TextAppearance_MaterialComponents_Overline=0x00001450;
        public static final int TextAppearance_MaterialComponents_Subtitle1=0x00001451;
        public static final int TextAppearance_MaterialComponents_Subtitle2=0x00001452;
        public static final int TextAppearance_MaterialComponents_Tab=0x00001453;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x00001454;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x00001455;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=0x00001456;
        /**
         * The Theme_ fields run from 0x1457 to 0x1486 and the ThemeOverlay_ fields from 0x1487 to
         * 0x149b. An id that lies in one of these spans always belongs to that prefix group, but
         * within the span the listing order is not reliable.
         */
        public static final int Theme_AppCompat=0x00001457;
        public static final int Theme_AppCompat_CompactMenu=0x00001458;
        public static final int Theme_AppCompat_DayNight=0x00001459;
        public static final int Theme_AppCompat_DayNight_DarkActionBar=0x0000145a;
        public static final int Theme_AppCompat_DayNight_Dialog=0x0000145b;
        /**
         * The numbers here do not follow the listed order. DialogWhenLarge is listed above
         * Dialog_Alert and Dialog_MinWidth, yet it takes 0x145e while they take 0x145c and 0x145d.
         * Neither a field's position in this file nor a plain sort of the Java names gives its id,
         * so always read the literal.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge=0x0000145e;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert=0x0000145c;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=0x0000145d;
        public static final int Theme_AppCompat_DayNight_NoActionBar=0x0000145f;
        public static final int Theme_AppCompat_Dialog=0x00001460;
        /**
         * The same out-of-order pattern appears here. 0x1463 is listed above 0x1461 and 0x1462, so
         * code that walks or compares these ids must not assume that a later line holds a larger
         * value.
         */
        public static final int Theme_AppCompat_DialogWhenLarge=0x00001463;
        public static final int Theme_AppCompat_Dialog_Alert=0x00001461;
        public static final int Theme_AppCompat_Dialog_MinWidth=0x00001462;
        public static final int Theme_AppCompat_Light=0x00001464;
        public static final int Theme_AppCompat_Light_DarkActionBar=0x00001465;
        public static final int Theme_AppCompat_Light_Dialog=0x00001466;
        /**
         * This is the Light variant of the same pattern. DialogWhenLarge (0x1469) is listed before
         * Dialog_Alert (0x1467) and Dialog_MinWidth (0x1468).
         */
        public static final int Theme_AppCompat_Light_DialogWhenLarge=0x00001469;
        public static final int Theme_AppCompat_Light_Dialog_Alert=0x00001467;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth=0x00001468;
        public static final int Theme_AppCompat_Light_NoActionBar=0x0000146a;
        public static final int Theme_AppCompat_NoActionBar=0x0000146b;
        public static final int Theme_Design=0x0000146c;
        public static final int Theme_Design_BottomSheetDialog=0x0000146d;
        public static final int Theme_Design_Light=0x0000146e;
        public static final int Theme_Design_Light_BottomSheetDialog=0x0000146f;
        public static final int Theme_Design_Light_NoActionBar=0x00001470;
        public static final int Theme_Design_NoActionBar=0x00001471;
        public static final int Theme_MaterialComponents=0x00001472;
        public static final int Theme_MaterialComponents_BottomSheetDialog=0x00001473;
        public static final int Theme_MaterialComponents_Bridge=0x00001474;
        public static final int Theme_MaterialComponents_CompactMenu=0x00001475;
        public static final int Theme_MaterialComponents_Dialog=0x00001476;
        /**
         * The MaterialComponents group repeats the pattern. 0x1479 is listed before 0x1477 and
         * 0x1478.
         */
        public static final int Theme_MaterialComponents_DialogWhenLarge=0x00001479;
        public static final int Theme_MaterialComponents_Dialog_Alert=0x00001477;
        public static final int Theme_MaterialComponents_Dialog_MinWidth=0x00001478;
        public static final int Theme_MaterialComponents_Light=0x0000147a;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog=0x0000147b;
        public static final int Theme_MaterialComponents_Light_Bridge=0x0000147c;
        public static final int Theme_MaterialComponents_Light_DarkActionBar=0x0000147d;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x0000147e;
        public static final int Theme_MaterialComponents_Light_Dialog=0x0000147f;
        /**
         * Here 0x1482 is listed ahead of 0x1480 and 0x1481. The numbering rejoins the listing at
         * 0x1483 on the NoActionBar line below.
         */
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge=0x00001482;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert=0x00001480;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth=0x00001481;
        public static final int Theme_MaterialComponents_Light_NoActionBar=0x00001483;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge=0x00001484;
        public static final int Theme_MaterialComponents_NoActionBar=0x00001485;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge=0x00001486;
        public static final int ThemeOverlay_AppCompat=0x00001487;
        public static final int ThemeOverlay_AppCompat_ActionBar=0x00001488;
        public static final int ThemeOverlay_AppCompat_Dark=0x00001489;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar=0x0000148a;
        public static final int ThemeOverlay_AppCompat_DayNight=0x0000148b;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=0x0000148c;
        public static final int ThemeOverlay_AppCompat_Dialog=0x0000148d;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert=0x0000148e;
        public static final int ThemeOverlay_AppCompat_Light=0x0000148f;
        public static final int ThemeOverlay_MaterialComponents=0x00001490;
        public static final int ThemeOverlay_MaterialComponents_ActionBar=0x00001491;
        public static final int ThemeOverlay_MaterialComponents_Dark=0x00001492;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar=0x00001493;
        public static final int ThemeOverlay_MaterialComponents_Dialog=0x00001494;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert=0x00001495;
        public static final int ThemeOverlay_MaterialComponents_Light=0x00001496;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText=0x00001497;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=0x00001498;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=0x00001499;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=0x0000149a;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x0000149b;
        /**
         * ToolbarStyle and ToolbarTheme follow the two Toolbar_ entries in both listing and value
         * (0x149e, 0x149f). This group stays in step, unlike the Dialog groups above.
         */
        public static final int Toolbar_Dracula=0x0000149c;
        public static final int Toolbar_Zhihu=0x0000149d;
        public static final int ToolbarStyle=0x0000149e;
        public static final int ToolbarTheme=0x0000149f;
        public static final int TransparentTheme=0x000014a0;
        /**
         * The Widget_AppCompat_ fields start at 0x14a1 and reach the end of the block at 0x14e9.
         * The ButtonBar lines are the only place in this run where the listing and the values
         * disagree.
         */
        public static final int Widget_AppCompat_ActionBar=0x000014a1;
        public static final int Widget_AppCompat_ActionBar_Solid=0x000014a2;
        public static final int Widget_AppCompat_ActionBar_TabBar=0x000014a3;
        public static final int Widget_AppCompat_ActionBar_TabText=0x000014a4;
        public static final int Widget_AppCompat_ActionBar_TabView=0x000014a5;
        public static final int Widget_AppCompat_ActionButton=0x000014a6;
        public static final int Widget_AppCompat_ActionButton_CloseMode=0x000014a7;
        public static final int Widget_AppCompat_ActionButton_Overflow=0x000014a8;
        public static final int Widget_AppCompat_ActionMode=0x000014a9;
        public static final int Widget_AppCompat_ActivityChooserView=0x000014aa;
        public static final int Widget_AppCompat_AutoCompleteTextView=0x000014ab;
        public static final int Widget_AppCompat_Button=0x000014ac;
        /**
         * ButtonBar and ButtonBar_AlertDialog take 0x14b2 and 0x14b3. Those values come after the
         * five Button_ entries listed below them (0x14ad through 0x14b1). CompoundButton_CheckBox
         * then resumes at 0x14b4.
         */
        public static final int Widget_AppCompat_ButtonBar=0x000014b2;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog=0x000014b3;
        public static final int Widget_AppCompat_Button_Borderless=0x000014ad;
        public static final int Widget_AppCompat_Button_Borderless_Colored=0x000014ae;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=0x000014af;
        public static final int Widget_AppCompat_Button_Colored=0x000014b0;
        public static final int Widget_AppCompat_Button_Small=0x000014b1;
        public static final int Widget_AppCompat_CompoundButton_CheckBox=0x000014b4;
        public static final int Widget_AppCompat_CompoundButton_RadioButton=0x000014b5;
        public static final int Widget_AppCompat_CompoundButton_Switch=0x000014b6;
        public static final int Widget_AppCompat_DrawerArrowToggle=0x000014b7;
        public static final int Widget_AppCompat_DropDownItem_Spinner=0x000014b8;
        public static final int Widget_AppCompat_EditText=0x000014b9;
        public static final int Widget_AppCompat_ImageButton=0x000014ba;
        public static final int Widget_AppCompat_Light_ActionBar=0x000014bb;
        public static final int Widget_AppCompat_Light_ActionBar_Solid=0x000014bc;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=0x000014bd;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar=0x000014be;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=0x000014bf;
        public static final int Widget_AppCompat_Light_ActionBar_TabText=0x000014c0;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x000014c1;
        public static final int Widget_AppCompat_Light_ActionBar_TabView=0x000014c2;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=0x000014c3;
        public static final int Widget_AppCompat_Light_ActionButton=0x000014c4;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode=0x000014c5;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow=0x000014c6;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse=0x000014c7;
        public static final int Widget_AppCompat_Light_ActivityChooserView=0x000014c8;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView=0x000014c9;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner=0x000014ca;
        public static final int Widget_AppCompat_Light_ListPopupWindow=0x000014cb;
        public static final int Widget_AppCompat_Light_ListView_DropDown=0x000014cc;
        public static final int Widget_AppCompat_Light_PopupMenu=0x000014cd;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow=0x000014ce;
        public static final int Widget_AppCompat_Light_SearchView=0x000014cf;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=0x000014d0;
        public static final int Widget_AppCompat_ListMenuView=0x000014d1;
        public static final int Widget_AppCompat_ListPopupWindow=0x000014d2;
        public static final int Widget_AppCompat_ListView=0x000014d3;
        public static final int Widget_AppCompat_ListView_DropDown=0x000014d4;
        public static final int Widget_AppCompat_ListView_Menu=0x000014d5;
        public static final int Widget_AppCompat_PopupMenu=0x000014d6;
        public static final int Widget_AppCompat_PopupMenu_Overflow=0x000014d7;
        public static final int Widget_AppCompat_PopupWindow=0x000014d8;
        public static final int Widget_AppCompat_ProgressBar=0x000014d9;
        public static final int Widget_AppCompat_ProgressBar_Horizontal=0x000014da;
        public static final int Widget_AppCompat_RatingBar=0x000014db;
        public static final int Widget_AppCompat_RatingBar_Indicator=0x000014dc;
        public static final int Widget_AppCompat_RatingBar_Small=0x000014dd;
        public static final int Widget_AppCompat_SearchView=0x000014de;
        public static final int Widget_AppCompat_SearchView_ActionBar=0x000014df;
        public static final int Widget_AppCompat_SeekBar=0x000014e0;
        public static final int Widget_AppCompat_SeekBar_Discrete=0x000014e1;
        public static final int Widget_AppCompat_Spinner=0x000014e2;
        public static final int Widget_AppCompat_Spinner_DropDown=0x000014e3;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=0x000014e4;
        public static final int Widget_AppCompat_Spinner_Underlined=0x000014e5;
        public static final int Widget_AppCompat_TextView=0x000014e6;
        public static final int Widget_AppCompat_TextView_SpinnerItem=0x000014e7;
        public static final int Widget_AppCompat_Toolbar=0x000014e8;
        /**
         * This is the last id of the block, 0x14e9, so the first value above the block is 0x14ea.
         */
        public static final int Widget_AppCompat_Toolbar_Button_Navigation=0x000014e9;
    }
}
