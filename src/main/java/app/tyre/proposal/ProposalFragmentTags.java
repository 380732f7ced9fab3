/*
 * Holds a fragment tag in a public static, non-final field.
 */
package app.tyre.proposal;

import org.jetbrains.annotations.NotNull;

public abstract class ProposalFragmentTags {
   @NotNull
   public static String proposalFragmentTag = "de.lanvivex.product.ui.fragment.alternative.tyre.a";
}
