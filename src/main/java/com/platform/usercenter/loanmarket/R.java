package com.platform.usercenter.loanmarket;

public final class R {

    /**
     * Holds the integer ids of the attributes that layouts, styles and themes in this package refer
     * to. Each value follows the platform's resource id layout 0xPPTTEEEE: 0x7f is the application
     * package, 0x04 is the type slot these attributes share, and the low 16 bits are the entry index.
     * For example, 0x7f0400a0 is package 0x7f, type 0x04, entry 0x00a0 = 160. Every field is a static
     * final int set from a constant expression, so javac copies the number into each class that reads
     * it. If a value here changes, callers built against the old number keep using it until they are
     * recompiled. These numbers must therefore match the resource table packaged with the same build,
     * and must never be edited by hand or reused across builds.
     */
    public static final class attr {
        /**
         * All ids here start with 0x7f04. Code that checks whether an id is in this table can compare
         * it against that prefix; an id from another package or resource type has different high
         * bytes.
         */
        public static final int CheckBoxPreferenceShare = 0x7f040000;
        public static final int CheckBoxStyleTheme1 = 0x7f040001;
        public static final int CheckBoxStyleTheme2 = 0x7f040002;
        public static final int DiscreteSeekBarTheme1 = 0x7f040003;
        public static final int DiscreteSeekBarTheme2 = 0x7f040004;
        public static final int HorizontalProgressBarTheme1 = 0x7f040005;
        public static final int HorizontalProgressBarTheme2 = 0x7f040006;
        public static final int ImageDialogTheme = 0x7f040007;
        public static final int JumpPreferenceTheme1 = 0x7f040008;
        public static final int JumpPreferenceTheme2 = 0x7f040009;
        public static final int NearAlertDialogControllerTheme2 = 0x7f04000a;
        public static final int NearAlertDialogTheme1 = 0x7f04000b;
        public static final int NearAlertDialogTheme2 = 0x7f04000c;
        public static final int NearCheckBoxTheme2 = 0x7f04000d;
        public static final int NearNavigationMenuView = 0x7f04000e;
        public static final int PreferenceCategoryTheme1 = 0x7f04000f;
        public static final int PreferenceCategoryTheme2 = 0x7f040010;
        public static final int PreferenceTheme1 = 0x7f040011;
        public static final int PreferenceTheme2 = 0x7f040012;
        public static final int PrimaryColorTheme2 = 0x7f040013;
        public static final int ProgressDialogTheme2 = 0x7f040014;
        public static final int SeekBarTheme1 = 0x7f040015;
        public static final int SeekBarTheme2 = 0x7f040016;
        public static final int SwitchLoadingPreferenceShare = 0x7f040017;
        public static final int SwitchLoadingPreferenceTheme1 = 0x7f040018;
        public static final int SwitchLoadingPreferenceTheme2 = 0x7f040019;
        public static final int SwitchPreferenceShare = 0x7f04001a;
        public static final int actionBarDivider = 0x7f04001b;
        public static final int actionBarItemBackground = 0x7f04001c;
        public static final int actionBarPopupTheme = 0x7f04001d;
        public static final int actionBarSize = 0x7f04001e;
        public static final int actionBarSplitStyle = 0x7f04001f;
        public static final int actionBarStyle = 0x7f040020;
        public static final int actionBarTabBarStyle = 0x7f040021;
        public static final int actionBarTabStyle = 0x7f040022;
        public static final int actionBarTabTextStyle = 0x7f040023;
        public static final int actionBarTheme = 0x7f040024;
        public static final int actionBarWidgetTheme = 0x7f040025;
        public static final int actionButtonStyle = 0x7f040026;
        public static final int actionDropDownStyle = 0x7f040027;
        public static final int actionLayout = 0x7f040028;
        public static final int actionMenuTextAppearance = 0x7f040029;
        public static final int actionMenuTextColor = 0x7f04002a;
        public static final int actionModeBackground = 0x7f04002b;
        public static final int actionModeCloseButtonStyle = 0x7f04002c;
        public static final int actionModeCloseDrawable = 0x7f04002d;
        public static final int actionModeCopyDrawable = 0x7f04002e;
        public static final int actionModeCutDrawable = 0x7f04002f;
        public static final int actionModeFindDrawable = 0x7f040030;
        public static final int actionModePasteDrawable = 0x7f040031;
        public static final int actionModePopupWindowStyle = 0x7f040032;
        public static final int actionModeSelectAllDrawable = 0x7f040033;
        public static final int actionModeShareDrawable = 0x7f040034;
        public static final int actionModeSplitBackground = 0x7f040035;
        public static final int actionModeStyle = 0x7f040036;
        public static final int actionModeWebSearchDrawable = 0x7f040037;
        public static final int actionOverflowButtonStyle = 0x7f040038;
        public static final int actionOverflowMenuStyle = 0x7f040039;
        public static final int actionProviderClass = 0x7f04003a;
        public static final int actionViewClass = 0x7f04003b;
        public static final int activityChooserViewStyle = 0x7f04003c;
        public static final int adjustable = 0x7f04003d;
        public static final int afterSelected = 0x7f04003e;
        public static final int alertDialogButtonGroupStyle = 0x7f04003f;
        public static final int alertDialogCenterButtons = 0x7f040040;
        public static final int alertDialogStyle = 0x7f040041;
        public static final int alertDialogTheme = 0x7f040042;
        /**
         * Entry numbers are not contiguous. A lookup must go through the named field and never compute
         * an id by adding an offset to a neighbouring constant.
         */
        public static final int allowDividerAbove = 0x7f040045;
        public static final int allowDividerAfterLastItem = 0x7f040046;
        public static final int allowDividerBelow = 0x7f040047;
        public static final int allowStacking = 0x7f040048;
        public static final int alpha = 0x7f040049;
        public static final int alphabeticModifiers = 0x7f04004a;
        public static final int animColorEnable = 0x7f04004b;
        public static final int animateTabOffset = 0x7f04004c;
        public static final int animateTabOutLength = 0x7f04004d;
        public static final int animateTabTextColor = 0x7f04004e;
        public static final int animateTabTextSize = 0x7f04004f;
        public static final int animateTabTextTransparent = 0x7f040050;
        public static final int arrowHeadLength = 0x7f040051;
        public static final int arrowShaftLength = 0x7f040052;
        /**
         * Both camelCase and snake_case names appear in this table. A field name is the attribute name
         * as declared, so it must be used exactly as spelled, including names that look misspelled.
         */
        public static final int arrow_visibility = 0x7f040053;
        public static final int autoCompleteTextViewStyle = 0x7f040054;
        public static final int autoSizeMaxTextSize = 0x7f040055;
        public static final int autoSizeMinTextSize = 0x7f040056;
        public static final int autoSizePresetSizes = 0x7f040057;
        public static final int autoSizeStepGranularity = 0x7f040058;
        public static final int autoSizeTextType = 0x7f040059;
        public static final int background = 0x7f04005a;
        public static final int backgroundSplit = 0x7f04005b;
        public static final int backgroundStacked = 0x7f04005c;
        public static final int backgroundTint = 0x7f04005d;
        public static final int backgroundTintMode = 0x7f04005e;
        public static final int banner_layout = 0x7f04005f;
        public static final int barCheckedColor = 0x7f040060;
        public static final int barCheckedDisabledColor = 0x7f040061;
        public static final int barHeight = 0x7f040062;
        public static final int barLength = 0x7f040063;
        public static final int barUncheckedColor = 0x7f040064;
        public static final int barUncheckedDisabledColor = 0x7f040065;
        public static final int barWidth = 0x7f040066;
        public static final int barrierAllowsGoneWidgets = 0x7f040067;
        public static final int barrierDirection = 0x7f040068;
        public static final int beforeSelected = 0x7f040069;
        public static final int beginYear = 0x7f04006a;
        public static final int borderlessButtonStyle = 0x7f04006b;
        public static final int bottom_line_visiable = 0x7f04006c;
        public static final int brightness = 0x7f04006d;
        public static final int buttonBarButtonStyle = 0x7f04006e;
        public static final int buttonBarNegativeButtonStyle = 0x7f04006f;
        public static final int buttonBarNeutralButtonStyle = 0x7f040070;
        public static final int buttonBarPositiveButtonStyle = 0x7f040071;
        public static final int buttonBarStyle = 0x7f040072;
        public static final int buttonGravity = 0x7f040073;
        public static final int buttonIconDimen = 0x7f040074;
        public static final int buttonPanelSideLayout = 0x7f040075;
        public static final int buttonStyle = 0x7f040077;
        public static final int buttonStyleSmall = 0x7f040078;
        public static final int buttonTint = 0x7f040079;
        public static final int buttonTintMode = 0x7f04007a;
        public static final int calendarSelectedTextColor = 0x7f04007b;
        public static final int calendarTextColor = 0x7f04007c;
        public static final int calendarViewShown = 0x7f04007d;
        public static final int cancelDivider = 0x7f04007e;
        public static final int cancelText = 0x7f04007f;
        public static final int cancelTextColor = 0x7f040080;
        public static final int cardBackgroundColor = 0x7f040081;
        public static final int cardCornerRadius = 0x7f040082;
        public static final int cardElevation = 0x7f040083;
        public static final int cardMaxElevation = 0x7f040084;
        public static final int cardPreventCornerOverlap = 0x7f040085;
        public static final int cardUseCompatPadding = 0x7f040086;
        public static final int chainUseRtl = 0x7f040087;
        public static final int checkBoxPreferenceStyle = 0x7f040088;
        public static final int checkboxStyle = 0x7f040089;
        public static final int checkedTextViewStyle = 0x7f04008a;
        public static final int circlePadding = 0x7f04008c;
        public static final int clickStyle = 0x7f04008d;
        public static final int click_view = 0x7f04008e;
        public static final int clipLength = 0x7f04008f;
        public static final int closeIcon = 0x7f040090;
        public static final int closeItemLayout = 0x7f040091;
        /**
         * The spelling of this name is the attribute's declared name. Correcting it here alone would
         * break every reference that uses the current name.
         */
        public static final int collapsEnabled = 0x7f040092;
        public static final int collapseContentDescription = 0x7f040093;
        public static final int collapseIcon = 0x7f040094;
        public static final int collapsedTextSize = 0x7f040095;
        public static final int color = 0x7f040096;
        public static final int colorAbsorbSeekBarBackgroundColor = 0x7f040097;
        public static final int colorAbsorbSeekBarBackgroundRadius = 0x7f040098;
        public static final int colorAbsorbSeekBarProgressColor = 0x7f040099;
        public static final int colorAbsorbSeekBarProgressRadius = 0x7f04009a;
        public static final int colorAbsorbSeekBarProgressScaleRadius = 0x7f04009b;
        public static final int colorAbsorbSeekBarStyle = 0x7f04009c;
        public static final int colorAbsorbSeekBarThumbColor = 0x7f04009d;
        public static final int colorAbsorbSeekBarThumbRadius = 0x7f04009e;
        public static final int colorAbsorbSeekBarThumbScaleRadius = 0x7f04009f;
        public static final int colorAccent = 0x7f0400a0;
        public static final int colorActionBarSizeWithSubtitle = 0x7f0400a1;
        public static final int colorActionBarTabBackground = 0x7f0400a2;
        public static final int colorAddTranslucentDecorBgView = 0x7f0400a3;
        public static final int colorBackArrowInverseStyle = 0x7f0400a4;
        public static final int colorBackgroundFloating = 0x7f0400a5;
        public static final int colorBackgroundHeight = 0x7f0400a6;
        public static final int colorBackgroundMode = 0x7f0400a7;
        public static final int colorBehaviorOverlapTop = 0x7f0400a8;
        public static final int colorBorderRadius = 0x7f0400a9;
        public static final int colorBottomMenuViewBackground = 0x7f0400aa;
        public static final int colorBottomMenuViewSize = 0x7f0400ab;
        public static final int colorBottomMenuViewStyle = 0x7f0400ac;
        public static final int colorBottomWindowContentOverlay = 0x7f0400ad;
        public static final int colorBtnNextFocusTitleNormal = 0x7f0400ae;
        public static final int colorButtonColorfulBlueStyle = 0x7f0400af;
        public static final int colorButtonColorfulDefaultStyle = 0x7f0400b0;
        public static final int colorButtonColorfulGreenStyle = 0x7f0400b1;
        public static final int colorButtonColorfulLargeStyle = 0x7f0400b2;
        public static final int colorButtonColorfulRedStyle = 0x7f0400b3;
        public static final int colorButtonColorfulWhiteStyle = 0x7f0400b4;
        public static final int colorButtonDeleteStyle = 0x7f0400b5;
        public static final int colorButtonDetailStyle = 0x7f0400b6;
        public static final int colorButtonNetworkStyle = 0x7f0400b7;
        public static final int colorButtonNextStyle = 0x7f0400b8;
        public static final int colorButtonNormal = 0x7f0400b9;
        public static final int colorButtonStressStyle = 0x7f0400ba;
        public static final int colorButtonTextColor = 0x7f0400bb;
        public static final int colorButtonTextSize = 0x7f0400bc;
        public static final int colorCircleMax = 0x7f0400bd;
        public static final int colorCircleProgress = 0x7f0400be;
        public static final int colorCircleProgressBarBgCircleColor = 0x7f0400bf;
        public static final int colorCircleProgressBarColor = 0x7f0400c0;
        public static final int colorCircleProgressBarHeight = 0x7f0400c1;
        public static final int colorCircleProgressBarLargeStyle = 0x7f0400c2;
        public static final int colorCircleProgressBarMediumStyle = 0x7f0400c3;
        public static final int colorCircleProgressBarStyle = 0x7f0400c4;
        public static final int colorCircleProgressBarType = 0x7f0400c5;
        public static final int colorCircleProgressBarWidth = 0x7f0400c6;
        public static final int colorClickStyle = 0x7f0400c7;
        public static final int colorContent = 0x7f0400c8;
        public static final int colorControlActivated = 0x7f0400c9;
        public static final int colorControlHighlight = 0x7f0400ca;
        public static final int colorControlNormal = 0x7f0400cb;
        public static final int colorCornerRadius = 0x7f0400cc;
        public static final int colorCustomSelected = 0x7f0400cd;
        public static final int colorCutDrawable = 0x7f0400ce;
        public static final int colorDefaultDrawable = 0x7f0400cf;
        public static final int colorDefaultProgress = 0x7f0400d0;
        public static final int colorDefaultSecondaryButtonBackground = 0x7f0400d1;
        public static final int colorDefaultTextColor = 0x7f0400d2;
        public static final int colorDeleteDialogBottom = 0x7f0400d3;
        public static final int colorDeleteDialogDefault = 0x7f0400d4;
        public static final int colorDeleteDialogListBottom = 0x7f0400d5;
        public static final int colorDeleteDialogListMiddle = 0x7f0400d6;
        public static final int colorDeleteDialogListTop = 0x7f0400d7;
        public static final int colorDeleteDialogMiddle = 0x7f0400d8;
        public static final int colorDeleteDialogTop = 0x7f0400d9;
        public static final int colorDeleteDialogTopNoDivider = 0x7f0400da;
        public static final int colorDialogBtnLeft = 0x7f0400db;
        public static final int colorDialogBtnRight = 0x7f0400dc;
        public static final int colorDialogFocusTextColor = 0x7f0400dd;
        public static final int colorDialogVerticalBottom = 0x7f0400de;
        public static final int colorDialogVerticalMiddle = 0x7f0400df;
        public static final int colorDialogWarningTextColor = 0x7f0400e0;
        public static final int colorDividerBackgroundColor = 0x7f0400e1;
        public static final int colorDividerDrawable = 0x7f0400e2;
        public static final int colorDivisionSubtitleHeighterStyle = 0x7f0400e3;
        public static final int colorDivisionSubtitleStyle = 0x7f0400e4;
        public static final int colorDivisionSubtitleType = 0x7f0400e5;
        public static final int colorDotDiameter = 0x7f0400e6;
        public static final int colorEditTextDefaultBackground = 0x7f0400e7;
        public static final int colorEditTextLineStyle = 0x7f0400e8;
        public static final int colorEditTextRectangleStyle = 0x7f0400e9;
        public static final int colorEditTextWarningBackground = 0x7f0400ea;
        public static final int colorElevation = 0x7f0400eb;
        public static final int colorEllipsisDiameter = 0x7f0400ec;
        public static final int colorEllipsize = 0x7f0400ed;
        /**
         * This name is used exactly as declared. Renaming the field without renaming the attribute it
         * comes from would break the link between them.
         */
        public static final int colorEnalbeClickSpan = 0x7f0400ee;
        public static final int colorError = 0x7f0400ef;
        public static final int colorExpandIcon = 0x7f0400f0;
        public static final int colorExpandIconMargin = 0x7f0400f1;
        public static final int colorExpanded = 0x7f0400f2;
        public static final int colorFocusTextColor = 0x7f0400f3;
        public static final int colorHasBorder = 0x7f0400f4;
        public static final int colorHasDefaultPic = 0x7f0400f5;
        public static final int colorHeight = 0x7f0400f6;
        public static final int colorHint = 0x7f0400f7;
        public static final int colorHintAnimationEnabled = 0x7f0400f8;
        public static final int colorHintEnabled = 0x7f0400f9;
        public static final int colorHintRedDotColor = 0x7f0400fa;
        public static final int colorHintRedDotColorV2 = 0x7f0400fb;
        public static final int colorHintRedDotDiameterV2 = 0x7f0400fc;
        public static final int colorHintRedDotHeightV2 = 0x7f0400fd;
        public static final int colorHintRedDotSmallStyle = 0x7f0400fe;
        public static final int colorHintRedDotStyle = 0x7f0400ff;
        public static final int colorHintRedDotTextColor = 0x7f040100;
        public static final int colorHintRedDotTextColorV2 = 0x7f040101;
        public static final int colorHintRedDotTextSizeV2 = 0x7f040102;
        public static final int colorHintRedDotType = 0x7f040103;
        public static final int colorHintRedPointMode = 0x7f040104;
        public static final int colorHintRedPointNum = 0x7f040105;
        public static final int colorHintTextSize = 0x7f040106;
        public static final int colorHorizontalProgressBarBackgroundColor = 0x7f040107;
        public static final int colorHorizontalProgressBarProgressColor = 0x7f040108;
        public static final int colorHorizontalProgressBarStyle = 0x7f040109;
        public static final int colorIconItemMarginTop = 0x7f04010a;
        public static final int colorIconSize = 0x7f04010b;
        public static final int colorInputPreferenceStyle = 0x7f04010c;
        public static final int colorInstallDefaultColor = 0x7f04010d;
        public static final int colorInstallGiftBg = 0x7f04010e;
        public static final int colorInstallLoadProgressCircleStyle = 0x7f04010f;
        public static final int colorInstallLoadProgressLargeStyle = 0x7f040110;
        public static final int colorInstallLoadProgressSmallStyle = 0x7f040111;
        public static final int colorInstallLoadProgressStyle = 0x7f040112;
        public static final int colorInstallPadding = 0x7f040113;
        public static final int colorInstallTextsize = 0x7f040114;
        public static final int colorInstallTextview = 0x7f040115;
        public static final int colorInstallViewHeight = 0x7f040116;
        public static final int colorInstallViewWidth = 0x7f040117;
        public static final int colorInternetLabelStyle = 0x7f040118;
        public static final int colorIsDrawBackground = 0x7f040119;
        public static final int colorIsGroupMode = 0x7f04011a;
        public static final int colorIsSplitActionBarOverlay = 0x7f04011b;
        public static final int colorIsSplitHideWithActionBar = 0x7f04011c;
        public static final int colorItemTextColor = 0x7f04011d;
        public static final int colorItemTextSize = 0x7f04011e;
        public static final int colorJumpPreferenceStyle = 0x7f04011f;
        public static final int colorLargeTextSize = 0x7f040120;
        public static final int colorLargeWidth = 0x7f040121;
        public static final int colorLayoutScrollFlags = 0x7f040122;
        public static final int colorLayoutScrollInterpolator = 0x7f040123;
        public static final int colorLoadProgressStyle = 0x7f040124;
        public static final int colorLoadingViewBgCircleColor = 0x7f040125;
        public static final int colorLoadingViewColor = 0x7f040126;
        public static final int colorLoadingViewHeight = 0x7f040127;
        public static final int colorLoadingViewLargeStyle = 0x7f040128;
        public static final int colorLoadingViewMediumStyle = 0x7f040129;
        public static final int colorLoadingViewStyle = 0x7f04012a;
        public static final int colorLoadingViewType = 0x7f04012b;
        public static final int colorLoadingViewWidth = 0x7f04012c;
        public static final int colorMarkPreferenceStyle = 0x7f04012d;
        public static final int colorMarkStyle = 0x7f04012e;
        public static final int colorMediumWidth = 0x7f04012f;
        public static final int colorNOPickerPaddingLeft = 0x7f040130;
        public static final int colorNOPickerPaddingRight = 0x7f040131;
        public static final int colorNaviBackground = 0x7f040132;
        public static final int colorNaviIconTint = 0x7f040133;
        public static final int colorNaviMenu = 0x7f040134;
        public static final int colorNaviTextColor = 0x7f040135;
        public static final int colorNaviTextSize = 0x7f040136;
        public static final int colorNaviTipsNumber = 0x7f040137;
        public static final int colorNaviTipsType = 0x7f040138;
        public static final int colorNavigationViewStyle = 0x7f040139;
        public static final int colorNoDivider = 0x7f04013a;
        public static final int colorNormalTextColor = 0x7f04013b;
        public static final int colorNumberPickerStyle = 0x7f04013c;
        public static final int colorPickerAlignPosition = 0x7f04013d;
        public static final int colorPickerRowNumber = 0x7f04013e;
        public static final int colorPickerVisualWidth = 0x7f04013f;
        public static final int colorPreferencePosition = 0x7f040140;
        public static final int colorPrimary = 0x7f040141;
        public static final int colorPrimaryColor = 0x7f040142;
        public static final int colorPrimaryDark = 0x7f040143;
        public static final int colorProgress = 0x7f040144;
        public static final int colorProgressLayout = 0x7f040145;
        public static final int colorProgressType = 0x7f040146;
        public static final int colorScaleProgressBarStyle = 0x7f040147;
        public static final int colorScrollingTabContainerViewStyle = 0x7f040149;
        public static final int colorScrollingTabViewBackground = 0x7f04014a;
        public static final int colorScrollingTabViewFocusLineColor = 0x7f04014b;
        public static final int colorScrollingTabViewFocusLineHeight = 0x7f04014c;
        public static final int colorScrollingTabViewHeight = 0x7f04014d;
        public static final int colorScrollingTabViewStyle = 0x7f04014e;
        public static final int colorScrollingTabViewTextStyle = 0x7f04014f;
        public static final int colorSearchBarIcon = 0x7f040150;
        public static final int colorSearchBarIconStroke = 0x7f040151;
        public static final int colorSearchIcon = 0x7f040152;
        public static final int colorSectionSeekBarBackgroundColor = 0x7f040153;
        public static final int colorSectionSeekBarBackgroundRadius = 0x7f040154;
        public static final int colorSectionSeekBarProgressColor = 0x7f040155;
        public static final int colorSectionSeekBarProgressRadius = 0x7f040156;
        public static final int colorSectionSeekBarProgressScaleRadius = 0x7f040157;
        public static final int colorSectionSeekBarStyle = 0x7f040158;
        public static final int colorSectionSeekBarThumbColor = 0x7f040159;
        public static final int colorSectionSeekBarThumbRadius = 0x7f04015a;
        public static final int colorSectionSeekBarThumbScaleRadius = 0x7f04015b;
        public static final int colorSeekBarBackgroundColor = 0x7f04015c;
        public static final int colorSeekBarBackgroundRadius = 0x7f04015d;
        public static final int colorSeekBarProgressColor = 0x7f04015e;
        public static final int colorSeekBarProgressRadius = 0x7f04015f;
        public static final int colorSeekBarProgressScaleRadius = 0x7f040160;
        public static final int colorSeekBarSecondaryProgressColor = 0x7f040161;
        public static final int colorSeekBarStyle = 0x7f040162;
        public static final int colorSeekBarThumbColor = 0x7f040163;
        public static final int colorSeekBarThumbRadius = 0x7f040164;
        public static final int colorSeekBarThumbScaleRadius = 0x7f040165;
        public static final int colorShadowDrawable = 0x7f040166;
        public static final int colorShowDivider = 0x7f040167;
        public static final int colorSlideSelectPreferenceStyle = 0x7f040168;
        public static final int colorSmallButtonColorStyle = 0x7f040169;
        public static final int colorSmallTextSize = 0x7f04016a;
        public static final int colorSmallWidth = 0x7f04016b;
        public static final int colorSpinnerActivityDialog = 0x7f04016c;
        public static final int colorSpinnerRotateIcon = 0x7f04016d;
        public static final int colorState = 0x7f04016e;
        public static final int colorStateCollapsed = 0x7f04016f;
        public static final int colorStateCollapsible = 0x7f040170;
        public static final int colorStepLessSmallStyle = 0x7f040171;
        public static final int colorStepLesslargeStyle = 0x7f040172;
        public static final int colorStrokeColor = 0x7f040173;
        public static final int colorStrokeWidth = 0x7f040174;
        public static final int colorStyle = 0x7f040175;
        public static final int colorSwitchLoadPreferenceStyle = 0x7f040176;
        public static final int colorSwitchThumbNormal = 0x7f040177;
        public static final int colorTabAutoResize = 0x7f040178;
        public static final int colorTabBackground = 0x7f040179;
        public static final int colorTabButtonTextColor = 0x7f04017a;
        public static final int colorTabButtonTextSize = 0x7f04017b;
        public static final int colorTabContentStart = 0x7f04017c;
        public static final int colorTabFontFamily = 0x7f04017d;
        public static final int colorTabGravity = 0x7f04017e;
        public static final int colorTabIndicatorBackgroundColor = 0x7f04017f;
        public static final int colorTabIndicatorBackgroundHeight = 0x7f040180;
        public static final int colorTabIndicatorBackgroundPaddingLeft = 0x7f040181;
        public static final int colorTabIndicatorBackgroundPaddingRight = 0x7f040182;
        public static final int colorTabIndicatorColor = 0x7f040183;
        public static final int colorTabIndicatorHeight = 0x7f040184;
        public static final int colorTabIndicatorWidthRatio = 0x7f040185;
        public static final int colorTabMaxWidth = 0x7f040186;
        public static final int colorTabMinDivider = 0x7f040187;
        public static final int colorTabMinMargin = 0x7f040188;
        public static final int colorTabMinWidth = 0x7f040189;
        public static final int colorTabMode = 0x7f04018a;
        public static final int colorTabPadding = 0x7f04018b;
        public static final int colorTabPaddingBottom = 0x7f04018c;
        public static final int colorTabPaddingEnd = 0x7f04018d;
        public static final int colorTabPaddingStart = 0x7f04018e;
        public static final int colorTabPaddingTop = 0x7f04018f;
        public static final int colorTabResizeTextColor = 0x7f040190;
        public static final int colorTabSelectedFontFamily = 0x7f040191;
        public static final int colorTabSelectedTextColor = 0x7f040192;
        public static final int colorTabTextAppearance = 0x7f040193;
        public static final int colorTabTextColor = 0x7f040194;
        public static final int colorTabTextSize = 0x7f040195;
        public static final int colorThumbDrawable = 0x7f040196;
        public static final int colorTimePicker = 0x7f040197;
        public static final int colorTintControlDisabled = 0x7f040198;
        public static final int colorTintControlNormal = 0x7f040199;
        public static final int colorTintControlPressed = 0x7f04019a;
        public static final int colorTintLightNormal = 0x7f04019b;
        public static final int colorTintLightPressed = 0x7f04019c;
        public static final int colorToolTabTextColor = 0x7f04019d;
        public static final int colorTranslucentDecorBackground = 0x7f04019e;
        public static final int colorType = 0x7f04019f;
        public static final int colorUploadProgressStyle = 0x7f0401a0;
        public static final int colorViewHeight = 0x7f0401a1;
        public static final int colorViewWidth = 0x7f0401a2;
        public static final int colorWarningPointMode = 0x7f0401a3;
        public static final int colorWarningPointNum = 0x7f0401a4;
        public static final int colorWhiteButton = 0x7f0401a5;
        public static final int colorWindowGravity = 0x7f0401a6;
        public static final int colorWindowLayoutHeight = 0x7f0401a7;
        public static final int colorWindowLayoutWidth = 0x7f0401a8;
        public static final int color_blur_radius = 0x7f0401a9;
        public static final int color_jump_mark = 0x7f0401aa;
        public static final int color_jump_status = 0x7f0401ab;
        public static final int color_jump_status1 = 0x7f0401ac;
        public static final int color_jump_status2 = 0x7f0401ad;
        public static final int color_jump_status3 = 0x7f0401ae;
        public static final int color_preference_class_title_arrow = 0x7f0401af;
        public static final int color_preference_class_title_control_press = 0x7f0401b0;
        public static final int color_preference_class_title_light_normal = 0x7f0401b1;
        public static final int color_select_mark = 0x7f0401b2;
        public static final int color_select_status1 = 0x7f0401b3;
        public static final int color_slide_selector_data_array = 0x7f0401b4;
        public static final int color_slide_selector_selected_index = 0x7f0401b5;
        public static final int color_slide_selector_selector_background = 0x7f0401b6;
        public static final int color_state_default = 0x7f0401b7;
        public static final int color_state_fail = 0x7f0401b8;
        public static final int color_state_ing = 0x7f0401b9;
        public static final int color_state_wait = 0x7f0401ba;
        public static final int commitIcon = 0x7f0401bb;
        public static final int constraintSet = 0x7f0401bc;
        public static final int constraint_referenced_ids = 0x7f0401bd;
        public static final int content = 0x7f0401be;
        public static final int contentDescription = 0x7f0401bf;
        public static final int contentInsetEnd = 0x7f0401c0;
        public static final int contentInsetEndWithActions = 0x7f0401c1;
        public static final int contentInsetLeft = 0x7f0401c2;
        public static final int contentInsetRight = 0x7f0401c3;
        public static final int contentInsetStart = 0x7f0401c4;
        public static final int contentInsetStartWithNavigation = 0x7f0401c5;
        public static final int contentPadding = 0x7f0401c6;
        public static final int contentPaddingBottom = 0x7f0401c7;
        public static final int contentPaddingLeft = 0x7f0401c8;
        public static final int contentPaddingRight = 0x7f0401c9;
        public static final int contentPaddingTop = 0x7f0401ca;
        public static final int content_hint = 0x7f0401cb;
        public static final int controlBackground = 0x7f0401cc;
        public static final int coordinatorLayoutStyle = 0x7f0401cd;
        public static final int cornerRadius = 0x7f0401ce;
        public static final int crossEnabled = 0x7f0401cf;
        public static final int customNavigationLayout = 0x7f0401d0;
        public static final int datePickerMode = 0x7f0401d1;
        public static final int date_picker_height = 0x7f0401d2;
        public static final int date_picker_width = 0x7f0401d3;
        public static final int dayOfWeekBackground = 0x7f0401d4;
        public static final int dayOfWeekTextAppearance = 0x7f0401d5;
        public static final int defaultQueryHint = 0x7f0401d6;
        public static final int defaultValue = 0x7f0401d7;
        public static final int degree = 0x7f0401d8;
        public static final int delay_time = 0x7f0401d9;
        public static final int dependency = 0x7f0401da;
        public static final int dialogCornerRadius = 0x7f0401db;
        public static final int dialogIcon = 0x7f0401dc;
        public static final int dialogLayout = 0x7f0401dd;
        public static final int dialogMessage = 0x7f0401de;
        public static final int dialogPreferenceStyle = 0x7f0401df;
        public static final int dialogPreferredPadding = 0x7f0401e0;
        public static final int dialogTheme = 0x7f0401e1;
        public static final int dialogTitle = 0x7f0401e2;
        public static final int disableDependentsState = 0x7f0401e3;
        public static final int displayOptions = 0x7f0401e4;
        public static final int divider = 0x7f0401e5;
        public static final int dividerBackgroundColor = 0x7f0401e6;
        public static final int dividerColor = 0x7f0401e7;
        public static final int dividerHorizontal = 0x7f0401e8;
        public static final int dividerItemHeight = 0x7f0401e9;
        public static final int dividerPadding = 0x7f0401ea;
        public static final int dividerVertical = 0x7f0401eb;
        public static final int dotClickable = 0x7f0401ec;
        public static final int dotColor = 0x7f0401ed;
        public static final int dotCornerRadius = 0x7f0401ee;
        public static final int dotIsStrokeStyle = 0x7f0401ef;
        public static final int dotSize = 0x7f0401f0;
        public static final int dotSpacing = 0x7f0401f1;
        public static final int dotStrokeWidth = 0x7f0401f2;
        public static final int downScaleFactor = 0x7f0401f3;
        public static final int dragdrop_background = 0x7f0401f4;
        public static final int drawableColor = 0x7f0401f5;
        public static final int drawableRadius = 0x7f0401f6;
        public static final int drawableSize = 0x7f0401f7;
        public static final int drawerArrowStyle = 0x7f0401f8;
        public static final int dropDownListViewStyle = 0x7f0401f9;
        public static final int dropdownListPreferredItemHeight = 0x7f0401fa;
        public static final int dropdownPreferenceStyle = 0x7f0401fb;
        public static final int editTextBackground = 0x7f0401fc;
        public static final int editTextColor = 0x7f0401fd;
        public static final int editTextPreferenceStyle = 0x7f0401fe;
        public static final int editTextStyle = 0x7f0401ff;
        public static final int elevation = 0x7f040200;
        public static final int emptyVisibility = 0x7f040201;
        public static final int enableTopHint = 0x7f040202;
        public static final int enabled = 0x7f040203;
        public static final int endTextSize = 0x7f040204;
        public static final int endYear = 0x7f040205;
        public static final int entries = 0x7f040206;
        public static final int entryValues = 0x7f040207;
        public static final int evenItemColor = 0x7f040208;
        public static final int expandActivityOverflowButtonDrawable = 0x7f040209;
        public static final int expandOffset = 0x7f04020a;
        public static final int fastScrollEnabled = 0x7f04020b;
        public static final int fastScrollHorizontalThumbDrawable = 0x7f04020c;
        public static final int fastScrollHorizontalTrackDrawable = 0x7f04020d;
        public static final int fastScrollVerticalThumbDrawable = 0x7f04020e;
        public static final int fastScrollVerticalTrackDrawable = 0x7f04020f;
        public static final int feedbackLoadingViewHeight = 0x7f040210;
        public static final int feedbackLoadingViewStyle = 0x7f040211;
        public static final int feedbackLoadingViewType = 0x7f040212;
        public static final int feedbackLoadingViewWidth = 0x7f040213;
        public static final int feedbackTintControlNormal = 0x7f040214;
        public static final int fillDivider = 0x7f040215;
        public static final int firstBaselineToTopHeight = 0x7f040216;
        public static final int focusTextSize = 0x7f040219;
        public static final int font = 0x7f04021a;
        public static final int fontFamily = 0x7f04021b;
        public static final int fontProviderAuthority = 0x7f04021c;
        public static final int fontProviderCerts = 0x7f04021d;
        public static final int fontProviderFetchStrategy = 0x7f04021e;
        public static final int fontProviderFetchTimeout = 0x7f04021f;
        public static final int fontProviderPackage = 0x7f040220;
        public static final int fontProviderQuery = 0x7f040221;
        public static final int fontStyle = 0x7f040222;
        public static final int fontVariationSettings = 0x7f040223;
        public static final int fontWeight = 0x7f040224;
        public static final int fragment = 0x7f040225;
        public static final int gapBetweenBars = 0x7f040226;
        public static final int goIcon = 0x7f040227;
        public static final int hasBorder = 0x7f040228;
        public static final int headSelected = 0x7f040229;
        public static final int headerDayOfMonthTextAppearance = 0x7f04022a;
        public static final int headerMonthTextAppearance = 0x7f04022b;
        public static final int headerYearTextAppearance = 0x7f04022c;
        public static final int height = 0x7f04022d;
        public static final int hideOnContentScroll = 0x7f04022e;
        public static final int hintcolor = 0x7f04022f;
        public static final int homeAsUpIndicator = 0x7f040230;
        public static final int homeLayout = 0x7f040231;
        public static final int icon = 0x7f040232;
        public static final int iconPadding = 0x7f040233;
        public static final int iconRadius = 0x7f040234;
        public static final int iconSpaceReserved = 0x7f040235;
        public static final int iconTheme2 = 0x7f040236;
        public static final int iconTint = 0x7f040237;
        public static final int iconTintMode = 0x7f040238;
        public static final int iconifiedByDefault = 0x7f040239;
        public static final int iconsSize = 0x7f04023a;
        public static final int imageButtonStyle = 0x7f04023d;
        public static final int image_scale_type = 0x7f04023e;
        public static final int indeterminateProgressStyle = 0x7f04023f;
        public static final int indicator_drawable_selected = 0x7f040240;
        public static final int indicator_drawable_unselected = 0x7f040241;
        public static final int indicator_height = 0x7f040242;
        public static final int indicator_margin = 0x7f040243;
        public static final int indicator_width = 0x7f040244;
        public static final int initialActivityCount = 0x7f040245;
        public static final int initialExpandedChildrenCount = 0x7f040246;
        public static final int innerCircleCheckedDisabledColor = 0x7f040247;
        public static final int innerCircleColor = 0x7f040248;
        public static final int innerCircleUncheckedDisabledColor = 0x7f040249;
        public static final int innerCircleWidth = 0x7f04024a;
        public static final int inputHintTextColor = 0x7f04024b;
        public static final int inputTextColor = 0x7f04024c;
        public static final int inputTextSize = 0x7f04024d;
        public static final int input_content = 0x7f04024e;
        public static final int input_content_size = 0x7f04024f;
        public static final int input_content_textcolor = 0x7f040250;
        public static final int input_enable = 0x7f040251;
        public static final int input_hint = 0x7f040252;
        public static final int input_hint_textcolor = 0x7f040253;
        public static final int input_title = 0x7f040254;
        public static final int input_title_size = 0x7f040255;
        public static final int input_title_textcolor = 0x7f040256;
        public static final int input_title_visible = 0x7f040257;
        public static final int input_visible = 0x7f040258;
        public static final int internalLayout = 0x7f040259;
        public static final int internalMaxHeight = 0x7f04025a;
        public static final int internalMaxWidth = 0x7f04025b;
        public static final int internalMinHeight = 0x7f04025c;
        public static final int internalMinWidth = 0x7f04025d;
        public static final int internalspace_between_point = 0x7f04025e;
        public static final int isBorder = 0x7f04025f;
        public static final int isCalendarDatePicker = 0x7f040260;
        public static final int isFirstCategory = 0x7f040261;
        public static final int isGroupMode = 0x7f040262;
        public static final int isImageView = 0x7f040263;
        public static final int isLightTheme = 0x7f040264;
        public static final int isPreferenceVisible = 0x7f040265;
        public static final int isShowIcon = 0x7f040266;
        public static final int isTheme1Theme = 0x7f040267;
        public static final int is_auto_play = 0x7f040268;
        public static final int isalarmtimepicker = 0x7f040269;
        public static final int itemHeight = 0x7f04026a;
        public static final int itemPadding = 0x7f04026b;
        public static final int itemTextColor = 0x7f04026c;
        public static final int itemTextSize = 0x7f04026d;
        public static final int item_expand_height = 0x7f04026e;
        public static final int item_font_size = 0x7f04026f;
        public static final int item_height = 0x7f040270;
        public static final int item_normal_height = 0x7f040271;
        public static final int jumpMark = 0x7f040272;
        public static final int jumpStatus = 0x7f040273;
        public static final int key = 0x7f040275;
        public static final int keylines = 0x7f040276;
        public static final int lastBaselineToBottomHeight = 0x7f040277;
        public static final int layout = 0x7f040278;
        public static final int layoutManager = 0x7f040279;
        public static final int layout_anchor = 0x7f04027b;
        public static final int layout_anchorGravity = 0x7f04027c;
        public static final int layout_behavior = 0x7f04027d;
        public static final int layout_constrainedHeight = 0x7f04027e;
        public static final int layout_constrainedWidth = 0x7f04027f;
        public static final int layout_constraintBaseline_creator = 0x7f040280;
        public static final int layout_constraintBaseline_toBaselineOf = 0x7f040281;
        public static final int layout_constraintBottom_creator = 0x7f040282;
        public static final int layout_constraintBottom_toBottomOf = 0x7f040283;
        public static final int layout_constraintBottom_toTopOf = 0x7f040284;
        public static final int layout_constraintCircle = 0x7f040285;
        public static final int layout_constraintCircleAngle = 0x7f040286;
        public static final int layout_constraintCircleRadius = 0x7f040287;
        public static final int layout_constraintDimensionRatio = 0x7f040288;
        public static final int layout_constraintEnd_toEndOf = 0x7f040289;
        public static final int layout_constraintEnd_toStartOf = 0x7f04028a;
        public static final int layout_constraintGuide_begin = 0x7f04028b;
        public static final int layout_constraintGuide_end = 0x7f04028c;
        public static final int layout_constraintGuide_percent = 0x7f04028d;
        public static final int layout_constraintHeight_default = 0x7f04028e;
        public static final int layout_constraintHeight_max = 0x7f04028f;
        public static final int layout_constraintHeight_min = 0x7f040290;
        public static final int layout_constraintHeight_percent = 0x7f040291;
        public static final int layout_constraintHorizontal_bias = 0x7f040292;
        public static final int layout_constraintHorizontal_chainStyle = 0x7f040293;
        public static final int layout_constraintHorizontal_weight = 0x7f040294;
        public static final int layout_constraintLeft_creator = 0x7f040295;
        public static final int layout_constraintLeft_toLeftOf = 0x7f040296;
        public static final int layout_constraintLeft_toRightOf = 0x7f040297;
        public static final int layout_constraintRight_creator = 0x7f040298;
        public static final int layout_constraintRight_toLeftOf = 0x7f040299;
        public static final int layout_constraintRight_toRightOf = 0x7f04029a;
        public static final int layout_constraintStart_toEndOf = 0x7f04029b;
        public static final int layout_constraintStart_toStartOf = 0x7f04029c;
        public static final int layout_constraintTop_creator = 0x7f04029d;
        public static final int layout_constraintTop_toBottomOf = 0x7f04029e;
        public static final int layout_constraintTop_toTopOf = 0x7f04029f;
        public static final int layout_constraintVertical_bias = 0x7f0402a0;
        public static final int layout_constraintVertical_chainStyle = 0x7f0402a1;
        public static final int layout_constraintVertical_weight = 0x7f0402a2;
        public static final int layout_constraintWidth_default = 0x7f0402a3;
        public static final int layout_constraintWidth_max = 0x7f0402a4;
        public static final int layout_constraintWidth_min = 0x7f0402a5;
        public static final int layout_constraintWidth_percent = 0x7f0402a6;
        public static final int layout_dodgeInsetEdges = 0x7f0402a7;
        public static final int layout_editor_absoluteX = 0x7f0402a8;
        public static final int layout_editor_absoluteY = 0x7f0402a9;
        public static final int layout_goneMarginBottom = 0x7f0402ad;
        public static final int layout_goneMarginEnd = 0x7f0402ae;
        public static final int layout_goneMarginLeft = 0x7f0402af;
        public static final int layout_goneMarginRight = 0x7f0402b0;
        public static final int layout_goneMarginStart = 0x7f0402b1;
        public static final int layout_goneMarginTop = 0x7f0402b2;
        public static final int layout_insetEdge = 0x7f0402b3;
        public static final int layout_keyline = 0x7f0402b4;
        public static final int layout_optimizationLevel = 0x7f0402b9;
        public static final int left_back_bg = 0x7f0402bc;
        public static final int left_text = 0x7f0402bd;
        public static final int left_textcolor = 0x7f0402be;
        public static final int limitedWords = 0x7f0402bf;
        public static final int limitedWordsTextColor = 0x7f0402c0;
        public static final int lineHeight = 0x7f0402c1;
        public static final int listChoiceBackgroundIndicator = 0x7f0402c2;
        public static final int listDividerAlertDialog = 0x7f0402c3;
        public static final int listItemLayout = 0x7f0402c4;
        public static final int listLayout = 0x7f0402c5;
        public static final int listMenuViewStyle = 0x7f0402c6;
        public static final int listPopupWindowStyle = 0x7f0402c7;
        public static final int listPreferredItemHeight = 0x7f0402c8;
        public static final int listPreferredItemHeightLarge = 0x7f0402c9;
        public static final int listPreferredItemHeightSmall = 0x7f0402ca;
        public static final int listPreferredItemPaddingLeft = 0x7f0402cb;
        public static final int listPreferredItemPaddingRight = 0x7f0402cc;
        public static final int loadingDrawable = 0x7f0402cd;
        public static final int logo = 0x7f0402ce;
        public static final int logoDescription = 0x7f0402cf;
        public static final int maxButtonHeight = 0x7f0402d0;
        public static final int maxDate = 0x7f0402d1;
        public static final int maxHeight = 0x7f0402d2;
        public static final int maxWidth = 0x7f0402d3;
        public static final int measureWithLargestChild = 0x7f0402d4;
        public static final int middleSelected = 0x7f0402d5;
        public static final int min = 0x7f0402d6;
        public static final int minDate = 0x7f0402d7;
        public static final int minTitleTextSize = 0x7f0402d8;
        public static final int moveTab = 0x7f0402d9;
        public static final int multiChoiceItemLayout = 0x7f0402da;
        public static final int navigationContentDescription = 0x7f0402db;
        public static final int navigationIcon = 0x7f0402dc;
        public static final int navigationMode = 0x7f0402dd;
        public static final int navigationType = 0x7f0402de;
        public static final int nearDeleteDialogBottom = 0x7f0402df;
        public static final int nearDeleteDialogDefault = 0x7f0402e0;
        public static final int nearDeleteDialogListBottom = 0x7f0402e1;
        public static final int nearDeleteDialogListMiddle = 0x7f0402e2;
        public static final int nearDeleteDialogListTop = 0x7f0402e3;
        public static final int nearDeleteDialogMiddle = 0x7f0402e4;
        public static final int nearDeleteDialogTop = 0x7f0402e5;
        public static final int nearDeleteDialogTopNoDivider = 0x7f0402e6;
        public static final int nearDialogBtnLeft = 0x7f0402e7;
        public static final int nearDialogBtnRight = 0x7f0402e8;
        public static final int nearDialogFocusTextColor = 0x7f0402e9;
        public static final int nearDialogVerticalBottom = 0x7f0402ea;
        public static final int nearDialogVerticalMiddle = 0x7f0402eb;
        public static final int nearDialogWarningTextColor = 0x7f0402ec;
        public static final int nearDiscreteSeekBarBackgroundColor = 0x7f0402ed;
        public static final int nearDiscreteSeekBarBackgroundRadius = 0x7f0402ee;
        public static final int nearDiscreteSeekBarMax = 0x7f0402ef;
        public static final int nearDiscreteSeekBarProgressColor = 0x7f0402f0;
        public static final int nearDiscreteSeekBarProgressRadius = 0x7f0402f1;
        public static final int nearDiscreteSeekBarProgressScaleRadius = 0x7f0402f2;
        public static final int nearDiscreteSeekBarThumbColor = 0x7f0402f3;
        public static final int nearDiscreteSeekBarThumbRadius = 0x7f0402f4;
        public static final int nearDiscreteSeekBarThumbScaleRadius = 0x7f0402f5;
        public static final int nearHorizontalProgressBarBackgroundColor = 0x7f0402f6;
        public static final int nearHorizontalProgressBarProgressColor = 0x7f0402f7;
        public static final int nearSeekBarBackgroundColor = 0x7f0402f8;
        public static final int nearSeekBarBackgroundRadius = 0x7f0402f9;
        public static final int nearSeekBarProgressColor = 0x7f0402fa;
        public static final int nearSeekBarProgressRadius = 0x7f0402fb;
        public static final int nearSeekBarProgressScaleRadius = 0x7f0402fc;
        public static final int nearSeekBarSecondaryProgressColor = 0x7f0402fd;
        public static final int nearSeekBarThumbColor = 0x7f0402fe;
        public static final int nearSeekBarThumbRadius = 0x7f0402ff;
        public static final int nearSeekBarThumbScaleRadius = 0x7f040300;
        public static final int negativeButtonText = 0x7f040301;
        public static final int nomalUnselected = 0x7f040302;
        public static final int normalBackground = 0x7f040303;
        public static final int normalHintColor = 0x7f040304;
        public static final int numberPickerStyle = 0x7f040305;
        public static final int numberTextSize = 0x7f040306;
        public static final int numericModifiers = 0x7f040307;
        public static final int oddItemColor = 0x7f040308;
        public static final int offsetHeight = 0x7f040309;
        public static final int operateButton = 0x7f04030a;
        public static final int operateButtonBackground = 0x7f04030b;
        public static final int operateButtonText = 0x7f04030c;
        public static final int operateButtonTextColor = 0x7f04030d;
        public static final int order = 0x7f04030e;
        public static final int orderingFromXml = 0x7f04030f;
        public static final int outerCircleCheckedDisabledColor = 0x7f040310;
        public static final int outerCircleColor = 0x7f040311;
        public static final int outerCircleStrokeWidth = 0x7f040312;
        public static final int outerCircleUncheckedColor = 0x7f040313;
        public static final int outerCircleUncheckedDisabledColor = 0x7f040314;
        public static final int outerCircleWidth = 0x7f040315;
        public static final int overlapAnchor = 0x7f040316;
        public static final int overlayColor = 0x7f040317;
        public static final int paddingBottomNoButtons = 0x7f040318;
        public static final int paddingEnd = 0x7f040319;
        public static final int paddingStart = 0x7f04031a;
        public static final int paddingTopNoTitle = 0x7f04031b;
        public static final int panelBackground = 0x7f04031c;
        public static final int panelMenuListTheme = 0x7f04031d;
        public static final int panelMenuListWidth = 0x7f04031e;
        public static final int persistent = 0x7f04031f;
        public static final int pointHeight = 0x7f040320;
        public static final int pointWidth = 0x7f040321;
        public static final int popupMenuStyle = 0x7f040322;
        public static final int popupTheme = 0x7f040323;
        public static final int popupWindowStyle = 0x7f040324;
        public static final int positiveButtonText = 0x7f040325;
        public static final int prefer = 0x7f040326;
        public static final int preferenceActivityStyle = 0x7f040327;
        public static final int preferenceCategoryStyle = 0x7f040328;
        public static final int preferenceFragmentCompatStyle = 0x7f040329;
        public static final int preferenceFragmentListStyle = 0x7f04032a;
        public static final int preferenceFragmentPaddingSide = 0x7f04032b;
        public static final int preferenceFragmentStyle = 0x7f04032c;
        public static final int preferenceHeaderPanelStyle = 0x7f04032d;
        public static final int preferenceInformationStyle = 0x7f04032e;
        public static final int preferenceLayoutChild = 0x7f04032f;
        public static final int preferenceListStyle = 0x7f040330;
        public static final int preferencePanelStyle = 0x7f040331;
        public static final int preferencePosition = 0x7f040332;
        public static final int preferenceScreenStyle = 0x7f040333;
        public static final int preferenceStyle = 0x7f040334;
        public static final int preferenceTheme = 0x7f040335;
        public static final int preference_icon_radius = 0x7f040336;
        public static final int preserveIconSpacing = 0x7f040337;
        public static final int progressBarPadding = 0x7f040338;
        public static final int progressBarStyle = 0x7f040339;
        public static final int queryBackground = 0x7f04033a;
        public static final int queryHint = 0x7f04033b;
        public static final int quickDelete = 0x7f04033c;
        public static final int radioButtonStyle = 0x7f04033d;
        public static final int radius = 0x7f04033e;
        public static final int radiusLeftBottom = 0x7f04033f;
        public static final int radiusLeftTop = 0x7f040340;
        public static final int radiusRightBottom = 0x7f040341;
        public static final int radiusRightTop = 0x7f040342;
        public static final int ratingBarStyle = 0x7f040343;
        public static final int ratingBarStyleIndicator = 0x7f040344;
        public static final int ratingBarStyleSmall = 0x7f040345;
        public static final int ratio = 0x7f040346;
        public static final int rectModePaddingTop = 0x7f040347;
        public static final int reget_text = 0x7f040348;
        public static final int requestPaddingTop = 0x7f040349;
        public static final int reverseLayout = 0x7f04034a;
        public static final int rfRadius = 0x7f04034b;
        public static final int right_background = 0x7f04034c;
        public static final int right_text = 0x7f04034d;
        public static final int right_text_color = 0x7f04034e;
        public static final int ringtonePreferenceStyle = 0x7f04034f;
        public static final int scroll_time = 0x7f040351;
        public static final int scrollingTabBackground = 0x7f040352;
        public static final int searchBackground = 0x7f040353;
        public static final int searchHint = 0x7f040354;
        public static final int searchHintIcon = 0x7f040355;
        public static final int searchIcon = 0x7f040356;
        public static final int searchViewStyle = 0x7f040357;
        public static final int second_title_text = 0x7f040358;
        public static final int seekBarIncrement = 0x7f040359;
        public static final int seekBarPreferenceStyle = 0x7f04035a;
        public static final int seekBarStyle = 0x7f04035b;
        public static final int selectable = 0x7f04035c;
        public static final int selectableItemBackground = 0x7f04035d;
        public static final int selectableItemBackgroundBorderless = 0x7f04035e;
        public static final int selectionDivider = 0x7f04035f;
        public static final int selectionDividerHeight = 0x7f040360;
        public static final int shouldDisableView = 0x7f040361;
        public static final int showAsAction = 0x7f040362;
        public static final int showBottomDivider = 0x7f040363;
        public static final int showDividers = 0x7f040364;
        public static final int showSeekBarValue = 0x7f040365;
        public static final int showText = 0x7f040366;
        public static final int showTitle = 0x7f040367;
        public static final int singleChoiceItemLayout = 0x7f040368;
        public static final int singleLineTitle = 0x7f040369;
        public static final int sizeType = 0x7f04036a;
        public static final int skin_heytapapp_text_color = 0x7f04036b;
        public static final int skin_heytapapp_value_color = 0x7f04036c;
        public static final int solidColor = 0x7f04036d;
        public static final int spanCount = 0x7f04036e;
        public static final int spinBars = 0x7f04036f;
        public static final int spinnerDropDownItemStyle = 0x7f040370;
        public static final int spinnerShown = 0x7f040371;
        public static final int spinnerStyle = 0x7f040372;
        public static final int splitTrack = 0x7f040373;
        public static final int springEnabled = 0x7f040374;
        public static final int srcCompat = 0x7f040375;
        public static final int srcTheme1 = 0x7f040376;
        public static final int srcTheme2 = 0x7f040377;
        public static final int stackFromEnd = 0x7f040378;
        public static final int startTextSize = 0x7f040379;
        public static final int state_above_anchor = 0x7f04037a;
        public static final int state_enabled = 0x7f04037b;
        /**
         * These state_ ids are attribute ids like the rest. They only take effect when code or a
         * selector refers to them by these exact values.
         */
        public static final int state_pressed = 0x7f04037c;
        public static final int state_window_focused = 0x7f04037d;
        public static final int statusBarBackground = 0x7f04037e;
        public static final int subMenuArrow = 0x7f04037f;
        public static final int submitBackground = 0x7f040380;
        public static final int subtitle = 0x7f040381;
        public static final int subtitleTextAppearance = 0x7f040382;
        public static final int subtitleTextColor = 0x7f040383;
        public static final int subtitleTextStyle = 0x7f040384;
        public static final int suggestionRowLayout = 0x7f040385;
        public static final int summary = 0x7f040386;
        public static final int summaryOff = 0x7f040387;
        public static final int summaryOn = 0x7f040388;
        public static final int supportButtonGravity = 0x7f040389;
        public static final int supportCollapseContentDescription = 0x7f04038a;
        public static final int supportCollapseIcon = 0x7f04038b;
        public static final int supportContentInsetEnd = 0x7f04038c;
        public static final int supportContentInsetLeft = 0x7f04038d;
        public static final int supportContentInsetRight = 0x7f04038e;
        public static final int supportContentInsetStart = 0x7f04038f;
        public static final int supportDisableChildrenWhenDisabled = 0x7f040390;
        public static final int supportIsLightTheme = 0x7f040391;
        public static final int supportMaxButtonHeight = 0x7f040392;
        public static final int supportMaxTitleWidth = 0x7f040393;
        public static final int supportNavigationContentDescription = 0x7f040394;
        public static final int supportNavigationIcon = 0x7f040395;
        public static final int supportPopupElevation = 0x7f040396;
        public static final int supportPopupPromptView = 0x7f040397;
        public static final int supportPopupTheme = 0x7f040398;
        public static final int supportPrompt = 0x7f040399;
        /**
         * The spelling is the declared attribute name and must match wherever the attribute is
         * referenced.
         */
        public static final int supportSearchIamgeBg = 0x7f04039a;
        public static final int supportSearchIamgeVi = 0x7f04039b;
        public static final int supportSpinnerMode = 0x7f04039c;
        public static final int supportSubtitle = 0x7f04039d;
        public static final int supportSubtitleTextAppearance = 0x7f04039e;
        public static final int supportTitle = 0x7f04039f;
        public static final int supportTitleMarginBottom = 0x7f0403a0;
        public static final int supportTitleMarginEnd = 0x7f0403a1;
        public static final int supportTitleMarginStart = 0x7f0403a2;
        public static final int supportTitleMarginTop = 0x7f0403a3;
        public static final int supportTitleMargins = 0x7f0403a4;
        public static final int supportTitleTextAppearance = 0x7f0403a5;
        public static final int supportToolbarNavigationDividerStyle = 0x7f0403a6;
        public static final int switchMinWidth = 0x7f0403a7;
        public static final int switchPadding = 0x7f0403a8;
        public static final int switchPreferenceCompatStyle = 0x7f0403a9;
        public static final int switchPreferenceStyle = 0x7f0403aa;
        public static final int switchStyle = 0x7f0403ab;
        public static final int switchTextAppearance = 0x7f0403ac;
        public static final int switchTextOff = 0x7f0403ad;
        public static final int switchTextOn = 0x7f0403ae;
        public static final int tailSelected = 0x7f0403af;
        public static final int textAllCaps = 0x7f0403b0;
        public static final int textAppearanceDialogLarge = 0x7f0403b1;
        public static final int textAppearanceDialogSmall = 0x7f0403b2;
        public static final int textAppearanceLargePopupMenu = 0x7f0403b3;
        public static final int textAppearanceListItem = 0x7f0403b4;
        public static final int textAppearanceListItemSecondary = 0x7f0403b5;
        public static final int textAppearanceListItemSmall = 0x7f0403b6;
        public static final int textAppearancePopupMenuHeader = 0x7f0403b7;
        public static final int textAppearanceSearchResultSubtitle = 0x7f0403b8;
        public static final int textAppearanceSearchResultTitle = 0x7f0403b9;
        public static final int textAppearanceSmallPopupMenu = 0x7f0403ba;
        public static final int textAppearanceSubSmall = 0x7f0403bb;
        public static final int textColorAlertDialogListItem = 0x7f0403bc;
        public static final int textColorSearchUrl = 0x7f0403bd;
        public static final int textDirection = 0x7f0403be;
        public static final int textLevel = 0x7f0403bf;
        public static final int theme = 0x7f0403c0;
        public static final int theme1BackgroundAlignMode = 0x7f0403c1;
        public static final int theme1Button = 0x7f0403c2;
        public static final int theme1CheckBoxStyle = 0x7f0403c3;
        public static final int theme1DatePickerStyle = 0x7f0403c4;
        public static final int theme1EmptyHint = 0x7f0403c5;
        public static final int theme1FirstIsCharacter = 0x7f0403c6;
        public static final int theme1KeyBackground = 0x7f0403c7;
        public static final int theme1KeyCollect = 0x7f0403c8;
        public static final int theme1KeyTextColor = 0x7f0403c9;
        public static final int theme1KeyTextSize = 0x7f0403ca;
        public static final int theme1ListViewStyle = 0x7f0403cb;
        public static final int theme1MarginLeft = 0x7f0403cc;
        public static final int theme1MarginRigh = 0x7f0403cd;
        public static final int theme1PopupWinHeight = 0x7f0403ce;
        public static final int theme1PopupWinMinTop = 0x7f0403cf;
        public static final int theme1PopupWinTextColor = 0x7f0403d0;
        public static final int theme1PopupWinTextSize = 0x7f0403d1;
        public static final int theme1PopupWinWidth = 0x7f0403d2;
        public static final int theme1State = 0x7f0403d3;
        public static final int theme1TimePickerStyle = 0x7f0403d4;
        public static final int theme1TouchSearchViewStyle = 0x7f0403d5;
        public static final int theme1TouchWell = 0x7f0403d6;
        public static final int theme1UnionEnable = 0x7f0403d7;
        public static final int theme1WindowContentOverlay = 0x7f0403d8;
        public static final int theme1_state_allSelect = 0x7f0403d9;
        public static final int theme1_state_partSelect = 0x7f0403da;
        public static final int themedCheckedDrawable = 0x7f0403db;
        public static final int themedLoadingCheckedBackground = 0x7f0403dc;
        public static final int themedLoadingDrawable = 0x7f0403dd;
        public static final int themedLoadingUncheckedBackground = 0x7f0403de;
        public static final int themedUncheckedDrawable = 0x7f0403df;
        public static final int thickness = 0x7f0403e0;
        public static final int thumbTextPadding = 0x7f0403e1;
        public static final int thumbTint = 0x7f0403e2;
        public static final int thumbTintMode = 0x7f0403e3;
        public static final int tickMark = 0x7f0403e4;
        public static final int tickMarkTint = 0x7f0403e5;
        public static final int tickMarkTintMode = 0x7f0403e6;
        public static final int tint = 0x7f0403e7;
        public static final int tintMode = 0x7f0403e8;
        public static final int title = 0x7f0403e9;
        public static final int titleCenter = 0x7f0403ea;
        public static final int titleMargin = 0x7f0403eb;
        public static final int titleMarginBottom = 0x7f0403ec;
        public static final int titleMarginEnd = 0x7f0403ed;
        public static final int titleMarginStart = 0x7f0403ee;
        public static final int titleMarginTop = 0x7f0403ef;
        public static final int titleMargins = 0x7f0403f0;
        public static final int titleTextAppearance = 0x7f0403f1;
        public static final int titleTextColor = 0x7f0403f2;
        public static final int titleTextStyle = 0x7f0403f3;
        public static final int titleType = 0x7f0403f4;
        public static final int title_background = 0x7f0403f5;
        public static final int title_height = 0x7f0403f6;
        public static final int title_text = 0x7f0403f7;
        public static final int title_textcolor = 0x7f0403f8;
        public static final int title_textsize = 0x7f0403f9;
        public static final int toolbarNavigationButtonStyle = 0x7f0403fa;
        public static final int toolbarStyle = 0x7f0403fb;
        public static final int tooltipForegroundColor = 0x7f0403fc;
        public static final int tooltipFrameBackground = 0x7f0403fd;
        public static final int tooltipText = 0x7f0403fe;
        public static final int traceDotColor = 0x7f0403ff;
        public static final int track = 0x7f040400;
        public static final int trackTint = 0x7f040401;
        public static final int trackTintMode = 0x7f040402;
        public static final int ttcIndex = 0x7f040403;
        public static final int valueTextColor = 0x7f040404;
        public static final int viewInflaterClass = 0x7f040405;
        public static final int voiceIcon = 0x7f040406;
        public static final int wait_text = 0x7f040407;
        public static final int wait_time = 0x7f040408;
        public static final int widgetLayout = 0x7f040409;
        public static final int windowActionBar = 0x7f04040a;
        public static final int windowActionBarOverlay = 0x7f04040b;
        public static final int windowActionModeOverlay = 0x7f04040c;
        public static final int windowFixedHeightMajor = 0x7f04040d;
        public static final int windowFixedHeightMinor = 0x7f04040e;
        public static final int windowFixedWidthMajor = 0x7f04040f;
        public static final int windowFixedWidthMinor = 0x7f040410;
        public static final int windowMinWidthMajor = 0x7f040411;
        public static final int windowMinWidthMinor = 0x7f040412;
        public static final int windowNoTitle = 0x7f040413;
        public static final int yearListItemTextAppearance = 0x7f040414;
        public static final int yearListSelectorColor = 0x7f040415;
        public static final int yesNoPreferenceStyle = 0x7f040416;

        /**
         * The private constructor stops instances from being created. The class exists only as a
         * holder for the constants above, and it is final, so it cannot be subclassed to get around
         * this.
         */
        private attr() {
        }
    }

    /**
     * Holds the integer resource IDs for this package's color entries. The fields are IDs, not ARGB
     * color values. Look one up through the platform's resource APIs (for example Context.getColor or
     * ContextCompat.getColor) to get the actual color.
     */
    public static final class color {
        /**
         * The private constructor keeps the class from being instantiated. Callers only read its
         * static fields.
         */
        private color() {
        }

        /**
         * Every value here is a static final int, so javac inlines it into each class that reads it.
         * If an ID changes, those classes must be recompiled, or they keep the old number.
         */
        public static final int C01 = 2131099648;

        /**
         * Worked example: 2131099649 minus 2131099648 is 1, so this ID is 0x7F060001, entry 1 of the
         * same type.
         */
        public static final int C02 = 2131099649;

        public static final int C03 = 2131099650;

        public static final int C04 = 2131099651;

        public static final int C05 = 2131099652;

        public static final int C06 = 2131099653;

        public static final int C07 = 2131099654;

        public static final int C08 = 2131099655;

        public static final int C09 = 2131099656;

        public static final int C10 = 2131099657;

        public static final int C11 = 2131099658;

        public static final int C12 = 2131099659;

        public static final int C13 = 2131099660;

        public static final int C14 = 2131099661;

        public static final int C15 = 2131099662;

        public static final int C16 = 2131099663;

        public static final int C17 = 2131099664;

        public static final int C18 = 2131099665;

        public static final int C19 = 2131099666;

        public static final int C20 = 2131099667;

        public static final int C21 = 2131099668;

        public static final int C22 = 2131099669;

        public static final int C23 = 2131099670;

        public static final int C24 = 2131099671;

        public static final int C25 = 2131099672;

        public static final int C26 = 2131099673;

        public static final int C27 = 2131099674;

        public static final int C28 = 2131099675;

        /**
         * Field names are case-sensitive and independent of each other. StatusBar_BG and
         * status_bar_background are two separate entries with different IDs, even though they read
         * alike.
         */
        public static final int StatusBar_BG = 2131099676;

        public static final int TextColorBlack = 2131099677;

        public static final int abc_background_cache_hint_selector_material_dark = 2131099678;

        public static final int abc_background_cache_hint_selector_material_light = 2131099679;

        public static final int abc_btn_colored_borderless_text_material = 2131099680;

        public static final int abc_btn_colored_text_material = 2131099681;

        public static final int abc_color_highlight_material = 2131099682;

        public static final int abc_hint_foreground_material_dark = 2131099683;

        public static final int abc_hint_foreground_material_light = 2131099684;

        public static final int abc_input_method_navigation_guard = 2131099685;

        public static final int abc_primary_text_disable_only_material_dark = 2131099686;

        public static final int abc_primary_text_disable_only_material_light = 2131099687;

        public static final int abc_primary_text_material_dark = 2131099688;

        public static final int abc_primary_text_material_light = 2131099689;

        public static final int abc_search_url_text = 2131099690;

        public static final int abc_search_url_text_normal = 2131099691;

        public static final int abc_search_url_text_pressed = 2131099692;

        public static final int abc_search_url_text_selected = 2131099693;

        public static final int abc_secondary_text_material_dark = 2131099694;

        public static final int abc_secondary_text_material_light = 2131099695;

        public static final int abc_tint_btn_checkable = 2131099696;

        public static final int abc_tint_default = 2131099697;

        public static final int abc_tint_edittext = 2131099698;

        public static final int abc_tint_seek_thumb = 2131099699;

        public static final int abc_tint_spinner = 2131099700;

        public static final int abc_tint_switch_track = 2131099701;

        public static final int accent_material_dark = 2131099702;

        public static final int accent_material_light = 2131099703;

        public static final int activity_bg = 2131099704;

        public static final int activity_bg_white = 2131099705;

        public static final int activity_first_status_bar_background = 2131099706;

        public static final int activity_login_anim_text_color = 2131099707;

        public static final int background_floating_material_dark = 2131099708;

        public static final int background_floating_material_light = 2131099709;

        public static final int background_material_dark = 2131099710;

        public static final int background_material_light = 2131099711;

        public static final int bar_unchecked_color_theme2 = 2131099712;

        public static final int bar_unchecked_disabled_color_theme2 = 2131099713;

        public static final int base_sign_color_orange = 2131099714;

        public static final int base_sign_text_before = 2131099715;

        public static final int base_sign_text_date = 2131099716;

        public static final int base_sign_text_tomorrow = 2131099717;

        public static final int bg_color_light_green_normal = 2131099718;

        public static final int bg_color_light_green_selected = 2131099719;

        public static final int bg_sign_card_calender = 2131099720;

        public static final int bg_sign_card_calender_item = 2131099721;

        public static final int bg_sign_dialog = 2131099722;

        public static final int bg_sign_dialog_gray = 2131099723;

        public static final int bg_sign_dialog_recommend = 2131099724;

        public static final int black = 2131099725;

        public static final int blue = 2131099726;

        public static final int blueBarCheckedDisabledColor = 2131099727;

        public static final int blueInnerCircleCheckedDisabledColor = 2131099728;

        public static final int blur_cover_color = 2131099729;

        public static final int bottom_space_color = 2131099730;

        public static final int bright_foreground_disabled_material_dark = 2131099731;

        public static final int bright_foreground_disabled_material_light = 2131099732;

        public static final int bright_foreground_inverse_material_dark = 2131099733;

        public static final int bright_foreground_inverse_material_light = 2131099734;

        public static final int bright_foreground_material_dark = 2131099735;

        public static final int bright_foreground_material_light = 2131099736;

        public static final int btn2_theme2_gray_color = 2131099737;

        public static final int btn_bg_text_sign_card_sign_unable = 2131099738;

        public static final int btn_colorControlHighlight_default = 2131099739;

        public static final int btn_colorControlHighlight_light = 2131099740;

        public static final int btn_colored_raised_text_material_default_theme2 = 2131099741;

        public static final int btn_default_color_theme2 = 2131099742;

        public static final int btn_gray_color_theme2 = 2131099743;

        public static final int btn_text_color = 2131099744;

        public static final int btn_text_sign_card_sign_unable = 2131099745;

        public static final int btn_theme2_delete_row_color = 2131099746;

        public static final int button_material_dark = 2131099747;

        public static final int button_material_light = 2131099748;

        public static final int card_border_color = 2131099749;

        public static final int cardview_dark_background = 2131099750;

        public static final int cardview_light_background = 2131099751;

        public static final int cardview_shadow_end_color = 2131099752;

        public static final int cardview_shadow_start_color = 2131099753;

        public static final int colorAccent = 2131099754;

        public static final int colorBlueSecondaryButtonBackground = 2131099755;

        public static final int colorBlueTintControlDisabled = 2131099756;

        public static final int colorBlueTintControlNormal = 2131099757;

        public static final int colorBlueTintControlNormalPreferenceBg = 2131099758;

        public static final int colorBlueTintControlPressed = 2131099759;

        public static final int colorBlueTintLightNormal = 2131099760;

        public static final int colorBlueTintLightPressed = 2131099761;

        public static final int colorControlHighlight = 2131099762;

        public static final int colorDeleteTextColor = 2131099763;

        public static final int colorGreenSecondaryButtonBackground = 2131099764;

        public static final int colorGreenTintControlDisabled = 2131099765;

        public static final int colorGreenTintControlNormal = 2131099766;

        public static final int colorGreenTintControlNormalPreferenceBg = 2131099767;

        public static final int colorGreenTintControlPressed = 2131099768;

        public static final int colorGreenTintLightNormal = 2131099769;

        public static final int colorGreenTintLightPressed = 2131099770;

        public static final int colorHintTextColor = 2131099771;

        public static final int colorLoadingViewMediumColor = 2131099772;

        public static final int colorMessageTextColor = 2131099773;

        public static final int colorPrimary = 2131099774;

        public static final int colorPrimaryColor = 2131099775;

        public static final int colorPrimaryDark = 2131099776;

        public static final int colorPurpleSecondaryButtonBackground = 2131099777;

        public static final int colorPurpleTintControlDisabled = 2131099778;

        public static final int colorPurpleTintControlNormal = 2131099779;

        public static final int colorPurpleTintControlNormalPreferenceBg = 2131099780;

        public static final int colorPurpleTintControlPressed = 2131099781;

        public static final int colorPurpleTintLightNormal = 2131099782;

        public static final int colorPurpleTintLightPressed = 2131099783;

        public static final int colorRedSecondaryButtonBackground = 2131099784;

        public static final int colorRedTintControlDisabled = 2131099785;

        public static final int colorRedTintControlNormal = 2131099786;

        public static final int colorRedTintControlNormalPreferenceBg = 2131099787;

        public static final int colorRedTintControlPressed = 2131099788;

        public static final int colorRedTintLightNormal = 2131099789;

        public static final int colorRedTintLightPressed = 2131099790;

        public static final int colorSkyBlueTintControlNormalPreferenceBg = 2131099791;

        public static final int colorSkyblueSecondaryButtonBackground = 2131099792;

        public static final int colorSkyblueTintControlDisabled = 2131099793;

        public static final int colorSkyblueTintControlNormal = 2131099794;

        public static final int colorSkyblueTintControlPressed = 2131099795;

        public static final int colorSkyblueTintLightNormal = 2131099796;

        public static final int colorSkyblueTintLightPressed = 2131099797;

        public static final int colorTabIndicatorDisableColor = 2131099798;

        public static final int colorTintControlNormal = 2131099799;

        public static final int colorTintGreenOnly = 2131099800;

        public static final int colorTintLightNormal = 2131099801;

        public static final int colorTintLightSelected = 2131099802;

        public static final int colorTintLightUnable = 2131099803;

        public static final int colorWhite = 2131099804;

        public static final int colorYellowSecondaryButtonBackground = 2131099805;

        public static final int colorYellowTintControlDisabled = 2131099806;

        public static final int colorYellowTintControlNormal = 2131099807;

        public static final int colorYellowTintControlNormalFg = 2131099808;

        public static final int colorYellowTintControlNormalPreferenceBg = 2131099809;

        public static final int colorYellowTintControlPressed = 2131099810;

        public static final int colorYellowTintLightNormal = 2131099811;

        public static final int colorYellowTintLightPressed = 2131099812;

        public static final int color_007AFF = 2131099813;

        public static final int color_00D579 = 2131099814;

        public static final int color_0b984c = 2131099815;

        public static final int color_10_000000 = 2131099816;

        public static final int color_2AD181 = 2131099817;

        public static final int color_2EE48D = 2131099818;

        public static final int color_30_000000 = 2131099819;

        public static final int color_3fcab8 = 2131099820;

        public static final int color_494949 = 2131099821;

        public static final int color_535a5a = 2131099822;

        public static final int color_56D085 = 2131099823;

        /**
         * The name spells a color, but the field holds an ID. 2131099825 minus 2131099648 is 177,
         * which is 0xB1, so the value is 0x7F0600B1. Passing this int where an ARGB color is expected
         * (for example setBackgroundColor) treats the ID itself as the color. Resolve it through the
         * resources first.
         */
        public static final int color_80000000 = 2131099825;

        public static final int color_828282 = 2131099826;

        public static final int color_979797 = 2131099827;

        public static final int color_979797_opacity_30 = 2131099828;

        /**
         * As with every field here, the hex digits in the name are part of the identifier only. The
         * int stored is the resource ID 2131099829, which is 0x7F0600B5.
         */
        public static final int color_B2FFFFFF = 2131099829;

        public static final int color_D3EBDF = 2131099830;

        public static final int color_D92AD181 = 2131099831;

        public static final int color_DFF8EC = 2131099832;

        public static final int color_EAFFF6 = 2131099833;

        public static final int color_F8F8F8 = 2131099834;

        public static final int color_a1a5a4 = 2131099835;

        public static final int color_aaaaaa = 2131099836;

        public static final int color_actionbar_back_title_text_selector = 2131099837;

        public static final int color_actionbar_hint_text_color = 2131099838;

        public static final int color_alert_dialog_button_pressed_color = 2131099839;

        public static final int color_alert_dialog_content_text_color = 2131099840;

        public static final int color_appbar_default_bg = 2131099841;

        public static final int color_appbarlayout_default_bg = 2131099842;

        public static final int color_black_opacity_4 = 2131099843;

        public static final int color_border = 2131099844;

        public static final int color_bottom_tool_navigation_item_selector = 2131099845;

        public static final int color_btn_add_row_color = 2131099846;

        public static final int color_btn_background_color = 2131099847;

        public static final int color_btn_background_color_light = 2131099848;

        public static final int color_btn_default_text_color = 2131099849;

        public static final int color_btn_default_text_disabled_color = 2131099850;

        public static final int color_btn_default_text_normal_color = 2131099851;

        public static final int color_btn_default_text_pressed_color = 2131099852;

        public static final int color_btn_delete_row_color = 2131099853;

        public static final int color_btn_drawable_color_disabled = 2131099854;

        public static final int color_btn_gray = 2131099855;

        public static final int color_btn_gray_color = 2131099856;

        public static final int color_btn_large_text_color = 2131099857;

        public static final int color_btn_large_text_color_light = 2131099858;

        public static final int color_btn_stress_text_color = 2131099859;

        public static final int color_btn_stress_text_disabled_color = 2131099860;

        public static final int color_btn_stress_text_normal_color = 2131099861;

        public static final int color_btn_stress_text_pressed_color = 2131099862;

        public static final int color_clickable_text_color = 2131099863;

        public static final int color_dbdbdb = 2131099864;

        public static final int color_dcdcdc = 2131099865;

        public static final int color_delete_alert_dialog_button_focused_color = 2131099866;

        public static final int color_delete_alert_dialog_button_warning_color = 2131099867;

        public static final int color_delete_alert_dialog_text_color = 2131099868;

        public static final int color_dfdfdf = 2131099869;

        public static final int color_dialog_button_text_color = 2131099870;

        public static final int color_dialog_button_text_color_fouse = 2131099871;

        public static final int color_divider_line_bg_color = 2131099872;

        public static final int color_e5e5e5 = 2131099873;

        public static final int color_edf2f5 = 2131099874;

        public static final int color_edit_text_color_hint = 2131099875;

        public static final int color_empty_text_color = 2131099876;

        public static final int color_f5f5f5 = 2131099877;

        public static final int color_fafafa = 2131099878;

        public static final int color_fdfefe = 2131099879;

        public static final int color_focus_text_color = 2131099880;

        public static final int color_hint_red_dot_bg_color = 2131099881;

        public static final int color_hint_red_dot_text_color = 2131099882;

        public static final int color_keyboard_number_text_color = 2131099883;

        public static final int color_list_overscroll_background_color = 2131099884;

        public static final int color_loading_view_backgroud_circle__default_color = 2131099885;

        public static final int color_loading_view_default_color = 2131099886;

        public static final int color_logout = 2131099887;

        public static final int color_navigation_default_bg = 2131099888;

        public static final int color_navigation_default_tool_color = 2131099889;

        public static final int color_navigation_divider = 2131099890;

        public static final int color_navigation_tab_click_color = 2131099891;

        public static final int color_navigation_tool_disabled_color = 2131099892;

        public static final int color_navigation_tool_normal_color = 2131099893;

        public static final int color_navigation_tool_pressed_color = 2131099894;

        public static final int color_numeric_keyboard_default_letter_color = 2131099895;

        public static final int color_numeric_keyboard_default_line_color = 2131099896;

        public static final int color_numeric_keyboard_letter_color = 2131099897;

        public static final int color_numeric_keyboard_line_color = 2131099898;

        public static final int color_numeric_keyboard_number_color = 2131099899;

        public static final int color_numeric_keyboard_word_text_color = 2131099900;

        public static final int color_numeric_keyboard_word_text_press_color = 2131099901;

        public static final int color_numeric_word_text_normal_color = 2131099902;

        public static final int color_numeric_word_text_press_color = 2131099903;

        public static final int color_popup_list_window_text_color_selector = 2131099904;

        public static final int color_popup_list_window_text_disable_color = 2131099905;

        public static final int color_popup_list_window_text_normal_color = 2131099906;

        public static final int color_popup_list_window_text_pressed_color = 2131099907;

        public static final int color_preference_bg_normal = 2131099908;

        public static final int color_preference_bg_press = 2131099909;

        public static final int color_preference_category_divider = 2131099910;

        public static final int color_preference_category_focus = 2131099911;

        public static final int color_preference_category_title = 2131099912;

        public static final int color_preference_jump_status_color = 2131099913;

        public static final int color_preference_red = 2131099914;

        public static final int color_preference_secondary_text_color = 2131099915;

        public static final int color_preference_title_color = 2131099916;

        public static final int color_progress_background = 2131099917;

        public static final int color_roundimageview_outcircle_color = 2131099918;

        public static final int color_sau_dialog_appinfo_color = 2131099919;

        public static final int color_search_cursor_v19_low_color = 2131099920;

        public static final int color_search_cursor_v21_high_color = 2131099921;

        public static final int color_search_icon_color = 2131099922;

        public static final int color_search_view_bg = 2131099923;

        public static final int color_search_view_bg_color = 2131099924;

        public static final int color_search_view_hint_color = 2131099925;

        public static final int color_search_view_hint_color_selector = 2131099926;

        public static final int color_search_view_input_text_color = 2131099927;

        public static final int color_search_view_linear_divider = 2131099928;

        public static final int color_search_view_normal_hint_color = 2131099929;

        public static final int color_search_view_normal_hint_color_disable = 2131099930;

        public static final int color_search_view_search_background = 2131099931;

        public static final int color_search_view_text_color = 2131099932;

        public static final int color_searchview_hint_background = 2131099933;

        public static final int color_seekbar_background_disable_color = 2131099934;

        public static final int color_seekbar_background_normal_color = 2131099935;

        public static final int color_seekbar_background_selector = 2131099936;

        public static final int color_seekbar_progress_disable_color = 2131099937;

        public static final int color_seekbar_progress_selector = 2131099938;

        public static final int color_seekbar_thumb_color = 2131099939;

        public static final int color_select_prefernce_default_tv_color = 2131099940;

        public static final int color_select_prefernce_focus_tv_color = 2131099941;

        public static final int color_slide_secletor_item_bg = 2131099942;

        public static final int color_slide_selector_color_listview_bg = 2131099943;

        public static final int color_slide_view_item_background_color = 2131099944;

        public static final int color_slideview_backcolor = 2131099945;

        public static final int color_slideview_copy_background = 2131099946;

        public static final int color_slideview_delete_background = 2131099947;

        public static final int color_slideview_delete_divider_color = 2131099948;

        public static final int color_slideview_rename_background = 2131099949;

        public static final int color_slideview_textcolor = 2131099950;

        public static final int color_spiner_background_color = 2131099951;

        public static final int color_status_bar_color = 2131099952;

        public static final int color_support_menu_textcolor_normal = 2131099953;

        public static final int color_support_menu_textcolor_select = 2131099954;

        public static final int color_tab_large_default_color = 2131099955;

        public static final int color_tab_large_resize_default_color = 2131099956;

        public static final int color_tab_small_default_color = 2131099957;

        public static final int color_tab_text_normal_color = 2131099958;

        public static final int color_text_hint = 2131099959;

        public static final int color_textinput_stroke_color_default = 2131099960;

        public static final int color_textinput_stroke_color_disabled = 2131099961;

        public static final int color_tint_list = 2131099962;

        public static final int color_tint_selector = 2131099963;

        public static final int color_tool_navigation_item_bg = 2131099964;

        public static final int color_tool_navigation_item_bg_color = 2131099965;

        public static final int color_toolbar_large_title_text_color = 2131099966;

        public static final int color_toolbar_subtitle_text_color = 2131099967;

        public static final int color_toolbar_title_text_color = 2131099968;

        public static final int color_upload_or_download_paintcolor = 2131099969;

        public static final int color_white_30 = 2131099970;

        /**
         * 2131099982 minus 2131099648 is 334, which is 0x14E, so this ID is 0x7F06014E. The type byte
         * stays 0x06 while only the entry index grows.
         */
        public static final int control_highlight_material = 2131099982;

        public static final int cyan = 2131099983;

        public static final int dialog_title_text_color = 2131099984;

        public static final int dialog_verify_title = 2131099985;

        public static final int dim_foreground_disabled_material_dark = 2131099986;

        public static final int dim_foreground_disabled_material_light = 2131099987;

        public static final int dim_foreground_material_dark = 2131099988;

        public static final int dim_foreground_material_light = 2131099989;

        public static final int ds_list_bg = 2131099990;

        public static final int edit_view_background = 2131099991;

        public static final int edittext_hintcolor = 2131099992;

        public static final int edittext_hintcolor_press = 2131099993;

        public static final int edittext_text_color = 2131099994;

        public static final int edittext_text_hint_color = 2131099995;

        public static final int error_color_material_dark = 2131099996;

        public static final int error_color_material_light = 2131099997;

        public static final int feedbackLoadingViewLargeColor = 2131099998;

        public static final int feedbackLoadingViewMediumColor = 2131099999;

        public static final int feedbackWhite = 2131100000;

        public static final int feedback_circle_loading_paintcolor = 2131100001;

        public static final int feedback_circle_loading_paintcolor_inlist = 2131100002;

        public static final int foreground_material_dark = 2131100004;

        public static final int foreground_material_light = 2131100005;

        public static final int green = 2131100006;

        public static final int greenBarCheckedDisabledColor = 2131100007;

        public static final int greenInnerCircleCheckedDisabledColor = 2131100008;

        public static final int grey = 2131100009;

        public static final int half_white = 2131100010;

        public static final int happy_color = 2131100011;

        public static final int heytap_action_bar_title_text_color = 2131100012;

        public static final int highlighted_text_material_dark = 2131100013;

        public static final int highlighted_text_material_light = 2131100014;

        public static final int ht_list_seletor_color_pressed = 2131100015;

        public static final int ht_transparence = 2131100016;

        public static final int ht_window_background_color = 2131100017;

        public static final int inner_circle_color_theme2 = 2131100018;

        public static final int inner_circle_unchecked_disabled_color_theme2 = 2131100019;

        public static final int light_blue = 2131100020;

        public static final int list_item_background_no_select = 2131100021;

        public static final int list_item_background_select = 2131100022;

        public static final int magenta = 2131100023;

        public static final int material_blue_grey_800 = 2131100024;

        public static final int material_blue_grey_900 = 2131100025;

        public static final int material_blue_grey_950 = 2131100026;

        public static final int material_deep_teal_200 = 2131100027;

        public static final int material_deep_teal_500 = 2131100028;

        public static final int material_grey_100 = 2131100029;

        public static final int material_grey_300 = 2131100030;

        public static final int material_grey_50 = 2131100031;

        public static final int material_grey_600 = 2131100032;

        public static final int material_grey_800 = 2131100033;

        public static final int material_grey_850 = 2131100034;

        public static final int material_grey_900 = 2131100035;

        public static final int navigation_bar_color = 2131100036;

        public static final int near_tab_large_dark_color = 2131100037;

        public static final int near_tab_large_light_color = 2131100038;

        public static final int nearmepay_button_color = 2131100039;

        public static final int nearmepay_dialog_text_color = 2131100040;

        public static final int nearmepay_dialog_text_shadow_color = 2131100041;

        public static final int nearmepay_dialog_toast_text_color = 2131100042;

        public static final int nearmepay_elegant_title_black = 2131100043;

        public static final int nearmepay_text_black = 2131100044;

        public static final int nearmepay_title_shadowlight_color = 2131100045;

        public static final int nearmepay_title_text_color = 2131100046;

        public static final int notification_action_color_filter = 2131100047;

        public static final int notification_icon_bg_color = 2131100048;

        public static final int notification_material_background_media_default_color = 2131100049;

        public static final int one_key_reg_success_tips_bg = 2131100050;

        public static final int op_btn_colored_raised_text_material_light = 2131100051;

        public static final int op_btn_colored_text_material_dark = 2131100052;

        public static final int op_btn_ripple_material_light = 2131100053;

        public static final int outer_circle_checked_disabled_color_theme2 = 2131100054;

        public static final int outer_circle_unchecked_color_theme2 = 2131100055;

        public static final int outer_circle_unchecked_disabled_color_theme2 = 2131100056;

        public static final int picker = 2131100057;

        public static final int preference_fallback_accent_color = 2131100058;

        public static final int primary_dark_material_dark = 2131100059;

        public static final int primary_dark_material_light = 2131100060;

        public static final int primary_material_dark = 2131100061;

        public static final int primary_material_light = 2131100062;

        public static final int primary_text_default_material_dark = 2131100063;

        public static final int primary_text_default_material_light = 2131100064;

        public static final int primary_text_disabled_material_dark = 2131100065;

        public static final int primary_text_disabled_material_light = 2131100066;

        public static final int progress_color = 2131100067;

        public static final int purpleBarCheckedDisabledColor = 2131100068;

        public static final int purpleInnerCircleCheckedDisabledColor = 2131100069;

        public static final int red = 2131100070;

        public static final int redBarCheckedDisabledColor = 2131100071;

        public static final int redInnerCircleCheckedDisabledColor = 2131100072;

        public static final int ripple_material_dark = 2131100076;

        public static final int ripple_material_light = 2131100077;

        public static final int sad_color = 2131100078;

        public static final int search_view_window_mask = 2131100079;

        public static final int secondary_text_default_material_dark = 2131100080;

        public static final int secondary_text_default_material_light = 2131100081;

        public static final int secondary_text_disabled_material_dark = 2131100082;

        public static final int secondary_text_disabled_material_light = 2131100083;

        public static final int selector_logout_text_color = 2131100084;

        public static final int sign_card_calender_item_text_credit = 2131100085;

        public static final int skyblueBarCheckedDisabledColor = 2131100086;

        public static final int skyblueInnerCircleCheckedDisabledColor = 2131100087;

        public static final int status_bar_background = 2131100088;

        public static final int support_abc_background_cache_hint_selector_material_light = 2131100090;

        public static final int support_abc_primary_text_disable_only_material_dark = 2131100091;

        public static final int support_abc_primary_text_disable_only_material_light = 2131100092;

        public static final int support_abc_primary_text_material_dark = 2131100093;

        public static final int support_abc_primary_text_material_light = 2131100094;

        public static final int support_abc_search_url_text = 2131100095;

        public static final int support_abc_search_url_text_normal = 2131100096;

        public static final int support_abc_search_url_text_pressed = 2131100097;

        public static final int support_abc_search_url_text_selected = 2131100098;

        public static final int support_abc_secondary_text_material_dark = 2131100099;

        public static final int support_abc_secondary_text_material_light = 2131100100;

        public static final int support_background_material_light = 2131100101;

        public static final int support_bright_foreground_disabled_material_dark = 2131100102;

        public static final int support_bright_foreground_disabled_material_light = 2131100103;

        public static final int support_bright_foreground_material_dark = 2131100104;

        public static final int support_bright_foreground_material_light = 2131100105;

        public static final int support_button_material_dark = 2131100106;

        public static final int support_button_material_light = 2131100107;

        public static final int support_highlighted_text_material_light = 2131100108;

        public static final int support_hint_foreground_material_dark = 2131100109;

        public static final int support_hint_foreground_material_light = 2131100110;

        public static final int support_link_text_material_light = 2131100111;

        public static final int support_material_deep_teal_500 = 2131100112;

        public static final int support_primary_dark_material_dark = 2131100113;

        public static final int support_primary_dark_material_light = 2131100114;

        public static final int support_primary_text_default_material_dark = 2131100115;

        public static final int support_primary_text_default_material_light = 2131100116;

        public static final int support_primary_text_disabled_material_dark = 2131100117;

        public static final int support_primary_text_disabled_material_light = 2131100118;

        public static final int support_ripple_material_dark = 2131100119;

        public static final int support_ripple_material_light = 2131100120;

        public static final int support_secondary_text_default_material_dark = 2131100121;

        public static final int support_secondary_text_default_material_light = 2131100122;

        public static final int support_secondary_text_disabled_material_dark = 2131100123;

        public static final int support_secondary_text_disabled_material_light = 2131100124;

        public static final int support_switch_thumb_disabled_material_dark = 2131100125;

        public static final int support_switch_thumb_disabled_material_light = 2131100126;

        public static final int support_switch_thumb_material_dark = 2131100127;

        public static final int support_switch_thumb_material_light = 2131100128;

        public static final int support_switch_thumb_normal_material_dark = 2131100129;

        public static final int support_switch_thumb_normal_material_light = 2131100130;

        public static final int switch_outer_circle_color = 2131100131;

        public static final int switch_outer_circle_disable_color = 2131100132;

        public static final int switch_thumb_disabled_material_dark = 2131100133;

        public static final int switch_thumb_disabled_material_light = 2131100134;

        public static final int switch_thumb_material_dark = 2131100135;

        public static final int switch_thumb_material_light = 2131100136;

        public static final int switch_thumb_normal_material_dark = 2131100137;

        public static final int switch_thumb_normal_material_light = 2131100138;

        public static final int switch_unchecked_bar_color = 2131100139;

        public static final int switch_unchecked_bar_disabled_color = 2131100140;

        public static final int tablayout_background = 2131100141;

        public static final int tablayout_indicator_background = 2131100142;

        public static final int tablayout_small_tabtext_color = 2131100143;

        public static final int tabtext_hintcolor = 2131100144;

        public static final int text_color = 2131100145;

        public static final int text_sign_card_sign = 2131100146;

        public static final int theme1_SpinnerItem_text_color = 2131100147;

        public static final int theme1_alert_dialog_content_text_color = 2131100148;

        public static final int theme1_alert_dialog_title_text_color = 2131100149;

        public static final int theme1_autocomplete_text_color = 2131100150;

        public static final int theme1_compoundbutton_text_color = 2131100151;

        public static final int theme1_compoundbutton_textcolor_disable = 2131100152;

        public static final int theme1_compoundbutton_textcolor_nomal = 2131100153;

        public static final int theme1_dialog_button_divider_color = 2131100154;

        public static final int theme1_dialog_button_text_color_bottom = 2131100155;

        public static final int theme1_dialog_button_text_color_center = 2131100156;

        public static final int theme1_dialog_content_text_color_large = 2131100157;

        public static final int theme1_dialog_content_text_color_small = 2131100158;

        public static final int theme1_dialog_title_text_color = 2131100159;

        public static final int theme1_edit_text_color = 2131100160;

        public static final int theme1_list_seletor_color_pressed = 2131100161;

        public static final int theme1_list_separator_text_color = 2131100162;

        public static final int theme1_list_text_color_large = 2131100163;

        public static final int theme1_list_text_color_small = 2131100164;

        public static final int theme1_menu_text_color_selector = 2131100165;

        public static final int theme1_number_normal_text_color = 2131100166;

        public static final int theme1_preference_category_text_color = 2131100167;

        public static final int theme1_primary_text_dark = 2131100168;

        public static final int theme1_primary_text_disable_only = 2131100169;

        public static final int theme1_textview_content_text_color = 2131100170;

        public static final int theme1_textview_default_disable = 2131100171;

        public static final int theme1_textview_default_normal = 2131100172;

        public static final int theme1_textview_default_selected = 2131100173;

        public static final int theme1_textview_title_text_color = 2131100174;

        public static final int theme1_title_text_color_large = 2131100175;

        public static final int theme1_touchsearch_popupwin_main_textcolor = 2131100176;

        public static final int theme1_touchsearch_popupwin_sub_textcolor = 2131100177;

        public static final int theme1_touchsearchview_key_text_unpressed_color = 2131100178;

        public static final int theme1_touchsearchview_text_color = 2131100179;

        public static final int theme1_transparence = 2131100180;

        public static final int theme1_window_background_color = 2131100181;

        public static final int theme2CheckTextColor = 2131100182;

        public static final int theme2HintTextColor = 2131100183;

        public static final int theme2_btn_gray_color = 2131100184;

        public static final int theme2_contorl_icon_color_active_dark = 2131100185;

        public static final int theme2_contorl_icon_color_active_default = 2131100186;

        public static final int theme2_contorl_icon_color_active_light = 2131100187;

        public static final int theme2_contorl_icon_color_inactive_dark = 2131100188;

        public static final int theme2_contorl_icon_color_inactive_default = 2131100189;

        public static final int theme2_contorl_icon_color_inactive_light = 2131100190;

        public static final int theme2_loading_dialog_button = 2131100191;

        public static final int theme2_progress_background = 2131100192;

        public static final int theme2_seekbar_background_color = 2131100193;

        public static final int theme2_seekbar_progress_selector = 2131100194;

        public static final int titleColor = 2131100195;

        public static final int title_new_black = 2131100196;

        public static final int title_text_color_black_alpha_100 = 2131100197;

        public static final int tool_tips_dismiss_background_color = 2131100198;

        public static final int toolbar_background = 2131100199;

        public static final int toolbar_dividercolor = 2131100200;

        public static final int toolbar_popupwindowbrckground = 2131100201;

        public static final int toolbar_popupwindowcolor = 2131100202;

        public static final int toolbar_subtitletextcolor = 2131100203;

        public static final int toolbar_titletextcolor = 2131100204;

        public static final int tooltip_background_dark = 2131100205;

        public static final int tooltip_background_light = 2131100206;

        public static final int transparent = 2131100207;

        public static final int transparent_60 = 2131100208;

        /**
         * This name and the next one differ only in letter case. They are distinct fields with
         * distinct IDs (2131099209 and 2131099210 are not involved; the values are 2131100209 and
         * 2131100210). Choosing the wrong one still compiles.
         */
        public static final int uc_color_26FF931B = 2131100209;

        /**
         * Lower-case counterpart of the field above, with its own ID, 2131100210. Do not assume the
         * two are interchangeable.
         */
        public static final int uc_color_26ff931b = 2131100210;

        /**
         * The 30 in the name is part of the identifier. The stored value is only the ID 2131100211,
         * which is 0x7F060233.
         */
        public static final int uc_color_30_000000 = 2131100211;

        public static final int uc_color_80_000000 = 2131100212;

        public static final int uc_color_BBC0CB = 2131100213;

        public static final int uc_color_CCCCCC = 2131100214;

        public static final int uc_color_F9F9F9 = 2131100215;

        public static final int uc_color_FF931B = 2131100216;

        public static final int uc_delete_alert_dialog_button_warning_color = 2131100217;

        public static final int uc_delete_alert_dialog_button_warning_color_disable = 2131100218;

        public static final int uc_green_bkg = 2131100219;

        public static final int uc_vip_color_btn_background_color = 2131100220;

        public static final int uc_vip_color_btn_background_color_light = 2131100221;

        public static final int usercenter_activity_orange = 2131100223;

        public static final int usercenter_activity_red = 2131100224;

        public static final int usercenter_blue_text_color = 2131100225;

        public static final int usercenter_dark_text_color = 2131100226;

        public static final int usercenter_heytap_green_button_color = 2131100227;

        public static final int usercenter_htos_3_green_color = 2131100228;

        public static final int usercenter_light_text_color = 2131100229;

        public static final int usercenter_little_light_text_color = 2131100230;

        public static final int usercenter_middle_text_color = 2131100231;

        public static final int usercenter_orange = 2131100232;

        public static final int usercenter_oringe_text_color = 2131100233;

        public static final int usercenter_week_red = 2131100234;

        public static final int usercenter_white_color_translucency = 2131100235;

        public static final int usercenter_white_text_color = 2131100236;

        /**
         * 2131100239 minus 2131099648 is 591, which is 0x24F, so this ID is 0x7F06024F. The entry
         * index lives in the low 16 bits, so one type can address at most 65536 entries.
         */
        public static final int white = 2131100239;

        public static final int yellow = 2131100242;

        public static final int yellowBarCheckedDisabledColor = 2131100243;

        /**
         * The last field has ID 2131100244, which is 0x7F060254. Every field in the class therefore
         * has an ID from 0x7F060000 through 0x7F060254.
         */
        public static final int yellowInnerCircleCheckedDisabledColor = 2131100244;

    }

    /**
     * Holds the integer IDs that views and view tags are looked up by, such as in findViewById or
     * setTag. Each value follows the Android resource ID layout 0xPPTTEEEE. PP is the package byte, TT
     * the type byte and EEEE the entry index. For example, 0x7f090003 splits into package 0x7f, type
     * 0x09 and entry 0x0003. Every field here shares the prefix 0x7f09, so only the low 16 bits tell
     * the IDs apart. A value must match the entry of the same name in the packaged resource table. A
     * changed or swapped number makes a lookup return a different view, or null.
     */
    public static final class id {
        /**
         * Fields are in ASCII name order, so upper-case names come before lower-case ones, and the
         * values rise in that same order. A new ID must keep both orders. Its entry index must also be
         * unused and must match the resource table.
         */
        public static final int G1 = 0x7f090003;
        public static final int G2 = 0x7f090004;
        public static final int G3 = 0x7f090005;
        public static final int G4 = 0x7f090006;
        public static final int G5 = 0x7f090007;
        public static final int abl = 0x7f09000b;
        /**
         * All fields are static final int constants, so Java copies their values into every class that
         * reads them. If a value changes here, each caller must be rebuilt as well. Otherwise a caller
         * keeps the old number and finds the wrong view.
         */
        public static final int accessibility_action_clickable_span = 0x7f09000c;
        /**
         * Names sort as text, not as numbers, so _10 through _19 come before _2. The values still rise
         * in that text order, which puts _2 at 0x7f090019 and not right after _1.
         */
        public static final int accessibility_custom_action_0 = 0x7f09000d;
        public static final int accessibility_custom_action_1 = 0x7f09000e;
        public static final int accessibility_custom_action_10 = 0x7f09000f;
        public static final int accessibility_custom_action_11 = 0x7f090010;
        public static final int accessibility_custom_action_12 = 0x7f090011;
        public static final int accessibility_custom_action_13 = 0x7f090012;
        public static final int accessibility_custom_action_14 = 0x7f090013;
        public static final int accessibility_custom_action_15 = 0x7f090014;
        public static final int accessibility_custom_action_16 = 0x7f090015;
        public static final int accessibility_custom_action_17 = 0x7f090016;
        public static final int accessibility_custom_action_18 = 0x7f090017;
        public static final int accessibility_custom_action_19 = 0x7f090018;
        public static final int accessibility_custom_action_2 = 0x7f090019;
        public static final int accessibility_custom_action_20 = 0x7f09001a;
        public static final int accessibility_custom_action_21 = 0x7f09001b;
        public static final int accessibility_custom_action_22 = 0x7f09001c;
        public static final int accessibility_custom_action_23 = 0x7f09001d;
        public static final int accessibility_custom_action_24 = 0x7f09001e;
        public static final int accessibility_custom_action_25 = 0x7f09001f;
        public static final int accessibility_custom_action_26 = 0x7f090020;
        public static final int accessibility_custom_action_27 = 0x7f090021;
        public static final int accessibility_custom_action_28 = 0x7f090022;
        public static final int accessibility_custom_action_29 = 0x7f090023;
        public static final int accessibility_custom_action_3 = 0x7f090024;
        public static final int accessibility_custom_action_30 = 0x7f090025;
        public static final int accessibility_custom_action_31 = 0x7f090026;
        public static final int accessibility_custom_action_4 = 0x7f090027;
        public static final int accessibility_custom_action_5 = 0x7f090028;
        public static final int accessibility_custom_action_6 = 0x7f090029;
        public static final int accessibility_custom_action_7 = 0x7f09002a;
        public static final int accessibility_custom_action_8 = 0x7f09002b;
        public static final int accessibility_custom_action_9 = 0x7f09002c;
        /**
         * The entry indices are not all consecutive; for example, 0x7f090044 is followed by
         * 0x7f090046. Code must never compute an ID by adding an offset to another field. Every ID has
         * to be read by its own name.
         */
        public static final int account_del_img = 0x7f09002d;
        public static final int account_name = 0x7f09002e;
        public static final int action0 = 0x7f09002f;
        public static final int action_bar = 0x7f090030;
        public static final int action_bar_activity_content = 0x7f090031;
        public static final int action_bar_container = 0x7f090032;
        public static final int action_bar_root = 0x7f090033;
        public static final int action_bar_spinner = 0x7f090034;
        public static final int action_bar_subtitle = 0x7f090035;
        public static final int action_bar_title = 0x7f090036;
        public static final int action_bottom = 0x7f090037;
        public static final int action_cancel = 0x7f090038;
        public static final int action_container = 0x7f090039;
        public static final int action_context_bar = 0x7f09003a;
        public static final int action_divider = 0x7f09003b;
        public static final int action_image = 0x7f09003c;
        public static final int action_menu_divider = 0x7f09003d;
        public static final int action_menu_presenter = 0x7f09003e;
        public static final int action_mode_bar = 0x7f09003f;
        public static final int action_mode_bar_stub = 0x7f090040;
        public static final int action_mode_close_button = 0x7f090041;
        public static final int action_next = 0x7f090042;
        public static final int action_text = 0x7f090043;
        public static final int actions = 0x7f090044;
        public static final int activity_chooser_view_content = 0x7f090046;
        public static final int activity_fragment_frame_layout = 0x7f090048;
        public static final int activity_fragment_operate_btn = 0x7f090049;
        public static final int activity_loading_rootRel = 0x7f09004c;
        public static final int activity_login_info_detail_app_icon = 0x7f090050;
        public static final int activity_login_info_detail_app_name = 0x7f090051;
        public static final int activity_login_info_detail_find_psw_btn = 0x7f090052;
        public static final int activity_login_ll_name = 0x7f090054;
        public static final int activity_login_ll_password = 0x7f090055;
        public static final int activity_main_bottomTitle = 0x7f090056;
        public static final int activity_reg_birthday_setting_next = 0x7f09005a;
        public static final int activity_result_bottomLinear = 0x7f09005f;
        public static final int activity_tag_holder = 0x7f090065;
        public static final int activity_tag_item = 0x7f090066;
        public static final int add = 0x7f090067;
        public static final int alertTitle = 0x7f090081;
        public static final int alert_dialog_bottom_space = 0x7f090082;
        public static final int allSelected = 0x7f090084;
        public static final int amPm = 0x7f090086;
        public static final int animated_cancel_button = 0x7f090087;
        public static final int animated_hint = 0x7f090088;
        public static final int animated_search_icon = 0x7f090089;
        public static final int animated_search_view = 0x7f09008a;
        public static final int anyRtl = 0x7f09008b;
        public static final int app_bar_layout = 0x7f09008c;
        public static final int async = 0x7f09008e;
        public static final int background = 0x7f090091;
        public static final int bannerContainer = 0x7f090093;
        public static final int bannerTitle = 0x7f090094;
        public static final int bannerViewPager = 0x7f090095;
        public static final int big = 0x7f09009b;
        public static final int bigRoundButton = 0x7f09009c;
        public static final int blocking = 0x7f09009d;
        public static final int body = 0x7f09009e;
        public static final int bottom = 0x7f0900a6;
        public static final int bottom_line = 0x7f0900a7;
        public static final int browser = 0x7f0900a8;
        public static final int browser_placeholder = 0x7f0900a9;
        public static final int buttonPanel = 0x7f0900b4;
        public static final int calendar = 0x7f0900b6;
        public static final int calendar_placeholder = 0x7f0900b7;
        public static final int cancel = 0x7f0900ba;
        public static final int cancel_action = 0x7f0900bb;
        public static final int cb_sign_in = 0x7f0900be;
        public static final int center = 0x7f0900bf;
        public static final int center_crop = 0x7f0900c0;
        public static final int center_inside = 0x7f0900c2;
        public static final int center_vertical = 0x7f0900c3;
        public static final int checkbox = 0x7f0900c6;
        public static final int checkedtextview = 0x7f0900c7;
        public static final int chrd_credits_tip = 0x7f0900c8;
        public static final int chronometer = 0x7f0900c9;
        public static final int circle = 0x7f0900ca;
        public static final int circleIndicator = 0x7f0900cb;
        public static final int click = 0x7f0900cd;
        public static final int cloud_delete = 0x7f0900d1;
        public static final int cloud_save = 0x7f0900d2;
        public static final int colorProgressbarWidget = 0x7f0900d5;
        public static final int color_delete_alert_dialog_divider = 0x7f0900d6;
        public static final int color_head_mark = 0x7f0900d7;
        public static final int color_page_indicator_dot = 0x7f0900d8;
        public static final int color_popup_list_view = 0x7f0900d9;
        public static final int color_preference_divider = 0x7f0900da;
        public static final int color_preference_listview = 0x7f0900db;
        public static final int color_preference_widget_jump = 0x7f0900dc;
        public static final int color_sau_dialog_description_head = 0x7f0900dd;
        public static final int color_sau_dialog_descrpition = 0x7f0900de;
        public static final int color_sau_dialog_network_prompt = 0x7f0900df;
        public static final int color_sau_dialog_size = 0x7f0900e0;
        public static final int color_sau_dialog_vername = 0x7f0900e1;
        public static final int color_security_alertdailog_checkbox = 0x7f0900e2;
        public static final int color_security_alertdailog_message = 0x7f0900e3;
        public static final int color_security_alertdialog_statement = 0x7f0900e4;
        public static final int color_statusImage = 0x7f0900e5;
        public static final int color_statusText1 = 0x7f0900e6;
        public static final int color_statusText2 = 0x7f0900e7;
        public static final int color_statusText3 = 0x7f0900e8;
        public static final int color_statusText_select = 0x7f0900e9;
        public static final int color_tail_mark = 0x7f0900ea;
        public static final int color_time_picker_ampm = 0x7f0900eb;
        public static final int color_time_picker_date = 0x7f0900ec;
        public static final int color_time_picker_hour = 0x7f0900ed;
        public static final int color_time_picker_minute = 0x7f0900ee;
        public static final int coloritemdiver = 0x7f0900ef;
        public static final int colorswitchWidget = 0x7f0900f0;
        public static final int container = 0x7f0900f3;
        public static final int content = 0x7f0900f4;
        public static final int contentPanel = 0x7f0900f5;
        public static final int contentTv = 0x7f0900f6;
        public static final int content_img = 0x7f0900f7;
        public static final int coordinator = 0x7f0900f9;
        public static final int country = 0x7f0900fb;
        public static final int country_content = 0x7f0900fc;
        public static final int country_header = 0x7f0900fd;
        public static final int credits_market_menu = 0x7f090104;
        public static final int custom = 0x7f090106;
        public static final int customPanel = 0x7f090107;
        public static final int date_picker = 0x7f090109;
        /**
         * The seven date_show_col fields run from 0x7f09010a to 0x7f09010f and on to 0x7f090110, one
         * apart. Code that indexes them in a loop depends on this run staying unbroken and in the same
         * order. The same holds for week_show_col from 0x7f090466 to 0x7f09046c.
         */
        public static final int date_show_col_1 = 0x7f09010a;
        public static final int date_show_col_2 = 0x7f09010b;
        public static final int date_show_col_3 = 0x7f09010c;
        public static final int date_show_col_4 = 0x7f09010d;
        public static final int date_show_col_5 = 0x7f09010e;
        public static final int date_show_col_6 = 0x7f09010f;
        public static final int date_show_col_7 = 0x7f090110;
        public static final int day = 0x7f090111;
        public static final int decor_content_parent = 0x7f090119;
        public static final int decrement = 0x7f09011a;
        public static final int defaultSmallRoundButton = 0x7f09011b;
        public static final int default_activity_button = 0x7f09011c;
        public static final int defualtUpOrDown = 0x7f09011d;
        public static final int description = 0x7f090120;
        public static final int detection_step_image = 0x7f090121;
        public static final int detection_step_linear = 0x7f090122;
        public static final int detection_step_name = 0x7f090123;
        public static final int detection_step_timeoutRel = 0x7f090124;
        public static final int detection_step_timeout_garden = 0x7f090125;
        public static final int detection_step_timeout_progressBar = 0x7f090126;
        public static final int dialog = 0x7f090127;
        public static final int dialog_btn_divider = 0x7f090128;
        public static final int dialog_btn_no = 0x7f090129;
        public static final int dialog_btn_yes = 0x7f09012a;
        public static final int dialog_button = 0x7f09012b;
        public static final int dialog_close = 0x7f09012c;
        public static final int dialog_content = 0x7f09012d;
        public static final int dialog_footer = 0x7f09012e;
        public static final int dialog_head_layout = 0x7f09012f;
        public static final int dialog_list = 0x7f090130;
        public static final int dialog_login_tips = 0x7f090131;
        public static final int dialog_message = 0x7f090132;
        public static final int dialog_pickpic_ll = 0x7f090133;
        public static final int dialog_pickpic_lv_list = 0x7f090134;
        public static final int dialog_pickpic_tv_title = 0x7f090135;
        public static final int dialog_progress_layout = 0x7f090136;
        public static final int dialog_title = 0x7f090138;
        public static final int dismissIv = 0x7f09013c;
        public static final int dropdown = 0x7f09013d;
        public static final int edit_input_content = 0x7f09013e;
        public static final int edit_query = 0x7f090140;
        public static final int edittext = 0x7f090141;
        public static final int edittext_container = 0x7f090142;
        public static final int empty_layout = 0x7f090143;
        public static final int empty_setting_btn = 0x7f090144;
        public static final int end = 0x7f090145;
        public static final int end_padder = 0x7f090147;
        public static final int error_loading_progress = 0x7f09014b;
        public static final int error_loading_tip = 0x7f09014c;
        public static final int error_loading_view = 0x7f09014d;
        public static final int error_operate = 0x7f09014e;
        public static final int error_view = 0x7f09014f;
        public static final int etInviteAccount1 = 0x7f090151;
        public static final int expand_activities_button = 0x7f090156;
        public static final int expanded_menu = 0x7f090157;
        public static final int failUpOrDown = 0x7f09015a;
        public static final int feedback_view = 0x7f090161;
        public static final int fill = 0x7f090163;
        public static final int fill_parent = 0x7f090165;
        public static final int firstStrong = 0x7f090167;
        public static final int firstStrongLtr = 0x7f090168;
        public static final int firstStrongRtl = 0x7f090169;
        public static final int fit_center = 0x7f09016a;
        public static final int fit_end = 0x7f09016b;
        public static final int fit_start = 0x7f09016c;
        public static final int fit_xy = 0x7f09016d;
        public static final int fixed = 0x7f09016e;
        public static final int fl_container = 0x7f09016f;
        public static final int fl_container_title = 0x7f090170;
        public static final int footer_divider = 0x7f090175;
        public static final int foreground = 0x7f090176;
        public static final int forever = 0x7f090177;
        public static final int fragment_container_without_scrollview = 0x7f090178;
        public static final int full = 0x7f09018f;
        /**
         * Used as a view tag key. Tag keys set with View.setTag(int, Object) must be resource IDs, and
         * the platform rejects keys whose top byte is zero. Values with the 0x7f prefix meet that
         * rule.
         */
        public static final int glide_custom_view_target_tag = 0x7f0901a7;
        public static final int gone = 0x7f0901a8;
        public static final int group_divider = 0x7f0901b3;
        public static final int guide_content = 0x7f0901b5;
        public static final int guide_iv_go = 0x7f0901b7;
        public static final int guide_iv_icon_01 = 0x7f0901b8;
        public static final int guide_iv_icon_05 = 0x7f0901b9;
        public static final int guide_layout_about_more = 0x7f0901ba;
        public static final int guide_layout_icon = 0x7f0901bb;
        public static final int guide_title = 0x7f0901bc;
        public static final int head = 0x7f0901be;
        public static final int header_layout = 0x7f0901bf;
        public static final int home = 0x7f0901c0;
        public static final int home_space = 0x7f0901c2;
        public static final int hour = 0x7f0901c3;
        public static final int ht_spell_bar = 0x7f0901c4;
        public static final int icon = 0x7f0901c5;
        public static final int icon_frame = 0x7f0901c6;
        public static final int icon_group = 0x7f0901c7;
        public static final int image = 0x7f0901ca;
        public static final int image_template = 0x7f0901cd;
        public static final int img_edit_verifycode = 0x7f0901d0;
        public static final int img_more_tag = 0x7f0901d1;
        public static final int increment = 0x7f0901d2;
        public static final int indeterminate = 0x7f0901d3;
        public static final int indeterminateProgressBar = 0x7f0901d4;
        public static final int indicatorInside = 0x7f0901d5;
        public static final int info = 0x7f0901d6;
        public static final int info_nowifi = 0x7f0901d7;
        public static final int inherit = 0x7f0901d8;
        public static final int input_edit_content = 0x7f0901d9;
        public static final int installGift = 0x7f0901de;
        public static final int invisible = 0x7f0901df;
        public static final int italic = 0x7f0901e1;
        public static final int item_arrow = 0x7f0901e3;
        public static final int item_bottom_line = 0x7f0901e4;
        public static final int item_right_line = 0x7f0901e7;
        public static final int item_touch_helper_previous_elevation = 0x7f0901e9;
        public static final int ivPost = 0x7f0901ed;
        public static final int iv_arrow = 0x7f0901f0;
        public static final int iv_best = 0x7f0901f1;
        public static final int iv_button_content_divider = 0x7f0901f2;
        public static final int iv_button_divider_1 = 0x7f0901f3;
        public static final int iv_button_divider_2 = 0x7f0901f4;
        public static final int iv_close = 0x7f0901f6;
        public static final int iv_country_check = 0x7f0901f7;
        public static final int iv_env = 0x7f0901f8;
        public static final int iv_icon = 0x7f0901fb;
        public static final int iv_security_button_content_divider = 0x7f090202;
        public static final int large = 0x7f090208;
        public static final int largeCircle = 0x7f090209;
        public static final int largeOval = 0x7f09020a;
        public static final int largerCircle = 0x7f09020b;
        public static final int layout_login_param = 0x7f09020e;
        public static final int layout_select_country = 0x7f090212;
        public static final int layout_select_country1 = 0x7f090213;
        public static final int left = 0x7f090216;
        public static final int left_menu = 0x7f090218;
        public static final int line = 0x7f09021b;
        public static final int line1 = 0x7f09021c;
        public static final int line3 = 0x7f09021e;
        public static final int list = 0x7f090220;
        public static final int listMode = 0x7f090221;
        public static final int listPanel = 0x7f090222;
        public static final int list_item = 0x7f090223;
        public static final int list_view = 0x7f090224;
        public static final int liveness_layout_bottom_tips_head = 0x7f090225;
        public static final int liveness_layout_facemask = 0x7f090226;
        public static final int liveness_layout_first_layout = 0x7f090227;
        public static final int liveness_layout_head_mask = 0x7f090228;
        public static final int liveness_layout_progressbar = 0x7f090229;
        public static final int liveness_layout_promptText = 0x7f09022a;
        public static final int liveness_layout_rootRel = 0x7f09022b;
        public static final int liveness_layout_second_layout = 0x7f09022c;
        public static final int liveness_layout_textureview = 0x7f09022d;
        public static final int ll_credits_area = 0x7f090230;
        public static final int ll_kebi_area = 0x7f090233;
        public static final int ll_result_image = 0x7f090235;
        public static final int ll_services_container = 0x7f090236;
        public static final int ll_vertical_divider = 0x7f090238;
        public static final int loading_expiretime = 0x7f09023b;
        public static final int loading_layout_WarrantyBar = 0x7f09023c;
        public static final int loading_layout_WarrantyText = 0x7f09023d;
        public static final int loading_layout_againWarrantyBtn = 0x7f09023e;
        public static final int loading_layout_barLinear = 0x7f09023f;
        public static final int loading_layout_icon = 0x7f090240;
        public static final int loading_layout_livenessBtn = 0x7f090241;
        public static final int loading_layout_version = 0x7f090242;
        public static final int loading_layout_versionLinear = 0x7f090243;
        public static final int loading_progress = 0x7f090244;
        public static final int loading_text = 0x7f090245;
        public static final int loading_view = 0x7f090246;
        public static final int loan_market = 0x7f090247;
        public static final int loan_market2 = 0x7f090248;
        public static final int locale = 0x7f090249;
        public static final int logout_tip_2 = 0x7f090257;
        public static final int logout_tip_service_list_1 = 0x7f090258;
        public static final int logout_tip_service_list_2 = 0x7f090259;
        public static final int ltr = 0x7f09025a;
        public static final int lv_dialog_color_system_update = 0x7f09025b;
        public static final int main_pos_layout = 0x7f09025d;
        public static final int match_parent = 0x7f09025f;
        public static final int matrix = 0x7f090260;
        public static final int media_actions = 0x7f090261;
        public static final int medium = 0x7f090262;
        public static final int menu_left = 0x7f090263;
        public static final int menu_right = 0x7f090264;
        public static final int message = 0x7f090265;
        public static final int middle = 0x7f090266;
        public static final int middleCircle = 0x7f090267;
        public static final int minute = 0x7f090268;
        public static final int minute_layout = 0x7f090269;
        public static final int mobile_prefix = 0x7f09026b;
        public static final int month = 0x7f09026d;
        public static final int multi_autocomple_text = 0x7f090270;
        public static final int multi_filter_list = 0x7f090271;
        public static final int multi_more_layout = 0x7f090272;
        public static final int multiply = 0x7f090273;
        public static final int near_preference_widget_jump = 0x7f090276;
        public static final int near_statusText = 0x7f090277;
        public static final int niv_icon = 0x7f09027d;
        public static final int noPoint = 0x7f09027e;
        public static final int no_heard_close = 0x7f09027f;
        public static final int nomal = 0x7f090281;
        public static final int none = 0x7f090282;
        public static final int normal = 0x7f090283;
        public static final int normalLable = 0x7f090284;
        public static final int notes = 0x7f090285;
        public static final int notes_placeholder = 0x7f090286;
        public static final int notification_background = 0x7f090287;
        public static final int notification_main_column = 0x7f090288;
        public static final int notification_main_column_container = 0x7f090289;
        public static final int numIndicator = 0x7f09028c;
        public static final int numIndicatorInside = 0x7f09028d;
        public static final int numberpicker_input = 0x7f09028e;
        public static final int off = 0x7f09028f;
        public static final int on = 0x7f090290;
        public static final int operate = 0x7f090291;
        public static final int option_dialog_divider = 0x7f090292;
        public static final int oval = 0x7f090294;
        public static final int packed = 0x7f090295;
        public static final int parent = 0x7f090296;
        public static final int parentPanel = 0x7f090297;
        public static final int partSelected = 0x7f090298;
        public static final int part_normal = 0x7f090299;
        public static final int pb = 0x7f09029a;
        public static final int percent = 0x7f09029b;
        public static final int pickers = 0x7f09029d;
        public static final int pointWithNum = 0x7f09029e;
        public static final int ponitOnly = 0x7f0902a0;
        public static final int popup_item_imageView = 0x7f0902a1;
        public static final int popup_item_textView = 0x7f0902a2;
        public static final int popup_list_window_item_icon = 0x7f0902a3;
        public static final int popup_list_window_item_title = 0x7f0902a4;
        public static final int preference_left_title = 0x7f0902a5;
        public static final int preference_red_dot = 0x7f0902a6;
        public static final int preference_right_image = 0x7f0902a7;
        public static final int pressed = 0x7f0902a8;
        public static final int progress = 0x7f0902ad;
        public static final int progressBar = 0x7f0902ae;
        public static final int progress_circular = 0x7f0902af;
        public static final int progress_horizontal = 0x7f0902b0;
        public static final int progress_loading = 0x7f0902b1;
        public static final int psw_show_checkbox = 0x7f0902b4;
        public static final int radio = 0x7f0902b5;
        public static final int radio_off = 0x7f0902b6;
        public static final int radio_on = 0x7f0902b7;
        public static final int rectangle = 0x7f0902b8;
        public static final int recycle_view = 0x7f0902b9;
        public static final int recycler_view = 0x7f0902ba;
        public static final int ref_bar = 0x7f0902bc;
        public static final int ref_hint_left = 0x7f0902bd;
        public static final int ref_hint_right = 0x7f0902be;
        public static final int ref_more = 0x7f0902bf;
        public static final int register = 0x7f0902c0;
        public static final int register_code_tips = 0x7f0902c2;
        public static final int reserve_change_time_item_time = 0x7f0902c4;
        public static final int reserve_change_time_item_tips = 0x7f0902c5;
        public static final int reserve_detail_header = 0x7f0902c7;
        public static final int reserve_error_more_service_net = 0x7f0902ce;
        public static final int reserve_error_tips = 0x7f0902cf;
        public static final int reserve_percent_img = 0x7f0902d0;
        public static final int reserve_record_item_detail_btn = 0x7f0902d2;
        public static final int reserve_record_item_mobile = 0x7f0902d3;
        public static final int reserve_record_item_mobile_content = 0x7f0902d4;
        public static final int reserve_record_item_num = 0x7f0902d5;
        public static final int reserve_record_item_num_content = 0x7f0902d6;
        public static final int reserve_record_item_score_btn = 0x7f0902d7;
        public static final int reserve_record_item_score_layout = 0x7f0902d8;
        public static final int reserve_record_item_score_ratingbar = 0x7f0902d9;
        public static final int reserve_record_item_score_title = 0x7f0902da;
        public static final int reserve_record_item_service_net_content = 0x7f0902db;
        public static final int reserve_record_item_service_net_title = 0x7f0902dc;
        public static final int reserve_record_item_status = 0x7f0902dd;
        public static final int reserve_record_item_time = 0x7f0902de;
        public static final int reserve_record_item_time_content = 0x7f0902df;
        public static final int reserve_record_item_username = 0x7f0902e0;
        public static final int reserve_record_item_username_content = 0x7f0902e1;
        public static final int reserve_select_problem_item = 0x7f0902e3;
        public static final int reserve_time_choose_reach_time_grid = 0x7f0902e4;
        public static final int reserve_time_choose_reach_time_title = 0x7f0902e5;
        public static final int reserve_time_choose_time_title = 0x7f0902e7;
        public static final int reseve_detail_error_tips = 0x7f0902e8;
        public static final int reseve_detail_error_title = 0x7f0902e9;
        public static final int result_next = 0x7f0902ea;
        public static final int result_redolivenessdetection = 0x7f0902eb;
        public static final int result_rotater = 0x7f0902ec;
        public static final int result_status = 0x7f0902ed;
        public static final int result_text_result = 0x7f0902ee;
        public static final int right = 0x7f0902f0;
        public static final int right_icon = 0x7f0902f1;
        public static final int right_menu = 0x7f0902f2;
        public static final int right_side = 0x7f0902f3;
        public static final int rl_content = 0x7f0902f7;
        public static final int round = 0x7f0902fe;
        public static final int roundRect = 0x7f0902ff;
        public static final int rtl = 0x7f09030d;
        public static final int sau_dialog_description = 0x7f09030f;
        public static final int sau_dialog_network_prompt = 0x7f090310;
        public static final int sau_dialog_size = 0x7f090311;
        public static final int sau_dialog_vername = 0x7f090312;
        public static final int scale = 0x7f090313;
        public static final int screen = 0x7f090315;
        public static final int scrollIndicatorDown = 0x7f090317;
        public static final int scrollIndicatorUp = 0x7f090318;
        public static final int scrollView = 0x7f090319;
        public static final int scroll_content = 0x7f09031a;
        public static final int scrollable = 0x7f09031c;
        public static final int search_badge = 0x7f09031e;
        public static final int search_bar = 0x7f09031f;
        public static final int search_button = 0x7f090320;
        public static final int search_close_btn = 0x7f090321;
        public static final int search_edit_frame = 0x7f090322;
        public static final int search_go_btn = 0x7f090323;
        public static final int search_header = 0x7f090324;
        public static final int search_icon = 0x7f090325;
        public static final int search_mag_icon = 0x7f090326;
        public static final int search_plate = 0x7f090327;
        public static final int search_src = 0x7f090328;
        public static final int search_src_icon = 0x7f090329;
        public static final int search_src_text = 0x7f09032a;
        public static final int search_voice_btn = 0x7f09032b;
        public static final int second_setting_title = 0x7f09032c;
        public static final int secondary = 0x7f09032d;
        public static final int secondaryProgress = 0x7f09032e;
        public static final int seekbar = 0x7f09032f;
        public static final int seekbar_value = 0x7f090330;
        public static final int select_dialog_listview = 0x7f090331;
        public static final int select_icon = 0x7f090332;
        public static final int selected = 0x7f090333;
        public static final int selected_normal = 0x7f090334;
        public static final int selection_item = 0x7f090335;
        public static final int service_reserve_num_content = 0x7f090346;
        public static final int setting_content = 0x7f09035f;
        public static final int setting_title = 0x7f090360;
        public static final int shadow = 0x7f090362;
        public static final int shortcut = 0x7f090363;
        public static final int slash = 0x7f090372;
        public static final int small = 0x7f090373;
        public static final int smallCircle = 0x7f090374;
        public static final int smallCircleButton = 0x7f090375;
        public static final int smallOval = 0x7f090376;
        public static final int space = 0x7f09037a;
        public static final int spacer = 0x7f09037d;
        public static final int spinner = 0x7f09037e;
        public static final int split_action_bar = 0x7f09037f;
        public static final int spread = 0x7f090380;
        public static final int spread_inside = 0x7f090381;
        public static final int src_atop = 0x7f090382;
        public static final int src_in = 0x7f090383;
        public static final int src_over = 0x7f090384;
        public static final int start = 0x7f090386;
        public static final int statusTexts = 0x7f090389;
        public static final int status_bar_latest_event_content = 0x7f09038a;
        public static final int status_img = 0x7f09038b;
        public static final int stepLess = 0x7f09038d;
        public static final int submenuarrow = 0x7f09038f;
        public static final int submit_area = 0x7f090390;
        public static final int summary_text2 = 0x7f090392;
        public static final int support_action_bar_activity_content = 0x7f090393;
        public static final int support_action_bar_spinner = 0x7f090394;
        public static final int support_action_menu_divider = 0x7f090395;
        public static final int support_action_menu_presenter = 0x7f090396;
        public static final int support_home = 0x7f090397;
        public static final int support_progress_circular = 0x7f090398;
        public static final int support_progress_horizontal = 0x7f090399;
        public static final int support_split_action_bar = 0x7f09039a;
        public static final int support_up = 0x7f09039b;
        public static final int switchWidget = 0x7f09039c;
        public static final int tab = 0x7f09039e;
        public static final int tabMode = 0x7f09039f;
        /**
         * The tag_ fields are used as keys for setTag(int, Object), not as IDs of views in a layout.
         * Each key must stay distinct from every other tag key on the same view, or one stored object
         * replaces another.
         */
        public static final int tag_accessibility_actions = 0x7f0903a0;
        public static final int tag_accessibility_clickable_spans = 0x7f0903a1;
        public static final int tag_accessibility_heading = 0x7f0903a2;
        public static final int tag_accessibility_pane_title = 0x7f0903a3;
        public static final int tag_screen_reader_focusable = 0x7f0903a4;
        public static final int tag_transition_group = 0x7f0903a5;
        public static final int tag_unhandled_key_event_manager = 0x7f0903a6;
        public static final int tag_unhandled_key_listeners = 0x7f0903a7;
        public static final int tail = 0x7f0903a8;
        public static final int tb = 0x7f0903a9;
        public static final int text = 0x7f0903aa;
        public static final int text2 = 0x7f0903ab;
        public static final int textSpacerNoButtons = 0x7f0903ac;
        public static final int textSpacerNoTitle = 0x7f0903ad;
        public static final int textView_child = 0x7f0903af;
        public static final int text_foot = 0x7f0903b0;
        public static final int theme1_category_root = 0x7f0903b2;
        public static final int theme1_category_top_divider = 0x7f0903b3;
        public static final int theme1_preference = 0x7f0903b4;
        public static final int theme1_timepicker_hour_text = 0x7f0903b5;
        public static final int theme1_timepicker_minute_text = 0x7f0903b6;
        public static final int time = 0x7f0903b7;
        public static final int time_pickers = 0x7f0903b9;
        public static final int tips = 0x7f0903ba;
        public static final int title = 0x7f0903bb;
        public static final int titleDividerNoCustom = 0x7f0903bc;
        public static final int titleView = 0x7f0903bd;
        public static final int title_template = 0x7f0903c0;
        public static final int tool = 0x7f0903c1;
        public static final int toolbar = 0x7f0903c2;
        public static final int toolbar_cancel = 0x7f0903c3;
        public static final int top = 0x7f0903c4;
        public static final int topPanel = 0x7f0903c5;
        public static final int top_img = 0x7f0903c7;
        public static final int touchsearch_popup_content_textview = 0x7f0903c8;
        public static final int tvTitle = 0x7f0903d7;
        public static final int tv_account_name = 0x7f0903db;
        public static final int tv_app_name = 0x7f0903e0;
        public static final int tv_byte = 0x7f0903e3;
        public static final int tv_country = 0x7f0903eb;
        public static final int tv_country1 = 0x7f0903ec;
        public static final int tv_credits_amount = 0x7f0903f0;
        public static final int tv_credits_hint = 0x7f0903f1;
        public static final int tv_dialog_color_system_update_message = 0x7f0903f4;
        public static final int tv_divide = 0x7f0903f5;
        public static final int tv_feedback_info = 0x7f0903f6;
        public static final int tv_hint = 0x7f0903fb;
        public static final int tv_item_color_system_update = 0x7f0903fe;
        public static final int tv_kebi = 0x7f0903ff;
        public static final int tv_kebi_amount = 0x7f090400;
        public static final int tv_login_tv_forget_pwd = 0x7f090404;
        public static final int tv_login_tv_switch_type = 0x7f090406;
        public static final int tv_percentage = 0x7f090416;
        public static final int tv_service_des = 0x7f090420;
        public static final int tv_service_detail = 0x7f090421;
        public static final int tv_service_name = 0x7f090422;
        public static final int tv_show_region = 0x7f090423;
        public static final int tv_title = 0x7f09042f;
        public static final int tv_user_name = 0x7f090434;
        public static final int uc_bg_container = 0x7f090437;
        public static final int unSelected = 0x7f090438;
        public static final int unclick = 0x7f090439;
        public static final int uniform = 0x7f09043a;
        public static final int unpressed = 0x7f09043b;
        public static final int unselected = 0x7f09043c;
        public static final int unselected_normal = 0x7f09043d;
        public static final int up = 0x7f09043e;
        public static final int update_desc_1 = 0x7f09043f;
        public static final int update_desc_2 = 0x7f090440;
        public static final int upgrade = 0x7f090441;
        public static final int upingOrDowning = 0x7f090442;
        public static final int user_after_sale_layout = 0x7f090446;
        public static final int user_avatar_img = 0x7f090449;
        public static final int user_cloud_service = 0x7f09044a;
        public static final int user_credits_market = 0x7f09044c;
        public static final int user_feedback = 0x7f09044d;
        public static final int user_gold_recharge = 0x7f09044e;
        public static final int user_wallet_layout = 0x7f090451;
        public static final int usercenter_line_1px = 0x7f090452;
        public static final int usermsg_tag_result = 0x7f090453;
        public static final int value = 0x7f09045c;
        public static final int verify_code_progress = 0x7f09045d;
        public static final int vp_banner = 0x7f09045f;
        public static final int waitUpOrDown = 0x7f090460;
        public static final int wait_time_btn = 0x7f090461;
        public static final int web_container = 0x7f090462;
        public static final int web_error_view = 0x7f090463;
        public static final int webview = 0x7f090464;
        public static final int webview_container = 0x7f090465;
        public static final int week_show_col_1 = 0x7f090466;
        public static final int week_show_col_2 = 0x7f090467;
        public static final int week_show_col_3 = 0x7f090468;
        public static final int week_show_col_4 = 0x7f090469;
        public static final int week_show_col_5 = 0x7f09046a;
        public static final int week_show_col_6 = 0x7f09046b;
        public static final int week_show_col_7 = 0x7f09046c;
        public static final int wrap = 0x7f090473;
        public static final int wrap_content = 0x7f090474;
        public static final int wrongView = 0x7f090476;
        public static final int wv_bottom_menu = 0x7f090477;
        public static final int wv_container = 0x7f090478;
        public static final int wv_item = 0x7f090479;
        public static final int wv_parent = 0x7f09047a;
        public static final int wv_web = 0x7f09047b;
        public static final int year = 0x7f09047c;

        /**
         * The private constructor stops instances from being made, because the class only holds
         * constants.
         */
        private id() {
        }
    }

    private R() {
    }
}
