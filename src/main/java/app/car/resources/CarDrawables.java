/*
 * Holds fifteen distinct int identifiers in mutable public static fields, each read at run time
 * rather than inlined at compile time.
 */
package app.car.resources;

public abstract class CarDrawables {
    public static int bg_car_item = 2131230954;
    public static int bg_red_riple = 2131231035;
    public static int bg_reg_number_country = 2131231037;
    public static int bg_reg_number_info = 2131231038;
    public static int car_add_step_active = 2131231096;
    public static int car_add_step_inactive = 2131231097;
    public static int fab_car_add = 2131231177;
    public static int fab_car_add_category = 2131231178;
    /**
     * The five ic_add_car entries share a prefix but are separate fields, and nothing here groups
     * them, so code picks each variant by its own name.
     */
    public static int ic_add_car = 2131231367;
    public static int ic_add_car_big = 2131231368;
    public static int ic_add_car_big_orange = 2131231369;
    public static int ic_add_car_big_wrapped = 2131231370;
    public static int ic_add_car_wide = 2131231371;
    public static int img_kba_number = 2131231759;
    public static int items_stub = 2131231760;
}
