/*
 * Injection contract that supplies dependencies to an email validation update fragment.
 */
package app.email.validation;

import de.lanvivex.profile.fragment.email.update.EmailValidationUpdateFragment;

public interface EmailValidationUpdateInjector {
  void inject(EmailValidationUpdateFragment fragment);
}
