/*
 * Holds string resource ids as public static ints. Because they are not final, they are not
 * compile-time constants: callers read them at run time, and any code may reassign them.
 */
package app.resources;

public abstract class StringIds {
    public static int apply = 2132017276;
    public static int by_car = 2132017407;
    public static int by_size = 2132017409;
    public static int cancel = 2132017418;
    /**
     * Descriptions pair with title_ entries below for diameter, height, load index, reinforced,
     * run flat, speed index and width; description_search_criteria and description_tyre_sizes have
     * no title_ partner.
     */
    public static int description_diameter = 2132017762;
    public static int description_height = 2132017763;
    public static int description_load_index = 2132017764;
    public static int description_reinforced = 2132017765;
    public static int description_run_flat = 2132017766;
    public static int description_search_criteria = 2132017767;
    public static int description_speed_index = 2132017768;
    public static int description_tyre_sizes = 2132017770;
    public static int description_width = 2132017771;
    public static int enter_parameters = 2132017901;
    public static int light_truck = 2132018946;
    public static int need_help = 2132019169;
    public static int off_road = 2132019200;
    public static int passenger_car = 2132019238;
    public static int search_tyres = 2132019867;
    public static int season = 2132019871;
    public static int select_tyres = 2132019886;
    public static int something_wrong = 2132019917;
    /**
     * Each title_ id has a description_ counterpart above.
     */
    public static int title_diameter = 2132019995;
    public static int title_height = 2132020000;
    public static int title_load_index = 2132020002;
    public static int title_reinforced = 2132020008;
    public static int title_run_flat = 2132020009;
    public static int title_speed_index = 2132020013;
    public static int title_width = 2132020020;
    public static int vehicle_type = 2132020096;
    public static int your_vehicle = 2132020186;
}
