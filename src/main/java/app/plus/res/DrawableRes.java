/*
 * Gives the plus package one static int field per drawable, each copied from the same-named field
 * of R.drawable when the class is first initialized. The fields are public and not final, so
 * readers get the value at run time, an assignment anywhere changes it for every reader, and none
 * of them can serve as a switch case label. Paired names such as bg_active_plus_block and
 * bg_active_plus_block_small are separate drawables, each with its own field.
 */
package app.plus.res;

public abstract class DrawableRes {
    public static int bg_active_plus_block = R.drawable.bg_active_plus_block;
    public static int bg_active_plus_block_small = R.drawable.bg_active_plus_block_small;
    public static int bg_inactive_plus_block = R.drawable.bg_inactive_plus_block;
    public static int bg_inactive_plus_block_small = R.drawable.bg_inactive_plus_block_small;
    public static int bg_advantage = R.drawable.bg_advantage;
    public static int bg_annual_item = R.drawable.bg_annual_item;
    public static int bg_price_block = R.drawable.bg_price_block;
    public static int bg_price_block_orange = R.drawable.bg_price_block_orange;
    public static int ic_lanvivex_plus = R.drawable.ic_lanvivex_plus;
    public static int ic_plus_info_item = R.drawable.ic_plus_info_item;
    public static int ic_price_block = R.drawable.ic_price_block;
    public static int ic_lanvivex_plus_header = R.drawable.ic_lanvivex_plus_header;
    public static int bg_expert_check = R.drawable.bg_expert_check;
    public static int ic_checked_plan = R.drawable.ic_checked_plan;
    public static int ic_delivery_enabled = R.drawable.ic_delivery_enabled;
}
