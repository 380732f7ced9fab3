/*
 * Static injector that writes the given AppRouter into the navigator field of an
 * AlternativeTyreProposalFragment, replacing any earlier value.
 */
package app.tyre.proposal;

import de.lanvivex.product.ui.fragment.alternative.tyre.AlternativeTyreProposalFragment;

import org.jetbrains.annotations.NotNull;

import dagger.MembersInjector;

import app.navigation3.AppRouter;

public abstract class AlternativeTyreProposalBinder implements MembersInjector {
   public static final void injectDependency(@NotNull AlternativeTyreProposalFragment fragment, @NotNull AppRouter navigator) {
      fragment.navigator = navigator;
   }
}
