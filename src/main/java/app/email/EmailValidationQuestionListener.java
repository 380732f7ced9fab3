/*
 * Callback that takes an EmailValidationQuestionFragment through bindEmailQuestion.
 */
package app.email;

import de.lanvivex.profile.fragment.email.question.EmailValidationQuestionFragment;

public interface EmailValidationQuestionListener {
    void bindEmailQuestion(EmailValidationQuestionFragment component);
}
