/*
 * A ViewModel holding a SubscriptionManager2, a Context, a DispatcherProvider and a
 * SavedStateHandle, each set once in its only constructor; it adds no methods to ViewModel.
 */
package subscriptionsui;

import android.content.Context;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import app.subscribe3.SubscriptionManager2;
import dispatchers.DispatcherProvider;

public class SubscriptionsViewModel extends ViewModel {
    private final SubscriptionManager2 getSubscriptionsInteractor;
    /**
     * This field is kept for the whole life of the ViewModel, which outlasts an Activity, so pass
     * an application context to keep no Activity reachable.
     */
    private final Context contextHolder;
    private final DispatcherProvider dispatcher;
    private final SavedStateHandle savedStateHandle;

    public SubscriptionsViewModel(SubscriptionManager2 getSubscriptionsInteractor, Context contextHolder, DispatcherProvider dispatcher, SavedStateHandle savedStateHandle) {
        this.getSubscriptionsInteractor = getSubscriptionsInteractor;
        this.contextHolder = contextHolder;
        this.dispatcher = dispatcher;
        this.savedStateHandle = savedStateHandle;
    }
}
