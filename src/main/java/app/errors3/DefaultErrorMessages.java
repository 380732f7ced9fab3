package app.errors3;

import app.resources.strings.StringResourceIds;

import app.uitext.ErrorMessage;

public final class DefaultErrorMessages implements ErrorMessages {
    public final ErrorMessage genericError;
    public final ErrorMessage retryError;

    /**
     * Both messages are built once here, so each getter returns the same instance on every call.
     */
    public DefaultErrorMessages() {
        genericError = new ErrorMessage.Resource(StringResourceIds.something_wrong, null, 2, null);
        retryError = new ErrorMessage.Resource(StringResourceIds.try_again_later, null, 2, null);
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
