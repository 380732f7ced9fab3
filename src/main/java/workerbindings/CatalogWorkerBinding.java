/*
 * Wraps the catalog worker factory in a new wm.a_2 on every call.
 */
package workerbindings;

import catalog.CatalogWorkerFactory;

public final class CatalogWorkerBinding {

    public static wm.a_2 create(CatalogWorkerFactory catalogWorkerFactory) {
        return new wm.a_2(catalogWorkerFactory);
    }
}
