/*
 * Screen callbacks for checkout errors: address book errors with a list, delivery limits and
 * undeliverable articles, plus item lists and a message shown or hidden by a flag.
 */
package app.checkout.summary;

import de.lanvivex.domain.api.error.AddressbookError;
import de.lanvivex.domain.api.error.DeliveryLimitError;
import de.lanvivex.domain.api.error.UndeliverableArticlesError;

import java.util.List;

public interface CheckoutErrorView {

    void showAddressbookError(AddressbookError addressbookError, List list);

    void showDeliveryLimit(DeliveryLimitError deliveryLimitError);

    void showItems(List items);

    void showMessage(boolean visible, String message);

    void showUndeliverableArticles(UndeliverableArticlesError undeliverableArticlesError);
}
