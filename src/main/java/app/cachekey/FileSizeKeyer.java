/*
 * Builds a cache key from a parsed URI plus a Long read from the file's metadata, so the key
 * follows that value. It returns null when the URI is not cacheable, the scope excludes file
 * metadata, or no path exists, and it rethrows any failure unchanged.
 */
package app.cachekey;

import app.image3.ParsedUri;
import app.image3.UriUtils;
import app.lifecycle.util.ImageChecks;
import app.options.Scope;
import app.options.ScopeFlags;

import okio.FileMetadata;
import okio.FileSystem;
import okio.Path;

public final class FileSizeKeyer implements Keyer {
    @Override
    public String key(Object data, Scope options) {
        return buildKey((ParsedUri) data, options);
    }

    public String buildKey(ParsedUri data, Scope options) {
        try {
            if (!ImageChecks.isCacheable(data) || !ScopeFlags.includesFileMetadata(options)) {
                return null;
            }

            String path = UriUtils.path(data);
            if (path == null) {
                return null;
            }

            FileSystem fileSystem = options.getFileSystem();

            Path filePath = Path.Companion.get$default(Path.Companion, path, false, 1, null);

            FileMetadata metadata = fileSystem.metadata(filePath);
            Long size = metadata.c();

            // String concatenation turns a null Long into the text null instead of throwing,
            // giving a key like "<uri>-null".
            return data + "-" + size;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the file system without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T erases to Throwable, so the cast does nothing at run time and the original object is
        // thrown; the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
