/*
 * A ViewModel that keeps six constructor arguments in final fields: a ProductRepository, the
 * offer-details analytics, the offer and offer-details mappers, a dispatcher provider and a
 * SavedStateHandle. The assignments run in parameter order and nothing is reassigned, so each
 * dependency stays the one given at construction for the ViewModel's whole life.
 */
package offerdetailsui;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import app.product.repo.ProductRepository;
import dispatchers.DispatcherProvider;
import offerdetailsanalytics.OfferDetailsAnalytics;
import offerdetailsmapping.OfferDetailsMapper;
import offermapping.OfferMapper;

public class OfferDetailsViewModel extends ViewModel {
    /**
     * Its type is ProductRepository, whatever the field's name suggests.
     */
    private final ProductRepository getOfferDetailsInteractor;
    private final OfferDetailsAnalytics offerDetailsAnalytics;
    private final OfferMapper offerMapper;
    private final OfferDetailsMapper offerDetailsMapper;
    private final DispatcherProvider dispatcher;
    private final SavedStateHandle savedStateHandle;

    public OfferDetailsViewModel(ProductRepository getOfferDetailsInteractor, OfferDetailsAnalytics offerDetailsAnalytics, OfferMapper offerMapper, OfferDetailsMapper offerDetailsMapper, DispatcherProvider dispatcher, SavedStateHandle savedStateHandle) {
        this.getOfferDetailsInteractor = getOfferDetailsInteractor;
        this.offerDetailsAnalytics = offerDetailsAnalytics;
        this.offerMapper = offerMapper;
        this.offerDetailsMapper = offerDetailsMapper;
        this.dispatcher = dispatcher;
        this.savedStateHandle = savedStateHandle;
    }
}
