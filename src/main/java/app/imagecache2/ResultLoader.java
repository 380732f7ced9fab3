package app.imagecache2;

import kotlin.jvm.functions.Function2;

// Suspending loader taking a string value and two callbacks
public interface ResultLoader {
    
    /**
     * Returns a plain Object, so callers must cast; the last argument is the continuation.
     */
    Object load(String value, Function2 firstCallback, Function2 secondCallback, vi1.c_2 continuation);
}
