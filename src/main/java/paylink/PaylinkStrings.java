package paylink;

/**
 * Strings of the paylink screens, from R.string.
 */
public abstract class PaylinkStrings {
    public static int order_is_accepted = R.string.order_is_accepted;
    public static int thank_you = R.string.thank_you;
}
