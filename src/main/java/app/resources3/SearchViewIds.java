/*
 * Integer ids for views on the search screen, such as buttons, autocomplete rows, the sticky
 * header and empty-result blocks. The fields are public, static and not final, so any code can
 * reassign them, and each read goes through the field rather than an inlined constant.
 */
package app.resources3;

public abstract class SearchViewIds {
    public static int btnEmptySearch = 2131427634;
    public static int btnLoadNonSuitable = 2131427650;
    public static int btnUp = 2131427700;
    public static int clearHistory = 2131427843;
    public static int emptySearchBlockView = 2131428115;
    public static int ivAutocompleteImage = 2131428413;
    public static int ivOenInfo = 2131428480;
    public static int layoutFooterActions = 2131428545;
    public static int llStickyHeaderRoot = 2131428646;
    public static int lvHeaderSearch = 2131428686;
    public static int nonSuitableSearch = 2131428848;
    public static int parentSearch = 2131428911;
    public static int pbPaginationPreloader = 2131428929;
    public static int rvAutoComplete = 2131429055;
    public static int suitableSearch = 2131429272;
    /**
     * Two ids, one for each text of the text switcher.
     */
    public static int text_switcher_first_text = 2131429404;
    public static int text_switcher_second_text = 2131429405;
    public static int tvAutocompleteQuery = 2131429527;
    public static int tvNoResultMessage = 2131429729;
    public static int viewDividerForButtonLoadNonSuitable = 2131429990;
}
