package validation;

import android.content.Context;

/**
 * Base of the field validators: holds the context for message resources and the configured message
 * (label). Java, so that subclasses override getErrorMessage() and callers read it as errorMessage.
 */
public abstract class BaseValidator implements Validator {
    private final Context context;
    protected final String label;

    public BaseValidator(Context context, String label) {
        this.context = context;
        this.label = label;
    }

    public Context getContext() {
        return context;
    }

    public String getConfiguredErrorMessage() {
        return label;
    }

    protected String getMessage() {
        return label;
    }

    @Override
    public boolean validate(String text) {
        return isValid(text);
    }
}
