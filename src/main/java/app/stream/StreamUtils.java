package app.stream;

import java.util.stream.Stream;

/**
 * Creates streams from arrays.
 */
public abstract class StreamUtils {

    /**
     * Returns a stream of the given values, or an empty stream for a null array.
     */
    public static Stream streamOf(Object... values) {
        // Only a null array takes this branch. streamOf() with no arguments reaches Stream.of and
        // is also empty.
        if (values == null) {
            return Stream.empty();
        } else {
            return Stream.of(values);
        }
    }
}
