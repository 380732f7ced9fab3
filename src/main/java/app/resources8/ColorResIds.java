/*
 * Holds int ids for colors and color selectors as non-final public static fields, listed in
 * ascending value order.
 */
package app.resources8;

public abstract class ColorResIds {

    public static int gray_background = 2131099908;
    public static int menu_item_text_color = 2131100719;
    public static int pressed_gray = 2131100826;
    public static int spinner_active_text = 2131100868;
    /**
     * The two switch selectors, like the two orange text entries, have adjacent ids.
     */
    public static int switch_thumb_selector = 2131100879;
    public static int switch_track_selector = 2131100880;
    public static int text_orange = 2131100895;
    public static int text_orange_link = 2131100896;
    public static int tint_active_item = 2131100898;
    public static int two_state_filter_text = 2131100910;
}
