/*
 * Holds a class name in a public static field that is not final.
 */
package app.tyre.proposal;

import org.jetbrains.annotations.NotNull;

public abstract class ProposalFragmentNames {
   @NotNull
   public static String proposalFragmentClassName = "de.lanvivex.product.ui.fragment.alternative.tyre.a";
}
