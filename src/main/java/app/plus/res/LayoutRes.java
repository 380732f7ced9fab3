/*
 * Gives the plus package one static int field per layout, each copied from the same-named field of
 * R.layout when the class is first initialized. Most of these names are also the prefixes of
 * StringRes names, as fragment_plus_profile is for fragment_plus_profile_tvTitle.
 */
package app.plus.res;

public abstract class LayoutRes {
    public static int layout_price_block = R.layout.layout_price_block;
    public static int fragment_plus_info = R.layout.fragment_plus_info;
    public static int layout_choose_annual_plan = R.layout.layout_choose_annual_plan;
    public static int row_plus_info_child = R.layout.row_plus_info_child;
    public static int row_plus_info_header = R.layout.row_plus_info_header;
    public static int row_plus_info_parent = R.layout.row_plus_info_parent;
    public static int fragment_plus_profile = R.layout.fragment_plus_profile;
    public static int row_benefit_detailed = R.layout.row_benefit_detailed;
    public static int row_benefit_detailed_horizontal = R.layout.row_benefit_detailed_horizontal;
    /**
     * This field is named row_subscriptions_benefit, with an s, while the StringRes names start
     * row_subscription_benefit_ without one, so an exact-text search will not link them. The extra
     * space before R has no effect.
     */
    public static int row_subscriptions_benefit =  R.layout.row_subscriptions_benefit;
    public static int row_subscription = R.layout.row_subscription;
    public static int row_subscription_annual_plan = R.layout.row_subscription_annual_plan;
    public static int fragment_subscriptions = R.layout.fragment_subscriptions;
    public static int dialog_cancel_subscription = R.layout.dialog_cancel_subscription;
    public static int item_atd_plus_plan_description = R.layout.item_atd_plus_plan_description;
    public static int fragment_subscription_learn_more = R.layout.fragment_subscription_learn_more;
}
