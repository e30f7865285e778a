/*
 * Names int values and groups them by kind into thirteen static nested classes, from anim through
 * styleable; each field is a public static final int set from a fixed literal. There are no
 * methods, no mutable state and no call order; other code only reads the fields. Within the shown
 * code, no two nested classes have value ranges that overlap, and several ranges meet exactly:
 * color ends at 1127 and dimen starts at 1128. Every field is a plain int, so the compiler does
 * not stop a constant of one kind from being passed where a different kind is expected.
 */
package com.cymevik.warmvideo;

/**
 * Final, and its only members are static nested classes, so no instance is needed. A constant is
 * read as R2.kind.name: for example, R2.layout.tv yields 3838. A new kind would go in as another
 * static final nested class. Its numbers would have to stay outside the ranges the existing
 * classes use, or two names of different kinds would share one value.
 */
public final class R2 {
  /**
  * Every field in this class is a public static final int set from a literal, which makes it a
  * compile-time constant. The compiler copies the number into each class that reads it, so changing
  * a value here has no effect on already compiled callers until they are rebuilt. Because they are
  * constants, these fields can also appear in annotation arguments and switch case labels.
  */
  // Nested style resource id constants, which name theme, widget and text appearance
  // styles by integer value.
  /**
  * Holds only int constants, grouped by resource type in nested classes, so nothing here runs code.
  * Every edit changes either a name or a number. Renaming a field breaks each reference to it at
  * compile time, so the compiler catches it. Changing a number compiles cleanly everywhere and is
  * not caught.
  */
  // Resource identifier constants for string, menu and layout resources.

  public static final class styleable {
    /**
     * Values in this class run from 5730 to 6444, the highest range in the file. Each name joins
     * an owner prefix and an attribute part with an underscore, as in Chip_rippleColor, which is
     * 5734. The same attribute part under another owner gets its own number.
     * FloatingActionButton_rippleColor is 5974 and attr.rippleColor is 546, so reading one in
     * place of another gives an unrelated int with no compile error.
     */
    public static final int Chip_closeIconVisible = 5730;
    public static final int Chip_hideMotionSpec = 5731;
    public static final int Chip_iconEndPadding = 5732;
    public static final int Chip_iconStartPadding = 5733;
    public static final int Chip_rippleColor = 5734;
    public static final int Chip_showMotionSpec = 5735;
    public static final int Chip_textEndPadding = 5736;
    public static final int Chip_textStartPadding = 5737;
    /**
     * Fields that share an attribute word still differ by prefix and by class.
     * CircleImageView_civ_border_color here is 5744 and CustomRoundView_border_color is 5949,
     * while attr holds civ_border_color at 185 and border_color at 119. A lookup must match both
     * the prefix and the nested class exactly.
     */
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
    /**
     * ClassicsHeader repeats most of the ClassicsFooter attribute parts with new numbers. For
     * example, srlAccentColor is 5748 under the footer and 5759 here. It also has parts that the
     * footer prefix does not, such as srlEnableLastTime at 5767. Code that handles both owners has
     * to pick the constant for each owner separately.
     */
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
     * CollapsingToolbarLayout_Layout is a distinct prefix from CollapsingToolbarLayout. Its two
     * fields, 5789 and 5790, continue directly after CollapsingToolbarLayout_toolbarId at 5788.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 5789;
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 5790;
    /**
     * The listing is by name, but the numbers in this group run the other way: android_color is
     * 5791, android_alpha is 5792 and alpha is 5793. A value cannot be inferred from a field's
     * position among its neighbours.
     */
    public static final int ColorStateListItem_alpha = 5793;
    public static final int ColorStateListItem_android_alpha = 5792;
    public static final int ColorStateListItem_android_color = 5791;
    public static final int CompoundButton_android_button = 5794;
    public static final int CompoundButton_buttonCompat = 5795;
    public static final int CompoundButton_buttonTint = 5796;
    public static final int CompoundButton_buttonTintMode = 5797;
    /**
     * The android_ fields of this owner are numbered in their own order: orientation 5798,
     * maxWidth 5799, maxHeight 5800, minWidth 5801, minHeight 5802. The rest of the owner then
     * continues at barrierAllowsGoneWidgets, 5803.
     */
    public static final int ConstraintLayout_Layout_android_maxHeight = 5800;
    public static final int ConstraintLayout_Layout_android_maxWidth = 5799;
    public static final int ConstraintLayout_Layout_android_minHeight = 5802;
    public static final int ConstraintLayout_Layout_android_minWidth = 5801;
    public static final int ConstraintLayout_Layout_android_orientation = 5798;
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 5803;
    public static final int ConstraintLayout_Layout_barrierDirection = 5804;
    public static final int ConstraintLayout_Layout_chainUseRtl = 5805;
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
     * The ConstraintSet android_ fields fill 5860 to 5886 in an order unrelated to the listing.
     * Orientation is lowest at 5860 and elevation is highest at 5886, with marginStart, marginEnd
     * and translationZ at 5883 to 5885. The remaining ConstraintSet fields then run in listing
     * order from 5887 to 5939.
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
    /**
     * Most attribute parts from here on repeat those under ConstraintLayout_Layout, but they take
     * new numbers. ConstraintSet_barrierDirection is 5888, whereas
     * ConstraintLayout_Layout_barrierDirection is 5804, so the two prefixes cannot be swapped.
     */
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
     * CoordinatorLayout holds 5940 and 5941, and CoordinatorLayout_Layout continues from 5942 to
     * 5948. The two prefixes are separate names, each with its own fields.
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
     * This field is listed first for its owner but numbered last.
     * FloatingActionButton_Behavior_Layout_behavior_autoHide is 5977, one above useCompatPadding
     * at 5976, while backgroundTint starts the owner's run at 5964.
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
     * The five android_ fields take 5986 to 5990 in the order font, fontWeight, fontStyle,
     * ttcIndex, fontVariationSettings, which is not the listed order. The unprefixed fields then
     * run 5991 to 5995 as listed. FontFamilyFont_font (5991) and FontFamilyFont_android_font
     * (5986) are two separate constants.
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
    /**
     * FunGameHitBlockHeader holds 5999 and 6000, and the separate FunGameView prefix follows in
     * listing order from 6001 to 6014.
     */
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
     * GradientColor values do not follow the listing. startColor is lowest at 6020, then endColor
     * 6021, centerX 6023, centerY 6024, gradientRadius 6025 and centerColor 6027. startX, startY,
     * endX and endY close the owner from 6028 to 6031.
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
     * GradientColorItem_android_color (6032) shares its attribute part with
     * ColorStateListItem_android_color (5791) but not its number.
     */
    public static final int GradientColorItem_android_color = 6032;
    public static final int GradientColorItem_android_offset = 6033;
    /**
     * The TextInputLayout fields run in listing order from 6359 to 6369. ThemeEnforcement follows
     * at 6370 to 6372.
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
    /**
     * The Toolbar fields run from 6373 to 6402 in listing order. Toolbar_title is 6394,
     * CollapsingToolbarLayout_title is 5786 and attr.title is 727, so three constants share the
     * word title with three values.
     */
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
     * The TwoLevelHeader fields take 6403 to 6408 as listed.
     */
    public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 6403;
    public static final int TwoLevelHeader_srlEnableTwoLevel = 6404;
    public static final int TwoLevelHeader_srlFloorDuration = 6405;
    public static final int TwoLevelHeader_srlFloorRage = 6406;
    public static final int TwoLevelHeader_srlMaxRage = 6407;
    public static final int TwoLevelHeader_srlRefreshRage = 6408;
    /**
     * The string class uses the VideoView_ prefix as well, starting at 3864. The two classes do
     * not share numbers: VideoView_looping here is 6410, while no string constant is above 4864.
     */
    public static final int VideoView_enableAudioFocus = 6409;
    public static final int VideoView_looping = 6410;
    public static final int VideoView_playerBackgroundColor = 6411;
    public static final int VideoView_screenScaleType = 6412;
    /**
     * The View-prefixed owners are numbered in a different order from the listing. View_ takes
     * 6413 to 6417 although it is listed after ViewBackgroundHelper, which has 6418 to 6420.
     * ViewPager2_android_orientation is 6421, and ViewStubCompat has 6422 to 6424, with
     * android_layout at 6423 below android_inflatedId at 6424.
     */
    public static final int ViewBackgroundHelper_android_background = 6418;
    public static final int ViewBackgroundHelper_backgroundTint = 6419;
    public static final int ViewBackgroundHelper_backgroundTintMode = 6420;
    public static final int ViewPager2_android_orientation = 6421;
    public static final int ViewStubCompat_android_id = 6422;
    public static final int ViewStubCompat_android_inflatedId = 6424;
    public static final int ViewStubCompat_android_layout = 6423;
    /**
     * View_android_theme (6413) and View_theme (6417) are two distinct constants, and attr.theme
     * is a third, at 717.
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
     * The lowercase-prefixed fields come last in the listing and hold the top of the range, 6429
     * to 6444. The final one, ucrop_UCropView_ucrop_show_oval_crop_frame at 6444, is the largest
     * value in the file.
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

  /**
   * Values here run from 4865 to 5414, directly above string, whose highest value is 4864. Names
   * join their segments with underscores, as in Base_Theme_AppCompat_Light, which is 4938.
   */
  public static final class style {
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
     * The listing and the numbers disagree here: Base_DialogWindowTitleBackground_AppCompat is
     * 4882 but comes before Base_DialogWindowTitle_AppCompat, which is 4881.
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
     * The Base_ThemeOverlay_ run, 4962 to 4970, is listed before the Base_Theme_ run but numbered
     * after it; Base_Theme_AppCompat below is 4931. Anyone adding a style here has to check both
     * runs for the next free number.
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
     * DialogWhenLarge is listed ahead of Dialog_Alert (4934) but is numbered after Dialog_MinWidth
     * (4936), at 4937. The Light group below repeats the pattern, with 4944 against 4941 to 4943.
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
     * As with the unversioned names, Base_V14_ThemeOverlay_ (4978, 4979) is listed before
     * Base_V14_Theme_ but numbered after its run, which is 4971 to 4977.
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
    /**
     * Base_V21_ThemeOverlay_AppCompat_Dialog is 4984, above the four Base_V21_Theme_ fields (4980
     * to 4983) that are listed after it.
     */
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
    /**
     * Base_V7_ThemeOverlay_AppCompat_Dialog is 4998, which places it after Base_V7_Theme_ (4994 to
     * 4997) in number although it is listed first.
     */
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
     * Base_Widget_AppCompat_ButtonBar is 5019 and ButtonBar_AlertDialog is 5020. Both are above
     * the five Button_ entries listed after them, which take 5014 to 5018.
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
        /**
         * From here on, literals are written in zero-padded hex with deeper indentation. Both
         * notations give the same int. 0x000013c7 is 5063, one above the 5062 on the line before,
         * so the numbering continues without a break.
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
        public static final int Matisse_Dracula=0x000013d2;
        public static final int Matisse_Zhihu=0x000013d3;
        public static final int MyDialogStyle=0x000013d4;
        /**
         * The Permission fields run from 0x000013d5 to 0x000013e0, that is, 5077 to 5088, in
         * listing order.
         */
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
        /**
         * SoundEffectFragmentTitle is 0x00001402, which is 5122. It sits between the RtlUnderlay
         * run and TextAppearance_AppCompat at 5123.
         */
        public static final int SoundEffectFragmentTitle=0x00001402;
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
         * Theme_AppCompat is 0x00001457, which is 5207. It is a different number from
         * Base_Theme_AppCompat (4931) and Platform_AppCompat (0x000013e1, 5089), despite the
         * shared words.
         */
        public static final int Theme_AppCompat=0x00001457;
        public static final int Theme_AppCompat_CompactMenu=0x00001458;
        public static final int Theme_AppCompat_DayNight=0x00001459;
        public static final int Theme_AppCompat_DayNight_DarkActionBar=0x0000145a;
        public static final int Theme_AppCompat_DayNight_Dialog=0x0000145b;
        /**
         * The listing and the numbers disagree here as well: DayNight_DialogWhenLarge is
         * 0x0000145e (5214) but comes before Dialog_Alert (0x0000145c, 5212) and Dialog_MinWidth
         * (0x0000145d, 5213).
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge=0x0000145e;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert=0x0000145c;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=0x0000145d;
        public static final int Theme_AppCompat_DayNight_NoActionBar=0x0000145f;
        public static final int Theme_AppCompat_Dialog=0x00001460;
        public static final int Theme_AppCompat_DialogWhenLarge=0x00001463;
        public static final int Theme_AppCompat_Dialog_Alert=0x00001461;
        public static final int Theme_AppCompat_Dialog_MinWidth=0x00001462;
        public static final int Theme_AppCompat_Light=0x00001464;
        public static final int Theme_AppCompat_Light_DarkActionBar=0x00001465;
        public static final int Theme_AppCompat_Light_Dialog=0x00001466;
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
        public static final int Theme_MaterialComponents_DialogWhenLarge=0x00001479;
        public static final int Theme_MaterialComponents_Dialog_Alert=0x00001477;
        public static final int Theme_MaterialComponents_Dialog_MinWidth=0x00001478;
        public static final int Theme_MaterialComponents_Light=0x0000147a;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog=0x0000147b;
        public static final int Theme_MaterialComponents_Light_Bridge=0x0000147c;
        public static final int Theme_MaterialComponents_Light_DarkActionBar=0x0000147d;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x0000147e;
        public static final int Theme_MaterialComponents_Light_Dialog=0x0000147f;
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge=0x00001482;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert=0x00001480;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth=0x00001481;
        public static final int Theme_MaterialComponents_Light_NoActionBar=0x00001483;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge=0x00001484;
        public static final int Theme_MaterialComponents_NoActionBar=0x00001485;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge=0x00001486;
        /**
         * The ThemeOverlay_ run starts at 0x00001487 (5255), directly after the last Theme_ field
         * at 0x00001486 (5254).
         */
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
        public static final int Toolbar_Dracula=0x0000149c;
        public static final int Toolbar_Zhihu=0x0000149d;
        /**
         * ToolbarStyle (0x0000149e, 5278) and ToolbarTheme (0x0000149f, 5279) have no underscore
         * after Toolbar. Like the Toolbar_ names above them, each is a distinct constant.
         */
        public static final int ToolbarStyle=0x0000149e;
        public static final int ToolbarTheme=0x0000149f;
        public static final int TransparentTheme=0x000014a0;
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
         * Widget_AppCompat_ButtonBar is 0x000014b2 (5298) but is listed before Button_Borderless
         * at 0x000014ad (5293). The five Button_ entries take 0x000014ad to 0x000014b1 first.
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
        public static final int Widget_AppCompat_Toolbar_Button_Navigation=0x000014e9;
        /**
         * Literals return to decimal here. 5354 is one above
         * Widget_AppCompat_Toolbar_Button_Navigation, which is 0x000014e9, or 5353.
         */
        public static final int Widget_Compat_NotificationActionContainer = 5354;
        public static final int Widget_Compat_NotificationActionText = 5355;
        public static final int Widget_Design_AppBarLayout = 5356;

        /**
         * Bottom Navigation
         */
        public static final int Widget_Design_BottomNavigationView = 5357;

        /**
         * Bottom Sheet
         */
        public static final int Widget_Design_BottomSheet_Modal = 5358;
        public static final int Widget_Design_CollapsingToolbar = 5359;

        /**
         * FAB
         */
        public static final int Widget_Design_FloatingActionButton = 5360;

        /**
         * Navigation View
         */
        public static final int Widget_Design_NavigationView = 5361;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 5362;
        public static final int Widget_Design_Snackbar = 5363;
        public static final int Widget_Design_TabLayout = 5364;
        public static final int Widget_Design_TextInputLayout = 5365;

        /**
         * Bottom App Bar
         */
        public static final int Widget_MaterialComponents_BottomAppBar = 5366;

        /**
         * Bottom App Bar
         */
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 5367;

        /**
         * Bottom Navigation
         */
        public static final int Widget_MaterialComponents_BottomNavigationView = 5368;

        /**
         * Bottom Navigation
         */
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 5369;

        /**
         * Bottom Sheet
         */
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 5370;
        public static final int Widget_MaterialComponents_Button = 5371;
        public static final int Widget_MaterialComponents_Button_Icon = 5372;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 5373;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 5374;

        /**
         * Text Button
         */
        public static final int Widget_MaterialComponents_Button_TextButton = 5375;

        /**
         * Text Button - Dialog
         */
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 5376;

        /**
         * Text Button - Dialog
         */
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 5377;

        /**
         * Text Button
         */
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 5378;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 5379;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 5380;

        /**
         * Card View
         */
        public static final int Widget_MaterialComponents_CardView = 5381;

        /**
         * Chip
         */
        public static final int Widget_MaterialComponents_Chip_Action = 5382;

        /**
         * Chip
         */
        public static final int Widget_MaterialComponents_Chip_Choice = 5383;

        /**
         * Chip
         */
        public static final int Widget_MaterialComponents_Chip_Entry = 5384;

        /**
         * Chip
         */
        public static final int Widget_MaterialComponents_Chip_Filter = 5385;
        /**
         * Unlike the ButtonBar case, the listing and numbers agree here: ChipGroup, at 5386,
         * follows the four Chip_ entries at 5382 to 5385.
         */
        public static final int Widget_MaterialComponents_ChipGroup = 5386;

        /**
         * FAB
         */
        public static final int Widget_MaterialComponents_FloatingActionButton = 5387;

        /**
         * Navigation View
         */
        public static final int Widget_MaterialComponents_NavigationView = 5388;
        public static final int Widget_MaterialComponents_Snackbar = 5389;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 5390;
        public static final int Widget_MaterialComponents_TabLayout = 5391;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 5392;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 5393;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 5394;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 5395;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 5396;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 5397;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 5398;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 5399;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 5400;
        public static final int Widget_MaterialComponents_Toolbar = 5401;
        public static final int Widget_Support_CoordinatorLayout = 5402;
        /**
         * The lowercase-led names come last and run from 5403 to 5414. 5414 is the highest value
         * in this class.
         */
        public static final int customdialogstyle = 5403;
        public static final int loading_dialog = 5404;
        public static final int myRatingBarBig = 5405;
        public static final int myRatingBarRed = 5406;
        public static final int permission_PermissionActivity = 5407;
        public static final int tabText = 5408;
        public static final int translucent = 5409;
        public static final int ucrop_ImageViewWidgetIcon = 5410;
        public static final int ucrop_TextViewCropAspectRatio = 5411;
        public static final int ucrop_TextViewWidgetText = 5412;
        public static final int ucrop_WrapperIconState = 5413;
        public static final int ucrop_WrapperRotateButton = 5414;
  }

  /**
   * Values here run from 3856 to 4864, directly above menu's single value, 3855.
   */
  public static final class string {
        public static final int N_A = 3856;
        public static final int TRTC = 3857;
        public static final int TrackType_audio = 3858;
        public static final int TrackType_metadata = 3859;
        public static final int TrackType_subtitle = 3860;
        public static final int TrackType_timedtext = 3861;
        public static final int TrackType_unknown = 3862;
        public static final int TrackType_video = 3863;
        /**
         * VideoView_ar_16_9_fit_parent (3864) comes before VideoView_ar_4_3_fit_parent (3865)
         * because the name characters are compared, and '1' precedes '4'.
         */
        public static final int VideoView_ar_16_9_fit_parent = 3864;
        public static final int VideoView_ar_4_3_fit_parent = 3865;
        public static final int VideoView_ar_aspect_fill_parent = 3866;
        public static final int VideoView_ar_aspect_fit_parent = 3867;
        public static final int VideoView_ar_aspect_wrap_content = 3868;
        public static final int VideoView_ar_match_parent = 3869;
        public static final int VideoView_error_button = 3870;
        public static final int VideoView_error_text_invalid_progressive_playback = 3871;
        public static final int VideoView_error_text_unknown = 3872;
        public static final int VideoView_player_AndroidMediaPlayer = 3873;
        public static final int VideoView_player_IjkExoMediaPlayer = 3874;
        public static final int VideoView_player_IjkMediaPlayer = 3875;
        public static final int VideoView_player_none = 3876;
        public static final int VideoView_render_none = 3877;
        public static final int VideoView_render_surface_view = 3878;
        public static final int VideoView_render_texture_view = 3879;
        /**
         * The uppercase-led names above take 3856 to 3879 and sort before the lowercase ones.
         * a_cache, at 3880, comes before abc_ because '_' sorts before 'b'. The numbers follow
         * that character order.
         */
        public static final int a_cache = 3880;
        public static final int abc_action_bar_home_description = 3881;
        public static final int abc_action_bar_up_description = 3882;
        public static final int abc_action_menu_overflow_description = 3883;
        public static final int abc_action_mode_done = 3884;
        public static final int abc_activity_chooser_view_see_all = 3885;
        public static final int abc_activitychooserview_choose_application = 3886;
        public static final int abc_capital_off = 3887;
        public static final int abc_capital_on = 3888;
        public static final int abc_menu_alt_shortcut_label = 3889;
        public static final int abc_menu_ctrl_shortcut_label = 3890;
        public static final int abc_menu_delete_shortcut_label = 3891;
        public static final int abc_menu_enter_shortcut_label = 3892;
        public static final int abc_menu_function_shortcut_label = 3893;
        public static final int abc_menu_meta_shortcut_label = 3894;
        public static final int abc_menu_shift_shortcut_label = 3895;
        public static final int abc_menu_space_shortcut_label = 3896;
        public static final int abc_menu_sym_shortcut_label = 3897;
        public static final int abc_prepend_shortcut_label = 3898;
        public static final int abc_search_hint = 3899;
        public static final int abc_searchview_description_clear = 3900;
        public static final int abc_searchview_description_query = 3901;
        public static final int abc_searchview_description_search = 3902;
        public static final int abc_searchview_description_submit = 3903;
        public static final int abc_searchview_description_voice = 3904;
        public static final int abc_shareactionprovider_share_with = 3905;
        public static final int abc_shareactionprovider_share_with_application = 3906;
        public static final int abc_toolbar_collapse_description = 3907;
        public static final int accept = 3908;
        public static final int accept_des = 3909;
        public static final int accept_rate = 3910;
        public static final int account_detail = 3911;
        public static final int account_left = 3912;
        public static final int account_not_bind = 3913;
        public static final int account_password = 3914;
        public static final int active = 3915;
        public static final int active_user = 3916;
        public static final int actor_at_least_upload_one = 3917;
        public static final int actor_earn_detail_title = 3918;
        public static final int actor_earn_gold = 3919;
        public static final int actor_ing = 3920;
        public static final int actor_ing_des = 3921;
        public static final int actor_tag = 3922;
        public static final int actor_total_number = 3923;
        public static final int actor_verifying = 3924;
        public static final int add = 3925;
        public static final int add_tag_comment = 3926;
        public static final int against_low = 3927;
        public static final int age = 3928;
        public static final int age_des = 3929;
        public static final int age_title = 3930;
        public static final int agree_des = 3931;
        public static final int agree_detail = 3932;
        public static final int album = 3933;
        public static final int album_name_all = 3934;
        public static final int ali_pay_des = 3935;
        public static final int alipay_account = 3936;
        public static final int alipay_account_number = 3937;
        public static final int alipay_name = 3938;
        public static final int alipay_pay = 3939;
        public static final int all = 3940;
        public static final int already_the_latest = 3941;
        public static final int amap_key = 3942;
        public static final int app_name = 3943;
        public static final int appbar_scrolling_view_behavior = 3944;
        public static final int apply_actor = 3945;
        public static final int apply_chat = 3946;
        public static final int apply_company = 3947;
        public static final int apply_company_ing = 3948;
        public static final int apply_company_ing_des = 3949;
        public static final int apply_count_des = 3950;
        public static final int apply_cps = 3951;
        public static final int apply_cps_ing_des = 3952;
        public static final int apply_fail = 3953;
        public static final int apply_fail_des = 3954;
        public static final int apply_name_des = 3955;
        public static final int apply_step_one = 3956;
        public static final int apply_step_three = 3957;
        public static final int apply_success = 3958;
        public static final int apply_union = 3959;
        public static final int apply_verify = 3960;
        public static final int apply_withdraw_success = 3961;
        public static final int back_and_verify = 3962;
        public static final int back_app = 3963;
        public static final int bad_adver = 3964;
        public static final int bad_attitude = 3965;
        public static final int banner_adapter_null_error = 3966;
        public static final int banner_adapter_use_error = 3967;
        public static final int beauty_rank = 3968;
        public static final int been_suspend = 3969;
        public static final int bei_jing = 3970;
        public static final int bei_jing_des = 3971;
        public static final int belong_company = 3972;
        public static final int bind_fail = 3973;
        public static final int bind_man_not_exist = 3974;
        public static final int bind_now = 3975;
        public static final int bind_success = 3976;
        public static final int bit_rate = 3977;
        public static final int body_des = 3978;
        public static final int body_title_des = 3979;
        public static final int bottom_sheet_behavior = 3980;
        public static final int brvah_load_complete = 3981;
        public static final int brvah_load_end = 3982;
        public static final int brvah_load_failed = 3983;
        public static final int brvah_loading = 3984;
        public static final int busy = 3985;
        public static final int busy_actor = 3986;
        public static final int button_apply = 3987;
        public static final int button_apply_default = 3988;
        public static final int button_back = 3989;
        public static final int button_ok = 3990;
        public static final int button_original = 3991;
        public static final int button_preview = 3992;
        public static final int button_sure = 3993;
        public static final int button_sure_default = 3994;
        public static final int cache_des = 3995;
        public static final int call_time = 3996;
        public static final int can_carry = 3997;
        public static final int can_not_bind_yourself = 3998;
        public static final int can_not_communicate = 3999;
        public static final int can_not_see = 4000;
        public static final int can_use_gold = 4001;
        public static final int can_use_gold_des = 4002;
        public static final int can_with_draw_one = 4003;
        public static final int cancel = 4004;
        public static final int cancel_focus_success = 4005;
        public static final int card_number = 4006;
        public static final int change = 4007;
        public static final int change_des = 4008;
        public static final int change_one = 4009;
        public static final int change_psw = 4010;
        public static final int channel_name = 4011;
        public static final int character_counter_content_description = 4012;
        public static final int character_counter_pattern = 4013;
        public static final int charge = 4014;
        public static final int charge_can_not = 4015;
        public static final int charge_gold = 4016;
        public static final int charge_one = 4017;
        public static final int charge_one_des = 4018;
        public static final int chart = 4019;
        public static final int chat = 4020;
        public static final int chat_company_agree = 4021;
        public static final int chat_des = 4022;
        public static final int chat_her = 4023;
        public static final int chat_image = 4024;
        public static final int chat_number = 4025;
        public static final int chat_number_one = 4026;
        public static final int chat_photo = 4027;
        public static final int chat_press_talk = 4028;
        public static final int chat_release_send = 4029;
        public static final int chat_room_online_number = 4030;
        public static final int chat_room_title = 4031;
        public static final int chat_title = 4032;
        public static final int chat_user = 4033;
        public static final int chat_video = 4034;
        public static final int check_version = 4035;
        public static final int checking = 4036;
        public static final int choose_again = 4037;
        public static final int choose_city = 4038;
        public static final int choose_gender = 4039;
        public static final int choose_gender_careful = 4040;
        public static final int choose_pay_way = 4041;
        public static final int choose_picture_failed = 4042;
        public static final int choose_success = 4043;
        public static final int city = 4044;
        public static final int city_one = 4045;
        public static final int city_one_des = 4046;
        public static final int clear = 4047;
        public static final int clear_all = 4048;
        public static final int clear_cache = 4049;
        public static final int clear_done = 4050;
        public static final int click_copy = 4051;
        public static final int click_copy_number = 4052;
        public static final int click_here = 4053;
        public static final int click_star = 4054;
        public static final int click_to_know = 4055;
        public static final int click_to_see = 4056;
        public static final int click_upload_head_image = 4057;
        public static final int close = 4058;
        public static final int close_bottom_des = 4059;
        public static final int close_des = 4060;
        public static final int close_rank = 4061;
        public static final int close_to_mee = 4062;
        public static final int code = 4063;
        public static final int collapse = 4064;
        public static final int comment_fail = 4065;
        public static final int comment_fail_one = 4066;
        public static final int comment_message = 4067;
        public static final int comment_number = 4068;
        public static final int comment_quickly = 4069;
        public static final int comment_success = 4070;
        public static final int comment_success_one = 4071;
        public static final int company = 4072;
        public static final int company_down = 4073;
        public static final int company_earn = 4074;
        public static final int company_hint = 4075;
        public static final int company_name_des = 4076;
        public static final int complain = 4077;
        public static final int complain_des = 4078;
        public static final int complain_fail = 4079;
        public static final int confirm = 4080;
        public static final int confirm_apply = 4081;
        public static final int confirm_one = 4082;
        public static final int congratulation = 4083;
        public static final int connect_fail = 4084;
        public static final int connect_way = 4085;
        public static final int contact_way = 4086;
        public static final int contact_way_des = 4087;
        public static final int continue_share = 4088;
        public static final int copy = 4089;
        public static final int copy_success = 4090;
        public static final int cost_des = 4091;
        public static final int cost_rank = 4092;
        public static final int cps_des = 4093;
        public static final int cps_down = 4094;
        public static final int cps_intro = 4095;
        public static final int cps_share = 4096;
        public static final int day_rank = 4097;
        public static final int delete = 4098;
        public static final int delete_fail = 4099;
        public static final int delete_success = 4100;
        public static final int depend_on_gender = 4101;
        public static final int des_one = 4102;
        public static final int des_two = 4103;
        public static final int distance = 4104;
        public static final int distance_one = 4105;
        public static final int dong_cheng = 4106;
        public static final int earn_gold_des = 4107;
        public static final int earn_rank = 4108;
        public static final int earn_rule = 4109;
        public static final int earn_total = 4110;
        public static final int edit_fail = 4111;
        public static final int edit_verify_info = 4112;
        public static final int eighteen = 4113;
        public static final int empty_text = 4114;
        public static final int end_quick = 4115;
        public static final int error_file_type = 4116;
        public static final int error_no_video_activity = 4117;
        public static final int error_over_count = 4118;
        public static final int error_over_count_default = 4119;
        public static final int error_over_quality = 4120;
        public static final int error_type_conflict = 4121;
        public static final int error_under_quality = 4122;
        public static final int exit = 4123;
        public static final int exit_login = 4124;
        public static final int fab_transformation_scrim_behavior = 4125;
        public static final int fab_transformation_sheet_behavior = 4126;
        public static final int fans_number = 4127;
        public static final int faster = 4128;
        public static final int fgh_mask_bottom = 4129;
        public static final int fgh_mask_top_pull = 4130;
        public static final int fgh_mask_top_release = 4131;
        public static final int fgh_text_game_over = 4132;
        public static final int fgh_text_loading = 4133;
        public static final int fgh_text_loading_failed = 4134;
        public static final int fgh_text_loading_finish = 4135;
        public static final int file_invalidate = 4136;
        public static final int file_not_exist = 4137;
        public static final int file_too_big = 4138;
        public static final int finish = 4139;
        public static final int finish_verify = 4140;
        public static final int five = 4141;
        public static final int five_des = 4142;
        public static final int five_most = 4143;
        public static final int five_one = 4144;
        public static final int five_title = 4145;
        public static final int focus = 4146;
        public static final int focus_can_see = 4147;
        public static final int focus_success = 4148;
        public static final int forget_password = 4149;
        public static final int four = 4150;
        public static final int four_des = 4151;
        public static final int four_most = 4152;
        public static final int four_suf = 4153;
        public static final int four_title = 4154;
        public static final int fourty_kg = 4155;
        public static final int fps = 4156;
        public static final int free = 4157;
        public static final int free_one = 4158;
        public static final int get_actor_des = 4159;
        public static final int get_actor_title = 4160;
        public static final int get_code = 4161;
        public static final int get_code_one = 4162;
        public static final int get_download_url_fail = 4163;
        public static final int get_gold_free = 4164;
        public static final int get_now_big = 4165;
        public static final int get_permission_fail = 4166;
        public static final int gift = 4167;
        public static final int gift_pack = 4168;
        public static final int gift_pack_title = 4169;
        public static final int gift_rank = 4170;
        public static final int gift_total = 4171;
        public static final int go_open = 4172;
        public static final int go_pay = 4173;
        public static final int go_set = 4174;
        public static final int gold = 4175;
        public static final int gold_des = 4176;
        public static final int gold_des_one = 4177;
        public static final int gold_not_enough = 4178;
        public static final int gravity_center = 4179;
        public static final int gravity_left = 4180;
        public static final int gravity_right = 4181;
        public static final int green_agree = 4182;
        public static final int hang_up = 4183;
        public static final int have_bind = 4184;
        public static final int have_finish = 4185;
        public static final int have_focus = 4186;
        public static final int have_hang_up = 4187;
        public static final int have_hang_up_one = 4188;
        public static final int have_off_camera = 4189;
        public static final int have_save = 4190;
        public static final int have_save_to_gallery = 4191;
        public static final int have_verify = 4192;
        public static final int head_img = 4193;
        public static final int heart_success = 4194;
        public static final int height = 4195;
        public static final int hello_blank_fragment = 4196;
        public static final int help_center = 4197;
        public static final int hide_bottom_view_on_scroll_behavior = 4198;
        public static final int high_beauty = 4199;
        public static final int high_des = 4200;
        public static final int high_get = 4201;
        public static final int high_money_des = 4202;
        public static final int high_one = 4203;
        public static final int high_one_des = 4204;
        public static final int high_title_des = 4205;
        public static final int home = 4206;
        public static final int home_page = 4207;
        public static final int huawei = 4208;
        public static final int huawei_des = 4209;
        public static final int huawei_des_one = 4210;
        public static final int huawei_des_two = 4211;
        public static final int i_need_apply = 4212;
        public static final int i_need_warn = 4213;
        public static final int i_upload = 4214;
        public static final int i_want_see = 4215;
        public static final int id_card = 4216;
        public static final int id_card_picture_not_choose = 4217;
        public static final int ignore = 4218;
        public static final int ijkplayer_dummy = 4219;
        public static final int image = 4220;
        public static final int image_too_big = 4221;
        public static final int income = 4222;
        public static final int indicator_color_error = 4223;
        public static final int indicator_null_error = 4224;
        public static final int info = 4225;
        public static final int input_invite_code = 4226;
        public static final int input_next = 4227;
        public static final int input_your_opinion = 4228;
        public static final int input_your_report = 4229;
        public static final int install_alipay_plz = 4230;
        public static final int invite_actor = 4231;
        public static final int invite_by = 4232;
        public static final int invite_earn = 4233;
        public static final int invite_gold = 4234;
        public static final int invite_man = 4235;
        public static final int invite_you = 4236;
        public static final int j_push_key = 4237;
        public static final int job = 4238;
        public static final int ju = 4239;
        public static final int last_time = 4240;
        public static final int last_time_des = 4241;
        public static final int last_time_one = 4242;
        public static final int law_des = 4243;
        public static final int law_des_one = 4244;
        public static final int lazy = 4245;
        public static final int lazy_one = 4246;
        public static final int left = 4247;
        public static final int left_gold = 4248;
        public static final int length_wrong = 4249;
        public static final int level_five = 4250;
        public static final int level_four = 4251;
        public static final int level_one = 4252;
        public static final int level_three = 4253;
        public static final int level_two = 4254;
        public static final int listen_one = 4255;
        public static final int listen_rate = 4256;
        public static final int little_couple = 4257;
        public static final int load_cost = 4258;
        public static final int login = 4259;
        public static final int login_agree = 4260;
        public static final int login_agree_des = 4261;
        public static final int login_cancel = 4262;
        public static final int login_fail = 4263;
        public static final int login_one = 4264;
        public static final int login_success = 4265;
        public static final int male_fan = 4266;
        public static final int male_not = 4267;
        public static final int man_des = 4268;
        public static final int map = 4269;
        public static final int master = 4270;
        public static final int me = 4271;
        public static final int me_one = 4272;
        public static final int media_information = 4273;
        public static final int meizu = 4274;
        /**
         * From here the values again rise by one per line, from 4799 up to 4864 at the end of this
         * class.
         */
        public static final int vivo_des_five = 4799;
        public static final int vivo_des_four = 4800;
        public static final int vivo_des_one = 4801;
        public static final int vivo_des_seven = 4802;
        public static final int vivo_des_six = 4803;
        public static final int vivo_des_three = 4804;
        public static final int vivo_des_two = 4805;
        public static final int vivo_title = 4806;
        public static final int voiceroom_bgm_local_tag = 4807;
        public static final int voiceroom_bgm_online_tag = 4808;
        public static final int voiceroom_bgm_title = 4809;
        public static final int voiceroom_bgm_type = 4810;
        public static final int voiceroom_bgm_vol_tag = 4811;
        public static final int voiceroom_confirm = 4812;
        public static final int voiceroom_effect_title = 4813;
        public static final int voiceroom_mic_vol_tag = 4814;
        public static final int voiceroom_more_title = 4815;
        public static final int voiceroom_reverb = 4816;
        public static final int voiceroom_reverb_vol_tag = 4817;
        public static final int voiceroom_voice_changer = 4818;
        public static final int voiceroom_voice_changer_title = 4819;
        public static final int warn = 4820;
        public static final int we_chat_account = 4821;
        public static final int we_chat_des = 4822;
        public static final int we_chat_fail = 4823;
        public static final int we_chat_login = 4824;
        public static final int we_chat_num_des = 4825;
        public static final int we_chat_num_des_one = 4826;
        public static final int we_chat_number = 4827;
        public static final int we_chat_number_des = 4828;
        public static final int we_chat_number_des_one = 4829;
        public static final int we_chat_one = 4830;
        public static final int we_chat_qun = 4831;
        public static final int web_site = 4832;
        public static final int wechat_account_number = 4833;
        public static final int wechat_appid = 4834;
        public static final int wechat_secret = 4835;
        public static final int wechat_way = 4836;
        public static final int week_rank = 4837;
        public static final int weight = 4838;
        public static final int weight_one = 4839;
        public static final int weight_one_des = 4840;
        public static final int where = 4841;
        public static final int with_draw_money = 4842;
        public static final int with_draw_need_know = 4843;
        public static final int with_draw_not_select = 4844;
        public static final int with_draw_now = 4845;
        public static final int with_draw_total = 4846;
        public static final int withdraw = 4847;
        public static final int withdraw_account = 4848;
        public static final int withdraw_fail = 4849;
        public static final int withdraw_ing = 4850;
        public static final int withdraw_successful = 4851;
        public static final int withdraw_way = 4852;
        public static final int withdraw_way_one = 4853;
        public static final int wrong_image_code = 4854;
        public static final int wrong_phone_number = 4855;
        public static final int xiaomi = 4856;
        public static final int xiaomi_des = 4857;
        public static final int xiaomi_des_one = 4858;
        public static final int year = 4859;
        public static final int yes = 4860;
        public static final int you_have = 4861;
        public static final int your_friend = 4862;
        public static final int your_friend_one = 4863;
        /**
         * zero holds 4864, the top of this class. The next number, 4865, is ActivityTranslucent in
         * style, so a string constant given 4865 would share a value with it.
         */
        public static final int zero = 4864;
  }

  /**
   * Values here run from 3500 to 3854, with menu's 3855 directly above.
   */
  public static final class layout {
        public static final int abc_action_bar_title_item = 3500;
        public static final int abc_action_bar_up_container = 3501;
        public static final int abc_action_menu_item_layout = 3502;
        public static final int abc_action_menu_layout = 3503;
        public static final int abc_action_mode_bar = 3504;
        public static final int abc_action_mode_close_item_material = 3505;
        public static final int abc_activity_chooser_view = 3506;
        public static final int abc_activity_chooser_view_list_item = 3507;
        public static final int abc_alert_dialog_button_bar_material = 3508;
        public static final int abc_alert_dialog_material = 3509;
        public static final int abc_alert_dialog_title_material = 3510;
        public static final int abc_cascading_menu_item_layout = 3511;
        public static final int abc_dialog_title_material = 3512;
        public static final int abc_expanded_menu_layout = 3513;
        public static final int abc_list_menu_item_checkbox = 3514;
        public static final int abc_list_menu_item_icon = 3515;
        public static final int abc_list_menu_item_layout = 3516;
        public static final int abc_list_menu_item_radio = 3517;
        public static final int abc_popup_menu_header_item_layout = 3518;
        public static final int abc_popup_menu_item_layout = 3519;
        public static final int abc_screen_content_include = 3520;
        public static final int abc_screen_simple = 3521;
        public static final int abc_screen_simple_overlay_action_mode = 3522;
        public static final int abc_screen_toolbar = 3523;
        public static final int abc_search_dropdown_item_icons_2line = 3524;
        public static final int abc_search_view = 3525;
        public static final int abc_select_dialog_material = 3526;
        public static final int abc_tooltip = 3527;
        public static final int activity_account_balance_layout = 3528;
        public static final int activity_active_comment_layout = 3529;
        public static final int activity_actor_earn_detail_layout = 3530;
        public static final int activity_actor_verifying_layout = 3531;
        public static final int activity_actor_video_play_layout = 3532;
        public static final int activity_alipay_account_layout = 3533;
        public static final int activity_apply_company_layout = 3534;
        public static final int activity_apply_cps_layout = 3535;
        public static final int activity_apply_verify_layout = 3536;
        public static final int activity_call_list_layout = 3537;
        public static final int activity_camera = 3538;
        public static final int activity_change_psd = 3539;
        public static final int activity_charge_layout = 3540;
        public static final int activity_chat_layout = 3541;
        public static final int activity_choose_gender_layout = 3542;
        public static final int activity_close_rank_layout = 3543;
        public static final int activity_comment_layout = 3544;
        public static final int activity_comment_message_layout = 3545;
        public static final int activity_common_web_view_layout = 3546;
        public static final int activity_contact_service = 3547;
        public static final int activity_cps_introduce_layout = 3548;
        public static final int activity_create_room = 3549;
        public static final int activity_er_wei_code_layout = 3550;
        public static final int activity_gift_pack_layout = 3551;
        public static final int activity_gold_not_anouth_layout = 3552;
        public static final int activity_help_center_layout = 3553;
        public static final int activity_info_active_layout = 3554;
        public static final int activity_info_one_layout = 3555;
        public static final int activity_invite_earn_layout = 3556;
        public static final int activity_kefu_web_view_layout = 3557;
        public static final int activity_login_layout = 3558;
        public static final int activity_main = 3559;
        public static final int activity_matisse = 3560;
        public static final int activity_media_preview = 3561;
        public static final int activity_modify_user_info_layout = 3562;
        public static final int activity_modify_voice = 3563;
        public static final int activity_my_actor_layout = 3564;
        public static final int activity_my_cps_layout = 3565;
        public static final int activity_my_focus_layout = 3566;
        public static final int activity_my_voice_room = 3567;
        public static final int activity_new_only_video_play = 3568;
        /**
         * The trailing underscore in activity_new_user_info_, and the doubled underscore in
         * fragment_home__hot (3695), are part of the names and must be written exactly as they
         * appear.
         */
        public static final int activity_new_user_info_ = 3569;
        public static final int activity_opinion_layout = 3570;
        public static final int activity_phone_huawei_layout = 3571;
        public static final int activity_phone_meizu_layout = 3572;
        public static final int activity_phone_navi_layout = 3573;
        public static final int activity_phone_oppo_layout = 3574;
        public static final int activity_phone_verify_layout = 3575;
        public static final int activity_phone_vivo_layout = 3576;
        public static final int activity_phone_xiaomi_layout = 3577;
        public static final int activity_photo_layout = 3578;
        public static final int activity_photo_view_layout = 3579;
        public static final int activity_post_active_layout = 3580;
        public static final int activity_quick_video_chat_layout = 3581;
        public static final int activity_rank_layout = 3582;
        public static final int activity_receive_gift_list_layout = 3583;
        public static final int activity_recommend_layout = 3584;
        public static final int activity_red_pack_layout = 3585;
        public static final int activity_register_layout = 3586;
        public static final int activity_report_layout = 3587;
        public static final int activity_scroll_login_layout = 3588;
        public static final int activity_search_layout = 3589;
        public static final int activity_search_room = 3590;
        public static final int activity_select_position_layout = 3591;
        public static final int activity_select_voice_bg = 3592;
        public static final int activity_set_charge_layout = 3593;
        public static final int activity_setting_layout = 3594;
        public static final int activity_share_article_layout = 3595;
        public static final int activity_splash_layout = 3596;
        public static final int activity_system_message_layout = 3597;
        public static final int activity_upload_layout = 3598;
        public static final int activity_user_album_list_layout = 3599;
        public static final int activity_user_self_active_layout = 3600;
        public static final int activity_user_view_quick_layout = 3601;
        public static final int activity_video_chat_one_layout = 3602;
        public static final int activity_video_play = 3603;
        public static final int activity_vip_center_layout = 3604;
        public static final int activity_voice_chaer_room = 3605;
        public static final int activity_wait_actor_layout = 3606;
        public static final int activity_we_chat_account_layout = 3607;
        public static final int activity_with_draw_detail_layout = 3608;
        public static final int activity_with_draw_layout = 3609;
        public static final int adapter_game_vp = 3610;
        public static final int album_list_item = 3611;
        public static final int audio_remote_window = 3612;
        public static final int base_activity_base = 3613;
        public static final int base_app_head = 3614;
        public static final int brvah_quick_view_load_more = 3615;
        public static final int camera_view = 3616;
        public static final int chat_input = 3617;
        public static final int custom_dialog = 3618;
        public static final int design_bottom_navigation_item = 3619;
        public static final int design_bottom_sheet_dialog = 3620;
        public static final int design_layout_snackbar = 3621;
        public static final int design_layout_snackbar_include = 3622;
        public static final int design_layout_tab_icon = 3623;
        public static final int design_layout_tab_text = 3624;
        public static final int design_menu_item_action_area = 3625;
        public static final int design_navigation_item = 3626;
        public static final int design_navigation_item_header = 3627;
        public static final int design_navigation_item_separator = 3628;
        public static final int design_navigation_item_subheader = 3629;
        public static final int design_navigation_menu = 3630;
        public static final int design_navigation_menu_item = 3631;
        public static final int design_text_input_password_icon = 3632;
        public static final int dialog_active_more_layout = 3633;
        public static final int dialog_agreement_layout = 3634;
        public static final int dialog_anchor_quick_notice_layout = 3635;
        public static final int dialog_beauty_detail_layout = 3636;
        public static final int dialog_been_close_layout = 3637;
        public static final int dialog_choose_image_from_layout = 3638;
        public static final int dialog_city_picker_layout = 3639;
        public static final int dialog_connect_qq_layout = 3640;
        public static final int dialog_edit = 3641;
        public static final int dialog_er_code_layout = 3642;
        public static final int dialog_gift_layout = 3643;
        public static final int dialog_home_game = 3644;
        public static final int dialog_input_invite_code_layout = 3645;
        public static final int dialog_join_company_layout = 3646;
        public static final int dialog_label_list_layout = 3647;
        public static final int dialog_map_info_layout = 3648;
        public static final int dialog_money_not_enough_layout = 3649;
        public static final int dialog_my_special_url_layout = 3650;
        public static final int dialog_new_gift_layout = 3651;
        public static final int dialog_new_user_red_pack_layout = 3652;
        public static final int dialog_one_minute_layout = 3653;
        public static final int dialog_pay_video_layout = 3654;
        public static final int dialog_post_active_layout = 3655;
        public static final int dialog_progress_loading = 3656;
        public static final int dialog_red_pack_layout = 3657;
        public static final int dialog_reward_rule_layout = 3658;
        public static final int dialog_search_position_layout = 3659;
        public static final int dialog_see_we_chat_number_layout = 3660;
        public static final int dialog_select_gift_layout = 3661;
        public static final int dialog_select_person_layout = 3662;
        public static final int dialog_select_video_image_layout = 3663;
        public static final int dialog_set_charge_layout = 3664;
        public static final int dialog_set_cover_layout = 3665;
        public static final int dialog_set_float_permission_layout = 3666;
        public static final int dialog_set_permission_layout = 3667;
        public static final int dialog_set_unkown_permission_layout = 3668;
        public static final int dialog_share_layout = 3669;
        public static final int dialog_share_qun_success_layout = 3670;
        public static final int dialog_show_play_layout = 3671;
        public static final int dialog_sigin = 3672;
        public static final int dialog_sms_verify_layout = 3673;
        public static final int dialog_thanks_layout = 3674;
        public static final int dialog_update_layout = 3675;
        public static final int dialog_voice_more_layout = 3676;
        public static final int dialog_we_chat_number_layout = 3677;
        public static final int dialog_wechat_qun_share_layout = 3678;
        public static final int dialog_year_month_picker_layout = 3679;
        public static final int dialog_year_picker_layout = 3680;
        public static final int empty_view = 3681;
        public static final int fg_trtc = 3682;
        public static final int float_view_layout = 3683;
        public static final int fragment_active_layout = 3684;
        public static final int fragment_actor_video_layout = 3685;
        public static final int fragment_album_layout = 3686;
        public static final int fragment_beauty_rank_layout = 3687;
        public static final int fragment_cost_rank_layout = 3688;
        public static final int fragment_date_layout = 3689;
        public static final int fragment_distance_layout = 3690;
        public static final int fragment_fans_layout = 3691;
        public static final int fragment_focus_layout = 3692;
        public static final int fragment_gift_rank_layout = 3693;
        public static final int fragment_girl_layout = 3694;
        public static final int fragment_home__hot = 3695;
        public static final int fragment_home_one_layout = 3696;
        public static final int fragment_info_active_layout = 3697;
        public static final int fragment_info_layout = 3698;
        public static final int fragment_man_layout = 3699;
        public static final int fragment_map_layout = 3700;
        public static final int fragment_media_selection = 3701;
        public static final int fragment_message_layout = 3702;
        public static final int fragment_mine_layout = 3703;
        public static final int fragment_mine_new_layout = 3704;
        public static final int fragment_near_layout = 3705;
        public static final int fragment_new_home = 3706;
        public static final int fragment_new_man_layout = 3707;
        public static final int fragment_new_user_info = 3708;
        public static final int fragment_new_userphoto = 3709;
        public static final int fragment_person_info_layout = 3710;
        public static final int fragment_person_info_one_layout = 3711;
        public static final int fragment_photo_layout = 3712;
        public static final int fragment_preview_item = 3713;
        public static final int fragment_quick_layout = 3714;
        public static final int fragment_reward_layout = 3715;
        public static final int fragment_trtc = 3716;
        public static final int fragment_tudi_layout = 3717;
        public static final int fragment_tusun_layout = 3718;
        public static final int fragment_user_active_layout = 3719;
        public static final int fragment_user_info = 3720;
        public static final int fragment_video = 3721;
        public static final int fragment_video_list = 3722;
        public static final int fragment_voice_char_room = 3723;
        public static final int fragment_voice_chat = 3724;
        public static final int item_account_balance_recycler_layout = 3725;
        public static final int item_active_comment_recycler_layout = 3726;
        public static final int item_active_image_recycler_layout = 3727;
        public static final int item_active_recycler_layout = 3728;
        public static final int item_actor_earn_detail_recycler_layout = 3729;
        public static final int item_album_recycler_layout = 3730;
        public static final int item_beauty_rank_recycler_content_layout = 3731;
        public static final int item_call_list_recycler_layout = 3732;
        public static final int item_charge_recycler_layout = 3733;
        public static final int item_city_picker_recycler_layout = 3734;
        public static final int item_close_gift_recycler_layout = 3735;
        public static final int item_close_rank_recycler_layout = 3736;
        public static final int item_comment_message_recycler_layout = 3737;
        public static final int item_distance_recycler_layout = 3738;
        public static final int item_edit_info_cover_recycler_layout = 3739;
        public static final int item_fans_recycler_layout = 3740;
        public static final int item_focus_recycler_layout = 3741;
        public static final int item_gift = 3742;
        public static final int item_gift_grid_recycler_layout = 3743;
        public static final int item_gift_pack_recycler_layout = 3744;
        public static final int item_gift_view_pager_recycler_layout = 3745;
        public static final int item_girl_recycler_grid_layout = 3746;
        public static final int item_girl_recycler_top_layout = 3747;
        public static final int item_gold_grid_recycler_layout = 3748;
        public static final int item_gold_not_enough_layout = 3749;
        public static final int item_help_center_recycler_layout = 3750;
        public static final int item_home_horizontal = 3751;
        public static final int item_home_video_recycler_layout = 3752;
        public static final int item_hot_fragment = 3753;
        public static final int item_info_comment_recycler_layout = 3754;
        public static final int item_info_image_vp_layout = 3755;
        public static final int item_info_video_recycler_layout = 3756;
        public static final int item_invite_man_recycler_layout = 3757;
        public static final int item_invite_recycler_layout = 3758;
        public static final int item_map_marker_layout = 3759;
        public static final int item_message = 3760;
        public static final int item_message_recycler_layout = 3761;
        public static final int item_my_actor_recycler_layout = 3762;
        public static final int item_my_cps_user_recycler_layout = 3763;
        public static final int item_position_recycler_layout = 3764;
        public static final int item_post_active_recycler_layout = 3765;
        public static final int item_quick_flash_layout = 3766;
        public static final int item_quick_user_recycler_layout = 3767;
        public static final int item_receive_gift_recycler_layout = 3768;
        public static final int item_recommend_adver_layout = 3769;
        public static final int item_recommend_recycler_layout = 3770;
        public static final int item_reward_gold_recycler_layout = 3771;
        public static final int item_search_position_recycler_layout = 3772;
        public static final int item_search_recycler_layout = 3773;
        public static final int item_search_room_ac = 3774;
        public static final int item_select_bg = 3775;
        public static final int item_select_person = 3776;
        public static final int item_set_charge_recycler_layout = 3777;
        public static final int item_share_article_recycler_layout = 3778;
        public static final int item_share_layout = 3779;
        public static final int item_splash = 3780;
        public static final int item_system_message_recycler_layout = 3781;
        public static final int item_system_messgae_layout = 3782;
        public static final int item_systitle_bg = 3783;
        public static final int item_tag_grid_layout = 3784;
        public static final int item_tag_user_info_layout = 3785;
        public static final int item_tik_tok = 3786;
        public static final int item_top_banner_layout = 3787;
        public static final int item_tudi_recycler_layout = 3788;
        public static final int item_user_active_recycler_layout = 3789;
        public static final int item_user_album_list_recycler_layout = 3790;
        public static final int item_video_chat_text_layout = 3791;
        public static final int item_vip_money_recyler_layout = 3792;
        public static final int item_voice_room_msg = 3793;
        public static final int item_with_draw_recycler_layout = 3794;
        public static final int item_withdraw_detail_recycler_layout = 3795;
        public static final int item_year_picker_recycler_layout = 3796;
        public static final int jpush_popwin_layout = 3797;
        public static final int jpush_webview_layout = 3798;
        public static final int layout_danmu = 3799;
        public static final int layout_quick_guide_view_stub = 3800;
        public static final int layout_tiktok_controller = 3801;
        public static final int media_grid_content = 3802;
        public static final int media_grid_item = 3803;
        public static final int module_dialog_layout = 3804;
        public static final int mtrl_layout_snackbar = 3805;
        public static final int mtrl_layout_snackbar_include = 3806;
        public static final int mz_banner_effect_layout = 3807;
        public static final int mz_banner_normal_layout = 3808;
        public static final int notification_action = 3809;
        public static final int notification_action_tombstone = 3810;
        public static final int notification_media_action = 3811;
        public static final int notification_media_cancel_action = 3812;
        public static final int notification_template_big_media = 3813;
        public static final int notification_template_big_media_custom = 3814;
        public static final int notification_template_big_media_narrow = 3815;
        public static final int notification_template_big_media_narrow_custom = 3816;
        public static final int notification_template_custom_big = 3817;
        public static final int notification_template_icon_group = 3818;
        public static final int notification_template_lines_media = 3819;
        public static final int notification_template_media = 3820;
        public static final int notification_template_media_custom = 3821;
        public static final int notification_template_part_chronometer = 3822;
        public static final int notification_template_part_time = 3823;
        public static final int permission_dialog_wait = 3824;
        public static final int photo_capture_item = 3825;
        public static final int popup_complain_layout = 3826;
        public static final int popup_photo_delete_layout = 3827;
        public static final int popup_window_view = 3828;
        public static final int qzone_header = 3829;
        public static final int select_dialog_item_material = 3830;
        public static final int select_dialog_multichoice_material = 3831;
        public static final int select_dialog_singlechoice_material = 3832;
        public static final int support_simple_spinner_dropdown_item = 3833;
        public static final int table_media_info = 3834;
        public static final int table_media_info_row1 = 3835;
        public static final int table_media_info_row2 = 3836;
        public static final int table_media_info_section = 3837;
        public static final int tv = 3838;
        public static final int ucrop_activity_photobox = 3839;
        public static final int ucrop_aspect_ratio = 3840;
        public static final int ucrop_controls = 3841;
        public static final int ucrop_fragment_photobox = 3842;
        public static final int ucrop_layout_rotate_wheel = 3843;
        public static final int ucrop_layout_scale_wheel = 3844;
        public static final int ucrop_view = 3845;
        public static final int videocall_activity_online_call = 3846;
        public static final int videocall_item_user_user_layout = 3847;
        public static final int voiceroom_activity_main = 3848;
        public static final int voiceroom_fragment_bgm = 3849;
        public static final int voiceroom_fragment_effect = 3850;
        public static final int voiceroom_fragment_more = 3851;
        public static final int voiceroom_fragment_voice_changer = 3852;
        public static final int voiceroom_item_seat_layout = 3853;
        /**
         * voiceroom_item_setting_sound_effect, at 3854, is the highest value in this class. menu's
         * only field takes the next number.
         */
        public static final int voiceroom_item_setting_sound_effect = 3854;
  }

  /**
   * This class has a single field, ucrop_menu_activity, at 3855, between layout's top value (3854)
   * and string's lowest (3856).
   */
  public static final class menu {
        public static final int ucrop_menu_activity = 3855;
  }

  /**
   * Values here start at 1399, directly above dimen's last value, 0x00000576 (1398). They are
   * written in decimal up to 1700 and in hex further down.
   */
  public static final class drawable {
        public static final int abc_ab_share_pack_mtrl_alpha = 1399;
        public static final int abc_action_bar_item_background_material = 1400;
        public static final int abc_btn_borderless_material = 1401;
        public static final int abc_btn_check_material = 1402;
        public static final int abc_btn_check_material_anim = 1403;
        public static final int abc_btn_check_to_on_mtrl_000 = 1404;
        public static final int abc_btn_check_to_on_mtrl_015 = 1405;
        public static final int abc_btn_colored_material = 1406;
        public static final int abc_btn_default_mtrl_shape = 1407;
        public static final int abc_btn_radio_material = 1408;
        public static final int abc_btn_radio_material_anim = 1409;
        public static final int abc_btn_radio_to_on_mtrl_000 = 1410;
        public static final int abc_btn_radio_to_on_mtrl_015 = 1411;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 1412;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 1413;
        public static final int abc_cab_background_internal_bg = 1414;
        public static final int abc_cab_background_top_material = 1415;
        public static final int abc_cab_background_top_mtrl_alpha = 1416;
        public static final int abc_control_background_material = 1417;
        public static final int abc_dialog_material_background = 1418;
        public static final int abc_edit_text_material = 1419;
        public static final int abc_ic_ab_back_material = 1420;
        public static final int abc_ic_arrow_drop_right_black_24dp = 1421;
        public static final int abc_ic_clear_material = 1422;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 1423;
        public static final int abc_ic_go_search_api_material = 1424;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 1425;
        public static final int abc_ic_menu_cut_mtrl_alpha = 1426;
        public static final int abc_ic_menu_overflow_material = 1427;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 1428;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 1429;
        public static final int abc_ic_menu_share_mtrl_alpha = 1430;
        public static final int abc_ic_search_api_material = 1431;
        public static final int abc_ic_star_black_16dp = 1432;
        public static final int abc_ic_star_black_36dp = 1433;
        public static final int abc_ic_star_black_48dp = 1434;
        public static final int abc_ic_star_half_black_16dp = 1435;
        public static final int abc_ic_star_half_black_36dp = 1436;
        public static final int abc_ic_star_half_black_48dp = 1437;
        public static final int abc_ic_voice_search_api_material = 1438;
        public static final int abc_item_background_holo_dark = 1439;
        public static final int abc_item_background_holo_light = 1440;
        public static final int abc_list_divider_material = 1441;
        public static final int abc_list_divider_mtrl_alpha = 1442;
        public static final int abc_list_focused_holo = 1443;
        public static final int abc_list_longpressed_holo = 1444;
        public static final int abc_list_pressed_holo_dark = 1445;
        public static final int abc_list_pressed_holo_light = 1446;
        public static final int abc_list_selector_background_transition_holo_dark = 1447;
        public static final int abc_list_selector_background_transition_holo_light = 1448;
        public static final int abc_list_selector_disabled_holo_dark = 1449;
        public static final int abc_list_selector_disabled_holo_light = 1450;
        public static final int abc_list_selector_holo_dark = 1451;
        public static final int abc_list_selector_holo_light = 1452;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 1453;
        public static final int abc_popup_background_mtrl_mult = 1454;
        public static final int abc_ratingbar_indicator_material = 1455;
        public static final int abc_ratingbar_material = 1456;
        public static final int abc_ratingbar_small_material = 1457;
        public static final int abc_scrubber_control_off_mtrl_alpha = 1458;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 1459;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 1460;
        public static final int abc_scrubber_primary_mtrl_alpha = 1461;
        public static final int abc_scrubber_track_mtrl_alpha = 1462;
        public static final int abc_seekbar_thumb_material = 1463;
        public static final int abc_seekbar_tick_mark_material = 1464;
        public static final int abc_seekbar_track_material = 1465;
        public static final int abc_spinner_mtrl_am_alpha = 1466;
        public static final int abc_spinner_textfield_background_material = 1467;
        public static final int abc_switch_thumb_material = 1468;
        public static final int abc_switch_track_mtrl_alpha = 1469;
        public static final int abc_tab_indicator_material = 1470;
        public static final int abc_tab_indicator_mtrl_alpha = 1471;
        public static final int abc_text_cursor_material = 1472;
        public static final int abc_text_select_handle_left_mtrl_dark = 1473;
        public static final int abc_text_select_handle_left_mtrl_light = 1474;
        public static final int abc_text_select_handle_middle_mtrl_dark = 1475;
        public static final int abc_text_select_handle_middle_mtrl_light = 1476;
        public static final int abc_text_select_handle_right_mtrl_dark = 1477;
        public static final int abc_text_select_handle_right_mtrl_light = 1478;
        public static final int abc_textfield_activated_mtrl_alpha = 1479;
        public static final int abc_textfield_default_mtrl_alpha = 1480;
        public static final int abc_textfield_search_activated_mtrl_alpha = 1481;
        public static final int abc_textfield_search_default_mtrl_alpha = 1482;
        public static final int abc_textfield_search_material = 1483;
        public static final int abc_vector_test = 1484;
        public static final int about_android = 1485;
        public static final int account_left_back = 1486;
        public static final int active_camera = 1487;
        public static final int active_image_lock = 1488;
        public static final int actor_verifying = 1489;
        public static final int actore_share_one = 1490;
        public static final int add_post = 1491;
        public static final int album = 1492;
        public static final int alipay_gold = 1493;
        public static final int alipay_one = 1494;
        public static final int alipay_round = 1495;
        public static final int anchor_data_more = 1496;
        public static final int another = 1497;
        public static final int apply_company = 1498;
        public static final int apply_new = 1499;
        public static final int arrow_black_new = 1500;
        public static final int arrow_down = 1501;
        public static final int arrow_red = 1502;
        public static final int arrow_up = 1503;
        public static final int audio_zhong = 1504;
        public static final int avd_hide_password = 1505;
        public static final int avd_show_password = 1506;
        public static final int b_rec_black_99000000_solids_r5dp = 1507;
        public static final int back_black_new = 1508;
        public static final int back_small_white = 1509;
        public static final int base_title_navigation_bar_background = 1510;
        public static final int beauty_rank_back = 1511;
        public static final int beauty_setting = 1512;
        public static final int become_master = 1513;
        public static final int bg_di = 1514;
        public static final int bg_giftitem = 1515;
        public static final int bg_handsfree = 1516;
        public static final int bg_mine_rentangle = 1517;
        public static final int bg_mute_mic = 1518;
        public static final int bg_sign = 1519;
        public static final int bg_signing = 1520;
        public static final int bg_tv_age = 1521;
        public static final int bg_white_rentangle = 1522;
        public static final int big_button_back = 1523;
        public static final int big_rating_stars = 1524;
        public static final int bother_close = 1525;
        public static final int bother_close_one = 1526;
        public static final int bother_open = 1527;
        public static final int bother_open_one = 1528;
        public static final int boy = 1529;
        public static final int boy_not = 1530;
        public static final int brvah_sample_footer_loading = 1531;
        public static final int brvah_sample_footer_loading_progress = 1532;
        public static final int btn_checkbox_checked_mtrl = 1533;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 1534;
        public static final int btn_checkbox_unchecked_mtrl = 1535;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 1536;
        public static final int btn_radio_off_mtrl = 1537;
        public static final int btn_radio_off_to_on_mtrl_animation = 1538;
        public static final int btn_radio_on_mtrl = 1539;
        public static final int btn_radio_on_to_off_mtrl_animation = 1540;
        public static final int btn_voice_normal = 1541;
        public static final int btn_voice_pressed = 1542;
        public static final int button_audio = 1543;
        public static final int button_border = 1544;
        public static final int button_mic = 1545;
        public static final int button_play = 1546;
        public static final int call_in = 1547;
        public static final int call_in_fail = 1548;
        public static final int call_out = 1549;
        public static final int call_out_fail = 1550;
        public static final int camera_new = 1551;
        public static final int camera_open = 1552;
        public static final int camere_off = 1553;
        public static final int can_with_draw_back = 1554;
        public static final int cancel_white_big = 1555;
        public static final int chang_eight = 1556;
        public static final int change_camera = 1557;
        public static final int change_corner = 1558;
        public static final int change_five = 1559;
        public static final int change_four = 1560;
        public static final int change_nine = 1561;
        public static final int change_one = 1562;
        public static final int change_seven = 1563;
        public static final int change_six = 1564;
        public static final int change_three = 1565;
        public static final int change_two = 1566;
        public static final int charge_new = 1567;
        public static final int charge_select = 1568;
        public static final int chart_gift = 1569;
        public static final int chat_back = 1570;
        public static final int chat_gift = 1571;
        public static final int chat_her_back = 1572;
        public static final int chat_quick = 1573;
        public static final int chat_text = 1574;
        public static final int check_gray = 1575;
        public static final int check_red = 1576;
        public static final int checked_bg = 1577;
        public static final int close_black = 1578;
        public static final int close_rank_first = 1579;
        public static final int close_rank_second = 1580;
        public static final int close_rank_third = 1581;
        public static final int close_red = 1582;
        public static final int comment_arrow_white = 1583;
        public static final int comment_black = 1584;
        public static final int comment_red = 1585;
        public static final int company_agree = 1586;
        public static final int company_not_agree = 1587;
        public static final int complain_background = 1588;
        public static final int copy_back = 1589;
        public static final int cost_rank_back = 1590;
        public static final int cover_change = 1591;
        public static final int cps_down_back = 1592;
        public static final int cps_intro_head = 1593;
        public static final int cps_new = 1594;
        public static final int default_back = 1595;
        public static final int default_back_small = 1596;
        public static final int default_head_img = 1597;
        public static final int delete_background = 1598;
        public static final int delete_red = 1599;
        public static final int demo_one = 1600;
        public static final int design_bottom_navigation_item_background = 1601;
        public static final int design_fab_background = 1602;
        public static final int design_ic_visibility = 1603;
        public static final int design_ic_visibility_off = 1604;
        public static final int design_password_eye = 1605;
        public static final int design_snackbar_background = 1606;
        public static final int detail_text = 1607;
        public static final int dialog_close = 1608;
        public static final int dian_black = 1609;
        public static final int dian_white = 1610;
        public static final int dilireba = 1611;
        public static final int fade_back = 1612;
        public static final int fbi_warn = 1613;
        public static final int female_red = 1614;
        public static final int female_white = 1615;
        public static final int female_white_new = 1616;
        public static final int fire = 1617;
        public static final int focus_gray = 1618;
        public static final int focus_red = 1619;
        public static final int get_now = 1620;
        public static final int gift_new = 1621;
        public static final int gift_new_1 = 1622;
        public static final int girl = 1623;
        public static final int gold_back = 1624;
        public static final int gold_five = 1625;
        public static final int gold_four = 1626;
        public static final int gold_not_selected = 1627;
        public static final int gold_one = 1628;
        public static final int gold_selected = 1629;
        public static final int gold_three = 1630;
        public static final int gold_two = 1631;
        public static final int gou = 1632;
        public static final int grade_moon = 1633;
        public static final int grade_star = 1634;
        public static final int grade_sun = 1635;
        public static final int gradient = 1636;
        public static final int gril_not = 1637;
        public static final int guide_anchor = 1638;
        public static final int guide_user = 1639;
        public static final int hang_up = 1640;
        public static final int hang_up_small = 1641;
        public static final int have_off_camera = 1642;
        public static final int have_verify = 1643;
        public static final int head_back = 1644;
        public static final int heart_black = 1645;
        public static final int heart_new = 1646;
        public static final int heart_new_select = 1647;
        public static final int heart_red = 1648;
        public static final int home_toll = 1649;
        public static final int huawei_one = 1650;
        public static final int huawei_three = 1651;
        public static final int huawei_two = 1652;
        public static final int ic_add = 1653;
        public static final int ic_arrow_drop_down_white_24dp = 1654;
        public static final int ic_audio_off = 1655;
        public static final int ic_audio_on = 1656;
        public static final int ic_back = 1657;
        public static final int ic_camera = 1658;
        public static final int ic_check_white_18dp = 1659;
        public static final int ic_dialing = 1660;
        public static final int ic_empty_dracula = 1661;
        public static final int ic_empty_zhihu = 1662;
        public static final int ic_emtpy_light = 1663;
        public static final int ic_flash_auto = 1664;
        public static final int ic_flash_off = 1665;
        public static final int ic_flash_on = 1666;
        public static final int ic_gif = 1667;
        public static final int ic_gold = 1668;
        public static final int ic_handsfree_disable = 1669;
        public static final int ic_handsfree_enable = 1670;
        public static final int ic_hangup = 1671;
        public static final int ic_heart = 1672;
        public static final int ic_image = 1673;
        public static final int ic_keyboard = 1674;
        public static final int ic_mic_disable = 1675;
        public static final int ic_mic_off = 1676;
        public static final int ic_mic_on = 1677;
        public static final int ic_more = 1678;
        public static final int ic_mtrl_chip_checked_black = 1679;
        public static final int ic_mtrl_chip_checked_circle = 1680;
        public static final int ic_mtrl_chip_close_circle = 1681;
        public static final int ic_music = 1682;
        public static final int ic_mutemic_disable = 1683;
        public static final int ic_mutemic_enable = 1684;
        public static final int ic_photo = 1685;
        public static final int ic_photo_camera_white_24dp = 1686;
        public static final int ic_play_circle_outline_white_48dp = 1687;
        public static final int ic_preview_radio_off = 1688;
        public static final int ic_preview_radio_on = 1689;
        public static final int ic_red = 1690;
        public static final int ic_video = 1691;
        public static final int ic_voice_changer = 1692;
        public static final int ic_voice_effector = 1693;
        public static final int ic_volume = 1694;
        public static final int icon_accept = 1695;
        public static final int icon_arrow_black = 1696;
        public static final int icon_arrow_gray = 1697;
        public static final int icon_back_white = 1698;
        public static final int icon_category = 1699;
        public static final int icon_company = 1700;
    /** Integer identifiers of drawable resources. */
        public static final int tag_11                                      = 0x00000873;
        /**
         * From tag_11 on, values are hex: tag_11 is 0x00000873 (2163) and tag_12 is 0x00000874
         * (2164). tag_2 follows at 2165 because the names are ordered character by character, so
         * 11 and 12 come before 2.
         */
        public static final int tag_12                                      = 0x00000874;
        public static final int tag_2                                       = 0x00000875;
        public static final int tag_3                                       = 0x00000876;
        public static final int tag_4                                       = 0x00000877;
        public static final int tag_5                                       = 0x00000878;
        public static final int tag_6                                       = 0x00000879;
        public static final int tag_7                                       = 0x0000087a;
        public static final int tag_8                                       = 0x0000087b;
        public static final int tag_9                                       = 0x0000087c;
        public static final int tag_bg                                      = 0x0000087d;
        public static final int text_color                                  = 0x0000087e;
        public static final int text_message                                = 0x0000087f;
        public static final int time                                        = 0x00000880;
        public static final int tooltip_frame_dark                          = 0x00000881;
        public static final int tooltip_frame_light                         = 0x00000882;
        public static final int tv_select_anchor                            = 0x00000883;
        public static final int ucrop_ic_angle                              = 0x00000884;
        public static final int ucrop_ic_crop                               = 0x00000885;
        public static final int ucrop_ic_cross                              = 0x00000886;
        public static final int ucrop_ic_done                               = 0x00000887;
        public static final int ucrop_ic_next                               = 0x00000888;
        public static final int ucrop_ic_reset                              = 0x00000889;
        public static final int ucrop_ic_rotate                             = 0x0000088a;
        public static final int ucrop_ic_scale                              = 0x0000088b;
        public static final int ucrop_shadow_upside                         = 0x0000088c;
        public static final int ucrop_vector_ic_crop                        = 0x0000088d;
        public static final int ucrop_vector_loader                         = 0x0000088e;
        public static final int ucrop_vector_loader_animated                = 0x0000088f;
        public static final int unupdate_button                             = 0x00000890;
        public static final int update_back                                 = 0x00000891;
        public static final int update_button                               = 0x00000892;
        public static final int update_now                                  = 0x00000893;
        public static final int upload_big                                  = 0x00000894;
        public static final int upload_cover                                = 0x00000895;
        public static final int upload_image                                = 0x00000896;
        public static final int user_help                                   = 0x00000897;
        public static final int user_red_back                               = 0x00000898;
        public static final int verify_quick                                = 0x00000899;
        public static final int verify_red                                  = 0x0000089a;
        public static final int video_chat_back_new                         = 0x0000089b;
        public static final int video_chat_back_new_1                       = 0x0000089c;
        public static final int video_chat_gray                             = 0x0000089d;
        public static final int video_chat_yellow                           = 0x0000089e;
        public static final int video_close                                 = 0x0000089f;
        public static final int video_contact                               = 0x000008a0;
        public static final int video_gift                                  = 0x000008a1;
        public static final int video_gray                                  = 0x000008a2;
        public static final int video_icon_new                              = 0x000008a3;
        public static final int video_icon_new_1                            = 0x000008a4;
        public static final int video_new                                   = 0x000008a5;
        public static final int video_not_select                            = 0x000008a6;
        public static final int video_one                                   = 0x000008a7;
        public static final int video_open                                  = 0x000008a8;
        public static final int video_select                                = 0x000008a9;
        public static final int video_small_one                             = 0x000008aa;
        public static final int vip_account                                 = 0x000008ab;
        public static final int vip_alipay                                  = 0x000008ac;
        public static final int vip_back                                    = 0x000008ad;
        public static final int vip_chat                                    = 0x000008ae;
        public static final int vip_gold_head                               = 0x000008af;
        public static final int vip_new                                     = 0x000008b0;
        public static final int vip_new_not                                 = 0x000008b1;
        public static final int vip_new_one                                 = 0x000008b2;
        public static final int vip_pay_way_not_select                      = 0x000008b3;
        public static final int vip_pay_way_select                          = 0x000008b4;
        public static final int vip_picture                                 = 0x000008b5;
        public static final int vip_red_new                                 = 0x000008b6;
        public static final int vip_selected                                = 0x000008b7;
        public static final int vip_unselected                              = 0x000008b8;
        public static final int vip_video                                   = 0x000008b9;
        public static final int vip_wechat                                  = 0x000008ba;
        public static final int vivo_eight                                  = 0x000008bb;
        public static final int vivo_five                                   = 0x000008bc;
        public static final int vivo_four                                   = 0x000008bd;
        public static final int vivo_nine                                   = 0x000008be;
        public static final int vivo_one                                    = 0x000008bf;
        public static final int vivo_seven                                  = 0x000008c0;
        public static final int vivo_six                                    = 0x000008c1;
        public static final int vivo_ten                                    = 0x000008c2;
        public static final int vivo_three                                  = 0x000008c3;
        public static final int vivo_tiao_one                               = 0x000008c4;
        public static final int vivo_tiao_two                               = 0x000008c5;
        public static final int vivo_two                                    = 0x000008c6;
        public static final int voice_more_dialog_bg                        = 0x000008c7;
        public static final int voiceroom_ic_play_start                     = 0x000008c8;
        public static final int voiceroom_ic_play_stop                      = 0x000008c9;
        public static final int wait_background                             = 0x000008ca;
        public static final int warn                                        = 0x000008cb;
        public static final int we_chat_gold                                = 0x000008cc;
        public static final int we_chat_one                                 = 0x000008cd;
        public static final int we_chat_round                               = 0x000008ce;
        public static final int we_chat_white_circle                        = 0x000008cf;
        public static final int we_chat_with_one                            = 0x000008d0;
        public static final int we_chat_yellow                              = 0x000008d1;
        public static final int where_gray                                  = 0x000008d2;
        public static final int where_red                                   = 0x000008d3;
        public static final int white_arrow                                 = 0x000008d4;
        public static final int xiaomi_five_five                            = 0x000008d5;
        public static final int xiaomi_four                                 = 0x000008d6;
        public static final int xiaomi_four_four                            = 0x000008d7;
        public static final int xiaomi_one                                  = 0x000008d8;
        public static final int xiaomi_one_one                              = 0x000008d9;
        public static final int xiaomi_three                                = 0x000008da;
        public static final int xiaomi_three_three                          = 0x000008db;
        public static final int xiaomi_two                                  = 0x000008dc;
        /**
         * The last field here is 0x000008dd, or 2269, the top of this class's range.
         */
        public static final int xiaomi_two_two                              = 0x000008dd;
  }

  /**
   * Values here run from 2732 to 3483, above drawable's top (2269) and below layout's lowest
   * (3500).
   */
  public static final class id {
        /**
         * This field has the same name as its enclosing class, which Java allows. It is read as
         * R2.id.id and yields 2732.
         */
        public static final int id = 2732;
        public static final int tv_gift_5 = 3316;
        public static final int tv_gift_520 = 3317;
        public static final int tv_gift_myself = 3318;
        public static final int tv_gift_num = 3319;
        public static final int tv_hot_num = 3320;
        public static final int tv_inviting_tag = 3321;
        public static final int tv_land_count = 3322;
        public static final int tv_live_status = 3323;
        public static final int tv_manage = 3324;
        public static final int tv_mark = 3325;
        public static final int tv_mic_vol = 3326;
        public static final int tv_msg = 3327;
        public static final int tv_mymark = 3328;
        public static final int tv_mymark_lev = 3329;
        public static final int tv_name = 3330;
        public static final int tv_num = 3331;
        public static final int tv_online_number = 3332;
        public static final int tv_pack = 3333;
        public static final int tv_position = 3334;
        public static final int tv_prompt = 3335;
        public static final int tv_rank = 3336;
        public static final int tv_report = 3337;
        public static final int tv_reverb = 3338;
        public static final int tv_reward = 3339;
        public static final int tv_room_name = 3340;
        public static final int tv_roomid = 3341;
        public static final int tv_select_name = 3342;
        public static final int tv_selevt_all = 3343;
        public static final int tv_send_num = 3344;
        public static final int tv_serch = 3345;
        public static final int tv_sign_room = 3346;
        public static final int tv_signature = 3347;
        public static final int tv_sponsor_user_name = 3348;
        public static final int tv_sponsor_video_tag = 3349;
        public static final int tv_text = 3350;
        public static final int tv_time = 3351;
        public static final int tv_title = 3352;
        public static final int tv_to_name = 3353;
        public static final int tv_to_select_bg = 3354;
        public static final int tv_toom_name = 3355;
        public static final int tv_total_count = 3356;
        public static final int tv_tototo = 3357;
        public static final int tv_union = 3358;
        public static final int tv_unread = 3359;
        public static final int tv_up_mic = 3360;
        public static final int tv_up_name = 3361;
        public static final int tv_update = 3362;
        public static final int tv_user_name = 3363;
        public static final int tv_username = 3364;
        public static final int tv_voice_change = 3365;
        public static final int tv_wechart_num = 3366;
        public static final int two_chat_number_tv = 3367;
        public static final int two_gold_tv = 3368;
        public static final int two_head_iv = 3369;
        public static final int two_image_ll = 3370;
        public static final int two_image_one_fl = 3371;
        public static final int two_image_one_iv = 3372;
        public static final int two_image_two_fl = 3373;
        public static final int two_image_two_iv = 3374;
        public static final int two_lock_one_iv = 3375;
        public static final int two_lock_two_iv = 3376;
        public static final int two_nick_tv = 3377;
        /**
         * type_16_9 (3378) precedes type_4_3 (3379) because the names are compared character by
         * character, and '1' sorts before '4'.
         */
        public static final int type_16_9 = 3378;
        public static final int type_4_3 = 3379;
        public static final int type_center_crop = 3380;
        public static final int type_default = 3381;
        public static final int type_iv = 3382;
        public static final int type_match_parent = 3383;
        public static final int type_original = 3384;
        public static final int type_tv = 3385;
        public static final int ucrop = 3386;
        public static final int ucrop_frame = 3387;
        public static final int ucrop_photobox = 3388;
        public static final int unchecked = 3389;
        public static final int uniform = 3390;
        public static final int unlabeled = 3391;
        public static final int up = 3392;
        public static final int update_iv = 3393;
        public static final int update_tv = 3394;
        public static final int update_tv1 = 3395;
        public static final int upgrade_tv = 3396;
        public static final int upload_fl = 3397;
        public static final int upload_head_img_ll = 3398;
        public static final int upload_iv = 3399;
        public static final int upload_tv = 3400;
        public static final int url_tv = 3401;
        public static final int useLogo = 3402;
        public static final int user_help_iv = 3403;
        public static final int user_rv = 3404;
        public static final int user_total_tv = 3405;
        public static final int v_one = 3406;
        public static final int value = 3407;
        public static final int verify_big_tv = 3408;
        public static final int verify_code_ll = 3409;
        public static final int verify_iv = 3410;
        public static final int verify_small_tv = 3411;
        public static final int verify_v = 3412;
        public static final int vertical = 3413;
        public static final int vibrate_iv = 3414;
        public static final int video_big_tv = 3415;
        public static final int video_charge_tv = 3416;
        public static final int video_chat_fl = 3417;
        public static final int video_chat_iv = 3418;
        public static final int video_chat_rl = 3419;
        public static final int video_chat_tv = 3420;
        public static final int video_delete_iv = 3421;
        public static final int video_done_tv = 3422;
        public static final int video_duration = 3423;
        public static final int video_fl = 3424;
        public static final int video_iv = 3425;
        public static final int video_layout = 3426;
        public static final int video_like = 3427;
        public static final int video_play_button = 3428;
        public static final int video_preview = 3429;
        public static final int video_rl = 3430;
        public static final int video_rv = 3431;
        public static final int video_sv = 3432;
        public static final int video_time_tv = 3433;
        public static final int video_tv = 3434;
        public static final int video_v = 3435;
        public static final int video_view = 3436;
        public static final int video_view_ac = 3437;
        public static final int videorate = 3438;
        public static final int view_line = 3439;
        public static final int view_offset_helper = 3440;
        public static final int view_overlay = 3441;
        public static final int view_video_play = 3442;
        public static final int viewpage = 3443;
        public static final int vip_iv = 3444;
        public static final int vip_ll = 3445;
        public static final int vip_tv = 3446;
        public static final int visible = 3447;
        public static final int voice_panel = 3448;
        public static final int vp2 = 3449;
        public static final int vp2_chart = 3450;
        public static final int we_chat_account_et = 3451;
        public static final int we_chat_et = 3452;
        public static final int we_chat_fl = 3453;
        public static final int we_chat_iv = 3454;
        public static final int we_chat_ll = 3455;
        public static final int we_chat_rl = 3456;
        public static final int we_chat_tv = 3457;
        public static final int we_chat_v = 3458;
        public static final int wechat_check_iv = 3459;
        public static final int wechat_iv = 3460;
        public static final int wechat_rl = 3461;
        public static final int week_fl = 3462;
        public static final int week_iv = 3463;
        public static final int week_tv = 3464;
        public static final int weight_tv = 3465;
        public static final int where_iv = 3466;
        public static final int where_ll = 3467;
        public static final int where_tv = 3468;
        public static final int withText = 3469;
        public static final int with_draw_tv = 3470;
        public static final int withdraw_way_tv = 3471;
        public static final int wrap = 3472;
        public static final int wrap_content = 3473;
        public static final int wrapper_controls = 3474;
        public static final int wrapper_reset_rotate = 3475;
        public static final int wrapper_rotate_by_angle = 3476;
        public static final int wrapper_states = 3477;
        public static final int wvPopwin = 3478;
        public static final int year_ll = 3479;
        public static final int year_rl = 3480;
        public static final int year_tv = 3481;
        /**
         * The simple name yes is used in two classes with different values: 4860 in string and
         * 3482 in id. The nested class name is what tells them apart.
         */
        public static final int yes = 3482;
        public static final int yes_tv = 3483;
  }

  /** Integer identifiers of dimension resources. */
  public static final class dimen {
        /**
         * This class runs from 0x00000468 (1128) to 0x00000576 (1398), directly after color's last
         * value (1127). The padding and column alignment of the hex literals do not change the
         * values.
         */
        public static final int abc_action_bar_content_inset_material                  = 0x00000468;
        public static final int abc_action_bar_content_inset_with_nav                  = 0x00000469;
        public static final int abc_action_bar_default_height_material                 = 0x0000046a;
        public static final int abc_action_bar_default_padding_end_material            = 0x0000046b;
        public static final int abc_action_bar_default_padding_start_material          = 0x0000046c;
        public static final int abc_action_bar_elevation_material                      = 0x0000046d;
        public static final int abc_action_bar_icon_vertical_padding_material          = 0x0000046e;
        public static final int abc_action_bar_overflow_padding_end_material           = 0x0000046f;
        public static final int abc_action_bar_overflow_padding_start_material         = 0x00000470;
        public static final int abc_action_bar_stacked_max_height                      = 0x00000471;
        public static final int abc_action_bar_stacked_tab_max_width                   = 0x00000472;
        public static final int abc_action_bar_subtitle_bottom_margin_material         = 0x00000473;
        public static final int abc_action_bar_subtitle_top_margin_material            = 0x00000474;
        public static final int abc_action_button_min_height_material                  = 0x00000475;
        public static final int abc_action_button_min_width_material                   = 0x00000476;
        public static final int abc_action_button_min_width_overflow_material          = 0x00000477;
        public static final int abc_alert_dialog_button_bar_height                     = 0x00000478;
        public static final int abc_alert_dialog_button_dimen                          = 0x00000479;
        public static final int abc_button_inset_horizontal_material                   = 0x0000047a;
        public static final int abc_button_inset_vertical_material                     = 0x0000047b;
        public static final int abc_button_padding_horizontal_material                 = 0x0000047c;
        public static final int abc_button_padding_vertical_material                   = 0x0000047d;
        public static final int abc_cascading_menus_min_smallest_width                 = 0x0000047e;
        public static final int abc_config_prefDialogWidth                             = 0x0000047f;
        public static final int abc_control_corner_material                            = 0x00000480;
        public static final int abc_control_inset_material                             = 0x00000481;
        public static final int abc_control_padding_material                           = 0x00000482;
        public static final int abc_dialog_corner_radius_material                      = 0x00000483;
        public static final int abc_dialog_fixed_height_major                          = 0x00000484;
        public static final int abc_dialog_fixed_height_minor                          = 0x00000485;
        public static final int abc_dialog_fixed_width_major                           = 0x00000486;
        public static final int abc_dialog_fixed_width_minor                           = 0x00000487;
        public static final int abc_dialog_list_padding_bottom_no_buttons              = 0x00000488;
        public static final int abc_dialog_list_padding_top_no_title                   = 0x00000489;
        public static final int abc_dialog_min_width_major                             = 0x0000048a;
        public static final int abc_dialog_min_width_minor                             = 0x0000048b;
        public static final int abc_dialog_padding_material                            = 0x0000048c;
        public static final int abc_dialog_padding_top_material                        = 0x0000048d;
        public static final int abc_dialog_title_divider_material                      = 0x0000048e;
        public static final int abc_disabled_alpha_material_dark                       = 0x0000048f;
        public static final int abc_disabled_alpha_material_light                      = 0x00000490;
        public static final int abc_dropdownitem_icon_width                            = 0x00000491;
        public static final int abc_dropdownitem_text_padding_left                     = 0x00000492;
        public static final int abc_dropdownitem_text_padding_right                    = 0x00000493;
        public static final int abc_edit_text_inset_bottom_material                    = 0x00000494;
        public static final int abc_edit_text_inset_horizontal_material                = 0x00000495;
        public static final int abc_edit_text_inset_top_material                       = 0x00000496;
        public static final int abc_floating_window_z                                  = 0x00000497;
        public static final int abc_list_item_height_large_material                    = 0x00000498;
        public static final int abc_list_item_height_material                          = 0x00000499;
        public static final int abc_list_item_height_small_material                    = 0x0000049a;
        public static final int abc_list_item_padding_horizontal_material              = 0x0000049b;
        public static final int abc_panel_menu_list_width                              = 0x0000049c;
        public static final int abc_progress_bar_height_material                       = 0x0000049d;
        public static final int abc_search_view_preferred_height                       = 0x0000049e;
        public static final int abc_search_view_preferred_width                        = 0x0000049f;
        public static final int abc_seekbar_track_background_height_material           = 0x000004a0;
        public static final int abc_seekbar_track_progress_height_material             = 0x000004a1;
        public static final int abc_select_dialog_padding_start_material               = 0x000004a2;
        public static final int abc_switch_padding                                     = 0x000004a3;
        public static final int abc_text_size_body_1_material                          = 0x000004a4;
        public static final int abc_text_size_body_2_material                          = 0x000004a5;
        public static final int abc_text_size_button_material                          = 0x000004a6;
        public static final int abc_text_size_caption_material                         = 0x000004a7;
        public static final int abc_text_size_display_1_material                       = 0x000004a8;
        public static final int abc_text_size_display_2_material                       = 0x000004a9;
        public static final int abc_text_size_display_3_material                       = 0x000004aa;
        public static final int abc_text_size_display_4_material                       = 0x000004ab;
        public static final int abc_text_size_headline_material                        = 0x000004ac;
        public static final int abc_text_size_large_material                           = 0x000004ad;
        public static final int abc_text_size_medium_material                          = 0x000004ae;
        public static final int abc_text_size_menu_header_material                     = 0x000004af;
        public static final int abc_text_size_menu_material                            = 0x000004b0;
        public static final int abc_text_size_small_material                           = 0x000004b1;
        public static final int abc_text_size_subhead_material                         = 0x000004b2;
        public static final int abc_text_size_subtitle_material_toolbar                = 0x000004b3;
        public static final int abc_text_size_title_material                           = 0x000004b4;
        public static final int abc_text_size_title_material_toolbar                   = 0x000004b5;
        public static final int album_item_height                                      = 0x000004b6;
        public static final int cardview_compat_inset_shadow                           = 0x000004b7;
        public static final int cardview_default_elevation                             = 0x000004b8;
        public static final int cardview_default_radius                                = 0x000004b9;
        public static final int compat_button_inset_horizontal_material                = 0x000004ba;
        public static final int compat_button_inset_vertical_material                  = 0x000004bb;
        public static final int compat_button_padding_horizontal_material              = 0x000004bc;
        public static final int compat_button_padding_vertical_material                = 0x000004bd;
        public static final int compat_control_corner_material                         = 0x000004be;
        public static final int compat_notification_large_icon_max_height              = 0x000004bf;
        public static final int compat_notification_large_icon_max_width               = 0x000004c0;
        public static final int def_height                                             = 0x000004c1;
        public static final int design_appbar_elevation                                = 0x000004c2;
        public static final int design_bottom_navigation_active_item_max_width         = 0x000004c3;
        public static final int design_bottom_navigation_active_item_min_width         = 0x000004c4;
        public static final int design_bottom_navigation_active_text_size              = 0x000004c5;
        public static final int design_bottom_navigation_elevation                     = 0x000004c6;
        public static final int design_bottom_navigation_height                        = 0x000004c7;
        public static final int design_bottom_navigation_icon_size                     = 0x000004c8;
        public static final int design_bottom_navigation_item_max_width                = 0x000004c9;
        public static final int design_bottom_navigation_item_min_width                = 0x000004ca;
        public static final int design_bottom_navigation_margin                        = 0x000004cb;
        public static final int design_bottom_navigation_shadow_height                 = 0x000004cc;
        public static final int design_bottom_navigation_text_size                     = 0x000004cd;
        public static final int design_bottom_sheet_modal_elevation                    = 0x000004ce;
        public static final int design_bottom_sheet_peek_height_min                    = 0x000004cf;
        public static final int design_fab_border_width                                = 0x000004d0;
        public static final int design_fab_elevation                                   = 0x000004d1;
        public static final int design_fab_image_size                                  = 0x000004d2;
        public static final int design_fab_size_mini                                   = 0x000004d3;
        public static final int design_fab_size_normal                                 = 0x000004d4;
        public static final int design_fab_translation_z_hovered_focused               = 0x000004d5;
        public static final int design_fab_translation_z_pressed                       = 0x000004d6;
        public static final int design_navigation_elevation                            = 0x000004d7;
        public static final int design_navigation_icon_padding                         = 0x000004d8;
        public static final int design_navigation_icon_size                            = 0x000004d9;
        public static final int design_navigation_item_horizontal_padding              = 0x000004da;
        public static final int design_navigation_item_icon_padding                    = 0x000004db;
        public static final int design_navigation_max_width                            = 0x000004dc;
        public static final int design_navigation_padding_bottom                       = 0x000004dd;
        public static final int design_navigation_separator_vertical_padding           = 0x000004de;
        public static final int design_snackbar_action_inline_max_width                = 0x000004df;
        public static final int design_snackbar_background_corner_radius               = 0x000004e0;
        public static final int design_snackbar_elevation                              = 0x000004e1;
        public static final int design_snackbar_extra_spacing_horizontal               = 0x000004e2;
        public static final int design_snackbar_max_width                              = 0x000004e3;
        public static final int design_snackbar_min_width                              = 0x000004e4;
        public static final int design_snackbar_padding_horizontal                     = 0x000004e5;
        public static final int design_snackbar_padding_vertical                       = 0x000004e6;
        public static final int design_snackbar_padding_vertical_2lines                = 0x000004e7;
        public static final int design_snackbar_text_size                              = 0x000004e8;
        public static final int design_tab_max_width                                   = 0x000004e9;
        public static final int design_tab_scrollable_min_width                        = 0x000004ea;
        public static final int design_tab_text_size                                   = 0x000004eb;
        public static final int design_tab_text_size_2line                             = 0x000004ec;
        public static final int design_textinput_caption_translate_y                   = 0x000004ed;
        public static final int dialog_margin_bottom                                   = 0x000004ee;
        public static final int disabled_alpha_material_dark                           = 0x000004ef;
        public static final int disabled_alpha_material_light                          = 0x000004f0;
        /**
         * dp_10, dp_4 and dp_40 take 0x000004f1, 0x000004f2 and 0x000004f3 (1265 to 1267) in
         * character order, not in the numeric order of the digits in their names.
         */
        public static final int dp_10                                                  = 0x000004f1;
        public static final int dp_4                                                   = 0x000004f2;
        public static final int dp_40                                                  = 0x000004f3;
        public static final int fastscroll_default_thickness                           = 0x000004f4;
        public static final int fastscroll_margin                                      = 0x000004f5;
        public static final int fastscroll_minimum_range                               = 0x000004f6;
        public static final int grid_expected_size                                     = 0x000004f7;
        public static final int highlight_alpha_material_colored                       = 0x000004f8;
        public static final int highlight_alpha_material_dark                          = 0x000004f9;
        public static final int highlight_alpha_material_light                         = 0x000004fa;
        public static final int hint_alpha_material_dark                               = 0x000004fb;
        public static final int hint_alpha_material_light                              = 0x000004fc;
        public static final int hint_pressed_alpha_material_dark                       = 0x000004fd;
        public static final int hint_pressed_alpha_material_light                      = 0x000004fe;
        public static final int item_touch_helper_max_drag_scroll_per_frame            = 0x000004ff;
        public static final int item_touch_helper_swipe_escape_max_velocity            = 0x00000500;
        public static final int item_touch_helper_swipe_escape_velocity                = 0x00000501;
        public static final int media_grid_size                                        = 0x00000502;
        public static final int media_grid_spacing                                     = 0x00000503;
        public static final int mtrl_bottomappbar_fabOffsetEndMode                     = 0x00000504;
        public static final int mtrl_bottomappbar_fab_cradle_margin                    = 0x00000505;
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius     = 0x00000506;
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset           = 0x00000507;
        public static final int mtrl_bottomappbar_height                               = 0x00000508;
        public static final int mtrl_btn_corner_radius                                 = 0x00000509;
        public static final int mtrl_btn_dialog_btn_min_width                          = 0x0000050a;
        public static final int mtrl_btn_disabled_elevation                            = 0x0000050b;
        public static final int mtrl_btn_disabled_z                                    = 0x0000050c;
        public static final int mtrl_btn_elevation                                     = 0x0000050d;
        public static final int mtrl_btn_focused_z                                     = 0x0000050e;
        public static final int mtrl_btn_hovered_z                                     = 0x0000050f;
        public static final int mtrl_btn_icon_btn_padding_left                         = 0x00000510;
        public static final int mtrl_btn_icon_padding                                  = 0x00000511;
        public static final int mtrl_btn_inset                                         = 0x00000512;
        public static final int mtrl_btn_letter_spacing                                = 0x00000513;
        public static final int mtrl_btn_padding_bottom                                = 0x00000514;
        public static final int mtrl_btn_padding_left                                  = 0x00000515;
        public static final int mtrl_btn_padding_right                                 = 0x00000516;
        public static final int mtrl_btn_padding_top                                   = 0x00000517;
        public static final int mtrl_btn_pressed_z                                     = 0x00000518;
        public static final int mtrl_btn_stroke_size                                   = 0x00000519;
        public static final int mtrl_btn_text_btn_icon_padding                         = 0x0000051a;
        public static final int mtrl_btn_text_btn_padding_left                         = 0x0000051b;
        public static final int mtrl_btn_text_btn_padding_right                        = 0x0000051c;
        public static final int mtrl_btn_text_size                                     = 0x0000051d;
        public static final int mtrl_btn_z                                             = 0x0000051e;
        public static final int mtrl_card_elevation                                    = 0x0000051f;
        public static final int mtrl_card_spacing                                      = 0x00000520;
        public static final int mtrl_chip_pressed_translation_z                        = 0x00000521;
        public static final int mtrl_chip_text_size                                    = 0x00000522;
        public static final int mtrl_fab_elevation                                     = 0x00000523;
        public static final int mtrl_fab_translation_z_hovered_focused                 = 0x00000524;
        public static final int mtrl_fab_translation_z_pressed                         = 0x00000525;
        public static final int mtrl_navigation_elevation                              = 0x00000526;
        public static final int mtrl_navigation_item_horizontal_padding                = 0x00000527;
        public static final int mtrl_navigation_item_icon_padding                      = 0x00000528;
        public static final int mtrl_snackbar_background_corner_radius                 = 0x00000529;
        public static final int mtrl_snackbar_margin                                   = 0x0000052a;
        public static final int mtrl_textinput_box_bottom_offset                       = 0x0000052b;
        public static final int mtrl_textinput_box_corner_radius_medium                = 0x0000052c;
        public static final int mtrl_textinput_box_corner_radius_small                 = 0x0000052d;
        public static final int mtrl_textinput_box_label_cutout_padding                = 0x0000052e;
        public static final int mtrl_textinput_box_padding_end                         = 0x0000052f;
        public static final int mtrl_textinput_box_stroke_width_default                = 0x00000530;
        public static final int mtrl_textinput_box_stroke_width_focused                = 0x00000531;
        public static final int mtrl_textinput_outline_box_expanded_padding            = 0x00000532;
        public static final int mtrl_toolbar_default_height                            = 0x00000533;
        public static final int notification_action_icon_size                          = 0x00000534;
        public static final int notification_action_text_size                          = 0x00000535;
        public static final int notification_big_circle_margin                         = 0x00000536;
        public static final int notification_content_margin_start                      = 0x00000537;
        public static final int notification_large_icon_height                         = 0x00000538;
        public static final int notification_large_icon_width                          = 0x00000539;
        public static final int notification_main_column_padding_top                   = 0x0000053a;
        public static final int notification_media_narrow_margin                       = 0x0000053b;
        public static final int notification_right_icon_size                           = 0x0000053c;
        public static final int notification_right_side_padding_top                    = 0x0000053d;
        public static final int notification_small_icon_background_padding             = 0x0000053e;
        public static final int notification_small_icon_size_as_large                  = 0x0000053f;
        public static final int notification_subtext_size                              = 0x00000540;
        public static final int notification_top_pad                                   = 0x00000541;
        public static final int notification_top_pad_large_text                        = 0x00000542;
        /**
         * The permission_dp_ run is in character order as well: _10, _15, _20, _25, _3, _30, _35,
         * _40, _5 take 0x00000543 to 0x0000054b, that is, 1347 to 1355.
         */
        public static final int permission_dp_10                                       = 0x00000543;
        public static final int permission_dp_15                                       = 0x00000544;
        public static final int permission_dp_20                                       = 0x00000545;
        public static final int permission_dp_25                                       = 0x00000546;
        public static final int permission_dp_3                                        = 0x00000547;
        public static final int permission_dp_30                                       = 0x00000548;
        public static final int permission_dp_35                                       = 0x00000549;
        public static final int permission_dp_40                                       = 0x0000054a;
        public static final int permission_dp_5                                        = 0x0000054b;
        /**
         * The permission_sp_ run follows at 0x0000054c (1356) and ends at 0x00000550 (1360).
         */
        public static final int permission_sp_12                                       = 0x0000054c;
        public static final int permission_sp_14                                       = 0x0000054d;
        public static final int permission_sp_16                                       = 0x0000054e;
        public static final int permission_sp_18                                       = 0x0000054f;
        public static final int permission_sp_20                                       = 0x00000550;
        public static final int small_image_left_margin                                = 0x00000551;
        public static final int small_image_size                                       = 0x00000552;
        public static final int sp_14                                                  = 0x00000553;
        public static final int subtitle_corner_radius                                 = 0x00000554;
        public static final int subtitle_outline_width                                 = 0x00000555;
        public static final int subtitle_shadow_offset                                 = 0x00000556;
        public static final int subtitle_shadow_radius                                 = 0x00000557;
        public static final int text_size_large                                        = 0x00000558;
        public static final int text_size_middle                                       = 0x00000559;
        public static final int text_size_small                                        = 0x0000055a;
        public static final int title_text_size                                        = 0x0000055b;
        public static final int tooltip_corner_radius                                  = 0x0000055c;
        public static final int tooltip_horizontal_padding                             = 0x0000055d;
        public static final int tooltip_margin                                         = 0x0000055e;
        public static final int tooltip_precise_anchor_extra_offset                    = 0x0000055f;
        public static final int tooltip_precise_anchor_threshold                       = 0x00000560;
        public static final int tooltip_vertical_padding                               = 0x00000561;
        public static final int tooltip_y_offset_non_touch                             = 0x00000562;
        public static final int tooltip_y_offset_touch                                 = 0x00000563;
        public static final int ucrop_default_crop_frame_stoke_width                   = 0x00000564;
        public static final int ucrop_default_crop_grid_stoke_width                    = 0x00000565;
        public static final int ucrop_default_crop_logo_size                           = 0x00000566;
        public static final int ucrop_default_crop_rect_corner_touch_area_line_length  = 0x00000567;
        public static final int ucrop_default_crop_rect_corner_touch_threshold         = 0x00000568;
        public static final int ucrop_default_crop_rect_min_size                       = 0x00000569;
        public static final int ucrop_height_crop_aspect_ratio_text                    = 0x0000056a;
        public static final int ucrop_height_divider_shadow                            = 0x0000056b;
        public static final int ucrop_height_horizontal_wheel_progress_line            = 0x0000056c;
        public static final int ucrop_height_wrapper_controls                          = 0x0000056d;
        public static final int ucrop_height_wrapper_states                            = 0x0000056e;
        public static final int ucrop_margin_horizontal_wheel_progress_line            = 0x0000056f;
        public static final int ucrop_margit_top_widget_text                           = 0x00000570;
        public static final int ucrop_padding_crop_frame                               = 0x00000571;
        public static final int ucrop_progress_size                                    = 0x00000572;
        public static final int ucrop_size_dot_scale_text_view                         = 0x00000573;
        public static final int ucrop_size_wrapper_rotate_button                       = 0x00000574;
        public static final int ucrop_text_size_widget_text                            = 0x00000575;
        /**
         * ucrop_width_horizontal_wheel_progress_line is 0x00000576, or 1398, the top of this
         * class. drawable starts one higher, at 1399.
         */
        public static final int ucrop_width_horizontal_wheel_progress_line             = 0x00000576;
  }

  /**
   * Values here run from 46 to 781, directly above array's top (45) and directly below bool's 782.
   */
  public static final class attr {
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

    /**
     * attr.alpha is 91, while ColorStateListItem_alpha in styleable is 5793. Both are ints, so
     * using one in place of the other compiles but gives a different number.
     */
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

    /**
     * background is 103 here, whereas ViewBackgroundHelper_android_background in styleable is
     * 6418.
     */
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
        /**
         * The indentation and blank-line spacing change from here on, but the numbering continues:
         * boxCollapsedPaddingTop is 131, one above boxBackgroundMode at 130.
         */
        public static final int boxCollapsedPaddingTop = 131;
        public static final int boxCornerRadiusBottomEnd = 132;
        public static final int boxCornerRadiusBottomStart = 133;
        public static final int boxCornerRadiusTopEnd = 134;
        public static final int boxCornerRadiusTopStart = 135;
        public static final int boxStrokeColor = 136;
        public static final int boxStrokeWidth = 137;
        public static final int buttonBarButtonStyle = 138;
        public static final int buttonBarNegativeButtonStyle = 139;
        public static final int buttonBarNeutralButtonStyle = 140;
        public static final int buttonBarPositiveButtonStyle = 141;
        public static final int buttonBarStyle = 142;
        public static final int buttonCompat = 143;
        public static final int buttonGravity = 144;
        public static final int buttonIconDimen = 145;
        public static final int buttonPanelSideLayout = 146;
        public static final int buttonStyle = 147;
        public static final int buttonStyleSmall = 148;
        public static final int buttonTint = 149;
        public static final int buttonTintMode = 150;
        public static final int canLoop = 151;
        public static final int capture_textColor = 152;
        public static final int cardBackgroundColor = 153;
        public static final int cardCornerRadius = 154;
        public static final int cardElevation = 155;
        public static final int cardMaxElevation = 156;
        public static final int cardPreventCornerOverlap = 157;
        public static final int cardUseCompatPadding = 158;
        public static final int cardViewStyle = 159;
        public static final int chainUseRtl = 160;
        public static final int checkboxStyle = 161;
        public static final int checkedChip = 162;
        public static final int checkedIcon = 163;
        public static final int checkedIconEnabled = 164;
        public static final int checkedIconVisible = 165;
        public static final int checkedTextViewStyle = 166;
        public static final int chipBackgroundColor = 167;
        public static final int chipCornerRadius = 168;
        public static final int chipEndPadding = 169;
        public static final int chipGroupStyle = 170;
        public static final int chipIcon = 171;
        public static final int chipIconEnabled = 172;
        public static final int chipIconSize = 173;
        public static final int chipIconTint = 174;
        public static final int chipIconVisible = 175;
        public static final int chipMinHeight = 176;
        public static final int chipSpacing = 177;
        public static final int chipSpacingHorizontal = 178;
        public static final int chipSpacingVertical = 179;
        public static final int chipStandaloneStyle = 180;
        public static final int chipStartPadding = 181;
        public static final int chipStrokeColor = 182;
        public static final int chipStrokeWidth = 183;
        public static final int chipStyle = 184;
        public static final int civ_border_color = 185;
        public static final int civ_border_overlay = 186;
        public static final int civ_border_width = 187;
        public static final int civ_circle_background_color = 188;
        public static final int clearsAfterStop = 189;
        public static final int closeIcon = 190;
        public static final int closeIconEnabled = 191;
        public static final int closeIconEndPadding = 192;
        public static final int closeIconSize = 193;
        public static final int closeIconStartPadding = 194;
        public static final int closeIconTint = 195;
        public static final int closeIconVisible = 196;
        public static final int closeItemLayout = 197;
        public static final int collapseContentDescription = 198;
        public static final int collapseIcon = 199;
        public static final int collapsedTitleGravity = 200;
        public static final int collapsedTitleTextAppearance = 201;
        public static final int color = 202;
        public static final int colorAccent = 203;
        public static final int colorBackgroundFloating = 204;
        public static final int colorButtonNormal = 205;
        public static final int colorControlActivated = 206;
        public static final int colorControlHighlight = 207;
        public static final int colorControlNormal = 208;
        public static final int colorError = 209;
        public static final int colorPrimary = 210;
        public static final int colorPrimaryDark = 211;
        public static final int colorSecondary = 212;
        public static final int colorSwitchThumbNormal = 213;
        public static final int commitIcon = 214;
        public static final int constraintSet = 215;
        public static final int constraint_referenced_ids = 216;
        public static final int content = 217;
        public static final int contentDescription = 218;
        public static final int contentInsetEnd = 219;
        public static final int contentInsetEndWithActions = 220;
        public static final int contentInsetLeft = 221;
        public static final int contentInsetRight = 222;
        public static final int contentInsetStart = 223;
        public static final int contentInsetStartWithNavigation = 224;
        public static final int contentPadding = 225;
        public static final int contentPaddingBottom = 226;
        public static final int contentPaddingLeft = 227;
        public static final int contentPaddingRight = 228;
        public static final int contentPaddingTop = 229;
        public static final int contentScrim = 230;
        public static final int controlBackground = 231;
        public static final int coordinatorLayoutStyle = 232;
        public static final int cornerRadius = 233;
        public static final int counterEnabled = 234;
        public static final int counterMaxLength = 235;
        public static final int counterOverflowTextAppearance = 236;
        public static final int counterTextAppearance = 237;
        public static final int customNavigationLayout = 238;
        public static final int defaultQueryHint = 239;
        public static final int delay_time = 240;
        public static final int dhDrawable1 = 241;
        public static final int dhDrawable2 = 242;
        public static final int dhDrawable3 = 243;
        public static final int dialogCornerRadius = 244;
        public static final int dialogPreferredPadding = 245;
        public static final int dialogTheme = 246;
        public static final int displayOptions = 247;
        public static final int divider = 248;
        public static final int dividerHorizontal = 249;
        public static final int dividerPadding = 250;
        public static final int dividerVertical = 251;
        public static final int drawableBottomCompat = 252;
        public static final int drawableEndCompat = 253;
        public static final int drawableLeftCompat = 254;
        public static final int drawableRightCompat = 255;
        public static final int drawableSize = 256;
        public static final int drawableStartCompat = 257;
        public static final int drawableTint = 258;
        public static final int drawableTintMode = 259;
        public static final int drawableTopCompat = 260;
        public static final int drawerArrowStyle = 261;
        public static final int dropDownListViewStyle = 262;
        public static final int dropdownListPreferredItemHeight = 263;
        public static final int duration_max = 264;
        public static final int editTextBackground = 265;
        public static final int editTextColor = 266;
        public static final int editTextStyle = 267;
        public static final int elevation = 268;
        public static final int emptyVisibility = 269;
        public static final int enableAudioFocus = 270;
        public static final int enforceMaterialTheme = 271;
        public static final int enforceTextAppearance = 272;
        public static final int errorEnabled = 273;
        public static final int errorTextAppearance = 274;
        public static final int expandActivityOverflowButtonDrawable = 275;
        public static final int expanded = 276;
        public static final int expandedTitleGravity = 277;
        public static final int expandedTitleMargin = 278;
        public static final int expandedTitleMarginBottom = 279;
        public static final int expandedTitleMarginEnd = 280;
        public static final int expandedTitleMarginStart = 281;
        public static final int expandedTitleMarginTop = 282;
        public static final int expandedTitleTextAppearance = 283;
        public static final int fabAlignmentMode = 284;
        public static final int fabCradleMargin = 285;
        public static final int fabCradleRoundedCornerRadius = 286;
        public static final int fabCradleVerticalOffset = 287;
        public static final int fabCustomSize = 288;
        public static final int fabSize = 289;
        public static final int fastScrollEnabled = 290;
        public static final int fastScrollHorizontalThumbDrawable = 291;
        public static final int fastScrollHorizontalTrackDrawable = 292;
        public static final int fastScrollVerticalThumbDrawable = 293;
        public static final int fastScrollVerticalTrackDrawable = 294;
        public static final int fghBackColor = 295;
        public static final int fghBallSpeed = 296;
        public static final int fghBlockHorizontalNum = 297;
        public static final int fghLeftColor = 298;
        public static final int fghMaskTextBottom = 299;
        public static final int fghMaskTextSizeBottom = 300;
        public static final int fghMaskTextSizeTop = 301;
        public static final int fghMaskTextTop = 302;
        public static final int fghMaskTextTopPull = 303;
        public static final int fghMaskTextTopRelease = 304;
        public static final int fghMiddleColor = 305;
        public static final int fghRightColor = 306;
        public static final int fghTextGameOver = 307;
        public static final int fghTextLoading = 308;
        public static final int fghTextLoadingFailed = 309;
        public static final int fghTextLoadingFinished = 310;
        public static final int fillMode = 311;
        public static final int firstBaselineToTopHeight = 312;
        public static final int floatingActionButtonStyle = 313;
        /**
         * font is 314 here, while FontFamilyFont_font in styleable is 5991 and
         * FontFamilyFont_android_font is 5986.
         */
        public static final int font = 314;
        public static final int fontFamily = 315;
        public static final int fontProviderAuthority = 316;
        public static final int fontProviderCerts = 317;
        public static final int fontProviderFetchStrategy = 318;
        public static final int fontProviderFetchTimeout = 319;
        public static final int fontProviderPackage = 320;
        public static final int fontProviderQuery = 321;
        public static final int fontStyle = 322;
        public static final int fontVariationSettings = 323;
        public static final int fontWeight = 324;
        public static final int foregroundInsidePadding = 325;
        public static final int frame_count = 326;
        public static final int frame_interval = 327;
        public static final int freezesAnimation = 328;
        public static final int gapBetweenBars = 329;
        public static final int gifSource = 330;
        /**
         * gift_index is 331 here, and GiftItemLayout_gift_index in styleable is 6019.
         */
        public static final int gift_index = 331;
        public static final int goIcon = 332;
        public static final int headerLayout = 333;
        /**
         * height appears both here, as 334, and in string, as 4195. The enclosing class decides
         * which value a reference gets.
         */
        public static final int height = 334;
        public static final int helperText = 335;
        public static final int helperTextEnabled = 336;
        public static final int helperTextTextAppearance = 337;
        public static final int hideMotionSpec = 338;
        public static final int hideOnContentScroll = 339;
        public static final int hideOnScroll = 340;
        public static final int hintAnimationEnabled = 341;
        public static final int hintEnabled = 342;
        public static final int hintTextAppearance = 343;
        public static final int homeAsUpIndicator = 344;
        public static final int homeLayout = 345;
        public static final int hoveredFocusedTranslationZ = 346;
        public static final int icon = 347;
        public static final int iconEndPadding = 348;
        public static final int iconGravity = 349;
        public static final int iconLeft = 350;
        public static final int iconMargin = 351;
        public static final int iconPadding = 352;
        public static final int iconRight = 353;
        public static final int iconSize = 354;
        public static final int iconSrc = 355;
        public static final int iconStartPadding = 356;
        public static final int iconTint = 357;
        public static final int iconTintMode = 358;
        public static final int iconifiedByDefault = 359;
        public static final int imageButtonStyle = 360;
        public static final int indeterminateProgressStyle = 361;
        public static final int indicatorAlign = 362;
        public static final int indicatorPaddingBottom = 363;
        public static final int indicatorPaddingLeft = 364;
        public static final int indicatorPaddingRight = 365;
        public static final int indicatorPaddingTop = 366;
        public static final int indicator_gravity = 367;
        public static final int indicator_height = 368;
        public static final int indicator_margin = 369;
        public static final int indicator_marginBottom = 370;
        public static final int indicator_marginLeft = 371;
        public static final int indicator_marginRight = 372;
        public static final int indicator_marginTop = 373;
        public static final int indicator_normal_color = 374;
        public static final int indicator_normal_width = 375;
        public static final int indicator_radius = 376;
        public static final int indicator_selected_color = 377;
        public static final int indicator_selected_width = 378;
        public static final int indicator_space = 379;
        public static final int initialActivityCount = 380;
        public static final int insetForeground = 381;
        public static final int isLightTheme = 382;
        public static final int isOpaque = 383;
        public static final int is_auto_loop = 384;
        public static final int is_infinite_loop = 385;
        public static final int item_checkCircle_backgroundColor = 386;
        public static final int item_checkCircle_borderColor = 387;
        public static final int item_placeholder = 388;
        public static final int itemBackground = 389;
        public static final int itemHorizontalPadding = 390;
        public static final int itemHorizontalTranslationEnabled = 391;
        public static final int itemIconPadding = 392;
        public static final int itemIconSize = 393;
        public static final int itemIconTint = 394;
        public static final int itemPadding = 395;
        public static final int itemSpacing = 396;
        public static final int itemTextAppearance = 397;
        public static final int itemTextAppearanceActive = 398;
        public static final int itemTextAppearanceInactive = 399;
        public static final int itemTextColor = 400;
        public static final int keylines = 401;
        public static final int labelVisibilityMode = 402;
        public static final int lastBaselineToBottomHeight = 403;
        /**
         * layout is an int field here with value 404, while R2.layout is a nested class.
         * R2.attr.layout and R2.layout.tv are therefore unrelated. The same applies to menu (497)
         * and the class R2.menu.
         */
        public static final int layout = 404;
        public static final int layoutManager = 405;
        public static final int layout_anchor = 406;
        public static final int layout_anchorGravity = 407;
        public static final int layout_behavior = 408;
        public static final int layout_collapseMode = 409;
        public static final int layout_collapseParallaxMultiplier = 410;
        public static final int layout_constrainedHeight = 411;
        public static final int layout_constrainedWidth = 412;
        public static final int layout_constraintBaseline_creator = 413;
        public static final int layout_constraintBaseline_toBaselineOf = 414;
        public static final int layout_constraintBottom_creator = 415;
        public static final int layout_constraintBottom_toBottomOf = 416;
        public static final int layout_constraintBottom_toTopOf = 417;
        public static final int layout_constraintCircle = 418;
        public static final int layout_constraintCircleAngle = 419;
        public static final int layout_constraintCircleRadius = 420;
        public static final int layout_constraintDimensionRatio = 421;
        public static final int layout_constraintEnd_toEndOf = 422;
        public static final int layout_constraintEnd_toStartOf = 423;
        public static final int layout_constraintGuide_begin = 424;
        public static final int layout_constraintGuide_end = 425;
        public static final int layout_constraintGuide_percent = 426;
        public static final int layout_constraintHeight_default = 427;
        public static final int layout_constraintHeight_max = 428;
        public static final int layout_constraintHeight_min = 429;
        public static final int layout_constraintHeight_percent = 430;
        public static final int layout_constraintHorizontal_bias = 431;
        public static final int layout_constraintHorizontal_chainStyle = 432;
        public static final int layout_constraintHorizontal_weight = 433;
        public static final int layout_constraintLeft_creator = 434;
        public static final int layout_constraintLeft_toLeftOf = 435;
        public static final int layout_constraintLeft_toRightOf = 436;
        public static final int layout_constraintRight_creator = 437;
        public static final int layout_constraintRight_toLeftOf = 438;
        public static final int layout_constraintRight_toRightOf = 439;
        public static final int layout_constraintStart_toEndOf = 440;
        public static final int layout_constraintStart_toStartOf = 441;
        public static final int layout_constraintTop_creator = 442;
        public static final int layout_constraintTop_toBottomOf = 443;
        public static final int layout_constraintTop_toTopOf = 444;
        public static final int layout_constraintVertical_bias = 445;
        public static final int layout_constraintVertical_chainStyle = 446;
        public static final int layout_constraintVertical_weight = 447;
        public static final int layout_constraintWidth_default = 448;
        public static final int layout_constraintWidth_max = 449;
        public static final int layout_constraintWidth_min = 450;
        public static final int layout_constraintWidth_percent = 451;
        public static final int layout_dodgeInsetEdges = 452;
        public static final int layout_editor_absoluteX = 453;
        public static final int layout_editor_absoluteY = 454;
        public static final int layout_goneMarginBottom = 455;
        public static final int layout_goneMarginEnd = 456;
        public static final int layout_goneMarginLeft = 457;
        public static final int layout_goneMarginRight = 458;
        public static final int layout_goneMarginStart = 459;
        public static final int layout_goneMarginTop = 460;
        public static final int layout_insetEdge = 461;
        public static final int layout_keyline = 462;
        public static final int layout_optimizationLevel = 463;
        public static final int layout_scrollFlags = 464;
        public static final int layout_scrollInterpolator = 465;
        public static final int layout_srlBackgroundColor = 466;
        public static final int layout_srlSpinnerStyle = 467;
        public static final int liftOnScroll = 468;
        public static final int lineHeight = 469;
        public static final int lineSpacing = 470;
        public static final int listChoiceBackgroundIndicator = 471;
        public static final int listChoiceIndicatorMultipleAnimated = 472;
        public static final int listChoiceIndicatorSingleAnimated = 473;
        public static final int listDividerAlertDialog = 474;
        public static final int listItemLayout = 475;
        public static final int listLayout = 476;
        public static final int listMenuViewStyle = 477;
        public static final int listPopupWindowStyle = 478;
        public static final int listPreferredItemHeight = 479;
        public static final int listPreferredItemHeightLarge = 480;
        public static final int listPreferredItemHeightSmall = 481;
        public static final int listPreferredItemPaddingEnd = 482;
        public static final int listPreferredItemPaddingLeft = 483;
        public static final int listPreferredItemPaddingRight = 484;
        public static final int listPreferredItemPaddingStart = 485;
        public static final int logo = 486;
        public static final int logoDescription = 487;
        public static final int loopCount = 488;
        public static final int looping = 489;
        public static final int materialButtonStyle = 490;
        public static final int materialCardViewStyle = 491;
        public static final int maxActionInlineWidth = 492;
        public static final int maxButtonHeight = 493;
        public static final int maxImageSize = 494;
        public static final int max_select = 495;
        public static final int measureWithLargestChild = 496;
        public static final int menu = 497;
        public static final int mhPrimaryColor = 498;
        public static final int mhShadowColor = 499;
        public static final int mhShadowRadius = 500;
        public static final int mhShowBezierWave = 501;
        public static final int middle_page_cover = 502;
        public static final int msvPrimaryColor = 503;
        public static final int msvViewportHeight = 504;
        public static final int multiChoiceItemLayout = 505;
        public static final int navigationContentDescription = 506;
        public static final int navigationIcon = 507;
        public static final int navigationMode = 508;
        public static final int navigationViewStyle = 509;
        public static final int numericModifiers = 510;
        public static final int open_mz_mode = 511;
        public static final int overlapAnchor = 512;
        public static final int paddingBottomNoButtons = 513;
        public static final int paddingEnd = 514;
        public static final int paddingStart = 515;
        public static final int paddingTopNoTitle = 516;
        public static final int page_bg = 517;
        public static final int panelBackground = 518;
        public static final int panelMenuListTheme = 519;
        public static final int panelMenuListWidth = 520;
        public static final int passwordToggleContentDescription = 521;
        public static final int passwordToggleDrawable = 522;
        public static final int passwordToggleEnabled = 523;
        public static final int passwordToggleTint = 524;
        public static final int passwordToggleTintMode = 525;
        public static final int phAccentColor = 526;
        public static final int phPrimaryColor = 527;
        public static final int playerBackgroundColor = 528;
        public static final int popupMenuStyle = 529;
        public static final int popupTheme = 530;
        public static final int popupWindowStyle = 531;
        public static final int preserveIconSpacing = 532;
        public static final int pressedTranslationZ = 533;
        public static final int preview_bottomToolbar_apply_textColor = 534;
        public static final int preview_bottomToolbar_back_textColor = 535;
        public static final int progressBarPadding = 536;
        public static final int progressBarStyle = 537;
        public static final int queryBackground = 538;
        public static final int queryHint = 539;
        public static final int radioButtonStyle = 540;
        public static final int ratingBarStyle = 541;
        public static final int ratingBarStyleIndicator = 542;
        public static final int ratingBarStyleSmall = 543;
        public static final int recyclerViewStyle = 544;
        public static final int reverseLayout = 545;
        public static final int rippleColor = 546;
        public static final int screenScaleType = 547;
        public static final int scrimAnimationDuration = 548;
        public static final int scrimBackground = 549;
        public static final int scrimVisibleHeightTrigger = 550;
        public static final int searchHintIcon = 551;
        public static final int searchIcon = 552;
        public static final int searchViewStyle = 553;
        public static final int seekBarStyle = 554;
        public static final int selectableItemBackground = 555;
        public static final int selectableItemBackgroundBorderless = 556;
        public static final int shhDropHeight = 557;
        public static final int shhEnableFadeAnimation = 558;
        public static final int shhLineWidth = 559;
        public static final int shhText = 560;
        public static final int showAsAction = 561;
        public static final int showDividers = 562;
        public static final int showMotionSpec = 563;
        public static final int showText = 564;
        public static final int showTitle = 565;
        public static final int singleChoiceItemLayout = 566;
        public static final int singleLine = 567;
        public static final int singleSelection = 568;
        public static final int snackbarButtonStyle = 569;
        public static final int snackbarStyle = 570;
        public static final int source = 571;
        public static final int spanCount = 572;
        public static final int spinBars = 573;
        public static final int spinnerDropDownItemStyle = 574;
        public static final int spinnerStyle = 575;
        public static final int splitTrack = 576;
        public static final int spread_center_color = 577;
        public static final int spread_delay_milliseconds = 578;
        public static final int spread_distance = 579;
        public static final int spread_max_radius = 580;
        public static final int spread_radius = 581;
        public static final int spread_spread_color = 582;
        public static final int srcCompat = 583;
        public static final int srlAccentColor = 584;
        public static final int srlAnimatingColor = 585;
        public static final int srlClassicsSpinnerStyle = 586;
        public static final int srlDisableContentWhenLoading = 587;
        public static final int srlDisableContentWhenRefresh = 588;
        public static final int srlDragRate = 589;
        public static final int srlDrawableArrow = 590;
        public static final int srlDrawableArrowSize = 591;
        public static final int srlDrawableMarginRight = 592;
        public static final int srlDrawableProgress = 593;
        public static final int srlDrawableProgressSize = 594;
        public static final int srlDrawableSize = 595;
        public static final int srlEnableAutoLoadMore = 596;
        public static final int srlEnableClipFooterWhenFixedBehind = 597;
        public static final int srlEnableClipHeaderWhenFixedBehind = 598;
        public static final int srlEnableFooterFollowWhenLoadFinished = 599;
        public static final int srlEnableFooterTranslationContent = 600;
        public static final int srlEnableHeaderTranslationContent = 601;

    /**
     * After the blank line the values continue: srlEnableHorizontalDrag is 602, one above
     * srlEnableHeaderTranslationContent at 601.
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
    /**
     * theme is 717 here, while View_theme in styleable is 6417.
     */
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
    public static final int wshAccentColor = 778;
    public static final int wshPrimaryColor = 779;
    public static final int wshShadowColor = 780;
    /**
     * wshShadowRadius, at 781, is the top of this class. WaveSwipeHeader_wshShadowRadius in
     * styleable is 6428.
     */
    public static final int wshShadowRadius = 781;
  }

  /**
   * This class has four fields, 782 to 785, between attr's top (781) and color's lowest (786).
   */
  public static final class bool {
    public static final int abc_action_bar_embed_tabs=782;

    public static final int abc_allow_stacked_button_bar=783;

    public static final int abc_config_actionMenuItemAllCaps=784;

    public static final int mtrl_btn_textappearance_all_caps=785;
  }

  public static final class color {
    /**
     * Values here run from 786 to 1127, in listing order.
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

    public static final int black_0c0c0c=819;

    public static final int black_171717=820;

    public static final int black_2e2e2e=821;

    public static final int black_2f354e=822;

    /**
     * A name that contains digits still holds a sequential number: black_33000000 is 823. Code
     * that needs the digits from the name cannot get them from this constant.
     */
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
     * The last field here is 1127. dimen's first field, written 0x00000468, is 1128.
     */
    public static final int zhihu_primary_dark=1127;
  }

  public static final class anim {

    /**
     * This class starts at 1, the lowest value in the file. None of the shown constants equals the
     * int default 0, so a field left at 0 matches none of them.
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
    /**
     * ucrop_loader_circle_scale, at 39, closes this class. array's first field is 40.
     */
    public static final int ucrop_loader_circle_scale = 39;
  }

  public static final class array {

    /**
     * The six fields run from 40 to 45 in listing order. The names sort as entries,
     * entry_summaries, entry_values, each for pixel_format before player. attr starts at 46.
     */
    public static final int pref_entries_pixel_format = 40;
    public static final int pref_entries_player = 41;
    public static final int pref_entry_summaries_pixel_format = 42;
    public static final int pref_entry_summaries_player = 43;
    public static final int pref_entry_values_pixel_format = 44;
    public static final int pref_entry_values_player = 45;
  }
}
