/*
 * Holds a flat table of named integer values as public static fields of one abstract class, with
 * no methods and no logic. Each field receives its number during the class's static
 * initialization, in declaration order, the first time the class is initialized. Callers read a
 * field by name, such as StringResources.cancel, and pass the int on. Because no field is final, a
 * caller gets whatever value the field holds at that moment. The values strictly ascend down the
 * file, from account_balance (2132017185) to your_order (2132020183), so no two fields share a
 * number.
 */
package app.res;

/**
 * Declared abstract although it has no abstract members, so the compiler rejects new
 * StringResources() and the fields are reached only through the class name. A subclass would not
 * get copies of these fields, because static fields belong to the class, so it would see exactly
 * these values.
 */
public abstract class StringResources {

    /**
     * Smallest value in the class; every later field holds a larger number, so declaration order
     * and numeric order coincide. The field is public and non-final, so any code can reassign it,
     * and every later reader through this class then sees the new number.
     */
    public static int account_balance = 2132017185;

    public static int add_all_to_wishlist = 2132017200;

    /**
     * Values are not consecutive across the file: add_name (2132017208) and amount (2132017269)
     * differ by 61. Only some of the prefixed runs below are gap-free, and a new field placed
     * between two others keeps ascending order only if its value falls inside such a gap.
     */
    public static int add_name = 2132017208;

    public static int amount = 2132017269;

    public static int article_no = 2132017283;

    /**
     * By value, lanvivex_club_title sits between article_no and available_after_shipping
     * (2132017283 < 2132017332 < 2132017337), although alphabetically it belongs elsewhere.
     * Position in this file follows the number, not the name.
     */
    public static int lanvivex_club_title = 2132017332;

    public static int available_after_shipping = 2132017337;

    /**
     * The eight bank_ fields, from bank_details_refund to bank_title, take the consecutive values
     * 2132017339 through 2132017346. basket_add_success continues at 2132017347, which leaves no
     * free number inside this run.
     */
    public static int bank_details_refund = 2132017339;

    public static int bank_est = 2132017340;

    public static int bank_footer_tvBank = 2132017341;

    public static int bank_footer_tvBic = 2132017342;

    public static int bank_header_tvBalance = 2132017343;

    public static int bank_header_tvaccName = 2132017344;

    public static int bank_optional_or = 2132017345;

    public static int bank_title = 2132017346;

    public static int basket_add_success = 2132017347;

    public static int beneficiary = 2132017351;

    public static int blz = 2132017358;

    /**
     * The bonus_ group is nearly contiguous. bonus is 2132017359, bonus_balance skips to
     * 2132017361, the next six fields run without gaps from 2132017362 to 2132017367, and
     * bonus_valid_till lands at 2132017369.
     */
    public static int bonus = 2132017359;

    public static int bonus_balance = 2132017361;

    public static int bonus_balance_card_title = 2132017362;

    public static int bonus_balance_expiration_test = 2132017363;

    public static int bonus_balance_subtitle = 2132017364;

    public static int bonus_earned = 2132017365;

    public static int bonus_expire_warning = 2132017366;

    public static int bonus_info = 2132017367;

    public static int bonus_valid_till = 2132017369;

    public static int bottom_dialog_bonus_balance_iv = 2132017372;

    public static int browse_the_catalogue = 2132017395;

    public static int bulky_goods = 2132017403;

    /**
     * Single-word fields such as cancel, done, ok, save and retry work like every other field
     * here. Because they are not final, they are not constant expressions, so Java does not allow
     * them as switch case labels; callers compare them with if/else instead.
     */
    public static int cancel = 2132017418;

    /**
     * The cd_ fields come in adjacent pairs separated by gaps: 2132017441–2132017442,
     * 2132017468–2132017469 and 2132017472–2132017473.
     */
    public static int cd_btn_copy_order_number = 2132017441;

    public static int cd_btn_go_to_items = 2132017442;

    public static int cd_order = 2132017468;

    public static int cd_order_item = 2132017469;

    public static int cd_profile_picture = 2132017472;

    public static int cd_promotion_banner = 2132017473;

    public static int change_language = 2132017482;

    public static int change_password = 2132017486;

    public static int choose_issue_type = 2132017638;

    public static int choose_library = 2132017639;

    public static int choose_your_question = 2132017645;

    public static int claim = 2132017648;

    public static int clear_bank_details = 2132017650;

    public static int copied_to_clipboard = 2132017709;

    public static int coupons_applied = 2132017723;

    public static int data_save_success = 2132017730;

    public static int date = 2132017731;

    /**
     * The four delete_my_acc fields take 2132017742 through 2132017745 back to back, and delivery
     * follows immediately at 2132017746.
     */
    public static int delete_my_acc = 2132017742;

    public static int delete_my_acc_info = 2132017743;

    public static int delete_my_acc_info_test = 2132017744;

    public static int delete_my_acc_info_title = 2132017745;

    public static int delivery = 2132017746;

    public static int deposit_balance = 2132017756;

    public static int deposit_message_error = 2132017759;

    public static int deposit_title = 2132017761;

    public static int details = 2132017772;

    /**
     * The seven dialog_welcome_back_bonus_ fields occupy 2132017834 through 2132017840, one value
     * apiece, and discount_coupon follows at 2132017841, leaving no free value inside the group.
     */
    public static int dialog_welcome_back_bonus_btnClaim = 2132017834;

    public static int dialog_welcome_back_bonus_ibClose = 2132017835;

    public static int dialog_welcome_back_bonus_parent = 2132017836;

    public static int dialog_welcome_back_bonus_tvDetail = 2132017837;

    public static int dialog_welcome_back_bonus_tvSubtitle = 2132017838;

    public static int dialog_welcome_back_bonus_tvTitle = 2132017839;

    public static int dialog_welcome_back_bonus_tvValue = 2132017840;

    public static int discount_coupon = 2132017841;

    public static int discount_sum = 2132017843;

    public static int done = 2132017844;

    public static int download_invoice = 2132017846;

    public static int download_pdf = 2132017847;

    public static int edit = 2132017852;

    public static int edit_personal_info = 2132017855;

    public static int email = 2132017856;

    /**
     * The ten email_validation_ fields run without a gap from 2132017861 (confirm_button) to
     * 2132017870 (update_title), which is 2132017870 − 2132017861 + 1 = 10 values for 10 fields.
     */
    public static int email_validation_confirm_button = 2132017861;

    public static int email_validation_confirm_subtitle = 2132017862;

    public static int email_validation_confirm_title = 2132017863;

    public static int email_validation_question_button_no = 2132017864;

    public static int email_validation_question_button_yes = 2132017865;

    public static int email_validation_question_subtitle = 2132017866;

    public static int email_validation_toolbar_title = 2132017867;

    public static int email_validation_update_button = 2132017868;

    public static int email_validation_update_subtitle = 2132017869;

    public static int email_validation_update_title = 2132017870;

    public static int empty_bonus_ivBonus = 2132017871;

    public static int empty_history_btnGoToCatalogue = 2132017875;

    public static int empty_history_empty_history = 2132017876;

    public static int empty_title_history = 2132017894;

    public static int enter_new_password = 2132017900;

    public static int error_password_minimum = 2132017918;

    public static int first_name = 2132017997;

    public static int firstname_minimum_length = 2132017998;

    /**
     * A single gap-free run starts here. The fragment_bank_detail_ fields take
     * 2132018047–2132018057 (11 values), fragment_bank_form_ takes 2132018058–2132018063 (6), and
     * fragment_bonus_ takes 2132018064–2132018068 (5), for 22 consecutive numbers.
     */
    public static int fragment_bank_detail_editBank = 2132018047;

    public static int fragment_bank_detail_optional = 2132018048;

    public static int fragment_bank_detail_textView10 = 2132018049;

    public static int fragment_bank_detail_textView11 = 2132018050;

    public static int fragment_bank_detail_textView4 = 2132018051;

    public static int fragment_bank_detail_textView5 = 2132018052;

    public static int fragment_bank_detail_textView7 = 2132018053;

    public static int fragment_bank_detail_tvAccBlz = 2132018054;

    public static int fragment_bank_detail_tvAccIban = 2132018055;

    public static int fragment_bank_detail_tvAccKTO = 2132018056;

    public static int fragment_bank_detail_tvAccOnwer = 2132018057;

    public static int fragment_bank_form_optional = 2132018058;

    public static int fragment_bank_form_save = 2132018059;

    public static int fragment_bank_form_tilAccOwner = 2132018060;

    public static int fragment_bank_form_tilIban = 2132018061;

    public static int fragment_bank_form_tillBLZ = 2132018062;

    public static int fragment_bank_form_tillKTO = 2132018063;

    public static int fragment_bonus_info_parentBonus = 2132018064;

    public static int fragment_bonus_info_rvBonusInfo = 2132018065;

    public static int fragment_bonus_tabLayout = 2132018066;

    public static int fragment_bonus_toolbar = 2132018067;

    public static int fragment_bonus_vpBonus = 2132018068;

    /**
     * The jump from fragment_bonus_vpBonus (2132018068) to this group's 2132018131 is 63, one of
     * the larger gaps among the fragment_ fields.
     */
    public static int fragment_delete_profile_btnDone = 2132018131;

    public static int fragment_delete_profile_tilPassword = 2132018132;

    public static int fragment_delete_profile_toolbar = 2132018133;

    /**
     * The ten fragment_deposit_ fields occupy 2132018139 through 2132018148 contiguously, covering
     * both the deposit detail names and the deposit list names.
     */
    public static int fragment_deposit_detail_btnOpenPdf = 2132018139;

    public static int fragment_deposit_detail_lvDepositDetail = 2132018140;

    public static int fragment_deposit_detail_tvDepositDate = 2132018141;

    public static int fragment_deposit_detail_tvDepositOrder = 2132018142;

    public static int fragment_deposit_detail_tvDepositType = 2132018143;

    public static int fragment_deposit_detail_tvSum = 2132018144;

    public static int fragment_deposit_emptyView = 2132018145;

    public static int fragment_deposit_lvHeader = 2132018146;

    public static int fragment_deposit_rvDeposit = 2132018147;

    public static int fragment_deposit_tvBalance = 2132018148;

    /**
     * Another gap-free run starts here and spans 2132018160 to 2132018185, which is 26 values for
     * the 26 fields from fragment_edit_profile_step_one_tilEmail through
     * fragment_faq_vsPageSwitcher. It holds edit_profile (5), email_validation_confirm (5),
     * question (7), update (6) and faq (3).
     */
    public static int fragment_edit_profile_step_one_tilEmail = 2132018160;

    public static int fragment_edit_profile_step_one_tilFirstName = 2132018161;

    public static int fragment_edit_profile_step_one_tilLastName = 2132018162;

    public static int fragment_edit_profile_step_three_tilPassword = 2132018163;

    public static int fragment_edit_profile_step_two_tilToke = 2132018164;

    public static int fragment_email_validation_confirm_btnConfirm = 2132018165;

    public static int fragment_email_validation_confirm_ivIcon = 2132018166;

    public static int fragment_email_validation_confirm_toolbar = 2132018167;

    public static int fragment_email_validation_confirm_tvSubtitle = 2132018168;

    public static int fragment_email_validation_confirm_tvTitle = 2132018169;

    public static int fragment_email_validation_question_btnConfirm = 2132018170;

    public static int fragment_email_validation_question_btnUpdate = 2132018171;

    public static int fragment_email_validation_question_cbEmail = 2132018172;

    public static int fragment_email_validation_question_cbPrivacyPolicy = 2132018173;

    public static int fragment_email_validation_question_ivIcon = 2132018174;

    public static int fragment_email_validation_question_toolbar = 2132018175;

    public static int fragment_email_validation_question_tvEmailAddress = 2132018176;

    public static int fragment_email_validation_update_btnUpdate = 2132018177;

    public static int fragment_email_validation_update_cbEmail = 2132018178;

    public static int fragment_email_validation_update_cbPrivacyPolicy = 2132018179;

    public static int fragment_email_validation_update_llContainer = 2132018180;

    public static int fragment_email_validation_update_tilEmail = 2132018181;

    public static int fragment_email_validation_update_toolbar = 2132018182;

    public static int fragment_faq_rvFaq = 2132018183;

    public static int fragment_faq_rvFaqPage = 2132018184;

    public static int fragment_faq_vsPageSwitcher = 2132018185;

    public static int fragment_garage_rvProfileSetting = 2132018198;

    public static int fragment_garage_toolbar = 2132018199;

    /**
     * The fragment_order_ and fragment_orders_history_ fields fill 2132018231 to 2132018241,
     * eleven consecutive values.
     */
    public static int fragment_order_articles_bottomModal = 2132018231;

    public static int fragment_order_articles_clParent = 2132018232;

    public static int fragment_order_articles_coordinatorLayout = 2132018233;

    public static int fragment_order_articles_rvArticles = 2132018234;

    public static int fragment_order_articles_toolbar = 2132018235;

    public static int fragment_order_btnReorder = 2132018236;

    public static int fragment_order_cardBottom = 2132018237;

    public static int fragment_order_delivery_rvDelivery = 2132018238;

    public static int fragment_order_rvOrder = 2132018239;

    public static int fragment_orders_history_emptyView = 2132018240;

    public static int fragment_orders_history_rvHistory = 2132018241;

    /**
     * Stands apart numerically: 2132018406 is 165 above the preceding
     * fragment_orders_history_rvHistory (2132018241), and guest_mode resumes at 2132018560.
     */
    public static int fragment_share_block_coupon_number = 2132018406;

    public static int guest_mode = 2132018560;

    public static int happy_shopping = 2132018562;

    public static int history = 2132018570;

    public static int ibanLable = 2132018588;

    public static int incl_vat = 2132018602;

    /**
     * invite_message through invite_part_header take 2132018611–2132018615, and invoice_index
     * continues the same run at 2132018616.
     */
    public static int invite_message = 2132018611;

    public static int invite_part1 = 2132018612;

    public static int invite_part2 = 2132018613;

    public static int invite_part3 = 2132018614;

    public static int invite_part_header = 2132018615;

    public static int invoice_index = 2132018616;

    public static int items = 2132018631;

    public static int items_in_order = 2132018632;

    public static int items_in_your_order = 2132018633;

    public static int items_to_return = 2132018634;

    public static int kto = 2132018650;

    public static int last_name = 2132018653;

    public static int lastname_minimum_length = 2132018654;

    /**
     * The layout_ fields come in separate runs: actualization_success at 2132018667–2132018668,
     * bonus pages at 2132018719–2132018720, and order_price at 2132018776–2132018783.
     */
    public static int layout_actualization_success_tvActualizationSuccess = 2132018667;

    public static int layout_actualization_success_tvHappyShopping = 2132018668;

    public static int layout_bonus_history_page_rvBonusHistory = 2132018719;

    public static int layout_bonus_page_ivBonus = 2132018720;

    public static int layout_order_price_btnReorder = 2132018776;

    public static int layout_order_price_clBottom = 2132018777;

    public static int layout_order_price_clHeader = 2132018778;

    public static int layout_order_price_flButton = 2132018779;

    public static int layout_order_price_llPriceDetails = 2132018780;

    public static int layout_order_price_tvTotal = 2132018781;

    public static int layout_order_price_tvVat = 2132018782;

    public static int layout_order_price_viewDivider = 2132018783;

    /**
     * The 19 layout_price_table_ fields, from bonus to zzglRow, occupy 2132018807 through
     * 2132018825 with no gap (2132018825 − 2132018807 + 1 = 19). Their order matches both
     * alphabetical and numeric order.
     */
    public static int layout_price_table_bonus = 2132018807;

    public static int layout_price_table_bonusRow = 2132018808;

    public static int layout_price_table_coreChargeBulkRow = 2132018809;

    public static int layout_price_table_coreChargeRow = 2132018810;

    public static int layout_price_table_delivery = 2132018811;

    public static int layout_price_table_depositRow = 2132018812;

    public static int layout_price_table_discount = 2132018813;

    public static int layout_price_table_discountCouponRow = 2132018814;

    public static int layout_price_table_moneyback = 2132018815;

    public static int layout_price_table_paymentCost = 2132018816;

    public static int layout_price_table_safeOrder = 2132018817;

    public static int layout_price_table_safeOrderRow = 2132018818;

    public static int layout_price_table_subtotalRow = 2132018819;

    public static int layout_price_table_surcharge = 2132018820;

    public static int layout_price_table_totalProduct = 2132018821;

    public static int layout_price_table_tvDeposit = 2132018822;

    public static int layout_price_table_tyresDelivery = 2132018823;

    public static int layout_price_table_tyresDeliveryRow = 2132018824;

    public static int layout_price_table_zzglRow = 2132018825;

    /**
     * layout_promotion_banner_ivBanner (2132018840) is followed directly by the eleven
     * layout_rate_order_ fields at 2132018841–2132018851.
     */
    public static int layout_promotion_banner_ivBanner = 2132018840;

    public static int layout_rate_order_btnSubmit = 2132018841;

    public static int layout_rate_order_container = 2132018842;

    public static int layout_rate_order_mlSubmit = 2132018843;

    public static int layout_rate_order_nsView = 2132018844;

    public static int layout_rate_order_sbRating = 2132018845;

    public static int layout_rate_order_shadowView = 2132018846;

    public static int layout_rate_order_tilComment = 2132018847;

    public static int layout_rate_order_tvDescription = 2132018848;

    public static int layout_rate_order_tvTitleBar = 2132018849;

    public static int layout_rate_order_tvTutorial = 2132018850;

    public static int layout_rate_order_viewDivider = 2132018851;

    public static int learn_more = 2132018938;

    public static int least_4_characters = 2132018940;

    public static int least_6_characters = 2132018941;

    public static int leave_review = 2132018943;

    public static int login_and_earn = 2132018949;

    public static int login_register = 2132018950;

    public static int logout = 2132018953;

    public static int menu_profile_action_settings = 2132019067;

    public static int message_remove = 2132019073;

    public static int message_reset_email = 2132019074;

    public static int message_reset_password = 2132019075;

    public static int more_info = 2132019086;

    public static int my_bonus = 2132019156;

    public static int my_bonus_page_text = 2132019157;

    public static int my_coupons = 2132019159;

    public static int my_deposit = 2132019161;

    public static int my_orders = 2132019162;

    public static int my_trophies = 2132019164;

    public static int newsletter_consent_text_new = 2132019174;

    public static int newsletter_consent_text_new_linkpart = 2132019175;

    public static int ok = 2132019201;

    public static int order = 2132019222;

    public static int order_date = 2132019223;

    public static int order_details = 2132019224;

    public static int order_history_date_label = 2132019226;

    public static int order_info = 2132019227;

    public static int order_number_long = 2132019229;

    public static int order_number_short = 2132019230;

    public static int order_payment_screen_title = 2132019231;

    public static int order_total = 2132019232;

    public static int package_index = 2132019234;

    public static int package_label = 2132019235;

    public static int package_number = 2132019236;

    public static int password = 2132019239;

    public static int paymentCost = 2132019255;

    public static int paymentCostClient = 2132019256;

    public static int payment_details = 2132019261;

    public static int payment_method = 2132019264;

    public static int pledge = 2132019296;

    public static int pop_title_confirmation = 2132019346;

    public static int preloader = 2132019349;

    public static int privacy_policy_profile_holder = 2132019373;

    public static int product_in_stock = 2132019378;

    public static int product_out_stock = 2132019386;

    public static int push_notification = 2132019423;

    /**
     * The rate_ fields fill 2132019446–2132019453 contiguously, while rating sits apart at
     * 2132019460.
     */
    public static int rate = 2132019446;

    public static int rate_the_order = 2132019447;

    public static int rate_the_order_comment = 2132019448;

    public static int rate_the_order_description = 2132019449;

    public static int rate_the_order_submit = 2132019450;

    public static int rate_the_order_title = 2132019451;

    public static int rate_the_order_tutorial = 2132019452;

    public static int rate_us = 2132019453;

    public static int rating = 2132019460;

    public static int reorder = 2132019484;

    public static int reset_code = 2132019490;

    public static int reset_code_desc = 2132019491;

    public static int reset_parol = 2132019492;

    public static int reset_password_hint = 2132019493;

    public static int retry = 2132019497;

    public static int returns_and_support = 2132019502;

    public static int right_arrow_icon = 2132019513;

    /**
     * The row_bonus_history_ and row_bonus_info_ fields share one run, 2132019547 through
     * 2132019557, which is eleven values.
     */
    public static int row_bonus_history_header_tvDate = 2132019547;

    public static int row_bonus_history_tvDate = 2132019548;

    public static int row_bonus_history_tvStatus = 2132019549;

    public static int row_bonus_history_tvValue = 2132019550;

    public static int row_bonus_history_viewDivider = 2132019551;

    public static int row_bonus_info_child_tvAnswer = 2132019552;

    public static int row_bonus_info_header_tvSubtitle = 2132019553;

    public static int row_bonus_info_header_tvTitle = 2132019554;

    public static int row_bonus_info_parent_clRoot = 2132019555;

    public static int row_bonus_info_parent_ivArrow = 2132019556;

    public static int row_bonus_info_parent_tvQuestion = 2132019557;

    public static int row_deposit_tvDate = 2132019636;

    public static int row_deposit_tvSum = 2132019637;

    public static int row_deposit_tvType = 2132019638;

    public static int row_garage_list_retura_status_updated = 2132019659;

    public static int row_garage_list_retura_tvStatus = 2132019660;

    public static int row_garage_list_retura_tvTitle = 2132019661;

    public static int row_garage_list_share_tvTitle = 2132019662;

    public static int row_header_order_tvHeader = 2132019664;

    /**
     * The longest gap-free run in the class starts here. The 64 fields from
     * row_order_address_tvMessage (2132019672) to row_order_transition_tvTitle (2132019735) cover
     * 2132019735 − 2132019672 + 1 = 64 values, one per field.
     */
    public static int row_order_address_tvMessage = 2132019672;

    public static int row_order_address_tvTitle = 2132019673;

    public static int row_order_delivery_ivAction = 2132019674;

    public static int row_order_delivery_ivIcon = 2132019675;

    public static int row_order_delivery_tvCode = 2132019676;

    public static int row_order_delivery_tvTrackingNumber = 2132019677;

    public static int row_order_details_the_order_has_been_sent = 2132019678;

    public static int row_order_details_tvDate = 2132019679;

    public static int row_order_details_tvOrderNumber = 2132019680;

    public static int row_order_details_tvStatus = 2132019681;

    public static int row_order_details_tvStatusLabel = 2132019682;

    public static int row_order_history_item_tvStatus = 2132019683;

    public static int row_order_history_item_view = 2132019684;

    public static int row_order_history_item_viewBottom = 2132019685;

    public static int row_order_history_item_viewTop = 2132019686;

    public static int row_order_history_llContainer = 2132019687;

    public static int row_order_list_article_ivArticle = 2132019688;

    public static int row_order_list_article_rvArticles = 2132019689;

    public static int row_order_list_cvParent = 2132019690;

    public static int row_order_list_rvArticles = 2132019691;

    public static int row_order_list_sbHistory = 2132019692;

    public static int row_order_list_tvDate = 2132019693;

    public static int row_order_list_tvHistoryTitle = 2132019694;

    public static int row_order_list_tvOrderNumber = 2132019695;

    public static int row_order_list_tvTotalAmount = 2132019696;

    public static int row_order_list_tvVat = 2132019697;

    public static int row_order_list_viewDivider = 2132019698;

    public static int row_order_package_number_btnCopyPackageNumber = 2132019699;

    public static int row_order_package_tracking_btnCopyTrackNumber = 2132019700;

    /**
     * Inside that run, the 24 row_order_price_ fields take 2132019701 through 2132019724. Names
     * with and without the tr prefix are interleaved by alphabet, not grouped.
     */
    public static int row_order_price_bonus = 2132019701;

    public static int row_order_price_delivery = 2132019702;

    public static int row_order_price_discount = 2132019703;

    public static int row_order_price_moneyback = 2132019704;

    public static int row_order_price_paymentCost = 2132019705;

    public static int row_order_price_paymentCostClient = 2132019706;

    public static int row_order_price_safeOrder = 2132019707;

    public static int row_order_price_safeOrderRow = 2132019708;

    public static int row_order_price_surcharge = 2132019709;

    public static int row_order_price_total = 2132019710;

    public static int row_order_price_totalProduct = 2132019711;

    public static int row_order_price_trBonusRow = 2132019712;

    public static int row_order_price_trCoreCharge = 2132019713;

    public static int row_order_price_trCoreChargeBulk = 2132019714;

    public static int row_order_price_trCostClient = 2132019715;

    public static int row_order_price_trCouponRow = 2132019716;

    public static int row_order_price_trDeposit = 2132019717;

    public static int row_order_price_trInclVat = 2132019718;

    public static int row_order_price_trPayment = 2132019719;

    public static int row_order_price_trSubtotal = 2132019720;

    public static int row_order_price_tvCustomsFee = 2132019721;

    public static int row_order_price_tvDepositAmount = 2132019722;

    public static int row_order_price_tyresDelivery = 2132019723;

    public static int row_order_price_tyresDeliveryRow = 2132019724;

    public static int row_order_product_ivProductImage = 2132019725;

    public static int row_order_product_list_tvCount = 2132019726;

    public static int row_order_product_tbAddToWishlist = 2132019727;

    public static int row_order_product_tvMoneybackText = 2132019728;

    public static int row_order_rate_comment_rowOrderRate = 2132019729;

    public static int row_order_rate_comment_tvRate = 2132019730;

    public static int row_order_rate_comment_tvRateTitle = 2132019731;

    public static int row_order_rate_tvRateOrder = 2132019732;

    public static int row_order_return_lvReturnProcess = 2132019733;

    public static int row_order_return_tvReturnDetail = 2132019734;

    public static int row_order_transition_tvTitle = 2132019735;

    /**
     * row_reorder_btnReorder and row_return_or_replace_order_tvReturn are adjacent at
     * 2132019790–2132019791, and the row_setting_list_ fields follow after a gap at
     * 2132019800–2132019803.
     */
    public static int row_reorder_btnReorder = 2132019790;

    public static int row_return_or_replace_order_tvReturn = 2132019791;

    public static int row_setting_list_star_starContainer = 2132019800;

    public static int row_setting_list_star_textView1 = 2132019801;

    public static int row_setting_list_switch_aSwitch = 2132019802;

    public static int row_setting_list_switch_textView1 = 2132019803;

    public static int save = 2132019858;

    public static int secure_shiping = 2132019873;

    public static int security_code = 2132019875;

    public static int selected_country = 2132019888;

    public static int send_reset_link = 2132019890;

    public static int server_error = 2132019891;

    public static int share_link = 2132019892;

    public static int shipping_price = 2132019894;

    public static int status = 2132019935;

    public static int subscribe_to_our_newsletter = 2132019950;

    public static int swiftLable = 2132019965;

    public static int take_photo_menu_item = 2132019969;

    public static int thx_for_actualize_email = 2132019979;

    public static int title_about = 2132019981;

    public static int title_add_photo = 2132019983;

    public static int title_address = 2132019984;

    /**
     * title_lanvivex_plus takes 2132019985, between title_address (2132019984) and title_country
     * (2132019993), so its position follows the number rather than the alphabet.
     */
    public static int title_lanvivex_plus = 2132019985;

    public static int title_country = 2132019993;

    public static int title_dev_menu = 2132019994;

    public static int title_editProfile = 2132019996;

    public static int title_garage = 2132019999;

    public static int title_invite_and_earn = 2132020001;

    public static int title_settings = 2132020010;

    public static int title_support = 2132020015;

    public static int title_wishlist = 2132020021;

    public static int to_catalog = 2132020025;

    public static int to_use_all_features = 2132020031;

    public static int total_amount = 2132020038;

    public static int total_price_of_the_goods = 2132020040;

    public static int track_order = 2132020042;

    public static int track_package = 2132020043;

    public static int tracking_number = 2132020048;

    public static int tracking_tools = 2132020049;

    public static int transaction_type = 2132020050;

    public static int tv_privacy_policy = 2132020061;

    public static int tv_privacy_policy_linkpart_profile = 2132020063;

    public static int tv_return_or_replace = 2132020064;

    public static int tv_send_coupon = 2132020066;

    public static int tyre_delivery_charge = 2132020074;

    public static int unknown_error = 2132020078;

    public static int verify = 2132020098;

    public static int wishlist_move_success = 2132020163;

    public static int yes_i_want_to_receive_email_newsletters = 2132020175;

    public static int you_do_not_have_bonuses = 2132020178;

    public static int your_bonus = 2132020180;

    public static int your_id_code = 2132020181;

    /**
     * Largest value in the class. It is 2132020183 − 2132017185 = 2998 above the smallest, spread
     * over 424 fields, so the numbers are sparse overall even where local runs are dense. int tops
     * out at 2147483647, which leaves 15463464 of headroom; any literal beyond that does not
     * compile as an int.
     */
    public static int your_order = 2132020183;
}
