/*
 * Maps style names to int values through one public static int field per name, with no methods, so
 * a caller reads a value straight off the class by name and nothing here derives or checks it. All
 * state is these static fields, shared by every reader in the process; none is final, so a write
 * to one changes what every later read sees.
 */
package app.resources8;

/**
 * Abstract and holding only static members, so it is never instantiated and every access goes
 * through the class name. The fields lack final, which keeps them from being constant expressions:
 * a switch case label or annotation element cannot use them.
 */
public abstract class StyleIds {
    /**
     * Source order says nothing about value: this first field is 2132083630, yet the next is
     * 2132082849, so a lookup by value must test every field rather than stop at the first larger
     * one.
     */
    public static int SearchView = 2132083630;

    public static int AppCompatAlertDialogStyle = 2132082849;
    public static int AlertDailyDialogTheme = 2132082827;
    public static int MyPopupMenu = 2132083516;
    public static int PreferenceTheme = 2132083575;

    public static int NegativeButtonStyle = 2132083517;
    public static int ErrorText = 2132083467;
    public static int AlertDialogCustom = 2132082831;
    public static int EditextStyle = 2132083466;
    /**
     * Adjacent names need not take adjacent values: PositiveButtonStyle is 2132083541 and this
     * field 2132083542, but PositiveButtonStyleNoPriority is 2132083544.
     */
    public static int PositiveButtonStyle_Dark = 2132083542;
    public static int LanvivexNew_TextInputLayout = 2132082923;
    public static int RowCheckoutProgressNameActiveLast = 2132083610;
    /**
     * The Lanvivex_ names run without a break: this field 2132082851, Lanvivex_EditText
     * 2132082852, its _Dark 2132082853, its _Disabled 2132082854, then Lanvivex_EditTextCard
     * 2132082855, above both suffixed EditText names.
     */
    public static int Lanvivex_AppCompat_Spinner_Underlined = 2132082851;
    public static int RowCheckoutProgressActiveLast = 2132083607;
    public static int LanvivexNew_RadioButton = 2132082912;
    public static int Lanvivex_EditText_Disabled = 2132082854;
    public static int TabletMarginSmall = 2132083744;
    public static int Lanvivex_EditText = 2132082852;
    public static int PositiveButtonStyle = 2132083541;
    public static int ReviewMargin = 2132083604;
    public static int LanvivexNew_Text_SuitableModel = 2132082920;
    public static int LanvivexNew_DrawerArrowStyle = 2132082906;
    public static int LanvivexNew_Checkbox_Green = 2132082901;
    public static int DialogTitle = 2132083458;
    public static int SeekBarColor = 2132083631;
    public static int LanvivexNew_Tabs = 2132082917;
    public static int LanvivexNew = 2132082890;
    public static int LanvivexNew_Toolbar_Dark = 2132082926;
    public static int Animation_Activity = 2132082838;
    public static int LanvivexNew_Container = 2132082902;
    public static int ToolbarTitleTheme_Dark = 2132084172;
    public static int ActionModeStyle = 2132082688;
    public static int TransparentTheme = 2132084174;
    public static int ChatBottomStyle = 2132083430;
    public static int LanvivexNew_SearchField = 2132082914;
    public static int RRPTextStyle = 2132083592;
    public static int SmallTextViewRoundedDiscount = 2132083730;
    public static int LanvivexNew_Dark = 2132082905;
    /**
     * The five Widget_MaterialRatingBar_RatingBar fields fill 2132084605 to 2132084609: this base,
     * then Indicator, Indicator_Medium and Indicator_Small at 2132084606 to 2132084608, and
     * RatingBar_Small last, so each Indicator variant sits between the base and its Small variant.
     */
    public static int Widget_MaterialRatingBar_RatingBar = 2132084605;
    public static int RowCheckoutProgressActive = 2132083606;
    public static int HelperEditText = 2132083477;
    public static int SortRadioButton = 2132083735;
    /**
     * This field, at 2132083605, opens a run that RowCheckoutProgressActive continues at
     * 2132083606, with ActiveLast, Name, NameActive, NameActiveLast and NameUsed taking 2132083607
     * to 2132083611 and RowCheckoutProgressNumber closing it at 2132083612.
     */
    public static int RowCheckoutProgresUsed = 2132083605;
    public static int LanvivexNew_NewButton = 2132082911;
    public static int LanvivexNew_InfoHeader = 2132082910;
    public static int RowCheckoutProgressName = 2132083608;
    public static int DropDownList = 2132083463;
    public static int DividerStyle = 2132083462;
    public static int TabTextAppearance = 2132083741;
    public static int ErrorText_Dark = 2132083468;
    public static int DialogTitle_Center = 2132083459;
    public static int LanvivexNew_SearchFieldV2 = 2132082915;
    public static int LanvivexNew_RadioButtonOrange = 2132082913;
    public static int Lanvivex_EditText_Dark = 2132082853;
    public static int RateTextView = 2132083602;
    public static int ParentView = 2132083521;
    public static int LanvivexNew_Transparent_Regular = 2132082929;
    public static int TabletMargin = 2132083743;
    public static int LanvivexNew_Button_Action = 2132082892;
    public static int ImageButton = 2132083484;
    public static int ButtonOrange_Radius = 2132083409;
    public static int ButtonBlue = 2132083405;
    /**
     * A _Dark variant takes the value right after its base when nothing sorts between them:
     * LanvivexNew_TextInputLayout is 2132082923 and this field is 2132082924.
     */
    public static int LanvivexNew_TextInputLayout_Dark = 2132082924;
    public static int Minicard_Space_Small = 2132083509;
    public static int LanvivexNew_DropDownList = 2132082907;
    public static int Minicard_Space = 2132083508;
    /**
     * The ShapeRound values follow the text of their names, not the size in them: ShapeRound28DP
     * is 2132083725, below this field's 2132083726, as the names first differ at '8' against 'D';
     * ShapeRound4DP to ShapeRound8DP then take 2132083727 to 2132083729.
     */
    public static int ShapeRound2DP = 2132083726;
    public static int LanvivexNew_InfoBlock = 2132082908;
    public static int NegativeButtonStyle_Dark = 2132083518;
    public static int RRPTextStyle_V2 = 2132083601;
    public static int FeedbackItem = 2132083472;
    public static int LanvivexNew_Checkbox = 2132082899;
    public static int ButtonBluePlus = 2132083406;
    public static int LanvivexNew_Button = 2132082891;
    public static int Container = 2132083453;
    /**
     * RRPTextStyle and its variants hold 2132083592 to 2132083601 with no gap; each RRPDiscount,
     * RRPInfo, RRPLabel and RRPPrice _V2 field takes the value just above its base, as this field
     * at 2132083599 and RRPPrice_V2 at 2132083600.
     */
    public static int RRPTextStyle_RRPPrice = 2132083599;
    public static int RowCheckoutProgressNameUsed = 2132083611;
    public static int TableRowDepositDetail = 2132083742;
    public static int Widget_MaterialRatingBar_RatingBar_Small = 2132084609;
    public static int TabletPaddingVertical = 2132083747;
    public static int AlertDialogOrangeButton = 2132082835;
    public static int RRPTextStyle_RRPDiscount = 2132083593;
    public static int AlertDialogCustom_FullScreen = 2132082832;
    public static int TextWithLinkAppearance = 2132083922;
    public static int TabletPaddingSmall = 2132083746;
    public static int LanvivexNew_Button_Dark_Button = 2132082897;
    public static int Widget_MaterialRatingBar_RatingBar_Indicator = 2132084606;
    public static int LanvivexNew_Button_Border_Orange = 2132082894;
    public static int TimeAdditionalText = 2132084162;
    public static int ShapeRound8DP = 2132083729;
    public static int LanvivexNew_InfoBlockBorder = 2132082909;
    public static int LanvivexNew_Checkbox_Dark = 2132082900;
    public static int ButtonWhite = 2132083410;
    public static int PositiveButtonStyleNoPriority = 2132083544;
    public static int LanvivexNew_Toolbar = 2132082925;
    public static int LanvivexNew_Text_Tab = 2132082921;
    public static int LanvivexNew_Button_Transparent = 2132082898;
    /**
     * Lanvivex_Tabs, at 2132082889, sits just below LanvivexNew, at 2132082890, for the same reason:
     * '_' sorts before 'N'.
     */
    public static int Lanvivex_Tabs = 2132082889;
    /**
     * The four fields whose names start lowercase carry the largest values here: this field
     * 2132084638, mSwitch 2132084639, select_item 2132084643 and tab_style 2132084644.
     */
    public static int etTheme = 2132084638;
    public static int BottomSheetDialog_Round = 2132083239;
    public static int LanvivexNew_ContainerRounded = 2132082903;
    /**
     * BottomSheetDialog_Common is 2132083237 and BottomSheetDialog_Round 2132083239; no field here
     * holds 2132083238, so a value one above a field is not sure to name anything.
     */
    public static int BottomSheetDialog_Common = 2132083237;
    public static int LanvivexNew_Text = 2132082919;
    public static int ImageButton_RRPInfo = 2132083485;
    public static int ShapeRound4DP = 2132083727;
    public static int ChatAlertDialogCustom = 2132083428;
    public static int ButtonOrange = 2132083408;
    public static int SubscribeCheckbox = 2132083738;
    public static int HorizontalMargin = 2132083480;
    public static int LanvivexNew_Transparent = 2132082928;
    public static int RatingBarBigAppTheme = 2132083603;
    public static int LanvivexNew_Button_ActionButton = 2132082893;
    public static int TextViewRoundedDiscount = 2132083921;
    public static int Widget_MaterialRatingBar_RatingBar_Indicator_Small = 2132084608;
    public static int WishListViewShape = 2132084632;
    public static int TextViewDiscount = 2132083920;
    public static int LanvivexNew_Button_Dark_ActionButton = 2132082896;
    public static int TextAppearanceTab = 2132083918;
    public static int Widget_MaterialRatingBar_RatingBar_Indicator_Medium = 2132084607;
    /**
     * The toolbar fields form one run: this field 2132084169, its _Dark 2132084170,
     * ToolbarTitleTheme 2132084171, its _Dark 2132084172, Toolbar_SearchView 2132084173, then
     * TransparentTheme 2132084174.
     */
    public static int ToolbarSubtitleTheme = 2132084169;
    public static int RRPTextStyle_RRPInfo = 2132083595;
    public static int LanvivexNew_Toolbar_Search = 2132082927;
    public static int ImageButton_RRPInfo_V2 = 2132083486;
    public static int ToolbarSubtitleTheme_Dark = 2132084170;
    public static int ActionModeTitleTextStyle = 2132082689;
    public static int AlertDialogCoupon = 2132082830;
    public static int AlertDialogCustomDark = 2132082833;
    public static int AlertDialogCustomTrasparent = 2132082834;
    public static int AlertDialogOrangeButtonNegativePriority = 2132082836;
    public static int App_BottomSheet = 2132082848;
    public static int LanvivexNew_Switch = 2132082916;
    public static int LanvivexNew_Text_Title = 2132082922;
    public static int Lanvivex_EditTextCard = 2132082855;
    public static int ButtonBorderOrange = 2132083407;
    public static int Button_Dashed = 2132083402;
    public static int Button_Orange_Border_Dialog = 2132083403;
    public static int Button_Orange_Dialog = 2132083404;
    public static int ChatAppCompatAlertDialogStyle = 2132083429;
    public static int DialogTitle_White = 2132083460;
    public static int HintText = 2132083479;
    public static int Minicard = 2132083507;
    public static int RRPTextStyle_RRPDiscount_V2 = 2132083594;
    public static int RRPTextStyle_RRPInfo_V2 = 2132083596;
    public static int RRPTextStyle_RRPLabel = 2132083597;
    public static int RRPTextStyle_RRPLabel_V2 = 2132083598;
    public static int RRPTextStyle_RRPPrice_V2 = 2132083600;
    public static int RowCheckoutProgressNameActive = 2132083609;
    public static int RowCheckoutProgressNumber = 2132083612;
    public static int ShapeRound28DP = 2132083725;
    public static int ShapeRound6DP = 2132083728;
    public static int TabletPadding = 2132083745;
    public static int TextInputLayout = 2132083919;
    public static int TimeText = 2132084163;
    public static int ToolbarTitleTheme = 2132084171;
    public static int Toolbar_SearchView = 2132084173;
    public static int mSwitch = 2132084639;
    public static int select_item = 2132084643;
    /**
     * Values in this class span 2132082688, at ActionModeStyle, to this field's 2132084644, the
     * largest.
     */
    public static int tab_style = 2132084644;
}
