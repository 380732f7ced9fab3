/*
 * A ViewModel that keeps four collaborators given at construction: a DispatcherProvider, the
 * SavedStateHandle, an OrderReturnTracking and a ReturnsRepository.
 */
package orderreturn;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import dispatchers.DispatcherProvider;
import returnsdata.ReturnsRepository;

public class OrderReturnViewModel extends ViewModel {
    private final DispatcherProvider dispatcher;
    /**
     * The SavedStateHandle keeps values that outlive the process being killed and recreated,
     * unlike the other fields.
     */
    private final SavedStateHandle savedStateHandle;
    private final OrderReturnTracking orderReturnTracking;
    private final ReturnsRepository returnsRepository;

    public OrderReturnViewModel(DispatcherProvider dispatcher, SavedStateHandle savedStateHandle, OrderReturnTracking orderReturnTracking, ReturnsRepository returnsRepository) {
        this.dispatcher = dispatcher;
        this.savedStateHandle = savedStateHandle;
        this.orderReturnTracking = orderReturnTracking;
        this.returnsRepository = returnsRepository;
    }
}
