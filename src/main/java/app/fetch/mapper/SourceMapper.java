/*
 * Maps an okio Path to a parsed URI whose scheme is "file" and whose path is the Path's string
 * form.
 */
package app.fetch.mapper;

import app.image3.ParsedUri;
import app.image3.UriUtils;

import okio.Path;

import app.imagerequest.Scope;

public final class SourceMapper implements Mapper {
    @Override
    public Object map(Object obj, Scope scope) {
        // Input that is not an okio Path throws ClassCastException here.
        return mapSource((Path) obj, scope);
    }

    public ParsedUri mapSource(Path source, Scope scope) {
        return UriUtils.build$default("file", null, source.toString(), null, null, null, 58, null);
    }
}
