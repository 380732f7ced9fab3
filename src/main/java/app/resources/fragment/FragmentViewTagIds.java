/*
 * Static int resource ids named for fragment view tags: container, special effects controller and
 * visible removing fragment.
 */
package app.resources.fragment;

public abstract class FragmentViewTagIds {
    public static int fragment_container_view_tag = 2131428250;
    public static int special_effects_controller_view_tag = 2131429222;
    public static int visible_removing_fragment_view_tag = 2131430010;
}
