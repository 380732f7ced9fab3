package seller.info;

import de.lanvivex.domain.product.seller.data.model.SellerInfoPageModel;

import coroutines.Continuation;
import app.flow3.EventFlow;

/**
 * Emits seller info pages and exposes a flow of destinations.
 */
public interface SellerInfoEvents {

    Object emitSellerInfoPage(SellerInfoPageModel sellerInfoPageModel,
                              Continuation continuation);

    EventFlow getDestinations();
}
