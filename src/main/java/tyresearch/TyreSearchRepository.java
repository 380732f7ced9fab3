/*
 * Keeps the ApiRequestFactory given at construction in a final field and declares no other
 * members.
 */
package tyresearch;

import de.lanvivex.core.ApiRequestFactory;

public final class TyreSearchRepository {
    private final ApiRequestFactory apiRequestFactory;

    public TyreSearchRepository(ApiRequestFactory apiRequestFactory) {
        this.apiRequestFactory = apiRequestFactory;
    }
}
