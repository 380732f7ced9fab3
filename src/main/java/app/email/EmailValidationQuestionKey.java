/*
 * Exposes a single public static string, KEY, for callers to reference.
 */
package app.email;

public abstract class EmailValidationQuestionKey {

    public static String KEY = "de.lanvivex.profile.fragment.email.question.a";
}
