/*
 * Static int ids of animation resources for fragment open, close and fade transitions, with an
 * enter and an exit id for each.
 */
package app.resources.fragment;

public abstract class FragmentAnimationIds {
    public static int fragment_close_enter = 2130837517;
    public static int fragment_close_exit = 2130837518;
    public static int fragment_fade_enter = 2130837519;
    public static int fragment_fade_exit = 2130837520;
    public static int fragment_open_enter = 2130837521;
    public static int fragment_open_exit = 2130837522;
}
