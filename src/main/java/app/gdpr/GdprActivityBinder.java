/*
 * Injection helper: bindState writes the given AppRouter straight into the GdprActivity's
 * navController field, replacing any earlier value.
 */
package app.gdpr;

import app.di.FragmentInjectable;
import app.navigation3.AppRouter;
import de.lanvivex.gdpr.GdprActivity;

public abstract class GdprActivityBinder implements FragmentInjectable {

  /**
   * Записывает навигатор в поле Activity.
   */
  public static void bindState(final GdprActivity activity, final AppRouter navController) {
    activity.navController = navController;
  }

}
