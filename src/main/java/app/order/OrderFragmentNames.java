/*
 * Mutable static string with the same dotted path as OrderFragmentAliases.
 */
package app.order;

public abstract class OrderFragmentNames {
    public static String historyDetailsName = "de.lanvivex.profile.fragment.history.details.b";
}
