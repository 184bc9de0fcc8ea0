package com.platform.usercenter.authentication;

public final class R {

    /**
     * Subclass for holder the res attributes.
     */
    public static final class attr {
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
        private attr() {
        }
    }

    public static final class dimen {
    	/**
    	 * These are compile-time constants, so javac copies each value into every class that reads it.
    	 * After the table is regenerated, any code compiled against the old values keeps the old IDs
    	 * until it is recompiled too.
    	 */
    	public static final int M1 = 2131165184;

    	/**
    	 * Names sort as strings, not as numbers, so M10..M13 come before M2. The IDs follow that same
    	 * order, which makes M10 = 0x7F070001 and M2 = 0x7F070005.
    	 */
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

    	public static final int TD01 = 2131165197;

    	public static final int TD02 = 2131165198;

    	public static final int TD03 = 2131165199;

    	public static final int TD04 = 2131165200;

    	public static final int TD05 = 2131165201;

    	public static final int TD06 = 2131165202;

    	public static final int TD07 = 2131165203;

    	public static final int TD08 = 2131165204;

    	public static final int TD09 = 2131165205;

    	public static final int TD10 = 2131165206;

    	public static final int TD11 = 2131165207;

    	public static final int TD12 = 2131165208;

    	public static final int TD13 = 2131165209;

    	public static final int TD14 = 2131165210;

    	public static final int TD15 = 2131165211;

    	public static final int TD16 = 2131165212;

    	public static final int TD17 = 2131165213;

    	public static final int TD18 = 2131165214;

    	public static final int TD19 = 2131165215;

    	public static final int TD20 = 2131165216;

    	public static final int TD21 = 2131165217;

    	public static final int TD22 = 2131165218;

    	public static final int TD23 = 2131165219;

    	public static final int TD24 = 2131165220;

    	public static final int TD25 = 2131165221;

    	public static final int TD26 = 2131165222;

    	public static final int TD27 = 2131165223;

    	public static final int TD28 = 2131165224;

    	public static final int TD29 = 2131165225;

    	public static final int TD30 = 2131165226;

    	public static final int TD31 = 2131165227;

    	public static final int TD32 = 2131165228;

    	public static final int TD33 = 2131165229;

    	public static final int TD34 = 2131165230;

    	public static final int TF01 = 2131165231;

    	public static final int TF02 = 2131165232;

    	public static final int TF03 = 2131165233;

    	public static final int TF04 = 2131165234;

    	public static final int TF05 = 2131165235;

    	public static final int TF06 = 2131165236;

    	public static final int TF07 = 2131165237;

    	public static final int TF08 = 2131165238;

    	public static final int TF09 = 2131165239;

    	public static final int TF10 = 2131165240;

    	public static final int TF11 = 2131165241;

    	public static final int TF12 = 2131165242;

    	public static final int TF13 = 2131165243;

    	public static final int TF14 = 2131165244;

    	public static final int TF15 = 2131165245;

    	public static final int TF16 = 2131165246;

    	public static final int TF17 = 2131165247;

    	public static final int TF18 = 2131165248;

    	public static final int TF19 = 2131165249;

    	public static final int TF20 = 2131165250;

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
    	 * Entries named alpha (here and in the disabled, highlight and hint alpha entries below) sit
    	 * in the dimen table, but the name suggests a unitless fraction. Reading one with
    	 * getDimensionPixelSize would treat it as a size; getFloat or getDimension is the read that
    	 * matches a plain number.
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

    	/**
    	 * The IDs are not a contiguous run. This one jumps from ...325 to ...329, so code must not
    	 * compute one ID from another by adding an offset.
    	 */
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

    	public static final int bottom_margin = 2131165349;

    	public static final int btn_highlight_alpha_material = 2131165350;

    	public static final int btn_highlight_alpha_material_light = 2131165351;

    	public static final int captcha_dialog_height_default = 2131165356;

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

    	public static final int color_font_size_14 = 2131165421;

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

    	public static final int description_head_top_margin = 2131165589;

    	public static final int description_top_margin = 2131165590;

    	public static final int design_tab_text_size = 2131165591;

    	public static final int disabled_alpha_material_dark = 2131165592;

    	public static final int disabled_alpha_material_light = 2131165593;

    	public static final int divider_height_width = 2131165594;

    	public static final int edittext_height = 2131165595;

    	public static final int fastscroll_default_thickness = 2131165601;

    	public static final int fastscroll_margin = 2131165602;

    	public static final int fastscroll_minimum_range = 2131165603;

    	public static final int feedback_circle_loading_large_strokewidth = 2131165604;

    	public static final int feedback_circle_loading_medium_strokewidth = 2131165605;

    	public static final int feedback_circle_loading_strokewidth = 2131165606;

    	public static final int feedback_loading_view_default_height = 2131165607;

    	public static final int feedback_loading_view_default_length = 2131165608;

    	public static final int feedback_loading_view_default_width = 2131165609;

    	public static final int feedback_loading_view_in_actionbar_height = 2131165610;

    	public static final int feedback_loading_view_in_actionbar_width = 2131165611;

    	public static final int feedback_loading_view_large_height = 2131165612;

    	public static final int feedback_loading_view_large_length = 2131165613;

    	public static final int feedback_loading_view_large_width = 2131165614;

    	public static final int feedback_loading_view_medium_height = 2131165615;

    	public static final int feedback_loading_view_medium_width = 2131165616;

    	public static final int feedback_loading_view_refresh_height = 2131165617;

    	public static final int feedback_loading_view_refresh_width = 2131165618;

    	public static final int highlight_alpha_material_colored = 2131165623;

    	public static final int highlight_alpha_material_dark = 2131165624;

    	public static final int highlight_alpha_material_light = 2131165625;

    	public static final int hint_alpha_material_dark = 2131165626;

    	public static final int hint_alpha_material_light = 2131165627;

    	public static final int hint_pressed_alpha_material_dark = 2131165628;

    	public static final int hint_pressed_alpha_material_light = 2131165629;

    	public static final int ht_action_bar_default_height = 2131165630;

    	public static final int ht_action_bar_menu_max_width = 2131165631;

    	public static final int ht_action_bar_title_max_width = 2131165632;

    	public static final int ht_action_bar_title_text_size = 2131165633;

    	public static final int ht_preference_icon_margin_left = 2131165634;

    	public static final int ht_preference_icon_margin_right = 2131165635;

    	public static final int ht_preference_text_margin_left = 2131165636;

    	public static final int ht_preference_text_margin_right = 2131165637;

    	public static final int inner_circle_width = 2131165638;

    	public static final int inner_circle_width_theme2 = 2131165639;

    	public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165640;

    	public static final int item_touch_helper_swipe_escape_max_velocity = 2131165641;

    	public static final int item_touch_helper_swipe_escape_velocity = 2131165642;

    	public static final int left_margin = 2131165643;

    	public static final int list_item_left_padding = 2131165647;

    	public static final int list_item_right_padding = 2131165648;

    	public static final int list_view_item_height = 2131165653;

    	public static final int loading_large_height = 2131165654;

    	public static final int loading_large_width = 2131165655;

    	public static final int loading_medium_height = 2131165656;

    	public static final int loading_medium_width = 2131165657;

    	public static final int loading_small_height = 2131165658;

    	public static final int loading_small_width = 2131165659;

    	public static final int login_account_drop_down_height = 2131165660;

    	public static final int login_account_drop_down_width = 2131165661;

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

    	public static final int right_margin = 2131165692;

    	public static final int ripple_radius = 2131165693;

    	public static final int subtitle_corner_radius = 2131165702;

    	public static final int subtitle_outline_width = 2131165703;

    	public static final int subtitle_shadow_offset = 2131165704;

    	public static final int subtitle_shadow_radius = 2131165705;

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

    	public static final int support_abc_text_size_title_material = 2131165724;

    	public static final int support_abc_text_size_title_material_toolbar = 2131165725;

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

    	public static final int text_size = 2131165783;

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

    	public static final int top_margin = 2131165892;

    	/**
    	 * The number in a uc_ name is only part of the name. What the resource actually resolves to
    	 * comes from the dimens resources, not from this identifier. For example, uc_10_33_dp reads as
    	 * 10.33 dp, but only the resource file fixes its value.
    	 */
    	public static final int uc_0_dp = 2131165893;

    	/**
    	 * From here the field order and the ID order differ. uc_100_dp (...897) is listed before
    	 * uc_10_33_dp (...896), so code that relies on neighbouring fields having increasing IDs can
    	 * break. Look up each ID by name.
    	 */
    	public static final int uc_100_dp = 2131165897;

    	public static final int uc_10_33_dp = 2131165896;

    	public static final int uc_10_67_dp = 2131165900;

    	public static final int uc_103_dp = 2131165898;

    	public static final int uc_105_dp = 2131165899;

    	public static final int uc_10_dp = 2131165901;

    	public static final int uc_11_dp = 2131165902;

    	public static final int uc_120_dp = 2131165903;

    	public static final int uc_123_dp = 2131165904;

    	public static final int uc_126_67_dp = 2131165905;

    	public static final int uc_12_dp = 2131165906;

    	public static final int uc_135_dp = 2131165907;

    	public static final int uc_13_dp = 2131165908;

    	public static final int uc_14_dp = 2131165909;

    	public static final int uc_150_dp = 2131165911;

    	public static final int uc_15_dp = 2131165912;

    	public static final int uc_165_dp = 2131165913;

    	public static final int uc_16_dp = 2131165914;

    	public static final int uc_17_dp = 2131165916;

    	public static final int uc_180_dp = 2131165917;

    	public static final int uc_185_dp = 2131165918;

    	public static final int uc_18_dp = 2131165919;

    	public static final int uc_19_dp = 2131165920;

    	/**
    	 * The _33 and _67 suffixes mark fractional dp names such as 1.33 and 1.67.
    	 * getDimensionPixelSize rounds such values to whole pixels, while getDimension keeps the
    	 * fraction.
    	 */
    	public static final int uc_1_33_dp = 2131165894;

    	public static final int uc_1_67_dp = 2131165895;

    	public static final int uc_1_dp = 2131165921;

    	public static final int uc_20_dp = 2131165922;

    	public static final int uc_21_dp = 2131165923;

    	public static final int uc_221_dp = 2131165924;

    	public static final int uc_22_dp = 2131165925;

    	public static final int uc_23_33_dp = 2131165926;

    	public static final int uc_23_dp = 2131165927;

    	public static final int uc_24_dp = 2131165928;

    	public static final int uc_25_dp = 2131165929;

    	public static final int uc_26_dp = 2131165930;

    	public static final int uc_27_dp = 2131165931;

    	public static final int uc_28_dp = 2131165932;

    	public static final int uc_296_dp = 2131165933;

    	public static final int uc_29_dp = 2131165934;

    	public static final int uc_2_dp = 2131165935;

    	public static final int uc_30_33_dp = 2131165937;

    	public static final int uc_30_dp = 2131165938;

    	public static final int uc_32_dp = 2131165939;

    	public static final int uc_34_dp = 2131165940;

    	public static final int uc_350_dp = 2131165941;

    	public static final int uc_35_dp = 2131165942;

    	public static final int uc_36_dp = 2131165943;

    	public static final int uc_37_dp = 2131165944;

    	public static final int uc_38_dp = 2131165945;

    	public static final int uc_3_33_dp = 2131165936;

    	public static final int uc_3_dp = 2131165946;

    	public static final int uc_40_dp = 2131165948;

    	public static final int uc_42_dp = 2131165949;

    	public static final int uc_43_dp = 2131165950;

    	public static final int uc_44_dp = 2131165951;

    	public static final int uc_47_dp = 2131165952;

    	public static final int uc_48_dp = 2131165953;

    	public static final int uc_49_dp = 2131165954;

    	public static final int uc_4_5_dp = 2131165947;

    	public static final int uc_4_dp = 2131165955;

    	public static final int uc_50_dp = 2131165957;

    	public static final int uc_53_33_dp = 2131165958;

    	public static final int uc_54_dp = 2131165959;

    	public static final int uc_56_dp = 2131165960;

    	public static final int uc_58_33_dp = 2131165961;

    	public static final int uc_58_dp = 2131165962;

    	public static final int uc_5_5_dp = 2131165956;

    	public static final int uc_5_dp = 2131165963;

    	public static final int uc_60_dp = 2131165965;

    	public static final int uc_62_dp = 2131165966;

    	public static final int uc_63_dp = 2131165967;

    	public static final int uc_66_dp = 2131165968;

    	public static final int uc_6_66_dp = 2131165964;

    	public static final int uc_6_dp = 2131165969;

    	public static final int uc_70_dp = 2131165970;

    	public static final int uc_74_dp = 2131165971;

    	public static final int uc_75_dp = 2131165972;

    	public static final int uc_78_dp = 2131165973;

    	public static final int uc_7_dp = 2131165974;

    	public static final int uc_80_dp = 2131165976;

    	public static final int uc_83_dp = 2131165977;

    	public static final int uc_8_33_dp = 2131165975;

    	public static final int uc_8_dp = 2131165978;

    	public static final int uc_91_dp = 2131165979;

    	public static final int uc_92_dp = 2131165980;

    	public static final int uc_9_dp = 2131165981;

    	public static final int usercenter_big_60_text_size = 2131165988;

    	public static final int usercenter_big_text_size = 2131165989;

    	public static final int usercenter_min_33_text_size = 2131165990;

    	public static final int usercenter_min_36_text_size = 2131165991;

    	public static final int usercenter_min_39_text_size = 2131165992;

    	public static final int usercenter_small_42_text_size = 2131165993;

    	public static final int usercenter_small_45_text_size = 2131165994;

    	/**
    	 * Private so the holder cannot be instantiated. Callers use only the static fields.
    	 */
    	private dimen() {
    	}
    }

    /**
     * Holds the integer handle for each drawable that code in this package can pass to the Android
     * resource APIs. Every field is static and final, so the class carries no state and needs no
     * instance.
     */
    public static final class drawable {
        /**
         * This and nearly every other field is a compile-time constant. Java copies its value into
         * each class that reads it, so a changed value reaches those callers only when they are
         * recompiled too.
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
         * Fields appear in name order, and most values rise in the same order. Gaps between
         * neighbours, as from 2131230927 to 2131230929, are normal; nothing in this class relies on
         * the values being contiguous.
         */
        public static final int abc_vector_test = 2131230925;
        public static final int activity_bg = 2131230926;
        public static final int activity_bg_white = 2131230927;
        public static final int activity_manage_pwd_middle = 2131230929;
        public static final int activity_rename_guide_back = 2131230932;
        public static final int anim = 2131230933;
        /**
         * This field is declared without a value and assigned once in the static block below. It is
         * therefore not a compile-time constant: readers load it at run time, and it cannot serve as a
         * switch case label.
         */
        public static final int auth_icon_failed;
        /**
         * Same as auth_icon_failed: a blank final assigned in the static block, read at run time and
         * not usable as a switch case label.
         */
        public static final int auth_icon_succeed;
        /**
         * auth_icon_failed and auth_icon_succeed take 2131230935 and 2131230936 in the static block,
         * so the three auth_icon values run in a row. Keep them unique if any of them changes.
         */
        public static final int auth_icon_tag = 2131230937;
        public static final int bg_ripple = 2131230964;
        public static final int bg_user_avatar = 2131230972;
        public static final int bg_user_avatar_edit = 2131230973;
        public static final int bg_user_avatar_edit_2 = 2131230974;
        public static final int bg_user_setting_press = 2131230975;
        public static final int bottom_dialog_btn_shape_normal = 2131230978;
        public static final int bottom_dialog_btn_shape_pressed = 2131230979;
        public static final int btn_add_row_theme2 = 2131230981;
        public static final int btn_app_expander_open_theme2 = 2131230982;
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
        public static final int captcha_dialog_close_selector = 2131231074;
        public static final int captcha_pop_close_normal = 2131231075;
        public static final int captcha_pop_close_pressed = 2131231076;
        public static final int check_rigs_stoken = 2131231077;
        public static final int color_actionbar_back_normal = 2131231084;
        public static final int color_actionbar_back_white = 2131231085;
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
        public static final int color_alertdialog_full_background = 2131231099;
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
        public static final int color_menu_ic_more_normal = 2131231210;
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
        public static final int custom_alert_dialog_bg = 2131231299;
        public static final int design_bottom_navigation_item_background = 2131231301;
        public static final int dialog_btn_left_shape_normal = 2131231302;
        public static final int dialog_btn_left_shape_pressed = 2131231303;
        public static final int dialog_btn_right_shape_normal = 2131231304;
        public static final int dialog_btn_right_shape_pressed = 2131231305;
        public static final int dialog_img_cancel = 2131231308;
        public static final int dialog_img_close = 2131231309;
        public static final int dialog_img_confirm = 2131231310;
        public static final int discrete_seekbar_tick_mark_material_theme2 = 2131231311;
        public static final int divider_horizontal_menu = 2131231313;
        public static final int expand_rotate_icon_theme2 = 2131231316;
        public static final int feedback_notify_icon = 2131231319;
        public static final int feedback_progress_horizontal = 2131231320;
        public static final int feedback_progress_indeterminate = 2131231321;
        public static final int feedback_progress_indeterminate_horizontal = 2131231322;
        public static final int google_logo = 2131231325;
        public static final int guide_heytap = 2131231328;
        public static final int ht_app_expander_close_default = 2131231338;
        public static final int ht_app_expander_open_default = 2131231339;
        public static final int ic_add_theme2 = 2131231340;
        public static final int ic_arrow_down_24dp = 2131231342;
        public static final int ic_arrow_light = 2131231343;
        public static final int ic_back_arrow_green = 2131231345;
        public static final int ic_back_close = 2131231346;
        public static final int ic_color_btn_next_focus_title_normal = 2131231348;
        public static final int ic_more_vert = 2131231373;
        public static final int ic_right_arrow = 2131231377;
        public static final int icon = 2131231389;
        public static final int icon_action_bar_detail_credit = 2131231390;
        public static final int icon_actionbar_right_menu_detail_green = 2131231391;
        public static final int icon_actionbar_right_menu_detail_orange = 2131231392;
        public static final int icon_actionbar_right_menu_detail_record = 2131231393;
        public static final int icon_actionbar_right_menu_detail_red = 2131231394;
        public static final int icon_actionbar_right_menu_detail_white = 2131231395;
        public static final int icon_avatar_default = 2131231398;
        public static final int icon_avatar_green = 2131231399;
        public static final int icon_check = 2131231408;
        public static final int icon_empty = 2131231417;
        public static final int icon_fast_scroll = 2131231424;
        public static final int icon_login_bottom_info = 2131231443;
        public static final int icon_login_close = 2131231444;
        public static final int icon_net_error = 2131231447;
        public static final int icon_question_gray = 2131231455;
        public static final int icon_register_successed = 2131231457;
        public static final int icon_uncheck = 2131231470;
        public static final int line_h = 2131231483;
        public static final int list_big_item_normal = 2131231486;
        public static final int list_middle_selector = 2131231488;
        public static final int loading = 2131231511;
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
        public static final int onekey_close = 2131231533;
        public static final int op_btn_checkbox_material_anim = 2131231535;
        public static final int op_btn_checkbox_special_material_anim = 2131231536;
        public static final int op_btn_default_mtrl_shape = 2131231537;
        public static final int op_btn_radio_material_anim = 2131231538;
        public static final int preference_list_divider_material = 2131231540;
        public static final int presee_state = 2131231541;
        public static final int q_and_a = 2131231542;
        public static final int red = 2131231543;
        public static final int regs_text_selector = 2131231544;
        public static final int right_arraw_google = 2131231549;
        public static final int right_arraw_s1 = 2131231550;
        public static final int right_arraw_small = 2131231551;
        public static final int right_zu_arraw = 2131231553;
        public static final int scrollbar_handle_vertical = 2131231559;
        public static final int search_linear_divider = 2131231560;
        public static final int seekbar_thumb_meterial_anim_theme2 = 2131231561;
        public static final int seekbar_thumb_pressed_to_unpressed_animation_theme2 = 2131231562;
        public static final int seekbar_thumb_pressed_to_unpressed_theme2 = 2131231563;
        public static final int seekbar_thumb_unpressed_to_pressed_animation_theme2 = 2131231564;
        public static final int seekbar_thumb_unpressed_to_pressed_theme2 = 2131231565;
        public static final int seekbar_tick_mark = 2131231566;
        public static final int seekbar_track_material_theme2 = 2131231567;
        /**
         * The support_abc_ names are separate entries from the abc_ entries with similar names, such
         * as abc_btn_switch_to_on_mtrl_00001 at 2131230853 and support_abc_btn_switch_to_on_mtrl_00001
         * at 2131231588. Do not assume the two are interchangeable.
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
        public static final int titlebar_back = 2131231716;
        public static final int tooltip_frame_dark = 2131231718;
        public static final int tooltip_frame_light = 2131231719;
        public static final int transparent = 2131231720;
        public static final int uc_icon_cloud = 2131231724;
        public static final int uc_icon_findphone = 2131231725;
        public static final int uc_icon_game = 2131231726;
        public static final int uc_icon_go = 2131231727;
        public static final int uc_icon_home = 2131231728;
        public static final int uc_icon_market = 2131231729;
        public static final int uc_icon_theme = 2131231732;
        public static final int uncheck_rigs_stoken = 2131231736;
        public static final int upgrade_notify_icon = 2131231738;

        /**
         * The private constructor stops other code from creating instances. Only the static fields are
         * meant to be used.
         */
        private drawable() {
        }

        static {
            // A blank static final must be assigned exactly once before class initialization ends, or
            // the class will not compile. Removing either assignment here breaks the build, and
            // assigning either twice does too.
            auth_icon_failed = 2131230935;
            auth_icon_succeed = 2131230936;
        }
    }

    /**
     * Holds the view id constants for this package; each one is a compile-time constant that the Java
     * compiler copies into every class that reads it, so changing a value only reaches code that is
     * recompiled against it.
     */
    public static final class id {
      /**
       * Values follow the Android resource id layout of package byte, type byte and 16-bit entry:
       * 2131296259 is 0x7F090003, which is package 0x7F, type 0x09 and entry 3.
       */
      public static final int G1 = 2131296259;

      public static final int G2 = 2131296260;

      public static final int G3 = 2131296261;

      public static final int G4 = 2131296262;

      public static final int G5 = 2131296263;

      public static final int abl = 2131296267;

      /**
       * Ids in this class are unique, but they are not contiguous: entry numbers jump where ids used
       * by other packages of the app sit between them, so no code may step from one id to the next by
       * adding 1.
       */
      public static final int accessibility_action_clickable_span = 2131296268;

      /**
       * The accessibility_custom_action_N entries are numbered in string order of their names rather
       * than numeric order, so _10 follows _1 and _2 follows _19, and N cannot be turned into an id by
       * arithmetic.
       */
      public static final int accessibility_custom_action_0 = 2131296269;

      public static final int accessibility_custom_action_1 = 2131296270;

      public static final int accessibility_custom_action_10 = 2131296271;

      public static final int accessibility_custom_action_11 = 2131296272;

      public static final int accessibility_custom_action_12 = 2131296273;

      public static final int accessibility_custom_action_13 = 2131296274;

      public static final int accessibility_custom_action_14 = 2131296275;

      public static final int accessibility_custom_action_15 = 2131296276;

      public static final int accessibility_custom_action_16 = 2131296277;

      public static final int accessibility_custom_action_17 = 2131296278;

      public static final int accessibility_custom_action_18 = 2131296279;

      public static final int accessibility_custom_action_19 = 2131296280;

      /**
       * accessibility_custom_action_2 is 2131296281, twelve above _1, because _10 to _19 take the
       * entries between them.
       */
      public static final int accessibility_custom_action_2 = 2131296281;

      public static final int accessibility_custom_action_20 = 2131296282;

      public static final int accessibility_custom_action_21 = 2131296283;

      public static final int accessibility_custom_action_22 = 2131296284;

      public static final int accessibility_custom_action_23 = 2131296285;

      public static final int accessibility_custom_action_24 = 2131296286;

      public static final int accessibility_custom_action_25 = 2131296287;

      public static final int accessibility_custom_action_26 = 2131296288;

      public static final int accessibility_custom_action_27 = 2131296289;

      public static final int accessibility_custom_action_28 = 2131296290;

      public static final int accessibility_custom_action_29 = 2131296291;

      public static final int accessibility_custom_action_3 = 2131296292;

      public static final int accessibility_custom_action_30 = 2131296293;

      public static final int accessibility_custom_action_31 = 2131296294;

      public static final int accessibility_custom_action_4 = 2131296295;

      public static final int accessibility_custom_action_5 = 2131296296;

      public static final int accessibility_custom_action_6 = 2131296297;

      public static final int accessibility_custom_action_7 = 2131296298;

      public static final int accessibility_custom_action_8 = 2131296299;

      public static final int accessibility_custom_action_9 = 2131296300;

      public static final int account_del_img = 2131296301;

      public static final int account_name = 2131296302;

      public static final int action0 = 2131296303;

      public static final int action_bar = 2131296304;

      public static final int action_bar_activity_content = 2131296305;

      public static final int action_bar_container = 2131296306;

      public static final int action_bar_root = 2131296307;

      public static final int action_bar_spinner = 2131296308;

      public static final int action_bar_subtitle = 2131296309;

      public static final int action_bar_title = 2131296310;

      /**
       * The gap from action_bar_title at 2131296310 to action_cancel at 2131296312 shows that an id
       * can be skipped, so a missing entry number is not an error.
       */
      public static final int action_cancel = 2131296312;

      public static final int action_container = 2131296313;

      public static final int action_context_bar = 2131296314;

      public static final int action_divider = 2131296315;

      public static final int action_image = 2131296316;

      public static final int action_menu_divider = 2131296317;

      public static final int action_menu_presenter = 2131296318;

      public static final int action_mode_bar = 2131296319;

      public static final int action_mode_bar_stub = 2131296320;

      public static final int action_mode_close_button = 2131296321;

      public static final int action_next = 2131296322;

      public static final int action_text = 2131296323;

      public static final int actions = 2131296324;

      public static final int activity_chooser_view_content = 2131296326;

      public static final int activity_fragment_frame_layout = 2131296328;

      public static final int activity_reg_birthday_setting_next = 2131296346;

      public static final int add = 2131296359;

      public static final int afas_iv_safe_tag = 2131296381;

      public static final int afas_tv_safe_tips = 2131296382;

      public static final int alertTitle = 2131296385;

      public static final int alert_dialog_bottom_space = 2131296386;

      public static final int allSelected = 2131296388;

      public static final int amPm = 2131296390;

      public static final int animated_cancel_button = 2131296391;

      public static final int animated_hint = 2131296392;

      public static final int animated_search_icon = 2131296393;

      public static final int animated_search_view = 2131296394;

      public static final int anyRtl = 2131296395;

      public static final int app_bar_layout = 2131296396;

      public static final int async = 2131296398;

      public static final int big = 2131296411;

      public static final int bigRoundButton = 2131296412;

      public static final int blocking = 2131296413;

      public static final int body = 2131296414;

      public static final int bottom = 2131296422;

      public static final int bottom_line = 2131296423;

      public static final int buttonPanel = 2131296436;

      public static final int calendar = 2131296438;

      public static final int cancel_action = 2131296443;

      public static final int center = 2131296447;

      public static final int center_vertical = 2131296451;

      public static final int checkbox = 2131296454;

      public static final int checkedtextview = 2131296455;

      public static final int chronometer = 2131296457;

      public static final int circle = 2131296458;

      public static final int click = 2131296461;

      public static final int colorProgressbarWidget = 2131296469;

      public static final int color_delete_alert_dialog_divider = 2131296470;

      public static final int color_head_mark = 2131296471;

      public static final int color_page_indicator_dot = 2131296472;

      public static final int color_popup_list_view = 2131296473;

      public static final int color_preference_divider = 2131296474;

      public static final int color_preference_listview = 2131296475;

      public static final int color_preference_widget_jump = 2131296476;

      public static final int color_sau_dialog_description_head = 2131296477;

      public static final int color_sau_dialog_descrpition = 2131296478;

      public static final int color_sau_dialog_network_prompt = 2131296479;

      public static final int color_sau_dialog_size = 2131296480;

      public static final int color_sau_dialog_vername = 2131296481;

      public static final int color_security_alertdailog_checkbox = 2131296482;

      public static final int color_security_alertdailog_message = 2131296483;

      public static final int color_security_alertdialog_statement = 2131296484;

      public static final int color_statusText1 = 2131296486;

      public static final int color_statusText2 = 2131296487;

      public static final int color_statusText3 = 2131296488;

      public static final int color_statusText_select = 2131296489;

      public static final int color_tail_mark = 2131296490;

      public static final int color_time_picker_ampm = 2131296491;

      public static final int color_time_picker_date = 2131296492;

      public static final int color_time_picker_hour = 2131296493;

      public static final int color_time_picker_minute = 2131296494;

      public static final int coloritemdiver = 2131296495;

      public static final int colorswitchWidget = 2131296496;

      public static final int content = 2131296500;

      public static final int contentPanel = 2131296501;

      public static final int contentTv = 2131296502;

      public static final int content_img = 2131296503;

      public static final int coordinator = 2131296505;

      public static final int country = 2131296507;

      public static final int country_content = 2131296508;

      public static final int country_header = 2131296509;

      public static final int custom = 2131296518;

      public static final int customPanel = 2131296519;

      public static final int date_picker = 2131296521;

      public static final int day = 2131296529;

      public static final int decor_content_parent = 2131296537;

      public static final int decrement = 2131296538;

      public static final int defaultSmallRoundButton = 2131296539;

      public static final int default_activity_button = 2131296540;

      /**
       * This name is kept exactly as written, because a view is found by the generated constant and a
       * changed spelling gives a different field.
       */
      public static final int defualtUpOrDown = 2131296541;

      public static final int description = 2131296544;

      public static final int dialog = 2131296551;

      public static final int dialog_button = 2131296555;

      public static final int dialog_close = 2131296556;

      public static final int dialog_content = 2131296557;

      public static final int dialog_title = 2131296568;

      public static final int dismissIv = 2131296572;

      public static final int dropdown = 2131296573;

      public static final int edit_input_content = 2131296574;

      public static final int edit_query = 2131296576;

      public static final int edittext_container = 2131296578;

      public static final int empty_layout = 2131296579;

      public static final int empty_setting_btn = 2131296580;

      public static final int end = 2131296581;

      public static final int end_padder = 2131296583;

      public static final int error_loading_progress = 2131296587;

      public static final int error_loading_tip = 2131296588;

      public static final int error_loading_view = 2131296589;

      public static final int error_operate = 2131296590;

      public static final int etInviteAccount1 = 2131296593;

      public static final int expand_activities_button = 2131296598;

      public static final int expanded_menu = 2131296599;

      public static final int fa_tv_auth_tips = 2131296601;

      public static final int failUpOrDown = 2131296602;

      public static final int fas_ll_bind_ht = 2131296605;

      public static final int feedback_view = 2131296609;

      public static final int fill = 2131296611;

      public static final int fill_parent = 2131296613;

      public static final int firstStrong = 2131296615;

      public static final int firstStrongLtr = 2131296616;

      public static final int firstStrongRtl = 2131296617;

      public static final int fixed = 2131296622;

      public static final int fl_container_title = 2131296624;

      public static final int foreground = 2131296630;

      public static final int forever = 2131296631;

      public static final int full = 2131296655;

      public static final int fus_tv_idcard = 2131296658;

      public static final int fus_tv_name = 2131296659;

      public static final int gone = 2131296680;

      public static final int group_divider = 2131296691;

      public static final int guide_content = 2131296693;

      public static final int guide_iv_go = 2131296695;

      public static final int guide_iv_icon_01 = 2131296696;

      public static final int guide_iv_icon_05 = 2131296697;

      public static final int guide_layout_about_more = 2131296698;

      public static final int guide_layout_icon = 2131296699;

      public static final int guide_title = 2131296700;

      public static final int head = 2131296702;

      public static final int home = 2131296704;

      public static final int hour = 2131296707;

      public static final int ht_spell_bar = 2131296708;

      public static final int icon = 2131296709;

      public static final int icon_frame = 2131296710;

      public static final int icon_group = 2131296711;

      public static final int image = 2131296714;

      public static final int image_template = 2131296717;

      public static final int img_more_tag = 2131296721;

      public static final int increment = 2131296722;

      public static final int indeterminate = 2131296723;

      public static final int info = 2131296726;

      public static final int info_nowifi = 2131296727;

      public static final int inherit = 2131296728;

      public static final int input_edit_content = 2131296729;

      public static final int installGift = 2131296734;

      public static final int invisible = 2131296735;

      public static final int italic = 2131296737;

      public static final int item_touch_helper_previous_elevation = 2131296745;

      public static final int iv_button_content_divider = 2131296754;

      public static final int iv_button_divider_1 = 2131296755;

      public static final int iv_button_divider_2 = 2131296756;

      public static final int iv_close = 2131296758;

      public static final int iv_country_check = 2131296759;

      public static final int iv_icon = 2131296763;

      public static final int iv_security_button_content_divider = 2131296770;

      public static final int large = 2131296776;

      public static final int largeCircle = 2131296777;

      public static final int largeOval = 2131296778;

      public static final int largerCircle = 2131296779;

      public static final int layout_select_country = 2131296786;

      public static final int layout_select_country1 = 2131296787;

      public static final int left = 2131296790;

      public static final int line = 2131296795;

      public static final int line1 = 2131296796;

      public static final int line3 = 2131296798;

      public static final int list = 2131296800;

      public static final int listMode = 2131296801;

      public static final int listPanel = 2131296802;

      public static final int list_item = 2131296803;

      public static final int list_view = 2131296804;

      public static final int ll_vertical_divider = 2131296824;

      public static final int loading_text = 2131296837;

      public static final int loading_view = 2131296838;

      public static final int locale = 2131296841;

      public static final int ltr = 2131296858;

      public static final int match_parent = 2131296863;

      public static final int media_actions = 2131296865;

      public static final int medium = 2131296866;

      public static final int menu_left = 2131296867;

      public static final int menu_right = 2131296868;

      public static final int message = 2131296869;

      public static final int middle = 2131296870;

      public static final int middleCircle = 2131296871;

      public static final int minute = 2131296872;

      public static final int minute_layout = 2131296873;

      public static final int mobile_prefix = 2131296875;

      public static final int month = 2131296877;

      public static final int multi_autocomple_text = 2131296880;

      public static final int multi_more_layout = 2131296882;

      public static final int multiply = 2131296883;

      public static final int near_preference_widget_jump = 2131296886;

      public static final int near_statusText = 2131296887;

      public static final int noPoint = 2131296894;

      public static final int no_heard_close = 2131296895;

      public static final int nomal = 2131296897;

      public static final int none = 2131296898;

      public static final int normal = 2131296899;

      public static final int normalLable = 2131296900;

      public static final int notification_background = 2131296903;

      public static final int notification_main_column = 2131296904;

      public static final int notification_main_column_container = 2131296905;

      public static final int numberpicker_input = 2131296910;

      public static final int off = 2131296911;

      public static final int on = 2131296912;

      public static final int operate = 2131296913;

      public static final int option_dialog_divider = 2131296914;

      public static final int oval = 2131296916;

      public static final int packed = 2131296917;

      public static final int parent = 2131296918;

      public static final int parentPanel = 2131296919;

      public static final int partSelected = 2131296920;

      public static final int part_normal = 2131296921;

      public static final int pb = 2131296922;

      public static final int percent = 2131296923;

      public static final int pickers = 2131296925;

      public static final int pointWithNum = 2131296926;

      /**
       * The spelling is kept as declared; renaming the field without the matching resource breaks
       * every reference to it.
       */
      public static final int ponitOnly = 2131296928;

      public static final int popup_item_imageView = 2131296929;

      public static final int popup_item_textView = 2131296930;

      public static final int popup_list_window_item_icon = 2131296931;

      public static final int popup_list_window_item_title = 2131296932;

      public static final int pressed = 2131296936;

      public static final int progress = 2131296941;

      public static final int progress_circular = 2131296943;

      public static final int progress_horizontal = 2131296944;

      public static final int progress_loading = 2131296945;

      public static final int psw_show_checkbox = 2131296948;

      public static final int radio = 2131296949;

      public static final int radio_off = 2131296950;

      public static final int radio_on = 2131296951;

      public static final int rectangle = 2131296952;

      public static final int recycler_view = 2131296954;

      public static final int register = 2131296960;

      public static final int register_code_tips = 2131296962;

      public static final int right = 2131297008;

      public static final int right_icon = 2131297009;

      public static final int right_side = 2131297011;

      public static final int rl_content = 2131297015;

      public static final int round = 2131297022;

      public static final int roundRect = 2131297023;

      public static final int rtl = 2131297037;

      public static final int sau_dialog_description = 2131297039;

      public static final int sau_dialog_network_prompt = 2131297040;

      public static final int sau_dialog_size = 2131297041;

      public static final int sau_dialog_vername = 2131297042;

      public static final int scale = 2131297043;

      public static final int screen = 2131297045;

      public static final int scrollIndicatorDown = 2131297047;

      public static final int scrollIndicatorUp = 2131297048;

      public static final int scrollView = 2131297049;

      public static final int scrollable = 2131297052;

      public static final int search_badge = 2131297054;

      public static final int search_bar = 2131297055;

      public static final int search_button = 2131297056;

      public static final int search_close_btn = 2131297057;

      public static final int search_edit_frame = 2131297058;

      public static final int search_go_btn = 2131297059;

      public static final int search_header = 2131297060;

      public static final int search_icon = 2131297061;

      public static final int search_mag_icon = 2131297062;

      public static final int search_plate = 2131297063;

      public static final int search_src = 2131297064;

      public static final int search_src_icon = 2131297065;

      public static final int search_src_text = 2131297066;

      public static final int search_voice_btn = 2131297067;

      public static final int secondary = 2131297069;

      public static final int seekbar = 2131297071;

      public static final int seekbar_value = 2131297072;

      public static final int select_dialog_listview = 2131297073;

      public static final int select_icon = 2131297074;

      public static final int selected = 2131297075;

      public static final int selected_normal = 2131297076;

      public static final int selection_item = 2131297077;

      public static final int shadow = 2131297122;

      public static final int shortcut = 2131297123;

      public static final int slash = 2131297138;

      public static final int small = 2131297139;

      public static final int smallCircle = 2131297140;

      public static final int smallCircleButton = 2131297141;

      public static final int smallOval = 2131297142;

      public static final int spacer = 2131297149;

      public static final int spinner = 2131297150;

      public static final int split_action_bar = 2131297151;

      public static final int spread = 2131297152;

      public static final int spread_inside = 2131297153;

      public static final int src_atop = 2131297154;

      public static final int src_in = 2131297155;

      public static final int src_over = 2131297156;

      public static final int start = 2131297158;

      public static final int statusTexts = 2131297161;

      public static final int status_bar_latest_event_content = 2131297162;

      public static final int status_img = 2131297163;

      public static final int stepLess = 2131297165;

      public static final int submenuarrow = 2131297167;

      public static final int submit_area = 2131297168;

      public static final int summary_text2 = 2131297170;

      public static final int support_action_bar_activity_content = 2131297171;

      public static final int support_action_bar_spinner = 2131297172;

      public static final int support_action_menu_divider = 2131297173;

      public static final int support_action_menu_presenter = 2131297174;

      public static final int support_home = 2131297175;

      public static final int support_progress_circular = 2131297176;

      public static final int support_progress_horizontal = 2131297177;

      public static final int support_split_action_bar = 2131297178;

      public static final int support_up = 2131297179;

      public static final int switchWidget = 2131297180;

      public static final int tab = 2131297182;

      public static final int tabMode = 2131297183;

      public static final int tag_accessibility_actions = 2131297184;

      public static final int tag_accessibility_clickable_spans = 2131297185;

      public static final int tag_accessibility_heading = 2131297186;

      public static final int tag_accessibility_pane_title = 2131297187;

      public static final int tag_screen_reader_focusable = 2131297188;

      public static final int tag_transition_group = 2131297189;

      public static final int tag_unhandled_key_event_manager = 2131297190;

      public static final int tag_unhandled_key_listeners = 2131297191;

      public static final int tail = 2131297192;

      public static final int tb = 2131297193;

      public static final int text = 2131297194;

      public static final int text2 = 2131297195;

      public static final int textSpacerNoButtons = 2131297196;

      public static final int textSpacerNoTitle = 2131297197;

      public static final int textView_child = 2131297199;

      public static final int theme1_category_root = 2131297202;

      public static final int theme1_category_top_divider = 2131297203;

      public static final int theme1_preference = 2131297204;

      public static final int theme1_timepicker_hour_text = 2131297205;

      public static final int theme1_timepicker_minute_text = 2131297206;

      public static final int time = 2131297207;

      public static final int time_pickers = 2131297209;

      public static final int tips = 2131297210;

      public static final int title = 2131297211;

      public static final int titleDividerNoCustom = 2131297212;

      public static final int title_template = 2131297216;

      public static final int tool = 2131297217;

      public static final int toolbar = 2131297218;

      public static final int top = 2131297220;

      public static final int topPanel = 2131297221;

      public static final int top_img = 2131297223;

      public static final int touchsearch_popup_content_textview = 2131297224;

      public static final int tv_app_name = 2131297248;

      public static final int tv_byte = 2131297251;

      public static final int tv_country = 2131297259;

      public static final int tv_country1 = 2131297260;

      public static final int tv_divide = 2131297269;

      public static final int tv_feedback_info = 2131297270;

      public static final int tv_percentage = 2131297302;

      public static final int tv_show_region = 2131297315;

      public static final int tv_title = 2131297327;

      /**
       * unSelected and unselected are two separate constants with different values, 2131297336 and
       * 2131297340, because Java names are case sensitive.
       */
      public static final int unSelected = 2131297336;

      public static final int unclick = 2131297337;

      public static final int uniform = 2131297338;

      public static final int unpressed = 2131297339;

      /**
       * Looking up a view with this id finds only views declared as unselected, never those declared
       * as unSelected.
       */
      public static final int unselected = 2131297340;

      public static final int unselected_normal = 2131297341;

      public static final int up = 2131297342;

      public static final int upingOrDowning = 2131297346;

      public static final int waitUpOrDown = 2131297376;

      public static final int wait_time_btn = 2131297377;

      public static final int web_container = 2131297378;

      public static final int web_error_view = 2131297379;

      public static final int wrap = 2131297395;

      public static final int wrap_content = 2131297396;

      public static final int wrongView = 2131297398;

      public static final int wv_bottom_menu = 2131297399;

      public static final int wv_container = 2131297400;

      public static final int wv_parent = 2131297402;

      public static final int wv_web = 2131297403;

      public static final int year = 2131297404;

      /**
       * From here on the fields are not in id order: 2131296383 is lower than every value just above
       * it, so the position of a field in this file says nothing about its value.
       */
      public static final int aibi_iv_avatar = 2131296383;

      public static final int aibi_tv_account = 2131296384;

      public static final int fa_tv_auth_desc = 2131296600;

      public static final int fas_btn_confirm = 2131296603;

      public static final int fas_iv_auth_img = 2131296604;

      public static final int fas_tv_auth_message = 2131296607;

      public static final int fas_tv_auth_result = 2131296608;

      /**
       * fas_recyclerview is 2131296606, which sits numerically between fas_ll_bind_ht at 2131296605
       * and fas_tv_auth_message at 2131296607, even though it is declared after them.
       */
      public static final int fas_recyclerview = 2131296606;

      /**
       * The generic name container is a single id; any layout in the app that declares a view with
       * this name uses the same value.
       */
      public static final int container = 2131296499;

      public static final int fu_et_name = 2131296654;

      public static final int fu_et_idcard = 2131296653;

      public static final int fu_btn_confirm = 2131296652;

      public static final int fus_et_name = 2131296657;

      public static final int fus_et_idcard = 2131296656;

      /**
       * cancel at 2131296442 is a different id from cancel_action at 2131296443 and action_cancel at
       * 2131296312, so each must be looked up by its own field.
       */
      public static final int cancel = 2131296442;

      public static final int setting = 2131297118;

      /**
       * The private constructor stops instances from being created; the class only carries static
       * constants.
       */
      private id() {}
    }

    /**
     * Holds the ids of integer resources; each field is a resource id, not the integer itself, and the
     * value has to be read through the resources at run time.
     */
    public static final class integer {
      /**
       * 2131361792 is 0x7F0A0000, package 0x7F, type 0x0A and entry 0, so every id in this class
       * shares type 0x0A and is different from every view id above.
       */
      public static final int abc_config_activityDefaultDur = 2131361792;

      public static final int abc_config_activityShortDur = 2131361793;

      public static final int cancel_button_image_alpha = 2131361794;

      public static final int colorAppBarElevationAnimDuration = 2131361795;

      public static final int color_alert_dialog_button_feedback_end_duration = 2131361796;

      public static final int color_alert_dialog_button_feedback_start_duration = 2131361797;

      public static final int config_tooltipAnimTime = 2131361798;

      /**
       * Entry 0x0A0008 comes before this one, and no field is declared for it here.
       */
      public static final int ht_preference_summary_max_lines = 2131361800;

      public static final int ht_preference_title_max_lines = 2131361801;

      public static final int status_bar_notification_info_maxnum = 2131361802;

      public static final int support_abc_config_activityDefaultDur = 2131361803;

      public static final int support_abc_config_activityShortDur = 2131361804;

      public static final int theme1_animation_time_flashing = 2131361805;

      public static final int theme1_animation_time_loop = 2131361806;

      public static final int theme1_animation_time_moment = 2131361807;

      public static final int theme1_animation_time_move = 2131361808;

      public static final int theme1_animation_time_move_fast = 2131361809;

      public static final int theme1_animation_time_move_slow = 2131361810;

      public static final int theme1_animation_time_move_veryfast = 2131361811;

      public static final int theme1_animation_time_move_veryslow = 2131361812;

      public static final int theme1_touchsearch_popupwin_default_top_mincoordinate = 2131361813;

      public static final int theme2_selector_button_frame_druation = 2131361814;

      /**
       * Despite the boolean in its name, this field is declared among the integer ids with entry
       * 0x0A0017, so it is read as an integer resource.
       */
      public static final int uc_theme_statusbar_icon_tint_boolean = 2131361815;

      /**
       * The private constructor stops instances from being created; only the static ids are used.
       */
      private integer() {}
    }

    /**
     * Holds the integer ids of the string resources, one `public static final int` per name. Because
     * each field is a compile-time constant, javac copies its value into every class that reads it.
     * After any id here changes, recompile every caller, or it keeps the old number and loads a
     * different string. The same property lets these fields serve as `switch` case labels, which a
     * non-final field could not. The numbers are assigned when resources are built and can differ
     * between builds, so never store them in files, preferences or over the network; store the name or
     * the resolved text instead.
     */
    public static final class string {

        /**
         * Each id follows the platform's 0xPPTTEEEE resource layout: package byte, type byte, 16-bit
         * entry index. For example, 2131623936 is 0x7F0E0000, which is package 0x7F, type 0x0E, entry
         * 0. Every value in this class has the same top two bytes, so they all name entries of one
         * resource type. All values stay below Integer.MAX_VALUE and are positive.
         */
        public static final int abc_action_bar_home_description = 2131623936;

        public static final int abc_action_bar_up_description = 2131623937;

        public static final int abc_action_menu_overflow_description = 2131623938;

        public static final int abc_action_mode_done = 2131623939;

        public static final int abc_activity_chooser_view_see_all = 2131623940;

        public static final int abc_activitychooserview_choose_application = 2131623941;

        public static final int abc_capital_off = 2131623942;

        public static final int abc_capital_on = 2131623943;

        public static final int abc_font_family_body_1_material = 2131623944;

        public static final int abc_font_family_body_2_material = 2131623945;

        public static final int abc_font_family_button_material = 2131623946;

        public static final int abc_font_family_caption_material = 2131623947;

        public static final int abc_font_family_display_1_material = 2131623948;

        public static final int abc_font_family_display_2_material = 2131623949;

        public static final int abc_font_family_display_3_material = 2131623950;

        public static final int abc_font_family_display_4_material = 2131623951;

        public static final int abc_font_family_headline_material = 2131623952;

        public static final int abc_font_family_menu_material = 2131623953;

        public static final int abc_font_family_subhead_material = 2131623954;

        public static final int abc_font_family_title_material = 2131623955;

        public static final int abc_menu_alt_shortcut_label = 2131623956;

        public static final int abc_menu_ctrl_shortcut_label = 2131623957;

        public static final int abc_menu_delete_shortcut_label = 2131623958;

        public static final int abc_menu_enter_shortcut_label = 2131623959;

        public static final int abc_menu_function_shortcut_label = 2131623960;

        public static final int abc_menu_meta_shortcut_label = 2131623961;

        public static final int abc_menu_shift_shortcut_label = 2131623962;

        public static final int abc_menu_space_shortcut_label = 2131623963;

        public static final int abc_menu_sym_shortcut_label = 2131623964;

        public static final int abc_prepend_shortcut_label = 2131623965;

        /**
         * Ids rise in the same order as the names sort, but the steps are not uniform. Code must look
         * ids up by field name and never compute one by adding an offset to another.
         */
        public static final int abc_search_hint = 2131623966;

        /**
         * Worked offset: 2131623967 − 2131623936 = 31, so this is entry 0x1F of the type starting at
         * 0x7F0E0000.
         */
        public static final int abc_searchview_description_clear = 2131623967;

        public static final int abc_searchview_description_query = 2131623968;

        public static final int abc_searchview_description_search = 2131623969;

        public static final int abc_searchview_description_submit = 2131623970;

        public static final int abc_searchview_description_voice = 2131623971;

        public static final int abc_shareactionprovider_share_with = 2131623972;

        public static final int abc_shareactionprovider_share_with_application = 2131623973;

        /**
         * 2131623974 is entry 38 (0x26).
         */
        public static final int abc_toolbar_collapse_description = 2131623974;

        /**
         * The next id here is 2131623988, entry 52. It jumps by 14 rather than 1, so neighbouring
         * names cannot be assumed to have consecutive ids.
         */
        public static final int activity_bind_label_mobile = 2131623988;

        public static final int activity_boot_guide_skip_next = 2131623998;

        public static final int activity_function_navigation_menu_signout = 2131624019;

        public static final int activity_get_bind_code_title = 2131624021;

        public static final int activity_jump_app_error_apk_low_version = 2131624022;

        public static final int activity_jump_app_error_apk_unexist = 2131624023;

        public static final int activity_jump_app_error_jump_main_page = 2131624024;

        public static final int activity_local_pwd_format_error = 2131624025;

        public static final int activity_local_pwd_new_empty = 2131624026;

        public static final int activity_local_pwd_old_empty = 2131624027;

        public static final int activity_local_pwd_repeat_empty = 2131624028;

        public static final int activity_local_pwd_same_error = 2131624029;

        /**
         * Another uneven step: 2131624029 to 2131624032 skips two values.
         */
        public static final int activity_login_account_not_exist = 2131624032;

        public static final int activity_login_account_pwd_error = 2131624033;

        public static final int activity_login_accountname_empty = 2131624034;

        public static final int activity_login_accountpwd_format_error = 2131624037;

        public static final int activity_login_all_empty = 2131624038;

        public static final int activity_login_button_login = 2131624040;

        public static final int activity_login_button_register = 2131624041;

        public static final int activity_login_more_error_sure = 2131624042;

        public static final int activity_login_more_error_tips = 2131624043;

        public static final int activity_login_more_error_title = 2131624044;

        public static final int activity_logout_password_fgt_pwd = 2131624049;

        public static final int activity_other_error_tips = 2131624063;

        public static final int activity_quick_register_title = 2131624064;

        public static final int activity_reg_user_success_show_user_name = 2131624065;

        public static final int activity_register_button_nextstep = 2131624068;

        public static final int activity_register_button_resend = 2131624069;

        public static final int activity_register_button_send = 2131624070;

        public static final int activity_register_button_timer = 2131624071;

        public static final int activity_register_code_tips_new = 2131624072;

        public static final int activity_register_code_tips_ori = 2131624073;

        public static final int activity_register_hint_mobile = 2131624074;

        public static final int activity_register_info_miss = 2131624075;

        public static final int activity_register_label_code = 2131624076;

        public static final int activity_register_label_mobile = 2131624077;

        public static final int activity_register_label_pic_code = 2131624078;

        public static final int activity_register_label_terms_first2 = 2131624081;

        public static final int activity_register_mobile_empty = 2131624082;

        public static final int activity_register_mobile_exist = 2131624083;

        public static final int activity_register_mobile_not_read = 2131624084;

        public static final int activity_register_mobile_tips = 2131624086;

        public static final int activity_register_password_empty = 2131624087;

        public static final int activity_register_password_format_error = 2131624088;

        public static final int activity_register_reg_dialog_cancel_title = 2131624089;

        public static final int activity_register_reg_success_modify_username = 2131624090;

        public static final int activity_register_reg_success_signin = 2131624091;

        public static final int activity_register_reg_success_signin_failed = 2131624092;

        public static final int activity_register_reg_success_tips = 2131624093;

        public static final int activity_register_reg_success_username_modified_tips = 2131624094;

        public static final int activity_register_reg_success_username_tips = 2131624095;

        public static final int activity_register_smscode_empty = 2131624096;

        public static final int activity_register_smscode_error = 2131624097;

        public static final int activity_register_smscode_timeout = 2131624098;

        public static final int activity_register_smscode_tips = 2131624099;

        public static final int activity_register_submit_code = 2131624100;

        public static final int activity_register_title = 2131624101;

        public static final int activity_register_username_empty = 2131624103;

        public static final int activity_register_username_format_error = 2131624104;

        public static final int activity_register_username_pure_no_error = 2131624105;

        public static final int activity_registration_title = 2131624106;

        public static final int activity_service_error_btn_refresh = 2131624114;

        public static final int activity_set_loginpwd_bt_save = 2131624121;

        public static final int activity_set_loginpwd_title = 2131624124;

        public static final int activity_set_loginpwd_tv_new_pwd = 2131624125;

        public static final int activity_set_loginpwd_tv_old_pwd = 2131624126;

        public static final int activity_set_loginpwd_tv_repeat_pwd = 2131624127;

        public static final int activity_show_user_profile_usertab_nick_name = 2131624154;

        public static final int activity_show_user_profile_usertab_sex = 2131624159;

        public static final int activity_user_profile_usertab_female = 2131624173;

        public static final int activity_user_profile_usertab_male = 2131624174;

        /**
         * Short names such as this one are separate resources from similarly worded ones like
         * `i_know`, `uc_know` and `get_it`; each has its own id and its own text.
         */
        public static final int agree = 2131624213;

        public static final int airplane_mode_on_str = 2131624214;

        public static final int always_allowed = 2131624215;

        public static final int appeal_retrieve = 2131624219;

        public static final int asset_changed_reminder = 2131624220;

        public static final int asset_changed_reminder_msg = 2131624221;

        public static final int auth_affirm_and_submit = 2131624223;

        public static final int auth_complete_realname_auth = 2131624224;

        public static final int auth_delete_time_limit = 2131624225;

        public static final int auth_fail = 2131624226;

        public static final int auth_fail_bind_other_account = 2131624227;

        public static final int auth_fail_message_developer = 2131624228;

        public static final int auth_fail_message_unbind_mobile = 2131624229;

        public static final int auth_fail_remove_realname = 2131624230;

        public static final int auth_idcard = 2131624231;

        public static final int auth_info_safe_tips = 2131624232;

        public static final int auth_input_correct_idcard = 2131624233;

        public static final int auth_input_correct_realname = 2131624234;

        public static final int auth_input_idcard = 2131624235;

        public static final int auth_input_realname = 2131624236;

        public static final int auth_realname = 2131624237;

        public static final int auth_realname_info = 2131624238;

        public static final int auth_realname_not_match = 2131624239;

        public static final int auth_realname_tips = 2131624240;

        public static final int auth_realname_title = 2131624241;

        public static final int auth_remove_input_correct_idcard = 2131624242;

        public static final int auth_remove_realname_info = 2131624243;

        public static final int auth_remove_realname_messge = 2131624244;

        public static final int auth_remove_realname_tips = 2131624245;

        public static final int auth_success_remove_heytap_info = 2131624246;

        public static final int auth_time_limit = 2131624248;

        public static final int auth_title_remove_realname = 2131624249;

        public static final int auth_title_remove_realname_fail = 2131624250;

        public static final int back_to_first_page = 2131624253;

        public static final int backbar = 2131624254;

        public static final int brand_about_more = 2131624256;

        public static final int brand_rename_name = 2131624257;

        /**
         * A string resource id; read it through the string lookup like the other entries.
         */
        public static final int caesura_sign = 2131624263;

        public static final int cancel = 2131624264;

        public static final int cannot_receive_vercode_reason = 2131624265;

        public static final int card = 2131624266;

        public static final int certify = 2131624268;

        public static final int change_other_verify_way = 2131624269;

        public static final int click_reload = 2131624275;

        /**
         * Entries starting with `color_` are still string ids, declared in this string class. Passing
         * one to a color lookup would resolve the wrong resource type rather than a color.
         */
        public static final int color_actionbar_back_title_default_text = 2131624278;

        public static final int color_allow_text = 2131624279;

        public static final int color_day = 2131624280;

        public static final int color_hour = 2131624281;

        public static final int color_install_download_progress_textview = 2131624282;

        public static final int color_internet_label_apostrophe = 2131624283;

        public static final int color_loading_view_access_string = 2131624284;

        public static final int color_minute = 2131624285;

        public static final int color_month = 2131624286;

        public static final int color_number_keyboard_delete = 2131624287;

        public static final int color_numeric_keyboard_sure = 2131624288;

        public static final int color_reject_text = 2131624289;

        public static final int color_resolver_more = 2131624290;

        public static final int color_runtime_dialog_cancel = 2131624297;

        public static final int color_runtime_dialog_disc = 2131624298;

        public static final int color_runtime_dialog_ok = 2131624299;

        public static final int color_runtime_dialog_title = 2131624300;

        public static final int color_runtime_read_external_storage = 2131624307;

        public static final int color_runtime_read_phone_state = 2131624308;

        public static final int color_runtime_warning_dialog_cancel = 2131624316;

        public static final int color_runtime_warning_dialog_disc = 2131624317;

        public static final int color_runtime_warning_dialog_ok = 2131624318;

        public static final int color_runtime_warning_dialog_title = 2131624319;

        public static final int color_runtime_write_external_storage = 2131624323;

        /**
         * The `color_sau_dialog_*` entries and the `sau_dialog_*` entries further down share suffixes
         * but have distinct ids. For example, 2131624324 here versus 2131625018 for
         * `sau_dialog_description_head`, so changing one text does not change the other.
         */
        public static final int color_sau_dialog_description_head = 2131624324;

        public static final int color_sau_dialog_downloaded_prompt = 2131624325;

        public static final int color_sau_dialog_install_later = 2131624326;

        public static final int color_sau_dialog_install_now = 2131624327;

        public static final int color_sau_dialog_mobile_propmt = 2131624328;

        public static final int color_sau_dialog_new_version = 2131624329;

        public static final int color_sau_dialog_size = 2131624330;

        public static final int color_sau_dialog_upgrade_exit = 2131624331;

        public static final int color_sau_dialog_upgrade_later = 2131624332;

        public static final int color_sau_dialog_upgrade_now = 2131624333;

        public static final int color_sau_dialog_vername = 2131624334;

        public static final int color_search_view_cancel = 2131624335;

        public static final int color_search_view_text = 2131624336;

        public static final int color_security_alertdailog_privacy = 2131624337;

        public static final int color_security_alertdailog_statement = 2131624338;

        public static final int color_security_alertdialog_checkbox_msg = 2131624339;

        public static final int color_simple_lock_access_description = 2131624340;

        public static final int color_slide_delete = 2131624341;

        public static final int color_time_picker_day = 2131624343;

        public static final int color_time_picker_today = 2131624344;

        public static final int color_year = 2131624345;

        public static final int complete = 2131624364;

        public static final int contact_merge_guide_start_sync = 2131624366;

        public static final int country_or_area = 2131624379;

        public static final int create_accoutn = 2131624380;

        public static final int credit_market_agreement_link = 2131624383;

        public static final int credit_market_agreement_link2 = 2131624384;

        public static final int credit_market_agreement_statement = 2131624385;

        public static final int credit_market_agreement_statement2 = 2131624386;

        public static final int credit_market_agreement_title = 2131624387;

        public static final int cta_tips_thirdpart_guide = 2131624389;

        public static final int date_set_cancel = 2131624390;

        public static final int date_set_label_year = 2131624393;

        public static final int date_set_sure = 2131624394;

        public static final int days_ago = 2131624396;

        public static final int dialog_bind_email_success_bt_sure = 2131624400;

        public static final int dialog_bind_email_tip = 2131624404;

        public static final int dialog_check_password_account_abnormal = 2131624406;

        public static final int dialog_check_password_hint_modify = 2131624407;

        public static final int dialog_check_password_hint_validate = 2131624408;

        public static final int dialog_check_password_pwd_error = 2131624409;

        public static final int dialog_check_password_pwd_format_error = 2131624410;

        public static final int dialog_check_pwd_empty_error = 2131624411;

        public static final int dialog_check_pwd_format_error = 2131624412;

        public static final int dialog_check_validate_failed = 2131624413;

        public static final int dialog_check_validate_success = 2131624414;

        public static final int dialog_default_tip = 2131624415;

        public static final int dialog_login_tab_title = 2131624416;

        public static final int dialog_login_tip = 2131624417;

        public static final int dialog_logout_fail_of_findphone_error = 2131624418;

        public static final int dialog_logout_message = 2131624419;

        public static final int dialog_logout_message_with_findphone = 2131624420;

        public static final int dialog_logout_success = 2131624421;

        public static final int dialog_logout_title = 2131624423;

        public static final int dialog_message_regitser_term = 2131624424;

        public static final int dialog_modify_user_name_input_tips = 2131624425;

        public static final int dialog_modify_user_name_title = 2131624426;

        public static final int dialog_net_error = 2131624430;

        public static final int dialog_net_error_content = 2131624431;

        public static final int dialog_net_error_set = 2131624432;

        public static final int dialog_net_error_title = 2131624433;

        public static final int dialog_register_tip = 2131624434;

        public static final int dialog_regitser_term_btn_continue = 2131624435;

        public static final int dialog_resignin_tips = 2131624437;

        public static final int dialog_server_error = 2131624440;

        public static final int dialog_tips_cancel = 2131624442;

        public static final int dialog_tips_retry = 2131624443;

        public static final int dialog_tips_sure = 2131624444;

        public static final int dialog_tips_title = 2131624445;

        public static final int dialog_title_regitser_term = 2131624446;

        public static final int dialog_xml_error = 2131624448;

        public static final int eamil_code_check = 2131624449;

        public static final int edit = 2131624451;

        public static final int email_has_bean_regs_long_tips = 2131624452;

        public static final int error_current_email_had_registered = 2131624456;

        public static final int error_current_mobile_had_registered = 2131624457;

        public static final int error_input_mobile_had_registered = 2131624459;

        public static final int error_login_guide_email_no_exist = 2131624460;

        public static final int error_login_guide_mobile_no_exist = 2131624461;

        public static final int error_login_guide_need_set_password = 2131624462;

        public static final int error_login_guide_password_error = 2131624463;

        public static final int error_login_guide_set_password = 2131624464;

        /**
         * The ids between `error_tips_from_server` (2131624472) and `error_tips_status_error`
         * (2131624531) step by 59. Nothing in this class fills that range.
         */
        public static final int error_tips_from_server = 2131624472;

        public static final int error_tips_status_error = 2131624531;

        public static final int error_tips_status_ok = 2131624532;

        public static final int error_tips_unknow = 2131624533;

        public static final int error_tips_usual = 2131624534;

        public static final int exit_query_about_account = 2131624541;

        public static final int expand_button_title = 2131624543;

        public static final int feedback_app_name = 2131624557;

        public static final int feedback_check = 2131624558;

        public static final int feedback_new_reply = 2131624559;

        public static final int get_it = 2131624580;

        public static final int google_bind_telephone = 2131624585;

        public static final int google_bind_telephone_repeat = 2131624586;

        public static final int google_login = 2131624587;

        public static final int google_login_bind_other_telephone = 2131624588;

        public static final int google_login_bind_telephone = 2131624589;

        public static final int google_login_continue_bind = 2131624590;

        public static final int google_set_password_tips = 2131624591;

        public static final int goto_signin_soon = 2131624592;

        public static final int heytap_id_space = 2131624593;

        public static final int hours_ago = 2131624597;

        public static final int i_have_know = 2131624598;

        public static final int i_know = 2131624599;

        public static final int init_bg_net_dialog_cancel = 2131624603;

        public static final int init_bg_net_msg1 = 2131624604;

        public static final int input_verification_code = 2131624606;

        public static final int is_me_account_goto_login = 2131624617;

        public static final int is_nome_account_regs_new = 2131624618;

        public static final int just_now = 2131624622;

        public static final int loading = 2131624643;

        public static final int lockscreen_access_pattern_area = 2131624647;

        public static final int lockscreen_access_pattern_cell_added_verbose = 2131624648;

        public static final int lockscreen_access_pattern_cleared = 2131624649;

        public static final int lockscreen_access_pattern_detected = 2131624650;

        public static final int lockscreen_access_pattern_start = 2131624651;

        public static final int login_account_enjoy_more = 2131624652;

        public static final int login_by_sms = 2131624653;

        public static final int login_email_type_hint = 2131624655;

        public static final int login_fail = 2131624657;

        public static final int login_forget_password = 2131624658;

        public static final int login_input_verifycode_hint = 2131624659;

        public static final int login_mobile_type_hint = 2131624660;

        public static final int login_onekey_need_send_a_message = 2131624661;

        public static final int login_password_hint = 2131624662;

        public static final int login_send_to_email_ex = 2131624666;

        public static final int login_send_to_tel = 2131624667;

        public static final int login_server_info = 2131624668;

        public static final int login_switch_type_2email = 2131624669;

        public static final int login_switch_type_2mobile = 2131624670;

        public static final int login_telphone = 2131624671;

        public static final int market_location_statement_msg = 2131624678;

        /**
         * Field names are used exactly as they appear. `md`, `mdw`, `ymd` and `ymdw` are string ids
         * like the rest.
         */
        public static final int md = 2131624679;

        public static final int mdw = 2131624680;

        public static final int me_forget_password_detail = 2131624682;

        public static final int me_forget_password_detail_other = 2131624683;

        public static final int me_forget_password_title = 2131624684;

        public static final int minutes_ago = 2131624707;

        public static final int mobile_and_wlan_network_not_connect_str = 2131624708;

        public static final int mobile_sms_code_check = 2131624710;

        public static final int months_ago = 2131624711;

        public static final int mul_choose_account_login = 2131624722;

        public static final int mul_choose_google_login = 2131624723;

        public static final int mul_choose_onekey_login = 2131624724;

        public static final int near_progress_init_value = 2131624729;

        public static final int need_perssion_dialog_allow = 2131624730;

        public static final int net_dialog_title = 2131624732;

        public static final int network_status_ssl_date_invalid = 2131624737;

        public static final int network_status_tips_air_plane = 2131624738;

        public static final int network_status_tips_authenticate = 2131624739;

        public static final int network_status_tips_need_login = 2131624740;

        public static final int network_status_tips_need_login_no_op = 2131624741;

        public static final int network_status_tips_no_connect = 2131624742;

        public static final int network_status_tips_open_connect = 2131624743;

        public static final int network_status_tips_server_error = 2131624744;

        public static final int no_network_connect_str = 2131624750;

        public static final int no_take_photo_tool = 2131624753;

        public static final int one_key_reg_cancle_dialog_msg = 2131624765;

        public static final int one_key_reg_countdown_tips = 2131624766;

        public static final int one_key_reg_error_choose_other_reg_type = 2131624767;

        public static final int one_key_reg_error_fail_register = 2131624768;

        public static final int one_key_reg_error_sendsms_fail = 2131624769;

        public static final int one_key_reg_error_sendsms_timeout = 2131624770;

        public static final int one_key_reg_error_timeout_content = 2131624771;

        public static final int one_key_reg_error_timeout_title = 2131624772;

        public static final int one_key_reg_error_tips = 2131624773;

        public static final int one_key_reg_input_psw_hint = 2131624774;

        public static final int one_key_reg_input_psw_submit = 2131624775;

        public static final int one_key_reg_setpsw_cancle_dialog_msg = 2131624776;

        public static final int one_key_reg_speed = 2131624777;

        public static final int one_key_reg_success_tips = 2131624778;

        public static final int onekey_goto_regs = 2131624781;

        public static final int onekey_login_dialog_ing = 2131624782;

        public static final int onekey_login_location_telphone = 2131624783;

        public static final int package_media = 2131624787;

        public static final int permission_statement_dialog_title = 2131624790;

        public static final int please_check_protocal = 2131624815;

        public static final int please_input_tel_or_email = 2131624816;

        public static final int please_input_telphone_or_email_tips = 2131624817;

        public static final int please_input_you_tel = 2131624818;

        public static final int please_insert_sim_card = 2131624819;

        public static final int please_select_login_phone = 2131624820;

        public static final int please_select_regs_phone = 2131624821;

        public static final int priavcy_hint = 2131624842;

        public static final int priavcy_hint2 = 2131624843;

        public static final int privacy_agreement_agreen = 2131624844;

        public static final int privacy_agreement_dicagreen = 2131624845;

        public static final int privacy_agreement_link = 2131624846;

        public static final int privacy_agreement_message1 = 2131624847;

        public static final int privacy_agreement_message2 = 2131624848;

        public static final int privacy_agreement_statement1 = 2131624850;

        public static final int privacy_agreement_statement2 = 2131624851;

        public static final int privacy_agreement_title = 2131624852;

        public static final int privacy_agreement_title2 = 2131624853;

        public static final int progress_title_login = 2131624854;

        public static final int progress_title_logout = 2131624855;

        public static final int progress_title_save = 2131624856;

        public static final int progress_title_validate = 2131624857;

        public static final int quick_birthday_unavailable_new = 2131624860;

        public static final int quick_goto_signin = 2131624861;

        public static final int quick_register_age_setting_tip = 2131624863;

        public static final int quick_register_age_setting_tip_1 = 2131624864;

        public static final int quick_register_button = 2131624865;

        public static final int quick_register_dialog_loading = 2131624866;

        public static final int quick_register_dialog_loading1 = 2131624867;

        public static final int quick_register_dialog_title_cancle = 2131624868;

        public static final int quick_register_login_succeed = 2131624871;

        public static final int quick_register_msg_birthday_available = 2131624872;

        public static final int quick_register_msg_birthday_unavailable = 2131624873;

        public static final int quick_register_msg_birthday_unavailable_1 = 2131624874;

        public static final int quick_register_set_psw = 2131624875;

        public static final int quick_register_set_psw_cancel = 2131624876;

        public static final int quick_register_set_psw_empty = 2131624877;

        public static final int quick_register_set_psw_empty_again = 2131624878;

        public static final int quick_register_set_psw_error = 2131624879;

        public static final int quick_register_set_psw_format = 2131624880;

        public static final int quick_register_set_psw_length_error = 2131624881;

        public static final int quick_register_set_psw_tip = 2131624882;

        public static final int quick_register_smscode_check_tips_email = 2131624883;

        public static final int quick_register_smscode_check_tips_mobile = 2131624884;

        public static final int quick_register_smscode_hint_email = 2131624885;

        public static final int quick_register_smscode_hint_mobile = 2131624886;

        public static final int quick_register_switch_type_to_email = 2131624887;

        public static final int quick_register_switch_type_to_mobile = 2131624888;

        public static final int quick_register_tips_register_success = 2131624889;

        public static final int quick_register_tips_register_success_email = 2131624890;

        public static final int quick_register_tips_register_success_mobile = 2131624891;

        public static final int quick_register_title_birthday_available = 2131624892;

        public static final int quick_register_title_birthday_setting = 2131624893;

        public static final int quick_register_title_birthday_unavailable = 2131624894;

        public static final int quick_register_title_email = 2131624895;

        public static final int quick_register_title_mobile = 2131624896;

        public static final int quick_register_title_register_hint = 2131624897;

        public static final int quick_register_title_register_hint_repeat = 2131624898;

        public static final int quick_register_title_register_setpassword = 2131624899;

        public static final int quick_register_title_register_success = 2131624900;

        public static final int quick_register_title_signup = 2131624901;

        public static final int quick_set_info_tips = 2131624902;

        public static final int refresh_tips_keep_drop_down = 2131624912;

        public static final int refresh_tips_loose_and_refresh = 2131624913;

        public static final int refresh_tips_refresh_success = 2131624914;

        public static final int refresh_tips_refreshing = 2131624915;

        public static final int register_nick_name_hint = 2131624918;

        public static final int register_set_password_tips = 2131624919;

        public static final int register_set_password_tips_content = 2131624920;

        public static final int register_set_password_tips_content_email = 2131624921;

        public static final int regs_account_input = 2131624923;

        public static final int regs_account_tel = 2131624924;

        public static final int regs_birthday = 2131624925;

        public static final int regs_change_verify_type = 2131624926;

        public static final int regs_dialog_ing = 2131624927;

        public static final int regs_dialog_long_tips = 2131624928;

        public static final int regs_email_input = 2131624929;

        public static final int regs_ensure_sms_verify_tips = 2131624930;

        public static final int regs_ensure_verify_tips = 2131624931;

        public static final int regs_fail = 2131624932;

        public static final int regs_forget_pw = 2131624933;

        public static final int regs_not_set = 2131624934;

        public static final int regs_password_verify = 2131624935;

        public static final int regs_please_input_password = 2131624936;

        public static final int regs_resume = 2131624937;

        public static final int regs_set_brithday = 2131624938;

        public static final int regs_set_password = 2131624939;

        public static final int regs_success_cannot_edit = 2131624940;

        public static final int regs_tel_input = 2131624941;

        public static final int regs_twice = 2131624942;

        public static final int regs_verify_device_input = 2131624943;

        public static final int regs_write_user_info = 2131624944;

        public static final int request_camera_failed = 2131624949;

        public static final int safe_verification_add_info_guide_activity_title_addmergency = 2131624974;

        public static final int safe_verification_add_info_guide_activity_title_bindemail = 2131624975;

        public static final int safe_verification_add_info_guide_activity_title_bindmobile = 2131624976;

        public static final int safe_verification_add_info_guide_activity_title_setpassword = 2131624977;

        public static final int safe_verification_add_info_guide_add_emergency = 2131624978;

        public static final int safe_verification_add_info_guide_add_emergency_tip = 2131624979;

        public static final int safe_verification_add_info_guide_add_emergency_tip_2 = 2131624980;

        public static final int safe_verification_add_info_guide_bind_email = 2131624982;

        public static final int safe_verification_add_info_guide_bind_email_skip = 2131624983;

        public static final int safe_verification_add_info_guide_bind_emergency_skip = 2131624985;

        public static final int safe_verification_add_info_guide_bind_mobile = 2131624986;

        public static final int safe_verification_add_info_guide_bind_mobile_skip = 2131624987;

        public static final int safe_verification_add_info_guide_next_add = 2131624989;

        public static final int safe_verification_add_info_guide_next_bind = 2131624990;

        public static final int safe_verification_add_info_guide_next_set = 2131624991;

        public static final int safe_verification_add_info_guide_next_title_addmergency = 2131624992;

        public static final int safe_verification_add_info_guide_next_title_bindemail = 2131624993;

        public static final int safe_verification_add_info_guide_next_title_bindmobile = 2131624994;

        public static final int safe_verification_add_info_guide_next_title_setpassword = 2131624995;

        public static final int safe_verification_add_info_guide_tip = 2131624997;

        public static final int safe_verification_add_info_guide_title = 2131624998;

        public static final int safe_verification_back = 2131624999;

        public static final int safe_verification_cancel = 2131625000;

        public static final int safe_verification_complete = 2131625001;

        public static final int safe_verification_select_verification_type_title = 2131625002;

        public static final int safe_verification_select_verify_type = 2131625003;

        public static final int safe_verification_send_verification_code_error = 2131625004;

        public static final int safe_verification_send_verification_code_tip = 2131625005;

        public static final int safe_verification_send_verification_code_tips = 2131625006;

        public static final int safe_verification_send_verification_email_code_empty = 2131625007;

        public static final int safe_verification_send_verification_email_code_error_title = 2131625008;

        public static final int safe_verification_send_verification_mobile_code_error_title = 2131625009;

        public static final int safe_verification_tile = 2131625010;

        public static final int safe_verification_validate = 2131625011;

        public static final int safe_verification_validate_complement_email_hint = 2131625012;

        public static final int safe_verification_validate_complement_phone_hint = 2131625013;

        public static final int safe_verification_validate_psw_captcha_empty = 2131625014;

        public static final int safe_verification_validate_psw_empty = 2131625015;

        public static final int safe_verification_validate_psw_tip = 2131625016;

        public static final int safe_verification_validate_verification_code_title = 2131625017;

        public static final int sau_dialog_description_head = 2131625018;

        public static final int sau_dialog_downloaded_prompt = 2131625019;

        public static final int sau_dialog_install_later = 2131625020;

        public static final int sau_dialog_install_now = 2131625021;

        public static final int sau_dialog_mobile_propmt = 2131625022;

        public static final int sau_dialog_new_version = 2131625023;

        public static final int sau_dialog_size = 2131625024;

        public static final int sau_dialog_upgrade_exit = 2131625025;

        public static final int sau_dialog_upgrade_later = 2131625026;

        public static final int sau_dialog_upgrade_now = 2131625027;

        public static final int sau_dialog_upgrade_running = 2131625028;

        public static final int sau_dialog_vername = 2131625029;

        public static final int search_menu_title = 2131625038;

        public static final int select_country_code_empty_tip = 2131625039;

        public static final int select_country_code_group_favor = 2131625040;

        public static final int select_country_code_search_tips = 2131625041;

        public static final int select_country_code_title = 2131625042;

        public static final int send_mes_fail_please_input_telphone = 2131625044;

        /**
         * Despite its name, this is only the id of a string resource. The value a caller receives is
         * whatever text the resource holds, read at runtime.
         */
        public static final int server_client_id = 2131625046;

        /**
         * 2131625046 to 2131625126 is a step of 80, the largest gap in this part of the table.
         */
        public static final int set_password_protocol = 2131625126;

        public static final int share_invite_guild_et_input_members_account_hint = 2131625142;

        public static final int status_bar_notification_info_overflow = 2131625168;

        public static final int string_eamil = 2131625177;

        public static final int string_mobile = 2131625181;

        public static final int string_not_choose = 2131625186;

        public static final int summary_collapsed_preference_list = 2131625194;

        /**
         * The `support_abc_*` entries are distinct from the `abc_*` entries at the top. 2131625195 is
         * entry 1259 (0x4EB), while `abc_searchview_description_clear` is entry 31. Code that expects
         * one must not be handed the other's id.
         */
        public static final int support_abc_searchview_description_clear = 2131625195;

        public static final int support_abc_searchview_description_search = 2131625196;

        public static final int support_abc_searchview_description_submit = 2131625197;

        public static final int support_abc_searchview_description_voice = 2131625198;

        public static final int support_abc_toolbar_collapse_description = 2131625199;

        public static final int tel_one_click_registration = 2131625203;

        public static final int tel_or_email = 2131625204;

        public static final int telphone_has_bean_regs_long_tips = 2131625205;

        public static final int telphone_has_bean_regs_tips = 2131625206;

        public static final int telphone_not_regs_and_goto_regs = 2131625207;

        /**
         * `text_black_color` and `text_green_color` are declared here as string ids, not color ids.
         * Use them only with string lookups.
         */
        public static final int text_black_color = 2131625208;

        public static final int text_green_color = 2131625209;

        public static final int text_hint_new_password = 2131625210;

        public static final int text_hint_old_password = 2131625211;

        public static final int the_account_question = 2131625212;

        public static final int the_phone_onekey_regs = 2131625213;

        public static final int theme1_loading_dialog_text_view = 2131625214;

        public static final int theme1_lunar_leap_string = 2131625215;

        public static final int theme1_touchsearch_dot = 2131625216;

        public static final int tips_reset_loginpwd_success = 2131625224;

        public static final int title_account_set_new = 2131625229;

        public static final int title_account_settings = 2131625230;

        public static final int title_modify_pwd = 2131625233;

        public static final int uc_affirm = 2131625242;

        public static final int uc_appbar_scale_behavior = 2131625243;

        public static final int uc_back = 2131625244;

        public static final int uc_captcha_title = 2131625245;

        public static final int uc_clear_up = 2131625246;

        public static final int uc_confirm = 2131625247;

        public static final int uc_done = 2131625249;

        public static final int uc_email = 2131625250;

        public static final int uc_error_of_unlogin = 2131625251;

        public static final int uc_go_to_bind = 2131625253;

        public static final int uc_guide_privacy_policy_title = 2131625255;

        public static final int uc_know = 2131625256;

        public static final int uc_mobile = 2131625275;

        public static final int uc_new_user_registration = 2131625276;

        public static final int uc_next = 2131625277;

        public static final int uc_privacy_term = 2131625278;

        public static final int uc_privacy_term1 = 2131625279;

        public static final int uc_quick_reg_unbind_account_title = 2131625280;

        public static final int uc_quick_reg_unbind_account_title1 = 2131625281;

        public static final int uc_quick_reg_unbind_title = 2131625282;

        public static final int uc_reg_unbind_login = 2131625283;

        public static final int uc_reg_unbind_register = 2131625284;

        public static final int uc_register_had_login_record = 2131625285;

        public static final int uc_register_had_login_record1 = 2131625286;

        public static final int uc_register_setpwd_tips = 2131625287;

        public static final int uc_register_time = 2131625288;

        public static final int uc_register_use_other = 2131625289;

        public static final int uc_register_use_other1 = 2131625290;

        public static final int uc_safe_verification_validate_result_cancel = 2131625291;

        public static final int uc_safe_verification_validate_result_token_invalid = 2131625292;

        public static final int uc_verify_screen_pass_binded_tips = 2131625311;

        public static final int uc_verify_screen_pass_tips1 = 2131625313;

        public static final int uc_verify_screen_pass_tips2 = 2131625314;

        public static final int uc_verify_screen_pass_tips3 = 2131625315;

        public static final int uc_verify_screen_pass_tips4 = 2131625316;

        public static final int uc_verify_screen_pass_tips5 = 2131625317;

        public static final int uc_vip_login_guide = 2131625321;

        public static final int unagree = 2131625327;

        public static final int uncheck_sim_card = 2131625328;

        public static final int user_network_remind_info = 2131625392;

        public static final int user_network_title = 2131625393;

        /**
         * The name mentions format arguments. If the text holds placeholders, callers must pass
         * matching arguments to the formatting lookup, or the placeholders appear literally or
         * formatting fails at runtime.
         */
        public static final int user_profile_modify_error_empty_formatargs_account = 2131625399;

        public static final int user_profile_modify_sex_title = 2131625403;

        public static final int user_setting_bind_email_title = 2131625410;

        public static final int user_setting_bind_mobile_title = 2131625411;

        public static final int user_settings_info_lable = 2131625436;

        public static final int user_settings_title = 2131625440;

        public static final int user_settings_user_logout_lable = 2131625443;

        public static final int user_settings_user_problem_callback = 2131625445;

        /**
         * `v7_preference_off` and `v7_preference_on` are a separate pair of ids that follow one
         * another, 2131625449 and 2131625450.
         */
        public static final int v7_preference_off = 2131625449;

        public static final int v7_preference_on = 2131625450;

        public static final int version_property = 2131625464;

        public static final int vip_main_service_item_title_custom_service = 2131625475;

        public static final int web_page_open = 2131625484;

        public static final int why_i_have_old_account = 2131625486;

        public static final int why_i_have_old_account_reason = 2131625487;

        public static final int will_send_one_message = 2131625489;

        public static final int wlan_need_login_str = 2131625490;

        public static final int years_ago = 2131625492;

        public static final int ymd = 2131625494;

        public static final int ymdw = 2131625495;

        /**
         * Last id in the table: 2131625496 − 2131623936 = 1560, entry 0x618. That is still far below
         * the 65535 entries one type can index.
         */
        public static final int you_signin_before_can_goto = 2131625496;
        /**
         * Private so the class is never instantiated; it exists only as a namespace for the constants
         * above.
         */
        private string() {
        }
    }

    // security: references to the generated app R (resources in src/main/res)
    public static final class anim {
        public static final int heytap_zoom_fade_exit = com.oppo.usercenter.R.anim.heytap_zoom_fade_exit;
        public static final int theme1_push_down_exit_activitydialog = com.oppo.usercenter.R.anim.theme1_push_down_exit_activitydialog;
        public static final int theme1_push_up_enter_activitydialog = com.oppo.usercenter.R.anim.theme1_push_up_enter_activitydialog;
        public static final int theme1_zoom_fade_enter = com.oppo.usercenter.R.anim.theme1_zoom_fade_enter;
    }

    public static final class color {
        public static final int colorPrimaryColor = com.oppo.usercenter.R.color.colorPrimaryColor;
    }

    public static final class layout {
        public static final int auth_activity_acthentiaction = com.oppo.usercenter.R.layout.auth_activity_acthentiaction;
        public static final int auth_fragment_auth_result = com.oppo.usercenter.R.layout.auth_fragment_auth_result;
        public static final int auth_fragment_authentication = com.oppo.usercenter.R.layout.auth_fragment_authentication;
        public static final int auth_fragment_authentication_success = com.oppo.usercenter.R.layout.auth_fragment_authentication_success;
        public static final int auth_item_bind_info = com.oppo.usercenter.R.layout.auth_item_bind_info;
    }

    public static final class menu {
        public static final int auth_activity_menu = com.oppo.usercenter.R.menu.auth_activity_menu;
    }

    private R() {
    }
}
