/*
 * Groups animation-related int ids as public static fields that are not final.
 */
package app.resources8;

public abstract class AnimResIds {

    public static int anim_header_double_elevation = 2130837504;
    public static int anim_header_elevation = 2130837505;
    public static int anim_remove_underline = 2130837506;
    /**
     * From this id on, the values are not contiguous.
     */
    public static int animation_text_rate = 2130837508;
    public static int clickable_state_list_anim = 2130837511;
}
