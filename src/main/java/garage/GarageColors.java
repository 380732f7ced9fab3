/*
 * Aliases five colour resource ids from R.color: a background, a primary colour, primary and
 * secondary text, and a tiles background.
 */
package garage;

public abstract class GarageColors {
    public static int garage_main_background = R.color.garage_main_background;

    public static int garage_main_color_primary = R.color.garage_main_color_primary;

    public static int garage_main_text_color_primary = R.color.garage_main_text_color_primary;


    public static int garage_main_text_secondary = R.color.garage_main_text_secondary;

    public static int garage_tiles_background = R.color.garage_tiles_background;

}
