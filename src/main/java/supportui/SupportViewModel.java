/*
 * A view model that keeps a settings repository and a dispatcher provider, both given at
 * construction and fixed for the model's life.
 */
package supportui;

import androidx.lifecycle.ViewModel;
import app.chat.car.SettingsRepository;
import dispatchers.DispatcherProvider;

public class SupportViewModel extends ViewModel {
    private final SettingsRepository getSupportRepository;
    private final DispatcherProvider dispatcher;

    public SupportViewModel(SettingsRepository getSupportRepository, DispatcherProvider dispatcher) {
        this.getSupportRepository = getSupportRepository;
        this.dispatcher = dispatcher;
    }
}
