package paylink;

/**
 * Drawables of the paylink screens, from R.drawable.
 */
public abstract class PaylinkDrawables {
    public static int ic_paylink_order = R.drawable.ic_paylink_order;
}
