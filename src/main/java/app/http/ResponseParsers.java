/*
 * Turns a buffered okio source into an Exchange2 by wrapping it and passing the wrapper to
 * Exchanges.create.
 */
package app.http;

import okio.BufferedSource;

public abstract class ResponseParsers {

    public static Exchange2 parseResponse(BufferedSource bufferedSource) {
        return Exchanges.create(Exchanges.wrap(bufferedSource));
    }

}
