package app.resources6;

/**
 * Font resource ids for the Roboto weights the text styles use, read from R.font.
 */
public abstract class FontResIds {
    public static int roboto_bold = R.font.roboto_bold;
    public static int roboto_italic = R.font.roboto_italic;
    public static int roboto_medium = R.font.roboto_medium;
    public static int roboto_regular = R.font.roboto_regular;
    public static int roboto_semibold = R.font.roboto_semibold;
}
