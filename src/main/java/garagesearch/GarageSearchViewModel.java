/*
 * A ViewModel holding the garage search's collaborators: brand and search stores, resources, list
 * source, tracking and a dispatcher provider, each final and set by the constructor. It declares
 * no methods, so none is read here. As a ViewModel it outlives configuration changes of its owner.
 */
package garagesearch;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import dispatchers.DispatcherProvider;
import garagelist.GarageListSource;
import garagestores.GarageBrandStore;
import garagestores.GarageSearchStore;
import garagetracking.GarageTracking;

public class GarageSearchViewModel extends ViewModel {
    private final GarageBrandStore garageBrandStore;
    private final GarageSearchStore garageSearchStore;
    private final GarageSearchResources garageSearchResources;
    private final GarageListSource garageListSource;
    private final GarageTracking garageTracking;
    private final DispatcherProvider dispatcher;
    /**
     * Values put in a SavedStateHandle are kept in the saved instance state, so they survive
     * process death, unlike the other fields.
     */
    private final SavedStateHandle savedStateHandle;

    public GarageSearchViewModel(GarageBrandStore garageBrandStore, GarageSearchStore garageSearchStore, GarageSearchResources garageSearchResources, GarageListSource garageListSource, GarageTracking garageTracking, DispatcherProvider dispatcher, SavedStateHandle savedStateHandle) {
        this.garageBrandStore = garageBrandStore;
        this.garageSearchStore = garageSearchStore;
        this.garageSearchResources = garageSearchResources;
        this.garageListSource = garageListSource;
        this.garageTracking = garageTracking;
        this.dispatcher = dispatcher;
        this.savedStateHandle = savedStateHandle;
    }
}
