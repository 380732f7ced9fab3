/*
 * Reports whether the submit button should show, as a boxed Boolean that allows null.
 */
package app.payment;

public interface ButtonVisibilityProvider {
    Boolean isSubmitButtonVisible();
}
