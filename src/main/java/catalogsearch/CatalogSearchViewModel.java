/*
 * A ViewModel for catalog search that takes seven constructor arguments into final fields and has
 * no other members. Its inputs are shared state, an analytics service selector, a dispatcher
 * provider, the SavedStateHandle and three collaborators typed as Object.
 */
package catalogsearch;

import analytics10.AnalyticServicesSelector;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import dispatchers.DispatcherProvider;
import sharedstate.SharedState;

public class CatalogSearchViewModel extends ViewModel {
    private final SharedState sharedState;
    private final AnalyticServicesSelector analyticServicesSelector;
    /**
     * Three adjacent Object parameters feed these fields, so a call passing the repository, mapper
     * and events in any order still compiles; only their place in the call tells them apart.
     */
    private final Object createCatalogSearchRepository;
    private final Object createCatalogSearchMapper;
    private final Object createCatalogSearchEvents;
    private final DispatcherProvider dispatcher;
    private final SavedStateHandle savedStateHandle;

    public CatalogSearchViewModel(SharedState sharedState, AnalyticServicesSelector analyticServicesSelector, Object createCatalogSearchRepository, Object createCatalogSearchMapper, Object createCatalogSearchEvents, DispatcherProvider dispatcher, SavedStateHandle savedStateHandle) {
        this.sharedState = sharedState;
        this.analyticServicesSelector = analyticServicesSelector;
        this.createCatalogSearchRepository = createCatalogSearchRepository;
        this.createCatalogSearchMapper = createCatalogSearchMapper;
        this.createCatalogSearchEvents = createCatalogSearchEvents;
        this.dispatcher = dispatcher;
        this.savedStateHandle = savedStateHandle;
    }
}
