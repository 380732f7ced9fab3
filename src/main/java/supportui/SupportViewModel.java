package supportui;

import androidx.lifecycle.ViewModel;
import dispatchers.DispatcherProvider;

public class SupportViewModel extends ViewModel {
    private final Object getSupportRepository;
    private final DispatcherProvider dispatcher;

    public SupportViewModel(Object getSupportRepository, DispatcherProvider dispatcher) {
        this.getSupportRepository = getSupportRepository;
        this.dispatcher = dispatcher;
    }
}
