/*
 * Holds mutable static int identifiers for ten review layouts. Because they are not final, callers
 * read their values at run time instead of compiling them in.
 */
package review.resources;

public abstract class LayoutIds {
    public static int fragment_review = 2131624179;
    public static int row_review_list_header = 2131624588;
    public static int fragment_write_review = 2131624210;
    public static int layout_review_info = 2131624322;
    public static int fragment_review_login_dlg = 2131624182;
    public static int review_list_layout = 2131624440;
    public static int fragment_review_list = 2131624181;
    public static int row_review_detail = 2131624587;
    public static int layout_review_like = 2131624323;
    public static int row_review = 2131624586;
}
