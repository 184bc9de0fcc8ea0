package com.brivozo;

/**
 * Holds the integer ids of the theme and style attributes used by this package's views. Each id
 * follows the Android layout 0xPPTTEEEE. For example, 2130968576 is 0x7F040000: package 0x7F, type
 * 0x04, entry 0x0000. Every field is a compile-time constant, so Java copies its value into any
 * class that reads it. After a value changes, those classes must be recompiled or they keep the
 * old id.
 */
public final class R$attr {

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
	private R$attr() {}
}
