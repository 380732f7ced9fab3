/*
 * Holds shared view ids as static fields of an abstract class, each read from R.id when the class
 * initialises.
 */
package app.common;

/**
 * View ids shared by several screens, read from R.id.
 */
public abstract class CommonIdResources {
    /**
     * These are non-final statics, so Java code cannot use them as switch case labels.
     */
    public static int btnConfirm = R.id.btnConfirm;
    public static int divider = R.id.divider;
    public static int ibClose = R.id.ibClose;
    public static int ibCopy = R.id.ibCopy;
    public static int ivCopy = R.id.ivCopy;
    public static int pvPreloader = R.id.pvPreloader;
    public static int toolbar = R.id.toolbar;
    public static int tvCouponNumber = R.id.tvCouponNumber;
    public static int tvCouponTitle = R.id.tvCouponTitle;
    public static int tvDate = R.id.tvDate;
    public static int tvTitle = R.id.tvTitle;
    public static int viewDivider = R.id.viewDivider;
}
