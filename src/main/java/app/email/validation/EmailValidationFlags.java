/*
 * Feature switch whose isEnabled check unconditionally returns true, enabling validation.
 */
package app.email.validation;

public abstract class EmailValidationFlags {
  public static boolean isEnabled() {
    return true;
  }
}
