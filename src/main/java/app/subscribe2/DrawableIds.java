/*
 * Holds non-final public static int values listed in ascending value order. Other classes read
 * each one at run time instead of inlining it, and any code may reassign it.
 */
package app.subscribe2;

public abstract class DrawableIds {

    public static int ic_bell = 2131231406;

    public static int ic_bottom_sheet_drag_pill = 2131231419;

    /**
     * Shares its value with NavIcons.ic_close_cross; the two are separate fields, so reassigning
     * one leaves the other as it was.
     */
    public static int ic_close_cross = 2131231499;

    public static int ic_email_message = 2131231532;

    public static int ic_onboarding_push_bonus = 2131231626;

    public static int ic_onboarding_push_deals = 2131231627;

    public static int ic_onboarding_push_tracking = 2131231628;

    public static int ic_phone_contour = 2131231645;

    public static int ic_phone_contour_tablet = 2131231646;

    public static int ic_lanlalor_success = 2131231658;

    public static int ic_subscribe_back = 2131231700;

    public static int ic_subscribe_email_to_export = 2131231701;

    public static int ic_success_plane = 2131231703;

    public static int iv_subscribe_newsletter = 2131231761;
}
