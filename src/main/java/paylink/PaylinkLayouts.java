package paylink;

/**
 * Layouts of the paylink screens, from R.layout.
 */
public abstract class PaylinkLayouts {
    public static int paylink_summary = R.layout.paylink_summary;
}
