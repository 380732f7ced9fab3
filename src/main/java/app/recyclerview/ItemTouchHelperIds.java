/*
 * Holds one static int resource id, item_touch_helper_previous_elevation.
 */
package app.recyclerview;

public abstract class ItemTouchHelperIds {
    public static int item_touch_helper_previous_elevation = 2131428407;
}
