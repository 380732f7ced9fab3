/*
 * A ViewModel for the catalog that takes eight constructor arguments and keeps each in a final
 * field, declaring no other members. Its inputs are an analytics service selector and controller,
 * shared state, a dispatcher provider, the SavedStateHandle, and three collaborators typed only as
 * Object.
 */
package catalog;

import analytics10.AnalyticServicesSelector;
import analytics5.AnalyticsController;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import dispatchers.DispatcherProvider;
import sharedstate.SharedState;

public class CatalogViewModel extends ViewModel {
    private final AnalyticServicesSelector analyticServicesSelector;
    /**
     * The repository, mapper and events are typed Object, so the compiler checks nothing about
     * them. The repository and mapper parameters are adjacent, so passing them in swapped order
     * still compiles.
     */
    private final Object createCatalogRepository;
    private final Object createCatalogMapper;
    private final AnalyticsController appAnalyticsController;
    private final SharedState sharedState;
    private final Object createCatalogEvents;
    private final DispatcherProvider dispatcher;
    private final SavedStateHandle savedStateHandle;

    public CatalogViewModel(AnalyticServicesSelector analyticServicesSelector, Object createCatalogRepository, Object createCatalogMapper, AnalyticsController appAnalyticsController, SharedState sharedState, Object createCatalogEvents, DispatcherProvider dispatcher, SavedStateHandle savedStateHandle) {
        this.analyticServicesSelector = analyticServicesSelector;
        this.createCatalogRepository = createCatalogRepository;
        this.createCatalogMapper = createCatalogMapper;
        this.appAnalyticsController = appAnalyticsController;
        this.sharedState = sharedState;
        this.createCatalogEvents = createCatalogEvents;
        this.dispatcher = dispatcher;
        this.savedStateHandle = savedStateHandle;
    }
}
