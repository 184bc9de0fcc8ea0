package com.platform.usercenter.vip.credits;

public final class R {

    /**
     * Attribute resource ids for this package, one constant per attribute name, listed alphabetically
     * with uppercase names before lowercase ones. Each value follows the Android id layout: the top
     * byte 0x7F is the package, the next byte 0x04 is the resource type, and the low 16 bits are the
     * entry index. For example, 0x7F04001B is package 0x7F, type 0x04, entry 0x001B (27). Every value
     * here shares the 0x7F04 prefix, so only the entry index tells the constants apart, and no two
     * constants may share one.
     */
    public static final class attr {
        /**
         * These are compile-time constants, so Java copies the values into any class that reads them.
         * If a value is renumbered, every class that uses it must be recompiled, or it will keep the
         * old id and resolve the wrong attribute.
         */
        public static final int CheckBoxPreferenceShare = 0x7F040000;
        public static final int CheckBoxStyleTheme1 = 0x7F040001;
        public static final int CheckBoxStyleTheme2 = 0x7F040002;
        public static final int DiscreteSeekBarTheme1 = 0x7F040003;
        public static final int DiscreteSeekBarTheme2 = 0x7F040004;
        public static final int HorizontalProgressBarTheme1 = 0x7F040005;
        public static final int HorizontalProgressBarTheme2 = 0x7F040006;
        public static final int ImageDialogTheme = 0x7F040007;
        public static final int JumpPreferenceTheme1 = 0x7F040008;
        public static final int JumpPreferenceTheme2 = 0x7F040009;
        public static final int NearAlertDialogControllerTheme2 = 0x7F04000A;
        public static final int NearAlertDialogTheme1 = 0x7F04000B;
        public static final int NearAlertDialogTheme2 = 0x7F04000C;
        public static final int NearCheckBoxTheme2 = 0x7F04000D;
        public static final int NearNavigationMenuView = 0x7F04000E;
        public static final int PreferenceCategoryTheme1 = 0x7F04000F;
        public static final int PreferenceCategoryTheme2 = 0x7F040010;
        public static final int PreferenceTheme1 = 0x7F040011;
        public static final int PreferenceTheme2 = 0x7F040012;
        public static final int PrimaryColorTheme2 = 0x7F040013;
        public static final int ProgressDialogTheme2 = 0x7F040014;
        public static final int SeekBarTheme1 = 0x7F040015;
        public static final int SeekBarTheme2 = 0x7F040016;
        public static final int SwitchLoadingPreferenceShare = 0x7F040017;
        public static final int SwitchLoadingPreferenceTheme1 = 0x7F040018;
        public static final int SwitchLoadingPreferenceTheme2 = 0x7F040019;
        public static final int SwitchPreferenceShare = 0x7F04001A;
        /**
         * Entry indices rise with the alphabetical order of the names. This lowercase block continues
         * straight on from the last uppercase entry, 0x7F04001A, with 0x7F04001B.
         */
        public static final int actionBarDivider = 0x7F04001B;
        public static final int actionBarItemBackground = 0x7F04001C;
        public static final int actionBarPopupTheme = 0x7F04001D;
        public static final int actionBarSize = 0x7F04001E;
        public static final int actionBarSplitStyle = 0x7F04001F;
        public static final int actionBarStyle = 0x7F040020;
        public static final int actionBarTabBarStyle = 0x7F040021;
        public static final int actionBarTabStyle = 0x7F040022;
        public static final int actionBarTabTextStyle = 0x7F040023;
        public static final int actionBarTheme = 0x7F040024;
        public static final int actionBarWidgetTheme = 0x7F040025;
        public static final int actionButtonStyle = 0x7F040026;
        public static final int actionDropDownStyle = 0x7F040027;
        public static final int actionLayout = 0x7F040028;
        public static final int actionMenuTextAppearance = 0x7F040029;
        public static final int actionMenuTextColor = 0x7F04002A;
        public static final int actionModeBackground = 0x7F04002B;
        public static final int actionModeCloseButtonStyle = 0x7F04002C;
        public static final int actionModeCloseDrawable = 0x7F04002D;
        public static final int actionModeCopyDrawable = 0x7F04002E;
        public static final int actionModeCutDrawable = 0x7F04002F;
        public static final int actionModeFindDrawable = 0x7F040030;
        public static final int actionModePasteDrawable = 0x7F040031;
        public static final int actionModePopupWindowStyle = 0x7F040032;
        public static final int actionModeSelectAllDrawable = 0x7F040033;
        public static final int actionModeShareDrawable = 0x7F040034;
        public static final int actionModeSplitBackground = 0x7F040035;
        public static final int actionModeStyle = 0x7F040036;
        public static final int actionModeWebSearchDrawable = 0x7F040037;
        public static final int actionOverflowButtonStyle = 0x7F040038;
        public static final int actionOverflowMenuStyle = 0x7F040039;
        public static final int actionProviderClass = 0x7F04003A;
        public static final int actionViewClass = 0x7F04003B;
        public static final int activityChooserViewStyle = 0x7F04003C;
        public static final int adjustable = 0x7F04003D;
        public static final int afterSelected = 0x7F04003E;
        public static final int alertDialogButtonGroupStyle = 0x7F04003F;
        public static final int alertDialogCenterButtons = 0x7F040040;
        public static final int alertDialogStyle = 0x7F040041;
        public static final int alertDialogTheme = 0x7F040042;
        /**
         * The index skips from 0x7F040042 to 0x7F040045, so entries 0x43 and 0x44 have no constant in
         * this class. Do not assume the ids are contiguous, and do not derive one id by adding an
         * offset to another.
         */
        public static final int allowDividerAbove = 0x7F040045;
        public static final int allowDividerAfterLastItem = 0x7F040046;
        public static final int allowDividerBelow = 0x7F040047;
        public static final int allowStacking = 0x7F040048;
        public static final int alpha = 0x7F040049;
        public static final int alphabeticModifiers = 0x7F04004A;
        public static final int animColorEnable = 0x7F04004B;
        public static final int animateTabOffset = 0x7F04004C;
        public static final int animateTabOutLength = 0x7F04004D;
        public static final int animateTabTextColor = 0x7F04004E;
        public static final int animateTabTextSize = 0x7F04004F;
        public static final int animateTabTextTransparent = 0x7F040050;
        public static final int arrowHeadLength = 0x7F040051;
        public static final int arrowShaftLength = 0x7F040052;
        public static final int arrow_visibility = 0x7F040053;
        public static final int autoCompleteTextViewStyle = 0x7F040054;
        public static final int autoSizeMaxTextSize = 0x7F040055;
        public static final int autoSizeMinTextSize = 0x7F040056;
        public static final int autoSizePresetSizes = 0x7F040057;
        public static final int autoSizeStepGranularity = 0x7F040058;
        public static final int autoSizeTextType = 0x7F040059;
        public static final int background = 0x7F04005A;
        public static final int backgroundSplit = 0x7F04005B;
        public static final int backgroundStacked = 0x7F04005C;
        public static final int backgroundTint = 0x7F04005D;
        public static final int backgroundTintMode = 0x7F04005E;
        public static final int banner_layout = 0x7F04005F;
        public static final int barCheckedColor = 0x7F040060;
        public static final int barCheckedDisabledColor = 0x7F040061;
        public static final int barHeight = 0x7F040062;
        public static final int barLength = 0x7F040063;
        public static final int barUncheckedColor = 0x7F040064;
        public static final int barUncheckedDisabledColor = 0x7F040065;
        public static final int barWidth = 0x7F040066;
        public static final int barrierAllowsGoneWidgets = 0x7F040067;
        public static final int barrierDirection = 0x7F040068;
        public static final int beforeSelected = 0x7F040069;
        public static final int beginYear = 0x7F04006A;
        public static final int borderlessButtonStyle = 0x7F04006B;
        public static final int bottom_line_visiable = 0x7F04006C;
        public static final int brightness = 0x7F04006D;
        public static final int buttonBarButtonStyle = 0x7F04006E;
        public static final int buttonBarNegativeButtonStyle = 0x7F04006F;
        public static final int buttonBarNeutralButtonStyle = 0x7F040070;
        public static final int buttonBarPositiveButtonStyle = 0x7F040071;
        public static final int buttonBarStyle = 0x7F040072;
        public static final int buttonGravity = 0x7F040073;
        public static final int buttonIconDimen = 0x7F040074;
        public static final int buttonPanelSideLayout = 0x7F040075;
        /**
         * Entry 0x7F040076 is skipped here, and single gaps like this recur further down, for example
         * before circlePadding, focusTextSize, imageButtonStyle, key and layout_anchor. Code that
         * loops over a numeric range of these ids will hit indices that have no constant.
         */
        public static final int buttonStyle = 0x7F040077;
        public static final int buttonStyleSmall = 0x7F040078;
        public static final int buttonTint = 0x7F040079;
        public static final int buttonTintMode = 0x7F04007A;
        public static final int calendarSelectedTextColor = 0x7F04007B;
        public static final int calendarTextColor = 0x7F04007C;
        public static final int calendarViewShown = 0x7F04007D;
        public static final int cancelDivider = 0x7F04007E;
        public static final int cancelText = 0x7F04007F;
        public static final int cancelTextColor = 0x7F040080;
        public static final int cardBackgroundColor = 0x7F040081;
        public static final int cardCornerRadius = 0x7F040082;
        public static final int cardElevation = 0x7F040083;
        public static final int cardMaxElevation = 0x7F040084;
        public static final int cardPreventCornerOverlap = 0x7F040085;
        public static final int cardUseCompatPadding = 0x7F040086;
        public static final int chainUseRtl = 0x7F040087;
        public static final int checkBoxPreferenceStyle = 0x7F040088;
        public static final int checkboxStyle = 0x7F040089;
        public static final int checkedTextViewStyle = 0x7F04008A;
        /**
         * Index 0x7F04008B has no constant, so checkedTextViewStyle and circlePadding are not adjacent
         * ids even though they are adjacent names.
         */
        public static final int circlePadding = 0x7F04008C;
        public static final int clickStyle = 0x7F04008D;
        public static final int click_view = 0x7F04008E;
        public static final int clipLength = 0x7F04008F;
        public static final int closeIcon = 0x7F040090;
        public static final int closeItemLayout = 0x7F040091;
        public static final int collapsEnabled = 0x7F040092;
        public static final int collapseContentDescription = 0x7F040093;
        public static final int collapseIcon = 0x7F040094;
        public static final int collapsedTextSize = 0x7F040095;
        public static final int color = 0x7F040096;
        public static final int colorAbsorbSeekBarBackgroundColor = 0x7F040097;
        public static final int colorAbsorbSeekBarBackgroundRadius = 0x7F040098;
        public static final int colorAbsorbSeekBarProgressColor = 0x7F040099;
        public static final int colorAbsorbSeekBarProgressRadius = 0x7F04009A;
        public static final int colorAbsorbSeekBarProgressScaleRadius = 0x7F04009B;
        public static final int colorAbsorbSeekBarStyle = 0x7F04009C;
        public static final int colorAbsorbSeekBarThumbColor = 0x7F04009D;
        public static final int colorAbsorbSeekBarThumbRadius = 0x7F04009E;
        public static final int colorAbsorbSeekBarThumbScaleRadius = 0x7F04009F;
        public static final int colorAccent = 0x7F0400A0;
        public static final int colorActionBarSizeWithSubtitle = 0x7F0400A1;
        public static final int colorActionBarTabBackground = 0x7F0400A2;
        public static final int colorAddTranslucentDecorBgView = 0x7F0400A3;
        public static final int colorBackArrowInverseStyle = 0x7F0400A4;
        public static final int colorBackgroundFloating = 0x7F0400A5;
        public static final int colorBackgroundHeight = 0x7F0400A6;
        public static final int colorBackgroundMode = 0x7F0400A7;
        public static final int colorBehaviorOverlapTop = 0x7F0400A8;
        public static final int colorBorderRadius = 0x7F0400A9;
        public static final int colorBottomMenuViewBackground = 0x7F0400AA;
        public static final int colorBottomMenuViewSize = 0x7F0400AB;
        public static final int colorBottomMenuViewStyle = 0x7F0400AC;
        public static final int colorBottomWindowContentOverlay = 0x7F0400AD;
        public static final int colorBtnNextFocusTitleNormal = 0x7F0400AE;
        public static final int colorButtonColorfulBlueStyle = 0x7F0400AF;
        public static final int colorButtonColorfulDefaultStyle = 0x7F0400B0;
        public static final int colorButtonColorfulGreenStyle = 0x7F0400B1;
        public static final int colorButtonColorfulLargeStyle = 0x7F0400B2;
        public static final int colorButtonColorfulRedStyle = 0x7F0400B3;
        public static final int colorButtonColorfulWhiteStyle = 0x7F0400B4;
        public static final int colorButtonDeleteStyle = 0x7F0400B5;
        public static final int colorButtonDetailStyle = 0x7F0400B6;
        public static final int colorButtonNetworkStyle = 0x7F0400B7;
        public static final int colorButtonNextStyle = 0x7F0400B8;
        public static final int colorButtonNormal = 0x7F0400B9;
        public static final int colorButtonStressStyle = 0x7F0400BA;
        public static final int colorButtonTextColor = 0x7F0400BB;
        public static final int colorButtonTextSize = 0x7F0400BC;
        public static final int colorCircleMax = 0x7F0400BD;
        public static final int colorCircleProgress = 0x7F0400BE;
        public static final int colorCircleProgressBarBgCircleColor = 0x7F0400BF;
        public static final int colorCircleProgressBarColor = 0x7F0400C0;
        public static final int colorCircleProgressBarHeight = 0x7F0400C1;
        public static final int colorCircleProgressBarLargeStyle = 0x7F0400C2;
        public static final int colorCircleProgressBarMediumStyle = 0x7F0400C3;
        public static final int colorCircleProgressBarStyle = 0x7F0400C4;
        public static final int colorCircleProgressBarType = 0x7F0400C5;
        public static final int colorCircleProgressBarWidth = 0x7F0400C6;
        public static final int colorClickStyle = 0x7F0400C7;
        public static final int colorContent = 0x7F0400C8;
        public static final int colorControlActivated = 0x7F0400C9;
        public static final int colorControlHighlight = 0x7F0400CA;
        public static final int colorControlNormal = 0x7F0400CB;
        public static final int colorCornerRadius = 0x7F0400CC;
        public static final int colorCustomSelected = 0x7F0400CD;
        public static final int colorCutDrawable = 0x7F0400CE;
        public static final int colorDefaultDrawable = 0x7F0400CF;
        public static final int colorDefaultProgress = 0x7F0400D0;
        public static final int colorDefaultSecondaryButtonBackground = 0x7F0400D1;
        public static final int colorDefaultTextColor = 0x7F0400D2;
        public static final int colorDeleteDialogBottom = 0x7F0400D3;
        public static final int colorDeleteDialogDefault = 0x7F0400D4;
        public static final int colorDeleteDialogListBottom = 0x7F0400D5;
        public static final int colorDeleteDialogListMiddle = 0x7F0400D6;
        public static final int colorDeleteDialogListTop = 0x7F0400D7;
        public static final int colorDeleteDialogMiddle = 0x7F0400D8;
        public static final int colorDeleteDialogTop = 0x7F0400D9;
        public static final int colorDeleteDialogTopNoDivider = 0x7F0400DA;
        public static final int colorDialogBtnLeft = 0x7F0400DB;
        public static final int colorDialogBtnRight = 0x7F0400DC;
        public static final int colorDialogFocusTextColor = 0x7F0400DD;
        public static final int colorDialogVerticalBottom = 0x7F0400DE;
        public static final int colorDialogVerticalMiddle = 0x7F0400DF;
        public static final int colorDialogWarningTextColor = 0x7F0400E0;
        public static final int colorDividerBackgroundColor = 0x7F0400E1;
        public static final int colorDividerDrawable = 0x7F0400E2;
        public static final int colorDivisionSubtitleHeighterStyle = 0x7F0400E3;
        public static final int colorDivisionSubtitleStyle = 0x7F0400E4;
        public static final int colorDivisionSubtitleType = 0x7F0400E5;
        public static final int colorDotDiameter = 0x7F0400E6;
        public static final int colorEditTextDefaultBackground = 0x7F0400E7;
        public static final int colorEditTextLineStyle = 0x7F0400E8;
        public static final int colorEditTextRectangleStyle = 0x7F0400E9;
        public static final int colorEditTextWarningBackground = 0x7F0400EA;
        public static final int colorElevation = 0x7F0400EB;
        public static final int colorEllipsisDiameter = 0x7F0400EC;
        public static final int colorEllipsize = 0x7F0400ED;
        public static final int colorEnalbeClickSpan = 0x7F0400EE;
        public static final int colorError = 0x7F0400EF;
        public static final int colorExpandIcon = 0x7F0400F0;
        public static final int colorExpandIconMargin = 0x7F0400F1;
        public static final int colorExpanded = 0x7F0400F2;
        public static final int colorFocusTextColor = 0x7F0400F3;
        public static final int colorHasBorder = 0x7F0400F4;
        public static final int colorHasDefaultPic = 0x7F0400F5;
        public static final int colorHeight = 0x7F0400F6;
        public static final int colorHint = 0x7F0400F7;
        public static final int colorHintAnimationEnabled = 0x7F0400F8;
        public static final int colorHintEnabled = 0x7F0400F9;
        public static final int colorHintRedDotColor = 0x7F0400FA;
        public static final int colorHintRedDotColorV2 = 0x7F0400FB;
        public static final int colorHintRedDotDiameterV2 = 0x7F0400FC;
        public static final int colorHintRedDotHeightV2 = 0x7F0400FD;
        public static final int colorHintRedDotSmallStyle = 0x7F0400FE;
        public static final int colorHintRedDotStyle = 0x7F0400FF;
        public static final int colorHintRedDotTextColor = 0x7F040100;
        public static final int colorHintRedDotTextColorV2 = 0x7F040101;
        public static final int colorHintRedDotTextSizeV2 = 0x7F040102;
        public static final int colorHintRedDotType = 0x7F040103;
        public static final int colorHintRedPointMode = 0x7F040104;
        public static final int colorHintRedPointNum = 0x7F040105;
        public static final int colorHintTextSize = 0x7F040106;
        public static final int colorHorizontalProgressBarBackgroundColor = 0x7F040107;
        public static final int colorHorizontalProgressBarProgressColor = 0x7F040108;
        public static final int colorHorizontalProgressBarStyle = 0x7F040109;
        public static final int colorIconItemMarginTop = 0x7F04010A;
        public static final int colorIconSize = 0x7F04010B;
        public static final int colorInputPreferenceStyle = 0x7F04010C;
        public static final int colorInstallDefaultColor = 0x7F04010D;
        public static final int colorInstallGiftBg = 0x7F04010E;
        public static final int colorInstallLoadProgressCircleStyle = 0x7F04010F;
        public static final int colorInstallLoadProgressLargeStyle = 0x7F040110;
        public static final int colorInstallLoadProgressSmallStyle = 0x7F040111;
        public static final int colorInstallLoadProgressStyle = 0x7F040112;
        public static final int colorInstallPadding = 0x7F040113;
        public static final int colorInstallTextsize = 0x7F040114;
        public static final int colorInstallTextview = 0x7F040115;
        public static final int colorInstallViewHeight = 0x7F040116;
        public static final int colorInstallViewWidth = 0x7F040117;
        public static final int colorInternetLabelStyle = 0x7F040118;
        public static final int colorIsDrawBackground = 0x7F040119;
        public static final int colorIsGroupMode = 0x7F04011A;
        public static final int colorIsSplitActionBarOverlay = 0x7F04011B;
        public static final int colorIsSplitHideWithActionBar = 0x7F04011C;
        public static final int colorItemTextColor = 0x7F04011D;
        public static final int colorItemTextSize = 0x7F04011E;
        public static final int colorJumpPreferenceStyle = 0x7F04011F;
        public static final int colorLargeTextSize = 0x7F040120;
        public static final int colorLargeWidth = 0x7F040121;
        public static final int colorLayoutScrollFlags = 0x7F040122;
        public static final int colorLayoutScrollInterpolator = 0x7F040123;
        public static final int colorLoadProgressStyle = 0x7F040124;
        public static final int colorLoadingViewBgCircleColor = 0x7F040125;
        public static final int colorLoadingViewColor = 0x7F040126;
        public static final int colorLoadingViewHeight = 0x7F040127;
        public static final int colorLoadingViewLargeStyle = 0x7F040128;
        public static final int colorLoadingViewMediumStyle = 0x7F040129;
        public static final int colorLoadingViewStyle = 0x7F04012A;
        public static final int colorLoadingViewType = 0x7F04012B;
        public static final int colorLoadingViewWidth = 0x7F04012C;
        public static final int colorMarkPreferenceStyle = 0x7F04012D;
        public static final int colorMarkStyle = 0x7F04012E;
        public static final int colorMediumWidth = 0x7F04012F;
        public static final int colorNOPickerPaddingLeft = 0x7F040130;
        public static final int colorNOPickerPaddingRight = 0x7F040131;
        public static final int colorNaviBackground = 0x7F040132;
        public static final int colorNaviIconTint = 0x7F040133;
        public static final int colorNaviMenu = 0x7F040134;
        public static final int colorNaviTextColor = 0x7F040135;
        public static final int colorNaviTextSize = 0x7F040136;
        public static final int colorNaviTipsNumber = 0x7F040137;
        public static final int colorNaviTipsType = 0x7F040138;
        public static final int colorNavigationViewStyle = 0x7F040139;
        public static final int colorNoDivider = 0x7F04013A;
        public static final int colorNormalTextColor = 0x7F04013B;
        public static final int colorNumberPickerStyle = 0x7F04013C;
        public static final int colorPickerAlignPosition = 0x7F04013D;
        public static final int colorPickerRowNumber = 0x7F04013E;
        public static final int colorPickerVisualWidth = 0x7F04013F;
        public static final int colorPreferencePosition = 0x7F040140;
        public static final int colorPrimary = 0x7F040141;
        public static final int colorPrimaryColor = 0x7F040142;
        public static final int colorPrimaryDark = 0x7F040143;
        public static final int colorProgress = 0x7F040144;
        public static final int colorProgressLayout = 0x7F040145;
        public static final int colorProgressType = 0x7F040146;
        public static final int colorScaleProgressBarStyle = 0x7F040147;
        /**
         * 0x7F040148 is absent between colorScaleProgressBarStyle and
         * colorScrollingTabContainerViewStyle.
         */
        public static final int colorScrollingTabContainerViewStyle = 0x7F040149;
        public static final int colorScrollingTabViewBackground = 0x7F04014A;
        public static final int colorScrollingTabViewFocusLineColor = 0x7F04014B;
        public static final int colorScrollingTabViewFocusLineHeight = 0x7F04014C;
        public static final int colorScrollingTabViewHeight = 0x7F04014D;
        public static final int colorScrollingTabViewStyle = 0x7F04014E;
        public static final int colorScrollingTabViewTextStyle = 0x7F04014F;
        public static final int colorSearchBarIcon = 0x7F040150;
        public static final int colorSearchBarIconStroke = 0x7F040151;
        public static final int colorSearchIcon = 0x7F040152;
        public static final int colorSectionSeekBarBackgroundColor = 0x7F040153;
        public static final int colorSectionSeekBarBackgroundRadius = 0x7F040154;
        public static final int colorSectionSeekBarProgressColor = 0x7F040155;
        public static final int colorSectionSeekBarProgressRadius = 0x7F040156;
        public static final int colorSectionSeekBarProgressScaleRadius = 0x7F040157;
        public static final int colorSectionSeekBarStyle = 0x7F040158;
        public static final int colorSectionSeekBarThumbColor = 0x7F040159;
        public static final int colorSectionSeekBarThumbRadius = 0x7F04015A;
        public static final int colorSectionSeekBarThumbScaleRadius = 0x7F04015B;
        public static final int colorSeekBarBackgroundColor = 0x7F04015C;
        public static final int colorSeekBarBackgroundRadius = 0x7F04015D;
        public static final int colorSeekBarProgressColor = 0x7F04015E;
        public static final int colorSeekBarProgressRadius = 0x7F04015F;
        public static final int colorSeekBarProgressScaleRadius = 0x7F040160;
        public static final int colorSeekBarSecondaryProgressColor = 0x7F040161;
        public static final int colorSeekBarStyle = 0x7F040162;
        public static final int colorSeekBarThumbColor = 0x7F040163;
        public static final int colorSeekBarThumbRadius = 0x7F040164;
        public static final int colorSeekBarThumbScaleRadius = 0x7F040165;
        public static final int colorShadowDrawable = 0x7F040166;
        public static final int colorShowDivider = 0x7F040167;
        public static final int colorSlideSelectPreferenceStyle = 0x7F040168;
        public static final int colorSmallButtonColorStyle = 0x7F040169;
        public static final int colorSmallTextSize = 0x7F04016A;
        public static final int colorSmallWidth = 0x7F04016B;
        public static final int colorSpinnerActivityDialog = 0x7F04016C;
        public static final int colorSpinnerRotateIcon = 0x7F04016D;
        public static final int colorState = 0x7F04016E;
        public static final int colorStateCollapsed = 0x7F04016F;
        public static final int colorStateCollapsible = 0x7F040170;
        public static final int colorStepLessSmallStyle = 0x7F040171;
        public static final int colorStepLesslargeStyle = 0x7F040172;
        public static final int colorStrokeColor = 0x7F040173;
        public static final int colorStrokeWidth = 0x7F040174;
        public static final int colorStyle = 0x7F040175;
        public static final int colorSwitchLoadPreferenceStyle = 0x7F040176;
        public static final int colorSwitchThumbNormal = 0x7F040177;
        public static final int colorTabAutoResize = 0x7F040178;
        public static final int colorTabBackground = 0x7F040179;
        public static final int colorTabButtonTextColor = 0x7F04017A;
        public static final int colorTabButtonTextSize = 0x7F04017B;
        public static final int colorTabContentStart = 0x7F04017C;
        public static final int colorTabFontFamily = 0x7F04017D;
        public static final int colorTabGravity = 0x7F04017E;
        public static final int colorTabIndicatorBackgroundColor = 0x7F04017F;
        public static final int colorTabIndicatorBackgroundHeight = 0x7F040180;
        public static final int colorTabIndicatorBackgroundPaddingLeft = 0x7F040181;
        public static final int colorTabIndicatorBackgroundPaddingRight = 0x7F040182;
        public static final int colorTabIndicatorColor = 0x7F040183;
        public static final int colorTabIndicatorHeight = 0x7F040184;
        public static final int colorTabIndicatorWidthRatio = 0x7F040185;
        public static final int colorTabMaxWidth = 0x7F040186;
        public static final int colorTabMinDivider = 0x7F040187;
        public static final int colorTabMinMargin = 0x7F040188;
        public static final int colorTabMinWidth = 0x7F040189;
        public static final int colorTabMode = 0x7F04018A;
        public static final int colorTabPadding = 0x7F04018B;
        public static final int colorTabPaddingBottom = 0x7F04018C;
        public static final int colorTabPaddingEnd = 0x7F04018D;
        public static final int colorTabPaddingStart = 0x7F04018E;
        public static final int colorTabPaddingTop = 0x7F04018F;
        public static final int colorTabResizeTextColor = 0x7F040190;
        public static final int colorTabSelectedFontFamily = 0x7F040191;
        public static final int colorTabSelectedTextColor = 0x7F040192;
        public static final int colorTabTextAppearance = 0x7F040193;
        public static final int colorTabTextColor = 0x7F040194;
        public static final int colorTabTextSize = 0x7F040195;
        public static final int colorThumbDrawable = 0x7F040196;
        public static final int colorTimePicker = 0x7F040197;
        public static final int colorTintControlDisabled = 0x7F040198;
        public static final int colorTintControlNormal = 0x7F040199;
        public static final int colorTintControlPressed = 0x7F04019A;
        public static final int colorTintLightNormal = 0x7F04019B;
        public static final int colorTintLightPressed = 0x7F04019C;
        public static final int colorToolTabTextColor = 0x7F04019D;
        public static final int colorTranslucentDecorBackground = 0x7F04019E;
        public static final int colorType = 0x7F04019F;
        public static final int colorUploadProgressStyle = 0x7F0401A0;
        public static final int colorViewHeight = 0x7F0401A1;
        public static final int colorViewWidth = 0x7F0401A2;
        public static final int colorWarningPointMode = 0x7F0401A3;
        public static final int colorWarningPointNum = 0x7F0401A4;
        public static final int colorWhiteButton = 0x7F0401A5;
        public static final int colorWindowGravity = 0x7F0401A6;
        public static final int colorWindowLayoutHeight = 0x7F0401A7;
        public static final int colorWindowLayoutWidth = 0x7F0401A8;
        public static final int color_blur_radius = 0x7F0401A9;
        public static final int color_jump_mark = 0x7F0401AA;
        public static final int color_jump_status = 0x7F0401AB;
        public static final int color_jump_status1 = 0x7F0401AC;
        public static final int color_jump_status2 = 0x7F0401AD;
        public static final int color_jump_status3 = 0x7F0401AE;
        public static final int color_preference_class_title_arrow = 0x7F0401AF;
        public static final int color_preference_class_title_control_press = 0x7F0401B0;
        public static final int color_preference_class_title_light_normal = 0x7F0401B1;
        public static final int color_select_mark = 0x7F0401B2;
        public static final int color_select_status1 = 0x7F0401B3;
        public static final int color_slide_selector_data_array = 0x7F0401B4;
        public static final int color_slide_selector_selected_index = 0x7F0401B5;
        public static final int color_slide_selector_selector_background = 0x7F0401B6;
        public static final int color_state_default = 0x7F0401B7;
        public static final int color_state_fail = 0x7F0401B8;
        public static final int color_state_ing = 0x7F0401B9;
        public static final int color_state_wait = 0x7F0401BA;
        public static final int commitIcon = 0x7F0401BB;
        public static final int constraintSet = 0x7F0401BC;
        public static final int constraint_referenced_ids = 0x7F0401BD;
        public static final int content = 0x7F0401BE;
        public static final int contentDescription = 0x7F0401BF;
        public static final int contentInsetEnd = 0x7F0401C0;
        public static final int contentInsetEndWithActions = 0x7F0401C1;
        public static final int contentInsetLeft = 0x7F0401C2;
        public static final int contentInsetRight = 0x7F0401C3;
        public static final int contentInsetStart = 0x7F0401C4;
        public static final int contentInsetStartWithNavigation = 0x7F0401C5;
        public static final int contentPadding = 0x7F0401C6;
        public static final int contentPaddingBottom = 0x7F0401C7;
        public static final int contentPaddingLeft = 0x7F0401C8;
        public static final int contentPaddingRight = 0x7F0401C9;
        public static final int contentPaddingTop = 0x7F0401CA;
        public static final int content_hint = 0x7F0401CB;
        public static final int controlBackground = 0x7F0401CC;
        public static final int coordinatorLayoutStyle = 0x7F0401CD;
        public static final int cornerRadius = 0x7F0401CE;
        public static final int crossEnabled = 0x7F0401CF;
        public static final int customNavigationLayout = 0x7F0401D0;
        public static final int datePickerMode = 0x7F0401D1;
        public static final int date_picker_height = 0x7F0401D2;
        public static final int date_picker_width = 0x7F0401D3;
        public static final int dayOfWeekBackground = 0x7F0401D4;
        public static final int dayOfWeekTextAppearance = 0x7F0401D5;
        public static final int defaultQueryHint = 0x7F0401D6;
        public static final int defaultValue = 0x7F0401D7;
        public static final int degree = 0x7F0401D8;
        public static final int delay_time = 0x7F0401D9;
        public static final int dependency = 0x7F0401DA;
        public static final int dialogCornerRadius = 0x7F0401DB;
        public static final int dialogIcon = 0x7F0401DC;
        public static final int dialogLayout = 0x7F0401DD;
        public static final int dialogMessage = 0x7F0401DE;
        public static final int dialogPreferenceStyle = 0x7F0401DF;
        public static final int dialogPreferredPadding = 0x7F0401E0;
        public static final int dialogTheme = 0x7F0401E1;
        public static final int dialogTitle = 0x7F0401E2;
        public static final int disableDependentsState = 0x7F0401E3;
        public static final int displayOptions = 0x7F0401E4;
        public static final int divider = 0x7F0401E5;
        public static final int dividerBackgroundColor = 0x7F0401E6;
        public static final int dividerColor = 0x7F0401E7;
        public static final int dividerHorizontal = 0x7F0401E8;
        public static final int dividerItemHeight = 0x7F0401E9;
        public static final int dividerPadding = 0x7F0401EA;
        public static final int dividerVertical = 0x7F0401EB;
        public static final int dotClickable = 0x7F0401EC;
        public static final int dotColor = 0x7F0401ED;
        public static final int dotCornerRadius = 0x7F0401EE;
        public static final int dotIsStrokeStyle = 0x7F0401EF;
        public static final int dotSize = 0x7F0401F0;
        public static final int dotSpacing = 0x7F0401F1;
        public static final int dotStrokeWidth = 0x7F0401F2;
        public static final int downScaleFactor = 0x7F0401F3;
        public static final int dragdrop_background = 0x7F0401F4;
        public static final int drawableColor = 0x7F0401F5;
        public static final int drawableRadius = 0x7F0401F6;
        public static final int drawableSize = 0x7F0401F7;
        public static final int drawerArrowStyle = 0x7F0401F8;
        public static final int dropDownListViewStyle = 0x7F0401F9;
        public static final int dropdownListPreferredItemHeight = 0x7F0401FA;
        public static final int dropdownPreferenceStyle = 0x7F0401FB;
        public static final int editTextBackground = 0x7F0401FC;
        public static final int editTextColor = 0x7F0401FD;
        public static final int editTextPreferenceStyle = 0x7F0401FE;
        public static final int editTextStyle = 0x7F0401FF;
        public static final int elevation = 0x7F040200;
        public static final int emptyVisibility = 0x7F040201;
        public static final int enableTopHint = 0x7F040202;
        public static final int enabled = 0x7F040203;
        public static final int endTextSize = 0x7F040204;
        public static final int endYear = 0x7F040205;
        public static final int entries = 0x7F040206;
        public static final int entryValues = 0x7F040207;
        public static final int evenItemColor = 0x7F040208;
        public static final int expandActivityOverflowButtonDrawable = 0x7F040209;
        public static final int expandOffset = 0x7F04020A;
        public static final int fastScrollEnabled = 0x7F04020B;
        public static final int fastScrollHorizontalThumbDrawable = 0x7F04020C;
        public static final int fastScrollHorizontalTrackDrawable = 0x7F04020D;
        public static final int fastScrollVerticalThumbDrawable = 0x7F04020E;
        public static final int fastScrollVerticalTrackDrawable = 0x7F04020F;
        public static final int feedbackLoadingViewHeight = 0x7F040210;
        public static final int feedbackLoadingViewStyle = 0x7F040211;
        public static final int feedbackLoadingViewType = 0x7F040212;
        public static final int feedbackLoadingViewWidth = 0x7F040213;
        public static final int feedbackTintControlNormal = 0x7F040214;
        public static final int fillDivider = 0x7F040215;
        public static final int firstBaselineToTopHeight = 0x7F040216;
        /**
         * This jumps from 0x7F040216 to 0x7F040219, leaving two unused indices.
         */
        public static final int focusTextSize = 0x7F040219;
        public static final int font = 0x7F04021A;
        public static final int fontFamily = 0x7F04021B;
        public static final int fontProviderAuthority = 0x7F04021C;
        public static final int fontProviderCerts = 0x7F04021D;
        public static final int fontProviderFetchStrategy = 0x7F04021E;
        public static final int fontProviderFetchTimeout = 0x7F04021F;
        public static final int fontProviderPackage = 0x7F040220;
        public static final int fontProviderQuery = 0x7F040221;
        public static final int fontStyle = 0x7F040222;
        public static final int fontVariationSettings = 0x7F040223;
        public static final int fontWeight = 0x7F040224;
        public static final int fragment = 0x7F040225;
        public static final int gapBetweenBars = 0x7F040226;
        public static final int goIcon = 0x7F040227;
        public static final int hasBorder = 0x7F040228;
        public static final int headSelected = 0x7F040229;
        public static final int headerDayOfMonthTextAppearance = 0x7F04022A;
        public static final int headerMonthTextAppearance = 0x7F04022B;
        public static final int headerYearTextAppearance = 0x7F04022C;
        public static final int height = 0x7F04022D;
        public static final int hideOnContentScroll = 0x7F04022E;
        public static final int hintcolor = 0x7F04022F;
        public static final int homeAsUpIndicator = 0x7F040230;
        public static final int homeLayout = 0x7F040231;
        public static final int icon = 0x7F040232;
        public static final int iconPadding = 0x7F040233;
        public static final int iconRadius = 0x7F040234;
        public static final int iconSpaceReserved = 0x7F040235;
        public static final int iconTheme2 = 0x7F040236;
        public static final int iconTint = 0x7F040237;
        public static final int iconTintMode = 0x7F040238;
        public static final int iconifiedByDefault = 0x7F040239;
        public static final int iconsSize = 0x7F04023A;
        /**
         * Indices 0x7F04023B and 0x7F04023C have no constant here.
         */
        public static final int imageButtonStyle = 0x7F04023D;
        public static final int image_scale_type = 0x7F04023E;
        public static final int indeterminateProgressStyle = 0x7F04023F;
        public static final int indicator_drawable_selected = 0x7F040240;
        public static final int indicator_drawable_unselected = 0x7F040241;
        public static final int indicator_height = 0x7F040242;
        public static final int indicator_margin = 0x7F040243;
        public static final int indicator_width = 0x7F040244;
        public static final int initialActivityCount = 0x7F040245;
        public static final int initialExpandedChildrenCount = 0x7F040246;
        public static final int innerCircleCheckedDisabledColor = 0x7F040247;
        public static final int innerCircleColor = 0x7F040248;
        public static final int innerCircleUncheckedDisabledColor = 0x7F040249;
        public static final int innerCircleWidth = 0x7F04024A;
        public static final int inputHintTextColor = 0x7F04024B;
        public static final int inputTextColor = 0x7F04024C;
        public static final int inputTextSize = 0x7F04024D;
        public static final int input_content = 0x7F04024E;
        public static final int input_content_size = 0x7F04024F;
        public static final int input_content_textcolor = 0x7F040250;
        public static final int input_enable = 0x7F040251;
        public static final int input_hint = 0x7F040252;
        public static final int input_hint_textcolor = 0x7F040253;
        public static final int input_title = 0x7F040254;
        public static final int input_title_size = 0x7F040255;
        public static final int input_title_textcolor = 0x7F040256;
        public static final int input_title_visible = 0x7F040257;
        public static final int input_visible = 0x7F040258;
        public static final int internalLayout = 0x7F040259;
        public static final int internalMaxHeight = 0x7F04025A;
        public static final int internalMaxWidth = 0x7F04025B;
        public static final int internalMinHeight = 0x7F04025C;
        public static final int internalMinWidth = 0x7F04025D;
        public static final int internalspace_between_point = 0x7F04025E;
        public static final int isBorder = 0x7F04025F;
        public static final int isCalendarDatePicker = 0x7F040260;
        public static final int isFirstCategory = 0x7F040261;
        public static final int isGroupMode = 0x7F040262;
        public static final int isImageView = 0x7F040263;
        public static final int isLightTheme = 0x7F040264;
        public static final int isPreferenceVisible = 0x7F040265;
        public static final int isShowIcon = 0x7F040266;
        public static final int isTheme1Theme = 0x7F040267;
        public static final int is_auto_play = 0x7F040268;
        public static final int isalarmtimepicker = 0x7F040269;
        public static final int itemHeight = 0x7F04026A;
        public static final int itemPadding = 0x7F04026B;
        public static final int itemTextColor = 0x7F04026C;
        public static final int itemTextSize = 0x7F04026D;
        public static final int item_expand_height = 0x7F04026E;
        public static final int item_font_size = 0x7F04026F;
        public static final int item_height = 0x7F040270;
        public static final int item_normal_height = 0x7F040271;
        public static final int jumpMark = 0x7F040272;
        public static final int jumpStatus = 0x7F040273;
        public static final int key = 0x7F040275;
        public static final int keylines = 0x7F040276;
        public static final int lastBaselineToBottomHeight = 0x7F040277;
        public static final int layout = 0x7F040278;
        public static final int layoutManager = 0x7F040279;
        public static final int layout_anchor = 0x7F04027B;
        public static final int layout_anchorGravity = 0x7F04027C;
        public static final int layout_behavior = 0x7F04027D;
        public static final int layout_constrainedHeight = 0x7F04027E;
        public static final int layout_constrainedWidth = 0x7F04027F;
        public static final int layout_constraintBaseline_creator = 0x7F040280;
        public static final int layout_constraintBaseline_toBaselineOf = 0x7F040281;
        public static final int layout_constraintBottom_creator = 0x7F040282;
        public static final int layout_constraintBottom_toBottomOf = 0x7F040283;
        public static final int layout_constraintBottom_toTopOf = 0x7F040284;
        public static final int layout_constraintCircle = 0x7F040285;
        public static final int layout_constraintCircleAngle = 0x7F040286;
        public static final int layout_constraintCircleRadius = 0x7F040287;
        public static final int layout_constraintDimensionRatio = 0x7F040288;
        public static final int layout_constraintEnd_toEndOf = 0x7F040289;
        public static final int layout_constraintEnd_toStartOf = 0x7F04028A;
        public static final int layout_constraintGuide_begin = 0x7F04028B;
        public static final int layout_constraintGuide_end = 0x7F04028C;
        public static final int layout_constraintGuide_percent = 0x7F04028D;
        public static final int layout_constraintHeight_default = 0x7F04028E;
        public static final int layout_constraintHeight_max = 0x7F04028F;
        public static final int layout_constraintHeight_min = 0x7F040290;
        public static final int layout_constraintHeight_percent = 0x7F040291;
        public static final int layout_constraintHorizontal_bias = 0x7F040292;
        public static final int layout_constraintHorizontal_chainStyle = 0x7F040293;
        public static final int layout_constraintHorizontal_weight = 0x7F040294;
        public static final int layout_constraintLeft_creator = 0x7F040295;
        public static final int layout_constraintLeft_toLeftOf = 0x7F040296;
        public static final int layout_constraintLeft_toRightOf = 0x7F040297;
        public static final int layout_constraintRight_creator = 0x7F040298;
        public static final int layout_constraintRight_toLeftOf = 0x7F040299;
        public static final int layout_constraintRight_toRightOf = 0x7F04029A;
        public static final int layout_constraintStart_toEndOf = 0x7F04029B;
        public static final int layout_constraintStart_toStartOf = 0x7F04029C;
        public static final int layout_constraintTop_creator = 0x7F04029D;
        public static final int layout_constraintTop_toBottomOf = 0x7F04029E;
        public static final int layout_constraintTop_toTopOf = 0x7F04029F;
        public static final int layout_constraintVertical_bias = 0x7F0402A0;
        public static final int layout_constraintVertical_chainStyle = 0x7F0402A1;
        public static final int layout_constraintVertical_weight = 0x7F0402A2;
        public static final int layout_constraintWidth_default = 0x7F0402A3;
        public static final int layout_constraintWidth_max = 0x7F0402A4;
        public static final int layout_constraintWidth_min = 0x7F0402A5;
        public static final int layout_constraintWidth_percent = 0x7F0402A6;
        public static final int layout_dodgeInsetEdges = 0x7F0402A7;
        public static final int layout_editor_absoluteX = 0x7F0402A8;
        public static final int layout_editor_absoluteY = 0x7F0402A9;
        /**
         * The wider gap from 0x7F0402A9 to 0x7F0402AD, and the one after layout_keyline up to
         * 0x7F0402B9, show that runs of several indices can be missing. Look ids up by name, never by
         * position.
         */
        public static final int layout_goneMarginBottom = 0x7F0402AD;
        public static final int layout_goneMarginEnd = 0x7F0402AE;
        public static final int layout_goneMarginLeft = 0x7F0402AF;
        public static final int layout_goneMarginRight = 0x7F0402B0;
        public static final int layout_goneMarginStart = 0x7F0402B1;
        public static final int layout_goneMarginTop = 0x7F0402B2;
        public static final int layout_insetEdge = 0x7F0402B3;
        public static final int layout_keyline = 0x7F0402B4;
        public static final int layout_optimizationLevel = 0x7F0402B9;
        public static final int left_back_bg = 0x7F0402BC;
        public static final int left_text = 0x7F0402BD;
        public static final int left_textcolor = 0x7F0402BE;
        public static final int limitedWords = 0x7F0402BF;
        public static final int limitedWordsTextColor = 0x7F0402C0;
        public static final int lineHeight = 0x7F0402C1;
        public static final int listChoiceBackgroundIndicator = 0x7F0402C2;
        public static final int listDividerAlertDialog = 0x7F0402C3;
        public static final int listItemLayout = 0x7F0402C4;
        public static final int listLayout = 0x7F0402C5;
        public static final int listMenuViewStyle = 0x7F0402C6;
        public static final int listPopupWindowStyle = 0x7F0402C7;
        public static final int listPreferredItemHeight = 0x7F0402C8;
        public static final int listPreferredItemHeightLarge = 0x7F0402C9;
        public static final int listPreferredItemHeightSmall = 0x7F0402CA;
        public static final int listPreferredItemPaddingLeft = 0x7F0402CB;
        public static final int listPreferredItemPaddingRight = 0x7F0402CC;
        public static final int loadingDrawable = 0x7F0402CD;
        public static final int logo = 0x7F0402CE;
        public static final int logoDescription = 0x7F0402CF;
        public static final int maxButtonHeight = 0x7F0402D0;
        public static final int maxDate = 0x7F0402D1;
        public static final int maxHeight = 0x7F0402D2;
        public static final int maxWidth = 0x7F0402D3;
        public static final int measureWithLargestChild = 0x7F0402D4;
        public static final int middleSelected = 0x7F0402D5;
        public static final int min = 0x7F0402D6;
        public static final int minDate = 0x7F0402D7;
        public static final int minTitleTextSize = 0x7F0402D8;
        public static final int moveTab = 0x7F0402D9;
        public static final int multiChoiceItemLayout = 0x7F0402DA;
        public static final int navigationContentDescription = 0x7F0402DB;
        public static final int navigationIcon = 0x7F0402DC;
        public static final int navigationMode = 0x7F0402DD;
        public static final int navigationType = 0x7F0402DE;
        public static final int nearDeleteDialogBottom = 0x7F0402DF;
        public static final int nearDeleteDialogDefault = 0x7F0402E0;
        public static final int nearDeleteDialogListBottom = 0x7F0402E1;
        public static final int nearDeleteDialogListMiddle = 0x7F0402E2;
        public static final int nearDeleteDialogListTop = 0x7F0402E3;
        public static final int nearDeleteDialogMiddle = 0x7F0402E4;
        public static final int nearDeleteDialogTop = 0x7F0402E5;
        public static final int nearDeleteDialogTopNoDivider = 0x7F0402E6;
        public static final int nearDialogBtnLeft = 0x7F0402E7;
        public static final int nearDialogBtnRight = 0x7F0402E8;
        public static final int nearDialogFocusTextColor = 0x7F0402E9;
        public static final int nearDialogVerticalBottom = 0x7F0402EA;
        public static final int nearDialogVerticalMiddle = 0x7F0402EB;
        public static final int nearDialogWarningTextColor = 0x7F0402EC;
        public static final int nearDiscreteSeekBarBackgroundColor = 0x7F0402ED;
        public static final int nearDiscreteSeekBarBackgroundRadius = 0x7F0402EE;
        public static final int nearDiscreteSeekBarMax = 0x7F0402EF;
        public static final int nearDiscreteSeekBarProgressColor = 0x7F0402F0;
        public static final int nearDiscreteSeekBarProgressRadius = 0x7F0402F1;
        public static final int nearDiscreteSeekBarProgressScaleRadius = 0x7F0402F2;
        public static final int nearDiscreteSeekBarThumbColor = 0x7F0402F3;
        public static final int nearDiscreteSeekBarThumbRadius = 0x7F0402F4;
        public static final int nearDiscreteSeekBarThumbScaleRadius = 0x7F0402F5;
        public static final int nearHorizontalProgressBarBackgroundColor = 0x7F0402F6;
        public static final int nearHorizontalProgressBarProgressColor = 0x7F0402F7;
        public static final int nearSeekBarBackgroundColor = 0x7F0402F8;
        public static final int nearSeekBarBackgroundRadius = 0x7F0402F9;
        public static final int nearSeekBarProgressColor = 0x7F0402FA;
        public static final int nearSeekBarProgressRadius = 0x7F0402FB;
        public static final int nearSeekBarProgressScaleRadius = 0x7F0402FC;
        public static final int nearSeekBarSecondaryProgressColor = 0x7F0402FD;
        public static final int nearSeekBarThumbColor = 0x7F0402FE;
        public static final int nearSeekBarThumbRadius = 0x7F0402FF;
        public static final int nearSeekBarThumbScaleRadius = 0x7F040300;
        public static final int negativeButtonText = 0x7F040301;
        public static final int nomalUnselected = 0x7F040302;
        public static final int normalBackground = 0x7F040303;
        public static final int normalHintColor = 0x7F040304;
        public static final int numberPickerStyle = 0x7F040305;
        public static final int numberTextSize = 0x7F040306;
        public static final int numericModifiers = 0x7F040307;
        public static final int oddItemColor = 0x7F040308;
        public static final int offsetHeight = 0x7F040309;
        public static final int operateButton = 0x7F04030A;
        public static final int operateButtonBackground = 0x7F04030B;
        public static final int operateButtonText = 0x7F04030C;
        public static final int operateButtonTextColor = 0x7F04030D;
        public static final int order = 0x7F04030E;
        public static final int orderingFromXml = 0x7F04030F;
        public static final int outerCircleCheckedDisabledColor = 0x7F040310;
        public static final int outerCircleColor = 0x7F040311;
        public static final int outerCircleStrokeWidth = 0x7F040312;
        public static final int outerCircleUncheckedColor = 0x7F040313;
        public static final int outerCircleUncheckedDisabledColor = 0x7F040314;
        public static final int outerCircleWidth = 0x7F040315;
        public static final int overlapAnchor = 0x7F040316;
        public static final int overlayColor = 0x7F040317;
        public static final int paddingBottomNoButtons = 0x7F040318;
        public static final int paddingEnd = 0x7F040319;
        public static final int paddingStart = 0x7F04031A;
        public static final int paddingTopNoTitle = 0x7F04031B;
        public static final int panelBackground = 0x7F04031C;
        public static final int panelMenuListTheme = 0x7F04031D;
        public static final int panelMenuListWidth = 0x7F04031E;
        public static final int persistent = 0x7F04031F;
        public static final int pointHeight = 0x7F040320;
        public static final int pointWidth = 0x7F040321;
        public static final int popupMenuStyle = 0x7F040322;
        public static final int popupTheme = 0x7F040323;
        public static final int popupWindowStyle = 0x7F040324;
        public static final int positiveButtonText = 0x7F040325;
        /**
         * 0x7F040326 is skipped between positiveButtonText and preferenceActivityStyle.
         */
        public static final int preferenceActivityStyle = 0x7F040327;
        public static final int preferenceCategoryStyle = 0x7F040328;
        public static final int preferenceFragmentCompatStyle = 0x7F040329;
        public static final int preferenceFragmentListStyle = 0x7F04032A;
        public static final int preferenceFragmentPaddingSide = 0x7F04032B;
        public static final int preferenceFragmentStyle = 0x7F04032C;
        public static final int preferenceHeaderPanelStyle = 0x7F04032D;
        public static final int preferenceInformationStyle = 0x7F04032E;
        public static final int preferenceLayoutChild = 0x7F04032F;
        public static final int preferenceListStyle = 0x7F040330;
        public static final int preferencePanelStyle = 0x7F040331;
        public static final int preferencePosition = 0x7F040332;
        public static final int preferenceScreenStyle = 0x7F040333;
        public static final int preferenceStyle = 0x7F040334;
        public static final int preferenceTheme = 0x7F040335;
        public static final int preference_icon_radius = 0x7F040336;
        public static final int preserveIconSpacing = 0x7F040337;
        public static final int progressBarPadding = 0x7F040338;
        public static final int progressBarStyle = 0x7F040339;
        public static final int queryBackground = 0x7F04033A;
        public static final int queryHint = 0x7F04033B;
        public static final int quickDelete = 0x7F04033C;
        public static final int radioButtonStyle = 0x7F04033D;
        public static final int radius = 0x7F04033E;
        public static final int radiusLeftBottom = 0x7F04033F;
        public static final int radiusLeftTop = 0x7F040340;
        public static final int radiusRightBottom = 0x7F040341;
        public static final int radiusRightTop = 0x7F040342;
        public static final int ratingBarStyle = 0x7F040343;
        public static final int ratingBarStyleIndicator = 0x7F040344;
        public static final int ratingBarStyleSmall = 0x7F040345;
        /**
         * 0x7F040346 is skipped before rectModePaddingTop, and 0x7F040350 before scroll_time.
         */
        public static final int rectModePaddingTop = 0x7F040347;
        public static final int reget_text = 0x7F040348;
        public static final int requestPaddingTop = 0x7F040349;
        public static final int reverseLayout = 0x7F04034A;
        public static final int rfRadius = 0x7F04034B;
        public static final int right_background = 0x7F04034C;
        public static final int right_text = 0x7F04034D;
        public static final int right_text_color = 0x7F04034E;
        public static final int ringtonePreferenceStyle = 0x7F04034F;
        public static final int scroll_time = 0x7F040351;
        public static final int scrollingTabBackground = 0x7F040352;
        public static final int searchBackground = 0x7F040353;
        public static final int searchHint = 0x7F040354;
        public static final int searchHintIcon = 0x7F040355;
        public static final int searchIcon = 0x7F040356;
        public static final int searchViewStyle = 0x7F040357;
        public static final int second_title_text = 0x7F040358;
        public static final int seekBarIncrement = 0x7F040359;
        public static final int seekBarPreferenceStyle = 0x7F04035A;
        public static final int seekBarStyle = 0x7F04035B;
        public static final int selectable = 0x7F04035C;
        public static final int selectableItemBackground = 0x7F04035D;
        public static final int selectableItemBackgroundBorderless = 0x7F04035E;
        public static final int selectionDivider = 0x7F04035F;
        public static final int selectionDividerHeight = 0x7F040360;
        public static final int shouldDisableView = 0x7F040361;
        public static final int showAsAction = 0x7F040362;
        public static final int showBottomDivider = 0x7F040363;
        public static final int showDividers = 0x7F040364;
        public static final int showSeekBarValue = 0x7F040365;
        public static final int showText = 0x7F040366;
        public static final int showTitle = 0x7F040367;
        public static final int singleChoiceItemLayout = 0x7F040368;
        public static final int singleLineTitle = 0x7F040369;
        public static final int sizeType = 0x7F04036A;
        public static final int skin_heytapapp_text_color = 0x7F04036B;
        public static final int skin_heytapapp_value_color = 0x7F04036C;
        public static final int solidColor = 0x7F04036D;
        public static final int spanCount = 0x7F04036E;
        public static final int spinBars = 0x7F04036F;
        public static final int spinnerDropDownItemStyle = 0x7F040370;
        public static final int spinnerShown = 0x7F040371;
        public static final int spinnerStyle = 0x7F040372;
        public static final int splitTrack = 0x7F040373;
        public static final int springEnabled = 0x7F040374;
        public static final int srcCompat = 0x7F040375;
        public static final int srcTheme1 = 0x7F040376;
        public static final int srcTheme2 = 0x7F040377;
        public static final int stackFromEnd = 0x7F040378;
        public static final int startTextSize = 0x7F040379;
        public static final int state_above_anchor = 0x7F04037A;
        public static final int state_enabled = 0x7F04037B;
        public static final int state_pressed = 0x7F04037C;
        public static final int state_window_focused = 0x7F04037D;
        public static final int statusBarBackground = 0x7F04037E;
        public static final int subMenuArrow = 0x7F04037F;
        public static final int submitBackground = 0x7F040380;
        public static final int subtitle = 0x7F040381;
        public static final int subtitleTextAppearance = 0x7F040382;
        public static final int subtitleTextColor = 0x7F040383;
        public static final int subtitleTextStyle = 0x7F040384;
        public static final int suggestionRowLayout = 0x7F040385;
        public static final int summary = 0x7F040386;
        public static final int summaryOff = 0x7F040387;
        public static final int summaryOn = 0x7F040388;
        public static final int supportButtonGravity = 0x7F040389;
        public static final int supportCollapseContentDescription = 0x7F04038A;
        public static final int supportCollapseIcon = 0x7F04038B;
        public static final int supportContentInsetEnd = 0x7F04038C;
        public static final int supportContentInsetLeft = 0x7F04038D;
        public static final int supportContentInsetRight = 0x7F04038E;
        public static final int supportContentInsetStart = 0x7F04038F;
        public static final int supportDisableChildrenWhenDisabled = 0x7F040390;
        public static final int supportIsLightTheme = 0x7F040391;
        public static final int supportMaxButtonHeight = 0x7F040392;
        public static final int supportMaxTitleWidth = 0x7F040393;
        public static final int supportNavigationContentDescription = 0x7F040394;
        public static final int supportNavigationIcon = 0x7F040395;
        public static final int supportPopupElevation = 0x7F040396;
        public static final int supportPopupPromptView = 0x7F040397;
        public static final int supportPopupTheme = 0x7F040398;
        public static final int supportPrompt = 0x7F040399;
        public static final int supportSearchIamgeBg = 0x7F04039A;
        public static final int supportSearchIamgeVi = 0x7F04039B;
        public static final int supportSpinnerMode = 0x7F04039C;
        public static final int supportSubtitle = 0x7F04039D;
        public static final int supportSubtitleTextAppearance = 0x7F04039E;
        public static final int supportTitle = 0x7F04039F;
        public static final int supportTitleMarginBottom = 0x7F0403A0;
        public static final int supportTitleMarginEnd = 0x7F0403A1;
        public static final int supportTitleMarginStart = 0x7F0403A2;
        public static final int supportTitleMarginTop = 0x7F0403A3;
        public static final int supportTitleMargins = 0x7F0403A4;
        public static final int supportTitleTextAppearance = 0x7F0403A5;
        public static final int supportToolbarNavigationDividerStyle = 0x7F0403A6;
        public static final int switchMinWidth = 0x7F0403A7;
        public static final int switchPadding = 0x7F0403A8;
        public static final int switchPreferenceCompatStyle = 0x7F0403A9;
        public static final int switchPreferenceStyle = 0x7F0403AA;
        public static final int switchStyle = 0x7F0403AB;
        public static final int switchTextAppearance = 0x7F0403AC;
        public static final int switchTextOff = 0x7F0403AD;
        public static final int switchTextOn = 0x7F0403AE;
        public static final int tailSelected = 0x7F0403AF;
        public static final int textAllCaps = 0x7F0403B0;
        public static final int textAppearanceDialogLarge = 0x7F0403B1;
        public static final int textAppearanceDialogSmall = 0x7F0403B2;
        public static final int textAppearanceLargePopupMenu = 0x7F0403B3;
        public static final int textAppearanceListItem = 0x7F0403B4;
        public static final int textAppearanceListItemSecondary = 0x7F0403B5;
        public static final int textAppearanceListItemSmall = 0x7F0403B6;
        public static final int textAppearancePopupMenuHeader = 0x7F0403B7;
        public static final int textAppearanceSearchResultSubtitle = 0x7F0403B8;
        public static final int textAppearanceSearchResultTitle = 0x7F0403B9;
        public static final int textAppearanceSmallPopupMenu = 0x7F0403BA;
        public static final int textAppearanceSubSmall = 0x7F0403BB;
        public static final int textColorAlertDialogListItem = 0x7F0403BC;
        public static final int textColorSearchUrl = 0x7F0403BD;
        public static final int textDirection = 0x7F0403BE;
        public static final int textLevel = 0x7F0403BF;
        public static final int theme = 0x7F0403C0;
        public static final int theme1BackgroundAlignMode = 0x7F0403C1;
        public static final int theme1Button = 0x7F0403C2;
        public static final int theme1CheckBoxStyle = 0x7F0403C3;
        public static final int theme1DatePickerStyle = 0x7F0403C4;
        public static final int theme1EmptyHint = 0x7F0403C5;
        public static final int theme1FirstIsCharacter = 0x7F0403C6;
        public static final int theme1KeyBackground = 0x7F0403C7;
        public static final int theme1KeyCollect = 0x7F0403C8;
        public static final int theme1KeyTextColor = 0x7F0403C9;
        public static final int theme1KeyTextSize = 0x7F0403CA;
        public static final int theme1ListViewStyle = 0x7F0403CB;
        public static final int theme1MarginLeft = 0x7F0403CC;
        public static final int theme1MarginRigh = 0x7F0403CD;
        public static final int theme1PopupWinHeight = 0x7F0403CE;
        public static final int theme1PopupWinMinTop = 0x7F0403CF;
        public static final int theme1PopupWinTextColor = 0x7F0403D0;
        public static final int theme1PopupWinTextSize = 0x7F0403D1;
        public static final int theme1PopupWinWidth = 0x7F0403D2;
        public static final int theme1State = 0x7F0403D3;
        public static final int theme1TimePickerStyle = 0x7F0403D4;
        public static final int theme1TouchSearchViewStyle = 0x7F0403D5;
        public static final int theme1TouchWell = 0x7F0403D6;
        public static final int theme1UnionEnable = 0x7F0403D7;
        public static final int theme1WindowContentOverlay = 0x7F0403D8;
        public static final int theme1_state_allSelect = 0x7F0403D9;
        public static final int theme1_state_partSelect = 0x7F0403DA;
        public static final int themedCheckedDrawable = 0x7F0403DB;
        public static final int themedLoadingCheckedBackground = 0x7F0403DC;
        public static final int themedLoadingDrawable = 0x7F0403DD;
        public static final int themedLoadingUncheckedBackground = 0x7F0403DE;
        public static final int themedUncheckedDrawable = 0x7F0403DF;
        public static final int thickness = 0x7F0403E0;
        public static final int thumbTextPadding = 0x7F0403E1;
        public static final int thumbTint = 0x7F0403E2;
        public static final int thumbTintMode = 0x7F0403E3;
        public static final int tickMark = 0x7F0403E4;
        public static final int tickMarkTint = 0x7F0403E5;
        public static final int tickMarkTintMode = 0x7F0403E6;
        public static final int tint = 0x7F0403E7;
        public static final int tintMode = 0x7F0403E8;
        public static final int title = 0x7F0403E9;
        public static final int titleCenter = 0x7F0403EA;
        public static final int titleMargin = 0x7F0403EB;
        public static final int titleMarginBottom = 0x7F0403EC;
        public static final int titleMarginEnd = 0x7F0403ED;
        public static final int titleMarginStart = 0x7F0403EE;
        public static final int titleMarginTop = 0x7F0403EF;
        public static final int titleMargins = 0x7F0403F0;
        public static final int titleTextAppearance = 0x7F0403F1;
        public static final int titleTextColor = 0x7F0403F2;
        public static final int titleTextStyle = 0x7F0403F3;
        public static final int titleType = 0x7F0403F4;
        public static final int title_background = 0x7F0403F5;
        public static final int title_height = 0x7F0403F6;
        public static final int title_text = 0x7F0403F7;
        public static final int title_textcolor = 0x7F0403F8;
        public static final int title_textsize = 0x7F0403F9;
        public static final int toolbarNavigationButtonStyle = 0x7F0403FA;
        public static final int toolbarStyle = 0x7F0403FB;
        public static final int tooltipForegroundColor = 0x7F0403FC;
        public static final int tooltipFrameBackground = 0x7F0403FD;
        public static final int tooltipText = 0x7F0403FE;
        public static final int traceDotColor = 0x7F0403FF;
        public static final int track = 0x7F040400;
        public static final int trackTint = 0x7F040401;
        public static final int trackTintMode = 0x7F040402;
        public static final int ttcIndex = 0x7F040403;
        public static final int valueTextColor = 0x7F040404;
        public static final int viewInflaterClass = 0x7F040405;
        public static final int voiceIcon = 0x7F040406;
        public static final int wait_text = 0x7F040407;
        public static final int wait_time = 0x7F040408;
        public static final int widgetLayout = 0x7F040409;
        public static final int windowActionBar = 0x7F04040A;
        public static final int windowActionBarOverlay = 0x7F04040B;
        public static final int windowActionModeOverlay = 0x7F04040C;
        public static final int windowFixedHeightMajor = 0x7F04040D;
        public static final int windowFixedHeightMinor = 0x7F04040E;
        public static final int windowFixedWidthMajor = 0x7F04040F;
        public static final int windowFixedWidthMinor = 0x7F040410;
        public static final int windowMinWidthMajor = 0x7F040411;
        public static final int windowMinWidthMinor = 0x7F040412;
        public static final int windowNoTitle = 0x7F040413;
        public static final int yearListItemTextAppearance = 0x7F040414;
        public static final int yearListSelectorColor = 0x7F040415;
        /**
         * This is the highest entry index in the class, 0x0416 (1046). Any id above it with the 0x7F04
         * prefix has no constant here.
         */
        public static final int yesNoPreferenceStyle = 0x7F040416;

        /**
         * The private constructor stops instances being created. The class only serves as a holder for
         * its static constants.
         */
        private attr() {
        }
    }

    /**
     * This class holds only int constants, each public static final with a literal initialiser. That
     * makes each one a compile-time constant. Java copies the value into every class that reads it
     * when that class is compiled, so editing a number here has no effect on classes already compiled
     * against the old number until they are recompiled too. Being constants, they can also serve as
     * case labels in a switch. Names are sorted by character code, which puts uppercase letters before
     * '_' and '_' before lowercase letters. Values rise strictly in the same order, so no two names
     * share a value.
     */
    public static final class color {
        /**
         * This is the lowest value in the class. The entries C01 to C28 take the 28 consecutive values
         * from 2131099648 to 2131099675, with no skips among them.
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
         * This name and the next sort ahead of the lowercase abc_ names because they start with an
         * uppercase letter. This value, 2131099676, follows C28 (2131099675) directly.
         */
        public static final int StatusBar_BG = 2131099676;
        public static final int TextColorBlack = 2131099677;
        /**
         * The abc_ names begin the lowercase section, since every uppercase-led name sorts before
         * them. A new lowercase name placed out of character-code order would break the rule that
         * values rise with the names.
         */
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
        /**
         * Each dark and light pair here, like the other *_material_dark and *_material_light pairs in
         * this class, holds two distinct values, 2131099702 and 2131099703 for this pair. Nothing in
         * this class chooses between them; the choice belongs to whoever reads the constant.
         */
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
        /**
         * This name spells SkyBlue with a capital B, while the six names after it spell Skyblue with a
         * small b. Callers must use each spelling exactly as written here, because Java does not treat
         * the two as the same identifier.
         */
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
        /**
         * This block of names comes after the colorYellow entries because 'Y' has a lower character
         * code than '_'. Values continue without a gap from 2131099812 to 2131099813.
         */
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
         * The values skip one number here: the entry before holds 2131099823 and this one holds
         * 2131099825, so nothing in this class holds 2131099824. Values are not dense, so code must
         * never find a neighbouring entry by adding or subtracting 1 from a value.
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
        /**
         * This name follows color_F8F8F8 even though 'a' comes before 'F' in the alphabet. Uppercase
         * letters have lower character codes than lowercase ones, and the values follow that order
         * (2131099834, then 2131099835).
         */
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
        /**
         * This name and color_btn_gray_color on the next line are two separate constants, 2131099855
         * and 2131099856. Shortening one name to match the other would leave two fields with the same
         * name, which Java rejects.
         */
        public static final int color_btn_gray = 2131099855;
        public static final int color_btn_gray_color = 2131099856;
        /**
         * This and the next name form a plain and light pair with adjacent values, 2131099857 and
         * 2131099858. The light variant always sorts right after the plain one because '_' comes
         * before any following letter.
         */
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
        /**
         * This name and color_search_view_bg_color on the next line are separate constants, 2131099923
         * and 2131099924. Callers pick between them only by the exact name.
         */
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
         * This is the widest skip in the class. The entry before holds 2131099970 and this one holds
         * 2131099982, so the eleven values from 2131099971 to 2131099981 belong to no name here.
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
        /**
         * One value is skipped: the entry before holds 2131100002 and this one holds 2131100004.
         */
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
        /**
         * Three values are skipped here: the entry before holds 2131100072 and this one holds
         * 2131100076, so 2131100073 to 2131100075 are unused in this class.
         */
        public static final int ripple_material_dark = 2131100076;
        public static final int ripple_material_light = 2131100077;
        public static final int sad_color = 2131100078;
        public static final int search_view_window_mask = 2131100079;
        public static final int secondary_text_default_material_dark = 2131100080;
        public static final int secondary_text_default_material_light = 2131100081;
        public static final int secondary_text_disabled_material_dark = 2131100082;
        public static final int secondary_text_disabled_material_light = 2131100083;
        public static final int selector_logout_text_color = 2131100084;
        /**
         * This name sits between selector_logout_text_color and the skyblue entries purely by
         * character-code order, with values 2131100084, 2131100085 and 2131100086 in turn.
         */
        public static final int sign_card_calender_item_text_credit = 2131100085;
        public static final int skyblueBarCheckedDisabledColor = 2131100086;
        public static final int skyblueInnerCircleCheckedDisabledColor = 2131100087;
        public static final int status_bar_background = 2131100088;
        /**
         * One value is skipped: the entry before holds 2131100088 and this one holds 2131100090.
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
         * This name and the one on the next line differ only in letter case, yet they hold two
         * different values, 2131100209 and 2131100210. Java identifiers are case-sensitive, so both
         * can exist side by side. Folding them into one name, or looking names up without regard to
         * case, would silently switch callers to the other value.
         */
        public static final int uc_color_26FF931B = 2131100209;
        /**
         * This is the lowercase twin of the name above. Sorting by character code puts it directly
         * after the uppercase spelling, and its value is exactly one higher.
         */
        public static final int uc_color_26ff931b = 2131100210;
        public static final int uc_color_30_000000 = 2131100211;
        public static final int uc_color_80_000000 = 2131100212;
        public static final int uc_color_BBC0CB = 2131100213;
        public static final int uc_color_CCCCCC = 2131100214;
        public static final int uc_color_F9F9F9 = 2131100215;
        public static final int uc_color_FF931B = 2131100216;
        public static final int uc_delete_alert_dialog_button_warning_color = 2131100217;
        public static final int uc_delete_alert_dialog_button_warning_color_disable = 2131100218;
        public static final int uc_green_bkg = 2131100219;
        /**
         * This name and the next form a plain and light pair with adjacent values, 2131100220 and
         * 2131100221. Their names share the suffix of color_btn_background_color and
         * color_btn_background_color_light, yet their values differ from that pair, 2131099847 and
         * 2131099848.
         */
        public static final int uc_vip_color_btn_background_color = 2131100220;
        public static final int uc_vip_color_btn_background_color_light = 2131100221;
        /**
         * One value is skipped: the entry before holds 2131100221 and this one holds 2131100223.
         */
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
         * Two values are skipped: the entry before holds 2131100236 and this one holds 2131100239, so
         * 2131100237 and 2131100238 are unused here.
         */
        public static final int white = 2131100239;
        /**
         * Two more values are skipped: white holds 2131100239 and this entry holds 2131100242.
         */
        public static final int yellow = 2131100242;
        public static final int yellowBarCheckedDisabledColor = 2131100243;
        /**
         * This is the last and highest value. The 575 constants run from 2131099648 to 2131100244, a
         * span of 597 values. The eight skips above leave out 22 of them (1 + 11 + 1 + 3 + 1 + 1 + 2 +
         * 2 = 22, and 597 - 575 = 22). Even the highest value stays below Integer.MAX_VALUE
         * (2147483647), so every entry is a positive int.
         */
        public static final int yellowInnerCircleCheckedDisabledColor = 2131100244;

        /**
         * The private constructor, together with the final modifier on the class, means no instance or
         * subclass can be made. Members are reached only through the class name.
         */
        private color() {
        }
    }

    /**
     * Holds int handles for drawable resources, looked up at run time by number rather than by name.
     * Each field is a compile-time constant, so classes compiled against it copy the value into their
     * own bytecode. Editing a value here does not reach those classes until they are rebuilt. A value
     * that stops matching the packaged resource table makes lookups return the wrong drawable or fail.
     * The fields are in name order with strictly rising values, so every handle in this class is
     * distinct.
     */
    public static final class drawable {
        /**
         * The lowest value in the class. Later fields count up from here, mostly one at a time.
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
        public static final int activity_bg = 2131230926;
        public static final int activity_bg_white = 2131230927;
        public static final int activity_manage_pwd_bottom = 2131230928;
        public static final int activity_manage_pwd_middle = 2131230929;
        public static final int activity_manage_pwd_single = 2131230930;
        public static final int activity_manage_pwd_top = 2131230931;
        public static final int activity_rename_guide_back = 2131230932;
        public static final int anim = 2131230933;
        public static final int arrow_right = 2131230934;
        /**
         * Values are not always consecutive; this one is four above the previous field. Code must use
         * the named field and never compute a handle by adding an offset to another one.
         */
        public static final int banner_black_background = 2131230938;
        public static final int banner_gray_radius = 2131230939;
        public static final int banner_white_radius = 2131230940;
        public static final int bar_shadow = 2131230941;
        public static final int bg_activity_expire = 2131230942;
        public static final int bg_address_tag_extra_add = 2131230943;
        public static final int bg_address_tag_extra_edit = 2131230944;
        public static final int bg_address_tag_nomal = 2131230945;
        public static final int bg_address_tag_nomal_green = 2131230946;
        public static final int bg_address_tag_press = 2131230947;
        public static final int bg_address_tag_press_extra = 2131230948;
        public static final int bg_address_tag_press_green = 2131230949;
        public static final int bg_avatar = 2131230950;
        public static final int bg_cornes_rect_dadada = 2131230951;
        public static final int bg_cornes_rect_ededed = 2131230952;
        public static final int bg_day_sign_enable = 2131230953;
        public static final int bg_day_sign_selected = 2131230954;
        public static final int bg_day_sign_unenable = 2131230955;
        public static final int bg_earn_credit_btn = 2131230956;
        public static final int bg_expire = 2131230957;
        public static final int bg_modify_username = 2131230958;
        public static final int bg_onekey_reg_downdown_press = 2131230960;
        public static final int bg_reserve_detail_header_normal = 2131230961;
        public static final int bg_reserve_detail_header_timeout = 2131230962;
        public static final int bg_reserve_problems_item = 2131230963;
        public static final int bg_ripple = 2131230964;
        public static final int bg_select_net_btn_right = 2131230965;
        public static final int bg_select_server_net = 2131230966;
        public static final int bg_service_item = 2131230967;
        public static final int bg_sign_btn_enable = 2131230968;
        public static final int bg_sign_btn_unenable = 2131230969;
        public static final int bg_sign_gift_dialog = 2131230970;
        public static final int bg_sign_gift_grey_dialog = 2131230971;
        public static final int bg_user_avatar = 2131230972;
        public static final int bg_user_avatar_edit = 2131230973;
        public static final int bg_user_avatar_edit_2 = 2131230974;
        public static final int bg_user_setting_press = 2131230975;
        public static final int bg_vip_homepage_header = 2131230976;
        public static final int bg_vip_main_header = 2131230977;
        public static final int bottom_dialog_btn_shape_normal = 2131230978;
        public static final int bottom_dialog_btn_shape_pressed = 2131230979;
        public static final int bottom_white_bg = 2131230980;
        public static final int btn_add_row_theme2 = 2131230981;
        public static final int btn_app_expander_open_theme2 = 2131230982;
        /**
         * The numbered suffixes in these runs (000, 001, …) get consecutive values in the same order.
         * Even so, each frame should be referenced by its own field.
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
        public static final int btn_login_disabled = 2131231031;
        public static final int btn_login_normal = 2131231032;
        public static final int btn_login_pressed = 2131231033;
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
        public static final int btn_writecornes_disabled = 2131231069;
        public static final int btn_writecornes_normal = 2131231070;
        public static final int btn_writecornes_pressed = 2131231071;
        public static final int button_state_anim_material = 2131231072;
        public static final int button_state_list_anim_material = 2131231073;
        public static final int captcha_dialog_close_selector = 2131231074;
        public static final int captcha_pop_close_normal = 2131231075;
        public static final int captcha_pop_close_pressed = 2131231076;
        public static final int check_rigs_stoken = 2131231077;
        public static final int circle_progress_bar = 2131231079;
        public static final int circle_progress_bar_bg = 2131231080;
        public static final int close = 2131231081;
        public static final int close_hint = 2131231082;
        public static final int cloud_guide = 2131231083;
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
        public static final int color_divider_preference_icon_group = 2131231172;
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
        public static final int color_support_btn_colorful_white = 2131231257;
        public static final int color_support_menu_item_cover = 2131231258;
        public static final int color_support_write_button_bg_normal = 2131231259;
        public static final int color_support_write_button_bg_normal_press = 2131231260;
        public static final int color_support_write_button_bg_press = 2131231261;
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
        public static final int contact_local = 2131231292;
        public static final int contact_merge = 2131231293;
        public static final int contact_remote = 2131231294;
        public static final int control_background_30dp_material = 2131231295;
        public static final int control_background_40dp_material = 2131231296;
        public static final int cursor_default = 2131231297;
        public static final int cursor_default_4_4 = 2131231298;
        public static final int custom_alert_dialog_bg = 2131231299;
        public static final int custom_ratingbar_full = 2131231300;
        public static final int design_bottom_navigation_item_background = 2131231301;
        public static final int dialog_btn_left_shape_normal = 2131231302;
        public static final int dialog_btn_left_shape_pressed = 2131231303;
        public static final int dialog_btn_right_shape_normal = 2131231304;
        public static final int dialog_btn_right_shape_pressed = 2131231305;
        public static final int dialog_btn_selector_colosos_v2 = 2131231306;
        public static final int dialog_button_press = 2131231307;
        public static final int dialog_img_cancel = 2131231308;
        public static final int dialog_img_close = 2131231309;
        public static final int dialog_img_confirm = 2131231310;
        public static final int discrete_seekbar_tick_mark_material_theme2 = 2131231311;
        public static final int divider_home_services = 2131231312;
        public static final int divider_horizontal_menu = 2131231313;
        public static final int end_hint_left = 2131231314;
        public static final int end_hint_right = 2131231315;
        public static final int expand_rotate_icon_theme2 = 2131231316;
        public static final int feedback_notify_icon = 2131231319;
        public static final int feedback_progress_horizontal = 2131231320;
        public static final int feedback_progress_indeterminate = 2131231321;
        public static final int feedback_progress_indeterminate_horizontal = 2131231322;
        public static final int game_guider_close_icon = 2131231323;
        public static final int game_icon = 2131231324;
        public static final int google_logo = 2131231325;
        public static final int guide_heytap = 2131231328;
        public static final int heytap_app_expander_close_default = 2131231329;
        public static final int heytap_app_expander_open_default = 2131231330;
        public static final int heytap_background_null = 2131231331;
        public static final int heytap_picker_full_bg = 2131231332;
        public static final int ht_app_expander_close_default = 2131231338;
        public static final int ht_app_expander_open_default = 2131231339;
        public static final int ic_add_theme2 = 2131231340;
        public static final int ic_arrow_down = 2131231341;
        public static final int ic_arrow_down_24dp = 2131231342;
        public static final int ic_arrow_light = 2131231343;
        public static final int ic_arrow_up = 2131231344;
        public static final int ic_back_arrow_green = 2131231345;
        public static final int ic_back_close = 2131231346;
        public static final int ic_calendar_sign_gift = 2131231347;
        public static final int ic_color_btn_next_focus_title_normal = 2131231348;
        public static final int ic_credit_coin = 2131231349;
        public static final int ic_credit_rule = 2131231350;
        public static final int ic_floating_button = 2131231351;
        public static final int ic_heytap_cloud_service = 2131231352;
        public static final int ic_heytap_findmyphone = 2131231353;
        public static final int ic_index_sign_gift = 2131231354;
        public static final int ic_launcher_browser = 2131231356;
        public static final int ic_launcher_calender = 2131231357;
        public static final int ic_launcher_dialer = 2131231358;
        public static final int ic_launcher_gallery3d = 2131231359;
        public static final int ic_launcher_heytap_contacts = 2131231360;
        public static final int ic_launcher_nearme_note = 2131231361;
        public static final int ic_launcher_nearme_usercenter = 2131231362;
        public static final int ic_launcher_round = 2131231363;
        public static final int ic_launcher_smsmms = 2131231364;
        public static final int ic_menu_scan = 2131231365;
        public static final int ic_menu_scan_disabled = 2131231366;
        public static final int ic_menu_scan_normal = 2131231367;
        public static final int ic_menu_scan_pressed = 2131231368;
        public static final int ic_menu_setting = 2131231369;
        public static final int ic_menu_setting_disabled = 2131231370;
        public static final int ic_menu_setting_normal = 2131231371;
        public static final int ic_menu_setting_pressed = 2131231372;
        public static final int ic_more_vert = 2131231373;
        public static final int ic_my_credit = 2131231374;
        public static final int ic_page_indicator = 2131231375;
        public static final int ic_page_indicator_focused = 2131231376;
        public static final int ic_right_arrow = 2131231377;
        public static final int ic_sign_success_close = 2131231378;
        public static final int ic_sign_success_gift_header = 2131231379;
        public static final int ic_sign_success_header = 2131231380;
        public static final int ic_title_more = 2131231381;
        public static final int ic_vip_head_default = 2131231382;
        public static final int ic_vip_head_default_guide = 2131231383;
        public static final int ic_vip_help = 2131231384;
        public static final int ic_vip_heytap = 2131231385;
        public static final int ic_vip_hupo = 2131231386;
        public static final int ic_vip_message = 2131231387;
        public static final int ic_vip_service_default = 2131231388;
        public static final int icon = 2131231389;
        public static final int icon_action_bar_detail_credit = 2131231390;
        public static final int icon_actionbar_right_menu_detail_green = 2131231391;
        public static final int icon_actionbar_right_menu_detail_orange = 2131231392;
        public static final int icon_actionbar_right_menu_detail_record = 2131231393;
        public static final int icon_actionbar_right_menu_detail_red = 2131231394;
        public static final int icon_actionbar_right_menu_detail_white = 2131231395;
        public static final int icon_app_default_detail = 2131231396;
        public static final int icon_app_default_list = 2131231397;
        public static final int icon_avatar_default = 2131231398;
        public static final int icon_avatar_green = 2131231399;
        public static final int icon_boot_guide_cloud = 2131231402;
        public static final int icon_boot_guide_findmyphone = 2131231403;
        public static final int icon_boot_guide_fix = 2131231404;
        public static final int icon_browser = 2131231405;
        public static final int icon_busline_checked = 2131231406;
        public static final int icon_busline_normal = 2131231407;
        public static final int icon_check = 2131231408;
        public static final int icon_circle_image_shade = 2131231409;
        public static final int icon_cloud_service = 2131231410;
        public static final int icon_community = 2131231411;
        public static final int icon_contacts = 2131231412;
        public static final int icon_custom_location = 2131231413;
        public static final int icon_detail_web = 2131231414;
        public static final int icon_drive_checked = 2131231415;
        public static final int icon_drive_normal = 2131231416;
        public static final int icon_empty = 2131231417;
        public static final int icon_family_share = 2131231418;
        public static final int icon_family_share_invite = 2131231419;
        public static final int icon_family_share_joinin = 2131231421;
        public static final int icon_family_share_small = 2131231423;
        public static final int icon_fast_scroll = 2131231424;
        public static final int icon_findmyphone = 2131231425;
        public static final int icon_gamecenter = 2131231426;
        public static final int icon_guide_login_and_security = 2131231427;
        public static final int icon_heytap_notice = 2131231428;
        public static final int icon_list_phone = 2131231429;
        public static final int icon_list_unknown = 2131231430;
        public static final int icon_list_web = 2131231431;
        public static final int icon_location = 2131231432;
        public static final int icon_location_1 = 2131231433;
        public static final int icon_location_2 = 2131231434;
        public static final int icon_location_3 = 2131231435;
        public static final int icon_location_4 = 2131231436;
        public static final int icon_location_5 = 2131231437;
        public static final int icon_location_6 = 2131231438;
        public static final int icon_location_7 = 2131231439;
        public static final int icon_location_8 = 2131231440;
        public static final int icon_location_9 = 2131231441;
        public static final int icon_location_id = 2131231442;
        public static final int icon_login_bottom_info = 2131231443;
        public static final int icon_login_close = 2131231444;
        public static final int icon_logou = 2131231445;
        public static final int icon_market = 2131231446;
        public static final int icon_net_error = 2131231447;
        public static final int icon_phone_login = 2131231448;
        public static final int icon_placeholder_contact = 2131231449;
        public static final int icon_placeholder_mail = 2131231450;
        public static final int icon_placeholder_password = 2131231451;
        public static final int icon_placeholder_phone = 2131231452;
        public static final int icon_psw_hide = 2131231453;
        public static final int icon_psw_show = 2131231454;
        public static final int icon_question_gray = 2131231455;
        public static final int icon_reader = 2131231456;
        public static final int icon_register_successed = 2131231457;
        public static final int icon_reserve_percent_step_done_1 = 2131231458;
        public static final int icon_reserve_percent_step_done_2 = 2131231459;
        public static final int icon_reserve_percent_step_done_3 = 2131231460;
        public static final int icon_route_plan = 2131231461;
        public static final int icon_select_contact = 2131231462;
        public static final int icon_service_phone = 2131231463;
        public static final int icon_service_record = 2131231464;
        public static final int icon_service_reserve = 2131231465;
        public static final int icon_setting_guide_info = 2131231466;
        public static final int icon_subway_normal = 2131231467;
        public static final int icon_themespace = 2131231468;
        public static final int icon_ubeauty = 2131231469;
        public static final int icon_uncheck = 2131231470;
        public static final int icon_vip_homepage_setting = 2131231471;
        public static final int icon_walk_checked = 2131231472;
        public static final int icon_walk_normal = 2131231473;
        public static final int icon_wallet = 2131231474;
        public static final int icon_white_next = 2131231475;
        public static final int img_boot_guide_head = 2131231476;
        public static final int img_empty = 2131231477;
        public static final int instant_game_bg = 2131231478;
        public static final int instant_game_guider_bg = 2131231479;
        public static final int layout_shape = 2131231481;
        public static final int left_hint = 2131231482;
        public static final int line_h = 2131231483;
        public static final int line_shadow_v = 2131231484;
        public static final int line_v = 2131231485;
        public static final int list_big_item_normal = 2131231486;
        public static final int list_credit_selector = 2131231487;
        public static final int list_middle_selector = 2131231488;
        public static final int list_selector = 2131231489;
        public static final int list_single_selector = 2131231490;
        public static final int list_top_selector = 2131231491;
        public static final int loading = 2131231511;
        public static final int my_credit_arrow = 2131231514;
        public static final int navigation_default_ripple = 2131231515;
        public static final int navigation_linear_divider = 2131231516;
        public static final int near_alert_button_progress_background = 2131231517;
        public static final int nearmepay_activity_bold_devide_line = 2131231518;
        public static final int new_remind_point = 2131231519;
        public static final int no_more_to_exchange = 2131231520;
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
        public static final int onekey_reg_countdown_seletor = 2131231534;
        public static final int op_btn_checkbox_material_anim = 2131231535;
        public static final int op_btn_checkbox_special_material_anim = 2131231536;
        public static final int op_btn_default_mtrl_shape = 2131231537;
        public static final int op_btn_radio_material_anim = 2131231538;
        public static final int password_show_checkbox_selector = 2131231539;
        public static final int preference_list_divider_material = 2131231540;
        public static final int presee_state = 2131231541;
        public static final int q_and_a = 2131231542;
        public static final int red = 2131231543;
        public static final int regs_text_selector = 2131231544;
        public static final int reserve_change_time_selector = 2131231545;
        public static final int right_arraw_google = 2131231549;
        public static final int right_arraw_s1 = 2131231550;
        public static final int right_arraw_small = 2131231551;
        public static final int right_hint = 2131231552;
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
        public static final int selector_busline_bg = 2131231568;
        public static final int selector_drive_bg = 2131231569;
        public static final int selector_select_net_btn_left = 2131231570;
        public static final int selector_select_net_btn_right = 2131231571;
        public static final int selector_sign_btn_bg = 2131231572;
        public static final int selector_walk_bg = 2131231573;
        public static final int service_net_call = 2131231574;
        public static final int service_net_location_bg = 2131231575;
        public static final int service_net_navigation = 2131231576;
        public static final int service_reverve_succeed = 2131231577;
        public static final int shape_calendar_bg = 2131231579;
        public static final int shape_calendar_day_bg_center = 2131231580;
        public static final int shape_calendar_day_bg_full = 2131231581;
        public static final int shape_calendar_day_bg_left = 2131231582;
        public static final int shape_calendar_day_bg_right = 2131231583;
        public static final int sign_card_bg = 2131231586;
        public static final int sign_page_title_bg = 2131231587;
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
        public static final int title_more = 2131231715;
        public static final int titlebar_back = 2131231716;
        public static final int toast = 2131231717;
        public static final int tooltip_frame_dark = 2131231718;
        public static final int tooltip_frame_light = 2131231719;
        public static final int transparent = 2131231720;
        public static final int transparent_holder_28dp = 2131231721;
        public static final int uc_btn_single_green_round_rect = 2131231722;
        public static final int uc_btn_single_write_round_rect = 2131231723;
        public static final int uc_icon_cloud = 2131231724;
        public static final int uc_icon_findphone = 2131231725;
        public static final int uc_icon_game = 2131231726;
        public static final int uc_icon_go = 2131231727;
        public static final int uc_icon_home = 2131231728;
        public static final int uc_icon_market = 2131231729;
        public static final int uc_icon_online_device = 2131231730;
        public static final int uc_icon_oplus = 2131231731;
        public static final int uc_icon_theme = 2131231732;
        public static final int uc_vip_color_btn_small = 2131231733;
        public static final int uc_vip_color_btn_small_light = 2131231734;
        public static final int uc_vip_edit = 2131231735;
        public static final int uncheck_rigs_stoken = 2131231736;
        public static final int upgrade_btn_bg = 2131231737;
        public static final int upgrade_notify_icon = 2131231738;
        public static final int vip_scanner_selector = 2131231740;
        public static final int vip_setting_selector = 2131231741;
        public static final int webview_progress_horizontal = 2131231742;
        public static final int webview_progress_indeterminate = 2131231743;
        /**
         * The highest value in the class.
         */
        public static final int webview_progress_indeterminate_horizontal = 2131231744;

        /**
         * Private and empty so the class cannot be instantiated; it only serves as a namespace for the
         * constants.
         */
        private drawable() {
        }
    }

    /**
     * Holds one int constant per view id declared in the module's resources. Code looks views up by
     * these values, so each name must stay paired with the exact number the resource build assigned to
     * it. Changing a value here without rebuilding the resources makes lookups return the wrong view,
     * or none. The constants are static final ints, so other classes compiled against them copy the
     * number in directly. A change here only reaches those classes once they are compiled again too.
     */
    public static final class id {
        /**
         * The private constructor keeps the class from being instantiated, because it only holds
         * constants.
         */
        private id() {
        }

        /**
         * Every value is distinct and they ascend with the names in sorted order. Gaps such as the one
         * before abl mean some numbers in the range are not listed here. Nothing in this class uses
         * those numbers, so no new constant should be given one by hand.
         */
        public static final int G1 = 2131296259;
        public static final int G2 = 2131296260;
        public static final int G3 = 2131296261;
        public static final int G4 = 2131296262;
        public static final int G5 = 2131296263;
        public static final int abl = 2131296267;
        /**
         * The next block is ordered by sorted string, not by number, so _1 is followed by _10 through
         * _19 and then _2. The numeric suffix therefore does not predict the value. For example,
         * accessibility_custom_action_2 is 2131296281 and sits after _19, not next to _1.
         */
        public static final int accessibility_action_clickable_span = 2131296268;
        public static final int accessibility_custom_action_0 = 2131296269;
        public static final int accessibility_custom_action_1 = 2131296270;
        /**
         * The values here step by exactly one as the names advance in sorted order. Code that computes
         * one of these ids by adding the suffix to _0 would pick the wrong entry, so look each one up
         * by name.
         */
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
        public static final int action_bottom = 2131296311;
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
        public static final int activity_area = 2131296325;
        public static final int activity_chooser_view_content = 2131296326;
        /**
         * The value jumps from 2131296326 to 2131296328 here. Ids that are close in value are not
         * necessarily related, and nothing should rely on adjacent numbers.
         */
        public static final int activity_fragment_frame_layout = 2131296328;
        public static final int activity_fragment_operate_btn = 2131296329;
        public static final int activity_img = 2131296331;
        public static final int activity_login_info_detail_app_icon = 2131296336;
        public static final int activity_login_info_detail_app_name = 2131296337;
        public static final int activity_login_info_detail_find_psw_btn = 2131296338;
        public static final int activity_login_ll_name = 2131296340;
        public static final int activity_login_ll_password = 2131296341;
        public static final int activity_reg_birthday_setting_next = 2131296346;
        public static final int activity_tag_holder = 2131296357;
        public static final int activity_tag_item = 2131296358;
        public static final int add = 2131296359;
        public static final int alertTitle = 2131296385;
        public static final int alert_dialog_bottom_space = 2131296386;
        /**
         * Names that differ only in case or spelling are separate ids with their own values.
         * allSelected, unSelected and unselected are examples. Any reference must use the exact name
         * as written.
         */
        public static final int allSelected = 2131296388;
        public static final int amPm = 2131296390;
        public static final int animated_cancel_button = 2131296391;
        public static final int animated_hint = 2131296392;
        public static final int animated_search_icon = 2131296393;
        public static final int animated_search_view = 2131296394;
        public static final int anyRtl = 2131296395;
        public static final int app_bar_layout = 2131296396;
        public static final int async = 2131296398;
        public static final int background = 2131296401;
        public static final int bannerContainer = 2131296403;
        public static final int bannerTitle = 2131296404;
        public static final int bannerViewPager = 2131296405;
        public static final int banner_image = 2131296406;
        public static final int banner_title = 2131296407;
        public static final int big = 2131296411;
        public static final int bigRoundButton = 2131296412;
        public static final int blocking = 2131296413;
        public static final int body = 2131296414;
        public static final int bottom = 2131296422;
        public static final int bottom_line = 2131296423;
        public static final int browser = 2131296424;
        public static final int browser_placeholder = 2131296425;
        public static final int buttonPanel = 2131296436;
        public static final int calendar = 2131296438;
        public static final int calendar_placeholder = 2131296439;
        public static final int can_earn_point = 2131296441;
        public static final int cancel = 2131296442;
        public static final int cancel_action = 2131296443;
        public static final int cash_unit = 2131296444;
        public static final int cb_sign_in = 2131296446;
        public static final int center = 2131296447;
        public static final int center_crop = 2131296448;
        public static final int center_inside = 2131296450;
        public static final int center_vertical = 2131296451;
        public static final int checkbox = 2131296454;
        public static final int checkedtextview = 2131296455;
        public static final int chrd_credits_tip = 2131296456;
        public static final int chronometer = 2131296457;
        public static final int circle = 2131296458;
        public static final int circleIndicator = 2131296459;
        public static final int click = 2131296461;
        public static final int close = 2131296464;
        public static final int cloud_delete = 2131296465;
        public static final int cloud_save = 2131296466;
        public static final int colorProgressbarWidget = 2131296469;
        public static final int color_delete_alert_dialog_divider = 2131296470;
        public static final int color_head_mark = 2131296471;
        public static final int color_page_indicator_dot = 2131296472;
        public static final int color_popup_list_view = 2131296473;
        public static final int color_preference_divider = 2131296474;
        public static final int color_preference_listview = 2131296475;
        public static final int color_preference_widget_jump = 2131296476;
        public static final int color_sau_dialog_description_head = 2131296477;
        /**
         * This identifier is kept exactly as spelled. Layouts and code refer to it by this spelling,
         * so renaming only this constant would break those references.
         */
        public static final int color_sau_dialog_descrpition = 2131296478;
        public static final int color_sau_dialog_network_prompt = 2131296479;
        public static final int color_sau_dialog_size = 2131296480;
        public static final int color_sau_dialog_vername = 2131296481;
        /**
         * The same rule applies to these "alertdailog" names. They differ in spelling from
         * color_security_alertdialog_statement below, and each is its own separate id.
         */
        public static final int color_security_alertdailog_checkbox = 2131296482;
        public static final int color_security_alertdailog_message = 2131296483;
        public static final int color_security_alertdialog_statement = 2131296484;
        public static final int color_statusImage = 2131296485;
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
        public static final int copy = 2131296506;
        public static final int country = 2131296507;
        public static final int country_content = 2131296508;
        public static final int country_header = 2131296509;
        public static final int coupon_img = 2131296510;
        /**
         * This name is also used exactly as written, and it is distinct from credit_total.
         */
        public static final int creadit_total_title = 2131296511;
        public static final int credit = 2131296512;
        public static final int credit_rule = 2131296513;
        public static final int credit_total = 2131296514;
        public static final int credits_history_menu = 2131296515;
        public static final int credits_market_menu = 2131296516;
        public static final int custom = 2131296518;
        public static final int customPanel = 2131296519;
        public static final int date_picker = 2131296521;
        public static final int date_show_col_1 = 2131296522;
        public static final int date_show_col_2 = 2131296523;
        public static final int date_show_col_3 = 2131296524;
        public static final int date_show_col_4 = 2131296525;
        public static final int date_show_col_5 = 2131296526;
        public static final int date_show_col_6 = 2131296527;
        public static final int date_show_col_7 = 2131296528;
        public static final int day = 2131296529;
        public static final int day1 = 2131296530;
        public static final int day2 = 2131296531;
        public static final int day3 = 2131296532;
        public static final int day4 = 2131296533;
        public static final int day5 = 2131296534;
        public static final int day6 = 2131296535;
        public static final int day7 = 2131296536;
        public static final int decor_content_parent = 2131296537;
        public static final int decrement = 2131296538;
        public static final int defaultSmallRoundButton = 2131296539;
        public static final int default_activity_button = 2131296540;
        /**
         * This name is used exactly as written, and so is nomal further down. Each one is a different
         * id from the nearby names that look alike.
         */
        public static final int defualtUpOrDown = 2131296541;
        public static final int desc = 2131296542;
        public static final int desc_area = 2131296543;
        public static final int description = 2131296544;
        public static final int dialog = 2131296551;
        public static final int dialog_btn_divider = 2131296552;
        public static final int dialog_btn_no = 2131296553;
        public static final int dialog_btn_yes = 2131296554;
        public static final int dialog_button = 2131296555;
        public static final int dialog_close = 2131296556;
        public static final int dialog_content = 2131296557;
        public static final int dialog_footer = 2131296558;
        public static final int dialog_head_layout = 2131296559;
        public static final int dialog_list = 2131296560;
        public static final int dialog_login_tips = 2131296561;
        public static final int dialog_message = 2131296562;
        public static final int dialog_pickpic_ll = 2131296563;
        public static final int dialog_pickpic_lv_list = 2131296564;
        public static final int dialog_pickpic_tv_title = 2131296565;
        public static final int dialog_progress_layout = 2131296566;
        public static final int dialog_title = 2131296568;
        public static final int dismissIv = 2131296572;
        public static final int dropdown = 2131296573;
        public static final int edit_input_content = 2131296574;
        public static final int edit_query = 2131296576;
        public static final int edittext = 2131296577;
        public static final int edittext_container = 2131296578;
        public static final int empty_layout = 2131296579;
        public static final int empty_setting_btn = 2131296580;
        public static final int end = 2131296581;
        public static final int end_padder = 2131296583;
        public static final int error_loading_progress = 2131296587;
        public static final int error_loading_tip = 2131296588;
        public static final int error_loading_view = 2131296589;
        public static final int error_operate = 2131296590;
        public static final int error_view = 2131296591;
        public static final int etInviteAccount1 = 2131296593;
        public static final int exchange_code = 2131296595;
        public static final int exchange_code_area = 2131296596;
        public static final int expand_activities_button = 2131296598;
        public static final int expanded_menu = 2131296599;
        public static final int failUpOrDown = 2131296602;
        public static final int feedback_view = 2131296609;
        public static final int fill = 2131296611;
        public static final int fill_parent = 2131296613;
        public static final int firstStrong = 2131296615;
        public static final int firstStrongLtr = 2131296616;
        public static final int firstStrongRtl = 2131296617;
        public static final int fit_center = 2131296618;
        public static final int fit_end = 2131296619;
        public static final int fit_start = 2131296620;
        public static final int fit_xy = 2131296621;
        public static final int fixed = 2131296622;
        public static final int fl_container_title = 2131296624;
        public static final int fl_sign = 2131296626;
        public static final int footer_divider = 2131296629;
        public static final int foreground = 2131296630;
        public static final int forever = 2131296631;
        public static final int fragment_container_without_scrollview = 2131296632;
        public static final int full = 2131296655;
        public static final int game_divider = 2131296660;
        public static final int game_image = 2131296661;
        public static final int game_name = 2131296662;
        public static final int game_tip = 2131296663;
        public static final int games = 2131296664;
        public static final int get_time = 2131296669;
        public static final int gif_img = 2131296670;
        public static final int gift_cash_price = 2131296671;
        public static final int gift_credit_price = 2131296672;
        public static final int gift_detail = 2131296673;
        public static final int gift_image = 2131296674;
        public static final int gift_img = 2131296675;
        public static final int gift_name = 2131296676;
        public static final int gift_title = 2131296677;
        public static final int gifts = 2131296678;
        /**
         * This id is used as a view tag key rather than a view in a layout. Its value has to stay
         * unique among tags set on the same view, or one tag would overwrite another.
         */
        public static final int glide_custom_view_target_tag = 2131296679;
        public static final int gone = 2131296680;
        public static final int goods_cost_price = 2131296681;
        public static final int goods_credit = 2131296682;
        public static final int goods_credit_unit = 2131296683;
        public static final int goods_image = 2131296684;
        public static final int goods_name = 2131296685;
        public static final int goods_price = 2131296686;
        public static final int goods_price_unit = 2131296687;
        public static final int goods_sum = 2131296688;
        public static final int goods_title = 2131296689;
        public static final int group_divider = 2131296691;
        public static final int guide_content = 2131296693;
        public static final int guide_iv_go = 2131296695;
        public static final int guide_iv_icon_01 = 2131296696;
        public static final int guide_iv_icon_05 = 2131296697;
        public static final int guide_layout_about_more = 2131296698;
        public static final int guide_layout_icon = 2131296699;
        public static final int guide_title = 2131296700;
        public static final int gv_sign_calendar = 2131296701;
        public static final int head = 2131296702;
        public static final int header_layout = 2131296703;
        public static final int home = 2131296704;
        public static final int home_space = 2131296706;
        public static final int hour = 2131296707;
        public static final int ht_spell_bar = 2131296708;
        public static final int icon = 2131296709;
        public static final int icon_frame = 2131296710;
        public static final int icon_group = 2131296711;
        public static final int image = 2131296714;
        public static final int image_template = 2131296717;
        public static final int img = 2131296718;
        public static final int img_area = 2131296719;
        public static final int img_edit_verifycode = 2131296720;
        public static final int img_more_tag = 2131296721;
        public static final int increment = 2131296722;
        public static final int indeterminate = 2131296723;
        public static final int indeterminateProgressBar = 2131296724;
        public static final int indicatorInside = 2131296725;
        public static final int info = 2131296726;
        public static final int info_nowifi = 2131296727;
        public static final int inherit = 2131296728;
        public static final int input_edit_content = 2131296729;
        public static final int installGift = 2131296734;
        public static final int invisible = 2131296735;
        public static final int italic = 2131296737;
        public static final int item_arrow = 2131296739;
        public static final int item_bottom_line = 2131296740;
        public static final int item_right_line = 2131296743;
        /**
         * This is also a tag key. Its value only serves to keep its tag slot separate from other tags
         * on the same view.
         */
        public static final int item_touch_helper_previous_elevation = 2131296745;
        public static final int ivPost = 2131296749;
        public static final int iv_arrow = 2131296752;
        public static final int iv_button_content_divider = 2131296754;
        public static final int iv_button_divider_1 = 2131296755;
        public static final int iv_button_divider_2 = 2131296756;
        public static final int iv_calendar_dialog_bg = 2131296757;
        public static final int iv_close = 2131296758;
        public static final int iv_country_check = 2131296759;
        public static final int iv_gift = 2131296762;
        public static final int iv_icon = 2131296763;
        public static final int iv_my_credit = 2131296766;
        public static final int iv_security_button_content_divider = 2131296770;
        public static final int iv_sign_calendar_bg = 2131296771;
        public static final int large = 2131296776;
        public static final int largeCircle = 2131296777;
        public static final int largeOval = 2131296778;
        public static final int largerCircle = 2131296779;
        public static final int layout_login_param = 2131296782;
        public static final int layout_my_credit_point = 2131296784;
        public static final int layout_select_country = 2131296786;
        public static final int layout_select_country1 = 2131296787;
        public static final int layout_sign_items = 2131296788;
        public static final int left = 2131296790;
        public static final int left_bottom_tag_container = 2131296791;
        public static final int left_menu = 2131296792;
        public static final int line = 2131296795;
        public static final int line1 = 2131296796;
        public static final int line3 = 2131296798;
        public static final int list = 2131296800;
        public static final int listMode = 2131296801;
        public static final int listPanel = 2131296802;
        public static final int list_item = 2131296803;
        public static final int list_view = 2131296804;
        public static final int ll_credits_area = 2131296816;
        public static final int ll_day_container = 2131296817;
        public static final int ll_kebi_area = 2131296819;
        public static final int ll_services_container = 2131296822;
        public static final int ll_vertical_divider = 2131296824;
        public static final int ll_week_day = 2131296825;
        public static final int loading = 2131296826;
        public static final int loading_progress = 2131296836;
        public static final int loading_text = 2131296837;
        public static final int loading_view = 2131296838;
        public static final int loan_market = 2131296839;
        public static final int loan_market2 = 2131296840;
        public static final int locale = 2131296841;
        public static final int logo = 2131296854;
        public static final int logout_tip_2 = 2131296855;
        public static final int logout_tip_service_list_1 = 2131296856;
        public static final int logout_tip_service_list_2 = 2131296857;
        public static final int ltr = 2131296858;
        public static final int lv_dialog_color_system_update = 2131296859;
        public static final int match_parent = 2131296863;
        public static final int matrix = 2131296864;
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
        public static final int more = 2131296879;
        public static final int multi_autocomple_text = 2131296880;
        public static final int multi_filter_list = 2131296881;
        public static final int multi_more_layout = 2131296882;
        public static final int multiply = 2131296883;
        public static final int name = 2131296884;
        public static final int near_preference_widget_jump = 2131296886;
        public static final int near_statusText = 2131296887;
        public static final int niv_icon = 2131296893;
        public static final int noPoint = 2131296894;
        public static final int no_heard_close = 2131296895;
        public static final int no_more = 2131296896;
        /**
         * nomal and normal are two different ids, 2131296897 and 2131296899, and one can't stand in
         * for the other.
         */
        public static final int nomal = 2131296897;
        public static final int none = 2131296898;
        public static final int normal = 2131296899;
        public static final int normalLable = 2131296900;
        public static final int notes = 2131296901;
        public static final int notes_placeholder = 2131296902;
        public static final int notification_background = 2131296903;
        public static final int notification_main_column = 2131296904;
        public static final int notification_main_column_container = 2131296905;
        public static final int numIndicator = 2131296908;
        public static final int numIndicatorInside = 2131296909;
        public static final int numberpicker_input = 2131296910;
        public static final int off = 2131296911;
        public static final int on = 2131296912;
        public static final int operate = 2131296913;
        public static final int option_dialog_divider = 2131296914;
        public static final int origin_price = 2131296915;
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
        public static final int point_unit = 2131296927;
        /**
         * This name is used exactly as written. It is separate from pointWithNum and noPoint.
         */
        public static final int ponitOnly = 2131296928;
        public static final int popup_item_imageView = 2131296929;
        public static final int popup_item_textView = 2131296930;
        public static final int popup_list_window_item_icon = 2131296931;
        public static final int popup_list_window_item_title = 2131296932;
        public static final int preference_left_title = 2131296933;
        public static final int preference_red_dot = 2131296934;
        public static final int preference_right_image = 2131296935;
        public static final int pressed = 2131296936;
        public static final int progress = 2131296941;
        public static final int progressBar = 2131296942;
        public static final int progress_circular = 2131296943;
        public static final int progress_horizontal = 2131296944;
        public static final int progress_loading = 2131296945;
        public static final int promotion_price = 2131296946;
        public static final int psw_show_checkbox = 2131296948;
        public static final int radio = 2131296949;
        public static final int radio_off = 2131296950;
        public static final int radio_on = 2131296951;
        public static final int rectangle = 2131296952;
        public static final int recycle_view = 2131296953;
        public static final int recycler_view = 2131296954;
        public static final int ref_bar = 2131296956;
        public static final int ref_hint_left = 2131296957;
        public static final int ref_hint_right = 2131296958;
        public static final int ref_more = 2131296959;
        public static final int register = 2131296960;
        public static final int register_code_tips = 2131296962;
        public static final int remain_day_tag = 2131296963;
        public static final int reserve_change_time_item_time = 2131296964;
        public static final int reserve_change_time_item_tips = 2131296965;
        public static final int reserve_detail_header = 2131296967;
        public static final int reserve_error_more_service_net = 2131296974;
        public static final int reserve_error_tips = 2131296975;
        public static final int reserve_percent_img = 2131296976;
        public static final int reserve_record_item_detail_btn = 2131296978;
        public static final int reserve_record_item_mobile = 2131296979;
        public static final int reserve_record_item_mobile_content = 2131296980;
        public static final int reserve_record_item_num = 2131296981;
        public static final int reserve_record_item_num_content = 2131296982;
        public static final int reserve_record_item_score_btn = 2131296983;
        public static final int reserve_record_item_score_layout = 2131296984;
        public static final int reserve_record_item_score_ratingbar = 2131296985;
        public static final int reserve_record_item_score_title = 2131296986;
        public static final int reserve_record_item_service_net_content = 2131296987;
        public static final int reserve_record_item_service_net_title = 2131296988;
        public static final int reserve_record_item_status = 2131296989;
        public static final int reserve_record_item_time = 2131296990;
        public static final int reserve_record_item_time_content = 2131296991;
        public static final int reserve_record_item_username = 2131296992;
        public static final int reserve_record_item_username_content = 2131296993;
        public static final int reserve_select_problem_item = 2131296995;
        public static final int reserve_time_choose_reach_time_grid = 2131296996;
        public static final int reserve_time_choose_reach_time_title = 2131296997;
        public static final int reserve_time_choose_time_title = 2131296999;
        /**
         * These two ids begin with "reseve" while their neighbours begin with "reserve". Searching for
         * the "reserve_" prefix will miss them.
         */
        public static final int reseve_detail_error_tips = 2131297000;
        public static final int reseve_detail_error_title = 2131297001;
        public static final int right = 2131297008;
        public static final int right_icon = 2131297009;
        public static final int right_menu = 2131297010;
        public static final int right_side = 2131297011;
        public static final int right_top_tag_container = 2131297012;
        public static final int rl_calendar_container = 2131297013;
        public static final int rl_container = 2131297014;
        public static final int rl_content = 2131297015;
        public static final int rl_drag = 2131297016;
        public static final int rl_item_container = 2131297018;
        public static final int rl_my_credit = 2131297019;
        public static final int rl_sign_calendar = 2131297020;
        public static final int round = 2131297022;
        public static final int roundRect = 2131297023;
        public static final int rtl = 2131297037;
        public static final int rule = 2131297038;
        public static final int sau_dialog_description = 2131297039;
        public static final int sau_dialog_network_prompt = 2131297040;
        public static final int sau_dialog_size = 2131297041;
        public static final int sau_dialog_vername = 2131297042;
        public static final int scale = 2131297043;
        public static final int screen = 2131297045;
        public static final int scrollIndicatorDown = 2131297047;
        public static final int scrollIndicatorUp = 2131297048;
        public static final int scrollView = 2131297049;
        public static final int scroll_content = 2131297050;
        public static final int scrollable = 2131297052;
        public static final int scrollview = 2131297053;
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
        public static final int second_setting_title = 2131297068;
        public static final int secondary = 2131297069;
        public static final int secondaryProgress = 2131297070;
        public static final int seekbar = 2131297071;
        public static final int seekbar_value = 2131297072;
        public static final int select_dialog_listview = 2131297073;
        public static final int select_icon = 2131297074;
        public static final int selected = 2131297075;
        /**
         * selected_normal and unselected_normal, together with selected and unselected, make four
         * independent ids.
         */
        public static final int selected_normal = 2131297076;
        public static final int selection_item = 2131297077;
        public static final int service_reserve_num_content = 2131297094;
        public static final int setting_content = 2131297119;
        public static final int setting_title = 2131297120;
        public static final int shadow = 2131297122;
        public static final int shortcut = 2131297123;
        public static final int sign_banner = 2131297127;
        public static final int sign_days = 2131297128;
        public static final int sign_days_title = 2131297129;
        public static final int sign_days_unit = 2131297130;
        public static final int sign_default = 2131297131;
        public static final int sign_gift = 2131297132;
        public static final int sign_gift_logo = 2131297133;
        public static final int sign_goods = 2131297134;
        public static final int sign_status_bg = 2131297135;
        public static final int sign_success = 2131297136;
        public static final int sign_success_header = 2131297137;
        public static final int slash = 2131297138;
        public static final int small = 2131297139;
        public static final int smallCircle = 2131297140;
        public static final int smallCircleButton = 2131297141;
        public static final int smallOval = 2131297142;
        public static final int space = 2131297146;
        public static final int spacer = 2131297149;
        public static final int spinner = 2131297150;
        public static final int split_action_bar = 2131297151;
        public static final int spread = 2131297152;
        public static final int spread_inside = 2131297153;
        public static final int src_atop = 2131297154;
        public static final int src_in = 2131297155;
        public static final int src_over = 2131297156;
        public static final int start = 2131297158;
        public static final int status = 2131297160;
        public static final int statusTexts = 2131297161;
        public static final int status_bar_latest_event_content = 2131297162;
        public static final int status_img = 2131297163;
        public static final int step = 2131297164;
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
         * This group of tag_ ids, like the other tag keys, is used as keys for view tags. The values
         * must stay unique so stored tags don't collide.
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
        public static final int text_foot = 2131297200;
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
        public static final int titleView = 2131297213;
        public static final int title_area = 2131297214;
        public static final int title_template = 2131297216;
        public static final int tool = 2131297217;
        public static final int toolbar = 2131297218;
        public static final int toolbar_cancel = 2131297219;
        public static final int top = 2131297220;
        public static final int topPanel = 2131297221;
        public static final int top_img = 2131297223;
        public static final int touchsearch_popup_content_textview = 2131297224;
        public static final int tvTitle = 2131297239;
        public static final int tv_account_name = 2131297243;
        public static final int tv_app_name = 2131297248;
        public static final int tv_byte = 2131297251;
        public static final int tv_calendar_sign = 2131297252;
        public static final int tv_calendar_sign_days = 2131297253;
        public static final int tv_calendar_sign_tips = 2131297254;
        public static final int tv_country = 2131297259;
        public static final int tv_country1 = 2131297260;
        public static final int tv_credit = 2131297263;
        public static final int tv_credits_amount = 2131297264;
        public static final int tv_credits_hint = 2131297265;
        public static final int tv_day = 2131297266;
        public static final int tv_dialog_color_system_update_message = 2131297268;
        public static final int tv_divide = 2131297269;
        public static final int tv_feedback_info = 2131297270;
        /**
         * The weekday ids appear alphabetically, from friday through wednesday, not in calendar order.
         * Code that needs them Monday to Sunday has to list them explicitly rather than rely on their
         * values.
         */
        public static final int tv_friday = 2131297272;
        public static final int tv_hint = 2131297275;
        public static final int tv_item_color_system_update = 2131297278;
        public static final int tv_kebi = 2131297279;
        public static final int tv_kebi_amount = 2131297280;
        public static final int tv_left = 2131297281;
        public static final int tv_login_tv_forget_pwd = 2131297284;
        public static final int tv_login_tv_switch_type = 2131297286;
        public static final int tv_monday = 2131297287;
        public static final int tv_my_credit = 2131297293;
        public static final int tv_my_credit_label = 2131297294;
        public static final int tv_my_sign_gift = 2131297295;
        public static final int tv_no_more = 2131297299;
        public static final int tv_percentage = 2131297302;
        public static final int tv_right = 2131297309;
        public static final int tv_saturday = 2131297310;
        public static final int tv_service_des = 2131297312;
        public static final int tv_service_detail = 2131297313;
        public static final int tv_service_name = 2131297314;
        public static final int tv_show_region = 2131297315;
        public static final int tv_sign = 2131297316;
        public static final int tv_sign_days = 2131297317;
        public static final int tv_sign_tips = 2131297318;
        public static final int tv_sunday = 2131297323;
        public static final int tv_thursday = 2131297326;
        public static final int tv_title = 2131297327;
        public static final int tv_tuesday = 2131297328;
        public static final int tv_user_name = 2131297332;
        public static final int tv_wednesday = 2131297333;
        public static final int uc_bg_container = 2131297335;
        public static final int unSelected = 2131297336;
        public static final int unclick = 2131297337;
        public static final int uniform = 2131297338;
        public static final int unpressed = 2131297339;
        public static final int unselected = 2131297340;
        public static final int unselected_normal = 2131297341;
        public static final int up = 2131297342;
        public static final int update_desc_1 = 2131297343;
        public static final int update_desc_2 = 2131297344;
        public static final int upgrade = 2131297345;
        public static final int upingOrDowning = 2131297346;
        public static final int use_now = 2131297348;
        public static final int user_after_sale_layout = 2131297350;
        public static final int user_avatar_img = 2131297353;
        public static final int user_cloud_service = 2131297354;
        public static final int user_credits_listview = 2131297355;
        public static final int user_credits_market = 2131297356;
        public static final int user_feedback = 2131297357;
        public static final int user_gold_recharge = 2131297358;
        public static final int user_wallet_layout = 2131297361;
        public static final int usercenter_line_1px = 2131297362;
        public static final int usermsg_tag_result = 2131297363;
        public static final int v_divider = 2131297366;
        public static final int v_drag_1 = 2131297367;
        public static final int v_drag_2 = 2131297368;
        public static final int value = 2131297372;
        public static final int verify_code_progress = 2131297373;
        public static final int vp_banner = 2131297375;
        public static final int waitUpOrDown = 2131297376;
        public static final int wait_time_btn = 2131297377;
        public static final int web_container = 2131297378;
        public static final int web_error_view = 2131297379;
        public static final int webview = 2131297380;
        public static final int webview_container = 2131297381;
        /**
         * week_show_col_1 to _7 are consecutive values, and so are date_show_col_1 to _7 and day1 to
         * day7. This holds only because no other names sort between them. Adding a name in that sorted
         * range later would shift the numbers, so index into them by name.
         */
        public static final int week_show_col_1 = 2131297382;
        public static final int week_show_col_2 = 2131297383;
        public static final int week_show_col_3 = 2131297384;
        public static final int week_show_col_4 = 2131297385;
        public static final int week_show_col_5 = 2131297386;
        public static final int week_show_col_6 = 2131297387;
        public static final int week_show_col_7 = 2131297388;
        /**
         * The last entries end at 2131297404. The largest value here does not show how many ids exist,
         * because there are gaps throughout.
         */
        public static final int wrap = 2131297395;
        public static final int wrap_content = 2131297396;
        public static final int wrongView = 2131297398;
        public static final int wv_bottom_menu = 2131297399;
        public static final int wv_container = 2131297400;
        public static final int wv_parent = 2131297402;
        public static final int wv_web = 2131297403;
        public static final int year = 2131297404;

    }

    /**
     * Maps each string resource name to the int ID that lookups such as getString take. Most fields
     * carry a literal, which makes them compile-time constants. Callers compile the number straight
     * into their own code, so after one is changed, every class that reads it must be recompiled or it
     * keeps the old number. Fields declared with no value are set in the static block at the end.
     * Those are not constants: callers read them when they run, and they cannot be used as case labels
     * in a switch. Values mostly rise by one in name order. Each name needs its own value, since two
     * names sharing one would resolve to the same string.
     */
    public static final class string{
      /**
       * Lowest value in the class: 2131623936. Every other field here holds a larger number.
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
      public static final int abc_search_hint = 2131623966;
      public static final int abc_searchview_description_clear = 2131623967;
      public static final int abc_searchview_description_query = 2131623968;
      public static final int abc_searchview_description_search = 2131623969;
      public static final int abc_searchview_description_submit = 2131623970;
      public static final int abc_searchview_description_voice = 2131623971;
      public static final int abc_shareactionprovider_share_with = 2131623972;
      public static final int abc_shareactionprovider_share_with_application = 2131623973;
      public static final int abc_toolbar_collapse_description = 2131623974;
      /**
       * Left without a value here and set in the static block to 2131623975. That is the one number
       * between its neighbours, 2131623974 above and 2131623976 below, so the run stays in step. Reads
       * of it go through the field at run time rather than being compiled into the caller.
       */
      public static final int abnormal_behavior;
      public static final int accept = 2131623976;
      public static final int accept_and_switch_family_share = 2131623977;
      public static final int action_bar_left_btn_text_back = 2131623978;
      public static final int activity_ask_smscode_failed = 2131623980;
      public static final int activity_ask_smscode_mobile_not_supported = 2131623981;
      public static final int activity_ask_smscode_more = 2131623982;
      public static final int activity_bind_email_bt_send = 2131623983;
      public static final int activity_bind_email_email_empty_error = 2131623984;
      public static final int activity_bind_email_email_format_error = 2131623985;
      public static final int activity_bind_email_title = 2131623986;
      public static final int activity_bind_email_tv_email = 2131623987;
      public static final int activity_bind_label_mobile = 2131623988;
      public static final int activity_bind_mobile_get_code_first = 2131623989;
      public static final int activity_bind_mobile_mobile_exist_error = 2131623990;
      public static final int activity_bind_mobile_mobile_format_error = 2131623991;
      public static final int activity_bind_mobile_mobile_verify_error = 2131623992;
      public static final int activity_bind_mobile_mobile_verifycode_error = 2131623993;
      public static final int activity_bind_mobile_success = 2131623994;
      public static final int activity_bind_mobile_title_bind = 2131623995;
      public static final int activity_bind_mobile_title_rebind = 2131623996;
      public static final int activity_bind_mobile_tv_tips = 2131623997;
      public static final int activity_boot_guide_skip_next = 2131623998;
      public static final int activity_boot_login_title = 2131623999;
      public static final int activity_boot_register_title = 2131624000;
      public static final int activity_boot_tips_cloud = 2131624001;
      public static final int activity_boot_tips_findmyphone = 2131624002;
      public static final int activity_boot_tips_fix = 2131624003;
      public static final int activity_boot_title_tips = 2131624004;
      public static final int activity_check_security_question_answer_error = 2131624005;
      public static final int activity_check_security_question_empty_error = 2131624006;
      public static final int activity_check_security_question_format_error = 2131624007;
      public static final int activity_check_security_question_title = 2131624008;
      public static final int activity_expired = 2131624009;
      public static final int activity_fgtpwd_check_account_empty_error = 2131624010;
      public static final int activity_fgtpwd_check_account_et_hint = 2131624011;
      public static final int activity_fgtpwd_check_account_format_error = 2131624012;
      public static final int activity_fgtpwd_check_question_format_error = 2131624013;
      public static final int activity_flagship_store_service_title = 2131624014;
      public static final int activity_forget_password_bt_next_step = 2131624015;
      public static final int activity_forget_password_check_title = 2131624016;
      public static final int activity_forget_password_enter_account_tips = 2131624017;
      public static final int activity_forget_password_title = 2131624018;
      public static final int activity_function_navigation_menu_signout = 2131624019;
      public static final int activity_function_navigation_user_profile = 2131624020;
      public static final int activity_get_bind_code_title = 2131624021;
      public static final int activity_jump_app_error_apk_low_version = 2131624022;
      public static final int activity_jump_app_error_apk_unexist = 2131624023;
      public static final int activity_jump_app_error_jump_main_page = 2131624024;
      public static final int activity_local_pwd_format_error = 2131624025;
      public static final int activity_local_pwd_new_empty = 2131624026;
      public static final int activity_local_pwd_old_empty = 2131624027;
      public static final int activity_local_pwd_repeat_empty = 2131624028;
      public static final int activity_local_pwd_same_error = 2131624029;
      public static final int activity_login_account_freezing = 2131624030;
      public static final int activity_login_account_not_activate = 2131624031;
      public static final int activity_login_account_not_exist = 2131624032;
      public static final int activity_login_account_pwd_error = 2131624033;
      public static final int activity_login_accountname_empty = 2131624034;
      public static final int activity_login_accountname_format_error = 2131624035;
      public static final int activity_login_accountpwd_empty = 2131624036;
      public static final int activity_login_accountpwd_format_error = 2131624037;
      public static final int activity_login_all_empty = 2131624038;
      public static final int activity_login_autocompletetextview_hint = 2131624039;
      public static final int activity_login_button_login = 2131624040;
      public static final int activity_login_button_register = 2131624041;
      public static final int activity_login_more_error_sure = 2131624042;
      public static final int activity_login_more_error_tips = 2131624043;
      public static final int activity_login_more_error_title = 2131624044;
      public static final int activity_login_sms_code_empty = 2131624045;
      public static final int activity_login_textview_account_name = 2131624046;
      public static final int activity_login_textview_account_password = 2131624047;
      public static final int activity_login_textview_forget_password = 2131624048;
      public static final int activity_logout_password_fgt_pwd = 2131624049;
      public static final int activity_manage_password_bt_bind = 2131624050;
      public static final int activity_manage_password_fgt_pwd = 2131624051;
      public static final int activity_manage_password_modify_login_pwd = 2131624052;
      public static final int activity_manage_password_modify_login_pwd1 = 2131624053;
      public static final int activity_manage_password_modify_login_pwd_tips = 2131624054;
      public static final int activity_manage_password_modify_safety_questions = 2131624055;
      public static final int activity_manage_password_set_safety_questions = 2131624056;
      public static final int activity_manage_password_set_safety_questions_tips = 2131624057;
      public static final int activity_manage_password_title = 2131624058;
      public static final int activity_mobile_validate_tips = 2131624059;
      public static final int activity_mobile_validate_title = 2131624060;
      public static final int activity_modify_username_modify_success = 2131624061;
      public static final int activity_modify_username_username_occupied = 2131624062;
      public static final int activity_other_error_tips = 2131624063;
      public static final int activity_quick_register_title = 2131624064;
      public static final int activity_reg_user_success_show_user_name = 2131624065;
      public static final int activity_region_select_title = 2131624066;
      public static final int activity_region_select_tv_province = 2131624067;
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
      public static final int activity_register_label_terms_first = 2131624079;
      public static final int activity_register_label_terms_first1 = 2131624080;
      public static final int activity_register_label_terms_first2 = 2131624081;
      public static final int activity_register_mobile_empty = 2131624082;
      public static final int activity_register_mobile_exist = 2131624083;
      public static final int activity_register_mobile_not_read = 2131624084;
      public static final int activity_register_mobile_not_support = 2131624085;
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
      public static final int activity_register_title_mobile = 2131624102;
      public static final int activity_register_username_empty = 2131624103;
      public static final int activity_register_username_format_error = 2131624104;
      public static final int activity_register_username_pure_no_error = 2131624105;
      public static final int activity_registration_title = 2131624106;
      public static final int activity_reset_password_bt_save = 2131624107;
      public static final int activity_reset_password_param_error = 2131624108;
      public static final int activity_reset_password_verifycode_error = 2131624109;
      public static final int activity_route_plan_step_title = 2131624110;
      public static final int activity_select_account_add_account = 2131624111;
      public static final int activity_select_account_null_text = 2131624112;
      public static final int activity_select_service_net_title = 2131624113;
      public static final int activity_service_error_btn_refresh = 2131624114;
      public static final int activity_service_net_routeplan_title = 2131624115;
      public static final int activity_service_net_title = 2131624116;
      public static final int activity_service_policy_title = 2131624117;
      public static final int activity_set_first_security_question_tv_empty_error = 2131624118;
      public static final int activity_set_first_security_question_tv_format_error = 2131624119;
      public static final int activity_set_first_security_question_tv_question_tips = 2131624120;
      public static final int activity_set_loginpwd_bt_save = 2131624121;
      public static final int activity_set_loginpwd_net_account_not_exist = 2131624122;
      public static final int activity_set_loginpwd_net_old_pwd_error = 2131624123;
      public static final int activity_set_loginpwd_title = 2131624124;
      public static final int activity_set_loginpwd_tv_new_pwd = 2131624125;
      public static final int activity_set_loginpwd_tv_old_pwd = 2131624126;
      public static final int activity_set_loginpwd_tv_repeat_pwd = 2131624127;
      public static final int activity_set_second_security_question_tv_empty_error = 2131624128;
      public static final int activity_set_second_security_question_tv_format_error = 2131624129;
      public static final int activity_set_second_security_question_tv_question_tips = 2131624130;
      public static final int activity_set_security_question_bt_save = 2131624131;
      public static final int activity_set_security_question_dialog_title = 2131624132;
      public static final int activity_set_security_question_title = 2131624133;
      public static final int activity_set_security_question_tv_answer_tips = 2131624134;
      public static final int activity_set_security_question_tv_format_error = 2131624135;
      public static final int activity_set_security_question_tv_pwd_error = 2131624136;
      public static final int activity_set_security_question_tv_question_one = 2131624137;
      public static final int activity_set_security_question_tv_question_one_lable = 2131624138;
      public static final int activity_set_security_question_tv_question_setted_error = 2131624139;
      public static final int activity_set_security_question_tv_question_three = 2131624140;
      public static final int activity_set_security_question_tv_question_three_lable = 2131624141;
      public static final int activity_set_security_question_tv_question_tips = 2131624142;
      public static final int activity_set_security_question_tv_question_two = 2131624143;
      public static final int activity_set_security_question_tv_question_two_lable = 2131624144;
      public static final int activity_set_security_question_tv_set_success = 2131624145;
      public static final int activity_set_third_security_question_tv_empty_error = 2131624146;
      public static final int activity_set_third_security_question_tv_format_error = 2131624147;
      public static final int activity_set_third_security_question_tv_question_tips = 2131624148;
      public static final int activity_show_user_profile_use_seted = 2131624149;
      public static final int activity_show_user_profile_usertab_age = 2131624150;
      public static final int activity_show_user_profile_usertab_avatar = 2131624151;
      public static final int activity_show_user_profile_usertab_birthday = 2131624152;
      public static final int activity_show_user_profile_usertab_constellation = 2131624153;
      public static final int activity_show_user_profile_usertab_nick_name = 2131624154;
      public static final int activity_show_user_profile_usertab_profession = 2131624155;
      public static final int activity_show_user_profile_usertab_real_name = 2131624156;
      public static final int activity_show_user_profile_usertab_region = 2131624157;
      public static final int activity_show_user_profile_usertab_school = 2131624158;
      public static final int activity_show_user_profile_usertab_sex = 2131624159;
      public static final int activity_show_user_profile_usertab_unset = 2131624160;
      public static final int activity_show_user_profile_usertab_username = 2131624161;
      public static final int activity_title_add_address = 2131624162;
      public static final int activity_user_profile_bind = 2131624163;
      public static final int activity_user_profile_bindtab_bt_bind = 2131624164;
      public static final int activity_user_profile_bindtab_bt_rebind = 2131624165;
      public static final int activity_user_profile_bindtab_bt_unvalidate = 2131624166;
      public static final int activity_user_profile_bindtab_modify_avatar = 2131624167;
      public static final int activity_user_profile_bindtab_tv_email_bind = 2131624168;
      public static final int activity_user_profile_bindtab_tv_mobile_bind = 2131624169;
      public static final int activity_user_profile_bindtab_tv_mobile_rebind = 2131624170;
      public static final int activity_user_profile_no_info = 2131624171;
      public static final int activity_user_profile_tab_bindtab = 2131624172;
      public static final int activity_user_profile_usertab_female = 2131624173;
      public static final int activity_user_profile_usertab_male = 2131624174;
      public static final int activity_user_profile_usertab_modify_failed = 2131624175;
      public static final int activity_user_profile_usertab_modify_failed_title = 2131624176;
      public static final int activity_user_profile_usertab_modify_success = 2131624177;
      public static final int activity_user_profile_usertab_profession_error = 2131624178;
      public static final int activity_user_profile_usertab_realname_error = 2131624179;
      public static final int activity_user_setting_logout_summary = 2131624180;
      public static final int activity_validate_password_next_step = 2131624181;
      public static final int activity_validate_password_pwd_empty_error = 2131624182;
      public static final int activity_validate_password_pwd_error = 2131624183;
      public static final int activity_validate_password_pwd_format_error = 2131624184;
      public static final int activity_validate_password_tips = 2131624185;
      public static final int activity_validate_password_title_rebindmobile = 2131624186;
      public static final int activity_validate_password_title_setquestion = 2131624187;
      public static final int activity_verify_email_tv_tips = 2131624188;
      public static final int activity_vip_main_first_login_tip = 2131624189;
      public static final int activity_wifi_setting = 2131624190;
      public static final int add_addr_add_tag_company = 2131624191;
      public static final int add_addr_add_tag_family = 2131624192;
      public static final int add_addr_add_tag_school = 2131624193;
      public static final int add_addr_checkbox_default = 2131624194;
      public static final int add_addr_detail_title = 2131624195;
      public static final int add_addr_hint_detail = 2131624196;
      public static final int add_addr_hint_detail2 = 2131624197;
      public static final int add_addr_hint_jump2contact = 2131624198;
      public static final int add_addr_hint_mobile = 2131624199;
      public static final int add_addr_hint_name = 2131624200;
      public static final int add_addr_hint_select_region = 2131624201;
      public static final int add_addr_hint_tag = 2131624202;
      public static final int add_addr_select_region_change_counry = 2131624203;
      public static final int add_addr_tag_setting = 2131624204;
      public static final int add_addr_tag_title = 2131624205;
      public static final int add_address_delete_warning = 2131624206;
      public static final int add_address_tag_setting_hint = 2131624207;
      public static final int add_family_member = 2131624208;
      public static final int add_family_member_hint = 2131624209;
      public static final int address_delect_ing = 2131624210;
      public static final int address_list_tag_default_address = 2131624211;
      public static final int adult = 2131624212;
      public static final int agree = 2131624213;
      public static final int airplane_mode_on_str = 2131624214;
      public static final int always_allowed = 2131624215;
      public static final int app_name = 2131624216;
      public static final int app_name_space = 2131624217;
      public static final int app_sign = 2131624218;
      public static final int appeal_retrieve = 2131624219;
      public static final int asset_changed_reminder = 2131624220;
      public static final int asset_changed_reminder_msg = 2131624221;
      /**
       * From here the values jump from 2131624221 on the line above to 2131624252. Whatever value a
       * new entry gets, it has to differ from every value already in the class.
       */
      public static final int back = 2131624252;
      public static final int back_to_first_page = 2131624253;
      public static final int backbar = 2131624254;
      public static final int brand_about_more = 2131624256;
      public static final int brand_rename_name = 2131624257;
      public static final int browser = 2131624258;
      public static final int button_cancel = 2131624259;
      public static final int button_exit = 2131624260;
      public static final int button_ok = 2131624261;
      public static final int button_visit = 2131624262;
      public static final int caesura_sign = 2131624263;
      public static final int cancel = 2131624264;
      public static final int cannot_receive_vercode_reason = 2131624265;
      public static final int card = 2131624266;
      /**
       * Set in the static block to 2131624267, which sits between card at 2131624266 and certify at
       * 2131624268. Being a blank final, it cannot appear as a switch case label.
       */
      public static final int cash_unit;
      public static final int certify = 2131624268;
      public static final int change_other_verify_way = 2131624269;
      /**
       * Set in the static block to 2131624270, filling the slot between 2131624269 above and
       * 2131624271 below. The first read of this or any other blank final triggers the static block.
       */
      public static final int check_more;
      public static final int check_more_instant_game = 2131624271;
      /**
       * Set in the static block to 2131624272, between check_more_instant_game at 2131624271 and child
       * at 2131624273. Changing that assignment takes effect without recompiling callers, since they
       * read the field at run time.
       */
      public static final int check_my_prizes;
      public static final int child = 2131624273;
      public static final int choose_dialog_sim_select = 2131624274;
      public static final int click_reload = 2131624275;
      public static final int cloud_guide_open_sync = 2131624276;
      public static final int cloud_guide_title = 2131624277;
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
      public static final int color_runtime_access_coarse_location = 2131624291;
      public static final int color_runtime_access_fine_location = 2131624292;
      public static final int color_runtime_add_voicemail = 2131624293;
      public static final int color_runtime_body_sensors = 2131624294;
      public static final int color_runtime_call_phone = 2131624295;
      public static final int color_runtime_camera = 2131624296;
      public static final int color_runtime_dialog_cancel = 2131624297;
      public static final int color_runtime_dialog_disc = 2131624298;
      public static final int color_runtime_dialog_ok = 2131624299;
      public static final int color_runtime_dialog_title = 2131624300;
      public static final int color_runtime_get_accounts = 2131624301;
      public static final int color_runtime_process_outgoing_calls = 2131624302;
      public static final int color_runtime_read_calendar = 2131624303;
      public static final int color_runtime_read_call_log = 2131624304;
      public static final int color_runtime_read_cell_broadcasts = 2131624305;
      public static final int color_runtime_read_contacts = 2131624306;
      public static final int color_runtime_read_external_storage = 2131624307;
      public static final int color_runtime_read_phone_state = 2131624308;
      public static final int color_runtime_read_sms = 2131624309;
      public static final int color_runtime_receive_mms = 2131624310;
      public static final int color_runtime_receive_sms = 2131624311;
      public static final int color_runtime_receive_wap_push = 2131624312;
      public static final int color_runtime_record_audio = 2131624313;
      public static final int color_runtime_send_sms = 2131624314;
      public static final int color_runtime_use_sip = 2131624315;
      public static final int color_runtime_warning_dialog_cancel = 2131624316;
      public static final int color_runtime_warning_dialog_disc = 2131624317;
      public static final int color_runtime_warning_dialog_ok = 2131624318;
      public static final int color_runtime_warning_dialog_title = 2131624319;
      public static final int color_runtime_write_calendar = 2131624320;
      public static final int color_runtime_write_call_log = 2131624321;
      public static final int color_runtime_write_contacts = 2131624322;
      public static final int color_runtime_write_external_storage = 2131624323;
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
      public static final int color_support_value = 2131624342;
      public static final int color_time_picker_day = 2131624343;
      public static final int color_time_picker_today = 2131624344;
      public static final int color_year = 2131624345;
      public static final int complete = 2131624364;
      public static final int congratulation_for_sign_gift = 2131624365;
      public static final int contact_merge_guide_start_sync = 2131624366;
      public static final int contact_merge_guide_strategy_conver_summary = 2131624367;
      public static final int contact_merge_guide_strategy_local = 2131624368;
      public static final int contact_merge_guide_strategy_local_summary2 = 2131624369;
      public static final int contact_merge_guide_strategy_merge = 2131624370;
      public static final int contact_merge_guide_strategy_merge_summary = 2131624371;
      public static final int contact_merge_guide_strategy_merge_summary2 = 2131624372;
      public static final int contact_merge_guide_strategy_remote = 2131624373;
      public static final int contact_merge_guide_strategy_remote_summary2 = 2131624374;
      public static final int contact_merge_guide_title = 2131624375;
      /**
       * Set in the static block to 2131624376, between contact_merge_guide_title at 2131624375 and
       * copy at 2131624377.
       */
      public static final int continues_sign_hint;
      public static final int copy = 2131624377;
      /**
       * Set in the static block to 2131624378. This keeps the three names starting with "cop" and
       * "cou" on consecutive numbers: copy 2131624377, this one, then country_or_area 2131624379.
       */
      public static final int copy_success;
      public static final int country_or_area = 2131624379;
      public static final int create_accoutn = 2131624380;
      /**
       * Set in the static block to 2131624381. Together with credit_balance on the next line at
       * 2131624382, it fills the two numbers between create_accoutn at 2131624380 and
       * credit_market_agreement_link at 2131624383.
       */
      public static final int credit_activities;
      /**
       * Set in the static block to 2131624382, directly after credit_activities. Both must get
       * distinct numbers, or the two names would resolve to one string.
       */
      public static final int credit_balance;
      public static final int credit_market_agreement_link = 2131624383;
      public static final int credit_market_agreement_link2 = 2131624384;
      public static final int credit_market_agreement_statement = 2131624385;
      public static final int credit_market_agreement_statement2 = 2131624386;
      public static final int credit_market_agreement_title = 2131624387;
      /**
       * Set in the static block to 2131624388, between credit_market_agreement_title at 2131624387 and
       * cta_tips_thirdpart_guide at 2131624389.
       */
      public static final int credit_point;
      public static final int cta_tips_thirdpart_guide = 2131624389;
      public static final int date_set_cancel = 2131624390;
      public static final int date_set_label_day = 2131624391;
      public static final int date_set_label_month = 2131624392;
      public static final int date_set_label_year = 2131624393;
      public static final int date_set_sure = 2131624394;
      public static final int dateselecttile = 2131624395;
      public static final int days_ago = 2131624396;
      public static final int dialog_account_error_content = 2131624397;
      public static final int dialog_account_error_title = 2131624398;
      public static final int dialog_bind_email_email_exist_error = 2131624399;
      public static final int dialog_bind_email_success_bt_sure = 2131624400;
      public static final int dialog_bind_email_success_msg = 2131624401;
      public static final int dialog_bind_email_success_tips = 2131624402;
      public static final int dialog_bind_email_success_title = 2131624403;
      public static final int dialog_bind_email_tip = 2131624404;
      public static final int dialog_bind_email_title = 2131624405;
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
      public static final int dialog_logout_tips = 2131624422;
      public static final int dialog_logout_title = 2131624423;
      public static final int dialog_message_regitser_term = 2131624424;
      public static final int dialog_modify_user_name_input_tips = 2131624425;
      public static final int dialog_modify_user_name_title = 2131624426;
      public static final int dialog_modify_user_name_waring = 2131624427;
      public static final int dialog_need_relogin_button = 2131624428;
      public static final int dialog_need_relogin_title = 2131624429;
      public static final int dialog_net_error = 2131624430;
      public static final int dialog_net_error_content = 2131624431;
      public static final int dialog_net_error_set = 2131624432;
      public static final int dialog_net_error_title = 2131624433;
      public static final int dialog_register_tip = 2131624434;
      public static final int dialog_regitser_term_btn_continue = 2131624435;
      public static final int dialog_reset_password_success_tips = 2131624436;
      public static final int dialog_resignin_tips = 2131624437;
      public static final int dialog_resignin_tips_modify_psw = 2131624438;
      public static final int dialog_resignin_title = 2131624439;
      public static final int dialog_server_error = 2131624440;
      public static final int dialog_set_loginpwd_content = 2131624441;
      public static final int dialog_tips_cancel = 2131624442;
      public static final int dialog_tips_retry = 2131624443;
      public static final int dialog_tips_sure = 2131624444;
      public static final int dialog_tips_title = 2131624445;
      public static final int dialog_title_regitser_term = 2131624446;
      public static final int dialog_validate_password_validating = 2131624447;
      public static final int dialog_xml_error = 2131624448;
      public static final int eamil_code_check = 2131624449;
      public static final int earn_more_credit_point = 2131624450;
      public static final int edit = 2131624451;
      public static final int email_has_bean_regs_long_tips = 2131624452;
      public static final int email_not_regiser_account_detail = 2131624453;
      public static final int end_of_exchange = 2131624454;
      public static final int error_connect = 2131624455;
      public static final int error_current_email_had_registered = 2131624456;
      public static final int error_current_mobile_had_registered = 2131624457;
      /**
       * Set in the static block to 2131624458, between error_current_mobile_had_registered at
       * 2131624457 and error_input_mobile_had_registered at 2131624459. A switch that needs to branch
       * on this ID has to use if/else instead, since the field is not a constant.
       */
      public static final int error_get_sign_gift_detail;
      public static final int error_input_mobile_had_registered = 2131624459;
      public static final int error_login_guide_email_no_exist = 2131624460;
      public static final int error_login_guide_mobile_no_exist = 2131624461;
      public static final int error_login_guide_need_set_password = 2131624462;
      public static final int error_login_guide_password_error = 2131624463;
      public static final int error_login_guide_set_password = 2131624464;
      public static final int error_of_unlogin = 2131624465;
      public static final int error_tips_ask_smscode_more = 2131624466;
      public static final int error_tips_contain_forbiden_words = 2131624467;
      public static final int error_tips_fmt_error_email = 2131624468;
      public static final int error_tips_fmt_error_mobile = 2131624469;
      public static final int error_tips_fmt_error_password = 2131624470;
      public static final int error_tips_fmt_error_username = 2131624471;
      public static final int error_tips_from_server = 2131624472;
      public static final int error_tips_need_email = 2131624473;
      public static final int error_tips_need_mobile = 2131624474;
      public static final int error_tips_need_password = 2131624475;
      public static final int error_tips_need_username = 2131624476;
      public static final int error_tips_opay_account_freezed = 2131624477;
      public static final int error_tips_opay_account_notenough_money = 2131624478;
      public static final int error_tips_opay_account_notexists = 2131624479;
      public static final int error_tips_opay_bank_notexists = 2131624480;
      public static final int error_tips_opay_card_canceled = 2131624481;
      public static final int error_tips_opay_card_freezed = 2131624482;
      public static final int error_tips_opay_card_not_actived = 2131624483;
      public static final int error_tips_opay_card_not_exists = 2131624484;
      public static final int error_tips_opay_card_overdue = 2131624485;
      public static final int error_tips_opay_card_processing = 2131624486;
      public static final int error_tips_opay_card_special = 2131624487;
      public static final int error_tips_opay_card_used = 2131624488;
      public static final int error_tips_opay_exceed_limit = 2131624489;
      public static final int error_tips_opay_intecard_notexists = 2131624490;
      public static final int error_tips_opay_intecard_pwd_error = 2131624491;
      public static final int error_tips_opay_need_cardinfo = 2131624492;
      public static final int error_tips_opay_not_enough_money = 2131624493;
      public static final int error_tips_opay_notsurport_cardtype = 2131624494;
      public static final int error_tips_opay_operate_cancel = 2131624495;
      public static final int error_tips_opay_param_dump_orderno = 2131624496;
      public static final int error_tips_opay_password_error = 2131624497;
      public static final int error_tips_opay_pay_oldpwd_error = 2131624498;
      public static final int error_tips_opay_pay_pwd_error = 2131624499;
      public static final int error_tips_opay_pay_pwd_notexists = 2131624500;
      public static final int error_tips_opay_recharge_zero = 2131624501;
      public static final int error_tips_opay_requestid_error = 2131624502;
      public static final int error_tips_opay_serv_bindcard_error = 2131624503;
      public static final int error_tips_opay_serv_card_binded = 2131624504;
      public static final int error_tips_opay_serv_carddestory_error = 2131624505;
      public static final int error_tips_opay_trade_password_setted = 2131624506;
      public static final int error_tips_out_of_range = 2131624507;
      public static final int error_tips_server_not_surport_ver = 2131624508;
      public static final int error_tips_server_session_timeout = 2131624509;
      public static final int error_tips_smscode_error = 2131624510;
      public static final int error_tips_sso_account_exception = 2131624511;
      public static final int error_tips_sso_account_is_denied = 2131624512;
      public static final int error_tips_sso_account_is_locked = 2131624513;
      public static final int error_tips_sso_account_is_oldlock = 2131624514;
      public static final int error_tips_sso_account_not_actived = 2131624515;
      public static final int error_tips_sso_application_key_error = 2131624516;
      public static final int error_tips_sso_duplicate_email_error = 2131624517;
      public static final int error_tips_sso_duplicate_mobile_error = 2131624518;
      public static final int error_tips_sso_duplicate_user_error = 2131624519;
      public static final int error_tips_sso_email_not_exist = 2131624520;
      public static final int error_tips_sso_mobile_not_exist = 2131624521;
      public static final int error_tips_sso_mobile_not_support = 2131624522;
      public static final int error_tips_sso_password_error = 2131624523;
      public static final int error_tips_sso_saftyquestion_ans_len = 2131624524;
      public static final int error_tips_sso_saftyquestion_error = 2131624525;
      public static final int error_tips_sso_saftyquestion_notset = 2131624526;
      public static final int error_tips_sso_saftyquestion_qst_len = 2131624527;
      public static final int error_tips_sso_saftyquestion_setted = 2131624528;
      public static final int error_tips_sso_userid_not_exists = 2131624529;
      public static final int error_tips_sso_username_not_exist = 2131624530;
      public static final int error_tips_status_error = 2131624531;
      public static final int error_tips_status_ok = 2131624532;
      public static final int error_tips_unknow = 2131624533;
      public static final int error_tips_usual = 2131624534;
      public static final int error_title_tips = 2131624535;
      public static final int error_unknown = 2131624536;
      public static final int error_view_none_net = 2131624537;
      public static final int error_view_server_error = 2131624538;
      /**
       * Set in the static block to 2131624539. With exchange_gift at 2131624540 it fills the gap
       * between error_view_server_error at 2131624538 and exit_query_about_account at 2131624541.
       */
      public static final int exchange_code;
      /**
       * Set in the static block to 2131624540, one above exchange_code.
       */
      public static final int exchange_gift;
      public static final int exit_query_about_account = 2131624541;
      public static final int exiting_share = 2131624542;
      public static final int expand_button_title = 2131624543;
      /**
       * Values jump again here, from 2131624543 on the line above to 2131624552.
       */
      public static final int family_member = 2131624552;
      public static final int family_share = 2131624553;
      public static final int family_share_explain = 2131624554;
      public static final int family_share_explain_tips = 2131624555;
      public static final int family_share_support_version_hint = 2131624556;
      public static final int feedback_app_name = 2131624557;
      public static final int feedback_check = 2131624558;
      public static final int feedback_new_reply = 2131624559;
      public static final int flagship_count_tips = 2131624560;
      public static final int flagship_empty_tips = 2131624561;
      public static final int flagship_search_nearby = 2131624562;
      public static final int flagship_store_more_service = 2131624563;
      public static final int flagship_store_recommend_service = 2131624564;
      public static final int friend = 2131624566;
      public static final int fuc_bind_mobile_tips_lable = 2131624567;
      public static final int fuc_keke_num_lable = 2131624568;
      public static final int fuc_kekebi_balance_tv = 2131624569;
      public static final int fuc_kekebi_recharge_bn = 2131624570;
      public static final int fuc_kekedou_balance_tv = 2131624571;
      public static final int fuc_pay_consume_tips = 2131624572;
      public static final int fuc_pay_net_err = 2131624573;
      public static final int fuc_pay_revenue_tips = 2131624574;
      public static final int fuc_pay_unknow_err = 2131624575;
      public static final int function_item = 2131624576;
      public static final int gamecenter = 2131624577;
      public static final int get_and_continue_sign = 2131624578;
      public static final int get_credit = 2131624579;
      /**
       * Set in the static block to 2131624580. With the next two fields it covers 2131624580 to
       * 2131624582, between get_credit at 2131624579 and go_and_see at 2131624583.
       */
      public static final int get_it;
      /**
       * Set in the static block to 2131624581, the middle of the three blank finals in this run.
       */
      public static final int get_sign_info_failed;
      /**
       * Set in the static block to 2131624582, the last of the three, one below go_and_see.
       */
      public static final int gift_detail;
      public static final int go_and_see = 2131624583;
      public static final int go_upgrade = 2131624584;
      public static final int google_bind_telephone = 2131624585;
      public static final int google_bind_telephone_repeat = 2131624586;
      public static final int google_login = 2131624587;
      public static final int google_login_bind_other_telephone = 2131624588;
      public static final int google_login_bind_telephone = 2131624589;
      public static final int google_login_continue_bind = 2131624590;
      public static final int google_set_password_tips = 2131624591;
      public static final int goto_signin_soon = 2131624592;
      public static final int heytap_id_space = 2131624593;
      public static final int hint_user_guide = 2131624594;
      public static final int hint_user_guide_dynamic = 2131624595;
      public static final int home_area_tv_account_name = 2131624596;
      public static final int hours_ago = 2131624597;
      public static final int i_have_know = 2131624598;
      public static final int i_know = 2131624599;
      public static final int identity_info = 2131624600;
      public static final int ignore = 2131624601;
      public static final int ignore2 = 2131624602;
      public static final int init_bg_net_dialog_cancel = 2131624603;
      public static final int init_bg_net_msg1 = 2131624604;
      public static final int init_bg_net_msg3 = 2131624605;
      public static final int input_verification_code = 2131624606;
      public static final int instant_game_moved_hint = 2131624607;
      /**
       * Declared out of number order. Its value, 2131624745, belongs by number between
       * network_status_tips_server_error at 2131624744 and no_message at 2131624748, which matches its
       * name order under "new_". Field order in this file has no effect on any value; each value comes
       * only from its own literal.
       */
      public static final int new_instant_game_hint = 2131624745;
      public static final int invite_family_member = 2131624608;
      public static final int invite_family_member_explain = 2131624609;
      public static final int invite_invitor_info = 2131624610;
      public static final int invite_send = 2131624611;
      public static final int invite_send_complete = 2131624612;
      public static final int invite_send_complete_explain = 2131624613;
      public static final int invite_summary = 2131624614;
      public static final int invite_title = 2131624615;
      public static final int invite_warm_tips = 2131624616;
      public static final int is_me_account_goto_login = 2131624617;
      public static final int is_nome_account_regs_new = 2131624618;
      public static final int join_family_share_complete = 2131624619;
      public static final int join_family_share_complete_explain = 2131624620;
      public static final int jump_failed = 2131624621;
      public static final int just_now = 2131624622;
      /**
       * Set in the static block to 2131624623, between just_now at 2131624622 and
       * key_cloud_guide_image_preference at 2131624624.
       */
      public static final int keep_sign_in;
      public static final int key_cloud_guide_image_preference = 2131624624;
      public static final int key_cloud_guide_ok_btn_preference = 2131624625;
      public static final int key_cloud_guide_sync_preference = 2131624626;
      public static final int key_contact_merge_guide_image = 2131624627;
      public static final int key_contact_merge_guide_start_sync = 2131624628;
      public static final int key_contact_merge_guide_strategy_local = 2131624629;
      public static final int key_contact_merge_guide_strategy_merge = 2131624630;
      public static final int key_contact_merge_guide_strategy_remote = 2131624631;
      public static final int key_findphone_guide_open_preference = 2131624632;
      public static final int label_cloud_title = 2131624633;
      public static final int label_sign = 2131624634;
      public static final int load_more_footer_doing_update = 2131624640;
      public static final int load_more_footer_has_none = 2131624641;
      public static final int load_more_footer_more = 2131624642;
      public static final int loading = 2131624643;
      public static final int lockscreen_access_pattern_area = 2131624647;
      public static final int lockscreen_access_pattern_cell_added_verbose = 2131624648;
      public static final int lockscreen_access_pattern_cleared = 2131624649;
      public static final int lockscreen_access_pattern_detected = 2131624650;
      public static final int lockscreen_access_pattern_start = 2131624651;
      public static final int login_account_enjoy_more = 2131624652;
      public static final int login_by_sms = 2131624653;
      public static final int login_dialog_tab_tips = 2131624654;
      public static final int login_email_type_hint = 2131624655;
      public static final int login_et_account_title = 2131624656;
      public static final int login_fail = 2131624657;
      public static final int login_forget_password = 2131624658;
      public static final int login_input_verifycode_hint = 2131624659;
      public static final int login_mobile_type_hint = 2131624660;
      public static final int login_onekey_need_send_a_message = 2131624661;
      public static final int login_password_hint = 2131624662;
      public static final int login_refresh_verifycode_error_tips = 2131624663;
      public static final int login_remind_notification_content = 2131624664;
      public static final int login_remind_notification_title = 2131624665;
      public static final int login_send_to_email_ex = 2131624666;
      public static final int login_send_to_tel = 2131624667;
      public static final int login_server_info = 2131624668;
      public static final int login_switch_type_2email = 2131624669;
      public static final int login_switch_type_2mobile = 2131624670;
      public static final int login_telphone = 2131624671;
      public static final int login_verifycode_empty = 2131624672;
      public static final int mamager = 2131624673;
      public static final int manager_switch_family = 2131624674;
      public static final int manager_switch_family_message = 2131624675;
      public static final int manager_switch_family_title = 2131624676;
      public static final int market = 2131624677;
      public static final int market_location_statement_msg = 2131624678;
      public static final int md = 2131624679;
      public static final int mdw = 2131624680;
      public static final int me = 2131624681;
      public static final int me_forget_password_detail = 2131624682;
      public static final int me_forget_password_detail_other = 2131624683;
      public static final int me_forget_password_title = 2131624684;
      public static final int menu_about_version = 2131624706;
      public static final int minutes_ago = 2131624707;
      public static final int mobile_and_wlan_network_not_connect_str = 2131624708;
      public static final int mobile_not_regiser_account_detail = 2131624709;
      public static final int mobile_sms_code_check = 2131624710;
      public static final int months_ago = 2131624711;
      public static final int more_about_family_share = 2131624712;
      public static final int more_about_family_share_link = 2131624713;
      public static final int more_about_family_share_test = 2131624714;
      public static final int more_activities = 2131624715;
      public static final int more_gifts = 2131624716;
      public static final int more_tips = 2131624717;
      public static final int msg_camera_framework_bug = 2131624719;
      public static final int msg_camera_permmison_delay = 2131624720;
      public static final int msg_intent_failed = 2131624721;
      public static final int mul_choose_account_login = 2131624722;
      public static final int mul_choose_google_login = 2131624723;
      public static final int mul_choose_onekey_login = 2131624724;
      public static final int my_credit_point = 2131624725;
      public static final int my_oppo = 2131624726;
      /**
       * Set in the static block to 2131624727, between my_oppo at 2131624726 and name_not_set at
       * 2131624728.
       */
      public static final int my_sign_gifts;
      public static final int name_not_set = 2131624728;
      public static final int near_progress_init_value = 2131624729;
      public static final int need_perssion_dialog_allow = 2131624730;
      public static final int net_dialog_title = 2131624732;
      public static final int net_error_view_conncet_failed = 2131624733;
      public static final int net_error_view_none = 2131624734;
      public static final int network_status_ssl_date_invalid = 2131624737;
      public static final int network_status_tips_air_plane = 2131624738;
      public static final int network_status_tips_authenticate = 2131624739;
      public static final int network_status_tips_need_login = 2131624740;
      public static final int network_status_tips_need_login_no_op = 2131624741;
      public static final int network_status_tips_no_connect = 2131624742;
      public static final int network_status_tips_open_connect = 2131624743;
      public static final int network_status_tips_server_error = 2131624744;
      public static final int no_message = 2131624748;
      public static final int no_name = 2131624749;
      public static final int no_network_connect_str = 2131624750;
      public static final int no_pending_invite = 2131624751;
      /**
       * Set in the static block to 2131624752, between no_pending_invite at 2131624751 and
       * no_take_photo_tool at 2131624753.
       */
      public static final int no_sign_gift;
      public static final int no_take_photo_tool = 2131624753;
      public static final int none = 2131624754;
      public static final int none_user_guide_title_1_gamecenter = 2131624755;
      public static final int none_user_guide_title_1_usercenter = 2131624756;
      public static final int none_user_guide_title_2_gamecenter = 2131624757;
      public static final int none_user_guide_title_2_usercenter = 2131624758;
      public static final int normal_login_by_account = 2131624759;
      public static final int normal_login_by_local_phone = 2131624760;
      public static final int ocloud_storage = 2131624763;
      public static final int one_key_reg_account_name = 2131624764;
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
      public static final int one_step_register = 2131624779;
      public static final int one_step_register_tips = 2131624780;
      public static final int onekey_goto_regs = 2131624781;
      public static final int onekey_login_dialog_ing = 2131624782;
      public static final int onekey_login_location_telphone = 2131624783;
      public static final int open_request_illegal = 2131624784;
      public static final int other_family_share_invite = 2131624785;
      public static final int other_family_share_invite_hint = 2131624786;
      public static final int package_media = 2131624787;
      public static final int pending_invites = 2131624788;
      public static final int pending_invites_hint = 2131624789;
      public static final int permission_statement_dialog_title = 2131624790;
      public static final int persional_detail_et_user_prefix = 2131624791;
      public static final int persional_detail_kebi_num = 2131624792;
      public static final int persional_detail_user_tab_credits = 2131624793;
      public static final int persional_detail_user_tab_credits_balance = 2131624794;
      public static final int persional_detail_user_tab_no_activity = 2131624795;
      public static final int persional_detail_user_tab_serivice = 2131624796;
      public static final int persional_detail_user_tab_serivice_activity = 2131624797;
      public static final int persional_detail_user_tab_serivice_after_sale = 2131624798;
      public static final int persional_detail_user_tab_serivice_experience_store = 2131624799;
      public static final int persional_detail_user_tab_serivice_info_phone = 2131624800;
      public static final int persional_detail_user_tab_serivice_info_tips = 2131624801;
      public static final int persional_detail_user_tab_serivice_net = 2131624802;
      public static final int persional_detail_user_tab_serivice_order = 2131624803;
      public static final int persional_detail_user_tab_serivice_order_description = 2131624804;
      public static final int persional_detail_user_tab_serivice_reservation_record = 2131624805;
      public static final int persional_detail_user_tab_serivice_reservation_repair = 2131624806;
      public static final int persional_detail_user_tab_serivice_store = 2131624807;
      public static final int persional_detail_user_tab_serivice_take_phone = 2131624808;
      public static final int persional_detail_user_tab_serivice_tips = 2131624809;
      public static final int phone_manager_login_title = 2131624810;
      public static final int phone_manager_unlogin_detail = 2131624811;
      public static final int phone_manager_unlogin_operate = 2131624812;
      public static final int phone_manager_unlogin_title = 2131624813;
      public static final int platform_need_update = 2131624814;
      public static final int please_check_protocal = 2131624815;
      public static final int please_input_tel_or_email = 2131624816;
      public static final int please_input_telphone_or_email_tips = 2131624817;
      public static final int please_input_you_tel = 2131624818;
      public static final int please_insert_sim_card = 2131624819;
      public static final int please_select_login_phone = 2131624820;
      public static final int please_select_regs_phone = 2131624821;
      public static final int please_verify_with_valid_id = 2131624822;
      public static final int points = 2131624823;
      public static final int preferece_online_device_detail_logout_summary = 2131624825;
      public static final int preference_category_online_device_detail_logout_title = 2131624826;
      public static final int preference_login_info_detail_login_area = 2131624827;
      public static final int preference_login_info_detail_login_area_title = 2131624828;
      public static final int preference_login_info_detail_login_device = 2131624829;
      public static final int preference_login_info_detail_login_device_title = 2131624830;
      public static final int preference_login_info_detail_login_mode = 2131624831;
      public static final int preference_login_info_detail_login_mode_title = 2131624832;
      public static final int preference_login_info_detail_login_time = 2131624833;
      public static final int preference_login_info_detail_login_time_title = 2131624834;
      public static final int preference_online_device_detail_androidversion_title = 2131624835;
      public static final int preference_online_device_detail_imei_title = 2131624836;
      public static final int preference_online_device_detail_model_title = 2131624837;
      public static final int preference_online_device_detail_osversion_title = 2131624838;
      public static final int preference_online_device_detail_summary_1 = 2131624839;
      public static final int preference_online_device_detail_unknow = 2131624840;
      public static final int preference_online_device_title_format = 2131624841;
      public static final int priavcy_hint = 2131624842;
      public static final int priavcy_hint2 = 2131624843;
      public static final int privacy_agreement_agreen = 2131624844;
      public static final int privacy_agreement_dicagreen = 2131624845;
      public static final int privacy_agreement_link = 2131624846;
      public static final int privacy_agreement_message1 = 2131624847;
      public static final int privacy_agreement_message2 = 2131624848;
      public static final int privacy_agreement_statement = 2131624849;
      public static final int privacy_agreement_statement1 = 2131624850;
      public static final int privacy_agreement_statement2 = 2131624851;
      public static final int privacy_agreement_title = 2131624852;
      public static final int privacy_agreement_title2 = 2131624853;
      public static final int progress_title_login = 2131624854;
      public static final int progress_title_logout = 2131624855;
      public static final int progress_title_save = 2131624856;
      public static final int progress_title_validate = 2131624857;
      public static final int qrcode_scan_login = 2131624859;
      public static final int quick_birthday_unavailable_new = 2131624860;
      public static final int quick_goto_signin = 2131624861;
      public static final int quick_register = 2131624862;
      public static final int quick_register_age_setting_tip = 2131624863;
      public static final int quick_register_age_setting_tip_1 = 2131624864;
      public static final int quick_register_button = 2131624865;
      public static final int quick_register_dialog_loading = 2131624866;
      public static final int quick_register_dialog_loading1 = 2131624867;
      public static final int quick_register_dialog_title_cancle = 2131624868;
      public static final int quick_register_fragment_check_mobile_title = 2131624869;
      public static final int quick_register_fragment_check_sms_code_title = 2131624870;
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
      public static final int quit_family_share = 2131624903;
      public static final int quit_family_share_hint = 2131624904;
      public static final int quit_share = 2131624905;
      public static final int raoute_plan_distance_kilo = 2131624906;
      /**
       * Set in the static block to 2131624907, between raoute_plan_distance_kilo at 2131624906 and
       * recommand_to_sign_hint at 2131624908. The name is used as it is spelled; callers must match
       * that spelling.
       */
      public static final int reccommend_goods_price;
      public static final int recommand_to_sign_hint = 2131624908;
      /**
       * Set in the static block to 2131624909. It starts a run of three blank finals, ending at
       * 2131624911, that sits between recommand_to_sign_hint at 2131624908 and
       * refresh_tips_keep_drop_down at 2131624912.
       */
      public static final int recommand_to_sign_tips;
      /**
       * Set in the static block to 2131624910, one above recommand_to_sign_tips.
       */
      public static final int recommend_games;
      /**
       * Set in the static block to 2131624911, the last of the three-field run and one below
       * refresh_tips_keep_drop_down.
       */
      public static final int recommend_goods;
      public static final int refresh_tips_keep_drop_down = 2131624912;
      public static final int refresh_tips_loose_and_refresh = 2131624913;
      public static final int refresh_tips_refresh_success = 2131624914;
      public static final int refresh_tips_refreshing = 2131624915;
      public static final int refuse = 2131624916;
      public static final int register_mobile_label = 2131624917;
      public static final int register_nick_name_hint = 2131624918;
      public static final int register_set_password_tips = 2131624919;
      public static final int register_set_password_tips_content = 2131624920;
      public static final int register_set_password_tips_content_email = 2131624921;
      public static final int register_tips_sms_cost = 2131624922;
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
      /**
       * Set in the static block to 2131624945, between regs_write_user_info at 2131624944 and
       * remove_member_from_family at 2131624946.
       */
      public static final int remain_days;
      public static final int remove_member_from_family = 2131624946;
      public static final int remove_member_from_family_hint = 2131624947;
      public static final int removing_member = 2131624948;
      public static final int request_camera_failed = 2131624949;
      public static final int request_contact_failed = 2131624950;
      public static final int retrieve_password_tip = 2131624951;
      public static final int retry = 2131624952;
      public static final int revoke_family_share_invite = 2131624953;
      public static final int revoke_share_invite = 2131624954;
      public static final int revoking_invite = 2131624955;
      public static final int role = 2131624956;
      public static final int route_plan_distance = 2131624957;
      public static final int route_plan_distance_china_klio = 2131624958;
      public static final int route_plan_driv_walk_info = 2131624959;
      public static final int route_plan_drive_fail = 2131624960;
      public static final int route_plan_drive_info = 2131624961;
      public static final int route_plan_duration_hour = 2131624962;
      public static final int route_plan_duration_hour_min = 2131624963;
      public static final int route_plan_duration_minute = 2131624964;
      public static final int route_plan_fail = 2131624965;
      public static final int route_plan_line_info = 2131624966;
      public static final int route_plan_location_fail = 2131624967;
      public static final int route_plan_title_split = 2131624968;
      public static final int route_plan_transit_fail = 2131624969;
      public static final int route_plan_transit_info = 2131624970;
      public static final int route_plan_walk_fail = 2131624971;
      public static final int route_plan_walk_info = 2131624972;
      public static final int safe_validate_dialog_error_not_regiser_account_detail = 2131624973;
      public static final int safe_verification_add_info_guide_activity_title_addmergency = 2131624974;
      public static final int safe_verification_add_info_guide_activity_title_bindemail = 2131624975;
      public static final int safe_verification_add_info_guide_activity_title_bindmobile = 2131624976;
      public static final int safe_verification_add_info_guide_activity_title_setpassword = 2131624977;
      public static final int safe_verification_add_info_guide_add_emergency = 2131624978;
      public static final int safe_verification_add_info_guide_add_emergency_tip = 2131624979;
      public static final int safe_verification_add_info_guide_add_emergency_tip_2 = 2131624980;
      public static final int safe_verification_add_info_guide_add_psw = 2131624981;
      public static final int safe_verification_add_info_guide_bind_email = 2131624982;
      public static final int safe_verification_add_info_guide_bind_email_skip = 2131624983;
      public static final int safe_verification_add_info_guide_bind_email_tip = 2131624984;
      public static final int safe_verification_add_info_guide_bind_emergency_skip = 2131624985;
      public static final int safe_verification_add_info_guide_bind_mobile = 2131624986;
      public static final int safe_verification_add_info_guide_bind_mobile_skip = 2131624987;
      public static final int safe_verification_add_info_guide_bind_mobile_tip = 2131624988;
      public static final int safe_verification_add_info_guide_next_add = 2131624989;
      public static final int safe_verification_add_info_guide_next_bind = 2131624990;
      public static final int safe_verification_add_info_guide_next_set = 2131624991;
      public static final int safe_verification_add_info_guide_next_title_addmergency = 2131624992;
      public static final int safe_verification_add_info_guide_next_title_bindemail = 2131624993;
      public static final int safe_verification_add_info_guide_next_title_bindmobile = 2131624994;
      public static final int safe_verification_add_info_guide_next_title_setpassword = 2131624995;
      public static final int safe_verification_add_info_guide_set_password_tip = 2131624996;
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
      public static final int save = 2131625030;
      public static final int saving = 2131625031;
      public static final int scan_flashlight = 2131625032;
      public static final int scan_operation_tips = 2131625033;
      public static final int scan_qr_code = 2131625034;
      public static final int scan_result_title = 2131625035;
      public static final int scan_safe_detail = 2131625036;
      public static final int scan_safe_tips = 2131625037;
      public static final int search_menu_title = 2131625038;
      public static final int select_country_code_empty_tip = 2131625039;
      public static final int select_country_code_group_favor = 2131625040;
      public static final int select_country_code_search_tips = 2131625041;
      public static final int select_country_code_title = 2131625042;
      public static final int send_invite = 2131625043;
      public static final int send_mes_fail_please_input_telphone = 2131625044;
      public static final int sending = 2131625045;
      public static final int server_client_id = 2131625046;
      public static final int service_call_up_text = 2131625047;
      public static final int service_location_fail_tips = 2131625048;
      public static final int service_navigation_text = 2131625049;
      public static final int service_net_count = 2131625050;
      public static final int service_net_my_address = 2131625051;
      public static final int service_no_net_fail_tips = 2131625052;
      public static final int service_provice_empty = 2131625053;
      public static final int service_reserve_appointment_button_timer = 2131625054;
      public static final int service_reserve_appointment_code = 2131625055;
      public static final int service_reserve_appointment_error_code_empty = 2131625056;
      public static final int service_reserve_appointment_error_code_error = 2131625057;
      public static final int service_reserve_appointment_error_get_coder = 2131625058;
      public static final int service_reserve_appointment_error_mobile_empty = 2131625059;
      public static final int service_reserve_appointment_error_mobile_error = 2131625060;
      public static final int service_reserve_appointment_error_name_empty = 2131625061;
      public static final int service_reserve_appointment_error_problem_empty = 2131625062;
      public static final int service_reserve_appointment_error_time_empty = 2131625063;
      public static final int service_reserve_appointment_error_time_error = 2131625064;
      public static final int service_reserve_appointment_error_verify_error = 2131625065;
      public static final int service_reserve_appointment_people_hint = 2131625066;
      public static final int service_reserve_appointment_problem_title = 2131625067;
      public static final int service_reserve_appointment_submit = 2131625068;
      public static final int service_reserve_appointment_verifycode_hint = 2131625069;
      public static final int service_reserve_detail_error_cancel_title = 2131625070;
      public static final int service_reserve_detail_error_timeout_title = 2131625071;
      public static final int service_reserve_detail_mobile = 2131625072;
      public static final int service_reserve_detail_num = 2131625073;
      public static final int service_reserve_detail_people = 2131625074;
      public static final int service_reserve_detail_percent_cancel_msg = 2131625075;
      public static final int service_reserve_detail_percent_cancel_nbtn = 2131625076;
      public static final int service_reserve_detail_percent_cancel_pbtn = 2131625077;
      public static final int service_reserve_detail_percent_cancel_reserve = 2131625078;
      public static final int service_reserve_detail_percent_cancel_success = 2131625079;
      public static final int service_reserve_detail_percent_cancel_tips = 2131625080;
      public static final int service_reserve_detail_percent_go_there = 2131625081;
      public static final int service_reserve_detail_percent_none_phones = 2131625082;
      public static final int service_reserve_detail_percent_scores_reserve = 2131625083;
      public static final int service_reserve_detail_percent_take_phone = 2131625084;
      public static final int service_reserve_detail_percent_timeout_tips = 2131625085;
      public static final int service_reserve_detail_percent_title = 2131625086;
      public static final int service_reserve_detail_reserve_detail_btn = 2131625087;
      public static final int service_reserve_detail_service_net = 2131625088;
      public static final int service_reserve_detail_time = 2131625089;
      public static final int service_reserve_detail_title = 2131625090;
      public static final int service_reserve_error_gps = 2131625091;
      public static final int service_reserve_error_has_undone_order = 2131625092;
      public static final int service_reserve_error_none_servece_net = 2131625093;
      public static final int service_reserve_fill_in_title = 2131625094;
      public static final int service_reserve_more_service_address = 2131625095;
      public static final int service_reserve_num = 2131625096;
      public static final int service_reserve_problem_select_empty = 2131625097;
      public static final int service_reserve_problem_select_most_3 = 2131625098;
      public static final int service_reserve_problem_select_title = 2131625099;
      public static final int service_reserve_recommend_service_address = 2131625100;
      public static final int service_reserve_record_detail_btn = 2131625101;
      public static final int service_reserve_record_none_record = 2131625102;
      public static final int service_reserve_record_score_btn = 2131625103;
      public static final int service_reserve_record_title = 2131625104;
      public static final int service_reserve_service_score_attitude = 2131625105;
      public static final int service_reserve_service_score_attitude_empty = 2131625106;
      public static final int service_reserve_service_score_commit = 2131625107;
      public static final int service_reserve_service_score_commit_success = 2131625108;
      public static final int service_reserve_service_score_content_hint = 2131625109;
      public static final int service_reserve_service_score_content_matcher_error = 2131625110;
      public static final int service_reserve_service_score_speed = 2131625111;
      public static final int service_reserve_service_score_speed_empty = 2131625112;
      public static final int service_reserve_service_score_title = 2131625113;
      public static final int service_reserve_service_score_total = 2131625114;
      public static final int service_reserve_service_score_total_empty = 2131625115;
      public static final int service_reserve_submit_cancel_cancel_btn = 2131625116;
      public static final int service_reserve_submit_cancel_msg = 2131625117;
      public static final int service_reserve_submit_cancel_title = 2131625118;
      public static final int service_reserve_submit_success_msg = 2131625119;
      public static final int service_reserve_submit_success_pbtn = 2131625120;
      public static final int service_reserve_submit_success_title = 2131625121;
      public static final int service_reserve_succeed_tips = 2131625122;
      public static final int service_reserve_time_choose_reach_time = 2131625123;
      public static final int service_reserve_time_choose_time = 2131625124;
      public static final int service_reserve_time_title = 2131625125;
      public static final int set_password_protocol = 2131625126;
      public static final int setting_user_guide_preference_categery_onlinedevice_title = 2131625127;
      public static final int setting_user_guide_preference_categery_service_title = 2131625128;
      public static final int setting_user_guide_preference_cloud_title = 2131625129;
      public static final int setting_user_guide_preference_familyshare_jump_status1 = 2131625130;
      public static final int setting_user_guide_preference_familyshare_title = 2131625131;
      public static final int setting_user_guide_preference_findphone_jump_status1_closed = 2131625132;
      public static final int setting_user_guide_preference_findphone_jump_status1_opened = 2131625133;
      public static final int setting_user_guide_preference_findphone_title = 2131625134;
      public static final int setting_user_guide_preference_myinfo_jump_status1 = 2131625135;
      public static final int setting_user_guide_preference_myinfo_jump_status1_ex = 2131625136;
      public static final int setting_user_guide_preference_myinfo_title = 2131625137;
      public static final int setting_user_guide_preference_security_jump_status1 = 2131625138;
      public static final int setting_user_guide_preference_security_title = 2131625139;
      public static final int share_invite_dialog_email_not_regiser_account_tips = 2131625140;
      public static final int share_invite_dialog_not_regiser_account_tips = 2131625141;
      public static final int share_invite_guild_et_input_members_account_hint = 2131625142;
      public static final int share_invite_toast_please_input_correct_account = 2131625143;
      public static final int shared_function = 2131625144;
      public static final int shared_function_hint = 2131625145;
      public static final int sign_calendar_friday = 2131625146;
      public static final int sign_calendar_monday = 2131625147;
      public static final int sign_calendar_saturday = 2131625148;
      public static final int sign_calendar_sunday = 2131625149;
      public static final int sign_calendar_thursday = 2131625150;
      /**
       * Set in the static block to 2131625151. It sits between sign_calendar_thursday at 2131625150
       * and sign_calendar_tuesday at 2131625152, so by number it falls among the weekday labels rather
       * than after them.
       */
      public static final int sign_calendar_title;
      public static final int sign_calendar_tuesday = 2131625152;
      public static final int sign_calendar_wednesday = 2131625153;
      /**
       * Set in the static block to 2131625154. It opens a run of ten blank finals, through signing at
       * 2131625163, that follows sign_calendar_wednesday at 2131625153. None of these ten can be a
       * switch case label.
       */
      public static final int sign_failed;
      /**
       * Set in the static block to 2131625155, one above sign_failed.
       */
      public static final int sign_failed_for_no_network;
      /**
       * Set in the static block to 2131625156, third in the run that starts at sign_failed.
       */
      public static final int sign_get_credit;
      /**
       * Set in the static block to 2131625157.
       */
      public static final int sign_in;
      /**
       * Set in the static block to 2131625158. The name suggests a count goes into the text, but that
       * format is not part of this field; the field holds only the ID.
       */
      public static final int sign_in_for_x_consecutive_days;
      /**
       * Set in the static block to 2131625159.
       */
      public static final int sign_rules;
      /**
       * Set in the static block to 2131625160.
       */
      public static final int sign_success;
      /**
       * Set in the static block to 2131625161, between sign_success at 2131625160 and signed at
       * 2131625162.
       */
      public static final int sign_success_and_get_gift;
      /**
       * Set in the static block to 2131625162.
       */
      public static final int signed;
      /**
       * Set in the static block to 2131625163, the last of the ten-field run and one below skip at
       * 2131625164.
       */
      public static final int signing;
      public static final int skip = 2131625164;
      /**
       * Set in the static block to 2131625165, between skip at 2131625164 and start_game at
       * 2131625166.
       */
      public static final int sorry_for_gift_out;
      public static final int start_game = 2131625166;
      public static final int start_to_use = 2131625167;
      public static final int status_bar_notification_info_overflow = 2131625168;
      public static final int stop_family_share = 2131625170;
      public static final int stop_family_share_hint = 2131625171;
      public static final int stop_share = 2131625172;
      public static final int stoping_share = 2131625173;
      public static final int string_bind_mobile_message = 2131625174;
      public static final int string_cancel_login = 2131625175;
      public static final int string_confirm_login = 2131625176;
      public static final int string_eamil = 2131625177;
      public static final int string_in_brackets = 2131625178;
      public static final int string_know = 2131625179;
      public static final int string_mobile = 2131625181;
      public static final int string_not_choose = 2131625186;
      public static final int string_repeat_scan = 2131625187;
      public static final int string_safe_tips = 2131625188;
      public static final int string_to_bind = 2131625189;
      public static final int string_unbind_email_tips = 2131625190;
      public static final int string_unbind_mobile_tips = 2131625191;
      public static final int sub_title_pay_info_1 = 2131625192;
      public static final int sumary_guide_open_findphone = 2131625193;
      public static final int summary_collapsed_preference_list = 2131625194;
      public static final int support_abc_searchview_description_clear = 2131625195;
      public static final int support_abc_searchview_description_search = 2131625196;
      public static final int support_abc_searchview_description_submit = 2131625197;
      public static final int support_abc_searchview_description_voice = 2131625198;
      public static final int support_abc_toolbar_collapse_description = 2131625199;
      public static final int symbol_add = 2131625200;
      public static final int tab_pay_info_obtain = 2131625201;
      public static final int tab_pay_info_pay = 2131625202;
      public static final int tel_one_click_registration = 2131625203;
      public static final int tel_or_email = 2131625204;
      public static final int telphone_has_bean_regs_long_tips = 2131625205;
      public static final int telphone_has_bean_regs_tips = 2131625206;
      public static final int telphone_not_regs_and_goto_regs = 2131625207;
      public static final int text_black_color = 2131625208;
      public static final int text_green_color = 2131625209;
      public static final int text_hint_new_password = 2131625210;
      public static final int text_hint_old_password = 2131625211;
      public static final int the_account_question = 2131625212;
      public static final int the_phone_onekey_regs = 2131625213;
      public static final int theme1_loading_dialog_text_view = 2131625214;
      public static final int theme1_lunar_leap_string = 2131625215;
      public static final int theme1_touchsearch_dot = 2131625216;
      public static final int themspace = 2131625217;
      /**
       * Set in the static block to 2131625218, between themspace at 2131625217 and
       * time_limited_activies at 2131625219.
       */
      public static final int time_get_sign_gift;
      public static final int time_limited_activies = 2131625219;
      public static final int tips_no_write = 2131625223;
      public static final int tips_reset_loginpwd_success = 2131625224;
      public static final int tips_user_modify_profile_success = 2131625225;
      public static final int tips_validate_password_message = 2131625226;
      public static final int tips_validate_password_title = 2131625227;
      public static final int title_account_set_new = 2131625229;
      public static final int title_account_settings = 2131625230;
      public static final int title_activity_msg_box = 2131625231;
      public static final int title_cloud_and_findphone = 2131625232;
      public static final int title_modify_pwd = 2131625233;
      public static final int title_o_currency_info = 2131625234;
      public static final int title_pay_info_2 = 2131625235;
      public static final int title_switch_open_findphone = 2131625236;
      public static final int title_user_settings_address_manager = 2131625237;
      /**
       * Set in the static block to 2131625238, between title_user_settings_address_manager at
       * 2131625237 and tomorrow at 2131625239.
       */
      public static final int today;
      public static final int tomorrow = 2131625239;
      public static final int tv_account_input_hint = 2131625240;
      public static final int type_id_card_certification = 2131625241;
      public static final int uc_affirm = 2131625242;
      public static final int uc_appbar_scale_behavior = 2131625243;
      public static final int uc_back = 2131625244;
      public static final int uc_captcha_title = 2131625245;
      public static final int uc_clear_up = 2131625246;
      public static final int uc_confirm = 2131625247;
      public static final int uc_delete_account_help = 2131625248;
      public static final int uc_done = 2131625249;
      public static final int uc_email = 2131625250;
      public static final int uc_error_of_unlogin = 2131625251;
      public static final int uc_feedback_desc = 2131625252;
      public static final int uc_go_to_bind = 2131625253;
      public static final int uc_guide_privacy_policy = 2131625254;
      public static final int uc_guide_privacy_policy_title = 2131625255;
      public static final int uc_know = 2131625256;
      public static final int uc_logout_cloud_guide_browser = 2131625257;
      public static final int uc_logout_cloud_guide_calender = 2131625258;
      public static final int uc_logout_cloud_guide_contacts = 2131625259;
      public static final int uc_logout_cloud_guide_dialer = 2131625260;
      public static final int uc_logout_cloud_guide_gallery3d = 2131625261;
      public static final int uc_logout_cloud_guide_note = 2131625262;
      public static final int uc_logout_cloud_guide_operate_delete = 2131625263;
      public static final int uc_logout_cloud_guide_operate_save = 2131625264;
      public static final int uc_logout_cloud_guide_smsmms = 2131625265;
      public static final int uc_logout_cloud_guide_title = 2131625266;
      public static final int uc_logout_cloud_guide_title1 = 2131625267;
      public static final int uc_logout_dialog_local_data_delete_remind = 2131625268;
      public static final int uc_logout_dialog_local_data_delete_remind1 = 2131625269;
      public static final int uc_message_box_button = 2131625270;
      public static final int uc_message_box_content = 2131625271;
      public static final int uc_message_box_content_exp = 2131625272;
      public static final int uc_message_box_title = 2131625273;
      public static final int uc_message_box_title_exp = 2131625274;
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
      public static final int uc_settings_feedback = 2131625293;
      public static final int uc_valedate_fetch_online_device_code = 2131625294;
      public static final int uc_validate_choose_one = 2131625295;
      public static final int uc_validate_dialog_bind_email = 2131625296;
      public static final int uc_validate_dialog_bind_phone = 2131625297;
      public static final int uc_validate_dialog_changpwd = 2131625298;
      public static final int uc_validate_dialog_code_content = 2131625299;
      public static final int uc_validate_dialog_empty_button = 2131625300;
      public static final int uc_validate_dialog_empty_content = 2131625301;
      public static final int uc_validate_dialog_empty_title = 2131625302;
      public static final int uc_validate_dialog_findpwd = 2131625303;
      public static final int uc_validate_dialog_login = 2131625304;
      public static final int uc_validate_dialog_rebind_email = 2131625305;
      public static final int uc_validate_dialog_rebind_phone = 2131625306;
      public static final int uc_validate_dialog_title = 2131625307;
      public static final int uc_validate_none_available = 2131625308;
      public static final int uc_validate_online_device_code_desc = 2131625309;
      public static final int uc_validate_online_device_verify = 2131625310;
      public static final int uc_verify_screen_pass_binded_tips = 2131625311;
      public static final int uc_verify_screen_pass_tips = 2131625312;
      public static final int uc_verify_screen_pass_tips1 = 2131625313;
      public static final int uc_verify_screen_pass_tips2 = 2131625314;
      public static final int uc_verify_screen_pass_tips3 = 2131625315;
      public static final int uc_verify_screen_pass_tips4 = 2131625316;
      public static final int uc_verify_screen_pass_tips5 = 2131625317;
      public static final int uc_vip_home_login = 2131625318;
      public static final int uc_vip_home_sign = 2131625319;
      public static final int uc_vip_home_signed = 2131625320;
      public static final int uc_vip_login_guide = 2131625321;
      public static final int uc_vip_login_tip = 2131625322;
      public static final int uc_vip_login_tip_des = 2131625323;
      public static final int uc_vip_msg_tip = 2131625324;
      public static final int uc_vip_set_user_name = 2131625325;
      public static final int uid_name = 2131625326;
      public static final int unagree = 2131625327;
      public static final int uncheck_sim_card = 2131625328;
      /**
       * Set in the static block to 2131625329, between uncheck_sim_card at 2131625328 and unverified
       * at 2131625330.
       */
      public static final int unit_day;
      public static final int unverified = 2131625330;
      public static final int upgrade = 2131625331;
      public static final int upgrade_desc = 2131625335;
      public static final int upgrade_dialog_download_fail = 2131625336;
      public static final int upgrade_error_md5 = 2131625341;
      public static final int upgrade_fail = 2131625342;
      public static final int upgrade_hint = 2131625343;
      public static final int upgrade_no_enough_space = 2131625346;
      public static final int upgraded_desc = 2131625355;
      public static final int upgrading_desc = 2131625356;
      public static final int use_now = 2131625357;
      public static final int user_center_gold_unit = 2131625358;
      public static final int user_credits_balance_uint = 2131625359;
      public static final int user_credits_clear_title = 2131625360;
      public static final int user_credits_detail_tips = 2131625361;
      public static final int user_credits_history_add = 2131625362;
      public static final int user_credits_history_add_without_plus = 2131625363;
      public static final int user_credits_history_none_record_error = 2131625364;
      public static final int user_credits_history_sub = 2131625365;
      public static final int user_credits_history_sub_without_minus = 2131625366;
      public static final int user_credits_market_introduction = 2131625367;
      public static final int user_credits_market_menu = 2131625368;
      public static final int user_credits_market_tips = 2131625369;
      public static final int user_credits_record_add = 2131625370;
      public static final int user_credits_record_sub = 2131625371;
      public static final int user_credits_reset_instructions_title = 2131625372;
      public static final int user_detail_property_pay_label = 2131625373;
      public static final int user_login_status_detail_label = 2131625374;
      public static final int user_login_status_detail_tip = 2131625375;
      public static final int user_login_status_manager_device_default_app_name = 2131625376;
      public static final int user_login_status_manager_device_default_model = 2131625377;
      public static final int user_login_status_manager_device_logout = 2131625378;
      public static final int user_login_status_manager_device_title = 2131625379;
      public static final int user_login_status_manager_empty_device_list_tip = 2131625380;
      public static final int user_login_status_manager_empty_list_tip = 2131625381;
      public static final int user_login_status_manager_label = 2131625382;
      public static final int user_login_status_manager_local_device = 2131625383;
      public static final int user_login_status_manager_record_title = 2131625384;
      public static final int user_login_status_manager_show_time_today = 2131625385;
      public static final int user_login_status_manager_show_time_yesterday = 2131625386;
      public static final int user_login_status_manager_start_kicking = 2131625387;
      public static final int user_login_status_manager_start_loading = 2131625388;
      public static final int user_modify_fullname_hint_first_name = 2131625389;
      public static final int user_modify_fullname_hint_last_name = 2131625390;
      public static final int user_modify_fullname_tips = 2131625391;
      public static final int user_network_remind_info = 2131625392;
      public static final int user_network_title = 2131625393;
      public static final int user_profile_modify_account_hint = 2131625394;
      public static final int user_profile_modify_account_hint_short = 2131625395;
      public static final int user_profile_modify_account_hint_short1 = 2131625396;
      public static final int user_profile_modify_account_title = 2131625397;
      public static final int user_profile_modify_birthday_title = 2131625398;
      public static final int user_profile_modify_error_empty_formatargs_account = 2131625399;
      public static final int user_profile_modify_error_empty_formatargs_realname = 2131625400;
      public static final int user_profile_modify_error_nomodify = 2131625401;
      public static final int user_profile_modify_realname_title = 2131625402;
      public static final int user_profile_modify_sex_title = 2131625403;
      public static final int user_set_cate_login_manager = 2131625404;
      public static final int user_set_cate_security_manager = 2131625405;
      public static final int user_set_cate_user_info = 2131625406;
      public static final int user_set_pref_check_update = 2131625407;
      public static final int user_setting_avatar = 2131625408;
      public static final int user_setting_bind_email = 2131625409;
      public static final int user_setting_bind_email_title = 2131625410;
      public static final int user_setting_bind_mobile_title = 2131625411;
      public static final int user_setting_bind_phone = 2131625412;
      public static final int user_setting_birthday = 2131625413;
      public static final int user_setting_click_2_set = 2131625414;
      public static final int user_setting_detail_nickname = 2131625415;
      public static final int user_setting_detail_profile = 2131625416;
      public static final int user_setting_emergency = 2131625417;
      public static final int user_setting_fullname_unset = 2131625418;
      public static final int user_setting_login_status_manager = 2131625419;
      public static final int user_setting_logout = 2131625420;
      public static final int user_setting_modify_psw_summary = 2131625421;
      public static final int user_setting_nickname_unset = 2131625422;
      public static final int user_setting_nickname_unset2 = 2131625423;
      public static final int user_setting_pref_add_emergency = 2131625424;
      public static final int user_setting_pref_user_name_unset = 2131625425;
      public static final int user_setting_psw_modify = 2131625426;
      public static final int user_setting_rebind_email = 2131625427;
      public static final int user_setting_rebind_mobile_auditing = 2131625428;
      public static final int user_setting_reset_psw_summary = 2131625429;
      public static final int user_setting_security_title_contact = 2131625430;
      public static final int user_setting_sex = 2131625431;
      public static final int user_setting_user_name = 2131625432;
      public static final int user_settings_address_disc = 2131625433;
      public static final int user_settings_address_modify = 2131625434;
      public static final int user_settings_address_operate = 2131625435;
      public static final int user_settings_info_lable = 2131625436;
      public static final int user_settings_launcher_remind = 2131625437;
      public static final int user_settings_login_and_security_lable = 2131625438;
      public static final int user_settings_open_launcher_remind = 2131625439;
      public static final int user_settings_title = 2131625440;
      public static final int user_settings_user_check_upgrade_lable = 2131625441;
      public static final int user_settings_user_check_upgrade_none_new = 2131625442;
      public static final int user_settings_user_logout_lable = 2131625443;
      public static final int user_settings_user_persional_info_lable = 2131625444;
      public static final int user_settings_user_problem_callback = 2131625445;
      public static final int user_settings_user_psw_manager_lable = 2131625446;
      public static final int user_settings_user_psw_setting_lable = 2131625447;
      public static final int user_vefify = 2131625448;
      public static final int v7_preference_off = 2131625449;
      public static final int v7_preference_on = 2131625450;
      public static final int verified = 2131625451;
      public static final int verified_id = 2131625452;
      public static final int verified_name = 2131625453;
      public static final int verify_info = 2131625455;
      public static final int verify_user_security_text = 2131625457;
      public static final int verify_user_security_title = 2131625458;
      public static final int verify_user_security_ways_cannot_find_password = 2131625459;
      public static final int verify_user_security_ways_email = 2131625460;
      public static final int verify_user_security_ways_mobile = 2131625461;
      public static final int verify_user_security_ways_psw = 2131625462;
      public static final int verify_user_security_ways_secretquestion = 2131625463;
      public static final int version_property = 2131625464;
      public static final int vip_main_detail_credits_num = 2131625465;
      public static final int vip_main_service_item_disc_cloud = 2131625466;
      public static final int vip_main_service_item_disc_credit_market = 2131625467;
      public static final int vip_main_service_item_disc_credit_recharge = 2131625468;
      public static final int vip_main_service_item_disc_feedback = 2131625469;
      public static final int vip_main_service_item_disc_service = 2131625470;
      public static final int vip_main_service_item_disc_user_exp = 2131625471;
      public static final int vip_main_service_item_disc_wallet = 2131625472;
      public static final int vip_main_service_item_title_cloud = 2131625473;
      public static final int vip_main_service_item_title_credit_market = 2131625474;
      public static final int vip_main_service_item_title_custom_service = 2131625475;
      public static final int vip_main_service_item_title_feedback = 2131625476;
      public static final int vip_main_service_item_title_recharge = 2131625477;
      public static final int vip_main_service_item_title_service = 2131625478;
      public static final int vip_main_service_item_title_user_exp = 2131625479;
      public static final int vip_main_service_item_title_wallet = 2131625480;
      public static final int web_error_view_net_conncet_failed = 2131625481;
      public static final int web_error_view_none_net = 2131625482;
      public static final int web_error_view_operate = 2131625483;
      public static final int web_page_open = 2131625484;
      public static final int welcome_tv_account_tips = 2131625485;
      public static final int why_i_have_old_account = 2131625486;
      public static final int why_i_have_old_account_reason = 2131625487;
      public static final int widget_error_loading_tip = 2131625488;
      public static final int will_send_one_message = 2131625489;
      public static final int wlan_need_login_str = 2131625490;
      /**
       * Set in the static block to 2131625491, between wlan_need_login_str at 2131625490 and years_ago
       * at 2131625492. It is the last blank final in the class.
       */
      public static final int x_credit_point;
      public static final int years_ago = 2131625492;
      public static final int yeaterday = 2131625493;
      public static final int ymd = 2131625494;
      public static final int ymdw = 2131625495;
      /**
       * Highest value in the class: 2131625496. The span from 2131623936 up to here is 1561 numbers,
       * not all of them used by these fields.
       */
      public static final int you_signin_before_can_goto = 2131625496;

      static {
        // Runs once, when the class is first initialized. Reading one of the literal-valued fields
        // above does not start it, because that read is compiled into the number itself. The first
        // read of any field assigned here does start it. Each blank final must be assigned exactly
        // once: leaving one out or assigning it twice fails compilation. The order of these
        // assignments has no effect. Each number here fills the slot its name would take in the
        // sequence above.
        abnormal_behavior = 2131623975;
        cash_unit = 2131624267;
        check_more = 2131624270;
        check_my_prizes = 2131624272;
        continues_sign_hint = 2131624376;
        copy_success = 2131624378;
        credit_activities = 2131624381;
        credit_balance = 2131624382;
        credit_point = 2131624388;
        error_get_sign_gift_detail = 2131624458;
        exchange_code = 2131624539;
        exchange_gift = 2131624540;
        get_it = 2131624580;
        get_sign_info_failed = 2131624581;
        gift_detail = 2131624582;
        keep_sign_in = 2131624623;
        my_sign_gifts = 2131624727;
        no_sign_gift = 2131624752;
        reccommend_goods_price = 2131624907;
        recommand_to_sign_tips = 2131624909;
        recommend_games = 2131624910;
        recommend_goods = 2131624911;
        remain_days = 2131624945;
        sign_calendar_title = 2131625151;
        sign_failed = 2131625154;
        sign_failed_for_no_network = 2131625155;
        sign_get_credit = 2131625156;
        sign_in = 2131625157;
        sign_in_for_x_consecutive_days = 2131625158;
        sign_rules = 2131625159;
        sign_success = 2131625160;
        sign_success_and_get_gift = 2131625161;
        signed = 2131625162;
        signing = 2131625163;
        sorry_for_gift_out = 2131625165;
        time_get_sign_gift = 2131625218;
        today = 2131625238;
        unit_day = 2131625329;
        x_credit_point = 2131625491;
      }

      /**
       * Private so that no instance can be made; every member is static and is read through the class
       * name.
       */
      private string() {}
    }

    private R() {
    }
}
