/*
 * Exposes a single public static string, TAG, holding the same text as
 * EmailValidationQuestionKey.KEY.
 */
package app.email;

public abstract class EmailValidationQuestionTag {

    public static String TAG = "de.lanvivex.profile.fragment.email.question.a";
}
