/*
 * Keeps the ItemRepository given to its constructor in a private final field.
 */
package sources;

import app.models.ItemRepository;

public final class FilterSource {
    private final ItemRepository modelRemoteSource;

    public FilterSource(ItemRepository modelRemoteSource) {
        this.modelRemoteSource = modelRemoteSource;
    }
}
