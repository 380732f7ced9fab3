/*
 * A ViewModel holding a DispatcherProvider and a SavedStateHandle, both set once in its only
 * constructor; it adds no methods to ViewModel.
 */
package subscriptionresultui;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import dispatchers.DispatcherProvider;

public class SubscriptionResultViewModel extends ViewModel {
    private final DispatcherProvider dispatcher;
    private final SavedStateHandle savedStateHandle;

    public SubscriptionResultViewModel(DispatcherProvider dispatcher, SavedStateHandle savedStateHandle) {
        this.dispatcher = dispatcher;
        this.savedStateHandle = savedStateHandle;
    }
}
