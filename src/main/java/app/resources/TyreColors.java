/*
 * Six tyres_ color resource ids, held as public static non-final ints that are read at run time
 * rather than inlined.
 */
package app.resources;

public abstract class TyreColors {
    public static int tyres_main_background = 2131100911;
    public static int tyres_main_color_primary = 2131100912;
    public static int tyres_main_text_color_primary = 2131100913;
    public static int tyres_main_text_secondary = 2131100914;
    public static int tyres_path_color = 2131100915;
    public static int tyres_tiles_background = 2131100916;
}
