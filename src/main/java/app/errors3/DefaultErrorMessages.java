/*
 * ErrorMessages backed by string resources. Each instance builds two Resource messages once in its
 * constructor, from something_wrong and try_again_later, and its getters return those same
 * objects.
 */
package app.errors3;

import app.resources.strings.StringResourceIds;

import app.errors.ErrorMessage;

public final class DefaultErrorMessages implements ErrorMessages {
    public final ErrorMessage genericError;
    public final ErrorMessage retryError;

    public DefaultErrorMessages() {
        genericError = new ErrorMessage.Resource(StringResourceIds.something_wrong);
        retryError = new ErrorMessage.Resource(StringResourceIds.try_again_later);
    }

    @Override
    public ErrorMessage getGenericError() {
        return genericError;
    }

    @Override
    public ErrorMessage getRetryError() {
        return retryError;
    }
}
