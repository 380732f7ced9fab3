/*
 * A ViewModel holding an offer mapper, an offers-state mapper, a dispatcher provider and a
 * SavedStateHandle, each set once from the constructor into a final field. Unlike
 * OfferDetailsViewModel, it takes no repository or analytics.
 */
package offersui;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import dispatchers.DispatcherProvider;
import offermapping.OfferMapper;
import offersmapping.OffersStateMapper;

public class OffersViewModel extends ViewModel {
    private final OfferMapper offerMapper;
    private final OffersStateMapper offersStateMapper;
    private final DispatcherProvider dispatcher;
    private final SavedStateHandle savedStateHandle;

    public OffersViewModel(OfferMapper offerMapper, OffersStateMapper offersStateMapper, DispatcherProvider dispatcher, SavedStateHandle savedStateHandle) {
        this.offerMapper = offerMapper;
        this.offersStateMapper = offersStateMapper;
        this.dispatcher = dispatcher;
        this.savedStateHandle = savedStateHandle;
    }
}
