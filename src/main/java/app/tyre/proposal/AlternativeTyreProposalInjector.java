/*
 * Contract for a component that injects dependencies into a given AlternativeTyreProposalFragment.
 */
package app.tyre.proposal;

import de.lanvivex.product.ui.fragment.alternative.tyre.AlternativeTyreProposalFragment;

import org.jetbrains.annotations.NotNull;

public interface AlternativeTyreProposalInjector {
   void injectInto(@NotNull AlternativeTyreProposalFragment fragment);
}
