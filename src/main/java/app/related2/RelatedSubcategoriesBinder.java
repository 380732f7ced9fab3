/*
 * Dagger members-injection helpers for RelatedSubcategoriesFragment: one setter writes Analytics
 * into its analytics field, and the other writes the AppRouter into its navController field.
 */
package app.related2;

import analytics5.Analytics;

import app.navigation3.AppRouter;

import dagger.MembersInjector;

import de.lanvivex.categories.related.RelatedSubcategoriesFragment;

public abstract class RelatedSubcategoriesBinder implements MembersInjector {

    public static void setHandler(RelatedSubcategoriesFragment fragment, Analytics analytics) {
        fragment.analytics = analytics;
    }

    public static void setPresenter(RelatedSubcategoriesFragment fragment, AppRouter navigator) {
        fragment.navController = navigator;
    }

}
