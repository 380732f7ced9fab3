/*
 * Two static setters place an AnalyticsController and an AppRouter into separate CardListFragment
 * fields; each is a plain assignment with no null check.
 */
package app.card.ui;

import de.lanvivex.card.ui.fragment.CardListFragment;

import analytics5.AnalyticsController;

import app.navigation3.AppRouter;

import app.di.FragmentInjectable;

public abstract class CardListFieldInjector implements FragmentInjectable {

    public static void setPresenter(CardListFragment fragment, AnalyticsController presenter) {
        fragment.analytics = presenter;
    }

    public static void setHelper(CardListFragment fragment, AppRouter helper) {
        fragment.navController = helper;
    }
}
