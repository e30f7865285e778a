package com.cymevik.warmvideo;

/**
 * Holds int constants grouped by Android resource type. Every field is static final and set from a
 * literal, so each is a compile-time constant. Callers get the number copied into their own class
 * files, so any value changed here only reaches code that is recompiled against this class.
 */
public final class R2 {

  /**
   * Animation ids run 1 through 39 with no gaps and no repeats, in alphabetical order of name. An
   * added entry has to take a value not used in any nested class here.
   */
  public static final class anim {

    /**
     * Being constant expressions, these values may appear as annotation arguments and as case
     * labels in a switch. A case label needs each value to be distinct within one switch, which
     * the unique numbering provides.
     */
    public static final int abc_fade_in = 1;
    public static final int abc_fade_out = 2;
    public static final int abc_grow_fade_in_from_bottom = 3;
    public static final int abc_popup_enter = 4;
    public static final int abc_popup_exit = 5;
    public static final int abc_shrink_fade_out_from_bottom = 6;
    public static final int abc_slide_in_bottom = 7;
    public static final int abc_slide_in_top = 8;
    public static final int abc_slide_out_bottom = 9;
    public static final int abc_slide_out_top = 10;
    public static final int abc_tooltip_enter = 11;
    public static final int abc_tooltip_exit = 12;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;
    public static final int btn_checkbox_to_checked_icon_null_animation = 15;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;
    public static final int design_bottom_sheet_slide_in = 25;
    public static final int design_bottom_sheet_slide_out = 26;
    public static final int design_snackbar_in = 27;
    public static final int design_snackbar_out = 28;
    /**
     * The names without a library-style prefix sit among the others purely by alphabetical order.
     * Their position says nothing about where they are defined.
     */
    public static final int gift_in = 29;
    public static final int gift_out = 30;
    public static final int img_animation = 31;
    public static final int lp_gift_in = 32;
    public static final int lp_gift_out = 33;
    public static final int quick_anim = 34;
    public static final int quick_scale = 35;
    public static final int slide_in_bottom = 36;
    public static final int slide_out_bottom = 37;
    public static final int ucrop_loader_circle_path = 38;
    public static final int ucrop_loader_circle_scale = 39;
  }

  /**
   * Array ids continue the anim sequence: 40 through 45, one per name. A new anim entry therefore
   * cannot take 40 without also moving this block, or two ids would collide.
   */
  public static final class array {

    /**
     * The entries, summaries and values arrays come in matching pairs per suffix (pixel_format,
     * player). This gives three ids for each of the two suffixes, six ids in all.
     */
    public static final int pref_entries_pixel_format = 40;
    public static final int pref_entries_player = 41;
    public static final int pref_entry_summaries_pixel_format = 42;
    public static final int pref_entry_summaries_player = 43;
    public static final int pref_entry_values_pixel_format = 44;
    public static final int pref_entry_values_player = 45;
  }

  /**
   * Attribute ids start at 602, well above the array range ending at 45. Any id between 46 and 601
   * stays clear of every value declared here. Within this block ids rise by exactly one per name,
   * from 602 to 781, which is 180 entries.
   */
  public static final class attr {

    /**
     * The srl-prefixed attributes keep their prefix as written and are ordered alphabetically like
     * the rest, so the first srl id here is 602.
     */
    public static final int srlEnableHorizontalDrag = 602;
    public static final int srlEnableLastTime = 603;
    public static final int srlEnableLoadMore = 604;
    public static final int srlEnableLoadMoreWhenContentNotFull = 605;
    public static final int srlEnableNestedScrolling = 606;
    public static final int srlEnableOverScrollBounce = 607;
    public static final int srlEnableOverScrollDrag = 608;
    public static final int srlEnablePreviewInEditMode = 609;
    public static final int srlEnablePullToCloseTwoLevel = 610;
    public static final int srlEnablePureScrollMode = 611;
    public static final int srlEnableRefresh = 612;
    public static final int srlEnableScrollContentWhenLoaded = 613;
    public static final int srlEnableScrollContentWhenRefreshed = 614;
    public static final int srlEnableTwoLevel = 615;
    public static final int srlFinishDuration = 616;
    public static final int srlFixedFooterViewId = 617;
    public static final int srlFixedHeaderViewId = 618;
    public static final int srlFloorDuration = 619;
    public static final int srlFloorRage = 620;
    public static final int srlFooterHeight = 621;
    public static final int srlFooterInsetStart = 622;
    public static final int srlFooterMaxDragRate = 623;
    public static final int srlFooterTranslationViewId = 624;
    public static final int srlFooterTriggerRate = 625;
    public static final int srlHeaderHeight = 626;
    public static final int srlHeaderInsetStart = 627;
    public static final int srlHeaderMaxDragRate = 628;
    public static final int srlHeaderTranslationViewId = 629;
    public static final int srlHeaderTriggerRate = 630;
    public static final int srlMaxRage = 631;
    public static final int srlNormalColor = 632;
    public static final int srlPrimaryColor = 633;
    public static final int srlReboundDuration = 634;
    public static final int srlRefreshRage = 635;
    public static final int srlTextSizeTime = 636;
    public static final int srlTextSizeTitle = 637;
    public static final int srlTextTimeMarginTop = 638;
    public static final int stackFromEnd = 639;
    /**
     * Names beginning with state_ follow straight on from the s-range at 640. Inserting a name
     * alphabetically between existing ones would force every later id in this block to shift by
     * one.
     */
    public static final int state_above_anchor = 640;
    public static final int state_collapsed = 641;
    public static final int state_collapsible = 642;
    public static final int state_liftable = 643;
    public static final int state_lifted = 644;
    public static final int statusBarBackground = 645;
    public static final int statusBarScrim = 646;
    public static final int strokeColor = 647;
    public static final int strokeWidth = 648;
    public static final int subMenuArrow = 649;
    public static final int submitBackground = 650;
    public static final int subtitle = 651;
    public static final int subtitleTextAppearance = 652;
    public static final int subtitleTextColor = 653;
    public static final int subtitleTextStyle = 654;
    public static final int suggestionRowLayout = 655;
    public static final int swipeRefreshLayoutProgressSpinnerBackgroundColor = 656;
    public static final int switchMinWidth = 657;
    public static final int switchPadding = 658;
    public static final int switchStyle = 659;
    public static final int switchTextAppearance = 660;
    public static final int tabBackground = 661;
    public static final int tabContentStart = 662;
    public static final int tabGravity = 663;
    public static final int tabIconTint = 664;
    public static final int tabIconTintMode = 665;
    public static final int tabIndicator = 666;
    public static final int tabIndicatorAnimationDuration = 667;
    public static final int tabIndicatorColor = 668;
    public static final int tabIndicatorFullWidth = 669;
    public static final int tabIndicatorGravity = 670;
    public static final int tabIndicatorHeight = 671;
    public static final int tabInlineLabel = 672;
    public static final int tabMaxWidth = 673;
    public static final int tabMinWidth = 674;
    public static final int tabMode = 675;
    public static final int tabPadding = 676;
    public static final int tabPaddingBottom = 677;
    public static final int tabPaddingEnd = 678;
    public static final int tabPaddingStart = 679;
    public static final int tabPaddingTop = 680;
    public static final int tabRippleColor = 681;
    public static final int tabSelectedTextColor = 682;
    public static final int tabStyle = 683;
    public static final int tabTextAppearance = 684;
    public static final int tabTextColor = 685;
    public static final int tabUnboundedRipple = 686;
    /**
     * An underscore name sits between camelCase names because ordering is by plain character
     * comparison of the full name, not by naming style.
     */
    public static final int tag_gravity = 687;
    public static final int textAllCaps = 688;
    public static final int textAppearanceBody1 = 689;
    public static final int textAppearanceBody2 = 690;
    public static final int textAppearanceButton = 691;
    public static final int textAppearanceCaption = 692;
    public static final int textAppearanceHeadline1 = 693;
    public static final int textAppearanceHeadline2 = 694;
    public static final int textAppearanceHeadline3 = 695;
    public static final int textAppearanceHeadline4 = 696;
    public static final int textAppearanceHeadline5 = 697;
    public static final int textAppearanceHeadline6 = 698;
    public static final int textAppearanceLargePopupMenu = 699;
    public static final int textAppearanceListItem = 700;
    public static final int textAppearanceListItemSecondary = 701;
    public static final int textAppearanceListItemSmall = 702;
    public static final int textAppearanceOverline = 703;
    public static final int textAppearancePopupMenuHeader = 704;
    public static final int textAppearanceSearchResultSubtitle = 705;
    public static final int textAppearanceSearchResultTitle = 706;
    public static final int textAppearanceSmallPopupMenu = 707;
    public static final int textAppearanceSubtitle1 = 708;
    public static final int textAppearanceSubtitle2 = 709;
    public static final int textColorAlertDialogListItem = 710;
    public static final int textColorSearchUrl = 711;
    public static final int textEndPadding = 712;
    public static final int textInputStyle = 713;
    public static final int textLocale = 714;
    public static final int textStartPadding = 715;
    public static final int thPrimaryColor = 716;
    public static final int theme = 717;
    public static final int thickness = 718;
    public static final int thumbTextPadding = 719;
    public static final int thumbTint = 720;
    public static final int thumbTintMode = 721;
    public static final int tickMark = 722;
    public static final int tickMarkTint = 723;
    public static final int tickMarkTintMode = 724;
    public static final int tint = 725;
    public static final int tintMode = 726;
    public static final int title = 727;
    public static final int titleEnabled = 728;
    public static final int titleMargin = 729;
    public static final int titleMarginBottom = 730;
    public static final int titleMarginEnd = 731;
    public static final int titleMarginStart = 732;
    public static final int titleMarginTop = 733;
    public static final int titleMargins = 734;
    public static final int titleTextAppearance = 735;
    public static final int titleTextColor = 736;
    public static final int titleTextStyle = 737;
    public static final int toolbar = 738;
    public static final int toolbarId = 739;
    public static final int toolbarNavigationButtonStyle = 740;
    public static final int toolbarStyle = 741;
    public static final int tooltipForegroundColor = 742;
    public static final int tooltipFrameBackground = 743;
    public static final int tooltipText = 744;
    public static final int track = 745;
    public static final int trackTint = 746;
    public static final int trackTintMode = 747;
    public static final int ttcIndex = 748;
    /**
     * The ucrop_ attributes take the consecutive ids 749 through 764, sixteen in all. This matches
     * the ucrop_ animation entries at 38 and 39 sharing the same prefix in another type.
     */
    public static final int ucrop_artv_ratio_title = 749;
    public static final int ucrop_artv_ratio_x = 750;
    public static final int ucrop_artv_ratio_y = 751;
    public static final int ucrop_aspect_ratio_x = 752;
    public static final int ucrop_aspect_ratio_y = 753;
    public static final int ucrop_circle_dimmed_layer = 754;
    public static final int ucrop_dimmed_color = 755;
    public static final int ucrop_frame_color = 756;
    public static final int ucrop_frame_stroke_size = 757;
    public static final int ucrop_grid_color = 758;
    public static final int ucrop_grid_column_count = 759;
    public static final int ucrop_grid_row_count = 760;
    public static final int ucrop_grid_stroke_size = 761;
    public static final int ucrop_show_frame = 762;
    public static final int ucrop_show_grid = 763;
    public static final int ucrop_show_oval_crop_frame = 764;
    public static final int useCompatPadding = 765;
    public static final int viewInflaterClass = 766;
    public static final int voiceIcon = 767;
    public static final int windowActionBar = 768;
    public static final int windowActionBarOverlay = 769;
    public static final int windowActionModeOverlay = 770;
    public static final int windowFixedHeightMajor = 771;
    public static final int windowFixedHeightMinor = 772;
    public static final int windowFixedWidthMajor = 773;
    public static final int windowFixedWidthMinor = 774;
    public static final int windowMinWidthMajor = 775;
    public static final int windowMinWidthMinor = 776;
    public static final int windowNoTitle = 777;
    /**
     * The block ends with the wsh-prefixed attributes at 778 through 781. A later addition must
     * start above 781 to keep ids unique within this class.
     */
    public static final int wshAccentColor = 778;
    public static final int wshPrimaryColor = 779;
    public static final int wshShadowColor = 780;
    public static final int wshShadowRadius = 781;
  }
}
