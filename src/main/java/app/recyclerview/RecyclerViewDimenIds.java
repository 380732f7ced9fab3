/*
 * Static int ids of dimension resources for fast scrolling and for item touch helper drag
 * scrolling and swipe escape velocities.
 */
package app.recyclerview;

public abstract class RecyclerViewDimenIds {
    public static int fastscroll_default_thickness = 2131165417;
    public static int fastscroll_margin = 2131165418;
    public static int fastscroll_minimum_range = 2131165419;
    public static int item_touch_helper_max_drag_scroll_per_frame = 2131165437;
    public static int item_touch_helper_swipe_escape_max_velocity = 2131165438;
    public static int item_touch_helper_swipe_escape_velocity = 2131165439;
}
