/*
 * Lists int ids for fade, shake and slide animations as public static fields that are not final,
 * so a read sees the latest assignment.
 */
package app.resources8;

public abstract class AnimationResIds {

    public static int item_animation_fade_in = 2130771997;
    public static int item_animation_fade_out = 2130771998;
    /**
     * The value 2130771999 between fade out and this id is skipped.
     */
    public static int layout_animation_fade_in = 2130772000;
    public static int shake = 2130772017;
    public static int shake_up = 2130772018;
    /**
     * The eight slide ids run consecutively from 2130772019 to 2130772026.
     */
    public static int slide_in_down = 2130772019;
    public static int slide_in_left = 2130772020;
    public static int slide_in_right = 2130772021;
    public static int slide_in_up = 2130772022;
    public static int slide_out_down = 2130772023;
    public static int slide_out_left = 2130772024;
    public static int slide_out_right = 2130772025;
    public static int slide_out_up = 2130772026;
}
