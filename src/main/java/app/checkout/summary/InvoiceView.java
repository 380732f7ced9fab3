/*
 * Invoice part of the summary screen: shows the invoice block and summary items, toggles loading,
 * reacts to item-state changes and supplies link actions.
 */
package app.checkout.summary;

import app.links.ItemsHolder;
import cart.ui.block.LinkActions;
import de.lanvivex.checkout.ui.view.invoiceblock.model.InvoiceBlockUI;

import java.util.List;

public interface InvoiceView {

    LinkActions getActions();

    void onStateChanged(ItemsHolder state);

    void setLoading(boolean visible);

    void showInvoiceBlock(InvoiceBlockUI invoiceBlock);

    void showSummaryItems(List items);
}
