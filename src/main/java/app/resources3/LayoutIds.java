/*
 * Integer ids for search-related layouts, with abtest and legacy variants of each autocomplete
 * row. The fields are static but not final, so reads are not inlined and the values can be
 * reassigned.
 */
package app.resources3;

public abstract class LayoutIds {
    public static int empty_search_non_suitable = 2131624095;
    public static int fragment_search = 2131624184;
    public static int layout_sticky_header = 2131624330;
    public static int row_autocomplete_category_abtest = 2131624451;
    public static int row_autocomplete_category_legacy = 2131624452;
    public static int row_autocomplete_history_abtest = 2131624453;
    public static int row_autocomplete_history_legacy = 2131624454;
    public static int row_autocomplete_search_abtest = 2131624455;
    public static int row_autocomplete_search_legacy = 2131624456;
}
