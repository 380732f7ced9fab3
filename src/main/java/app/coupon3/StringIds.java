/*
 * Copies string resource ids from R.string into public static ints, each set once when the class
 * is initialized. Because the fields are non-final, callers read them at run time instead of
 * inlining them, and any code may reassign them. Many names join a layout name from LayoutIds to a
 * view name from ViewIds. For example, dialog_coupon_enter_etCopoun joins dialog_coupon_enter and
 * etCopoun.
 */
package app.coupon3;

public abstract class StringIds {
    /**
     * Each field holds only an int id; the text itself has to be resolved through Android
     * resources.
     */
    public static int add = R.string.add;

    public static int add_coupon = R.string.add_coupon;

    public static int apply = R.string.apply;

    public static int cancel = R.string.cancel;

    public static int choose_coupon = R.string.choose_coupon;

    public static int congratulations = R.string.congratulations;

    public static int copied_to_clipboard = R.string.copied_to_clipboard;

    public static int coupon_applied = R.string.coupon_applied;

    public static int coupon_is_not_available = R.string.coupon_is_not_available;

    public static int coupon_pop_add_desc = R.string.coupon_pop_add_desc;

    public static int coupon_pop_add_desc_short = R.string.coupon_pop_add_desc_short;

    public static int coupon_terms_conditions = R.string.coupon_terms_conditions;

    public static int coupon_ugs_description = R.string.coupon_ugs_description;

    public static int coupon_ugs_title = R.string.coupon_ugs_title;

    public static int coupon_value = R.string.coupon_value;

    public static int coupons_unavailable_during_promotion = R.string.coupons_unavailable_during_promotion;

    public static int delivery_discount = R.string.delivery_discount;

    public static int delivery_discount_applied = R.string.delivery_discount_applied;

    /**
     * Six numbered entries run from 1 to 6 with no gap. Adding a seventh needs both a resource and
     * a field here.
     */
    public static int delivery_discount_description_1 = R.string.delivery_discount_description_1;

    public static int delivery_discount_description_2 = R.string.delivery_discount_description_2;

    public static int delivery_discount_description_3 = R.string.delivery_discount_description_3;

    public static int delivery_discount_description_4 = R.string.delivery_discount_description_4;

    public static int delivery_discount_description_5 = R.string.delivery_discount_description_5;

    public static int delivery_discount_description_6 = R.string.delivery_discount_description_6;

    /**
     * These dialog_coupon entries end in btnOk, btnSeeCoupon, couponAnim, couponValue, tvMessage
     * and tvTitle. Of these, btnSeeCoupon, couponAnim and couponValue also appear as ids in
     * ViewIds.
     */
    public static int dialog_coupon_btnOk = R.string.dialog_coupon_btnOk;

    public static int dialog_coupon_btnSeeCoupon = R.string.dialog_coupon_btnSeeCoupon;

    public static int dialog_coupon_couponAnim = R.string.dialog_coupon_couponAnim;

    public static int dialog_coupon_couponValue = R.string.dialog_coupon_couponValue;

    /**
     * The dialog_coupon_enter suffixes etCopoun and tilCoupon match ids of the same names in
     * ViewIds.
     */
    public static int dialog_coupon_enter_btnApply = R.string.dialog_coupon_enter_btnApply;

    public static int dialog_coupon_enter_btnCancel = R.string.dialog_coupon_enter_btnCancel;

    public static int dialog_coupon_enter_etCopoun = R.string.dialog_coupon_enter_etCopoun;

    public static int dialog_coupon_enter_tilCoupon = R.string.dialog_coupon_enter_tilCoupon;

    public static int dialog_coupon_tvMessage = R.string.dialog_coupon_tvMessage;

    public static int dialog_coupon_tvTitle = R.string.dialog_coupon_tvTitle;

    public static int discount_coupon = R.string.discount_coupon;

    public static int discount_coupon_added = R.string.discount_coupon_added;

    public static int exp_date = R.string.exp_date;

    public static int fragment_active_offers_barrier = R.string.fragment_active_offers_barrier;

    public static int fragment_active_offers_btnTapToCoupon = R.string.fragment_active_offers_btnTapToCoupon;

    public static int fragment_active_offers_ivCouponBox = R.string.fragment_active_offers_ivCouponBox;

    public static int fragment_active_offers_tvCode = R.string.fragment_active_offers_tvCode;

    public static int fragment_active_offers_tvCouponTermsConditions = R.string.fragment_active_offers_tvCouponTermsConditions;

    public static int fragment_active_offers_tvWelcomeCoupon = R.string.fragment_active_offers_tvWelcomeCoupon;

    public static int fragment_acttive_offers_clContent = R.string.fragment_acttive_offers_clContent;

    /**
     * rvCouponsList here matches the view id of the same name in ViewIds.
     */
    public static int fragment_coupon_rvCouponsList = R.string.fragment_coupon_rvCouponsList;

    /**
     * bottomOffset, btnGetDiscount and tvDeliveryDiscountLabel match ViewIds names. ic_coupon_box
     * shares its name with both a drawable id and a view id.
     */
    public static int fragment_delivery_discount_info_bottomOffset = R.string.fragment_delivery_discount_info_bottomOffset;

    public static int fragment_delivery_discount_info_btnGetDiscount = R.string.fragment_delivery_discount_info_btnGetDiscount;

    public static int fragment_delivery_discount_info_ic_coupon_box = R.string.fragment_delivery_discount_info_ic_coupon_box;

    public static int fragment_delivery_discount_info_rvDescription = R.string.fragment_delivery_discount_info_rvDescription;

    public static int fragment_delivery_discount_info_tvDeliveryDiscountLabel = R.string.fragment_delivery_discount_info_tvDeliveryDiscountLabel;

    public static int get_coupon = R.string.get_coupon;

    public static int get_the_discount = R.string.get_the_discount;

    public static int if_you_have_coupon_code_enter_it = R.string.if_you_have_coupon_code_enter_it;

    public static int my_coupons = R.string.my_coupons;

    public static int ok = R.string.ok;

    /**
     * Among the row_coupon suffixes, holderView, ivDivider, pbAccessCoupon, tvExpireDate and
     * tvOrdersCount match ViewIds fields; others such as tvCode and tvValue have no field there.
     */
    public static int row_coupon_clContent = R.string.row_coupon_clContent;

    public static int row_coupon_holderView = R.string.row_coupon_holderView;

    public static int row_coupon_ivDivider = R.string.row_coupon_ivDivider;

    public static int row_coupon_ivInfo = R.string.row_coupon_ivInfo;

    public static int row_coupon_ivLogo = R.string.row_coupon_ivLogo;

    public static int row_coupon_pbAccessCoupon = R.string.row_coupon_pbAccessCoupon;

    public static int row_coupon_spinner_footer_tvCode = R.string.row_coupon_spinner_footer_tvCode;

    public static int row_coupon_spinner_ivIcon = R.string.row_coupon_spinner_ivIcon;

    public static int row_coupon_spinner_tvCode = R.string.row_coupon_spinner_tvCode;

    public static int row_coupon_tvCode = R.string.row_coupon_tvCode;

    public static int row_coupon_tvExpireDate = R.string.row_coupon_tvExpireDate;

    public static int row_coupon_tvOrdersCount = R.string.row_coupon_tvOrdersCount;

    public static int row_coupon_tvTitle = R.string.row_coupon_tvTitle;

    public static int row_coupon_tvValue = R.string.row_coupon_tvValue;

    /**
     * These two are the only entries in the id classes that name
     * row_delivery_discount_description.
     */
    public static int row_delivery_discount_description_tvOrdinal = R.string.row_delivery_discount_description_tvOrdinal;

    public static int row_delivery_discount_description_tvText = R.string.row_delivery_discount_description_tvText;

    public static int tv_copy_coupon = R.string.tv_copy_coupon;

    /**
     * Only the id is held here; how the two strings are joined is set by the resource text, not by
     * this class.
     */
    public static int two_strings_divided_by_newline = R.string.two_strings_divided_by_newline;

    public static int use_coupons = R.string.use_coupons;

    public static int view_coupons = R.string.view_coupons;

    public static int welcome_offers = R.string.welcome_offers;

    public static int you_can_use_coupons_at_checkout = R.string.you_can_use_coupons_at_checkout;

    public static int you_do_not_have_coupons = R.string.you_do_not_have_coupons;

    public static int your_orders = R.string.your_orders;
}
