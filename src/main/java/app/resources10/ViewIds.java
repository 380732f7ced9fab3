/*
 * Named int values for views, held as public static fields and read by name. The fields are not
 * final, so they are not compile-time constants. They cannot be switch case labels, and a run-time
 * reassignment is seen by every later reader. Entries run in strictly ascending value order, not
 * always in name order. Names mix underscores and camelCase and must be written exactly as
 * declared.
 */
package app.resources10;

/**
 * Abstract, so new ViewIds() does not compile. Every use reads a static field.
 */
public abstract class ViewIds {
    /**
     * Each of these three values is 2131427336 plus its suffix, so _2 is 2131427338.
     */
    static public int BeldeLixView_llProducts_0 = 2131427336;
    static public int BeldeLixView_llProducts_1 = 2131427337;

    static public int BeldeLixView_llProducts_2 = 2131427338;

    static public int anchorView = 2131427475;

    /**
     * bannerImage at 2131427516 starts an unbroken run of fourteen values that ends with
     * banner_video at 2131427529.
     */
    static public int bannerImage = 2131427516;
    static public int banner_big = 2131427517;
    static public int banner_promo = 2131427518;

    /**
     * The ten banner_type fields take 2131427519 through 2131427528 in name order.
     */
    static public int banner_type_daily_bonus = 2131427519;
    static public int banner_type_deeplink = 2131427520;
    static public int banner_type_new_user_offers_coupon = 2131427521;
    static public int banner_type_new_user_offers_delivery = 2131427522;
    static public int banner_type_new_user_offers_expert_check = 2131427523;
    static public int banner_type_plus = 2131427524;
    static public int banner_type_second_order_delivery = 2131427525;
    static public int banner_type_trophies = 2131427526;
    static public int banner_type_tutorials = 2131427527;
    static public int banner_type_user_generated_content = 2131427528;
    static public int banner_video = 2131427529;
    /**
     * barrierBeldeLix at 2131427533 is placed by value between barrierDivider and barrierTop, not
     * by name.
     */
    static public int barrierBottom = 2131427531;
    static public int barrierDivider = 2131427532;
    static public int barrierBeldeLix = 2131427533;
    static public int barrierTop = 2131427538;
    static public int barrier_info_items = 2131427540;
    static public int bonusTitle = 2131427556;
    static public int brPriceCounter = 2131427573;
    static public int btnApplyCoupon = 2131427595;
    static public int btnDownload = 2131427628;
    static public int btnGoogleBasket = 2131427644;
    static public int btnRegisterCheckout = 2131427672;
    static public int btnUseOney = 2131427702;

    static public int cardViewParent = 2131427740;

    static public int cbGDPRCheckout = 2131427759;
    static public int checkBoxDeposit = 2131427779;
    static public int checkoutLayoutTyreRow = 2131427783;

    /**
     * checkoutProgress is 2131427784, one above checkoutLayoutTyreRow.
     */
    static public int checkoutProgress = 2131427784;
    static public int clCartBottomSafeOrder = 2131427802;
    static public int clOneyBlock = 2131427816;
    /**
     * clEvneRa at 2131427817 sits between the two clOney fields because the listing follows
     * values. The four fields from clOneyBlock to clOptionHeader are consecutive.
     */
    static public int clEvneRa = 2131427817;
    static public int clOneyRoot = 2131427818;
    static public int clOptionHeader = 2131427819;
    static public int clPriceBlock = 2131427824;
    static public int clSaveOrder = 2131427831;
    static public int clSummaryButtonWrapper = 2131427839;
    static public int clSummaryRoot = 2131427840;
    /**
     * content is 2131427958 and the next entry is 2131428003, a gap of 45.
     */
    static public int content = 2131427958;
    static public int cvFeedback = 2131428003;
    static public int cvItemsInYourOrder = 2131428005;
    static public int cvOrderDetails = 2131428006;
    static public int cvRegisterCheckout = 2131428010;

    static public int delete = 2131428023;
    static public int divider = 2131428052;
    static public int edCheckVin = 2131428075;
    static public int estimateDivider = 2131428131;

    static public int etEmailDisabled = 2131428142;
    static public int feedbackMsg = 2131428184;
    static public int feedbackMsgInp = 2131428185;

    static public int flApplyWrapper = 2131428219;
    static public int flShippingBottomWrapper = 2131428234;
    /**
     * The three gd fields are consecutive, from 2131428261 to 2131428263. End comes before Start
     * by name.
     */
    static public int gdContentEnd = 2131428261;
    static public int gdContentStart = 2131428262;
    static public int gdIconsTop = 2131428263;

    /**
     * The two guideline fields are adjacent, 2131428298 and 2131428299.
     */
    static public int guidelineHomeDelivery = 2131428298;

    static public int guidelinePickupDelivery = 2131428299;
    /**
     * ibEvneRa and ibOptions are adjacent, 2131428339 and 2131428340.
     */
    static public int ibEvneRa = 2131428339;
    static public int ibOptions = 2131428340;
    static public int imageRoot = 2131428365;

    static public int includePlusLayer = 2131428382;
    static public int info_items = 2131428387;
    static public int info_items_bottom_offset = 2131428388;
    /**
     * itemId, itemImage and itemName run 2131428401 to 2131428403.
     */
    static public int itemId = 2131428401;
    static public int itemImage = 2131428402;
    static public int itemName = 2131428403;
    static public int ivArrow = 2131428410;
    static public int ivBackgroundImage = 2131428414;
    static public int ivCbLogo = 2131428436;

    /**
     * The four ivCheckout fields are consecutive, from 2131428437 to 2131428440.
     */
    static public int ivCheckoutRolResist = 2131428437;
    static public int ivCheckoutRolResistImg = 2131428438;
    static public int ivCheckoutWetGrip = 2131428439;
    static public int ivCheckoutWetGripImg = 2131428440;
    static public int ivDeliveryItemImg = 2131428452;
    static public int ivEstimateDeliveryImg = 2131428454;
    static public int ivMastercardLogo = 2131428474;
    static public int ivOneyLogo = 2131428481;

    static public int ivProductBrand = 2131428489;
    static public int ivRetry = 2131428498;
    static public int ivVisaLogo = 2131428520;
    /**
     * The three klarna options and the three lOrder fields form one run of six values, 2131428532
     * to 2131428537.
     */
    static public int klarna_payment_option_1 = 2131428532;
    static public int klarna_payment_option_2 = 2131428533;
    static public int klarna_payment_option_3 = 2131428534;
    static public int lOrderFinishInviteEarn = 2131428535;
    static public int lOrderItems = 2131428536;
    static public int lOrderSuccessDetails = 2131428537;
    static public int layoutHomeDelivery = 2131428546;

    /**
     * layoutPaymentInfo is 2131428547 and layoutPickupDelivery is 2131428549. 2131428548 is
     * absent.
     */
    static public int layoutPaymentInfo = 2131428547;
    static public int layoutPickupDelivery = 2131428549;
    static public int layoutPickupStore = 2131428550;
    static public int llEstimateDeliveryRoot = 2131428606;

    static public int llGuestPasswordRoot = 2131428610;
    static public int llOldDivider = 2131428620;
    static public int llOptionHolder = 2131428622;
    static public int llOrderSummaryRoot = 2131428623;
    static public int llProducts = 2131428635;

    static public int llShippingAddressRoot = 2131428642;

    /**
     * The billing and shipping address fields are adjacent, 2131428656 and 2131428657.
     */
    static public int lvAddressBillingDetails = 2131428656;
    static public int lvAddressShippingDetails = 2131428657;
    static public int lvBannerCoupon = 2131428659;
    static public int lvContent = 2131428671;
    static public int lvCoupon = 2131428674;
    static public int lvCouponInput = 2131428675;
    static public int lvDeposit = 2131428676;
    static public int lvEmail = 2131428679;
    /**
     * lvBeldeLix at 2131428680 follows lvEmail by value and precedes lvFlipp at 2131428682.
     */
    static public int lvBeldeLix = 2131428680;

    static public int lvFlipp = 2131428682;

    /**
     * The twelve lvInvoice fields plus lvInvoices take the thirteen values 2131428688 through
     * 2131428700 with no gap.
     */
    static public int lvInvoiceBonus = 2131428688;
    static public int lvInvoiceCoupon = 2131428689;
    static public int lvInvoiceDelivery = 2131428690;
    static public int lvInvoiceDeliveryDiscount = 2131428691;
    static public int lvInvoiceDeliveryPlus = 2131428692;
    static public int lvInvoiceDeposit = 2131428693;
    static public int lvInvoiceEmptyAlias = 2131428694;
    static public int lvInvoiceFreeTyresDelivery = 2131428695;
    static public int lvInvoiceMoneyBack = 2131428696;
    static public int lvInvoiceSafeOrder = 2131428697;
    static public int lvInvoiceSubTotal = 2131428698;
    static public int lvInvoiceSurcharge = 2131428699;
    static public int lvInvoices = 2131428700;
    static public int lvPassword = 2131428711;
    static public int lvPaymentDetails = 2131428713;
    /**
     * Each step value is 2131428718 plus the step number, so lvProgressStep3 is 2131428721.
     */
    static public int lvProgressStep1 = 2131428719;
    static public int lvProgressStep2 = 2131428720;
    static public int lvProgressStep3 = 2131428721;
    static public int lvProgressStep4 = 2131428722;
    static public int lvSaveOrder = 2131428727;
    static public int more_info = 2131428778;
    static public int moveToWishlist = 2131428780;
    static public int nestedScrollView = 2131428832;
    static public int nsvScrollRoot = 2131428860;
    static public int plusButtonCenter = 2131428938;
    static public int priceSecurity = 2131428967;
    static public int productLogo = 2131428972;
    /**
     * The two delivery radio fields are adjacent, 2131429000 and 2131429001. rgDeliveryMethod is
     * 2131429023.
     */
    static public int rbHomeDelivery = 2131429000;
    static public int rbPickupDelivery = 2131429001;
    static public int rgDeliveryMethod = 2131429023;
    static public int rvAlldata = 2131429052;
    static public int rvBankDetails = 2131429056;
    static public int rvCarsCheck = 2131429063;
    static public int rvItemsInYourOrder = 2131429085;
    static public int rvPayments = 2131429093;
    static public int secureOrderingCheck = 2131429162;
    static public int spPickupStore = 2131429211;
    static public int spaceLabels = 2131429214;
    static public int subscribeView = 2131429268;
    /**
     * successSubtitle and successTitle are adjacent, 2131429270 and 2131429271.
     */
    static public int successSubtitle = 2131429270;
    static public int successTitle = 2131429271;
    static public int svPayments = 2131429283;
    static public int switchBonus = 2131429290;
    static public int textCountCenter = 2131429327;
    static public int textView2 = 2131429356;
    static public int tilCheckVin = 2131429421;
    static public int tilPhoneCode = 2131429436;
    static public int toolbar = 2131429460;
    /**
     * The three tvAddress fields run 2131429514 to 2131429516.
     */
    static public int tvAddress = 2131429514;
    static public int tvAddressReq = 2131429515;

    static public int tvAddressTitle = 2131429516;
    static public int tvArticleNumber = 2131429525;
    static public int tvBankDetails = 2131429532;
    static public int tvBody = 2131429537;
    static public int tvBonusCoupon = 2131429546;
    static public int tvBonusPrice = 2131429551;
    /**
     * tvCheckProduct and the three tvCheckout fields run unbroken from 2131429576 to 2131429579.
     */
    static public int tvCheckProduct = 2131429576;
    static public int tvCheckoutDisclaimer = 2131429577;
    static public int tvCheckoutNoiseLevel = 2131429578;
    static public int tvCheckoutNoiseLevelImg = 2131429579;
    /**
     * The three tvDeposit values step by two: 2131429625, 2131429627 and 2131429629.
     */
    static public int tvDepositBalance = 2131429625;
    static public int tvDepositMessage = 2131429627;
    static public int tvDepositTitle = 2131429629;
    /**
     * The three tvDesc fields are consecutive, from 2131429632 to 2131429634.
     */
    static public int tvDescCheckTime = 2131429632;
    static public int tvDescCheckVin = 2131429633;
    static public int tvDescExpert = 2131429634;
    static public int tvDetailInfo = 2131429647;
    /**
     * The four estimate fields from tvEstimateDeliveryDesc to tvEstimatedDate run 2131429665 to
     * 2131429668.
     */
    static public int tvEstimateDeliveryDesc = 2131429665;
    static public int tvEstimateDeliveryItem = 2131429666;
    static public int tvEstimatedCourier = 2131429667;
    static public int tvEstimatedDate = 2131429668;
    /**
     * tvBeldeLixBottomSheetTitle at 2131429671 follows the estimate fields by value rather than by
     * name.
     */
    static public int tvBeldeLixBottomSheetTitle = 2131429671;

    static public int tvHomeDeliveryPrice = 2131429695;
    static public int tvHungaryLabel = 2131429696;
    /**
     * tvInvoiceOldValue is 2131429702, then 2131429703 is absent, and the next two run 2131429704
     * and 2131429705.
     */
    static public int tvInvoiceOldValue = 2131429702;
    static public int tvInvoiceTitleWithPlus = 2131429704;
    static public int tvInvoiceValue = 2131429705;
    static public int tvItemDescription = 2131429709;
    static public int tvItemsInYourOrder = 2131429712;
    static public int tvJoinLanvivexCheckout = 2131429713;
    /**
     * The two tvOney fields and tvOnlyForLanvivexLabel run 2131429739 to 2131429741.
     */
    static public int tvOneyDescription = 2131429739;
    static public int tvOneyOption = 2131429740;

    static public int tvOnlyForLanvivexLabel = 2131429741;
    static public int tvOrSignInBasket = 2131429743;
    /**
     * The four tvOrderFinish fields run 2131429745 to 2131429748.
     */
    static public int tvOrderFinishDeliveryInfo = 2131429745;
    static public int tvOrderFinishDeliveryInfoLabel = 2131429746;
    static public int tvOrderFinishTotalPrice = 2131429747;
    static public int tvOrderFinishTotalPriceLabel = 2131429748;
    static public int tvOutOfStock = 2131429755;
    static public int tvPaymentOption = 2131429762;
    static public int tvPickupDeliveryPrice = 2131429766;

    static public int tvPriceBonusSubs = 2131429776;

    static public int tvSaveOrderWithPlusSubs = 2131429814;
    /**
     * The two store fields are adjacent, 2131429845 and 2131429846.
     */
    static public int tvStoreAddress = 2131429845;
    static public int tvStoreName = 2131429846;
    /**
     * The two subscribe fields are adjacent, 2131429850 and 2131429851.
     */
    static public int tvSubscribeConditions = 2131429850;
    static public int tvSubscribeDescription = 2131429851;
    /**
     * The two summary fields and tvSwitchUseBalance run 2131429870 to 2131429872.
     */
    static public int tvSummaryText = 2131429870;
    static public int tvSummaryTitle = 2131429871;
    static public int tvSwitchUseBalance = 2131429872;
    static public int tvTextSecurity = 2131429878;
    static public int tvTitleExpert = 2131429896;
    /**
     * tvTotalAnnotation is 2131429904. tvTotalTitle, tvTotalValue and tvTrackOrderStatus then run
     * 2131429909 to 2131429911.
     */
    static public int tvTotalAnnotation = 2131429904;
    static public int tvTotalTitle = 2131429909;
    static public int tvTotalValue = 2131429910;
    static public int tvTrackOrderStatus = 2131429911;
    static public int tvVatBusinessConfirmation = 2131429928;
    static public int tvVinCode = 2131429932;
    static public int viewHazardCheckout = 2131429997;
    /**
     * viewThreshold holds the largest value here, 2131430000, so an entry added in value order
     * goes after it.
     */
    static public int viewThreshold = 2131430000;


}
