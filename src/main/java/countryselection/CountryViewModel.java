/*
 * ViewModel that keeps four collaborators set once in its constructor: a ProjectSync, the
 * CountryTracking, a DispatcherProvider and the SavedStateHandle.
 */
package countryselection;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import app.project.ProjectSync;
import dispatchers.DispatcherProvider;
import countrytracking.CountryTracking;

public class CountryViewModel extends ViewModel {
    private final ProjectSync createCountryRepository;
    private final CountryTracking countryTracking;
    private final DispatcherProvider dispatcher;
    /**
     * The AndroidX handle for the screen's arguments and saved state, which outlives process
     * recreation, unlike plain fields.
     */
    private final SavedStateHandle savedStateHandle;

    public CountryViewModel(ProjectSync createCountryRepository, CountryTracking countryTracking, DispatcherProvider dispatcher, SavedStateHandle savedStateHandle) {
        this.createCountryRepository = createCountryRepository;
        this.countryTracking = countryTracking;
        this.dispatcher = dispatcher;
        this.savedStateHandle = savedStateHandle;
    }
}
