/*
 * Converts an Android Uri into the app's ParsedUri by passing it to UriParser.
 */
package app.fetch.mapper;

import android.net.Uri;

import app.image3.ParsedUri;
import app.image3.UriParser;

import app.imagerequest.Scope;

public final class UriMapper implements Mapper {
    @Override
    public Object map(Object obj, Scope scope) {
        // Input that is not an Android Uri throws ClassCastException.
        return mapUri((Uri) obj, scope);
    }

    public ParsedUri mapUri(Uri uri, Scope scope) {
        return UriParser.parse(uri);
    }
}
