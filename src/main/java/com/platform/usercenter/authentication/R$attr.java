package com.platform.usercenter.authentication;

/**
 * Subclass for holder the res attributes.
 */
public final class R$attr {
    /**
     * Each constant is an attribute resource ID in the usual Android layout 0xPPTTEEEE. PP is the
     * package byte (0x7f here for every entry), TT is the type byte (0x03 here for every entry),
     * and EEEE is the entry index. For example, 0x7f030000 is package 0x7f, type 0x03, entry 0.
     * Every value in this class must stay unique, because two names sharing an ID would make them
     * interchangeable wherever the ID is looked up.
     */
    public static final int CheckBoxPreferenceShare = 0x7f030000;

    public static final int CheckBoxStyleTheme1 = 0x7f030001;

    public static final int CheckBoxStyleTheme2 = 0x7f030002;

    public static final int DiscreteSeekBarTheme1 = 0x7f030003;

    public static final int DiscreteSeekBarTheme2 = 0x7f030004;

    public static final int HorizontalProgressBarTheme1 = 0x7f030005;

    public static final int HorizontalProgressBarTheme2 = 0x7f030006;

    public static final int ImageDialogTheme = 0x7f030007;

    public static final int JumpPreferenceTheme1 = 0x7f030008;

    public static final int JumpPreferenceTheme2 = 0x7f030009;

    /**
     * The number in names like Theme1 and Theme2 is an opaque suffix. These attributes are kept
     * distinct from their siblings only by their IDs.
     */
    public static final int NearAlertDialogControllerTheme2 = 0x7f03000a;

    public static final int NearAlertDialogTheme1 = 0x7f03000b;

    public static final int NearAlertDialogTheme2 = 0x7f03000c;

    public static final int NearCheckBoxTheme2 = 0x7f03000d;

    public static final int NearNavigationMenuView = 0x7f03000e;

    public static final int PreferenceCategoryTheme1 = 0x7f03000f;

    public static final int PreferenceCategoryTheme2 = 0x7f030010;

    public static final int PreferenceTheme1 = 0x7f030011;

    public static final int PreferenceTheme2 = 0x7f030012;

    public static final int PrimaryColorTheme2 = 0x7f030013;

    public static final int ProgressDialogTheme2 = 0x7f030014;

    public static final int SeekBarTheme1 = 0x7f030015;

    public static final int SeekBarTheme2 = 0x7f030016;

    public static final int SwitchLoadingPreferenceShare = 0x7f030017;

    public static final int SwitchLoadingPreferenceTheme1 = 0x7f030018;

    public static final int SwitchLoadingPreferenceTheme2 = 0x7f030019;

    public static final int SwitchPreferenceShare = 0x7f03001a;

    public static final int actionBarDivider = 0x7f03001b;

    public static final int actionBarItemBackground = 0x7f03001c;

    public static final int actionBarPopupTheme = 0x7f03001d;

    public static final int actionBarSize = 0x7f03001e;

    public static final int actionBarSplitStyle = 0x7f03001f;

    public static final int actionBarStyle = 0x7f030020;

    public static final int actionBarTabBarStyle = 0x7f030021;

    public static final int actionBarTabStyle = 0x7f030022;

    public static final int actionBarTabTextStyle = 0x7f030023;

    public static final int actionBarTheme = 0x7f030024;

    public static final int actionBarWidgetTheme = 0x7f030025;

    public static final int actionButtonStyle = 0x7f030026;

    public static final int actionDropDownStyle = 0x7f030027;

    public static final int actionLayout = 0x7f030028;

    public static final int actionMenuTextAppearance = 0x7f030029;

    public static final int actionMenuTextColor = 0x7f03002a;

    public static final int actionModeBackground = 0x7f03002b;

    public static final int actionModeCloseButtonStyle = 0x7f03002c;

    public static final int actionModeCloseDrawable = 0x7f03002d;

    public static final int actionModeCopyDrawable = 0x7f03002e;

    public static final int actionModeCutDrawable = 0x7f03002f;

    public static final int actionModeFindDrawable = 0x7f030030;

    public static final int actionModePasteDrawable = 0x7f030031;

    public static final int actionModePopupWindowStyle = 0x7f030032;

    public static final int actionModeSelectAllDrawable = 0x7f030033;

    public static final int actionModeShareDrawable = 0x7f030034;

    public static final int actionModeSplitBackground = 0x7f030035;

    public static final int actionModeStyle = 0x7f030036;

    public static final int actionModeWebSearchDrawable = 0x7f030037;

    public static final int actionOverflowButtonStyle = 0x7f030038;

    public static final int actionOverflowMenuStyle = 0x7f030039;

    public static final int actionProviderClass = 0x7f03003a;

    public static final int actionViewClass = 0x7f03003b;

    public static final int activityChooserViewStyle = 0x7f03003c;

    public static final int adjustable = 0x7f03003d;

    public static final int afterSelected = 0x7f03003e;

    public static final int alertDialogButtonGroupStyle = 0x7f03003f;

    public static final int alertDialogCenterButtons = 0x7f030040;

    public static final int alertDialogStyle = 0x7f030041;

    public static final int alertDialogTheme = 0x7f030042;

    /**
     * The entry index goes up from 0x42 to 0x45 here without 0x43 or 0x44. IDs are not required to
     * be contiguous, so code must never compute one ID from another by adding an offset.
     */
    public static final int allowDividerAbove = 0x7f030045;

    public static final int allowDividerAfterLastItem = 0x7f030046;

    public static final int allowDividerBelow = 0x7f030047;

    public static final int allowStacking = 0x7f030048;

    public static final int alpha = 0x7f030049;

    public static final int alphabeticModifiers = 0x7f03004a;

    public static final int animColorEnable = 0x7f03004b;

    public static final int animateTabOffset = 0x7f03004c;

    public static final int animateTabOutLength = 0x7f03004d;

    public static final int animateTabTextColor = 0x7f03004e;

    public static final int animateTabTextSize = 0x7f03004f;

    public static final int animateTabTextTransparent = 0x7f030050;

    public static final int arrowHeadLength = 0x7f030051;

    public static final int arrowShaftLength = 0x7f030052;

    public static final int autoCompleteTextViewStyle = 0x7f030054;

    public static final int autoSizeMaxTextSize = 0x7f030055;

    public static final int autoSizeMinTextSize = 0x7f030056;

    public static final int autoSizePresetSizes = 0x7f030057;

    public static final int autoSizeStepGranularity = 0x7f030058;

    public static final int autoSizeTextType = 0x7f030059;

    public static final int background = 0x7f03005a;

    public static final int backgroundSplit = 0x7f03005b;

    public static final int backgroundStacked = 0x7f03005c;

    public static final int backgroundTint = 0x7f03005d;

    public static final int backgroundTintMode = 0x7f03005e;

    public static final int barCheckedColor = 0x7f030060;

    public static final int barCheckedDisabledColor = 0x7f030061;

    public static final int barHeight = 0x7f030062;

    public static final int barLength = 0x7f030063;

    public static final int barUncheckedColor = 0x7f030064;

    public static final int barUncheckedDisabledColor = 0x7f030065;

    public static final int barWidth = 0x7f030066;

    public static final int barrierAllowsGoneWidgets = 0x7f030067;

    public static final int barrierDirection = 0x7f030068;

    public static final int beforeSelected = 0x7f030069;

    public static final int beginYear = 0x7f03006a;

    public static final int borderlessButtonStyle = 0x7f03006b;

    public static final int bottom_line_visiable = 0x7f03006c;

    public static final int brightness = 0x7f03006d;

    public static final int buttonBarButtonStyle = 0x7f03006e;

    public static final int buttonBarNegativeButtonStyle = 0x7f03006f;

    public static final int buttonBarNeutralButtonStyle = 0x7f030070;

    public static final int buttonBarPositiveButtonStyle = 0x7f030071;

    public static final int buttonBarStyle = 0x7f030072;

    public static final int buttonGravity = 0x7f030073;

    public static final int buttonIconDimen = 0x7f030074;

    public static final int buttonPanelSideLayout = 0x7f030075;

    public static final int buttonStyle = 0x7f030077;

    public static final int buttonStyleSmall = 0x7f030078;

    public static final int buttonTint = 0x7f030079;

    public static final int buttonTintMode = 0x7f03007a;

    public static final int calendarSelectedTextColor = 0x7f03007b;

    public static final int calendarTextColor = 0x7f03007c;

    public static final int calendarViewShown = 0x7f03007d;

    public static final int cancelDivider = 0x7f03007e;

    public static final int cancelText = 0x7f03007f;

    public static final int cancelTextColor = 0x7f030080;

    public static final int cardBackgroundColor = 0x7f030081;

    public static final int cardCornerRadius = 0x7f030082;

    public static final int cardElevation = 0x7f030083;

    public static final int cardMaxElevation = 0x7f030084;

    public static final int cardPreventCornerOverlap = 0x7f030085;

    public static final int cardUseCompatPadding = 0x7f030086;

    public static final int chainUseRtl = 0x7f030087;

    public static final int checkBoxPreferenceStyle = 0x7f030088;

    public static final int checkboxStyle = 0x7f030089;

    public static final int checkedTextViewStyle = 0x7f03008a;

    public static final int circlePadding = 0x7f03008c;

    public static final int clickStyle = 0x7f03008d;

    public static final int click_view = 0x7f03008e;

    public static final int clipLength = 0x7f03008f;

    public static final int closeIcon = 0x7f030090;

    public static final int closeItemLayout = 0x7f030091;

    public static final int collapsEnabled = 0x7f030092;

    public static final int collapseContentDescription = 0x7f030093;

    public static final int collapseIcon = 0x7f030094;

    public static final int collapsedTextSize = 0x7f030095;

    /**
     * The name "color" by itself is a plain attribute name. It does not mean this ID holds a
     * colour value, since the int is only an identifier.
     */
    public static final int color = 0x7f030096;

    public static final int colorAbsorbSeekBarBackgroundColor = 0x7f030097;

    public static final int colorAbsorbSeekBarBackgroundRadius = 0x7f030098;

    public static final int colorAbsorbSeekBarProgressColor = 0x7f030099;

    public static final int colorAbsorbSeekBarProgressRadius = 0x7f03009a;

    public static final int colorAbsorbSeekBarProgressScaleRadius = 0x7f03009b;

    public static final int colorAbsorbSeekBarStyle = 0x7f03009c;

    public static final int colorAbsorbSeekBarThumbColor = 0x7f03009d;

    public static final int colorAbsorbSeekBarThumbRadius = 0x7f03009e;

    public static final int colorAbsorbSeekBarThumbScaleRadius = 0x7f03009f;

    /**
     * Many names start with "color" as a plain prefix. The value is still just an attribute ID,
     * not a colour in ARGB form, so it must never be passed where a colour int is expected.
     */
    public static final int colorAccent = 0x7f0300a0;

    public static final int colorActionBarSizeWithSubtitle = 0x7f0300a1;

    public static final int colorActionBarTabBackground = 0x7f0300a2;

    public static final int colorAddTranslucentDecorBgView = 0x7f0300a3;

    public static final int colorBackArrowInverseStyle = 0x7f0300a4;

    public static final int colorBackgroundFloating = 0x7f0300a5;

    public static final int colorBackgroundHeight = 0x7f0300a6;

    public static final int colorBackgroundMode = 0x7f0300a7;

    public static final int colorBehaviorOverlapTop = 0x7f0300a8;

    public static final int colorBorderRadius = 0x7f0300a9;

    public static final int colorBottomMenuViewBackground = 0x7f0300aa;

    public static final int colorBottomMenuViewSize = 0x7f0300ab;

    public static final int colorBottomMenuViewStyle = 0x7f0300ac;

    public static final int colorBottomWindowContentOverlay = 0x7f0300ad;

    public static final int colorBtnNextFocusTitleNormal = 0x7f0300ae;

    public static final int colorButtonColorfulBlueStyle = 0x7f0300af;

    public static final int colorButtonColorfulDefaultStyle = 0x7f0300b0;

    public static final int colorButtonColorfulGreenStyle = 0x7f0300b1;

    public static final int colorButtonColorfulLargeStyle = 0x7f0300b2;

    public static final int colorButtonColorfulRedStyle = 0x7f0300b3;

    public static final int colorButtonColorfulWhiteStyle = 0x7f0300b4;

    public static final int colorButtonDeleteStyle = 0x7f0300b5;

    public static final int colorButtonDetailStyle = 0x7f0300b6;

    public static final int colorButtonNetworkStyle = 0x7f0300b7;

    public static final int colorButtonNextStyle = 0x7f0300b8;

    public static final int colorButtonNormal = 0x7f0300b9;

    public static final int colorButtonStressStyle = 0x7f0300ba;

    public static final int colorButtonTextColor = 0x7f0300bb;

    public static final int colorButtonTextSize = 0x7f0300bc;

    public static final int colorCircleMax = 0x7f0300bd;

    public static final int colorCircleProgress = 0x7f0300be;

    public static final int colorCircleProgressBarBgCircleColor = 0x7f0300bf;

    public static final int colorCircleProgressBarColor = 0x7f0300c0;

    public static final int colorCircleProgressBarHeight = 0x7f0300c1;

    public static final int colorCircleProgressBarLargeStyle = 0x7f0300c2;

    public static final int colorCircleProgressBarMediumStyle = 0x7f0300c3;

    public static final int colorCircleProgressBarStyle = 0x7f0300c4;

    public static final int colorCircleProgressBarType = 0x7f0300c5;

    public static final int colorCircleProgressBarWidth = 0x7f0300c6;

    public static final int colorClickStyle = 0x7f0300c7;

    public static final int colorContent = 0x7f0300c8;

    public static final int colorControlActivated = 0x7f0300c9;

    public static final int colorControlHighlight = 0x7f0300ca;

    public static final int colorControlNormal = 0x7f0300cb;

    public static final int colorCornerRadius = 0x7f0300cc;

    public static final int colorCustomSelected = 0x7f0300cd;

    public static final int colorCutDrawable = 0x7f0300ce;

    public static final int colorDefaultDrawable = 0x7f0300cf;

    public static final int colorDefaultProgress = 0x7f0300d0;

    public static final int colorDefaultSecondaryButtonBackground = 0x7f0300d1;

    public static final int colorDefaultTextColor = 0x7f0300d2;

    public static final int colorDeleteDialogBottom = 0x7f0300d3;

    public static final int colorDeleteDialogDefault = 0x7f0300d4;

    public static final int colorDeleteDialogListBottom = 0x7f0300d5;

    public static final int colorDeleteDialogListMiddle = 0x7f0300d6;

    public static final int colorDeleteDialogListTop = 0x7f0300d7;

    public static final int colorDeleteDialogMiddle = 0x7f0300d8;

    public static final int colorDeleteDialogTop = 0x7f0300d9;

    public static final int colorDeleteDialogTopNoDivider = 0x7f0300da;

    public static final int colorDialogBtnLeft = 0x7f0300db;

    public static final int colorDialogBtnRight = 0x7f0300dc;

    public static final int colorDialogFocusTextColor = 0x7f0300dd;

    public static final int colorDialogVerticalBottom = 0x7f0300de;

    public static final int colorDialogVerticalMiddle = 0x7f0300df;

    public static final int colorDialogWarningTextColor = 0x7f0300e0;

    public static final int colorDividerBackgroundColor = 0x7f0300e1;

    public static final int colorDividerDrawable = 0x7f0300e2;

    public static final int colorDivisionSubtitleHeighterStyle = 0x7f0300e3;

    public static final int colorDivisionSubtitleStyle = 0x7f0300e4;

    public static final int colorDivisionSubtitleType = 0x7f0300e5;

    public static final int colorDotDiameter = 0x7f0300e6;

    public static final int colorEditTextDefaultBackground = 0x7f0300e7;

    public static final int colorEditTextLineStyle = 0x7f0300e8;

    public static final int colorEditTextRectangleStyle = 0x7f0300e9;

    public static final int colorEditTextWarningBackground = 0x7f0300ea;

    public static final int colorElevation = 0x7f0300eb;

    public static final int colorEllipsisDiameter = 0x7f0300ec;

    public static final int colorEllipsize = 0x7f0300ed;

    public static final int colorEnalbeClickSpan = 0x7f0300ee;

    public static final int colorError = 0x7f0300ef;

    public static final int colorExpandIcon = 0x7f0300f0;

    public static final int colorExpandIconMargin = 0x7f0300f1;

    public static final int colorExpanded = 0x7f0300f2;

    public static final int colorFocusTextColor = 0x7f0300f3;

    public static final int colorHasBorder = 0x7f0300f4;

    public static final int colorHasDefaultPic = 0x7f0300f5;

    public static final int colorHeight = 0x7f0300f6;

    public static final int colorHint = 0x7f0300f7;

    public static final int colorHintAnimationEnabled = 0x7f0300f8;

    public static final int colorHintEnabled = 0x7f0300f9;

    public static final int colorHintRedDotColor = 0x7f0300fa;

    public static final int colorHintRedDotColorV2 = 0x7f0300fb;

    public static final int colorHintRedDotDiameterV2 = 0x7f0300fc;

    public static final int colorHintRedDotHeightV2 = 0x7f0300fd;

    public static final int colorHintRedDotSmallStyle = 0x7f0300fe;

    public static final int colorHintRedDotStyle = 0x7f0300ff;

    public static final int colorHintRedDotTextColor = 0x7f030100;

    public static final int colorHintRedDotTextColorV2 = 0x7f030101;

    public static final int colorHintRedDotTextSizeV2 = 0x7f030102;

    public static final int colorHintRedDotType = 0x7f030103;

    public static final int colorHintRedPointMode = 0x7f030104;

    public static final int colorHintRedPointNum = 0x7f030105;

    public static final int colorHintTextSize = 0x7f030106;

    public static final int colorHorizontalProgressBarBackgroundColor = 0x7f030107;

    public static final int colorHorizontalProgressBarProgressColor = 0x7f030108;

    public static final int colorHorizontalProgressBarStyle = 0x7f030109;

    public static final int colorIconItemMarginTop = 0x7f03010a;

    public static final int colorIconSize = 0x7f03010b;

    public static final int colorInputPreferenceStyle = 0x7f03010c;

    public static final int colorInstallDefaultColor = 0x7f03010d;

    public static final int colorInstallGiftBg = 0x7f03010e;

    public static final int colorInstallLoadProgressCircleStyle = 0x7f03010f;

    public static final int colorInstallLoadProgressLargeStyle = 0x7f030110;

    public static final int colorInstallLoadProgressSmallStyle = 0x7f030111;

    public static final int colorInstallLoadProgressStyle = 0x7f030112;

    public static final int colorInstallPadding = 0x7f030113;

    public static final int colorInstallTextsize = 0x7f030114;

    public static final int colorInstallTextview = 0x7f030115;

    public static final int colorInstallViewHeight = 0x7f030116;

    public static final int colorInstallViewWidth = 0x7f030117;

    public static final int colorInternetLabelStyle = 0x7f030118;

    public static final int colorIsDrawBackground = 0x7f030119;

    public static final int colorIsGroupMode = 0x7f03011a;

    public static final int colorIsSplitActionBarOverlay = 0x7f03011b;

    public static final int colorIsSplitHideWithActionBar = 0x7f03011c;

    public static final int colorItemTextColor = 0x7f03011d;

    public static final int colorItemTextSize = 0x7f03011e;

    public static final int colorJumpPreferenceStyle = 0x7f03011f;

    public static final int colorLargeTextSize = 0x7f030120;

    public static final int colorLargeWidth = 0x7f030121;

    public static final int colorLayoutScrollFlags = 0x7f030122;

    public static final int colorLayoutScrollInterpolator = 0x7f030123;

    public static final int colorLoadProgressStyle = 0x7f030124;

    public static final int colorLoadingViewBgCircleColor = 0x7f030125;

    public static final int colorLoadingViewColor = 0x7f030126;

    public static final int colorLoadingViewHeight = 0x7f030127;

    public static final int colorLoadingViewLargeStyle = 0x7f030128;

    public static final int colorLoadingViewMediumStyle = 0x7f030129;

    public static final int colorLoadingViewStyle = 0x7f03012a;

    public static final int colorLoadingViewType = 0x7f03012b;

    public static final int colorLoadingViewWidth = 0x7f03012c;

    public static final int colorMarkPreferenceStyle = 0x7f03012d;

    public static final int colorMarkStyle = 0x7f03012e;

    public static final int colorMediumWidth = 0x7f03012f;

    public static final int colorNOPickerPaddingLeft = 0x7f030130;

    public static final int colorNOPickerPaddingRight = 0x7f030131;

    public static final int colorNaviBackground = 0x7f030132;

    public static final int colorNaviIconTint = 0x7f030133;

    public static final int colorNaviMenu = 0x7f030134;

    public static final int colorNaviTextColor = 0x7f030135;

    public static final int colorNaviTextSize = 0x7f030136;

    public static final int colorNaviTipsNumber = 0x7f030137;

    public static final int colorNaviTipsType = 0x7f030138;

    public static final int colorNavigationViewStyle = 0x7f030139;

    public static final int colorNoDivider = 0x7f03013a;

    public static final int colorNormalTextColor = 0x7f03013b;

    public static final int colorNumberPickerStyle = 0x7f03013c;

    public static final int colorPickerAlignPosition = 0x7f03013d;

    public static final int colorPickerRowNumber = 0x7f03013e;

    public static final int colorPickerVisualWidth = 0x7f03013f;

    public static final int colorPreferencePosition = 0x7f030140;

    public static final int colorPrimary = 0x7f030141;

    public static final int colorPrimaryColor = 0x7f030142;

    public static final int colorPrimaryDark = 0x7f030143;

    public static final int colorProgress = 0x7f030144;

    public static final int colorProgressLayout = 0x7f030145;

    public static final int colorProgressType = 0x7f030146;

    public static final int colorScaleProgressBarStyle = 0x7f030147;

    public static final int colorScrollingTabContainerViewStyle = 0x7f030149;

    public static final int colorScrollingTabViewBackground = 0x7f03014a;

    public static final int colorScrollingTabViewFocusLineColor = 0x7f03014b;

    public static final int colorScrollingTabViewFocusLineHeight = 0x7f03014c;

    public static final int colorScrollingTabViewHeight = 0x7f03014d;

    public static final int colorScrollingTabViewStyle = 0x7f03014e;

    public static final int colorScrollingTabViewTextStyle = 0x7f03014f;

    public static final int colorSearchBarIcon = 0x7f030150;

    public static final int colorSearchBarIconStroke = 0x7f030151;

    public static final int colorSearchIcon = 0x7f030152;

    public static final int colorSectionSeekBarBackgroundColor = 0x7f030153;

    public static final int colorSectionSeekBarBackgroundRadius = 0x7f030154;

    public static final int colorSectionSeekBarProgressColor = 0x7f030155;

    public static final int colorSectionSeekBarProgressRadius = 0x7f030156;

    public static final int colorSectionSeekBarProgressScaleRadius = 0x7f030157;

    public static final int colorSectionSeekBarStyle = 0x7f030158;

    public static final int colorSectionSeekBarThumbColor = 0x7f030159;

    public static final int colorSectionSeekBarThumbRadius = 0x7f03015a;

    public static final int colorSectionSeekBarThumbScaleRadius = 0x7f03015b;

    public static final int colorSeekBarBackgroundColor = 0x7f03015c;

    public static final int colorSeekBarBackgroundRadius = 0x7f03015d;

    public static final int colorSeekBarProgressColor = 0x7f03015e;

    public static final int colorSeekBarProgressRadius = 0x7f03015f;

    public static final int colorSeekBarProgressScaleRadius = 0x7f030160;

    public static final int colorSeekBarSecondaryProgressColor = 0x7f030161;

    public static final int colorSeekBarStyle = 0x7f030162;

    public static final int colorSeekBarThumbColor = 0x7f030163;

    public static final int colorSeekBarThumbRadius = 0x7f030164;

    public static final int colorSeekBarThumbScaleRadius = 0x7f030165;

    public static final int colorShadowDrawable = 0x7f030166;

    public static final int colorShowDivider = 0x7f030167;

    public static final int colorSlideSelectPreferenceStyle = 0x7f030168;

    public static final int colorSmallButtonColorStyle = 0x7f030169;

    public static final int colorSmallTextSize = 0x7f03016a;

    public static final int colorSmallWidth = 0x7f03016b;

    public static final int colorSpinnerActivityDialog = 0x7f03016c;

    public static final int colorSpinnerRotateIcon = 0x7f03016d;

    public static final int colorState = 0x7f03016e;

    public static final int colorStateCollapsed = 0x7f03016f;

    public static final int colorStateCollapsible = 0x7f030170;

    public static final int colorStepLessSmallStyle = 0x7f030171;

    public static final int colorStepLesslargeStyle = 0x7f030172;

    public static final int colorStrokeColor = 0x7f030173;

    public static final int colorStrokeWidth = 0x7f030174;

    public static final int colorStyle = 0x7f030175;

    public static final int colorSwitchLoadPreferenceStyle = 0x7f030176;

    public static final int colorSwitchThumbNormal = 0x7f030177;

    public static final int colorTabAutoResize = 0x7f030178;

    public static final int colorTabBackground = 0x7f030179;

    public static final int colorTabButtonTextColor = 0x7f03017a;

    public static final int colorTabButtonTextSize = 0x7f03017b;

    public static final int colorTabContentStart = 0x7f03017c;

    public static final int colorTabFontFamily = 0x7f03017d;

    public static final int colorTabGravity = 0x7f03017e;

    public static final int colorTabIndicatorBackgroundColor = 0x7f03017f;

    public static final int colorTabIndicatorBackgroundHeight = 0x7f030180;

    public static final int colorTabIndicatorBackgroundPaddingLeft = 0x7f030181;

    public static final int colorTabIndicatorBackgroundPaddingRight = 0x7f030182;

    public static final int colorTabIndicatorColor = 0x7f030183;

    public static final int colorTabIndicatorHeight = 0x7f030184;

    public static final int colorTabIndicatorWidthRatio = 0x7f030185;

    public static final int colorTabMaxWidth = 0x7f030186;

    public static final int colorTabMinDivider = 0x7f030187;

    public static final int colorTabMinMargin = 0x7f030188;

    public static final int colorTabMinWidth = 0x7f030189;

    public static final int colorTabMode = 0x7f03018a;

    public static final int colorTabPadding = 0x7f03018b;

    public static final int colorTabPaddingBottom = 0x7f03018c;

    public static final int colorTabPaddingEnd = 0x7f03018d;

    public static final int colorTabPaddingStart = 0x7f03018e;

    public static final int colorTabPaddingTop = 0x7f03018f;

    public static final int colorTabResizeTextColor = 0x7f030190;

    public static final int colorTabSelectedFontFamily = 0x7f030191;

    public static final int colorTabSelectedTextColor = 0x7f030192;

    public static final int colorTabTextAppearance = 0x7f030193;

    public static final int colorTabTextColor = 0x7f030194;

    public static final int colorTabTextSize = 0x7f030195;

    public static final int colorThumbDrawable = 0x7f030196;

    public static final int colorTimePicker = 0x7f030197;

    public static final int colorTintControlDisabled = 0x7f030198;

    public static final int colorTintControlNormal = 0x7f030199;

    public static final int colorTintControlPressed = 0x7f03019a;

    public static final int colorTintLightNormal = 0x7f03019b;

    public static final int colorTintLightPressed = 0x7f03019c;

    public static final int colorToolTabTextColor = 0x7f03019d;

    public static final int colorTranslucentDecorBackground = 0x7f03019e;

    public static final int colorType = 0x7f03019f;

    public static final int colorUploadProgressStyle = 0x7f0301a0;

    public static final int colorViewHeight = 0x7f0301a1;

    public static final int colorViewWidth = 0x7f0301a2;

    public static final int colorWarningPointMode = 0x7f0301a3;

    public static final int colorWarningPointNum = 0x7f0301a4;

    public static final int colorWhiteButton = 0x7f0301a5;

    public static final int colorWindowGravity = 0x7f0301a6;

    public static final int colorWindowLayoutHeight = 0x7f0301a7;

    public static final int colorWindowLayoutWidth = 0x7f0301a8;

    public static final int color_blur_radius = 0x7f0301a9;

    public static final int color_jump_mark = 0x7f0301aa;

    public static final int color_jump_status = 0x7f0301ab;

    public static final int color_jump_status1 = 0x7f0301ac;

    public static final int color_jump_status2 = 0x7f0301ad;

    public static final int color_jump_status3 = 0x7f0301ae;

    public static final int color_preference_class_title_arrow = 0x7f0301af;

    public static final int color_preference_class_title_control_press = 0x7f0301b0;

    public static final int color_preference_class_title_light_normal = 0x7f0301b1;

    public static final int color_select_mark = 0x7f0301b2;

    public static final int color_select_status1 = 0x7f0301b3;

    public static final int color_slide_selector_data_array = 0x7f0301b4;

    public static final int color_slide_selector_selected_index = 0x7f0301b5;

    public static final int color_slide_selector_selector_background = 0x7f0301b6;

    public static final int color_state_default = 0x7f0301b7;

    public static final int color_state_fail = 0x7f0301b8;

    public static final int color_state_ing = 0x7f0301b9;

    public static final int color_state_wait = 0x7f0301ba;

    public static final int commitIcon = 0x7f0301bb;

    public static final int constraintSet = 0x7f0301bc;

    public static final int constraint_referenced_ids = 0x7f0301bd;

    public static final int content = 0x7f0301be;

    public static final int contentDescription = 0x7f0301bf;

    public static final int contentInsetEnd = 0x7f0301c0;

    public static final int contentInsetEndWithActions = 0x7f0301c1;

    public static final int contentInsetLeft = 0x7f0301c2;

    public static final int contentInsetRight = 0x7f0301c3;

    public static final int contentInsetStart = 0x7f0301c4;

    public static final int contentInsetStartWithNavigation = 0x7f0301c5;

    public static final int contentPadding = 0x7f0301c6;

    public static final int contentPaddingBottom = 0x7f0301c7;

    public static final int contentPaddingLeft = 0x7f0301c8;

    public static final int contentPaddingRight = 0x7f0301c9;

    public static final int contentPaddingTop = 0x7f0301ca;

    public static final int controlBackground = 0x7f0301cc;

    public static final int coordinatorLayoutStyle = 0x7f0301cd;

    public static final int cornerRadius = 0x7f0301ce;

    public static final int crossEnabled = 0x7f0301cf;

    public static final int customNavigationLayout = 0x7f0301d0;

    public static final int datePickerMode = 0x7f0301d1;

    public static final int dayOfWeekBackground = 0x7f0301d4;

    public static final int dayOfWeekTextAppearance = 0x7f0301d5;

    public static final int defaultQueryHint = 0x7f0301d6;

    public static final int defaultValue = 0x7f0301d7;

    public static final int dependency = 0x7f0301da;

    public static final int dialogCornerRadius = 0x7f0301db;

    public static final int dialogIcon = 0x7f0301dc;

    public static final int dialogLayout = 0x7f0301dd;

    public static final int dialogMessage = 0x7f0301de;

    public static final int dialogPreferenceStyle = 0x7f0301df;

    public static final int dialogPreferredPadding = 0x7f0301e0;

    public static final int dialogTheme = 0x7f0301e1;

    public static final int dialogTitle = 0x7f0301e2;

    public static final int disableDependentsState = 0x7f0301e3;

    public static final int displayOptions = 0x7f0301e4;

    public static final int divider = 0x7f0301e5;

    public static final int dividerBackgroundColor = 0x7f0301e6;

    public static final int dividerColor = 0x7f0301e7;

    public static final int dividerHorizontal = 0x7f0301e8;

    public static final int dividerItemHeight = 0x7f0301e9;

    public static final int dividerPadding = 0x7f0301ea;

    public static final int dividerVertical = 0x7f0301eb;

    public static final int dotClickable = 0x7f0301ec;

    public static final int dotColor = 0x7f0301ed;

    public static final int dotCornerRadius = 0x7f0301ee;

    public static final int dotIsStrokeStyle = 0x7f0301ef;

    public static final int dotSize = 0x7f0301f0;

    public static final int dotSpacing = 0x7f0301f1;

    public static final int dotStrokeWidth = 0x7f0301f2;

    public static final int downScaleFactor = 0x7f0301f3;

    public static final int dragdrop_background = 0x7f0301f4;

    public static final int drawableColor = 0x7f0301f5;

    public static final int drawableRadius = 0x7f0301f6;

    public static final int drawableSize = 0x7f0301f7;

    public static final int drawerArrowStyle = 0x7f0301f8;

    public static final int dropDownListViewStyle = 0x7f0301f9;

    public static final int dropdownListPreferredItemHeight = 0x7f0301fa;

    public static final int dropdownPreferenceStyle = 0x7f0301fb;

    public static final int editTextBackground = 0x7f0301fc;

    public static final int editTextColor = 0x7f0301fd;

    public static final int editTextPreferenceStyle = 0x7f0301fe;

    public static final int editTextStyle = 0x7f0301ff;

    public static final int elevation = 0x7f030200;

    public static final int emptyVisibility = 0x7f030201;

    public static final int enableTopHint = 0x7f030202;

    public static final int enabled = 0x7f030203;

    public static final int endTextSize = 0x7f030204;

    public static final int endYear = 0x7f030205;

    public static final int entries = 0x7f030206;

    public static final int entryValues = 0x7f030207;

    public static final int evenItemColor = 0x7f030208;

    public static final int expandActivityOverflowButtonDrawable = 0x7f030209;

    public static final int expandOffset = 0x7f03020a;

    public static final int fastScrollEnabled = 0x7f03020b;

    public static final int fastScrollHorizontalThumbDrawable = 0x7f03020c;

    public static final int fastScrollHorizontalTrackDrawable = 0x7f03020d;

    public static final int fastScrollVerticalThumbDrawable = 0x7f03020e;

    public static final int fastScrollVerticalTrackDrawable = 0x7f03020f;

    public static final int feedbackLoadingViewHeight = 0x7f030210;

    public static final int feedbackLoadingViewStyle = 0x7f030211;

    public static final int feedbackLoadingViewType = 0x7f030212;

    public static final int feedbackLoadingViewWidth = 0x7f030213;

    public static final int feedbackTintControlNormal = 0x7f030214;

    public static final int fillDivider = 0x7f030215;

    public static final int firstBaselineToTopHeight = 0x7f030216;

    public static final int focusTextSize = 0x7f030219;

    public static final int font = 0x7f03021a;

    public static final int fontFamily = 0x7f03021b;

    public static final int fontProviderAuthority = 0x7f03021c;

    public static final int fontProviderCerts = 0x7f03021d;

    public static final int fontProviderFetchStrategy = 0x7f03021e;

    public static final int fontProviderFetchTimeout = 0x7f03021f;

    public static final int fontProviderPackage = 0x7f030220;

    public static final int fontProviderQuery = 0x7f030221;

    public static final int fontStyle = 0x7f030222;

    public static final int fontVariationSettings = 0x7f030223;

    public static final int fontWeight = 0x7f030224;

    public static final int fragment = 0x7f030225;

    public static final int gapBetweenBars = 0x7f030226;

    public static final int goIcon = 0x7f030227;

    public static final int hasBorder = 0x7f030228;

    public static final int headSelected = 0x7f030229;

    public static final int headerDayOfMonthTextAppearance = 0x7f03022a;

    public static final int headerMonthTextAppearance = 0x7f03022b;

    public static final int headerYearTextAppearance = 0x7f03022c;

    public static final int height = 0x7f03022d;

    public static final int hideOnContentScroll = 0x7f03022e;

    public static final int hintcolor = 0x7f03022f;

    public static final int homeAsUpIndicator = 0x7f030230;

    public static final int homeLayout = 0x7f030231;

    public static final int icon = 0x7f030232;

    public static final int iconPadding = 0x7f030233;

    public static final int iconRadius = 0x7f030234;

    public static final int iconSpaceReserved = 0x7f030235;

    public static final int iconTheme2 = 0x7f030236;

    public static final int iconTint = 0x7f030237;

    public static final int iconTintMode = 0x7f030238;

    public static final int iconifiedByDefault = 0x7f030239;

    public static final int iconsSize = 0x7f03023a;

    public static final int imageButtonStyle = 0x7f03023d;

    public static final int indeterminateProgressStyle = 0x7f03023f;

    public static final int initialActivityCount = 0x7f030245;

    public static final int initialExpandedChildrenCount = 0x7f030246;

    public static final int innerCircleCheckedDisabledColor = 0x7f030247;

    public static final int innerCircleColor = 0x7f030248;

    public static final int innerCircleUncheckedDisabledColor = 0x7f030249;

    public static final int innerCircleWidth = 0x7f03024a;

    public static final int inputHintTextColor = 0x7f03024b;

    public static final int inputTextColor = 0x7f03024c;

    public static final int inputTextSize = 0x7f03024d;

    public static final int input_content = 0x7f03024e;

    public static final int input_content_size = 0x7f03024f;

    public static final int input_content_textcolor = 0x7f030250;

    public static final int input_enable = 0x7f030251;

    public static final int input_hint = 0x7f030252;

    public static final int input_hint_textcolor = 0x7f030253;

    public static final int input_title = 0x7f030254;

    public static final int input_title_size = 0x7f030255;

    public static final int input_title_textcolor = 0x7f030256;

    public static final int input_title_visible = 0x7f030257;

    public static final int input_visible = 0x7f030258;

    public static final int internalLayout = 0x7f030259;

    public static final int internalMaxHeight = 0x7f03025a;

    public static final int internalMaxWidth = 0x7f03025b;

    public static final int internalMinHeight = 0x7f03025c;

    public static final int internalMinWidth = 0x7f03025d;

    public static final int internalspace_between_point = 0x7f03025e;

    public static final int isBorder = 0x7f03025f;

    public static final int isFirstCategory = 0x7f030261;

    public static final int isGroupMode = 0x7f030262;

    public static final int isImageView = 0x7f030263;

    public static final int isLightTheme = 0x7f030264;

    public static final int isPreferenceVisible = 0x7f030265;

    public static final int isShowIcon = 0x7f030266;

    public static final int isTheme1Theme = 0x7f030267;

    public static final int itemPadding = 0x7f03026b;

    public static final int item_expand_height = 0x7f03026e;

    public static final int item_font_size = 0x7f03026f;

    public static final int item_height = 0x7f030270;

    public static final int item_normal_height = 0x7f030271;

    public static final int jumpMark = 0x7f030272;

    public static final int jumpStatus = 0x7f030273;

    public static final int key = 0x7f030275;

    public static final int keylines = 0x7f030276;

    public static final int lastBaselineToBottomHeight = 0x7f030277;

    public static final int layout = 0x7f030278;

    public static final int layoutManager = 0x7f030279;

    public static final int layout_anchor = 0x7f03027b;

    public static final int layout_anchorGravity = 0x7f03027c;

    public static final int layout_behavior = 0x7f03027d;

    public static final int layout_constrainedHeight = 0x7f03027e;

    public static final int layout_constrainedWidth = 0x7f03027f;

    public static final int layout_constraintBaseline_creator = 0x7f030280;

    public static final int layout_constraintBaseline_toBaselineOf = 0x7f030281;

    public static final int layout_constraintBottom_creator = 0x7f030282;

    public static final int layout_constraintBottom_toBottomOf = 0x7f030283;

    public static final int layout_constraintBottom_toTopOf = 0x7f030284;

    public static final int layout_constraintCircle = 0x7f030285;

    public static final int layout_constraintCircleAngle = 0x7f030286;

    public static final int layout_constraintCircleRadius = 0x7f030287;

    public static final int layout_constraintDimensionRatio = 0x7f030288;

    public static final int layout_constraintEnd_toEndOf = 0x7f030289;

    public static final int layout_constraintEnd_toStartOf = 0x7f03028a;

    public static final int layout_constraintGuide_begin = 0x7f03028b;

    public static final int layout_constraintGuide_end = 0x7f03028c;

    public static final int layout_constraintGuide_percent = 0x7f03028d;

    public static final int layout_constraintHeight_default = 0x7f03028e;

    public static final int layout_constraintHeight_max = 0x7f03028f;

    public static final int layout_constraintHeight_min = 0x7f030290;

    public static final int layout_constraintHeight_percent = 0x7f030291;

    public static final int layout_constraintHorizontal_bias = 0x7f030292;

    public static final int layout_constraintHorizontal_chainStyle = 0x7f030293;

    public static final int layout_constraintHorizontal_weight = 0x7f030294;

    public static final int layout_constraintLeft_creator = 0x7f030295;

    public static final int layout_constraintLeft_toLeftOf = 0x7f030296;

    public static final int layout_constraintLeft_toRightOf = 0x7f030297;

    public static final int layout_constraintRight_creator = 0x7f030298;

    public static final int layout_constraintRight_toLeftOf = 0x7f030299;

    public static final int layout_constraintRight_toRightOf = 0x7f03029a;

    public static final int layout_constraintStart_toEndOf = 0x7f03029b;

    public static final int layout_constraintStart_toStartOf = 0x7f03029c;

    public static final int layout_constraintTop_creator = 0x7f03029d;

    public static final int layout_constraintTop_toBottomOf = 0x7f03029e;

    public static final int layout_constraintTop_toTopOf = 0x7f03029f;

    public static final int layout_constraintVertical_bias = 0x7f0302a0;

    public static final int layout_constraintVertical_chainStyle = 0x7f0302a1;

    public static final int layout_constraintVertical_weight = 0x7f0302a2;

    public static final int layout_constraintWidth_default = 0x7f0302a3;

    public static final int layout_constraintWidth_max = 0x7f0302a4;

    public static final int layout_constraintWidth_min = 0x7f0302a5;

    public static final int layout_constraintWidth_percent = 0x7f0302a6;

    public static final int layout_dodgeInsetEdges = 0x7f0302a7;

    public static final int layout_editor_absoluteX = 0x7f0302a8;

    public static final int layout_editor_absoluteY = 0x7f0302a9;

    public static final int layout_goneMarginBottom = 0x7f0302ad;

    public static final int layout_goneMarginEnd = 0x7f0302ae;

    public static final int layout_goneMarginLeft = 0x7f0302af;

    public static final int layout_goneMarginRight = 0x7f0302b0;

    public static final int layout_goneMarginStart = 0x7f0302b1;

    public static final int layout_goneMarginTop = 0x7f0302b2;

    public static final int layout_insetEdge = 0x7f0302b3;

    public static final int layout_keyline = 0x7f0302b4;

    public static final int layout_optimizationLevel = 0x7f0302b9;

    public static final int limitedWords = 0x7f0302bf;

    public static final int limitedWordsTextColor = 0x7f0302c0;

    public static final int lineHeight = 0x7f0302c1;

    public static final int listChoiceBackgroundIndicator = 0x7f0302c2;

    public static final int listDividerAlertDialog = 0x7f0302c3;

    public static final int listItemLayout = 0x7f0302c4;

    public static final int listLayout = 0x7f0302c5;

    public static final int listMenuViewStyle = 0x7f0302c6;

    public static final int listPopupWindowStyle = 0x7f0302c7;

    public static final int listPreferredItemHeight = 0x7f0302c8;

    public static final int listPreferredItemHeightLarge = 0x7f0302c9;

    public static final int listPreferredItemHeightSmall = 0x7f0302ca;

    public static final int listPreferredItemPaddingLeft = 0x7f0302cb;

    public static final int listPreferredItemPaddingRight = 0x7f0302cc;

    public static final int loadingDrawable = 0x7f0302cd;

    public static final int logo = 0x7f0302ce;

    public static final int logoDescription = 0x7f0302cf;

    public static final int maxButtonHeight = 0x7f0302d0;

    public static final int maxDate = 0x7f0302d1;

    public static final int maxHeight = 0x7f0302d2;

    public static final int maxWidth = 0x7f0302d3;

    public static final int measureWithLargestChild = 0x7f0302d4;

    public static final int middleSelected = 0x7f0302d5;

    public static final int min = 0x7f0302d6;

    public static final int minDate = 0x7f0302d7;

    public static final int minTitleTextSize = 0x7f0302d8;

    public static final int moveTab = 0x7f0302d9;

    public static final int multiChoiceItemLayout = 0x7f0302da;

    public static final int navigationContentDescription = 0x7f0302db;

    public static final int navigationIcon = 0x7f0302dc;

    public static final int navigationMode = 0x7f0302dd;

    public static final int navigationType = 0x7f0302de;

    public static final int nearDeleteDialogBottom = 0x7f0302df;

    public static final int nearDeleteDialogDefault = 0x7f0302e0;

    public static final int nearDeleteDialogListBottom = 0x7f0302e1;

    public static final int nearDeleteDialogListMiddle = 0x7f0302e2;

    public static final int nearDeleteDialogListTop = 0x7f0302e3;

    public static final int nearDeleteDialogMiddle = 0x7f0302e4;

    public static final int nearDeleteDialogTop = 0x7f0302e5;

    public static final int nearDeleteDialogTopNoDivider = 0x7f0302e6;

    public static final int nearDialogBtnLeft = 0x7f0302e7;

    public static final int nearDialogBtnRight = 0x7f0302e8;

    public static final int nearDialogFocusTextColor = 0x7f0302e9;

    public static final int nearDialogVerticalBottom = 0x7f0302ea;

    public static final int nearDialogVerticalMiddle = 0x7f0302eb;

    public static final int nearDialogWarningTextColor = 0x7f0302ec;

    public static final int nearDiscreteSeekBarBackgroundColor = 0x7f0302ed;

    public static final int nearDiscreteSeekBarBackgroundRadius = 0x7f0302ee;

    public static final int nearDiscreteSeekBarMax = 0x7f0302ef;

    public static final int nearDiscreteSeekBarProgressColor = 0x7f0302f0;

    public static final int nearDiscreteSeekBarProgressRadius = 0x7f0302f1;

    public static final int nearDiscreteSeekBarProgressScaleRadius = 0x7f0302f2;

    public static final int nearDiscreteSeekBarThumbColor = 0x7f0302f3;

    public static final int nearDiscreteSeekBarThumbRadius = 0x7f0302f4;

    public static final int nearDiscreteSeekBarThumbScaleRadius = 0x7f0302f5;

    public static final int nearHorizontalProgressBarBackgroundColor = 0x7f0302f6;

    public static final int nearHorizontalProgressBarProgressColor = 0x7f0302f7;

    public static final int nearSeekBarBackgroundColor = 0x7f0302f8;

    public static final int nearSeekBarBackgroundRadius = 0x7f0302f9;

    public static final int nearSeekBarProgressColor = 0x7f0302fa;

    public static final int nearSeekBarProgressRadius = 0x7f0302fb;

    public static final int nearSeekBarProgressScaleRadius = 0x7f0302fc;

    public static final int nearSeekBarSecondaryProgressColor = 0x7f0302fd;

    public static final int nearSeekBarThumbColor = 0x7f0302fe;

    public static final int nearSeekBarThumbRadius = 0x7f0302ff;

    public static final int nearSeekBarThumbScaleRadius = 0x7f030300;

    public static final int negativeButtonText = 0x7f030301;

    public static final int nomalUnselected = 0x7f030302;

    public static final int normalBackground = 0x7f030303;

    public static final int normalHintColor = 0x7f030304;

    public static final int numberPickerStyle = 0x7f030305;

    public static final int numberTextSize = 0x7f030306;

    public static final int numericModifiers = 0x7f030307;

    public static final int oddItemColor = 0x7f030308;

    public static final int offsetHeight = 0x7f030309;

    public static final int operateButton = 0x7f03030a;

    public static final int operateButtonBackground = 0x7f03030b;

    public static final int operateButtonText = 0x7f03030c;

    public static final int operateButtonTextColor = 0x7f03030d;

    public static final int order = 0x7f03030e;

    public static final int orderingFromXml = 0x7f03030f;

    public static final int outerCircleCheckedDisabledColor = 0x7f030310;

    public static final int outerCircleColor = 0x7f030311;

    public static final int outerCircleStrokeWidth = 0x7f030312;

    public static final int outerCircleUncheckedColor = 0x7f030313;

    public static final int outerCircleUncheckedDisabledColor = 0x7f030314;

    public static final int outerCircleWidth = 0x7f030315;

    public static final int overlapAnchor = 0x7f030316;

    public static final int overlayColor = 0x7f030317;

    public static final int paddingBottomNoButtons = 0x7f030318;

    public static final int paddingEnd = 0x7f030319;

    public static final int paddingStart = 0x7f03031a;

    public static final int paddingTopNoTitle = 0x7f03031b;

    public static final int panelBackground = 0x7f03031c;

    public static final int panelMenuListTheme = 0x7f03031d;

    public static final int panelMenuListWidth = 0x7f03031e;

    public static final int persistent = 0x7f03031f;

    public static final int pointHeight = 0x7f030320;

    public static final int pointWidth = 0x7f030321;

    public static final int popupMenuStyle = 0x7f030322;

    public static final int popupTheme = 0x7f030323;

    public static final int popupWindowStyle = 0x7f030324;

    public static final int positiveButtonText = 0x7f030325;

    public static final int preferenceActivityStyle = 0x7f030327;

    public static final int preferenceCategoryStyle = 0x7f030328;

    public static final int preferenceFragmentCompatStyle = 0x7f030329;

    public static final int preferenceFragmentListStyle = 0x7f03032a;

    public static final int preferenceFragmentPaddingSide = 0x7f03032b;

    public static final int preferenceFragmentStyle = 0x7f03032c;

    public static final int preferenceHeaderPanelStyle = 0x7f03032d;

    public static final int preferenceInformationStyle = 0x7f03032e;

    public static final int preferenceLayoutChild = 0x7f03032f;

    public static final int preferenceListStyle = 0x7f030330;

    public static final int preferencePanelStyle = 0x7f030331;

    public static final int preferencePosition = 0x7f030332;

    public static final int preferenceScreenStyle = 0x7f030333;

    public static final int preferenceStyle = 0x7f030334;

    public static final int preferenceTheme = 0x7f030335;

    public static final int preference_icon_radius = 0x7f030336;

    public static final int preserveIconSpacing = 0x7f030337;

    public static final int progressBarPadding = 0x7f030338;

    public static final int progressBarStyle = 0x7f030339;

    public static final int queryBackground = 0x7f03033a;

    public static final int queryHint = 0x7f03033b;

    public static final int quickDelete = 0x7f03033c;

    public static final int radioButtonStyle = 0x7f03033d;

    public static final int radius = 0x7f03033e;

    public static final int radiusLeftBottom = 0x7f03033f;

    public static final int radiusLeftTop = 0x7f030340;

    public static final int radiusRightBottom = 0x7f030341;

    public static final int radiusRightTop = 0x7f030342;

    public static final int ratingBarStyle = 0x7f030343;

    public static final int ratingBarStyleIndicator = 0x7f030344;

    public static final int ratingBarStyleSmall = 0x7f030345;

    public static final int rectModePaddingTop = 0x7f030347;

    public static final int reget_text = 0x7f030348;

    public static final int requestPaddingTop = 0x7f030349;

    public static final int reverseLayout = 0x7f03034a;

    public static final int rfRadius = 0x7f03034b;

    public static final int ringtonePreferenceStyle = 0x7f03034f;

    public static final int scrollingTabBackground = 0x7f030352;

    public static final int searchBackground = 0x7f030353;

    public static final int searchHint = 0x7f030354;

    public static final int searchHintIcon = 0x7f030355;

    public static final int searchIcon = 0x7f030356;

    public static final int searchViewStyle = 0x7f030357;

    public static final int seekBarIncrement = 0x7f030359;

    public static final int seekBarPreferenceStyle = 0x7f03035a;

    public static final int seekBarStyle = 0x7f03035b;

    public static final int selectable = 0x7f03035c;

    public static final int selectableItemBackground = 0x7f03035d;

    public static final int selectableItemBackgroundBorderless = 0x7f03035e;

    public static final int selectionDivider = 0x7f03035f;

    public static final int selectionDividerHeight = 0x7f030360;

    public static final int shouldDisableView = 0x7f030361;

    public static final int showAsAction = 0x7f030362;

    public static final int showBottomDivider = 0x7f030363;

    public static final int showDividers = 0x7f030364;

    public static final int showSeekBarValue = 0x7f030365;

    public static final int showText = 0x7f030366;

    public static final int showTitle = 0x7f030367;

    public static final int singleChoiceItemLayout = 0x7f030368;

    public static final int singleLineTitle = 0x7f030369;

    public static final int sizeType = 0x7f03036a;

    public static final int solidColor = 0x7f03036d;

    public static final int spanCount = 0x7f03036e;

    public static final int spinBars = 0x7f03036f;

    public static final int spinnerDropDownItemStyle = 0x7f030370;

    public static final int spinnerShown = 0x7f030371;

    public static final int spinnerStyle = 0x7f030372;

    public static final int splitTrack = 0x7f030373;

    public static final int springEnabled = 0x7f030374;

    public static final int srcCompat = 0x7f030375;

    public static final int srcTheme1 = 0x7f030376;

    public static final int srcTheme2 = 0x7f030377;

    public static final int stackFromEnd = 0x7f030378;

    public static final int startTextSize = 0x7f030379;

    public static final int state_above_anchor = 0x7f03037a;

    /**
     * The names state_enabled, state_pressed and the other state_* entries are attribute IDs in
     * this package. They have different values from the platform's own state attributes, so the
     * two must not be mixed when building or matching state sets.
     */
    public static final int state_enabled = 0x7f03037b;

    public static final int state_pressed = 0x7f03037c;

    public static final int state_window_focused = 0x7f03037d;

    public static final int statusBarBackground = 0x7f03037e;

    public static final int subMenuArrow = 0x7f03037f;

    public static final int submitBackground = 0x7f030380;

    public static final int subtitle = 0x7f030381;

    public static final int subtitleTextAppearance = 0x7f030382;

    public static final int subtitleTextColor = 0x7f030383;

    public static final int subtitleTextStyle = 0x7f030384;

    public static final int suggestionRowLayout = 0x7f030385;

    public static final int summary = 0x7f030386;

    public static final int summaryOff = 0x7f030387;

    public static final int summaryOn = 0x7f030388;

    public static final int supportButtonGravity = 0x7f030389;

    public static final int supportCollapseContentDescription = 0x7f03038a;

    public static final int supportCollapseIcon = 0x7f03038b;

    public static final int supportContentInsetEnd = 0x7f03038c;

    public static final int supportContentInsetLeft = 0x7f03038d;

    public static final int supportContentInsetRight = 0x7f03038e;

    public static final int supportContentInsetStart = 0x7f03038f;

    public static final int supportDisableChildrenWhenDisabled = 0x7f030390;

    public static final int supportIsLightTheme = 0x7f030391;

    public static final int supportMaxButtonHeight = 0x7f030392;

    public static final int supportMaxTitleWidth = 0x7f030393;

    public static final int supportNavigationContentDescription = 0x7f030394;

    public static final int supportNavigationIcon = 0x7f030395;

    public static final int supportPopupElevation = 0x7f030396;

    public static final int supportPopupPromptView = 0x7f030397;

    public static final int supportPopupTheme = 0x7f030398;

    public static final int supportPrompt = 0x7f030399;

    public static final int supportSearchIamgeBg = 0x7f03039a;

    public static final int supportSearchIamgeVi = 0x7f03039b;

    public static final int supportSpinnerMode = 0x7f03039c;

    public static final int supportSubtitle = 0x7f03039d;

    public static final int supportSubtitleTextAppearance = 0x7f03039e;

    public static final int supportTitle = 0x7f03039f;

    public static final int supportTitleMarginBottom = 0x7f0303a0;

    public static final int supportTitleMarginEnd = 0x7f0303a1;

    public static final int supportTitleMarginStart = 0x7f0303a2;

    public static final int supportTitleMarginTop = 0x7f0303a3;

    public static final int supportTitleMargins = 0x7f0303a4;

    public static final int supportTitleTextAppearance = 0x7f0303a5;

    public static final int supportToolbarNavigationDividerStyle = 0x7f0303a6;

    public static final int switchMinWidth = 0x7f0303a7;

    public static final int switchPadding = 0x7f0303a8;

    public static final int switchPreferenceCompatStyle = 0x7f0303a9;

    public static final int switchPreferenceStyle = 0x7f0303aa;

    public static final int switchStyle = 0x7f0303ab;

    public static final int switchTextAppearance = 0x7f0303ac;

    public static final int switchTextOff = 0x7f0303ad;

    public static final int switchTextOn = 0x7f0303ae;

    public static final int tailSelected = 0x7f0303af;

    public static final int textAllCaps = 0x7f0303b0;

    public static final int textAppearanceDialogLarge = 0x7f0303b1;

    public static final int textAppearanceDialogSmall = 0x7f0303b2;

    public static final int textAppearanceLargePopupMenu = 0x7f0303b3;

    public static final int textAppearanceListItem = 0x7f0303b4;

    public static final int textAppearanceListItemSecondary = 0x7f0303b5;

    public static final int textAppearanceListItemSmall = 0x7f0303b6;

    public static final int textAppearancePopupMenuHeader = 0x7f0303b7;

    public static final int textAppearanceSearchResultSubtitle = 0x7f0303b8;

    public static final int textAppearanceSearchResultTitle = 0x7f0303b9;

    public static final int textAppearanceSmallPopupMenu = 0x7f0303ba;

    public static final int textAppearanceSubSmall = 0x7f0303bb;

    public static final int textColorAlertDialogListItem = 0x7f0303bc;

    public static final int textColorSearchUrl = 0x7f0303bd;

    public static final int textDirection = 0x7f0303be;

    public static final int textLevel = 0x7f0303bf;

    public static final int theme = 0x7f0303c0;

    public static final int theme1BackgroundAlignMode = 0x7f0303c1;

    public static final int theme1Button = 0x7f0303c2;

    public static final int theme1CheckBoxStyle = 0x7f0303c3;

    public static final int theme1DatePickerStyle = 0x7f0303c4;

    public static final int theme1EmptyHint = 0x7f0303c5;

    public static final int theme1FirstIsCharacter = 0x7f0303c6;

    public static final int theme1KeyBackground = 0x7f0303c7;

    public static final int theme1KeyCollect = 0x7f0303c8;

    public static final int theme1KeyTextColor = 0x7f0303c9;

    public static final int theme1KeyTextSize = 0x7f0303ca;

    public static final int theme1ListViewStyle = 0x7f0303cb;

    public static final int theme1MarginLeft = 0x7f0303cc;

    /**
     * The name is used as it stands. Renaming a field changes its source reference but not its ID,
     * so every reference to it has to be updated in the same change.
     */
    public static final int theme1MarginRigh = 0x7f0303cd;

    public static final int theme1PopupWinHeight = 0x7f0303ce;

    public static final int theme1PopupWinMinTop = 0x7f0303cf;

    public static final int theme1PopupWinTextColor = 0x7f0303d0;

    public static final int theme1PopupWinTextSize = 0x7f0303d1;

    public static final int theme1PopupWinWidth = 0x7f0303d2;

    public static final int theme1State = 0x7f0303d3;

    public static final int theme1TimePickerStyle = 0x7f0303d4;

    public static final int theme1TouchSearchViewStyle = 0x7f0303d5;

    public static final int theme1TouchWell = 0x7f0303d6;

    public static final int theme1UnionEnable = 0x7f0303d7;

    public static final int theme1WindowContentOverlay = 0x7f0303d8;

    public static final int theme1_state_allSelect = 0x7f0303d9;

    public static final int theme1_state_partSelect = 0x7f0303da;

    public static final int themedCheckedDrawable = 0x7f0303db;

    public static final int themedLoadingCheckedBackground = 0x7f0303dc;

    public static final int themedLoadingDrawable = 0x7f0303dd;

    public static final int themedLoadingUncheckedBackground = 0x7f0303de;

    public static final int themedUncheckedDrawable = 0x7f0303df;

    public static final int thickness = 0x7f0303e0;

    public static final int thumbTextPadding = 0x7f0303e1;

    public static final int thumbTint = 0x7f0303e2;

    public static final int thumbTintMode = 0x7f0303e3;

    public static final int tickMark = 0x7f0303e4;

    public static final int tickMarkTint = 0x7f0303e5;

    public static final int tickMarkTintMode = 0x7f0303e6;

    public static final int tint = 0x7f0303e7;

    public static final int tintMode = 0x7f0303e8;

    public static final int title = 0x7f0303e9;

    public static final int titleCenter = 0x7f0303ea;

    public static final int titleMargin = 0x7f0303eb;

    public static final int titleMarginBottom = 0x7f0303ec;

    public static final int titleMarginEnd = 0x7f0303ed;

    public static final int titleMarginStart = 0x7f0303ee;

    public static final int titleMarginTop = 0x7f0303ef;

    public static final int titleMargins = 0x7f0303f0;

    public static final int titleTextAppearance = 0x7f0303f1;

    public static final int titleTextColor = 0x7f0303f2;

    public static final int titleTextStyle = 0x7f0303f3;

    public static final int titleType = 0x7f0303f4;

    public static final int toolbarNavigationButtonStyle = 0x7f0303fa;

    public static final int toolbarStyle = 0x7f0303fb;

    public static final int tooltipForegroundColor = 0x7f0303fc;

    public static final int tooltipFrameBackground = 0x7f0303fd;

    public static final int tooltipText = 0x7f0303fe;

    public static final int traceDotColor = 0x7f0303ff;

    public static final int track = 0x7f030400;

    public static final int trackTint = 0x7f030401;

    public static final int trackTintMode = 0x7f030402;

    public static final int ttcIndex = 0x7f030403;

    public static final int viewInflaterClass = 0x7f030405;

    public static final int voiceIcon = 0x7f030406;

    public static final int wait_text = 0x7f030407;

    public static final int wait_time = 0x7f030408;

    public static final int widgetLayout = 0x7f030409;

    public static final int windowActionBar = 0x7f03040a;

    public static final int windowActionBarOverlay = 0x7f03040b;

    public static final int windowActionModeOverlay = 0x7f03040c;

    public static final int windowFixedHeightMajor = 0x7f03040d;

    public static final int windowFixedHeightMinor = 0x7f03040e;

    public static final int windowFixedWidthMajor = 0x7f03040f;

    public static final int windowFixedWidthMinor = 0x7f030410;

    public static final int windowMinWidthMajor = 0x7f030411;

    public static final int windowMinWidthMinor = 0x7f030412;

    public static final int windowNoTitle = 0x7f030413;

    public static final int yearListItemTextAppearance = 0x7f030414;

    public static final int yearListSelectorColor = 0x7f030415;

    public static final int yesNoPreferenceStyle = 0x7f030416;

    /**
     * The private constructor stops anyone from creating an instance. The class is only a holder
     * for these constants and is never instantiated.
     */
    private R$attr() {
    }
}
