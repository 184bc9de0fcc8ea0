package com.platform.usercenter.data;

public final class R {

    /**
     * Holds the integer IDs of the attribute resources, one constant per attribute name. Each ID
     * follows the Android resource ID layout 0xPPTTEEEE: PP is the package (0x7f, the app's own
     * package), TT is the resource type (0x04 for every entry here), and EEEE is the entry index
     * within that type. For example, actionBarDivider = 0x7f04001b splits into package 0x7f, type 0x04
     * and entry 0x001b, which is 27. The entry indexes are not contiguous. For instance, 0x7f040043
     * and 0x7f040044 do not appear between alertDialogTheme and allowDividerAbove. So a constant's
     * position in this list says nothing about its value, and no ID should be computed from a
     * neighbour's ID.
     */
    public static final class attr {
      /**
       * Private constructor so the class is never instantiated. It exists only as a namespace for
       * static constants.
       */
      private attr() {}

      /**
       * Every field is a static final int set to a literal, so Java treats it as a compile-time
       * constant and copies the number into each class that reads it. If a value here changes, every
       * class that uses it must be recompiled, or it keeps the old number. The field names must match
       * the attribute names they stand for, character for character, including uneven spellings such
       * as colorEnalbeClickSpan, theme1MarginRigh and supportSearchIamgeBg, so none of them may be
       * renamed here alone.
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
      /**
       * The Near-, color-, theme1- and Theme1/Theme2-prefixed groups are plain distinct IDs. Similar
       * names do not share or derive values from each other.
       */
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
      public static final int autoCompleteTextViewStyle = 0x7f040054;
      public static final int autoSizeMaxTextSize = 0x7f040055;
      public static final int autoSizeMinTextSize = 0x7f040056;
      public static final int autoSizePresetSizes = 0x7f040057;
      public static final int autoSizeStepGranularity = 0x7f040058;
      public static final int autoSizeTextType = 0x7f040059;
      /**
       * Short generic names such as background, color, alpha, title and icon are separate entries of
       * this package's attribute type. Their IDs are whatever this table lists, not any platform
       * attribute of the same name.
       */
      public static final int background = 0x7f04005a;
      public static final int backgroundSplit = 0x7f04005b;
      public static final int backgroundStacked = 0x7f04005c;
      public static final int backgroundTint = 0x7f04005d;
      public static final int backgroundTintMode = 0x7f04005e;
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
      /**
       * Snake_case names such as color_blur_radius sit alongside camelCase ones. Name case has no
       * effect on the ID, and the constants stay in name order rather than numeric order only where
       * the two happen to agree.
       */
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
      public static final int controlBackground = 0x7f0401cc;
      public static final int coordinatorLayoutStyle = 0x7f0401cd;
      public static final int cornerRadius = 0x7f0401ce;
      public static final int crossEnabled = 0x7f0401cf;
      public static final int customNavigationLayout = 0x7f0401d0;
      public static final int datePickerMode = 0x7f0401d1;
      public static final int dayOfWeekBackground = 0x7f0401d4;
      public static final int dayOfWeekTextAppearance = 0x7f0401d5;
      public static final int defaultQueryHint = 0x7f0401d6;
      public static final int defaultValue = 0x7f0401d7;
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
      public static final int indeterminateProgressStyle = 0x7f04023f;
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
      public static final int isFirstCategory = 0x7f040261;
      public static final int isGroupMode = 0x7f040262;
      public static final int isImageView = 0x7f040263;
      public static final int isLightTheme = 0x7f040264;
      public static final int isPreferenceVisible = 0x7f040265;
      public static final int isShowIcon = 0x7f040266;
      public static final int isTheme1Theme = 0x7f040267;
      public static final int itemPadding = 0x7f04026b;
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
      /**
       * The long layout_constraint* run is ordinary attribute IDs in the same 0x7f04 range. As with
       * every other entry, code must refer to it by field name rather than by its literal number,
       * because the literal is fixed only for this build of the table.
       */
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
      public static final int rectModePaddingTop = 0x7f040347;
      public static final int reget_text = 0x7f040348;
      public static final int requestPaddingTop = 0x7f040349;
      public static final int reverseLayout = 0x7f04034a;
      public static final int rfRadius = 0x7f04034b;
      public static final int ringtonePreferenceStyle = 0x7f04034f;
      public static final int scrollingTabBackground = 0x7f040352;
      public static final int searchBackground = 0x7f040353;
      public static final int searchHint = 0x7f040354;
      public static final int searchHintIcon = 0x7f040355;
      public static final int searchIcon = 0x7f040356;
      public static final int searchViewStyle = 0x7f040357;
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
    }

    /**
     * Each field holds an Android resource ID for a color, not a color value. An ID packs a package
     * byte, a type byte and a 16-bit entry index. For example, 2131099648 is 0x7F060000: package 0x7F,
     * type 0x06, entry 0. Every field in this class shares the 0x7F06 high half. The class is final
     * and only holds static constants.
     */
    public static final class color {
      /**
       * IDs rise with declaration order, which follows ASCII name order: uppercase names such as
       * C01..C28, StatusBar_BG and TextColorBlack come before lowercase ones. C01 is entry 0, and C28
       * is entry 27 (2131099675 - 2131099648).
       */
      public static final int C01 = 2131099648;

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
       * Entry 28 (0x1C). This is a separate resource from status_bar_background (2131100088) and
       * color_status_bar_color (2131099952). Swapping one name for another still compiles but resolves
       * a different ID.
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

      /**
       * The numbering has gaps. button_material_light is 2131099748 and this field is 2131099750, so
       * adding 1 to a neighbour does not give the next field. Always refer to a field by name and
       * never compute an ID from another.
       */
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
       * Another gap: color_56D085 is 2131099823 and this field is 2131099825. Field names carry no
       * information that can be used to derive an ID.
       */
      public static final int color_80000000 = 2131099825;

      public static final int color_828282 = 2131099826;

      public static final int color_979797 = 2131099827;

      public static final int color_979797_opacity_30 = 2131099828;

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
       * The jump from color_white_30 (2131099970) to this field (2131099982) skips eleven values. Code
       * that iterates over a numeric range of these IDs would hit values that no field here holds.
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

      /**
       * The support_-prefixed fields are separate IDs from their unprefixed namesakes. For example,
       * support_button_material_light is 2131100107 while button_material_light is 2131099748. Using
       * one in place of the other resolves a different resource.
       */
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
       * This field and uc_color_26ff931b differ only in letter case, yet they are separate resources:
       * 2131100209 here and 2131100210 below. Java identifiers are case-sensitive, so autocomplete can
       * pick either one without warning. Check the case of the suffix when choosing.
       */
      public static final int uc_color_26FF931B = 2131100209;

      public static final int uc_color_26ff931b = 2131100210;

      /**
       * This is distinct from color_30_000000 (2131099819). The prefix is part of the resource name,
       * and the two IDs do not refer to the same entry.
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
       * The highest entries in this class stay far below the 16-bit limit of 0xFFFF.
       * yellowInnerCircleCheckedDisabledColor, the last field, is entry 596 (2131100244 - 2131099648,
       * or 0x254).
       */
      public static final int white = 2131100239;

      public static final int yellow = 2131100242;

      public static final int yellowBarCheckedDisabledColor = 2131100243;

      public static final int yellowInnerCircleCheckedDisabledColor = 2131100244;

      /**
       * A private constructor keeps the class from being instantiated. Everything it offers is reached
       * through the static fields.
       */
      private color() {}
    }

    /**
     * Holds the integer IDs of drawable resources. Each constant is compile-time final, so code that
     * reads it inlines the number, and code built against a different set of IDs keeps its old
     * numbers. Every ID here splits the same way: the high byte is 0x7F, the next byte is 0x08, and
     * the low 16 bits are the entry index. For example, 2131230842 = 0x7F08007A, which is entry 0x7A
     * (122).
     */
    public static final class drawable {

        /**
         * This is the lowest ID in the class, at offset 122 from 0x7F080000 (2131230720). The indexes
         * below it are not used by any name here.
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
        public static final int abc_vector_test = 2131230925;
        /**
         * The values are not always consecutive. After this entry, the next ID is 2131230929, so
         * 2131230928 is skipped. An ID therefore cannot be found by adding an offset to a neighbour;
         * look it up by name.
         */
        public static final int activity_bg = 2131230926;
        public static final int activity_bg_white = 2131230927;
        public static final int activity_manage_pwd_middle = 2131230929;
        public static final int activity_rename_guide_back = 2131230932;
        public static final int anim = 2131230933;
        public static final int bg_ripple = 2131230964;
        public static final int bg_user_avatar = 2131230972;
        public static final int bg_user_avatar_edit = 2131230973;
        public static final int bg_user_avatar_edit_2 = 2131230974;
        public static final int bg_user_setting_press = 2131230975;
        public static final int bottom_dialog_btn_shape_normal = 2131230978;
        public static final int bottom_dialog_btn_shape_pressed = 2131230979;
        public static final int btn_add_row_theme2 = 2131230981;
        public static final int btn_app_expander_open_theme2 = 2131230982;
        /**
         * The numbered suffixes _000 to _005 have consecutive IDs. A loop that steps from the _000 ID
         * by one reaches each frame in order, but only while no entry is inserted between them.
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
        /**
         * The _disable variants sit right after frame _005, so stepping one past the last numbered
         * frame gives this variant, not another frame.
         */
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
        /**
         * This run covers frames _000 to _010, eleven consecutive IDs from 2131231039 to 2131231049.
         * Any code that steps through them must stop at 2131231049, because the next ID is a disable
         * state.
         */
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
        /**
         * The frame run here is broken by the _disable and _theme2 entries at 2131231053 and
         * 2131231054. So _001 is 2131231055, not one past _000.
         */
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
        /**
         * After this entry the IDs jump from 2131231258 to 2131231262, leaving a gap of three values.
         * Nothing here can be assumed to be adjacent across this boundary.
         */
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
        /**
         * The IDs jump from 2131231272 to 2131231295 here, so there are 22 unused indexes between the
         * last color_ entry and this one.
         */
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
         * The names with a support_ prefix have IDs separate from the abc_ names they mirror. For
         * example, abc_btn_switch_to_on_mtrl_00001 is 2131230853, while this entry is 2131231588. The
         * two sets of IDs cannot be swapped for each other.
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
        /**
         * This is the highest ID here: 2131231738 = 0x7F0803FA, which is entry 1018 of type 0x08.
         */
        public static final int upgrade_notify_icon = 2131231738;

        /**
         * The constructor is private and the class is final, so no instance or subclass can be made.
         * Only the static constants are used.
         */
        private drawable() {
        }
    }

    /**
     * Each constant is an Android resource ID laid out as 0xPPTTEEEE: package byte, type byte, then
     * entry index. For example, 2131296259 is 0x7F090003, which is package 0x7F, type 0x09 and entry
     * 0x0003. Every value in this class shares the 0x7F09 prefix, so only the low 16 bits differ
     * between entries.
     */
    public static final class id {
       /**
        * These are compile-time constants, so Java copies the literal into every class that reads
        * them. A changed value only takes effect in callers that are recompiled against the new one.
        */
       public static final int G1 = 2131296259;
       public static final int G2 = 2131296260;
       public static final int G3 = 2131296261;
       public static final int G4 = 2131296262;
       public static final int G5 = 2131296263;
       /**
        * The numbers are not contiguous; 2131296264 through 2131296266 do not appear here. Code must
        * look an ID up by its field name, never compute one by adding an offset to a neighbour.
        */
       public static final int abl = 2131296267;
       /**
        * The accessibility_custom_action_N fields follow string order, not numeric order: _10 through
        * _19 sit between _1 and _2. Index arithmetic such as accessibility_custom_action_0 + n does
        * not reach action n.
        */
       public static final int accessibility_action_clickable_span = 2131296268;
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
        * 2131296311 is skipped between action_bar_title and action_cancel, another reason not to
        * derive IDs by counting.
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
       public static final int cancel = 2131296442;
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
       public static final int container = 2131296499;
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
        * The field name is used exactly as spelled. Renaming it breaks every reference that uses this
        * spelling.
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
       public static final int failUpOrDown = 2131296602;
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
       /**
        * Both nomal and normal exist as separate IDs with distinct values, so one cannot stand in for
        * the other.
        */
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
        * Spelled as written. Any lookup by name must use this exact spelling.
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
       /**
        * The jump from 2131296962 to 2131297008 means about 45 entries are absent from this class. IDs
        * stay unique but are not dense.
        */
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
       /**
        * The tag_* values are meant as keys for View.setTag(int, Object). The framework requires such
        * keys to be resource IDs, which these are, since their top byte is nonzero.
        */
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
        * unSelected and unselected are two distinct fields with different values. Java names are
        * case-sensitive, so the two must not be merged.
        */
       public static final int unSelected = 2131297336;
       public static final int unclick = 2131297337;
       public static final int uniform = 2131297338;
       public static final int unpressed = 2131297339;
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
        * The private constructor stops instantiation; the class exists only to hold its static
        * constants.
        */
       private id() {}
    }

    /**
     * The same 0xPPTTEEEE layout applies here. 2131361792 is 0x7F0A0000: type 0x0A, entry 0. That type
     * byte differs from the 0x09 used in R$id, so an integer ID never collides with a view ID.
     */
    public static final class integer {
       /**
        * This is a resource ID, not the integer value itself. Callers must resolve it through
        * Resources.getInteger to get the configured number.
        */
       public static final int abc_config_activityDefaultDur = 2131361792;
       public static final int abc_config_activityShortDur = 2131361793;
       public static final int cancel_button_image_alpha = 2131361794;
       public static final int colorAppBarElevationAnimDuration = 2131361795;
       public static final int color_alert_dialog_button_feedback_end_duration = 2131361796;
       public static final int color_alert_dialog_button_feedback_start_duration = 2131361797;
       public static final int config_tooltipAnimTime = 2131361798;
       /**
        * 2131361799 is absent, so entries cannot be reached by counting from the first one.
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
        * Despite the boolean in its name, this is declared under the integer type. It must be read
        * with getInteger, not getBoolean.
        */
       public static final int uc_theme_statusbar_icon_tint_boolean = 2131361815;

       /**
        * The private constructor blocks instantiation; only the static constants are used.
        */
       private integer() {
       }
    }

    /**
     * Each constant is an Android resource id that must match the entry the app's compiled resource
     * table holds under the same name, so a value changed by hand here points at a different string or
     * at none. Resources.getString and related calls throw Resources.NotFoundException for an id the
     * table lacks.
     */
    public static final class string {
       /**
        * Ids follow the 0xPPTTEEEE layout: package byte 0x7f, type byte 0x0e for every string here,
        * then a 16-bit entry index. For 0x7f0e0000 the entry index is 0.
        */
       public static final int abc_action_bar_home_description = 0x7f0e0000;
       public static final int abc_action_bar_up_description = 0x7f0e0001;
       public static final int abc_action_menu_overflow_description = 0x7f0e0002;
       public static final int abc_action_mode_done = 0x7f0e0003;
       public static final int abc_activity_chooser_view_see_all = 0x7f0e0004;
       public static final int abc_activitychooserview_choose_application = 0x7f0e0005;
       public static final int abc_capital_off = 0x7f0e0006;
       public static final int abc_capital_on = 0x7f0e0007;
       public static final int abc_font_family_body_1_material = 0x7f0e0008;
       public static final int abc_font_family_body_2_material = 0x7f0e0009;
       public static final int abc_font_family_button_material = 0x7f0e000a;
       public static final int abc_font_family_caption_material = 0x7f0e000b;
       public static final int abc_font_family_display_1_material = 0x7f0e000c;
       public static final int abc_font_family_display_2_material = 0x7f0e000d;
       public static final int abc_font_family_display_3_material = 0x7f0e000e;
       public static final int abc_font_family_display_4_material = 0x7f0e000f;
       public static final int abc_font_family_headline_material = 0x7f0e0010;
       public static final int abc_font_family_menu_material = 0x7f0e0011;
       public static final int abc_font_family_subhead_material = 0x7f0e0012;
       public static final int abc_font_family_title_material = 0x7f0e0013;
       public static final int abc_menu_alt_shortcut_label = 0x7f0e0014;
       public static final int abc_menu_ctrl_shortcut_label = 0x7f0e0015;
       public static final int abc_menu_delete_shortcut_label = 0x7f0e0016;
       public static final int abc_menu_enter_shortcut_label = 0x7f0e0017;
       public static final int abc_menu_function_shortcut_label = 0x7f0e0018;
       public static final int abc_menu_meta_shortcut_label = 0x7f0e0019;
       public static final int abc_menu_shift_shortcut_label = 0x7f0e001a;
       public static final int abc_menu_space_shortcut_label = 0x7f0e001b;
       public static final int abc_menu_sym_shortcut_label = 0x7f0e001c;
       public static final int abc_prepend_shortcut_label = 0x7f0e001d;
       public static final int abc_search_hint = 0x7f0e001e;
       public static final int abc_searchview_description_clear = 0x7f0e001f;
       public static final int abc_searchview_description_query = 0x7f0e0020;
       public static final int abc_searchview_description_search = 0x7f0e0021;
       public static final int abc_searchview_description_submit = 0x7f0e0022;
       public static final int abc_searchview_description_voice = 0x7f0e0023;
       public static final int abc_shareactionprovider_share_with = 0x7f0e0024;
       public static final int abc_shareactionprovider_share_with_application = 0x7f0e0025;
       public static final int abc_toolbar_collapse_description = 0x7f0e0026;
       /**
        * The numbers skip from entry 0x0026 to 0x0034, so entries are not contiguous. Code must not
        * compute an id by adding an offset to a neighbour; it should always refer to the named field.
        */
       public static final int activity_bind_label_mobile = 0x7f0e0034;
       public static final int activity_boot_guide_skip_next = 0x7f0e003e;
       public static final int activity_function_navigation_menu_signout = 0x7f0e0053;
       public static final int activity_get_bind_code_title = 0x7f0e0055;
       public static final int activity_jump_app_error_apk_low_version = 0x7f0e0056;
       public static final int activity_jump_app_error_apk_unexist = 0x7f0e0057;
       public static final int activity_jump_app_error_jump_main_page = 0x7f0e0058;
       public static final int activity_local_pwd_format_error = 0x7f0e0059;
       public static final int activity_local_pwd_new_empty = 0x7f0e005a;
       public static final int activity_local_pwd_old_empty = 0x7f0e005b;
       public static final int activity_local_pwd_repeat_empty = 0x7f0e005c;
       public static final int activity_local_pwd_same_error = 0x7f0e005d;
       public static final int activity_login_account_not_exist = 0x7f0e0060;
       public static final int activity_login_account_pwd_error = 0x7f0e0061;
       public static final int activity_login_accountname_empty = 0x7f0e0062;
       public static final int activity_login_accountpwd_format_error = 0x7f0e0065;
       public static final int activity_login_all_empty = 0x7f0e0066;
       public static final int activity_login_button_login = 0x7f0e0068;
       public static final int activity_login_button_register = 0x7f0e0069;
       public static final int activity_login_more_error_sure = 0x7f0e006a;
       public static final int activity_login_more_error_tips = 0x7f0e006b;
       public static final int activity_login_more_error_title = 0x7f0e006c;
       public static final int activity_logout_password_fgt_pwd = 0x7f0e0071;
       public static final int activity_other_error_tips = 0x7f0e007f;
       public static final int activity_quick_register_title = 0x7f0e0080;
       public static final int activity_reg_user_success_show_user_name = 0x7f0e0081;
       public static final int activity_register_button_nextstep = 0x7f0e0084;
       public static final int activity_register_button_resend = 0x7f0e0085;
       public static final int activity_register_button_send = 0x7f0e0086;
       public static final int activity_register_button_timer = 0x7f0e0087;
       public static final int activity_register_code_tips_new = 0x7f0e0088;
       public static final int activity_register_code_tips_ori = 0x7f0e0089;
       public static final int activity_register_hint_mobile = 0x7f0e008a;
       public static final int activity_register_info_miss = 0x7f0e008b;
       public static final int activity_register_label_code = 0x7f0e008c;
       public static final int activity_register_label_mobile = 0x7f0e008d;
       public static final int activity_register_label_pic_code = 0x7f0e008e;
       public static final int activity_register_label_terms_first2 = 0x7f0e0091;
       public static final int activity_register_mobile_empty = 0x7f0e0092;
       public static final int activity_register_mobile_exist = 0x7f0e0093;
       public static final int activity_register_mobile_not_read = 0x7f0e0094;
       public static final int activity_register_mobile_tips = 0x7f0e0096;
       public static final int activity_register_password_empty = 0x7f0e0097;
       public static final int activity_register_password_format_error = 0x7f0e0098;
       public static final int activity_register_reg_dialog_cancel_title = 0x7f0e0099;
       public static final int activity_register_reg_success_modify_username = 0x7f0e009a;
       public static final int activity_register_reg_success_signin = 0x7f0e009b;
       public static final int activity_register_reg_success_signin_failed = 0x7f0e009c;
       public static final int activity_register_reg_success_tips = 0x7f0e009d;
       public static final int activity_register_reg_success_username_modified_tips = 0x7f0e009e;
       public static final int activity_register_reg_success_username_tips = 0x7f0e009f;
       public static final int activity_register_smscode_empty = 0x7f0e00a0;
       public static final int activity_register_smscode_error = 0x7f0e00a1;
       public static final int activity_register_smscode_timeout = 0x7f0e00a2;
       public static final int activity_register_smscode_tips = 0x7f0e00a3;
       public static final int activity_register_submit_code = 0x7f0e00a4;
       public static final int activity_register_title = 0x7f0e00a5;
       public static final int activity_register_username_empty = 0x7f0e00a7;
       public static final int activity_register_username_format_error = 0x7f0e00a8;
       public static final int activity_register_username_pure_no_error = 0x7f0e00a9;
       public static final int activity_registration_title = 0x7f0e00aa;
       public static final int activity_service_error_btn_refresh = 0x7f0e00b2;
       public static final int activity_set_loginpwd_bt_save = 0x7f0e00b9;
       public static final int activity_set_loginpwd_title = 0x7f0e00bc;
       public static final int activity_set_loginpwd_tv_new_pwd = 0x7f0e00bd;
       public static final int activity_set_loginpwd_tv_old_pwd = 0x7f0e00be;
       public static final int activity_set_loginpwd_tv_repeat_pwd = 0x7f0e00bf;
       public static final int activity_show_user_profile_usertab_nick_name = 0x7f0e00da;
       public static final int activity_show_user_profile_usertab_sex = 0x7f0e00df;
       public static final int activity_user_profile_usertab_female = 0x7f0e00ed;
       public static final int activity_user_profile_usertab_male = 0x7f0e00ee;
       /**
        * Worked example: 0x7f0e0115 splits into package 0x7f, type 0x0e and entry 0x0115, which is 277
        * in decimal.
        */
       public static final int agree = 0x7f0e0115;
       public static final int airplane_mode_on_str = 0x7f0e0116;
       public static final int always_allowed = 0x7f0e0117;
       public static final int appeal_retrieve = 0x7f0e011b;
       public static final int asset_changed_reminder = 0x7f0e011c;
       public static final int asset_changed_reminder_msg = 0x7f0e011d;
       public static final int back_to_first_page = 0x7f0e013d;
       public static final int backbar = 0x7f0e013e;
       public static final int brand_about_more = 0x7f0e0140;
       public static final int brand_rename_name = 0x7f0e0141;
       public static final int caesura_sign = 0x7f0e0147;
       public static final int cancel = 0x7f0e0148;
       public static final int cannot_receive_vercode_reason = 0x7f0e0149;
       public static final int card = 0x7f0e014a;
       public static final int certify = 0x7f0e014c;
       public static final int change_other_verify_way = 0x7f0e014d;
       public static final int click_reload = 0x7f0e0153;
       /**
        * Names with the color_ prefix are still string ids of type 0x0e, not colour resources. Passing
        * one to a colour lookup asks for the wrong resource type.
        */
       public static final int color_actionbar_back_title_default_text = 0x7f0e0156;
       public static final int color_allow_text = 0x7f0e0157;
       public static final int color_day = 0x7f0e0158;
       public static final int color_hour = 0x7f0e0159;
       public static final int color_install_download_progress_textview = 0x7f0e015a;
       public static final int color_internet_label_apostrophe = 0x7f0e015b;
       public static final int color_loading_view_access_string = 0x7f0e015c;
       public static final int color_minute = 0x7f0e015d;
       public static final int color_month = 0x7f0e015e;
       public static final int color_number_keyboard_delete = 0x7f0e015f;
       public static final int color_numeric_keyboard_sure = 0x7f0e0160;
       public static final int color_reject_text = 0x7f0e0161;
       public static final int color_resolver_more = 0x7f0e0162;
       public static final int color_runtime_dialog_cancel = 0x7f0e0169;
       public static final int color_runtime_dialog_disc = 0x7f0e016a;
       public static final int color_runtime_dialog_ok = 0x7f0e016b;
       public static final int color_runtime_dialog_title = 0x7f0e016c;
       public static final int color_runtime_read_external_storage = 0x7f0e0173;
       public static final int color_runtime_read_phone_state = 0x7f0e0174;
       public static final int color_runtime_warning_dialog_cancel = 0x7f0e017c;
       public static final int color_runtime_warning_dialog_disc = 0x7f0e017d;
       public static final int color_runtime_warning_dialog_ok = 0x7f0e017e;
       public static final int color_runtime_warning_dialog_title = 0x7f0e017f;
       public static final int color_runtime_write_external_storage = 0x7f0e0183;
       public static final int color_sau_dialog_description_head = 0x7f0e0184;
       public static final int color_sau_dialog_downloaded_prompt = 0x7f0e0185;
       public static final int color_sau_dialog_install_later = 0x7f0e0186;
       public static final int color_sau_dialog_install_now = 0x7f0e0187;
       public static final int color_sau_dialog_mobile_propmt = 0x7f0e0188;
       public static final int color_sau_dialog_new_version = 0x7f0e0189;
       public static final int color_sau_dialog_size = 0x7f0e018a;
       public static final int color_sau_dialog_upgrade_exit = 0x7f0e018b;
       public static final int color_sau_dialog_upgrade_later = 0x7f0e018c;
       public static final int color_sau_dialog_upgrade_now = 0x7f0e018d;
       public static final int color_sau_dialog_vername = 0x7f0e018e;
       public static final int color_search_view_cancel = 0x7f0e018f;
       public static final int color_search_view_text = 0x7f0e0190;
       public static final int color_security_alertdailog_privacy = 0x7f0e0191;
       public static final int color_security_alertdailog_statement = 0x7f0e0192;
       public static final int color_security_alertdialog_checkbox_msg = 0x7f0e0193;
       public static final int color_simple_lock_access_description = 0x7f0e0194;
       public static final int color_slide_delete = 0x7f0e0195;
       public static final int color_time_picker_day = 0x7f0e0197;
       public static final int color_time_picker_today = 0x7f0e0198;
       public static final int color_year = 0x7f0e0199;
       public static final int complete = 0x7f0e01ac;
       public static final int contact_merge_guide_start_sync = 0x7f0e01ae;
       public static final int country_or_area = 0x7f0e01bb;
       public static final int create_accoutn = 0x7f0e01bc;
       public static final int credit_market_agreement_link = 0x7f0e01bf;
       public static final int credit_market_agreement_link2 = 0x7f0e01c0;
       public static final int credit_market_agreement_statement = 0x7f0e01c1;
       public static final int credit_market_agreement_statement2 = 0x7f0e01c2;
       public static final int credit_market_agreement_title = 0x7f0e01c3;
       public static final int cta_tips_thirdpart_guide = 0x7f0e01c5;
       public static final int date_set_cancel = 0x7f0e01c6;
       public static final int date_set_label_year = 0x7f0e01c9;
       public static final int date_set_sure = 0x7f0e01ca;
       public static final int days_ago = 0x7f0e01cc;
       public static final int dialog_bind_email_success_bt_sure = 0x7f0e01d0;
       public static final int dialog_bind_email_tip = 0x7f0e01d4;
       public static final int dialog_check_password_account_abnormal = 0x7f0e01d6;
       public static final int dialog_check_password_hint_modify = 0x7f0e01d7;
       public static final int dialog_check_password_hint_validate = 0x7f0e01d8;
       public static final int dialog_check_password_pwd_error = 0x7f0e01d9;
       public static final int dialog_check_password_pwd_format_error = 0x7f0e01da;
       public static final int dialog_check_pwd_empty_error = 0x7f0e01db;
       public static final int dialog_check_pwd_format_error = 0x7f0e01dc;
       public static final int dialog_check_validate_failed = 0x7f0e01dd;
       public static final int dialog_check_validate_success = 0x7f0e01de;
       public static final int dialog_default_tip = 0x7f0e01df;
       public static final int dialog_login_tab_title = 0x7f0e01e0;
       public static final int dialog_login_tip = 0x7f0e01e1;
       public static final int dialog_logout_fail_of_findphone_error = 0x7f0e01e2;
       public static final int dialog_logout_message = 0x7f0e01e3;
       public static final int dialog_logout_message_with_findphone = 0x7f0e01e4;
       public static final int dialog_logout_success = 0x7f0e01e5;
       public static final int dialog_logout_title = 0x7f0e01e7;
       public static final int dialog_message_regitser_term = 0x7f0e01e8;
       public static final int dialog_modify_user_name_input_tips = 0x7f0e01e9;
       public static final int dialog_modify_user_name_title = 0x7f0e01ea;
       public static final int dialog_net_error = 0x7f0e01ee;
       public static final int dialog_net_error_content = 0x7f0e01ef;
       public static final int dialog_net_error_set = 0x7f0e01f0;
       public static final int dialog_net_error_title = 0x7f0e01f1;
       public static final int dialog_register_tip = 0x7f0e01f2;
       public static final int dialog_regitser_term_btn_continue = 0x7f0e01f3;
       public static final int dialog_resignin_tips = 0x7f0e01f5;
       public static final int dialog_server_error = 0x7f0e01f8;
       public static final int dialog_tips_cancel = 0x7f0e01fa;
       public static final int dialog_tips_retry = 0x7f0e01fb;
       public static final int dialog_tips_sure = 0x7f0e01fc;
       public static final int dialog_tips_title = 0x7f0e01fd;
       public static final int dialog_title_regitser_term = 0x7f0e01fe;
       public static final int dialog_xml_error = 0x7f0e0200;
       public static final int eamil_code_check = 0x7f0e0201;
       public static final int edit = 0x7f0e0203;
       public static final int email_has_bean_regs_long_tips = 0x7f0e0204;
       public static final int error_current_email_had_registered = 0x7f0e0208;
       public static final int error_current_mobile_had_registered = 0x7f0e0209;
       public static final int error_input_mobile_had_registered = 0x7f0e020b;
       public static final int error_login_guide_email_no_exist = 0x7f0e020c;
       public static final int error_login_guide_mobile_no_exist = 0x7f0e020d;
       public static final int error_login_guide_need_set_password = 0x7f0e020e;
       public static final int error_login_guide_password_error = 0x7f0e020f;
       public static final int error_login_guide_set_password = 0x7f0e0210;
       public static final int error_tips_from_server = 0x7f0e0218;
       public static final int error_tips_status_error = 0x7f0e0253;
       public static final int error_tips_status_ok = 0x7f0e0254;
       public static final int error_tips_unknow = 0x7f0e0255;
       public static final int error_tips_usual = 0x7f0e0256;
       public static final int exit_query_about_account = 0x7f0e025d;
       public static final int expand_button_title = 0x7f0e025f;
       public static final int feedback_app_name = 0x7f0e026d;
       public static final int feedback_check = 0x7f0e026e;
       public static final int feedback_new_reply = 0x7f0e026f;
       public static final int get_it = 0x7f0e0284;
       public static final int google_bind_telephone = 0x7f0e0289;
       public static final int google_bind_telephone_repeat = 0x7f0e028a;
       public static final int google_login = 0x7f0e028b;
       public static final int google_login_bind_other_telephone = 0x7f0e028c;
       public static final int google_login_bind_telephone = 0x7f0e028d;
       public static final int google_login_continue_bind = 0x7f0e028e;
       public static final int google_set_password_tips = 0x7f0e028f;
       public static final int goto_signin_soon = 0x7f0e0290;
       public static final int heytap_id_space = 0x7f0e0291;
       public static final int hours_ago = 0x7f0e0295;
       public static final int i_have_know = 0x7f0e0296;
       public static final int i_know = 0x7f0e0297;
       public static final int init_bg_net_dialog_cancel = 0x7f0e029b;
       public static final int init_bg_net_msg1 = 0x7f0e029c;
       public static final int input_verification_code = 0x7f0e029e;
       public static final int is_me_account_goto_login = 0x7f0e02a9;
       public static final int is_nome_account_regs_new = 0x7f0e02aa;
       public static final int just_now = 0x7f0e02ae;
       public static final int loading = 0x7f0e02c3;
       public static final int lockscreen_access_pattern_area = 0x7f0e02c7;
       public static final int lockscreen_access_pattern_cell_added_verbose = 0x7f0e02c8;
       public static final int lockscreen_access_pattern_cleared = 0x7f0e02c9;
       public static final int lockscreen_access_pattern_detected = 0x7f0e02ca;
       public static final int lockscreen_access_pattern_start = 0x7f0e02cb;
       public static final int login_account_enjoy_more = 0x7f0e02cc;
       public static final int login_by_sms = 0x7f0e02cd;
       public static final int login_email_type_hint = 0x7f0e02cf;
       public static final int login_fail = 0x7f0e02d1;
       public static final int login_forget_password = 0x7f0e02d2;
       public static final int login_input_verifycode_hint = 0x7f0e02d3;
       public static final int login_mobile_type_hint = 0x7f0e02d4;
       public static final int login_onekey_need_send_a_message = 0x7f0e02d5;
       public static final int login_password_hint = 0x7f0e02d6;
       public static final int login_send_to_email_ex = 0x7f0e02da;
       public static final int login_send_to_tel = 0x7f0e02db;
       public static final int login_server_info = 0x7f0e02dc;
       public static final int login_switch_type_2email = 0x7f0e02dd;
       public static final int login_switch_type_2mobile = 0x7f0e02de;
       public static final int login_telphone = 0x7f0e02df;
       public static final int market_location_statement_msg = 0x7f0e02e6;
       public static final int md = 0x7f0e02e7;
       public static final int mdw = 0x7f0e02e8;
       public static final int me_forget_password_detail = 0x7f0e02ea;
       public static final int me_forget_password_detail_other = 0x7f0e02eb;
       public static final int me_forget_password_title = 0x7f0e02ec;
       public static final int minutes_ago = 0x7f0e0303;
       public static final int mobile_and_wlan_network_not_connect_str = 0x7f0e0304;
       public static final int mobile_sms_code_check = 0x7f0e0306;
       public static final int months_ago = 0x7f0e0307;
       public static final int mul_choose_account_login = 0x7f0e0312;
       public static final int mul_choose_google_login = 0x7f0e0313;
       public static final int mul_choose_onekey_login = 0x7f0e0314;
       public static final int near_progress_init_value = 0x7f0e0319;
       public static final int need_perssion_dialog_allow = 0x7f0e031a;
       public static final int net_dialog_title = 0x7f0e031c;
       public static final int network_status_ssl_date_invalid = 0x7f0e0321;
       public static final int network_status_tips_air_plane = 0x7f0e0322;
       public static final int network_status_tips_authenticate = 0x7f0e0323;
       public static final int network_status_tips_need_login = 0x7f0e0324;
       public static final int network_status_tips_need_login_no_op = 0x7f0e0325;
       public static final int network_status_tips_no_connect = 0x7f0e0326;
       public static final int network_status_tips_open_connect = 0x7f0e0327;
       public static final int network_status_tips_server_error = 0x7f0e0328;
       public static final int no_network_connect_str = 0x7f0e032e;
       public static final int no_take_photo_tool = 0x7f0e0331;
       public static final int one_key_reg_cancle_dialog_msg = 0x7f0e033d;
       public static final int one_key_reg_countdown_tips = 0x7f0e033e;
       public static final int one_key_reg_error_choose_other_reg_type = 0x7f0e033f;
       public static final int one_key_reg_error_fail_register = 0x7f0e0340;
       public static final int one_key_reg_error_sendsms_fail = 0x7f0e0341;
       public static final int one_key_reg_error_sendsms_timeout = 0x7f0e0342;
       public static final int one_key_reg_error_timeout_content = 0x7f0e0343;
       public static final int one_key_reg_error_timeout_title = 0x7f0e0344;
       public static final int one_key_reg_error_tips = 0x7f0e0345;
       public static final int one_key_reg_input_psw_hint = 0x7f0e0346;
       public static final int one_key_reg_input_psw_submit = 0x7f0e0347;
       public static final int one_key_reg_setpsw_cancle_dialog_msg = 0x7f0e0348;
       public static final int one_key_reg_speed = 0x7f0e0349;
       public static final int one_key_reg_success_tips = 0x7f0e034a;
       public static final int onekey_goto_regs = 0x7f0e034d;
       public static final int onekey_login_dialog_ing = 0x7f0e034e;
       public static final int onekey_login_location_telphone = 0x7f0e034f;
       public static final int package_media = 0x7f0e0353;
       public static final int permission_statement_dialog_title = 0x7f0e0356;
       public static final int please_check_protocal = 0x7f0e036f;
       public static final int please_input_tel_or_email = 0x7f0e0370;
       public static final int please_input_telphone_or_email_tips = 0x7f0e0371;
       public static final int please_input_you_tel = 0x7f0e0372;
       public static final int please_insert_sim_card = 0x7f0e0373;
       public static final int please_select_login_phone = 0x7f0e0374;
       public static final int please_select_regs_phone = 0x7f0e0375;
       public static final int priavcy_hint = 0x7f0e038a;
       public static final int priavcy_hint2 = 0x7f0e038b;
       public static final int privacy_agreement_agreen = 0x7f0e038c;
       public static final int privacy_agreement_dicagreen = 0x7f0e038d;
       public static final int privacy_agreement_link = 0x7f0e038e;
       public static final int privacy_agreement_message1 = 0x7f0e038f;
       public static final int privacy_agreement_message2 = 0x7f0e0390;
       public static final int privacy_agreement_statement1 = 0x7f0e0392;
       public static final int privacy_agreement_statement2 = 0x7f0e0393;
       public static final int privacy_agreement_title = 0x7f0e0394;
       public static final int privacy_agreement_title2 = 0x7f0e0395;
       public static final int progress_title_login = 0x7f0e0396;
       public static final int progress_title_logout = 0x7f0e0397;
       public static final int progress_title_save = 0x7f0e0398;
       public static final int progress_title_validate = 0x7f0e0399;
       public static final int quick_birthday_unavailable_new = 0x7f0e039c;
       public static final int quick_goto_signin = 0x7f0e039d;
       public static final int quick_register_age_setting_tip = 0x7f0e039f;
       public static final int quick_register_age_setting_tip_1 = 0x7f0e03a0;
       public static final int quick_register_button = 0x7f0e03a1;
       public static final int quick_register_dialog_loading = 0x7f0e03a2;
       public static final int quick_register_dialog_loading1 = 0x7f0e03a3;
       public static final int quick_register_dialog_title_cancle = 0x7f0e03a4;
       public static final int quick_register_login_succeed = 0x7f0e03a7;
       public static final int quick_register_msg_birthday_available = 0x7f0e03a8;
       public static final int quick_register_msg_birthday_unavailable = 0x7f0e03a9;
       public static final int quick_register_msg_birthday_unavailable_1 = 0x7f0e03aa;
       public static final int quick_register_set_psw = 0x7f0e03ab;
       public static final int quick_register_set_psw_cancel = 0x7f0e03ac;
       public static final int quick_register_set_psw_empty = 0x7f0e03ad;
       public static final int quick_register_set_psw_empty_again = 0x7f0e03ae;
       public static final int quick_register_set_psw_error = 0x7f0e03af;
       public static final int quick_register_set_psw_format = 0x7f0e03b0;
       public static final int quick_register_set_psw_length_error = 0x7f0e03b1;
       public static final int quick_register_set_psw_tip = 0x7f0e03b2;
       public static final int quick_register_smscode_check_tips_email = 0x7f0e03b3;
       public static final int quick_register_smscode_check_tips_mobile = 0x7f0e03b4;
       public static final int quick_register_smscode_hint_email = 0x7f0e03b5;
       public static final int quick_register_smscode_hint_mobile = 0x7f0e03b6;
       public static final int quick_register_switch_type_to_email = 0x7f0e03b7;
       public static final int quick_register_switch_type_to_mobile = 0x7f0e03b8;
       public static final int quick_register_tips_register_success = 0x7f0e03b9;
       public static final int quick_register_tips_register_success_email = 0x7f0e03ba;
       public static final int quick_register_tips_register_success_mobile = 0x7f0e03bb;
       public static final int quick_register_title_birthday_available = 0x7f0e03bc;
       public static final int quick_register_title_birthday_setting = 0x7f0e03bd;
       public static final int quick_register_title_birthday_unavailable = 0x7f0e03be;
       public static final int quick_register_title_email = 0x7f0e03bf;
       public static final int quick_register_title_mobile = 0x7f0e03c0;
       public static final int quick_register_title_register_hint = 0x7f0e03c1;
       public static final int quick_register_title_register_hint_repeat = 0x7f0e03c2;
       public static final int quick_register_title_register_setpassword = 0x7f0e03c3;
       public static final int quick_register_title_register_success = 0x7f0e03c4;
       public static final int quick_register_title_signup = 0x7f0e03c5;
       public static final int quick_set_info_tips = 0x7f0e03c6;
       public static final int refresh_tips_keep_drop_down = 0x7f0e03d0;
       public static final int refresh_tips_loose_and_refresh = 0x7f0e03d1;
       public static final int refresh_tips_refresh_success = 0x7f0e03d2;
       public static final int refresh_tips_refreshing = 0x7f0e03d3;
       public static final int register_nick_name_hint = 0x7f0e03d6;
       public static final int register_set_password_tips = 0x7f0e03d7;
       public static final int register_set_password_tips_content = 0x7f0e03d8;
       public static final int register_set_password_tips_content_email = 0x7f0e03d9;
       public static final int regs_account_input = 0x7f0e03db;
       public static final int regs_account_tel = 0x7f0e03dc;
       public static final int regs_birthday = 0x7f0e03dd;
       public static final int regs_change_verify_type = 0x7f0e03de;
       public static final int regs_dialog_ing = 0x7f0e03df;
       public static final int regs_dialog_long_tips = 0x7f0e03e0;
       public static final int regs_email_input = 0x7f0e03e1;
       public static final int regs_ensure_sms_verify_tips = 0x7f0e03e2;
       public static final int regs_ensure_verify_tips = 0x7f0e03e3;
       public static final int regs_fail = 0x7f0e03e4;
       public static final int regs_forget_pw = 0x7f0e03e5;
       public static final int regs_not_set = 0x7f0e03e6;
       public static final int regs_password_verify = 0x7f0e03e7;
       public static final int regs_please_input_password = 0x7f0e03e8;
       public static final int regs_resume = 0x7f0e03e9;
       public static final int regs_set_brithday = 0x7f0e03ea;
       public static final int regs_set_password = 0x7f0e03eb;
       public static final int regs_success_cannot_edit = 0x7f0e03ec;
       public static final int regs_tel_input = 0x7f0e03ed;
       public static final int regs_twice = 0x7f0e03ee;
       public static final int regs_verify_device_input = 0x7f0e03ef;
       public static final int regs_write_user_info = 0x7f0e03f0;
       public static final int request_camera_failed = 0x7f0e03f5;
       public static final int safe_verification_add_info_guide_activity_title_addmergency = 0x7f0e040e;
       public static final int safe_verification_add_info_guide_activity_title_bindemail = 0x7f0e040f;
       public static final int safe_verification_add_info_guide_activity_title_bindmobile = 0x7f0e0410;
       public static final int safe_verification_add_info_guide_activity_title_setpassword = 0x7f0e0411;
       public static final int safe_verification_add_info_guide_add_emergency = 0x7f0e0412;
       public static final int safe_verification_add_info_guide_add_emergency_tip = 0x7f0e0413;
       public static final int safe_verification_add_info_guide_add_emergency_tip_2 = 0x7f0e0414;
       public static final int safe_verification_add_info_guide_bind_email = 0x7f0e0416;
       public static final int safe_verification_add_info_guide_bind_email_skip = 0x7f0e0417;
       public static final int safe_verification_add_info_guide_bind_emergency_skip = 0x7f0e0419;
       public static final int safe_verification_add_info_guide_bind_mobile = 0x7f0e041a;
       public static final int safe_verification_add_info_guide_bind_mobile_skip = 0x7f0e041b;
       public static final int safe_verification_add_info_guide_next_add = 0x7f0e041d;
       public static final int safe_verification_add_info_guide_next_bind = 0x7f0e041e;
       public static final int safe_verification_add_info_guide_next_set = 0x7f0e041f;
       public static final int safe_verification_add_info_guide_next_title_addmergency = 0x7f0e0420;
       public static final int safe_verification_add_info_guide_next_title_bindemail = 0x7f0e0421;
       public static final int safe_verification_add_info_guide_next_title_bindmobile = 0x7f0e0422;
       public static final int safe_verification_add_info_guide_next_title_setpassword = 0x7f0e0423;
       public static final int safe_verification_add_info_guide_tip = 0x7f0e0425;
       public static final int safe_verification_add_info_guide_title = 0x7f0e0426;
       public static final int safe_verification_back = 0x7f0e0427;
       public static final int safe_verification_cancel = 0x7f0e0428;
       public static final int safe_verification_complete = 0x7f0e0429;
       public static final int safe_verification_select_verification_type_title = 0x7f0e042a;
       public static final int safe_verification_select_verify_type = 0x7f0e042b;
       public static final int safe_verification_send_verification_code_error = 0x7f0e042c;
       public static final int safe_verification_send_verification_code_tip = 0x7f0e042d;
       public static final int safe_verification_send_verification_code_tips = 0x7f0e042e;
       public static final int safe_verification_send_verification_email_code_empty = 0x7f0e042f;
       public static final int safe_verification_send_verification_email_code_error_title = 0x7f0e0430;
       public static final int safe_verification_send_verification_mobile_code_error_title = 0x7f0e0431;
       public static final int safe_verification_tile = 0x7f0e0432;
       public static final int safe_verification_validate = 0x7f0e0433;
       public static final int safe_verification_validate_complement_email_hint = 0x7f0e0434;
       public static final int safe_verification_validate_complement_phone_hint = 0x7f0e0435;
       public static final int safe_verification_validate_psw_captcha_empty = 0x7f0e0436;
       public static final int safe_verification_validate_psw_empty = 0x7f0e0437;
       public static final int safe_verification_validate_psw_tip = 0x7f0e0438;
       public static final int safe_verification_validate_verification_code_title = 0x7f0e0439;
       /**
        * The sau_dialog_ entries repeat names from the color_sau_dialog_ group, but each has its own
        * id, for example 0x7f0e043a here and 0x7f0e0184 there. Swapping one for the other shows a
        * different string entry.
        */
       public static final int sau_dialog_description_head = 0x7f0e043a;
       public static final int sau_dialog_downloaded_prompt = 0x7f0e043b;
       public static final int sau_dialog_install_later = 0x7f0e043c;
       public static final int sau_dialog_install_now = 0x7f0e043d;
       public static final int sau_dialog_mobile_propmt = 0x7f0e043e;
       public static final int sau_dialog_new_version = 0x7f0e043f;
       public static final int sau_dialog_size = 0x7f0e0440;
       public static final int sau_dialog_upgrade_exit = 0x7f0e0441;
       public static final int sau_dialog_upgrade_later = 0x7f0e0442;
       public static final int sau_dialog_upgrade_now = 0x7f0e0443;
       public static final int sau_dialog_upgrade_running = 0x7f0e0444;
       public static final int sau_dialog_vername = 0x7f0e0445;
       public static final int search_menu_title = 0x7f0e044e;
       public static final int select_country_code_empty_tip = 0x7f0e044f;
       public static final int select_country_code_group_favor = 0x7f0e0450;
       public static final int select_country_code_search_tips = 0x7f0e0451;
       public static final int select_country_code_title = 0x7f0e0452;
       public static final int send_mes_fail_please_input_telphone = 0x7f0e0454;
       public static final int server_client_id = 0x7f0e0456;
       public static final int set_password_protocol = 0x7f0e04a6;
       public static final int share_invite_guild_et_input_members_account_hint = 0x7f0e04b6;
       public static final int status_bar_notification_info_overflow = 0x7f0e04d0;
       public static final int string_eamil = 0x7f0e04d9;
       public static final int string_mobile = 0x7f0e04dd;
       public static final int string_not_choose = 0x7f0e04e2;
       public static final int summary_collapsed_preference_list = 0x7f0e04ea;
       /**
        * The support_abc_ ids are separate entries from the abc_ ones with similar names, for example
        * 0x7f0e04eb here and 0x7f0e001f for abc_searchview_description_clear.
        */
       public static final int support_abc_searchview_description_clear = 0x7f0e04eb;
       public static final int support_abc_searchview_description_search = 0x7f0e04ec;
       public static final int support_abc_searchview_description_submit = 0x7f0e04ed;
       public static final int support_abc_searchview_description_voice = 0x7f0e04ee;
       public static final int support_abc_toolbar_collapse_description = 0x7f0e04ef;
       public static final int tel_one_click_registration = 0x7f0e04f3;
       public static final int tel_or_email = 0x7f0e04f4;
       public static final int telphone_has_bean_regs_long_tips = 0x7f0e04f5;
       public static final int telphone_has_bean_regs_tips = 0x7f0e04f6;
       public static final int telphone_not_regs_and_goto_regs = 0x7f0e04f7;
       /**
        * Despite their names, text_black_color and text_green_color sit under type 0x0e, so they are
        * read as strings.
        */
       public static final int text_black_color = 0x7f0e04f8;
       public static final int text_green_color = 0x7f0e04f9;
       public static final int text_hint_new_password = 0x7f0e04fa;
       public static final int text_hint_old_password = 0x7f0e04fb;
       public static final int the_account_question = 0x7f0e04fc;
       public static final int the_phone_onekey_regs = 0x7f0e04fd;
       public static final int theme1_loading_dialog_text_view = 0x7f0e04fe;
       public static final int theme1_lunar_leap_string = 0x7f0e04ff;
       public static final int theme1_touchsearch_dot = 0x7f0e0500;
       public static final int tips_reset_loginpwd_success = 0x7f0e0508;
       public static final int title_account_set_new = 0x7f0e050d;
       public static final int title_account_settings = 0x7f0e050e;
       public static final int title_modify_pwd = 0x7f0e0511;
       public static final int uc_affirm = 0x7f0e051a;
       public static final int uc_appbar_scale_behavior = 0x7f0e051b;
       public static final int uc_back = 0x7f0e051c;
       public static final int uc_captcha_title = 0x7f0e051d;
       public static final int uc_clear_up = 0x7f0e051e;
       public static final int uc_confirm = 0x7f0e051f;
       public static final int uc_done = 0x7f0e0521;
       public static final int uc_email = 0x7f0e0522;
       public static final int uc_error_of_unlogin = 0x7f0e0523;
       public static final int uc_go_to_bind = 0x7f0e0525;
       public static final int uc_guide_privacy_policy_title = 0x7f0e0527;
       public static final int uc_know = 0x7f0e0528;
       public static final int uc_mobile = 0x7f0e053b;
       public static final int uc_new_user_registration = 0x7f0e053c;
       public static final int uc_next = 0x7f0e053d;
       public static final int uc_privacy_term = 0x7f0e053e;
       public static final int uc_privacy_term1 = 0x7f0e053f;
       public static final int uc_quick_reg_unbind_account_title = 0x7f0e0540;
       public static final int uc_quick_reg_unbind_account_title1 = 0x7f0e0541;
       public static final int uc_quick_reg_unbind_title = 0x7f0e0542;
       public static final int uc_reg_unbind_login = 0x7f0e0543;
       public static final int uc_reg_unbind_register = 0x7f0e0544;
       public static final int uc_register_had_login_record = 0x7f0e0545;
       public static final int uc_register_had_login_record1 = 0x7f0e0546;
       public static final int uc_register_setpwd_tips = 0x7f0e0547;
       public static final int uc_register_time = 0x7f0e0548;
       public static final int uc_register_use_other = 0x7f0e0549;
       public static final int uc_register_use_other1 = 0x7f0e054a;
       public static final int uc_safe_verification_validate_result_cancel = 0x7f0e054b;
       public static final int uc_safe_verification_validate_result_token_invalid = 0x7f0e054c;
       public static final int uc_verify_screen_pass_binded_tips = 0x7f0e055f;
       public static final int uc_verify_screen_pass_tips1 = 0x7f0e0561;
       public static final int uc_verify_screen_pass_tips2 = 0x7f0e0562;
       public static final int uc_verify_screen_pass_tips3 = 0x7f0e0563;
       public static final int uc_verify_screen_pass_tips4 = 0x7f0e0564;
       public static final int uc_verify_screen_pass_tips5 = 0x7f0e0565;
       public static final int uc_vip_login_guide = 0x7f0e0569;
       public static final int unagree = 0x7f0e056f;
       public static final int uncheck_sim_card = 0x7f0e0570;
       public static final int user_network_remind_info = 0x7f0e05b0;
       public static final int user_network_title = 0x7f0e05b1;
       public static final int user_profile_modify_error_empty_formatargs_account = 0x7f0e05b7;
       public static final int user_profile_modify_sex_title = 0x7f0e05bb;
       public static final int user_setting_bind_email_title = 0x7f0e05c2;
       public static final int user_setting_bind_mobile_title = 0x7f0e05c3;
       public static final int user_settings_info_lable = 0x7f0e05dc;
       public static final int user_settings_title = 0x7f0e05e0;
       public static final int user_settings_user_logout_lable = 0x7f0e05e3;
       public static final int user_settings_user_problem_callback = 0x7f0e05e5;
       public static final int v7_preference_off = 0x7f0e05e9;
       public static final int v7_preference_on = 0x7f0e05ea;
       public static final int version_property = 0x7f0e05f8;
       public static final int vip_main_service_item_title_custom_service = 0x7f0e0603;
       public static final int web_page_open = 0x7f0e060c;
       public static final int why_i_have_old_account = 0x7f0e060e;
       public static final int why_i_have_old_account_reason = 0x7f0e060f;
       public static final int will_send_one_message = 0x7f0e0611;
       public static final int wlan_need_login_str = 0x7f0e0612;
       public static final int years_ago = 0x7f0e0614;
       public static final int ymd = 0x7f0e0616;
       public static final int ymdw = 0x7f0e0617;
       public static final int you_signin_before_can_goto = 0x7f0e0618;
       /**
        * The private constructor stops instances from being created. The class only serves as a holder
        * for its static constants.
        */
       private string() {}
    }

    private R() {
    }

    public static final class style {
        public static final int Theme_ColorSupport_Dialog_Alert = com.oppo.usercenter.R.style.Theme_ColorSupport_Dialog_Alert;
    }

    public static final class anim {
        // launcher: references to the generated app R (resources in src/main/res)
        public static final int guide_rename_content_out = com.oppo.usercenter.R.anim.guide_rename_content_out;
        public static final int guide_rename_next_out = com.oppo.usercenter.R.anim.guide_rename_next_out;
        public static final int heytap_zoom_fade_exit = com.oppo.usercenter.R.anim.heytap_zoom_fade_exit;
        public static final int push_left_in = com.oppo.usercenter.R.anim.push_left_in;
        public static final int push_left_out = com.oppo.usercenter.R.anim.push_left_out;
        public static final int push_right_in = com.oppo.usercenter.R.anim.push_right_in;
        public static final int push_right_out = com.oppo.usercenter.R.anim.push_right_out;
        public static final int theme1_push_up_enter_activitydialog = com.oppo.usercenter.R.anim.theme1_push_up_enter_activitydialog;
    }

    public static final class array {
        // register: references to the generated app R (resources in src/main/res)
        public static final int choose_photake_dialog_list = com.oppo.usercenter.R.array.choose_photake_dialog_list;
        // launcher: references to the generated app R (resources in src/main/res)
        public static final int work_day_times = com.oppo.usercenter.R.array.work_day_times;
    }

    public static final class dimen {
        // launcher: references to the generated app R (resources in src/main/res)
        public static final int uc_18_dp = com.oppo.usercenter.R.dimen.uc_18_dp;
        public static final int uc_1_dp = com.oppo.usercenter.R.dimen.uc_1_dp;
        // web: references to the generated app R (resources in src/main/res)
        public static final int ht_action_bar_default_height = com.oppo.usercenter.R.dimen.ht_action_bar_default_height;
        // register: references to the generated app R (resources in src/main/res)
        public static final int login_account_drop_down_width = com.oppo.usercenter.R.dimen.login_account_drop_down_width;
        public static final int theme1_edit_text_drawable_padding = com.oppo.usercenter.R.dimen.theme1_edit_text_drawable_padding;
    }

    public static final class layout {
        // register: references to the generated app R (resources in src/main/res)
        public static final int dialog_wait_time_input_view = com.oppo.usercenter.R.layout.dialog_wait_time_input_view;
        public static final int widget_phone_input_view = com.oppo.usercenter.R.layout.widget_phone_input_view;
        public static final int widget_multi_autorecognition_textview = com.oppo.usercenter.R.layout.widget_multi_autorecognition_textview;
        public static final int widget_multi_autocomplete_list_item = com.oppo.usercenter.R.layout.widget_multi_autocomplete_list_item;
        public static final int widget_mutil_account_list_item = com.oppo.usercenter.R.layout.widget_mutil_account_list_item;
        // security: references to the generated app R (resources in src/main/res)
        public static final int widget_psw_input_view_v3 = com.oppo.usercenter.R.layout.widget_psw_input_view_v3;
        public static final int activity_base = com.oppo.usercenter.R.layout.activity_base;
        // launcher: references to the generated app R (resources in src/main/res)
        public static final int activity_client_fragment_container = com.oppo.usercenter.R.layout.activity_client_fragment_container;
        public static final int activity_fragment_toolbar = com.oppo.usercenter.R.layout.activity_fragment_toolbar;
        public static final int activity_none_ref_webview = com.oppo.usercenter.R.layout.activity_none_ref_webview;
        public static final int activity_rename_first_guide = com.oppo.usercenter.R.layout.activity_rename_first_guide;
        public static final int widget_dialog_view_privacy_agreement = com.oppo.usercenter.R.layout.widget_dialog_view_privacy_agreement;
        // web: references to the generated app R (resources in src/main/res)
        public static final int activity_service_activity_show_layout = com.oppo.usercenter.R.layout.activity_service_activity_show_layout;
    }

    public static final class styleable {
        // security: references to the generated app R (resources in src/main/res)
        public static final int[] InputView = com.oppo.usercenter.R.styleable.InputView;
        public static final int InputView_input_hint = com.oppo.usercenter.R.styleable.InputView_input_hint;
        public static final int InputView_input_enable = com.oppo.usercenter.R.styleable.InputView_input_enable;
        // register: references to the generated app R (resources in src/main/res)
        public static final int[] WaitTimeButton = com.oppo.usercenter.R.styleable.WaitTimeButton;
        public static final int WaitTimeButton_wait_text = com.oppo.usercenter.R.styleable.WaitTimeButton_wait_text;
        public static final int WaitTimeButton_reget_text = com.oppo.usercenter.R.styleable.WaitTimeButton_reget_text;
        public static final int WaitTimeButton_wait_time = com.oppo.usercenter.R.styleable.WaitTimeButton_wait_time;
        public static final int[] SuitableFontView = com.oppo.usercenter.R.styleable.SuitableFontView;
        public static final int SuitableFontView_textLevel = com.oppo.usercenter.R.styleable.SuitableFontView_textLevel;
        public static final int[] Theme1EditText = com.oppo.usercenter.R.styleable.Theme1EditText;
        public static final int Theme1EditText_quickDelete = com.oppo.usercenter.R.styleable.Theme1EditText_quickDelete;
    }
}
