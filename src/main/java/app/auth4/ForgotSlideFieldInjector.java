/*
 * Dagger members-injection helpers that write an AnalyticsController, a DispatcherProvider and an
 * AppRouter into public fields of ForgotSlideFragment. Each static method sets one field and reads
 * none of the others, so the three calls can run in any order.
 */
package app.auth4;

import de.lanvivex.authentication.ui.fragment.ForgotSlideFragment;

import analytics5.AnalyticsController;

import app.navigation3.AppRouter;

import dispatchers.DispatcherProvider;

import dagger.MembersInjector;

public abstract class ForgotSlideFieldInjector implements MembersInjector {

  /**
   * Despite the method name, the value goes into the analytics field.
   */
  public static void injectNavigator(ForgotSlideFragment instance,
                                     AnalyticsController analytics) {
    instance.analytics = analytics;
  }

  /**
   * Sets the dispatchers field.
   */
  public static void injectLogger(ForgotSlideFragment instance,
                                  DispatcherProvider dispatcherProvider) {
    // This is the only method here that sets the dispatchers field.
    instance.dispatchers = dispatcherProvider;
  }

  /**
   * Despite the method name, the router goes into navController.
   */
  public static void injectTracker(ForgotSlideFragment instance,
                                   AppRouter navController) {
    instance.navController = navController;
  }
}
