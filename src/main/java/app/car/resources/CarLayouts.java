/*
 * Holds layout identifiers in mutable public static ints that are read at run time. Several names,
 * such as fragment_car_add and row_car_kba, are the prefixes under which CarStrings lists one
 * entry per view.
 */
package app.car.resources;

/**
 * Being abstract with only static fields, it is never instantiated and serves only as a namespace.
 */
public abstract class CarLayouts {
    public static int bottom_sheet_add_option_car = 2131624002;
    public static int bottom_sheet_car_kba = 2131624003;
    public static int dialog_kba = 2131624070;
    public static int empty_cars = 2131624085;
    public static int fragment_car = 2131624115;
    public static int fragment_car_add = 2131624116;
    public static int fragment_car_add_selector = 2131624117;
    public static int fragment_edit_car = 2131624130;
    public static int fragment_select_vehicle = 2131624187;
    public static int item_selectable_text = 2131624229;
    public static int item_selectable_title = 2131624230;
    public static int layout_kba_container = 2131624275;
    public static int layout_reg_number = 2131624318;
    public static int row_car_catalog_empty = 2131624471;
    public static int row_car_catalog_holder = 2131624472;
    public static int row_car_empty = 2131624473;
    public static int row_car_empty_or_add = 2131624474;
    public static int row_car_kba = 2131624475;
    /**
     * row_car_list and row_car_list_white are separate layouts with separate values, and
     * CarStrings lists nearly the same view names under each.
     */
    public static int row_car_list = 2131624476;
    public static int row_car_list_white = 2131624477;
    public static int row_selected_car = 2131624590;
    public static int view_car_add_tyres = 2131624642;
    public static int view_dropdown_selector_car = 2131624645;
}
