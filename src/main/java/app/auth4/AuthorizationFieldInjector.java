/*
 * Dagger members-injection helpers that assign dependencies directly into public fields of
 * AuthorizationFragment, one static method per field.
 */
package app.auth4;

import de.lanvivex.authentication.ui.fragment.AuthorizationFragment;

import analytics5.AnalyticsController;

import app.navigation3.AppRouter;

import dagger.MembersInjector;

public abstract class AuthorizationFieldInjector implements MembersInjector {

  /**
   * Despite the method name, the value goes into the analytics field.
   */
  public static void injectNavigator(AuthorizationFragment instance,
                                     AnalyticsController analytics) {
    instance.analytics = analytics;
  }

  /**
   * Assigns the router to navController without any check, so passing null leaves the field null.
   */
  public static void injectTracker(AuthorizationFragment instance,
                                   AppRouter navController) {
    instance.navController = navController;
  }
}
