/*
 * Suspending emitter of seller info pages, with a shared flow of the resulting destinations for
 * collectors.
 */
package seller.info;

import de.lanvivex.domain.product.seller.data.model.SellerInfoPageModel;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.SharedFlow;

public interface SellerInfoEvents {

    Object emitSellerInfoPage(SellerInfoPageModel sellerInfoPageModel,
                              Continuation continuation);

    SharedFlow getDestinations();
}
