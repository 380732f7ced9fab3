package subscriptionsui;

import android.content.Context;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import dispatchers.DispatcherProvider;

public class SubscriptionsViewModel extends ViewModel {
    private final Object getSubscriptionsInteractor;
    private final Context contextHolder;
    private final DispatcherProvider dispatcher;
    private final SavedStateHandle savedStateHandle;

    public SubscriptionsViewModel(Object getSubscriptionsInteractor, Context contextHolder, DispatcherProvider dispatcher, SavedStateHandle savedStateHandle) {
        this.getSubscriptionsInteractor = getSubscriptionsInteractor;
        this.contextHolder = contextHolder;
        this.dispatcher = dispatcher;
        this.savedStateHandle = savedStateHandle;
    }
}
