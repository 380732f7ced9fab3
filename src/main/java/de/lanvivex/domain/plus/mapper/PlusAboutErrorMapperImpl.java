/*
 * Turns an ApiException into a PlusInfoResult.Error carrying the exception's message. A null
 * exception gives null, and a null message is passed through unchanged.
 */
package de.lanvivex.domain.plus.mapper;

import de.lanvivex.core.net.ApiException;
import de.lanvivex.domain.plus.data.PlusInfoResult;

public class PlusAboutErrorMapperImpl implements PlusAboutErrorMapper {

    public  PlusInfoResult.Error toPlusInfoError(ApiException exception) {
        if ( exception == null ) {
            return null;
        }

        String message = null;

        message = exception.getMessage();

        PlusInfoResult.Error error = new PlusInfoResult.Error( message );

        return error;
    }
}
