/*
 * Gives each view name a fixed int through public static fields. The fields are static but not
 * final, so they are not compile-time constants. Every use reads the field at run time, and an
 * assignment anywhere changes the value that all later readers see. Values rise strictly from top
 * to bottom, from 2131427369 for aSwitch up to 2131430013 for vsPageSwitcher, so no two names
 * share a number. This range stays apart from the numbers in DrawableResources and
 * LayoutResources.
 */
package app.res;

public abstract class IdResources {
    public static int aSwitch = 2131427369;
    /**
     * accBLZ, accIBAN, accKTO and accOwner hold four consecutive numbers, 2131427376 through
     * 2131427379. The names tvAccBlz, tvAccIban, tvAccKTO and tvAccOnwer further down form a
     * second consecutive run, 2131429498 through 2131429501. Each acc field and its tvAcc field in
     * the same position therefore differ by 2122; for example, 2131429498 minus 2131427376 is
     * 2122.
     */
    public static int accBLZ = 2131427376;
    public static int accIBAN = 2131427377;
    public static int accKTO = 2131427378;
    public static int accOwner = 2131427379;
    public static int action_devmenu = 2131427436;
    public static int action_settings = 2131427451;
    public static int avatarUser = 2131427508;
    public static int bBottomViews = 2131427510;
    public static int bankFooter = 2131427513;
    public static int bankHeader = 2131427514;
    /**
     * banner_big through banner_video are thirteen consecutive numbers, 2131427517 to 2131427529,
     * with the ten banner_type_ fields in the middle from 2131427519 to 2131427528. A range check
     * between those two bounds matches all ten and no other field here. For example,
     * banner_type_daily_bonus is banner_big plus 2.
     */
    public static int banner_big = 2131427517;
    public static int banner_promo = 2131427518;
    public static int banner_type_daily_bonus = 2131427519;
    public static int banner_type_deeplink = 2131427520;
    public static int banner_type_new_user_offers_coupon = 2131427521;
    public static int banner_type_new_user_offers_delivery = 2131427522;
    public static int banner_type_new_user_offers_expert_check = 2131427523;
    public static int banner_type_plus = 2131427524;
    public static int banner_type_second_order_delivery = 2131427525;
    public static int banner_type_trophies = 2131427526;
    public static int banner_type_tutorials = 2131427527;
    public static int banner_type_user_generated_content = 2131427528;
    public static int banner_video = 2131427529;
    public static int bgProfileGuest = 2131427547;
    public static int btnAddAll = 2131427586;
    public static int btnBankDetails = 2131427597;
    /**
     * btnBonusBalanceMore, btnBonusBalanceOk, btnBonusInfoMore and btnBonusInfoOk take four
     * consecutive numbers, 2131427600 to 2131427603, in that order. Each Balance button therefore
     * differs from the matching Info button by 2.
     */
    public static int btnBonusBalanceMore = 2131427600;
    public static int btnBonusBalanceOk = 2131427601;
    public static int btnBonusInfoMore = 2131427602;
    public static int btnBonusInfoOk = 2131427603;
    public static int btnClaim = 2131427613;
    public static int btnCopyPackageNumber = 2131427621;
    public static int btnCopyTrackNumber = 2131427622;
    public static int btnDone = 2131427627;
    public static int btnGoToCatalogue = 2131427641;
    public static int btnGoToItems = 2131427642;
    public static int btnLearnMore = 2131427646;
    public static int btnLearnMoreInfo = 2131427647;
    public static int btnLeaveReview = 2131427649;
    public static int btnOpenPdf = 2131427661;
    public static int btnRateOrder = 2131427671;
    public static int btnReorder = 2131427675;
    public static int btnResetPass = 2131427676;
    public static int btnSaveData = 2131427679;
    public static int btnShare = 2131427686;
    public static int btnTrackPackage = 2131427698;
    public static int btnUpdate = 2131427701;
    public static int cbPrivacyPolicy = 2131427761;
    public static int clBankForm = 2131427791;
    /**
     * clBonusBalance through clBottom are six consecutive numbers, 2131427794 to 2131427799, so
     * clBonusBalanceInternal is clBonusBalance plus 1.
     */
    public static int clBonusBalance = 2131427794;
    public static int clBonusBalanceInternal = 2131427795;
    public static int clBonusBalanceRoot = 2131427796;
    public static int clBonusInfoInternal = 2131427797;
    public static int clBonusInfoRoot = 2131427798;
    public static int clBottom = 2131427799;
    public static int clContainer = 2131427804;
    public static int clContent = 2131427805;
    public static int clCountryParent = 2131427806;
    public static int clDeleteProfile = 2131427808;
    public static int clHeader = 2131427813;
    public static int clInfoBalance = 2131427815;
    public static int clParent = 2131427820;
    public static int collapsed = 2131427854;
    public static int coreChargeBulkRow = 2131427968;
    /**
     * cvBonusBalance, cvBonusBalanceButtons, cvBonusInfo and cvBonusInfoButtons run from
     * 2131427988 to 2131427991 in that order. cvBottomPanel at 2131427993 leaves 2131427992 held
     * by no field in this class.
     */
    public static int cvBonusBalance = 2131427988;
    public static int cvBonusBalanceButtons = 2131427989;
    public static int cvBonusInfo = 2131427990;
    public static int cvBonusInfoButtons = 2131427991;
    public static int cvBottomPanel = 2131427993;
    public static int cvEarnerInfo = 2131428002;
    public static int edEmail = 2131428077;
    public static int editBank = 2131428083;
    /**
     * The edit_step_ numbers follow declaration order one, three, two: edit_step_one is
     * 2131428102, edit_step_three 2131428103 and edit_step_two 2131428104. Sorting them by value
     * does not give step order.
     */
    public static int edit_step_one = 2131428102;
    public static int edit_step_three = 2131428103;
    public static int edit_step_two = 2131428104;
    public static int emptyDalvoNiaCard = 2131428113;
    public static int empty_history = 2131428118;
    public static int errorEmptyView = 2131428129;
    public static int expanded = 2131428167;
    public static int firstName = 2131428210;
    public static int flAddAll = 2131428217;
    public static int flButton = 2131428220;
    public static int flContainer = 2131428222;
    public static int flInfoTitle = 2131428226;
    public static int flOrderHistory = 2131428227;
    public static int flPackageStatusRoot = 2131428228;
    public static int flReorderContainer = 2131428232;
    public static int flTest = 2131428236;
    public static int flTvInfo = 2131428237;
    public static int garageHeader = 2131428259;
    public static int garageHeaderGuest = 2131428260;
    public static int glTop = 2131428282;
    public static int guideline = 2131428297;
    public static int hkLayout = 2131428316;
    public static int ibDownloadInvoice = 2131428336;
    public static int imageView3 = 2131428368;
    public static int imageView4 = 2131428369;
    public static int itemCommercialNumber = 2131428398;
    public static int itemDelivery = 2131428399;
    public static int itemEdd = 2131428400;
    public static int itemOrderDate = 2131428404;
    public static int itemPayment = 2131428405;
    public static int itemRate = 2131428406;
    public static int ivAction = 2131428409;
    public static int ivArrow = 2131428410;
    public static int ivBalanceIcon = 2131428417;
    public static int ivBonusBalance = 2131428423;
    public static int ivClickableItemArrow = 2131428443;
    public static int ivDeliveryIcon = 2131428451;
    public static int ivInStockIcon = 2131428467;
    /**
     * keyClosed is 2131428528 and keyOpen 2131428530, and 2131428529 belongs to no field in this
     * class.
     */
    public static int keyClosed = 2131428528;
    public static int keyOpen = 2131428530;
    public static int lastName = 2131428540;
    public static int llBonusBalanceButtons = 2131428594;
    public static int llBonusInfoButtons = 2131428595;
    public static int llCentralContent = 2131428599;
    public static int llHistoryListEdd = 2131428611;
    public static int llInvoices = 2131428612;
    public static int llItems = 2131428613;
    public static int llPackages = 2131428625;
    public static int llPaymentInfo = 2131428627;
    public static int llPriceDetails = 2131428632;
    public static int llUserId = 2131428648;
    public static int lvBlockCouponNumber = 2131428660;
    public static int lvDepositDetail = 2131428677;
    public static int lvReturnProcess = 2131428724;
    public static int mlSubmit = 2131428769;
    public static int nestedScrollViewBonusPage = 2131428835;
    public static int nestedScrollViewEmptyBonus = 2131428837;
    public static int optional = 2131428888;
    /**
     * The ordersDetails_package_N_ fields pair images and statuses for N = 0, 1 and 2 over
     * 2131428889 to 2131428894. Package N's images number is 2131428889 + 2N and its statuses
     * number is one more, so N = 2 gives 2131428893 and 2131428894. The three
     * ordersHistory_order0_packageN fields continue at 2131428895 + N.
     * ordersHistory_srlHistorySwipe_progress takes 2131428898, a different number from
     * srlHistorySwipe at 2131429236.
     */
    public static int ordersDetails_package_0_images = 2131428889;
    public static int ordersDetails_package_0_statuses = 2131428890;
    public static int ordersDetails_package_1_images = 2131428891;
    public static int ordersDetails_package_1_statuses = 2131428892;
    public static int ordersDetails_package_2_images = 2131428893;
    public static int ordersDetails_package_2_statuses = 2131428894;
    public static int ordersHistory_order0_package0 = 2131428895;
    public static int ordersHistory_order0_package1 = 2131428896;
    public static int ordersHistory_order0_package2 = 2131428897;
    public static int ordersHistory_srlHistorySwipe_progress = 2131428898;
    public static int parentBonus = 2131428907;
    public static int dalvoNiaCard = 2131428937;
    /**
     * The seven preference_ fields are consecutive in declaration order, from 2131428953 for
     * preference_about to 2131428959 for preference_tracking.
     */
    public static int preference_about = 2131428953;
    public static int preference_biometric = 2131428954;
    public static int preference_language = 2131428955;
    public static int preference_logout = 2131428956;
    public static int preference_notification = 2131428957;
    public static int preference_subscribe = 2131428958;
    public static int preference_tracking = 2131428959;
    public static int priceTable = 2131428969;
    public static int rowOrderRate = 2131429040;
    public static int rvArticleImages = 2131429053;
    public static int rvBonusHistory = 2131429060;
    public static int rvBonusInfo = 2131429061;
    public static int rvDeposit = 2131429073;
    public static int rvFaq = 2131429075;
    public static int rvFaqPage = 2131429076;
    public static int rvHistory = 2131429082;
    public static int rvOrderDetails = 2131429090;
    public static int rvOrderPackageItems = 2131429091;
    public static int rvPackageStatus = 2131429092;
    public static int rvProfileSetting = 2131429100;
    public static int save = 2131429128;
    public static int sbRating = 2131429136;
    public static int shadowView = 2131429180;
    /**
     * snsvBonusBalance, snsvDeleteProfile, snsvEmailValidationConfirm and snsvInfoBalance are
     * consecutive, 2131429202 to 2131429205.
     */
    public static int snsvBonusBalance = 2131429202;
    public static int snsvDeleteProfile = 2131429203;
    public static int snsvEmailValidationConfirm = 2131429204;
    public static int snsvInfoBalance = 2131429205;
    public static int srlHistorySwipe = 2131429236;
    public static int starContainer = 2131429239;
    public static int svBankForm = 2131429278;
    public static int svEmailValidationQuestion = 2131429281;
    public static int svOrderPackageStatus = 2131429282;
    /**
     * The textView numbers follow the text of the names, not their numeric suffixes. textView1 is
     * 2131429353, textView10 is 2131429354, textView11 is 2131429355, then textView3 is
     * 2131429357. The numbers 2131429356, 2131429358 and 2131429360 belong to no field here.
     */
    public static int textView1 = 2131429353;
    public static int textView10 = 2131429354;
    public static int textView11 = 2131429355;
    public static int textView3 = 2131429357;
    public static int textView5 = 2131429359;
    public static int textView7 = 2131429361;
    /**
     * tilAccOwner, tilIban, tillBLZ and tillKTO are not consecutive: they are 2131429419,
     * 2131429430, 2131429447 and 2131429448, and only the last two are adjacent.
     */
    public static int tilAccOwner = 2131429419;
    public static int tilIban = 2131429430;
    public static int tillBLZ = 2131429447;
    public static int tillKTO = 2131429448;
    public static int transition_rate_order_button = 2131429481;
    public static int transition_rate_order_scene = 2131429482;
    public static int tvAccBlz = 2131429498;
    public static int tvAccIban = 2131429499;
    public static int tvAccKTO = 2131429500;
    public static int tvAccOnwer = 2131429501;
    public static int tvActualizationSuccess = 2131429508;
    public static int tvAdditionalCouponInfo = 2131429511;
    public static int tvAnswer = 2131429524;
    public static int tvBadge = 2131429528;
    public static int tvBalance = 2131429529;
    public static int tvBalanceTitle = 2131429530;
    public static int tvBank = 2131429531;
    public static int tvBic = 2131429536;
    public static int tvBonus = 2131429538;
    /**
     * tvBonusBalance and its five suffixed variants, Count, Info, SubTitle, Title and Warning, are
     * six consecutive numbers from 2131429539 to 2131429544. tvBonusEarned, tvBonusInfo and
     * tvBonusInfoDialogTitle follow at 2131429547 to 2131429549, after a gap of two.
     */
    public static int tvBonusBalance = 2131429539;
    public static int tvBonusBalanceCount = 2131429540;
    public static int tvBonusBalanceInfo = 2131429541;
    public static int tvBonusBalanceSubTitle = 2131429542;
    public static int tvBonusBalanceTitle = 2131429543;
    public static int tvBonusBalanceWarning = 2131429544;
    public static int tvBonusEarned = 2131429547;
    public static int tvBonusInfo = 2131429548;
    public static int tvBonusInfoDialogTitle = 2131429549;
    public static int tvCouponCount = 2131429605;
    public static int tvCouponMessage = 2131429606;
    public static int tvDateLabel = 2131429616;
    public static int tvDeleteProfile = 2131429618;
    public static int tvDeposit = 2131429624;
    public static int tvDepositDate = 2131429626;
    public static int tvDepositOrder = 2131429628;
    public static int tvDepositType = 2131429630;
    public static int tvDetail = 2131429646;
    public static int tvDownloadInvoiceTitle = 2131429653;
    public static int tvEarnedCount = 2131429656;
    public static int tvEdd = 2131429657;
    public static int tvEddLabel = 2131429659;
    public static int tvEmailAddress = 2131429661;
    public static int tvGuestMode = 2131429690;
    public static int tvHappyShopping = 2131429691;
    public static int tvInfoTitle = 2131429700;
    public static int tvOrderNumber = 2131429750;
    public static int tvOrderNumberLabel = 2131429751;
    public static int tvOrderTotalValue = 2131429753;
    public static int tvPackageNumberText = 2131429757;
    public static int tvPackageNumberTitle = 2131429758;
    public static int tvPaymentMethod = 2131429761;
    public static int tvPaymentTitle = 2131429763;
    public static int tvPlus = 2131429769;
    public static int tvPricePerPiece = 2131429779;
    public static int tvPriceValue = 2131429784;
    public static int tvQty = 2131429789;
    public static int tvQuestion = 2131429790;
    public static int tvRate = 2131429796;
    public static int tvRateComment = 2131429797;
    public static int tvRateOrder = 2131429800;
    public static int tvRateTitle = 2131429802;
    public static int tvReturn = 2131429805;
    public static int tvReturnDetail = 2131429806;
    public static int tvSellerName = 2131429827;
    public static int tvSellerNameLabel = 2131429828;
    public static int tvSoldByLabel = 2131429838;
    public static int tvSoldByTitle = 2131429839;
    public static int tvStatus = 2131429842;
    public static int tvStatusLabel = 2131429843;
    public static int tvStatusTitle = 2131429844;
    /**
     * tvSum and tvSumm are distinct fields with adjacent numbers, 2131429868 and 2131429869, so
     * writing one name for the other selects a different number.
     */
    public static int tvSum = 2131429868;
    public static int tvSumm = 2131429869;
    public static int tvTotal = 2131429902;
    public static int tvTotalAmountLabel = 2131429903;
    public static int tvTotalPrice = 2131429907;
    public static int tvTrackingNumber = 2131429912;
    public static int tvTutorial = 2131429915;
    public static int tvType = 2131429916;
    public static int tvUnlock = 2131429920;
    /**
     * tvUserEmail, tvUserId, tvUserIdText and tvUsername are consecutive, 2131429922 to
     * 2131429925, while llUserId above holds the separate number 2131428648.
     */
    public static int tvUserEmail = 2131429922;
    public static int tvUserId = 2131429923;
    public static int tvUserIdText = 2131429924;
    public static int tvUsername = 2131429925;
    public static int tvaccName = 2131429944;
    public static int vOrderPackageStatus = 2131429977;
    public static int viewBonusBalanceDivider = 2131429987;
    public static int viewBonusInfoDivider = 2131429988;
    /**
     * vpBonus and vsPageSwitcher hold the two largest numbers in the class, 2131430011 and
     * 2131430013. A field added below them keeps the rising order only if its value is larger
     * still.
     */
    public static int vpBonus = 2131430011;
    public static int vsPageSwitcher = 2131430013;
}
