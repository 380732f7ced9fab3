/*
 * Parses a string into a ParsedUri, so the string itself decides the scheme and the rest of the
 * URI.
 */
package app.fetch.mapper;

import app.image3.ParsedUri;
import app.image3.UriUtils;

import app.imagerequest.Scope;

public final class StringMapper implements Mapper {
    @Override
    public Object map(Object obj, Scope scope) {
        // Input that is not a String throws ClassCastException.
        return mapString((String) obj, scope);
    }

    public ParsedUri mapString(String str, Scope scope) {
        return UriUtils.fromString$default(str, null, 1, null);
    }
}
