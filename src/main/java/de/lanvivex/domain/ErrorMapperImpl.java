/*
 * Wraps an ApiException in an ApiErrorWrapper for the domain layer and passes null through as
 * null.
 */
package de.lanvivex.domain;

import de.lanvivex.core.net.ApiException;

import app.core2.ApiErrorWrapper;

public class ErrorMapperImpl implements ErrorMapper  {

    @Override
    public ApiErrorWrapper mapError(final ApiException exception) {
        if (exception == null) return null;

        ApiErrorWrapper apiErrorWrapper = new ApiErrorWrapper(exception);

        return apiErrorWrapper;
    }
}
