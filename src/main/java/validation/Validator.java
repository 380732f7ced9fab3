package validation;

/** A check of one text field's value, with the message shown when it fails. */
public interface Validator {
    boolean isValid(String text);

    boolean validate(String text);

    String getErrorMessage();
}
