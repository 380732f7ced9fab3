/*
 * Stores the ItemRepository passed to its constructor in a private final field.
 */
package sources;

import app.models.ItemRepository;

public final class ItemDetailSource {
    private final ItemRepository modelRemoteSource;

    public ItemDetailSource(ItemRepository modelRemoteSource) {
        this.modelRemoteSource = modelRemoteSource;
    }
}
