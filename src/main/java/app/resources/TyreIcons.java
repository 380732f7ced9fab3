/*
 * Three icon resource ids held as public static, non-final ints.
 */
package app.resources;

public abstract class TyreIcons {
    public static int question_mark_icon = 2131231889;
    public static int tyre_info = 2131231931;
    public static int tyre_info_lines_icon = 2131231932;
}
