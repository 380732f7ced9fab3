/*
 * Integer view ids for the logo image, the open-app text and the waiting-confirmation text.
 */
package app.payments2;

public abstract class ViewIds {

    public static int imageView_logo = 2131428374;

    public static int textView_open_app = 2131429387;

    public static int textView_waiting_confirmation = 2131429397;
}
