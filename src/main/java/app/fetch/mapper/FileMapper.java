/*
 * Maps a File to a parsed URI whose scheme is "file" and whose path is the file's path exactly as
 * given, relative or absolute.
 */
package app.fetch.mapper;

import app.image3.ParsedUri;
import app.image3.UriUtils;

import java.io.File;

import app.imagerequest.Scope;

public final class FileMapper implements Mapper {
    @Override
    public Object map(Object obj, Scope scope) {
        // Input that is not a File throws ClassCastException here.
        return mapFile((File) obj, scope);
    }

    public ParsedUri mapFile(File file, Scope scope) {
        return UriUtils.build$default("file", null, file.getPath(), null, null, null, 58, null);
    }
}
