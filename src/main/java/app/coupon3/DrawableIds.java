/*
 * Copies four drawable resource ids from R.drawable into mutable static fields when the class is
 * initialized.
 */
package app.coupon3;

public abstract class DrawableIds {
    public static int coupon_anim = R.drawable.coupon_anim;

    public static int ic_coupon_box = R.drawable.ic_coupon_box;

    public static int progress_horizontal_coupon = R.drawable.progress_horizontal_coupon;

    public static int spinner_drawable = R.drawable.spinner_drawable;
}
