package app.viewmodel;

import java.util.List;

/**
 * Base for providers that create a key and resolve a key to a list of items.
 */
public abstract class SelectableItemsProvider extends ItemsProvider {
    /**
     * enabled is passed through to ItemsProvider, and subclasses supply both the key and its
     * items.
     */
    public SelectableItemsProvider(boolean enabled) {
        super(enabled);
    }

    public abstract Object createKey();

    public abstract List resolveItems(Object key);
}
