/*
 * Injects the app router into an email validation update fragment by assigning the fragment's
 * router field directly.
 */
package app.email.validation;

import de.lanvivex.profile.fragment.email.update.EmailValidationUpdateFragment;

import app.navigation3.AppRouter;
import app.di.FragmentInjectable;

public abstract class EmailValidationFragmentBinder implements FragmentInjectable {
  public static void setDependency(EmailValidationUpdateFragment fragment, AppRouter appRouter) {
    fragment.router = appRouter;
  }
}
