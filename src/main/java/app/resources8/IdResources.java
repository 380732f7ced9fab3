/*
 * Holds 432 integer identifiers as public static int fields, read by name as
 * IdResources.someField, with no methods, so every value comes only from its initializer when the
 * class is first initialized. Values rise strictly in declaration order, from 2131427335 at DIALOG
 * to 2131430041 at zzglRow. No two fields share a value, so a number met at run time maps back to
 * at most one name here. None of the fields is final, so any code can reassign one, and later
 * readers see the new value.
 */
package app.resources8;

/**
 * Being abstract, the class cannot be created with new IdResources(). The implicit constructor
 * still permits a subclass, though every field is reached through IdResources itself either way.
 */
public abstract class IdResources {
    /**
     * None of these fields is final, so none is a constant expression. A switch on an id therefore
     * cannot use IdResources.DIALOG or any other field here as a case label, and matching an id
     * needs an if/else chain of == comparisons.
     */
    public static int DIALOG = 2131427335;
    /**
     * DIALOG and VIEW are the only all-capital names. They still sit in value order, 2131427335
     * then 2131427368, 33 apart, before the lower-case names begin.
     */
    public static int VIEW = 2131427368;
    /**
     * The eight action_ fields occupy 2131427432 through 2131427450. Seven of them share their
     * suffix with a field of StringResources (action_close and close, through action_search and
     * search), while action_save has no such partner. Matching names never means matching numbers:
     * close there is 2131755009.
     */
    public static int action_close = 2131427432;
    public static int action_delete = 2131427435;
    public static int action_done = 2131427438;
    public static int action_edit = 2131427439;
    public static int action_info = 2131427441;
    public static int action_reset = 2131427448;
    public static int action_save = 2131427449;
    public static int action_search = 2131427450;
    public static int add = 2131427455;
    /**
     * Gaps between neighbours vary: add to bVatBarrier is 2131427511 − 2131427455 = 56, and
     * bVatBarrier to barrier is 19. No field can be computed from another by a fixed step, so each
     * must be read by name.
     */
    public static int bVatBarrier = 2131427511;
    public static int barrier = 2131427530;
    public static int basket = 2131427542;
    public static int bonus = 2131427552;
    public static int bonusRow = 2131427555;
    public static int bottomLayer = 2131427559;
    public static int bottomNavigation = 2131427560;
    public static int bpSecurePay = 2131427571;
    public static int brPriceAndControl = 2131427572;
    public static int btSaveAddress = 2131427582;
    /**
     * Every btn-prefixed name falls in one unbroken run of lines and values, from 2131427584 at
     * btnAction through 2131427703 at btnVerify. A field added anywhere must take a value used by
     * no other field here, or two names would become indistinguishable when an id is matched back
     * to a name.
     */
    public static int btnAction = 2131427584;
    public static int btnAddShippingAddress = 2131427589;
    public static int btnAddShippingAddressTwo = 2131427590;
    public static int btnApply = 2131427594;
    public static int btnBasket = 2131427598;
    public static int btnCancel = 2131427604;
    public static int btnCatalogSearchBack = 2131427606;
    public static int btnCatalogSearchBonus = 2131427607;
    public static int btnChange = 2131427608;
    public static int btnClearFilter = 2131427614;
    public static int btnConfirm = 2131427616;
    public static int btnDelete = 2131427624;
    public static int btnDeleteAddress = 2131427625;
    public static int btnDone = 2131427627;
    public static int btnEditAddress = 2131427630;
    public static int btnEmptyProduct = 2131427633;
    public static int btnGooglePay = 2131427645;
    public static int btnLogin = 2131427651;
    public static int btnNext = 2131427657;
    public static int btnOk = 2131427659;
    public static int btnPasteCoupon = 2131427663;
    public static int btnPay = 2131427664;
    public static int btnPush = 2131427668;
    public static int btnRate = 2131427669;
    public static int btnRetry = 2131427677;
    public static int btnSend = 2131427684;
    public static int btnSubmit = 2131427690;
    public static int btnSubscribe = 2131427691;
    public static int btnVerify = 2131427703;
    public static int cardBankDetails = 2131427731;
    public static int cardOrderInfo = 2131427737;
    public static int cardPushPromo = 2131427739;
    public static int cartSeekBar = 2131427748;
    public static int cbEmail = 2131427757;
    public static int cbEmailNewsletter = 2131427758;
    public static int cbNewsLetter = 2131427760;
    public static int cbPushNotification = 2131427762;
    public static int cbSubscribe = 2131427763;
    public static int cbUseAddressForBilling = 2131427764;
    public static int cflImageChoice = 2131427770;
    public static int clActivateNotificationsRoot = 2131427789;
    public static int clBottom = 2131427799;
    public static int clContent = 2131427805;
    public static int clDetails = 2131427810;
    public static int clEnablePushStaticRoot = 2131427811;
    public static int clFreeDeliveryBottomRoot = 2131427812;
    public static int clRoot = 2131427828;
    public static int clSubscribe = 2131427835;
    public static int clSubscribeCheckInRoot = 2131427837;
    public static int clSubscribeRoot = 2131427838;
    public static int cllImageChoiceRoot = 2131427847;
    /**
     * constraintLayout at 2131427951 follows cllImageChoiceRoot at 2131427847, a jump of 104, and
     * ordering by value is still kept across it.
     */
    public static int constraintLayout = 2131427951;
    public static int container = 2131427954;
    public static int containerModalInside = 2131427955;
    public static int containerModalSoftKeyboardUp = 2131427956;
    public static int containerModalUp = 2131427957;
    /**
     * coordinator, coordinatorLayout and coordinatorModalView hold the three consecutive values
     * 2131427964 to 2131427966.
     */
    public static int coordinator = 2131427964;
    public static int coordinatorLayout = 2131427965;
    public static int coordinatorModalView = 2131427966;
    public static int coreChargeRow = 2131427969;
    public static int cpProgress = 2131427974;
    public static int ctvCountry = 2131427980;
    public static int cvBottom = 2131427992;
    public static int cvCatalogSearch = 2131427996;
    public static int cvCoupon = 2131428000;
    public static int cvRegister = 2131428009;
    public static int dashed = 2131428013;
    public static int delivery = 2131428025;
    public static int depositRow = 2131428029;
    public static int details = 2131428038;
    public static int discount = 2131428048;
    public static int discountCouponRow = 2131428049;
    public static int divider = 2131428052;
    /**
     * Names containing Search or search appear as edSearch, ed_top_search and etSearchField. Each
     * is a separate field with its own value (2131428079, 2131428081, 2131428156), so code reading
     * one does not see the others.
     */
    public static int edCoupon = 2131428076;
    public static int edPassword = 2131428078;
    public static int edSearch = 2131428079;
    public static int edToken = 2131428080;
    public static int ed_top_search = 2131428081;
    public static int emptyView = 2131428117;
    public static int empty_order = 2131428119;
    /**
     * The et fields here have til counterparts with the same suffix further down, but the offset
     * within a pair is not constant. etCity 2131428136 to tilCity 2131429422 is 1286, while
     * etFirstName 2131428143 to tilFirstName 2131429428 is 1285, so one id cannot be derived from
     * its partner.
     */
    public static int etCity = 2131428136;
    public static int etComment = 2131428137;
    public static int etCompany = 2131428138;
    public static int etEmail = 2131428141;
    public static int etFirstName = 2131428143;
    public static int etHouse = 2131428144;
    public static int etLastName = 2131428147;
    public static int etName = 2131428149;
    public static int etPassword = 2131428150;
    public static int etPhoneCode = 2131428151;
    public static int etPhoneNumber = 2131428152;
    public static int etPostcode = 2131428153;
    public static int etSearchField = 2131428156;
    public static int etStreet = 2131428157;
    public static int etTin = 2131428160;
    public static int etVat = 2131428161;
    public static int etVatCountry = 2131428162;
    public static int fab = 2131428176;
    public static int fade = 2131428178;
    public static int feedbackList = 2131428183;
    public static int filterTestTag = 2131428193;
    public static int firma = 2131428209;
    public static int flow = 2131428244;
    public static int footerLoading = 2131428246;
    /**
     * gl1 to gl4 take the consecutive values 2131428273 to 2131428276. glContentEnd,
     * glContentStart and glContentTop continue at 2131428277 to 2131428279, so the seven gl fields
     * fill seven adjacent numbers.
     */
    public static int gl1 = 2131428273;
    public static int gl2 = 2131428274;
    public static int gl3 = 2131428275;
    public static int gl4 = 2131428276;
    public static int glContentEnd = 2131428277;
    public static int glContentStart = 2131428278;
    public static int glContentTop = 2131428279;
    public static int googlePayButton = 2131428285;
    public static int greenFrame = 2131428292;
    public static int guideline = 2131428297;
    public static int half = 2131428301;
    public static int hazardBtn = 2131428303;
    public static int hazardDescription = 2131428304;
    public static int hazardView = 2131428305;
    public static int highest = 2131428315;
    /**
     * The ib fields span 2131428328 to 2131428345. ibCountMinus 2131428332 and ibCountPlus
     * 2131428333 are adjacent, while 2131428331, between ibCopy and ibCountMinus, belongs to no
     * field in this class.
     */
    public static int ibAddToCart = 2131428328;
    public static int ibClose = 2131428329;
    public static int ibCopy = 2131428330;
    public static int ibCountMinus = 2131428332;
    public static int ibCountPlus = 2131428333;
    public static int ibDelete = 2131428334;
    public static int ibInfoIcon = 2131428337;
    public static int ibRRPInfo = 2131428341;
    public static int ibToolbarNavigation = 2131428343;
    public static int ibWishlistToggle = 2131428345;
    public static int icOrder = 2131428346;
    public static int ic_lanvivex_plus = 2131428348;
    public static int ilRate = 2131428360;
    public static int imageView2 = 2131428367;
    public static int imgBg = 2131428378;
    public static int individual = 2131428385;
    public static int info = 2131428386;
    public static int init = 2131428390;
    /**
     * The iv fields stay in value order rather than alphabetical order. ivBeldeLixIcon at
     * 2131428455 is placed between ivCountryFlag at 2131428448 and ivFlag at 2131428457, so a new
     * field belongs at the position its value gives to keep the list sorted.
     */
    public static int ivArrow = 2131428410;
    public static int ivArticle = 2131428411;
    public static int ivBad = 2131428415;
    public static int ivBankLogo = 2131428418;
    public static int ivBanner = 2131428419;
    public static int ivBenefitIcon = 2131428420;
    public static int ivBonus = 2131428421;
    public static int ivBonusBadge = 2131428422;
    public static int ivBrandIcon = 2131428425;
    public static int ivBrandImage = 2131428426;
    public static int ivChoiceIcon = 2131428442;
    public static int ivCopy = 2131428447;
    public static int ivCountryFlag = 2131428448;
    public static int ivBeldeLixIcon = 2131428455;
    public static int ivFlag = 2131428457;
    public static int ivGood = 2131428464;
    public static int ivIcon = 2131428465;
    public static int ivInfo = 2131428468;
    public static int ivLoader = 2131428470;
    public static int ivLogo = 2131428471;
    public static int ivLogoThreeDSecure = 2131428472;
    public static int ivPdfImage = 2131428483;
    public static int ivPhone = 2131428484;
    public static int ivPhoneFlag = 2131428485;
    public static int ivPicture = 2131428486;
    public static int ivPreviewVideo = 2131428488;
    public static int ivProductImage = 2131428490;
    public static int ivProgressBarInfo = 2131428491;
    public static int ivRightArrow = 2131428499;
    public static int ivRoot = 2131428502;
    public static int ivShare = 2131428505;
    public static int ivTruckFree = 2131428519;
    public static int ivtooltipClose = 2131428525;
    public static int keyboard = 2131428531;
    public static int layoutEnablePushStatic = 2131428544;
    public static int layoutPhoneNumber = 2131428548;
    public static int line = 2131428576;
    public static int listing = 2131428588;
    /**
     * The ll fields run from 2131428593 to 2131428649 and the lv fields from 2131428655 to
     * 2131428734. The two ranges do not interleave, so every ll value is below every lv value.
     */
    public static int llAddress = 2131428593;
    public static int llContainer = 2131428603;
    public static int llContent = 2131428604;
    public static int llDivider = 2131428605;
    public static int llFilterRoot = 2131428608;
    public static int llFiltersContainer = 2131428609;
    public static int llOnlyForNewUsers = 2131428621;
    public static int llOtherInfo = 2131428624;
    public static int llParent = 2131428626;
    public static int llPostcodeCity = 2131428631;
    public static int llRate = 2131428636;
    /**
     * Several fields end in Root (llRoot 2131428641, clRoot 2131427828, ivRoot 2131428502), and
     * others begin with root (rootLayout, rootContainer). Each is a distinct field with its own
     * number, and reading one never yields another's value.
     */
    public static int llRoot = 2131428641;
    public static int llStickyHeader = 2131428645;
    public static int llVat = 2131428649;
    public static int lvAction = 2131428655;
    public static int lvAllDataDetail = 2131428658;
    public static int lvBonus = 2131428662;
    public static int lvBottom = 2131428663;
    public static int lvCoordinator = 2131428672;
    public static int lvCountry = 2131428673;
    public static int lvDivider = 2131428678;
    public static int lvGooglePay = 2131428683;
    public static int lvHeader = 2131428684;
    public static int lvHeaderFilter = 2131428685;
    public static int lvInputSearch = 2131428687;
    public static int lvModal = 2131428706;
    public static int lvModelCategory = 2131428707;
    public static int lvOney = 2131428708;
    public static int lvParent = 2131428709;
    public static int lvParentModal = 2131428710;
    public static int lvPayment = 2131428712;
    public static int lvPreloader = 2131428716;
    public static int lvScroll = 2131428728;
    public static int lvThreeDsecureInfo = 2131428733;
    public static int lvThreshold = 2131428734;
    /**
     * minicard_content_root_layout shares words with the layout_minicard_ fields of
     * LayoutResources but holds 2131428768. That value lies inside this class's range and outside
     * that class's range of 2131624072 to 2131624658.
     */
    public static int minicard_content_root_layout = 2131428768;
    public static int moneyback = 2131428770;
    public static int multiply = 2131428817;
    public static int nestedScrollViewAddress = 2131428834;
    public static int no = 2131428843;
    public static int noinfo = 2131428847;
    public static int none = 2131428849;
    public static int nsView = 2131428858;
    /**
     * parent at 2131428906 is a separate field from llParent at 2131428626 and lvParent at
     * 2131428709, and reading parent gives neither of those.
     */
    public static int parent = 2131428906;
    public static int paymentCost = 2131428922;
    public static int percentageText = 2131428935;
    public static int preloader = 2131428963;
    public static int product = 2131428971;
    public static int progressShape = 2131428979;
    public static int pvPreloader = 2131428985;
    public static int radioGroup = 2131428991;
    public static int rbRating = 2131429002;
    public static int recommended = 2131429005;
    public static int rootContainer = 2131429033;
    public static int rootLayout = 2131429036;
    public static int row = 2131429039;
    public static int rrpView = 2131429045;
    /**
     * The rv fields run from 2131429050 to 2131429108, and rvFilterBrand and rvFilterChoices are
     * adjacent at 2131429079 and 2131429080.
     */
    public static int rvAddressList = 2131429050;
    public static int rvArticles = 2131429054;
    public static int rvBankList = 2131429057;
    public static int rvCarsList = 2131429064;
    public static int rvComparisonContent = 2131429070;
    public static int rvCountriesList = 2131429071;
    public static int rvFeedbackArticles = 2131429077;
    public static int rvFilterBrand = 2131429079;
    public static int rvFilterChoices = 2131429080;
    public static int rvItems = 2131429084;
    public static int rvPopularProducts = 2131429096;
    public static int rvProductsList = 2131429099;
    public static int rvPromoBanner = 2131429101;
    public static int rvShippingAddress = 2131429108;
    public static int safeOrder = 2131429124;
    public static int safeOrderRow = 2131429125;
    public static int saveAndPay = 2131429129;
    public static int sbStaticSwitch = 2131429137;
    public static int scShippingAddress = 2131429138;
    public static int screen = 2131429141;
    public static int scrollView = 2131429146;
    public static int seekBar = 2131429163;
    public static int sixty = 2131429189;
    public static int slide = 2131429193;
    public static int small = 2131429196;
    /**
     * src_atop, src_in and src_over are the three consecutive values 2131429233 to 2131429235.
     * Though written in snake case, they stay in value order with the camel-case names around
     * them.
     */
    public static int src_atop = 2131429233;
    public static int src_in = 2131429234;
    public static int src_over = 2131429235;
    public static int standard = 2131429238;
    public static int startBodyGuideline = 2131429241;
    public static int subcategory = 2131429261;
    public static int subtotalRow = 2131429269;
    public static int surcharge = 2131429274;
    public static int swUseAsBilling = 2131429287;
    public static int swUseCoupons = 2131429288;
    public static int swipeContent = 2131429289;
    public static int tabLayout = 2131429296;
    public static int tabs = 2131429298;
    public static int tag_window_insets_helper_state = 2131429315;
    public static int tbAddToWishlist = 2131429318;
    public static int termsAndConditionLabel = 2131429320;
    public static int textChoiceRoot = 2131429326;
    public static int textView = 2131429352;
    public static int textView4 = 2131429358;
    /**
     * til at 2131429418 stands alone, four below the tilCity run that starts at 2131429422. That
     * run continues to tilVatCountry at 2131429445, with tilToke at 2131429443 inside it.
     */
    public static int til = 2131429418;
    public static int tilCity = 2131429422;
    public static int tilComment = 2131429423;
    public static int tilCompany = 2131429424;
    public static int tilEmail = 2131429427;
    public static int tilFirstName = 2131429428;
    public static int tilHouse = 2131429429;
    public static int tilLastName = 2131429433;
    public static int tilName = 2131429434;
    public static int tilPassword = 2131429435;
    public static int tilPhoneCode = 2131429436;
    public static int tilPhoneNumber = 2131429437;
    public static int tilPostcode = 2131429438;
    public static int tilStreet = 2131429440;
    public static int tilTin = 2131429442;
    public static int tilToke = 2131429443;
    public static int tilVat = 2131429444;
    public static int tilVatCountry = 2131429445;
    /**
     * title, tvTitle and tvTitleBar are three different fields, holding 2131429450, 2131429887 and
     * 2131429890.
     */
    public static int title = 2131429450;
    public static int toolbar = 2131429460;
    public static int toolbarTitleId = 2131429462;
    public static int topView = 2131429466;
    public static int totalProduct = 2131429470;
    /**
     * The four trimMode fields take the consecutive values 2131429486 to 2131429489, in the order
     * Length, Line, NotTrim, Words.
     */
    public static int trimModeLength = 2131429486;
    public static int trimModeLine = 2131429487;
    public static int trimModeNotTrim = 2131429488;
    public static int trimModeWords = 2131429489;
    /**
     * The tv fields form the largest run here, 94 fields from tvAbout at 2131429494 to
     * tv_top_search at 2131429943, a span of 449. Names with and without an underscore after tv
     * share that run.
     */
    public static int tvAbout = 2131429494;
    public static int tvActivateFirstTextBlock = 2131429503;
    public static int tvActivateNotificationsTitle = 2131429505;
    public static int tvAdditionalCH = 2131429510;
    public static int tvAdditionalInfo = 2131429513;
    public static int tvBankTitle = 2131429533;
    public static int tvBonus = 2131429538;
    public static int tvBonusMessage = 2131429550;
    public static int tvBonusWithSubs = 2131429552;
    public static int tvBusinessConfirmation = 2131429555;
    public static int tvCatalogSearchTitle = 2131429570;
    public static int tvChangeCountry = 2131429573;
    public static int tvChoiceText = 2131429580;
    public static int tvClearAll = 2131429582;
    public static int tvCode = 2131429583;
    public static int tvCount = 2131429598;
    public static int tvCountReview = 2131429602;
    public static int tvCountryName = 2131429604;
    public static int tvCouponNumber = 2131429607;
    public static int tvCouponText = 2131429609;
    public static int tvCouponTitle = 2131429611;
    public static int tvCustomsFee = 2131429614;
    public static int tvDate = 2131429615;
    public static int tvDesc = 2131429631;
    public static int tvDescription = 2131429635;
    public static int tvDescriptionOne = 2131429640;
    public static int tvDescriptionTwo = 2131429645;
    public static int tvDiscountLabel = 2131429651;
    public static int tvDownloadsCount = 2131429654;
    public static int tvEnablePush = 2131429663;
    public static int tvFeature = 2131429673;
    public static int tvFirstHeader = 2131429679;
    public static int tvFirstPrice = 2131429680;
    public static int tvFirstValue = 2131429681;
    public static int tvForgot = 2131429682;
    public static int tvFreeDelivery = 2131429683;
    public static int tvHeader = 2131429693;
    public static int tvInStock = 2131429698;
    public static int tvInfo = 2131429699;
    public static int tvInvite = 2131429701;
    public static int tvInvoiceTitle = 2131429703;
    public static int tvItemArticle = 2131429707;
    public static int tvItemCount = 2131429708;
    public static int tvItemGeneric = 2131429710;
    public static int tvMessage = 2131429723;
    public static int tvMethodLabel = 2131429724;
    public static int tvMoneyBackText = 2131429725;
    public static int tvOrderId = 2131429749;
    public static int tvPlus = 2131429769;
    public static int tvPopularProducts = 2131429773;
    public static int tvPrice = 2131429775;
    public static int tvPricePer = 2131429777;
    public static int tvPricePerPiece = 2131429779;
    public static int tvPriceQty = 2131429781;
    public static int tvPriceTitle = 2131429783;
    public static int tvPrivacyPolicy = 2131429785;
    public static int tvProductTitle = 2131429787;
    public static int tvRRPDiscount = 2131429792;
    public static int tvRRPInfo = 2131429793;
    public static int tvRRPPrice = 2131429794;
    public static int tvRRPTitle = 2131429795;
    public static int tvRateCount = 2131429798;
    public static int tvRecommendation = 2131429804;
    public static int tvScheduleDays = 2131429815;
    public static int tvScheduleTime = 2131429816;
    public static int tvSecondHeader = 2131429817;
    public static int tvSecondPrice = 2131429818;
    public static int tvSecondValue = 2131429819;
    public static int tvSendInvite = 2131429829;
    public static int tvShippingTitle = 2131429831;
    public static int tvSoldBy = 2131429836;
    public static int tvSoldByCompany = 2131429837;
    public static int tvSubscribeTitle = 2131429859;
    public static int tvSubtitle = 2131429864;
    public static int tvText = 2131429874;
    public static int tvTextChoice = 2131429875;
    public static int tvTextChoiceAll = 2131429876;
    public static int tvTextChoiceRoot = 2131429877;
    public static int tvThreeDSecureInfo = 2131429879;
    public static int tvThreeDSecureTitle = 2131429880;
    /**
     * tvTimeDays, tvTimeHr, tvTimeMin and tvTimeSec take the consecutive values 2131429881 to
     * 2131429884.
     */
    public static int tvTimeDays = 2131429881;
    public static int tvTimeHr = 2131429882;
    public static int tvTimeMin = 2131429883;
    public static int tvTimeSec = 2131429884;
    public static int tvTitle = 2131429887;
    public static int tvTitleBar = 2131429890;
    public static int tvTooltipText = 2131429901;
    public static int tvTotalNeededPrice = 2131429906;
    public static int tvValue = 2131429926;
    public static int tvVat = 2131429927;
    public static int tvWarning = 2131429934;
    /**
     * tv_count_view_video, tv_title_video and tv_top_search follow tvWarning at 2131429934 because
     * their values, 2131429941 to 2131429943, are higher, not because of any sorting by name.
     */
    public static int tv_count_view_video = 2131429941;
    public static int tv_title_video = 2131429942;
    public static int tv_top_search = 2131429943;
    public static int twenty = 2131429945;
    public static int tyresDelivery = 2131429961;
    public static int tyresDeliveryRow = 2131429962;
    public static int vfSubscribeViewFlipp = 2131429985;
    public static int viewBonus = 2131429986;
    public static int viewDivider = 2131429989;
    public static int viewDividerPhone = 2131429991;
    public static int viewFliper = 2131429992;
    public static int viewHazard = 2131429995;
    public static int viewSubscribeCheckInDivider = 2131429999;
    /**
     * wideChildFirst and wideChildLast are adjacent at 2131430024 and 2131430025.
     */
    public static int wideChildFirst = 2131430024;
    public static int wideChildLast = 2131430025;
    public static int yes = 2131430037;
    /**
     * zzglRow holds the highest value in the class, 2131430041, so the whole class spans
     * 2131430041 − 2131427335 = 2706. Any value above it or below DIALOG belongs to no field here.
     */
    public static int zzglRow = 2131430041;
}
