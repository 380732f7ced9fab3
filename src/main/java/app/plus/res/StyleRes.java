/*
 * Exposes five style ids, each copied from R.style at class initialization into a public,
 * non-final static int.
 */
package app.plus.res;

public abstract class StyleRes {
    public static int BottomSheetDialog_Common_BottomSheetStyle = R.style.BottomSheetDialog_Common_BottomSheetStyle;
    public static int DescriptionStyle = R.style.DescriptionStyle;
    public static int TitleStyle = R.style.TitleStyle;
    public static int DialogSubscription = R.style.DialogSubscription;
    public static int BottomSheetDialog_Common = R.style.BottomSheetDialog_Common;
}
