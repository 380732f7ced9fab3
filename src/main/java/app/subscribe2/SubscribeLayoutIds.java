/*
 * Holds one non-final public static int per name, listed in alphabetical name order with ascending
 * values at the same time. Because none is final, other classes read each field's current value at
 * run time, and any code may reassign it. Nothing in the class reads or checks the values.
 */
package app.subscribe2;

public abstract class SubscribeLayoutIds {

    public static int fragment_lanlalor_subscribe = 2131624167;

    public static int fragment_subscribe_after_register = 2131624194;

    public static int fragment_subscribe_dialog = 2131624196;

    public static int fragment_wishlist_subscribe = 2131624209;

    public static int layout_lanlalor_activate_notifications = 2131624303;

    public static int layout_lanlalor_checkbox = 2131624304;

    public static int layout_lanlalor_enable_push_static = 2131624305;

    public static int layout_lanlalor_success = 2131624306;

    /**
     * The four layout_subscribe fields skip one value before layout_subscribe_verify, so these
     * values are not evenly spaced.
     */
    public static int layout_subscribe = 2131624331;

    public static int layout_subscribe_input = 2131624332;

    public static int layout_subscribe_success = 2131624333;

    public static int layout_subscribe_verify = 2131624335;

    public static int layout_wishlist_activate_notifications = 2131624340;

    public static int layout_wishlist_enable_push_static = 2131624341;

    public static int layout_wishlist_subscribe_checkbox = 2131624342;

    public static int layout_wishlist_subscribe_verify = 2131624343;
}
