/*
 * ViewModel holding five collaborators set once in its constructor: a ProjectDataSource, a
 * ProjectSync, the CountryChangeTracking, a DispatcherProvider and the SavedStateHandle. Compared
 * with CountryViewModel, it adds the ProjectDataSource and takes CountryChangeTracking in place of
 * CountryTracking.
 */
package countryusa;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import app.account2.ProjectDataSource;
import app.project.ProjectSync;
import dispatchers.DispatcherProvider;
import countrytracking.CountryChangeTracking;

public class CountryUsaViewModel extends ViewModel {
    private final ProjectDataSource projectStorage;
    private final ProjectSync createCountryRepository;
    private final CountryChangeTracking countryChangeTracking;
    private final DispatcherProvider dispatcher;
    /**
     * Keeps navigation arguments and saved state across process recreation.
     */
    private final SavedStateHandle savedStateHandle;

    public CountryUsaViewModel(ProjectDataSource projectStorage, ProjectSync createCountryRepository, CountryChangeTracking countryChangeTracking, DispatcherProvider dispatcher, SavedStateHandle savedStateHandle) {
        this.projectStorage = projectStorage;
        this.createCountryRepository = createCountryRepository;
        this.countryChangeTracking = countryChangeTracking;
        this.dispatcher = dispatcher;
        this.savedStateHandle = savedStateHandle;
    }
}
