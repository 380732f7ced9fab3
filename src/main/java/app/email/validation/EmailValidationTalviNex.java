/*
 * Holds one mutable, non-final static string that any code may reassign.
 */
package app.email.validation;

public abstract class EmailValidationTalviNex {
  public static String emailToValidate = "de.lanvivex.profile.fragment.email.update.a";
}
