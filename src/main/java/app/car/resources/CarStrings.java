/*
 * Maps names to int identifiers, with one public static field per name. Many names join a layout
 * name from CarLayouts with a view name from CarViewIds, such as fragment_car_add plus
 * etRegNumber, so the same pair can be traced across the three classes. The fields are not final,
 * so no use site has a number inlined at compile time, and each read fetches the value stored when
 * it runs. Each value here is distinct, so a lookup by value finds at most one name.
 */
package app.car.resources;

/**
 * Declared abstract and holding only static fields, it is never instantiated, and callers reach
 * every entry through the class name.
 */
public abstract class CarStrings {
    /**
     * The three add_car_by_ entries share a prefix but are separate values, and nothing here links
     * them as a set, so code that picks one must name the field.
     */
    public static int add_car_by_kba = 2132017203;
    public static int add_car_by_model = 2132017204;
    public static int add_car_by_regnumber = 2132017205;
    public static int add_car_to_see_parts_for_your_car = 2132017206;
    public static int add_new_vehicale = 2132017210;
    /**
     * The entries from here through bottom_sheet_car_kba_tvKbaInfo follow the layout-plus-view
     * pattern; for example, bottom_sheet_add_option_car with tvLater matches
     * CarLayouts.bottom_sheet_add_option_car and CarViewIds.tvLater.
     */
    public static int bottom_sheet_add_option_car_tvLater = 2132017379;
    public static int bottom_sheet_add_option_car_tvTitleSelectCar = 2132017380;
    public static int bottom_sheet_add_option_car_vSelectVehicle = 2132017381;
    public static int bottom_sheet_add_option_car_viewDivider = 2132017382;
    public static int bottom_sheet_car_kba_rvCarsList = 2132017384;
    public static int bottom_sheet_car_kba_tvKbaInfo = 2132017385;
    /**
     * cars_found_by_kba and cars_found_by_kba_add hold adjacent values, 2132017432 and 2132017433,
     * but the fields are mutable and nothing ties them together, so code must not derive one from
     * the other by adding one.
     */
    public static int cars_found_by_kba = 2132017432;
    public static int cars_found_by_kba_add = 2132017433;
    public static int choose_car = 2132017634;
    public static int couldnt_find_kba = 2132017712;
    public static int delete = 2132017739;
    public static int dialog_kba_content = 2132017807;
    public static int empty_cars_emptyAdd = 2132017872;
    public static int empty_desc_car = 2132017874;
    public static int empty_title_car = 2132017893;
    /**
     * The fragment_car_add_ block pairs its layout with CarViewIds names such as etKbaPartOne and
     * tsbAddCarByKey, while the fragment_car_add_selector_ entries pair the selector layout with
     * its own views.
     */
    public static int fragment_car_add_anchorTooltip = 2132018069;
    public static int fragment_car_add_btnWhatIsKba = 2132018070;
    public static int fragment_car_add_etKbaPartOne = 2132018071;
    public static int fragment_car_add_etKbaPartTwo = 2132018072;
    public static int fragment_car_add_etRegNumber = 2132018073;
    public static int fragment_car_add_keyFildsTitle = 2132018074;
    public static int fragment_car_add_llAddByKeyNumberPart = 2132018075;
    public static int fragment_car_add_llAddBySelectorPart = 2132018076;
    public static int fragment_car_add_llDivider = 2132018077;
    public static int fragment_car_add_llKbaContainer = 2132018078;
    public static int fragment_car_add_lvCarMenu = 2132018079;
    public static int fragment_car_add_lvFlexBox = 2132018080;
    public static int fragment_car_add_parent_layout = 2132018081;
    public static int fragment_car_add_pvPreloader = 2132018082;
    public static int fragment_car_add_scrollLayout = 2132018083;
    public static int fragment_car_add_selector_etSearchField = 2132018084;
    public static int fragment_car_add_selector_frameLayout = 2132018085;
    public static int fragment_car_add_selector_ibTextClear = 2132018086;
    public static int fragment_car_add_selector_pvPreloader = 2132018087;
    public static int fragment_car_add_selector_rvList = 2132018088;
    public static int fragment_car_add_tilKbaPartOne = 2132018089;
    public static int fragment_car_add_tilKbaPartTwo = 2132018090;
    public static int fragment_car_add_tileRegNumber = 2132018091;
    public static int fragment_car_add_tsbAddCarByKey = 2132018092;
    /**
     * The layout-plus-view pattern is a naming habit that the code does not check:
     * tsbAddCarBySelector, for one, has no field in CarViewIds.
     */
    public static int fragment_car_add_tsbAddCarBySelector = 2132018093;
    public static int fragment_car_add_tvAddCarModel = 2132018094;
    public static int fragment_car_coordinator = 2132018095;
    public static int fragment_car_emptyView = 2132018096;
    public static int fragment_car_fab = 2132018097;
    public static int fragment_car_listCar = 2132018098;
    public static int fragment_car_pvPreloader = 2132018099;
    /**
     * The fragment_edit_car_ entries pair CarLayouts.fragment_edit_car with views such as
     * deleteCar and lvCarMenu; lvCarMenu also appears under fragment_car_add_, with a different
     * value in each case.
     */
    public static int fragment_edit_car_deleteCar = 2132018149;
    public static int fragment_edit_car_lvCarMenu = 2132018150;
    public static int fragment_edit_car_pvPreloader = 2132018151;
    public static int fragment_edit_car_tsbSaveCar = 2132018152;
    public static int fragment_edit_car_tvTitle = 2132018153;
    public static int fragment_select_vehicle_imgBg = 2132018403;
    public static int fragment_select_vehicle_optionContainer = 2132018404;
    public static int fragment_select_vehicle_tvTitleSelectCar = 2132018405;
    public static int hint_your_reg_number = 2132018569;
    public static int i_will_do_it_later = 2132018587;
    public static int item_selectable_text_logoCar = 2132018626;
    public static int item_selectable_text_title = 2132018627;
    public static int item_selectable_title_title = 2132018628;
    public static int no_car_selected = 2132019182;
    public static int or = 2132019220;
    public static int please_select_vehicle = 2132019292;
    public static int popular_carmakers = 2132019347;
    /**
     * reg_number_info_high and reg_number_info_low match CarViewIds.ivRegNumberInfoHigh and
     * ivRegNumberInfoLow by name only, and each class keeps its own values.
     */
    public static int reg_number_info_high = 2132019471;
    public static int reg_number_info_low = 2132019472;
    public static int row_car_catalog_empty_logoCar = 2132019558;
    public static int row_car_catalog_empty_root = 2132019559;
    public static int row_car_catalog_empty_tvTitle = 2132019560;
    public static int row_car_catalog_holder_logoCar = 2132019561;
    public static int row_car_catalog_holder_swipeContent = 2132019562;
    public static int row_car_catalog_holder_tvDesc = 2132019563;
    public static int row_car_catalog_holder_tvTitle = 2132019564;
    public static int row_car_empty_or_add_logoCar = 2132019565;
    public static int row_car_empty_or_add_root = 2132019566;
    public static int row_car_empty_or_add_tvTitle = 2132019567;
    public static int row_car_kba_ivArrow = 2132019568;
    public static int row_car_kba_ivCarLogo = 2132019569;
    public static int row_car_kba_root = 2132019570;
    public static int row_car_kba_tvCarDesc = 2132019571;
    public static int row_car_kba_tvCarTitle = 2132019572;
    /**
     * row_car_list_ and row_car_list_white_ carry the same view suffixes, from btnDelete through
     * tvTitle, each with its own value; the exception is btnRowDelete, which only row_car_list_
     * has.
     */
    public static int row_car_list_btnDelete = 2132019573;
    public static int row_car_list_btnEdit = 2132019574;
    public static int row_car_list_btnRowDelete = 2132019575;
    public static int row_car_list_logoCar = 2132019576;
    public static int row_car_list_lvAction = 2132019577;
    public static int row_car_list_root = 2132019578;
    public static int row_car_list_swipeContent = 2132019579;
    public static int row_car_list_tvDesc = 2132019580;
    public static int row_car_list_tvTitle = 2132019581;
    public static int row_car_list_white_btnDelete = 2132019582;
    public static int row_car_list_white_btnEdit = 2132019583;
    public static int row_car_list_white_logoCar = 2132019584;
    public static int row_car_list_white_lvAction = 2132019585;
    public static int row_car_list_white_root = 2132019586;
    public static int row_car_list_white_swipeContent = 2132019587;
    public static int row_car_list_white_tvDesc = 2132019588;
    public static int row_car_list_white_tvTitle = 2132019589;
    public static int row_select_car_tvLabel = 2132019798;
    public static int row_select_car_vIndicator = 2132019799;
    public static int save = 2132019858;
    public static int search = 2132019861;
    public static int select_carmaker = 2132019883;
    /**
     * No layout named spinner_car_top exists in CarLayouts, so the prefix of these entries does
     * not point into that class.
     */
    public static int spinner_car_top_carTitleLineOne = 2132019925;
    public static int spinner_car_top_carTitleLineTwo = 2132019926;
    public static int spinner_car_top_ddCarSelect = 2132019927;
    public static int spinner_car_top_imageView = 2132019928;
    public static int spinner_car_top_logoCar = 2132019929;
    public static int success_remove = 2132019958;
    public static int title_add_car = 2132019982;
    public static int title_cars = 2132019989;
    public static int title_edit_cars = 2132019998;
    public static int unknown_error = 2132020078;
    public static int what_is_kba = 2132020160;
    public static int zu_2_oder_zu_2_1 = 2132020189;
    public static int zu_2_oder_zu_2_2 = 2132020190;
}
