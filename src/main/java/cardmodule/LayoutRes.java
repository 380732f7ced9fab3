package cardmodule;

/**
 * Layouts of the card screens, from R.layout.
 */
public abstract class LayoutRes {
    public static int fragment_card_list = R.layout.fragment_card_list;
}
