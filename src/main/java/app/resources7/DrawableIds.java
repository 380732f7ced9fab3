/*
 * Mirrors R.drawable resource ids as public static int fields named exactly like the drawables, so
 * code can refer to images and backgrounds through DrawableIds. Each field is copied from
 * R.drawable when the class initializes. The fields are not final, so they are not compile-time
 * constants and any code can reassign them.
 */
package app.resources7;

public abstract class DrawableIds {
    /**
     * The list is not in name order, so check a new field against the whole class; a repeated
     * field name does not compile.
     */
    public static int tyre_info = R.drawable.tyre_info;
    public static int ic_views = R.drawable.ic_views;
    public static int btn_scroll_up = R.drawable.btn_scroll_up;
    public static int ic_warranty = R.drawable.ic_warranty;
    public static int ic_delivery = R.drawable.ic_delivery;
    public static int ic_quality_guarantee = R.drawable.ic_quality_guarantee;
    public static int ic_recommend = R.drawable.ic_recommend;
    public static int ic_estimated_delivery = R.drawable.ic_estimated_delivery;
    public static int ic_car_not_suits = R.drawable.ic_car_not_suits;
    /**
     * ic_tyre_a to ic_tyre_h are eight ids named by the letters a to h. A ninth letter has no
     * field here and would need both a drawable and a new entry.
     */
    public static int ic_tyre_a = R.drawable.ic_tyre_a;
    public static int ic_tyre_b = R.drawable.ic_tyre_b;
    public static int ic_tyre_c = R.drawable.ic_tyre_c;
    public static int ic_tyre_d = R.drawable.ic_tyre_d;
    public static int ic_tyre_e = R.drawable.ic_tyre_e;
    public static int ic_tyre_f = R.drawable.ic_tyre_f;
    public static int ic_tyre_g = R.drawable.ic_tyre_g;
    public static int ic_tyre_h = R.drawable.ic_tyre_h;
    public static int ic_noise = R.drawable.ic_noise;
    public static int ic_tyre_all_seasons = R.drawable.ic_tyre_all_seasons;
    public static int ic_tyre_noise_level = R.drawable.ic_tyre_noise_level;
    public static int ic_tyre_rolling_resist = R.drawable.ic_tyre_rolling_resist;
    public static int ic_tyre_summer = R.drawable.ic_tyre_summer;
    public static int ic_tyre_wet_grip = R.drawable.ic_tyre_wet_grip;
    public static int ic_tyre_winter = R.drawable.ic_tyre_winter;
    public static int ic_braking = R.drawable.ic_braking;
    public static int ic_degree = R.drawable.ic_degree;
    public static int ic_fuel_consum = R.drawable.ic_fuel_consum;
    public static int ic_30_days = R.drawable.ic_30_days;
    public static int ic_suitable_all = R.drawable.ic_suitable_all;
    /**
     * ic_degree, shape_ic_degree and shape_oval_ic_degree are three separate drawables that share
     * the degree stem, and each field holds its own id.
     */
    public static int shape_ic_degree = R.drawable.shape_ic_degree;
    public static int shape_oval_ic_degree = R.drawable.shape_oval_ic_degree;
    public static int ic_check_bullet = R.drawable.ic_check_bullet;
    public static int ic_calendar_200_two_tone = R.drawable.ic_calendar_200_two_tone;
    public static int ic_dispatch_delivery = R.drawable.ic_dispatch_delivery;
    public static int ic_dot = R.drawable.ic_dot;
    public static int ic_arrow_top = R.drawable.ic_arrow_top;
    public static int ic_remove_tag = R.drawable.ic_remove_tag;
    public static int bg_extended_fab = R.drawable.bg_extended_fab;
    public static int bg_extended_orange_fab = R.drawable.bg_extended_orange_fab;
    /**
     * Seven bg_oil_selector_ ids follow, five for the disabled item and two for the enabled one.
     * The _base and _horizontal_line names are distinct resources next to the plain and _selected
     * ones.
     */
    public static int bg_oil_selector_disabled_item = R.drawable.bg_oil_selector_disabled_item;
    public static int bg_oil_selector_disabled_item_selected = R.drawable.bg_oil_selector_disabled_item_selected;
    public static int bg_oil_selector_disabled_item_base = R.drawable.bg_oil_selector_disabled_item_base;
    public static int bg_oil_selector_disabled_item_selected_base = R.drawable.bg_oil_selector_disabled_item_selected_base;
    public static int bg_oil_selector_disabled_item_horizontal_line = R.drawable.bg_oil_selector_disabled_item_horizontal_line;
    public static int bg_oil_selector_enabled_item = R.drawable.bg_oil_selector_enabled_item;
    public static int bg_oil_selector_enabled_item_selected = R.drawable.bg_oil_selector_enabled_item_selected;
    /**
     * bg_remove_tag and ic_remove_tag above are different drawables that share the remove_tag
     * stem.
     */
    public static int bg_tag = R.drawable.bg_tag;
    public static int bg_remove_tag = R.drawable.bg_remove_tag;
    public static int ic_calendar = R.drawable.ic_calendar;
    public static int ic_empty_details = R.drawable.ic_empty_details;
    public static int bg_warranty = R.drawable.bg_warranty;
    public static int bg_tyre_label = R.drawable.bg_tyre_label;
    public static int ic_replace = R.drawable.ic_replace;
    public static int ic_heart_stateful = R.drawable.ic_heart_stateful;
}
