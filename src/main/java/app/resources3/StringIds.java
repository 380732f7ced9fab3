/*
 * Integer ids for strings used by search, cart and wishlist messages, filters and subscription
 * prompts. As in the other id holders here, the fields are public, static and not final, so values
 * are read at run time and any code can overwrite them.
 */
package app.resources3;

public abstract class StringIds {
    public static int basket_add_success = 2132017347;
    public static int bestsellers_for_your_vehicle = 2132017353;
    public static int choose_parameters = 2132017641;
    public static int clSubscribe = 2132017647;
    public static int clear_filter = 2132017651;
    public static int clear_history = 2132017652;
    /**
     * Ids prefixed with empty_search name strings tied to parts of the empty-result layouts, one
     * per inner view.
     */
    public static int empty_search_non_suitable_btnEmptySearch = 2132017884;
    public static int empty_search_non_suitable_rvPopularProducts = 2132017885;
    public static int empty_search_non_suitable_scrollView = 2132017886;
    public static int empty_search_non_suitable_tvMessage = 2132017887;
    public static int empty_search_non_suitable_tvPopularProducts = 2132017888;
    public static int empty_search_scrollView = 2132017889;
    public static int empty_search_tvMessage = 2132017890;
    public static int filter = 2132017974;
    /**
     * The fragment_search ids follow the same pattern for views of the search fragment, such as
     * the toolbar, lists and dividers.
     */
    public static int fragment_search_btnLoadNonSuitable = 2132018390;
    public static int fragment_search_btnUp = 2132018391;
    public static int fragment_search_coordinator = 2132018392;
    public static int fragment_search_emptyView = 2132018393;
    public static int fragment_search_llStickyHeader = 2132018394;
    public static int fragment_search_lvHeaderSearch = 2132018395;
    public static int fragment_search_parentSearch = 2132018396;
    public static int fragment_search_rvAutoComplete = 2132018397;
    public static int fragment_search_rvFilterBrand = 2132018398;
    public static int fragment_search_rvProductList = 2132018399;
    public static int fragment_search_toolbar = 2132018400;
    public static int fragment_search_viewDivider = 2132018401;
    public static int fragment_search_viewDividerForButtonLoadNonSuitable = 2132018402;
    /**
     * Plain message ids for cart and wishlist actions, removal, parts compatibility and the
     * preloader.
     */
    public static int go_to_cart = 2132018550;
    public static int message_remove = 2132019073;
    public static int parts_compatible_with_oem = 2132019237;
    public static int preloader = 2132019349;
    public static int recent_search = 2132019468;
    public static int results_for_other_veh = 2132019494;
    public static int results_found_for_car = 2132019495;
    /**
     * Row-level ids for the search category title and query text views.
     */
    public static int row_search_category_tvTitle = 2132019796;
    public static int row_search_item_ctvQuery = 2132019797;
    /**
     * Two no-result strings: one plain and one combined variant.
     */
    public static int search_no_result = 2132019865;
    public static int search_no_result_combined = 2132019866;
    public static int subscribe_and_get_updates = 2132019942;
    public static int title_tyres = 2132020017;
    public static int wishlist_move_success = 2132020163;
}
