/*
 * Four layout ids as non-final static ints, ascending from 2131623977 to 2131624060.
 */
package app.core;

public abstract class LayoutResources {
    public static int activity_base = 2131623977;
    public static int activity_main = 2131623981;
    public static int design_text_input_end_icon = 2131624057;
    public static int dialog_app_gdpr = 2131624060;
}
