/*
 * Builds a list of Branch objects once, lazily, from three fixed environment names. Both getters
 * read environmentsLazy, so the first call to either one runs buildEnvironments and every later
 * call gets the same list.
 */
package app.chat3;

import java.util.ArrayList;
import java.util.List;

import app.model.location.Branch;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

/** Debug {@link Branch} environments built from a fixed list of names. */
public final class EnvironmentConfig {
    public static final EnvironmentConfig INSTANCE = new EnvironmentConfig();
    public static final List<String> environmentNames = CollectionsKt.listOf(new String[]{"DEV", "ANDROIDDEV1", "ANDROIDDEV2"});
    public static final Lazy<List<Branch>> environmentsLazy = LazyKt.lazy(EnvironmentConfig::buildEnvironments);
    public static final int DEFAULT_SIZE = 8;

    public List<Branch> getEnvironments() {
        return environmentsLazy.getValue();
    }

    public List<Branch> getAllEnvironments() {
        return this.getEnvironments();
    }

    public static List<Branch> buildEnvironments() {
        final Iterable<String> source = environmentNames;
        // collectionSizeOrDefault presizes the list with the source's size, here 3; 10 is only the
        // fallback for an Iterable of unknown size.
        List<Branch> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(source, 10));
        for (String name : source) {
            // Each id is the name's String hashCode, so the same name always gives the same id.
            // The name fills all three string arguments, and true and an empty list fill the rest.
            int id = name.hashCode();
            destination.add(new Branch(id, name, name, name, true, CollectionsKt.emptyList()));
        }
        return destination;
    }
}
