package app.resources8;

public abstract class AnimationResIds {

    /**
     * R.anim's ids (the numbers written here were another build's). Fields are not final, so each use reads them at runtime instead of inlining a copy, and any
     * code may reassign them for every later reader.
     */
    public static int item_animation_fade_in = R.anim.item_animation_fade_in;
    public static int item_animation_fade_out = R.anim.item_animation_fade_out;
    public static int layout_animation_fade_in = R.anim.layout_animation_fade_in;
    public static int shake = R.anim.shake;
    public static int shake_up = R.anim.shake_up;
    public static int slide_in_down = R.anim.slide_in_down;
    public static int slide_in_left = R.anim.slide_in_left;
    public static int slide_in_right = R.anim.slide_in_right;
    public static int slide_in_up = R.anim.slide_in_up;
    public static int slide_out_down = R.anim.slide_out_down;
    public static int slide_out_left = R.anim.slide_out_left;
    public static int slide_out_right = R.anim.slide_out_right;
    public static int slide_out_up = R.anim.slide_out_up;
}
