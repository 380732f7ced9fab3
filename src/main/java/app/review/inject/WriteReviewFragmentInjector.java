/*
 * Dagger-style static setters, each of which writes one dependency straight into one field of a
 * WriteReviewFragment. Each call touches only its own field, so the calls are independent of
 * order. The methods do no checks, so a null argument is stored as it is, and a later call for the
 * same field overwrites the earlier value.
 */
package app.review.inject;

import analytics5.AnalyticsController;

import app.account.delete.Clock;

import app.navigation3.AppRouter;

import app.review3.CommentRepository;

import de.lanvivex.review.ui.fragment.writereview.WriteReviewFragment;

import app.di.FragmentInjectable;

public abstract class WriteReviewFragmentInjector implements FragmentInjectable {
    public static void injectAnalytics(WriteReviewFragment instance, AnalyticsController analytics) {
        instance.analytics = analytics;
    }

    public static void injectArticleReviewInteractor(WriteReviewFragment instance, CommentRepository articleReviewInteractor) {
        instance.articleReviewInteractor = articleReviewInteractor;
    }

    public static void injectNavController(WriteReviewFragment instance, AppRouter navController) {
        instance.navController = navController;
    }

    public static void injectUserInteractor(WriteReviewFragment instance, Clock userInteractor) {
        instance.userInteractor = userInteractor;
    }
}
