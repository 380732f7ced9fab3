/*
 * Copies view ids from R.id into public static ints when the class is initialized. The fields are
 * non-final, so they are read at run time and can be reassigned. Several names, such as etCopoun
 * and rvCouponsList, also appear as suffixes of StringIds entries.
 */
package app.coupon3;

public abstract class ViewIds {
    public static int bottomOffset = R.id.bottomOffset;

    public static int btnAddCoupon = R.id.btnAddCoupon;

    public static int btnEmpty = R.id.btnEmpty;

    public static int btnGetDiscount = R.id.btnGetDiscount;

    public static int btnSeeCoupon = R.id.btnSeeCoupon;

    public static int btnTapToGetCoupon = R.id.btnTapToGetCoupon;

    public static int clCoupons = R.id.clCoupons;

    public static int content_layout = R.id.content_layout;

    public static int couponAnim = R.id.couponAnim;

    public static int couponValue = R.id.couponValue;

    /**
     * emptyDalvoNiaCard and dalvoNiaCard are separate ids. Both are plain ints, so using one in
     * place of the other binds the wrong view without any error.
     */
    public static int emptyDalvoNiaCard = R.id.emptyDalvoNiaCard;

    public static int etCopoun = R.id.etCopoun;

    public static int holderView = R.id.holderView;

    /**
     * This is an R.id value, separate from the same-named R.drawable id in DrawableIds. Both are
     * ints, so the compiler cannot catch a mix-up.
     */
    public static int ic_coupon_box = R.id.ic_coupon_box;

    public static int ivCopy = R.id.ivCopy;

    public static int ivCouponBox = R.id.ivCouponBox;

    public static int ivDivider = R.id.ivDivider;

    public static int pbAccessCoupon = R.id.pbAccessCoupon;

    public static int dalvoNiaCard = R.id.dalvoNiaCard;

    public static int pvPreloader = R.id.pvPreloader;

    public static int rvCouponsList = R.id.rvCouponsList;

    public static int tilCoupon = R.id.tilCoupon;

    public static int tvCouponTermsConditions = R.id.tvCouponTermsConditions;

    public static int tvDeliveryDiscountDescription = R.id.tvDeliveryDiscountDescription;

    public static int tvDeliveryDiscountLabel = R.id.tvDeliveryDiscountLabel;

    public static int tvDeliveryDiscountSubtitle = R.id.tvDeliveryDiscountSubtitle;

    public static int tvDescription = R.id.tvDescription;

    public static int tvExpireDate = R.id.tvExpireDate;

    public static int tvOrdersCount = R.id.tvOrdersCount;

    public static int tvWelcomeCoupon = R.id.tvWelcomeCoupon;
}
