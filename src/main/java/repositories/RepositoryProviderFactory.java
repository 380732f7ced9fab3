package repositories;

import app.bridge2.CoreBridge;
import app.bridge2.TyreSearchSource;
import de.lanvivex.core.ApiRequestFactory;
import repository.RepositoryModule;

public final class RepositoryProviderFactory {

    /** The application's request source: the core's request factory under the TyreSearchSource contract. */
    public static TyreSearchSource provide(RepositoryModule repositoryModule, ApiRequestFactory apiRequestFactory) {
        return new CoreBridge(apiRequestFactory);
    }
}
