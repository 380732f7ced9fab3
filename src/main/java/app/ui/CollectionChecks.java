/*
 * Null-tolerant emptiness checks where a null collection counts as empty, so isNotEmpty is exactly
 * the negation of isNullOrEmpty.
 */
package app.ui;

import java.util.Collection;

public final class CollectionChecks {
    public static final CollectionChecks INSTANCE = new CollectionChecks();

    public static final boolean isNotEmpty(Collection<?> collection) {
        return (collection == null || collection.isEmpty()) ? false : true;
    }

    public static final boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
