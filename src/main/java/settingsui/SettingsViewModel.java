/*
 * A ViewModel keeping a settings repository, a dispatcher provider and a SavedStateHandle, each
 * set once by its constructor. As a ViewModel it outlives its owner's configuration changes, and
 * the handle's values survive process recreation.
 */
package settingsui;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import dispatchers.DispatcherProvider;
import settingsdata.SettingsRepository;

public class SettingsViewModel extends ViewModel {
    private final SettingsRepository settingsRepository;
    private final DispatcherProvider dispatcher;
    private final SavedStateHandle savedStateHandle;

    public SettingsViewModel(SettingsRepository settingsRepository, DispatcherProvider dispatcher, SavedStateHandle savedStateHandle) {
        this.settingsRepository = settingsRepository;
        this.dispatcher = dispatcher;
        this.savedStateHandle = savedStateHandle;
    }
}
