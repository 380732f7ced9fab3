/*
 * Aliases string resource ids from R.string as static int fields, so garage code can pass them
 * wherever a string resource id is expected. The fields are not final, so each holds the R.string
 * value assigned when the class initialised unless code reassigns it.
 */
package garage;

public abstract class GarageStrings {

    /**
     * Field names match their resource names exactly, so renaming a resource means renaming the
     * matching field here too.
     */
    public static int add_car = R.string.add_car;

    /**
     * Three add-by variants follow add_car: by kba, by model and by regnumber, each with its own
     * resource id.
     */
    public static int add_car_by_kba = R.string.add_car_by_kba;

    public static int add_car_by_model = R.string.add_car_by_model;

    public static int add_car_by_regnumber = R.string.add_car_by_regnumber;

    public static int add_car_to_see_parts_for_your_car = R.string.add_car_to_see_parts_for_your_car;

    public static int add_new_vehicale = R.string.add_new_vehicale;

    public static int all_manufacturers = R.string.all_manufacturers;

    public static int cars_found_by_kba = R.string.cars_found_by_kba;

    public static int cars_found_by_kba_add = R.string.cars_found_by_kba_add;

    public static int choose_car = R.string.choose_car;

    public static int choose_vehicle = R.string.choose_vehicle;

    public static int couldnt_find_kba = R.string.couldnt_find_kba;

    public static int delete = R.string.delete;

    /**
     * empty_desc_car and empty_title_car are separate ids; nothing here links one to the other.
     */
    public static int empty_desc_car = R.string.empty_desc_car;

    public static int empty_title_car = R.string.empty_title_car;

    public static int hint_your_reg_number = R.string.hint_your_reg_number;

    public static int i_will_do_it_later = R.string.i_will_do_it_later;

    public static int manufacturer_placeholder = R.string.manufacturer_placeholder;

    public static int model_placeholder = R.string.model_placeholder;

    public static int no_car_selected = R.string.no_car_selected;

    public static int or = R.string.or;

    public static int please_select_vehicle = R.string.please_select_vehicle;

    public static int popular_carmakers = R.string.popular_carmakers;

    /**
     * reg_number_info_high and reg_number_info_low are two independent strings, and neither is
     * derived from the other here.
     */
    public static int reg_number_info_high = R.string.reg_number_info_high;

    public static int reg_number_info_low = R.string.reg_number_info_low;

    public static int save = R.string.save;

    public static int search = R.string.search;

    public static int select_carmaker = R.string.select_carmaker;

    public static int success_remove = R.string.success_remove;

    public static int title_add_car = R.string.title_add_car;

    public static int title_cars = R.string.title_cars;

    public static int title_edit_cars = R.string.title_edit_cars;

    public static int type_placeholder = R.string.type_placeholder;

    public static int unknown_error = R.string.unknown_error;

    public static int what_is_kba = R.string.what_is_kba;

    /**
     * zu_2_oder_zu_2_1 and zu_2_oder_zu_2_2 are two numbered strings kept as separate ids, so each
     * can be looked up on its own.
     */
    public static int zu_2_oder_zu_2_1 = R.string.zu_2_oder_zu_2_1;

    public static int zu_2_oder_zu_2_2 = R.string.zu_2_oder_zu_2_2;
}
