package com.brivozo;

public final class R {

    /**
     * Holds the integer ids of the theme and style attributes used by this package's views. Each id
     * follows the Android layout 0xPPTTEEEE. For example, 2130968576 is 0x7F040000: package 0x7F, type
     * 0x04, entry 0x0000. Every field is a compile-time constant, so Java copies its value into any
     * class that reads it. After a value changes, those classes must be recompiled or they keep the
     * old id.
     */
    public static final class attr {

    	/**
    	 * Fields are listed in ascending id order. Names starting with an uppercase letter come before
    	 * lowercase ones, as in ASCII ordering. The first entry, 0x7F040000, is the base of the block.
    	 * Keep the ids unique, because two attributes with the same id would be read as the same
    	 * attribute from a theme.
    	 */
    	public static final int CheckBoxPreferenceShare = 2130968576;

    	public static final int CheckBoxStyleTheme1 = 2130968577;

    	public static final int CheckBoxStyleTheme2 = 2130968578;

    	public static final int DiscreteSeekBarTheme1 = 2130968579;

    	public static final int DiscreteSeekBarTheme2 = 2130968580;

    	public static final int HorizontalProgressBarTheme1 = 2130968581;

    	public static final int HorizontalProgressBarTheme2 = 2130968582;

    	public static final int ImageDialogTheme = 2130968583;

    	public static final int JumpPreferenceTheme1 = 2130968584;

    	public static final int JumpPreferenceTheme2 = 2130968585;

    	public static final int NearAlertDialogControllerTheme2 = 2130968586;

    	public static final int NearAlertDialogTheme1 = 2130968587;

    	public static final int NearAlertDialogTheme2 = 2130968588;

    	public static final int NearCheckBoxTheme2 = 2130968589;

    	public static final int NearNavigationMenuView = 2130968590;

    	public static final int PreferenceCategoryTheme1 = 2130968591;

    	public static final int PreferenceCategoryTheme2 = 2130968592;

    	public static final int PreferenceTheme1 = 2130968593;

    	public static final int PreferenceTheme2 = 2130968594;

    	public static final int PrimaryColorTheme2 = 2130968595;

    	public static final int ProgressDialogTheme2 = 2130968596;

    	public static final int SeekBarTheme1 = 2130968597;

    	public static final int SeekBarTheme2 = 2130968598;

    	public static final int SwitchLoadingPreferenceShare = 2130968599;

    	public static final int SwitchLoadingPreferenceTheme1 = 2130968600;

    	public static final int SwitchLoadingPreferenceTheme2 = 2130968601;

    	public static final int SwitchPreferenceShare = 2130968602;

    	public static final int actionBarDivider = 2130968603;

    	public static final int actionBarItemBackground = 2130968604;

    	public static final int actionBarPopupTheme = 2130968605;

    	public static final int actionBarSize = 2130968606;

    	public static final int actionBarSplitStyle = 2130968607;

    	public static final int actionBarStyle = 2130968608;

    	public static final int actionBarTabBarStyle = 2130968609;

    	public static final int actionBarTabStyle = 2130968610;

    	public static final int actionBarTabTextStyle = 2130968611;

    	public static final int actionBarTheme = 2130968612;

    	public static final int actionBarWidgetTheme = 2130968613;

    	public static final int actionButtonStyle = 2130968614;

    	public static final int actionDropDownStyle = 2130968615;

    	public static final int actionLayout = 2130968616;

    	public static final int actionMenuTextAppearance = 2130968617;

    	public static final int actionMenuTextColor = 2130968618;

    	public static final int actionModeBackground = 2130968619;

    	public static final int actionModeCloseButtonStyle = 2130968620;

    	public static final int actionModeCloseDrawable = 2130968621;

    	public static final int actionModeCopyDrawable = 2130968622;

    	public static final int actionModeCutDrawable = 2130968623;

    	public static final int actionModeFindDrawable = 2130968624;

    	public static final int actionModePasteDrawable = 2130968625;

    	public static final int actionModePopupWindowStyle = 2130968626;

    	public static final int actionModeSelectAllDrawable = 2130968627;

    	public static final int actionModeShareDrawable = 2130968628;

    	public static final int actionModeSplitBackground = 2130968629;

    	public static final int actionModeStyle = 2130968630;

    	public static final int actionModeWebSearchDrawable = 2130968631;

    	public static final int actionOverflowButtonStyle = 2130968632;

    	public static final int actionOverflowMenuStyle = 2130968633;

    	public static final int actionProviderClass = 2130968634;

    	public static final int actionViewClass = 2130968635;

    	public static final int activityChooserViewStyle = 2130968636;

    	public static final int adjustable = 2130968637;

    	public static final int afterSelected = 2130968638;

    	public static final int alertDialogButtonGroupStyle = 2130968639;

    	public static final int alertDialogCenterButtons = 2130968640;

    	public static final int alertDialogStyle = 2130968641;

    	public static final int alertDialogTheme = 2130968642;

    	/**
    	 * The ids are not contiguous. Here the sequence jumps from 2130968642 to 2130968645, and
    	 * similar jumps appear further down. Never derive one attribute's id by adding an offset to
    	 * another's; always refer to the named field.
    	 */
    	public static final int allowDividerAbove = 2130968645;

    	public static final int allowDividerAfterLastItem = 2130968646;

    	public static final int allowDividerBelow = 2130968647;

    	public static final int allowStacking = 2130968648;

    	public static final int alpha = 2130968649;

    	public static final int alphabeticModifiers = 2130968650;

    	public static final int animColorEnable = 2130968651;

    	public static final int animateTabOffset = 2130968652;

    	public static final int animateTabOutLength = 2130968653;

    	public static final int animateTabTextColor = 2130968654;

    	public static final int animateTabTextSize = 2130968655;

    	public static final int animateTabTextTransparent = 2130968656;

    	public static final int arrowHeadLength = 2130968657;

    	public static final int arrowShaftLength = 2130968658;

    	public static final int autoCompleteTextViewStyle = 2130968660;

    	public static final int autoSizeMaxTextSize = 2130968661;

    	public static final int autoSizeMinTextSize = 2130968662;

    	public static final int autoSizePresetSizes = 2130968663;

    	public static final int autoSizeStepGranularity = 2130968664;

    	public static final int autoSizeTextType = 2130968665;

    	public static final int background = 2130968666;

    	public static final int backgroundSplit = 2130968667;

    	public static final int backgroundStacked = 2130968668;

    	public static final int backgroundTint = 2130968669;

    	public static final int backgroundTintMode = 2130968670;

    	public static final int barCheckedColor = 2130968672;

    	public static final int barCheckedDisabledColor = 2130968673;

    	public static final int barHeight = 2130968674;

    	public static final int barLength = 2130968675;

    	public static final int barUncheckedColor = 2130968676;

    	public static final int barUncheckedDisabledColor = 2130968677;

    	public static final int barWidth = 2130968678;

    	public static final int beforeSelected = 2130968681;

    	public static final int beginYear = 2130968682;

    	public static final int borderlessButtonStyle = 2130968683;

    	public static final int brightness = 2130968685;

    	public static final int buttonBarButtonStyle = 2130968686;

    	public static final int buttonBarNegativeButtonStyle = 2130968687;

    	public static final int buttonBarNeutralButtonStyle = 2130968688;

    	public static final int buttonBarPositiveButtonStyle = 2130968689;

    	public static final int buttonBarStyle = 2130968690;

    	public static final int buttonGravity = 2130968691;

    	public static final int buttonIconDimen = 2130968692;

    	public static final int buttonPanelSideLayout = 2130968693;

    	public static final int buttonStyle = 2130968695;

    	public static final int buttonStyleSmall = 2130968696;

    	public static final int buttonTint = 2130968697;

    	public static final int buttonTintMode = 2130968698;

    	public static final int calendarSelectedTextColor = 2130968699;

    	public static final int calendarTextColor = 2130968700;

    	public static final int calendarViewShown = 2130968701;

    	public static final int cancelDivider = 2130968702;

    	public static final int cancelText = 2130968703;

    	public static final int cancelTextColor = 2130968704;

    	public static final int cardBackgroundColor = 2130968705;

    	public static final int cardCornerRadius = 2130968706;

    	public static final int cardElevation = 2130968707;

    	public static final int cardMaxElevation = 2130968708;

    	public static final int cardPreventCornerOverlap = 2130968709;

    	public static final int cardUseCompatPadding = 2130968710;

    	public static final int checkBoxPreferenceStyle = 2130968712;

    	public static final int checkboxStyle = 2130968713;

    	public static final int checkedTextViewStyle = 2130968714;

    	public static final int circlePadding = 2130968716;

    	public static final int clickStyle = 2130968717;

    	public static final int click_view = 2130968718;

    	public static final int clipLength = 2130968719;

    	public static final int closeIcon = 2130968720;

    	public static final int closeItemLayout = 2130968721;

    	public static final int collapsEnabled = 2130968722;

    	public static final int collapseContentDescription = 2130968723;

    	public static final int collapseIcon = 2130968724;

    	public static final int collapsedTextSize = 2130968725;

    	public static final int color = 2130968726;

    	public static final int colorAbsorbSeekBarBackgroundColor = 2130968727;

    	public static final int colorAbsorbSeekBarBackgroundRadius = 2130968728;

    	public static final int colorAbsorbSeekBarProgressColor = 2130968729;

    	public static final int colorAbsorbSeekBarProgressRadius = 2130968730;

    	public static final int colorAbsorbSeekBarProgressScaleRadius = 2130968731;

    	public static final int colorAbsorbSeekBarStyle = 2130968732;

    	public static final int colorAbsorbSeekBarThumbColor = 2130968733;

    	public static final int colorAbsorbSeekBarThumbRadius = 2130968734;

    	public static final int colorAbsorbSeekBarThumbScaleRadius = 2130968735;

    	public static final int colorAccent = 2130968736;

    	public static final int colorActionBarSizeWithSubtitle = 2130968737;

    	public static final int colorActionBarTabBackground = 2130968738;

    	public static final int colorAddTranslucentDecorBgView = 2130968739;

    	public static final int colorBackArrowInverseStyle = 2130968740;

    	public static final int colorBackgroundFloating = 2130968741;

    	public static final int colorBackgroundHeight = 2130968742;

    	public static final int colorBackgroundMode = 2130968743;

    	public static final int colorBehaviorOverlapTop = 2130968744;

    	public static final int colorBorderRadius = 2130968745;

    	public static final int colorBottomMenuViewBackground = 2130968746;

    	public static final int colorBottomMenuViewSize = 2130968747;

    	public static final int colorBottomMenuViewStyle = 2130968748;

    	public static final int colorBottomWindowContentOverlay = 2130968749;

    	public static final int colorBtnNextFocusTitleNormal = 2130968750;

    	public static final int colorButtonColorfulBlueStyle = 2130968751;

    	public static final int colorButtonColorfulDefaultStyle = 2130968752;

    	public static final int colorButtonColorfulGreenStyle = 2130968753;

    	public static final int colorButtonColorfulLargeStyle = 2130968754;

    	public static final int colorButtonColorfulRedStyle = 2130968755;

    	public static final int colorButtonColorfulWhiteStyle = 2130968756;

    	public static final int colorButtonDeleteStyle = 2130968757;

    	public static final int colorButtonDetailStyle = 2130968758;

    	public static final int colorButtonNetworkStyle = 2130968759;

    	public static final int colorButtonNextStyle = 2130968760;

    	public static final int colorButtonNormal = 2130968761;

    	public static final int colorButtonStressStyle = 2130968762;

    	public static final int colorButtonTextColor = 2130968763;

    	public static final int colorButtonTextSize = 2130968764;

    	public static final int colorCircleMax = 2130968765;

    	public static final int colorCircleProgress = 2130968766;

    	public static final int colorCircleProgressBarBgCircleColor = 2130968767;

    	public static final int colorCircleProgressBarColor = 2130968768;

    	public static final int colorCircleProgressBarHeight = 2130968769;

    	public static final int colorCircleProgressBarLargeStyle = 2130968770;

    	public static final int colorCircleProgressBarMediumStyle = 2130968771;

    	public static final int colorCircleProgressBarStyle = 2130968772;

    	public static final int colorCircleProgressBarType = 2130968773;

    	public static final int colorCircleProgressBarWidth = 2130968774;

    	public static final int colorClickStyle = 2130968775;

    	public static final int colorContent = 2130968776;

    	public static final int colorControlActivated = 2130968777;

    	public static final int colorControlHighlight = 2130968778;

    	public static final int colorControlNormal = 2130968779;

    	public static final int colorCornerRadius = 2130968780;

    	public static final int colorCustomSelected = 2130968781;

    	public static final int colorCutDrawable = 2130968782;

    	public static final int colorDefaultDrawable = 2130968783;

    	public static final int colorDefaultProgress = 2130968784;

    	public static final int colorDefaultSecondaryButtonBackground = 2130968785;

    	public static final int colorDefaultTextColor = 2130968786;

    	public static final int colorDeleteDialogBottom = 2130968787;

    	public static final int colorDeleteDialogDefault = 2130968788;

    	public static final int colorDeleteDialogListBottom = 2130968789;

    	public static final int colorDeleteDialogListMiddle = 2130968790;

    	public static final int colorDeleteDialogListTop = 2130968791;

    	public static final int colorDeleteDialogMiddle = 2130968792;

    	public static final int colorDeleteDialogTop = 2130968793;

    	public static final int colorDeleteDialogTopNoDivider = 2130968794;

    	public static final int colorDialogBtnLeft = 2130968795;

    	public static final int colorDialogBtnRight = 2130968796;

    	public static final int colorDialogFocusTextColor = 2130968797;

    	public static final int colorDialogVerticalBottom = 2130968798;

    	public static final int colorDialogVerticalMiddle = 2130968799;

    	public static final int colorDialogWarningTextColor = 2130968800;

    	public static final int colorDividerBackgroundColor = 2130968801;

    	public static final int colorDividerDrawable = 2130968802;

    	public static final int colorDivisionSubtitleHeighterStyle = 2130968803;

    	public static final int colorDivisionSubtitleStyle = 2130968804;

    	public static final int colorDivisionSubtitleType = 2130968805;

    	public static final int colorDotDiameter = 2130968806;

    	public static final int colorEditTextDefaultBackground = 2130968807;

    	public static final int colorEditTextLineStyle = 2130968808;

    	public static final int colorEditTextRectangleStyle = 2130968809;

    	public static final int colorEditTextWarningBackground = 2130968810;

    	public static final int colorElevation = 2130968811;

    	public static final int colorEllipsisDiameter = 2130968812;

    	public static final int colorEllipsize = 2130968813;

    	public static final int colorEnalbeClickSpan = 2130968814;

    	public static final int colorError = 2130968815;

    	public static final int colorExpandIcon = 2130968816;

    	public static final int colorExpandIconMargin = 2130968817;

    	public static final int colorExpanded = 2130968818;

    	public static final int colorFocusTextColor = 2130968819;

    	public static final int colorHasBorder = 2130968820;

    	public static final int colorHasDefaultPic = 2130968821;

    	public static final int colorHeight = 2130968822;

    	public static final int colorHint = 2130968823;

    	public static final int colorHintAnimationEnabled = 2130968824;

    	public static final int colorHintEnabled = 2130968825;

    	public static final int colorHintRedDotColor = 2130968826;

    	public static final int colorHintRedDotColorV2 = 2130968827;

    	public static final int colorHintRedDotDiameterV2 = 2130968828;

    	public static final int colorHintRedDotHeightV2 = 2130968829;

    	public static final int colorHintRedDotSmallStyle = 2130968830;

    	public static final int colorHintRedDotStyle = 2130968831;

    	public static final int colorHintRedDotTextColor = 2130968832;

    	public static final int colorHintRedDotTextColorV2 = 2130968833;

    	public static final int colorHintRedDotTextSizeV2 = 2130968834;

    	public static final int colorHintRedDotType = 2130968835;

    	public static final int colorHintRedPointMode = 2130968836;

    	public static final int colorHintRedPointNum = 2130968837;

    	public static final int colorHintTextSize = 2130968838;

    	public static final int colorHorizontalProgressBarBackgroundColor = 2130968839;

    	public static final int colorHorizontalProgressBarProgressColor = 2130968840;

    	public static final int colorHorizontalProgressBarStyle = 2130968841;

    	public static final int colorIconItemMarginTop = 2130968842;

    	public static final int colorIconSize = 2130968843;

    	public static final int colorInputPreferenceStyle = 2130968844;

    	public static final int colorInstallDefaultColor = 2130968845;

    	public static final int colorInstallGiftBg = 2130968846;

    	public static final int colorInstallLoadProgressCircleStyle = 2130968847;

    	public static final int colorInstallLoadProgressLargeStyle = 2130968848;

    	public static final int colorInstallLoadProgressSmallStyle = 2130968849;

    	public static final int colorInstallLoadProgressStyle = 2130968850;

    	public static final int colorInstallPadding = 2130968851;

    	public static final int colorInstallTextsize = 2130968852;

    	public static final int colorInstallTextview = 2130968853;

    	public static final int colorInstallViewHeight = 2130968854;

    	public static final int colorInstallViewWidth = 2130968855;

    	public static final int colorInternetLabelStyle = 2130968856;

    	public static final int colorIsDrawBackground = 2130968857;

    	public static final int colorIsGroupMode = 2130968858;

    	public static final int colorIsSplitActionBarOverlay = 2130968859;

    	public static final int colorIsSplitHideWithActionBar = 2130968860;

    	public static final int colorItemTextColor = 2130968861;

    	public static final int colorItemTextSize = 2130968862;

    	public static final int colorJumpPreferenceStyle = 2130968863;

    	public static final int colorLargeTextSize = 2130968864;

    	public static final int colorLargeWidth = 2130968865;

    	public static final int colorLayoutScrollFlags = 2130968866;

    	public static final int colorLayoutScrollInterpolator = 2130968867;

    	public static final int colorLoadProgressStyle = 2130968868;

    	public static final int colorLoadingViewBgCircleColor = 2130968869;

    	public static final int colorLoadingViewColor = 2130968870;

    	public static final int colorLoadingViewHeight = 2130968871;

    	public static final int colorLoadingViewLargeStyle = 2130968872;

    	public static final int colorLoadingViewMediumStyle = 2130968873;

    	public static final int colorLoadingViewStyle = 2130968874;

    	public static final int colorLoadingViewType = 2130968875;

    	public static final int colorLoadingViewWidth = 2130968876;

    	public static final int colorMarkPreferenceStyle = 2130968877;

    	public static final int colorMarkStyle = 2130968878;

    	public static final int colorMediumWidth = 2130968879;

    	public static final int colorNOPickerPaddingLeft = 2130968880;

    	public static final int colorNOPickerPaddingRight = 2130968881;

    	public static final int colorNaviBackground = 2130968882;

    	public static final int colorNaviIconTint = 2130968883;

    	public static final int colorNaviMenu = 2130968884;

    	public static final int colorNaviTextColor = 2130968885;

    	public static final int colorNaviTextSize = 2130968886;

    	public static final int colorNaviTipsNumber = 2130968887;

    	public static final int colorNaviTipsType = 2130968888;

    	public static final int colorNavigationViewStyle = 2130968889;

    	public static final int colorNoDivider = 2130968890;

    	public static final int colorNormalTextColor = 2130968891;

    	public static final int colorNumberPickerStyle = 2130968892;

    	public static final int colorPickerAlignPosition = 2130968893;

    	public static final int colorPickerRowNumber = 2130968894;

    	public static final int colorPickerVisualWidth = 2130968895;

    	public static final int colorPreferencePosition = 2130968896;

    	public static final int colorPrimary = 2130968897;

    	public static final int colorPrimaryColor = 2130968898;

    	public static final int colorPrimaryDark = 2130968899;

    	public static final int colorProgress = 2130968900;

    	public static final int colorProgressLayout = 2130968901;

    	public static final int colorProgressType = 2130968902;

    	public static final int colorScaleProgressBarStyle = 2130968903;

    	public static final int colorScrollingTabContainerViewStyle = 2130968905;

    	public static final int colorScrollingTabViewBackground = 2130968906;

    	public static final int colorScrollingTabViewFocusLineColor = 2130968907;

    	public static final int colorScrollingTabViewFocusLineHeight = 2130968908;

    	public static final int colorScrollingTabViewHeight = 2130968909;

    	public static final int colorScrollingTabViewStyle = 2130968910;

    	public static final int colorScrollingTabViewTextStyle = 2130968911;

    	public static final int colorSearchBarIcon = 2130968912;

    	public static final int colorSearchBarIconStroke = 2130968913;

    	public static final int colorSearchIcon = 2130968914;

    	public static final int colorSectionSeekBarBackgroundColor = 2130968915;

    	public static final int colorSectionSeekBarBackgroundRadius = 2130968916;

    	public static final int colorSectionSeekBarProgressColor = 2130968917;

    	public static final int colorSectionSeekBarProgressRadius = 2130968918;

    	public static final int colorSectionSeekBarProgressScaleRadius = 2130968919;

    	public static final int colorSectionSeekBarStyle = 2130968920;

    	public static final int colorSectionSeekBarThumbColor = 2130968921;

    	public static final int colorSectionSeekBarThumbRadius = 2130968922;

    	public static final int colorSectionSeekBarThumbScaleRadius = 2130968923;

    	public static final int colorSeekBarBackgroundColor = 2130968924;

    	public static final int colorSeekBarBackgroundRadius = 2130968925;

    	public static final int colorSeekBarProgressColor = 2130968926;

    	public static final int colorSeekBarProgressRadius = 2130968927;

    	public static final int colorSeekBarProgressScaleRadius = 2130968928;

    	public static final int colorSeekBarSecondaryProgressColor = 2130968929;

    	public static final int colorSeekBarStyle = 2130968930;

    	public static final int colorSeekBarThumbColor = 2130968931;

    	public static final int colorSeekBarThumbRadius = 2130968932;

    	public static final int colorSeekBarThumbScaleRadius = 2130968933;

    	public static final int colorShadowDrawable = 2130968934;

    	public static final int colorShowDivider = 2130968935;

    	public static final int colorSlideSelectPreferenceStyle = 2130968936;

    	public static final int colorSmallButtonColorStyle = 2130968937;

    	public static final int colorSmallTextSize = 2130968938;

    	public static final int colorSmallWidth = 2130968939;

    	public static final int colorSpinnerActivityDialog = 2130968940;

    	public static final int colorSpinnerRotateIcon = 2130968941;

    	public static final int colorState = 2130968942;

    	public static final int colorStateCollapsed = 2130968943;

    	public static final int colorStateCollapsible = 2130968944;

    	public static final int colorStepLessSmallStyle = 2130968945;

    	public static final int colorStepLesslargeStyle = 2130968946;

    	public static final int colorStrokeColor = 2130968947;

    	public static final int colorStrokeWidth = 2130968948;

    	public static final int colorStyle = 2130968949;

    	public static final int colorSwitchLoadPreferenceStyle = 2130968950;

    	public static final int colorSwitchThumbNormal = 2130968951;

    	public static final int colorTabAutoResize = 2130968952;

    	public static final int colorTabBackground = 2130968953;

    	public static final int colorTabButtonTextColor = 2130968954;

    	public static final int colorTabButtonTextSize = 2130968955;

    	public static final int colorTabContentStart = 2130968956;

    	public static final int colorTabFontFamily = 2130968957;

    	public static final int colorTabGravity = 2130968958;

    	public static final int colorTabIndicatorBackgroundColor = 2130968959;

    	public static final int colorTabIndicatorBackgroundHeight = 2130968960;

    	public static final int colorTabIndicatorBackgroundPaddingLeft = 2130968961;

    	public static final int colorTabIndicatorBackgroundPaddingRight = 2130968962;

    	public static final int colorTabIndicatorColor = 2130968963;

    	public static final int colorTabIndicatorHeight = 2130968964;

    	public static final int colorTabIndicatorWidthRatio = 2130968965;

    	public static final int colorTabMaxWidth = 2130968966;

    	public static final int colorTabMinDivider = 2130968967;

    	public static final int colorTabMinMargin = 2130968968;

    	public static final int colorTabMinWidth = 2130968969;

    	public static final int colorTabMode = 2130968970;

    	public static final int colorTabPadding = 2130968971;

    	public static final int colorTabPaddingBottom = 2130968972;

    	public static final int colorTabPaddingEnd = 2130968973;

    	public static final int colorTabPaddingStart = 2130968974;

    	public static final int colorTabPaddingTop = 2130968975;

    	public static final int colorTabResizeTextColor = 2130968976;

    	public static final int colorTabSelectedFontFamily = 2130968977;

    	public static final int colorTabSelectedTextColor = 2130968978;

    	public static final int colorTabTextAppearance = 2130968979;

    	public static final int colorTabTextColor = 2130968980;

    	public static final int colorTabTextSize = 2130968981;

    	public static final int colorThumbDrawable = 2130968982;

    	public static final int colorTimePicker = 2130968983;

    	public static final int colorTintControlDisabled = 2130968984;

    	public static final int colorTintControlNormal = 2130968985;

    	public static final int colorTintControlPressed = 2130968986;

    	public static final int colorTintLightNormal = 2130968987;

    	public static final int colorTintLightPressed = 2130968988;

    	public static final int colorToolTabTextColor = 2130968989;

    	public static final int colorTranslucentDecorBackground = 2130968990;

    	public static final int colorType = 2130968991;

    	public static final int colorUploadProgressStyle = 2130968992;

    	public static final int colorViewHeight = 2130968993;

    	public static final int colorViewWidth = 2130968994;

    	public static final int colorWarningPointMode = 2130968995;

    	public static final int colorWarningPointNum = 2130968996;

    	public static final int colorWhiteButton = 2130968997;

    	public static final int colorWindowGravity = 2130968998;

    	public static final int colorWindowLayoutHeight = 2130968999;

    	public static final int colorWindowLayoutWidth = 2130969000;

    	public static final int color_blur_radius = 2130969001;

    	public static final int color_jump_mark = 2130969002;

    	public static final int color_jump_status = 2130969003;

    	public static final int color_jump_status1 = 2130969004;

    	public static final int color_jump_status2 = 2130969005;

    	public static final int color_jump_status3 = 2130969006;

    	public static final int color_preference_class_title_arrow = 2130969007;

    	public static final int color_preference_class_title_control_press = 2130969008;

    	public static final int color_preference_class_title_light_normal = 2130969009;

    	public static final int color_select_mark = 2130969010;

    	public static final int color_select_status1 = 2130969011;

    	public static final int color_slide_selector_data_array = 2130969012;

    	public static final int color_slide_selector_selected_index = 2130969013;

    	public static final int color_slide_selector_selector_background = 2130969014;

    	public static final int color_state_default = 2130969015;

    	public static final int color_state_fail = 2130969016;

    	public static final int color_state_ing = 2130969017;

    	public static final int color_state_wait = 2130969018;

    	public static final int commitIcon = 2130969019;

    	public static final int contentDescription = 2130969023;

    	public static final int contentInsetEnd = 2130969024;

    	public static final int contentInsetEndWithActions = 2130969025;

    	public static final int contentInsetLeft = 2130969026;

    	public static final int contentInsetRight = 2130969027;

    	public static final int contentInsetStart = 2130969028;

    	public static final int contentInsetStartWithNavigation = 2130969029;

    	public static final int contentPadding = 2130969030;

    	public static final int contentPaddingBottom = 2130969031;

    	public static final int contentPaddingLeft = 2130969032;

    	public static final int contentPaddingRight = 2130969033;

    	public static final int contentPaddingTop = 2130969034;

    	public static final int controlBackground = 2130969036;

    	public static final int coordinatorLayoutStyle = 2130969037;

    	public static final int cornerRadius = 2130969038;

    	public static final int crossEnabled = 2130969039;

    	public static final int customNavigationLayout = 2130969040;

    	public static final int datePickerMode = 2130969041;

    	public static final int dayOfWeekBackground = 2130969044;

    	public static final int dayOfWeekTextAppearance = 2130969045;

    	public static final int defaultQueryHint = 2130969046;

    	public static final int defaultValue = 2130969047;

    	public static final int dependency = 2130969050;

    	public static final int dialogCornerRadius = 2130969051;

    	public static final int dialogIcon = 2130969052;

    	public static final int dialogLayout = 2130969053;

    	public static final int dialogMessage = 2130969054;

    	public static final int dialogPreferenceStyle = 2130969055;

    	public static final int dialogPreferredPadding = 2130969056;

    	public static final int dialogTheme = 2130969057;

    	public static final int dialogTitle = 2130969058;

    	public static final int disableDependentsState = 2130969059;

    	public static final int displayOptions = 2130969060;

    	public static final int divider = 2130969061;

    	public static final int dividerBackgroundColor = 2130969062;

    	public static final int dividerColor = 2130969063;

    	public static final int dividerHorizontal = 2130969064;

    	public static final int dividerItemHeight = 2130969065;

    	public static final int dividerPadding = 2130969066;

    	public static final int dividerVertical = 2130969067;

    	public static final int dotClickable = 2130969068;

    	public static final int dotColor = 2130969069;

    	public static final int dotCornerRadius = 2130969070;

    	public static final int dotIsStrokeStyle = 2130969071;

    	public static final int dotSize = 2130969072;

    	public static final int dotSpacing = 2130969073;

    	public static final int dotStrokeWidth = 2130969074;

    	public static final int downScaleFactor = 2130969075;

    	public static final int dragdrop_background = 2130969076;

    	public static final int drawableColor = 2130969077;

    	public static final int drawableRadius = 2130969078;

    	public static final int drawableSize = 2130969079;

    	public static final int drawerArrowStyle = 2130969080;

    	public static final int dropDownListViewStyle = 2130969081;

    	public static final int dropdownListPreferredItemHeight = 2130969082;

    	public static final int dropdownPreferenceStyle = 2130969083;

    	public static final int editTextBackground = 2130969084;

    	public static final int editTextColor = 2130969085;

    	public static final int editTextPreferenceStyle = 2130969086;

    	public static final int editTextStyle = 2130969087;

    	public static final int elevation = 2130969088;

    	public static final int enableTopHint = 2130969090;

    	public static final int enabled = 2130969091;

    	public static final int endTextSize = 2130969092;

    	public static final int endYear = 2130969093;

    	public static final int entries = 2130969094;

    	public static final int entryValues = 2130969095;

    	public static final int evenItemColor = 2130969096;

    	public static final int expandActivityOverflowButtonDrawable = 2130969097;

    	public static final int expandOffset = 2130969098;

    	public static final int fastScrollEnabled = 2130969099;

    	public static final int fastScrollHorizontalThumbDrawable = 2130969100;

    	public static final int fastScrollHorizontalTrackDrawable = 2130969101;

    	public static final int fastScrollVerticalThumbDrawable = 2130969102;

    	public static final int fastScrollVerticalTrackDrawable = 2130969103;

    	public static final int fillDivider = 2130969109;

    	public static final int firstBaselineToTopHeight = 2130969110;

    	public static final int focusTextSize = 2130969113;

    	public static final int font = 2130969114;

    	public static final int fontFamily = 2130969115;

    	public static final int fontProviderAuthority = 2130969116;

    	public static final int fontProviderCerts = 2130969117;

    	public static final int fontProviderFetchStrategy = 2130969118;

    	public static final int fontProviderFetchTimeout = 2130969119;

    	public static final int fontProviderPackage = 2130969120;

    	public static final int fontProviderQuery = 2130969121;

    	public static final int fontStyle = 2130969122;

    	public static final int fontVariationSettings = 2130969123;

    	public static final int fontWeight = 2130969124;

    	public static final int fragment = 2130969125;

    	public static final int gapBetweenBars = 2130969126;

    	public static final int goIcon = 2130969127;

    	public static final int hasBorder = 2130969128;

    	public static final int headSelected = 2130969129;

    	public static final int headerDayOfMonthTextAppearance = 2130969130;

    	public static final int headerMonthTextAppearance = 2130969131;

    	public static final int headerYearTextAppearance = 2130969132;

    	public static final int height = 2130969133;

    	public static final int hideOnContentScroll = 2130969134;

    	public static final int hintcolor = 2130969135;

    	public static final int homeAsUpIndicator = 2130969136;

    	public static final int homeLayout = 2130969137;

    	public static final int icon = 2130969138;

    	public static final int iconPadding = 2130969139;

    	public static final int iconRadius = 2130969140;

    	public static final int iconSpaceReserved = 2130969141;

    	public static final int iconTheme2 = 2130969142;

    	public static final int iconTint = 2130969143;

    	public static final int iconTintMode = 2130969144;

    	public static final int iconifiedByDefault = 2130969145;

    	public static final int iconsSize = 2130969146;

    	public static final int imageButtonStyle = 2130969149;

    	public static final int indeterminateProgressStyle = 2130969151;

    	public static final int initialActivityCount = 2130969157;

    	public static final int initialExpandedChildrenCount = 2130969158;

    	public static final int innerCircleCheckedDisabledColor = 2130969159;

    	public static final int innerCircleColor = 2130969160;

    	public static final int innerCircleUncheckedDisabledColor = 2130969161;

    	public static final int innerCircleWidth = 2130969162;

    	public static final int inputHintTextColor = 2130969163;

    	public static final int inputTextColor = 2130969164;

    	public static final int inputTextSize = 2130969165;

    	public static final int internalLayout = 2130969177;

    	public static final int internalMaxHeight = 2130969178;

    	public static final int internalMaxWidth = 2130969179;

    	public static final int internalMinHeight = 2130969180;

    	public static final int internalMinWidth = 2130969181;

    	public static final int internalspace_between_point = 2130969182;

    	public static final int isBorder = 2130969183;

    	public static final int isFirstCategory = 2130969185;

    	public static final int isGroupMode = 2130969186;

    	public static final int isImageView = 2130969187;

    	public static final int isLightTheme = 2130969188;

    	public static final int isPreferenceVisible = 2130969189;

    	public static final int isShowIcon = 2130969190;

    	public static final int isTheme1Theme = 2130969191;

    	public static final int itemPadding = 2130969195;

    	public static final int item_expand_height = 2130969198;

    	public static final int item_font_size = 2130969199;

    	public static final int item_height = 2130969200;

    	public static final int item_normal_height = 2130969201;

    	public static final int jumpMark = 2130969202;

    	public static final int jumpStatus = 2130969203;

    	public static final int key = 2130969205;

    	public static final int keylines = 2130969206;

    	public static final int lastBaselineToBottomHeight = 2130969207;

    	public static final int layout = 2130969208;

    	public static final int layoutManager = 2130969209;

    	public static final int layout_anchor = 2130969211;

    	public static final int layout_anchorGravity = 2130969212;

    	public static final int layout_behavior = 2130969213;

    	/**
    	 * Larger jumps like this one (2130969213 to 2130969255) show that many entries between them
    	 * are absent from this class. Any lookup must use the constant itself, not a position in this
    	 * list.
    	 */
    	public static final int layout_dodgeInsetEdges = 2130969255;

    	public static final int layout_insetEdge = 2130969267;

    	public static final int layout_keyline = 2130969268;

    	public static final int limitedWords = 2130969279;

    	public static final int limitedWordsTextColor = 2130969280;

    	public static final int lineHeight = 2130969281;

    	public static final int listChoiceBackgroundIndicator = 2130969282;

    	public static final int listDividerAlertDialog = 2130969283;

    	public static final int listItemLayout = 2130969284;

    	public static final int listLayout = 2130969285;

    	public static final int listMenuViewStyle = 2130969286;

    	public static final int listPopupWindowStyle = 2130969287;

    	public static final int listPreferredItemHeight = 2130969288;

    	public static final int listPreferredItemHeightLarge = 2130969289;

    	public static final int listPreferredItemHeightSmall = 2130969290;

    	public static final int listPreferredItemPaddingLeft = 2130969291;

    	public static final int listPreferredItemPaddingRight = 2130969292;

    	public static final int loadingDrawable = 2130969293;

    	public static final int logo = 2130969294;

    	public static final int logoDescription = 2130969295;

    	public static final int maxButtonHeight = 2130969296;

    	public static final int maxDate = 2130969297;

    	public static final int maxHeight = 2130969298;

    	public static final int maxWidth = 2130969299;

    	public static final int measureWithLargestChild = 2130969300;

    	public static final int middleSelected = 2130969301;

    	public static final int min = 2130969302;

    	public static final int minDate = 2130969303;

    	public static final int minTitleTextSize = 2130969304;

    	public static final int moveTab = 2130969305;

    	public static final int multiChoiceItemLayout = 2130969306;

    	public static final int navigationContentDescription = 2130969307;

    	public static final int navigationIcon = 2130969308;

    	public static final int navigationMode = 2130969309;

    	public static final int navigationType = 2130969310;

    	public static final int nearDeleteDialogBottom = 2130969311;

    	public static final int nearDeleteDialogDefault = 2130969312;

    	public static final int nearDeleteDialogListBottom = 2130969313;

    	public static final int nearDeleteDialogListMiddle = 2130969314;

    	public static final int nearDeleteDialogListTop = 2130969315;

    	public static final int nearDeleteDialogMiddle = 2130969316;

    	public static final int nearDeleteDialogTop = 2130969317;

    	public static final int nearDeleteDialogTopNoDivider = 2130969318;

    	public static final int nearDialogBtnLeft = 2130969319;

    	public static final int nearDialogBtnRight = 2130969320;

    	public static final int nearDialogFocusTextColor = 2130969321;

    	public static final int nearDialogVerticalBottom = 2130969322;

    	public static final int nearDialogVerticalMiddle = 2130969323;

    	public static final int nearDialogWarningTextColor = 2130969324;

    	public static final int nearDiscreteSeekBarBackgroundColor = 2130969325;

    	public static final int nearDiscreteSeekBarBackgroundRadius = 2130969326;

    	public static final int nearDiscreteSeekBarMax = 2130969327;

    	public static final int nearDiscreteSeekBarProgressColor = 2130969328;

    	public static final int nearDiscreteSeekBarProgressRadius = 2130969329;

    	public static final int nearDiscreteSeekBarProgressScaleRadius = 2130969330;

    	public static final int nearDiscreteSeekBarThumbColor = 2130969331;

    	public static final int nearDiscreteSeekBarThumbRadius = 2130969332;

    	public static final int nearDiscreteSeekBarThumbScaleRadius = 2130969333;

    	public static final int nearHorizontalProgressBarBackgroundColor = 2130969334;

    	public static final int nearHorizontalProgressBarProgressColor = 2130969335;

    	public static final int nearSeekBarBackgroundColor = 2130969336;

    	public static final int nearSeekBarBackgroundRadius = 2130969337;

    	public static final int nearSeekBarProgressColor = 2130969338;

    	public static final int nearSeekBarProgressRadius = 2130969339;

    	public static final int nearSeekBarProgressScaleRadius = 2130969340;

    	public static final int nearSeekBarSecondaryProgressColor = 2130969341;

    	public static final int nearSeekBarThumbColor = 2130969342;

    	public static final int nearSeekBarThumbRadius = 2130969343;

    	public static final int nearSeekBarThumbScaleRadius = 2130969344;

    	public static final int negativeButtonText = 2130969345;

    	public static final int nomalUnselected = 2130969346;

    	public static final int normalBackground = 2130969347;

    	public static final int normalHintColor = 2130969348;

    	public static final int numberPickerStyle = 2130969349;

    	public static final int numberTextSize = 2130969350;

    	public static final int numericModifiers = 2130969351;

    	public static final int oddItemColor = 2130969352;

    	public static final int offsetHeight = 2130969353;

    	public static final int operateButton = 2130969354;

    	public static final int operateButtonBackground = 2130969355;

    	public static final int operateButtonText = 2130969356;

    	public static final int operateButtonTextColor = 2130969357;

    	public static final int order = 2130969358;

    	public static final int orderingFromXml = 2130969359;

    	public static final int outerCircleCheckedDisabledColor = 2130969360;

    	public static final int outerCircleColor = 2130969361;

    	public static final int outerCircleStrokeWidth = 2130969362;

    	public static final int outerCircleUncheckedColor = 2130969363;

    	public static final int outerCircleUncheckedDisabledColor = 2130969364;

    	public static final int outerCircleWidth = 2130969365;

    	public static final int overlapAnchor = 2130969366;

    	public static final int overlayColor = 2130969367;

    	public static final int paddingBottomNoButtons = 2130969368;

    	public static final int paddingEnd = 2130969369;

    	public static final int paddingStart = 2130969370;

    	public static final int paddingTopNoTitle = 2130969371;

    	public static final int panelBackground = 2130969372;

    	public static final int panelMenuListTheme = 2130969373;

    	public static final int panelMenuListWidth = 2130969374;

    	public static final int persistent = 2130969375;

    	public static final int pointHeight = 2130969376;

    	public static final int pointWidth = 2130969377;

    	public static final int popupMenuStyle = 2130969378;

    	public static final int popupTheme = 2130969379;

    	public static final int popupWindowStyle = 2130969380;

    	public static final int positiveButtonText = 2130969381;

    	public static final int preferenceActivityStyle = 2130969383;

    	public static final int preferenceCategoryStyle = 2130969384;

    	public static final int preferenceFragmentCompatStyle = 2130969385;

    	public static final int preferenceFragmentListStyle = 2130969386;

    	public static final int preferenceFragmentPaddingSide = 2130969387;

    	public static final int preferenceFragmentStyle = 2130969388;

    	public static final int preferenceHeaderPanelStyle = 2130969389;

    	public static final int preferenceInformationStyle = 2130969390;

    	public static final int preferenceLayoutChild = 2130969391;

    	public static final int preferenceListStyle = 2130969392;

    	public static final int preferencePanelStyle = 2130969393;

    	public static final int preferencePosition = 2130969394;

    	public static final int preferenceScreenStyle = 2130969395;

    	public static final int preferenceStyle = 2130969396;

    	public static final int preferenceTheme = 2130969397;

    	public static final int preference_icon_radius = 2130969398;

    	public static final int preserveIconSpacing = 2130969399;

    	public static final int progressBarPadding = 2130969400;

    	public static final int progressBarStyle = 2130969401;

    	public static final int queryBackground = 2130969402;

    	public static final int queryHint = 2130969403;

    	public static final int quickDelete = 2130969404;

    	public static final int radioButtonStyle = 2130969405;

    	public static final int radius = 2130969406;

    	public static final int radiusLeftBottom = 2130969407;

    	public static final int radiusLeftTop = 2130969408;

    	public static final int radiusRightBottom = 2130969409;

    	public static final int radiusRightTop = 2130969410;

    	public static final int ratingBarStyle = 2130969411;

    	public static final int ratingBarStyleIndicator = 2130969412;

    	public static final int ratingBarStyleSmall = 2130969413;

    	public static final int rectModePaddingTop = 2130969415;

    	public static final int requestPaddingTop = 2130969417;

    	public static final int reverseLayout = 2130969418;

    	public static final int rfRadius = 2130969419;

    	public static final int ringtonePreferenceStyle = 2130969423;

    	public static final int scrollingTabBackground = 2130969426;

    	public static final int searchBackground = 2130969427;

    	public static final int searchHint = 2130969428;

    	public static final int searchHintIcon = 2130969429;

    	public static final int searchIcon = 2130969430;

    	public static final int searchViewStyle = 2130969431;

    	public static final int seekBarIncrement = 2130969433;

    	public static final int seekBarPreferenceStyle = 2130969434;

    	public static final int seekBarStyle = 2130969435;

    	public static final int selectable = 2130969436;

    	public static final int selectableItemBackground = 2130969437;

    	public static final int selectableItemBackgroundBorderless = 2130969438;

    	public static final int selectionDivider = 2130969439;

    	public static final int selectionDividerHeight = 2130969440;

    	public static final int shouldDisableView = 2130969441;

    	public static final int showAsAction = 2130969442;

    	public static final int showBottomDivider = 2130969443;

    	public static final int showDividers = 2130969444;

    	public static final int showSeekBarValue = 2130969445;

    	public static final int showText = 2130969446;

    	public static final int showTitle = 2130969447;

    	public static final int singleChoiceItemLayout = 2130969448;

    	public static final int singleLineTitle = 2130969449;

    	public static final int sizeType = 2130969450;

    	public static final int solidColor = 2130969453;

    	public static final int spanCount = 2130969454;

    	public static final int spinBars = 2130969455;

    	public static final int spinnerDropDownItemStyle = 2130969456;

    	public static final int spinnerShown = 2130969457;

    	public static final int spinnerStyle = 2130969458;

    	public static final int splitTrack = 2130969459;

    	public static final int springEnabled = 2130969460;

    	public static final int srcCompat = 2130969461;

    	public static final int srcTheme1 = 2130969462;

    	public static final int srcTheme2 = 2130969463;

    	public static final int stackFromEnd = 2130969464;

    	public static final int startTextSize = 2130969465;

    	public static final int state_above_anchor = 2130969466;

    	public static final int state_enabled = 2130969467;

    	public static final int state_pressed = 2130969468;

    	public static final int state_window_focused = 2130969469;

    	public static final int statusBarBackground = 2130969470;

    	public static final int subMenuArrow = 2130969471;

    	public static final int submitBackground = 2130969472;

    	public static final int subtitle = 2130969473;

    	public static final int subtitleTextAppearance = 2130969474;

    	public static final int subtitleTextColor = 2130969475;

    	public static final int subtitleTextStyle = 2130969476;

    	public static final int suggestionRowLayout = 2130969477;

    	public static final int summary = 2130969478;

    	public static final int summaryOff = 2130969479;

    	public static final int summaryOn = 2130969480;

    	public static final int supportButtonGravity = 2130969481;

    	public static final int supportCollapseContentDescription = 2130969482;

    	public static final int supportCollapseIcon = 2130969483;

    	public static final int supportContentInsetEnd = 2130969484;

    	public static final int supportContentInsetLeft = 2130969485;

    	public static final int supportContentInsetRight = 2130969486;

    	public static final int supportContentInsetStart = 2130969487;

    	public static final int supportDisableChildrenWhenDisabled = 2130969488;

    	public static final int supportIsLightTheme = 2130969489;

    	public static final int supportMaxButtonHeight = 2130969490;

    	public static final int supportMaxTitleWidth = 2130969491;

    	public static final int supportNavigationContentDescription = 2130969492;

    	public static final int supportNavigationIcon = 2130969493;

    	public static final int supportPopupElevation = 2130969494;

    	public static final int supportPopupPromptView = 2130969495;

    	public static final int supportPopupTheme = 2130969496;

    	public static final int supportPrompt = 2130969497;

    	public static final int supportSearchIamgeBg = 2130969498;

    	public static final int supportSearchIamgeVi = 2130969499;

    	public static final int supportSpinnerMode = 2130969500;

    	public static final int supportSubtitle = 2130969501;

    	public static final int supportSubtitleTextAppearance = 2130969502;

    	public static final int supportTitle = 2130969503;

    	public static final int supportTitleMarginBottom = 2130969504;

    	public static final int supportTitleMarginEnd = 2130969505;

    	public static final int supportTitleMarginStart = 2130969506;

    	public static final int supportTitleMarginTop = 2130969507;

    	public static final int supportTitleMargins = 2130969508;

    	public static final int supportTitleTextAppearance = 2130969509;

    	public static final int supportToolbarNavigationDividerStyle = 2130969510;

    	public static final int switchMinWidth = 2130969511;

    	public static final int switchPadding = 2130969512;

    	public static final int switchPreferenceCompatStyle = 2130969513;

    	public static final int switchPreferenceStyle = 2130969514;

    	public static final int switchStyle = 2130969515;

    	public static final int switchTextAppearance = 2130969516;

    	public static final int switchTextOff = 2130969517;

    	public static final int switchTextOn = 2130969518;

    	public static final int tailSelected = 2130969519;

    	public static final int textAllCaps = 2130969520;

    	public static final int textAppearanceDialogLarge = 2130969521;

    	public static final int textAppearanceDialogSmall = 2130969522;

    	public static final int textAppearanceLargePopupMenu = 2130969523;

    	public static final int textAppearanceListItem = 2130969524;

    	public static final int textAppearanceListItemSecondary = 2130969525;

    	public static final int textAppearanceListItemSmall = 2130969526;

    	public static final int textAppearancePopupMenuHeader = 2130969527;

    	public static final int textAppearanceSearchResultSubtitle = 2130969528;

    	public static final int textAppearanceSearchResultTitle = 2130969529;

    	public static final int textAppearanceSmallPopupMenu = 2130969530;

    	public static final int textAppearanceSubSmall = 2130969531;

    	public static final int textColorAlertDialogListItem = 2130969532;

    	public static final int textColorSearchUrl = 2130969533;

    	public static final int theme = 2130969536;

    	public static final int theme1BackgroundAlignMode = 2130969537;

    	public static final int theme1Button = 2130969538;

    	public static final int theme1CheckBoxStyle = 2130969539;

    	public static final int theme1DatePickerStyle = 2130969540;

    	public static final int theme1EmptyHint = 2130969541;

    	public static final int theme1FirstIsCharacter = 2130969542;

    	public static final int theme1KeyBackground = 2130969543;

    	public static final int theme1KeyCollect = 2130969544;

    	public static final int theme1KeyTextColor = 2130969545;

    	public static final int theme1KeyTextSize = 2130969546;

    	public static final int theme1ListViewStyle = 2130969547;

    	public static final int theme1MarginLeft = 2130969548;

    	public static final int theme1MarginRigh = 2130969549;

    	public static final int theme1PopupWinHeight = 2130969550;

    	public static final int theme1PopupWinMinTop = 2130969551;

    	public static final int theme1PopupWinTextColor = 2130969552;

    	public static final int theme1PopupWinTextSize = 2130969553;

    	public static final int theme1PopupWinWidth = 2130969554;

    	public static final int theme1State = 2130969555;

    	public static final int theme1TimePickerStyle = 2130969556;

    	public static final int theme1TouchSearchViewStyle = 2130969557;

    	public static final int theme1TouchWell = 2130969558;

    	public static final int theme1UnionEnable = 2130969559;

    	public static final int theme1WindowContentOverlay = 2130969560;

    	public static final int theme1_state_allSelect = 2130969561;

    	public static final int theme1_state_partSelect = 2130969562;

    	public static final int themedCheckedDrawable = 2130969563;

    	public static final int themedLoadingCheckedBackground = 2130969564;

    	public static final int themedLoadingDrawable = 2130969565;

    	public static final int themedLoadingUncheckedBackground = 2130969566;

    	public static final int themedUncheckedDrawable = 2130969567;

    	public static final int thickness = 2130969568;

    	public static final int thumbTextPadding = 2130969569;

    	public static final int thumbTint = 2130969570;

    	public static final int thumbTintMode = 2130969571;

    	public static final int tickMark = 2130969572;

    	public static final int tickMarkTint = 2130969573;

    	public static final int tickMarkTintMode = 2130969574;

    	public static final int tint = 2130969575;

    	public static final int tintMode = 2130969576;

    	public static final int title = 2130969577;

    	public static final int titleCenter = 2130969578;

    	public static final int titleMargin = 2130969579;

    	public static final int titleMarginBottom = 2130969580;

    	public static final int titleMarginEnd = 2130969581;

    	public static final int titleMarginStart = 2130969582;

    	public static final int titleMarginTop = 2130969583;

    	public static final int titleMargins = 2130969584;

    	public static final int titleTextAppearance = 2130969585;

    	public static final int titleTextColor = 2130969586;

    	public static final int titleTextStyle = 2130969587;

    	public static final int titleType = 2130969588;

    	public static final int toolbarNavigationButtonStyle = 2130969594;

    	public static final int toolbarStyle = 2130969595;

    	public static final int tooltipForegroundColor = 2130969596;

    	public static final int tooltipFrameBackground = 2130969597;

    	public static final int tooltipText = 2130969598;

    	public static final int traceDotColor = 2130969599;

    	public static final int track = 2130969600;

    	public static final int trackTint = 2130969601;

    	public static final int trackTintMode = 2130969602;

    	public static final int ttcIndex = 2130969603;

    	public static final int viewInflaterClass = 2130969605;

    	public static final int voiceIcon = 2130969606;

    	public static final int widgetLayout = 2130969609;

    	public static final int windowActionBar = 2130969610;

    	public static final int windowActionBarOverlay = 2130969611;

    	public static final int windowActionModeOverlay = 2130969612;

    	public static final int windowFixedHeightMajor = 2130969613;

    	public static final int windowFixedHeightMinor = 2130969614;

    	public static final int windowFixedWidthMajor = 2130969615;

    	public static final int windowFixedWidthMinor = 2130969616;

    	public static final int windowMinWidthMajor = 2130969617;

    	public static final int windowMinWidthMinor = 2130969618;

    	public static final int windowNoTitle = 2130969619;

    	public static final int yearListItemTextAppearance = 2130969620;

    	public static final int yearListSelectorColor = 2130969621;

    	public static final int yesNoPreferenceStyle = 2130969622;

    	/**
    	 * The private constructor means the class cannot be instantiated. It only exists to hold the
    	 * constants.
    	 */
    	private attr() {}
    }

    /**
     * Holds integer identifiers for color resources, one per field, not color values. The values are
     * resolved through the platform resource system. Every value here shares the same upper 16 bits
     * and differs only in the lower 16, so values must stay unique within this class.
     */
    public static final class color
    {
        // launcher: references to the generated app R (resources in src/main/res)
        /**
         * Fields with an initializer in their declaration are compile-time constants, so other classes
         * compile these values directly into their own code. Changing one of them has no effect on
         * those classes until they are recompiled as well.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 0x7f06001e;
        public static final int abc_background_cache_hint_selector_material_light = 0x7f06001f;
        public static final int abc_btn_colored_borderless_text_material = 0x7f060020;
        public static final int abc_btn_colored_text_material = 0x7f060021;
        public static final int abc_color_highlight_material = 0x7f060022;
        public static final int abc_hint_foreground_material_dark = 0x7f060023;
        public static final int abc_hint_foreground_material_light = 0x7f060024;
        public static final int abc_input_method_navigation_guard = 0x7f060025;
        public static final int abc_primary_text_disable_only_material_dark = 0x7f060026;
        public static final int abc_primary_text_disable_only_material_light = 0x7f060027;
        public static final int abc_primary_text_material_dark = 0x7f060028;
        public static final int abc_primary_text_material_light = 0x7f060029;
        public static final int abc_search_url_text = 0x7f06002a;
        public static final int abc_search_url_text_normal = 0x7f06002b;
        public static final int abc_search_url_text_pressed = 0x7f06002c;
        public static final int abc_search_url_text_selected = 0x7f06002d;
        public static final int abc_secondary_text_material_dark = 0x7f06002e;
        public static final int abc_secondary_text_material_light = 0x7f06002f;
        public static final int abc_tint_btn_checkable = 0x7f060030;
        public static final int abc_tint_default = 0x7f060031;
        public static final int abc_tint_edittext = 0x7f060032;
        public static final int abc_tint_seek_thumb = 0x7f060033;
        public static final int abc_tint_spinner = 0x7f060034;
        public static final int abc_tint_switch_track = 0x7f060035;
        public static final int accent_material_dark = 0x7f060036;
        public static final int accent_material_light = 0x7f060037;
        public static final int background_floating_material_dark = 0x7f06003c;
        public static final int background_floating_material_light = 0x7f06003d;
        public static final int background_material_dark = 0x7f06003e;
        public static final int background_material_light = 0x7f06003f;
        public static final int bar_unchecked_color_theme2 = 0x7f060040;
        public static final int bar_unchecked_disabled_color_theme2 = 0x7f060041;
        public static final int blueBarCheckedDisabledColor = 0x7f06004f;
        public static final int blueInnerCircleCheckedDisabledColor = 0x7f060050;
        /**
         * This is a blank final. Java requires the static block below to assign it exactly once, and
         * the class will not compile if that assignment is removed or repeated.
         */
        public static final int blur_cover_color;
        public static final int bottom_space_color;
        public static final int bright_foreground_disabled_material_dark = 0x7f060053;
        public static final int bright_foreground_disabled_material_light = 0x7f060054;
        public static final int bright_foreground_inverse_material_dark = 0x7f060055;
        public static final int bright_foreground_inverse_material_light = 0x7f060056;
        public static final int bright_foreground_material_dark = 0x7f060057;
        public static final int bright_foreground_material_light = 0x7f060058;
        public static final int btn2_theme2_gray_color = 0x7f060059;
        public static final int btn_colorControlHighlight_default = 0x7f06005b;
        public static final int btn_colorControlHighlight_light = 0x7f06005c;
        public static final int btn_colored_raised_text_material_default_theme2 = 0x7f06005d;
        public static final int btn_default_color_theme2 = 0x7f06005e;
        public static final int btn_gray_color_theme2 = 0x7f06005f;
        public static final int btn_theme2_delete_row_color = 0x7f060062;
        public static final int button_material_dark = 0x7f060063;
        public static final int button_material_light = 0x7f060064;
        /**
         * These four blank finals get their values in the static block. Code that reads them fetches
         * the current value at run time instead of holding a copied constant.
         */
        public static final int cardview_dark_background;
        public static final int cardview_light_background;
        public static final int cardview_shadow_end_color;
        public static final int cardview_shadow_start_color;
        public static final int colorBlueSecondaryButtonBackground = 0x7f06006b;
        public static final int colorBlueTintControlDisabled = 0x7f06006c;
        public static final int colorBlueTintControlNormal = 0x7f06006d;
        public static final int colorBlueTintControlNormalPreferenceBg = 0x7f06006e;
        public static final int colorBlueTintControlPressed = 0x7f06006f;
        public static final int colorBlueTintLightNormal = 0x7f060070;
        public static final int colorBlueTintLightPressed = 0x7f060071;
        public static final int colorControlHighlight = 0x7f060072;
        public static final int colorDeleteTextColor = 0x7f060073;
        public static final int colorGreenSecondaryButtonBackground = 0x7f060074;
        public static final int colorGreenTintControlDisabled = 0x7f060075;
        public static final int colorGreenTintControlNormal = 0x7f060076;
        public static final int colorGreenTintControlNormalPreferenceBg = 0x7f060077;
        public static final int colorGreenTintControlPressed = 0x7f060078;
        public static final int colorGreenTintLightNormal = 0x7f060079;
        public static final int colorGreenTintLightPressed = 0x7f06007a;
        /**
         * This is a blank final assigned in the static block, not here. Adding an initializer here as
         * well would be a double assignment and a compile error.
         */
        public static final int colorHintTextColor;
        public static final int colorLoadingViewMediumColor = 0x7f06007c;
        public static final int colorMessageTextColor = 0x7f06007d;
        public static final int colorPurpleSecondaryButtonBackground = 0x7f060081;
        public static final int colorPurpleTintControlDisabled = 0x7f060082;
        public static final int colorPurpleTintControlNormal = 0x7f060083;
        public static final int colorPurpleTintControlNormalPreferenceBg = 0x7f060084;
        public static final int colorPurpleTintControlPressed = 0x7f060085;
        public static final int colorPurpleTintLightNormal = 0x7f060086;
        public static final int colorPurpleTintLightPressed = 0x7f060087;
        public static final int colorRedSecondaryButtonBackground = 0x7f060088;
        public static final int colorRedTintControlDisabled = 0x7f060089;
        public static final int colorRedTintControlNormal = 0x7f06008a;
        public static final int colorRedTintControlNormalPreferenceBg = 0x7f06008b;
        public static final int colorRedTintControlPressed = 0x7f06008c;
        public static final int colorRedTintLightNormal = 0x7f06008d;
        public static final int colorRedTintLightPressed = 0x7f06008e;
        public static final int colorSkyBlueTintControlNormalPreferenceBg = 0x7f06008f;
        public static final int colorSkyblueSecondaryButtonBackground = 0x7f060090;
        public static final int colorSkyblueTintControlDisabled = 0x7f060091;
        public static final int colorSkyblueTintControlNormal = 0x7f060092;
        public static final int colorSkyblueTintControlPressed = 0x7f060093;
        public static final int colorSkyblueTintLightNormal = 0x7f060094;
        public static final int colorSkyblueTintLightPressed = 0x7f060095;
        /**
         * The field above and this one are both blank finals. Each must have exactly one matching
         * assignment in the static block.
         */
        public static final int colorTabIndicatorDisableColor;
        public static final int colorWhite;
        public static final int colorYellowSecondaryButtonBackground = 0x7f06009d;
        public static final int colorYellowTintControlDisabled = 0x7f06009e;
        public static final int colorYellowTintControlNormal = 0x7f06009f;
        public static final int colorYellowTintControlNormalFg = 0x7f0600a0;
        public static final int colorYellowTintControlNormalPreferenceBg = 0x7f0600a1;
        public static final int colorYellowTintControlPressed = 0x7f0600a2;
        public static final int colorYellowTintLightNormal = 0x7f0600a3;
        public static final int colorYellowTintLightPressed = 0x7f0600a4;
        public static final int color_actionbar_hint_text_color = 0x7f0600be;
        public static final int color_alert_dialog_button_pressed_color = 0x7f0600bf;
        public static final int color_alert_dialog_content_text_color = 0x7f0600c0;
        /**
         * This is a blank final, while the field below has a constant initializer. The two look alike,
         * but only this one is read at run time by the classes that use it.
         */
        public static final int color_appbar_default_bg;
        public static final int color_appbarlayout_default_bg = 0x7f0600c2;
        public static final int color_border;
        public static final int color_bottom_tool_navigation_item_selector;
        public static final int color_btn_add_row_color = 0x7f0600c6;
        public static final int color_btn_background_color = 0x7f0600c7;
        public static final int color_btn_background_color_light = 0x7f0600c8;
        public static final int color_btn_default_text_color = 0x7f0600c9;
        public static final int color_btn_default_text_disabled_color = 0x7f0600ca;
        public static final int color_btn_default_text_normal_color = 0x7f0600cb;
        public static final int color_btn_default_text_pressed_color = 0x7f0600cc;
        public static final int color_btn_delete_row_color = 0x7f0600cd;
        public static final int color_btn_drawable_color_disabled;
        public static final int color_btn_gray = 0x7f0600cf;
        public static final int color_btn_gray_color = 0x7f0600d0;
        public static final int color_btn_large_text_color = 0x7f0600d1;
        public static final int color_btn_large_text_color_light = 0x7f0600d2;
        public static final int color_btn_stress_text_color = 0x7f0600d3;
        public static final int color_btn_stress_text_disabled_color = 0x7f0600d4;
        public static final int color_btn_stress_text_normal_color = 0x7f0600d5;
        public static final int color_btn_stress_text_pressed_color = 0x7f0600d6;
        public static final int color_clickable_text_color;
        public static final int color_delete_alert_dialog_button_focused_color = 0x7f0600da;
        public static final int color_delete_alert_dialog_button_warning_color;
        public static final int color_delete_alert_dialog_text_color = 0x7f0600dc;
        public static final int color_dialog_button_text_color = 0x7f0600de;
        public static final int color_dialog_button_text_color_fouse = 0x7f0600df;
        public static final int color_divider_line_bg_color = 0x7f0600e0;
        public static final int color_edit_text_color_hint = 0x7f0600e3;
        public static final int color_focus_text_color = 0x7f0600e8;
        public static final int color_hint_red_dot_bg_color = 0x7f0600e9;
        public static final int color_hint_red_dot_text_color = 0x7f0600ea;
        public static final int color_keyboard_number_text_color = 0x7f0600eb;
        public static final int color_list_overscroll_background_color = 0x7f0600ec;
        /**
         * The double underscore is part of the name. The assignment in the static block has to spell
         * it the same way.
         */
        public static final int color_loading_view_backgroud_circle__default_color;
        public static final int color_loading_view_default_color;
        public static final int color_navigation_default_bg = 0x7f0600f0;
        public static final int color_navigation_default_tool_color = 0x7f0600f1;
        public static final int color_navigation_divider;
        public static final int color_navigation_tab_click_color = 0x7f0600f3;
        public static final int color_navigation_tool_disabled_color = 0x7f0600f4;
        public static final int color_navigation_tool_normal_color = 0x7f0600f5;
        public static final int color_navigation_tool_pressed_color = 0x7f0600f6;
        public static final int color_numeric_keyboard_default_letter_color = 0x7f0600f7;
        public static final int color_numeric_keyboard_default_line_color = 0x7f0600f8;
        public static final int color_numeric_keyboard_letter_color = 0x7f0600f9;
        public static final int color_numeric_keyboard_line_color = 0x7f0600fa;
        public static final int color_numeric_keyboard_number_color = 0x7f0600fb;
        public static final int color_numeric_keyboard_word_text_color = 0x7f0600fc;
        public static final int color_numeric_keyboard_word_text_press_color = 0x7f0600fd;
        public static final int color_numeric_word_text_normal_color = 0x7f0600fe;
        public static final int color_numeric_word_text_press_color = 0x7f0600ff;
        public static final int color_popup_list_window_text_color_selector;
        public static final int color_popup_list_window_text_disable_color = 0x7f060101;
        public static final int color_popup_list_window_text_normal_color = 0x7f060102;
        public static final int color_popup_list_window_text_pressed_color = 0x7f060103;
        public static final int color_preference_bg_normal = 0x7f060104;
        public static final int color_preference_bg_press = 0x7f060105;
        public static final int color_preference_category_divider = 0x7f060106;
        public static final int color_preference_category_focus = 0x7f060107;
        public static final int color_preference_category_title = 0x7f060108;
        public static final int color_preference_red = 0x7f06010a;
        public static final int color_preference_secondary_text_color = 0x7f06010b;
        public static final int color_preference_title_color = 0x7f06010c;
        public static final int color_progress_background = 0x7f06010d;
        public static final int color_roundimageview_outcircle_color;
        public static final int color_sau_dialog_appinfo_color = 0x7f06010f;
        public static final int color_search_cursor_v19_low_color = 0x7f060110;
        public static final int color_search_cursor_v21_high_color = 0x7f060111;
        public static final int color_search_icon_color = 0x7f060112;
        public static final int color_search_view_bg = 0x7f060113;
        public static final int color_search_view_bg_color = 0x7f060114;
        public static final int color_search_view_hint_color;
        public static final int color_search_view_hint_color_selector;
        public static final int color_search_view_input_text_color;
        public static final int color_search_view_linear_divider = 0x7f060118;
        public static final int color_search_view_normal_hint_color = 0x7f060119;
        public static final int color_search_view_normal_hint_color_disable = 0x7f06011a;
        public static final int color_search_view_search_background;
        public static final int color_search_view_text_color = 0x7f06011c;
        public static final int color_searchview_hint_background = 0x7f06011d;
        public static final int color_seekbar_background_disable_color = 0x7f06011e;
        public static final int color_seekbar_background_normal_color = 0x7f06011f;
        public static final int color_seekbar_background_selector = 0x7f060120;
        public static final int color_seekbar_progress_disable_color = 0x7f060121;
        public static final int color_seekbar_progress_selector = 0x7f060122;
        public static final int color_seekbar_thumb_color = 0x7f060123;
        /**
         * The misspellings in these names are kept as they are. Callers refer to them by these exact
         * names, so renaming one breaks every use of it.
         */
        public static final int color_select_prefernce_default_tv_color;
        public static final int color_select_prefernce_focus_tv_color;
        public static final int color_slide_secletor_item_bg;
        public static final int color_slide_selector_color_listview_bg;
        public static final int color_slide_view_item_background_color;
        public static final int color_slideview_backcolor;
        public static final int color_slideview_copy_background = 0x7f06012a;
        public static final int color_slideview_delete_background = 0x7f06012b;
        public static final int color_slideview_delete_divider_color;
        public static final int color_slideview_rename_background = 0x7f06012d;
        public static final int color_slideview_textcolor;
        public static final int color_spiner_background_color;
        public static final int color_status_bar_color = 0x7f060130;
        public static final int color_support_menu_textcolor_normal;
        public static final int color_support_menu_textcolor_select;
        public static final int color_tab_large_default_color = 0x7f060133;
        public static final int color_tab_large_resize_default_color = 0x7f060134;
        public static final int color_tab_small_default_color = 0x7f060135;
        public static final int color_tab_text_normal_color = 0x7f060136;
        public static final int color_textinput_stroke_color_default;
        public static final int color_textinput_stroke_color_disabled;
        public static final int color_tint_list;
        public static final int color_tint_selector = 0x7f06013b;
        public static final int color_tool_navigation_item_bg = 0x7f06013c;
        public static final int color_tool_navigation_item_bg_color = 0x7f06013d;
        public static final int color_toolbar_large_title_text_color = 0x7f06013e;
        public static final int color_toolbar_subtitle_text_color = 0x7f06013f;
        public static final int color_toolbar_title_text_color = 0x7f060140;
        /**
         * This is a blank final. If its assignment is missing from the static block, the class fails
         * to compile with an error that the final field may not have been initialized.
         */
        public static final int color_upload_or_download_paintcolor;
        public static final int control_highlight_material = 0x7f06014e;
        public static final int dim_foreground_disabled_material_dark = 0x7f060152;
        public static final int dim_foreground_disabled_material_light = 0x7f060153;
        public static final int dim_foreground_material_dark = 0x7f060154;
        public static final int dim_foreground_material_light = 0x7f060155;
        public static final int ds_list_bg = 0x7f060156;
        public static final int edittext_hintcolor;
        public static final int edittext_hintcolor_press;
        public static final int error_color_material_dark = 0x7f06015c;
        public static final int error_color_material_light = 0x7f06015d;
        public static final int foreground_material_dark = 0x7f060164;
        public static final int foreground_material_light = 0x7f060165;
        public static final int greenBarCheckedDisabledColor = 0x7f060167;
        public static final int greenInnerCircleCheckedDisabledColor = 0x7f060168;
        public static final int highlighted_text_material_dark = 0x7f06016d;
        public static final int highlighted_text_material_light = 0x7f06016e;
        public static final int inner_circle_color_theme2 = 0x7f060172;
        public static final int inner_circle_unchecked_disabled_color_theme2 = 0x7f060173;
        public static final int material_blue_grey_800 = 0x7f060178;
        public static final int material_blue_grey_900 = 0x7f060179;
        public static final int material_blue_grey_950 = 0x7f06017a;
        public static final int material_deep_teal_200 = 0x7f06017b;
        public static final int material_deep_teal_500 = 0x7f06017c;
        public static final int material_grey_100 = 0x7f06017d;
        public static final int material_grey_300 = 0x7f06017e;
        public static final int material_grey_50 = 0x7f06017f;
        public static final int material_grey_600 = 0x7f060180;
        public static final int material_grey_800 = 0x7f060181;
        public static final int material_grey_850 = 0x7f060182;
        public static final int material_grey_900 = 0x7f060183;
        public static final int near_tab_large_dark_color = 0x7f060185;
        public static final int near_tab_large_light_color = 0x7f060186;
        public static final int notification_action_color_filter = 0x7f06018f;
        public static final int notification_icon_bg_color = 0x7f060190;
        public static final int op_btn_colored_raised_text_material_light = 0x7f060193;
        public static final int op_btn_colored_text_material_dark = 0x7f060194;
        public static final int op_btn_ripple_material_light = 0x7f060195;
        public static final int outer_circle_checked_disabled_color_theme2 = 0x7f060196;
        public static final int outer_circle_unchecked_color_theme2 = 0x7f060197;
        public static final int outer_circle_unchecked_disabled_color_theme2 = 0x7f060198;
        public static final int preference_fallback_accent_color = 0x7f06019a;
        public static final int primary_dark_material_dark = 0x7f06019b;
        public static final int primary_dark_material_light = 0x7f06019c;
        public static final int primary_material_dark = 0x7f06019d;
        public static final int primary_material_light = 0x7f06019e;
        public static final int primary_text_default_material_dark = 0x7f06019f;
        public static final int primary_text_default_material_light = 0x7f0601a0;
        public static final int primary_text_disabled_material_dark = 0x7f0601a1;
        public static final int primary_text_disabled_material_light = 0x7f0601a2;
        public static final int purpleBarCheckedDisabledColor = 0x7f0601a4;
        public static final int purpleInnerCircleCheckedDisabledColor = 0x7f0601a5;
        public static final int redBarCheckedDisabledColor = 0x7f0601a7;
        public static final int redInnerCircleCheckedDisabledColor = 0x7f0601a8;
        public static final int ripple_material_dark = 0x7f0601ac;
        public static final int ripple_material_light = 0x7f0601ad;
        public static final int search_view_window_mask = 0x7f0601af;
        public static final int secondary_text_default_material_dark = 0x7f0601b0;
        public static final int secondary_text_default_material_light = 0x7f0601b1;
        public static final int secondary_text_disabled_material_dark = 0x7f0601b2;
        public static final int secondary_text_disabled_material_light = 0x7f0601b3;
        public static final int skyblueBarCheckedDisabledColor = 0x7f0601b6;
        public static final int skyblueInnerCircleCheckedDisabledColor = 0x7f0601b7;
        public static final int support_abc_background_cache_hint_selector_material_light = 0x7f0601ba;
        public static final int support_abc_primary_text_disable_only_material_dark = 0x7f0601bb;
        public static final int support_abc_primary_text_disable_only_material_light = 0x7f0601bc;
        public static final int support_abc_primary_text_material_dark = 0x7f0601bd;
        public static final int support_abc_primary_text_material_light = 0x7f0601be;
        public static final int support_abc_search_url_text = 0x7f0601bf;
        public static final int support_abc_search_url_text_normal = 0x7f0601c0;
        public static final int support_abc_search_url_text_pressed = 0x7f0601c1;
        public static final int support_abc_search_url_text_selected = 0x7f0601c2;
        public static final int support_abc_secondary_text_material_dark = 0x7f0601c3;
        public static final int support_abc_secondary_text_material_light = 0x7f0601c4;
        public static final int support_background_material_light = 0x7f0601c5;
        public static final int support_bright_foreground_disabled_material_dark = 0x7f0601c6;
        public static final int support_bright_foreground_disabled_material_light = 0x7f0601c7;
        public static final int support_bright_foreground_material_dark = 0x7f0601c8;
        public static final int support_bright_foreground_material_light = 0x7f0601c9;
        public static final int support_button_material_dark = 0x7f0601ca;
        public static final int support_button_material_light = 0x7f0601cb;
        public static final int support_highlighted_text_material_light = 0x7f0601cc;
        public static final int support_hint_foreground_material_dark = 0x7f0601cd;
        public static final int support_hint_foreground_material_light = 0x7f0601ce;
        public static final int support_link_text_material_light = 0x7f0601cf;
        public static final int support_material_deep_teal_500 = 0x7f0601d0;
        public static final int support_primary_dark_material_light = 0x7f0601d2;
        public static final int support_primary_text_default_material_dark = 0x7f0601d3;
        public static final int support_primary_text_default_material_light = 0x7f0601d4;
        public static final int support_primary_text_disabled_material_dark = 0x7f0601d5;
        public static final int support_primary_text_disabled_material_light = 0x7f0601d6;
        public static final int support_ripple_material_dark = 0x7f0601d7;
        public static final int support_ripple_material_light = 0x7f0601d8;
        public static final int support_secondary_text_default_material_dark = 0x7f0601d9;
        public static final int support_secondary_text_default_material_light = 0x7f0601da;
        public static final int support_secondary_text_disabled_material_dark = 0x7f0601db;
        public static final int support_secondary_text_disabled_material_light = 0x7f0601dc;
        public static final int support_switch_thumb_disabled_material_dark = 0x7f0601dd;
        public static final int support_switch_thumb_disabled_material_light = 0x7f0601de;
        public static final int support_switch_thumb_material_dark = 0x7f0601df;
        public static final int support_switch_thumb_material_light = 0x7f0601e0;
        public static final int support_switch_thumb_normal_material_dark = 0x7f0601e1;
        public static final int support_switch_thumb_normal_material_light = 0x7f0601e2;
        public static final int switch_outer_circle_color = 0x7f0601e3;
        public static final int switch_outer_circle_disable_color = 0x7f0601e4;
        public static final int switch_thumb_disabled_material_dark = 0x7f0601e5;
        public static final int switch_thumb_disabled_material_light = 0x7f0601e6;
        public static final int switch_thumb_material_dark = 0x7f0601e7;
        public static final int switch_thumb_material_light = 0x7f0601e8;
        public static final int switch_thumb_normal_material_dark = 0x7f0601e9;
        public static final int switch_thumb_normal_material_light = 0x7f0601ea;
        public static final int switch_unchecked_bar_color = 0x7f0601eb;
        public static final int switch_unchecked_bar_disabled_color = 0x7f0601ec;
        public static final int tablayout_background = 0x7f0601ed;
        public static final int tablayout_indicator_background = 0x7f0601ee;
        public static final int tablayout_small_tabtext_color = 0x7f0601ef;
        /**
         * This is a blank final. Its value in the static block falls inside the numeric range of the
         * constant fields around it, so any new value must not collide with them.
         */
        public static final int tabtext_hintcolor;
        public static final int theme1_SpinnerItem_text_color = 0x7f0601f3;
        public static final int theme1_alert_dialog_content_text_color = 0x7f0601f4;
        public static final int theme1_alert_dialog_title_text_color = 0x7f0601f5;
        public static final int theme1_autocomplete_text_color = 0x7f0601f6;
        public static final int theme1_compoundbutton_text_color = 0x7f0601f7;
        public static final int theme1_compoundbutton_textcolor_disable = 0x7f0601f8;
        public static final int theme1_compoundbutton_textcolor_nomal = 0x7f0601f9;
        public static final int theme1_dialog_button_divider_color = 0x7f0601fa;
        public static final int theme1_dialog_button_text_color_bottom;
        public static final int theme1_dialog_button_text_color_center;
        public static final int theme1_dialog_content_text_color_large = 0x7f0601fd;
        public static final int theme1_dialog_content_text_color_small = 0x7f0601fe;
        public static final int theme1_dialog_title_text_color = 0x7f0601ff;
        public static final int theme1_edit_text_color = 0x7f060200;
        public static final int theme1_list_seletor_color_pressed = 0x7f060201;
        public static final int theme1_list_separator_text_color = 0x7f060202;
        public static final int theme1_list_text_color_large = 0x7f060203;
        public static final int theme1_list_text_color_small = 0x7f060204;
        public static final int theme1_menu_text_color_selector = 0x7f060205;
        public static final int theme1_number_normal_text_color = 0x7f060206;
        public static final int theme1_preference_category_text_color = 0x7f060207;
        public static final int theme1_primary_text_dark = 0x7f060208;
        public static final int theme1_primary_text_disable_only = 0x7f060209;
        public static final int theme1_textview_content_text_color = 0x7f06020a;
        public static final int theme1_textview_default_disable = 0x7f06020b;
        public static final int theme1_textview_default_normal = 0x7f06020c;
        public static final int theme1_textview_default_selected = 0x7f06020d;
        public static final int theme1_textview_title_text_color = 0x7f06020e;
        public static final int theme1_title_text_color_large = 0x7f06020f;
        public static final int theme1_touchsearch_popupwin_main_textcolor;
        public static final int theme1_touchsearch_popupwin_sub_textcolor = 0x7f060211;
        public static final int theme1_touchsearchview_key_text_unpressed_color = 0x7f060212;
        public static final int theme1_touchsearchview_text_color = 0x7f060213;
        public static final int theme1_transparence;
        public static final int theme1_window_background_color;
        public static final int theme2CheckTextColor = 0x7f060216;
        public static final int theme2HintTextColor = 0x7f060217;
        public static final int theme2_btn_gray_color = 0x7f060218;
        public static final int theme2_contorl_icon_color_active_dark = 0x7f060219;
        public static final int theme2_contorl_icon_color_active_default = 0x7f06021a;
        public static final int theme2_contorl_icon_color_active_light = 0x7f06021b;
        public static final int theme2_contorl_icon_color_inactive_dark = 0x7f06021c;
        public static final int theme2_contorl_icon_color_inactive_default = 0x7f06021d;
        public static final int theme2_contorl_icon_color_inactive_light = 0x7f06021e;
        public static final int theme2_loading_dialog_button = 0x7f06021f;
        public static final int theme2_progress_background = 0x7f060220;
        public static final int theme2_seekbar_background_color = 0x7f060221;
        public static final int theme2_seekbar_progress_selector = 0x7f060222;
        public static final int title_text_color_black_alpha_100 = 0x7f060225;
        public static final int tool_tips_dismiss_background_color = 0x7f060226;
        /**
         * These six toolbar fields are blank finals. They are assigned together at the end of the
         * static block, in the same order as declared here.
         */
        public static final int toolbar_background;
        public static final int toolbar_dividercolor;
        public static final int toolbar_popupwindowbrckground;
        public static final int toolbar_popupwindowcolor;
        public static final int toolbar_subtitletextcolor;
        public static final int toolbar_titletextcolor;
        public static final int tooltip_background_dark = 0x7f06022d;
        public static final int tooltip_background_light = 0x7f06022e;
        public static final int yellowBarCheckedDisabledColor = 0x7f060253;
        public static final int yellowInnerCircleCheckedDisabledColor = 0x7f060254;

        // Assigned at class initialization, so these values are not inlined as compile-time constants.
        static
        {
            // Each value here must be unique across both the static block and the declared constants.
            // If two names share one value, they resolve to the same resource.
            blur_cover_color = 0x7f060051;
            bottom_space_color = 0x7f060052;
            cardview_dark_background = 0x7f060066;
            cardview_light_background = 0x7f060067;
            cardview_shadow_end_color = 0x7f060068;
            cardview_shadow_start_color = 0x7f060069;
            colorHintTextColor = 0x7f06007b;
            colorTabIndicatorDisableColor = 0x7f060096;
            colorWhite = 0x7f06009c;
            color_appbar_default_bg = 0x7f0600c1;
            color_border = 0x7f0600c4;
            color_bottom_tool_navigation_item_selector = 0x7f0600c5;
            color_btn_drawable_color_disabled = 0x7f0600ce;
            color_clickable_text_color = 0x7f0600d7;
            color_delete_alert_dialog_button_warning_color = 0x7f0600db;
            color_loading_view_backgroud_circle__default_color = 0x7f0600ed;
            color_loading_view_default_color = 0x7f0600ee;
            color_navigation_divider = 0x7f0600f2;
            color_popup_list_window_text_color_selector = 0x7f060100;
            color_roundimageview_outcircle_color = 0x7f06010e;
            color_search_view_hint_color = 0x7f060115;
            color_search_view_hint_color_selector = 0x7f060116;
            color_search_view_input_text_color = 0x7f060117;
            color_search_view_search_background = 0x7f06011b;
            color_select_prefernce_default_tv_color = 0x7f060124;
            color_select_prefernce_focus_tv_color = 0x7f060125;
            color_slide_secletor_item_bg = 0x7f060126;
            color_slide_selector_color_listview_bg = 0x7f060127;
            color_slide_view_item_background_color = 0x7f060128;
            color_slideview_backcolor = 0x7f060129;
            color_slideview_delete_divider_color = 0x7f06012c;
            color_slideview_textcolor = 0x7f06012e;
            color_spiner_background_color = 0x7f06012f;
            color_support_menu_textcolor_normal = 0x7f060131;
            color_support_menu_textcolor_select = 0x7f060132;
            color_textinput_stroke_color_default = 0x7f060138;
            color_textinput_stroke_color_disabled = 0x7f060139;
            color_tint_list = 0x7f06013a;
            color_upload_or_download_paintcolor = 0x7f060141;
            edittext_hintcolor = 0x7f060158;
            edittext_hintcolor_press = 0x7f060159;
            tabtext_hintcolor = 0x7f0601f0;
            theme1_dialog_button_text_color_bottom = 0x7f0601fb;
            theme1_dialog_button_text_color_center = 0x7f0601fc;
            theme1_touchsearch_popupwin_main_textcolor = 0x7f060210;
            theme1_transparence = 0x7f060214;
            theme1_window_background_color = 0x7f060215;
            toolbar_background = 0x7f060227;
            toolbar_dividercolor = 0x7f060228;
            toolbar_popupwindowbrckground = 0x7f060229;
            toolbar_popupwindowcolor = 0x7f06022a;
            toolbar_subtitletextcolor = 0x7f06022b;
            // This is the last assignment, so every blank final declared above has been set once this
            // block completes. Reads made before class initialization finishes would see zero.
            toolbar_titletextcolor = 0x7f06022c;
        }

        /**
         * The private constructor means no instance can be created. The class exists only for its
         * static fields.
         */
        private color()
        {
        }
    }

    /**
     * Holds the dimension resource IDs for this package, one compile-time constant per entry. Every
     * value has the form 0x7F07xxxx: the top byte 0x7F is the application package ID, the next byte
     * 0x07 is the resource type ID shared by every dimension here, and the low 16 bits are the entry
     * index. For example, 2131165184 is 0x7F070000, which is entry 0. Callers should pass these values
     * to resource lookups such as getDimensionPixelSize and never do arithmetic on them.
     */
    public static final class dimen {
        /**
         * The entries are in plain string order, not numeric order, so M10 through M13 come before M2.
         * The indices follow that string order: M1 is entry 0, M10 is entry 1, and M2 is entry 5.
         * Renaming or adding a dimension can shift every later index.
         */
        public static final int M1 = 2131165184;
        public static final int M10 = 2131165185;
        public static final int M11 = 2131165186;
        public static final int M12 = 2131165187;
        public static final int M13 = 2131165188;
        public static final int M2 = 2131165189;
        public static final int M3 = 2131165190;
        public static final int M4 = 2131165191;
        public static final int M5 = 2131165192;
        public static final int M6 = 2131165193;
        public static final int M7 = 2131165194;
        public static final int M8 = 2131165195;
        public static final int M9 = 2131165196;
        /**
         * The numbering has gaps, such as TD01 at 0x7F07000D followed by TD03 at 0x7F07000F. An ID one
         * higher than a known entry is not guaranteed to be a listed dimension, so never derive an ID
         * by adding an offset to another.
         */
        public static final int TD01 = 2131165197;
        public static final int TD03 = 2131165199;
        public static final int TD05 = 2131165201;
        public static final int TD06 = 2131165202;
        public static final int TD07 = 2131165203;
        public static final int TD08 = 2131165204;
        public static final int TD09 = 2131165205;
        public static final int TD10 = 2131165206;
        public static final int TD11 = 2131165207;
        public static final int TD13 = 2131165209;
        public static final int TD19 = 2131165215;
        /**
         * There is a jump here from TD19 (entry 0x1F) to TF02 (entry 0x30), so the ranges for
         * different name groups are not contiguous either.
         */
        public static final int TF02 = 2131165232;
        public static final int TF03 = 2131165233;
        public static final int TF07 = 2131165237;
        public static final int TF09 = 2131165239;
        public static final int TF13 = 2131165243;
        /**
         * Each public static final int with a literal value is copied into every class that reads it
         * when that class is compiled. If these numbers are regenerated, every class that uses them
         * must be recompiled too, or it will keep the old IDs.
         */
        public static final int abc_action_bar_content_inset_material = 2131165251;
        public static final int abc_action_bar_content_inset_with_nav = 2131165252;
        public static final int abc_action_bar_default_height_material = 2131165253;
        public static final int abc_action_bar_default_padding_end_material = 2131165254;
        public static final int abc_action_bar_default_padding_start_material = 2131165255;
        public static final int abc_action_bar_elevation_material = 2131165256;
        public static final int abc_action_bar_icon_vertical_padding_material = 2131165257;
        public static final int abc_action_bar_overflow_padding_end_material = 2131165258;
        public static final int abc_action_bar_overflow_padding_start_material = 2131165259;
        public static final int abc_action_bar_stacked_max_height = 2131165260;
        public static final int abc_action_bar_stacked_tab_max_width = 2131165261;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165262;
        public static final int abc_action_bar_subtitle_top_margin_material = 2131165263;
        public static final int abc_action_button_min_height_material = 2131165264;
        public static final int abc_action_button_min_width_material = 2131165265;
        public static final int abc_action_button_min_width_overflow_material = 2131165266;
        public static final int abc_alert_dialog_button_bar_height = 2131165267;
        public static final int abc_alert_dialog_button_dimen = 2131165268;
        public static final int abc_button_inset_horizontal_material = 2131165269;
        public static final int abc_button_inset_vertical_material = 2131165270;
        public static final int abc_button_padding_horizontal_material = 2131165271;
        public static final int abc_button_padding_vertical_material = 2131165272;
        public static final int abc_cascading_menus_min_smallest_width = 2131165273;
        public static final int abc_config_prefDialogWidth = 2131165274;
        public static final int abc_control_corner_material = 2131165275;
        public static final int abc_control_inset_material = 2131165276;
        public static final int abc_control_padding_material = 2131165277;
        public static final int abc_dialog_corner_radius_material = 2131165278;
        public static final int abc_dialog_fixed_height_major = 2131165279;
        public static final int abc_dialog_fixed_height_minor = 2131165280;
        public static final int abc_dialog_fixed_width_major = 2131165281;
        public static final int abc_dialog_fixed_width_minor = 2131165282;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165283;
        public static final int abc_dialog_list_padding_top_no_title = 2131165284;
        public static final int abc_dialog_min_width_major = 2131165285;
        public static final int abc_dialog_min_width_minor = 2131165286;
        public static final int abc_dialog_padding_material = 2131165287;
        public static final int abc_dialog_padding_top_material = 2131165288;
        public static final int abc_dialog_title_divider_material = 2131165289;
        /**
         * Names containing alpha refer to dimension entries by type only. What the stored value means
         * to its reader is decided by the resource itself, not by this constant.
         */
        public static final int abc_disabled_alpha_material_dark = 2131165290;
        public static final int abc_disabled_alpha_material_light = 2131165291;
        public static final int abc_dropdownitem_icon_width = 2131165292;
        public static final int abc_dropdownitem_text_padding_left = 2131165293;
        public static final int abc_dropdownitem_text_padding_right = 2131165294;
        public static final int abc_edit_text_inset_bottom_material = 2131165295;
        public static final int abc_edit_text_inset_horizontal_material = 2131165296;
        public static final int abc_edit_text_inset_top_material = 2131165297;
        public static final int abc_floating_window_z = 2131165298;
        public static final int abc_list_item_padding_horizontal_material = 2131165299;
        public static final int abc_panel_menu_list_width = 2131165300;
        public static final int abc_progress_bar_height_material = 2131165301;
        public static final int abc_search_view_preferred_height = 2131165302;
        public static final int abc_search_view_preferred_width = 2131165303;
        public static final int abc_seekbar_track_background_height_material = 2131165304;
        public static final int abc_seekbar_track_progress_height_material = 2131165305;
        public static final int abc_select_dialog_padding_start_material = 2131165306;
        public static final int abc_switch_padding = 2131165307;
        public static final int abc_text_size_body_1_material = 2131165308;
        public static final int abc_text_size_body_2_material = 2131165309;
        public static final int abc_text_size_button_material = 2131165310;
        public static final int abc_text_size_caption_material = 2131165311;
        public static final int abc_text_size_display_1_material = 2131165312;
        public static final int abc_text_size_display_2_material = 2131165313;
        public static final int abc_text_size_display_3_material = 2131165314;
        public static final int abc_text_size_display_4_material = 2131165315;
        public static final int abc_text_size_headline_material = 2131165316;
        public static final int abc_text_size_large_material = 2131165317;
        public static final int abc_text_size_medium_material = 2131165318;
        public static final int abc_text_size_menu_header_material = 2131165319;
        public static final int abc_text_size_menu_material = 2131165320;
        public static final int abc_text_size_small_material = 2131165321;
        public static final int abc_text_size_subhead_material = 2131165322;
        public static final int abc_text_size_subtitle_material_toolbar = 2131165323;
        public static final int abc_text_size_title_material = 2131165324;
        public static final int abc_text_size_title_material_toolbar = 2131165325;
        public static final int alert_dialog_center_corner_radius = 2131165329;
        public static final int alert_dialog_center_corner_theme2_radius = 2131165330;
        public static final int alert_dialog_central_max_height = 2131165331;
        public static final int alert_dialog_item_padding_top = 2131165333;
        public static final int alert_dialog_item_width_with_summary = 2131165334;
        public static final int alert_dialog_message_extremly_long_padding_bottom = 2131165335;
        public static final int alert_dialog_padding_bottom = 2131165336;
        public static final int android_preference_switch_loading_margin_start = 2131165338;
        public static final int android_preference_switch_margin_left = 2131165339;
        public static final int android_preference_switch_margin_right = 2131165340;
        public static final int bar_height = 2131165341;
        public static final int bar_height_theme2 = 2131165342;
        public static final int bar_width = 2131165343;
        public static final int bar_width_theme2 = 2131165344;
        public static final int btn_highlight_alpha_material = 2131165350;
        public static final int btn_highlight_alpha_material_light = 2131165351;
        public static final int cardview_compat_inset_shadow = 2131165357;
        public static final int circle_padding = 2131165358;
        public static final int circle_padding_theme2 = 2131165359;
        public static final int color_action_bar_navigation_padding_end_material = 2131165367;
        public static final int color_action_bar_navigation_padding_start_material = 2131165368;
        public static final int color_actionbar_menuitemview_item_spacing = 2131165369;
        public static final int color_actionbar_menuview_padding = 2131165370;
        public static final int color_actionbar_stacked_tab_bar_height = 2131165371;
        public static final int color_actionbar_tab_view_margin = 2131165372;
        public static final int color_actionbar_tab_view_max_width = 2131165373;
        public static final int color_alert_dialog_bg_padding_left = 2131165374;
        public static final int color_alert_dialog_bg_radius = 2131165375;
        public static final int color_alert_dialog_button_height = 2131165376;
        public static final int color_alert_dialog_button_horizontal_padding = 2131165377;
        public static final int color_alert_dialog_button_padding = 2131165378;
        public static final int color_alert_dialog_button_padding_top = 2131165379;
        public static final int color_alert_dialog_checkbox_margin_left = 2131165380;
        public static final int color_alert_dialog_content_panel_padding_bottom = 2131165381;
        public static final int color_alert_dialog_content_panel_padding_top = 2131165382;
        public static final int color_alert_dialog_divider_margin_top = 2131165383;
        public static final int color_alert_dialog_editext_padding_bottom = 2131165384;
        public static final int color_alert_dialog_message_padding_left = 2131165385;
        public static final int color_alert_dialog_message_theme2_margin_left = 2131165386;
        public static final int color_alert_dialog_msg_theme2_margin_top = 2131165387;
        public static final int color_alert_dialog_single_button_padding = 2131165388;
        public static final int color_alert_dialog_title_margin_bottom = 2131165389;
        public static final int color_alert_dialog_title_margin_top = 2131165390;
        public static final int color_alert_dialog_title_theme2_margin_bottom = 2131165391;
        public static final int color_btn_drawable_expand_offset = 2131165393;
        public static final int color_btn_drawable_radius_large = 2131165394;
        public static final int color_btn_drawable_radius_small = 2131165395;
        public static final int color_circle_loading_large_strokewidth = 2131165398;
        public static final int color_circle_loading_medium_strokewidth = 2131165399;
        public static final int color_circle_loading_strokewidth = 2131165400;
        public static final int color_corner_radius = 2131165401;
        public static final int color_corner_radius_small = 2131165402;
        public static final int color_delete_alert_dialog_bottom_button_height = 2131165403;
        public static final int color_delete_alert_dialog_button_height = 2131165404;
        public static final int color_delete_alert_dialog_button_text_size = 2131165405;
        public static final int color_delete_alert_dialog_divider_height = 2131165406;
        public static final int color_dialog_max_height = 2131165408;
        public static final int color_dialog_max_height_landscape = 2131165409;
        public static final int color_dialog_scrollview_height = 2131165410;
        public static final int color_dialog_title_min_height = 2131165411;
        public static final int color_dialog_width = 2131165412;
        public static final int color_dot_diameter = 2131165413;
        public static final int color_dot_diameter_small = 2131165414;
        public static final int color_dot_horizontal_offset = 2131165415;
        public static final int color_ellipsis_diameter = 2131165416;
        public static final int color_ellipsis_diameter_small = 2131165417;
        public static final int color_font_cut_drawable_height = 2131165418;
        public static final int color_font_progress_default_width = 2131165419;
        public static final int color_font_size_12 = 2131165420;
        public static final int color_font_size_15 = 2131165422;
        public static final int color_font_size_24 = 2131165423;
        public static final int color_font_size_6 = 2131165424;
        public static final int color_font_size_progress_height = 2131165425;
        public static final int color_height = 2131165426;
        public static final int color_height_small = 2131165427;
        public static final int color_hint_red_dot_ellipsis_spacing = 2131165428;
        public static final int color_hint_red_dot_large_text_size = 2131165429;
        public static final int color_hint_red_dot_navi_small_width = 2131165430;
        public static final int color_hint_red_dot_rect_radius = 2131165431;
        public static final int color_hint_red_dot_small_text_size = 2131165432;
        public static final int color_hint_text_size = 2131165433;
        public static final int color_hint_text_size_small = 2131165434;
        public static final int color_install_download_progress_circle_height = 2131165435;
        public static final int color_install_download_progress_circle_round_border_radius = 2131165436;
        public static final int color_install_download_progress_circle_width = 2131165437;
        public static final int color_install_download_progress_default_circle_radius = 2131165438;
        public static final int color_install_download_progress_height = 2131165439;
        public static final int color_install_download_progress_height_large = 2131165440;
        public static final int color_install_download_progress_round_border_radius = 2131165441;
        public static final int color_install_download_progress_round_border_radius_small = 2131165442;
        public static final int color_install_download_progress_textsize = 2131165443;
        public static final int color_install_download_progress_textsize_large = 2131165444;
        public static final int color_install_download_progress_width = 2131165445;
        public static final int color_install_download_progress_width_in_foreign_language = 2131165446;
        public static final int color_install_download_progress_width_large = 2131165447;
        public static final int color_internet_label_button_gap = 2131165448;
        public static final int color_internet_label_button_height = 2131165449;
        public static final int color_internet_label_button_paddingleft = 2131165450;
        public static final int color_internet_label_paddingleft = 2131165451;
        public static final int color_internet_lable_textsize = 2131165452;
        public static final int color_itemtouchhelper_swipe_escape_max_velocity = 2131165453;
        public static final int color_itemtouchhelper_swipe_escape_velocity = 2131165454;
        public static final int color_large_width = 2131165455;
        public static final int color_large_width_small = 2131165456;
        public static final int color_loading_cancelable_dialog_padding_bottom = 2131165457;
        public static final int color_loading_dialog_min_width = 2131165458;
        public static final int color_loading_dialog_padding_bottom = 2131165459;
        public static final int color_loading_dialog_padding_top = 2131165460;
        public static final int color_loading_view_default_height = 2131165461;
        public static final int color_loading_view_default_length = 2131165462;
        public static final int color_loading_view_default_width = 2131165463;
        public static final int color_loading_view_large_height = 2131165464;
        public static final int color_loading_view_large_width = 2131165465;
        public static final int color_loading_view_medium_height = 2131165466;
        public static final int color_loading_view_medium_width = 2131165467;
        public static final int color_loading_view_refresh_height = 2131165468;
        public static final int color_loading_view_refresh_width = 2131165469;
        public static final int color_medium_width = 2131165470;
        public static final int color_medium_width_small = 2131165471;
        public static final int color_navigation_icon_margin_top = 2131165472;
        public static final int color_navigation_icon_size = 2131165473;
        public static final int color_navigation_item_height = 2131165474;
        public static final int color_navigation_item_normalLable_margin_start = 2131165475;
        public static final int color_navigation_item_padding = 2131165476;
        public static final int color_navigation_item_text_size = 2131165477;
        public static final int color_navigation_popup_horizontal_margin = 2131165478;
        public static final int color_navigation_popup_item_min_width = 2131165479;
        public static final int color_navigation_popup_item_used_space = 2131165480;
        public static final int color_navigation_popup_max_height = 2131165481;
        public static final int color_navigation_popup_text_size = 2131165482;
        public static final int color_navigation_popup_vertical_margin = 2131165483;
        public static final int color_navigation_shadow_height = 2131165484;
        public static final int color_navigation_tip_text_size = 2131165485;
        public static final int color_no_content_large_text_size = 2131165486;
        public static final int color_numberpicker_changeindex_distance = 2131165487;
        public static final int color_option_dialog_listview_padding = 2131165488;
        public static final int color_option_dialog_listview_text2_padding_top = 2131165489;
        public static final int color_page_indicator_dot_size = 2131165490;
        public static final int color_page_indicator_dot_spacing = 2131165491;
        public static final int color_page_indicator_dot_stroke_width = 2131165492;
        public static final int color_plain_text_content_margin_top = 2131165493;
        public static final int color_plain_text_padding_side = 2131165494;
        public static final int color_plain_text_padding_top = 2131165495;
        public static final int color_plain_text_title_margin_top = 2131165496;
        public static final int color_popup_list_fading_edge_length = 2131165497;
        public static final int color_popup_list_padding_vertical = 2131165498;
        public static final int color_popup_list_window_content_radius = 2131165499;
        public static final int color_popup_list_window_item_icon_margin_left = 2131165500;
        public static final int color_popup_list_window_item_icon_margin_right = 2131165501;
        public static final int color_popup_list_window_item_min_height = 2131165502;
        public static final int color_popup_list_window_item_padding_top_and_bottom = 2131165503;
        public static final int color_popup_list_window_item_title_margin_left = 2131165504;
        public static final int color_popup_list_window_item_title_margin_right = 2131165505;
        public static final int color_popup_list_window_item_title_margin_with_no_icon = 2131165506;
        public static final int color_popup_list_window_item_title_text_size = 2131165507;
        public static final int color_popup_list_window_max_width = 2131165508;
        public static final int color_popup_list_window_min_width = 2131165509;
        public static final int color_preference_mark_margin_left = 2131165510;
        public static final int color_preference_status_text_max_width = 2131165511;
        public static final int color_roundimageView_src_width = 2131165512;
        public static final int color_roundimageview_default_radius = 2131165513;
        public static final int color_search_view_anim_margin_normal = 2131165514;
        public static final int color_search_view_cancel_btn_margin = 2131165515;
        public static final int color_search_view_cancel_margin = 2131165516;
        public static final int color_search_view_cancel_text_size = 2131165517;
        public static final int color_search_view_corner = 2131165518;
        public static final int color_search_view_cursor_width = 2131165519;
        public static final int color_search_view_hint_padding_end = 2131165520;
        public static final int color_search_view_hint_padding_start = 2131165521;
        public static final int color_search_view_hint_text_paddding_right = 2131165522;
        public static final int color_search_view_input_text_size = 2131165523;
        public static final int color_search_view_limit_padding_right = 2131165524;
        public static final int color_search_view_margin_left = 2131165525;
        public static final int color_search_view_margin_right = 2131165526;
        public static final int color_search_view_min_height = 2131165527;
        public static final int color_search_view_search_icon_margin = 2131165528;
        public static final int color_search_view_text_hint_size = 2131165529;
        public static final int color_search_view_text_size = 2131165530;
        public static final int color_security_alert_dialog_content_panel_padding_bottom = 2131165531;
        public static final int color_slide_selector_item_height = 2131165532;
        public static final int color_slide_view_item_padding = 2131165533;
        public static final int color_slideview_group_round_radius = 2131165534;
        public static final int color_slideview_menuitem_width = 2131165535;
        public static final int color_slideview_text_padding = 2131165536;
        public static final int color_slideview_textsize = 2131165537;
        public static final int color_slideview_touch_slop = 2131165538;
        public static final int color_small_width = 2131165539;
        public static final int color_small_width_small = 2131165540;
        public static final int color_spinner_popupwindow_max_height = 2131165541;
        public static final int color_support_menu_item_height = 2131165542;
        public static final int color_support_menu_item_textsize = 2131165543;
        public static final int color_support_menu_item_width = 2131165544;
        public static final int color_support_menu_padding_bottom = 2131165545;
        public static final int color_support_menu_padding_top = 2131165546;
        public static final int color_support_menu_text_max_length = 2131165547;
        public static final int color_support_menu_text_padding_side = 2131165548;
        public static final int color_support_menu_text_padding_top = 2131165549;
        public static final int color_support_menu_view_padding_bottom = 2131165550;
        public static final int color_support_menu_width = 2131165551;
        public static final int color_switch_padding = 2131165552;
        public static final int color_switch_padding_theme2 = 2131165553;
        public static final int color_tablayout_default_resize_height = 2131165554;
        public static final int color_tablayout_indicator_padding = 2131165555;
        public static final int color_tabwidget_maxwidth_first_level = 2131165556;
        public static final int color_tabwidget_maxwidth_second_level = 2131165557;
        public static final int color_tabwidget_min_width = 2131165558;
        public static final int color_text_cursor_width = 2131165559;
        public static final int color_textinput_corner_radius = 2131165560;
        public static final int color_textinput_hint_text_size = 2131165561;
        public static final int color_textinput_label_cutout_padding = 2131165562;
        public static final int color_textinput_line_padding_middle = 2131165563;
        public static final int color_textinput_line_padding_top = 2131165564;
        public static final int color_textinput_rect_padding_middle = 2131165565;
        public static final int color_textinput_stroke_width = 2131165566;
        public static final int color_time_picker_date_width = 2131165567;
        public static final int color_time_picker_focus_text_height = 2131165568;
        public static final int color_time_picker_height = 2131165569;
        public static final int color_time_picker_normal_text_height = 2131165570;
        public static final int color_tool_navigation_edge_item_padding = 2131165571;
        public static final int color_tool_navigation_icon_margin_top = 2131165572;
        public static final int color_tool_navigation_item_height = 2131165573;
        public static final int color_tool_navigation_item_icon_margin_horizontal = 2131165574;
        public static final int color_tool_navigation_item_min_width = 2131165575;
        public static final int color_toolbar_subtitle_text_size = 2131165576;
        public static final int color_toolbar_title_text_size = 2131165577;
        public static final int color_update_alert_dialog_padding_left = 2131165578;
        public static final int color_upload_or_download_strokewidth = 2131165579;
        public static final int compat_button_inset_horizontal_material = 2131165580;
        public static final int compat_button_inset_vertical_material = 2131165581;
        public static final int compat_button_padding_horizontal_material = 2131165582;
        public static final int compat_button_padding_vertical_material = 2131165583;
        public static final int compat_control_corner_material = 2131165584;
        public static final int compat_notification_large_icon_max_height = 2131165585;
        public static final int compat_notification_large_icon_max_width = 2131165586;
        public static final int design_tab_text_size = 2131165591;
        public static final int disabled_alpha_material_dark = 2131165592;
        public static final int disabled_alpha_material_light = 2131165593;
        public static final int fastscroll_default_thickness = 2131165601;
        public static final int fastscroll_margin = 2131165602;
        public static final int fastscroll_minimum_range = 2131165603;
        public static final int highlight_alpha_material_colored = 2131165623;
        public static final int highlight_alpha_material_dark = 2131165624;
        public static final int highlight_alpha_material_light = 2131165625;
        public static final int hint_alpha_material_dark = 2131165626;
        public static final int hint_alpha_material_light = 2131165627;
        public static final int hint_pressed_alpha_material_dark = 2131165628;
        public static final int hint_pressed_alpha_material_light = 2131165629;
        public static final int inner_circle_width = 2131165638;
        public static final int inner_circle_width_theme2 = 2131165639;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165640;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131165641;
        public static final int item_touch_helper_swipe_escape_velocity = 2131165642;
        public static final int list_item_left_padding = 2131165647;
        public static final int list_item_right_padding = 2131165648;
        public static final int list_view_item_height = 2131165653;
        public static final int loading_large_height = 2131165654;
        public static final int loading_large_width = 2131165655;
        public static final int loading_medium_height = 2131165656;
        public static final int loading_medium_width = 2131165657;
        public static final int loading_small_height = 2131165658;
        public static final int loading_small_width = 2131165659;
        public static final int near_alert_dialog_button_min_height = 2131165663;
        public static final int near_alert_dialog_button_min_width = 2131165664;
        public static final int near_alert_dialog_message_padding = 2131165665;
        public static final int notification_action_icon_size = 2131165666;
        public static final int notification_action_text_size = 2131165667;
        public static final int notification_big_circle_margin = 2131165668;
        public static final int notification_content_margin_start = 2131165669;
        public static final int notification_large_icon_height = 2131165670;
        public static final int notification_large_icon_width = 2131165671;
        public static final int notification_main_column_padding_top = 2131165672;
        public static final int notification_media_narrow_margin = 2131165673;
        public static final int notification_right_icon_size = 2131165674;
        public static final int notification_right_side_padding_top = 2131165675;
        public static final int notification_small_icon_background_padding = 2131165676;
        public static final int notification_small_icon_size_as_large = 2131165677;
        public static final int notification_subtext_size = 2131165678;
        public static final int notification_top_pad = 2131165679;
        public static final int notification_top_pad_large_text = 2131165680;
        public static final int outer_circle_stroke_width = 2131165681;
        public static final int outer_circle_stroke_width_theme2 = 2131165682;
        public static final int outer_circle_width = 2131165683;
        public static final int outer_circle_width_theme2 = 2131165684;
        public static final int preference_category_padding_start = 2131165685;
        public static final int preference_category_padding_top_theme2 = 2131165686;
        public static final int preference_icon_minWidth = 2131165687;
        public static final int preference_no_icon_padding_start = 2131165688;
        public static final int preference_seekbar_padding_end = 2131165689;
        public static final int preference_seekbar_padding_start = 2131165690;
        public static final int preference_seekbar_value_width = 2131165691;
        public static final int ripple_radius = 2131165693;
        public static final int support_abc_action_bar_navigation_padding_start_material = 2131165706;
        public static final int support_abc_dialog_padding_material = 2131165707;
        public static final int support_abc_disabled_alpha_material_light = 2131165708;
        public static final int support_abc_dropdownitem_icon_width = 2131165709;
        public static final int support_abc_dropdownitem_text_padding_left = 2131165710;
        public static final int support_abc_dropdownitem_text_padding_right = 2131165711;
        public static final int support_abc_edit_text_inset_bottom_material = 2131165712;
        public static final int support_abc_edit_text_inset_horizontal_material = 2131165713;
        public static final int support_abc_edit_text_inset_top_material = 2131165714;
        public static final int support_abc_panel_menu_list_width = 2131165715;
        public static final int support_abc_search_view_preferred_width = 2131165716;
        public static final int support_abc_text_size_body_1_material = 2131165717;
        public static final int support_abc_text_size_button_material = 2131165718;
        public static final int support_abc_text_size_headline_material = 2131165719;
        public static final int support_abc_text_size_large_material = 2131165720;
        public static final int support_abc_text_size_medium_material = 2131165721;
        public static final int support_abc_text_size_small_material = 2131165722;
        public static final int support_abc_text_size_subhead_material = 2131165723;
        public static final int support_preference_categery_title_size = 2131165726;
        public static final int support_preference_category_layout_content_padding_bottom = 2131165727;
        public static final int support_preference_category_layout_content_padding_end = 2131165728;
        public static final int support_preference_category_layout_content_padding_top = 2131165729;
        public static final int support_preference_category_layout_divider_height = 2131165730;
        public static final int support_preference_category_layout_divider_margin_end = 2131165731;
        public static final int support_preference_category_layout_divider_margin_start = 2131165732;
        public static final int support_preference_category_layout_divider_parent_height = 2131165733;
        public static final int support_preference_category_layout_img_margin_start = 2131165734;
        public static final int support_preference_category_layout_title_margin_end = 2131165735;
        public static final int support_preference_category_layout_title_margin_start = 2131165736;
        public static final int support_preference_category_layout_tv_edit = 2131165737;
        public static final int support_preference_category_layout_tv_title = 2131165738;
        public static final int support_preference_category_padding_top = 2131165739;
        public static final int support_preference_detail_preference_padding_left = 2131165740;
        public static final int support_preference_detail_preference_padding_right = 2131165741;
        public static final int support_preference_detail_preference_padding_top = 2131165742;
        public static final int support_preference_dialog_edittext_margin_left = 2131165743;
        public static final int support_preference_dialog_edittext_margin_right = 2131165744;
        public static final int support_preference_dialog_edittext_tv_margin_bottom = 2131165745;
        public static final int support_preference_foot_preference_padding_botttom = 2131165746;
        public static final int support_preference_foot_preference_padding_top = 2131165747;
        public static final int support_preference_image_padding_start = 2131165748;
        public static final int support_preference_listview_item_checkTextView_padding_bottom = 2131165749;
        public static final int support_preference_listview_item_checkTextView_padding_left = 2131165750;
        public static final int support_preference_listview_item_checkTextView_padding_right = 2131165751;
        public static final int support_preference_listview_item_checkTextView_padding_top = 2131165752;
        public static final int support_preference_listview_margin_top = 2131165753;
        public static final int support_preference_margin_between_line = 2131165754;
        public static final int support_preference_mark_checkbox_margin_end = 2131165755;
        public static final int support_preference_min_height = 2131165756;
        public static final int support_preference_summary_size = 2131165757;
        public static final int support_preference_text_content_padding_bottom = 2131165758;
        public static final int support_preference_text_content_padding_top = 2131165759;
        public static final int support_preference_titel_padding_end = 2131165760;
        public static final int support_preference_titel_padding_start = 2131165761;
        public static final int support_preference_title_size = 2131165762;
        public static final int support_preference_widget_focus_jump_margin_start = 2131165763;
        public static final int support_preference_widget_focus_jump_padding_bottom = 2131165764;
        public static final int support_preference_widget_focus_jump_padding_top = 2131165765;
        public static final int support_preference_widget_focus_jump_tv = 2131165766;
        public static final int tablayout_background_padding = 2131165767;
        public static final int tablayout_fade_edge_length = 2131165768;
        public static final int tablayout_large_layout_height = 2131165769;
        public static final int tablayout_large_min_divider = 2131165770;
        public static final int tablayout_large_tab_max_width = 2131165771;
        public static final int tablayout_large_text_size = 2131165772;
        public static final int tablayout_long_text_view_height = 2131165773;
        public static final int tablayout_middle_indicator_background_height = 2131165774;
        public static final int tablayout_middle_text_size = 2131165775;
        public static final int tablayout_min_margin = 2131165776;
        public static final int tablayout_normal_text_view_height = 2131165777;
        public static final int tablayout_selected_indicator_height = 2131165778;
        public static final int tablayout_small_layout_height = 2131165779;
        public static final int tablayout_small_min_divider = 2131165780;
        public static final int tablayout_small_tab_max_width = 2131165781;
        public static final int tablayout_small_text_size = 2131165782;
        public static final int theme1_action_bar_menu_max_width = 2131165784;
        public static final int theme1_actionbar_animatetab_offset = 2131165785;
        public static final int theme1_actionbar_animatetab_out_length = 2131165786;
        public static final int theme1_actionbar_tab_textsize_selected = 2131165787;
        public static final int theme1_autocomplete_text_size = 2131165788;
        public static final int theme1_btn_checkbox_paddingleft = 2131165789;
        public static final int theme1_btn_large_height_min = 2131165790;
        public static final int theme1_btn_large_width_min = 2131165791;
        public static final int theme1_btn_small_height_min = 2131165792;
        public static final int theme1_btn_small_width_min = 2131165793;
        public static final int theme1_btn_text_size = 2131165794;
        public static final int theme1_common_category_text_padding_bottom = 2131165795;
        public static final int theme1_common_category_text_padding_top = 2131165796;
        public static final int theme1_compoundbutton_text_size = 2131165797;
        public static final int theme1_datepicker_height = 2131165798;
        public static final int theme1_datepicker_width_day = 2131165799;
        public static final int theme1_datepicker_width_month = 2131165800;
        public static final int theme1_datepicker_width_year = 2131165801;
        public static final int theme1_dialog_button_height = 2131165802;
        public static final int theme1_dialog_button_text_size = 2131165803;
        public static final int theme1_dialog_content_text_size_large = 2131165804;
        public static final int theme1_dialog_content_text_size_small = 2131165805;
        public static final int theme1_dialog_title_min_height = 2131165806;
        public static final int theme1_dialog_title_text_size = 2131165807;
        public static final int theme1_edit_text_drawable_padding = 2131165808;
        public static final int theme1_edit_text_height_min = 2131165809;
        public static final int theme1_edittext_text_size = 2131165810;
        public static final int theme1_list_item_divider_left_margin = 2131165811;
        public static final int theme1_list_item_divider_right_margin = 2131165812;
        public static final int theme1_list_item_normal_height = 2131165813;
        public static final int theme1_list_popupwindow_horizontal_off = 2131165814;
        public static final int theme1_list_popupwindow_vertical_off = 2131165815;
        public static final int theme1_list_text_size_large = 2131165816;
        public static final int theme1_list_text_size_small = 2131165817;
        public static final int theme1_listview_scrollchoice_left_offset = 2131165818;
        public static final int theme1_listview_scrollchoice_right_offset = 2131165819;
        public static final int theme1_numberPicker_width_bigger = 2131165820;
        public static final int theme1_numberPicker_width_biggest = 2131165821;
        public static final int theme1_numberpicer_y_off_set = 2131165822;
        public static final int theme1_numberpicker_button_height = 2131165823;
        public static final int theme1_numberpicker_button_width = 2131165824;
        public static final int theme1_numberpicker_height = 2131165825;
        public static final int theme1_numberpicker_internalmaxheight = 2131165826;
        public static final int theme1_numberpicker_padding = 2131165827;
        public static final int theme1_numberpicker_textSize_big = 2131165828;
        public static final int theme1_numberpicker_textSize_middle = 2131165829;
        public static final int theme1_numberpicker_textSize_small = 2131165830;
        public static final int theme1_numberpicker_width_big = 2131165831;
        public static final int theme1_numberpicker_width_middle = 2131165832;
        public static final int theme1_preference_category_text_height = 2131165833;
        public static final int theme1_preference_category_text_padding_left = 2131165834;
        public static final int theme1_preference_category_text_size = 2131165835;
        public static final int theme1_preference_checkbox_margin_left = 2131165836;
        public static final int theme1_preference_checkbox_margin_right = 2131165837;
        public static final int theme1_preference_fragment_item_padding_side = 2131165838;
        public static final int theme1_preference_group_padding = 2131165839;
        public static final int theme1_preference_icon_margin_bottom = 2131165840;
        public static final int theme1_preference_icon_margin_right = 2131165841;
        public static final int theme1_preference_icon_margin_top = 2131165842;
        public static final int theme1_preference_text_margin_left = 2131165843;
        public static final int theme1_searchview_text_hint_size = 2131165844;
        public static final int theme1_searchview_text_size = 2131165845;
        public static final int theme1_textview_content_text_size = 2131165846;
        public static final int theme1_textview_text_size = 2131165847;
        public static final int theme1_timepicker_height = 2131165848;
        public static final int theme1_timepicker_text_size = 2131165849;
        public static final int theme1_title_bar_height = 2131165850;
        public static final int theme1_title_text_size = 2131165851;
        public static final int theme1_touchsearch_background_width = 2131165852;
        public static final int theme1_touchsearch_char_offset = 2131165853;
        public static final int theme1_touchsearch_key_textsize = 2131165854;
        public static final int theme1_touchsearch_popupwin_default_height = 2131165855;
        public static final int theme1_touchsearch_popupwin_default_textsize = 2131165856;
        public static final int theme1_touchsearch_popupwin_default_width = 2131165857;
        public static final int theme1_touchsearch_popupwin_margin = 2131165858;
        public static final int theme1_touchsearch_popupwin_right_margin = 2131165859;
        public static final int theme1_touchsearch_popupwin_sub_height = 2131165860;
        public static final int theme1_touchsearch_popupwin_top_margin = 2131165861;
        public static final int theme1_touchsearch_right_margin = 2131165862;
        public static final int theme2_alert_dialog_button_panel_bottom = 2131165863;
        public static final int theme2_alert_dialog_checkbox_margin_left = 2131165864;
        public static final int theme2_alert_dialog_width = 2131165865;
        public static final int theme2_contorl_icon_size_list = 2131165866;
        public static final int theme2_contorl_text_primary_alpha = 2131165867;
        public static final int theme2_loading_dialog_margin_top = 2131165868;
        public static final int theme2_near_alert_dialog_button_margin = 2131165869;
        public static final int theme2_near_alert_dialog_button_min_height = 2131165870;
        public static final int theme2_near_alert_dialog_button_min_width = 2131165871;
        public static final int theme2_security_alert_dialog_checkbox_height = 2131165872;
        public static final int title_text_size = 2131165874;
        public static final int toolBarHeight = 2131165875;
        public static final int toolBarHeightLarge = 2131165876;
        public static final int tool_tips_content_text_size = 2131165877;
        public static final int tool_tips_dismiss_background_corner = 2131165878;
        public static final int tool_tips_dismiss_background_height = 2131165879;
        public static final int tool_tips_dismiss_background_width = 2131165880;
        public static final int tool_tips_max_width = 2131165881;
        public static final int toolbar_normal_menu_padding = 2131165882;
        public static final int toolbar_overflow_menu_padding = 2131165883;
        public static final int tooltip_corner_radius = 2131165884;
        public static final int tooltip_horizontal_padding = 2131165885;
        public static final int tooltip_margin = 2131165886;
        public static final int tooltip_precise_anchor_extra_offset = 2131165887;
        public static final int tooltip_precise_anchor_threshold = 2131165888;
        public static final int tooltip_vertical_padding = 2131165889;
        public static final int tooltip_y_offset_non_touch = 2131165890;
        public static final int tooltip_y_offset_touch = 2131165891;

        /**
         * The private constructor keeps this holder from being instantiated, since it exists only for
         * its static constants.
         */
        private dimen() {
        }
    }

    /**
     * Holds the integer resource IDs of the drawables used under the com.brivozo package, one public
     * static final int per drawable name. These are compile-time constants, so callers get the number
     * inlined into their own bytecode. If a value here changes, every class that reads it must be
     * rebuilt, or it will keep the stale ID.
     */
    public static final class drawable {
        /**
         * Each ID is a key for looking up a drawable from the app's resources and only means anything
         * to that lookup. Code should compare IDs for equality only. It should not compute with them
         * or persist them, because they can change whenever the resource set changes.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2131230842;
        public static final int abc_action_bar_item_background_material = 2131230843;
        public static final int abc_btn_borderless_material = 2131230844;
        public static final int abc_btn_check_material = 2131230845;
        public static final int abc_btn_check_to_on_mtrl_000 = 2131230846;
        public static final int abc_btn_check_to_on_mtrl_015 = 2131230847;
        public static final int abc_btn_colored_material = 2131230848;
        public static final int abc_btn_default_mtrl_shape = 2131230849;
        public static final int abc_btn_radio_material = 2131230850;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131230851;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131230852;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230853;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230854;
        public static final int abc_cab_background_internal_bg = 2131230855;
        public static final int abc_cab_background_top_material = 2131230856;
        public static final int abc_cab_background_top_mtrl_alpha = 2131230857;
        public static final int abc_control_background_material = 2131230858;
        public static final int abc_dialog_material_background = 2131230859;
        public static final int abc_edit_text_material = 2131230860;
        public static final int abc_ic_ab_back_material = 2131230861;
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131230862;
        public static final int abc_ic_clear_material = 2131230863;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230864;
        public static final int abc_ic_go_search_api_material = 2131230865;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230866;
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131230867;
        public static final int abc_ic_menu_overflow_material = 2131230868;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230869;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230870;
        public static final int abc_ic_menu_share_mtrl_alpha = 2131230871;
        public static final int abc_ic_search_api_material = 2131230872;
        public static final int abc_ic_star_black_16dp = 2131230873;
        public static final int abc_ic_star_black_36dp = 2131230874;
        public static final int abc_ic_star_black_48dp = 2131230875;
        public static final int abc_ic_star_half_black_16dp = 2131230876;
        public static final int abc_ic_star_half_black_36dp = 2131230877;
        public static final int abc_ic_star_half_black_48dp = 2131230878;
        public static final int abc_ic_voice_search_api_material = 2131230879;
        public static final int abc_item_background_holo_dark = 2131230880;
        public static final int abc_item_background_holo_light = 2131230881;
        public static final int abc_list_divider_material = 2131230882;
        public static final int abc_list_divider_mtrl_alpha = 2131230883;
        public static final int abc_list_focused_holo = 2131230884;
        public static final int abc_list_longpressed_holo = 2131230885;
        public static final int abc_list_pressed_holo_dark = 2131230886;
        public static final int abc_list_pressed_holo_light = 2131230887;
        public static final int abc_list_selector_background_transition_holo_dark = 2131230888;
        public static final int abc_list_selector_background_transition_holo_light = 2131230889;
        public static final int abc_list_selector_disabled_holo_dark = 2131230890;
        public static final int abc_list_selector_disabled_holo_light = 2131230891;
        public static final int abc_list_selector_holo_dark = 2131230892;
        public static final int abc_list_selector_holo_light = 2131230893;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230894;
        public static final int abc_popup_background_mtrl_mult = 2131230895;
        public static final int abc_ratingbar_indicator_material = 2131230896;
        public static final int abc_ratingbar_material = 2131230897;
        public static final int abc_ratingbar_small_material = 2131230898;
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131230899;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230900;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230901;
        public static final int abc_scrubber_primary_mtrl_alpha = 2131230902;
        public static final int abc_scrubber_track_mtrl_alpha = 2131230903;
        public static final int abc_seekbar_thumb_material = 2131230904;
        public static final int abc_seekbar_tick_mark_material = 2131230905;
        public static final int abc_seekbar_track_material = 2131230906;
        public static final int abc_spinner_mtrl_am_alpha = 2131230907;
        public static final int abc_spinner_textfield_background_material = 2131230908;
        public static final int abc_switch_thumb_material = 2131230909;
        public static final int abc_switch_track_mtrl_alpha = 2131230910;
        public static final int abc_tab_indicator_material = 2131230911;
        public static final int abc_tab_indicator_mtrl_alpha = 2131230912;
        public static final int abc_text_cursor_material = 2131230913;
        public static final int abc_text_select_handle_left_mtrl_dark = 2131230914;
        public static final int abc_text_select_handle_left_mtrl_light = 2131230915;
        public static final int abc_text_select_handle_middle_mtrl_dark = 2131230916;
        public static final int abc_text_select_handle_middle_mtrl_light = 2131230917;
        public static final int abc_text_select_handle_right_mtrl_dark = 2131230918;
        public static final int abc_text_select_handle_right_mtrl_light = 2131230919;
        public static final int abc_textfield_activated_mtrl_alpha = 2131230920;
        public static final int abc_textfield_default_mtrl_alpha = 2131230921;
        public static final int abc_textfield_search_activated_mtrl_alpha = 2131230922;
        public static final int abc_textfield_search_default_mtrl_alpha = 2131230923;
        public static final int abc_textfield_search_material = 2131230924;
        /**
         * The IDs rise through the names in sorted order, but they are not contiguous: the next value
         * jumps from 2131230925 to 2131230964. Code must not step from one ID to another by adding an
         * offset.
         */
        public static final int abc_vector_test = 2131230925;
        /**
         * Another gap follows: 2131230964 is followed by 2131230978, not 2131230965. Any ID between
         * them is not declared in this class.
         */
        public static final int bg_ripple = 2131230964;
        public static final int bottom_dialog_btn_shape_normal = 2131230978;
        public static final int bottom_dialog_btn_shape_pressed = 2131230979;
        public static final int btn_add_row_theme2 = 2131230981;
        public static final int btn_app_expander_open_theme2 = 2131230982;
        /**
         * Numbered suffixes such as _000 to _005 are listed in ascending order with consecutive IDs
         * here, but that is only true within this run. Frame order should be taken from the names, not
         * from the arithmetic of the IDs.
         */
        public static final int btn_checkbox_indeterminate_to_checked_mtrl_000 = 2131230984;
        public static final int btn_checkbox_indeterminate_to_checked_mtrl_001 = 2131230985;
        public static final int btn_checkbox_indeterminate_to_checked_mtrl_002 = 2131230986;
        public static final int btn_checkbox_indeterminate_to_checked_mtrl_003 = 2131230987;
        public static final int btn_checkbox_indeterminate_to_checked_mtrl_004 = 2131230988;
        public static final int btn_checkbox_indeterminate_to_checked_mtrl_005 = 2131230989;
        public static final int btn_checkbox_special_indeterminate_to_checked_mtrl_000 = 2131230990;
        public static final int btn_checkbox_special_indeterminate_to_checked_mtrl_001 = 2131230991;
        public static final int btn_checkbox_special_indeterminate_to_checked_mtrl_002 = 2131230992;
        public static final int btn_checkbox_special_indeterminate_to_checked_mtrl_003 = 2131230993;
        public static final int btn_checkbox_special_indeterminate_to_checked_mtrl_004 = 2131230994;
        public static final int btn_checkbox_special_indeterminate_to_checked_mtrl_005 = 2131230995;
        public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_000 = 2131230996;
        public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_001 = 2131230997;
        public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_002 = 2131230998;
        public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_003 = 2131230999;
        public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_004 = 2131231000;
        public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_005 = 2131231001;
        public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_005_disable = 2131231002;
        public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_005_theme2_disable = 2131231003;
        public static final int btn_checkbox_to_on_mtrl_000 = 2131231004;
        public static final int btn_checkbox_to_on_mtrl_001 = 2131231005;
        public static final int btn_checkbox_to_on_mtrl_002 = 2131231006;
        public static final int btn_checkbox_to_on_mtrl_003 = 2131231007;
        public static final int btn_checkbox_to_on_mtrl_004 = 2131231008;
        public static final int btn_checkbox_to_on_mtrl_005 = 2131231009;
        public static final int btn_checkbox_to_on_mtrl_005_disable = 2131231010;
        public static final int btn_checkbox_to_on_mtrl_disable = 2131231011;
        public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_000 = 2131231012;
        public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_001 = 2131231013;
        public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_002 = 2131231014;
        public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_003 = 2131231015;
        public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_004 = 2131231016;
        public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_005 = 2131231017;
        public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_005_disable = 2131231018;
        public static final int btn_circle_checkbox_to_on_mtrl_000 = 2131231019;
        public static final int btn_circle_checkbox_to_on_mtrl_000_disable = 2131231020;
        public static final int btn_circle_checkbox_to_on_mtrl_001 = 2131231021;
        public static final int btn_circle_checkbox_to_on_mtrl_002 = 2131231022;
        public static final int btn_circle_checkbox_to_on_mtrl_003 = 2131231023;
        public static final int btn_circle_checkbox_to_on_mtrl_004 = 2131231024;
        public static final int btn_circle_checkbox_to_on_mtrl_005 = 2131231025;
        public static final int btn_circle_checkbox_to_on_mtrl_005_disable = 2131231026;
        public static final int btn_default_material_theme2 = 2131231027;
        public static final int btn_delete_row_theme2 = 2131231028;
        public static final int btn_detail_theme2 = 2131231029;
        public static final int btn_list_theme2 = 2131231030;
        /**
         * There is a gap of four here: 2131231030 is followed by 2131231034. Lookups should use the
         * named constants rather than expect every integer in the range to be valid.
         */
        public static final int btn_low_shape_normal = 2131231034;
        public static final int btn_low_shape_pressed = 2131231035;
        public static final int btn_more_theme2 = 2131231036;
        public static final int btn_radio_to_on_mtrl_000 = 2131231039;
        public static final int btn_radio_to_on_mtrl_001 = 2131231040;
        public static final int btn_radio_to_on_mtrl_002 = 2131231041;
        public static final int btn_radio_to_on_mtrl_003 = 2131231042;
        public static final int btn_radio_to_on_mtrl_004 = 2131231043;
        public static final int btn_radio_to_on_mtrl_005 = 2131231044;
        public static final int btn_radio_to_on_mtrl_006 = 2131231045;
        public static final int btn_radio_to_on_mtrl_007 = 2131231046;
        public static final int btn_radio_to_on_mtrl_008 = 2131231047;
        public static final int btn_radio_to_on_mtrl_009 = 2131231048;
        public static final int btn_radio_to_on_mtrl_010 = 2131231049;
        public static final int btn_radio_to_on_mtrl_checked_disable = 2131231050;
        public static final int btn_radio_to_on_mtrl_disable = 2131231051;
        public static final int btn_special_checkbox_to_on_mtrl_000 = 2131231052;
        public static final int btn_special_checkbox_to_on_mtrl_000_disable = 2131231053;
        public static final int btn_special_checkbox_to_on_mtrl_000_theme2 = 2131231054;
        public static final int btn_special_checkbox_to_on_mtrl_001 = 2131231055;
        public static final int btn_special_checkbox_to_on_mtrl_002 = 2131231056;
        public static final int btn_special_checkbox_to_on_mtrl_003 = 2131231057;
        public static final int btn_special_checkbox_to_on_mtrl_004 = 2131231058;
        public static final int btn_special_checkbox_to_on_mtrl_005 = 2131231059;
        public static final int btn_special_checkbox_to_on_mtrl_006 = 2131231060;
        public static final int btn_special_checkbox_to_on_mtrl_007 = 2131231061;
        public static final int btn_special_checkbox_to_on_mtrl_008 = 2131231062;
        public static final int btn_special_checkbox_to_on_mtrl_009 = 2131231063;
        public static final int btn_special_checkbox_to_on_mtrl_009_disable = 2131231064;
        public static final int btn_special_checkbox_to_on_mtrl_009_theme2 = 2131231065;
        public static final int btn_theme2_add_row = 2131231066;
        public static final int btn_theme2_delete_ripple = 2131231067;
        public static final int btn_theme2_delete_row = 2131231068;
        public static final int button_state_anim_material = 2131231072;
        public static final int button_state_list_anim_material = 2131231073;
        public static final int color_alert_btn_colorful_white_middle_disable = 2131231086;
        public static final int color_alert_btn_colorful_white_middle_normal = 2131231087;
        public static final int color_alert_btn_colorful_white_middle_pressed = 2131231088;
        public static final int color_alert_button_bottom_background = 2131231089;
        public static final int color_alert_button_left = 2131231090;
        public static final int color_alert_button_right = 2131231091;
        public static final int color_alert_dialog_bg_with_shadow = 2131231092;
        public static final int color_alert_dialog_bg_with_shadow_54 = 2131231093;
        public static final int color_alert_dialog_bg_with_shadow_66 = 2131231094;
        public static final int color_alert_dialog_button = 2131231095;
        public static final int color_alertdialog_button_background = 2131231096;
        public static final int color_alertdialog_content_background = 2131231097;
        public static final int color_alertdialog_content_full_background = 2131231098;
        public static final int color_alertdialog_list_area = 2131231100;
        public static final int color_alertdialog_title_bar = 2131231101;
        public static final int color_back_arrow = 2131231102;
        public static final int color_back_arrow_disabled = 2131231103;
        public static final int color_back_arrow_inverse_normal = 2131231104;
        public static final int color_back_arrow_inverse_pressed = 2131231105;
        public static final int color_back_arrow_inverse_selector = 2131231106;
        public static final int color_back_arrow_normal = 2131231107;
        public static final int color_back_arrow_pressed = 2131231108;
        public static final int color_bottom_tool_navigation_item_bg = 2131231109;
        public static final int color_btn_check_mark = 2131231110;
        public static final int color_btn_colorful_white_disabled = 2131231111;
        public static final int color_btn_colorful_white_middle = 2131231112;
        public static final int color_btn_colorful_white_normal = 2131231113;
        public static final int color_btn_colorful_white_pressed = 2131231114;
        public static final int color_btn_delete = 2131231115;
        public static final int color_btn_delete_disabled = 2131231116;
        public static final int color_btn_delete_normal = 2131231117;
        public static final int color_btn_delete_pressed = 2131231118;
        public static final int color_btn_detail = 2131231119;
        public static final int color_btn_eye_off = 2131231120;
        public static final int color_btn_eye_off_anim = 2131231121;
        public static final int color_btn_eye_on = 2131231122;
        public static final int color_btn_eye_on_anim = 2131231123;
        public static final int color_btn_large = 2131231124;
        public static final int color_btn_large_light = 2131231125;
        public static final int color_btn_next = 2131231126;
        public static final int color_btn_next_disabled = 2131231127;
        public static final int color_btn_next_focus = 2131231128;
        public static final int color_btn_next_normal = 2131231129;
        public static final int color_btn_next_pressed = 2131231130;
        public static final int color_btn_radio_off = 2131231131;
        public static final int color_btn_radio_off_disable = 2131231132;
        public static final int color_btn_radio_off_to_on_animation = 2131231133;
        public static final int color_btn_radio_on = 2131231134;
        public static final int color_btn_radio_on_disable = 2131231135;
        public static final int color_btn_radio_on_to_off_animation = 2131231136;
        public static final int color_btn_select = 2131231137;
        public static final int color_btn_select_disable = 2131231138;
        public static final int color_btn_select_normal = 2131231139;
        public static final int color_btn_select_pressed = 2131231140;
        public static final int color_btn_small = 2131231141;
        public static final int color_btn_small_light = 2131231142;
        public static final int color_btn_stress = 2131231143;
        public static final int color_btn_stress_disabled = 2131231144;
        public static final int color_btn_stress_normal = 2131231145;
        public static final int color_btn_stress_pressed = 2131231146;
        public static final int color_checkbox_part_to_selected = 2131231147;
        public static final int color_checkbox_part_to_unselected = 2131231148;
        public static final int color_checkbox_selected_to_part = 2131231149;
        public static final int color_checkbox_selected_to_unselected = 2131231150;
        public static final int color_checkbox_unselected_to_part = 2131231151;
        public static final int color_checkbox_unselected_to_selected = 2131231152;
        public static final int color_delete_alert_dialog_bottom = 2131231153;
        public static final int color_delete_alert_dialog_bottom_pressed = 2131231154;
        public static final int color_delete_alert_dialog_default = 2131231155;
        public static final int color_delete_alert_dialog_list_bottom = 2131231156;
        public static final int color_delete_alert_dialog_list_middle = 2131231157;
        public static final int color_delete_alert_dialog_list_top = 2131231158;
        public static final int color_delete_alert_dialog_middle = 2131231159;
        public static final int color_delete_alert_dialog_middle_pressed = 2131231160;
        public static final int color_delete_alert_dialog_top = 2131231161;
        public static final int color_delete_alert_dialog_top_no_divider = 2131231162;
        public static final int color_delete_alert_dialog_top_no_divider_pressed = 2131231163;
        public static final int color_delete_alert_dialog_top_pressed = 2131231164;
        public static final int color_delete_alert_middle_shape_pressed = 2131231165;
        public static final int color_delete_alert_shape_normal = 2131231166;
        public static final int color_delete_alert_shape_pressed = 2131231167;
        public static final int color_divider_horizontal_default = 2131231168;
        public static final int color_divider_horizontal_without_padding = 2131231169;
        public static final int color_divider_preference_default = 2131231170;
        public static final int color_divider_preference_group = 2131231171;
        public static final int color_edit_text_delete_icon_normal = 2131231173;
        public static final int color_edit_text_delete_icon_pressed = 2131231174;
        public static final int color_edittext_default_background = 2131231175;
        public static final int color_edittext_default_background_focus = 2131231176;
        public static final int color_edittext_default_background_normal = 2131231177;
        public static final int color_edittext_password_icon = 2131231178;
        public static final int color_edittext_warning_background = 2131231179;
        public static final int color_edittext_warning_background_normal = 2131231180;
        public static final int color_font_size_cut = 2131231181;
        public static final int color_font_size_progress = 2131231182;
        public static final int color_group_list_selector_item = 2131231183;
        public static final int color_ic_contact_picture = 2131231184;
        public static final int color_install_load_progress_circle_load = 2131231185;
        public static final int color_install_load_progress_circle_pause = 2131231186;
        public static final int color_install_load_progress_circle_reload = 2131231187;
        public static final int color_internet_label_white_button = 2131231188;
        public static final int color_internet_label_white_button_normal = 2131231189;
        public static final int color_internet_label_white_button_pressed = 2131231190;
        public static final int color_like_icon = 2131231191;
        public static final int color_like_icon_normal = 2131231192;
        public static final int color_like_icon_pressed = 2131231193;
        public static final int color_listitem_backgroud_full = 2131231194;
        public static final int color_listitem_backgroud_full_normal = 2131231195;
        public static final int color_listitem_backgroud_full_pressed = 2131231196;
        public static final int color_listitem_backgroud_head = 2131231197;
        public static final int color_listitem_backgroud_head_normal = 2131231198;
        public static final int color_listitem_backgroud_head_pressed = 2131231199;
        public static final int color_listitem_backgroud_middle = 2131231200;
        public static final int color_listitem_backgroud_middle_normal = 2131231201;
        public static final int color_listitem_backgroud_middle_pressed = 2131231202;
        public static final int color_listitem_backgroud_tail = 2131231203;
        public static final int color_listitem_backgroud_tail_normal = 2131231204;
        public static final int color_listitem_backgroud_tail_pressed = 2131231205;
        public static final int color_lock_pattern_inner_circle = 2131231206;
        public static final int color_lock_pattern_outer_circle = 2131231207;
        public static final int color_menu_ic_expand_normal = 2131231208;
        public static final int color_menu_ic_more = 2131231209;
        public static final int color_navigation_popup_bg = 2131231211;
        public static final int color_number_keyboard_blur_circle = 2131231212;
        public static final int color_number_keyboard_delete = 2131231213;
        public static final int color_number_keyboard_normal_circle = 2131231214;
        public static final int color_page_indicator_dot = 2131231215;
        public static final int color_page_indicator_dot_stroke = 2131231216;
        public static final int color_popup_bg = 2131231217;
        public static final int color_popup_list_bottom_normal = 2131231218;
        public static final int color_popup_list_bottom_pressed = 2131231219;
        public static final int color_popup_list_bottom_selector = 2131231220;
        public static final int color_popup_list_center_normal = 2131231221;
        public static final int color_popup_list_center_pressed = 2131231222;
        public static final int color_popup_list_center_selector = 2131231223;
        public static final int color_popup_list_top_normal = 2131231224;
        public static final int color_popup_list_top_pressed = 2131231225;
        public static final int color_popup_list_top_selector = 2131231226;
        public static final int color_popup_list_window_bg = 2131231227;
        public static final int color_preference_bg = 2131231228;
        public static final int color_rate_star_big_half = 2131231229;
        public static final int color_rate_star_big_off = 2131231230;
        public static final int color_rate_star_big_on = 2131231231;
        public static final int color_rate_star_small_half = 2131231232;
        public static final int color_rate_star_small_off = 2131231233;
        public static final int color_rate_star_small_on = 2131231234;
        public static final int color_ratingbar_drawable_big = 2131231235;
        public static final int color_ratingbar_drawable_small = 2131231236;
        public static final int color_rotate_expander = 2131231237;
        public static final int color_round_image_view_shadow = 2131231238;
        public static final int color_scrolling_tabview_bg = 2131231239;
        public static final int color_search_view_cursor = 2131231240;
        public static final int color_search_view_icon = 2131231241;
        public static final int color_searchview_ex_background = 2131231242;
        public static final int color_simple_lock_filled_rectangle_icon = 2131231243;
        public static final int color_simple_lock_outlined_rectangle_icon = 2131231244;
        public static final int color_simple_lock_transparent_filled_rectangle_icon = 2131231245;
        public static final int color_simple_lock_transparent_outlined_rectangle_icon = 2131231246;
        public static final int color_slide_copy_background = 2131231247;
        public static final int color_slide_delete_background = 2131231248;
        public static final int color_slide_rename_background = 2131231249;
        public static final int color_slide_view_delete = 2131231250;
        public static final int color_spinner_rotate_icon = 2131231251;
        public static final int color_stepless_progress_cut = 2131231252;
        public static final int color_stepless_progress_default = 2131231253;
        public static final int color_stepless_progress_thumb = 2131231254;
        public static final int color_stepless_progress_thumb_disabled = 2131231255;
        public static final int color_stepless_progress_thumb_normal = 2131231256;
        public static final int color_support_menu_item_cover = 2131231258;
        public static final int color_tablayout_bg = 2131231262;
        public static final int color_text_cursor_default = 2131231263;
        public static final int color_tool_navigation_view_bg = 2131231264;
        public static final int color_tool_tips_arrow_down = 2131231265;
        public static final int color_tool_tips_arrow_up = 2131231266;
        public static final int color_tool_tips_background = 2131231267;
        public static final int color_tool_tips_dismiss_background = 2131231268;
        public static final int color_tool_tips_dismiss_src = 2131231269;
        public static final int color_upload_or_dowload_default = 2131231270;
        public static final int color_vertical_alert_dialog_bottom = 2131231271;
        public static final int color_vertical_alert_dialog_middle = 2131231272;
        public static final int control_background_30dp_material = 2131231295;
        public static final int control_background_40dp_material = 2131231296;
        public static final int cursor_default = 2131231297;
        public static final int cursor_default_4_4 = 2131231298;
        public static final int design_bottom_navigation_item_background = 2131231301;
        public static final int dialog_btn_left_shape_normal = 2131231302;
        public static final int dialog_btn_left_shape_pressed = 2131231303;
        public static final int dialog_btn_right_shape_normal = 2131231304;
        public static final int dialog_btn_right_shape_pressed = 2131231305;
        public static final int dialog_img_cancel = 2131231308;
        public static final int dialog_img_close = 2131231309;
        public static final int dialog_img_confirm = 2131231310;
        public static final int discrete_seekbar_tick_mark_material_theme2 = 2131231311;
        public static final int expand_rotate_icon_theme2 = 2131231316;
        public static final int ic_add_theme2 = 2131231340;
        public static final int ic_arrow_down_24dp = 2131231342;
        public static final int ic_color_btn_next_focus_title_normal = 2131231348;
        public static final int ic_more_vert = 2131231373;
        public static final int icon_fast_scroll = 2131231424;
        public static final int navigation_default_ripple = 2131231515;
        public static final int navigation_linear_divider = 2131231516;
        public static final int near_alert_button_progress_background = 2131231517;
        public static final int notification_action_background = 2131231521;
        public static final int notification_bg = 2131231522;
        public static final int notification_bg_low = 2131231523;
        public static final int notification_bg_low_normal = 2131231524;
        public static final int notification_bg_low_pressed = 2131231525;
        public static final int notification_bg_normal = 2131231526;
        public static final int notification_bg_normal_pressed = 2131231527;
        public static final int notification_icon_background = 2131231528;
        public static final int notification_template_icon_bg = 2131231529;
        public static final int notification_template_icon_low_bg = 2131231530;
        public static final int notification_tile_bg = 2131231531;
        public static final int notify_panel_notification_icon_bg = 2131231532;
        public static final int op_btn_checkbox_material_anim = 2131231535;
        public static final int op_btn_checkbox_special_material_anim = 2131231536;
        public static final int op_btn_default_mtrl_shape = 2131231537;
        public static final int op_btn_radio_material_anim = 2131231538;
        public static final int preference_list_divider_material = 2131231540;
        public static final int presee_state = 2131231541;
        public static final int search_linear_divider = 2131231560;
        public static final int seekbar_thumb_meterial_anim_theme2 = 2131231561;
        public static final int seekbar_thumb_pressed_to_unpressed_animation_theme2 = 2131231562;
        public static final int seekbar_thumb_pressed_to_unpressed_theme2 = 2131231563;
        public static final int seekbar_thumb_unpressed_to_pressed_animation_theme2 = 2131231564;
        public static final int seekbar_thumb_unpressed_to_pressed_theme2 = 2131231565;
        public static final int seekbar_tick_mark = 2131231566;
        public static final int seekbar_track_material_theme2 = 2131231567;
        /**
         * The support_abc_ entries are separate constants with their own IDs, distinct from the abc_
         * entries of the same base name. The two sets must not be treated as interchangeable by value.
         */
        public static final int support_abc_btn_switch_to_on_mtrl_00001 = 2131231588;
        public static final int support_abc_btn_switch_to_on_mtrl_00012 = 2131231589;
        public static final int support_abc_cab_background_internal_bg = 2131231590;
        public static final int support_abc_cab_background_top_material = 2131231591;
        public static final int support_abc_cab_background_top_mtrl_alpha = 2131231592;
        public static final int support_abc_edit_text_material = 2131231593;
        public static final int support_abc_ic_ab_back_mtrl_am_alpha = 2131231594;
        public static final int support_abc_ic_commit_search_api_mtrl_alpha = 2131231595;
        public static final int support_abc_ic_go_search_api_mtrl_alpha = 2131231596;
        public static final int support_abc_ic_search_api_mtrl_alpha = 2131231597;
        public static final int support_abc_item_background_holo_light = 2131231598;
        public static final int support_abc_list_divider_mtrl_alpha = 2131231599;
        public static final int support_abc_list_focused_holo = 2131231600;
        public static final int support_abc_list_longpressed_holo = 2131231601;
        public static final int support_abc_list_pressed_holo_light = 2131231602;
        public static final int support_abc_list_selector_background_transition_holo_light = 2131231603;
        public static final int support_abc_list_selector_disabled_holo_light = 2131231604;
        public static final int support_abc_list_selector_holo_light = 2131231605;
        public static final int support_abc_menu_hardkey_panel_mtrl_mult = 2131231606;
        public static final int support_abc_switch_thumb_material = 2131231607;
        public static final int support_abc_textfield_activated_mtrl_alpha = 2131231608;
        public static final int support_abc_textfield_default_mtrl_alpha = 2131231609;
        public static final int switch_loading = 2131231610;
        public static final int switch_themed_checked_drawable = 2131231611;
        public static final int switch_themed_loading_checked_background = 2131231612;
        public static final int switch_themed_loading_drawable = 2131231613;
        public static final int switch_themed_loading_unchecked_background = 2131231614;
        public static final int switch_themed_unchecked_drawable = 2131231615;
        public static final int theme1_activity_content_foreground = 2131231616;
        public static final int theme1_activity_title_bar = 2131231617;
        public static final int theme1_alert_dialog_button = 2131231618;
        public static final int theme1_alertdialog_button_disable = 2131231619;
        public static final int theme1_alertdialog_button_normal = 2131231620;
        public static final int theme1_alertdialog_button_pressed = 2131231621;
        public static final int theme1_app_expander_close = 2131231622;
        public static final int theme1_app_expander_close_default = 2131231623;
        public static final int theme1_app_expander_open = 2131231624;
        public static final int theme1_app_expander_open_default = 2131231625;
        public static final int theme1_btn_check = 2131231626;
        public static final int theme1_btn_check_off_disabled = 2131231627;
        public static final int theme1_btn_check_off_normal = 2131231628;
        public static final int theme1_btn_check_on_disabled = 2131231629;
        public static final int theme1_btn_check_on_normal = 2131231630;
        public static final int theme1_btn_check_on_normal_tint = 2131231631;
        public static final int theme1_btn_default = 2131231632;
        public static final int theme1_btn_default_disabled = 2131231633;
        public static final int theme1_btn_default_normal = 2131231634;
        public static final int theme1_btn_default_pressed = 2131231635;
        public static final int theme1_btn_dropdown = 2131231636;
        public static final int theme1_btn_dropdown_disabled = 2131231637;
        public static final int theme1_btn_dropdown_normal = 2131231638;
        public static final int theme1_btn_dropdown_pressed = 2131231639;
        public static final int theme1_btn_part_check_on_disabled = 2131231640;
        public static final int theme1_btn_part_check_on_normal = 2131231641;
        public static final int theme1_btn_radio = 2131231642;
        public static final int theme1_check_box_disable_indeterminate = 2131231643;
        public static final int theme1_check_box_disable_off = 2131231644;
        public static final int theme1_check_box_disable_on = 2131231645;
        public static final int theme1_check_box_indeterminate = 2131231646;
        public static final int theme1_check_box_off = 2131231647;
        public static final int theme1_check_box_on = 2131231648;
        public static final int theme1_checkbox_state = 2131231649;
        public static final int theme1_dialog_close = 2131231650;
        public static final int theme1_dialog_item_selected = 2131231651;
        public static final int theme1_divider_horizontal_default = 2131231652;
        public static final int theme1_edit_text_display = 2131231653;
        public static final int theme1_edit_text_hide = 2131231654;
        public static final int theme1_edittext_background = 2131231655;
        public static final int theme1_expander_group = 2131231656;
        public static final int theme1_grid_selector_background = 2131231657;
        public static final int theme1_grid_selector_background_focus = 2131231658;
        public static final int theme1_grid_selector_background_pressed = 2131231659;
        public static final int theme1_ic_search = 2131231660;
        public static final int theme1_list_selector_background = 2131231661;
        public static final int theme1_list_selector_background_disabled = 2131231662;
        public static final int theme1_list_selector_background_transition = 2131231663;
        public static final int theme1_menu_background = 2131231664;
        public static final int theme1_menu_dropdown_panel = 2131231665;
        public static final int theme1_picker_full_bg = 2131231666;
        public static final int theme1_progress_horizontal = 2131231667;
        public static final int theme1_progress_indeterminate_horizontal = 2131231668;
        public static final int theme1_progressbar_bg_full = 2131231669;
        public static final int theme1_progressbar_indeterminate1 = 2131231670;
        public static final int theme1_progressbar_indeterminate2 = 2131231671;
        public static final int theme1_progressbar_indeterminate3 = 2131231672;
        public static final int theme1_progressbar_progress_full = 2131231673;
        public static final int theme1_radio_button_disable_off = 2131231674;
        public static final int theme1_radio_button_disable_on = 2131231675;
        public static final int theme1_radio_button_off = 2131231676;
        public static final int theme1_radio_button_on = 2131231677;
        public static final int theme1_scrollbar_handle_horizontal = 2131231678;
        public static final int theme1_scrollbar_handle_vertical = 2131231679;
        public static final int theme1_search_clear_selector = 2131231680;
        public static final int theme1_searchview_edit_background = 2131231681;
        public static final int theme1_searchview_textfield_default = 2131231682;
        public static final int theme1_searchview_textfield_disable = 2131231683;
        public static final int theme1_searchview_voice = 2131231684;
        public static final int theme1_searchview_voice_normal = 2131231685;
        public static final int theme1_searchview_voice_pressed = 2131231686;
        public static final int theme1_seek_thumb = 2131231687;
        public static final int theme1_seek_thumb_disable = 2131231688;
        public static final int theme1_seek_thumb_normal = 2131231689;
        public static final int theme1_spinner_dropdown_background = 2131231690;
        public static final int theme1_spinner_dropdown_background_down = 2131231691;
        public static final int theme1_spinner_dropdown_background_up = 2131231692;
        public static final int theme1_tab_selected = 2131231693;
        public static final int theme1_text_select_left_default = 2131231694;
        public static final int theme1_text_select_left_tint = 2131231695;
        public static final int theme1_text_select_middle_default = 2131231696;
        public static final int theme1_text_select_middle_tint = 2131231697;
        public static final int theme1_text_select_right_default = 2131231698;
        public static final int theme1_text_select_right_tint = 2131231699;
        public static final int theme1_touchsearch_collect_normal = 2131231700;
        public static final int theme1_touchsearch_point = 2131231701;
        public static final int theme1_touchsearch_popup_bottom_bg = 2131231702;
        public static final int theme1_touchsearch_popup_top_bg_single = 2131231703;
        public static final int theme2_btn_check_off_disabled = 2131231704;
        public static final int theme2_btn_check_off_normal = 2131231705;
        public static final int theme2_btn_check_on_disabled = 2131231706;
        public static final int theme2_btn_check_on_normal = 2131231707;
        public static final int theme2_btn_next = 2131231708;
        public static final int theme2_btn_next_disabled = 2131231709;
        public static final int theme2_btn_next_normal = 2131231710;
        public static final int theme2_btn_next_pressed = 2131231711;
        public static final int theme2_btn_part_check_on_disabled = 2131231712;
        public static final int theme2_btn_part_check_on_normal = 2131231713;
        public static final int theme2_loading_dialog_button_bg = 2131231714;
        public static final int tooltip_frame_dark = 2131231718;
        public static final int tooltip_frame_light = 2131231719;

        /**
         * The private constructor prevents instantiation. The class only exposes static constants, so
         * an instance would serve no purpose.
         */
        private drawable() {
        }
    }

    private R() {
    }

    public static final class id {
        // theme-1 kit: references to the generated app R (resources in src/main/res)
        public static final int color_head_mark = com.oppo.usercenter.R.id.color_head_mark;
        public static final int color_popup_list_view = com.oppo.usercenter.R.id.color_popup_list_view;
        public static final int color_preference_widget_jump = com.oppo.usercenter.R.id.color_preference_widget_jump;
        public static final int color_statusText1 = com.oppo.usercenter.R.id.color_statusText1;
        public static final int color_statusText2 = com.oppo.usercenter.R.id.color_statusText2;
        public static final int color_statusText3 = com.oppo.usercenter.R.id.color_statusText3;
        public static final int color_statusText_select = com.oppo.usercenter.R.id.color_statusText_select;
        public static final int color_tail_mark = com.oppo.usercenter.R.id.color_tail_mark;
        // kit: references to the generated app R (resources in src/main/res)
        public static final int fl_container_title = com.oppo.usercenter.R.id.fl_container_title;
        public static final int image_template = com.oppo.usercenter.R.id.image_template;
        public static final int iv_close = com.oppo.usercenter.R.id.iv_close;
        public static final int no_heard_close = com.oppo.usercenter.R.id.no_heard_close;
        public static final int top_img = com.oppo.usercenter.R.id.top_img;
        public static final int popup_list_window_item_icon = com.oppo.usercenter.R.id.popup_list_window_item_icon;
        public static final int popup_list_window_item_title = com.oppo.usercenter.R.id.popup_list_window_item_title;
        public static final int switchWidget = 0x7f09039c;
        // launcher: references to the generated app R (resources in src/main/res)
        public static final int alertTitle = com.oppo.usercenter.R.id.alertTitle;
        // profile
        public static final int alert_dialog_bottom_space = com.oppo.usercenter.R.id.alert_dialog_bottom_space;
        public static final int body = com.oppo.usercenter.R.id.body;
        public static final int buttonPanel = com.oppo.usercenter.R.id.buttonPanel;
        public static final int color_delete_alert_dialog_divider = com.oppo.usercenter.R.id.color_delete_alert_dialog_divider;
        public static final int color_security_alertdailog_checkbox = com.oppo.usercenter.R.id.color_security_alertdailog_checkbox;
        public static final int color_security_alertdailog_message = com.oppo.usercenter.R.id.color_security_alertdailog_message;
        public static final int color_security_alertdialog_statement = com.oppo.usercenter.R.id.color_security_alertdialog_statement;
        public static final int contentPanel = com.oppo.usercenter.R.id.contentPanel;
        public static final int content_img = com.oppo.usercenter.R.id.content_img;
        public static final int custom = com.oppo.usercenter.R.id.custom;
        public static final int customPanel = com.oppo.usercenter.R.id.customPanel;
        public static final int dialog_close = com.oppo.usercenter.R.id.dialog_close;
        public static final int iv_button_content_divider = com.oppo.usercenter.R.id.iv_button_content_divider;
        public static final int iv_button_divider_1 = com.oppo.usercenter.R.id.iv_button_divider_1;
        public static final int iv_button_divider_2 = com.oppo.usercenter.R.id.iv_button_divider_2;
        public static final int iv_security_button_content_divider = com.oppo.usercenter.R.id.iv_security_button_content_divider;
        public static final int listPanel = com.oppo.usercenter.R.id.listPanel;
        public static final int near_preference_widget_jump = com.oppo.usercenter.R.id.near_preference_widget_jump;
        public static final int near_statusText = com.oppo.usercenter.R.id.near_statusText;
        public static final int option_dialog_divider = com.oppo.usercenter.R.id.option_dialog_divider;
        public static final int parentPanel = com.oppo.usercenter.R.id.parentPanel;
        public static final int progress = com.oppo.usercenter.R.id.progress;
        public static final int scrollView = com.oppo.usercenter.R.id.scrollView;
        public static final int select_icon = com.oppo.usercenter.R.id.select_icon;
        public static final int slash = com.oppo.usercenter.R.id.slash;
        public static final int summary_text2 = com.oppo.usercenter.R.id.summary_text2;
        public static final int textSpacerNoButtons = com.oppo.usercenter.R.id.textSpacerNoButtons;
        public static final int theme1_category_root = com.oppo.usercenter.R.id.theme1_category_root;
        public static final int theme1_category_top_divider = com.oppo.usercenter.R.id.theme1_category_top_divider;
        public static final int theme1_preference = com.oppo.usercenter.R.id.theme1_preference;
        public static final int title_template = com.oppo.usercenter.R.id.title_template;
        public static final int topPanel = com.oppo.usercenter.R.id.topPanel;
        public static final int tv_byte = com.oppo.usercenter.R.id.tv_byte;
        public static final int tv_percentage = com.oppo.usercenter.R.id.tv_percentage;
        public static final int tv_title = com.oppo.usercenter.R.id.tv_title;
    }

    public static final class anim {
        // theme-1 popup list: references to the generated app R (resources in src/main/res)
        public static final int theme1_curve_opacity_inout = com.oppo.usercenter.R.anim.theme1_curve_opacity_inout;
    }

    public static final class integer {
        // theme-1 popup list: references to the generated app R (resources in src/main/res)
        public static final int theme1_animation_time_move_veryfast = com.oppo.usercenter.R.integer.theme1_animation_time_move_veryfast;
    }

    public static final class layout {
        // theme-1 kit: references to the generated app R (resources in src/main/res)
        public static final int color_popup_list_window_layout = com.oppo.usercenter.R.layout.color_popup_list_window_layout;
        public static final int color_popup_list_window_layout_theme2 = com.oppo.usercenter.R.layout.color_popup_list_window_layout_theme2;
        // kit: references to the generated app R (resources in src/main/res)
        public static final int color_popup_list_window_item = com.oppo.usercenter.R.layout.color_popup_list_window_item;
        // launcher: references to the generated app R (resources in src/main/res)
        public static final int color_alert_dialog = com.oppo.usercenter.R.layout.color_alert_dialog;
        public static final int color_alert_dialog_loading = com.oppo.usercenter.R.layout.color_alert_dialog_loading;
        public static final int color_alert_dialog_loading_new = com.oppo.usercenter.R.layout.color_alert_dialog_loading_new;
        public static final int color_progress_dialog_circle = com.oppo.usercenter.R.layout.color_progress_dialog_circle;
        public static final int color_progress_dialog_rotating = com.oppo.usercenter.R.layout.color_progress_dialog_rotating;
        public static final int color_security_alert_dialog = com.oppo.usercenter.R.layout.color_security_alert_dialog;
        public static final int color_select_dialog_delete_button = com.oppo.usercenter.R.layout.color_select_dialog_delete_button;
        public static final int color_select_dialog_delete_item = com.oppo.usercenter.R.layout.color_select_dialog_delete_item;
        public static final int color_select_dialog_list_view = com.oppo.usercenter.R.layout.color_select_dialog_list_view;
        public static final int color_select_dialog_new_item = com.oppo.usercenter.R.layout.color_select_dialog_new_item;
        public static final int color_support_delete_alert_dialog_four = com.oppo.usercenter.R.layout.color_support_delete_alert_dialog_four;
        public static final int color_support_delete_alert_dialog_one = com.oppo.usercenter.R.layout.color_support_delete_alert_dialog_one;
        public static final int color_support_delete_alert_dialog_three = com.oppo.usercenter.R.layout.color_support_delete_alert_dialog_three;
        public static final int color_support_delete_alert_dialog_two = com.oppo.usercenter.R.layout.color_support_delete_alert_dialog_two;
        public static final int near_alert_dialog_theme2 = com.oppo.usercenter.R.layout.near_alert_dialog_theme2;
        public static final int near_loading_circle_layout = com.oppo.usercenter.R.layout.near_loading_circle_layout;
        public static final int near_loading_horizontal_layout = com.oppo.usercenter.R.layout.near_loading_horizontal_layout;
        public static final int theme2_security_alert_dialog = com.oppo.usercenter.R.layout.theme2_security_alert_dialog;
    }

    public static final class string {
        // launcher: references to the generated app R (resources in src/main/res)
        public static final int color_allow_text = com.oppo.usercenter.R.string.color_allow_text;
        public static final int color_reject_text = com.oppo.usercenter.R.string.color_reject_text;
        public static final int color_security_alertdailog_privacy = com.oppo.usercenter.R.string.color_security_alertdailog_privacy;
        public static final int color_security_alertdailog_statement = com.oppo.usercenter.R.string.color_security_alertdailog_statement;
        public static final int color_slide_delete = com.oppo.usercenter.R.string.color_slide_delete;
    }

    public static final class style {
        // launcher: references to the generated app R (resources in src/main/res)
        public static final int Animation_ColorSupport_Dialog_Alpha = com.oppo.usercenter.R.style.Animation_ColorSupport_Dialog_Alpha;
        public static final int ColorDialogAnimation = com.oppo.usercenter.R.style.ColorDialogAnimation;
        public static final int NearAlertDialogStyleTheme2 = com.oppo.usercenter.R.style.NearAlertDialogStyleTheme2;
        public static final int NearPreference_Theme1 = com.oppo.usercenter.R.style.NearPreference_Theme1;
        public static final int NearPreference_Theme1_Category = com.oppo.usercenter.R.style.NearPreference_Theme1_Category;
        public static final int NearPreference_Theme2 = com.oppo.usercenter.R.style.NearPreference_Theme2;
        public static final int Theme_ColorSupport_Dialog_Alert_Share = com.oppo.usercenter.R.style.Theme_ColorSupport_Dialog_Alert_Share;
        public static final int Widget_ColorSupport_EditText_HintAnim_Line = com.oppo.usercenter.R.style.Widget_ColorSupport_EditText_HintAnim_Line;
    }

    public static final class styleable {
        // theme-1 kit: references to the generated app R (resources in src/main/res)
        public static final int[] ColorJumpPreference = com.oppo.usercenter.R.styleable.ColorJumpPreference;
        public static final int ColorJumpPreference_colorClickStyle = com.oppo.usercenter.R.styleable.ColorJumpPreference_colorClickStyle;
        public static final int ColorJumpPreference_color_jump_mark = com.oppo.usercenter.R.styleable.ColorJumpPreference_color_jump_mark;
        public static final int ColorJumpPreference_color_jump_status1 = com.oppo.usercenter.R.styleable.ColorJumpPreference_color_jump_status1;
        public static final int ColorJumpPreference_color_jump_status2 = com.oppo.usercenter.R.styleable.ColorJumpPreference_color_jump_status2;
        public static final int ColorJumpPreference_color_jump_status3 = com.oppo.usercenter.R.styleable.ColorJumpPreference_color_jump_status3;
        public static final int[] ColorMarkPreference = com.oppo.usercenter.R.styleable.ColorMarkPreference;
        public static final int ColorMarkPreference_colorMarkStyle = com.oppo.usercenter.R.styleable.ColorMarkPreference_colorMarkStyle;
        public static final int[] ColorPreference = com.oppo.usercenter.R.styleable.ColorPreference;
        public static final int ColorPreference_colorDividerDrawable = com.oppo.usercenter.R.styleable.ColorPreference_colorDividerDrawable;
        public static final int ColorPreference_colorEnalbeClickSpan = com.oppo.usercenter.R.styleable.ColorPreference_colorEnalbeClickSpan;
        public static final int ColorPreference_colorIsGroupMode = com.oppo.usercenter.R.styleable.ColorPreference_colorIsGroupMode;
        public static final int ColorPreference_colorPreferencePosition = com.oppo.usercenter.R.styleable.ColorPreference_colorPreferencePosition;
        public static final int ColorPreference_colorShowDivider = com.oppo.usercenter.R.styleable.ColorPreference_colorShowDivider;
        public static final int ColorPreference_hasBorder = com.oppo.usercenter.R.styleable.ColorPreference_hasBorder;
        public static final int ColorPreference_preference_icon_radius = com.oppo.usercenter.R.styleable.ColorPreference_preference_icon_radius;
        public static final int[] ColorSlideSelectPreference = com.oppo.usercenter.R.styleable.ColorSlideSelectPreference;
        public static final int ColorSlideSelectPreference_color_select_status1 = com.oppo.usercenter.R.styleable.ColorSlideSelectPreference_color_select_status1;
        public static final int NearHintRedDot_colorCornerRadius = com.oppo.usercenter.R.styleable.NearHintRedDot_colorCornerRadius;
        public static final int NearHintRedDot_colorDotDiameter = com.oppo.usercenter.R.styleable.NearHintRedDot_colorDotDiameter;
        public static final int NearHintRedDot_colorEllipsisDiameter = com.oppo.usercenter.R.styleable.NearHintRedDot_colorEllipsisDiameter;
        public static final int NearHintRedDot_colorHeight = com.oppo.usercenter.R.styleable.NearHintRedDot_colorHeight;
        public static final int NearHintRedDot_colorHintRedDotColor = com.oppo.usercenter.R.styleable.NearHintRedDot_colorHintRedDotColor;
        public static final int NearHintRedDot_colorHintRedDotTextColor = com.oppo.usercenter.R.styleable.NearHintRedDot_colorHintRedDotTextColor;
        public static final int NearHintRedDot_colorHintTextSize = com.oppo.usercenter.R.styleable.NearHintRedDot_colorHintTextSize;
        public static final int NearHintRedDot_colorLargeWidth = com.oppo.usercenter.R.styleable.NearHintRedDot_colorLargeWidth;
        public static final int NearHintRedDot_colorMediumWidth = com.oppo.usercenter.R.styleable.NearHintRedDot_colorMediumWidth;
        public static final int NearHintRedDot_colorSmallWidth = com.oppo.usercenter.R.styleable.NearHintRedDot_colorSmallWidth;
        // kit: references to the generated app R (resources in src/main/res)
        public static final int[] MultiTheme = com.oppo.usercenter.R.styleable.MultiTheme;
        public static final int MultiTheme_srcTheme1 = com.oppo.usercenter.R.styleable.MultiTheme_srcTheme1;
        public static final int MultiTheme_srcTheme2 = com.oppo.usercenter.R.styleable.MultiTheme_srcTheme2;
        public static final int NearHintRedDot_colorHintRedDotColorV2 = com.oppo.usercenter.R.styleable.NearHintRedDot_colorHintRedDotColorV2;
        public static final int NearHintRedDot_colorHintRedDotDiameterV2 = com.oppo.usercenter.R.styleable.NearHintRedDot_colorHintRedDotDiameterV2;
        public static final int NearHintRedDot_colorHintRedDotHeightV2 = com.oppo.usercenter.R.styleable.NearHintRedDot_colorHintRedDotHeightV2;
        public static final int NearHintRedDot_colorHintRedDotTextColorV2 = com.oppo.usercenter.R.styleable.NearHintRedDot_colorHintRedDotTextColorV2;
        public static final int NearHintRedDot_colorHintRedDotTextSizeV2 = com.oppo.usercenter.R.styleable.NearHintRedDot_colorHintRedDotTextSizeV2;
        public static final int[] RoundFrameLayout = com.oppo.usercenter.R.styleable.RoundFrameLayout;
        public static final int RoundFrameLayout_rfRadius = com.oppo.usercenter.R.styleable.RoundFrameLayout_rfRadius;
        // register: references to the generated app R (resources in src/main/res)
        public static final int[] Theme1Button = com.oppo.usercenter.R.styleable.Theme1Button;
        public static final int Theme1Button_animColorEnable = com.oppo.usercenter.R.styleable.Theme1Button_animColorEnable;
        public static final int Theme1Button_expandOffset = com.oppo.usercenter.R.styleable.Theme1Button_expandOffset;
        public static final int Theme1Button_brightness = com.oppo.usercenter.R.styleable.Theme1Button_brightness;
        public static final int Theme1Button_drawableRadius = com.oppo.usercenter.R.styleable.Theme1Button_drawableRadius;
        public static final int Theme1Button_drawableColor = com.oppo.usercenter.R.styleable.Theme1Button_drawableColor;
        // launcher: references to the generated app R (resources in src/main/res)
        public static final int[] AlertDialog = com.oppo.usercenter.R.styleable.AlertDialog;
        public static final int AlertDialog_android_layout = com.oppo.usercenter.R.styleable.AlertDialog_android_layout;
        public static final int AlertDialog_buttonPanelSideLayout = com.oppo.usercenter.R.styleable.AlertDialog_buttonPanelSideLayout;
        public static final int AlertDialog_listItemLayout = com.oppo.usercenter.R.styleable.AlertDialog_listItemLayout;
        public static final int AlertDialog_listLayout = com.oppo.usercenter.R.styleable.AlertDialog_listLayout;
        public static final int AlertDialog_multiChoiceItemLayout = com.oppo.usercenter.R.styleable.AlertDialog_multiChoiceItemLayout;
        public static final int AlertDialog_singleChoiceItemLayout = com.oppo.usercenter.R.styleable.AlertDialog_singleChoiceItemLayout;
        public static final int[] ColorAlertDialog = com.oppo.usercenter.R.styleable.ColorAlertDialog;
        public static final int ColorAlertDialog_colorDeleteDialogBottom = com.oppo.usercenter.R.styleable.ColorAlertDialog_colorDeleteDialogBottom;
        public static final int ColorAlertDialog_colorDeleteDialogDefault = com.oppo.usercenter.R.styleable.ColorAlertDialog_colorDeleteDialogDefault;
        public static final int ColorAlertDialog_colorDeleteDialogListBottom = com.oppo.usercenter.R.styleable.ColorAlertDialog_colorDeleteDialogListBottom;
        public static final int ColorAlertDialog_colorDeleteDialogListMiddle = com.oppo.usercenter.R.styleable.ColorAlertDialog_colorDeleteDialogListMiddle;
        public static final int ColorAlertDialog_colorDeleteDialogListTop = com.oppo.usercenter.R.styleable.ColorAlertDialog_colorDeleteDialogListTop;
        public static final int ColorAlertDialog_colorDeleteDialogMiddle = com.oppo.usercenter.R.styleable.ColorAlertDialog_colorDeleteDialogMiddle;
        public static final int ColorAlertDialog_colorDeleteDialogTop = com.oppo.usercenter.R.styleable.ColorAlertDialog_colorDeleteDialogTop;
        public static final int ColorAlertDialog_colorDeleteDialogTopNoDivider = com.oppo.usercenter.R.styleable.ColorAlertDialog_colorDeleteDialogTopNoDivider;
        public static final int ColorAlertDialog_colorDialogBtnLeft = com.oppo.usercenter.R.styleable.ColorAlertDialog_colorDialogBtnLeft;
        public static final int ColorAlertDialog_colorDialogBtnRight = com.oppo.usercenter.R.styleable.ColorAlertDialog_colorDialogBtnRight;
        public static final int ColorAlertDialog_colorDialogVerticalBottom = com.oppo.usercenter.R.styleable.ColorAlertDialog_colorDialogVerticalBottom;
        public static final int ColorAlertDialog_colorDialogVerticalMiddle = com.oppo.usercenter.R.styleable.ColorAlertDialog_colorDialogVerticalMiddle;
        public static final int ColorAlertDialog_colorWindowGravity = com.oppo.usercenter.R.styleable.ColorAlertDialog_colorWindowGravity;
        public static final int ColorAlertDialog_colorWindowLayoutHeight = com.oppo.usercenter.R.styleable.ColorAlertDialog_colorWindowLayoutHeight;
        public static final int[] NearAlertDialogStyle = com.oppo.usercenter.R.styleable.NearAlertDialogStyle;
        public static final int NearAlertDialogStyle_nearDeleteDialogBottom = com.oppo.usercenter.R.styleable.NearAlertDialogStyle_nearDeleteDialogBottom;
        public static final int NearAlertDialogStyle_nearDeleteDialogDefault = com.oppo.usercenter.R.styleable.NearAlertDialogStyle_nearDeleteDialogDefault;
        public static final int NearAlertDialogStyle_nearDeleteDialogListBottom = com.oppo.usercenter.R.styleable.NearAlertDialogStyle_nearDeleteDialogListBottom;
        public static final int NearAlertDialogStyle_nearDeleteDialogListMiddle = com.oppo.usercenter.R.styleable.NearAlertDialogStyle_nearDeleteDialogListMiddle;
        public static final int NearAlertDialogStyle_nearDeleteDialogListTop = com.oppo.usercenter.R.styleable.NearAlertDialogStyle_nearDeleteDialogListTop;
        public static final int NearAlertDialogStyle_nearDeleteDialogMiddle = com.oppo.usercenter.R.styleable.NearAlertDialogStyle_nearDeleteDialogMiddle;
        public static final int NearAlertDialogStyle_nearDeleteDialogTop = com.oppo.usercenter.R.styleable.NearAlertDialogStyle_nearDeleteDialogTop;
        public static final int NearAlertDialogStyle_nearDeleteDialogTopNoDivider = com.oppo.usercenter.R.styleable.NearAlertDialogStyle_nearDeleteDialogTopNoDivider;
        public static final int NearAlertDialogStyle_nearDialogBtnLeft = com.oppo.usercenter.R.styleable.NearAlertDialogStyle_nearDialogBtnLeft;
        public static final int NearAlertDialogStyle_nearDialogBtnRight = com.oppo.usercenter.R.styleable.NearAlertDialogStyle_nearDialogBtnRight;
        public static final int NearAlertDialogStyle_nearDialogVerticalBottom = com.oppo.usercenter.R.styleable.NearAlertDialogStyle_nearDialogVerticalBottom;
        public static final int NearAlertDialogStyle_nearDialogVerticalMiddle = com.oppo.usercenter.R.styleable.NearAlertDialogStyle_nearDialogVerticalMiddle;
        public static final int NearAlertDialog_android_layout = com.oppo.usercenter.R.styleable.NearAlertDialog_android_layout;
        public static final int[] NearJumpPreference = com.oppo.usercenter.R.styleable.NearJumpPreference;
        public static final int NearJumpPreference_clickStyle = com.oppo.usercenter.R.styleable.NearJumpPreference_clickStyle;
        public static final int NearJumpPreference_iconPadding = com.oppo.usercenter.R.styleable.NearJumpPreference_iconPadding;
        public static final int NearJumpPreference_jumpMark = com.oppo.usercenter.R.styleable.NearJumpPreference_jumpMark;
        public static final int NearJumpPreference_jumpStatus = com.oppo.usercenter.R.styleable.NearJumpPreference_jumpStatus;
        public static final int NearJumpPreference_paddingStart = com.oppo.usercenter.R.styleable.NearJumpPreference_paddingStart;
        public static final int[] NearPreference = com.oppo.usercenter.R.styleable.NearPreference;
        public static final int[] NearPreferenceCategory = com.oppo.usercenter.R.styleable.NearPreferenceCategory;
        public static final int NearPreferenceCategory_isFirstCategory = com.oppo.usercenter.R.styleable.NearPreferenceCategory_isFirstCategory;
        public static final int NearPreference_iconRadius = com.oppo.usercenter.R.styleable.NearPreference_iconRadius;
        public static final int NearPreference_iconTheme2 = com.oppo.usercenter.R.styleable.NearPreference_iconTheme2;
        public static final int NearPreference_isBorder = com.oppo.usercenter.R.styleable.NearPreference_isBorder;
        public static final int NearPreference_isGroupMode = com.oppo.usercenter.R.styleable.NearPreference_isGroupMode;
        public static final int NearPreference_preferencePosition = com.oppo.usercenter.R.styleable.NearPreference_preferencePosition;
        public static final int[] Theme1EditText = com.oppo.usercenter.R.styleable.Theme1EditText;
        public static final int Theme1EditText_android_hint = com.oppo.usercenter.R.styleable.Theme1EditText_android_hint;
        public static final int Theme1EditText_android_textColorHint = com.oppo.usercenter.R.styleable.Theme1EditText_android_textColorHint;
        public static final int Theme1EditText_collapsedTextSize = com.oppo.usercenter.R.styleable.Theme1EditText_collapsedTextSize;
        public static final int Theme1EditText_colorBackgroundMode = com.oppo.usercenter.R.styleable.Theme1EditText_colorBackgroundMode;
        public static final int Theme1EditText_colorHintAnimationEnabled = com.oppo.usercenter.R.styleable.Theme1EditText_colorHintAnimationEnabled;
        public static final int Theme1EditText_colorHintEnabled = com.oppo.usercenter.R.styleable.Theme1EditText_colorHintEnabled;
        public static final int Theme1EditText_colorStrokeColor = com.oppo.usercenter.R.styleable.Theme1EditText_colorStrokeColor;
        public static final int Theme1EditText_colorStrokeWidth = com.oppo.usercenter.R.styleable.Theme1EditText_colorStrokeWidth;
        public static final int Theme1EditText_cornerRadius = com.oppo.usercenter.R.styleable.Theme1EditText_cornerRadius;
        public static final int Theme1EditText_enableTopHint = com.oppo.usercenter.R.styleable.Theme1EditText_enableTopHint;
        public static final int Theme1EditText_hintcolor = com.oppo.usercenter.R.styleable.Theme1EditText_hintcolor;
        public static final int Theme1EditText_limitedWords = com.oppo.usercenter.R.styleable.Theme1EditText_limitedWords;
        public static final int Theme1EditText_limitedWordsTextColor = com.oppo.usercenter.R.styleable.Theme1EditText_limitedWordsTextColor;
        public static final int Theme1EditText_operateButton = com.oppo.usercenter.R.styleable.Theme1EditText_operateButton;
        public static final int Theme1EditText_operateButtonBackground = com.oppo.usercenter.R.styleable.Theme1EditText_operateButtonBackground;
        public static final int Theme1EditText_operateButtonText = com.oppo.usercenter.R.styleable.Theme1EditText_operateButtonText;
        public static final int Theme1EditText_operateButtonTextColor = com.oppo.usercenter.R.styleable.Theme1EditText_operateButtonTextColor;
        public static final int Theme1EditText_quickDelete = com.oppo.usercenter.R.styleable.Theme1EditText_quickDelete;
        public static final int Theme1EditText_rectModePaddingTop = com.oppo.usercenter.R.styleable.Theme1EditText_rectModePaddingTop;
        public static final int Theme1EditText_requestPaddingTop = com.oppo.usercenter.R.styleable.Theme1EditText_requestPaddingTop;
        public static final int[] theme1Theme = com.oppo.usercenter.R.styleable.theme1Theme;
        public static final int theme1Theme_isTheme1Theme = com.oppo.usercenter.R.styleable.theme1Theme_isTheme1Theme;
    }
}
