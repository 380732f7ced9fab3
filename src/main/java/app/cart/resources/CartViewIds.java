/*
 * Gathers integer identifiers for the views of the cart screens under named static fields in one
 * abstract holder, with no grouping other than the name prefixes such as tv, iv, ib, cl and
 * banner_type_. Callers refer to each view by the field name, so the names are the real contract
 * of this class.
 */
package app.cart.resources;

public abstract class CartViewIds {
    /**
     * Each field is public, static and not final: any code can reassign it and all later readers
     * see the new value, and because these are not constant variables they cannot be used as
     * switch case labels.
     */
    public static int backButtonCategory = 2131427512;
    public static int bannerDeliveryCart = 2131427515;
    /**
     * Names mix snake_case and camelCase and are kept as they stand; since callers reach each view
     * only by its field name, renaming one means updating every reference to it.
     */
    public static int banner_big = 2131427517;
    public static int banner_promo = 2131427518;
    /**
     * The ten banner_type_ values run consecutively from 2131427519 to 2131427528, but nothing in
     * this class ties them together, so each is kept in step individually.
     */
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
    public static int brPriceCounter = 2131427573;
    public static int brPriceWithBonus = 2131427574;
    public static int btnCheckout = 2131427611;
    public static int btnFreeShippingOk = 2131427638;
    public static int btnPayPalCheckout = 2131427665;
    public static int cartBarrierDivider = 2131427743;
    public static int cartBonusBarrier = 2131427744;
    public static int cartBottomModal = 2131427745;
    public static int cartDeliveryBarrier = 2131427746;
    public static int cartLayoutTyreRow = 2131427747;
    public static int cart_barrier_info_items = 2131427749;
    public static int cart_info_items = 2131427750;
    public static int cart_info_items_bottom_offset = 2131427751;
    public static int cart_more_info = 2131427752;
    public static int cbCartSecureOrderingCheck = 2131427753;
    public static int clBonus = 2131427793;
    public static int clCartSaveOrder = 2131427803;
    public static int clPriceBlock = 2131427824;
    public static int clPriceTotal = 2131427825;
    public static int clSwipeContent = 2131427841;
    public static int compatTextView = 2131427945;
    public static int ctvTimer = 2131427981;
    public static int emptyRoot = 2131428114;
    public static int flCartHolderRoot = 2131428221;
    public static int flPaypalMessage = 2131428230;
    public static int freeShippingDivider = 2131428254;
    public static int ibCopyCodeCart = 2131428331;
    public static int ibCountMinus = 2131428332;
    public static int ibCountPlus = 2131428333;
    public static int ibDeleteEditMode = 2131428335;
    public static int ibWishlistControl = 2131428344;
    public static int includeDiscountLayer = 2131428381;
    public static int ivCartRolResist = 2131428431;
    public static int ivCartRolResistImg = 2131428432;
    public static int ivCartWetGrip = 2131428433;
    public static int ivCartWetGripImg = 2131428434;
    public static int ivFreeShippingPicture = 2131428461;
    public static int llCartDivider = 2131428597;
    public static int llCartOldDivider = 2131428598;
    public static int llCheckout = 2131428600;
    public static int lvBlockPrice = 2131428661;
    public static int nsFreeShippingScroll = 2131428857;
    public static int plusButtonCenter = 2131428938;
    public static int rvCartList = 2131429065;
    public static int saveOrder = 2131429130;
    public static int saveOrderDivider = 2131429131;
    public static int saveOrderView = 2131429132;
    public static int spaceCenter = 2131429212;
    public static int spaceEnd = 2131429213;
    public static int spaceLabels = 2131429214;
    public static int textCountCenter = 2131429327;
    public static int toolbar = 2131429460;
    public static int tvCartItemCount = 2131429563;
    public static int tvCartNoiseLevel = 2131429564;
    public static int tvCartNoiseLevelImg = 2131429565;
    public static int tvCartPriceBonusSubs = 2131429566;
    public static int tvCartPriceSecurity = 2131429567;
    public static int tvCartSaveOrderWithPlusSubs = 2131429568;
    public static int tvCartTotal = 2131429569;
    public static int tvCouponTextCart = 2131429610;
    public static int tvDelivery = 2131429619;
    public static int tvDeliveryTitle = 2131429623;
    public static int tvDisclaimer = 2131429649;
    public static int tvEstimatedCourier = 2131429667;
    public static int tvEstimatedDate = 2131429668;
    public static int tvFewInStock = 2131429675;
    public static int tvFreeShippingDescription = 2131429684;
    public static int tvFreeShippingTitle = 2131429685;
    public static int tvPriceQty = 2131429781;
    public static int tvTimerTitle = 2131429885;
    public static int tvTimerValue = 2131429886;
    /**
     * This entry uses the same int form as the others even though its name differs in style;
     * nothing here distinguishes it from the view entries.
     */
    public static int uneditable_watcher_tag_key = 2131429964;
    public static int viewHazardCart = 2131429996;
    /**
     * No initializer reads another field, so declaration order carries no meaning and new fields
     * can go anywhere in the list.
     */
    public static int viewThreshold = 2131430000;
}
