/*
 * Dagger members-injection helper: its static setter writes the given AppRouter straight into the
 * fragment's navigator field, replacing whatever was there before.
 */
package app.alternative;

import de.lanvivex.product.ui.fragment.alternative.AlternativeProposalFragment;

import app.navigation3.AppRouter;

import dagger.MembersInjector;

public abstract class AlternativeProposalBinder implements MembersInjector {

    public static void setPresenter(AlternativeProposalFragment fragment, AppRouter navigator) {
        fragment.navigator = navigator;
    }
}
