/*
 * Gives the plus package one static int field per string resource, each copied from the same-named
 * field of R.string when the class is first initialized. Most names join a layout name from
 * LayoutRes with a view name from IdRes: fragment_subscriptions_btnActivate pairs
 * LayoutRes.fragment_subscriptions with IdRes.btnActivate. The remaining names stand alone. The
 * fields are public and not final, so they are read at run time, cannot be switch case labels or
 * annotation values, and an assignment anywhere changes the value every later reader sees.
 */
package app.plus.res;

public abstract class StringRes {

    /**
     * These names belong to LayoutRes.fragment_subscriptions. Seven of the nine suffixes, such as
     * rvSubPlans and tvCostsPrice, are also IdRes fields. The other two, container and
     * pvPreloader, match no IdRes name, so not every suffix can be checked against IdRes.
     */
    public static int fragment_subscriptions_btnActivate = R.string.fragment_subscriptions_btnActivate;
    public static int fragment_subscriptions_cvBtnActivate = R.string.fragment_subscriptions_cvBtnActivate;
    public static int fragment_subscriptions_nvContainer = R.string.fragment_subscriptions_nvContainer;
    public static int fragment_subscriptions_container = R.string.fragment_subscriptions_container;
    public static int fragment_subscriptions_pvPreloader = R.string.fragment_subscriptions_pvPreloader;
    public static int fragment_subscriptions_rvSubPlans = R.string.fragment_subscriptions_rvSubPlans;
    public static int fragment_subscriptions_tvByPlacing = R.string.fragment_subscriptions_tvByPlacing;
    public static int fragment_subscriptions_tvCostsPrice = R.string.fragment_subscriptions_tvCostsPrice;
    public static int fragment_subscriptions_tvHasTrial = R.string.fragment_subscriptions_tvHasTrial;
    /**
     * This is the first block of plus_fragment_summary_ names. More with this prefix appear at
     * cvBottom, at plusPeriod and in the long run after total_price_of_the_goods, so a change to
     * this group must cover all of those places. None of the suffixes in this block, such as
     * lvScroll or cpProgress, is an IdRes field. Pairs such as secondDelivery and
     * secondDeliveryRow, or bonus and bonusRow, are two distinct resources each.
     */
    public static int plus_fragment_summary_pvPreloader = R.string.plus_fragment_summary_pvPreloader;
    public static int plus_fragment_summary_lvScroll = R.string.plus_fragment_summary_lvScroll;
    public static int plus_fragment_summary_divider = R.string.plus_fragment_summary_divider;
    public static int plus_fragment_summary_priceRootLayout = R.string.plus_fragment_summary_priceRootLayout;
    public static int plus_fragment_summary_secondDeliveryRow = R.string.plus_fragment_summary_secondDeliveryRow;
    public static int plus_fragment_summary_secondDelivery = R.string.plus_fragment_summary_secondDelivery;
    public static int plus_fragment_summary_deliveryWithBonusSubsRow = R.string.plus_fragment_summary_deliveryWithBonusSubsRow;
    public static int plus_fragment_summary_tvDeliveryWithSubs = R.string.plus_fragment_summary_tvDeliveryWithSubs;
    public static int plus_fragment_summary_deliveryWishSubs = R.string.plus_fragment_summary_deliveryWishSubs;
    public static int plus_fragment_summary_lvPlusPlanDesc = R.string.plus_fragment_summary_lvPlusPlanDesc;
    public static int plus_fragment_summary_bonusRow = R.string.plus_fragment_summary_bonusRow;
    public static int plus_fragment_summary_bonus = R.string.plus_fragment_summary_bonus;
    public static int plus_fragment_summary_cpProgress = R.string.plus_fragment_summary_cpProgress;
    /**
     * These names belong to LayoutRes.fragment_subscription_learn_more. The prefix uses the
     * singular subscription and adds learn_more, so this group stays apart from
     * fragment_subscriptions_ above. That holds even where suffixes repeat, as btnActivate,
     * cvBtnActivate, nvContainer and tvHasTrial do. Every suffix in this group is an IdRes field.
     */
    public static int fragment_subscription_learn_more_btnActivate = R.string.fragment_subscription_learn_more_btnActivate;
    public static int fragment_subscription_learn_more_cvBtnActivate = R.string.fragment_subscription_learn_more_cvBtnActivate;
    public static int fragment_subscription_learn_more_nvContainer = R.string.fragment_subscription_learn_more_nvContainer;
    public static int fragment_subscription_learn_more_parentPlus = R.string.fragment_subscription_learn_more_parentPlus;
    public static int fragment_subscription_learn_more_rvBenefits = R.string.fragment_subscription_learn_more_rvBenefits;
    public static int fragment_subscription_learn_more_tvBenefitAdvantages = R.string.fragment_subscription_learn_more_tvBenefitAdvantages;
    public static int fragment_subscription_learn_more_tvHasTrial = R.string.fragment_subscription_learn_more_tvHasTrial;
    /**
     * These names belong to LayoutRes.row_subscription. A search for the prefix row_subscription_
     * also matches the benefit and annual_plan groups below, which belong to other layouts. Only
     * the text after the prefix tells the three apart.
     */
    public static int row_subscription_colorTop = R.string.row_subscription_colorTop;
    public static int row_subscription_fbTitlePrice = R.string.row_subscription_fbTitlePrice;
    public static int row_subscription_tvSubscribers = R.string.row_subscription_tvSubscribers;
    public static int row_subscription_tvTitle = R.string.row_subscription_tvTitle;
    public static int row_subscription_rvBenefits = R.string.row_subscription_rvBenefits;
    public static int row_subscription_tvPricePerMonth = R.string.row_subscription_tvPricePerMonth;
    public static int row_subscription_tvLearnMore = R.string.row_subscription_tvLearnMore;
    public static int row_subscription_tvRecommendation = R.string.row_subscription_tvRecommendation;
    public static int row_subscription_divider = R.string.row_subscription_divider;
    /**
     * The closest LayoutRes name to this prefix is row_subscriptions_benefit, with an s after
     * subscription. tvTitleBenefit and tvAdditionalDesc are IdRes fields, while container is a
     * suffix shared with the annual plan group and is told apart only by its prefix.
     */
    public static int row_subscription_benefit_ivBenefitIcon = R.string.row_subscription_benefit_ivBenefitIcon;
    public static int row_subscription_benefit_tvTitleBenefit = R.string.row_subscription_benefit_tvTitleBenefit;
    public static int row_subscription_benefit_tvAdditionalDesc = R.string.row_subscription_benefit_tvAdditionalDesc;
    public static int row_subscription_benefit_container = R.string.row_subscription_benefit_container;
    /**
     * These names belong to LayoutRes.row_subscription_annual_plan. tvCost, tvCostPerMonth,
     * tvTitleAnnual and rbCheck are IdRes fields, and container is not. tvCost and tvCostPerMonth
     * are separate resources even though one name starts with the other.
     */
    public static int row_subscription_annual_plan_tvCost = R.string.row_subscription_annual_plan_tvCost;
    public static int row_subscription_annual_plan_tvCostPerMonth = R.string.row_subscription_annual_plan_tvCostPerMonth;
    public static int row_subscription_annual_plan_tvTitleAnnual = R.string.row_subscription_annual_plan_tvTitleAnnual;
    public static int row_subscription_annual_plan_rbCheck = R.string.row_subscription_annual_plan_rbCheck;
    public static int row_subscription_annual_plan_container = R.string.row_subscription_annual_plan_container;
    /**
     * These names belong to LayoutRes.layout_price_block. Because the layout name already starts
     * with layout_, the fields begin layout_price_block_ rather than adding another prefix. ivLogo
     * is the only suffix here that is not an IdRes field.
     */
    public static int layout_price_block_tvStandard = R.string.layout_price_block_tvStandard;
    public static int layout_price_block_ivLogo = R.string.layout_price_block_ivLogo;
    public static int layout_price_block_tvPlan = R.string.layout_price_block_tvPlan;
    public static int layout_price_block_tvPricePlan = R.string.layout_price_block_tvPricePlan;
    public static int layout_price_block_tvPriceStandard = R.string.layout_price_block_tvPriceStandard;
    public static int layout_price_block_clPlan = R.string.layout_price_block_clPlan;
    public static int layout_price_block_llStandard = R.string.layout_price_block_llStandard;
    /**
     * These names belong to LayoutRes.layout_choose_annual_plan. btnProceed, recyclerView,
     * spaceOne and tvChooseOptions are IdRes fields, and viewDivider is not.
     */
    public static int layout_choose_annual_plan_btnProceed = R.string.layout_choose_annual_plan_btnProceed;
    public static int layout_choose_annual_plan_recyclerView = R.string.layout_choose_annual_plan_recyclerView;
    public static int layout_choose_annual_plan_spaceOne = R.string.layout_choose_annual_plan_spaceOne;
    public static int layout_choose_annual_plan_tvChooseOptions = R.string.layout_choose_annual_plan_tvChooseOptions;
    public static int layout_choose_annual_plan_viewDivider = R.string.layout_choose_annual_plan_viewDivider;
    /**
     * The three row_plus_info groups belong to LayoutRes.row_plus_info_child, row_plus_info_header
     * and row_plus_info_parent. Suffixes such as tvDescription, clRoot and tvTitle repeat across
     * them, so only the full prefix tells which layout a name belongs to. In the child group,
     * priceBlockView is also an IdRes field.
     */
    public static int row_plus_info_child_clRoot = R.string.row_plus_info_child_clRoot;
    public static int row_plus_info_child_priceBlockView = R.string.row_plus_info_child_priceBlockView;
    public static int row_plus_info_child_tvDescription = R.string.row_plus_info_child_tvDescription;
    /**
     * Header names: row_plus_info_header_tvDescription is a different resource from
     * row_plus_info_child_tvDescription just above.
     */
    public static int row_plus_info_header_tvDescription = R.string.row_plus_info_header_tvDescription;
    public static int row_plus_info_header_tvTitle = R.string.row_plus_info_header_tvTitle;
    /**
     * In the parent group, ivArrow and ivIcon appear under no other prefix in this class.
     */
    public static int row_plus_info_parent_clRoot = R.string.row_plus_info_parent_clRoot;
    public static int row_plus_info_parent_ivArrow = R.string.row_plus_info_parent_ivArrow;
    public static int row_plus_info_parent_ivIcon = R.string.row_plus_info_parent_ivIcon;
    public static int row_plus_info_parent_tvTitle = R.string.row_plus_info_parent_tvTitle;
    /**
     * These names belong to LayoutRes.fragment_plus_info. btnChoosePackage, parentPlus and rvInfo
     * are IdRes fields, while cvBottom and pvPreloader are not.
     */
    public static int fragment_plus_info_btnChoosePackage = R.string.fragment_plus_info_btnChoosePackage;
    public static int fragment_plus_info_cvBottom = R.string.fragment_plus_info_cvBottom;
    public static int fragment_plus_info_parentPlus = R.string.fragment_plus_info_parentPlus;
    public static int fragment_plus_info_pvPreloader = R.string.fragment_plus_info_pvPreloader;
    public static int fragment_plus_info_rvInfo = R.string.fragment_plus_info_rvInfo;
    /**
     * These names belong to LayoutRes.row_benefit_detailed_horizontal and row_benefit_detailed.
     * The horizontal group comes first, and the plain prefix is also the start of the horizontal
     * one, so a search for row_benefit_detailed_ returns both groups. Within each group the
     * suffixes are in alphabetical order.
     */
    public static int row_benefit_detailed_horizontal_ivBenefitIcon = R.string.row_benefit_detailed_horizontal_ivBenefitIcon;
    public static int row_benefit_detailed_horizontal_priceBlockView = R.string.row_benefit_detailed_horizontal_priceBlockView;
    public static int row_benefit_detailed_horizontal_tvBenefitDescription = R.string.row_benefit_detailed_horizontal_tvBenefitDescription;
    public static int row_benefit_detailed_horizontal_tvTitleBenefit = R.string.row_benefit_detailed_horizontal_tvTitleBenefit;
    /**
     * tvAdvantageDetails is the one suffix the plain group has that the horizontal group lacks.
     * The other four names repeat under both prefixes.
     */
    public static int row_benefit_detailed_ivBenefitIcon = R.string.row_benefit_detailed_ivBenefitIcon;
    public static int row_benefit_detailed_priceBlockView = R.string.row_benefit_detailed_priceBlockView;
    public static int row_benefit_detailed_tvAdvantageDetails = R.string.row_benefit_detailed_tvAdvantageDetails;
    public static int row_benefit_detailed_tvBenefitDescription = R.string.row_benefit_detailed_tvBenefitDescription;
    public static int row_benefit_detailed_tvTitleBenefit = R.string.row_benefit_detailed_tvTitleBenefit;
    /**
     * These 22 names belong to LayoutRes.fragment_plus_profile and are sorted by suffix, from
     * barrierUpgrade to tvUpgradeOption. Adding a new name in that order keeps a duplicate easy to
     * see.
     */
    public static int fragment_plus_profile_barrierUpgrade = R.string.fragment_plus_profile_barrierUpgrade;
    public static int fragment_plus_profile_btnChangePackage = R.string.fragment_plus_profile_btnChangePackage;
    public static int fragment_plus_profile_cvBtnChange = R.string.fragment_plus_profile_cvBtnChange;
    public static int fragment_plus_profile_cvCurrentPlanStatus = R.string.fragment_plus_profile_cvCurrentPlanStatus;
    public static int fragment_plus_profile_divider = R.string.fragment_plus_profile_divider;
    public static int fragment_plus_profile_guideline = R.string.fragment_plus_profile_guideline;
    public static int fragment_plus_profile_guidelineTitle = R.string.fragment_plus_profile_guidelineTitle;
    public static int fragment_plus_profile_nvContainer = R.string.fragment_plus_profile_nvContainer;
    public static int fragment_plus_profile_parentPlus = R.string.fragment_plus_profile_parentPlus;
    public static int fragment_plus_profile_pvPreloader = R.string.fragment_plus_profile_pvPreloader;
    public static int fragment_plus_profile_rvBenefits = R.string.fragment_plus_profile_rvBenefits;
    /**
     * Each Counter name, here and for AnnualPrice and Subscription, is its own resource beside the
     * name without Counter, matching the id pairs in IdRes.
     */
    public static int fragment_plus_profile_tvActiveTill = R.string.fragment_plus_profile_tvActiveTill;
    public static int fragment_plus_profile_tvActiveTillCounter = R.string.fragment_plus_profile_tvActiveTillCounter;
    public static int fragment_plus_profile_tvAnnualPrice = R.string.fragment_plus_profile_tvAnnualPrice;
    public static int fragment_plus_profile_tvAnnualPriceCounter = R.string.fragment_plus_profile_tvAnnualPriceCounter;
    public static int fragment_plus_profile_tvCancelSubscription = R.string.fragment_plus_profile_tvCancelSubscription;
    public static int fragment_plus_profile_tvFreeTrial = R.string.fragment_plus_profile_tvFreeTrial;
    public static int fragment_plus_profile_tvSubscription = R.string.fragment_plus_profile_tvSubscription;
    public static int fragment_plus_profile_tvSubscriptionCounter = R.string.fragment_plus_profile_tvSubscriptionCounter;
    public static int fragment_plus_profile_tvTitle = R.string.fragment_plus_profile_tvTitle;
    public static int fragment_plus_profile_tvTitleBenefits = R.string.fragment_plus_profile_tvTitleBenefits;
    public static int fragment_plus_profile_tvUpgradeOption = R.string.fragment_plus_profile_tvUpgradeOption;
    /**
     * These names belong to LayoutRes.dialog_cancel_subscription, and tvConfirm, tvNotNow and
     * tvCancelDescription are IdRes fields. They are separate from atd_plus_cancel_confirm and
     * atd_plus_cancel_not_now further down, which are standalone names not tied to a layout.
     */
    public static int dialog_cancel_subscription_tvConfirm = R.string.dialog_cancel_subscription_tvConfirm;
    public static int dialog_cancel_subscription_tvNotNow = R.string.dialog_cancel_subscription_tvNotNow;
    public static int dialog_cancel_subscription_tvTitle = R.string.dialog_cancel_subscription_tvTitle;
    public static int dialog_cancel_subscription_tvCancelDescription = R.string.dialog_cancel_subscription_tvCancelDescription;
    /**
     * The layout_plus_description_view_ and layout_plus_success_purchase_ groups follow the same
     * layout-then-view pattern. Their layout part matches no LayoutRes field name, so they can be
     * linked to a layout only by text. rvBenefits is an IdRes field.
     */
    public static int layout_plus_description_view_tvPlanTitle = R.string.layout_plus_description_view_tvPlanTitle;
    public static int layout_plus_description_view_tvSubscriptionRenewal = R.string.layout_plus_description_view_tvSubscriptionRenewal;
    public static int layout_plus_description_view_rvBenefits = R.string.layout_plus_description_view_rvBenefits;
    public static int layout_plus_success_purchase_ivPlus = R.string.layout_plus_success_purchase_ivPlus;
    public static int layout_plus_success_purchase_tvCheckPack = R.string.layout_plus_success_purchase_tvCheckPack;
    public static int layout_plus_success_purchase_tvEmail = R.string.layout_plus_success_purchase_tvEmail;
    public static int layout_plus_success_purchase_tvPackName = R.string.layout_plus_success_purchase_tvPackName;
    public static int layout_plus_success_purchase_tvTitle = R.string.layout_plus_success_purchase_tvTitle;
    /**
     * These names belong to LayoutRes.item_atd_plus_plan_description. Both suffixes, ivFeatureIcon
     * and tvFeatureTitle, are IdRes fields, and IdRes lists them side by side.
     */
    public static int item_atd_plus_plan_description_ivFeatureIcon = R.string.item_atd_plus_plan_description_ivFeatureIcon;
    public static int item_atd_plus_plan_description_tvFeatureTitle = R.string.item_atd_plus_plan_description_tvFeatureTitle;
    /**
     * From here on most names stand alone rather than joining a layout and a view, and they are
     * not sorted. Check for an existing field before adding one, so that two fields do not point
     * at the same R.string entry under different names.
     */
    public static int subscribers_count = R.string.subscribers_count;
    public static int price_with_plus_subscription = R.string.price_with_plus_subscription;
    public static int by_now = R.string.by_now;
    public static int choose_your_option = R.string.choose_your_option;
    public static int details_will_be_sent = R.string.details_will_be_sent;
    public static int deposit_title = R.string.deposit_title;
    public static int delivery = R.string.delivery;
    /**
     * The atd_plus_ names are spread over this run and the one after the blank line below, so the
     * prefix does not mark one unbroken block.
     */
    public static int atd_plus_title_garage = R.string.atd_plus_title_garage;
    public static int atd_plus_package = R.string.atd_plus_package;
    public static int atd_plus_your_package_name = R.string.atd_plus_your_package_name;
    public static int atd_plus_learn_more = R.string.atd_plus_learn_more;
    public static int atd_plus_active_till = R.string.atd_plus_active_till;
    public static int atd_plus_upgrade_to_one_year = R.string.atd_plus_upgrade_to_one_year;
    public static int atd_plus_package_benefits = R.string.atd_plus_package_benefits;
    public static int activate = R.string.activate;
    public static int atd_plus_check_your_package = R.string.atd_plus_check_your_package;
    public static int atd_plus_after_payment_notice = R.string.atd_plus_after_payment_notice;
    public static int atd_plus_terms_and_conditions = R.string.atd_plus_terms_and_conditions;
    public static int atd_plus_general_terms_caption = R.string.atd_plus_general_terms_caption;
    public static int atd_plus_change_package = R.string.atd_plus_change_package;
    public static int atd_plus_cancel_subscription = R.string.atd_plus_cancel_subscription;
    public static int confirmation = R.string.confirmation;
    public static int ok = R.string.ok;
    /**
     * summary_privacy_terms and atd_plus_summary_privacy_terms on the next line are two distinct
     * resources; neither field refers to the other.
     */
    public static int summary_privacy_terms = R.string.summary_privacy_terms;
    public static int atd_plus_summary_privacy_terms = R.string.atd_plus_summary_privacy_terms;
    public static int atd_plus_thanks_for_subscription = R.string.atd_plus_thanks_for_subscription;
    public static int proceed_to_checkout = R.string.proceed_to_checkout;
    public static int data_save_success = R.string.data_save_success;
    public static int thank_you = R.string.thank_you;
    public static int unknown_error = R.string.unknown_error;
    public static int choose_your_package = R.string.choose_your_package;
    public static int label_summary_hu = R.string.label_summary_hu;
    public static int payment_failed = R.string.payment_failed;
    public static int your_info = R.string.your_info;
    public static int atd_plus_change_package_tip = R.string.atd_plus_change_package_tip;
    public static int card_title_pay = R.string.card_title_pay;
    public static int card_title_choise = R.string.card_title_choise;
    public static int atd_plus_cancel_not_now = R.string.atd_plus_cancel_not_now;
    public static int atd_plus_cancel_confirm = R.string.atd_plus_cancel_confirm;
    public static int atd_plus_subscription_cancelled = R.string.atd_plus_subscription_cancelled;
    public static int atd_plus_free_trial_cancelled = R.string.atd_plus_free_trial_cancelled;
    public static int atd_plus_reactivate_subscription = R.string.atd_plus_reactivate_subscription;
    public static int atd_plus_free_trial_tip = R.string.atd_plus_free_trial_tip;
    public static int atd_plus_confirm_activation = R.string.atd_plus_confirm_activation;

    /**
     * The standalone atd_plus_ names continue here, after the blank line.
     */
    public static int atd_plus_advantages = R.string.atd_plus_advantages;
    public static int atd_plus_free_trial = R.string.atd_plus_free_trial;
    public static int atd_plus_agb = R.string.atd_plus_agb;
    public static int atd_plus_cancel_title = R.string.atd_plus_cancel_title;
    public static int atd_plus_cancel_desc_free_trial = R.string.atd_plus_cancel_desc_free_trial;
    public static int atd_plus_cancel_desc_before_days = R.string.atd_plus_cancel_desc_before_days;
    public static int atd_plus_cancel_desc_after_days = R.string.atd_plus_cancel_desc_after_days;
    /**
     * These three lines have a space before the equals sign and before the semicolon. Java ignores
     * it, and the field and resource names are unchanged.
     */
    public static int atd_plus_general_for_atd  = R.string.atd_plus_general_for_atd ;
    public static int atd_plus_cancellation_policy  = R.string.atd_plus_cancellation_policy ;
    public static int atd_plus_confirm_order  = R.string.atd_plus_confirm_order ;
    public static int atd_plus_general_terms = R.string.atd_plus_general_terms;
    public static int atd_plus_privacy_policy = R.string.atd_plus_privacy_policy;
    public static int atd_plus_subscription = R.string.atd_plus_subscription;

    /**
     * This is another run of standalone names, with plus_fragment_summary_ names mixed in at
     * cvBottom and plusPeriod below.
     */
    public static int title_payment_method = R.string.title_payment_method;
    public static int card_title_new_button = R.string.card_title_new_button;
    public static int title_choise_card = R.string.title_choise_card;
    public static int plus_delivery_cost = R.string.plus_delivery_cost;
    public static int tyre_delivery_charge = R.string.tyre_delivery_charge;
    public static int standard_delivery_cost = R.string.standard_delivery_cost;
    public static int title_lanvivex_plus = R.string.title_lanvivex_plus;
    public static int pledge = R.string.pledge;
    public static int bulky_goods = R.string.bulky_goods;
    public static int invoice_n_delivery = R.string.invoice_n_delivery;
    public static int billing_address_title = R.string.billing_address_title;
    public static int secure_shiping = R.string.secure_shiping;
    public static int total_amount = R.string.total_amount;
    public static int plus_fragment_summary_cvBottom = R.string.plus_fragment_summary_cvBottom;
    /**
     * bonus, paymentCost and paymentCostClient are separate from plus_fragment_summary_bonus,
     * plus_fragment_summary_paymentCost and plus_fragment_summary_paymentCostClient. The short
     * names stand alone, while the long ones carry the summary prefix.
     */
    public static int bonus = R.string.bonus;
    public static int paymentCost = R.string.paymentCost;
    public static int paymentCostClient = R.string.paymentCostClient;
    public static int total = R.string.total;
    public static int discount_coupon = R.string.discount_coupon;
    public static int plus_fragment_summary_plusPeriod = R.string.plus_fragment_summary_plusPeriod;
    public static int total_price_of_the_goods = R.string.total_price_of_the_goods;
    /**
     * These are the rest of the plus_fragment_summary_ names. With the block at pvPreloader and
     * the two single entries above, they give the prefix 44 fields in all, unsorted. Many come in
     * pairs, such as safeOrderRow and safeOrder, tyresDeliveryRow and tyresDelivery, plusPeriodRow
     * and plusPeriod, and deliveryRow and delivery.
     */
    public static int plus_fragment_summary_safeOrderRow = R.string.plus_fragment_summary_safeOrderRow;
    public static int plus_fragment_summary_tyresDelivery = R.string.plus_fragment_summary_tyresDelivery;
    public static int plus_fragment_summary_discountCouponRow = R.string.plus_fragment_summary_discountCouponRow;
    public static int plus_fragment_summary_safeOrder = R.string.plus_fragment_summary_safeOrder;
    public static int plus_fragment_summary_deliveryRow = R.string.plus_fragment_summary_deliveryRow;
    public static int plus_fragment_summary_zzglRow = R.string.plus_fragment_summary_zzglRow;
    public static int plus_fragment_summary_plusPeriodRow = R.string.plus_fragment_summary_plusPeriodRow;
    public static int plus_fragment_summary_surcharge = R.string.plus_fragment_summary_surcharge;
    public static int plus_fragment_summary_depositRow = R.string.plus_fragment_summary_depositRow;
    public static int plus_fragment_summary_saveAndPay = R.string.plus_fragment_summary_saveAndPay;
    public static int plus_fragment_summary_bulkGoodsRow = R.string.plus_fragment_summary_bulkGoodsRow;
    public static int plus_fragment_summary_moneyback = R.string.plus_fragment_summary_moneyback;
    public static int plus_fragment_summary_tyresDeliveryRow = R.string.plus_fragment_summary_tyresDeliveryRow;
    public static int plus_fragment_summary_total = R.string.plus_fragment_summary_total;
    public static int plus_fragment_summary_totalTitle = R.string.plus_fragment_summary_totalTitle;
    public static int plus_fragment_summary_customsFeeRow = R.string.plus_fragment_summary_customsFeeRow;
    public static int plus_fragment_summary_coreChargeRow = R.string.plus_fragment_summary_coreChargeRow;
    public static int plus_fragment_summary_lvAllDataDetail = R.string.plus_fragment_summary_lvAllDataDetail;
    public static int plus_fragment_summary_totalProduct = R.string.plus_fragment_summary_totalProduct;
    public static int plus_fragment_summary_delivery = R.string.plus_fragment_summary_delivery;
    public static int plus_fragment_summary_discount = R.string.plus_fragment_summary_discount;
    public static int plus_fragment_summary_paymentCost = R.string.plus_fragment_summary_paymentCost;
    public static int plus_fragment_summary_paymentCostClient = R.string.plus_fragment_summary_paymentCostClient;
    public static int plus_fragment_summary_subtotalRow = R.string.plus_fragment_summary_subtotalRow;
    public static int plus_fragment_summary_termsAndConditionLabel = R.string.plus_fragment_summary_termsAndConditionLabel;
    public static int plus_fragment_summary_tvCustomsFee = R.string.plus_fragment_summary_tvCustomsFee;
    public static int plus_fragment_summary_tvDepositAmount = R.string.plus_fragment_summary_tvDepositAmount;
    public static int plus_fragment_summary_tvHungaryLabel = R.string.plus_fragment_summary_tvHungaryLabel;
    public static int plus_fragment_summary_tvTotalProductText = R.string.plus_fragment_summary_tvTotalProductText;
}
