/*
 * Re-exposes the Roboto font resource ids from R.font as static int fields, so callers can refer
 * to each weight and to the italic face by name.
 */
package app.design;

public abstract class DesignResources {

    public static int roboto_black = R.font.roboto_black;
    public static int roboto_bold = R.font.roboto_bold;
    public static int roboto_italic = R.font.roboto_italic;
    public static int roboto_light = R.font.roboto_light;
    public static int roboto_medium = R.font.roboto_medium;
    public static int roboto_regular = R.font.roboto_regular;
    public static int roboto_semibold = R.font.roboto_semibold;
}
