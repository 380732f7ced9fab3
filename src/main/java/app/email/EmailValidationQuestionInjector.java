/*
 * Static Dagger-style injector that stores an AppRouter in an EmailValidationQuestionFragment's
 * router field, replacing any earlier value.
 */
package app.email;

import de.lanvivex.profile.fragment.email.question.EmailValidationQuestionFragment;

import app.navigation3.AppRouter;

import app.di.FragmentInjectable;

public abstract class EmailValidationQuestionInjector implements FragmentInjectable {
  /**
   * Injects the dependencies
   */
  public static void setHandler(EmailValidationQuestionFragment instance, AppRouter router) {
    instance.router = router;
  }
}
