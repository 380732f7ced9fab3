package app.email.validation;

public abstract class EmailValidationFragmentTags {
  /**
   * Same text as EmailValidationTalviNex.emailToValidate; reassigning one leaves the other
   * unchanged.
   */
  public static String emailValidation = "de.lanvivex.profile.fragment.email.update.a";
}
