/*
 * Declares one abstract class whose only members are a long list of public static int fields, each
 * set from a fixed positive literal, with no methods or logic. Other code reads these fields by
 * name through the class, so it works as a shared lookup table from identifier names to numbers.
 * The fields are not final, so they are ordinary mutable static state: they are set when the class
 * is initialized, and a later assignment from anywhere is seen by every reader after it. Down the
 * list the values rise strictly, with gaps, and no two fields hold the same number.
 */
package app.resources7;

/**
 * Marking the class abstract stops direct construction with new, though the implicit constructor
 * still lets a subclass exist; nothing here needs an instance, since every member is static.
 * Because the fields are not final they are not constant variables. The compiler therefore does
 * not inline them into callers, and they cannot serve as switch case labels. The first read of any
 * one of them triggers initialization of this class, which runs all 453 initializers in
 * declaration order.
 */
public abstract class ResourceIds {
	/**
	 * This is the smallest value in the table, and the largest, years_waranty, is 2132020174. The
	 * 453 fields therefore spread over a span of 2132020174 - 2132017183 = 2991, so the numbers
	 * are sparse and a field's position in the list cannot be worked out from its value.
	 */
	public static int about_oem = 2132017183;
	public static int about_seller_toolbar_title = 2132017184;
	/**
	 * Steps between neighbours are uneven: add is 2132017198 and add_basket_btn is 2132017201, a
	 * step of 3, while the two fields above differ by 1. Arithmetic on neighbouring values
	 * therefore carries no meaning that the table supports.
	 */
	public static int add = 2132017198;
	public static int add_basket_btn = 2132017201;
	public static int added = 2132017211;
	public static int article_no = 2132017283;
	public static int basket_add_success = 2132017347;
	public static int bespikebar = 2132017352;
	public static int bonus_with_plus_subscription = 2132017370;
	public static int brand = 2132017390;
	public static int btn_filter_btnScrollUp = 2132017398;
	public static int btn_filter_tvFiltersUsed = 2132017399;
	public static int bulky_goods = 2132017403;
	public static int buy_with_this_product = 2132017406;
	public static int cancel = 2132017418;
	public static int carriers_info = 2132017431;
	public static int change_parameters = 2132017485;
	public static int choose_parameters = 2132017641;
	public static int clear_filter = 2132017651;
	public static int close = 2132017655;
	public static int delete = 2132017739;
	public static int description_toolbar_title = 2132017769;
	/**
	 * The five dialog_bonus_info_ fields take the consecutive values 2132017776 through
	 * 2132017780, one apart, in the order they are declared.
	 */
	public static int dialog_bonus_info_btnMoreInfo = 2132017776;
	public static int dialog_bonus_info_btnOk = 2132017777;
	public static int dialog_bonus_info_tv01 = 2132017778;
	public static int dialog_bonus_info_tv02 = 2132017779;
	public static int dialog_bonus_info_tvTitle = 2132017780;
	public static int downloads_number = 2132017848;
	public static int ean = 2132017850;
	public static int empty_product_btnEmptyProduct = 2132017877;
	public static int empty_product_info = 2132017878;
	public static int empty_product_list_with_filters_btnEmptyProduct = 2132017879;
	public static int empty_product_list_with_filters_tvMessage = 2132017880;
	public static int empty_product_list_with_filters_tvSubMessage = 2132017881;
	public static int empty_product_title = 2132017882;
	public static int empty_product_tvMessage = 2132017883;
	public static int estimated_delivery = 2132017926;
	/**
	 * The ten eu_tyre_ fields hold 2132017928 through 2132017937 with no gap. The next field,
	 * extraload, jumps to 2132017950, leaving the numbers in between unused by any field here.
	 */
	public static int eu_tyre_description_one = 2132017928;
	public static int eu_tyre_description_two = 2132017929;
	public static int eu_tyre_fuel = 2132017930;
	public static int eu_tyre_fuel_description = 2132017931;
	public static int eu_tyre_label = 2132017932;
	public static int eu_tyre_noise = 2132017933;
	public static int eu_tyre_noise_description = 2132017934;
	public static int eu_tyre_title = 2132017935;
	public static int eu_tyre_wet = 2132017936;
	public static int eu_tyre_wet_description = 2132017937;
	public static int extraload = 2132017950;
	public static int filter = 2132017974;
	public static int final_check_with_OEN = 2132017978;
	/**
	 * A gap of 2132018200 - 2132017978 = 222 separates final_check_with_OEN from
	 * fragment_hazard_hazardView, and no field here takes a value inside it.
	 */
	public static int fragment_hazard_hazardView = 2132018200;
	public static int fragment_hazard_info_hazardView = 2132018201;
	public static int fragment_hazard_info_pvPreloader = 2132018202;
	public static int fragment_hazard_pvPreloader = 2132018203;
	public static int fragment_hazard_toolbar = 2132018204;
	public static int fragment_oen_emptyView = 2132018226;
	public static int fragment_oen_lvScroll = 2132018227;
	public static int fragment_oen_pvPreloader = 2132018228;
	public static int fragment_oen_tlItemDetails = 2132018229;
	public static int fragment_oen_tvOenAdditionalInfo = 2132018230;
	public static int fragment_product_additional_emptyView = 2132018274;
	public static int fragment_product_additional_lvViewStub = 2132018275;
	public static int fragment_product_additional_pvPreloader = 2132018276;
	/**
	 * From here down to fragment_product_card_vTutorial, 66 fields take every value from
	 * 2132018277 to 2132018342 with no gap. A field added inside this run has no free number
	 * between its neighbours that would keep the list ascending.
	 */
	public static int fragment_product_card_bonusDivider = 2132018277;
	public static int fragment_product_card_bonusLayout = 2132018278;
	public static int fragment_product_card_carriersView = 2132018279;
	public static int fragment_product_card_emptyView = 2132018280;
	public static int fragment_product_card_hazardView = 2132018281;
	public static int fragment_product_card_ibCountMinus = 2132018282;
	public static int fragment_product_card_ibCountPlus = 2132018283;
	public static int fragment_product_card_ivBrandImage = 2132018284;
	public static int fragment_product_card_ivButtonShare = 2132018285;
	public static int fragment_product_card_ivCardProductImage = 2132018286;
	public static int fragment_product_card_ivDegree = 2132018287;
	public static int fragment_product_card_ivSeasonAlias = 2132018288;
	public static int fragment_product_card_llAdditionalLinks = 2132018289;
	public static int fragment_product_card_lvBottom = 2132018290;
	public static int fragment_product_card_lvHeader = 2132018291;
	public static int fragment_product_card_lvItemDetails = 2132018292;
	public static int fragment_product_card_lvItemDetailsPreview = 2132018293;
	public static int fragment_product_card_lvItemSimilar = 2132018294;
	public static int fragment_product_card_lvLiquidePDF = 2132018295;
	public static int fragment_product_card_lvModal = 2132018296;
	public static int fragment_product_card_lvModelCategory = 2132018297;
	public static int fragment_product_card_lvOney = 2132018298;
	public static int fragment_product_card_lvParentModal = 2132018299;
	public static int fragment_product_card_lvRecommended = 2132018300;
	public static int fragment_product_card_lvWarranty = 2132018301;
	public static int fragment_product_card_manualView = 2132018302;
	public static int fragment_product_card_priceBarrier = 2132018303;
	public static int fragment_product_card_pvPreloader = 2132018304;
	public static int fragment_product_card_rbRating = 2132018305;
	public static int fragment_product_card_rootDescriptionLayout = 2132018306;
	public static int fragment_product_card_rootProductLayout = 2132018307;
	public static int fragment_product_card_rrpView = 2132018308;
	public static int fragment_product_card_rvCarsList = 2132018309;
	public static int fragment_product_card_scrollView = 2132018310;
	/**
	 * A name containing sw600 still takes the next number in sequence, 2132018311, directly after
	 * fragment_product_card_scrollView, so it gets no separate range in the table.
	 */
	public static int fragment_product_card_sw600_lvDivider = 2132018311;
	public static int fragment_product_card_tbAddToCart = 2132018312;
	public static int fragment_product_card_tbAddToWishlist = 2132018313;
	public static int fragment_product_card_tvBonus = 2132018314;
	public static int fragment_product_card_tvBonusWithSubs = 2132018315;
	public static int fragment_product_card_tvBulkySurcharge = 2132018316;
	public static int fragment_product_card_tvDiscountLabel = 2132018317;
	public static int fragment_product_card_tvEstimatedDelivery = 2132018318;
	public static int fragment_product_card_tvFreeDelivery = 2132018319;
	public static int fragment_product_card_tvImportantInfo = 2132018320;
	public static int fragment_product_card_tvItemArticle = 2132018321;
	public static int fragment_product_card_tvItemCount = 2132018322;
	public static int fragment_product_card_tvItemGeneric = 2132018323;
	public static int fragment_product_card_tvItemSuits = 2132018324;
	public static int fragment_product_card_tvLiquidPrice = 2132018325;
	public static int fragment_product_card_tvMoneybackText = 2132018326;
	public static int fragment_product_card_tvNoiseLevel = 2132018327;
	public static int fragment_product_card_tvOil = 2132018328;
	public static int fragment_product_card_tvOldPrice = 2132018329;
	public static int fragment_product_card_tvPosibleQty = 2132018330;
	public static int fragment_product_card_tvPrice = 2132018331;
	public static int fragment_product_card_tvPricePerPiece = 2132018332;
	public static int fragment_product_card_tvQuantity = 2132018333;
	public static int fragment_product_card_tvRateCount = 2132018334;
	public static int fragment_product_card_tvReturningPolicy = 2132018335;
	public static int fragment_product_card_tvSafeOrder = 2132018336;
	public static int fragment_product_card_tvShippingStatus = 2132018337;
	public static int fragment_product_card_tvTyresEan = 2132018338;
	public static int fragment_product_card_tvTyresFullSize = 2132018339;
	public static int fragment_product_card_tvTyresMpn = 2132018340;
	public static int fragment_product_card_tvVat = 2132018341;
	public static int fragment_product_card_vTutorial = 2132018342;
	/**
	 * The run carries on across the change of prefix. The fragment_product_characteristics_ fields
	 * take 2132018343 and 2132018344, directly after 2132018342, and the fragment_product_list_
	 * fields continue from 2132018345 to 2132018360.
	 */
	public static int fragment_product_characteristics_rvCharacteristics = 2132018343;
	public static int fragment_product_characteristics_tbAddToCart = 2132018344;
	public static int fragment_product_list_btnFilter = 2132018345;
	public static int fragment_product_list_clParentProductList = 2132018346;
	public static int fragment_product_list_emptyView = 2132018347;
	public static int fragment_product_list_llCollapsing = 2132018348;
	public static int fragment_product_list_lvHeader = 2132018349;
	public static int fragment_product_list_lvModal = 2132018350;
	public static int fragment_product_list_lvModelCategory = 2132018351;
	public static int fragment_product_list_lvParentModal = 2132018352;
	public static int fragment_product_list_pvPreloader = 2132018353;
	public static int fragment_product_list_rvCarsList = 2132018354;
	public static int fragment_product_list_rvFilterBrand = 2132018355;
	public static int fragment_product_list_rvProductsList = 2132018356;
	public static int fragment_product_list_rvPromoBanner = 2132018357;
	public static int fragment_product_list_sw600_coordinator = 2132018358;
	public static int fragment_product_list_toolbar = 2132018359;
	public static int fragment_product_list_tvOil = 2132018360;
	/**
	 * After fragment_product_list_tvOil at 2132018360, the values jump by 47 to 2132018407. The
	 * similar_products and suitable_vehicles groups then each form their own short consecutive
	 * run.
	 */
	public static int fragment_similar_products_emptyView = 2132018407;
	public static int fragment_similar_products_pvPreloader = 2132018408;
	public static int fragment_similar_products_rvProductsList = 2132018409;
	public static int fragment_suitable_vehicles_emptyView = 2132018438;
	public static int fragment_suitable_vehicles_pvPreloader = 2132018439;
	public static int fragment_suitable_vehicles_rvSuitable = 2132018440;
	public static int fragment_suitable_vehicles_tvCurrentCar = 2132018441;
	/**
	 * The sixteen fragment_tyre_info_ fields hold 2132018477 to 2132018492, one apart.
	 * fuelSectionBarrier takes the first number of the run and wetSectionBarrier the last.
	 */
	public static int fragment_tyre_info_fuelSectionBarrier = 2132018477;
	public static int fragment_tyre_info_ivBraking = 2132018478;
	public static int fragment_tyre_info_ivFuelConsump = 2132018479;
	public static int fragment_tyre_info_ivNoise = 2132018480;
	public static int fragment_tyre_info_tvBraking = 2132018481;
	public static int fragment_tyre_info_tvDescriptionOne = 2132018482;
	public static int fragment_tyre_info_tvDescriptionTwo = 2132018483;
	public static int fragment_tyre_info_tvFuel = 2132018484;
	public static int fragment_tyre_info_tvFuelDescription = 2132018485;
	public static int fragment_tyre_info_tvFuelTitle = 2132018486;
	public static int fragment_tyre_info_tvNoise = 2132018487;
	public static int fragment_tyre_info_tvNoiseTitle = 2132018488;
	public static int fragment_tyre_info_tvTitle = 2132018489;
	public static int fragment_tyre_info_tvWetDescription = 2132018490;
	public static int fragment_tyre_info_tvWetTitle = 2132018491;
	public static int fragment_tyre_info_wetSectionBarrier = 2132018492;
	public static int free_delivery_product = 2132018527;
	public static int important = 2132018598;
	public static int important_text = 2132018599;
	public static int incl_vat_customs_ch = 2132018603;
	public static int item_details = 2132018622;
	public static int item_doesnt_suit = 2132018623;
	public static int item_doesnt_suit_and_not_car = 2132018624;
	public static int item_suits = 2132018629;
	/**
	 * Unlike their neighbours, these four names carry no group prefix. Between ivRolResistImg at
	 * 2132018637 and ivWetGrip at 2132018639, the number 2132018638 is not used by any field here.
	 */
	public static int ivRolResist = 2132018636;
	public static int ivRolResistImg = 2132018637;
	public static int ivWetGrip = 2132018639;
	public static int ivWetGripImg = 2132018640;
	/**
	 * Several groups reuse the same suffix with different numbers. tvPrice is 2132018660 under
	 * layer_discount_, 2132019358 under price_and_discount_, 2132019482 under
	 * related_discount_layer_ and 2132018331 under fragment_product_card_. A lookup must therefore
	 * use the full field name, not the suffix alone.
	 */
	public static int layer_discount_priceBarrier = 2132018655;
	public static int layer_discount_rrpView = 2132018656;
	public static int layer_discount_tvBonusWithSubs = 2132018657;
	public static int layer_discount_tvDiscountLabel = 2132018658;
	public static int layer_discount_tvOldPrice = 2132018659;
	public static int layer_discount_tvPrice = 2132018660;
	public static int layer_discount_tvPricePerPiece = 2132018661;
	public static int layer_discount_viewBonus = 2132018662;
	/**
	 * The six layout_alternative_tyre_modal_ fields run from 2132018669 to 2132018674. The two
	 * layout_brake_pads_recommendations_modal_ fields after them start 49 higher, at 2132018723.
	 */
	public static int layout_alternative_tyre_modal_alternativeTyreModalRoot = 2132018669;
	public static int layout_alternative_tyre_modal_comparisonTable = 2132018670;
	public static int layout_alternative_tyre_modal_flAddItemButtonWrapper = 2132018671;
	public static int layout_alternative_tyre_modal_shortArticleBottomDivider = 2132018672;
	public static int layout_alternative_tyre_modal_svTyreWrapper = 2132018673;
	public static int layout_alternative_tyre_modal_tbReplaceItem = 2132018674;
	public static int layout_brake_pads_recommendations_modal_svShortArticleWrapper = 2132018723;
	public static int layout_brake_pads_recommendations_modal_tbAddBrakePadsToCart = 2132018724;
	public static int layout_details_lvScroll = 2132018730;
	public static int layout_details_tbAddToCart = 2132018731;
	public static int layout_details_tlItemDetails = 2132018732;
	public static int layout_details_tvOenAdditionalInfo = 2132018733;
	/**
	 * The layout_empty_product_details_ pair, 2132018734 and 2132018735, follows straight on from
	 * layout_details_tvOenAdditionalInfo at 2132018733, so a change of prefix does not by itself
	 * mean a gap.
	 */
	public static int layout_empty_product_details_tlItemDetails = 2132018734;
	public static int layout_empty_product_details_tvDesc = 2132018735;
	public static int layout_manual_view_clPdfContainer = 2132018759;
	public static int layout_manual_view_clSeeAll = 2132018760;
	public static int layout_manual_view_divider = 2132018761;
	public static int layout_manual_view_ivPdfImage = 2132018762;
	public static int layout_manual_view_tvDescription = 2132018763;
	public static int layout_manual_view_tvDownloadsCount = 2132018764;
	public static int layout_manual_view_tvSeeAllCount = 2132018765;
	public static int layout_manual_view_tvTitle = 2132018766;
	/**
	 * layout_product_alternative_modal_ spans 2132018826 to 2132018834, and
	 * layout_product_mirror_modal_ continues without a break from 2132018835 to 2132018839.
	 */
	public static int layout_product_alternative_modal_alternativeViewDivider = 2132018826;
	public static int layout_product_alternative_modal_clRootAlternative = 2132018827;
	public static int layout_product_alternative_modal_cvProductHolder = 2132018828;
	public static int layout_product_alternative_modal_divider = 2132018829;
	public static int layout_product_alternative_modal_lbAddAlternativeProduct = 2132018830;
	public static int layout_product_alternative_modal_llProductCard = 2132018831;
	public static int layout_product_alternative_modal_rootContainer = 2132018832;
	public static int layout_product_alternative_modal_tvCheaperAnalog = 2132018833;
	public static int layout_product_alternative_modal_tvTitle = 2132018834;
	public static int layout_product_mirror_modal_cvProductHolder = 2132018835;
	public static int layout_product_mirror_modal_lbAddMirrorProduct = 2132018836;
	public static int layout_product_mirror_modal_tvDesc = 2132018837;
	public static int layout_product_mirror_modal_tvTitle = 2132018838;
	public static int layout_product_mirror_modal_viewDivider = 2132018839;
	public static int layout_related_products_modal_clRelatedRoot = 2132018852;
	public static int layout_related_products_modal_relatedViewDivider = 2132018853;
	public static int layout_related_products_modal_rvItems = 2132018854;
	public static int layout_related_products_modal_tvTitle = 2132018855;
	public static int layout_sticky_header_ivOenInfo = 2132018873;
	public static int layout_sticky_header_pbPaginationPreloader = 2132018874;
	public static int layout_sticky_header_tvHeader = 2132018875;
	public static int load_index = 2132018947;
	public static int message_remove = 2132019073;
	public static int message_select_car = 2132019077;
	public static int moneyBack_text = 2132019084;
	public static int more_info = 2132019086;
	/**
	 * Sharing most of a name does not put fields in one numeric run. no_car_stub_fullscreen_fab
	 * and _imgBg are 2132019184 and 2132019185, while on_no_car_stub_fullscreen_tvSelectCarMessage
	 * sits apart at 2132019202.
	 */
	public static int no_car_stub_fullscreen_fab = 2132019184;
	public static int no_car_stub_fullscreen_imgBg = 2132019185;
	public static int no_results_found_for_params_combination = 2132019188;
	public static int notify_availability = 2132019195;
	public static int notify_me = 2132019196;
	public static int oem_info = 2132019198;
	public static int oem_row_info_icon = 2132019199;
	/**
	 * Short names such as ok, add and close are fields like all the rest. Since they are public
	 * and not final, an assignment such as ResourceIds.ok = n from any class replaces the value
	 * for every later reader in the same thread. This class adds nothing that makes such a write
	 * visible to other threads.
	 */
	public static int ok = 2132019201;
	public static int on_no_car_stub_fullscreen_tvSelectCarMessage = 2132019202;
	public static int optional_requirements = 2132019219;
	public static int parts_compatible_with_oem = 2132019237;
	public static int percent = 2132019271;
	public static int preloader = 2132019349;
	/**
	 * The ten price_and_discount_ fields take 2132019351 to 2132019360 with no gap, including the
	 * one whose name contains sw600.
	 */
	public static int price_and_discount_bonus = 2132019351;
	public static int price_and_discount_lvOney = 2132019352;
	public static int price_and_discount_priceBarrier = 2132019353;
	public static int price_and_discount_rrpView = 2132019354;
	public static int price_and_discount_sw600_noQuantityBonus = 2132019355;
	public static int price_and_discount_tvDiscountLabel = 2132019356;
	public static int price_and_discount_tvOldPrice = 2132019357;
	public static int price_and_discount_tvPrice = 2132019358;
	public static int price_and_discount_tvPricePerPiece = 2132019359;
	public static int price_and_discount_tvQuantity = 2132019360;
	public static int price_follow_subtitle = 2132019363;
	public static int price_follow_title = 2132019368;
	public static int price_one_liter = 2132019369;
	public static int product_brand_section = 2132019377;
	public static int product_in_stock = 2132019378;
	/**
	 * product_labels_ has five fields, 2132019379 to 2132019383. The matching
	 * short_article_product_labels_ group further down has only four, with no counterpart for
	 * clCustomerChoice.
	 */
	public static int product_labels_clCustomerChoice = 2132019379;
	public static int product_labels_ibCustomerChoice = 2132019380;
	public static int product_labels_sortedFlexBoxLayout = 2132019381;
	public static int product_labels_tvCustomerChoice = 2132019382;
	public static int product_labels_tvExpertsChoice = 2132019383;
	public static int product_layer_emptyView = 2132019384;
	public static int product_layer_rvProductsList = 2132019385;
	public static int product_out_stock = 2132019386;
	public static int promo_toolbar_title = 2132019389;
	/**
	 * The 28 proposal_article_ fields, including the proposal_article_tyres_ ones, hold every
	 * value from 2132019390 to 2132019417. protector then takes 2132019418, so a name with no
	 * prefix can extend a prefixed run.
	 */
	public static int proposal_article_bonus = 2132019390;
	public static int proposal_article_clRoot = 2132019391;
	public static int proposal_article_hazardView = 2132019392;
	public static int proposal_article_images_offset = 2132019393;
	public static int proposal_article_ivBrandImage = 2132019394;
	public static int proposal_article_ivDegree = 2132019395;
	public static int proposal_article_ivProductImage = 2132019396;
	public static int proposal_article_lvOney = 2132019397;
	public static int proposal_article_priceSpace = 2132019398;
	public static int proposal_article_rbRating = 2132019399;
	public static int proposal_article_rrpView = 2132019400;
	public static int proposal_article_space = 2132019401;
	public static int proposal_article_tvAdditionalCH = 2132019402;
	public static int proposal_article_tvBonusWithSubs = 2132019403;
	public static int proposal_article_tvImportantInfo = 2132019404;
	public static int proposal_article_tvInStock = 2132019405;
	public static int proposal_article_tvItemArticle = 2132019406;
	public static int proposal_article_tvItemGeneric = 2132019407;
	public static int proposal_article_tvMoneybackText = 2132019408;
	public static int proposal_article_tvPrice = 2132019409;
	public static int proposal_article_tvPricePerPiece = 2132019410;
	public static int proposal_article_tvQuantity = 2132019411;
	public static int proposal_article_tvRateCount = 2132019412;
	public static int proposal_article_tvSafeOrder = 2132019413;
	public static int proposal_article_tvWarranty = 2132019414;
	public static int proposal_article_tyres_ivSeasonAlias = 2132019415;
	public static int proposal_article_tyres_tvEan = 2132019416;
	public static int proposal_article_tyres_tvMpn = 2132019417;
	public static int protector = 2132019418;
	public static int qty_text = 2132019432;
	public static int quality_warranty = 2132019433;
	public static int reinforced = 2132019475;
	/**
	 * related_discount_layer_ repeats six of the suffixes from layer_discount_ in the same order,
	 * but at 2132019478 to 2132019483 rather than 2132018655 onward. The two groups share no
	 * value.
	 */
	public static int related_discount_layer_priceBarrier = 2132019478;
	public static int related_discount_layer_rrpView = 2132019479;
	public static int related_discount_layer_tvDiscountLabel = 2132019480;
	public static int related_discount_layer_tvOldPrice = 2132019481;
	public static int related_discount_layer_tvPrice = 2132019482;
	public static int related_discount_layer_tvPricePerPiece = 2132019483;
	public static int replace_item = 2132019485;
	public static int replace_item_success = 2132019486;
	public static int results_for_other_veh = 2132019494;
	public static int results_found_for_car = 2132019495;
	public static int retry = 2132019497;
	public static int reviews = 2132019511;
	/**
	 * The row_item_details_, row_item_oen_ and row_list_header_ fields together form one
	 * consecutive run of six, 2132019665 to 2132019670.
	 */
	public static int row_item_details_llRoot = 2132019665;
	public static int row_item_details_tvRowFirst = 2132019666;
	public static int row_item_details_tvRowSecond = 2132019667;
	public static int row_item_oen_tvRowFirst = 2132019668;
	public static int row_list_header_oem_tvTitle = 2132019669;
	public static int row_list_header_tvTitle = 2132019670;
	/**
	 * From here to row_product_related_tvItemGeneric, 45 fields take every value from 2132019745
	 * to 2132019789. The run crosses the characteristic, grid, list, promo_list and related
	 * prefixes without a break.
	 */
	public static int row_product_characteristic_llRoot = 2132019745;
	public static int row_product_characteristic_tvTitle = 2132019746;
	public static int row_product_characteristic_tvValue = 2132019747;
	public static int row_product_grid_hazardView = 2132019748;
	public static int row_product_grid_ibAddToCart = 2132019749;
	public static int row_product_grid_ivProductImage = 2132019750;
	public static int row_product_grid_swipeContent = 2132019751;
	public static int row_product_grid_tvAdditionalCH = 2132019752;
	public static int row_product_grid_tvItemArticle = 2132019753;
	public static int row_product_grid_tvItemGeneric = 2132019754;
	public static int row_product_grid_tvQty = 2132019755;
	public static int row_product_list_hazardView = 2132019756;
	public static int row_product_list_ibAddToCart = 2132019757;
	public static int row_product_list_ivBrandImage = 2132019758;
	public static int row_product_list_ivDegree = 2132019759;
	public static int row_product_list_ivProductImage = 2132019760;
	public static int row_product_list_ivSeasonAlias = 2132019761;
	public static int row_product_list_lvLiquidePDF = 2132019762;
	public static int row_product_list_lvOney = 2132019763;
	public static int row_product_list_rbRating = 2132019764;
	public static int row_product_list_space = 2132019765;
	public static int row_product_list_swipeContent = 2132019766;
	/**
	 * The names textView6, textView8 and textView9 are used as they stand. Their values,
	 * 2132019767 to 2132019769, are consecutive even though the digits in the names skip 7.
	 */
	public static int row_product_list_textView6 = 2132019767;
	public static int row_product_list_textView8 = 2132019768;
	public static int row_product_list_textView9 = 2132019769;
	public static int row_product_list_tvAdditionalCH = 2132019770;
	public static int row_product_list_tvArticleOenLabel = 2132019771;
	public static int row_product_list_tvEstimatedDelivery = 2132019772;
	public static int row_product_list_tvImportantInfo = 2132019773;
	public static int row_product_list_tvInStock = 2132019774;
	public static int row_product_list_tvItemArticle = 2132019775;
	public static int row_product_list_tvItemBrand = 2132019776;
	public static int row_product_list_tvItemGeneric = 2132019777;
	public static int row_product_list_tvMoneybackText = 2132019778;
	public static int row_product_list_tvNoiseLevel = 2132019779;
	public static int row_product_list_tvQuantity = 2132019780;
	public static int row_product_list_tvRateCount = 2132019781;
	public static int row_product_promo_list_swipeContent = 2132019782;
	public static int row_product_related_hazardView = 2132019783;
	public static int row_product_related_ibAddToCart = 2132019784;
	public static int row_product_related_ivProductImage = 2132019785;
	public static int row_product_related_swipeContent = 2132019786;
	public static int row_product_related_tvAdditionalCH = 2132019787;
	public static int row_product_related_tvItemArticle = 2132019788;
	public static int row_product_related_tvItemGeneric = 2132019789;
	public static int row_suitable_list_ivArrow = 2132019838;
	public static int row_suitable_list_llExpandable = 2132019839;
	public static int row_suitable_list_tvTitle = 2132019840;
	public static int runflat = 2132019855;
	public static int save_data_sheet = 2132019859;
	public static int security_delivery_sp = 2132019876;
	public static int see_all = 2132019877;
	public static int see_all_tutorials = 2132019879;
	public static int server_error = 2132019891;
	public static int shipping_title = 2132019895;
	/**
	 * short_article_product_labels_tvCustomerChoice is 2132019898, while
	 * product_labels_tvCustomerChoice is 2132019382. The same suffix under the two prefixes never
	 * shares a value.
	 */
	public static int short_article_product_labels_ibCustomerChoice = 2132019896;
	public static int short_article_product_labels_sortedFlexBoxLayout = 2132019897;
	public static int short_article_product_labels_tvCustomerChoice = 2132019898;
	public static int short_article_product_labels_tvExpertsChoice = 2132019899;
	public static int show_results = 2132019900;
	/**
	 * Field names are case-sensitive Java identifiers. Mixed forms such as ivClipboard_checked
	 * must be written exactly as declared wherever they are read.
	 */
	public static int smart_recommendations_header_ivClipboard_checked = 2132019909;
	public static int smart_recommendations_header_topView = 2132019910;
	public static int smart_recommendations_header_tvSmartRecommendationDescription = 2132019911;
	public static int smart_recommendations_header_tvSmartRecommendationTitle = 2132019912;
	public static int sold_by_title = 2132019915;
	public static int something_wrong = 2132019917;
	public static int sorry = 2132019920;
	public static int speed_rating = 2132019923;
	public static int spikes = 2132019924;
	public static int string_sale_pattern = 2132019938;
	public static int submit_review = 2132019940;
	public static int surcharge_one = 2132019964;
	public static int title_lanvivex_plus = 2132019985;
	public static int title_club_pdf = 2132019992;
	public static int title_oen_screen = 2132020004;
	public static int title_similar = 2132020012;
	public static int title_suitable = 2132020014;
	public static int title_video_tutorials = 2132020019;
	public static int to_catalog = 2132020025;
	public static int try_changing_search_params = 2132020056;
	public static int tvNoiseLevelImg = 2132020057;
	public static int tv_share_title = 2132020067;
	public static int universal_fit = 2132020077;
	public static int unknown_error = 2132020078;
	/**
	 * The eight view_club_video_tutorial_ fields run from 2132020101 to 2132020108.
	 * view_delivery_info_ then starts at 2132020110, leaving 2132020109 unused by any field here.
	 */
	public static int view_club_video_tutorial_ivPreviewVideo = 2132020101;
	public static int view_club_video_tutorial_llMoreVideo = 2132020102;
	public static int view_club_video_tutorial_row_video = 2132020103;
	public static int view_club_video_tutorial_tvCountVideo = 2132020104;
	public static int view_club_video_tutorial_tvVideoSectionHeader = 2132020105;
	public static int view_club_video_tutorial_tv_count_view_video = 2132020106;
	public static int view_club_video_tutorial_tv_title_video = 2132020107;
	public static int view_club_video_tutorial_viewDivider = 2132020108;
	public static int view_delivery_info_btnMoreInfo = 2132020110;
	public static int view_delivery_info_container = 2132020111;
	public static int view_delivery_info_description = 2132020112;
	public static int view_delivery_info_header = 2132020113;
	public static int view_delivery_info_imagePanel = 2132020114;
	public static int view_more = 2132020115;
	/**
	 * view_plus_plan_ takes 2132020116 to 2132020118. From view_product_description_ibCountMinus
	 * at 2132020119 down to view_product_sold_by_tvSoldBy at 2132020139, 21 fields follow one
	 * apart.
	 */
	public static int view_plus_plan_ivBenefitIcon = 2132020116;
	public static int view_plus_plan_plusPlan = 2132020117;
	public static int view_plus_plan_tvPlusDesc = 2132020118;
	public static int view_product_description_ibCountMinus = 2132020119;
	public static int view_product_description_ibCountPlus = 2132020120;
	public static int view_product_details_detailRoot = 2132020121;
	public static int view_product_details_tlItemDetails = 2132020122;
	public static int view_product_details_tvDetails = 2132020123;
	public static int view_product_details_tvSeeAll = 2132020124;
	public static int view_product_recommended_llRecommendParent = 2132020125;
	public static int view_product_recommended_rvRecommended = 2132020126;
	public static int view_product_similar_layoutSoldBy = 2132020127;
	public static int view_product_similar_llReviews = 2132020128;
	public static int view_product_similar_tvCountReview = 2132020129;
	public static int view_product_similar_tvEuTyreLabel = 2132020130;
	public static int view_product_similar_tvOEN = 2132020131;
	public static int view_product_similar_tvReviews = 2132020132;
	public static int view_product_similar_tvSimilar = 2132020133;
	public static int view_product_similar_tvSoldByLanvivex = 2132020134;
	public static int view_product_similar_tvSoldByCompany = 2132020135;
	public static int view_product_similar_tvSoldByCompanyName = 2132020136;
	public static int view_product_similar_tvSuitable = 2132020137;
	public static int view_product_sold_by_tvSellerCompanyName = 2132020138;
	public static int view_product_sold_by_tvSoldBy = 2132020139;
	/**
	 * view_suitable_ resumes at 2132020144, five above the end of the view_product_ run, and the
	 * final fields keep rising from there.
	 */
	public static int view_suitable_rvSuitable = 2132020144;
	public static int view_suitable_tvCurrentCar = 2132020145;
	public static int wishlist_move_success = 2132020163;
	/**
	 * x_days, x_days_returns_policy and years_waranty are the last three consecutive values,
	 * 2132020172 to 2132020174. Each name must be spelled as declared when it is referenced.
	 */
	public static int x_days = 2132020172;
	public static int x_days_returns_policy = 2132020173;
	/**
	 * This is the largest value, and it lies 2147483647 - 2132020174 = 15463473 below
	 * Integer.MAX_VALUE. Adding more than that to any field here in int arithmetic would overflow
	 * and wrap to a negative number.
	 */
	public static int years_waranty = 2132020174;
}
