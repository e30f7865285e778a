package com.cymevik.warmvideo;

/**
 * Every field here is a static final int set from a literal, so each is a compile-time constant.
 * That lets the values serve as annotation arguments and switch case labels. It also means javac
 * copies the number into each class that reads it. After changing a value, every user must be
 * recompiled, or it keeps the old number.
 */
public final class R2 {
  /**
   * Attribute constants run without gaps from 46 to 130, which is 130 - 46 + 1 = 85 entries. No
   * value in this file falls between 0 and 45 or between 131 and 781.
   */
  public static final class attr {
    /**
     * Within each nested class the values rise by one, in ASCII order of the field names.
     * Uppercase sorts before underscore, and underscore before lowercase, so borderWidth (118)
     * comes before border_color (119). A new name added in order only keeps the run gap-free if
     * every later value in this file is shifted by one.
     */
    public static final int actionBarDivider=46;

    public static final int actionBarItemBackground=47;

    public static final int actionBarPopupTheme=48;

    public static final int actionBarSize=49;

    public static final int actionBarSplitStyle=50;

    public static final int actionBarStyle=51;

    public static final int actionBarTabBarStyle=52;

    public static final int actionBarTabStyle=53;

    public static final int actionBarTabTextStyle=54;

    public static final int actionBarTheme=55;

    public static final int actionBarWidgetTheme=56;

    public static final int actionButtonStyle=57;

    public static final int actionDropDownStyle=58;

    public static final int actionLayout=59;

    public static final int actionMenuTextAppearance=60;

    public static final int actionMenuTextColor=61;

    public static final int actionModeBackground=62;

    public static final int actionModeCloseButtonStyle=63;

    public static final int actionModeCloseDrawable=64;

    public static final int actionModeCopyDrawable=65;

    public static final int actionModeCutDrawable=66;

    public static final int actionModeFindDrawable=67;

    public static final int actionModePasteDrawable=68;

    public static final int actionModePopupWindowStyle=69;

    public static final int actionModeSelectAllDrawable=70;

    public static final int actionModeShareDrawable=71;

    public static final int actionModeSplitBackground=72;

    public static final int actionModeStyle=73;

    public static final int actionModeWebSearchDrawable=74;

    public static final int actionOverflowButtonStyle=75;

    public static final int actionOverflowMenuStyle=76;

    public static final int actionProviderClass=77;

    public static final int actionViewClass=78;

    public static final int activityChooserViewStyle=79;

    public static final int album_dropdown_count_color=80;

    public static final int album_dropdown_title_color=81;

    public static final int album_element_color=82;

    public static final int album_emptyView=83;

    public static final int album_emptyView_textColor=84;

    public static final int album_thumbnail_placeholder=85;

    public static final int alertDialogButtonGroupStyle=86;

    public static final int alertDialogCenterButtons=87;

    public static final int alertDialogStyle=88;

    public static final int alertDialogTheme=89;

    public static final int allowStacking=90;

    public static final int alpha=91;

    public static final int alphabeticModifiers=92;

    public static final int antiAlias=93;

    public static final int arrowHeadLength=94;

    public static final int arrowShaftLength=95;

    public static final int autoCompleteTextViewStyle=96;

    public static final int autoPlay=97;

    public static final int autoSizeMaxTextSize=98;

    public static final int autoSizeMinTextSize=99;

    public static final int autoSizePresetSizes=100;

    public static final int autoSizeStepGranularity=101;

    public static final int autoSizeTextType=102;

    public static final int background=103;

    public static final int backgroundSplit=104;

    public static final int backgroundStacked=105;

    public static final int backgroundTint=106;

    public static final int backgroundTintMode=107;

    public static final int banner_orientation=108;

    public static final int barLength=109;

    public static final int barrierAllowsGoneWidgets=110;

    public static final int barrierDirection=111;

    public static final int behavior_autoHide=112;

    public static final int behavior_fitToContents=113;

    public static final int behavior_hideable=114;

    public static final int behavior_overlapTop=115;

    public static final int behavior_peekHeight=116;

    public static final int behavior_skipCollapsed=117;

    public static final int borderWidth=118;

    public static final int border_color=119;

    public static final int border_width=120;

    public static final int borderlessButtonStyle=121;

    public static final int bottomAppBarStyle=122;

    public static final int bottomNavigationStyle=123;

    public static final int bottomSheetDialogTheme=124;

    public static final int bottomSheetStyle=125;

    public static final int bottomToolbar_apply_textColor=126;

    public static final int bottomToolbar_bg=127;

    public static final int bottomToolbar_preview_textColor=128;

    public static final int boxBackgroundColor=129;

    public static final int boxBackgroundMode=130;
  }

  /**
   * This block holds 782 to 785, which is four entries. The next block carries on at 786, so the
   * numbering is shared across classes rather than restarting in each one.
   */
  public static final class bool {
    public static final int abc_action_bar_embed_tabs=782;

    public static final int abc_allow_stacked_button_bar=783;

    public static final int abc_config_actionMenuItemAllCaps=784;

    /**
     * At 785 this is the last value below the color block. Adding a constant here without moving
     * the color values would collide with abc_background_cache_hint_selector_material_dark.
     */
    public static final int mtrl_btn_textappearance_all_caps=785;
  }

  /**
   * Color constants run from 786 to 1127, which is 1127 - 786 + 1 = 342 entries, with no gaps. No
   * number in this file is used twice, even across the attr, bool and color classes. So a single
   * switch can take cases from more than one class without a duplicate-label compile error. Any
   * new value must avoid the whole range 46 to 1127 already taken, not just this class's part of
   * it.
   */
  public static final class color {
    /**
     * The first color value is one more than the last bool value, 785. Changing it alone would
     * leave a gap or an overlap with the bool block.
     */
    public static final int abc_background_cache_hint_selector_material_dark=786;

    public static final int abc_background_cache_hint_selector_material_light=787;

    public static final int abc_btn_colored_borderless_text_material=788;

    public static final int abc_btn_colored_text_material=789;

    public static final int abc_color_highlight_material=790;

    public static final int abc_hint_foreground_material_dark=791;

    public static final int abc_hint_foreground_material_light=792;

    public static final int abc_input_method_navigation_guard=793;

    public static final int abc_primary_text_disable_only_material_dark=794;

    public static final int abc_primary_text_disable_only_material_light=795;

    public static final int abc_primary_text_material_dark=796;

    public static final int abc_primary_text_material_light=797;

    public static final int abc_search_url_text=798;

    public static final int abc_search_url_text_normal=799;

    public static final int abc_search_url_text_pressed=800;

    public static final int abc_search_url_text_selected=801;

    public static final int abc_secondary_text_material_dark=802;

    public static final int abc_secondary_text_material_light=803;

    public static final int abc_tint_btn_checkable=804;

    public static final int abc_tint_default=805;

    public static final int abc_tint_edittext=806;

    public static final int abc_tint_seek_thumb=807;

    public static final int abc_tint_spinner=808;

    public static final int abc_tint_switch_track=809;

    public static final int accent_material_dark=810;

    public static final int accent_material_light=811;

    public static final int background_floating_material_dark=812;

    public static final int background_floating_material_light=813;

    public static final int background_gray1=814;

    public static final int background_gray3=815;

    public static final int background_material_dark=816;

    public static final int background_material_light=817;

    public static final int black=818;

    /**
     * The hex-like letters in these names are part of the identifiers only. The number assigned
     * comes from the field's position in the sorted list, not from the name.
     */
    public static final int black_0c0c0c=819;

    public static final int black_171717=820;

    public static final int black_2e2e2e=821;

    public static final int black_2f354e=822;

    public static final int black_33000000=823;

    public static final int black_333333=824;

    public static final int black_333f3b48=825;

    public static final int black_353553=826;

    public static final int black_3f3b48=827;

    public static final int black_444444=828;

    public static final int black_464646=829;

    public static final int black_464747=830;

    public static final int black_484848=831;

    public static final int black_4d000000=832;

    public static final int black_66000000=833;

    public static final int black_80000000=834;

    public static final int black_B3000000=835;

    public static final int black_E6000000=836;

    public static final int black_FA19181b=837;

    public static final int black_text=838;

    public static final int blue_006bff=839;

    public static final int blue_0bcae9=840;

    public static final int blue_1aacf7=841;

    public static final int blue_4d00fb=842;

    public static final int blue_57E7FE=843;

    public static final int blue_7d9fff=844;

    public static final int bright_foreground_disabled_material_dark=845;

    public static final int bright_foreground_disabled_material_light=846;

    public static final int bright_foreground_inverse_material_dark=847;

    public static final int bright_foreground_inverse_material_light=848;

    public static final int bright_foreground_material_dark=849;

    public static final int bright_foreground_material_light=850;

    public static final int button_material_dark=851;

    public static final int button_material_light=852;

    public static final int button_tint=853;

    public static final int cardview_dark_background=854;

    public static final int cardview_light_background=855;

    public static final int cardview_shadow_end_color=856;

    public static final int cardview_shadow_start_color=857;

    public static final int colorBtnDisable=858;

    public static final int colorBtnSelected=859;

    public static final int colorBtnUnSelected=860;

    public static final int colorChatRoomAccent=861;

    public static final int colorChatRoomPrimary=862;

    public static final int colorDialogBackground=863;

    public static final int colorDialogTextColor=864;

    public static final int colorUserMute=865;

    public static final int colorUserTalk=866;

    public static final int colorWait=867;

    public static final int colorWaitText=868;

    public static final int design_bottom_navigation_shadow_color=869;

    public static final int design_default_color_primary=870;

    public static final int design_default_color_primary_dark=871;

    public static final int design_error=872;

    public static final int design_fab_shadow_end_color=873;

    public static final int design_fab_shadow_mid_color=874;

    public static final int design_fab_shadow_start_color=875;

    public static final int design_fab_stroke_end_inner_color=876;

    public static final int design_fab_stroke_end_outer_color=877;

    public static final int design_fab_stroke_top_inner_color=878;

    public static final int design_fab_stroke_top_outer_color=879;

    public static final int design_snackbar_background_color=880;

    public static final int design_tint_password_toggle=881;

    public static final int dim_foreground_disabled_material_dark=882;

    public static final int dim_foreground_disabled_material_light=883;

    public static final int dim_foreground_material_dark=884;

    public static final int dim_foreground_material_light=885;

    public static final int dracula_album_dropdown_count_text=886;

    public static final int dracula_album_dropdown_thumbnail_placeholder=887;

    public static final int dracula_album_dropdown_title_text=888;

    public static final int dracula_album_empty_view=889;

    public static final int dracula_album_popup_bg=890;

    public static final int dracula_bottom_toolbar_apply=891;

    public static final int dracula_bottom_toolbar_apply_text=892;

    public static final int dracula_bottom_toolbar_apply_text_disable=893;

    public static final int dracula_bottom_toolbar_bg=894;

    public static final int dracula_bottom_toolbar_preview=895;

    public static final int dracula_bottom_toolbar_preview_text=896;

    public static final int dracula_bottom_toolbar_preview_text_disable=897;

    public static final int dracula_capture=898;

    public static final int dracula_item_checkCircle_backgroundColor=899;

    public static final int dracula_item_checkCircle_borderColor=900;

    public static final int dracula_item_placeholder=901;

    public static final int dracula_page_bg=902;

    public static final int dracula_preview_bottom_toolbar_apply=903;

    public static final int dracula_preview_bottom_toolbar_apply_text=904;

    public static final int dracula_preview_bottom_toolbar_apply_text_disable=905;

    public static final int dracula_preview_bottom_toolbar_back_text=906;

    public static final int dracula_primary=907;

    public static final int dracula_primary_dark=908;

    public static final int error_color_material_dark=909;

    public static final int error_color_material_light=910;

    public static final int foreground_material_dark=911;

    public static final int foreground_material_light=912;

    public static final int gray_474752=913;

    public static final int gray_4f4f4f=914;

    public static final int gray_666666=915;

    public static final int gray_808c745b=916;

    public static final int gray_80929292=917;

    public static final int gray_868686=918;

    public static final int gray_878787=919;

    public static final int gray_888888=920;

    public static final int gray_888892=921;

    public static final int gray_8a8a8a=922;

    public static final int gray_8f8f8f=923;

    public static final int gray_919191=924;

    public static final int gray_999999=925;

    public static final int gray_9a9a9a=926;

    /**
     * Uppercase names such as this one sort ahead of the lowercase gray_ names. That is why
     * gray_C4C4C4 (927) has a lower value than gray_acacac (930).
     */
    public static final int gray_C4C4C4=927;

    public static final int gray_D3D3D3=928;

    public static final int gray_E3E2E2=929;

    public static final int gray_acacac=930;

    public static final int gray_adadad=931;

    public static final int gray_b1b1b1=932;

    public static final int gray_b4b4b4=933;

    public static final int gray_b5b5b5=934;

    public static final int gray_bcbcbc=935;

    public static final int gray_bfbfbf=936;

    public static final int gray_d5d5d5=937;

    public static final int gray_divine_color=938;

    public static final int gray_e1e1e1=939;

    public static final int gray_e7e7e7=940;

    public static final int gray_eaeaea=941;

    public static final int gray_ebebeb=942;

    public static final int gray_ececec=943;

    public static final int gray_edeaf4=944;

    public static final int gray_f1f1f1=945;

    public static final int gray_f4f4f4=946;

    public static final int gray_f5f5f5=947;

    public static final int gray_f6f6f6=948;

    public static final int gray_f7f1f7=949;

    public static final int gray_f9f9f9=950;

    public static final int gray_fafafa=951;

    public static final int gray_ff3a3a3a=952;

    public static final int gray_ffcac7=953;

    public static final int gray_right_text=954;

    public static final int green=955;

    public static final int green_00ffd8=956;

    public static final int green_06bf06=957;

    public static final int green_1dec1d=958;

    public static final int green_41C9C1=959;

    public static final int green_55ae3c=960;

    public static final int green_62f2fb=961;

    public static final int half_transparent=962;

    public static final int highlighted_text_material_dark=963;

    public static final int highlighted_text_material_light=964;

    public static final int line=965;

    public static final int line_btn=966;

    public static final int material_blue_grey_800=967;

    public static final int material_blue_grey_900=968;

    public static final int material_blue_grey_950=969;

    public static final int material_deep_teal_200=970;

    public static final int material_deep_teal_500=971;

    public static final int material_grey_100=972;

    public static final int material_grey_300=973;

    public static final int material_grey_50=974;

    public static final int material_grey_600=975;

    public static final int material_grey_800=976;

    public static final int material_grey_850=977;

    public static final int material_grey_900=978;

    public static final int mtrl_bottom_nav_colored_item_tint=979;

    public static final int mtrl_bottom_nav_item_tint=980;

    public static final int mtrl_btn_bg_color_disabled=981;

    public static final int mtrl_btn_bg_color_selector=982;

    public static final int mtrl_btn_ripple_color=983;

    public static final int mtrl_btn_stroke_color_selector=984;

    public static final int mtrl_btn_text_btn_ripple_color=985;

    public static final int mtrl_btn_text_color_disabled=986;

    public static final int mtrl_btn_text_color_selector=987;

    public static final int mtrl_btn_transparent_bg_color=988;

    public static final int mtrl_chip_background_color=989;

    public static final int mtrl_chip_close_icon_tint=990;

    public static final int mtrl_chip_ripple_color=991;

    public static final int mtrl_chip_text_color=992;

    public static final int mtrl_fab_ripple_color=993;

    public static final int mtrl_scrim_color=994;

    public static final int mtrl_tabs_colored_ripple_color=995;

    public static final int mtrl_tabs_icon_color_selector=996;

    public static final int mtrl_tabs_icon_color_selector_colored=997;

    public static final int mtrl_tabs_legacy_text_color_selector=998;

    public static final int mtrl_tabs_ripple_color=999;

    public static final int mtrl_text_btn_text_color_selector=1000;

    public static final int mtrl_textinput_default_box_stroke_color=1001;

    public static final int mtrl_textinput_disabled_color=1002;

    public static final int mtrl_textinput_filled_box_default_background_color=1003;

    public static final int mtrl_textinput_hovered_box_stroke_color=1004;

    public static final int notification_action_color_filter=1005;

    public static final int notification_icon_bg_color=1006;

    public static final int notification_material_background_media_default_color=1007;

    public static final int pink_f4d0df=1008;

    public static final int pink_fd49aa=1009;

    public static final int pink_fd4aab=1010;

    public static final int pink_fd5d9b=1011;

    public static final int pink_fea4ff=1012;

    public static final int pink_ff32a0=1013;

    public static final int pink_main=1014;

    public static final int preview_bottom_size=1015;

    public static final int preview_bottom_toolbar_bg=1016;

    public static final int primary_dark_material_dark=1017;

    public static final int primary_dark_material_light=1018;

    public static final int primary_material_dark=1019;

    public static final int primary_material_light=1020;

    public static final int primary_text_default_material_dark=1021;

    public static final int primary_text_default_material_light=1022;

    public static final int primary_text_disabled_material_dark=1023;

    public static final int primary_text_disabled_material_light=1024;

    public static final int purple_c15078=1025;

    public static final int red_80fe2947=1026;

    public static final int red_f25454=1027;

    public static final int red_f31269=1028;

    public static final int red_f72b41=1029;

    public static final int red_fa2947=1030;

    public static final int red_fc2c38=1031;

    public static final int red_fe0000=1032;

    public static final int red_fe2947=1033;

    public static final int red_fe4f67=1034;

    public static final int red_ff264d=1035;

    public static final int red_ff3652=1036;

    public static final int red_ff657b=1037;

    public static final int red_ff7689=1038;

    public static final int ripple_material_dark=1039;

    public static final int ripple_material_light=1040;

    public static final int secondary_text_default_material_dark=1041;

    public static final int secondary_text_default_material_light=1042;

    public static final int secondary_text_disabled_material_dark=1043;

    public static final int secondary_text_disabled_material_light=1044;

    public static final int switch_thumb_disabled_material_dark=1045;

    public static final int switch_thumb_disabled_material_light=1046;

    public static final int switch_thumb_material_dark=1047;

    public static final int switch_thumb_material_light=1048;

    public static final int switch_thumb_normal_material_dark=1049;

    public static final int switch_thumb_normal_material_light=1050;

    public static final int tag_00a0e9=1051;

    public static final int tag_43bc6f=1052;

    public static final int tag_52c9ff=1053;

    public static final int tag_7535f9=1054;

    public static final int tag_916ed9=1055;

    public static final int tag_920783=1056;

    public static final int tag_eb1f92=1057;

    public static final int tag_eea266=1058;

    public static final int tag_f3808f=1059;

    public static final int tag_fa9952=1060;

    public static final int tag_fbf002=1061;

    public static final int tag_ff6c00=1062;

    public static final int textSecond=1063;

    public static final int text_gray1=1064;

    public static final int third_content_color=1065;

    public static final int tooltip_background_dark=1066;

    public static final int tooltip_background_light=1067;

    public static final int tran_30_white=1068;

    public static final int transparent=1069;

    public static final int ucrop_color_crop_background=1070;

    public static final int ucrop_color_default_crop_frame=1071;

    public static final int ucrop_color_default_crop_grid=1072;

    public static final int ucrop_color_default_dimmed=1073;

    public static final int ucrop_color_default_logo=1074;

    public static final int ucrop_color_progress_wheel_line=1075;

    public static final int ucrop_color_statusbar=1076;

    public static final int ucrop_color_toolbar=1077;

    public static final int ucrop_color_toolbar_widget=1078;

    public static final int ucrop_color_widget=1079;

    public static final int ucrop_color_widget_active=1080;

    public static final int ucrop_color_widget_background=1081;

    public static final int ucrop_color_widget_text=1082;

    public static final int ucrop_scale_text_view_selector=1083;

    public static final int white=1084;

    public static final int white_1Affffff=1085;

    public static final int white_d9d8de=1086;

    public static final int white_dcdcdc=1087;

    public static final int white_fefefe=1088;

    /**
     * Here too uppercase sorts first: yellow_EB6100 (1089) through yellow_FDAE6B (1091) come
     * before yellow_f55738 (1092).
     */
    public static final int yellow_EB6100=1089;

    public static final int yellow_F7D195=1090;

    public static final int yellow_FDAE6B=1091;

    public static final int yellow_f55738=1092;

    public static final int yellow_f9fb44=1093;

    public static final int yellow_ff9a28=1094;

    public static final int yellow_ffaa20=1095;

    public static final int yellow_ffab61=1096;

    public static final int yellow_ffcda1=1097;

    public static final int yellow_ffe114=1098;

    public static final int yellow_ffe477=1099;

    public static final int yellow_ffee5e=1100;

    public static final int yellow_fff000=1101;

    public static final int yellow_fff5be=1102;

    public static final int yellow_fff600=1103;

    public static final int zhihu_album_dropdown_count_text=1104;

    public static final int zhihu_album_dropdown_thumbnail_placeholder=1105;

    public static final int zhihu_album_dropdown_title_text=1106;

    public static final int zhihu_album_empty_view=1107;

    public static final int zhihu_album_popup_bg=1108;

    public static final int zhihu_bottom_toolbar_apply=1109;

    public static final int zhihu_bottom_toolbar_apply_text=1110;

    public static final int zhihu_bottom_toolbar_apply_text_disable=1111;

    public static final int zhihu_bottom_toolbar_bg=1112;

    public static final int zhihu_bottom_toolbar_preview=1113;

    public static final int zhihu_bottom_toolbar_preview_text=1114;

    public static final int zhihu_bottom_toolbar_preview_text_disable=1115;

    public static final int zhihu_capture=1116;

    public static final int zhihu_check_original_radio_disable=1117;

    public static final int zhihu_item_checkCircle_backgroundColor=1118;

    public static final int zhihu_item_checkCircle_borderColor=1119;

    public static final int zhihu_item_placeholder=1120;

    public static final int zhihu_page_bg=1121;

    public static final int zhihu_preview_bottom_toolbar_apply=1122;

    public static final int zhihu_preview_bottom_toolbar_apply_text=1123;

    public static final int zhihu_preview_bottom_toolbar_apply_text_disable=1124;

    public static final int zhihu_preview_bottom_toolbar_back_text=1125;

    public static final int zhihu_primary=1126;

    /**
     * This is the highest value in the file. A constant added after it in sort order would take
     * 1128.
     */
    public static final int zhihu_primary_dark=1127;
  }
}
