/*
 * A DefaultResponse whose payload is the untyped data field, returned as is.
 */
package de.lanvivex.core.models.api;

import de.lanvivex.core.models.api.response.DefaultResponse;

public class Response extends DefaultResponse {

    private Object data;

    @Override
    public Object getResponse() {
        return data;
    }

}
