/*
 * Mutable static string holding a dotted class path; it is not final.
 */
package app.order;

public abstract class OrderFragmentAliases {
    public static String historyDetailsAlias = "de.lanvivex.profile.fragment.history.details.b";
}
