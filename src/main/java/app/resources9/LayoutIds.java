/*
 * Copies layout resource ids from app.R.layout into static int fields named exactly as their R
 * entries. The fields are not final, so each starts with whatever its R entry holds when LayoutIds
 * is first initialized, and any code can reassign it afterwards.
 */
package app.resources9;

public abstract class LayoutIds {
    /**
     * A field name must match an existing app.R.layout name or this class does not compile.
     */
    public static int dialog_push_notification_access = app.R.layout.dialog_push_notification_access;

    public static int empty_product = app.R.layout.empty_product;

    public static int error_view = app.R.layout.error_view;

    public static int fragment_categories = app.R.layout.fragment_categories;

    public static int fragment_related_subcategory = app.R.layout.fragment_related_subcategory;

    public static int fragment_subcategory = app.R.layout.fragment_subcategory;

    public static int no_car_stub = app.R.layout.no_car_stub;

    public static int row_category = app.R.layout.row_category;

    public static int row_header_category = app.R.layout.row_header_category;

    public static int row_recently_viewed = app.R.layout.row_recently_viewed;

    public static int row_subcategory_list = app.R.layout.row_subcategory_list;

    public static int row_subcategory_list_child = app.R.layout.row_subcategory_list_child;

    public static int row_subcategory_list_parent = app.R.layout.row_subcategory_list_parent;

    public static int row_subscribe = app.R.layout.row_subscribe;

    public static int row_suggested_category_list = app.R.layout.row_suggested_category_list;

    public static int view_product_recently_viewed = app.R.layout.view_product_recently_viewed;
}
