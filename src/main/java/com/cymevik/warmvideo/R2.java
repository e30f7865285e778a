package com.cymevik.warmvideo;

/**
 * Holds only compile-time int constants, so javac copies each value into every class that reads
 * it. A changed number here does not reach classes compiled earlier; they keep the old value until
 * they are recompiled too. Because these fields are constant expressions, they can also serve as
 * switch case labels and annotation arguments.
 */
public final class R2 {

  /**
   * Each name is a group prefix, an underscore, then an attribute name, and the value belongs to
   * that pair, not to the attribute alone. One attribute under two prefixes gets two numbers:
   * srlAccentColor is 5748 under ClassicsFooter and 5759 under ClassicsHeader, and rippleColor is
   * 5734 under Chip and 5974 under FloatingActionButton. Always look a value up by its full name.
   */
  public static final class styleable {
    /**
     * Values are not contiguous across the class. Chip_textStartPadding is 5737 and the next shown
     * value is 5744, so 5737 + 1 = 5738 names nothing here. Never derive one constant by adding an
     * offset to another.
     */
    public static final int Chip_closeIconVisible = 5730;
    public static final int Chip_hideMotionSpec = 5731;
    public static final int Chip_iconEndPadding = 5732;
    public static final int Chip_iconStartPadding = 5733;
    public static final int Chip_rippleColor = 5734;
    public static final int Chip_showMotionSpec = 5735;
    public static final int Chip_textEndPadding = 5736;
    public static final int Chip_textStartPadding = 5737;
    public static final int CircleImageView_civ_border_color = 5744;
    public static final int CircleImageView_civ_border_overlay = 5745;
    public static final int CircleImageView_civ_border_width = 5746;
    public static final int CircleImageView_civ_circle_background_color = 5747;
    public static final int ClassicsFooter_srlAccentColor = 5748;
    public static final int ClassicsFooter_srlClassicsSpinnerStyle = 5749;
    public static final int ClassicsFooter_srlDrawableArrow = 5750;
    public static final int ClassicsFooter_srlDrawableArrowSize = 5751;
    public static final int ClassicsFooter_srlDrawableMarginRight = 5752;
    public static final int ClassicsFooter_srlDrawableProgress = 5753;
    public static final int ClassicsFooter_srlDrawableProgressSize = 5754;
    public static final int ClassicsFooter_srlDrawableSize = 5755;
    public static final int ClassicsFooter_srlFinishDuration = 5756;
    public static final int ClassicsFooter_srlPrimaryColor = 5757;
    public static final int ClassicsFooter_srlTextSizeTitle = 5758;
    public static final int ClassicsHeader_srlAccentColor = 5759;
    public static final int ClassicsHeader_srlClassicsSpinnerStyle = 5760;
    public static final int ClassicsHeader_srlDrawableArrow = 5761;
    public static final int ClassicsHeader_srlDrawableArrowSize = 5762;
    public static final int ClassicsHeader_srlDrawableMarginRight = 5763;
    public static final int ClassicsHeader_srlDrawableProgress = 5764;
    public static final int ClassicsHeader_srlDrawableProgressSize = 5765;
    public static final int ClassicsHeader_srlDrawableSize = 5766;
    public static final int ClassicsHeader_srlEnableLastTime = 5767;
    public static final int ClassicsHeader_srlFinishDuration = 5768;
    public static final int ClassicsHeader_srlPrimaryColor = 5769;
    public static final int ClassicsHeader_srlTextSizeTime = 5770;
    public static final int ClassicsHeader_srlTextSizeTitle = 5771;
    public static final int ClassicsHeader_srlTextTimeMarginTop = 5772;
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 5773;
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 5774;
    public static final int CollapsingToolbarLayout_contentScrim = 5775;
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 5776;
    public static final int CollapsingToolbarLayout_expandedTitleMargin = 5777;
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 5778;
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 5779;
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 5780;
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 5781;
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 5782;
    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 5783;
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 5784;
    public static final int CollapsingToolbarLayout_statusBarScrim = 5785;
    public static final int CollapsingToolbarLayout_title = 5786;
    public static final int CollapsingToolbarLayout_titleEnabled = 5787;
    public static final int CollapsingToolbarLayout_toolbarId = 5788;
    /**
     * Continues the run of CollapsingToolbarLayout, where toolbarId is 5788 and this entry is
     * 5789, yet its prefix is CollapsingToolbarLayout_Layout. A prefix match on
     * "CollapsingToolbarLayout_" catches both sets of names.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 5789;
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 5790;
    /**
     * Lines are ordered by name, not by value: alpha is 5793, android_alpha 5792, android_color
     * 5791. Sorting these lines changes no number, but code must not assume the first line holds
     * the smallest value. alpha and android_alpha are two distinct constants.
     */
    public static final int ColorStateListItem_alpha = 5793;
    public static final int ColorStateListItem_android_alpha = 5792;
    public static final int ColorStateListItem_android_color = 5791;
    public static final int CompoundButton_android_button = 5794;
    public static final int CompoundButton_buttonCompat = 5795;
    public static final int CompoundButton_buttonTint = 5796;
    public static final int CompoundButton_buttonTintMode = 5797;
    /**
     * The android_ entries here take 5798 to 5802 in the value order orientation, maxWidth,
     * maxHeight, minWidth, minHeight, which is not the order of these lines.
     */
    public static final int ConstraintLayout_Layout_android_maxHeight = 5800;
    public static final int ConstraintLayout_Layout_android_maxWidth = 5799;
    public static final int ConstraintLayout_Layout_android_minHeight = 5802;
    public static final int ConstraintLayout_Layout_android_minWidth = 5801;
    public static final int ConstraintLayout_Layout_android_orientation = 5798;
    /**
     * These attributes reappear under ConstraintSet with other numbers, and the gap between the
     * two copies is not fixed. barrierAllowsGoneWidgets is 5803 here and 5887 there, a difference
     * of 84, while constraint_referenced_ids is 5807 here and 5890 there, a difference of 83. Only
     * the named constant gives the right value.
     */
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 5803;
    public static final int ConstraintLayout_Layout_barrierDirection = 5804;
    public static final int ConstraintLayout_Layout_chainUseRtl = 5805;
    /**
     * This name has no ConstraintSet counterpart. The offset between matching
     * ConstraintLayout_Layout and ConstraintSet entries is 84 before this line and 83 after it,
     * e.g. chainUseRtl 5805 and 5889, goneMarginTop 5856 and 5939.
     */
    public static final int ConstraintLayout_Layout_constraintSet = 5806;
    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 5807;
    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 5808;
    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 5809;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 5810;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 5811;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 5812;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 5813;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 5814;
    public static final int ConstraintLayout_Layout_layout_constraintCircle = 5815;
    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 5816;
    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 5817;
    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 5818;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 5819;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 5820;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 5821;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 5822;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 5823;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 5824;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 5825;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 5826;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 5827;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 5828;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 5829;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 5830;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 5831;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 5832;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 5833;
    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 5834;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 5835;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 5836;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 5837;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 5838;
    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 5839;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 5840;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 5841;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 5842;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 5843;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 5844;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 5845;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 5846;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 5847;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 5848;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 5849;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 5850;
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 5851;
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 5852;
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 5853;
    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 5854;
    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 5855;
    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 5856;
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 5857;
    public static final int ConstraintLayout_placeholder_content = 5858;
    public static final int ConstraintLayout_placeholder_emptyVisibility = 5859;
    /**
     * The ConstraintSet names fill 5860 to 5939 with no gap, 80 values. The 27 android_ entries
     * take 5860 to 5886, and the rest follow from 5887. The android_ lines are sorted by name, so
     * alpha at 5873 is listed first even though orientation at 5860 is the lowest.
     */
    public static final int ConstraintSet_android_alpha = 5873;
    public static final int ConstraintSet_android_elevation = 5886;
    public static final int ConstraintSet_android_id = 5861;
    public static final int ConstraintSet_android_layout_height = 5864;
    public static final int ConstraintSet_android_layout_marginBottom = 5868;
    public static final int ConstraintSet_android_layout_marginEnd = 5884;
    public static final int ConstraintSet_android_layout_marginLeft = 5865;
    public static final int ConstraintSet_android_layout_marginRight = 5867;
    public static final int ConstraintSet_android_layout_marginStart = 5883;
    public static final int ConstraintSet_android_layout_marginTop = 5866;
    public static final int ConstraintSet_android_layout_width = 5863;
    public static final int ConstraintSet_android_maxHeight = 5870;
    public static final int ConstraintSet_android_maxWidth = 5869;
    public static final int ConstraintSet_android_minHeight = 5872;
    public static final int ConstraintSet_android_minWidth = 5871;
    public static final int ConstraintSet_android_orientation = 5860;
    public static final int ConstraintSet_android_rotation = 5880;
    public static final int ConstraintSet_android_rotationX = 5881;
    public static final int ConstraintSet_android_rotationY = 5882;
    public static final int ConstraintSet_android_scaleX = 5878;
    public static final int ConstraintSet_android_scaleY = 5879;
    public static final int ConstraintSet_android_transformPivotX = 5874;
    public static final int ConstraintSet_android_transformPivotY = 5875;
    public static final int ConstraintSet_android_translationX = 5876;
    public static final int ConstraintSet_android_translationY = 5877;
    public static final int ConstraintSet_android_translationZ = 5885;
    public static final int ConstraintSet_android_visibility = 5862;
    public static final int ConstraintSet_barrierAllowsGoneWidgets = 5887;
    public static final int ConstraintSet_barrierDirection = 5888;
    public static final int ConstraintSet_chainUseRtl = 5889;
    public static final int ConstraintSet_constraint_referenced_ids = 5890;
    public static final int ConstraintSet_layout_constrainedHeight = 5891;
    public static final int ConstraintSet_layout_constrainedWidth = 5892;
    public static final int ConstraintSet_layout_constraintBaseline_creator = 5893;
    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 5894;
    public static final int ConstraintSet_layout_constraintBottom_creator = 5895;
    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 5896;
    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 5897;
    public static final int ConstraintSet_layout_constraintCircle = 5898;
    public static final int ConstraintSet_layout_constraintCircleAngle = 5899;
    public static final int ConstraintSet_layout_constraintCircleRadius = 5900;
    public static final int ConstraintSet_layout_constraintDimensionRatio = 5901;
    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 5902;
    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 5903;
    public static final int ConstraintSet_layout_constraintGuide_begin = 5904;
    public static final int ConstraintSet_layout_constraintGuide_end = 5905;
    public static final int ConstraintSet_layout_constraintGuide_percent = 5906;
    public static final int ConstraintSet_layout_constraintHeight_default = 5907;
    public static final int ConstraintSet_layout_constraintHeight_max = 5908;
    public static final int ConstraintSet_layout_constraintHeight_min = 5909;
    public static final int ConstraintSet_layout_constraintHeight_percent = 5910;
    public static final int ConstraintSet_layout_constraintHorizontal_bias = 5911;
    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 5912;
    public static final int ConstraintSet_layout_constraintHorizontal_weight = 5913;
    public static final int ConstraintSet_layout_constraintLeft_creator = 5914;
    public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 5915;
    public static final int ConstraintSet_layout_constraintLeft_toRightOf = 5916;
    public static final int ConstraintSet_layout_constraintRight_creator = 5917;
    public static final int ConstraintSet_layout_constraintRight_toLeftOf = 5918;
    public static final int ConstraintSet_layout_constraintRight_toRightOf = 5919;
    public static final int ConstraintSet_layout_constraintStart_toEndOf = 5920;
    public static final int ConstraintSet_layout_constraintStart_toStartOf = 5921;
    public static final int ConstraintSet_layout_constraintTop_creator = 5922;
    public static final int ConstraintSet_layout_constraintTop_toBottomOf = 5923;
    public static final int ConstraintSet_layout_constraintTop_toTopOf = 5924;
    public static final int ConstraintSet_layout_constraintVertical_bias = 5925;
    public static final int ConstraintSet_layout_constraintVertical_chainStyle = 5926;
    public static final int ConstraintSet_layout_constraintVertical_weight = 5927;
    public static final int ConstraintSet_layout_constraintWidth_default = 5928;
    public static final int ConstraintSet_layout_constraintWidth_max = 5929;
    public static final int ConstraintSet_layout_constraintWidth_min = 5930;
    public static final int ConstraintSet_layout_constraintWidth_percent = 5931;
    public static final int ConstraintSet_layout_editor_absoluteX = 5932;
    public static final int ConstraintSet_layout_editor_absoluteY = 5933;
    public static final int ConstraintSet_layout_goneMarginBottom = 5934;
    public static final int ConstraintSet_layout_goneMarginEnd = 5935;
    public static final int ConstraintSet_layout_goneMarginLeft = 5936;
    public static final int ConstraintSet_layout_goneMarginRight = 5937;
    public static final int ConstraintSet_layout_goneMarginStart = 5938;
    public static final int ConstraintSet_layout_goneMarginTop = 5939;
    /**
     * keylines and statusBarBackground take 5940 and 5941, and the CoordinatorLayout_Layout names
     * start at 5942. As with CollapsingToolbarLayout, two prefixes share a leading part, so match
     * on the full prefix.
     */
    public static final int CoordinatorLayout_keylines = 5940;
    public static final int CoordinatorLayout_statusBarBackground = 5941;
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 5942;
    public static final int CoordinatorLayout_Layout_layout_anchor = 5943;
    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 5944;
    public static final int CoordinatorLayout_Layout_layout_behavior = 5945;
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 5946;
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 5947;
    public static final int CoordinatorLayout_Layout_layout_keyline = 5948;
    public static final int CustomRoundView_border_color = 5949;
    public static final int CustomRoundView_border_width = 5950;
    public static final int DesignTheme_bottomSheetDialogTheme = 5951;
    public static final int DesignTheme_bottomSheetStyle = 5952;
    public static final int DrawerArrowToggle_arrowHeadLength = 5953;
    public static final int DrawerArrowToggle_arrowShaftLength = 5954;
    public static final int DrawerArrowToggle_barLength = 5955;
    public static final int DrawerArrowToggle_color = 5956;
    public static final int DrawerArrowToggle_drawableSize = 5957;
    public static final int DrawerArrowToggle_gapBetweenBars = 5958;
    public static final int DrawerArrowToggle_spinBars = 5959;
    public static final int DrawerArrowToggle_thickness = 5960;
    public static final int DropBoxHeader_dhDrawable1 = 5961;
    public static final int DropBoxHeader_dhDrawable2 = 5962;
    public static final int DropBoxHeader_dhDrawable3 = 5963;
    /**
     * Listed first because of name order, but its value 5977 comes after
     * FloatingActionButton_useCompatPadding at 5976. Its prefix is
     * FloatingActionButton_Behavior_Layout, not FloatingActionButton.
     */
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 5977;
    public static final int FloatingActionButton_backgroundTint = 5964;
    public static final int FloatingActionButton_backgroundTintMode = 5965;
    public static final int FloatingActionButton_borderWidth = 5966;
    public static final int FloatingActionButton_elevation = 5967;
    public static final int FloatingActionButton_fabCustomSize = 5968;
    public static final int FloatingActionButton_fabSize = 5969;
    public static final int FloatingActionButton_hideMotionSpec = 5970;
    public static final int FloatingActionButton_hoveredFocusedTranslationZ = 5971;
    public static final int FloatingActionButton_maxImageSize = 5972;
    public static final int FloatingActionButton_pressedTranslationZ = 5973;
    public static final int FloatingActionButton_rippleColor = 5974;
    public static final int FloatingActionButton_showMotionSpec = 5975;
    public static final int FloatingActionButton_useCompatPadding = 5976;
    public static final int FlowLayout_itemSpacing = 5978;
    public static final int FlowLayout_lineSpacing = 5979;
    public static final int FontFamily_fontProviderAuthority = 5980;
    public static final int FontFamily_fontProviderCerts = 5981;
    public static final int FontFamily_fontProviderFetchStrategy = 5982;
    public static final int FontFamily_fontProviderFetchTimeout = 5983;
    public static final int FontFamily_fontProviderPackage = 5984;
    public static final int FontFamily_fontProviderQuery = 5985;
    /**
     * The android_ and plain forms of an attribute are separate constants: android_font is 5986
     * and font is 5991, android_fontWeight is 5987 and fontWeight is 5994. Reading one in place of
     * the other gives a different number. The android_ values also do not follow line order:
     * fontWeight 5987 sits between font 5986 and fontStyle 5988.
     */
    public static final int FontFamilyFont_android_font = 5986;
    public static final int FontFamilyFont_android_fontStyle = 5988;
    public static final int FontFamilyFont_android_fontVariationSettings = 5990;
    public static final int FontFamilyFont_android_fontWeight = 5987;
    public static final int FontFamilyFont_android_ttcIndex = 5989;
    public static final int FontFamilyFont_font = 5991;
    public static final int FontFamilyFont_fontStyle = 5992;
    public static final int FontFamilyFont_fontVariationSettings = 5993;
    public static final int FontFamilyFont_fontWeight = 5994;
    public static final int FontFamilyFont_ttcIndex = 5995;
    public static final int ForegroundLinearLayout_android_foreground = 5996;
    public static final int ForegroundLinearLayout_android_foregroundGravity = 5997;
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 5998;
    public static final int FunGameHitBlockHeader_fghBallSpeed = 5999;
    public static final int FunGameHitBlockHeader_fghBlockHorizontalNum = 6000;
    public static final int FunGameView_fghBackColor = 6001;
    public static final int FunGameView_fghLeftColor = 6002;
    public static final int FunGameView_fghMaskTextBottom = 6003;
    public static final int FunGameView_fghMaskTextSizeBottom = 6004;
    public static final int FunGameView_fghMaskTextSizeTop = 6005;
    public static final int FunGameView_fghMaskTextTop = 6006;
    public static final int FunGameView_fghMaskTextTopPull = 6007;
    public static final int FunGameView_fghMaskTextTopRelease = 6008;
    public static final int FunGameView_fghMiddleColor = 6009;
    public static final int FunGameView_fghRightColor = 6010;
    public static final int FunGameView_fghTextGameOver = 6011;
    public static final int FunGameView_fghTextLoading = 6012;
    public static final int FunGameView_fghTextLoadingFailed = 6013;
    public static final int FunGameView_fghTextLoadingFinished = 6014;
    public static final int GifTextureView_gifSource = 6015;
    public static final int GifTextureView_isOpaque = 6016;
    public static final int GifView_freezesAnimation = 6017;
    public static final int GifView_loopCount = 6018;
    public static final int GiftItemLayout_gift_index = 6019;
    /**
     * This prefix skips numbers. Values 6020, 6021, 6023 to 6025 and 6027 to 6031 are shown, and
     * 6022 and 6026 do not appear, so counting up from startColor at 6020 does not reach every
     * entry.
     */
    public static final int GradientColor_android_centerColor = 6027;
    public static final int GradientColor_android_centerX = 6023;
    public static final int GradientColor_android_centerY = 6024;
    public static final int GradientColor_android_endColor = 6021;
    public static final int GradientColor_android_endX = 6030;
    public static final int GradientColor_android_endY = 6031;
    public static final int GradientColor_android_gradientRadius = 6025;
    public static final int GradientColor_android_startColor = 6020;
    public static final int GradientColor_android_startX = 6028;
    public static final int GradientColor_android_startY = 6029;
    /**
     * GradientColorItem_android_color at 6032 is distinct from ColorStateListItem_android_color at
     * 5791, though both names end in android_color.
     */
    public static final int GradientColorItem_android_color = 6032;
    public static final int GradientColorItem_android_offset = 6033;
  }
}
