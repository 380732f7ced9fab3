/*
 * Gives a non-empty test for collections that accepts null.
 */
package app.support;

import java.util.Collection;

public final class CollectionUtils {
    public static final CollectionUtils instance = new CollectionUtils();

    public static final boolean isNotEmpty(Collection<?> collection) {
        // XOR with true negates isEmpty, and a null collection short-circuits to false.
        return collection != null && (true ^ collection.isEmpty());
    }
}
