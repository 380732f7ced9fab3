package consent;

/**
 * String ids of the sign-in and password reset screens, copied into static fields that are not final, one field per R.string
 * entry of the same name.
 */
public abstract class StringResources {
    public static int reset_code_desc = R.string.reset_code_desc;
    public static int sign_in = R.string.sign_in;
    public static int error_password_minimum = R.string.error_password_minimum;
    public static int firstname_minimum_length = R.string.firstname_minimum_length;
    public static int lastname_minimum_length = R.string.lastname_minimum_length;
    public static int welcome_to = R.string.welcome_to;
    public static int newsletter_consent_text_new = R.string.newsletter_consent_text_new;
    public static int newsletter_consent_text_new_linkpart = R.string.newsletter_consent_text_new_linkpart;
}
